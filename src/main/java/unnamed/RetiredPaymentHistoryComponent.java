/*
 * Dagger singleton component that injects the retired payment history list activity and exposes
 * its subcomponent, using activity, app and network bindings.
 */
package unnamed;

import com.branovio.expedienteunico.activities.RetiredPaymentHistoryListActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface RetiredPaymentHistoryComponent {
    void inject(RetiredPaymentHistoryListActivity activity);

    RetiredPaymentHistorySubcomponent subcomponent();
}
