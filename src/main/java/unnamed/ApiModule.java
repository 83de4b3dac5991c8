/*
 * Dagger module that provides every Retrofit 1 service of the older screens. Each provider builds
 * a new RestAdapter aimed at NetworkModule's base URL, which parses with ApiClientFactory's Gson
 * and sends through SchemeHeaderClient. That client finds the services source schema for each
 * request's URL and adds that schema's credential header before a UrlConnectionClient sends it.
 * The providers are unscoped, so each injection creates a new adapter and service.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;
import com.branovio.expedienteunico.services.AppointmentService;
import com.branovio.expedienteunico.services.BearerService;
import com.branovio.expedienteunico.services.CovidClassificationService;
import com.branovio.expedienteunico.services.DiagnosticService;
import com.branovio.expedienteunico.services.HealthRecordService;
import com.branovio.expedienteunico.services.PensionService;
import com.branovio.expedienteunico.services.PrescriptionService;
import com.branovio.expedienteunico.services.SurgeryService;
import com.branovio.expedienteunico.services.UserInfoService;
import com.branovio.expedienteunico.services.UserService;
import com.branovio.expedienteunico.services.VaccinationService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.client.UrlConnectionClient;
import retrofit.converter.GsonConverter;

/**
 * Module of the older screens' components: the Retrofit 1 services (services/*). They reach the
 * same host as the app's other services, and each request carries the header of the scheme its
 * URL's context root belongs to, as NetworkModule does for the newer services.
 */
@Module
public class ApiModule {

    public ApiModule() {
    }

    /** The adapter all services of this module are built on. */
    public RestAdapter restAdapter() {
        // Every provider calls this, so changing the endpoint, client or converter here changes
        // all the services at once.
        return new RestAdapter.Builder()
                .setEndpoint(NetworkModule.baseUrl())
                .setClient(new SchemeHeaderClient(new UrlConnectionClient()))
                .setConverter(new GsonConverter(ApiClientFactory.createGson()))
                .build();
    }

    @Provides
    public AppointmentService provideAppointmentService() {
        return restAdapter().create(AppointmentService.class);
    }

    @Provides
    public BearerService provideBearerService() {
        return restAdapter().create(BearerService.class);
    }

    @Provides
    public CovidClassificationService provideCovidClassificationService() {
        return restAdapter().create(CovidClassificationService.class);
    }

    @Provides
    public DiagnosticService provideDiagnosticService() {
        return restAdapter().create(DiagnosticService.class);
    }

    @Provides
    public HealthRecordService provideHealthRecordService() {
        return restAdapter().create(HealthRecordService.class);
    }

    @Provides
    public PensionService providePensionService() {
        return restAdapter().create(PensionService.class);
    }

    @Provides
    public PrescriptionService providePrescriptionService() {
        return restAdapter().create(PrescriptionService.class);
    }

    @Provides
    public SurgeryService provideSurgeryService() {
        return restAdapter().create(SurgeryService.class);
    }

    @Provides
    public UserInfoService provideUserInfoService() {
        return restAdapter().create(UserInfoService.class);
    }

    @Provides
    public UserService provideUserService() {
        return restAdapter().create(UserService.class);
    }

    @Provides
    public VaccinationService provideVaccinationService() {
        return restAdapter().create(VaccinationService.class);
    }

    /** Adds the scheme's credentials header to each request, chosen from the request's URL. */
    public static class SchemeHeaderClient implements Client {

        /**
         * The client that actually sends the request; this class only rewrites the headers.
         */
        public final Client delegate;

        public SchemeHeaderClient(Client delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response execute(Request request) throws IOException {
            // A URL for which no schema resolves (null) is sent unchanged.
            ServicesSourceSchema schema = ServiceEndpoints.resolveSourceSchema(request.getUrl());
            if (schema == null) {
                return delegate.execute(request);
            }
            CredentialPair credentials = ApiClientFactory.buildCredentials(schema);
            // An empty key also sends the request unchanged, so no header with an empty name is
            // ever added.
            if (credentials.getKey().isEmpty()) {
                return delegate.execute(request);
            }
            // The header list is copied so the incoming request is left as it is; existing headers
            // are kept and the credential header is appended last.
            List<Header> headers = new ArrayList<>(request.getHeaders());
            headers.add(new Header(credentials.getKey(), credentials.getValue()));
            // The method, URL and body are carried over unchanged, so only the headers differ from
            // the original request.
            return delegate.execute(new Request(request.getMethod(), request.getUrl(), headers, request.getBody()));
        }
    }
}
