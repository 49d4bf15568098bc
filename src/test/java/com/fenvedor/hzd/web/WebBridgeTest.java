package com.fenvedor.hzd.web;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayScanCameraActivity;
import com.fenvedor.hzd.cmb.CMBPayActivity;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import unnamed.H5JsBridge;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page's native side: each test calls the bridge the way the page does and reads what the
 * app answers to the page (the last script run in the WebView) or what it opened.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    @BeforeClass
    public static void startServer() {
        com.fenvedor.hzd.TestServer.start();
    }

    private Application app;
    private BaseWebActivity web;
    private H5JsBridge bridge;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(app, BaseWebActivity.class).putExtra("intent_web_url", Constant.WEB_COUPON_LIST_URL);
        web = Screens.open(BaseWebActivity.class, intent);
        bridge = new H5JsBridge(web);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
    }

    private String lastScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web.mWebView).getLastEvaluatedJavascript();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void pageAsksForCacheSizeAndVersion() {
        bridge.getCacheSize();
        assertTrue(lastScript(), lastScript().startsWith("javascript:setCacheSize('{\"size\":\""));
        bridge.getVersionInfo();
        assertTrue(lastScript(), lastScript().startsWith("javascript:setVersionInfo('{"));
    }

    @Test
    public void pageGetsTheVersionNameAsVersionName() {
        bridge.getVersionInfo();
        assertTrue(lastScript(), lastScript().contains("\"versionName\":\"1.0.0\""));
    }

    @Test
    public void bankOrderGoesToTheBankAndComesBackUnpaid() {
        bridge.unifiedOrder("{\"type\":3,\"requestData\":\"jsonRequestData=order-77\"}");
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(CMBPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("jsonRequestData=order-77", pay.getStringExtra("intent_cmb_pay_content"));
        CMBPayActivity bank = Screens.open(CMBPayActivity.class, pay);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the bank answered (not paid) and the screen closed", bank.isFinishing());

        // WeChat is not installed here: nothing opens
        bridge.unifiedOrder("{\"type\":1,\"requestData\":\"{\\\"appId\\\":\\\"wxstandin\\\"}\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void callPhoneAsksFirstThenDials() {
        bridge.callPhone("{\"tel\":\"0591-968111\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.button(dialog.getWindow().getDecorView(), app.getString(R.string.gt_sure)).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0591-968111", dial.getDataString());
    }

    @Test
    public void couponIsDonatedToARegisteredFriendOnly() throws Exception {
        Sessions.signIn(app, "13900000222");
        Sessions.signIn(app, "13900000111");
        JsonObject granted = Sessions.call("GET", "/api/cs/v1/coupon/rightsAndInterests?useType=1", null, UserSession.getHttpToken(app));
        String couponId = granted.getAsJsonObject("data").getAsJsonArray("coupon_ceres_rights_and_interests_vo")
                .get(0).getAsJsonObject().get("coupon_inst_id").getAsString();

        bridge.sendCoupon("{\"couponInstanceId\":\"" + couponId + "\"}");
        View popup = web.mPresenter.contactPopupWindow.getContentView();
        ((TextView) popup.findViewById(R.id.searchEdit)).setText("13900000333");
        popup.findViewById(R.id.btn_done).performClick();
        Screens.waitFor(() -> "对方尚未注册".equals(ShadowToast.getTextOfLatestToast()));

        web.mPresenter.inputContactInfo("139 0000 0222");
        popup.findViewById(R.id.btn_done).performClick();
        Screens.waitFor(() -> "javascript:nativeReinitH5Page()".equals(lastScript()));
    }

    @Test
    public void scannedCardNumberIsHandedToThePage() throws Exception {
        bridge.scanCardNumber();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(UnionPayScanCameraActivity.class.getName(), scan.getComponent().getClassName());
        System.setProperty("hzd.camera.card", "6222020200001234567");
        try {
            UnionPayScanCameraActivity camera = Screens.open(UnionPayScanCameraActivity.class, scan);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(camera.isFinishing());
            shadowOf(web).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        } finally {
            System.clearProperty("hzd.camera.card");
        }
        assertEquals("javascript:scanCardNumberResult('{\"cardNumber\":\"6222 0202 0000 1234 567\"}')", lastScript());
    }

    @Test
    public void newerVersionIsOfferedElseTheUserIsToldItIsTheLatest() throws Exception {
        bridge.checkAppUpdate();
        Screens.waitFor(() -> "已经是最新版本~".equals(ShadowToast.getTextOfLatestToast()));

        Sessions.call("POST", "/__stub/appVersion", "{\"appCode\":99999,\"verName\":\"9.9.9\",\"updateDesc\":\"修复扫码问题\",\"url\":\""
                + System.getProperty("hzd.server") + "/files/app.apk\"}", null);
        bridge.checkAppUpdate();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog(), "修复扫码问题"));
    }

    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void linkToAnotherSiteOpensInTheBrowserWhileTheAppsPagesStayInPlace() {
        BaseWebActivity page = Screens.open(BaseWebActivity.class, new Intent(app, BaseWebActivity.class)
                .putExtra("intent_web_url", "http://test.example/h5/#/couponList"));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        WebViewClient client = shadowOf(page.mWebView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page.mWebView, link("http://test.example/h5/#/news")));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(page.mWebView, link("https://other.example/news")));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/news", browser.getDataString());
    }

    @Test
    public void bridgedPagesTakeNoPlainResourcesIntoASecurePage() {
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.mWebView.getSettings().getMixedContentMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webView.getSettings().getMixedContentMode());
    }

    @Test
    public void userInfoWithAnApostropheReachesTheHiddenPageUnchanged() {
        String userInfo = "{\"nickName\":\"Children's Park\"}";
        web.callJavascript("setUserInfo", userInfo, false);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web.webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:setUserInfo(") && script.endsWith(")"));
        assertEquals(userInfo, new Gson().fromJson(script.substring("javascript:setUserInfo(".length(), script.length() - 1), String.class));
    }

}
