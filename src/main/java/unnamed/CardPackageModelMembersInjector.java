/*
 * Dagger members injector that fills the Gson and Application fields of a CardPackageModel from
 * two providers. create wraps the providers, and injectMembers takes a value from each provider on
 * every call; the static setters let a component assign one field on its own.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.CardPackageModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardPackageModelMembersInjector implements MembersInjector<CardPackageModel> {
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public CardPackageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CardPackageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CardPackageModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectMApplication(CardPackageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(CardPackageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The fields are assigned directly, so they must be visible from this package; Gson is set
   * before Application.
   */
  public void injectMembers(CardPackageModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
}
