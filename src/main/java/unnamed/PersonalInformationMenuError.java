/*
 * Bus event with the error text that PersonalInformationMenuPresenter shows in the view's error
 * dialog.
 */
package unnamed;

/**
 * Posted by PersonalInformationMenuUseCase when the personal information could not be loaded.
 */
public class PersonalInformationMenuError {

    public final String message;

    public PersonalInformationMenuError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
