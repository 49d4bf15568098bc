/*
 * Builds TravelSearchModel objects for dagger injection. The repository manager goes into the
 * constructor, and Gson and the Application are then set on the new object through
 * TravelSearchModelMembersInjector. Each get() call pulls values from all three providers, so
 * whether they are shared depends on those providers.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelSearchModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TravelSearchModelFactory implements Factory<TravelSearchModel> {
    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public TravelSearchModelFactory(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TravelSearchModel get() {
        // Member injection needs an existing object, so construction must come before the two
        // inject calls.
        TravelSearchModel instance = newInstance(dataManagerProvider.get());
        TravelSearchModelMembersInjector.injectMGson(instance, gsonProvider.get());
        TravelSearchModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that builds the factory from its three providers.
     */
    public static TravelSearchModelFactory create(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TravelSearchModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Performs only the constructor step; callers using it directly must inject Gson and the
     * Application themselves.
     */
    public static TravelSearchModel newInstance(IRepositoryManager dataManager) {
        return new TravelSearchModel(dataManager);
    }
}
