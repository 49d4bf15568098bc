package com.fenvedor.hzd;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvedor.hzd.activity.UserInstructionsDialogActivity;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.SplashPageActivity;
import com.fenvedor.hzd.mvp.ui.fragment.HomeFragment;
import com.fenvedor.hzd.mvp.ui.fragment.MessageFragment;
import com.fenvedor.hzd.mvp.ui.fragment.MineFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer;
import unnamed.SpUtil;
import unnamed.UserSession;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
        TestServer.bindServices(app);
    }

    private void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashPageActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashPageActivity.class, launcher).setup().get();
    }

    private MainActivity assertMainWithTabs(Activity splash) {
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash went on", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle(2);
        CommonTabLayout tabs = activity.findViewById(R.id.common_tab_layout);
        assertEquals(4, tabs.getTabCount());
        return activity;
    }

    @Test
    public void launcherGoesThroughVisitorLoginToMainWithFourTabs() {
        SpUtil.setParam(app, "userInstructions", true);
        Activity splash = launch();
        idle(10);
        assertFalse("visitor session from the server", UserSession.getVisitorUserBeanStr(app).isEmpty());
        MainActivity main = assertMainWithTabs(splash);
        ViewGroup tabViews = (ViewGroup) ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(0);
        Class<?>[] pages = {HomeFragment.class, TravelFragment.class, MessageFragment.class, MineFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            tabViews.getChildAt(i).performClick();
            idle(1);
            assertEquals(pages[i], main.currentFragment.getClass());
            assertTrue(main.currentFragment.isVisible());
        }
        assertFalse("a visitor is not told to log in again", ShadowToast.showedToast("登录已失效，请重新登录"));
    }

    @Test
    public void mainScreenUploadsItsLogWithoutAThreadDying() {
        List<Throwable> died = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died.add(e));
        try {
            SpUtil.setParam(app, "userInstructions", true);
            Activity splash = launch();
            idle(10);
            assertMainWithTabs(splash);
            idle(3);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("[]", died.toString());
    }

    @Test
    public void deepLinkOpensItsH5RouteOverTheMainScreen() {
        SpUtil.setParam(app, "userInstructions", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hzd://open?action=H5&route=couponList&cityCode=350200"));
        assertEquals(SplashPageActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashPageActivity.class, link).setup().get();
        idle(10);
        MainActivity main = assertMainWithTabs(splash);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/commonh5/index.html#/couponList?cityCode=350200", page.getStringExtra("intent_web_url"));
    }

    @Test
    public void deepLinkWithoutARouteOpensTheMainScreen() {
        SpUtil.setParam(app, "userInstructions", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hzd://open?action=H5"));
        Activity splash = Robolectric.buildActivity(SplashPageActivity.class, link).setup().get();
        idle(10);
        assertMainWithTabs(splash);
    }

    @Test
    public void consentRefusedStaysAndAcceptedGoesOn() {
        Activity splash = launch();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(UserInstructionsDialogActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(20011, consent.requestCode);
        Activity dialog = Robolectric.buildActivity(UserInstructionsDialogActivity.class, consent.intent).setup().get();

        dialog.findViewById(R.id.tvKnow).performClick();
        idle(1);
        assertFalse(dialog.isFinishing());
        assertFalse((boolean) SpUtil.getParam(app, "userInstructions", false));

        dialog.findViewById(R.id.tvAgree).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, null);
        idle(10);
        assertMainWithTabs(splash);
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageDownloaded() throws Exception {
        byte[] apk = "new app package".getBytes(StandardCharsets.UTF_8);
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/__stub/appVersion").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"appCode\":9999,\"verName\":\"9.9.9\",\"updateDesc\":\"修复了已知问题\",\"file\":\""
                    + Base64.getEncoder().encodeToString(apk) + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            idle(2);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer.isShowing());
            assertEquals("修复了已知问题", ((TextView) offer.findViewById(R.id.tvContent)).getText().toString());
            offer.findViewById(R.id.btn_done).performClick();
            idle(3);
            assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalCacheDir(), "nuox-hzd.apk").toPath()));
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            server.home.appVersions.clear();
        }
    }
}
