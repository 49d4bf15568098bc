/*
 * Global switches and version thresholds for the app. Most are final constants, while isShowLog,
 * updateIsTestURL, isCheckVersion and walkUsed can change at runtime. isShowLog is set once, from
 * AppConfig, when the class loads.
 */
package com.fenvedor.hzd.config;

import com.fenvedor.hzd.bean.AppConfig;

/**
 * 配置文件
 */

public class Config {

    public static boolean isShowLog = AppConfig.INSTANCE.isNotProd(""); //正式版日志开关

    public static boolean updateIsTestURL = false;                     //OTA升级包下载地址

    public static final boolean isTestH5URL = false;                             //H5地址 正式或测试

    public static final boolean isAppMarket = false;                             //应用市场版

    public static final boolean isTriaxialTest = false;                          //三轴测试数据入口

    public static final boolean isTempTest = false;                              //下车提醒测试页入口

    public static final boolean updateUseLocalFile = false;           //使用本地升级包文件

    /**
     * Compile-time constants are inlined into callers, so changing this value means recompiling
     * those callers.
     */
    public static final long ctrlUpdateVersion = 12400L;              //表盘升级接口升级的版本号

    public static final long newSettingVersion = 12504L;              //新的设置页面启用版本号
    public static boolean isCheckVersion = false;                     //版本检测时带上各板的版本

    public static int walkUsed = 1;//1.使用handler步数上传(旧)，2.client服务器返回数据上传（新）


}
