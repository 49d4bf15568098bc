/*
 * Callback that receives either a path with its open result or an error message.
 */
package unnamed;

public interface FileOpenCallback {
    void onOpenFileResult(String path, String result);

    void onError(String err);
}
