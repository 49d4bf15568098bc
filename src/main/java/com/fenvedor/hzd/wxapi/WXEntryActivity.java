/*
 * Receives callbacks from the WeChat Open SDK. On creation and on each new intent, it hands the
 * intent to an IWXAPI built with the app's WeChat ID, and that API calls back onReq or onResp on
 * this activity. Share-message results are posted as a ShareMessageEvent on the EventBus, and the
 * activity finishes after any response.
 */
package com.fenvedor.hzd.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.ShareMessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import com.fenvedor.hzd.utils.logUtil.KLog;

public class WXEntryActivity extends BaseAppCompatActivity implements IWXAPIEventHandler {

    public static final String TAG = "WXEntryActivity";
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
        api.handleIntent(getIntent(),this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just delivered
        // rather than the one that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        KLog.i(0, 0x000b, TAG, new Object[]{"WXShared = " + baseReq.openId});
    }

    @Override
    public void onResp(BaseResp baseResp) {
        KLog.i(0, 0x000b, TAG, new Object[]{"WXShared = " + baseResp.errCode});
        KLog.i(0, 0x000b, TAG, new Object[]{"WXShared = " + baseResp.getType()});
        // Only send-message responses become share events; other response types skip straight to
        // finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){//微信分享
            // errCode 0 (the SDK's success code) posts "200", -2 (user cancel) posts "300", and
            // any other code, such as -1, posts "400".
            if (baseResp.errCode == 0){
                EventBus.getDefault().post(new ShareMessageEvent(ShareMessageEvent.SHARE_TRAVEL,"wxshare","200"));
            } else if (baseResp.errCode == -2){
                EventBus.getDefault().post(new ShareMessageEvent(ShareMessageEvent.SHARE_TRAVEL,"wxshare","300"));
            } else {
                EventBus.getDefault().post(new ShareMessageEvent(ShareMessageEvent.SHARE_TRAVEL,"wxshare","400"));
            }
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extraData = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
        }
        // This runs for every response type, including ones neither branch matches.
        finish();
    }
}
