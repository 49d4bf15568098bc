package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.TravelSearchModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns fields directly, so mGson and mApplication must stay public on TravelSearchModel.
 */
public final class TravelSearchModelMembersInjector implements MembersInjector<TravelSearchModel> {
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public TravelSearchModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TravelSearchModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TravelSearchModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectMApplication(TravelSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(TravelSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Every call overwrites both fields with whatever the providers return at that moment, Gson
   * first.
   */
  public void injectMembers(TravelSearchModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
}
