/*
 * Looks up the detail screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on eleven views to the activity's single handleOnClickEvent method. The constructor
 * does every lookup and sets every listener in one pass, so a missing or wrongly typed view throws
 * instead of leaving a null field. The clickable views are also kept in this object's own fields
 * so unbind can later detach their listeners. unbind is meant to run once after construction: it
 * nulls the activity fields and listeners, and a second call throws.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.stx.xhb.androidx.XBanner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrafficCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a repeat
   * unbind is detected.
   */
  public TrafficCardDetailActivity target;

  /**
   * This field and the View fields after it each hold a clickable view so unbind can remove its
   * listener. The last six back no activity field and exist only for that purpose.
   */
  public View rightTextView;

  public View cardMoneyView;

  public View servicePhoneView;

  public View defaultCardView;

  public View orderErrorTipsView;

  public View clickViewOne;

  public View clickViewTwo;

  public View clickViewThree;

  public View clickViewFour;

  public View clickViewFive;

  public View clickViewSix;

  @UiThread
  public TrafficCardDetailActivity_ViewBinding(TrafficCardDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficCardDetailActivity_ViewBinding(final TrafficCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View and then cast because the same view both fills the field
    // and gets the click listener. If the lookup or cast fails, the description string goes into
    // the exception message.
    view = Utils.findRequiredView(source, 2131296400, "field 'rightText' and method 'handleOnClickEvent'");
    target.rightText = Utils.castView(view, 2131296400, "field 'rightText'", TextView.class);
    rightTextView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled, so rapid taps reach handleOnClickEvent once.
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call and are not kept here,
    // because unbind only needs to null the activity field.
    target.cardPagerBanner = Utils.findRequiredViewAsType(source, 2131296740, "field 'cardPagerBanner'", XBanner.class);
    target.cardInfoView = Utils.findRequiredView(source, 2131296728, "field 'cardInfoView'");
    view = Utils.findRequiredView(source, 2131297523, "field 'cardMoney' and method 'handleOnClickEvent'");
    target.cardMoney = Utils.castView(view, 2131297523, "field 'cardMoney'", TextView.class);
    cardMoneyView = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297252, "field 'tvServicePhone' and method 'handleOnClickEvent'");
    target.tvServicePhone = Utils.castView(view, 2131297252, "field 'tvServicePhone'", TextView.class);
    servicePhoneView = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    target.cardCloudView = Utils.findRequiredView(source, 2131296712, "field 'cardCloudView'");
    target.cloudCardImage = Utils.findRequiredViewAsType(source, 2131296810, "field 'cloudCardImage'", ImageView.class);
    target.cloudCardName = Utils.findRequiredViewAsType(source, 2131296812, "field 'cloudCardName'", TextView.class);
    target.cloudCardMoney = Utils.findRequiredViewAsType(source, 2131296811, "field 'cloudCardMoney'", TextView.class);
    view = Utils.findRequiredView(source, 2131297262, "field 'itemDefaultCard' and method 'handleOnClickEvent'");
    target.itemDefaultCard = Utils.castView(view, 2131297262, "field 'itemDefaultCard'", TextView.class);
    defaultCardView = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    target.loadingBalance = Utils.findRequiredViewAsType(source, 2131297458, "field 'loadingBalance'", ProgressBar.class);
    view = Utils.findRequiredView(source, 2131297645, "field 'tvOrderErrorTips' and method 'handleOnClickEvent'");
    target.tvOrderErrorTips = Utils.castView(view, 2131297645, "field 'tvOrderErrorTips'", TextView.class);
    orderErrorTipsView = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    // From here on, views are bound only for clicks. No activity field receives them, so they can
    // be reached only through clickViewOne to clickViewSix.
    view = Utils.findRequiredView(source, 2131297284, "method 'handleOnClickEvent'");
    clickViewOne = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297272, "method 'handleOnClickEvent'");
    clickViewTwo = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297273, "method 'handleOnClickEvent'");
    clickViewThree = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297245, "method 'handleOnClickEvent'");
    clickViewFour = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297249, "method 'handleOnClickEvent'");
    clickViewFive = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296809, "method 'handleOnClickEvent'");
    clickViewSix = view;
    view.setOnClickListener(new  DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCardDetailActivity target = this.target;
    // A cleared target means unbind already ran, and throwing here stops a second pass from
    // reaching null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeat call fails the check above.
    this.target = null;

    // Drops the activity's references to the views, so any later use of them fails with a
    // NullPointerException.
    target.rightText = null;
    target.cardPagerBanner = null;
    target.cardInfoView = null;
    target.cardMoney = null;
    target.tvServicePhone = null;
    target.cardCloudView = null;
    target.cloudCardImage = null;
    target.cloudCardName = null;
    target.cloudCardMoney = null;
    target.itemDefaultCard = null;
    target.loadingBalance = null;
    target.tvOrderErrorTips = null;

    // Removing each listener breaks the link from the view back to the activity, because each
    // anonymous listener captures target.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    cardMoneyView.setOnClickListener(null);
    cardMoneyView = null;
    servicePhoneView.setOnClickListener(null);
    servicePhoneView = null;
    defaultCardView.setOnClickListener(null);
    defaultCardView = null;
    orderErrorTipsView.setOnClickListener(null);
    orderErrorTipsView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    clickViewTwo.setOnClickListener(null);
    clickViewTwo = null;
    clickViewThree.setOnClickListener(null);
    clickViewThree = null;
    clickViewFour.setOnClickListener(null);
    clickViewFour = null;
    clickViewFive.setOnClickListener(null);
    clickViewFive = null;
    clickViewSix.setOnClickListener(null);
    clickViewSix = null;
  }
}
