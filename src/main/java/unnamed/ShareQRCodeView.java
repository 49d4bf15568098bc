package unnamed;

/**
 * View contract for the share QR code screen; it needs nothing beyond the base view.
 */
public interface ShareQRCodeView extends BaseView {
}
