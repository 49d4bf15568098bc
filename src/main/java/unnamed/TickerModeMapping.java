/*
 * Maps TickerMode ordinals to case numbers for a switch: FIXED_PERIOD gets 1, FIXED_DELAY gets 2,
 * and entries never set stay 0.
 */
package unnamed;

import kotlinx.coroutines.channels.TickerMode;

public final class TickerModeMapping {
   public static final int[] $SwitchMap$kotlinx$coroutines$channels$TickerMode = new int[TickerMode.values().length];

   static {
      $SwitchMap$kotlinx$coroutines$channels$TickerMode[TickerMode.FIXED_PERIOD.ordinal()] = 1;
      $SwitchMap$kotlinx$coroutines$channels$TickerMode[TickerMode.FIXED_DELAY.ordinal()] = 2;
   }
}
