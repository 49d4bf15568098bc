/*
 * Runs a coupon lottery screen: it asks the presenter for draw counts, coupons, time slots, rules,
 * the user's usual district and bound bracelets, and the presenter answers through the LotteryView
 * callbacks defined here. The fields couponList, lotteryCouponsTimes, addressSearchEntity and
 * lotteryRunning are shared state that decides whether the grid panel may start a spin.
 * updateLotteryCouponView and onSelectedLotteryIntervalView both set that flag, and the second one
 * always runs afterwards, so it has the last word. A spin goes onStart, then a coupon request,
 * then a 1.5 s timer that stops the panel, then onStop, which refreshes views and counts. RxJava
 * timers are handed to the presenter through addDispose, and the bracelet reminder result arrives
 * as an EventBus event on the main thread.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.galnotra.widget.lottery.LuckyGridPanelView;
import com.galnotra.widget.viewflipper.VerticalMarqueeView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.dataBaseModel.util.UserConfigurationUtil;
import com.fenvedor.hzd.di.component.DaggerLotteryCouponComponent;
import com.fenvedor.hzd.event.SendFileWithHexString;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseDistrictInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryRules;
import com.fenvedor.hzd.mvp.presenter.LotteryCouponPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.LotteryRulesAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleManager2;
import unnamed.BleSpeedResultListener;
import unnamed.BluetoothState;
import unnamed.BlueToothCommandManager;
import unnamed.ToastUtils;
import unnamed.CollectionUtils;
import dagger.internal.Preconditions;
import io.reactivex.disposables.Disposable;
import unnamed.AppNavigator;
import io.reactivex.Observable;
import unnamed.DateUtils;
import unnamed.LotteryView;
import unnamed.ResourceUtils;
import unnamed.AppComponent2;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;
import unnamed.ActivityLauncher;

/**
 * Acts as the LotteryView for LotteryCouponPresenter: the presenter pushes server data into the
 * onData and onRefresh methods, and reads the chosen destination, district and advert-file state
 * back through the getters.
 */
public class LotteryCouponActivity extends AppBaseActivity<LotteryCouponPresenter> implements LotteryView {
    // 福利中心翻牌抽奖券
    @BindView(R.id.verticalMarqueeView)
    public VerticalMarqueeView verticalMarqueeView;
    @BindView(R.id.rvLotteryRules)
    public RecyclerView rvLotteryRules;
    @BindView(R.id.luckyGridPanelView)
    public LuckyGridPanelView luckyGridPanelView;
    @BindView(R.id.tvLotteryIntervalTime1)
    public AppCompatTextView tvLotteryIntervalTime1;
    @BindView(R.id.tvLotteryIntervalTime2)
    public AppCompatTextView tvLotteryIntervalTime2;
    @BindView(R.id.tvLotteryIntervalTime3)
    public AppCompatTextView tvLotteryIntervalTime3;
    @BindView(R.id.tvLotteryIntervalTime4)
    public AppCompatTextView tvLotteryIntervalTime4;
    // 目的地
    @BindView(R.id.tvDestinationAddress)
    public AppCompatTextView tvDestinationAddress;
    // 取消定位
    @BindView(R.id.ivClearAddress)
    public AppCompatImageView ivClearAddress;
    // 已领取卡券数量
    @BindView(R.id.tvCouponReceivedCount)
    public AppCompatTextView tvCouponReceivedCount;
    // 剩余卡券数量
    @BindView(R.id.tvCouponRemainingCount)
    public AppCompatTextView tvCouponRemainingCount;
    // 连接手环
    @BindView(R.id.tvRemindLottery)
    public TextView tvRemindLottery;
    /**
     * Status codes handled by onRefreshLotteryCouponViewByStatus; any value outside 1 to 4 falls
     * through its switch and changes nothing.
     */
    public static final int LOTTERY_COUPON_STATUS_DEFAULT = 1;
    public static final int LOTTERY_COUPON_STATUS_NOT_SELECTED_DISTRICT = 2;
    public static final int LOTTERY_COUPON_STATUS_SELECTED_DISTRICT = 3;
    public static final int LOTTERY_COUPON_STATUS_EMPTY_COUPONS = 4;
    /**
     * Set only when a district with a non-empty business name arrives, so an empty later reply
     * keeps the last valid one; ivClearAddress replays it.
     */
    public ResponseDistrictInfo businessDistrictInfo;
    /**
     * Destination picked in the address search screen; null means no destination, which drives the
     * status chosen in updateLotteryCouponView.
     */
    public LotteryAddressSearchTipDataEntity addressSearchEntity;
    public LotteryRulesAdapter rulesAdapter;
    /**
     * Time slots whose begin and end are in seconds and are multiplied by 1000 before comparing
     * with the clock; only the first four have text views.
     */
    public List<ResponseLotteryCouponsTime> lotteryCouponsTimes = new ArrayList<>();
    /**
     * Replaced as a whole by onDataLotteryCouponList; spinning is enabled only while it is
     * non-empty, and onStart draws its element at index 0.
     */
    public List<ResponseCouponInfo> couponList = new ArrayList<>();
    // 已领取卡券数量
    public int receivedCount = 0;
    // 剩余卡券数量
    public int remainingCount = 0;
    /**
     * True from onStart until onStop; while true, updateLotteryCouponView returns early and
     * coupon-list replies only store data, so the panel is not re-enabled or disabled mid-spin.
     */
    public boolean lotteryRunning = false;
    public long sendOffset;//记录接下来一该发什么位置的字节
    public long fileTotalSize;//文件size
    /**
     * Not filled anywhere in this class; the presenter reaches it through getArrayAdvertFile.
     */
    public ArrayList<HashMap<String, String>> arrayAdvertFile = new ArrayList<>();

