package bracelet;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.fenvedor.hzd.application.SmartwbApplication;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BleManager2;

/**
 * Puts a SimulatedBracelet on the air under Robolectric: it advertises (a scan result), accepts
 * a GATT connection, hears each characteristic write and answers with notifications and
 * indications from its own thread, as a radio would. Robolectric keeps discovered services in a
 * hash set, so they are put back in the bracelet's handle order.
 */
public final class BraceletRadio {
    private final SimulatedBracelet bracelet;
    private final ExecutorService air = Executors.newSingleThreadExecutor(r -> new Thread(r, "bracelet"));
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;

    private BraceletRadio(SimulatedBracelet bracelet) {
        this.bracelet = bracelet;
    }

    public static BraceletRadio switchOn(Context context, SimulatedBracelet bracelet) {
        // The app's BLE objects are process-wide singletons: a new test starts with no link.
        BleManager2 ble = BleManager2.getInstance();
        SmartwbApplication.bleHelpUtil = null;
        ble.setConnectAndSuccess(false);
        ble.isScanAndConnect = false;
        ble.connectFinished = false;
        ble.connecting = false;
        BraceletRadio radio = new BraceletRadio(bracelet);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(bracelet.mac);
        shadowOf(device).setName(bracelet.name);
        shadowOf(device).setGattConnectionInterceptor(radio::accept);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, System.nanoTime()));
        return radio;
    }

    public boolean isConnected() {
        return gatt != null;
    }

    /** A frame the bracelet sends by itself, on the command characteristic. */
    public void send(byte[] frame) {
        air.execute(() -> deliver(new SimulatedBracelet.Reply(SimulatedBracelet.CCT_CHARACTERISTIC, frame)));
    }

    private void accept(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = shadowOf(g);
        List<UUID> order = new ArrayList<>();
        for (BluetoothGattService s : bracelet.services()) {
            order.add(s.getUuid());
            shadow.addDiscoverableService(s);
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                shadow.allowCharacteristicNotification(c);
            }
        }
        BluetoothGattCallback original = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g2, int status, int newState) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED && gatt == g2) {
                    gatt = null;
                }
                original.onConnectionStateChange(g2, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g2, int status) {
                List<BluetoothGattService> found = ReflectionHelpers.getField(shadow, "services");
                found.sort(Comparator.comparingInt(s -> order.indexOf(s.getUuid())));
                original.onServicesDiscovered(g2, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g2, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue().clone();
                original.onCharacteristicWrite(g2, c, status);
                air.execute(() -> {
                    for (SimulatedBracelet.Reply r : bracelet.receive(c.getUuid(), value)) {
                        deliver(r);
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g2, BluetoothGattCharacteristic c) {
                original.onCharacteristicChanged(g2, c);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g2, BluetoothGattDescriptor d, int status) {
                original.onDescriptorWrite(g2, d, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g2, int mtu, int status) {
                original.onMtuChanged(g2, mtu, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g2, int rssi, int status) {
                original.onReadRemoteRssi(g2, rssi, status);
            }
        });
        gatt = g;
        app = original;
        air.execute(() -> shadow.notifyConnection(bracelet.mac));
    }

    private void deliver(SimulatedBracelet.Reply reply) {
        BluetoothGatt g = gatt;
        if (g == null) {
            return;
        }
        List<BluetoothGattService> services = g.getServices();
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic c = s.getCharacteristic(reply.characteristic);
            if (c != null) {
                c.setValue(reply.value);
                app.onCharacteristicChanged(g, c);
                return;
            }
        }
    }
}
