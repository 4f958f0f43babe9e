/*
 * Collects booleans into a fixed array sized at construction and, through the inherited
 * ElementBuffer logic, gathers them into one new array of totalSize length.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BooleanArrayBuffer extends ElementBuffer<boolean[]> {
    private final boolean[] values;

    /**
     * Reads the current size as the write index and bumps the size before storing, so the value
     * lands at the old size, e.g. size 3 writes values[3] and leaves size 4.
     */
    public final void add(boolean value) {
        boolean[] values = this.values;
        int index = this.getSize();
        this.setSize(index + 1);
        values[index] = value;
    }

    @NotNull
    public final boolean[] toArray() {
        return this.gatherInto(this.values, new boolean[this.totalSize()]);
    }

    @Override
    protected int sizeOf(@NotNull boolean[] array) {
        // Overrides the size hook with the array length, after a null check whose message comes
        // from StringCipher.
        NullChecks.checkParameterNotNull(array, StringCipher.decryptBytes9(-1205853480, new byte[0], -1296659544, -333861943, 1616154628));
        return array.length;
    }

    public BooleanArrayBuffer(int initialSize) {
        super(initialSize);
        this.values = new boolean[initialSize];
    }
}
