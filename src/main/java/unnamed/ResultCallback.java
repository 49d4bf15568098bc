package unnamed;

public interface ResultCallback {
    /**
     * The result is a boxed Boolean, so it may be null.
     */
    void onRestlt(Boolean res);
}
