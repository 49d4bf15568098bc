package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeRecommendModel;

/**
 * Fields are written directly, so mGson and mApplication must stay public on HomeRecommendModel.
 */
public final class HomeRecommendModelMembersInjector implements TypedProvider<HomeRecommendModel> {
  public final InstanceProvider<Gson> gsonProvider;
  public final InstanceProvider<Application> applicationProvider;

  public HomeRecommendModelMembersInjector(InstanceProvider<Gson> gsonProvider, InstanceProvider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TypedProvider<HomeRecommendModel> create(InstanceProvider<Gson> gsonProvider, InstanceProvider<Application> applicationProvider) {
    return new HomeRecommendModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectMApplication(HomeRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(HomeRecommendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Each call fetches fresh values from both providers and overwrites the two fields, Gson before
   * Application.
   */
  public void injectMembers(HomeRecommendModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
}
