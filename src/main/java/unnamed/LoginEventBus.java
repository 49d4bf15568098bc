package unnamed;

import android.content.Context;

import com.fenvedor.hzd.config.ConstantStaticPlatformLogan;

/**
 * @describe 登录页事件打点统计
 */
public class LoginEventBus {

    //登录页浏览
    public static void postLoginPageEvent(Context context, long startTime) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_LOGIN_PAGE,
                ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_LOGIN, ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_LOGIN_PAGE,
                ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_JPUSH_LOGIN_PAGE, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_VIEW, startTime, null);
    }

    //验证码登录成功
    public static void postAuthCodeLoginSuccessEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_LOGIN_AUTH_CODE_SUCCESS,
                ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_LOGIN, ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_LOGIN_AUTH_CODE_SUCCESS,
                ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_LOGIN_AUTH_CODE_SUCCESS, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }

    //密码登录成功
    public static void postPassWordLoginSuccessEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_LOGIN_PASS_WORD_SUCCESS,
                ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_LOGIN, ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_LOGIN_PASS_WORD_SUCCESS,
                ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_LOGIN_PASS_WORD_SUCCESS, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }
}
