/*
 * Turns menu, event and advertisement selections into screen transitions. Most methods take an
 * AdminResultData entry and either start an activity themselves or build an Intent that the caller
 * must start. The browser and reference managers are fetched from the AppManager singleton on
 * every call that needs them and cached in fields, so Destroy does not stop later calls from
 * working. GoMenu dispatches a menu type to the charge, in-app, use-contents and settlement
 * handlers. The static decodeString reverses a two-key XOR over a string.
 */
package com.fenlera.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kakao.util.KakaoParameterException;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.component.TEtc;
import unnamed.AppUiHelper;
import com.fenlera.constants.EnumConstants;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;
import com.fenlera.svc.event.activity.EventDetailActivity;
import com.fenlera.svc.point.activity.PointDetailActivity;
import com.fenlera.svc.widget.TmoneyWidgetDialog;

/**
 * 티머니, 이벤트 기능 매니저 클래스
 */

public class GoMenuManager { 
	/**
	 * @ 로그태그
	 */
	private final String logTag = getClass().getSimpleName();

	/**
	 * Filled from AppManager inside each method that uses it, not in the constructor.
	 */
	private BrowserManager browserManager = null;	
	private ReferenceManager referenceManager = null;			
	private TEtc tEtc = null;	
	private TmoneyDialog tmoneyDialog = null;
	private Context context = null;		
	private int menuIndex = 0;

	/**
	 * Only TEtc is taken at construction; the managers are looked up per call.
	 */
	public GoMenuManager(){
		tEtc = TEtc.getInstance();
	}

	/**
	 * Dismisses the dialog through AppUiHelper and drops the cached managers; each GoMenu method
	 * looks them up again, so calls after Destroy still work.
	 */
	public void Destroy()
	{
		AppUiHelper.getInstance().dismissDialog(tmoneyDialog);
		browserManager = null;		
		referenceManager = null;
		tEtc = null;
	}
	
	////////////////////// 신메뉴 Go 관련  ////////////////////
	
	public Intent GoMenuEventDetail(Activity activity, AdminResultData resultData, DisplayManager.EDISPLAY_FROM index)
	{
		// The event screen is started here and the same intent is also returned; starting the
		// returned intent again would open a second screen.
		Intent intent = new Intent(activity, EventDetailActivity.class);
		intent.putExtra(OneDayLimitRestorationCountInstance.decodeString(""), KakaoParameterException.decryptString(""));
		intent.putExtra("url", resultData.getUrlAddr());
		intent.putExtra(OneDayLimitRestorationCountInstance.decodeString(""), resultData.getBlthTtl());
		// The receiver gets the ordinal, so reordering the EDISPLAY_FROM constants changes the
		// value it reads.
		intent.putExtra("", index.ordinal());  // 메인에서 왔는지, 모든알림에서 왔는지 구별
		
		activity.startActivity(intent);
		
		return intent;
	}	

	
	/**
	 * Returns false only when fetching the browser manager or CallProtocol throws; the exception
	 * is logged and not rethrown.
	 */
	public boolean GoMenuAD(Activity activity, AdminResultData resultData, DisplayManager.EDISPLAY_FROM index)
	{
		boolean bReturn = true;		
				
		try {
			browserManager = AppManager.GetInstance(activity.getApplicationContext()).GetMgrBrowser();			
			
			// 로컬 내부로 링크를 연결하는 경우 처리
			browserManager.CallProtocol(index, activity, resultData, null);
			
		} catch (Exception e) {
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
			bReturn = false;
		}
		
		return bReturn;
	}
	
