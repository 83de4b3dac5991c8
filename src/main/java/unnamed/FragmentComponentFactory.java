package unnamed;

/** Builder of the older pending fees list's graph (PendingCreditComponent). */
public final class FragmentComponentFactory {

    private FragmentComponentFactory() {
    }

    public static PendingCreditComponentBuilder builder() {
        return new PendingCreditComponentBuilder();
    }

    public static final class PendingCreditComponentBuilder {
        private final DaggerPendingCreditComponent.Builder delegate = DaggerPendingCreditComponent.builder();

        public PendingCreditComponentBuilder appComponent(AppComponent appComponent) {
            delegate.appComponent(appComponent);
            return this;
        }

        public PendingCreditComponentBuilder contextModule(ContextModule contextModule) {
            delegate.contextModule(contextModule);
            return this;
        }

        public PendingCreditComponentBuilder apiModule(ApiModule apiModule) {
            delegate.apiModule(apiModule);
            return this;
        }

        public PendingCreditComponent build() {
            return delegate.build();
        }
    }
}
