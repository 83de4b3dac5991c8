/*
 * Builds the start screen's component on top of an AppComponent: the builder needs setComponent
 * before build, and build throws IllegalStateException without it. Each component creates one
 * StartPresenter when it is made and returns that same instance from every getPresenter call, so
 * screens sharing a component share the presenter. inject does nothing.
 */
package unnamed;

import com.branovio.expedienteunico.activities.StartScreenActivity;

/**
 * The start screen's component, built on the app graph. The screen has nothing to inject; the
 * component holds its presenter.
 */
public final class DaggerScreenComponent implements ScreenComponent {

    public final AppComponent component;
    public final StartPresenter presenter = new StartPresenter();

    public DaggerScreenComponent(AppComponent component) {
        this.component = component;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StartScreenActivity activity) {
        // the start screen has no injected fields
    }

    @Override
    public StartPresenter getPresenter() {
        return presenter;
    }

    public static final class Builder {

        /**
         * Null until setComponent runs; build checks it before making the component.
         */
        public AppComponent component;

        public Builder setComponent(AppComponent component) {
            this.component = component;
            return this;
        }

        public ScreenComponent build() {
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScreenComponent(component);
        }
    }
}
