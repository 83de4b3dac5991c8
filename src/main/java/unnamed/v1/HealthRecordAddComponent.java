/*
 * Dagger component for the older record form: on top of AppComponent's bindings and the context
 * and API modules, it injects the fragment and creates the presenter with its service and context.
 */
package unnamed.v1;

import com.branovio.expedienteunico.fragments.HealthRecordAddFragment;

import dagger.Component;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.PerActivity;

/**
 * Graph of the older health record form (HealthRecordAddFragment). In unnamed.v1 because
 * unnamed.HealthRecordAddComponent is the main version's.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface HealthRecordAddComponent {

    void inject(HealthRecordAddFragment fragment);

    HealthRecordAddPresenter createPresenter();
}
