/*
 * Shows the user's bound wristband devices fetched from the server, starts scan or connect flows,
 * and unbinds a device on long-press. Taps and bus events enter through the three
 * checkGPSPermission variants. Each one hands a fixed set of four request codes to
 * checkBleLcationPermissionSystem. Replies come back as PermissionMessageEvent or
 * ActivityResultMessageEvent, and switch statements route each code to the next step: opening the
 * status screen or calling connect. onResume either jumps to MyBlueToothActivity or reloads the
 * list, and connection-status events drive the loading overlay and the failure dialog.
 */
package com.fenvedor.hzd.activity.blueTooth;

import unnamed.BluetoothState;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.adapter.BlueToothListAdapter;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.adapter.SlideRecyclerView;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.response.getBlueToothListResponseBean;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.dataBaseModel.UPBLEDeviceModel;
import com.fenvedor.hzd.dataBaseModel.util.ConnectDeviceUtil;
import com.fenvedor.hzd.event.ActivityResultMessageEvent;
import com.fenvedor.hzd.event.BaseMessageEvent;
import com.fenvedor.hzd.event.CloseActivityEvent;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.permission.PermissionMessageEvent;
import com.fenvedor.hzd.event.RefreshEvent;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.ConnectedBleBean;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothConnectUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.views.LoadingView;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Acts as both the click listener for its own views and the item listener handed to
 * BlueToothListAdapter. It reads and writes shared state through static flags on
 * BlueToothConnectUtil and the application-wide SmartwbApplication.blueToothConnectUtil.
 */
public class BlueToothListActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {
    /**
     * Log tag used by every KLog call in this class.
     */
    private static String TAG="BlueToothListActivity";

    private SlideRecyclerView mRecyclerView;
    private ImageView back;
    private AutoLinearLayout connectNewDevice;
    private LoadingView loadingView;
    private AutoFrameLayout autoFrame;
    /**
     * Rebuilt on every showMissingPermissionDialog call, so it refers to the most recent dialog
     * created there.
     */
    private AlertDialogUtil myPermissionDialog;
    private AlertDialogUtil permissionNotifyDialog;
    /**
     * Kept across calls so showLoadFail can tell whether a failure dialog is already visible.
     */
    private AlertDialogUtil ConnectDialog;

    /**
     * Owned by this activity and handed to each new adapter. It is cleared and refilled only on a
     * successful fetch, so after a failed or unparseable response the previous rows stay.
     */
    List<ConnectedBleBean> dataList=new ArrayList<>();

