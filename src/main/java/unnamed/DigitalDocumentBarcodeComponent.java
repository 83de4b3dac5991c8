package unnamed;

import com.branovio.expedienteunico.activities.DigitalDocumentBarcodeActivity;

import dagger.internal.Preconditions;

/**
 * Component of the digital document barcode screen, written out like the generated ones: the
 * presenter is built once, over the MedicalRecordApi of NetworkModule.
 */
public final class DigitalDocumentBarcodeComponent implements DigitalDocumentBarcodeScope {

    public final NetworkModule networkModule;
    public BarcodePresenter presenter;

    public DigitalDocumentBarcodeComponent(AppModule appModule, NetworkModule networkModule,
                                           ActivityComponent activityComponent) {
        this.networkModule = networkModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DigitalDocumentBarcodeActivity activity) {
    }

    @Override
    public BarcodePresenter getPresenter() {
        if (presenter == null) {
            presenter = new BarcodePresenter(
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

        public DigitalDocumentBarcodeScope build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new DigitalDocumentBarcodeComponent(appModule, networkModule, activityComponent);
        }
    }
}
