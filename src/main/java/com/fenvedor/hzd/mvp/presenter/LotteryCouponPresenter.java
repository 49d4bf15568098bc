/*
 * Drives a lottery coupon screen and pushes coupon-related files to a Bluetooth bracelet. Request
 * methods call LotteryCouponService, register each subscription with addDispose, and pass the
 * results to LotteryView. Advert files move from getAdvertBracelet through saveAdvertData and
 * downLoadAdvert to getAdvertFileList, which unzips them into the view's file list. startSendToWB
 * then raises the BLE speed and hands the first queued file to updateAdvert. Reminder content goes
 * from couponBraceletRemind to updateLotteryCouponTime. lotteryCouponsInfo and the two popup
 * fields are shared across calls, so the most recent request or dialog replaces the previous one.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.dataBaseModel.AdvertModel;
import com.fenvedor.hzd.dataBaseModel.util.AdvertUtil;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestLotteryCouponInstance;
import com.fenvedor.hzd.mvp.model.bean.response.AdvertFileResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseDistrictInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponTimeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryRules;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryWinnerInfo;
import com.fenvedor.hzd.service.AdvertManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdvertFileSender;
import unnamed.BleTask;
import unnamed.BluetoothState;
import unnamed.BleFileSendThread;
import unnamed.CityManager;
import unnamed.PopupTranslation;
import unnamed.BlueToothCommandManager;
import unnamed.ZipUtil;
import unnamed.BleManager2;
import unnamed.ImageLoader2;
import io.reactivex.disposables.Disposable;
import unnamed.AppNavigator;
import unnamed.HttpClient;
import unnamed.LotteryCouponService;
import unnamed.LotteryView;
import unnamed.FileUtils;
import unnamed.ResourceUtils;
import unnamed.UserSession;
import unnamed.CouponAdvertTracker;
import unnamed.FileDownloadCallback;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BleSpeedResultListener;
import razerdp.util.animation.AnimationHelper;

public class LotteryCouponPresenter extends BasePresenter<LotteryCouponService, LotteryView> {
    /**
     * Never assigned in this class, but every ErrorHandleSubscriber below is built with it, so it
     * must be set before any request method runs.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    /**
     * Used only as the context for string and color lookups through ResourceUtils and for click
     * tracking; it is not assigned in this class.
     */
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    /**
     * Replaced by a fresh AdvertFileSender on each updateAdvert call, so it always refers to the
     * latest advert transfer.
     */
    public AdvertFileSender newSendAdvertFile;
    /**
     * Holds the shared BleFileSendThread instance, which updateLotteryCouponTime reconfigures on
     * every call.
     */
    public BleFileSendThread newSendFileWithHexString;
    /**
     * Shared by showConnectBluetoothDialog and showLotteryNotifyDialog. While either dialog is
     * showing, a call to the other returns without showing anything.
     */
    public CommonPopupWindow connectBlePopupWindow;
    /**
     * Built anew by each showReceiveBusinessCouponsDialog call. Its dismiss listener closes the
     * view through killMyself.
     */
    public BasePopupWindow businessCouponsPopupWindow;
    /**
     * Only created when the root view is an AppCompatActivity, and it stays null otherwise.
     * sendBleAdvert calls it directly.
     */
    public AdvertManager advertManager;
    /**
     * Result of the last successful lotteryCouponInstance request.
     * showReceiveBusinessCouponsDialog and its banner click handler read it later.
     */
    public ResponseLotteryCouponsInfo lotteryCouponsInfo;
    /**
     * Not assigned in this class. advertBleError and advertBleSuccess forward to it only when it
     * is non-null.
     */
    public BleTask advertElement;

    public LotteryCouponPresenter(LotteryCouponService model, LotteryView rootView) {
        super(model, rootView);
        // Adding the manager as a lifecycle observer ties it to the activity's lifecycle.
        // mRootView is read here, so super must have stored it first.
        if (rootView instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) rootView;
            advertManager = new AdvertManager(mRootView.getContext());
            activity.getLifecycle().addObserver(advertManager);
        }
    }

    /**
     * 下载广告ZIP文件
     *
     * @param URL 下载路径
     */
    private void downLoadAdvert(String URL, int type) {
        // Empties the whole advert save folder before downloading. getAdvertFileList scans that
        // folder, so files left by an earlier ZIP would otherwise be queued again.
        FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath());

        // Only onSuccess is overridden, so a failed download never reaches getAdvertFileList and
        // nothing is sent. The ZIP is saved under Constant.saveAdvertZipName inside the advert
        // folder.
        HttpClient.get(URL)
                .execute(new FileDownloadCallback(ConstantPath.getSaveAdvertPath(), Constant.saveAdvertZipName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        KLog.i(0, 11, TAG, new Object[]{"onResponse :下载ZIP的保存路径：" + file.getAbsolutePath()});
                        // type is passed through unchanged so startSendToWB can later choose the
                        // bracelet directory: 1 selects /buss/ and 2 selects /usr/.
                        getAdvertFileList(file.getAbsolutePath(), type);
                    }
                });
    }

    /**
     * Unzips the archive and queues every extracted file in the view's advert list as a map
     * holding the key advertPath. It first looks one level down inside each entry of the advert
     * folder. If that finds nothing, it falls back to the folder's own files. Any exception from
     * unzipping or listing is logged and swallowed, and no send is started.
     */
    private void getAdvertFileList(String filePath, int type) {
        KLog.i(0, 11, TAG, new Object[]{"添加文件"});
        // The list is cleared so it holds only this archive's files. The view's total size is not
        // reset here; the code below keeps adding to whatever value it already holds.
        mRootView.getArrayAdvertFile().clear();
        try {
            File zipFile = new File(filePath);
            KLog.i(0, 11, "file:" + zipFile.getAbsolutePath());
            ZipUtil.UnZipFolder(zipFile.getAbsolutePath(), ConstantPath.getSaveAdvertPath());
            //删除已解压的ZIP文件
            FileUtils.DeleteFolder(ConstantPath.getSaveAdvertPath() + Constant.saveAdvertZipName);

            // If this returns an empty list, nothing is queued and startSendToWB is never called.
            List<String> filesDirectoryName = FileUtils.getFilesAllName(ConstantPath.getSaveAdvertPath());

            if (filesDirectoryName.size() > 0) {
                for (String fileName : filesDirectoryName) {
                    // Each entry is listed again to reach files inside extracted subfolders. A
                    // null result is skipped.
                    List<String> fileNams = FileUtils.getFilesAllName(fileName);
                    if (fileNams != null) {
                        for (int i = 0; i < fileNams.size(); i++) {

                            KLog.i(0, 11, "file:" + fileNams);
                            HashMap<String, String> advertPath = new HashMap<>();
                            advertPath.put("advertPath", fileNams.get(i));
                            // The insert position restarts at 0 for each entry, so a later entry's
                            // files go in front of earlier ones. For example, two folders with two
                            // files each end up ordered second-folder files first, then
                            // first-folder files.
                            mRootView.getArrayAdvertFile().add(i, advertPath);

                            // Adds each file's byte length to the view's running total, which
                            // covers every file queued here.
                            mRootView.setFileTotalSize(mRootView.getFileTotalSize() + new File(fileNams.get(i)).length());
                        }
                    }
                }

                // Reached when the nested scan found no files, as with an archive whose files sit
                // directly in the advert folder.
                if (mRootView.getArrayAdvertFile().size() < 1) {
                    File advertFile = new File(ConstantPath.getSaveAdvertPath());
                    File[] files = advertFile.listFiles();

                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            HashMap<String, String> advertPath = new HashMap<>();
                            advertPath.put("advertPath", files[i].getAbsolutePath());
                            mRootView.getArrayAdvertFile().add(i, advertPath);


                            mRootView.setFileTotalSize(mRootView.getFileTotalSize() + new File(files[i].getAbsolutePath()).length());

                        }
                        // Runs even if listFiles returned an empty array. startSendToWB then finds
                        // an empty list and does nothing.
                        startSendToWB(type);
                    }
                } else {
                    startSendToWB(type);

                }
            }
        } catch (Exception e) {
            KLog.i(0, 11, TAG, new Object[]{"解压或读取广告文件失败：" + e});
        }
    }

    /**
     * 记录广告信息
     */
    private void saveAdvertData(String id, String zipUrl, int type) {
        // Records the advert for the current user. With no last bracelet SN, a record keyed by an
        // empty SN is saved once and not duplicated. With an SN, nothing changes if this user,
        // advert, SN and ZIP URL are already marked as sent.
        if (TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN())) {
            if (!AdvertUtil.findAdvert(UserSession.getUserIdStr(), id, "")) {
                AdvertUtil.saveAdvert(UserSession.getUserIdStr(), id, "", zipUrl, type);
            }
        } else {
            if (AdvertUtil.findAdvertSend(UserSession.getUserIdStr(), id, SmartwbApplication.getLastBluetoothSN(), zipUrl)) {
                return;
            }

            // With no record yet for this SN, an existing SN-less record is bound to the SN
            // through updateAdvertSnSend with sent set to false. If there is no SN-less record
            // either, a new one is saved for the SN.
            if (!AdvertUtil.findAdvert(UserSession.getUserIdStr(), id, SmartwbApplication.getLastBluetoothSN())) {
                if (AdvertUtil.findAdvert(UserSession.getUserIdStr(), id, "")) {
                    AdvertUtil.updateAdvertSnSend(UserSession.getUserIdStr(), id, SmartwbApplication.getLastBluetoothSN(), false);
                } else {
                    AdvertUtil.saveAdvert(UserSession.getUserIdStr(), id, SmartwbApplication.getLastBluetoothSN(), zipUrl, type);
                }
            }
        }
    }

    /**
     * 蓝牙发送广告数据
     */
    private void sendBleAdvert(String id, int type) {
        // Hands the advert id and type to AdvertManager. This works only when the constructor
        // created the manager from an activity view.
        advertManager.getAdvert(id, type);
    }

    public void advertBleError() {
        // Passes the bracelet's transfer outcome to the current BleTask: error on failure here,
        // end on success below.
        if (advertElement != null) advertElement.error();
    }

    public void advertBleSuccess() {
        if (advertElement != null) advertElement.end();
    }

    /**
     * 领券提醒设置
     *
     * @param couponId 优惠券ID
     */
    public void couponBraceletRemind(String couponId) {
        // The loading indicator stays up through the server call and the speed change. Every
        // failure branch hides it and shows the same retry notice. On success it hands the
        // returned binary content to updateLotteryCouponTime with type frm and target
        // /usr/notice.frm, and this method does not hide the indicator.
        mRootView.showLoading("领券提醒设置中");
        mModel.couponBraceletRemind(couponId).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLotteryCouponTimeInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the base presenter so it can be disposed
                // together with the others.
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseLotteryCouponTimeInfo> s) {
                if (s.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    if (s.getData() != null) {
                        // The send waits for the bracelet to confirm high speed. Only a non-null
                        // true result goes on to the transfer; null or false ends in the retry
                        // notice.
                        BlueToothCommandManager.getInstance().setBleSpeed(true, new BleSpeedResultListener() {
                            @Override
                            public void onsetBleSpeedResult(Boolean aBoolean) {
                                if (aBoolean != null && aBoolean) {
                                    KLog.i(0, 11, TAG, new Object[]{"设置为高速率"});
                                    KLog.i(TAG, new Object[]{"数据：" + s.getData().getBinaryContent().trim()});
                                    updateLotteryCouponTime(s.getData().getBinaryContent(), "", "frm", "/usr/notice.frm");
                                } else {
                                    mRootView.hideLoading();
                                    showLotteryNotifyDialog("设置失败，请重试");
                                }
                            }
                        });
                    } else {
                        mRootView.hideLoading();
                        showLotteryNotifyDialog("设置失败，请重试");
                    }
                } else {
                    mRootView.hideLoading();
                    showLotteryNotifyDialog("设置失败，请重试");
                }
            }

            @Override
            public void onError(Throwable t) {
                mRootView.hideLoading();
                showLotteryNotifyDialog("设置失败，请重试");
            }
        });
    }

    public void dismissBusinessCouponsDialog() {
        // Dismissing a popup that is not showing is skipped. Dismissing one that is showing also
        // runs its dismiss listener.
        if (businessCouponsPopupWindow != null && businessCouponsPopupWindow.isShowing()) {
            businessCouponsPopupWindow.dismiss();
        }
    }

    /**
     * Saves the advert record whenever the server returns data, even without a Bluetooth
     * connection, so it can be sent later. The ZIP is downloaded only when the bracelet is
     * connected and the record for this user, advert, SN and URL is not marked as sent. Errors are
     * ignored by the empty onError.
     */
    public void getAdvertBracelet(String advertId, final int sendFileType) {
        mModel.getAdvertBracelet(advertId).subscribe(new ErrorHandleSubscriber<HttpResult<AdvertFileResponse>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<AdvertFileResponse> advertFileResponseHttpResult) {
                if (advertFileResponseHttpResult.isHttpSuccess()) {
                    if (advertFileResponseHttpResult.getData() != null) {
                        saveAdvertData(advertId, advertFileResponseHttpResult.getData().getZipUrl(), sendFileType);
                        if (BleManager2.getInstance().isConnectAndSuccess() && !AdvertUtil.findAdvertSend(UserSession.getUserIdStr(), advertId
                                , SmartwbApplication.getLastBluetoothSN(), advertFileResponseHttpResult.getData().getZipUrl())) {

                            downLoadAdvert(advertFileResponseHttpResult.getData().getZipUrl(), sendFileType);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    public void getBlueToothDeviceList() {
        // Failed responses pass null to the view, so onDataBluetoothDeviceListResult must accept
        // null. Stream errors fall to the subscriber's default handling through mErrorHandler.
        mModel.getBlueToothDeviceList(UserSession.getUserIdStr()).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseBluetoothDevice>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseBluetoothDevice>> listHttpResult) {
                if (listHttpResult.isHttpSuccess()) {
                    mRootView.onDataBluetoothDeviceListResult(listHttpResult.getData());
                } else {
                    mRootView.onDataBluetoothDeviceListResult(null);
                }
            }
        });
    }

    public void getFrequentBusinessDistrict() {
        // The view is updated only for a successful response with data. Failures and stream errors
        // are silently dropped.
        mModel.getFrequentBusinessDistrict(UserSession.getUserIdStr()).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseDistrictInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(@NotNull HttpResult<ResponseDistrictInfo> s) {
                if (s.isHttpSuccess() && s.getData() != null) {
                    mRootView.onDataBusinessDistrictInfo(s.getData());
                }
            }

            @Override
            public void onError(@NotNull Throwable t) {

            }
        });
    }

    /**
     * Winner notices are built and pushed only when naviTo is true. Received and remaining counts
     * are refreshed on every successful response with data.
     */
    public void getLotteryCouponData(boolean naviTo) {
        mModel.getLotteryCouponData(CityManager.getInstance().getSelectCityCode()
                , 10).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLotteryCouponInfo>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(@NotNull HttpResult<ResponseLotteryCouponInfo> s) {
                if (s.isHttpSuccess()) {
                    ResponseLotteryCouponInfo responseLotteryCouponInfo = s.getData();
                    if (responseLotteryCouponInfo != null) {
                        if (naviTo) {
                            List<String> lotteryResultNoticeList = new ArrayList<>();
                            if (responseLotteryCouponInfo.getLotteryWinnerInfoList() != null) {
                                for (ResponseLotteryWinnerInfo responseLotteryWinnerInfo : responseLotteryCouponInfo.getLotteryWinnerInfoList()) {
                                    String phone = "";
                                    if (responseLotteryWinnerInfo.getPhone() != null) {
                                        String fullPhone = responseLotteryWinnerInfo.getPhone();
                                        if (fullPhone.length() > 2) {
                                            // Keeps the first two and last two characters around
                                            // seven asterisks: "abcdef" becomes "ab*******ef". A
                                            // value of two characters or fewer yields an empty
                                            // string, and "abc" becomes "ab*******bc" because the
                                            // two ends overlap.
                                            phone = fullPhone.substring(0, 2) + "*******" + fullPhone.substring(fullPhone.length() - 2);
                                        }
                                    }
                                    DecimalFormat df = new DecimalFormat("0.##");
                                    // Money is treated as hundredths and formatted with at most
                                    // two decimals and no trailing zeros: 1250 gives "12.5", 1200
                                    // gives "12" and 1234 gives "12.34".
                                    String amount = df.format(responseLotteryWinnerInfo.getMoney() / 100.0);
                                    String notice = ResourceUtils.getString(mApplication, R.string.lottery_coupons_user_text, phone, amount);
                                    lotteryResultNoticeList.add(notice);
                                }
                            }
                            mRootView.onDataLotteryResultNoticeList(lotteryResultNoticeList);
                        }
                        mRootView.onRefreshLotteryCouponCountView(responseLotteryCouponInfo.getReceivedCount()
                                , responseLotteryCouponInfo.getRemainingCount());
                    }

                }
            }
        });
    }

    /**
     * 获取优惠券列表数据，需要判断是否登录
     */
    public void getLotteryCouponList() {
        // Returns without a request when no city is selected or no user id is stored. Nothing is
        // reported to the view in either case.
        String selectCityId = CityManager.getInstance().getSelectCityCode();
        if (TextUtils.isEmpty(selectCityId)) {
            return;
        }

        String userId = UserSession.getUserIdStr();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        String mobile = UserSession.getMobileNumber();
        if (TextUtils.isEmpty(mobile)) {
            // An empty mobile number is sent as "0", so the request always carries a value.
            mobile = "0";
        }

        mModel.getLotteryCouponList(userId, selectCityId, mobile, SmartwbApplication.getAppVersionName()).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseCouponInfo>>>(mErrorHandler) {

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseCouponInfo>> httpResult) {
                // Only successful responses reach the view. Failures leave the current list
                // unchanged.
                if (httpResult.isHttpSuccess()) {
                    mRootView.onDataLotteryCouponList(httpResult.getData());
                }
            }
        });
    }

    public void getLotteryCouponRules() {
        // Only the first rule gets item type 0. The rest keep whatever type they arrived with. A
        // null or empty list is never passed to the view.
        mModel.getLotteryCouponRules("lottery_coupon").subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseLotteryRules>>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(@NotNull HttpResult<List<ResponseLotteryRules>> s) {
                if (s.isHttpSuccess()) {
                    List<ResponseLotteryRules> responseLotteryRules = s.getData();
                    if (responseLotteryRules != null && responseLotteryRules.size() > 0) {
                        responseLotteryRules.get(0).setItemType(0);
                        mRootView.onDataLotteryRules(responseLotteryRules);
                    }
                }
            }
        });
    }

    /**
     * 获取优惠券实例
     */
    public void lotteryCouponInstance(String couponIds) {

        // The coordinates are chosen in this order: the searched address's POI, then the business
        // district, then the current location. latLng must be non-null because its fields are read
        // before the alternatives are checked.
        LatLng latLng = CityManager.getInstance().getLocationLatLng();
        RequestLotteryCouponInstance requestLotteryCouponInstance = new RequestLotteryCouponInstance();
        requestLotteryCouponInstance.setCouponIds(couponIds);
        double lat = latLng.latitude;
        double lng = latLng.longitude;
        if (mRootView.getLotteryAddressSearchTipDataEntity() != null) {
            PoiItem poiItem = mRootView.getLotteryAddressSearchTipDataEntity().getPoiItem();
            lat = poiItem.getLatLonPoint().getLatitude();
            lng = poiItem.getLatLonPoint().getLongitude();
        } else if (mRootView.getBusinessDistrictInfo() != null) {
            lat = mRootView.getBusinessDistrictInfo().getLat();
            lng = mRootView.getBusinessDistrictInfo().getLng();
        }
        requestLotteryCouponInstance.setLatitude(lat);
        requestLotteryCouponInstance.setLongitude(lng);
        requestLotteryCouponInstance.setAppVersion(SmartwbApplication.getAppVersionName());
        mModel.lotteryCouponInstance(requestLotteryCouponInstance)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLotteryCouponsInfo>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseLotteryCouponsInfo> httpResult) {
                        if (httpResult.isHttpSuccess()) {
                            // A successful response replaces the stored result even when its data
                            // is null. A failed one keeps the previous result. The view is tracked
                            // only when isResult is true.
                            lotteryCouponsInfo = httpResult.getData();
                            if (lotteryCouponsInfo != null && lotteryCouponsInfo.isResult()) {
                                CouponAdvertTracker.postCouponAdvertView(mRootView.getContext().getApplicationContext()
                                        , 0L
                                        , lotteryCouponsInfo.getAdvertId()
                                        , lotteryCouponsInfo.getBannerId()
                                        , "0"
                                        , lotteryCouponsInfo.getCouponId()
                                        , lotteryCouponsInfo.getCouponInstId()
                                );
                            }
                        }
                    }
                });
    }

    public void nextLotteryCouponsTime() {
        // Keeps at most the last four draw times. For example, six entries become subList(2, 6). A
        // failure or null data sends an empty list, so the view always receives a list.
        mModel.nextLotteryCouponsTimes(CityManager.getInstance().getSelectCityCode(), SmartwbApplication.getAppVersionName(), "0").subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseLotteryCouponsTime>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseLotteryCouponsTime>> result) {
                if (result.isHttpSuccess()) {
                    List<ResponseLotteryCouponsTime> nextLotteryCouponsTimes = result.getData();
                    if (nextLotteryCouponsTimes == null) {
                        mRootView.onDataNextLotteryCouponsTimes(new ArrayList<>());
                    } else {
                        if (nextLotteryCouponsTimes.size() > 4) {
                            mRootView.onDataNextLotteryCouponsTimes(nextLotteryCouponsTimes.subList(nextLotteryCouponsTimes.size() - 4, nextLotteryCouponsTimes.size()));
                        } else {
                            mRootView.onDataNextLotteryCouponsTimes(nextLotteryCouponsTimes);
                        }
                    }
                } else {
                    mRootView.onDataNextLotteryCouponsTimes(new ArrayList<>());
                }
            }
        });
    }

    public int randomIndexResult(boolean updateRandom) {
        // Delegates entirely to the model, and updateRandom is passed through as is.
        return mModel.randomIndexResult(updateRandom);
    }

    public void showConnectBluetoothDialog() {
        // The same field also holds the notice dialog, so any showing dialog from either method
        // blocks a new one.
        if (connectBlePopupWindow != null && connectBlePopupWindow.isShowing()) {
            return;
        }
        // Built on the application context. The right button opens the device list and then
        // dismisses; the left button only dismisses.
        connectBlePopupWindow = new CommonPopupWindow(mRootView.getContext().getApplicationContext());
        connectBlePopupWindow.setContentText(ResourceUtils.getString(mApplication, R.string.lottery_coupons_bluetooth_not_connect));
        connectBlePopupWindow.setRightClickListener(v -> {
            AppNavigator.intentBlueToothDeviceListActivity(mRootView.getContext());
            connectBlePopupWindow.dismiss();
        });
        connectBlePopupWindow.setLeftClickListener(v -> {
            connectBlePopupWindow.dismiss();
        });
        connectBlePopupWindow.showPopupWindow();
    }

    public void showLotteryNotifyDialog(String content) {
        // A notice requested while the connect dialog is showing is dropped, not queued.
        if (connectBlePopupWindow != null && connectBlePopupWindow.isShowing()) {
            return;
        }
        connectBlePopupWindow = new CommonPopupWindow(mRootView.getContext().getApplicationContext());
        connectBlePopupWindow.setContentText(content);
        // Single-button style leaves only the right button, which just dismisses.
        connectBlePopupWindow.setSingleButtonStyle(true);
        connectBlePopupWindow.setRightClickListener(v -> {
            connectBlePopupWindow.dismiss();
        });

        connectBlePopupWindow.showPopupWindow();
    }


    /**
     * Does nothing unless the last coupon instance was won. It starts the advert fetch for the
     * bracelet, then replaces any previous coupon popup. Dismissing that older popup runs its
     * listener, which calls killMyself.
     */
    public void showReceiveBusinessCouponsDialog() {
        if (lotteryCouponsInfo != null && lotteryCouponsInfo.isResult()) {
            sendBleAdvert(lotteryCouponsInfo.getAdvertId(), AdvertModel.SEND_FILE_TYPE_ADVERT);
            dismissBusinessCouponsDialog();
            // Overrides only the show and dismiss animations, both built as translations with
            // AnimationHelper.
            businessCouponsPopupWindow = new BasePopupWindow(mRootView.getContext().getApplicationContext()) {

                @Override
                public Animator onCreateDismissAnimator() {
                    return AnimationHelper.asAnimator()
                            .withTranslation(PopupTranslation.y)
                            .toDismiss();
                }

                @Override
                public Animator onCreateShowAnimator() {
                    return AnimationHelper.asAnimator()
                            .withTranslation(PopupTranslation.v)
                            .toShow();
                }
            };

            DecimalFormat df = new DecimalFormat("0.##");

            View view = businessCouponsPopupWindow.createPopupById(R.layout.window_business_coupons);
            AppCompatTextView couponValue = view.findViewById(R.id.coupon_value);
            AppCompatTextView couponContent = view.findViewById(R.id.coupon_content);

            int carbon = lotteryCouponsInfo.getCarbonInfo();
            String carbonProportionValue = "";
            // Values above 1000 grams switch to kilograms: 1500 gives "1.5kg". Exactly 1000 stays
            // "1000g".
            if (carbon > 1000) {
                carbonProportionValue = df.format(carbon / 1000.0) + "kg";
            } else {
                carbonProportionValue = carbon + "g";
            }
            String text = "公共出行可减少" + carbonProportionValue + "碳排放量";
            SpannableString spannabletext = new SpannableString(text);
            // The highlight starts at index 7, the length of the seven-character Chinese prefix.
            // It spans exactly the carbon value, so changing the prefix text means changing this
            // offset too.
            spannabletext.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mApplication, R.color.color_yellow)), 7, 7 + carbonProportionValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            couponContent.setText(spannabletext);
            // The coupon amount uses the same hundredths conversion: 500 is shown as "5".
            couponValue.setText(ResourceUtils.getString(mApplication, R.string.lottery_coupons_amount_text, df.format(lotteryCouponsInfo.getMoney() / 100.0)));

            ImageView bannerImage = view.findViewById(R.id.banner_link_image);
            bannerImage.setOnClickListener(v -> {
                CouponAdvertTracker.postCouponAdvertClick(mApplication
                        , 0L
                        , lotteryCouponsInfo.getAdvertId()
                        , lotteryCouponsInfo.getBannerId()
                        , "0"
                );
                // Link type "0" opens the URL with intentOutWebActivity, "1" opens it with
                // intentWebActivity, and "2" or any other value opens nothing. The popup is
                // dismissed in every case, which also closes the view.
                if (lotteryCouponsInfo.getLinkType().equals("0")) {
                    AppNavigator.intentOutWebActivity(mRootView.getContext(), lotteryCouponsInfo.getLinkUrl());
                } else if (lotteryCouponsInfo.getLinkType().equals("1")) {
                    AppNavigator.intentWebActivity(mRootView.getContext(), lotteryCouponsInfo.getLinkUrl());

                } else if (lotteryCouponsInfo.getLinkType().equals("2")) {
                    //暂不处理
                }
                businessCouponsPopupWindow.dismiss();
            });
            // The banner image loads asynchronously from the coupon's image URL into the view
            // found above.
            Glide.with(mRootView.getContext().getApplicationContext())
                    .asBitmap()
                    .load(lotteryCouponsInfo.getImgUrl())
                    .into(bannerImage);

            view.findViewById(R.id.add_couple_view).setOnClickListener(v -> {
                AppNavigator.intentWebActivity(mRootView.getContext(), Constant.WEB_COUPON_LIST_URL);
                businessCouponsPopupWindow.dismiss();
            });
            view.findViewById(R.id.add_traffic_view).setOnClickListener(v -> {
                AppNavigator.jumpToTrafficCardRechargeActivity(mRootView.getContext());
                businessCouponsPopupWindow.dismiss();
            });

            view.findViewById(R.id.close_window_view).setOnClickListener(v -> {
                businessCouponsPopupWindow.dismiss();
            });

            businessCouponsPopupWindow.setContentView(view);

            // Every way of closing this popup, including the button handlers above, ends the view
            // through killMyself.
            businessCouponsPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mRootView.killMyself();
                }
            });
            businessCouponsPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.popup_window_bg));
            // Outside touches and the back key are disabled, so only the buttons in the layout can
            // close the popup and the screen.
            businessCouponsPopupWindow.setOutSideDismiss(false);
            businessCouponsPopupWindow.setBackPressEnable(false);
            businessCouponsPopupWindow.setPopupGravity(Gravity.CENTER);
            businessCouponsPopupWindow.showPopupWindow();
        }
    }

    /**
     * Does nothing unless the bracelet is connected. Reading is stopped before the queue is
     * checked. Once high speed is confirmed, only the first queued file is sent. The type selects
     * the bracelet directory: 1 goes under /buss/, 2 under /usr/, and any other value sends
     * nothing.
     */
    public void startSendToWB(int sendFileType) {

        //判断蓝牙是否连接
        if (BleManager2.getInstance().isConnectAndSuccess()) {
            //停止自定义协议的读取，准备马上写数据
            BleManager2.stopReadWBFile();
            //是否有待发送的广告文件
            if (mRootView.getArrayAdvertFile().size() > 0) {
                //设置为高速率开启
                BlueToothCommandManager.getInstance().setBleSpeed(true, new BleSpeedResultListener() {
                    @Override
                    public void onsetBleSpeedResult(Boolean aBoolean) {
                        // A null or false speed result ends the attempt silently, with no notice
                        // and no retry.
                        if (aBoolean != null && aBoolean) {
                            KLog.i(0, 11, TAG, new Object[]{"设置为高速率"});
                            //取一条文件
                            String advertFilePath = mRootView.getArrayAdvertFile().get(0).get("advertPath");

                            //截取出文件名
                            String fileName = advertFilePath.substring(advertFilePath.lastIndexOf("/") + 1, advertFilePath.length());
                            // The type is the base name without its extension: "/x/ad1.bin" gives
                            // the file name "ad1.bin" and the type "ad1".
                            String fileType = advertFilePath.substring(advertFilePath.lastIndexOf("/") + 1, advertFilePath.lastIndexOf("."));
                            KLog.i(0, 11, "filename:" + fileName);
                            KLog.i(0, 11, "filetype:" + fileType);
                            //按发送类型选择手环上的目标路径
                            if (sendFileType == 1) {
                                // The bracelet path is the directory plus the local file name, for
                                // example "/buss/ad1.bin". The file id is empty.
                                updateAdvert(new File(advertFilePath), "", fileType, "/buss/" + fileName);
                            } else if (sendFileType == 2) {
                                updateAdvert(new File(advertFilePath), "", fileType, "/usr/" + fileName);
                            }
                        }
                    }
                });

            }

        }
    }

    /**
     * Stops reading and disables further reads, then creates a new sender and sets every field
     * before segmentationData is called. The progress fields are reset so each transfer starts
     * from sequence "-1" with nothing sent.
     */
    public void updateAdvert(File file, String fileId, String type, String wbFilePath) {
        //停止自定义协议的读取，准备马上写数据
        BleManager2.stopReadWBFile();
        BluetoothState.setIsCanRead(false);

        newSendAdvertFile = AdvertFileSender.newInstance();
        newSendAdvertFile.setType(type);
        newSendAdvertFile.setStop(false);
        newSendAdvertFile.setFile(file);
        newSendAdvertFile.setFileId(fileId);
        newSendAdvertFile.setWbFilePath(wbFilePath);
        KLog.i(0, 11, TAG, new Object[]{"mtu:" + BluetoothState.getMtu()});
        // The chunk size depends on the reported MTU. Exactly 20 stays 20, anything above 20 loses
        // 13 but stays at least 20, and anything below 20 falls back to 20. The payload passed to
        // setEachSize is then 10 less. For example, an MTU of 247 gives 234 and a payload of 224,
        // and an MTU of 20 gives a payload of 10.
        int mtu = BluetoothState.getMtu() == 20 ? 20 : BluetoothState.getMtu() >= 20
                ? Math.max(BluetoothState.getMtu() - 13, 20) : 20;
        KLog.i(0, 11, TAG, new Object[]{"mtu:" + mtu});
        newSendAdvertFile.setEachSize(mtu - 10);
        newSendAdvertFile.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        // The total size is the file's byte length, taken at the moment of the call.
        newSendAdvertFile.setFileTotalSize(file.length());
        newSendAdvertFile.setCurrentUpdateSeq("-1");
        newSendAdvertFile.setCurrentTotalSize(0);
        newSendAdvertFile.segmentationData();
    }

    /**
     * Reuses the shared sender instance instead of creating one. Unlike updateAdvert, it only
     * disables reading and does not call stopReadWBFile. fileBodyString must be non-null because
     * its length is read below.
     */
    public void updateLotteryCouponTime(String fileBodyString, String fileId, String type, String wbFilePath) {
        BluetoothState.setIsCanRead(false);
        newSendFileWithHexString = BleFileSendThread.getInstance();
        newSendFileWithHexString.setContext(mRootView.getContext());
        newSendFileWithHexString.setType(type);
        newSendFileWithHexString.setStop(false);
        newSendFileWithHexString.setTotalContent(fileBodyString);
        newSendFileWithHexString.setFileId(fileId);
        newSendFileWithHexString.setWbFilePath(wbFilePath);
        KLog.i(0, 11, TAG, new Object[]{"mtu:" + BluetoothState.getMtu()});
        // Same MTU rule as updateAdvert: 20 stays 20, above 20 loses 13 (at least 20), below 20
        // becomes 20, and each chunk carries 10 less. An MTU of 247 gives chunks of 224.
        int mtu = BluetoothState.getMtu() == 20 ? 20 : BluetoothState.getMtu() >= 20
                ? Math.max(BluetoothState.getMtu() - 13, 20) : 20;
        KLog.i(0, 11, TAG, new Object[]{"mtu:" + mtu});
        newSendFileWithHexString.setEachSize(mtu - 10);
        newSendFileWithHexString.setBleHelpUtil(BleManager2.getInstance().getBleHelpUtil());
        // The size here is the string's character count, not a byte count of any encoding.
        newSendFileWithHexString.setFileTotalSize(fileBodyString.length());
        newSendFileWithHexString.setCurrentUpdateSeq("-1");
        // Progress is reset before segmentationData, so earlier state on the shared instance does
        // not carry over into this transfer.
        newSendFileWithHexString.setCurrentTotalSize(0);
        newSendFileWithHexString.segmentationData();

    }

    public void updateLotteryDataStyle(boolean showWinningStatus) {
        // Skipped once the view is gone. The model supplies both the image and the text lists from
        // the same flag, so they match each other.
        if (mRootView != null) {
            mRootView.onRefreshLotteryItemView(mModel.getLotteryImageResourceList(showWinningStatus), mModel.getLotteryTextValueList(showWinningStatus));
        }
    }
}
