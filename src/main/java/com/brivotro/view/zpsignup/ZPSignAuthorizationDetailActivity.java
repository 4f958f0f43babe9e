/*
 * Reads four string extras from the launching intent and shows the first as the screen title.
 * stpInit then posts the other three, under the same decoded keys used to read them, plus two
 * fixed entries. On a matching response code, the callback loads the body's stplCtt into the
 * WebView unchanged, with a decoded MIME type and encoding; any other code shows the server's
 * message. onCreate calls stpInit last, so all fields are set first.
 */
package com.brivotro.view.zpsignup;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1025;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

public class ZPSignAuthorizationDetailActivity extends BaseActivity {

	WebView webView;
	/**
	 * Title extra; used only for the title bar.
	 */
	String titleName;
	/**
	 * Extra values copied into the request body under the keys they were read with.
	 */
	String tlcmValue;
	String feeValue;
	String btnValue;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.zp_sign_authorization_detail);

			Intent intent = getIntent();
			String titleKey = StringCipher.unmask(624074940, 1275210890, new byte[]{}, 408696592);
			Class intentClass = intent.getClass();
			String getterName = StringCipher.reveal(-552053695, -1494202588, new byte[]{});
			// The array size and the slot index come from parsed numbers; the argument array uses
			// matching expressions, so the key lands in the String slot.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.unscramble(-316297549, 1557859111, new byte[]{112}, -2088209773,
					657931568)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.unscramble(-1264671040, 1279198813, new byte[]{-18}, 1289149688, 1780118299)) > 1 ? 1 : 0] = String.class;
			Method getter = intentClass.getMethod(getterName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.unscramble(-316297549, 1557859111, new byte[]{112}, -2088209773,
					657931568)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.unscramble(-1264671040, 1279198813, new byte[]{-18}, 1289149688, 1780118299)) > 1 ? 1 : 0] = titleKey;
			titleName = (String) getter.invoke(intent, args);

			String tlcmKey = StringCipher.restore(1684153887, new byte[]{}, -1110304823, 740394154, 358791361);
			Class tlcmClass = intent.getClass();
			String tlcmGetterName = StringCipher.reveal(-552053695, -1494202588, new byte[]{});
			Class[] tlcmParamTypes = new Class[Integer.parseInt(StringCipher.unscramble(-316297549, 1557859111, new byte[]{112}, -2088209773,
					657931568)) > 0 ? 1 : 0];
			tlcmParamTypes[Integer.parseInt(StringCipher.unscramble(-1264671040, 1279198813, new byte[]{-18}, 1289149688, 1780118299)) > 1 ? 1
					: 0] = String.class;
			Method tlcmGetter = tlcmClass.getMethod(tlcmGetterName, tlcmParamTypes);
			Object[] tlcmArgs = new Object[Integer.parseInt(StringCipher.unscramble(-316297549, 1557859111, new byte[]{112}, -2088209773,
					657931568)) > 0 ? 1 : 0];
			tlcmArgs[Integer.parseInt(StringCipher.unscramble(-1264671040, 1279198813, new byte[]{-18}, 1289149688, 1780118299)) > 1 ? 1
					: 0] = tlcmKey;
			tlcmValue = (String) tlcmGetter.invoke(intent, tlcmArgs);

			String feeKey = StringCipher.reveal(-283127477, -505828585, new byte[]{});
			Class feeClass = intent.getClass();
			String feeGetterName = StringCipher.reveal(-552053695, -1494202588, new byte[]{});
			Class[] feeParamTypes = new Class[Integer.parseInt(StringCipher.unscramble(-316297549, 1557859111, new byte[]{112}, -2088209773,
					657931568)) > 0 ? 1 : 0];
			feeParamTypes[Integer.parseInt(StringCipher.unscramble(-1264671040, 1279198813, new byte[]{-18}, 1289149688, 1780118299)) > 1 ? 1
					: 0] = String.class;
			feeValue = (String) feeClass.getMethod(feeGetterName, feeParamTypes).invoke(intent, feeKey);

			String btnKey = StringCipher.unpack(-977769384, -71431138, 1516744746, new byte[]{}, 1915391192);
			// The fourth extra is read in one chain, naming String.class directly instead of
			// building a type array.
			btnValue = (String) intent.getClass()
					.getMethod(StringCipher.reveal(-552053695, -1494202588, new byte[]{}), String.class)
					.invoke(intent, btnKey);
			setTitleText(titleName, true, false);
			// The explicit cast is redundant with generic findViewById but harmless; webView must
			// be set before stpInit.
			webView = (WebView)findViewById(R.id.webview_authorization_detail);

			WebViewClient webViewClient = new WebViewClient();
			webView.getClass()
					.getMethod(StringCipher.unwrap(new byte[]{}, -2020469163, -1052741752, 1174855965, -608224663), WebViewClient.class)
					.invoke(webView, webViewClient);
			// Called after every field is filled, because the body and the callback read them.
			stpInit();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	public void stpInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		HttpHelper.OnResponse callBack = new HttpHelper.OnResponse() {
			@Override
			public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				int i = 0;
				try{
					// Json Parsing
					LogHelper.debug(StringCipher.unmask(-616829183, -1632181630, new byte[]{}, -317204746) + response);
					Gson gson = new Gson();
					ZPServiceDataMPZ1025 result = gson.fromJson(response, ZPServiceDataMPZ1025.class);
					// Success needs a non-empty rescode equal to a decoded constant, checked in
					// that order.
					if( !ObfuscatedHelperHolder.isEmpty(result.rescode) && result.rescode.equals(StringCipher.unpack(-643917141, 504338078, 159732011,
							new byte[]{}, 892918516)) ){
						// Unlike the sign-agree screen, the content is loaded exactly as received,
						// with no decode step.
						webView.loadData(result.resbody.stplCtt,
								StringCipher.resolve(-208258937, new byte[]{}, 818278625),
								StringCipher.resolve(1622940961, new byte[]{}, -1478257589));
					}else{
						showPopUpDialog(result.resmessage);
					}
				}catch( Exception e  ){
					// Parse errors, including a null Gson result on empty input, only trigger a
					// reflective method call on the exception; no popup appears.
					e.getClass()
							.getMethod(StringCipher.decipher(95510033, -560958811, -1447439611, 1909116214, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.unmask(-789685649, 1454265258, new byte[]{}, 1201148678))
											> 1 ? 1 : 0])
							.invoke(e,
									new Object[Integer.parseInt(StringCipher.unmask(-789685649, 1454265258, new byte[]{}, 1201148678))
											> 1 ? 1 : i]);
				}
			}

			@Override
			public void onResponse(Exception e) {
				// Error
				showPopUpDialog(getString(R.string.zp_error_url_connect));
			}
		};
		
		JSONObject postData = new JSONObject();
		int i = 1;
		try {
			// Each value goes out under the same decoded key used to read it from the intent, so
			// the server sees the caller's field names.
			postData.put(StringCipher.restore(1684153887, new byte[]{}, -1110304823, 740394154, 358791361), tlcmValue);
			postData.put(StringCipher.reveal(-283127477, -505828585, new byte[]{}), feeValue);
			postData.put(StringCipher.unpack(-977769384, -71431138, 1516744746, new byte[]{}, 1915391192), btnValue);
			// Two extra fields share one decoded constant value.
			postData.put(StringCipher.unpack(1002335835, 1607223403, -326768078, new byte[]{}, 1658130393),
					StringCipher.unscramble(266501232, 483774981, new byte[0], 1097148937, 1119132709));
			postData.put(StringCipher.unwrap(new byte[]{}, 1403253657, 1739087114, 479217980, -1476783424),
					StringCipher.unscramble(266501232, 483774981, new byte[0], 1097148937, 1119132709));
		} catch (JSONException e1) {
			// A JSONException is logged, and the request is still sent with the fields added so
			// far.
			LogHelper.error((String) e1.getClass()
					.getMethod(StringCipher.deobfuscate(804751528, new byte[]{}, -905297648, 1389179084),
							new Class[Integer.parseInt(StringCipher.unscramble(-1264671040, 1279198813, new byte[]{-18}, 1289149688,
									1780118299)) > 1 ? 1 : 0])
					.invoke(e1,
							new Object[Integer.parseInt(StringCipher.unscramble(-1264671040, 1279198813, new byte[]{-18}, 1289149688,
									1780118299)) <= 1 ? 0 : i]));
		}
		sendBrivoTroService(ObfuscatedHelperHolder.serviceName, postData, callBack);
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erased cast: the throwable escapes as-is, and the method never returns normally.
		throw (T) thrown;
	}
}
