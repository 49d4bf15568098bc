package com.fenvedor.hzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.activity.blueTooth.BillActivity;
import com.fenvedor.hzd.activity.blueTooth.BlueToothListActivity;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothDialActivity;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothUpdateActivity;
import com.fenvedor.hzd.activity.blueTooth.RunRankingListActivity;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.mvp.ui.activity.AlarmClockActivity;
import com.fenvedor.hzd.mvp.ui.activity.AlarmClockDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothNewSettingActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothSettingActivity;
import com.fenvedor.hzd.service.AdvertService;
import com.fenvedor.hzd.service.BleNormalService;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import bracelet.BraceletRadio;
import bracelet.SimulatedBracelet;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;
import unnamed.BleManager2;
import unnamed.BluetoothState;
import unnamed.ConnectDeviceUtil;
import unnamed.SpUtil;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class BraceletTest {
    static StandInServer server;
    /** A new phone per test: the sign-in code (op_type 0) is refused to a phone that is already registered. */
    private static int phones = (int) (Math.random() * 9000000);

    private Application app;
    private SimulatedBracelet bracelet;
    private BraceletRadio radio;
    private String userId;
    private String mac;
    private final List<Integer> statuses = new java.util.concurrent.CopyOnWriteArrayList<>();
    private ServiceController<BleService> service;
    private final List<Runnable> cleanup = new java.util.ArrayList<>();

    /** Runs before Robolectric creates the Application, which reads the server setting. */
    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.READ_PHONE_STATE);
        userId = signIn(String.format("1380%07d", phones++));
        mac = String.format("C0:FF:EE:00:%02X:%02X", (int) (Math.random() * 256), (int) (Math.random() * 256));
        bracelet = new SimulatedBracelet(mac, "NUOX B1");
        radio = BraceletRadio.switchOn(app, bracelet);
    }

    @After
    public void tearDown() {
        for (Runnable r : cleanup) {
            try {
                r.run();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already gone
            }
        }
        if (service != null) {
            service.destroy();
        }
    }

    /** Signs in by SMS code on the server stand-in and keeps the session the way the login screen does. */
    private String signIn(String mobile) throws Exception {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.url() + "/api/uc/v1/users/sms/actions/send")
                .post(new FormBody.Builder().add("mobile", mobile).build()).build()).execute().close();
        String code = JsonParser.parseString(http.newCall(new Request.Builder().url(server.url() + "/__stub/verifyCode?mobile=" + mobile)
                .build()).execute().body().string()).getAsJsonObject().get("data").getAsString();
        JsonObject login = JsonParser.parseString(http.newCall(new Request.Builder().url(server.url() + "/api/uc/v1/users/actions/login_registe_sms")
                .post(new FormBody.Builder().add("mobile", mobile).add("sms_code", code).build()).build()).execute().body().string())
                .getAsJsonObject();
        ResponseLoginInfo info = new Gson().fromJson(login.get("data"), ResponseLoginInfo.class);
        UserSession.setUserBean(app, info);
        return info.getUserId();
    }

    /** Connects the bracelet through the BLE service, as the device list does. */
    private void connect() throws Exception {
        if (service == null) {
            service = Robolectric.buildService(BleService.class).create();
        }
        service.get().connect(mac, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
    }

    /** Lets the screens bind the BLE, sync and advert services (Robolectric binds nothing by itself). */
    private void bindServices() {
        if (service == null) {
            service = Robolectric.buildService(BleService.class).create();
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, BleService.class),
                new ComponentName(app, BleService.class), service.get().onBind(new Intent()));
        for (Class<? extends Service> type : java.util.Arrays.asList(BleNormalService.class, AdvertService.class)) {
            ServiceController<? extends Service> c = Robolectric.buildService(type).create();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), new ComponentName(app, type), c.get().onBind(new Intent()));
            cleanup.add(c::destroy);
        }
    }

    /** Opens a screen as the top of the task (Robolectric reports no running tasks by itself; the screens ask for the top one). */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, type);
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        cleanup.add(() -> c.pause().stop().destroy());
        return c.get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The service connects, reads the version, binds the bracelet to the user and the server. */
    @Test
    public void connectAndBindThroughTheBleService() throws Exception {
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
        assertEquals(userId, bracelet.boundUser);
        assertEquals(12505L, BluetoothState.getLastBluetoothVersion());
        assertTrue(ConnectDeviceUtil.findHaveThisDevice(mac));
        assertTrue(server.devices.devices.values().stream().anyMatch(d -> mac.equals(d.get("mac").getAsString())
                && userId.equals(d.get("user_id").getAsString())));
    }

    /** Refused: a bracelet bound to another account fails to connect and is not kept. */
    @Test
    public void braceletOfAnotherAccountIsRefused() throws Exception {
        server.devices.devices.put("9" + mac.hashCode(), JsonParser.parseString("{\"id\":\"9" + mac.hashCode()
                + "\",\"user_id\":\"99999\",\"mac\":\"" + mac + "\"}").getAsJsonObject());
        EventBus.getDefault().register(this);
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> statuses.contains(201));
        EventBus.getDefault().unregister(this);
        assertFalse(BleManager2.getInstance().isConnectAndSuccess());
        assertFalse(ConnectDeviceUtil.findHaveThisDevice(mac));
    }

    /** At an MTU of 23 (a phone that negotiates no larger one) the arrival reminder still reaches the bracelet. */
    @Test
    public void arrivalReminderReachesTheBraceletAtMtu23() throws Exception {
        connect();
        int mtu = BluetoothState.mtu;
        cleanup.add(() -> BluetoothState.mtu = mtu);
        BluetoothState.mtu = 23;
        Intent fence = new Intent("com.location.apis.geofence.broadcast").setPackage(app.getPackageName());
        fence.putExtra("event", 1);
        fence.putExtra("customId", "12,Park");
        app.sendBroadcast(fence);
        await(() -> bracelet.files.containsKey("/usr/arrive") && bracelet.files.get("/usr/arrive").size() > 0);
    }

    /** A bracelet whose board reports another name than ESP-M12-CRT still gets through the bind. */
    @Test
    public void braceletWithAnotherBoardNameIsBound() throws Exception {
        bracelet.hardwareName = "ESP-M12-CRS";
        connect();
        assertTrue(ConnectDeviceUtil.findHaveThisDevice(mac));
        // Leaves no link for the next case (the old list skips to the dashboard while connected).
        BleManager2.getInstance().getBleHelpUtil().disConnect();
        await(() -> !BleManager2.getInstance().getBleStatus());
    }

    @Subscribe
    public void onStatus(ConnectBlueToothStatusMessgeEvent event) {
        statuses.add(event.getCode());
    }

    /** The bracelet's "silence the call" frame reaches the screen on top as the app's broadcast, which silences the ringer. */
    @Test
    public void braceletSilencesTheRinger() throws Exception {
        connect();
        open(MyBlueToothSettingActivity.class, null);
        radio.send(bracelet.event("00A2", "0E00", "0002"));
        await(() -> app.getSystemService(android.media.AudioManager.class).getRingerMode() == android.media.AudioManager.RINGER_MODE_SILENT);
    }

    /** A ringing call reaches the BLE service's call listener and is forwarded to the bracelet with the number. */
    @Test
    public void ringingCallIsForwardedToTheBracelet() throws Exception {
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800001111");
        await(() -> bracelet.notifications.contains("0E00:" + hex("13800001111")));
    }

    /** The factory-reset guide pages through its three steps. */
    @Test
    public void factoryResetGuideShowsTheFirstStep() throws Exception {
        RestoreFactorySettingsGuideActivity guide = Robolectric.buildActivity(RestoreFactorySettingsGuideActivity.class).setup().get();
        await(() -> guide.findViewById(R.id.title) != null);
        assertEquals("第一步", ((TextView) guide.findViewById(R.id.title)).getText().toString());
    }

    /** The device list shows the user's bracelets from the server and keeps them on the phone. */
    @Test
    public void deviceListShowsTheBraceletsOfTheUser() throws Exception {
        for (String m : new String[]{mac, "C0:FF:EE:01:00:02"}) {
            server.devices.devices.put("8" + m.hashCode(), JsonParser.parseString("{\"id\":\"8" + m.hashCode() + "\",\"user_id\":\""
                    + userId + "\",\"mac\":\"" + m + "\",\"name\":\"NUOX " + m.substring(12) + "\"}").getAsJsonObject());
        }
        service = Robolectric.buildService(BleService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class), service.get().onBind(new Intent()));
        BlueToothDeviceListActivity list = Robolectric.buildActivity(BlueToothDeviceListActivity.class).setup().get();
        await(() -> list.mRecyclerView.getAdapter() != null && list.mRecyclerView.getAdapter().getItemCount() == 2);
        assertTrue(ConnectDeviceUtil.findHaveThisDevice("C0:FF:EE:01:00:02"));
    }

    /** The dashboard reads battery and steps from the bracelet and shows them. */
    @Test
    public void dashboardShowsBatteryAndStepsOfTheBracelet() throws Exception {
        bracelet.battery = 57;
        bracelet.steps = 1234;
        connect();
        bindServices();
        MyBlueToothActivity dash = open(MyBlueToothActivity.class, null);
        await(() -> dash.tvBatteryPercent.getText().toString().contains("57"));
        await(() -> dash.tvSportRun.getText().toString().contains("1234"));
        assertEquals("已连接", dash.tvDeviceStatus.getText().toString());
    }

    /** On old firmware, turning the call reminder off is saved on the server and kept. */
    @Test
    public void oldSettingsSaveTheCallReminderOnTheServer() throws Exception {
        MyBlueToothSettingActivity settings = open(MyBlueToothSettingActivity.class, null);
        settings.switchCallRemind.setChecked(false);
        await(() -> server.devices.settings.containsKey(userId)
                && server.devices.settings.get(userId).get("call_reminder").getAsInt() == 0);
        await(() -> (int) SpUtil.getParam(app, "callRemind", 1) == 0);
        assertEquals(server.devices.settings.get(userId).get("sms").getAsInt(), (int) SpUtil.getParam(app, "smsRemind", 1));
    }

    /** On new firmware, a home style is written into the bracelet's settings. */
    @Test
    public void newSettingsWriteTheHomeStyleToTheBracelet() throws Exception {
        connect();
        bindServices();
        MyBlueToothNewSettingActivity settings = open(MyBlueToothNewSettingActivity.class, null);
        settings.findViewById(R.id.rl_homestyle2).performClick();
        await(() -> bracelet.config[7] == 1);
        settings.findViewById(R.id.rl_homestyle3).performClick();
        await(() -> bracelet.config[7] == 2);
    }

    /** A new alarm clock is saved and sent to the bracelet as its alarm file. */
    @Test
    public void newAlarmClockIsSentToTheBracelet() throws Exception {
        connect();
        bindServices();
        AlarmClockActivity list = open(AlarmClockActivity.class, null);
        list.findViewById(R.id.tv_add_alarm_clock).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        AlarmClockDetailActivity detail = open(AlarmClockDetailActivity.class, add);
        detail.findViewById(R.id.toolbar_confirm).performClick();
        await(() -> bracelet.files.containsKey("/usr/alarm.frm") && bracelet.files.get("/usr/alarm.frm").size() > 0);
        await(detail::isFinishing);
    }

    /** After connecting, the sync service sets the time and reports the steps to the server. */
    @Test
    public void backgroundSyncSetsTheTimeAndReportsSteps() throws Exception {
        bracelet.steps = 4321;
        bindServices();
        connect();
        await(() -> bracelet.time != null);
        await(() -> server.devices.events.stream().anyMatch(e -> "step_event".equals(e.get("event_code").getAsString())
                && userId.equals(e.get("user_id").getAsString()) && e.getAsJsonObject("properties").get("step_number").getAsInt() == 4321));
    }

    /** The ranking shows the user's place and steps of the day; a like is counted on the server. */
    @Test
    public void rankingShowsTheUsersStepsAndCountsALike() throws Exception {
        // Noon of the device's day falls on the same day in China, where the server files the steps.
        long now = java.time.LocalDate.now().atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (String[] u : new String[][]{{"99998", "8000"}, {userId, "5000"}}) {
            server.devices.events.add(JsonParser.parseString("{\"event_code\":\"step_event\",\"user_id\":\"" + u[0] + "\",\"event_time\":"
                    + now + ",\"properties\":{\"step_number\":" + u[1] + ",\"calorie\":100,\"distance\":1.5}}").getAsJsonObject());
        }
        RunRankingListActivity ranking = open(RunRankingListActivity.class, null);
        await(() -> text(ranking, R.id.stepNumberView).equals("5000"));
        ranking.findViewById(R.id.praiseLayout).performClick();
        assertEquals("1", text(ranking, R.id.praiseCountView));
        await(() -> {
            try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url()
                    + "/api/bs/v1/busStepPraise/actions/get?userId=" + userId + "&date=" + ranking.date).build()).execute()) {
                return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data")
                        .getAsJsonObject("self_step").get("count_praise").getAsInt() == 1;
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    /** The legacy bills list the user's rides of the month with their amounts; a bill opens with its details. */
    @Test
    public void billsListTheRidesOfTheUser() throws Exception {
        for (String amount : new String[]{"200", "350"}) {
            server.cards.gateRecords.add(JsonParser.parseString("{\"user_id\":\"" + userId + "\",\"amount\":" + amount
                    + ",\"station\":\"五一广场\",\"card_no\":\"3100001\"}").getAsJsonObject());
        }
        server.cards.gateRecords.add(JsonParser.parseString("{\"user_id\":\"" + userId + "\",\"amount\":900,\"time\":1500000000000}").getAsJsonObject());
        BillActivity bills = open(BillActivity.class, null);
        await(() -> bills.billList.size() == 2);
        assertEquals(3.5, bills.billList.get(1).getPrice(), 0.001);
        assertEquals(5.5, bills.billList.get(0).getSum(), 0.001);
        com.fenvedor.hzd.activity.blueTooth.BillDetailActivity detail = open(com.fenvedor.hzd.activity.blueTooth.BillDetailActivity.class,
                new Intent(app, com.fenvedor.hzd.activity.blueTooth.BillDetailActivity.class)
                        .putExtra(com.fenvedor.hzd.activity.blueTooth.BillDetailActivity.BILL_ID, bills.billList.get(1).getId()));
        await(() -> text(detail, R.id.tv_payment_amount).contains("3.5"));
    }

    /** After an earlier month is chosen, pulling up loads that month's next page. */
    @Test
    public void billsOfAnEarlierMonthLoadTheirNextPage() throws Exception {
        for (int i = 0; i < 25; i++) {
            server.cards.gateRecords.add(JsonParser.parseString("{\"user_id\":\"" + userId + "\",\"amount\":100,\"time\":1500000000000}").getAsJsonObject());
        }
        BillActivity bills = open(BillActivity.class, null);
        EventBus.getDefault().post(new com.fenvedor.hzd.event.BillMessageEvent(1, "201707"));
        await(() -> bills.billList.size() == 20);
        bills.onLoadMore();
        await(() -> bills.billList.size() == 25);
    }

    /** The old bracelet list shows the bracelets of the user from the server; its connect entry passes the permission chain to the bracelet search. */
    @Test
    public void oldListShowsTheBraceletsOfTheUser() throws Exception {
        for (String m : new String[]{mac, "C0:FF:EE:01:00:03"}) {
            server.devices.devices.put("7" + m.hashCode(), JsonParser.parseString("{\"id\":\"7" + m.hashCode() + "\",\"user_id\":\""
                    + userId + "\",\"mac\":\"" + m + "\",\"name\":\"NUOX " + m.substring(12) + "\"}").getAsJsonObject());
        }
        bindServices();
        BlueToothListActivity list = open(BlueToothListActivity.class, null);
        await(() -> ConnectDeviceUtil.findHaveThisDevice("C0:FF:EE:01:00:03"));
        list.findViewById(R.id.activity_blue_tooh_list_connect).performClick();
        await(() -> shadowOf(list).peekNextStartedActivity() != null && "com.fenvedor.hzd.activity.blueTooth.ConnectBlueToothStatusActivity"
                .equals(shadowOf(list).peekNextStartedActivity().getComponent().getClassName()));
    }

    /** The update page shows the bracelet's version and offers a newer firmware from the server. */
    @Test
    public void updatePageOffersTheNewerFirmware() throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/__stub/firmware").post(RequestBody.create(MediaType.parse("application/json"),
                "{\"version\":\"01-25-06\",\"file\":\"UEsFBgAAAAAAAAAAAAAAAAAAAAAAAA==\",\"is_force\":\"0\"}")).build()).execute().close();
        connect();
        bindServices();
        MyBlueToothUpdateActivity update = open(MyBlueToothUpdateActivity.class, null);
        await(() -> text(update, R.id.bluetooth_device_version).contains("01-25-05"));
        update.findViewById(R.id.update_button).performClick();
        await(() -> "01-25-06".equals(SpUtil.getParam(app, "preNewVersion", "")));
    }

    /** A dial of the user is drawn and sent to the bracelet, and the server marks it in use. */
    @Test
    public void dialIsSentToTheBraceletAndMarkedInUse() throws Exception {
        connect();
        bindServices();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(240, 240, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.RED);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        JsonObject uploaded = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/api/pos/v1/images/actions/upload_by_base64").post(RequestBody.create(MediaType.parse("application/json"), "{\"images\":[\"data:image/png;base64,"
                        + java.util.Base64.getEncoder().encodeToString(png.toByteArray()) + "\"]}")).build())
                .execute().body().string()).getAsJsonObject();
        String deviceId = ConnectDeviceUtil.findDeviceId(mac);
        server.devices.dials.put("d1", JsonParser.parseString("{\"bracelet_clock_dial_id\":\"d1\",\"user_id\":\"" + userId + "\",\"upware_id\":\""
                + deviceId + "\",\"picture_name\":\"red\",\"status\":0,\"create_time\":\"1\",\"picture_url\":\""
                + uploaded.getAsJsonArray("data").get(0).getAsJsonObject().get("object_url").getAsString() + "\"}").getAsJsonObject());
        MyBlueToothDialActivity dials = open(MyBlueToothDialActivity.class, null);
        await(() -> dials.dialList.size() == 1);
        await(() -> dials.dialRecyclerView.findViewById(R.id.btn_dial_sync) != null);
        dials.dialRecyclerView.findViewById(R.id.btn_dial_sync).performClick();
        await(() -> bracelet.files.containsKey("/pictures/user/bg.dta"));
        await(() -> server.devices.dials.get("d1").get("status").getAsInt() == 1);
    }

    private static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /** Connects the bracelet and makes a firmware sender for a file of that many bytes, in 20-byte packets. */
    private unnamed.FileUpdateSender firmwareSender(int bytes) throws Exception {
        connect();
        java.io.File file = java.io.File.createTempFile("firmware", ".bin");
        java.nio.file.Files.write(file.toPath(), new byte[bytes]);
        unnamed.FileUpdateSender sender = new unnamed.FileUpdateSender();
        sender.setFile(file);
        sender.setEachSize(20);
        sender.setType("S");
        sender.setCurrentFileTypeHex("53");
        sender.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        return sender;
    }

    /** A firmware packet that the bracelet answers with the sequence unchanged was not taken: it goes out again, not the next one. */
    @Test
    public void firmwarePacketNotTakenIsSentAgain() throws Exception {
        unnamed.FileUpdateSender sender = firmwareSender(30);
        // The stand-in's answers carry sequence 10, the one the update stands at.
        sender.setCurrentUpdateSeq("10");
        Thread transfer = new Thread(() -> sender.segmentationData(0));
        transfer.start();
        await(() -> !transfer.isAlive());
        List<String> packets = new java.util.ArrayList<>(bracelet.received);
        packets.removeIf(f -> !f.startsWith("00530101"));
        assertTrue(packets.size() > 1);
        assertEquals(1, new java.util.HashSet<>(packets).size());
    }

    /** The bracelet answers the end-of-file command with the sequence unchanged: the command goes out three times, then the update ends. */
    @Test
    public void firmwareEndOfFileIsSentThreeTimesAtMost() throws Exception {
        unnamed.FileUpdateSender sender = firmwareSender(10);
        // The packet's answer moves the sequence from 9 to 10; the end-of-file answers stay at 10.
        sender.setCurrentUpdateSeq("9");
        Thread transfer = new Thread(() -> sender.segmentationData(0));
        transfer.start();
        await(() -> !transfer.isAlive());
        assertEquals(3, bracelet.received.stream().filter(f -> f.startsWith("00530102")).count());
    }

    /** The bracelet answers an advert packet with a frame of its own (find phone): the packet was not taken, and the transfer stops rather than send the next packet under its number. */
    @Test
    public void advertPacketAnsweredByAnotherFrameStopsTheTransfer() throws Exception {
        bracelet = new SimulatedBracelet(mac, "NUOX B1") {
            private boolean answered;

            @Override
            public synchronized List<Reply> receive(java.util.UUID characteristic, byte[] packet) {
                List<Reply> replies = super.receive(characteristic, packet);
                if (!answered && !replies.isEmpty() && received.get(received.size() - 1).startsWith("00518204")
                        && received.get(received.size() - 1).startsWith("00000001", 12)) {
                    answered = true;
                    radio.send(event("00A2", "0E02", "0001"));
                    return new java.util.ArrayList<>();
                }
                return replies;
            }
        };
        radio = BraceletRadio.switchOn(app, bracelet);
        connect();
        java.io.File file = java.io.File.createTempFile("advert", ".jpg");
        java.nio.file.Files.write(file.toPath(), new byte[30]);
        unnamed.AdvertFileSender sender = unnamed.AdvertFileSender.newInstance();
        sender.setFile(file);
        sender.setEachSize(10);
        sender.setWbFilePath("/buss/advert.jpg");
        sender.setCurrentUpdateSeq("-1");
        sender.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        unnamed.BleTask task = new unnamed.BleTask(4) {
            @Override
            public void doExecute() {
            }
        };
        task.status = 2;
        sender.setElement(task);
        Thread transfer = new Thread(sender::segmentationData);
        transfer.start();
        await(() -> !transfer.isAlive());
        assertEquals(2, new java.util.ArrayList<>(bracelet.received).stream().filter(f -> f.startsWith("00518204")).count());
    }
}
