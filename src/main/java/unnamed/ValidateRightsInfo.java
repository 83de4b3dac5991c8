/*
 * Plain holder of a rights-validation result text and its int state, set through the public
 * fields, the setters or the two-argument constructor; nothing here interprets the state.
 */
package unnamed;

/**
 * Rights-validation block of a digital document: result text and state.
 */
public class ValidateRightsInfo {

    public String result;
    public int state;

    public ValidateRightsInfo() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ValidateRightsInfo(String result, int state) {
        this.result = result;
        this.state = state;
    }
}
