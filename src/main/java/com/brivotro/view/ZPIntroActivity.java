/*
 * Acts as the entry screen of the payment flow and decides which screen the user sees next.
 * onCreate clears the shared HTTP session and builds the device-info holder once the needed
 * permission is granted. It then reads routing extras from the launching intent and either opens
 * an info web page or asks the server for the member's status through checkService. The server
 * response picks the next screen: sign-up, event page, agreement, authorization, account
 * management, QR scan, pay history, settings or service cancel. Every child screen is started for
 * a result, and onActivityResult maps each request code and returned extra to the next step or to
 * finish(). The fields strGubun, strIntgMbrsID, isZeroPush and isEvent carry state between these
 * callbacks.
 */
package com.brivotro.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.integration.android.IntentIntegrator;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.account.ZPAccountManagementActivity;
import com.brivotro.view.payhistory.ZPPayHistoryMonthActivity;
import com.brivotro.view.qrpayment.ZPPayDMPMResultView;
import com.brivotro.view.qrpayment.ZPPayInput;
import com.brivotro.view.qrpayment.ZPPayResultView;
import com.brivotro.view.setting.ZPSettingMain;
import com.brivotro.view.webview.ZPEmbeddedWebView;
import com.brivotro.view.webview.ZPEventWebView;
import com.brivotro.view.webview.ZPInfoWebView;
import com.brivotro.view.zpservicecancle.ZPServiceCancle;
import com.brivotro.view.zpsignup.ZPSignAccountAddActivity;
import com.brivotro.view.zpsignup.ZPSignAgreeActivity;
import com.brivotro.view.zpsignup.ZPSignAuthorizationActivity;
import com.brivotro.view.zxing.ZPCaptureScannerActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1001;
import com.brivotro.zpframework.util.DI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.CookieManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;
import unnamed.AppHelper;
import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.BrivoTroHelper;
import unnamed.BrivoTroPushManager;
import unnamed.ProgressListener;

/**
 * Relies on members it inherits from BaseActivity: mActivity, showProgress, hideProgress,
 * showPopUpFinishDialog and sendBrivoTroService. Checked reflection exceptions inside framework
 * callbacks are turned into unchecked throws by rethrow$.
 */
public class ZPIntroActivity extends BaseActivity{

	/**
	 * Set up in onCreate with vibration enabled, and kept for the activity's lifetime.
	 */
	private BeepManager beepManager;

	String strGubun = StringCipher.decryptBytes8(new byte[0], 1021424718, -1465899100, 2058923695, -284512033);
	/**
	 * Member id. It is sent as the service field of the status request, appended to the member web
	 * URL in startTSingUp, and passed to the info pages and the service-cancel screen.
	 */
	String strIntgMbrsID = StringCipher.decryptBytes8(new byte[0], 1021424718, -1465899100, 2058923695, -284512033);

	/**
	 * Obtained in onCreate. onActivityResult uses it once, with a 500 ms argument, after a scan
	 * returns content.
	 */
	private Vibrator vibrator = null;

	/**
	 * Push-launch marker read from extraZeroPush. onCreate uses it to reroute to pay history, and
	 * startZPList forwards it to the history screen.
	 */
	String isZeroPush = StringCipher.decryptBytes8(new byte[0], 1021424718, -1465899100, 2058923695, -284512033);
	
	/**
	 * Permission request codes that onRequestPermissionsResult dispatches on. The three values
	 * must stay distinct, or a grant would be handled by the wrong branch.
	 */
	int REQ_CAMERA_PERMISSION = 80001;
    int REQ_CALL_PHONE_PERMISSION = 80002;
    
    int REQ_OTHER_PERMISSION = 89999;

	/**
	 * Set from a StringCipher-derived comparison just before an event page opens from
	 * checkService. When it is true on a later status response, the code goes straight to sign-up
	 * and does not show the event page again.
	 */
	boolean isEvent = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// super.onCreate runs first so the BaseActivity setup, including mActivity used by
			// checkPermissions and startQRScan, is in place before anything below.
			super.onCreate(savedInstanceState);
			Intent intent = getIntent();

			// HttpHelper keeps the cookie manager and session id in static fields. Replacing both
			// here means each launch of this screen starts the server conversation without cookies
			// or a session left over from an earlier run.
			HttpHelper.cookieManager = new CookieManager();
			HttpHelper.sessionid = null;

