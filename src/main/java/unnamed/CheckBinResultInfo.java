package unnamed;

/**
 * Receiver of a card number's bin check result; the callback holds it, nothing is reported to it yet.
 */
public interface CheckBinResultInfo {
}
