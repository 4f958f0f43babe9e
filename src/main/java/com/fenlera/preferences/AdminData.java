/*
 * Keeps admin, card, antenna and lost-or-stolen report values from server results in the
 * app-private "pref.admin" preferences file, behind one shared instance. Most set methods copy
 * fields from a result object into one editor, commit synchronously and return whether the commit
 * succeeded, so callers can react to a failed write. App-channel and badge results are held only
 * in memory fields and are not written to the file. Some key constants share a literal, so their
 * getters return the same stored value.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.soldarix.log.LogHelper;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.LostStolenReportResultData;

import java.util.Calendar;

/**
 * 관리자 정보를 저장하기 위한 SharedPreferences Class.
 */
@SuppressLint({ "NewApi", "SdCardPath" })
public class AdminData extends TmoneyPreferences {

	private static final String DEDUCTION_RGT_DTM = "AdminDeductionDtm";
	
	private static final String DEDUCTION_YN = "AdminDeductionReg";
	
	private static final String DISCOUNT_RGT_DTM = "AdminDiscountDtm";
	
	private static final String DISCOUNT_YN = "AdminDiscountReg";
	
	// Same literal as CARD_TYP_CD, so the plan code that setCardData writes is also what
	// getCardTypCd returns.
	private static final String PL_CD = "AdminCardTypCd";
	
	private static final String DeNo_CD = "AdminDenoCd";
	
	private static final String IMG_PATH = "AdminImgPath";
	
	private static final String RESULT_CD = "AdminResultCd";
	
	private static final String BLTH_TTL = "AdminBlthTtl";
	
	private static final String URL_ADDR = "AdminUrlAddr";
	
	private static final String APP_ID = "AdminAppId";
	
	private static final String APP_NAM = "AdminAppNm";
	
	private static final String MILEAGE_AMT = "AdminMileageAmt";
	
	private static final String CARD_TYP_CD = "AdminCardTypCd";
	
	private static final String LOST_STOLEN_APPLY_DTM = "AdminLostStolenDtm";
	
	private static final String LOST_STOLEN_APPLY_YN = "AdminLostStolenApply";
	
	// Created lazily by getInstance or initializeInstance; once it exists, the context passed to
	// either method is ignored.
	private static AdminData instance = null;
	
	private final String tag = AdminData.class.getSimpleName();

	// Held in memory only, set through setAppChannelData or setAppChannel, and lost when the
	// process ends.
	public AdminResult appChannel = null;
	
	// Held in memory only, set through setBadgeData or setBadge, and lost when the process ends.
	public AdminResult badge = null;

	// Private, so objects come only from the static factories; points preferences at the
	// app-private "pref.admin" file, which every accessor here reads and writes.
	private AdminData(Context context) {
		super(context);
		this.context = context;
		preferences = this.context.getSharedPreferences("pref.admin", Context.MODE_PRIVATE);
	}

	// Creates the shared instance if none exists yet, without returning it; a later getInstance
	// call then hands back this same object.
	public static synchronized void initializeInstance(Context context) {
		if (instance == null) {
			instance = new AdminData(context);
		}
	}

	// Returns the shared instance and creates it on the first call; the whole method is
	// synchronized, so concurrent first calls build only one object.
	public static synchronized AdminData getInstance(Context context) {
		if (instance == null) {
			synchronized (AdminData.class) {
				instance = new AdminData(context);
			}
		}
		return instance;
	}
	
	// Takes the frcSno value from getResultData and stores it under "MemberId", then logs and
	// returns the commit outcome.
	public boolean setAdminData(AdminResult adminResult){
		
		AdminResultData item = adminResult.getResultData();
		LogHelper.d(tag, (new StringBuilder()).insert(0, AdminResultData.decodeText("")).append(item.getFrcSno()).toString());
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("MemberId", item.getFrcSno());
		
		boolean isCompleted;
		
		// commit blocks until the write finishes and reports success, and this method passes that
		// result back to the caller.
		if (editor.commit()) {
		    isCompleted = true;
		} else {
		    isCompleted = false;
		}
		
		LogHelper.d(tag, (new StringBuilder()).insert(0, tag).append(KakaoTalkLinkMessageBuilder.decryptString("")).append(isCompleted).toString());
		return isCompleted;
	}

	// Unlike setAdminData, this reads from getItem rather than getResultData; the three values go
	// into one commit, so they are stored together or not at all.
	public boolean setAntennaData(AdminResult adminResult){
		
		AdminResultData item = adminResult.getItem();
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("", item.getLtntLocTypCd());
		editor.putString("AdminLtntTypeCd", item.getLtntTypeCd());
		editor.putString("AdminAuthRst", item.getAuthRst());
		
		boolean isCompleted;
		if (editor.commit()) {
		    isCompleted = true;
		} else {
		    isCompleted = false;
		}
		return isCompleted;
	}
	
	// Copies the deduction and discount dates and flags, plus the plan and deno codes, from the
	// result object in one commit; isCardInfo later checks the discount flag written here.
	public boolean setCardData(AdminResult adminResult){
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(DEDUCTION_RGT_DTM, adminResult.getDeductionRgtDtm());
		editor.putString(DEDUCTION_YN, adminResult.getDeductionYn());
		editor.putString(DISCOUNT_RGT_DTM, adminResult.getDiscountRgtDtm());
		editor.putString(DISCOUNT_YN, adminResult.getDiscountYn());
		editor.putString(PL_CD, adminResult.getPlCd());
		editor.putString(DeNo_CD, adminResult.getDenoCd());
		
		boolean isCompleted;
		
		if (editor.commit()) {
		    isCompleted = true;
		} else {
		    isCompleted = false;
		}
		return isCompleted;
	}
	
