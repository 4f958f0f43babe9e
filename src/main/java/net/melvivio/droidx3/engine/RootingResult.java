package net.melvivio.droidx3.engine;

import java.io.Serializable;

/**
 * One finding of a rooting check: its type (negative on an engine error), the path and a description.
 * Its decode members stand in for hidden strings that are not decoded: each returns an opaque token.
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

	public String getDetailDescription() {
		return detailDescription;
	}

	public void setDetailDescription(String detailDescription) {
		this.detailDescription = detailDescription;
	}

	private static String token(String kind, String data) {
		return "\u27e6RootingResult." + kind + ":" + Integer.toHexString(String.valueOf(data).hashCode()) + "\u27e7";
	}

	public static String decodeString(String data) {
		return token("decodeString", data);
	}

	public static String decode(String data) {
		return token("decode", data);
	}

	public static String decryptString(String data) {
		return token("decryptString", data);
	}

	public static String iIiiIiiIiI(String data) {
		return token("iIiiIiiIiI", data);
	}
}
