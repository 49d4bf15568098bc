package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> mergeList(List<T> first, List<T> second) {
        List<T> list = new ArrayList<>(first);
        list.addAll(second);
        return list;
    }
}
