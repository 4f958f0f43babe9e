/*
 * Receives push data as a string map, copies it into a Bundle, and hands it to the singleton's
 * messageReceive only when a stored notify setting matches a fixed value. messageReceive checks
 * the app code, drops a message whose unique id was already seen, then starts two independent
 * workers: a thread that posts an acknowledgement with growing delays between retries, and an
 * AsyncTask that may download an image, builds and posts a notification, and then shows either a
 * custom toast or an activity. The static context, the cached NotificationManager and the
 * singleton are shared by all of these. The static helpers that read mContext only work after
 * getInstance or getNotificationManager(Context) has stored a context.
 */
package com.galterio.brivotro_push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * Process-wide singleton that holds the context, system services, screen metrics and layout
 * resource ids used while turning one push bundle into a notification.
 */
public class BrivoTro_FasPushMessageController {

	/**
	 * Static and overwritten by the constructor and by getNotificationManager(Context); the last
	 * context stored is the one every later static call and every worker reads.
	 */
	protected static Context mContext;
	private static final Object LOCK = BrivoTro_FasPushMessageController.class;
	/**
	 * Created lazily by getInstance; after the first call the context passed to later getInstance
	 * calls is ignored.
	 */
	private static BrivoTro_FasPushMessageController mFaspFasPushMessageController = null;
	/**
	 * Filled lazily by getNotificationManager() and reassigned again in onPostExecute, so all
	 * notifications go through one manager instance.
	 */
	public static NotificationManager mNotificationManager = null;
	private final int BMP_MAX_WIDTH = 260;
	private final int BMP_MAX_HEIGHT = 320;

	/**
	 * Refreshed from the resources' display metrics on every messageReceive and used to scale the
	 * toast icon; with density 2.0 the 40-unit icon becomes 80 px and its 15-unit right margin 30
	 * px.
	 */
	private float mDensity = 1.0f;
	/**
	 * Pixel width of the default display, captured once in the constructor; doInBackground uses it
	 * both to choose the decode sample size and as the target width of the scaled image.
	 */
	private float mScreenWidth = 0.0f;
	/**
	 * replaceMessagePhoneNumberToName compares its own check value with this string and returns
	 * the message untouched when they differ, so this value switches the phone-number-to-name
	 * rewrite on or off.
	 */
	static String hiddenData = StringCipher.decryptBytes5(-275185684, new byte[0], -1576805240, -2094736791);
	protected PowerManager.WakeLock mWakeLock = null;
	protected KeyguardManager.KeyguardLock mKeyguardLock = null;
	/**
	 * Both managers are fetched in the constructor; onPostExecute asks mPowerManager for a boolean
	 * before deciding to show the toast, so it must be non-null by then.
	 */
	protected KeyguardManager mKeyguardManager = null;
	protected PowerManager mPowerManager = null;

	/**
	 * These six ids are read by reflection from the host app's R inner classes in onPostExecute;
	 * they are instance fields of the singleton, so a failed lookup leaves the values from the
	 * previous message (or 0 on the first).
	 */
	int mNotiIconId;
	int mNotiCouponId;
	int mNotiTimeId;
	int mNotiTitleId;
	int mNotiMsgId;
	int mNotiLayoutId;

	/**
	 * Both timeouts are 5000 ms; the ACK thread also reuses HTTP_CONNECTION_TIMEOUT as the base of
	 * its retry delay.
	 */
	private final int HTTP_CONNECTION_TIMEOUT = 5000;
	private final int HTTP_SO_TIMEOUT = 5000;
	/**
	 * Charset name used for both the request writer and the response reader in sendMsgRead.
	 */
	private final String CHAR_SET = StringCipher.decryptBytes9(15603386, new byte[]{}, -1339076356, -1587000953, 453460623);
	boolean alarmSetting = true;

	/**
	 * 생성자
	 */
	
	@SuppressWarnings("deprecation")
	private BrivoTro_FasPushMessageController(Context context) {
		// Writes the static mContext, so constructing the singleton is also what enables the
		// static helpers that read it.
		mContext = context;
		// System services are resolved by name through getSystemService and cast; a name that
		// resolves to another service would fail here with ClassCastException.
		mKeyguardManager = (KeyguardManager) mContext.getSystemService(StringCipher.decryptBytes9(422435414, new byte[]{}, -1896327181, -70719100, -1433367060));
		mPowerManager = (PowerManager) mContext.getSystemService(StringCipher.decryptBytes9(-1465005767, new byte[]{}, 1404997513, -1224589930, 830806477));
		// Only widthPixels is kept; height is not needed because images are scaled to full width
		// with their aspect ratio kept.
		Display mDisplay = ((WindowManager) mContext.getSystemService(StringCipher.decryptBytes2(554130328, new byte[]{}, 2113668415))).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		mDisplay.getMetrics(metrics);
		mScreenWidth = metrics.widthPixels;
	}

	/**
	 * FCM 에서 message receive
	 */
	
