package unnamed;

/**
 * The bracelet's UCS data reply.
 */
public interface UcsResultCallback {
    void onUCSResult(String result);
}
