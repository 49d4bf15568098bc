/*
 * Dagger factory that builds Gson by passing the Application and a GsonConfigurator to
 * AppModuleConfig.createGson. get resolves both providers on every call and delegates to the
 * static provideGson. provideGson throws NullPointerException through checkNotNull if createGson
 * returns null, and create builds the factory from its two providers.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonFactory implements Factory<Gson> {

    public final Provider<Application> applicationProvider;

    public final Provider<AppModuleConfig.GsonConfigurator> configProvider;

    public GsonFactory(Provider<Application> instanceProvider,
                       Provider<AppModuleConfig.GsonConfigurator> instanceProvider2) {
        this.applicationProvider = instanceProvider;
        this.configProvider = instanceProvider2;
    }

    @Override
    public Gson get() {
        return provideGson(this.applicationProvider.get(), this.configProvider.get());
    }

    public static GsonFactory create(Provider<Application> instanceProvider,
                                     Provider<AppModuleConfig.GsonConfigurator> instanceProvider2) {
        return new GsonFactory(instanceProvider, instanceProvider2);
    }

    public static Gson provideGson(Application application, AppModuleConfig.GsonConfigurator gsonConfigurator) {
        return Preconditions.checkNotNull(AppModuleConfig.createGson(application, gsonConfigurator),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
