/*
 * Builds FoodSearchModel instances for Dagger. get() constructs the model with the repository
 * manager from the first provider, then sets its Gson and Application members through
 * FoodSearchModel_MembersInjector. Member injection has to follow construction because it writes
 * into the instance that newInstance returns. Each get() call asks all three providers again and
 * returns a newly constructed model, so this factory caches nothing.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.FoodSearchModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FoodSearchModelFactory implements Factory<FoodSearchModel> {
    public final Provider<IRepositoryManager> presenterProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public FoodSearchModelFactory(Provider<IRepositoryManager> presenterProvider,
                                  Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.presenterProvider = presenterProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FoodSearchModelFactory create(Provider<IRepositoryManager>
                                                        presenterProvider, Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        return new FoodSearchModelFactory(presenterProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only runs the constructor; the Gson and Application members stay unset unless injected
     * afterwards, as get() does.
     */
    public static FoodSearchModel newInstance(IRepositoryManager presenterAPIService) {
        return new FoodSearchModel(presenterAPIService);
    }

    @Override
    public FoodSearchModel get() {
        FoodSearchModel instance = newInstance(presenterProvider.get());
        FoodSearchModel_MembersInjector.injectMGson(instance, gsonProvider.get());
        FoodSearchModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
