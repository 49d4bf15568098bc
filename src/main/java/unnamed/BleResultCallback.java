/*
 * Receives result and error callbacks from the UnionPay TSM service and passes them to an Android
 * Handler as Messages. The requestType fixed at construction chooses which result class's
 * ClassLoader is attached to the incoming Bundle before anything is read from it. For some types
 * it logs fields, and for two it stores values in the shared UnionPayTsmBean before forwarding.
 * Errors go out as a Message with what=1 carrying errorCode and a mapped errorDesc. Results go out
 * as the original Bundle with what left at its default of 0, so the receiver tells the two apart
 * by what.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.clj.fastble.unionpay.callback.ILDTsmCallback;
import com.clj.fastble.utils.ErrorUtils;
import com.fenvedor.hzd.mvp.model.bean.travelbean.UnionPayTsmBean;
import com.fenvedor.hzd.utils.UnionPayRSA;
import com.unionpay.tsmservice.ble.data.AppApplyDeleteRecord;
import com.unionpay.tsmservice.ble.data.AppUniteApplyRecord;
import com.unionpay.tsmservice.ble.data.CardTypeListItem;
import com.unionpay.tsmservice.ble.data.CheckBinCodeInfo;
import com.unionpay.tsmservice.ble.data.TransRecord;
import com.unionpay.tsmservice.ble.data.UniteAppDetail;
import com.unionpay.tsmservice.ble.data.VirtualCardInfo;
import com.unionpay.tsmservice.ble.result.AppDownloadApplyResult;
import com.unionpay.tsmservice.ble.result.CheckBinCodeResult;
import com.unionpay.tsmservice.ble.result.ECashTopUpResult;
import com.unionpay.tsmservice.ble.result.GetAccountBalanceResult;
import com.unionpay.tsmservice.ble.result.GetAccountInfoResult;
import com.unionpay.tsmservice.ble.result.GetActivityApplyDeleteResult;
import com.unionpay.tsmservice.ble.result.GetActivityUniteApplyResult;
import com.unionpay.tsmservice.ble.result.GetAppDetailResult;
import com.unionpay.tsmservice.ble.result.GetAppListResult;
import com.unionpay.tsmservice.ble.result.GetAssociatedAppResult;
import com.unionpay.tsmservice.ble.result.GetCardInfoResult;
import com.unionpay.tsmservice.ble.result.GetDefaultCardResult;
import com.unionpay.tsmservice.ble.result.GetPubKeyResult;
import com.unionpay.tsmservice.ble.result.GetSMSAuthCodeResult;
import com.unionpay.tsmservice.ble.result.GetSeAppListResult;
import com.unionpay.tsmservice.ble.result.GetSeIdResult;
import com.unionpay.tsmservice.ble.result.GetSupportedCardTypeListResult;
import com.unionpay.tsmservice.ble.result.GetTransElementsResult;
import com.unionpay.tsmservice.ble.result.GetTransRecordResult;
import com.unionpay.tsmservice.ble.result.GetUniteAppListResult;
import com.unionpay.tsmservice.ble.result.InitResult;
import com.unionpay.tsmservice.ble.result.UniteCardActiveResult;

/**
 * Handles one kind of request per instance, because onResult reads requestType on every call; to
 * reuse an instance for another request, update requestType first.
 */
public class BleResultCallback extends TsmCallback.TsmCallbackStub implements ILDTsmCallback {

    /**
     * Gets every Message from onError and onResult. Only the two-argument constructor sets it, so
     * instances built any other way need it assigned before the first callback arrives.
     */
    public Handler handler;
    /**
     * Matched against the codes 1000 to 1038 in onResult. A code with no case sets no ClassLoader
     * and logs nothing, but the Bundle is still forwarded.
     */
    public int requestType;
    /**
     * The process-wide singleton that case 1030 (bank and card details) and case 1031 (mpanId)
     * write into. Other code reads those values from here rather than from the Message.
     */
    public UnionPayTsmBean tsmBean;

    public BleResultCallback(int requestType) {
        this.requestType = requestType;
        tsmBean = UnionPayTsmBean.getInstance();
    }

