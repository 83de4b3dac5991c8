/*
 * Scoped per activity and built on ActivityComponent with the app and network modules; the inject
 * and presenter calls come from BarcodeReaderInjector.
 */
package unnamed;

import dagger.Component;

/**
 * Graph of the barcode reader. Dagger generates the implementation, DaggerBarcodeReaderComponent; builder() hands out its
 * builder, under the name the screen calls.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface BarcodeReaderComponent extends BarcodeReaderInjector {

    static Builder builder() {
        return DaggerBarcodeReaderComponent.builder();
    }

    @Component.Builder
    interface Builder {

        /**
         * build() fails unless this dependency is set; modules that need no constructor arguments
         * may be left out.
         */
        Builder activityComponent(ActivityComponent activityComponent);

        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        BarcodeReaderComponent build();
    }
}
