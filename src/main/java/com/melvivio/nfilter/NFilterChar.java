/*
 * Runs a full-screen character keypad as an Activity. onCreate reads configuration extras from the
 * launching Intent, packs them into an NFilterViewTO and hands that to NFilterCharUtil, which
 * builds the keypad; it then calls onConfigurationChanged itself, so onTopView builds the top bar
 * with the edit text and buttons. Each key press arrives in onNFilterClick, which stores the
 * encrypted input, its length and encData in fields and shows a masked copy in the edit text. The
 * OK button copies those fields into the Intent as the result, and OK and cancel both end in
 * finish, which resets NFilter's static state.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterAlert;
import com.melvivio.nfilter.util.NFilterConnectivityManager;
import com.melvivio.nfilter.util.NFilterDataBase;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own KeyListener so hardware and soft key events are swallowed, and as the
 * NFilterOnClickListener that the keypad utility reports input to.
 */
public class NFilterChar extends Activity implements KeyListener, NFilterOnClickListener {
	private DisplaySizeManager dsManager = null;
	private String title = "";
	private String desc = "";
	private Intent intent = null;
	private String packageName = "";
	/**
	 * Declared as the common util type but built as NFilterCharUtil in onCreate; onCreate and both
	 * orientation methods call getResource on it.
	 */
	NFilterCommonUtil nfUtil = null;
	private boolean isHoneycombFullscreen = true;
	private boolean isPlainData = false;
	private boolean isCustomDisplay = false;
	private boolean wifiEnabled = false;
	private boolean isDroidx  = false;

	/**
	 * Set from each keypad callback; while true the whole field is shown as bullets, whatever the
	 * masking mode.
	 */
	private boolean isDeleting = false; 
	private String bgColor = null;
	private String descColor = null;
	private String bgKeyPadColor = null;
	private String descSecond = "";
	private String descSecondColor = null;
	private int descSecondSize = 0;
	private String customLogoInfo = null;
	private boolean isCustomLogoLayout = false;

	/**
	 * Masking mode for the edit text: 0 shows the plain input, 2 shows all bullets, and any other
	 * value (default 1) shows bullets with only the last character visible.
	 */
	private int masking = 1;

	private int descSize = 0;
	private int editViewSize = 0;
	private int editViewHeight = 0;
	/**
	 * Default 3 is passed through to the top layout unchanged when the Intent has no "gravity"
	 * extra.
	 */
	private int gravity = 3;
	private String txt = "";
	private boolean isWiFi = false;

	/**
	 * When true, onNFilterClick swaps each backslash in the displayed text for a full-width won
	 * sign.
	 */
	private boolean ASCII = false;

	private boolean isOkCancelChange = false;
	private boolean isDynamicCustomLogoLayout = false;
	private Bitmap nfLogo = null;

	private String locale = null;
	private boolean customDisplaySize = false;
	private int customHeight = 0;
	private int customWidth = 0;
	private boolean localeEnable = false;

	private String okButtonParam = null;
	private String cancelButtonParam = null;
	private String editTextParam = null;
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private boolean noPadding = false;
	
	private boolean focusable = false;
	
	/**
	 * Built once by onTopView and reused on later configuration changes, so its settings reflect
	 * the extras read in onCreate.
	 */
	private NFilterCharTopLayout nfTop = null;
	
	/************** outside data ***********************/
	private String plainEncText = null;
	/**
	 * The fields below are filled by onNFilterClick on every key press and read by the OK button
	 * handler to build the result Intent.
	 */
	private String dummyData = null;
	private String encData = "";
	private int plainTextLength = 0;
	/**
	 * Byte form of the field name as returned by the keypad; the same-named local String in
	 * onCreate is a different value taken from the "name" extra.
	 */
	private byte[] fieldName = null;
	
	private String plainNormalData = null;

