package unnamed;

import com.branovio.expedienteunico.activities.ValidateRightsActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped graph built from AppModule and NetworkModule, depending on AppComponentParent.
 */
@Singleton
@Component(modules = {AppModule.class,
        NetworkModule.class},
    dependencies = AppComponentParent.class)

public interface ValidateRightsComponent {

    void inject(ValidateRightsActivity activity);

    RightsSubcomponent rightsSubcomponent();
}
