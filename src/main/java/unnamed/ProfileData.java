/*
 * Plain mutable holder extending Setting for a label, a code, and data, key, iv and tag byte
 * arrays; setters store the given arrays and getters return them without copying.
 */
package unnamed;

public class ProfileData extends Setting{

    private static final long formatVersion = 1;

    private String label5;
	private String code;
	private byte[] data;
	private byte[] key;
    private byte[] iv;
    private byte[] tag;

    /**
     * getLabel2 and setLabel2 read and write the label5 field.
     */
    public String getLabel2() {
        return label5;
    }

    public void setLabel2(String label5) {
        this.label5 = label5;
    }
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public byte[] getData() {
		return data;
	}
	public void setData(byte[] data) {
		this.data = data;
	}
	public void setKey(byte[] key) {
		this.key = key;
	}
	public byte[] getKey(){
		return key;
	}
    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public byte[] getIv(){
        return iv;
    }
    public void setTag(byte[] key) {
        this.tag = key;
    }
    public byte[] getTag(){
        return tag;
    }
}
