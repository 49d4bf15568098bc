/*
 * Alarm clock list screen: initData builds the list and its listeners, and the list is filled
 * later by AlarmClockEvent messages handled on the main thread. A successful READ event shows the
 * event's list, and a successful WRITE event reloads the presenter's local list. A non-empty list
 * is shown as returned by presenter.insertAlarmClockLast. An empty or null list shows the empty
 * layout. The add button is disabled once the adapter holds more than 10 items. Flipping a row's
 * switch saves the new state through the presenter, and a failure reverts it.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.dataBaseModel.util.AlarmClockUtil;
import com.fenvedor.hzd.di.component.DaggerAlarmClockComponent;
import com.fenvedor.hzd.event.AlarmClockEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.AlarmClockPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.AlarmClockSettingAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AlarmClockView;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

/**
 * 闹钟页面
 */
public class AlarmClockActivity extends AppBaseActivity<AlarmClockPresenter> implements AlarmClockView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_add_alarm_clock)
    public AppCompatTextView tvAddAlarmClock;
    /**
     * Created with no data in initData; the event handler checks it for null before use.
     */
    public AlarmClockSettingAdapter settingAdapter;

    @Override
    public int initEmptyLayout() {
        return R.layout.empty_view_tips_layout;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alarm_clock;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10).buildEndAdd(true));
        settingAdapter = new AlarmClockSettingAdapter(null);
        settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlarmClockBean clockBean = (AlarmClockBean) adapter.getData().get(position);
            if (clockBean == null) {
                return;
            }
            // Only items of type 0 open the detail screen, with mode 1 and the tapped bean; taps
            // on other types do nothing.
            if (clockBean.getItemType() == 0) {
                AppNavigator.jumpToAlarmClockDetailActivity(getContext(), 1, clockBean);
            }
        });
        settingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.alarm_clock_switch) {
                SwitchButton btn = (SwitchButton) view;
                AlarmClockBean clockBean = (AlarmClockBean) adapter.getData().get(position);
                if (clockBean == null || presenter == null) {
                    return;
                }
                // 更新 & 保存 选择框状态
                clockBean.setEnabled(btn.isChecked());
                // On failure the callback flips the flag back, restores the switch and writes the
                // reverted state with AlarmClockUtil, passing the booleans as "true" or "false"
                // strings.
                presenter.updateAlarmClock(clockBean, throwable -> {
                    showMessage("设置失败，请重试！");
                    hideLoading();
                    clockBean.setEnabled(!clockBean.isEnabled());
                    // setCheckedNoEvent restores the switch without firing its change listener
                    // again.
                    btn.setCheckedNoEvent(clockBean.isEnabled());
                    AlarmClockUtil.updateAlarmClock(String.valueOf(clockBean.getAlarmId()), clockBean.isEnabled() ? "true" : "false",
                            clockBean.getName(), "false", clockBean.getStartTime(),
                            clockBean.getRepeat(), clockBean.isDelay() ? "true" : "false");
                });
            }
        });
        recyclerView.setAdapter(settingAdapter);
    }

    /**
     * Treats a failed read like an empty list: it shows a toast, enables the add button and shows
     * the empty layout.
     */
    public void onReadClockError() {
        showMessage("闹钟获取失败！");
        tvAddAlarmClock.setEnabled(true);
        settingAdapter.setEmptyView(initEmptyLayout());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverFileDataMessage(AlarmClockEvent event) {
        // Before initData has built the adapter, an event only hides the loading indicator.
        if (settingAdapter == null) {
            hideLoading();
            return;
        }
        if (event.getType().equals(AlarmClockEvent.READ_TYPE)) {
            if (event.getCode() == AlarmClockEvent.SUCCESS) {
                hideLoading();
                List<AlarmClockBean> list = event.getList();
                // A non-empty list goes through presenter.insertAlarmClockLast before display when
                // a presenter is present.
                if (list != null && list.size() > 0) {
                    if (presenter != null) {
                        List<AlarmClockBean> insertList = presenter.insertAlarmClockLast(list);
                        settingAdapter.setList(insertList);
                    } else {
                        settingAdapter.setList(list);
                    }
                } else {
                    tvAddAlarmClock.setEnabled(true);
                    settingAdapter.setEmptyView(initEmptyLayout());
                    // Passing the empty or null list clears the rows so that the empty layout
                    // shows.
                    settingAdapter.setList(list);
                }
                // Counts the adapter's data after any insertion: 11 items disable the add button,
                // and 10 keep it enabled.
                tvAddAlarmClock.setEnabled(!(settingAdapter.getData().size() > 10));
            }
        } else if (event.getType().equals(AlarmClockEvent.WRITE_TYPE)) {
            if (event.getCode() == AlarmClockEvent.SUCCESS) {
                hideLoading();
                if (presenter != null) {
                    // A write event carries no list here, so the rows come from the presenter's
                    // local copy instead.
                    List<AlarmClockBean> list = presenter.getLocationAlarmClockList();
                    if (list != null && list.size() > 0) {
                        if (presenter != null) {
                            List<AlarmClockBean> insertList = presenter.insertAlarmClockLast(list);
                            settingAdapter.setList(insertList);
                        } else {
                            settingAdapter.setList(list);
                        }
                    } else {
                        tvAddAlarmClock.setEnabled(true);
                        settingAdapter.setEmptyView(initEmptyLayout());
                        settingAdapter.setList(list);
                    }
                    tvAddAlarmClock.setEnabled(!(settingAdapter.getData().size() > 10));
                }
            }
        }
    }


    @OnClick(R.id.tv_add_alarm_clock)
    public void jumpToAddAlarmClockActivity() {
        // Mode 0 with a fresh bean, unlike the mode 1 used to open an existing item.
        AppNavigator.jumpToAlarmClockDetailActivity(getContext(), 0, new AlarmClockBean());
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getApplicationContext(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerAlarmClockComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
