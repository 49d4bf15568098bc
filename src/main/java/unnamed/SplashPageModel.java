package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRefreshTokenBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShareRouteDataInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;

import io.reactivex.Observable;

/**
 * 启动页的 Model: 游客注册, 刷新令牌, 取得分享的行程
 */
public interface SplashPageModel extends IModel {

    Observable<HttpResult<ResponseShareRouteDataInfo>> getShareJourney(String sharedId);

    Observable<HttpResult<ResponseVisitorLoginInfo>> loginVisitor(RequestVisitorLoginInfo requestVisitorLoginInfo);

    Observable<HttpResult<ResponseRefreshTokenBean>> refreshToken();
}
