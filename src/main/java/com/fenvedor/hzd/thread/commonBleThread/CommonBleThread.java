/*
 * Runs one Bluetooth LE operation on a worker thread, either an MTU request or a single command
 * write, and then shuts itself down. Callers get the shared instance from getInstance, set the
 * helper, command and mtu, then start it. run sleeps 500 ms, then sends the command through the
 * helper and waits up to the given timeout for replies. A non-empty reply list is published on
 * RxBus as a CommondBleMessageEvent. A nonzero mtu replaces the write with an MTU request.
 * closeThread stops the loop, interrupts the thread and clears the singleton, so the next
 * getInstance call builds a fresh thread.
 */
package com.fenvedor.hzd.thread.commonBleThread;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.impl.MtuCallBack;
import com.fenvedor.hzd.event.CommondBleMessageEvent;
import unnamed.RxBus;
import com.fenvedor.hzd.utils.blueToothUtil.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.ArrayList;

public class CommonBleThread extends Thread {
    /**
     * Loop flag checked at the top of each pass in run; write, stopThread, onThreadPause and
     * closeThread all set it to true.
     */
    boolean isStop = false;
    private BleHelpUtil bleHelpUtil;
    private byte[] command;
    private int mtu;
    String TAG = "CommonBleThread";

    public BleHelpUtil getmBluetoothLe() {
        return bleHelpUtil;
    }

    public void setmBluetoothLe(BleHelpUtil bluetoothLe) {
        this.bleHelpUtil = bluetoothLe;
    }

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    public byte[] getCommand() {
        return command;
    }

    public void setCommand(byte[] command) {
        this.command = command;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    @Override
    public void run() {
        super.run();
        while (!isStop) {
            if (interrupted()) {
                System.out.println(Thread.currentThread().getName() + " 我被停止了，退出循环");
                break;
            }
            if (isStop) {
                return;
            }
            if (isStop) {
                closeThread();
                return;
            }
            // A nonzero mtu turns the pass into an MTU request instead of a write; setBleMtu
            // closes the thread, so this instance never writes its command.
            if (mtu != 0) {
                setBleMtu(mtu);
                continue;
            }
            // An interrupt from closeThread during this sleep throws InterruptedException, which
            // is printed; the write is skipped and the loop then ends on isStop.
            try {
                Thread.sleep(500);
                write(command);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void setBleMtu(int mtu) {
        // Both callbacks are empty and closeThread runs straight after the request, so the outcome
        // of the MTU change is not reported from here.
        bleHelpUtil.setMtu(mtu, new MtuCallBack() {
            @Override
            public void onMtuChanged(int mtu) {

            }

            @Override
            public void onSetMTUFailure(BleException e) {

            }
        });
        closeThread();
    }

    private void write(byte[] CommandBytes) {
        // Set before the blocking request so the loop ends after this one write, even when
        // closeThread finds single already null and does nothing.
        isStop=true;
        ArrayList<String> list = bleHelpUtil.writeRequset(CommandBytes,1,5000);
        KLog.i(1,11,TAG, "发送命令CommandBytes:"+CRC16M.getBufHexStr(CommandBytes));
        // Only a non-empty reply list is posted as an event; the thread is closed in both
        // branches.
        if (list.size()>0){
            KLog.i(1,11,TAG, "接收命令:"+list.get(0));
            CommondBleMessageEvent commondBleMessageEvent = new CommondBleMessageEvent(list);
            RxBus.getInstance().post(commondBleMessageEvent);
            closeThread();
        }else {
            closeThread();
        }
    }

    public synchronized void stopThread() {
        isStop = true;
        notify();
    }

    public synchronized void startThread() {
        isStop = false;
        notify();
    }

    public synchronized void onThreadPause(){
        isStop = true;
        notify();
    }
    private void onThreadWait() {
        try {
            synchronized (this) {
                wait();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void onThreadResume() {
        isStop = false;
        notify();
    }
    /**
     * Acts only while a singleton exists. Clearing single makes getInstance build a new object,
     * since a Thread that has run cannot be started again.
     */
    public synchronized void closeThread(){
        if (single != null) {
            stopThread();
            notify();
            interrupt();
            single=null;
        }
    }
    private static CommonBleThread single = null;

    //静态工程方法   
    public static synchronized CommonBleThread getInstance() {
        if (single == null) {
            single = new CommonBleThread();
        }
        return single;
    }
}
