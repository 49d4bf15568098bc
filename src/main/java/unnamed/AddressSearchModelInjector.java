package unnamed;

import android.app.Application;
import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.AddressSearchDefaultModel;

public final class AddressSearchModelInjector {
  public static void injectMGson(AddressSearchDefaultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressSearchDefaultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
