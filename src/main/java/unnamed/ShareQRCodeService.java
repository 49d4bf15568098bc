package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Model contract for the share QR code screen; the screen makes no requests.
 */
public interface ShareQRCodeService extends IModel {
}
