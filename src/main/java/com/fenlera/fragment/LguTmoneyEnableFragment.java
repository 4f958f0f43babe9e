/*
 * Drives the screen that enables a Tmoney card applet through a TsmClient and reports the outcome
 * to the host activity. Tapping the enable button shows a loading dialog and connects the client.
 * The connect listener then asks for the applet status or for enablement, and the request listener
 * picks the next step from the type and result code of each finished request. A successful status
 * check leads to a card-info query whose callbacks post a Bundle to a Handler, which closes the
 * dialog and tells the OnTmoneyEnableListener of success or failure. mRes, mTsmClient, the dialog
 * and the listener are shared state set by the lifecycle methods, and onDestroy stops and
 * disconnects the client.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.usim.utility.UsimUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.ErrorMessageResolver;
import unnamed.UsimExecuterManager;
import com.fenlera.component.TImageLoader;
import unnamed.ReflectiveLogger;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.SoftKeyboard;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;
import unnamed.StorageConfig;
import unnamed.CardInfoListener;

/**
 * Lint warnings for inflating with a null parent and for the anonymous Handler field are
 * suppressed for the whole class. Hosts must implement OnTmoneyEnableListener, which onAttach
 * enforces, and the fragment handles its own button clicks.
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
public class LguTmoneyEnableFragment extends Fragment implements View.OnClickListener {

	// Log tag passed to every ReflectiveLogger call in this class, taken from the simple class
	// name.
	private final String TAG = LguTmoneyEnableFragment.class.getSimpleName();
	
	private final String SWITCHING_APPLET_AID = "";
	private final String SUCCESS = "0000";

	// Assigned in onCreateView and made visible in onActivityCreated, after the loading dialog and
	// the image request are set up.
	private ViewGroup vgEnable;
	
	// Target of the image that getImage loads from the UrlConfig enable-image URL.
	private ImageView ivEnable;
	private Button btnCancel;
	// Its click listener is removed on the first enable tap, so the TSM flow starts at most once
	// for each created view.
	private Button btnEnable;
	
	// Created in onCreate and used only by getImage.
	private TImageLoader m_tImgLoader = null;
	
	// Resources of the host activity, set in onCreate. Every indicator and error string in this
	// class is read from it by reflection, so onCreate must run before any path that builds a
	// message.
	private Resources mRes = null;
	// Singleton obtained with the application context; here it only supplies the enable image URL.
	private UrlConfig mServerConfig;
	// Supplies the server type, client id, app key and UICC id key for each new TsmClient.
	private UsimUtility mUsimUtility;
	// Non-cancellable loading dialog built in onActivityCreated. It is shown while connecting and
	// closed either by the request listener on an error or by tmoneyInfoHandler when the card
	// query ends. Callbacks check it for null because it exists only after onActivityCreated.
	private LoadingDialog3 mTmoneyProgressDialog;
	
	// A new client is created on each call to lguTsmClientConnect. The field stays null until the
	// enable button is tapped, which is why onDestroy checks it.
	private TsmClient mTsmClient;

	// Receives the outcome of the connectToService call made in lguTsmClientConnect.
	TsmClientConnectListener tsmClientConnectListener = new TsmClientConnectListener() {
		@Override
		public void onServiceConnectFail() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// Logs a StringCipher-produced message under TAG before reporting the failure.
			ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(1745697726, -1712879394, new byte[] {  }));
			
			// The error code for the listener is 0 or -1, chosen by whether the parsed
			// StringCipher value is positive.
			int errorCode = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {  }, 1050933791, -1710694565, 583562418, 1364809489)) > 0 ? 0 : -1;
			// Reflective lookup on mRes: the method name, the parameter array length and the
			// argument slot all come from StringCipher values. The single int argument is the
			// enable-error string id, and the result is cast to String to become the listener's
			// message.
			String methodName = StringCipher.decryptBytes11(1854710726, 328358248, -482762309, new byte[] {  }, -707657416);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {  }, -1627171877, 427923373, 448551387)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1369345824, 1932412011, -1327468365, 1422322412, new byte[] {  })) > 1 ? 1 : 0] = int.class;
			Method method = mRes.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {  }, -1627171877, 427923373, 448551387)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes12(-1369345824, 1932412011, -1327468365, 1422322412, new byte[] {  })) > 1 ? 1 : 0] = R.string.msg_err_tmoney_enable;
			
			// The host receives the resolved enable-error text together with the code chosen
			// above.
			mOnTmoneyEnableListener.onTmoneyEnabledError(errorCode, (String) method.invoke(mRes, args));
		}
		
		@Override
		public void onServiceConnected() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// Logs the connection, then chooses the first request from the SIM's ICCID.
			ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes9(1814652252, new byte[] {  }, 1393888053, 322386625, (-728245812)));
			
			// True sends a status query first, and the request listener turns its answer into
			// issue or enable requests. False goes straight to enabling.
			boolean bUSIMCard = isUsimC4000();
			
			if (bUSIMCard) {
				try {
					// The argument is a StringCipher value. The reply arrives in
					// tsmClientRequestListener.onRequestStopped as a request of one of the types
					// compared there.
					mTsmClient.requestAppletStatus(StringCipher.decryptBytes1(new byte[] {  }, 200275554, 2069658172));
				} catch (Exception e) {
					// An exception from sending the request is logged with its stack trace and
					// becomes the same enable-error report as a connection failure.
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
					
					int errorCode = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {  }, 1050933791, -1710694565, 583562418, 1364809489)) > 0 ? 0 : -1;
					String methodName = StringCipher.decryptBytes11(1854710726, 328358248, -482762309, new byte[] {  }, -707657416);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {  }, -1627171877, 427923373, 448551387)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1369345824, 1932412011, -1327468365, 1422322412, new byte[] {  })) > 1 ? 1 : 0] = int.class;
					Method method = mRes.getClass().getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {  }, -1627171877, 427923373, 448551387)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes12(-1369345824, 1932412011, -1327468365, 1422322412, new byte[] {  })) > 1 ? 1 : 0] = R.string.msg_err_tmoney_enable;
					
					mOnTmoneyEnableListener.onTmoneyEnabledError(errorCode, (String) method.invoke(mRes, args));
				}
			} else {
				try {
					// Direct enable request for cards that fail the ICCID check. Its result also
					// arrives in onRequestStopped.
					mTsmClient.requestEnableApplet(StringCipher.decryptBytes7(1464489469, 378320771, -1805567950, new byte[] {  }));
				} catch (Exception e) {
					// Same fallback as the status branch: log the stack trace, then report the
					// enable-error message.
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
					
					int errorCode = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {  }, 1050933791, -1710694565, 583562418, 1364809489)) > 0 ? 0 : -1;
					String methodName = StringCipher.decryptBytes11(1854710726, 328358248, -482762309, new byte[] {  }, -707657416);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {  }, -1627171877, 427923373, 448551387)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1369345824, 1932412011, -1327468365, 1422322412, new byte[] {  })) > 1 ? 1 : 0] = int.class;
					Method method = mRes.getClass().getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {  }, -1627171877, 427923373, 448551387)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes12(-1369345824, 1932412011, -1327468365, 1422322412, new byte[] {  })) > 1 ? 1 : 0] = R.string.msg_err_tmoney_enable;
					
					mOnTmoneyEnableListener.onTmoneyEnabledError(errorCode, (String) method.invoke(mRes, args));
				}
			}
		}
	};
	
	// Handles every TSM reply. Each stopped request is logged and reported when its code is not
	// the success value. It is then followed by the next request, handed to tmoneyInfo, or turned
	// into an error message for the host.
	TsmClientRequestListener tsmClientRequestListener = new TsmClientRequestListener() {
		@Override
		public void onRequestStopped(TsmRequest request, TsmResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// Builds a log line from a prefix, the request type, a separator, the error code,
			// another separator and the error message. Each step calls a reflective one-String
			// method whose name comes from StringCipher, and its return value replaces logBuilder.
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes2(2034468600, new byte[] {  }, 1825365619);
			String methodName = StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1325154490, 1418903060, new byte[] {  }, -1706078619)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(848977204, 489969101, -830057769, new byte[] {  }, -196292087)) > 1 ? 1 : 0] = String.class;
			Method method = logBuilder.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1325154490, 1418903060, new byte[] {  }, -1706078619)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes11(848977204, 489969101, -830057769, new byte[] {  }, -196292087)) > 1 ? 1 : 0] = logPrefix;
			logBuilder = (StringBuilder) method.invoke(logBuilder, args);
			
			String requestType = request.getType();
			methodName = StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1325154490, 1418903060, new byte[] {  }, -1706078619)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(848977204, 489969101, -830057769, new byte[] {  }, -196292087)) > 1 ? 1 : 0] = String.class;
			method = logBuilder.getClass().getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1325154490, 1418903060, new byte[] {  }, -1706078619)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes11(848977204, 489969101, -830057769, new byte[] {  }, -196292087)) > 1 ? 1 : 0] = requestType;
			logBuilder = (StringBuilder) method.invoke(logBuilder, args);
			
			String separator = StringCipher.decryptBytes6(-1457667845, 1282903405, new byte[] {  }, 1329285315);
			methodName = StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1325154490, 1418903060, new byte[] {  }, -1706078619)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(848977204, 489969101, -830057769, new byte[] {  }, -196292087)) > 1 ? 1 : 0] = String.class;
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(methodName, paramTypes).invoke(logBuilder, separator);
			
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(logBuilder, response.getErrorCode());
			String messageSeparator = StringCipher.decryptBytes8(new byte[] {  }, (-1854997411), (-1827737322), (-334223204), (-944706035));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(logBuilder, messageSeparator);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(logBuilder, response.getErrorMsg());
			// The finished text is read through a no-argument reflective method on the builder and
			// logged under TAG.
			ReflectiveLogger.logPair(TAG, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes3(1229187690, 1383074680, new byte[] {  })).invoke(logBuilder));
			
			// A static two-CharSequence check on a class named by StringCipher compares the
			// response error code with the value used as successCode below. When the check returns
			// false, the failure is also sent through ReflectiveLogger.reportError.
			if (!(Boolean) Class.forName(StringCipher.decryptBytes1(new byte[] {  }, 634244750, (-1955146378)))
								.getMethod(StringCipher.decryptBytes10((-1808141933), 1397257337, new byte[] {  }, (-589084186), (-1783071338)), CharSequence.class, CharSequence.class)
								.invoke(null, response.getErrorCode(), StringCipher.decryptBytes12((-1547559882), (-543069717), 596113492, 448662083, new byte[] {  }))) {
				FragmentActivity activity = getActivity();
				// The context for the report comes from a reflective no-argument call on the host
				// activity.
				Context context = (Context) activity.getClass().getMethod(StringCipher.decryptBytes9((-1716851700), new byte[] {  }, (-1646149092), 436830349, (-86939515))).invoke(activity);
				
				// The report body joins a StringCipher label, the request type, a second label and
				// the error code, in that order.
				StringBuilder reportBuilder = new StringBuilder();
				reportBuilder = (StringBuilder) reportBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(reportBuilder, StringCipher.decryptBytes7(157538976, 412302844, (-1816148420), new byte[] {  }));
				reportBuilder = (StringBuilder) reportBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(reportBuilder, request.getType());
				reportBuilder = (StringBuilder) reportBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(reportBuilder, StringCipher.decryptBytes4(new byte[] {  }, (-501110244), (-88744531), (-912770778)));
				reportBuilder = (StringBuilder) reportBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(reportBuilder, response.getErrorCode());
				
				ReflectiveLogger.reportError(
						context,
						TAG,
						StringCipher.decryptBytes3((-1113224198), (-1954454126), new byte[] {  }),
						(String) reportBuilder.getClass().getMethod(StringCipher.decryptBytes3(1229187690, 1383074680, new byte[] {  })).invoke(reportBuilder),
						StringCipher.decryptBytes5(695321604, new byte[] {  }, (-893683364), 984054666),
						AppConstants3.Defaults.DEFAULT_VALUE
						);
			}
			
			// Default message, used when the request type matches none of the three types compared
			// below.
			int resId = R.string.msg_tmoney_check_error;
			
			// First type: on success the flow hands off to tmoneyInfo and returns before any error
			// handling. Any other code maps to the enable-error text.
			String firstType = StringCipher.decryptBytes9(1162842061, new byte[] {  }, 951396623, 1289687336, (-58700161));
			// Each type test calls a reflective one-Object method on the type string with
			// request.getType(). The code tests below use the same pattern.
			if ((Boolean) firstType.getClass().getMethod(StringCipher.decryptBytes10((-1808141933), 1397257337, new byte[] {  }, (-589084186), (-1783071338)), Object.class).invoke(firstType, request.getType())) {
				String successCode = StringCipher.decryptBytes12((-1547559882), (-543069717), 596113492, 448662083, new byte[] {  });
				if ((Boolean) successCode.getClass().getMethod(StringCipher.decryptBytes10((-1808141933), 1397257337, new byte[] {  }, (-589084186), (-1783071338)), Object.class).invoke(successCode, response.getErrorCode())) {
					// The loading dialog stays up here, and tmoneyInfoHandler closes it when the
					// card query answers.
					tmoneyInfo();
					
					return;
				}

				resId = R.string.msg_err_tmoney_enable;
			} else {
				// Second type: on success, a string field of the response decides between issuing
				// and enabling the applet.
				String secondType = StringCipher.decryptBytes7(790735544, 5275244, 740357468, new byte[] {  });
				if ((Boolean) secondType.getClass().getMethod(StringCipher.decryptBytes10((-1808141933), 1397257337, new byte[] {  }, (-589084186), (-1783071338)), Object.class).invoke(secondType, request.getType())) {
					String successCode = StringCipher.decryptBytes12((-1547559882), (-543069717), 596113492, 448662083, new byte[] {  });
					if ((Boolean) successCode.getClass().getMethod(StringCipher.decryptBytes10((-1808141933), 1397257337, new byte[] {  }, (-589084186), (-1783071338)), Object.class).invoke(successCode, response.getErrorCode())) {
						try {
							// Read with a StringCipher key. If this read or either follow-up
							// request throws, the exception is logged and control falls through to
							// the switching-state error.
							String code = response.getString(StringCipher.decryptBytes10((-913764954), 1919910095, new byte[] {  }, (-1949338969), 1620542283));
							
							ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes12(1435822460, (-1212335285), (-883930772), 1198103274, new byte[] {  }) + code);
							
							// A value equal to the StringCipher constant leads to an issue
							// request, and any other value leads to an enable request. Both
							// replies come back to this listener.
							if (code.equals(StringCipher.decryptBytes12(886531504, (-255166660), 2081564496, (-817986438), new byte[] {  }))) {
								mTsmClient.requestIssueApplet(StringCipher.decryptBytes5((-1823840756), new byte[] {  }, (-1929651514), (-1918248224)));
							} else {
								mTsmClient.requestEnableApplet(StringCipher.decryptBytes10((-1244304614), 1641985286, new byte[] {  }, (-491141945), (-724687076)));
							}
							
							// Returning keeps the dialog visible and skips the error report while
							// the follow-up request runs.
							return;
						} catch (Exception e) {
							ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
						}
					}

					// Also reached when the success branch threw, because the catch block does not
					// return.
					resId = R.string.msg_err_lgu_switching_state;
				} else {
					// Third type: on success only an enable request follows. A failure code or a
					// thrown exception gives the switching-issue message.
					String thirdType = StringCipher.decryptBytes10((-1320997858), (-1863857105), new byte[] {  }, (-1764402764), 346336823);
					if ((Boolean) thirdType.getClass().getMethod(StringCipher.decryptBytes10((-1808141933), 1397257337, new byte[] {  }, (-589084186), (-1783071338)), Object.class).invoke(thirdType, request.getType())) {
						String successCode = StringCipher.decryptBytes12((-1547559882), (-543069717), 596113492, 448662083, new byte[] {  });
						if ((Boolean) successCode.getClass().getMethod(StringCipher.decryptBytes10((-1808141933), 1397257337, new byte[] {  }, (-589084186), (-1783071338)), Object.class).invoke(successCode, response.getErrorCode())) {
							try {
								mTsmClient.requestEnableApplet(StringCipher.decryptBytes10((-1244304614), 1641985286, new byte[] {  }, (-491141945), (-724687076)));
								
								return;
							} catch (Exception e) {
								ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
							}
						}

						resId = R.string.msg_err_lgu_switching_issue;
					}
				}
			}
			
			// Logs the chosen resource id, added through an int-parameter overload of the
			// reflective builder method.
			StringBuilder resIdBuilder = new StringBuilder();
			resIdBuilder = (StringBuilder) resIdBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(resIdBuilder, StringCipher.decryptBytes1(new byte[] {  }, (-117940760), 179691874));
			resIdBuilder = (StringBuilder) resIdBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), int.class).invoke(resIdBuilder, resId);
			ReflectiveLogger.logPair(TAG, (String) resIdBuilder.getClass().getMethod(StringCipher.decryptBytes3(1229187690, 1383074680, new byte[] {  })).invoke(resIdBuilder));
			
			// Turns the resource id into text through a reflective one-int method on mRes.
			String errMsg = (String) mRes.getClass().getMethod(StringCipher.decryptBytes6((-42767037), (-2024471572), new byte[] {  }, 1406110214), Integer.TYPE).invoke(mRes, resId);

			// Places StringCipher pieces around the error code after the text, then adds the TSM
			// error message. The host therefore sees the text, the code and the detail in that
			// order.
			if (response != null) {
				StringBuilder codeBuilder = new StringBuilder();
				codeBuilder = (StringBuilder) codeBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(codeBuilder, errMsg);
				codeBuilder = (StringBuilder) codeBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(codeBuilder, StringCipher.decryptBytes1(new byte[] {  }, (-1393718471), (-135962103)));
				codeBuilder = (StringBuilder) codeBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(codeBuilder, response.getErrorCode());
				codeBuilder = (StringBuilder) codeBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(codeBuilder, StringCipher.decryptBytes5((-1253178125), new byte[] {  }, (-907151744), 90757315));
				String errMsgWithCode = (String) codeBuilder.getClass().getMethod(StringCipher.decryptBytes3(1229187690, 1383074680, new byte[] {  })).invoke(codeBuilder);
				
				StringBuilder detailBuilder = new StringBuilder();
				detailBuilder = (StringBuilder) detailBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(detailBuilder, errMsgWithCode);
				detailBuilder = (StringBuilder) detailBuilder.getClass().getMethod(StringCipher.decryptBytes11(1789067964, -492852322, 2110408094, new byte[] {  }, 508057805), String.class).invoke(detailBuilder, response.getErrorMsg());
				errMsg = (String) detailBuilder.getClass().getMethod(StringCipher.decryptBytes3(1229187690, 1383074680, new byte[] {  })).invoke(detailBuilder);
			}
			
			// On this error path the dialog is closed here. Success paths leave it to
			// tmoneyInfoHandler or to the next reply.
			if (mTmoneyProgressDialog != null) {
				mTmoneyProgressDialog.dismiss();
			}
			
			if (mOnTmoneyEnableListener != null) {
				// Errors from this listener always carry code -1, which sets them apart from the
				// -99 sent by tmoneyInfoHandler.
				mOnTmoneyEnableListener.onTmoneyEnabledError(-1, errMsg);
			}
		}
		
		@Override
		public void onProgressChanged(JSONObject progress) {}
	};
	
	@SuppressLint("HandlerLeak")
	Handler tmoneyInfoHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Bundle posted by one of the CardInfoListener callbacks in tmoneyInfo. A failure
				// bundle holds a code and a message, and a success bundle holds one key and one
				// value.
				Bundle data = (Bundle) msg.obj;
				
				// Both values are read through a reflective one-String method on the Bundle. The
				// keys, the method name, the array length and the index all come from StringCipher
				// values.
				String codeKey = StringCipher.decryptBytes1(new byte[] {  }, 828927778, 1760203686);
				String methodName = StringCipher.decryptBytes11((-1706179018), (-66981530), 424576888, new byte[] {  }, (-101206723));
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2146137958, new byte[] {  }, (-1323160849), (-1516263416), (-1894520788))) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10((-1095588117), (-194289777), new byte[] {  }, 904128984, 1814079472)) > 1 ? 1 : 0] = String.class;
				Method method = data.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(2146137958, new byte[] {  }, (-1323160849), (-1516263416), (-1894520788))) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes10((-1095588117), (-194289777), new byte[] {  }, 904128984, 1814079472)) > 1 ? 1 : 0] = codeKey;
				String tmoneyInfoCode = (String) method.invoke(data, args);
				
				String messageKey = StringCipher.decryptBytes10(1213467597, (-575432233), new byte[] {  }, 1419618736, (-816668908));
				methodName = StringCipher.decryptBytes11((-1706179018), (-66981530), 424576888, new byte[] {  }, (-101206723));
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2146137958, new byte[] {  }, (-1323160849), (-1516263416), (-1894520788))) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10((-1095588117), (-194289777), new byte[] {  }, 904128984, 1814079472)) > 1 ? 1 : 0] = String.class;
				method = data.getClass().getMethod(methodName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes9(2146137958, new byte[] {  }, (-1323160849), (-1516263416), (-1894520788))) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes10((-1095588117), (-194289777), new byte[] {  }, 904128984, 1814079472)) > 1 ? 1 : 0] = messageKey;
				String tmoneyInfoMsg = (String) method.invoke(data, args);
				
				// The dialog closes before the result is judged, so it disappears on success and
				// on failure alike.
				if (mTmoneyProgressDialog != null) {
					mTmoneyProgressDialog.dismiss();
				}
				
				// The code from the bundle is compared with a StringCipher value by a static
				// two-CharSequence method on a class named by StringCipher. The parameter array's
				// length and first slot also come from parsed StringCipher values.
				String expectedCode = StringCipher.decryptBytes10((-1095588117), (-194289777), new byte[] {  }, 904128984, 1814079472);
				Class<?> checkClass = Class.forName(StringCipher.decryptBytes9((-1996698179), new byte[] {  }, (-535746274), 1711304931, 345129829));
				String checkName = StringCipher.decryptBytes9(1775277372, new byte[] {  }, (-558021147), 565185681, (-835467098));
				Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(513716501, 1062248926, 765741191, (-2095934631), new byte[] {  })) <= 3 ? 2 : 3];
				checkTypes[Integer.parseInt(StringCipher.decryptBytes10((-1095588117), (-194289777), new byte[] {  }, 904128984, 1814079472)) > 1 ? 1 : 0] = CharSequence.class;
				checkTypes[1] = CharSequence.class;
				
				// A match reports success with true. Otherwise the host gets code -99 and the
				// message read from the bundle.
				if ((Boolean) checkClass.getMethod(checkName, checkTypes).invoke(null, tmoneyInfoCode, expectedCode))
					mOnTmoneyEnableListener.onTmoneyEnabledSuccess(true);
				else
					mOnTmoneyEnableListener.onTmoneyEnabledError(-99, tmoneyInfoMsg);
			} catch (Throwable t) {
				// Checked reflection exceptions leave unchanged through rethrow, since
				// handleMessage cannot declare them.
				throw rethrow(t);
			}
		}
	};

	// Built in onCreate from the application context. tmoneyInfo uses it to turn a card error code
	// and message into the text stored in the failure bundle.
	private MessageManager mMessageManager;
	
	// The host activity, cast in onAttach and cleared in onDetach.
	private OnTmoneyEnableListener mOnTmoneyEnableListener;
	
	// Takes no arguments and sets none; the lifecycle methods fill in all state.
	public static LguTmoneyEnableFragment newInstance() {
		LguTmoneyEnableFragment lguTmoneyEnableFragment = new LguTmoneyEnableFragment();

		return lguTmoneyEnableFragment;
	}

	// Loads the enable image from the UrlConfig URL into ivEnable, passing null as the first
	// argument to SetDisplayImage.
	private void getImage() {
		m_tImgLoader.SetDisplayImage(null, mServerConfig.getEnableImageUrl(), ivEnable);
	}

	// Runs after onCreate and onCreateView, so mRes and vgEnable are already set when the dialog
	// is built and the container is shown.
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);
			
			// The dialog shows the loading indicator, and lguTsmClientConnect later replaces its
			// title with the enable indicator.
			mTmoneyProgressDialog = new LoadingDialog3(
					getActivity(), 
					(String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, R.string.indicator_loading)
					);

			// Neither back nor outside taps can close the dialog, so only the code paths that call
			// dismiss end it.
			mTmoneyProgressDialog.setCancelable(false);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
			
			getImage();
			
			vgEnable.getClass().getMethod("setVisibility", int.class).invoke(vgEnable, View.VISIBLE);
		} catch (Throwable t) {
			// Checked reflection exceptions leave as unchecked exceptions through rethrow.
			throw rethrow(t);
		}
	}

	// Fails fast with ClassCastException when the host activity does not implement
	// OnTmoneyEnableListener, because the TSM and card callbacks report to it. The cast to
	// Activity also throws if the context is not an Activity.
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		Activity activity = (Activity) context;
		if (activity instanceof OnTmoneyEnableListener) {
			mOnTmoneyEnableListener = (OnTmoneyEnableListener) activity;
			return;
		}
		
		throw new ClassCastException(activity.toString() + " must implemenet LguTmoneyEnableFragment.mOnTmoneyEnableListener");
	}
	
	@Override
    public void onClick(View v) {
		try {
	    	// Returns without acting when SoftKeyboard.isClickAllowed reports false.
	    	if (!SoftKeyboard.isClickAllowed()) return;
	        
	        // The view id is read by a reflective getId. Cancel finishes the host activity and,
	        // when MainActivity.MainContext is set, that MainActivity as well.
	        if (((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btn_cancel) {
	        	FragmentActivity activity = getActivity();
	        	activity.getClass().getMethod("finish").invoke(activity);
	        	
	        	if (MainActivity.MainContext != null) ((MainActivity) MainActivity.MainContext).finish();
	        } else if (((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btn_enable) {
	        	// Disable further clicks while the applet is being enabled
	        	btnEnable.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnEnable, (Object) null);
	        	
	        	// Starts the TSM flow; its results come back through the two listener fields.
	        	lguTsmClientConnect();
	        }
		} catch (Throwable t) {
			throw rethrow(t);
		}
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// Resources come from the host activity, and the three helpers are built from its
			// application context. setHasOptionsMenu marks the fragment for options-menu
			// callbacks.
			super.onCreate(savedInstanceState);

			setHasOptionsMenu(true);

			mRes = (Resources) getActivity().getClass().getMethod("getResources").invoke(getActivity());
			mUsimUtility = UsimUtility.getInstance((Context) getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()));
			m_tImgLoader = new TImageLoader();
			mServerConfig = UrlConfig.getInstance((Context) getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()));
			mMessageManager = new MessageManager((Context) getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Inflated with a null parent; the framework attaches the returned view.
			View v = (View) inflater.getClass().getMethod("inflate", Integer.TYPE, ViewGroup.class).invoke(inflater, R.layout.intro_tmoney_enable_fragment, null);
			
			vgEnable = (ViewGroup) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.vg_enable);

			ivEnable = (ImageView) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.iv_enable);
			
			btnCancel = (Button) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.btn_cancel);
			// Both buttons route to onClick, which tells them apart by view id.
			btnCancel.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnCancel, this);
			
			btnEnable = (Button) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.btn_enable);
			btnEnable.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnEnable, this);
			
			// ViewHelper is applied to the inflated root for the current activity before the view
			// is returned.
			ViewHelper.forActivity(getActivity()).setupViewGroup((ViewGroup) v);
			
			return v;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	@Override
	public void onDestroy() {
		// Stops any pending request before disconnecting. Each step has its own try, so a failure
		// while stopping still lets the disconnect run, and both failures are only logged.
		super.onDestroy();
		
		if (mTsmClient != null) {
			try {
				mTsmClient.stopRequest();
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			}
			
			try {
				ReflectiveLogger.writeLog(TAG, "disconnectFromService");
				
				mTsmClient.disconnectFromService();
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			}
		}
	}
	
	@Override
	public void onDetach() {
		// Dropping the reference lets the activity be released after detach. Callbacks that arrive
		// later find the field null.
		super.onDetach();
		
		if (mOnTmoneyEnableListener != null) {
			mOnTmoneyEnableListener = null;
		}
	}

	@Override
	public void onPause() {
		// Only forwards to the superclass; nothing is paused here.
		super.onPause();
	}

	@Override
	public void onResume() {
		// Only forwards to the superclass; nothing is resumed here.
		super.onResume();
	}
	
	// Reads the ICCID through DeviceInfo5 with the application context. Returns false when it is
	// null; otherwise returns the result of a reflective startsWith with the literal prefix given
	// here.
	private boolean isUsimC4000() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		FragmentActivity activity = getActivity();
		String iccId = DeviceInfo5.getIccid((Context) activity.getClass().getMethod("getApplicationContext").invoke(activity));
		
		if (iccId != null && (Boolean) iccId.getClass().getMethod("startsWith", String.class).invoke(iccId, ""))
			return true;

		return false;
	}
	
	// Shows the dialog with the enable title and builds a new TsmClient for the activity. It then
	// sets the server type, an optional issue type, both listeners and the UsimUtility
	// credentials, and connects. The listeners must be in place before connectToService, which
	// leads to the connect callbacks.
	private void lguTsmClientConnect() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.show();
			
			mTmoneyProgressDialog.setTitleText((String) mRes.getClass().getMethod("getString", Integer.TYPE).invoke(mRes, R.string.indicator_tmoney_enable));
		}
		
		mTsmClient = new TsmClient(getActivity());
		
		mTsmClient.setServerType(mUsimUtility.getServerType());
		
		// Issue type 1 is set only when StorageConfig.isEnabled returns true; otherwise the client
		// keeps its own default.
		if (StorageConfig.isEnabled() == true) mTsmClient.setIssueType(1);
		
		mTsmClient.setConnectListener(tsmClientConnectListener);
		mTsmClient.setRequestListener(tsmClientRequestListener);
		
		mTsmClient.setClientId(mUsimUtility.getClientId());		// 발급된 ClientId 설정
		mTsmClient.setAppKey(mUsimUtility.getAppKey());			// 발급된 AppKey 설정
		mTsmClient.setUiccIdEncKey(mUsimUtility.getUiccIdEncKey());	// 발급된 UiccIdEncKey 설정
		
		mTsmClient.connectToService();
	}
	
	// Called after a successful status request. It queries card info with
	// UsimExecuterManager.executeBasic on the application context. Both callbacks build a Bundle
	// and post it to tmoneyInfoHandler, so every outcome ends in handleMessage.
	private void tmoneyInfo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		FragmentActivity activity = getActivity();
		new UsimExecuterManager((Context) activity.getClass().getMethod("getApplicationContext").invoke(activity)).executeBasic(new CardInfoListener() {
			@Override
			public void onInfoFailure(String error, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// Log line made of a prefix, the error code, a separator and the message, built
				// with the same reflective builder pattern as in onRequestStopped.
				StringBuilder logBuilder = new StringBuilder();
				String logPrefix = StringCipher.decryptBytes3((-1126444842), 1101456971, new byte[] {  });
				String methodName = StringCipher.decryptBytes7((-1214774100), 567010107, (-1869847598), new byte[] {  });
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = String.class;
				Method method = logBuilder.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = logPrefix;
				logBuilder = (StringBuilder) method.invoke(logBuilder, args);
				
				methodName = StringCipher.decryptBytes7((-1214774100), 567010107, (-1869847598), new byte[] {  });
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = String.class;
				method = logBuilder.getClass().getMethod(methodName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = error;
				logBuilder = (StringBuilder) method.invoke(logBuilder, args);
				
				String separator = StringCipher.decryptBytes8(new byte[] {  }, 132299780, 1028976693, 939564859, (-607899084));
				methodName = StringCipher.decryptBytes7((-1214774100), 567010107, (-1869847598), new byte[] {  });
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = String.class;
				logBuilder = (StringBuilder) logBuilder.getClass().getMethod(methodName, paramTypes).invoke(logBuilder, separator);
				
				logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes7((-1214774100), 567010107, (-1869847598), new byte[] {  }), String.class).invoke(logBuilder, errorMessage);
				ReflectiveLogger.logPair(TAG, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {  }, 152299189, (-2088669516))).invoke(logBuilder));
				
				// The Message comes from a static no-argument method on a class named by
				// StringCipher.
				Message msg = (Message) Class.forName(StringCipher.decryptBytes4(new byte[] {  }, (-822909807), (-1139081533), (-31743496))).getMethod(StringCipher.decryptBytes6((-703224419), 1985576997, new byte[] {  }, (-1721353125))).invoke(null);
				
				Bundle data = new Bundle();
				
				// The error code and its MessageManager text are stored under two StringCipher
				// keys by a reflective two-String method on the Bundle.
				String codeKey = StringCipher.decryptBytes10(564264, (-1811441141), new byte[] {  }, (-1976460223), (-559274139));
				data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 2142761470, 260654510, (-1885011657), (-247900101)), String.class, String.class).invoke(data, codeKey, error);
				String messageKey = StringCipher.decryptBytes3((-1593048712), (-965652894), new byte[] {  });
				data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 2142761470, 260654510, (-1885011657), (-247900101)), String.class, String.class).invoke(data, messageKey, mMessageManager.getUsimServiceMessage(error, errorMessage));
				
				// When a static one-CharSequence check on errorMessage returns true, the message
				// entry is replaced. resolvedKey is built from the same StringCipher arguments as
				// messageKey, and the new value comes from ErrorMessageResolver for the error
				// code.
				if ((Boolean) Class.forName(StringCipher.decryptBytes12(1594285595, 1143565828, (-1368247583), 635844162, new byte[] {  }))
									.getMethod(StringCipher.decryptBytes4(new byte[] {  }, 321471642, 831913813, 863077764), CharSequence.class)
									.invoke(null, errorMessage)) {
					String resolvedKey = StringCipher.decryptBytes3((-1593048712), (-965652894), new byte[] {  });
					FragmentActivity activity = LguTmoneyEnableFragment.this.getActivity();
					String resolvedMessage = ErrorMessageResolver.resolveErrorMessage((Context) activity.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {  }, (-1425317095), (-1598550487))).invoke(activity), error);
					data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 2142761470, 260654510, (-1885011657), (-247900101)), String.class, String.class).invoke(data, resolvedKey, resolvedMessage);
				}
				
				msg.obj = data;
				
				// Sends the Message through a reflective one-Message method on the handler; the
				// Boolean result is unboxed and ignored.
				Handler handler = tmoneyInfoHandler;
				((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {  }, 1893323, 472986549, (-603638698)), Message.class).invoke(handler, msg)).booleanValue();
			}

			@Override
			public void onInfoSuccess(String balance, String cardInfo, int exStatus) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				Message msg = (Message) Class.forName(StringCipher.decryptBytes4(new byte[] {  }, (-822909807), (-1139081533), (-31743496)))
						.getMethod(StringCipher.decryptBytes6((-703224419), 1985576997, new byte[] {  }, (-1721353125)),
								new Class[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0]);
				
				Bundle data = new Bundle();
				
				String resultKey = StringCipher.decryptBytes10(564264, (-1811441141), new byte[] {  }, (-1976460223), (-559274139));
				String resultValue = StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032);
				String methodName = StringCipher.decryptBytes8(new byte[] {  }, 2142761470, 260654510, (-1885011657), (-247900101));
				// Array sizes and slots for the reflective two-String Bundle call all come from
				// parsed StringCipher values.
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2((-101138174), new byte[] {  }, 568625766)) > 1 ? 2 : 1];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0] = String.class;
				Method method = data.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2((-101138174), new byte[] {  }, 568625766)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = resultKey;
				args[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0] = resultValue;
				method.invoke(data, args);
				
				msg.obj = data;
				
				Handler handler = tmoneyInfoHandler;
				// Sent the same way as in onInfoFailure, through a reflective one-Message method;
				// the Boolean result is ignored.
				String sendName = StringCipher.decryptBytes4(new byte[] {  }, 1893323, 472986549, (-603638698));
				Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11((-1763118957), (-2138175026), 602682092, new byte[] {  }, (-1430898884))) > 0 ? 1 : 0];
				sendTypes[Integer.parseInt(StringCipher.decryptBytes11((-1126943961), 1583632354, 1943851753, new byte[] {  }, 1061041032)) > 1 ? 1 : 0] = Message.class;
				((Boolean) handler.getClass().getMethod(sendName, sendTypes).invoke(handler, msg)).booleanValue();
			}
		});
	}

	// Throws a checked exception from a method that does not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original Throwable is thrown
		// as is. The RuntimeException return type lets callers write throw rethrow(t), which tells
		// the compiler the path ends.
		throw (T) thrown;
	}
}
