/*
 * Forwards adding, updating and deleting a single alarm to an AdvertManager registered on the
 * activity's lifecycle, and copies alarm data between beans. Each operation shows a loading state
 * first and passes a failure callback that shows a retry message and hides the loading.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.fenvedor.hzd.bean.local.AlarmClockBean;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.service.AdvertManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader2;
import unnamed.MarkerView;
import unnamed.AlarmClockDetailView;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
public class AlarmClockDetailPresenter extends BasePresenter<MarkerView, AlarmClockDetailView> {
    public Application mApplication;
    public AppManager mAppManager;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    public AdvertManager advertManager;

    public AlarmClockDetailPresenter(MarkerView model, AlarmClockDetailView rootView) {
        super(model, rootView);
        // The manager exists only when the view is an AppCompatActivity. For any other view it
        // stays null, and add, update and delete quietly do nothing.
        if(rootView instanceof AppCompatActivity){
            Lifecycle lifecycle = ((AppCompatActivity) rootView).getLifecycle();
            // mRootView is already set by the super constructor, so it is usable here. Adding the
            // manager as an observer registers it for the activity's lifecycle events.
            advertManager = new AdvertManager(mRootView.getContext());
            lifecycle.addObserver(advertManager);
        }
    }

    /**
     * 添加或更新闹钟数据
     *
     * @param type 0新增 1修改
     * @param alarmClockBean AlarmClockBean
     */
    public void addOrUpdateAlarmClockData(int type, AlarmClockBean alarmClockBean) {
        // A null bean is logged and ignored before any loading is shown.
        if (alarmClockBean == null) {
            KLog.i(0, 11, "设置的闹钟数据不能为空！");
            return;
        }
        //0新增 1修改
        switch (type) {
            case 0://新增
                if (advertManager != null) {
                    mRootView.showLoading("闹钟设置中...");
                    // Adds using the bean's name, start time, repeat and delay. The leading true
                    // is fixed, and no id is taken from the bean.
                    advertManager.addAlarmClock(true, alarmClockBean.getName(), alarmClockBean.getStartTime(),
                            alarmClockBean.getRepeat(), alarmClockBean.isDelay(), throwable -> {
                                mRootView.showMessage("设置失败，请重试！");
                                mRootView.hideLoading();
                            });
                }
                break;
            case 1://修改
                if (advertManager != null) {
                    mRootView.showLoading("闹钟设置中...");
                    // Updates by the alarm id converted to a string, along with the enabled flag
                    // and the same fields an add uses.
                    advertManager.updateAlarmClock(String.valueOf(alarmClockBean.getAlarmId()), alarmClockBean.isEnabled(), alarmClockBean.getName(), alarmClockBean.getStartTime(), alarmClockBean.getRepeat(), alarmClockBean.isDelay(), throwable -> {
                        mRootView.showMessage("设置失败，请重试！");
                        mRootView.hideLoading();
                    });
                }
                break;
            // Any type other than 0 or 1 is ignored, with no log entry and no loading shown.
            default:
                break;
        }
    }

    /**
     * 拷贝闹钟数据
     *
     * @param newAlarmClockBean
     */
    public AlarmClockBean copyAlarmClockData(AlarmClockBean newAlarmClockBean, AlarmClockBean alarmClockBean) {
        // Writes into the given target, creating one when it is null, and returns it. For example,
        // a null source with a null target returns a new empty bean.
        if (alarmClockBean == null) {
            alarmClockBean = new AlarmClockBean();
        }
        if (newAlarmClockBean == null) {
            return alarmClockBean;
        }
        // These ten fields are copied one by one, and anything else on the target keeps its old
        // value.
        alarmClockBean.setAlarmId(newAlarmClockBean.getAlarmId());
        alarmClockBean.setName(newAlarmClockBean.getName());
        alarmClockBean.setStartTime(newAlarmClockBean.getStartTime());
        alarmClockBean.setCreateTime(newAlarmClockBean.getCreateTime());
        alarmClockBean.setDelay(newAlarmClockBean.isDelay());
        alarmClockBean.setEnabled(newAlarmClockBean.isEnabled());
        alarmClockBean.setEndTime(newAlarmClockBean.getEndTime());
        alarmClockBean.setRepeat(newAlarmClockBean.getRepeat());
        alarmClockBean.setUpdateTime(newAlarmClockBean.getUpdateTime());
        alarmClockBean.setVisible(newAlarmClockBean.isVisible());

        return alarmClockBean;
    }

    /**
     * 删除闹钟
     *
     * @param alarmClockBean AlarmClockBean
     */
    public void deleteAlarmClockData(AlarmClockBean alarmClockBean) {
        if (alarmClockBean == null) {
            KLog.i(0, 11, "删除的闹钟数据不能为空！");
            return;
        }

        if (advertManager != null) {
            mRootView.showLoading("正在删除...");
            // Deletes by the alarm id as a string. The failure callback resets the loading the
            // same way the add and update callbacks do.
            advertManager.deleteAlarmClock(String.valueOf(alarmClockBean.getAlarmId()), throwable -> {
                mRootView.showMessage("设置失败，请重试！");
                mRootView.hideLoading();
            });
        }
    }

}
