/*
 * A per-activity Dagger component that injects MedicalPrescriptionHistoricPaymentListActivity and
 * provides a HistoricPaymentListPresenter, built from ActivityComponent, AppModule and
 * NetworkModule.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MedicalPrescriptionHistoricPaymentListActivity;

import dagger.Component;

/** Component of the list of postal payments made for home deliveries. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface MedicalPrescriptionHistoricPaymentListComponent {

    void inject(MedicalPrescriptionHistoricPaymentListActivity activity);

    HistoricPaymentListPresenter getPresenter();
}
