/*
 * Receives the results of remote TSM SDK calls through Binder and passes them on to an Android
 * Handler. Each instance gets a callback id, and onResult uses it to pick the result class whose
 * class loader is set on the incoming Bundle. Some ids also copy fields into the
 * UnionPayTsmDataEngine or UnionPayRSA instances, and every call is logged. onResult then posts
 * the whole Bundle with what 0, and onError posts what 1 with the error code and a mapped
 * description, so the receiving Handler tells success from failure by what.
 */
package com.fenvedor.hzd.unionpay.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.clj.fastble.unionpay.callback.ILDTsmCallback;
import com.clj.fastble.utils.ErrorUtils;
import com.fenvedor.hzd.model.UnionPayTsmDataEngine;
import com.fenvedor.hzd.unionpay.interfaces.UnionPayCheckbinResultCallBack;
import com.fenvedor.hzd.utils.UnionPayRSA;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.unionpay.tsmservice.ble.ITsmCallback;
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
 * UnionPay TSM 回调
 * 回调值主要是指tsm sdk回调客户端后返回的回调的值
 */

public class UnionPayTsmCallback extends ITsmCallback.Stub implements ILDTsmCallback {
    /**
     * Target for result and error Messages. It stays null when the no-argument or id-only
     * constructor is used, and then nothing is posted.
     */
    private Handler mHandler;
    /**
     * Chooses the switch case in onResult. It is 0 after the no-argument constructor, which
     * matches no case and falls to default.
     */
    private int mCallbackId;
    /**
     * Static, so every instance shares one value, and each call to setCheckbinResultInfo replaces
     * it for all instances.
     */
    private static UnionPayCheckbinResultCallBack mCheckbinResultInfo;
    /**
     * Set only by the two constructors that take an id. Cases 1030 and 1031 write card data into
     * it.
     */
    private UnionPayTsmDataEngine unionPayTsmDataEngine;
    /**
     * Returns a fresh object on every call rather than a shared one; the object has id 0, no
     * handler and no data engine.
     */
    public static UnionPayTsmCallback getInstance() {
        return new UnionPayTsmCallback();
    }

    public UnionPayTsmCallback(){

    }
    /**
     * Use this constructor when results must reach a Handler, for example a UI one. Without a
     * handler, onResult only logs and stores data.
     */
    public UnionPayTsmCallback(int callbackId, Handler handler) {
        mCallbackId = callbackId;
        mHandler = handler;
        unionPayTsmDataEngine = UnionPayTsmDataEngine.getInstance();
    }
    //添加构造函数
    public UnionPayTsmCallback(int callbackId) {
        mCallbackId = callbackId;
        unionPayTsmDataEngine = UnionPayTsmDataEngine.getInstance();
    }
    //添加回调函数
    public void setCheckbinResultInfo(UnionPayCheckbinResultCallBack checkbinResultInfo){
        mCheckbinResultInfo = checkbinResultInfo;
    }

