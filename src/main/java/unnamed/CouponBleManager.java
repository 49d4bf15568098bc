/*
 * Holds a queue of coupons and sends them to a Bluetooth LE device one at a time, as a chain of
 * write-and-check steps on a shared executor; it also sends a separate one-shot redemption
 * command. downloadCoupon calls preWrite, which takes the queue head through writeInfoHeader,
 * writeTypeInfoHeader, writeTypeInfoText, writeExplainInfoHeader and writeExplainInfoText. Each
 * step starts the next only when the reply passes the 00A18214 / 0000 check, so a failed step ends
 * the chain with the coupon still queued. The last step calls completeDownload, which posts 10066,
 * drops the head and calls preWrite again until the queue is empty.
 */
package unnamed;

import com.clj.fastble.utils.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.clj.fastble.config.Config;
import com.fenvedor.hzd.bean.BlueToothCouponBean;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.event.CommonEventBusEvent;

import java.util.ArrayList;
import java.util.List;

public class CouponBleManager {

    /**
     * Hex reply chunks from the latest write. Each step overwrites this list, then joins its
     * chunks into one string before checking the reply.
     */
    public ArrayList<String> responseList = new ArrayList<>();

    /**
     * Download queue, where index 0 is the coupon being sent. Every read and change in this class
     * holds this instance's lock.
     */
    public List<BlueToothCouponBean> couponList = new ArrayList<>();

    /**
     * Volatile, so a thread that passes the unlocked null check in getInstance sees a fully built
     * instance.
     */
    public static volatile CouponBleManager instance;

