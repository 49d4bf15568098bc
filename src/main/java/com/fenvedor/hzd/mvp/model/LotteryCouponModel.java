/*
 * Backs the coupon lottery with network requests, each subscribed on a background scheduler and
 * observed on the Android main thread. The requests cover rules, lottery data, drawing a coupon
 * instance, Bluetooth devices, reminders, adverts, coupon lists, next draw times and business
 * districts. The model also holds two eight-slot arrays, rewritten in place by the get...List
 * methods according to a flag. randomIndexResult picks a slot: any of the eight, or only an even
 * one. Both arrays are fields returned by reference, so each call also changes what earlier
 * callers hold.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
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

import java.util.List;
import java.util.Random;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.LotteryCouponService;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

public class LotteryCouponModel extends BaseModel implements LotteryCouponService {
    public Gson mGson;
    public Application mApplication;
    /**
     * Eight entries alternating two values. The even slots are never written after construction,
     * and getLotteryImageResourceList overwrites the odd slots. final fixes only the reference, so
     * the contents stay mutable.
     */
    public final int[] lotteryImageResourceList = new int[]{
            2131624160,
            2131624161,
            2131624160,
            2131624161,
            2131624160,
            2131624161,
            2131624160,
            2131624161
    };
    /**
     * Same layout as the image array: even slots keep their initial value and odd slots are
     * rewritten by getLotteryTextValueList.
     */
    public final int[] lotteryTextValueList = new int[]{
            2131820970,
            2131820968,
            2131820970,
            2131820968,
            2131820970,
            2131820968,
            2131820970,
            2131820968};

    @Override
    public Observable<HttpResult<List<ResponseLotteryRules>>> getLotteryCouponRules(String groupId) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getLotteryCouponRules(groupId)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseLotteryCouponInfo>> getLotteryCouponData(String couponId,int nodisturb) {
        // The coupon id and the nodisturb flag are passed to the endpoint unchanged.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getLotteryCouponData(couponId,nodisturb)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseLotteryCouponsInfo>> lotteryCouponInstance(RequestLotteryCouponInstance requestBean) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .lotteryCouponInstance(requestBean)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseBluetoothDevice>>> getBlueToothDeviceList(String scanResultList) {
        // The scan results travel as one string parameter. This model does not parse or format it.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBlueToothDeviceList(scanResultList)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseLotteryCouponTimeInfo>> couponBraceletRemind(String s) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .couponBraceletRemind(s)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<AdvertFileResponse>> getAdvertBracelet(String userType) {
        // Like the home advert calls, this uses the shared scheduler from SmartwbApplication
        // instead of AppSchedulers.io.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getAdvertBracelet(userType)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(String couponCodes, String ecode, String ebid, String storeId) {
        // All four identifiers go through as given, and couponCodes is a single string rather than
        // a list.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getLotteryCouponList(couponCodes, ecode, ebid, storeId)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseLotteryCouponsTime>>> nextLotteryCouponsTimes(String key, String min, String max) {
        // key, min and max are strings passed unchanged, and no range check is made here.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .nextLotteryCouponsTimes(key, min, max)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseDistrictInfo>> getFrequentBusinessDistrict(String storeId) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getFrequentBusinessDistrict(storeId)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public LotteryCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears only the Gson and Application fields. The two slot arrays keep whatever values
        // the last get...List call wrote.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public int randomIndexResult(boolean random) {
        Random rand = new Random();
        return random ? rand.nextInt(8) : specifyArray[rand.nextInt(4)];
    }

    /**
     * The even slot indices 0, 2, 4 and 6. Although it is declared after the method, it is
     * initialised at construction like any instance field, so it is ready before randomIndexResult
     * runs.
     */
    public int[] specifyArray = new int[]{0, 2, 4, 6};

    @Override
    public int[] getLotteryImageResourceList(boolean randomFlag) {
        if (randomFlag) {
            lotteryImageResourceList[1] = 2131624160;
            lotteryImageResourceList[3] = 2131624160;
            lotteryImageResourceList[5] = 2131624160;
            lotteryImageResourceList[7] = 2131624160;
        } else {
            lotteryImageResourceList[1] = 2131624161;
            lotteryImageResourceList[3] = 2131624161;
            lotteryImageResourceList[5] = 2131624161;
            lotteryImageResourceList[7] = 2131624161;
        }
        return lotteryImageResourceList;
    }

    @Override
    public int[] getLotteryTextValueList(boolean randomFlag) {
        if (randomFlag) {
            lotteryTextValueList[1] = 2131820970;
            lotteryTextValueList[3] = 2131820970;
            lotteryTextValueList[5] = 2131820970;
            lotteryTextValueList[7] = 2131820970;
        } else {
            lotteryTextValueList[1] = 2131820968;
            lotteryTextValueList[3] = 2131820968;
            lotteryTextValueList[5] = 2131820968;
            lotteryTextValueList[7] = 2131820968;
        }
        return lotteryTextValueList;
    }
}
