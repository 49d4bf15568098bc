/*
 * Repository contract for sign-in: user login, two verify-code login calls, requesting a
 * verification code and a bus account call. Each returns an RxJava Observable of an HttpResult.
 */
package unnamed;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeLoginInfo;
import io.reactivex.Observable;

public interface LoginService extends BaseRepository {
    Observable<HttpResult<ResponseLoginInfo>> loginByVerifyCode(RequestVerifyCodeLoginInfo requestLoginInfo);

    Observable<HttpResult<ResponseLoginInfo>> loginUser(RequestUserLoginInfo requestLoginInfo);

    Observable<HttpResult<ResponseLoginInfo>> loginVerifyCode(RequestVerifyCodeLoginInfo requestLoginInfo);

    /**
     * The body type is Object, so this contract exposes no typed payload.
     */
    Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestRegisterInfo);

    Observable<HttpResult<Object>> busAccount();
}