    /**
     * The only constructor that leaves the instance ready to deliver Messages.
     */
    public BleResultCallback(int requestType, Handler handler) {
        this.requestType = requestType;
        this.handler = handler;
        tsmBean = UnionPayTsmBean.getInstance();
    }

    /**
     * Leaves requestType at 0, which matches no case, and leaves handler and tsmBean null.
     */
    public BleResultCallback() {
    }

    /**
     * Returns a new, unconfigured instance on every call, not a shared one.
     */
    public static BleResultCallback getInstance() {
        return new BleResultCallback();
    }


    @Override
    public void onError(String errorCode, String errorMsg) throws RemoteException {
        KLog.i(0, 11, "UNIONPAY_BLETEST", new Object[]{"errorCode:" + errorCode + ", errorDesc:" + errorMsg});
        Message msg = new Message();
        // what=1 marks an error. The result path sends with what unset, which is 0.
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        // errorDesc carries the text ErrorUtils.errorMessage builds from the code and raw message,
        // not the raw errorMsg that was logged above.
        bundle.putString("errorDesc", ErrorUtils.errorMessage(errorCode, errorMsg));
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public void setCheckbinResultInfo(CheckBinResultInfo checkbinResultInfo) {

    }

    /**
     * The Bundle arrives from the service process with a Parcelable under the key "result".
     * Android can only unparcel that object with a ClassLoader that knows its class, so the loader
     * must be set before the first get("result"), here or in the receiving handler.
     */
    @Override
    public void onResult(Bundle result) throws RemoteException {
        KLog.i(0, 11, "BLETEST", new Object[]{"====onResult"});
        KLog.i(0, 11, "BLETEST", new Object[]{"onResult_end_time: " + System.currentTimeMillis()});
        // 按请求类型设置结果类的ClassLoader，再读取结果
        switch (requestType) {
            case 1000:
                // Case 1000 only sets the loader and does not read the result; the handler that
                // receives the Bundle reads it.
                result.setClassLoader(InitResult.class.getClassLoader());
                break;
            case 1001:
                result.setClassLoader(GetAssociatedAppResult.class.getClassLoader());
                break;
            case 1002:
                result.setClassLoader(GetTransElementsResult.class.getClassLoader());
                // The cast assumes the service put a GetTransElementsResult under "result". Any
                // other type there throws ClassCastException inside this callback.
                GetTransElementsResult getTransElementsResult = (GetTransElementsResult) result.get("result");
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"getDebitElements:" + getTransElementsResult.getDebitElements().length});
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"getCreditElements:" + getTransElementsResult.getCreditElements().length});
                break;
            case 1003:
                result.setClassLoader(GetSMSAuthCodeResult.class.getClassLoader());
                // String concatenation uses the result's toString, so the log shows whatever that
                // class prints.
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"LDGetSMSAuthCodeResult:" + (GetSMSAuthCodeResult) result.get("result")});
                break;
            case 1004:
                result.setClassLoader(GetAccountInfoResult.class.getClassLoader());
                break;
            case 1005:
                result.setClassLoader(GetAccountBalanceResult.class.getClassLoader());
                // Logs only the associated card's balance, reached through the balance object on
                // the result.
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"AccountBanlance:" + ((GetAccountBalanceResult) result.get("result")).getAssociatedCardBalance().getBalance()});
                break;
            case 1006:
                result.setClassLoader(AppDownloadApplyResult.class.getClassLoader());
                break;
            case 1009:
                result.setClassLoader(GetAppListResult.class.getClassLoader());
                break;
            case 1010:
                result.setClassLoader(GetAppDetailResult.class.getClassLoader());
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"LDGetAppDetailResult:" + (GetAppDetailResult) result.get("result")});
                break;
            case 1014:
                result.setClassLoader(GetSeAppListResult.class.getClassLoader());
                // Logs only the number of SE apps, not their contents.
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"se app list length " + ((GetSeAppListResult) result.get("result")).getSeAppList().length});
                break;
            case 1015:
                result.setClassLoader(GetDefaultCardResult.class.getClassLoader());
                break;
            case 1017:
                result.setClassLoader(GetTransRecordResult.class.getClassLoader());
                GetTransRecordResult getTransRecordResult = (GetTransRecordResult) result.get("result");
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"LDTransRecord:" + getTransRecordResult.getTransRecord().length});
                // Writes one log line per record, with amount, time, type and merchant name.
                for (TransRecord transRecord : getTransRecordResult.getTransRecord()) {
                    KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"amount:" + transRecord.getTransAmount() + ",time:" + transRecord.getTransTime() + ",type:" + transRecord.getTransType() + ",name:" + transRecord.getMerchantName()});
                }
                break;
            case 1018:
                result.setClassLoader(ECashTopUpResult.class.getClassLoader());
                ECashTopUpResult eCashTopUpResult = (ECashTopUpResult) result.get("result");
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"ECashTopUP: balance(" + eCashTopUpResult.getBalance() + "),overdraw(" + eCashTopUpResult.getOverdraw() + ")"});
                break;
            case 1019:
                result.setClassLoader(GetSeIdResult.class.getClassLoader());
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"result seid:" + ((GetSeIdResult) result.get("result")).getSeId()});
                break;
            case 1020:
                result.setClassLoader(GetPubKeyResult.class.getClassLoader());
                GetPubKeyResult getPubKeyResult = (GetPubKeyResult) result.get("result");
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"LDGetPubKeyResult key:" + getPubKeyResult.getKey()});
                //公钥处理，缓存至内存里
                UnionPayRSA.getInstance().setPubkey(getPubKeyResult.getKey());
                break;
            case 1024:
                result.setClassLoader(GetCardInfoResult.class.getClassLoader());
                // Logs only the count and each index, not the card details.
                VirtualCardInfo[] cardInfo = ((GetCardInfoResult) result.get("result")).getVirtualCardInfo();
                int cardSize = cardInfo.length;
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"getcardinfo(LDVirtualCardInfo size): " + cardSize});
                for (int i = 0; i < cardSize; i++) {
                    KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{i + ",LDVirtualCardInfo received"});
                }
                break;

            case 1028:
                result.setClassLoader(GetActivityApplyDeleteResult.class.getClassLoader());
                AppApplyDeleteRecord record = ((GetActivityApplyDeleteResult) result.get("result")).getApplyDeleteResult();
                // These three lines log the app AID, the app version and the apply-delete result.
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"CALLBACK_ACTIVITY_APPLY_DELETE*******************" + record.getAppID().getAppAid()});
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"CALLBACK_ACTIVITY_APPLY_DELETE*******************" + record.getAppID().getAppVersion()});
                KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"CALLBACK_ACTIVITY_APPLY_DELETE*******************" + record.getResult()});
                break;

            case 1030:
                result.setClassLoader(CheckBinCodeResult.class.getClassLoader());
                CheckBinCodeResult checkBinCodeResult = (CheckBinCodeResult) result.get("result");
                CheckBinCodeInfo checkBinCodeInfo = checkBinCodeResult.getCheckBinCodeInfo();
                // The four values are stored in tsmBean before the Message is sent, so a handler
                // reacting to this result can already read them there.
                tsmBean.setTcUrl(checkBinCodeInfo.getTCUrl());
                tsmBean.setCardType(checkBinCodeInfo.getCardType());
                tsmBean.setBankName(checkBinCodeInfo.getBankName());
                tsmBean.setIssuerUrl(checkBinCodeInfo.getIssuerUrl());
                KLog.i(0, 11, "BLETEST", new Object[]{"checkbincode返回结果，银行名称：" + checkBinCodeInfo.getBankName()});
                KLog.i(0, 11, "BLETEST", new Object[]{"checkbincode返回结果，卡片类型：" + checkBinCodeInfo.getCardType()});
                KLog.i(0, 11, "BLETEST", new Object[]{"checkbincode返回结果，银行图标logo-URL：" + checkBinCodeInfo.getIssuerUrl()});
                KLog.i(0, 11, "BLETEST", new Object[]{"checkbincode返回结果，银行协议URL：" + checkBinCodeInfo.getTCUrl()});
                break;
            case 1031:
                result.setClassLoader(GetActivityUniteApplyResult.class.getClassLoader());
                AppUniteApplyRecord applyRecord = ((GetActivityUniteApplyResult) result.get("result")).getApplyResult();
                // Saves mpanId to tsmBean ahead of the Message. The later lines only log fields.
                tsmBean.setMpanId(applyRecord.getMPanId());

                // Both card numbers are logged only as returned or null, never by value.
                KLog.i(0, 11, "BLETEST", new Object[]{"实体卡号：" + (applyRecord.getSPan() != null ? "已返回" : "null")});
                KLog.i(0, 11, "BLETEST", new Object[]{"申卡结果：" + applyRecord.getResult()});
                KLog.i(0, 11, "BLETEST", new Object[]{"mpanid：" + applyRecord.getMPanId()});
                KLog.i(0, 11, "BLETEST", new Object[]{"设备卡号：" + (applyRecord.getMPan() != null ? "已返回" : "null")});
                KLog.i(0, 11, "BLETEST", new Object[]{"appid：" + applyRecord.getAppId()});
                KLog.i(0, 11, "BLETEST", new Object[]{"卡片图标：" + applyRecord.getAppIcon()});
                break;

            case 1032:
                result.setClassLoader(GetUniteAppListResult.class.getClassLoader());
                UniteAppDetail[] appList1 = ((GetUniteAppListResult) result.get("result")).getAppList();
                // A null or empty list is skipped and logs nothing. The Bundle is still forwarded
                // below.
                if (appList1 != null && appList1.length > 0) {
                    for (UniteAppDetail appDetail : appList1) {
                        KLog.i(0, 11, "BLETEST", new Object[]{"appid:" + appDetail.getAppID()});
                        KLog.i(0, 11, "BLETEST", new Object[]{"应用名称:" + appDetail.getAppName()});
                        KLog.i(0, 11, "BLETEST", new Object[]{"应用发卡行名称:" + appDetail.getAppProviderName()});
                        KLog.i(0, 11, "BLETEST", new Object[]{"卡片类型:" + appDetail.getCardType()});
                        KLog.i(0, 11, "BLETEST", new Object[]{"卡号:" + (appDetail.getMPan() != null ? "已返回" : "null")});
                        KLog.i(0, 11, "BLETEST", new Object[]{"实体卡号:" + (appDetail.getSPan() != null ? "已返回" : "null")});
                        // The status is nested: getStatus() returns an object whose own
                        // getStatus() gives the logged value.
                        KLog.i(0, 11, "BLETEST", new Object[]{"应用状态:" + appDetail.getStatus().getStatus()});
                        KLog.i(0, 11, "BLETEST", new Object[]{"热线电话:" + appDetail.getCallCenterNumber()});
                    }
                }
                break;

            case 1033:
                // Uses the same result class as case 1003 but reads the SMS code's expiry note
                // instead.
                result.setClassLoader(GetSMSAuthCodeResult.class.getClassLoader());
                GetSMSAuthCodeResult getSMSAuthCodeResult = (GetSMSAuthCodeResult) result.get("result");
                KLog.e(0, 11, "TSM", new Object[]{getSMSAuthCodeResult.getSmsAuthCode().getExpireNote()});
                break;

            case 1034:
                result.setClassLoader(UniteCardActiveResult.class.getClassLoader());
                break;
            case 1037:
                result.setClassLoader(GetSupportedCardTypeListResult.class.getClassLoader());
                CardTypeListItem[] appList = ((GetSupportedCardTypeListResult) result.get("result")).getAppList();
                if (appList != null && appList.length > 0) {
                    for (CardTypeListItem appDetail : appList) {
                        KLog.i(0, 11, "BLETEST", new Object[]{"发卡行图标url" + appDetail.getBankLogoUrl()});
                        KLog.i(0, 11, "BLETEST", new Object[]{"卡片类型:" + appDetail.getCardType()});
                        KLog.i(0, 11, "BLETEST", new Object[]{"应用发卡行名称:" + appDetail.getBankName()});
                    }
                }
                break;
            case 1038:
                // Case 1038 sets no ClassLoader, so the receiver must set one before reading a
                // Parcelable from this Bundle.
                KLog.i(0, 11, "BLETEST", new Object[]{"收到CALLBACK_EXECUTE_CMD"});
                break;
        }
        KLog.e(0, 11, "UNIONPAY_BLETEST", new Object[]{"result:" + result});
        Message msg = new Message();
        // The whole Bundle, "result" included, becomes the message data, with what still 0.
        msg.setData(result);
        handler.sendMessage(msg);
    }


}
