/*
 * Gates permission requests behind system-state checks. A caller first gets the singleton through
 * getInstance, which also stores the current Activity in a static field, and then calls one of the
 * check methods. The BLE checks test that Bluetooth is on, then that the GPS provider is enabled,
 * and only then hand off to PermissionRequest, whose outcome arrives later as a
 * PermissionMessageEvent keyed by requestCode. When a system switch is off, a notification event
 * keyed by eventRequestCode is posted at once instead, so callers subscribe to both kinds of
 * event.
 */
package com.fenvedor.hzd.utils.permission;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.clj.fastble.data.BleDevice;
import com.fenvedor.hzd.event.PersimissionNotifyEvent;
import com.fenvedor.hzd.event.SystemPermissionEvent;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请权限工具类
 */
public class PermissionUtil {


  /**
   * volatile makes the double-checked initialization in getInstance publish a fully constructed
   * instance to other threads.
   */
  private static  volatile PermissionUtil uniqueInstance;

  /**
   * This is static and set on every getInstance call, so it holds the Activity passed most
   * recently. Every check below reads it, so getInstance must run before checkGPSOpen.
   */
  private static  Activity mActivity;

  private static String TAG = "PermissionUtil";

  private  static AlertDialogUtil hardPerssionDialog;
  private  static AlertDialogUtil hardPerssionDialog1;
  private  static AlertDialogUtil hardPerssionDialog2;
  private PermissionUtil(Activity activity) {
     mActivity = activity;
  }


  /**
   * The activity argument replaces the one held from earlier calls.
   */
  public static PermissionUtil getInstance(Activity activity) {//采用双重检测锁来确保线程安全
    // The first check avoids locking once the instance exists. The second, inside the lock, stops
    // two threads that both saw null from each creating an instance.
    if(uniqueInstance == null) {
      synchronized (PermissionUtil.class) {
        if(uniqueInstance == null) {
          uniqueInstance = new PermissionUtil(activity);
        }
      }
    }
    mActivity = activity;
    return uniqueInstance;
  }

 //检查GPS是否开启
  public static Boolean checkGPSOpen(){
    LocationManager locationManager =(LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
      //开启了
      return true;
    }else{
      //未开启
      return false;
    }

  }

  //检查蓝牙是否开启
  public static Boolean checkBlueToothOpen(){
          final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
          // getDefaultAdapter returns null on devices without Bluetooth, so the null test comes
          // first and such devices are reported as not open instead of throwing.
          if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
             //未开启或不支持蓝牙
              return false;
          }
           else{
              return true;
          }

  }

  /**
   * 检查定位权限
   */
  public void checkLocationPermission(int requestCode,int eventRequestCode){
     // The location permission is requested only when the GPS provider is on. Otherwise the caller
     // is notified through eventRequestCode and no permission request is started.
     if(checkGPSOpen()){
       PermissionRequest.getPermissions(mActivity,PermissionName.LOCATION,requestCode);
     }else{
       EventBus.getDefault().post(new PersimissionNotifyEvent(20020,eventRequestCode));
     }
  }

  /**
   * 检查定位和蓝牙
   * @param requestCode
   * @param eventRequestCode
   * @param posString 传递的信息
   */
    public void checkBlePermission(int requestCode,int eventRequestCode,String posString){
      KLog.i(1, 11, TAG, new Object[]{"申请蓝牙和定位权限"});
      // Bluetooth is tested before GPS, so with both switched off only the SystemPermissionEvent
      // is posted and GPS is never queried.
      if(checkBlueToothOpen()){
        if(checkGPSOpen()){
          KLog.i(1, 11, TAG, new Object[]{"申请蓝牙和定位权限"});
          PermissionRequest.getBLEPermissions(mActivity,PermissionName.BLE,requestCode,posString);
        }else{
          EventBus.getDefault().post(new PersimissionNotifyEvent(20020,eventRequestCode));
        }
      }else{
        KLog.i(1, 11, TAG, new Object[]{"申请蓝牙和定位权限"});
        EventBus.getDefault().post(new SystemPermissionEvent(2,eventRequestCode));
      }
    }

  /**
   * 检查定位和蓝牙-传递蓝牙对象
   */
  public void checkBlePermission(int requestCode,int eventRequestCode,BleDevice device){
    KLog.i(1, 11, TAG, new Object[]{"申请蓝牙和定位权限"});
    // Same decision order as the String variant; only the BleDevice payload passed on to
    // PermissionRequest differs.
    if(checkBlueToothOpen()){
      if(checkGPSOpen()){
        KLog.i(1, 11, TAG, new Object[]{"申请蓝牙和定位权限"});
        PermissionRequest.getBLEPermissions(mActivity,PermissionName.BLE,requestCode,device);
      }else{
        EventBus.getDefault().post(new PersimissionNotifyEvent(20020,eventRequestCode));
      }
    }else{
      KLog.i(1, 11, TAG, new Object[]{"申请蓝牙和定位权限"});
      EventBus.getDefault().post(new SystemPermissionEvent(2,eventRequestCode));
    }
  }



  //申请指定权限
  public void checkPermission(int requestCode,String[] names){
    // Skips the Bluetooth and GPS checks entirely and requests names directly, reporting through
    // requestCode only.
    PermissionRequest.getPermissions(mActivity,names,requestCode);
  }

  //申请指定权限-携带信息
  public void checkPermission(int requestCode,String[] names,String thing){
    PermissionRequest.getPermissions(mActivity,names,requestCode,thing);
  }



}
