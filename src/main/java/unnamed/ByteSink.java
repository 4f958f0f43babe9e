/*
 * Collects single bytes into an array whose length is fixed by the constructor's capacity.
 * ElementBuffer keeps the running size and assembles the result. writeByte uses that size as the
 * next write index, and toByteArray hands the backing array to gatherInto together with a new
 * array of totalSize() bytes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import static unnamed.StringDecryptor.decryptBytes6;

public final class ByteSink extends ElementBuffer<byte[]> {
    /**
     * Allocated once with the constructor's capacity and never grown, so at most capacity bytes
     * can be written through writeByte.
     */
    private final byte[] buffer;

    @Override
    protected int sizeOf(@NotNull byte[] array) {
        // A null array fails through throwWithCallerInfo, whose IllegalArgumentException names the
        // method that called checkNotNullParameter.
        Checks.checkNotNullParameter(array, decryptBytes6(1004165716, 1930358593, new byte[]{}, 1380552209));
        return array.length;
    }

    /**
     * Precondition: getSize() must be below the capacity. The size is advanced before the store,
     * so a store that fails still leaves the counter moved.
     */
    public final void writeByte(byte value) {
        byte[] target = this.buffer;
        int position = this.getSize();
        this.setSize(position + 1);
        target[position] = value;
    }

    @NotNull
    public final byte[] toByteArray() {
        return this.gatherInto(this.buffer, new byte[this.totalSize()]);
    }

    public ByteSink(int capacity) {
        super(capacity);
        this.buffer = new byte[capacity];
    }
}
