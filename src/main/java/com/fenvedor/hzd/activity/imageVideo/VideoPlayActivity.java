/*
 * Plays one video from the "video_path" extra in a platform VideoView with a media controller. A
 * first-frame image starts playback when tapped and comes back when playback completes, and when
 * "can_save" is set the video can be downloaded into the video save folder. Playback follows the
 * lifecycle: onStart loads and starts the path on the first start, onPause records the position
 * and stops playback, and onResume reloads, restarts and seeks back. seekPosition is the marker
 * shared by these three, with -1 meaning nothing is saved. A wrapping context set in
 * attachBaseContext serves the audio service from the application context, and visits are reported
 * to an analytics agent on pause and resume.
 */
package com.fenvedor.hzd.activity.imageVideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.luck.picture.lib.PictureBaseActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.AppUtil;
import unnamed.FileDownloadCallback;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 视频播放
 */

public class VideoPlayActivity extends PictureBaseActivity implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    public VideoView videoView;
    public ImageView firstFrameImage;
    public Button saveButton;
    public ImageView backButton;
    public MediaController mediaController;
    public String videoPath = "";
    /**
     * -1 means there is no saved offset, so onStart loads the video. Any value of 0 or more was
     * written by onPause, and onResume then reloads, seeks to it and resets it to -1.
     */
    public int seekPosition = -1;
    public String tag = "VideoPlayActivity";
    /**
     * Read from the "can_save" extra; onCreate uses it to show or hide the save button.
     */
    public Boolean canSave = false;
    /**
     * Holds the success dialog built after a download, so its OK button can dismiss it.
     */
    public AlertDialogUtil dialog;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.firstFrame_iv:
                // Playback starts before the cover image is hidden, so the image stays over the
                // view until the player is asked to run.
                videoView.start();
                firstFrameImage.setVisibility(View.INVISIBLE);
                break;
            case R.id.saveVideoButton:
                saveVedio();
                break;
            default:
                break;
        }
    }


    //音频服务从 ApplicationContext 获取
    @Override
    public void attachBaseContext(Context context) {
        // Only AUDIO_SERVICE is redirected, so the audio manager the player obtains is tied to the
        // application context rather than this activity. Every other service name goes to the
        // wrapped base context.
        Context newContext = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };
        super.attachBaseContext(newContext);
    }

    @Override
    public int getResourceId() {
        return 0;
    }


    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The null check matters because onDestroy clears this field, and a completion event can
        // still arrive afterwards.
        if (firstFrameImage != null) {
            firstFrameImage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                boolean res = false;
                // Returns true only for the rendering-start event, the point at which the view's
                // background is made transparent.
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    //关键，当视频开始播放的时候，置为透明背景，就可以看到底部的视频了
                    videoView.setBackgroundColor(Color.TRANSPARENT);
                    res = true;
                }
                return res;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent status flag is added to the window before super.onCreate and
        // setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        AppUtil.setColor("#01C3B1",this);
        videoPath = getIntent().getStringExtra("video_path");
        canSave = getIntent().getBooleanExtra("can_save",false);
        getIntent().getStringExtra("First_Frame_Image_path");
        backButton = (ImageView) this.findViewById(R.id.iv_back);
        videoView = (VideoView) this.findViewById(R.id.video_view);
        // The background is made transparent here and again on the rendering-start info event, so
        // the video under the view can be seen.
        videoView.setBackgroundColor(Color.TRANSPARENT);
        firstFrameImage = (ImageView) this.findViewById(R.id.firstFrame_iv);
        saveButton = (Button) this.findViewById(R.id.saveVideoButton);
        mediaController = new MediaController(this);
        videoView.setOnCompletionListener(this); //监听是否播放完成

        // This anonymous listener is the prepared listener the view gets. It adds an info listener
        // that clears the background on rendering start and returns true for every info event.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                        if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                            //关键，当视频开始播放的时候，置为透明背景，就可以看到底部的视频了
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });
        // Returning false leaves the long press unconsumed, so it does nothing else here.
        videoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        videoView.setMediaController(mediaController); //显示控制条
        backButton.setOnClickListener(this);
        firstFrameImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        if(canSave){
            saveButton.setVisibility(View.VISIBLE);
        }else{
            saveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // These fields are cleared before super.onDestroy; onCompletion guards against the null
        // image.
        mediaController = null;
        videoView = null;
        firstFrameImage = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The offset must be read before stopPlayback, which releases the player. For example, a
        // pause at 42000 ms stores 42000, and onResume seeks back to it.
        seekPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
        //友盟统计_页面跳转
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        // onPause released the player, so after any pause the path is set and playback started
        // again here; the seek then puts back the saved offset. Resetting to -1 makes it apply
        // only once.
        if (seekPosition >= 0) {
            videoView.setVideoPath(videoPath);
            videoView.start();
            videoView.seekTo(seekPosition);
            seekPosition = -1;
        }
        super.onResume();
        //友盟统计_页面跳转
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        // Only the first start loads the path here; after a pause (and so after every stop)
        // onResume loads it again, because onPause stopped playback and released the player.
        if (seekPosition < 0) {
            videoView.setVideoPath(videoPath);
            videoView.start();
        }
        super.onStart();
    }

    /**
    * 保存视频
    */
    private void saveVedio(){
        // The download goes to a fixed name, Constant.VIDEO_FILE_NAME_MP4, with no timestamp. Only
        // success is handled, and no progress dialog is shown.
        HttpClient.get(videoPath)
                .execute(new FileDownloadCallback(ConstantPath.getSaveVideoPath(), Constant.VIDEO_FILE_NAME_MP4){

                    @Override
                    public void onSuccess(File file, Call call, Response response) {

                        KLog.i(0, 11, tag, new Object[]{"onResponse :下载视频的保存路径：" + file.getAbsolutePath()});
                        File header = new File(file.getAbsolutePath());
                        // The scan broadcast is sent before the finishing check, so the file is
                        // indexed even if the screen has closed.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(header)));
                        // The screen may have closed while the video downloaded; it has no window
                        // left for the dialog.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        // The field is replaced by the success dialog, whose OK button dismisses
                        // it.
                        dialog = new AlertDialogUtil(VideoPlayActivity.this).builder();
                        dialog.setGone()
                                .setTitle(getResources().getString(R.string.app_name))
                                .setCancelable(false)
                                .setMsg("视频保存成功")
                                .setPositiveButton(getResources().getString(R.string.dialog_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });

    }

}
