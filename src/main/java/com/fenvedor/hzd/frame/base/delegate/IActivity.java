package com.fenvedor.hzd.frame.base.delegate;

import android.os.Bundle;

import com.fenvedor.hzd.frame.interfaces.PermissionCallBack;

import java.util.Map;

import unnamed.AppComponent2;
import unnamed.Cache;

/**
 * @Description 框架中的每个 Activity 都应该实现此接口
 */
public interface IActivity {
    /**
     * @return 如果此页面需要展示 Fragment，则返回 true
     */
    boolean useFragment();

    /**
     * 本页面是否集成 EventBus
     */
    boolean useEventBus();

    /**
     * @return 页面布局的资源 id
     */
    int initView(Bundle savedInstanceState);

    /**
     * Dagger 注入
     */
    void setupActivityComponent(AppComponent2 appComponent);

    /**
     * 初始化数据
     */
    void initData(Bundle savedInstanceState);

    /**
     * 空页面与错误页面布局
     */
    int initEmptyLayout();

    /**
     * 提供本页面使用的缓存
     */
    Cache<String, Object> provideCache();

    /**
     * 请求权限
     */
    void requestPermission(PermissionCallBack permissionCallBack, boolean needRationale, String... permissions);

    /**
     * 是否联网采集：是/否
     */
    boolean useActivityLocation();

    /**
     * 开始采集
     */
    void startActivityLocation();

    /**
     * 停止采集
     */
    void stopActivityLocation();

    /**
     * 联网采集结果返回
     *
     * @param resultMap 采集结果
     */
    void onActivityLocationResult(Map<String, String> resultMap);

    /**
     * 是否需要一直采集：否的话只采集当前一次
     */
    boolean singleActivityLocation();
}