			// diService lives in a static holder, so it is built at most once per process. Later
			// launches skip the permission check and go straight to reading the intent.
			if (ObfuscatedHelperHolder.diService == null) {
				// The array length and the index written below come from StringCipher numbers
				// compared with fixed thresholds. The same sizing pattern recurs throughout this
				// class for reflective argument and type arrays.
				String[] permissions = new String[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
				permissions[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = StringCipher.decryptBytes6(2117231376, 1476912304, new byte[]{}, 125050812);
				// If the permission is missing, checkPermissions has already requested it and
				// returns false. The return below then stops onCreate until the grant comes back
				// under REQ_OTHER_PERMISSION.
				if (checkPermissions(permissions, REQ_OTHER_PERMISSION)) {
					ObfuscatedHelperHolder.diService = new DI(getApplicationContext());
					// serializeNulls makes every DI field show in the logged JSON even when null,
					// and pretty printing spreads it over several lines.
					Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
					String localeCurrJson = gson.toJson(ObfuscatedHelperHolder.diService);
					// Builds the debug line through reflective StringBuilder calls. Two one-String
					// calls each return a StringBuilder, first with the StringCipher label and
					// then with the JSON, and a final no-argument call yields the String that
					// LogHelper.debug receives.
					StringBuilder builder = new StringBuilder();
					String label = StringCipher.decryptBytes1(new byte[]{}, 288203612, 1205521617);
					Class builderClass = builder.getClass();
					String labelMethodName = StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733);
					Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
					labelTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
					Method labelMethod = builderClass.getMethod(labelMethodName, labelTypes);
					Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
					labelArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = label;
					StringBuilder withLabel = (StringBuilder) labelMethod.invoke(builder, labelArgs);
					Class labelledClass = withLabel.getClass();
					String jsonMethodName = StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733);
					Class[] jsonTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
					jsonTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
					Method jsonMethod = labelledClass.getMethod(jsonMethodName, jsonTypes);
					Object[] jsonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
					jsonArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = localeCurrJson;
					StringBuilder withJson = (StringBuilder) jsonMethod.invoke(withLabel, jsonArgs);
					// Logging is the only use of the JSON built above; diService itself is what
					// later code reads.
					LogHelper.debug((String) withJson.getClass().getMethod(StringCipher.decryptBytes5(958282080, new byte[]{}, 2107645748, 37125152)).invoke(withJson));
				} else {
					// Leaves the activity open with nothing else started; recreate() from
					// onRequestPermissionsResult resumes it after a grant.
					return;
				}
			}
			// Both extras are read through a reflective one-String-argument method on the Intent,
			// with results cast to String. Either can be null when the launcher did not set the
			// key.
			strGubun = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraGubun);
			strIntgMbrsID = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraIntgMbrsId);

			// The system service name passed to getSystemService is a StringCipher string; the
			// result is cast to Vibrator.
			beepManager = new BeepManager(this);
			beepManager.setVibrateEnabled(true);
			vibrator = (Vibrator)getSystemService(StringCipher.decryptBytes6(-727828499, 1812038689, new byte[]{}, -1111943696));

			// A push launch carries the member id under its own key and opens the pay history.
			Intent intentData = getIntent();
			// The push marker is read with the same reflective getter as the other extras.
			isZeroPush = (String) intentData.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intentData, ObfuscatedHelperHolder.extraZeroPush);
			// The equality call on isZeroPush is reached only after isNonZeroResult returned false
			// for it. On a match, the member id comes from extraPushMbrsId and routing is forced
			// to gubunPayHistory, so checkService later ends in startZPList.
			if(!ObfuscatedHelperHolder.isNonZeroResult(isZeroPush) && (Boolean) isZeroPush.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isZeroPush, StringCipher.decryptBytes4(new byte[]{}, 2062231725, 219815498, 1123912867))) {
				strIntgMbrsID = (String) intentData.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intentData, ObfuscatedHelperHolder.extraPushMbrsId);
				strGubun = ObfuscatedHelperHolder.gubunPayHistory;
			}

			// Must run before checkService, whose response handler stores values through
			// AppHelper.putString.
			AppHelper.initialize();
			// The two info-page branches differ only in the URL extra, prefixedValueB or
			// prefixedValueC. Both are handled before any server call, so these routes never reach
			// checkService.
			if((Boolean) strGubun.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(strGubun, ObfuscatedHelperHolder.gubunInfoPage)) {
	            // With an empty permission array, the loop in checkPermissions runs zero times
	            // whether it starts at index 0 or 1, so it returns true and this return is never
	            // taken.
	            if(!checkPermissions(new String[] {}, REQ_CALL_PHONE_PERMISSION)) {
	            	return;
	            }
				Intent intentCallPhone = new Intent(ZPIntroActivity.this, ZPInfoWebView.class);
				// Each extra is written through a reflective two-String method on the Intent:
				// title, view option, view mode, member id and the page URL.
				intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraTitle, StringCipher.decryptBytes8(new byte[0], 1021424718, -1465899100, 2058923695, -284512033));
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraViewOption, StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{}));
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraViewMode, StringCipher.decryptBytes4(new byte[]{}, 2062231725, 219815498, 1123912867));
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraMemberId, strIntgMbrsID);
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraUrl, ObfuscatedHelperHolder.prefixedValueB);
			 	// Request code 10014 matches no dedicated branch in onActivityResult, so the
			 	// page's return is handled by the final else branch there, keyed on extraResult.
			 	startActivityForResult(intentCallPhone, 10014);
			}
			else if((Boolean) strGubun.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(strGubun, ObfuscatedHelperHolder.gubunInfoPageAlt)){
	            if(!checkPermissions(new String[] {}, REQ_CALL_PHONE_PERMISSION)) {
	            	return;
	            }
				Intent intentCallPhone = new Intent(ZPIntroActivity.this, ZPInfoWebView.class);
	            intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraTitle, StringCipher.decryptBytes8(new byte[0], 1021424718, -1465899100, 2058923695, -284512033));
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraViewOption, StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{}));
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraViewMode, StringCipher.decryptBytes4(new byte[]{}, 2062231725, 219815498, 1123912867));
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraMemberId, strIntgMbrsID);
			 	intentCallPhone.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intentCallPhone, ObfuscatedHelperHolder.extraUrl, ObfuscatedHelperHolder.prefixedValueC);
			 	startActivityForResult(intentCallPhone, 10014);
			} else {
				// Every other routing key, including null and the push reroute, goes through the
				// server status check.
				checkService(strIntgMbrsID);
			}
		} catch (Throwable undeclared) {
			// rethrow$ throws the original throwable unchanged; the throw keyword here only tells
			// the compiler the method ends.
			throw rethrow$(undeclared);
		}
	}

	 @Override
	    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		 	try {
			 	if(requestCode == REQ_CAMERA_PERMISSION) {
			 		// Grant is accepted only when the result array length equals a
			 		// StringCipher-derived count and the entry at the derived index is
			 		// PERMISSION_GRANTED.
			 		if(grantResults.length == (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0)
			 				&& grantResults[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] == PackageManager.PERMISSION_GRANTED) {
			 			// First resume path: the old QR routing key. The camera permission is
			 			// checked again with one named permission, and the scan starts with the
			 			// derived old-mode flag. It then returns so the finish() at the end is
			 			// skipped.
			 			if(!ObfuscatedHelperHolder.isNonZeroResult(strGubun)) {
			 				Class gubunClass = strGubun.getClass();
			 				String compareMethodName = StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441);
			 				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			 				compareTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = Object.class;
			 				// The comparison method is looked up by a StringCipher name with one
			 				// Object parameter, and its result is cast to Boolean.
			 				Method compareMethod = gubunClass.getMethod(compareMethodName, compareTypes);
			 				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			 				compareArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.gubunQrScanOld;
			 				if((Boolean) compareMethod.invoke(strGubun, compareArgs)) {
			 					String[] permission = new String[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			 					permission[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(462357598, new byte[]{}, -443505280, 868686844);
			 					if(checkPermissions(permission, REQ_CAMERA_PERMISSION)) {
			 						startQRScan(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0);
			 					}
			 					return;
			 				}
			 			}
			 			// Second resume path: the newer QR routing key. The empty-array permission
			 			// check always passes, so a match starts the scan without the old-mode
			 			// extra.
			 			if(!ObfuscatedHelperHolder.isNonZeroResult(strGubun)) {
			 				Class gubunClass = strGubun.getClass();
			 				String compareMethodName = StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441);
			 				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			 				compareTypes[0] = Object.class;
			 				if((Boolean) gubunClass.getMethod(compareMethodName, compareTypes).invoke(strGubun, ObfuscatedHelperHolder.gubunQrScan)
			 						&& checkPermissions(new String[] {}, REQ_CAMERA_PERMISSION)) {
			 					startQRScan(false);
			 					return;
			 				}
			 			}
			 			// Any other routing key with a granted camera permission returns without
			 			// starting anything and without finishing.
			 			return;
			 		} else {
			 			// On denial, a long toast with the failure text is shown and control falls
			 			// through to finish().
			 			String message = getString(R.string.zp_camera_permission_fail);
			 			// The toast comes from a static three-argument (Context, CharSequence,
			 			// int) method of a class looked up by a StringCipher name, invoked with a
			 			// null receiver. A no-argument method on the result then displays it.
			 			Toast toast = (Toast) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -313197836, -842518693, -1109884973, 74876318))
			 					.getMethod(StringCipher.decryptBytes6(-1643742463, 1899613603, new byte[]{}, 1698248926), Context.class, CharSequence.class, int.class)
			 					.invoke(null, this, message, Toast.LENGTH_LONG);
			 			toast.getClass().getMethod(StringCipher.decryptBytes11(662305671, -312020440, 798152191, new byte[]{}, 779991654)).invoke(toast);
			 		}
			 		
			 	} else if(requestCode ==  REQ_CALL_PHONE_PERMISSION) {
		 			
	    		} else if(requestCode == REQ_OTHER_PERMISSION) {
	    			// Uses a literal index 0 and a length check. recreate() rebuilds the activity
	    			// so onCreate can now construct diService.
	    			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	    				recreate();
	    				return;
	    			}
	    		} else {
	    			// Unknown request codes are ignored and the activity stays open.
	    			return;
	    		}
				// Reached after a camera denial, any call-phone result, or a denied
				// REQ_OTHER_PERMISSION.
				finish();
		 	} catch (Throwable undeclared) {
		 		throw rethrow$(undeclared);
		 	}
	 }
	 
	 /**
	  * Sends the status request for the given member id and routes on the reply. The JSON body
	  * holds the id plus a nested object of device fields from diService, so diService must
	  * already exist. The progress indicator shows until either callback runs, and the callbacks
	  * run later, after this method returns.
	  */
	 public void checkService(String strService) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// The callback captures this activity and reads the current strGubun and isEvent when the
		// reply arrives, not their values at request time.
		HttpHelper.OnResponse result = new HttpHelper.OnResponse() {

            @Override
			public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// Runs before parsing so the progress indicator closes on every outcome, including
				// a parse failure caught below.
				hideProgress();
				try {
					// Gson maps the raw reply onto ZPServiceDataMPZ1001. Missing fields stay null,
					// and a later .equals on a null field throws into the catch block below.
					ZPServiceDataMPZ1001 dataMPZ1001 = new Gson().fromJson(response, ZPServiceDataMPZ1001.class);
					// Only a present rescode equal to the StringCipher success value enters the
					// routing. Anything else falls to the finish dialog showing resmessage.
					if (!ObfuscatedHelperHolder.isNonZeroResult(dataMPZ1001.rescode) && dataMPZ1001.rescode.equals(StringCipher.decryptBytes3(556412972, -917341202, new byte[]{65, -57, -16, -18}))) {
						if(!ObfuscatedHelperHolder.isNonZeroResult(dataMPZ1001.resbody.zpayMbrsSno)){
							// Stores the member serial number, base64-encoded by BrivoTroHelper,
							// under a StringCipher key. AppHelper.initialize in onCreate precedes
							// this.
							AppHelper.putString(StringCipher.decryptBytes2(660992339, new byte[]{}, 2065102044), BrivoTroHelper.base64Encode(dataMPZ1001.resbody.zpayMbrsSno));
						}
						// The same StringCipher flag value is compared against intgMbrsYn,
						// prsnAuthYn, stplAgrmYn, pymPwdRgtYn, trcnRgtYn and mainAcntYn. On a
						// match here, the first reply shows the event page, and a later reply with
						// isEvent true opens the member sign-up web page.
						if (dataMPZ1001.resbody.intgMbrsYn.equals(StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098))) {
							if (isEvent) {
								startTSingUp();
								return;
							} else {
								// isEvent is set before the page opens so that, when the page
								// returns with the recheck action and checkService runs again,
								// this branch takes the sign-up path.
								isEvent = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155125241, -116899509, -2023422110, -31676241)) > 0;
								startEventWebView(dataMPZ1001.resbody.eventUrl, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155125241, -116899509, -2023422110, -31676241)) > 0);
								return;
							}
						}
						// Reached only when no serial number is present (isNonZeroResult true). A
						// sign-up routing key goes directly to sign-up. Any other key, or a
						// flagged key, shows the event page once and then sign-up on the next
						// reply.
						if (ObfuscatedHelperHolder.isNonZeroResult(dataMPZ1001.resbody.zpayMbrsSno)) {
							if (ObfuscatedHelperHolder.isNonZeroResult(strGubun) || !strGubun.equals(ObfuscatedHelperHolder.gubunSignUp)) {
								if (isEvent) {
									startZPSingUp();
									return;
								} else {
									isEvent = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155125241, -116899509, -2023422110, -31676241)) > 0;
									startEventWebView(dataMPZ1001.resbody.eventUrl, Integer.parseInt(StringCipher.decryptBytes5(-1685829474, new byte[]{}, -1523112702, 340620789)) > 1);
									return;
								}
							} else {
								startZPSingUp();
								return;
							}
						} else if (dataMPZ1001.resbody.joinStaCd.equals(StringCipher.decryptBytes7(-2013373203, -322734058, -1158319400, new byte[]{})) && !isEvent && !strGubun.equals(ObfuscatedHelperHolder.gubunSignUp)) {
							isEvent = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155125241, -116899509, -2023422110, -31676241)) > 0;
							startEventWebView(dataMPZ1001.resbody.eventUrl, Integer.parseInt(StringCipher.decryptBytes5(-1685829474, new byte[]{}, -1523112702, 340620789)) > 1);
							return;
						} else {
							// Push setup happens only on this final path, with the phone number
							// from diService.
							BrivoTroPushManager.initPush(getApplicationContext(),ObfuscatedHelperHolder.diService.phoneNumber);

							// The threshold is 6 or 5 depending on a StringCipher number. With 5,
							// a fail count of 5 and the second joinStaCd value show the dialog,
							// while 4 does not. The settings routing key skips this block.
							if (dataMPZ1001.resbody.pymPwdFailCnt >= ((Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1703556905, -1167931219)) > 6 ? 6 : 5)) && dataMPZ1001.resbody.joinStaCd.equals(StringCipher.decryptBytes9(-1119394693, new byte[]{}, 443574975, -1563098795, 532174207)) && !strGubun.equals(ObfuscatedHelperHolder.gubunSetting)) {
								zpIntroPasswordDialogBtn1(getString(R.string.zp_join_pwd_fail));
								return;
							}
							// The first four cases below only fill intentAction and fall through
							// to the shared start with 10005. Every later case starts its own
							// screen, or finishes, and returns.
							Intent intentAction = null;
							// Cases are tested in order, and the first match wins: authorization,
							// agreement under the first status, agreement under the second status,
							// then authorization in its second mode.
							if (dataMPZ1001.resbody.prsnAuthYn.equals(StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098))) {
								intentAction = new Intent(getApplicationContext(), ZPSignAuthorizationActivity.class);
								intentAction.putExtra(ObfuscatedHelperHolder.extraAuthMode, StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098));
							} else if ((dataMPZ1001.resbody.stplAgrmYn.equals(StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098)) || dataMPZ1001.resbody.pymPwdRgtYn.equals(StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098))) && dataMPZ1001.resbody.joinStaCd.equals(StringCipher.decryptBytes7(-2013373203, -322734058, -1158319400, new byte[]{}))) {
								intentAction = new Intent(getApplicationContext(), ZPSignAgreeActivity.class);
								intentAction.putExtra(ObfuscatedHelperHolder.extraAgreeMode, StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098));
							} else if ((dataMPZ1001.resbody.stplAgrmYn.equals(StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098)) && dataMPZ1001.resbody.joinStaCd.equals(StringCipher.decryptBytes9(-1119394693, new byte[]{}, 443574975, -1563098795, 532174207)))) {
								intentAction = new Intent(getApplicationContext(), ZPSignAgreeActivity.class);
								intentAction.putExtra(ObfuscatedHelperHolder.extraAgreeMode, StringCipher.decryptBytes3(987833312, -1365609831, new byte[]{}));
							} else if (dataMPZ1001.resbody.trcnRgtYn.equals(StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098)) && dataMPZ1001.resbody.joinStaCd.equals(StringCipher.decryptBytes9(-1119394693, new byte[]{}, 443574975, -1563098795, 532174207))) {
								intentAction = new Intent(getApplicationContext(), ZPSignAuthorizationActivity.class);
								intentAction.putExtra(ObfuscatedHelperHolder.extraAuthMode, StringCipher.decryptBytes5(-420612823, new byte[]{}, 2132649124, 1637829322));
							} else if (dataMPZ1001.resbody.mainAcntYn.equals(StringCipher.decryptBytes1(new byte[]{}, -791991734, -411720098)) && (strGubun.equals(ObfuscatedHelperHolder.gubunQrScanOld) || strGubun.equals(ObfuscatedHelperHolder.gubunQrScan))) {
								Intent intent = new Intent(getApplicationContext(), ZPAccountManagementActivity.class);
								startActivityForResult(intent, 10007);
								return;
							} else if (!ObfuscatedHelperHolder.isNonZeroResult(strGubun) && strGubun.equals(ObfuscatedHelperHolder.gubunQrScanOld)) {
								// Old-mode scan needs one named permission. If it is missing, the
								// scan resumes from onRequestPermissionsResult under
								// REQ_CAMERA_PERMISSION.
								String[] permission = new String[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155125241, -116899509, -2023422110, -31676241)) > 0 ? 1 : 0];
								permission[Integer.parseInt(StringCipher.decryptBytes5(-1685829474, new byte[]{}, -1523112702, 340620789)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(-1178466033, new byte[]{}, -797693386, -1866447358);
								if (checkPermissions(permission, REQ_CAMERA_PERMISSION)) {
									startQRScan(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 155125241, -116899509, -2023422110, -31676241)) > 0);
								}
								return;
							} else if (!ObfuscatedHelperHolder.isNonZeroResult(strGubun) && strGubun.equals(ObfuscatedHelperHolder.gubunQrScan)) {
								// The empty array passes checkPermissions, so the scan always
								// starts here.
								if (checkPermissions(new String[]{}, REQ_CAMERA_PERMISSION)) {
									startQRScan(false);
								}
								return;
							} else if (!ObfuscatedHelperHolder.isNonZeroResult(strGubun) && strGubun.equals(ObfuscatedHelperHolder.gubunPayHistory)) {
								startZPList();
								return;
							} else if (!ObfuscatedHelperHolder.isNonZeroResult(strGubun) && strGubun.equals(ObfuscatedHelperHolder.gubunAccountManage)) {
								startZPActManage();
								return;
							} else if (!ObfuscatedHelperHolder.isNonZeroResult(strGubun) && strGubun.equals(ObfuscatedHelperHolder.gubunSetting)) {
								startZPSetting();
								return;
							} else if (!ObfuscatedHelperHolder.isNonZeroResult(strGubun) && strGubun.equals(ObfuscatedHelperHolder.gubunServiceCancel)) {
								startServiceCancle();
								return;
							} else {
								finish();
								return;
							}
							// Only the four intentAction cases reach this start. 10005 has no
							// dedicated branch in onActivityResult, so the result goes through the
							// final else branch there.
							startActivityForResult(intentAction, 10005);
							return;
						}
					}
					// Reached when rescode is missing or not the success value; the server's
					// message is shown in a dialog that finishes the screen.
					showPopUpFinishDialog(dataMPZ1001.resmessage);

				} catch (Exception e) {
					// Parse and routing exceptions are handled by a reflective no-argument call on
					// the exception; the user sees no dialog and the screen stays open.
					e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -303246846, -538508971, -375661979, -1930843730)).invoke(e);
				}
			}

            @Override
			public void onResponse(Exception e) {
				hideProgress();
				showPopUpFinishDialog(getString(R.string.zp_error_url_connect));
			}
		};
		
		// jsonObject is the request body. jsonObject2 holds the device details and is nested under
		// its own key at the end.
		JSONObject jsonObject = new JSONObject();
		JSONObject jsonObject2 = new JSONObject();
		
		try {
		 	// All keys are StringCipher strings, so renaming one here changes what the server
		 	// receives.
		 	jsonObject.put(StringCipher.decryptBytes12(292863049, -1351750512, -210316918, 1069269669, new byte[]{}), strService);
			jsonObject2.put(StringCipher.decryptBytes3(-1915854675, -1768684746, new byte[]{}), ObfuscatedHelperHolder.diService.phoneNumber);
			jsonObject2.put(StringCipher.decryptBytes12(-1164238032, 192241777, -293821210, 1712656297, new byte[]{}), ObfuscatedHelperHolder.diService.networkOperatorName);
			jsonObject2.put(StringCipher.decryptBytes4(new byte[]{}, -641024856, 766991846, -873881335), ObfuscatedHelperHolder.diService.modelName);
			jsonObject2.put(StringCipher.decryptBytes12(87464137, 199182907, -1372751202, 1318280892, new byte[]{}), ObfuscatedHelperHolder.diService.osName);
			jsonObject2.put(StringCipher.decryptBytes6(894298051, 907147351, new byte[]{}, -1924904543), ObfuscatedHelperHolder.diService.osVersion);
			jsonObject2.put(StringCipher.decryptBytes11(1117008283, -1412319454, -1796713955, new byte[]{}, 871952642), ObfuscatedHelperHolder.diService.versionCode);
			// The nested object is attached last, after all device fields are in it.
			jsonObject.put(StringCipher.decryptBytes5(1465588674, new byte[]{}, 250068999, 1299110085),jsonObject2);
		} catch (JSONException e) {
			// On a JSONException the message is logged through reflective calls whose type and
			// argument arrays are sized by a StringCipher comparison. The request is still sent
			// with whatever fields were added before the failure.
			LogHelper.error((String) e.getClass().getMethod(StringCipher.decryptBytes9(1813770981, new byte[]{}, -1311987447, 2086816611, -1510286094),
					new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0])
					.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0]));
		}
		// Shows the indicator before sending; hideProgress in either callback closes it.
		showProgress();
		// The request goes out under the serviceMpz1001 service id; the reply arrives through the
		// callbacks above.
		sendBrivoTroService(ObfuscatedHelperHolder.serviceMpz1001, jsonObject, result);
	}
	
	 @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		 try {
	        // super is called first so BaseActivity sees every result before this routing.
	        super.onActivityResult(requestCode, resultCode, data);

	 		String isCamera = null;
	 		String isSign = null;
	 		String isAction = null;
	 		
	 		// Checked before any request code, so a child that returns without data always closes
	 		// this screen.
	 		if(data == null) {
	 			finish();
				return;
	 		} else if(requestCode == (Integer.parseInt(StringCipher.decryptBytes11(-644109523, 1178164695, -468107235, new byte[]{}, 900209514)) > 49373 ? 49374 : 49373)) {
	 			// The scanned content is read under extraScanResult with the reflective one-String
	 			// getter.
	 			Class scanClass = data.getClass();
	 			String scanMethodName = StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332);
	 			Class[] scanTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
	 			scanTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
	 			Method scanMethod = scanClass.getMethod(scanMethodName, scanTypes);
	 			Object[] scanArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
	 			scanArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraScanResult;
	 			isCamera = (String) scanMethod.invoke(data, scanArgs);
	 			// Non-null content triggers the vibrator call with 500 ms and opens pay input with
	 			// the scanned content, which returns under 10003.
	 			if(isCamera != null) {
	 				vibrator.getClass().getMethod(StringCipher.decryptBytes12(-466485299, 1192749456, 1719678093, -1905173044, new byte[]{}), long.class).invoke(vibrator, 500L);
	 				startPayInfo(isCamera);
					return;
	 			} else {
	 				Class actionClass = data.getClass();
	 				String actionMethodName = StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332);
	 				Class[] actionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
	 				actionTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
	 				Method actionMethod = actionClass.getMethod(actionMethodName, actionTypes);
	 				Object[] actionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
	 				actionArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraAction;
	 				// With no scan content, a flagged action closes the screen, the pay-history
	 				// action opens history, the setting action falls through to settings below,
	 				// and any other action leaves the screen open.
	 				if(ObfuscatedHelperHolder.isNonZeroResult((String) actionMethod.invoke(data, actionArgs))) {
	 					finish();
	 					return;
	 				} else {
	 					Class closeClass = data.getClass();
	 					String closeMethodName = StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332);
	 					Class[] closeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
	 					closeTypes[0] = String.class;
	 					// isCamera is reused to hold the action value; the extra is read again for
	 					// each comparison.
	 					isCamera = (String) closeClass.getMethod(closeMethodName, closeTypes).invoke(data, ObfuscatedHelperHolder.extraAction);
	 					if((Boolean) isCamera.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isCamera, ObfuscatedHelperHolder.gubunPayHistory)){
	 						startZPList();
	 						return;
	 					}
	 					isCamera = (String) data.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(data, ObfuscatedHelperHolder.extraAction);
	 					// Returning here leaves the activity open with nothing new started.
	 					if (!(Boolean) isCamera.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isCamera, ObfuscatedHelperHolder.actionSetting)) {
							return;
						}
	 				}
	 			}	 	
	 			
	 		} else if(requestCode == 10004) {
				finish();
				return;
	 		} else if(requestCode == 10003) {
	 			isSign = (String) data.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(data, ObfuscatedHelperHolder.extraPayResult);
	 			isAction = (String) data.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(data, ObfuscatedHelperHolder.extraAction);
	 			// Both action checks call equals only after isNonZeroResult returned false for the
	 			// action.
	 			if(!ObfuscatedHelperHolder.isNonZeroResult(isAction) && (Boolean) isAction.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isAction, ObfuscatedHelperHolder.actionSetting)){
	 				startZPSetting();
					return;
	 			}
	 			if(!ObfuscatedHelperHolder.isNonZeroResult(isAction) && (Boolean) isAction.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isAction, ObfuscatedHelperHolder.gubunQrScanOld)){
	 				startQRScan(true);
					return;
	 			}

	 			if(ObfuscatedHelperHolder.isNonZeroResult(isSign)){
	 				finish();
					return;
	 			} else {
					// startPayResult returns without starting anything when extraPayResult is
					// flagged, but that case is already handled by the isSign check just above.
					startPayResult(data);
					return;
				}

	 		} else if(requestCode == 10011) {
				String result = (String) data.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(data, ObfuscatedHelperHolder.extraResult);
				if(result != null && ((Boolean) result.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(result, ObfuscatedHelperHolder.resultBack) || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(result, ObfuscatedHelperHolder.resultFail))){
					finish();
					return;
				}

				if(result != null && (Boolean) result.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(result, ObfuscatedHelperHolder.resultClose)){
					String isClose = (String) data.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(data, ObfuscatedHelperHolder.extraAction);
					// The action is read again and compared in order: pay history, old scan, new
					// scan, recheck service, then settings. An unmatched action leaves the screen
					// open.
					if((Boolean) isClose.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isClose, ObfuscatedHelperHolder.gubunPayHistory)){
						startZPList();
						return;
					} else if((Boolean) isClose.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isClose, ObfuscatedHelperHolder.gubunQrScanOld)){
						startQRScan(true);
						return;
					} else if((Boolean) isClose.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isClose, ObfuscatedHelperHolder.gubunQrScan)){
						startQRScan(false);
						return;
					} else if((Boolean) isClose.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isClose, ObfuscatedHelperHolder.actionRecheckService)){
						// Recheck runs the whole status request again with the stored member id,
						// so a changed server state is routed afresh.
						checkService(strIntgMbrsID);
						return;
					} else if((Boolean) isClose.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isClose, ObfuscatedHelperHolder.actionSetting)){
						startZPSetting();
						return;
					}
					return;
				} else {
					finish();
					return;
				}

			} else {
				String result = (String) data.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(data, ObfuscatedHelperHolder.extraResult);
				if(result != null && ((Boolean) result.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(result, ObfuscatedHelperHolder.resultBack) || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(result, ObfuscatedHelperHolder.resultFail))){
					finish();
					return;
				}

				// A null result closes the screen here even though a non-null data intent arrived.
				if(result == null) {
					finish();
					return;
				} else if(!(Boolean) result.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(result, ObfuscatedHelperHolder.resultClose)){
					finish();
					return;
				}

				// After a close result, the recheck action reruns checkService and the account-add
				// action opens account add with 10015. A flagged action closes, the setting action
				// falls through to settings, and anything else closes.
				String isMainPay = (String) data.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(data, ObfuscatedHelperHolder.extraAction);
				if(!ObfuscatedHelperHolder.isNonZeroResult(isMainPay) && (Boolean) isMainPay.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isMainPay, ObfuscatedHelperHolder.actionRecheckService)){
					checkService(strIntgMbrsID);
					return;
				} else if(!ObfuscatedHelperHolder.isNonZeroResult(isMainPay) && (Boolean) isMainPay.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isMainPay, ObfuscatedHelperHolder.actionAccountAdd)){
					Intent intent = new Intent(ZPIntroActivity.this, ZPSignAccountAddActivity.class);
					startActivityForResult(intent, 10015);
					return;	
				} else if(ObfuscatedHelperHolder.isNonZeroResult(isMainPay)){
					finish();
					return;
				} else if(!(Boolean) isMainPay.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(isMainPay, ObfuscatedHelperHolder.actionSetting)){
					finish();
					return;
				}
					
			}
	 			
	        // Reached only from the scan branch and the final else branch, each with the setting
	        // action.
	        startZPSetting();
		 } catch (Throwable undeclared) {
			 // Exceptions from any reflective call above reach the framework unchecked.
			 throw rethrow$(undeclared);
		 }
	    }

	/**
	 * Returns true when every permission is already granted, when the array is empty, or below API
	 * 23. On the first missing permission it logs, calls setRequestCode, requests the whole array
	 * under requestCode and returns false. The grant arrives later in onRequestPermissionsResult,
	 * so callers must stop and resume from there.
	 */
	protected boolean checkPermissions(String[] permissionNames, int requestCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Checks and requests go through the inherited mActivity, not through this directly.
        BaseActivity mActivity = this.mActivity;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        	// The start index is 0 or 1 from a StringCipher comparison; with a start of 1, the
        	// first permission in the array is never checked.
        	for(int index = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0; index < permissionNames.length; index++) {
        		if(mActivity.checkSelfPermission(permissionNames[index]) != PackageManager.PERMISSION_GRANTED) {
        			// The log line is built by reflective StringCipher-named appends: a header,
        			// the array object passed as an Object argument, a separator, then the request
        			// code.
        			StringBuilder builder = new StringBuilder();
        			String header = StringCipher.decryptBytes12(917672593, -530642825, -1898506775, -1376647379, new byte[]{});
        			Class builderClass = builder.getClass();
        			String headerMethodName = StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733);
        			Class[] headerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
        			headerTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
        			Method headerMethod = builderClass.getMethod(headerMethodName, headerTypes);
        			Object[] headerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
        			headerArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = header;
        			StringBuilder withHeader = (StringBuilder) headerMethod.invoke(builder, headerArgs);
        			Class headerClass = withHeader.getClass();
        			String namesMethodName = StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733);
        			Class[] namesTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
        			namesTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = Object.class;
        			Method namesMethod = headerClass.getMethod(namesMethodName, namesTypes);
        			Object[] namesArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
        			namesArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = permissionNames;
        			StringBuilder withNames = (StringBuilder) namesMethod.invoke(withHeader, namesArgs);
        			String separator = StringCipher.decryptBytes8(new byte[]{}, -1729350161, 67832406, -440825657, -622889373);
        			Class namesClass = withNames.getClass();
        			String separatorMethodName = StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733);
        			Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
        			separatorTypes[0] = String.class;
        			StringBuilder withSeparator = (StringBuilder) namesClass.getMethod(separatorMethodName, separatorTypes).invoke(withNames, separator);
        			StringBuilder withCode = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733), int.class).invoke(withSeparator, requestCode);
        			LogHelper.debug((String) withCode.getClass().getMethod(StringCipher.decryptBytes5(958282080, new byte[]{}, 2107645748, 37125152)).invoke(withCode));
        			// This check runs only after mActivity has already been used for
        			// checkSelfPermission above.
        			if(mActivity == null) {
        				throw new NullPointerException(StringCipher.decryptBytes7(-1623657776, 2013656638, 140998702, new byte[]{}));
        			}
					// Subclasses can record the code through the hook before the request is
					// issued.
					setRequestCode(requestCode);
        			// The request method is found by a StringCipher name with a (String[], int)
        			// signature and invoked on mActivity; the entire array is requested, not just
        			// the missing entry.
        			mActivity.getClass().getMethod(StringCipher.decryptBytes11(2116151336, 1964841100, -1501355586, new byte[]{}, -1908594356), String[].class, int.class).invoke(mActivity, permissionNames, requestCode);
					return false;
        		}
        	}
        }
        return true;
    }

	// Overridable hook; does nothing here.
	protected void setRequestCode(int requestCode) {
	}
	 
	/**
	 * Opens the authorization screen in a StringCipher-named mode under 10005. The result goes
	 * through the final else branch of onActivityResult.
	 */
	private void startZPSingUp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The log text passed to LogHelper.debug is a StringCipher string.
		LogHelper.debug(StringCipher.decryptBytes3(1734589927, -1576520448, new byte[]{}));
		Intent intent = new Intent(ZPIntroActivity.this, ZPSignAuthorizationActivity.class);
		String authMode = StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{});
		Class intentClass = intent.getClass();
		String putMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
		// Array lengths come from StringCipher comparisons. Only slots 0 and 1 are filled, with
		// the mode key and its value.
		Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) <= 3 ? 2 : 3];
		putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
		putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
		Method putMethod = intentClass.getMethod(putMethodName, putTypes);
		Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 1 ? 2 : 1];
		putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraAuthMode;
		putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) <= 0 ? 0 : 1] = authMode;
		// Adds the mode extra through the reflective two-String put method before the screen
		// starts.
		putMethod.invoke(intent, putArgs);
		startActivityForResult(intent, 10005);
	}
	
	/**
	 * Opens monthly pay history under 10006. The history screen receives extraZeroPush with one of
	 * two values, depending on whether this launch came from the push marker.
	 */
	private void startZPList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		LogHelper.debug(StringCipher.decryptBytes3(-455497656, -324890318, new byte[]{}));
		Intent intent = new Intent(ZPIntroActivity.this, ZPPayHistoryMonthActivity.class);
		// The push value is forwarded only when isZeroPush is unflagged and equals the same
		// StringCipher string that onCreate tested.
		if(!ObfuscatedHelperHolder.isNonZeroResult(isZeroPush)) {
			String pushValue = StringCipher.decryptBytes4(new byte[]{}, 2062231725, 219815498, 1123912867);
			Class pushClass = isZeroPush.getClass();
			String compareMethodName = StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441);
			Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = pushClass.getMethod(compareMethodName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = pushValue;
			if((Boolean) compareMethod.invoke(isZeroPush, compareArgs)) {
				String pushFlag = StringCipher.decryptBytes4(new byte[]{}, 2062231725, 219815498, 1123912867);
				Class intentClass = intent.getClass();
				String putMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
				Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 3 ? 3 : 2];
				putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
				putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
				Method putMethod = intentClass.getMethod(putMethodName, putTypes);
				Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 1 ? 2 : 1];
				putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraZeroPush;
				putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = pushFlag;
				putMethod.invoke(intent, putArgs);
				// Starts with the push value and returns so the default value below is not
				// written.
				startActivityForResult(intent, 10006);
				return;
			}
		}
		// Default for non-push launches: the same key with the StringCipher string used elsewhere
		// as the view option.
		intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraZeroPush, StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{}));
		
		startActivityForResult(intent, 10006);
	}
	
	/**
	 * Opens account management under 10007; its return goes through the final else branch of
	 * onActivityResult.
	 */
	private void startZPActManage(){
		LogHelper.debug(StringCipher.decryptBytes12(-2142902721, 1323796918, -1139396355, -1138879880, new byte[]{}));
		Intent intent = new Intent(ZPIntroActivity.this, ZPAccountManagementActivity.class);
        startActivityForResult(intent, 10007);
	}
	
	/**
	 * Opens the settings screen under 10008. Several result paths and the password dialog end
	 * here.
	 */
	private void startZPSetting(){
		LogHelper.debug(StringCipher.decryptBytes5(1146752638, new byte[]{}, -663170428, 773173247));
		Intent intent = new Intent(ZPIntroActivity.this, ZPSettingMain.class);
		startActivityForResult(intent, 10008);
	}
	
	/**
	 * Passes the scanned content to pay input under extraPayCode and starts it under 10003, whose
	 * branch in onActivityResult handles the payment outcome.
	 */
	private void startPayInfo(String _mc) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Intent intent = new Intent(ZPIntroActivity.this, ZPPayInput.class);  
		Class intentClass = intent.getClass();
		String putMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
		Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 3 ? 3 : 2];
		putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
		putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
		Method putMethod = intentClass.getMethod(putMethodName, putTypes);
		// The argument array has 2 or 3 slots by a StringCipher comparison. Slots 0 and 1 hold the
		// key and the scanned content.
		Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) <= 3 ? 2 : 3];
		putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraPayCode;
		putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) <= 0 ? 0 : 1] = _mc;
		putMethod.invoke(intent, putArgs);
	    startActivityForResult(intent,10003);
	}

	/**
	 * Copies the payment outcome from pay input's result intent to a result screen started under
	 * 10011. A flagged extraPayResult returns at once, leaving this screen open with nothing
	 * started.
	 */
	private void startPayResult(Intent intent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class sourceClass = intent.getClass();
		String readMethodName = StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332);
		Class[] readTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
		readTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
		Method readMethod = sourceClass.getMethod(readMethodName, readTypes);
		Object[] readArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
		readArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraPayResult;
		String strPaymentResult = (String) readMethod.invoke(intent, readArgs);
		// intent2 is created before the flag check, but it is only started once the outcome is
		// known.
		Intent intent2 = new Intent(ZPIntroActivity.this, ZPPayResultView.class);
		if (ObfuscatedHelperHolder.isNonZeroResult(strPaymentResult)) {
			return;
		}
		String resultKind = StringCipher.decryptBytes5(1207101070, new byte[]{}, 1508579261, 36295925);
		Class resultClass = strPaymentResult.getClass();
		String compareMethodName = StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441);
		Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
		compareTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = Object.class;
		Method compareMethod = resultClass.getMethod(compareMethodName, compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
		compareArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = resultKind;
		 // The first branch runs when the outcome equals the StringCipher kind value. A present
		 // pay type equal to the marker value opens the DMPM result screen with no extras and
		 // returns.
		 if ((Boolean) compareMethod.invoke(strPaymentResult, compareArgs)){
			 Class typeClass = intent.getClass();
			 String typeMethodName = StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332);
			 Class[] typeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			 typeTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
			 if(!ObfuscatedHelperHolder.isNonZeroResult((String) typeClass.getMethod(typeMethodName, typeTypes).invoke(intent, ObfuscatedHelperHolder.extraPayType))) {
				 String payType = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayType);
				 if((Boolean) payType.getClass().getMethod(StringCipher.decryptBytes9(-857563910, new byte[]{}, 800193232, -808357028, -1090400441), Object.class).invoke(payType, StringCipher.decryptBytes4(new byte[]{}, 2062231725, 219815498, 1123912867))) {
					 startActivityForResult(new Intent(ZPIntroActivity.this, ZPPayDMPMResultView.class), 10011);
					 return;
				 }
			 }
		
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes2(-1600382416, new byte[]{}, 1162396505), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayStatus));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes9(381602201, new byte[]{}, -1447159794, -859544903, 283254193), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, StringCipher.decryptBytes9(381602201, new byte[]{}, -1447159794, -859544903, 283254193)));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes4(new byte[]{}, 1911194150, -795008966, 35575227), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, StringCipher.decryptBytes4(new byte[]{}, 1911194150, -795008966, 35575227)));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes6(-1682579199, 2086765721, new byte[]{}, -1930662394), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, StringCipher.decryptBytes2(1425431064, new byte[]{}, -1062144124)));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes9(-749000013, new byte[]{}, -590550925, 490485102, 77704793), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayDate));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraPayAmount, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayAmount));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraStoreName, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraStoreName));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraApprovalNo, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraApprovalNo));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraPayMessage, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayMessage));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraPayInfo, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayInfo));
			
		}else{
			// Other outcomes send a fixed StringCipher status, then copy extras that include the
			// pay result and its detail. The detail is stored under a StringCipher key rather than
			// extraPayResultDetail.
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes2(-1600382416, new byte[]{}, 1162396505), StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{}));
			// The payment result value itself is the key of the detail to forward.
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes6(-831063150, 49729186, new byte[]{}, -643864549), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, strPaymentResult));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes9(381602201, new byte[]{}, -1447159794, -859544903, 283254193), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, StringCipher.decryptBytes9(381602201, new byte[]{}, -1447159794, -859544903, 283254193)));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes4(new byte[]{}, 1911194150, -795008966, 35575227), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, StringCipher.decryptBytes4(new byte[]{}, 1911194150, -795008966, 35575227)));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraPayResult, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayResult));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, StringCipher.decryptBytes12(778084497, -621214822, -1382580009, 1782244888, new byte[]{}), (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayResultDetail));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraApprovalNo, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraApprovalNo));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraPayMessage, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayMessage));
			intent2.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent2, ObfuscatedHelperHolder.extraPayInfo, (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1612752580, 2008096238, new byte[]{}, 420772939, -1051476332), String.class).invoke(intent, ObfuscatedHelperHolder.extraPayInfo));
			
		}
		// Both branches start the same result screen under 10011.
		startActivityForResult(intent2,10011);
    }
 
	/**
	 * Starts a scan through IntentIntegrator with ZPCaptureScannerActivity as the capture screen.
	 * The result returns to the scan branch of onActivityResult.
	 */
	private void startQRScan(boolean _isOld) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		LogHelper.debug(StringCipher.decryptBytes7(-1076393484, 261821401, -758528837, new byte[]{}));

		// IntentIntegrator is built from the inherited mActivity, so that activity must be set
		// before this is called.
		IntentIntegrator intentInt = new IntentIntegrator(mActivity);
		// Orientation lock, beep and the prompt text all come from StringCipher values.
		intentInt.setOrientationLocked(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0);
		intentInt.setBeepEnabled(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1);
		intentInt.setPrompt(StringCipher.decryptBytes8(new byte[0], 1021424718, -1465899100, 2058923695, -284512033));
		// Both modes add one boolean extra under the same key. The value comes from a static
		// one-boolean method of a class found by name, invoked with a null receiver. The two modes
		// differ only in which StringCipher comparison supplies the argument.
		if(_isOld) {
			String extraKey = StringCipher.decryptBytes3(-1393067336, 1845156741, new byte[]{});
			boolean extraFlag = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0;
			Class<?> flagClass = Class.forName(StringCipher.decryptBytes11(975500812, 1402775988, 1558128391, new byte[]{}, 2056537699));
			String flagMethodName = StringCipher.decryptBytes6(-414307553, 1669859592, new byte[]{}, 839510076);
			Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			flagTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = boolean.class;
			Method flagMethod = flagClass.getMethod(flagMethodName, flagTypes);
			Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) <= 1 ? 0 : 1] = extraFlag;
			intentInt.addExtra(extraKey, (Boolean) flagMethod.invoke(null, flagArgs));
		} else {
			String extraKey = StringCipher.decryptBytes3(-1393067336, 1845156741, new byte[]{});
			boolean extraFlag = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1;
			Class<?> flagClass = Class.forName(StringCipher.decryptBytes11(975500812, 1402775988, 1558128391, new byte[]{}, 2056537699));
			String flagMethodName = StringCipher.decryptBytes6(-414307553, 1669859592, new byte[]{}, 839510076);
			Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0];
			flagTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = boolean.class;
			intentInt.addExtra(extraKey, (Boolean) flagClass.getMethod(flagMethodName, flagTypes).invoke(null, extraFlag));
		}
		// The capture screen must be set before initiateScan so that it replaces the library's
		// default scanner.
		intentInt.setCaptureActivity(ZPCaptureScannerActivity.class);
		intentInt.initiateScan();
	}
	
	/**
	 * Opens an embedded web page for the member under 10016. Its URL is memberUrlPrefix followed
	 * by strIntgMbrsID, so a prefix "A" and an id "7" give "A7".
	 */
	private void startTSingUp()  throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Intent intent = new Intent(ZPIntroActivity.this, ZPEmbeddedWebView.class);
		String title = StringCipher.decryptBytes8(new byte[0], 1021424718, -1465899100, 2058923695, -284512033);
		Class titleClass = intent.getClass();
		String titleMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
		// Type array length is 1 or 2 and argument array length is 2 or 3 from StringCipher
		// comparisons. getMethod needs exactly two String types to find the two-String put method.
		Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 1 ? 2 : 1];
		titleTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
		titleTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
		Method titleMethod = titleClass.getMethod(titleMethodName, titleTypes);
		Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 3 ? 3 : 2];
		titleArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraTitle;
		titleArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = title;
		titleMethod.invoke(intent, titleArgs);
		String viewOption = StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{});
		Class optionClass = intent.getClass();
		String optionMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
		Class[] optionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 1 ? 2 : 1];
		optionTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
		optionTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
		Method optionMethod = optionClass.getMethod(optionMethodName, optionTypes);
		Object[] optionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) <= 3 ? 2 : 3];
		optionArgs[0] = ObfuscatedHelperHolder.extraViewOption;
		optionArgs[1] = viewOption;
		optionMethod.invoke(intent, optionArgs);
		// The view mode uses the same StringCipher value that is written as the view option.
		intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraViewMode, StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{}));
		StringBuilder builder = new StringBuilder();
		// Builds the URL with reflective StringCipher-named one-String appends, then a no-argument
		// call for the String.
		StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733), String.class).invoke(builder, ObfuscatedHelperHolder.memberUrlPrefix);
		StringBuilder withMember = (StringBuilder) withPrefix.getClass().getMethod(StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733), String.class).invoke(withPrefix, strIntgMbrsID);
		String memberUrl = (String) withMember.getClass().getMethod(StringCipher.decryptBytes5(958282080, new byte[]{}, 2107645748, 37125152)).invoke(withMember);
		intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraUrl, memberUrl);
		startActivityForResult(intent, 10016);
	}
	
	
	/**
	 * Opens the event web page under 10016, or goes straight to sign-up when the URL is flagged.
	 * The parameter isEvent shadows the field and only picks the title and button texts.
	 */
	private void startEventWebView(String url, boolean isEvent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A flagged URL skips the page entirely, so a reply without an eventUrl leads directly to
		// the authorization screen.
		if(ObfuscatedHelperHolder.isNonZeroResult(url)){
			startZPSingUp();
			return;
		}
		Intent intent = new Intent(this, ZPEventWebView.class);
		// When true, the _t variants of the guide title and button texts are used; otherwise the
		// plain variants.
		if(isEvent) {
			String title = getString(R.string.zp_auth_guide_title_t);
			Class titleClass = intent.getClass();
			String titleMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 3 ? 3 : 2];
			titleTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
			titleTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
			Method titleMethod = titleClass.getMethod(titleMethodName, titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 3 ? 3 : 2];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraTitle;
			titleArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = title;
			titleMethod.invoke(intent, titleArgs);
			String buttonMessage = getString(R.string.zp_auth_button_msg_t);
			Class buttonClass = intent.getClass();
			String buttonMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
			Class[] buttonTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 3 ? 3 : 2];
			buttonTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
			buttonTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
			Method buttonMethod = buttonClass.getMethod(buttonMethodName, buttonTypes);
			// Argument array length is 2 or 3; slots 0 and 1 are written with literal indices.
			Object[] buttonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) <= 3 ? 2 : 3];
			buttonArgs[0] = ObfuscatedHelperHolder.extraButtonMessage;
			buttonArgs[1] = buttonMessage;
			buttonMethod.invoke(intent, buttonArgs);
		} else {
			intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraTitle, getString(R.string.zp_auth_guide_title));
			intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraButtonMessage, getString(R.string.zp_auth_button_msg));
		}
		// View option and view mode take the same StringCipher values used for the info pages in
		// onCreate.
		intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraViewOption, StringCipher.decryptBytes7(789564398, -345165641, 1349254554, new byte[]{}));
		intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraViewMode, StringCipher.decryptBytes4(new byte[]{}, 2062231725, 219815498, 1123912867));
		StringBuilder builder = new StringBuilder();
		// The event URL is eventUrlPrefix followed by the server-supplied url, joined with
		// reflective appends.
		StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733), String.class).invoke(builder, ObfuscatedHelperHolder.eventUrlPrefix);
		StringBuilder withUrl = (StringBuilder) withPrefix.getClass().getMethod(StringCipher.decryptBytes5(20679106, new byte[]{}, 539542328, -1769509733), String.class).invoke(withPrefix, url);
		String eventUrl = (String) withUrl.getClass().getMethod(StringCipher.decryptBytes5(958282080, new byte[]{}, 2107645748, 37125152)).invoke(withUrl);
		intent.getClass().getMethod(StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.extraUrl, eventUrl);
		startActivityForResult(intent, 10016);
	}
	
	/**
	 * Opens service cancel with the member id under extraMemberId and request code 10017, whose
	 * return is handled by the final else branch of onActivityResult.
	 */
	private void startServiceCancle()  throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Intent intent = new Intent(this, ZPServiceCancle.class);
		Class intentClass = intent.getClass();
		String putMethodName = StringCipher.decryptBytes6(-1001173398, 1379955448, new byte[]{}, 387931435);
		Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 1 ? 2 : 1];
		putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = String.class;
		putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) > 0 ? 1 : 0] = String.class;
		Method putMethod = intentClass.getMethod(putMethodName, putTypes);
		Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-543686730, 1698175487, -1778518029, -272209674, new byte[]{})) > 3 ? 3 : 2];
		putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1387545275, 1589543932, 98321609)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.extraMemberId;
		putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -491203823, 1997277574, 253215714)) <= 0 ? 0 : 1] = strIntgMbrsID;
		putMethod.invoke(intent, putArgs);
		startActivityForResult(intent, 10017);
	}

	/**
	 * Shows an OK dialog with id 20003 and the given message. The screen moves to settings when
	 * DialogHelper invokes onProgressStart; the other two callbacks do nothing.
	 */
	public void zpIntroPasswordDialogBtn1(String _msg) {
		new DialogHelper(new ProgressListener() {

			@Override
			public void onProgressUpdate(int process) {
			}

			@Override
			public void onProgressStart(int stage) {
				startZPSetting();
			}

			@Override
			public void onProgressEnd(int stage) {
			}
		}).showOkDialog(this, _msg, 20003);

	}

	// Rethrows any throwable unchecked so reflective calls can run inside framework callbacks.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable, checked or not,
		// propagates unchanged and is never wrapped.
		throw (T) thrown;
	}
	
}
