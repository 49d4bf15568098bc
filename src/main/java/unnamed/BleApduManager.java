/*
 * Static helpers drive a Bluetooth-attached secure element and the device's own command channel.
 * An APDU session follows the order that getCPLCResp uses: power on with connectTSMEx, send ATR
 * with writeATR, run a command list through writeAndParcelCmdResp, then power off with
 * disconnectTSM or disconnectTSMEx, all through the shared TsmApduClient instance. Other methods
 * build framed device commands with BlueToothCodeUtil.setCommand and send them through
 * BleManager2's helper on the CCT service and characteristic. They then read status fields counted
 * back from the end of the first hex reply. Firmware version, SN and MAC come from the last device
 * recorded in BluetoothState.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import android.text.TextUtils;

import com.clj.fastble.config.Config;
import com.clj.fastble.unionpay.se.BleResponseAPDU;
import com.google.gson.Gson;
import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestSelectData;
import com.fenvedor.hzd.bean.resp.ResponseAPDU;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.config.BlueToothCodeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.mutable.MutableBoolean;

/**
 * Holds no fields of its own; every method is static and reads shared state only through
 * BluetoothState, BleManager2 and TsmApduClient.
 */
public class BleApduManager {

    /**
     * @return void
     * @description 拼接发送蓝牙SE上电指令的APDU 调用前必须连接蓝牙
     */
    public static void connectTSMEx() throws BleCustException {

        // Power-on succeeds only when the status is exactly "0000". A null or any other status
        // throws -2106, so callers must not send ATR or APDUs after this throws.
        BleResponseAPDU resp = TsmApduClient.getInstance().connectTSM();
        String code = resp.getStatus();

        LogUtil.KLog("BleAdpuManager", "init 上电指令  status:" + code + resp.getContent());
        if (!"0000".equals(code)) {
            LogUtil.KLog("BleAdpuManager", "上电指令执行失败");
            throw new BleCustException("上电指令执行失败", -2106);
        } else {
            LogUtil.KLog("BleAdpuManager", "上电指令执行成功");
        }
    }

