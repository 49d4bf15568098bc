package com.fenvedor.hzd.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.TestServer;
import com.fenvedor.hzd.activity.blueTooth.TrafficBillActivity;
import com.fenvedor.hzd.activity.blueTooth.TrafficBusBillRecordActivity;
import com.clj.fastble.unionpay.pojo.LDOpenUniteCardApplyActivityWithRiskInfoRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteAppDeleteRequestParams;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayActivationCardActivity;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayAddBankCardActivity;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayBankPhoneNumberActivity;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayErrorActivity;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayInstallProgressDialogActivity;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayListActivity;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;
import com.fenvedor.hzd.mvp.ui.activity.CardPackageActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAboutActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAddActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardCategoryActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardCloudDownloadActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardInfoActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardMigrateActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardPayActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardRechargeActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransactionActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransactionDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransportActivity;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardConsumeTransactionListFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardRechargeTransactionListFragment;
import com.fenvedor.hzd.service.AdvertService;
import com.fenvedor.hzd.service.BleService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unionpay.tsmservice.ble.result.GetActivityUniteApplyResult;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import bracelet.BraceletRadio;
import bracelet.SecureElement;
import bracelet.SimulatedBracelet;
import okhttp3.FormBody;
import razerdp.basepopup.BasePopupWindow;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;
import unnamed.BleManager2;
import unnamed.BleResultCallback;
import unnamed.CardPackageManager;
import unnamed.TsmUseCounter;
import unnamed.UPTsmBleAddon;
import unnamed.UserSession;

