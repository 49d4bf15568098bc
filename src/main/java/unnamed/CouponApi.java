package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestLotteryCouponInstance;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.AdvertFileResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：优惠券api
 *
 */

public interface CouponApi extends ApiService2 {
    /**
     * City code, coordinates and range are all passed as strings. The lottery list uses the same
     * parameter shape.
     */
    nc1<HttpResult<List<ResponseCouponInfo>>> getCouponList(String cityCode, String latitude, String longitude, String range);
    nc1<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(String cityCode, String latitude, String longitude, String range);

    /**
     * Unlike the list queries, this call takes its coordinates as doubles.
     */
    nc1<HttpResult<Object>> verificationCoupon(String couponInstanceId, double latitude, double longitude,String cityCode);

    nc1<HttpResult<GetPreferentialBean>> getPreferential(String cityCode);

    /**
     * Returns AMapRouteResponse directly, not wrapped in HttpResult like the other calls.
     */
    nc1<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest request);

    nc1<HttpResult<ArrayList<ResponseFreeLine>>> getCouponLine(String couponCategory,String cityCode);

    nc1<HttpResult<List<ResponseAdvertInfo>>> getAdvertDataList(String cityCode,String scene);
    /**
     * This page-count overload returns home advert info rather than ResponseAdvertInfo.
     */
    nc1<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int mMaxPage);
    nc1<HttpResult<ResponseLotteryCouponsInfo>> lotteryCouponInstance(RequestLotteryCouponInstance mRequestLotteryCouponInstance);

    nc1<HttpResult<List<ResponseLotteryCouponsTime>>> nextLotteryCouponsTimes(String latitude, String longitude);
    nc1<HttpResult<AdvertFileResponse>> getAdvertBracelet(String scene);
    nc1<HttpResult<List<ResponseGetCouponInfo>>>  couponInstance(RequestCouponInstanceInfo parameters);
}
