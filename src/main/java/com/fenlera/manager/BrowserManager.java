/*
 * Turns ad and deep-link data into browser launches, WebView loads and in-app screens.
 * CallProtocol fills the ad fields from a server result or a push string array and starts an
 * AdBrowserThread; accessOpenAd later copies those fields into the call parameters and posts
 * openAdOrBrowser to the Handler. That method either opens a built ad-call URL through
 * convertAdPost or fires a plain view intent. CallBrowser, GoBrowserOutlink and ClickInApp handle
 * links met while browsing. strAdCheck gates CallBrowser, paramBuffer is reused by
 * buildAdUrlWithParams, and the dialogs are released in Destroy. Most methods read collaborators
 * that only the Context constructor sets.
 */
package com.fenlera.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import appiron.AdBrowserThread;
import appiron.CancelClickListener;
import appiron.ConfirmClickListener;
import appiron.ErrorClickListener;
import appiron.ErrorCloseClickListener;
import appiron.InnerClickListener;
import appiron.NetworkClickListener;
import appiron.SilentClickListener;

import com.zenvitec.buzzscreen.sdk.ZenvitecLockerActivity;
import com.kakao.kakaolink.KakaoLink;
import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.kakao.util.helper.log.LoggerConfig;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import unnamed.AppUiHelper;
import com.fenlera.component.TString;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.EnumConstants;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.preferences.FlexAdCpiPreferences;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.activity.dialog.PointAdDownDialog;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.webview.WebViewOnlyActivity;

public class BrowserManager {
	
	private final String ageText = "";
	private final String genderText = "";
	private final String emptyText = "";
	private final String emptyText2 = "";
	
	/**
	 * Context used to start activities and read resources; CallProtocol replaces it only when it
	 * is given a non-null one.
	 */
	private Context ageText1;
	private TmoneyData genderText1;
	private ReferenceManager fleadmin;
	private TString pushNumber;
	/**
	 * Created in the Context constructor, so it is bound to the constructing thread's Looper;
	 * accessOpenAd posts through it, and openAdOrBrowser then runs on that thread.
	 */
	private Handler emptyText1;
	private DisplayManager.EDISPLAY_FROM mdn;
	private TmoneyDialog xlogin;
	private PointAdDownDialog tmobile;
	private PointQuestionDialog beans;
	/**
	 * Shared scratch buffer for buildAdUrlWithParams, emptied at the start of each call and
	 * emptied and released in Destroy.
	 */
	private StringBuffer paramBuffer;
	private KakaoLink kakaoLink;
	private KakaoTalkLinkMessageBuilder standard;
	/**
	 * landingUrl, adCallParam and userCallParam are assigned only in accessOpenAd, so GetAdCallUrl
	 * gives "null" for the last two until that has run.
	 */
	private String landingUrl;
	private String adCallParam;
	private String userCallParam;
	private String callbackParam;
	private String callbackText;
	private String advrUrl;
	private String advrId;
	private String frcAdvrIdText;
	private String frcId;
	private String appId;
	private String advrType;
	private String advrChkYn;
	private String advrTitle;
	private String dtlTitle2;
	private String randingPageYn;
	private String advrAppPkgText;
	private String advrInflPathDvs;
	private String dataManagerNoText;
	private String cardNumberText;
	private String genderCode;
	private String ageCode;
	private String areaCdText;
	/**
	 * Gate for CallBrowser; CallProtocol sets it for push requests, and CallBrowser resets it
	 * after it handles a link.
	 */
	private String strAdCheck;
	
	private View.OnClickListener innerListener;
	private View.OnClickListener networkListener;
	private View.OnClickListener silentListener;
	private View.OnClickListener errorListener;
	private View.OnClickListener errorCloseListener;

	private final String defaultPin = "0000";
	
	/**
	 * Host names that ClickInApp compares against the parsed deep-link host.
	 */
	private final String pointKey = "point";
	private final String chargeKey = "charge";
	private final String giftPath = "gift";

	private final String logTag = "BrowserManager";
	
