package unnamed;

import javax.net.ssl.SSLSocketFactory;

import dagger.internal.Factory;

/** Provides the TLS socket factory of {@link NetworkModule}. */
public final class LoggerModule_SecuredSharedPreferencesFactory implements Factory<SSLSocketFactory> {

    public final NetworkModule module;

    public LoggerModule_SecuredSharedPreferencesFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public SSLSocketFactory get() {
        return module.provideSslSocketFactory();
    }

    public static LoggerModule_SecuredSharedPreferencesFactory create(NetworkModule module) {
        return new LoggerModule_SecuredSharedPreferencesFactory(module);
    }
}
