/*
 * Holds a retry count and a label with plain accessors; the label starts as the
 * StringCipher.decryptBytes1 result, and the Context constructor ignores its argument.
 */
package unnamed;

import android.content.Context;

public class TransferState extends DumpableBean {
	private int retryCount2;
	private String label = StringCipher.decryptBytes1(new byte[0], -2045981637, 353614723);
	public TransferState() {
	}
	public TransferState(Context baseContext) {
	}
	public int getRetryCount2() {
		return retryCount2;
	}
	public void setRetryCount2(int retryCount2) {
		this.retryCount2 = retryCount2;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
}
