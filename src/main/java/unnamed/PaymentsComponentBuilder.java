/*
 * Forwards each setter to the Dagger-generated builder and returns itself, so callers can chain
 * calls without naming the generated class.
 */
package unnamed;

/** Builder of the older payments history's graph (PaymentsComponent). */
public final class PaymentsComponentBuilder {

    private PaymentsComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each Builder owns its own generated builder, created together with it.
         */
        private final DaggerPaymentsComponent.Builder delegate = DaggerPaymentsComponent.builder();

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

        public PaymentsComponent build() {
            // Dagger checks the required dependencies here; an unset appComponent makes build()
            // throw.
            return delegate.build();
        }
    }
}
