/*
 * Lists a patient's prescription preparations for one PrescriptionType tab, read from the fragment
 * arguments under "type". injectComponent builds the Dagger component and injects it,
 * createPresenter then takes the presenter from it, and fetchPage asks that presenter to load
 * preparations. createViewModel turns each prescription into an AppointmentStatusModel whose icon
 * and status depend on the tab. Selecting an item opens the detail screen with request code 7, and
 * a successful return on the UPCOMING tab reloads the host's in-progress tab.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationDetailActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationInfoActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationListActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationMoreOptionsActivity;
import com.branovio.expedienteunico.models.enums.EarlyPreparation;
import com.branovio.expedienteunico.models.enums.PrescriptionType;

public class MedicalPrescriptionListFragment extends BaseListFragment<MedicalPrescription> implements PreparationListView {

    /**
     * Set in initViews; createViewModel switches on it, so a null value there throws
     * NullPointerException.
     */
    public PrescriptionType prescriptionType;
    /**
     * Built in injectComponent and read by createPresenter, so injection has to happen first.
     */
    public PreparationListComponent component;

    public MedicalPrescriptionListFragment() {
        super(R.layout.fragment_list,
                R.color.background_gray,
                R.color.background_gray,
                true,
                R.color.prescriptions_green, true, false, true);
    }

    @Override
    public void initViews() {
        // The same "type" key is reused when the value is passed on to the detail screen.
        prescriptionType = (PrescriptionType) requireArguments().getSerializable("type");
    }

    /**
     * Loads by the session patient's identification and identification type, filtered by this
     * tab's type; the presenter must be a PreparationPresenter or the cast fails.
     */
    @Override
    public void fetchPage(int page) {
        ((PreparationPresenter) presenter).loadPreparations(
                SessionManager.getInstance().getPatient().getIdentification(),
                SessionManager.getInstance().getPatient().getIdentificationType(), prescriptionType);
    }

    @Override
    public ListItem<MedicalPrescription> createViewModel(MedicalPrescription medicalPrescription) {
        // The defaults are the generic more-details text with no icon and no status; the cases
        // below override them.
        String details = getString(R.string.more_details);
        Integer icon = null;
        String status = null;

        switch (prescriptionType) {
            // For example, an in-progress pickup gets the withdraw text and the walking icon; any
            // other early-preparation value leaves icon and status null.
            case IN_PROGRESS:
                if (medicalPrescription.getEarlyPreparation() == EarlyPreparation.PHARMACY_PICKUP.getIntValue()) {
                    status = getString(R.string.withdraw);
                    icon = R.drawable.ic_walk;
                } else if (medicalPrescription.getEarlyPreparation() == EarlyPreparation.HOME_DELIVERY.getIntValue()) {
                    status = getString(R.string.delivery);
                    icon = R.drawable.ic_shipping;
                }
                break;
            case UPCOMING:
                // Only status 1 changes the details text; upcoming rows never get an icon or a
                // status.
                if (medicalPrescription.getStatus() == 1)
                    details = getString(R.string.confirm_medical_prescription_preparation);
                break;
            case HISTORIC:
                if (medicalPrescription.getEarlyPreparation() == EarlyPreparation.HOME_DELIVERY.getIntValue()) {
                    status = getString(R.string.delivery);
                    icon = R.drawable.ic_shipping;
                } else if (medicalPrescription.getEarlyPreparation() == EarlyPreparation.PHARMACY_PICKUP.getIntValue()) {
                    status = getString(R.string.withdraw);
                    icon = R.drawable.ic_walk;
                } else {
                    status = getString(R.string.not_withdrawn);
                    icon = R.drawable.ic_no_retired;
                }
                break;
        }

        // A null icon or status from the switch above is passed through as is.
        return new AppointmentStatusModel(icon,
                status,
                DateUtils.formatLongDate(medicalPrescription.getDate()),
                medicalPrescription.getTitle(),
                medicalPrescription.getSubtitle(),
                details,
                medicalPrescription);
    }

    public final void openMoreOptions() {
        Intent intent = new Intent(requireActivity(), MedicalPrescriptionPreparationMoreOptionsActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }

    @Override
    public void onItemSelected(MedicalPrescription medicalPrescription) {
        // The prescription travels as JSON under "selectedMedicalPrescription", and the tab enum
        // travels as a Serializable extra under "type".
        Intent intent = new Intent(requireActivity(), MedicalPrescriptionPreparationDetailActivity.class);
        intent.putExtra("selectedMedicalPrescription", JsonUtils.toJson(medicalPrescription));
        intent.putExtra("type", prescriptionType);

        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle();
        // Request code 7 is matched again in onActivityResult, so the two must stay the same.
        startActivityForResult(intent, 7, bundle);
    }

    public final void openInfo() {
        Intent intent = new Intent(requireActivity(), MedicalPrescriptionPreparationInfoActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from a detail screen opened on the UPCOMING tab triggers a
        // reload. The cast throws ClassCastException unless the host is
        // MedicalPrescriptionPreparationListActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 7
                && prescriptionType == PrescriptionType.UPCOMING) {
            ((MedicalPrescriptionPreparationListActivity) requireActivity()).reloadInProgressTab();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.info_menu, menu);

        // Retitles the info item from R.menu.info_menu with the medicines-information string.
        MenuItem menuItem = menu.findItem(R.id.info_item);
        menuItem.setTitle(getString(R.string.medicines_information));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // info_item and more_item are handled here; any other id falls back to the superclass.
        if (id == R.id.info_item) {
            openInfo();
            return true;
        } else if (id == R.id.more_item) {
            openMoreOptions();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void createPresenter() {
        presenter = component.getPresenter();
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // Builds a fresh component from the given activity component and a new AppModule, then
        // injects this fragment.
        component = DaggerPreparationListComponent.builder().activityComponent(activityComponent).appModule(new AppModule()).build();
        component.inject(this);
    }
}
