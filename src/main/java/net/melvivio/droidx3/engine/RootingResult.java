package net.melvivio.droidx3.engine;

import java.io.Serializable;
import unnamed.HiddenToken;

/**
 * One finding of a rooting check: its type (negative on an engine error), the path and a description.
 * Its decode members stand in for hidden strings that are not decoded: each returns an opaque token (HiddenToken).
 */
public class RootingResult implements Serializable {
	private int type;
	private String path;
	private String description;
	private String detailDescription;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDetailDescription(String detailDescription) {
		this.detailDescription = detailDescription;
	}

	public static String decodeString(String data) {
		return HiddenToken.of("RootingResult.decodeString", data);
	}

	public static String decode(String data) {
		return HiddenToken.of("RootingResult.decode", data);
	}

	public static String decryptString(String data) {
		return HiddenToken.of("RootingResult.decryptString", data);
	}

	public static String iIiiIiiIiI(String data) {
		return HiddenToken.of("RootingResult.iIiiIiiIiI", data);
	}
}
