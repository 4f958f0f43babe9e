/*
 * Runs a card provisioning screen. It fetches a server certificate, then decides whether to issue,
 * reissue, set an alias or only read card info, using either an argument status or a server status
 * lookup, and reports the result to the host activity through OnTmoneyOtaListener.
 * onActivityCreated starts the chain with OtaConnection2, and its success stores mServerCert,
 * which OtaConnection, OtaHttpConnection and TaskSubmitter2 all take as input later. Background
 * callbacks return results as Message objects to the Handler fields, whose handleMessage code
 * branches to dialogs, tmoneyInfo, statusCheck or the listener. Issue and reissue also start a
 * progress thread that feeds ProgressHandler, which rewrites tvComment with a percentage. Many
 * method names, keys and comparison values are strings returned by StringCipher and are called
 * through reflection.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.MessageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lombok.SneakyThrows;
import unnamed.CardInfoListener;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.EncryptedPrefs;
import unnamed.ErrorMessageResolver;
import unnamed.LogUtil;
import unnamed.OtaConnection;
import unnamed.OtaConnection2;
import unnamed.OtaHttpConnection;
import unnamed.ReflectiveAction;
import unnamed.ReflectiveInvoker;
import unnamed.ReportEntry;
import unnamed.StringCipher;
import unnamed.TaskSubmitter2;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

/**
 * The Handler fields are anonymous inner classes that hold a reference to the fragment, and
 * onCreateView inflates with a null parent; the lint warnings for both are suppressed on the
 * class.
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
public class TmoneyOtaFragment extends Fragment {

	// Log tag for every LogUtil call in this class, taken from the simple class name.
	private final String TAG = TmoneyOtaFragment.class.getSimpleName();
	private TextView tvComment;

	// Progress starts at 80 percent. ProgressHandler adds what times a step to this base and shows
	// 99 instead once the sum reaches LAST_PERCENT.
	private final int INIT_PERCENT = 80;
	private final int LAST_PERCENT = 100;

	// Argument keys read in onActivityCreated. The caller must put its values under these names in
	// the fragment's arguments Bundle, because the fragment receives no other input.
	public static final String SW_CODE = "swCode";
	public static final String VERSION = "version";
	public static final String LIFE_CYCLE = "lifeCycle";
	public static final String ALIAS = "alias";
	public static final String CARD_NO = "cardNo";
	public static final String USER_CODE = "userCode";
	public static final String QUESTION = "question";
	public static final String OTA_REQ_SNO = "dataReqSno";
	public static final String OTA_CARD_NO = "dataCardNo";
	public static final String OTA_STATUS = "status";

	// Substituted for a missing or empty CARD_NO argument, so mCardNo is non-null when
	// onActivityCreated finishes. Later callbacks may still overwrite it.
	private final String DEFAULT_CARD_NO = "0000000000000000";

	// When true, statusCheck shows a confirm dialog before issuing or reissuing; when false it
	// goes straight to the request. It defaults to true here and when the QUESTION argument is
	// absent.
	private boolean mIsQuestion = true;
	// Empty until OtaConnection2 succeeds. statusCheck, getTmoneyProdList, tmoneyAlias,
	// tmoneyReIssue and tmoneyIssue all pass this value to their connections, so they expect that
	// success to have happened first.
	private String mServerCert = "";
	private String mSwCode;
	private int mVersion;
	private String mLifeCycle;
	private String mAlias;
	private String mCardNo;
	private String mUserCode;
	private String mStatus;
	// Request serial and card number for the product-list request. They are seeded from the
	// arguments (empty by default) and replaced by OtaConnection's response in statusCheck.
	private String mData01_reqSNO;
	private String mData01_cardNO;

	private TmoneyData mTmoneyData;
	private MessageManager mMessageManager;
	// The current progress thread. Each new start interrupts the previous one, and onDetach,
	// onDestroy and onActivityCreated also interrupt and clear it, so at most one thread posts
	// progress through this field.
	private Thread mThread;
	// Created lazily as a ProgressHandler the first time issue or reissue runs, then reused by
	// every later progress thread.
	private Handler mHandler;
	// Activity resources captured in onCreate. All dialog, progress and error strings are read
	// through this field, so it must be set before any flow starts.
	Resources mRes = null;
	
	// The most recently shown dialog. Every button listener dismisses the dialog through this
	// field, so showing a new dialog replaces the reference the older one's buttons would use.
	ConfirmDialog mTmoneyDialog;

	// ------------------------------------------------------------------------------------------
	// Handle
	// ------------------------------------------------------------------------------------------


	@SuppressLint("HandlerLeak")
	Handler issueHandler = new Handler() {
		// Receives the issue result from tmoneyIssue's TaskSubmitter2 callbacks. A what of 0
		// refreshes card info through tmoneyInfo; any other value is treated as an error code,
		// turned into text and shown in the retry dialog.
		@Override
		@SneakyThrows
		public void handleMessage(android.os.Message msg) {
			// The reflective calls throw checked exceptions. The catch passes any Throwable
			// through rethrow so it leaves handleMessage unwrapped, even though handleMessage
			// declares no checked exceptions.
			try {
				if (msg.what == 0) {
					tmoneyInfo();
				} else {
					// The error text is built on a StringBuilder whose method names are
					// StringCipher strings. First msg.what goes to a one-int-argument method, then
					// a StringCipher detail string goes to a one-String-argument method, and a
					// final no-argument method yields the String passed to showErrorDialog.
					StringBuilder builder = new StringBuilder();
					String methodName = StringCipher.decryptBytes4(new byte[]{}, -2080826550, 1984921067, 855689634);
					// The array length (0 or 1) and the slot index (0 or 1) each come from parsing
					// a StringCipher result and comparing it. The assignment below only succeeds
					// when the length is 1 and the index is 0.
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1160814412, -1805229030, new byte[]{})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-1731692557, -1410482470, -780626852, new byte[]{})) > 1 ? 1 : 0] = int.class;
					Method method = builder.getClass().getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1160814412, -1805229030, new byte[]{})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes7(-1731692557, -1410482470, -780626852, new byte[]{})) > 1 ? 1 : 0] = msg.what;
					StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
					String detail = StringCipher.decryptBytes5(-1933650756, new byte[0], -261729308, 1455661799);
					String methodName1 = StringCipher.decryptBytes4(new byte[]{}, -2080826550, 1984921067, 855689634);
					Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1160814412, -1805229030, new byte[]{})) > 0 ? 1 : 0];
					paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-1731692557, -1410482470, -780626852, new byte[]{})) > 1 ? 1 : 0] = String.class;
					Method method1 = builder1.getClass().getMethod(methodName1, paramTypes1);
					Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1160814412, -1805229030, new byte[]{})) > 0 ? 1 : 0];
					args1[Integer.parseInt(StringCipher.decryptBytes7(-1731692557, -1410482470, -780626852, new byte[]{})) > 1 ? 1 : 0] = detail;
					StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
					// The last lookup uses an array sized by the same parsed value that chooses
					// the index. It therefore resolves to a no-argument method exactly when that
					// value is at most 1, the same condition that gives index 0 above.
					showErrorDialog((String) builder2.getClass()
							.getMethod(StringCipher.decryptBytes6(-856987204, 1764641507, new byte[]{}, -266803706),
									new Class[Integer.parseInt(StringCipher.decryptBytes7(-1731692557, -1410482470, -780626852, new byte[]{})) > 1 ? 1 : 0])
							.invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes7(-1731692557, -1410482470, -780626852, new byte[]{})) <= 1 ? 0 : 1]));
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		};
	};

	@SuppressLint("HandlerLeak")
	Handler reIssueHandler = new Handler() {
		// Same contract as issueHandler, but fed by tmoneyReIssue's callbacks. A what of 0
		// refreshes card info; anything else becomes the retry dialog's message.
		@Override
		@SneakyThrows
		public void handleMessage(android.os.Message msg) {
			try {
				if (msg.what == 0) {
					tmoneyInfo();
				} else {
					// Builds the error text with the same three-step reflective StringBuilder
					// chain as issueHandler (int what, then a detail string, then a no-argument
					// call), using its own StringCipher inputs.
					StringBuilder builder = new StringBuilder();
					String methodName = StringCipher.decryptBytes6(-820357238, -1141420483, new byte[]{}, -850175767);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1412767504, -1039239373, 127928204)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2119290986, 983170740, -1720096867, -1304407435)) > 1 ? 1 : 0] = int.class;
					Method method = builder.getClass().getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1412767504, -1039239373, 127928204)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2119290986, 983170740, -1720096867, -1304407435)) > 1 ? 1 : 0] = msg.what;
					StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
					String detail = StringCipher.decryptBytes2(-701883370, new byte[0], -1121375766);
					String methodName1 = StringCipher.decryptBytes6(-820357238, -1141420483, new byte[]{}, -850175767);
					Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1412767504, -1039239373, 127928204)) > 0 ? 1 : 0];
					paramTypes1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2119290986, 983170740, -1720096867, -1304407435)) > 1 ? 1 : 0] = String.class;
					Method method1 = builder1.getClass().getMethod(methodName1, paramTypes1);
					Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1412767504, -1039239373, 127928204)) > 0 ? 1 : 0];
					args1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2119290986, 983170740, -1720096867, -1304407435)) > 1 ? 1 : 0] = detail;
					StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
					showErrorDialog((String) builder2.getClass()
							.getMethod(StringCipher.decryptBytes10(1730082979, -1328581658, new byte[]{}, -834061093, 910445506),
									new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2119290986, 983170740, -1720096867, -1304407435)) > 1 ? 1 : 0])
							.invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -2119290986, 983170740, -1720096867, -1304407435)) <= 1 ? 0 : 1]));
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		};
	};

	@SuppressLint("HandlerLeak")
	Handler aliasHandler = new Handler() {
		// Fed by tmoneyAlias. A what of 0 continues to tmoneyInfo. Otherwise msg.obj must be the
		// String message passed to executeWith, because it is cast directly and used as the retry
		// dialog text.
		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 0) {
				tmoneyInfo();
			} else {
				showErrorDialog((String) msg.obj);
			}
		};
	};

	@SuppressLint("HandlerLeak")
	Handler tmoneyCheckHandler = new Handler() {
		// Receives the Bundle built by either tmoneyCheck callback. A matching status value
		// restarts statusCheck; any other value ends in a one-button finish dialog.
		@Override
		@SneakyThrows
		public void handleMessage(android.os.Message msg) {
			try {
				// msg.obj must be a Bundle. Both tmoneyCheck callbacks put a single String under
				// the same StringCipher key, and that key is read back below.
				Bundle resultBundle = (Bundle) msg.obj;
				String key = StringCipher.decryptBytes9(1628781843, new byte[]{}, 501678408, 326028006, 971109318);
				String getterName = StringCipher.decryptBytes8(new byte[]{}, 1115704977, 44662223, -1291891057, 1784386828);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1393055139, new byte[]{}, 2031776212, -476718080, 381486597)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-749169180, 1083862043, new byte[]{}, -384206262)) > 1 ? 1 : 0] = String.class;
				// Reads the status string from the Bundle with a reflective one-String-argument
				// getter whose name is a StringCipher string.
				Method getter = resultBundle.getClass().getMethod(getterName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1393055139, new byte[]{}, 2031776212, -476718080, 381486597)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes6(-749169180, 1083862043, new byte[]{}, -384206262)) > 1 ? 1 : 0] = key;
				String value = (String) getter.invoke(resultBundle, args);
				// The comparison constant is the same StringCipher result whose parsed value also
				// chooses the array index above and the flag passed to statusCheck below.
				String expected = StringCipher.decryptBytes6(-749169180, 1083862043, new byte[]{}, -384206262);
				String compareName = StringCipher.decryptBytes6(-1474972535, -595707093, new byte[]{}, -1375093369);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1393055139, new byte[]{}, 2031776212, -476718080, 381486597)) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes6(-749169180, 1083862043, new byte[]{}, -384206262)) > 1 ? 1 : 0] = Object.class;
				// Looks up a one-Object-argument method on String by a StringCipher name and calls
				// it on the constant with the Bundle value. Its Boolean result picks the branch.
				Method compare = expected.getClass().getMethod(compareName, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1393055139, new byte[]{}, 2031776212, -476718080, 381486597)) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptBytes6(-749169180, 1083862043, new byte[]{}, -384206262)) > 1 ? 1 : 0] = value;

				if ((Boolean) compare.invoke(expected, args1)) {
					// The confirm flag here does not come from mIsQuestion. It is the parsed
					// constant compared with 1, so whether the issue or reissue dialog appears
					// after a retry is fixed by that constant.
					statusCheck(Integer.parseInt(StringCipher.decryptBytes6(-749169180, 1083862043, new byte[]{}, -384206262)) > 1);
				} else {
					String resourceGetterName = StringCipher.decryptBytes8(new byte[]{}, 1115704977, 44662223, -1291891057, 1784386828);
					Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1393055139, new byte[]{}, 2031776212, -476718080, 381486597)) > 0 ? 1 : 0];
					paramTypes2[0] = int.class;
					// For a non-matching status, the same reflective getter name is looked up on
					// Resources with an int parameter and called with R.string.msg_err_unknown.
					// The resulting String becomes a one-button dialog.
					showDialogFinish((String) mRes.getClass().getMethod(resourceGetterName, paramTypes2).invoke(mRes, R.string.msg_err_unknown));
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		};
	};

	@SuppressLint("HandlerLeak")
	Handler tmoneyInfoHandler = new Handler() {
		// Last step of most paths. It receives tmoneyInfo's Bundle; a matching result saves device
		// data and shows the success dialog, and any other result passes the error message to the
		// listener.
		@Override
		@SneakyThrows
		public void handleMessage(Message msg) {
			try {
				Bundle resultBundle = (Bundle) msg.obj;
				// Two values are read with the same reflective getter: the result code under one
				// key and an error message under a second key. A key missing from the Bundle
				// yields whatever the getter returns for it.
				String key = StringCipher.decryptBytes4(new byte[]{}, 2027263602, -1276867234, 1193076234);
				String getterName = StringCipher.decryptBytes8(new byte[]{}, -821447632, 1491840471, 437541408, 1396062667);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1873553858, -78603273, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(2146732203, -2059716630, new byte[]{}, 1266587858)) > 1 ? 1 : 0] = String.class;
				Method getter = resultBundle.getClass().getMethod(getterName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1873553858, -78603273, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes6(2146732203, -2059716630, new byte[]{}, 1266587858)) > 1 ? 1 : 0] = key;
				String value = (String) getter.invoke(resultBundle, args);
				String key1 = StringCipher.decryptBytes10(-733412733, 858352955, new byte[]{}, -775651753, -1925326638);
				String getterName1 = StringCipher.decryptBytes8(new byte[]{}, -821447632, 1491840471, 437541408, 1396062667);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes3(1873553858, -78603273, new byte[]{})) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes6(2146732203, -2059716630, new byte[]{}, 1266587858)) > 1 ? 1 : 0] = String.class;
				Method getter1 = resultBundle.getClass().getMethod(getterName1, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(1873553858, -78603273, new byte[]{})) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptBytes6(2146732203, -2059716630, new byte[]{}, 1266587858)) > 1 ? 1 : 0] = key1;
				String errMsg = (String) getter1.invoke(resultBundle, args1);
				String expected = StringCipher.decryptBytes6(2146732203, -2059716630, new byte[]{}, 1266587858);
				String compareName = StringCipher.decryptBytes7(-1407657888, 665900895, -1937330277, new byte[]{});
				Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes3(1873553858, -78603273, new byte[]{})) > 0 ? 1 : 0];
				paramTypes2[Integer.parseInt(StringCipher.decryptBytes6(2146732203, -2059716630, new byte[]{}, 1266587858)) > 1 ? 1 : 0] = Object.class;

				// On a matching result, mCardNo is accepted only when it is non-null and unequal
				// to both excluded StringCipher strings. Every other case falls through to the
				// error dialog below.
				if ((Boolean) expected.getClass().getMethod(compareName, paramTypes2).invoke(expected, value)) {
					if (mCardNo != null) {
						// Each excluded value is compared with mCardNo through a reflective
						// one-Object method on String. A true result rejects the card and skips
						// the save.
						String excludedCardNo = StringCipher.decryptBytes5(-1037651027, new byte[0], 540942861, -1330222132);
						if (!(Boolean) excludedCardNo.getClass()
								.getMethod(StringCipher.decryptBytes7(-1407657888, 665900895, -1937330277, new byte[]{}), Object.class)
								.invoke(excludedCardNo, mCardNo)) {
							String excludedCardNo1 = StringCipher.decryptBytes9(472109375, new byte[]{}, 187773729, 1441128129, 2063847552);
							if (!(Boolean) excludedCardNo1.getClass()
									.getMethod(StringCipher.decryptBytes7(-1407657888, 665900895, -1937330277, new byte[]{}), Object.class)
									.invoke(excludedCardNo1, mCardNo)) {
								// saveOtaInfo runs before the dialog is shown, so the stored value
								// exists even if the user never taps the success button.
								saveOtaInfo();
								showSuccessDialog();
								return;
							}
						}
					}
					// Reached when mCardNo is null or equals either excluded value. The retry
					// dialog text is built from the first excluded string.
					showErrorDialog(StringCipher.decryptBytes5(-1037651027, new byte[0], 540942861, -1330222132));
				} else {
					// A non-matching code sends errMsg to the listener without a null check on
					// mOnTmoneyOtaListener, so this path relies on the fragment still being
					// attached.
					mOnTmoneyOtaListener.onTmoneyOtaError(errMsg);
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		};
	};

	/**
	 * Activity의 턴머니 Ota에 대한 callback 인터페이스
	 */
	public interface OnTmoneyOtaListener {
		/**
		 * Called after the user taps the success dialog's button, or immediately when the fragment
		 * is no longer added at the moment of success.
		 */
		public void onTmoneyOtaSuccess();

		/**
		 * Receives error text from the certificate request, the status lookup or
		 * tmoneyInfoHandler; msg is whatever the failing callback supplied.
		 */
		public void onTmoneyOtaError(String msg);
	}

	// Set in onAttach from the host activity and cleared in onDetach. Callbacks that null-check it
	// stay silent after detach.
	private OnTmoneyOtaListener mOnTmoneyOtaListener;

	// The host activity must implement OnTmoneyOtaListener. If it does not, a ClassCastException
	// naming the activity is thrown, so attaching fails immediately instead of at the first
	// report.
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The context is cast to Activity without a check, so the fragment must be attached
		// through an Activity context.
		Activity activity = (Activity) context;
		try {
			mOnTmoneyOtaListener = (OnTmoneyOtaListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(new StringBuilder().append(activity.toString()).append(" must implemenet TmoneyOtaFragment.mOnTmoneyOtaListener").toString());
		}
	}

	// Drops the listener and stops the progress thread, so neither one reaches the activity
	// through these fields after detach.
	@Override
	public void onDetach() {
		super.onDetach();
		// 전달된 mOnTmoneyOtaListener를 해제
		if (mOnTmoneyOtaListener != null) {
			mOnTmoneyOtaListener = null;
		}
		if (mThread != null) {
			mThread.interrupt();
			mThread = null;
		}
	}

	// Stops the progress thread if one is still set. The run loops end on the InterruptedException
	// from sleep and log it.
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mThread != null) {
			mThread.interrupt();
			mThread = null;
		}
	}

	// The framework recreates fragments through this no-argument constructor, so all input must
	// come from the arguments Bundle.
	public TmoneyOtaFragment() {
		// Required empty public constructor
	}

	// Returns a fragment with no arguments. The caller must still call setArguments, because
	// onActivityCreated reads getArguments() without a null check.
	public static TmoneyOtaFragment newInstance() {
		TmoneyOtaFragment fragment = new TmoneyOtaFragment();
		return fragment;
	}

	// Captures resources, TmoneyData and MessageManager from the activity. Later callbacks use all
	// three, so onCreate must run before onActivityCreated starts the flow.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		mRes = getActivity().getResources();
		mTmoneyData = TmoneyData.from(getActivity().getApplicationContext());
		mMessageManager = new MessageManager(getActivity().getApplicationContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.intro_ota_fragment, null);

		tvComment = (TextView) view.findViewById(R.id.tv_comment);

		return view;
	}

	// Entry point of the flow. It reads the arguments, shows the initial progress text, then
	// requests the server certificate; every later step is chained from that request's callbacks.
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Stops any progress thread left from an earlier pass before the flow starts again.
		if (mThread != null) {
			mThread.interrupt();
			mThread = null;
		}
		// Example: with INIT_PERCENT at 80, the text is the msg_err_04_04 string followed by
		// "(80%)".
		tvComment.setText(new StringBuilder().append(mRes.getString(R.string.msg_err_04_04)).append("(").append(INIT_PERCENT).append("%)").toString());

		Bundle b = getArguments();

		// Argument defaults: QUESTION is true, the status and both OTA strings are empty, and
		// VERSION is 0. SW_CODE, LIFE_CYCLE, ALIAS, CARD_NO and USER_CODE stay null when absent.
		mIsQuestion = b.getBoolean(QUESTION, true);
		mStatus = b.getString(OTA_STATUS, "");
		mData01_reqSNO = b.getString(OTA_REQ_SNO, "");
		mData01_cardNO = b.getString(OTA_CARD_NO, "");
		mSwCode = b.getString(SW_CODE);
		mVersion = b.getInt(VERSION, 0);
		mLifeCycle = b.getString(LIFE_CYCLE);
		mAlias = b.getString(ALIAS);
		mCardNo = b.getString(CARD_NO);
		// A null or empty card number falls back to DEFAULT_CARD_NO. That value is what
		// statusCheck later sends to OtaConnection.verifyAndRequest.
		if (mCardNo == null || "".equals(mCardNo)) {
			mCardNo = DEFAULT_CARD_NO;
		}
		mUserCode = b.getString(USER_CODE);

		// Logs each argument value as a separate "name:value" entry under TAG.
		LogUtil.logPair(TAG, new StringBuilder().append("swCode:").append(mSwCode).toString());
		LogUtil.logPair(TAG, new StringBuilder().append("version:").append(mVersion).toString());
		LogUtil.logPair(TAG, new StringBuilder().append("lifeCycle:").append(mLifeCycle).toString());
		LogUtil.logPair(TAG, new StringBuilder().append("alias:").append(mAlias).toString());
		LogUtil.logPair(TAG, new StringBuilder().append("cardNo:").append(mCardNo).toString());
		LogUtil.logPair(TAG, new StringBuilder().append("userCode:").append(mUserCode).toString());

		// 서버 cert data를 가져온다
		OtaConnection2 connection = new OtaConnection2(getActivity());
		// onSuccess stores the certificate string before calling checkOta. The order matters
		// because statusCheck and every request after it pass mServerCert.
		connection.setListener(new OtaConnection2.Callback() {

            @Override
            public void onSuccess(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
            {
                mServerCert = s;
                checkOta();
            }

            @Override
            public void onError(int i, String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
            {
                // Builds a log line from a StringCipher label and the error text s through
                // reflective StringBuilder calls. It then forwards s to the listener only if the
                // listener is still set.
                StringBuilder builder = new StringBuilder();
                String label = StringCipher.decryptBytes7(1306350541, -844735539, -2129725816, new byte[]{});
                String methodName = StringCipher.decryptBytes7(432786623, -1631365601, -1259766399, new byte[]{});
                byte[] bs = new byte[1];
                bs[0] = -90;
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(bs, -174176188, -1423440963, -833191613)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -729008400, -2126950171)) > 1 ? 1 : 0] = String.class;
                Method method = builder.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -174176188, -1423440963, -833191613)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -729008400, -2126950171)) > 1 ? 1 : 0] = label;
                StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
                String methodName1 = StringCipher.decryptBytes7(432786623, -1631365601, -1259766399, new byte[]{});
                Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -174176188, -1423440963, -833191613)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -729008400, -2126950171)) > 1 ? 1 : 0] = String.class;
                Method method1 = builder1.getClass().getMethod(methodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -174176188, -1423440963, -833191613)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -729008400, -2126950171)) > 1 ? 1 : 0] = s;
                StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
                LogUtil.logPair(TAG, (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes11(1726448235, -522428168, 166497319, -403624745, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -729008400, -2126950171)) > 1 ? 1 : 0])
                        .invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -729008400, -2126950171)) > 1 ? 1 : 0]));
                if (mOnTmoneyOtaListener != null) {
                    mOnTmoneyOtaListener.onTmoneyOtaError(s);
                }
            }
        });
		// Sends the certificate request; results arrive only through the callback set above.
		connection.startRequest();
	}
	/**
	 * OTA 상태 확인
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 */
	private void checkOta() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Passes mIsQuestion as the confirm flag, so the QUESTION argument decides whether the
		// issue and reissue dialogs appear on this first pass.
		statusCheck(mIsQuestion ? true : false);
	}
	/**
	 * 가능한 티머니 상품 목록 확인
	 */
	private void getTmoneyProdList() {
		// Requests the product list with the current certificate. ProdListCallback receives this
		// fragment so it can act on the result.
		OtaHttpConnection connection = new OtaHttpConnection(getActivity(), mServerCert);
		connection.setListener(new ProdListCallback(this));
		try {
			// Sends mData01_cardNO, the ICCID from DeviceInfo5 and mData01_reqSNO. Any exception,
			// checked or not, leaves through rethrow unwrapped.
			connection.startRequest(mData01_cardNO, DeviceInfo5.getIccid(getActivity().getApplicationContext()), mData01_reqSNO);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Tmoney OTA 상태 확인
	 * @param isShowConfirm
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 */
	private void statusCheck(final boolean isShowConfirm) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A status of "0" or "2" from the arguments skips the server lookup: "0" leads to issue
		// (dialog or product list) and "2" to reissue (dialog or direct). A null or other status
		// asks OtaConnection instead.
		if (mStatus != null
				&& (mStatus.equals("0")
				|| mStatus.equals("2"))) {
			if (mStatus.equals("0")) {
				if (isShowConfirm) {
					showTmoneyIssueDialog();
				} else {
					getTmoneyProdList();
				}
			} else {
				if (isShowConfirm) {
					showTmoneyReIssueDialog();
				} else {
					tmoneyReIssue();
				}
			}
        } 
		else
        {
            // Server status lookup for mCardNo using the certificate. The response supplies a
            // status code plus a new request serial and card number.
            OtaConnection connection = new OtaConnection(getActivity().getApplicationContext(), mServerCert);
            connection.setListener(new OtaConnection.ResponseListener() {
                @Override
                public void onResponse(String statusCode, String reqSno, String cardNo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Logs a line built through reflective StringBuilder methods from a label,
                    // statusCode, a separator and isShowConfirm.
                    StringBuilder builder = new StringBuilder();
                    String label = StringCipher.decryptBytes8(new byte[]{}, -1980032426, 1821662212, -143352684, 1102220833);
                    String methodName = StringCipher.decryptBytes7(-563659679, 908603972, -1333234482, new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1741671116, -160426239, -857927076, -1441199496, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1532289068, -442948130, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method method = builder.getClass().getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1741671116, -160426239, -857927076, -1441199496, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes3(1532289068, -442948130, new byte[]{})) > 1 ? 1 : 0] = label;
                    StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
                    String methodName1 = StringCipher.decryptBytes7(-563659679, 908603972, -1333234482, new byte[]{});
                    Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1741671116, -160426239, -857927076, -1441199496, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes1[Integer.parseInt(StringCipher.decryptBytes3(1532289068, -442948130, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method method1 = builder1.getClass().getMethod(methodName1, paramTypes1);
                    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1741671116, -160426239, -857927076, -1441199496, new byte[]{})) > 0 ? 1 : 0];
                    args1[Integer.parseInt(StringCipher.decryptBytes3(1532289068, -442948130, new byte[]{})) > 1 ? 1 : 0] = statusCode;
                    StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
                    String separator = StringCipher.decryptBytes7(1423550920, 717292720, -2108386767, new byte[]{});
                    String methodName2 = StringCipher.decryptBytes7(-563659679, 908603972, -1333234482, new byte[]{});
                    Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1741671116, -160426239, -857927076, -1441199496, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes2[Integer.parseInt(StringCipher.decryptBytes3(1532289068, -442948130, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(methodName2, paramTypes2).invoke(builder2, separator);
                    StringBuilder builder4 = (StringBuilder) builder3.getClass()
                            .getMethod(StringCipher.decryptBytes7(-563659679, 908603972, -1333234482, new byte[]{}), boolean.class)
                            .invoke(builder3, isShowConfirm);
                    LogUtil.logTagged(TAG, (String) builder4.getClass()
                            .getMethod(StringCipher.decryptBytes2(-663555764, new byte[]{}, 218145400))
                            .invoke(builder4));
                    // Stored before branching, so getTmoneyProdList, which may run next, sends the
                    // server's values instead of the argument ones.
                    mData01_reqSNO = reqSno;
                    mData01_cardNO = cardNo;
                    // statusCode is compared in turn with three StringCipher constants through a
                    // reflective String method taking Object. The first constant selects issue,
                    // the second reissue, and the third the alias check.
                    String issueCode = StringCipher.decryptBytes3(1532289068, -442948130, new byte[]{});
                    if ((Boolean) issueCode.getClass()
                            .getMethod(StringCipher.decryptLeading(new byte[]{}, -1363261156, 277599892), Object.class)
                            .invoke(issueCode, statusCode)) {
                        if (isShowConfirm) {
                            showTmoneyIssueDialog();
                        } else {
                            getTmoneyProdList();
                        }
                    } else {
                        String reIssueCode = StringCipher.decryptLeading(new byte[]{}, -140233655, 215963873);
                        if ((Boolean) reIssueCode.getClass()
                                .getMethod(StringCipher.decryptLeading(new byte[]{}, -1363261156, 277599892), Object.class)
                                .invoke(reIssueCode, statusCode)) {
                            if (isShowConfirm) {
                                showTmoneyReIssueDialog();
                            } else {
                                tmoneyReIssue();
                            }
                        } else {
                            // For the third code, alias setup runs only when both mAlias and
                            // mLifeCycle match their expected StringCipher values. tmoneyAlias
                            // then returns early to skip tmoneyInfo.
                            String aliasCode = StringCipher.decryptBytes11(-1741671116, -160426239, -857927076, -1441199496, new byte[]{});
                            if ((Boolean) aliasCode.getClass()
                                    .getMethod(StringCipher.decryptLeading(new byte[]{}, -1363261156, 277599892), Object.class)
                                    .invoke(aliasCode, statusCode)) {
                                String expectedAlias = StringCipher.decryptBytes5(-1402122258, new byte[]{}, 816590720, 280555489);
                                if ((Boolean) expectedAlias.getClass()
                                        .getMethod(StringCipher.decryptLeading(new byte[]{}, -1363261156, 277599892), Object.class)
                                        .invoke(expectedAlias, mAlias)) {
                                    String expectedLifeCycle = StringCipher.decryptBytes5(-2039007997, new byte[]{}, 557203058, -833669799);
                                    if ((Boolean) expectedLifeCycle.getClass()
                                            .getMethod(StringCipher.decryptLeading(new byte[]{}, -1363261156, 277599892), Object.class)
                                            .invoke(expectedLifeCycle, mLifeCycle)) {
                                        tmoneyAlias();
                                        return;
                                    }
                                }
                            }
                            // Any unmatched code, or a third-code case whose alias or life cycle
                            // does not match, reads card info instead.
                            tmoneyInfo();
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // Lookup errors go straight to the listener when it is still set. Only the
                    // message is passed; the int code is not.
                    if (mOnTmoneyOtaListener != null) {
                        mOnTmoneyOtaListener.onTmoneyOtaError(s);
                    }
                }
            });
            // Sends mCardNo, which is DEFAULT_CARD_NO when no card number was passed in and no
            // callback has replaced it.
            connection.verifyAndRequest(mCardNo);
        }
	}
	
	/**
	 * 티머니 정보 가져오기
	 */
	private void tmoneyInfo() {
		// Reads card data through UsimExecuterManager. Both callbacks package the outcome in a
		// Message Bundle and send it to tmoneyInfoHandler through a reflective Handler method, so
		// all result handling happens in that handler.
		UsimExecuterManager usimExecuterManager = new UsimExecuterManager(getActivity().getApplicationContext());
		// 티머니 정보 execute
		usimExecuterManager.executeBasic(new CardInfoListener() {
			@Override
			public void onInfoSuccess(String status, String balance, int code) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The callback's status and balance parameters are stored into mCardNo and
				// mUserCode, in that order. tmoneyInfoHandler then checks mCardNo against its
				// excluded values.
				mCardNo = status;
				mUserCode = balance;

				// The Message comes from a static reflective call on a class and method named by
				// StringCipher. The call takes zero or one argument, depending on a parsed
				// constant.
				Message rtMsg = (Message) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 308333231, 1742303249, -1251921798, -2052915220))
						.getMethod(StringCipher.decryptBytes11(-416581899, -1302856985, -1562478859, 421076668, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0]);
				Bundle rtBundle = new Bundle();
				String key = StringCipher.decryptBytes5(741288610, new byte[]{}, -154868255, 649801734);
				String value = StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964);
				String methodName = StringCipher.decryptBytes6(1502122197, 1338900080, new byte[]{}, 2046848123);
				// The type array gets length 2 or 1, and each of the two slots is chosen by a
				// separate parsed constant. The argument array below gets length 3 or 2. The
				// two-String Bundle method is found and called only when both arrays end up with
				// two filled slots.
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1820161397, new byte[]{}, 1082404833)) > 1 ? 2 : 1];
				paramTypes[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0] = String.class;
				Method method = rtBundle.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1820161397, new byte[]{}, 1082404833)) > 3 ? 3 : 2];
				args[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = key;
				args[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0] = value;
				// The Bundle receives a single key/value pair, and both are StringCipher
				// constants. The value is the same string whose parsed form chooses the slot
				// indices.
				method.invoke(rtBundle, args);

				rtMsg.obj = rtBundle;
				// Sends rtMsg through a one-Message method on tmoneyInfoHandler that is looked up
				// by name. The Boolean result is unboxed and then discarded.
				String methodName1 = StringCipher.decryptBytes7(-1685089302, -811461625, -2056568664, new byte[]{});
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = Message.class;
				((Boolean) tmoneyInfoHandler.getClass().getMethod(methodName1, paramTypes1).invoke(tmoneyInfoHandler, rtMsg)).booleanValue();
			}

			@Override
			public void onInfoFailure(String tag, String errorMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// Logs tag and errorMsg with a label and a separator. It then sends
				// tmoneyInfoHandler an error Bundle so that the handler's non-matching branch
				// reports it.
				StringBuilder builder = new StringBuilder();
				String label = StringCipher.decryptBytes5(1883205581, new byte[]{}, 862203548, 24280313);
				String methodName = StringCipher.decryptBytes9(1760023949, new byte[]{}, 313826718, 358637808, -480441981);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = String.class;
				Method method = builder.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = label;
				StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
				String methodName1 = StringCipher.decryptBytes9(1760023949, new byte[]{}, 313826718, 358637808, -480441981);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = String.class;
				Method method1 = builder1.getClass().getMethod(methodName1, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = tag;
				StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
				String separator = StringCipher.decryptMidBytes(1078178437, -1167887508, 1124044216, new byte[]{}, 1947766357);
				String methodName2 = StringCipher.decryptBytes9(1760023949, new byte[]{}, 313826718, 358637808, -480441981);
				Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes11(-550768383, -163501824, -206903404, -628029325, new byte[]{})) > 0 ? 1 : 0];
				paramTypes2[Integer.parseInt(StringCipher.decryptMidBytes(-1975173018, -1800473575, -1648671629, new byte[]{}, 633676964)) > 1 ? 1 : 0] = String.class;
				StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(methodName2, paramTypes2).invoke(builder2, separator);
				StringBuilder builder4 = (StringBuilder) builder3.getClass()
						.getMethod(StringCipher.decryptBytes9(1760023949, new byte[]{}, 313826718, 358637808, -480441981), String.class)
						.invoke(builder3, errorMsg);
				LogUtil.logPair(TAG, (String) builder4.getClass()
						.getMethod(StringCipher.decryptLeading(new byte[]{}, 92910810, 1748308599))
						.invoke(builder4));

				// Unlike the success path, the obtain method here is looked up and called with no
				// parameters.
				Message errMsg = (Message) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 308333231, 1742303249, -1251921798, -2052915220))
						.getMethod(StringCipher.decryptBytes11(-416581899, -1302856985, -1562478859, 421076668, new byte[]{}))
						.invoke(null);
				Bundle errBundle = new Bundle();
				String key = StringCipher.decryptBytes5(741288610, new byte[]{}, -154868255, 649801734);
				// The result-code entry is tag followed by a StringCipher suffix, stored under the
				// same key the success path uses. For a null tag the entry starts with the text
				// "null".
				StringBuilder builder5 = new StringBuilder();
				StringBuilder builder6 = (StringBuilder) builder5.getClass()
						.getMethod(StringCipher.decryptBytes9(1760023949, new byte[]{}, 313826718, 358637808, -480441981), String.class)
						.invoke(builder5, tag);
				String suffix = StringCipher.decryptBytes9(101664532, new byte[0], 847373475, -954618807, 979442617);
				StringBuilder builder7 = (StringBuilder) builder6.getClass()
						.getMethod(StringCipher.decryptBytes9(1760023949, new byte[]{}, 313826718, 358637808, -480441981), String.class)
						.invoke(builder6, suffix);
				String value = (String) builder7.getClass()
						.getMethod(StringCipher.decryptLeading(new byte[]{}, 92910810, 1748308599))
						.invoke(builder7);
				errBundle.getClass()
						.getMethod(StringCipher.decryptBytes6(1502122197, 1338900080, new byte[]{}, 2046848123), String.class, String.class)
						.invoke(errBundle, key, value);

				// The error-message entry first holds MessageManager's text for tag and errorMsg.
				String messageKey = StringCipher.decryptBytes3(-282646043, -1600413042, new byte[]{});
				String usimServiceMessage = mMessageManager.getUsimServiceMessage(tag, errorMsg);
				errBundle.getClass()
						.getMethod(StringCipher.decryptBytes6(1502122197, 1338900080, new byte[]{}, 2046848123), String.class, String.class)
						.invoke(errBundle, messageKey, usimServiceMessage);

				// When errorMsg is null or equals the suffix constant, the error-message entry is
				// overwritten with ErrorMessageResolver's text for tag. The Context for that call
				// comes from a reflective no-argument activity method.
				if (errorMsg == null || (Boolean) errorMsg.getClass()
						.getMethod(StringCipher.decryptBytes10(-1813968560, -565046428, new byte[]{}, 140354136, -866600895), Object.class)
						.invoke(errorMsg, StringCipher.decryptBytes9(101664532, new byte[0], 847373475, -954618807, 979442617))) {
					String messageKey1 = StringCipher.decryptBytes3(-282646043, -1600413042, new byte[]{});
					FragmentActivity activity = getActivity();
					String message = ErrorMessageResolver.resolveErrorMessage((Context) activity.getClass()
							.getMethod(StringCipher.decryptBytes5(1084564162, new byte[]{}, -187778154, -718785314))
							.invoke(activity), tag);
					errBundle.getClass()
							.getMethod(StringCipher.decryptBytes6(1502122197, 1338900080, new byte[]{}, 2046848123), String.class, String.class)
							.invoke(errBundle, messageKey1, message);
				}

				errMsg.obj = errBundle;
				((Boolean) tmoneyInfoHandler.getClass()
						.getMethod(StringCipher.decryptBytes7(-1685089302, -811461625, -2056568664, new byte[]{}), Message.class)
						.invoke(tmoneyInfoHandler, errMsg)).booleanValue();
			}

		});
	}

	/**
	 * 단축 별칭 셋팅
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 */
	private void tmoneyAlias() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Queues an alias request with the certificate and mCardNo. execute reports success and
		// executeWith reports an error status and message; both reach aliasHandler as a Message.
		TaskSubmitter2 submitter = new TaskSubmitter2(getActivity().getApplicationContext());
		submitter.enqueueWithDefaultKey(mServerCert, mCardNo, new ReflectiveAction() {
			@Override
			public void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Message msg = (Message) Class.forName(StringCipher.decryptBytes3(-694846349, 883521102, new byte[]{}))
						.getMethod(StringCipher.decryptBytes2(283130266, new byte[]{}, 1277542457),
								new Class[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) > 1 ? 1 : 0]);
				// what is set to 0 or 1 from a parsed constant, and aliasHandler treats 0 as
				// success.
				msg.what = Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) > 1 ? 1 : 0;

				String methodName = StringCipher.decryptBytes6(1806296173, -1415846991, new byte[]{}, 1441763208);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -302043206, -1754744535)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) > 1 ? 1 : 0] = Message.class;
				Method method = aliasHandler.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -302043206, -1754744535)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) <= 1 ? 0 : 1] = msg;
				((Boolean) method.invoke(aliasHandler, args)).booleanValue();
			}
			@Override
			public void executeWith(int status, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Message msg = (Message) Class.forName(StringCipher.decryptBytes3(-694846349, 883521102, new byte[]{}))
						.getMethod(StringCipher.decryptBytes2(283130266, new byte[]{}, 1277542457),
								new Class[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) > 1 ? 1 : 0]);
				
				// status and message go into what and obj. aliasHandler shows obj as a String when
				// what is non-zero; a status of 0 would instead continue to tmoneyInfo.
				msg.what = status;
				msg.obj = message;
				String methodName = StringCipher.decryptBytes6(1806296173, -1415846991, new byte[]{}, 1441763208);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -302043206, -1754744535)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) > 1 ? 1 : 0] = Message.class;
				Method method = aliasHandler.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptLeading(new byte[]{}, -302043206, -1754744535)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes9(2025636284, new byte[]{}, 1774629381, 628065084, 1520008174)) <= 1 ? 0 : 1] = msg;
				((Boolean) method.invoke(aliasHandler, args)).booleanValue();
			}
		});
	}

	private void saveOtaInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Skipped when the fragment has no activity or no application context, so nothing is saved
		// after detach.
		if (getActivity() != null && getActivity().getApplicationContext() != null) {
			Context ctx = getActivity().getApplicationContext();
			EncryptedPrefs encryptedPrefs = EncryptedPrefs.getInstance(ctx);
			String iccid = DeviceInfo5.getIccid(ctx);
			String summary = mTmoneyData.getSummary();
			String simOperator = DeviceInfo5.getCarrierType(ctx);

			LogUtil.writeLog(TAG, "setOtaInfo saveOtaInfo:");
			// The stored secret is the plain concatenation iccid + summary + simOperator.
			// StringBuilder appends any null part as the text "null".
			encryptedPrefs.setSecret(new StringBuilder().append(iccid).append(summary).append(simOperator).toString());
		}
	}

	/**
	 * 티머니 재든록
	 *
	 */
	private void tmoneyReIssue() {
		// Resets the text to the initial percentage before the thread begins updating it.
		tvComment.setText(new StringBuilder().append(mRes.getString(R.string.msg_err_04_04)).append("(").append(INIT_PERCENT).append("%)").toString());
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					// Posts message numbers from 0 or 1 up to 9, one every 650 ms, for about 6.5
					// seconds. After the loop no further progress is posted, whether or not the
					// request has finished.
					for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1556005533, new byte[]{}, -1094892770, -1571206977, -1865655962)) > 1 ? 1 : 0; i < 10; i++) {
						Thread.sleep(650);
						mHandler.sendMessage(mHandler.obtainMessage(i));
					}
				} catch (InterruptedException e) {
					LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
				}
			}
		};
		// mHandler must exist before the thread starts, because run uses it from the background
		// thread. The check reuses a handler left from an earlier run.
		if (mHandler == null) {
			mHandler = new ProgressHandler();
		}
		// Interrupts any running progress thread before replacing it, so only one thread posts
		// progress at a time.
		if (mThread != null) {
			mThread.interrupt();
			mThread = null;
		}
		mThread = thread;
		thread.start();
		// The reissue request runs alongside the progress thread. Its callbacks go to
		// reIssueHandler, not to ProgressHandler.
		TaskSubmitter2 submitter = new TaskSubmitter2(getActivity().getApplicationContext());

		submitter.enqueueWithKey(mServerCert, mCardNo, new ReflectiveAction() {
			@Override
			public void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Message msg = (Message) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1874595081, -1195735865, 221804430))
						.getMethod(StringCipher.decryptBytes7(-769919964, -1612823166, 1903535116, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) > 1 ? 1 : 0]);
				// what is 0 or 1 from a parsed constant. reIssueHandler treats 0 as success and
				// any other value as an error code.
				msg.what = Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) > 1 ? 1 : 0;

				String methodName = StringCipher.decryptMidBytes(164537511, -676531294, 818368643, new byte[]{}, -670102028);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1798432759, new byte[]{}, 1261746095, 897278292, 1954490099)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) > 1 ? 1 : 0] = Message.class;
				Method method = reIssueHandler.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1798432759, new byte[]{}, 1261746095, 897278292, 1954490099)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) <= 1 ? 0 : 1] = msg;
				((Boolean) method.invoke(reIssueHandler, args)).booleanValue();
			}

			@Override
			public void executeWith(int status, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Message msg = (Message) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1874595081, -1195735865, 221804430))
						.getMethod(StringCipher.decryptBytes7(-769919964, -1612823166, 1903535116, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) > 1 ? 1 : 0]);

				// Only status is forwarded. reIssueHandler builds its own text from what instead
				// of using the message argument.
				msg.what = status;

				String methodName = StringCipher.decryptMidBytes(164537511, -676531294, 818368643, new byte[]{}, -670102028);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1798432759, new byte[]{}, 1261746095, 897278292, 1954490099)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) > 1 ? 1 : 0] = Message.class;
				Method method = reIssueHandler.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1798432759, new byte[]{}, 1261746095, 897278292, 1954490099)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes2(1162490173, new byte[]{}, 956567866)) <= 1 ? 0 : 1] = msg;
				((Boolean) method.invoke(reIssueHandler, args)).booleanValue();
			}
		});
	}

	/**
	 * 티머니 상품 확인
	 */
	private void tmoneyCheck() {
		// Re-reads card state through UsimExecuterManager; the error dialog's retry button calls
		// this. Either callback sends tmoneyCheckHandler a one-entry Bundle, and that handler
		// decides whether to run statusCheck again.
		UsimExecuterManager check = new UsimExecuterManager(getActivity());

		check.executeTmoneyCheck(new ReflectiveInvoker() {
			@Override
			public void dispatchWithFlag(String swCode, int version, String lifeCycle, String alias, String cardNo, String userCode, boolean isEnable) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// Card fields from the check replace the argument values before statusCheck can
				// run again, so a later alias comparison uses these values.
				mCardNo = cardNo;
				mSwCode = swCode;
				mLifeCycle = lifeCycle;
				mAlias = alias;
				mVersion = version;
				mUserCode = userCode;

				StringBuilder builder = new StringBuilder();
				// Logs a StringCipher label followed by the new mLifeCycle through reflective
				// StringBuilder calls.
				String label = StringCipher.decryptBytes7(129730789, -1708528587, -1438735768, new byte[]{});
				String methodName = StringCipher.decryptBytes7(545436882, 91212277, 156240092, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(848458173, 990617703, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0] = String.class;
				Method method = builder.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(848458173, 990617703, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0] = label;
				StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
				String methodName1 = StringCipher.decryptBytes7(545436882, 91212277, 156240092, new byte[]{});
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes3(848458173, 990617703, new byte[]{})) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0] = String.class;
				Method method1 = builder1.getClass().getMethod(methodName1, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(848458173, 990617703, new byte[]{})) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0] = mLifeCycle;
				StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
				LogUtil.logPair(TAG, (String) builder2.getClass()
						.getMethod(StringCipher.decryptBytes10(1143325033, -895072927, new byte[]{}, -689872825, 791526631),
								new Class[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0])
						.invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0]));

				// 결과 셋팅
				Message resultMessage = (Message) Class.forName(StringCipher.decryptBytes7(-987196175, 25587813, 781594837, new byte[]{}))
						.getMethod(StringCipher.decryptBytes5(1928640906, new byte[]{}, 1379410270, 563804148))
						.invoke(null);
				Bundle resultMessageBundle = new Bundle();
				// Puts a StringCipher key and value in the Bundle. dispatchStrings stores a
				// different constant under the same key, so tmoneyCheckHandler's comparison can
				// come out differently for the two callbacks.
				String key = StringCipher.decryptBytes7(-4834744, 1495550191, -597747171, new byte[]{});
				String value = StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907);
				resultMessageBundle.getClass()
						.getMethod(StringCipher.decryptBytes9(-1623763699, new byte[]{}, -1607737373, 1096433705, -1138395656), String.class, String.class)
						.invoke(resultMessageBundle, key, value);
				resultMessage.obj = resultMessageBundle;
				((Boolean) tmoneyCheckHandler.getClass()
						.getMethod(StringCipher.decryptBytes6(-1653154870, 701767059, new byte[]{}, 189381673), Message.class)
						.invoke(tmoneyCheckHandler, resultMessage)).booleanValue();
			}

			@Override
			public void dispatchStrings(String cardNo, String balance, String swCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// 결과 셋팅
				Message resultMessage = (Message) Class.forName(StringCipher.decryptBytes7(-987196175, 25587813, 781594837, new byte[]{}))
						.getMethod(StringCipher.decryptBytes5(1928640906, new byte[]{}, 1379410270, 563804148),
								new Class[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0]);

				Bundle resultMessageBundle = new Bundle();
				String key = StringCipher.decryptBytes7(-4834744, 1495550191, -597747171, new byte[]{});
				String value = StringCipher.decryptBytes3(848458173, 990617703, new byte[]{});
				String methodName = StringCipher.decryptBytes9(-1623763699, new byte[]{}, -1607737373, 1096433705, -1138395656);
				// The type array gets length 3 or 2 and the argument array length 2 or 3, each
				// from a parsed constant. The two-String Bundle method needs both at length 2.
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1006669848, new byte[]{}, 108679259)) > 3 ? 3 : 2];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes3(848458173, 990617703, new byte[]{})) > 0 ? 1 : 0] = String.class;
				Method method = resultMessageBundle.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1006669848, new byte[]{}, 108679259)) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0] = key;
				args[Integer.parseInt(StringCipher.decryptBytes3(848458173, 990617703, new byte[]{})) > 0 ? 1 : 0] = value;
				method.invoke(resultMessageBundle, args);

				resultMessage.obj = resultMessageBundle;
				String methodName1 = StringCipher.decryptBytes6(-1653154870, 701767059, new byte[]{}, 189381673);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes3(848458173, 990617703, new byte[]{})) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-2037336556, -1417870906, new byte[]{}, -1784024387, -1867130907)) > 1 ? 1 : 0] = Message.class;
				((Boolean) tmoneyCheckHandler.getClass().getMethod(methodName1, paramTypes1).invoke(tmoneyCheckHandler, resultMessage)).booleanValue();
			}
		});


	}

	/**
	 * 티머니 발급
	 */
	final void tmoneyIssue(ReportEntry entry) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Same progress setup as tmoneyReIssue, then submits the given entry. Its callbacks go to
		// issueHandler.
		tvComment.setText(new StringBuilder().append(mRes.getString(R.string.msg_err_04_04)).append("(").append(INIT_PERCENT).append("%)").toString());
		Thread thread = new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					// Unlike tmoneyReIssue's thread, this catch takes any Exception, not only
					// interruption, and logs its stack trace.
					for (int i = Integer.parseInt(StringCipher.decryptBytes5(-746701141, new byte[]{}, -221038537, 1280738826)) > 1 ? 1 : 0; i < 10; i++) {
						Thread.sleep(650);
						mHandler.sendMessage(mHandler.obtainMessage(i));
					}
				} catch (Exception e) {
					LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
				}
			}
		};

		if (mHandler == null) {
			mHandler = new ProgressHandler();
		}
		if (mThread != null) {
			mThread.interrupt();
			mThread = null;
		}
		mThread = thread;
		thread.start();
		// entry must be non-null, because its description is read for the log line before the
		// request is queued.
		LogUtil.logPair(TAG, new StringBuilder().append("tmoneyIssue:").append(entry.getDescription()).toString());
		TaskSubmitter2 submitter = new TaskSubmitter2(getActivity().getApplicationContext());
		submitter.enqueueRequest(mServerCert, entry, new ReflectiveAction() {
			@Override
			public void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Message msg = (Message) Class.forName(StringCipher.decryptBytes5(1670714276, new byte[]{}, -915057059, -186697648))
						.getMethod(StringCipher.decryptBytes10(-138878338, -1482961143, new byte[]{}, -181261795, -531258287),
								new Class[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) > 1 ? 1 : 0]);
				// what is 0 or 1 from a parsed constant, and issueHandler treats 0 as success.
				msg.what = Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) > 1 ? 1 : 0;

				String methodName = StringCipher.decryptBytes5(727924786, new byte[]{}, -1631466037, 765501558);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 997083528, 1335021481, 1038201294, -793892481)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) > 1 ? 1 : 0] = Message.class;
				Method method = issueHandler.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 997083528, 1335021481, 1038201294, -793892481)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) <= 1 ? 0 : 1] = msg;
				((Boolean) method.invoke(issueHandler, args)).booleanValue();
			}

			@Override
			public void executeWith(int status, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Message msg = (Message) Class.forName(StringCipher.decryptBytes5(1670714276, new byte[]{}, -915057059, -186697648))
						.getMethod(StringCipher.decryptBytes10(-138878338, -1482961143, new byte[]{}, -181261795, -531258287),
								new Class[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) > 1 ? 1 : 0]);

				// Only status is forwarded, and issueHandler builds the error text from it.
				msg.what = status;

				String methodName = StringCipher.decryptBytes5(727924786, new byte[]{}, -1631466037, 765501558);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 997083528, 1335021481, 1038201294, -793892481)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) > 1 ? 1 : 0] = Message.class;
				Method method = issueHandler.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 997083528, 1335021481, 1038201294, -793892481)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes6(1487239894, 943609398, new byte[]{}, -1172614524)) <= 1 ? 0 : 1] = msg;
				((Boolean) method.invoke(issueHandler, args)).booleanValue();
			}
		});
	}

	// Turns message numbers from the progress threads into tvComment text. Handler's default
	// constructor binds it to the Looper of the thread that creates it.
	public class ProgressHandler extends Handler {
		@Override
		@SneakyThrows
		public void handleMessage(Message message) {
			try {
				// percent = what × step + 80, with step 2 or 3 from a parsed constant. Example:
				// with step 2, what 9 gives 98, which is shown as is; with step 3, what 7 gives
				// 101, which reaches LAST_PERCENT and is shown as 99.
				int percent = message.what * (Integer.parseInt(StringCipher.decryptBytes7(697836425, -335954562, 1711012100, new byte[]{})) > 3 ? 3 : 2) + INIT_PERCENT;
				StringCipher.decryptBytes4(new byte[0], -898455691, 439053827, -493264085);
				String text;
				// Below 100, the text is the resource string, a middle StringCipher piece, the
				// percent and a suffix. At 100 or more, the same pieces are used with 99 in place
				// of the percent.
				if (percent < LAST_PERCENT) {
					StringBuilder sb = new StringBuilder();
					String getterName = StringCipher.decryptBytes11(856488722, 1286379532, 378940099, -1478286906, new byte[]{});
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-761322697, new byte[]{}, 247462109, 314428535)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes2(39205021, new byte[]{}, -924570342)) > 1 ? 1 : 0] = int.class;
					Method getter = mRes.getClass().getMethod(getterName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-761322697, new byte[]{}, 247462109, 314428535)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes2(39205021, new byte[]{}, -924570342)) > 1 ? 1 : 0] = R.string.msg_err_04_04;
					String comment = (String) getter.invoke(mRes, args);
					String methodName = StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349);
					Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-761322697, new byte[]{}, 247462109, 314428535)) > 0 ? 1 : 0];
					paramTypes1[Integer.parseInt(StringCipher.decryptBytes2(39205021, new byte[]{}, -924570342)) > 1 ? 1 : 0] = String.class;
					Method method = sb.getClass().getMethod(methodName, paramTypes1);
					Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-761322697, new byte[]{}, 247462109, 314428535)) > 0 ? 1 : 0];
					args1[Integer.parseInt(StringCipher.decryptBytes2(39205021, new byte[]{}, -924570342)) > 1 ? 1 : 0] = comment;
					StringBuilder sb1 = (StringBuilder) method.invoke(sb, args1);
					String middle = StringCipher.decryptBytes2(-81715084, new byte[]{}, 903213555);
					String methodName1 = StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349);
					Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-761322697, new byte[]{}, 247462109, 314428535)) > 0 ? 1 : 0];
					paramTypes2[0] = String.class;
					StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(methodName1, paramTypes2).invoke(sb1, middle);
					StringBuilder sb3 = (StringBuilder) sb2.getClass()
							.getMethod(StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349), int.class)
							.invoke(sb2, percent);
					String suffix = StringCipher.decryptBytes3(-1085454664, -423441348, new byte[]{});
					StringBuilder sb4 = (StringBuilder) sb3.getClass()
							.getMethod(StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349), String.class)
							.invoke(sb3, suffix);
					text = (String) sb4.getClass()
							.getMethod(StringCipher.decryptBytes10(-216048350, -888913542, new byte[]{}, 289319671, 242394248))
							.invoke(sb4);
				} else {
					StringBuilder sb = new StringBuilder();
					String comment = (String) mRes.getClass()
							.getMethod(StringCipher.decryptBytes11(856488722, 1286379532, 378940099, -1478286906, new byte[]{}), int.class)
							.invoke(mRes, R.string.msg_err_04_04);
					StringBuilder sb1 = (StringBuilder) sb.getClass()
							.getMethod(StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349), String.class)
							.invoke(sb, comment);
					String middle = StringCipher.decryptBytes2(-81715084, new byte[]{}, 903213555);
					StringBuilder sb2 = (StringBuilder) sb1.getClass()
							.getMethod(StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349), String.class)
							.invoke(sb1, middle);
					StringBuilder sb3 = (StringBuilder) sb2.getClass()
							.getMethod(StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349), int.class)
							.invoke(sb2, 99);
					String suffix = StringCipher.decryptBytes3(-1085454664, -423441348, new byte[]{});
					StringBuilder sb4 = (StringBuilder) sb3.getClass()
							.getMethod(StringCipher.decryptBytes10(2003684506, -931547085, new byte[]{}, -242175686, 1162254349), String.class)
							.invoke(sb3, suffix);
					text = (String) sb4.getClass()
							.getMethod(StringCipher.decryptBytes10(-216048350, -888913542, new byte[]{}, 289319671, 242394248))
							.invoke(sb4);
				}

				// Sets the text through a reflective one-CharSequence method on the TextView. This
				// runs in the handler, not in the worker thread.
				tvComment.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1213432231, -1978018054, -1593862257, 1776861417), CharSequence.class)
						.invoke(tvComment, text);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// Builds a ConfirmDialog that neither back nor an outside touch can cancel, so only a button
	// closes it. The dialog is kept in mTmoneyDialog so the button listeners can dismiss it.
	private void showDialog(String comment, OnClickListener clickLeft, OnClickListener clickRight, String btnTxtLeft, String btnTxtRight) {
		mTmoneyDialog = new ConfirmDialog(getActivity(), comment, clickLeft, clickRight, btnTxtLeft, btnTxtRight);
		mTmoneyDialog.setCanceledOnTouchOutside(false);
		mTmoneyDialog.setCancelable(false);
		mTmoneyDialog.show();
	}

	// One-button variant with the same non-cancellable setup.
	final void showDialog(String comment, OnClickListener clickLeft, String btnTxtLeft) {
		mTmoneyDialog = new ConfirmDialog(getActivity(), comment, clickLeft, btnTxtLeft);
		mTmoneyDialog.setCanceledOnTouchOutside(false);
		mTmoneyDialog.setCancelable(false);
		mTmoneyDialog.show();
	}

	// The left button dismisses the dialog and calls a reflective no-argument activity method
	// named by StringCipher. The right button dismisses it and retries through tmoneyCheck.
	final void showErrorDialog(String msg) {

		OnClickListener clickLeft = new OnClickListener() {
			@Override
			@SneakyThrows
			public void onClick(View v) {
				try {
					mTmoneyDialog.dismiss();
					FragmentActivity activity = getActivity();
					activity.getClass()
							.getMethod(StringCipher.decryptBytes7(1463258078, -539235984, -1634084051, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.decryptBytes3(-1834512731, -1530029326, new byte[]{})) > 1 ? 1 : 0])
							.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes3(-1834512731, -1530029326, new byte[]{})) <= 1 ? 0 : 1]);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		};

		OnClickListener clickRight = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				tmoneyCheck();
			}
		};

		// msg is inserted into the msg_err_04_03 format string.
		String comment = mRes.getString(R.string.msg_err_04_03, msg);
		String btnTxtLeft = mRes.getString(R.string.btn_exit);
		String btnTxtRight = mRes.getString(R.string.btn_retry);

		showDialog(comment, clickLeft, clickRight, btnTxtLeft, btnTxtRight);
	}

	// When the fragment is added, success is reported only after the user taps the button.
	// Otherwise the listener is called at once, if it is still set.
	private void showSuccessDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		OnClickListener clickLeft = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				// Called without a null check, so this relies on the listener still being set when
				// the button is tapped.
				mOnTmoneyOtaListener.onTmoneyOtaSuccess();
			}
		};

		if (isAdded()) {
			String comment = mRes.getString(R.string.msg_err_04_06);
			String btnTxtLeft = mRes.getString(R.string.btn_check);

			showDialog(comment, clickLeft, btnTxtLeft);
		} else if (mOnTmoneyOtaListener != null) {
			mOnTmoneyOtaListener.onTmoneyOtaSuccess();
		}

	}

	// The right button dismisses the dialog and requests the product list. The left button
	// dismisses it and calls a reflective activity method.
	private void showTmoneyIssueDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		OnClickListener clickLeft = new OnClickListener() {
			@Override
			@SneakyThrows
			public void onClick(View v) {
				try {
					mTmoneyDialog.dismiss();
					FragmentActivity activity = getActivity();
					activity.getClass()
							.getMethod(StringCipher.decryptBytes11(-1845702318, 1148868637, 895987516, 323991055, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.decryptBytes2(-1290215333, new byte[]{}, -1838298058)) > 1 ? 1 : 0])
							.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1290215333, new byte[]{}, -1838298058)) <= 1 ? 0 : 1]);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		};

		OnClickListener clickRight = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				getTmoneyProdList();
			}
		};

		String comment = mRes.getString(R.string.msg_err_04_02);
		String btnTxtLeft = mRes.getString(R.string.btn_exit);
		String btnTxtRight = mRes.getString(R.string.btn_check);

		showDialog(comment, clickLeft, clickRight, btnTxtLeft, btnTxtRight);
	}

	// Same text and buttons as the issue dialog, but the right button runs tmoneyReIssue.
	private void showTmoneyReIssueDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		OnClickListener clickLeft = new OnClickListener() {
			@Override
			@SneakyThrows
			public void onClick(View v) {
				try {
					mTmoneyDialog.dismiss();
					FragmentActivity activity = getActivity();
					activity.getClass()
							.getMethod(StringCipher.decryptBytes6(-497893190, -414764889, new byte[]{}, 193978281),
									new Class[Integer.parseInt(StringCipher.decryptBytes10(1384458187, 1818011362, new byte[]{}, 551990884, 919739884)) > 1 ? 1 : 0])
							.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes10(1384458187, 1818011362, new byte[]{}, 551990884, 919739884)) <= 1 ? 0 : 1]);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		};

		OnClickListener clickRight = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				tmoneyReIssue();
			}
		};

		String comment = mRes.getString(R.string.msg_err_04_02);
		String btnTxtLeft = mRes.getString(R.string.btn_exit);
		String btnTxtRight = mRes.getString(R.string.btn_check);

		showDialog(comment, clickLeft, clickRight, btnTxtLeft, btnTxtRight);

	}

	// A one-button dialog that shows msg verbatim. Its button dismisses the dialog and calls a
	// reflective activity method.
	private void showDialogFinish(String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		OnClickListener clickLeft = new OnClickListener() {
			@Override
			@SneakyThrows
			public void onClick(View v) {
				try {
					mTmoneyDialog.dismiss();
					FragmentActivity activity = getActivity();
					activity.getClass()
							.getMethod(StringCipher.decryptBytes6(716855022, 1977781364, new byte[]{}, 723356171),
									new Class[Integer.parseInt(StringCipher.decryptBytes10(-1132828198, -1600766206, new byte[]{}, -578554022, -2137824196)) > 1 ? 1 : 0])
							.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1132828198, -1600766206, new byte[]{}, -578554022, -2137824196)) <= 1 ? 0 : 1]);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		};

		String comment = msg;
		String btnTxtLeft = mRes.getString(R.string.btn_exit);

		showDialog(comment, clickLeft, btnTxtLeft);
	}

	// At each call site T is inferred as RuntimeException, so the unchecked cast lets any checked
	// Throwable escape without a throws clause. The declared return type lets callers write "throw
	// rethrow(e)" so the compiler treats that path as ending.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
