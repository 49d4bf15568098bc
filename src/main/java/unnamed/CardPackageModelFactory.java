/*
 * Builds CardPackageModel objects for Dagger: get() constructs one from the repository manager
 * provider, then passes the new model to CardPackageModelMembersInjector, which sets its Gson and
 * Application from the other two providers.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CardPackageModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardPackageModelFactory implements Factory<CardPackageModel> {
    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public CardPackageModelFactory(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only stores the three providers; nothing is fetched from them until
     * get() runs.
     */
    public static CardPackageModelFactory create(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CardPackageModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
    }

    public static CardPackageModel newInstance(IRepositoryManager dataManager) {
        return new CardPackageModel(dataManager);
    }

    @Override
    public CardPackageModel get() {
        CardPackageModel instance = newInstance(dataManagerProvider.get());
        // Field injection comes after construction, so the CardPackageModel constructor cannot use
        // Gson or Application; each get() call asks every provider again and returns a new model.
        CardPackageModelMembersInjector.injectMGson(instance, gsonProvider.get());
        CardPackageModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
