/*
 * Applies the result of a default-card switch on the UI thread. A result of 0 marks the card as
 * default, saves that setting, and refreshes the detail area and the banner. Any other value shows
 * a failure toast and logs it.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;

import unnamed.TrafficCardSettings;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class SwitchCardResultTask implements Runnable {
    public final int result;
    public final SwitchCardCallback callback;

    public SwitchCardResultTask(SwitchCardCallback switchCardCallback, int result) {
        this.callback = switchCardCallback;
        this.result = result;
    }

    @Override
    public void run() {
        if (result == 0) {
            KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"默认卡设置成功"});
            callback.task.info.setDefaultCard(true);
            // Saved with the flag set just above, so the stored value is true here.
            TrafficCardSettings.setTrafficCardDefault(callback.task.activity.getContext(), callback.task.info, callback.task.info.isDefaultCard());
            TrafficCardDetailActivity.refreshCardInfo(callback.task.activity, callback.task.info);
            // Sets the default flag on each list card whose AID equals the new default and clears
            // it on all others. The banner is then rebound so the default badges redraw.
            for (ResponseAppletInfo cardInfoBean : TrafficCardDetailActivity.getCardList(callback.task.activity)) {
                if (callback.task.info.getAppAid().equals(cardInfoBean.getAppAid())) {
                    cardInfoBean.setDefaultCard(true);
                } else {
                    cardInfoBean.setDefaultCard(false);
                }
            }
            callback.task.activity.cardPagerBanner.setBannerData(R.layout.common_traffic_card_banner_item, TrafficCardDetailActivity.getCardList(callback.task.activity));
        } else {
            callback.task.activity.showMessage("默认卡设置失败!");
            KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"默认卡设置失败"});
        }
    }
}
