package unnamed;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.base.ResponseListPageBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAppliedCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestDonateCoupon;
import com.fenvedor.hzd.mvp.model.bean.request.RequestFirmwareUpdateBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestJPushLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestLotteryCouponInstance;
import com.fenvedor.hzd.mvp.model.bean.request.RequestOrderStatusData;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRecommendData;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefreshTokenBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestResetPasswordInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHistory;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchPutBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchRecommendBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficActivateCard;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficSaveUserInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserRegisterInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerificationBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.AdvertFileResponse;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespCityInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAccountBalanceInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBusLineDetailDecInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseDistrictInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFirmwareVersionBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetWXPayParameter;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseJPushLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponTimeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryRules;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseNoticeUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderDetail;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRefreshTokenBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHistoryBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchRecommendBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShareRouteDataInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficActiveCard;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficCardInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVerificationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

public interface HzdApiService {
    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/actions/login_registe_sms")
    Observable<HttpResult<ResponseLoginInfo>> loginByVerifyCode(@Body RequestVerifyCodeLoginInfo requestVerifyCodeLoginInfo);

    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/actions/login_sms")
    Observable<HttpResult<ResponseLoginInfo>> loginVerifyCode(@Body RequestVerifyCodeLoginInfo requestVerifyCodeLoginInfo);

    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/actions/login_visitor")
    Observable<HttpResult<ResponseVisitorLoginInfo>> loginVisitor(@Body RequestVisitorLoginInfo requestVisitorLoginInfo);

    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/password/actions/reset")
    Observable<HttpResult<ResponseRegisterInfo>> resetPassword(@Body RequestResetPasswordInfo requestResetPasswordInfo);

    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/sms/actions/send")
    Observable<HttpResult<Object>> getVerifyCode(@Body RequestVerifyCodeInfo requestVerifyCodeInfo);

    /**
     * The refresh token is sent as a URL path segment. Retrofit percent-encodes it, so a '/' or
     * '%' inside it stays within that one segment.
     */
    @Headers({"Domain-Name: service-uc"})
    @POST("/v1/tokens/{refresh_token}/actions/refresh")
    Observable<HttpResult<ResponseRefreshTokenBean>> refreshToken(@Path("refresh_token") String refreshToken, @Body RequestRefreshTokenBean requestRefreshTokenBean);

    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/sms/action/check")
    Observable<HttpResult<String>> checkMobile(@Body RequestCheckMobileInfo requestCheckMobileInfo);

    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/actions/mobile_registe")
    Observable<HttpResult<ResponseRegisterInfo>> register(@Body RequestUserRegisterInfo requestUserRegisterInfo);

    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/actions/login")
    Observable<HttpResult<ResponseLoginInfo>> loginUser(@Body RequestUserLoginInfo requestUserLoginInfo);

    /**
     * The body is a ResponseLoginInfo, the same type the login calls return. Whatever fields it
     * holds are serialized into the request.
     */
    @Headers({"Domain-Name: service-uc"})
    @POST("v1/users/modify/{user_id}")
    Observable<HttpResult<ResponseLoginInfo>> modifyUserInfo(@Path("user_id") String userId, @Body ResponseLoginInfo responseLoginInfo);

    @GET("/app/moduleConfig/allowNoAuth/tag")
    @Headers({"Domain-Name: service-new"})
    Observable<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(@Query("tag") String tag);

    @Headers({"Domain-Name: service-new"})
    @POST("/app/store/allowNoAuth/search")
    Observable<HttpResult<ResponseSearchResultInfo>> searchDataList(@Body RequestSearchData requestSearchData);

    @Headers({"Domain-Name: service-new"})
    @POST("/v1/app/search/keyword")
    Observable<HttpResult<List<ResponseSearchTipsInfo>>> searchWordTips(@Body RequestSearchTipsInfo requestSearchTipsInfo);

    @Headers({"Domain-Name: service-new"})
    @POST("/app/store/page/favories")
    Observable<HttpResult<ResponseRecommendData>> getRecommendProductInfoList(@Body RequestRecommendData requestRecommendData);

    /**
     * This Domain-Name value is a full scheme, host and port rather than a short key like the
     * others. These search calls therefore keep this header value even if other hosts change.
     */
    @Headers({"Domain-Name: http://search-host.example:5002"})
    @POST("/api/search/v1/app/search/keyword")
    Observable<HttpResult<ResponseListPageBean<ResponseSearchHomeBean>>> searchKeyWord(@Body RequestSearchHomeInfo requestSearchHomeInfo);

