package com.fenlera.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.component.TString;
import com.fenlera.constants.EnumConstants;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;

import java.util.Calendar;

/**
 * 회원, 설정, 앱 정보를 preference 데이터에서 읽어오는 클래스.
 */
public class ReferenceManager {
	private final String logTag = getClass().getSimpleName();
	private Context context = null;
	private SettingsData settingsData = null;
	private TpoData tpoData = null;
	private TempData tempData = null;
	private MainData mainData = null;  
	private TmoneyData tmoneyData = null;
	private MemberData memberData = null;    
	private SharedPreferences sharedPreferences = null;
	private TString tString = null;
	private String appVersion = null; 
	private String telecomCode = null;
	private int[][] ageRanges = { };	// 연령대별 나이 범위 (최소, 최대)
	private String[] ageCodes;	// 연령대 코드 (ageRanges index에 대응)

	public ReferenceManager() {
		ageCodes = new String[] {
				LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString(""),
				SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString("")
		};
	}

	/**
	 * 생성자.
	 * @param context Context
	 */
	public ReferenceManager(Context context) {
		ageCodes = new String[] {
				SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString(""),
				LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString(""), SimpleSetupInfoRequestData.decryptString(""), LostStolenReportInterface.decryptString("")
		};
		this.context = context;
		tpoData = TpoData.getInstance(this.context);
		tempData = TempData.getInstance(this.context);
		this.settingsData = SettingsData.getInstance(this.context);
		sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
		tString = TString.getInstance();
		mainData = MainData.getInstance(context);
		tmoneyData = TmoneyData.getInstance(context);
		memberData = MemberData.getInstance(context);
		settingsData = SettingsData.getInstance(context);

		SetDataTelecom();

		SetDataVersion();
	}

	/**
	 * 환경 데이터를 가져온다.
	 * @return 환경데이터 리턴
	 */
	public SettingsData GetSettingsData() {
		return settingsData;
	}

	/**
	 * TPO 데이터를 가져온다.
	 * @return TPO 데이터 리턴
	 */
	public TpoData GetTpoData() {
		return tpoData;
	}

	/**
	 * 임시 데이터를 가져온다.
	 * @return 임시데이터 리턴
	 */
	public TempData GetTempData() {
		return tempData;
	}

	/**
	 * 쉐어드 프리퍼런스를 가져온다.
	 * @return SharedPreferences 리턴
	 */
	public SharedPreferences GetSharedPreferences() {
		return sharedPreferences;
	}

	/**
	 * 회원 아이디 데이터
	 * @param isDummy 더미 여부
	 * @return 회원 아이디 리턴
	 */
	public String GetDataMemberID(boolean isDummy) {
		return isDummy ? SimpleSetupInfoRequestData.decryptString("") : memberData.getMemberId();
	}

	/**
	 * 회원 관리번호에 관한 정보를 문자열로 리턴한다
	 *
	 * @param isDummy 더미 여부
	 * @return 관리번호 정보를 문자열로 리턴
	 */
	public String GetDataManagerNo(boolean isDummy) {
		return isDummy ? LostStolenReportInterface.decryptString("") : memberData.getManageNumber();
	}

	/**
	 * GetDataTelNumber : 전화번호에 관한 정보를 문자열로 리턴한다.
	 * 
	 * @param isDummy 더미 여부
	 * @return 전화번호 정보를 문자열 형태로 리턴한다.
	 */
	public String GetDataTelNumber(boolean isDummy) {
		return isDummy ? LostStolenReportInterface.decryptString("") : tmoneyData.getTelNumber();
	}

	/**
	 * GetDataCardNumber : 현재 사용중인 카드에 관한 정보를 문자열로 리턴한다.
	 *
	 * @param isDummy 더미 여부
	 * @return 카드 정보를 문자열로 리턴한다.
	 */
	public String GetDataCardNumber(boolean isDummy) {
		return isDummy ? SimpleSetupInfoRequestData.decryptString("") : tmoneyData.getCardNumber();
	}

	/**
	 * SetDataTelecom : 설정되어있는 통신사 정보를 지역변수에 저장한다.
	 */
	public void SetDataTelecom() {
		Resources res = context.getResources();
		String strTelecom = res.getString(R.string.telecom);
		if (tString.GetIsEquals(strTelecom, "")) {
			telecomCode = res.getString(R.string.CodeSKT);
		} else if (tString.GetIsEquals(strTelecom, "")) {
			telecomCode = res.getString(R.string.CodeKT);
		} else if (tString.GetIsEquals(strTelecom, "")) {
			telecomCode = res.getString(R.string.CodeLG);
		}
	}

