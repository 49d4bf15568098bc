/*
 * Builds share requests for WeChat and sends them through the open SDK's IWXAPI, which the
 * constructor creates and registers with the app id. A caller first builds a ShareContent with one
 * of the getShare... factories, which also stores it in the matching public field. The caller then
 * passes it with a scene value to shareByWeChat. That method routes on the content's fixed share
 * way to one sender per kind, and each sender fills a WXMediaMessage with a media object, title,
 * description and thumbnail bytes before sending it in a SendMessageToWX.Req tagged by
 * buildTransaction. For mini-program content the thumbnail is a card: on a background thread a
 * layout is inflated, filled with prices or store details plus the loaded image, and rendered to a
 * bitmap.
 */
package com.fenvedor.hzd.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.mvp.ui.widget.view.ShareRatingBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

import unnamed.BitmapUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.MiniProgramTypes;
import unnamed.ToastUtils;
import unnamed.ViewLayoutUtils;
import unnamed.WebViewCapture;

/**
 * <p>Description 分享工具类<br>
 *
 */
public class WechatShareManager {

    /**
     * Log tag for the shareUrl entries written to KLog by the web page factory and sender.
     */
    public static final String TAG = "WechatShareManager";

    /**缩略图尺寸
     */
    public static final int THUMB_SIZE = 150;

    /**分享到对话
     */
    public static final int WECHAT_SHARE_TYPE_TALK = 0;

    /**分享到朋友圈
     */
    public static final int WECHAT_SHARE_TYPE_FRIENDS = 1;


    /**水平分享文字
     */
    public static final int WECHAT_SHARE_WAY_TEXT = 1;

    /**水平分享图片
     */
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;

    /**水平分享网页
     */
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;

    /**水平分享视频
     */
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;

    /**小程序分享
     */
    public static final int WECHAT_SHARE_WAY_MINI_PROGRAM = 5;

    /**
     * Each field holds the content most recently built by its factory. The mini-program factory
     * also writes into mShareContentWebpag, so that field holds either web page or mini-program
     * content.
     */
    public ShareContent mShareContentPicture;
    public ShareContent mShareContentText;
    public ShareContent mShareContentWebpag;
    public ShareContent mShareContentVideo;

    /**
     * 微信分享API
     */
    public IWXAPI mWXApi;

    /**
     * 上下文环境
     */
    public Activity mContext;

    /**
     * The Activity is kept for resources, inflation and toasts, and registration runs here so
     * mWXApi is ready before any share method is called.
     */
    public WechatShareManager(Activity context) {
        mContext = context;
        initWechatShare(context);
    }

    /**
     * 分享文字
     *
     */
    public ShareContent getShareContentText(String string) {
        // The wrapper's share way is text, so shareByWeChat routes it to shareText, which reads
        // only getContent.
        mShareContentText = new ShareContentText(string);
        return (ShareContentText) mShareContentText;
    }

    /**
     * 分享网页
     *
     */
    public ShareContent getShareContentWebpag(String titil, String content, String url, int pictureResource) {

        // Logs the URL as the caller passed it; shareWebPage logs it again while building the
        // request.
        KLog.i(0, 11, TAG, new Object[]{"shareUrl:" + url});

        // Like the picture and video getters, this replaces mShareContentWebpag on every
        // call, so each call carries the new title, content and URL.
        mShareContentWebpag = new ShareContentWebpage(titil, content, url, pictureResource);
        return (ShareContentWebpage) mShareContentWebpag;
    }

    /**
     * 分享网页
     *
     */
    public ShareContent getShareContentWebpag(String titil, String content, String url, String pictureResourceUrl) {

        // With this overload shareWebPage loads the thumbnail from the URL through
        // BitmapUtils.getBitmap, unless the URL is null or empty.
        mShareContentWebpag = new ShareContentWebpage(titil, content, url, pictureResourceUrl);
        return (ShareContentWebpage) mShareContentWebpag;
    }



