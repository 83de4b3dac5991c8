/*
 * Event holding the failed Result of a pension status load; the field is final and set once.
 */
package unnamed;

/**
 * Posted by PersonalInformationMenuUseCase when the pension status could not be loaded.
 */
public class RetiredStatusError {

    public final Result error;

    public RetiredStatusError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
