package unnamed;

import javax.inject.Singleton;

import dagger.Component;

/** Component of the list of hospitals with surgery waiting lists. */
@Singleton
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface HealthCenterComponent extends HealthCenterPresenter {
}
