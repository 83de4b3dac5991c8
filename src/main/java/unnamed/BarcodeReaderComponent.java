package unnamed;

import com.branovio.expedienteunico.activities.BarcodeReaderActivity;

import dagger.internal.Preconditions;

/**
 * Component of the barcode reader, written out like the generated ones: the presenter is built
 * once, over the MedicalRecordApi of NetworkModule.
 */
public final class BarcodeReaderComponent implements BarcodeReaderInjector {

    public final NetworkModule networkModule;
    public BarcodeReaderPresenter presenter;

    public BarcodeReaderComponent(AppModule appModule, NetworkModule networkModule,
                                  ActivityComponent activityComponent) {
        this.networkModule = networkModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BarcodeReaderActivity activity) {
    }

    @Override
    public BarcodeReaderPresenter getLifecycleCallback() {
        if (presenter == null) {
            presenter = new BarcodeReaderPresenter(
                    networkModule.provideMedicalRecordApi(PatientRecordServices.retrofit(networkModule)));
        }
        return presenter;
    }

    public static final class Builder {
        public ActivityComponent activityComponent;
        public AppModule appModule;
        public NetworkModule networkModule;

        private Builder() {
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public BarcodeReaderInjector build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new BarcodeReaderComponent(appModule, networkModule, activityComponent);
        }
    }
}
