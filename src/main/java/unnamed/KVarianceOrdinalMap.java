/*
 * Maps each KVariance ordinal to a case number from 1 to 3, for switching on variance by index.
 */
package unnamed;

import kotlin.reflect.KVariance;

public final class KVarianceOrdinalMap {
    /**
     * Sized from all constants, so any unlisted constant maps to 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}
