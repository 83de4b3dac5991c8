/*
 * Thin fluent wrapper over the generated Dagger builder. activity and module forward to it and
 * return this so calls can be chained, and build produces the PresenterComponent.
 */
package unnamed;

/**
 * Builds the appointment list screen's graph (DaggerPresenterComponent) from the app graph and the
 * module that supplies the event bus.
 */
public final class PresenterComponentBuilder {

    /**
     * One generated builder per wrapper instance, so every setter call lands on the same builder
     * that build() uses.
     */
    public final DaggerPresenterComponent.Builder builder = DaggerPresenterComponent.builder();

    private PresenterComponentBuilder() {
    }

    public static PresenterComponentBuilder builder() {
        return new PresenterComponentBuilder();
    }

    /**
     * Required: Dagger's generated build() throws if the ActivityComponent dependency was never
     * supplied.
     */
    public PresenterComponentBuilder activity(ActivityComponent activityComponent) {
        builder.activityComponent(activityComponent);
        return this;
    }

    /**
     * NetworkModule has no setter here, so the generated builder has to create that module itself.
     */
    public PresenterComponentBuilder module(AppModule appModule) {
        builder.appModule(appModule);
        return this;
    }

    public PresenterComponent build() {
        return builder.build();
    }
}