	/**
	 * <PRE>
	 * 쇼핑싱행
	 * </PRE>
	 * 
	 * @param activity
	 * @param resultData
	 * @param index
	 * @return
	 */
	public Intent GoMenuShopping(Activity activity, AdminResultData resultData, DisplayManager.EDISPLAY_FROM index)
	{
		// This action intent is what the method returns only if the assignment at the end of the
		// try block is never reached; an exception turns it into null instead.
		Intent intent = new Intent(KakaoParameterException.decryptString("")); 
				
		try
		{		
			String strParam = "";		
			referenceManager = AppManager.GetInstance(activity.getApplicationContext()).GetMgrReference();
			// The arguments are pairs of the same getter called with true and then false, plus
			// three calls to GetDataTelecome(false); their order must match the placeholders in
			// the format string, or values land in the wrong slots.
			strParam = String.format(OneDayLimitRestorationCountInstance.decodeString(""), 
					referenceManager.GetDataMemberID(true),
					referenceManager.GetDataMemberID(false),
					referenceManager.GetDataManagerNo(true),
					referenceManager.GetDataManagerNo(false),
					referenceManager.GetDataTelNumber(true),
					referenceManager.GetDataTelNumber(false),
					referenceManager.GetDataCardNumber(true),
					referenceManager.GetDataCardNumber(false),
					referenceManager.GetDataGender(true),
					referenceManager.GetDataGender(false),
					referenceManager.GetDataAge(true),
					referenceManager.GetDataAge(false),
					referenceManager.GetDataTelecome(true),
					referenceManager.GetDataTelecome(false),
					KakaoParameterException.decryptString(""),
					referenceManager.GetDataTelecome(false),
					OneDayLimitRestorationCountInstance.decodeString(""),
					referenceManager.GetDataTelecome(false),
					referenceManager.GetDataArea_CD(true),
					referenceManager.GetDataArea_CD(false));
						
			// Not started here, so the caller must start it.
			intent = new Intent(activity, PointDetailActivity.class);
			intent.putExtra(KakaoParameterException.decryptString(""), resultData.getPrdId());		
			intent.putExtra("", strParam);		
					
		}
		catch(Exception e)
		{			
			// On failure the caller receives null and must check for it before starting the
			// intent.
			intent = null;
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
		}	
		
		return intent;
	}


	/**
	 * <PRE>
	 * 인앱(새창, 상단URL영역)
	 * </PRE>
	 *
	 * @param activity
	 * @param resultData
	 * @param index
	 * @param pageAction
	 * @param urlAddr
	 * @param option
	 * @return
	 */
	public Intent GoMenuInApp(Activity activity, AdminResultData resultData, DisplayManager.EDISPLAY_FROM index, String pageAction, String urlAddr, DisplayManager.EDISPLAY_FROM option)
	{	
		Intent intent = null;
	
		// Everything is delegated to BrowserManager.ClickInApp, which builds the returned intent.
		browserManager = AppManager.GetInstance(activity.getApplicationContext()).GetMgrBrowser();
		// 인앱 화면 이동
		intent = browserManager.ClickInApp(activity,resultData,pageAction,urlAddr,option);
		
		return intent;
	}
	
	
	/**
	 * <PRE>
	 * 공지/약관(상세화면)
	 * </PRE>
	 *
	 * @param activity
	 * @param resultData
	 * @param index
	 * @return
	 */
	public Intent GoMenuNoticeDetail(Activity activity, AdminResultData resultData, DisplayManager.EDISPLAY_FROM index)
	{
		// Built but not started; the URL comes from the result data.
		Intent intent = new Intent(activity, NoticeDetailActivity.class);
		
		intent.putExtra(OneDayLimitRestorationCountInstance.decodeString(""), "");
		intent.putExtra(KakaoParameterException.decryptString(""), resultData.getUrlAddr());
	
		return intent;
	}
	
	
	/**
	 * <PRE>
	 * 쇼핑(아웃링크)
	 * </PRE>
	 *
	 * @param activity
	 * @param resultData
	 * @param index
	 */
	public void GoMenuShoppingOutlink(Activity activity, AdminResultData resultData, DisplayManager.EDISPLAY_FROM index)
	{	
		// The URL must be non-null, because contains is called on it below.
		String strUrl = resultData.getAdvrUrl(); // URL		
		String strParam = "";
		referenceManager = AppManager.GetInstance(activity.getApplicationContext()).GetMgrReference();		
		browserManager = AppManager.GetInstance(activity.getApplicationContext()).GetMgrBrowser();
		
		// 문자열 연결 형식		
		strParam = String.format(OneDayLimitRestorationCountInstance.decodeString(""), 
				strUrl,
				(strUrl.contains(KakaoParameterException.decryptString(""))?  OneDayLimitRestorationCountInstance.decodeString(""):  KakaoParameterException.decryptString("")),				 
				OneDayLimitRestorationCountInstance.decodeString(""),
				resultData.getPrdId(),
				referenceManager.GetDataManagerNo(true),
				referenceManager.GetDataManagerNo(false),
				referenceManager.GetDataTelNumber(true),
				referenceManager.GetDataTelNumber(false),				
				referenceManager.GetDataCardNumber(true),
				referenceManager.GetDataCardNumber(false),
				referenceManager.GetDataGender(true),
				referenceManager.GetDataGenderCode(),				
				referenceManager.GetDataAge(true),
				referenceManager.GetDataAgeCode(),
				referenceManager.GetDataTelecome(true),
				referenceManager.GetDataTelecome(false),				
				KakaoParameterException.decryptString(""),
				OneDayLimitRestorationCountInstance.decodeString(""),
				KakaoParameterException.decryptString(""),
				OneDayLimitRestorationCountInstance.decodeString(""),
				KakaoParameterException.decryptString(""),
				OneDayLimitRestorationCountInstance.decodeString(""),
				referenceManager.GetDataArea_CD(true),
				referenceManager.GetDataArea_CD(false) );		

		// Shows a toast for 5000 ms before the browser opens.
		AppUiHelper.getInstance().showToastWithDuration(activity, KakaoParameterException.decryptString(""), 5000);
		LogHelper.d(OneDayLimitRestorationCountInstance.decodeString(""), KakaoParameterException.decryptString("") + strParam);
		
		// The whole formatted string, not just the URL, is passed to CallBrowser.
		browserManager.CallBrowser(activity, strParam, 2);
		
		
	}	
	
