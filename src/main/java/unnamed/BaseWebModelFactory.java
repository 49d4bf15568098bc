/*
 * Builds BaseWebModel instances for Dagger. get() constructs the model with the repository manager
 * from the first provider, then sets its Gson and Application members through
 * BaseWebModel_MembersInjector. Member injection has to come after construction because it writes
 * into the instance that newInstance returns. Each get() call asks all three providers again and
 * returns a newly constructed model, so this factory itself caches nothing.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.BaseWebModel;
import com.fenvedor.hzd.mvp.model.BaseWebModel_MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BaseWebModelFactory implements Factory<BaseWebModel> {
    public final Provider<IRepositoryManager> presenterProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public BaseWebModelFactory(Provider<IRepositoryManager> presenterProvider,
                               Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.presenterProvider = presenterProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static BaseWebModelFactory create(Provider<IRepositoryManager>
                                                     presenterProvider, Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider) {
        return new BaseWebModelFactory(presenterProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only runs the constructor, so the Gson and Application members stay unset unless the caller
     * injects them afterwards, as get() does.
     */
    public static BaseWebModel newInstance(IRepositoryManager presenterAPIService) {
        return new BaseWebModel(presenterAPIService);
    }

    @Override
    public BaseWebModel get() {
        BaseWebModel instance = newInstance(presenterProvider.get());
        BaseWebModel_MembersInjector.injectMGson(instance, gsonProvider.get());
        BaseWebModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
