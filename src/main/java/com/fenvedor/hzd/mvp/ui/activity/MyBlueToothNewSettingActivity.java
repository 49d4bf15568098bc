/*
 * Runs the settings screen for a paired Bluetooth device: it loads the device's configuration,
 * shows it, and writes each change to a local record and then to the device. On start it shows a
 * loading view, asks for the configuration through BleCommandSender, and waits for a
 * BleNormalConfigEvent. onEvent then fills the switches, labels and minute fields from the stored
 * UserConfigurationModel and hides the loading view, while an 8-second timer reports failure if
 * the view is still up. User edits arrive through onClick, onCheckedChanged, popups and pickers,
 * which call UserConfigurationUtil.updateUserConfigurationWithKey with the last Bluetooth SN and
 * then BlueToothCommandManager.setUserConfiguration with a numeric code. Time windows are kept as
 * minutes since midnight, with 1440 for an end at 24:00, and picked times are mirrored into SpUtil
 * preferences so later picks can be compared against them.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.galnotra.widget.CustomToolBar;
import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothDialActivity;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.dataBaseModel.UserConfigurationModel;
import com.fenvedor.hzd.dataBaseModel.util.UserConfigurationUtil;
import com.fenvedor.hzd.di.component.DaggerMyBlueToothNewSettingComponent;
import com.fenvedor.hzd.event.BleNormalConfigEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.BrightnessBean;
import com.fenvedor.hzd.mvp.presenter.MyBlueToothNewSettingPresenter;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.fenvedor.hzd.service.BleNormalManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import unnamed.BluetoothState;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.BlueToothCommandManager;
import unnamed.ToastUtils;
import unnamed.MyBlueToothNewSettingView;
import unnamed.ActivityUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtil;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.PermissionConstants;
import io.reactivex.Observable;
import unnamed.DateUtils;
import unnamed.BleCommandSender;
import com.permissionx.guolindev.PermissionX;
import io.reactivex.functions.Consumer;
import unnamed.AppComponent2;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.SpUtil;
import com.permissionx.guolindev.callback.RequestCallback;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * Serves as the MVP view and as the one checked-change and click listener for every switch and row
 * wired in initData, telling them apart by view id.
 */
