/*
 * Reads the unit packed into a TypedValue's data and tests whether a dimension value is in pixels.
 */
package unnamed;

import android.util.TypedValue;

public class TypedValueUtils {

    public static boolean isPxVal(TypedValue value) {
        // Null or non-dimension values return false before the unit bits are read.
        return value != null && value.type == TypedValue.TYPE_DIMENSION
                && getComplexUnit(value.data) == TypedValue.COMPLEX_UNIT_PX;
    }

    public static int getComplexUnit(int data) {
        // In Java, >> binds tighter than &, so the data is shifted first and then masked down to
        // the unit field.
        return data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK;
    }

}
