package com.fenvedor.hzd;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvedor.hzd.service.AppNotificationListenerService;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bracelet.BraceletRadio;
import bracelet.SimulatedBracelet;
import cn.jpush.android.api.JPushInterface;

import static org.robolectric.Shadows.shadowOf;

/**
 * The run command (README): starts the app as the launcher does, follows every activity it starts (pausing and
 * stopping the screen it covers, resuming it on return), prints each screen, toast and dialog, saves a PNG of each
 * screen under target/screens/. Skipped unless -Drun is given. -Drun.activity=FQCN [-Drun.extras=k=v,k:int=5,..] opens another
 * declared screen, -Drun.link=URI opens the screen that takes that link (hzd://open?action=...); -Drun.taps=id1,id2 clicks views by id name on the last screen reached; id=text types text into that
 * field (id=@sms:MOBILE types the code last sent to MOBILE by SMS, id=@log:TAG the code a stand-in logged under TAG); id#N taps row N of that list, page N of that pager
 * or banner, or tab N of that tab bar, id#N/child the view child in row N; id! sends that field's keyboard action (search, done); id$ taps the link in that text; @back presses back on
 * the last screen; @post:PATH=JSON, @push:JSON, @js:NAME[=ARG], @offline, @online, @open:, @bracelet:, @call:: see outside(). Views are looked up
 * in a pop-up or dialog over the screen first, and on the page shown of a pager. Retrofit calls back on the main thread, as on Android.
 * -Drun.bracelet=1 puts a simulated bracelet (NUOX B1, C0:FF:EE:00:00:01) in radio range before the app starts, for
 * the bracelet search to find; -Drun.installed=PKG,.. puts those packages on the phone. A tap on a view that is not
 * enabled does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class RunApp {
    private final File screens = new File("target/screens");
    private final List<Activity> reached = new ArrayList<>();
    private final List<ActivityController<Activity>> controllers = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Activity> requesters = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private int shot;
    private int toasts;
    private Dialog lastDialog;
    private final Map<View, String> popups = new HashMap<>();
    private final Set<View> screenRoots = new HashSet<>();
    private final List<String> followed = new ArrayList<>();
    private SimulatedBracelet bracelet;
    private int braceletShown;
    private int notificationsShown;
    private NotificationListenerService notificationListener;
    private String lastMessage = "";
    private BraceletRadio radio;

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
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, "content://media/internal/audio/media/1");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestServer.bindServices(app);
        for (String installed : System.getProperty("run.installed", "").split(",")) {
            PackageInfo info = new PackageInfo();
            info.packageName = installed;
            if (!installed.isEmpty()) {
                shadowOf(app.getPackageManager()).installPackage(info);
            }
        }
        if (System.getProperty("run.bracelet") != null) {
            bracelet = new SimulatedBracelet("C0:FF:EE:00:00:01", "NUOX B1");
            radio = BraceletRadio.switchOn(app, bracelet);
        }
        Intent intent;
        String name = System.getProperty("run.activity", "");
        String link = System.getProperty("run.link", "");
        if (!link.isEmpty()) {
            intent = linkIntent(app, link);
        } else if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name);
            for (String extra : System.getProperty("run.extras", "").split(",")) {
                putExtra(intent, extra);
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
                if (tap.startsWith("@bracelet:") || tap.startsWith("@call:")) {
                    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
                    System.out.println("phone call state " + ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getCallState()
                            + ", ringer " + (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT ? "silent" : "on")
                            + ", vibrating " + shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
                }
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
            System.out.println((eq < 0 ? "tap " : "type ") + tap + (view == null && !back ? ": no such view on " + top.getClass().getSimpleName()
                    : view != null && !view.isEnabled() ? ": not enabled" : ""));
            if (view != null && !view.isEnabled()) {
                continue;
            }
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
            collect(root, view -> view.getId() == id, found);
            View offPage = null;
            for (View view : found) {
                if (view.isShown() && onCurrentPage(view)) {
                    return view;
                }
                offPage = offPage == null && view.isShown() ? view : offPage;
                hidden = hidden == null ? view : hidden;
            }
            if (offPage != null) {
                return offPage;
            }
        }
        return hidden;
    }

    /**
     * False for a view on a page of a pager that is not the page shown.
     */
    private boolean onCurrentPage(View view) throws Exception {
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof ViewPager && child.getLayoutParams() instanceof ViewPager.LayoutParams
                    && !((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                    && position.getInt(child.getLayoutParams()) != ((ViewPager) child.getParent()).getCurrentItem()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The views in that tree that match, in tree order.
     */
    private void collect(View view, Predicate<View> match, List<View> found) {
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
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
    private void item(View view, int position, int child) throws Exception {
        List<View> pagers = new ArrayList<>();
        collect(view, ViewPager.class::isInstance, pagers);
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            (child == 0 ? row : row.findViewById(child)).performClick();
        } else if (!pagers.isEmpty()) {
            ViewPager pager = (ViewPager) pagers.get(0);
            pager.setCurrentItem(position, false);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 600);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (onCurrentPage(page)) {
                    (child == 0 ? page : page.findViewById(child)).performClick();
                }
            }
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
     * "@js:NAME[=ARG]" is the web page on top calling its bridge, "@offline" / "@online" turn the network off and on,
     * "@open:FQCN?key=value&key:int=5" opens a screen by its intent (extras as in putExtra), "@bracelet:MAIN/SUB/PAYLOAD"
     * is a frame that the simulated bracelet sends by itself (hex), "@call:NUMBER" a call ringing ("@call:" hangs up),
     * "@notify:PKG/TITLE/TEXT" another app's notification, "@link:URI" the user opening a link ({NAME} in it: the value of
     * NAME in the last message that the app sent, e.g. a shared journey's travelId).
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
            collect(top.getWindow().getDecorView(), WebView.class::isInstance, webs);
            Object bridge = shadowOf((WebView) webs.get(0)).getJavascriptInterface("android");
            if (eq < 0) {
                bridge.getClass().getMethod(method).invoke(bridge);
            } else {
                bridge.getClass().getMethod(method, String.class).invoke(bridge, coupon(tap.substring(eq + 1)));
            }
        } else if (tap.startsWith("@open:")) {
            String[] target = tap.substring(6).split("\\?", 2);
            Intent intent = new Intent().setClassName(app, target[0]);
            for (String extra : target.length > 1 ? target[1].split("&") : new String[0]) {
                putExtra(intent, extra);
            }
            open(intent, -1);
        } else if (tap.startsWith("@bracelet:")) {
            String[] frame = tap.substring(10).split("/");
            radio.send(bracelet.event(frame[0], frame[1], frame[2]));
        } else if (tap.startsWith("@notify:")) {
            String[] posted = tap.substring(8).split("/", 3);
            if (notificationListener == null) {
                notificationListener = Robolectric.buildService(AppNotificationListenerService.class).create().get();
            }
            Notification notification = new Notification.Builder(app, "run").setContentTitle(posted[1]).setContentText(posted[2]).build();
            notificationListener.onNotificationPosted(new StatusBarNotification(posted[0], posted[0], 1, null, 0, 0, 0, notification,
                    Process.myUserHandle(), System.currentTimeMillis()));
        } else if (tap.startsWith("@link:")) {
            String link = tap.substring(6);
            Matcher name = Pattern.compile("\\{(\\w+)}").matcher(link);
            while (name.find()) {
                Matcher value = Pattern.compile(name.group(1) + "=([^&\\s]+)").matcher(lastMessage);
                link = link.replace(name.group(), value.find() ? value.group(1) : "");
            }
            System.out.println("link " + link);
            open(linkIntent(app, link), -1);
        } else if (tap.startsWith("@call:")) {
            String number = tap.substring(6);
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                    .setCallState(number.isEmpty() ? TelephonyManager.CALL_STATE_IDLE : TelephonyManager.CALL_STATE_RINGING, number);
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

    /**
     * The intent that opens a link, for the screen that takes it.
     */
    private static Intent linkIntent(Application app, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityInfo target = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        return intent.setClassName(target.packageName, target.name);
    }

    /**
     * An extra "key=value" (a string), or "key:int=5", "key:long=5", "key:float=1.5", "key:double=1.5", "key:bool=true".
     */
    private static void putExtra(Intent intent, String extra) {
        int eq = extra.indexOf('=');
        if (eq <= 0) {
            return;
        }
        String[] key = extra.substring(0, eq).split(":");
        String value = extra.substring(eq + 1);
        switch (key.length > 1 ? key[1] : "") {
            case "int":
                intent.putExtra(key[0], Integer.parseInt(value));
                break;
            case "long":
                intent.putExtra(key[0], Long.parseLong(value));
                break;
            case "float":
                intent.putExtra(key[0], Float.parseFloat(value));
                break;
            case "double":
                intent.putExtra(key[0], Double.parseDouble(value));
                break;
            case "bool":
                intent.putExtra(key[0], Boolean.parseBoolean(value));
                break;
            default:
                intent.putExtra(key[0], value);
        }
    }

    /**
     * A bridge argument with "@coupon:MOBILE" in it: that replaced by the id of the first unused coupon of that user (the id
     * that the page listing the user's coupons holds).
     */
    private String coupon(String arg) throws Exception {
        int at = arg.indexOf("@coupon:");
        if (at < 0) {
            return arg;
        }
        int end = at + 8;
        while (end < arg.length() && Character.isDigit(arg.charAt(end))) {
            end++;
        }
        URL url = new URL(System.getProperty("hzd.server") + "/__stub/coupons?mobile=" + arg.substring(at + 8, end));
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            String id = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("coupon_inst_id").getAsString();
            return arg.substring(0, at) + id + arg.substring(end);
        }
    }

    /**
     * The text typed into a field: as given, or for "@sms:MOBILE" the code that the server stand-in last sent to that
     * phone by SMS, for "@log:TAG" the last word that a stand-in logged under TAG (the code it sent).
     */
    private String typed(String value) throws Exception {
        if (value.startsWith("@log:")) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(value.substring(5));
            String[] words = logs.get(logs.size() - 1).msg.split(" ");
            return words[words.length - 1];
        }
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
        requesters.add(requester());
        reached.add(activity);
        controllers.add(controller);
        requestCodes.add(requestCode);
        intents.add(intent);
        System.out.println("activity " + activity.getClass().getName());
        settle();
    }

    /**
     * The screen that asked for a result (Android marks it in startActivityForResult), not always the one on top; the
     * marks are cleared for the next start.
     */
    private Activity requester() throws Exception {
        Field started = Activity.class.getDeclaredField("mStartedActivity");
        started.setAccessible(true);
        Activity requester = null;
        for (Activity activity : reached) {
            if (started.getBoolean(activity)) {
                requester = activity;
                started.setBoolean(activity, false);
            }
        }
        return requester;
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
        List<ShadowActivity.IntentForResult> startedNow = new ArrayList<>();
        for (ShadowActivity.IntentForResult n = shadowOf(top).getNextStartedActivityForResult(); n != null; n = shadowOf(top).getNextStartedActivityForResult()) {
            startedNow.add(0, n);
            followed.add(n.intent.toUri(0));
        }
        for (ShadowActivity.IntentForResult next : startedNow) {
            if (next.intent.getComponent() == null) {
                System.out.println("intent " + next.intent);
                lastMessage = next.intent.hasExtra("sms_body") ? next.intent.getStringExtra("sms_body") : lastMessage;
            } else {
                open(next.intent, next.requestCode);
            }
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
     * Hands the result of each finished screen to the screen that asked for it and destroys the finished one, as the
     * system does.
     */
    private void returnResults() throws Exception {
        while (reached.size() > 1 && reached.get(reached.size() - 1).isFinishing()) {
            Activity done = reached.remove(reached.size() - 1);
            ActivityController<Activity> doneController = controllers.remove(controllers.size() - 1).pause();
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            Intent request = intents.remove(intents.size() - 1);
            Activity requester = requesters.remove(requesters.size() - 1);
            Activity below = reached.get(reached.size() - 1);
            onTop(below.getComponentName());
            System.out.println("back to " + below.getClass().getName());
            if (requestCode >= 0) {
                shadowOf(requester != null ? requester : below).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            if (!below.isFinishing()) {
                controllers.get(controllers.size() - 1).restart().resume();
            }
            doneController.stop().destroy();
            settle();
        }
        // A covered screen that finished (a splash that started the main screen) is destroyed too.
        for (int i = reached.size() - 2; i >= 0; i--) {
            if (reached.get(i).isFinishing()) {
                reached.remove(i);
                requestCodes.remove(i);
                intents.remove(i);
                requesters.remove(i);
                controllers.remove(i).destroy();
            }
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
            if (!isScreen(root) && (lastDialog == null || root != lastDialog.getWindow().getDecorView()) && root.isShown()) {
                String texts = texts(root);
                if (!texts.equals(popups.put(root, texts))) {
                    System.out.println("popup " + texts);
                }
            }
        }
        popups.keySet().removeIf(root -> !root.isShown());
        List<Notification> notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (; notificationsShown < notifications.size(); notificationsShown++) {
            Bundle extras = notifications.get(notificationsShown).extras;
            System.out.println("notification " + extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (; bracelet != null && braceletShown < bracelet.notifications.size(); braceletShown++) {
            String[] reminder = bracelet.notifications.get(braceletShown).split(":", 2);
            byte[] text = new BigInteger("01" + reminder[1], 16).toByteArray();
            System.out.println("bracelet " + reminder[0] + " " + new String(text, 1, text.length - 1, StandardCharsets.UTF_8));
        }
    }

    private String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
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
