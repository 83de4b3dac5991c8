/*
 * Pairs a numeric result code with the SecurityProcessItem it answers. The no-argument constructor
 * leaves the code at 0 and the process null, so those fields have to be filled in directly.
 */
package unnamed;

/**
 * Outcome of a security process, handed back as json: the result code (see
 * SecurityProcessActivity.finishWithResult: 1 patient found, 2 verification failed or password not
 * changed, 3 password changed, 4 no stored user, 5 cancelled, 6 policies shown, 7 login error,
 * 8 session cleared) and the process it answers.
 */
public class SecurityProcessResult {

    public int resultType;
    public SecurityProcessItem process;

    public SecurityProcessResult() {
    }

    public SecurityProcessResult(int resultType, SecurityProcessItem process) {
        this.resultType = resultType;
        this.process = process;
    }

    public int getResultType() {
        return resultType;
    }

    /** The result code, as the login screen reads it. */
    public int getStatus() {
        // Returns the same field as getResultType, so the two getters always agree.
        return resultType;
    }

    public SecurityProcessItem getProcess() {
        return process;
    }
}
