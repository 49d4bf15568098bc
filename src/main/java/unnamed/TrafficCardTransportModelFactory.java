package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.TrafficCardTransportModel;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrafficCardTransportModelFactory implements Factory<TrafficCardTransportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TrafficCardTransportModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrafficCardTransportModel get() {
    TrafficCardTransportModel instance = new TrafficCardTransportModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static TrafficCardTransportModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TrafficCardTransportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
