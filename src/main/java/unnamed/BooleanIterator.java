package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * An [Iterator] for the boolean primitive type.
 */
public abstract class BooleanIterator implements Iterator<Boolean>, MappedMarker {
    @Override
    @NotNull
    public final Boolean next() {
        return nextBoolean();
    }

    /** Returns the next element in the iteration without boxing. */
    public abstract boolean nextBoolean();

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringCipher.decryptBytes12(-471653094, -1551207504, 514768955,
                950431615, new byte[]{}));
    }
}
