/*
 * Shows the bank cards that the UnionPay service holds on a connected BLE band, or an install or
 * empty prompt, and drives that service through init, default-card lookup and card-list fetch.
 * Each resume checks whether the UnionPay app is installed and, using the static flags in
 * Constant, either starts the first init, loads cards, or only refreshes the default card. Init
 * binds BleHelpUtil with a connection listener, and the connection triggers UPinit, whose result
 * goes to initHandler and on success leads to operateCard. operateCard asks for the default card;
 * that handler goes on to request the app list in both outcomes, and the list handler rebuilds
 * cardList and the adapter. The handlers are created on the main thread, so their callbacks can
 * update views directly.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.unionpay.callback.ILDTsmProgressCallback;
import com.clj.fastble.unionpay.callback.IUPTsmConnectionListener;
import com.clj.fastble.unionpay.pojo.LDGetUniteAppListRequestParams;
import com.clj.fastble.unionpay.pojo.LDInitRequestParams;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.adapter.MyBankListAdapter;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.UnionpayProgressEvent;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.UnionPayTsmBean;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.fenvedor.hzd.mvp.ui.widget.view.UnionPayBannerViewPager;
import com.unionpay.tsmservice.ble.data.UniteAppDetail;
import com.unionpay.tsmservice.ble.result.GetDefaultCardResult;
import com.unionpay.tsmservice.ble.result.GetUniteAppListResult;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleResultCallback;
import unnamed.BleManager2;
import unnamed.TsmProgressCallback;
import com.fenvedor.hzd.utils.AppCommonUtil;
import unnamed.CountDownTimer2;
import unnamed.UserInfoUtil;
import unnamed.RxBus;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.OneKeyLoginHelper;

public class UnionPayListActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {
    public static String TAG = "UnionPayListActivity";
    /**
     * These fields are static, so every instance of this activity shares the same band BLE helper,
     * TSM add-on and progress callback; initUnionPay and initUPTsmBleAddon assign them.
     */
    public static BleHelpUtil mBluetoothLe;
    public static BleHelpUtil mUPTsmBleAddon;
    public static ILDTsmProgressCallback TsmProgressCallback;
    public List<String> bannerUrls;
    public UnionPayBannerViewPager bannerViewPager;
    public ImageView backButton;
    public TextView installNotifyText;
    public AutoLinearLayout addBankCardLayout;
    public XRecyclerView cardRecyclerView;
    public Toast toast;
    public TextView emptyText;
    public TextView unionPayTipText;
    public AlertDialogUtil loadingDialog;
    public AutoRelativeLayout emptyLayout;
    public static UnionPayTsmBean unionPayTsmDataEngine;
    public ImageView emptyIcon;
    public Button installButton;
    /**
     * Scratch reference while cards are built in appListCallback; after a list load it points at
     * the last card added.
     */
    public TravelBean selectedCard;
    public MyBankListAdapter cardAdapter;

    /**
     * Receives the outcome of the UPbind call in initUPTsmBleAddon; a successful connection, not
     * the bind call itself, is what sends UPinit.
     */
    public final IUPTsmConnectionListener mUPTsmConnectionListener = new IUPTsmConnectionListener() {
        @Override
        public void onTsmConnected() {
            // Blocks the thread delivering this callback for one second before the network and BLE
            // checks run.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (AppCommonUtil.isNetWorkConnected(UnionPayListActivity.this)) {
                // UPinit is sent only when both the UnionPay link and the band's BLE link report
                // connected; otherwise a toast asks for Bluetooth when the band link is missing or
                // down.
                if (mUPTsmBleAddon.isUPConnected() && mBluetoothLe.getBleStatus()) {
                    startUnionInit(UnionPayListActivity.this);
                } else {
                    if(mBluetoothLe == null || !mBluetoothLe.getBleStatus()){
                        Toast.makeText(UnionPayListActivity.this, "请先连接蓝牙", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(UnionPayListActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onTsmDisconnected() {
            // Disconnection is only logged; the init flags in Constant stay as they are.
            Log.e("BLETEST", "TsmService disconnected.");
        }
    };

    /**
     * Forwards each progress value to initHandler as message what 2 with the value boxed in obj,
     * where it is re-posted on RxBus. The binder stub returned by asBinder does the same, so both
     * paths post an identical message.
     */
    public final ILDTsmProgressCallback mTsmProgressCallback = new ILDTsmProgressCallback() {
        @Override
        public IBinder asBinder() {
            return new TsmProgressCallback.Stub() {
                @Override
                public void onProgress(final int i) throws RemoteException {
                    getInitHandler(UnionPayListActivity.this).sendMessage(Message.obtain(getInitHandler(UnionPayListActivity.this), 2, i));
                }
            };
        }

        @Override
        public void onProgress(final int i) throws RemoteException {
            getInitHandler(UnionPayListActivity.this).sendMessage(Message.obtain(getInitHandler(UnionPayListActivity.this), 2, i));
        }
    };

    /**
     * Static wrapper through which the connection listener reaches initUnion.
     */
    public static void startUnionInit(UnionPayListActivity unionPayListActivity) {
        unionPayListActivity.initUnion();
    }

    /**
     * Binds the view fields; it must run after setContentView and before initOnClick and any
     * resume, since those dereference these fields.
     */
    private void initView() {
        bannerViewPager = findViewById(R.id.unionPayBannerViewPager);
        backButton = findViewById(R.id.common_back_btn);
        installNotifyText = findViewById(R.id.tv_go_install_notify);
        addBankCardLayout = findViewById(R.id.ll_add_bank_card);
        emptyIcon = findViewById(R.id.iv_empty_icon);
        emptyText = findViewById(R.id.tv_empty_text);
        unionPayTipText = findViewById(R.id.tv_union_pay);

        installButton = findViewById(R.id.bt_install);
        emptyLayout = findViewById(R.id.card_empty_layout);
        cardRecyclerView = findViewById(R.id.unionPayCardRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cardRecyclerView.setLayoutManager(linearLayoutManager);

        // Pull refresh and load-more are both off, so the empty LoadingListener does no work; the
        // list is reloaded only through the TSM requests.
        cardRecyclerView.setLoadingMoreEnabled(false);
        cardRecyclerView.setPullRefreshEnabled(false);
        cardRecyclerView.setLoadingMoreProgressStyle(25);
        cardRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Routes the four clickable views to onClick in this activity.
     */
    private void initOnClick() {
        backButton.setOnClickListener(this);
        installNotifyText.setOnClickListener(this);
        addBankCardLayout.setOnClickListener(this);
        installButton.setOnClickListener(this);
    }

    /**
     * Runs on every resume, so the visible screen and the init decision are re-evaluated each time
     * the activity returns to the foreground.
     */
    private void initData() {
        checkInstallUnionPayAPK();
    }

    /**
     * Chooses among three screens. Example: installed with an empty cardList on a first-run resume
     * shows the no-card prompt and, with the flags still in their first-run state, starts
     * initUnionPay; after a list load has filled cardList, a later resume shows the list and only
     * refreshes the default card when init has succeeded.
     */
    private void checkInstallUnionPayAPK() {
        if (AppCommonUtil.isAppInstalled(this, Constant.UNIONPAY_PACKAGE_NAME)) {
            KLog.i(0, 11, TAG, new Object[]{"已安装"});
            KLog.i(0, 11, TAG, new Object[]{cardList.size()});
            // cardList is filled only by appListCallback, so it is non-empty here only after a
            // successful list load in this instance.
            if (cardList.size() > 0) {

                emptyLayout.setVisibility(View.GONE);
                cardRecyclerView.setVisibility(View.VISIBLE);

                unionPayTipText.setVisibility(View.GONE);
                installNotifyText.setVisibility(View.GONE);

                emptyIcon.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                installButton.setVisibility(View.GONE);
                if (Constant.initSuccess) {
                    getDefaultCard();
                }
            } else {
                cardRecyclerView.setVisibility(View.GONE);
                unionPayTipText.setVisibility(View.GONE);

                installNotifyText.setVisibility(View.GONE);

                emptyLayout.setVisibility(View.VISIBLE);

                emptyIcon.setVisibility(View.VISIBLE);
                emptyIcon.setBackgroundResource(R.mipmap.icon_no_card);

                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(R.string.tip_card_empty);

                installButton.setVisibility(View.GONE);

                // isFirst is cleared at the start of initUnionPay and set back only on init
                // failure or when the app is missing, so a pending init is not restarted by later
                // resumes; while init is in flight neither branch matches and nothing is
                // requested.
                if (!Constant.isInit && Constant.isFirst && !Constant.initSuccess) {
                    initUnionPay();
                } else if (Constant.isInit && Constant.initSuccess) {
                    operateCard();
                }
            }
        } else {
            // Without the app, the three flags go back to their first-run values so init runs
            // again once it is installed, and adding a card is disabled.
            Constant.isInit = false;
            Constant.isFirst = true;
            Constant.initSuccess = false;
            KLog.i(0, 11, TAG, new Object[]{"未安装"});
            addBankCardLayout.setEnabled(false);
            cardRecyclerView.setVisibility(View.GONE);
            unionPayTipText.setVisibility(View.VISIBLE);

            emptyLayout.setVisibility(View.VISIBLE);
            installNotifyText.setVisibility(View.VISIBLE);
            emptyIcon.setVisibility(View.VISIBLE);
            emptyIcon.setBackgroundResource(R.mipmap.ic_install_tips);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.tip_install);
            installButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures the banner pager's margins, indicator points and rounded corners, and a click
     * listener that shows a short toast with the clicked position.
     */
    private void initBanner3DData() {
        bannerViewPager.initBanner(bannerUrls, true)
                .addPageMargin(10, 50)
                .addPoint(6)
                .addPointBottom(7)
                .addRoundCorners(12)
                .finishConfig()
                .addBannerListener(new UnionPayBannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        showShort("效果1点击" + position);
                    }
                });
        bannerUrls = new ArrayList<>();
        bannerUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1543221773&di=c63f30c7809e518cafbff961bcd9ec2a&imgtype=jpg&er=1&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F0116605851154fa8012060c8587ca1.jpg");
        bannerUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542627042541&di=3ad9deeefff266e76d1f5d57a58f63d1&imgtype=0&src=http%3A%2F%2Fpic.90sjimg.com%2Fdesign%2F00%2F69%2F99%2F66%2F9fce5755f081660431464492a9aeb003.jpg");
        bannerUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542627042539&di=95bd41d43c335e74863d9bb540361906&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F019a0558be22d6a801219c77d0578a.jpg%402o.jpg");
        bannerUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542627042539&di=cdd54bffd2aac448c70ae6b416a004d4&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01edb3555ea8100000009af0ba36f5.jpg%401280w_1l_2o_100sh.jpg");

    }

    /**
     * Gets the BleHelpUtil singleton and binds it with mUPTsmConnectionListener; UPinit is not
     * sent here but from onTsmConnected. The progress callback is published through the static
     * TsmProgressCallback field.
     */
    private void initUPTsmBleAddon() {
        KLog.i(0, 11, "银联控件初始化 initUPTsmBleAddon");
        mUPTsmBleAddon = BleHelpUtil.getInstance();
        mUPTsmBleAddon.UPbind(getApplicationContext(), mUPTsmConnectionListener);
        TsmProgressCallback = mTsmProgressCallback;
        unionPayTsmDataEngine = UnionPayTsmBean.getInstance();
    }

    /**
     * The result comes back on initHandler as what 0 for success or 1 for failure, and progress as
     * what 2 through mTsmProgressCallback.
     */
    private void initUnion() {
        LDInitRequestParams params = new LDInitRequestParams();
        params.setType(3);
        KLog.i(0, 11, TAG, new Object[]{"银联控件初始化"});
        mUPTsmBleAddon.UPinit(params, new BleResultCallback(1000, initHandler));
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach instance fields through an
     * explicit activity argument.
     */
    public static Handler getInitHandler(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.initHandler;
    }

    public final Handler.Callback initCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Progress messages carry a boxed Integer in obj, which is passed on as an
                // UnionpayProgressEvent to whoever listens on RxBus.
                case 2:
                    RxBus.getInstance().post(new UnionpayProgressEvent((Integer) msg.obj));
                    break;
                // Success marks init done in all three flags, releases the dialog and the add-card
                // control, then goes straight to operateCard to load the cards.
                case 0:
                    KLog.i(0, 11, TAG, new Object[]{"初始化成功"});
                    Constant.isInit = true;
                    Constant.initSuccess = true;
                    Constant.isFirst = false;

                    msg.getData().setClassLoader(UnionPayListActivity.class.getClassLoader());

                    if (getLoadingDialog(UnionPayListActivity.this).isShowing())
                        getLoadingDialog(UnionPayListActivity.this).dismiss();
                    getAddBankCardLayout(UnionPayListActivity.this).setEnabled(true);
                    runOperateCard(UnionPayListActivity.this);
                    break;
                // Failure resets the flags to first-run values so the next resume calls
                // initUnionPay again, then opens the error screen with the service's error
                // description.
                case 1:
                    KLog.i(0, 11, TAG, new Object[]{"初始化失败"});
                    if (getLoadingDialog(UnionPayListActivity.this).isShowing())
                        getLoadingDialog(UnionPayListActivity.this).dismiss();
                    getAddBankCardLayout(UnionPayListActivity.this).setEnabled(true);
                    Constant.isInit = false;
                    Constant.isFirst = true;
                    Constant.initSuccess = false;
                    String errorCodeS = msg.getData().getString("errorCode");
                    String errorDescS = msg.getData().getString("errorDesc");
                    if (getLoadingDialog(UnionPayListActivity.this).isShowing())
                        getLoadingDialog(UnionPayListActivity.this).dismiss();
                    Intent intent = new Intent(getApplicationContext(), UnionPayErrorActivity.class);
                    intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "银联控件初始化失败");
                    intent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDescS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so initCallback runs on that
     * thread's looper and may update views.
     */
    public final Handler initHandler = new Handler(initCallback);

    /**
     * Rebuilt on each successful list load; checkInstallUnionPayAPK reads its size to pick between
     * the list and empty screens.
     */
    public List<TravelBean> cardList = new ArrayList<>();
    
    /**
     * run operateCard
     */

    public static void runOperateCard(UnionPayListActivity unionPayListActivity) {
        unionPayListActivity.operateCard();
    }

    /**
     * Clears isFirst first so later resumes do not start a second init. With BLE connected it
     * shows a cancelable dialog, arms a 30000 ms timer ticking every 1000 ms, captures the band's
     * BleHelpUtil and binds the TSM service; otherwise it disables adding a card and asks the user
     * to connect the band.
     */
    private void initUnionPay() {
        Constant.isFirst = false;
        if (BleManager2.getInstance().getBleStatus()) {
            loadingDialog
                    .setGone()
                    .setTitle(getResources().getString(R.string.loading_dialog_title))
                    .setCancelable(true)
                    .setShowBtn(true)
                    .setMsg("正在初始化银联服务...")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingDialog.dismiss();
                        }
                    })
                    .show();
            // The timer only closes the dialog; it does not cancel the bind or init, whose result
            // can still arrive afterwards.
            new CountDownTimer2(30000L, 1000) {

                @Override
                public void onTick(long remaining) {
                }

                @Override
                public void onFinish() {
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }
            }.start();
            // mBluetoothLe is set before the bind so that onTsmConnected and operateCard can read
            // the band's BLE status.
            mBluetoothLe = BleManager2.getInstance().getBleHelpUtil();
            initUPTsmBleAddon();
        } else {
            addBankCardLayout.setEnabled(false);

            loadingDialog
                    .setGone()
                    .setTitle(getResources().getString(R.string.loading_dialog_title))
                    .setCancelable(true)
                    .setShowBtn(true)
                    .setMsg("请先连接手环")
                    .setPositiveButton(getResources().getString(R.string.tip_ensure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingDialog.dismiss();
                            // A user who is not logged in is sent to the one-key login instead of
                            // the device list.
                            if (UserInfoUtil.isNotLogin(getApplication())) {
                                intentLoginActivity();
                                return;
                            }
                            Intent intent = new Intent(UnionPayListActivity.this, BlueToothDeviceListActivity.class);
                            startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    public static AlertDialogUtil getLoadingDialog(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.loadingDialog;
    }

    public static AutoLinearLayout getAddBankCardLayout(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.addBankCardLayout;
    }
    
    /**
     * @brief 处理回调信息
     */
    public final Handler.Callback defaultCardCallback = new Handler.Callback() {
        
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    KLog.i(0, 11, TAG, new Object[]{"获取默认卡片成功"});
                    // The bundle's class loader is set to this app's before reading, so the
                    // GetDefaultCardResult parcelable can be unmarshalled from it.
                    msg.getData().setClassLoader(UnionPayListActivity.class.getClassLoader());
                    GetDefaultCardResult result = (GetDefaultCardResult) msg.getData().get("result");
                    // Stored so appListCallback can mark which listed card is the default.
                    defaultCardId = result.getDefaultCard();
                    requestUniteAppList(UnionPayListActivity.this);
                    break;
                // Failure leaves defaultCardId unchanged and still loads the list, so cards appear
                // even without a default.
                case 1:
                    KLog.i(0, 11, TAG, new Object[]{"获取默认卡片失败"});
                    Bundle bundle = msg.getData();
                    String errorCode = bundle.getString("errorCode");
                    String errorDesc = bundle.getString("errorDesc");
                    KLog.i(0, 11, TAG, new Object[]{errorCode});
                    KLog.i(0, 11, TAG, new Object[]{errorDesc});
                    // 获取已申请应用列表
                    requestUniteAppList(UnionPayListActivity.this);
                    break;
                default:
                    break;
            }
            return false;
        }
    };
    
    /**
     * Holds the last default card ID read; a failed lookup keeps the previous value.
     */
    public String defaultCardId = "";
    
    
    /****************************************************************************
     * FUNCTION: 获取默认卡片
     ****************************************************************************/
    
    private void getDefaultCard() {
        // appListCallback clears this flag when the list result arrives, so operateCard does not
        // ask again while a request is pending. onResume and the detail-screen result call this
        // method directly and skip the flag.
        isRequestingDefaultCard = true;
        KLog.i(0, 11, TAG, new Object[]{"获取默认卡片"});
        // The result returns on defaultCardHandler as what 0 or 1.
        mUPTsmBleAddon.UPgetDefaultCard(new BleResultCallback(1015, defaultCardHandler));
    }
    
    public final Handler defaultCardHandler = new Handler(defaultCardCallback);

    public static void requestUniteAppList(UnionPayListActivity unionPayListActivity) {
        unionPayListActivity.getUniteAppList();
    }

    public static ImageView getEmptyIcon(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.emptyIcon;
    }

    public static TextView getEmptyText(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.emptyText;
    }

    public static Button getInstallButton(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.installButton;
    }

    public static TextView getUnionPayTipText(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.unionPayTipText;
    }

    public static AutoRelativeLayout getEmptyLayout(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.emptyLayout;
    }

    public static XRecyclerView getCardRecyclerView(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.cardRecyclerView;
    }

    /****************************************************************************
     * FUNCTION: 获取已申请应用列表
     ****************************************************************************/
    
    public static String getTag() {
        return TAG;
    }

    public static TextView getInstallNotifyText(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.installNotifyText;
    }

    /**
     * Requests the applied apps with a two-entry status array; the result returns on
     * appListHandler as what 0 or 1.
     */
    private void getUniteAppList() {
        KLog.i(0, 11, TAG, new Object[]{"获取已申请应用列表"});
        LDGetUniteAppListRequestParams params = new LDGetUniteAppListRequestParams();
        params.setStatus(new String[]{"", ""});
        mUPTsmBleAddon.UPgetUniteAppList(params, new BleResultCallback(1032, appListHandler));
    }

    /**
     * Carries the status of the card being built; as an instance field, a status code outside the
     * listed ones keeps the value set for the previous card.
     */
    public String appStatus = "";
    
    public final Handler.Callback appListCallback = new Handler.Callback() {
        
        @Override
        public boolean handleMessage(Message msg) {
            // Cleared before the null check, so a result that arrives after onDestroy still
            // releases the pending-request flag.
            isRequestingDefaultCard = false;
            // onDestroy nulls cardRecyclerView, so results arriving after the activity is
            // destroyed are dropped here.
            if (cardRecyclerView == null) {
                return false;
            }
            switch (msg.what) {
                case 0:
                    // The list is cleared only on success; after a failure the old cards stay in
                    // cardList while the list view is hidden.
                    cardList.clear();
                    KLog.i(0, 11, TAG, new Object[]{"获取已申请应用列表成功"});
                    msg.getData().setClassLoader(UnionPayListActivity.class.getClassLoader());
                    GetUniteAppListResult getUniteAppListResult = (GetUniteAppListResult) msg.getData().get("result");
                    UniteAppDetail[] uniteAppDetails = getUniteAppListResult.getAppList();
                    // A null or empty app array falls to the else branch and shows the empty
                    // layout.
                    if (uniteAppDetails != null && uniteAppDetails.length > 0) {
                        getEmptyLayout(UnionPayListActivity.this).setVisibility(View.GONE);
                        getCardRecyclerView(UnionPayListActivity.this).setVisibility(View.VISIBLE);
                        getUnionPayTipText(UnionPayListActivity.this).setVisibility(View.GONE);

                        getInstallNotifyText(UnionPayListActivity.this).setVisibility(View.GONE);

                        getEmptyIcon(UnionPayListActivity.this).setVisibility(View.GONE);
                        getEmptyText(UnionPayListActivity.this).setVisibility(View.GONE);
                        getInstallButton(UnionPayListActivity.this).setVisibility(View.GONE);
                        for (UniteAppDetail temp : uniteAppDetails) {
                            KLog.i(0, 11, "BLETEST", new Object[]{"appid:" + temp.getAppID()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"应用名称:" + temp.getAppName()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"应用卡面图标URL:" + temp.getAppIcon()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"应用发卡行名称:" + temp.getAppProviderName()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"应用状态:" + temp.getStatus().getStatus()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"移动设备卡Id:" + temp.getMPanId()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"卡号:" + temp.getMPan()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"实体卡号后四位:" + temp.getSPan()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"卡片类型:" + temp.getCardType()});
                            KLog.i(0, 11, "BLETEST", new Object[]{"热线电话:" + temp.getCallCenterNumber()});

                            // Known status codes 01 to 06 and 99 are copied into appStatus, which
                            // is stored on the TravelBean for the adapter.
                            if ("01".equals(temp.getStatus().getStatus())) {
                                appStatus = "01";
                            } else if ("02".equals(temp.getStatus().getStatus())) {
                                appStatus = "02";
                            } else if ("03".equals(temp.getStatus().getStatus())) {
                                appStatus = "03";
                            } else if ("04".equals(temp.getStatus().getStatus())) {
                                appStatus = "04";
                            } else if ("05".equals(temp.getStatus().getStatus())) {
                                appStatus = "05";
                            } else if ("06".equals(temp.getStatus().getStatus())) {
                                appStatus = "06";
                            } else if ("99".equals(temp.getStatus().getStatus())) {
                                appStatus = "99";
                            }

                            // A card is marked default only when both IDs are non-null and equal.
                            // Example: defaultCardId A1 with apps A1 and B2 gives true for the
                            // first card and false for the second.
                            if (defaultCardId == null || temp.getAppID() == null || !defaultCardId.equals(temp.getAppID())) {
                                selectedCard = new TravelBean(temp.getMPan(), appStatus, temp.getAppIcon(), false, temp);
                            } else {
                                selectedCard = new TravelBean(temp.getMPan(), appStatus, temp.getAppIcon(), true, temp);
                            }
                            selectedCard.setLocation("left");
                            
                            cardList.add(selectedCard);
                        }
                        // A new adapter is built on every load instead of updating the old one,
                        // with this activity as the item click listener.
                        cardAdapter = new MyBankListAdapter(UnionPayListActivity.this, cardList, UnionPayListActivity.this);                  //创建adapter
                        cardRecyclerView.setAdapter(cardAdapter);
                    } else {
                        getEmptyLayout(UnionPayListActivity.this).setVisibility(View.VISIBLE);
                        getCardRecyclerView(UnionPayListActivity.this).setVisibility(View.GONE);
                    }
                    // The loading dialog from operateCard is dismissed here whether or not any
                    // cards were returned.
                    if (getLoadingDialog(UnionPayListActivity.this).isShowing())
                        getLoadingDialog(UnionPayListActivity.this).dismiss();
                    break;
                // Failure hides the list, shows the empty layout and opens the error screen with
                // the service's error description.
                case 1:
                    if (getLoadingDialog(UnionPayListActivity.this).isShowing())
                        getLoadingDialog(UnionPayListActivity.this).dismiss();
                    getEmptyLayout(UnionPayListActivity.this).setVisibility(View.VISIBLE);
                    getCardRecyclerView(UnionPayListActivity.this).setVisibility(View.GONE);
                    KLog.i(0, 11, TAG, new Object[]{"获取已申请应用列表失败"});
                    Bundle bundle = msg.getData();
                    String errorCode = bundle.getString("errorCode");
                    String errorDesc = bundle.getString("errorDesc");
                    Intent intent = new Intent(UnionPayListActivity.this, UnionPayErrorActivity.class);
                    intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "获取已申请应用列表失败");
                    intent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDesc);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
            return false;
        }
    };
    
    public final Handler appListHandler = new Handler(appListCallback);
    
    /****************************************************************************
     * FUNCTION: 银行卡业务处理
     ****************************************************************************/
    
    public Boolean isRequestingDefaultCard = false;
    
    /**
     * Shows a non-cancelable loading dialog that appListCallback later dismisses. The request goes
     * out only when the band's BLE link is up and no default-card request is pending.
     */
    private void operateCard() {
        loadingDialog
                .setGone()
                .setTitle(getResources().getString(R.string.loading_dialog_title))
                .setCancelable(false)
                .setShowBtn(false)
                .setMsg("正在获取银行卡列表...")
                .show();
        if (mBluetoothLe != null && mBluetoothLe.getBleStatus()) {
            if (!isRequestingDefaultCard) {
                KLog.i(0, 11, TAG, new Object[]{"控件初始化成功，准备获取默认卡"});
                getDefaultCard();
            }
        }
    }

    public static List<TravelBean> getCardList(UnionPayListActivity unionPayListActivity) {
        return unionPayListActivity.cardList;
    }


    @Override
    public void onClick(View v) {
        // The back button finishes; the add-card area opens the bind popup.
        switch (v.getId()) {
            case R.id.common_back_btn:
                finish();
                break;
            case R.id.ll_add_bank_card:
                showBandCardPOP();
                break;
            // Both the install button and the install notice open the same install dialog screen.
            case R.id.bt_install:
            case R.id.tv_go_install_notify:
                startActivity(new Intent(UnionPayListActivity.this, UnionPayInstallNotifyDialogActivity.class));
                break;
        }
    }

    /**
     * The popup has one item; only position 0 is handled, and it opens the add-card screen.
     */
    private void showBandCardPOP() {
        final BottomPopupOption popup = new BottomPopupOption(this);
        popup.setItemText("绑定银行卡");
        popup.showPopupWindow();
        popup.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        popup.dismiss();
                        startActivity(new Intent(UnionPayListActivity.this, UnionPayAddBankCardActivity.class));
                        break;
                }
            }
        });
    }

    public void intentLoginActivity() {
        // Starts the one-key login flow with request code 0.
        OneKeyLoginHelper.getInstance(this).setRequestCode(0).setMessage("").preLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used when opening card details, so returning from that screen
        // refreshes the default card and then the list.
        if (requestCode == 10001)
            getDefaultCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unionpay_list);

        // The loading dialog is built before initView because every flow after this reuses it;
        // data loading waits for onResume.
        loadingDialog = new AlertDialogUtil(this).builder();

        initView();
        initOnClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys and nulls the recycler; appListCallback checks for this null to ignore results
        // that arrive later.
        if (cardRecyclerView != null) {
            cardRecyclerView.destroy();
            cardRecyclerView = null;
        }

    }

    /**
     * Copies the card's UniteAppDetail fields into extras, with its list position and default
     * flag, and opens the detail screen for result under request code 10001.
     */
    @Override
    public void onItemClickListener(int position, TravelBaseBean item) {


        Intent intent = new Intent(UnionPayListActivity.this, UnionPayCardDetailActivity.class);
        TravelBean temp = (TravelBean) item;

        intent.putExtra("appid", temp.getUniteAppDetail().getAppID());
        intent.putExtra("appname", temp.getUniteAppDetail().getAppName());
        intent.putExtra("appIcon", temp.getUniteAppDetail().getAppIcon());
        intent.putExtra("appProviderName", temp.getUniteAppDetail().getAppProviderName());
        intent.putExtra("APPStatus", temp.getUniteAppDetail().getStatus().getStatus());
        intent.putExtra("panId", temp.getUniteAppDetail().getMPanId());
        intent.putExtra("pan", temp.getUniteAppDetail().getMPan());
        intent.putExtra("sPan", temp.getUniteAppDetail().getSPan());
        intent.putExtra("cardType", temp.getUniteAppDetail().getCardType());
        intent.putExtra("callCenterNumber", temp.getUniteAppDetail().getCallCenterNumber());
        intent.putExtra("position", position);
        intent.putExtra("defaultCard", temp.getFirstCard());
        startActivityForResult(intent, 10001);

    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean item) {

    }

    @Override
    public void onResume() {
        // Runs initData here rather than in onCreate, so returning from the install, device, login
        // or add-card screens re-checks install state and card data.
        super.onResume();
        initData();
    }

    /**
     * Reuses one Toast, so a new message replaces the text of the current one instead of queuing
     * behind it.
     */
    public void showShort(String message) {
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }
}
