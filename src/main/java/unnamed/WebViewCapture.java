package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

/**
 * 截图与压缩
 */
public final class WebViewCapture {
    /**
     * 微信分享缩略图的大小上限
     */
    public static final int THUMB_MAX_BYTES = 32 * 1024;

    private WebViewCapture() {
    }

    /**
     * 整个网页内容画成图片, 白底
     */
    public static Bitmap captureWebView(WebView webView) {
        float density = webView.getResources().getDisplayMetrics().density;
        int width = Math.max(1, webView.getWidth());
        int height = Math.max(1, Math.max(webView.getHeight(), (int) (webView.getContentHeight() * density)));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    public static byte[] compressBitmapToByte(Bitmap bitmap) {
        return BitmapUtils.createBitmapThumbnail(bitmap, THUMB_MAX_BYTES);
    }
}
