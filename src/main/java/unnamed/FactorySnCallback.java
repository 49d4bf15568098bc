/*
 * First step of the bind chain: it keeps the manager and device details. When the factory value
 * arrives, it requests the new serial number and hands itself and that value to NewSnCallback.
 */
package unnamed;

import com.clj.fastble.data.BleDevice;

public class FactorySnCallback implements SnResultCallback {

    public final SmartWbBindManager manager;
    public final String cplc;
    public final String mac;
    public final BleDevice device;
    public final String name;

    public FactorySnCallback(SmartWbBindManager manager, BleDevice device, String defenseCplc, String deviceMac, String deviceName) {
        this.manager = manager;
        this.device = device;
        this.cplc = defenseCplc;
        this.mac = deviceMac;
        this.name = deviceName;
    }

    @Override
    public void GetSnResult(String getFactoryMacSn) {
        BlueToothCommandManager.getInstance().getNewSn(new NewSnCallback(this, getFactoryMacSn));
    }
}
