/*
 * Recharge screen for opening a transit card. It shows card details, a three-column grid of
 * recharge amounts, a welfare list, the coupon choice and the total to pay. The applet info passed
 * in the intent drives presenter requests for card details and for the "fuli" module config. The
 * presenter then calls back into this view to fill in amounts, card data, welfare entries and
 * coupon state. selectedAmount is shared with the presenter through selectedCardAmount and changes
 * whenever an amount item is chosen. Money values are divided by 100 and shown with two decimals.
 * A coupon picked on another screen comes back through onActivityResult, and event code 10085
 * closes the screen.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jxccp.ui.R;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.di.component.DaggerTrafficCardAddComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardAddPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardRechargeAdapter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardWelfareAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.GridItemDecoration;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.DensityUtils2;
import unnamed.FuliConfigUtil;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import dagger.internal.Preconditions;
import unnamed.ResourceUtils;
import unnamed.SpannableUtils;
import unnamed.ToastUtils;
import unnamed.TrafficCardAddView;
import unnamed.TrafficCardSettings;

/**
 * 开通乘车卡 - 充值
 */
public class TrafficCardAddActivity extends AppBaseActivity<TrafficCardAddPresenter> implements TrafficCardAddView {

    @BindView(2131298102)
    public ImageView cardImage;
    @BindView(2131298106)
    public TextView cardNameTextView;
    @BindView(2131296709)
    public TextView cardAddTipsTextView;
    @BindView(2131298091)
    public TextView cardPrice;
    @BindView(2131296741)
    public RecyclerView recyclerView;
    @BindView(2131298108)
    public RecyclerView cardWelfareRecyclerView;
    @BindView(2131298105)
    public TextView totalPrice;
    @BindView(2131298164)
    public AppCompatTextView tvCouponsSelectedLabel;
    @BindView(2131298163)
    public AppCompatTextView tvCouponsAmount;
    @BindView(2131298191)
    public AppCompatTextView tvCostDetailText;
    /**
     * Returned from getBottomActionLayout so the presenter can work with the bottom action area.
     */
    @BindView(2131296595)
    public ConstraintLayout bottomLayout;

    /**
     * 乘车卡充值金额数据适配器
     */
    public TrafficCardRechargeAdapter rechargeAdapter;
    /**
     * 乘车卡福利相关
     */
    public TrafficCardWelfareAdapter welfareAdapter;
    /**
     * 用户选择的充值金额
     */
    public TrafficCardAmountInfo selectedAmount;

    /**
     * Always two decimal places: a value of 12.34 becomes "12.34" and 0.5 becomes "0.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    /**
     * 乘车卡详细信息
     */
    public ResponseAppletInfo appletInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id that the base class inflates for this screen.
        return 2131492959;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取上游页面传递过来的的应用数据
        appletInfo = getIntent().getParcelableExtra("intent_traffic_card_info");

        // With no presenter, no data is requested. With no applet info, the card detail request is
        // skipped but the "fuli" config is still requested.
        if (presenter != null) {
            if (appletInfo != null) {
                presenter.selectAppletDetail(appletInfo.getAppAid());
            }
            presenter.getModuleConfigInfoByTag("fuli");
        }

