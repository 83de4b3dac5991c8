package unnamed;

import com.branovio.expedienteunico.activities.ValidateRightsActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped graph built from AppModule, NetworkModule and RightsModule, depending on
 * ActivityComponent.
 */
@Singleton
@Component(modules = {AppModule.class,
        NetworkModule.class, RightsModule.class},
    dependencies = ActivityComponent.class)

public interface ValidateRightsComponent {

    void injectMembers(ValidateRightsActivity activity);

    ValidateRightsPresenter createPresenter();
}
