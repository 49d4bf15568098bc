/*
 * Callback interface that receives a File as the result of an operation.
 */
package unnamed;

import java.io.File;

public interface FileResultCallback {
    void onResult(File file);
}
