package com.fenvedor.hzd.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.TestServer;
import com.fenvedor.hzd.activity.imageVideo.PlusImageActivity;
import com.fenvedor.hzd.activity.imageVideo.PublishMessageActivity;
import com.fenvedor.hzd.activity.imageVideo.VideoPlayActivity;
import com.fenvedor.hzd.activity.imageVideo.VideoPlayHttpActivity;
import com.fenvedor.hzd.activity.shopAppraiseActivity;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.widget.view.RatingStar;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import server.StandInServer;
import unnamed.H5JsBridge;
import unnamed.UserSession;

import static com.fenvedor.hzd.web.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post, reviewing an order, and the viewers the page opens. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private static StandInServer server;
    private Application app;
    private BaseWebActivity web;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        web = Screens.open(BaseWebActivity.class, new Intent(app, BaseWebActivity.class)
                .putExtra("intent_web_url", "file:///android_asset/commonh5/index.html#/circle"));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void postFromThePageIsPublishedAndThePageIsTold() throws Exception {
        Sessions.signIn(app, "13800000444");
        new H5JsBridge(web).postNews();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult open = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(PublishMessageActivity.class.getName(), open.intent.getComponent().getClassName());
        PublishMessageActivity publish = Screens.open(PublishMessageActivity.class, open.intent);

        publish.findViewById(R.id.btn_send).performClick();
        assertTrue("nothing typed: the page asks for content", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());

        int before = server.home.moments.size();
        publish.contentEdit.setText("周末去海边");
        publish.findViewById(R.id.btn_send).performClick();
        waitFor(publish::isFinishing);
        JsonObject post = server.home.moments.get(before);
        assertTrue(post.toString(), post.toString().contains("周末去海边"));
        shadowOf(web).receiveResult(open.intent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:postNewsSuccess('{}')", shadowOf(web.mWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void orderReviewCarriesTheStarsGiven() throws Exception {
        Intent review = new Intent(app, shopAppraiseActivity.class).putExtra(shopAppraiseActivity.ORDER_DATA,
                "{\"order_id\":\"SO-9\",\"goods\":[{\"goods_id\":\"G-1\",\"goods_name\":\"鱼丸\",\"goods_type\":\"1\",\"goods_img\":\"\"}]}");
        UserSession.clearUserBean(app);
        shopAppraiseActivity signedOut = Screens.open(shopAppraiseActivity.class, review);
        signedOut.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> Screens.shows(ShadowDialog.getLatestDialog(), "登录已失效，请重新登录"));
        assertFalse(signedOut.isFinishing());

        Sessions.signIn(app, "13800000555");
        shopAppraiseActivity form = Screens.open(shopAppraiseActivity.class, review);
        RatingStar goods = form.findViewById(R.id.good_rating_stars);
        goods.getChildAt(3).performClick();
        ((EditText) form.findViewById(R.id.txt_edit)).setText("新鲜");
        int before = server.home.appraisals.size();
        form.findViewById(R.id.btn_commit).performClick();
        waitFor(form::isFinishing);
        JsonObject saved = server.home.appraisals.get(before);
        JsonObject evaluate = saved.getAsJsonArray("shop_evaluates").get(0).getAsJsonObject();
        assertEquals(4, evaluate.get("good_score").getAsInt());
        assertEquals("新鲜", evaluate.get("content").getAsString());
        assertEquals("SO-9", saved.getAsJsonObject("shop_evaluate_serve").get("order_id").getAsString());
    }

    @Test
    public void pageOpensTheImageAndVideoViewers() {
        H5JsBridge bridge = new H5JsBridge(web);
        bridge.showResource("{\"type\":\"0\",\"showIndex\":\"1\",\"iamgeUrls\":[\"" + System.getProperty("hzd.server")
                + "/files/a.jpg\",\"" + System.getProperty("hzd.server") + "/files/b.jpg\"]}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent images = shadowOf(app).getNextStartedActivity();
        PlusImageActivity viewer = Screens.open(PlusImageActivity.class, images);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.pageText)).getText().toString());

        bridge.showResource("{\"type\":\"1\",\"showIndex\":\"0\",\"videoUrls\":[\"" + System.getProperty("hzd.server") + "/files/v.mp4\"]}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayHttpActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(System.getProperty("hzd.server") + "/files/v.mp4", video.getStringExtra("video_path"));
        Activity player = Screens.open(VideoPlayHttpActivity.class, video);
        assertFalse(player.isFinishing());
    }

    /** The local video player, paused under a dialog and resumed without being stopped, plays again. */
    @Test
    public void localVideoPlaysAgainAfterAPauseWithoutAStop() {
        org.robolectric.android.controller.ActivityController<VideoPlayActivity> player = org.robolectric.Robolectric.buildActivity(
                VideoPlayActivity.class, new Intent(app, VideoPlayActivity.class).putExtra("video_path", "/sdcard/v.mp4")).setup();
        assertTrue(player.get().videoView.isPlaying());
        player.pause().resume();
        assertTrue(player.get().videoView.isPlaying());
        player.pause().stop().destroy();
    }

    /** A video save whose download fails takes the saving dialog away, so the player is usable again. */
    @Test
    public void aFailedVideoSaveClosesTheSavingDialog() throws Exception {
        VideoPlayHttpActivity player = Screens.open(VideoPlayHttpActivity.class, new Intent(app, VideoPlayHttpActivity.class)
                .putExtra("video_path", System.getProperty("hzd.server") + "/video/gone.mp4").putExtra("can_save", true));
        player.saveButton.performClick();
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog(), "正在保存视频中..."));
        waitFor(() -> !player.dialog.isShowing());
    }

    /** A save that ends after the local player was closed keeps the video and opens no dialog over the closed screen. */
    @Test
    public void aLocalVideoSaveEndingAfterThePlayerClosedOpensNoDialog() throws Exception {
        VideoPlayActivity player = Screens.open(VideoPlayActivity.class, new Intent(app, VideoPlayActivity.class)
                .putExtra("video_path", System.getProperty("hzd.server") + "/files/v.mp4").putExtra("can_save", true));
        player.saveButton.performClick();
        player.backButton.performClick();
        waitFor(this::videoScanned);
        assertFalse(Screens.shows(ShadowDialog.getLatestDialog(), "视频保存成功"));
    }

    /** A long-press save that ends after the web video player was closed opens no dialog over the closed screen. */
    @Test
    public void aWebVideoSaveEndingAfterThePlayerClosedOpensNoDialog() throws Exception {
        VideoPlayHttpActivity player = Screens.open(VideoPlayHttpActivity.class, new Intent(app, VideoPlayHttpActivity.class)
                .putExtra("video_path", System.getProperty("hzd.server") + "/files/v.mp4").putExtra("can_save", true));
        player.container.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.button(shadowOf(app).getLatestPopupWindow().getContentView(), "保存视频").performClick();
        player.backButton.performClick();
        waitFor(this::videoScanned);
        assertFalse(Screens.shows(ShadowDialog.getLatestDialog(), "视频保存成功"));
    }

    private boolean videoScanned() {
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())) {
                return true;
            }
        }
        return false;
    }
}
