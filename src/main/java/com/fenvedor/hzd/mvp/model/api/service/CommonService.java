/*
 * Declares the app's HTTP endpoints as a Retrofit interface with one abstract method per request;
 * its annotations give the verb, the relative path, the path and query parameters and the body.
 * The Headers annotations attach literal values, such as a Domain-Name naming a backend group
 * (service-uc, service-bs, service-cs, service-tsm, service-settle, service-pos, map-gaode) and,
 * on some methods, AddAuthorization: false. Most methods return an RxJava Observable, which sends
 * the request when subscribed; a few return a Call that the caller executes or enqueues. Most
 * responses are wrapped in HttpResult<T>, but the image, video, city list, realtime bus and route
 * results map straight to their own beans.
 */
package com.fenvedor.hzd.mvp.model.api.service;

import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.bean.response.PostVedioResponseBean;
import com.fenvedor.hzd.bean.response.getAllCityResponse;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAppliedCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestJPushLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestResetPasswordInfo;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUploadAPDU;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserRegisterInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseJPushLoginInfo;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShareRouteDataInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseUploadAPDU;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonService {
    /**
     * Takes no parameters and returns the city list bean directly, not wrapped in HttpResult.
     */
    @GET("v2/cityAreas")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<getAllCityResponse> getAllCityList();

    /**
     * Uploads APDU data to the service-tsm group; the configured converter serializes the request
     * bean as the body.
     */
    @POST("v1/tsm/sei/apdu/uploadApdu")
    @Headers("Domain-Name: service-tsm")
    Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(@Body RequestUploadAPDU requestUploadAPDU);

    /**
     * Uses the same service and body handling as uploadAPDU, but selects APDU data and returns a
     * ResponseSelectAPDU inside HttpResult.
     */
    @POST("v1/tsm/sei/apdu/selectApdu")
    @Headers("Domain-Name: service-tsm")
    Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(@Body RequestSelectAPDU requestSelectAPDU);

    /**
     * Both values fill path segments, and Retrofit percent-encodes them, so a station_names value
     * containing a slash stays inside one segment instead of adding a path level.
     */
    @GET("v1/couponLine/{city_code}/{station_names}")
    @Headers({"Domain-Name: service-cs", "AddAuthorization: false"})
    Observable<HttpResult<ArrayList<ResponseFreeLine>>> getCouponLine(@Path(value = "city_code") String city_code,
                                                                      @Path(value = "station_names") String station_names);

    /**
     * Shares the path of busAccount but carries no Domain-Name header and returns a Call, which
     * sends nothing until the caller runs execute or enqueue.
     */
    @POST("v2/busAccount")
    Call<HttpResult<Object>> JPushBusAccount();

    /**
     * Takes no parameters, so this POST carries an empty body; the HttpResult payload is typed
     * only as Object.
     */
    @POST("v2/busAccount")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<Object>> busAccount();

    /**
     * Returns ResponseJPushLoginInfo unwrapped and, like JPushBusAccount, is a Call with no
     * Domain-Name header.
     */
    @POST("v1/oneKey/login")
    Call<ResponseJPushLoginInfo> JPushLogin(@Body RequestJPushLoginInfo requestJPushLoginInfo);

    //游客模式
    @POST("v1/users/actions/login_visitor")
    @Headers("Domain-Name: service-uc")
    Observable<HttpResult<ResponseVisitorLoginInfo>>
    loginVisitor(@Body RequestVisitorLoginInfo requestVisitorLoginInfo);

    /**
     * Requests an SMS send on service-uc; the payload type is Object, so Gson builds whatever
     * shape the server returns.
     */
    @POST("v1/users/sms/actions/send")
    @Headers("Domain-Name: service-uc")
    Observable<HttpResult<Object>>
    getVerifyCode(@Body RequestVerifyCodeInfo requestVisitorLoginInfo);

    /**
     * Sends a RequestCheckMobileInfo to the SMS check path and reads the payload as a String.
     */
    @POST("v1/users/sms/action/check")
    @Headers("Domain-Name: service-uc")
    Observable<HttpResult<String>>
    checkMobile(@Body RequestCheckMobileInfo requestVisitorLoginInfo);

    /**
     * Registers a mobile user; resetPassword reuses the payload type ResponseRegisterInfo.
     */
    @POST("v1/users/actions/mobile_registe")
    @Headers("Domain-Name: service-uc")
    Observable<HttpResult<ResponseRegisterInfo>>
    register(@Body RequestUserRegisterInfo requestUserRegisterInfo);

    //重置密码
    @POST("v1/users/password/actions/reset")
    @Headers("Domain-Name: service-uc")
    Observable<HttpResult<ResponseRegisterInfo>>
    resetPassword(@Body RequestResetPasswordInfo requestResetPasswordInfo);

    //密码登陆
    @POST("v1/users/actions/login")
    @Headers("Domain-Name: service-uc")
    Observable<HttpResult<ResponseLoginInfo>>
    loginUser(@Body RequestUserLoginInfo requestUserLoginInfo);

    //验证码登陆
    @POST("v1/users/actions/login_sms")
    @Headers("Domain-Name: service-uc")
    Observable<HttpResult<ResponseLoginInfo>>
    loginVerifyCode(@Body RequestVerifyCodeLoginInfo requestVerifyCodeLoginInfo);

    //上传头像
    @POST("v1/images/actions/upload_by_base64")
    @Headers({"Domain-Name: service-pos", "AddAuthorization: false"})
    Observable<ResponsePicBean> postUserAvatar(@Body RequestBody requestBody);

    /**
     * Sends the settings bean with PUT and reads back ResponseBluetoothSettingInfo inside
     * HttpResult.
     */
    @PUT("v1/busSetting/actions/setting/update\n")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<ResponseBluetoothSettingInfo>> postBluetoothSettingInfo(@Body RequestBluetoothSettingInfo requestBluetoothSettingInfo);

    /**
     * 发布朋友圈
     */
    @POST("v1/images/actions/upload_by_base64")
    @Headers({"Domain-Name: service-pos", "AddAuthorization: false"})
    Observable<ResponsePicBean> postMomentPic(@Body RequestBody requestBody);

    /**
     * Takes a ready-made okhttp RequestBody, which Retrofit sends without conversion, so the
     * caller sets the content and media type; it uses the same upload group and header set as the
     * image uploads.
     */
    @POST("v1/videos/actions/upload_by_base64")
    @Headers({"Domain-Name: service-pos", "AddAuthorization: false"})
    Observable<PostVedioResponseBean> postMomentVideo(@Body RequestBody requestBody);

    /**
     * Each map entry becomes one query parameter built from its value's toString; Retrofit rejects
     * a null key or value with an IllegalArgumentException.
     */
    @GET("v2/bus/checkWhetherRealtimeBus")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<GetHaveBusRunResponse> getBusRealTime(@QueryMap Map<String, Object> maps);

    /**
     * Sends the same request as getBusRealTime, but as a Call and without the two headers.
     */
    @GET("v2/bus/checkWhetherRealtimeBus")
    Call<GetHaveBusRunResponse> getBusRealTimes(@QueryMap Map<String, Object> maps);

    /**
     * Call form of getBusRealPosition, likewise sent without the Domain-Name or AddAuthorization
     * header.
     */
    @GET("v2/bus/realBusPositions")
    Call<GetRealBusPositionResponse> getBusRealPositons(@QueryMap Map<String, Object> maps);

    /**
     * Reads realtime bus positions; the result maps straight to GetRealBusPositionResponse with no
     * HttpResult wrapper.
     */
    @GET("v2/bus/realBusPositions")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<GetRealBusPositionResponse> getBusRealPosition(@QueryMap Map<String, Object> maps);

    /**
     * Targets the map-gaode group on the AMap integrated transit path; every route option comes
     * from the map as a query parameter, and the raw AMapRouteResponse is returned.
     */
    @GET("v3/direction/transit/integrated")
    @Headers("Domain-Name: map-gaode")
    Observable<AMapRouteResponse> calculateBusRouteAsyn(@QueryMap Map<String, Object> maps);

    /**
     * Posts the share-travel bean and reads the payload as a String.
     */
    @POST("v1/busShareJourney/actions/save")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<String>> actionShareJourney(@Body ReqStartShareTravelBean requestBean);

    /**
     * shareId fills the last path segment and is percent-encoded by Retrofit.
     */
    @GET("v1/busShareJourney/actions/share/get/{shareId}")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<ResponseShareRouteDataInfo>> getShareJourney(@Path(value = "shareId") String shareId);


    /**
     * Adds a collection; modifyCollection sends the same RequestCollectionInfo type with PUT to
     * the same path.
     */
    @POST("v2/collection")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<String>> addCollection(@Body RequestCollectionInfo requestCollectionInfo);

    /**
     * Posts a coupon instance request and receives a list of ResponseGetCouponInfo; an empty JSON
     * array gives an empty list.
     */
    @POST("v1/couponInstance")
    @Headers("Domain-Name: service-cs")
    Observable<HttpResult<List<ResponseGetCouponInfo>>>couponInstance(@Body RequestCouponInstanceInfo requestCouponInstanceInfo);

    //根据用户id、城市编码、手机号和版本号获取优惠券
    @GET("v1/coupons")
    @Headers({"Domain-Name: service-cs", "AddAuthorization: false"})
    Observable<HttpResult<List<ResponseCouponInfo>>>getCouponList(
            @Query("userId") String userId,
            @Query("cityCode") String cityCode,
            @Query("phone") String phone,
            @Query("userAppVersion") String userAppVersion);

    /**
     * Posts to the settle group and reuses RequestAppliedCouponInfo, the same body type that
     * verificationCoupon sends.
     */
    @POST("v1/settle/user/coupons")
    @Headers("Domain-Name: service-settle")
    Observable<HttpResult<List<ResponseCouponInfo>>>getAppliedCouponList(
            @Body RequestAppliedCouponInfo requestAppliedCouponInfo);

    /**
     * The verification payload is typed as Object, so Gson builds maps, lists, strings, numbers or
     * booleans from it.
     */
    @POST("v1/settle/user/coupons/verification")
    @Headers("Domain-Name: service-settle")
    Observable<HttpResult<Object>>verificationCoupon(
            @Body RequestAppliedCouponInfo requestVerificationCouponInfo);

    //获取首页轮播消息接口
    @GET("v1/advert/homepage")
    @Headers("Domain-Name: service-cs")
    Observable<HttpResult<List<ResponseAdvertInfo>>> getAdvertDataList(
            @Query("lat") String lat,
            @Query("lng") String lng);

    /**
     * types fills the path, while city_code, lat and lng go into the query; Retrofit drops a query
     * parameter whose value is null.
     */
    @Headers("Domain-Name: service-bs")
    @GET("v2/collections/{types}")
    Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(
            @Path(value = "types") String types,
            @Query("city_code") String cityCode,
            @Query("lat") String lat,
            @Query("lng") String lng);

    /**
     * Deletes by the collect_id placed in the path; the payload is typed only as Object.
     */
    @DELETE("v2/collection/{collect_id}")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<Object>> deleteCollection(@Path(value = "collect_id") String collect_id);

    /**
     * Updates a collection with PUT on the same path that addCollection posts to.
     */
    @PUT("v2/collection")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<Object>> modifyCollection(@Body RequestCollectionInfo requestCollectionInfo);

    /**
     * Builds the query parameters from the map entry by entry and reads the HttpResult payload as
     * a String.
     */
    @GET("v2/isCollection")
    @Headers("Domain-Name: service-bs")
    Observable<HttpResult<String>> isCollection(@QueryMap Map<String, Object> maps);

    /**
     * Fetches one city area by city_code with AddAuthorization: false and reads
     * GetPreferentialBean inside HttpResult.
     */
    @GET("v2/cityArea/one/{city_code}")
    @Headers({"Domain-Name: service-bs", "AddAuthorization: false"})
    Observable<HttpResult<GetPreferentialBean>> getPreferential(@Path(value = "city_code") String city_code);
}
