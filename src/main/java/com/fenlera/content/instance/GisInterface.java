/*
 * Sends location-based search requests to a configured GIS URL through AQuery and hands the
 * replies to a listener. requestChainList writes the coordinates and radius into the request
 * object, turns three of its fields into a parameter map, and passes that to request. request sets
 * the timeout and a header on a new GisAjaxCallback. The static accessors give that callback the
 * instance's context, listener and log tag. decodeString is a separate character XOR helper.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.GisAjaxCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.GisRequestData;
import com.fenlera.dto.GisResult;
import com.fenlera.dto.MypageAlertResultData;

import java.util.HashMap;

public class GisInterface {
	public static final String EMPTY = "";
	private final String logTag = GisInterface.class.getSimpleName();
	private Context context;
	private onGisInterfaceListener listener;

	public interface onGisInterfaceListener {
		public void onReceivedGisResult(GisResult result);
		public void onReceivedGisError(int code, String message);
	}

	/**
	 * These accessors are static and take the instance as an argument, so a callback holding only
	 * the instance can reach its private fields.
	 */
	public static Context getContext(GisInterface gisInterface) {
		return gisInterface.context;
	}

	public static onGisInterfaceListener getListener(GisInterface gisInterface) {
		return gisInterface.listener;
	}

	public static String getLogTag(GisInterface gisInterface) {
		return gisInterface.logTag;
	}

	public GisInterface(Context context, onGisInterfaceListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void request(HashMap<String, String> paramsMap, final String reqTag) {
		ServerConfig srvConf = ServerConfig.getInstance(this.context);
		// A new callback is made for every request and carries this instance and the request tag.
		GisAjaxCallback gisCallback = new GisAjaxCallback(this, reqTag);

		AbstractAjaxCallback.setGZip(false);
		AbstractAjaxCallback.setTimeout(srvConf.getTmoneyTimeOut());

		// The timeout is set both as the process-wide AQuery default and on this callback.
		gisCallback.timeout(srvConf.getTmoneyTimeOut());
		gisCallback.header(MypageAlertResultData.decodeText(""), EMPTY);

		AQuery aq = new AQuery(this.context);
		// The params map is non-null, so AQuery sends its entries as POST form fields to the
		// configured URL.
		aq.ajax(srvConf.getFrontGisUrl(), paramsMap, String.class, gisCallback);
	}

	public void requestChainList(final GisRequestData reqData, String longitude, String latitude, String radius) {

		// The passed request object is changed in place, so the caller sees the new coordinates
		// and radius afterwards.
		reqData.setLng(longitude);
		reqData.setLat(latitude);
		reqData.setRadius(radius);

		HashMap<String, String> paramsMap = buildParams(reqData);

		// Chain-list requests always use the EMPTY tag.
		request(paramsMap, EMPTY);
	}

	private HashMap<String, String> buildParams(GisRequestData gisRequestDTO) {

		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put(PostpaidExternalJoinInstance.decodeString(""), gisRequestDTO.getLat());
		paramsMap.put(MypageAlertResultData.decodeText(""), gisRequestDTO.getLng());
		paramsMap.put(PostpaidExternalJoinInstance.decodeString(""), gisRequestDTO.getRadius());

        return paramsMap;
    }

	/**
	 * Decodes a string by XOR-ing its characters, alternating keys from the end.
	 * @param str encoded string
	 * @return decoded string
	 */
	public static String decodeString(String str) {

		char[] arr = new char[str.length()];

		// Walks from the last character toward the first, using 'W' and 'j' in turn. For a length
		// of 3, index 2 uses 'W', index 1 uses 'j' and index 0 uses 'W'; for a length of 4,
		// indices 3 to 0 use W, j, W, j. An empty input returns an empty string.
		for (int i = arr.length - 1; i >= 0; i--) {
			arr[i] = (char)(str.charAt(i) ^ 'W');
			// This inner decrement and the loop's own decrement together move back two characters
			// on each pass, and the break below stops an odd-length input after its first
			// character.
			i--;
			if (i < 0) {
				break;
			}
			arr[i] = (char)(str.charAt(i) ^ 'j');
		}

		return new String(arr);
	}
}