	/**
	 * Reads every extra before the keypad is built, because NFilterViewTO and DisplaySizeManager
	 * must be configured before NFilterCharUtil.getResource runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();

		//Resouce num locale setting({
		locale = intent.getStringExtra("locale");
		// The locale is applied before setContentView so the layout inflates with the requested
		// language's resources.
		localeEnable = intent.getBooleanExtra("localeEnable", false);
		
		if (localeEnable)
			setLocale(locale);
		//Resouce num locale setting})
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The package name is needed to look up layouts and ids by name with getIdentifier, since
		// resources are resolved at run time rather than through R.
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(this.getPackageName(), 0);
			packageName = pi.packageName;
			
			if (packageName.equals("") && packageName.equals(null)) {
				NFilterLOG.i("NFilterChar onCreate", "NameNotFoundException null");
			}

		} catch (PackageManager.NameNotFoundException e1) {
			NFilterLOG.i("NFilterChar onCreate", "NameNotFoundException :" + e1);
		}
		// getIdentifier returns 0 when no resource of that name exists; the code only logs that
		// case and still passes the value to setContentView.
		int layoutID = getResources().getIdentifier("nfilter_char_layout", "layout", packageName);

		if (layoutID == 0) {
			NFilterLOG.i("NFilterChar onCreate", "not found layoutID");
		}
		NFilterLOG.i("NFilterChar onCreate", "layoutID ::" + layoutID);
		setContentView(layoutID);
		NFilterLOG.i("NFilterChar onCreate", ":: setContentView( layoutID ) ::");
		
		/** get values from intent **/
		byte[] serverPublickKey = intent.getByteArrayExtra("serverPublickKey");
		// fixNull is used on string extras so later equals("") checks can run on absent extras.
		String serverXMLPublickKey = StringMisc.fixNull(intent.getStringExtra("serverPublickKeyURL"));
		String xmlurl = StringMisc.fixNull(intent.getStringExtra("xmlurl"));
		int padOption = intent.getIntExtra("padOption", 0);
		int keyMode = intent.getIntExtra("keymode", 0);
		String fieldName = intent.getStringExtra("name");
		boolean isSupportsAnyDensity = intent.getBooleanExtra("supportsAnyDensity", true);
		boolean isSupportsScreenLargeScreens = intent.getBooleanExtra("supportsScreenLargeScreens", true);
		
		boolean isPlainNormalData = intent.getBooleanExtra("plainNormalData", false);
				
		customDisplaySize = intent.getBooleanExtra("customDisplaySize", false);
		customHeight = intent.getIntExtra("customHeight", 0);
		customWidth = intent.getIntExtra("customWidth", 0);
		
		isCustomDisplay = intent.getBooleanExtra("customDisplay", false);
		
		// customLogoLayout
		isCustomLogoLayout = intent.getBooleanExtra("customlogoLayout", false);
		NFilterLOG.i("NFilterChar onCreate", "isCustomLogoLayout :" + isCustomLogoLayout);
		isPlainData = intent.getBooleanExtra("plainData", false);
		title = StringMisc.fixNull(intent.getStringExtra("title"));
		NFilterLOG.i("NFilterChar onCreate", "title :" + title);
		desc = StringMisc.fixNull(intent.getStringExtra("desc"));

		isDroidx = intent.getBooleanExtra("DroidX", false);
		NFilterLOG.i("NFilterChar onCreate", "isDroidx :" + isDroidx);

		// The DroidxRooting helper is called with true here and with false when OK is pressed, so
		// the two calls bracket the keypad's lifetime on the OK path.
		if (isDroidx) {
			DroidxRooting droidx = new DroidxRooting(NFilterChar.this);
			droidx.rooting(true);
		}
		
		focusable = intent.getBooleanExtra("focusable", false);
		NFilterLOG.i("NFilterChar OnCreate", "focus is : " + focusable);

		descSecond = StringMisc.fixNull(intent.getStringExtra("descSecond"));
		
		descSecondColor = StringMisc.fixNull(intent.getStringExtra("descSecondColor"));
		NFilterLOG.i("NFilterNum onCreate", "descSecondColor :: " + descSecondColor);
		descSecondSize = intent.getIntExtra("descSecondSize", 0);

