/*
 * Shows a band's firmware version and checks for newer firmware before handing off to
 * MyBlueToothUpdateProgressActivity. onCreate reads the intent extras and shows the version,
 * asking the band for it when no version extra was passed. The update button opens a verifying
 * dialog and calls getFirmWareVersion(true), which branches on BluetoothState.getServerId(): id 1
 * asks the server directly, and id 2 first compares stored update records with the state the band
 * reports. Every path ends by starting the progress screen with the name, MAC and newVersion, then
 * finishing. For id 1 the battery level decides first, read either from a stored value or from the
 * band's event reply. The fields dialog, newVersion, notified and waitingBattery carry state
 * between these steps.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Config;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.CommondBleMessageEvent;
import com.fenvedor.hzd.event.PrepareUpdateNotify;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.model.bean.response.RespCheckFirmWareVersionBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.lib.update.dialog.BleUpdateDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.BleManager2;
import unnamed.BleCommandSender;
import unnamed.BlueToothCommandManager;
import unnamed.BluetoothState;
import unnamed.ActivityUtil;
import unnamed.CacheUtils;
import unnamed.FirmWareVersionCallback;
import unnamed.FirmwareUpdateDbUtil;
import unnamed.FirmwareVersionManager;
import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpUtil;
import unnamed.ThreadPoolManager;
import unnamed.ByteUtil;
import unnamed.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import unnamed.HttpClient;
import unnamed.JsonCallback;

/**
 * 功能描述：我的蓝牙手环更新页面
 */
public class MyBlueToothUpdateActivity extends BaseAppCompatActivity implements View.OnClickListener {

	/**
	 * One dialog instance is reused for the verifying, error, no-update and low-battery messages,
	 * and each use rebuilds its title, message and buttons.
	 */
	private AlertDialogUtil dialog;

	/**
	 * Intent extra keys read in onCreate; a missing or empty version makes initData ask the band
	 * instead.
	 */
	public static String DEVICE_NAME = "deviceName";
	public static String DEVICE_MAC = "deviceMac";
	public static String DEVICE_VERSION = "deviceVersion";

