package unnamed;

import android.app.Application;
import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.FoodSearchModel;

public final class FoodSearchModel_MembersInjector {
  public static void injectMGson(FoodSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FoodSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
