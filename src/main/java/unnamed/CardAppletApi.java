/*
 * Model contract for three network requests, each returned as an RxJava Observable wrapping an
 * HttpResult: one applet's details for a given request, a list of card payment amounts, and a list
 * of bus coupons.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;

import java.util.List;
import io.reactivex.Observable;

public interface CardAppletApi extends IModel {

    Observable<HttpResult<ResponseAppletDetailInfo>> selectAppletDetail(RequestSelectAppletList requestSelectAppletList);

    Observable<HttpResult<List<RespCardPayMoneyBean>>> requestCardMoneyS();

    Observable<HttpResult<List<ResponseCouponInfo>>> getBusCouponsDataList();
}
