package unnamed;

/**
 * Gets the AID of the card the bracelet's NFC currently uses, in lower case, or "" when none.
 */
public interface ActiveCardListener {
    void onActiveCardResult(String aid);
}