    private BlueToothListAdapter mAdapter;
    /**
     * Read from the launching intent in onCreate; onResume's fallback branch checks it.
     */
    private Boolean disconnect=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth_list);

        // Creates the shared helper here because onResume dereferences
        // SmartwbApplication.blueToothConnectUtil with no null check.
        if (SmartwbApplication.blueToothConnectUtil==null){
            SmartwbApplication.blueToothConnectUtil=BlueToothConnectUtil.getInstance(this);
        }

        // Defaults to false when the launching intent carries no "disconnect" extra.
        disconnect=getIntent().getBooleanExtra("disconnect",false);

        initView();
        initOnclick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires the views and gives the list a vertical layout with a custom divider drawable.
     */
    private void initView(){
        back=findViewById(R.id.activity_blue_tooth_list_back);
        connectNewDevice=findViewById(R.id.activity_blue_tooh_list_connect);
        mRecyclerView=findViewById(R.id.blue_tooth_list_recyclerview);
        loadingView = findViewById(R.id.loadingView_activity_blue_tooth_list);
        autoFrame = findViewById(R.id.loadingView_activity_blue_tooth_list_ll);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.recylerview_dividing_line));
        mRecyclerView.addItemDecoration(itemDecoration);
        // Built once and reused by all three GPS check methods. Each call sets the title, message
        // and both buttons again before showing it.
        permissionNotifyDialog=new AlertDialogUtil(this).builder();
    }

    private void initOnclick(){
        back.setOnClickListener(this);
        connectNewDevice.setOnClickListener(this);
    }

    /**
     * Dispatches on view id. Back simply finishes; the connect row starts the scan flow.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_blue_tooth_list_back) {
            finish();
        } else if (id == R.id.activity_blue_tooh_list_connect) {
            checkGPSPermissionScan();
        }
    }

    /**
     * Entry for connecting to a specific MAC, triggered by the adapter's CONNECT_BLE_MAC event. It
     * uses the 31010/31110/31011/31111 code set, whose success chain ends by connecting to
     * BluetoothState.wantConnectBleMac. Unlike the other two variants, it skips reconfiguring and
     * reshowing when the notify dialog is already visible. Cancel only dismisses, so no connect is
     * attempted.
     */
    private void checkGPSPermissionMacConnect() {
        if (!checkGPSOpen()){
            if (!permissionNotifyDialog.isShowing()){
                permissionNotifyDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionNotifyDialog.dismiss();
                        checkBleLcationPermissionSystem(31010,31110,31011,31111);
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionNotifyDialog.dismiss();
                    }
                }).show();
            }
        }else {
            checkBleLcationPermissionSystem(31010,31110,31011,31111);
        }
    }

    /**
     * Scan flow for the "connect new device" row, using the 31008/31108/31009/31109 code set. When
     * location is off, the user must confirm the prompt before the permission check runs. When it
     * is on, the check runs immediately. Success at 31109 opens ConnectBlueToothStatusActivity.
     */
    private void checkGPSPermissionScan() {
        if (!checkGPSOpen()){
            permissionNotifyDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                    checkBleLcationPermissionSystem(31008,31108,31009,31109);
                }
            }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                }
            }).show();
        }else {
            checkBleLcationPermissionSystem(31008,31108,31009,31109);
        }
    }

    /**
     * Auto-connect flow using the 31012/31112/31013/31113 code set. Its success chain ends by
     * connecting to the first device stored in the local database (findLastDevice).
     */
    private void checkGPSPermissionAutoConnect() {
        if (!checkGPSOpen()){
            permissionNotifyDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true).setMsg("请您开启位置权限，并选择高精度定位模式").setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                    checkBleLcationPermissionSystem(31012,31112,31013,31113);
                }
            }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionNotifyDialog.dismiss();
                }
            }).show();
        }else {
            checkBleLcationPermissionSystem(31012,31112,31013,31113);
        }
    }

    /**
     * Second stage of the permission chain. Only successful results are handled, and only while
     * this activity is on top, so other screens on the same bus do not consume them twice. Trace
     * for the scan flow: 31108 calls checkBlePermissionSystem(31009,31109); a later success with
     * 31109 opens the status screen. The MAC and auto flows follow the same two-step pattern with
     * 31110→31111 and 31112→31113.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverPermissionMessage(PermissionMessageEvent filterEvent) {
        if (AppCommonUtil.isMainActivityTop(BlueToothListActivity.class,this)){
            KLog.i(1, 11, "PermissionRequest","收到回调");
            if (filterEvent.getSuccess()){
                switch (filterEvent.getRequestCode()) {
                    case 31108:
                        //开启高精度定位模式成功，可进行下一步的操作
                        checkBlePermissionSystem(31009,31109);
                        break;
                    case 31109:
                        //连接手环
                        startActivity(new Intent(this, ConnectBlueToothStatusActivity.class));
                        break;
                    case 31110:
                        checkBlePermissionSystem(31011,31111);
                        break;
                    case 31111:
                        //开启蓝牙成功，可进行下一步的操作
                        if (!TextUtils.isEmpty(BluetoothState.wantConnectBleMac)){
                            // Does nothing when no target MAC has been set, so an empty
                            // BluetoothState.wantConnectBleMac never reaches connect.
                            SmartwbApplication.blueToothConnectUtil.connect(BluetoothState.wantConnectBleMac,10000L);
                        }
                        break;
                    case 31112:
                        checkBlePermissionSystem(31013,31113);
                        break;
                    case 31113:
                        // findLastDevice runs a database query, and it is called again on the next
                        // line. A null or empty result (no stored device) skips the connect.
                        if (!TextUtils.isEmpty(findLastDevice())){
                            BlueToothConnectUtil.getInstance(this).connect(findLastDevice(),10000L);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverAdapterEventMessage(BaseMessageEvent filterEvent) {
        // Only the CONNECT_BLE_MAC action is handled, and only while this screen is on top. Other
        // BaseMessageEvent actions pass through untouched.
        if (AppCommonUtil.isMainActivityTop(BlueToothListActivity.class,this)
                && filterEvent.getAction() == BaseMessageEvent.CONNECT_BLE_MAC){
            checkGPSPermissionMacConnect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles activity results forwarded over the bus. Unlike the other handlers it has no
     * top-activity check. The codes 31008, 31010 and 31012 rerun their matching GPS check, so
     * returning from a settings screen re-evaluates location from the start. The codes 31009,
     * 31011 and 31013 continue with checkBlePermissions only when the result is RESULT_OK; any
     * other result ends the flow silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverHardPermissionMessage(ActivityResultMessageEvent filterEvent) {
        if (filterEvent.getType()==ActivityResultMessageEvent.PERMISSION_RESULT){
            switch (filterEvent.getRequestCode()) {
                case 31008:
                    checkGPSPermissionScan();
                    break;
                case 31010:
                    checkGPSPermissionMacConnect();
                    break;
                case 31012:
                    checkGPSPermissionAutoConnect();
                    break;
                case 31009:
                    if (filterEvent.getResultCode() == Activity.RESULT_OK) {
                        //开启蓝牙成功，可进行下一步的操作
                        checkBlePermissions(31109);
                    }
                    break;
                case 31011:
                    if (filterEvent.getResultCode() == Activity.RESULT_OK) {
                        //开启蓝牙成功，可进行下一步的操作
                        checkBlePermissions(31111);
                    }
                    break;
                case 31013:
                    if (filterEvent.getResultCode() == Activity.RESULT_OK) {
                        //开启蓝牙成功，可进行下一步的操作
                        checkBlePermissions(31113);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new dialog on each call. Its confirm button opens the app's system settings page
     * and then dismisses, while cancel only dismisses.
     */
    private void showMissingPermissionDialog(String permission) {
        myPermissionDialog=new AlertDialogUtil(this).builder();
        myPermissionDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true).setMsg(permission + "权限被拒绝,请到设置中打开应用权限").setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommonUtil.startAppSettings(BlueToothListActivity.this);
                myPermissionDialog.dismiss();
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPermissionDialog.dismiss();
            }
        }).show();
    }

    /**
     * Picks one of three paths on every resume. If not connected while a scan-and-connect is
     * running and not cancelled, it shows the overlay and reloads the list. If connected with no
     * scan-and-connect pending, it hides the overlay, opens MyBlueToothActivity and finishes, so
     * this screen is skipped. In every other case it just reloads the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SmartwbApplication.blueToothConnectUtil.getBleStatus()==false&& BlueToothConnectUtil.isScanAndConnect&&!BlueToothConnectUtil.isCancelConnect){
            showLoading();
            findConnectedDevice();
        }else if (SmartwbApplication.blueToothConnectUtil.getBleStatus()==true&&!BlueToothConnectUtil.isScanAndConnect){
            autoFrame.setVisibility(View.GONE);
            startActivity(new Intent(this, MyBlueToothActivity.class));
            finish();
        }else {
            if (disconnect){
                findConnectedDevice();
            }else {
                findConnectedDevice();
            }
        }
    }

    /**
     * Returns the address of the first UPBLEDeviceModel row LitePal finds, or null when the table
     * is empty.
     */
    public String findLastDevice(){
        UPBLEDeviceModel model=LitePal.findFirst(UPBLEDeviceModel.class);
        if(model!=null){
            return model.getAddress();
        }else {
            return null;
        }
    }

    private void findConnectedDevice(){
        getMyUpware();
    }

    /**
     * Posts the current user id as a form parameter, with the app's common headers, to the "my
     * devices" endpoint. The request is tagged with this activity. The response is parsed with
     * Gson. Rows are built only when the code equals NetWorkConfig.RESPONSE_SUCCESS_CODE and data
     * is non-null; any other response leaves the list as it was.
     */
    private void getMyUpware(){
        KLog.i(1, 11, TAG,"获取我的手环列表userId:"+ SmartwbApplication.getUserId_2());
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("user_id", SmartwbApplication.getUserId_2());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.post(ConstantUrl.getGetMyUpwareUrl()).tag(this).headers(SmartwbApplication.getHeaders())
                .params("userId", SmartwbApplication.getUserId_2(), new boolean[0]).execute(new StringCallback() {
                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(1, 11, TAG,"获取我的手环列表回复:"+ s);
                        try {
                            Gson gson = new Gson();
                            getBlueToothListResponseBean getBlueToothListResponseBean =  gson.fromJson(s, com.fenvedor.hzd.bean.response.getBlueToothListResponseBean.class);
                            if (getBlueToothListResponseBean.getCode()==NetWorkConfig.RESPONSE_SUCCESS_CODE&&getBlueToothListResponseBean.getData()!=null){
                                dataList.clear();
                                for (int i=0;i<getBlueToothListResponseBean.getData().size();i++){
                                    // macReal is taken from the content field when possible.
                                    // Example: content {"context":"{\"bleMac\":\"X\"}"} gives "X",
                                    // because context is itself a JSON string parsed a second
                                    // time. Empty or malformed content, a missing context, or a
                                    // missing or empty bleMac all leave macReal empty, and the
                                    // server's mac is used instead.
                                    String macReal="";
                                    if (!TextUtils.isEmpty(getBlueToothListResponseBean.getData().get(i).getContent())){
                                        try {
                                        String content=getBlueToothListResponseBean.getData().get(i).getContent();
                                        JSONObject jsonObjectMac=new JSONObject(content);
                                        if (jsonObjectMac.has("version")){
                                            jsonObjectMac.getString("version");
                                        }
                                        if (jsonObjectMac.has("context")){
                                            String context=jsonObjectMac.getString("context");
                                            JSONObject jsonObjectMacReal=new JSONObject(context);
                                            // getString throws when "bleMac" is absent. The item
                                            // then falls back to its own mac.
                                            macReal=jsonObjectMacReal.getString("bleMac");
                                        }
                                        } catch (JSONException e) {
                                            KLog.i(1, 11, TAG,"获取我的手环列表catch:"+ e);
                                        }
                                    }
                                    if (TextUtils.isEmpty(macReal)){
                                        macReal=getBlueToothListResponseBean.getData().get(i).getMac();
                                    }

                                    // Upserts the local record keyed by the server id. It inserts
                                    // when no row has that id and updates mac, name and macReal
                                    // otherwise, so repeated fetches do not duplicate rows.
                                    if (!ConnectDeviceUtil.findHaveThisIdDevice(getBlueToothListResponseBean.getData().get(i).getId())){
                                        ConnectDeviceUtil.saveConnectedDeviceAll(getBlueToothListResponseBean.getData().get(i).getMac(),
                                                getBlueToothListResponseBean.getData().get(i).getName(),
                                                getBlueToothListResponseBean.getData().get(i).getId()+"",
                                                macReal);
                                    }else{
                                        ConnectDeviceUtil.updateConnectedDeviceWithId(getBlueToothListResponseBean.getData().get(i).getId(),
                                                getBlueToothListResponseBean.getData().get(i).getMac(),
                                                getBlueToothListResponseBean.getData().get(i).getName(),
                                                macReal
                                                );
                                    }
                                    // Rows keep the server's order and carry the plain mac, name,
                                    // id as a string, and the derived macReal.
                                    ConnectedBleBean connectedBleData=new ConnectedBleBean(getBlueToothListResponseBean.getData().get(i).getMac(),
                                            getBlueToothListResponseBean.getData().get(i).getName(),
                                            getBlueToothListResponseBean.getData().get(i).getId()+"",
                                            macReal);
                                    dataList.add(connectedBleData);
                                }
                                // A new adapter is created and set on every successful fetch
                                // rather than notifying the old one. This activity is passed as
                                // its item listener.
                                mAdapter = new BlueToothListAdapter(BlueToothListActivity.this,dataList,BlueToothListActivity.this);
                                mRecyclerView.setAdapter(mAdapter);
                            }
                        }catch (Exception e){
                            KLog.i(1, 11, TAG,"获取我的手环列表catch:"+ e);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        KLog.i(1, 11, TAG,"我的手环列表获取错误");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyMessage(CloseActivityEvent closeActivityMessageEvent) {
        if (closeActivityMessageEvent.getCloseActivity() != null) {
            if (closeActivityMessageEvent.getCloseActivity()&&"BlueToothListActivity".equals(closeActivityMessageEvent.getClassName())){
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(RefreshEvent filterEvent) {
        if (AppCommonUtil.isMainActivityTop(BlueToothListActivity.class,this)){
            if (filterEvent.getRefresh()&& filterEvent.getType()==RefreshEvent.REFRESH_BOOTH_TOOTH_LIST){
                findConnectedDevice();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent event) {
        if (AppCommonUtil.isMainActivityTop(BlueToothListActivity.class,this)){
            switch (event.getCode()){
                case 100:
                    showLoading();
                    break;
                case 101:
                    showLoadFail("搜索失败");
                    break;
                case 102:
                    showLoadFail("未发现设备");
                    break;
                case 201:
                    showLoadFail("连接失败");
                    break;
                case 200:
                    autoFrame.setVisibility(View.GONE);
                    startActivity(new Intent(this, MyBlueToothActivity.class));
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClickListener(int position, TravelBaseBean familyData) {

    }

    @Override
    public void onItemLongClickListener(int position,TravelBaseBean familyData){
        KLog.i(1, 11, TAG,familyData.getClass().getSimpleName());
        String className=familyData.getClass().getSimpleName();
        // Only ConnectedBleBean items trigger unbinding, matched by simple class name against
        // CLASS_NAME. Other item types are ignored.
        if (ConnectedBleBean.CLASS_NAME.equals(className)){
            ConnectedBleBean connectedAddress=(ConnectedBleBean)familyData;
            // Passes the item's device MAC, not its derived macReal, so the local delete matches
            // on that value.
            unBind(connectedAddress.getDeviceMac());
        }
    }

    /**
     * Asks for confirmation before unbinding. On confirm it disconnects, unbinds through the
     * shared helper, and deletes the local record for this MAC. It then waits before posting a
     * refresh that refreshMessage turns into a list reload. The confirm handler does not dismiss
     * the dialog itself; cancel only dismisses.
     */
    private void unBind(String mac){
        KLog.i(1, 11, TAG,mac);
        AlertDialogUtil mAlertDialogUtil=new AlertDialogUtil(this).builder();
        mAlertDialogUtil.setGone().setCancelable(true).setMsg(getResources().getString(R.string.blue_list_unbind_notify)).setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.i(1, 11, TAG,"断开");
                //断开
                SmartwbApplication.blueToothConnectUtil.disConnectBle();

                SmartwbApplication.blueToothConnectUtil.unBind();
                ConnectDeviceUtil.deleteConnectedDevice(mac,BlueToothListActivity.this);
                //刷新
                new CountDownTimer(500L, 100L) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        EventBus.getDefault().post(new RefreshEvent(true, RefreshEvent.REFRESH_BOOTH_TOOTH_LIST));
                    }
                }.start();
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogUtil.dismiss();
            }
        }).show();
    }

    /**
     * Suppressed entirely when BlueToothConnectUtil.isCancelConnect is set. Otherwise it shows the
     * overlay and passes 60000L to the loading view.
     */
    private void showLoading(){
        if (!BlueToothConnectUtil.isCancelConnect){
            autoFrame.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showLoading(60000L);
        }
    }

    /**
     * Also suppressed when the connect was cancelled. It hides the overlay and creates a new
     * dialog only when none exists or the previous one has closed. If a second failure arrives
     * while one dialog is visible, its message is dropped; for example, 101 followed quickly by
     * 102 shows only the first text.
     */
    private void showLoadFail(String errorMsg){
        if (!BlueToothConnectUtil.isCancelConnect){
            autoFrame.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            if (ConnectDialog==null||!ConnectDialog.isShowing()){
                ConnectDialog=new AlertDialogUtil(this).builder();
                ConnectDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true).setMsg(errorMsg).setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConnectDialog.dismiss();
                    }
                }).show();
            }
        }
    }
}
