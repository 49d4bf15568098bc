/*
 * Callback contract that reports whether to intercept and receives level-tagged text.
 */
package unnamed;

public interface InterceptCallback {
    boolean isIntercept();

    void onNext(int level, String content);
}