		// An empty or absent "len" extra falls back to 18; a non-numeric value makes parseInt
		// throw and ends onCreate.
		String maxLengthStr = StringMisc.fixNull(intent.getStringExtra("len")).trim();
		int maxLength = 0;
		if (maxLengthStr.equals("") == false) {
			maxLength = Integer.parseInt(maxLengthStr);
			NFilterLOG.i("NFilterChar onCreate", "maxLength :" + maxLength);
		} else {
			// default = 18
			maxLength = 18;
			NFilterLOG.i("NFilterChar onCreate", "not found maxLength :" + maxLength);
		}
		isHoneycombFullscreen = intent.getBooleanExtra("honeycombFullscreen", true);
		NFilterLOG.i("NFilterChar onCreate", "isHoneycombFullscreen :: " + isHoneycombFullscreen);

		boolean isShiftDoubleTap = intent.getBooleanExtra("shiftDoubleTap", false);

		isWiFi = intent.getBooleanExtra("isWifi", false);

		wifiEnabled = intent.getBooleanExtra("wifiEnabled", false);		
		// Runs the WiFi check before the UI is built, so any connectivity alert appears as the
		// activity starts.
		if (wifiEnabled) checkWiFi(isWiFi);

		String maskingString = StringMisc.fixNull(intent.getStringExtra("masking"));
		NFilterLOG.i("NFilterChar onCreate", "masking :: "+maskingString);
		// An empty masking extra keeps the default of 1; otherwise the string is parsed, for
		// example "2" selects the all-bullet mode.
		if (!maskingString.equals("")) {
			masking = Integer.parseInt(maskingString);
		}
		
		bgColor = StringMisc.fixNull(intent.getStringExtra("bgColor"));
		NFilterLOG.i("NFilterChar onCreate", "bgColor :: " + bgColor);
		
		bgKeyPadColor = StringMisc.fixNull(intent.getStringExtra("bgKeyPadColor"));
		NFilterLOG.i("NFilterChar onCreate", "bgKeyPadColor :: " + bgKeyPadColor);
		
		descColor = StringMisc.fixNull(intent.getStringExtra("descColor"));
		NFilterLOG.i("NFilterChar onCreate", "descColor :: " + descColor);
		
		customLogoInfo = StringMisc.fixNull(intent.getStringExtra("customlogo"));
		NFilterLOG.i("NFilterChar onCreate", "customLogInfo ::" + customLogoInfo);
		
		// dynamic-customLogoLayout
		descSize = intent.getIntExtra("descSize", 0);
		// These sizes and flags are only stored here and copied onto the top layout in onTopView.
		editViewSize = intent.getIntExtra("editViewSize", 0);
		editViewHeight = intent.getIntExtra("editViewHeight", 0);	
		gravity = intent.getIntExtra("gravity", 3);
		isOkCancelChange = intent.getBooleanExtra("okCancelChange", false); 
		isDynamicCustomLogoLayout = intent.getBooleanExtra("DynamicCustomLogoLayout", false);

		nfLogo = (Bitmap) intent.getParcelableExtra("nfLogo");
		txt = StringMisc.fixNull(intent.getStringExtra("txt"));
		NFilterLOG.i("NFilterChar onCreate", "txt :: " + txt);
		
		long functionBar = intent.getLongExtra("functionBar", 2986451623921606016L);
		boolean shiftNumber = intent.getBooleanExtra("shiftNumber", false);	
	
		ASCII = intent.getBooleanExtra("ASCII", false);
		
		okButtonParam = intent.getStringExtra("okButtonParam");
		cancelButtonParam = intent.getStringExtra("cancelButtonParam");
		editTextParam = intent.getStringExtra("editTextParam");

		maxKeyPadHeight = intent.getIntExtra("maxKeyPadHeight", 0);
		marginHeight = intent.getIntExtra("marginHeight", 0);
		NFilterLOG.i("NFilterChar", "okButtonParam > " + okButtonParam);
		NFilterLOG.i("NFilterChar", "cancelButtonParam > " + cancelButtonParam);
		NFilterLOG.i("NFilterChar", "editTextParam > " + editTextParam);
		noPadding = intent.getBooleanExtra("noPadding", false);

		// 1. parsing parmiter
		NFilterViewTO nFilterViewTO = new NFilterViewTO();
		
