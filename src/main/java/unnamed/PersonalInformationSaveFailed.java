/*
 * Bus event wrapping a Result; PersonalInformationPresenter uses its errorType and message to
 * choose between a renewed login and an error dialog.
 */
package unnamed;

/**
 * Posted by MedicalRecordRepository when the personal information could not be saved.
 */
public class PersonalInformationSaveFailed {

    public final Result error;

    public PersonalInformationSaveFailed(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
