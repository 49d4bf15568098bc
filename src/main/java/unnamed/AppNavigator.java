/*
 * Static helpers that build Intents and open screens, many behind a login check and a Bluetooth
 * connection check. Login-gated paths ask UserSession and, when nobody is signed in, send every
 * login overload into one method that drives OneKeyLoginHelper. Bluetooth screens pass through
 * isIntentBlueToothDeviceListActivity. When no device is connected, it opens the device list with
 * a "target_Activity_Tag" extra. The tag-reading methods later read that tag back to resume at
 * recharge or the card package. Relative web paths get either a stored "test_h5" prefix or
 * Constant.WEB_BASE_INDEX_URL. No state is kept between calls, so the caller's Context drives each
 * launch.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.navi.R;
import com.fenvedor.hzd.activity.UserInstructionsDialogActivity;
import com.fenvedor.hzd.activity.blueTooth.ConnectBlueToothStatusActivity;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothDialActivity;
import com.fenvedor.hzd.activity.blueTooth.RunRankingListActivity;
import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.LoginSuccessEvent;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.ui.activity.AddressSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.AlarmClockActivity;
import com.fenvedor.hzd.mvp.ui.activity.AlarmClockDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.activity.CardPackageActivity;
import com.fenvedor.hzd.mvp.ui.activity.FoodSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.LotteryCouponActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothNewSettingActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothSettingActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.permissionx.guolindev.PermissionX;

/**
 * Has only static members and no fields beyond the log tag, so callers never create an instance.
 */
public class AppNavigator {

    public static final String TAG = "mz0";

    public static void intentSearchActivity(Context context) {
        context.startActivity(new Intent(context, HomeSearchActivity.class));
    }

