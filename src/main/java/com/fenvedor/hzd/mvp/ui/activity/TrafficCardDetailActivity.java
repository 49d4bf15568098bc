/*
 * Shows the traffic cards of the locally stored card package of type 1 in a swipeable banner and
 * drives bracelet commands for the selected card through the presenter. Commands are keyed by
 * function IDs. connect sets the presenter's card parameters and starts one, and uiOnPerform,
 * uiOnTsmCompleted and uiOnTsmError react to each ID, switching to the UI thread before touching
 * views. selectedCard and currentIndex are shared state that the banner, click handlers, recharge
 * result and order-error callbacks read and replace. Default-card changes go through
 * SwitchCardTask and a priority-1 BleTask that reads the active card.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.AppConfig;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.di.component.DaggerTrafficCardDetailComponent;
import com.fenvedor.hzd.event.AddMoneyEvent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardDetailPresenter;
import com.fenvedor.hzd.service.BleSuperManager;
import com.fenvedor.imageloader.glide.RoundedCornersTransformation;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.umeng.umcrash.UMCrash;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleTask;
import unnamed.BleCommandQueue;
import unnamed.BlueToothCommandManager;
import unnamed.BleUiCallback;
import unnamed.ActivityUtil;
import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.AppNavigator;
import unnamed.SetDefaultCardTask;
import unnamed.CardInfoCallback;
import unnamed.TrafficCardDetailView;
import unnamed.AppComponent2;
import unnamed.BleApduManager;
import unnamed.ThreadPoolManager;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ActivityLauncher;
import unnamed.CardPackageManager;

/**
 * 交通卡详情
 */
@SuppressLint("NonConstantResourceId")
public class TrafficCardDetailActivity extends AppBaseActivity<TrafficCardDetailPresenter> implements TrafficCardDetailView, BleUiCallback {

    /**
     * Toolbar action that initToolbar turns into an icon-only button; a click opens
     * TrafficCardCategoryActivity.
     */
    @BindView(R.id.right_text)
    public TextView rightText;
    /**
     * Banner over cardList. Page selection drives currentIndex and selectedCard, and
     * SwitchCardResultTask rebinds it after a default-card change.
     */
    @BindView(R.id.cardPagerBanner)
    public XBanner cardPagerBanner;
    /**
     * Shown instead of cardInfoView when the selected card has status 3; initCardInfoView toggles
     * the pair.
     */
    @BindView(R.id.cardCloudView)
    public View cardCloudView;
    @BindView(R.id.cardInfoView)
    public View cardInfoView;
    @BindView(R.id.cloudCardImage)
    public ImageView cloudCardImage;
    @BindView(R.id.cloudCardMoney)
    public TextView cloudCardMoney;
    @BindView(R.id.cloudCardName)
    public TextView cloudCardName;
    /**
     * Set-default action, disabled and dimmed to half opacity when the selected card is already
     * the default.
     */
    @BindView(R.id.itemDefaultCard)
    public TextView itemDefaultCard;
    /**
     * Balance text, hidden while loadingBalance spins (see showCardMoney); clicking it re-queries
     * the balance with function 1001.
     */
    @BindView(R.id.cardMoney)
    public TextView cardMoney;
    /**
     * Visible while an unfinished top-up order is known; while it is visible, the top-up button
     * opens the error-order dialog instead of recharge.
     */
    @BindView(R.id.tvOrderErrorTips)
    public TextView tvOrderErrorTips;
    @BindView(R.id.tvServicePhone)
    public TextView tvServicePhone;
    @BindView(R.id.loadingBalance)
    public ProgressBar loadingBalance;
    /**
     * Created in initData with this activity as its UI callback and registered as an observer of
     * this activity's lifecycle.
     */
    public BleSuperManager bleManager;

