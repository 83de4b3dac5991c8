/*
 * Dagger singleton component built on ActivityComponent with AppModule and NetworkModule. It
 * injects the medicine-list activity and exposes a MedicineListPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MedicalPrescriptionMedicineListActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface MedicalPrescriptionMedicineListComponent {
    void inject(MedicalPrescriptionMedicineListActivity activity);

    MedicineListPresenter getSubcomponent();
}
