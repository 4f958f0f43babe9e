/*
 * Manages a client socket carrying SSL records that are processed by an `SSL` session object.
 * `connect` or `connectWithTimeout` opens the socket and keeps its streams. `handshake` then loops
 * on the session's result code: it writes outgoing records, and it reads whole incoming records by
 * first reading a fixed header, asking the session for the body length, and reading the rest.
 * After that, `send` encrypts and writes one record and `decrypt` reads and decrypts one.
 * `closeStreams` and `close` release resources, and `getInstance` returns one shared, lazily built
 * instance. Many class names, method names, array sizes and indexes are computed at run time from
 * `StringCipher.decrypt` results, and calls go through reflection, so exceptions from the invoked
 * code arrive wrapped in `InvocationTargetException`.
 */
package unnamed;

import com.soltato.ssl.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * Each instance holds one socket, its two streams and one `SSL` session as plain fields. Only
 * `getInstance` synchronizes, so concurrent callers of `handshake`, `send`, `decrypt` or `close`
 * on the same object share that state without coordination.
 */
public class SslConnection {
    /**
     * Equals the 4096-byte buffer size that `handshake` allocates with a literal.
     */
    private final int bufferSize;
    /**
     * These five values, 0 through 4, are the same codes that `handshake` compares `ssl.result`
     * against as literals: 0 ends the loop, 1 writes, 2 writes then reads, 3 reads, and 4 does
     * neither.
     */
    private final int resultDone;
    private final int resultSend;
    private final int resultSendReceive;
    private final int resultReceive;
    private final int resultReset;
    /**
     * Set by `connectWithTimeout` from the socket and used by `writeRecord`; `closeStreams` sets
     * it back to null only after its close call returns normally.
     */
    public OutputStream outputStream;
    /**
     * Replaced on every connection attempt and not cleared by `closeStreams` or `close`.
     */
    public SocketAddress address;
    /**
     * Matches the literal offset 5 at which `readRecord` and `readBlock` start reading a record
     * body.
     */
    private final int headerSize;
    /**
     * Created and initialised in the constructor, and set to null by `close`; every protocol
     * method dereferences it directly.
     */
    private SSL ssl;
    private final boolean closed;
    /**
     * Set by `connectWithTimeout`; `readFully` reads headers and bodies from it.
     */
    public InputStream inputStream;
    /**
     * A non-null value means a connection was started and not yet closed, and `connectWithTimeout`
     * throws in that state.
     */
    public Socket socket;
    public long bytesSent = 0;
    /**
     * Marked `volatile` so that the double-checked lock in `getInstance` publishes a fully
     * constructed object to threads that skip the lock.
     */
    private static volatile SslConnection instance;

    /**
     * Fills the constant fields, then creates and initialises the session. If `new SSL()` or
     * `init()` throws, no object is produced and the exception reaches the caller.
     */
    public SslConnection() throws Exception {
        this.bufferSize = 4096;
        this.resultDone = 0;
        this.resultSend = 1;
        this.resultSendReceive = 2;
        this.resultReceive = 3;
        this.resultReset = 4;
        this.headerSize = 5;
        this.ssl = null;
        this.closed = false;
        this.ssl = new SSL();
        this.ssl.init();
    }

    /**
     * Returns the shared instance, creating it on first use. If construction throws, the field
     * stays null and a later call tries again.
     */
    public static SslConnection getInstance() throws Exception {
        // Reads the volatile field once into a local, so the fast path costs a single volatile
        // read.
        SslConnection result = instance;
        if (result == null) {
            synchronized(SslConnection.class) {
                // The field is read again inside the lock because another thread may have created
                // the instance between the first check and entering the lock.
                result = instance;
                if (result == null) {
                    // The field is assigned only after the constructor has returned, so no thread
                    // can see a half-built instance.
                    instance = result = new SslConnection();
                }
            }
        }

        return result;
    }

