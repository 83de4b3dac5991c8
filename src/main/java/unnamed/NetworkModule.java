/*
 * A Dagger module that wires the app's HTTP stack. ApiClientFactory builds the logging and auth
 * interceptors, the connection pool and the TLS socket factory, and configureBuilder combines
 * them. One extra interceptor then adds a credentials header chosen by the URL's scheme. A single
 * Retrofit on baseUrl() creates every service interface. No provider here carries a scope, so each
 * injection may build a new client and a new Retrofit.
 */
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
        // Reads the ActivityManager that ServiceEndpoints holds statically. It must be set before
        // the first call, or this throws.
        ActivityManager manager = ServiceEndpoints.activityManager;
        String scheme = manager.getHttpsDebug() ? manager.getHttps() : manager.getHttp();
        int port = manager.getHttpsDebug() ? manager.getHttpsPort() : manager.getHttpPort();
        // The trailing slash matters because Retrofit rejects a base URL that does not end in "/".
        return scheme + "://" + manager.getServerHostDebug() + ":" + port + "/";
    }

    @Provides
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        return ApiClientFactory.createLogInterceptor();
    }

    @Provides
    public AuthInterceptor provideAuthInterceptor() {
        return ApiClientFactory.createAuthInterceptor();
    }

    @Provides
    public ConnectionPool provideConnectionPool() {
        return ApiClientFactory.createConnectionPool();
    }

    @Provides
    public SSLSocketFactory provideSslSocketFactory() {
        return ApiClientFactory.createSslSocketFactory();
    }

    @Provides
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor,
                                            ConnectionPool connectionPool, SSLSocketFactory sslSocketFactory) {
        // Added after the interceptors configureBuilder already installed, so it runs after them
        // and sees the request as they leave it.
        return ApiClientFactory.configureBuilder(loggingInterceptor, authInterceptor, connectionPool, sslSocketFactory, false, null, null)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Chooses the scheme from the full URL. A URL that belongs to no scheme gives
                    // null and is sent unchanged.
                    ServicesSourceSchema schema = ServiceEndpoints.resolveSourceSchema(request.url().toString());
                    if (schema == null) {
                        return chain.proceed(request);
                    }
                    // Credentials are built again for every request, so a change in what
                    // buildCredentials returns takes effect on the next call.
                    CredentialPair credentials = ApiClientFactory.buildCredentials(schema);
                    // An empty key means there is no header to add. OkHttp's header() would reject
                    // an empty name.
                    if (credentials.getKey().isEmpty()) {
                        return chain.proceed(request);
                    }
                    // header() replaces any value already set under that name instead of adding a
                    // second one.
                    return chain.proceed(request.newBuilder().header(credentials.getKey(), credentials.getValue()).build());
                })
                .build();
    }

    @Provides
    public Gson provideGson() {
        return ApiClientFactory.createGson();
    }

    @Provides
    public Retrofit provideRetrofit(OkHttpClient client) {
        // Every service provider below calls create on this Retrofit, which builds each
        // interface's implementation from its annotations.
        return ApiClientFactory.createService(client, baseUrl());
    }

    // service providers
    @Provides
    public NotificationApi provideNotificationApi(Retrofit retrofit) {
        // All the providers follow this pattern, so adding a service takes one more create() call
        // on the injected Retrofit.
        return retrofit.create(NotificationApi.class);
    }

    @Provides
    public PensionApi providePensionApi(Retrofit retrofit) {
        return retrofit.create(PensionApi.class);
    }

    @Provides
    public PensionRetiredModel providePensionRetiredModel(Retrofit retrofit) {
        return retrofit.create(PensionRetiredModel.class);
    }

    @Provides
    public PaymentAndDeductionApi providePaymentAndDeductionApi(Retrofit retrofit) {
        return retrofit.create(PaymentAndDeductionApi.class);
    }

    @Provides
    public PersonalInformationMenuRepository providePersonalInformationMenuRepository(Retrofit retrofit) {
        return retrofit.create(PersonalInformationMenuRepository.class);
    }

    @Provides
    public RegisterValidationService provideRegisterValidationService(Retrofit retrofit) {
        return retrofit.create(RegisterValidationService.class);
    }

    @Provides
    public ClinicalHistoryService provideClinicalHistoryService(Retrofit retrofit) {
        return retrofit.create(ClinicalHistoryService.class);
    }

    @Provides
    public RiskConditionsApi provideRiskConditionsApi(Retrofit retrofit) {
        return retrofit.create(RiskConditionsApi.class);
    }

    @Provides
    public ReferencesGateway provideReferencesGateway(Retrofit retrofit) {
        return retrofit.create(ReferencesGateway.class);
    }

    @Provides
    public VaccineListGateway provideVaccineListGateway(Retrofit retrofit) {
        return retrofit.create(VaccineListGateway.class);
    }

    @Provides
    public PatientRecordApi providePatientRecordApi(Retrofit retrofit) {
        return retrofit.create(PatientRecordApi.class);
    }

    @Provides
    public PrescriptionService providePrescriptionService(Retrofit retrofit) {
        return retrofit.create(PrescriptionService.class);
    }

    @Provides
    public Presenter providePresenter(Retrofit retrofit) {
        return retrofit.create(Presenter.class);
    }

    @Provides
    public DispatchedMedicineModel provideDispatchedMedicineModel(Retrofit retrofit) {
        return retrofit.create(DispatchedMedicineModel.class);
    }

    @Provides
    public VitalSignApi provideVitalSignApi(Retrofit retrofit) {
        return retrofit.create(VitalSignApi.class);
    }

    @Provides
    public AppointmentApi provideAppointmentApi(Retrofit retrofit) {
        return retrofit.create(AppointmentApi.class);
    }

    @Provides
    public ApiRepository provideApiRepository(Retrofit retrofit) {
        return retrofit.create(ApiRepository.class);
    }

    @Provides
    public MedicalRecordApi provideMedicalRecordApi(Retrofit retrofit) {
        return retrofit.create(MedicalRecordApi.class);
    }
}