	public static final int UPDATEING = 1;
	public static final int UPDATED = 2;
	public static final int UPDATEFAIL = 3;
	public static final int UPDATENOALLOW = 4;
	public static final String UPDATEING_MESSAGE = "0";
	public static final String UPDATED_MESSAGE = "1";
	public static final String UPDATEFAIL_MESSAGE = "-1";
	public static final String UN_ALLOW_MESSAGE = "-2";
	// 升级需要的文件
	public File updateFile;
	// 当前升级包序号
	public int currentPackage;
	private String logTag = MyBlueToothUpdateActivity.class.getSimpleName();
	private String deviceName;
	private TextView nameView;
	private TextView versionView;
	private Button updateButton;
	private TextView tipView;
	private String deviceMac;
	/**
	 * Target version taken from the server reply; it is null until checkFirmWareVersion succeeds,
	 * and that is the value the intent carries before then.
	 */
	private String newVersion;
	private String deviceVersion;
	// 新版本文件的大小
	private String fileSize;
	// 更新说明
	private String updateMemo;
	// 附加信息
	private String extraInfo;
	private ArrayList seqlist = new ArrayList<String>();
	// 记录对比数据库
	private ArrayList<HashMap<String, String>> records = new ArrayList<>();
	// 当前记录的文件类型
	public String fileType = "";
	// 当前记录的文件序列号
	public String seq = "0";
	/**
	 * Set by toUpdate after the battery command is sent; an event with code 101 acts only while
	 * this is true, and a low reading resets it.
	 */
	private Boolean waitingBattery = false;
	/**
	 * Becomes true the first time reSend starts a server check, so later reSend passes go straight
	 * to toUpdate instead of asking again.
	 */
	private Boolean notified = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myblue_tooth_update);
		dialog = new AlertDialogUtil(this).builder();
		deviceName = getIntent().getStringExtra(DEVICE_NAME);
		deviceMac = getIntent().getStringExtra(DEVICE_MAC);
		deviceVersion = getIntent().getStringExtra(DEVICE_VERSION);
		initView();
		initOnclick();
		initData();
	}

	@Override
	public void onDestroy() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		BlueToothCommandManager.getInstance().destory();
		ThreadPoolManager.getInstance().closeAllExecutorService();
		super.onDestroy();
		disposables.clear();
	}

	private void initData() {
		// Without a version extra, getFirmWareVersion(false) only refreshes the label and starts
		// no check.
		if (TextUtils.isEmpty(deviceVersion)) {
			getFirmWareVersion(false);
		} else {
			setDeviceVersion(deviceVersion);
		}
		// For server id 1 the stored-record list is emptied; only reSend fills it, and only for
		// server id 2.
		if (BluetoothState.getServerId() == 1) {
			records.clear();
		}

	}

	private void initOnclick() {
		updateButton.setOnClickListener(this);
	}

	private void initView() {
		findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		nameView = findViewById(R.id.device_name);
		nameView.setText(deviceName);
		versionView = findViewById(R.id.bluetooth_device_version);
		updateButton = findViewById(R.id.update_button);
		tipView = findViewById(R.id.text_tip);

	}

	/**
	 * Holds the verifying dialog's 8-second timer; both server callbacks clear it, and so does
	 * onDestroy.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.update_button:
				dialog.setGone().setTitle(getResources().getString(R.string.app_tips)).setCancelable(false).setShowBtn(false).setMsg("正在校验版本中...").show();
				// If no answer arrives, the timer dismisses the non-cancelable dialog after 8
				// seconds so the screen is not left blocked; a server reply cancels it by clearing
				// disposables.
				disposables.add(Observable.timer(8, TimeUnit.SECONDS)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe((time) -> {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}

						}));
				//根据最新的固件版本判断是否是当前版本
				getFirmWareVersion(true);
				break;
			default:
				break;
		}
	}


	/**
	 * Stops the wristband transaction read before passing the name, MAC and version to the
	 * progress screen, then finishes so Back does not return here.
	 */
	public void jump2Update(String newVersion) {
		KLog.i(0, 11, logTag, "接收dialog发送的是否升级通知:获取电量");
		BleManager2.stopReadWBFile();
		Intent intent = new Intent(this, MyBlueToothUpdateProgressActivity.class);
		intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_NAME, deviceName);
		intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_MAC, deviceMac);
		intent.putExtra(MyBlueToothUpdateProgressActivity.NEW_FILE_VERSION, newVersion);
		startActivity(intent);
		finish();
	}

	public void jump2UpdateWithBattery() {
		// Uses the last stored level under GETELEC, which defaults to 0, so with nothing stored
		// the update is refused; for example 19 shows the low-battery toasts and 20 proceeds with
		// newVersion.
		int battery = (int) SpUtil.getParam(BaseApplication.getApplication(), "GETELEC", 0);
		if (battery < 20) {
			ToastUtils.show(getString(R.string.ble_update_low_battery));
			ToastUtils.showToast(BaseApplication.getApplication(), R.string.ble_update_low_battery, 1);
			return;
		}
		jump2Update(newVersion);
	}

	private void checkFirmWareVersion(JSONObject firmWareJson) {

		KLog.i(0, 11, logTag, "检测是否有新的固件包上传版本信息：" + firmWareJson.toString());
		// Posts the band's version JSON to the firmware-version endpoint; on error it cancels the
		// timer and replaces the verifying dialog with a network-retry message.
		HttpClient.post(ConstantUrl.getGetFirmWareVersionUrl()).tag(this)//
				.headers(HttpManager.getHeaders())//
				.upJson_2(firmWareJson.toString())//
				.execute(new JsonCallback() {
					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						KLog.i(0, 11, logTag, "获取错误");
						disposables.clear();
						dialog.dismiss();
						dialog.setGone().setTitle(getResources().getString(R.string.app_tips)).setCancelable(true).setShowBtn(true).setMsg("版本校验错误，请确认网络连接后重试").setPositiveButton(MyBlueToothUpdateActivity.this.getResources().getString(R.string.app_confirm), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						}).show();
					}

					@Override
					public void parseNetworkFail(Call call, IOException response) {
						super.parseNetworkFail(call, response);
					}

					@Override
					public void onSuccess(String s, Call call, Response response) {

						KLog.i(0, 11, logTag, "检测是否有新的固件包回复:" + s);
						disposables.clear();
						RespCheckFirmWareVersionBean respCheckFirmWareVersionBean = new Gson().fromJson(s, RespCheckFirmWareVersionBean.class);
						// A missing firmware object or an empty URL means there is nothing to
						// download. With Config.updateIsTestURL set, the code still opens the
						// progress screen using whatever newVersion already holds; otherwise it
						// shows the no-update message.
						if (respCheckFirmWareVersionBean.getFirmware() == null || TextUtils.isEmpty(respCheckFirmWareVersionBean.getFirmware().getUrl())) {
							KLog.i(0, 11, logTag, "是否测试服务器包：" + Config.updateIsTestURL);
							if (Config.updateIsTestURL) {
								KLog.i(0, 11, logTag, "测试服务器固件升级版本");
								Intent intent = new Intent(MyBlueToothUpdateActivity.this, MyBlueToothUpdateProgressActivity.class);
								intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_NAME, deviceName);
								intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_MAC, deviceMac);
								intent.putExtra(MyBlueToothUpdateProgressActivity.NEW_FILE_VERSION, newVersion);
								startActivity(intent);
								finish();
								return;
							}
							//后台没有上传新版本
							KLog.i(0, 11, logTag, "暂无发现新版本，无需更新");
							dialog.dismiss();
							dialog.setGone().setTitle(getResources().getString(R.string.app_tips)).setCancelable(true).setShowBtn(true).setMsg("暂无发现新版本，无需更新").setPositiveButton(MyBlueToothUpdateActivity.this.getResources().getString(R.string.app_confirm), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							}).show();
							return;
						}

						// Saves the version under preNewVersion and sets the
						// firmWarehaveUpdateVersion flag before asking the user.
						newVersion = TextUtils.isEmpty(respCheckFirmWareVersionBean.getFirmware().getVersion()) ? "" : respCheckFirmWareVersionBean.getFirmware().getVersion();
						SpUtil.setParam(MyBlueToothUpdateActivity.this, "preNewVersion", newVersion);
						if (!TextUtils.isEmpty(respCheckFirmWareVersionBean.getFirmware().getFile_size())) {
							// file_size is parsed as a double for formatting, so a non-numeric
							// value throws NumberFormatException inside this callback.
							fileSize = CacheUtils.getFormatSize(Double.parseDouble(respCheckFirmWareVersionBean.getFirmware().getFile_size()));
						} else {
							fileSize = "";
						}
						// The download URL is stored in the static Constant.updateFileUrl and is
						// not put in the intent.
						Constant.updateFileUrl = respCheckFirmWareVersionBean.getFirmware().getUrl();
						updateMemo = TextUtils.isEmpty(respCheckFirmWareVersionBean.getFirmware().getUpdate_memo()) ? "" : respCheckFirmWareVersionBean.getFirmware().getUpdate_memo();
						extraInfo = "";
						SpUtil.setParam(MyBlueToothUpdateActivity.this, "firmWarehaveUpdateVersion", true);
						dialog.dismiss();
						//有新版本，需要弹出更新版本提示
						BleUpdateDialog bleUpdateDialog = new BleUpdateDialog(getActivity());
						// Is_force equal to "1" marks the update as forced; any other value,
						// including null, marks it optional.
						bleUpdateDialog.fillData(newVersion, fileSize, updateMemo, extraInfo, "1".equals(respCheckFirmWareVersionBean.getFirmware().getIs_force()));//0非强制，1强制
						bleUpdateDialog.setListener(new Consumer<Boolean>() {
							@Override
							public void accept(Boolean aBoolean) {
								// Only a true answer continues, and it goes through the stored
								// battery check; false does nothing here.
								if (aBoolean) {
									jump2UpdateWithBattery();
								}
							}
						});
						bleUpdateDialog.show();
					}
				});
	}


	/**
	 * 获取固件版本并解析
	 * 需要校验时判断对比数据库
	 */
	private void getFirmWareVersion(boolean needCheck) {
		// The callback branches only when the JSON is non-null, this screen is on top and
		// needCheck is set. Server id 1 goes to the server check; id 2 dismisses the dialog and
		// runs reSend; other ids do nothing. The label refresh is posted to the UI thread
		// whichever branch ran.
		FirmwareVersionManager.getInstance().getFirmWareVersion(new FirmWareVersionCallback() {
			@Override
			public void onFirmWareResult(JSONObject firmWareJson) {
				//只有本页面在栈顶的时候才执行对应的变化
				if (firmWareJson != null && ActivityUtil.isMainActivityTop(MyBlueToothUpdateActivity.class, MyBlueToothUpdateActivity.this)) {
					if (needCheck) {
						if (BluetoothState.getServerId() == 1) {
							checkFirmWareVersion(firmWareJson);
						} else if (BluetoothState.getServerId() == 2) {
							//弹窗取消
							dialog.dismiss();
							reSend(firmWareJson);
						}
					}
				}
				runOnUiThread(() -> setDeviceVersion(FirmwareVersionManager.getInstance().getFirmWareVersion(firmWareJson)));
			}
		});
	}


	/**
	 * 对比数据库记录和手环当前状态，决定重新下载固件包或直接升级
	 * 1.命令查询出当前手环的模式、文件类型和序列号
	 * 2.对比数据库
	 */
	private void reSend(JSONObject firmWareJson) {
		// Acts only for server id 2. With no stored records for deviceMac it goes straight to the
		// server check. Otherwise checkSeq's write returns the band's reply list synchronously, so
		// the comparison is submitted to a pool thread instead of the main thread.
		if (BluetoothState.getServerId() == 2) {
			KLog.i(0, 11, "resend:" + "数据库长度：" + FirmwareUpdateDbUtil.findAllData(deviceMac).size());
			if (FirmwareUpdateDbUtil.findAllData(deviceMac).size() > 0) {
				records = FirmwareUpdateDbUtil.findAllData(deviceMac);
				// The first record is read by position: index 0 is the file type, 1 the file path,
				// 2 the sequence and 3 a package number.
				ArrayList recordfirstData = FirmwareUpdateDbUtil.findFirstData(deviceMac);
				ThreadPoolManager.getInstance().getExecutorService().submit(new Runnable() {
					@Override
					public void run() {
						KLog.i(0, 11, logTag, "对比数据库发送包数据，线程号：" + Thread.currentThread().getName());
						ArrayList<String> result = checkSeq();
						// checkSeq returns either three items or none, so a non-empty result
						// always has mode, type and sequence at indexes 0 to 2.
						if (result.size() > 0 && recordfirstData.size() > 0) {
							//本次命令查询获取到的状态
							String currentMode = result.get(0);
							String currentFileType = result.get(1);
							String currentSeq = result.get(2);
							//数据库中最新记录的数据
							fileType = (String) recordfirstData.get(0);
							KLog.i(0, 11, logTag, "数据库获取到的文件类型：" + fileType);
							updateFile = new File((String) recordfirstData.get(1));
							seq = (String) recordfirstData.get(2);
							// Resumes from the package after the stored one; for example "41"
							// gives 42. A non-numeric value throws before the try below and ends
							// the task.
							currentPackage = Integer.parseInt((String) recordfirstData.get(3)) + 1;
							KLog.i(0, 11, logTag, "数据库获取到的文件当前包currentPackage:" + currentPackage);
							KLog.i(0, 11, logTag, "数据库获取到的文件序列号seq:" + seq);
							//1.手环回复文件类型为00或者类型对不上，通知下载
							if (currentFileType.equals("00")) {
								if (!notified) {
									KLog.i(0, 11, logTag, "手环回复没有升级记录");
									KLog.i(0, 11, logTag, "通知下载最新固件升级包：" + firmWareJson.toString());
									checkFirmWareVersion(firmWareJson);
									notified = true;
								} else {
									toUpdate();
								}
							} else {
								try {
									// The band's type byte goes through ByteUtil.hexStr2Str and is
									// upper-cased before being compared with the stored type. The
									// sequence is read as hex and logged in decimal, so "001A"
									// becomes "26".
									String recordPage = ByteUtil.hexStr2Str(currentFileType).toUpperCase();
									String recordSeq = currentSeq;
									int x = Integer.valueOf(recordSeq, 16);
									recordSeq = x + "";
									KLog.i(0, 11, "查询seq:" + recordSeq);
									KLog.i(0, 11, logTag, "命令查询获取到的文件序列号seq:" + recordSeq);
									KLog.i(0, 11, logTag, "命令查询获取到的文件类型:" + recordPage);
									// A type mismatch is handled the same way as "00"; a matching
									// type resumes through toUpdate without a server check.
									if (!fileType.equals(recordPage)) {
										if (!notified) {
											KLog.i(0, 11, logTag, "类型不匹配，重新下载");
											KLog.i(0, 11, logTag, "通知下载最新固件升级包:" + firmWareJson.toString());
											checkFirmWareVersion(firmWareJson);
											notified = true;
										} else {
											toUpdate();
										}
									} else {
										//升级逻辑
										toUpdate();
									}
								} catch (Exception e) {
									// A parse failure is only logged and the flow stops here, with
									// the verifying dialog already dismissed before reSend.
									KLog.i(0, 11, logTag, "错误抛出：" + e);
								}
							}

						} else {
							//手环没有回复或者手机没有升级记录
							if (!notified) {
								// Also reached when the band gave no usable reply or the first
								// stored record is empty; the same notified rule as above applies.
								KLog.i(0, 11, logTag, "手环没有回复或者手机没有升级记录");
								KLog.i(0, 11, logTag, "通知下载最新固件升级包:" + firmWareJson.toString());
								checkFirmWareVersion(firmWareJson);
								notified = true;
							} else {
								toUpdate();
							}
						}
					}
				});

			} else {
				// No records are stored for this MAC, so the server check always runs and notified
				// is left unchanged.
				KLog.i(0, 11, logTag, "手机没有新记录，下载最新固件升级包");
				checkFirmWareVersion(firmWareJson);
			}
		}


	}

	private ArrayList<String> checkSeq() {
		ArrayList<String> arrayList = new ArrayList<>();
		// Builds the band query from three fixed hex fields and sends it on the CCT service and
		// characteristic; only the first reply string is used.
		byte[] sendBuf = BlueToothCodeUtil.setCommand("0051", "8401", "0008", 0);
		KLog.i(0, 11, logTag, "查询当前模式和序列包：" + CRC16M.getBufHexStr(sendBuf));
		ArrayList seqlist = BleManager2.getInstance().getBleHelpUtil().writeRequset(sendBuf, 1, 5 * 1000, com.clj.fastble.config.Config.CCT_SERVICE_UUID, com.clj.fastble.config.Config.CCT_CHARACTERISTIC_UUID);
		KLog.i(0, 11, logTag, "查询当前模式和序列包：" + seqlist.size());
		if (seqlist.size() > 0) {
			String revHexStr = (String) seqlist.get(0);
			KLog.i(0, 11, logTag, "查询当前模式和序列包回复message" + revHexStr);
			// Fields are cut from the end of the reply. For a reply of length L, the mode is
			// characters L-18 to L-16, the file type L-14 to L-12 and the sequence L-12 to L-8. A
			// reply shorter than 18 characters, or no reply, gives an empty list.
			if (revHexStr.length() >= 18) {
				String mode = revHexStr.substring(revHexStr.length() - 18, revHexStr.length() - 16);
				KLog.i(0, 11, logTag, "当前模式：" + mode);
				arrayList.add(mode);
				String fileType = revHexStr.substring(revHexStr.length() - 14, revHexStr.length() - 12);
				KLog.i(0, 11, logTag, "当前模式文件类型：" + fileType);
				arrayList.add(fileType);
				String seq = revHexStr.substring(revHexStr.length() - 12, revHexStr.length() - 8);
				KLog.i(0, 11, logTag, "当前模式文件序列：" + seq);
				arrayList.add(seq);
			}
		}
		return arrayList;
	}

	/**
	 * Puts the version into the blue_tooth_version format string.
	 */
	private void setDeviceVersion(String deviceVersion) {
		versionView.setText(getString(R.string.blue_tooth_version, deviceVersion));
	}


	/**
	 * Acts only when this screen is on top, the event code is 101, the message is non-empty and
	 * waitingBattery is set, which marks the reply to the battery command sent by toUpdate.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiverCommondBleMessage(CommondBleMessageEvent messageEvent) {
		if (ActivityUtil.isMainActivityTop(MyBlueToothUpdateActivity.class, MyBlueToothUpdateActivity.this)) {
			switch (messageEvent.getCode()) {
				case 101:
					if (!TextUtils.isEmpty(messageEvent.getMessage()) && waitingBattery) {
						// The message is parsed as an integer. For example "19" hides the button,
						// shows the tip and dialog and stops waiting; "20" opens the progress
						// screen. A non-numeric message throws from parseInt.
						if (Integer.parseInt(messageEvent.getMessage()) < 20) {
							KLog.i(0, 11, logTag, "手环电量过低，无法更新");
							waitingBattery = false;
							updateButton.setVisibility(View.GONE);
							tipView.setVisibility(View.VISIBLE);
							tipView.setText("手环电量过低，无法更新");
							dialog.setGone().setTitle(getResources().getString(R.string.app_tips)).setCancelable(true).setShowBtn(true).setMsg(getString(R.string.ble_update_low_battery)).setPositiveButton(MyBlueToothUpdateActivity.this.getResources().getString(R.string.app_confirm), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							}).show();
						} else {
							KLog.i(0, 11, logTag, "进入升级，停止读取交易");
							//停止读取交易数据
							BleManager2.stopReadWBFile();
							Intent intent = new Intent(MyBlueToothUpdateActivity.this, MyBlueToothUpdateProgressActivity.class);
							intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_NAME, deviceName);
							intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_MAC, deviceMac);
							intent.putExtra(MyBlueToothUpdateProgressActivity.NEW_FILE_VERSION, newVersion);
							startActivity(intent);
							finish();
						}
					}
					break;
			}
		}

	}

	/**
	 * A notification of type 0 restores the button, hides the low-battery tip and retries
	 * toUpdate. Unlike the BLE handler, it does not check that this screen is on top.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiverNotifyMessage(PrepareUpdateNotify updateNotify) {
		if (updateNotify.getType() == 0) {
			updateButton.setVisibility(View.VISIBLE);
			tipView.setVisibility(View.GONE);
			toUpdate();
		}
	}

	/**
	 * For server id 1, it sends the battery command and lets the 101 reply decide in
	 * receiverCommondBleMessage. For id 2, it opens the progress screen at once with no battery
	 * check. Other ids do nothing, and any exception is swallowed.
	 */
	private void toUpdate() {
		KLog.i(0, 11, logTag, "接收dialog发送的是否升级通知:获取电量");
		try {
			if (BluetoothState.getServerId() == 1) {
				KLog.i(0, 11, logTag, "获取电量");
				BleCommandSender.sendCmdElectricHigh();
				waitingBattery = true;
			} else if (BluetoothState.getServerId() == 2) {
				//停止读取交易数据
				BleManager2.stopReadWBFile();
				Intent intent = new Intent(MyBlueToothUpdateActivity.this, MyBlueToothUpdateProgressActivity.class);
				intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_NAME, deviceName);
				intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_MAC, deviceMac);
				intent.putExtra(MyBlueToothUpdateProgressActivity.NEW_FILE_VERSION, newVersion);
				startActivity(intent);
				finish();
			}

		} catch (Exception e) {
			return;
		}
	}

}
