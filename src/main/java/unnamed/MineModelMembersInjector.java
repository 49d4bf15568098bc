package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MineModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns fields directly, so mGson and mApplication must stay public on MineModel.
 */
public final class MineModelMembersInjector implements MembersInjector<MineModel> {
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public MineModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MineModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectMApplication(MineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(MineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Every call overwrites both fields with whatever the providers return at that moment, Gson
   * first.
   */
  public void injectMembers(MineModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
}
