package com.fenvedor.hzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.clj.fastble.config.Config;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.activity.RestoreFactorySettingsGuideActivity;
import com.fenvedor.hzd.service.BleService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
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
import unnamed.PhoneCallReceiver;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class BraceletTest {
    static StandInServer SERVER;

    private Application app;
    private SimulatedBracelet bracelet;
    private BraceletRadio radio;
    private String userId;
    private String mac;
    private final List<Integer> statuses = new java.util.concurrent.CopyOnWriteArrayList<>();
    private ServiceController<BleService> service;

    /** Runs before Robolectric creates the Application, which reads the server setting. */
    @BeforeClass
    public static void startServer() {
        SERVER = TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH);
        userId = signIn("13800000" + (int) (Math.random() * 900 + 100));
        mac = String.format("C0:FF:EE:00:%02X:%02X", (int) (Math.random() * 256), (int) (Math.random() * 256));
        bracelet = new SimulatedBracelet(mac, "NUOX B1");
        radio = BraceletRadio.switchOn(app, bracelet);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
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
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
        assertEquals(userId, bracelet.boundUser);
        assertEquals(12505L, BluetoothState.getLastBluetoothVersion());
        assertTrue(ConnectDeviceUtil.findHaveThisDevice(mac));
        assertTrue(SERVER.devices.devices.values().stream().anyMatch(d -> mac.equals(d.get("mac").getAsString())
                && userId.equals(d.get("user_id").getAsString())));
    }

    /** Job 63, refused: a bracelet bound to another account fails to connect and is not kept. */
    @Test
    public void braceletOfAnotherAccountIsRefused() throws Exception {
        SERVER.devices.devices.put("9" + mac.hashCode(), JsonParser.parseString("{\"id\":\"9" + mac.hashCode()
                + "\",\"user_id\":\"99999\",\"mac\":\"" + mac + "\"}").getAsJsonObject());
        EventBus.getDefault().register(this);
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> statuses.contains(201));
        EventBus.getDefault().unregister(this);
        assertFalse(BleManager2.getInstance().isConnectAndSuccess());
        assertFalse(ConnectDeviceUtil.findHaveThisDevice(mac));
    }

    @Subscribe
    public void onStatus(ConnectBlueToothStatusMessgeEvent event) {
        statuses.add(event.getCode());
    }

    /** Job 74: a frame the bracelet sends by itself reaches the app as its "interest" broadcast. */
    @Test
    public void braceletFramesReachTheAppAsBroadcasts() throws Exception {
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
        radio.send(bracelet.event("00A2", "0E02", "0001"));
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> Config.BroadcastIntentName.equals(i.getAction())
                && ((Intent) i).getStringExtra("insterestData").startsWith("00A20E02")));
    }

    /** Job 73: a ringing call is forwarded to the bracelet as a call reminder with the number. */
    @Test
    public void ringingCallIsForwardedToTheBracelet() throws Exception {
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
        new PhoneCallReceiver(app).onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "13800001111");
        await(() -> bracelet.notifications.contains("0E00:" + hex("13800001111")));
    }

    /** Job 64: the factory-reset guide pages through its three steps. */
    @Test
    public void factoryResetGuideShowsTheFirstStep() throws Exception {
        RestoreFactorySettingsGuideActivity guide = Robolectric.buildActivity(RestoreFactorySettingsGuideActivity.class).setup().get();
        await(() -> guide.findViewById(R.id.title) != null);
        assertEquals("第一步", ((TextView) guide.findViewById(R.id.title)).getText().toString());
    }

    /** Job 62: the device list shows the user's bracelets from the server and keeps them on the phone. */
    @Test
    public void deviceListShowsTheBraceletsOfTheUser() throws Exception {
        for (String m : new String[]{mac, "C0:FF:EE:01:00:02"}) {
            SERVER.devices.devices.put("8" + m.hashCode(), JsonParser.parseString("{\"id\":\"8" + m.hashCode() + "\",\"user_id\":\""
                    + userId + "\",\"mac\":\"" + m + "\",\"name\":\"NUOX " + m.substring(12) + "\"}").getAsJsonObject());
        }
        service = Robolectric.buildService(BleService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class), service.get().onBind(new Intent()));
        BlueToothDeviceListActivity list = Robolectric.buildActivity(BlueToothDeviceListActivity.class).setup().get();
        await(() -> list.mRecyclerView.getAdapter() != null && list.mRecyclerView.getAdapter().getItemCount() == 2);
        assertTrue(ConnectDeviceUtil.findHaveThisDevice("C0:FF:EE:01:00:02"));
    }

    private static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
