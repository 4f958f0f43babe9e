/*
 * Sends POST requests through a shared OkHttp client and hands each outcome to handleData on the
 * main thread. The public request(cmd, key, params, text) records the command, folds the params
 * map into one string and calls the protected request(url, key, text), which records the URL and
 * calls post. post chooses the body and media type by checking text against two media-type fields,
 * then enqueues the call. The OkHttp callback, or the catch block when post throws, fills a Bundle
 * with a result field plus either response bytes or error details and sends it to handler, whose
 * handleMessage reads the Bundle back and calls handleData. mCommand and mUrl are shared state
 * that getCMD and getUrl read back.
 */
package com.fenlera.ota.executer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.StringCipher;
import unnamed.DataCallback;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;

/**
 * Abstract, so a subclass is used. The request overloads are the entry points, and handleData
 * receives what the handler delivers, with either an error-code string or the response bytes, the
 * other argument being null.
 */
public abstract class HttpConnection extends DataCallback {
	/**
	 * Replaced on every post call from AppUiHelper and read only inside post, so this field holds
	 * the client of the latest request.
	 */
	private OkHttpClient client;
	/**
	 * The keys and values below are produced by StringCipher when each instance is created.
	 * Writers in request and readers in handleMessage use the same RESULT and RESULT_CODE fields,
	 * which keeps the Bundle keys in step on both sides.
	 */
	private String TAG = StringCipher.decryptBytes12(-1551057181, 1273233197, -963064905, 2113477867, new byte[]{});
	private String RESULT = StringCipher.decryptBytes7(6076477, 1633351478, 1349920112, new byte[]{});
	public static final String RESULT_SUCCESS = StringCipher.decryptBytes9(-893631560, new byte[]{}, -1267974129, 1790469666, 387578251);
	private String RESULT_FAIL = StringCipher.decryptBytes3(1679275019, -387795934, new byte[]{});
	private String RESULT_CODE = StringCipher.decryptBytes8(new byte[]{}, 1183115680, 1607364356, 1100326526, -2139894371);
	private String mCommand = null;
	private String mUrl = null;	
	public static final int TIMEOUT = 15000;
	public static final int NETWORK_ERROR = -101;	 
	/**
	 * CONTENT_TYPE and POST pass through getString, which returns its argument unchanged, so they
	 * hold the decrypted text as is.
	 */
	public static final String CONTENT_TYPE = getString(StringCipher.decryptBytes1(new byte[]{}, -706734945, -937501842));
	public static final String POST = getString(StringCipher.decryptBytes4(new byte[]{}, -1791025875, -724233429, -2137613780));
	public static final int SC_OK = 200;
    public static final int SC_NOT_FOUND = 404;
    
	 /**
	  * Public and not final: post compares text against these two fields to pick the body form and
	  * the media type, so reassigning either one changes that choice for every instance.
	  */
	 public static String MEDIA_TYPE_MKTP = StringCipher.decryptBytes8(new byte[]{}, 2010653757, 1811459009, 1052145634, -1436892204);
	 public static String MEDIA_TYPE_SOLDARIX =  StringCipher.decryptBytes8(new byte[]{}, -445391296, -802663800, -1433287613, 129472609);
	
    private static String getString(String S){
    	return S;
    }
    
    /**
     * Returns the command stored by the last call to the public request, or null if it has not
     * been called on this instance.
     */
    protected String getCMD(){
    	return mCommand;
    }
    
	/**
	 * Returns what the protected request stored. Through the public overload this is its key
	 * argument, because that overload passes key in the url position.
	 */
	public String getUrl() {		
		String strTmp = mUrl;
		return strTmp;
	}
    
