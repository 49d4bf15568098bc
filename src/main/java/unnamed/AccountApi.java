package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestResetPasswordInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;
import io.reactivex.Observable;

/**
 * Account calls for verification code, mobile check and password reset; each takes a request bean
 * and returns Observable around HttpResult.
 */
public interface AccountApi extends IModel {

    /**
     * 获取验证码
     */
    Observable<HttpResult<Object>> getVerifyCode(RequestVerifyCodeInfo data);

    /**
     * 手机号码校验
     */
    Observable<HttpResult<String>> checkMobile(RequestCheckMobileInfo data);

    /**
     * 密码找回
     */
    Observable<HttpResult<ResponseRegisterInfo>> resetPassword(RequestResetPasswordInfo data);

}
