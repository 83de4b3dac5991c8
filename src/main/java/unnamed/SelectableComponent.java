/*
 * Builds the selectable-list injector. Its Builder must be given a non-null ActivityComponent
 * before build. The component returns a new SelectablePresenter from each createPresenter call and
 * keeps no reference to the module.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableForeignTypeListActivity;

import dagger.internal.Preconditions;

public final class SelectableComponent implements SelectableInjector {
    public final SelectableComponent self = this;

    public SelectableComponent(ActivityComponent module) {
    }

    /**
     * The Marker argument is ignored and only tells this constructor apart; builder and build both
     * pass null for it.
     */
    public SelectableComponent(ActivityComponent module, SelectableComponent.Marker marker) {
        this(module);
    }

    public static SelectableComponent.Builder builder() {
        return new SelectableComponent.Builder(null);
    }

    @Override
    public SelectablePresenter createPresenter() {
        return new SelectablePresenter();
    }

    @Override
    public void inject(SelectableForeignTypeListActivity activity) {

    }

    public static final class Builder {
        public ActivityComponent module;

        public Builder(SelectableComponent.Marker marker) {
            this();
        }

        private Builder() {
        }

        public SelectableComponent.Builder activityComponent(ActivityComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SelectableInjector build() {
            // Throws when activityComponent was never called on this builder.
            Preconditions.checkBuilderRequirement(module, ActivityComponent.class);
            return new SelectableComponent(module, null);
        }
    }

    private static final class Marker {
        private Marker() {
        }
    }
}
