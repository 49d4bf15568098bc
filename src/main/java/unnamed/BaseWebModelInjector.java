package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.BaseWebModel;

/**
 * Writes BaseWebModel fields directly, so mGson and mApplication must be visible from this
 * package.
 */
public final class BaseWebModelInjector implements MembersInjector<BaseWebModel> {
    public final InstanceProvider<Gson> mGsonProvider;
    public final InstanceProvider<Application> mApplicationProvider;

    public BaseWebModelInjector(InstanceProvider<Gson> mGsonProvider, InstanceProvider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BaseWebModel> create(InstanceProvider<Gson> mGsonProvider, InstanceProvider<Application> mApplicationProvider) {
        return new BaseWebModelInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BaseWebModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The static setters allow injection without building an injector.
     */
    public static void injectMGson(BaseWebModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BaseWebModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
