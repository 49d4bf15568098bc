/*
 * Merges two lists, each expected to be sorted by the given comparator, into one new sorted list
 * in a single pass. It is written as an RxJava BiFunction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.BiFunction;

public final class SortedListMerger<T> implements BiFunction<List<T>, List<T>, List<T>> {
    public final Comparator<? super T> comparator; // 比较器

    public SortedListMerger(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public List<T> apply(List<T> ts, List<T> ts2) throws Exception {
        final int n1 = ts.size(), n2 = ts2.size();
        int m = n1 + n2;
        if (m == 0) {
            return new ArrayList<>();
        }
        List<T> ret = new ArrayList<T>(m);
        Iterator<T> it1 = ts.iterator(), it2 = ts2.iterator();

        T v1, v2;
        v1 = it1.hasNext() ? it1.next() : null;
        v2 = it2.hasNext() ? it2.next() : null;
        while (v1 != null && v2 != null) {
            // Strict less-than means that on a tie the second list's element goes first. For
            // example, [1,2] and [2] give 1, then the 2 from the second list, then the 2 from the
            // first.
            if (comparator.compare(v1, v2) < 0) { // 选较小的加入
                ret.add(v1);
                v1 = it1.hasNext() ? it1.next() : null;
            } else {
                ret.add(v2);
                v2 = it2.hasNext() ? it2.next() : null;
            }
        }
        // 尾部处理
        if (v1 != null) {
            ret.add(v1);
            while (it1.hasNext()) {
                ret.add(it1.next());
            }
        } else {
            // Also reached when the first list is empty, with v2 already holding the second list's
            // head, so the loop above never ran.
            ret.add(v2);
            while (it2.hasNext()) {
                ret.add(it2.next());
            }
        }
        return ret;
    }
}
