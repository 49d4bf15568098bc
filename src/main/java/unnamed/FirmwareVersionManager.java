/*
 * Asks a connected Bluetooth band for firmware version strings by BLE write-request and builds an
 * update_check JSON payload from them. Public entry points run on executor threads; the R query is
 * tried twice, the B query runs only when both R attempts come back empty, and updateCheckVersion
 * then combines the R and B results with eleven more type/version pairs held in static fields. All
 * version state is static or on the lazily built singleton, so overlapping runs share and
 * overwrite it.
 */
package unnamed;

import com.fenvedor.hzd.interfaces.CurrentVersionCallBack;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.config.Config;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirmwareVersionManager {
    public static String logTag = "BlueToothVersionCommandUtil";
    /**
     * volatile so a thread that sees a non-null instance in the unlocked check also sees it fully
     * constructed.
     */
    public volatile static FirmwareVersionManager instance;

    //Double Lock
    public static FirmwareVersionManager getInstance() {
        if (instance == null) {
            synchronized (FirmwareVersionManager.class) {
                if (instance == null) {
                    instance = new FirmwareVersionManager();
                    // Only the first creation clears the R and B values; later getInstance calls
                    // keep earlier results.
                    clearParams();
                }
            }
        }
        return instance;
    }

    public static String getTag() {
        return logTag;
    }

    //返回结果报告的版本信息
    public String totalVersionInfo = "所有版本信息：";

    /**
     * Name and code from the last successful B and R reads; a pair only reaches the payload list
     * when both strings are non-empty.
     */
    public static String bVersionName = "";
    public static String bVersionCode = "";
    public static String rVersionName = "";
    public static String rVersionCode = "";

    /**
     * Eleven more type/version pairs; updateCheckVersion lists each complete pair in a fixed
     * order, with the B pair after the seventh and the R pair after the tenth.
     */
    public static String firstType;
    public static String firstVersion;
    public static String secondType;
    public static String secondVersion;
    public static String thirdType;
    public static String thirdVersion;
    public static String fourthType;
    public static String fourthVersion;
    public static String fifthType;
    public static String fifthVersion;
    public static String sixthType;
    public static String sixthVersion;
    public static String seventhType;
    public static String seventhVersion;
    public static String eighthType;
    public static String eighthVersion;
    public static String ninthType;
    public static String ninthVersion;
    public static String tenthType;
    public static String tenthVersion;
    public static String eleventhType;
    public static String eleventhVersion;

    /**
     * Resets only the R and B statics; the numbered pairs and totalVersionInfo keep their values.
     */
    public static void clearParams() {
        rVersionName = "";
        bVersionName = "";
        rVersionCode = "";
        bVersionCode = "";
    }

    /**
     * Runs the current-version query synchronously on the calling thread.
     */
    public static void requestCurrentVersion(FirmwareVersionManager firmwareVersionManager, Boolean hasRetry, CurrentVersionCallBack currentVersionCallback) {
        firmwareVersionManager.getNotifyCurrentVersion(hasRetry, currentVersionCallback);
    }

    //获取绑定手环的当前版本号
    private void getNotifyCurrentVersion(Boolean retry, CurrentVersionCallBack currentVersionCallback) {
        // Reuses the R query; a non-empty list always holds the name at 0 and the code at 1.
        ArrayList<String> respListJson = getVersion("R");
        if (CollectionUtils.isNotEmpty(respListJson)) {
            String respVersionName = respListJson.get(0);
            String respVersionCode = respListJson.get(1);
            // If the name differs, the preference is not touched and the caller receives an
            // empty string.
            if (respVersionName.equals("ESP-M12-CRT")) {
                // The code is stored under currentVersion before the callback runs.
                SpUtil.setParam(getApplication(), "currentVersion", respVersionCode);
                currentVersionCallback.CurrentVersionResult(respVersionCode);
            } else {
                currentVersionCallback.CurrentVersionResult("");
            }
        } else {
            // retry grants one more attempt only: the recursive call passes false, so two empty
            // replies end in an empty-string result.
            if (retry) {
                getNotifyCurrentVersion(false, currentVersionCallback);
            } else {
                currentVersionCallback.CurrentVersionResult("");
            }
        }
    }

    public static void requestRVersion(FirmwareVersionManager firmwareVersionManager, boolean hasRetry, FirmWareVersionCallback firmWareVersionCallback) {
        firmwareVersionManager.getRVersion(hasRetry, firmWareVersionCallback);
    }

    /**
     * A good R reply goes straight to updateCheckVersion without any B query; with hasRetry true,
     * a second empty R reply leads to the B query.
     */
    private void getRVersion(boolean hasRetry, FirmWareVersionCallback firmWareVersionCallback) {
        ArrayList<String> respListJson = getVersion("R");
        if (CollectionUtils.isNotEmpty(respListJson)) {
            rVersionName = respListJson.get(0);
            rVersionCode = respListJson.get(1);
            updateCheckVersion(firmWareVersionCallback);
        } else {
            if (hasRetry) {
                getRVersion(false, firmWareVersionCallback);
            } else {
                getOtherVersion(firmWareVersionCallback);
            }
        }
    }

    private void getOtherVersion(FirmWareVersionCallback firmWareVersionCallback) {
        getBVersion(firmWareVersionCallback);
    }

    /**
     * B is queried once, and the payload is built whether or not it answers; on an empty reply
     * bVersionName and bVersionCode keep whatever they held before.
     */
    private void getBVersion(FirmWareVersionCallback firmWareVersionCallback) {
        ArrayList<String> respListJson = getVersion("B");
        if (CollectionUtils.isNotEmpty(respListJson)) {
            bVersionName = respListJson.get(0);
            bVersionCode = respListJson.get(1);
        }
        updateCheckVersion(firmWareVersionCallback);
    }

    /**
     * Sends one command carrying the key as hex, joins the reply chunks into one hex string, and
     * decodes a fixed layout; any mismatch gives an empty list, never null.
     */
    private ArrayList<String> getVersion(final String key) {
        ArrayList<String> versionList = new ArrayList<>();
        String cmd = "0051";
        String atr = "8005";
        byte[] command = BlueToothCodeUtil.setCommand(cmd, atr, ByteUtil.str2HexStr(key), true);
        LogUtil.KLog(logTag, "获取蓝牙" + key + "设备信息" + CommandUtil.getBufHexStr(command));
        //获取蓝牙版本号
        ArrayList<String> bleHardBeatList;

        // The package count passed to writeRequset is 3, or 1 once the cached MTU is at least 64;
        // 3000 is its timeout argument.
        int cmdPackageCount = 3;
        if (BluetoothCache.getMtu() >= 64) {
            cmdPackageCount = 1;
        }
        bleHardBeatList = BleManager2.getInstance().getBleHelpUtil().writeRequset(command, cmdPackageCount, 3000,
                Config.CCT_SERVICE_UUID,
                Config.CCT_CHARACTERISTIC_UUID);

        // An empty reply or one whose first chunk is ERROR skips decoding.
        if (bleHardBeatList.size() > 0 && !"ERROR".equals(bleHardBeatList.get(0))) {
            String version;
            StringBuilder resultData = new StringBuilder();
            for (int i = 0; i < bleHardBeatList.size(); i++) {
                resultData.append(bleHardBeatList.get(i)); //hex
            }
            version = resultData.toString();

            // Responses shorter than 80 hex chars are ignored and yield an empty list.
            if (version.length() >= 80) {

                // Replies lacking the expected 12-character header are rejected.
                if (!version.startsWith("00A18005003A")) {
                    return versionList;
                }

                // Drops the 12-char header and last 4 chars; an 80-char reply leaves 80 - 12 - 4 =
                // 64, exactly the 32 name plus 32 number chars, so the length check guarantees
                // both substrings fit.
                String vaildData = version.substring(12, version.length() - 4); //掐头去尾

                String vaildVersionName = vaildData.substring(0, 32);
                String vaildVersionNum = vaildData.substring(32, 64);

                String versionName = ByteUtil.hexStr2Str(vaildVersionName);
                String versionNum = ByteUtil.hexStr2Str(vaildVersionNum);

                // Blank results after trimming, or text isMessyCode flags, give an empty list.
                if (TextUtils.isEmpty(versionName.trim()) || TextUtils.isEmpty(versionNum.trim())) {
                    return versionList;
                }

                if (StringUtils2.isMessyCode(versionName.trim()) || StringUtils2.isMessyCode(versionNum.trim())) {
                    return versionList;
                }
                LogUtil.KLog(logTag, "版本名称：" + versionName.trim());
                LogUtil.KLog(logTag, "版本号：" + versionNum.trim());
                // Order matters to callers: index 0 is the name, index 1 the number.
                versionList.add(versionName.trim());
                versionList.add(versionNum.trim());
            }
        }

        return versionList;
    }

    /**
     * Returns firmware.version, or firmware.boot_version when version is empty; null json gives an
     * empty string, while a missing firmware object or key throws instead of returning empty.
     */
    public String getFirmWareVersion(JSONObject json) {
        if (json == null) {
            return "";
        }
        JsonParser jsonParser = new JsonParser();
        // The org.json object is turned into a Gson tree by reparsing its text.
        JsonObject jsonObject = jsonParser.parse(json.toString()).getAsJsonObject();
        if (jsonObject == null) {
            return "";
        }
        String firmwareObjectKey = "firmware";
        String versionKey = "version";
        JsonObject firmwareObject = jsonObject.get(firmwareObjectKey).getAsJsonObject();
        String version = firmwareObject.get(versionKey).getAsString();
        if (!TextUtils.isEmpty(version)) {
            return version;
        }
        String bootVersion = jsonObject.get(firmwareObjectKey).getAsJsonObject().get("boot_version").getAsString();
        if (!TextUtils.isEmpty((bootVersion))) {
        }
        return bootVersion;
    }

    /**
     * Makes one {type, version} entry with dashes stripped from the version and appends the same
     * pair to totalVersionInfo; if anything inside throws, such as a null version, it returns
     * null.
     */
    private JSONObject putJson(String type, String version) {
        JSONObject subDataObj = new JSONObject();
        LogUtil.KLog(logTag, "type:" + type);
        LogUtil.KLog(logTag, "version:" + version);
        try {
            subDataObj.put("type", type);
            subDataObj.put("version", version.replace("-", ""));
            // The separator is a literal backslash followed by n, not a line break.
            totalVersionInfo = totalVersionInfo + type + "," + version.replace("-", "") + ";\\n";
        } catch (Exception e) {
            subDataObj = null;
            e.printStackTrace();
        }
        return subDataObj;
    }

    /**
     * Starts the summary text afresh, collects each complete pair in fixed order, builds the
     * update_check payload and passes it to the callback; any exception in between sends null to
     * the callback instead.
     */
    private void updateCheckVersion(FirmWareVersionCallback firmWareVersionCallback) {
        totalVersionInfo = "所有版本信息：";
        try {
            JSONArray subDataObjs = new JSONArray();
            if (!TextUtils.isEmpty(firstType) && !TextUtils.isEmpty(firstVersion)) {
                JSONObject json = putJson(firstType, firstVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(secondType) && !TextUtils.isEmpty(secondVersion)) {
                JSONObject json = putJson(secondType, secondVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(thirdType) && !TextUtils.isEmpty(thirdVersion)) {
                JSONObject json = putJson(thirdType, thirdVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(fourthType) && !TextUtils.isEmpty(fourthVersion)) {
                JSONObject json = putJson(fourthType, fourthVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(fifthType) && !TextUtils.isEmpty(fifthVersion)) {
                JSONObject json = putJson(fifthType, fifthVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(sixthType) && !TextUtils.isEmpty(sixthVersion)) {
                JSONObject json = putJson(sixthType, sixthVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(seventhType) && !TextUtils.isEmpty(seventhVersion)) {
                JSONObject json = putJson(seventhType, seventhVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(bVersionName) && !TextUtils.isEmpty(bVersionCode)) {
                JSONObject json = putJson(bVersionName, bVersionCode);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(eighthType) && !TextUtils.isEmpty(eighthVersion)) {
                JSONObject json = putJson(eighthType, eighthVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(ninthType) && !TextUtils.isEmpty(ninthVersion)) {
                JSONObject json = putJson(ninthType, ninthVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(tenthType) && !TextUtils.isEmpty(tenthVersion)) {
                JSONObject json = putJson(tenthType, tenthVersion);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(rVersionName) && !TextUtils.isEmpty(rVersionCode)) {
                JSONObject json = putJson(rVersionName, rVersionCode);
                subDataObjs.put(json);
            }
            if (!TextUtils.isEmpty(eleventhType) && !TextUtils.isEmpty(eleventhVersion)) {
                JSONObject json = putJson(eleventhType, eleventhVersion);
                subDataObjs.put(json);
            }
            JSONObject firmwareData = new JSONObject();
            // The firmware object carries the user id, the raw R code and the B code without
            // dashes.
            firmwareData.put("user_id", UserInfoUtil.getUserIdStr());
            firmwareData.put("version", rVersionCode);
            firmwareData.put("boot_version", bVersionCode.replace("-", ""));
            // rVersionCode must be all digits once dashes go: 1-02-03 becomes 10203, while an
            // empty or non-numeric code makes Long.parseLong throw and the callback gets null.
            BluetoothCache.setLastBluetoothVersion(Long.parseLong(rVersionCode.replace("-", "")));//记录最新固件版本
            firmwareData.put("md5", "");

            //保存总的版本信息
            SpUtil.setParam(getApplication(), "totalVersion", totalVersionInfo);

            // Only the firmware object varies between calls; service, version and model are fixed
            // strings.
            JSONObject allData = new JSONObject();
            allData.put("service", "update_check");
            allData.put("version", "2");
            allData.put("model", "B01");
            allData.put("firmware", firmwareData);
            firmWareVersionCallback.onFirmWareResult(allData);
        } catch (Exception e) {
            e.printStackTrace();
            firmWareVersionCallback.onFirmWareResult(null);
        }
    }

    public Context getApplication() {
        return BaseApplication.getApplication();
    }

    //检查所有硬件版本
    public void getFirmWareVersion(FirmWareVersionCallback firmWareVersionCallback) {
        // Without a successful connection it returns at once and the callback is never called.
        if (!BleManager2.getInstance().isConnectAndSuccess()) {
            return;
        }
        ExecutorHolder
                .getInstance()
                .getExecutorService()
                .submit(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.KLog(logTag, "获取所有硬件的版本，线程号：" + Thread.currentThread().getName());
                        // Runs on the pool thread, so the callback arrives on that thread, not the
                        // caller's.
                        requestRVersion(FirmwareVersionManager.this, true, firmWareVersionCallback);
                    }
                });
    }

    //获取当前版本信息
    public void getUindCurrentVersion(CurrentVersionCallBack currentVersionCallback) {
        CplcExecutorHolder
                .getInstance()
                .getExecutorService()
                .submit(new Runnable() {
                    @Override
                    public void run() {
                        // An exception from the query is answered with a fixed fallback version
                        // string, so the callback still runs.
                        try {
                            LogUtil.KLog(logTag, "绑定手环获取当前版本，线程号：" + Thread.currentThread().getName());
                            requestCurrentVersion(FirmwareVersionManager.this, true, currentVersionCallback);
                        } catch (Exception e) {
                            currentVersionCallback.CurrentVersionResult("01-23-29");
                        }
                    }
                });
    }

}
