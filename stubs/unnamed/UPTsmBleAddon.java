// Stand-in for the UnionPay TSM SDK (not served): no TSM server or secure element here, so the bank cards on the bracelet are kept in memory; only the members this app calls.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.unionpay.tsmservice.ble.data.AppStatus;
import com.unionpay.tsmservice.ble.data.AppUniteApplyRecord;
import com.unionpay.tsmservice.ble.data.CardTypeListItem;
import com.unionpay.tsmservice.ble.data.CheckBinCodeInfo;
import com.unionpay.tsmservice.ble.data.SmsAuthCode;
import com.unionpay.tsmservice.ble.data.UniteAppDetail;
import com.unionpay.tsmservice.ble.request.CheckBinRequestParams;
import com.unionpay.tsmservice.ble.request.GetActiveCodeRequestParams;
import com.unionpay.tsmservice.ble.request.GetUniteAppListRequestParams;
import com.unionpay.tsmservice.ble.request.InitRequestParams;
import com.unionpay.tsmservice.ble.request.OpenUniteCardApplyActivityRequestParams;
import com.unionpay.tsmservice.ble.request.UniteAppDeleteRequestParams;
import com.unionpay.tsmservice.ble.request.UniteAppDownloadRequestParams;
import com.unionpay.tsmservice.ble.request.UniteCardActiveRequestParams;
import com.unionpay.tsmservice.ble.result.CheckBinCodeResult;
import com.unionpay.tsmservice.ble.result.GetActivityUniteApplyResult;
import com.unionpay.tsmservice.ble.result.GetDefaultCardResult;
import com.unionpay.tsmservice.ble.result.GetSMSAuthCodeResult;
import com.unionpay.tsmservice.ble.result.GetSupportedCardTypeListResult;
import com.unionpay.tsmservice.ble.result.GetUniteAppListResult;
import com.unionpay.tsmservice.ble.result.InitResult;
import com.unionpay.tsmservice.ble.result.UniteCardActiveResult;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UPTsmBleAddon extends UPTsmConnection {
    private static final String TAG = "UPTsmBleAddon";
    private static final String BANK_NAME = "银联";
    private static final String DEBIT = "01";
    private static final String CREDIT = "02";
    private static final String INSTALLED_ACTIVE = "01";
    private static final String INSTALLED_INACTIVE = "02";
    private static final String NOT_INSTALLED_INACTIVE = "03";
    private static final String NOT_INSTALLED_ACTIVE = "04";
    private static final long CODE_LIFETIME_SECONDS = 60;
    private static UPTsmBleAddon instance;

    private final List<UniteAppDetail> cards = new ArrayList<>();
    private final Map<String, String> activeCodes = new HashMap<>();
    private final Map<String, Long> activeCodeExpiry = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String defaultCard = "";
    private boolean initialized;
    private int nextCard = 1;

    public static synchronized UPTsmBleAddon getInstance(Context context) {
        if (instance == null) {
            instance = new UPTsmBleAddon();
        }
        return instance;
    }

    public synchronized int init(InitRequestParams params, TsmCallback callback) throws RemoteException {
        initialized = true;
        return answer(callback, new InitResult());
    }

    public synchronized int getSupportedCardTypeList(TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        GetSupportedCardTypeListResult result = new GetSupportedCardTypeListResult();
        result.setAppList(new CardTypeListItem[]{cardType(DEBIT), cardType(CREDIT)});
        return answer(callback, result);
    }

    public synchronized int checkBinCode(CheckBinRequestParams params, TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        String pan = params.getSPan();
        if (!isCardNumber(pan)) {
            return fail(callback, "30002", "卡号无效");
        }
        CheckBinCodeInfo info = new CheckBinCodeInfo();
        info.setBankName(BANK_NAME);
        info.setCardType(typeOf(pan));
        info.setIssuerUrl("");
        info.setTCUrl("");
        CheckBinCodeResult result = new CheckBinCodeResult();
        result.setCheckBinCodeInfo(info);
        return answer(callback, result);
    }

    public synchronized int openUniteCardApplyActivity(OpenUniteCardApplyActivityRequestParams params, Context context,
                                                       TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        String pan = params.getSpan();
        AppUniteApplyRecord record = new AppUniteApplyRecord();
        if (!isCardNumber(pan)) {
            record.setResult("fail");
        } else {
            int number = nextCard++;
            String type = typeOf(pan);
            UniteAppDetail card = new UniteAppDetail();
            card.setAppID(String.format("A000000333010101%02d", number));
            card.setAppName(BANK_NAME + (DEBIT.equals(type) ? "借记卡" : "贷记卡"));
            card.setAppIcon("");
            card.setAppProviderName(BANK_NAME);
            card.setStatus(new AppStatus(NOT_INSTALLED_INACTIVE));
            card.setMPanId("MPAN" + number);
            card.setMPan(pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4));
            card.setSPan(pan.substring(pan.length() - 4));
            card.setCardType(type);
            card.setCallCenterNumber("");
            cards.add(card);
            record.setResult("success");
            record.setMPanId(card.getMPanId());
            record.setMPan(card.getMPan());
            record.setSPan(card.getSPan());
            record.setAppId(card.getAppID());
            record.setAppIcon(card.getAppIcon());
        }
        GetActivityUniteApplyResult result = new GetActivityUniteApplyResult();
        result.setApplyResult(record);
        return answer(callback, result);
    }

    public synchronized int UniteAppDownload(UniteAppDownloadRequestParams params, TsmCallback callback,
                                             TsmProgressCallback progressCallback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        UniteAppDetail card = card(params.getMPanId());
        if (card == null) {
            return fail(callback, "30003", "卡片不存在");
        }
        for (int progress = 20; progress <= 100; progress += 20) {
            progress(progressCallback, progress);
        }
        String status = card.getStatus().getStatus();
        if (NOT_INSTALLED_INACTIVE.equals(status)) {
            card.setStatus(new AppStatus(INSTALLED_INACTIVE));
        } else if (NOT_INSTALLED_ACTIVE.equals(status)) {
            card.setStatus(new AppStatus(INSTALLED_ACTIVE));
        }
        return answer(callback, null);
    }

    public synchronized int uniteAppDelete(UniteAppDeleteRequestParams params, TsmCallback callback,
                                           TsmProgressCallback progressCallback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        UniteAppDetail card = card(params.getMPanId());
        if (card == null) {
            return fail(callback, "30003", "卡片不存在");
        }
        progress(progressCallback, 50);
        cards.remove(card);
        if (card.getAppID().equals(defaultCard)) {
            defaultCard = "";
        }
        progress(progressCallback, 100);
        return answer(callback, null);
    }

    public synchronized int getActiveCode(GetActiveCodeRequestParams params, TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        UniteAppDetail card = card(params.getMPanId());
        if (card == null) {
            return fail(callback, "30003", "卡片不存在");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        activeCodes.put(card.getMPanId(), code);
        activeCodeExpiry.put(card.getMPanId(), System.currentTimeMillis() + CODE_LIFETIME_SECONDS * 1000);
        Log.i(TAG, "activation code for card " + card.getMPan() + " sent by " + params.getActiveType() + ": " + code);
        SmsAuthCode smsAuthCode = new SmsAuthCode();
        smsAuthCode.setExpireNote(String.valueOf(CODE_LIFETIME_SECONDS));
        GetSMSAuthCodeResult result = new GetSMSAuthCodeResult();
        result.setSmsAuthCode(smsAuthCode);
        return answer(callback, result);
    }

    public synchronized int uniteCardActive(UniteCardActiveRequestParams params, TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        UniteAppDetail card = card(params.getMPanId());
        if (card == null) {
            return fail(callback, "30003", "卡片不存在");
        }
        String code = activeCodes.get(card.getMPanId());
        Long expiry = activeCodeExpiry.get(card.getMPanId());
        if (code == null || expiry < System.currentTimeMillis() || !code.equals(params.getActiveCode())) {
            return fail(callback, "30004", "激活码错误或已过期");
        }
        activeCodes.remove(card.getMPanId());
        activeCodeExpiry.remove(card.getMPanId());
        String status = card.getStatus().getStatus();
        if (INSTALLED_INACTIVE.equals(status)) {
            card.setStatus(new AppStatus(INSTALLED_ACTIVE));
        } else if (NOT_INSTALLED_INACTIVE.equals(status)) {
            card.setStatus(new AppStatus(NOT_INSTALLED_ACTIVE));
        }
        UniteCardActiveResult result = new UniteCardActiveResult();
        result.setActiveResult("success");
        return answer(callback, result);
    }

    public synchronized int getUniteAppList(GetUniteAppListRequestParams params, TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        List<String> wanted = new ArrayList<>();
        if (params.getStatus() != null) {
            for (String status : params.getStatus()) {
                if (!TextUtils.isEmpty(status)) {
                    wanted.add(status);
                }
            }
        }
        List<UniteAppDetail> list = new ArrayList<>();
        for (UniteAppDetail card : cards) {
            if (wanted.isEmpty() || wanted.contains(card.getStatus().getStatus())) {
                list.add(card);
            }
        }
        GetUniteAppListResult result = new GetUniteAppListResult();
        result.setAppList(list.toArray(new UniteAppDetail[0]));
        return answer(callback, result);
    }

    public synchronized int setDefaultCard(String cardId, TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        for (UniteAppDetail card : cards) {
            if (card.getAppID().equals(cardId) || card.getMPan().equals(cardId)) {
                defaultCard = card.getAppID();
                return answer(callback, null);
            }
        }
        return fail(callback, "30003", "卡片不存在");
    }

    public synchronized int getDefaultCard(TsmCallback callback) throws RemoteException {
        if (!initialized) {
            return notInitialized(callback);
        }
        GetDefaultCardResult result = new GetDefaultCardResult();
        result.setDefaultCard(defaultCard);
        return answer(callback, result);
    }

    private UniteAppDetail card(String mPanId) {
        for (UniteAppDetail card : cards) {
            if (card.getMPanId().equals(mPanId)) {
                return card;
            }
        }
        return null;
    }

    private static CardTypeListItem cardType(String type) {
        CardTypeListItem item = new CardTypeListItem();
        item.setBankName(BANK_NAME);
        item.setCardType(type);
        item.setBankLogoUrl("");
        return item;
    }

    private static String typeOf(String pan) {
        return pan.length() == 19 ? DEBIT : CREDIT;
    }

    private static boolean isCardNumber(String pan) {
        if (pan == null || !pan.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static void progress(TsmProgressCallback callback, int progress) throws RemoteException {
        new TsmProgressCallback.Stub.Proxy(callback.asBinder()).onProgress(progress);
    }

    private static int answer(TsmCallback callback, Serializable result) throws RemoteException {
        Bundle bundle = new Bundle();
        if (result != null) {
            bundle.putSerializable("result", result);
        }
        callback.onResult(bundle);
        return 0;
    }

    private static int fail(TsmCallback callback, String code, String message) throws RemoteException {
        callback.onError(code, message);
        return 0;
    }

    private static int notInitialized(TsmCallback callback) throws RemoteException {
        return fail(callback, "30001", "银联服务未初始化");
    }
}
