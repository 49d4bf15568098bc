/*
 * Ranks camera preview sizes by how close they are to the view in both size and aspect ratio. The
 * chosen preview is then mapped onto the whole target rectangle, stretched rather than keeping its
 * shape.
 */
package unnamed;

import android.graphics.Rect;

/**
 * 相机预览大小策略。
 */
public class FitXYStrategy extends PreviewScalingStrategy {

    /**
     * 计算相机预览大小评分。
     *
     * @param sizePixels 设备支持的预览大小。
     * @return 评分, 越大表示越优。
     */
    @Override
    public float getScore(Size sizePixels, Size previewSizePixels) {
        int maybeFlippedWidth = sizePixels.width;
        int maybeFlippedHeight = sizePixels.height;
        // Zero or negative sizes get the lowest possible score and so lose to any valid size.
        if (maybeFlippedWidth <= 0 || maybeFlippedHeight <= 0) {
            return 0.0f;
        }

        float scaledWidth = maybeFlippedWidth * 1.0f;
        float scaledHeight = maybeFlippedHeight * 1.0f;
        // absRatio below makes these factors symmetric, so a size twice the view's scores the same
        // as one half of it.
        float scaleFactorToFit = scaledWidth / previewSizePixels.width;
        float scaleFactorToFillStage = scaledHeight / previewSizePixels.height;

        /**
         * 预览图越大越好
         */
        float sizeScore = 1.0f / absRatio(scaleFactorToFit) / absRatio(scaleFactorToFillStage);

        /**
         * 预览图宽高比与view宽高比越相似越好。
         */
        float wh1 = maybeFlippedWidth * 1.0f / maybeFlippedHeight;
        float wh2 = previewSizePixels.width * 1.0f / previewSizePixels.height;
        float whScore = absRatio(wh1 / wh2);
        // Cubing weights aspect mismatch heavily. A 640x480 size against a 1280x720 view has
        // sizeScore 1/(2*1.5)=0.33 and aspect ratio 1.33/1.78=0.75, which becomes 1.33 and cubes
        // to 2.37. whScore is then 0.42 and the total about 0.14, while an exact match scores 1.
        whScore = 1 / whScore / whScore / whScore;
        float score = whScore * sizeScore;

        return score;
    }

    /**
     * 计算两个值的比率距离[1,+∞]。
     *
     * @param ratio 比率。
     * @return 距离。
     */
    public static float absRatio(final float ratio) {
        if (ratio < 1.0f) {
            // Folds ratios below 1 onto their reciprocal, so 0.5 and 2 both give 2, and 1 is the
            // best value.
            return 1.0f / ratio;
        } else {
            return ratio;
        }
    }

    @Override
    public Rect scalePreview(Size previewSizePixel, Size targetSizePixel) {
        // previewSizePixel is ignored; the result always covers the target from its origin, which
        // stretches the preview to fit both axes.
        return new Rect(0, 0, targetSizePixel.width, targetSizePixel.height);
    }
}
