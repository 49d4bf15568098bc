package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.BlueToothDeviceListModel;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlueToothDeviceListModelFactory implements Factory<BlueToothDeviceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlueToothDeviceListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlueToothDeviceListModel get() {
    BlueToothDeviceListModel instance = new BlueToothDeviceListModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static BlueToothDeviceListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlueToothDeviceListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
