/*
 * Collects a review for the first goods item of an order: a goods star score, three delivery
 * scores, optional text, an anonymity flag, and picked images (up to nine) or a video, then posts
 * them and returns a boolean result to the caller. onCreate parses the order JSON, builds the
 * views and starts location. Media comes from the PictureSelector camera or gallery under request
 * code 188 and arrives in onActivityResult. imagePaths, videoPaths, selectedMediaList,
 * selectedMediaType and the static maxSelectNum/canSelectNum must change together, including in
 * the delete handlers. Submitting uploads media first and only then calls postSaveshop with the
 * returned URLs.
 */
package com.fenvedor.hzd.activity;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ImageView;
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
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.adapter.newPicAdapter.FullyGridLayoutManager;
import com.fenvedor.hzd.adapter.newPicAdapter.GridImageAdapter;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.DetelePicEvent;
import com.fenvedor.hzd.mvp.model.bean.GoodDataBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqPicBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqShopAppraiseBean;
import com.fenvedor.hzd.mvp.model.bean.request.ReqVedioBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVedioBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.fenvedor.hzd.mvp.ui.widget.view.GoodRatingStar;
import com.fenvedor.hzd.mvp.ui.widget.view.PackRatingStar;
import com.fenvedor.hzd.mvp.ui.widget.view.ServiceRatingStar;
import com.fenvedor.hzd.mvp.ui.widget.view.SpeedRatingStar;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.KeyboardStateObserver;
import unnamed.GlideImageEngine;
import unnamed.ActivityUtil;
import unnamed.AppUtil;
import unnamed.MediaHelper;
import unnamed.HttpClient;
import unnamed.GpsCallback;
import unnamed.LocationServiceManager;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.StringRequest;
import unnamed.StarCallBack;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class shopAppraiseActivity extends BaseAppCompatActivity {
    private static final String TAG = "shopAppraiseActivity";
    /**
     * Intent extra key. Its value must be order JSON that Gson maps to GoodDataBean with at least
     * one goods entry, because onCreate reads index 0 of the goods list directly.
     */
    public static final String ORDER_DATA = "ORDER_DATA";
    /**
     * Theme resource passed to PictureSelector for previews and for both the camera and the
     * gallery; it is set once in initPic before any picker can open.
     */
    public int themeResId;

    public Context context;
    /**
     * Filled by the location callback in setGPS only when its map reports code "200". Until then,
     * and after any other code, they keep their previous values, which start as null.
     */
    public String province, city, district, cityCode, adCode, address;
    /**
     * Shows the anonymity state; setWithUserId swaps its image on each tap.
     */
    public ImageView anonymousIcon;

    {
        // return value is not used here
        ConstantPath.getSavePhotoPath();
    }

    /**
     * File path of the most recently returned video from onActivityResult; the submit handler
     * reads this file and base64-encodes it.
     */
    public String videoPath;

    /**
     * Rebuilt on each submit as an mp4 data URI, the prefix "data:video/mp4;base64," followed by
     * the file's base64, and sent by postVideo.
     */
    public String videoBase64 = "";
    /**
     * alertDialog is reused for every prompt (exit confirmation, server messages, errors), so only
     * the latest one can be dismissed through this field. loadingDialog is shown without buttons
     * during submit and can only be closed by the network callbacks.
     */
    public AlertDialogUtil alertDialog, loadingDialog;
    public TextView publishText;
    public EditText contentEdit;
    public Button submitButton;


    /**
     * Bar that the keyboard listener in initView makes visible while the soft keyboard is shown
     * and gone when it hides.
     */
    public AutoLinearLayout bottomLayout;

    /**
     * Star widgets for the four scores. Each one reports through StarCallBack with the type tag it
     * was registered with in initRatingStar.
     */
    public GoodRatingStar goodRatingStar;
    public PackRatingStar packRatingStar;
    public SpeedRatingStar speedRatingStar;
    public ServiceRatingStar serviceRatingStar;


    /**
     * parameterStyle and cropStyle are filled by getDefaultStyle, which initPic runs before any
     * picker can be opened. All three are passed to every camera and gallery call.
     */
    public PictureParameterStyle parameterStyle;
    public PictureCropParameterStyle cropStyle;
    public PictureWindowAnimationStyle animationStyle;
    /**
     * Upper bound on grid items: 9 while images are picked, 1 once a video is returned. Because it
     * is static, every instance of this activity shares it and it outlives the activity; the back
     * confirmation and a successful submit set it back to 9.
     */
    public static int maxSelectNum = 9;
    /**
     * Free slots passed as the selection limit to the camera and the gallery. It is kept as
     * maxSelectNum minus the size of selectedMediaList, e.g. 9 with 4 items picked leaves 5. It is
     * static and is initialised once from maxSelectNum.
     */
    public static int canSelectNum = maxSelectNum;
    public RecyclerView recyclerView;
    /**
     * Grid adapter over selectedMediaList; its add-picture click reaches pictureSelect through
     * addPicListener.
     */
    public GridImageAdapter imageAdapter;
    /**
     * Written per item in onActivityResult: 2 when the mime type is a video type, else 1.
     */
    public int mediaType = 0;   //1 图片；2 视频；


    /**
     * Raw order JSON from the ORDER_DATA extra, parsed once in onCreate.
     */
    public String orderData = "";

    /**
     * Local file paths of picked images in pick order; on submit each one is read, base64-encoded
     * and uploaded. The delete handlers remove entries by grid position, so this list must line up
     * index by index with selectedMediaList while images are the picked type.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Content URI strings of picked videos, appended in setFirstFrameDrawable. When this list is
     * nonempty and no images are held, submit takes the video upload path.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Set in setFirstFrameDrawable as a PNG data URI and sent by postVideo as the cover image.
     */
    public String videoCoverBase64 = "";     //视频第一帧
    /**
     * Toggle state and its numeric form sent to the server. setWithUserId keeps the two in step,
     * starting as anonymous (true, 1).
     */
    public Boolean isAnonymous = true;
    public int anonymous = 1;//0 否 1是


    /**
     * Each score starts at 1 and changes only when its star widget calls back with the matching
     * type tag; postSaveshop sends whatever values are current.
     */
    public int goodScore = 1;   //商品评分
    public int speedScore = 1;   //商家评分速度
    public int serviceScore = 1;   //商家评分服务
    public int packingScore = 1;   //商家评分包装
    /**
     * Taken from the order id and the first goods entry in the order JSON, and sent with every
     * review request.
     */
    public String orderId = "", goodsId = "", goodsType = "";

    /**
     * Result extra key. startIntent puts true after a successful submit or an exit with nothing
     * entered, and false when the user confirms discarding entered content.
     */
    public static final String SHOP_APPRAISE_RESULT = "shopAppraise";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_appraise);
        // Restores the picked media from the "selectorList" key written by onSaveInstanceState,
        // replacing the empty list from the field initialiser. On a fresh start the picker cache
        // is cleared instead, which may first prompt for storage permission. This must happen
        // before initView, because initPic hands this list to the grid adapter.
        if (null != savedInstanceState) {
            selectedMediaList =
                    savedInstanceState.getParcelableArrayList("selectorList");
        } else {
            clearCache();
        }
        Intent intent = getIntent();
        orderData = intent.getStringExtra(ORDER_DATA);
        Gson gson = new Gson();
        // Gson returns null for a null string, so a missing ORDER_DATA extra fails on the next
        // line, and an empty goods list fails on get(0). Only the first goods entry supplies
        // goodsId and goodsType.
        GoodDataBean goodDataBean = gson.fromJson(orderData, GoodDataBean.class);
        orderId = goodDataBean.getOrder_id();
        goodsId = goodDataBean.getGoods().get(0).getGoods_id();
        String goods_name = goodDataBean.getGoods().get(0).getGoods_name();
        goodsType = goodDataBean.getGoods().get(0).getGoods_type();
        String goods_img = goodDataBean.getGoods().get(0).getGoods_img();

        AppUtil.setColor("#FFFFFF", this);
        context = this;
        // initView runs initPic first, so the styles, theme and grid exist before the add-picture
        // click can open a picker. Location starts last.
        initView();
        initRatingStar();
        setGPS();
    }

    /**
     * Registers a callback that copies the province, city, district, city code, address and area
     * code from the reported map. Results with any code other than "200" are ignored and leave the
     * fields untouched.
     */
    private void setGPS() {
        LocationServiceManager.newInstance().setSingleGetGPS(false).setSendEventBus(false).setGpsCallBack(new GpsCallback() {
            @Override
            public void onCurrentGPS(Map<String, String> map) {
                if ("200".equals(map.get("code"))) {
                    // GPS定位成功
                    province = map.get("province");
                    city = map.get("city");
                    district = map.get("district");
                    cityCode = map.get("cityCode");
                    address = map.get("address");
                    adCode = map.get("adCode");
                }
            }
        }).startLocation();
    }

    /**
     * Builds a three-column grid with 8 dp spacing over selectedMediaList, capped at 9 items.
     * Tapping an item opens a video player, an audio player or an image preview, chosen by its
     * mime type. A delete inside the image preview is reported back through the
     * delete_preview_position broadcast; its receiver is registered here and unregistered in
     * onDestroy.
     */
    private void initPic() {
        themeResId = 2131886833;
        // Must run before any picker opens, because startCamera and selectGallery pass
        // parameterStyle and cropStyle on as they are.
        getDefaultStyle();
        recyclerView = findViewById(R.id.recycler);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(getContext(), addPicListener);
        // onActivityResult calls setList again after appending, so the grid follows
        // selectedMediaList.
        imageAdapter.setList(selectedMediaList);
        imageAdapter.setSelectMax(9);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((position, v) -> {
            // With no picked media there is nothing to preview; otherwise position indexes
            // selectedMediaList directly.
            if (selectedMediaList.size() > 0) {
                LocalMedia media = selectedMediaList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(shopAppraiseActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(shopAppraiseActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:// 预览图片
                        // The preview opens at the tapped position over the whole list; a delete
                        // made there arrives in deletePreviewReceiver with that position.
                        PictureSelector.create(shopAppraiseActivity.this).themeStyle(themeResId).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).isNotPreviewDownload(true)
                                .loadImageEngine(GlideImageEngine.createGlideEngine()).openExternalPreview(position, selectedMediaList);
                        break;
                }
            }
        });
        BroadcastManager.getInstance(getContext()).registerReceiver(deletePreviewReceiver, "com.luck.picture.lib.action.delete_preview_position");

    }

    /**
     * Wires the four star widgets to the score fields. Each callback checks the type tag against
     * the one it was registered with, so a callback carrying another tag leaves the score
     * unchanged. For example, the pack widget reporting ("pack", 4) sets packingScore to 4.
     */
    private void initRatingStar() {
        goodRatingStar = (GoodRatingStar) findViewById(R.id.good_rating_stars);
        goodRatingStar.setStarCallBack("shop", new StarCallBack() {
            @Override
            public void getStar(String type, int givenStars) {

                KLog.i(0, 11, TAG, new Object[]{"type:" + type + ",star:" + givenStars});
                if ("shop".equals(type)) {
                    goodScore = givenStars;
                    KLog.i(0, 11, TAG, new Object[]{"goodScore:" + goodScore});
                }
            }
        });
        packRatingStar = (PackRatingStar) findViewById(R.id.pack_rating_stars);
        packRatingStar.setStarCallBack("pack", new StarCallBack() {
            @Override
            public void getStar(String type, int givenStars) {
                KLog.i(0, 11, TAG, new Object[]{"type:" + type + ",star:" + givenStars});
                if ("pack".equals(type)) {
                    packingScore = givenStars;
                    KLog.i(0, 11, TAG, new Object[]{"packingScore:" + packingScore});
                }
            }
        });
        speedRatingStar = (SpeedRatingStar) findViewById(R.id.speed_rating_stars);
        speedRatingStar.setStarCallBack("speed", new StarCallBack() {
            @Override
            public void getStar(String type, int givenStars) {
                KLog.i(0, 11, TAG, new Object[]{"type:" + type + ",star:" + givenStars});
                if ("speed".equals(type)) {
                    speedScore = givenStars;
                    KLog.i(0, 11, TAG, new Object[]{"speedScore:" + speedScore});
                }
            }
        });
        serviceRatingStar = (ServiceRatingStar) findViewById(R.id.service_rating_stars);
        serviceRatingStar.setStarCallBack("service", new StarCallBack() {
            @Override
            public void getStar(String type, int givenStars) {
                KLog.i(0, 11, TAG, new Object[]{"type:" + type + ",star:" + givenStars});
                if ("service".equals(type)) {
                    serviceScore = givenStars;
                    KLog.i(0, 11, TAG, new Object[]{"serviceScore:" + serviceScore});
                }
            }
        });
    }

    /**
     * Besides building the grid, wires the anonymity toggle, the publish text (which acts as
     * back), the submit button and the keyboard listener.
     */
    private void initView() {
        initPic();
        anonymousIcon = (ImageView) findViewById(R.id.anonymous_img);
        anonymousIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWithUserId();
            }
        });
        bottomLayout = (AutoLinearLayout) findViewById(R.id.bottom_layout);
        publishText = (TextView) findViewById(R.id.txt_publish);
        publishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        contentEdit = ((EditText) findViewById(R.id.txt_edit));
        submitButton = (Button) findViewById(R.id.btn_commit);
        submitButton.setEnabled(true);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed input that is empty is replaced by a fixed default review text. Each
                // line break is then turned into a literal backslash followed by n, so "ok" +
                // newline + "fine" reaches the JSON body as ok\nfine written out as characters.
                String text = contentEdit.getText().toString().trim();
                String content = TextUtils.isEmpty(text) ? "由于此用户没有填写评价，默认五星好评。" : text;
                content = content.replace("\n", "\\n");
                if (TextUtils.isEmpty(content) && imagePaths.size() <= 0 && videoPaths.size() <= 0) {
                    alertDialog = new AlertDialogUtil(shopAppraiseActivity.this).builder();
                    alertDialog.setGone().setTitle(getResources().getString(R.string.string_dialog_title)).setCancelable(false)
                            .setMsg("请输入内容或者添加照片视频")
                            .setPositiveButton(getResources().getString(R.string.string_dialog_sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            }).show();
                } else {
                    // The loading dialog has no buttons and cannot be cancelled; only the upload
                    // and review callbacks dismiss it.
                    loadingDialog = new AlertDialogUtil(shopAppraiseActivity.this).builder();
                    loadingDialog.setGone().setTitle(getResources().getString(R.string.string_dialog_title)).setCancelable(false)
                            .setMsg("发布中，请稍候。。。")
                            .setShowBtn(false)
                            .show();
                    // Images take priority. Each path is read into base64 and given a JPEG
                    // data-URI prefix whatever the file format, so two images give a two-element
                    // list; postPic uploads them and then calls postSaveshop with the returned
                    // URLs. The video branch runs only when there are no images, and it encodes
                    // the file at videoPath, the last video returned.
                    if (imagePaths.size() > 0) {
                        ArrayList<String> images = new ArrayList<>();
                        for (int i = 0; i < imagePaths.size(); i++) {
                            KLog.i(0, 11, TAG, new Object[]{imagePaths.get(i)});
                            String s = MediaHelper.imageToBase64(imagePaths.get(i));
                            String base64Image = "data:image/jpeg;base64," + s;

                            images.add(base64Image);
                        }
                        postPic(images, content);
                    }
                    else if (videoPaths.size() > 0 && videoPaths.size() > 0) {
                        videoBase64 = "data:video/mp4;base64," + MediaHelper.file2Base64(videoPath);
                        postVideo(content, videoCoverBase64, videoBase64);
                    }
                    // Text-only review: with no media the review is posted straight away, with no
                    // image URLs and an empty video URL.
                    if (!TextUtils.isEmpty(content) && videoPaths.size() <= 0 && imagePaths.size() <= 0) {
                        ArrayList<String> images = new ArrayList<>();
                        postSaveshop(content, images, "");
                    }
                }
            }
        });
        // bottomLayout follows keyboard visibility: visible while typing, gone otherwise.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                bottomLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHide() {
                bottomLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 点击添加图片跳转
     */
    public GridImageAdapter.OnAddPicClickListener addPicListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            pictureSelect();
        }
    };

    /**
     * Shows a three-item bottom menu: position 0 takes a photo, 1 records a video and 2 opens the
     * gallery. Each branch dismisses the menu after launching the picker, whose result comes back
     * in onActivityResult.
     */
    private void pictureSelect() {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(getContext());
        bottomPopupOption.setItemText("拍摄照片", "拍摄视频", "从手机相册选择");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        KLog.i(0, 11, TAG, new Object[]{"拍摄照片"});
                        startCamera(PictureMimeType.ofImage());
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        KLog.i(0, 11, TAG, new Object[]{"拍摄视频"});
                        startCamera(PictureMimeType.ofVideo());
                        bottomPopupOption.dismiss();
                        break;
                    case 2:
                        KLog.i(0, 11, TAG, new Object[]{"从相册选择"});
                        selectGallery();
                        bottomPopupOption.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Opens the camera for the given media type in single-selection mode, with recorded videos
     * limited to between 1 and 10 seconds. Request code 188 is the value onActivityResult checks
     * as PictureConfig.CHOOSE_REQUEST, so the two must stay equal.
     */
    private void startCamera(int type) {
        PictureSelector.create(this).openCamera(type)
                .theme(themeResId).loadImageEngine(GlideImageEngine.createGlideEngine())// 主题样式
                .setPictureStyle(parameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 剪裁页面skd样式
                .setPictureWindowAnimationStyle(animationStyle)// 自定义页面启动动画
                .maxSelectNum(canSelectNum)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量 0~ 100
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(true)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(1)// 视频录制质量 0 or 1
                .recordVideoSecond(10)//视频秒数录制
                .videoMaxSecond(10)
                .videoMinSecond(1)
                .forResult(188);
    }

    /**
     * Mime filter chosen by selectGallery from selectedMediaType; it keeps its last value when
     * selectedMediaType is outside 0 to 2.
     */
    public int selectMimeType = 0;
    /**
     * 0 means nothing picked, 1 images, 2 a video. onActivityResult sets it from the last returned
     * item and the delete handlers reset it to 0 when the list empties. It decides which path list
     * a delete removes from and which media the gallery shows.
     */
    public int selectedMediaType = 0;

    /**
     * Restricts the gallery to the type already picked; for example, after an image only images
     * are offered, so the gallery does not mix images with a video. With nothing picked, all types
     * are shown. Multi-select is capped by canSelectNum for images and at 1 for videos, and the
     * result arrives in onActivityResult under code 188.
     */
    private void selectGallery() {
        if (selectedMediaType == 0) {
            selectMimeType = PictureMimeType.ofAll();
        } else if (selectedMediaType == 1) {
            selectMimeType = PictureMimeType.ofImage();
        } else if (selectedMediaType == 2) {
            selectMimeType = PictureMimeType.ofVideo();
        }
        KLog.i(0, 11, TAG, new Object[]{selectMimeType});
        PictureSelector.create(this)
                .openGallery(selectMimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()

                .loadImageEngine(GlideImageEngine.createGlideEngine())
                .theme(themeResId)
                .isWeChatStyle(true)
                .setPictureStyle(parameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 剪裁页面skd样式
                .setPictureWindowAnimationStyle(animationStyle)// 自定义页面启动动画
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .maxSelectNum(canSelectNum)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量 int
                .minVideoSelectNum(0)// 视频最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 屏幕方向
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(PictureMimeType.ofPNG())// 拍照保存图片格式后缀
                .compress(true)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量 0~ 100
                .isGif(true)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)//视频秒数录制
                .videoMaxSecond(10)
                .videoMinSecond(1)
                .forResult(188);

    }

    /**
     * Handles a delete made in the external image preview. The position must be below the
     * adapter's item count. The item is removed from selectedMediaList and, depending on
     * selectedMediaType, from imagePaths or videoPaths at the same index. For example, max 9 with
     * 3 items and one deleted leaves 2, so canSelectNum becomes 7. An emptied list resets the type
     * to 0 and canSelectNum to maxSelectNum.
     */
    public BroadcastReceiver deletePreviewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position": {
                    // 外部预览图片删除事件
                    Bundle extras = intent.getExtras();
                    int deleteIndex = extras.getInt("position");

                    KLog.i(0, 11, TAG, new Object[]{"delete extra image/vedio index:" + deleteIndex});
                    if (deleteIndex < imageAdapter.getItemCount()) {
                        selectedMediaList.remove(deleteIndex);
                        imageAdapter.notifyItemRemoved(deleteIndex);

                        if (selectedMediaType == 1) {
                            imagePaths.remove(deleteIndex);
                        } else if (selectedMediaType == 2) {
                            videoPaths.remove(deleteIndex);
                        }
                        if (selectedMediaList.size() < 1) {
                            selectedMediaType = 0;
                            canSelectNum = maxSelectNum;
                        } else {
                            canSelectNum = maxSelectNum - selectedMediaList.size();
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * With no media and blank text it returns true and finishes at once. Otherwise it asks for
     * confirmation. Confirming clears the paths, text and selection, resets the static limits to
     * 9, drops the adapter reference and returns false. Cancelling only closes the dialog and
     * keeps the editing state.
     */
    private void back() {
        if (imagePaths.size() <= 0 && videoPaths.size() <= 0 && TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            startIntent(true);
            finish();
        } else {

            alertDialog = new AlertDialogUtil(shopAppraiseActivity.this).builder();
            alertDialog.setGone().setTitle(getResources().getString(R.string.string_dialog_title)).setCancelable(false)
                    .setMsg("您有内容正在编辑，确认退出?")
                    .setPositiveButton(getResources().getString(R.string.string_dialog_sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imagePaths.clear();
                            videoPaths.clear();
                            contentEdit.setText("");
                            alertDialog.dismiss();
                            selectedMediaList.clear();
                            maxSelectNum = 9;
                            canSelectNum = maxSelectNum;
                            if (null != imageAdapter) {
                                imageAdapter = null;
                            }
                            startIntent(false);
                        }
                    }).setNegativeButton(getResources().getString(R.string.string_dialog_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                }
            })
                    .show();
        }
    }

    /**
     * Handles results from both the camera and the gallery, since both start with request code
     * 188. Each returned item is classified as video when its mime type is a video type, otherwise
     * as image.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results for the picker request code are handled; a cancelled pick
        // changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            for (LocalMedia media : selectList) {
                // details of the selected media; built but not logged
                String compressedInfo = "是否压缩:" + media.isCompressed();
                String compressPathInfo = "压缩:" + media.getCompressPath();
                String pathInfo = "原图:" + media.getPath();
                String cutInfo = "是否裁剪:" + media.isCut();
                String cutPathInfo = "裁剪:" + media.getCutPath();
                String originalInfo = "是否开启原图:" + media.isOriginal();
                String originalPathInfo = "原图路径:" + media.getOriginalPath();
                String androidQPathInfo = "Android Q 特有Path:" + media.getAndroidQToPath();
                String filePath="";
                // On Android Q and later the library's copied path is used. Earlier versions
                // prefer the compressed file and fall back to the original path when no compressed
                // path exists. In both cases the item is classed as video or image by its mime
                // type, and the last item decides selectedMediaType.
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    filePath = media.getAndroidQToPath();
                    if (PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO) {
                        mediaType = 2;
                        selectedMediaType = 2;
                    } else {
                        mediaType = 1;
                        selectedMediaType = 1;
                    }
                } else {
                    filePath = TextUtils.isEmpty(media.getCompressPath())?media.getPath():media.getCompressPath();
                    if (PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO) {
                        mediaType = 2;
                        selectedMediaType = 2;
                    } else {
                        mediaType = 1;
                        selectedMediaType = 1;
                    }
                }
                // Images keep the 9-item cap, and the path is appended so that imagePaths grows in
                // the same order as the list appended after the loop.
                if (mediaType == 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imagePaths.add(filePath);
                    maxSelectNum = 9;
                    imageAdapter.setSelectMax(9);
                } else if (mediaType == 2) {
                    //获取视频路径
                    videoPath = filePath;
                    //转换作Uri,并设置第一帧为封面
                    File file = new File(videoPath);
                    // The video file becomes a Uri; setFirstFrameDrawable records it in videoPaths
                    // and stores the cover image.
                    Uri uri = MediaHelper.parUri(getContext(), file);
                    setFirstFrameDrawable(uri);
                    KLog.i(0, 11, TAG, new Object[]{videoPath});
                    KLog.i(0, 11, TAG, new Object[]{uri.toString()});

                    // A video caps the grid at one item.
                    maxSelectNum = 1;
                    imageAdapter.setSelectMax(1);
                }
            }
            // Returned items are appended after the loop and the free slots recomputed. For
            // example, 2 images held plus 3 new gives 5, so canSelectNum is 9 - 5 = 4; a single
            // video gives 1 - 1 = 0.
            selectedMediaList.addAll(selectList);
            imageAdapter.setList(selectedMediaList);
            imageAdapter.notifyDataSetChanged();
            canSelectNum = maxSelectNum - selectedMediaList.size();
        }
    }

    /**
     * System back goes through the same path as the publish text, including the discard
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Fills the picker's parameter style: dark status, title and navigation bars, numbered check
     * marks, white bottom bars and a delete button in the external preview. The crop style is
     * built after it.
     */
    private void getDefaultStyle() {
        // 相册主题
        parameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        parameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        parameterStyle.isOpenCompletedNumStyle = true;
        // 是否开启类似QQ相册带数字选择风格
        parameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        parameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        parameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表标题栏右侧上拉箭头
        parameterStyle.pictureTitleUpResId = com.luck.picture.lib.R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        parameterStyle.pictureTitleDownResId = com.luck.picture.lib.R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中圆点
        parameterStyle.pictureFolderCheckedDotStyle = com.luck.picture.lib.R.drawable.picture_orange_oval;
        // 相册返回箭头
        parameterStyle.pictureLeftBackIcon = R.drawable.icon_black_back;
        // 标题栏字体颜色
        parameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.color_222);
        // 相册右侧按钮字体颜色  TitleBar不显示时使用
        parameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.color_222);
        // 相册列表勾选图片样式
        parameterStyle.pictureCheckedStyle = com.luck.picture.lib.R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        parameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.color_white);
        // 相册列表预览数字样式
        parameterStyle.pictureCheckNumBgStyle = com.luck.picture.lib.R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮色值)
        parameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.color_selector_black);
        // 相册列表底下不可预览文字色值(预览按钮色值)
        parameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.color_222);
        // 相册列表已完成色值(已完成 色值)
        parameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.color_selector_black);
        // 相册列表未完成色值(请选择 色值)
        parameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.color_222);
        // 预览界面底部背景色
        parameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.color_white);
        // 外部预览界面删除按钮样式
        parameterStyle.pictureExternalPreviewDeleteStyle = com.luck.picture.lib.R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        parameterStyle.pictureOriginalControlStyle = R.drawable.original_image_selector;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        parameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.color_262631);
        // 外部预览界面是否显示删除按钮
        parameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavigationBar 背景色
        parameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // The crop style reuses the status-bar font flag from parameterStyle, so parameterStyle
        // must be filled first.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.white),
                ContextCompat.getColor(getContext(), R.color.white),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.color_262631),
                parameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Reads a frame from the video through MediaMetadataRetriever and appends the Uri string to
     * videoPaths. After releasing the retriever, it stores the frame as a PNG data URI in
     * videoCoverBase64, which postVideo later sends as the cover.
     */
    public void setFirstFrameDrawable(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, uri);
        final Bitmap bitmap = retriever.getFrameAtTime();
        videoPaths.add(uri.toString());
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        videoCoverBase64 = "data:image/png;base64," + MediaHelper.bitmapToBase64(bitmap);
    }

    /**
     * 删除图片刷新
     */
    private void deletePicMessage() {
        RxBus.getInstance().register(DetelePicEvent.class).subscribe(new Consumer<DetelePicEvent>() {
            @Override
            public void accept(DetelePicEvent detelePicEvent) throws Exception {
                int deleteIndex = detelePicEvent.getPosition();
                int listSize = detelePicEvent.getListSize();
                KLog.i(0, 11, TAG, new Object[]{"delete image/vedio index:" + deleteIndex});
                if (deleteIndex < imageAdapter.getItemCount()) {
                    if (selectedMediaType == 1) {
                        imagePaths.remove(deleteIndex);
                    } else if (selectedMediaType == 2) {
                        videoPaths.remove(deleteIndex);
                    }
                    if (listSize < 1) {
                        selectedMediaType = 0;
                        maxSelectNum = 9;
                        canSelectNum = maxSelectNum;
                        canSelectNum = 9;
                        imageAdapter.setSelectMax(9);
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        canSelectNum = maxSelectNum - selectedMediaList.size();
                    }
                }
            }
        });
    }


    /**
     * 删除图片刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePicMessage(DetelePicEvent data) {
        // EventBus delete handler that acts only while this activity is on top. It removes the
        // path at the event's position from the list chosen by selectedMediaType. When the event
        // reports an empty list, it resets the type to 0 and the limits and adapter cap to 9.
        // Otherwise canSelectNum becomes maxSelectNum minus the current size of selectedMediaList.
        if (ActivityUtil.isMainActivityTop(shopAppraiseActivity.class, this)) {
            int deleteIndex = data.getPosition();
            int listSize = data.getListSize();
            KLog.i(0, 11, TAG, new Object[]{"delete image/vedio index:" + deleteIndex});
            if (deleteIndex < imageAdapter.getItemCount()) {
                if (selectedMediaType == 1) {
                    imagePaths.remove(deleteIndex);
                } else if (selectedMediaType == 2) {
                    videoPaths.remove(deleteIndex);
                }
                if (listSize < 1) {
                    selectedMediaType = 0;
                    maxSelectNum = 9;
                    canSelectNum = maxSelectNum;
                    canSelectNum = 9;
                    imageAdapter.setSelectMax(9);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    canSelectNum = maxSelectNum - selectedMediaList.size();
                }
            }
        }
    }

    /**
     * 提交后刷新
     */
    private void startIntent(Boolean state) {
        //返回是否刷新数据
        Intent intent = new Intent();
        // RESULT_OK is set in every case, so the caller tells a submitted review (true) from a
        // discarded one (false) only by the SHOP_APPRAISE_RESULT extra. This method also finishes
        // the activity.
        intent.putExtra(SHOP_APPRAISE_RESULT, state);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Deletes all picker cache files when storage write permission is held. Otherwise it requests
     * the permission with code 1, and onRequestPermissionsResult handles the answer.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the storage request from clearCache. Each granted entry deletes the picker's
        // image cache, and each denied one shows the storage-permission toast.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                KLog.i(0, 11, TAG, new Object[]{permissions[i]});
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                } else {
                    Toast.makeText(getContext(), getString(R.string.string_storage_permission), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imagePaths.clear();
        videoPaths.clear();
        // Unregisters with the same action string used when registering in initPic, so the
        // receiver stops getting preview deletes after this activity is gone.
        BroadcastManager.getInstance(getContext()).unregisterReceiver(deletePreviewReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList because Bundle stores parcelable lists only as ArrayList;
        // onCreate restores it under the same key.
        outState.putParcelableArrayList("selectorList", new ArrayList<>(selectedMediaList));
    }

    /**
     * Returns the activity itself, used where the picker, resources and dialogs need a Context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Picked LocalMedia items shown in the grid. They are appended in onActivityResult, saved
     * across recreation by onSaveInstanceState, and cleared on discard or after a successful
     * submit. The field is declared here but is initialised at construction, before onCreate runs.
     */
    public List<LocalMedia> selectedMediaList = new ArrayList<>();


    /**
     * 点击是否显示用户信息
     */
    private void setWithUserId() {
        // Flips anonymity: true with 1 shows check_true, and false with 0 shows check_32.
        if (isAnonymous) {
            isAnonymous = false;
            anonymous = 0;
            anonymousIcon.setImageResource(R.mipmap.check_32);
        } else {
            isAnonymous = true;
            anonymous = 1;
            anonymousIcon.setImageResource(R.mipmap.check_true);

        }
    }

    /*
         上传图片
        */
    private void postPic(ArrayList<String> base64Images, String content) {
        // Sends the data-URI images with the app name as JSON, without the extra headers that
        // postSaveshop adds. On a success code, the object_url of each returned item is passed, in
        // response order, together with the text to postSaveshop. A non-success code or an error
        // dismisses the loading dialog.
        ReqPicBean reqPicBean = new ReqPicBean();
        reqPicBean.setApp_name("ars-shop-service");
        reqPicBean.setImages(base64Images);
        String postJson = JSON.toJSONString(reqPicBean);
        KLog.i(0, 11, TAG, new Object[]{ConstantUrl.getCommitPicURL()});
        KLog.i(0, 11, TAG, new Object[]{postJson});
        HttpClient.post(ConstantUrl.getCommitPicURL())
                .tag(this)
                .upJson_2(postJson)
                .execute(new StringRequest() {
                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void parseNetworkFail(Call call, java.io.IOException e) {
                                super.parseNetworkFail(call, e);
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                KLog.i(0, 11, TAG, new Object[]{"s:" + s});
                                if (!TextUtils.isEmpty(s)) {

                                    Gson gson = new Gson();
                                    ResponsePicBean responsePicBean = gson.fromJson(s, ResponsePicBean.class);
                                    ArrayList<String> urls = new ArrayList<>();
                                    if (responsePicBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                        for (int i = 0; i < responsePicBean.getData().size(); i++) {
                                            urls.add(responsePicBean.getData().get(i).getObject_url());
                                        }
                                        // The review is posted only after the images are stored,
                                        // so it carries their server URLs rather than local paths.
                                        postSaveshop(content, urls, "");
                                    } else {
                                        loadingDialog.dismiss();
                                    }

                                }
                            }
                        }
                );
    }

    /*
         点评提交
        */
    private void postSaveshop(String content, ArrayList<String> urls, String videoUrls) {
        // Joins the URLs with commas: [a, b, c] becomes "a,b,c", and an empty list gives an empty
        // string.
        String images = "";
        if (urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                if (i == 0) {
                    images = images + urls.get(i);
                } else {
                    images = images + "," + urls.get(i);
                }
            }
        }

        // The request holds one goods evaluation (anonymity, text, goods score, ids, image URLs,
        // video URL) and one service evaluation with the service, speed and packing scores, both
        // keyed by orderId.
        ReqShopAppraiseBean reqShopAppraiseBean = new ReqShopAppraiseBean();
        List<ReqShopAppraiseBean.ShopEvaluatesBean> shopEvaluatesBeanList = new ArrayList<>();

        ReqShopAppraiseBean.ShopEvaluatesBean shopEvaluatesBean = new ReqShopAppraiseBean.ShopEvaluatesBean();
        shopEvaluatesBean.setAnonymous(anonymous);
        shopEvaluatesBean.setContent(content);
        shopEvaluatesBean.setGood_score(goodScore);
        shopEvaluatesBean.setGoods_id(goodsId);
        shopEvaluatesBean.setGoods_type(goodsType);
        shopEvaluatesBean.setOrder_id(orderId);
        shopEvaluatesBean.setImage_urls(images);
        shopEvaluatesBean.setVideo_urls(videoUrls);
        shopEvaluatesBeanList.add(shopEvaluatesBean);

        ReqShopAppraiseBean.ShopEvaluateServeBean shopEvaluateServeBean = new ReqShopAppraiseBean.ShopEvaluateServeBean();
        shopEvaluateServeBean.setOrder_id(orderId);
        shopEvaluateServeBean.setDelivery_service_score(serviceScore);
        shopEvaluateServeBean.setDelivery_speed_score(speedScore);
        shopEvaluateServeBean.setExpress_packing_score(packingScore);


        reqShopAppraiseBean.setShop_evaluates(shopEvaluatesBeanList);
        reqShopAppraiseBean.setShop_evaluate_serve(shopEvaluateServeBean);


        String postJson = JSON.toJSONString(reqShopAppraiseBean);
        KLog.i(0, 11, TAG, new Object[]{ConstantUrl.getCommitPostShopURL()});
        KLog.i(0, 11, TAG, new Object[]{postJson});

        // Posted with the HttpManager headers. A success code clears media, text, selection and
        // limits, then returns true via startIntent. Any other code shows the server message, and
        // a transport error shows the exception text; each path dismisses the loading dialog
        // first.
        HttpClient.post(ConstantUrl.getCommitPostShopURL())
                .tag(this)
                .headers(HttpManager.getHeaders())
                .upJson_2(postJson)
                .execute(new StringRequest() {
                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                loadingDialog.dismiss();
                                alertDialog = new AlertDialogUtil(shopAppraiseActivity.this).builder();
                                alertDialog.setGone().setTitle(getResources().getString(R.string.string_dialog_title)).setCancelable(false)
                                        .setMsg(e.toString())
                                        .setPositiveButton(getResources().getString(R.string.string_dialog_sure), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                            }
                                        }).show();
                            }

                            @Override
                            public void parseNetworkFail(Call call, java.io.IOException e) {
                                super.parseNetworkFail(call, e);
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                KLog.i(0, 11, TAG, new Object[]{"s:" + s});
                                Gson gson = new Gson();
                                ResponseMessageBean responseMessageBean = gson.fromJson(s, ResponseMessageBean.class);

                                if (responseMessageBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {

                                    loadingDialog.dismiss();
                                    imagePaths.clear();
                                    videoPaths.clear();
                                    maxSelectNum = 9;
                                    canSelectNum = maxSelectNum;
                                    selectedMediaList.clear();
                                    contentEdit.setText("");
                                    startIntent(true);
                                } else {
                                    loadingDialog.dismiss();
                                    alertDialog = new AlertDialogUtil(shopAppraiseActivity.this).builder();
                                    alertDialog.setGone().setTitle(getResources().getString(R.string.string_dialog_title)).setCancelable(false)
                                            .setMsg(responseMessageBean.getMsg())
                                            .setPositiveButton(getResources().getString(R.string.string_dialog_sure), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alertDialog.dismiss();
                                                }
                                            }).show();

                                }
                            }
                        }
                );
    }

    /*
        提交点评视频
*/
    private void postVideo(String content, String videoCoverBase64, String videoBase64) {
        // The parameters shadow the fields of the same names, and the submit handler passes those
        // fields in. The method uploads the cover and the video as data URIs under the app name.
        ReqVedioBean reqVedioBean = new ReqVedioBean();
        reqVedioBean.setApp_name("ars-shop-service");
        reqVedioBean.setImage(videoCoverBase64);
        reqVedioBean.setVideo(videoBase64);
        String postJson = JSON.toJSONString(reqVedioBean);
        KLog.i(0, 11, TAG, new Object[]{ConstantUrl.getCommitVideoURL()});
        KLog.i(0, 11, TAG, new Object[]{postJson});
        HttpClient.post(ConstantUrl.getCommitVideoURL())
                .tag(this)
                .upJson_2(postJson)
                .execute(new StringRequest() {
                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                loadingDialog.dismiss();

                            }

                            @Override
                            public void parseNetworkFail(Call call, java.io.IOException e) {
                                super.parseNetworkFail(call, e);
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                KLog.i(0, 11, TAG, new Object[]{"s:" + s});
                                if (!TextUtils.isEmpty(s)) {

                                    Gson gson = new Gson();
                                    ResponseVedioBean responseVedioBean = gson.fromJson(s, ResponseVedioBean.class);
                                    ArrayList<String> urls = new ArrayList<>();
                                    if (responseVedioBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                                        // The returned cover URL becomes the only image URL and
                                        // the video URL fills the video field, so a video review
                                        // also carries its cover in image_urls.
                                        urls.add(responseVedioBean.getData().getImage_url());
                                        postSaveshop(content, urls, responseVedioBean.getData().getVideo_url());
                                    } else {
                                        loadingDialog.dismiss();
                                    }

                                }
                            }
                        }
                );
    }


}
