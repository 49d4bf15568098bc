/*
 * Turns bitmaps into byte arrays and downloads images. One method encodes a bitmap losslessly as
 * PNG, and one shrinks the encoded size by stepping JPEG quality down. A third fetches a URL over
 * HTTP and decodes the body, returning null when the URL or request fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtils {

  public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value 100 is ignored. The bitmap is recycled only after
    // this, because a recycled bitmap cannot be compressed.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
    if (needRecycle) {
      bitmap.recycle();
    }

    byte[] result = output.toByteArray();
    try {
      output.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  public static byte[] createBitmapThumbnail(Bitmap bitMap, int size) {
    int qulity = 100;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    bitMap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
    while (byteArrayOutputStream.toByteArray().length > size && qulity != 10) {    //循环判断压缩后图片是否大于size,大于继续压缩
      byteArrayOutputStream.reset();//重置byteArrayOutputStream即清空byteArrayOutputStream
      //这里按qulity%压缩，把压缩后的数据存放到byteArrayOutputStream中
      bitMap.compress(Bitmap.CompressFormat.JPEG, qulity, byteArrayOutputStream);
      // The qualities tried are 100, 90, ... 20. After the pass at 20, qulity becomes 10 and the
      // loop stops, so the result can still exceed size.
      qulity -= 10;
    }

    return byteArrayOutputStream.toByteArray();
  }

  public static Bitmap getBitmap(String url) {

    Log.e("inuni", "URL = " + url);

    Bitmap bm = null;
    URL aURL = null;
    try {
      aURL = new URL(url);
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
    try {
      //打开网络连接
      HttpURLConnection con = (HttpURLConnection) aURL.openConnection();
      //打开输入流
      con.setDoInput(true);
      //连接
      con.connect();
      InputStream is = con.getInputStream();
      //将返回的inputstream转换成bitmap对象
      bm = BitmapFactory.decodeStream(is);
      is.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return bm;

  }
}
