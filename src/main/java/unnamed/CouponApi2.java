package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRecommendData;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseNoticeUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;

import java.util.List;
import io.reactivex.Observable;

/**
 * Coupon, advert, recommendation and preferential-policy calls, each returning an HttpResult
 * wrapped in Observable. Positional String parameters differ by method: getCouponList takes status then
 * cityCode, while getLotteryCouponList takes status, tradeGoodsId, then cityCode, so argument
 * order must follow each signature.
 */
public interface CouponApi2 extends IModel {
    //优惠券个数接口
    Observable<HttpResult<Integer>> getCouponCount();

    //用户优惠券列表接口
    Observable<HttpResult<List<ResponseCouponInfo>>> getCouponList(String status, String cityCode, String toTradeGoodsId, String toTradeAccountId);

    //广告数据列表接口
    Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int type);
    //用户领取平台通用优惠券
    Observable<HttpResult<ResponseCouponData>> getReceivePlatformCommonCoupon(int type);
    //用户领取赠送的优惠券
    Observable<HttpResult<List<ResponseCouponInfo>>> getReceiveDonateCoupon();

    //抽奖优惠券列表接口
    Observable<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(String status, String tradeGoodsId, String cityCode, String toChannel);

    //优惠券实例接口
    Observable<HttpResult<List<ResponseGetCouponInfo>>> couponInstance(RequestCouponInstanceInfo requestCouponInstanceInfo);
    //根据商品id查询通知提醒用户信息集合
    Observable<HttpResult<List<ResponseNoticeUserInfo>>> getNoticeOrderUserInfoList(int tradeGoodsId);

    //新独家推荐列表接口
    Observable<HttpResult<ResponseRecommendData>> getNewExclusiveDataList(RequestRecommendData requestRecommend);

    //限时抢购列表接口
    Observable<HttpResult<ResponseRecommendData>> getLimitedTimeBuyList(RequestRecommendData requestRecommend);


    //查询优惠政策
    Observable<HttpResult<GetPreferentialBean>> getPreferential(String cityCode);

}
