/*
 * Base iterator producing unsigned-long values as primitives through nextLong; next boxes each
 * value into a LongBox, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public abstract class ULongIterator implements Iterator<LongBox>, MappedMarker {

    @Override
    @NotNull
    public final LongBox next() {
        // Each call consumes exactly one value from nextLong, so subclasses must advance their
        // state there.
        return LongBox.box(nextLong());
    }

    /** Returns the next element in the iteration without boxing. */
    public abstract long nextLong();
    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                StringCipher.decryptBytes4(new byte[]{}, -1714182981, 893571733,
                        1444955227)
        );
    }
}
