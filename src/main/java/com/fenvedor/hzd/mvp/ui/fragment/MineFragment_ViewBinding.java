/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects them, using
 * the butterknife helpers. The constructor looks up every view by resource id under the given
 * root, stores thirteen of them in the fragment's fields and attaches a debouncing click listener
 * to twenty-six views, each forwarding to the fragment's single handleOnClickEvent method. The
 * listener-bearing views are also kept in this object's own fields so that unbind can detach
 * exactly those listeners, clear the fragment's fields and drop the fragment reference, after
 * which the binding is spent.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.luck.picture.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment and every view that received a listener; one instance serves one bind, and a
 * second unbind is rejected.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect that the
   * bindings were already cleared.
   */
  public MineFragment target;

  /**
   * Kept only so unbind can remove the listener set on the user icon; the fragment's own
   * ivUserIcon field holds the same view, typed as ImageView.
   */
  public View viewUserIcon;

  public View viewUseName;

  public View viewLoginStatus;

  public View viewAccountBalance;

  public View viewRideCoupon;

  public View viewShareApp;

  // Views bound only for the click handler, named after their resource ids.
  public View clickView2131297359;

  /**
   * Like the other clickView fields, set once in the constructor and read only by unbind to remove
   * its listener.
   */
  public View clickView2131297358;

  public View clickView2131298185;

  public View clickView2131298186;

  public View clickView2131298315;

  public View clickView2131298193;

  public View clickView2131296796;

  public View clickView2131296800;

  public View clickView2131296803;

  public View clickView2131296798;

  public View clickView2131296801;

  public View clickView2131298368;

  public View clickView2131298303;

  public View clickView2131298304;

  public View clickView2131298291;

  public View clickView2131297231;

  public View clickView2131297250;

  public View clickView2131297230;

  public View clickView2131297267;

  public View clickView2131297312;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each lookup that both fills a field and needs a listener goes
    // through it before being copied into the matching tracking field.
    View view;
    // The title id comes from the R class imported above, while every other lookup uses a literal
    // resource id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", AppCompatTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, 2131297851, "field 'scrollView'", NestedScrollView.class);
    target.toolbarLayoutBg = Utils.findRequiredView(source, 2131298068, "field 'toolbarLayoutBg'");
    // The description string names both the field and the method so that a failed lookup reports
    // which binding needed the missing view.
    view = Utils.findRequiredView(source, 2131298413, "field 'ivUserIcon' and method 'handleOnClickEvent'");
    // castView checks the found view against ImageView and throws on a type mismatch, reporting
    // the field name instead of failing with a bare ClassCastException later.
    target.ivUserIcon = Utils.castView(view, 2131298413, "field 'ivUserIcon'", ImageView.class);
    // Recorded before the listener is attached, so unbind can reach this view even after the
    // fragment's ivUserIcon is nulled.
    viewUserIcon = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap is forwarded
    // to the fragment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so handleOnClickEvent has to tell the
        // twenty-six sources apart by the view, for example by its id.
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298359, "field 'tvUseName' and method 'handleOnClickEvent'");
    target.tvUseName = Utils.castView(view, 2131298359, "field 'tvUseName'", AppCompatTextView.class);
    viewUseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    // Bound without a listener, so unlike the clickable views it needs no tracking field here and
    // no listener removal in unbind.
    target.tvUsePhone = Utils.findRequiredViewAsType(source, 2131298360, "field 'tvUsePhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, 2131298267, "field 'tvLoginStatus' and method 'handleOnClickEvent'");
    target.tvLoginStatus = Utils.castView(view, 2131298267, "field 'tvLoginStatus'", AppCompatTextView.class);
    viewLoginStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    // A constraint-layout Group, so changing its visibility in the fragment changes the visibility
    // of all the views it references at once.
    target.groupUserInfo = Utils.findRequiredViewAsType(source, 2131297102, "field 'groupUserInfo'", Group.class);
    view = Utils.findRequiredView(source, 2131298199, "field 'tvAccountBalance' and method 'handleOnClickEvent'");
    target.tvAccountBalance = Utils.castView(view, 2131298199, "field 'tvAccountBalance'", AppCompatTextView.class);
    viewAccountBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298136, "field 'tvRideCoupon' and method 'handleOnClickEvent'");
    target.tvRideCoupon = Utils.castView(view, 2131298136, "field 'tvRideCoupon'", AppCompatTextView.class);
    viewRideCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298328, "field 'tvShareApp' and method 'handleOnClickEvent'");
    target.tvShareApp = Utils.castView(view, 2131298328, "field 'tvShareApp'", AppCompatTextView.class);
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    // This field and the next are display-only markers with no listener attached.
    target.tvPendingPaymentMarker = Utils.findRequiredViewAsType(source, 2131298293, "field 'tvPendingPaymentMarker'", AppCompatTextView.class);
    target.tvUndoneOrderMarker = Utils.findRequiredViewAsType(source, 2131298354, "field 'tvUndoneOrderMarker'", AppCompatTextView.class);
    // From here on the views exist only to be clicked: the fragment receives no field for them,
    // and this object's clickView fields are the only references the binding keeps.
    view = Utils.findRequiredView(source, 2131297359, "method 'handleOnClickEvent'");
    clickView2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297358, "method 'handleOnClickEvent'");
    clickView2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298185, "method 'handleOnClickEvent'");
    clickView2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298186, "method 'handleOnClickEvent'");
    clickView2131298186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298315, "method 'handleOnClickEvent'");
    clickView2131298315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298193, "method 'handleOnClickEvent'");
    clickView2131298193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296796, "method 'handleOnClickEvent'");
    clickView2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296800, "method 'handleOnClickEvent'");
    clickView2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296803, "method 'handleOnClickEvent'");
    clickView2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296798, "method 'handleOnClickEvent'");
    clickView2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296801, "method 'handleOnClickEvent'");
    clickView2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298368, "method 'handleOnClickEvent'");
    clickView2131298368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298303, "method 'handleOnClickEvent'");
    clickView2131298303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298304, "method 'handleOnClickEvent'");
    clickView2131298304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298291, "method 'handleOnClickEvent'");
    clickView2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297231, "method 'handleOnClickEvent'");
    clickView2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297250, "method 'handleOnClickEvent'");
    clickView2131297250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297230, "method 'handleOnClickEvent'");
    clickView2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297267, "method 'handleOnClickEvent'");
    clickView2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
    // Last of the twenty listener-only views; adding a clickable view means adding a lookup here,
    // a tracking field above and a matching removal in unbind.
    view = Utils.findRequiredView(source, 2131297312, "method 'handleOnClickEvent'");
    clickView2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleOnClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws, so callers must keep track of whether the
    // binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below so that, even if a later step throws, a repeated
    // unbind is still reported as already cleared.
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be collected while the fragment
    // instance itself lives on, for example on the back stack.
    target.tvTitle = null;
    target.scrollView = null;
    target.toolbarLayoutBg = null;
    target.ivUserIcon = null;
    target.tvUseName = null;
    target.tvUsePhone = null;
    target.tvLoginStatus = null;
    target.groupUserInfo = null;
    target.tvAccountBalance = null;
    target.tvRideCoupon = null;
    target.tvShareApp = null;
    target.tvPendingPaymentMarker = null;
    target.tvUndoneOrderMarker = null;

    // Each anonymous listener captured the fragment, so it is detached from its view first;
    // otherwise a view that is still reachable would keep the fragment reachable through its
    // listener.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewUseName.setOnClickListener(null);
    viewUseName = null;
    viewLoginStatus.setOnClickListener(null);
    viewLoginStatus = null;
    viewAccountBalance.setOnClickListener(null);
    viewAccountBalance = null;
    viewRideCoupon.setOnClickListener(null);
    viewRideCoupon = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    clickView2131297359.setOnClickListener(null);
    clickView2131297359 = null;
    clickView2131297358.setOnClickListener(null);
    clickView2131297358 = null;
    clickView2131298185.setOnClickListener(null);
    clickView2131298185 = null;
    clickView2131298186.setOnClickListener(null);
    clickView2131298186 = null;
    clickView2131298315.setOnClickListener(null);
    clickView2131298315 = null;
    clickView2131298193.setOnClickListener(null);
    clickView2131298193 = null;
    clickView2131296796.setOnClickListener(null);
    clickView2131296796 = null;
    clickView2131296800.setOnClickListener(null);
    clickView2131296800 = null;
    clickView2131296803.setOnClickListener(null);
    clickView2131296803 = null;
    clickView2131296798.setOnClickListener(null);
    clickView2131296798 = null;
    clickView2131296801.setOnClickListener(null);
    clickView2131296801 = null;
    clickView2131298368.setOnClickListener(null);
    clickView2131298368 = null;
    clickView2131298303.setOnClickListener(null);
    clickView2131298303 = null;
    clickView2131298304.setOnClickListener(null);
    clickView2131298304 = null;
    clickView2131298291.setOnClickListener(null);
    clickView2131298291 = null;
    clickView2131297231.setOnClickListener(null);
    clickView2131297231 = null;
    clickView2131297250.setOnClickListener(null);
    clickView2131297250 = null;
    clickView2131297230.setOnClickListener(null);
    clickView2131297230 = null;
    clickView2131297267.setOnClickListener(null);
    clickView2131297267 = null;
    // Every one of the twenty-six views that received a listener in the constructor is detached
    // and forgotten here, so none of them stays held by this object after unbind returns.
    clickView2131297312.setOnClickListener(null);
    clickView2131297312 = null;
  }
}
