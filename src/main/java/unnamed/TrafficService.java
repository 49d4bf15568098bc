/*
 * Declares the traffic-card backend calls, each returning an RxJava Observable of an HttpResult
 * wrapper. The calls send a verification code, activate a card, place a unified order, read an
 * order or cancel its payment by id, fetch the settlement balance for a user, and list module
 * configuration by tag.
 */
package unnamed;

import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficActivateCard;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAccountBalanceInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseOrderDetail;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficActiveCard;

import java.util.List;
import io.reactivex.Observable;

public interface TrafficService extends BaseRepository {
    Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestVerifyCodeInfo);

    /**
     * activateCard and unifiedOrder take the same request type and return the same response type.
     */
    Observable<HttpResult<ResponseTrafficActiveCard>> activateCard(RequestTrafficActivateCard requestTrafficActivateCard);

    Observable<HttpResult<ResponseOrderDetail>> selectOrderDetail(String orderId);

    Observable<HttpResult<Object>> cancelOrderPay(String orderId);

    Observable<HttpResult<ResponseTrafficActiveCard>> unifiedOrder(RequestTrafficActivateCard requestTrafficActivateCard);

    Observable<HttpResult<ResponseAccountBalanceInfo>> getSettleBalance(RequestUserInfo requestUserInfo);

    Observable<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(String tag);
}
