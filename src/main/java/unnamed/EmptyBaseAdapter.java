/*
 * Abstract subclass that adds nothing to RequestCounter; all behaviour is inherited.
 */
package unnamed;

public abstract class EmptyBaseAdapter extends RequestCounter {}
