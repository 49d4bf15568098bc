package com.fenvedor.hzd.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.TestServer;
import com.fenvedor.hzd.config.interceptor.ParamsInterceptor;
import com.fenvedor.hzd.mvp.ui.activity.ForgetPasswordActivity;
import com.fenvedor.hzd.mvp.ui.activity.LoginActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.RegisterActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.StandInServer;
import unnamed.OneKeyLoginHelper;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-tap sign-in falls back to the login screen; SMS-code and password login;
 * register; reset password. Each runs against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OneKeyLoginHelper.instance = null;
    }

    public static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    public static JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start().url() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The latest toast, once the main looper has shown it. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the server sent to this mobile (the SMS itself is a device). */
    public static String smsCode(String mobile) throws Exception {
        return call("GET", "/__stub/verifyCode?mobile=" + mobile, null).get("data").getAsString();
    }

    /** A user made on the server by an SMS-code sign-in; answers the session JSON. */
    public static JsonObject serverUser(String mobile) throws Exception {
        call("POST", "/api/uc/v1/users/sms/actions/send", "{\"mobile\":\"" + mobile + "\",\"op_type\":9}");
        return call("POST", "/api/uc/v1/users/actions/login_registe_sms",
                "{\"mobile\":\"" + mobile + "\",\"sms_code\":\"" + smsCode(mobile) + "\"}").getAsJsonObject("data");
    }

    private static void clickSpan(android.widget.TextView view) {
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
        spans[0].onClick(view);
    }

    private LoginActivity loginFromMineTab() {
        TestServer.bindServices(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        ((CommonTabLayout) main.findViewById(R.id.common_tab_layout)).setCurrentTab(3);
        idle(1);
        main.findViewById(R.id.tv_login_status).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("one-tap sign-in is unavailable, so the login screen opens", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    @Test
    public void oneTapFallsBackToLoginAndSmsCodeSignsIn() throws Exception {
        LoginActivity login = loginFromMineTab();
        login.getVerifyCodeTv.performClick();
        assertEquals(app.getString(R.string.account_cant_null), toast());

        login.editAccount.setText("13800000001");
        login.getVerifyCodeTv.performClick();
        idle(2);
        assertFalse("count-down runs", login.getVerifyCodeTv.isEnabled());
        assertFalse(login.actionLogin.isEnabled());
        login.editVerifyCode.setText(smsCode("13800000001"));
        assertTrue(login.actionLogin.isEnabled());

        login.actionLogin.performClick();
        assertEquals("请勾选同意服务条款!", toast());
        login.privacyPolicyTv.setChecked(true);
        login.actionLogin.performClick();
        idle(3);
        assertEquals("13800000001", UserSession.getMobileNumber(app));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void registerSignsInAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickSpan(login.loginTipsTv);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        register.editAccount.setText("1380000000");
        register.getVerifyCodeTv.performClick();
        assertEquals(app.getString(R.string.phone_no_some_wrong), toast());
        register.editAccount.setText("13800000002");
        register.getVerifyCodeTv.performClick();
        idle(2);
        register.editVerifyCode.setText(smsCode("13800000002"));
        register.actionRegister.performClick();
        idle(4);

        assertEquals("13800000002", UserSession.getMobileNumber(app));
        assertEquals("用户0002", UserSession.getUserInfo(app).getNickName());
        Intent main = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void resetPasswordThenPasswordLoginChecksIt() throws Exception {
        serverUser("13800000003");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgetPasswordTv).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(ForgetPasswordActivity.class.getName(), forResult.intent.getComponent().getClassName());
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class, forResult.intent).setup().get();

        reset.editAccount.setText("13800000003");
        reset.getVerifyCodeTv.performClick();
        idle(2);
        reset.editVerifyCode.setText(smsCode("13800000003"));
        reset.actionDone.performClick();
        idle(2);
        assertEquals(View.VISIBLE, reset.editPassword.getVisibility());
        assertEquals(View.GONE, reset.editVerifyCode.getVisibility());
        reset.editPassword.setText("secret123");
        reset.editPasswordAgain.setText("secret124");
        reset.actionDone.performClick();
        assertEquals(app.getString(R.string.forget_prompt_verify_password_error), toast());
        reset.editPasswordAgain.setText("secret123");
        reset.actionDone.performClick();
        idle(2);
        assertTrue(reset.isFinishing());
        assertEquals("13800000003", shadowOf(reset).getResultIntent().getStringExtra("intent_register_mobile_key"));

        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(reset).getResultIntent());
        assertTrue("a reset ticks the terms box", login.privacyPolicyTv.isChecked());
        login.loginTypeTv.performClick();
        idle(1);
        login.editAccount.setText("13800000003");
        login.editPassword.setText("secret12");
        login.actionLogin.performClick();
        idle(2);
        assertEquals("账号或密码错误", toast());
        login.editPassword.setText("secret123");
        login.actionLogin.performClick();
        idle(3);
        assertEquals("13800000003", UserSession.getMobileNumber(app));
        assertTrue(login.isFinishing());
    }

    /** The app's common headers: a request's own headers reach the server once, with their values, and Domain-Name still picks the service. */
    @Test
    public void requestHeadersGoOnceAndDomainNameStillPicksTheService() throws Exception {
        Request[] sent = new Request[1];
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new ParamsInterceptor());
        RetrofitUrlManager.getInstance().with(builder);
        OkHttpClient client = builder.addNetworkInterceptor(chain -> chain.proceed(sent[0] = chain.request())).build();
        Request request = new Request.Builder().url("http://app.example/v2/cityAreas").header("Domain-Name", "service-bs")
                .header("AddAuthorization", "false").header("Accept", "application/json").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(server.url() + "/api/bs/v2/cityAreas", sent[0].url().toString());
        assertEquals(Collections.singletonList("false"), sent[0].headers("AddAuthorization"));
        assertEquals(Collections.singletonList("application/json"), sent[0].headers("Accept"));
    }
}
