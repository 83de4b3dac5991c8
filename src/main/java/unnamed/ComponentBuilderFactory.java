/*
 * Class that cannot be instantiated, whose getInstance returns a new builder from the generated
 * DaggerHomeSettingsPresenter on each call.
 */
package unnamed;

/**
 * Hands out the builder of the settings screen's component.
 */
public final class ComponentBuilderFactory {

    private ComponentBuilderFactory() {
    }

    public static HomeSettingsPresenter.Builder getInstance() {
        return DaggerHomeSettingsPresenter.builder();
    }
}