    public static CouponBleManager getInstance() {
        if (instance == null) {
            synchronized (CouponBleManager.class) {
                if (instance == null) {
                    instance = new CouponBleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing while the BLE status is false. On the executor thread it only peeks at the head
     * under the lock and removes nothing, then runs the send chain outside the lock, so
     * setCouponBeanList is not blocked for the length of the BLE writes. An empty queue ends the
     * loop.
     */
    private void preWrite() {
        if (BleManager2.getInstance().getBleStatus()) {
            ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final BlueToothCouponBean bean;
                    synchronized (CouponBleManager.this) {
                        KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"优惠券个数：" + couponList.size()});
                        bean = couponList.size() > 0 ? couponList.get(0) : null;
                    }
                    if (bean != null) {
                        KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"下发优惠券，线程号：" + Thread.currentThread().getName()});
                        writeInfoHeader(bean);
                    }
                }
            });
        }
    }

    /**
     * Sends command A0 followed by the uuid hex-encoded to length 19. It posts 10067 with the uuid
     * only when the reply passes the success check; a failure posts nothing and leaves couponList
     * untouched.
     */
    private void userd(final String uuid) {
        if (BleManager2.getInstance().getBleStatus()) {
            ExecutorManager.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"核销优惠券，线程号：" + Thread.currentThread().getName()});
                    byte[] CommandBytes = BlueToothCodeUtil.setCommand("0051", "8214", "A0" + BlueToothCodeUtil.str2HexStr(uuid, 19));
                    KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"发送核销优惠券命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});

                    // min(MTU, 253) goes through BluetoothState.getResonseCount twice to form the
                    // reply-count argument; every step in this class uses the same call.
                    responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(CommandBytes, BluetoothState.getResonseCount(BluetoothState.getResonseCount(BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253)), 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
                    String appBytes = "";
                    for (int i = 0; i < responseList.size(); i++) {
                        appBytes += responseList.get(i);
                    }
                    if (appBytes.length() > 0) {
                        // Success means the upper-cased reply starts with 00A18214 and the four
                        // characters just before the last four are 0000. That prefix guarantees at
                        // least 8 characters, so the substring cannot go out of range; for
                        // example, a reply ending in 0000ABCD gives substring(len-8, len-4) =
                        // 0000.
                        if (appBytes.toUpperCase().startsWith("00A18214")) {
                            String filled_IndexBytes = appBytes.substring(appBytes.length() - 8, appBytes.length() - 4);
                            if (filled_IndexBytes.equals("0000")) {
                                EventBusHelper.getInstance().post(new CommonEventBusEvent(10067, uuid + ""));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts the code with the uuid, drops the head of couponList if it is still that coupon and
     * moves on to the next coupon.
     * Redemption posts its own code and leaves the download queue as it is.
     */
    private void completeDownload(String uuid, int error) {
        // The event is posted before the queue is touched, so listeners get the result even when
        // the head no longer matches.
        EventBusHelper.getInstance().post(new CommonEventBusEvent(error, uuid + ""));
        synchronized (this) {
            // setCouponBeanList may have replaced the queue during the send; matching the uuid
            // keeps the new first coupon from being dropped.
            if (couponList.size() > 0 && uuid.equals(couponList.get(0).getUuid())) {
                couponList.remove(0);
            }
        }
        // Moves on to the next coupon. With an empty queue the submitted task finds no head and
        // stops.
        preWrite();
    }

    /**
     * Starts sending from the current queue head and returns this, so calls can chain, for example
     * setCouponBeanList(list).downloadCoupon().
     */
    public CouponBleManager downloadCoupon() {
        preWrite();
        return this;
    }

    /**
     * Clears the queue, then copies each element in order, so later changes to the caller's list
     * do not reach the queue; an empty list leaves the queue empty. Being synchronized, it cannot
     * interleave with preWrite's peek or completeDownload's removal.
     */
    public synchronized CouponBleManager setCouponBeanList(List<BlueToothCouponBean> couponBeanList) {
        couponList.clear();
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"优惠券清除个数：" + couponBeanList.size()});
        for (int i = 0; i < couponBeanList.size(); i++) {
            KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"添加优惠券：" + couponBeanList.get(i)});
            KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"添加优惠券：" + couponBeanList.get(i).getUuid()});
            KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"添加优惠券：" + couponBeanList.get(i).getMatureTime()});
            KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"添加优惠券：" + couponBeanList.get(i).getCondition()});
            KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"添加优惠券：" + couponBeanList.get(i).getExplain()});
            KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"添加优惠券：" + couponBeanList.get(i).getMoney()});
            KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"添加优惠券：" + couponBeanList.get(i).getType()});
            couponList.add(couponBeanList.get(i));
        }
        return this;
    }

    /**
     * Redemption runs on its own and shares only responseList and the executor with the download
     * chain.
     */
    public CouponBleManager usedCoupon(String uuid) {
        userd(uuid);
        return this;
    }

    /**
     * Step one of the chain: command 20, the uuid hex-encoded to length 19, matureTime as given,
     * then money and condition each through intToHex with width 2. The uuid+"0" value encoded to
     * length 20 appears only in a log line and is not part of the command sent.
     */
    private void writeInfoHeader(BlueToothCouponBean bean) {
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送信息头命令CommandBytes:"});
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送信息头命令CommandBytes:" + bean.getMatureTime()});
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送信息头命令CommandBytes:" + BlueToothCodeUtil.intToHex(bean.getMoney(), 2)});
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送信息头命令CommandBytes:" + BlueToothCodeUtil.intToHex(bean.getCondition(), 2)});
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送信息头命令CommandBytes:" + BlueToothCodeUtil.str2HexStr(bean.getUuid() + "0", 20)});
        byte[] CommandBytes = BlueToothCodeUtil.setCommand("0051", "8214", "20" + BlueToothCodeUtil.str2HexStr(bean.getUuid(), 19) + bean.getMatureTime() + BlueToothCodeUtil.intToHex(bean.getMoney(), 2) + BlueToothCodeUtil.intToHex(bean.getCondition(), 2));
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(CommandBytes, BluetoothState.getResonseCount(BluetoothState.getResonseCount(BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253)), 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送信息头命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});
        String appBytes = "";
        for (int i = 0; i < responseList.size(); i++) {
            appBytes += responseList.get(i);
        }
        if (appBytes.length() > 0) {
            if (appBytes.toUpperCase().startsWith("00A18214")) {
                String filled_IndexBytes = appBytes.substring(appBytes.length() - 8, appBytes.length() - 4);
                if (filled_IndexBytes.equals("0000")) {
                    writeTypeInfoHeader(bean);
                }
            }
        }
    }

    /**
     * Step two: command 21, the uuid hex-encoded to length 19, then the byte length of the type
     * text. Halving the hex string's length gives that byte count: a 12-character hex string gives
     * 6, which is passed to intToHex with width 4.
     */
    private void writeTypeInfoHeader(BlueToothCouponBean bean) {
        String uuidBytes = BlueToothCodeUtil.str2HexStr(bean.getUuid(), 19);
        int lenght = BlueToothCodeUtil.str2HexStr(bean.getType()).length() / 2;
        String lengthBytes = BlueToothCodeUtil.intToHex(lenght + "", 4);
        byte[] CommandBytes = BlueToothCodeUtil.setCommand("0051", "8214", "21" + uuidBytes + lengthBytes);
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送优惠券类型信息头命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});

        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(CommandBytes, BluetoothState.getResonseCount(BluetoothState.getResonseCount(BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253)), 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
        String appBytes = "";
        for (int i = 0; i < responseList.size(); i++) {
            appBytes += responseList.get(i);
        }
        if (appBytes.length() > 0) {
            if (appBytes.toUpperCase().startsWith("00A18214")) {
                String filled_IndexBytes = appBytes.substring(appBytes.length() - 8, appBytes.length() - 4);
                if (filled_IndexBytes.equals("0000")) {
                    writeTypeInfoText(bean);
                }
            }
        }
    }

    /**
     * Step three sends 00 followed by the hex of the type text itself; its length was declared in
     * step two. On success the chain goes on to the explain header.
     */
    private void writeTypeInfoText(BlueToothCouponBean bean) {
        byte[] CommandBytes = BlueToothCodeUtil.setCommand("0051", "8214", "00" + BlueToothCodeUtil.str2HexStr(bean.getType()));
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送优惠券类型文本命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(CommandBytes, BluetoothState.getResonseCount(BluetoothState.getResonseCount(BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253)), 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
        String appBytes = "";
        for (int i = 0; i < responseList.size(); i++) {
            appBytes += responseList.get(i);
        }
        if (appBytes.length() > 0) {
            if (appBytes.toUpperCase().startsWith("00A18214")) {
                String filled_IndexBytes = appBytes.substring(appBytes.length() - 8, appBytes.length() - 4);
                if (filled_IndexBytes.equals("0000")) {
                    writeExplainInfoHeader(bean);
                }
            }
        }
    }

    /**
     * Step four mirrors step two, using command 22 and the explain text's byte length.
     */
    private void writeExplainInfoHeader(BlueToothCouponBean bean) {
        String uuidBytes = BlueToothCodeUtil.str2HexStr(bean.getUuid(), 19);
        int lenght = BlueToothCodeUtil.str2HexStr(bean.getExplain()).length() / 2;
        String lengthBytes = BlueToothCodeUtil.intToHex(lenght + "", 4);
        byte[] CommandBytes = BlueToothCodeUtil.setCommand("0051", "8214", "22" + uuidBytes + lengthBytes);
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送说明信息头命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});
        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(CommandBytes, BluetoothState.getResonseCount(BluetoothState.getResonseCount(BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253)), 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
        String appBytes = "";
        for (int i = 0; i < responseList.size(); i++) {
            appBytes += responseList.get(i);
        }
        if (appBytes.length() > 0) {
            if (appBytes.toUpperCase().startsWith("00A18214")) {
                String filled_IndexBytes = appBytes.substring(appBytes.length() - 8, appBytes.length() - 4);
                if (filled_IndexBytes.equals("0000")) {
                    writeExplainInfoText(bean);
                }
            }
        }
    }

    /**
     * Final step: sends 00 followed by the hex of the explain text. Only its success reaches
     * completeDownload with 10066, which removes the coupon from the queue.
     */
    private void writeExplainInfoText(BlueToothCouponBean bean) {
        byte[] CommandBytes = BlueToothCodeUtil.setCommand("0051", "8214", "00" + BlueToothCodeUtil.str2HexStr(bean.getExplain()));
        KLog.i(0, 11, CouponBleManager.class.getSimpleName(), new Object[]{"发送说明文本命令CommandBytes:" + CRC16M.getBufHexStr(CommandBytes)});

        responseList = BleManager2.getInstance().getBleHelpUtil().writeRequset(CommandBytes, BluetoothState.getResonseCount(BluetoothState.getResonseCount(BluetoothState.getMtu() < 253 ? BluetoothState.getMtu() : 253)), 5000, Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
        String appBytes = "";
        for (int i = 0; i < responseList.size(); i++) {
            appBytes += responseList.get(i);
        }
        if (appBytes.length() > 0) {
            if (appBytes.toUpperCase().startsWith("00A18214")) {
                String filled_IndexBytes = appBytes.substring(appBytes.length() - 8, appBytes.length() - 4);
                if (filled_IndexBytes.equals("0000")) {
                    completeDownload(bean.getUuid(), 10066);
                }
            }
        }
    }
}
