/*
 * Runs the traffic card recharge screen. It reads the card from the launching intent, shows the
 * card's name and a rounded image, and lays out the recharge amounts in a three-column grid. It
 * shows the payable total, which the presenter works out in hundredths and this code turns into a
 * two-decimal string. The chosen amount lives in selectedAmount, and the presenter reads it back
 * through selectedCardAmount() after each switch. The payment and coupon screens are started for a
 * result: a coupon result updates the coupon text and the total, while a successful payment hands
 * the updated card back to the caller and finishes.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jxccp.ui.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardRechargeComponent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargePresenter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardRechargeAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.GridItemDecoration;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.DensityUtils;
import dagger.internal.Preconditions;
import unnamed.SpannableUtils;
import unnamed.ToastUtils;
import unnamed.TrafficCardRechargeView;
import unnamed.TrafficCardSettings;

public class TrafficCardRechargeActivity extends AppBaseActivity<TrafficCardRechargePresenter> implements TrafficCardRechargeView {
    @BindView(2131298102)
    public ImageView cardImage;

    @BindView(2131298106)
    public TextView cardNameTextView;

    @BindView(2131296741)
    public RecyclerView recyclerView;

    // 底部布局
    @BindView(2131296595)
    public ConstraintLayout bottomLayout;

    // 总价格
    @BindView(2131298105)
    public TextView totalPrice;

    // 选择优惠券操作框标签文本（推荐）
    @BindView(2131298164)
    public AppCompatTextView tvCouponsSelectedLabel;

    // 选择优惠券操作框文本
    @BindView(2131298163)
    public AppCompatTextView tvCouponsAmount;

    // 费用明细操作框文本
    @BindView(2131298191)
    public AppCompatTextView tvCostDetailText;

    /**
     * Gives exactly two decimals, so 10.5 becomes "10.50" and 0 becomes "0.00".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    public TrafficCardRechargeAdapter amountAdapter;

    /**
     * Null when the intent has no card extra; it is replaced by the card returned from a
     * successful payment.
     */
    public ResponseAppletInfo trafficCardInfo;

    // 当前选中的充值金额选项
    public TrafficCardAmountInfo selectedAmount;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492967;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component with the app component and this activity as the view, then
        // injects this activity's fields.
        DaggerTrafficCardRechargeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same extra key is written into the result intent after payment and is read by
        // TrafficCardTransactionActivity.
        trafficCardInfo = getIntent().getParcelableExtra("intent_traffic_card_info");

        // Without card info there is no detail request, name or image, but the amount grid and
        // total are still set up below.
        if (trafficCardInfo != null) {
            if (mPresenter != null) {
                mPresenter.selectAppletDetail(trafficCardInfo.getAppAid());
            }

            cardNameTextView.setText(trafficCardInfo.getAppName());

            // Radius 30 and margin 0 on all four corners; CenterCrop runs first, so the rounding
            // is cut from the cropped bitmap.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL);
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), transformation);
            Glide.with(this)
                    .asBitmap()
                    .load(trafficCardInfo.getImagesUrl())
                    .placeholder(2131624210)
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(cardImage);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.activity_horizontal_margin)
                .setVerticalSpan(R.dimen.activity_horizontal_margin)
                .setColorResource(2131099693)
                .setShowLastLine(true)
                .build();
        recyclerView.addItemDecoration(itemDecoration);

        // Picks the first option flagged as selected from the default list; if none is flagged,
        // selectedAmount stays unset.
        List<TrafficCardAmountInfo> amountInfoList = TrafficCardSettings.initAmountDataList();

        for (TrafficCardAmountInfo amountInfo : amountInfoList) {
            if (amountInfo.isSelected()) {
                selectedAmount = amountInfo;
                break;
            }
        }
        amountAdapter = new TrafficCardRechargeAdapter(amountInfoList);
        // The click forwards the tapped position, with the adapter cast back to its concrete type.
        amountAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelect((TrafficCardRechargeAdapter) adapter, position));
        recyclerView.setAdapter(amountAdapter);

        // 获取待支付金额
        double payMoney = mPresenter.calculationPaymentAmount() / 100D;
        String unit = getString(2131821203, priceFormat.format(payMoney));
        totalPrice.setText(unit);
    }

    /**
     * Marks the tapped option as selected and clears the rest, stores it as the current amount,
     * then asks the presenter to recompute for the new amount.
     */
    private void onItemSelect(TrafficCardRechargeAdapter adapter, int position) {
        // Builds a new list for setList, but the item objects are the ones the adapter already
        // holds and are changed in place.
        List<TrafficCardAmountInfo> lists = new ArrayList<>(adapter.getData());

        TrafficCardAmountInfo amountInfo = lists.get(position);

        for (int i = 0; i < lists.size(); i++) {
            TrafficCardAmountInfo amount = lists.get(i);
            // Matches on id rather than position, so any item whose id equals the tapped one's is
            // flagged.
            amount.setSelected(amount.getId().equals(amountInfo.getId()));
        }
        amountAdapter.setList(lists);

        // Stored before the presenter calls so that selectedCardAmount() already returns the new
        // choice while they run.
        selectedAmount = amountInfo;

        mPresenter.handleSwitchRechargeAmount();

        if (mPresenter != null) {
            mPresenter.updateCardDetailView();
        }
    }

    @Override
    public ConstraintLayout getBottomActionLayout() {
        return bottomLayout;
    }

    @Override
    public TrafficCardAmountInfo selectedCardAmount() {
        return selectedAmount;
    }

    /**
     * All four ids come to this one handler through the click listeners set in the view binding.
     */
    @OnClick(value = {
            2131298103,
            2131298191,
            2131297238,
            2131296379})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case 2131298103:
                if (mPresenter != null && this.trafficCardInfo != null) {
                    mPresenter.intentTrafficCardIntroductionActivity(this.trafficCardInfo.getAppAid());
                }
                break;

            case 2131298191:
                if (mPresenter != null) {
                    mPresenter.showCardCostDetailPopupWindow();
                }
                break;

            case 2131297238:
                if (mPresenter != null) {
                    mPresenter.intentCouponListActivity();
                }
                break;

            case 2131296379:
                // 启动交通卡支付页面
                if (mPresenter != null) {
                    // Request code 20031 is matched in onActivityResult to handle the payment
                    // outcome.
                    mPresenter.intentTrafficCardPayActivity(20031, this.trafficCardInfo);
                }
                break;
        }
    }

    /**
     * Replaces the grid with the server's options, then finds the first flagged one. For example,
     * a flag at index 2 gives position 2, which is selected through onItemSelect. With four
     * unflagged items the position ends at 4, which equals the size, so nothing is selected.
     */
    @Override
    public void fillData(List<RespCardPayMoneyBean> payMoneyList) {
        List<TrafficCardAmountInfo> amountInfoList = TrafficCardSettings.fillAmountDataList(payMoneyList);

        amountAdapter.setList(amountInfoList);

        int position = 0;
        for (TrafficCardAmountInfo amountInfo : amountInfoList) {
            if (amountInfo.isSelected()) {
                break;
            }
            position += 1;
        }
        if (position < amountInfoList.size()) {
            onItemSelect(amountAdapter, position);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 20031:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // On successful payment the returned card replaces the current one and is
                        // passed back to the caller with RESULT_OK.
                        trafficCardInfo = data.getParcelableExtra("intent_traffic_card_info");

                        Intent intent = new Intent(TrafficCardRechargeActivity.this, TrafficCardDetailActivity.class);
                        intent.putExtra("intent_traffic_card_info", trafficCardInfo);
                        setResult(Activity.RESULT_OK, intent);
                    }
                    // Finishes on RESULT_OK even when no data came back; in that case no result
                    // intent is set here.
                    killMyself();
                }
                break;

            case 20034:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The coupon screen's choice goes through onSelectedCouponsInfo, which toggles
                    // its checked flag.
                    ResponseCouponInfo couponInfo = (ResponseCouponInfo) data.getSerializableExtra("intent_traffic_card_coupons_item");
                    onSelectedCouponsInfo(couponInfo);
                }
                break;
        }
    }

    /**
     * 费用明细操作框状态改变
     */
    @Override
    public void onCardCostDetailPopupWindowListener(boolean status) {
        // true and false each set a different right-hand drawable on the cost-detail text.
        if (status) {
            tvCostDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131624265, 0);
        } else {
            tvCostDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131624267, 0);
        }
    }

    @Override
    public void onDataBusCouponsInfoList(List<ResponseCouponInfo> couponInfoList) {
        // Only a null or empty list changes the views; a non-empty list leaves the coupon text and
        // total as they are.
        if (couponInfoList == null || couponInfoList.size() <= 0) {
            tvCouponsSelectedLabel.setVisibility(View.GONE);

            String noPassNumber = "暂无乘车券";
            tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold(noPassNumber, noPassNumber, getResources().getColor(2131100128), false));

            // 获取待支付金额
            double payMoney = mPresenter.calculationPaymentAmount() / 100D;
            String priceText = priceFormat.format(payMoney);
            String unit = getString(2131821203, priceText);

            // Styles only the price digits inside the formatted string, at 25dp converted to
            // pixels and in the price color.
            totalPrice.setText(SpannableUtils.spanStringColorAndBold(unit, priceText, DensityUtils.dp2px(25.0F, getContext()), getResources().getColor(2131100223)));
        }
    }

    /**
     * A null coupon clears the presenter's selection. Otherwise the coupon's checked flag is
     * flipped, so passing the same coupon twice unchecks it. Both paths end by recomputing the
     * total.
     */
    @Override
    public void onSelectedCouponsInfo(ResponseCouponInfo couponInfo) {
        if (couponInfo == null) {
            if (mPresenter != null) {
                mPresenter.setSelectedCouponInfo(null);
            }
            tvCouponsSelectedLabel.setVisibility(View.GONE);
            tvCouponsAmount.setText("请选择乘车券");

            tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold("请选择乘车券", "请选择乘车券", getResources().getColor(2131100127), false));
        } else {
            // 修改当前选中节点状态
            couponInfo.setChecked(!couponInfo.isChecked());

            // 缓存当前被选中的条目
            if (mPresenter != null) {
                // The coupon is handed to the presenter even when the toggle just unchecked it.
                mPresenter.setSelectedCouponInfo(couponInfo);
            }
            // 更新订单价格变化
            if (mPresenter != null) {
                mPresenter.updateDataList();
            }

            if (couponInfo.isChecked()) {
                // 是否推荐操作折扣
                if (couponInfo.isRecommend()) {
                    tvCouponsSelectedLabel.setVisibility(View.VISIBLE);
                } else {
                    tvCouponsSelectedLabel.setVisibility(View.GONE);
                }

                DecimalFormat decimalFormat = new DecimalFormat("0.00");

                // Money is a string in hundredths: "500" parses to 5.0 and shows as "5.00". Text
                // that is not a number makes parseFloat throw NumberFormatException.
                double amount = Float.parseFloat(couponInfo.getMoney()) / 100D;

                String youhui = getString(2131821203, decimalFormat.format(amount));

                // 选择优惠券文本
                tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold(youhui, youhui, getResources().getColor(2131100223), true));
            } else {
                tvCouponsSelectedLabel.setVisibility(View.GONE);
                tvCouponsAmount.setText("请选择乘车券");

                tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold("请选择乘车券", "请选择乘车券", getResources().getColor(2131100127), false));
            }
        }

        // 获取待支付金额
        double payMoney = mPresenter.calculationPaymentAmount() / 100D;
        String priceText = priceFormat.format(payMoney);
        String unit = getString(2131821203, priceText);

        totalPrice.setText(SpannableUtils.spanStringColorAndBold(unit, priceText, DensityUtils.dp2px(25.0F, getContext()), getResources().getColor(2131100223)));
    }

    public void killMyself() {
        finish();
    }
}
