/*
 * Callbacks of the id check: loading; a missing type or number; an unsupported type; then the
 * service's result as a plain Object, or an error Result.
 */
package unnamed;

/**
 * View of EventPresenter, the id check that opens the self-registration: input errors, then the
 * service's answer (an EmailList on success, an ErrorInfo on failure).
 */
public interface IdVerificationView {

    void showLoading();

    void showIdTypeRequiredError();

    void showIdNumberRequiredError();

    /** The id type cannot self-register (no e-mail can be looked up for it). */
    void showIdTypeNotSupported();

    void onServiceSuccess(Object result);

    void onServiceError(Result error);
}
