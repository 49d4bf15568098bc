package com.fenvedor.hzd.adapter;

/**
 * 绑定布局
 */
public interface MultiTypeSupport<T> {

    //返回布局
    int getLayoutId(T item, int position);
}
