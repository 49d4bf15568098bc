/*
 * Binds, unbinds and updates a wristband record on the server, and mirrors the results into local
 * storage and BLE state. Binding starts at getFactoryMac, which reads the factory value over BLE
 * and then the new serial number through the two callbacks, ending in addMyUpware. addMyUpware
 * posts the device and a versioned content JSON. On code 200 it saves the connected and UPBLE
 * records and marks the connection successful; otherwise it reports failure and deletes the
 * connected record. The other methods send delete, MAC-update and rename requests for a logged-in
 * user, all asynchronously.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.dataBaseModel.ConnectedDeviceModel;
import com.fenvedor.hzd.dataBaseModel.UPBLEDeviceModel;
import com.fenvedor.hzd.event.RefreshEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.service.BleSuperManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class SmartWbBindManager {
  /**
   * volatile makes the double-checked lock in getInstance publish a fully built instance.
   */
  private static volatile SmartWbBindManager instance;

  /**
   * Reset to false by onError and by every branch of the add request's onSuccess.
   */
  private boolean requesting;

  public static SmartWbBindManager getInstance() {
    if (instance == null) {
      synchronized (SmartWbBindManager.class) {
        if (instance == null) {
          instance = new SmartWbBindManager();
        }
      }
    }
    return instance;
  }

  /**
   * A request needs a non-empty factorySn and a user id. Without a user id the method returns
   * without reporting success or failure.
   */
  public void addMyUpware(BleDevice device, String defenseCplc, String deviceMac, String deviceName, String
      factorySn, final String snName, final Context context) {
    // An empty factory value ends binding at once: the device is marked failed and its connected
    // record is deleted.
    if (TextUtils.isEmpty(factorySn)) {
      BleManager2.getInstance().setFail(device.getMac(), "连接失败");
      ConnectDeviceUtil.deleteConnectedDevice(device.getMac(), getContext());
      return;
    }
    // An empty new serial number is only logged; the request still goes out.
    if (TextUtils.isEmpty(snName)) {
      LogUtil.KLog("SmartWBListUtil", "新sn是空的");
    }
    if (!TextUtils.isEmpty(UserSession.getUserIdStr())) {
      LogUtil.KLog("SmartWBListUtil", ConstantUrl.getAddMyUpwareUrl());
      LogUtil.KLog("SmartWBListUtil", "UserId:" + UserSession.getUserIdStr());
      LogUtil.KLog("SmartWBListUtil", "cplc:" + defenseCplc);
      LogUtil.KLog("SmartWBListUtil", "sn:" + snName);
      LogUtil.KLog("SmartWBListUtil", "factoryMac:" + factorySn);
      LogUtil.KLog("SmartWBListUtil", "deviceMac:" + deviceMac);
      LogUtil.KLog("SmartWBListUtil", "nickName:" + deviceName);

      // Builds {"version":"1.1","context":{"bleMac":snName,"bootMac":factorySn}}. A JSONException
      // here would leave the object partly filled, but the request is still sent.
      final JSONObject jsonObj_content = new JSONObject();
      try {
        jsonObj_content.put("version", "1.1");

        JSONObject json_context = new JSONObject();
        json_context.put("bleMac", snName);
        json_context.put("bootMac", factorySn);

        jsonObj_content.put("context", json_context);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      // The same unescapeJava result is logged here and sent as content below.
      LogUtil.KLog("SmartWBListUtil", "添加手环请求 content:" + StringEscapeUtils.unescapeJava(jsonObj_content
          .toString()));
      HttpClient.post(ConstantUrl.getAddMyUpwareUrl()).tag(getContext()).headers(HttpManager.getHeaders())
          .params("userId", UserSession.getUserIdStr())
          .params("mac", deviceMac)
          .params("cplc", defenseCplc)
          .params("name", deviceName)
          .params("content", StringEscapeUtils.unescapeJava(jsonObj_content.toString()))
          .execute(new StringRequest() {
            @Override public void onError(Call call, Response response, Exception e) {
              super.onError(call, response, e);
              requesting = false;
              LogUtil.KLog("SmartWBListUtil", "获取错误");
              BleManager2.getInstance().setFail(device.getMac(), "连接失败");
            }

            @Override public void parseNetworkFail(Call call, IOException e) {
              LogUtil.KLog("SmartWBListUtil", "添加手环 失败:" + call.request()
                  .toString());
              super.parseNetworkFail(call, e);
            }

            @Override public void onSuccess(String s, Call call, Response response) {
              LogUtil.KLog("SmartWBListUtil", "添加手环返回结果:" + s);
              try {
                JSONObject jsonObject = new JSONObject(s);
                // getInt throws JSONException when code is missing or not numeric. That lands in
                // the catch below and is handled as a failure.
                if (jsonObject.getInt("code") == 200) {
                  requesting = false;
                  String nickName;
                  // Nickname fallback: with an empty device name and MAC AA:BB:CC:DD:EE:FF, the
                  // last four characters give "NUOX N1 E:FF".
                  if (TextUtils.isEmpty(device.getName())) {
                    nickName = "NUOX N1 " + device.getMac()
                        .substring(device.getMac()
                            .length() - 4, device.getMac()
                            .length());
                  } else {
                    nickName = device.getName();
                  }
                  // The connected-device record is saved first. It is then given the server id
                  // taken from data, looked up by deviceMac.
                  ConnectDeviceUtil.saveConnectedDevice(device, nickName, getContext(), snName, factorySn);
                  String deviceId = jsonObject.getString("data");

                  ConnectDeviceUtil.updateConnectedDeviceId(deviceMac, "" + deviceId);

                  ConnectDeviceUtil.saveToDataConnect(device, true, context);

                  BleManager2.getInstance().setConnectAndSuccess(true);
                  BleManager2.connectSuccessInit(true);
                  // Earlier UPBLE data is cleared before this device is saved under the new server
                  // id.
                  ConnectDeviceUtil.deleteUpbleDeviceData();

                  ConnectDeviceUtil.saveUpbleDevice("" + deviceId, device, snName, factorySn);
                  BleManager2.setSuccess();

                  //发送绑定手环事件.=1
                  BraceletEventReporter.postSmartBindEvent(getContext(), 1);

                  // Stores this MAC as the last Bluetooth device only when it is non-empty.
                  if (!TextUtils.isEmpty(device.getMac())) {
                    BluetoothState.setLastBluetoothMac(device.getMac());
                  }
                } else {
                  requesting = false;
                  // A non-200 code fails with -2109, unlike the other failure paths, and deletes
                  // the connected-device record.
                  BleManager2.getInstance()
                      .setFail(device.getMac(), "连接失败", -2109);
                  ConnectDeviceUtil.deleteConnectedDevice(device.getMac(), getContext());
                }
              } catch (JSONException e) {
                // An unparseable response fails like an empty factory value: no code is passed and
                // the connected record is deleted.
                e.printStackTrace();
                requesting = false;
                BleManager2.getInstance().setFail(device.getMac(), "连接失败");
                ConnectDeviceUtil.deleteConnectedDevice(device.getMac(), getContext());
              }
            }
          });
    }
  }

  /**
   * Every request tag and storage call in this class uses this application object rather than a
   * caller's context. The context parameter of addMyUpware is used only for saveToDataConnect.
   */
  public Context getContext() {
    return BaseApplication.getApplication();
  }

  /**
   * 删除我的手环
   */
  public void delMyUpware(final String deviceId, final String address) {
    // An empty id returns silently. A logged-out user also gets no request and no callback.
    if (TextUtils.isEmpty(deviceId)) {
      return;
    }
    if (UserSession.isLogin()) {
      LogUtil.KLog("SmartWBListUtil", ConstantUrl.getDelMyUpwareUrl());
      LogUtil.KLog("SmartWBListUtil", UserSession.getUserIdStr());
      LogUtil.KLog("SmartWBListUtil", deviceId);
      HttpClient.post(ConstantUrl.getDelMyUpwareUrl()).tag(getContext()).headers(HttpManager.getHeaders())
          .params("userId", UserSession.getUserIdStr())
          .params("id", deviceId)
          .execute(new StringRequest() {
            @Override public void onError(Call call, Response response, Exception e) {
              super.onError(call, response, e);
              LogUtil.KLog("SmartWBListUtil", "获取错误");
            }

            @Override public void parseNetworkFail(Call call, IOException e) {
              super.parseNetworkFail(call, e);
            }

            @Override public void onSuccess(String s, Call call, Response response) {
              LogUtil.KLog("SmartWBListUtil", "删除手环成功s:" + s);
              // The refresh event is posted before parsing, so the list refreshes even when code
              // is not 200 or the body is not JSON.
              EventBus.getDefault().post(new RefreshEvent(true, RefreshEvent.REFRESH_BOOTH_TOOTH_LIST));
              new Gson();

              //解析数据
              try {
                JSONObject jsonObject = new JSONObject(s);
                // Only a 200 response reports the unbind (-1), clears the shared config and
                // disconnects BLE. It also deletes the local rows for this id from both tables.
                if (jsonObject.getInt("code") == 200) {
                  BraceletEventReporter.postSmartBindEvent(getContext(), -1);
                  BleManager2.getInstance().clearCurrentSharedConfig();
                  BleSuperManager.disBle();
                  LitePal.deleteAll(ConnectedDeviceModel.class, "deviceId = ?", deviceId);
                  LitePal.deleteAll(UPBLEDeviceModel.class, "deviceId = ?", deviceId);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          });
    }
  }

  public void getFactoryMac(final BleDevice device, final String defenseCplc, final String deviceMac, final String deviceName) {
    // Entry point of binding. The chain continues through FactorySnCallback and NewSnCallback and
    // ends in addMyUpware.
    BlueToothCommandManager.getInstance().getFactoryMac(new FactorySnCallback(this, device, defenseCplc, deviceMac, deviceName));
  }

  /**
   * 更改手环Mac
   */
  public void updateMacUpware(final BleDevice device, final String deviceId, String address, String factoryMac, String
      macSn) {
    // All four values must be non-empty; otherwise nothing is sent and no callback runs.
    if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(address) || TextUtils.isEmpty(factoryMac) || TextUtils
        .isEmpty(macSn)) {
      return;
    }
    if (UserSession.isLogin()) {
      LogUtil.KLog("SmartWBListUtil", ConstantUrl.getUpdateMyUpwareUrl());
      LogUtil.KLog("SmartWBListUtil", deviceId);
      LogUtil.KLog("SmartWBListUtil", address);
      LogUtil.KLog("SmartWBListUtil", macSn);

      // Same content layout as in addMyUpware, with macSn as bleMac and factoryMac as bootMac.
      final JSONObject jsonObj_content = new JSONObject();
      try {
        jsonObj_content.put("version", "1.1");

        JSONObject json_context = new JSONObject();
        json_context.put("bleMac", macSn);
        json_context.put("bootMac", factoryMac);

        jsonObj_content.put("context", json_context);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      HttpClient.post(ConstantUrl.getUpdateMyUpwareUrl()).tag(getContext()).headers(HttpManager.getHeaders())
          .params("userId", UserSession.getUserIdStr())
          .params("id", deviceId)
          .params("mac", address)
          .params("content", StringEscapeUtils.unescapeJava(jsonObj_content.toString()))
          .execute(new StringRequest() {
            @Override public void onError(Call call, Response response, Exception e) {
              super.onError(call, response, e);
              LogUtil.KLog("SmartWBListUtil", "获取错误");
            }

            @Override public void parseNetworkFail(Call call, IOException e) {
              super.parseNetworkFail(call, e);
            }

            @Override public void onSuccess(String s, Call call, Response response) {
              LogUtil.KLog("SmartWBListUtil", "更新手环成功s:" + s);

              // Cleared whenever onSuccess runs; the body's code is only logged.
              BluetoothState.setWantConnectBleId("");
            }
          });
    }
  }

  /**
   * 更改手环昵称
   */
  public void updateMyUpware(String deviceId, final String name) {
    // There is no empty check on deviceId or name here; only the login state gates the request.
    // Success posts a list refresh whatever the body says.
    if (UserSession.isLogin()) {
      HttpClient.post(ConstantUrl.getUpdateMyUpwareUrl()).tag(getContext()).headers(HttpManager.getHeaders())
          .params("userId", UserSession.getUserIdStr())
          .params("id", deviceId)
          .params("name", name)
          .execute(new StringRequest() {
            @Override public void onError(Call call, Response response, Exception e) {
              super.onError(call, response, e);
              LogUtil.KLog("SmartWBListUtil", "获取错误");
            }

            @Override public void parseNetworkFail(Call call, IOException e) {
              super.parseNetworkFail(call, e);
            }

            @Override public void onSuccess(String s, Call call, Response response) {
              LogUtil.KLog("SmartWBListUtil", "更新手环成功s:" + s);
              EventBus.getDefault().post(new RefreshEvent(true, RefreshEvent.REFRESH_BOOTH_TOOTH_LIST));
            }
          });
    }
  }
}
