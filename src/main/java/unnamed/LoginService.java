package unnamed;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeLoginInfo;

/**
 * Every call returns an ApiObservable of HttpResult. getVerifyCode and busAccount carry an untyped
 * Object payload.
 */
public interface LoginService extends BaseRepository {
    ApiObservable<HttpResult<ResponseLoginInfo>> loginByVerifyCode(RequestVerifyCodeLoginInfo requestLoginInfo);

    ApiObservable<HttpResult<ResponseLoginInfo>> loginUser(RequestUserLoginInfo requestLoginInfo);

    ApiObservable<HttpResult<ResponseLoginInfo>> loginVerifyCode(RequestVerifyCodeLoginInfo requestLoginInfo);

    ApiObservable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestRegisterInfo);

    ApiObservable<HttpResult<Object>> busAccount();
}
