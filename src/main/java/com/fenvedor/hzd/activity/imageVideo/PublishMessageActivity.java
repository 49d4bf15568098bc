/*
 * Lets the user compose a post of text plus images or a single video, upload the media, and submit
 * the post with the device location. Media come from the picker library's gallery or camera
 * screens and arrive in onActivityResult. That method fills selectedMedia for the grid adapter,
 * and imagePaths or videoUris, videoPath and firstFrame for upload. mediaMode is 0 when nothing is
 * chosen, 1 for images and 2 for video, and it decides which list a deletion edits and what the
 * gallery offers. On send, media become base64 data URIs, go to an upload endpoint, and the
 * returned URLs feed the final post request. maxSelectNum and canSelectNum are static, so their
 * values are shared by every instance of this activity.
 */
package com.fenvedor.hzd.activity.imageVideo;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.adapter.newPicAdapter.FullyGridLayoutManager;
import com.fenvedor.hzd.adapter.newPicAdapter.GridImageAdapter;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.DetelePicEvent;
import com.fenvedor.hzd.mvp.model.bean.request.ReqPicBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqVedioBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVedioBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.fenvedor.hzd.permission.PermissionMessageEvent;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeyboardStateObserver;
import unnamed.ContactUtils;
import unnamed.ToastUtils;
import unnamed.GlideImageEngine;
import unnamed.ActivityUtil;
import unnamed.PermissionConstants;
import unnamed.MediaHelper;
import unnamed.HttpClient;
import unnamed.GpsCallback;
import unnamed.LocationServiceManager;
import unnamed.UserSession;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.StringRequest;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class PublishMessageActivity extends BaseAppCompatActivity {
    /**
     * Key of the boolean extra that startIntent puts in the result: true after a successful post
     * or after leaving with nothing entered, false after the user confirms discarding an
     * unfinished post.
     */
    public static final String PUBLISH_RESULT = "publishResult";
    public RecyclerView recyclerView;
    public GridImageAdapter adapter;
    public AutoLinearLayout keyboardLayout;
    public Context context;
    public PictureParameterStyle parameterStyle;
    public PictureCropParameterStyle cropStyle;
    public PictureWindowAnimationStyle windowAnimationStyle;
    public int themeStyle;
    /**
     * Cap for the current media kind: 9 while images or nothing are chosen, and 1 once a video is
     * picked. canSelectNum is the room left, maxSelectNum minus selectedMedia.size(), and it is
     * handed to the picker as its maximum; for example, a cap of 9 with 4 items chosen lets the
     * picker take 5 more.
     */
    public static int maxSelectNum = 9;
    public static int canSelectNum = 9;
    public AlertDialogUtil tipDialog;
    public TextView cancelView;
    public Button publishButton;
    public EditText contentEdit;
    public AlertDialogUtil loadingDialog;
    {
        ConstantPath.getSavePhotoPath();
    }
    public String videoBase64 = "";
    /**
     * Kind of the last item handled in onActivityResult, 1 for image and 2 for video; it picks
     * which list that item's path goes into.
     */
    public int mediaType=0;
    /**
     * File paths of the chosen images, appended in pick order; deletions remove from it by the
     * same index used for the grid.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Filled by setFirstFrameDrawable with the video's Uri string; its size is what the send, back
     * and delete code treat as "a video is selected".
     */
    public ArrayList<String> videoUris = new ArrayList<>();
    /**
     * File path of the chosen video; its bytes are read and encoded only when send is pressed.
     */
    public String videoPath;
    /**
     * PNG data URI of a frame of the chosen video, sent as the image half of the video upload; it
     * stays empty until a video is picked.
     */
    public String firstFrame="";
    /**
     * The list the grid adapter shows and the preview opens; onCreate replaces it with the saved
     * copy when the activity is recreated.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Location fields stay null until the GPS callback reports code "200". Putting a null value
     * into an org.json JSONObject removes the key, so a post sent before a location arrives
     * carries none of these keys.
     */
    public String province;
    public String city;
    public String area;
    public String cityCode;
    public String detailAddress;
    public String areaCode;
    /**
     * Filter passed to openGallery, set by selectGallery from mediaMode just before the picker
     * opens.
     */
    public int mimeType=0;
    /**
     * 0 means nothing is chosen, 1 images and 2 a video; it is set by onActivityResult and reset
     * to 0 when a deletion leaves the list empty.
     */
    public int mediaMode=0;
    /**
     * Returns the activity itself, so the helpers and dialogs below receive it as their Context.
     */
    public Context getContext() {
        return this;
    }
    /**
     * 动态权限申请
     */
    private void checkCameraPermission(){
        // The code 30008 is the one receiverPermissionMessage checks for; only a successful event
        // carrying this same code opens the media menu.
        checkPermissions(30008, PermissionConstants.CAMERA_PERMISSIONS);
    }
    /**
     * 清空图片缓存，包括裁剪、压缩后的图片
     */
    private void clearCache() {
        // If storage write access is already granted, the picker's cache directories are wiped at
        // once. Otherwise access is requested with code 1, and onRequestPermissionsResult deletes
        // the image cache if the user grants it. onCreate calls this only on a fresh start, so a
        // restored selection keeps its cached files.
        if (PermissionChecker.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
    private void deletePicMessage(){
        // Subscribes a handler for DetelePicEvent through RxBus; the event supplies the index to
        // remove and a list size that decides whether to reset.
        RxBus.getInstance().register(DetelePicEvent.class)
                .subscribe(new Consumer<DetelePicEvent>() {
                    @Override
                    public void accept(DetelePicEvent event) throws Exception {
                        // This is an RxBus subscription with the same removal rules as the
                        // @Subscribe handler below, minus the top-of-stack check.
                        int position = event.getPosition();
                        int listSize = event.getListSize();
                        KLog.i(0, 11, "PublishMessageActivity", new Object[]{"delete image/vedio index:" + position});
                        // The index is checked against the adapter's item count before any
                        // removal. Only imagePaths or videoUris is edited, chosen by mediaMode;
                        // selectedMedia is never changed here, so the else branch recomputes room
                        // from its current size.
                        if (position < adapter.getItemCount()) {
                            if(mediaMode==1){
                                imagePaths.remove(position);
                            }else if(mediaMode==2){
                                videoUris.remove(position);
                            }
                            // A reported size under 1 returns the page to its empty start: mode 0,
                            // a cap of 9 on both counters, and the adapter redrawn with that cap.
                            if (listSize < 1) {
                                mediaMode=0;
                                maxSelectNum = 9;
                                canSelectNum = 9;
                                canSelectNum=maxSelectNum;
                                adapter.setSelectMax(canSelectNum);
                                adapter.notifyDataSetChanged();
                            } else {
                                canSelectNum = maxSelectNum - selectedMedia.size();
                            }
                        }
                    }
                });
    }
    /**
     * Builds the picker's look once, in parameterStyle and cropStyle; selectGallery and
     * startCamera both pass these, so this must run before either, which initPic ensures by
     * calling it first.
     */
    private void getDefaultStyle(){
        parameterStyle = new PictureParameterStyle();
        parameterStyle.isChangeStatusBarFontColor = false;// 是否开启修改状态栏字体颜色
        parameterStyle.isOpenCompletedNumStyle = true;// 已完成数字背景
        parameterStyle.isOpenCheckNumStyle = true;// 数字底色
        parameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");// 状态栏
        parameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");// 标题栏
        parameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;// 标题栏向上箭头
        parameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;// 标题栏向下箭头
        parameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;// 相册文件夹勾选圆点样式
        parameterStyle.pictureLeftBackIcon = com.fenvedor.hzd.R.drawable.ic_back;// 左返回键
        parameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.white);
        parameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.white);
        parameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;// 勾选样式
        parameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.prevent_overlay_text);// 选择相册底部背景色
        parameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;// 选中数字底色样式

        parameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.image_overlay);// 预览文字颜色(原图)
        parameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.white);// 预览文字颜色(原图)
        parameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.image_overlay);// 选择相册底部完成按钮字色
        parameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.white);// 完成按钮色
        parameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.prevent_overlay_text);// 图片预览底部背景色
        parameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;// 外部预览删除按钮样式
        parameterStyle.pictureOriginalControlStyle = com.fenvedor.hzd.R.drawable.picture_original_blue_check_num_oval;// 原图勾选样式
        parameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.light_text_color);// 原图字体颜色
        parameterStyle.pictureExternalPreviewGonePreviewDelete = true;// 外部预览图片是否显示删除按钮
        parameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");// 导航栏

        // The last argument reuses parameterStyle.isChangeStatusBarFontColor, so that flag has to
        // be set above before the crop style is built.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.crop_bar_color),
                ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.crop_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), com.fenvedor.hzd.R.color.light_text_color),
                parameterStyle.isChangeStatusBarFontColor);//裁剪页面
    }
    /**
     * Sets up the media grid: three columns, the adapter bound to selectedMedia, and
     * addPicListener so the add tile starts the permission-then-menu flow. It also registers the
     * preview-delete receiver, which onDestroy unregisters with the same action string.
     */
    private void initPic(){
        themeStyle = com.fenvedor.hzd.R.style.picture_default_style;
        getDefaultStyle();
        recyclerView = findViewById(com.fenvedor.hzd.R.id.recycler);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PublishMessageActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Three columns with 8dp converted to pixels between cells; false leaves the outer edges
        // without spacing.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        adapter = new GridImageAdapter(getContext(), addPicListener);
        adapter.setList(selectedMedia);
        // Starting cap of nine tiles; onActivityResult lowers it to 1 once a video is picked.
        adapter.setSelectMax(9);//最大图片数量
        recyclerView.setAdapter(adapter);
        // A tap is routed by the item's mime type: video and audio open the library's external
        // players on the file path, and anything else opens the image preview at that index over
        // selectedMedia. The size check stops a tap on an empty list from reading past its end.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectedMedia.size() > 0) {
                LocalMedia media = selectedMedia.get(position);
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(PublishMessageActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(PublishMessageActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(PublishMessageActivity.this)
                                .themeStyle(themeStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//支持竖屏预览
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideImageEngine.createGlideEngine())
                                .openExternalPreview(position, selectedMedia);
                        break;
                }
            }
        });
        //注册删除位置广播
        BroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }
    /**
     * initPic must run first, because the adapter and recyclerView it creates are used by every
     * later handler.
     */
    private void initView(){
        initPic();
        keyboardLayout=findViewById(com.fenvedor.hzd.R.id.layout_keyboard_op);
        cancelView=findViewById(com.fenvedor.hzd.R.id.text_back);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back label goes through the same confirm-before-discard logic as the
                // hardware back key.
                back();
            }
        });
        contentEdit=findViewById(com.fenvedor.hzd.R.id.et_publish_comments);
        publishButton=findViewById(com.fenvedor.hzd.R.id.btn_send);
        publishButton.setEnabled(true);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Newlines are kept as they are. For example, "a⏎b" stays "a⏎b" here, and
                // JSONObject writes it as "a\nb".
                String content =contentEdit.getText().toString().trim();
                // Nothing is sent when the trimmed text is empty and no image or video is held; a
                // one-button tip dialog asks for text or media instead.
                if( TextUtils.isEmpty(contentEdit.getText().toString().trim()) &&
                        imagePaths.size()<=0 && videoUris.size()<=0){
                    tipDialog = new AlertDialogUtil(getContext()).builder();
                    tipDialog.setGone().setTitle(getResources().getString(com.fenvedor.hzd.R.string.tip_message)).setCancelable(false)
                            .setMsg("请输入内容或者添加照片视频").setPositiveButton(getResources().getString(com.fenvedor.hzd.R.string.confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    }).show();
                }else{
                    // A non-cancelable loading dialog with no buttons; it is closed by the request
                    // callbacks below, on error, on a non-success code, or after the final post
                    // returns.
                    loadingDialog=new AlertDialogUtil(getContext()).builder();
                    loadingDialog.setGone().setTitle(getResources().getString(com.fenvedor.hzd.R.string.tip_message)).setCancelable(false)
                            .setMsg("发布中,请稍候...").setShowBtn(false).show();
                    // Each image path is read and base64-encoded with the same fixed JPEG data URI
                    // prefix, then postPic uploads the batch; the post itself is sent only from
                    // postPic's success callback, once the server returns URLs.
                    if(imagePaths.size()>0){
                        ArrayList<String> list=new ArrayList<>();
                        for(int i=0;i<imagePaths.size();i++){
                            KLog.i(0, 11, "PublishMessageActivity", new Object[]{imagePaths.get(i)});
                            list.add("data:image/jpeg;base64,"+ MediaHelper.imageToBase64(imagePaths.get(i)));
                        }
                        postPic(list,content);
                    }
                    if(videoUris.size()>0 && videoUris.size()>0){
                        // The whole file at videoPath is encoded on the UI thread at send time,
                        // and it is uploaded with the first-frame data URI built when the video
                        // was picked; postVideo then chains to the post.
                        videoBase64 ="data:video/mp4;base64,"+MediaHelper.file2Base64(videoPath);
                        postVideo(content,firstFrame,videoBase64);
                    }
                    // Text-only case: no upload happens, and postSavePublish gets an empty URL
                    // list and an empty video URL, so image_urls and video_urls are sent as empty
                    // strings.
                    if(!TextUtils.isEmpty(contentEdit.getText().toString().trim()) && videoUris.size()<=0 && imagePaths.size()<=0){
                        ArrayList<String> list=new ArrayList<>();
                        postSavePublish(content,list,"");
                    }
                }
            }
        });
        // The op bar under the input is visible only while the soft keyboard is shown.
        KeyboardStateObserver.getKeyboardStateObserver(PublishMessageActivity.this).setKeyboardVisibilityListener(new KeyboardStateObserver.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                keyboardLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHide() {
                keyboardLayout.setVisibility(View.GONE);
            }
        });

    }
    /**
     * 权限回调通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverPermissionMessage(PermissionMessageEvent message) {
        // 仅在本页面处于栈顶时处理
        if (ActivityUtil.isMainActivityTop(PublishMessageActivity.class, this)) {
            KLog.i(0, 11, "PermissionRequest", new Object[]{"收到回调"});
            // Only a granted result carrying request code 30008, the one sent by
            // checkCameraPermission, opens the capture/gallery menu.
            if (message.getSuccess() && message.getRequestCode() == 30008) {
                if (message.getSuccess()) {
                    pictureSelect();
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void deletePicMessage(DetelePicEvent event) {
        if (ActivityUtil.isMainActivityTop(PublishMessageActivity.class, this)) {
            int position = event.getPosition();
            int listSize = event.getListSize();
            KLog.i(0, 11, "PublishMessageActivity", new Object[]{"delete image/vedio index:" + position});
            if (position < adapter.getItemCount()) {
                if(mediaMode==1){
                    imagePaths.remove(position);
                }else if(mediaMode==2){
                    videoUris.remove(position);
                }
                if (listSize < 1) {
                    mediaMode=0;
                    maxSelectNum = 9;
                    canSelectNum = 9;
                    canSelectNum=maxSelectNum;
                    adapter.setSelectMax(9);
                    adapter.notifyDataSetChanged();
                } else {
                    canSelectNum = maxSelectNum - selectedMedia.size();
                }
            }
        }
    }
    private void pictureSelect(){
        // Menu items map to positions 0 take photo, 1 record video and 2 pick from gallery; each
        // choice starts the picker and then closes the popup.
        BottomPopupOption bottompopupOption=new BottomPopupOption(getContext());
        bottompopupOption.setItemText("拍摄照片", "拍摄视频","从手机相册选择");
        bottompopupOption.showPopupWindow();
        bottompopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position){
                    case 2:
                        KLog.i(0, 11, "PublishMessageActivity", new Object[]{"从相册选择"});
                        selectGallery();
                        bottompopupOption.dismiss();
                        break;
                    case 1:
                        KLog.i(0, 11, "PublishMessageActivity", new Object[]{"拍摄视频"});
                        startCamera(PictureMimeType.ofVideo());
                        bottompopupOption.dismiss();
                        break;
                    case 0:
                        KLog.i(0, 11, "PublishMessageActivity", new Object[]{"拍摄照片"});
                        startCamera(PictureMimeType.ofImage());
                        bottompopupOption.dismiss();
                        break;
                }
            }
        });
    }
    private void selectGallery() {
        // The gallery filter follows what is already chosen: all types when empty, images only
        // after images, video only after a video, so later picks match the existing kind. With 3
        // images held, canSelectNum is 6, and the picker allows at most 6 more.
        if (mediaMode==0) {
            mimeType = PictureMimeType.ofAll();
        } else if (mediaMode==1) {
            mimeType = PictureMimeType.ofImage();
        } else if (mediaMode==2) {
            mimeType = PictureMimeType.ofVideo();
        }
        KLog.i(0, 11, "PublishMessageActivity", new Object[]{mimeType});
        // The result comes back to onActivityResult with CHOOSE_REQUEST; video selection is
        // limited to one and recording to 1–10 seconds.
        PictureSelector.create(PublishMessageActivity.this)
                .openGallery(mimeType)
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .theme(themeStyle)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .setPictureStyle(parameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .maxSelectNum(canSelectNum)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .minVideoSelectNum(0)// 视频最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .selectionMode(PictureConfig.MULTIPLE)//单选或多选:单选 PictureConfig.SINGLE 多选 PictureConfig.MULTIPLE
                .isSingleDirectReturn(false)// 如果是单选，是否直接返回（图片或视频）
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(PictureMimeType.ofPNG())//拍照保存图片格式后缀
                .compress(true)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量
                .isGif(true)//是否显示gif图片
                .openClickSound(false)//是否开启点击声音
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)
                .videoMaxSecond(10)
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Camera capture in single mode. It uses the same request code as the gallery, so shots and
     * recordings go through the same onActivityResult path; the mimeType parameter hides the field
     * of the same name.
     */
    private void startCamera(int mimeType) {
        PictureSelector.create(PublishMessageActivity.this)
                .openCamera(mimeType)// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .theme(themeStyle)
                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .setPictureStyle(parameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义相册启动退出动画
                .maxSelectNum(canSelectNum)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)//单选或多选:单选 PictureConfig.SINGLE 多选 PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量
                .glideOverride(160, 160)//glide 加载宽高
                .isGif(true)//是否显示gif图片
                .openClickSound(false)//拍照是否开启声音
                .previewEggs(true)//预览图片时是否增强左右滑动图片体验
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(1)// 视频录制质量 0 or 1 type:int
                .recordVideoSecond(10)
                .videoMaxSecond(10)
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Handles deletes made inside the library's preview. Unlike the event handlers, it also
     * removes the item from selectedMedia and the grid. For example, with 3 images, deleting index
     * 1 leaves 2 in selectedMedia and in imagePaths, and canSelectNum becomes 9 − 2 = 7.
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    int position = intent.getExtras().getInt("position");
                    KLog.i(0, 11, "PublishMessageActivity", new Object[]{"delete extra image/vedio index:" + position});
                    // The bound check uses the adapter's item count, and the removal then goes to
                    // selectedMedia and to whichever path list matches mediaMode.
                    if (position < adapter.getItemCount()) {
                        selectedMedia.remove(position);
                        adapter.notifyItemRemoved(position);

                        if(mediaMode==1){
                            imagePaths.remove(position);
                        }else if(mediaMode==2){
                            videoUris.remove(position);
                        }
                        // When the last item is deleted, the mode and cap are reset so the next
                        // gallery opens with all types and nine slots.
                        if (selectedMedia.size() < 1) {
                            mediaMode=0;
                            maxSelectNum = 9;
                            canSelectNum = maxSelectNum;
                            adapter.setSelectMax(maxSelectNum);
                        } else {
                            canSelectNum = maxSelectNum - selectedMedia.size();
                        }
                    }
                    break;
            }
        }
    };
    //图片加号点击监听
    public GridImageAdapter.OnAddPicClickListener addPicListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            checkCameraPermission();
        }
    };
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Each item's type is decided by its mime type.
            // The last item processed leaves mediaType and mediaMode set, so a mixed batch would
            // end in whichever mode came last.
            for (LocalMedia media : images) {
                String filePath;
                // On Android 10 and later the library's copied path is used; on older versions the
                // compressed file is used if one exists, falling back to the original path.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    filePath = media.getAndroidQToPath();
                    if(PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO){
                        mediaType=2;
                        mediaMode=2;
                    }else{
                        mediaType=1;
                        mediaMode=1;
                    }
                } else {
                    if(!TextUtils.isEmpty(media.getCompressPath())){
                        filePath = media.getCompressPath();
                    }else{
                        filePath = media.getPath();
                    }
                    if(PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO){
                        mediaType=2;
                        mediaMode=2;
                    }else{
                        mediaType=1;
                        mediaMode=1;
                    }
                }
                // Images show the grid, which may have been hidden, and keep the nine-item cap.
                if(mediaType==1){
                    recyclerView.setVisibility(View.VISIBLE);
                    imagePaths.add(filePath);
                    maxSelectNum=9;
                    adapter.setSelectMax(maxSelectNum);
                }else if(mediaType==2){
                    videoPath=filePath;
                    // The video file is turned into a Uri; setFirstFrameDrawable records that Uri
                    // in videoUris and encodes a frame as firstFrame.
                    File file=new File(videoPath);
                    Uri u=MediaHelper.parUri(getContext(),file);
                    setFirstFrameDrawable(u);
                    KLog.i(0, 11, "PublishMessageActivity", new Object[]{videoPath});
                    KLog.i(0, 11, "PublishMessageActivity", new Object[]{u.toString()});
                    maxSelectNum=1;
                    adapter.setSelectMax(maxSelectNum);
                }
            }
            // Picked items are appended after the loop; imagePaths and selectedMedia keep the same
            // indexes only while every item added is an image.
            selectedMedia.addAll(images);
            adapter.setList(selectedMedia);
            adapter.notifyDataSetChanged();
            canSelectNum = maxSelectNum - selectedMedia.size();
        }
    }
    private void setGPS(){
        // Asks for a single location without posting it on EventBus. Only a reply with code "200"
        // fills the fields, mapping "district" to area and "adCode" to areaCode.
        LocationServiceManager.newInstance()
                .setSingleGetGPS(true) //单次定位
                .setSendEventBus(false)
                .setGpsCallBack(new GpsCallback() {
                    @Override
                    public void onCurrentGPS(Map<String, String> gps) {
                        if("200".equals(gps.get("code"))){
                            province=gps.get("province");
                            city=gps.get("city");
                            area=gps.get("district");
                            cityCode=gps.get("cityCode");
                            detailAddress=gps.get("address");
                            areaCode=gps.get("adCode");
                        }

                    }
                })
                .startLocation();
    }
    /**
     * Sends app_name and the list of image data URIs as JSON. On a success code, each returned
     * item's object_url is collected in response order and passed to postSavePublish; any other
     * code just closes the loading dialog.
     */
    private void postPic(ArrayList<String> filePath,String content) {
        ReqPicBean req=new ReqPicBean();
        req.setApp_name("ars-moments-service");
        req.setImages(filePath);
        String resultJson= JSON.toJSONString(req);
        KLog.i(0, 11, "PublishMessageActivity", new Object[]{ConstantUrl.INSTANCE.getCommitPicURL()});
        KLog.i(0, 11, "PublishMessageActivity", new Object[]{resultJson});
        HttpClient.post(ConstantUrl.INSTANCE.getCommitPicURL())
                .tag(this)
                .upJson(resultJson)
                .execute(new StringRequest(){
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(0, 11, "PublishMessageActivity", new Object[]{"s:" + s});
                        if(!TextUtils.isEmpty(s)){
                            Gson gson=new Gson();
                            ResponsePicBean respic=gson.fromJson(s,ResponsePicBean.class);
                            ArrayList<String> pl=new ArrayList<String>();
                            if(respic.getCode()==NetWorkConfig.RESPONSE_SUCCESS_CODE){
                                // The URLs keep the server's order; for two uploads the list is
                                // [url0, url1], later joined into "url0,url1".
                                for(int i=0;i<respic.getData().size();i++){
                                    pl.add(respic.getData().get(i).getObject_url());
                                }
                                postSavePublish(content,pl,"");
                            }else{
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
    }
    /**
     * Uploads the first frame as image and the encoded file as video. On a success code, the
     * returned image_url becomes the single image URL of the post and video_url is passed as the
     * video.
     */
    private void postVideo(String content,String firstFrame,String videoUrl) {
        ReqVedioBean req=new ReqVedioBean();
        req.setApp_name("ars-moments-service");
        req.setImage(firstFrame);
        req.setVideo(videoUrl);
        String resultJson= JSON.toJSONString(req);
        KLog.i(0, 11, "PublishMessageActivity", new Object[]{ConstantUrl.INSTANCE.getCommitVideoURL()});
        KLog.i(0, 11, "PublishMessageActivity", new Object[]{resultJson});
        HttpClient.post(ConstantUrl.INSTANCE.getCommitVideoURL())
                .tag(this)
                .upJson(resultJson)
                .execute(new StringRequest() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(0, 11, "PublishMessageActivity", new Object[]{"s:" + s});
                        if(!TextUtils.isEmpty(s)){
                            Gson gson=new Gson();
                            ResponseVedioBean respic=gson.fromJson(s,ResponseVedioBean.class);
                            ArrayList<String> pl=new ArrayList<String>();
                            if(respic.getCode()==NetWorkConfig.RESPONSE_SUCCESS_CODE){
                                pl.add(respic.getData().getImage_url());
                                postSavePublish(content,pl,respic.getData().getVideo_url());
                            }else{
                                loadingDialog.dismiss();
                            }
                        }

                    }
                });
    }
    /**
     * Final step of every send path. It joins the URLs with commas, for example ["a","b","c"]
     * becomes "a,b,c" and an empty list becomes "", then posts the text, location, phone model and
     * URLs with the headers from HttpManager.
     */
    private void postSavePublish(String content,ArrayList<String> filePath,String videoUrl){
        String tm="";
        if(filePath.size()>0){
            for(int i=0;i<filePath.size();i++){
                // The first URL is written bare and every later one gets a leading comma, so the
                // string has no comma at either end.
                if(i==0)
                    tm+=filePath.get(i);
                else
                    tm+=","+filePath.get(i);
            }
        }
        JSONObject js=new JSONObject();
        try {
            js.put("user_id",UserSession.getUserIdStr());
            js.put("province",province);
            js.put("city",city);
            js.put("city_code",cityCode);
            js.put("area",area);
            js.put("area_Code",areaCode);
            js.put("content",content);
            js.put("phone_model", ContactUtils.getSystemModel());
            js.put("image_urls",tm);
            js.put("video_urls",videoUrl);
            js.put("detail_address",detailAddress);
        }catch (JSONException jex){
            jex.printStackTrace();
        }
        KLog.i(0, 11, "PublishMessageActivity", new Object[]{ConstantUrl.INSTANCE.getCommitPostPublishURL()});
        // The text that is logged and the body that is sent are both the JSON text as written.
        KLog.i(0, 11, "PublishMessageActivity", new Object[]{js.toString()});
        HttpClient.post(ConstantUrl.INSTANCE.getCommitPostPublishURL())
                .tag(this)
                .headers(HttpManager.getHeaders())
                .upJson(js.toString())
                .execute(new StringRequest() {
                    // Transport errors close the loading dialog and show the exception's text in a
                    // one-button dialog.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        tipDialog = new AlertDialogUtil(getContext()).builder();
                        tipDialog.setGone().setTitle(getResources().getString(com.fenvedor.hzd.R.string.tip_message)).setCancelable(false)
                                .setMsg(e.toString()).setPositiveButton(getResources().getString(com.fenvedor.hzd.R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.dismiss();
                            }
                        }).show();
                    }
                    @Override
                    public void parseNetworkFail(Call call, IOException e) {
                        super.parseNetworkFail(call, e);
                    }
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        KLog.i(0, 11, "PublishMessageActivity", new Object[]{"s:" + s});
                        Gson gson=new Gson();
                        ResponseMessageBean bean=gson.fromJson(s, ResponseMessageBean.class);
                        // On a success code, all held media, text and counters are cleared, and
                        // the page finishes with a true result; other codes show the server's msg
                        // and leave the draft as it is.
                        if(bean.getCode()==NetWorkConfig.RESPONSE_SUCCESS_CODE){
                            loadingDialog.dismiss();
                            ToastUtils.showToast(getContext(),"发布成功",Toast.LENGTH_SHORT);
                            imagePaths.clear();
                            videoUris.clear();
                            maxSelectNum = 9;
                            canSelectNum = 9;
                            selectedMedia.clear();
                            contentEdit.setText("");
                            startIntent(true);
                        }else{
                            loadingDialog.dismiss();
                            tipDialog = new AlertDialogUtil(getContext()).builder();
                            tipDialog.setGone().setTitle(getResources().getString(com.fenvedor.hzd.R.string.tip_message)).setCancelable(false)
                                    .setMsg(bean.getMsg()).setPositiveButton(getResources().getString(com.fenvedor.hzd.R.string.confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.dismiss();
                                }
                            }).show();
                        }
                    }
                });
    }
    @SneakyThrows
    public void setFirstFrameDrawable(Uri videoPath) {
        MediaMetadataRetriever retriever=new MediaMetadataRetriever();
        // Reads the video through the activity's content resolver; getFrameAtTime with no argument
        // returns a representative frame of the video.
        retriever.setDataSource(PublishMessageActivity.this,videoPath);
        Bitmap bitmap=retriever.getFrameAtTime();
        // The Uri string is added here, before release, so every picked video adds exactly one
        // entry to videoUris.
        videoUris.add(videoPath.toString());
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The frame becomes a PNG data URI; postVideo later sends it as the video's image.
        firstFrame ="data:image/png;base64,"+MediaHelper.bitmapToBase64(bitmap);
    }
    /**
     * Always returns RESULT_OK; only the boolean extra tells the caller whether a post was made or
     * discarded.
     */
    private void startIntent(Boolean publishResult){
        Intent intent = new Intent();
        intent.putExtra(PUBLISH_RESULT, publishResult);
        setResult(RESULT_OK, intent);
        this.finish();
    }
    private void back(){
        // Anything entered (an image, a video, or non-blank text) triggers a confirm dialog;
        // Cancel keeps the user on the page.
        if(imagePaths.size()>0 || videoUris.size()>0 || !TextUtils.isEmpty(contentEdit.getText().toString().trim()) ){
            tipDialog = new AlertDialogUtil(getContext()).builder();
            tipDialog.setGone().setTitle(getResources().getString(com.fenvedor.hzd.R.string.tip_message)).setCancelable(false)
                    .setMsg("您有内容正在编辑，确认退出?")
                    .setPositiveButton(getResources().getString(com.fenvedor.hzd.R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming clears the lists, text and static counters, drops the adapter
                    // reference and returns false as the result.
                    imagePaths.clear();
                    videoUris.clear();
                    contentEdit.setText("");
                    tipDialog.dismiss();
                    selectedMedia.clear();
                    maxSelectNum = 9;
                    canSelectNum = 9;
                    if(adapter!=null){
                        adapter=null;
                    }
                    startIntent(false);
                }
            }).setNegativeButton(getResources().getString(com.fenvedor.hzd.R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                }
            }).show();
        }else{
            // Nothing was entered, so the page returns true and closes without asking.
            startIntent(true);
            this.finish();
        }
    }
    @Override
    public void onBackPressed() {
        back();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved list must be read before initView, because initPic hands selectedMedia to the
        // adapter; the cache is cleared only when there is nothing to restore.
        if (savedInstanceState != null) {
            selectedMedia = savedInstanceState.getParcelableArrayList("selectorList");
        } else {
            clearCache();
        }
        setContentView(com.fenvedor.hzd.R.layout.activity_publish_message);
        context = this;
        initView();
        // Location is requested once per creation, after the views exist.
        setGPS();
    }
    @Override
    public void onDestroy() {
        // Empties the path lists and unregisters the receiver under the same action string used in
        // initPic.
        super.onDestroy();
        imagePaths.clear();
        videoUris.clear();
        if (deleteReceiver != null) {
            BroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from clearCache. Each granted entry deletes the image cache, and each
        // denied entry shows the storage-permission toast.
        switch (requestCode) {
            case 1:
                // 存储权限
                for (int i = 0; i < grantResults.length; i++) {
                    KLog.i(0, 11, "PublishMessageActivity", new Object[]{permissions[i]});
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // 存储权限
                        PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                    } else {
                        ToastUtils.showToast(getContext(), getString(com.fenvedor.hzd.R.string.picture_jurisdiction), Toast.LENGTH_SHORT);
                    }
                }
                break;
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // selectedMedia is declared as a List, so it is copied into an ArrayList to match
        // putParcelableArrayList; onCreate reads it back under the same "selectorList" key.
        outState.putParcelableArrayList("selectorList", new ArrayList<LocalMedia>(selectedMedia));
    }
}
