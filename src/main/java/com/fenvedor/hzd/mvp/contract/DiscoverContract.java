/*
 * MVP contract whose view exposes only its LollipopFixedWebView, and whose model adds nothing to
 * IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.ui.widget.view.LollipopFixedWebView;

public interface DiscoverContract {
  interface View extends IView  {
      public LollipopFixedWebView getWebView();
  }

  interface Model extends IModel {

  }
}
