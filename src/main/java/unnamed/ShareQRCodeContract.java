package unnamed;

/**
 * The contract ShareQRCodeModel implements, under the name the presenter knows as ShareQRCodeService.
 */
public interface ShareQRCodeContract extends ShareQRCodeService {
}
