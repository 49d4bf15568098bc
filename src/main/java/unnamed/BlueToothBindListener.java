/*
 * Callback receiving a Bluetooth bind result as one JSON string.
 */
package unnamed;

/**
 * 功能：蓝牙绑定监听
 */
public interface BlueToothBindListener {
    void onBindBlueToothResult(String json);

}
