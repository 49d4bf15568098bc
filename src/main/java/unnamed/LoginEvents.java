package unnamed;

import android.content.Context;

import com.fenvedor.hzd.config.ConstantStaticPlatformLogan;

/**
 * @describe 一键登录事件打点统计
 */
public class LoginEvents {

    //拉起一键登录
    public static void postJPushLoginEvent(Context context) {
        AnalyticsUploader.eventPostToLoganAppNew(context, ConstantStaticPlatformLogan.LOGAN_EVENT_CODE_LOGIN,
                ConstantStaticPlatformLogan.LOGAN_PAGE_PAGE_CODE_LOGIN, ConstantStaticPlatformLogan.LOGAN_ITEM_CODE_JPUSH_LOGIN,
                ConstantStaticPlatformLogan.LOGAN_REFERER_PAGE_CODE_JPUSH_LOGIN, ConstantStaticPlatformLogan.LOGAN_ACTION_CODE_CLICK, 0, null);
    }
}