    /**
     * Applet list of the stored type-1 card package; initData replaces it wholesale and
     * currentIndex indexes it.
     */
    public List<ResponseAppletInfo> cardList = new ArrayList<>();
    /**
     * Banner position of selectedCard; it starts at 0, so the first card is shown on entry.
     */
    public int currentIndex = 0;
    /**
     * Card that every command acts on. connect falls back to cardList.get(currentIndex) when it is
     * null, and the recharge screen's result replaces it.
     */
    public ResponseAppletInfo selectedCard;
    /**
     * Order ID of a pending top-up, taken from the launching intent, onNewIntent or
     * uiSetErrorOrderInfo and copied onto selectedCard so that presenter.setParams sends it.
     */
    public String sysOrderId;
    /**
     * Function ID of the command last requested through connect; uiOnTsmCompleted and a successful
     * connection reset it to empty.
     */
    public String functionId;
    public String servicePhone = "12345";
    /**
     * While true, back navigation is refused; onBalanceResult clears it.
     */
    public boolean queryingBalance = false;
    /**
     * Formats the shown amount with one or two decimals, e.g. 12.0 gives "12.0" and 12.34 gives
     * "12.34".
     */
    public DecimalFormat moneyFormat = new DecimalFormat("##0.0#");
    /**
     * Raw balance parsed from the 1001 result, before the division by 100 done for display; 0 when
     * the result was empty.
     */
    public double cardBalance;
    /**
     * Counts consecutive failed balance queries. It is reset to 0 on success, and uiOnTsmError
     * retries only while it is below 3.
     */
    public int retryCount = 0;
    /**
     * When set, the initial load opens the recharge screen instead of looking up an error order;
     * it is cleared when that screen returns with request code 20031.
     */
    public boolean autoRecharge = false;
    /**
     * Each active-card query task built by getActiveCardInfo is appended here before it is queued.
     */
    public List<BleTask> taskList = new ArrayList<>();

    /**
     * Dispatches every click bound by ButterKnife. Most branches need the injected presenter and
     * do nothing when it is null.
     */
    @OnClick({R.id.right_text, R.id.item_order_detail, R.id.item_order_transaction, R.id.itemDefaultCard, R.id.tvOrderErrorTips, R.id.cardMoney, R.id.top_up, R.id.item_order_info, R.id.tvServicePhone, R.id.tvDisclaimers, R.id.cloudCardDownload})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                launchActivity(new Intent(this, TrafficCardCategoryActivity.class));
                break;
            case R.id.cardMoney:
                // Manual balance refresh for the selected card.
                connect("1001");
                break;
            case R.id.cloudCardDownload:
                if (presenter != null) {
                    presenter.intentTrafficCardCloudDownloadActivity(selectedCard);
                }
                break;
            case R.id.tvDisclaimers:
                if (presenter != null) {
                    // Outside the production config, card migration needs confirmation and then
                    // runs function 2006, whose success resets the stored card package. In
                    // production only a placeholder dialog appears.
                    if (AppConfig.INSTANCE.isNotProd("")){
                        CommonPopupWindow window = new CommonPopupWindow(TrafficCardDetailActivity.this);
                        window.setContentText("迁移交通卡会将会清除所有卡信息，是否确认迁移？");
                        window.setLeftClickListener(v -> window.dismiss());
                        window.setRightClickListener(v -> {
                            window.dismiss();
                            connect("2006");
                        });
                        window.showPopupWindow();
                    }else{
                        showDevelopingDialog();
                    }

                }
                break;
            case R.id.tvServicePhone:
                if (presenter != null) {
                    presenter.showCallPhoneDialog(servicePhone);
                }
                break;
            case R.id.top_up:
                // An outstanding error order must be handled before a new top-up can start.
                if (tvOrderErrorTips.getVisibility() == View.VISIBLE) {
                    if (presenter != null) {
                        presenter.showHandleErrorOrderDialog(sysOrderId);
                    }
                } else {
                    if (presenter != null) {
                        // Set before launching, so isAutoIntentRechargeActivity reports true until
                        // onActivityResult sees request code 20031.
                        autoRecharge = true;
                        presenter.intentTrafficCardRechargeActivity(selectedCard);
                    }
                }
                break;
            case R.id.itemDefaultCard:
                if (presenter != null) {
                    presenter.showDefaultTrafficCardDialog(selectedCard);
                }
                break;
            case R.id.item_order_transaction:
                // Both detail screens receive the selected card under the same extra key.
                Intent transactionIntent = new Intent(TrafficCardDetailActivity.this, TrafficCardTransactionActivity.class);
                transactionIntent.putExtra("intent_traffic_card_info", selectedCard);
                launchActivity(transactionIntent);
                break;
            case R.id.item_order_detail:
                Intent intent = new Intent(TrafficCardDetailActivity.this, TrafficCardInfoActivity.class);
                intent.putExtra("intent_traffic_card_info", selectedCard);
                launchActivity(intent);
                break;
            case R.id.tvOrderErrorTips:
                if (presenter != null) {
                    presenter.showHandleErrorOrderDialog(sysOrderId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ble_activity_tfc_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Dagger injects the presenter and its dependencies, with this activity as the view.
        DaggerTrafficCardDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bleManager = new BleSuperManager(this);
        bleManager.setUi(this, true);
        getLifecycle().addObserver(bleManager);
        // Reads the auto-recharge flag (a missing extra keeps the field's false), an order ID and
        // a function ID from the launching intent.
        autoRecharge = getIntent().getBooleanExtra("intent_auto_intent_traffic_card_recharge_activity", autoRecharge);
        sysOrderId = getIntent().getStringExtra("intent_traffic_card_sys_order_id");
        functionId = getIntent().getStringExtra("intent_traffic_card_function_id");
        initToolbar();
        if (presenter != null) {
            presenter.initBlePresenter();
        }
        // 界面初始化
        CardPackageInfo info = CardPackageManager.getInstance().getLocalCardPackageDataByType(1);
        // Without a stored type-1 package or its applet list, the screen stays empty and no
        // command is sent.
        if (null != info && null != info.getAppletList()) {
            // Records currentIndex, still 0 here, as the last browsed card.
            CardPackageManager.getInstance().updateLastBrowseCardInfo(info, currentIndex);
            cardList = info.getAppletList();
            // Banner setup and the active-card query run only while no card has been chosen yet.
            if (null == selectedCard) {
                selectedCard = cardList.get(currentIndex);
                setCardPagerBanner();
                getActiveCardInfo(true);
            }
        }
    }

    /**
     * Queues a priority-1 BleTask that asks the bracelet for its active card AID. With
     * connectAppAid true, it also starts a balance query and then either opens recharge or looks
     * up an error order.
     */
    private void getActiveCardInfo(boolean connectAppAid) {
        BleTask task = new CardActions(1) {
            @Override
            public void doExecute() {
                BleTask task = this;
                // doExecute hands the command to the shared thread pool, and task.end() later
                // marks the queued task finished.
                ThreadPoolManager.getInstance().getExecutorService().submit(() -> {
                    BlueToothCommandManager.getInstance().getActiveCard(result -> {
                        if (!TextUtils.isEmpty(result)) {
                            KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"查询NFC当前激活卡片的应用ID： " + result});
                            // Inside this lambda, this is the CardActions instance, so
                            // SetDefaultCardTask receives the task, and its activity field leads
                            // back here. An empty reply skips this step.
                            TrafficCardDetailActivity.this.runOnUiThread(new SetDefaultCardTask(this, result));
                        }
                        // Called whether or not an AID came back.
                        task.end();
                    });

                });

            }
        };
        task.buildDescription("获取默认卡");
        // Timeout value of 3000 given to the queue for this task.
        task.buildTimeOut(3000);
        taskList.add(task);
        BleCommandQueue.getInstance().pushAndStrike(task);

