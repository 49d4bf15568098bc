package unnamed;

import android.widget.ImageView;

/**
 * 一次图片加载的参数: 地址与目标控件
 */
public class ImageConfig {
    public String url;
    public ImageView imageView;

    public ImageConfig(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }
}