		// Each key source is set in its own try block with an empty catch, so a failure in one,
		// such as a missing byte array, does not stop the others; a later setServerXMLPublickKey
		// call replaces an earlier one.
		try {
			if (xmlurl.equals("") != true) {
				nFilterViewTO.setServerXMLPublickKey(xmlurl);
			}
		} catch (Exception e) {
		}
		try {
			if (serverPublickKey.length != 0 && serverPublickKey != null) {
				nFilterViewTO.setServerPublickKey(serverPublickKey);
			}
		} catch (Exception e) {
		}
		
		try {
			if (serverXMLPublickKey.equals("") != true) {
				nFilterViewTO.setServerXMLPublickKey(serverXMLPublickKey);
			}
		} catch (Exception e) {
		}

		// The keypad always receives a non-null field name, using empty bytes when the extra is
		// absent.
		if (fieldName != null) {
			nFilterViewTO.setFieldName(fieldName.getBytes());
		} else {
			nFilterViewTO.setFieldName("".getBytes());
		}
		
		nFilterViewTO.setPlainNormalData(isPlainNormalData);
		
		nFilterViewTO.setMaxLength(maxLength);
		nFilterViewTO.setPadOption(padOption);
		nFilterViewTO.setShiftDoubleTap(isShiftDoubleTap);
		nFilterViewTO.setKeyMode(keyMode);
		nFilterViewTO.setShiftNumber(shiftNumber);
		nFilterViewTO.setRunMode("activity");
		nFilterViewTO.setFunctionBar(functionBar);
		NFilterLOG.i("setMasking","masking >>>>>> "+masking);
		nFilterViewTO.setMasking(masking);

		nFilterViewTO.setOkButtonParam(okButtonParam);
		nFilterViewTO.setCancelButtonParam(cancelButtonParam);
		nFilterViewTO.setOkCancelLayoutParam(editTextParam);
		nFilterViewTO.setNoPadding(noPadding);
		
		// A zero extra leaves the keypad's own default height and margin in place.
		if (maxKeyPadHeight != 0)
			nFilterViewTO.setMaxKeyPadHeight(maxKeyPadHeight);
		if (marginHeight != 0)
			nFilterViewTO.setMarginHeight(marginHeight);
		
		/**
		 * DisplaySizeManager init point 
		 */
		if (customDisplaySize)
			dsManager = new DisplaySizeManager(this, customDisplaySize, customHeight, customWidth);
		else
			dsManager = new DisplaySizeManager(this);
		
		// Only the first character of the release string is parsed, so "4.4.2" gives 4 and "3.2"
		// gives 3, which picks the tablet sizing branch.
		String versionStr = Build.VERSION.RELEASE; 
		int version = Integer.parseInt(versionStr.charAt(0)+"");
		if(version == 3)		// honeycomb
			dsManager.buttonSizeConfig(11,6);
		else if (dsManager.getScreenlayoutSize().equals("SMALL"))
			dsManager.buttonSizeConfig(11,4);
		else if (isSupportsAnyDensity == false && isSupportsScreenLargeScreens == false && dsManager.getScreenlayoutSize().equals("LARGE")) {
			dsManager.buttonSizeConfig(11,6);
			nFilterViewTO.setTooltip(false);
		}
		else if (isSupportsAnyDensity == false)
		{
			// With density support off, the button height is fixed at 15 and the small-screen grid
			// config is used.
			nFilterViewTO.setButtonHeight(15);
			dsManager.buttonSizeConfig(11,4);
		} else
			dsManager.buttonSizeConfig(11,5);

		/**------------------------NFilter 초기화 부분------------------------**/
		
		nfUtil = new NFilterCharUtil(this,packageName,nFilterViewTO);
	
