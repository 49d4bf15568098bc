/*
 * Declares a card-adding exchange. The View supplies the selected card info and can connect or
 * disconnect. The Model posts select and upload requests, each answered inside HttpResult. Select
 * results reach the View through onResultSelectAPDU, which carries the card number, idCard, card
 * type and a list of ResponseAPDU items.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardSimpleInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 添加交通卡的契约类
 */

public interface TrafficCardAddContract {

    interface View extends IView {
        TrafficCardSimpleInfo getTrafficCardSimpleInfo();

        /**
         * The three strings all share one type and come in cardNo, idCard, cardType order, so a
         * swap compiles silently.
         */
        void onResultSelectAPDU(String cardNo,String idCard,String cardType,List<ResponseAPDU> responseAPDUList);

        void connect();

        void disconnect();

    }

    interface Model extends IModel {
        public Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU requestSelectAPDU);

        public Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU requestUploadAPDU);

    }
}