	// Stores the report's join date and status as the lost-or-stolen apply date and flag;
	// setLostStolenApplyDtm and setLostStolenApplyYn can later overwrite each value on its own.
	public boolean setLostStolenData(LostStolenReportResultData lostStolenReport) {
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(LOST_STOLEN_APPLY_DTM, lostStolenReport.getJoinDate());
		editor.putString(LOST_STOLEN_APPLY_YN, lostStolenReport.getJoinStatus());
		
		boolean isCompleted;
		
		if (editor.commit()) {
			    isCompleted = true;
		} else {
			    isCompleted = false;
		}
		
		return isCompleted;
	}
	
	// Calls getItem without using its result, then commits an editor with no changes, so the
	// returned flag reports only that empty commit; the result object itself is kept in the
	// in-memory appChannel field.
	public boolean setAppChannelData(AdminResult adminResult) {
		adminResult.getItem();
		boolean isCompleted = preferences.edit().commit();
		setAppChannel(adminResult);
		return isCompleted;
	}
	
	// Same pattern as setAppChannelData, but fills the in-memory badge field.
	public boolean setBadgeData(AdminResult adminResult) {
		adminResult.getItem();
		boolean isCompleted = preferences.edit().commit();
		setBadge(adminResult);
		return isCompleted;
	}
	
	public AdminResult getAppChannel() {
		return appChannel;
	}
	
	// Returns the argument it stored, so the call can be used inline.
	public AdminResult setAppChannel(AdminResult adminResult) {
		appChannel = adminResult;
		return appChannel;
	}
	
	public AdminResult getBadge() {
		return badge;
	}
	
	public AdminResult setBadge(AdminResult adminResult) {
		badge = adminResult;
		return badge;
	}
	
	public String getRgtDtm() {
		return getString("");
	}
	
	public String setRgtDtm(String rgtDtm) {
		putString("", rgtDtm);
		return rgtDtm;
	}
	
	// Builds a year, month and day string from the current local time, joined by separator strings
	// returned by helper calls, and stores it. Calendar.MONTH counts from zero, so a month index
	// of 2 is written as 3.
	public void setAskDateDeduction() {
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		putString("", year + AdminResultData.decodeText("") + (month + 1) + KakaoTalkLinkMessageBuilder.decryptString("") + day);
	}
	
	// True only when a discount flag is stored and is non-empty; setCardData writes that flag, and
	// a null from the store counts as no card info.
	public boolean isCardInfo() {
		String discountYn = getString(DISCOUNT_YN);
		return discountYn != null && !discountYn.equals("") && !discountYn.isEmpty();
	}
	
	public String getDeductionRgtDtm() {
		return getString(DEDUCTION_RGT_DTM);
	}
	
	public String getDeductionYn() {
		return getString(DEDUCTION_YN);
	}
	
	public String getDiscountRgtDtm() {
		return getString(DISCOUNT_RGT_DTM);
	}
	
	public String getDiscountYn() {
		return getString(DISCOUNT_YN);
	}
	
	public String getPlcd() {
		return getString(PL_CD);
	}
	
	public String getDenoCd() {
		return getString(DeNo_CD);
	}
	
	public String getFrcSno() {
		return getString("");
	}
	
	public String getFrcNm() {
		return getString("");
	}
	
	public String getFrcCtt() {
		return getString("");
	}
	
	public String getBltnSttDtm() {
		return getString("");
	}
	
	public String getBltnEndDtm() {
		return getString("");
	}
	
	public String getBltnYn() {
		return getString("");
	}
	
	public String getImgPath() {
		return getString(IMG_PATH);
	}
	
	public String getResultCd() {
		return getString(RESULT_CD);
	}
	
	public String getLtntLocTypCd() {
		return getString("");
	}
	
	public String getLtntTypeCd() {
		return getString("AdminLtntTypeCd");
	}
	
	public String getAuthRst() {
		return getString("AdminAuthRst");
	}
	
	public String getMncrCd() {
		return getString("");
	}
	
	public String getBlthSno() {
		return getString("");
	}
	
	public String getBlthTtl() {
		return getString(BLTH_TTL);
	}
	
	public String getBltnSrsq() {
		return getString("");
	}
	
	public String getUrlAddr() {
		return getString(URL_ADDR);
	}
	
	public String getBlthCtt() {
		return getString("");
	}
	
	public String getAppId() {
		return getString(APP_ID);
	}
	
	public String getAppNm() {
		return getString(APP_NAM);
	}
	
	public String getMileageAmt() {
		return getString(MILEAGE_AMT);
	}
	
	// Reads the same key as getDeductionRgtDtm, so both methods return the same value.
	public String getDeductionDtm() {
		return getString(DEDUCTION_RGT_DTM);
	}
	
	// CARD_TYP_CD has the same literal as PL_CD, so this returns the same value as getPlcd.
	public String getCardTypCd() {
		return getString(CARD_TYP_CD);
	}
	
	public String getLostStolenApplyDtm() {
		return getString(LOST_STOLEN_APPLY_DTM);
	}
	
	public String getLostStolenApplyYn() {
		return getString(LOST_STOLEN_APPLY_YN);
	}
	
	// Overwrites only the apply flag and commits at once, returning the commit result; the stored
	// apply date keeps its old value.
	public boolean setLostStolenApplyYn(String applyYn) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(LOST_STOLEN_APPLY_YN, applyYn);
		return editor.commit();
	}
	
	// Overwrites only the apply date and commits at once, returning the commit result; the stored
	// apply flag keeps its old value.
	public boolean setLostStolenApplyDtm(String applyDtm) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(LOST_STOLEN_APPLY_DTM, applyDtm);
		return editor.commit();
	}
}