	/**
	 * GetDataTelecome, 저장된 통신사 정보를 문자열로 리턴한다.
	 * 
	 * @param isDummy Dummy여부
	 * @return 통신사 정보를 문자열로 변환하고 리턴한다.
	 */
	public String GetDataTelecome(boolean isDummy) {
		return isDummy ? SimpleSetupInfoRequestData.decryptString("") : telecomCode;
	}

	/**
	 * 사용자 정보를 문자열로 가져오는 메서드중 하나. 메모리에서 사용자 정보를 가져온다.
	 * @param bIsDummy 더미 여부
	 * @return 성별
	 */
	public String GetDataGender(boolean bIsDummy) {
		//더미 데이터 모드
		if (bIsDummy)
			return LostStolenReportInterface.decryptString("");

		//저장된 회원 데이터
		return memberData.getSex();
	}

	/**
	 * 성별 정보를 코드로 변환하기 위한 메서드
	 *
	 * @return 변환된 성별 정보가 리턴됨
	 */
	public String GetDataGenderCode() {
		String sCode = "";
		String sGender = GetDataGender(false);	// 성별 정보
		if (tString.GetIsEquals(sGender, "")) {
			sCode = LostStolenReportInterface.decryptString("");
		} else if (tString.GetIsEquals(sGender, "")) {
			sCode = SimpleSetupInfoRequestData.decryptString("");
		}

		return sCode;
	}

	/**
	 * 나이 문자열을 불러오는 메서드
	 *
	 * @param bIsDummy 더미 여부
	 * @return 나이 문자열 반환
	 */
	public String GetDataAge(boolean bIsDummy) {
		//더미 데이터 모드
		if (bIsDummy)
			return SimpleSetupInfoRequestData.decryptString("");

		//저장된 회원 데이터
		return memberData.getBirthDay();
	}

	/**
	 * 나이(생년월일)를 변환하기 위한 메서드
	 *
	 * @return 연령대에 상응하는 코드
	 */
	public String GetDataAgeCode() {
		String sCode = "";
		String sBirth = GetDataAge(false);

		if (!tString.GetIsNull(sBirth)) {
			int nAge = ConverBirthToAge(sBirth);
			for (int nIdx = 0; nIdx < ageRanges.length; nIdx++) {
				if ((ageRanges[nIdx][0] <= nAge) && (ageRanges[nIdx][1] >= nAge)) {
					sCode = ageCodes[nIdx];
					break;
				}
			}
		}

		return sCode;
	}

	/**
	 * 사용자 지역정보를 가져오는 메서드
	 *
	 * @param isDummy 더미 여부
	 * @return 지역 정보를 문자열로 리턴
	 */
	public String GetDataArea_CD(boolean isDummy) {
		String strRegion = "";

		if (!isDummy) {
			Resources res = context.getResources();
			String strRegionOld = memberData.getAreaCode();
			strRegion = SimpleSetupInfoRequestData.decryptString("");

			int nCnt = res.getStringArray(R.array.user_region_code_3).length;
			String sCode = null;
			for (int nIdx = 0; nIdx < nCnt; nIdx++) {
				String sInputCode = res.getStringArray(R.array.user_region_code_3)[nIdx];

				if (tString.GetIsEquals(sInputCode, strRegionOld)) {
					sCode = res.getStringArray(R.array.user_region_code_2)[nIdx];
					break;
				}
			}

			if (!tString.GetIsNull(sCode)) {
				strRegion = new StringBuilder().insert(0, strRegion).append(sCode).toString();
			} else {
				strRegion = strRegionOld;
			}
		} else
			strRegion = LostStolenReportInterface.decryptString("");

		return strRegion;
	}

