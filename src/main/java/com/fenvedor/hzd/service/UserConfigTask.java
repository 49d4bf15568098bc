/*
 * Queue task for reading the user configuration. doExecute subscribes a UserConfigSubscriber on
 * the IO thread and adds the subscription to the service's shared disposables, so the service's
 * onDestroy clears it. On timeout a failed BleNormalConfigEvent is posted, so listeners see a
 * result either way.
 */
package com.fenvedor.hzd.service;

import com.fenvedor.hzd.event.BleNormalConfigEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.BleTask;
import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class UserConfigTask extends BleTask {
    private final BleNormalService service;

    public UserConfigTask(BleNormalService bleNormalService, int priority) {
        super(priority);
        this.service = bleNormalService;
    }


    @Override
    public void onTimeOutFree() {
        // The base timeout handling runs first, then the failure event is posted.
        super.onTimeOutFree();
        // Report the configuration request as failed
        EventBus.getDefault().post(new BleNormalConfigEvent(false));
    }

    @Override
    public void doExecute() {
        BleNormalService.getDisposables(service)
                .add(Observable
                        .just(1)
                        .observeOn(RxSchedulers.ioThread())
                        .subscribe(new UserConfigSubscriber(this, this))
                );
    }
}