	/**
	 * Builds only the click listeners; context, data, reference manager, TString and Handler stay
	 * null, so nearly every other method needs the Context constructor instead.
	 */
	public BrowserManager() {
		ageText1 = null;
		genderText1 = null;
		fleadmin = null;
		pushNumber = null;
		emptyText1 = null;
		mdn = DisplayManager.EDISPLAY_FROM.DEFAULT;
		
		xlogin = null;
		tmobile = null;
		beans = null;
		
		paramBuffer = null;
		
		kakaoLink = null;
		standard = null;

		innerListener = new InnerClickListener(this);
		silentListener = new SilentClickListener(this);
		networkListener = new NetworkClickListener(this);
		errorListener = new ErrorClickListener(this);
		errorCloseListener = new ErrorCloseClickListener(this);
	}
	
	/**
	 * Resolves the data, reference and string singletons from the given context and creates the
	 * Handler on the calling thread; Handler() throws on a thread without a Looper.
	 */
	public BrowserManager(Context _ageText) {
		ageText1 = null;
		genderText1 = null;
		fleadmin = null;
		pushNumber = null;
		emptyText1 = null;
		
		mdn = DisplayManager.EDISPLAY_FROM.DEFAULT;
		
		xlogin = null;
		tmobile = null;
		beans = null;
		
		paramBuffer = null;
		
		kakaoLink = null;
		standard = null;

		innerListener = new InnerClickListener(this);
		silentListener = new SilentClickListener(this);
		networkListener = new NetworkClickListener(this);
		errorListener = new ErrorClickListener(this);
		errorCloseListener = new ErrorCloseClickListener(this);

		ageText1 = _ageText;
		
		genderText1 = TmoneyData.getInstance(ageText1);
		fleadmin = AppManager.GetInstance(ageText1).GetMgrReference();
		pushNumber = TString.getInstance();
		
		emptyText1 = new Handler();
		
		paramBuffer = new StringBuffer();
		strAdCheck = "";
	}

	public void Init() {
	}
	
	/**
	 * Releases collaborators and dialogs; any later call that reads them would dereference null,
	 * so the instance should not be reused.
	 */
	public void Destroy() {
		genderText1 = null;
		fleadmin = null;
		pushNumber = null;
		ageText1 = null;
		
		if (paramBuffer != null) {
			if (paramBuffer.length() > 0) {
				paramBuffer.delete(0, paramBuffer.length());
			}
			paramBuffer = null;
		}
		
		AppUiHelper.getInstance().dismissDialog(xlogin);
		AppUiHelper.getInstance().dismissDialog(tmobile);
		AppUiHelper.getInstance().dismissDialog(beans);
	}
	
