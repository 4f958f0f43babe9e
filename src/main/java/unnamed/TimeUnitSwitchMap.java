/*
 * Maps each TimeUnit ordinal to a case number from 1 to 7, in order from NANOSECONDS to DAYS, for
 * switch statements over TimeUnit. The array is sized by values().length, so any constant not
 * listed stays at 0.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUnitSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[TimeUnit.values().length];
      mapping[TimeUnit.NANOSECONDS.ordinal()] = 1;
      mapping[TimeUnit.MICROSECONDS.ordinal()] = 2;
      mapping[TimeUnit.MILLISECONDS.ordinal()] = 3;
      mapping[TimeUnit.SECONDS.ordinal()] = 4;
      mapping[TimeUnit.MINUTES.ordinal()] = 5;
      mapping[TimeUnit.HOURS.ordinal()] = 6;
      mapping[TimeUnit.DAYS.ordinal()] = 7;
      $EnumSwitchMapping$0 = mapping;
   }
}
