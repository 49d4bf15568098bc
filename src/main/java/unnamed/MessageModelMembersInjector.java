package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.MessageModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns fields directly, so mGson and mApplication must stay public on MessageModel.
 */
public final class MessageModelMembersInjector implements MembersInjector<MessageModel> {
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public MessageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MessageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectMApplication(MessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(MessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Every call overwrites both fields with whatever the providers return at that moment, Gson
   * first.
   */
  public void injectMembers(MessageModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
}
