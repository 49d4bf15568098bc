/*
 * Declares the account calls for login, registration, verification code requests and a
 * parameterless bus account call. Each returns an RxJava Observable that emits an HttpResult, and
 * the verification code and bus account results carry an untyped Object payload.
 */
package unnamed;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserRegisterInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;
import io.reactivex.Observable;

public interface UserAccountService extends BaseRepository {

    Observable<HttpResult<Object>> busAccount();

    Observable<HttpResult<ResponseLoginInfo>> loginUser(RequestUserLoginInfo requestUserLoginInfo);

    Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo requestVerifyCodeInfo);

    Observable<HttpResult<ResponseRegisterInfo>> register(RequestUserRegisterInfo requestUserRegisterInfo);
}