    @Headers({"Domain-Name: http://search-host.example:5002"})
    @POST("/api/search/v1/app/search/noticeList")
    Observable<HttpResult<ResponseListPageBean<ResponseSearchHomeTipsInfo>>> searchNoticeList(@Body RequestSearchHomeTipsInfo requestSearchHomeTipsInfo);

    @Headers({"Domain-Name: http://search-host.example:5002"})
    @POST("/api/search/v1/app/search/keywords/actions/hotSearch")
    Observable<HttpResult<List<ResponseSearchRecommendBean>>> requestSearchRecommend(@Body RequestSearchRecommendBean requestSearchRecommendBean);

    /**
     * Same host as the calls above, but this path has no leading slash. It is appended to the base
     * path instead of replacing it.
     */
    @Headers({"Domain-Name: http://search-host.example:5002"})
    @POST("api/search/v1/app/search/keywords/actions/searchHistory")
    Observable<HttpResult<List<ResponseSearchHistoryBean>>> searchHistory(@Body RequestSearchHistory requestSearchHistory);

    @GET("/api/search/v1/app/search/keywords/actions/guess")
    @Headers({"Domain-Name: http://search-host.example:5002"})
    Observable<HttpResult<List<String>>> searchHotWord();

    @Headers({"Domain-Name: http://search-host.example:5002"})
    @POST("api/search/v1/app/search/keywords/actions/deleteStoreSearchHistory")
    Observable<HttpResult<Object>> deleteStoreSearchHistory(@Body RequestSearchHistory requestSearchHistory);

    @Headers({"Domain-Name: http://search-host.example:5002"})
    @POST("api/search/v1/app/search/keywords/actions/saveStoreSearchHistory")
    Observable<HttpResult<Object>> saveStoreSearchHistory(@Body RequestSearchPutBean requestSearchPutBean);

    /**
     * A raw RequestBody skips the body converter, so the caller sets the content and media type.
     * The reply is a bare ResponsePicBean, not an HttpResult.
     */
    @Headers({"Domain-Name: service-pos", "AddAuthorization: false"})
    @POST("v1/images/actions/upload_by_base64")
    Observable<ResponsePicBean> postUserAvatar(@Body RequestBody requestBody);

    @GET("/app/promotion/allowNoAuth/adList")
    @Headers({"Domain-Name: service-new"})
    Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(@Query("location") int location);

    @GET("/app/dict/allowNoAuth/queryDictionaryItem/{type}")
    @Headers({"Domain-Name: service-new"})
    Observable<HttpResult<List<ResponseLotteryRules>>> getLotteryCouponRules(@Path("type") String type);

    @GET("/app/store/allowNoAuth/selectors")
    @Headers({"Domain-Name: service-new"})
    Observable<HttpResult<List<ResponseFilterInfo>>> filterSelectors(@Query("cityCode") String cityCode);

    /**
     * Same path and body as getRecommendProductInfoList, but under the service-local key. Only the
     * Domain-Name header tells the two apart.
     */
    @Headers({"Domain-Name: service-local"})
    @POST("/app/store/page/favories")
    Observable<HttpResult<ResponseRecommendData>> getDiscoverStoreInfoList(@Body RequestRecommendData requestRecommendData);

    @GET("/app/store/allowNoAuth/msgList")
    @Headers({"Domain-Name: service-new"})
    Observable<HttpResult<List<ResponseMessageInfo>>> getMessageDataList(@Query("type") String type);

    @GET("/app/store/allowNoAuth/appVersion")
    @Headers({"Domain-Name: service-new"})
    Observable<HttpResult<ResponseAppVersion>> appVersionCheck(@Query("sysInfo") int sysInfo, @Query("verCode") String verCode, @Query("appCode") int appCode);

    @Headers({"Domain-Name: service-new"})
    @POST("/app/order/findOrderList")
    Observable<HttpResult<ResponseOrderInfo>> getOrderDataList(@Body RequestOrderStatusData requestOrderStatusData);

    /**
     * Call variant of getBusRealPosition with no Domain-Name or AddAuthorization header. The
     * request is built only from the base URL and the path. The caller runs it with execute() or
     * enqueue().
     */
    @GET("v2/bus/realBusPositions")
    Call<GetRealBusPositionResponse> getBusRealPositions(@QueryMap Map<String, Object> params);

    /**
     * The response is parsed directly as GetRealBusPositionResponse, without the HttpResult
     * wrapper. Any keys or values in the map that are null make Retrofit throw. Other values are
     * sent through toString().
     */
    @GET("v2/bus/realBusPositions")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<GetRealBusPositionResponse> getBusRealPosition(@QueryMap Map<String, Object> params);

