package com.fenvedor.hzd.web;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.HomeInstructionsDialogActivity;
import com.fenvedor.hzd.activity.NoNetWorkActivity;
import com.fenvedor.hzd.activity.PayTestActivity;
import com.fenvedor.hzd.activity.testUrlActivity;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.LicenceWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.webView.ShopWebActivity;
import com.fenvedor.hzd.receiver.JPushReceiver;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.webView.HomePageActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import unnamed.H5JsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop shell, the licence documents, the no-network screen and the debug screens. */
@RunWith(RobolectricTestRunner.class)
public class ShellsTest {
    @BeforeClass
    public static void startServer() {
        com.fenvedor.hzd.TestServer.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void shopShellLoadsTheStorePageAndGoesBack() {
        Intent shop = new Intent(app, ShopWebActivity.class)
                .putExtra("intent_shop_web_base_url_key", "file:///android_asset/storeh5/index.html#/")
                .putExtra("intent_shop_web_path_url_key", "login?tocken=t1&to=order")
                .putExtra("intent_shop_web_module_key", "shopH5");
        ShopWebActivity page = Screens.open(ShopWebActivity.class, shop);
        assertEquals("file:///android_asset/storeh5/index.html#/login?tocken=t1&to=order",
                shadowOf(page.binding.webView).getLastLoadedUrl());
        page.binding.imageView1.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void licenceDocumentOpensFromThePage() {
        BaseWebActivity web = Screens.open(BaseWebActivity.class, new Intent(app, BaseWebActivity.class)
                .putExtra("intent_web_url", "file:///android_asset/commonh5/index.html#/about"));
        new H5JsBridge(web).softwareLicense();
        Intent open = shadowOf(app).getNextStartedActivity();
        LicenceWebActivity licence = Screens.open(LicenceWebActivity.class, open);
        assertTrue(Screens.text(licence.getWindow().getDecorView(), "软件许可及服务协议") != null);
    }

    @Test
    public void noNetworkScreenComesAndGoesWithTheConnection() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Screens.open(BaseWebActivity.class, new Intent(app, BaseWebActivity.class)
                .putExtra("intent_web_url", "file:///android_asset/commonh5/index.html#/"));
        Intent noNet = shadowOf(app).getNextStartedActivity();
        assertEquals(NoNetWorkActivity.class.getName(), noNet.getComponent().getClassName());
        NoNetWorkActivity screen = Screens.open(NoNetWorkActivity.class, noNet);
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, NoNetWorkActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

        screen.findViewById(R.id.no_net_work_button).performClick();
        assertFalse("still offline", screen.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back online", screen.isFinishing());
    }

    @Test
    public void oldHomeShellLoadsTheLicencePageAndShowsTheUsageNotice() {
        HomePageActivity home = Screens.open(HomePageActivity.class, new Intent(app, HomePageActivity.class)
                .putExtra("url", "file:///android_asset/commonh5/index.html#/"));
        String url = shadowOf((WebView) home.findViewById(R.id.page_webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:////") && url.endsWith("软件许可及服务协议.html"));

        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeInstructionsDialogActivity.class.getName(), notice.getComponent().getClassName());
        HomeInstructionsDialogActivity dialog = Screens.open(HomeInstructionsDialogActivity.class, notice);
        dialog.findViewById(R.id.user_instruction_button_all_agree).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(true, SharedPreferencesUtils.getParam(app, "userInstructions", false));
    }

    @Test
    public void usageNoticeLinksAreTheTwoDocumentTitles() {
        HomeInstructionsDialogActivity dialog = Screens.open(HomeInstructionsDialogActivity.class, null);
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.user_instruction_dialog_all_item_span)).getText();
        List<String> links = new ArrayList<>();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            links.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        }
        assertEquals(List.of("《惠知道软件许可及服务协议》", "《隐私政策》"), links);
    }

    @Test
    public void debugScreensSetTheTestPageAndTryABankPayment() {
        testUrlActivity test = Screens.open(testUrlActivity.class, null);
        ((TextView) test.findViewById(R.id.h5URLInput)).setText("http://test.example/h5/#/");
        test.findViewById(R.id.btn_saveH5).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"extras\":\"{\\\"redirect\\\":{\\\"code\\\":\\\"H5\\\",\\\"route\\\":\\\"news\\\"}}\"}"));
        assertEquals("http://test.example/h5/#/news", shadowOf(app).getNextStartedActivity().getStringExtra("intent_web_url"));

        PayTestActivity pay = Screens.open(PayTestActivity.class, null);
        pay.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入支付参数！", ShadowToast.getTextOfLatestToast());
        ((TextView) pay.findViewById(R.id.et_params)).setText("MERCHANTID=105&ORDERID=77");
        pay.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("建行支付出错"));
    }

    private HomePageActivity openOldHomeShell() {
        HomePageActivity home = Screens.open(HomePageActivity.class, new Intent(app, HomePageActivity.class)
                .putExtra("url", "file:///android_asset/commonh5/index.html#/"));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the usage notice the start opened
        }
        return home;
    }

    @Test
    public void oldHomeShellSendsOtherSitesToTheBrowser() {
        WebView page = openOldHomeShell().findViewById(R.id.page_webview);
        String licence = shadowOf(page).getLastLoadedUrl();
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page, "https://other.example/news"));
        assertEquals(licence, shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/news", browser.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(page, "file:///android_asset/commonh5/index.html#/"));
        assertEquals("file:///android_asset/commonh5/index.html#/", shadowOf(page).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }

    @Test
    public void oldHomeShellAsksBeforeThePageGetsTheLocation() {
        WebView page = openOldHomeShell().findViewById(R.id.page_webview);
        List<Boolean> answers = new ArrayList<>();
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("file://",
                (origin, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        Screens.button(ask.getWindow().getDecorView(), "拒绝").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), answers);
    }

    @Test
    public void oldHomeShellHandsAnAddressWithAnApostropheToThePageUnchanged() {
        HomePageActivity home = openOldHomeShell();
        Map<String, Object> gps = new HashMap<>();
        gps.put("address", "Children's Park");
        home.androidToH5Function("setGPSInfo", gps, true);
        assertEquals("javascript:setGPSInfo(\"{\\\"address\\\":\\\"Children's Park\\\"}\")",
                shadowOf((WebView) home.findViewById(R.id.page_webview)).getLastEvaluatedJavascript());
    }

    @Test
    public void oldHomeShellRemindsOfArrivalWhenThePageGivesNoStopName() {
        HomePageActivity home = openOldHomeShell();
        home.androidAndH5Action(2600, "{\"message\":null}", null);
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("到站提醒，请准备好上车啦", reminder.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void oldHomeShellTakesStopPlaybackBeforeAnyPlayback() {
        HomePageActivity home = openOldHomeShell();
        home.androidAndH5Action(2803, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
    }

    @Test
    public void shopShellSendsOtherSitesToTheBrowser() {
        ShopWebActivity page = Screens.open(ShopWebActivity.class, new Intent(app, ShopWebActivity.class)
                .putExtra("intent_shop_web_base_url_key", "file:///android_asset/storeh5/index.html#/")
                .putExtra("intent_shop_web_path_url_key", "login?tocken=t1&to=order")
                .putExtra("intent_shop_web_module_key", "shopH5"));
        WebViewClient client = shadowOf(page.binding.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page.binding.webView, "https://other.example/news"));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/news", browser.getDataString());
        assertFalse(client.shouldOverrideUrlLoading(page.binding.webView, "file:///android_asset/storeh5/index.html#/goods"));
    }

}
