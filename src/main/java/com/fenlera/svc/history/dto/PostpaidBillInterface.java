/*
 * Sends billing queries over HTTP through AQuery. Each of the three requestBilling methods packs
 * its arguments into a HashMap under masked keys and calls request with a fixed type. request
 * reads the base URL and timeout from ServerConfig and sets headers on a PostpaidBillAjaxCallback,
 * which is built with this instance and the type. It then encrypts the card number through
 * encryptInput, appends the type-specific query parameters and fires the call. Replies go to that
 * callback. The listener is a public field and getTag exposes the private tag, so both can be
 * reached from outside the class.
 */
package com.fenlera.svc.history.dto;

import android.content.Context;

import appiron.PostpaidBillAjaxCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.skt.skaf.a000as00tm.R;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.CryptoHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.LostStolenReportRequestData;

import java.util.HashMap;

public class PostpaidBillInterface {
	public interface PostpaidBillInterfaceListener {
		public void OnReceivedPostpaidBillResult(String type, PostpaidBillResultDTO result);
	}

	private final String dateValue = "";

	// Characters are XOR-ed with two alternating keys, walking back from the last one
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			char current = encoded.charAt(index);
			int previous = index - 1;
			// Keys 51 for the last character and every second one before it, and 75 for their left
			// neighbours, walking down in steps of two.
			decoded[index] = (char) (current ^ 51);
			if (previous < 0) {
				break;
			}

			index = previous - 1;
			decoded[previous] = (char) (encoded.charAt(previous) ^ 75);
		}

		return new String(decoded);
	}

	private static volatile PostpaidBillInterface instance;
	private final String dayValue = "";
	public final String infoValue = "";

	public PostpaidBillInterfaceListener listener = null;
	private final String monthValue = "";

	private final String tag = PostpaidBillInterface.class.getSimpleName();

	private Context context;

	// Exposes the log tag of the given instance
	public static String getTag(PostpaidBillInterface owner) {
		return owner.tag;
	}

	/**
	 * Both values are stored without a null check. The context is later handed to
	 * ServerConfig.getInstance and to AQuery in request.
	 */
	public PostpaidBillInterface(Context context, PostpaidBillInterfaceListener listener) {
		this.context = context;
		this.listener = listener;
	}

	// Encrypts a 16-character number; anything else (or all zeros) yields null
	private String encryptInput(String inputData) {
		LogHelper.d(tag, new StringBuilder().insert(0, unnamed.StringDecoder.decodeString("")).toString());

		String encryptData;
		// Only exactly sixteen characters, other than sixteen '0's, are encrypted. A null, a 15-
		// or 17-character input, or all zeros returns null.
		if (inputData != null && inputData.length() == 16 && !inputData.equals("0000000000000000")) {
			encryptData = CryptoHelper.encode(inputData);
			if (inputData != null && inputData.length() >= 16) {
				LogHelper.d(tag, new StringBuilder().insert(0, this.tag)
						.append(LostStolenReportRequestData.decodeString("")).append(encryptData).toString());
			} else {
				encryptData = null;
			}
		} else {
			encryptData = null;
		}

		return encryptData;
	}

	public void request(String type, HashMap<String, String> data) {
		String tmoneyAfBillUrl = ServerConfig.getInstance(this.context).getTmoneyAfBillUrl();
		ServerConfig serverConfig = ServerConfig.getInstance(this.context);
		PostpaidBillAjaxCallback callback = new PostpaidBillAjaxCallback(this, type);
		// These setters are static on AbstractAjaxCallback, so they change the defaults for every
		// later AQuery call in the process, not just this request.
		AbstractAjaxCallback.setGZip(false);
		AbstractAjaxCallback.setTimeout(serverConfig.getTimeOut());
		callback.header(unnamed.StringDecoder.decodeString(""), "");
		callback.header(LostStolenReportRequestData.decodeString(""), unnamed.StringDecoder.decodeString(""));
		AQuery query = new AQuery(this.context);
		LogHelper.d(this.tag, new StringBuilder().insert(0, LostStolenReportRequestData.decodeString(""))
				.append(type).toString());
		// The type is appended straight onto the configured URL, so it acts as a path suffix.
		String baseUrl = tmoneyAfBillUrl + type;
		// A null result from encryptInput is still appended below, and StringBuilder.append writes
		// it as the text null.
		String encryptedNo = encryptInput(data.get(unnamed.StringDecoder.decodeString("")));
		String url;
		// Each branch builds one query layout: the encrypted number plus one, two or four map
		// values. Any other type gets the bare base URL with no parameters.
		if (type.equals("")) {
			url = new StringBuilder().insert(0, baseUrl)
					.append(LostStolenReportRequestData.decodeString("")).append(encryptedNo)
					.append(unnamed.StringDecoder.decodeString(""))
					.append(data.get(LostStolenReportRequestData.decodeString(""))).toString();
		} else if (type.equals("")) {
			url = new StringBuilder().insert(0, baseUrl)
					.append(unnamed.StringDecoder.decodeString("")).append(encryptedNo)
					.append(LostStolenReportRequestData.decodeString(""))
					.append(data.get(unnamed.StringDecoder.decodeString("")))
					.append(LostStolenReportRequestData.decodeString(""))
					.append(data.get(unnamed.StringDecoder.decodeString(""))).toString();
		} else if (type.equals("")) {
			url = new StringBuilder().insert(0, baseUrl)
					.append(LostStolenReportRequestData.decodeString("")).append(encryptedNo)
					.append(unnamed.StringDecoder.decodeString(""))
					.append(data.get(LostStolenReportRequestData.decodeString("")))
					.append(unnamed.StringDecoder.decodeString(""))
					.append(data.get(LostStolenReportRequestData.decodeString("")))
					.append(unnamed.StringDecoder.decodeString(""))
					.append(data.get(LostStolenReportRequestData.decodeString("")))
					.append(unnamed.StringDecoder.decodeString("")).append(data.get("key")).toString();
		} else {
			url = baseUrl;
		}
		// Because the params argument is null, AQuery issues a GET, and every value travels in the
		// URL.
		query.ajax(url, null, String.class, callback);
	}

	/**
	 * Two-entry map, sent with this method's own fixed request type.
	 */
	public void requestBillingDate(String linkId, String instId) {
		HashMap<String, String> params = new HashMap<>();
		params.put(unnamed.StringDecoder.decodeString(""), linkId);
		params.put(LostStolenReportRequestData.decodeString(""), instId);
		this.request("", params);
	}

	/**
	 * Five values. The last one is stored under the plain key "key", which request reads back
	 * through data.get("key").
	 */
	public void requestBillingDetail(String cardNo, String JoinCardNo, String timestamp, String eventNo, String sign) {
		HashMap<String, String> params = new HashMap<>();
		params.put(LostStolenReportRequestData.decodeString(""), cardNo);
		params.put(unnamed.StringDecoder.decodeString(""), JoinCardNo);
		params.put(LostStolenReportRequestData.decodeString(""), timestamp);
		params.put(unnamed.StringDecoder.decodeString(""), eventNo);
		params.put("key", sign);
		this.request("", params);
	}

	/**
	 * Three-entry map, built and sent in the same way as the other two request methods.
	 */
	public void requestBillingInfo(String cardNo, String JoinCardNo, String eventNo) {
		HashMap<String, String> params = new HashMap<>();
		params.put(LostStolenReportRequestData.decodeString(""), cardNo);
		params.put(unnamed.StringDecoder.decodeString(""), JoinCardNo);
		params.put(LostStolenReportRequestData.decodeString(""), eventNo);
		this.request("", params);
	}
}
