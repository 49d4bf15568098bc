package com.fenvedor.hzd;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvedor.hzd.travel.ShadowRetrofitPlatform;
import com.google.gson.JsonParser;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bracelet.BraceletRadio;
import bracelet.SimulatedBracelet;
import cn.jpush.android.api.JPushInterface;

import static org.robolectric.Shadows.shadowOf;

/**
 * The run command (README): starts the app as the launcher does, follows every activity it starts (pausing and
 * stopping the screen it covers, resuming it on return), prints each screen, toast and dialog, saves a PNG of each
 * screen under target/screens/. Skipped unless -Drun is given. -Drun.activity=FQCN [-Drun.extras=k=v,..] opens another
 * declared screen, -Drun.link=URI opens the screen that takes that link (hzd://open?action=...); -Drun.taps=id1,id2 clicks views by id name on the last screen reached; id=text types text into that
 * field (id=@sms:MOBILE types the code last sent to MOBILE by SMS); id#N taps row N of that list or tab N of that tab
 * bar, id#N/child the view child in row N; id! sends that field's keyboard action (search, done); id$ taps the link in that text; @back presses back on
 * the last screen; @post:PATH=JSON, @push:JSON, @js:NAME[=ARG], @offline, @online: see outside(). Views are looked up
 * in a pop-up or dialog over the screen first. Retrofit calls back on the main thread, as on Android.
 * -Drun.bracelet=1 puts a simulated bracelet (NUOX B1, C0:FF:EE:00:00:01) in radio range before the app starts, for
 * the bracelet search to find.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class RunApp {
    private final File screens = new File("target/screens");
    private final List<Activity> reached = new ArrayList<>();
    private final List<ActivityController<Activity>> controllers = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private int shot;
    private int toasts;
    private Dialog lastDialog;
    private final Set<View> popups = new HashSet<>();
    private final Set<View> screenRoots = new HashSet<>();
    private final List<String> followed = new ArrayList<>();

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
        if (System.getProperty("run.bracelet") != null) {
            BraceletRadio.switchOn(app, new SimulatedBracelet("C0:FF:EE:00:00:01", "NUOX B1"));
        }
        Intent intent;
        String name = System.getProperty("run.activity", "");
        String link = System.getProperty("run.link", "");
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            ActivityInfo target = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setClassName(target.packageName, target.name);
        } else if (name.isEmpty()) {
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
        for (String tap : items(System.getProperty("run.taps", ""))) {
            if (tap.isEmpty()) {
                continue;
            }
            Activity top = reached.get(reached.size() - 1);
            if (outside(app, top, tap)) {
                System.out.println("do " + tap);
                settle();
                returnResults();
                continue;
            }
            int eq = tap.indexOf('=');
            int hash = eq < 0 ? tap.indexOf('#') : -1;
            boolean action = eq < 0 && tap.endsWith("!");
            boolean span = eq < 0 && tap.endsWith("$");
            String idName = eq >= 0 ? tap.substring(0, eq) : hash >= 0 ? tap.substring(0, hash) : action || span ? tap.substring(0, tap.length() - 1) : tap;
            int id = top.getResources().getIdentifier(idName, "id", app.getPackageName());
            View view = id == 0 ? null : find(top, id);
            boolean back = tap.equals("@back");
            System.out.println((eq < 0 ? "tap " : "type ") + tap + (view == null && !back ? ": no such view on " + top.getClass().getSimpleName() : ""));
            if (view != null && eq >= 0) {
                ((TextView) view).setText(typed(tap.substring(eq + 1)));
                settle();
            } else if (view != null || back) {
                if (back) {
                    top.onBackPressed();
                } else if (hash >= 0) {
                    String[] row = tap.substring(hash + 1).split("/");
                    item(view, Integer.parseInt(row[0]), row.length > 1 ? top.getResources().getIdentifier(row[1], "id", app.getPackageName()) : 0);
                } else if (span) {
                    CharSequence text = ((TextView) view).getText();
                    ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
                } else if (action) {
                    ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                } else {
                    view.performClick();
                }
                settle();
                if (top.isFinishing()) {
                    System.out.println("finished " + top.getClass().getName());
                }
                returnResults();
            }
        }
    }

    /**
     * The view with that id that the user sees: in a pop-up or dialog over the top screen first, else on the top screen
     * (a shown one where several views share the id).
     */
    private View find(Activity top, int id) throws Exception {
        List<View> roots = windows();
        Collections.reverse(roots);
        View hidden = null;
        for (View root : roots) {
            if (root != top.getWindow().getDecorView() && (isScreen(root) || !root.isShown())) {
                continue;
            }
            List<View> found = new ArrayList<>();
            collect(root, id, found);
            for (View view : found) {
                if (view.isShown()) {
                    return view;
                }
                hidden = hidden == null ? view : hidden;
            }
        }
        return hidden;
    }

    private void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private boolean isScreen(View root) {
        return screenRoots.contains(root);
    }

    /**
     * Every window's root view, oldest first: screens, dialogs and pop-ups.
     */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
    }

    /**
     * Taps item N: a row of a list (or the view with id child in it), or a tab of a tab bar (the N-th child below its
     * single-child wrappers).
     */
    private void item(View view, int position, int child) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            (child == 0 ? row : row.findViewById(child)).performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        } else {
            View group = view;
            while (group instanceof ViewGroup && ((ViewGroup) group).getChildCount() == 1) {
                group = ((ViewGroup) group).getChildAt(0);
            }
            ((ViewGroup) group).getChildAt(position).performClick();
        }
    }

    /**
     * The tap items: split at the commas that are not inside a JSON value.
     */
    private static List<String> items(String taps) {
        List<String> items = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        StringBuilder item = new StringBuilder();
        for (int i = 0; i < taps.length(); i++) {
            char c = taps.charAt(i);
            if (c == '"' && (i == 0 || taps.charAt(i - 1) != '\\')) {
                quoted = !quoted;
            } else if (!quoted && (c == '{' || c == '[')) {
                depth++;
            } else if (!quoted && (c == '}' || c == ']')) {
                depth--;
            } else if (c == ',' && depth == 0 && !quoted) {
                items.add(item.toString());
                item.setLength(0);
                continue;
            }
            item.append(c);
        }
        items.add(item.toString());
        return items;
    }

    /**
     * What happens outside the screen: "@post:PATH=JSON" posts to the server stand-in (its debug paths: a push from the
     * operator, a new app version, a firmware), "@push:JSON" is the user opening a push notification with those extras,
     * "@js:NAME[=ARG]" is the web page on top calling its bridge, "@offline" / "@online" turn the network off and on.
     */
    private boolean outside(Application app, Activity top, String tap) throws Exception {
        if (tap.startsWith("@post:")) {
            int eq = tap.indexOf('=');
            HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("hzd.server") + tap.substring(6, eq)).openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write(tap.substring(eq + 1).getBytes(StandardCharsets.UTF_8));
            System.out.println("server " + post.getResponseCode());
        } else if (tap.startsWith("@push:")) {
            app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                    .putExtra(JPushInterface.EXTRA_EXTRA, tap.substring(6)));
        } else if (tap.startsWith("@js:")) {
            int eq = tap.indexOf('=');
            String method = eq < 0 ? tap.substring(4) : tap.substring(4, eq);
            List<View> webs = new ArrayList<>();
            collect(top.getWindow().getDecorView(), WebView.class, webs);
            Object bridge = shadowOf((WebView) webs.get(0)).getJavascriptInterface("android");
            if (eq < 0) {
                bridge.getClass().getMethod(method).invoke(bridge);
            } else {
                bridge.getClass().getMethod(method, String.class).invoke(bridge, tap.substring(eq + 1));
            }
        } else if (tap.equals("@offline") || tap.equals("@online")) {
            ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(network).setActiveNetworkInfo(tap.equals("@offline") ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            return false;
        }
        return true;
    }

    private void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * The text typed into a field: as given, or for "@sms:MOBILE" the code that the server stand-in last sent to that
     * phone by SMS.
     */
    private String typed(String value) throws Exception {
        if (!value.startsWith("@sms:")) {
            return value;
        }
        URL url = new URL(System.getProperty("hzd.server") + "/__stub/verifyCode?mobile=" + value.substring(5));
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data").getAsString();
        }
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        ActivityController<Activity> covered = controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
        if (covered != null) {
            covered.pause();
        }
        onTop(intent.getComponent());
        controller.setup();
        if (covered != null) {
            covered.stop();
        }
        Activity activity = controller.get();
        screenRoots.add(activity.getWindow().getDecorView());
        reached.add(activity);
        controllers.add(controller);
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
            followed.add(next.intent.toUri(0));
            if (next.intent.getComponent() == null) {
                System.out.println("intent " + next.intent);
            } else {
                open(next.intent, next.requestCode);
            }
            next = shadowOf(top).getNextStartedActivityForResult();
        }
        // Screens started from elsewhere (a receiver, a service, the application) are also in the application's list.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (started != null) {
            if (!followed.remove(started.toUri(0)) && started.getComponent() != null) {
                open(started, -1);
            }
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /**
     * Hands the result of each finished screen to the screen below it and destroys the finished one, as the system does.
     */
    private void returnResults() throws Exception {
        while (reached.size() > 1 && reached.get(reached.size() - 1).isFinishing()) {
            Activity done = reached.remove(reached.size() - 1);
            ActivityController<Activity> doneController = controllers.remove(controllers.size() - 1).pause();
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            Intent request = intents.remove(intents.size() - 1);
            Activity below = reached.get(reached.size() - 1);
            onTop(below.getComponentName());
            System.out.println("back to " + below.getClass().getName());
            if (requestCode >= 0) {
                shadowOf(below).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            if (!below.isFinishing()) {
                controllers.get(controllers.size() - 1).restart().resume();
            }
            doneController.stop().destroy();
            settle();
        }
    }

    /**
     * Tells the activity manager which screen is on top of the task, as the system does (screens ask it).
     */
    private void onTop(ComponentName component) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = component;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    private void report() throws Exception {
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            System.out.println("dialog " + texts(dialog.getWindow().getDecorView()));
        }
        for (View root : windows()) {
            if (!isScreen(root) && (lastDialog == null || root != lastDialog.getWindow().getDecorView()) && root.isShown() && popups.add(root)) {
                System.out.println("popup " + texts(root));
            }
        }
        popups.removeIf(root -> !root.isShown());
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
