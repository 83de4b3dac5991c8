/*
 * Holds the ChartAdapter passed in by its caller and provides it as a nullable binding. A graph
 * built with the no-argument constructor therefore still builds and injects null.
 */
package unnamed;

import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

/**
 * Module of the older health sign chart screen: its pager, made by the screen on its child
 * fragment manager. A chart page builds the same graph without it (no pager then).
 */
@Module
public class ChartModule {

    public final ChartAdapter adapter;

    public ChartModule() {
        // Passing null works only because the provider is marked @Nullable; without it Dagger
        // would reject the null binding.
        this(null);
    }

    public ChartModule(ChartAdapter adapter) {
        this.adapter = adapter;
    }

    @Provides
    @Nullable
    public ChartAdapter provideAdapter() {
        return adapter;
    }
}
