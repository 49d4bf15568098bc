/*
 * Shows the issuer, card number, validity date and discount for one traffic card. initData reads a
 * ResponseAppletInfo from the launching intent and passes its app AID to the presenter's
 * selectCardDetail. The view-interface callback setTrafficCardInfoView fills the four bound text
 * views from a response. An event-bus message with one specific code closes the screen.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardInfoComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficCardInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardInfoPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.TrafficCardInfoView;

public class TrafficCardInfoActivity extends AppBaseActivity<TrafficCardInfoPresenter>
    implements TrafficCardInfoView {

  @BindView(R.id.issuer_info)
  public TextView issuer;
  @BindView(R.id.card_no_info)
  public TextView cardNo;
  @BindView(R.id.date_info)
  public TextView date;
  @BindView(R.id.discount_info)
  public TextView discount;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_traffic_card_info;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The extra key must match the one used by whoever starts this screen. If the extra is missing
    // or presenter was not injected, no lookup is made and the fields keep their layout text.
    ResponseAppletInfo appletInfo =
        getIntent().getParcelableExtra("intent_traffic_card_info");
    if (appletInfo != null && presenter != null) {
      presenter.selectCardDetail(appletInfo.getAppAid());
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHandleMessageEvent(CommonEventBusEvent event) {
    // Any other event code is ignored; only this one finishes the activity.
    if (event.getCode() == 10085) {
      killMyself();
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
    // Builds the component with this activity as the view and injects it, which is what sets
    // presenter. initData skips its lookup when presenter is null.
    DaggerTrafficCardInfoComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Throws on a null message before any toast is shown.
    Preconditions.checkNotNull(message);
    ToastUtils.showToast(this, message);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void hideLoading() {}

  @Override
  public void showLoading() {}

  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ActivityLauncher.startActivity(intent);
  }

  public void killMyself() {
    finish();
  }

  @Override
  public void setTrafficCardInfoView(ResponseTrafficCardInfo responseTrafficCardInfo) {
    // Expects a non-null response; each text view gets the value of its matching getter.
    issuer.setText(responseTrafficCardInfo.getIssuer());
    cardNo.setText(responseTrafficCardInfo.getCardNo());
    discount.setText(responseTrafficCardInfo.getDiscount());
    date.setText(responseTrafficCardInfo.getValidityDate());
  }
}