	/**
	 * Delegates with the application context; the Context overload sets FLAG_ACTIVITY_NEW_TASK,
	 * which a non-activity context needs to start an activity.
	 */
	public void GoMenuCharge(Activity activity)
	{
		GoMenuCharge(activity.getApplicationContext());
	}


	/**
	 * <PRE>
	 * 충전(SPAY거나 블루코인 하는 경우에는 TMONEY 에서 연동 팝업(위젯) 팝업이 뜨도록.)
	 * </PRE>
	 *
	 * @param context
	 */
	public void GoMenuCharge(Context context)
	{
		// Decision order: if the SPAY platform check is true, an action-only intent is used;
		// otherwise a partnership platform or a BlueCoin partner opens TmoneyWidgetDialog; all
		// other cases fall back to another action-only intent.
		TmoneyData eTmoneyData = TmoneyData.getInstance(context);
		
		Intent intent = null;
		
		boolean bReturn = eTmoneyData.isSpayPlatformNotInstalled(context);
		
		if( bReturn ){			
			intent = new Intent("");
		}
		else{			
			if( eTmoneyData.isPartnerShipPlatform() || eTmoneyData.isJoinPartnerBlueCoin()){					
				intent = new Intent(context, TmoneyWidgetDialog.class);
				intent.setAction("");			
			}						
			else {
				intent = new Intent("");
			}		
		}		
		// Set in every branch because the context may be an application context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);			
	}	

	

