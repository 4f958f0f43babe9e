/*
 * Hosts the on-screen number keypad as a full Activity, for entering a serial number or an ID-card
 * number. onCreate reads all settings from the launching Intent, fills an NFilterViewTO and passes
 * it to NFilterSerialNumUtil, then calls onConfigurationChanged itself. That call builds the
 * NFilterSerialNumTopLayout once and lays out the screen for the current orientation. Each key
 * press arrives through onNFilterClick, which stores the encrypted text, its length and the
 * encrypted data in fields and shows a masked copy in the top layout's edit fields. The OK button
 * copies those fields into the result Intent and finishes, while cancel returns RESULT_CANCELED.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
 * As a KeyListener it consumes hardware key events, so text reaches the fields only through the
 * keypad callback onNFilterClick.
 */
public class NFilterSerialNum extends Activity implements KeyListener, NFilterOnClickListener {

	/**
	 * Set in onCreate before any layout call, and read again on every configuration change; it
	 * must be non-null before onConfigurationChanged runs.
	 */
	private DisplaySizeManager dsManager 					= null;
	private String title 									= "";
	private String desc 									= "";
	
	private String descColor 								= null;
	private int descSize 									= 0;
	
	private String descSecond 								= "";
	private String descSecondColor							= null;
	private int descSecondSize																= 0;
	
	private Intent intent 									= null;
	private String packageName 								= ""; 
	private boolean leftField 								= false;
	private boolean rightField 								= false;
	private boolean isHoneycombFullscreen 					= true;
	private boolean isIDCardNum								= false;
	
	NFilterCommonUtil nfUtil 								= null;
	
	private boolean isPlainData 							= false;
	private boolean isCustomDisplay 						= false;
	
	private boolean wifiEnabled								= false;
	
	private boolean isSupportsScreenSmallScreens 			= true;
	private boolean isDeleting								= false;
	
	private boolean isDroidx 								= false;
	
	private String bgColor 									= null;
	
	private String customLogoInfo 							= null;
	private boolean isCustomLogoLayout 						= false;
	/**
	 * Chooses how onNFilterClick renders typed digits: 0 shows them all, 2 shows only bullets, and
	 * any other value shows bullets with the last digit visible. Defaults to 1 when the "masking"
	 * extra is empty.
	 */
	private int masking										= 1;
	
	
	private int editViewSize								= 0;
	private int editViewHeight								= 0;
	private int gravity										= Gravity.LEFT;
	

	private String txt										= "";

	private String customEditViewLayout						= "";
	private String serialNumberEditView						= "";
	
	
	/**
	 * Number of characters accepted, and also the number of one-character boxes filled in the
	 * custom and serial layouts; 13 for ID-card mode, otherwise "len" or 18.
	 */
	private int maxLength									= 0;
	
	private boolean focusable								= false;
	
	
	private boolean isOkCancelchange						= false;
	
	private boolean isDynamicCustomLogoLayout				= false;
	
	private Bitmap nfLogo									= null;
	
	
	private String locale 									= null;
	
	
	private boolean customDisplaySize 						= false;
	private int customHeight 								= 0;
	private int customWidth 								= 0;
	
	private boolean localeEnable								= false;

	private String okButtonParam 						 	= null;
	private String cancelButtonParam 						= null;
	private String editTextParam 							= null;
	
	private int maxKeyPadHeight 							= 0;
	private int marginHeight								= 0;
	private boolean noPadding 								= false;
	/**
	 * Created lazily by onTopView and then reused, so later configuration changes only re-lay out
	 * the existing views.
	 */
	private NFilterSerialNumTopLayout nfTop					= null;
	
	/**
	 * Filled by onNFilterClick on each key press and read by the OK button listener; the OK button
	 * does nothing while plainTextLength is 0.
	 */
	String plainEncText       = null;
	String encData            = "";
	String dummyData          = null;
	int plainTextLength       = 0;
	
	/**
	 * The field name as bytes, taken from the latest NFilterTO; the String local of the same name
	 * in onCreate only feeds NFilterViewTO.
	 */
	private byte[] fieldName  = null;
	
	private String plainNormalData = null;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();

        // The locale is applied before setContentView, so the layout is inflated with resources
        // for the requested language.
        locale = intent.getStringExtra("locale");
		localeEnable = intent.getBooleanExtra("localeEnable", false);
        if(localeEnable) setLocale(locale);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		NFilterLOG.i("NFilterNum onCreate", "===begin===");
		try {
			PackageInfo pi = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			this.packageName = pi.packageName;
			if(packageName.equals("") && packageName.equals(null)) {
				NFilterLOG.i("NFilterSerialNum onCreate", "NameNotFoundException null");
			}
		} catch (NameNotFoundException e1) {
			NFilterLOG.i("NFilterSerialNum onCreate", "NameNotFoundException :"+ e1);
		}
	
