/*
 * Thin wrapper over the DaggerSelectionComponent builder. Each setter forwards its argument and
 * returns the wrapper for chaining, and build() returns the component. The AppComponent dependency
 * has to be set before build(), as Dagger requires for component dependencies.
 */
package unnamed;

/** Builder of the older retired pension menu's graph (SelectionComponent). */
public final class SelectionComponentFactory {

    private SelectionComponentFactory() {
    }

    public static SelectionComponentBuilder builder() {
        return new SelectionComponentBuilder();
    }

    public static final class SelectionComponentBuilder {
        /**
         * One delegate per wrapper, so every builder() call starts from an empty builder.
         */
        private final DaggerSelectionComponent.Builder delegate = DaggerSelectionComponent.builder();

        public SelectionComponentBuilder appComponent(AppComponent appComponent) {
            delegate.appComponent(appComponent);
            return this;
        }

        public SelectionComponentBuilder contextModule(ContextModule contextModule) {
            delegate.contextModule(contextModule);
            return this;
        }

        public SelectionComponentBuilder apiModule(ApiModule apiModule) {
            delegate.apiModule(apiModule);
            return this;
        }

        public SelectionComponent build() {
            return delegate.build();
        }
    }
}