	/**
	 * bodyObj chooses the source: a server result fills the fields from its getters, otherwise the
	 * push array is read by position 3 to 15. Both paths read the user data from the reference
	 * manager and then start the browser thread, with isPush true only for the array path.
	 */
	public void CallProtocol(DisplayManager.EDISPLAY_FROM mdn, Context ageText1, AdminResultData bodyObj, String[] gstaxAmt) {
		if (ageText1 != null) {
			this.ageText1 = ageText1;
		}
		LogHelper.d(logTag, UserCheckItem.xorDecode("") + mdn);

		this.mdn = mdn;
		if (bodyObj != null) {
			LogHelper.d(logTag, LoggerConfig.decryptString("") + bodyObj.getBlthTypCd());
			advrUrl = bodyObj.getAdvrUrl();
			advrId = bodyObj.getAdvrId();
			frcAdvrIdText = bodyObj.getFrcAdvrId();
			frcId = bodyObj.getFrcId();
			// appId comes from the stored app data, not from bodyObj.
			appId = genderText1.GetStrAppID();
			advrType = bodyObj.getAdvrTyp();
			advrChkYn = bodyObj.getAdvrChkYn();
			advrTitle = bodyObj.getAdvrTtl();
			dtlTitle2 = bodyObj.getDtlTtl2();
			randingPageYn = bodyObj.getRandingPageYn();
			advrAppPkgText = bodyObj.getAdvrAppPkg();
			advrInflPathDvs = bodyObj.getAdvrInflPathDvs();
			dataManagerNoText = fleadmin.GetDataManagerNo(false);
			cardNumberText = fleadmin.GetDataCardNumber(false);
			genderCode = fleadmin.GetDataGenderCode();
			ageCode = fleadmin.GetDataAgeCode();
			areaCdText = fleadmin.GetDataArea_CD(false);

			CallAdBrowser(false);
		} else {
			// The push marker is set before the fields are filled, so a later CallBrowser sees it.
			SetStrAdCheck(UserCheckItem.xorDecode(""));

			// Array elements 3 and 4 are formatted into one URL pattern; elements 5 onward map
			// one-to-one to the remaining ad fields.
			advrUrl = String.format(LoggerConfig.decryptString(""),
					pushNumber.GetStringFromArray(gstaxAmt, 3), pushNumber.GetStringFromArray(gstaxAmt, 4));
			advrId = pushNumber.GetStringFromArray(gstaxAmt, 5);
			frcAdvrIdText = pushNumber.GetStringFromArray(gstaxAmt, 6);
			frcId = pushNumber.GetStringFromArray(gstaxAmt, 7);
			appId = pushNumber.GetStringFromArray(gstaxAmt, 8);
			advrType = pushNumber.GetStringFromArray(gstaxAmt, 9);
			advrChkYn = pushNumber.GetStringFromArray(gstaxAmt, 10);
			advrTitle = pushNumber.GetStringFromArray(gstaxAmt, 11);
			dtlTitle2 = pushNumber.GetStringFromArray(gstaxAmt, 12);
			randingPageYn = pushNumber.GetStringFromArray(gstaxAmt, 13);
			advrAppPkgText = pushNumber.GetStringFromArray(gstaxAmt, 14);
			advrInflPathDvs = pushNumber.GetStringFromArray(gstaxAmt, 15);
			dataManagerNoText = fleadmin.GetDataManagerNo(false);
			cardNumberText = fleadmin.GetDataCardNumber(false);
			genderCode = fleadmin.GetDataGenderCode();
			ageCode = fleadmin.GetDataAgeCode();
			areaCdText = fleadmin.GetDataArea_CD(false);
			
			CallAdBrowser(true);
		}
	}
	
	// Used by the appiron helpers of this class.
	public static void accessOpenAd(final BrowserManager manager) {
		// Copies advrUrl, advrId and appId into the fields that openAdOrBrowser and GetAdCallUrl
		// read, then posts the launch so it runs on the Handler's thread rather than the caller's.
		manager.landingUrl = manager.advrUrl;
		manager.adCallParam = manager.advrId;
		manager.userCallParam = manager.appId;
		manager.emptyText1.post(new Runnable() {
			@Override
			public void run() {
				manager.openAdOrBrowser();
			}
		});
	}

	/**
	 * Static bridge to the private method for the appiron helpers.
	 */
	public static void accessSetButtonsClickable(BrowserManager manager, boolean isClickable) {
		manager.setButtonsClickable(isClickable);
	}

	/**
	 * Runs the launch immediately on the caller's thread and does not refresh landingUrl or the
	 * call parameters first.
	 */
	public static void accessOpenAdOrBrowser(BrowserManager manager) {
		manager.openAdOrBrowser();
	}

	/**
	 * Each call starts a new thread bound to this manager; nothing here stops an earlier one.
	 */
	public void CallAdBrowser(boolean isPush) {
		new AdBrowserThread(this, isPush).start();
	}
	
	/**
	 * true dismisses the ad-download dialog, false dismisses the question dialog.
	 */
	private void setButtonsClickable(boolean isClickable) {
		if (isClickable) {
			AppUiHelper.getInstance().dismissDialog(tmobile);
		} else {
			AppUiHelper.getInstance().dismissDialog(beans);
		}
	}

