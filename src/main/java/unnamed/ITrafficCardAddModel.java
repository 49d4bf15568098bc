package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.request.RequestTrafficSaveUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.RespCardPayMoneyBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseTrafficUserInfo;
import io.reactivex.Observable;
import java.util.List;

public interface ITrafficCardAddModel extends IModel {
    Observable<HttpResult<List<RespCardPayMoneyBean>>> requestCardMoneyS();

    Observable<HttpResult<ResponseTrafficUserInfo>> selectUserInfo(RequestSelectAppletList requestSelectAppletList);

    Observable<HttpResult<ResponseTrafficUserInfo>> saveUserInfo(RequestTrafficSaveUserInfo requestSaveUserInfo);

    Observable<HttpResult<ResponseAppletDetailInfo>> selectAppletDetail(RequestSelectAppletList requestSelectAppletList);

    Observable<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(String tag);

    Observable<HttpResult<List<ResponseCouponInfo>>> getBusCouponsDataList();
}
