/*
 * Non-instantiable entry point that wraps the Dagger-generated DaggerPersonalDataComponent
 * builder, forwarding each dependency and module to it and returning this for chaining.
 */
package unnamed;

/** Builder of the older personal data menu's graph (PersonalDataComponent). */
public final class PersonalDataComponentBuilder {

    private PersonalDataComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each Builder owns a fresh generated builder, so separate builds share no configuration;
         * Dagger's generated build requires the appComponent dependency to have been set.
         */
        private final DaggerPersonalDataComponent.Builder delegate = DaggerPersonalDataComponent.builder();

        public Builder appComponent(AppComponent appComponent) {
            delegate.appComponent(appComponent);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            delegate.contextModule(contextModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            delegate.apiModule(apiModule);
            return this;
        }

        public PersonalDataComponent build() {
            return delegate.build();
        }
    }
}
