package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.ChooseCityModel;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChooseCityModelFactory implements Factory<ChooseCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ChooseCityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseCityModel get() {
    ChooseCityModel instance = new ChooseCityModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static ChooseCityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChooseCityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