	/**
	 * Parses the URL into the intent's data and adds the point channel under the key taken from
	 * EnumConstants.
	 */
	public void GoMenuInApp(Context context, String strUrl, String strPoint)
	{
		Uri uri = Uri.parse(strUrl);
		Intent intent = new Intent(OneDayLimitRestorationCountInstance.decodeString(""), uri);
		intent.putExtra(EnumConstants.EPOINT_CHANNEL.CHANNEL.Get(), strPoint);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);		
	}
	
	
	/**
	 * Fixed action intent with no data or extras.
	 */
	public void GoMenuUseContents(Context context)
	{		
		Intent intent = new Intent("");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);			
	}
	
	
	/**
	 * Launches the app whose package name is in R.string.calendar_package.
	 * getLaunchIntentForPackage returns null when that package has no launchable activity, and the
	 * intent it does return already carries FLAG_ACTIVITY_NEW_TASK.
	 */
	public void GoMenuCalendar(Context context)
	{
		String packageName = context.getResources().getString(R.string.calendar_package);
		
		PackageManager pm = context.getPackageManager();		
		Intent intent = pm.getLaunchIntentForPackage(packageName);

		if(intent != null){
			context.startActivity(intent);
		}
		else{
			// Fallback when the calendar app cannot be launched; it opens the widget dialog
			// instead.
			intent = new Intent(context, TmoneyWidgetDialog.class);						
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);			
			context.startActivity(intent );
		}
	} 
	

	public void GoMenuTSmartPay(Context context, String sTabPosition, boolean bType)
	{
	}

	
	
	/**
	 * Compares against each ETMONEY_MENU_GO value in turn. SCHEDULE, MATERIAL_EXHAUSTION_SETTING
	 * and OTHER_MENU_TIP reach branches with no statements, and a null or unlisted type matches
	 * nothing, so nothing starts for these. nMenu_Id is read only by the SIMPLE_SETTLEMENT_VIEW
	 * and SUMMARY_VIEW branches, where it is formatted into the URL.
	 */
	public void GoMenu(EnumConstants.ETMONEY_MENU_GO eTmoneyMenuGoType, Context context, int nMenu_Id, String strParam)
	{	
		if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.CHARGE ) {			
			// 충전 ( 이 메뉴를 눌리면 SPAY,BLUE COIN 연동인 경우에는 TMONEY 위젯 팝업이 호출 되도록 추가함 )
			GoMenuCharge(context);
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.INAPP_ADDRESS ) {
			// 인앱 주소
			GoMenuInApp(context, KakaoParameterException.decryptString(""), strParam);
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.INAPP_MESSAGE )
		{
			// 일반 메시지 인앱
			GoMenuInApp(context, OneDayLimitRestorationCountInstance.decodeString(""), strParam);
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.USE_CONTENTS )
		{
			// 사용처 안내
			GoMenuUseContents(context);
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.SCHEDULE ){
			// 일정 ( A/S사용 불가능 )
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.SIMPLE_SETTLEMENT_VIEW ){
			// 0 : 간편정산보기
			GoMenuInApp(context, String.format(KakaoParameterException.decryptString(""), nMenu_Id), strParam);
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.SUMMARY_VIEW ){
			// 1 : 요약보기
			GoMenuInApp(context, String.format(OneDayLimitRestorationCountInstance.decodeString(""),nMenu_Id), strParam);
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.SIMPLE_SETTLEMENT_SETTING )
		{
			// 간편 정산 설정
			GoMenuInApp(context, KakaoParameterException.decryptString(""), strParam);
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.MATERIAL_EXHAUSTION_SETTING )
		{
			// 재료 소진 설정
		}
		else if( eTmoneyMenuGoType == EnumConstants.ETMONEY_MENU_GO.OTHER_MENU_TIP )
		{
			// 팁: 다른메뉴보기
		}		
	}
	
	
	/**
	 * Activity overload that forwards with the application context, so every branch relies on the
	 * handlers' own NEW_TASK flags.
	 */
	public void GoMenu(EnumConstants.ETMONEY_MENU_GO eTmoneyMenuGoType, Activity activity, int nMenu_Id, String strParam)
	{	
		GoMenu(eTmoneyMenuGoType, activity.getApplicationContext(), nMenu_Id, strParam);
	}

	// 뒤에서부터 두 글자씩 번갈아 XOR 하여 문자열 복원
	public static String decodeString(String encoded)
	{
		// Indexes with the same parity as the last index are XORed with 0x1a and the others with
		// 1. For "AB": i=1 gives 'B' 0x42^0x1a=0x58 'X', prev=0 gives 'A' 0x41^1=0x40 '@', so the
		// result is "@X". An empty input skips the loop and returns an empty string, and a null
		// input throws here.
		int length = encoded.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char ch = encoded.charAt(i);
			int prev = i - 1;
			chars[i] = (char) (ch ^ 0x1a);
			// With an odd length the loop ends at index 0 after the 0x1a step, because there is no
			// character before it.
			if (prev < 0) {
				break;
			}
			i = prev - 1;
			chars[prev] = (char) (encoded.charAt(prev) ^ 1);
		}
		return new String(chars);
	}

}
