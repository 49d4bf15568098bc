package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.HomeSearchAssociatedWordsModel;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeSearchAssociatedWordsModelFactory implements Factory<HomeSearchAssociatedWordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HomeSearchAssociatedWordsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeSearchAssociatedWordsModel get() {
    HomeSearchAssociatedWordsModel instance = new HomeSearchAssociatedWordsModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static HomeSearchAssociatedWordsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeSearchAssociatedWordsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