	public static void fromFCM(Context context, Map<String, String> data) {
		// Entry point for push data: every map entry is copied into a new Bundle through
		// reflective calls, and any failure, checked or not, propagates to the caller through
		// rethrow rather than being swallowed.
		try {
			Bundle bundle = new Bundle();

			// The no-argument method is looked up by name on the map; the sizes of the empty Class
			// and Object arrays come from parsing a ciphered string and comparing it with a
			// constant, and the same pattern repeats on the following calls.
			Set keySet = (Set) data.getClass().getMethod(StringCipher.decryptBytes7(1407810783, 1297713415, -1451111437, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]);
			Iterator iterator = (Iterator) keySet.getClass().getMethod(StringCipher.decryptBytes3(923768230, 714862893, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(keySet, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]);
			// Loops while the iterator's boolean method returns true; each pass reads one key,
			// fetches its value, and stores the pair in the bundle.
			while ((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes2(-989675134, new byte[]{}, -1192987296), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0])) {
				String key = (String) iterator.getClass().getMethod(StringCipher.decryptBytes6(1399373925, -932005132, new byte[]{}, 338966712), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]);
				Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
				keyTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = Object.class;
				// The lookup method is resolved with an Object parameter and its result is cast to
				// String, so a non-String value ends the whole copy with ClassCastException.
				String value = (String) data.getClass().getMethod(StringCipher.decryptBytes2(1850040495, new byte[]{}, 1231551003), keyTypes).invoke(data, key);
				// The setter is resolved with two String parameters, so every entry lands in the
				// bundle as a string, whatever it represents.
				bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1207317290, 1086057587, 976452640), String.class, String.class).invoke(bundle, key, value);
			}

			// Logs the bundle's string form, so all incoming keys and values appear in the debug
			// log.
			BrivoTro_Logger.d((String) bundle.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 366509319, -107819391, -928075445, 994505661)).invoke(bundle));

			// The stored notify setting gates delivery; if getNotify returns null, calling
			// getClass on it throws NullPointerException, which is rethrown.
			String fcm = BrivoTro_FpmsCommander.getNotify(context);
			String compareValue = StringCipher.decryptBytes10(1316773251, -1124929591, new byte[]{}, -269734960, -1451302171);

			// Only when the stored setting equals the ciphered compare value is the bundle passed
			// on; otherwise the push is dropped with no log.
			if ((Boolean) fcm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2144045526, -1163516582, 1815319744), Object.class).invoke(fcm, compareValue)) {
				BrivoTro_FasPushMessageController.getInstance(context).messageReceive(bundle);
			}
		} catch (Throwable t) {
			// Rethrows the original throwable unchanged, so reflective InvocationTargetException
			// and similar checked types reach the caller without a throws clause.
			throw rethrow(t);
		}
	}
	
	/**
	 * 인스턴스를 반환한다. 생성되지 않은 경우 생성한다.
	 */
	public static BrivoTro_FasPushMessageController getInstance(Context context) {
		// Lazy creation with no guard; the first caller's context builds the instance and decides
		// the screen width captured in the constructor.
		if (mFaspFasPushMessageController == null) {
			mFaspFasPushMessageController = new BrivoTro_FasPushMessageController(context);
		}
		return mFaspFasPushMessageController;
	}

	/**
	 * 인자로 들어온 전화번호와 매칭되는 주소록의 이름값을 반환한다.
	 */
	
	private static String getNameByPhoneNumber(String phoneNumber) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Looks up a display name for a number in the contacts provider; it reads the static
		// mContext, so calling it before any context is stored ends in NullPointerException.
		Uri filterUri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;

		// A static one-String method on the class named by the ciphered string turns the raw
		// number into the path segment appended below.
		Class<?> uriClass = Class.forName(StringCipher.decryptBytes7(1571209459, -1229890413, -1469882013, new byte[]{}));
		Class[] encodeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
		encodeTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = String.class;
		Method encodeMethod = uriClass.getMethod(StringCipher.decryptBytes9(158288828, new byte[]{}, 727891801, -698937624, -92586753), encodeTypes);
		Object[] encodeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
		encodeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = phoneNumber;
		String encodedPhoneNumber = (String) encodeMethod.invoke(null, encodeArgs);

		// A static method taking a Uri and a String combines the PhoneLookup filter URI with the
		// encoded number to form the query URI.
		Class<?> uriClass2 = Class.forName(StringCipher.decryptBytes7(1571209459, -1229890413, -1469882013, new byte[]{}));
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(891391902, -704526678, new byte[]{}, 1865630650)) > 3 ? 3 : 2];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = Uri.class;
		appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0] = String.class;
		Method appendMethod = uriClass2.getMethod(StringCipher.decryptBytes8(new byte[]{}, 2050093622, -1490921486, -218599957, 1234887104), appendTypes);
		// The argument array length is chosen by comparing a parsed ciphered string with a
		// constant, and the two slots are filled with the base URI and the encoded number.
		Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(891391902, -704526678, new byte[]{}, 1865630650)) > 1 ? 2 : 1];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = filterUri;
		appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0] = encodedPhoneNumber;
		Uri queryUri = (Uri) appendMethod.invoke(null, appendArgs);
		
		// The projection is an empty array rather than null, so what the query returns as column 0
		// depends on the provider's handling of an empty projection.
		String[] mProjection  = {};
		
		// The resolver comes from a no-argument method on mContext, and the query is resolved with
		// the five-parameter signature of Uri, String array, String, String array and String.
		ContentResolver resolver = (ContentResolver) mContext.getClass().getMethod(StringCipher.decryptBytes6(-692420612, 1514808055, new byte[]{}, 583102883)).invoke(mContext);
		Cursor cursor = (Cursor) resolver.getClass().getMethod(StringCipher.decryptBytes10(-2052013223, 215774244, new byte[]{}, 1978781347, -1521411592), Uri.class, String[].class, String.class, String[].class, String.class).invoke(resolver, queryUri, mProjection, null, null, null);
		
		// Starts with the number itself, so a null cursor or no matching row returns the input
		// unchanged.
		String name = phoneNumber;
		if(cursor != null) {
			// Only the first row is used: when the cursor's boolean method reports a row, the
			// string in column 0 replaces the number.
			if((Boolean) cursor.getClass().getMethod(StringCipher.decryptBytes9(-1037123962, new byte[]{}, -1401904963, 1782088854, -1079977924)).invoke(cursor)) {
				name = (String) cursor.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -661180361, 1406009377, -449569015), int.class).invoke(cursor, Integer.valueOf(0));
			}
			// A no-argument method is called on the cursor before returning, on both the match and
			// no-match paths.
			cursor.getClass().getMethod(StringCipher.decryptBytes9(2004690805, new byte[]{}, -907381573, -1069847414, 988251585)).invoke(cursor);
		}
		
		return name;
	}

	/**
	 * NotificationManager를 반환한다. 생성되지 않은 경우 생성한다.
	 *
	 * @return NotificationManager, mContext 가 없으면 null
	 */
	
	public static NotificationManager getNotificationManager() {
		try {
			// Without a stored context there is nothing to ask for the service, so null is
			// returned and no manager is cached.
			if (mContext == null) {
				return null;
			}
			// The manager is created once and reused; a later context change does not refresh it.
			if (mNotificationManager == null) {
				BrivoTro_Logger.d(StringCipher.decryptBytes7(1945110104, -586591934, 2106593693, new byte[]{}));

				// The service name and the getter on the context are both resolved by name and
				// invoked with a single String argument.
				String serviceName = StringCipher.decryptBytes11(862317998, -2027848512, 827215605, new byte[]{}, -810439619);
				Class[] serviceTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
				serviceTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = String.class;
				Method serviceMethod = mContext.getClass().getMethod(StringCipher.decryptBytes7(-1709028281, 1321331169, 1660445568, new byte[]{}), serviceTypes);
				Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
				// The index here uses the inverted comparison "<= 1 ? 0 : 1", matching the length
				// chosen above so the single slot is filled.
				serviceArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) <= 1 ? 0 : 1] = serviceName;
				mNotificationManager = (NotificationManager) serviceMethod.invoke(mContext, serviceArgs);
			}

			return mNotificationManager;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public static NotificationManager getNotificationManager(Context context) {
		// Overwrites the shared static context before delegating; onPostExecute calls this with
		// mContext itself, so there it only returns the cached manager.
		mContext = context;
		BrivoTro_Logger.d(StringCipher.decryptBytes10(715482431, -269623904, new byte[]{}, 1142224901, -1617627968));
		return getNotificationManager();
	}

	/**
	 * 인자로들어온 message 중 전화번호가 포함되어있을 경우 주소록의 이름값으로 replace 한다.
	 */
	
	public static String replaceMessagePhoneNumberToName(String message) {
		// Rewrites numbers in a message into contact names, but only when the ciphered check value
		// equals hiddenData; otherwise the original message is returned as is.
		try {
			String checkValue = StringCipher.decryptBytes12(-1344267578, 1419363247, 1052702311, -1272500259, new byte[]{});
			Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = checkValue.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2144045526, -1163516582, 1815319744), compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = hiddenData;
			// The equality method is resolved with an Object parameter and called on checkValue,
			// so a null hiddenData simply compares unequal instead of throwing.
			if (!(Boolean) compareMethod.invoke(checkValue, compareArgs)) return message;
			
			// The pattern is compiled through a static one-String method found on the class named
			// by the ciphered string, and a matcher is then built over the original message.
			String patternString = StringCipher.decryptBytes10(1489139445, -590681210, new byte[]{}, -1297769965, 461383736);
			Class<?> patternClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1758780422, -883685332));
			Class[] compileTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
			compileTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = String.class;
			Method compileMethod = patternClass.getMethod(StringCipher.decryptBytes12(-417519378, 1515116153, 1062825704, -367033507, new byte[]{}), compileTypes);
			Object[] compileArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
			compileArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = patternString;
			Pattern pattern = (Pattern) compileMethod.invoke(null, compileArgs);
			Class[] matcherTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
			matcherTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = CharSequence.class;
			Matcher matcher = (Matcher) pattern.getClass().getMethod(StringCipher.decryptBytes11(-1064892335, -1713831108, -756206776, new byte[]{}, -1001192659), matcherTypes).invoke(pattern, message);
			String replaceMessage = message;
			// Each pass finds the next candidate in the original message; replacements below go
			// into a separate string, so they never shift the matcher's positions.
			while((Boolean) matcher.getClass().getMethod(StringCipher.decryptBytes6(267117361, 106930733, new byte[]{}, -617033036)).invoke(matcher)) {
				String phoneCandidate = (String) matcher.getClass().getMethod(StringCipher.decryptBytes12(-1995314933, -167172247, 1789196845, 1308619073, new byte[]{})).invoke(matcher);
				// Each candidate costs one contacts query; a candidate with no contact comes back
				// unchanged.
				String temp = getNameByPhoneNumber(phoneCandidate);
				
				// Builds a log line from two ciphered fragments, the candidate and the name found.
				StringBuilder sb = new StringBuilder();
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), String.class).invoke(sb, StringCipher.decryptBytes7(248177719, 578780506, 1157241226, new byte[]{}));
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), String.class).invoke(sb, phoneCandidate);
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), String.class).invoke(sb, StringCipher.decryptBytes7(-571166270, 1163645260, 1737912721, new byte[]{}));
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), String.class).invoke(sb, temp);
				BrivoTro_Logger.d((String) sb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 366509319, -107819391, -928075445, 994505661)).invoke(sb));
				
				// The two-String method is called on the current replaced text with patternString
				// and the found name as arguments, so what gets replaced is decided by the pattern
				// text, not by the candidate string.
				replaceMessage = (String) replaceMessage.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1921409488, 1717897292, -195409358, 1464264467), String.class, String.class).invoke(replaceMessage, patternString, temp);
				
				// Logs the message after each replacement step.
				sb = new StringBuilder();
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), String.class).invoke(sb, StringCipher.decryptBytes1(new byte[]{}, -807196010, 2098053753));
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), String.class).invoke(sb, replaceMessage);
				BrivoTro_Logger.d((String) sb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 366509319, -107819391, -928075445, 994505661)).invoke(sb));
			}
			
			// With no match the loop never runs and the original message is returned.
			return replaceMessage;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 받은 메시지를 읽었음을 서버로 통보한다.
	 */
	
	private boolean sendMsgRead(String receiveKey) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// Builds a read notice for the server: app code, the cno value stored under two different
		// keys, the device id and the receive key, plus the target URL under one more key.
		String appCode = BrivoTro_FpmsConstants.APP_CODE;
		String cno = BrivoTro_FpmsCommander.getCno(mContext, appCode);
		BrivoTro_FpmsMsg fpmsMsg = new BrivoTro_FpmsMsg();
		fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -1513316482, 2080825991, -1363028175), StringCipher.decryptBytes7(1367438255, -1867911464, -613536896, new byte[]{}));
		fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -150921439, -2099428080, 727313483), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
		fpmsMsg.setArg(StringCipher.decryptBytes7(-818710679, 168978234, 1654982105, new byte[]{}), appCode);
		fpmsMsg.setArg(StringCipher.decryptBytes3(1345890281, 60285144, new byte[]{}), cno);
		fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, 1867673760, 1503681105, -1507057897), cno);
		fpmsMsg.setArg(StringCipher.decryptBytes5(-1557934220, new byte[]{}, -288595096, -1041688509), BrivoTro_FpmsCommander.getDeviceId(mContext));
		fpmsMsg.setArg(StringCipher.decryptBytes5(-751183869, new byte[]{}, 55244812, 637433468), receiveKey);
		HttpURLConnection urlConn = null;
		JSONObject json = null;
		try {
			// The URL is read back from the message under the same ciphered key it was stored
			// with, and the connection is opened before any network check.
			urlConn = (HttpURLConnection) new URL(fpmsMsg.getArg(StringCipher.decryptBytes4(new byte[]{}, -150921439, -2099428080, 727313483))).openConnection();
			urlConn.setRequestMethod(StringCipher.decryptBytes6(1832521302, 2133896823, new byte[]{}, 2060925354));
			// Input, output and cache flags come from comparing a parsed ciphered string with a
			// constant; timeouts are the 5000 ms fields.
			urlConn.setDoInput(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0);
			urlConn.setDoOutput(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0);
			urlConn.setUseCaches(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1);
			urlConn.setConnectTimeout(HTTP_CONNECTION_TIMEOUT);
			urlConn.setReadTimeout(HTTP_SO_TIMEOUT);
			// With no network the method returns the boolean from the ciphered comparison
			// immediately, before any body is built or sent.
			if (!BrivoTro_FasUtil.isNetworkAvailable(mContext)) {
				BrivoTro_Logger.e(StringCipher.decryptBytes12(-1926107730, -1019555901, -140311378, 2130453981, new byte[]{}));
				return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1;
			}

			json = new JSONObject();
			Map<String, String> argList = fpmsMsg.getArgList();
			// Every argument except the URL key becomes a JSON field, so the URL is never posted
			// in the body.
			for (String key : argList.keySet()) {
				if (!key.equals(StringCipher.decryptBytes4(new byte[]{}, -150921439, -2099428080, 727313483))) json.put(key, argList.get(key));
			}
			BrivoTro_Logger.d(json.toString());
		} catch (Exception e) {
			fpmsMsg.setResult(StringCipher.decryptBytes7(-1979269713, -720729639, -1966952261, new byte[]{}));
			BrivoTro_Logger.e(StringCipher.decryptBytes12(-1926107730, -1019555901, -140311378, 2130453981, new byte[]{}));
		}

		try {
			// The JSON is flattened by BrivoTro_FasUtil.encodeParams and written with CHAR_SET;
			// the writer and stream are closed before reading the response.
			OutputStream os = urlConn.getOutputStream();
			BufferedWriter buff = new BufferedWriter(new OutputStreamWriter(os, CHAR_SET));
			buff.write(BrivoTro_FasUtil.encodeParams(json));

			buff.flush();
			buff.close();
			os.close();

			// Reading the response code first makes the request complete before the response body
			// is opened.
			urlConn.getResponseCode();
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), CHAR_SET), 8);
			StringBuffer sb = new StringBuffer(StringCipher.decryptBytes5(-275185684, new byte[0], -1576805240, -2094736791));
			String line = StringCipher.decryptBytes5(-275185684, new byte[0], -1576805240, -2094736791);
			while ((line = bufferedReader.readLine()) != null) sb.append(line);
			bufferedReader.close();
			String result = sb.toString();

			BrivoTro_Logger.i(StringCipher.decryptBytes1(new byte[]{}, 87257251, 1868155553) + result + fpmsMsg.getArg(StringCipher.decryptBytes5(-751183869, new byte[]{}, 55244812, 637433468)));
			// Success requires the response to be JSON whose ciphered field equals the ciphered
			// expected value; a missing field throws JSONException and lands in the catch.
			JSONObject jsonResult = new JSONObject(result);
			if ((StringCipher.decryptBytes1(new byte[]{}, 687766641, -1089580559)).equals(jsonResult.getString(StringCipher.decryptBytes1(new byte[]{}, 1915112127, 700070059)))) {
				return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0;
			}
		} catch (Exception e) {
			// Builds the error log from a ciphered prefix and the exception's string form, all
			// through reflective StringBuilder calls.
			StringBuilder mSb = new StringBuilder();
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = String.class;
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = StringCipher.decryptBytes3(2063676801, -1509591795, new byte[]{});
			mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), appendTypes).invoke(mSb, appendArgs);
			String errorMessage = (String) e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 366509319, -107819391, -928075445, 994505661), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(e);
			mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes10(-769460086, -1024021843, new byte[]{}, 2053917794, -588600065), String.class).invoke(mSb, errorMessage);
			BrivoTro_Logger.e((String) mSb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 366509319, -107819391, -928075445, 994505661)).invoke(mSb));
		}
		// Any response that does not match, and any exception, ends as false.
		return false;
	}

	/**
	 * 메시지를 수신하는 진입점
	 */
	
	public void messageReceive(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Re-reads display density on each message, because the toast in onPostExecute sizes its
		// icon from it.
		Resources resources = (Resources) mContext.getClass().getMethod(StringCipher.decryptBytes9(-1675566154, new byte[]{}, -823791356, 815522094, -1916409663), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(mContext, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]);
		mDensity = ((DisplayMetrics) resources.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1134111993, -860049387, -422530555), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(resources, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0])).density;
		
		// Loads notification settings and properties before the bundle is inspected; the returned
		// setting is not kept here and is fetched again in onPostExecute.
		BrivoTro_FpmsCommander.getNotificationSetting(mContext);
		BrivoTro_FpmsPropertiesLoader.load(mContext);

		// Reads one value from the bundle through a one-String method looked up by name, using a
		// ciphered key.
		Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
		keyTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = String.class;
		Method getMethod = bundle.getClass().getMethod(StringCipher.decryptBytes2(1850040495, new byte[]{}, 1231551003), keyTypes);
		Object[] keyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1555191136, -1707108269, 1177375856, 1128224096)) > 0 ? 1 : 0];
		keyArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[]{}, 1738919479, -1535765814, -224044735);
		Object msg = getMethod.invoke(bundle, keyArgs);

		String appCode = BrivoTro_FpmsConstants.APP_CODE;
		// Calling getClass on the value means a bundle without this key fails with
		// NullPointerException, which propagates out of messageReceive.
		String msgText = (String) msg.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 366509319, -107819391, -928075445, 994505661), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]).invoke(msg, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -27201831, -28622664, -433350622, -1123551758)) > 1 ? 1 : 0]);
		// A message whose value does not equal this app's APP_CODE is ignored before any ACK or
		// notification.
		if (!(Boolean) appCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2144045526, -1163516582, 1815319744), Object.class).invoke(appCode, msgText)) {
			return;
		}

		// Fallback id sent in the ACK when the JSON below cannot be read.
		String uniqueId = StringCipher.decryptBytes5(-275185684, new byte[0], -1576805240, -2094736791);

		try {
			// Duplicate filter: the bundle holds a JSON string whose unique id is checked against
			// the ids stored by BrivoTro_FpmsCommander; with stored ids A and B, an incoming B
			// returns here with no ACK and no notification, while C is stored and processed.
			JSONObject jsonData = new JSONObject(bundle.getString(StringCipher.decryptBytes12(-300570255, -971349476, -524515050, -1511292061, new byte[]{})));
			uniqueId = jsonData.getString(StringCipher.decryptBytes11(1476471393, -1830025430, -994219320, new byte[]{}, -1462419110));
			String lastUniqueIds[] = BrivoTro_FpmsCommander.getLastUniqueIds(mContext);
			for (int i = 0; i < lastUniqueIds.length; i++) {
				if (uniqueId.equals(lastUniqueIds[i])) {
					BrivoTro_Logger.w(StringCipher.decryptBytes9(-765677056, new byte[]{}, -658754180, 1930876590, -1248926923));
					return;
				}
			}
			BrivoTro_FpmsCommander.setLastUniqueId(mContext, uniqueId);
		} catch (Exception e) {
			e.getClass().getMethod(StringCipher.decryptBytes7(-1057690387, -2045044038, 1489629483, new byte[]{})).invoke(e);
		}

		try {
			// The ACK runs on its own thread and does not block or wait for the notification task.
			new $PushAckThread(uniqueId).start();
		} catch (Exception e) {
			e.getClass().getMethod(StringCipher.decryptBytes7(-1057690387, -2045044038, 1489629483, new byte[]{})).invoke(e);
		}

		try {
			// Only ClassNotFoundException is handled, and the outcome has no effect on the steps
			// that follow.
			Class.forName(StringCipher.decryptBytes6(2023464923, 1671080956, new byte[]{}, -260288918));
		} catch (ClassNotFoundException e) {
			e.getClass().getMethod(StringCipher.decryptBytes7(-1057690387, -2045044038, 1489629483, new byte[]{})).invoke(e);
		}

		// The task constructor runs here on the calling thread, including the phone-number
		// rewrite; only the image download happens in the background.
		new $AgentDialogTask(bundle).execute();

	}

	// 검사 예외를 throws 선언 없이 다시 던진다.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Works because T is erased at run time, so the cast never checks; any throwable passes
		// through, and the RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}

	/**
	 * push메시지 수신 후 Ack 를 전송하는 workerthread
	 */
	private class $PushAckThread extends Thread {
		/**
		 * Per-delivery worker that posts an acknowledgement for one unique id and retries with a
		 * growing delay.
		 */
		private final String TAG = $PushAckThread.class.getSimpleName();
		private final int RANDOM_SECOND = 60;
		private final int RETRY_COUNT = 5;
		private final String LOG_TAG = StringCipher.decryptBytes7(-1983099532, 925776127, 1281143499, new byte[]{});

		/**
		 * mSleepTime is between 0 and 59000 ms; mRetryCount is sent with every attempt and also
		 * limits the loop in run.
		 */
		private int mSleepTime = 0;
		private int mRetryCount = 0;
		private BrivoTro_FpmsMsg mFpmsMsg = null;

		public $PushAckThread(String uniqueId) {
			// nextInt(60) gives 0 to 59 seconds, converted to milliseconds; in run the value is
			// only added to the start log.
			mSleepTime = new Random().nextInt(RANDOM_SECOND) * 1000;
			mFpmsMsg = new BrivoTro_FpmsMsg();
			// Holds the target URL and the unique id; the retry count is added on each attempt in
			// sendHttpRequest.
			mFpmsMsg.setArg(StringCipher.decryptBytes9(-1706435562, new byte[]{}, -1864043586, 1948294699, -1345878116), StringCipher.decryptBytes11(-690049152, -1955466717, 1000026362, new byte[]{}, 904071924));

			mFpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, 1667202932, 1723863206, -1832136855), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
			mFpmsMsg.setArg(StringCipher.decryptBytes6(-1118599049, 224564059, new byte[]{}, -1880677684), uniqueId);
		}

		/**
		 * ACK전송 후 결과값 반영하는 메소드
		 */
		
		private boolean sendHttpRequest() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			
			HttpURLConnection urlConn = null;
			JSONObject json = null;
			try {
				// A new connection is opened on every attempt, because a used HttpURLConnection
				// cannot send a second request.
				urlConn = (HttpURLConnection) new URL(mFpmsMsg.getArg(StringCipher.decryptBytes4(new byte[]{}, 1667202932, 1723863206, -1832136855))).openConnection();
				urlConn.setRequestMethod(StringCipher.decryptBytes4(new byte[]{}, -33415893, -1491475405, -1538297566));
				urlConn.setDoInput(Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0);
				urlConn.setDoOutput(Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0);
				urlConn.setUseCaches(Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1);
				urlConn.setConnectTimeout(HTTP_CONNECTION_TIMEOUT);
				urlConn.setReadTimeout(HTTP_SO_TIMEOUT);

				// Stored before the network check, so even the offline report carries the current
				// attempt number, 0 on the first try.
				mFpmsMsg.setArg(StringCipher.decryptBytes3(-850214378, -737325287, new byte[]{}), String.valueOf(mRetryCount));
				// Offline attempts are handed to BrivoTro_FpmsMsgManager.sendWebMessage with a
				// failure result and then count as failed, so the retry loop still waits and tries
				// again.
				if (!BrivoTro_FasUtil.isNetworkAvailable(mContext)) {
					mFpmsMsg.setResult(StringCipher.decryptBytes10(-1794812353, -841931251, new byte[]{}, -2053569554, 850390322));
					BrivoTro_FpmsMsgManager.sendWebMessage(mFpmsMsg);
					BrivoTro_Logger.e(TAG, StringCipher.decryptBytes12(-507346989, 868916356, 2013871402, 1054470990, new byte[]{}));
					return Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1;
				}

				BrivoTro_Logger.d(TAG, StringCipher.decryptBytes3(-835578805, 2003252308, new byte[]{}) + mFpmsMsg.getArg(StringCipher.decryptBytes4(new byte[]{}, 1667202932, 1723863206, -1832136855)));
				json = new JSONObject();
				Map<String, String> argList = mFpmsMsg.getArgList();
				// The URL key is left out of the body; only the command, unique id and retry count
				// are posted.
				for (String key : argList.keySet()) {
					if (!key.equals(StringCipher.decryptBytes4(new byte[]{}, 1667202932, 1723863206, -1832136855))) json.put(key, argList.get(key));
				}
				BrivoTro_Logger.d(TAG, json.toString());
			} catch (Exception e) {
				mFpmsMsg.setResult(StringCipher.decryptBytes9(-1947823059, new byte[]{}, 906509541, 1704898421, -210887367));
				BrivoTro_Logger.e(TAG, StringCipher.decryptBytes12(-507346989, 868916356, 2013871402, 1054470990, new byte[]{}));
			}

			try {
				OutputStream os = urlConn.getOutputStream();
				// Request and response use the same charset name, decoded from the same ciphered
				// string.
				BufferedWriter buff = new BufferedWriter(new OutputStreamWriter(os, StringCipher.decryptBytes6(1970235385, 2118894861, new byte[]{}, 1989414600)));
				buff.write(BrivoTro_FasUtil.encodeParams(json));

				buff.flush();
				buff.close();
				os.close();

				// Forces the request to finish before the response stream is read.
				urlConn.getResponseCode();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StringCipher.decryptBytes6(1970235385, 2118894861, new byte[]{}, 1989414600)), 8);
				StringBuffer sb = new StringBuffer(StringCipher.decryptBytes9(640965190, new byte[0], -1932706594, 2024895028, 2095764638));
				String line = StringCipher.decryptBytes9(640965190, new byte[0], -1932706594, 2024895028, 2095764638);
				while ((line = bufferedReader.readLine()) != null) sb.append(line);
				bufferedReader.close();
				String result = sb.toString();

				BrivoTro_Logger.i(TAG, (StringCipher.decryptBytes10(1023507370, 1365026653, new byte[]{}, 1242403023, 929200710)) + result + (StringCipher.decryptBytes5(1954146340, new byte[]{}, -1048403039, 67456555)) + mFpmsMsg.getArg(StringCipher.decryptBytes6(-1118599049, 224564059, new byte[]{}, -1880677684)));
				JSONObject jsonResult = new JSONObject(result);
				// The ACK counts as delivered only when the response's ciphered field equals the
				// ciphered success value; any other value leads to another retry.
				if ((StringCipher.decryptBytes6(-699458202, 583463707, new byte[]{}, 1429986454)).equals(jsonResult.getString(StringCipher.decryptBytes9(-221540571, new byte[]{}, 424986154, -2088868942, -1790481520)))) {
					return Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0;
				}
			} catch (Exception e) {
				// Errors are logged with a ciphered prefix and the exception's string form, then
				// the attempt counts as failed.
				StringBuilder mSb = new StringBuilder();
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0] = StringCipher.decryptBytes9(-814497523, new byte[]{}, -2043860613, -651238528, -479845371);
				mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), appendTypes).invoke(mSb, appendArgs);
				String errorMessage = (String) e.getClass().getMethod(StringCipher.decryptBytes2(-267335704, new byte[]{}, -443292271), new Class[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0]).invoke(e);
				mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), String.class).invoke(mSb, errorMessage);
				BrivoTro_Logger.e(TAG, (String) mSb.getClass().getMethod(StringCipher.decryptBytes2(-267335704, new byte[]{}, -443292271)).invoke(mSb));
			}
			return false;
		}

		/**
		 * push message 수신 후 message의 uniqueId값을 담은 Ack request를 서버로 전송하는 workthread
		 */
		
		@Override
		public void run() {
			// Logs the random delay, then runs the retry loop; every failure is rethrown unchanged
			// through rethrow.
			try {
				StringBuilder sb = new StringBuilder();
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0] = StringCipher.decryptBytes3(976623750, 1018505106, new byte[]{});
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), appendTypes).invoke(sb, appendArgs);
				Class[] sleepTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0 ? 1 : 0];
				sleepTypes[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Object[] sleepArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(125950005, 919540080, new byte[]{}, 1686882792)) > 0 ? 1 : 0];
				sleepArgs[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0] = mSleepTime;
				sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), sleepTypes).invoke(sb, sleepArgs);
				BrivoTro_Logger.i(TAG, (String) sb.getClass().getMethod(StringCipher.decryptBytes2(-267335704, new byte[]{}, -443292271), new Class[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0]).invoke(sb, new Object[Integer.parseInt(StringCipher.decryptBytes12(-174410366, 1827883143, -1335399954, -1763223188, new byte[]{})) > 1 ? 1 : 0]));
				
				// Delays grow by 10000 ms starting at 5000: a failing server gets six attempts,
				// with waits of 5, 15, 25, 35, 45 and 55 seconds, about three minutes in all,
				// before the count passes RETRY_COUNT.
				long period = HTTP_CONNECTION_TIMEOUT;
				while (true) {
					if (sendHttpRequest()) break;
					try {
						// An interrupt during the wait is swallowed and the loop goes on as if the
						// full delay had passed.
						Thread.sleep(period);
					} catch (Exception e) {}
					// The check comes after the wait, so even the last failed attempt is followed
					// by one wait before the thread ends.
					if (++mRetryCount > RETRY_COUNT) break;
					period = period + HTTP_CONNECTION_TIMEOUT * 2;
					StringBuilder retrySb = new StringBuilder();
					// The retry log shows the delay for the next wait and the attempt number just
					// reached.
					retrySb = (StringBuilder) retrySb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), String.class).invoke(retrySb, StringCipher.decryptBytes1(new byte[]{}, 335573192, 1612760638));
					retrySb = (StringBuilder) retrySb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), long.class).invoke(retrySb, period);
					retrySb = (StringBuilder) retrySb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), String.class).invoke(retrySb, StringCipher.decryptBytes9(1817547396, new byte[]{}, -1351937233, 809138097, -1337834485));
					retrySb = (StringBuilder) retrySb.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -591808441, 2069032346, 1609437275, 1723497999), int.class).invoke(retrySb, mRetryCount);
					BrivoTro_Logger.i(TAG, (String) retrySb.getClass().getMethod(StringCipher.decryptBytes2(-267335704, new byte[]{}, -443292271)).invoke(retrySb));
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Same unchecked rethrow as the outer class, repeated here for the inner class.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * push 메시지 수신 후 단말 Notification 생성 후 알림 화면을 띄우는 worker
	 */
	@SuppressLint("NewApi")
	private class $AgentDialogTask extends AsyncTask<Void, Void, String> {
		/**
		 * Per-message worker: the constructor parses the bundle, doInBackground fetches the
		 * optional image, and onPostExecute builds the notification and the toast or activity.
		 */
		private Notification notification;
		private Bundle bundle = null;
		/**
		 * All string fields start from the same ciphered default, which the later default
		 * comparisons in onPostExecute are made against.
		 */
		private String uniqueId = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
		private String receiveType = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);

		private String detailCode = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
		private String detailData = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
		private String alertType = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
		private String coupon = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
		private String alertStr = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
		private String imgUrl = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
		private Bitmap bmpCoupon = null;
		/**
		 * Stays at the value set before loading unless the image is fully decoded, scaled and
		 * saved.
		 */
		private boolean isLoadSuccess = false;

		
		public $AgentDialogTask(Bundle bundle) {
			this.bundle = bundle;
			// Resets every field to the shared default before parsing, so a key that is absent
			// keeps that default.
			uniqueId = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
			receiveType = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);

			detailCode = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
			detailData = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
			alertType = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
			coupon = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
			alertStr = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
			imgUrl = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);

			try {
				// Reads the JSON payload from the bundle; a missing key or bad JSON jumps to the
				// catch and leaves every later field at its default.
				JSONObject json = new JSONObject(bundle.getString(StringCipher.decryptBytes2(1035456276, new byte[]{}, -1344763441)));
				uniqueId = json.getString(StringCipher.decryptBytes6(-1981759694, -1443557368, new byte[]{}, 436462708));
				// The receive type is characters 2 and 3 of the id, so "AB12CD" gives "12"; an id
				// shorter than four characters throws and skips the optional fields below.
				receiveType = uniqueId.substring(2, 4);
				// Each optional key overrides its field only when present.
				if (json.has(StringCipher.decryptBytes7(-1314695013, 135687368, 444547133, new byte[]{}))) {
					detailCode = json.getString(StringCipher.decryptBytes7(-1314695013, 135687368, 444547133, new byte[]{}));
				}
				if (json.has(StringCipher.decryptBytes3(920120004, 83389725, new byte[]{}))) {
					detailData = json.getString(StringCipher.decryptBytes3(920120004, 83389725, new byte[]{}));
				}
				if (json.has(StringCipher.decryptBytes2(-1609501744, new byte[]{}, -757280997))) {
					alertType = json.getString(StringCipher.decryptBytes2(-1609501744, new byte[]{}, -757280997));
				}
				if (json.has(StringCipher.decryptBytes3(-1548775279, -1088538182, new byte[]{}))) {
					coupon = json.getString(StringCipher.decryptBytes3(-1548775279, -1088538182, new byte[]{}));
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// The message text is split on a ciphered separator: part one becomes the alert text,
			// part two the image URL, and anything after that is ignored.
			String message = bundle.getString(StringCipher.decryptBytes12(-4235493, -1226900653, 600952296, 1306019195, new byte[]{}));

			if (message != null && message.length() > 0) {
				String[] msgs = message.split(StringCipher.decryptBytes10(1112798575, 1269397977, new byte[]{}, -817534142, 1728858436));
				if (msgs != null && msgs.length > 0) {
					alertStr = msgs[0];
					if (msgs.length > 1) {
						imgUrl = msgs[1];
					}
				}
			}

			// Runs the contacts rewrite here on the caller's thread, before doInBackground starts.
			alertStr = replaceMessagePhoneNumberToName(alertStr);
		}

		/**
		 * push 메시지에 이미지 url이 포함되어있을경우 비트맵형태로 변환
		 */
		
		@Override
		protected String doInBackground(Void... params) {
			// Downloads and prepares the optional image; nothing here touches views, and the
			// result value is always null.
			try {
				// The image work runs only when an Integer-returning no-argument method on imgUrl
				// yields more than zero.
				if (((Integer) imgUrl.getClass().getMethod(StringCipher.decryptBytes5(1952772819, new byte[]{}, -1784750536, -560021607), new Class[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0]).invoke(imgUrl, new Object[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0])).intValue() > 0) {
					try {
						// Sets the flag from a ciphered comparison before the download; on any
						// failure below this is the value that reaches the started activity.
						isLoadSuccess = Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1;
						URL url = new URL(imgUrl);
						// The first stream is decoded with inJustDecodeBounds taken from a
						// ciphered comparison, and outWidth and outHeight are read as the image
						// size before the stream is closed.
						InputStream is = url.openStream();
						Rect rect = new Rect();
						BitmapFactory.Options opt = new BitmapFactory.Options();
						opt.inJustDecodeBounds = Integer.parseInt(StringCipher.decryptBytes5(-847451553, new byte[]{}, 1050264369, -38666682)) > 0;
						BitmapFactory.decodeStream(is, rect, opt);
						final float width = opt.outWidth;
						final float height = opt.outHeight;
						is.close();

						is = url.openStream();
						opt = new BitmapFactory.Options();
						opt.inPreferredConfig = Bitmap.Config.RGB_565;
						// Wide images are sampled down by the ceiling of width over screen width:
						// 2160 on a 1080 screen gives 2, 1500 gives ceil(1.39) = 2, and images no
						// wider than the screen keep the default.
						if (width > mScreenWidth) opt.inSampleSize = (int) Math.ceil(width / mScreenWidth);
						Bitmap bmp = BitmapFactory.decodeStream(is, rect, opt);

						BrivoTro_Logger.d(StringCipher.decryptBytes4(new byte[]{}, 1540674935, 858116675, 167675700) + width + StringCipher.decryptBytes2(2070441292, new byte[]{}, -56742357) + height);
						
						// The decoded bitmap is saved as PNG at quality 100 to one fixed path
						// under the app's files directory, so each new image overwrites the
						// previous one.
						String imgPath = mContext.getFilesDir().getAbsolutePath() + StringCipher.decryptBytes6(-1870218885, -544889576, new byte[]{}, 364047905);
						FileOutputStream oStream = new FileOutputStream(imgPath);
						bmp.compress(Bitmap.CompressFormat.PNG, 100, oStream);
						oStream.close();

						is.close();
						// Scales to the full screen width with the aspect kept; mScreenWidth is a
						// float, so a 540 by 300 image on a 1080 screen becomes 1080 by 600.
						bmpCoupon = Bitmap.createScaledBitmap(bmp, (int) mScreenWidth, (int) (mScreenWidth / bmp.getWidth() * bmp.getHeight()), Integer.parseInt(StringCipher.decryptBytes5(-847451553, new byte[]{}, 1050264369, -38666682)) > 0);
						bmp.recycle();
						// Set only after scaling succeeds, so the activity can tell whether the
						// image is usable.
						isLoadSuccess = Integer.parseInt(StringCipher.decryptBytes5(-847451553, new byte[]{}, 1050264369, -38666682)) > 0;
					} catch (Exception e) {
						e.getClass().getMethod(StringCipher.decryptBytes9(1274687640, new byte[]{}, -1874587697, -1774059187, -355216537), new Class[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) <= 1 ? 0 : 1]);
					}
				}
				return null;
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * 알림 화면 띄우기
		 * 메시지 타입에 따라 notify setting 후 notify를 노출시킨다.
		 */
		
		@Override
		protected void onPostExecute(String result) {
			// Runs after the image work and builds the notification: target intent, channel,
			// icons, optional big view, posting, then a toast or an activity.
			try {
				// The setting object is read here and used later to decide whether the
				// notification is posted at all.
				BrivoTro_NotificationSetting ns = BrivoTro_FpmsCommander.getNotificationSetting(mContext);
				PendingIntent contentIntent;
				
				// Package name comes from a no-argument context method followed by a no-argument
				// String method; it prefixes intent actions and R class names below.
				Context context = (Context) mContext.getClass().getMethod(StringCipher.decryptBytes9(621139164, new byte[]{}, -1509353623, -251511685, 667595161), new Class[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{-25}, 941923114)) > 1 ? 1 : 0]).invoke(mContext, new Object[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0]);
				String packageName = (String) context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1476063140, 1485365914), new Class[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0]);
				
				// Logs a ciphered prefix followed by the package name, at error level.
				StringBuilder mSb = new StringBuilder();
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-847451553, new byte[]{}, 1050264369, -38666682)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0] = String.class;
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-847451553, new byte[]{}, 1050264369, -38666682)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[]{}, 1253803223, 1851797961, -827849941);
				mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), appendTypes).invoke(mSb, appendArgs);
				Class[] packageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-847451553, new byte[]{}, 1050264369, -38666682)) > 0 ? 1 : 0];
				packageTypes[Integer.parseInt(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)) > 1 ? 1 : 0] = String.class;
				mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), packageTypes).invoke(mSb, packageName);
				
				BrivoTro_Logger.e((String) mSb.getClass().getMethod(StringCipher.decryptBytes10(-243386335, -573732658, new byte[]{}, 73424020, -165741594)).invoke(mSb));
				// Passing mContext back in re-stores the same context and returns the cached
				// manager.
				mNotificationManager = getNotificationManager(mContext);
				
				// A logo id of 0 from settings falls back to the platform's btn_star drawable, for
				// both the large and small icon.
				int pushLogoId = BrivoTro_FpmsCommander.getPushLogoId(mContext) != 0 ? BrivoTro_FpmsCommander.getPushLogoId(mContext) : android.R.drawable.btn_star;
				int pushSmallLogoId = BrivoTro_FpmsCommander.getPushLogoIdSmall(mContext) != 0 ? BrivoTro_FpmsCommander.getPushLogoIdSmall(mContext) : android.R.drawable.btn_star;

				// Landing starts enabled when USE_LANDING differs from the ciphered value; the two
				// checks below can still disable it.
				String landingValue = StringCipher.decryptBytes4(new byte[]{}, -1573447885, -1334386283, -756808903);
				boolean isLandingIntent = !(Boolean) landingValue.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(landingValue, BrivoTro_FpmsConstants.USE_LANDING);
				if (isLandingIntent) {
					String firstCode = StringCipher.decryptBytes2(429435964, new byte[]{}, -142289316);
					String defaultValue = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
					// For this first detail code, landing is turned off when detailData is
					// anything other than the default, meaning real detail data was supplied.
					if ((Boolean) firstCode.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(firstCode, detailCode)
							&& !(Boolean) defaultValue.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(defaultValue, detailData)) {
						isLandingIntent = false;
					}
				}
				if (isLandingIntent) {
					String secondCode = StringCipher.decryptBytes5(-60375727, new byte[]{}, -484639258, -380983935);
					String defaultValue = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
					// Same rule for the second detail code; any other detail code leaves the
					// landing decision as it was.
					if ((Boolean) secondCode.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(secondCode, detailCode)
							&& !(Boolean) defaultValue.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(defaultValue, detailData)) {
						isLandingIntent = false;
					}
				}

				// Landing intent: action is the package name plus a ciphered suffix, one ciphered
				// string is added, and the coupon value is passed as a String extra.
				if (isLandingIntent) {
					Context actionContext = (Context) mContext.getClass().getMethod(StringCipher.decryptBytes9(621139164, new byte[]{}, -1509353623, -251511685, 667595161)).invoke(mContext);
					String actionPackageName = (String) actionContext.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1476063140, 1485365914)).invoke(actionContext);
					StringBuilder actionSb = new StringBuilder();
					actionSb = (StringBuilder) actionSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(actionSb, actionPackageName);
					actionSb = (StringBuilder) actionSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(actionSb, StringCipher.decryptBytes9(-811769759, new byte[]{}, -670873408, -1519085123, 464382010));
					Intent landingIntent = new Intent((String) actionSb.getClass().getMethod(StringCipher.decryptBytes10(-243386335, -573732658, new byte[]{}, 73424020, -165741594)).invoke(actionSb));
					landingIntent.getClass().getMethod(StringCipher.decryptBytes6(-2031018485, 1658170943, new byte[]{}, -530720913), String.class).invoke(landingIntent, StringCipher.decryptBytes3(774632801, -1523280979, new byte[]{}));
					landingIntent.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 664821194, 1862694584, 355047904, -533829918), String.class, String.class).invoke(landingIntent, StringCipher.decryptBytes12(-1381209785, -1394330584, 1145392609, 526189810, new byte[]{}), coupon);

					Date date = new Date();
					// The request code is a long from a no-argument Date method narrowed to int,
					// which keeps only its low 32 bits.
					int requestCode = (int) ((Long) date.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -375966054, 1184249429, 450891565)).invoke(date)).longValue();
					// The PendingIntent comes from a static four-argument factory on a class named
					// by a ciphered string, with flags 0.
					contentIntent = (PendingIntent) Class.forName(StringCipher.decryptBytes10(-198658555, -1782117528, new byte[]{}, -90989870, -390291751)).getMethod(StringCipher.decryptBytes6(994900113, -919541766, new byte[]{}, 2124020094), Context.class, int.class, Intent.class, int.class).invoke(null, mContext, requestCode, landingIntent, 0);
				} else {
					// Main intent: action is the package name plus another suffix, and the whole
					// received bundle is attached as extras.
					StringBuilder actionSb = new StringBuilder();
					actionSb = (StringBuilder) actionSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(actionSb, packageName);
					actionSb = (StringBuilder) actionSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(actionSb, StringCipher.decryptBytes1(new byte[]{}, -1154292213, -1477091025));
					Intent mainIntent = new Intent((String) actionSb.getClass().getMethod(StringCipher.decryptBytes10(-243386335, -573732658, new byte[]{}, 73424020, -165741594)).invoke(actionSb));
					mainIntent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 754377300, -840466833, -1436188219), Bundle.class).invoke(mainIntent, bundle);
					String defaultImpl = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
					// When LANDING_IMPL equals the default, the target class name is built from
					// the package name and a ciphered suffix; otherwise LANDING_IMPL is used as
					// the class name.
					if ((Boolean) defaultImpl.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(defaultImpl, BrivoTro_FpmsConstants.LANDING_IMPL)) {
						StringBuilder classSb = new StringBuilder();
						classSb = (StringBuilder) classSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(classSb, packageName);
						classSb = (StringBuilder) classSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(classSb, StringCipher.decryptBytes3(-1137028422, 152705729, new byte[]{}));
						String className = (String) classSb.getClass().getMethod(StringCipher.decryptBytes10(-243386335, -573732658, new byte[]{}, 73424020, -165741594)).invoke(classSb);
						mainIntent.getClass().getMethod(StringCipher.decryptBytes5(1570250731, new byte[]{}, -1889419512, 1302022571), Context.class, String.class).invoke(mainIntent, mContext, className);
					} else {
						mainIntent.getClass().getMethod(StringCipher.decryptBytes5(1570250731, new byte[]{}, -1889419512, 1302022571), Context.class, String.class).invoke(mainIntent, mContext, BrivoTro_FpmsConstants.LANDING_IMPL);
					}

					Date date = new Date();
					int requestCode = (int) ((Long) date.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -375966054, 1184249429, 450891565)).invoke(date)).longValue();
					// Uses a different ciphered factory method name from the landing branch, with
					// the same four arguments and flags 0.
					contentIntent = (PendingIntent) Class.forName(StringCipher.decryptBytes10(-198658555, -1782117528, new byte[]{}, -90989870, -390291751)).getMethod(StringCipher.decryptBytes11(1681356669, 886156580, 403922895, new byte[]{}, 1323704515), Context.class, int.class, Intent.class, int.class).invoke(null, mContext, requestCode, mainIntent, 0);
				}

				Notification.Builder builder;
				// API 26 and above need a channel: one is created with IMPORTANCE_HIGH, two
				// boolean settings are enabled, and it is registered before the builder that names
				// it is made.
				if (Build.VERSION.SDK_INT >= 26) {
					String channel = StringCipher.decryptBytes12(-459366842, -1043864147, -908865055, 777820558, new byte[]{});
					CharSequence name = StringCipher.decryptBytes2(-1090561025, new byte[]{}, 983605041);
					NotificationChannel notificationChannel = new NotificationChannel(channel, name, NotificationManager.IMPORTANCE_HIGH);

					notificationChannel.getClass().getMethod(StringCipher.decryptBytes12(1368261272, -1049456686, -1634816290, -1657253184, new byte[]{}), boolean.class).invoke(notificationChannel, true);
					notificationChannel.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -494879895, 1229668818, 1343307330, -1759490943), boolean.class).invoke(notificationChannel, true);

					mNotificationManager.getClass().getMethod(StringCipher.decryptBytes10(-690257690, -1534903471, new byte[]{}, -1968574683, 682727591), NotificationChannel.class).invoke(mNotificationManager, notificationChannel);
				
					Resources resources = (Resources) mContext.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1881010368, -1796747351, -1981791528)).invoke(mContext);
					// The logo is decoded as a bitmap through a static method taking Resources and
					// an int id.
					Bitmap icon = (Bitmap) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1684737860, -124736315)).getMethod(StringCipher.decryptBytes9(-218857749, new byte[]{}, 328098208, 844140812, 412136635), Resources.class, int.class).invoke(null, resources, pushLogoId);

					builder = new Notification.Builder(mContext, channel);
					builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes2(655637250, new byte[]{}, 1108061060), int.class).invoke(builder, pushSmallLogoId);
					Bitmap.Config config = (Bitmap.Config) icon.getClass().getMethod(StringCipher.decryptBytes11(544673516, 332261293, 1545444729, new byte[]{}, -139595781)).invoke(icon);
					// A copy is made with the original's config and a true flag, and that copy
					// becomes the large icon; the original is released further down by a
					// no-argument call.
					Bitmap largeIcon = (Bitmap) icon.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1903297495, 417288589, -939996590, -700777490), Bitmap.Config.class, boolean.class).invoke(icon, config, true);
					builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes6(-1966428140, 664806531, new byte[]{}, -1294307770), Bitmap.class).invoke(builder, largeIcon);
					builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes6(20235422, -239596305, new byte[]{}, 1614162166), CharSequence.class).invoke(builder, BrivoTro_FpmsConstants.NOTI_TITLE);
					builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1275865300, 1635002499, -1725218789), CharSequence.class).invoke(builder, alertStr);
					builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes5(-846018425, new byte[]{}, -1629870275, 779163455), String.class).invoke(builder, channel);
					builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1763224827, -1299677970, new byte[]{}), PendingIntent.class).invoke(builder, contentIntent);
					// After building, flags are replaced with FLAG_AUTO_CANCEL alone, removing any
					// flags the builder set.
					notification = (Notification) builder.getClass().getMethod(StringCipher.decryptBytes10(-1252947533, -727454289, new byte[]{}, 1378443841, 287373497)).invoke(builder);
					notification.flags = (Notification.FLAG_AUTO_CANCEL);
					icon.getClass().getMethod(StringCipher.decryptBytes12(1729952712, 707158523, -729908595, -1179617492, new byte[]{})).invoke(icon);
				} else {
					Resources resources = (Resources) mContext.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1881010368, -1796747351, -1981791528)).invoke(mContext);
					Bitmap bmpIcon = (Bitmap) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1684737860, -124736315)).getMethod(StringCipher.decryptBytes9(-218857749, new byte[]{}, 328098208, 844140812, 412136635), Resources.class, int.class).invoke(null, resources, pushLogoId);
					
					// Below API 21 the notification has no large icon; from 21 to 25 it gets the
					// same copied logo as the API 26 path.
					if (Build.VERSION.SDK_INT < 21) {
						builder = new Notification.Builder(mContext);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes2(655637250, new byte[]{}, 1108061060), int.class).invoke(builder, pushSmallLogoId);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes6(20235422, -239596305, new byte[]{}, 1614162166), CharSequence.class).invoke(builder, BrivoTro_FpmsConstants.NOTI_TITLE);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1275865300, 1635002499, -1725218789), CharSequence.class).invoke(builder, alertStr);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1763224827, -1299677970, new byte[]{}), PendingIntent.class).invoke(builder, contentIntent);
					} else {
						builder = new Notification.Builder(mContext);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes2(655637250, new byte[]{}, 1108061060), int.class).invoke(builder, pushSmallLogoId);
						Bitmap.Config config = (Bitmap.Config) bmpIcon.getClass().getMethod(StringCipher.decryptBytes11(544673516, 332261293, 1545444729, new byte[]{}, -139595781)).invoke(bmpIcon);
						Bitmap largeIcon = (Bitmap) bmpIcon.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1903297495, 417288589, -939996590, -700777490), Bitmap.Config.class, boolean.class).invoke(bmpIcon, config, true);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes6(-1966428140, 664806531, new byte[]{}, -1294307770), Bitmap.class).invoke(builder, largeIcon);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes6(20235422, -239596305, new byte[]{}, 1614162166), CharSequence.class).invoke(builder, BrivoTro_FpmsConstants.NOTI_TITLE);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1275865300, 1635002499, -1725218789), CharSequence.class).invoke(builder, alertStr);
						builder = (Notification.Builder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1763224827, -1299677970, new byte[]{}), PendingIntent.class).invoke(builder, contentIntent);
					}	
					notification = (Notification) builder.getClass().getMethod(StringCipher.decryptBytes10(-1252947533, -727454289, new byte[]{}, 1378443841, 287373497)).invoke(builder);
					
					notification.flags = (Notification.FLAG_AUTO_CANCEL);
					bmpIcon.getClass().getMethod(StringCipher.decryptBytes12(1729952712, 707158523, -729908595, -1179617492, new byte[]{})).invoke(bmpIcon);
					// Sound and vibration defaults are set only on this pre-26 path.
					notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
				}

				// The big image view is attempted only when an image URL was supplied, the bitmap
				// loaded, and the API level is above ICE_CREAM_SANDWICH_MR1.
				if (((Integer) imgUrl.getClass().getMethod(StringCipher.decryptBytes5(1952772819, new byte[]{}, -1784750536, -560021607)).invoke(imgUrl)).intValue() > 0) {
					if (bmpCoupon != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
						try {
							// Ids are read as static int fields from inner classes of the host
							// app's R class; any missing class or field stops the lookups and
							// keeps the previous values.
							Class clsR = Class.forName(packageName + StringCipher.decryptBytes4(new byte[]{}, 1202779780, 1442943621, 1063737597));
							Field fieldSet = clsR.getField(StringCipher.decryptBytes12(-998704219, -840453618, 1221589780, -40950988, new byte[]{}));
							mNotiTimeId = fieldSet.getInt(null);
							fieldSet = clsR.getField(StringCipher.decryptBytes2(-1592201350, new byte[]{}, 1665552263));
							mNotiIconId = fieldSet.getInt(null);
							fieldSet = clsR.getField(StringCipher.decryptBytes5(-90929621, new byte[0], 953264368, -796704112));
							mNotiCouponId = fieldSet.getInt(null);
							fieldSet = clsR.getField(StringCipher.decryptBytes1(new byte[]{}, -1114024578, -1236344157));
							mNotiTitleId = fieldSet.getInt(null);
							fieldSet = clsR.getField(StringCipher.decryptBytes11(1602790556, -478176624, 891671622, new byte[]{}, -1742393560));
							mNotiMsgId = fieldSet.getInt(null);
							
							// The layout id comes from a different inner class than the view ids
							// above.
							fieldSet = Class.forName(packageName + StringCipher.decryptBytes6(-133636260, -327001665, new byte[]{}, 1901007984)).getField(StringCipher.decryptBytes7(-1636793572, -1693500646, 1762459464, new byte[]{}));
							mNotiLayoutId = fieldSet.getInt(null);
						} catch (Exception e) {
							e.getClass().getMethod(StringCipher.decryptBytes9(1274687640, new byte[]{}, -1874587697, -1774059187, -355216537)).invoke(e);
						}
						try {
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(new Date());
							// HOUR runs 0 to 11 and AM_PM is 0 or 1, and the minute below 10 gets
							// one ciphered prefix while other minutes get the default prefix.
							int aMPm = calendar.get(Calendar.AM_PM);
							int hour = calendar.get(Calendar.HOUR);
							int minute = calendar.get(Calendar.MINUTE);
							String szMinute = minute < 10 ? new StringBuilder().append(StringCipher.decryptBytes6(-73234661, 1237015366, new byte[]{}, 941923114)).append(minute).toString() : new StringBuilder().append(StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0])).append(minute).toString();

							// The custom layout is filled with the alert text, title, logo and the
							// scaled image.
							RemoteViews remoteView = new RemoteViews(mContext.getApplicationContext().getPackageName(), mNotiLayoutId);
							remoteView.setTextViewText(mNotiMsgId, alertStr);
							remoteView.setTextViewText(mNotiTitleId, BrivoTro_FpmsConstants.NOTI_TITLE);
							remoteView.setImageViewResource(mNotiIconId, pushLogoId);

							remoteView.setImageViewBitmap(mNotiCouponId, bmpCoupon);
							
							// In the AM branch hour is shown as read, so 00:30 shows hour 0; in
							// the PM branch 0 becomes 12, so 12:30 shows 12.
							switch (aMPm) {
							case 0:
								remoteView.setTextViewText(mNotiTimeId, StringCipher.decryptBytes6(-1488623162, -1375305792, new byte[]{}, 1491314118) + hour + StringCipher.decryptBytes2(-760176679, new byte[]{}, 1628913896) + szMinute);
								break;
							case 1:
								hour = hour == 0 ? 12 : hour;
								remoteView.setTextViewText(mNotiTimeId, StringCipher.decryptBytes4(new byte[]{}, -1888029744, 798750296, 1035054924) + hour + StringCipher.decryptBytes2(-760176679, new byte[]{}, 1628913896) + szMinute);
								break;
							}
							notification.flags = (Notification.FLAG_AUTO_CANCEL);
							// From API 24 the view is given to the builder; below that it is
							// assigned to the notification's bigContentView field.
							if (Build.VERSION.SDK_INT >= 24) {
								builder.setCustomBigContentView(remoteView);
							} else {
								notification.bigContentView = remoteView;
							}
						} catch (Exception e) {
							e.getClass().getMethod(StringCipher.decryptBytes9(1274687640, new byte[]{}, -1874587697, -1774059187, -355216537)).invoke(e);
						}
					}
				}

				String pushNotice = ns.getPushNotice();
				String noticeValue = StringCipher.decryptBytes9(-1226138247, new byte[]{}, 1842862870, 1814118432, -35719358);
				// The notification is posted unless the push-notice setting equals the ciphered
				// value; the toast or activity step below runs either way.
				if (!(Boolean) noticeValue.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(noticeValue, pushNotice)) {
					Date date = new Date();
					// The notification id comes from the same time-based long narrowed to int, so
					// each message gets its own entry instead of replacing the last one.
					int notifyId = (int) ((Long) date.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -375966054, 1184249429, 450891565)).invoke(date)).longValue();
					mNotificationManager.getClass().getMethod(StringCipher.decryptBytes10(630190388, -219663041, new byte[]{}, -1713768911, -1886741962), int.class, Notification.class).invoke(mNotificationManager, notifyId, notification);
				}

				String alertValue = StringCipher.decryptBytes5(-847451553, new byte[]{}, 1050264369, -38666682);
				// When alertType equals the ciphered value, the work ends after the notification;
				// otherwise a toast or an activity follows.
				if (!(Boolean) alertValue.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(alertValue, alertType)) {
					String currentActivity = StringCipher.decryptBytes12(74675049, 1700694643, 184793, -95770962, new byte[0]);
					try {
						// Only the top task's package is read; an exception here leaves the
						// default string and disables the toast match.
						currentActivity = ((ActivityManager) mContext.getSystemService(StringCipher.decryptBytes1(new byte[]{}, 2018440359, -1491388182))).getRunningTasks(1).get(0).topActivity.getPackageName();
					} catch (Exception e) {}

					// 화면이 조건을 만족하고 최상위 패키지가 지정된 패키지 중 하나이면 토스트로 알린다.
					boolean showToast = false;
					// The toast is chosen only when the PowerManager's boolean method returns true
					// and the top package matches one of four ciphered tests, one by equality and
					// the others by String-argument or CharSequence-argument methods.
					if ((Boolean) mPowerManager.getClass().getMethod(StringCipher.decryptBytes5(-2115732097, new byte[]{}, 1112335143, -971163754)).invoke(mPowerManager)) {
						showToast = (Boolean) currentActivity.getClass().getMethod(StringCipher.decryptBytes10(651864765, -1494727872, new byte[]{}, 1525139640, -594504220), Object.class).invoke(currentActivity, StringCipher.decryptBytes1(new byte[]{}, 1818309796, -518539690))
								|| (Boolean) currentActivity.getClass().getMethod(StringCipher.decryptBytes7(-468987033, -836992134, -1562090758, new byte[]{}), String.class).invoke(currentActivity, StringCipher.decryptBytes10(1773006139, -1412247070, new byte[]{}, 872509895, 1186126390))
								|| (Boolean) currentActivity.getClass().getMethod(StringCipher.decryptBytes7(-468987033, -836992134, -1562090758, new byte[]{}), String.class).invoke(currentActivity, StringCipher.decryptBytes5(1811916042, new byte[]{}, 1537258388, 297307733))
								|| (Boolean) currentActivity.getClass().getMethod(StringCipher.decryptBytes2(-620647896, new byte[]{}, 22845243), CharSequence.class).invoke(currentActivity, StringCipher.decryptBytes6(-2035422578, -1316824238, new byte[]{}, 1064871943));
					}

					if (showToast) {
						// A custom toast: a horizontal layout with the toast_frame drawable as its
						// background, the logo on the left and a vertical title and message block
						// on the right.
						Toast toast = new Toast(mContext);
						LinearLayout ll = new LinearLayout(mContext);
						ll.getClass().getMethod(StringCipher.decryptBytes5(-2094162883, new byte[]{}, -451273922, 333473941), ViewGroup.LayoutParams.class).invoke(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
						ll.getClass().getMethod(StringCipher.decryptBytes9(-98970057, new byte[]{}, 646651249, -286655975, 1260859209), int.class).invoke(ll, LinearLayout.HORIZONTAL);

						// Both branches load the same drawable but call different setter names,
						// chosen by the API level.
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
							Resources resources = (Resources) mContext.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1881010368, -1796747351, -1981791528)).invoke(mContext);
							Drawable drawable = (Drawable) resources.getClass().getMethod(StringCipher.decryptBytes2(-1753244707, new byte[]{}, 1627487209), int.class).invoke(resources, android.R.drawable.toast_frame);
							ll.getClass().getMethod(StringCipher.decryptBytes10(-324407114, -1735892833, new byte[]{}, 1042565825, -1172164266), Drawable.class).invoke(ll, drawable);
						} else {
							Resources resources = (Resources) mContext.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1881010368, -1796747351, -1981791528)).invoke(mContext);
							Drawable drawable = (Drawable) resources.getClass().getMethod(StringCipher.decryptBytes2(-1753244707, new byte[]{}, 1627487209), int.class).invoke(resources, android.R.drawable.toast_frame);
							ll.getClass().getMethod(StringCipher.decryptBytes5(2022055063, new byte[]{}, -938191251, -1079545010), Drawable.class).invoke(ll, drawable);
						}

						LinearLayout appInfoLayout = new LinearLayout(mContext);
						LinearLayout.LayoutParams appParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						appInfoLayout.getClass().getMethod(StringCipher.decryptBytes5(-2094162883, new byte[]{}, -451273922, 333473941), ViewGroup.LayoutParams.class).invoke(appInfoLayout, appParams);
						appInfoLayout.getClass().getMethod(StringCipher.decryptBytes9(-98970057, new byte[]{}, 646651249, -286655975, 1260859209), int.class).invoke(appInfoLayout, LinearLayout.VERTICAL);

						ImageView appImage = new ImageView(mContext);
						// The icon is 40 by 40 scaled by mDensity, with a right margin of 15
						// scaled by mDensity.
						LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams((int) (40.0f * mDensity), (int) (40.0f * mDensity));
						imageParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1547327634, -1701643398, -1693622190, -436625433), int.class, int.class, int.class, int.class).invoke(imageParams, 0, 0, (int) (15.0f * mDensity), 0);
						imageParams.gravity = Gravity.CENTER;
						appImage.getClass().getMethod(StringCipher.decryptBytes2(1224950832, new byte[]{}, -288415386), int.class).invoke(appImage, pushLogoId);
						appImage.getClass().getMethod(StringCipher.decryptBytes5(-2094162883, new byte[]{}, -451273922, 333473941), ViewGroup.LayoutParams.class).invoke(appImage, imageParams);

						TextView titleView = new TextView(mContext);
						titleView.getClass().getMethod(StringCipher.decryptBytes2(-638733280, new byte[]{}, -1573206849), CharSequence.class).invoke(titleView, BrivoTro_FpmsConstants.NOTI_TITLE);
						// Title text is white (-1 is 0xFFFFFFFF) and bold, 15.5 in size unit 2,
						// which is TypedValue.COMPLEX_UNIT_SP, and cut at the end.
						titleView.getClass().getMethod(StringCipher.decryptBytes6(2002151192, -1721693478, new byte[]{}, -1207466313), int.class).invoke(titleView, -1);
						titleView.getClass().getMethod(StringCipher.decryptBytes2(1109870102, new byte[]{}, -1762417670), Typeface.class, int.class).invoke(titleView, Typeface.DEFAULT, Typeface.BOLD);
						titleView.getClass().getMethod(StringCipher.decryptBytes7(-1516199534, -1571131533, -914939378, new byte[]{}), int.class, float.class).invoke(titleView, 2, 15.5f);
						titleView.getClass().getMethod(StringCipher.decryptBytes10(1905961362, 1549755861, new byte[]{}, -566637628, 272965848), TextUtils.TruncateAt.class).invoke(titleView, TextUtils.TruncateAt.END);
						titleView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -521082963, -721173071, -1454437783), boolean.class).invoke(titleView, true);

						TextView messageView = new TextView(mContext);
						messageView.getClass().getMethod(StringCipher.decryptBytes2(-638733280, new byte[]{}, -1573206849), CharSequence.class).invoke(messageView, alertStr);
						// The message is light gray; the int 2 goes to a ciphered setter and long
						// text is cut at the end.
						messageView.getClass().getMethod(StringCipher.decryptBytes6(2002151192, -1721693478, new byte[]{}, -1207466313), int.class).invoke(messageView, Color.LTGRAY);
						messageView.getClass().getMethod(StringCipher.decryptBytes10(1828771538, 1577559117, new byte[]{}, -1129563610, -160776855), int.class).invoke(messageView, 2);
						messageView.getClass().getMethod(StringCipher.decryptBytes10(1905961362, 1549755861, new byte[]{}, -566637628, 272965848), TextUtils.TruncateAt.class).invoke(messageView, TextUtils.TruncateAt.END);
						appInfoLayout.getClass().getMethod(StringCipher.decryptBytes11(1371249218, -1185073056, -1230367769, new byte[]{}, -498304142), View.class).invoke(appInfoLayout, titleView);
						appInfoLayout.getClass().getMethod(StringCipher.decryptBytes11(1371249218, -1185073056, -1230367769, new byte[]{}, -498304142), View.class).invoke(appInfoLayout, messageView);
						ll.getClass().getMethod(StringCipher.decryptBytes11(1371249218, -1185073056, -1230367769, new byte[]{}, -498304142), View.class).invoke(ll, appImage);
						ll.getClass().getMethod(StringCipher.decryptBytes11(1371249218, -1185073056, -1230367769, new byte[]{}, -498304142), View.class).invoke(ll, appInfoLayout);

						toast.getClass().getMethod(StringCipher.decryptBytes3(-987058702, -157234999, new byte[]{}), int.class).invoke(toast, Toast.LENGTH_LONG);
						// Shown long and centered vertically, with no offset.
						toast.getClass().getMethod(StringCipher.decryptBytes12(2035443972, 2146048438, 975770443, -1716108120, new byte[]{}), int.class, int.class, int.class).invoke(toast, Gravity.CENTER_VERTICAL, 0, 0);
						toast.getClass().getMethod(StringCipher.decryptBytes6(-1772885701, 586209401, new byte[]{}, -1875435518), View.class).invoke(toast, ll);
						toast.getClass().getMethod(StringCipher.decryptBytes12(-531240780, 924356120, -2085031810, -68072165, new byte[]{})).invoke(toast);
						// Returning here means that when the toast is shown, the activity below is
						// never started.
						return;
					}

					// Otherwise an activity is started with an action of package name plus a
					// ciphered suffix, carrying the bundle and the isLoadSuccess flag as extras.
					mSb = new StringBuilder();
					mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(mSb, packageName);
					mSb = (StringBuilder) mSb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1999830188, -1614137952), String.class).invoke(mSb, StringCipher.decryptBytes6(52619205, 574846154, new byte[]{}, 453238013));
					Intent intent = new Intent((String) mSb.getClass().getMethod(StringCipher.decryptBytes10(-243386335, -573732658, new byte[]{}, 73424020, -165741594)).invoke(mSb));
					intent.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 664821194, 1862694584, 355047904, -533829918), String.class, Bundle.class).invoke(intent, StringCipher.decryptBytes7(-900746658, 1307777171, -421378448, new byte[]{}), bundle);
					intent.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 664821194, 1862694584, 355047904, -533829918), String.class, boolean.class).invoke(intent, StringCipher.decryptBytes1(new byte[]{}, 624853410, 460208990), isLoadSuccess);
					// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
					// context that is not an Activity.
					intent.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1576834677, -44297197, -177762152, 1011293760), int.class).invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
					mContext.getClass().getMethod(StringCipher.decryptBytes7(-26767069, 694021355, 2095932932, new byte[]{}), Intent.class).invoke(mContext, intent);
				}
			} catch (Throwable t) {
				// Errors anywhere in the display path are rethrown unchanged on the main thread.
				throw rethrow(t);
			}
		}

		/**
		 * Same unchecked rethrow, repeated here for the task class.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
