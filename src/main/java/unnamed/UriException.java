/*
 * Checked exception whose message is a fixed string decrypted at construction.
 */
package unnamed;

public class UriException extends Exception {
    
    public UriException() {
        super(StringCipher.decryptBytes6(1206473227, -389565082, new byte[]{}, 970874665));
    }
    
}
