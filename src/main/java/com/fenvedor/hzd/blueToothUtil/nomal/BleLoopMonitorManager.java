/*
 * Polls a connected band for steps and battery on a timer tied to a lifecycle. Resume starts an
 * RxJava interval, and pause and destroy cancel it; destroy also unregisters the observer. The
 * timer lives in the shared container, so repeated resumes never stack a second one.
 */
package com.fenvedor.hzd.blueToothUtil.nomal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.fenvedor.hzd.blue.SpaceLifecycleObserver;

import java.util.concurrent.TimeUnit;

import unnamed.BleCommandSender;
import unnamed.BleManager2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class BleLoopMonitorManager implements SpaceLifecycleObserver {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopCirculate();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopCirculate();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startCirculate();
    }

    public void startCirculate() {
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            // Poll steps and battery: first after 5 s, then every 20 s
            if (compositeDisposable.size() == 0) {
                // Ticks at 5 s, 25 s, 45 s and so on after subscribing. It is added only while the
                // container is empty, so the container holds at most one timer.
                compositeDisposable.add(
                        Observable.interval(5000L, 20000L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        BleCommandSender.sendCmdStepAndElectric();
                                    }
                                })
                );
            }
        }else{
            stopCirculate();
        }
    }

    public void stopCirculate(){
        // clear() disposes the timer but leaves the container usable, so a later resume can add a
        // new one.
        compositeDisposable.clear();
    }
}
