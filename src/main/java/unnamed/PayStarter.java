package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.app.Activity;
import android.content.Intent;

import com.fenvedor.hzd.cmb.CMBPayActivity;
import com.fenvedor.hzd.config.ConstantStaticData;
import com.fenvedor.hzd.pay.bean.CMBPayRequestInfo;
import com.fenvedor.hzd.pay.bean.WechatPayRequestInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调起支付：1 微信，3 招商银行一网通，5 中信银行，6 建设银行（原始报文）。
 * 中信、建设银行的支付客户端在本应用中没有接入，回调为未支付。
 */
public class PayStarter {
    public static final String TAG = "PayStarter";

    public void startUpPay(Activity activity, int type, Object params, PayResultListener listener) {
        listener.onStart(type);
        switch (type) {
            case 1:
                payByWechat(activity, (WechatPayRequestInfo) params, listener);
                break;
            case 3:
                CMBPayRequestInfo info = (CMBPayRequestInfo) params;
                Intent intent = new Intent(activity, CMBPayActivity.class);
                intent.putExtra(ConstantStaticData.INTENT_CMB_PAY_CONTENT, info.getRequestData());
                intent.putExtra(ConstantStaticData.INTENT_CMB_PAY_KEY, info.getPayChannelType());
                activity.startActivity(intent);
                break;
            default:
                listener.onError(type, error("未支付：本应用未接入该银行支付"));
                break;
        }
        listener.onComplete(type);
    }

    private void payByWechat(Activity activity, WechatPayRequestInfo info, PayResultListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, info.getAppId());
        if (!api.isWXAppInstalled()) {
            listener.onError(1, error("未支付：未安装微信"));
            return;
        }
        api.registerApp(info.getAppId());
        PayReq req = new PayReq();
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.sign = info.getSign();
        if (!api.sendReq(req)) {
            listener.onError(1, error("未支付：微信支付请求发送失败"));
        }
    }

    private static JSONObject error(String message) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", -1);
            object.put("msg", message);
        } catch (JSONException e) {
            KLog.i(0, 11, TAG, new Object[]{e.getMessage()});
        }
        return object;
    }
}