		// Listeners and the root view are set up only when the keypad resources load; otherwise
		// the screen stays as inflated with no top view.
		if(nfUtil.getResource(dsManager)){
			nfUtil.nFilterAddListener();
			
			View view = findViewById(getResources().getIdentifier("nf_char_activity", "id", packageName));
			view.setVisibility(View.VISIBLE);
			view.setBackgroundColor(Color.TRANSPARENT);			
			view.setClickable(false);
			
			view.findViewById(getResources().getIdentifier("nf_fun_top", "id", packageName)).setVisibility(View.GONE);			
			// Called directly once so the top view and orientation layout are built the same way
			// on first show as after a rotation.
			onConfigurationChanged(getResources().getConfiguration());
		}
	}
	/**
	 * all about ui make
	 */
	private void onTopView(){
		// The null check makes onTopView build the top layout only once even though
		// onConfigurationChanged calls it on every rotation.
		if (nfTop == null) {
			nfTop = new NFilterCharTopLayout(this, packageName);
			nfTop.title = title;	
			
			NFilterLOG.i("NFilterChar onTopView()", "descSize >>> " + descSize + " / editViewHeight >>> " + editViewHeight + " / gravity >>> " + gravity);
			nfTop.descSize = descSize;
			nfTop.editViewSize = editViewSize;
			nfTop.editViewHeight = editViewHeight;
			nfTop.gravity = gravity;
			
			// dynamic-customLogoLayout
			nfTop.isOkCancelChange = isOkCancelChange; 
			nfTop.isDynamicCustomLogoLayout = isDynamicCustomLogoLayout;
			nfTop.nfLogo = nfLogo;
			
			nfTop.focusable = focusable;
			nfTop.descSecond = descSecond;
			nfTop.descSecondColor = descSecondColor;
			
			// A zero size, colour strings left null, and an empty logo string all leave the top
			// layout's own defaults in place.
			if( descSecondSize != 0 )
				nfTop.descSecondSize = descSecondSize;
			
			nfTop.isCustomDisplay = isCustomDisplay;
			
			nfTop.isCustomLogoLayout = isCustomLogoLayout;
			
			if( bgColor != null )
				nfTop.bgColor = bgColor;
			
			if( bgKeyPadColor != null )
				nfTop.bgKeyPadColor = bgKeyPadColor;
			
			if( descColor != null)
				nfTop.descColor = descColor;
			
			if(!customLogoInfo.equals(""))
				nfTop.customLogoInfo = customLogoInfo;
			
			if (okButtonParam != null)
				nfTop.okButtonParam = okButtonParam;
			if (cancelButtonParam != null)
				nfTop.cancelButtonParam = cancelButtonParam;
			if (editTextParam != null)
				nfTop.editTextParam = editTextParam;
			
			// init must run after all fields are copied, since the buttons and text views used
			// below exist only after it.
			nfTop.init();
			
			nfTop._tv_desc.setText(desc);

			nfTop._ok_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NFilterLOG.i("NFilterChar nfTop._ok_btn", "onClick(View v) >>>>>>>>>>>>>>>>>>");
					NFilterLOG.i("NFilterChar nfTop._ok_btn", "plainTextLength :: " + plainTextLength);
					if (isDroidx) {
						DroidxRooting droidx = new DroidxRooting(NFilterChar.this);
						droidx.rooting(false);
					}
					
					// Pressing OK with no input does nothing; the activity stays open until at
					// least one character is entered.
					if (plainTextLength > 0) {
						
						// The normal-data extra is added only when the keypad reported normal
						// data, and it is filled by decrypting plainEncText.
						if (plainNormalData != null) {
							intent.putExtra("plainNormalTxt", new String(NFilterUtils.getInstance().decrypt(plainEncText)));
						}
						
						NFilterLOG.i("NFilterChar nfTop._ok_btn", "isPlainData :: " + isPlainData);

						// isPlainData chooses whether the caller receives the decrypted text or
						// the still-encrypted string under the same "plaintxt" key.
						if (isPlainData) {
							NFilterLOG.i("NFilterChar nfTop._ok_btn", "isPlainData(true) plainEncText :: " + plainEncText);
							intent.putExtra("plaintxt", new String(NFilterUtils.getInstance().decrypt(plainEncText)));
						} else {
							NFilterLOG.i("NFilterChar nfTop._ok_btn", "isPlainData(false) plainEncText :: " + plainEncText);
							intent.putExtra("plaintxt", plainEncText);
						}
						
						intent.putExtra("encdata", encData);
						NFilterLOG.i("NFilterChar nfTop._ok_btn", "encData :: " + encData);
						
						intent.putExtra("plaintxtlength", plainTextLength);
						intent.putExtra("dummydata", dummyData);
						intent.putExtra("txt", txt);
						NFilterLOG.i("NFilterChar nfTop._ok_btn", "txt :: " + txt);
						
						// fieldName comes from the last keypad callback, so it is null, and "name"
						// is left as passed in, until a key is pressed.
						if (fieldName != null) {
							intent.putExtra("name", new String(fieldName));
						}
						
						// The result Intent is the launching Intent with extras added, so the
						// caller's original extras come back alongside the results.
						NFilterChar.this.setResult(RESULT_OK, intent);
						
						NFilterLOG.i(" ", " ");
						NFilterLOG.i(" ", " ");
						NFilterLOG.i(" ", " ");
						NFilterLOG.i("NFilterChar nfTop._ok_btn", "=================intent===============");
						
						NFilterLOG.i("NFilterChar nfTop._ok_btn", "encdata :: " + intent.getStringExtra("encdata"));
						// plaintxt holds the decrypted input when isPlainData is set, so it is not logged then
						NFilterLOG.i("NFilterChar nfTop._ok_btn", "plainEncText :: " + (isPlainData ? "****" : intent.getStringExtra("plaintxt")));
						NFilterLOG.i("NFilterChar nfTop._ok_btn", "plaintxtlength :: " + intent.getIntExtra("plaintxtlength", 0));
						
						NFilterLOG.i(" ", " ");
						NFilterLOG.i(" ", " ");
						NFilterLOG.i(" ", " ");
						
						finish();						
					}
				}
			});
	
			nfTop._cancel_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancel returns the launching Intent with no input extras added.
					Intent intent = getIntent();
					NFilterChar.this.setResult(RESULT_CANCELED, intent);
					finish();
				}
			});
			
			// wifi 설정 버튼을 보여줄 것인지 설정하는 것
			if (wifiEnabled) {
				// The dialog layout and root view ids are resolved once here and captured by the
				// click listener, which passes them to NFilterAlert as strings.
				final int layoutID = getResources().getIdentifier("nfilter_dialog_layout", "layout", packageName);
				final int viewID = getResources().getIdentifier("nf_dialog_root", "id", packageName);
				final ImageView _network_btn = (ImageView) findViewById(getResources().getIdentifier("nf_char_network_setting", "id", packageName));
				_network_btn.setVisibility(View.VISIBLE);
				
				_network_btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						NFilterAlert nFilterAlert = new NFilterAlert(NFilterChar.this, packageName);
						Map<String, String> map = new HashMap<String, String>();
						map.put("layoutID", new StringBuilder(String.valueOf(layoutID)).toString());
						map.put("viewID", new StringBuilder(String.valueOf(viewID)).toString());
						map.put("title", "가상키보드 WiFi 사용 설정");
						map.put("ok", "확인");
						map.put("cancel", "취소");
						nFilterAlert.wifiCreate(map);
					}
				});
			}
		}
	}

	/**
	 * Returning 0, the TYPE_NULL input type, together with key handlers that all return true,
	 * means this listener consumes every key event and edits nothing.
	 */
	@Override
	public int getInputType() {
		return 0;
	}

	@Override
	public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable text, KeyEvent event) {
		return true;
	}

	@Override
	public void clearMetaKeyState(View view, Editable content, int states) {
	}

	/**
	 * The keypad calls this after each key press with the current encrypted input; it updates the
	 * stored result fields, redraws the edit text and clears the decrypted bytes.
	 */
	@Override
	public void onNFilterClick(NFilterTO nFilterTO) {
		// These fields are overwritten on every press, so the OK handler always sends the latest
		// state.
		plainTextLength = nFilterTO.getPlainLength();
		plainEncText = nFilterTO.getPlainData();
		plainNormalData = nFilterTO.getPlainNormalData();
		isDeleting = nFilterTO.isDeleting();
		
		fieldName = nFilterTO.getFieldName();
		
		String plain ="";
		byte[] plainData = null;
		if (plainEncText != null) {
			// Decrypts with the utility's current key only to build the on-screen text; plainData
			// is zeroed at the end of this method.
			plainData = NFilterUtils.getInstance().decrypt(NFilterUtils.getInstance().getKey(), plainEncText);
			dummyData = nFilterTO.getDummyData();
			
			// Worked example for the default masking 1 with input "abc": plainTextLength is 3, so
			// the final branch gives two bullets and then "c", shown as "••c"; a single character
			// is shown as is.
			if (masking == 2 || isDeleting) {
				for (int i = 0; i < plainTextLength; i++)
					plain += Character.toString('\u2022');
			} else if (masking == 0) {
				plain = new String(plainData);
			} else if (plainTextLength == 1) {
				plain += (new String(plainData));
			} else if (masking == 0) {
				plain += new String(plainData, plainTextLength-1, 1);
			} else {
				for (int i = 0; i < plainTextLength; i++) {
					if (i == plainTextLength-1)
						plain += new String(plainData, plainTextLength-1, 1);
					else
						plain += Character.toString('\u2022');
				}
			}
		}
		encData = nFilterTO.getEncData();	

		if(ASCII) {
			plain = plain.replace("\\", "￦");
		}

		// The cursor is placed after the last character so typing continues at the end of the
		// masked text.
		nfTop._editText.setText(plain);
		nfTop._editText.setSelection(plainTextLength);
		
		// required: do not print to log real data
		
		if (plainData != null) {
			// Overwriting the decrypted bytes with zeros keeps the plain input out of memory once
			// it has been drawn.
			for (int i = 0; i < plainData.length; i++) {
				plainData[i] = 0;
			}
		}
	}	
	
	/**
	 * Also called directly from onCreate; it ensures the top view exists, reinitialises display
	 * sizing for the new orientation and then reloads the keypad resources through the orientation
	 * method.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {	
		NFilterLOG.i("NFilterCharUtil", "onConfigurationChanged begin");
		
		onTopView();
		
		// With a custom display size, the orientation is passed so DisplaySizeManager can use the
		// custom width and height.
		if (customDisplaySize)
			dsManager.init("", newConfig.orientation);
		else
			dsManager.init("activity");
		
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			orientationPortait();
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			orientationLandscape();
			break;
		default:
			break;
		}
		
		super.onConfigurationChanged(newConfig);
		NFilterLOG.i("NFilterCharUtil", "onConfigurationChanged end");
	}

	/**
	 * Version 3, or version 4 on an XLARGE screen, takes the tablet layout, full or half screen as
	 * set by the honeycombFullscreen extra; small screens get an extra adjustment on top of the
	 * normal layout.
	 */
	private void orientationPortait() {
		String versionStr = Build.VERSION.RELEASE; 
		int version = Integer.parseInt(versionStr.charAt(0)+"");
		NFilterLOG.i("NFilterChar orientationPortait", "version >>>" + version);
		if(version == 3 || (version == 4 && dsManager.getScreenlayoutSize().equals("XLARGE"))) {
			if(isHoneycombFullscreen) {
				nfTop.xlargeFullScreenOrientationPortait();
			} else {
				nfTop.xlargeHalfScreenOrientation("portait");
			}				
		}
		else {
			nfTop.nomalOrientationPortait();
		}
		
		if (dsManager.getScreenlayoutSize().equals("SMALL"))
			nfTop.smallOrientationPortait();		
		
		// Reloads the keypad resources after the layout change so the keys match the new sizes.
		nfUtil.getResource(dsManager);
	}

	/**
	 * Recycles bitmaps and views under the decor view before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
		super.onDestroy();
	}

	/**
	 * Same tablet test as portrait, but here the button grid is reconfigured too: 11 by 8 for full
	 * screen and 11 by 11 for half screen.
	 */
	private void orientationLandscape() {
		String versionStr = Build.VERSION.RELEASE; 
		int version = Integer.parseInt(versionStr.charAt(0)+"");
		NFilterLOG.i("NFilterChar orientationPortait", "version >>>" + version);
		if(version == 3 || (version == 4 && dsManager.getScreenlayoutSize().equals("XLARGE"))) {
			if(isHoneycombFullscreen){
				dsManager.buttonSizeConfig(11,8);
				nfTop.xlargeFullScreenOrientationLandscape();
			} else{
				dsManager.buttonSizeConfig(11,11);
				nfTop.xlargeHalfScreenOrientation("landscape");
			}				
		} else {
			if (dsManager.getScreenlayoutSize().equals("SMALL"))
			{
				nfTop.nomalOrientationLandscape();
				nfTop.smallOrientationLandscape();
			} else {				
				nfTop.nomalOrientationLandscape();
			}
		}

		nfUtil.getResource(dsManager);
	}

	/**
	 * Shifts each code point by its index plus 134, so 'A' (65) at index 0 becomes 199 and at
	 * index 1 becomes 200; only the first char of each result is kept.
	 */
	public String ReplaceEncrypt(int length, byte[] plainData) {//입력
		String rdata = "";
		int uniNum = 0;
		for (int i = 0; i < length; i++) { // 유니코드 값
			uniNum = new String(plainData, 0, length).codePointAt(i);
			uniNum = (uniNum) + (i + 5) + 129;
			rdata += Character.toChars(uniNum)[0];
		}

		return rdata;
	}

	/**
	 * Undoes the index-based shift of ReplaceEncrypt, walking backwards over plainTextLength
	 * characters and then reversing the built string so the output is in the original order.
	 */
	public String ReplaceDecrypt(byte[] rdata) {

		String pdata = "";
		int uniNum = 0;
		for (int i = plainTextLength - 1; i >= 0; i--) {
			uniNum = new String(rdata).codePointAt(i);

			uniNum = uniNum - (i + 5) - 129;
			pdata += Character.toChars(uniNum)[0];
		}

		StringBuffer sb = new StringBuffer(pdata);
		pdata = new String(sb.reverse());

		return pdata;
	}
	
	/**
	 * Uses the stored WiFi setting when the database can be read; on an exception it falls back to
	 * the isWiFi extra, and only a true value leads to the connectivity check and alert.
	 */
	public void checkWiFi(boolean isWiFi) {
		
		NFilterDataBase nFilterDataBase = null;
		
		boolean fileValue = false;
				
		try {
			nFilterDataBase = new NFilterDataBase(NFilterChar.this);
			fileValue = nFilterDataBase.getFileValue();
			NFilterLOG.i("NFilterChar checkWiFi()", "fileValue 1::" + fileValue);
		} catch (Exception e) {
			NFilterLOG.i("NFilterChar checkWiFi()", "<<nFilterDataBase Exception>>>>>>>>");
			if(isWiFi){
				fileValue = true;
				nFilterDataBase.setFileValue(true);
				NFilterLOG.i("NFilterChar checkWiFi()", "fileValue (isWiFi) ::" + fileValue);
	        } else {
	        	fileValue = false;
	        	NFilterLOG.i("NFilterChar checkWiFi()", "fileValue (! isWiFi) ::" + fileValue);
			}
		}
		
		NFilterLOG.i("NFilterChar checkWiFi()", "fileValue 2::" + fileValue);
		if (fileValue) {
			NFilterConnectivityManager nFilterConnectivityManager = new NFilterConnectivityManager();
			// A null map from the connectivity check means no alert is shown.
			Map<String, String> map = nFilterConnectivityManager.wifiConnectivity(this);
			if (map != null) {
				NFilterAlert nFilterAlert = new NFilterAlert(NFilterChar.this, "");
				nFilterAlert.defaultCreate(map);
			}
		}
	}
	
	/**
	 * Changes the process default locale and the base context's resource configuration, so it
	 * affects resources loaded after the call.
	 */
	public void setLocale(String language) {
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		this.getBaseContext().getResources().updateConfiguration(config,  getBaseContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * Both OK and cancel reach this override, so NFilter's existing-instance flag is cleared and
	 * its state reinitialised before the activity closes.
	 */
	@Override
    public void finish() {
    	// NFilter 사용 상태 해제 후 다시 초기화
        NFilter.setExistNFilter(false);
        NFilter.initalize();
        
    	// super.finish runs last so the reset above has happened before the activity is finished.
    	super.finish();
    }
}
