/*
 * Declares a View that is told which TrafficCardSimpleInfo to make the default card, and a Model
 * that adds nothing to IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardSimpleInfo;

public interface TrafficCardDetailContract {

    interface View extends IView{
        void setTrafficCardDefault(TrafficCardSimpleInfo trafficCardSimpleInfo);
    }

    interface Model extends IModel {

    }
}