    /**
     * ButterKnife routes clicks of these three views here.
     */
    @OnClick({R.id.tvRemindLottery, R.id.tvDestinationAddress, R.id.ivClearAddress})
    public void handleOnClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ivClearAddress:
                // Dropping the destination and replaying the stored district restores the hint,
                // clears the text, hides the clear icon and turns the destination style off; with
                // a null district only the text, icon and style change.
                addressSearchEntity = null;
                onDataBusinessDistrictInfo(businessDistrictInfo);
                break;
            case R.id.tvRemindLottery:// 领券提醒 || 连接手环
                // The reminder needs both a logged-in user and a connected bracelet; if either is
                // missing, including when the user is not logged in, the connect dialog is offered
                // instead.
                if (AppNavigator.checkUserLogin(getContext()) && BleManager2.getInstance().isConnectAndSuccess()) {
                    if (presenter != null) {
                        presenter.couponBraceletRemind("LOTTERY_DRAW");
                    }
                } else {
                    if (presenter != null) {
                        presenter.showConnectBluetoothDialog();
                    }
                }
                break;
            case R.id.tvDestinationAddress:
                // 20036 is the request code that onActivityResult checks, so both places must
                // change together.
                AppNavigator.intentAddressSearchActivity(this, 20036);
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The panel starts disabled until coupon and slot data arrive and enable it.
        onRefreshLotteryCouponViewByStatus(LotteryCouponActivity.LOTTERY_COUPON_STATUS_DEFAULT);

        // Refreshes the draw count every 30 s without a loading indicator (false, unlike the true
        // passed at start); the first tick comes after 30 s, on RxJava's computation scheduler,
        // and the presenter disposes it.
        Disposable disposable = Observable.interval(30, TimeUnit.SECONDS).subscribe(tick -> {
            if (presenter != null) {
                presenter.getLotteryCouponData(false);//获取有几次抽取的机会
            }
        });
        if (presenter != null) {
            presenter.addDispose(disposable);
        }
        // All replies are asynchronous and may arrive in any order, which is why every callback
        // recomputes the panel state from the shared fields.
        if (presenter != null) {
            presenter.getBlueToothDeviceList();
            presenter.getLotteryCouponData(true);//获取有几次抽取的机会
            // 获取抽奖券列表
            presenter.getLotteryCouponList();
            // 获取下次领券时间段
            presenter.nextLotteryCouponsTime();
            // 更新样式
            presenter.updateLotteryDataStyle(false);
            // 获取用户常用设置商圈信息
            presenter.getFrequentBusinessDistrict();
            // 活动规则
            presenter.getLotteryCouponRules();
        }
        // 已领取卡券数量 | 剩余卡券数量
        onRefreshLotteryCouponCountView(receivedCount, remainingCount);

