// Stand-in for the camera and its bank-card recognition (a device, not served): the card "in front of the camera"
// is the system property hzd.camera.card (digits, spaces allowed); without it nothing is recognised.
package unnamed;

import android.view.SurfaceView;

public class BankCardScanner {
    private boolean flashOn;

    public BankCardScanner(SurfaceView preview) {
    }

    /** The card number read from the current frame, or null when no card is in view. */
    public char[] recognize() {
        String card = System.getProperty("hzd.camera.card");
        if (card == null || !card.replace(" ", "").matches("\\d{12,19}")) {
            return null;
        }
        return card.toCharArray();
    }

    public boolean toggleFlash() {
        flashOn = !flashOn;
        return flashOn;
    }
}
