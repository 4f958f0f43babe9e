/*
 * Holds one list entry as a serializable Setting: a name, a label and raw byte arrays for data,
 * hash, signature and key, each stored and returned as the same array reference with no copying or
 * checks.
 */
package unnamed;

public class ListItemData extends Setting {

	private static final long serialVersionUID = 1L;
	private String name;
    private byte[] data;
    private byte[] hash;
    private byte[] signature;
    private byte[] key;	
	private String label3;


	public String getLabel3(){
		return label3;
	}
	public void setLabel3(String label3){
		this.label3 = label3;
	}
	
	public String getName() {
		return name;
	}
	public byte[] getData() {
		return data;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setData(byte[] data) {
		this.data = data;
	}

	public void setHash(byte[] hash){
		this.hash = hash;
	}
	public byte[] getHash(){
		return this.hash;
	}
	public void setSignature(byte[] dSignature){
		this.signature = dSignature;
	}
	public byte[] getSignature(){
		return this.signature;
	}
	public void setKey(byte[] dKey){
		this.key = dKey;
	}
	public byte[] getKey(){
		return this.key;
	}

}
