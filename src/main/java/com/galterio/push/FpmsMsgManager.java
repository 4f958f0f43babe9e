/*
 * Routes command messages (FpmsMsg) between a web page and native Android features. A command
 * arrives through translate, as JSON text or as a built FpmsMsg, and is dispatched by reflection
 * to the method of this class whose name matches the command and whose only parameter is FpmsMsg.
 * Many handlers read or store a value through FpmsCommander and answer with sendWebMessage, which
 * notifies FpmsController and, when a WebView is set, builds script text from the message and
 * hands it to the WebView. Other handlers fill arguments such as user id, cno, device info and
 * push token, and forward the message through HttpHelper in requestHttpApi. The Activity, WebView,
 * dialog and instance fields are static, so the most recently constructed manager is the one
 * getInstance returns and the one every static path uses. Most bodies catch Throwable and pass it
 * on unchanged through rethrow.
 */
package com.galterio.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class FpmsMsgManager {
	/**
	 * Holds the newest instance: each constructor overwrites it as one of its steps. getInstance
	 * only reads it and never creates one.
	 */
	private static FpmsMsgManager mFpmsMsgManager;
	
	/**
	 * Dialog taken from the shared FpmsLoadingDialog after initDialog has run with the
	 * constructor's context. A later construction replaces it for all callers.
	 */
	private static Dialog mDialog;
	/**
	 * Per-instance helper built from the activity and context. Only the Context constructor can
	 * leave it null, when the context is not an Activity, so startView checks it before use.
	 */
	private ViewChanger mViewChanger;
	/**
	 * Static even though constructors assign it through this, so every instance sees the Activity
	 * of the last constructor that set it. When the Context constructor gets a non-Activity
	 * context, this keeps whatever an earlier instance stored. hide, show, openBrowser, endView,
	 * startHome and the script step of sendWebMessage all call methods on it.
	 */
	private static Activity mActivity;
	/**
	 * Set only by the three-argument constructor. While it is null, sendWebMessage still notifies
	 * FpmsController but skips building and posting script text.
	 */
	private static WebView mWebView;
	/**
	 * Loading-dialog singleton captured once at class initialization. Each constructor calls
	 * initDialog with its own context before it reads getDialog, so the dialog belongs to the
	 * latest context.
	 */
	private static FpmsLoadingDialog mFpmsLoadingDialog = FpmsLoadingDialog.getInstance();

	/**
	 * Result strings stored into messages. isLocked picks between TRUE and FALSE, and hasMessage
	 * starts from FALSE. The second comparison in sendWebMessage uses a string from the same
	 * cipher call as TRUE.
	 */
	private static final String TRUE = StringCipher.decryptBytes2(392907317, new byte[] {}, 299339293);
	private static final String FALSE = StringCipher.decryptBytes2(-271126014, new byte[] {}, -462542703);
	/**
	 * getReturnJSON and getURL make StringCipher calls with these same arguments inline rather
	 * than reading ID, CMD, RETURN_VAL and MSG_ID. Editing these fields alone therefore leaves the
	 * JSON keys and lookups there unchanged.
	 */
	private static final String ID = StringCipher.decryptBytes11(-1782795536, 1924965412, 1318500768, new byte[] {},
			1268421769);
	private static final String CMD = StringCipher.decryptBytes3(1262054752, -956746905, new byte[] {});
	private static final String RETURN_VAL = StringCipher.decryptBytes1(new byte[] {}, -102588441,
			1397963177);
	private static final String MSG_ID = StringCipher.decryptBytes2(-164349380, new byte[] {}, -227046665);

	/**
	 * Default callback name. setJSCallback replaces it. sendDataToCallback compares the current
	 * value with a fresh cipher call using these same arguments and adds the callback extra only
	 * when they differ. startHome also uses this literal as the starting value of activityname.
	 */
	private String mJSCallback = StringCipher.decryptBytes11(-58085159, -1486747575, 1876444078, new byte[] {},
			892314484);

	/**
	 * Context used for FpmsCommander reads and writes, HttpHelper, ViewChanger, and the reflective
	 * Intent dispatch in sendDataToCallback, show and startHome.
	 */
	private Context mContext;

	/**
	 * Constructor without a WebView. mActivity is assigned before ViewChanger is built so the
	 * helper gets this activity, and initDialog runs before getDialog so the dialog exists when
	 * read. It leaves the static mWebView as it was.
	 */
	protected FpmsMsgManager(Activity activity, Context context) {
		this.mContext = context;
		this.mActivity = activity;
		this.mViewChanger = new ViewChanger(mActivity, mContext);
		mFpmsMsgManager = this;
		mFpmsLoadingDialog.initDialog(mContext);
		mDialog = mFpmsLoadingDialog.getDialog();
	}

	/**
	 * The only constructor that sets the static mWebView, which enables the script step of
	 * sendWebMessage for every instance. The remaining steps match the Activity plus Context
	 * constructor.
	 */
	public FpmsMsgManager(Activity activity, Context context, WebView webView) {
		this.mWebView = webView;
		this.mContext = context;
		this.mActivity = activity;

		this.mViewChanger = new ViewChanger(mActivity, mContext);
		mFpmsMsgManager = this;
		mFpmsLoadingDialog.initDialog(mContext);
		mDialog = mFpmsLoadingDialog.getDialog();
	}

	/**
	 * Takes the Activity from the context only when the context is one. Otherwise mActivity keeps
	 * its previous static value and mViewChanger stays null.
	 */
	protected FpmsMsgManager(Context context) {
		this.mContext = context;
		try {
			if (context instanceof Activity) {
				mActivity = (Activity) context;
				mViewChanger = new ViewChanger(mActivity, mContext);
			}
		} catch (Exception ex) {
			// Failure to build the ViewChanger is only printed. Registration as the singleton and
			// the dialog setup below still run.
			ex.printStackTrace();
		}
		mFpmsMsgManager = this;
		mFpmsLoadingDialog.initDialog(mContext);
		mDialog = mFpmsLoadingDialog.getDialog();
	}

	/**
	 * Returns the last constructed manager.
	 */
	public static FpmsMsgManager getInstance() {
		// Before any constructor has run there is nothing to return, so this throws
		// NullPointerException instead of creating an instance.
		if (mFpmsMsgManager == null) {
			throw new NullPointerException();
		}
		return mFpmsMsgManager;
	}

	/**
	 * Builds a four-entry JSONObject from the message: its id, its command, one named argument,
	 * and its result. getURL then reads those entries back by the same keys.
	 */
	private static JSONObject getReturnJSON(FpmsMsg regMsg) {
		try {
			JSONObject json = new JSONObject();
			try {
				json.put(StringCipher.decryptBytes11(-1782795536, 1924965412, 1318500768, new byte[] {},
						1268421769), regMsg.getId());
				json.put(StringCipher.decryptBytes3(1262054752, -956746905, new byte[] {}), regMsg.getCommand());
				// The key for this entry and the argument name read from the message come from
				// identical cipher calls, so the argument is copied under its own name. If getArg
				// yields null, org.json's put removes that key instead of storing a null.
				json.put(StringCipher.decryptBytes2(-164349380, new byte[] {}, -227046665),
						regMsg.getArg(StringCipher.decryptBytes2(-164349380, new byte[] {}, -227046665)));
				json.put(StringCipher.decryptBytes1(new byte[] {}, -102588441, 1397963177),
						regMsg.getResult());
			} catch (JSONException e) {
				// On JSONException, a no-argument method looked up by ciphered name is invoked on
				// the exception, and the method goes on. The Class[] and Object[] lengths come
				// from the same parsed number and threshold, so they always agree.
				e.getClass()
						.getMethod(StringCipher.decryptBytes6(1267246661, 1689346510, new byte[] {}, 437729353),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			}

			// Returned even when a put failed, in which case the JSON may lack later entries and
			// getURL's lookups of those keys can fail.
			return json;
		} catch (Throwable throwable) {
			// Reflection and cipher failures leave here unchanged through rethrow, whether checked
			// or not.
			throw rethrow(throwable);
		}
	}

	/**
	 * Turns the message JSON into script text for the callback name. It first reads the entry
	 * stored under the return-value key. If FasUtil.isJSONString accepts that value, the text
	 * carries the command, id, message-id and return value as separate pieces. Otherwise it embeds
	 * the whole serialized JSON after the callback name.
	 */
	private static String getURL(JSONObject json, String callBack) {
		try {
			// The array length comes from a parsed ciphered number compared with 0, and the index
			// below comes from a different parsed number compared with 1. For this one-slot
			// parameter list to be valid, the length must come out as 1 and the index as 0. Every
			// Class[]/Object[] pair built this way in the file relies on the same pair of values.
			Class[] getStringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			getStringTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
			// Looks up, by ciphered name, a JSONObject method with one String parameter. Its
			// result is cast to String, so for the key it is given it has to return text.
			Method getStringMethod = json.getClass().getMethod(
					StringCipher.decryptBytes3(-889055457, 328116143, new byte[] {}), getStringTypes);
			Object[] getStringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			// The single argument is the same ciphered key that getReturnJSON used for the result
			// entry, so the branch test below looks at the message result.
			getStringArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes1(new byte[] {}, -102588441, 1397963177);

			StringBuilder builder = new StringBuilder();

			// The branch depends only on whether the result text is JSON according to FasUtil. The
			// callback and the other three entries do not affect which branch runs.
			if (FasUtil.isJSONString((String) getStringMethod.invoke(json, getStringArgs))) {
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
						.decryptBytes11(95122158, -2021850224, 1839135858, new byte[] {}, -37208787);
				// Every step reassigns builder from the return value of the invoked method, which
				// is cast back to StringBuilder. The method looked up by this ciphered name
				// therefore has to return the builder itself.
				builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
				// Uses the shorter lookup with String.class given directly. It resolves the same
				// one-String-parameter method as the array form above.
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes)
						.invoke(builder, callBack);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes2(-1626953622, new byte[] {}, 1972578104));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes3(1262054752, -956746905, new byte[] {}));
				// The same separator literal goes before the command, id and message-id values.
				// Only the return value at 207 gets a different literal before it.
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes12(683231188, 584618562, -772640101, 1896120416, new byte[] {}));
				// Reads the command entry back out of the JSON with a key from the same cipher
				// call that getReturnJSON used for it. The method is looked up again here rather
				// than reusing getStringMethod.
				String cmdValue = (String) json.getClass()
						.getMethod(StringCipher.decryptBytes3(-889055457, 328116143, new byte[] {}), String.class)
						.invoke(json, StringCipher.decryptBytes3(1262054752, -956746905, new byte[] {}));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, cmdValue);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes9(-506774984, new byte[] {}, 1755707592, 1611891983,
										673770237));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes11(-1782795536, 1924965412, 1318500768, new byte[] {},
								1268421769));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes12(683231188, 584618562, -772640101, 1896120416, new byte[] {}));
				// Reads the id entry in the same way. The key text matches getReturnJSON's first
				// put.
				String idValue = (String) json.getClass()
						.getMethod(StringCipher.decryptBytes3(-889055457, 328116143, new byte[] {}), String.class)
						.invoke(json, StringCipher.decryptBytes11(-1782795536, 1924965412, 1318500768,
								new byte[] {}, 1268421769));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, idValue);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes9(-506774984, new byte[] {}, 1755707592, 1611891983,
										673770237));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes2(-164349380, new byte[] {}, -227046665));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes12(683231188, 584618562, -772640101, 1896120416, new byte[] {}));
				// Reads the message-id entry that getReturnJSON copied from the message argument.
				String msgIdValue = (String) json.getClass()
						.getMethod(StringCipher.decryptBytes3(-889055457, 328116143, new byte[] {}), String.class)
						.invoke(json, StringCipher.decryptBytes2(-164349380, new byte[] {}, -227046665));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, msgIdValue);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes9(-506774984, new byte[] {}, 1755707592, 1611891983,
										673770237));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes1(new byte[] {}, -102588441, 1397963177));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes12(177583289, -352945660, -1566406788, 2026339208, new byte[] {}));
				String returnValue = (String) json.getClass()
						.getMethod(StringCipher.decryptBytes3(-889055457, 328116143, new byte[] {}), String.class)
						.invoke(json, StringCipher.decryptBytes1(new byte[] {}, -102588441, 1397963177));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, returnValue);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes6(-96480001, -1150858873, new byte[] {}, -1613794696));
				return (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
						.invoke(builder);
			} else {
				// Non-JSON results: prefix literal, callback name, a literal, then the whole
				// JSONObject text, then a closing literal.
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder,
								StringCipher.decryptBytes11(95122158, -2021850224, 1839135858, new byte[] {},
										-37208787));
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, callBack);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes7(-1885557625, 158716933, -1113124080, new byte[] {}));
				// Serializes the whole four-entry object, so in this branch the page receives id,
				// command, message-id and result together in one value.
				String jsonText = (String) json.getClass()
						.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
						.invoke(json);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, jsonText);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes8(new byte[] {}, 651464464, -1027424154, 1994517116, -1076701356));
				return (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
						.invoke(builder);
			}
		} catch (Throwable throwable) {
			// A missing entry makes the looked-up reader throw, and that exception reaches the
			// caller of sendWebMessage through rethrow.
			throw rethrow(throwable);
		}
	}

	/**
	 * Forwards a prepared message to the server through a fresh HttpHelper built on mContext. It
	 * logs before creating the helper, before sending, and after sending, so the log shows how far
	 * it got.
	 */
	private void requestHttpApi(final FpmsMsg regMsg) {
		try {
			try {
				Logger.d(StringCipher.decryptBytes8(new byte[] {}, -1066646616, -824437023, -1398258655, -1822802026));
				HttpHelper httpHelper = new HttpHelper(mContext);
				Logger.d(StringCipher.decryptBytes3(-582067193, 876690324, new byte[] {}));
				httpHelper.sendHttpRequest(regMsg);
				Logger.d(StringCipher.decryptBytes9(932216070, new byte[] {}, 1947797926, -1700010218, 117077602));
			} catch (Exception e) {
				// Any Exception from creating the helper or sending is handed to a reflective
				// no-argument call on the exception and not passed on. Callers such as subscribe
				// and agreement never see HTTP failures from here. Only an error raised by this
				// handling itself reaches rethrow.
				e.getClass()
						.getMethod(StringCipher.decryptBytes6(1267246661, 1689346510, new byte[] {}, 437729353),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Answers the page for a handled command and reports whether the message result matches one of
	 * two fixed strings.
	 */
	public static boolean sendWebMessage(FpmsMsg regMsg) {
		try {
			// FpmsController is notified first on every call, even when no WebView is set, and
			// before any script text is built.
			FpmsController.sendCallback(regMsg);
			if (mWebView != null) {
				// Both building steps run on the calling thread. A failure in either, for example
				// a null result, stops the method before anything is posted.
				final JSONObject json = getReturnJSON(regMsg);
				// Uses the callback name carried by the message, not mJSCallback.
				final String url = getURL(json, regMsg.getCallBack());

				StringBuilder builder = new StringBuilder();
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
						.decryptBytes9(-654829498, new byte[] {}, -1915478594, -334863262, -827081778);
				builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
				appendMethod = builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
				appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = url;
				builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				// Logs a fixed prefix followed by the script text that is about to be posted.
				Logger.i((String) builder.getClass()
						.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(builder,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]));

				// Hands a Runnable to a method of the Activity that takes one Runnable. The static
				// mWebView is read again when the Runnable runs, not when it is posted, so a
				// WebView set in between is the one used.
				mActivity.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, -1741010229, 2008814542, -1700232331), Runnable.class)

						.invoke(mActivity, new Runnable() {
							@Override
							public void run() {
								try {
									WebView view = mWebView;
									Class[] viewTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1744561944, -1250973913,
											new byte[] {}, 891451417)) > 0 ? 1 : 0];
									viewTypes[Integer.parseInt(StringCipher.decryptBytes3(-258936714, 851298432, new byte[] {})) > 1 ? 1 : 0] = String.class;
									Method viewMethod = view.getClass()
											.getMethod(StringCipher.decryptBytes1(new byte[] {}, -2105203482, -1612022562), viewTypes);
									Object[] viewArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1744561944, -1250973913,
											new byte[] {}, 891451417)) > 0 ? 1 : 0];
									viewArgs[Integer.parseInt(StringCipher.decryptBytes3(-258936714, 851298432, new byte[] {})) <= 1 ? 0 : 1] = url;
									viewMethod.invoke(view, viewArgs);
								} catch (Throwable throwable) {
									// run cannot declare checked exceptions, so it uses its own
									// copy of the rethrow idiom to pass them on unchanged.
									throw rethrow(throwable);
								}
							}

							// Private copy inside the anonymous Runnable, needed because run is an
							// instance method of a different class than the outer static helper.
							@SuppressWarnings("unchecked")
							private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						});

			}
			// The result is compared, through a ciphered method taking Object, with two fixed
			// strings. The first comes from the same cipher call that setCno, setNotify,
			// setPassword, setPreview, setUserId and setUserInfo store as their result, and the
			// second from the same call as TRUE. A null result throws NullPointerException here,
			// after the callback and script were already sent.
			if ((boolean) regMsg.getResult().getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034),
							new Class[] { Object.class }).invoke(regMsg.getResult(),
									StringCipher.decryptBytes6(-1562847695, 2123725011, new byte[] {}, -1561406837))
					|| (boolean) regMsg.getResult().getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034),
									new Class[] { Object.class }).invoke(regMsg.getResult(),
											StringCipher.decryptBytes2(392907317, new byte[] {}, 299339293)))
				return true;
			// Any other result, including FALSE or values read from FpmsCommander, gives false.
			return false;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The cipher call, toString and parseInt results are discarded. Only their side effects
	 * remain: parseInt would throw NumberFormatException if its text were not a number. The
	 * message then goes to the server unchanged through requestHttpApi.
	 */
	public void agreement(FpmsMsg fpmsMsg) {
		StringCipher.decryptBytes2(-482749226, new byte[] {}, 768997750);
		fpmsMsg.toString();
		Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553));
		requestHttpApi(fpmsMsg);
	}

	/**
	 * Same shape as agreement with a different discarded cipher call. The message is forwarded as
	 * received.
	 */
	public void birth(FpmsMsg fpmsMsg) {
		StringCipher.decryptBytes12(1112207558, 621734828, 1343914732, 1135369801, new byte[] {});
		fpmsMsg.toString();
		Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553));
		requestHttpApi(fpmsMsg);
	}

	/**
	 * Broadcasts the message arguments through sendDataToCallback, then leaves the current screen
	 * for the main activity.
	 */
	public void endView(FpmsMsg receivedMessage) {
		try {
			sendDataToCallback(receivedMessage);
			Intent intent;
			try {
				// The class name comes from FpmsCommander.getMainAcitivityName. If no class of
				// that name loads, the catch below runs, and neither startActivity nor finish
				// happens.
				intent = new Intent(mContext,
						Class.forName(FpmsCommander.getMainAcitivityName(mContext)));
				mActivity.startActivity(intent);

				// finish comes after startActivity, so the current activity is closed only once
				// the new one has been requested.
				mActivity.finish();
			} catch (ClassNotFoundException e) {
				// The Object[] length uses the <=1?0:1 form and the Class[] length uses >1?1:0.
				// Both give the same value for any parsed number.
				e.getClass()
						.getMethod(StringCipher.decryptBytes6(1267246661, 1689346510, new byte[] {}, 437729353),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) <= 1 ? 0 : 1]);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}

	}

	public void firstAgreement(FpmsMsg fpmsMsg) {
		StringCipher.decryptBytes10(994418663, -868494848, new byte[] {}, -277330782, -824717809);
		fpmsMsg.toString();
		Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553));
		requestHttpApi(fpmsMsg);
	}

	/**
	 * Current callback name. It starts as the ciphered default and changes only through
	 * setJSCallback.
	 */
	public String getJSCallback() {
		return mJSCallback;
	}

	/**
	 * Stores the value FpmsCommander reports as the message result and returns sendWebMessage's
	 * match test on it, which is true only when it equals one of the two fixed strings.
	 */
	public boolean getNotify(FpmsMsg regMsg) {
		regMsg.setResult(FpmsCommander.getNotify(mContext));
		return sendWebMessage(regMsg);
	}

	/**
	 * Same pattern for the stored password value.
	 */
	public boolean getPassword(FpmsMsg regMsg) {
		regMsg.setResult(FpmsCommander.getPassword(mContext));
		return sendWebMessage(regMsg);
	}

	/**
	 * Same pattern for the stored preview value.
	 */
	public boolean getPreview(FpmsMsg regMsg) {
		regMsg.setResult(FpmsCommander.getPreview(mContext));
		return sendWebMessage(regMsg);
	}

	/**
	 * Same pattern for the push token, except the match result is discarded.
	 */
	public void getPushToken(FpmsMsg regMsg) {
		regMsg.setResult(FpmsCommander.getFcmToken(mContext));
		sendWebMessage(regMsg);
	}

	public void hasMessage(FpmsMsg regMsg) {
		try {
			// Falls back to FALSE unless the main activity holds a bundle value
			String result = FALSE;
			// Declared outside the try so the second reflective call after sending can reach it.
			// It stays null if the class lookup fails.
			Class<?> homeClass = null;
			try {
				homeClass = Class.forName(FpmsCommander.getMainAcitivityName(mContext));
				// invoke with a null receiver, so the no-argument method named by the cipher must
				// be static on the main activity class and must return a Bundle or null.
				Bundle bundle = (Bundle) homeClass
						.getMethod(StringCipher.decryptBytes11(-652896493, 1457787621, -428459535, new byte[] {},
								-694498035),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(null,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
				// Both the bundle and the string under the ciphered key must be non-null.
				// Otherwise the result stays FALSE.
				if (bundle != null
						&& bundle.getString(StringCipher.decryptBytes2(580827567, new byte[] {}, -562121428)) != null) {
					result = bundle.getString(StringCipher.decryptBytes2(580827567, new byte[] {}, -562121428));
				}
			} catch (Exception e) {
				e.getClass()
						.getMethod(StringCipher.decryptBytes6(1267246661, 1689346510, new byte[] {}, 437729353),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			}
			// The result is stored and sent before the second static call, so the page gets the
			// value that was read even if that call fails.
			regMsg.setResult(result);
			sendWebMessage(regMsg);
			try {
				// A second static no-argument method on the main activity class runs after
				// sending. If the class lookup failed, homeClass is null and this throws
				// NullPointerException, which the catch below handles like any other Exception.
				homeClass.getMethod(StringCipher.decryptBytes12(1231251488, -1610437974, 706381160, -955132954, new byte[] {}),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(null,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			} catch (Exception e) {
				e.getClass()
						.getMethod(StringCipher.decryptBytes6(1267246661, 1689346510, new byte[] {}, 437729353),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Calls a no-argument method of the current Activity looked up by ciphered name. startHome
	 * calls the same name when the top task belongs to this app.
	 */
	public void hide() {
		try {
			mActivity.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1991757264, 473322693, -1928422421),
					new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(mActivity,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) <= 1 ? 0 : 1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Exists so a command with this name can be dispatched by translate, which only finds methods
	 * taking one FpmsMsg. The message itself is ignored.
	 */
	public void hide(FpmsMsg fpmsMsg) {
		hide();
	}

	/**
	 * Still found by translate's dispatch, so this command is accepted and does nothing.
	 */
	@Deprecated
	public void hideDialog(FpmsMsg fpmsMsg) {
	}



	/**
	 * Empty handler kept for dispatch. The command completes without any effect or reply.
	 */
	@Deprecated
	public void iLoveYou(FpmsMsg fpmsMsg) {
	}

	/**
	 * Maps FpmsCommander.isLocked to the TRUE or FALSE string before replying, so sendWebMessage's
	 * second comparison sees a string from the same cipher call as TRUE when locked.
	 */
	public boolean isLocked(FpmsMsg regMsg) {
		String isLogin = FpmsCommander.isLocked(mContext) ? TRUE : FALSE;
		regMsg.setResult(isLogin);
		return sendWebMessage(regMsg);
	}


	/**
	 * Checks push registration with the server. It fills user id and cno from FpmsCommander and a
	 * fixed platform-style argument. If the push token counts as empty, it only notifies
	 * FpmsController. Otherwise it adds every device-info entry and the token and sends the
	 * message through requestHttpApi.
	 */
	public void isSubscribePush(FpmsMsg fpmsMsg) {
		try {
			Logger.d(StringCipher.decryptBytes11(-1150966080, -664160213, 368312409, new byte[] {}, -245786928));
			// The user id and the cno are both looked up with the same incoming argument, the one
			// under the key built from decryptBytes10 with these arguments.
			fpmsMsg.setArg(StringCipher.decryptBytes1(new byte[] {}, -1927302945, -9062779),
					FpmsCommander.getUserId(mContext,
							fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935))));
			fpmsMsg.setArg(StringCipher.decryptBytes6(1911809130, -315599347, new byte[] {}, 446551758),
					FpmsCommander.getCno(mContext,
							fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935))));
			// Fixed value for a key that isSubscribeTpo, isSubscribeTpoNew, subscribe, unSubscribe
			// and requestHttp also use. Each handler writes its own ciphered value there.
			fpmsMsg.setArg(StringCipher.decryptBytes5(-86693025, new byte[] {}, 1116622321, -55402335),
					StringCipher.decryptBytes3(1329253960, 1359123050, new byte[] {}));
			String FCM_TOKEN = FpmsCommander.getFcmToken(mContext);

			// A class loaded by ciphered name whose static one-CharSequence method returns a
			// boolean decides whether the token is treated as empty.
			Class<?> checkClass = Class.forName(
					StringCipher.decryptBytes11(1402854341, -1492220536, -123309338, new byte[] {}, -1707187131));
			Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = CharSequence.class;
			Method checkMethod = checkClass.getMethod(
					StringCipher.decryptBytes12(376626005, 1413733497, 2033162361, -824856678, new byte[] {}), checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = FCM_TOKEN;
			boolean isEmpty = (boolean) checkMethod.invoke(null, checkArgs);
			// Empty token: no device info is gathered and nothing goes to the server.
			if (isEmpty) {
				Logger.d(StringCipher.decryptBytes12(-914143600, 1739872052, 559777578, 566951931,
						new byte[] {}));
				// Unlike subscribe, no result is set before notifying FpmsController, so the
				// message carries whatever result it arrived with.
				FpmsController.sendCallback(fpmsMsg);
			} else {

				/** 단말기의 device 정보 추가 **/
				HashMap<String, String> deviceInfo = FpmsCommander.getDeviceInfo(mContext);
				// Key set of the device-info map, obtained through a ciphered no-argument method
				// and cast to Set.
				Set<String> keySet = (Set<String>) deviceInfo.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, 910831103, 2140074874),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(deviceInfo,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
				// Walks the keys with an iterator from a ciphered no-argument method on the set.
				// The loop test and next step below are also ciphered no-argument calls.
				Iterator keySetIter = (Iterator) keySet.getClass().getMethod(
						StringCipher.decryptBytes12(-632999936, -24042834, -257175791, -303269487, new byte[] {}),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(keySet,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
				while ((boolean) keySetIter.getClass()
						.getMethod(StringCipher.decryptBytes12(-46720890, 131697144, -1835340924, -1740932651,
								new byte[] {}),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(keySetIter,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])) {
					String deviceKey = (String) keySetIter.getClass()
							.getMethod(StringCipher.decryptBytes8(new byte[] {}, 1783536472, 1850197531, 621886216,
									-1462385153))
							.invoke(keySetIter);
					// Each value is fetched from the map by key through a ciphered one-Object
					// method and cast to String.
					String deviceValue = (String) deviceInfo.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 781183270, -1894056176), Object.class)
							.invoke(deviceInfo, deviceKey);
					// Device entries are copied under their own key names, so message arguments
					// with the same names as device keys are written here.
					fpmsMsg.setArg(deviceKey, deviceValue);
				}
				// The token is set after the device loop, so it is the last write under its key
				// even if a device key shares that name.
				fpmsMsg.setArg(StringCipher.decryptBytes11(1218225463, 728110506, -1380881966, new byte[] {}, 1919434658),
						FCM_TOKEN);

				Logger.d(StringCipher.decryptBytes2(1003473329, new byte[] {}, 1802896278));
				// Sent only when the token is present. HTTP failures are absorbed inside
				// requestHttpApi.
				requestHttpApi(fpmsMsg);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Fills the cno for FpmsConstants.APP_CODE under its own key, which differs from the cno key
	 * used in isSubscribePush, plus a fixed value under the shared platform key. It then forwards
	 * the message. The cipher, toString and parseInt results below are discarded.
	 */
	public void isSubscribeTpo(FpmsMsg fpmsMsg) {
		fpmsMsg.setArg(StringCipher.decryptBytes5(-1952196415, new byte[] {}, -1035091948, -805010773),
				FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE));
		fpmsMsg.setArg(StringCipher.decryptBytes5(-86693025, new byte[] {}, 1116622321, -55402335),
				StringCipher.decryptBytes2(-1585691638, new byte[] {}, 188381645));

		StringCipher.decryptBytes5(-183653744, new byte[] {}, -1309813790, 1452487563);
		fpmsMsg.toString();
		Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553));
		requestHttpApi(fpmsMsg);
	}

	/**
	 * Same as isSubscribeTpo with a different fixed value under the shared key and without the
	 * discarded calls.
	 */
	public void isSubscribeTpoNew(FpmsMsg fpmsMsg) {
		fpmsMsg.setArg(StringCipher.decryptBytes5(-1952196415, new byte[] {}, -1035091948, -805010773),
				FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE));
		fpmsMsg.setArg(StringCipher.decryptBytes5(-86693025, new byte[] {}, 1116622321, -55402335),
				StringCipher.decryptBytes7(212588507, -2099375073, -1611019278, new byte[] {}));
		requestHttpApi(fpmsMsg);
	}

	/**
	 * Opens a URL taken from the message in an outside activity, first adding user-specific query
	 * data chosen by a category code. The category comes from the message or, failing that, from
	 * FpmsConstants.SELECTED_CATEGORY_CODE.
	 */
	public void openBrowser(FpmsMsg fpmsMsg) {
		try {
			String subCategoryCode = fpmsMsg
					.getArg(StringCipher.decryptBytes5(293011304, new byte[] {}, 135260497, 178061993));
			if (subCategoryCode == null) {
				if (FpmsConstants.SELECTED_CATEGORY_CODE != null) {
					subCategoryCode = FpmsConstants.SELECTED_CATEGORY_CODE;
				}
			}

			// url must be present. A null url fails at the method lookup on url.getClass() below.
			String url = fpmsMsg.getArg(StringCipher.decryptBytes11(-1675795657, -1337738064, 1620758078, new byte[] {}, -2146988435));
			Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
			Method checkMethod = url.getClass().getMethod(
					StringCipher.decryptBytes8(new byte[] {}, -1292056638, 1642615341, -436044724, 2128937935), checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes1(new byte[] {}, -1679855598, -2092857645);
			// When the one-String boolean test on url with a ciphered literal is false, a ciphered
			// prefix is put in front of the url. When it is true, the url is used as given.
			if (!(boolean) checkMethod.invoke(url, checkArgs)) {
				StringBuilder builder = new StringBuilder();
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
						.decryptBytes7(-1430616384, 196412155, 1931273443, new byte[] {});
				builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes)
						.invoke(builder, url);
				url = (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
						.invoke(builder);
			}

			// The first two category codes add the member id. The next two add cno and
			// SELECTED_UNIQUE_ID. Any other code, including one that matches none, falls through
			// to the device and card branch.
			if ((boolean) subCategoryCode.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), Object.class)
					.invoke(subCategoryCode, StringCipher.decryptBytes1(new byte[] {}, 685491686, 161964650))
					|| (boolean) subCategoryCode.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), Object.class)
							.invoke(subCategoryCode, StringCipher.decryptBytes2(2135408391, new byte[] {}, 1114258607))) {
				String mbrId = FpmsCommander.getMbrId(mContext, FpmsConstants.APP_CODE);
				if (mbrId != null && ((Integer) mbrId.getClass()
						.getMethod(StringCipher.decryptBytes12(-428051706, -1574484377, -599760148, 331022335,
								new byte[] {}))
						.invoke(mbrId)).intValue() > 0) {
					StringBuilder builder = new StringBuilder();
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, url);
					if ((boolean) url.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 297970337, -2021167561), CharSequence.class)
							.invoke(url, StringCipher.decryptBytes9(-456576519, new byte[] {}, 1881135689, -1117192801, 1114675804))) {
						builder = (StringBuilder) builder.getClass().getMethod(
								StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
								.invoke(builder, StringCipher.decryptBytes11(2128801949, -1798082675, 1012917136, new byte[] {}, 1358156330));
					} else {
						builder = (StringBuilder) builder.getClass().getMethod(
								StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
								.invoke(builder, StringCipher.decryptBytes5(-859681986, new byte[] {}, -1017686912, -1463372831));
					}
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, mbrId);
					// The rebuilt text replaces url, so the Intent below uses it.
					url = (String) builder.getClass()
							.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
							.invoke(builder);
				}
			} else if ((boolean) subCategoryCode.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), Object.class)
					.invoke(subCategoryCode, StringCipher.decryptBytes7(410366604, -318834323, -973506580, new byte[] {}))
					|| (boolean) subCategoryCode.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), Object.class)
							.invoke(subCategoryCode, StringCipher.decryptBytes7(-1540135346, -2068321009, 236983674, new byte[] {}))) {
				// The cno is read for FpmsConstants.APP_CODE, not from the message.
				String cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
				StringBuilder builder = new StringBuilder();
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, url);
				if ((boolean) url.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, 297970337, -2021167561), CharSequence.class)
						.invoke(url, StringCipher.decryptBytes9(-456576519, new byte[] {}, 1881135689, -1117192801, 1114675804))) {
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, StringCipher.decryptBytes2(621751788, new byte[] {}, -219572871));
				} else {
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, StringCipher.decryptBytes12(1108919658, 1546043237, -1080007298, 590889271, new byte[] {}));
				}
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, cno);
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, StringCipher.decryptBytes4(new byte[] {}, -9673871, 1072834353, 474421593));
				// Appends FpmsConstants.SELECTED_UNIQUE_ID after a fixed literal. If it is null,
				// StringBuilder writes the text null.
				builder = (StringBuilder) builder.getClass().getMethod(
						StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
						.invoke(builder, FpmsConstants.SELECTED_UNIQUE_ID);
				url = (String) builder.getClass()
						.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
						.invoke(builder);
			} else {
				// Query data is added here only when an int-returning one-String method on url
				// with a ciphered argument gives more than -1. Otherwise the url is opened as
				// built so far.
				if (((Integer) url.getClass()
						.getMethod(StringCipher.decryptBytes4(new byte[] {}, -406979710, -1442224570, -375694519), String.class)
						.invoke(url, StringCipher.decryptBytes1(new byte[] {}, -1417500262, -1870690662))).intValue() > -1) {
					String cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
					HashMap<String, String> deviceInfo = FpmsCommander.getDeviceInfo(mContext);
					// A device-info value is picked by one ciphered key rather than copying the
					// whole map as the subscribe handlers do.
					String deviceValue = (String) deviceInfo.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 781183270, -1894056176), Object.class)
							.invoke(deviceInfo, StringCipher.decryptBytes10(-1705812904, 24588306, new byte[] {},
									-1422597551, 868658631));
					// Card type from FpmsCommander goes last, after a fixed literal.
					String cardType = FpmsCommander.getCardType(mContext);
					StringBuilder builder = new StringBuilder();
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, url);
					if ((boolean) url.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 297970337, -2021167561), CharSequence.class)
							.invoke(url, StringCipher.decryptBytes9(-456576519, new byte[] {}, 1881135689, -1117192801, 1114675804))) {
						builder = (StringBuilder) builder.getClass().getMethod(
								StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
								.invoke(builder, StringCipher.decryptBytes2(621751788, new byte[] {}, -219572871));
					} else {
						builder = (StringBuilder) builder.getClass().getMethod(
								StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
								.invoke(builder, StringCipher.decryptBytes12(1108919658, 1546043237, -1080007298, 590889271, new byte[] {}));
					}
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, cno);
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, StringCipher.decryptBytes1(new byte[] {}, 1942839792, -1358649045));
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, deviceValue);
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, StringCipher.decryptBytes3(720637869, 1610001011, new byte[] {}));
					builder = (StringBuilder) builder.getClass().getMethod(
							StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
							.invoke(builder, cardType);
					url = (String) builder.getClass()
							.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
							.invoke(builder);
				}
			}

			// Logs a fixed prefix with the final url before it is opened.
			StringBuilder builder = new StringBuilder();
			builder = (StringBuilder) builder.getClass().getMethod(
					StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
					.invoke(builder, StringCipher.decryptBytes6(-1591881778, 706004915, new byte[] {}, 1579851866));
			builder = (StringBuilder) builder.getClass().getMethod(
					StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), String.class)
					.invoke(builder, url);
			Logger.i((String) builder.getClass()
					.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
					.invoke(builder));
			// The Intent gets a ciphered action and a Uri from a static one-String method of a
			// class loaded by ciphered name, called with the final url.
			Intent i = new Intent(StringCipher.decryptBytes5(-1644545294, new byte[] {}, 761379224, -333607827),
					(Uri) Class.forName(StringCipher.decryptBytes2(-1876407195, new byte[] {}, -1621959616))
							.getMethod(
									StringCipher.decryptBytes7(1172288525, -608504361, -1062906263, new byte[] {}),
									String.class)
							.invoke(null, url));
			// The literal 268435456 (0x10000000) is passed to an Intent method taking an int.
			i.getClass()
					.getMethod(StringCipher.decryptBytes3(-243767889, 1545180999, new byte[] {}), int.class)
					.invoke(i, 268435456);
			// Started through a one-Intent method of the current Activity. show and startHome look
			// up the same method name.
			mActivity.getClass().getMethod(StringCipher.decryptBytes2(-1624507210, new byte[] {}, 1393703464), Intent.class)
					.invoke(mActivity, i);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Prepares and sends a server request. It fills user id and cno from one incoming argument,
	 * and adds a device id unless the platform-key argument equals a fixed string.
	 */
	public void requestHttp(FpmsMsg fpmsMsg) {
		try {
			fpmsMsg.setArg(StringCipher.decryptBytes1(new byte[] {}, -1927302945, -9062779),
					FpmsCommander.getUserId(mContext,
							fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935))));
			fpmsMsg.setArg(StringCipher.decryptBytes6(1911809130, -315599347, new byte[] {}, 446551758),
					FpmsCommander.getCno(mContext,
							fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935))));
			String expected = StringCipher.decryptBytes9(1219546404, new byte[] {}, 1420482756, -1164620615, 1992725010);
			String osArg = fpmsMsg.getArg(StringCipher.decryptBytes5(-86693025, new byte[] {}, 1116622321, -55402335));
			Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = expected.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = osArg;
			// The comparison method is called on the ciphered constant, not on the argument, so a
			// missing argument is passed in as null rather than being the receiver.
			if (!(boolean) equalsMethod.invoke(expected, equalsArgs)) {
				// The device id from FpmsCommander is added only in the not-equal case.
				fpmsMsg.setArg(StringCipher.decryptBytes9(910226694, new byte[] {}, -1659313369, -972724715,
						-578796844), FpmsCommander.getDeviceId(mContext));
			}
			StringCipher.decryptBytes12(-1850824524, 577542312, 121124539, -1491376181, new byte[] {});
			fpmsMsg.toString();
			Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553));
			// The cipher, toString and parseInt results above are discarded. The filled message
			// goes through requestHttpApi.
			requestHttpApi(fpmsMsg);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Sends the message arguments to other components as a Bundle inside an Intent, with the
	 * current callback name added when it was changed from the default. Nothing is sent when the
	 * argument map reports zero entries. A null map throws, and the error leaves through rethrow.
	 */
	public void sendDataToCallback(FpmsMsg receivedMessage) {
		try {
			Map data = receivedMessage.getArgList();
			// A no-argument int method on the map, looked up by ciphered name, must return more
			// than 0 before anything is built.
			if (((Integer) data.getClass()
					.getMethod(StringCipher.decryptBytes2(1945091731, new byte[] {}, -671545169),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(data,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]))
					.intValue() > 0) {

				// The Bundle is made from a second getArgList call, not from data, so it reflects
				// the map as it stands at this point.
				final Bundle bundle = FasUtil.mapToBundle(receivedMessage.getArgList(), mContext);
				Intent intent = new Intent(StringCipher.decryptBytes7(-1297682664, 1725524720, 1080421847, new byte[] {}));
				Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(128989768, 1150824316, -429562282, -1401087878,
						new byte[] {})) > 3 ? 3 : 2];
				extraTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
				extraTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135)) > 0 ? 1 : 0] = Bundle.class;
				Method extraMethod = intent.getClass().getMethod(
						StringCipher.decryptBytes5(1741410770, new byte[] {}, -1908412628, 469160327), extraTypes);
				// The argument array's length uses a different threshold and result pair from the
				// type array above. It must come out equal to that length for the invoke to match.
				Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(128989768, 1150824316, -429562282, -1401087878,
						new byte[] {})) > 1 ? 2 : 1];
				extraArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
						.decryptBytes1(new byte[] {}, -1734259738, -1163191690);
				extraArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135)) > 0 ? 1 : 0] = bundle;
				extraMethod.invoke(intent, extraArgs);
				String callback = getJSCallback();
				Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				equalsTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = Object.class;
				// Compared against a fresh cipher call with the same arguments as mJSCallback's
				// initial value. Only a callback replaced through setJSCallback is added to the
				// Intent.
				if (!(boolean) callback.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), equalsTypes)
						.invoke(callback, StringCipher.decryptBytes11(-58085159, -1486747575, 1876444078, new byte[] {}, 892314484))) {
					intent.getClass()
							.getMethod(StringCipher.decryptBytes5(1741410770, new byte[] {}, -1908412628, 469160327), String.class, String.class)
							.invoke(intent, StringCipher.decryptBytes2(1294799425, new byte[] {}, 1950326976), getJSCallback());
				}
				// Dispatched through a one-Intent method of mContext, not of mActivity, so this
				// also works for the Context-only constructor.
				mContext.getClass().getMethod(StringCipher.decryptBytes9(-1844969903, new byte[] {}, 1369169802, 1895778943, -2033257464),
						Intent.class).invoke(mContext, intent);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Stores the member id and cno read from the message through FpmsCommander.setUserId, then
	 * replies with the fixed result string that sendWebMessage's first comparison uses.
	 */
	public boolean setCno(FpmsMsg fpmsMsg) {
		String cno = fpmsMsg.getArg(StringCipher.decryptBytes6(1911809130, -315599347, new byte[] {}, 446551758));
		String mbrId = fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935));
		FpmsCommander.setUserId(mContext, mbrId, cno);
		fpmsMsg.setResult(StringCipher.decryptBytes6(-1562847695, 2123725011, new byte[] {}, -1561406837));
		return sendWebMessage(fpmsMsg);
	}

	/**
	 * Changes what sendDataToCallback treats as a non-default callback. It does not affect
	 * sendWebMessage, which uses the message's own callback.
	 */
	public void setJSCallback(String callback) {
		this.mJSCallback = callback;
	}

	/**
	 * Stores a notification flag chosen by comparing the message argument with the TRUE-equivalent
	 * string, then replies with the fixed result string. The boolean stored is one of two values
	 * derived from ciphered numbers, not the argument text itself.
	 */
	public boolean setNotify(FpmsMsg regMsg) {
		try {
			// Fallback flag computed once from a parsed number compared with 1. It is used when
			// the argument does not match.
			final boolean b = Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1;
			String value = regMsg.getArg(StringCipher.decryptBytes9(809098047, new byte[] {}, -1551508037, 1015753292, -580853393));
			Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = Object.class;
			// The comparison is called on the argument, so a missing argument throws
			// NullPointerException before anything is stored.
			Method equalsMethod = value.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes2(392907317, new byte[] {}, 299339293);
			// On a match, the flag is a different parsed number compared with 0. For example, a
			// match stores that second comparison's outcome, and anything else stores b.
			boolean enabled = ((Boolean) equalsMethod.invoke(value, equalsArgs)).booleanValue()
					? Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135)) > 0 : b;
			// Stored before the reply is sent, so the page is answered only after the write has
			// been attempted.
			FpmsCommander.setNotify(mContext, enabled);
			regMsg.setResult(StringCipher.decryptBytes6(-1562847695, 2123725011, new byte[] {}, -1561406837));
			return sendWebMessage(regMsg);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the argument text straight to FpmsCommander.setPassword with no null check here, then
	 * replies with the fixed result string.
	 */
	public boolean setPassword(FpmsMsg regMsg) {

		FpmsCommander.setPassword(mContext, regMsg.getArg(
				StringCipher.decryptBytes9(809098047, new byte[] {}, -1551508037, 1015753292, -580853393)));
		regMsg.setResult(StringCipher.decryptBytes6(-1562847695, 2123725011, new byte[] {}, -1561406837));
		return sendWebMessage(regMsg);
	}

	/**
	 * Same derivation as setNotify, but the chosen flag goes to FpmsCommander.setPreview.
	 */
	public boolean setPreview(FpmsMsg regMsg) {
		try {
			final boolean b = Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1;
			String value = regMsg.getArg(StringCipher.decryptBytes9(809098047, new byte[] {}, -1551508037, 1015753292, -580853393));
			Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = value.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes2(392907317, new byte[] {}, 299339293);
			boolean enabled = ((Boolean) equalsMethod.invoke(value, equalsArgs)).booleanValue()
					? Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135)) > 0 : b;
			FpmsCommander.setPreview(mContext, enabled);
			regMsg.setResult(StringCipher.decryptBytes6(-1562847695, 2123725011, new byte[] {}, -1561406837));
			return sendWebMessage(regMsg);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Fills user id and cno for the incoming argument and forwards the message. The cipher,
	 * toString and parseInt results are discarded.
	 */
	public void setSubscribe(FpmsMsg fpmsMsg) {
		String userCno = fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935));
		fpmsMsg.setArg(StringCipher.decryptBytes1(new byte[] {}, -1927302945, -9062779),
				FpmsCommander.getUserId(mContext, userCno));
		fpmsMsg.setArg(StringCipher.decryptBytes6(1911809130, -315599347, new byte[] {}, 446551758),
				FpmsCommander.getCno(mContext, userCno));
		StringCipher.decryptBytes2(-878795075, new byte[] {}, 923559500);
		fpmsMsg.toString();
		Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553));
		requestHttpApi(fpmsMsg);
	}

	/**
	 * Reads two arguments, stores them with FpmsCommander.setUserId, then replies with the fixed
	 * result string.
	 */
	public boolean setUserId(FpmsMsg fpmsMsg) {
		String mbrId = fpmsMsg.getArg(StringCipher.decryptBytes1(new byte[] {}, -1927302945, -9062779));
		String cno = fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935));
		FpmsCommander.setUserId(mContext, cno, mbrId);
		fpmsMsg.setResult(StringCipher.decryptBytes6(-1562847695, 2123725011, new byte[] {}, -1561406837));
		return sendWebMessage(fpmsMsg);
	}

	/**
	 * The result is set before the two stores, but the reply is sent only after both FpmsCommander
	 * writes have run.
	 */
	public boolean setUserInfo(FpmsMsg fpmsMsg) {
		String mbrId = fpmsMsg.getArg(StringCipher.decryptBytes1(new byte[] {}, -1927302945, -9062779));
		String cno = fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935));
		String appCode = fpmsMsg.getArg(StringCipher.decryptBytes6(1911809130, -315599347, new byte[] {}, 446551758));
		fpmsMsg.setResult(StringCipher.decryptBytes6(-1562847695, 2123725011, new byte[] {}, -1561406837));
		FpmsCommander.setUserId(mContext, cno, mbrId);
		FpmsCommander.setCno(mContext, cno, appCode);
		return sendWebMessage(fpmsMsg);
	}

	/**
	 * Starts an activity whose action is a String from a no-argument mContext method followed by a
	 * ciphered suffix. The Intent then gets one more String setting before it is launched through
	 * mActivity.
	 */
	public void show(FpmsMsg fpmsMsg) {
		try {
			// The same ciphered no-argument String method of mContext is used in startHome to
			// identify this app.
			String action = (String) mContext.getClass()
					.getMethod(StringCipher.decryptBytes11(-250989492, 2018255677, -1226284947, new byte[] {}, -892858221),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(mContext,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			StringBuilder builder = new StringBuilder();
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builder.getClass().getMethod(
					StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = action;
			builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
			appendMethod = builder.getClass().getMethod(
					StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
			appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes8(new byte[] {}, -1832178372, -1965312104, 1307350694, 2027768822);
			builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			action = (String) builder.getClass()
					.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}))
					.invoke(builder);

			// The action text is fixed by the context and the suffix. The message contents do not
			// change which activity is asked for.
			Intent intent = new Intent(action);

			intent.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[] {}, 518303708, 640156341, 280744745), String.class)
					.invoke(intent, StringCipher.decryptBytes7(-1038603029, -1757142837, -100656996, new byte[] {}));
			mActivity.getClass().getMethod(StringCipher.decryptBytes2(-1624507210, new byte[] {}, 1393703464), Intent.class)
					.invoke(mActivity, intent);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Deprecated
	public void showDialog(FpmsMsg fpmsMsg) {
	}

	/**
	 * Returns to this app's main screen. If the package of the top running task matches this app,
	 * it calls the same Activity method as hide. Otherwise it starts an activity for this app's
	 * package with a fixed setting.
	 */
	public void startHome(FpmsMsg fpmsMsg) {
		try {
			// Starting value if the task lookup fails. It comes from the same cipher call as
			// mJSCallback's default.
			String activityname = StringCipher.decryptBytes11(-58085159, -1486747575, 1876444078, new byte[] {}, 892314484);
			try {
				// The count passed to getRunningTasks and the list index come from separately
				// parsed numbers. A shorter list, a failed service lookup or a failed cast throws
				// an Exception that the catch below absorbs, and the starting value stays.
				activityname = ((ActivityManager) mContext.getSystemService(
						StringCipher.decryptBytes6(2029835747, 1961013865, new byte[] {}, 1346656908)))
						.getRunningTasks(Integer.parseInt(StringCipher.decryptBytes12(128989768, 1150824316, -429562282, -1401087878,
								new byte[] {})) > 1 ? 2 : 1)
						.get(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135)) > 0 ? 1 : 0).topActivity
						.getPackageName();
			} catch (Exception e) {
				e.getClass()
						.getMethod(StringCipher.decryptBytes6(1267246661, 1689346510, new byte[] {}, 437729353),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			}

			// Obtained through the same ciphered no-argument String method of mContext used in
			// show.
			String contextValue = (String) mContext.getClass().getMethod(
					StringCipher.decryptBytes11(-250989492, 2018255677, -1226284947, new byte[] {}, -892858221),
					new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(mContext,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = activityname.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 908683202, 1554231034), equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = contextValue;
			// The comparison method is called on activityname, which is never null here because it
			// starts from a cipher literal.
			boolean isSame = (boolean) equalsMethod.invoke(activityname, equalsArgs);
			if (isSame) {
				// Calls the same ciphered no-argument Activity method that hide uses.
				mActivity.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1991757264, 473322693, -1928422421))
						.invoke(mActivity);
			} else {
				// The Intent gets this app's identifying String and a ciphered String setting
				// through two one-String methods, then it is started through mActivity.
				Intent intent = new Intent();
				intent.getClass().getMethod(
						StringCipher.decryptBytes5(1528733488, new byte[] {}, -1779346372, 653207484), String.class)
						.invoke(intent, mContext.getClass()
								.getMethod(
										StringCipher.decryptBytes11(-250989492, 2018255677, -1226284947, new byte[] {},
												-892858221))
								.invoke(mContext));
				intent.getClass()
						.getMethod(
								StringCipher.decryptBytes12(-903650235, 1180749478, 1695480063, -51175430, new byte[] {}),
								String.class)
						.invoke(intent,
								StringCipher.decryptBytes4(new byte[] {}, 158740460, 1788858143, -1978307457));
				mActivity.getClass().getMethod(StringCipher.decryptBytes2(-1624507210, new byte[] {}, 1393703464), Intent.class)
						.invoke(mActivity, intent);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the whole argument map to ViewChanger. If no ViewChanger exists, the command is
	 * silently ignored.
	 */
	public void startView(FpmsMsg fpmsMsg) {
		if (mViewChanger != null)
			mViewChanger.changeView(fpmsMsg.getArgList());
	}

	/**
	 * Registers for push with the server. It fills user id, cno and a fixed platform value, and
	 * logs the token. With an empty token it sets a fixed result and notifies FpmsController.
	 * Otherwise it adds device info and the token and sends through requestHttpApi.
	 */
	public void subscribe(FpmsMsg fpmsMsg) {
		try {
			Logger.d(StringCipher.decryptBytes5(342452936, new byte[] {}, 1202918311, 143788124));
			String userCno = fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935));
			fpmsMsg.setArg(StringCipher.decryptBytes1(new byte[] {}, -1927302945, -9062779),
					FpmsCommander.getUserId(mContext, userCno));
			fpmsMsg.setArg(StringCipher.decryptBytes6(1911809130, -315599347, new byte[] {}, 446551758),
					FpmsCommander.getCno(mContext, userCno));
			fpmsMsg.setArg(StringCipher.decryptBytes5(-86693025, new byte[] {}, 1116622321, -55402335),
					StringCipher.decryptBytes4(new byte[] {}, 1075257685, -382351719, 1686615935));
			String FCM_TOKEN = FpmsCommander.getFcmToken(mContext);
			StringBuilder builder = new StringBuilder();
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builder.getClass().getMethod(
					StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes3(187583873, 38978754, new byte[] {});
			builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
			appendMethod = builder.getClass().getMethod(
					StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
			appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
					234880135)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = FCM_TOKEN;
			builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			Logger.d((String) builder.getClass()
					.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(builder,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]));

			// The same empty test as isSubscribePush, a static one-CharSequence method of a class
			// loaded by ciphered name.
			boolean isEmpty = (boolean) Class
					.forName(
							StringCipher.decryptBytes11(1402854341, -1492220536, -123309338, new byte[] {}, -1707187131))
					.getMethod(
							StringCipher.decryptBytes12(376626005, 1413733497, 2033162361, -824856678,
									new byte[] {}),
							CharSequence.class)
					.invoke(null, FCM_TOKEN);

			if (isEmpty) {
				// Unlike isSubscribePush, a fixed result is stored before FpmsController is
				// notified, so the callback carries an outcome.
				fpmsMsg.setResult(StringCipher.decryptBytes7(-1622763154, 1742391668, 1126607025, new byte[] {}));
				FpmsController.sendCallback(fpmsMsg);
			} else {

				/** 단말기의 device 정보 추가 **/
				HashMap<String, String> deviceInfo = FpmsCommander.getDeviceInfo(mContext);
				// The device-info walk matches isSubscribePush but uses the shorter no-argument
				// lookups instead of the length-checked arrays.
				Set<String> keySet = (Set<String>) deviceInfo.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, 910831103, 2140074874)).invoke(deviceInfo);
				Iterator<String> keySetIter = (Iterator) keySet.getClass().getMethod(
						StringCipher.decryptBytes12(-632999936, -24042834, -257175791, -303269487, new byte[] {}))
						.invoke(keySet);
				while ((boolean) keySetIter.getClass()
						.getMethod(StringCipher.decryptBytes12(-46720890, 131697144, -1835340924, -1740932651,
								new byte[] {}))
						.invoke(keySetIter)) {
					String deviceKey = (String) keySetIter.getClass()
							.getMethod(StringCipher.decryptBytes8(new byte[] {}, 1783536472, 1850197531, 621886216,
									-1462385153))
							.invoke(keySetIter);
					String deviceValue = (String) deviceInfo.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[] {}, 781183270, -1894056176), Object.class)
							.invoke(deviceInfo, deviceKey);
					fpmsMsg.setArg(deviceKey, deviceValue);
				}

				fpmsMsg.setArg(StringCipher.decryptBytes11(1218225463, 728110506, -1380881966, new byte[] {}, 1919434658),
						FCM_TOKEN);

				// The closing log repeats the ciphered text logged at the start of the method.
				Logger.d(StringCipher.decryptBytes5(342452936, new byte[] {}, 1202918311, 143788124));
				requestHttpApi(fpmsMsg);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Runs the command of an existing message by reflection. No catch surrounds it, so an unknown
	 * command name or a handler failure leaves as a checked exception declared by throws
	 * Exception.
	 */
	public void translate(FpmsMsg fpmsMsg) throws Exception {
		// Logs a fixed prefix followed by the command name before dispatching.
		StringBuilder builder = new StringBuilder();
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135))
				> 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builder.getClass().getMethod(
				StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135))
				> 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes9(-253182953, new byte[] {}, -458955840, -1623983566, 645457277);
		builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135))
				> 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
		appendMethod = builder.getClass().getMethod(
				StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
		appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
				234880135)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = fpmsMsg.getCommand();
		builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		Logger.d((String) builder.getClass()
				.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
				.invoke(builder,
						new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]));
		// Dispatches the command name to the matching method of this class
		Class ownClass = (Class) getClass().getMethod(
				StringCipher.decryptBytes8(new byte[] {}, -454414184, 765314619, -1871380383, 1970311548)).invoke(this);
		// The lookup uses the command text as the method name and FpmsMsg as the only parameter
		// type. A handler must therefore be a one-FpmsMsg method of this class to be reachable.
		Method method = (Method) ownClass.getClass()
				.getMethod(
						StringCipher.decryptBytes11(-244751284, -53196553, 1040353511, new byte[] {},
								1063612065),
						String.class, Class[].class)
				.invoke(ownClass, fpmsMsg.getCommand(), new Class[] { FpmsMsg.class });
		// Invoked on this instance with the message as the only argument. Any return value, such
		// as the booleans from setCno or isLocked, is dropped.
		method.getClass()
				.getMethod(StringCipher.decryptBytes4(new byte[] {}, 351781540, 212053619, -787735889),
						Object.class, Object[].class)
				.invoke(method, this, new Object[] { fpmsMsg });
	}

	/**
	 * Parses JSON text into a new FpmsMsg, then dispatches it like translate(FpmsMsg). Malformed
	 * text makes the JSONObject constructor throw JSONException before anything is logged.
	 */
	public void translate(String msg) throws Exception {
		FpmsMsg receivedMessage = new FpmsMsg(new JSONObject(msg));

		StringBuilder builder = new StringBuilder();
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135))
				> 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builder.getClass().getMethod(
				StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135))
				> 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes9(-253182953, new byte[] {}, -458955840, -1623983566, 645457277);
		builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426, 234880135))
				> 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = String.class;
		appendMethod = builder.getClass().getMethod(
				StringCipher.decryptBytes4(new byte[] {}, 1564584391, 873041409, -41278392), appendTypes);
		appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
				234880135)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = receivedMessage.getCommand();
		builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		Logger.d((String) builder.getClass()
				.getMethod(StringCipher.decryptBytes12(-917650728, -1256905183, 84320625, -1837241120, new byte[] {}),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
				.invoke(builder,
						new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]));
		// Same dispatch path as the FpmsMsg overload, applied to the message parsed from the text.
		Class ownClass = (Class) getClass().getMethod(
				StringCipher.decryptBytes8(new byte[] {}, -454414184, 765314619, -1871380383, 1970311548)).invoke(this);
		Method method = (Method) ownClass.getClass()
				.getMethod(
						StringCipher.decryptBytes11(-244751284, -53196553, 1040353511, new byte[] {},
								1063612065),
						String.class, Class[].class)
				.invoke(ownClass, receivedMessage.getCommand(), new Class[] { FpmsMsg.class });
		method.getClass()
				.getMethod(StringCipher.decryptBytes4(new byte[] {}, 351781540, 212053619, -787735889),
						Object.class, Object[].class)
				.invoke(method, this, new Object[] { receivedMessage });
	}

	/**
	 * Builds an unsubscribe request and sends it. Unlike subscribe, there is no empty-token check,
	 * so the request goes out even without a token.
	 */
	public void unSubscribe(FpmsMsg fpmsMsg) {
		try {
			String FCM_TOKEN = FpmsCommander.getFcmToken(mContext);

			// Device info is copied first, then token, user id, cno and the platform value. The
			// later fixed keys are written after any device entries.
			HashMap<String, String> deviceInfo = FpmsCommander.getDeviceInfo(mContext);
			Set<String> keySet = (Set<String>) deviceInfo.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 910831103, 2140074874),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(deviceInfo,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			Iterator<String> keySetIter = (Iterator) keySet.getClass().getMethod(
					StringCipher.decryptBytes12(-632999936, -24042834, -257175791, -303269487, new byte[] {}),
					new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(keySet,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
			while ((boolean) keySetIter.getClass()
					.getMethod(StringCipher.decryptBytes12(-46720890, 131697144, -1835340924, -1740932651,
							new byte[] {}),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
					.invoke(keySetIter,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])) {
				String deviceKey = (String) keySetIter.getClass()
						.getMethod(
								StringCipher.decryptBytes8(new byte[] {}, 1783536472, 1850197531, 621886216,
										-1462385153),
								new Class[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0])
						.invoke(keySetIter,
								new Object[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0]);
				Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 924686741, 1801106336, 112800426,
						234880135)) > 0 ? 1 : 0];
				getTypes[Integer.parseInt(StringCipher.decryptBytes5(-1764784521, new byte[] {}, -1146619623, 1264560553)) > 1 ? 1 : 0] = Object.class;
				String deviceValue = (String) deviceInfo.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, 781183270, -1894056176), getTypes)
						.invoke(deviceInfo, deviceKey);
				fpmsMsg.setArg(deviceKey, deviceValue);
			}

			fpmsMsg.setArg(StringCipher.decryptBytes11(1218225463, 728110506, -1380881966, new byte[] {}, 1919434658), FCM_TOKEN);

			// User id and cno are both looked up with the argument under the shared member key, as
			// in isSubscribePush.
			fpmsMsg.setArg(StringCipher.decryptBytes1(new byte[] {}, -1927302945, -9062779),
					FpmsCommander.getUserId(mContext,
							fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935))));
			fpmsMsg.setArg(StringCipher.decryptBytes6(1911809130, -315599347, new byte[] {}, 446551758),
					FpmsCommander.getCno(mContext,
							fpmsMsg.getArg(StringCipher.decryptBytes10(-1156932430, 1077928013, new byte[] {}, -1850646764, 66911935))));
			fpmsMsg.setArg(StringCipher.decryptBytes5(-86693025, new byte[] {}, 1116622321, -55402335),
					StringCipher.decryptBytes7(-1272767892, 898195959, -2002850004, new byte[] {}));
			// The cipher call and toString results are discarded before the message is handed to
			// requestHttpApi.
			StringCipher.decryptBytes11(1727430356, -1176862384, -125004314, new byte[] {}, 1133640032);
			fpmsMsg.toString();
			requestHttpApi(fpmsMsg);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable, checked or
		// not, leaves unchanged and unwrapped. Callers write throw rethrow(t) so the compiler
		// treats that branch as ending, even though this method never returns normally.
		throw (T) thrown;
	}
}
