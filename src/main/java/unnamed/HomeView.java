/*
 * Defines what a home screen view provides and receives. It exposes its hosting activity, fragment
 * and context, starts activities, shows or hides loading and shows messages. Each kind of home
 * data arrives through its own callback: adverts, extended info, coupons, recommendations, user
 * notices, goods on sale and live weather.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseNoticeUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;
import com.fenvedor.location.LocationAppManager;

import java.util.List;

public interface HomeView extends BaseView {

    void launchActivity(@NonNull Intent intent);

    /**
     * Takes the request code first and the intent second, the reverse of the usual Android
     * argument order.
     */
    void launchActivityForResult(int requestCode, Intent intent);

    FragmentActivity getActivity();
    @Override
    Context getContext();

    Fragment getFragment();

    void hideLoading();

    void  showLoading();

    @Override
    void showMessage(@NonNull String message);

    /**
     * Receives the coupon count as a plain int, apart from the coupon list that
     * onResponseCouponListResult delivers.
     */
    void  haveCouponCount(int couponCount);

    LocationAppManager getPermissionManager();

    void onHomeExtendInfoListResult(List<ResponseHomeAdvertInfo> list);

    void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> list);

    void  onResponseCouponListResult(List<ResponseCouponInfo> list);

    void onResultRecommendProduct(ResponseRecommendData responseRecommendData);

    void onDataNoticeUserInfoList(List<ResponseNoticeUserInfo> list);
    void onDataBuyingGoodsList(List<ResponseProductInfo> list);

    /**
     * 获取当前天气
     * @param localWeatherLiveResult 实时天气结果
     */
    void onLocalWeatherLiveResult(LocalWeatherLiveResult localWeatherLiveResult);
}
