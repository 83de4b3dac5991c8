/*
 * Dagger component for the older home menu, built on AppComponent's bindings with the context and
 * API modules; it injects HomeFragment and provides the HomePresenter with its AppointmentService
 * and Context.
 */
package unnamed.v1;

import com.branovio.expedienteunico.fragments.HomeFragment;

import dagger.Component;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.PerActivity;

/**
 * Graph of the older home menu (HomeFragment). In unnamed.v1 because unnamed.HomeComponent is the
 * main version's home screen graph.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface HomeComponent {

    void inject(HomeFragment fragment);

    HomePresenter getPresenter();
}
