package net.melvivio.droidx3.moduleinterface;

/**
 * Holds the service callback that the running DroidX service registers. Its decode members stand in
 * for hidden strings that are not decoded: each returns an opaque token made from its argument.
 */
public class ServiceCallbackController {
	private static ServiceCallback serviceCallback;

	public static ServiceCallback getServiceCallback() {
		return serviceCallback;
	}

	public static void setServiceCallback(ServiceCallback callback) {
		serviceCallback = callback;
	}

	private static String token(String kind, String data) {
		return "\u27e6ServiceCallbackController." + kind + ":" + Integer.toHexString(String.valueOf(data).hashCode()) + "\u27e7";
	}

	public static String decodeString(String data) {
		return token("decodeString", data);
	}

	public static String resolveString(String data) {
		return token("resolveString", data);
	}

	public static String decryptString(String data) {
		return token("decryptString", data);
	}
}
