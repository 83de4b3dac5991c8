package unnamed;

import com.branovio.expedienteunico.activities.LaboratoryTestListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * One instance per component. It draws on AppComponentParent plus the app and network modules.
 */
@Singleton
@Component(dependencies = AppComponentParent.class,
        modules = {
                AppModule.class,
                NetworkModule.class
        })
public interface LaboratoryTestComponent {
    // Fills the activity's injected fields.
    void inject(LaboratoryTestListActivity target);

    LaboratoryTestListPresenter getSubcomponent();
}