    // Hands request results over to handleData on the main thread
    Handler handler = new Handler( Looper.getMainLooper()){
		// Runs on the main looper. It reads two strings from the Bundle in msg.obj, under RESULT
		// and RESULT_CODE, through a method looked up by name with one String parameter. A
		// non-Bundle or null msg.obj fails at the cast or at pb.getClass().
		@Override
		public void handleMessage(android.os.Message msg) {
			String response;
			String error_code;
			Bundle pb = (Bundle)msg.obj;
			try {
				String methodName = StringCipher.decryptBytes8(new byte[]{}, 962915607, 2047991570, 1214800101, -1421160761);
				// Array lengths and slot indices here come from parsed decrypted integers through
				// conditionals. A one-element array only works if the index expression yields 0,
				// so the parsed values must agree or an ArrayIndexOutOfBoundsException is
				// rethrown.
				Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes11(1532440765, -1044656331, 1060673937, new byte[]{}, 490685014)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes9(-105223283, new byte[]{}, -1152621986, -257571538, -1995819058)) > 1 ? 1 : 0] = String.class;
				Method method = pb.getClass().getMethod(methodName, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1532440765, -1044656331, 1060673937, new byte[]{}, 490685014)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes9(-105223283, new byte[]{}, -1152621986, -257571538, -1995819058)) > 1 ? 1 : 0] = RESULT;
				response = (String) method.invoke(pb, args);

				methodName = StringCipher.decryptBytes8(new byte[]{}, 962915607, 2047991570, 1214800101, -1421160761);
				types = new Class[Integer.parseInt(StringCipher.decryptBytes11(1532440765, -1044656331, 1060673937, new byte[]{}, 490685014)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes9(-105223283, new byte[]{}, -1152621986, -257571538, -1995819058)) > 1 ? 1 : 0] = String.class;
				method = pb.getClass().getMethod(methodName, types);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1532440765, -1044656331, 1060673937, new byte[]{}, 490685014)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes9(-105223283, new byte[]{}, -1152621986, -257571538, -1995819058)) > 1 ? 1 : 0] = RESULT_CODE;
				error_code = (String) method.invoke(pb, args);

				// A static method with two CharSequence parameters, on a class loaded by name, is
				// invoked with the response string and a decrypted constant. Its Boolean result
				// picks between the bytes path and the error-code path.
				String expected = StringCipher.decryptBytes10(1862409685, 432228078, new byte[]{}, -1825751048, 1859597631);
				Class<?> checkClass = Class.forName(StringCipher.decryptBytes12(-1349360043, 1730193583, -84836101, -943522002, new byte[]{}));
				String checkMethodName = StringCipher.decryptBytes9(1625099474, new byte[]{}, 1174323211, 1659154539, -771842506);
				// checkTypes[1] is written two lines down, so the conditional here must produce
				// length 2.
				Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1206600876, -512298125, new byte[]{})) > 1 ? 2 : 1];
				checkTypes[Integer.parseInt(StringCipher.decryptBytes9(-105223283, new byte[]{}, -1152621986, -257571538, -1995819058)) > 1 ? 1 : 0] = CharSequence.class;
				checkTypes[1] = CharSequence.class;
				if((Boolean) checkClass.getMethod(checkMethodName, checkTypes).invoke(null, response, expected))
				{
					// The bytes are fetched under a key decrypted here, separately from the key
					// onResponse uses to store them. The two must yield the same string, or
					// handleData gets whatever the lookup returns for a missing key.
					String bytesKey = StringCipher.decryptBytes12(-684541471, -152177691, 1020649521, 2004949299, new byte[]{});
					handleData(null, (byte[]) pb.getClass().getMethod(StringCipher.decryptBytes3(-92535901, -569673775, new byte[]{}), String.class).invoke(pb, bytesKey));
				}
				else {
					// error_code is the code text built in onResponse, for example "404" followed
					// by the decrypted suffix. The two failure paths that store no RESULT_CODE
					// entry pass whatever the lookup returns for a missing key.
					handleData(error_code, null);
				}
			} catch (Throwable t) {
				// Any Throwable, including checked reflection exceptions, propagates unchanged out
				// of handleMessage on the main thread.
				throw sneakyThrow(t);
			}
		}

		// T is inferred as RuntimeException at the call site, so the compiler accepts the checked
		// throwable. The cast is erased, so the original object is thrown unwrapped. The return
		// type only lets callers write throw; the method never returns.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
    };
    
	/**
	 * Logs a prefix joined with text through ReflectiveLogger.logPair, then builds and enqueues
	 * the request. The returned Call can be used for cancellation, but the protected request
	 * ignores it. Reflection exceptions thrown here surface in request's catch block.
	 */
	Call post(String url, String key, String text, okhttp3.Callback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		String tag = TAG;
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes8(new byte[]{}, -843867377, -232838090, -1662113931, -1024741850);
		String methodName = StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{});
		// The same array-sizing rule as in handleMessage applies: the index conditional must pick
		// slot 0 of a one-element array.
		Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1436263608, 1636563061)) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = builder.getClass().getMethod(methodName, types);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1436263608, 1636563061)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0] = prefix;
		StringBuilder logBuilder = (StringBuilder) method.invoke(builder, args);
		methodName = StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{});
		types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1436263608, 1636563061)) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0] = String.class;
		method = logBuilder.getClass().getMethod(methodName, types);
		args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1436263608, 1636563061)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0] = text;
		logBuilder = (StringBuilder) method.invoke(logBuilder, args);
		// The log text comes from a call on logBuilder whose result is cast to String. Its
		// parameter and argument arrays are sized by the same conditional.
		ReflectiveLogger.logPair(tag, (String) logBuilder.getClass()
				.getMethod(StringCipher.decryptBytes2(2118112512, new byte[]{}, -1783227237),
						new Class[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])
				.invoke(logBuilder,
						new Object[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0]));
		// Fetched on every call from the AppUiHelper singleton, so changes to that client apply to
		// the next request.
		client = AppUiHelper.getInstance().getHttpClient();		
		String strMediaType = MEDIA_TYPE_MKTP;
		String strContent;
		// text never becomes the body; it only selects the branch and appears in the log. The
		// content always derives from key. If text matches MEDIA_TYPE_MKTP, key is transformed and
		// a third media type is used. Otherwise key is sent unchanged with one of two media types,
		// depending on a check against MEDIA_TYPE_SOLDARIX.
		if((Boolean) Class.forName(StringCipher.decryptBytes9(-350022654,
				new byte[]{}, -1732827123, 833237124, -1339424429))
				.getMethod(StringCipher.decryptBytes5(-1652993986, new byte[]{}, 2131803042, 198824422), CharSequence.class, CharSequence.class).invoke(null, text, strMediaType)) {
			String firstValue = StringCipher.decryptBytes6(1302496018, -1046023171, new byte[]{}, 43038601);
			String secondValue = StringCipher.decryptBytes10(-1684336930, -1511267797, new byte[]{}, -781998449, -191427188);
			// A method with two String parameters is invoked on key, with two decrypted values, so
			// key must be non-null on this branch or getClass throws a NullPointerException.
			strContent = (String) key.getClass().getMethod(StringCipher.decryptBytes12(700059511, 669228613, 959520316, 433345471, new byte[]{}), String.class, String.class).invoke(key, firstValue, secondValue);
			strMediaType = StringCipher.decryptBytes12(1616607282, 1432644911, 2113160886, -2052750277, new byte[]{});
		}
		else
		{
			strContent = key;
			String strMediaTypeTmt = MEDIA_TYPE_SOLDARIX;
			if((Boolean) Class.forName(StringCipher.decryptBytes9(-350022654,
					new byte[]{}, -1732827123, 833237124, -1339424429))
					.getMethod(StringCipher.decryptBytes5(-1652993986, new byte[]{}, 2131803042, 198824422), CharSequence.class, CharSequence.class).invoke(null, text, strMediaTypeTmt))
			{
				strMediaType = StringCipher.decryptBytes5(-1465440546, new byte[]{}, -1454594448, 1939473521);
			}
			else
			{
				strMediaType = StringCipher.decryptBytes2(-1524118897, new byte[]{}, -1871001966);
			}
		}
		// MediaType.parse returns null for text it cannot parse, so the decrypted media-type
		// strings must be well-formed for a content type to be attached.
		RequestBody body = RequestBody.create(MediaType.parse(strMediaType), strContent);
		Request request = new  Request.Builder()
				.url(url)
				.post(body)
				.build();
	
		// enqueue runs the call asynchronously, and OkHttp invokes the callback on its own worker
		// thread. That is why results go through handler rather than straight to handleData.
		Call call = client.newCall(request);
		call.enqueue(callback);
		return call;
	}
		
	/**
	 * mUrl is set before posting, so getUrl reflects this request even while it is in flight. Any
	 * Exception from post is turned into a failure message, so callers see a synchronous failure
	 * the same way as a network one.
	 */
	protected void request(String url, String key, String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		mUrl = url;
		try {		
			post(url, key, text, new okhttp3.Callback() {
				@Override
				public void onResponse(final Call call, final Response response) throws IOException {
					try {
						Object sent;
						if(response.code() == HttpURLConnection.HTTP_OK)	{
							// The Message comes from a static factory on a class loaded by name
							// and is invoked with no arguments when the length conditional yields
							// 0.
							Message msg = (Message)Class.forName(StringCipher.decryptBytes2(-1000975799, new byte[]{}, 1798829861))
									.getMethod(StringCipher.decryptBytes3(-2071985487, -2018896206, new byte[]{}),
											new Class[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0])
									.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0]);
							Bundle pb = new Bundle();

							// Stores a decrypted status value under RESULT. handleMessage later
							// tests that string to choose the bytes path.
							String statusValue = StringCipher.decryptBytes4(new byte[]{}, -509652713, -208117351, 407071833);
							String methodName = StringCipher.decryptBytes8(new byte[]{}, 2080235814, -206063581, 488755196, 346308652);
							// types must have at least two slots for the two index expressions
							// below, so the length conditional must not shrink it below that.
							Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1692697816, -246464424, 217126818)) > 3 ? 3 : 2];
							types[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0] = String.class;
							types[Integer.parseInt(StringCipher.decryptBytes6(613248963, 1262360915, new byte[]{}, -1594882280)) > 0 ? 1 : 0] = String.class;
							Method method = pb.getClass().getMethod(methodName, types);
							Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1692697816, -246464424, 217126818)) > 1 ? 2 : 1];
							args[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0] = RESULT;
							args[Integer.parseInt(StringCipher.decryptBytes6(613248963, 1262360915, new byte[]{}, -1594882280)) > 0 ? 1 : 0] = statusValue;
							method.invoke(pb, args);
							String bytesKey = StringCipher.decryptBytes6(-2114748449, 1983511707, new byte[]{}, -743162147);
							// Reads the whole response body into memory on the worker thread
							// before handing it over.
							byte[] btResBytes = response.body().bytes();
							methodName = StringCipher.decryptBytes11(731263452, 2056362782, 169885874, new byte[]{}, 1730862780);
							Class[] bytesTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1692697816, -246464424, 217126818)) > 1 ? 2 : 1];
							bytesTypes[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0] = String.class;
							bytesTypes[1] = byte[].class;
							// Stores the raw bytes in the Bundle under bytesKey, through a method
							// with String and byte[] parameters.
							pb.getClass().getMethod(methodName, bytesTypes).invoke(pb, bytesKey, btResBytes);

							msg.obj = pb;
							// Posts the Bundle-carrying message to the main-thread handler. The
							// Boolean result is only unboxed, so a null result would throw.
							sent = handler.getClass().getMethod(StringCipher.decryptBytes10(-703651393, 365289575, new byte[]{}, -1919389699, 1019191576), Message.class).invoke(handler, msg);
						}else{
							Message msgError = (Message)Class.forName(StringCipher.decryptBytes2(-1000975799, new byte[]{}, 1798829861))
									.getMethod(StringCipher.decryptBytes3(-2071985487, -2018896206, new byte[]{})).invoke(null);
							Bundle pb_error = new Bundle();

							// Marks the result as failed under RESULT, which is the same key
							// handleMessage reads.
							pb_error.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2080235814, -206063581, 488755196, 346308652), String.class, String.class).invoke(pb_error, RESULT, RESULT_FAIL);

							String codeKey = RESULT_CODE;
							StringBuilder builder = new StringBuilder();
							// Builds the code text from the numeric status followed by a decrypted
							// suffix. For a 500 response it is "500" plus that suffix, stored
							// under RESULT_CODE.
							int code = response.code();
							StringBuilder codeBuilder = (StringBuilder) builder.getClass()
									.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1714629318, 1725614547, -967672674, 1652156823), int.class).invoke(builder, code);
							String suffix = StringCipher.decryptBytes5(1144891104, new byte[0], -256302625, -525631450);
							codeBuilder = (StringBuilder) codeBuilder.getClass()
									.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1714629318, 1725614547, -967672674, 1652156823), String.class).invoke(codeBuilder, suffix);
							String codeText = (String) codeBuilder.getClass()
									.getMethod(StringCipher.decryptBytes12(-741295611, 1016249420, 675789226, -1850847286, new byte[]{})).invoke(codeBuilder);
							pb_error.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2080235814, -206063581, 488755196, 346308652), String.class, String.class).invoke(pb_error, codeKey, codeText);

							String errorKey = StringCipher.decryptBytes7(-237449501, -1062365424, -1289619707, new byte[]{});
							// The error slot is filled with null here, because an HTTP error
							// status carries no exception.
							pb_error.getClass().getMethod(StringCipher.decryptBytes7(433895599, -1445567054, 872685034, new byte[]{}), String.class, Serializable.class).invoke(pb_error, errorKey, null);
							msgError.obj = pb_error;
							sent = handler.getClass().getMethod(StringCipher.decryptBytes10(-703651393, 365289575, new byte[]{}, -1919389699, 1019191576), Message.class).invoke(handler, msgError);
						}
						((Boolean) sent).booleanValue();
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}			
				@Override
				public void onFailure(final Call call, final IOException e) {
					try {
						Message msg = (Message)Class.forName(StringCipher.decryptBytes2(-1000975799, new byte[]{}, 1798829861))
								.getMethod(StringCipher.decryptBytes3(-2071985487, -2018896206, new byte[]{}),
										new Class[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0])
								.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0]);
						Bundle pb = new Bundle();

						String methodName = StringCipher.decryptBytes8(new byte[]{}, 2080235814, -206063581, 488755196, 346308652);
						Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1692697816, -246464424, 217126818)) > 1 ? 2 : 1];
						types[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0] = String.class;
						types[Integer.parseInt(StringCipher.decryptBytes6(613248963, 1262360915, new byte[]{}, -1594882280)) > 0 ? 1 : 0] = String.class;
						Method method = pb.getClass().getMethod(methodName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1692697816, -246464424, 217126818)) > 1 ? 2 : 1];
						args[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0] = RESULT;
						args[Integer.parseInt(StringCipher.decryptBytes6(613248963, 1262360915, new byte[]{}, -1594882280)) > 0 ? 1 : 0] = RESULT_FAIL;
						method.invoke(pb, args);
						String errorKey = StringCipher.decryptBytes7(-237449501, -1062365424, -1289619707, new byte[]{});
						methodName = StringCipher.decryptBytes7(433895599, -1445567054, 872685034, new byte[]{});
						Class[] errorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1692697816, -246464424, 217126818)) > 1 ? 2 : 1];
						errorTypes[Integer.parseInt(StringCipher.decryptBytes6(-846600378, -250853989, new byte[]{}, -167238365)) > 1 ? 1 : 0] = String.class;
						errorTypes[1] = Serializable.class;
						// IOException is Serializable, as every Throwable is, so it fits the
						// Serializable parameter of the setter looked up here.
						pb.getClass().getMethod(methodName, errorTypes).invoke(pb, errorKey, e);
						msg.obj = pb;
						((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes10(-703651393, 365289575, new byte[]{}, -1919389699, 1019191576), Message.class).invoke(handler, msg)).booleanValue();
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}

				// A separate copy is needed because the handler's private helper is not in scope
				// inside this anonymous callback.
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
		}catch (Exception e) {
			Message msg = (Message)Class.forName(StringCipher.decryptBytes6(-1915408745, -1577113768, new byte[]{}, 2042791815))
					.getMethod(StringCipher.decryptBytes5(-1521088504, new byte[]{}, 1719969032, -294158898),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])
					.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0]);
			Bundle pb = new Bundle();

			String methodName = StringCipher.decryptBytes5(699936297, new byte[]{}, -594699660, -2104720856);
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes9(-26772963, new byte[]{}, 2095801365, 2051532459, 1246212440)) <= 3 ? 2 : 3];
			types[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0] = String.class;
			types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1436263608, 1636563061)) > 0 ? 1 : 0] = String.class;
			Method method = pb.getClass().getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-26772963, new byte[]{}, 2095801365, 2051532459, 1246212440)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0] = RESULT;
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1436263608, 1636563061)) > 0 ? 1 : 0] = RESULT_FAIL;
			method.invoke(pb, args);
			String errorKey = StringCipher.decryptBytes8(new byte[]{}, -1033864241, -522896730, 1281165592, -1118875286);
			methodName = StringCipher.decryptBytes7(1357710295, 1976865354, 1960407088, new byte[]{});
			Class[] errorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-26772963, new byte[]{}, 2095801365, 2051532459, 1246212440)) > 1 ? 2 : 1];
			errorTypes[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0] = String.class;
			errorTypes[1] = Serializable.class;
			pb.getClass().getMethod(methodName, errorTypes).invoke(pb, errorKey, e);
			msg.obj = pb;
			((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes7(1421237027, 190065643, 766468772, new byte[]{}), Message.class).invoke(handler, msg)).booleanValue();
		}
	}
		
	/**
	 * Sets mCommand, joins the params entries into one string, then calls request(key, parameters,
	 * text). So key becomes the URL, the joined string becomes the body source, and text still
	 * selects the media type.
	 */
	public void request(String cmd, String key, HashMap<String,String> params, String text)throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		mCommand = cmd;
		// The starting value of the joined string. When params is null it is passed on unchanged.
		String parameters = StringCipher.decryptBytes5(-1356691383, new byte[0], -1193058746, 701792234);
		if(params != null){
			// Walks the entry set of a HashMap, whose iteration order is unspecified, so the order
			// of the pairs in the joined string is not stable across maps or runs.
			Set set = (Set) params.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 167981199, -1943939945),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])
					.invoke(params, new Object[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0]);
			Iterator it = (Iterator) set.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1253944292, 1193090586),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])
					.invoke(set, new Object[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0]);
			while((Boolean) it.getClass()
					.getMethod(StringCipher.decryptBytes11(-221036056, 1777822795, 684697727, new byte[]{}, -1385817713),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])
					.invoke(it, new Object[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])){
				Map.Entry param = (Map.Entry) it.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, -1042155145, 1785827993),
								new Class[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])
						.invoke(it, new Object[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0]);
				// A separator is added before an entry only when a no-argument Boolean check on
				// the current string returns false. For example, with {a:1, b:2} and a check that
				// is true only for the starting string, the result is start, a, joiner, 1,
				// separator, b, joiner, 2.
				if(!(Boolean) parameters.getClass()
						.getMethod(StringCipher.decryptBytes7(272566290, 1058335344, -2126679652, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])
						.invoke(parameters, new Object[Integer.parseInt(StringCipher.decryptBytes3(959774852, 935936953, new byte[]{})) > 1 ? 1 : 0])){
					StringBuilder builder = new StringBuilder();
					StringBuilder joined = (StringBuilder) builder.getClass()
							.getMethod(StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{}), String.class).invoke(builder, parameters);
					String separator = StringCipher.decryptBytes3(-725042735, 1812171301, new byte[]{});
					joined = (StringBuilder) joined.getClass()
							.getMethod(StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{}), String.class).invoke(joined, separator);
					parameters = (String) joined.getClass()
							.getMethod(StringCipher.decryptBytes2(2118112512, new byte[]{}, -1783227237)).invoke(joined);
				}
				StringBuilder builder = new StringBuilder();
				StringBuilder joined = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{}), String.class).invoke(builder, parameters);
				// Both entry parts are cast to String, which holds because params is declared
				// HashMap<String,String>. Each pair is appended as first part, joiner, second
				// part.
				String firstPart = (String) param.getClass()
						.getMethod(StringCipher.decryptBytes3(363952504, 729693521, new byte[]{})).invoke(param);
				joined = (StringBuilder) joined.getClass()
						.getMethod(StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{}), String.class).invoke(joined, firstPart);
				String joiner = StringCipher.decryptBytes9(99163754, new byte[]{}, -526632807, -842755502, 151533171);
				joined = (StringBuilder) joined.getClass()
						.getMethod(StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{}), String.class).invoke(joined, joiner);
				String secondPart = (String) param.getClass()
						.getMethod(StringCipher.decryptBytes3(628321239, 1751499900, new byte[]{})).invoke(param);
				joined = (StringBuilder) joined.getClass()
						.getMethod(StringCipher.decryptBytes12(168695922, -989567911, 699724138, -1718300712, new byte[]{}), String.class).invoke(joined, secondPart);
				parameters = (String) joined.getClass()
						.getMethod(StringCipher.decryptBytes2(2118112512, new byte[]{}, -1783227237)).invoke(joined);
			}
			int length = ((Integer) parameters.getClass()
					.getMethod(StringCipher.decryptBytes8(new byte[]{}, -749881518, -263202517, -910135591, -1150383427)).invoke(parameters)).intValue() - 1;
			// the computed value is discarded; the full parameter string is sent
			parameters.getClass()
					.getMethod(StringCipher.decryptBytes5(723721643, new byte[]{}, 341124349, -969657712), int.class, int.class).invoke(parameters, 0, length);
		}
		// Hands the key value to the url parameter and the joined parameters to the key parameter
		// of the protected request.
		request(key, parameters, text);
	}

	/**
	 * Both callbacks receive a ResponseData2 and declare the three checked reflection exceptions,
	 * so callers of these methods must handle them.
	 */
	public interface ResponseListener2{
	    void onResponse2(ResponseData2 response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	    void onError(ResponseData2 response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}	
	
	/**
	 * An inner, non-static class, so each instance needs an enclosing HttpConnection, whose TAG it
	 * uses when logging. Fields keep their defaults, 0 and null, until readResponse succeeds.
	 */
	public class ResponseData2{
		private int statusCode = 0;
		private String statusMessage = null;
		private String body = null;
		private byte[] bodyBytes = null;
		
		/**
		 * Copies the status code and message from the connection and stores the body both as text
		 * and as bytes. getBytes uses the platform default charset. A null strResponse throws a
		 * NullPointerException at getBytes after body is set, and that exception is not caught
		 * here.
		 */
		public void readResponse(HttpURLConnection httpUrlConn, String strResponse) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{

			try {
				this.statusCode = httpUrlConn.getResponseCode();
				this.statusMessage = httpUrlConn.getResponseMessage();
				this.body = strResponse;
				this.bodyBytes = strResponse.getBytes();
			} catch (IOException e) { 
				String tag = TAG;
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes9(-730009731, new byte[]{}, 147138133, 907536265, -26921868);
				String methodName = StringCipher.decryptBytes9(-308888054, new byte[]{}, -1463641193, -1593466225, 1503469614);
				Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2057175009, new byte[]{-39}, -697981591, 819866296)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2023239992, 291419016, 2106367068, 972263447)) > 1 ? 1 : 0] = String.class;
				Method method = builder.getClass().getMethod(methodName, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2057175009, new byte[]{}, -697981591, 819866296)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2023239992, 291419016, 2106367068, 972263447)) > 1 ? 1 : 0] = prefix;
				StringBuilder logBuilder = (StringBuilder) method.invoke(builder, args);
				String trace = ReflectiveLogger.getStackTraceString(e);
				methodName = StringCipher.decryptBytes9(-308888054, new byte[]{}, -1463641193, -1593466225, 1503469614);
				types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2057175009, new byte[]{}, -697981591, 819866296)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2023239992, 291419016, 2106367068, 972263447)) > 1 ? 1 : 0] = String.class;
				method = logBuilder.getClass().getMethod(methodName, types);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2057175009, new byte[]{}, -697981591, 819866296)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2023239992, 291419016, 2106367068, 972263447)) > 1 ? 1 : 0] = trace;
				logBuilder = (StringBuilder) method.invoke(logBuilder, args);
				ReflectiveLogger.writeLog(tag, (String) logBuilder.getClass()
						.getMethod(StringCipher.decryptBytes9(6652133, new byte[]{}, 1498766886, -1136949289, 1439101303),
								new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2023239992, 291419016, 2106367068, 972263447)) > 1 ? 1 : 0])
						.invoke(logBuilder,
								new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2023239992, 291419016, 2106367068, 972263447)) > 1 ? 1 : 0]));
			}
		}	
		
		public int getStatusCode(){
			return this.statusCode;
		}
		
		public String getStatusMessage(){
			return this.statusMessage;
		}
		
		/**
		 * Returns the stored array itself, so callers that modify it change this object's bytes.
		 */
		public byte[] getBodyBytes(){
			return this.bodyBytes;
		}
		
		public String getBody(){
			return this.body;
		}
	}
	
}
