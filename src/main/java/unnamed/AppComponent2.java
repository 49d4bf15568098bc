/*
 * Exposes the application-wide shared objects, such as the JSON parser, the caches, the repository
 * manager and the Rx error handler, and can inject them into an AppLifecycleHolder; instances come
 * from the nested Builder.
 */
package unnamed;



import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.google.gson.Gson;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent2 {
    Application application();

    IRepositoryManager repositoryManager();

    ImageLoader2 imageLoader();

    @Deprecated
    AppManager appManager();

    Gson gson();

    File cacheFile();

    Cache.Builder cacheFactory();

    Cache<String, Object> extras();

    RxErrorHandler rxErrorHandler();

    void inject(AppLifecycleHolder delegate);

    /**
     * The Application and the GlobalSettingsModule are both handed to this builder before build()
     * returns the component.
     */
    interface Builder {
        AppComponent2.Builder application(Application application);

        AppComponent2.Builder globalConfigModule(GlobalSettingsModule globalConfigModule);

        AppComponent2 build();
    }
}
