/*
 * Two lookup tables indexed by KVariance ordinal map each constant to a case number from 1 to 3
 * for switch statements.
 */
package unnamed;

import kotlin.reflect.KVariance;

/**
 * Ordinal lookup tables used when switching over {@link KVariance} values.
 */
public final class KVarianceSwitchMap {
    /**
     * Both arrays are sized from KVariance.values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];
    /**
     * The same constants get a different order here: INVARIANT is 1, IN is 2 and OUT is 3. The
     * first table uses IN 1, INVARIANT 2 and OUT 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$KVariance$;

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$KVariance$ = new int[KVariance.values().length];
        $SwitchMap$kotlin$reflect$KVariance$[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance$[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance$[KVariance.OUT.ordinal()] = 3;
    }
}