/**
 * The transit card jobs on a signed-in user whose bracelet is connected: the card
 * server stand-in keeps the card's state and the simulated bracelet's secure element runs the
 * APDUs the app relays.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficCardTest {
    static StandInServer server;
    static final String AID = "A00000000386980701";

    private Application app;
    private SimulatedBracelet bracelet;
    private String mobile;
    private String userId;
    private ServiceController<BleService> service;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH);
        mobile = "139" + String.format("%08d", (long) (Math.random() * 100000000));
        userId = signIn(mobile);
        TestServer.bindServices(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AdvertService.class),
                new ComponentName(app, AdvertService.class), Robolectric.buildService(AdvertService.class).create().get().onBind(null));
        // a new address each test: the last test's link to its bracelet is still up
        String mac = String.format("C0:FF:EE:00:%02X:%02X", (int) (Math.random() * 256), (int) (Math.random() * 256));
        bracelet = new SimulatedBracelet(mac, "NUOX B1");
        server.cards.cards.remove(bracelet.sn + "|" + AID);
        BraceletRadio.switchOn(app, bracelet);
        // a process-wide count: the last test's card screens, never destroyed, still hold the TSM
        TsmUseCounter.init0();
        service = Robolectric.buildService(BleService.class).create();
        service.get().connect(mac, 10000);
        await(() -> BleManager2.getInstance().isConnectAndSuccess());
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private String signIn(String mobile) throws Exception {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.url() + "/api/uc/v1/users/sms/actions/send")
                .post(new FormBody.Builder().add("mobile", mobile).build()).build()).execute().close();
        JsonObject login = JsonParser.parseString(http.newCall(new Request.Builder().url(server.url() + "/api/uc/v1/users/actions/login_registe_sms")
                .post(new FormBody.Builder().add("mobile", mobile).add("sms_code", code(mobile)).build()).build()).execute().body().string())
                .getAsJsonObject();
        ResponseLoginInfo info = new Gson().fromJson(login.get("data"), ResponseLoginInfo.class);
        UserSession.setUserBean(app, info);
        return info.getUserId();
    }

    /** The SMS code the server last sent to this number, or null. */
    private static String code(String mobile) {
        try {
            return JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/__stub/verifyCode?mobile=" + mobile)
                    .build()).execute().body().string()).getAsJsonObject().get("data").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a view the way a user does: the click, then what the main thread has queued. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    private Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    private static ResponseAppletInfo applet() {
        ResponseAppletInfo info = new ResponseAppletInfo();
        info.setAppAid(AID);
        info.setAppName("青屿交通联合卡");
        return info;
    }

    private JsonObject card() {
        return server.cards.cards.computeIfAbsent(bracelet.sn + "|" + AID, k -> new JsonObject());
    }

    /** An order settled with the account balance, the one payment the stand-in takes (set here by the test). */
    private String paidOrder(int type, long load) {
        String id = "T" + System.nanoTime();
        JsonObject o = new JsonObject();
        o.addProperty("sys_order_id", id);
        o.addProperty("user_id", userId);
        o.addProperty("sn", bracelet.sn);
        o.addProperty("applet_aid", AID);
        o.addProperty("type_transaction", type);
        o.addProperty("app_pay_fee", load);
        o.addProperty("third_actual_fee", load);
        o.addProperty("load_amount", load);
        o.addProperty("status", 2);
        o.addProperty("created_time", System.currentTimeMillis());
        o.addProperty("refundType", 0);
        o.addProperty("refundStatus", 0);
        o.addProperty("result", "00");
        server.cards.orders.put(id, o);
        if (type == 0) {
            card().addProperty("order_status", 2);
            card().addProperty("sys_order_id", id);
        }
        return id;
    }

    /** A card already on the bracelet and in the card package, with this balance in cents. */
    private ResponseAppletInfo issuedCard(long balance) {
        SecureElement.Applet a = new SecureElement.Applet();
        a.balance = balance;
        a.cardNo = "3104099900000001";
        bracelet.se.applets.put(AID, a);
        JsonObject c = card();
        c.addProperty("status", 2);
        c.addProperty("order_status", 4);
        c.addProperty("card_no", a.cardNo);
        c.addProperty("validity_date", "2036-12-31");
        c.addProperty("balance", balance);
        ResponseAppletInfo info = applet();
        info.setStatus(2);
        CardPackageManager.updateCardPackageData(app, info);
        return info;
    }

    /** The card package lists the three card kinds; the transit card not yet added opens its introduction. */
    @Test
    public void cardPackageListsTheCardKindsAndOpensTheTransitCard() throws Exception {
        CardPackageActivity screen = open(CardPackageActivity.class, new Intent());
        await(() -> screen.listAdapter != null && screen.listAdapter.getData().size() == 3);
        assertEquals("交通卡", screen.listAdapter.getData().get(0).getTypeName());
        assertEquals(1, screen.listAdapter.getData().get(0).getCardStatus());
        screen.listAdapter.getOnItemClickListener().onItemClick(screen.listAdapter, screen.cardRecyclerView, 0);
        assertEquals(TrafficCardAboutActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    /** The server's cards are listed under their header; choosing one shows the rules, then opening. */
    @Test
    public void categoryListsTheServersCardsAndLeadsToOpening() throws Exception {
        TrafficCardCategoryActivity screen = open(TrafficCardCategoryActivity.class, new Intent());
        await(() -> screen.categoryAdapter.getData().size() == 2);
        assertTrue(screen.categoryAdapter.getData().get(0).isHeader());
        screen.categoryAdapter.getOnItemClickListener().onItemClick(screen.categoryAdapter, screen.categoryRecyclerView, 0);
        assertEquals("a header opens nothing", null, started(screen));
        screen.categoryAdapter.getOnItemClickListener().onItemClick(screen.categoryAdapter, screen.categoryRecyclerView, 1);
        shadowOf(Looper.getMainLooper()).idle();
        BasePopupWindow rules = screen.presenter.trafficCardPopupWindow;
        assertTrue(rules.isShowing());
        tap(rules.getContentView().findViewById(R.id.popup_about_traffic_card_cancel_button));
        Intent add = started(screen);
        assertEquals(TrafficCardAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(AID, ((ResponseAppletInfo) add.getParcelableExtra("intent_traffic_card_info")).getAppAid());
    }

    /** Opening shows the card's price and the top-up amounts; the chosen amount goes on to payment. */
    @Test
    public void openingACardChargesTheChosenAmount() throws Exception {
        TrafficCardAddActivity screen = open(TrafficCardAddActivity.class, new Intent().putExtra("intent_traffic_card_info", applet()));
        await(() -> screen.rechargeAdapter.getData().size() == 4);
        assertEquals("¥0.00", screen.cardPrice.getText().toString());
        assertTrue(screen.rechargeAdapter.getData().get(0).isSelected());
        screen.rechargeAdapter.getOnItemClickListener().onItemClick(screen.rechargeAdapter, screen.recyclerView, 2);
        TrafficCardAmountInfo chosen = screen.selectedCardAmount();
        assertEquals(5000, (long) chosen.getCost());
        assertFalse(screen.rechargeAdapter.getData().get(0).isSelected());
        tap(screen.findViewById(R.id.btn_done));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent pay = started(screen);
        assertEquals(TrafficCardPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5000.0, pay.getDoubleExtra("intent_traffic_card_price", 0), 0.001);
        assertTrue(pay.getBooleanExtra("intent_traffic_card_is_add_card", false));
        assertNotNull("the holder is saved before paying", server.cards.holders.get(userId + "|" + bracelet.sn));
    }

    /** The bank (WeChat) leaves the order unpaid; the balance pays once the SMS code is given. */
    @Test
    public void payingLeavesABankOrderUnpaidAndTheBalancePaysWithTheSmsCode() throws Exception {
        server.cards.balances.put(userId, 10000L);
        Intent intent = new Intent().putExtra("intent_traffic_card_info", applet()).putExtra("intent_traffic_card_price", 2000.0)
                .putExtra("intent_traffic_card_is_add_card", true);
        TrafficCardPayActivity screen = open(TrafficCardPayActivity.class, intent);
        await(() -> screen.paySequence.stream().anyMatch(b -> "4".equals(b.getCode()) && b.isChargeEnoughPay()));
        assertEquals("1", screen.paySequence.get(0).getCode());

        tap(screen.findViewById(R.id.tv_pay));
        await(() -> screen.waitingPayResult
                && server.cards.orders.values().stream().anyMatch(o -> userId.equals(o.get("user_id").getAsString())));
        assertTrue(server.cards.orders.values().stream().filter(o -> userId.equals(o.get("user_id").getAsString()))
                .allMatch(o -> o.get("status").getAsInt() == 1));

        screen.setWaitPayResult(false);
        int balance = 0;
        while (!"4".equals(screen.paySequence.get(balance).getCode())) {
            balance++;
        }
        screen.payAdapter.getOnItemClickListener().onItemClick(screen.payAdapter, screen.payRecyclerView, balance);
        assertEquals("change_pay", screen.getPaymentMode());
        Thread.sleep(1100);
        tap(screen.findViewById(R.id.tv_pay));
        await(() -> code(mobile) != null && shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.verificationEt) != null);
        View sms = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) sms.findViewById(R.id.verificationEt)).setText("      ");
        tap(sms.findViewById(R.id.sure));
        assertEquals("请输入短信验证码", toast());
        ((EditText) sms.findViewById(R.id.verificationEt)).setText(code(mobile));
        tap(sms.findViewById(R.id.sure));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent transport = started(screen);
        assertEquals(TrafficCardTransportActivity.class.getName(), transport.getComponent().getClassName());
        assertEquals("8001", transport.getStringExtra("intent_traffic_card_function_id"));
        assertEquals(8000L, (long) server.cards.balances.get(userId));
        assertEquals(2, server.cards.orders.get(transport.getStringExtra("intent_traffic_card_sys_order_id")).get("status").getAsInt());
    }

    /** With a coupon the balance only has to cover the discounted price. */
    @Test
    public void theBalancePaysWhenItCoversThePriceLessTheCoupon() throws Exception {
        server.cards.balances.put(userId, 1600L);
        Intent intent = new Intent().putExtra("intent_traffic_card_info", applet()).putExtra("intent_traffic_card_price", 2000.0)
                .putExtra("intent_traffic_card_coupons_price", 500.0).putExtra("intent_traffic_card_is_add_card", true);
        TrafficCardPayActivity screen = open(TrafficCardPayActivity.class, intent);
        await(() -> screen.paySequence.stream().anyMatch(b -> "4".equals(b.getCode()) && b.getBalanceMoney() == 1600L));
        assertTrue(screen.paySequence.stream().filter(b -> "4".equals(b.getCode())).allMatch(b -> b.isChargeEnoughPay()));
    }

    /** A paid opening order is written to the bracelet: the applet is installed, then loaded. */
    @Test
    public void writingTheCardInstallsAndLoadsItOnTheBracelet() throws Exception {
        String order = paidOrder(0, 3000);
        Intent intent = new Intent().putExtra("intent_traffic_card_info", applet()).putExtra("intent_traffic_card_sys_order_id", order)
                .putExtra("intent_traffic_card_function_id", "8001").putExtra("intent_traffic_card_is_add_card", true);
        TrafficCardTransportActivity screen = open(TrafficCardTransportActivity.class, intent);
        await(() -> server.cards.orders.get(order).get("status").getAsInt() == 6);
        assertEquals(3000, bracelet.se.balance(AID));
        assertEquals(2, card().get("status").getAsInt());
        await(() -> "下卡成功".contentEquals(screen.statusTitle.getText()));
        assertEquals(2, CardPackageManager.getInstance().getLocalCardPackageDataByType(1).getCardStatus());
    }

    /** A mistake the server checks: an unpaid order writes nothing and the screen offers a retry. */
    @Test
    public void anUnpaidOrderIsNotWritten() throws Exception {
        String order = paidOrder(0, 1000);
        server.cards.orders.get(order).addProperty("status", 1);
        Intent intent = new Intent().putExtra("intent_traffic_card_info", applet()).putExtra("intent_traffic_card_sys_order_id", order)
                .putExtra("intent_traffic_card_function_id", "8001").putExtra("intent_traffic_card_is_add_card", true);
        TrafficCardTransportActivity screen = open(TrafficCardTransportActivity.class, intent);
        await(() -> "重试".contentEquals(screen.done.getText()));
        assertEquals(-1, bracelet.se.balance(AID));
    }

    /** The detail screen reads the balance from the card on the bracelet. */
    @Test
    public void cardDetailShowsTheBalanceReadFromTheBracelet() throws Exception {
        issuedCard(1234);
        TrafficCardDetailActivity screen = open(TrafficCardDetailActivity.class, new Intent().putExtra("intent_traffic_card_info", applet()));
        await(() -> "￥12.34".contentEquals(screen.cardMoney.getText()));
        assertEquals(1234L, server.cards.cards.get(bracelet.sn + "|" + AID).get("balance").getAsLong());
    }

    /** A paid top-up returns to the detail screen, which loads it onto the card. */
    @Test
    public void topUpLoadsThePaidAmountOntoTheCard() throws Exception {
        ResponseAppletInfo info = issuedCard(500);
        TrafficCardRechargeActivity recharge = open(TrafficCardRechargeActivity.class, new Intent().putExtra("intent_traffic_card_info", info));
        await(() -> recharge.amountAdapter.getData().size() == 4);
        recharge.amountAdapter.getOnItemClickListener().onItemClick(recharge.amountAdapter, recharge.recyclerView, 1);
        tap(recharge.findViewById(R.id.btn_done));
        Intent pay = shadowOf(recharge).getNextStartedActivityForResult().intent;
        assertEquals(2000.0, pay.getDoubleExtra("intent_traffic_card_price", 0), 0.001);

        String order = paidOrder(1, 2000);
        info.setSysOrderId(order);
        TrafficCardDetailActivity detail = open(TrafficCardDetailActivity.class, new Intent().putExtra("intent_traffic_card_info", info));
        await(() -> "￥5.0".contentEquals(detail.cardMoney.getText()));
        detail.onActivityResult(20031, Activity.RESULT_OK, new Intent().putExtra("intent_traffic_card_info", info));
        await(() -> server.cards.orders.get(order).get("status").getAsInt() == 6);
        assertEquals(2500, bracelet.se.balance(AID));
    }

    /** A server that offers no top-up amounts leaves the list empty. */
    @Test
    public void topUpWithNoAmountsShowsAnEmptyList() throws Exception {
        TrafficCardRechargeActivity recharge = open(TrafficCardRechargeActivity.class, new Intent().putExtra("intent_traffic_card_info", issuedCard(500)));
        await(() -> recharge.amountAdapter.getData().size() == 4);
        recharge.fillData(new java.util.ArrayList<>());
        assertEquals(0, recharge.amountAdapter.getData().size());
    }

    /** The records read from the card and the top-up orders from the server, each under its month. */
    @Test
    public void transactionsShowTheCardsRecordsAndTheOrders() throws Exception {
        ResponseAppletInfo info = issuedCard(0);
        SecureElement.Applet a = bracelet.se.applets.get(AID);
        a.records.add("0001" + "000000" + "000003E8" + "02" + "000000000000" + "20261201" + "083000");
        a.records.add(0, "0002" + "000000" + "000007D0" + "02" + "000000000000" + "20261215" + "093000");
        paidOrder(1, 2000);
        TrafficCardTransactionActivity screen = open(TrafficCardTransactionActivity.class, new Intent().putExtra("intent_traffic_card_info", info));
        TrafficCardConsumeTransactionListFragment consume = (TrafficCardConsumeTransactionListFragment) screen.fragments.get(0);
        TrafficCardRechargeTransactionListFragment orders = (TrafficCardRechargeTransactionListFragment) screen.fragments.get(1);
        await(() -> consume.adapter != null && consume.adapter.getData().size() == 3);
        assertEquals(1, consume.adapter.getData().get(0).getType());
        assertEquals("2000", consume.adapter.getData().get(1).getMoney());
        await(() -> orders.adapter != null && orders.adapter.getData().size() == 2);
        assertEquals("2000", orders.adapter.getData().get(1).getMoney());
    }

    /** The transaction detail lists the amount and the order's eight fields. */
    @Test
    public void transactionDetailListsItsFields() {
        TrafficCardTransactionDetailActivity screen = open(TrafficCardTransactionDetailActivity.class, new Intent());
        assertEquals(9, screen.mRecyclerView.getAdapter().getItemCount());
    }

    /** Card info shows the issuer's record of the card; a card not opened shows nothing new. */
    @Test
    public void cardInfoShowsTheCardNumberAndValidity() throws Exception {
        TrafficCardInfoActivity none = open(TrafficCardInfoActivity.class, new Intent().putExtra("intent_traffic_card_info", applet()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("3104099900000001".contentEquals(none.cardNo.getText()));

        issuedCard(0);
        TrafficCardInfoActivity screen = open(TrafficCardInfoActivity.class, new Intent().putExtra("intent_traffic_card_info", applet()));
        await(() -> "3104099900000001".contentEquals(screen.cardNo.getText()));
        assertEquals("2036-12-31", screen.date.getText().toString());
        assertEquals("青屿交通卡公司", screen.issuer.getText().toString());
    }

    /** The cloud download completes and the card becomes the default one. */
    @Test
    public void cloudDownloadEndsInTheCardBeingDefault() throws Exception {
        ResponseAppletInfo info = issuedCard(0);
        TrafficCardCloudDownloadActivity screen = open(TrafficCardCloudDownloadActivity.class, new Intent().putExtra("intent_traffic_card_info", info));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("迁入成功", screen.statusTitle.getText().toString());
        screen.checkDefaultCard.setChecked(true);
        tap(screen.findViewById(R.id.commit));
        assertTrue(CardPackageManager.getInstance().getLocalCardPackageDataByType(1).getAppletList().get(0).isDefaultCard());
        assertEquals(TrafficCardDetailActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    /** Migrating to the cloud reports success, then leads back to the card. */
    @Test
    public void migrateReportsSuccessAndReturnsToTheCard() throws Exception {
        TrafficCardMigrateActivity screen = open(TrafficCardMigrateActivity.class, new Intent().putExtra("intent_traffic_card_info", issuedCard(0)));
        tap(screen.actionMigrate);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("迁移成功", screen.migrateTipsText.getText().toString());
        tap(screen.actionMigrate);
        assertEquals(TrafficCardDetailActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    /** Reading takes the bracelet's transit file (type 08) to the log server; the form checks each field, and with no record received it sends none. */
    @Test
    public void gateRecordReadsTheBraceletsTransitFileAndChecksItsFields() throws Exception {
        String first = "0001" + "000000" + "000003E8" + "02" + "000000000000" + "20261201" + "083000";
        String second = "0002" + "0003E8" + "000001F4" + "02" + "000000000000" + "20261202" + "090000";
        bracelet.readable.put("08", java.util.Arrays.asList(first, second));
        int before = server.devices.logs.size();
        TrafficBillActivity bills = open(TrafficBillActivity.class, new Intent());
        tap(bills.busBillView);
        TrafficBusBillRecordActivity form = open(TrafficBusBillRecordActivity.class, started(bills));
        tap(form.readButton);
        await(() -> server.devices.logs.stream().skip(before).map(TrafficCardTest::uploaded)
                .anyMatch(log -> log.contains("nuox.n1.traffic_payment") && log.contains(first + second)));
        tap(form.submitButton);
        assertEquals("请输入当前线路名称", toast());
        form.lineNameEdit.setText("1路");
        form.stationNameEdit.setText("体育中心");
        form.trafficInfoEdit.setText("闽A12345");
        form.braceletSnEdit.setText(bracelet.sn);
        form.operatorEdit.setText("张三");
        tap(form.submitButton);
        assertEquals("请选择消费记录", toast());
        assertTrue(server.cards.gateRecords.isEmpty());
    }

    /** A log file the app uploaded to the server stand-in. */
    private static String uploaded(String name) {
        try (java.io.InputStream in = new java.net.URL(server.url() + "/files/" + name).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** The UnionPay wallet asks for the TSM app first, then starts the TSM and lists no card yet. */
    @Test
    public void unionPayWalletNeedsTheTsmAppThenStartsEmpty() throws Exception {
        Constant.isInit = false;
        Constant.isFirst = true;
        Constant.initSuccess = false;
        UnionPayListActivity wallet = open(UnionPayListActivity.class, new Intent());
        assertEquals(app.getString(R.string.tip_install), ((TextView) wallet.findViewById(R.id.tv_empty_text)).getText().toString());
        assertFalse(wallet.addBankCardLayout.isEnabled());

        PackageInfo tsm = new PackageInfo();
        tsm.packageName = Constant.UNIONPAY_PACKAGE_NAME;
        shadowOf(app.getPackageManager()).installPackage(tsm);
        UnionPayListActivity installed = open(UnionPayListActivity.class, new Intent());
        await(() -> Constant.initSuccess);
        assertTrue(installed.addBankCardLayout.isEnabled());
        assertTrue(installed.cardList.isEmpty());
        assertEquals(app.getString(R.string.tip_card_empty), ((TextView) installed.findViewById(R.id.tv_empty_text)).getText().toString());
    }

    /** A wrong activation code shows the error screen and leaves the form free for the next try. */
    @Test
    public void aWrongActivationCodeLeavesTheFormUncovered() throws Exception {
        UnionPayListActivity wallet = unionPayStarted();
        String mPanId = appliedCard();
        try {
            UnionPayActivationCardActivity form = open(UnionPayActivationCardActivity.class, new Intent().putExtra("mPanId", mPanId));
            ((EditText) form.findViewById(R.id.active_code_input)).setText("000000");
            tap(form.findViewById(R.id.confirm_button));
            assertEquals(UnionPayErrorActivity.class.getName(), started(form).getComponent().getClassName());
            assertEquals(View.GONE, form.findViewById(R.id.loading_ac_view).getVisibility());
        } finally {
            unionPayDone(wallet, mPanId);
        }
    }

    /**
     * An add-card screen the user left stops following downloads: adding a card on the next one opens one progress
     * screen per step, and the left screen's battery receiver is gone.
     */
    @Test
    public void aLeftAddCardScreenNoLongerFollowsTheDownload() throws Exception {
        UnionPayListActivity wallet = unionPayStarted();
        ActivityController<UnionPayAddBankCardActivity> left = Robolectric.buildActivity(UnionPayAddBankCardActivity.class,
                new Intent(app, UnionPayAddBankCardActivity.class)).setup();
        left.pause().stop().destroy();
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(left.get().batteryReceiver));
        ActivityController<UnionPayAddBankCardActivity> next = Robolectric.buildActivity(UnionPayAddBankCardActivity.class,
                new Intent(app, UnionPayAddBankCardActivity.class)).setup();
        onTop(UnionPayAddBankCardActivity.class);
        next.get().cardNumberInput.setText("6222000000000009");
        try {
            tap(next.get().nextButton);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
            List<Integer> steps = new ArrayList<>();
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (UnionPayInstallProgressDialogActivity.class.getName().equals(i.getComponent().getClassName())) {
                    steps.add(i.getIntExtra("UNION_PROGRESS_PROGRESS", -1));
                }
            }
            Collections.sort(steps);
            assertEquals(Arrays.asList(20, 40, 60, 80, 100), steps);
        } finally {
            next.pause().stop().destroy();
            unionPayDone(wallet, next.get().mPanId);
        }
    }

    /**
     * A download on the phone-number screen shows the full circle for two seconds, then hides it and opens activation,
     * while a phone-number screen left earlier follows none of it.
     */
    @Test
    public void phoneNumberScreenShowsTheFinishedDownloadThenActivates() throws Exception {
        UnionPayListActivity wallet = unionPayStarted();
        String mPanId = appliedCard();
        Intent card = new Intent(app, UnionPayBankPhoneNumberActivity.class).putExtra("mPanId", mPanId);
        ActivityController<UnionPayBankPhoneNumberActivity> left = Robolectric.buildActivity(UnionPayBankPhoneNumberActivity.class, card).setup();
        left.pause().stop().destroy();
        ActivityController<UnionPayBankPhoneNumberActivity> screen = Robolectric.buildActivity(UnionPayBankPhoneNumberActivity.class, card).setup();
        onTop(UnionPayBankPhoneNumberActivity.class);
        try {
            screen.get().et_phoneNumber.setText("13800000001");
            tap(screen.get().btn_next);
            assertEquals(100, screen.get().mProgress);
            assertEquals(View.VISIBLE, screen.get().ll_downLoad.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.GONE, screen.get().ll_downLoad.getVisibility());
            assertTrue(screen.get().btn_next.isEnabled());
            assertEquals(UnionPayActivationCardActivity.class.getName(), started(screen.get()).getComponent().getClassName());
            assertEquals(0, left.get().mProgress);
        } finally {
            screen.pause().stop().destroy();
            unionPayDone(wallet, mPanId);
        }
    }

    /** The UnionPay payment service installed and the wallet started, as the add-card screens expect. */
    private UnionPayListActivity unionPayStarted() throws Exception {
        PackageInfo tsm = new PackageInfo();
        tsm.packageName = Constant.UNIONPAY_PACKAGE_NAME;
        shadowOf(app.getPackageManager()).installPackage(tsm);
        UnionPayListActivity wallet = open(UnionPayListActivity.class, new Intent());
        await(() -> Constant.initSuccess);
        return wallet;
    }

    /** A card applied for in the TSM stand-in, by its mPanId, as the add-card screen's apply step leaves it. */
    private String appliedCard() throws InterruptedException {
        String[] mPanId = new String[1];
        LDOpenUniteCardApplyActivityWithRiskInfoRequestParams apply = new LDOpenUniteCardApplyActivityWithRiskInfoRequestParams();
        apply.setSpan("6222000000000009");
        UnionPayListActivity.mUPTsmBleAddon.UPopenUniteCardApplyActivity(apply, app, new BleResultCallback(0, new Handler(Looper.getMainLooper(), m -> {
            mPanId[0] = ((GetActivityUniteApplyResult) m.getData().get("result")).getApplyResult().getMPanId();
            return true;
        })));
        await(() -> mPanId[0] != null);
        return mPanId[0];
    }

    /**
     * The TSM stand-in keeps its cards and its listeners for the whole run: the wallet test expects no card, and a
     * wallet left listening would start the TSM again at each later test's binding.
     */
    private static void unionPayDone(UnionPayListActivity wallet, String mPanId) {
        LDUniteAppDeleteRequestParams delete = new LDUniteAppDeleteRequestParams();
        delete.setMPanId(mPanId);
        UnionPayListActivity.mUPTsmBleAddon.UPuniteAppDelete(delete, new BleResultCallback(0, new Handler(Looper.getMainLooper())), UnionPayListActivity.TsmProgressCallback);
        UPTsmBleAddon.getInstance(wallet).removeConnectionListener(wallet.mUPTsmConnectionListener);
    }

    /** Tells the activity manager which screen is on top, as the system does (the UnionPay screens ask it). */
    private void onTop(Class<? extends Activity> screen) {
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, screen);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
    }

    /** Two records ticked on the bus gate-record form reach the server as two records, one per body. */
    @Test
    public void gateRecordSendsEveryTickedRecord() throws Exception {
        TrafficBusBillRecordActivity form = open(TrafficBusBillRecordActivity.class, new Intent());
        form.records.add(bill("0001", "100"));
        form.records.add(bill("0002", "250"));
        form.lineNameEdit.setText("1路");
        form.stationNameEdit.setText("体育中心");
        form.trafficInfoEdit.setText("闽A12345");
        form.braceletSnEdit.setText(bracelet.sn);
        form.operatorEdit.setText("张三");
        form.recordCheckBox1.setChecked(true);
        form.recordCheckBox2.setChecked(true);
        try {
            tap(form.submitButton);
            await(() -> server.cards.gateRecords.size() >= 2 && !form.dialogUtil.isShowing());
            java.util.Set<String> sent = new java.util.HashSet<>();
            for (JsonObject record : server.cards.gateRecords) {
                sent.add(record.get("ewallet_localconsumption_serialnumber").getAsString() + "=" + record.get("the_transaction_amount").getAsInt());
            }
            assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("0001=100", "0002=250")), sent);
            assertEquals("提交成功", toast());
        } finally {
            // the form test expects no record on the server
            server.cards.gateRecords.clear();
        }
    }

    private static com.fenvedor.hzd.mvp.model.bean.TrafficBillBean bill(String seq, String payMoney) {
        com.fenvedor.hzd.mvp.model.bean.TrafficBillBean bill = new com.fenvedor.hzd.mvp.model.bean.TrafficBillBean();
        bill.setSeq(seq);
        bill.setPayMoney(payMoney);
        bill.setOverMoney("0");
        bill.setBalance("1000");
        bill.setPayType("06");
        bill.setPayDeviceNum("000000000001");
        bill.setMode("00");
        bill.setPayTime(System.currentTimeMillis());
        return bill;
    }
}
