/*
 * Splits a 2- or 6-byte block into an optional 4-byte header and a 2-byte code. It exposes the
 * code as text through ByteCodec3 and a flag for whether a header was present.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class ByteBlockReader {

	private static final int TOTAL_LENGTH = 6;
	private boolean headerPresent = false;
    
    private byte[] header = new byte[4];
    /**
     * Stays zero-filled when the input is null or is neither 2 nor 6 bytes long, because the
     * constructor then copies nothing.
     */
    private byte[] code = new byte[2];
    
    public ByteBlockReader(byte[] data) {
        headerPresent = false;
        if(data == null){
        	return;
        } else if(data.length == 2){
        	System.arraycopy(data, 0, code, 0, 2);
        } else if(data.length == TOTAL_LENGTH){
        	headerPresent = true;
        	System.arraycopy(data, 0, header, 0, 4);
            System.arraycopy(data, 4, code, 0, 2);
        } 
    }

    public String getDecodedCode() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ByteCodec3.bytesToHexText(code);
    }
    
    public boolean isHeaderPresent() {
        return headerPresent;
    }
	
}
