/*
 * Contract for a component whose chainable builder takes a LotteryView and an AppComponent2; the
 * built component injects a LotteryCouponActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.LotteryCouponActivity;

import unnamed.AppComponent2;
import unnamed.LotteryView;

public interface LotteryCouponComponent {
    void inject(LotteryCouponActivity activity);

    interface Builder {

        LotteryCouponComponent.Builder view(LotteryView view);

        LotteryCouponComponent.Builder appComponent(AppComponent2 appComponent2);

        LotteryCouponComponent build();
    }
}
