package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.AddressSearchAssociatedWordsModel;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressSearchAssociatedWordsModelFactory implements Factory<AddressSearchAssociatedWordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddressSearchAssociatedWordsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddressSearchAssociatedWordsModel get() {
    AddressSearchAssociatedWordsModel instance = new AddressSearchAssociatedWordsModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static AddressSearchAssociatedWordsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddressSearchAssociatedWordsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
