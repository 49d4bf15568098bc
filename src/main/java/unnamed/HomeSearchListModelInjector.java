package unnamed;

import android.app.Application;
import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.HomeSearchListModel;

public final class HomeSearchListModelInjector {
  public static void injectMGson(HomeSearchListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeSearchListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