    /**
     * Reads one whole record from the input stream into the caller's `data` array, header first
     * and then body, and returns the number of bytes placed at the start of `data`. `handshake`
     * passes that count as the next input length to `ssl.handshake`.
     */
    private int readRecord(byte[] data) throws Exception {
        byte[] seed = new byte[1];
        Integer zero = 0;
        seed[0] = -127;
        // The header size (6 or 5) is picked by comparing a decoded number. The whole header has
        // to be in hand before `getRecordLength` can report how long the body is.
        byte[] header = new byte[Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, seed, -360252522)) > 6 ? 6 : 5];
        // Fills the header completely, starting at offset 1 or 0 as chosen by a decoded
        // comparison. `readFully` throws `IOException` if the stream ends first.
        readFully(this.inputStream, header, Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0);
        // The session interprets the header bytes and returns the body length that still has to be
        // read.
        int recordLength = this.ssl.getRecordLength(header);
        // Sizes the record as a prefix of 4 or 5 bytes plus the body length, so the header and
        // body sit in one contiguous array.
        byte[] record = new byte[(Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, new byte[]{}, -360252522)) > 4 ? 5 : 4) + recordLength];
        int sourceOffset = Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0;
        int targetOffset = Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0;
        int headerLength = Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, new byte[]{}, -360252522)) > 4 ? 5 : 4;
        // A static method is found by a decoded class name and method name, with parameter types
        // `(Object, int, Object, int, int)`. It is then called with the header, a source offset,
        // the record, a target offset and a length.
        Class<?> utilityClass = Class.forName(StringCipher.decrypt(-1487445562, -1503508821, -1874574328, new byte[]{}, -240442947));
        String methodName = StringCipher.decrypt(9731884, 1659202002, new byte[]{});
        // Indexes 3 and 4 are written directly below, so this path works only when the decoded
        // comparison yields an array length of 5.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, new byte[]{}, -360252522)) > 4 ? 5 : 4];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 3 ? 3 : 2] = Object.class;
        parameterTypes[3] = int.class;
        parameterTypes[4] = int.class;
        // Called with `null` as the receiver because the looked-up method is static. The arguments
        // carry the header bytes into the front of `record`, ahead of the body.
        utilityClass.getMethod(methodName, parameterTypes).invoke(null, header, sourceOffset, record, targetOffset, headerLength);
        // Reads the body into `record` from index 5 up to its end. With a body length of 300 and a
        // 305-byte record, this reads indexes 5 through 304, which is 300 bytes.
        readFully(this.inputStream, record, 5);
        // Header plus body size. A body length of 300 gives a total of 305.
        int total = recordLength + 5;
        // Calls the same static method to carry `record[0..total)` into `data` starting at index
        // 0, so `data` must be at least `total` bytes long. `handshake` supplies a 4096-byte
        // buffer.
        Class.forName(StringCipher.decrypt(-1487445562, -1503508821, -1874574328, new byte[]{}, -240442947))
                .getMethod(StringCipher.decrypt(9731884, 1659202002, new byte[]{}),
                        Object.class, int.class, Object.class, int.class, int.class).invoke(null, record, zero, data, zero, total);
        return total;
    }

    /**
     * Keeps invoking the stream's read-shaped method, with parameters `(byte[], int, int)`, until
     * every slot from `offset` to the end of `buffer` is filled. It returns the running total. If
     * `offset` is at or beyond `buffer.length`, `remaining` is zero or negative and no call is
     * made.
     */
    private int readFully(InputStream stream, byte[] buffer, int offset) throws Exception {
        // The count starts at 1 or 0 depending on a decoded comparison, and the loop ends once it
        // reaches `remaining`.
        int total;
        if (Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1) {
            total = 1;
        } else {
            total = 0;
        }
        Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{}));
        // Bytes still wanted. For a 305-byte buffer and offset 5, `remaining` is 300.
        int remaining = buffer.length - offset;
        while (total < remaining) {
            // Each call writes just after what earlier calls delivered and asks only for the bytes
            // still missing. For example, after 120 of 300 bytes the call uses position 125 and
            // length 180.
            int position = offset + total;
            int length = remaining - total;
            Class streamClass = stream.getClass();
            // The parameter array has 4 or 3 slots depending on a decoded value. Three parameter
            // types are filled in, so the lookup matches a three-parameter method only when the
            // array has exactly 3 slots.
            int typeCount = 4;
            String methodName = StringCipher.decrypt(new byte[]{}, -1467780452, -157138220, -1924839336);
            int check = Integer.parseInt(StringCipher.decrypt(1186300190, -746137976, new byte[]{}, 111809003, 739625439));
            int argumentCount = 3;
            if (check <= 4) {
                typeCount = 3;
            }
            Class[] parameterTypes = new Class[typeCount];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = byte[].class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 3 ? 3 : 2] = int.class;
            // The method is resolved on the stream's runtime class on every pass of the loop, not
            // once before it.
            Method method = streamClass.getMethod(methodName, parameterTypes);
            if (Integer.parseInt(StringCipher.decrypt(1186300190, -746137976, new byte[]{}, 111809003, 739625439)) <= 2) {
                argumentCount = 2;
            }
            // `Method.invoke` requires the argument array length to equal the parameter count, so
            // this decoded choice (3 or 2) must agree with the one made for `parameterTypes`.
            Object[] arguments = new Object[argumentCount];
            arguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = buffer;
            arguments[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = position;
            arguments[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 1 ? 2 : 1] = length;
            // The invoked method returns a boxed count. A result of -1 is treated as end of
            // stream, and any other value, including 0, is added and the loop continues.
            int count = (Integer) method.invoke(stream, arguments);
            if (count != -1) {
                total += count;
                continue;
            }
            // Reached only when the count is -1. The message joins a decoded prefix, the count (so
            // -1) and a decoded suffix, and the `IOException` stops the read part way through.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decrypt(new byte[]{}, -283915314, -1027691481);
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(builder, prefix);
            StringBuilder withCount = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), int.class).invoke(withPrefix, count);
            String suffix = StringCipher.decrypt(-26175319, -203168900, -946147684, 471993176, new byte[]{});
            StringBuilder withSuffix = (StringBuilder) withCount.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withCount, suffix);
            String message = (String) withSuffix.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
            throw new IOException(message);
        }
        return total;
    }

    /**
     * Works like `readRecord` but returns the record array itself. The array is sized exactly
     * prefix plus body and is not copied into a caller buffer; `decrypt` passes this array
     * straight to the session.
     */
    private byte[] readBlock() throws Exception {
        // The header is read in full first because `getRecordLength` needs it to size the array on
        // the next line.
        byte[] header = new byte[Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, new byte[]{}, -360252522)) > 6 ? 6 : 5];
        readFully(this.inputStream, header, Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0);
        byte[] record = new byte[this.ssl.getRecordLength(header) + (Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, new byte[]{}, -360252522)) > 4 ? 5 : 4)];
        int sourceOffset = Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0;
        int targetOffset = Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0;
        // Uses the comparison `<= 6 ? 5 : 6`, where `readRecord` uses `> 4 ? 5 : 4`. Whichever
        // value results is the number of header bytes placed at the front of the record.
        int headerLength = Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, new byte[]{}, -360252522)) <= 6 ? 5 : 6;
        Class<?> utilityClass = Class.forName(StringCipher.decrypt(-1487445562, -1503508821, -1874574328, new byte[]{}, -240442947));
        String methodName = StringCipher.decrypt(9731884, 1659202002, new byte[]{});
        // Indexes 3 and 4 are set directly below, so this lookup needs the decoded size to be 5.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-306635472, -1407677265, 1801306520, new byte[]{}, -360252522)) > 4 ? 5 : 4];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 3 ? 3 : 2] = Object.class;
        parameterTypes[3] = int.class;
        parameterTypes[4] = int.class;
        utilityClass.getMethod(methodName, parameterTypes).invoke(null, header, sourceOffset, record, targetOffset, headerLength);
        // Fills the body from index 5 to the end of the record, with the same end-of-stream
        // handling as `readRecord`.
        readFully(this.inputStream, record, 5);
        return record;
    }

    /**
     * Writes `len` bytes of `data` to the output stream through a reflectively found `(byte[],
     * int, int)` method, then calls a parameterless method on the stream. `handshake` and `send`
     * always pass the full length of the array they write.
     */
    private void writeRecord(byte[] data, int len) throws Exception {
        OutputStream os = this.outputStream;
        int one = 1;
        // The start index is 1 or 0 depending on a decoded comparison, and it is passed as the
        // second argument.
        int start = Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0;
        Class streamClass = os.getClass();
        String methodName = StringCipher.decrypt(-1292124138, -1646030439, new byte[]{}, 114955487, -315029579);
        // Holds 3 or 2 parameter types. Slot 2 is filled only when the later comparison selects
        // index 2, so the three-parameter lookup depends on these decoded values agreeing.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(1186300190, -746137976, new byte[]{}, 111809003, 739625439)) > 2 ? 3 : 2];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = byte[].class;
        parameterTypes[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 1 ? 2 : 1] = int.class;
        Method method = streamClass.getMethod(methodName, parameterTypes);
        // The argument count (4 or 3) must equal the resolved method's parameter count, or
        // `invoke` throws `IllegalArgumentException`.
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(1186300190, -746137976, new byte[]{}, 111809003, 739625439)) > 4 ? 4 : 3];
        arguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = data;
        arguments[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = start;
        arguments[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 3 ? 3 : 2] = len;
        method.invoke(os, arguments);
        OutputStream stream = this.outputStream;
        // The parameter-type array is either empty or a one-element array holding `null`, chosen
        // by a decoded comparison. The method is then invoked on the stream with no arguments.
        stream.getClass().getMethod(StringCipher.decrypt(704177136, 135354437, 898777422, 851752138, new byte[]{}), new Class[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) <= 1 ? 0 : one]).invoke(stream);
    }

    /**
     * Assembles text from decoded pieces, the given name, the length and the current thread, using
     * reflective `StringBuilder` and `StringBuffer` calls. Every string it builds is held in local
     * variables.
     */
    private void logState(String name, byte[] data, int len) {
        try {
            StringBuffer log = new StringBuffer();
            StringCipher.decrypt(-237406982, -1571142613, new byte[]{}, -894225026, 1710475662);
            StringCipher.decrypt(new byte[]{}, -995792947, -2031605406);
            Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{}));
            StringBuilder lineBuilder = new StringBuilder();
            String prefix = StringCipher.decrypt(1062901465, 260893173, -1504174775, new byte[]{}, 1873281630);
            Class builderClass = lineBuilder.getClass();
            String prefixMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
            Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
            Object[] prefixArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            prefixArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(lineBuilder, prefixArguments);
            Class withPrefixClass = withPrefix.getClass();
            String nameMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
            Class[] nameTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            nameTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nameMethod = withPrefixClass.getMethod(nameMethodName, nameTypes);
            Object[] nameArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            nameArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = name;
            StringBuilder withName = (StringBuilder) nameMethod.invoke(withPrefix, nameArguments);
            String separator = StringCipher.decrypt(1910933884, 541764494, -1215653456, new byte[]{});
            Class withNameClass = withName.getClass();
            String separatorMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
            Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            separatorTypes[0] = String.class;
            StringBuilder withSeparator = (StringBuilder) withNameClass.getMethod(separatorMethodName, separatorTypes).invoke(withName, separator);
            StringBuilder withLength = (StringBuilder) withSeparator.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), int.class).invoke(withSeparator, len);
            String suffix = StringCipher.decrypt(new byte[]{}, -698713500, 1097687200, -895170276);
            StringBuilder withSuffix = (StringBuilder) withLength.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withLength, suffix);
            String line = (String) withSuffix.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
            StringBuffer logWithLine = (StringBuffer) log.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(log, line);
            StringCipher.decrypt(-237406982, -1571142613, new byte[]{}, -894225026, 1710475662);
            StringBuilder bufferBuilder = new StringBuilder();
            String bufferLabel = StringCipher.decrypt(165414697, new byte[]{}, -1080958015, 2081983930);
            StringBuilder withBufferLabel = (StringBuilder) bufferBuilder.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(bufferBuilder, bufferLabel);
            StringBuilder withBuffer = (StringBuilder) withBufferLabel.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), Object.class).invoke(withBufferLabel, log);
            String bufferText = (String) withBuffer.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withBuffer);
            StringCipher.decrypt(-237406982, -1571142613, new byte[]{}, -894225026, 1710475662);
            StringCipher.decrypt(new byte[]{}, -995792947, -2031605406);
            StringCipher.decrypt(-237406982, -1571142613, new byte[]{}, -894225026, 1710475662);
            StringBuilder threadBuilder = new StringBuilder();
            String threadLabel = StringCipher.decrypt(-1812303011, -1205901302, new byte[]{}, -936134346);
            StringBuilder withThreadLabel = (StringBuilder) threadBuilder.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(threadBuilder, threadLabel);
            // Gets a `Thread` by calling a static, parameterless method on a class whose name is
            // decoded. The thread object is then appended as an `Object`.
            Thread thread = (Thread) Class.forName(StringCipher.decrypt(-708512909, new byte[]{}, -147084878))
                    .getMethod(StringCipher.decrypt(-379018173, -732574246, new byte[]{}, 187693967)).invoke(null);
            StringBuilder withThread = (StringBuilder) withThreadLabel.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), Object.class).invoke(withThreadLabel, thread);
            String threadSeparator = StringCipher.decrypt(5077526, 1220933965, -1127012133, -1993264649, new byte[]{});
            StringBuilder withThreadSeparator = (StringBuilder) withThread.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withThread, threadSeparator);
            StringBuilder withThreadName = (StringBuilder) withThreadSeparator.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withThreadSeparator, name);
            String threadSuffix = StringCipher.decrypt(1502334057, 1124675387, 658212284, 914158881, new byte[]{});
            StringBuilder withThreadSuffix = (StringBuilder) withThreadName.getClass()
                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withThreadName, threadSuffix);
            String threadText = (String) withThreadSuffix.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withThreadSuffix);
        } catch (Throwable thrown) {
            // Any throwable from the reflective calls, whether checked or not, leaves the method
            // unchanged and undeclared through `sneakyThrow`.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the streams and socket first, then the session. The session is closed last, after the
     * transport it was carrying.
     */
    public void close() {
        closeStreams();
        try {
            if (this.ssl != null) {
                this.ssl.close();
            }

            // Runs only if `ssl.close()` returned normally. If it throws, the exception is
            // swallowed and the field keeps the old session.
            this.ssl = null;
        } catch (Exception ignored) {
        }

    }

    /**
     * Closes input, output and socket in that order, each in its own try block, so a failure on
     * one still lets the others close. Each field is set to null only when its own close did not
     * throw, so a failed close leaves that field set. This matters because `connectWithTimeout`
     * refuses to run while `socket` is non-null.
     */
    public void closeStreams() {
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }

            this.inputStream = null;
        } catch (Exception ignored) {
        }

        try {
            if (this.outputStream != null) {
                this.outputStream.close();
            }

            this.outputStream = null;
        } catch (Exception ignored) {
        }

        try {
            if (this.socket != null) {
                this.socket.close();
            }

            this.socket = null;
        } catch (Exception ignored) {
        }

    }

    public void connect(String ip, int port) throws Exception {
        // The computed timeout is 0 or -1. Both are not greater than zero, so this path always
        // takes the branch of `connectWithTimeout` that passes no timeout.
        connectWithTimeout(ip, port, Integer.parseInt(StringCipher.decrypt(-387404528, new byte[]{}, 933263403)) > 0 ? 0 : -1);
    }

    /**
     * Opens a new socket to `ip:port` and stores the address, socket and both streams in fields.
     * It refuses to run while an earlier socket is still recorded.
     */
    public void connectWithTimeout(String ip, int port, int timeout) throws Exception {
        // A second call without `closeStreams` or `close` in between fails here, and the existing
        // connection is left untouched.
        if (this.socket != null) {
            throw new Exception(StringCipher.decrypt(837632263, 597308027, new byte[]{}, 1974909439, -794596506));
        } else {
            // The address object is built from the host string and port before any socket call is
            // made.
            this.address = new InetSocketAddress(ip, port);
            this.socket = new Socket();
            // Only a positive timeout selects the `(SocketAddress, int)` method; zero and negative
            // values use the one-argument `(SocketAddress)` method instead.
            if (timeout > 0) {
                Socket connection = this.socket;
                SocketAddress target = this.address;
                Class socketClass = connection.getClass();
                String methodName = StringCipher.decrypt(-1255959422, -1879728160, new byte[]{}, 1684518520);
                // Two decoded comparisons decide the slot count and the indexes. The lookup finds
                // the two-parameter method only if they produce a 2-slot array filled at indexes 0
                // and 1.
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = SocketAddress.class;
                parameterTypes[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = int.class;
                Method method = socketClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -778043192, 476772202)) > 1 ? 2 : 1];
                arguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = target;
                arguments[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0] = timeout;
                method.invoke(connection, arguments);
            } else {
                Socket connection = this.socket;
                SocketAddress target = this.address;
                Class socketClass = connection.getClass();
                String methodName = StringCipher.decrypt(-1255959422, -1879728160, new byte[]{}, 1684518520);
                // A one-slot array holding `SocketAddress` selects the single-argument variant, so
                // no timeout value reaches this call.
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = SocketAddress.class;
                Method method = socketClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = target;
                method.invoke(connection, arguments);
            }

            Socket stream = this.socket;
            // After connecting, a socket method taking one `int` is called with the same timeout
            // value, which can be zero or negative here.
            stream.getClass().getMethod(StringCipher.decrypt(-30870812, new byte[]{}, -291518598, -450789740, -415037317), int.class).invoke(stream, timeout);
            Socket socket = this.socket;
            // The input and output streams are fetched from the connected socket and kept in
            // public fields. All later reads and writes go through these fields rather than back
            // through the socket.
            this.inputStream = (InputStream)socket.getClass().getMethod(StringCipher.decrypt(1863419118, 387903098, new byte[]{}, -72215038, 1885787588)).invoke(socket);
            Socket connection = this.socket;
            this.outputStream = (OutputStream)connection.getClass().getMethod(StringCipher.decrypt(-763170295, new byte[]{}, 1876426318, -1208132078, -1439466291)).invoke(connection);
        }
    }

    /**
     * Drives the session until `ssl.result` is 0. Each pass feeds `data` and `len` to
     * `ssl.handshake` and acts on the code it sets. Codes 1 and 2 send the returned bytes; codes 2
     * and 3 read one record whose size becomes the next `len`; codes 1 and 4 continue with a fresh
     * buffer; -119 repeats the call; any other code throws.
     */
    public void handshake() throws Exception {
        // The first call receives 4096 zero bytes with a length of 4096, because no record has
        // been read yet.
        byte[] data = new byte[4096];
        int len = 4096;

        while (true) {
            // Each call returns the bytes to send and sets `ssl.result`, which the rest of the
            // loop reads.
            byte[] output = this.ssl.handshake(data, len);
            int result = this.ssl.result;
            if (result == 0) {
                return;
            }
            // The input length for the next pass after codes 1 and 4. It stays 1 unless a decoded
            // comparison lowers it to 0.
            int next = 1;
            if (result != 1) {
                // Code 2 sends first and then blocks for the peer's record. That record's size,
                // for example 305, becomes `len` for the next `ssl.handshake` call.
                if (result == 2) {
                    this.writeRecord(output, output.length);
                    len = this.readRecord(data);
                    continue;
                }
                // Code 3 reads a record without sending anything first. The returned byte count
                // replaces `len`.
                if (result == 3) {
                    len = this.readRecord(data);
                    continue;
                }
                if (result != 4) {
                    StringCipher.decrypt(new byte[0], -1227739717, 572053693);
                    Object message;
                    // The code is read again from the session here, rather than from the local
                    // `result`.
                    switch (this.ssl.result) {
                        // -119 skips the rest of the loop and calls `ssl.handshake` again with
                        // unchanged `data` and `len`. Nothing in this loop limits how many times
                        // that can repeat.
                        case -119:
                            continue;
                        case -118: {
                            // Codes -118 through -113 each build the message as a decoded prefix,
                            // then the numeric code, then the same decoded suffix; only the prefix
                            // differs between the cases.
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringCipher.decrypt(1228451618, -777080694, new byte[]{}, -861475218, 1397245453);
                            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(builder, prefix);
                            int code = this.ssl.result;
                            StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), int.class).invoke(withPrefix, code);
                            String suffix = StringCipher.decrypt(17919686, 943012184, -1176322924, new byte[]{});
                            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withCode, suffix);
                            message = withSuffix.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
                            break;
                        }
                        case -117: {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringCipher.decrypt(-195375373, new byte[]{}, -1347375865);
                            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(builder, prefix);
                            int code = this.ssl.result;
                            StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), int.class).invoke(withPrefix, code);
                            String suffix = StringCipher.decrypt(17919686, 943012184, -1176322924, new byte[]{});
                            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withCode, suffix);
                            message = withSuffix.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
                            break;
                        }
                        case -116: {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringCipher.decrypt(434120979, 1189554723, 1857804204, new byte[]{});
                            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(builder, prefix);
                            int code = this.ssl.result;
                            StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), int.class).invoke(withPrefix, code);
                            String suffix = StringCipher.decrypt(17919686, 943012184, -1176322924, new byte[]{});
                            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withCode, suffix);
                            message = withSuffix.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
                            break;
                        }
                        case -115: {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringCipher.decrypt(-396602349, new byte[]{}, -790617503, 1588955410, 636218032);
                            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(builder, prefix);
                            int code = this.ssl.result;
                            StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), int.class).invoke(withPrefix, code);
                            String suffix = StringCipher.decrypt(17919686, 943012184, -1176322924, new byte[]{});
                            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withCode, suffix);
                            message = withSuffix.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
                            break;
                        }
                        case -114: {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringCipher.decrypt(551035478, -668951934, 585796987, new byte[]{});
                            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(builder, prefix);
                            int code = this.ssl.result;
                            StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), int.class).invoke(withPrefix, code);
                            String suffix = StringCipher.decrypt(17919686, 943012184, -1176322924, new byte[]{});
                            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withCode, suffix);
                            message = withSuffix.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
                            break;
                        }
                        case -113: {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringCipher.decrypt(1934684069, new byte[]{}, -148380872, -1144391077, 2142130306);
                            Class builderClass = builder.getClass();
                            String prefixMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
                            Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                            prefixTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
                            Object[] prefixArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                            prefixArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = prefix;
                            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArguments);
                            int code = this.ssl.result;
                            Class withPrefixClass = withPrefix.getClass();
                            String codeMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
                            Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                            codeTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            Method codeMethod = withPrefixClass.getMethod(codeMethodName, codeTypes);
                            Object[] codeArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                            codeArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = code;
                            StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArguments);
                            String suffix = StringCipher.decrypt(17919686, 943012184, -1176322924, new byte[]{});
                            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                                    .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withCode, suffix);
                            message = withSuffix.getClass()
                                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withSuffix);
                            break;
                        }
                        default: {
                            // Any other code is turned into text by a static method that takes the
                            // code as an `int`, found on a class whose name is decoded.
                            int code = this.ssl.result;
                            message = Class.forName(StringCipher.decrypt(-1995041523, new byte[]{}, -46411374, 986358914, -1436408128))
                                    .getMethod(StringCipher.decrypt(715871663, 2112172772, new byte[]{}, -39727048, -965135869), int.class)
                                    .invoke(null, code);
                            break;
                        }
                    }
                    // The detail string gets a decoded prefix, and the handshake ends by throwing
                    // a plain `Exception` with that text. The socket and session are left open for
                    // the caller to close.
                    String detail = (String) message;
                    StringBuilder errorBuilder = new StringBuilder();
                    String errorPrefix = StringCipher.decrypt(2035969313, new byte[]{}, -283156440, -666942342, 1977218351);
                    StringBuilder withErrorPrefix = (StringBuilder) errorBuilder.getClass()
                            .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(errorBuilder, errorPrefix);
                    StringBuilder withDetail = (StringBuilder) withErrorPrefix.getClass()
                            .getMethod(StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{}), String.class).invoke(withErrorPrefix, detail);
                    String errorText = (String) withDetail.getClass()
                            .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withDetail);
                    throw new Exception(errorText);
                }
                // Code 4 sends nothing and continues with an empty 4096-byte buffer and the small
                // `len` chosen below.
                data = new byte[4096];
                if (Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) <= 1) {
                    next = 0;
                }
            } else {
                // Code 1 sends the session's output, then continues with a new empty buffer
                // instead of reading a reply.
                this.writeRecord(output, output.length);
                data = new byte[4096];
                if (Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) <= 1) {
                    next = 0;
                }
            }
            // Reached only after codes 1 and 4; the read paths set `len` themselves and `continue`
            // earlier.
            len = next;
        }
    }

    /**
     * Reads exactly one record from the socket and returns the plaintext produced by the session.
     * Every call blocks until a complete header and body have arrived.
     */
    public byte[] decrypt() throws Exception {
        byte[] record = this.readBlock();
        int zero = 0;
        int one = 1;
        byte[] data;

        // Any throwable from the session, errors included, is replaced by a plain `Exception`
        // carrying text from a parameterless method called reflectively on the error. The original
        // stack trace and cause are not attached.
        try {
            data = this.ssl.decrypt(record);
        } catch (Throwable error) {
            String text = (String) error.getClass().getMethod(StringCipher.decrypt(1233971121, -1279350864, new byte[]{}, -561780416), new Class[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(error, new Object[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : zero]);
            throw new Exception(text);
        }

        // The result code is checked after `ssl.decrypt` returns normally. Zero or any negative
        // value throws with a decoded prefix followed by the code; only a positive code returns
        // the data.
        if (this.ssl.result <= 0) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decrypt(new byte[]{}, -2084523767, -1648522300, -1592185867);
            Class builderClass = builder.getClass();
            String prefixMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
            Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
            Object[] prefixArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            prefixArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArguments);
            int result = this.ssl.result;
            Class withPrefixClass = withPrefix.getClass();
            String codeMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
            Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            codeTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method codeMethod = withPrefixClass.getMethod(codeMethodName, codeTypes);
            Object[] codeArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
            codeArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) <= 1 ? 0 : one] = result;
            StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArguments);
            String text = (String) withCode.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089)).invoke(withCode);
            throw new Exception(text);
        } else {
            return data;
        }
    }

    /**
     * Encrypts one message and writes it as a single record. Null input and input above the size
     * limit are rejected before the session is touched.
     */
    public void send(byte[] data) throws Exception {
        if (data == null) {
            throw new Exception(StringCipher.decrypt(358402827, -1835502956, new byte[]{}, -1588662945));
        } else if (data.length > (Integer.parseInt(StringCipher.decrypt(new byte[]{}, 845900774, 547522275)) <= 64513 ? 64512 : 64513)) {
            throw new Exception(StringCipher.decrypt(-805383205, 1829745501, new byte[]{}));
        } else {
            // A positive `ssl.result` after encryption means the returned bytes can be written.
            // Zero or negative throws with a decoded prefix followed by the code, and nothing is
            // written.
            byte[] encrypted = this.ssl.encrypt(data);
            if (this.ssl.result > 0) {
                // The whole encrypted array is written, followed by the parameterless stream call
                // inside `writeRecord`.
                this.writeRecord(encrypted, encrypted.length);
            } else {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decrypt(-734953132, -1149658867, 176317694, 1097899936, new byte[]{});
                Class builderClass = builder.getClass();
                String prefixMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
                int one = 1;
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
                Object[] prefixArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                prefixArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArguments);
                int result = this.ssl.result;
                Class withPrefixClass = withPrefix.getClass();
                String codeMethodName = StringCipher.decrypt(-655115169, 1853084945, 966934004, new byte[]{});
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method codeMethod = withPrefixClass.getMethod(codeMethodName, codeTypes);
                Object[] codeArguments = new Object[Integer.parseInt(StringCipher.decrypt(-2124677227, new byte[]{}, 1625227735, -308122468)) > 0 ? 1 : 0];
                codeArguments[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) > 1 ? 1 : 0] = result;
                StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArguments);
                String text = (String) withCode.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 492651156, -1014964476, 1300394089),
                                new Class[Integer.parseInt(StringCipher.decrypt(2001731869, 762889569, 42481541, -434935181, new byte[]{})) <= 1 ? 0 : one]).invoke(withCode);
                throw new Exception(text);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer `T` as an unchecked type at the call site, so
        // checked exceptions pass through undeclared. The `RuntimeException` return type lets
        // callers write `throw sneakyThrow(e)`, which keeps flow analysis satisfied even though
        // the method never returns.
        throw (T) thrown;
    }
}
