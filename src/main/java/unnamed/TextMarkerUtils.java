/*
 * Converts map TextOptions into MarkerOptions by drawing the text onto a bitmap icon and copying
 * position, visibility, z-index and rotation. getAnchorOffset turns the alignment flags into
 * anchor fractions. The Paint and Rect are shared statics that each createTextBitmap call resets,
 * so calls must not overlap across threads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;

public final class TextMarkerUtils {

  public static Paint textPaint = new Paint();
  public static Rect textBounds = new Rect();

  public static MarkerOptions toMarkerOptions(TextOptions textOptions) {
    if (null == textOptions) {
      return null;
    }

    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(textOptions.getPosition());
    markerOptions.visible(textOptions.isVisible());
    markerOptions.zIndex(textOptions.getZIndex());
    markerOptions.rotateAngle(textOptions.getRotate());
    markerOptions.icon(createTextBitmap(textOptions));

    // Example: alignX 2 and alignY 16 give anchor (1, 1), which puts the icon's bottom-right
    // corner at the position. Any other values give 0.5 and center the icon on that axis.
    float anchorU = getAnchorOffset(textOptions.getAlignX(), true);
    float anchorV = getAnchorOffset(textOptions.getAlignY(), false);
    markerOptions.anchor(anchorU, anchorV);

    return markerOptions;
  }

  public static float getAnchorOffset(int alignment, boolean isHorizontalAlign) {
    // 水平方向：1 锚点取左边，2 锚点取右边，其余居中
    if (isHorizontalAlign) {
      switch (alignment) {
        case 1:
          return 0.0f;
        case 2:
          return 1f;
        default:
          return 0.5f;
      }
    }

    // 垂直方向：8 锚点取顶部，16 锚点取底部，其余居中
    switch (alignment) {
      case 8:
        return 0.0f;
      case 16:
        return 1;
      default:
        return 0.5f;
    }
  }

  public static BitmapDescriptor createTextBitmap(TextOptions textOptions) {
    if (null == textOptions) {
      return null;
    }

    //文字padding
    int textPadding = 3;

    textPaint.setTypeface(textOptions.getTypeface());
    textPaint.setSubpixelText(true);
    textPaint.setAntiAlias(true);
    textPaint.setStrokeWidth(5);
    textPaint.setStrokeCap(Paint.Cap.ROUND);

    textPaint.setTextSize(textOptions.getFontSize());
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setColor(textOptions.getFontColor());

    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
    // Height spans ascent to descent, and the baseline centers the font's top-to-bottom box within
    // it. Example: ascent -28, descent 7, top -30 and bottom 8 give height 35 and baseline (35 - 8
    // + 30) / 2 = 28 after truncation.
    int height = (int) (fontMetrics.descent - fontMetrics.ascent);
    int baseline = (int) ((height - fontMetrics.bottom - fontMetrics.top) / 2);
    if (textOptions.getText() != null) {
      // 计算文字边界
      textPaint.getTextBounds(textOptions.getText(), 0, textOptions.getText().length(), textBounds);
    } else {
      // With null text the bounds are empty, so the bitmap is 6 pixels wide and holds only the
      // background.
      textBounds.setEmpty();
    }

    Bitmap bitmap = Bitmap.createBitmap(textBounds.width() + textPadding * 2, height, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    // 画背景;
    canvas.drawColor(textOptions.getBackgroundColor());
    if (textOptions.getText() != null) {
      // Because alignment is centered, x is the bounds' center shifted by the left padding, which
      // keeps the text inside the 3-pixel margins.
      canvas.drawText(textOptions.getText(), textPadding + textBounds.centerX(), baseline, textPaint);
    }
    return BitmapDescriptorFactory.fromBitmap(bitmap);
  }
}
