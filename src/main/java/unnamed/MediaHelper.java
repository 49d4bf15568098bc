package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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

    /**
     * 媒体音量设为 progress
     */
    public static void setMediaVolume(Context context, int progress) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    private static MediaPlayer mediaPlayer;

    /**
     * 播放默认铃声, stopPlay 停止
     */
    public static void isPlayAudio(Context context) {
        stopPlay(context);
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setDataSource(context, uri != null ? uri : RingtoneManager.getValidRingtoneUri(context));
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopPlay(Context context) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static String imageToBase64(String path) {
        return file2Base64(path);
    }

    /**
     * 文件内容的 Base64（不换行）；读不到时为 null
     */
    public static String file2Base64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Uri parUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
