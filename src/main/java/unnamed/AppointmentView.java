package unnamed;

/** The appointment list screen as AppointmentPresenter drives it. */
public interface AppointmentView {

    /** Whether the person's health center takes appointments from the app. */
    void onVerifiedResult(boolean verified);

    /** The person's insurance status; uninsured persons are told so in a banner. */
    void onPersonStatus(PersonStatus personStatus);

    void showProgressDialog();

    void showError(String message);
}
