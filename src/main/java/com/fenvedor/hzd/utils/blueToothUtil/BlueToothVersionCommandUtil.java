/*
 * Reads firmware name and version pairs from the connected band over BLE and turns them into
 * either one current version or an update-check request. getVersion sends one query per board
 * letter and parses the reply into a two-item name and version list, or null. The per-letter
 * readers store results in static fields and call the next reader, so their chains normally end in
 * updateCheckVersion, which builds JSON from the non-empty pairs and hands it to the
 * FirmWareCallBack saved by getFirmWareVersion. Reads run as tasks on the executors of
 * BleCurrentVersionEventExecutorService and BleAllVersionEventExecutorService, and the server id
 * chooses between the retry path and the boot-version fallback.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Config;
import com.fenvedor.hzd.interfaces.CurrentVersionCallBack;
import com.fenvedor.hzd.interfaces.FirmWareCallBack;
import com.fenvedor.hzd.thread.BleAllVersionEventExecutorService;
import com.fenvedor.hzd.thread.BleCurrentVersionEventExecutorService;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlueToothVersionCommandUtil {
    /**
     * Static and set by the constructor, so it keeps the context from the call that created the
     * instance; contexts passed to later getInstance calls are ignored.
     */
    private static Context mContext;
    private static volatile BlueToothVersionCommandUtil uniqueInstance;
    private static String TAG="BlueToothVersionCommandUtil";
    private FirmWareCallBack firmWareCallBack;

    /**
     * One name and version pair per board letter, shared by every instance and null until a reader
     * sets it; TextUtils.isEmpty treats null as empty, so unset pairs are skipped when the request
     * is built.
     */
    private static String typeTName,typeTVersion,typeCName,typeCVersion,typeDName,typeDVersion,typeAName,typeAVersion,typePName,typePVersion,
                        typeZName,typeZVersion,typeIName,typeIVersion,typeFName,typeFVersion,typeSName,
                        typeSVersion,typeLName,typeLVersion,typeUName,typeUVersion;
    /**
     * B is cleared only when a new instance is created, and R also when its read fails, not at the
     * start of each run.
     */
    public static String typeBName="",typeBVersion="",typeRName="",typeRVersion="";

    ArrayList<String> response=new ArrayList<>();
    /**
     * Summary text that updateCheckVersion resets and putJson extends for each pair it adds.
     */
    String totalVersion="所有版本信息：";
    private BlueToothVersionCommandUtil(Context context) {
        mContext=context;
    }

    /**
     * Double-checked locking on the class; because the field is volatile, threads that skip the
     * lock see a fully built instance.
     */
    public static BlueToothVersionCommandUtil getInstance(Context context) {
        // 只有在uniqueInstance为null时，才进入同步块
        if (null == uniqueInstance) {
            // 同步块，一次只有一个线程能够进入
            synchronized (BlueToothVersionCommandUtil.class) {
                // 再次判空，避免等待锁的线程重复实例化
                if (null == uniqueInstance) {
                    uniqueInstance = new BlueToothVersionCommandUtil(context);
                    // Because B and R are reset only here, a new instance, for example one created
                    // after destory, starts without the earlier boot and R versions.
                    typeBName="";
                    typeBVersion="";
                    typeRName="";
                    typeRVersion="";
                }
            }
        }
        return uniqueInstance;
    }

    public void getCurrentVersion(CurrentVersionCallBack currentVersionCallBack){
        // Unless a connection is reported and isConnectSuccess is set, no task is submitted and
        // the callback is never called.
        if (SmartwbApplication.blueToothConnectUtil!=null&& SmartwbApplication.blueToothConnectUtil.getBleStatus()){
            if (BlueToothConnectUtil.isConnectSuccess){
                // 线程池执行方式
                BleCurrentVersionEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i(1, 11,TAG, "获取当前版本，线程号：" + Thread.currentThread().getName());
                        // Server id 1 takes the R read with one retry and 2 takes the R read with
                        // a B fallback; any other id runs a task that reports nothing.
                        if (SmartwbApplication.getServerId()==1){
                            getNotifyCurrentVersion(true,currentVersionCallBack);
                        }else if (SmartwbApplication.getServerId()==2){
                            getIndicateCurrentVersion(currentVersionCallBack);
                        }
                    }
                });
            }
        }
    }

    /**
     * 获取当前固件的版本，失败时重试一次
     */
    private void getNotifyCurrentVersion(Boolean bol,CurrentVersionCallBack currentVersionCallBack){
        ArrayList<String> arrayList=getVersion("R");
        // getVersion returns either null or exactly two items, so a non-empty list always has the
        // name at 0 and the version at 1.
        if (arrayList!=null&&arrayList.size()>0){
            String typeName=arrayList.get(0);
            String typeVersion=arrayList.get(1);
            // Only the name ESP-M12-CRT is accepted; any other name ends the call without invoking
            // the callback.
            if (typeName.equals("ESP-M12-CRT")){
                SharedPreferencesUtils.setParam(mContext, "currentVersion",typeVersion);
                currentVersionCallBack.CurrentVersionResult(typeVersion);
            }
        }else {
            // bol true allows one more read and the second failure reports an empty string, so at
            // most two R queries are sent.
            if (bol){
                getNotifyCurrentVersion(false,currentVersionCallBack);
            }else {
                currentVersionCallBack.CurrentVersionResult("");
            }
        }
    }

    /**
     * 获取当前固件的版本，R版本取不到时读取B版本
     */
    private void getIndicateCurrentVersion(CurrentVersionCallBack currentVersionCallBack){
        ArrayList<String> arrayList=getVersion("R");
        if (arrayList!=null&&arrayList.size()>0){
            String typeName=arrayList.get(0);
            String typeVersion=arrayList.get(1);
            if (typeName.equals("ESP-M12-CRT")){
                SharedPreferencesUtils.setParam(mContext, "currentVersion",typeVersion);
                currentVersionCallBack.CurrentVersionResult(typeVersion);
            }
        }else {
            // When R cannot be read, the B board is queried. A name containing SPU is ignored, a
            // name containing BOOT is stored and reported, and any other outcome, including a
            // failed B read, leaves the callback uncalled.
            ArrayList<String> arrayList2=getVersion("B");
            if (arrayList2!=null&&arrayList2.size()>0){
                String typeName=arrayList2.get(0);
                String typeVersion=arrayList2.get(1);
                if (typeName.toUpperCase().contains("SPU")){

                }else if (typeName.toUpperCase().contains("BOOT")){
                    SharedPreferencesUtils.setParam(mContext, "currentVersion",typeVersion);
                    currentVersionCallBack.CurrentVersionResult(typeVersion);
                }
            }
        }
    }

    /**
     * Unlike getCurrentVersion, this skips the connection checks and always takes the R-with-retry
     * path, whatever the server id.
     */
    public void getUindCurrentVersion(CurrentVersionCallBack currentVersionCallBack){
        BleCurrentVersionEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    KLog.i(1, 11,TAG, "绑定手环获取当前版本，线程号：" + Thread.currentThread().getName());
                    getNotifyCurrentVersion(true,currentVersionCallBack);
                }catch (Exception e){
                    // An exception from the read is reported as this fixed version string, not as
                    // an empty one.
                    currentVersionCallBack.CurrentVersionResult("01-23-29");
                }
            }
        });
    }

    /**
     * 获取所有硬件的版本
     */
    public void getFirmWareVersion(FirmWareCallBack firmWareCallBack){
        // Kept in a field so that updateCheckVersion, reached at the end of the read chain, can
        // deliver the result; a second call before the first run finishes replaces the callback
        // that the first run will use.
        this.firmWareCallBack=firmWareCallBack;
        if (SmartwbApplication.blueToothConnectUtil!=null&& SmartwbApplication.blueToothConnectUtil.getBleStatus()){
            if (BlueToothConnectUtil.isConnectSuccess){
                // 线程池执行方式
                BleAllVersionEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i(1, 11,TAG, "获取所有硬件的版本，线程号：" + Thread.currentThread().getName());
                        // true allows one R retry when the server id is 1.
                        getRVersion(true);
                    }
                });
            }
        }
    }

    /**
     * 获取其他版本
     */
    private void getOtherVersion(){
        getBVersion();
    }

    /**
     * 获取T板设备信息
     */
    private void getTVersion(){
        ArrayList<String> arrayList=getVersion("T");
        if(arrayList!=null&&arrayList.size()>0){
            typeTName=arrayList.get(0);
            typeTVersion=arrayList.get(1);
        }else{
            // A failed read clears the pair, so a value from an earlier run is not sent.
            typeTName="";
            typeTVersion="";
        }
        getCVersion();
    }
    private void getCVersion(){
        ArrayList<String> arrayList=getVersion("C");
        if(arrayList!=null&&arrayList.size()>0){
            typeCName=arrayList.get(0);
            typeCVersion=arrayList.get(1);
        }else{
            typeCName="";
            typeCVersion="";
        }
        getDVersion();
    }
    private void getDVersion(){
        ArrayList<String> arrayList=getVersion("D");
        if(arrayList!=null&&arrayList.size()>0){
            typeDName=arrayList.get(0);
            typeDVersion=arrayList.get(1);
        }else{
            typeDName="";
            typeDVersion="";
        }
        getAVersion();
    }
    private void getAVersion(){
        ArrayList<String> arrayList=getVersion("A");
        if(arrayList!=null&&arrayList.size()>0){
            typeAName=arrayList.get(0);
            typeAVersion=arrayList.get(1);
        }else{
            typeAName="";
            typeAVersion="";
        }
        getPVersion();
    }
    private void getPVersion(){
        ArrayList<String> arrayList=getVersion("P");
        if(arrayList!=null&&arrayList.size()>0){
            typePName=arrayList.get(0);
            typePVersion=arrayList.get(1);
        }else{
            typePName="";
            typePVersion="";
        }
        getZVersion();
    }
    private void getZVersion(){
        ArrayList<String> arrayList=getVersion("Z");
        if(arrayList!=null&&arrayList.size()>0){
            typeZName=arrayList.get(0);
            typeZVersion=arrayList.get(1);
        }else{
            typeZName="";
            typeZVersion="";
        }
        getIVersion();
    }
    private void getIVersion(){
        ArrayList<String> arrayList=getVersion("I");
        if(arrayList!=null&&arrayList.size()>0){
            typeIName=arrayList.get(0);
            typeIVersion=arrayList.get(1);
        }else {
            typeIName = "";
            typeIVersion = "";
        }
        getBVersion();
    }
    private void getBVersion(){
        ArrayList<String> arrayList=getVersion("B");
        if(arrayList!=null&&arrayList.size()>0){
            typeBName=arrayList.get(0);
            typeBVersion=arrayList.get(1);
        }
        // B is the last step of the T chain and also of the fallback from getRVersion, so both
        // paths build the request here.
        updateCheckVersion();
    }
    private void getFVersion(){
        ArrayList<String> arrayList=getVersion("F");
        if(arrayList!=null&&arrayList.size()>0){
            typeFName=arrayList.get(0);
            typeFVersion=arrayList.get(1);
        }else{
            typeFName="";
            typeFVersion="";
        }
        // F, S and L chain the same way and end in getRVersion(false), so on server id 1 a failed
        // R read goes straight to B without a retry.
        getSVersion();
    }
    private void getSVersion(){
        ArrayList<String> arrayList=getVersion("S");
        if(arrayList!=null&&arrayList.size()>0){
            typeSName=arrayList.get(0);
            typeSVersion=arrayList.get(1);
        }else{
            typeSName="";
            typeSVersion="";
        }
        getLVersion();
    }
    private void getLVersion(){
        ArrayList<String> arrayList=getVersion("L");
        if(arrayList!=null&&arrayList.size()>0){
            typeLName=arrayList.get(0);
            typeLVersion=arrayList.get(1);
        }else{
            typeLName="";
            typeLVersion="";
        }
        getRVersion(false);
    }
    /**
     * Trace for server id 1 with no R reply: the fields are cleared, getRVersion(false) reads
     * again, and a second failure reads B and then builds the request with an empty R. Server id 2
     * goes straight to B; any other id never reaches the callback.
     */
    private void getRVersion(Boolean bol){
        ArrayList<String> arrayList=getVersion("R");
        if(arrayList!=null&&arrayList.size()>0){
            typeRName=arrayList.get(0);
            typeRVersion=arrayList.get(1);
            // On success the request is built without reading B, so it carries whatever B pair an
            // earlier run stored, or empty strings.
            updateCheckVersion();
        }else {
            typeRName="";
            typeRVersion="";
            if (SmartwbApplication.getServerId()==1){
                if (bol){
                    getRVersion(false);
                }else {
                    getOtherVersion();
                }
            }else if (SmartwbApplication.getServerId()==2){
                getOtherVersion();
            }
        }
    }

    private void getUVersion(){
        ArrayList<String> arrayList=getVersion("U");
        if(arrayList!=null&&arrayList.size()>0){
            typeUName=arrayList.get(0);
            typeUVersion=arrayList.get(1);
        }else{
            typeUName="";
            typeUVersion="";
        }
        // The U reader goes directly to updateCheckVersion after its one read.
        updateCheckVersion();
    }

    /**
     * 组装版本检测请求并交给回调
     */
    private void updateCheckVersion(){
         // Reset so that the summary of each request lists only the pairs added in this run.
         totalVersion="所有版本信息：";
        try {
            JSONArray jsonArray=new JSONArray();
            // When Config.isCheckVersion is false no pairs are added, so totalVersion is saved as
            // the bare prefix.
            if (Config.isCheckVersion){
                if(!TextUtils.isEmpty(typeTName)&&!TextUtils.isEmpty(typeTVersion)){
                    jsonArray.put(putJson(typeTName,typeTVersion));
                }
                if(!TextUtils.isEmpty(typeCName)&&!TextUtils.isEmpty(typeCVersion)){
                    jsonArray.put(putJson(typeCName,typeCVersion));
                }
                if(!TextUtils.isEmpty(typeDName)&&!TextUtils.isEmpty(typeDVersion)){
                    jsonArray.put(putJson(typeDName,typeDVersion));
                }
                if(!TextUtils.isEmpty(typeAName)&&!TextUtils.isEmpty(typeAVersion)){
                    jsonArray.put(putJson(typeAName,typeAVersion));
                }
                if(!TextUtils.isEmpty(typePName)&&!TextUtils.isEmpty(typePVersion)){
                    jsonArray.put(putJson(typePName,typePVersion));
                }
                if(!TextUtils.isEmpty(typeZName)&&!TextUtils.isEmpty(typeZVersion)){
                    jsonArray.put(putJson(typeZName,typeZVersion));
                }
                if(!TextUtils.isEmpty(typeIName)&&!TextUtils.isEmpty(typeIVersion)){
                    jsonArray.put(putJson(typeIName,typeIVersion));
                }
                if(!TextUtils.isEmpty(typeBName)&&!TextUtils.isEmpty(typeBVersion)){
                    jsonArray.put(putJson(typeBName,typeBVersion));
                }
                if(!TextUtils.isEmpty(typeFName)&&!TextUtils.isEmpty(typeFVersion)){
                    jsonArray.put(putJson(typeFName,typeFVersion));
                }
                if(!TextUtils.isEmpty(typeSName)&&!TextUtils.isEmpty(typeSVersion)){
                    jsonArray.put(putJson(typeSName,typeSVersion));
                }
                if(!TextUtils.isEmpty(typeLName)&&!TextUtils.isEmpty(typeLVersion)){
                    jsonArray.put(putJson(typeLName,typeLVersion));
                }
                if(!TextUtils.isEmpty(typeRName)&&!TextUtils.isEmpty(typeRVersion)){
                    jsonArray.put(putJson(typeRName,typeRVersion));
                }
                if(!TextUtils.isEmpty(typeUName)&&!TextUtils.isEmpty(typeUVersion)){
                    jsonArray.put(putJson(typeUName,typeUVersion));
                }
            }

            JSONObject firmwareData=new JSONObject();
            firmwareData.put("user_id", SmartwbApplication.getUserId_2());
            // version keeps the R version exactly as read, dashes included, while boot_version has
            // its dashes removed; typeBVersion starts as an empty string and is set only from
            // non-empty reads.
            firmwareData.put("version",typeRVersion);
            firmwareData.put("boot_version", typeBVersion.replace("-",""));
            // If typeRVersion is not numeric, parseLong throws. The summary is then not
            // saved and the callback gets null.
            if (!TextUtils.isEmpty(typeRVersion)){
                // Example: an R version of 12-34 becomes the long 1234.
                SmartwbApplication.setLastBluetoothVersion(Long.parseLong(typeRVersion.replace("-","")));
            }
            firmwareData.put("md5","");
            // The summary is stored in shared preferences under totalVersion before the request is
            // delivered.
            SharedPreferencesUtils.setParam(mContext, "totalVersion",totalVersion);

            JSONObject allData=new JSONObject();
            allData.put("service", "update_check");
            allData.put("version","2");
            allData.put("model","B01");
            allData.put("firmware",firmwareData);

            // The request carries service update_check, version 2, model B01 and the firmware
            // object.
            firmWareCallBack.onFirmWareResult(allData);

        }catch (Exception e){
            e.printStackTrace();
            // Any other JSON error while building the request also reaches the callback as null.
            firmWareCallBack.onFirmWareResult(null);
        }
    }

    /**
     * 放入json
     * @param type 类型
     * @param version 版本
     * @return JSONObject
     */
    private JSONObject putJson(String type,String version){
        JSONObject jsonObject=new JSONObject();
        KLog.i(1,11,TAG,"type:"+type);
        KLog.i(1,11,TAG,"version:"+version);
        try{
            jsonObject.put("type",type);
            jsonObject.put("version",version.replace("-",""));
            // The source text "\\n" is a backslash followed by n, so type ABC with version 01-02
            // appends ABC,0102; followed by those two characters, not a line break.
            totalVersion=totalVersion+type+","+version.replace("-","")+";\\n";
        }catch (Exception e){
            // On failure the caller receives null in place of the pair object.
            jsonObject=null;
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 获取板子版本
     * @param type 具体类型
     */
    private ArrayList<String> getVersion(String type){
        ArrayList<String> list=new ArrayList<>();
        // One query per board: the letter is hex-encoded and sent as the payload of the 0051/8005
        // command.
        byte[] byteCode = BlueToothCodeUtil.setCommand("0051", "8005",
                HexsUtils.str2HexStr(type), true);
        KLog.i(1,11,TAG,"获取蓝牙"+type+"设备信息"+ CRC16M.getBufHexStr(byteCode));
        int mtu;
        // An MTU of 64 or more passes 1 as the second argument of writeRequset; a smaller MTU
        // passes 3.
        if (SmartwbApplication.getMtu()>=64){
            mtu=1;
        }else {
            mtu=3;
        }
        ArrayList arrayList=SmartwbApplication.bleHelpUtil.writeRequset(byteCode,mtu,3000);
        // An empty reply list, or one whose first item is ERROR, counts as no answer, and the
        // method returns null.
        if (arrayList.size()>0&&!"ERROR".equals(arrayList.get(0))){
            String str="";String version=null;
            for (int i=0;i<arrayList.size();i++){
                str=str+arrayList.get(i);
            }
            // Example: an 84-character reply loses its 12-character header and its last 4
            // characters, leaving 68. Characters 0 to 31 are decoded as the name and 32 to 63 as
            // the version; the rest is not read.
            if (str.length()>64&&str.startsWith("00A18005003A")){
                str=str.substring(12,str.length()-4);
                version=str.substring(0,32);
                String typeName= HexsUtils.hexStr2Str(version).trim();
                version=str.substring(32,64);
                String typeVersion=HexsUtils.hexStr2Str(version).trim();
                if(!TextUtils.isEmpty(typeName)&&!TextUtils.isEmpty(typeVersion)){
                    // Both strings must be non-empty and pass isMessyCode; otherwise the reply is
                    // treated as a failed read.
                    if (!AppCommonUtil.isMessyCode(typeName)&&!AppCommonUtil.isMessyCode(typeVersion)){
                        KLog.i(1,11,TAG,"版本名称："+typeName);
                        KLog.i(1,11,TAG,"版本号："+typeVersion);
                        list.add(typeName);
                        list.add(typeVersion);
                    }
                }
            }
        }

        // Returns null instead of an empty list, so callers check for both.
        if(list.size()>0){
            return  list;
        }else{
            return  null;
        }
    }

    /**
     * Reads the version shown from a request built by updateCheckVersion: firmware.version, or
     * firmware.boot_version when that is empty, and an empty string for null input. Example:
     * version empty and boot_version 0102 returns 0102.
     */
    public String getFirmWareVersion(JSONObject jsonObject){
        if (jsonObject==null){
            return "";
        }else {
            // Converts the org.json object to a Gson tree through its string form.
            JsonObject object= new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
            if (object==null){
                return "";
            }else {
                String firmWareVersion=object.get("firmware").getAsJsonObject().get("version").getAsString();
                if (!TextUtils.isEmpty(firmWareVersion)){
                }else {
                    String firmWareBootVersion=object.get("firmware").getAsJsonObject().get("boot_version").getAsString();
                    if (!TextUtils.isEmpty(firmWareBootVersion)){

                    }
                    return firmWareBootVersion;
                }
                return firmWareVersion;
            }
        }
    }

    /**
     * Drops the singleton, so the next getInstance builds a new one and clears B and R; the other
     * static pairs keep their values.
     */
    public void destory(){
        if (uniqueInstance!=null){
            uniqueInstance=null;
        }
    }

}
