package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.AddressSearchDefaultModel;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new model on each get() call, drawing fresh values from all three providers.
 */
public final class AddressSearchDefaultModelFactory
    implements Factory<AddressSearchDefaultModel>
{

    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public AddressSearchDefaultModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider1, Provider<Application> provider2)
    {
        dataManagerProvider = provider;
        gsonProvider = provider1;
        applicationProvider = provider2;
    }

    public static AddressSearchDefaultModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider1, Provider<Application> provider2)
    {
        return new AddressSearchDefaultModelFactory(provider, provider1, provider2);
    }

    /**
     * Constructor injection only; the Gson and Application fields stay unset until the injector
     * calls in get().
     */
    public static AddressSearchDefaultModel newInstance(IRepositoryManager retrofitserviceprovider)
    {
        return new AddressSearchDefaultModel(retrofitserviceprovider);
    }

    @Override
    public AddressSearchDefaultModel get()
    {
        // Member injection runs after construction, so the constructor must not rely on the Gson
        // or Application fields.
        AddressSearchDefaultModel addresssearchdefaultmodel = newInstance(dataManagerProvider.get());
        AddressSearchModelInjector.injectMGson(addresssearchdefaultmodel, gsonProvider.get());
        AddressSearchModelInjector.injectMApplication(addresssearchdefaultmodel, applicationProvider.get());
        return addresssearchdefaultmodel;
    }
}
