/*
 * Lets the user create or edit one alarm. It reads an alarm and a mode from the launching intent,
 * then shows the alarm's label, repeat days, delay switch and a time wheel. The time wheel, the
 * label dialog, the repeat-day popup and the switch each write straight into editingAlarmClock,
 * while initialAlarmClock keeps the values the screen opened with. Saving and deleting are handed
 * to the presenter. The screen closes itself only when a successful write event arrives, or when
 * back is pressed and the two copies are equal. initData must run before any click or back press,
 * because it builds timePicker and fills editingAlarmClock.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.bean.local.WeeksBean;
import com.fenvedor.hzd.di.component.DaggerAlarmClockDetailComponent;
import com.fenvedor.hzd.event.AlarmClockEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.AlarmClockDetailPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.AlarmClockWeeksAdapter;
import com.fenvedor.hzd.mvp.ui.dialog.InputNameDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;
import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.TranslationConfig;
import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.AlarmClockDetailView;
import unnamed.DateUtils;
import unnamed.StringUtils2;
import unnamed.AppComponent2;
import unnamed.ResourceUtils;
import unnamed.WeekRepeatUtils;
import unnamed.ActivityNavigator;
import razerdp.util.animation.AnimationHelper;

public class AlarmClockDetailActivity extends AppBaseActivity<AlarmClockDetailPresenter> implements AlarmClockDetailView {

    /**
     * 标签名称输入弹窗
     */
    public InputNameDialog inputNameDialog;
    /**
     * 闹钟重复天数适配器
     */
    public AlarmClockWeeksAdapter weeksAdapter;
    /**
     * 确认弹窗
     */
    public CommonPopupWindow confirmPopup;
    /**
     * 闹钟重复天数弹窗
     */
    public BasePopupWindow repeatDayPopup;
    @BindView(R.id.toolbar_title)
    public AppCompatTextView tvTitle;
    @BindView(R.id.tv_tag_value)
    public AppCompatTextView tvTagValue;
    @BindView(R.id.tv_repeat_value)
    public AppCompatTextView tvRepeatValue;
    @BindView(R.id.tv_delete_alarm_clock)
    public AppCompatTextView tvDeleteAlarmClock;
    @BindView(R.id.picker_container)
    public FrameLayout pickerContainer;
    @BindView(R.id.switch_button)
    public SwitchButton switchButton;
    /**
     * 添加闹钟
     */
    public static final int ACTION_ALARM_CLOCK_TYPE_ADD = 0;
    /**
     * 修改选中的闹钟
     */
    public static final int ACTION_ALARM_CLOCK_TYPE_MODIFY = 1;
    /**
     * 闹钟时间选择器
     */
    public TimePicker timePicker;
    /**
     * 初始化的闹钟数据
     */
    public AlarmClockBean initialAlarmClock;
    /**
     * 编辑的闹钟数据
     */
    public AlarmClockBean editingAlarmClock = new AlarmClockBean();
    /**
     * 操作类型
     */
    public int actionType = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // layout resource id
        return 2131492894;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras are optional. A missing alarm leaves initialAlarmClock null and skips the
        // block below. A missing type keeps the current actionType, which starts as
        // ACTION_ALARM_CLOCK_TYPE_ADD.
        initialAlarmClock = getIntent().getParcelableExtra("intent_alarm_clock_item_code");
        actionType = getIntent().getIntExtra("intent_alarm_clock_detail_type_code", actionType);
        if (initialAlarmClock != null) {
            // A start time of zero counts as unset and is replaced with a value DateUtils derives
            // from now. The defaults are filled in before the copy at the end of this block, so
            // editingAlarmClock starts equal to initialAlarmClock and an untouched screen compares
            // as unchanged in onBackPressed.
            if (initialAlarmClock.getStartTime() == 0) {
                initialAlarmClock.setStartTime(DateUtils.getCurrentTime(System.currentTimeMillis()));
            }
            // A null or empty name falls back to a default label string.
            if (TextUtils.isEmpty(initialAlarmClock.getName())) {
                initialAlarmClock.setName(ResourceUtils.getString(getApplicationContext(), 2131820616));
            }
            tvTagValue.setText(initialAlarmClock.getName());
            tvRepeatValue.setText(WeekRepeatUtils.getRepeatRemindString(getApplicationContext(), initialAlarmClock.getRepeat()));
            // The switch is set before its listener is attached further down, so this initial
            // state is not written back through the listener; editingAlarmClock gets the delay
            // flag from the copy instead.
            switchButton.setChecked(initialAlarmClock.isDelay());
            if (mPresenter != null) {
                // Without a presenter no copy is made, and editingAlarmClock stays the fresh bean
                // it was declared with.
                mPresenter.copyAlarmClockData(initialAlarmClock, editingAlarmClock);
            }
        }
        // These are static fields of the picker classes, so the colours, text sizes and item size
        // are held by the classes rather than by this one wheel.
        PickerView.sCenterColor = ResourceUtils.getColor(getApplicationContext(), 2131100223);
        PickerView.sCenterTextSize = 16;
        PickerView.sOutColor = ResourceUtils.getColor(getApplicationContext(), 2131100126);
        PickerView.sOutTextSize = 14;
        BasePickerView.sDefaultItemSize = 60;
        // The callback stores the chosen date's millisecond time in editingAlarmClock. The confirm
        // button and back press both call onConfirm, so the time showing on the wheel is what gets
        // saved or compared.
        timePicker = new TimePicker.Builder(getContext(), 152, (picker, date) -> editingAlarmClock.setStartTime(date.getTime()))
                .setSelectedDate(initialAlarmClock.getStartTime())
                .setInterceptor((v, params) -> {
                    // Applied to each wheel column: every column shows five rows with a thin
                    // centre line, and only the column whose tag is 24 wraps from its last value
                    // back to its first.
                    v.setVisibleItemCount(5);
                    v.setCenterDecoration(new DefaultCenterDecoration(getContext())
                            .setLineColor(ResourceUtils.getColor(getApplicationContext(), 2131099770))
                            .setLineWidth(0.5f));
                    if ((int) v.getTag() == 24) {
                        v.setIsCirculation(true);
                    }
                })
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int index, long value) {
                        // 8: hour column, 16: minute column
                        switch (type) {
                            // Hours are padded to two digits and 0 is shown as 12, so 0 gives
                            // "12", 7 gives "07" and 15 stays "15".
                            case 8:
                                String hour = String.valueOf(value).replace("时", "");
                                if (value < 10) {
                                    if (value == 0) {
                                        hour = "12";
                                    } else {
                                        hour = "0" + hour;
                                    }
                                }
                                return hour;
                            // Minutes below ten get a leading zero, so 5 shows as "05" and 30
                            // stays "30".
                            case 16:
                                String minute = String.valueOf(value).replace("分", "");
                                if (value < 10) {
                                    minute = "0" + minute;
                                }
                                return minute;
                        }
                        // Any other column keeps the default formatting.
                        return super.format(picker, type, index, value);
                    }
                })
                .create();
        // The picker view is built inside a LinearLayout. It is detached from that parent here
        // because Android will not add a view that already has a parent. The container is emptied
        // first so it ends up holding just this picker.
        pickerContainer.removeAllViews();
        ((LinearLayout) timePicker.view().getParent()).removeAllViews();
        pickerContainer.addView(timePicker.view());
        // Toggling the switch changes only editingAlarmClock's delay flag; nothing is saved until
        // confirm.
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (editingAlarmClock != null) {
                editingAlarmClock.setDelay(isChecked);
            }
        });
    }

    /**
     * 闹钟重复天数弹窗
     */
    private void showRepeatDayDialog(int[] remindDay) {
        // A popup still on screen is dismissed before a new one is built, so only one repeat-day
        // popup shows at a time.
        if (repeatDayPopup != null && repeatDayPopup.isShowing()) {
            repeatDayPopup.dismiss();
        }
        // The anonymous subclass slides the popup up from the bottom when it shows and back down
        // when it is dismissed.
        repeatDayPopup = new BasePopupWindow(getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        // popup layout resource id
        View view = repeatDayPopup.createPopupById(2131493062);
        RecyclerView rvWeeks = view.findViewById(R.id.rv_weeks);
        rvWeeks.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化/更新数据
        if (weeksAdapter == null) {
            // The adapter is kept between showings, but its list is rebuilt from remindDay on
            // every call. Ticks left behind by a cancelled popup are therefore gone the next time
            // it opens.
            weeksAdapter = new AlarmClockWeeksAdapter(null);
        }
        weeksAdapter.setList(WeekRepeatUtils.getWeeksDataList(getApplicationContext(), remindDay));
        // Each tap flips one day's checked flag in the adapter data only; editingAlarmClock is not
        // touched until confirm.
        weeksAdapter.setOnItemClickListener((adapter, clickedView, position) -> {
            WeeksBean weeksBean = (WeeksBean) adapter.getData().get(position);
            if (weeksBean != null) {
                weeksBean.setChecked(!weeksBean.isChecked());
                weeksAdapter.notifyItemChanged(position);
            }
        });
        rvWeeks.setAdapter(weeksAdapter);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mPresenter != null && weeksAdapter != null) {
                // The shown text and the stored repeat array are both derived from the same
                // adapter data, which keeps the label and the saved days in step.
                tvRepeatValue.setText(WeekRepeatUtils.getRepeatRemindString(getApplicationContext(), weeksAdapter.getData()));
                editingAlarmClock.setRepeat(WeekRepeatUtils.getRepeatRemindIndexArray(weeksAdapter.getData()));
            }
            if (repeatDayPopup != null) {
                repeatDayPopup.dismiss();
            }
        });
        // Cancel only closes the popup, so editingAlarmClock keeps its previous repeat days.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (repeatDayPopup != null) {
                repeatDayPopup.dismiss();
            }
        });
        repeatDayPopup.setContentView(view);
        repeatDayPopup.setBackgroundColor(ResourceUtils.getColor(getContext(), 2131099721));
        // Touching outside does not close the popup; the user has to press confirm or cancel.
        repeatDayPopup.setOutSideDismiss(false);
        repeatDayPopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        repeatDayPopup.showPopupWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and delete button are set on every resume from actionType. Adding hides delete
        // and modifying shows it; any other value leaves the layout's defaults in place.
        switch (actionType) {
            case ACTION_ALARM_CLOCK_TYPE_ADD:
                tvDeleteAlarmClock.setVisibility(View.GONE);
                tvTitle.setText(ResourceUtils.getString(getApplicationContext(), 2131820615));
                break;
            case ACTION_ALARM_CLOCK_TYPE_MODIFY:
                tvDeleteAlarmClock.setVisibility(View.VISIBLE);
                tvTitle.setText(ResourceUtils.getString(getApplicationContext(), 2131820620));
                break;
        }
    }

    /**
     * The row and its value text share a case, so tapping either one opens the same dialog.
     */
    @OnClick({R.id.toolbar_confirm, R.id.tag_row, R.id.tv_tag_value, R.id.repeat_row, R.id.tv_repeat_value, R.id.tv_delete_alarm_clock})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.toolbar_confirm:
                if (timePicker != null) {
                    // Confirming the picker first pushes the wheel's current time into
                    // editingAlarmClock through the builder callback, so the time on screen is the
                    // one saved.
                    timePicker.onConfirm();
                }
                if (mPresenter != null) {
                    // This does not close the screen; it closes only when receiverFileDataMessage
                    // sees a successful write.
                    mPresenter.addOrUpdateAlarmClockData(actionType, editingAlarmClock);
                }
                break;
            case R.id.tag_row:
            case R.id.tv_tag_value:
                //标签编辑
                showInputTagNameDialog(editingAlarmClock.getName());
                break;
            case R.id.repeat_row:
            case R.id.tv_repeat_value:
                // Dialogs start from the edited values rather than the initial ones, so reopening
                // one shows earlier unsaved changes.
                showRepeatDayDialog(editingAlarmClock.getRepeat());
                break;
            case R.id.tv_delete_alarm_clock:
                // The delete dialog receives the edited copy, not initialAlarmClock.
                showDeleteAlarmClockDialog(editingAlarmClock);
                break;

        }
    }

    /**
     * 标签输入名称弹窗
     */
    private void showInputTagNameDialog(String content) {
        // As with the other popups, an older dialog still on screen is dismissed before a fresh
        // one replaces the field.
        if (inputNameDialog != null && inputNameDialog.isShowing()) {
            inputNameDialog.dismiss();
        }
        inputNameDialog = new InputNameDialog(getContext());
        inputNameDialog.setTitleText(2131820631);
        inputNameDialog.setContentHintText(2131820630);
        inputNameDialog.setEditFilter(StringUtils2.InputFilterUtil, 8);
        inputNameDialog.setContentText(content);
        inputNameDialog.setButtonClickListener(new InputNameDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                if (inputNameDialog != null) {
                    inputNameDialog.dismiss();
                }
            }

            @Override
            public void onRightClick(@NotNull String content) {
                // The right button stores the typed text as the new label, both on
                // editingAlarmClock and on screen; the left button discards it.
                editingAlarmClock.setName(content);
                tvTagValue.setText(content);
                if (inputNameDialog != null) {
                    inputNameDialog.dismiss();
                }
            }
        });
        inputNameDialog.showPopupWindow();
    }

    /**
     * 修改闹钟弹窗
     */
    private void showModifyAlarmClockDialog() {
        if (confirmPopup != null && confirmPopup.isShowing()) {
            confirmPopup.dismiss();
        }
        confirmPopup = new CommonPopupWindow(getContext());
        confirmPopup.setContentText("是否保存更改的闹钟设置？");
        // Discard closes the popup and finishes the screen without saving.
        confirmPopup.setLeftClickListener(v -> {
            if (confirmPopup != null) {
                confirmPopup.dismiss();
            }
            killMyself();
        });
        // Save hands the edited alarm to the presenter and closes only the popup. The activity
        // stays open until a successful write event reaches receiverFileDataMessage.
        confirmPopup.setRightClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.addOrUpdateAlarmClockData(actionType, editingAlarmClock);
            }
            if (confirmPopup != null) {
                confirmPopup.dismiss();
            }
        });
        confirmPopup.showPopupWindow();
    }

    /**
     * 删除闹钟弹窗
     */
    private void showDeleteAlarmClockDialog(AlarmClockBean item) {
        if (confirmPopup != null && confirmPopup.isShowing()) {
            confirmPopup.dismiss();
        }
        confirmPopup = new CommonPopupWindow(getContext());
        confirmPopup.setContentText("是否删除该闹钟设置？");
        // Deletion runs only from the right button; the left button just closes the popup.
        confirmPopup.setRightClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.deleteAlarmClockData(item);
            }
            if (confirmPopup != null) {
                confirmPopup.dismiss();
            }
        });
        confirmPopup.setLeftClickListener(v -> {
            if (confirmPopup != null) {
                confirmPopup.dismiss();
            }
        });
        confirmPopup.showPopupWindow();
    }

    /**
     * 处理数据写入事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverFileDataMessage(AlarmClockEvent event) {
        // Only write events carrying the success code close the screen. Other types or codes are
        // ignored here, and any loading indicator is left as it is.
        if (event.getType().equals(AlarmClockEvent.WRITE_TYPE)) {
            if (event.getCode() == AlarmClockEvent.SUCCESS) {
                hideLoading();
                killMyself();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Confirming first makes editingAlarmClock hold the wheel's current time before the
        // comparison.
        if (timePicker != null) {
            timePicker.onConfirm();
        }
        // Leaves directly only when the edited copy equals the initial one under
        // AlarmClockBean.equals. Any difference, such as a changed minute, asks whether to save
        // first.
        if (initialAlarmClock.equals(editingAlarmClock)) {
            super.onBackPressed();
        } else {
            showModifyAlarmClockDialog();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies.
        DaggerAlarmClockDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getApplicationContext(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Same null check; navigation then goes through ActivityNavigator rather than this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so dialogs and popups built with getContext() are tied to
        // this activity's window.
        return this;
    }

}
