/*
 * Callback that receives a single integer sound size.
 */
package unnamed;

public interface SoundSizeListener {
    void onSoundSize(int soundSize);
}
