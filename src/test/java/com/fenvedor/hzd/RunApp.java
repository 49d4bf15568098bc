package com.fenvedor.hzd;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The run command (README): starts the app as the launcher does, follows every activity it
 * starts, prints each screen, toast and dialog, saves a PNG of each screen under target/screens/.
 * Skipped unless -Drun is given. -Drun.activity=FQCN [-Drun.extras=k=v,..] opens another declared
 * screen; -Drun.taps=id1,id2 clicks views by id name on the last screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private final File screens = new File("target/screens");
    private final List<Activity> reached = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private int shot;
    private int toasts;
    private Dialog lastDialog;

    @BeforeClass
    public static void startServer() {
        if (System.getProperty("run") != null) {
            TestServer.start();
        }
    }

    @Test
    public void run() throws Exception {
        Assume.assumeTrue("run with -Drun=1", System.getProperty("run") != null);
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        TestServer.bindServices(app);
        Intent intent;
        String name = System.getProperty("run.activity", "");
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name);
            for (String extra : System.getProperty("run.extras", "").split(",")) {
                int eq = extra.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
                }
            }
        }
        open(intent, -1);
        for (String tap : System.getProperty("run.taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            Activity top = reached.get(reached.size() - 1);
            int id = top.getResources().getIdentifier(tap, "id", app.getPackageName());
            View view = id == 0 ? null : top.findViewById(id);
            System.out.println("tap " + tap + (view == null ? ": no such view on " + top.getClass().getSimpleName() : ""));
            if (view != null) {
                view.performClick();
                settle();
                returnResults();
            }
        }
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        controller.setup();
        Activity activity = controller.get();
        reached.add(activity);
        requestCodes.add(requestCode);
        intents.add(intent);
        System.out.println("activity " + activity.getClass().getName());
        settle();
    }

    @SuppressWarnings("unchecked")
    private Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Lets the looper and the clock run (splash countdown, delayed posts), reports what appeared,
     * saves the screen and follows the next started activity.
     */
    private void settle() throws Exception {
        Activity top = reached.get(reached.size() - 1);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        report();
        save(top);
        ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
        while (next != null) {
            if (next.intent.getComponent() == null) {
                System.out.println("intent " + next.intent);
            } else {
                open(next.intent, next.requestCode);
            }
            next = shadowOf(top).getNextStartedActivityForResult();
        }
    }

    /**
     * Hands the result of each finished screen to the screen below it, as the system does.
     */
    private void returnResults() throws Exception {
        while (reached.size() > 1 && reached.get(reached.size() - 1).isFinishing()) {
            Activity done = reached.remove(reached.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            Intent request = intents.remove(intents.size() - 1);
            Activity below = reached.get(reached.size() - 1);
            System.out.println("back to " + below.getClass().getName());
            if (requestCode >= 0) {
                shadowOf(below).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            settle();
        }
    }

    private void report() {
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            System.out.println("dialog " + texts(dialog.getWindow().getDecorView()));
        }
    }

    private String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                builder.append(texts(group.getChildAt(i)));
            }
        }
        return builder.toString();
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file.getPath());
        if (lastDialog != null && lastDialog.isShowing()) {
            View dialogRoot = lastDialog.getWindow().getDecorView();
            if (dialogRoot.getWidth() > 0 && dialogRoot.getHeight() > 0) {
                Bitmap dialogBitmap = Bitmap.createBitmap(dialogRoot.getWidth(), dialogRoot.getHeight(), Bitmap.Config.ARGB_8888);
                dialogRoot.draw(new Canvas(dialogBitmap));
                File dialogFile = new File(screens, String.format("%02d-%s-dialog.png", shot, activity.getClass().getSimpleName()));
                try (FileOutputStream out = new FileOutputStream(dialogFile)) {
                    dialogBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen " + dialogFile.getPath());
            }
        }
    }
}
