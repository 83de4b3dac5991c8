/*
 * Dagger component with singleton scope that takes bindings from ActivityComponent, AppModule and
 * NetworkModule, injects BarcodeReaderActivity, and opens AppSubcomponent.
 */
package unnamed;

import com.branovio.expedienteunico.activities.BarcodeReaderActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(dependencies = {ActivityComponent.class}, modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    void injectBarcodeReaderActivity(BarcodeReaderActivity barcodeReaderActivity);

    AppSubcomponent subcomponent();
}
