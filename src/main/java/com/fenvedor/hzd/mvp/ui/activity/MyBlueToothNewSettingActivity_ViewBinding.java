/*
 * Looks up forty views under one root view and stores each, cast to its declared type, in a field
 * of a MyBlueToothNewSettingActivity, then nulls those same fields on unbind. No listeners are
 * attached, so this binder keeps no view references of its own, only the target. The activity must
 * therefore wire up any switch, row or button behaviour itself after binding, using these fields.
 * The lookups are independent of each other, so their order only matters for which one fails first
 * when the layout is incomplete.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.galnotra.widget.CustomToolBar;
import com.galnotra.widget.LoadingView;

import butterknife.internal.Utils;

public class MyBlueToothNewSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and a later unbind uses that to
   * detect a repeat call.
   */
  public MyBlueToothNewSettingActivity target;

  @UiThread
  public MyBlueToothNewSettingActivity_ViewBinding(MyBlueToothNewSettingActivity target) {
    // Searches from the window's decor view, so the content view must already be set. Otherwise
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBlueToothNewSettingActivity_ViewBinding(MyBlueToothNewSettingActivity target,
      View source) {
    // Stored first so unbind can clear the same activity's fields.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class. The first failure stops the constructor, leaving the fields after it
    // unset.
    target.swAutoLock = Utils.findRequiredViewAsType(source, 2131297982, "field 'swAutoLock'", SwitchButton.class);
    target.switchCallRemind = Utils.findRequiredViewAsType(source, 2131297977, "field 'switchCallRemind'", SwitchButton.class);
    target.switchCouponRemind = Utils.findRequiredViewAsType(source, 2131296870, "field 'switchCouponRemind'", SwitchButton.class);
    target.switchSMSRemind = Utils.findRequiredViewAsType(source, 2131297985, "field 'switchSMSRemind'", SwitchButton.class);
    target.switchWeChatRemind = Utils.findRequiredViewAsType(source, 2131297986, "field 'switchWeChatRemind'", SwitchButton.class);
    target.switchQQRemind = Utils.findRequiredViewAsType(source, 2131297981, "field 'switchQQRemind'", SwitchButton.class);
    target.switchBluetoothBinding = Utils.findRequiredViewAsType(source, 2131297976, "field 'switchBluetoothBinding'", SwitchButton.class);
    target.switchHomeKey = Utils.findRequiredViewAsType(source, 2131297980, "field 'switchHomeKey'", SwitchButton.class);
    // These rows are cast to RelativeLayout. A layout that changes their view type must change the
    // class argument here, or binding throws.
    target.Vibrated = Utils.findRequiredViewAsType(source, 2131297822, "field 'Vibrated'", RelativeLayout.class);
    target.dial = Utils.findRequiredViewAsType(source, 2131297806, "field 'dial'", RelativeLayout.class);
    target.TextVibrated = Utils.findRequiredViewAsType(source, 2131298032, "field 'TextVibrated'", TextView.class);
    target.ScreenBrightness = Utils.findRequiredViewAsType(source, 2131297818, "field 'ScreenBrightness'", RelativeLayout.class);
    target.TextScreenBrightness = Utils.findRequiredViewAsType(source, 2131298029, "field 'TextScreenBrightness'", TextView.class);
    target.RaiseTheWrist = Utils.findRequiredViewAsType(source, 2131297816, "field 'RaiseTheWrist'", RelativeLayout.class);
    target.TextRaiseTheWrist = Utils.findRequiredViewAsType(source, 2131298028, "field 'TextRaiseTheWrist'", TextView.class);
    target.StartsTime = Utils.findRequiredViewAsType(source, 2131297819, "field 'StartsTime'", RelativeLayout.class);
    target.TextStartTime = Utils.findRequiredViewAsType(source, 2131298030, "field 'TextStartTime'", TextView.class);
    target.StopTime = Utils.findRequiredViewAsType(source, 2131297820, "field 'StopTime'", RelativeLayout.class);
    target.TextStopTime = Utils.findRequiredViewAsType(source, 2131298031, "field 'TextStopTime'", TextView.class);
    target.notFazeMode = Utils.findRequiredViewAsType(source, 2131297812, "field 'notFazeMode'", RelativeLayout.class);
    target.TextNotFazeMode = Utils.findRequiredViewAsType(source, 2131298025, "field 'TextNotFazeMode'", TextView.class);
    target.notFazeModeStartsTime = Utils.findRequiredViewAsType(source, 2131297813, "field 'notFazeModeStartsTime'", RelativeLayout.class);
    target.TextNotFazeModeStartTime = Utils.findRequiredViewAsType(source, 2131298026, "field 'TextNotFazeModeStartTime'", TextView.class);
    target.notFazeModeStopTime = Utils.findRequiredViewAsType(source, 2131297814, "field 'notFazeModeStopTime'", RelativeLayout.class);
    target.TextNotFazeModeStopTime = Utils.findRequiredViewAsType(source, 2131298027, "field 'TextNotFazeModeStopTime'", TextView.class);
    // TvNotFazeModeStartTime and TvNotFazeModeStopTime use ids distinct from the TextNotFazeMode
    // pair above, so the layout must contain all four views.
    target.TvNotFazeModeStartTime = Utils.findRequiredViewAsType(source, 2131298281, "field 'TvNotFazeModeStartTime'", TextView.class);
    target.TvNotFazeModeStopTime = Utils.findRequiredViewAsType(source, 2131298282, "field 'TvNotFazeModeStopTime'", TextView.class);
    // Three style rows paired with three check images, each found by its own id. Adding a fourth
    // style needs both a lookup here and a matching null in unbind.
    target.rl_homestyle1 = Utils.findRequiredViewAsType(source, 2131297808, "field 'rl_homestyle1'", RelativeLayout.class);
    target.rl_homestyle2 = Utils.findRequiredViewAsType(source, 2131297809, "field 'rl_homestyle2'", RelativeLayout.class);
    target.rl_homestyle3 = Utils.findRequiredViewAsType(source, 2131297810, "field 'rl_homestyle3'", RelativeLayout.class);
    target.check_style1 = Utils.findRequiredViewAsType(source, 2131296775, "field 'check_style1'", ImageView.class);
    target.check_style2 = Utils.findRequiredViewAsType(source, 2131296776, "field 'check_style2'", ImageView.class);
    target.check_style3 = Utils.findRequiredViewAsType(source, 2131296777, "field 'check_style3'", ImageView.class);
    // unBind is only assigned here. Any click handling for this Button is set up outside this
    // binder.
    target.unBind = Utils.findRequiredViewAsType(source, 2131296465, "field 'unBind'", Button.class);
    target.callTv = Utils.findRequiredViewAsType(source, 2131296702, "field 'callTv'", TextView.class);
    target.smsTv = Utils.findRequiredViewAsType(source, 2131297909, "field 'smsTv'", TextView.class);
    target.wechatTv = Utils.findRequiredViewAsType(source, 2131298465, "field 'wechatTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, 2131297764, "field 'qqTv'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, 2131297452, "field 'loadingView'", LoadingView.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, 2131296900, "field 'customToolbar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlueToothNewSettingActivity target = this.target;
    // A second call finds target null and throws, so each binder unbinds at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here. A field added above without a matching
    // line here would keep its view reachable from the activity after unbind.
    target.swAutoLock = null;
    target.switchCallRemind = null;
    target.switchCouponRemind = null;
    target.switchSMSRemind = null;
    target.switchWeChatRemind = null;
    target.switchQQRemind = null;
    target.switchBluetoothBinding = null;
    target.switchHomeKey = null;
    target.Vibrated = null;
    target.dial = null;
    target.TextVibrated = null;
    target.ScreenBrightness = null;
    target.TextScreenBrightness = null;
    target.RaiseTheWrist = null;
    target.TextRaiseTheWrist = null;
    target.StartsTime = null;
    target.TextStartTime = null;
    target.StopTime = null;
    target.TextStopTime = null;
    target.notFazeMode = null;
    target.TextNotFazeMode = null;
    target.notFazeModeStartsTime = null;
    target.TextNotFazeModeStartTime = null;
    target.notFazeModeStopTime = null;
    target.TextNotFazeModeStopTime = null;
    target.TvNotFazeModeStartTime = null;
    target.TvNotFazeModeStopTime = null;
    target.rl_homestyle1 = null;
    target.rl_homestyle2 = null;
    target.rl_homestyle3 = null;
    target.check_style1 = null;
    target.check_style2 = null;
    target.check_style3 = null;
    target.unBind = null;
    target.callTv = null;
    target.smsTv = null;
    target.wechatTv = null;
    target.qqTv = null;
    target.loadingView = null;
    // After this line the activity holds no reference to any view bound above, and this binder
    // holds none to the activity.
    target.customToolbar = null;
  }
}
