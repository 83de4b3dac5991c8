/*
 * Groups the event classes, with one success and one failure type per service call. Most are plain
 * holders with a final field and a getter. A few extend shared bases and only pass their payload
 * to the super constructor. Each call has its own class, so a subscriber to one call's class never
 * receives another call's events, even when the payload types match, as with the three
 * ServiceMessage events.
 */
package unnamed;

import java.util.List;

/**
 * The events ServiceCallHelper posts on the bus: one success and one failure event per call.
 * Failures carry the parsed Result (ErrorInfo for the e-mail list of the self-registration).
 */
public final class Events {

    /**
     * Private constructor: the class only groups its nested types.
     */
    private Events() {
    }

    /**
     * The allergy list is held by the ProcessEvent base.
     */
    public static class AllergiesLoaded extends ProcessEvent<List<Allergy>> {
        public AllergiesLoaded(List<Allergy> allergies) {
            super(allergies);
        }
    }

    /**
     * Failure of the allergies call; the parsed Result is held by SessionEvent.
     */
    public static class AllergiesLoadFailed extends SessionEvent {
        public AllergiesLoadFailed(Result error) {
            super(error);
        }
    }

    /**
     * Holds the validation right; getData gives the payload the same accessor name the other
     * holder events use.
     */
    public static class ValidationRightLoaded {
        public final ValidationRight validationRight;

        public ValidationRightLoaded(ValidationRight validationRight) {
            this.validationRight = validationRight;
        }

        public ValidationRight getData() {
            return validationRight;
        }
    }

    /**
     * Like the other plain failure holders here, it keeps the parsed Result in a final field read
     * through getError.
     */
    public static class ValidationRightFailed {
        public final Result error;

        public ValidationRightFailed(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }

    /** Login answered with the logged user. */
    public static class LoggedUserLoaded {
        public final LoggedUser user;

        public LoggedUserLoaded(LoggedUser user) {
            this.user = user;
        }

        public LoggedUser getData() {
            return user;
        }
    }

    /**
     * Failure counterpart of LoggedUserLoaded.
     */
    public static class LoggedUserFailed {
        public final Result error;

        public LoggedUserFailed(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }

    /** Logout answered (only posted when it was asked as the final status). */
    public static class StatusUpdated {
        /**
         * The service message returned by the logout call.
         */
        public final ServiceMessage message;

        public StatusUpdated(ServiceMessage message) {
            this.message = message;
        }

        public ServiceMessage getData() {
            return message;
        }
    }

    /**
     * Failure counterpart of StatusUpdated.
     */
    public static class StatusUpdateFailed {
        public final Result error;

        public StatusUpdateFailed(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }

    /** Password change answered. */
    public static class ServiceMessageSuccess {
        /**
         * Same payload type as StatusUpdated and RecordLoaded; only the event class tells the
         * three answers apart.
         */
        public final ServiceMessage message;

        public ServiceMessageSuccess(ServiceMessage message) {
            this.message = message;
        }

        public ServiceMessage getData() {
            return message;
        }
    }

    /**
     * Failure counterpart of the password change.
     */
    public static class ServiceMessageFailure {
        public final Result error;

        public ServiceMessageFailure(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }

    /** Self-registration of the chosen e-mail answered. */
    public static class RecordLoaded {
        /**
         * The service message returned for the chosen e-mail.
         */
        public final ServiceMessage message;

        public RecordLoaded(ServiceMessage message) {
            this.message = message;
        }

        public ServiceMessage getData() {
            return message;
        }
    }

    /**
     * Failure counterpart of RecordLoaded.
     */
    public static class RecordLoadFailed {
        public final Result error;

        public RecordLoadFailed(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }

    /**
     * The citizen data is held by CitizenLoadedEvent. With EventBus's default event inheritance,
     * subscribers to that base also receive this event.
     */
    public static class CitizenLoaded extends CitizenLoadedEvent {
        public CitizenLoaded(CitizenInfo citizen) {
            super(citizen);
        }
    }

    /**
     * The Result is held by CitizenErrorEvent, whose subscribers also receive this event under
     * default event inheritance.
     */
    public static class CitizenLoadFailed extends CitizenErrorEvent {
        public CitizenLoadFailed(Result error) {
            super(error);
        }
    }

    /** The e-mails a person may register with; handled by the id validation of the self-registration. */
    public static class EmailListLoaded extends ServiceSuccessEvent<EmailList> {
        /**
         * Carries the EmailList as received; its emails list may still be null.
         */
        public EmailListLoaded(EmailList emailList) {
            super(emailList);
        }
    }

    /**
     * Unlike the other failures it takes an ErrorInfo, so the origin indicator and status level of
     * the error body reach the subscriber.
     */
    public static class EmailListFailed extends ServiceErrorEvent {
        public EmailListFailed(ErrorInfo error) {
            super(error);
        }
    }

    /**
     * Holds the password policy list; getData returns that same list.
     */
    public static class PasswordPolicyLoaded {
        public final List<PasswordPolicy> policies;

        public PasswordPolicyLoaded(List<PasswordPolicy> policies) {
            this.policies = policies;
        }

        public List<PasswordPolicy> getData() {
            return policies;
        }
    }

    /**
     * Failure counterpart of PasswordPolicyLoaded.
     */
    public static class PasswordPolicyFailed {
        public final Result error;

        public PasswordPolicyFailed(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }

    /**
     * Holds the pre-registration response; getData returns it.
     */
    public static class PreregisterSuccess {
        public final PreregisterResponse response;

        public PreregisterSuccess(PreregisterResponse response) {
            this.response = response;
        }

        public PreregisterResponse getData() {
            return response;
        }
    }

    /**
     * Failure counterpart of PreregisterSuccess.
     */
    public static class PreregisterFailed {
        public final Result error;

        public PreregisterFailed(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }
}
