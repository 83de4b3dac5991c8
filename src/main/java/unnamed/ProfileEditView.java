/*
 * Contract the profile editor presenter drives: show the information, unlock editing, report a
 * successful save, or show an error message while toggling loading.
 */
package unnamed;

import com.branovio.expedienteunico.models.MPersonalInformation;

import unnamed.v1.StateView;

/** The older profile editor, as its presenter drives it. */
public interface ProfileEditView extends StateView {

    void showPersonalInformation(MPersonalInformation personalInformation);

    /** The fields the user may change become editable. */
    void enableEditing();

    void onDataSaved();

    void goHome();

    void showError(String message);

    void hideLoading();
}
