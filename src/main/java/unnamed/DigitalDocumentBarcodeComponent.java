/*
 * Declares the Dagger component for the barcode screen, which depends on ActivityComponent and
 * uses AppModule and NetworkModule; its Builder takes each of these before build().
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the digital document barcode screen. Dagger generates the implementation, DaggerDigitalDocumentBarcodeComponent; builder() hands out its
 * builder, under the name the screen calls.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface DigitalDocumentBarcodeComponent extends DigitalDocumentBarcodeScope {

    static Builder builder() {
        return DaggerDigitalDocumentBarcodeComponent.builder();
    }

    @Component.Builder
    interface Builder {

        /**
         * Required before build(), since the component depends on it; Dagger's generated builder
         * rejects a missing component dependency, while the modules can be left for it to create.
         */
        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        DigitalDocumentBarcodeComponent build();
    }
}