    /**
     * The entity is put as an extra, so HomeSearchActivity receives it alongside the origin code
     * under its own key.
     */
    public static void intentSearchActivity(Context context, String fromWhere, HomeSearchKeyEntity entity) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        intent.putExtra("intent_home_search_type_code", fromWhere);
        intent.putExtra("intent_search_key_word_code", entity);
        context.startActivity(intent);
    }

    /**
     * Passes the URL unchanged, unlike intentWebActivity, which prepends a base address.
     */
    public static void intentOutWebActivity(Context context, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("intent_web_url", url);
        context.startActivity(intent);
    }

    /**
     * 跳转到H5
     */
    public static void go2H5Activity(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("intent_web_url", url);
        intent.putExtra("intent_web_title", title);
        context.startActivity(intent);
    }

    /**
     * The position extra carries the tab index MainActivity should show.
     */
    public static void intentMainActivity(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("intent_main_tab_position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets this start from a non-Activity context. CLEAR_TOP finishes whatever sits
        // above an existing MainActivity, so the tab extra reaches that instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void intentSystemContact(Context context, int requestCode) {
        // The context must really be a FragmentActivity, because PermissionX is initialised from
        // the cast and startActivityForResult is called on the Activity cast.
        PermissionX.init((FragmentActivity) context).permissions(
                PermissionConstants.CONTACTS
        ).request((allGranted, grantedList, uncheckedList) -> {
            // Only full consent opens the picker, and the chosen contact comes back to the
            // caller's onActivityResult with requestCode. A denial just logs and starts nothing.
            if (allGranted) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                KLog.d(TAG, "请授权通讯录权限！");
            }
        });
    }

    public static void intentFoodViewActivity(Context context) {
        context.startActivity(new Intent(context, FoodSearchActivity.class));
    }

    /**
     * Shortcut for pages that need no login, delegating with isNeedLogin false.
     */
    public static void intentWebActivity(Context context, String url) {
        intentWebActivity(context, url, false);
    }

    /**
     * When login is needed and missing, the login flow is started instead and the web page is not
     * opened at all.
     */
    public static void intentWebActivity(Context context, String url, boolean isNeedLogin) {
        if (isNeedLogin && UserSession.isNotLogin(context)) {//判断是否登陆
            AppNavigator.intentLoginActivity(context);
            return;
        }
        // 跳转webview
        Intent intent = new Intent(context, BaseWebActivity.class);
        // A non-empty "test_h5" preference replaces the built-in base. For example, a stored
        // prefix P and url "/a" give P + "/a"; with nothing stored the result is
        // WEB_BASE_INDEX_URL + "/a".
        String h5Url = (String) SpUtil.getParam(context, "test_h5", "");
        if (TextUtils.isEmpty(h5Url)) {
            intent.putExtra("intent_web_url", Constant.WEB_BASE_INDEX_URL + url);
        } else {
            intent.putExtra("intent_web_url", h5Url + url);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form, but it can ask for a login result when requestCode is
     * non-zero.
     */
    public static void intentWebActivity(Context context, String url, boolean isNeedLogin, int requestCode) {
        if (isNeedLogin && UserSession.isNotLogin(context)) {//判断是否登陆
            // Both branches end in intentLoginActivityForResult, because intentLoginActivity
            // forwards request code 0 itself.
            if (requestCode != 0) {
                AppNavigator.intentLoginActivityForResult(context, requestCode);
            } else {
                AppNavigator.intentLoginActivity(context);
            }
            return;
        }
        // 跳转webview
        Intent intent = new Intent(context, BaseWebActivity.class);
        String h5Url = (String) SpUtil.getParam(context, "test_h5", "");
        if (TextUtils.isEmpty(h5Url)) {
            intent.putExtra("intent_web_url", Constant.WEB_BASE_INDEX_URL + url);
        } else {
            intent.putExtra("intent_web_url", h5Url + url);
        }
        context.startActivity(intent);
    }

    /**
     * Each login overload fills in defaults, an empty message and request code 0, and lands in the
     * three-argument form below.
     */
    public static void intentLoginActivity(Context context) {
        intentLoginActivityForResult(context, 0);
    }

    public static void intentLoginActivityForResult(Context context, int requestCode) {
        intentLoginActivityForResult(context, "", requestCode);
    }

    public static void intentLoginActivity(Context context, String message) {
        intentLoginActivityForResult(context, message, 0);
    }

    /**
     * Login is delegated entirely to the OneKeyLoginHelper singleton: the request code and message
     * are set on it before preLogin starts the flow.
     */
    public static void intentLoginActivityForResult(Context context, String message, int requestCode) {
        //调用当前登录的方式
        OneKeyLoginHelper.getInstance(context)
                .setRequestCode(requestCode)
                .setMessage(message)
                .preLogin();
    }

    /**
     * 判断是否登录成功
     */
    public static boolean checkUserLogin(Context context) {
        if (UserSession.isNotLogin(context)) {
            AppNavigator.intentLoginActivity(context);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same check, but the login is started with requestCode so the caller can react to its result.
     */
    public static boolean checkUserLogin(Context context, int requestCode) {
        if (UserSession.isNotLogin(context)) {
            AppNavigator.intentLoginActivityForResult(context, requestCode);
            return false;
        } else {
            return true;
        }
    }

    public static void intentLotteryCouponActivity(Context context) {
        context.startActivity(new Intent(context, LotteryCouponActivity.class));
        // overridePendingTransition exists only on Activity, and it must follow startActivity to
        // apply to this launch. Other contexts get the default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(2130772047, 0);
        }
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // Checking resolveActivity first avoids the ActivityNotFoundException startActivity would
        // throw when no app handles the VIEW intent. The chooser then lets the user pick among the
        // handlers.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            KLog.e("没有浏览器");
        }

    }

    public static void intentBlueToothDeviceListActivity(Context context) {
        context.startActivity(new Intent(context, BlueToothDeviceListActivity.class));
    }

    /**
     * Gate used by every Bluetooth feature. It returns true only when the user is logged in and
     * BleManager2 reports a successful connection. Otherwise it has already opened login or the
     * device list and returns false.
     */
    public static boolean isIntentBlueToothDeviceListActivity(Context context, String targetTag) {
        if (UserSession.isNotLogin(context)) {
            AppNavigator.intentLoginActivity(context);
            return false;
        }

        //检测当前蓝牙状态是否可用
        boolean isConnect = BleManager2.getInstance().isConnectAndSuccess();
        // targetTag travels with the device-list intent so the tag-reading methods can later
        // continue to the requested screen. A null tag means no onward screen.
        if (!isConnect) {
            Intent intent = new Intent(context, BlueToothDeviceListActivity.class);
            intent.putExtra("target_Activity_Tag", targetTag);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Opens the transit card detail with the auto-recharge flag when the gate passes and the
     * type-1 card qualifies. In every other case it falls back to the card package screen.
     */
    public static void jumpToTrafficCardRechargeActivity(Context context) {
        if (isIntentBlueToothDeviceListActivity(context, "target_activity_recharge")) {
            CardPackageInfo transitCard = CardPackageManager.getInstance().getLocalCardPackageDataByType(1);
            // Only status 2 with a non-empty applet list counts. For example, status 2 with one
            // applet opens the detail; status 2 with no applets, another status, or no card at all
            // goes to the card package.
            if (transitCard != null && transitCard.getCardStatus() == 2) {
                List<?> applets = transitCard.getAppletList();
                if (applets.size() > 0) {
                    Intent cardDetailIntent = new Intent(context, TrafficCardDetailActivity.class);
                    cardDetailIntent.putExtra("intent_auto_intent_traffic_card_recharge_activity", true);
                    context.startActivity(cardDetailIntent);
                } else {
                    jump2CardPackageActivity(context);
                }
            } else {
                jump2CardPackageActivity(context);
            }
        }
    }

    /**
     * Same decision as the recharge path, but it uses the card tag and opens the detail without
     * the auto-recharge flag.
     */
    public static void jumpToTrafficCardDetailActivity(Context context) {
        if (isIntentBlueToothDeviceListActivity(context, "target_activity_card")) {
            CardPackageInfo transitCard = CardPackageManager.getInstance().getLocalCardPackageDataByType(1);
            if (transitCard != null && transitCard.getCardStatus() == 2) {
                List<?> applets = transitCard.getAppletList();
                if (applets.size() > 0) {
                    context.startActivity(new Intent(context, TrafficCardDetailActivity.class));
                } else {
                    jump2CardPackageActivity(context);
                }
            } else {
                jump2CardPackageActivity(context);
            }
        }
    }

    /**
     * Runs the gate again on its own, so it is also reachable from the tag dispatch without a
     * prior check.
     */
    public static void jump2CardPackageActivity(Context context) {
        if (isIntentBlueToothDeviceListActivity(context, "target_activity_card")) {
            context.startActivity(new Intent(context, CardPackageActivity.class));
        }
    }

    public static void jump2MyBlueToothActivity(Context context) {
        // A null tag means the device list has no onward screen stored, and
        // jump2NextActivityFromDeviceList falls back to MyBlueToothActivity.
        if (isIntentBlueToothDeviceListActivity(context, null)) {
            context.startActivity(new Intent(context, MyBlueToothActivity.class));
        }
    }

    /**
     * Routes on the tag in the incoming intent. An empty tag opens MyBlueToothActivity with the
     * given MAC, a recharge or card tag resumes that flow, and any other tag opens nothing.
     */
    public static void jump2MyBlueToothActivity(Context context, String btMac, Intent intent) {
        String targetTag = intent.getStringExtra("target_Activity_Tag");
        if (TextUtils.isEmpty(targetTag)) {
            Intent intentBlueTooth = new Intent(context, MyBlueToothActivity.class);
            intentBlueTooth.putExtra("mac", btMac);
            intentBlueTooth.putExtra("target_Activity_Tag", intent.getStringExtra("target_Activity_Tag"));
            context.startActivity(intentBlueTooth);
        } else {
            switch (targetTag) {
                case "target_activity_recharge": {
                    AppNavigator.jumpToTrafficCardRechargeActivity(context);
                    break;
                }
                case "target_activity_card": {
                    AppNavigator.jump2CardPackageActivity(context);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Forwards the incoming tag so the connection-status screen keeps the final destination in the
     * chain.
     */
    public static void jump2BleSearchActivity(Context context, Intent intent) {
        Intent intentConnect = new Intent(context, ConnectBlueToothStatusActivity.class);
        intentConnect.putExtra("target_Activity_Tag", intent.getStringExtra("target_Activity_Tag"));
        context.startActivity(intentConnect);
    }

    /**
     * Same tag dispatch as jump2MyBlueToothActivity, but the empty-tag case opens
     * MyBlueToothActivity without a MAC.
     */
    public static void jump2NextActivityFromDeviceList(Context context, Intent intent) {
        String targetTag = intent.getStringExtra("target_Activity_Tag");
        if (TextUtils.isEmpty(targetTag)) {
            context.startActivity(new Intent(context, MyBlueToothActivity.class));
        } else {
            switch (targetTag) {
                case "target_activity_recharge": {
                    AppNavigator.jumpToTrafficCardRechargeActivity(context);
                    break;
                }
                case "target_activity_card": {
                    AppNavigator.jump2CardPackageActivity(context);
                    break;
                }
                default:
                    break;
            }
        }
    }


    /**
     * This dial screen, the two setting screens and the alarm clock screen below all open only
     * once the login and connection gate passes.
     */
    public static void intentMyBlueToothDialActivity(Context context) {
        if (isIntentBlueToothDeviceListActivity(context, null)) {
            context.startActivity(new Intent(context, MyBlueToothDialActivity.class));
        }
    }

    public static void intentMyBlueToothSettingActivity(Context context) {
        if (isIntentBlueToothDeviceListActivity(context, null)) {
            context.startActivity(new Intent(context, MyBlueToothSettingActivity.class));
        }
    }

    public static void intentMyBlueToothNewSettingActivity(Context context) {
        if (isIntentBlueToothDeviceListActivity(context, null)) {
            context.startActivity(new Intent(context, MyBlueToothNewSettingActivity.class));
        }
    }

    public static void jumpToAlarmClockActivity(Context context) {
        if (isIntentBlueToothDeviceListActivity(context, null)) {
            context.startActivity(new Intent(context, AlarmClockActivity.class));
        }
    }

    /**
     * Unlike the alarm list, this screen is not gated; the detail type and the bean are passed as
     * extras.
     */
    public static void jumpToAlarmClockDetailActivity(Context context, int alarmDetailType, AlarmClockBean alarmClockEntity) {
        Intent intent = new Intent(context, AlarmClockDetailActivity.class);
        intent.putExtra("intent_alarm_clock_detail_type_code", alarmDetailType);
        intent.putExtra("intent_alarm_clock_item_code", alarmClockEntity);
        context.startActivity(intent);
    }

    /**
     * Dispatches on the advert type. Type 0 opens an external browser, 1 opens the in-app web
     * page, and 2 opens a native screen named by the link. Other types do nothing.
     */
    public static void handleBannerIntent(Context context, ResponseHomeAdvertInfo item) {
        int intentType = item.getType();
        switch (intentType) {
            case 0: {//跳转浏览器
                AppNavigator.openBrowser(context, item.getLinkUrl());
                break;
            }
            case 1: {
                // The advert id is joined with "&", so the link is expected to carry a query
                // already. For example, "p?x=1" with id 5 becomes "p?x=1&advertId=5", and the web
                // base is then prefixed.
                intentWebActivity(context, item.getLinkUrl() + "&advertId=" + item.getAdvertId());
                break;
            }
            case 2: {//应用内跳转
                // For type 2 the link holds a page name rather than a URL. A null name would throw
                // NullPointerException in the string switch, and an unknown name opens nothing.
                String pageAddress = item.getLinkUrl();
                switch (pageAddress) {
                    case "BandRechargeView":
                        AppNavigator.jumpToTrafficCardRechargeActivity(context);
                        break;
                    case "VoucherCenterView":
                        AppNavigator.intentLotteryCouponActivity(context);
                        break;
                    case "FoodView":
                        AppNavigator.intentFoodViewActivity(context);
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Takes an Activity because startActivityForResult belongs to Activity. The chosen address
     * returns to that Activity's onActivityResult under requestCode.
     */
    public static void intentAddressSearchActivity(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, AddressSearchActivity.class), requestCode);
    }

    public static void startUserAgreeDialog(Context context, boolean isToBrowser) {
        Intent intent = new Intent(context, UserInstructionsDialogActivity.class);
        intent.putExtra(UserInstructionsDialogActivity.IS_TO_BROWSER, isToBrowser);
        context.startActivity(intent);
    }

    /**
     * Only posts on the default EventBus; subscribers for LoginSuccessEvent decide what a login
     * changes.
     */
    public static void loginSuccessEvent() {
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    public static void intentRunRankingListActivity(Context context) {
        context.startActivity(new Intent(context, RunRankingListActivity.class));
    }
}
