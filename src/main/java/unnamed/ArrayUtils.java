/*
 * Wraps varargs in a fixed-size List backed by the same array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asList(T... array) {
        return Arrays.asList(array);
    }
}
