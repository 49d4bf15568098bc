/*
 * Contract a coupon-center screen fulfils for the code that drives it. The on... callbacks receive
 * coupon lists, free lines, nearby stations, adverts, lottery coupons and their next times,
 * preferential-city data and a bus route. Getters expose the screen's own text views, layouts,
 * groups and permission helpers, so the caller can fill or show them directly rather than only
 * passing data. A total file size is held on the view through a getter and setter pair, next to
 * the advert file list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fenvedor.hzd.mvp.model.bean.NearStationBean;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.location.LocationAppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface CouponsCenterView extends BaseView {
    void onResponseCouponListResult(List<ResponseCouponInfo> couponInfos1);

    TextView getCouponStartLineNameTextView();

    ConstraintLayout getCouponFreeLineLayout();

    RxPermissions getRxPermissions();

    LocationAppManager getPermissionManager();

    ImageView getWarningImageView();

    TextView getCouponShopNameTextView();

    Group getEmptyStationGroupLayout();

    TextView getNearStationNameTextView();

    TextView getNearStationLineTextView1();

    TextView getNearStationLineTextView2();

    TextView getNearStationLineTextView3();

    TextView getNearStationDistanceTextView();

    TextView getThroughLineNumberTextView();

    void onDataAdvertInfoList(int type, List<ResponseHomeAdvertInfo> advertInfo);

    /**
     * Delivers the nearby stations and the free lines in one call, so an implementation receives
     * both lists together rather than through separate callbacks.
     */
    void onResponseFreeLinesResult(List<NearStationBean> nearStationBeans,
                                   ArrayList<ResponseFreeLine> responseFreeLines);

    void onDataLotteryCouponList(List<ResponseCouponInfo> couponInfos);

    ConstraintLayout getNearStationLayout();

    void onNearStationListResult(List<NearStationBean> nearStationBeans);

    void onPreferentialCityResult(GetPreferentialBean getPreferentialBean);

    void onBusRouteResult(String stationName,
                          AMapRouteBusResult result);

    /**
     * Each advert file entry is a string-to-string map, and the caller gets the list object the
     * implementation returns.
     */
    ArrayList<HashMap<String, String>> getArrayAdvertFile();

    long getFileTotalSize();

    /**
     * Paired with getFileTotalSize, letting the caller keep this number on the view between calls.
     */
    void setFileTotalSize(long fileTotalSize_);

    void onDataNextLotteryCouponsTimes(List<ResponseLotteryCouponsTime> next_lotteryCouponsTimes);

    /**
     * Redeclared from BaseView, so it adds no new requirement for implementers.
     */
    @Override
    Context getContext();

    // 显示加载
    void showLoading();

    // 显示信息
    @Override
    void showMessage(@NonNull String message);

    // 隐藏加载
    void hideLoading();

    // 启动 Activity
    void launchActivity(@NonNull Intent intent);

    // 启动 Activity
    void launchActivityForResult(int requestCode, Intent intent);
}
