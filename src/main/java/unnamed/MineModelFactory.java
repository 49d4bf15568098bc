/*
 * Builds MineModel objects for Dagger: get() constructs one from the repository manager provider,
 * then passes the new model to MineModelMembersInjector, which sets its Gson and Application from
 * the other two providers.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MineModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MineModelFactory implements Factory<MineModel> {
    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public MineModelFactory(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the three providers; none is queried until get() runs.
     */
    public static MineModelFactory create(Provider<IRepositoryManager> dataManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
    }

    public static MineModel newInstance(IRepositoryManager dataManager) {
        return new MineModel(dataManager);
    }

    @Override
    public MineModel get() {
        MineModel instance = newInstance(dataManagerProvider.get());
        // Injection follows construction, so the MineModel constructor cannot use Gson or
        // Application; each get() call queries every provider again and returns a new model.
        MineModelMembersInjector.injectMGson(instance, gsonProvider.get());
        MineModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
