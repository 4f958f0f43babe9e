package net.melvivio.droidx3.moduleinterface;

import unnamed.HiddenToken;

/**
 * Holds the service callback that the running DroidX service registers. Its decode members stand in
 * for hidden strings that are not decoded: each returns an opaque token (HiddenToken) made from its argument.
 */
public class ServiceCallbackController {
	private static ServiceCallback serviceCallback;

	public static ServiceCallback getServiceCallback() {
		return serviceCallback;
	}

	public static void setServiceCallback(ServiceCallback callback) {
		serviceCallback = callback;
	}

	public static String decodeString(String data) {
		return HiddenToken.of("ServiceCallbackController.decodeString", data);
	}

	public static String resolveString(String data) {
		return HiddenToken.of("ServiceCallbackController.resolveString", data);
	}

	public static String decryptString(String data) {
		return HiddenToken.of("ServiceCallbackController.decryptString", data);
	}
}
