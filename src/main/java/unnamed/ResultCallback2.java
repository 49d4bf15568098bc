package unnamed;

/**
 * Single-method callback that hands back one result of type T.
 */
public interface ResultCallback2<T> {

    void onResultData(T data);

}
