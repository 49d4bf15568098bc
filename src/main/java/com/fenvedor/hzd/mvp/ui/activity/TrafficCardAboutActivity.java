/*
 * Shows the notes screen shown before a transit card is opened. The toolbar's right-hand text view
 * is made visible with empty text. Taps on it, or on one other view, both open
 * TrafficCardCategoryActivity and then close this screen. Dependencies come from a Dagger
 * component built from the app component with this activity as its view. Messages are shown as
 * toasts, and the loading hooks do nothing.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.di.component.DaggerTrafficCardAboutComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.TrafficCardAboutPresenter;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.ModelContract;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

/**
 * 开通乘车卡 - 注意事项
 */
public class TrafficCardAboutActivity extends AppBaseActivity<TrafficCardAboutPresenter> implements ModelContract {

    /**
     * Bound by TrafficCardAboutActivity_ViewBinding, which also makes it one of the two click
     * targets routed to handleOnClickEvent.
     */
    @BindView(2131296400)
    public TextView rightText;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id that the base class inflates for this screen.
        return 2131492958;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        // Made visible but given empty text, so it still takes up its toolbar slot and can be
        // tapped.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
    }

    /**
     * Both ids get the same handling, so tapping either view has the same effect.
     */
    @OnClick({2131296506, 2131296400})
    public void handleOnClickEvent(View view) {
        int viewId = view.getId();
        if (viewId == 2131296400) {
            // Finishing right after the launch removes this screen from the back stack, so
            // pressing Back from the category screen skips it.
            launchActivity(new Intent(this, TrafficCardCategoryActivity.class));
            killMyself();
        } else if (viewId == 2131296506) {
            launchActivity(new Intent(this, TrafficCardCategoryActivity.class));
            killMyself();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component with this activity as the view dependency and injects this
        // activity's fields from it.
        DaggerTrafficCardAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    public void killMyself() {
        finish();
    }

    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ActivityLauncher rather than this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void showLoading() {
    }
}