	/**
	 * 앱의 버전 코드를 문자열로 지역변수에 저장한다.
	 */
	public void SetDataVersion() {
		appVersion = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			appVersion = String.valueOf(info.versionCode);
		} catch (Exception e) {
			LogHelper.e(this.logTag, new StringBuilder().insert(0, logTag).append(LogHelper.printStackTraceToString(e)).toString());
		}
	}

	/**
	 * GetDataVersion : 저장된 앱 버전 코드를 문자열로 리턴한다.
	 *
	 * @param isDummy 더미 여부
	 * @return 앱 버전 정보를 문자열로 리턴한다.
	 */
	public String GetDataVersion(boolean isDummy) {
		return isDummy ? SimpleSetupInfoRequestData.decryptString("") : appVersion;
	}

	/**
	 * 현재 선택된 결제 플랫폼 정보를 문자열로 구한다.
	 * @param isDummy   더미 데이터 여부
	 * @return 현재 선택된 결제 플랫폼 정보 문자열
	 */
	public String GetDataPymBlth(boolean isDummy) {
		return isDummy ? LostStolenReportInterface.decryptString("") : context.getResources().getString(tmoneyData.getResIdPlatform());
	}

	/**
	 * 사용자 멤버 클래스 조회
	 * @param isDummy 더미 여부
	 * @return 사용자 멤버 클래스 리턴
	 */
	public String GetDataMemberClass(boolean isDummy) {
		return isDummy ? LostStolenReportInterface.decryptString("") : memberData.getStrMemberClass();
	}

	/**
	 * 최근 누적 정보
	 * @param isDummy 더미 여부
	 * @return 최근 누적 정보
	 */
	public String GetDataMemberLatelyAccumulate(boolean isDummy) {
		return isDummy ? LostStolenReportInterface.decryptString("") : memberData.getStrLatelyAccumulate();
	}

	/**
	 * 위치정보 활성화 여부
	 * @param isDummy 더미 여부
	 * @param isCheckEmpty 빈 값 여부
	 * @return 위치정보 활성화 여부
	 */
	public String GetDataLocStpl(boolean isDummy, boolean isCheckEmpty) {
		if (isDummy)
			return SimpleSetupInfoRequestData.decryptString("");

		if (!isCheckEmpty)
			return mainData.getMainTerms();

		return TString.getInstance().GetIsEquals(mainData.getMainTerms(), "") ? LostStolenReportInterface.decryptString("") : SimpleSetupInfoRequestData.decryptString("");
	}

	/**
	 * TPO기능 활성화 여부
	 * @param isDummy 더미 여부
	 * @param isCheckEmpty 빈 값 여부
	 * @return TPO 기능 활성화 여부
	 */
	public String GetDataTpoFnct(boolean isDummy, boolean isCheckEmpty) {
		if (isDummy) 
			return SimpleSetupInfoRequestData.decryptString("");

		if (!isCheckEmpty)
			return mainData.getMainTpo();

		return TString.getInstance().GetIsEquals(mainData.getMainTpo(), "") ? LostStolenReportInterface.decryptString("") :
				TString.getInstance().GetIsEquals(mainData.getMainTpo(), "") ? SimpleSetupInfoRequestData.decryptString("") : LostStolenReportInterface.decryptString("");
	}

	/**
	 * 제휴카드 사용 여부
	 * @param isDummy 더미 여부
	 * @param isPartnerCheck 제휴카드 사용 여부
	 * @return 제휴카드 사용 여부
	 */
	public String GetDataAfltSta(boolean isDummy, boolean isPartnerCheck) {
		if (isDummy)
			return SimpleSetupInfoRequestData.decryptString("");

		return !isPartnerCheck ? tmoneyData.isPartnerShipPlatform() ? "" : "" :
				!tmoneyData.isPartnerShipPlatform() ? LostStolenReportInterface.decryptString("") : SimpleSetupInfoRequestData.decryptString("");
	}

	/**
	 * 사용자 정보를 조회한다.
	 *
	 * @param eUserInfo 유저정보 열거형
	 * @return 사용자정보를 리턴한다.
	 */
	public String GetStrUserInfo(EnumConstants.EUSER_INFO eUserInfo, boolean isDummy) {
		return GetStrUserInfo(eUserInfo, isDummy, false);
	}

	/**
	 * 정보를 조회한다.
	 * @param eUserInfoIndex  조회할 정보의 열거형 INDEX
	 * @param isDummy        더미 데이터 여부
	 * @return            조회된 데이터
	 */
	public String GetStrUserInfo(int eUserInfoIndex, boolean isDummy) {
		if (eUserInfoIndex == EnumConstants.EUSER_INFO.MANAGER_NO.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.MANAGER_NO, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.GENDER.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.GENDER, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.AGE.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.AGE, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.MEMBER_ID.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.MEMBER_ID, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.TEL_NUMBER.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.TEL_NUMBER, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.CARD_NUMBER.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.CARD_NUMBER, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.TELECOM.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.TELECOM, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.AREA_CD.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.AREA_CD, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.VERSION.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.VERSION, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.MEMBER_CLASS.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.MEMBER_CLASS, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.LATELY_ACCUMULATE.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.LATELY_ACCUMULATE, isDummy);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.LOC_STPL.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.LOC_STPL, isDummy, true);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.TPO_FNCT.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.TPO_FNCT, isDummy, true);
		} else if (eUserInfoIndex == EnumConstants.EUSER_INFO.AFLT_STA.ordinal()) {
			return GetStrUserInfo(EnumConstants.EUSER_INFO.AFLT_STA, isDummy, true);
		}

		return null;
	}

	/**
	 * 정보를 조회한다.
	 *
	 * @param eUserInfo 조회할 정보의 열거형
	 * @param isDummy 더미 데이터 여부
	 * @param isCheckEmpty 빈 값 여부
	 * @return 조회된 데이터
	 */
	public String GetStrUserInfo(EnumConstants.EUSER_INFO eUserInfo, boolean isDummy, boolean isCheckEmpty) {
		String strUserInfo = null;
		switch (eUserInfo) {
		case MANAGER_NO:
			strUserInfo = GetDataManagerNo(isDummy);
			break;

		case GENDER:
			strUserInfo = GetDataGender(isDummy);
			break;

		case AGE:
			strUserInfo = GetDataAge(isDummy);
			break;

		case MEMBER_ID:
			strUserInfo = GetDataMemberID(isDummy);
			break;

		case TEL_NUMBER:
			strUserInfo = GetDataTelNumber(isDummy);
			break;

		case CARD_NUMBER:
			strUserInfo = GetDataCardNumber(isDummy);
			break;

		case TELECOM:
			strUserInfo = GetDataTelecome(isDummy);
			break;

		case AREA_CD:
			strUserInfo = GetDataArea_CD(isDummy);
			break;

		case VERSION:
			strUserInfo = GetDataVersion(isDummy);
			break;

		case MEMBER_CLASS:
			strUserInfo = GetDataMemberClass(isDummy);
			break;

		case LATELY_ACCUMULATE:
			strUserInfo = GetDataMemberLatelyAccumulate(isDummy);
			break;
			
		case LOC_STPL:
			strUserInfo = GetDataLocStpl(isDummy, isCheckEmpty);
			break;

		case TPO_FNCT:
			strUserInfo = GetDataTpoFnct(isDummy, isCheckEmpty);
			break;

		case AFLT_STA:
			strUserInfo = GetDataAfltSta(isDummy, isCheckEmpty);
			break;

		default:
			break;
		}

		return strUserInfo;
	}

	/**
	 * ConverBirthToAge: 나이를 변환하기 위한 메서드 (만나이로 변환함)
	 *
	 * @param sBirth 생년월일(문자열)을 나이로 변환해 리턴한다.
	 * @return 나이 리턴
	 */
	public Integer ConverBirthToAge(String sBirth) {
		//생년월일
		Calendar birth = Calendar.getInstance();
		String year = sBirth.substring(0, 4);
		String month = sBirth.substring(4, 6);
		String day = sBirth.substring(6, 8);
		int nYear = Integer.parseInt(year);
		int nMonth = Integer.parseInt(month);
		int nDay = Integer.parseInt(day);
		birth.set(Calendar.YEAR, nYear);
		birth.set(Calendar.MONTH, nMonth - 1);
		birth.set(Calendar.DAY_OF_MONTH, nDay);
		//현재날짜
		Calendar current = Calendar.getInstance();
		int year_summ = current.get(Calendar.YEAR) - birth.get(Calendar.YEAR);

		if ((birth.get(Calendar.MONTH) > current.get(Calendar.MONTH)) || 
				(birth.get(Calendar.MONTH) == current.get(Calendar.MONTH) && birth.get(Calendar.DAY_OF_MONTH) > current.get(Calendar.DAY_OF_MONTH))) 
			year_summ--;

		return year_summ;
	}

	/**
	 * 문자열을 xor 시켜서 리턴하는 메서드
	 * @param s 문자열
	 * @return 문자열 리턴
	 */
	public static String decryptString(String s) {
		char[] arr = new char[s.length()];

		for (int i = s.length() - 1; i >= 0; i--) {
			arr[i] = (char) (s.charAt(i) ^ 0x6b);
			i--;

			if (i < 0) {
				break;
			}

			arr[i] = (char) (s.charAt(i) ^ 0x2f);
		}

		return new String(arr);
	}
}
