/*
 * Callback that receives one result value of type T.
 */
package unnamed;

public interface OnResultDataListener<T> {

    void onResultData(T data);

}
