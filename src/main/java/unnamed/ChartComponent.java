/*
 * Dagger component scoped @PerActivity that depends on AppComponent and combines ContextModule,
 * ApiModule and ChartModule. The same interface injects the container fragment and each page.
 * providePresenter and chartPresenter both expose the one ChartPresenter binding.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.branovio.expedienteunico.fragments.ChartContainerFragment;
import com.branovio.expedienteunico.fragments.ChartFragment;

import dagger.Component;

/** Graph of the older health sign chart screen (ChartContainerFragment) and of its pages (ChartFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class, ChartModule.class})
public interface ChartComponent {

    void inject(ChartContainerFragment fragment);

    void inject(ChartFragment fragment);

    /** The screen's pager (null in a page's graph). */
    @Nullable
    ChartAdapter provideAdapter();

    ChartPresenter providePresenter();

    ChartPresenter chartPresenter();
}
