/*
 * Callback that receives a NetworkResponse through onResp.
 */
package unnamed;

public interface ResponseListener {
    void onResp(NetworkResponse response);
}
