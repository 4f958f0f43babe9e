package net.melvivio.droidx3.common;

import unnamed.HiddenToken;

/**
 * Engine run state of DroidX. Its decode members stand in for hidden strings that are not decoded:
 * each returns an opaque token (HiddenToken) made from its argument.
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

	public static String decodeString(String data) {
		return HiddenToken.of("DroidXState.decodeString", data);
	}

	public static String decode(String data) {
		return HiddenToken.of("DroidXState.decode", data);
	}

	public static String decryptString(String data) {
		return HiddenToken.of("DroidXState.decryptString", data);
	}

	public static String iIiiIiiIiI(String data) {
		return HiddenToken.of("DroidXState.iIiiIiiIiI", data);
	}

	public static String decodeValue(String data) {
		return HiddenToken.of("DroidXState.decodeValue", data);
	}

	public static String lookupString(String data) {
		return HiddenToken.of("DroidXState.lookupString", data);
	}

	public static String resolveString(String data) {
		return HiddenToken.of("DroidXState.resolveString", data);
	}
}
