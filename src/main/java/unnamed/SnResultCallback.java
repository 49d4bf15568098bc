/*
 * One callback that receives a result delivered as a JSON string.
 */
package unnamed;

public interface SnResultCallback {
    void GetSnResult(String jsonResult);
}