        // The first string is the full tip text, and the second is the part within it that gets
        // colour, bold and a click handler.
        String clickCardRuleTips = getString(2131821251);
        String ruleTipsTail = getString(2131821250);
        cardAddTipsTextView.setText(SpannableUtils.spanStringColorAndBoldAndClick(clickCardRuleTips,
                ruleTipsTail, getResources().getColor(2131100223), true, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Sets the highlight shown on the tapped span to the given colour
                        // resource.
                        cardAddTipsTextView.setHighlightColor(ResourceUtils.getColor(getContext(), 2131099693));
                        if (presenter != null) {
                            // Asks for read and write storage permissions first. The agreement
                            // page opens only when permissionCallBack reports true; the success
                            // and refuse callbacks do nothing.
                            PermissionManager.INSTANCE.requestFragmentPermission(TrafficCardAddActivity.this, new PermissionCallback() {
                                @Override
                                public void permissionSuccess(List<String> permissions) {

                                }

                                @Override
                                public void permissionCallBack(boolean orThrough) {
                                    if (orThrough) {
                                        // Opens the card-usage agreement in the in-app web page
                                        // with its title.
                                        AppNavigator.go2H5Activity(getContext(), "https://www.transit-card.example/user_card_protol.html", "开卡使用协议");
                                    }
                                }

                                @Override
                                public void permissionRefuse(List<String> permissions) {

                                }
                            }, false, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Turns off the underline that ClickableSpan draws by default.
                        ds.setUnderlineText(false);
                    }
                }));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // agreement link would do nothing.
        cardAddTipsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Amount items are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView.ItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.activity_horizontal_margin)
                .setVerticalSpan(R.dimen.activity_horizontal_margin)
                .setColorResource(2131099693)
                .setShowLastLine(true)
                .build();
        recyclerView.addItemDecoration(itemDecoration);

        //加载充值金额数据
        List<TrafficCardAmountInfo> amountLData = TrafficCardSettings.initAmountDataList();
        // Takes the first item that the default list flags as selected. If none is flagged,
        // selectedAmount stays null until the user picks one.
        for (TrafficCardAmountInfo info : amountLData) {
            if (info.isSelected()) {
                selectedAmount = info;
                break;
            }
        }
        // Item taps go to onItemSelect, which updates the selection and the selected amount.
        rechargeAdapter = new TrafficCardRechargeAdapter(amountLData);
        //监听item选择事件
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelect((TrafficCardRechargeAdapter) adapter, position));
        recyclerView.setAdapter(rechargeAdapter);

        //加载福利列表数据
        List<ResponseModuleConfigInfo> fuliList = FuliConfigUtil.getFuliConfig(this);

        // Starts with the locally read welfare config, which onDataModuleConfigInfoList later
        // replaces with the presenter's data.
        welfareAdapter = new TrafficCardWelfareAdapter(fuliList);
        cardWelfareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cardWelfareRecyclerView.setAdapter(welfareAdapter);
    }

    /**
     * 切换RecyclerView选中状态
     */
    private void onItemSelect(TrafficCardRechargeAdapter adapter, int position) {
        // Copies the list container, but the items are the same objects, so setSelected below also
        // changes the adapter's current items. Selection is decided by id: with ids a, b, c and
        // position 1 tapped, only b stays selected.
        final List<TrafficCardAmountInfo> amountLData = new ArrayList<>(adapter.getData());
        TrafficCardAmountInfo bean = amountLData.get(position);
        final int itemCount = amountLData.size();
        for (int index = 0; index < itemCount; index++) {
            final TrafficCardAmountInfo item = amountLData.get(index);
            item.setSelected(item.getId().equals(bean.getId()));
        }
        //修改原始数据
        rechargeAdapter.setList(amountLData);
        //切换设置的充值金额数据
        selectedAmount = bean;
        //选择充值金额后刷新相关数据
        presenter.handleSwitchRechargeAmount();
        // The presenter then refreshes the amount-dependent parts and the card detail view from
        // the new selectedAmount.
        if (presenter != null) {
            //更新乘车卡详细信息
            presenter.updateCardDetailView();
        }
    }

    @Override
    public void fillData(List<RespCardPayMoneyBean> items) {
        // Replaces the default amounts with the list built from the server items.
        List<TrafficCardAmountInfo> amountLData = TrafficCardSettings.fillAmountDataList(items);
        rechargeAdapter.setList(amountLData);
        //默认切换充值金额为selected选中状态的
        int position = 0;
        // Finds the index of the first selected item. If none is selected, position ends equal to
        // the list size.
        for (TrafficCardAmountInfo amountInfo : amountLData) {
            if (amountInfo.isSelected()) {
                break;
            }
            position++;
        }
        // Example: with three items where the second is selected, position is 1 and it is
        // selected. With none selected, position is 3, no selection runs and selectedAmount keeps
        // its previous value.
        if (position < amountLData.size()) {
            onItemSelect(rechargeAdapter, position);
        }
    }

    @Override
    public ConstraintLayout getBottomActionLayout() {
        return bottomLayout;
    }

    @Override
    public ResponseAppletInfo getTrafficAppletInfo() {
        // The presenter reads the applet info passed in the intent from here; it may be null.
        return appletInfo;
    }

    @OnClick({2131298103,
            2131298191,
            2131297238,
            2131296379})
    public void handleOnClickEvent(View view) {
        int viewId = view.getId();
        // Each action needs the presenter. The card introduction also needs applet info, because
        // it passes that applet's aid.
        if (viewId == 2131296379) {
            if (presenter != null) {
                presenter.selectUserInfo();
            }
        } else if (viewId == 2131297238) {
            if (presenter != null) {
                presenter.intentCouponListActivity();
            }
        } else if (viewId == 2131298191) {
            if (presenter != null) {
                presenter.showCardCostDetailPopupWindow();
            }
        } else if (viewId == 2131298103) {
            if (presenter != null && appletInfo != null) {
                presenter.intentTrafficCardIntroductionActivity(appletInfo.getAppAid());
            }
        }
    }

    @Override
    public void setCardDetailData(ResponseAppletDetailInfo model) {
        // The model's price is divided by 100 and formatted with two decimals into the price
        // string resource.
        cardPrice.setText(getString(2131821203, priceFormat.format(model.getPrice() / 100)));

        String introUrl = model.getOpenCardDetailUrl();
        // Company name and image are only set when applet info came with the intent.
        if (appletInfo != null) {
            cardNameTextView.setText(model.getCompany());

            // The image is centre-cropped first, then all corners are rounded with radius 30. The
            // error drawable is shown if loading fails.
            RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL);
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), roundedCorners);
            Glide.with(this)
                    .asBitmap()
                    .load(model.getImagesUrl())
                    .error(2131624210)
                    .apply(RequestOptions.bitmapTransform(multi))
                    .into(cardImage);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component with this activity as the view dependency and injects this
        // activity's fields from it.
        DaggerTrafficCardAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        // The result for this request comes back to onActivityResult below.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupon-selection request is handled, and only a RESULT_OK with data changes the
        // coupon state. If the coupon extra is missing, the null case clears the current coupon.
        if (requestCode == 20034) {
            if (resultCode == RESULT_OK && null != data) {
                ResponseCouponInfo mExchangeCoupon = (ResponseCouponInfo) data.getSerializableExtra("intent_traffic_card_coupons_item");
                onSelectedCouponsInfo(mExchangeCoupon);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        // Any other event code is ignored.
        if (event.getCode() == 10085) {
            this.killMyself();
        }
    }

    @Override
    public void onCardCostDetailPopupWindowListener(boolean isUp) {
        // Switches the arrow icon at the end of the cost-detail label to match whether the popup
        // is open.
        if (isUp) {
            tvCostDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131624265, 0);
        } else {
            tvCostDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131624267, 0);

        }

    }

    @Override
    public TrafficCardAmountInfo selectedCardAmount() {
        // The presenter reads the user's current amount from here; it may be null until an item is
        // selected.
        return selectedAmount;
    }


    @Override
    public void onDataBusCouponsInfoList(List<ResponseCouponInfo> couponsInfos) {
        // Acts only when there are no coupons. It hides the recommend label, shows the no-coupon
        // text and recomputes the total. A non-empty list changes nothing here.
        if (couponsInfos == null || couponsInfos.size() <= 0) {
            tvCouponsSelectedLabel.setVisibility(View.GONE);
            tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold("暂无乘车券", "暂无乘车券", getResources().getColor(2131100128), false));
            // The presenter's amount is divided by 100: 2550 becomes 25.50 and is shown as
            // "25.50". The number part is sized at 25dp and given the colour resource.
            double cardCostDetailDecimal = presenter.calculationPaymentAmount() / 100d;
            String decimalFormat = priceFormat.format(cardCostDetailDecimal);
            String format = getString(2131821203, decimalFormat);
            totalPrice.setText(SpannableUtils.spanStringColorAndBold(format, decimalFormat, DensityUtils2.dp2px(25, getContext()), getResources().getColor(2131100223)));
        }
    }

    @Override
    public void onDataModuleConfigInfoList(List<ResponseModuleConfigInfo> configInfoList) {
        // Does nothing if the welfare adapter is not yet created.
        if (welfareAdapter != null) {
            welfareAdapter.setList(configInfoList);
        }
    }

    @Override
    public void onSelectedCouponsInfo(ResponseCouponInfo mCouponInfo) {
        // A null coupon clears the presenter's selection and shows the "choose a coupon" prompt.
        if (mCouponInfo == null) {
            if (presenter != null) {
                presenter.setSelectedCouponInfo(null);
            }
            //不使用可用优惠券
            tvCouponsSelectedLabel.setVisibility(View.GONE);
            tvCouponsAmount.setText("请选择乘车券");
            tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold("请选择乘车券", "请选择乘车券", getResources().getColor(2131100127), false));
        } else {
            // Each call toggles the checked state, so handling the same coupon object twice
            // deselects it.
            mCouponInfo.setChecked(!mCouponInfo.isChecked());
            if (presenter != null) {
                // The presenter gets the coupon even when it is now unchecked, then refreshes its
                // coupon data.
                presenter.setSelectedCouponInfo(mCouponInfo);
            }
            if (presenter != null) {
                //刷新可用优惠券数据
                presenter.updateDataList();
            }
            //选择可用优惠券
            if (mCouponInfo.isChecked()) {
                // The recommend label is shown only for a recommended coupon.
                if (mCouponInfo.isRecommend()) {
                    tvCouponsSelectedLabel.setVisibility(View.VISIBLE);
                } else {
                    tvCouponsSelectedLabel.setVisibility(View.GONE);
                }
                // The money string is parsed and divided by 100, so "500" becomes "5.00". A
                // non-numeric string throws NumberFormatException.
                String decimalFormat = new DecimalFormat("0.00").format(Float.parseFloat(mCouponInfo.getMoney()) / 100.0);
                String format = getString(2131821203, decimalFormat);
                tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold(format, format, getResources().getColor(2131100223), true));
            } else {
                tvCouponsSelectedLabel.setVisibility(View.GONE);
                tvCouponsAmount.setText("请选择乘车券");
                tvCouponsAmount.setText(SpannableUtils.spanStringColorAndBold("请选择乘车券", "请选择乘车券", getResources().getColor(2131100127), false));
            }
        }
        // The total is recomputed on every path, so it reflects the coupon change just applied,
        // formatted as in onDataBusCouponsInfoList.
        double cardCostDetailDecimal = presenter.calculationPaymentAmount() / 100d;
        String decimalFormat = priceFormat.format(cardCostDetailDecimal);
        String format1 = getString(2131821203, decimalFormat);
        totalPrice.setText(SpannableUtils.spanStringColorAndBold(format1, decimalFormat, DensityUtils2.dp2px(25, getContext()), getResources().getColor(2131100223)));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Loading hooks do nothing on this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
