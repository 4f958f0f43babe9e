package unnamed;

import java.io.Serializable;

/**
 * One row of a card's transaction history: its type code and name, the amount and the balance
 * after it.
 */
public class ExtendedConfigRecord implements Serializable {

	private String label;
	private int version;
	private String name;
	private int priority;

	/** Transaction type code. */
	public void setLabel(String label) {
		this.label = label;
	}

	/** Transaction amount. */
	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/** Transaction type name. */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Balance after the transaction. */
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}
