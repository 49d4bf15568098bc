/*
 * Dagger members injector that sets a BaseWebModel's mGson and mApplication fields from two
 * providers, taking one value from each provider on every injectMembers call. The static inject
 * methods each set a single field and can be called without an injector instance.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.BaseWebModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseWebModelInjector implements MembersInjector<BaseWebModel> {
    public final Provider<Gson> mGsonProvider;
    public final Provider<Application> mApplicationProvider;

    public BaseWebModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BaseWebModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BaseWebModelInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BaseWebModel instance) {
        // Both providers are asked again on each call, so an unscoped binding can give each
        // injected instance its own Gson.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BaseWebModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BaseWebModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
