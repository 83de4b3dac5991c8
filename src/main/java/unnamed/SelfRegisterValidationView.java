/*
 * Default methods map IdVerificationView's generic service callbacks onto this screen's outcomes,
 * so an implementing screen writes only the four abstract methods.
 */
package unnamed;

/**
 * View of the self-registration id validation. It takes EventPresenter's answers: an e-mail list
 * with addresses goes to the e-mail selection, an empty one or an id type that cannot
 * self-register goes to pre-registration, and an error is shown (or offers pre-registration).
 */
public interface SelfRegisterValidationView extends IdVerificationView {

    void hideLoading();

    void onEmailsReceived(EmailListResult result);

    void onNotRegistered();

    void onValidationError(ValidationError validationError);

    @Override
    default void showIdTypeNotSupported() {
        onNotRegistered();
    }

    @Override
    default void onServiceSuccess(Object result) {
        // Results of any other type are ignored, and the loading state is left as it was.
        if (!(result instanceof EmailList)) {
            return;
        }
        hideLoading();
        EmailListResult emails = EmailListResult.from((EmailList) result);
        // An empty address list is routed like an id that cannot self-register.
        if (emails.getEmails().isEmpty()) {
            onNotRegistered();
        } else {
            onEmailsReceived(emails);
        }
    }

    @Override
    default void onServiceError(Result error) {
        if (error instanceof ValidationError) {
            onValidationError((ValidationError) error);
        } else {
            // Any other error is rewrapped as a ValidationError with the same code and message, so
            // one handler covers every failure.
            onValidationError(new ValidationError(error.getCode(), error.getMessage()));
        }
    }
}
