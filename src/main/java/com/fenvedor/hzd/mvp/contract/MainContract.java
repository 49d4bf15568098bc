/*
 * Declares a View that supplies its Activity, an RxPermissions instance and the fragment currently
 * shown, and can stop its location updates. The Model uploads a list of strings and returns a
 * ResponsePicBean directly, not inside HttpResult.
 */
package com.fenvedor.hzd.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MainContract {
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        Fragment getCurrentFragment();

        void stopActivityLocation();
    }

    interface Model extends IModel {
        Observable<ResponsePicBean> postUserAvatar(ArrayList<String> strings);
    }
}
