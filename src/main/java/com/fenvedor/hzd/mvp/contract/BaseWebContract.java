/*
 * MVP contract for a web screen whose view exposes its WebView and an RxPermissions helper. Its
 * model uploads a list of avatar strings and emits a ResponsePicBean.
 */
package com.fenvedor.hzd.mvp.contract;

import android.webkit.WebView;

import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface BaseWebContract {
  interface View extends IView {
      WebView getWebView();

      RxPermissions getRxPermissions();
  }
  interface Model extends IModel {

      Observable<ResponsePicBean> postUserAvatar(ArrayList<String> avatarList);
  }
}
