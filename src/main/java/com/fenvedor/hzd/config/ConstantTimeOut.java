/*
 * Holds timeout constants in milliseconds, as shown by busFreshTimeOut being 5000 for five
 * seconds. They cover writes, version checks, and Bluetooth connecting and scanning.
 */
package com.fenvedor.hzd.config;

public class ConstantTimeOut {

    public static final int writeRequestTimeOut = 5000;//写请求超时

    /**
     * 120000 ms is two minutes, 24 times writeRequestTimeOut.
     */
    public static final int updateWriteRequestTimeOut = 120000;//升级写请求超时


    public static final int busFreshTimeOut = 5000;//公交车返回数据超时 5秒

    public static final int checkVersionTimeOut = 3000;//检测更新超时

    public static final int blueToothConnectTimeOut = 60000;//蓝牙连接超时

    public static final int bindcheckVersionTimeOut = 10000;//绑定 检测更新 超时

    /**
     * The scan timeouts are long, the others int.
     */
    public static final long blueScanWithMacTimeOut = 10000;//按照MAC扫描超时时间

    public static final long blueScanNoMacTimeOut = 10000;//不按MAC扫描超时时间

    public static final long blueScanReConnectTimeOut = 30000;//重连扫描超时时间

    public static final long blueScanUpdateSuccessTimeOut = 20000;//升级成功后扫描超时时间

}
