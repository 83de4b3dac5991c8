package unnamed;

import com.branovio.expedienteunico.activities.CytologyListActivity;

import dagger.internal.Preconditions;

/**
 * Component of the cytology list, written out like the generated ones: the presenter is built
 * once, over the cytology service of NetworkModule.
 */
public final class CytologyListComponent implements CytologyListInjector {

    public final NetworkModule networkModule;
    public CytologyListPresenter presenter;

    public CytologyListComponent(AppModule appModule, NetworkModule networkModule,
                                 ActivityComponent activityComponent) {
        this.networkModule = networkModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CytologyListActivity activity) {
    }

    @Override
    public CytologyListPresenter getLifecycleCallback() {
        if (presenter == null) {
            presenter = new CytologyListPresenter(PatientRecordServices.patientRecordApi(networkModule));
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

        public CytologyListInjector build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new CytologyListComponent(appModule, networkModule, activityComponent);
        }
    }
}
