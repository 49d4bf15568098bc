/*
 * Empty MVP contract: view and model add nothing to IView and IModel.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;

public interface HistoryLineContract {
  interface View extends IView {
  }

  interface Model extends IModel {
  }
}
