/*
 * Finds the four reminder switches and the back view in a MyBlueToothSettingActivity's view tree,
 * stores the switches in its fields and sends back clicks to handleOnClickEvent. unbind undoes
 * both.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyBlueToothSettingActivity_ViewBinding implements Unbinder {
  public MyBlueToothSettingActivity target;

  public View clickView;

  @UiThread
  public MyBlueToothSettingActivity_ViewBinding(MyBlueToothSettingActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBlueToothSettingActivity_ViewBinding(final MyBlueToothSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a SwitchButton. The
    // quoted text names the field in that error.
    target.switchCallRemind = Utils.findRequiredViewAsType(source, R.id.switchCallRemind, "field 'switchCallRemind'", SwitchButton.class);
    target.switchSMSRemind = Utils.findRequiredViewAsType(source, R.id.switchSMSRemind, "field 'switchSMSRemind'", SwitchButton.class);
    target.switchWeChatRemind = Utils.findRequiredViewAsType(source, R.id.switchWeChatRemind, "field 'switchWeChatRemind'", SwitchButton.class);
    target.switchQQRemind = Utils.findRequiredViewAsType(source, R.id.switchQQRemind, "field 'switchQQRemind'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'handleOnClickEvent'");
    clickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap on back calls handleOnClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOnClickEvent(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlueToothSettingActivity target = this.target;
    // A second call to unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCallRemind = null;
    target.switchSMSRemind = null;
    target.switchWeChatRemind = null;
    target.switchQQRemind = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
