/*
 * Dagger-style factory for CouponBusLineModel. get() builds the model from the repository manager
 * through newInstance, then sets Gson and Application through the generated members injector. Each
 * call to get() pulls from all three providers and returns a new model.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CouponBusLineModel;
import com.fenvedor.hzd.mvp.model.CouponBusLineModel_MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CouponBusLineModelFactory
    implements Factory<CouponBusLineModel>
{

    public final Provider<IRepositoryManager> dataManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public CouponBusLineModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider1, Provider<Application> provider2)
    {
        dataManagerProvider = provider;
        gsonProvider = provider1;
        applicationProvider = provider2;
    }

    public static CouponBusLineModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider1, Provider<Application> provider2)
    {
        return new CouponBusLineModelFactory(provider, provider1, provider2);
    }

    /**
     * Builds only the bare model, so a caller using this directly gets no Gson or Application
     * injected.
     */
    public static CouponBusLineModel newInstance(IRepositoryManager retrofitserviceprovider)
    {
        return new CouponBusLineModel(retrofitserviceprovider);
    }

    @Override
    public CouponBusLineModel get()
    {
        CouponBusLineModel couponbuslinemodel = newInstance(dataManagerProvider.get());
        // Member injection runs after construction, so these fields are still unset while the
        // model's constructor runs.
        CouponBusLineModel_MembersInjector.injectMGson(couponbuslinemodel, gsonProvider.get());
        CouponBusLineModel_MembersInjector.injectMApplication(couponbuslinemodel, applicationProvider.get());
        return couponbuslinemodel;
    }
}
