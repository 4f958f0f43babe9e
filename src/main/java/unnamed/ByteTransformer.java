/*
 * Contract that maps a string, two ints and a byte array to a new byte array, plus a reset call;
 * both may throw any Exception.
 */
package unnamed;

public interface ByteTransformer {

     byte[] transform(String logInfo, int index, int length, byte[] data) throws Exception;

     void reset() throws Exception;
}