    /**
     * Called by the SDK through the AIDL stub, usually on a Binder thread and not the main thread,
     * which is why results are handed to a Handler. The id decides how the Bundle is unpacked
     * before it is forwarded.
     */
    @Override
    public void onResult(Bundle data) throws RemoteException {
        KLog.i(1, 11, "BLETEST", "====onResult");
        KLog.i(1, 11, "BLETEST", "onResult_end_time: " + System.currentTimeMillis());
        // Only the id given at construction matters here. The Bundle's own content never selects
        // the case.
        switch (mCallbackId) {
            case 1000:
                // A Bundle that arrives through Binder stays parcelled until it is first read. It
                // needs the SDK's class loader to rebuild the Parcelable stored under "result".
                // Setting it here also lets the Handler read "result" later.
                data.setClassLoader(InitResult.class.getClassLoader());
                break;
            case 1001:
                data.setClassLoader(GetAssociatedAppResult.class.getClassLoader());
                break;
            case 1002: {
                data.setClassLoader(GetTransElementsResult.class.getClassLoader());
                // Every case that reads a value takes it from the "result" key and casts it to the
                // class whose loader was just set.
                final GetTransElementsResult transResult = (GetTransElementsResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "getDebitElements:" + transResult.getDebitElements().length);
                KLog.e(1, 11, "UNIONPAY_BLETEST", "getCreditElements:" + transResult.getCreditElements().length);
            }
            break;
            case 1003: {
                data.setClassLoader(GetSMSAuthCodeResult.class.getClassLoader());
                final GetSMSAuthCodeResult getSMSAuthCodeResult = (GetSMSAuthCodeResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "LDGetSMSAuthCodeResult:" + getSMSAuthCodeResult);
            }
            break;
            case 1004: {
                data.setClassLoader(GetAccountInfoResult.class.getClassLoader());
            }
            break;
            case 1005: {
                data.setClassLoader(GetAccountBalanceResult.class.getClassLoader());
                // Logs the balance of the associated card, reached through
                // getAssociatedCardBalance.
                final GetAccountBalanceResult getAccountBalanceResult = (GetAccountBalanceResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "AccountBanlance:" + getAccountBalanceResult.getAssociatedCardBalance().getBalance());
            }
            break;
            case 1006: {
                data.setClassLoader(AppDownloadApplyResult.class.getClassLoader());
            }
            break;
            case 1009: {
                data.setClassLoader(GetAppListResult.class.getClassLoader());
            }
            break;
            case 1010: {
                data.setClassLoader(GetAppDetailResult.class.getClassLoader());
                final GetAppDetailResult getAppDetailResult = (GetAppDetailResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "LDGetAppDetailResult:" + getAppDetailResult);
            }
            break;

            case 1014: {
                data.setClassLoader(GetSeAppListResult.class.getClassLoader());
                final GetSeAppListResult seAppListResult = (GetSeAppListResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "se app list length " + seAppListResult.getSeAppList().length);
            }
            break;
            case 1015: {
                data.setClassLoader(GetDefaultCardResult.class.getClassLoader());
            }
            break;
            case 1017: { //交易记录
                data.setClassLoader(GetTransRecordResult.class.getClassLoader());
                final GetTransRecordResult transRecordResult = (GetTransRecordResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "LDTransRecord:" + transRecordResult.getTransRecord().length);
                // Logs the amount, time, type and merchant name of each returned transaction
                // record, one line per record.
                for (TransRecord LDTransRecord : transRecordResult.getTransRecord()) {
                    KLog.e(1, 11, "UNIONPAY_BLETEST", "amount:" + LDTransRecord.getTransAmount() +
                            ",time:" + LDTransRecord.getTransTime() + ",type:" + LDTransRecord.getTransType() + ",name:" + LDTransRecord.getMerchantName());
                }
            }
            break;
            case 1018: {
                data.setClassLoader(ECashTopUpResult.class.getClassLoader());
                final ECashTopUpResult ecashTopUpResult = (ECashTopUpResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "ECashTopUP: balance(" + ecashTopUpResult.getBalance() + "),overdraw(" + ecashTopUpResult.getOverdraw() + ")");
            }
            break;
            case 1019: {
                data.setClassLoader(GetSeIdResult.class.getClassLoader());
                final GetSeIdResult getSeIdResult = (GetSeIdResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "result seid:" + getSeIdResult.getSeId());
            }
            break;
            case 1020: {
                data.setClassLoader(GetPubKeyResult.class.getClassLoader());
                final GetPubKeyResult getPubKeyResult = (GetPubKeyResult) data.get("result");
                KLog.e(1, 11, "UNIONPAY_BLETEST", "LDGetPubKeyResult key:" + getPubKeyResult.getKey());
                // Hands the received key to the UnionPayRSA instance through setPubkey, so code
                // that reads it from there gets this latest value.
                UnionPayRSA.getInstance().setPubkey(getPubKeyResult.getKey());
            }
            break;
            case 1024: {
                data.setClassLoader(GetCardInfoResult.class.getClassLoader());
                final GetCardInfoResult getCardInfoResult = (GetCardInfoResult) data.get("result");
                final VirtualCardInfo[] virtualCardInfo = getCardInfoResult.getVirtualCardInfo();
                final int length = virtualCardInfo.length;
                KLog.e(1, 11, "UNIONPAY_BLETEST", "getcardinfo(LDVirtualCardInfo size): " + length);
                // Only the index is logged for each virtual card, and none of its balance or
                // number values, so the loop shows how many cards came back.
                for (int i = 0; i < length; i++) {
                    KLog.e(1, 11, "UNIONPAY_BLETEST", i + ",LDVirtualCardInfo getBalance received");
                    KLog.e(1, 11, "UNIONPAY_BLETEST",i + ",LDVirtualCardInfo getCardNo received");
                }
            }
            break;
            case 1028:
                data.setClassLoader(GetActivityApplyDeleteResult.class.getClassLoader());
                GetActivityApplyDeleteResult getActivityApplyDeleteResult = (GetActivityApplyDeleteResult) data.get("result");
                //回调实体
                AppApplyDeleteRecord appApplyDeleteRecord = getActivityApplyDeleteResult.getApplyDeleteResult() ;
                KLog.e(1, 11, "UNIONPAY_BLETEST", "CALLBACK_ACTIVITY_APPLY_DELETE*******************" + appApplyDeleteRecord.getAppID().getAppAid());
                KLog.e(1, 11, "UNIONPAY_BLETEST", "CALLBACK_ACTIVITY_APPLY_DELETE*******************" + appApplyDeleteRecord.getAppID().getAppVersion());
                KLog.e(1, 11, "UNIONPAY_BLETEST", "CALLBACK_ACTIVITY_APPLY_DELETE*******************" + appApplyDeleteRecord.getResult());

                break;
            case 1030:
                data.setClassLoader(CheckBinCodeResult.class.getClassLoader());
                CheckBinCodeResult checkBinCodeResult = (CheckBinCodeResult) data.get("result");
                final CheckBinCodeInfo checkBinCodeInfo = checkBinCodeResult.getCheckBinCodeInfo();
                // Copies the terms URL, card type, bank name and issuer logo URL into the data
                // engine, so later steps can read them without keeping this Bundle.
                unionPayTsmDataEngine.setTcUrl(checkBinCodeInfo.getTCUrl());
                unionPayTsmDataEngine.setCardType(checkBinCodeInfo.getCardType());
                unionPayTsmDataEngine.setBankName(checkBinCodeInfo.getBankName());
                unionPayTsmDataEngine.setIssuerUrl(checkBinCodeInfo.getIssuerUrl());
                KLog.i(1, 11, "BLETEST","checkbincode返回结果，银行名称："+checkBinCodeInfo.getBankName());
                KLog.i(1, 11, "BLETEST","checkbincode返回结果，卡片类型："+checkBinCodeInfo.getCardType());
                KLog.i(1, 11, "BLETEST","checkbincode返回结果，银行图标logo-URL："+checkBinCodeInfo.getIssuerUrl());
                KLog.i(1, 11, "BLETEST","checkbincode返回结果，银行协议URL："+checkBinCodeInfo.getTCUrl());
                break;
            case 1031:
                data.setClassLoader(GetActivityUniteApplyResult.class.getClassLoader());
                final GetActivityUniteApplyResult uniteApplyResult = (GetActivityUniteApplyResult) data.get("result");
                AppUniteApplyRecord applyResult = uniteApplyResult.getApplyResult();
                // Stores the returned mPanId in the data engine. The card numbers are not logged,
                // only the word "received".
                unionPayTsmDataEngine.setMpanId(applyResult.getMPanId());
                KLog.i(1, 11, "BLETEST","实体卡号：received");
                KLog.i(1, 11, "BLETEST","申卡结果："+applyResult.getResult());
                KLog.i(1, 11, "BLETEST","mpanid："+applyResult.getMPanId());
                KLog.i(1, 11, "BLETEST","设备卡号：received");
                KLog.i(1, 11, "BLETEST","appid："+applyResult.getAppId());
                KLog.i(1, 11, "BLETEST","卡片图标："+applyResult.getAppIcon());
                break;
            case 1032:
                data.setClassLoader(GetUniteAppListResult.class.getClassLoader());
                final GetUniteAppListResult appListResult = (GetUniteAppListResult) data.get("result");
                final UniteAppDetail[] appDetails = (UniteAppDetail[]) appListResult.getAppList();
                // A null or empty list skips the loop, so nothing about individual apps is logged.
                if(appDetails != null && appDetails.length > 0) {
                    for(UniteAppDetail d : appDetails) {
                        KLog.i(1, 11, "BLETEST","appid:"+d.getAppID());
                        KLog.i(1, 11, "BLETEST","应用名称:"+d.getAppName());
                        KLog.i(1, 11, "BLETEST","应用发卡行名称:"+d.getAppProviderName());
                        KLog.i(1, 11, "BLETEST","卡片类型:"+d.getCardType());
                        KLog.i(1, 11, "BLETEST","卡号: received");
                        KLog.i(1, 11, "BLETEST","实体卡号: received");
                        KLog.i(1, 11, "BLETEST","应用状态:"+d.getStatus().getStatus());
                        KLog.i(1, 11, "BLETEST","热线电话:"+d.getCallCenterNumber());
                    }
                }
                break;
            case 1033:
                // Uses the same result class as case 1003, but logs only the expire note from the
                // SMS auth code.
                data.setClassLoader(GetSMSAuthCodeResult.class.getClassLoader());
                final GetSMSAuthCodeResult smsAuthCodeResult = (GetSMSAuthCodeResult) data.get("result");
                KLog.e(1, 11, "TSM",smsAuthCodeResult.getSmsAuthCode().getExpireNote());
                break;
            case 1034:
                data.setClassLoader(UniteCardActiveResult.class.getClassLoader());
                break;
            case 1037:
                data.setClassLoader(GetSupportedCardTypeListResult.class.getClassLoader());
                final GetSupportedCardTypeListResult cardTypeListResult = (GetSupportedCardTypeListResult) data.get("result");
                final CardTypeListItem[] cardTypeItems = (CardTypeListItem[]) cardTypeListResult.getAppList();
                // Same guard as case 1032: null or empty card type lists log nothing. Otherwise
                // each item's bank logo URL, card type and bank name are logged.
                if(cardTypeItems != null && cardTypeItems.length > 0) {
                    for(CardTypeListItem item : cardTypeItems) {
                        KLog.i(1, 11, "BLETEST","发卡行图标url"+item.getBankLogoUrl());
                        KLog.i(1, 11, "BLETEST","卡片类型:"+item.getCardType());
                        KLog.i(1, 11, "BLETEST","应用发卡行名称:"+item.getBankName());
                    }
                }
                break;
            case 1038:
                // No class loader is set for this id, so the Bundle is forwarded as it arrived.
                KLog.i(1, 11, "BLETEST", "收到CALLBACK_EXECUTE_CMD");
                break;
            // Unknown ids, including 0, set no class loader, but the Bundle is still logged and
            // forwarded below.
            default:
                break;
        }
        KLog.e(1, 11, "UNIONPAY_BLETEST", "result:" + data);

        // A new Message has what 0, which is how the Handler separates results from the what 1
        // errors sent by onError. The same Bundle object goes into the Message.
        Message msg = new Message();
        msg.setData(data);
        // Without a handler the result has already been logged and any engine or RSA writes done,
        // but nothing else is notified.
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onError(String errorCode, String errorDesc) throws RemoteException {
        KLog.i(1, 11, "UNIONPAY_BLETEST", "errorCode:" + errorCode + ", errorDesc:" + errorDesc);
        final Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        // errorCode keeps the raw code, while errorDesc holds what ErrorUtils.errorMessage builds
        // from the code and the SDK's description, not the description itself.
        bundle.putString("errorDesc", ErrorUtils.errorMessage(errorCode,errorDesc));
        msg.setData(bundle);
        // As in onResult, the error is only logged when no handler was given.
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }
}
