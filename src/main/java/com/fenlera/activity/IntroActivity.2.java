package com.fenlera.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import com.fenlera.R;
import com.fenlera.dto.AdminResultData;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.svc.settings.idpasswordchange.activity.IdPasswordChangeSettingActivity;
import com.fenlera.view.Utils;

import unnamed.AdTypes;
import unnamed.AdTypes.RequestType;
import unnamed.AppConstants;
import unnamed.DetailLauncher;
import unnamed.DialogHelper;
import unnamed.Logger3;
import unnamed.MemberData;
import unnamed.SourceKeys;
import unnamed.TmoneyData;
import unnamed.ViewStyler;

public class IntroActivity extends FragmentActivity implements
		IntroFragment.OnFinishedIntroCheckListener,
		ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener,
		TmoneyOtaFragment.OnTmoneyOtaListener,
		SktOtaFragment.OnSktOtaListener,
		OnTmoneyEnableListener {

	final String TAG = this.getClass().getSimpleName();
	
	private Intent m_intentAction = null;

	private MemberData mMemberData;
	TmoneyData mTmoneyData = null;

	private int m_nCntConnectRetry = 1;


	/**
	 * Maps a push or link URI to the Intent for its screen, chosen by host and then by the "menu"
	 * or "id" query value. Returns null when nothing matches, or when an Exception is caught
	 * below.
	 */
	private Intent PushExecute(Uri uri) {
		Intent intentResult = null;
		try {
		String strHost = uri.getHost();
		String strQuery = uri.getQuery();

		try {
		// With no query, only "attend" yields an Intent. Every other host, including "param",
		// returns null here.
		if (TextUtils.isEmpty(strQuery))
		{
			if(TextUtils.equals(strHost,"attend"))
			{
				intentResult = new Intent("com.fenlera.action.ATTEND");	
			}
			else
			{
				intentResult = null;
			}
		}
		else if(TextUtils.equals(strHost,"param"))
		{
			intentResult = new Intent("com.fenlera.action.ONLINE_PAYMENT");	
		}
		else if(TextUtils.equals(strHost,"point"))
		{
			//Command : Point?menu=event
			String strMenu = uri.getQueryParameter("menu").trim();
			Logger3.writeLog(TAG, "menu:" + strMenu);
			intentResult = new Intent("com.fenlera.action.POINT");
			intentResult.putExtra("menu",strMenu);
			String strConfig = null;
			// No source Intent gives an empty config. An empty config extra gives the fallback
			// value. Otherwise the caller's config is passed through.
			if(m_intentAction == null)
				strConfig = "";	
			else if(TextUtils.isEmpty(m_intentAction.getStringExtra(SourceKeys.SourceHolder.config.getValue())) == true )		
				strConfig = SourceKeys.SourceHolder.fallback.getValue();
			else
				strConfig = m_intentAction.getStringExtra(SourceKeys.SourceHolder.config.getValue());
				
			intentResult.putExtra(SourceKeys.SourceHolder.config.getValue(), strConfig);				
		}
		else if(TextUtils.equals(strHost,"charge") )
		{
			String strCharge = uri.getQueryParameter("id");
			Logger3.writeLog(TAG, "charge id : " + strCharge);
			intentResult = new Intent("com.fenlera.action.CHARGE");
			intentResult.putExtra(SourceKeys.EXTRA_ID, Utils.getParseInt(strCharge));
		}
		else if(TextUtils.equals(strHost,"gift") )
		{
			String strGift = uri.getQueryParameter("id");
			Logger3.writeLog(TAG, "tmoney gift id : " + strGift);
			intentResult = new Intent("com.fenlera.action.GIFT");
			intentResult.putExtra(SourceKeys.EXTRA_ID, Utils.getParseInt(strGift));

		}
		else if(TextUtils.equals(strHost,"customercenter"))
		{		
			String strMenu = uri.getQueryParameter("menu").trim();
			Logger3.writeLog(TAG, "tmoney customercenter menu : " + strMenu);
			intentResult = new Intent("com.fenlera.action.ANTENNA");
			intentResult.putExtra("menu", strMenu);
		}
		else if(TextUtils.equals(strHost,"history"))
		{		
			String strMenu = uri.getQueryParameter("menu");
			Logger3.logPair(TAG, "tmoney history menu : " + strMenu);
			// A history menu other than "purse" or "chart:1" leaves the result null.
			if(TextUtils.equals(strMenu,"purse"))
			{
				intentResult = new Intent("com.fenlera.action.HISTORYPURSE");			
			}
			else if(TextUtils.equals(strMenu,"chart:1"))
			{
				intentResult = new Intent("com.fenlera.action.HISTORYCHART");
				intentResult.putExtra("history", strMenu);
			}
		}
		else if(TextUtils.equals(strHost,"changerequest"))
		{
			String strMenu = uri.getQueryParameter("menu").trim();
			Logger3.writeLog(TAG, "tmoney changerequest menu : " + strMenu);
			intentResult = new Intent("com.fenlera.action.DEDUCTION");
			intentResult.putExtra("menu", strMenu);

		}
		else if(TextUtils.equals(strHost,"action"))
		{
			String query = uri.getQuery();
			Logger3.writeLog(TAG, "query:" + query);				
			String id = uri.getQueryParameter("id");
			Logger3.writeLog(TAG, "id:" + id);
			// This branch returns only from inside. Every other path leaves intentResult null, so
			// a denied access, a missing discount or an unknown id yields null after the toast.
			if(mTmoneyData.hasAccess(AppConstants.Tmoney.TYPE))
			{
				try{
					Intent intent = null;

					if(TextUtils.equals(id, "REFUND"))
					{
						intent = new Intent("com.fenlera.action.REFUND");
						intent.putExtra("RefundFrom", 6);
					}
					else if(TextUtils.equals(id, "DISCOUNT"))
					{
						if(mTmoneyData.hasDiscount(AppConstants.Tmoney.TYPE, AppConstants.Discount.CODE))
						{
							intent = new Intent("com.fenlera.action.DISCOUNT");
						}
						else
						{
							DialogHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_info_alft_11));
						}
					}
					else if(TextUtils.equals(id, "LOST_STOLEN_REGIST"))
					{
						intent = new Intent("com.fenlera.action.LOST_STOLEN_REGIST");
					}
					
					if(intent != null)
						return intent;
				} catch(Exception e){
					Logger3.writeLog(TAG, Logger3.getStackTraceString(e));
				}
			}
			else
			{
				String carName = mTmoneyData.getAccountName();
				DialogHelper.getInstance().showToast(getApplicationContext(), 
						getString(R.string.msg_info_alft_10, carName));
			}
			
		}
		else if(TextUtils.equals(strHost,"webview"))
		{		
			// "menu" must be present for the trim, although the whole raw query is what gets
			// forwarded.
			String strMenu = uri.getQueryParameter("menu").trim();
			intentResult = new Intent("com.fenlera.action.WEBVIEW");		
			intentResult.putExtra("etc_param_1", uri.getQuery() );
		}
		else if(TextUtils.equals(strHost,"gomenu"))
		{
			String strMenu = uri.getQueryParameter("menu");
			
			DetailLauncher detailLauncher = ViewStyler.from(this).getLauncher();
			
			// Reads the extras of the Intent that started this activity, not of the URI. Either
			// value may be null.
			AdminResultData data = (AdminResultData) getIntent().getSerializableExtra("adminResultData");
			String strValue = getIntent().getStringExtra("strValue");
			
			if(TextUtils.equals(strMenu, "eventdetail"))	{
				//event 상세보기 페이지
				intentResult = detailLauncher.eventDetailIntent(this,data,RequestType.MAIN);
			}else if(TextUtils.equals(strMenu, "point"))	{
				//포인트 이벤트 페이지
				intentResult = new Intent(Intent.ACTION_VIEW);
				intentResult.setAction("com.fenlera.action.POINT_AD");
				intentResult.putExtra("adminResultData",data);
				intentResult.putExtra("display_from", AdTypes.RequestType.MAIN);
				return intentResult;
			}else if(TextUtils.equals(strMenu, "shopping"))	{
				//쇼핑 페이지
				intentResult = detailLauncher.shoppingIntent(this,data,RequestType.MAIN);
			}else if(TextUtils.equals(strMenu, "inapp"))	{
				//inApp 페이지
				String inAppUrl = data != null ? data.getUrlAddr() : strValue;
				
				// These are substring checks, so a URL such as "...charge?id=91" also takes this
				// branch.
				if(inAppUrl.contains("charge") && inAppUrl.contains("id=9"))
				{
					intentResult = new Intent();
					intentResult.setAction("com.fenlera.action.POINT_TO_TMONEY");
					return intentResult;
				}
				else
				{
					intentResult = detailLauncher.inAppIntent(
							this,
							data,
							RequestType.MAIN,
							strValue,
							SourceKeys.SourceHolder.primary.getValue(),
							RequestType.SUB);
					intentResult.setAction("com.fenlera.action.GO_TMONEY_MENU");
					return intentResult;
				}
					
			}else if(TextUtils.equals(strMenu, "noticedetail"))	{
				//공지 상세보기 페이지
				intentResult = detailLauncher.noticeIntent(this,data,RequestType.MAIN);
			}
			else if(TextUtils.equals(strMenu, "pointtotmoney"))	
			{
				intentResult = new Intent();
				intentResult.setAction("com.fenlera.action.POINT_TO_TMONEY");
				return intentResult;
			}
			else
			{
				// An unknown gomenu value returns null before the action rewrite.
				return intentResult;
			}
				
			 
			// Only eventdetail, shopping and noticedetail reach here. Their launcher-built action
			// is replaced with GO_TMONEY_MENU.
			intentResult.setAction("com.fenlera.action.GO_TMONEY_MENU");
			
		}
		else if (TextUtils.equals(strHost, "event")) {
			String strMenu = uri.getQueryParameter("menu").trim();
			if (TextUtils.equals(strMenu, "newtab")) {
				// 이벤트 탭
				intentResult = new Intent("com.fenlera.action.EVENTTAB");
				intentResult.putExtra("newtab", strMenu);
			} else {
				// 이벤트 목록
				Logger3.logPair(TAG, TAG + " ///// strMenu : " + strMenu);
				intentResult = new Intent("com.fenlera.action.EVENTLIST");
				intentResult.putExtra("list", strMenu);
			}

		} 
		else if (TextUtils.equals(strHost, "setting")) {
			// "menu" must be present, but its value is ignored and the extra is always "traffic".
			String strMenu = uri.getQueryParameter("menu").trim();
			intentResult = new Intent("com.fenlera.action.TRAFFIC");
			intentResult.putExtra("menu","traffic");
		}
		else if(TextUtils.equals(strHost, "brivotro"))
		{
			String strMenu = uri.getQueryParameter("menu");
			// equals() is called on the parameter itself, so a missing "menu" throws and yields
			// null.
			if(strMenu.equals("join"))
			{
				intentResult = new Intent("com.fenlera.action.ZEROPAYJOIN");	
			}
			else if(strMenu.equals("qrcode"))
			{
				intentResult = new Intent("com.fenlera.action.BRIVOTRO_QRCODE");
			}
			else if(strMenu.equals("qrscan"))
			{
				intentResult = new Intent("com.fenlera.action.BRIVOTRO_QRSCAN");
			}
		}
		else if(TextUtils.equals(strHost, "member"))
		{
			String strMenu =  uri.getQueryParameter("menu");
			if(TextUtils.equals(strMenu,"intgjoin"))
			{
				intentResult = new Intent("com.fenlera.action.MEMBER_INTGJOIN");
			}
		}
		else if(TextUtils.equals(strHost, "nfc"))
		{
			String strMenu =  uri.getQueryParameter("menu");
			if(TextUtils.equals(strMenu,"transfer"))
			{
				intentResult = new Intent("com.fenlera.action.NFC_TRANSFER");
			}
		}
		} catch (Exception e) {
			Logger3.writeLog(TAG, Logger3.getStackTraceString(e));
		}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		return intentResult;
	}

	
	private void checkServiceAgree(Intent intent) {
		Logger3.writeLog(TAG, "checkServiceAgree()");
		Logger3.writeLog(TAG, new StringBuilder().append("mTmoneyData.isLockerTermsAgree():").append(mTmoneyData.isLockerTermsAgree()).toString());
		// Users who agreed to the terms go through the version check. Everyone else goes straight
		// to the main screen.
		if (mTmoneyData.isLockerTermsAgree()) {
			//서비스 가입자

			checkSlideAppVersion(intent);
		} else {
			//서비스 미가입자 || 동의 이전 상태
			startMainActivity(intent);
		}
	}



	/**
	 * Returns true only when the login type is none of ACTIVE, FAILED or PENDING and a token
	 * exists. Every false return has already started another flow: a withdrawal, a dialog,
	 * deletion, or join selection.
	 */
	private boolean checkPostpaid() {
		Logger3.writeLog(TAG, ">>> checkPostpaid");
		if (TextUtils.equals(mTmoneyData.getUserId(), AppConstants.Tmoney.loginId.getValue()) == true) {
			withdrawTPay();
			return false;
		} else {

			//postpaid check
			String strMessage = "";
			if (TextUtils.equals(mTmoneyData.getLoginType(), AppConstants.Status.ACTIVE.getValue()) == true) {
				strMessage = getString(R.string.msg_err_05_02);
			} else if (TextUtils.equals(mTmoneyData.getLoginType(), AppConstants.Status.FAILED.getValue())) {
				diableDialog();
				return false;
			} else if (TextUtils.equals(mTmoneyData.getLoginType(), AppConstants.Status.PENDING.getValue())) {
				// For PENDING users, a missing token deletes the stored user info instead of
				// showing the dialog.
				if (TextUtils.isEmpty(mTmoneyData.getToken())) {
					deleteUserInfo();
					return false;
				} else {
					strMessage = getString(R.string.msg_err_05_03);
				}
			} else {
				if (TextUtils.isEmpty(mTmoneyData.getToken())) {
					startServiceJoinSelect();
					return false;
				} else {
					return true;
				}
			}

			showPostpaidLivecheckDialog(strMessage);
			return false;
		}
	}

	private void checkChangePw()
	{

		if(mMemberData.isPasswordExpired() == true || mMemberData.isPasswordLocked() == true)
		{
			// When the password is both expired and locked, the expired message wins.
			if(mMemberData.isPasswordExpired() == true)
				DialogHelper.getInstance().showToast(getApplicationContext(),getString(R.string.msg_err_06_01));
			else
				DialogHelper.getInstance().showToast(getApplicationContext(),getString(R.string.msg_err_06_02));

			Intent intent = new Intent(getApplicationContext(), IdPasswordChangeSettingActivity.class);
			// The result arrives with request code 8. The first activity starts only when no
			// password change is needed.
			startActivityForResult(intent, 8);
		}
		else
		{
			startFirstActivity();
		}
	}
	
}
