package com.fenvedor.hzd.frame.mvp;

import unnamed.Destroyable;

/**
 * 框架要求框架中的每个 Presenter 实现此类
 */
public interface IPresenter extends Destroyable {
}
