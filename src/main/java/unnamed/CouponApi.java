/*
 * Declares coupon, lottery, advert and route queries, each returning an RxJava Observable, most of
 * them wrapping their payload in HttpResult; the interface only fixes signatures, leaving request
 * building and transport to its implementations.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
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
import io.reactivex.Observable;

/**
 * 功能：优惠券api
 *
 */

public interface CouponApi extends IModel {
    /**
     * Location and search range are passed as strings here, while verificationCoupon takes its
     * coordinates as doubles.
     */
    Observable<HttpResult<List<ResponseCouponInfo>>> getCouponList(String cityCode, String latitude, String longitude, String range);
    Observable<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(String cityCode, String latitude, String longitude, String range);

    /**
     * The payload type is Object, so no typed result is declared for a verified coupon.
     */
    Observable<HttpResult<Object>> verificationCoupon(String couponInstanceId, double latitude, double longitude,String cityCode);

    Observable<HttpResult<GetPreferentialBean>> getPreferential(String cityCode);

    /**
     * Unlike the other methods, the route response is not wrapped in HttpResult.
     */
    Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest request);

    Observable<HttpResult<ArrayList<ResponseFreeLine>>> getCouponLine(String couponCategory,String cityCode);

    /**
     * Overloaded: this version filters by city and scene, while the next takes a page count and
     * returns home advert items.
     */
    Observable<HttpResult<List<ResponseAdvertInfo>>> getAdvertDataList(String cityCode,String scene);
    Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int mMaxPage);
    /**
     * Takes a single request object rather than separate parameters, as couponInstance below does.
     */
    Observable<HttpResult<ResponseLotteryCouponsInfo>> lotteryCouponInstance(RequestLotteryCouponInstance mRequestLotteryCouponInstance);

    Observable<HttpResult<List<ResponseLotteryCouponsTime>>> nextLotteryCouponsTimes(String latitude, String longitude);
    Observable<HttpResult<AdvertFileResponse>> getAdvertBracelet(String scene);
    Observable<HttpResult<List<ResponseGetCouponInfo>>>  couponInstance(RequestCouponInstanceInfo parameters);
}
