/*
 * Dagger component for the first and last pre-registration activities: it fills their injected
 * fields and hands out both presenters, built from AppModule and NetworkModule plus what
 * AppComponentParent exposes, within one PerActivity scope.
 */
package unnamed;

import com.branovio.expedienteunico.activities.PreRegisterBeginActivity;
import com.branovio.expedienteunico.activities.PreRegisterEndActivity;

import dagger.Component;

/**
 * Component of the first and last pre-registration steps.
 */
@PerActivity
@Component(dependencies = AppComponentParent.class, modules = {AppModule.class, NetworkModule.class})
public interface PreRegisterComponent {

    void inject(PreRegisterBeginActivity activity);

    void inject(PreRegisterEndActivity activity);

    /** The citizen lookup that starts the pre-registration. */
    SessionPresenter sessionPresenter();

    PreRegisterPresenter preRegisterPresenter();
}
