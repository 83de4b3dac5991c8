/*
 * Injects the self-registration e-mail screen. By extending EmailSelectionPresenter, it serves
 * that screen's presenter as a SelfRegisterPresenter through a covariant getPresenter override.
 * The static builder() returns Dagger's builder, which takes the parent component and the app
 * module.
 */
package unnamed;

import com.branovio.expedienteunico.activities.SelfRegisterEmailSelectionActivity;

import dagger.Component;

/**
 * Component of the e-mail selection of the self-registration.
 */
@PerActivity
@Component(dependencies = AppComponentParent.class, modules = {AppModule.class, NetworkModule.class})
public interface SelfRegisterEmailSelectionComponent extends EmailSelectionPresenter {

    void inject(SelfRegisterEmailSelectionActivity activity);

    @Override
    SelfRegisterPresenter getPresenter();

    static Builder builder() {
        return DaggerSelfRegisterEmailSelectionComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder appComponentParent(AppComponentParent parent);

        Builder appModule(AppModule appModule);

        SelfRegisterEmailSelectionComponent build();
    }
}
