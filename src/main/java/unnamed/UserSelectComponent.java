/*
 * Dagger component that builds a UserSelectDataSource from ActivityComponent's bindings plus the
 * app and network modules.
 */
package unnamed;

import dagger.Component;

/**
 * Component of the user selection screen.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface UserSelectComponent {

    UserSelectDataSource getCallback();
}
