package unnamed;

import okhttp3.ConnectionPool;

import dagger.internal.Factory;

/** Provides the connection pool of {@link NetworkModule}. */
public final class LoggerModule_RetrofitFactory implements Factory<ConnectionPool> {

    public final NetworkModule module;

    public LoggerModule_RetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public ConnectionPool get() {
        return module.provideConnectionPool();
    }

    public static LoggerModule_RetrofitFactory create(NetworkModule module) {
        return new LoggerModule_RetrofitFactory(module);
    }
}
