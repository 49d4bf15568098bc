package com.fenvedor.hzd.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.TestServer;
import com.fenvedor.hzd.activity.ShareDialogActivity;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.LotteryCouponActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.ShareQRCodeActivity;
import com.fenvedor.hzd.mvp.ui.fragment.MineFragment;
import com.fenvedor.hzd.wxapi.WXEntryActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import server.StandInServer;
import unnamed.H5JsBridge;
import unnamed.OneKeyLoginHelper;
import unnamed.UserSession;

import static com.fenvedor.hzd.account.AccountTest.idle;
import static com.fenvedor.hzd.account.AccountTest.serverUser;
import static com.fenvedor.hzd.account.AccountTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab of the main screen, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    private Application app;
    private MainActivity main;
    private String userId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OneKeyLoginHelper.instance = null;
    }

    private MineFragment mineTab(String mobile) throws Exception {
        JsonObject session = serverUser(mobile);
        userId = session.get("user_id").getAsString();
        UserSession.setUserBean(app, new Gson().fromJson(session, ResponseLoginInfo.class));
        TestServer.bindServices(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        ((CommonTabLayout) main.findViewById(R.id.common_tab_layout)).setCurrentTab(3);
        idle(2);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        idle(1);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The home tab opens the lottery screen by itself when the server has lottery coupons: not the tapped page.
        while (started != null && started.getComponent() != null && LotteryCouponActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void mineShowsTheUserAndOpensItsPages() throws Exception {
        MineFragment mine = mineTab("13800000011");
        assertEquals("用户0011", mine.tvUseName.getText().toString());
        assertEquals("138****0011", mine.tvUsePhone.getText().toString());
        assertEquals(View.GONE, mine.tvLoginStatus.getVisibility());
        assertTrue(mine.tvRideCoupon.getText().toString().contains("0"));

        Intent about = tap(R.id.mine_about_us);
        assertEquals(BaseWebActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getStringExtra("intent_web_url").endsWith("aboutUs"));
        Intent orders = tap(R.id.mine_order_pending_payment);
        assertTrue(orders.getStringExtra("intent_web_url").endsWith("order?type=1"));
    }

    @Test
    public void nicknameAndAvatarAreSavedOnTheServer() throws Exception {
        MineFragment mine = mineTab("13800000012");
        main.findViewById(R.id.tv_use_name).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("name dialog", popup);
        ((EditText) popup.getContentView().findViewById(R.id.input_tag_name_edit_text)).setText("小明");
        popup.getContentView().findViewById(R.id.btn_done).performClick();
        idle(3);
        assertEquals("小明", server.accounts.users.get(userId).get("nick_name").getAsString());
        assertEquals("小明", mine.tvUseName.getText().toString());

        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        mine.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle(4);
        String head = server.accounts.users.get(userId).get("head_img").getAsString();
        assertTrue(head.startsWith(server.url() + "/files/image-"));
        assertEquals(head, UserSession.getUserInfo(app).getHeadImg());
    }

    @Test
    public void settingsPageSignsOutToTheVisitorSession() throws Exception {
        mineTab("13800000013");
        Intent settings = tap(R.id.mine_settings);
        assertTrue(settings.getStringExtra("intent_web_url").endsWith("settings"));
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, settings).setup().get();
        ((H5JsBridge) shadowOf(web.mWebView).getJavascriptInterface("android")).nativeOut();
        idle(3);
        assertEquals("", UserSession.getMobileNumber(app));
        assertFalse(UserSession.getVisitorUserBeanStr(app).isEmpty());
        assertTrue(web.isFinishing());
    }

    @Test
    public void inviteSharesAQrCodeOfTheInviteLink() throws Exception {
        mineTab("13800000014");
        Intent share = tap(R.id.mine_invite_register);
        assertEquals(ShareDialogActivity.class.getName(), share.getComponent().getClassName());
        ShareDialogActivity dialog = Robolectric.buildActivity(ShareDialogActivity.class, share).setup().get();
        dialog.findViewById(R.id.layout_qr_code).performClick();
        Intent qr = shadowOf(dialog).getNextStartedActivity();
        ShareQRCodeActivity code = Robolectric.buildActivity(ShareQRCodeActivity.class, qr).setup().get();
        assertEquals("面对面邀请", code.title.getText().toString());

        Bitmap bitmap = ((BitmapDrawable) code.qrCode.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        assertTrue(text, text.endsWith("/invite/#/?id=" + userId));

        ShareDialogActivity again = Robolectric.buildActivity(ShareDialogActivity.class, share).setup().get();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = -2;
        entry.onResp(cancelled);
        assertTrue("a WeChat result closes the share sheet", again.isFinishing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aCapturedPageIsSharedAsAPictureToWeChatChatThenMoments() throws Exception {
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, new Intent(app, BaseWebActivity.class)
                .putExtra("intent_web_url", "file:///android_asset/commonh5/index.html#/")).setup().get();
        ((H5JsBridge) shadowOf(web.mWebView).getJavascriptInterface("android")).shareGoodsQRCode();
        idle(1);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareDialogActivity.class.getName(), share.getComponent().getClassName());
        ShareDialogActivity dialog = Robolectric.buildActivity(ShareDialogActivity.class, share).setup().get();
        dialog.findViewById(R.id.layout_session).performClick();
        dialog.findViewById(R.id.layout_friend).performClick();
        assertFalse(dialog.shareBitmap.isRecycled());
    }

    @Test
    public void feedbackUploadsTheLogFiles() throws Exception {
        mineTab("13800000015");
        int before = server.devices.logs.size();
        main.findViewById(R.id.mine_feedback).performClick();
        idle(4);
        assertEquals("反馈成功", toast());
        assertEquals(before + 1, server.devices.logs.size());
        String log = readAll("/files/" + server.devices.logs.get(before));
        assertTrue("the tap's analytics event is in the uploaded log", log.contains("hzdapp.My_FeedBack_Click"));
    }

    private static String readAll(String path) throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Two pictures picked for the avatar on the main screen go up together, in one upload. */
    @Test
    public void avatarPicturesPickedOnTheMainScreenGoUpInOneUpload() throws Exception {
        mineTab("13800000016");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"first.png", "second.png"}) {
            Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLUE);
            File file = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setAndroidQToPath(file.getPath());
            picked.add(media);
        }
        // the stand-in keeps each uploaded picture under /files
        java.lang.reflect.Field field = StandInServer.class.getDeclaredField("files");
        field.setAccessible(true);
        java.util.Map<?, ?> stored = (java.util.Map<?, ?>) field.get(server);
        int before = stored.size();
        main.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle(4);
        assertEquals(2, stored.size() - before);
    }
}
