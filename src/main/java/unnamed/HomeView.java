/*
 * Methods the older home menu's presenter calls: whether appointment registration is allowed, a
 * message, and the COVID classification header.
 */
package unnamed;

import com.branovio.expedienteunico.models.MCovidClassification;

/** The older home menu (HomeFragment), as its presenter drives it. */
public interface HomeView {

    void setCanRegisterAppointment(boolean canRegister);

    void showMessage(String message);

    /** The COVID header; null shows the header's default text. */
    void showCovidClassification(MCovidClassification classification);
}
