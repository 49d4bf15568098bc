package unnamed;

public interface BluetoothSettingView extends MyBlueToothSettingView {
}
