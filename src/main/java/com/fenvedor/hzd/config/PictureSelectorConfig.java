/*
 * Opens the PictureSelector gallery with one of two preset configurations and delivers the picked
 * media to the calling Activity's result callback. The multi preset allows all media types,
 * previews of video and audio, PNG camera output and GIFs. The single preset is limited to images,
 * JPG camera output and no GIFs. Both allow up to maxNum items with camera, crop and compression
 * turned on, and both save camera shots under ConstantPath.getSavePhotoPath().
 */
package com.fenvedor.hzd.config;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorConfig {
    /**
     * Neither launcher below passes this value. Both request with 188, so their results arrive
     * under 188.
     */
    public static final int REQUEST_CODE_CHOOSE = 20001;

    /**
     * maxNum is the upper bound on picked items; the lower bound is 0.
     */
    public static void initMultiConfig(Activity activity, int maxNum) {
        // Every chained call configures the same builder, and the final forResult(188) launches
        // the gallery from the given activity.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(maxNum)
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE) //多选模式
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .imageFormat(PictureMimeType.ofPNG())// 拍照保存图片格式后缀
                .setOutputCameraPath(ConstantPath.getSavePhotoPath())// 拍照保存目录
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(300, 300)// 加载图片的宽高

                .isGif(true)// 是否显示gif图片

                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .videoQuality(1)// 视频录制质量 0 or 1

                .videoMaxSecond(15)//显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(1)//显示多少秒以内的视频or音频也可适用 int
                .recordVideoSecond(15)//视频录制 int
                .isDragFrame(false)

                .forResult(188);
    }

    /**
     * Selection mode is MULTIPLE here as well, so up to maxNum images can be chosen. Passing 1
     * limits the pick to a single image.
     */
    public static void initSingleConfig(Activity activity, int maxNum) {
        // Camera output is saved as .jpg here, where the multi preset uses PNG. Video preview,
        // audio preview and GIF display are all off.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .imageFormat(".jpg")// 拍照保存图片格式后缀
                .setOutputCameraPath(ConstantPath.getSavePhotoPath())// 拍照保存目录
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(300, 300)// 加载图片的宽高

                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .isDragFrame(false)

                .forResult(188);
    }
}
