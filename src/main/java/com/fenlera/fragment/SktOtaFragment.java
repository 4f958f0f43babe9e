/*
 * Runs a transportation-card setup on a secure element through Transportation, in three requests:
 * ask whether the card is issued, issue it, then enable it. Once
 * mTransportationSEManagerConnection reports a connected service, requestIsTransIssued starts the
 * chain. onResultAPI picks the next step from each result's type and code, and the chain ends in
 * the host's OnSktOtaListener callbacks or in a ConfirmDialog. While an issue request runs, a
 * background thread posts step numbers to ProgressHandler, which writes a capped percentage into
 * tvComment. The lifecycle order matters: onAttach binds the listener, onCreate loads mRes and
 * mUsimUtility, onCreateView finds tvComment, and onActivityCreated initializes Transportation.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.std.Transportation;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.telecom.skt.SEIOInstallActivity;
import com.fenlera.usim.utility.UsimUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import unnamed.ReflectiveLogger;
import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * ProgressHandler is a non-static inner Handler, so queued messages keep a reference to this
 * fragment; the HandlerLeak lint warning for that is suppressed here. InflateParams is suppressed
 * for the inflate call in onCreateView, which passes a null ViewGroup.
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class SktOtaFragment extends Fragment {

	// Used as the log tag for every ReflectiveLogger call in this class.
	private final String TAG = SktOtaFragment.class.getSimpleName();

	private final int INIT_PERCENT = 0;
	// Upper bound on the percentage ProgressHandler shows. With a multiplier of 3, message 27
	// gives 81, which is shown as 80. With a multiplier of 2, the thread's highest message, 39,
	// gives 78, so the cap is never reached.
	private final int LAST_PERCENT = 80;
	// Set in onCreate and null before that. ProgressHandler's constructor, onServiceDisconnected
	// and the dialog builders dereference it, so none of them may run before onCreate.
	private Resources mRes = null;
	// Created in onCreate. Its getStId value identifies the secure element passed to
	// Transportation.initialize.
	private UsimUtility mUsimUtility;
	// Null until initializeTransportation runs from onActivityCreated. Every request in the chain
	// goes through it, and onDestroy and onDetach check it before calling finalize.
	private Transportation mTransportation;
	// Bound in onAttach and cleared in onDetach. Results that arrive after detach are dropped by
	// the null checks in onSktOtaError and onSktOtaSuccess.
	private OnSktOtaListener mOnSktOtaListener;

	// Found in onCreateView. onActivityCreated, requestIssueTransportation and ProgressHandler
	// write the progress text into it.
	private TextView tvComment;
	// Replaced by a new ProgressHandler on each issue request. The progress thread reads this
	// field on every step, not a copy taken when the thread started.
	private Handler mHandler;
	// Holds the current progress thread. A leftover thread is shut down through a reflectively
	// named call and the field is cleared before a new one is created, and again on destroy and
	// detach.
	private Thread mThread;
	// The dialog shown most recently. The exit and retry listeners dismiss whatever this field
	// holds when they are clicked.
	private ConfirmDialog mTmoneyDialog;

	// Receives the secure-element manager callbacks that drive the whole flow. Each request sent
	// through mTransportation comes back here as an onResultAPI call.
	private SEManagerConnection mTransportationSEManagerConnection = new SEManagerConnection() {
		// Runs once the service is bound for seid. It logs seid and Transportation's
		// getTranitpassYn flag, then sends the first request. Any throwable, checked ones
		// included, leaves unchanged through rethrow.
		@Override
		public void onServiceConnected(String seid) {
			try {
				// Builds a log line with a StringBuilder whose methods are found by decoded names:
				// a decoded prefix first, then seid. The resulting String goes to
				// ReflectiveLogger.logPair.
				StringBuilder builder = new StringBuilder();
				String firstPart = StringCipher.decode2KeysBytesKey(-496966399, -1060002432, new byte[]{}, -663510983);
				// The parameter-type and argument arrays are sized and indexed from parsed decoded
				// strings. getMethod only succeeds when the array length matches a method of that
				// name, and invoke needs the argument array to match the same signature.
				Class<?>[] firstTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				firstTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method firstMethod = builder.getClass().getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), firstTypes);
				Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				firstArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = firstPart;
				StringBuilder firstResult = (StringBuilder) firstMethod.invoke(builder, firstArgs);
				Class<?>[] secondTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				secondTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method secondMethod = firstResult.getClass().getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), secondTypes);
				Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				secondArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = seid;
				StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArgs);
				ReflectiveLogger.logPair(TAG, (String) secondResult.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(-595457001, new byte[]{}, -2020523641),
								new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0])
						.invoke(secondResult,
								new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0]));

				// Second log line: a decoded prefix followed by the pass flag. The lookup names
				// the primitive boolean.class, so it matches a boolean overload rather than an
				// Object overload, and invoke unboxes the argument.
				StringBuilder passBuilder = new StringBuilder();
				String passPart = StringCipher.decode2KeysBytes2Keys(850510274, 1365912707, new byte[]{}, 345644365, 1564351863);
				StringBuilder passFirst = (StringBuilder) passBuilder.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
						.invoke(passBuilder, passPart);
				boolean tranitpassYn = mTransportation.getTranitpassYn();
				StringBuilder passLine = (StringBuilder) passFirst.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), boolean.class)
						.invoke(passFirst, tranitpassYn);
				ReflectiveLogger.logPair(TAG, (String) passLine.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(-595457001, new byte[]{}, -2020523641))
						.invoke(passLine));
				// Starts the first step. The answer comes back through onResultAPI with type
				// STD_TRP_REQUEST_IS_TRANS_ISSUED.
				requestIsTransIssued();
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// A zero errorCode is treated as a normal disconnect and ignored. Any other code is
		// uploaded as a report and then passed to the listener as an error carrying
		// msg_err_usim_seio.
		@Override
		public void onServiceDisconnected(String seid, int errorCode) {
			if (errorCode == 0) {
				return;
			}
			
			// If the fragment is already detached, getActivity() returns null. The resulting
			// NullPointerException is caught below, so the error is only written to the log and
			// the listener is not told.
			try {
				// The report text joins decoded fragments around errorCode and seid. The trailing
				// arguments are a decoded string and the default upload type from AppConstants3.
				ReflectiveLogger.uploadWithFallback(getActivity().getApplicationContext(), TAG,
						StringCipher.decodeBytesThen4Keys(new byte[]{}, -1380728644, -1935036069, -255078652, 752278862),
						StringCipher.decodeBytesThen2Keys(new byte[]{}, 928901496, 761353639) + errorCode
								+ StringCipher.decodeKeyBytes3Keys(2056300050, new byte[]{}, 2146923587, -952833457, 665365203) + seid,
						StringCipher.decode3KeysThenBytes(-1102819924, 1554703398, 264579077, new byte[0]),
						AppConstants3.Defaults.UPLOAD_TYPE);
				
				// The disconnect code is forwarded unchanged as the listener's errcode.
				onSktOtaError(errorCode, mRes.getString(R.string.msg_err_usim_seio));
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			}
		}

		// Dispatch notifications are ignored; only results move the flow forward.
		@Override
		public void onDispatchAPI(SEMDispatchData dispatchData) {
		}

		// Central dispatcher for all three requests. It first pulls data, type, code and message
		// out of resultData and logs each one. Each field is read in its own try block, so a
		// failing accessor leaves a default and does not stop the dispatch. It then branches on
		// the API type and either sends the next request, opens a dialog or notifies the listener.
		@Override
		public void onResultAPI(SEMResultData resultData) {
			try {
				// Default data text, used when getData throws or returns something that is not a
				// String; the resulting ClassCastException is caught and logged.
				String value = StringCipher.decode3KeysThenBytes(-1102819924, 1554703398, 264579077, new byte[0]);
				try {
					value = (String) resultData.getData();
				} catch (Exception e) {
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				}
				// Logs the data value behind a decoded label, using the same reflective
				// StringBuilder pattern as onServiceConnected.
				StringBuilder dataBuilder = new StringBuilder();
				String dataPart = StringCipher.decode4KeysThenBytes(1334049957, 417576508, 846928041, -1036544799, new byte[]{});
				Class<?>[] dataTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				dataTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method dataMethod = dataBuilder.getClass().getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), dataTypes);
				Object[] dataArgs = new Object[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				dataArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = dataPart;
				StringBuilder dataFirst = (StringBuilder) dataMethod.invoke(dataBuilder, dataArgs);
				Class<?>[] valueTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				valueTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method valueMethod = dataFirst.getClass().getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), valueTypes);
				Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(30190623, 86846922, new byte[]{}, 314317331, 406316085)) > 0 ? 1 : 0];
				valueArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0] = value;
				StringBuilder dataLine = (StringBuilder) valueMethod.invoke(dataFirst, valueArgs);
				ReflectiveLogger.logPair(TAG, (String) dataLine.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(-595457001, new byte[]{}, -2020523641),
								new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0])
						.invoke(dataLine,
								new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(180903779, -2015729172, -1001318652, new byte[]{})) > 1 ? 1 : 0]));

				// The type is appended through the Object overload, so whatever text that
				// APITypeCode produces for itself ends up in the log.
				StringBuilder typeBuilder = new StringBuilder();
				String typePart = StringCipher.decodeBytesThen2Keys(new byte[]{}, 75080551, 2138990141);
				StringBuilder typeFirst = (StringBuilder) typeBuilder.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
						.invoke(typeBuilder, typePart);
				APITypeCode type = resultData.getType();
				StringBuilder typeLine = (StringBuilder) typeFirst.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), Object.class)
						.invoke(typeFirst, type);
				ReflectiveLogger.logPair(TAG, (String) typeLine.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(-595457001, new byte[]{}, -2020523641))
						.invoke(typeLine));

				// Stays -1 when getResultCode() or getCode() throws; a null result code ends up
				// here through a caught NullPointerException.
				int resultCode = -1;
				try {
					resultCode = resultData.getResultCode().getCode();
				} catch (Exception e) {
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				}
				StringBuilder codeBuilder = new StringBuilder();
				String codePart = StringCipher.decode3KeysBytesKey(-825628902, -1358214044, 1194486907, new byte[]{}, 2144704518);
				StringBuilder codeFirst = (StringBuilder) codeBuilder.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
						.invoke(codeBuilder, codePart);
				StringBuilder codeLine = (StringBuilder) codeFirst.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), int.class)
						.invoke(codeFirst, resultCode);
				ReflectiveLogger.logPair(TAG, (String) codeLine.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(-595457001, new byte[]{}, -2020523641))
						.invoke(codeLine));

				// Decoded default message, replaced by the result code's getMessage() when that
				// call succeeds.
				String errMessage = StringCipher.decode3KeysThenBytes(-1102819924, 1554703398, 264579077, new byte[0]);
				try {
					errMessage = resultData.getResultCode().getMessage();
				} catch (Exception e) {
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				}
				StringBuilder messageBuilder = new StringBuilder();
				String messagePart = StringCipher.decodeKeyBytes2Keys(106855489, new byte[]{}, 1011668974, 612800245);
				StringBuilder messageFirst = (StringBuilder) messageBuilder.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
						.invoke(messageBuilder, messagePart);
				StringBuilder messageLine = (StringBuilder) messageFirst.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
						.invoke(messageFirst, errMessage);
				ReflectiveLogger.logPair(TAG, (String) messageLine.getClass()
						.getMethod(StringCipher.decodeKeyBytesKey(-595457001, new byte[]{}, -2020523641))
						.invoke(messageLine));

				// Base text for msg. When errMessage is non-null and an Integer-returning method
				// found by a decoded name gives a positive value, msg is rebuilt as base, decoded
				// part, resultCode, decoded part, errMessage. That combined text is what the error
				// dialog and the listener receive.
				String msg = StringCipher.decode2KeysBytes2Keys(649647871, 229595592, new byte[]{}, 577422300, 1367380512);
				if (errMessage != null && ((Integer) errMessage.getClass()
						.getMethod(StringCipher.decode2KeysBytesKey(-603437838, -748934563, new byte[]{}, -145791310))
						.invoke(errMessage)).intValue() > 0) {
					StringBuilder msgBuilder = new StringBuilder();
					StringBuilder msgFirst = (StringBuilder) msgBuilder.getClass()
							.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
							.invoke(msgBuilder, msg);
					String secondPart = StringCipher.decode3KeysThenBytes(-281581467, -797864130, 1102190434, new byte[]{});
					StringBuilder msgSecond = (StringBuilder) msgFirst.getClass()
							.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
							.invoke(msgFirst, secondPart);
					StringBuilder msgThird = (StringBuilder) msgSecond.getClass()
							.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), int.class)
							.invoke(msgSecond, resultCode);
					String fourthPart = StringCipher.decode2KeysBytes2Keys(-1049249096, -629574033, new byte[]{}, -856736116, -1002309459);
					StringBuilder msgFourth = (StringBuilder) msgThird.getClass()
							.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
							.invoke(msgThird, fourthPart);
					StringBuilder msgFifth = (StringBuilder) msgFourth.getClass()
							.getMethod(StringCipher.decodeKeyBytesKey(436706087, new byte[]{}, 10445967), String.class)
							.invoke(msgFourth, errMessage);
					msg = (String) msgFifth.getClass()
							.getMethod(StringCipher.decodeKeyBytesKey(-595457001, new byte[]{}, -2020523641))
							.invoke(msgFifth);
				}

				// A successful issued-check compares value with two decoded strings through an
				// Object-taking, Boolean-returning method. Either match opens the issue dialog.
				// Any other value goes straight to the enable request. A failed check falls
				// through to onSktOtaError at the end.
				if (APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED.equals(resultData.getType())) {
					if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
						String firstValue = StringCipher.decodeKeyBytes3Keys(-703527605, new byte[]{}, 144339750, 1715966780, 311110335);
						if ((Boolean) firstValue.getClass()
								.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, 1994339054, 1494973416, -354433665), Object.class)
								.invoke(firstValue, value)) {
							SktOtaFragment.this.showIssueDialog();
							return;
						}
						String secondValue = StringCipher.decodeBytesThen4Keys(new byte[]{}, 441695202, -980179904, -552052450, -491650722);
						if ((Boolean) secondValue.getClass()
								.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, 1994339054, 1494973416, -354433665), Object.class)
								.invoke(secondValue, value)) {
							SktOtaFragment.this.showIssueDialog();
							return;
						}
						String thirdValue = StringCipher.decode2KeysThenBytes(-1096123161, 977486792, new byte[]{});
						// The outcome of this comparison does not change the next step.
						((Boolean) thirdValue.getClass()
								.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, 1994339054, 1494973416, -354433665), Object.class)
								.invoke(thirdValue, value)).booleanValue();
						// Reached when neither comparison matched. The flow skips issuing and goes
						// straight to enabling.
						SktOtaFragment.this.requestTransportationEnable();
						return;
					}
				} else if (APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION.equals(resultData.getType())) {
					if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
						SktOtaFragment.this.requestTransportationEnable();
					} else {
						SktOtaFragment.this.showErrorDialog(resultCode, msg);
					}
					return;
				} else if (APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE.equals(resultData.getType())) {
					if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
						SktOtaFragment.this.onSktOtaSuccess();
						return;
					}
					if ((resultCode == -13) && (errMessage != null)) {
						String expectedPart = StringCipher.decodeKeyBytes2Keys(1349019135, new byte[]{}, -2116965260, 19864319);
						if ((Boolean) errMessage.getClass()
								.getMethod(StringCipher.decodeKeyBytes2Keys(-1562095884, new byte[]{}, -646000487, -1559281674), CharSequence.class)
								.invoke(errMessage, expectedPart)) {
							SktOtaFragment.this.onSktOtaSuccess();
							return;
						}
					}
				} else {
					return;
				}
				// Reached by a failed issued-check and by enable results that were not treated as
				// success. The composed msg is passed on, not the bare errMessage.
				SktOtaFragment.this.onSktOtaError(resultCode, msg);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	// Gets a Context from the host activity through a reflectively named call, then obtains the
	// Transportation instance and initializes it with the element id and the connection above. It
	// needs an attached activity and a non-null mUsimUtility, so it must come after onCreate. The
	// flow then continues in onServiceConnected.
	private void initializeTransportation() throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		FragmentActivity activity = getActivity();
		mTransportation = Transportation.getInstance((Context) activity.getClass()
				.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, -2060621618, -2136562459, 1915174115),
						new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0])
				.invoke(activity,
						new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) <= 1 ? 0 : 1]));
		mTransportation.initialize(mUsimUtility.getStId(), mTransportationSEManagerConnection);
	}

	// Takes no arguments; all state is built in the lifecycle callbacks.
	public static SktOtaFragment newInstance() {
		return new SktOtaFragment();
	}

	// Forwards only while a listener is bound. Once onDetach has cleared it, the error is dropped
	// without notice.
	private void onSktOtaError(int code, String message) {
		if (mOnSktOtaListener != null) {
			mOnSktOtaListener.onSktOtaError(code, message);
		}
	}

	// Same guard as onSktOtaError: success is dropped after detach.
	private void onSktOtaSuccess() {
		if (mOnSktOtaListener != null) {
			mOnSktOtaListener.onSktOtaSuccess();
		}
	}

	// Logs a decoded marker, then sends the issued-check with the same decoded argument that
	// requestIssueTransportation passes.
	private void requestIsTransIssued() {
		ReflectiveLogger.logPair(TAG, StringCipher.decodeBytesThen3Keys(new byte[]{}, 1925056906, 220071543, -723082372));
		mTransportation.requestIsTransIssued(StringCipher.decodeBytesThen4Keys(new byte[]{}, -403137458, -921132220, -198624507, 2091386216));
	}

	// Called from the issue dialog's and the error dialog's retry buttons. It resets tvComment to
	// the 0-percent text and starts a fresh progress thread. Only then does it send the issue
	// request, so the progress display is already running while the request is out.
	private void requestIssueTransportation() {
		try {
			ReflectiveLogger.logPair(TAG, StringCipher.decodeKeyBytes3Keys(1455309613, new byte[]{}, 1810655048, -660447304, -1910330507));

			// Builds msg_err_04_01, a decoded part, the number 0 and a decoded closing part, which
			// gives the same starting text that onActivityCreated writes.
			StringBuilder builder = new StringBuilder();
			Class<?>[] resourceTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			resourceTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method resourceMethod = mRes.getClass().getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), resourceTypes);
			Object[] resourceArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			resourceArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = R.string.msg_err_04_01;
			String message = (String) resourceMethod.invoke(mRes, resourceArgs);
			Class<?>[] firstTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			firstTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method firstMethod = builder.getClass().getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), firstTypes);
			Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			firstArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = message;
			StringBuilder withMessage = (StringBuilder) firstMethod.invoke(builder, firstArgs);
			String secondPart = StringCipher.decode4KeysThenBytes(-421684347, 259985013, -636698536, 304385662, new byte[]{});
			Class<?>[] secondTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			secondTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuilder withSecond = (StringBuilder) withMessage.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), secondTypes)
					.invoke(withMessage, secondPart);
			StringBuilder withNumber = (StringBuilder) withSecond.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), int.class)
					.invoke(withSecond, 0);
			String lastPart = StringCipher.decode2KeysThenBytes(1653113036, 1305779915, new byte[]{});
			StringBuilder complete = (StringBuilder) withNumber.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), String.class)
					.invoke(withNumber, lastPart);
			String text = (String) complete.getClass()
					.getMethod(StringCipher.decode2KeysBytes2Keys(615279920, 1967007682, new byte[]{}, 446187393, 579026324))
					.invoke(complete);
			tvComment.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(113742990, -1516898682, new byte[]{}), CharSequence.class)
					.invoke(tvComment, text);

			// A new handler is made per request. Handler's no-argument constructor binds to the
			// calling thread's Looper and throws if that thread has none, so this method must be
			// called on a thread with a Looper.
			mHandler = new ProgressHandler();
			if (mThread != null) {
				mThread.getClass()
						.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, 622427673, 1302787804, 1253649338))
						.invoke(mThread);
				mThread = null;
			}
			// Posts a progress step to the handler every 650 ms.
			mThread = new Thread() {
				@Override
				public void run() {
					super.run();
					try {
						// Starts at 1 or 0 depending on a decoded value. That gives 39 or 40
						// messages, one every 650 ms, about 25 to 26 seconds in total.
						int i = 1;
						if (Integer.parseInt(StringCipher.decodeBytesThen2Keys(new byte[]{}, -2105700776, -765416058)) <= 1) {
							i = 0;
						}
						for (; i < 40; i++) {
							// If the thread is interrupted while sleeping, the
							// InterruptedException reaches the catch below, gets logged, and the
							// thread ends without sending more steps.
							Thread.sleep(650L);
							// obtainMessage(i) sets the message's what to i, which ProgressHandler
							// multiplies into a percentage.
							mHandler.sendMessage(mHandler.obtainMessage(i));
						}
					} catch (Exception e) {
						ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
					}
				}
			};
			// Launches the thread through a method found by a decoded name, before the issue
			// request goes out.
			mThread.getClass()
					.getMethod(StringCipher.decodeKeyBytes2Keys(1722717942, new byte[]{}, -515468925, -1811260097))
					.invoke(mThread);
			mTransportation.requestIssueTransportation(StringCipher.decodeBytesThen4Keys(new byte[]{}, -403137458, -921132220, -198624507, 2091386216));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Logs a decoded marker, then sends the enable request with 0 or 1, chosen by whether a parsed
	// decoded value is positive.
	private void requestTransportationEnable() {
		ReflectiveLogger.logPair(TAG, StringCipher.decode2KeysThenBytes(-1091411854, -1678118363, new byte[]{}));
		mTransportation.requestTransportationEnable(
				Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) <= 0 ? 0 : 1);
	}

	// Builds a ConfirmDialog from a message, two click listeners and two button labels, then shows
	// it. Whether it can be cancelled by touching outside or by Back comes from a parsed decoded
	// value. The dialog is stored in mTmoneyDialog so the listeners can dismiss it, and
	// showErrorDialog may pass a null retry listener.
	private void showDialog(String message, View.OnClickListener exit, View.OnClickListener retry, String positive,
			String negative) {
		mTmoneyDialog = new ConfirmDialog(getActivity(), message, exit, retry, positive, negative);
		mTmoneyDialog.setCanceledOnTouchOutside(
				Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1);
		mTmoneyDialog.setCancelable(
				Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1);
		mTmoneyDialog.show();
	}
	
	// Turns a failed issue result into a dialog. It logs the code and message, maps the code and
	// message to a help string, and builds a title from the code. Codes with a help string get an
	// exit-only dialog; others get exit and retry. Code -85 opens SEIOInstallActivity and closes
	// the current screens instead of showing any dialog.
	private void showErrorDialog(int errcode, String errmsg) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		String shownMessage = errmsg;

		// Logs a decoded prefix, errcode, a decoded separator and errmsg.
		StringBuilder builder = new StringBuilder();
		String firstPart = StringCipher.decode3KeysBytesKey(1420053054, -2086257157, -385548817, new byte[]{}, 318536762);
		Class<?>[] firstTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		firstTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method firstMethod = builder.getClass().getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), firstTypes);
		Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		firstArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = firstPart;
		StringBuilder withFirst = (StringBuilder) firstMethod.invoke(builder, firstArgs);
		Class<?>[] codeTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		codeTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method codeMethod = withFirst.getClass().getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), codeTypes);
		Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		codeArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = errcode;
		StringBuilder withCode = (StringBuilder) codeMethod.invoke(withFirst, codeArgs);
		String thirdPart = StringCipher.decodeBytesThen4Keys(new byte[]{}, 606495531, -50108577, -564556317, -577103748);
		Class<?>[] thirdTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		thirdTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = String.class;
		StringBuilder withThird = (StringBuilder) withCode.getClass()
				.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), thirdTypes)
				.invoke(withCode, thirdPart);
		StringBuilder withMessage = (StringBuilder) withThird.getClass()
				.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), String.class)
				.invoke(withThird, errmsg);
		ReflectiveLogger.logPair(TAG, (String) withMessage.getClass()
				.getMethod(StringCipher.decode2KeysBytes2Keys(615279920, 1967007682, new byte[]{}, 446187393, 579026324))
				.invoke(withMessage));

		// When the Object-taking, Boolean-returning check of this decoded string against errmsg
		// returns false, the text shown in the dialog's first format slot becomes a decoded
		// replacement; errmsg itself is kept only when the check passes.
		String knownMessage = StringCipher.decodeKeyBytes3Keys(1850444018, new byte[]{}, -1484904142, -158453578, -2114882069);
		if (!(Boolean) knownMessage.getClass()
				.getMethod(StringCipher.decodeKeyBytes2Keys(-670178373, new byte[]{}, 529327734, 1925550700), Object.class)
				.invoke(knownMessage, errmsg)) {
			shownMessage = StringCipher.decodeBytesThen4Keys(new byte[]{}, -962996815, -2058945269, -444792498, -589501612);
		}

		// Exit dismisses the dialog and then calls a reflectively named no-argument method on the
		// host activity.
		View.OnClickListener exit = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					mTmoneyDialog.dismiss();
					FragmentActivity activity = getActivity();
					activity.getClass()
							.getMethod(StringCipher.decode2KeysBytesKey(-1719196838, 403378559, new byte[]{}, 2088675926),
									new Class<?>[Integer.parseInt(StringCipher.decodeBytesThen2Keys(new byte[]{}, -1079990721, 853195321)) > 1 ? 1 : 0])
							.invoke(activity,
									new Object[Integer.parseInt(StringCipher.decodeBytesThen2Keys(new byte[]{}, -1079990721, 853195321)) <= 1 ? 0 : 1]);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		};
		// Retry dismisses the dialog and restarts the issue step, progress display included.
		View.OnClickListener retry = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				requestIssueTransportation();
			}
		};

		// The method name is decoded once and then used for every CharSequence check in the -13
		// branch. Because errmsg's own class is used for the lookup, errmsg must be non-null when
		// errcode is -13.
		String containsName = StringCipher.decode3KeysBytesKey(-1081874817, -1341426329, -70586102, new byte[]{}, 661257617);
		String msgCode;
		// For -13, the groups are tried in order, and the first group with a passing check picks
		// the help string: 923, usim_not_support, 801, then sem_933. When no group passes, msgCode
		// stays null and the dialog offers retry.
		if (errcode == -13) {
			if ((Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
					.invoke(errmsg, StringCipher.decodeKeyBytes2Keys(-1108850827, new byte[]{}, 1776004818, -1990642623))
					|| (Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
							.invoke(errmsg, StringCipher.decode2KeysBytesKey(-2140542864, -832162495, new byte[]{}, -1252646342))
					|| (Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
							.invoke(errmsg, StringCipher.decodeKeyBytes3Keys(-2078177462, new byte[]{}, 2130417324, -1534362434, 855179456))) {
				msgCode = (String) mRes.getClass()
						.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
						.invoke(mRes, R.string.msg_err_SKT_OTA_923);
			} else if ((Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
					.invoke(errmsg, StringCipher.decode3KeysBytesKey(-1331669705, -1433528264, -1615404879, new byte[]{}, 205540752))
					|| (Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
							.invoke(errmsg, StringCipher.decode2KeysBytes2Keys(17382175, -2000206783, new byte[]{}, -928866766, 1479339678))) {
				msgCode = (String) mRes.getClass()
						.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
						.invoke(mRes, R.string.msg_err_usim_not_support);
			} else if ((Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
					.invoke(errmsg, StringCipher.decode4KeysThenBytes(-181693291, -820613928, 193501485, -2107711387, new byte[]{}))
					|| (Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
							.invoke(errmsg, StringCipher.decodeKeyBytesKey(436513457, new byte[]{}, -1603063064))) {
				msgCode = (String) mRes.getClass()
						.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
						.invoke(mRes, R.string.msg_err_SKT_OTA_801);
			} else if ((Boolean) errmsg.getClass().getMethod(containsName, CharSequence.class)
					.invoke(errmsg, StringCipher.decodeKeyBytes3Keys(2005735656, new byte[]{}, 49960000, -1901180019, -918336409))) {
				msgCode = (String) mRes.getClass()
						.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
						.invoke(mRes, R.string.msg_err_tmoney_sem_933);
			} else {
				msgCode = null;
			}
		} else if (errcode == -40) {
			msgCode = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.msg_err_tmoney_sem_m40);
		} else if (errcode == 80) {
			msgCode = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.msg_err_tmoney_omd_80);
		} else if (errcode == -82) {
			msgCode = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.msg_err_tmoney_omd_m82);
		} else if (errcode == -83) {
			msgCode = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.msg_err_tmoney_omd_m83);
		} else if (errcode == -84) {
			msgCode = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.msg_err_tmoney_omd_m84);
		} else if (errcode == -85) {
			FragmentActivity activity = getActivity();
			Intent i = new Intent((Context) activity.getClass()
					.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, -2060621618, -2136562459, 1915174115))
					.invoke(activity), SEIOInstallActivity.class);
			i.getClass()
					.getMethod(StringCipher.decode3KeysThenBytes(-1800999397, 35427577, -309572089, new byte[]{}), String.class, boolean.class)
					.invoke(i, SEIOInstallActivity.EXTRA_BOOL_SEIO_UPDATE, true);
			startActivity(i);
			FragmentActivity current = getActivity();
			current.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(-88110608, -1935893029, new byte[]{}))
					.invoke(current);
			if (MainActivity.MainContext != null) {
				((MainActivity) MainActivity.MainContext).finish();
			}

			return;
		} else {
			// Any other code has no help string, so the dialog offers retry.
			msgCode = null;
		}

		// Stays null when errmsg is null or fails the Integer-returning check. The format call
		// then receives null for that slot.
		String errTitle = null;
		if (errmsg != null && ((Integer) errmsg.getClass()
				.getMethod(StringCipher.decodeBytesThen4Keys(new byte[]{}, 603276995, -409036856, -473431126, -635034610))
				.invoke(errmsg)).intValue() > 0) {
			// Title text: errcode, a decoded separator, then errmsg.
			StringBuilder titleBuilder = new StringBuilder();
			StringBuilder titleCode = (StringBuilder) titleBuilder.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), int.class)
					.invoke(titleBuilder, errcode);
			String titlePart = StringCipher.decodeKeyBytes3Keys(909707151, new byte[]{}, 1881100248, -902831189, -21660861);
			StringBuilder titleMiddle = (StringBuilder) titleCode.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), String.class)
					.invoke(titleCode, titlePart);
			StringBuilder titleFull = (StringBuilder) titleMiddle.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), String.class)
					.invoke(titleMiddle, errmsg);
			errTitle = (String) titleFull.getClass()
					.getMethod(StringCipher.decode2KeysBytes2Keys(615279920, 1967007682, new byte[]{}, 446187393, 579026324))
					.invoke(titleFull);
		}

		String msg = null;
		String msgB = null;
		String msgL = null;
		// All three format slots go into msg_err_SKT_OTA: shown text, title, help. With a help
		// string the retry listener is dropped and only the exit label is set. Otherwise the third
		// slot is msg_err_SKT_OTA_retry and both exit and retry labels are set. Example: errcode 5
		// with no matching text gives the retry variant.
		if (msgCode != null) {
			msg = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class, Object[].class)
					.invoke(mRes, R.string.msg_err_SKT_OTA, new Object[] { shownMessage, errTitle, msgCode });
			retry = null;
			msgB = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.btn_exit);
			msgL = null;
		} else {
			Object[] formatArgs = new Object[3];
			formatArgs[0] = shownMessage;
			formatArgs[1] = errTitle;
			formatArgs[2] = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.msg_err_SKT_OTA_retry);
			msg = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class, Object[].class)
					.invoke(mRes, R.string.msg_err_SKT_OTA, formatArgs);
			msgB = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.btn_exit);
			msgL = (String) mRes.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), int.class)
					.invoke(mRes, R.string.btn_retry);
		}

		// The exit label goes in the positive slot; the retry label, which is null in the
		// help-string case, goes in the negative slot.
		showDialog(msg, exit, retry, msgB, msgL);
	}

	// Shown when the issued-check value matches one of the two decoded strings. The message is
	// msg_err_04_02, the positive button reads btn_exit and closes through the host activity, and
	// the negative button reads btn_check and runs requestIssueTransportation. This dialog is
	// therefore the only path from the issued-check to the issue step.
	private void showIssueDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String errTitle = null;
		String msgL = null;
		String msgB = null;

		// The method called on the activity is found by a name decoded from different keys than
		// the one in showErrorDialog's exit listener.
		View.OnClickListener exit = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					mTmoneyDialog.dismiss();
					FragmentActivity activity = getActivity();
					activity.getClass()
							.getMethod(StringCipher.decode3KeysBytesKey(1201923673, 1079364841, 745139690, new byte[]{}, 2097586437),
									new Class<?>[Integer.parseInt(StringCipher.decodeBytesThen4Keys(new byte[]{}, -2058399501, -129743859, 611118175, -1051691125)) > 1 ? 1 : 0])
							.invoke(activity,
									new Object[Integer.parseInt(StringCipher.decodeBytesThen4Keys(new byte[]{}, -2058399501, -129743859, 611118175, -1051691125)) <= 1 ? 0 : 1]);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		};
		// Choosing the check button starts the issue request with its progress thread.
		View.OnClickListener retry = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				requestIssueTransportation();
			}
		};

		// Dialog text from msg_err_04_02, read through a reflectively resolved int-taking method
		// on mRes.
		Class<?>[] titleTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		titleTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method titleMethod = mRes.getClass().getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), titleTypes);
		Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		titleArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = R.string.msg_err_04_02;
		errTitle = (String) titleMethod.invoke(mRes, titleArgs);

		// Held in msgL but passed as the positive label, next to the exit listener.
		Class<?>[] exitTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		exitTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method exitMethod = mRes.getClass().getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), exitTypes);
		Object[] exitArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		exitArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = R.string.btn_exit;
		msgL = (String) exitMethod.invoke(mRes, exitArgs);

		// Held in msgB and passed as the negative label, which pairs it with the retry listener.
		Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
		msgB = (String) mRes.getClass()
				.getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), checkTypes)
				.invoke(mRes, R.string.btn_check);

		showDialog(errTitle, exit, retry, msgL, msgB);
	}

	// Turns the progress thread's step numbers into text in tvComment. It runs on the Looper it
	// was created on, so the view is written from that thread.
	public class ProgressHandler extends Handler {
		/**
		 * Decoded placeholder that the constructor replaces right away.
		 */
		private String m_strMsg = StringCipher.decodeKeyBytes3Keys(-170385982, new byte[0], -1565701944, -1544719056, 108007055);

		/**
		 * Reads msg_err_04_01 from mRes, so the handler can only be created after onCreate has set
		 * mRes.
		 */
		public ProgressHandler() {
			m_strMsg = mRes.getString(R.string.msg_err_04_01);
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				int per = msg.what * (Integer.parseInt(StringCipher.decode4KeysThenBytes(765205702, -976193571, -777351157, -104331971, new byte[]{})) > 3 ? 3 : 2);
				String strPer;
				if (per < LAST_PERCENT) {
					StringBuilder builder = new StringBuilder();
					Class<?>[] firstTypes = new Class<?>[Integer.parseInt(StringCipher.decode3KeysBytesKey(78893362, -1534430902, -1580005196, new byte[]{}, 117015207)) > 0 ? 1 : 0];
					firstTypes[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(717555775, 632346844, new byte[]{}, -2111284353, -1560439261)) > 1 ? 1 : 0] = String.class;
					Method firstMethod = builder.getClass().getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), firstTypes);
					Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode3KeysBytesKey(78893362, -1534430902, -1580005196, new byte[]{}, 117015207)) > 0 ? 1 : 0];
					firstArgs[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(717555775, 632346844, new byte[]{}, -2111284353, -1560439261)) > 1 ? 1 : 0] = m_strMsg;
					StringBuilder withMessage = (StringBuilder) firstMethod.invoke(builder, firstArgs);
					String middlePart = StringCipher.decode2KeysBytesKey(1311644582, 923204211, new byte[]{}, 1747851531);
					Class<?>[] secondTypes = new Class<?>[Integer.parseInt(StringCipher.decode3KeysBytesKey(78893362, -1534430902, -1580005196, new byte[]{}, 117015207)) > 0 ? 1 : 0];
					secondTypes[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(717555775, 632346844, new byte[]{}, -2111284353, -1560439261)) > 1 ? 1 : 0] = String.class;
					Method secondMethod = withMessage.getClass().getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), secondTypes);
					Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode3KeysBytesKey(78893362, -1534430902, -1580005196, new byte[]{}, 117015207)) > 0 ? 1 : 0];
					secondArgs[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(717555775, 632346844, new byte[]{}, -2111284353, -1560439261)) > 1 ? 1 : 0] = middlePart;
					StringBuilder withMiddle = (StringBuilder) secondMethod.invoke(withMessage, secondArgs);
					Class<?>[] numberTypes = new Class<?>[Integer.parseInt(StringCipher.decode3KeysBytesKey(78893362, -1534430902, -1580005196, new byte[]{}, 117015207)) > 0 ? 1 : 0];
					numberTypes[0] = int.class;
					StringBuilder withNumber = (StringBuilder) withMiddle.getClass()
							.getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), numberTypes)
							.invoke(withMiddle, per);
					String lastPart = StringCipher.decode3KeysBytesKey(-789560371, 1381033655, 1408141126, new byte[]{}, -680906195);
					StringBuilder complete = (StringBuilder) withNumber.getClass()
							.getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), String.class)
							.invoke(withNumber, lastPart);
					strPer = (String) complete.getClass()
							.getMethod(StringCipher.decode2KeysBytesKey(-1824026166, 32282585, new byte[]{}, -757293291))
							.invoke(complete);
				} else {
					StringBuilder builder = new StringBuilder();
					StringBuilder withMessage = (StringBuilder) builder.getClass()
							.getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), String.class)
							.invoke(builder, m_strMsg);
					String middlePart = StringCipher.decode2KeysBytesKey(1311644582, 923204211, new byte[]{}, 1747851531);
					StringBuilder withMiddle = (StringBuilder) withMessage.getClass()
							.getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), String.class)
							.invoke(withMessage, middlePart);
					StringBuilder withNumber = (StringBuilder) withMiddle.getClass()
							.getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), int.class)
							.invoke(withMiddle, LAST_PERCENT);
					String lastPart = StringCipher.decode3KeysBytesKey(-789560371, 1381033655, 1408141126, new byte[]{}, -680906195);
					StringBuilder complete = (StringBuilder) withNumber.getClass()
							.getMethod(StringCipher.decode3KeysThenBytes(646196510, -881906207, 1587572727, new byte[]{}), String.class)
							.invoke(withNumber, lastPart);
					strPer = (String) complete.getClass()
							.getMethod(StringCipher.decode2KeysBytesKey(-1824026166, 32282585, new byte[]{}, -757293291))
							.invoke(complete);
				}
				// Writes the finished text through a CharSequence-taking method found by a decoded
				// name.
				TextView view = tvComment;
				view.getClass()
						.getMethod(StringCipher.decode2KeysBytesKey(-774632046, 1825031303, new byte[]{}, -1863609037), CharSequence.class)
						.invoke(view, strPer);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	}

	// Requires an Activity context; any other Context fails the cast. A host that implements
	// OnSktOtaListener is bound and the method returns. Otherwise a ClassCastException is thrown,
	// with text from a String-returning method of the activity plus a decoded suffix.
	@Override
	public void onAttach(Context context) {
		try {
			super.onAttach(context);

			Activity activity = (Activity) context;
			if (activity instanceof OnSktOtaListener) {
				mOnSktOtaListener = (OnSktOtaListener) activity;
				return;
			}
			StringBuilder builder = new StringBuilder();
			String activityText = (String) activity.getClass()
					.getMethod(StringCipher.decode2KeysBytes2Keys(615279920, 1967007682, new byte[]{}, 446187393, 579026324),
							new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0])
					.invoke(activity,
							new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0]);
			Class<?>[] firstTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			firstTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method firstMethod = builder.getClass().getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), firstTypes);
			Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			firstArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = activityText;
			StringBuilder withActivity = (StringBuilder) firstMethod.invoke(builder, firstArgs);
			String lastPart = StringCipher.decode2KeysThenBytes(-222867570, 338054442, new byte[]{});
			Class<?>[] secondTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			secondTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method secondMethod = withActivity.getClass().getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), secondTypes);
			Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			secondArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) <= 1 ? 0 : 1] = lastPart;
			StringBuilder complete = (StringBuilder) secondMethod.invoke(withActivity, secondArgs);
			String message = (String) complete.getClass()
					.getMethod(StringCipher.decode2KeysBytes2Keys(615279920, 1967007682, new byte[]{}, 446187393, 579026324))
					.invoke(complete);
			throw new ClassCastException(message);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Options menu participation follows a parsed decoded value. mRes comes from a reflectively
	// named call on the activity. mUsimUtility uses a Context obtained the same way as in
	// initializeTransportation. Both must be set before onActivityCreated runs.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setHasOptionsMenu(Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0);

			FragmentActivity activity = getActivity();
			mRes = (Resources) activity.getClass()
					.getMethod(StringCipher.decodeKeyBytesKey(-1179522076, new byte[]{}, -471848981),
							new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0])
					.invoke(activity,
							new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0]);
			FragmentActivity hostActivity = getActivity();
			mUsimUtility = UsimUtility.getInstance((Context) hostActivity.getClass()
					.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, -2060621618, -2136562459, 1915174115),
							new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0])
					.invoke(hostActivity,
							new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) <= 1 ? 0 : 1]));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Inflates intro_ota_fragment with a null ViewGroup argument and finds tv_comment by id
	// through an int-taking lookup. tvComment must exist before onActivityCreated writes to it.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			Class<?>[] viewTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(-427683605, -1104432052, new byte[]{}, 69628504, -1204017192)) > 1 ? 2 : 1];
			viewTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
			viewTypes[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
			Method viewMethod = inflater.getClass().getMethod(StringCipher.decodeBytesThen4Keys(new byte[]{}, 675982192, 1305219352, 1412184715, -1932026296), viewTypes);
			Object[] viewArgs = new Object[Integer.parseInt(StringCipher.decode2KeysBytes2Keys(-427683605, -1104432052, new byte[]{}, 69628504, -1204017192)) > 1 ? 2 : 1];
			viewArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = R.layout.intro_ota_fragment;
			viewArgs[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0] = null;
			View rootView = (View) viewMethod.invoke(inflater, viewArgs);

			Class<?>[] childTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			childTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method childMethod = rootView.getClass().getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, -1744953763, -525167902, -8772277), childTypes);
			Object[] childArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			childArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) <= 1 ? 0 : 1] = R.id.tv_comment;
			tvComment = (TextView) childMethod.invoke(rootView, childArgs);
			return rootView;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Shuts down any leftover progress thread and writes the 0-percent starting text. It then
	// initializes Transportation, so service callbacks begin only after the view and resources are
	// ready.
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);

			if (mThread != null) {
				mThread.getClass()
						.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, 622427673, 1302787804, 1253649338),
								new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0])
						.invoke(mThread,
								new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0]);
				mThread = null;
			}

			StringBuilder builder = new StringBuilder();
			Class<?>[] resourceTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			resourceTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method resourceMethod = mRes.getClass().getMethod(StringCipher.decode2KeysThenBytes(1889320140, -287540220, new byte[]{}), resourceTypes);
			Object[] resourceArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			resourceArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = R.string.msg_err_04_01;
			String message = (String) resourceMethod.invoke(mRes, resourceArgs);
			Class<?>[] firstTypes = new Class<?>[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			firstTypes[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method firstMethod = builder.getClass().getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), firstTypes);
			Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode2KeysThenBytes(-1382016935, -914347677, new byte[]{})) > 0 ? 1 : 0];
			firstArgs[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0] = message;
			StringBuilder withMessage = (StringBuilder) firstMethod.invoke(builder, firstArgs);
			String secondPart = StringCipher.decode4KeysThenBytes(-421684347, 259985013, -636698536, 304385662, new byte[]{});
			StringBuilder withSecond = (StringBuilder) withMessage.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), String.class)
					.invoke(withMessage, secondPart);
			StringBuilder withNumber = (StringBuilder) withSecond.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), int.class)
					.invoke(withSecond, 0);
			String lastPart = StringCipher.decode2KeysThenBytes(1653113036, 1305779915, new byte[]{});
			StringBuilder complete = (StringBuilder) withNumber.getClass()
					.getMethod(StringCipher.decode4KeysThenBytes(1968107391, -2124440236, -655997085, -499286071, new byte[]{}), String.class)
					.invoke(withNumber, lastPart);
			String text = (String) complete.getClass()
					.getMethod(StringCipher.decode2KeysBytes2Keys(615279920, 1967007682, new byte[]{}, 446187393, 579026324))
					.invoke(complete);
			tvComment.getClass()
					.getMethod(StringCipher.decode2KeysThenBytes(113742990, -1516898682, new byte[]{}), CharSequence.class)
					.invoke(tvComment, text);

			initializeTransportation();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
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

	// Calls finalize on Transportation and shuts down the progress thread. mTransportation is not
	// cleared here, so onDetach calls finalize on the same instance again.
	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			if (mTransportation != null) {
				mTransportation.finalize();
			}
			if (mThread != null) {
				mThread.getClass()
						.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, 622427673, 1302787804, 1253649338),
								new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0])
						.invoke(mThread,
								new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) <= 1 ? 0 : 1]);
				mThread = null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Clears the listener first, so results that arrive later are dropped. It then repeats
	// onDestroy's cleanup of Transportation and the thread.
	@Override
	public void onDetach() {
		try {
			super.onDetach();
			if (mOnSktOtaListener != null)
				mOnSktOtaListener = null;
			if (mTransportation != null)
				mTransportation.finalize();
			if (mThread != null) {
				mThread.getClass()
						.getMethod(StringCipher.decodeBytesThen3Keys(new byte[]{}, 622427673, 1302787804, 1253649338),
								new Class<?>[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) > 1 ? 1 : 0])
						.invoke(mThread,
								new Object[Integer.parseInt(StringCipher.decode3KeysThenBytes(181792251, -1998406694, 851734767, new byte[]{})) <= 1 ? 0 : 1]);
				mThread = null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T makes the compiler treat any throwable as unchecked. The
		// declared RuntimeException return is never produced, and callers write throw
		// rethrow(thrown) only so the compiler sees the path end.
		throw (T) thrown;
	}

	// @formatter:off
	public interface OnSktOtaListener {
		/**
		 * Called when an enable request succeeds, or when it fails with -13 and errMessage passes
		 * the decoded check.
		 */
		void onSktOtaSuccess();

		/**
		 * errcode is the SEM result code, or the disconnect code from onServiceDisconnected.
		 * errmsg is the composed msg, or msg_err_usim_seio after a disconnect.
		 */
		void onSktOtaError(int errcode, String errmsg);
	}
	// @formatter:on
}
