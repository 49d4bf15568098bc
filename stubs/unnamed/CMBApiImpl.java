// Stand-in for the CMB pay SDK (not served, billing): no bank app or pay page here, so every request is answered unpaid.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

public class CMBApiImpl implements CMBApi {
    private static final int RESULT_UNPAID = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CMBEventHandler handler;

    public CMBApiImpl(Activity activity, String appId, boolean checkSignature) {
    }

    @Override
    public void handleIntent(Intent intent, CMBEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isCMBAppInstalled() {
        return false;
    }

    @Override
    public void sendReq(CMBRequest request) {
        if (TextUtils.isEmpty(request.b) && TextUtils.isEmpty(request.c)) {
            throw new IllegalArgumentException("cmbJumpUrl and h5Url are both empty");
        }
        final CMBEventHandler target = handler;
        if (target != null) {
            mainHandler.post(() -> target.onResp(new CMBResponse(RESULT_UNPAID, "未支付：本环境没有招商银行支付服务")));
        }
    }
}
