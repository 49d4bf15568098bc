package unnamed;

/**
 * Result of writing the card info to the bracelet: 0 done, 1 failed.
 */
public interface CardInfoListener {
    void onUpdateCardInfoResult(int result);
}
