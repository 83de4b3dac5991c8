/*
 * Per-activity Dagger component that injects RetiredHistoricCreditDetailFragment and exposes the
 * payment history adapter and presenter. It builds on AppComponent with the context and API
 * modules.
 */
package unnamed;

import com.branovio.expedienteunico.fragments.RetiredHistoricCreditDetailFragment;

import dagger.Component;

/** Graph of the older payment history of a credit (RetiredHistoricCreditDetailFragment). */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ContextModule.class, ApiModule.class})
public interface HistoricCreditsComponent {

    void inject(RetiredHistoricCreditDetailFragment fragment);

    HistoricCreditsAdapter historicCreditsAdapter();

    HistoricCreditsPresenter historicCreditsPresenter();
}
