/*
 * A per-activity Dagger component that injects MedicalPrescriptionActivationActivity and provides
 * its presenter, combining ActivityComponent with AppModule and NetworkModule.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MedicalPrescriptionActivationActivity;

import dagger.Component;

/** Component of the screen where the patient chooses how to receive a prescription. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface MedicalPrescriptionActivationComponent {

    void inject(MedicalPrescriptionActivationActivity activity);

    MedicalPrescriptionActivationPresenter getPresenter();
}