    /**
     * 分享视频
     *
     */
    public ShareContent getShareContentVideo(String path) {
        // The path becomes the video object's videoUrl. ShareContentVideo returns null for title
        // and content, so the message carries neither.
        mShareContentVideo = new ShareContentVideo(path);
        return (ShareContentVideo) mShareContentVideo;
    }

    /**
     * 分享图片
     *
     */
    public ShareContent getShareContentPicture(int pictureResource) {
        // Resource-only picture: sharePicture sees a null bitmap and decodes this resource id
        // itself.
        mShareContentPicture = new ShareContentPicture(pictureResource);
        return (ShareContentPicture) mShareContentPicture;
    }

    /**
     * 分享图片
     *
     */
    public ShareContent getShareContentPicture(Bitmap pictureBitmap) {
        // Bitmap picture: sharePicture sends this bitmap directly and does not recycle it, because
        // it is the same object getPictureBitmap returns.
        mShareContentPicture = new ShareContentPicture(pictureBitmap);
        return (ShareContentPicture) mShareContentPicture;
    }

    /**
     * 分享小程序
     */
    public ShareContent getShareMiniProgram(String titil, String content, String url, String pictureResourceUrl,
                                            String miniProgramUrl) {
        // The returned object's miniProgramType is 0 until the caller sets it, and shareByWeChat
        // routes 0 to the store card; set 1 for the price card. Prices, score, comment count and
        // store details are set through the returned object's setters before sharing.
        mShareContentWebpag = new ShareContentMiniProgram(titil, content, url, pictureResourceUrl, miniProgramUrl);
        return (ShareContentMiniProgram) mShareContentWebpag;
    }


    /**
     * 分享到微信
     *
     */
    public void shareByWeChat(ShareContent content, int shareType) {
        // Share ways are fixed per subclass: 1 text, 2 picture, 3 web page, 4 video, 5 mini
        // program. shareType reaches the request scene for the first four kinds only.
        int shareway = content.getShareWay();
        switch (shareway) {
            case WECHAT_SHARE_WAY_TEXT:
                shareText(content, shareType);
                break;

            case WECHAT_SHARE_WAY_PICTURE:
                sharePicture(content, shareType);
                break;

            case WECHAT_SHARE_WAY_WEBPAGE:
                shareWebPage(content, shareType);
                break;

            case WECHAT_SHARE_WAY_VIDEO:
                shareVideo(content, shareType);
                break;

            case WECHAT_SHARE_WAY_MINI_PROGRAM:
                // 1 selects the price card and 0 the store card; any other value sends nothing.
                if (content.getminiProgramType() == 1) {
                    shareMiniProgram(content);

                } else if (content.getminiProgramType() == 0) {

                    shareStoreMiniProgram(content);

                }


                break;

            // An unknown share way sends nothing and reports nothing to the caller.
            default:
                break;
        }
    }

