/*
 * Declares a View and Model pair for nearby stations, live bus data and saved collections. The
 * View is asked to look up nearby stations by coordinate strings and receives live bus messages
 * and collection lists. The Model fetches live bus data and collections and adds frequent
 * addresses.
 */
package com.fenvedor.hzd.mvp.contract;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 首页的契约类
 */

public interface HomeOldContract {

    interface View extends IView {
        RxPermissions getRxPermissions();

        /**
         * Longitude comes before latitude, and both are strings.
         */
        void getNearStation(String longitude, String latitude);

        void setBusRealTimeMessage(LineBean lineBean);

        public void onResultCollectionDataList(List<CollectionBean> collectionDataList);

        public void launchActivityForResult(int requestCode, Intent intent);

        FragmentActivity getActivity();
    }

    interface Model extends IModel {
        /**
         * Returns GetHaveBusRunResponse directly, with no HttpResult wrapper.
         */
        Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest busRealTimeRequest);

        /**
         * Arguments run type, pageIndex, pageSize. OftenAddressManagerContract's similar call
         * orders them pageSize, pageIndex, type, so match arguments by name, not by position.
         */
        Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String userId, String type, String pageIndex, String pageSize);

        Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean addressBean);

    }
}
