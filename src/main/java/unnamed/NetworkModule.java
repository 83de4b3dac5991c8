package unnamed;

import com.branovio.expedienteunico.general_classes.ActivityManager;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;
import com.google.gson.Gson;

import javax.net.ssl.SSLSocketFactory;

import dagger.Module;
import dagger.Provides;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The HTTP side of the app: one client for all services, whose requests carry the header of the
 * scheme their URL's context root belongs to, and the service interfaces built on it.
 */
@Module
public class NetworkModule {

    /** Scheme, host and port of the services, from the native library. */
    public static String baseUrl() {
        ActivityManager manager = ServiceEndpoints.activityManager;
        String scheme = manager.getHttpsDebug() ? manager.getHttps() : manager.getHttp();
        int port = manager.getHttpsDebug() ? manager.getHttpsPort() : manager.getHttpPort();
        return scheme + "://" + manager.getServerHostDebug() + ":" + port + "/";
    }

    @Provides
    public HttpLoggingInterceptor provideApiService() {
        return ApiClientFactory.createLogInterceptor();
    }

    @Provides
    public AuthInterceptor provideAuthInterceptor() {
        return ApiClientFactory.createCookieJar();
    }

    @Provides
    public ConnectionPool provideService() {
        return ApiClientFactory.createConnectionPool();
    }

    @Provides
    public SSLSocketFactory providePreferences() {
        return ApiClientFactory.createSslSocketFactory();
    }

    @Provides
    public OkHttpClient provideLogger2(HttpLoggingInterceptor apiService, AuthInterceptor authInterceptor,
                                       ConnectionPool service, SSLSocketFactory preferences) {
        return ApiClientFactory.configureBuilder(apiService, authInterceptor, service, preferences, false, null, null)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    ServicesSourceSchema schema = ServiceEndpoints.resolveSourceSchema(request.url().toString());
                    if (schema == null) {
                        return chain.proceed(request);
                    }
                    CredentialPair credentials = ApiClientFactory.buildCredentials(schema);
                    if (credentials.getKey().isEmpty()) {
                        return chain.proceed(request);
                    }
                    return chain.proceed(request.newBuilder().header(credentials.getKey(), credentials.getValue()).build());
                })
                .build();
    }

    @Provides
    public Gson provideRepository() {
        return ApiClientFactory.createDateFormat();
    }

    @Provides
    public Retrofit provideApi(OkHttpClient client) {
        return ApiClientFactory.createService(client, baseUrl());
    }

    // service providers
    @Provides
    public NotificationApi provideNotificationApi(Retrofit api) {
        return api.create(NotificationApi.class);
    }

    @Provides
    public PensionApi providePensionApi(Retrofit api) {
        return api.create(PensionApi.class);
    }

    @Provides
    public PensionRetiredModel providePensionRetiredModel(Retrofit api) {
        return api.create(PensionRetiredModel.class);
    }

    @Provides
    public PaymentAndDeductionApi providePaymentAndDeductionApi(Retrofit api) {
        return api.create(PaymentAndDeductionApi.class);
    }

    @Provides
    public PersonalInformationMenuRepository providePersonalInformationMenuRepository(Retrofit api) {
        return api.create(PersonalInformationMenuRepository.class);
    }

    @Provides
    public RegisterValidationService provideRegisterValidationService(Retrofit api) {
        return api.create(RegisterValidationService.class);
    }

    @Provides
    public ClinicalHistoryService provideClinicalHistoryService(Retrofit api) {
        return api.create(ClinicalHistoryService.class);
    }

    @Provides
    public RiskConditionsApi provideRiskConditionsApi(Retrofit api) {
        return api.create(RiskConditionsApi.class);
    }

    @Provides
    public ReferencesGateway provideReferencesGateway(Retrofit api) {
        return api.create(ReferencesGateway.class);
    }

    @Provides
    public VaccineListGateway provideVaccineListGateway(Retrofit api) {
        return api.create(VaccineListGateway.class);
    }

    @Provides
    public PatientRecordApi providePatientRecordApi(Retrofit api) {
        return api.create(PatientRecordApi.class);
    }

    @Provides
    public PrescriptionService providePrescriptionService(Retrofit api) {
        return api.create(PrescriptionService.class);
    }

    @Provides
    public Presenter providePresenter(Retrofit api) {
        return api.create(Presenter.class);
    }

    @Provides
    public DispatchedMedicineModel provideDispatchedMedicineModel(Retrofit api) {
        return api.create(DispatchedMedicineModel.class);
    }

    @Provides
    public VitalSignApi provideVitalSignApi(Retrofit api) {
        return api.create(VitalSignApi.class);
    }

    @Provides
    public AppointmentApi provideAppointmentApi(Retrofit api) {
        return api.create(AppointmentApi.class);
    }

    @Provides
    public ApiRepository provideApiRepository(Retrofit api) {
        return api.create(ApiRepository.class);
    }

    @Provides
    public MedicalRecordApi provideMedicalRecordApi(Retrofit api) {
        return api.create(MedicalRecordApi.class);
    }
}
