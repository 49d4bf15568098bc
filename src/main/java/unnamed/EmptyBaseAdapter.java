package unnamed;

/**
 * Adds no members of its own to RequestCounter.
 */
public class EmptyBaseAdapter extends RequestCounter {}
