/*
 * Callback interface that delivers a single boxed Boolean speed result.
 */
package unnamed;

public interface BleSpeedResultListener {

    void onsetBleSpeedResult(Boolean speedResult);
}
