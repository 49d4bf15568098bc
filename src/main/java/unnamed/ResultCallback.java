/*
 * Callback for scan results: a boolean outcome, a decoded BarcodeResult and candidate ResultPoint
 * positions.
 */
package unnamed;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface ResultCallback {
    void onRestlt(Boolean res);

    void barcodeResult(BarcodeResult result);

    void possibleResultPoints(List<ResultPoint> resultPoints);
}
