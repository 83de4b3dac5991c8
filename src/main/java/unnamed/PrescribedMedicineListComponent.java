/*
 * Dagger component of the prescribed-medicine screen: it injects PrescribedMedicineListActivity
 * and provides its paging presenter from ActivityComponent, AppModule and NetworkModule.
 */
package unnamed;

import com.branovio.expedienteunico.activities.PrescribedMedicineListActivity;

import dagger.Component;

/** Component of the list of the medicines prescribed to the patient. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface PrescribedMedicineListComponent {

    void inject(PrescribedMedicineListActivity activity);

    PrescribedMedicineListPresenter getPresenter();
}
