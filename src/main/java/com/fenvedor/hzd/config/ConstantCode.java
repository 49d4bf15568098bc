package com.fenvedor.hzd.config;

/**
 * Http返回码，运行码，错误码等
 */

public class ConstantCode {

    /**
     * These codes are not final, so they are not compile-time constants. They cannot be used as
     * switch case labels, and any code can reassign them.
     */
    public static int SUCCESS_CODE = 200;

    public static int FAIL_CODE = 400;

    public static int SERVER_ERROR_CODE = 500;

    public static int RECONNECT_CODE = 600;

    public static int RUNNING_CODE = 300;

    public static int SEND_DIAL_TO_WB_CODE = 601;

    /**
     * The values 60001 to 60003 sit outside the 30000 and 31000 ranges used below, so they never
     * collide with a permission code.
     */
    public static int HOME_ADD_HOME_ADRESS = 60001;

    public static int HOME_ADD_COMPANY_ADRESS = 60002;

    public static int HOME_ADD_OTHER_ADRESS = 60003;


    //权限相关
    public static final int HOME_STORAGE_PERMISSION = 30000;//首页 读取存储权限
    /**
     * Permission request codes run from 30000 to 30012 with no gaps. Every code in this class
     * stays at or below 65535, the largest request code androidx fragments accept.
     */
    public static final int HOME_CONTECT_PERMISSION = 30001;               //获取首页联系人权限
    public static final int HOME_PHONE_PERMISSION = 30002;               //获取首页电话权限
    public static final int HOME_SMS_PERMISSION = 30003;               //获取首页短信权限
    public static final int HOME_CAMERA_PERMISSION_PERSION = 30004;               //获取首页 相机 主动调用权限
    public static final int HOME_CAMERA_PERMISSION_PQY = 30005;               //获取首页 摄像机 被动调用相机权限
    public static final int HOME_STORAGE_PERMISSION_PLAY_PIC_VEDIO = 30006;//主页 阅读图片 音频 视频 权限
    public static final int HOME_AUDIO_PERMISSION = 30007;      //首页（我的设备） 表盘录音权限
    public static final int PUBLISH_MESSAGE_PERMISSION_CAMERA = 30008;      //发布静态页启动相机

    public static final int MY_BLE_PHONE_PERMISSION = 30009;               //获取我的设备首页电话权限

    public static final int SMS_PERMISSION_TRAVEL_SHARE = 30010;//出行轨迹分享短信权限请求

    public final static int BLUE_TOOTH_DIAL_CAMERA_PERMISSION = 30011;//蓝牙表盘 相机权限
    public final static int MY_BLUE_TOOTH_MESSAGE_LISTEN_PERMISSION = 30012;//我的设备 蓝牙消息监听权限

    /**
     * Each SYSTEM code is in 310xx, and its non-SYSTEM partner is 100 higher with the same last
     * two digits, e.g. 31001 and 31101, or 31006 and 31106. Every value must stay unique because
     * results are told apart only by this number.
     */
    public final static int HOME_GPS_PERMISSION_GET_LOCATION_SYSTEM = 31001;
    public final static int HOME_GPS_PERMISSION_GET_LOCATION = 31101;
    public final static int HOME_GPS_PERMISSION_GET_LOCATION_SYSTEM_MYBLE = 31002;
    public final static int HOME_GPS_PERMISSION_GET_LOCATION_MYBLE = 31102;
    public final static int HOME_GPS_PERMISSION_GET_LOCATION_SYSTEM_UNION_PAY = 31004;
    public final static int HOME_GPS_PERMISSION_GET_LOCATION_UNION_PAY = 31104;
    public final static int HOME_GPS_PERMISSION_GET_LOCATION_SYSTEM_AUTO_CONNECT = 31006;
    public final static int HOME_GPS_PERMISSION_GET_LOCATION_AUTO_CONNECT = 31106;

    public final static int HOME_GPS_PERMISSION_GET_BLE_SYSTEM_MYBLE = 31003;//首页我的设备 系统有，应用无，不区分版本 进入列表
    public final static int HOME_GPS_PERMISSION_GET_BLE_SYSTEM_AUTO_CONNECT = 31007;//首页 我的设备 自动连接 ble有，应用无，不区分版本权限  不再提示
    public final static int HOME_GPS_PERMISSION_GET_BLE_SYSTEM_UNION_PAY = 31005;//首页 无卡支付  ble有，应用无，不区分版本权限  不再提示
    public final static int HOME_GPS_PERMISSION_GET_BLE_MYBLE = 31103;//首页我的设备 系统无，应用有，不区分版本 进入列表
    public final static int HOME_GPS_PERMISSION_GET_BLE_UNION_PAY = 31105;//首页 无卡支付  ble无，应用有，不区分版本权限  不再提示
    public final static int HOME_GPS_PERMISSION_AUTO_CONNECT = 31107;//首页 自动连接 Gps无，应用无，不区分版本权限



