/*
 * Each callback carries sample values and a nanosecond timestamp. The methods differ in how many
 * values they take and in whether an int status comes with them.
 */
package unnamed;

/**
 * 定义传感器数据监听接口，传感器采集器通过调用这些方法将采集到的传感器数据传给监听者。
 */
public interface SensorDataListener {
    void onFullSample(float values0, float values1, float values2, float values3, float values4, float values5, float values6, long nanoTime);

    void onIntVectorSample(int status, float values0, float values1, float values2, long nanoTime);

    void onMixedSample(float values0, int status, long nanoTime);

    /**
     * The scalar form is the only one that uses double precision.
     */
    void onScalarSample(double values0, long nanoTime);

    void onSixAxisSample(float values0, float values1, float values2, float values3, float values4, float values5, long nanoTime);

    void onVectorSample(float values0, float values1, float values2, long nanoTime);
}
