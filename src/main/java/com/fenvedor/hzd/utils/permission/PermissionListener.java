package com.fenvedor.hzd.utils.permission;

/**
 *
 * Class desc : 权限申请的接口
 *
 */
public interface PermissionListener {
   /*
    *权限申请成功的回调
    */
    void onSucceed();
   /*
    * 权限申请失败的回调
    */
    void onFail(int flag);
}
