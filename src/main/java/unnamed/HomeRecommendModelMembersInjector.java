/*
 * Dagger members injector for HomeRecommendModel that writes a Gson and an Application from their
 * providers into the model's fields. create builds it from the two providers, and each
 * injectMembers call asks both providers again; the static setters assign a single field when a
 * component needs only one.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeRecommendModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeRecommendModelMembersInjector implements MembersInjector<HomeRecommendModel> {
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public HomeRecommendModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeRecommendModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeRecommendModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectMApplication(HomeRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(HomeRecommendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field writes require both fields to be reachable from this package; Gson is injected
   * first, then Application.
   */
  public void injectMembers(HomeRecommendModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
}
