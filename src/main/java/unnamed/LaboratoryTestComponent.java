package unnamed;

import com.branovio.expedienteunico.activities.LaboratoryTestListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * One instance per component. It draws on ActivityComponent plus the app and network modules.
 */
@Singleton
@Component(dependencies = ActivityComponent.class,
        modules = {
                AppModule.class,
                NetworkModule.class
        })
public interface LaboratoryTestComponent {
    // Fills the activity's injected fields.
    void inject(LaboratoryTestListActivity target);

    LaboratoryTestListPresenter presenter();
}
