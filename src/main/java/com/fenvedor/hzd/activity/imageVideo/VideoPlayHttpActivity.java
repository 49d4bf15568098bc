/*
 * Plays a network video in a third-party VideoView with a standard controller. When "can_save" is
 * set, the user can download the video into the video save folder in two ways: the save button
 * first shows a blocking "saving" dialog, and a long press on the video or its container opens a
 * one-item bottom popup. onStart sets the URL, attaches a new controller and starts playback each
 * time the screen starts; onPause and onResume pause and resume the view, and onDestroy releases
 * it. The back key is offered to the video view first. The dialog field links the save button, the
 * download callbacks and the success dialog.
 */
package com.fenvedor.hzd.activity.imageVideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.luck.picture.lib.PictureBaseActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.AppUtil;
import unnamed.FileDownloadCallback;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class VideoPlayHttpActivity extends PictureBaseActivity implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    public ImageView backButton;
    public VideoView videoView;
    public ImageView firstFrameImage;
    public Button saveButton;
    /**
     * This layout gets the same long-press handler as the video view, so pressing outside the
     * picture also opens the save popup.
     */
    public AutoRelativeLayout container;
    /**
     * Taken from the "video_path" extra; onStart plays it and saveVedio downloads it.
     */
    public String videoUrl = "";
    public String tag = "VideoPlayActivity";
    /**
     * Read from the "can_save" extra; it controls the save button's visibility and whether a long
     * press opens the save popup.
     */
    public Boolean canSave = false;
    /**
     * This holds either the "saving" dialog opened by the save button or the success dialog. The
     * download callbacks dismiss whichever one is current.
     */
    public AlertDialogUtil dialog;
    /**
    * 保存视频dialog
    */
    private void saveDialog() {
        // Opens the one-item popup. Choosing item 0 starts the download without the "saving"
        // dialog and then closes the popup.
        BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("保存视频");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the "保存视频" item set above; other positions are ignored.
                switch (position) {
                    case 0:
                        KLog.i(0, 11, tag, new Object[]{"保存视频"});
                        saveVedio();
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.firstFrame_iv:
                videoView.start();
                firstFrameImage.setVisibility(View.INVISIBLE);
                break;
            case R.id.saveVideoButton:
                // This dialog has no buttons and cannot be cancelled. The download callbacks in
                // saveVedio dismiss it, on success or on error.
                dialog = new AlertDialogUtil(VideoPlayHttpActivity.this).builder();
                dialog.setGone()
                        .setTitle(getResources().getString(R.string.app_name))
                        .setCancelable(false)
                        .setShowBtn(false)
                        .setMsg("正在保存视频中...")
                        .show();
                // The download starts only after the dialog is stored in the field, so the success
                // and error callbacks can find it and dismiss it.
                saveVedio();
                break;
            default:
                break;
        }
    }

    /**
     * url含https时去掉第5个字符(https变为http)，并交给外部应用打开
     */
    private String replaceUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("https")) {
                url = url.substring(0, 4) + url.substring(5, url.length());
                KLog.i(0, 11, tag, new Object[]{url});
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                Intent wap = new Intent(Intent.ACTION_VIEW);
                wap.setDataAndType(Uri.parse(url), mimeType);
                startActivity(wap);
            }

        } else {
            url = "";
        }
        return url;
    }


    //音频服务从 ApplicationContext 获取
    @Override
    public void attachBaseContext(Context context) {
        // Only AUDIO_SERVICE is taken from the application context; every other service comes from
        // the wrapped base context.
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_http);
        AppUtil.setColor("#FFFFFF", this);
        videoUrl = getIntent().getStringExtra("video_path");
        canSave = getIntent().getBooleanExtra("can_save", false);
        backButton = (ImageView) this.findViewById(R.id.iv_back);
        videoView = (VideoView) this.findViewById(R.id.video_view_http);
        // Returns false, so the long press is not marked as consumed; the popup opens only when
        // can_save is true.
        videoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                KLog.i(0, 11, tag, new Object[]{"setOnLongClickListener"});
                if (canSave) {
                    //保存对话框
                    saveDialog();
                }
                return false;
            }
        });
        container = (AutoRelativeLayout) this.findViewById(R.id.container);
        container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                KLog.i(0, 11, tag, new Object[]{"setOnLongClickListener"});
                if (canSave) {
                    //保存对话框
                    saveDialog();
                }
                return false;
            }
        });
        firstFrameImage = (ImageView) this.findViewById(R.id.firstFrame_iv);
        saveButton = (Button) this.findViewById(R.id.saveVideoButton);

        backButton.setOnClickListener(this);
        firstFrameImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        if (canSave) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the video view reports that it did not handle the back
        // press itself.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy has run.
        videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
        //友盟统计_页面跳转
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
        //友盟统计_页面跳转
        MobclickAgent.onResume(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so after a stop and a restart the URL is set again and a new
        // controller replaces the old one before playback starts.
        videoView.setUrl(videoUrl);
        StandardVideoController controller = new StandardVideoController(this);
        controller.setTitle("");
        videoView.setVideoController(controller);
        videoView.start();

    }

    @Override
    public boolean isRequestedOrientation() {
        return false;
    }
    /**
    * 保存视频
    */
    private void saveVedio(){
        // The download goes to the fixed name Constant.VIDEO_FILE_NAME_MP4. Success replaces any
        // dialog with the success dialog, and error only dismisses the current one.
        HttpClient.get(videoUrl)
                .execute(new FileDownloadCallback(ConstantPath.getSaveVideoPath(), Constant.VIDEO_FILE_NAME_MP4){

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // 长按保存时没有进度对话框
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        KLog.i(0, 11, tag, new Object[]{"onResponse :下载视频的保存路径：" + file.getAbsolutePath()});
                        File header = new File(file.getAbsolutePath());
                        // The scan broadcast comes before the finishing check, so the saved file
                        // is indexed even if the screen has closed.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(header)));
                        // The screen may have closed while the video downloaded; it has no window
                        // left for the dialog.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        // The field now holds the success dialog, whose OK button dismisses it.
                        dialog = new AlertDialogUtil(VideoPlayHttpActivity.this).builder();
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

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Dismissing here matters because the "saving" dialog has no buttons and
                        // cannot be cancelled, so after a failed download this is the only thing
                        // that closes it.
                        super.onError(call, response, e);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }
}