        luckyGridPanelView.setOnLotteryActionListener(new LuckyGridPanelView.LotteryActionListener() {
            @Override
            public boolean onEnableStart() {
                // Checked before each spin, so a logged-out user cannot start the panel even when
                // it is enabled.
                return AppNavigator.checkUserLogin(getContext());
            }

            public void onLoading() {
                // 加载中
            }

            @Override
            public void onStart() {
                // 开始抽奖, 请求接口获取配置
                lotteryRunning = true;
                //抽取优惠券
                if (null != couponList && couponList.size() > 0) {
                    if (presenter != null) {
                        ResponseCouponInfo item = couponList.get(0);
                        if (item != null) {
                            presenter.lotteryCouponInstance(item.getCouponId());
                        }
                    }
                }
                // After 1.5 s the panel is stopped on the cell from
                // presenter.randomIndexResult(false), which does not depend on the coupon
                // request's reply; the timer fires off the main thread, hence runOnUiThread.
                Disposable disposable = Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe(tick -> LotteryCouponActivity.this.runOnUiThread(() -> {
                    if (luckyGridPanelView != null) {
                        if (presenter != null) {
                            luckyGridPanelView.tryToStop(presenter.randomIndexResult(false));
                        }
                    }
                }));
                if (presenter != null) {
                    presenter.addDispose(disposable);
                }
            }

            @Override
            public void onStop(int position) {
                // Cleared first because updateLotteryCouponView below returns at once while it is
                // true.
                lotteryRunning = false;
                if (luckyGridPanelView != null) {
                    luckyGridPanelView.setPanelItemDarkView(true);
                    // 更新当前领券界面
                    updateLotteryCouponView();
                }
                // 选择localIv前一时段
                onSelectedLotteryIntervalView();

                if (presenter != null) {
                    presenter.showReceiveBusinessCouponsDialog();
                }

                if (presenter != null) {
                    presenter.getLotteryCouponList();
                }
                // Counts change only locally: received goes up by one and remaining goes down but
                // never below zero, e.g. 2 and 1 become 3 and 0, and a further spin gives 4 and 0.
                LotteryCouponActivity.this.runOnUiThread(() -> {
                    // 已领取卡券数量 | 剩余卡券数量
                    receivedCount++;
                    if (remainingCount > 0) {
                        remainingCount--;
                    }
                    onRefreshLotteryCouponCountView(receivedCount, remainingCount);
                });
            }
        });
    }

    /**
     * 更新抽奖券视图
     */
    private void updateLotteryCouponView() {
        // 当抽奖中 不做处理
        if (lotteryRunning) {
            return;
        }
        if (null != couponList && couponList.size() > 0) {
            // 显示当前抽奖券可用，提示选择目的地
            if (null != addressSearchEntity) {
                onRefreshLotteryCouponViewByStatus(LotteryCouponActivity.LOTTERY_COUPON_STATUS_SELECTED_DISTRICT);
            } else {
                onRefreshLotteryCouponViewByStatus(LotteryCouponActivity.LOTTERY_COUPON_STATUS_NOT_SELECTED_DISTRICT);
            }
        } else {
            // 抽奖券不可用
            if (null != addressSearchEntity) {
                onRefreshLotteryCouponViewByStatus(LotteryCouponActivity.LOTTERY_COUPON_STATUS_EMPTY_COUPONS);
            } else {
                onRefreshLotteryCouponViewByStatus(LotteryCouponActivity.LOTTERY_COUPON_STATUS_NOT_SELECTED_DISTRICT);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component that injects the presenter; until it runs, presenter is
        // null, which is why callers check it.
        DaggerLotteryCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 刷新抽奖奖品
     *
     * @param items
     */
    @Override
    public void onRefreshLotteryItemView(int[] items, int[] panelViewItem) {
        // panelViewItem is passed to setItemValues as its first argument and items as its second,
        // the reverse of this method's parameter order.
        luckyGridPanelView.setItemValues(panelViewItem, items);
    }

    /**
     * 刷新抽奖成功券数量状态视图
     *
     * @param receivedCount  已领卡券数量
     * @param remainingCount 剩余卡券数量
     */
    @Override
    public void onRefreshLotteryCouponCountView(int receivedCount, int remainingCount) {
        // Stored so that the local increment in onStop starts from the latest reported values.
        this.receivedCount = receivedCount;
        this.remainingCount = remainingCount;

        String lotteryCouponReceivedText = getString(R.string.lottery_card_coupon_received_count, this.receivedCount);
        String lotteryCouponRemainingText = getString(R.string.lottery_card_coupon_remaining_count, this.remainingCount);

        // The number inside each formatted string is drawn bold at 16dp in the lottery number
        // colour; the remaining text keeps the view's style.
        tvCouponReceivedCount.setText(SpannableUtils.spanStringColorAndBold(lotteryCouponReceivedText, String.valueOf(this.receivedCount), ResourceUtils.dp2px(16f), ResourceUtils.getColor(getApplicationContext(), R.color.lottery_lottery_number_color), true));
        tvCouponRemainingCount.setText(SpannableUtils.spanStringColorAndBold(lotteryCouponRemainingText, String.valueOf(this.remainingCount), ResourceUtils.dp2px(16f), ResourceUtils.getColor(getApplicationContext(), R.color.lottery_lottery_number_color), true));
    }

    /**
     * 选择行政地址商圈下次抽奖时间段刷新状态视图
     *
     * @param status LOTTERY_COUPON_STATUS_DEFAULT | 1：默认状态
     *               LOTTERY_COUPON_STATUS_NOT_SELECTED_DISTRICT | 2：当前行政地址存在商圈，未选择的状态
     *               LOTTERY_COUPON_STATUS_SELECTED_DISTRICT | 3：已选择行政地址商圈
     *               LOTTERY_COUPON_STATUS_EMPTY_COUPONS | 4：选择行政地址无商圈信息
     */
    public void onRefreshLotteryCouponViewByStatus(int status) {
        // Statuses 1 and 4 always disable the panel, while 2 and 3 enable it only with a non-empty
        // coupon list; the style flag is true for 3 and 4 and false for 1 and 2.
        switch (status) {
            case LotteryCouponActivity.LOTTERY_COUPON_STATUS_DEFAULT:
                // 默认状态
                luckyGridPanelView.setEnableStartLottery(false);
                if (presenter != null) {
                    presenter.updateLotteryDataStyle(false);
                }
                break;
            case LotteryCouponActivity.LOTTERY_COUPON_STATUS_NOT_SELECTED_DISTRICT:
                // 当前行政地址存在商圈，未选择的状态
                luckyGridPanelView.setEnableStartLottery(null != couponList && couponList.size() > 0);
                if (presenter != null) {
                    presenter.updateLotteryDataStyle(false);
                }
                break;
            case LotteryCouponActivity.LOTTERY_COUPON_STATUS_SELECTED_DISTRICT:
                // 已选择行政地址商圈
                luckyGridPanelView.setEnableStartLottery(null != couponList && couponList.size() > 0);
                if (presenter != null) {
                    presenter.updateLotteryDataStyle(true);
                }
                break;
            case LotteryCouponActivity.LOTTERY_COUPON_STATUS_EMPTY_COUPONS:
                luckyGridPanelView.setEnableStartLottery(false);
                if (presenter != null) {
                    presenter.updateLotteryDataStyle(true);
                }
                break;
        }
    }

    /**
     * 获取抽奖活动规则
     *
     * @param rulesList
     */
    @Override
    public void onDataLotteryRules(List<ResponseLotteryRules> rulesList) {
        // The adapter is built from the first rules list only and reused on later calls; the
        // layout manager and adapter are set on every call.
        if (null == rulesAdapter) {
            rulesAdapter = new LotteryRulesAdapter(rulesList);
        }
        rvLotteryRules.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLotteryRules.setAdapter(rulesAdapter);
    }

    /**
     * 中奖数据公式列表
     *
     * @param lotteryRuleBulletinList
     */
    @Override
    public void onDataLotteryResultNoticeList(List<String> lotteryRuleBulletinList) {
        // The marquee scrolls through the passed strings; the null check covers a call arriving
        // before views are bound.
        if (null != verticalMarqueeView) {
            verticalMarqueeView.startWithList(lotteryRuleBulletinList);
        }
    }

    /**
     * 下次可领券的时间信息
     *
     * @param lotteryCouponsTimeList
     */
    @Override
    public void onDataNextLotteryCouponsTimes(List<ResponseLotteryCouponsTime> lotteryCouponsTimeList) {
        // The caller must pass a non-null list, since addAll throws on null; the slots are copied
        // into this activity's own list.
        this.lotteryCouponsTimes.clear();
        this.lotteryCouponsTimes.addAll(lotteryCouponsTimeList);
        // 获取当前时间段的抽奖券，选择当前时间段
        if (null != this.lotteryCouponsTimes && this.lotteryCouponsTimes.size() > 0) {
            // Ticks every second starting at once, on the main thread, and refetches coupons when
            // a slot began or ended within the last second; e.g. with begin 1,000,000 ms, a tick
            // at 1,000,400 refreshes, and the next at 1,001,400 does not, because 1,000,400 is not
            // below begin.
            Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribe(tick -> runOnUiThread(() -> {
                for (int i = 0; i < lotteryCouponsTimes.size(); i++) {
                    ResponseLotteryCouponsTime lotteryCouponsTime = lotteryCouponsTimes.get(i);
                    long beginTime = lotteryCouponsTime.getBeginTime() * 1000L;
                    long endTime = lotteryCouponsTime.getEndTime() * 1000L;

                    long currentTime = System.currentTimeMillis();
                    // 时间段开始的一秒内刷新
                    if (currentTime >= beginTime && (currentTime - 1000) < beginTime) {
                        if (presenter != null) {
                            presenter.getLotteryCouponList();
                        }
                        // Only the first matching slot triggers a refresh on each tick.
                        break;
                    }
                    // 时间段结束的一秒内刷新
                    if (currentTime > endTime && (currentTime - 1000) <= endTime) {
                        if (presenter != null) {
                            presenter.getLotteryCouponList();
                        }
                        break;
                    }
                }
            }));
            if (presenter != null) {
                presenter.addDispose(disposable);
            }
        }
        // 选择localIv前一时段
        onSelectedLotteryIntervalView();
    }

    /**
     * 抽奖券数据列表
     *
     * @param couponList
     */
    @Override
    public void onDataLotteryCouponList(List<ResponseCouponInfo> couponList) {
        this.couponList.clear();
        // The field is replaced by the result of CollectionUtils.deepCopy instead of keeping the
        // caller's list.
        this.couponList = CollectionUtils.deepCopy(couponList);

        // During a spin the data is only stored; onStop redraws the views with it when the spin
        // ends.
        if (!lotteryRunning) {
            // 更新当前领券界面
            updateLotteryCouponView();
            // 选择localIv前一时段
            onSelectedLotteryIntervalView();
        }
    }

    /**
     * 常用设置行政地址信息
     *
     * @param districtInfo
     */
    @Override
    public void onDataBusinessDistrictInfo(ResponseDistrictInfo districtInfo) {
        // The text is cleared and the district name goes into the hint, so a picked destination
        // shows as text and the usual district as hint; the clear icon only applies to a picked
        // destination.
        tvDestinationAddress.setText("");
        if (districtInfo != null && !TextUtils.isEmpty(districtInfo.getBusinessName())) {
            businessDistrictInfo = districtInfo;
            tvDestinationAddress.setHint(getString(R.string.lottery_location_hint_string, districtInfo.getBusinessName()));
        }
        ivClearAddress.setVisibility(View.GONE);
        if (presenter != null) {
            presenter.updateLotteryDataStyle(false);
        }
    }

    /**
     * 用户获取当前用户绑定的手环列表信息
     *
     * @param bluetoothDeviceList
     */
    @Override
    public void onDataBluetoothDeviceListResult(List<ResponseBluetoothDevice> bluetoothDeviceList) {
        // Shown only for a non-empty device list; an empty or null list leaves the view as it was.
        if (null != bluetoothDeviceList && bluetoothDeviceList.size() > 0) {
            tvRemindLottery.setText(getString(R.string.lottery_connect_bluetooth));
            tvRemindLottery.setTextColor(ResourceUtils.getColor(getApplicationContext(), R.color.main_blue_color));
            // Removes any compound drawables so that only the connect label shows.
            tvRemindLottery.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvRemindLottery.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择localIv前一时段
     */
    public void onSelectedLotteryIntervalView() {
        // 获取当前时间段的抽奖券，选择当前时间段
        if (null != lotteryCouponsTimes && lotteryCouponsTimes.size() > 0) {
            // 取消所有时间段选择
            resetLotteryIntervalView(0, false);
            // Each reset is guarded by size because resetLotteryIntervalView reads the slot at
            // that position.
            if (lotteryCouponsTimes.size() > 1) {
                resetLotteryIntervalView(1, false);
            }
            if (lotteryCouponsTimes.size() > 2) {
                resetLotteryIntervalView(2, false);
            }
            if (lotteryCouponsTimes.size() > 3) {
                resetLotteryIntervalView(3, false);
            }

            // Picks the first slot that is open now and has coupons, or else the first slot still
            // to come; if none matches, index stays 0. E.g. with slots 10-11, 12-13 and 14-15 at
            // 12:30 and no coupons, slot 1 is skipped and index is 2; with coupons it is 1; at
            // 16:00 it is 0.
            int index = 0;
            for (int i = 0; i < lotteryCouponsTimes.size(); i++) {
                ResponseLotteryCouponsTime lotteryCouponsTime = lotteryCouponsTimes.get(i);
                long beginTime = lotteryCouponsTime.getBeginTime() * 1000L;
                long endTime = lotteryCouponsTime.getEndTime() * 1000L;

                long currentTime = System.currentTimeMillis();
                if (beginTime <= currentTime && endTime >= currentTime && couponList.size() > 0) {
                    index = i;
                    break;
                }
                if (beginTime > currentTime) {
                    index = i;
                    break;
                }
            }
            // An index of 4 or more highlights no text view, since resetLotteryIntervalView only
            // handles positions 0 to 3.
            resetLotteryIntervalView(index, true);
            // 判断时间可不可以抽奖
            ResponseLotteryCouponsTime lotteryCouponsTime = lotteryCouponsTimes.get(index);
            long beginTime = lotteryCouponsTime.getBeginTime() * 1000L;
            long endTime = lotteryCouponsTime.getEndTime() * 1000L;

            long currentTime = System.currentTimeMillis();

            // Spinning is allowed only if the chosen slot contains the current time and coupons
            // exist; this overrides whatever the status handling enabled earlier.
            luckyGridPanelView.setEnableStartLottery(beginTime <= currentTime && endTime >= currentTime && couponList.size() > 0);
        }
    }

    /**
     * 更新领券时间段
     *
     * @param position
     * @param enable
     */
    private void resetLotteryIntervalView(int position, boolean enable) {
        // 获取下次领券时间段
        if (null != lotteryCouponsTimes && lotteryCouponsTimes.size() > 0) {
            // position must be below the list size; every caller checks this before calling.
            ResponseLotteryCouponsTime lotteryCouponsTime = lotteryCouponsTimes.get(position);

            long beginTime = lotteryCouponsTime.getBeginTime() * 1000L;
            long endTime = lotteryCouponsTime.getEndTime() * 1000L;

            String couponBeginTime = DateUtils.timeToDate(beginTime, "HH:mm");
            String couponEndTime = DateUtils.timeToDate(endTime, "HH:mm");
            String couponTimeText = couponBeginTime + "-" + couponEndTime;

            // The slot number shown is position plus one, and the time range is shown as
            // HH:mm-HH:mm.
            String couponDetailsText = getString(R.string.lottery_coupon_intervals_details, position + 1, couponTimeText);
            switch (position) {
                case 0:
                    tvLotteryIntervalTime1.setSelected(enable);
                    // The selected slot shows its time range at 14dp in bold, the others at 10dp
                    // without bold.
                    tvLotteryIntervalTime1.setText(SpannableUtils.spanStringSizeAndBold(couponDetailsText, couponTimeText, ResourceUtils.dp2px(enable ? 14f : 10f), enable));
                    break;
                case 1:
                    tvLotteryIntervalTime2.setSelected(enable);
                    tvLotteryIntervalTime2.setText(SpannableUtils.spanStringSizeAndBold(couponDetailsText, couponTimeText, ResourceUtils.dp2px(enable ? 14f : 10f), enable));
                    break;
                case 2:
                    tvLotteryIntervalTime3.setSelected(enable);
                    tvLotteryIntervalTime3.setText(SpannableUtils.spanStringSizeAndBold(couponDetailsText, couponTimeText, ResourceUtils.dp2px(enable ? 14f : 10f), enable));
                    break;
                case 3:
                    tvLotteryIntervalTime4.setSelected(enable);
                    tvLotteryIntervalTime4.setText(SpannableUtils.spanStringSizeAndBold(couponDetailsText, couponTimeText, ResourceUtils.dp2px(enable ? 14f : 10f), enable));
                    break;
            }
        }
    }

    /**
     * 跳转地址搜索界面
     * 地址选择回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the destination unchanged; the panel flag is not recomputed here
        // but on the coupon list refetched in onResume, which runs after this callback.
        if (requestCode == 20036 && resultCode == RESULT_OK) {
            if (null != data) {
                // A result without this extra sets the destination to null.
                addressSearchEntity = data.getParcelableExtra("intent_address_search_item_code");
                if (null != addressSearchEntity) {
                    PoiItem poiItem = addressSearchEntity.getPoiItem();
                    // A destination with an empty title stays stored, so updateLotteryCouponView
                    // still treats it as chosen even though the icon is hidden and the style is
                    // off.
                    if (poiItem != null && !TextUtils.isEmpty(poiItem.getTitle())) {
                        tvDestinationAddress.setText(poiItem.getTitle());
                        ivClearAddress.setVisibility(View.VISIBLE);
                        if (presenter != null) {
                            presenter.updateLotteryDataStyle(true);
                        }
                    } else {
                        ivClearAddress.setVisibility(View.GONE);
                        if (presenter != null) {
                            presenter.updateLotteryDataStyle(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException on a null message before the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getApplicationContext(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
        // Adds a slide-down exit animation; onBackPressed also routes here so both exits look the
        // same.
        overridePendingTransition(0, R.anim.base_card_slide_out_down);
    }

    /**
     * 当前抽奖地址信息
     *
     * @return
     */
    @Override
    public LotteryAddressSearchTipDataEntity getLotteryAddressSearchTipDataEntity() {
        // Read by the presenter when it needs the chosen destination; null means none was picked
        // or it was cleared.
        return addressSearchEntity;
    }

    /**
     * 系统常用行政地址信息
     *
     * @return
     */
    @Override
    public ResponseDistrictInfo getBusinessDistrictInfo() {
        // Holds the last district whose business name was non-empty, or null if none arrived.
        return businessDistrictInfo;
    }

    @Override
    public ArrayList<HashMap<String, String>> getArrayAdvertFile() {
        return arrayAdvertFile;
    }

    @Override
    public long getFileTotalSize() {
        return fileTotalSize;
    }

    @Override
    public void setFileTotalSize(long fileTotalSize) {
        // Lets the presenter record the size of the file it sends to the bracelet; the event
        // handler sets it back to 0.
        this.fileTotalSize = fileTotalSize;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches coupons and slots on every resume, which also applies a destination picked in
        // the address search screen.
        if (presenter != null) {
            presenter.getLotteryCouponList();
            presenter.nextLotteryCouponsTime();
        }
    }

    @Override
    public void onBackPressed() {
        killMyself();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 接收文件传输结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSendFileWithHexString(SendFileWithHexString event) {
        // Events are ignored entirely while no bracelet is connected, so the loading indicator is
        // not hidden in that case.
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            if (event.getCode() == ConstantCode.SUCCESS_CODE) {//文件发送成功
                hideLoading();
                // Shows a fixed success message in a dialog.
                presenter.showLotteryNotifyDialog("领券提醒设置成功");
                //防止连续发送文件命令速度太快
                BlueToothCommandManager.getInstance().setBleSpeed(false, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean b) {
                        // Only when the callback reports false is the transfer state reset, bulk
                        // reading resumed, couponRemind set to 1 for the last bracelet's serial
                        // number, and a user-configuration command sent to the bracelet.
                        if (b != null && !b) {
                            KLog.i(0, 11, TAG, new Object[]{"设置为低速率"});
                            sendOffset = 0;//将偏移设置为0
                            fileTotalSize = 0;//文件大小设置为0
                            BluetoothState.setIsCanRead(true);//恢复可以同步批量的数据
                            UserConfigurationUtil.updateUserConfigurationWithKey(SmartwbApplication.getLastBluetoothSN(), "couponRemind", 1);
                            //设置代表这个报文为领券提醒的userConfiguration
                            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(76, 2), 1);
                        }
                    }
                });
            } else if (event.getCode() == ConstantCode.FAIL_CODE) {//文件发送失败
                KLog.i(0, 11, TAG, new Object[]{"收到event:" + event.getCode()});
                hideLoading();
                presenter.showLotteryNotifyDialog("设置失败，请重试！");
                //防止连续发送文件命令速度太快
                BlueToothCommandManager.getInstance().setBleSpeed(false, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean b) {
                        // Unlike the success branch, b is not checked for null here.
                        if (!b) {
                            KLog.i(0, 11, TAG, new Object[]{"设置为低速率"});
                        }
                    }
                });
                // On failure, the size is reset and reading resumed at once without waiting for
                // the speed callback, and sendOffset is left as it was.
                fileTotalSize = 0;//文件大小设置为0
                BluetoothState.setIsCanRead(true);//恢复可以同步批量的数据
            }
        }
    }
}
