/*
 * Iterator subtype adding no methods; it only names a distinct type.
 */
package unnamed;

import java.util.Iterator;

public interface SequenceIterator<E> extends Iterator<E> {}
