/*
 * Sends a queue of coupons to a connected Bluetooth device, tells the device when a coupon is
 * used, and posts an event bus event for each success. setCouponBeanList replaces the queue, and
 * downloadCoupon starts a background task that takes the queue head and sends it as five commands
 * in a fixed order: info header, type header, type text, explain header, explain text. Each step
 * calls the next only when the reply has the 00A18214 prefix and a 0000 status, so a failed step
 * stops that coupon and leaves it at the head. After the last step the head is removed and the
 * next coupon is sent, until the queue is empty.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.frame.integration.EventBusManager;
import com.fenvedor.hzd.bean.BlueToothCouponBean;
import com.fenvedor.hzd.thread.BleFileEventExecutorService;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;
import java.util.List;

public class BlueToothCouponUtil {
    /**
     * Volatile is required by the double-checked locking in getInstance, so that a thread reading
     * a non-null reference also sees a fully constructed instance.
     */
    private static volatile BlueToothCouponUtil uniqueInstance;
    /**
     * Set only by the constructor, so only the context from the first getInstance call is kept; it
     * is later used to reach the executor service.
     */
    private static Context mContext;

    /**
     * Holds the reply chunks of the most recent command; every write step overwrites it and then
     * joins the chunks into one string for the status check.
     */
    ArrayList<String> response = new ArrayList<>();

    /**
     * Coupons still to be sent, with index 0 being the one in progress; every read or change of it
     * happens while holding this instance's monitor.
     */
    List<BlueToothCouponBean> couponBeanList = new ArrayList<>();
    private BlueToothCouponUtil(Context context) {
        mContext = context;
    }

    public static BlueToothCouponUtil getInstance(Context mContext) {
        if (uniqueInstance == null) {
            synchronized (BlueToothCouponUtil.class) {
                // The second null check stops two threads that both passed the first check from
                // creating two instances.
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothCouponUtil(mContext);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Clears and then copies the elements instead of keeping the caller's list, so repeated calls
     * replace the queue rather than append to it. Returns this so calls can chain, as in
     * setCouponBeanList(list).downloadCoupon().
     */
    public synchronized BlueToothCouponUtil setCouponBeanList(List<BlueToothCouponBean> couponBeanList) {
        this.couponBeanList.clear();
        KLog.i(1, 11, getClass().getSimpleName(),"优惠券清除个数：" + couponBeanList.size());
        for(int i = 0;i < couponBeanList.size();i ++){
            KLog.i(1, 11, getClass().getSimpleName(),"添加优惠券：" + couponBeanList.get(i));
            KLog.i(1, 11, getClass().getSimpleName(),"添加优惠券：" +couponBeanList.get(i).getUuid());
            KLog.i(1, 11, getClass().getSimpleName(),"添加优惠券：" +couponBeanList.get(i).getMatureTime());
            KLog.i(1, 11, getClass().getSimpleName(),"添加优惠券：" +couponBeanList.get(i).getCondition());
            KLog.i(1, 11, getClass().getSimpleName(),"添加优惠券：" +couponBeanList.get(i).getExplain());
            KLog.i(1, 11, getClass().getSimpleName(),"添加优惠券：" +couponBeanList.get(i).getMoney());
            KLog.i(1, 11, getClass().getSimpleName(),"添加优惠券：" +couponBeanList.get(i).getType());
            this.couponBeanList.add(couponBeanList.get(i));
        }

        return this;
    }

    /**
     * Returns at once; the sending happens on the executor, and nothing is sent if the queue is
     * empty or the gate in preWrite fails.
     */
    public BlueToothCouponUtil downloadCoupon(){
        preWrite();
        return this;
    }

    public BlueToothCouponUtil usedCoupon(String uuid){
        userd(uuid);
        return this;
    }

    private void preWrite() {
        // Sending needs a connection utility that reports connected and a server id of 1;
        // otherwise the call returns silently and the queue is kept.
        if (SmartwbApplication.blueToothConnectUtil == null ||
                !SmartwbApplication.blueToothConnectUtil.getBleStatus()||
                SmartwbApplication.getServerId()!=1)
            return;
        BleFileEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                BlueToothCouponBean head = null;
                // Only the head is read under the lock. The long Bluetooth exchange runs outside
                // it, so setCouponBeanList and completeDownload are not kept waiting for the whole
                // send.
                synchronized (BlueToothCouponUtil.this) {
                    KLog.i(1, 11, getClass().getSimpleName(),"优惠券个数：" + couponBeanList.size());
                    if (couponBeanList.size() > 0) {
                        head = couponBeanList.get(0);
                    }
                }
                // An empty queue leaves head null, and the task ends without sending; this is how
                // the repeating chain from completeDownload stops.
                if (head != null) {
                    KLog.i(1, 11, getClass().getSimpleName(),"下发优惠券，线程号：" + Thread.currentThread().getName());
                    writeInfoHeader(head);
                }
            }
        });
    }

    private void writeInfoHeader(BlueToothCouponBean bean) {

        KLog.i(1, 11, getClass().getSimpleName(),"发送信息头命令CommandBytes:");
        KLog.i(1, 11, getClass().getSimpleName(),"发送信息头命令CommandBytes:"+bean.getMatureTime());
        KLog.i(1, 11, getClass().getSimpleName(),"发送信息头命令CommandBytes:"+BlueToothCodeUtil.intToHex(bean.getMoney(),2));
        KLog.i(1, 11, getClass().getSimpleName(),"发送信息头命令CommandBytes:"+ BlueToothCodeUtil.intToHex(bean.getCondition(),2));
        KLog.i(1, 11, getClass().getSimpleName(),"发送信息头命令CommandBytes:"+BlueToothCodeUtil.str2HexStr(bean.getUuid() + 0, 20));

        // Sub-command 20 carries the uuid as hex at width 19, then the mature time unchanged, then
        // money and condition through intToHex at width 2.
        byte[] commondBytes = BlueToothCodeUtil.setCommand("0051", "8214",
                                        "20"
                                            + BlueToothCodeUtil.str2HexStr(bean.getUuid(),19)
                                            + bean.getMatureTime()
                                            + BlueToothCodeUtil.intToHex(bean.getMoney(),2)
                                            + BlueToothCodeUtil.intToHex(bean.getCondition(),2));
        //分包
        response = SmartwbApplication.bleHelpUtil.writeRequset(commondBytes,
                SmartwbApplication.getResonseCount(SmartwbApplication.getResonseCount(SmartwbApplication.getMtu() >= 253 ?
                        253 : SmartwbApplication.getMtu())), 5000);

        // The write above caps the MTU at 253 before passing it through getResonseCount twice; for
        // example an MTU of 512 becomes 253, while 185 stays 185.
        KLog.i(1, 11, getClass().getSimpleName(),"发送信息头命令CommandBytes:"+ CRC16M.getBufHexStr(commondBytes));

        // An empty reply list leaves readStr empty, so the length check below fails and the chain
        // stops here.
        String readStr = "";
        for (int i = 0; i < response.size(); i++) {
            readStr += response.get(i);
        }
        //返回结果以 00A18214 开头，状态码 0000 位于倒数第 8 至第 4 位
        if (readStr.length() > 0 &&
                readStr.toUpperCase().startsWith("00A18214") &&
                "0000".equals(readStr.substring( readStr.length() - 8, readStr.length() - 4))) {
             // Reaching this line needs at least 8 characters because of the prefix check, so the
             // substring indices are never negative. A bare "00A18214" reply gives substring(0, 4)
             // = "00A1", which fails the check.
             writeTypeInfoHeader(bean);
        }

    }

    private void writeTypeInfoHeader(BlueToothCouponBean bean) {
        //款号 + 类型文本的字节长度

        String uuid = BlueToothCodeUtil.str2HexStr(bean.getUuid(), 19);

        // The type text is hex-encoded here and again in writeTypeInfoText, and both calls must
        // give the same string so the declared length matches the text that is sent.
        String demarch = BlueToothCodeUtil.str2HexStr(bean.getType());
        // Halving the hex length gives the byte count; a type whose hex form is "4142" (4
        // characters) gives 2, which is passed as "2" to intToHex at width 4.
        String demarchLength = BlueToothCodeUtil.intToHex(demarch.length()/2+"",4);

        // Sub-command 21 declares the uuid and the text length before sub-command 00 sends the
        // text itself.
        byte[] commondBytes = BlueToothCodeUtil.setCommand("0051", "8214",
                "21"+uuid+demarchLength);
        KLog.i(1, 11, getClass().getSimpleName(),"发送优惠券类型信息头命令CommandBytes:"+ CRC16M.getBufHexStr(commondBytes));
        //分包
        response = SmartwbApplication.bleHelpUtil.writeRequset(commondBytes,
                SmartwbApplication.getResonseCount(SmartwbApplication.getResonseCount(SmartwbApplication.getMtu() >= 253 ?
                        253 : SmartwbApplication.getMtu())), 5000);

        String readStr = "";
        for (int i = 0; i < response.size(); i++) {
            readStr += response.get(i);
        }
        //返回结果以 00A18214 开头，状态码 0000 位于倒数第 8 至第 4 位
        if (readStr.length() > 0 &&
                readStr.toUpperCase().startsWith("00A18214") &&
                "0000".equals(readStr.substring( readStr.length() - 8, readStr.length() - 4))) {
            writeTypeInfoText(bean);
        }

    }

    private void writeTypeInfoText(BlueToothCouponBean bean) {
        // Sub-command 00 carries the type text alone, with no uuid, so it relies on the 21 header
        // that succeeded just before it.
        byte[] commondBytes = BlueToothCodeUtil.setCommand("0051", "8214",
                "00"+BlueToothCodeUtil.str2HexStr(bean.getType()));
        KLog.i(1, 11, getClass().getSimpleName(),"发送优惠券类型文本命令CommandBytes:"+ CRC16M.getBufHexStr(commondBytes));
        //分包
        response = SmartwbApplication.bleHelpUtil.writeRequset(commondBytes,
                SmartwbApplication.getResonseCount(SmartwbApplication.getResonseCount(SmartwbApplication.getMtu() >= 253 ?
                        253 : SmartwbApplication.getMtu())), 5000);

        String readStr = "";
        for (int i = 0; i < response.size(); i++) {
            readStr += response.get(i);
        }
        //返回结果以 00A18214 开头，状态码 0000 位于倒数第 8 至第 4 位
        if (readStr.length() > 0 &&
                readStr.toUpperCase().startsWith("00A18214") &&
                "0000".equals(readStr.substring( readStr.length() - 8, readStr.length() - 4))) {
            writeExplainInfoHeader(bean);
        }
    }

    private void writeExplainInfoHeader(BlueToothCouponBean bean) {
        //款号 + 说明文本的字节长度

        String uuid = BlueToothCodeUtil.str2HexStr(bean.getUuid(), 19);
        String explain = BlueToothCodeUtil.str2HexStr(bean.getExplain());
        // Same length rule as the type header: hex characters divided by two gives the byte count
        // of the explain text.
        String explainLength = BlueToothCodeUtil.intToHex((explain.length()/2)+"",4);

        // Sub-command 22 plays the same role for the explain text that 21 plays for the type text.
        byte[] commondBytes = BlueToothCodeUtil.setCommand("0051", "8214",
                "22"+uuid+explainLength);
        KLog.i(1, 11, getClass().getSimpleName(),"发送说明信息头命令CommandBytes:"+ CRC16M.getBufHexStr(commondBytes));
        //分包
        response = SmartwbApplication.bleHelpUtil.writeRequset(commondBytes,
                SmartwbApplication.getResonseCount(SmartwbApplication.getResonseCount(SmartwbApplication.getMtu() >= 253 ?
                        253 : SmartwbApplication.getMtu())), 5000);

        String readStr = "";
        for (int i = 0; i < response.size(); i++) {
            readStr += response.get(i);
        }
        //返回结果以 00A18214 开头，状态码 0000 位于倒数第 8 至第 4 位
        if (readStr.length() > 0 &&
                readStr.toUpperCase().startsWith("00A18214") &&
                "0000".equals(readStr.substring( readStr.length() - 8, readStr.length() - 4))) {
            writeExplainInfoText(bean);
        }

    }

    private void writeExplainInfoText(BlueToothCouponBean bean) {

        // The last of the five steps. Only when its reply succeeds is the coupon counted as
        // downloaded.
        byte[] commondBytes = BlueToothCodeUtil.setCommand("0051", "8214",
                "00"+BlueToothCodeUtil.str2HexStr(bean.getExplain()));
        KLog.i(1, 11, getClass().getSimpleName(),"发送说明文本命令CommandBytes:"+ CRC16M.getBufHexStr(commondBytes));
        //分包
        response = SmartwbApplication.bleHelpUtil.writeRequset(commondBytes,
                SmartwbApplication.getResonseCount(SmartwbApplication.getResonseCount(SmartwbApplication.getMtu() >= 253 ?
                        253 : SmartwbApplication.getMtu())), 5000);

        String readStr = "";
        for (int i = 0; i < response.size(); i++) {
            readStr += response.get(i);
        }
        //返回结果以 00A18214 开头，状态码 0000 位于倒数第 8 至第 4 位
        if (readStr.length() > 0 &&
                readStr.toUpperCase().startsWith("00A18214") &&
                "0000".equals(readStr.substring( readStr.length() - 8, readStr.length() - 4))) {
            // Event type 10066 marks a finished download. completeDownload then moves on to the
            // next coupon.
            completeDownload(bean.getUuid(), 10066);
        }
    }

    /**
     * Posts the uuid under the given event type. It then drops the queue head if it is this coupon and starts the next
     * coupon, so each success triggers the next send until the queue is empty.
     */
    private void completeDownload(String coupon,int eventType) {

        // The event is posted before the head is removed, so subscribers learn of the success even
        // if the queue changed meanwhile.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(eventType,coupon+""));

        // The head is removed only while it is still the coupon that was just sent.
        synchronized (this) {
            if (!couponBeanList.isEmpty() && TextUtils.equals(couponBeanList.get(0).getUuid(), coupon)) {
                couponBeanList.remove(0);
            }
        }
        // preWrite checks the connection again. If the link dropped, the remaining coupons stay
        // queued until downloadCoupon is called.
        preWrite();

    }

    /**
     * Does not read or change couponBeanList, so a use notice can run while a download is queued,
     * on the same executor service.
     */
    private void userd(String coupon) {
        if (SmartwbApplication.blueToothConnectUtil == null ||
                !SmartwbApplication.blueToothConnectUtil.getBleStatus()||
                SmartwbApplication.getServerId()!=1)
            return;

        BleFileEventExecutorService.getInstance(mContext).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                KLog.i(1, 11, getClass().getSimpleName(),"核销优惠券，线程号：" + Thread.currentThread().getName());

                // Sub-command A0 carries only the uuid as hex at width 19.
                byte[] commondBytes = BlueToothCodeUtil.setCommand("0051", "8214",
                        "A0"+BlueToothCodeUtil.str2HexStr(coupon, 19));

                KLog.i(1, 11, getClass().getSimpleName(),"发送核销优惠券命令CommandBytes:"+CRC16M.getBufHexStr(commondBytes));

                //分包
                response = SmartwbApplication.bleHelpUtil.writeRequset(commondBytes,
                        SmartwbApplication.getResonseCount(
                                SmartwbApplication.getResonseCount(
                                        SmartwbApplication.getMtu() >= 253 ? 253 : SmartwbApplication.getMtu())), 5000);

                // The same reply rule as the download steps applies: the 00A18214 prefix and a
                // 0000 status, otherwise no event is posted.
                String readStr = "";
                for (int i = 0; i < response.size(); i++) {
                    readStr += response.get(i);
                }
                //返回结果以 00A18214 开头，状态码 0000 位于倒数第 8 至第 4 位
                if (readStr.length() > 0 &&
                        readStr.toUpperCase().startsWith("00A18214") &&
                        "0000".equals(readStr.substring( readStr.length() - 8, readStr.length() - 4))) {
                    // Posts event type 10067, while the download path posts 10066. The download
                    // queue is left untouched.
                    EventBusManager.getInstance().post(new CommonEventBusEvent<>(10067,coupon+""));
                }
            }
        });

    }

}
