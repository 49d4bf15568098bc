package com.fenvedor.hzd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenvedor.hzd.activity.UserInstructionsDialogActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.SplashPageActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import unnamed.SpUtil;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static {
        TestServer.start();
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

    private void assertMainWithTabs(Activity splash) {
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash went on", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle(2);
        CommonTabLayout tabs = activity.findViewById(R.id.common_tab_layout);
        assertEquals(4, tabs.getTabCount());
    }

    @Test
    public void launcherGoesThroughVisitorLoginToMainWithFourTabs() {
        SpUtil.setParam(app, "userInstructions", true);
        Activity splash = launch();
        idle(10);
        assertFalse("visitor session from the server", UserSession.getVisitorUserBeanStr(app).isEmpty());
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
}
