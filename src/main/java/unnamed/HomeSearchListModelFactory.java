/*
 * Dagger-style factory for HomeSearchListModel. newInstance constructs the model with the
 * repository manager, and get() then sets Gson and Application through
 * HomeSearchListModelInjector. Each get() asks every provider again and returns a new model, with
 * no caching.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeSearchListModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeSearchListModelFactory
    implements Factory<HomeSearchListModel>
{

    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public HomeSearchListModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider1, Provider<Application> provider2)
    {
        dataManagerProvider = provider;
        gsonProvider = provider1;
        applicationProvider = provider2;
    }

    public static HomeSearchListModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider1, Provider<Application> provider2)
    {
        return new HomeSearchListModelFactory(provider, provider1, provider2);
    }

    /**
     * Returns a model with only the repository manager set; Gson and Application stay unset unless
     * injected afterwards.
     */
    public static HomeSearchListModel newInstance(IRepositoryManager retrofitserviceprovider)
    {
        return new HomeSearchListModel(retrofitserviceprovider);
    }

    @Override
    public HomeSearchListModel get()
    {
        HomeSearchListModel homesearchlistmodel = newInstance(dataManagerProvider.get());
        // Injection follows construction, so the model's constructor cannot see these two values.
        HomeSearchListModelInjector.injectMGson(homesearchlistmodel, gsonProvider.get());
        HomeSearchListModelInjector.injectMApplication(homesearchlistmodel, applicationProvider.get());
        return homesearchlistmodel;
    }
}
