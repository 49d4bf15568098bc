package com.fenvedor.hzd;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.fenvedor.hzd.service.AdvertService;
import com.fenvedor.hzd.service.BleNormalService;
import com.fenvedor.hzd.service.BleService;

import org.robolectric.Robolectric;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in once per Robolectric sandbox and points the app's hosts at it (the "hzd.server"
 * property that the Application reads); call it from a @BeforeClass method: Robolectric runs those before it creates
 * the Application, while a static field initializer runs only when the first test instance is made, after it.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer start() {
        if (server == null) {
            try {
                server = StandInServer.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("hzd.server", server.url());
        }
        return server;
    }

    /**
     * MainActivity binds BleService and BleNormalService, screens with alarms or adverts AdvertService; Robolectric hands bindService a null binder
     * unless told which one to give, so this gives the services' own binders, as Android does in-process.
     */
    public static void bindServices(Application app) {
        bindable(app, BleService.class, Robolectric.buildService(BleService.class).create().get());
        bindable(app, BleNormalService.class, Robolectric.buildService(BleNormalService.class).create().get());
        bindable(app, AdvertService.class, Robolectric.buildService(AdvertService.class).create().get());
        // Android creates the manifest's content providers as the app starts (razerdp's BasePopupInitializer sets up
        // its SDK there); Robolectric creates one only when its authority is first asked for.
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void bindable(Application app, Class<? extends Service> type, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), service.onBind(null));
    }
}
