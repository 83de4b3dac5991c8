/*
 * A singleton-scoped Dagger component that injects MedicalImageListActivity and provides its
 * MedicalImageListPresenter, which is also @Singleton, from ActivityComponent, AppModule and
 * NetworkModule.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MedicalImageListActivity;

import javax.inject.Singleton;

import dagger.Component;

/** Component of the medical image list. */
@Singleton
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface MedicalImageComponent {

    void inject(MedicalImageListActivity activity);

    MedicalImageListPresenter presenter();
}
