package unnamed;

import okhttp3.OkHttpClient;

/**
 * Hook for app-wide OkHttp settings applied to every client the framework builds. The app
 * registers no upload/download progress listeners, so nothing is added to the builder.
 */
public final class OkHttpConfigurator {
    private static final OkHttpConfigurator INSTANCE = new OkHttpConfigurator();

    private OkHttpConfigurator() {
    }

    public static OkHttpConfigurator getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
