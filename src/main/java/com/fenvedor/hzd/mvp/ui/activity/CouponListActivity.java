/*
 * Shows a list of coupons passed in through the launching intent and lets the user pick one. The
 * Dagger component injects the presenter, and `initData` builds the list and its click handlers.
 * Tapping an enabled row returns that coupon to the caller and closes the screen. Tapping a row's
 * activity-name text asks the presenter to show that coupon's details.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerCouponListComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.presenter.CouponListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.CouponsItemAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent2;
import unnamed.CouponListView;
import unnamed.DensityUtils2;
import dagger.internal.Preconditions;
import unnamed.ActivityNavigator;

public class CouponListActivity extends AppBaseActivity<CouponListPresenter> implements CouponListView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public CouponsItemAdapter couponsAdapter;
    /**
     * Starts empty but is replaced in `initData` by the intent extra, which can be null if the
     * extra is missing.
     */
    public List<ResponseCouponInfo> couponList = new ArrayList<>();

    /**
     * Rejects a null intent before handing it to `ActivityNavigator`.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerCouponListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ActivityNavigator.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout resource is the one `recyclerView` is bound from.
        return R.layout.activity_coupons_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must put a serializable list of `ResponseCouponInfo` under this key; other
        // element types are not checked by this unchecked cast.
        couponList = (List<ResponseCouponInfo>) getIntent().getSerializableExtra("intent_traffic_card_coupons_list");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A vertical divider whose size is 15 dp converted to pixels for this device.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DensityUtils2.dp2px(15f, getContext()), 0));
        couponsAdapter = new CouponsItemAdapter(couponList);
        couponsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseCouponInfo data = (ResponseCouponInfo) adapter.getData().get(position);
            // Disabled coupons ignore the tap; enabled ones go back as `RESULT_OK` with the coupon
            // under "intent_traffic_card_coupons_item".
            if(data.isEnabled()) {
                Intent intent = new Intent();
                intent.putExtra("intent_traffic_card_coupons_item", data);
                setResult(Activity.RESULT_OK, intent);
                killMyself();
            }
        });
        couponsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only `text_activity_name` is handled; taps on other child views fall through with no
            // effect.
            switch (view.getId()) {
                case R.id.text_activity_name:
                    ResponseCouponInfo data = (ResponseCouponInfo) adapter.getData().get(position);
                    // Skips the dialog if injection has not set the presenter.
                    if (presenter != null) {
                        presenter.showCouponsDetailDialog(data);
                    }
            }
        });
        recyclerView.setAdapter(couponsAdapter);
    }
    @Override
    public Context getContext() {
        // The activity itself serves as the context for the layout manager and divider.
        return this;
    }
}