public class MyBlueToothNewSettingActivity extends AppBaseActivity<MyBlueToothNewSettingPresenter> implements MyBlueToothNewSettingView, CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    @BindView(R.id.Vibrated)
    public RelativeLayout Vibrated;
    @BindView(R.id.dial)
    public RelativeLayout dial;
    @BindView(R.id.RaiseTheWrist)
    public RelativeLayout RaiseTheWrist;
    @BindView(R.id.ScreenBrightness)
    public RelativeLayout ScreenBrightness;
    @BindView(R.id.StartsTime)
    public RelativeLayout StartsTime;
    @BindView(R.id.StopTime)
    public RelativeLayout StopTime;
    /**
     * The reminder switches are restored without events in onEvent, so their changes reach
     * onCheckedChanged only when the user flips them.
     */
    @BindView(R.id.switchCallRemind)
    public SwitchButton switchCallRemind;
    @BindView(R.id.unBind)
    public Button unBind;
    @BindView(R.id.switchSMSRemind)
    public SwitchButton switchSMSRemind;
    @BindView(R.id.switchWeChatRemind)
    public SwitchButton switchWeChatRemind;
    @BindView(R.id.switchQQRemind)
    public SwitchButton switchQQRemind;
    @BindView(R.id.switchCouponRemind)
    public SwitchButton switchCouponRemind;
    @BindView(R.id.switchBluetoothBinding)
    public SwitchButton switchBluetoothBinding;
    @BindView(R.id.switch_homeKey)
    public SwitchButton switchHomeKey;
    @BindView(R.id.check_style1)
    public ImageView check_style1;
    @BindView(R.id.rl_homestyle1)
    public RelativeLayout rl_homestyle1;
    @BindView(R.id.check_style2)
    public ImageView check_style2;
    @BindView(R.id.rl_homestyle2)
    public RelativeLayout rl_homestyle2;
    @BindView(R.id.check_style3)
    public ImageView check_style3;
    @BindView(R.id.rl_homestyle3)
    public RelativeLayout rl_homestyle3;
    @BindView(R.id.TextVibrated)
    public TextView TextVibrated;
    @BindView(R.id.TextRaiseTheWrist)
    public TextView TextRaiseTheWrist;
    @BindView(R.id.TextScreenBrightness)
    public TextView TextScreenBrightness;
    @BindView(R.id.switch_autoLock)
    public SwitchButton swAutoLock;
    @BindView(R.id.TextStartTime)
    public TextView TextStartTime;
    @BindView(R.id.TextStopTime)
    public TextView TextStopTime;
    @BindView(R.id.qqTv)
    public TextView qqTv;
    @BindView(R.id.wechatTv)
    public TextView wechatTv;
    @BindView(R.id.smsTv)
    public TextView smsTv;
    @BindView(R.id.callTv)
    public TextView callTv;

    @BindView(R.id.custom_toolbar)
    public CustomToolBar customToolbar;

    /**
     * Whether this view is showing doubles as the "configuration not yet received" flag that the
     * 8-second timer in initData checks.
     */
    @BindView(R.id.loading_view)
    public LoadingView loadingView;
    /**
     * Filled once by getBrightness with ids 0 to 5 in list order, so a picker position, an option
     * id and the stored brightness value are the same number.
     */
    public ArrayList<BrightnessBean> brightnessOptions = new ArrayList<>();

    /**
     * The Tv* and Text* do-not-disturb views are recoloured together in every mode change, both
     * here and in onEvent.
     */
    @BindView(R.id.TextNotFazeMode)
    public TextView TextNotFazeMode;
    @BindView(R.id.not_faze_mode)
    public RelativeLayout  notFazeMode;
    @BindView(R.id.not_faze_starts_time)
    public RelativeLayout  notFazeModeStartsTime;
    @BindView(R.id.not_faze_stop_time)
    public RelativeLayout  notFazeModeStopTime;
    @BindView(R.id.TvNotFazeModeStartTime)
    public TextView TvNotFazeModeStartTime;
    @BindView(R.id.TvNotFazeModeStopTime)
    public TextView TvNotFazeModeStopTime;
    @BindView(R.id.TextNotFazeModeStartTime)
    public TextView TextNotFazeModeStartTime;
    @BindView(R.id.TextNotFazeModeStopTime)
    public TextView TextNotFazeModeStopTime;



    /**
     * Arm-raise window bounds in minutes since midnight, loaded from the stored model in onEvent
     * and recomputed from the labels when timed mode is picked; 1440 stands for 24:00.
     */
    public int armRaiseStartMinutes ;
    public int armRaiseStopMinutes ;

    /**
     * Do-not-disturb window bounds in minutes since midnight, kept like the arm-raise pair;
     * choosing "关闭" sends these current values to the device.
     */
    public int notFazeStartMinutes ;
    public int notFazeStopMinutes ;

    // 默认进来，会选中第0个
    public int brightnessIndex = 0;

    //屏幕亮度改变
    public OptionsPickerView brightnessPicker;
    /**
     * Builds the picker's data source and should run only once, since each call appends six more
     * entries; initData is its only caller here.
     */
    private void getBrightness() {

        // Entry 0 is the automatic setting; the select handler in initBrightness turns its label
        // back into the value 0.
        BrightnessBean brightnessBean = new BrightnessBean();
        brightnessBean.setId(0);
        brightnessBean.setName("自动");
        brightnessOptions.add(brightnessBean);

        brightnessOptions.add(new BrightnessBean(1, "1"));
        brightnessOptions.add(new BrightnessBean(2, "2"));
        brightnessOptions.add(new BrightnessBean(3, "3"));
        brightnessOptions.add(new BrightnessBean(4, "4"));
        brightnessOptions.add(new BrightnessBean(5, "5"));
    }


    /**
     * Builds and shows a new picker on every tap, preselecting index, which onEvent sets from the
     * stored brightness and the select handler updates.
     */
    private void initBrightness(final int index) {

        //条件选择器
        brightnessPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = brightnessOptions.get(options1).getPickerViewText();
                // The label is set before "自动" is mapped to "0", so the screen reads "自动" while 0
                // is stored and sent; picking option 3 shows, stores and sends 3.
                TextScreenBrightness.setText(tx);
                if (tx.equals("自动")) {
                    tx = "0";
                }

                brightnessIndex = options1;

                // Stores first, then sends with code 6; the text always parses because
                // getBrightness adds only "自动" and digit labels.
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(),"brightness",Integer.parseInt(tx));
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(6,2),Integer.parseInt(tx));

            }
        })
                .setTitleText("屏幕亮度设置")//标题
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getCompatColor(R.color.color_333333))//标题文字颜色
                .setContentTextSize(16)//设置滚轮文字大小
                .setSelectOptions(index)//设置默认选中项
                .setBgColor(getCompatColor(R.color.color_FFFFFF))//滚轮背景颜色
                .setTitleBgColor(getCompatColor(R.color.color_FFFFFF))//标题背景颜色
                .setCancelColor(getCompatColor(R.color.color_999999))//取消按钮文字颜色
                .setSubmitColor(getCompatColor(R.color.color_0877ff))//确定按钮文字颜色
                .setTextColorCenter(getCompatColor(R.color.color_0877ff))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();


        // The data source is set after build and before show so the wheel opens with the six
        // options.
        brightnessPicker.setPicker(brightnessOptions);//添加数据源
        brightnessPicker.show();


    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource that holds the views named by the @BindView ids above.
        return R.layout.activity_mybluetooth_new_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered on this activity's lifecycle before the configuration request below is sent.
        getLifecycle().addObserver(new BleNormalManager(this));
        customToolbar.setBackListener(v -> finish());
        // Stays up until onEvent calls hideLoading or the timer below gives up; isDialogShowing
        // reads this state to tell whether a reply has arrived.
        showLoading("读取配置中");
        // Must run before any tap on the brightness row, since initBrightness reads
        // brightnessOptions.
        getBrightness();
        Vibrated.setOnClickListener(this);
        dial.setOnClickListener(this);
        RaiseTheWrist.setOnClickListener(this);
        notFazeMode.setOnClickListener(this);
        ScreenBrightness.setOnClickListener(this);
        switchCallRemind.setOnCheckedChangeListener(this);
        switchSMSRemind.setOnCheckedChangeListener(this);
        switchWeChatRemind.setOnCheckedChangeListener(this);
        switchQQRemind.setOnCheckedChangeListener(this);
        switchCouponRemind.setOnCheckedChangeListener(this);
        StartsTime.setOnClickListener(this);
        StopTime.setOnClickListener(this);
        notFazeModeStartsTime.setOnClickListener(this);
        notFazeModeStopTime.setOnClickListener(this);
        switchBluetoothBinding.setOnCheckedChangeListener(this);
        switchHomeKey.setOnCheckedChangeListener(this);
        rl_homestyle1.setOnClickListener(this);
        rl_homestyle2.setOnClickListener(this);
        rl_homestyle3.setOnClickListener(this);
        unBind.setOnClickListener(this);
        swAutoLock.setOnCheckedChangeListener(this);
        // Sent after every listener is attached; onEvent later restores switch states without
        // events, so these listeners stay quiet while loading.
        selectUserConfigurationInfo();

        // One-shot 8000 ms timer, observed on the main thread and handed to the presenter's
        // addDispose; if the loading view is still up when it fires, no successful reply has
        // hidden it, so it hides the view and shows a long toast asking the user to leave and
        // retry.
        presenter.addDispose(Observable.timer(8000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //做延时操作
                String timeLog = "time " + aLong;
                if (isDialogShowing()) {
                    hideLoading();
                    ToastUtils.showToast(BaseApplication.getApplication(), "获取配置失败，请退出重试", Toast.LENGTH_LONG);
                }
            }
        }));
    }


    //初始化配置
    private void selectUserConfigurationInfo() {
        // Clears the read flag before asking for the configuration; onEvent sets it back to true
        // only after a successful reply that has a stored model.
        BluetoothState.setIsCanRead(false);
        // The reply comes back as a BleNormalConfigEvent, which onEvent handles on the main
        // thread.
        BleCommandSender.sendCmdConfig();
    }

    /**
     * 设置消息通知
     *
     * @param isOpen
     */
    private void setNewMessageNotify(boolean isOpen) {
        // Enables or disables the QQ, SMS, WeChat and call switches together, swapping each
        // switch's track colour and its label colour; the disabled branch uses white label text.
        if (isOpen) {
            switchQQRemind.setEnabled(true);
            switchQQRemind.setBackColorRes(R.color.color_0877ff);
            qqTv.setTextColor(getCompatColor(R.color.color_666666));
            switchSMSRemind.setEnabled(true);
            switchSMSRemind.setBackColorRes(R.color.color_0877ff);
            smsTv.setTextColor(getCompatColor(R.color.color_666666));
            switchWeChatRemind.setEnabled(true);
            switchWeChatRemind.setBackColorRes(R.color.color_0877ff);
            wechatTv.setTextColor(getCompatColor(R.color.color_666666));
            switchCallRemind.setEnabled(true);
            switchCallRemind.setBackColorRes(R.color.color_0877ff);
            callTv.setTextColor(getCompatColor(R.color.color_666666));
        } else {
            switchQQRemind.setEnabled(false);
            switchQQRemind.setBackColorRes(R.color.color_e5e5e5);
            qqTv.setTextColor(getCompatColor(R.color.color_ffffff));
            switchSMSRemind.setEnabled(false);
            switchSMSRemind.setBackColorRes(R.color.color_e5e5e5);
            smsTv.setTextColor(getCompatColor(R.color.color_ffffff));
            switchWeChatRemind.setEnabled(false);
            switchWeChatRemind.setBackColorRes(R.color.color_e5e5e5);
            wechatTv.setTextColor(getCompatColor(R.color.color_ffffff));
            switchCallRemind.setEnabled(false);
            switchCallRemind.setBackColorRes(R.color.color_e5e5e5);
            callTv.setTextColor(getCompatColor(R.color.color_ffffff));
        }
    }





    //设置提醒开关
    private void setSwitchRemind(boolean b, SwitchButton button, int code, String type){
        // Only the SMS, WeChat and QQ switches come here; the presenter's
        // showNotificationListenerDialog gets the switch, the code, the key and the target value 1
        // or 0, and this method itself neither stores nor sends anything. With no presenter the
        // change is dropped.
        if (null != presenter) {
            if (b) {
                presenter.showNotificationListenerDialog(button, code,type, 1);
            } else {
                presenter.showNotificationListenerDialog(button, code,type, 0);
            }
        }
    }

    //设置提醒开关
    private void setSwitchRemind(int code, String type,int value){
        // Stores value under the key type for the last Bluetooth SN, then sends it with code;
        // every setting on this screen uses this store-then-send order.
        UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(),type,value);
        BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(code,2),value);
    }

    //设置提醒开关
    private void setSwitchRemind(boolean b, int code, String type) {
        // Boolean form of the above: true stores and sends 1, false stores and sends 0, with no
        // dialog or permission step in between.
        if (b) {
            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), type, 1);
            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(code, 2), 1);
        } else {
            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), type, 0);
            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(code, 2), 0);
        }
    }

    @Override
    public void showLoading(String message) {
        loadingView.showLoading(message);
    }

    @Override
    public void hideLoading() {
        loadingView.dismiss();
    }

    @Override
    public boolean isDialogShowing() {
        // Reports whether the loading view is still up; the 8-second timer uses this to decide
        // that the configuration reply never came.
        return loadingView.isDialogShowing();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Each case runs only on user changes, because onEvent and requestPermission set switches
        // with setCheckedImmediatelyNoEvent.
        switch (compoundButton.getId()) {
            case R.id.switchCallRemind: //来电提醒
                // Turning call reminders on first asks for REMIND_PERMISSIONS, and the stored and
                // sent value then comes from the permission result, not from this tap; turning
                // them off stores and sends 0 at once with code 69.
                if (b) {
                    requestPermission(PermissionConstants.REMIND_PERMISSIONS);
                } else {
                    setSwitchRemind(b, 69, "callRemind");
                }
                break;
            // The Bluetooth, coupon, auto-lock and home-key switches store and send 1 or 0
            // directly, with codes 74, 76, 77 and 83.
            case R.id.switchBluetoothBinding://蓝牙提醒
                setSwitchRemind(b, 74, "blueToothRemind");
                break;
            case R.id.switchSMSRemind: //信息提醒->信息提醒 短信提醒
                // The SMS, WeChat and QQ switches pass the button itself so the presenter's dialog
                // can act on it; their codes are 70, 71 and 72.
                setSwitchRemind(b, switchSMSRemind, 70, "smsRemind");
                break;
            case R.id.switchWeChatRemind: //信息提醒->信息提醒 微信提醒
                setSwitchRemind(b, switchWeChatRemind, 71, "wechatRemind");
                break;
            case R.id.switchQQRemind: //信息提醒->QQ提醒
                setSwitchRemind(b, switchQQRemind, 72, "qqRemind");
                break;
            case R.id.switchCouponRemind: //优惠券提醒-自动开关
                setSwitchRemind(b, 76, "couponRemind");
                break;
            case R.id.switch_autoLock: //自动锁屏
                setSwitchRemind(b, 77, "autoLock");
                break;
            case R.id.switch_homeKey://home按键震动提醒
                setSwitchRemind(b, 83, "homeKeyVib");
                break;
            default:
                break;
        }
    }

    /**
     * Asks PermissionX for the given permissions; it shows a reason dialog when some are denied
     * and a dialog that points the user to the app settings page.
     */
    private void requestPermission(String... permissions) {
        PermissionX.init(MyBlueToothNewSettingActivity.this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList,
                            "示例应用需要授权以下权限",
                            getResources().getString(R.string.PerSure),
                            getResources().getString(R.string.PerCancel));
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList,
                            "您需要去应用程序设置当中手动开启权限",
                            getResources().getString(R.string.PerSure),
                            getResources().getString(R.string.PerCancel));
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // The switch is set without firing onCheckedChanged, since a fired true
                        // would start another permission request; if every permission is granted,
                        // 1 is stored and sent, and if any is denied, the switch goes back off and
                        // 0 is stored and sent.
                        if (isAllGranted) {
                            KLog.i(0, 11, TAG, new Object[]{"权限全部授权..."});
                            switchCallRemind.setCheckedImmediatelyNoEvent(true);
                            setSwitchRemind( true, 69, "callRemind");
                        } else {
                            KLog.i(0, 11, TAG, new Object[]{"权限未授权..."});
                            switchCallRemind.setCheckedImmediatelyNoEvent(false);
                            setSwitchRemind( false, 69, "callRemind");
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Unbinding is left entirely to the presenter.
            case R.id.unBind:
                presenter.handleUnBindEvent();
                break;
            // The three home-style rows form a single choice: one check image is shown, and row
            // order maps to the values 0, 1 and 2 sent with code 7; onEvent restores the same
            // mapping.
            case R.id.rl_homestyle1:
                check_style1.setVisibility(View.VISIBLE);
                check_style2.setVisibility(View.GONE);
                check_style3.setVisibility(View.GONE);
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(),"homeStyle",0);
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(7,2),0);

                break;
            case R.id.rl_homestyle2:
                check_style2.setVisibility(View.VISIBLE);
                check_style1.setVisibility(View.GONE);
                check_style3.setVisibility(View.GONE);
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(),"homeStyle",1);
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(7,2),1);
                break;
            case R.id.rl_homestyle3:
                check_style3.setVisibility(View.VISIBLE);
                check_style1.setVisibility(View.GONE);
                check_style2.setVisibility(View.GONE);
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(),"homeStyle",2);
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(7,2),2);
                break;
            // Popup item 0 ("开启") stores and sends 1 and item 1 ("关闭") stores and sends 0, both
            // with code 73; the click listener is attached after showPopupWindow.
            case R.id.Vibrated: //新消息震动提醒
                final BottomPopupOption bottomPopupOption = new BottomPopupOption(this, "新消息震动提示");
                bottomPopupOption.setItemText("开启", "关闭");
                bottomPopupOption.showPopupWindow();
                bottomPopupOption.setItemClickListener(position -> {
                    switch (position) {
                        case 0:
                            TextVibrated.setText("开启");
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(),"vibNewMsg",1);
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(73,2),1);
                            bottomPopupOption.dismiss();
                            break;
                        case 1:
                            TextVibrated.setText("关闭");
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(),"vibNewMsg",0);
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(73,2),0);
                            bottomPopupOption.dismiss();
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.dial:
                // Opens the dial screen; nothing is stored or sent here.
                startActivity(new Intent(MyBlueToothNewSettingActivity.this,MyBlueToothDialActivity.class));

                break;
            case R.id.not_faze_mode:
                // Popup positions differ from stored values: position 0 "关闭" stores 0, position 1
                // "全天勿扰" stores 2, and position 2 "定时勿扰" stores 1. onEvent decodes with the same
                // mapping, so the two must change together.
                final BottomPopupOption notFazeModeBottomPopupOption = new BottomPopupOption(this, "设置勿扰模式");
                notFazeModeBottomPopupOption.setItemText("关闭","全天勿扰", "定时勿扰");
                notFazeModeBottomPopupOption.showPopupWindow();
                notFazeModeBottomPopupOption.setItemClickListener(position -> {
                    switch (position) {
                        case 0:
                            TextNotFazeMode.setText("关闭");
                            notFazeModeStartsTime.setEnabled(false);
                            notFazeModeStopTime.setEnabled(false);
                            TvNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_ffffff));
                            TvNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_ffffff));
                            TextNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_ffffff));
                            TextNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_ffffff));
                            // Locally both times are set to 0, while the device receives
                            // notFazeStartMinutes and notFazeStopMinutes as they currently stand,
                            // along with enable value 0 sent with code 239.
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnable", 0);

                            //开始时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStart", 0);
                            //结束时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStop", 0);

                            // The enable value goes out with width argument 1, and each time with
                            // width 2 passed through inversionString; codes 240 and 242 carry the
                            // start and the stop.
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(239, 2), BlueToothCodeUtil.intToHexs(0, 1));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(240, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(notFazeStartMinutes, 2)));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(242, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(notFazeStopMinutes, 2)));

                            notFazeModeBottomPopupOption.dismiss();
                            break;
                        case 1:
                            TextNotFazeMode.setText("全天勿扰");
                            notFazeModeStartsTime.setEnabled(false);
                            notFazeModeStopTime.setEnabled(false);
                            // All-day mode shows 00:00 to 24:00 and disables both time rows; 1440
                            // is 24 × 60, the end of the day in minutes.
                            TextNotFazeModeStartTime.setText("00:00");
                            TextNotFazeModeStopTime.setText("24:00");
                            TvNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                            TvNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));
                            TextNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                            TextNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));

                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnable", 2);

                            //开始时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStart", 0);
                            //结束时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStop", 1440);

                            // The minute fields are not updated here, so a later "关闭" sends
                            // whatever values they held before.
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(239, 2), BlueToothCodeUtil.intToHexs(2, 1));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(240, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(0, 2)));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(242, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(1440, 2)));

                            notFazeModeBottomPopupOption.dismiss();
                            break;
                        case 2:
                            TextNotFazeMode.setText("定时勿扰");
                            notFazeModeStartsTime.setEnabled(true);
                            notFazeModeStopTime.setEnabled(true);
                            TvNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                            TvNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));
                            TextNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                            TextNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));

                            // Timed mode rebuilds the window from the labels; the stop label may
                            // carry the "次日" prefix added by setStopTimeText, so getStopTime
                            // strips it first.
                            String startTimeStr = TextNotFazeModeStartTime.getText().toString().trim();
                            String stopTimeStr = getStopTime(TextNotFazeModeStopTime.getText().toString().trim());
                            // Minutes since midnight are hours × 60 plus minutes, so "22:30" gives
                            // 22 × 60 + 30 = 1350.
                            notFazeStartMinutes = DateUtils.getTimeInt(startTimeStr, "HH") * 60 + DateUtils.getTimeInt(startTimeStr, "mm");
                            notFazeStopMinutes = DateUtils.getTimeInt(stopTimeStr, "HH") * 60 + DateUtils.getTimeInt(stopTimeStr, "mm");
                            KLog.i(0, 11, TAG, new Object[]{"选择开始时间：" + notFazeStartMinutes});
                            // A midnight stop of 0 becomes 1440, so a window such as 22:00 to
                            // 00:00 ends at the end of the day, not at its start.
                            if (notFazeStopMinutes == 0) {
                                notFazeStopMinutes = 24 * 60;
                            }
                            KLog.i(0, 11, TAG, new Object[]{"选择结束时间：" + notFazeStopMinutes});
                            // Value 1 marks timed mode; the start and stop follow in the same
                            // store-then-send order used by the other cases.
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnable", 1);
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStart", notFazeStartMinutes);
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStop", notFazeStopMinutes);

                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(239, 2), BlueToothCodeUtil.intToHexs(1, 1));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(240, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(notFazeStartMinutes, 2)));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(242, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(notFazeStopMinutes, 2)));
                            notFazeModeBottomPopupOption.dismiss();
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.RaiseTheWrist:
                // Positions again differ from stored values: 0 "全天开启" stores 1, 1 "定时开启" stores 2,
                // and 2 "关闭" stores 0, all under armRaiseEnable and sent with code 75; onEvent
                // decodes the same mapping.
                final BottomPopupOption RaiseTheWristBottomPopupOption = new BottomPopupOption(this, "抬腕亮屏设置");
                RaiseTheWristBottomPopupOption.setItemText("全天开启", "定时开启","关闭");
                RaiseTheWristBottomPopupOption.showPopupWindow();
                RaiseTheWristBottomPopupOption.setItemClickListener(position -> {
                    switch (position) {
                        case 0:
                            TextRaiseTheWrist.setText("全天开启");
                            StartsTime.setEnabled(false);
                            StopTime.setEnabled(false);
                            // All-day mode shows 00:00 to 24:00 and stores and sends 0 and 1440
                            // minutes with codes 244 and 246; the arm-raise minute fields keep
                            // their old values.
                            TextStartTime.setText("00:00");
                            TextStopTime.setText("24:00");
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnable", 1);
                            //开始时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStart", 0);
                            //结束时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStop", 1440);
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(75, 2), BlueToothCodeUtil.intToHexs(1, 1));

                            //开始时间
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(244, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(0, 2)));
                            //结束时间
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(246, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(1440, 2)));
                            RaiseTheWristBottomPopupOption.dismiss();
                            break;
                        case 1:
                            TextRaiseTheWrist.setText("定时开启");
                            StartsTime.setEnabled(true);
                            StopTime.setEnabled(true);
                            // Timed mode parses the two labels as they stand into minutes, e.g.
                            // "07:15" gives 7 × 60 + 15 = 435, then stores armRaiseEnable 2 and
                            // sends codes 75, 244 and 246.
                            String startTimeStr = TextStartTime.getText().toString().trim();
                            String stopTimeStr = TextStopTime.getText().toString().trim();

                            armRaiseStartMinutes = DateUtils.getTimeInt(startTimeStr, "HH") * 60 + DateUtils.getTimeInt(startTimeStr, "mm");
                            armRaiseStopMinutes = DateUtils.getTimeInt(stopTimeStr, "HH") * 60 + DateUtils.getTimeInt(stopTimeStr, "mm");

                            KLog.i(0, 11, TAG, new Object[]{"选择开始时间：" + armRaiseStartMinutes});
                            KLog.i(0, 11, TAG, new Object[]{"选择结束时间：" + armRaiseStopMinutes});

                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnable", 2);
                            //开始时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStart", armRaiseStartMinutes);
                            //结束时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStop", armRaiseStopMinutes);

                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(75, 2), BlueToothCodeUtil.intToHexs(2, 1));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(244, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(armRaiseStartMinutes, 2)));
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(246, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(armRaiseStopMinutes, 2)));

                            RaiseTheWristBottomPopupOption.dismiss();
                            break;
                        case 2:
                            TextRaiseTheWrist.setText("关闭");
                            StartsTime.setEnabled(false);
                            StopTime.setEnabled(false);
                            // Off stores zeros locally, while the device receives the current
                            // arm-raise minute fields with codes 244 and 246.
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnable", 0);
                            //开始时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStart", 0);
                            //结束时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStop", 0);
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(75, 2), BlueToothCodeUtil.intToHexs(0, 1));

                            //开始时间
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(244, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(armRaiseStartMinutes, 2)));
                            //结束时间
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(246, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(armRaiseStopMinutes, 2)));
                            RaiseTheWristBottomPopupOption.dismiss();
                            break;
                        default:
                            break;
                    }
                });

                break;
            case R.id.ScreenBrightness:
                // Preselects the brightness last picked or loaded.
                initBrightness(brightnessIndex);
                break;
            case R.id.StartsTime:
                // Type 0 picks the start and type 1 the stop of the arm-raise window;
                // selectNotFazeModeTime below uses the same 0/1 convention.
                selectTime(this, 0);
                break;
            case R.id.StopTime:
                selectTime(this, 1);
                break;
            case R.id.not_faze_starts_time:
                selectNotFazeModeTime(this, 0);
                break;
            case R.id.not_faze_stop_time:
                selectNotFazeModeTime(this, 1);
                break;
        }

    }

    /**
     * Shows an hour-and-minute picker for the arm-raise window. A start pick is saved to the
     * "start_time" preference and the label, and is stored and sent only if a stop label exists. A
     * stop pick is compared with the saved start and accepted only when it is later, with midnight
     * counting as 24:00.
     */
    private void selectTime(Context context, final int type) {
        // All three calendars hold the current time, so the picker opens at now.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                KLog.i(0, 11, TAG, new Object[]{"选择时间：" + DateUtils.timeToDate(date.getTime(), "HH:mm")});
                switch (type) {
                    case 0:
                        String startH = DateUtils.timeToDate(date.getTime(), "HH");
                        String startM = DateUtils.timeToDate(date.getTime(), "mm");
                        // Example: 07:45 gives 7 × 60 + 45 = 465.
                        int minutes = Integer.parseInt(startH) * 60 + Integer.parseInt(startM);
                        SpUtil.remove(MyBlueToothNewSettingActivity.this, "start_time");
                        SpUtil.setParam(MyBlueToothNewSettingActivity.this, "start_time", DateUtils.timeToDate(date.getTime(), "HH:mm"));
                        // The label and preference change even when nothing is sent; the start is
                        // stored under armRaiseEnableTimeStart and sent with code 244 only if the
                        // stop label is non-empty, and it is not compared with the stop.
                        TextStartTime.setText(DateUtils.timeToDate(date.getTime(), "HH:mm"));
                        //抬腕亮屏
                        if (!TextUtils.isEmpty(TextStopTime.getText().toString().trim())) {
                            //开始时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStart", minutes);
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(244, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(minutes, 2)));
                        } else {
                            KLog.i(0, 11, TAG, new Object[]{"结束时间未设置，下发失败"});
                        }
                        break;
                    case 1:
                        String stopH = DateUtils.timeToDate(date.getTime(), "HH");
                        String stopM = DateUtils.timeToDate(date.getTime(), "mm");
                        // Same minute formula; a stop of 00:00 becomes 1440 and is saved as
                        // "24:00" so it compares as the end of the day.
                        int index = Integer.parseInt(stopH) * 60 + Integer.parseInt(stopM);
                        SpUtil.remove(BaseApplication.getApplication(), "stop_time");
                        SpUtil.setParam(BaseApplication.getApplication(), "stop_time", DateUtils.timeToDate(date.getTime(), "HH:mm"));
                        if (stopH.equals("00") && stopM.equals("00")) {
                            index = 24 * 60;
                            SpUtil.setParam(BaseApplication.getApplication(), "stop_time", "24:00");
                        }

                        // Both bounds are read back from preferences as "HH:mm" strings; an empty
                        // start makes parse throw ParseException, and the catch then asks for a
                        // start time first.
                        String abc = (String) SpUtil.getParam(BaseApplication.getApplication(), "start_time", "");
                        String bcd = (String) SpUtil.getParam(BaseApplication.getApplication(), "stop_time", "");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                        Date d1;
                        Date d2;
                        try {
                            d1 = sdf2.parse(abc);
                            d2 = sdf2.parse(bcd);

                            // SimpleDateFormat is lenient by default, so "24:00" parses as the
                            // next day's midnight, later than any start: with start 08:00 and stop
                            // 00:00, 1440 is stored and sent and the label shows "24:00". Equal
                            // times, or a stop before the start, go to the else branch.
                            if (d1.getTime() < d2.getTime()) {
                                if (DateUtils.timeToDate(date.getTime(), "HH:mm").equals("00:00")){
                                    TextStopTime.setText("24:00");
                                }else {
                                    TextStopTime.setText(DateUtils.timeToDate(date.getTime(), "HH:mm"));
                                }
                                //结束时间
                                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "armRaiseEnableTimeStop", index);
                                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(246, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(index, 2)));
                            } else {
                                // A rejected stop clears the label, while the "stop_time"
                                // preference keeps the value written above; with the stop label
                                // empty, a later start pick is not sent.
                                TextStopTime.setText("");
                                KLog.i(0, 11, TAG, new Object[]{"开始时间不能大于结束时间,请重新设置"});
                                ToastUtils.showToast(MyBlueToothNewSettingActivity.this, "开始时间不能大于结束时间,请重新设置", Toast.LENGTH_SHORT);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(MyBlueToothNewSettingActivity.this, "请先设置开始时间", Toast.LENGTH_SHORT);
                        }
                        break;
                    default:
                        break;
                }
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 分别对应年月日时分
                .setCancelText(context.getResources().getString(R.string.PerCancel))//取消按钮文字
                .setSubmitText(context.getResources().getString(R.string.PerSure))//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getCompatColor(R.color.color_333333))//标题文字颜色
                .setSubmitColor(getCompatColor(R.color.color_0877ff))//确定按钮文字颜色
                .setCancelColor(getCompatColor(R.color.color_0877ff))//取消按钮文字颜色
                .setTitleBgColor(getCompatColor(R.color.color_FFFFFF))//标题背景颜色
                .setBgColor(getCompatColor(R.color.color_FFFFFF))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .build()
                .show();

    }

    // 去掉“次日”前缀，得到结束时间
    private String getStopTime(String trim) {
        // Returns the stop text without the "次日" marker, e.g. "次日06:00" gives "06:00"; the input
        // is trimmed first, and blank input gives "".
        if (TextUtils.isEmpty(trim.trim().toString())) {
            return "";
        }
        String temp = trim.trim().toString();
        if (temp.contains("次日")) {
            return temp.replace("次日","");
        }
        return trim.trim().toString();
    }

    /**
     * Do-not-disturb version of selectTime with its own preference keys; it accepts a stop earlier
     * than or equal to the start and marks it with "次日" instead of rejecting it.
     */
    private void selectNotFazeModeTime(Context context, final int type) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                KLog.i(0, 11, TAG, new Object[]{"选择时间：" + DateUtils.timeToDate(date.getTime(), "HH:mm")});
                switch (type) {
                    case 0:
                        String startH = DateUtils.timeToDate(date.getTime(), "HH");
                        String startM = DateUtils.timeToDate(date.getTime(), "mm");
                        // Example: 22:00 gives 22 × 60 = 1320.
                        int minutes = Integer.parseInt(startH) * 60 + Integer.parseInt(startM);
                        SpUtil.remove(BaseApplication.getApplication(), "not_faze_start_time");
                        SpUtil.setParam(BaseApplication.getApplication(), "not_faze_start_time", DateUtils.timeToDate(date.getTime(), "HH:mm"));
                        TextNotFazeModeStartTime.setText(DateUtils.timeToDate(date.getTime(), "HH:mm"));
                        // Nothing is stored or sent unless a stop label exists; if it does, the
                        // start goes out with code 240 and the stop label is rebuilt so its "次日"
                        // prefix matches the new start.
                        if (!TextUtils.isEmpty(TextNotFazeModeStopTime.getText().toString().trim())) {
                            //开始时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStart", minutes);
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(240, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(minutes, 2)));

                            // The stop label is split at ':' and parsed directly: "次日07:00"
                            // becomes "07:00" and then 7 × 60 + 0 = 420; with a start of 1320 that
                            // is not later, so the label becomes "次日" plus the formatted 420.
                            String stopTimeStr = getStopTime(TextNotFazeModeStopTime.getText().toString().trim());
                            String stopHtemp = stopTimeStr.substring(0, stopTimeStr.indexOf(":")) ;
                            String stopMtemp = stopTimeStr.substring(stopTimeStr.indexOf(":") + 1 , stopTimeStr.length()) ;
                            int mi = Integer.parseInt(stopHtemp) * 60 + Integer.parseInt(stopMtemp);

                            TextNotFazeModeStopTime.setText(setStopTimeText(minutes,mi));
                        } else {
                            KLog.i(0, 11, TAG, new Object[]{"结束时间未设置，下发失败"});
                        }
                        break;
                    case 1:
                        String stopH = DateUtils.timeToDate(date.getTime(), "HH");
                        String stopM = DateUtils.timeToDate(date.getTime(), "mm");
                        int index = Integer.parseInt(stopH) * 60 + Integer.parseInt(stopM);
                        SpUtil.remove(MyBlueToothNewSettingActivity.this, "not_faze_stop_time");
                        SpUtil.setParam(MyBlueToothNewSettingActivity.this, "not_faze_stop_time", DateUtils.timeToDate(date.getTime(), "HH:mm"));
                        // A midnight stop becomes 1440 and "24:00", so it parses as the next day's
                        // midnight and sorts after any start.
                        if (stopH.equals("00") && stopM.equals("00")) {
                            index = 24 * 60;
                            SpUtil.setParam(MyBlueToothNewSettingActivity.this, "not_faze_stop_time", "24:00");
                        }
                        // An empty start preference makes parse throw and shows the toast, and
                        // then nothing is stored or sent.
                        String abc = (String) SpUtil.getParam(BaseApplication.getApplication(), "not_faze_start_time", "");
                        String bcd = (String) SpUtil.getParam(MyBlueToothNewSettingActivity.this, "not_faze_stop_time", "");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                        Date d1;
                        Date d2;
                        try {
                            d1 = sdf2.parse(abc);
                            d2 = sdf2.parse(bcd);
                            // The label is built from the parsed bounds, while the stored and sent
                            // value is index: for start 23:00 and stop 06:00 the label reads
                            // "次日06:00" and 360 is sent; for a midnight stop the label reads
                            // "00:00" with no prefix and 1440 is sent.
                            TextNotFazeModeStopTime.setText(setStopTimeText(d1, d2, date));
                            //结束时间
                            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "notFazeEnableTimeStop", index);
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(242, 2), BlueToothCodeUtil.inversionString(BlueToothCodeUtil.intToHexs(index, 2)));

                        } catch (ParseException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(MyBlueToothNewSettingActivity.this, "请先设置开始时间", Toast.LENGTH_SHORT);
                        }


                        break;
                    default:
                        break;
                }
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 分别对应年月日时分
                .setCancelText(context.getResources().getString(R.string.PerCancel))//取消按钮文字
                .setSubmitText(context.getResources().getString(R.string.PerSure))//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getCompatColor(R.color.color_333333))//标题文字颜色
                .setSubmitColor(getCompatColor(R.color.color_0877ff))//确定按钮文字颜色
                .setCancelColor(getCompatColor(R.color.color_0877ff))//取消按钮文字颜色
                .setTitleBgColor(getCompatColor(R.color.color_FFFFFF))//标题背景颜色
                .setBgColor(getCompatColor(R.color.color_FFFFFF))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .build()
                .show();

    }

    // 开始时间不早于结束时间时，结束时间显示为次日
    private String setStopTimeText(Date d1, Date d2, Date date) {
        // Only a start strictly before the stop gives a plain time; equal times count as wrapping
        // past midnight, so a start and stop both at 08:00 give "次日08:00".
        if (d1.getTime() < d2.getTime()) {
            return DateUtils.timeToDate(date.getTime(), "HH:mm");
        }else {
            return "次日"+ DateUtils.timeToDate(date.getTime(), "HH:mm");
        }
    }

    /**
     * Minute-based form of the rule above, used when loading and when a new start is picked: 480
     * and 1080 give the formatted 1080, while 1320 and 420 give "次日" plus the formatted 420.
     */
    private String setStopTimeText(int start,int stop) {
        if (start < stop){
            return DateUtils.formatTimeToHour(stop);
        }else {
            return "次日" + DateUtils.formatTimeToHour(stop);
        }

    }


    /**
     * Handles the configuration reply on the main thread. A success with no stored model sends the
     * request again and leaves the loading view up. Otherwise every control is restored from the
     * stored model with setCheckedImmediatelyNoEvent, so no change handler fires and nothing is
     * sent, except by the notification-listener check at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleNormalConfigEvent event) {
        if (event.isSuccess()) {
            // Takes the first UserConfigurationModel row in LitePal, while the writes elsewhere in
            // this class are keyed by the last Bluetooth SN.
            UserConfigurationModel mb = LitePal.findFirst(UserConfigurationModel.class);
            if (null == mb){
                selectUserConfigurationInfo();
                return;
            }
            BluetoothState.setIsCanRead(true);
            // With another activity on top, the read flag is set but the screen is not refreshed,
            // and the return skips hideLoading, leaving the loading view for the 8-second timer.
            if (!ActivityUtil.isMainActivityTop(MyBlueToothNewSettingActivity.class, this)) {
                return;
            }

            // A home style outside 0 to 2 leaves all three check images as they are.
            if (mb.getHomeStyle() == 0){
                check_style1.setVisibility(View.VISIBLE);
                check_style2.setVisibility(View.GONE);
                check_style3.setVisibility(View.GONE);
            }else if (mb.getHomeStyle() == 1){
                check_style2.setVisibility(View.VISIBLE);
                check_style1.setVisibility(View.GONE);
                check_style3.setVisibility(View.GONE);
            }else if (mb.getHomeStyle() == 2){
                check_style3.setVisibility(View.VISIBLE);
                check_style1.setVisibility(View.GONE);
                check_style2.setVisibility(View.GONE);
            }
            // Once any permission is missing, isGranted stays false; call reminders show as on
            // only if every permission in REMIND_PERMISSIONS is granted and the stored value is 1.
            boolean isGranted = true;
            for (String permission : PermissionConstants.REMIND_PERMISSIONS) {
                if (!isGranted || !PermissionX.isGranted(MyBlueToothNewSettingActivity.this, permission)) {
                    isGranted = false;
                }
            }
            if (isGranted) {
                switchCallRemind.setCheckedImmediatelyNoEvent(mb.getCallRemind()==1);
            } else {
                switchCallRemind.setCheckedImmediatelyNoEvent(false);
            }

            switchQQRemind.setCheckedImmediatelyNoEvent(mb.getQqRemind()==1);
            switchSMSRemind.setCheckedImmediatelyNoEvent(mb.getSmsRemind()==1);
            switchWeChatRemind.setCheckedImmediatelyNoEvent(mb.getWechatRemind()==1);
            switchBluetoothBinding.setCheckedImmediatelyNoEvent(mb.getBlueToothRemind() == 1);
            switchHomeKey.setCheckedImmediatelyNoEvent(mb.getHomeKeyVib()==1);
            switchCouponRemind.setCheckedImmediatelyNoEvent(mb.getCouponRemind()==1);
            swAutoLock.setCheckedImmediatelyNoEvent(mb.getAutoLock()==1);

            // Any stored value other than 1 shows "关闭".
            if (mb.getVibNewMsg() == 1) {
                TextVibrated.setText("开启");
            } else {
                TextVibrated.setText("关闭");
            }

            // Same mapping the arm-raise popup writes: 0 off, 1 all day, 2 timed; only timed mode
            // enables the time rows.
            if (mb.getArmRaiseEnable() == 0) {
                TextRaiseTheWrist.setText("关闭");
                StartsTime.setEnabled(false);
                StopTime.setEnabled(false);
            } else if (mb.getArmRaiseEnable() == 1) {
                TextRaiseTheWrist.setText("全天开启");
                StartsTime.setEnabled(false);
                StopTime.setEnabled(false);
            } else if (mb.getArmRaiseEnable() == 2) {
                TextRaiseTheWrist.setText("定时开启");
                StartsTime.setEnabled(true);
                StopTime.setEnabled(true);
            }

            if (mb.getBrightness() == 0) {
                TextScreenBrightness.setText("自动");
            } else {
                TextScreenBrightness.setText(mb.getBrightness() + "");
            }
            // Valid as a picker index because brightness values 0 to 5 equal the option positions.
            brightnessIndex = mb.getBrightness();

            // The loaded bounds are copied to the "start_time" and "stop_time" preferences so that
            // selectTime compares a new stop against the device's stored start.
            armRaiseStartMinutes=mb.getArmRaiseEnableTimeStart();
            armRaiseStopMinutes=mb.getArmRaiseEnableTimeStop();

            String startTime = DateUtils.formatTimeToHour(armRaiseStartMinutes);
            String stopTime = DateUtils.formatTimeToHour(armRaiseStopMinutes);
            SpUtil.setParam(MyBlueToothNewSettingActivity.this, "start_time", startTime);
            SpUtil.setParam(MyBlueToothNewSettingActivity.this, "stop_time", stopTime);
            TextStartTime.setText(startTime);
            TextStopTime.setText(stopTime);


            // 0 off, 2 all day, 1 timed, the same mapping the do-not-disturb popup writes; off
            // uses white text on both label pairs.
            if (mb.getNotFazeEnable() == 0) {
                TextNotFazeMode.setText("关闭");
                notFazeModeStartsTime.setEnabled(false);
                notFazeModeStopTime.setEnabled(false);
                TvNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_ffffff));
                TvNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_ffffff));
                TextNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_ffffff));
                TextNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_ffffff));
            } else  if (mb.getNotFazeEnable() == 2) {
                TextNotFazeMode.setText("全天勿扰");
                notFazeModeStartsTime.setEnabled(false);
                notFazeModeStopTime.setEnabled(false);
                TvNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                TvNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));
                TextNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                TextNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));
            } else if (mb.getNotFazeEnable() == 1) {
                TextNotFazeMode.setText("定时勿扰");
                notFazeModeStartsTime.setEnabled(true);
                notFazeModeStopTime.setEnabled(true);
                TvNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                TvNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));
                TextNotFazeModeStartTime.setTextColor(getCompatColor(R.color.color_666666));
                TextNotFazeModeStopTime.setTextColor(getCompatColor(R.color.color_666666));

            }

            // The bounds go to the not_faze preferences for selectNotFazeModeTime, and the stop
            // label gets "次日" when the stop is not after the start.
            notFazeStartMinutes=mb.getNotFazeEnableTimeStart();
            notFazeStopMinutes=mb.getNotFazeEnableTimeStop();
            String notFazeStartTime = DateUtils.formatTimeToHour(notFazeStartMinutes);
            String notFazeStopTime = DateUtils.formatTimeToHour(notFazeStopMinutes);
            SpUtil.setParam(MyBlueToothNewSettingActivity.this, "not_faze_start_time", notFazeStartTime);
            SpUtil.setParam(MyBlueToothNewSettingActivity.this, "not_faze_stop_time", notFazeStopTime);
            TextNotFazeModeStartTime.setText(notFazeStartTime);
            TextNotFazeModeStopTime.setText(setStopTimeText(notFazeStartMinutes,notFazeStopMinutes));


            /*
             * 检查通知监听是否开启
             */
            if (!AppUtil.isNotificationListenerServiceEnabled(MyBlueToothNewSettingActivity.this)) {
                switchSMSRemind.setCheckedImmediatelyNoEvent(false);
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "smsRemind", 0);
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(70, 2), 0);
                switchWeChatRemind.setCheckedImmediatelyNoEvent(false);
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "wechatRemind", 0);
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(71, 2), 0);
                switchQQRemind.setCheckedImmediatelyNoEvent(false);
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), "qqRemind", 0);
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(72, 2), 0);
            }

        } else {
            // A failed reply only shows a toast; hideLoading below still runs, so the timer will
            // not toast again.
            ToastUtils.showToast(BaseApplication.getApplication(), "获取配置失败，请退出重试", Toast.LENGTH_LONG);
        }
        // Reached after a failure and after a full success; both early returns above skip it.
        hideLoading();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Dagger builds the component from the app component and this view, then injects the
        // presenter used throughout this class.
        DaggerMyBlueToothNewSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
