/*
 * Defines the view callbacks and model calls for card transport. The view is told of connect and
 * disconnect events, an APDU selection result, and whether a cloud download worked, and it exposes
 * a progress bar. The model issues select and upload requests, and each returns an RxJava
 * Observable of HttpResult.
 */
package com.fenvedor.hzd.mvp.contract;

import android.widget.ProgressBar;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description: 公交卡传输合约类
 */
public interface TrafficCardTransportContract {
    interface View extends IView{
        // 存取卡以及读写卡反馈
        void connect();
        void disconnect();
        /**
         * Receives the card type, the card id and the oldOrNew value as strings, plus the list of
         * APDU responses.
         */
        void onResultSelectAPDU(String cardType,String cardId,String oldOrNew,List<ResponseAPDU> data);
        // 以下为请求远程反馈接口
        void cloudDownloadResult(boolean success);
        ProgressBar getDownloadProgress();
    }

    interface Model extends IModel {
        Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU requestSelectAPDU);
        Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU requestUploadAPDU);
    }
}
