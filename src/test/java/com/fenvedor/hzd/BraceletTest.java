package com.fenvedor.hzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.service.BleService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import bracelet.BraceletRadio;
import bracelet.SimulatedBracelet;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;
import unnamed.BleManager2;
import unnamed.BluetoothState;
import unnamed.ConnectDeviceUtil;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class BraceletTest {
    static final StandInServer SERVER = TestServer.start();
    static final String MAC = "C0:FF:EE:00:00:01";

    private Application app;
    private SimulatedBracelet bracelet;
    private BraceletRadio radio;
    private String userId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH);
        userId = signIn("13800000" + (int) (Math.random() * 900 + 100));
        bracelet = new SimulatedBracelet(MAC, "NUOX B1");
        radio = BraceletRadio.switchOn(app, bracelet);
    }

    /** Signs in by SMS code on the server stand-in and keeps the session the way the login screen does. */
    private String signIn(String mobile) throws Exception {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(SERVER.url() + "/api/uc/v1/users/sms/actions/send")
                .post(new FormBody.Builder().add("mobile", mobile).build()).build()).execute().close();
        String code = JsonParser.parseString(http.newCall(new Request.Builder().url(SERVER.url() + "/__stub/verifyCode?mobile=" + mobile)
                .build()).execute().body().string()).getAsJsonObject().get("data").getAsString();
        JsonObject login = JsonParser.parseString(http.newCall(new Request.Builder().url(SERVER.url() + "/api/uc/v1/users/actions/login_registe_sms")
                .post(new FormBody.Builder().add("mobile", mobile).add("sms_code", code).build()).build()).execute().body().string())
                .getAsJsonObject();
        ResponseLoginInfo info = new Gson().fromJson(login.get("data"), ResponseLoginInfo.class);
        UserSession.setUserBean(app, info);
        return info.getUserId();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Job 63: the service connects, reads the version, binds the bracelet to the user and the server. */
    @Test
    public void connectAndBindThroughTheBleService() throws Exception {
        BleService service = Robolectric.buildService(BleService.class).create().get();
        service.connect(MAC, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
        assertEquals(userId, bracelet.boundUser);
        assertEquals(12505L, BluetoothState.getLastBluetoothVersion());
        assertTrue(ConnectDeviceUtil.findHaveThisDevice(MAC));
        assertTrue(SERVER.devices.devices.values().stream().anyMatch(d -> MAC.equals(d.get("mac").getAsString())
                && userId.equals(d.get("user_id").getAsString())));
    }

    /** Job 74: a frame the bracelet sends by itself reaches the app as its "interest" broadcast. */
    @Test
    public void braceletFramesReachTheAppAsBroadcasts() throws Exception {
        BleService service = Robolectric.buildService(BleService.class).create().get();
        service.connect(MAC, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
        radio.send(bracelet.event("00A2", "0E02", "0001"));
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> Config.BroadcastIntentName.equals(i.getAction())
                && ((Intent) i).getStringExtra("insterestData").startsWith("00A20E02")));
    }
}
