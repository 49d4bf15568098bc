/*
 * Reports a string result to onSuccess, or a failure description to onError.
 */
package unnamed;

public interface StringResultCallback {
    void onError(String desc);

    void onSuccess(String jsonStr);
}
