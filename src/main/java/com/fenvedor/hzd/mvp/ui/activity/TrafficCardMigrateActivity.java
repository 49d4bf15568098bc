/*
 * Drives a three-state screen for moving a card to the cloud: default, failed and success.
 * migrateStatus holds the current state, initView(int) redraws the tip text, button label and
 * visible image, and the one button does different work in each state. The view-interface callback
 * callBackMigrateResult sets success or failed and redraws. Clicking in failed returns to default,
 * and clicking in success opens the card detail screen and finishes this one.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardMigrateComponent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.TrafficCardMigratePresenter;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.TrafficCardMigrateView;

public class TrafficCardMigrateActivity extends AppBaseActivity<TrafficCardMigratePresenter>
    implements TrafficCardMigrateView {
  /**
   * State values for migrateStatus. initView and handleOnClickEvent switch on them, and any other
   * value leaves the views unchanged and makes clicks do nothing.
   */
  public static final int CARD_MIGRATE_STATUS_DEFAULT = 1;
  public static final int CARD_MIGRATE_STATUS_FAILED = 2;
  public static final int CARD_MIGRATE_STATUS_SUCCESS = 3;

  @BindView(R.id.migrate_img)
  public ImageView migrateImage;
  @BindView(R.id.migrate_status_image)
  public ImageView migrateStatusImage;
  @BindView(R.id.migrate_tips_text)
  public TextView migrateTipsText;
  @BindView(R.id.action_migrate)
  public Button actionMigrate;

  /**
   * Read from the intent in initData and used only when opening the detail screen after a
   * successful migration. It is null if the extra is missing.
   */
  public ResponseAppletInfo appletInfo;
  /**
   * Starts in the default state. Only handleOnClickEvent and callBackMigrateResult change it.
   */
  public int migrateStatus = CARD_MIGRATE_STATUS_DEFAULT;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_traffic_card_migrate;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    appletInfo = (ResponseAppletInfo) getIntent().getParcelableExtra("intent_traffic_card_info");

    // Calls the int overload, which paints the default state, not the Bundle overload, which
    // returns the layout id.
    initView(migrateStatus);
  }

  /**
   * Sets the tip text and button label for every state. Only failed and success hide migrateImage
   * and show migrateStatusImage. The default case leaves migrateStatusImage's drawable unchanged,
   * since that image is hidden.
   */
  private void initView(int status) {
    switch (status) {
      case CARD_MIGRATE_STATUS_DEFAULT:
        migrateTipsText.setText("\u8fc1\u79fb\u81f3\u4e91\u7aef");
        actionMigrate.setText("\u786e\u8ba4\u8fc1\u79fb");
        migrateImage.setVisibility(View.VISIBLE);
        migrateStatusImage.setVisibility(View.GONE);
        break;
      case CARD_MIGRATE_STATUS_FAILED:
        migrateStatusImage.setImageResource(R.drawable.ic_card_migrate_failed);
        migrateTipsText.setText("\u8fc1\u79fb\u5931\u8d25");
        actionMigrate.setText("\u91cd\u8bd5");
        migrateImage.setVisibility(View.GONE);
        migrateStatusImage.setVisibility(View.VISIBLE);
        break;
      case CARD_MIGRATE_STATUS_SUCCESS:
        migrateStatusImage.setImageResource(R.drawable.ic_card_migrate_success);
        migrateTipsText.setText("\u8fc1\u79fb\u6210\u529f");
        actionMigrate.setText("\u5b8c\u6210");
        migrateImage.setVisibility(View.GONE);
        migrateStatusImage.setVisibility(View.VISIBLE);
        break;
      default:
    }
  }

  @OnClick(R.id.action_migrate)
  public void handleOnClickEvent(View v) {
    // A click in the default state does not change migrateStatus. The state changes only in
    // callBackMigrateResult, so the button keeps its default label until a result arrives.
    switch (migrateStatus) {
      case CARD_MIGRATE_STATUS_DEFAULT:
        if (null != presenter) {
          presenter.handleTrafficCardMigrateCloud();
        }
        break;
      case CARD_MIGRATE_STATUS_FAILED:
        // Retry only restores the default look; the migration itself starts again on the next
        // click.
        migrateStatus = CARD_MIGRATE_STATUS_DEFAULT;
        initView(migrateStatus);
        break;
      case CARD_MIGRATE_STATUS_SUCCESS:
        if (null != presenter) {
          // The presenter opens the detail screen before this screen finishes. killMyself runs
          // even when presenter is null.
          presenter.intentTrafficCardDetailActivity(appletInfo);
        }
        killMyself();
        break;
      default:
    }
  }

  @Override
  public void callBackMigrateResult(boolean success) {
    // For example, false sets state 2, which redraws with the failed image and the retry label;
    // true sets state 3.
    if (success) {
      migrateStatus = CARD_MIGRATE_STATUS_SUCCESS;
    } else {
      migrateStatus = CARD_MIGRATE_STATUS_FAILED;
    }

    initView(migrateStatus);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
    DaggerTrafficCardMigrateComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    // Throws on a null message; otherwise shows it as a toast.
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

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ActivityLauncher.startActivity(intent);
  }

  public void killMyself() {
    finish();
  }
}
