package unnamed;

/**
 * A callback that also hears how far a download has come.
 */
public abstract class ProgressCallback<T> extends BaseRequest<T> {

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
