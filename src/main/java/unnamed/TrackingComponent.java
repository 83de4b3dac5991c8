/*
 * Dagger component for the prescription tracking screen. The inject method fills the activity's
 * fields, and getSubcomponent returns a TrackingPresenter built through its injected constructor.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MedicalPrescriptionTrackingActivity;

import dagger.Component;

/** Component of the tracking screen of a prescription's preparation and home delivery. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface TrackingComponent {

    void inject(MedicalPrescriptionTrackingActivity activity);

    TrackingPresenter getSubcomponent();
}