    /**
     * Call counterpart of getBusRealTime, again with no extra headers.
     */
    @GET("v2/bus/checkWhetherRealtimeBus")
    Call<GetHaveBusRunResponse> getBusRealTimes(@QueryMap Map<String, Object> params);

    @GET("v2/bus/checkWhetherRealtimeBus")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<GetHaveBusRunResponse> getBusRealTime(@QueryMap Map<String, Object> params);

    /**
     * The reply is an AMapRouteResponse with no HttpResult wrapper. Any map entries are sent as
     * given, so the caller must supply every parameter this route query needs.
     */
    @GET("v3/direction/transit/integrated")
    @Headers({"Domain-Name: map-gaode"})
    Observable<AMapRouteResponse> calculateBusRouteAsyn(@QueryMap Map<String, Object> params);

    /**
     * A null userId, cityCode, phone or userAppVersion is left out of the query rather than sent
     * empty.
     */
    @GET("v1/coupons")
    @Headers({"Domain-Name: service-cs", "AddAuthorization: false"})
    Observable<HttpResult<List<ResponseCouponInfo>>> getCouponList(@Query("userId") String userId, @Query("cityCode") String cityCode, @Query("phone") String phone, @Query("userAppVersion") String userAppVersion);

    /**
     * Both values are path segments. A '/' inside stationNames becomes %2F, so it cannot add a
     * segment. A value of "." or ".." is rejected by Retrofit.
     */
    @GET("v1/couponLine/{city_code}/{station_names}")
    @Headers({"Domain-Name: service-cs", "AddAuthorization: false"})
    Observable<HttpResult<ArrayList<ResponseFreeLine>>> getCouponLine(@Path("city_code") String cityCode, @Path("station_names") String stationNames);

    @GET("v1/lotteryCoupons")
    @Headers({"Domain-Name: service-cs", "AddAuthorization: false"})
    Observable<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(@Query("userId") String userId, @Query("cityCode") String cityCode, @Query("phone") String phone, @Query("userAppVersion") String userAppVersion);

    @GET("/v1/allowNoAuth/lotteryCouponData")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<ResponseLotteryCouponInfo>> getLotteryCouponData(@Query("cityCode") String cityCode, @Query("num") int num);

    /**
     * Same name as the method below but a different parameter type, path and return type. Which
     * request goes out depends only on the argument type passed. This variant has no Domain-Name
     * header and returns a Call.
     */
    @POST("v1/checkCouponInstance")
    Call<HttpResult<ResponseVerificationBean>> verificationCoupon(@Body RequestVerificationBean requestVerificationBean);

    @Headers({"Domain-Name: service-settle"})
    @POST("v1/settle/user/coupons/verification")
    Observable<HttpResult<Object>> verificationCoupon(@Body RequestAppliedCouponInfo requestAppliedCouponInfo);

    @GET("v2/cityAreas")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<HttpResult<List<RespCityInfo>>> getAllCityList();

    @GET("v2/cityArea/one/{city_code}")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<HttpResult<GetPreferentialBean>> getPreferential(@Path("city_code") String cityCode);

