/*
 * MVP contract for choosing a city: the view adds nothing, and the model emits the full city list
 * response.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.bean.response.getAllCityResponse;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

import io.reactivex.Observable;

public interface ChooseCityContract {
    interface View extends IView {


    }

    interface Model extends IModel {
        Observable<getAllCityResponse> getAllCityList();
    }
}
