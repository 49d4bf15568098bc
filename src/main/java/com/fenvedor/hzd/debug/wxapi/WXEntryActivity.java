/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent pass each incoming intent to an
 * IWXAPI created for Constant.WX_APP_ID, which calls back onReq or onResp on this activity. onResp
 * logs the result, turns share responses into a ShareMessageEvent posted on the default EventBus,
 * and then closes the activity.
 */
package com.fenvedor.hzd.debug.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.ShareMessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 微信回调
 */
public class WXEntryActivity extends BaseAppCompatActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate. onNewIntent relies on it being set, which holds because Android calls
     * onCreate before onNewIntent.
     */
    public IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
        wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this intent rather than the
        // launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only logged. Unlike onResp, this does not finish the activity.
        KLog.i(0, 11, "WXEntryActivity", new Object[]{"WXShared = " + baseReq.openId});
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        KLog.i(0, 11, "WXEntryActivity", new Object[]{"WXShared = " + baseResp.errCode});
        KLog.i(0, 11, "WXEntryActivity", new Object[]{"WXShared = " + baseResp.getType()});
        // 分享结果：200 成功，300 取消，400 失败
        if (baseResp.getType() == 2) {
            // Any errCode other than ERR_OK or ERR_USER_CANCEL, including codes not listed here,
            // falls through to the 400 branch.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new ShareMessageEvent(ShareMessageEvent.SHARE_TRAVEL, "wxshare", "200"));
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new ShareMessageEvent(ShareMessageEvent.SHARE_TRAVEL, "wxshare", "300"));
            } else {
                EventBus.getDefault().post(new ShareMessageEvent(ShareMessageEvent.SHARE_TRAVEL, "wxshare", "400"));
            }
        }
        // 小程序返回的数据，当前未使用
        if (baseResp.getType() == 19) {
            // The cast relies on the SDK delivering type 19 responses as WXLaunchMiniProgram.Resp
            // instances.
            final String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
        }
        // Runs for every response type, so the activity closes as soon as any response has been
        // handled.
        finish();
    }

}
