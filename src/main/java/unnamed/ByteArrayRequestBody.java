/*
 * Request body part whose bytes come from PayloadEncoder2.encode(filePath, key), computed on first
 * use and then reused. Because writeTo and getContentLength share the same cached array, the
 * length that is reported matches the bytes written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayRequestBody extends AbstractRequestBody {
    private static final String DEFAULT_NAME = StringCipher.decryptBytes6(-1532723578, -474526995, new byte[]{}, -204820765);
    private static final String DEFAULT_FILE_NAME = StringCipher.decryptBytes9(-941381397, new byte[]{}, 1894766731, -1420853809, -566562705);
    private static final String DEFAULT_CONTENT_TYPE = StringCipher.decryptBytes2(-1484438549, new byte[]{}, -1734735884);

    private final String filePath;
    /**
     * Filled lazily by loadBytes; after that it is reused for every length query and write.
     */
    private byte[] cachedBytes;

    public ByteArrayRequestBody(String key, String filePath) {
        this(key, filePath,
                StringCipher.decryptBytes6(-1532723578, -474526995, new byte[]{}, -204820765),
                StringCipher.decryptBytes9(-941381397, new byte[]{}, 1894766731, -1420853809, -566562705),
                StringCipher.decryptBytes2(-1484438549, new byte[]{}, -1734735884));
    }
    /**
     * A null or empty name, filename or content type each falls back independently to its built-in
     * default. For example, ("", "x", null) keeps "x" and uses the defaults for the other two.
     */
    public ByteArrayRequestBody(String key, String filePath, String name, String filename, String contentType) {
        super(key,
                (name == null || name.isEmpty()) ? StringCipher.decryptBytes6(-1532723578, -474526995, new byte[]{}, -204820765) : name,
                (filename == null || filename.isEmpty()) ? StringCipher.decryptBytes9(-941381397, new byte[]{}, 1894766731, -1420853809, -566562705) : filename,
                (contentType == null || contentType.isEmpty()) ? StringCipher.decryptBytes2(-1484438549, new byte[]{}, -1734735884) : contentType);
        this.filePath = filePath;
    }

    /**
     * The encoder runs only while nothing is cached; later calls return the same array without
     * re-reading filePath.
     */
    private byte[] loadBytes() {
        if(cachedBytes == null) {
            cachedBytes = PayloadEncoder2.encode(filePath, key);
        }
        return cachedBytes;
    }

    @Override
    protected void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(loadBytes());
    }

    @Override
    protected long getContentLength() {
        return loadBytes().length;
    }
}
