/*
 * Declares a settings exchange where the View both supplies the request object and receives the
 * response. The types fit a round trip. A caller can read getRequestBluetoothSettingInfo and pass
 * it to postBluetoothSettingInfo. The ResponseBluetoothSettingInfo from its HttpResult is the type
 * onBluetoothSettingResult accepts.
 */
package com.fenvedor.hzd.mvp.contract;

import android.app.Activity;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;

import io.reactivex.Observable;

public interface MyBlueToothSettingContract {

    interface View extends IView {
        Activity getActivity();

        RequestBluetoothSettingInfo getRequestBluetoothSettingInfo();

        void onBluetoothSettingResult(ResponseBluetoothSettingInfo responseBluetoothSettingInfo);
    }

    interface Model extends IModel {
        Observable<HttpResult<ResponseBluetoothSettingInfo>> postBluetoothSettingInfo(RequestBluetoothSettingInfo requestBluetoothSettingInfo);
    }
}
