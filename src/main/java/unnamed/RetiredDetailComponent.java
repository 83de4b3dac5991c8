/*
 * Dagger singleton component built from RightsModule and NetworkModule on top of
 * AppComponentParent; it injects the retired-detail activity and exposes its subcomponent.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MyPensionRetiredDetailActivity;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {RightsModule.class, NetworkModule.class},
        dependencies = AppComponentParent.class)
@Singleton
public interface RetiredDetailComponent {
    void inject(MyPensionRetiredDetailActivity activity);
    RetiredDetailSubcomponent getSubcomponent();
}
