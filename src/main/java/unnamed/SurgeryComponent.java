package unnamed;

import javax.inject.Singleton;

import dagger.Component;

/** Component of the surgery list screen. */
@Singleton
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface SurgeryComponent extends SurgeryListPresenter {
}