        // Only the initial load passes true; after a reconnect (status 200), only the active card
        // is read again.
        if (connectAppAid) {
            connect("1001");
            if (autoRecharge) {
                // With auto-recharge set, the error-order lookup is skipped and selectedCard goes
                // straight to the recharge screen.
                presenter.intentTrafficCardRechargeActivity(selectedCard);
            } else {
                initErrorAddMoneyOrder();
            }
        }
    }

    /**
     * Refreshes the detail area for one card. Status 3 shows the cloud card view with image and
     * name, status 2 shows the card info view and service phone, and any other status leaves both
     * views as they were.
     */
    private void initCardInfoView(ResponseAppletInfo responseAppletInfo) {
        if (null != itemDefaultCard) {
            // A card that is already the default cannot be set again, so the action is dimmed to
            // 0.5 alpha and disabled.
            itemDefaultCard.setAlpha(responseAppletInfo.isDefaultCard() ? 0.5F : 1.0F);
            itemDefaultCard.setEnabled(!responseAppletInfo.isDefaultCard());
        }

        if (responseAppletInfo.getStatus() == 3) {
            if (null != cardCloudView) {
                cardCloudView.setVisibility(View.VISIBLE);
            }
            if (null != cardInfoView) {
                cardInfoView.setVisibility(View.GONE);
            }
            int radius = 12;
            int margin = 0;
            RoundedCornersTransformation cornersTransformation =
                    new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL);
            // Center-crops first, then rounds all corners by 12 with no margin.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), cornersTransformation));
            Glide.with(this)
                    .asBitmap()
                    .load(responseAppletInfo.getImagesUrl())
                    .placeholder(R.mipmap.ic_card_round_start)
                    .apply(requestOptions)
                    .into(cloudCardImage);
            if (null != cloudCardName) {
                cloudCardName.setText(responseAppletInfo.getAppName());
            }
        } else if (responseAppletInfo.getStatus() == 2) {
            if (null != tvServicePhone) {
                tvServicePhone.setText(servicePhone);
            }
            if (null != cardCloudView) {
                cardCloudView.setVisibility(View.GONE);
            }
            if (null != cardInfoView) {
                cardInfoView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks the presenter for the card's order page only when a presenter exists and the selected
     * card has a non-empty AID; otherwise it does nothing.
     */
    private void initErrorAddMoneyOrder() {
        if (presenter != null && selectedCard != null && !TextUtils.isEmpty(selectedCard.getAppAid())) {
            presenter.queryOrderPage(selectedCard.getAppAid());
        }
    }

    private void initToolbar() {
        rightText.setVisibility(View.VISIBLE);
        // The text is cleared so that only the add-card icon on the left shows.
        rightText.setText("");
        rightText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_add_traffic_card, 0, 0, 0);
    }

    /**
     * Binds cardList to the banner, renders each page, and wires page selection so that swiping
     * changes selectedCard and triggers a balance query.
     */
    private void setCardPagerBanner() {
        cardPagerBanner.setBannerData(R.layout.common_traffic_card_banner_item, cardList);
        cardPagerBanner.setPageTransformer(Transformer.Default);
        cardPagerBanner.loadImage((banner, model, view, position) -> {
            ResponseAppletInfo responseAppletInfo = (ResponseAppletInfo) model;
            TextView itemDefaultCard = view.findViewById(R.id.tvDefaultCard);
            // The default badge shows only for a status-2 card flagged as default; all other cards
            // hide it.
            itemDefaultCard.setVisibility(responseAppletInfo.getStatus() == 2 ? (responseAppletInfo.isDefaultCard() ? View.VISIBLE : View.GONE) : View.GONE);
            ImageView bgRound = view.findViewById(R.id.ivBGRound);
            ImageView trafficCard = view.findViewById(R.id.ivTrafficCard);

            // Status-3 cards use the gray background and a gray card image instead of loading the
            // remote image.
            if (responseAppletInfo.getStatus() == 3) {
                bgRound.setImageResource(R.mipmap.ic_traffic_card_bg_gray);
                trafficCard.setImageResource(R.mipmap.ic_card_gray);
            } else {
                bgRound.setImageResource(R.mipmap.ic_traffic_card_bg);
                int radius = 30;
                int margin = 0;
                RoundedCornersTransformation cornersTransformation =
                        new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL);
                // Same crop as the detail image but with radius 30; a failed load falls back to
                // the placeholder.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), cornersTransformation));
                Glide.with(this)
                        .asBitmap()
                        .load(responseAppletInfo.getImagesUrl())
                        .placeholder(R.mipmap.ic_card_round_start)
                        .error(R.mipmap.ic_card_round_start)
                        .apply(requestOptions)
                        .into(trafficCard);
            }
        });
        cardPagerBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                                   @Override
                                                   public void onItemClick(XBanner banner, Object model, View view, int position) {

                                                   }
                                               }
        );
        cardPagerBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Ignores a null list and any position beyond its end.
                if (cardList == null || cardList.size() <= position) {
                    return;
                }
                CardPackageInfo cardPackageInfo = CardPackageManager.getInstance().getLocalCardPackageDataByType(1);
                // The index passed is the one held before this selection, since currentIndex is
                // updated on the next line.
                CardPackageManager.getInstance().updateLastBrowseCardInfo(cardPackageInfo, currentIndex);
                currentIndex = position;
                selectedCard = cardList.get(currentIndex);
                initCardInfoView(selectedCard);
                // Every page change queries the new card's balance.
                connect("1001");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With an empty list, no card is selected here.
        if (cardList.size() > 0) {
            selectedCard = cardList.get(currentIndex);
            // An order ID from the launching intent is attached to the first shown card so that
            // later commands carry it.
            if (!TextUtils.isEmpty(sysOrderId)) {
                selectedCard.setSysOrderId(sysOrderId);
            }
            initCardInfoView(selectedCard);
            cardPagerBanner.setBannerCurrentItem(currentIndex);
        }
    }


    @Override
    public synchronized void connect(String functionId) {
        runOnUiThread(() -> {
            this.functionId = functionId;
            // Without a bracelet connection, the reconnect dialog is shown instead of the command,
            // while functionId still records the request.
            if (!BleApduManager.isConnect() && presenter != null) {
                presenter.showBluetoothConnectDialog("手环连接失败，是否重连？");
                return;
            }
            // Only top-up (1002) and deletion (2006) show a loading dialog; balance queries use
            // the inline spinner.
            if (functionId.equals("1002")) {
                showLoading("正在充值...");
            } else if (functionId.equals("2006")) {
                showLoading("正在删除...");
            }
            if (selectedCard == null) {
                selectedCard = cardList.get(currentIndex);
            }
            // Parameters are set before presenter.connect so that the command targets this card
            // and carries its order ID.
            presenter.setParams(selectedCard.getAppAid(), selectedCard.getSysOrderId());
            presenter.connect(functionId);

        });
    }


    /**
     * BleTask base for this screen's queued commands; it exposes the outer activity so that code
     * handed the task can reach it.
     */
    public abstract class CardActions extends BleTask {
        public final TrafficCardDetailActivity activity = TrafficCardDetailActivity.this;

        public CardActions(int priority) {
            super(priority);
        }
    }

    /**
     * Static accessors that helper classes such as SwitchCardResultTask use to read this
     * activity's state.
     */
    public static ResponseAppletInfo getSelectedCard(TrafficCardDetailActivity activity) {
        return activity.selectedCard;
    }

    public static List<ResponseAppletInfo> getCardList(TrafficCardDetailActivity activity) {
        return activity.cardList;
    }

    /**
     * Lets code outside the activity rerun the private initCardInfoView.
     */
    public static void refreshCardInfo(TrafficCardDetailActivity activity, ResponseAppletInfo info) {
        activity.initCardInfoView(info);
    }

    /**
     * Handles the 2006 result. On success the stored type-1 package is set to card status 1 with
     * an empty applet list and saved, and the user is sent to the card package screen before this
     * activity finishes. Failure changes nothing.
     */
    public void deleteCardResult(boolean success) {
        if (success) {
            CardPackageInfo cardPackageInfo = CardPackageManager.getInstance().getLocalCardPackageDataByType(1);
            cardPackageInfo.setCardStatus(1);
            cardPackageInfo.setAppletList(new ArrayList<ResponseAppletInfo>());
            DataUtil.saveCardPackageInfo(getApplication(), cardPackageInfo);
            AppNavigator.jump2CardPackageActivity(this);
            killMyself();
        }
    }


    //启动界面
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ActivityLauncher.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 发消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    /**
     * Ends a balance query. It clears queryingBalance, swaps the spinner for the amount, and shows
     * the value divided by 100, e.g. "1234" becomes ￥12.34 and "5" becomes ￥0.05. An empty string
     * shows ￥- and sets cardBalance to 0.
     */
    public void onBalanceResult(String balance) {
        // 查询余额
        queryingBalance = false;

        if (null != cardMoney) {
            cardMoney.setVisibility(View.VISIBLE);
        }
        if (null != loadingBalance) {
            loadingBalance.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(balance)) {
            cardBalance = Double.parseDouble(balance);
            if (null != cardMoney) {
                cardMoney.setText("￥" + moneyFormat.format(cardBalance / 100));
            }
        } else {
            cardBalance = 0;
            if (null != cardMoney) {
                cardMoney.setText("￥-");
            }
        }
    }

    @Override
    public void launchActivityForResult(Intent i, int reqCode) {
        startActivityForResult(i, reqCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to the BLE manager first, whatever its request code.
        BleSuperManager.onBluetoothResult(requestCode, resultCode, data);

        // Request code 20031 is the recharge screen's return; autoRecharge is cleared even when no
        // card comes back.
        if (requestCode == 20031) {
            // 返回
            autoRecharge = false;
            if (resultCode == RESULT_OK && null != data) {
                Intent intent = getIntent();
                if (null != intent) {
                    KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"intent： " + intent.getDoubleExtra("intent_traffic_card_price", 0)});
                }
                // The recharge screen returns the updated card, which replaces selectedCard before
                // the top-up command 1002 starts.
                selectedCard = data.getParcelableExtra("intent_traffic_card_info");
                connect("1002");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is refused while a balance query is marked as running.
        if (queryingBalance) {
            ToastUtils.showToast(getContext(), "正在查询余额，请勿退出!");
            return;
        }
        // Closes TrafficCardCategoryActivity and calls clearPriority(1) on the command queue, the
        // same priority given to CardActions tasks, before finishing.
        AppManager.getAppManager().killActivity(TrafficCardCategoryActivity.class);
        BleCommandQueue.getInstance().clearPriority(1);
        super.onBackPressed();
        killMyself();
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog left over from a top-up or deletion.
        hideLoading();
    }

    //任务执行完
    @SuppressLint("CheckResult")
    @Override
    public void uiOnTsmCompleted(String functionId, BleTask task, Object data) {
        // The switch reads the parameter, not the field, so clearing functionId afterwards does
        // not change which branch runs.
        runOnUiThread(() -> {
            switch (functionId) {
                case "1002":
                    // After a successful top-up, the error order is cleared and looked up again,
                    // loading stops, the balance spinner shows, and the bracelet card info is
                    // refreshed through CardInfoCallback.
                    if (presenter != null) {
                        presenter.setErrorOrderInfo(null);
                    }
                    tvOrderErrorTips.setVisibility(View.GONE);
                    initErrorAddMoneyOrder();
                    hideLoading();
                    showCardMoney(false);
                    CardInfoCallback cardInfoCallBack = new CardInfoCallback(this);
                    BlueToothCommandManager.getInstance().updateBluetoothCardInfo(cardInfoCallBack);
                    break;
                case "1001":
                    // A successful balance query resets the retry counter; data carries the
                    // balance as a string.
                    retryCount = 0;
                    String balance = (String) data;
                    KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"指令上报返回业务数据 查询余额 reserve：" + balance});
                    onBalanceResult(balance);
                    break;
                case "8001":
                    break;
                case "2006":
                    deleteCardResult(true);
                    break;
                case "1003":
                    final String status = (String) data;
                    // Status "6" hides the error-order tip; any other status, including null,
                    // shows it.
                    uiOnErrorShowOrderInfo(!"6".equals(status));
                    break;
                default:
                    break;
            }
        });
        this.functionId = "";
    }

    @Override
    public void uiOnPerform(String functionId) {
        // A starting balance query shows the spinner in place of the amount.
        if ("1001".equals(functionId)) {
            showCardMoney(false);
        }
    }

    @Override
    public void uiOnTsmError(String functionId, BleTask task, BleCustException e) {
        // Logs the failure, then on the UI thread ignores it if the activity is finishing;
        // otherwise it hides loading and handles the failure by function ID.
        KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"uiOnTsmError: " + functionId + "  " + e.getMessage() + " " + e.bleErrorCode});
        runOnUiThread(() -> {
            if (ActivityUtil.hasFinish(this)) {
                return;
            }
            hideLoading();
            switch (functionId) {
                case "1002": //圈存
                    KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"圈存 上电指令执行失败"});
                    // A failed top-up offers a retry dialog, shows the amount again and checks
                    // error orders again.
                    presenter.showTSMFailedDialog("圈存失败，是否重试？", functionId);
                    showCardMoney(true);
                    initErrorAddMoneyOrder();
                    break;
                case "1001": //查询余额
                    KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"查询余额 上电指令执行失败"});
                    onBalanceResult("");
                    // Retries while this activity is alive and the bracelet is connected. The
                    // counter goes from 0 to 1, 2 and 3 over three retries, and a fourth straight
                    // failure finds 3 and stops.
                    if (AppManager.getAppManager().activityClassIsLive(TrafficCardDetailActivity.class) && retryCount < 3) {
                        retryCount += 1;
                        if (BleApduManager.isConnect())
                            connect("1001");
                    }
                    break;
                case "2006":
                    deleteCardResult(false);
                    break;
                case "1003":
                    // A failed order-status check shows the error tip.
                    uiOnErrorShowOrderInfo(true);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void uiOnErrorShowOrderInfo(boolean boo) {
        // Once the activity is destroyed, the call only logs and returns.
        if (isDestroyed()) {
            KLog.e("TrafficCardDetailActivity", new Object[]{"isDestroyed()"});
            UMCrash.generateCustomLog("alex定义的错误", "TrafficCardDetailActivity isDestroyed()");
            return;
        }
        // true shows the error-order tip; false hides it and clears the presenter's error order.
        if (boo) {
            tvOrderErrorTips.setVisibility(View.VISIBLE);
        } else {
            tvOrderErrorTips.setVisibility(View.GONE);
            if (presenter != null)
                presenter.setErrorOrderInfo(null);
        }
    }

    @Override
    public void uiSetErrorOrderInfo(TrafficCardTransactionInfo info) {
        // A null info is ignored. Otherwise its order ID goes to both selectedCard and sysOrderId,
        // so the next connect sends it.
        if (info != null) {
            if (selectedCard != null) {
                selectedCard.setSysOrderId(info.getSysOrderId());
            }
            sysOrderId = info.getSysOrderId();
        }
    }

    /**
     * 连接状态回调
     */
    @Override
    public void uiBleOnStatus(ConnectBlueToothStatusMessgeEvent event) {

        // Codes are as labelled below: 101, 201 and 202 offer a reconnect dialog, and 102 only
        // logs.
        switch (event.getCode()) {
            case 102: // 未发现设备
                KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"未发现设备"});
                break;
            case 101:
                KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"搜索失败"});
                if (presenter != null) {
                    presenter.showBluetoothConnectDialog("手环连接失败，是否重连？");
                }
                break;
            case 200: // 连接成功
                KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"连接成功"});
                if (presenter != null)
                    presenter.hideBluetoothConnectDialog();
                // The active card is read again only when this screen is in front, without
                // restarting the balance query or recharge.
                if (AppManager.getAppManager().getCurrentActivity() instanceof TrafficCardDetailActivity) {
                    functionId = "";
                    getActiveCardInfo(false);

                }
                break;
            case 201: // 连接失败
                KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"连接失败"});
                if (presenter != null) {
                    presenter.showBluetoothConnectDialog("手环连接失败，是否重连？");
                }
                break;
            case 202: // 断开
                KLog.i(0, 11, "TrafficCardDetailActivity", new Object[]{"断开连接"});
                // A disconnect ends any top-up or deletion loading.
                hideLoading();
                if (presenter != null) {
                    presenter.showBluetoothConnectDialog("手环未连接，请连接手环？");
                }
                break;
        }
    }

    /**
     * Switches on the UI thread between the amount (true) and the spinner (false); the amount
     * becomes INVISIBLE rather than GONE.
     */
    public void showCardMoney(boolean show) {
        runOnUiThread(() -> {
            if (!show) {
                if (null != cardMoney) {
                    cardMoney.setVisibility(View.INVISIBLE);
                }
                if (null != loadingBalance) {
                    loadingBalance.setVisibility(View.VISIBLE);
                }
            } else {
                if (null != cardMoney) {
                    cardMoney.setVisibility(View.VISIBLE);
                }
                if (null != loadingBalance) {
                    loadingBalance.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public boolean isAutoIntentRechargeActivity() {
        return autoRecharge;
    }

    @Override
    public void setAutoIntentRechargeActivity(boolean isAuto) {
        this.autoRecharge = isAuto;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddMoneyEvent event) {
        //连接
        if (event.index == 1) {
            // Index 1 hides the error tip. Any non-refund event queries the balance by calling the
            // presenter directly, which skips the connection check and setParams in connect.
            uiOnErrorShowOrderInfo(false);
        }
        if (!event.isRefund) {
            presenter.connect("1001");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch carrying both an order ID and a function ID attaches the order to
        // selectedCard and runs that function; otherwise the new extras only overwrite the fields.
        sysOrderId = intent.getStringExtra("intent_traffic_card_sys_order_id");
        functionId = intent.getStringExtra("intent_traffic_card_function_id");
        if (!TextUtils.isEmpty(sysOrderId) && !TextUtils.isEmpty(functionId)) {
            selectedCard.setSysOrderId(sysOrderId);
            connect(functionId);
        }
    }


    @Override
    public void setTrafficCardDefault(ResponseAppletInfo info) {
        // Runs the default-card switch off the UI thread; the result comes back through
        // SwitchCardCallback and SwitchCardResultTask.
        ThreadPoolManager.getInstance().getExecutorService().submit(new SwitchCardTask(this, info));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onHandleMessageEvent(CommonEventBusEvent message) {

        // Code 10085 closes this screen; other codes are ignored.
        switch (message.getCode()) {
            /*关闭*/
            case 10085:
                killMyself();
                break;
        }
    }

    @Override
    public ResponseAppletInfo getTrafficAppletInfo() {
        return selectedCard;
    }

}
