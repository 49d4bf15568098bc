/*
 * Turns a runtime permission request into an EventBus event. Each method builds an XPermission for
 * the given Activity and permission array, registers an anonymous PermissionListener, and posts a
 * PermissionMessageEvent when that listener fires. Results are never returned to the caller:
 * subscribers receive them asynchronously and tell requests apart by the requestCode copied into
 * every event. The four methods differ only in the extra payload attached to the event (none, a
 * String, or a BleDevice). Flags 1 and 2 from onFail are passed through unchanged, and any other
 * flag posts nothing.
 */
package com.fenvedor.hzd.utils.permission;

import android.app.Activity;

import com.clj.fastble.data.BleDevice;
import com.fenvedor.hzd.event.PermissionMessageEvent;
import com.fenvedor.hzd.utils.logUtil.KLog;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Class desc :  申请权限部分
 *
 */
public class PermissionRequest {
    /*
     * 申请权限信息
     * @param permissions  所需权限
     */
    public static void getPermissions(Activity mActivity, String[] permissions, final int requestCode) {
        // A new builder is created on each call, so requests share no state; requestCode is final
        // so the anonymous listener can capture it.
        new XPermission(mActivity).permissions(permissions)
                .request(new PermissionListener() {
                    @Override
                    public void onSucceed() {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"成功后回调"});
                        // Success always carries flag 0, so a subscriber can switch on the flag
                        // alone: 0 for success, or the 1 or 2 received by onFail.
                        EventBus.getDefault().post(new PermissionMessageEvent(true,0,requestCode));

                    }
                    @Override
                    public void onFail(int flag) {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"失败后回调"});
                        // Only flags 1 and 2 are forwarded. For example, onFail(3) logs and
                        // returns without posting, so a subscriber waiting on this requestCode
                        // would receive nothing.
                        if(flag == 1){
                            EventBus.getDefault().post(new PermissionMessageEvent(false,1,requestCode));
                        } else if (flag == 2) {
                            EventBus.getDefault().post(new PermissionMessageEvent(false,2,requestCode));
                        }

                    }


                });
    }

    /**
     * 权限申请信息-发送携带信息事件
     * @param mActivity
     * @param permissions
     * @param requestCode  用于统计进行分类处理
     * @param things 传过来的信息
     */

    public static void getPermissions(Activity mActivity, String[] permissions, final int requestCode, final String things) {
        // Same flow as the three-argument method, but things is attached to every posted event,
        // failures included, so the subscriber gets back exactly what it passed in.
        new XPermission(mActivity).permissions(permissions)
                .request(new PermissionListener() {
                    @Override
                    public void onSucceed() {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"成功后回调"});
                        EventBus.getDefault().post(new PermissionMessageEvent(true,0,requestCode,things));

                    }
                    @Override
                    public void onFail(int flag) {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"失败后回调"});
                        if(flag == 1){
                            EventBus.getDefault().post(new PermissionMessageEvent(false,1,requestCode,things));
                        } else if (flag == 2) {
                            EventBus.getDefault().post(new PermissionMessageEvent(false,2,requestCode,things));
                        }

                    }


                });
    }

    /**
     * 蓝牙及地址信息定制-权限申请信息
     * @param mActivity
     * @param permissions 权限请求
     * @param requestCode  用于统计进行分类处理
     * @param address  蓝牙传过来的信息
     */
    public static void getBLEPermissions(Activity mActivity, String[] permissions, final int requestCode, final String address) {
        // Bluetooth variant with a String payload. Only the log texts differ; the event fields
        // follow the same pattern of success with 0 and failure with 1 or 2.
        new XPermission(mActivity).permissions(permissions)
                .request(new PermissionListener() {
                    @Override
                    public void onSucceed() {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"权限回调成功"});
                        EventBus.getDefault().post(new PermissionMessageEvent(true,0,requestCode,address));


                    }
                    @Override
                    public void onFail(int flag) {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"权限回调失败"});
                        if(flag == 1){
                            EventBus.getDefault().post(new PermissionMessageEvent(false,1,requestCode,address));
                        } else if (flag == 2) {
                            EventBus.getDefault().post(new PermissionMessageEvent(false,2,requestCode,address));
                        }

                    }


                });
    }

    /**
     *  蓝牙定制-权限申请信息
     * @param mActivity
     * @param permissions 权限请求
     * @param requestCode  用于统计进行分类处理
     * @param address  蓝牙传过来的设备
     */
    public static void getBLEPermissions(Activity mActivity, String[] permissions, final int requestCode, final BleDevice address) {
        // Same as the String variant, except that the BleDevice object itself travels in the
        // event. The static type of address picks which PermissionMessageEvent constructor is
        // called.
        new XPermission(mActivity).permissions(permissions)
                .request(new PermissionListener() {
                    @Override
                    public void onSucceed() {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"权限回调成功"});
                        EventBus.getDefault().post(new PermissionMessageEvent(true,0,requestCode,address));


                    }
                    @Override
                    public void onFail(int flag) {
                        KLog.i(1, 11, "PermissionRequest", new Object[]{"权限回调失败"});
                        if(flag == 1){
                            EventBus.getDefault().post(new PermissionMessageEvent(false,1,requestCode,address));
                        } else if (flag == 2) {
                            EventBus.getDefault().post(new PermissionMessageEvent(false,2,requestCode,address));
                        }

                    }


                });
    }
}
