/*
 * Dagger-style factory that builds an AddressSearchModel from a repository manager, then fills its
 * Gson and Application fields from separate providers. Each get() call asks all three providers
 * again and returns a new model. The static create only wraps the constructor.
 */
package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.mvp.model.AddressSearchModel;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressSearchModelFactory implements Factory<AddressSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddressSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddressSearchModel get() {
    // The repository manager goes in through the constructor, but the other two values are set on
    // fields afterwards, so the model's constructor cannot rely on mGson or mApplication.
    AddressSearchModel instance = new AddressSearchModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static AddressSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddressSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