		// Resources are looked up by name in the host package; when the layout is missing, nothing
		// else in onCreate runs and the activity shows no keypad.
		int layoutID = getResources().getIdentifier("nfilter_num_serial_layout", "layout", packageName);
		
		if (layoutID == 0) {
			NFilterLOG.i("NFilterSerialNum onCreate", "not found layoutID");
		} else {
			NFilterLOG.i("NFilterSerialNum onCreate", "layoutID ::" + layoutID);
			setContentView(layoutID);
			NFilterLOG.i("NFilterSerialNum onCreate", ":: setContentView( layoutID ) ::");

			byte[] serverPublickKey 	= intent.getByteArrayExtra("serverPublickKey");
			String serverXMLPublickKey 	= StringMisc.fixNull(intent.getStringExtra("serverPublickKeyURL"));

			String xmlurl 				= StringMisc.fixNull(intent.getStringExtra("xmlurl"));
			
			boolean isSupportsAnyDensity 						= intent.getBooleanExtra("supportsAnyDensity", true);
			NFilterLOG.i("NFilterSerialNum onCreate", "isSupportsAnyDensity ::" + isSupportsAnyDensity);
			
			boolean isSupportsScreenLargeScreens 				= intent.getBooleanExtra("supportsScreenLargeScreens", true);
			NFilterLOG.i("NFilterSerialNum onCreate", "isSupportsScreenLargeScreens ::" + isSupportsScreenLargeScreens);
			isSupportsScreenSmallScreens 						= intent.getBooleanExtra("supportsScreenSmallScreens", true);
			NFilterLOG.i("NFilterSerialNum onCreate", "isSupportsScreenSmallScreens ::" + isSupportsScreenSmallScreens);
			boolean isPlainNormalData = intent.getBooleanExtra("plainNormalData", false);		
			isPlainData 										= intent.getBooleanExtra("plainData", false);
			customDisplaySize 									= intent.getBooleanExtra("customDisplaySize", false);
			customHeight 										= intent.getIntExtra("customHeight", 0);
			customWidth 										= intent.getIntExtra("customWidth", 0);
			isIDCardNum											= intent.getBooleanExtra("idCardNum", false);
			// This local String shadows the byte[] field; it goes only to NFilterViewTO, and the
			// field is filled later from each NFilterTO.
			String fieldName  									= intent.getStringExtra("name");
			isCustomDisplay 									= intent.getBooleanExtra("customDisplay", false);
			isCustomLogoLayout 									= intent.getBooleanExtra("customlogoLayout", false);
			NFilterLOG.i("NFilterSerialNum onCreate", "isCustomLogoLayout :" + isCustomLogoLayout);
			title 												= StringMisc.fixNull(intent.getStringExtra("title"));
			NFilterLOG.i("NFilterSerialChar onCreate", "title :" + title);

			desc 												= StringMisc.fixNull(intent.getStringExtra("desc"));

			descColor 											= StringMisc.fixNull(intent.getStringExtra("descColor"));
			NFilterLOG.i("NFilterSerialNum onCreate", "descColor :: " + descColor);

			descSize 											= intent.getIntExtra("descSize", 0);
			
			descSecond 											= StringMisc.fixNull(intent.getStringExtra("descSecond"));
			descSecondColor  									= StringMisc.fixNull(intent.getStringExtra("descSecondColor"));
			NFilterLOG.i("NFilterSerialNum onCreate", "descSecondColor :: " + descSecondColor);
			
			descSecondSize 										= intent.getIntExtra("descSecondSize", 0);
			
			isDroidx 											= intent.getBooleanExtra("DroidX", false);
			NFilterLOG.i("NFilterSerialChar onCreate", "isDroidx :" + isDroidx);
			// When enabled, DroidxRooting is switched on here and switched off again by the OK
			// button before the result is returned.
			if(isDroidx){
				DroidxRooting rooting = new DroidxRooting(this);
				rooting.rooting(true);
			}
			focusable 											= intent.getBooleanExtra("focusable", false);
			
			maxLength 											= 0;
			// ID-card mode forces 13 characters. Otherwise the "len" extra is parsed, so a
			// non-numeric value throws NumberFormatException; a missing value falls back to 18.
			if(isIDCardNum){
				maxLength = 13;
			}else{
				String maxLengthStr 							= StringMisc.fixNull(intent.getStringExtra("len"));
				if(!maxLengthStr.equals("")){
					maxLength 									= Integer.parseInt(maxLengthStr);
					NFilterLOG.i("NFilterSerialNum onCreate", "maxLength :" + maxLength);
				}else{
					maxLength 									= 18;
					NFilterLOG.i("NFilterSerialNum onCreate", "not found maxLength :" + maxLength);
				}
			}
			
			leftField 											= intent.getBooleanExtra("leftField", false);
			NFilterLOG.i("NFilterSerialNum onCreate", "leftField ::" + leftField);
			rightField 											= intent.getBooleanExtra("rightField", false);
			NFilterLOG.i("NFilterSerialNum onCreate", "rightField ::" + rightField);
			
			isHoneycombFullscreen 								= intent.getBooleanExtra("honeycombFullscreen", true);
			NFilterLOG.i("NFilterSerialNum onCreate", "isHoneycombFullscreen ::" + isHoneycombFullscreen);
			
			boolean isWiFi 										= intent.getBooleanExtra("isWifi", false);
			wifiEnabled 										= intent.getBooleanExtra("wifiEnabled", false);
			// The WiFi check runs only when the caller enables it; isWiFi is the fallback used
			// when the stored setting cannot be read.
			if(wifiEnabled){
				checkWiFi(isWiFi);
			}
			String maskingString 								= StringMisc.fixNull(intent.getStringExtra("masking"));
			NFilterLOG.i("NFilterSerialChar onCreate", "masking :: "+maskingString);
			if(!maskingString.equals("")){
				masking = Integer.parseInt(maskingString);
			}

			bgColor 											= StringMisc.fixNull(intent.getStringExtra("bgColor"));
			NFilterLOG.i("NFilterSerialNum onCreate", "bgColor :: " + bgColor);
			
			customLogoInfo 										= StringMisc.fixNull(intent.getStringExtra("customlogo"));
			NFilterLOG.i("NFilterSerialNum onCreate", "customLogInfo ::" + customLogoInfo);

			editViewSize 										= intent.getIntExtra("editViewSize", 0);
			editViewHeight 										= intent.getIntExtra("editViewHeight", 0);
			gravity  											= intent.getIntExtra("gravity", Gravity.LEFT);
			
			isOkCancelchange 									= intent.getBooleanExtra("okCancelChange", false);
			isDynamicCustomLogoLayout 							= intent.getBooleanExtra("DynamicCustomLogoLayout",false);
			nfLogo 												= (Bitmap)intent.getParcelableExtra("nfLogo");
			
			txt													= StringMisc.fixNull(intent.getStringExtra("txt"));
			NFilterLOG.i("NFilterSerialChar onCreate", "txt :: " + txt);
			
			customEditViewLayout	 							= StringMisc.fixNull(intent.getStringExtra("editViewLayout"));
			serialNumberEditView								= StringMisc.fixNull(intent.getStringExtra("serialNumberEditView"));
			
			okButtonParam 										= intent.getStringExtra("okButtonParam");
			cancelButtonParam 									= intent.getStringExtra("cancelButtonParam");
			editTextParam 										= intent.getStringExtra("okCancelLayoutParam");
			
			maxKeyPadHeight 									= intent.getIntExtra("maxKeyPadHeight", 0);
			marginHeight 										= intent.getIntExtra("marginHeight", 0);
			
			NFilterLOG.i("NFilterSerialNum", "okButtonParam > " + okButtonParam );
			NFilterLOG.i("NFilterSerialNum", "cancelButtonParam > " + cancelButtonParam );
			NFilterLOG.i("NFilterSerialNum", "okCancelLayoutParam > " + editTextParam );
			noPadding 											= intent.getBooleanExtra("noPadding", false);
			
			// Each public-key setter is wrapped in its own try so that a failing key source does
			// not stop the remaining settings. When both xmlurl and serverPublickKeyURL are given,
			// the later call with serverPublickKeyURL is the one applied last.
			NFilterViewTO nFilterViewTO = new NFilterViewTO();
			try {
				if(!xmlurl.equals("")){
					nFilterViewTO.setServerXMLPublickKey(xmlurl);
				}
			} catch (Exception e) {}
			try {
				if(serverPublickKey.length != 0 && serverPublickKey != null) { 
					nFilterViewTO.setServerPublickKey(serverPublickKey); 
				}
			} catch(Exception e ) {}
			try {
				if(!serverXMLPublickKey.equals("")) { 
					nFilterViewTO.setServerXMLPublickKey(serverXMLPublickKey);
				}
			} catch(Exception e ) {}
			
			if(fieldName != null) {
				nFilterViewTO.setFieldName(fieldName.getBytes());
			}
			
			nFilterViewTO.setPlainNormalData(isPlainNormalData);
			
			if(isIDCardNum){
				nFilterViewTO.setMaxLength(13);
			}else{
				nFilterViewTO.setMaxLength(maxLength);
			}
			
			nFilterViewTO.setIDCardNum(isIDCardNum);
			nFilterViewTO.setRunMode("activity");
			nFilterViewTO.setMasking(masking);
			nFilterViewTO.setOkButtonParam(okButtonParam);
			nFilterViewTO.setCancelButtonParam(cancelButtonParam);
			nFilterViewTO.setOkCancelLayoutParam(editTextParam);
			nFilterViewTO.setNoPadding(noPadding);
			// Zero means "not given", so the NFilterViewTO defaults are kept unless a non-zero
			// height or margin arrives.
			if(maxKeyPadHeight != 0 ) {
				nFilterViewTO.setMaxKeyPadHeight(maxKeyPadHeight);
			}
			if(marginHeight != 0){
				nFilterViewTO.setMarginHeight(marginHeight);
			}
			
			if(customDisplaySize){
				dsManager = new DisplaySizeManager(this, customDisplaySize,customHeight,customWidth );
			}else{
				dsManager = new DisplaySizeManager(this);
			}

			// Picks the button grid passed to buttonSizeConfig. When all three screen-support
			// flags are false on a LARGE screen, it uses (3, 5). On a SMALL screen with
			// small-screen support, it adds a height gap of 7 and uses (3, 4). Every other case
			// uses (3, 4).
			if ((isSupportsScreenSmallScreens == false) && (isSupportsAnyDensity == false) && (isSupportsScreenLargeScreens == false) && (dsManager.getScreenlayoutSize().equals("LARGE"))){
				
				dsManager.buttonSizeConfig(3, 5);
				
			}else if ((isSupportsScreenSmallScreens == true) && (dsManager.getScreenlayoutSize().equals("SMALL"))) {
				
				dsManager.setButtonSizeHeightGap(7);
				dsManager.buttonSizeConfig(3, 4);
				
			} else {
				
				dsManager.buttonSizeConfig(3, 4);
				
			}
			
			// getResource must succeed before listeners are attached and the view is shown; if it
			// returns false, the view stays in its layout state and no layout pass is started.
			nfUtil = new NFilterSerialNumUtil(this, packageName,nFilterViewTO);
			if(nfUtil.getResource(dsManager)){

				nfUtil.nFilterAddListener();

				View view = findViewById(getResources().getIdentifier("nf_serial_num_activity", "id", packageName));
				view.setVisibility(View.VISIBLE); 
				view.setBackgroundColor(Color.TRANSPARENT);
				view.setClickable(false);
				View nfunTopLay=view.findViewById(getResources().getIdentifier("nf_fun_serial_top", "id", packageName));
				// The keypad's own top bar is hidden, because onTopView supplies the title, edit
				// fields and OK and cancel buttons instead.
				nfunTopLay.setVisibility(View.GONE);
				
				// Called by hand so the first layout pass, and the creation of nfTop, happen
				// before any key press can reach onNFilterClick.
				onConfigurationChanged(getResources().getConfiguration());
			}
		}
	}
	
	/**
	 * Copies the Intent-derived settings into a new NFilterSerialNumTopLayout, runs init, and
	 * wires the OK, cancel and optional network buttons. The null check makes it a no-op on every
	 * call after the first.
	 */
	private void onTopView(){
		if(nfTop == null){
			nfTop = new NFilterSerialNumTopLayout(this,packageName);
			
			
			nfTop.title = title;
			NFilterLOG.i("NFilterNum onTopView()", "descSize >>> " + descSize + " / editViewHeight >>> " + editViewHeight  + " / gravity >>> " + gravity);
		
			
			nfTop.descSize = descSize;		
			
			nfTop.descSecond = descSecond;
			nfTop.descSecondColor = descSecondColor;
			// descSecondSize is copied only when non-zero, so the top layout keeps its own default
			// otherwise.
			if(descSecondSize != 0){
				nfTop.descSecondSize = descSecondSize;
			}
			
			
			nfTop.editViewSize = editViewSize;
			nfTop.editViewHeight = editViewHeight;
			nfTop.gravity = gravity;
			
			nfTop.isOkCancelChange = isOkCancelchange;
			
			nfTop.isDynamicCustomLogoLayout = isDynamicCustomLogoLayout;
			nfTop.nfLogo = nfLogo;
			
			
			NFilterLOG.i("NFilterSerialNum onTopView()", "customEditViewLayout >> " + customEditViewLayout);
			NFilterLOG.i("NFilterSerialNum onTopView()", "serialNumberEditView >> " + serialNumberEditView);
			// serialNumberEditView has the form name&n&n…: the first part is the layout name and
			// each later part is parsed as an int. For example, "box&3&4" gives name "box" and
			// input [3, 4]. It takes priority over customEditViewLayout.
			if(serialNumberEditView!= null && !serialNumberEditView.equals("")) {
				
				String[] splitString = serialNumberEditView.split("&");
				
				nfTop.serialNumberEditViewLayoutName = splitString[0];
				nfTop.serialNumberEditViewLayoutCount = maxLength;
				int[] splitInt = new int[splitString.length-1];
				for(int i=0; i<splitInt.length; i++ ) {
					splitInt[i] = Integer.parseInt(splitString[i+1]);
				}	
				nfTop.serialNumberEditViewLayoutInput = splitInt;
				
			} else if(customEditViewLayout != null && !customEditViewLayout.equals("")){
				nfTop.customEditViewLayoutName = customEditViewLayout;
				nfTop.customEditViewLayoutCount = maxLength;
			}
			
			nfTop.isCustomDisplay = isCustomDisplay;
			nfTop.isCustomLogoLayout = isCustomLogoLayout;
			nfTop.isIDCardNum 	= isIDCardNum; 
			if(bgColor != null) nfTop.bgColor = bgColor;
			if(descColor != null) nfTop.descColor = descColor;
			if(!customLogoInfo.equals(""))  nfTop.customLogoInfo = customLogoInfo;
			if(okButtonParam != null) nfTop.okButtonParam = okButtonParam;
			if(cancelButtonParam != null) nfTop.cancelButtonParam = cancelButtonParam;
			if(editTextParam != null) nfTop.editTextParam = editTextParam;
			nfTop.focusable = focusable;
			// init must run after all fields above are set, and before _tv_desc and the buttons
			// are used below.
			nfTop.init();
			nfTop._tv_desc.setText(desc);
			nfTop._ok_btn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "onClick(View v) >>>>>>>>>>>>>>>>>>");
					NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "plainTextLength :: "+ plainTextLength );
					if(isDroidx){
						DroidxRooting rooting = new DroidxRooting(NFilterSerialNum.this);
						rooting.rooting(false);
					}
					// With no digits entered, the tap is ignored and the activity stays open.
					if(plainTextLength != 0){
						
						// The keypad state is reset before the result is built; the values used
						// below come from fields saved by the last onNFilterClick call.
						nfUtil.reset();
						
						intent.putExtra("plaintxt", plainEncText);
						
						// plainNormalTxt is added only when the last NFilterTO carried plain
						// normal data; its value is the decrypted text.
						if(plainNormalData != null) {
							intent.putExtra("plainNormalTxt", new String(NFilterUtils.getInstance().decrypt(plainEncText) ) );	
						}
						NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "isPlainData :: " + isPlainData);
						// plaintxt is overwritten here: with isPlainData set it holds the
						// decrypted digits, otherwise the encrypted text stored at the last key
						// press.
						if(isPlainData){
							NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "isPlainData(true) plainEncText :: " + plainEncText);
							intent.putExtra("plaintxt", new String(NFilterUtils.getInstance().decrypt(plainEncText)));
						}else{
							NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "isPlainData(false) plainEncText :: " + plainEncText);
							intent.putExtra("plaintxt", plainEncText);
						}
						intent.putExtra("encdata", encData);
						NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "encData :: " + encData);
						intent.putExtra("plaintxtlength", plainTextLength);						
						intent.putExtra("dummydata", dummyData);
						if(fieldName != null) {
							intent.putExtra("name", new String(fieldName) );
						}
						intent.putExtra("txt", txt);
						
						// The result goes back through the Intent that started this activity, so
						// the caller's original extras travel back along with these.
						setResult(RESULT_OK, intent);
						
						NFilterLOG.i(" "," ");
						NFilterLOG.i(" "," ");
						NFilterLOG.i(" "," ");
						NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "=================intent===============");
						NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "encdata :: " + intent.getStringExtra("encdata"));
						// plain text result is not written to the log
						NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "plainEncText :: " + (isPlainData ? "****" : intent.getStringExtra("plaintxt")) );
						NFilterLOG.i("NFilterSerialNum nfTop._ok_btn", "plaintxtlength :: " + intent.getIntExtra("plaintxtlength", 0) );
						NFilterLOG.i(" "," ");
						NFilterLOG.i(" "," ");
						NFilterLOG.i(" "," ");

						// The overridden finish also resets NFilter's static state.
						finish();
					}
				}
			});
			
			nfTop._cancel_btn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// On cancel, the launching Intent is returned unchanged with RESULT_CANCELED,
					// and no entered data is added.
					nfUtil.reset();

					Intent intent = getIntent();
					setResult(RESULT_CANCELED, intent);
					finish();
					}
				});
			
			if(wifiEnabled){
				// Both resource IDs are resolved once, when the listener is created, and captured
				// for the dialog built on each tap.
				final int layoutID = getResources().getIdentifier("nfilter_dialog_layout", "layout", packageName);
				final int viewID = getResources().getIdentifier("nf_dialog_root", "id", packageName);
				ImageView _network_btn = (ImageView)findViewById(getResources().getIdentifier("nf_num_network_setting", "id", packageName));
				_network_btn.setVisibility(View.VISIBLE);
				
				_network_btn.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						NFilterAlert nFilterAlert = new NFilterAlert(NFilterSerialNum.this,  packageName);

						Map<String,String> map = new HashMap<String,String>();
						map.put("layoutID", layoutID+"");
						map.put("viewID", viewID+"");
						// Title and button labels for the WiFi settings dialog, passed to
						// NFilterAlert by key.
						map.put("title", "가상키보드 WiFi 사용 설정");
						map.put("ok", "확인");
						map.put("cancel", "취소");
						nFilterAlert.wifiCreate(map);
					}
				});
			}
			
			// leftField wins when both flags are set; when neither is set, the layout's own
			// defaults stay.
			if(leftField){
				nfTop.leftField = true;
				nfTop.rightField = false;
				
			} else if(rightField){
				nfTop.leftField = false;
				nfTop.rightField = true;
			}
		}
	}

	/**
	 * 실제 값 & ★★★★★★★★★
	 */
	@Override
	public void onNFilterClick(NFilterTO nFilterTO) {
		// Runs on every keypad change. It stores the encrypted text, its length, the encrypted
		// data and the dummy data for the OK button, then decrypts once only to build the display
		// string.
		plainTextLength = nFilterTO.getPlainLength();
		plainEncText = nFilterTO.getPlainData();
		plainNormalData = nFilterTO.getPlainNormalData();
		isDeleting = nFilterTO.isDeleting();
		byte[] plainData = null;
		String plain  = "";
		fieldName = nFilterTO.getFieldName();
		if(plainEncText != null){
			plainData = NFilterUtils.getInstance().decrypt(plainEncText);
			dummyData				= nFilterTO.getDummyData();
			
			// With deleting or masking 2, every character becomes a bullet. Masking 0 shows the
			// plain digits. A single typed digit is shown as is. Otherwise all but the last are
			// bullets, so "1234" with masking 1 shows "•••4".
			if(masking == 2 || isDeleting){
				for(int j=0; j<plainTextLength; j++)
					plain += Character.toString('\u2022');
			}else if(masking == 0){
				plain=new String(plainData);
			}else if(plainTextLength == 1){
				plain += new String(plainData);
			}else if(masking == 0){
				plain += new String(plainData, plainTextLength-1, 1);
			}else{
				for(int j=0; j<plainTextLength; j++)
					plain += j==(plainTextLength-1) ? new String(plainData, plainTextLength-1, 1) : Character.toString('\u2022');
			}
		}
		
		encData = nFilterTO.getEncData();
		
		if(serialNumberEditView!= null && !serialNumberEditView.equals("")) {
    		
    		// The display string is spread one character per box over maxLength boxes; boxes past
    		// the end of the input are cleared to "".
    		String[] plainStr = plainSubstring(plain , "", maxLength);
    		if(plainStr != null){
    			for(int i = 0 ; i < plainStr.length ; i ++){
    				nfTop.customEditText[i].setText(plainStr[i]);
    			}
    			
    		}
    		
    	} else if(customEditViewLayout != null && !customEditViewLayout.equals("")){
    		String[] plainStr = plainSubstring(plain , "", maxLength);
    		if(plainStr != null){
    			for(int i = 0 ; i < plainStr.length ; i ++){
    				nfTop.customEditText[i].setText(plainStr[i]);
    			}
    			
    		}
			
		}else if(isIDCardNum){
    		// In ID-card mode, the first six characters go to the first field and the rest to the
    		// second; the cursor moves to the field being typed into.
    		String[] plainStr = plainSubstring(plain, "idCard", 2);							// idCard의 out은 2 고정
    		nfTop._editText.setText(plainStr[0]);
    		nfTop._editText2.setText(plainStr[1]);
    		
    		// plainSubstring assigns this exact "" literal when six or fewer characters are typed,
    		// and a non-empty substring otherwise, so the check selects the first field while it
    		// is not yet full.
    		if(plainStr[1] == ""){
    			if(focusable){
    				nfTop._editText.requestFocus();
    				nfTop._editText.setFocusable(true);
    			}
    			nfTop._editText.setSelection(plainStr[0].length());
    		}
    		else{
    			if(focusable){
    				nfTop._editText2.requestFocus();
    			}
    			nfTop._editText2.setSelection(plainStr[1].length());
    		}
    		
    	} else {
			nfTop._editText.setText(plain);
			// The cursor is placed after the last character; this relies on the display string
			// having plainTextLength characters.
			nfTop._editText.setSelection(plainTextLength);
		}
	
		// The decrypted bytes are overwritten with zeros once the display text is built, so they
		// do not stay in this array.
		if(plainData != null) {
			for(int j=0; j<plainData.length; j++) {
				plainData[j] = (byte)(0x00);
			}
		}
	}
	
	/**
	 * In "idCard" mode it returns two parts split after six characters, so "12345678" gives
	 * "123456" and "78". In any other mode it returns count one-character strings, padding with
	 * "": "ab" with count 4 gives a, b, "", "".
	 */
	private String[] plainSubstring(String plain ,String mode, int count){
		String[] splitStr = null;
		int plainLength = plain.length();
		if(mode.equals("idCard")){
			splitStr = new String[2];
			if(plainLength <= 6){
				splitStr[0] = plain;
				splitStr[1] = "";
			}
			else{
				splitStr[0] = plain.substring(0, 6);
				splitStr[1] = plain.substring(6);
			}
		}
		else{
			splitStr = new String[count];
			for(int i = 0 ; i < count ; i++){
				try{
					splitStr[i] = plain.substring(i, i+1);
				}catch(StringIndexOutOfBoundsException e){
					splitStr[i] = "";
				}
			}
		}
		return splitStr;
	}

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Checks the orientation of the screen
    	NFilterLOG.i("NFilterSerialNUM", "onConfigurationChanged(Configuration newConfig) ::" + newConfig.orientation);
		// Builds nfTop on the first call. The orientation methods below call nfTop
		// unconditionally, so this must come first.
		onTopView();
		if (isSupportsScreenSmallScreens && dsManager.getScreenlayoutSize().equals("SMALL")){
			dsManager.setButtonSizeHeightGap(7);
		}else{
    		dsManager.setButtonSizeHeightGap(0);
    	}
		// With a custom display size, init receives the new orientation directly; otherwise it is
		// given only the "activity" mode.
		if(customDisplaySize){
			dsManager.init("",newConfig.orientation);
		}else{
			dsManager.init("activity");
			
		}
		// Orientations other than landscape and portrait skip the layout step.
		switch(newConfig.orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			orientationLandscape();
			break;
		case Configuration.ORIENTATION_PORTRAIT:
			orientationPortait();
			break;
		}
		super.onConfigurationChanged(newConfig);
	}
	/**
	 * Only the first character of the release string is parsed, so "4.4.2" gives 4. Release 3, or
	 * 4 on an XLARGE screen, uses the xlarge layouts, where isHoneycombFullscreen chooses full or
	 * half screen. Everything else uses the normal layout, with small-screen tweaks added
	 * afterwards.
	 */
	private void orientationPortait(){
		

		String versionStr = Build.VERSION.RELEASE;
		int version = Integer.parseInt(versionStr.charAt(0) + "");
		NFilterLOG.i("NFilterSerialNUM orientationPortait", "version >>>" + version);
		if (version != 3 && (version != 4 || !dsManager.getScreenlayoutSize().equals("XLARGE"))) {
			nfTop.nomalOrientationPortait();
		} else {
			if (isHoneycombFullscreen)
				nfTop.xlargeFullScreenOrientationPortait();
			else
				nfTop.xlargeHalfScreenOrientation();
		}
		if(dsManager.getScreenlayoutSize().equals("SMALL")){
			nfTop.smallOrientationPortait();
		}
		
		// Keypad resources are reloaded after each layout change so they match the current
		// dsManager settings.
		nfUtil.getResource(dsManager);
	}
	
	/**
	 * Same version test as in portrait mode. On the xlarge path, the button grid is changed to (3,
	 * 6) for full screen or (3, 8) for half screen before the keypad resources are reloaded.
	 */
	private void orientationLandscape(){
		
		String versionStr = Build.VERSION.RELEASE;
		int version = Integer.parseInt(versionStr.charAt(0) + "");
		NFilterLOG.i("NFilterSerialChar orientationPortait", "version >>>" + version);
		if (version != 3 && (version != 4 || !dsManager.getScreenlayoutSize().equals("XLARGE"))) {
			if(dsManager.getScreenlayoutSize().equals("SMALL")){
				nfTop.nomalOrientationLandscape();
				nfTop.smallOrientationLandscape();
			}else{
				nfTop.nomalOrientationLandscape();
			}
		} else {
			if (isHoneycombFullscreen){
				dsManager.buttonSizeConfig(3, 6);
				nfTop.xlargeFullScreenOrientationLandscape();
			} else {
				dsManager.buttonSizeConfig(3, 8);
				nfTop.xlargeHalfScreenOrientation();
			}
		}
		nfUtil.getResource(dsManager);
	}
	
	//-------------------------------<<< 치환 암호화 >>>---------------------------------
	//암호화
	public String ReplaceEncrypt(int length, byte[] plainData){
		String rdata = "";
		for(int i=0; i<length; i++){
			String sdata = new String(plainData, 0, length);
			int uniNum = sdata.codePointAt(i);
			uniNum = uniNum + (i + 5 + 129);
			char data = Character.toChars(uniNum)[0];
			
			rdata += data;
		}
		return rdata;
	}
	
	//복호화
	public String ReplaceDecrypt(byte[] rdata){
		String pdata = "";
		for(int i=plainTextLength-1; i>=0; i--){
			String sdata = new String(rdata);
			int uniNum = sdata.codePointAt(i);
			uniNum = uniNum - (i + 5 + 129);
			char data = Character.toChars(uniNum)[0];
			
			pdata += data;
		}
		
		StringBuffer sb = new StringBuffer(pdata);
		sb.reverse();
		pdata = new String(sb);
		return pdata;
	}
	
	/**
	 * Reads the stored WiFi flag from NFilterDataBase. If that read throws, it uses isWiFi instead
	 * and tries to store true. When the flag ends up true, it runs the connectivity check and
	 * shows an alert only when that check returns a non-null map.
	 */
	public void checkWiFi(boolean isWiFi){
		boolean fileValue = false;
		NFilterDataBase nFilterDataBase = null;
		try{
			nFilterDataBase = new NFilterDataBase(this);
			fileValue = nFilterDataBase.getFileValue();
			NFilterLOG.i("NFilterSerialNum checkWiFi()", "fileValue 1::" + fileValue);
		}catch(Exception e){
			NFilterLOG.i("NFilterSerialNum checkWiFi()", "<<nFilterDataBase Exception>>>>>>>>");
			if(isWiFi){
				fileValue = true;
				nFilterDataBase.setFileValue(fileValue);
				NFilterLOG.i("NFilterSerialNum checkWiFi()", "fileValue (isWiFi) ::" + fileValue);

			}else{
				fileValue = false;
				NFilterLOG.i("NFilterSerialNum checkWiFi()", "fileValue (! isWiFi) ::" + fileValue);

			}
		}
		NFilterLOG.i("NFilterSerialNum checkWiFi()", "fileValue 2::" + fileValue);
		if(fileValue){
			NFilterConnectivityManager nFilterConnectivityManager = new NFilterConnectivityManager();
			Map<String, String> map = nFilterConnectivityManager.wifiConnectivity(this);		// 검증로직
			if(map != null){
				
				NFilterAlert nFilterAlert = new NFilterAlert(this, "");
				nFilterAlert.defaultCreate(map);											// 얼럿창 생성
			}
		}
	}
	
	/**
	 * Replaces the JVM default locale and updates the base context's resources in place, so
	 * strings loaded afterwards follow the given language.
	 */
	public void setLocale(String language){
		
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		
		
		
	}
	
    @Override
	protected void onDestroy() {
		// The whole window view tree is handed to RecycleUtils before the activity is destroyed,
		// and a garbage collection is requested afterwards.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
		super.onDestroy();
	}
    
    @Override
	public void finish() {
		// Clears NFilter's "exists" flag and reinitialises its static state on every exit path,
		// both OK and cancel, before the normal finish.
		NFilter.setExistNFilter(false);
	    NFilter.initalize();
		super.finish();
	}
    
    @Override
	public void clearMetaKeyState(View view, Editable content, int states) {}
	@Override
	public int getInputType() {
		return 0;
	}
	@Override
	public boolean onKeyDown(View view, Editable text, int keyCode,KeyEvent event) {
		return true;
	}
	@Override
	public boolean onKeyOther(View view, Editable text, KeyEvent event) {
		return true;
	}
	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode,KeyEvent event) {
		return true;
	}
}
