// Stand-in for FastBle (not the real library): scan, connect, subscribe and split writes over android.bluetooth.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Connection, scan and MTU callbacks arrive on the main thread; notify, indicate, write and RSSI
 * callbacks arrive on the thread the Bluetooth stack reports on. A write blocks its caller until
 * each split packet was acknowledged.
 */
public class BleManager {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private Context context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private ScanCallback scanning;
    private Runnable scanTimeout;
    private int splitWriteNum = 20;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public BleManager enableLog(Context context, boolean enable) {
        return this;
    }

    public BleManager setFilePath(String path) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        operateTimeout = time;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    private BluetoothAdapter adapter() {
        if (context == null) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    // ---- scan ----

    public void scan(BleScanCallback callback) {
        startScan(new ScanListener() {
            final List<BleDevice> found = new ArrayList<>();

            @Override
            public void started(boolean ok) {
                callback.onScanStarted(ok);
            }

            @Override
            public boolean found(BleDevice device) {
                for (BleDevice d : found) {
                    if (d.getMac().equals(device.getMac())) {
                        return false;
                    }
                }
                found.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
                return false;
            }

            @Override
            public void finished() {
                callback.onScanFinished(found);
            }
        });
    }

    public void scanAndConnect(BleScanAndConnectCallback callback) {
        startScan(new ScanListener() {
            BleDevice match;

            @Override
            public void started(boolean ok) {
                callback.onScanStarted(ok);
            }

            @Override
            public boolean found(BleDevice device) {
                match = device;
                callback.onScanning(device);
                return true;
            }

            @Override
            public void finished() {
                callback.onScanFinished(match);
                if (match != null) {
                    connect(match, callback);
                }
            }
        });
    }

    private interface ScanListener {
        void started(boolean ok);

        /** Returns true to end the scan. */
        boolean found(BleDevice device);

        void finished();
    }

    private synchronized void startScan(ScanListener listener) {
        cancelScan();
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            main.post(() -> listener.started(false));
            return;
        }
        String mac = scanRule.getDeviceMac();
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (scanTimeout == this) {
                    cancelScan();
                    listener.finished();
                }
            }
        };
        scanning = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice d = result.getDevice();
                if (mac != null && !mac.equalsIgnoreCase(d.getAddress())) {
                    return;
                }
                BleDevice device = new BleDevice(d, result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes(), result.getTimestampNanos());
                main.post(() -> {
                    if (scanTimeout == finish && listener.found(device)) {
                        main.removeCallbacks(finish);
                        finish.run();
                    }
                });
            }
        };
        scanTimeout = finish;
        main.post(() -> listener.started(true));
        scanner.startScan(scanning);
        main.postDelayed(finish, scanRule.getScanTimeOut());
    }

    public synchronized void cancelScan() {
        if (scanning != null) {
            BluetoothAdapter adapter = adapter();
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(scanning);
            }
            scanning = null;
        }
        if (scanTimeout != null) {
            main.removeCallbacks(scanTimeout);
            scanTimeout = null;
        }
    }

    // ---- connection ----

    private final class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<String, BleNotifyCallback> notifies = new ConcurrentHashMap<>();
        final Map<String, BleIndicateCallback> indicates = new ConcurrentHashMap<>();
        final Map<String, Runnable> descriptorDone = new ConcurrentHashMap<>();
        BluetoothGatt gatt;
        volatile int state = BluetoothProfile.STATE_CONNECTING;
        volatile boolean active;
        int retries;
        CountDownLatch written;
        volatile int writeStatus;
        BleMtuChangedCallback mtuCallback;
        BleRssiCallback rssiCallback;
        final Runnable timeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"), 0);

        Link(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open() {
            gatt = device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            BluetoothGatt g = gatt;
            main.post(() -> callback.onStartConnect(g));
            main.postDelayed(timeout, connectOverTime);
        }

        void fail(BleException e, int status) {
            main.removeCallbacks(timeout);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            if (!active && retries < reConnectCount) {
                retries++;
                main.postDelayed(() -> {
                    if (links.get(device.getMac()) == this && !active) {
                        open();
                    }
                }, reConnectInterval);
                return;
            }
            links.remove(device.getMac(), this);
            state = BluetoothProfile.STATE_DISCONNECTED;
            main.post(() -> callback.onConnectFail(device, e));
        }

        void lost(int status) {
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                return;
            }
            state = BluetoothProfile.STATE_DISCONNECTED;
            links.remove(device.getMac(), this);
            if (gatt != null) {
                gatt.close();
            }
            BluetoothGatt g = gatt;
            boolean isActive = active;
            main.post(() -> callback.onDisConnected(isActive, device, g, status));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    lost(status);
                } else if (state == BluetoothProfile.STATE_CONNECTING && !active) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status), status);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (state != BluetoothProfile.STATE_CONNECTING || links.get(device.getMac()) != this) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                fail(new BleException(BleException.ERROR_CODE_GATT, "discover services failed, status " + status), status);
                return;
            }
            main.removeCallbacks(timeout);
            state = BluetoothProfile.STATE_CONNECTED;
            main.post(() -> callback.onConnectSuccess(device, g, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            byte[] value = ch.getValue();
            String key = ch.getUuid().toString().toUpperCase();
            BleNotifyCallback n = notifies.get(key);
            if (n != null) {
                n.onCharacteristicChanged(value);
            }
            BleIndicateCallback i = indicates.get(key);
            if (i != null) {
                i.onCharacteristicChanged(value);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            writeStatus = status;
            CountDownLatch latch = written;
            if (latch != null) {
                latch.countDown();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            Runnable done = descriptorDone.remove(descriptor.getCharacteristic().getUuid().toString().toUpperCase());
            if (done != null) {
                done.run();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleMtuChangedCallback cb = mtuCallback;
            mtuCallback = null;
            if (cb == null) {
                return;
            }
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onMtuChanged(mtu);
                } else {
                    cb.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status));
                }
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            BleRssiCallback cb = rssiCallback;
            rssiCallback = null;
            if (cb == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                cb.onRssiSuccess(rssi);
            } else {
                cb.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "rssi status " + status));
            }
        }
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (bleDevice == null || bleDevice.getDevice() == null || !isBlueEnable()) {
            main.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER,
                    "Not Found Device Exception Occurred!")));
            return null;
        }
        Link old = links.remove(bleDevice.getMac());
        if (old != null && old.gatt != null) {
            old.active = true;
            old.gatt.disconnect();
            old.gatt.close();
        }
        Link link = new Link(bleDevice, callback);
        links.put(bleDevice.getMac(), link);
        link.open();
        return link.gatt;
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = adapter();
        BluetoothDevice device = adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac) ? null : adapter.getRemoteDevice(mac);
        return connect(device == null ? null : new BleDevice(device), callback);
    }

    public void cancelConnect() {
        for (Link link : links.values()) {
            if (link.state == BluetoothProfile.STATE_CONNECTING) {
                link.active = true;
                main.removeCallbacks(link.timeout);
                links.remove(link.device.getMac(), link);
                link.state = BluetoothProfile.STATE_DISCONNECTED;
                if (link.gatt != null) {
                    link.gatt.disconnect();
                    link.gatt.close();
                }
            }
        }
    }

    private Link link(BleDevice device) {
        return device == null || device.getMac() == null ? null : links.get(device.getMac());
    }

    public int getConnectState(BleDevice device) {
        Link link = link(device);
        return link == null ? BluetoothProfile.STATE_DISCONNECTED : link.state;
    }

    public boolean isConnected(BleDevice device) {
        return getConnectState(device) == BluetoothProfile.STATE_CONNECTED;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        Link link = link(device);
        return link == null ? null : link.gatt;
    }

    public void disconnect(BleDevice device) {
        Link link = link(device);
        if (link == null) {
            return;
        }
        link.active = true;
        if (link.gatt != null) {
            link.gatt.disconnect();
        }
        if (link.state == BluetoothProfile.STATE_CONNECTING) {
            cancelConnect();
        } else {
            link.lost(0);
        }
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) {
            disconnect(link.device);
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    public void clearCharacterCallback(BleDevice device) {
        Link link = link(device);
        if (link != null) {
            link.notifies.clear();
            link.indicates.clear();
        }
    }

    private BluetoothGattCharacteristic characteristic(Link link, String service, String character) {
        if (link == null || link.gatt == null || link.state != BluetoothProfile.STATE_CONNECTED) {
            return null;
        }
        BluetoothGattService s = link.gatt.getService(UUID.fromString(service));
        return s == null ? null : s.getCharacteristic(UUID.fromString(character));
    }

    // ---- notify / indicate ----

    private boolean subscribe(Link link, BluetoothGattCharacteristic ch, byte[] value, Runnable done) {
        if (!link.gatt.setCharacteristicNotification(ch, value != null)) {
            return false;
        }
        BluetoothGattDescriptor d = ch.getDescriptor(CCCD);
        if (d == null) {
            done.run();
            return true;
        }
        d.setValue(value == null ? BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE : value);
        link.descriptorDone.put(ch.getUuid().toString().toUpperCase(), done);
        if (!link.gatt.writeDescriptor(d)) {
            link.descriptorDone.remove(ch.getUuid().toString().toUpperCase());
            return false;
        }
        return true;
    }

    public void notify(BleDevice device, String service, String character, BleNotifyCallback callback) {
        Link link = link(device);
        BluetoothGattCharacteristic ch = characteristic(link, service, character);
        if (ch == null || (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        String key = ch.getUuid().toString().toUpperCase();
        link.notifies.put(key, callback);
        if (!subscribe(link, ch, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, callback::onNotifySuccess)) {
            link.notifies.remove(key);
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail"));
        }
    }

    public void indicate(BleDevice device, String service, String character, BleIndicateCallback callback) {
        Link link = link(device);
        BluetoothGattCharacteristic ch = characteristic(link, service, character);
        if (ch == null || (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
            callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support indicate!"));
            return;
        }
        String key = ch.getUuid().toString().toUpperCase();
        link.indicates.put(key, callback);
        if (!subscribe(link, ch, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, callback::onIndicateSuccess)) {
            link.indicates.remove(key);
            callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail"));
        }
    }

    public boolean stopNotify(BleDevice device, String service, String character) {
        Link link = link(device);
        BluetoothGattCharacteristic ch = characteristic(link, service, character);
        if (ch == null) {
            return false;
        }
        link.notifies.remove(ch.getUuid().toString().toUpperCase());
        return link.gatt.setCharacteristicNotification(ch, false);
    }

    public boolean stopIndicate(BleDevice device, String service, String character) {
        Link link = link(device);
        BluetoothGattCharacteristic ch = characteristic(link, service, character);
        if (ch == null) {
            return false;
        }
        link.indicates.remove(ch.getUuid().toString().toUpperCase());
        return link.gatt.setCharacteristicNotification(ch, false);
    }

    // ---- write ----

    public void write(BleDevice device, String service, String character, byte[] data, BleWriteCallback callback) {
        write(device, service, character, data, 0, callback);
    }

    /** Writes data in packets of the split size, sleepTime ms apart. */
    public void write(BleDevice device, String service, String character, byte[] data, int sleepTime, BleWriteCallback callback) {
        Link link = link(device);
        BluetoothGattCharacteristic ch = characteristic(link, service, character);
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
            return;
        }
        if (ch == null || (ch.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        synchronized (link) {
            int total = (data.length + splitWriteNum - 1) / splitWriteNum;
            for (int i = 0; i < total; i++) {
                byte[] part = Arrays.copyOfRange(data, i * splitWriteNum, Math.min(data.length, (i + 1) * splitWriteNum));
                link.written = new CountDownLatch(1);
                ch.setValue(part);
                ch.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                boolean sent = link.gatt.writeCharacteristic(ch);
                try {
                    if (!sent || !link.written.await(operateTimeout, TimeUnit.MILLISECONDS)) {
                        callback.onWriteFailure(new BleException(sent ? BleException.ERROR_CODE_TIMEOUT : BleException.ERROR_CODE_GATT,
                                sent ? "Timeout Exception Occurred!" : "gatt writeCharacteristic fail"));
                        return;
                    }
                    if (link.writeStatus != BluetoothGatt.GATT_SUCCESS) {
                        callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + link.writeStatus));
                        return;
                    }
                    callback.onWriteSuccess(i + 1, total, part);
                    if (sleepTime > 0 && i + 1 < total) {
                        Thread.sleep(sleepTime);
                    }
                } catch (InterruptedException e) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "interrupted"));
                    return;
                }
            }
        }
    }

    // ---- MTU, RSSI, priority ----

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Link link = link(device);
        if (link == null || link.gatt == null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt is null"));
            return;
        }
        link.mtuCallback = callback;
        if (!link.gatt.requestMtu(mtu)) {
            link.mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt requestMtu fail"));
        }
    }

    public void readRssi(BleDevice device, BleRssiCallback callback) {
        Link link = link(device);
        if (link == null || link.gatt == null) {
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt is null"));
            return;
        }
        link.rssiCallback = callback;
        if (!link.gatt.readRemoteRssi()) {
            link.rssiCallback = null;
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt readRemoteRssi fail"));
        }
    }

    public boolean requestConnectionPriority(BleDevice device, int priority) {
        Link link = link(device);
        return link != null && link.gatt != null && link.gatt.requestConnectionPriority(priority);
    }
}