    /**
     * AID and sysOrderId are set on the select data only when non-empty, so an empty argument
     * leaves that field at the bean's default.
     */
    public static RequestSelectAPDU createSelectAPDUParams(String functionId, String AID, String sysOrderId) {
        RequestSelectAPDU requestSelectAPDU = new RequestSelectAPDU();
        requestSelectAPDU.setFunctionId(functionId);
        RequestSelectData requestSelectData = new RequestSelectData();
        if (!TextUtils.isEmpty(AID)) {
            requestSelectData.setAppletAId(AID);
        }
        if (!TextUtils.isEmpty(sysOrderId)) {
            requestSelectData.setSysOrderId(sysOrderId);
        }
        LogUtil.KLog("BleAdpuManager", "指令查询的 sn: " + (TextUtils.isEmpty(BluetoothState.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : BluetoothState.getLastBluetoothSN()));
        // The device SN is preferred. When it is empty, the last MAC is sent instead, the same
        // value the line above logs.
        requestSelectAPDU.setSn(TextUtils.isEmpty(BluetoothState.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : BluetoothState.getLastBluetoothSN());
        requestSelectAPDU.setSelectData(requestSelectData);
        return requestSelectAPDU;
    }

    /**
     * Same exchange as disconnectTSMEx, but a BleCustException is only logged and a non-"0000"
     * status is not thrown. getCPLCResp relies on this so power-off during cleanup cannot hide the
     * original result.
     */
    public static void disconnectTSM() {
        try {
            BleResponseAPDU resp = TsmApduClient.getInstance().disconnectTSM();
            String respStatus = resp.getStatus();
            // A null status becomes "" so the log line and the "0000" comparison both work on a
            // string.
            if (null == respStatus) {
                respStatus = "";
            }

            LogUtil.KLog("BleAdpuManager", "init 下电指令  status:" + respStatus + resp.getContent());
            if ("0000".equals(respStatus)) {
                LogUtil.KLog("BleAdpuManager", "下电指令执行成功");
            } else {
                LogUtil.KLog("BleAdpuManager", "下电指令执行失败");
            }
        } catch (BleCustException e) {
            LogUtil.KLog("BleAdpuManager", "下电指令执行失败 e=" + e.getMessage());
        }
    }

    /**
     * Throwing variant: any status other than "0000", null included, raises -2107 after logging.
     */
    public static void disconnectTSMEx() throws Exception {
        BleResponseAPDU resp = TsmApduClient.getInstance().disconnectTSM();
        String respStatus = resp.getStatus();
        if (null == respStatus) {
            respStatus = "";
        }

        LogUtil.KLog("BleAdpuManager", "init 下电指令  status:" + respStatus + resp.getContent());
        if ("0000".equals(respStatus)) {
            LogUtil.KLog("BleAdpuManager", "下电指令执行成功");
        } else {
            LogUtil.KLog("BleAdpuManager", "下电指令执行失败");
            throw new BleCustException("下电指令执行失败", -2107);
        }
    }

    /**
     * Firmware below 12435 returns silently without sending anything, so callers cannot tell a
     * skipped command from a successful one.
     */
    public static void endBleUnionService(String unionAndStop) throws BleCustException {
        //蓝牙固件版本号不低于 12435
        if (BluetoothState.getLastBluetoothVersion() < 12435L) {
            return;
        }
        try {
            String p11 = "0051";
            String p12 = "8621";
            String p2 = "0009";
            byte[] request;
            // The operation type is encoded as a one-byte hex payload and appended after command
            // 0051/8621 with p2 0009.
            String p3 = BlueToothCodeUtil.intToHex(unionAndStop,1);
            request = BlueToothCodeUtil.setCommand(p11,p12,p2,p3);
            LogUtil.KLog("BleAdpuManager", "结束指令操作类型：" + unionAndStop + "结束蓝牙银联服务指令：" + CRC16M.getBufHexStr(request));

            List<String> list = BleManager2.getInstance().getBleHelpUtil().writeRequset(request, 1, 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
            LogUtil.KLog("BleAdpuManager", "关服务结果：" + new Gson().toJson(list));
            // Type "02" returns right after the write whatever the reply, even if the list is null
            // or empty.
            if ("02".equals(unionAndStop)) {
                LogUtil.KLog("BleAdpuManager", "重启指令，不关心结果：" + new Gson().toJson(list));
                //重启指令不关注结果
                return;
            }


            // A null or empty reply list fails with sub-code -3 under error -2105.
            if (null == list || list.isEmpty()) {
                LogUtil.KLog("BleAdpuManager", "结束蓝牙银联服务指令  指令交互失败 -3");
                throw new BleCustException("结束蓝牙银联服务指令 指令交互失败 -3", -2105);
            }
            String result = list.get(0);
            LogUtil.KLog("BleAdpuManager", "结束蓝牙银联服务指令 返回结果：" + result);
            // Both checked fields are located from the end, so at least ten hex characters are
            // needed. For a 20-character reply, trueResult is characters 12–15 and replyCode is
            // characters 10–11. The last four characters are not examined.
            if (result.length() < 10) {
                LogUtil.KLog("BleAdpuManager", "结束蓝牙银联服务指令  指令交互失败 -5");
                throw new BleCustException("结束蓝牙银联服务指令 指令交互失败 -5", -2105);
            }
            String trueResult = result.substring(result.length() - 8, result.length() - 4);
            if (!"0000".equals(trueResult)) {
                LogUtil.KLog("BleAdpuManager", "结束蓝牙银联服务指令  指令交互失败 -2");
                throw new BleCustException("结束蓝牙银联服务指令 指令交互失败 -2", -2105);
            }
            String replyCode = result.substring(result.length() - 10, result.length() - 8);
            if (!replyCode.equals("00")) {
                LogUtil.KLog("BleAdpuManager", "结束蓝牙银联服务指令  指令交互失败 -1");
                throw new BleCustException("结束蓝牙银联服务指令 指令交互失败 -1", -2105);
            }
            LogUtil.KLog("BleAdpuManager", "结束蓝牙银联服务指令  指令交互成功");
        } catch (Exception e) {
            // A BleCustException thrown above passes through unchanged. Any other exception, such
            // as a failure inside the send, becomes sub-code -4 with the same -2105 code.
            if (e instanceof BleCustException) {
                throw e;
            }
            LogUtil.KLog("BleAdpuManager", "结束蓝牙银联服务指令  指令交互失败 -4");
            throw new BleCustException("结束蓝牙银联服务指令 指令交互失败 -4", -2105);
        }
    }

    /**
     * 获取激活的NFC卡
     */
    public static void getActiveCard(ActiveCardListener nfcStatusListener){
        // Query 0051/8604 with p2 0008 and an empty payload; the reply is a hex string read field
        // by field below.
        byte[] cmd = BlueToothCodeUtil.setCommand("0051","8604","0008","");
        LogUtil.KLog("BleAdpuManager", "发送查询NFC当前激活卡片命令CommandBytes:" + CRC16M.getBufHexStr(cmd));
        ArrayList<String> list  = BleManager2.getInstance().getBleHelpUtil().writeRequset(cmd, 1, 5000,Config.CCT_SERVICE_UUID,Config.CCT_CHARACTERISTIC_UUID);
        // Needs at least one reply that does not contain "ERROR" in any letter case. Otherwise
        // only a log line is written and the listener is never called.
        if (list.size() > 0 && !list.get(0).toUpperCase().contains("ERROR"))  {
            String result = list.get(0);
            LogUtil.KLog("BleAdpuManager", "查询NFC当前激活卡片命令结果返回： " + result);
            //00A186040901A0000003869807
            if (result.startsWith("00A18604")&&!TextUtils.isEmpty(result)&&result.length()>10){//返回是激活卡片的
                // Characters 8–9 hold the result code. Only "00" leads to parsing; any other code
                // reports "" to the listener.
                String resultCode= result.substring(8,10);
                if (resultCode.equals("00")){//成功
                    // messages starts at the result code. Its characters 2–3 are not read, 4–5 are
                    // the card type, 6–7 the AID length in bytes, then the AID itself.
                    String messages = result.substring(8);//00 09 01 A0000003869807
                    String bus_type  = messages.substring(4,6);//卡片类型
                    String aidLength = messages.substring(6,8);//aid长度
                    // The length byte is hex, so the AID takes twice as many characters. Example:
                    // messages "000B0107" followed by 14 hex digits gives length "07" → 7 and
                    // appletId = substring(8, 22). A declared length longer than the reply throws
                    // StringIndexOutOfBoundsException out of this method.
                    int lengthBy10 = Integer.valueOf(aidLength,16);
                    String appletId = messages.substring(8,8+lengthBy10*2);//aid
                    LogUtil.KLog("BleAdpuManager", "messages: " + messages+ "当前查询的卡片类型："+bus_type+"aidLength: "+aidLength+"转换后长度："+lengthBy10+"appletId: "+appletId);

                    if (nfcStatusListener != null) {
                        // The AID is reported in lower case; a null listener only skips the
                        // callback.
                        nfcStatusListener.onActiveCardResult(appletId.toLowerCase());
                    }

                    LogUtil.KLog("BleAdpuManager", "查询NFC当前激活卡片命令发送成功");
                }else {
                    if (nfcStatusListener != null) {
                        nfcStatusListener.onActiveCardResult("");
                    }

                    LogUtil.KLog("BleAdpuManager", "查询NFC当前激活卡片命令发送失败");
                }
            }else {
                LogUtil.KLog("BleAdpuManager", "其它命令的返回值");
            }

        }else {
            LogUtil.KLog("BleAdpuManager", "查询NFC当前激活卡片命令发送失败--可能进来的是其它并发");

        }
    }

    /**
     * 获取CPLC数据
     */
    public static String getCPLCResp(){
        // Resp always holds the latest response read, so whatever was reached is what the method
        // returns on a break or an exception.
        String Resp = "";
        try {
            try { // 蓝牙 上电
                BleApduManager.connectTSMEx();
                BleApduManager.writeATR();
                List<ResponseAPDU> cmdList = getCmdCPLC();
                // A stop flag of false lets both commands run. Only the GET DATA response comes
                // back, because the SELECT has flag 0.
                List<ResponseAPDU> respList = BleApduManager.writeAndParcelCmdResp(cmdList, new MutableBoolean(false));
                // 下电
                BleApduManager.disconnectTSM();
                for (int i = 0; i < respList.size(); i++) {
                    ResponseAPDU response = respList.get(i);
                    Resp = response.getApduRespone();
                    LogUtil.KLog("BleAdpuManager", "resp: " + Resp);

                    if (TextUtils.isEmpty(Resp)) {
                        LogUtil.KLog("BleAdpuManager", "命令返回结果为空");
                        break;
                    }

                    // The expected suffix is read from cmdList at the same index. On an empty
                    // reply or a suffix mismatch the loop stops and Resp keeps that raw reply,
                    // status word included.
                    if (!Resp.endsWith(cmdList.get(i).getExpectRespone())) {
                        LogUtil.KLog("BleAdpuManager", "命令返回结果不是9000结尾");
                        break;
                    }
                    if (response.getApduSort() == 2) {
                        // For the command with sort 2, the trailing four hex digits, the ISO 7816
                        // status word such as "9000", are removed. So "…9000" returns only the
                        // data part.
                        Resp = Resp.substring(0, Resp.length() - 4);
                    }

                }
                LogUtil.KLog("BleAdpuManager", "CPLC Result: " + Resp);
                // A non-empty result is upper-cased; an empty one is returned as "".
                return !TextUtils.isEmpty(Resp) ? Resp.toUpperCase() : Resp;
            } catch (Exception e) {
                // Any failure during the session still powers off, using the non-throwing variant,
                // then returns the partial Resp, possibly "".
                disconnectTSM();
                return Resp;
            }
        } catch (Throwable e) {
            // 其它错误时返回已读取的结果
        }
        return Resp;
    }



    /**
     * CPLC 查询指令集 80CA9F7F00
     */
    public static List<ResponseAPDU> getCmdCPLC(){
        // Two commands in order: a SELECT with no AID whose response is not returned (flag 0),
        // then GET DATA 80CA9F7F00 whose response is returned (flag 1).
        List<ResponseAPDU> cmdAPDUList =new ArrayList<>();

        ResponseAPDU cmd1 = new ResponseAPDU();
        cmd1.setApduSort(1);
        cmd1.setApduRequest("00A4040000");
        cmd1.setExpectRespone("9000");
        cmd1.setResponeFlag(0);

        ResponseAPDU cmd3 = new ResponseAPDU();
        cmd3.setApduSort(2);
        cmd3.setApduRequest("80CA9F7F00");
        cmd3.setExpectRespone("9000");
        cmd3.setResponeFlag(1);

        cmdAPDUList.add(cmd1);
        cmdAPDUList.add(cmd3);

        return cmdAPDUList;
    }


    /**
     * 获取历史乘车记录的运指集
     */
    public static List<ResponseAPDU> getHistorylist(){
        // A SELECT by name, a SELECT of a nine-byte AID, then ten READ RECORD commands for records
        // 01 to 0A with P2 fixed at C4. Sort numbers 1–12 follow the list order.
        List<ResponseAPDU> cmdAPDUList =new ArrayList<>();

        ResponseAPDU cmd1 = new ResponseAPDU();
        cmd1.setApduSort(1);
        cmd1.setApduRequest("00A404000E315041592E5359532E4444463031");
        cmd1.setExpectRespone("9000");

        ResponseAPDU cmd2 = new ResponseAPDU();
        cmd2.setApduSort(2);
        cmd2.setApduRequest("00A4040009A00000000386980701");
        cmd2.setExpectRespone("9000");

        ResponseAPDU cmd3 = new ResponseAPDU();
        cmd3.setApduSort(3);
        cmd3.setApduRequest("00B201C400");
        cmd3.setExpectRespone("9000");

        ResponseAPDU cmd4 = new ResponseAPDU();
        cmd4.setApduSort(4);
        cmd4.setApduRequest("00B202C400");
        cmd4.setExpectRespone("9000");

        ResponseAPDU cmd5 = new ResponseAPDU();
        cmd5.setApduSort(5);
        cmd5.setApduRequest("00B203C400");
        cmd5.setExpectRespone("9000");

        ResponseAPDU cmd6 = new ResponseAPDU();
        cmd6.setApduSort(6);
        cmd6.setApduRequest("00B204C400");
        cmd6.setExpectRespone("9000");

        ResponseAPDU cmd7 = new ResponseAPDU();
        cmd7.setApduSort(7);
        cmd7.setApduRequest("00B205C400");
        cmd7.setExpectRespone("9000");

        ResponseAPDU cmd8 = new ResponseAPDU();
        cmd8.setApduSort(8);
        cmd8.setApduRequest("00B206C400");
        cmd8.setExpectRespone("9000");

        ResponseAPDU cmd9 = new ResponseAPDU();
        cmd9.setApduSort(9);
        cmd9.setApduRequest("00B207C400");
        cmd9.setExpectRespone("9000");

        ResponseAPDU cmd10 = new ResponseAPDU();
        cmd10.setApduSort(10);
        cmd10.setApduRequest("00B208C400");
        cmd10.setExpectRespone("9000");

        ResponseAPDU cmd11 = new ResponseAPDU();
        cmd11.setApduSort(11);
        cmd11.setApduRequest("00B209C400");
        cmd11.setExpectRespone("9000");

        ResponseAPDU cmd12 = new ResponseAPDU();
        cmd12.setApduSort(12);
        cmd12.setApduRequest("00B20AC400");
        cmd12.setExpectRespone("9000");

        cmdAPDUList.add(cmd1);
        cmdAPDUList.add(cmd2);
        cmdAPDUList.add(cmd3);
        cmdAPDUList.add(cmd4);
        cmdAPDUList.add(cmd5);
        cmdAPDUList.add(cmd6);
        cmdAPDUList.add(cmd7);
        cmdAPDUList.add(cmd8);
        cmdAPDUList.add(cmd9);
        cmdAPDUList.add(cmd10);
        cmdAPDUList.add(cmd11);
        cmdAPDUList.add(cmd12);

        // Every entry gets flag 1, so writeAndParcelCmdResp returns all twelve responses, both
        // SELECTs included.
        for (ResponseAPDU responseAPDU : cmdAPDUList) {
            responseAPDU.setResponeFlag(1);
        }

        return cmdAPDUList;
    }


    /**
     * 返回蓝牙状态，判断蓝牙是否可用
     * True 正常 false 异常
     */
    public static boolean isConnect() {
        // Returns exactly what BleManager2.getBleStatus reports.
        if (BleManager2.getInstance().getBleStatus()) {
            return true;
        }
        return false;
    }

    //蓝牙是否可用
    public static boolean isConnectAndHistoryBind(){
        // A device is usable only when Bluetooth reports available, no connection attempt is in
        // progress, and the last MAC is found by ConnectDeviceUtil.
        if (!BleManager2.getInstance().getBleStatus()) {
            return false;
        }
        if (BleManager2.getInstance().isConnecting()) {
            return false;
        }
        return ConnectDeviceUtil.findHaveThisDevice(BluetoothState.getLastBluetoothMac());
    }


    /**
     * 开始蓝牙银联服务
     * @param type 服务类型，仅 8001 与 2006 时发送指令
     */
    public static void startBleUnionService(String type) throws BleCustException {
        // Only types "8001" and "2006" send anything. Any other type, null included, returns
        // without error.
        if (!"8001".equals(type) && !"2006".equals(type)) {
            return;
        }
        //蓝牙固件版本号不低于 12435
        if (BluetoothState.getLastBluetoothVersion() < 12435L) {
            return;
        }
        try {
            String p11 = "0051";
            String p12 = "8620";
            String p2 = "0009";
            // Command 0051/8620 always carries the fixed one-byte payload "00".
            String p3 = BlueToothCodeUtil.intToHex("00",1);
            byte[] request = BlueToothCodeUtil.setCommand(p11,p12,p2,p3);
            LogUtil.KLog("BleAdpuManager", "开始蓝牙银联服务指令：" + CRC16M.getBufHexStr(request));
            List<String> list = BleManager2.getInstance().getBleHelpUtil().writeRequset(request, 1, 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
            // Only an empty list is checked here. A reply shorter than ten characters makes the
            // substrings below throw, and that is reported as sub-code -4.
            if (list.isEmpty()) {
                LogUtil.KLog("BleAdpuManager", "开始蓝牙银联服务指令  指令交互失败 -3");
                throw new BleCustException("开始蓝牙银联服务指令  指令交互失败 -3", -2104);
            }
            String result = list.get(0);
            LogUtil.KLog("BleAdpuManager", "开始蓝牙银联服务指令 返回结果：" + result);
            // Same layout as endBleUnionService: characters -8 to -4 from the end must be "0000",
            // and characters -10 to -8 must be "00". Failures use code -2104.
            String trueResult = result.substring(result.length() - 8, result.length() - 4);
            if (!"0000".equals(trueResult)) {
                LogUtil.KLog("BleAdpuManager", "开始蓝牙银联服务指令  指令交互失败 -2");
                throw new BleCustException("开始蓝牙银联服务指令  指令交互失败 -2", -2104);
            }
            String replyCode = result.substring(result.length() - 10, result.length() - 8);
            if (!replyCode.equals("00")) {
                LogUtil.KLog("BleAdpuManager", "开始蓝牙银联服务指令  指令交互失败 -1");
                throw new BleCustException("开始蓝牙银联服务指令  指令交互失败 -1", -2104);
            }
            LogUtil.KLog("BleAdpuManager", "开始蓝牙银联服务指令  指令交互成功");
        } catch (Exception e) {
            if (e instanceof BleCustException) {
                throw (BleCustException) e;
            }
            LogUtil.KLog("BleAdpuManager", "开始蓝牙银联服务指令  指令交互失败 -4");
            throw new BleCustException("开始蓝牙银联服务指令  指令交互失败 -4", -2104);
        }
    }



    /**
     * @return 成功时返回 true，失败时抛出异常
     * @description 蓝牙上电后, 发送ATR命令
     */
    public static boolean writeATR() throws BleCustException {

        BleResponseAPDU resp = TsmApduClient.getInstance().writeATR();
        LogUtil.KLog("BleAdpuManager", "respATR: " + resp.getContent());
        // Any status other than "0000" throws -2110; the exception message is the literal text
        // "BleErrorCode.ERROR_ADPU_ATR".
        if (!resp.getStatus().equals("0000")) {

            LogUtil.KLog("BleAdpuManager", "发送ATR指令失败");
            throw new BleCustException("BleErrorCode.ERROR_ADPU_ATR", -2110);
        } else {
            LogUtil.KLog("BleAdpuManager", "发送ATR指令成功");
        }

        return true;
    }


    /**
     * @param listCmd 当前需要发送的apdu指令
     * @param onRespStop 为 true 时停止发送后续指令
     * @return 需要返回结果的指令（ResponeFlag 为 1）
     * @description 依次发送apdu指令并记录返回结果
     */
    public static synchronized List<ResponseAPDU> writeAndParcelCmdResp(List<ResponseAPDU> listCmd, MutableBoolean onRespStop) throws BleCustException {
        // The method is synchronized on the class, so two batches sent through this method cannot
        // interleave their APDUs on the shared TsmApduClient.
        List<ResponseAPDU> respList = new ArrayList<ResponseAPDU>();

        try {
            for (ResponseAPDU cmd : listCmd) {
                // Checked before each command. A caller holding the same MutableBoolean can set it
                // to true to end early with the responses collected so far.
                if (onRespStop.getValue()) {
                    return respList;
                }
                StringBuilder data = new StringBuilder();
                // The helper's length string is left-padded with zeros to four hex digits and
                // placed before the APDU. If it returns "5" for "80CA9F7F00", the frame is
                // "000580CA9F7F00".
                StringBuilder calculatedLengthHex = new StringBuilder(BlueToothCodeUtil.CalculatedLengthHex(cmd.getApduRequest(), 0));
                for (int i = 0; i < 4; i++) {
                    if (calculatedLengthHex.length() != 4) {
                        calculatedLengthHex.insert(0, "0");
                    } else {
                        break;
                    }
                }
                data.append(calculatedLengthHex.toString());
                data.append(cmd.getApduRequest());

                LogUtil.KLog("BleAdpuManager", "cmd指令" + "1" + "内容: " + cmd.getApduDesc() + ":" + data.toString());
                String result = TsmApduClient.getInstance().writeData(data.toString(), (byte) 0x05).getContent();
                LogUtil.KLog("BleAdpuManager", "cmd指令" + "1" + "返回: " + cmd.getApduDesc() + ":" + result);
                // The response is written into the caller's own ResponseAPDU, so the entries in
                // listCmd also carry their results after the call.
                cmd.setApduRespone(result);
                // Only entries with flag 1 are returned, but every command is still sent.
                if (cmd.getResponeFlag() == 1) {
                    respList.add(cmd);
                }
                if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(cmd.getExpectRespone())) {
                    // A response that does not end with the expected suffix is only logged; the
                    // remaining commands are still sent.
                    if (!result.endsWith(cmd.getExpectRespone())) {
                        LogUtil.KLog("BleAdpuManager", "判断结果 与预期的不符的!");
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.KLog("BleAdpuManager", "写指令失败");
            // Any failure, including a null response object from writeData, is wrapped as -2100
            // and discards the responses collected so far.
            throw new BleCustException(e, -2100);
        }

        return respList;
    }
}
