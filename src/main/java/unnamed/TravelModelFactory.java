package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelModel;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new TravelModel on every get(). No instance is kept.
 */
public final class TravelModelFactory implements Factory<TravelModel> {
    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public TravelModelFactory(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static TravelModelFactory create(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TravelModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs the model with the data manager only; Gson and Application stay uninjected.
     */
    public static TravelModel newInstance(IRepositoryManager dataManager) {
        return new TravelModel(dataManager);
    }

    @Override
    public TravelModel get() {
        // Gson and Application are injected after construction, so they are not available inside
        // the constructor.
        TravelModel instance = newInstance(dataManagerProvider.get());
        TravelModelMembersInjector.injectMGson(instance, gsonProvider.get());
        TravelModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
