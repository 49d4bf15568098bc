/*
 * Builds HomeRecommendModel objects for Dagger: get() constructs one from the repository manager
 * provider, then passes the new model to HomeRecommendModelMembersInjector, which sets its Gson
 * and Application from the other two providers.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeRecommendModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeRecommendModelFactory implements Factory<HomeRecommendModel> {
    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public HomeRecommendModelFactory(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only stores the three providers; none is queried until get() runs.
     */
    public static HomeRecommendModelFactory create(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeRecommendModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
    }

    public static HomeRecommendModel newInstance(IRepositoryManager dataManager) {
        return new HomeRecommendModel(dataManager);
    }

    @Override
    public HomeRecommendModel get() {
        HomeRecommendModel instance = newInstance(dataManagerProvider.get());
        // Field injection happens after construction, so the HomeRecommendModel constructor cannot
        // rely on Gson or Application; every get() call queries each provider again and returns a
        // new model.
        HomeRecommendModelMembersInjector.injectMGson(instance, gsonProvider.get());
        HomeRecommendModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