    /**
     * 初始化微信分享功能
     *
     * @param context 上下文环境
     */
    private void initWechatShare(Context context) {
        // The null check keeps one IWXAPI per manager, but registerApp runs on every call.
        if (null == mWXApi) {
            mWXApi = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID, true);
        }
        mWXApi.registerApp(Constant.WX_APP_ID);
    }

    /**
     * 水平分享图片
     *
     * @param shareType 分享到：对话、朋友圈
     */
    private void sharePicture(ShareContent content, int shareType) {
        // The caller's bitmap is used when present; otherwise the content's resource id is
        // decoded.
        Bitmap b = content.getPictureBitmap() != null ? content.getPictureBitmap()
                : BitmapFactory.decodeResource(mContext.getResources(), content.getPictureResource());
        WXImageObject imgObj = new WXImageObject(b);
        WXMediaMessage wxmede = new WXMediaMessage();
        wxmede.mediaObject = imgObj;
        // The thumbnail is forced to 150 by 150 whatever the source shape, so a 600 by 300 image
        // is squashed into a square.
        Bitmap thumb = Bitmap.createScaledBitmap(b, WechatShareManager.THUMB_SIZE, WechatShareManager.THUMB_SIZE, true);
        // Only a bitmap this method decoded itself is recycled, and only after the image object
        // and the thumbnail have been built from it. A caller-supplied bitmap is the same object
        // getPictureBitmap returns, so it is left alone.
        if (b != content.getPictureBitmap()) {
            b.recycle();
        }
        wxmede.thumbData = BitmapUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags are a prefix plus the current millisecond time, so requests sent in different
        // milliseconds get distinct tags.
        req.transaction = buildTransaction("imgshareappdata");
        req.message = wxmede;
        // shareType goes straight into the scene, so callers pass WECHAT_SHARE_TYPE_TALK or
        // WECHAT_SHARE_TYPE_FRIENDS.
        req.scene = shareType;
        mWXApi.sendReq(req);
    }

    /**
     * 水平分享文本
     *
     * @param shareType 分享到：对话、朋友圈
     */
    private void shareText(ShareContent content, int shareType) {
        // The same text fills both the text object and the message description.
        String text = content.getContent();
        WXTextObject textobject = new WXTextObject();
        textobject.text = text;
        WXMediaMessage wxmede = new WXMediaMessage();
        wxmede.mediaObject = textobject;
        wxmede.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("textshare");
        req.message = wxmede;
        req.scene = shareType;
        mWXApi.sendReq(req);
    }

    /**
     * 水平分享网页<br>
     * 没有网络图片时使用本地图片资源
     *
     * @param content 分享内容
     * @param shareWay 分享到：对话、朋友圈
     */
    private void shareWebPage(ShareContent content, int shareWay) {

        WXWebpageObject webpage = new WXWebpageObject();

        KLog.i(0, 11, TAG, new Object[]{"shareUrl:" + content.getURL()});

        webpage.webpageUrl = content.getURL();


        // Logged again after the copy into the web page object, so both entries show the value
        // that is actually sent.
        KLog.i(0, 11, TAG, new Object[]{"shareUrl:" + webpage.webpageUrl});


        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.getTitle();
        msg.description = content.getContent();

        Bitmap thumb;

        // A null or empty picture URL falls back to decoding the content's drawable resource;
        // otherwise BitmapUtils.getBitmap loads it from the URL. Unlike the mini-program senders,
        // this runs on the caller's thread.
        if (TextUtils.isEmpty(content.getPictureResourceUrl())) {

            thumb = BitmapFactory.decodeResource(mContext.getResources(), content.getPictureResource());
        } else {
            thumb = BitmapUtils.getBitmap(content.getPictureResourceUrl());
        }


        // With no thumbnail the user sees a toast, but the request is still sent, only without
        // thumbData.
        if (thumb == null) {
            ToastUtils.showToast(mContext, "图片不能为空", Toast.LENGTH_SHORT);
        } else {
            // Unlike sharePicture, this thumbnail is not scaled to THUMB_SIZE before conversion.
            msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The parameter named shareWay carries the scene (talk or friends), not a WECHAT_SHARE_WAY
        // value.
        req.scene = shareWay;
        mWXApi.sendReq(req);
    }

    /**
     * 分享视频
     *
     * @param shareWay 分享到：对话、朋友圈
     */
    private void shareVideo(ShareContent content, int shareWay) {

        WXVideoObject video = new WXVideoObject();

        video.videoUrl = content.getURL();

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = content.getTitle();
        msg.description = content.getContent();
        // Every video uses the default_pic drawable as its thumbnail. It is scaled to 150 by 150,
        // and the full-size decode is recycled right away because only the scaled copy is used.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.default_pic);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = shareWay;
        mWXApi.sendReq(req);
    }

    /**
     * 水平分享小程序
     */
    private void shareMiniProgram(ShareContent content) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = MiniProgramTypes.RELEASE;// 小程序版本类型
        miniProgramObj.userName = Constant.WX_MINI_PROGRAM_ID;     // 小程序原始id
        // The page path opened inside the mini program comes from the content's miniProgramUrl,
        // not from its url.
        miniProgramObj.path = content.getMiniProgramUrl();            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = content.getTitle();                    // 小程序消息title
        msg.description = content.getContent();               // 小程序消息desc

        // Image loading, card drawing and sending all run on a new thread. The lambda captures msg
        // and finishes it there, so the request goes out after this method returns and no outcome
        // reaches the caller.
        new Thread(() -> {
            Bitmap bmp = null;

            // A missing URL and a null result from getBitmap both fall back to the same literal
            // drawable resource, so the card always has an image to draw.
            if (TextUtils.isEmpty(content.getPictureResourceUrl())) {
                bmp = BitmapFactory.decodeResource(mContext.getResources(), 2131231041);
            } else {
                bmp = BitmapUtils.getBitmap(content.getPictureResourceUrl());
            }

            if (bmp == null) {
                bmp = BitmapFactory.decodeResource(mContext.getResources(), 2131231041);
            }

            // The raw image is replaced by the rendered price card, and that card is what
            // createBitmapThumbnail turns into the thumbnail bytes.
            bmp = cropMiniImage(content, bmp);


            msg.thumbData = BitmapUtils.createBitmapThumbnail(bmp, 128);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            // The scene is fixed to a chat session, so the shareType given to shareByWeChat has no
            // effect on mini-program shares.
            req.scene = SendMessageToWX.Req.WXSceneSession;

            mWXApi.sendReq(req);
        }).start();


    }

    /**
     * 水平分享到店小程序
     */

    private void shareStoreMiniProgram(ShareContent content) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = MiniProgramTypes.RELEASE;// 小程序版本类型
        miniProgramObj.userName = Constant.WX_MINI_PROGRAM_ID;;     // 小程序原始id
        miniProgramObj.path = content.getMiniProgramUrl();            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The content title is wrapped in 【】 with a fixed phrase appended, so a title "X" becomes
        // "【X】快来试试这家餐厅吧！".
        msg.title ="【"+content.getTitle()+"】快来试试这家餐厅吧！"; // 小程序消息title
        msg.description = content.getContent();               // 小程序消息desc

        // Follows the same background flow as shareMiniProgram, but cropStoreMiniImage draws the
        // card.
        new Thread(() -> {
            Bitmap bmp = null;
            if (TextUtils.isEmpty(content.getPictureResourceUrl())) {
                bmp = BitmapFactory.decodeResource(mContext.getResources(), 2131231041);
            } else {
                bmp = BitmapUtils.getBitmap(content.getPictureResourceUrl());
            }

            if (bmp == null) {
                bmp = BitmapFactory.decodeResource(mContext.getResources(), 2131231041);
            }

            bmp = cropStoreMiniImage(content, bmp);


            msg.thumbData = BitmapUtils.createBitmapThumbnail(bmp, 128);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            mWXApi.sendReq(req);
        }).start();
    }

    /**
     * Renders the store card. It inflates a layout and shows or hides score, stars, comment count,
     * business name, category and phone depending on which fields are set. It then lays out the
     * view, puts the bitmap into its image view and returns the view drawn as a new bitmap. The
     * content must be a ShareContentMiniProgram, or the cast throws ClassCastException.
     */
    private Bitmap cropStoreMiniImage(ShareContent content, Bitmap bitmap) {

        ShareContentMiniProgram miniProgramContent = (ShareContentMiniProgram) content;

        View view = LayoutInflater.from(mContext).inflate(2131493219, null, false);

        //评分
        TextView scoreText = view.findViewById(2131297391);
        ShareRatingBar ratingBar = view.findViewById(2131297392);

        // Score and stars appear only with at least one comment and a score that is neither empty
        // nor exactly "0.0"; otherwise both are hidden.
        if (miniProgramContent.commentNum > 0) {
            if (!TextUtils.isEmpty(miniProgramContent.score) && !miniProgramContent.score.equals("0.0")) {
                String score = miniProgramContent.score;
                //按评分最后一位数字选择半星图标
                switch (Integer.parseInt(score.substring(score.length() - 1, score.length()))) {
                    case 0:
                    case 5:
                    case 10:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624187));
                        break;
                    case 1:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624182));
                        break;
                    case 2:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624184));
                        break;
                    case 3:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624185));
                        break;
                    case 4:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624186));
                        break;
                    case 6:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624188));
                        break;
                    case 7:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624189));
                        break;
                    case 8:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624190));
                        break;
                    case 9:
                        ratingBar.setStarHalfDrawable(mContext.getResources().getDrawable(2131624191));
                        break;
                    default:
                        break;
                }
                scoreText.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
                // The whole score string is then parsed as the star value, so "4.3" gives
                // setStar(4.3f) and the label "4.3分". The string must therefore also be a valid
                // float.
                float star = Float.parseFloat(score);
                ratingBar.setClickable(false);
                ratingBar.setStar(star);
                scoreText.setText(score + "分");
            } else {
                scoreText.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
            }
        } else {
            scoreText.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        }

        //评论次数
        TextView commentNumText = view.findViewById(2131297390);
        // A comment count of 3 shows "(3人评论)"; zero or a negative count hides the text.
        if (miniProgramContent.commentNum < 1) {
            commentNumText.setVisibility(View.GONE);
        } else {
            commentNumText.setVisibility(View.VISIBLE);
            commentNumText.setText("(" + miniProgramContent.commentNum + "人评论)");
        }

        //商家名称
        TextView businessNameText = view.findViewById(2131297394);
        if (TextUtils.isEmpty(miniProgramContent.businessName)) {
            businessNameText.setVisibility(View.GONE);
        } else {
            businessNameText.setVisibility(View.VISIBLE);
            businessNameText.setText(miniProgramContent.businessName);
        }

        //分类
        TextView secondTypeText = view.findViewById(2131297393);
        if (TextUtils.isEmpty(miniProgramContent.secondTypeDisplay)) {
            secondTypeText.setVisibility(View.GONE);
        } else {
            secondTypeText.setVisibility(View.VISIBLE);
            // The category gets a separator prefix, so category "A" displays as " | A".
            secondTypeText.setText(" | " + miniProgramContent.secondTypeDisplay);
        }

        //电话
        TextView telText = view.findViewById(2131297395);
        if (TextUtils.isEmpty(miniProgramContent.tel)) {
            telText.setVisibility(View.GONE);
        } else {
            telText.setVisibility(View.VISIBLE);
            telText.setText(miniProgramContent.tel);
        }


        ImageView imageView = view.findViewById(2131297354);

        // The inflated view is never attached to a window. It goes through
        // ViewLayoutUtils.layoutView with the Activity before the image is set and before
        // loadBitmapFromView draws it into the returned bitmap.
        ViewLayoutUtils.layoutView(mContext, view);

        imageView.setImageBitmap(bitmap);

        return ViewLayoutUtils.loadBitmapFromView(view);
    }

    /**
     * Renders the price card. It inflates layout_mini_program_share_image, fills the current and
     * original prices, lays out the view, sets the bitmap into share_img_view and returns the view
     * drawn as a new bitmap. The content must be a ShareContentMiniProgram, or the cast throws.
     */
    private Bitmap cropMiniImage(ShareContent content, Bitmap bitmap) {

        ShareContentMiniProgram miniProgramContent = (ShareContentMiniProgram) content;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mini_program_share_image, null, false);

        //原价
        TextView mMinaPriceOriginal = view.findViewById(R.id.mina_price_original);

        // Prices are stored as longs in hundredths; dividing by 100 and formatting with "0.##"
        // drops trailing zeros. So 1990 gives "19.9", 2000 gives "20" and 1999 gives "19.99", and
        // each string then fills the mina_price_unit string resource.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        //现价
        String price = decimalFormat.format((double) miniProgramContent.getMiniProgramCurrentprice() / 100);
        //元
        String currentUnit = mContext.getString(R.string.mina_price_unit, price);


        TextView mMinaPriceActual = view.findViewById(R.id.mina_price_actual);


        String price2 = decimalFormat.format((double) miniProgramContent.getMiniProgramOriginalPrice() / 100);

        String originalPriceUnit = mContext.getString(R.string.mina_price_unit, price2);

        mMinaPriceActual.setText(currentUnit);

        mMinaPriceOriginal.setText(originalPriceUnit);
        // setFlags replaces the paint's flags with anti-aliasing plus strike-through, crossing out
        // the original price and clearing any other flags on that paint.
        mMinaPriceOriginal.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);


        ImageView imageView = view.findViewById(R.id.share_img_view);

        ViewLayoutUtils.layoutView(mContext, view);

        imageView.setImageBitmap(bitmap);

        return ViewLayoutUtils.loadBitmapFromView(view);
    }


    /**
     * 创建传输数据
     *
     * @param mediaType 传输数据类型（文字、图片、视频）
     */
    private String buildTransaction(final String mediaType) {
        // A null type gives the bare millisecond time; otherwise the type is prefixed, so "video"
        // at 12345 ms gives "video12345".
        return mediaType == null ? String.valueOf(System.currentTimeMillis()) : mediaType + System.currentTimeMillis();
    }

    /**
     * 分享内容基类
     *
     */
    public abstract class ShareContent {

        /**
         * The private constructor can be reached only from code inside WechatShareManager, so the
         * subclasses nested here are the only share kinds. As inner classes they also need a
         * manager instance, which the getShare... factories supply.
         */
        private ShareContent() {
        }

        /**
         * 分享图片资源
         */
        public abstract int getPictureResource();

        /**
         * 分享网络图片地址
         */
        public abstract String getPictureResourceUrl();


        /**
         * 分享内容
         */
        public abstract String getContent();

        /**
         * 分享标题
         */
        public abstract String getTitle();

        /**
         * 分享网页url
         */
        public abstract String getURL();

        /**
         * 分享方式
         */
        public abstract int getShareWay();

        /**
         * 分享Bitmap获取
         */
        public abstract Bitmap getPictureBitmap();

        /**
         * 小程序分享类型
         */
        public abstract int getminiProgramType();

        /**
         * 小程序分享URL
         */
        public abstract String getMiniProgramUrl();

    }

    /**
     * 分享图片
     *
     */
    public class ShareContentPicture extends ShareContent {
        /**
         * 图片资源
         */
        public int pictureResource;

        /**
         * 网络图片
         */
        public String pictureResourceUrl;

        /**
         * 图片的Bitmap
         */
        public Bitmap pictureBitmap;

        /**
         * sharePicture decodes this resource id only when pictureBitmap is null, which is always
         * the case after this constructor.
         */
        public ShareContentPicture(int pictureResource) {
            this.pictureResource = pictureResource;
        }

        @Override
        public int getPictureResource() {
            return pictureResource;
        }

        @Override
        public String getPictureResourceUrl() {
            return pictureResourceUrl;
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getURL() {
            return null;
        }

        @Override
        public int getShareWay() {
            // Share way 2 routes this content to sharePicture.
            return WECHAT_SHARE_WAY_PICTURE;
        }

        @Override
        public Bitmap getPictureBitmap() {
            return pictureBitmap;
        }

        /**
         * shareByWeChat reads the mini-program type only for share way 5, so 0 here has no effect
         * for pictures.
         */
        @Override
        public int getminiProgramType() {
            return 0;
        }

        @Override
        public String getMiniProgramUrl() {
            return null;
        }


        public ShareContentPicture(String pictureResourceUrl) {
            this.pictureResourceUrl = pictureResourceUrl;
        }

        public ShareContentPicture(Bitmap pictureBitmap) {
            this.pictureBitmap = pictureBitmap;
        }

    }




    /**
     * 分享文字
     *
     */
    public class ShareContentText extends ShareContent {

        /**
         * 分享文字内容
         */
        public String content;

        public ShareContentText(String content) {
            this.content = content;
        }

        @Override
        public int getPictureResource() {
            return -1;
        }

        @Override
        public String getPictureResourceUrl() {
            return null;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getURL() {
            return null;
        }

        @Override
        public int getShareWay() {
            // Share way 1 routes this content to shareText.
            return WECHAT_SHARE_WAY_TEXT;
        }

        @Override
        public Bitmap getPictureBitmap() {
            return null;
        }

        @Override
        public int getminiProgramType() {
            return 0;
        }

        @Override
        public String getMiniProgramUrl() {
            return null;
        }

    }

    /**
     * 分享网页
     */
    public class ShareContentWebpage extends ShareContent {

        public String title;

        public String content;

        public String url;

        public int pictureResource;

        public String pictureResourceUrl;

        public String miniProgramUrl;

        public ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;

        }

        public ShareContentWebpage(String title, String content, String url, String pictureResourceUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResourceUrl = pictureResourceUrl;
        }

        public ShareContentWebpage(String title, String content, String url, String pictureResourceUrl, String miniProgramUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResourceUrl = pictureResourceUrl;
            this.miniProgramUrl = miniProgramUrl;
        }

        @Override
        public int getPictureResource() {
            return pictureResource;
        }

        @Override
        public String getPictureResourceUrl() {
            return pictureResourceUrl;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getURL() {
            return url;
        }

        @Override
        public int getShareWay() {
            // Share way 3 routes this content to shareWebPage. That sender reads the URL, title
            // and content, plus either the picture URL or the resource id.
            return WECHAT_SHARE_WAY_WEBPAGE;
        }

        @Override
        public Bitmap getPictureBitmap() {
            return null;
        }

        @Override
        public int getminiProgramType() {
            return 0;
        }

        @Override
        public String getMiniProgramUrl() {
            return miniProgramUrl;
        }

    }

    /**
     * 分享小程序
     */
    public class ShareContentMiniProgram extends ShareContent {

        /**
         * shareMiniProgram and shareStoreMiniProgram read title, content, pictureResourceUrl and
         * miniProgramUrl from these fields.
         */
        public String title;

        public String content;

        public String url;

        public int pictureResource;

        public String pictureResourceUrl;

        public String miniProgramUrl;
        /**
         * 店名
         */
        public String storeName;
        /**
         * 人均消费
         */
        public String avgPersion;
        /**
         * 地址
         */
        public String storeAdress;
        /**
         * 商家id
         */
        public String id;
        /**
         * 评分
         */
        public String score;

        /**
         * 评论次数
         */
        public int commentNum;
        /**
         * 商家名稱
         */
        public String businessName;
        /**
         * 分類
         */
        public String secondTypeDisplay;
        /**
         * 電話
         */
        public String tel;
        /**
         * 小程序分享类型
         */
        public int miniProgramType;
        /**
         * 原价
         */
        public long miniProgramOriginalPrice;
        /**
         * 现价
         */
        public long miniProgramCurrentprice;

        /**
         * shareByWeChat calls the overriding getminiProgramType, which returns the same field.
         */
        public int getMiniProgramType() {
            return miniProgramType;
        }

        public void setMiniProgramType(int miniProgramType) {
            this.miniProgramType = miniProgramType;
        }

        /**
         * Prices are in hundredths; cropMiniImage divides by 100, so a stored 2550 displays as
         * 25.5.
         */
        public long getMiniProgramOriginalPrice() {
            return miniProgramOriginalPrice;
        }

        public void setMiniProgramOriginalPrice(long miniProgramOriginalPrice) {
            this.miniProgramOriginalPrice = miniProgramOriginalPrice;
        }

        public long getMiniProgramCurrentprice() {
            return miniProgramCurrentprice;
        }

        public void setMiniProgramCurrentprice(long miniProgramCurrentprice) {
            this.miniProgramCurrentprice = miniProgramCurrentprice;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getSecondTypeDisplay() {
            return secondTypeDisplay;
        }

        public void setSecondTypeDisplay(String secondTypeDisplay) {
            this.secondTypeDisplay = secondTypeDisplay;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getId() {
            return id;
        }

        public void setId(String Id) {
            id = Id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAdress() {
            return storeAdress;
        }

        public void setStoreAdress(String storeAdress) {
            this.storeAdress = storeAdress;
        }

        public String getAvgPersion() {
            return avgPersion;
        }

        public void setAvgPersion(String avgPersion) {
            this.avgPersion = avgPersion;
        }


        public ShareContentMiniProgram(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }

        public ShareContentMiniProgram(String title, String content, String url, String pictureResourceUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResourceUrl = pictureResourceUrl;
        }

        public ShareContentMiniProgram(String title, String content, String url, String pictureResourceUrl, String miniProgramUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResourceUrl = pictureResourceUrl;
            this.miniProgramUrl = miniProgramUrl;
        }

        @Override
        public int getPictureResource() {
            return pictureResource;
        }

        @Override
        public String getPictureResourceUrl() {
            return pictureResourceUrl;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getURL() {
            return url;
        }

        @Override
        public int getShareWay() {
            // Share way 5 sends this content down the mini-program branch of shareByWeChat, where
            // getminiProgramType picks the card.
            return WECHAT_SHARE_WAY_MINI_PROGRAM;
        }

        @Override
        public Bitmap getPictureBitmap() {
            return null;
        }

        @Override
        public int getminiProgramType() {
            // Defaults to 0, which selects the store card, unless setMiniProgramType changes it.
            return miniProgramType;
        }

        @Override
        public String getMiniProgramUrl() {
            return miniProgramUrl;
        }

    }

    /**
     * 分享视频
     */
    public class ShareContentVideo extends ShareContent {

        public String url;

        public ShareContentVideo(String url) {
            this.url = url;

        }

        @Override
        public int getPictureResource() {
            return -1;
        }

        @Override
        public String getPictureResourceUrl() {
            return null;
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getURL() {
            return url;
        }

        @Override
        public int getShareWay() {
            // Share way 4 routes this content to shareVideo, which uses only getURL plus a fixed
            // thumbnail.
            return WECHAT_SHARE_WAY_VIDEO;
        }

        @Override
        public Bitmap getPictureBitmap() {
            return null;
        }

        @Override
        public int getminiProgramType() {
            return 0;
        }

        @Override
        public String getMiniProgramUrl() {
            return null;
        }

    }

    /**
     * 分享Bitmap图片
     *
     */
    public void sharePicture(Bitmap bitmap) {

        // Public shortcut that bypasses ShareContent and shareByWeChat: the bitmap is sent as the
        // image, always to a chat session.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage wxmede = new WXMediaMessage();
        wxmede.mediaObject = imgObj;

        // The thumbnail copy keeps the bitmap's own width and height, so nothing is shrunk here,
        // and its bytes come from WebViewCapture.compressBitmapToByte instead of BitmapUtils.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        wxmede.thumbData = WebViewCapture.compressBitmapToByte(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the bare millisecond time, the same result buildTransaction gives for
        // a null type.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxmede;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

}
