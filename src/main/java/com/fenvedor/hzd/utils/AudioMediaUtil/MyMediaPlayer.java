package com.fenvedor.hzd.utils.AudioMediaUtil;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * 播放本地录音
 */
public class MyMediaPlayer {
    private MediaPlayer mediaPlayer;

    public void playSound(File file) {
        stopSound();
        onDestroy();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopSound() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
