/*
 * Static helpers that call NetworkModule's provide methods by hand. Logging, auth, connection pool
 * and SSL factory go into the client, the client goes into Retrofit, and Retrofit goes into the
 * API.
 */
package unnamed;

/**
 * Builds the app's service interfaces the way the app graph does (NetworkModule's client and
 * Retrofit), for the screen components that are written out by hand.
 */
public final class PatientRecordServices {

    private PatientRecordServices() {
    }

    public static retrofit2.Retrofit retrofit(NetworkModule module) {
        // Nothing here caches the result; each call runs the whole chain again.
        return module.provideRetrofit(module.provideOkHttpClient(module.provideLoggingInterceptor(), module.provideAuthInterceptor(),
                module.provideConnectionPool(), module.provideSslSocketFactory()));
    }

    public static PatientRecordApi patientRecordApi(NetworkModule module) {
        // Builds a fresh Retrofit through retrofit() for each API it returns.
        return module.providePatientRecordApi(retrofit(module));
    }
}
