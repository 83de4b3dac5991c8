/*
 * Dagger component built per prescription tab: it injects MedicalPrescriptionListFragment and
 * gives a PreparationPresenter resolved through ActivityComponent's bindings.
 */
package unnamed;

import dagger.Component;

/** Component of one tab of the prescription list: the tab's fragment and its presenter. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface PreparationListComponent {

    void inject(MedicalPrescriptionListFragment fragment);

    PreparationPresenter getPresenter();
}