    /**
     * The same pairing holds here: 31016 goes with 31116, and 31017 goes with 31117.
     */
    public final static int BLE_GPS_PERMISSION_GET_BLE_SYSTEM_AUTO_CONNECT = 31017;//个人中心 蓝牙 手动连接 54手机 ：gps无，应用无，有ble  无ble request
    public final static int BLE_GPS_PERMISSION_GET_LOCATION_SYSTEM_AUTO_CONNECT = 31016;//个人中心 蓝牙 手动连接 版本5.0以下手机：gps有，应用无，有ble  无ble  request
    public final static int BLE_GPS_PERMISSION_GET_LOCATION_AUTO_CONNECT = 31116;


    public final static int BLE_GPS_PERMISSION_AUTO_CONNECT = 31117;//个人中心 蓝牙 自动连接 任意手机 ：gps有 应用有,有ble  ble

    /**
     * These continue the pairing with 31018/31118 and 31019/31119. The next unused pair is
     * 31020/31120.
     */
    public final static int UPDATE_GPS_PERMISSION_GET_BLE_SYSTEM_AUTO_CONNECT = 31019;//OTA 蓝牙 手动连接 54手机 ：gps无，应用无，有ble  无ble  request
    public final static int UPDATE_GPS_PERMISSION_GET_LOCATION_SYSTEM_AUTO_CONNECT = 31018;//个人中心 OTA 手动连接 版本5.0以下手机：gps有，应用无，有ble  无ble  request
    public final static int UPDATE_GPS_PERMISSION_GET_LOCATION_AUTO_CONNECT = 31118;
    public final static int UPDATE_GPS_PERMISSION_AUTO_CONNECT = 31119;//个人中心 OTA 蓝牙 自动连接 任意手机 ：gps有 应用有,有ble  ble

    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_BLE_SYSTEM_MAC_AUTO_CONNECT = 31013;//首页 我的设备 Mac自动连接 ：
    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_LOCATION_SYSTEM_MAC_AUTO_CONNECT = 31012;
    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_LOCATION_MAC_AUTO_CONNECT = 31112;//首页 我的设备 Mac自动连接 ：
    public final static int MY_BLE_LIST_GPS_PERMISSION_MAC_AUTO_CONNECT = 31113;//首页 我的设备 Mac自动连接 ：GPS 权限 已开


    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_BLE_SYSTEM_MAC_CONNECT = 31011;//首页 我的设备 Mac手动连接 ：
    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_LOCATION_SYSTEM_MAC_CONNECT = 31010;
    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_LOCATION_MAC_CONNECT = 31110;//首页 我的设备 Mac手动连接
    public final static int MY_BLE_LIST_GPS_PERMISSION_MAC_CONNECT = 31111;//首页 我的设备 Mac手动连接

    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_BLE_SYSTEM_SCAN_CONNECT = 31009;//首页 我的设备 列表 模糊匹配：
    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_LOCATION_SYSTEM_SCAN_CONNECT = 31008;
    public final static int MY_BLE_LIST_GPS_PERMISSION_GET_LOCATION_SCAN_CONNECT = 31108;//首页 我的设备 列表 模糊匹配
    public final static int MY_BLE_LIST_GPS_PERMISSION_SCAN_CONNECT = 31109;//首页 我的设备 列表 模糊匹配


    public final static int CONNECT_GPS_PERMISSION_SCAN_CONNECT = 31115;//首页 我的设备 Mac手动连接  Gps 已开，应用无，手机版本大于22
    public final static int CONNECT_GPS_PERMISSION_GET_LOCATION_SCAN_CONNECT = 31114;//首页 我的设备 Mac手动连接  Gps无，应用有
    public final static int CONNECT_GPS_PERMISSION_GET_BLE_SYSTEM_SCAN_CONNECT = 31015;//首页 我的设备 手动连接 模糊匹配：存在版本大于23，存在相反

    public final static int CONNECT_GPS_PERMISSION_GET_LOCATION_SYSTEM_SCAN_CONNECT = 31014;//首页 我的设备 Mac手动连接  Gps 未开 手机版本大于22


    //拒绝弹窗专用
    public final static int PERMISSION_GPS_GET_NO_LOCATION_NOTIFY = 20020;

}
