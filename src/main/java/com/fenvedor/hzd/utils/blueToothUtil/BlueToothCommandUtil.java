/*
 * Builds command frames for a Bluetooth wristband, writes them through
 * SmartwbApplication.bleHelpUtil and turns the hex replies into app state. Most commands are
 * queued on the shared BleCommondEventExecutorService. Most are also sent only while the
 * connection flags hold and getServerId() is 1; with server id 2 the electricity query posts a
 * fixed value instead. Results leave through EventBus events (100 for steps, 101 for electricity),
 * SharedPreferences, Constant.ELEC, platform posts and caller callbacks. startCirculate and the
 * Handler built in getHandler form a loop that repeats the step and electricity queries every 20
 * seconds until stopCirculate or destory ends it.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.clj.fastble.unionpay.se.UnpaySeBle;
import com.fenvedor.hzd.activity.blueTooth.ConnectBlueToothStatusActivity;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.CommondBleMessageEvent;
import com.fenvedor.hzd.greendao.entity.WeatherForecastEntity;
import com.fenvedor.hzd.interfaces.BindBlueToothCallBack;
import com.fenvedor.hzd.interfaces.SetBleSpeedCallBack;
import com.fenvedor.hzd.interfaces.UCSCallBack;
import com.fenvedor.hzd.thread.BleCommondEventExecutorService;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.CountDownTimer;
import com.fenvedor.hzd.utils.PostToPlatform;
import com.fenvedor.hzd.utils.RunUtils;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlueToothCommandUtil {
    /**
     * Created lazily by getHandler and set back to null by stopCirculate, so a later
     * startCirculate builds a fresh one.
     */
    private Handler handler;
    private static String TAG = "BlueToothCommandUtil";
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance; destory resets it to null.
     */
    private static volatile BlueToothCommandUtil uniqueInstance;
    /**
     * Static and set only by the constructor, so it holds the context passed to the first
     * getInstance call after each destory; every queued task and preference write uses it.
     */
    private static Context mContext;
    /**
     * Message code for the delayed loop message; stopCirculate removes pending messages by this
     * code.
     */
    public static final int GET_RUN_AND_ELEC = 1;

    private BlueToothCommandUtil(Context mContext) {
        BlueToothCommandUtil.mContext = mContext;
    }

    /**
     * Creates the instance under the class lock only when none exists; once it is created, the
     * context argument of later calls is ignored until destory clears the instance.
     */
    public static BlueToothCommandUtil getInstance(Context mContext) {
        if (uniqueInstance == null) {
            synchronized (BlueToothCommandUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothCommandUtil(mContext);
                }
            }
        }

        return uniqueInstance;
    }

    // 获取步数
    public void getRunning() {
        // Queues a step-count query only when the band is connected, no update is running and the
        // server id is 1; otherwise nothing happens. The catch covers only the check and the
        // submit, since run() executes later on the executor's thread.
        try {
            if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && !Constant.isUpdate && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getServerId() == 1) {
                // 写命令
                BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i(1, 11, TAG, "获取步数，线程号：" + Thread.currentThread().getName() + Thread.currentThread().getId());
                        // Query frame with header 0052 and command 0300; 0008 is the same value
                        // sendMessage uses as the size of a frame with no content.
                        byte[] bytes = BlueToothCodeUtil.setCommand("0052", "0300", "0008", 1);

                        KLog.i(1, 11, TAG, "发送命令CommandBytes:" + CRC16M.getBufHexStr(bytes));
                        ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 5000);

                        // An empty reply list skips every update below, so no event, preference or
                        // platform post happens for that poll.
                        if (sendMessageBackStr.size() > 0) {
                            String nowStr = sendMessageBackStr.get(0);
                            //resultMSG:00A20300000000080000000000000009
                            //00 A203 0000 0008 0000000000000009
                            if (!TextUtils.isEmpty(nowStr) && nowStr.toUpperCase().startsWith("00A20300") && "0000".equals(nowStr.substring(nowStr.length() - 8, nowStr.length() - 4))) {
                                String steps = HexsUtils.hexStr2Str(nowStr.substring(12, nowStr.length() - 8));
                                KLog.i(1, 11, TAG, "获取步数:" + steps);
                                // Event code 100 carries the step string to subscribers before it
                                // is stored and parsed.
                                EventBus.getDefault().post(new CommondBleMessageEvent(100, steps));

                                SharedPreferencesUtils.setParam(mContext, "GETRUNNING", steps);
                                // parseInt throws on a non-numeric string, and that exception
                                // stays inside this task. Calories and distance are rounded from
                                // the step count by RunUtils.
                                if (Integer.parseInt(steps) >= 0) {
                                    int cal = Math.round(RunUtils.getCalorieByStep(Long.parseLong(steps)));
                                    Double distance = (double) Math.round(RunUtils.getDistanceByStep(Long.parseLong(steps)));

                                    // Posts to the platform only when the count differs from the
                                    // last one posted, so 20-second polls with an unchanged count
                                    // send nothing; lastStep is shared application state.
                                    if (SmartwbApplication.lastStep != Integer.parseInt(steps)) {
                                        PostToPlatform.postRunStep(mContext, cal, distance, Integer.parseInt(steps));
                                        SmartwbApplication.lastStep = Integer.parseInt(steps);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    // 查询电量
    public void getElectricity() {
        // Uses the same gating as getRunning for server id 1. For server id 2 it skips the band
        // and posts a fixed 100, requiring only getBleStatus() and no running update, without
        // checking isConnectSuccess.
        try {
            if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && SmartwbApplication.getServerId() == 1 && !Constant.isUpdate && BlueToothConnectUtil.isConnectSuccess) {
                // 写命令
                BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i(1, 11, TAG, "获取电量，线程号：" + Thread.currentThread().getName());
                        byte[] bytes = BlueToothCodeUtil.setCommand("0052", "0600", "0008", 1);
                        KLog.i(1, 11, TAG, "发送命令CommandBytes:" + CRC16M.getBufHexStr(bytes));
                        ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 5000);
                        if (sendMessageBackStr.size() > 0) {
                            String nowStr = sendMessageBackStr.get(0);
                            //00A2 0600 0000 0001 64
                            if (!TextUtils.isEmpty(nowStr) && nowStr.toUpperCase().startsWith("00A20600") && "0000".equals(nowStr.substring(nowStr.length() - 8, nowStr.length() - 4))) {
                                // Uses the same reply check as getRunning, with prefix 00A20600.
                                // The level field from character 12 to eight before the end is
                                // read as hexadecimal, so a field of 64 gives 100; the value goes
                                // to Constant.ELEC, preferences key GETELEC and event code 101.
                                String elec = nowStr.substring(12, nowStr.length() - 8);
                                int ele = Integer.valueOf(elec, 16);
                                Constant.ELEC = ele;
                                KLog.i(1, 11, TAG, "获取电量" + ele);
                                SharedPreferencesUtils.setParam(mContext, "GETELEC", ele);
                                EventBus.getDefault().post(new CommondBleMessageEvent(101, ele + ""));

                            }
                        }
                    }
                });
            } else if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && SmartwbApplication.getServerId() == 2 && !Constant.isUpdate) {
                // 模拟数据，固定电量100
                EventBus.getDefault().post(new CommondBleMessageEvent(101, "100"));
            }
        } catch (Exception e) {
        }
    }

    // 设置当前系统时间
    public void setBleTime() {
        // Writes the phone's current time to the band. It also requires getIsCanRead() but does
        // not check Constant.isUpdate, and failures in the check or submit are logged.
        try {
            if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && SmartwbApplication.getServerId() == 1 && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getIsCanRead()) {
                // 写命令
                BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i(1, 11, TAG, "设置时间：线程号：" + Thread.currentThread().getName());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(System.currentTimeMillis()));
                        // Calendar numbers Sunday as 1 and Saturday as 7, while the digit appended
                        // below numbers Monday as 1 and Sunday as 7. On a Wednesday DAY_OF_WEEK is
                        // 4, so 3 is appended.
                        int i = calendar.get(Calendar.DAY_OF_WEEK);

                        // 如果是星期天 则设置为第七天
                        String nowTime = dateFormat.format(calendar.getTime());
                        if (i == 1) {
                            nowTime += "7";
                        } else {
                            nowTime += (i - 1) + "";
                        }
                        KLog.i(1, 11, TAG, "获取时间:" + nowTime);

                        // nowTime has 15 characters, 14 from the pattern plus the weekday digit.
                        // 0017 is 23, which is the 8 of a content-free frame plus those 15.
                        byte[] setTimeCommandBytes = BlueToothCodeUtil.setCommand("0052", "0701", "0017", BlueToothCodeUtil.str2HexStr(nowTime));
                        KLog.i(1, 11, TAG, "发送设置时间命令CommandBytes:" + CRC16M.getBufHexStr(setTimeCommandBytes));

                        ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(setTimeCommandBytes, 1, 5000);

                        // Resends once when a reply arrives without the 00A20701 prefix; the
                        // second reply is not checked.
                        if (sendMessageBackStr.size() > 0) {
                            String nowStr = sendMessageBackStr.get(0);
                            if (!TextUtils.isEmpty(nowStr) && !nowStr.toUpperCase().startsWith("00A20701")) {
                                SmartwbApplication.bleHelpUtil.writeRequset(setTimeCommandBytes, 1, 5000);
                                KLog.i(1, 11, TAG, "发送设置时间命令CommandBytes:" + CRC16M.getBufHexStr(setTimeCommandBytes));
                            }

                        } else {
                            // With no reply at all, the project CountDownTimer built with 10000
                            // and 1000 resends the same frame once from onFinish; onTick does
                            // nothing.
                            CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millis) {
                                }

                                @Override
                                public void onFinish() {
                                    SmartwbApplication.bleHelpUtil.writeRequset(setTimeCommandBytes, 1, 5000);
                                    KLog.i(1, 11, TAG, "发送设置时间命令CommandBytes:" + CRC16M.getBufHexStr(setTimeCommandBytes));
                                }
                            };
                            countDownTimer.start();
                        }
                    }
                });
            }
        } catch (Exception e) {
            KLog.i(1, 11, TAG, e);
        }
    }

    // 开启定时任务
    public void startCirculate() {
        // One loop step: if connected, it queues both queries and schedules the next step; if not,
        // it stops the loop. Each call schedules one further message, so two calls start two
        // chains, which stopCirculate removes together.
        if (SmartwbApplication.blueToothConnectUtil.getBleStatus()) {
            getElectricity();
            getRunning();
            getRunAndElec();
        } else {
            stopCirculate();
        }
    }

    // 每过20s给手环发送步数电量指令
    private void getRunAndElec() {
        // Builds the Handler if needed, then posts a GET_RUN_AND_ELEC message delayed by 20 * 1000
        // ms. When the message arrives, handleMessage calls startCirculate, which closes the loop.
        if (handler == null) {
            getHandler();
        }
        Message message = new Message();
        message.what = GET_RUN_AND_ELEC;
        handler.sendMessageDelayed(message, 20 * 1000);
    }

    /**
     * Clears every pending message and callback, then drops the Handler, so no delayed message can
     * restart the loop and the next getRunAndElec creates a new Handler. Does nothing if the loop
     * never started.
     */
    public void stopCirculate() {
        if (handler != null) {
            handler.removeMessages(GET_RUN_AND_ELEC);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // 设置速率 true：高速，false：低速
    public void setBleSpeed(Boolean setFast, SetBleSpeedCallBack setBleSpeedCallBack) {
        // The callback gets the requested value when the reply status is 0000 and the opposite
        // value on another status. It gets null when the band is not connected, no reply comes or
        // the reply contains ERROR. The not-connected null is delivered on the calling thread, the
        // rest on the executor thread.
        if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getServerId() == 1) {
            // 写命令
            BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    String fastSpeed = "0009";
                    String slowSpeed = "012C";
                    KLog.i(1, 11, TAG, "设置蓝牙速率，线程号：" + Thread.currentThread().getName());
                    byte[] bytes;
                    if (setFast) {
                        // The payload is the chosen speed code written twice, followed by
                        // 000003E8, and is passed to the boolean overload of setCommand, as in
                        // sendWeather.
                        bytes = BlueToothCodeUtil.setCommand("0052", "0A00", (fastSpeed + fastSpeed + "000003E8"), true);
                    } else {
                        bytes = BlueToothCodeUtil.setCommand("0052", "0A00", (slowSpeed + slowSpeed + "000003E8"), true);
                    }

                    KLog.e(1, 11, TAG, "设置速率:" + CRC16M.getBufHexStr(bytes));
                    ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 5000);
                    if (sendMessageBackStr.size() > 0 && !sendMessageBackStr.get(0).toUpperCase().contains("ERROR")) {
                        String backStr = sendMessageBackStr.get(0);
                        // The status field sits where it does in the step reply: the four
                        // characters ending four before the end.
                        if (backStr.substring(backStr.length() - 8, backStr.length() - 4).equals("0000")) {
                            setBleSpeedCallBack.onsetBleSpeedResult(setFast);
                        } else {
                            setBleSpeedCallBack.onsetBleSpeedResult(!setFast);
                        }
                    } else {
                        setBleSpeedCallBack.onsetBleSpeedResult(null);
                    }
                }
            });
        } else {
            setBleSpeedCallBack.onsetBleSpeedResult(null);
        }
    }

    //获取速率
    public void getBleSpeed() {
        // Queues the speed query without the server id check and discards the list that
        // writeRequset returns.
        if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess) {
            // 写命令
            BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(1, 11, TAG, "获取蓝牙速率，线程号：" + Thread.currentThread().getName());
                    KLog.i(1, 11, TAG, "getBleSpeed");
                    //查询速率命令
                    byte[] bytes = BlueToothCodeUtil.setCommand("0052", "0A01", "0008", 0);

                    KLog.e(1, 11, TAG, "获取速率:" + CRC16M.getBufHexStr(bytes));
                    SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 5000);
                }
            });
        }
    }

    /**
     * Command code shared by sendCall, sendMessage and removeMessage. Each switch sets it only for
     * its listed types, so an unlisted type leaves the value from the previous call.
     */
    String secondCommond = "";

    /**
     * Call types 0 and 2 both map to 0e01 and type 1 maps to 0e00. The number is sent as UTF-8 hex
     * through the three-argument setCommand; if encoding fails the stack trace is printed and
     * nothing is written.
     */
    public void sendCall(int callType, String inComeNumber) {
        switch (callType) {
            case 0:
                secondCommond = "0e01";
                break;
            case 1:
                secondCommond = "0e00";
                break;
            case 2:
                secondCommond = "0e01";
                break;
        }
        final String callCommond = secondCommond;

        if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getServerId() == 1) {
            // 写命令
            BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(1, 11, TAG, "发送来电，线程号：" + Thread.currentThread().getName());
                    try {
                        // callCommond is captured when the task is submitted, so it carries the
                        // value set just above.
                        byte[] bytes = BlueToothCodeUtil.setCommand("0052", callCommond, BlueToothCodeUtil.str2UTF8Hex(inComeNumber));
                        KLog.i(1, 11, TAG, "发送来电：" + CRC16M.getBufHexStr(bytes));
                        SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 5000);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Type 1 maps to 0e04, type 2 to 0e03 and type 3 to 0e05. Nothing is sent when sender and body
     * are both empty. The frame is built on the calling thread even while disconnected, and only
     * the write is queued, behind the usual connection and server id checks.
     */
    public void sendMessage(int messageType, String who, String detail) {
        switch (messageType) {
            case 1:
                secondCommond = "0e04";
                break;
            case 2:
                secondCommond = "0e03";
                break;
            case 3:
                secondCommond = "0e05";
                break;
        }

        if (detail.length() <= 0 && who.length() <= 0) {
            return;
        }

        // The body is cut only when it is longer than the MTU, and then to MTU minus 13
        // characters. With an MTU of 100, a 150-character body keeps its first 87 characters,
        // while a 95-character body is kept whole.
        if (detail.length() > SmartwbApplication.getMtu()) {
            detail = detail.substring(0, SmartwbApplication.getMtu() - 13);
        }
        byte[] content1Bytes = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.str2HexStr(who));
        byte[] content1LenBytes = HexsUtils.hex2Bytes(BlueToothCodeUtil.intToHex(content1Bytes.length + "", 1));
        byte[] contentFhBytes = BlueToothCodeUtil.hexStringToByte(BlueToothCodeUtil.str2HexStr(detail));
        byte[] contentLenBytes = HexsUtils.hex2Bytes(BlueToothCodeUtil.intToHex(contentFhBytes.length + "", 2));
        byte[] headBytes = HexsUtils.hexStringToByte("0052");
        byte[] comBytes = HexsUtils.hexStringToByte(secondCommond);

        // Content layout is sender length, sender bytes, body length, body bytes; intToHex gets
        // width 1 for the sender length and 2 for the body length.
        byte[] content = HexsUtils.MergerArray(content1LenBytes, content1Bytes);

        byte[] contentList = HexsUtils.MergerArray(content, HexsUtils.MergerArray(contentLenBytes, contentFhBytes));
        // Example: if the two length fields take 1 and 2 bytes, a 3-byte sender and a 10-byte body
        // give 1 + 3 + 2 + 10 = 16 content bytes, so this field holds 24.
        byte[] contentListLength = HexsUtils.unsignedShortToByte2(8 + contentList.length);//8是整个包不算内容部分的长度
        // Frame order is header 0052, command code, total length, then content. getSendBuf builds
        // the bytes actually written from the hex of this frame.
        byte[] allBytes = HexsUtils.MergerArray(HexsUtils.MergerArray(HexsUtils.MergerArray(headBytes, comBytes), contentListLength), contentList);
        byte[] finalContentBytesMessage = CRC16M.getSendBuf(HexsUtils.bytes2Hex(allBytes));

        if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getServerId() == 1) {
            // 写命令
            BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(1, 11, TAG, "发送微信或短信内容命令，线程号：" + Thread.currentThread().getName());
                    try {
                        KLog.i(1, 11, TAG, "发送微信或短信内容：" + CRC16M.getBufHexStr(finalContentBytesMessage));
                        SmartwbApplication.bleHelpUtil.writeRequset(finalContentBytesMessage, 1, 5000);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Returns early when the result, the forecast result or the forecast list is missing or empty.
     * Each day becomes one record, appended in list order. The joined records are padded by
     * fullZero to 112 and sent with command 0707, but only when the band is connected and the
     * server id is 1.
     */
    public void sendWeather(WeatherForecastEntity weatherForecastEntity) {
        if (weatherForecastEntity.getWeatherForecastResult() == null || weatherForecastEntity.getWeatherForecastResult().getForecastResult() == null || weatherForecastEntity.getWeatherForecastResult().getForecastResult().getWeatherForecast().size() <= 0) {
            return;
        }

        List<LocalDayWeatherForecast> localDayWeatherForecastList = weatherForecastEntity.getWeatherForecastResult().getForecastResult().getWeatherForecast();
        String finalWeatherData = "";

        for (int i = 0; i < localDayWeatherForecastList.size(); i++) {
            LocalDayWeatherForecast localDayWeatherForecast = localDayWeatherForecastList.get(i);
            KLog.i(1, 11, TAG, "=====================================================");
            KLog.i(1, 11, TAG, "天气预报getDate： " + localDayWeatherForecast.getDate());
            KLog.i(1, 11, TAG, "天气预报getDayTemp： " + localDayWeatherForecast.getDayTemp());
            KLog.i(1, 11, TAG, "天气预报getDayWeather： " + localDayWeatherForecast.getDayWeather());
            KLog.i(1, 11, TAG, "天气预报getDayWindDirection： " + localDayWeatherForecast.getDayWindDirection());
            KLog.i(1, 11, TAG, "天气预报getNightTemp： " + localDayWeatherForecast.getNightTemp());
            KLog.i(1, 11, TAG, "天气预报getNightWeather： " + localDayWeatherForecast.getNightWeather());
            KLog.i(1, 11, TAG, "天气预报getNightWindDirection： " + localDayWeatherForecast.getNightWindDirection());
            KLog.i(1, 11, TAG, "天气预报getWeek： " + localDayWeatherForecast.getWeek());
            KLog.i(1, 11, TAG, "=====================================================");

            // Expects a yyyy-MM-dd date. Removing the dashes leaves eight digits: characters 2-3
            // are the two-digit year, 4-5 the month and 6-7 the day. A shorter string makes
            // substring throw before anything is queued.
            String reg = localDayWeatherForecast.getDate().replace("-", "");
            String year = reg.substring(2, 4);
            String month = reg.substring(4, 6);
            String day = reg.substring(6, 8);

            String yearHex = BlueToothCodeUtil.intToHex(year, 1);
            String monthHex = BlueToothCodeUtil.intToHex(month, 1);
            String dayHex = BlueToothCodeUtil.intToHex(day, 1);
            // The hour is always 00. Each record holds year, month, day, hour, day weather, night
            // weather, day temperature and night temperature, in that order.
            String hourHex = BlueToothCodeUtil.intToHex("00", 1);
            String reData = yearHex + monthHex + dayHex + hourHex;

            //查询天气
            String weatherNowHex = checkWeather(localDayWeatherForecast.getDayWeather());
            String weatherNextHex = checkWeather(localDayWeatherForecast.getNightWeather());
            // checkWeather returns a decimal code as a string, which intToHex encodes in the same
            // way as the date fields.
            String weatherHex = BlueToothCodeUtil.intToHex(weatherNowHex, 1) + BlueToothCodeUtil.intToHex(weatherNextHex, 1);

            String dayTempHex = localDayWeatherForecast.getDayTemp();
            String nightTempHex = localDayWeatherForecast.getNightTemp();
            // The temperatures are passed to intToHex as the forecast's own strings, with no
            // parsing here.
            String tempHex = BlueToothCodeUtil.intToHex(dayTempHex, 1) + BlueToothCodeUtil.intToHex(nightTempHex, 1);

            String finalContentMessage = reData + weatherHex + tempHex;
            finalWeatherData += finalContentMessage;
        }

        if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getServerId() == 1) {
            String finalWeatherData2 = BlueToothCodeUtil.fullZero(finalWeatherData, 112, false);

            // 写命令
            BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(1, 11, TAG, "发送天气预报命令，线程号：" + Thread.currentThread().getName());
                    try {
                        byte[] bytes = BlueToothCodeUtil.setCommand("0052", "0707", finalWeatherData2, true);
                        KLog.i(1, 11, TAG, "发送天气预报内容：" + CRC16M.getBufHexStr(bytes));
                        ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 5000);
                        // The result is only logged. Success needs status 0000; another status, no
                        // reply, a reply containing ERROR or an exception all log failure.
                        if (sendMessageBackStr.size() > 0 && !sendMessageBackStr.get(0).toUpperCase().contains("ERROR")) {
                            String backStr = sendMessageBackStr.get(0);
                            if (backStr.substring(backStr.length() - 8, backStr.length() - 4).equals("0000")) {
                                KLog.i(1, 11, TAG, "发送天气预报内容成功");
                            } else {
                                KLog.i(1, 11, TAG, "发送天气预报内容失败");
                            }
                        } else {
                            KLog.i(1, 11, TAG, "发送天气预报内容失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        KLog.i(1, 11, TAG, "发送天气预报内容失败");
                    }
                }
            });
        }
    }

    //查询天气
    private String checkWeather(String preDictWeatherCode) {
        // Maps exact weather labels to band codes. Any other label, including a combined one such
        // as 小雨-中雨, gives 0.
        String weatherHex = "";
        switch (preDictWeatherCode) {
            case "晴":
                weatherHex = "1";
                break;
            case "多云":
                weatherHex = "4";
                break;
            case "阴":
                weatherHex = "5";
                break;
            case "小雨":
                weatherHex = "26";
                break;
            case "中雨":
                weatherHex = "27";
                break;
            case "大雨":
                weatherHex = "28";
                break;
            case "暴雨":
                weatherHex = "51";
                break;
            case "雪":
                weatherHex = "46";
                break;
            default:
                weatherHex = "0";
                break;
        }
        return weatherHex;
    }

    //消息已读//清除来电、短信、微信通知
    public void removeMessage(int messageType) {
        // Type 1 maps to 0e24, type 2 to 0e23 and type 3 to 0e25. Each is the sendMessage code for
        // that type with its third digit changed from 0 to 2. A content-free frame is sent and the
        // reply is ignored.
        switch (messageType) {
            case 1:
                secondCommond = "0e24";
                break;
            case 2:
                secondCommond = "0e23";
                break;
            case 3:
                secondCommond = "0e25";
                break;
        }
        if (null != SmartwbApplication.blueToothConnectUtil && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getServerId() == 1) {
            // 写命令
            BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(1, 11, TAG, "微信或短信内容已读命令，线程号：" + Thread.currentThread().getName());
                    try {
                        byte[] bytes = BlueToothCodeUtil.setCommand("0052", secondCommond, "0008", 1);
                        SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 5000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //获取三维坐标
    public void getUCSData(UCSCallBack ucsCallBack) {
        // Also requires getIsCanRead(). It passes 2 to writeRequset where the other queries pass
        // 1, then joins every returned string in order into one string for the callback. The
        // callback is not called when there is no reply or when the first reply is exactly ERROR.
        if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess && SmartwbApplication.getIsCanRead() && SmartwbApplication.getServerId() == 1) {
            BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    byte[] bytes = BlueToothCodeUtil.setCommand("0052", "0800", "0008", 1);
                    KLog.i(1, 11, TAG, "获取三维坐标：" + CRC16M.getBufHexStr(bytes));
                    ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(bytes, 2, 5000);
                    if (sendMessageBackStr.size() > 0 && !"ERROR".equals(sendMessageBackStr.get(0))) {
                        String ucs = "";
                        for (int i = 0; i < sendMessageBackStr.size(); i++) {
                            String nowStr = sendMessageBackStr.get(i);
                            ucs += nowStr;
                        }
                        KLog.i(1, 11, TAG, ucs);
                        ucsCallBack.onUCSResult(ucs);
                    }
                }
            });
        }
    }

    public void sendAPDU(String apdu, String slaveAddress) {
        StringBuffer s = new StringBuffer();
        String checkSum;
        s.append("01");
        s.append("00");
        s.append(slaveAddress);
        s.append("0104");
        try {
            checkSum = UnpaySeBle.getXOR(s.toString());
        } catch (Exception e) {
            e.printStackTrace();
            checkSum = "";
        }

        s.append(apdu.length()).append(apdu).append(checkSum).append("c0");
        // The queued task frames the APDU string as hex under header 0104 with an empty command
        // code, passes the frame through getSendBuf and logs the first reply or a failure. Unlike
        // the other senders, it is queued without checking the connection flags or the server id.
        BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                KLog.i(1, 11, TAG, "发送APDU命令，线程号：" + Thread.currentThread().getName());
                try {
                    byte[] bytes = BlueToothCodeUtil.setCommand("0104", "", BlueToothCodeUtil.str2HexStr(apdu));
                    KLog.i(1, 11, TAG, "发送APDU：" + CRC16M.getBufHexStr(bytes));
                    ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(CRC16M.getSendBuf(bytes), 1, 5000);
                    String result = "";
                    if (sendMessageBackStr.size() > 0 && !sendMessageBackStr.get(0).toUpperCase().contains("ERROR")) {
                        result = sendMessageBackStr.get(0);
                        KLog.i(1, 11, TAG, "发送APDU命令结果:" + result);
                    } else {
                        KLog.i(1, 11, TAG, "发送APDU命令失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.i(1, 11, TAG, "发送APDU命令失败");
                }
            }
        });
    }

    // 绑定蓝牙手环
    public void bindBlueTooth(BindBlueToothCallBack bindBlueToothCallBack) {
        // Runs on the calling thread, not the executor, and passes 10000 to writeRequset where
        // most commands pass 5000. The payload is 01 followed by the hex of getUserId_2(). The
        // callback gets the first reply, or an empty string when there is none or it equals ERROR.
        // After an exception it gets an empty string only while ConnectBlueToothStatusActivity is
        // on top.
        try {
            byte[] bytes = BlueToothCodeUtil.setCommand(HexsUtils.hex2Bytes("01" + HexsUtils.str2HexStr(SmartwbApplication.getUserId_2())), "0051", "8009");
            KLog.i(1, 11, TAG, "绑定蓝牙手环：" + CRC16M.getBufHexStr(bytes));
            ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 10000);
            if (sendMessageBackStr.size() > 0 && !"ERROR".equals(sendMessageBackStr.get(0))) {
                String result = sendMessageBackStr.get(0);
                KLog.i(1, 11, TAG, result);
                bindBlueToothCallBack.onBindBlueToothResult(result);
            } else {
                bindBlueToothCallBack.onBindBlueToothResult("");
            }
        } catch (Exception e) {
            KLog.e(1, 11, TAG, e.toString());
            if (AppCommonUtil.isMainActivityTop(ConnectBlueToothStatusActivity.class, mContext)) {
                bindBlueToothCallBack.onBindBlueToothResult("");
            }
        }
    }

    // 解除绑定蓝牙手环
    public void unBindBlueTooth(BindBlueToothCallBack bindBlueToothCallBack) {
        // Sends the same frame as bindBlueTooth with 00 in place of 01, but queued on the
        // executor, so the callback runs on the executor thread.
        BleCommondEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = BlueToothCodeUtil.setCommand(HexsUtils.hex2Bytes("00" + HexsUtils.str2HexStr(SmartwbApplication.getUserId_2())), "0051", "8009");
                    KLog.i(1, 11, TAG, "解除绑定蓝牙手环：" + CRC16M.getBufHexStr(bytes));
                    ArrayList<String> sendMessageBackStr = SmartwbApplication.bleHelpUtil.writeRequset(bytes, 1, 10000);
                    if (sendMessageBackStr.size() > 0 && !"ERROR".equals(sendMessageBackStr.get(0))) {
                        String result = sendMessageBackStr.get(0);
                        KLog.i(1, 11, TAG, result);
                        bindBlueToothCallBack.onBindBlueToothResult(result);
                    } else {
                        bindBlueToothCallBack.onBindBlueToothResult("");
                    }
                } catch (Exception e) {
                    KLog.e(1, 11, TAG, e.toString());
                    if (AppCommonUtil.isMainActivityTop(ConnectBlueToothStatusActivity.class, mContext)) {
                        bindBlueToothCallBack.onBindBlueToothResult("");
                    }
                }
            }
        });
    }

    /**
     * Stops the loop before clearing the singleton, so no delayed message calls startCirculate on
     * the discarded instance. The next getInstance then builds a new instance and replaces the
     * static context.
     */
    public void destory() {
        stopCirculate();
        if (uniqueInstance != null) {
            uniqueInstance = null;
        }
    }

    private void getHandler() {
        // The no-argument Handler binds to the Looper of the thread that calls this, so the first
        // startCirculate must run on a thread with a Looper, such as the main thread. That thread
        // then runs every later loop step.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == GET_RUN_AND_ELEC) {
                    startCirculate();
                }
                super.handleMessage(msg);
            }
        };
    }
}