    /**
     * Overload of getAdvertDataList(int) that uses a different host key and path. Passing lat and
     * lng selects this call, while a single int selects the other one.
     */
    @GET("v1/advert/homepage")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<List<ResponseAdvertInfo>>> getAdvertDataList(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * POST with only a query parameter. Retrofit sends an empty body. The reply is a bare
     * ResponseGetWXPayParameter, not an HttpResult.
     */
    @Headers({"Domain-Name: service-ss"})
    @POST("/shopPayOrder/actions/unifiedOrder")
    Observable<ResponseGetWXPayParameter> getWXPayParameter(@Query("orderId") String orderId);

    /**
     * Call variant of busAccount() with no Domain-Name header. Like that method, it sends a POST
     * with an empty body.
     */
    @POST("v2/busAccount")
    Call<HttpResult<Object>> JPushBusAccount();

    /**
     * Returns ResponseFirmwareVersionBean directly, with no HttpResult wrapper.
     */
    @Headers({"Domain-Name: service-us"})
    @POST("update/service")
    Observable<ResponseFirmwareVersionBean> checkFirmWareVersion(@Body RequestFirmwareUpdateBean requestFirmwareUpdateBean);

    /**
     * Form-encoded, so userId is sent as a form field in the body. If userId is null, the field is
     * left out and the form is empty.
     */
    @Headers({"Domain-Name: service-us"})
    @FormUrlEncoded
    @POST("upware/getMyUpware")
    Observable<HttpResult<List<ResponseBluetoothDevice>>> getBlueToothDeviceList(@Field("userId") String userId);

    @Headers({"Domain-Name: service-tsm"})
    @POST(" /v1/sptsm/sei/saveUserInfo")
    Observable<HttpResult<ResponseTrafficUserInfo>> saveUserInfo(@Body RequestTrafficSaveUserInfo requestTrafficSaveUserInfo);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/sei/selectUserInfo")
    Observable<HttpResult<ResponseTrafficUserInfo>> selectUserInfo(@Body RequestSelectAppletList requestSelectAppletList);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/sei/selectAppletList")
    Observable<HttpResult<ResponseAppletData>> selectAppletList(@Body RequestSelectAppletList requestSelectAppletList);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/sei/selectAppletDetail")
    Observable<HttpResult<ResponseAppletDetailInfo>> selectAppletDetail(@Body RequestSelectAppletList requestSelectAppletList);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/sei/selectCardDetail")
    Observable<HttpResult<ResponseTrafficCardInfo>> selectCardDetail(@Body RequestSelectAppletList requestSelectAppletList);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/pay/orders/activateCard")
    Observable<HttpResult<ResponseTrafficActiveCard>> activateCard(@Body RequestTrafficActivateCard requestTrafficActivateCard);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/sei/selectInstalledApplet")
    Observable<HttpResult<CardPackageInfo>> selectInstalledApplet(@Body RequestSelectAppletList requestSelectAppletList);

    @Headers({"Domain-Name: service-tsm"})
    @POST("v1/sptsm/sei/uploadForApdu")
    Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(@Body RequestUploadAPDU requestUploadAPDU);

    @Headers({"Domain-Name: service-tsm"})
    @POST("v1/sptsm/sei/selectForApdu")
    Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(@Body RequestSelectAPDU requestSelectAPDU);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/pay/orders/unifiedOrder")
    Observable<HttpResult<ResponseTrafficActiveCard>> unifiedOrder(@Body RequestTrafficActivateCard requestTrafficActivateCard);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/pay/orders/queryOrderPage")
    Observable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(@Body RequestQueryOrderPage requestQueryOrderPage);

    @Headers({"Domain-Name: service-tsm"})
    @POST("/v1/sptsm/pay/orders/refundApply")
    Observable<HttpResult<Object>> requestRefundInfo(@Body RequestRefundInfo requestRefundInfo);

    /**
     * POST with no parameters. Retrofit sends an empty request body.
     */
    @Headers({"Domain-Name: service-bs"})
    @POST("v2/busAccount")
    Observable<HttpResult<Object>> busAccount();

    @Headers({"Domain-Name: service-bs"})
    @GET("v1/notice/actions/list")
    Observable<HttpResult<ResponseBusLineDetailDecInfo>> getBusLineDetail(@Query("type") String type);

    /**
     * Call-based and without a Domain-Name header. The reply is a bare ResponseJPushLoginInfo.
     */
    @POST("v1/oneKey/login")
    Call<ResponseJPushLoginInfo> JPushLogin(@Body RequestJPushLoginInfo requestJPushLoginInfo);

    @Headers({"Domain-Name: service-cs"})
    @POST("v1/getSettleBalance")
    Observable<HttpResult<ResponseAccountBalanceInfo>> getSettleBalance(@Body RequestUserInfo requestUserInfo);

    @GET("/v1/couponInstance/payed/maxCoupon")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<List<RespCardPayMoneyBean>>> requestCardMoneyS();

    @GET("/v1/coupon/rightsAndInterests")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<ResponseCouponData>> getReceivePlatformCommonCoupon(@Query("useType") int useType);

    @GET("v1/user_portrait/info/users/{user_id}/mall")
    @Headers({"Domain-Name: service-ndc-srv"})
    Observable<HttpResult<ResponseDistrictInfo>> getFrequentBusinessDistrict(@Path("user_id") String userId);

    @GET("v1/data/mall/order/actions/newest")
    @Headers({"Domain-Name: service-ndc-srv"})
    Observable<HttpResult<List<ResponseNoticeUserInfo>>> getNoticeOrderUserInfoList(@Query("limit") int limit);

    /**
     * Query map values are sent as their toString() form. Any null key or value makes Retrofit
     * throw.
     */
    @GET("v2/isCollection")
    @Headers({"Domain-Name: service-bs"})
    Observable<HttpResult<String>> isCollection(@QueryMap Map<String, Object> params);

    @Headers({"Domain-Name: service-bs"})
    @POST("v2/collection")
    Observable<HttpResult<String>> addCollection(@Body RequestCollectionInfo requestCollectionInfo);

    /**
     * collectId is percent-encoded into one path segment. A null collectId throws before the
     * request is made.
     */
    @DELETE("v2/collection/{collect_id}")
    @Headers({"Domain-Name: service-bs"})
    Observable<HttpResult<Object>> deleteCollection(@Path("collect_id") String collectId);

    @PUT("v2/collection")
    @Headers({"Domain-Name: service-bs"})
    Observable<HttpResult<Object>> modifyCollection(@Body RequestCollectionInfo requestCollectionInfo);

    /**
     * types fills one path segment, and '/' inside it is encoded. If cityCode, lat or lng is null,
     * that parameter is left out.
     */
    @GET("v2/collections/{types}")
    @Headers({"Domain-Name: service-bs"})
    Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(@Path("types") String types, @Query("city_code") String cityCode, @Query("lat") String lat, @Query("lng") String lng);

    @Headers({"Domain-Name: service-cs"})
    @PUT("/v1/couponInstance/donate")
    Observable<HttpResult<Object>> donateCoupon(@Body RequestDonateCoupon requestDonateCoupon);

    @Headers({"Domain-Name: service-cs"})
    @POST("v1/couponInstance/lotteryCouponInstance")
    Observable<HttpResult<ResponseLotteryCouponsInfo>> lotteryCouponInstance(@Body RequestLotteryCouponInstance requestLotteryCouponInstance);

    @Headers({"Domain-Name: service-cs"})
    @POST("v1/couponInstance")
    Observable<HttpResult<List<ResponseGetCouponInfo>>> couponInstance(@Body RequestCouponInstanceInfo requestCouponInstanceInfo);

    @Headers({"Domain-Name: service-bs"})
    @GET("v1/busSetting/actions/setting/get/{userId}")
    Observable<HttpResult<ResponseBluetoothSettingInfo>> getBluetoothDeviceSetting(@Path("userId") String userId);

    @Headers({"Domain-Name: service-bs"})
    @PUT("v1/busSetting/actions/setting/update")
    Observable<HttpResult<ResponseBluetoothSettingInfo>> postBluetoothSettingInfo(@Body RequestBluetoothSettingInfo requestBluetoothSettingInfo);

    /**
     * Same path as getCouponCount(int). This overload sends no targetType parameter at all.
     */
    @GET("v1/couponInstance/count")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<Integer>> getCouponCount();

    @GET("/v1/couponInstance/donatePop")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<List<ResponseCouponInfo>>> getReceiveDonateCoupon();

    @GET("/v1/couponBraceletRemind/{code}")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<ResponseLotteryCouponTimeInfo>> couponBraceletRemind(@Path("code") String code);

    /**
     * targetType is an int, so it is always sent, including 0.
     */
    @GET("v1/couponInstance/count")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<Integer>> getCouponCount(@Query("targetType") int targetType);

    @GET("/v1/couponInstance/deductionCoupon")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<List<ResponseCouponInfo>>> getBusCouponsDataList();

    @GET("/v1/lotteryCouponsTimes")
    @Headers({"Domain-Name: service-cs"})
    Observable<HttpResult<List<ResponseLotteryCouponsTime>>> nextLotteryCouponsTimes(@Query("cityCode") String cityCode, @Query("userAppVersion") String userAppVersion, @Query("lotteryTime") String lotteryTime);

    /**
     * sysOrderId is encoded as a single path segment and must not be null.
     */
    @GET("/v1/sptsm/pay/orders/{sysOrderId}")
    @Headers({"Domain-Name: service-tsm"})
    Observable<HttpResult<ResponseOrderDetail>> selectOrderDetail(@Path("sysOrderId") String sysOrderId);

    @GET("/v1/sptsm/pay/orders/orderCancelPay/{sysOrderId}")
    @Headers({"Domain-Name: service-tsm"})
    Observable<HttpResult<Object>> cancelOrderPay(@Path("sysOrderId") String sysOrderId);

    @GET("v1/app/advert/advert_bracelet")
    @Headers({"Domain-Name: service-adv"})
    Observable<HttpResult<AdvertFileResponse>> getAdvertBracelet(@Query("advertId") String advertId);

    @Headers({"Domain-Name: service-bs"})
    @GET("v1/busShareJourney/actions/share/get/{shareId}")
    Observable<HttpResult<ResponseShareRouteDataInfo>> getShareJourney(@Path("shareId") String shareId);

    @Headers({"Domain-Name: service-bs"})
    @POST("v1/busShareJourney/actions/save")
    Observable<HttpResult<String>> actionShareJourney(@Body ReqStartShareTravelBean reqStartShareTravelBean);
}
