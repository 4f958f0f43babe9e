package unnamed;

/**
 * A fixed-layout record received as bytes; each subclass reads its fields from {@link #data}.
 */
public abstract class EncodedRecord2 {
    protected final byte[] data;

    protected EncodedRecord2(byte[] data) {
        this.data = data;
    }

    public abstract DumpableBean parseRecord() throws Exception;
}
