package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * 媒体相关
 */
public final class MediaHelper {
    private MediaHelper() {
    }

    /**
     * 把铃声音量调到最大, 用于手环找手机的响铃
     */
    public static void AdjustMediaVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_RING,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        }
    }
}
