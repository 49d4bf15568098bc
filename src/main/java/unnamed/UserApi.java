/*
 * Declares the user-account calls of the MVP model layer as RxJava Observables: profile update,
 * avatar upload, coupon counts and order listing.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestOrderStatusData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;

import java.util.ArrayList;
import io.reactivex.Observable;

/**
 * Only postUserAvatar returns its bean without the HttpResult wrapper, so its response has no
 * HttpResult envelope for callers to unwrap.
 */
public interface UserApi extends IModel {

    /**
     * 更新用户信息
     *
     * @param userInfo 用户信息实体类对象
     * @return 响应实体类
     */
    Observable<HttpResult<ResponseLoginInfo>> modifyUserInfo(ResponseLoginInfo userInfo);


    /**
     * 上传用户头像
     *
     * @return                              基本实体类
     */
    Observable<ResponsePicBean> postUserAvatar(ArrayList<String> path);


    /**
     * 获取当前用户所有优惠券数量接口
     * @return 基本实体类
     */
    Observable<HttpResult<Integer>> getCouponCount();


    /**
     * 获取当前用户指定优惠券类型数量接口
     * @param couponType 优惠券类型
     * @return 基本实体类
     */
    Observable<HttpResult<Integer>> getCouponCount(int couponType);


    /**
     * 查询用户全部订单接口
     * @param data                                  订单的信息
     * @return                                      基本实体类
     */
    Observable<HttpResult<ResponseOrderInfo>> getOrderDataList(RequestOrderStatusData data);

}