    /**
     * advrType picks the route: the first two matches open GetAdCallUrl, the third records a CPI
     * entry first, and anything else opens landingUrl as-is. Any exception, including a failed
     * startActivity, ends in the error toast.
     */
    private void openAdOrBrowser() {
        try {
            if (pushNumber.GetIsEquals(advrType, "") || pushNumber.GetIsEquals(advrType, "")) {
                convertAdPost(GetAdCallUrl());
            } else if (pushNumber.GetIsEquals(advrType, "")) {
                // The CPI result is only logged; a failed write does not stop the launch.
                addCpiRecord();
                convertAdPost(GetAdCallUrl());
            } else {
                Intent intent = new Intent(UserCheckItem.xorDecode(""),
                        Uri.parse(landingUrl));
                // No NEW_TASK flag is added here, so starting from a non-Activity context throws
                // and falls through to the toast.
                ageText1.startActivity(intent);
            }
        } catch (Exception e) {
            AppUiHelper.getInstance().showToastWithDuration(
                    ageText1,
                    ageText1.getResources().getString(
                            R.string.msg_err_uri),
                    ageText1.getResources().getInteger(R.integer.toastLength));
        }
    }

    /**
     * Wraps the URL in an intent with the xorDecode action and category, hands it to AppManager to
     * pick a web browser intent, and adds NEW_TASK so callers can start it from any context.
     */
    public Intent convertAdPostGetIntent(String url) {
        LogHelper.d(logTag, LoggerConfig.decryptString("") + url);

        Intent intent = new Intent(UserCheckItem.xorDecode(""));
        intent.addCategory(LoggerConfig.decryptString(""));
        intent.setData(Uri.parse(url));
        Intent intentOutlineBrowser = AppManager.GetInstance(ageText1).GetIntentWebBrowser(ageText1, intent, "");
        intentOutlineBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intentOutlineBrowser;
    }

