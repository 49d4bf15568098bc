/*
 * Displays one message passed in the intent under "message_detail": its title, its creation date
 * formatted by DateUtils with a label in front, and its content. If the extra is absent, the text
 * views keep their layout defaults.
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
import com.fenvedor.hzd.di.component.DaggerMessageDetailComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;
import com.fenvedor.hzd.mvp.presenter.MessageDetailPresenter;

import unnamed.MessageDetailView;
import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.DateUtils;
import unnamed.AppComponent2;
import unnamed.ActivityLauncher;

/**
 * 消息详情页面
 */
public class MessageDetailActivity extends AppBaseActivity<MessageDetailPresenter> implements MessageDetailView {

    @BindView(R.id.title)
    public TextView titleTextView;
    @BindView(R.id.message_detail_date)
    public TextView dateTextView;
    @BindView(R.id.content)
    public TextView contentTextView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the Parcelable ResponseMessageInfo put in by the message list's item click
        // handler.
        ResponseMessageInfo item = getIntent().getParcelableExtra("message_detail");
        if (item != null) {
            titleTextView.setText(item.getTitle());
            // The label "发布时间：" precedes the date string DateUtils builds from the stored creation
            // time.
            dateTextView.setText("发布时间：" + DateUtils.getTimeString(item.getCreatedDate()));
            contentTextView.setText(item.getContent());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null argument before the toast or launcher is used.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getContext(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }


    public void killMyself() {
        finish();
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies.
        DaggerMessageDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
