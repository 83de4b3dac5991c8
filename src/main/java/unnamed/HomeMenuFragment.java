/*
 * Shows the home menu as a list made of a notification header, two section titles and seventeen
 * module cells built from the session user's ModuleAccess, and opens the matching activity when an
 * enabled cell is tapped. Notification state lives in pendingNotificationCount and
 * notificationsLoaded. The first loadHome asks the presenter to load notifications,
 * onNotificationsReceived stores them in SessionStore, and refreshNotificationCount recounts
 * unread active items on resume, on a refresh request and on a NotificationsChangedEvent. Two
 * warning flags, personalDataPending and hasAuthorizedProfile, are computed from SessionStore and
 * shown on the personal data and vaccines cells when items are bound. Results from the user-select
 * and personal-data screens re-run these checks, and a user change forces a fresh notification
 * load.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AllergyListActivity;
import com.branovio.expedienteunico.activities.AppointmentListActivity;
import com.branovio.expedienteunico.activities.AttentionListActivity;
import com.branovio.expedienteunico.activities.BarcodeReaderInfoActivity;
import com.branovio.expedienteunico.activities.CertificatesMenuActivity;
import com.branovio.expedienteunico.activities.CytologyListActivity;
import com.branovio.expedienteunico.activities.DiagnosticListActivity;
import com.branovio.expedienteunico.activities.EditRiskConditionsActivity;
import com.branovio.expedienteunico.activities.HealthRecordMenuActivity;
import com.branovio.expedienteunico.activities.HelpListActivity;
import com.branovio.expedienteunico.activities.LaboratoryTestListActivity;
import com.branovio.expedienteunico.activities.MedicalImageListActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationListActivity;
import com.branovio.expedienteunico.activities.MedicinesMenuActivity;
import com.branovio.expedienteunico.activities.NotificationListActivity;
import com.branovio.expedienteunico.activities.PersonalInformationMenuActivity;
import com.branovio.expedienteunico.activities.ReferenceListActivity;
import com.branovio.expedienteunico.activities.ShareMenuActivity;
import com.branovio.expedienteunico.activities.SurgeryListActivity;
import com.branovio.expedienteunico.activities.UserSelectActivity;
import com.branovio.expedienteunico.activities.VaccineListActivity;
import com.branovio.expedienteunico.activities.ValidateRightsActivity;
import com.branovio.expedienteunico.activities.WebViewActivity;
import com.branovio.expedienteunico.models.enums.NotificationTarget;
import com.branovio.expedienteunico.models.enums.UserType;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuFragment extends BaseListFragment<ModuleAccess>
        implements HomeMenuView, MenuItemListener {

    /**
     * Built in injectComponent and read by createPresenter, so it is null until injection has run.
     */
    public HomeMenuComponent fragmentComponent;

    /**
     * Set only by updatePersonalDataFlag; used as the warning of the personal data cell both when
     * the list is built and on each bind.
     */
    public boolean personalDataPending;
    /**
     * Set only by updateAuthorizedFlag, which runs when notifications arrive; bindItem shows it as
     * the vaccines cell warning, replacing the true that cell is built with.
     */
    public boolean hasAuthorizedProfile;

    /**
     * Holds the list from the latest buildMenuItems call; onItemClick indexes it by position, so
     * it must match what the list displays.
     */
    public List<BaseItem> menuItems;

    /**
     * Each id is both a cell's setId value and a case label in onItemClick and bindItem. As final
     * fields with constant initialisers they are compile-time constants, which those switches
     * require, and they must stay distinct or the switches no longer compile.
     */
    public final int personalDataItemId = 100;
    public final int appointmentItemId = 101;
    public final int validateRightsItemId = 102;
    public final int prescriptionsItemId = 103;
    public final int diagnosticsItemId = 104;
    public final int medicinesItemId = 105;
    public final int vaccinesItemId = 106;
    public final int allergiesItemId = 107;
    public final int healthRecordItemId = 108;
    public final int riskConditionsItemId = 109;
    public final int surgeryItemId = 110;
    public final int medicalImagesItemId = 111;
    public final int laboratoryItemId = 112;
    public final int cytologyItemId = 113;
    public final int attentionItemId = 114;
    public final int referenceItemId = 115;
    public final int certificatesItemId = 116;
    public final int shareItemId = 117;

    /**
     * Count of notifications that are active and unread, recomputed from scratch by
     * refreshNotificationCount and pushed into the header by bindItem.
     */
    public int pendingNotificationCount;

    /**
     * Passed to the header next to the count; loadHome sets it false before the first load and
     * every recount sets it true.
     */
    public boolean notificationsLoaded = false;

    /**
     * Told apart in onActivityResult; both are above 0, which is what makes onItemClick use
     * openActivityForResult.
     */
    public final int userSelectRequestCode = 999;
    public final int personalDataRequestCode = 997;

    /**
     * Guards loadHome so notifications are fetched through the presenter once per selected user;
     * onActivityResult clears it after a user change.
     */
    public boolean initialized = false;

    public HomeMenuFragment() {
        super(R.layout.fragment_home_menu, false);
    }

    /**
     * The arguments bundle is attached empty, and nothing in this class reads from it.
     */
    public static HomeMenuFragment newInstance() {
        HomeMenuFragment fragment = new HomeMenuFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewReady() {

        loadHome();

    }

    /**
     * itemId picks the target screen; position is only used to fetch the cell for its enabled
     * check.
     */
    @Override
    public void onItemClick(View view, int itemId, int position) {

        // Assumes position points at a WarningCellModel; the header at index 0 and the titles at 1
        // and 8 are other types and would fail this cast.
        WarningCellModel warningCell = (WarningCellModel)  menuItems.get(position);

        // The enabled state comes from the last bind, which re-reads the session's ModuleAccess; a
        // disabled cell only shows the inactive card dialog.
        if (warningCell.isEnabled()) {

            Class<?> activityClass = null;
            int requestCode = 0;

            switch (itemId) {

                case medicalImagesItemId:

                    activityClass = MedicalImageListActivity.class;
                    break;

                case laboratoryItemId:

                    activityClass = LaboratoryTestListActivity.class;
                    break;

                case cytologyItemId:

                    activityClass = CytologyListActivity.class;
                    break;

                case vaccinesItemId:

                    activityClass = VaccineListActivity.class;
                    break;

                case allergiesItemId:

                    activityClass = AllergyListActivity.class;
                    break;

                case healthRecordItemId:

                    activityClass = HealthRecordMenuActivity.class;
                    break;

                case medicinesItemId:

                    activityClass = MedicinesMenuActivity.class;
                    break;

                case riskConditionsItemId:

                    activityClass = EditRiskConditionsActivity.class;
                    break;

                case diagnosticsItemId:

                    activityClass = DiagnosticListActivity.class;
                    break;

                case surgeryItemId:

                    activityClass = SurgeryListActivity.class;
                    break;

                case attentionItemId:

                    activityClass = AttentionListActivity.class;
                    break;

                case certificatesItemId:

                    activityClass = CertificatesMenuActivity.class;
                    break;

                case appointmentItemId:

                    activityClass = AppointmentListActivity.class;
                    break;

                case shareItemId:

                    activityClass = ShareMenuActivity.class;
                    break;

                case prescriptionsItemId:

                    // The screen depends on the session user type: MAIN opens the preparation
                    // list, while AUTHORIZED returns before any activity is started.
                    UserType userType = SessionStore.getSessionUser().getUserType();

                    switch (userType) {

                        case MAIN:

                            activityClass = MedicalPrescriptionPreparationListActivity.class;

                            break;

                        case AUTHORIZED:

                            // authorized users are sent to the web page instead of a screen
                            showAuthorizedWebDialog();

                            return;

                        default:
                            break;
                    }

                    break;

                // This is the only item with a request code, so returning from personal
                // information reaches onActivityResult with 997 and re-evaluates the personal data
                // warning.
                case personalDataItemId:

                    activityClass = PersonalInformationMenuActivity.class;
                    requestCode = personalDataRequestCode;

                    break;

                case validateRightsItemId:

                    activityClass = ValidateRightsActivity.class;

                    break;

                case referenceItemId:

                    activityClass = ReferenceListActivity.class;

                    break;



            }

            // requestCode stays 0 in every case except personal data, so all other screens are
            // started without a result callback.
            if (requestCode > 0) {
                openActivityForResult(activityClass, requestCode);
            }
            else {
                openActivity(activityClass);
            }

        }
        else {
            showInactiveCardDialog();
        }

    }

    @Override
    public void onSessionReset() {

        // Clearing the flag lets the next updatePersonalDataFlag call run its one-time check
        // again.
        SessionStore.setPersonalDataChecked(false);

    }

    @Override
    public void onNotificationsReceived(List<NotificationItem> notifications) {

        // Storing comes first because both following calls read the list back from SessionStore
        // and not from the parameter.
        SessionStore.setNotificationList(notifications);

        updateAuthorizedFlag();
        refreshNotificationCount();

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void bindItem(BaseItem baseItem) {

        // Binding re-applies state on each call: the header gets the current user id, count and
        // loaded flag, and warning cells get their enabled flag fresh from the session user's
        // ModuleAccess, so changes made after buildMenuItems still show.
        if (baseItem instanceof NotificationHeaderModel) {

            NotificationHeaderModel notificationHeader = (NotificationHeaderModel) baseItem;

            String user = getUserIdentifier();

            notificationHeader.setUserIdentifier(user);
            notificationHeader.setPendingCount(pendingNotificationCount);
            notificationHeader.setLoaded(notificationsLoaded);

        }
        else if (baseItem instanceof WarningCellModel) {

            WarningCellModel warningCell = (WarningCellModel) baseItem;

            boolean pending;

            int itemId = warningCell.getId();

            // Only the personal data and vaccines cases also reset the warning here; the other
            // cells keep the warning they were built with, which is false.
            switch (itemId) {

                case certificatesItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isCertificatesEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case shareItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isShareEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case referenceItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isReferencesEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case prescriptionsItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isPrescriptionsEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case validateRightsItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isValidateRightsEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case personalDataItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isPersonalDataEnabled();

                    warningCell.setEnabled(pending);
                    // Follows personalDataPending as last computed, so the warning disappears once
                    // updatePersonalDataFlag has run again and cleared it.
                    warningCell.setWarningVisible(personalDataPending);

                    break;

                case appointmentItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isAppointmentsEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case vaccinesItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isVaccinesEnabled();
                    warningCell.setEnabled(pending);
                    // Before any notifications arrive hasAuthorizedProfile is false, so the first
                    // bind turns off the warning the cell was built with.
                    warningCell.setWarningVisible(hasAuthorizedProfile);

                    break;

                case allergiesItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isAllergiesEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case healthRecordItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isHealthRecordEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case riskConditionsItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isRiskConditionsEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case surgeryItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isSurgeryEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case medicalImagesItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isMedicalImagesEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case laboratoryItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isLaboratoryEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case cytologyItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isCytologyEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case medicinesItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isMedicinesEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case attentionItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isAttentionsEnabled();

                    warningCell.setEnabled(pending);

                    break;

                case diagnosticsItemId:

                    pending = SessionStore.getSessionUser().getModuleAccess().isDiagnosticsEnabled();

                    warningCell.setEnabled(pending);

                    break;

            }

        }

    }

    @Override
    public List<BaseItem> buildMenuItems(ModuleAccess data) {

        // A new list on each call replaces the one onItemClick indexes.
        menuItems = new ArrayList<>();

        // Runs before the personal data cell is created so its warning argument is current;
        // because this uses up the one-time check, a second build in the same session gets false.
        updatePersonalDataFlag();

        String user = getUserIdentifier();

        NotificationHeaderModel notificationHeader = new NotificationHeaderModel(user, notificationsLoaded,
                pendingNotificationCount, this);

        menuItems.add(notificationHeader);

        TitleCellModel title = new TitleCellModel(getString(R.string.services_section_title));

        menuItems.add(title);

        WarningCellModel warningCell = new WarningCellModel(R.drawable.ic_personal_data,
                getString(R.string.personal_data_item_title), data.isPersonalDataEnabled(), personalDataPending);

        warningCell.setId(personalDataItemId);

        // Position is read before the add, so it equals the cell's index: personal data 2,
        // appointments 3, validate rights 4, prescriptions 5, certificates 6, share 7, then after
        // the second title at 8, attentions 9 through cytology 19.
        int position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        // Shared false warning argument for all later cells except vaccines, which is built with
        // true.
        Boolean pending = false;

        warningCell = new WarningCellModel(R.drawable.ic_medical_appointments, getString(R.string.appointment_item_title),
                data.isAppointmentsEnabled(), pending);

        warningCell.setId(appointmentItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_validation, getString(R.string.validate_rights_activity_name),
                data.isValidateRightsEnabled(), pending);

        warningCell.setId(validateRightsItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_prescriptions, getString(R.string.medical_prescription_preparation_list_activity_name),
                data.isMedicinesEnabled(), pending);

        warningCell.setId(prescriptionsItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_certificates, getString(R.string.certificates_item_title),
                data.isCertificatesEnabled(), pending);

        warningCell.setId(certificatesItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_share, getString(R.string.share_item_title),
                data.isShareEnabled(), pending);

        warningCell.setId(shareItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        title = new TitleCellModel(getString(R.string.health_section_title));

        menuItems.add(title);

        warningCell = new WarningCellModel(R.drawable.ic_hospital, getString(R.string.attentions_item_title),
                data.isAttentionsEnabled(), pending);

        warningCell.setId(attentionItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_diagnostics, getString(R.string.diagnostic_item_title),
                data.isDiagnosticsEnabled(), pending);

        warningCell.setId(diagnosticsItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_medicines, getString(R.string.prescription_item_title),
                data.isMedicalImagesEnabled(), pending);

        warningCell.setId(medicinesItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        // Built with its warning on; bindItem then replaces it with hasAuthorizedProfile.
        warningCell = new WarningCellModel(R.drawable.ic_vaccines, getString(R.string.vaccinations_item_title),
                data.isVaccinesEnabled(), true);

        warningCell.setId(vaccinesItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_allergies, getString(R.string.allergy_item_title),
                data.isAllergiesEnabled(), pending);

        warningCell.setId(allergiesItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_sign_registration, getString(R.string.health_record_item_title),
                data.isHealthRecordEnabled(), pending);

        warningCell.setId(healthRecordItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_risk_conditions, getString(R.string.risk_conditions_item_title),
                data.isRiskConditionsEnabled(), pending);

        warningCell.setId(riskConditionsItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_surgery_route, getString(R.string.surgery_item_title),
                data.isSurgeryEnabled(), pending);

        warningCell.setId(surgeryItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_medical_images, getString(R.string.medical_images_item_title),
                data.isMedicalImagesEnabled(), pending);

        warningCell.setId(medicalImagesItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_laboratory_test, getString(R.string.laboratory_exams_item_title),
                data.isLaboratoryEnabled(), pending);

        warningCell.setId(laboratoryItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        warningCell = new WarningCellModel(R.drawable.ic_cytology_test, getString(R.string.cytology_item_title),
                data.isCytologyEnabled(), pending);

        warningCell.setId(cytologyItemId);

        position = menuItems.size();

        warningCell.setPosition(position);

        menuItems.add(warningCell);

        return menuItems;
    }

    /**
     * Formatted id number of the session user, given to the header both when it is built and on
     * each bind.
     */
    public final String getUserIdentifier() {

        return TextFormatter.format(SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
    }

    @Override
    public ModuleAccess getMenuData() {

        // The menu data is the session user's ModuleAccess, the same source bindItem reads for
        // each cell.
        return SessionStore.getSessionUser().getModuleAccess();
    }

    @Override
    public void createPresenter() {

        // Needs fragmentComponent from injectComponent, so injection must come first.
        presenter = fragmentComponent.presenter();

    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {

        // Links the component to the hosting activity's component and a new RightsModule, then
        // injects this fragment's members.
        fragmentComponent = DaggerHomeMenuComponent.builder()
                .activityComponent(activityComponent)
                .rightsModule(new RightsModule())
                .build();

        fragmentComponent.inject(this);

    }

    public final void loadHome() {

        // On the first call per user, the count is zeroed and marked not loaded, then the
        // presenter is asked for PERSONAL notifications for the session user's id type and number.
        // Later calls only recount what SessionStore already holds.
        if (! initialized) {

            initialized = true;

            setNotificationState(0, false);

            ((HomeMenuPresenter) presenter).loadNotifications(getString(R.string.app_name),
                    SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                    SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), NotificationTarget.PERSONAL);

        }
        else {
            refreshNotificationCount();
        }

    }

    @Override
    public void openUserSelect() {

        // The result comes back as 999 in onActivityResult.
        openActivityForResult(UserSelectActivity.class, userSelectRequestCode);

    }

    /**
     * Both loadHome and refreshNotificationCount end here, so updateBarcodeBadge runs after both
     * fields are set.
     */
    public final void setNotificationState(int count, boolean loaded) {

        pendingNotificationCount = count;
        notificationsLoaded = loaded;

        updateBarcodeBadge();
    }

    public final void refreshNotificationCount() {

        // Counting starts from zero each time, so repeated calls don't add up. Example: an active
        // unread, an active read and an inactive unread item give 1. With no list the count stays
        // 0, and loaded is still set true.
        pendingNotificationCount = 0;

        if (SessionStore.getNotificationList() != null) {

            for (NotificationItem item : SessionStore.getNotificationList()) {

                if (item.isActive()) {

                    if (! item.isRead()) {
                        pendingNotificationCount++;
                    }

                }

            }

        }

        setNotificationState(pendingNotificationCount, true);

    }

    public final void updatePersonalDataFlag() {

        // Reset first, so every call after the one-time check leaves the warning off.
        personalDataPending = false;

        boolean dialogShown = SessionStore.isPersonalDataChecked();

        // The check runs once until onSessionReset clears the flag. It marks the flag, then only
        // for a MAIN user raises the warning when TextVisibilityHelper reports the data
        // unconfirmed. Example: MAIN user, unconfirmed data, gives true on the first call and
        // false on the next.
        if (! dialogShown) {

            SessionStore.setPersonalDataChecked(true);

            UserType userType = SessionStore.getSessionUser().getUserType();

            if (userType == UserType.MAIN) {

                personalDataPending = ! TextVisibilityHelper.isPersonalDataConfirmed();

            }

        }

    }

    public final void updateAuthorizedFlag() {

        // Recomputed from the stored list on each call, and the loop stops at the first match.
        hasAuthorizedProfile = false;

        UserType userType = SessionStore.getSessionUser().getUserType();

        // only a main user gets the vaccines warning, when any notification has the authorized type
        if (userType == UserType.MAIN && SessionStore.getNotificationList() != null) {

            for (NotificationItem item : SessionStore.getNotificationList()) {

                // The item type is upper-cased before the equals check, so the item's own letter
                // case doesn't matter as long as the constant is upper case.
                String relationship = item.getType().toUpperCase();

                if (relationship.equals(Constants.AUTHORIZED_NOTIFICATION_TYPE)) {

                    hasAuthorizedProfile = true;

                    break;

                }

            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK are ignored, and so are request codes other than the two
        // below.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                case userSelectRequestCode:
                    // Clearing initialized before loadHome makes it load notifications for the
                    // newly chosen user instead of only recounting.
                    initialized = false;
                    updatePersonalDataFlag();
                    updateBarcodeBadge();
                    loadHome();

                    break;

                case personalDataRequestCode:
                    // Re-evaluates the personal data warning once the screen closes; the cell
                    // picks it up on its next bind.
                    updatePersonalDataFlag();
                    updateBarcodeBadge();

                    break;

            }

        }

    }

    public final void showAuthorizedWebDialog() {

        // Confirm dialog whose listener opens WebViewActivity with a fixed URL passed under
        // Constants.EXTRA_URL.
        DialogUtils.showConfirmDialog(R.string.general_attention,
                getString(R.string.authorized_user_web_page_prepare_medicines_text),
                R.string.visit_url_button_text, R.string.cancel, requireActivity(), new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(HomeMenuFragment.this.requireActivity(), WebViewActivity.class);

                        String url = "https://webservices.example/pls/apex/r/services/home";

                        intent.putExtra(Constants.EXTRA_URL, url);

                        HomeMenuFragment.this.startActivity(intent);

                    }
                });

    }

    public final void openActivity(Class<?> activityClass) {

        // Both launch helpers build an explicit intent from requireActivity(), which throws if the
        // fragment is not attached.
        Intent intent = new Intent(requireActivity(), activityClass);

        startActivity(intent);

    }

    public final void openActivityForResult(Class<?> activityClass, int requestCode) {

        Intent intent = new Intent(requireActivity(), activityClass);

        startActivityForResult(intent, requestCode);

    }

    public final void showInactiveCardDialog() {

        // Message-only dialog, shown for taps on disabled cells.
        DialogUtils.showMessageDialog(R.string.general_attention,
                getString(R.string.inactive_card_message), R.string.accept, requireActivity());

    }

    @Override
    public void openHelp() {

        openActivity(HelpListActivity.class);

    }

    /**
     * Registers this fragment with EventBusHelper. onStop unregisters it.
     */
    @Override
    public void onStart() {

        super.onStart();

        EventBusHelper.register(this);

    }

    @Override
    public void onRefreshRequested() {

        // Marks parameters as loaded in SessionStore, then recounts from the stored list without
        // asking the presenter again.
        SessionStore.setParametersLoaded(true);
        refreshNotificationCount();
    }

    @Override
    public void openBarcodeReader() {

        openActivity(BarcodeReaderInfoActivity.class);

    }

    /**
     * Arrives on the main thread and only while registered; it just recounts from SessionStore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationsChangedEvent event) {

        refreshNotificationCount();

    }

    @Override
    public void openNotifications() {

        openActivity(NotificationListActivity.class);

    }

    @Override
    public void onResume() {

        super.onResume();

        // A recount on each resume picks up changes made to the stored list while the fragment was
        // paused.
        refreshNotificationCount();

        resumeUpdates();

    }

    @Override
    public void onPause() {

        super.onPause();

        pauseUpdates();
    }

    @Override
    public void onStop() {

        super.onStop();

        EventBusHelper.unregister(this);

    }

}
