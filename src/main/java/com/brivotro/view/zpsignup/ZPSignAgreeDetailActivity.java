/*
 * Reads three string extras from the launching intent, puts the first in the title bar and keeps
 * the other two in fields. Then stpInit posts a JSON body to the service through
 * sendBrivoTroService. The body holds those two fields plus three fixed entries. On a matching
 * response code, the callback runs the body's stplCtt through getBase64decode and loads the text
 * into the WebView; any other code shows the server's message in a popup. onCreate calls stpInit
 * last, so idName, versionName and webView are all set before the request goes out or the callback
 * can run.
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

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

public class ZPSignAgreeDetailActivity extends BaseActivity {

	/**
	 * Assigned in onCreate before stpInit sends the request, so the response callback can load
	 * content into it.
	 */
	WebView webView;
	/**
	 * Second intent extra, copied into the request body by stpInit.
	 */
	String idName;
	/**
	 * Third intent extra, also sent in the request body.
	 */
	String versionName;

	/**
	 * Finds a static method by reflection, on a class named by a decoded string, taking a String
	 * and an int. It calls the method with conTent and flags, then builds a String from the
	 * returned bytes using a decoded charset name. If that charset is unsupported, it invokes a
	 * method on the exception and returns conTent unchanged. Other reflection failures leave as
	 * the declared checked exceptions.
	 */
	public static String getBase64decode(String conTent) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		int i = 1;
		// flags is 1 when the parsed number is greater than 1, else 0; it fills the int parameter.
		int flags = Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0;
		Class<?> decoderClass = Class.forName(StringCipher.decrypt(new byte[]{}, -1405803078, -1139063167, -2062989121));
		String decodeMethodName = StringCipher.decrypt(new byte[]{}, 949048032, -1158786372, 30699208);
		// The array length, and the slot each parameter type lands in, come from parsed numbers.
		// The argument array built below uses the same expressions, so each value sits where its
		// type was declared.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decipher(-1285784803, 115610593, 858680541, -737158811,
				new byte[]{})) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringCipher.unmask(-1140910772, 810096500, new byte[]{4}, -1186222297)) > 0 ? 1 : 0] = int.class;
		Method decodeMethod = decoderClass.getMethod(decodeMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decipher(-1285784803, 115610593, 858680541, -737158811,
				new byte[]{})) > 3 ? 3 : 2];
		args[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0] = conTent;
		args[Integer.parseInt(StringCipher.unmask(-1140910772, 810096500, new byte[]{4}, -1186222297)) > 0 ? 1 : 0] = flags;
		// The receiver is null because the method is looked up as static. A non-byte[] result
		// would throw ClassCastException, which the catch below does not handle.
		byte[] contentBytes = (byte[]) decodeMethod.invoke(null, args);
		try {
			return new String(contentBytes, StringCipher.decrypt(new byte[]{}, -2098358109, 451247620, 1039295059));
		} catch (UnsupportedEncodingException e) {
			e.getClass()
					.getMethod(StringCipher.reveal(-625465110, -1711527420, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0])
					.invoke(e,
							new Object[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) <= 1 ? 0 : i]);
			// On charset failure the undecoded input is returned, so the caller still gets a
			// string to load.
			return conTent;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Every checked reflective exception thrown in this block reaches rethrow and leaves
		// onCreate as the same throwable.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.zp_sign_agree_detail);

			Intent intent = getIntent();
			String titleKey = StringCipher.unscramble(-1174621657, -168651668, new byte[]{}, -210163601, 764597919);
			Class intentClass = intent.getClass();
			String getterName = StringCipher.reveal(-339005866, -711580195, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.unmask(-1140910772, 810096500, new byte[]{4}, -1186222297)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0] = String.class;
			Method getter = intentClass.getMethod(getterName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.unmask(-1140910772, 810096500, new byte[]{4}, -1186222297)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0] = titleKey;
			// Each extra is read through the same getter name with one String key; the three
			// blocks differ only in the key and in where the result goes.
			String subject = (String) getter.invoke(intent, args);

			String idKey = StringCipher.reveal(-1545734418, 42035712, new byte[]{});
			Class idClass = intent.getClass();
			String idGetterName = StringCipher.reveal(-339005866, -711580195, new byte[]{});
			Class[] idParamTypes = new Class[Integer.parseInt(StringCipher.unmask(-1140910772, 810096500, new byte[]{4}, -1186222297)) > 0
					? 1 : 0];
			idParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0] = String.class;
			Method idGetter = idClass.getMethod(idGetterName, idParamTypes);
			Object[] idArgs = new Object[Integer.parseInt(StringCipher.unmask(-1140910772, 810096500, new byte[]{4}, -1186222297))
					> 0 ? 1 : 0];
			idArgs[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0] = idKey;
			idName = (String) idGetter.invoke(intent, idArgs);

			String versionKey = StringCipher.restore(-1215677027, new byte[]{}, 1172200273, 1876949925, -960446729);
			Class versionClass = intent.getClass();
			String versionGetterName = StringCipher.reveal(-339005866, -711580195, new byte[]{});
			Class[] versionParamTypes = new Class[Integer.parseInt(StringCipher.unmask(-1140910772, 810096500, new byte[]{4}, -1186222297)) > 0
					? 1 : 0];
			versionParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0] = String.class;
			// This read passes versionKey straight through invoke's varargs instead of building an
			// argument array.
			versionName = (String) versionClass.getMethod(versionGetterName, versionParamTypes).invoke(intent, versionKey);

			setTitleText(subject, true, false);
			webView = findViewById(R.id.webview_agree_detail);

			// A default WebViewClient is handed to a WebView method found by a decoded name before
			// any content is loaded.
			WebViewClient webViewClient = new WebViewClient();
			webView.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1000323862, -100873493, -1302828282), WebViewClient.class)
					.invoke(webView, webViewClient);
			// Runs last because the request body reads idName and versionName, and the callback
			// writes into webView.
			stpInit();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds the response callback first, then the JSON body, then sends the request. The callback
	 * runs later, when the response or the error arrives.
	 */
	public void stpInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		HttpHelper.OnResponse callBack = new HttpHelper.OnResponse() {
			@Override
			public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				int i = 0;
				try{
					// Json Parsing
					LogHelper.debug(StringCipher.resolve(1076415583, new byte[]{}, 889155658) + response);
					Gson gson = new Gson();
					ZPServiceDataMPZ1025 result = gson.fromJson(response, ZPServiceDataMPZ1025.class);
					// Success needs a non-empty rescode equal to a decoded constant; the emptiness
					// check runs before equals.
					if( !ObfuscatedHelperHolder.isEmpty(result.rescode) && result.rescode.equals(StringCipher.unpack(471837679, -932457010, -1994936318,
							new byte[]{}, -1793541802)) ){
						// The content is transformed first and loaded with a null encoding
						// argument; a failure in getBase64decode falls into the catch below.
						String content = getBase64decode(result.resbody.stplCtt);
						webView.loadData(content, StringCipher.unscramble(-152540497, 1453215897,
								new byte[]{}, -140790230, 1594885207), null);
					}else{
						// Any other response code shows the server's resmessage instead of loading
						// content.
						showPopUpDialog(result.resmessage);
					}
				}catch( Exception e  ){
					// Parsing or loading errors end here, including the NullPointerException when
					// Gson returns null for empty input. The handler invokes a method on the
					// exception by reflection and shows nothing to the user.
					e.getClass()
							.getMethod(StringCipher.resolve(-2034156901, new byte[]{}, 1262837648),
									new Class[Integer.parseInt(StringCipher.expand(1908141058, -1657842361, 336733639, new byte[]{}))
											> 1 ? 1 : 0])
							.invoke(e,
									new Object[Integer.parseInt(StringCipher.expand(1908141058, -1657842361, 336733639, new byte[]{}))
											> 1 ? 1 : i]);
				}
			}

			@Override
			public void onResponse(Exception e) {
				// Error
				showPopUpDialog(getString(R.string.zp_error_url_connect));
			}
		};
		
		// Three keys share one decoded constant value, followed by the two fields read from the
		// intent.
		JSONObject postData = new JSONObject();
		int i = 1;
		try {
			postData.put(StringCipher.decipher(-269383944, -966378283, -1542977001, -527172395, new byte[]{}),
					StringCipher.decipher(2117230594, 1315677406, 450490739, -1483388667, new byte[0]));
			postData.put(StringCipher.reveal(-2051172972, 1463708051, new byte[]{}),
					StringCipher.decipher(2117230594, 1315677406, 450490739, -1483388667, new byte[0]));
			postData.put(StringCipher.unscramble(-692679339, 1243509382, new byte[]{}, 718282127, 1733228338),
					StringCipher.decipher(2117230594, 1315677406, 450490739, -1483388667, new byte[0]));
			postData.put(StringCipher.expand(425862850, -2086713248, -893767819, new byte[]{}), idName);
			postData.put(StringCipher.deobfuscate(1795732238, new byte[]{}, 1743980424, 2017222291), versionName);
		} catch (JSONException e1) {
			// A JSONException is only logged. The request below is still sent with whatever fields
			// were added before the failure.
			LogHelper.error((String) e1.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -783447524, -291875534, -675939517),
							new Class[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) > 1 ? 1 : 0])
					.invoke(e1,
							new Object[Integer.parseInt(StringCipher.decode(new byte[]{124}, -1520718096, -257983421)) <= 1 ? 0 : i]));
		}
		sendBrivoTroService(ObfuscatedHelperHolder.serviceName, postData, callBack);
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
		// return type only lets callers write throw rethrow(...); the method never returns.
		throw (T) thrown;
	}
}
