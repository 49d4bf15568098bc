/*
 * Runnable that TrafficCardDetailActivity.setTrafficCardDefault submits to the thread pool; it
 * asks the Bluetooth command manager to switch to the card's AID and routes the reply to
 * SwitchCardCallback.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;

import unnamed.BlueToothCommandManager;

public class SwitchCardTask implements Runnable {
    public final ResponseAppletInfo info;
    public final TrafficCardDetailActivity activity;

    public SwitchCardTask(TrafficCardDetailActivity trafficCardDetailActivity, ResponseAppletInfo info) {
        this.activity = trafficCardDetailActivity;
        this.info = info;
    }

    @Override
    public void run() {
        BlueToothCommandManager.getInstance().switchCard(info.getAppAid(), new SwitchCardCallback(this));
    }
}
