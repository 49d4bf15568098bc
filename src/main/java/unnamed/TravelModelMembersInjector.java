package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns fields directly, so mGson and mApplication must stay public on TravelModel.
 */
public final class TravelModelMembersInjector implements MembersInjector<TravelModel> {
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public TravelModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TravelModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TravelModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectMApplication(TravelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(TravelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Every call overwrites both fields with whatever the providers return at that moment, Gson
   * first.
   */
  public void injectMembers(TravelModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
}
