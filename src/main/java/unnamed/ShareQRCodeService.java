package unnamed;

/**
 * Model contract for the share QR code screen; the screen makes no requests.
 */
public interface ShareQRCodeService extends ApiService2 {
}
