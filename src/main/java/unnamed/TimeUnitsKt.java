/*
 * Turns a TimeUnit into short text, with one decrypted string for each of the seven units from
 * NANOSECONDS to DAYS. The receiver is checked first, then a switch picks the text, and any
 * constant without a case throws ReflectionRuntimeException.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;

class TimeUnitsKt extends TimeUnitHelpers {

    public TimeUnitsKt() {
    }

    @SinceKotlin(
        version = "1.3"
    )
    @ExperimentalTime
    @NotNull
    public static final String unitToString(@NotNull TimeUnit receiver) {
        // This check runs before the switch because a switch on a null enum would otherwise fail
        // with a plain NullPointerException.
        NullChecks.checkNotNullParameter(receiver, StringCipher.decryptBytes2(
            -276593194,
            new byte[]{},
            229915894));
        String text;
        // Each case assigns text and breaks, so exactly one string is returned for each listed
        // unit and none of the cases fall through to the next.
        switch(receiver) {
            case NANOSECONDS:
                text = StringCipher.decryptBytes2(
                    1949320872,
                    new byte[]{}, -1881988372);
                break;
            case MICROSECONDS:
                text = StringCipher.decryptBytes5(
                    -313960569,
                    new byte[]{}, -429134619,
                    1792842124);
                break;
            case MILLISECONDS:
                text = StringCipher.decryptBytes6(
                    -755888793, 1551819447,
                    new byte[]{-6, 51},
                    1936906536);
                break;
            case SECONDS:
                text = StringCipher.decryptBytes4(
                    new byte[]{4}, 356427696, -661300050,
                    954154660);
                break;
            case MINUTES:
                text = StringCipher.decryptBytes7(
                    -1526160677, -838639433, 1576014616,
                    new byte[]{106});
                break;
            case HOURS:
                text = StringCipher.decryptBytes10(
                    -159357104, 255489710,
                    new byte[]{54}, -945179948,
                    421599321);
                break;
            case DAYS:
                text = StringCipher.decryptBytes1(
                    new byte[]{50}, -317632969, 87335076);
                break;
            default:
                // Reached only by a TimeUnit constant that none of the seven cases names. It
                // throws instead of returning null, so callers always receive non-null text.
                throw new ReflectionRuntimeException();
        }

        return text;
    }
}
