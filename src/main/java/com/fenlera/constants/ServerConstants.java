/*
 * Holds server settings as static fields: ports, string values, a host name and URL strings. Each
 * URL field passes a decode result from AppActionBuilder or MessageManager through resolve. Some
 * fields reuse earlier ones, so the top-to-bottom order of static initialization matters. All
 * members are static, so callers use the fields directly.
 */
package com.fenlera.constants;

import com.kakao.kakaolink.AppActionBuilder;
import com.fenlera.content.instance.MessageManager;

public abstract class ServerConstants {
	public static final String blankServerValue01 = "";
	public static final String blankServerValue02 = "";
	public static final String blankServerValue03 = "";
	public static final String blankServerValue04 = "";
	public static final String blankServerValue05 = "";
	/**
	 * The int and blank String fields are compile-time constants, so javac copies their values
	 * into the classes that use them; after changing one, recompile those classes too.
	 */
	public static final int serverPort01 = 23815;
	public static final String blankServerValue06 = "";
	public static final int serverPort02 = 20815;
	public static final int serverPort03 = 10700;
	public static final String blankServerValue07 = "";
	public static final int serverPort05 = 23615;
	public static final String blankServerValue08 = "";
	public static final int serverPort04 = 10000;
	public static final int serverPort06 = 8089;
	public static final String blankServerValue10 = "";
	public static final int serverPort07 = 23715;
	public static final int serverPort08 = 20615;
	public static final int serverPort09 = 9777;
	public static final int serverPort10 = 8501;
	public static final String blankServerValue09 = "";
	public static final int serverPort11 = 20315;
	public static final int serverPort12 = 30000;
	public static final String blankServerValue13 = "";
	public static final int serverPort13 = 15000;
	public static final int serverPort14 = 20715;
	public static final int serverPort15 = 8777;
	public static final int serverPort16 = 8880;
	/**
	 * The URL fields call methods, so they are not compile-time constants. Each is computed once,
	 * in the order written, when ServerConstants is first initialized. If a decode call throws,
	 * initialization fails with ExceptionInInitializerError.
	 */
	public static final String appActionUrl01 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl01 = resolve(MessageManager.decodeString(""));
	public static final String appActionUrl02 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl02 = resolve(MessageManager.decodeString(""));
	/**
	 * Reuses messageUrl01 instead of decoding again; this works because messageUrl01 is declared
	 * above, since a forward reference would see null.
	 */
	public static final String messageUrlAlias01 = ServerConstants.messageUrl01;
	/**
	 * Copies appActionUrl02, the AppActionBuilder result, not a MessageManager one.
	 */
	public static final String messageUrlAlias02 = ServerConstants.appActionUrl02;
	public static final String appActionUrl03 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl03 = resolve(MessageManager.decodeString(""));
	public static final String appActionUrl04 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl04 = resolve(MessageManager.decodeString(""));
	public static final String appActionUrl05 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl05 = resolve(MessageManager.decodeString(""));
	public static final String appActionUrl06 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl06 = resolve(MessageManager.decodeString(""));
	public static final String appActionUrl07 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl07 = resolve(MessageManager.decodeString(""));
	public static final String appActionUrl08 = resolve(AppActionBuilder.decryptString(""));
	public static final String messageUrl08 = resolve(MessageManager.decodeString(""));
	public static final String appActionUrl09 = resolve(AppActionBuilder.decryptString(""));
	// the card/TCP server host: a setting (system property "tmoney.server.host"), this machine by default
	public static final String serverHost = System.getProperty("tmoney.server.host", "localhost");
	public static final String tpoRtdataUrl = resolve(MessageManager.decodeString(""));
	public static final String mileageUrl = resolve(AppActionBuilder.decryptString(""));
	public static final String daumMapConvertUrl = resolve(MessageManager.decodeString(""));
	public static final String tmoneyOtaUrl = resolve(AppActionBuilder.decryptString(""));
	public static final String tmoneyEnableUrl = resolve(MessageManager.decodeString(""));
	/**
	 * Inserting at index 0 of an empty builder and then appending yields appActionUrl05 followed
	 * by the decoded suffix; appActionUrl05 is declared above, so it is already set.
	 */
	public static final String messageUrlCombined = new StringBuilder().insert(0, ServerConstants.appActionUrl05)
			.append(MessageManager.decodeString("")).toString();

	// Returns the given value unchanged.
	private static String resolve(String value) {
		return value;
	}
}
