/*
 * Builds the change-password injector. Its Builder must be given a non-null ActivityComponent
 * before build. The resulting component hands out a new Router from each createRouter call, and it
 * keeps no reference to the module it was built from.
 */
package unnamed;

import com.branovio.expedienteunico.activities.ChangePasswordActivity;

import dagger.internal.Preconditions;

public final class ChangePasswordComponent implements ChangePasswordInjector {
    public final ChangePasswordComponent self = this;

    public ChangePasswordComponent(ActivityComponent module) {
    }

    /**
     * The Marker argument is ignored and only tells this constructor apart from the public one;
     * build always passes null for it.
     */
    public ChangePasswordComponent(ActivityComponent module, ChangePasswordComponent.Marker marker) {
        this(module);
    }

    public static ChangePasswordComponent.Builder builder() {
        return new ChangePasswordComponent.Builder(null);
    }

    @Override
    public Router createRouter() {
        // Nothing is cached, so every call yields a separate Router instance.
        return new Router();
    }

    @Override
    public void inject(ChangePasswordActivity activity) {

    }

    public static final class Builder {
        public ActivityComponent module;

        public Builder(ChangePasswordComponent.Marker marker) {
            this();
        }

        private Builder() {
        }

        public ChangePasswordComponent.Builder activityComponent(ActivityComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws if activityComponent was never called. activityComponent itself rejects null.
         */
        public ChangePasswordInjector build() {
            // Throws when activityComponent was never called on this builder.
            Preconditions.checkBuilderRequirement(module, ActivityComponent.class);
            return new ChangePasswordComponent(module, null);
        }
    }

    private static final class Marker {
        private Marker() {
        }
    }
}
