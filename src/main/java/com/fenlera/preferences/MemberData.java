/*
 * Keeps the member's profile in the private SharedPreferences file pref.member and reads it back,
 * through one shared instance per process. The setMemberMyData and setMemberData… methods take
 * server lookup results, copy a chosen subset of fields into one editor and commit it
 * synchronously, returning whether the write succeeded; the search variants call clear() instead
 * when the result is empty. Email, app-lock password and affiliate card number are written through
 * CryptoHelper.aesEncode and decoded by their getters, while sex, area code and birthday fall back
 * to TmoneyData when nothing is stored. Membership and T-mileage checks hinge on the stored manage
 * number, the integration code and the WebmemberPermision flag, and most remaining public methods
 * forward to a few core getters.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.kakao.util.helper.FileUtils;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.CryptoHelper;
import com.fenlera.component.TString;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.dto.CardInfo;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;

import java.util.ArrayList;

@SuppressLint({"NewApi","SdCardPath"})
public class MemberData extends TmoneyPreferences {

	// Process-wide single instance, created lazily by initializeInstance or getInstance and never
	// replaced once set, so the Context passed on the first call is the one kept for every later
	// use.
	private static MemberData instance4 = null;
	private final String logTag = MemberData.class.getSimpleName();

	private MemberData(Context _context) {
		// The superclass constructor runs first; the two assignments then replace the inherited
		// context and preferences, so every editor built in this class writes to the private
		// pref.member file.
		super(_context);
		context = _context;
		preferences = context.getSharedPreferences("pref.member", Context.MODE_PRIVATE);
	}

	public synchronized static void initializeInstance(Context _context) {
		// Does nothing when an instance already exists, so a later call with another Context has
		// no effect.
		if (instance4 == null) {
			instance4 = new MemberData(_context);
		}
	}

	public synchronized static MemberData getInstance(Context _context) {
        // Creates the instance only when none exists yet; the method is already synchronized on
        // the class, so the inner block takes the same lock again.
        if (instance4 == null) {
        	synchronized (MemberData.class) {
        		instance4 = new MemberData(_context);
			}
        }
        return instance4;
    }

	/**
	 * 회원 상세 정보 조회 결과를 저장<br/><br/>
	 */
	public boolean setMemberMyData(MemberInfoResult _MemberInfoResult) {
		// Reads the single result object, not the result list; a null getResultData() would throw
		// on the first log call below.
		MemberInfoResultData MemberInfoResultData = _MemberInfoResult.getResultData();

		LogHelper.d("", FileUtils.decryptString("") + MemberInfoResultData.getManageNumber());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getId());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.geteMail());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getSex());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getAreaCode());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getBirthDay());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getJoinDate());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getUpdateDate());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getJoinAppId());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getTelecomCode());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getPhoneModelName());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getMbrIntgCd());
		LogHelper.d(logTag, CardInfo.decodeString("") + _MemberInfoResult.getResultListCount());

		// Edit Preferneces
		SharedPreferences.Editor editor = preferences.edit();

		// Copies the full profile. Email and lock password are stored as aesEncode output and must
		// be read back through geteMail and getLockPassword, which decode them; the other strings
		// are stored as received. MemberManageNumber is not written here, so this method does not
		// change what isMember reports.
		editor.putString("MemberId", MemberInfoResultData.getId());
		editor.putString("MemberEmailAddress", CryptoHelper.aesEncode(MemberInfoResultData.geteMail()));
		editor.putString("MemberSex", MemberInfoResultData.getSex());
		editor.putString("MemberAreaCode", MemberInfoResultData.getAreaCode());
		editor.putString("MemberBirthday", MemberInfoResultData.getBirthDay());
		editor.putString("MemberJoinDate", MemberInfoResultData.getJoinDate());
		editor.putString("MemberUpdateDate", MemberInfoResultData.getUpdateDate());
		editor.putString("MemberJoinAppId", MemberInfoResultData.getJoinAppId());
		editor.putString("MemberTelecomCode", MemberInfoResultData.getTelecomCode());
		editor.putString("MemberPhoneModelName", MemberInfoResultData.getPhoneModelName());
		editor.putString("AppLockPassWord", CryptoHelper.aesEncode(MemberInfoResultData.getLockPwd()));
		// Stored as an int so that getResultListCount can read it back with getInt.
		editor.putInt("MemberResultListCount", _MemberInfoResult.getResultListCount());
		editor.putString("MemberClass", MemberInfoResultData.getStrMemberClass());
		editor.putString("MemberLatelyAccumulate", MemberInfoResultData.getStrMemberLatelyAccumlate());
		editor.putString("MemberIntgCd", MemberInfoResultData.getMbrIntgCd());
		
		// commit writes synchronously and returns false if the write to storage failed; that flag
		// becomes the method's return value.
		boolean isSave = editor.commit();

		LogHelper.d(logTag, logTag + FileUtils.decryptString("") + isSave);
		return isSave;
	}

	public boolean setMemberDataRegCalendar(MemberInfoResult _MemberInfoResult) {
		MemberInfoResultData MemberInfoResultData = _MemberInfoResult.getResultData();

		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getManageNumber());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.geteMail());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getSex());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getAreaCode());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getBirthDay());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getMbrIntgCd());
		LogHelper.d(logTag, FileUtils.decryptString("") + _MemberInfoResult.getResultListCount());

		// Edit Preferneces
		SharedPreferences.Editor editor = preferences.edit();

		// Writes the manage number, encoded email, sex, birthday and integration code; unlike
		// setMemberMyData it sets MemberManageNumber, so after a successful commit with a
		// non-empty number isMember returns true. Area code is not written here.
		editor.putString("MemberManageNumber", MemberInfoResultData.getManageNumber());
		editor.putString("MemberEmailAddress", CryptoHelper.aesEncode(MemberInfoResultData.geteMail()));
		editor.putString("MemberSex", MemberInfoResultData.getSex());
		editor.putString("MemberBirthday", MemberInfoResultData.getBirthDay());
		editor.putString("MemberIntgCd", MemberInfoResultData.getMbrIntgCd());

		boolean isSave = editor.commit();
		
		LogHelper.d(logTag, logTag + CardInfo.decodeString("") + isSave);
		return isSave;
	}
	
	public boolean setMemberDataSearchId(final MemberInfoResult _MemberInfoResult) {
		
		boolean isSave = false;
		
		// Only the reported count decides the branch; with a positive count the first entry of
		// getResultList() is used, so that list must hold at least one element.
		int memberInfoResultListCount = _MemberInfoResult.getResultListCount();
		if (memberInfoResultListCount > 0) {
			MemberInfoResultData data = _MemberInfoResult.getResultList().get(0);
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getManageNumber());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getId());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getJoinDate());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getJoinAppId());
			
			// Edit Preferneces
			SharedPreferences.Editor editor = preferences.edit();
			
			editor.putString("MemberId", data.getId());
			editor.putString("MemberManageNumber", data.getManageNumber());
			editor.putString("MemberJoinDate", data.getJoinDate());
			editor.putString("MemberJoinAppId", data.getJoinAppId());
			
			isSave = editor.commit();
			
			LogHelper.d(logTag, logTag + CardInfo.decodeString("") + isSave);
		} else {
			// With no results the inherited clear() runs and false is returned whatever clear()
			// does, since isSave keeps its initial value on this path.
			clear();
		}
		return isSave;
	}
	
	public boolean setMemberDataSearchId(final AffiliateCardInfoResult _AffiliateCardInfoResult) {
		
		boolean isSave = false;
		
		int resultListCount = _AffiliateCardInfoResult.getResultListCount();
		LogHelper.d(logTag, FileUtils.decryptString("") + resultListCount);
		
		if (resultListCount > 0) {

			ArrayList<AffiliateCardInfoResultData> resultList = _AffiliateCardInfoResult.getResultList();
			
			AffiliateCardInfoResultData data = null;
			
			// With more than one entry, entries with an empty id or join date are skipped and the
			// join date is parsed as a long; a later entry must be strictly greater to win, so
			// ties keep the earlier index, and if no entry qualifies ackidx stays 0. Example:
			// dates 20190101, 20200505, 20200505 select index 1. A join date that is not a decimal
			// number makes Long.parseLong throw NumberFormatException, which is not caught here.
			if (resultListCount > 1) {
				
				// Starting at 0 means only a positive join date can move the choice away from
				// index 0.
				long tempack = 0;
				int ackidx = 0;
				
				// pick the entry with the latest join date
				for (int ii = 0; ii < resultListCount; ii++) {
					
					// The loop bound is the reported count, not resultList.size(), so the list
					// must hold at least that many entries.
					data = resultList.get(ii);
					
					if (!TextUtils.isEmpty(data.getId()) && !TextUtils.isEmpty(data.getJoinDate())) {
						
						LogHelper.d(logTag, CardInfo.decodeString("") + data.getId() + FileUtils.decryptString("") + data.getJoinDate());
						
						if (tempack < Long.parseLong(data.getJoinDate())) {
							tempack = Long.parseLong(data.getJoinDate());
							ackidx = ii;
						}
					}
				}
				
				LogHelper.d(logTag, CardInfo.decodeString("") + ackidx);
				
				data = resultList.get(ackidx);
			} else {
				data = resultList.get(0);
			}
			
			LogHelper.d(logTag, FileUtils.decryptString(""));
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getManageNumber());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getId());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getJoinDate());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getJoinAppId());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getAfltCardPsnYN());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getAfltProductId());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getAfltProductJoinDate());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getAfltProductStateCode());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getAfltProductValidDate());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getAfcpMbrJoinYn());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getAfcpMbrJoinDt());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getAfltCardGrtYn());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getCardOtaStaCd());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getPymMthdCd());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getCncnDt());
			LogHelper.d(logTag, CardInfo.decodeString("") + data.getPymAmt());
			LogHelper.d(logTag, FileUtils.decryptString("") + data.getPymRatio());
			LogHelper.d(logTag, CardInfo.decodeString(""));
			
			// Edit Preferneces
			SharedPreferences.Editor editor = preferences.edit();
			
			// The chosen entry's id, manage number and join data go to the same keys the
			// MemberInfoResult overload uses, so whichever of the two ran last determines MemberId
			// and MemberManageNumber. The card number is stored encoded and read back by
			// getAfltCardNo, and GspopPymRatio feeds getGspopFee.
			editor.putString("MemberId", data.getId());
			editor.putString("MemberManageNumber", data.getManageNumber());
			editor.putString("MemberJoinDate", data.getJoinDate());
			editor.putString("MemberJoinAppId", data.getJoinAppId());
			editor.putString("AfltCardPsnYn", data.getAfltCardPsnYN());
			editor.putString("", data.getAfltProductId());
			editor.putString("AfltCardNo", CryptoHelper.aesEncode(data.getAfltCardNo()));
			editor.putString("", data.getAfltProductJoinDate());
			editor.putString("", data.getAfltProductStateCode());
			editor.putString("", data.getAfltProductValidDate());
			editor.putString("", data.getAfcpMbrJoinYn());
			editor.putString("", data.getAfcpMbrJoinDt());
			editor.putString("AfltCardGrtYn", data.getAfltCardGrtYn());
			editor.putString("", data.getCardOtaStaCd());
			editor.putString("", data.getPymMthdCd());
			editor.putString("", data.getCncnDt());
			editor.putString("", data.getPymAmt());
			editor.putString("GspopPymRatio", data.getPymRatio());
			
			isSave = editor.commit();
			
			LogHelper.d(logTag, logTag + FileUtils.decryptString("") + isSave);
		} else {
			// Same empty-result handling as the MemberInfoResult overload: clear() runs and false
			// is returned.
			clear();
		}
		return isSave;
	}

	public boolean setMemberDataId(final MemberInfoResult _MemberInfoResult) {
		MemberInfoResultData MemberInfoResultData = _MemberInfoResult.getResultData();

		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getManageNumber());

		// Edit Preferneces
		SharedPreferences.Editor editor = preferences.edit();

		// Writes only MemberManageNumber, the value isMember tests; setMemberDataNewReg performs
		// the same single write.
		editor.putString("MemberManageNumber", MemberInfoResultData.getManageNumber());

		boolean isSave = editor.commit();
		
		LogHelper.d(logTag, logTag + FileUtils.decryptString("") + isSave);
		return isSave;
	}

	public boolean setMemberDataLoginCheck(MemberInfoResult _MemberInfoResult) {
		MemberInfoResultData MemberInfoResultData = _MemberInfoResult.getResultData();

		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getManageNumber());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.geteMail());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getSex());
		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getAreaCode());
		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getBirthDay());

		// Edit Preferneces
		SharedPreferences.Editor editor = preferences.edit();

		// Same fields as setMemberDataRegCalendar, except that area code is written in place of
		// the integration code.
		editor.putString("MemberManageNumber", MemberInfoResultData.getManageNumber());
		editor.putString("MemberEmailAddress", CryptoHelper.aesEncode(MemberInfoResultData.geteMail()));
		editor.putString("MemberSex", MemberInfoResultData.getSex());
		editor.putString("MemberAreaCode", MemberInfoResultData.getAreaCode());
		editor.putString("MemberBirthday", MemberInfoResultData.getBirthDay());

		boolean isSave = editor.commit();

		LogHelper.d(logTag, logTag + CardInfo.decodeString("") + isSave);
		return isSave;
	}

	public boolean setMemberDataNewReg(MemberInfoResult _MemberInfoResult) {
		MemberInfoResultData MemberInfoResultData = _MemberInfoResult.getResultData();

		LogHelper.d(logTag, FileUtils.decryptString("") + MemberInfoResultData.getManageNumber());

		// Edit Preferneces
		SharedPreferences.Editor editor = preferences.edit();

		// Identical in effect to setMemberDataId.
		editor.putString("MemberManageNumber", MemberInfoResultData.getManageNumber());

		boolean isSave = editor.commit();
		
		LogHelper.d(logTag, logTag + CardInfo.decodeString("") + isSave);
		return isSave;
	}

	public boolean setMemberDataNewReg2(MemberInfoResult _MemberInfoResult, final String _MemberId) {
		MemberInfoResultData MemberInfoResultData = _MemberInfoResult.getResultData();

		LogHelper.d(logTag, CardInfo.decodeString("") + MemberInfoResultData.getManageNumber() + FileUtils.decryptString("") + _MemberId);

		// Edit Preferneces
		SharedPreferences.Editor editor = preferences.edit();

		editor.putString("MemberManageNumber", MemberInfoResultData.getManageNumber());
		// A member id that TString.GetIsNull flags is stored as an empty string rather than as
		// given.
		editor.putString("MemberId", TString.getInstance().GetIsNull(_MemberId) ? "" : _MemberId);

		boolean isSave = editor.commit();
		
		LogHelper.d(logTag, logTag + CardInfo.decodeString("") + isSave);
		return isSave;
	}

	public boolean isMember() {
		// A member is recognised only by a non-null, non-empty MemberManageNumber; MemberId plays
		// no part, which is what lets isSimpleMember pick out members without an id.
		String manageNumber = getManageNumber();
		if (manageNumber == null || manageNumber.equals("") || manageNumber.isEmpty()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 사용자 아이디를 가져옴.
	 */
	public String getMemberId() {
		return getString("MemberId");
	}

	public boolean setMemberId(final String _MemberId) {
		LogHelper.d(logTag, CardInfo.decodeString("") + _MemberId);

		// Edit Preferneces
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("MemberId", TString.getInstance().GetIsNull(_MemberId) ? "" : _MemberId);

		boolean isSave = editor.commit();
		LogHelper.d(logTag, logTag + FileUtils.decryptString("") + isSave);
		return isSave;
	}

	public String getManageNumber() {
		return getString("MemberManageNumber");
	}

	public void setManageNumber(String manageNumber) {
		putString("MemberManageNumber", manageNumber);
	}

	public String geteMail() {
		// The stored value is the aesEncode form written by the setters, so reading the key
		// directly with getString would yield the encoded text.
		return CryptoHelper.aesDecode(getString("MemberEmailAddress"));
	}

	public void seteMail(String sEmail) {
		putString("MemberEmailAddress", CryptoHelper.aesEncode(sEmail));
	}

	public String getSex() {
		// A non-empty stored value is returned as is; only null or empty triggers the fallback
		// below.
		String sSex = getString("MemberSex");
		LogHelper.d(logTag, logTag + FileUtils.decryptString("") + sSex);
		if (sSex == null || sSex.equals("")) {
			// fall back to the value kept in TmoneyData
			sSex = TmoneyData.getInstance(context).getUserSex();
			LogHelper.d(logTag, logTag + CardInfo.decodeString("") + sSex);
			// Both branches assign the same literal, so when nothing is stored the TmoneyData
			// value only reaches the log and the result does not depend on it; the equals call
			// still needs getUserSex() to be non-null.
			if (sSex.equals("0")) {
				sSex = "";
			} else {
				sSex = "";
			}
		}
		return sSex;
	}

	public String getAreaCode() {
		String sAreaCode = getString("MemberAreaCode");
		LogHelper.d(logTag, logTag + FileUtils.decryptString("") + sAreaCode);
		if (sAreaCode == null || sAreaCode.equals("")) {
			// Unlike getSex and getBirthDay, the TmoneyData region is returned unchanged, whatever
			// it holds.
			sAreaCode = TmoneyData.getInstance(context).getUserRegion();
			LogHelper.d(logTag, logTag + CardInfo.decodeString("") + sAreaCode);
		}
		return sAreaCode;
	}
	
	public String getBirthDay() {
		String sBirthday = getString("MemberBirthday");
		LogHelper.d(logTag, logTag + FileUtils.decryptString("") + sBirthday);
		if (sBirthday == null || sBirthday.equals("")) {
			String userBirthday = TmoneyData.getInstance(context).getUserBirthDay();
			// a bare year gets a fixed suffix appended
			if (userBirthday.length() == 4) {
				userBirthday += CardInfo.decodeString("");
			}
			LogHelper.d(logTag, logTag + FileUtils.decryptString("") + userBirthday);
			// After the optional suffix, anything shorter than eight characters is dropped and an
			// empty string returned; eight or more characters are returned as is. Example: 19850
			// (five characters, so no suffix) yields the empty string, while 19850312 is returned
			// unchanged.
			if (userBirthday.length() < 8) {
				sBirthday = "";
			} else {
				LogHelper.d(logTag, logTag + CardInfo.decodeString("") + userBirthday);
				sBirthday = userBirthday;
			}
		}
		return sBirthday;
	}

	public String getJoinDate() {
		return getString("MemberJoinDate");
	}

	public String getUpdateDate() {
		return getString("MemberUpdateDate");
	}

	public String getJoinAppId() {
		return getString("MemberJoinAppId");
	}

	public String getTelecomCode() {
		return getString("MemberTelecomCode");
	}

	public String getPhoneModelName() {
		return getString("MemberPhoneModelName");
	}

	public int getResultListCount() {
		return getInt("MemberResultListCount");
	}

	public String getMemberPoint() {
		return getString("MemberPoint");
	}

	public String getLockPassword() {
		String sLockPassword = getString("AppLockPassWord");
		// Missing or empty values come back as an empty string. Values of at most four characters
		// are returned as stored, without decoding; only longer values are treated as aesEncode
		// output, which is the form setLockPassword and setMemberMyData write.
		if (sLockPassword == null || "".equals(sLockPassword)) {
			sLockPassword = "";
		} else if (sLockPassword.length() > 4) {
			sLockPassword = CryptoHelper.aesDecode(sLockPassword);
		}
		return sLockPassword;
	}

	public void setLockPassword(String lockPassword) {
		putString("AppLockPassWord", CryptoHelper.aesEncode(lockPassword));
	}

	public boolean isGspopUse() {
		String AfltCardPsnYn = getString("AfltCardPsnYn");
		// A missing value (null) yields false; otherwise the result is a comparison of the stored
		// flag with a fixed literal.
		return AfltCardPsnYn == null?false:"".equals(AfltCardPsnYn)?true:false;
	}
	
	public boolean isAfltCardGrt() {
		// Same rule as isGspopUse, applied to AfltCardGrtYn as written by the affiliate-card
		// overload of setMemberDataSearchId.
		String AfltCardGrtYn = getString("AfltCardGrtYn");
		return AfltCardGrtYn == null?false:"".equals(AfltCardGrtYn)?true:false; 
	}
	
	public String getAfltPrdStaCd() {
		return getString("");
	}
	
	public String getCardOtaStaCd() {
		return getString("");
	}

	public String getAfltCardNo() {
		String sPopcardNumber = getString("AfltCardNo");
		// Same scheme as getLockPassword with a threshold of 16: values of up to 16 characters are
		// returned as stored and only longer ones are decoded.
		if (sPopcardNumber == null || "".equals(sPopcardNumber)) {
			sPopcardNumber = "";
		} else if (sPopcardNumber.length() > 16) {
			sPopcardNumber = CryptoHelper.aesDecode(sPopcardNumber);
		}
		return sPopcardNumber;
	}

	public void setAfltCardNo(String sPopcardNumber) {
		putString("AfltCardNo", CryptoHelper.aesEncode(sPopcardNumber));
	}
	
	/**
	 * getAfltProductId 상품아이디
	 */
	public String getAfltProductId() {
		return getString("");
	}
	
	public void setAfltProductId(String sAfltProductId) {
		putString("", sAfltProductId);
	}
	
	/**
	 * getPymMthdCd 결제방법 코드
	 */
	public String getPymMthdCd() {
		return getString("");
	}
	
	public void setPymMthdCd(String sPymMthdCd) {
		putString("", sPymMthdCd);
	}
	
	/**
	 * getCncnDt 출금일자
	 */
	public String getCncnDt() {
		return getString("");
	}
	
	public void setCncnDt(String sCncnDt) {
		putString("", sCncnDt);
	}
	
	/**
	 * 상품가입일시
	 */
	public String getAfltPrdJoinDtm() {
		return getString("");
	}

	/**
	 * 상품유효기간
	 */
	public String getAfltPrdVldDt() {
		return getString("");
	}

	/**
	 * 현재결제금액
	 */
	public String getGspopPymAmt() {
		return getString("");
	}

	/**
	 * 결제금액비율
	 */
	public String getGspopPymRatio() {
		return getString("GspopPymRatio");
	}
	
	public int getGspopFee() {
		String sGspopPymAmt = getGspopPymAmt();
		String sGspopPymRatio= getGspopPymRatio();
		
		// An amount that is missing, empty or "0" gives 0. Otherwise a missing, empty or "0" ratio
		// returns the amount itself, which also keeps a zero ratio out of the division; any other
		// ratio gives amount * 100 / ratio in truncating int arithmetic. Example: amount 1000 with
		// ratio 50 gives 2000, with ratio 30 gives 3333.
		int iGspopFee = 0;
		if(sGspopPymAmt == null || "".equals(sGspopPymAmt)  || "0".equals(sGspopPymAmt)) {
			iGspopFee = 0;
		} else {
			if(sGspopPymRatio != null && CardInfo.decodeString("").equals(sGspopPymRatio)) {
				iGspopFee = 0;
			} else {
				try {
					if(sGspopPymRatio == null || "".equals(sGspopPymRatio) || "0".equals(sGspopPymRatio)) {
						iGspopFee = Integer.parseInt(sGspopPymAmt);
					} else {
						iGspopFee = Integer.parseInt(sGspopPymAmt) * 100 / Integer.parseInt(sGspopPymRatio);
					}
				} catch (Exception e) {
					LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
					// Any parse failure, such as a non-numeric amount or ratio, is logged and
					// replaced by a fixed fee of 500.
					iGspopFee = 500;
				}
			}
		}
		return iGspopFee;
	}
	
	

	public void setStrMemberClass(String _Class) {
		putString("MemberClass", _Class);
	}
	
	public String getStrMemberClass() {
		return getString("MemberClass");
	}
	
	public void setStrLatelyAccumulate(String _LatelyAccumulate) {
		putString("MemberLatelyAccumulate", _LatelyAccumulate);
	}
	
	public String getStrLatelyAccumulate() {
		return getString("MemberLatelyAccumulate");
	}
	
	public boolean isTMileageJoiner() {
		return ("".equals(getMbrIntgCd()) || "".equals(getMbrIntgCd())) ? true : false;
	}
	
	public void setMbrIntgCd(String _MbrIntgCd) {
		putString("MemberIntgCd", _MbrIntgCd);
	}
	
	public String getMbrIntgCd() {
		// The stored integration code is exposed only while the WebmemberPermision flag is true;
		// otherwise a fixed literal is returned whatever is stored, so isTMileageJoiner and every
		// check built on it also depend on that flag.
		return isWebmemberPermision() ? getString("MemberIntgCd") : "";
	}
	
	public void setWebmemberPermision(boolean b) {
		putBoolean("WebmemberPermision", b);
	}
	
	public boolean isWebmemberPermision() {
		return getBoolean("WebmemberPermision");
	}
	
	public boolean isIncomingPossibility() {
		// True whenever the permission flag is off; with it on, the answer is isTMileageJoiner().
		return !isWebmemberPermision() ?true :isTMileageJoiner() ?true :false;
	}

	public String getTMileageJoiner() {
		return (!"".equals(getMbrIntgCd()) && !"".equals(getMbrIntgCd())) ? "" : "";
	}
	
	public boolean isTMileageLoginSucceed() {
		// If the first comparison fails, both remaining branches yield true, so the stored
		// TMileageLoginSucceed value does not change the result.
		return "".equals(getMbrIntgCd()) ?false : "".equals(getString("TMileageLoginSucceed")) ?true :true;
	}
	
	public void setTMileageLoginSucceed() {
		putString("TMileageLoginSucceed", "");
	}
	
	public boolean isTMileageNeedPw() {
		// The NeedTmileagePw flag is read only for a joiner; for anyone else the answer is false
		// without reading it.
		return isTMileageJoiner() ? getBoolean("NeedTmileagePw") : false;
	}

	public static MemberData from(Context _context) {
		// These static factories all return the shared singleton; as with getInstance, the Context
		// matters only on the first call.
		return getInstance(_context);
	}

	public static MemberData get(Context _context) {
		return getInstance(_context);
	}

	public static MemberData create(Context _context) {
		return getInstance(_context);
	}

	public static MemberData fromContext(Context _context) {
		return getInstance(_context);
	}

	public static MemberData forActivity(Context _context) {
		return getInstance(_context);
	}

	/** 회원 정보 조회 결과 저장 (조회 명령 별) */
	public boolean updateResult1(MemberInfoResult _MemberInfoResult) {
		// The numbered updateResult methods forward to the setters above, each returning that
		// setter's commit result.
		return setMemberMyData(_MemberInfoResult);
	}

	public boolean updateResult2(MemberInfoResult _MemberInfoResult) {
		return setMemberDataLoginCheck(_MemberInfoResult);
	}

	public boolean updateResult3(MemberInfoResult _MemberInfoResult) {
		return setMemberDataRegCalendar(_MemberInfoResult);
	}

	public boolean updateResult4(MemberInfoResult _MemberInfoResult) {
		return setMemberDataNewReg(_MemberInfoResult);
	}

	public boolean updateResult5(MemberInfoResult _MemberInfoResult) {
		return setMemberDataId(_MemberInfoResult);
	}

	public boolean updateResult6(MemberInfoResult _MemberInfoResult) {
		return setMemberDataSearchId(_MemberInfoResult);
	}

	/** 조회 실패: 결과가 없으면 저장된 회원 정보를 지운다 */
	public boolean updateResultError(MemberInfoResult _MemberInfoResult) {
		// Forwards to the same overload as updateResult6, so a result that does have entries is
		// saved rather than discarded.
		return setMemberDataSearchId(_MemberInfoResult);
	}

	public boolean saveResult(AffiliateCardInfoResult _AffiliateCardInfoResult) {
		return setMemberDataSearchId(_AffiliateCardInfoResult);
	}

	public void clearSession() {
		// clearSession and reset both just call the inherited clear().
		clear();
	}

	public void reset() {
		clear();
	}

	public String getMemberManageNo() {
		// Aliases of getManageNumber, the value isMember tests.
		return getManageNumber();
	}

	public String getManageNo() {
		return getManageNumber();
	}

	public String getMbrMngNo() {
		return getManageNumber();
	}

	public String getMemberNo() {
		return getManageNumber();
	}

	// the card service's member (intgMbrsId), which its registration and history requests send as the member id
	public String getMemberNumber() {
		return getMemberId();
	}

	// These id aliases all return MemberId as stored, with no decoding or fallback.
	public String getCustomerId() {
		return getMemberId();
	}

	public String getMemberQueryValue() {
		return getManageNumber();
	}

	public String getId() {
		return getMemberId();
	}

	public String getMemId() {
		return getMemberId();
	}

	public String getLoginId() {
		return getMemberId();
	}

	public String getAccountId() {
		return getMemberId();
	}

	public String getUserId() {
		return getMemberId();
	}

	public String getOid() {
		return getMemberId();
	}

	public String getMemberSubValue() {
		return getMemberId();
	}

	public String getEmail() {
		// These email aliases all go through geteMail and so return the decoded address.
		return geteMail();
	}

	public String getEmailAddress() {
		return geteMail();
	}

	public String getMemberEmail() {
		return geteMail();
	}

	public String getUserEmail() {
		return geteMail();
	}

	public String getMemEmail() {
		return geteMail();
	}

	public String getAccountEmail() {
		return geteMail();
	}

	public boolean hasEmail() {
		// TextUtils.isEmpty treats both null and an empty string as no address.
		return !TextUtils.isEmpty(geteMail());
	}

	public String getMemberName() {
		// None of the setters in this class write MemberName; the name aliases below all return
		// this same value.
		return getString("MemberName");
	}

	public String getMemName() {
		return getMemberName();
	}

	public String getUserName() {
		return getMemberName();
	}

	public String getName() {
		return getMemberName();
	}

	/** 회원 전화번호: TmoneyData에 저장된 번호 */
	public String getMemberPhone() {
		// Reads the number kept by TmoneyData rather than pref.member; getSleepInfo below returns
		// this same number.
		return TmoneyData.getInstance(context).getTelNumber();
	}

	public String getMemPhone() {
		return getMemberPhone();
	}

	public String getPhoneNum() {
		return getMemberPhone();
	}

	public String getSleepInfo() {
		return getMemberPhone();
	}

	public String getSleepYn() {
		return getString("MemberSleepYn");
	}

	public String getUserBirth() {
		// Aliases of getBirthDay, sharing its TmoneyData fallback and eight-character rule.
		return getBirthDay();
	}

	public String getBirth() {
		return getBirthDay();
	}

	public String getMemberTailValue() {
		return getBirthDay();
	}

	public String getGubun() {
		// Both return getSex, including its fallback behaviour.
		return getSex();
	}

	public String getMemberExtraValue() {
		return getSex();
	}

	public String getUserCode() {
		// Returns the integration code under the same permission gating as getMbrIntgCd.
		return getMbrIntgCd();
	}

	public String getAvailableBalance() {
		return getMemberPoint();
	}

	public String getSaveTargetText() {
		return getStrLatelyAccumulate();
	}

	public String getSaveTargetYn() {
		return getStrMemberClass();
	}

	public boolean isRegistered() {
		// Each of these status methods resolves to isMember, that is a non-empty manage number;
		// isLimitedUser below is its negation.
		return isMember();
	}

	public boolean isJoined() {
		return isMember();
	}

	public boolean isIdRegistered() {
		return isMember();
	}

	public boolean isLoggedIn() {
		return isMember();
	}

	public boolean isLogin() {
		return isMember();
	}

	public boolean isMemberRegistered() {
		return isMember();
	}

	public boolean isMemberType() {
		return isMember();
	}

	public boolean isVerifiedMember() {
		return isMember();
	}

	// a member's info is queried before the simple setup status, as MemberInfoCheck's same step asks isMember
	public boolean needsMemberQuery() {
		return isMember();
	}

	public boolean isLimitedUser() {
		return !isMember();
	}

	/** 간편회원: 관리번호는 있고 아이디가 없는 회원 */
	public boolean isSimpleMember() {
		// TextUtils.isEmpty counts a null MemberId as missing, so a member whose id was never
		// saved also counts here.
		return isMember() && TextUtils.isEmpty(getMemberId());
	}

	public boolean isSimpleCert() {
		return isSimpleMember();
	}

	/** 포인트 조회 동기화 여부: 티마일리지 회원 */
	public boolean getUserNo() {
		// Each of these boolean getters returns isTMileageJoiner() and reads no key of its own.
		return isTMileageJoiner();
	}

	public boolean getPointId() {
		return isTMileageJoiner();
	}

	public boolean getMemberKey() {
		return isTMileageJoiner();
	}

	public boolean getMemberInfo() {
		return isTMileageJoiner();
	}

	public boolean isTMileageMember() {
		return isTMileageJoiner();
	}

	public boolean isTmileageMember() {
		return isTMileageJoiner();
	}

	public boolean isMileageMember() {
		return isTMileageJoiner();
	}

	public boolean isTMileageJoined() {
		return isTMileageJoiner();
	}

	public boolean isTmileageJoined() {
		return isTMileageJoiner();
	}

	public boolean isMileageJoined() {
		return isTMileageJoiner();
	}

	public boolean isTMileageRegistered() {
		return isTMileageJoiner();
	}

	public boolean isPointMember() {
		return isTMileageJoiner();
	}

	public boolean usesTmileagePassword() {
		return isTMileageJoiner();
	}

	public boolean needsPasswordSet() {
		// Aliases of isTMileageNeedPw, so they are false for anyone who is not a joiner.
		return isTMileageNeedPw();
	}

	public boolean needsTMileagePasswordSetup() {
		return isTMileageNeedPw();
	}

	public boolean needsTmileagePasswordSetup() {
		return isTMileageNeedPw();
	}

	public boolean isDiscountMember() {
		// Reads the DiscountTarget flag with getBoolean; the four methods that follow return the
		// same value.
		return getBoolean("DiscountTarget");
	}

	public boolean isDiscountTarget() {
		return isDiscountMember();
	}

	public boolean isDiscountAvailable() {
		return isDiscountMember();
	}

	public boolean isDiscountEligible() {
		return isDiscountMember();
	}

	public boolean isDiscountEnabled() {
		return isDiscountMember();
	}

	/** 앱 잠금 비밀번호 */
	public String getPassword() {
		return getLockPassword();
	}

	public void setPassword(String lockPassword) {
		setLockPassword(lockPassword);
	}

	// the T-mileage password field, as the point-discount twin chooses it (usesTmileagePassword)
	public boolean isPasswordEnabled() {
		return isTMileageJoiner();
	}

	public String getLockFailCount() {
		// The lock failure count and date are kept as strings, so callers convert and compare them
		// themselves.
		return getString("LockFailCount");
	}

	public void setLockFailCount(String count) {
		putString("LockFailCount", count);
	}

	public String getLockFailDate() {
		return getString("LockFailDate");
	}

	public void setLockFailDate(String date) {
		putString("LockFailDate", date);
	}

	public void setLockScreenState(String state) {
		putString("LockScreenState", state);
	}

	public void setSessionState(String state) {
		setLockScreenState(state);
	}

	public boolean isLocked() {
		// Only the exact string Y counts as locked; any other stored value, lower-case y or no
		// value at all means unlocked.
		return "Y".equals(getString("LockScreenState"));
	}

	public boolean isPasswordLocked() {
		return isLocked();
	}

	public boolean isPasswordExpired() {
		return getBoolean("PasswordExpired");
	}

	// the T-mileage password still to be set, as the point load screens test it
	public boolean isPasswordChangeRequired() {
		return isTMileageNeedPw();
	}

	/** 티마일리지 비밀번호는 암호화하여 보낸다 */
	public String encodePassword(String password) {
		// Returns the aesEncode form of the argument and stores nothing; encryptPassword,
		// toPayMethodValue and getCardNumber all forward here and give the same result.
		return CryptoHelper.aesEncode(password);
	}

	public String encryptPassword(String password) {
		return encodePassword(password);
	}

	public String toPayMethodValue(String password) {
		return encodePassword(password);
	}

	public String getCardNumber(String password) {
		return encodePassword(password);
	}

	public String getInstCertNo() {
		// These read single keys exactly as stored, with no decoding or fallback.
		return getString("InstCertNo");
	}

	public String getCashPinNo() {
		return getString("CashPinNo");
	}

	public String getVirtualAcctNo() {
		return getString("VirtualAcctNo");
	}

	public String getAuthKey() {
		return getString("AuthKey");
	}

	public String getMemberToken() {
		return getString("MemberToken");
	}

	// the sender's id of the simple-setup gift: SimpleSetupKingService sends it where its twin SimpleSetupKingProcessActivity sends getMemberId()
	public String getSessionId() {
		return getMemberId();
	}

	public String getAgreeTermsPointExchange() {
		return getString("AgreeTermsPointExchange");
	}

	public String getLumpSumPayMemberNo() {
		return getString("LumpSumPayMemberNo");
	}

	public String getUpdnParseUse() {
		return getString("UpdnParseUse");
	}

	/** 단말 정보 */
	public String getBrand() {
		// Device details come straight from android.os.Build on each call and are not kept in
		// pref.member; getSdkTag turns the integer API level into its decimal string, so 33
		// becomes "33".
		return Build.BRAND;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getBuildId() {
		return Build.ID;
	}

	public String getSdkTag() {
		return String.valueOf(Build.VERSION.SDK_INT);
	}

	public String getDeviceType() {
		return Build.DEVICE;
	}

	public String getSimOperator() {
		// TelephonyManager.getSimOperator returns the MCC+MNC of the SIM's provider, usually five
		// or six digits, and is only meaningful while the SIM is ready.
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getSimOperator();
	}

}
