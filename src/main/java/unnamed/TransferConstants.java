/*
 * Shared byte lengths for block, cipher, header, nonce and prefix fields, plus an empty array.
 */
package unnamed;

public interface TransferConstants {

    int aesBlockLength = 16;
    int cipherBlockSize = 16;
    int headerLength = 4;
    byte[] emptyBytes = new byte[0];
    int nonceLength = 12;
    int prefixLength = 4;
}
