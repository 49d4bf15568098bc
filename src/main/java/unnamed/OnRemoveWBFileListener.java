package unnamed;

/**
 * Whether a file on the bracelet was removed.
 */
public interface OnRemoveWBFileListener {
    void onRemoveWBFileResult(boolean success);
}
