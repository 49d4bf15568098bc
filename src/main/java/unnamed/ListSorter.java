/*
 * Sorts the list it is handed in place with a fixed comparator and returns that same list, as an
 * RxJava mapping step.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import io.reactivex.functions.Function;

public final class ListSorter<T> implements Function<List<T>, List<T>> {
	public final Comparator<? super T> comparator;

	public ListSorter(Comparator<? super T> comparator) {
		this.comparator = comparator;
	}

	@Override
	public List<T> apply(List<T> ts) throws Exception {
		// The list must be mutable; a null comparator falls back to natural ordering.
		Collections.sort(ts, comparator);
		return ts;
	}
}