    public void convertAdPost(String url) {
        // This local Intent shadows the pushNumber field within the method.
        Intent pushNumber = convertAdPostGetIntent(url);

        try {
            ageText1.startActivity(pushNumber);
        } catch (Exception gstaxAmt) {
            Toast.makeText(ageText1,
                    ageText1.getResources().getString(R.string.msg_err_uri),
                    ageText1.getResources().getInteger(R.integer.toastLength)).show();
            LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(gstaxAmt));
        }
    }
	
	/**
	 * Appends the query string to advrUrl: the first separator depends on whether advrUrl already
	 * contains the xorDecode marker, then come key=value pairs for adCallParam, the literal
	 * tmoney, frcAdvrIdText, userCallParam, manager number, gender, age, area and inflow path.
	 * advrUrl must be non-null for contains.
	 */
	public String GetAdCallUrl() {
        return advrUrl
                + (advrUrl.contains(UserCheckItem.xorDecode("")) ? LoggerConfig.decryptString("") : UserCheckItem.xorDecode(""))
                + LoggerConfig.decryptString("") + adCallParam + UserCheckItem.xorDecode("") + LoggerConfig.decryptString("")
                + UserCheckItem.xorDecode("") + "tmoney" + LoggerConfig.decryptString("") + frcAdvrIdText + UserCheckItem.xorDecode("") + userCallParam
                + LoggerConfig.decryptString("") + dataManagerNoText + UserCheckItem.xorDecode("")
                + genderCode + LoggerConfig.decryptString("") + ageCode + UserCheckItem.xorDecode("")
                + areaCdText + LoggerConfig.decryptString("")
                + advrInflPathDvs;
	}

    private void addCpiRecord() {
        // Stores the franchise id, franchise ad id and app package for the install being promoted.
        boolean isSuccess = new FlexAdCpiPreferences(ageText1).addCpi(frcId, frcAdvrIdText, advrAppPkgText);
        LogHelper.d(logTag, UserCheckItem.xorDecode("") + isSuccess);
    }
	
    /**
     * Returns true only when the link was taken over here; false lets the caller handle it. The
     * prefixes need strictly longer links: a 4-character link leaves query empty, and a
     * 26-character one leaves gender empty.
     */
    public boolean CallBrowser(Context ageText, String link, int adType) {
		String query = "";
		if (link.length() > 4) {
			query = link.substring(0, 4);
		}
		
		String query2  = "";
		if (link.length() > 5) {
			query2  = link.substring(0, 5);
		}
		
		String gender  = "";
		if (link.length() > 26) {
			if (ServerConfig.getInstance(ageText).getMktpPlatformUrl().equals(LoggerConfig.decryptString(""))) {
				// Math.min keeps substring in range; for a 40-character link and a 30-character
				// check URL the prefix is the first 30 characters.
				gender = link.substring(0, Math.min(34, link.length()));
			} else {
				gender = link.substring(0, Math.min(ServerConfig.getInstance(ageText).getPointInnerCheckUrl().length(), link.length()));
			}
		}
		
		if (adType == 1) {
			// For adType 1 the gate below compares an empty string, not any stored marker.
			strAdCheck = "";
		}
		
		LogHelper.d(logTag, UserCheckItem.xorDecode("") + query);
		LogHelper.d(logTag, LoggerConfig.decryptString("") + query2);
		LogHelper.d(logTag, UserCheckItem.xorDecode("") + gender);
		
		// Links starting with the inner point URL are never handled here.
		if (!gender.equals(ServerConfig.getInstance(ageText).getPointInnerCheckUrl())) {
			LogHelper.d(logTag, LoggerConfig.decryptString("") + link);
	        if (!strAdCheck.equals(UserCheckItem.xorDecode(""))) {
				LogHelper.d(logTag, LoggerConfig.decryptString("") + link);
	        	// Only links whose leading characters match the http or https resource strings are
	        	// dispatched.
	        	if (query.equals(ageText.getResources().getString(R.string.point_main_point_http)) 
	        			|| query2.equals(ageText.getResources().getString(R.string.point_main_point_https))) {
	        	
					LogHelper.d(logTag, UserCheckItem.xorDecode("") + adType + LoggerConfig.decryptString("") + link);
					// adType 0 opens an external view intent, 1 asks for confirmation, and 2 goes
					// through convertAdPost.
					if (adType == 0) {
						try {
							Intent intent = new Intent(UserCheckItem.xorDecode(""), Uri.parse(link));
							ageText.startActivity(intent);
						} catch (Exception e) {
							AppUiHelper.getInstance().showToastWithDuration(
									ageText,
									ageText.getResources().getString(R.string.msg_err_uri),
									ageText.getResources().getInteger(R.integer.toastLength));
						}
					} else if (adType == 1) {
						CancelClickListener leftListener = new CancelClickListener(this);
						// The confirm listener carries the link so it can be opened after the user
						// agrees.
						ConfirmClickListener rightListener = new ConfirmClickListener(this, link);
				        // Dismisses any earlier question dialog so one at a time is shown; the new
				        // one is kept in beans for Destroy and setButtonsClickable.
				        if (beans != null) {
				        	beans.dismiss();
				        }
				        beans = new PointQuestionDialog(
						        ageText,
						        ageText.getString(R.string.msg_point_product_detail_1),
						        ageText.getString(R.string.msg_point_product_detail_2),
								leftListener,
								rightListener,
								ageText.getString(R.string.btn_cancel),
								ageText.getString(R.string.btn_check));
				        beans.setCanceledOnTouchOutside(false);
				        beans.show();
						LogHelper.d(logTag, LoggerConfig.decryptString("") + link);
					} else if (adType == 2) {
						convertAdPost(link);
					}
					// Reached for every adType once the prefix checks pass, so a type other than
					// 0, 1 or 2 still returns true without opening anything.
					strAdCheck = "";
					return true;
	        	}
	        }
		}
		return false;
	}
    
    /**
     * Passing null admin data makes ClickInApp parse adUrl as the deep link.
     */
    public Intent GoBrowserTab(Activity activity, String adUrl, String channel, DisplayManager.EDISPLAY_FROM from) {
		return ClickInApp(activity, null, adUrl, channel, from);
	}
    
    /**
     * The activity is only read on the useAdSdk branch of the full overload.
     */
    public void GoBrowserOutlink(WebView webView, String adUrl, boolean useAdSdk) {
    	GoBrowserOutlink(null, webView, adUrl, useAdSdk);
    }
    
    public void GoBrowserOutlink(Activity activity, WebView webView, String adUrl, boolean useAdSdk) {
	    // A null adUrl does nothing.
	    if (adUrl != null) {
            // A non-null prefixed outlink URL gets user parameters; otherwise the raw adUrl is
            // checked against the scheme prefixes.
            String outlinkUrl = TmoneyData.getInstance(ageText1).getPrifixOutlinkUrl(ageText1, adUrl);
            LogHelper.i(logTag, UserCheckItem.xorDecode("") + outlinkUrl);
	    	if (outlinkUrl != null) {
	    		String encodeUrl = buildAdUrlWithParams(outlinkUrl);
	    		// buildAdUrlWithParams returns null after an exception; the link is then dropped
	    		// without notice.
	    		if (TString.getInstance().GetIsNull(encodeUrl)) {
					return;
				}

				// The flag is read from the original adUrl; when set, or with no WebView, the link
				// leaves the app through convertAdPost.
				if (hasTrueQueryFlag(adUrl) || webView == null) {
					convertAdPost(encodeUrl);
				} else {
					webView.loadUrl(encodeUrl);
				}
	    	} else {
	    		// Links with these prefixes open as-is with NEW_TASK and get no user parameters.
	    		if (adUrl.startsWith("market:") || adUrl.startsWith("") || adUrl.startsWith(LoggerConfig.decryptString(""))) {
                    Intent intent = new Intent(UserCheckItem.xorDecode(""), Uri.parse(adUrl));
    			    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			    ageText1.startActivity(intent);
    			} else {
					String encodeUrl = buildAdUrlWithParams(adUrl);
					if (TString.getInstance().GetIsNull(encodeUrl)) {
						return;
					}

					if (hasTrueQueryFlag(adUrl) || webView == null) {
						// Without the ad SDK an external view intent is used; with it, activity
						// must be a ZenvitecLockerActivity or the cast throws.
						if (!useAdSdk) {
                            try {
                                Intent intent = new Intent(LoggerConfig.decryptString(""), Uri.parse(encodeUrl));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ageText1.startActivity(intent);
                            } catch (Exception e) {
                                AppUiHelper.getInstance().showToastWithDuration(
                                        ageText1,
                                        ageText1.getResources().getString(R.string.msg_err_uri),
                                        ageText1.getResources().getInteger(R.integer.toastLength));
                            }
						} else {
							((ZenvitecLockerActivity) activity).Landing(encodeUrl);
						}
					} else {
						webView.loadUrl(encodeUrl);
					}
				}
			}
	    }
    }
    
    /**
     * Reads the flag parameter only when the URL contains the xorDecode marker, and is true only
     * when its value equals the xorDecode value; otherwise false.
     */
    private boolean hasTrueQueryFlag(String adUrl) {
		boolean check = false;
		if (adUrl.contains(UserCheckItem.xorDecode(""))) {
			String checkStr = Uri.parse(adUrl).getQueryParameter(LoggerConfig.decryptString(""));
			check = TString.getInstance().GetIsEquals(checkStr, UserCheckItem.xorDecode(""));
		}
		return check;
	}
    
    /**
     * Removes the first occurrence of key and its value. With key at index 5, length 3 and the
     * separator at index 10, it keeps 0-4 and 11 onward. If no separator follows, it cuts from
     * startIndex-1, also dropping the character before the key. If key ends the URL, the loop
     * never runs and the URL is returned unchanged.
     */
    private String removeParam(String url, String key) {
		if (url.contains(key)) {
			int startIndex = url.indexOf(key);
			int lastIndex = key.length() + startIndex;

			for (int i = lastIndex; i < url.length(); i++) {
                if (TString.getInstance().GetIsEquals(url.substring(i, i + 1), LoggerConfig.decryptString(""))) {
					url =  url.substring(0, startIndex) + url.substring(i + 1, url.length());
					break;
				}
				if (i + 1 == url.length()) {
					url = url.substring(0, startIndex - 1);
					break;
				}
			}
		}
		return url;
	}

	// Each digit of the parameter block selects a user info entry appended as key=value
	private String buildAdUrlWithParams(String encodeUrl) {
		// The parameter block is read before the two parameters are stripped, so it comes from the
		// URL as given.
		try {
			String paramBlock = Uri.parse(encodeUrl).getQueryParameter(LoggerConfig.decryptString(""));

			encodeUrl = removeParam(encodeUrl, UserCheckItem.xorDecode(""));
			encodeUrl = removeParam(encodeUrl, LoggerConfig.decryptString(""));

            this.paramBuffer.delete(0, this.paramBuffer.length());

			if (paramBlock != null) {
				int i = 0, j = 0;
				while (i < paramBlock.length()) {
					// Each character must be a digit; any other makes parseInt throw, and the
					// method returns null. A block "31" appends entry 3, then entry 1.
					j = Integer.parseInt(paramBlock.substring(i, i + 1));
                    // Only the first pair's separator depends on whether the URL already holds the
                    // marker; later pairs use the fixed separator.
                    this.paramBuffer.append((i == 0 ? !encodeUrl.contains(UserCheckItem.xorDecode("")) ? LoggerConfig.decryptString("") : UserCheckItem.xorDecode("") : LoggerConfig.decryptString("")));
                    // GetStrUserInfo gives the key when called with true and the value when called
                    // with false.
                    this.paramBuffer.append(fleadmin.GetStrUserInfo(j, true));
                    this.paramBuffer.append("=");
                    this.paramBuffer.append(fleadmin.GetStrUserInfo(j, false));
					i++;
				}
			}
			// The stripped URL and the built pairs are joined through the xorDecode format
			// pattern.
			return String.format(UserCheckItem.xorDecode(""), encodeUrl, this.paramBuffer.toString());
		} catch (Exception e) {
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
			return null;
		}
	}

	/**
	 * Parses the admin URL when adminResultData is given, else deeplinkUrl, and routes on its
	 * host. It returns the intent it started, or null when nothing started or MainActivity handled
	 * the charge itself. Any exception shows the toast and returns what was built before it.
	 */
	public Intent ClickInApp(Activity activity, AdminResultData adminResultData, String deeplinkUrl, String channel, DisplayManager.EDISPLAY_FROM from) {
		Intent intent = null;
		try {
			Uri uri = Uri.parse(adminResultData != null ? adminResultData.getUrlAddr() : deeplinkUrl);
			String deeplinkObj = uri.getHost();
			
			LogHelper.d(logTag, UserCheckItem.xorDecode("") + uri + LoggerConfig.decryptString("") + deeplinkObj + UserCheckItem.xorDecode("") + from);

            String paramKey = "";
            String paramValue = "";

            // Forwards the menu parameter, the channel and the display source to the point screen.
            if (pushNumber.GetIsEquals(deeplinkObj, pointKey)) {
                paramValue = uri.getQueryParameter("menu");
				intent = new Intent(activity.getApplicationContext(), PointMainActivity.class);
				intent.putExtra("menu", paramValue);
				intent.putExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get(), channel);
				intent.putExtra("from", from);
				activity.startActivity(intent);

			} else if (pushNumber.GetIsEquals(deeplinkObj, chargeKey)) {
                paramKey = uri.getQueryParameter(EnumConstants.PUSH_TYPE);
				// A missing or non-numeric push type throws here and ends in the toast.
				int chargeType = Integer.parseInt(paramKey);

				// Compared by ordinal, so the value depends on the declaration order of
				// EPUSH_CHARGE.
				if (chargeType == EnumConstants.EPUSH_CHARGE.T_MILEAGE.ordinal()) {
					// The mileage screen opens only on a prepaid platform; otherwise nothing
					// starts.
					if (genderText1.isPrePaidPlatform()) {
						intent = new Intent(activity.getApplicationContext(), LoadTMileageInputActivity.class);
						activity.startActivity(intent);
					}
				} else if (chargeType == EnumConstants.EPUSH_CHARGE.POINT_TO_TMONEY.ordinal()) {
					// An existing MainActivity handles it directly and no intent is returned;
					// otherwise MainActivity is started with the charge action and the type.
					if (activity instanceof MainActivity) {
						((MainActivity) activity).startPointToTmoney();
					} else {
						intent = new Intent(activity.getApplicationContext(), MainActivity.class);
						intent.setAction("com.fenlera.action.CHARGE");
						intent.putExtra(EnumConstants.PUSH_TYPE, chargeType);
						activity.startActivity(intent);
					}
				}
			} else if (pushNumber.GetIsEquals(deeplinkObj, giftPath)) {
                paramKey = uri.getQueryParameter(EnumConstants.PUSH_TYPE);
                int giftType = Integer.parseInt(paramKey);

				// Also an ordinal match, against EPUSH_GIFT; tab 0 opens the gift main page.
				if (giftType == EnumConstants.EPUSH_GIFT.GIFT_MAIN.ordinal()) {
					intent = new Intent(activity.getApplicationContext(), GiftMainActivity.class);
					intent.putExtra("GiftStartTabIndex", 0);
					activity.startActivity(intent);
				}
			} else if (pushNumber.GetIsEquals(deeplinkObj, "customercenter")) {
                paramValue = uri.getQueryParameter("menu");
				if (TString.getInstance().GetIsEquals(paramValue, "antenna")) {
					intent = new Intent(activity.getApplicationContext(), AntennaLocationActivity.class);
					activity.startActivity(intent);
				}
			} else if (pushNumber.GetIsEquals(deeplinkObj, "changerequest")) {
                paramValue = uri.getQueryParameter("menu");
				if (TString.getInstance().GetIsEquals(paramValue, "deduction")) {
					intent = new Intent(activity.getApplicationContext(), IncomingActivity.class);
					activity.startActivity(intent);
				}
			} else if (pushNumber.GetIsEquals(deeplinkObj, "")) {
                paramValue = uri.getQueryParameter("menu");
				if (TString.getInstance().GetIsEquals(paramValue, "")) {
					// On the admin-data path deeplinkUrl is null, so the URI's query string
					// becomes the page to open.
					if (deeplinkUrl == null) {
						deeplinkUrl = uri.getQuery();
					}
					if (!TString.getInstance().GetIsNull(deeplinkUrl)) {
						intent = new Intent(activity.getApplicationContext(), WebViewOnlyActivity.class);
						intent.putExtra("etc_param_1", deeplinkUrl);
						intent.putExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get(), EnumConstants.EPOINT_CHANNEL.WEB_VIEW.Get());
						activity.startActivity(intent);
					}
				}
			} else if (pushNumber.GetIsEquals(deeplinkObj, "event")) {
                paramValue = uri.getQueryParameter("menu");
				if (TString.getInstance().GetIsEquals(paramValue, "list")) {
					intent = new Intent(activity.getApplicationContext(), MainActivity.class);
					// Tab index 1 is the event list.
					intent.putExtra("MainActivityTab", 1);
					activity.startActivity(intent);
				}
			} else if (pushNumber.GetIsEquals(deeplinkObj, "setting")) {
                paramValue = uri.getQueryParameter("menu");
				if (TString.getInstance().GetIsEquals(paramValue, "traffic")) {
					intent = new Intent(activity.getApplicationContext(), SettingMainActivity.class);
					intent.putExtra("menu", paramValue);
					activity.startActivity(intent);
				}
			}
			
		} catch (Exception e) {
	        // The toast uses the stored context, not the passed activity.
	        AppUiHelper.getInstance().showToastWithDuration(
	        		ageText1, 
	        		ageText1.getResources().getString(R.string.msg_err_uri),
	        		ageText1.getResources().getInteger(R.integer.toastLength));
	        LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
		}
		return intent;
	}
	
	public void SetStrAdCheck(String adcheck) {
		strAdCheck = adcheck;
    }
	
	/**
	 * Works from the last character back, XORing alternately with 0x56 and 0x53. For length 3,
	 * indexes 2 and 0 use 0x56 and index 1 uses 0x53; for length 4, index 0 uses 0x53. An empty
	 * input returns an empty string.
	 */
	public static String decodeXor(String value) {
		int length = value.length();
		char buf[] = new char[length];
        int offset = length - 1;
        
    	while (offset >= 0) {
    		buf[offset] = (char) (value.charAt(offset) ^ 0x56);
    		if ( --offset < 0 ) {
    			break;
    		}
    		buf[offset] = (char) (value.charAt(offset) ^ 0x53);
    		--offset;
    	}

        return new String(buf);
    }
	
}
