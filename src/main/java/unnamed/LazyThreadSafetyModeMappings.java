/*
 * Table indexed by Kotlin LazyThreadSafetyMode ordinal, giving case numbers SYNCHRONIZED 1,
 * PUBLICATION 2, NONE 3; any other ordinal stays 0.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyThreadSafetyModeMappings {

    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }

}
