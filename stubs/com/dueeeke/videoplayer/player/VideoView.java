// Stand-in for com.dueeeke (not served): a player view over Android's VideoView, only the members this app calls.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    private final android.widget.VideoView player;
    private StandardVideoController controller;
    private boolean started;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        started = true;
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        if (started) {
            player.start();
        }
    }

    public void release() {
        started = false;
        player.stopPlayback();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean onBackPressed() {
        return false;
    }
}
