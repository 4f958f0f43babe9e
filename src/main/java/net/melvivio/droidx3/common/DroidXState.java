package net.melvivio.droidx3.common;

/**
 * Engine run state of DroidX. Its decode members stand in for hidden strings that are not decoded:
 * each returns an opaque token made from its argument.
 */
public class DroidXState {
	public enum $EngineState {
		ENGINE_STATE_IDLE, ENGINE_STATE_RUNNING
	}

	private static $EngineState engineState = $EngineState.ENGINE_STATE_IDLE;

	public static synchronized void SetEngineState($EngineState state) {
		engineState = state;
	}

	public static synchronized boolean IsRunning() {
		return engineState == $EngineState.ENGINE_STATE_RUNNING;
	}

	private static String token(String kind, String data) {
		return "\u27e6DroidXState." + kind + ":" + Integer.toHexString(String.valueOf(data).hashCode()) + "\u27e7";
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

	public static String decodeValue(String data) {
		return token("decodeValue", data);
	}

	public static String lookupString(String data) {
		return token("lookupString", data);
	}

	public static String resolveString(String data) {
		return token("resolveString", data);
	}
}
