package com.fenlera.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;

import com.fenlera.R;
import com.fenlera.component.TString;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.service.TmoneyServiceConstants;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.dto.Result2UDTO;
import com.soldarix.io.dto.ResultDTO;

import java.util.ArrayList;

import unnamed.AppConstants3;

/**
 * 티머니 가입/카드/결제 정보를 저장하기 위한 SharedPreferences Class.
 * 서버 응답(회원, 가입, 자동충전)과 제휴 설정값(설정 구분 코드 별 값)을 저장하고, 기능 사용 여부는 설정값("Y")으로 판단한다.
 */
public class TmoneyData extends TmoneyPreferences {

	private static TmoneyData instance = null;

	private final String prefName = "pref.tmoney";

	/** 플랫폼 구분: 후불 구분은 회원 정보의 후불 사용자 여부, 그 외는 저장된 플랫폼 코드와 비교 */
	public enum EPLATFORM_TYPE {
		ALL, Tmoney, PRIMARY, POSTPAID, POST_PAID, POSTPAID_CARD, EXTERNAL_POSTPAID, TRANSPORTATION,
		SIMPLE_SETUP_SEND, PLATFORM_POSTPAID_PERSO_ISSUE_INSTANT, DISCOUNT_CARD
	}

	/** 설정값으로 켜고 끄는 기능 */
	public enum FeatureFlag {
		POSTPAID, POSTPAID_ENABLED, POSTPAID_CARD, POSTPAID_CARD_READY, POSTPAID_JOIN_AGREED, POSTPAID_LIMIT_RESTORATION,
		RECEIPT, RECEIPT_TAB, CORDCARD, ENABLED, enabledKey, FEATURE_ENABLED, HYBRID_LOGO, HB_LOGO, PREPAID_LOAD,
		WITHDRAW, GIFT_SERVER_RECEIVE, DISCOUNT, tcoinEnabled, USER_INFO_REFRESH, TPO_INFO, SUB_CARD, SKIP_CARD_INFO,
		SERVICE_CHANGE, PIN_ENABLED, PAYMENT, CARD_REGISTERED, CARD_CHARGE, BATTERY_OPTIMIZE, BALANCE_CHECK,
		AUTO_CHARGE, ALTERNATE
	}

	public enum $FeatureFlag {
		FEATURE_BALANCE, FEATURE_WITHDRAW
	}

	public enum $ServiceType {
		POSTPAID, GIFTABLE
	}

	public enum Flag {
		CHILD_DISCOUNT
	}

	private final String accountNameKey               = "AccountName";
	private final String accountNoKey                 = "AccountNo";
	private final String addressKey                   = "Address";
	private final String afltStupYnKey                = "AfltStupYn";
	private final String agreeDtmBKey                 = "AgreeDtmB";
	private final String agreeDtmCKey                 = "AgreeDtmC";
	private final String appPasswordKey               = "AppPassword";
	private final String attendAgreeKey               = "AttendAgree";
	private final String attendDateKey                = "AttendDate";
	private final String autoBaseAmountKey            = "AutoBaseAmount";
	private final String autoChargeLimitAvailableKey  = "AutoChargeLimitAvailable";
	private final String autoChargeLimitRestAmountKey = "AutoChargeLimitRestAmount";
	private final String autoLoadAmountKey            = "AutoLoadAmount";
	private final String prepaidLoadSettingResultKey  = "PrepaidLoadSettingResult";
	private final String autoLoadEnableKey            = "AutoLoadEnable";
	private final String autoLoadLimitAmountKey       = "AutoLoadLimitAmount";
	private final String backupIccidKey               = "BackupIccid";
	private final String bannerClosedKey              = "BannerClosed";
	private final String baseAmountFormatKey          = "BaseAmountFormat";
	private final String billingKeyKey                = "BillingKey";
	private final String birthYearKey                 = "BirthYear";
	private final String cardAliasKey                 = "CardAlias";
	private final String cardCountKey                 = "CardCount";
	private final String cardInfoKey                  = "CardInfo";
	private final String cardLimitPercentKey          = "CardLimitPercent";
	private final String cardLogoStateKey             = "CardLogoState";
	private final String cardNumberKey                = "CardNumber";
	private final String cardRegisterDataKey          = "CardRegisterData";
	private final String cardStatusKey                = "CardStatus";
	private final String cardTabSelectedKey           = "CardTabSelected";
	private final String cardTypeKey                  = "CardType";
	private final String cardTypeCheckEnabledKey      = "CardTypeCheckEnabled";
	private final String certInfoKey                  = "CertInfo";
	private final String chargeOnlyPartnerKey         = "ChargeOnlyPartner";
	private final String chargeTargetKey              = "ChargeTarget";
	private final String checkCountKey                = "CheckCount";
	private final String connectedKey                 = "Connected";
	private final String countryKey                   = "Country";
	private final String deviceIdKey                  = "DeviceId";
	private final String deviceKeyKey                 = "DeviceKey";
	private final String discountAppliedKey           = "DiscountApplied";
	private final String discountInfoKey              = "DiscountInfo";
	private final String discountRateKey              = "DiscountRate";
	private final String ecAgreeKey                   = "EcAgree";
	private final String errorPrefixKey               = "ErrorPrefix";
	private final String eventPeriodKey               = "EventPeriod";
	private final String foreignerFlagKey             = "ForeignerFlag";
	private final String giftRecvKey                  = "GiftRecv";
	private final String headerLogoStateKey           = "HeaderLogoState";
	private final String hybridCountKey               = "HybridCount";
	private final String iccidKey                     = "Iccid";
	private final String inscAgreeKey                 = "InscAgree";
	private final String joinCardKey                  = "JoinCard";
	private final String joinGradeKey                 = "JoinGrade";
	private final String joinPartnerBlueCoinKey       = "JoinPartnerBlueCoin";
	private final String joinPartnerPostPaidKey       = "JoinPartnerPostPaid";
	private final String joinStartedKey               = "JoinStarted";
	private final String joinStatusKey                = "JoinStatus";
	private final String languageKey                  = "Language";
	private final String lastBalanceKey               = "LastBalance";
	private final String lastUpdateDateKey            = "LastUpdateDate";
	private final String limitUpAvailableKey          = "LimitUpAvailable";
	private final String liveCheckEnabledKey          = "LiveCheckEnabled";
	private final String loadAmountKey                = "LoadAmount";
	private final String loadAmountFormatKey          = "LoadAmountFormat";
	private final String loadKeyKey                   = "LoadKey";
	private final String loadWayHiddenKey             = "LoadWayHidden";
	private final String loadingKey                   = "Loading";
	private final String localeResIdKey               = "LocaleResId";
	private final String lockerTermsKey               = "LockerTerms";
	private final String lockerUseAgreeYnKey          = "LockerUseAgreeYn";
	private final String loginRequiredKey             = "LoginRequired";
	private final String loginTypeKey                 = "LoginType";
	private final String logoClickableKey             = "LogoClickable";
	private final String logoTouchableKey             = "LogoTouchable";
	private final String mainBannerParamKey           = "MainBannerParam";
	private final String marketUrlKey                 = "MarketUrl";
	private final String maxAmountKey                 = "MaxAmount";
	private final String maxRestCountKey              = "MaxRestCount";
	private final String mileageLabelKey              = "MileageLabel";
	private final String networkEnabledKey            = "NetworkEnabled";
	private final String newAdAgreeKey                = "NewAdAgree";
	private final String otaCompletedKey              = "OtaCompleted";
	private final String partnerCodeKey               = "PartnerCode";
	private final String partnerNameKey               = "PartnerName";
	private final String partnerPackageNameKey        = "PartnerPackageName";
	private final String partnerPostpaidKey           = "PartnerPostpaid";
	private final String partnerRequiredKey           = "PartnerRequired";
	private final String partnerShipPlatformKey       = "PartnerShipPlatform";
	private final String payFailedKey                 = "PayFailed";
	private final String payMethodKey                 = "PayMethod";
	private final String paycoPrePaidKey              = "PaycoPrePaid";
	private final String paymentJoinYnKey             = "PaymentJoinYn";
	private final String paymentMethodChangeKey       = "PaymentMethodChange";
	private final String platformKey                  = "Platform";
	private final String pointDiscountAmountKey       = "PointDiscountAmount";
	private final String popupDetailKey               = "PopupDetail";
	private final String popupTitleKey                = "PopupTitle";
	private final String postCardContentKey           = "PostCardContent";
	private final String postCardTitleKey             = "PostCardTitle";
	private final String postCardUrlKey               = "PostCardUrl";
	private final String postPaidTsmartPayKey         = "PostPaidTsmartPay";
	private final String postpaidRegInfoKey           = "PostpaidRegInfo";
	private final String postpaidSelectedKey          = "PostpaidSelected";
	private final String prepaidSelectedKey           = "PrepaidSelected";
	// the intro's card check keeps these two across its clear on Android 10+: the USIM read's IMEI and IMSI (setImei, setSubscriberId)
	private final String preservedDataKey             = "Imei";
	private final String preservedExtraKey            = "SubscriberId";
	private final String princeEnabledKey             = "PrinceEnabled";
	private final String rechargeAvailableKey         = "RechargeAvailable";
	private final String refundStatusKey              = "RefundStatus";
	private final String regiFailKey                  = "RegiFail";
	private final String regionKey                    = "Region";
	private final String registCardKey                = "RegistCard";
	private final String releaseTargetKey             = "ReleaseTarget";
	private final String requestDataKey               = "RequestData";
	private final String requestParamKey              = "RequestParam";
	private final String resPosCardKey                = "ResPosCard";
	private final String restCountKey                 = "RestCount";
	private final String rootingKey                   = "Rooting";
	private final String selectionDoneKey             = "SelectionDone";
	private final String serialKey                    = "Serial";
	private final String serviceNumberKey             = "ServiceNumber";
	private final String serviceTypeKey               = "ServiceType";
	private final String sessionKeyKey                = "SessionKey";
	private final String sexKey                       = "Sex";
	private final String shownKey                     = "Shown";
	private final String simpleModeKey                = "SimpleMode";
	private final String simplePaymentKey             = "SimplePayment";
	private final String simpleSetupBlockedKey        = "SimpleSetupBlocked";
	private final String simpleSetupGiftRecvKey       = "SimpleSetupGiftRecv";
	private final String simpleSetupHiddenKey         = "SimpleSetupHidden";
	private final String spayPlatformKey              = "SpayPlatform";
	private final String spayPrePaidKey               = "SpayPrePaid";
	private final String statusTextKey                = "StatusText";
	private final String stepIndexKey                 = "StepIndex";
	private final String stepLimitKey                 = "StepLimit";
	private final String stringResIdKey               = "StringResId";
	private final String telNumberKey                 = "TelNumber";
	private final String telecomKey                   = "Telecom";
	private final String terminalIdKey                = "TerminalId";
	private final String termsAgreedKey               = "TermsAgreed";
	private final String tmileageStatusKey            = "TmileageStatus";
	private final String tmoneyInfoKey                = "TmoneyInfo";
	private final String tmoneyKeyKey                 = "TmoneyKey";
	private final String tmoneyValueKey               = "TmoneyValue";
	private final String tmoneyYnKey                  = "TmoneyYn";
	private final String tokenKey                     = "Token";
	private final String tpoAgreeKey                  = "TpoAgree";
	private final String tpoApDcKey                   = "TpoApDc";
	private final String transferEligibleKey          = "TransferEligible";
	private final String tsmartpayKey                 = "Tsmartpay";
	private final String useAgreeYnAKey               = "UseAgreeYnA";
	private final String useAgreeYnBKey               = "UseAgreeYnB";
	private final String useAgreeYnCKey               = "UseAgreeYnC";
	private final String userCodeKey                  = "UserCode";
	private final String userIdKey                    = "UserId";
	private final String userKeyKey                   = "UserKey";
	private final String userNameKey                  = "UserName";
	private final String userNoKey                    = "UserNo";
	private final String postpaidUserKey             = "PostpaidUser";
	private final String unconfirmedKey              = "Unconfirmed";
	private final String setupKeyKey                 = "SetupKey";
	private final String recentListKey               = "GiftRecentList";
	private final String feeInfoKey                  = "FeeInfo";
	private final String updateFlagKey               = "UpdateFlag";
	private final String serviceUrlKey               = "ServiceUrl";
	private final String storageKeyKey               = "StorageKey";

	private TmoneyData(Context context) {
		super(context);
		this.context = context;
		this.preferences = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
	}

	public static synchronized TmoneyData getInstance(Context context) {
		if (instance == null) {
			instance = new TmoneyData(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	public static TmoneyData create(Context context) {
		return getInstance(context);
	}

	public static TmoneyData from(Context context) {
		return getInstance(context);
	}

	public static TmoneyData get(Context context) {
		return getInstance(context);
	}

	// ---------------------------------------------------------------- 서버 응답 저장

	/** 회원 정보 조회(MBR0003) 결과: 미확인 여부, 후불 사용자 여부, 자동충전 여부/금액/한도 잔여 금액 */
	public void save(MBR0003ResponseDTO responseDTO) {
		if (responseDTO == null || responseDTO.getResponse() == null) {
			return;
		}
		MBR0003ResponseDTO.$Response response = responseDTO.getResponse();
		putString(unconfirmedKey, response.getUcfmYn());
		putString(postpaidUserKey, response.getPynUsrYn());
		putBoolean(autoLoadEnableKey, "Y".equals(response.getAtcgYn()));
		putString(autoLoadAmountKey, response.getAtcgCtAmt());
		putString(autoChargeLimitRestAmountKey, response.getAtcgLmtRestAmt());
		putBoolean(autoChargeLimitAvailableKey, TString.getInstance().GetParseInt(response.getAtcgLmtRestAmt(), 0) > 0);
	}

	public void saveMemberInfo(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	public void setMBR0003Response(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	/** Keeps the result code of the last auto-load setting answer (Soldarix). */
	public void setPrepaidLoadSettingResponse(unnamed.PrepaidLoadSettingResponse response) {
		putString(prepaidLoadSettingResultKey, response.getResultCode());
	}

	public void storeResponse(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	public void saveMbr0003Response(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	public void setUserInfo(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	public void applyResponse(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	public void saveResponse(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	public void update(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	/** 미확인 건이 있는지 (MBR0003 ucfmYn) */
	public boolean shouldNotify(Context context) {
		return "Y".equals(getString(unconfirmedKey));
	}

	/** 가입 정보 조회 결과 */
	public void setTmoneyData(Result0BDTO result) {
		putString(userNoKey, result.getUserNo());
		putString(platformKey, result.getTmoneyPlatform());
		putString(ecAgreeKey, result.getEcAgreeYn());
		putString(regionKey, result.getAbodeCode());
		putString(birthYearKey, result.getBirthYear());
		putString(sexKey, result.getSex());
		putString(tmoneyYnKey, result.getTmoneyYn());
		putString(lockerTermsKey, result.getStrLockerTerms());
	}

	/** 사용자 정보 조회 결과 */
	public void setTmoneyData(Result0UDTO result) {
		putString(userNoKey, result.getUserNo());
		putString(appPasswordKey, result.getAppPwd());
		putString(payMethodKey, result.getPayMethod());
		putInt(lastBalanceKey, TString.getInstance().GetParseInt(result.getBl(), 0));
		putString(joinGradeKey, result.getJoinGrade());
		putString(joinCardKey, result.getJoinCard());
		putString(tmoneyYnKey, result.getTmoneyYn());
		putString(autoBaseAmountKey, String.valueOf(result.getBaseAmt()));
		putString(autoLoadAmountKey, String.valueOf(result.getLoadAmt()));
		putInt(giftRecvKey, result.getGiftRecv());
		putInt(simpleSetupGiftRecvKey, result.getSimpleSetupRecv());
		putString(birthYearKey, result.getBirthYear());
		putString(sexKey, result.getSex());
		putString(regionKey, result.getRegionCode());
		putBoolean(simplePaymentKey, result.isEzPayYn());
	}

	/** 자동충전 정보 조회 결과 */
	public void setTmoneyData(Result2UDTO result) {
		putString(userNoKey, result.getUserNo());
		putString(payMethodKey, result.getPayMethod());
		putString(joinGradeKey, result.getJoinGrade());
		putString(joinCardKey, result.getJoinCard());
		putString(autoBaseAmountKey, String.valueOf(result.getBaseAmt()));
		putString(autoLoadAmountKey, String.valueOf(result.getAutoLoadAmt()));
		putInt(autoLoadLimitAmountKey, result.getAutoLoadAmt());
		putBoolean(autoLoadEnableKey, result.getBaseAmt() > 0 && result.getAutoLoadAmt() > 0);
	}

	/** 가입 결과: 사용자 번호와 가입 시 입력한 플랫폼, 성별, 출생년도, 지역 */
	public void setTmoneyData(ResultDTO result, String platform, String sex, String birthYear, String area) {
		putString(userNoKey, result.getUserNo());
		putString(platformKey, platform);
		putString(sexKey, sex);
		putString(birthYearKey, birthYear);
		putString(regionKey, area);
	}

	// ---------------------------------------------------------------- 제휴 설정값, 기능 사용 여부

	/** 제휴 설정값(설정 구분 코드 별 값) 저장 */
	public void setSetupValue(String code, String value) {
		putString(code, value);
	}

	public void saveSetting(String code, String value) {
		setSetupValue(code, value);
	}

	/** 제휴 설정 키 저장 */
	public boolean saveKey(Context context, String key) {
		if (TextUtils.isEmpty(key)) {
			return false;
		}
		putString(setupKeyKey, key);
		return true;
	}

	public String getValue(String code) {
		return getString(code);
	}

	public String getConfigValue(String code) {
		return getString(code);
	}

	public boolean containsKey(String code) {
		return preferences.contains(code);
	}

	public boolean contains(String code) {
		return preferences.contains(code);
	}

	public boolean isOptionEnabled(String code) {
		return "Y".equals(getString(code));
	}

	private boolean isOn(Enum<?> flag) {
		if (flag == FeatureFlag.POSTPAID || flag == FeatureFlag.FEATURE_ENABLED || flag == FeatureFlag.CARD_CHARGE
				|| flag == FeatureFlag.POSTPAID_LIMIT_RESTORATION || flag == FeatureFlag.RECEIPT
				|| flag == FeatureFlag.RECEIPT_TAB || flag == FeatureFlag.GIFT_SERVER_RECEIVE) {
			// the callers ask whether the member is postpaid, stored from the member's answer (the point tab's
			// charge button and picture, as the point screen's same button asks isPostPaidPlatform; the gift
			// screen's load button, which POSTPAID labels, restores a postpaid member's limit; the history
			// tabs' receipt tab and purchase-only list and the gift box's server receive, as their
			// svc.history and svc.gift twins ask isPostPaidPlatform)
			return isPostPaidPlatform(EPLATFORM_TYPE.ALL);
		}
		return "Y".equals(getString(flag.name()));
	}

	public boolean isEnabled(FeatureFlag flag) {
		return isOn(flag);
	}

	public boolean isFeatureEnabled(FeatureFlag flag) {
		return isOn(flag);
	}

	public boolean hasFeature(FeatureFlag flag) {
		return isOn(flag);
	}

	public boolean isFeatureOn(FeatureFlag flag) {
		return isOn(flag);
	}

	public boolean hasFeature($FeatureFlag flag) {
		return isOn(flag);
	}

	public boolean hasFlag(Flag flag) {
		return isOn(flag);
	}

	public boolean hasFlag(AppConstants3.$Flag flag) {
		return isOn(flag);
	}

	public boolean isEnabled(AppConstants3.ConfigGroup group, AppConstants3.ConfigKey key) {
		return "Y".equals(getString(group.name() + "." + key.name()));
	}

	public boolean isEnabled(AppConstants3.Service service) {
		return isOn(service);
	}

	public boolean isFeatureOn(AppConstants3.$FeatureKey feature) {
		return isOn(feature);
	}

	public boolean isFeatureSupported(AppConstants3.$Feature feature) {
		return isOn(feature);
	}

	public boolean checkOption(AppConstants3.$ServiceOption option) {
		return isOn(option);
	}

	public boolean isMenuEnabled(AppConstants3.$Menu menu, AppConstants3.$MenuState state) {
		return state.name().equals(getString(menu.name()));
	}

	public boolean isLoadAvailable(unnamed.AppConstants.MenuCode menu) {
		return isOn(menu);
	}

	public boolean isSimpleSetupRequired(unnamed.AppConstants.MenuCode menu, unnamed.AppConstants.StatusCode status) {
		return status.name().equals(getString(menu.name()));
	}

	public boolean hasServiceType($ServiceType type) {
		return isOn(type);
	}

	public boolean isLinkedWith(AppConstants3.$LinkType type) {
		return isOn(type);
	}

	// ---------------------------------------------------------------- 플랫폼, 결제 수단

	public boolean isPostPaidPlatform(EPLATFORM_TYPE type) {
		boolean postpaidUser = "Y".equals(getString(postpaidUserKey));
		if (type == EPLATFORM_TYPE.ALL || type == EPLATFORM_TYPE.POSTPAID || type == EPLATFORM_TYPE.POST_PAID) {
			return postpaidUser;
		}
		return postpaidUser && type.name().equals(getPlatform());
	}

	public boolean isPrePaidPlatform() {
		return !TextUtils.isEmpty(getPlatform()) && !isPostPaidPlatform(EPLATFORM_TYPE.ALL);
	}

	public boolean isPrepaid() {
		return isPrePaidPlatform();
	}

	public boolean isPrepaidAvailable() {
		return isPrePaidPlatform();
	}

	/** 선불 자동충전 설정 여부: its callers read the auto-load's pay method, a card or a phone, under it */
	public boolean isPrepaidTmoneyAutoLoad() {
		String payMethod = getPayMethod();
		return isPrePaidPlatform() && (isCreditPaymethod(payMethod) || isHandphonePaymethod(payMethod));
	}

	// the left menu's T-money card charge is for prepaid members, as the home card's and the card history's same button ask
	public boolean isChargeable() {
		return isPrePaidPlatform();
	}

	public boolean isPayCompany(AppConstants3.PayCompany company) {
		return company.name().equals(getJoinCard()) || company.name().equals(getPlatform());
	}

	public boolean isPayCompanyCard(AppConstants3.PayCompany company, AppConstants3.CardKind kind) {
		return isPayCompany(company) && (kind.name().equals(getPayMethod()) || isOn(kind));
	}

	public boolean isPartner(AppConstants3.PartnerType partner) {
		return partner.name().equals(getPlatform());
	}

	public boolean isType(AppConstants3.cardKind kind) {
		return kind.name().equals(getPlatform());
	}

	public boolean hasAccess(unnamed.AppConstants.Tmoney type) {
		return type.name().equals(getPlatform());
	}

	public boolean hasDiscount(unnamed.AppConstants.Tmoney type, unnamed.AppConstants.Discount code) {
		return hasAccess(type) && isOn(code);
	}

	public boolean checkStatus(AppConstants3.Status status, AppConstants3.Join join) {
		return status.name().equals(getJoinStatus()) && join.name().equals(getServiceType());
	}

	public boolean isStatus(String status) {
		return TextUtils.equals(status, getJoinStatus());
	}

	/** 결제 수단이 카드(신용/체크)인지 */
	public boolean isCardPayMethod(String payMethod) {
		return isCreditPaymethod(payMethod);
	}

	public boolean isCardPayType(Object payMethod) {
		return isCardPayMethod(payMethod == null ? null : String.valueOf(payMethod));
	}

	public boolean isCreditPaymethod(String payMethod) {
		return TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_CREDITCARD)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_CREDITCARD_AUTO)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_CREDITCARD_AUTO_KT)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_CREDITCARD_KT);
	}

	public boolean isCreditMethod(String payMethod) {
		return isCreditPaymethod(payMethod);
	}

	public boolean isCheckMethod(String payMethod) {
		return isCreditPaymethod(payMethod);
	}

	public boolean isHandphonePaymethod(String payMethod) {
		return TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_HANDPHONE_SKT)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_HANDPHONE_KT)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_HANDPHONE_LGU)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_HANDPHONE_AUTO_SKT)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_HANDPHONE_AUTO_KT)
				|| TextUtils.equals(payMethod, TmoneyServiceConstants.V_PAY_METHOD_HANDPHONE_AUTO_LGU);
	}

	public boolean isPhonePayMethod(String payMethod) {
		return isHandphonePaymethod(payMethod);
	}

	public boolean isMyTelNo(String telNo) {
		return !TextUtils.isEmpty(telNo) && TextUtils.equals(telNo.replace("-", ""), getTelNumber().replace("-", ""));
	}

	public boolean isPlateCard(String cardNo) {
		return !TextUtils.isEmpty(cardNo) && !TextUtils.equals(cardNo, getCardNumber());
	}

	public boolean isMobileCard(String cardNo) {
		return !TextUtils.isEmpty(cardNo) && TextUtils.equals(cardNo, getCardNumber());
	}

	public String getCardNumber() {
		return getString(cardNumberKey);
	}

	public String getCardNo() {
		return getString(cardNumberKey);
	}

	public String getMemberCardNo() {
		return getString(cardNumberKey);
	}

	public String getRegistCardNo() {
		return getString(cardNumberKey);
	}

	public String getPlateCardNo() {
		return getString(cardNumberKey);
	}

	public String getTmcrNo() {
		return getString(cardNumberKey);
	}

	public String getCardId() {
		return getString(cardNumberKey);
	}

	public void setCardNumber(String cardNumber) {
		putString(cardNumberKey, cardNumber);
	}

	public void setCardNo(String cardNumber) {
		putString(cardNumberKey, cardNumber);
	}

	public boolean isRegistered() {
		return !TextUtils.isEmpty(getString(cardNumberKey));
	}

	public boolean isCardRegistered() {
		return !TextUtils.isEmpty(getString(cardNumberKey));
	}

	public boolean hasCard() {
		return !TextUtils.isEmpty(getString(cardNumberKey));
	}

	public String getRegistCard() {
		return getString(registCardKey);
	}

	public String getCardAlias() {
		return getString(cardAliasKey);
	}

	public String getCardStatus() {
		return getString(cardStatusKey);
	}

	public String getCardValue() {
		return getString(cardStatusKey);
	}

	public String getCardRegisterData() {
		return getString(cardRegisterDataKey);
	}

	public String getBillingKey() {
		return getString(billingKeyKey);
	}

	public String getDecodedCardInfo() {
		return getString(cardInfoKey);
	}

	public String getCardInfo() {
		return getString(cardInfoKey);
	}

	public String getTerminalId() {
		return getString(terminalIdKey);
	}

	public String getAccountNo() {
		return getString(accountNoKey);
	}

	public String getAccountName() {
		return getString(accountNameKey);
	}

	public boolean hasAccount() {
		return !TextUtils.isEmpty(getString(accountNoKey));
	}

	public void setUserCode(String userCode) {
		putString(userCodeKey, userCode);
	}

	public void setSerial(String serial) {
		putString(serialKey, serial);
	}

	public String getTelNumber() {
		return getString(telNumberKey);
	}

	public String getTelNo() {
		return getString(telNumberKey);
	}

	public String getMemberTelNo() {
		return getString(telNumberKey);
	}

	public String getPhoneNumber() {
		return getString(telNumberKey);
	}

	public String getMobileNo() {
		return getString(telNumberKey);
	}

	public String getMobileNumber() {
		return getString(telNumberKey);
	}

	public String getMbphNo() {
		return getString(telNumberKey);
	}

	// the carrier, as the inquiry screens' other starters read it (getTeleCome)
	public String getTelephone() {
		return getString(telecomKey);
	}

	public void setPhoneNumber(String phoneNumber) {
		putString(telNumberKey, phoneNumber);
	}

	public String getIccid() {
		return getString(iccidKey);
	}

	public void setIccid(String iccid) {
		putString(iccidKey, iccid);
	}

	public void setBackupIccid(String iccid) {
		putString(backupIccidKey, iccid);
	}

	public void setSimSerialNumber(String simSerialNumber) {
		putString("SimSerialNumber", simSerialNumber);
	}

	public void setImei(String imei) {
		putString("Imei", imei);
	}

	public void setSubscriberId(String subscriberId) {
		putString("SubscriberId", subscriberId);
	}

	public String getPreservedData() {
		return getString(preservedDataKey);
	}

	public void setPreservedData(String data) {
		putString(preservedDataKey, data);
	}

	public String getPreservedExtra() {
		return getString(preservedExtraKey);
	}

	public void setPreservedExtra(String extra) {
		putString(preservedExtraKey, extra);
	}

	public String getTeleCom() {
		return getString(telecomKey);
	}

	public String getTeleCome() {
		return getString(telecomKey);
	}

	public String getCarrierName() {
		return getString(telecomKey);
	}

	public String getMvno() {
		return getString(telecomKey);
	}

	public void setTelecom(String telecom) {
		putString(telecomKey, telecom);
	}

	public String getDeviceId() {
		return getString(deviceIdKey);
	}

	public String getDeviceKey() {
		return getString(deviceKeyKey);
	}

	public String getUserNo() {
		return getString(userNoKey);
	}

	public String getMemberNo() {
		return getString(userNoKey);
	}

	public String getMemberNumber() {
		return getString(userNoKey);
	}

	public String getCustomerId() {
		return getString(userNoKey);
	}

	public String getUserId() {
		return getString(userIdKey);
	}

	public String getMemberId() {
		return MemberData.getInstance(context).getMemberId();
	}

	public String getUserName() {
		return getString(userNameKey);
	}

	public String getNickname() {
		return getString(userNameKey);
	}

	public String getUserKey() {
		return getString(userKeyKey);
	}

	public String getSessionKey() {
		return getString(sessionKeyKey);
	}

	// the card number, as LoadGiftChoiceActivity and the T-coin packets send it in their 16-byte card field
	public String getSessionId() {
		return getString(cardNumberKey);
	}

	public String getToken() {
		return getString(tokenKey);
	}

	public String getAccessToken() {
		return getString(tokenKey);
	}

	public String getCertInfo() {
		return getString(certInfoKey);
	}

	public String getCertificationValue() {
		return getString(certInfoKey);
	}

	public String getLoginType() {
		return getString(loginTypeKey);
	}

	public boolean isLoggedIn() {
		return MemberData.getInstance(context).isLoggedIn();
	}

	public boolean isMember() {
		return MemberData.getInstance(context).isMember();
	}

	public boolean isLoginRequired() {
		return getBoolean(loginRequiredKey);
	}

	public String getPassword() {
		return getString(appPasswordKey);
	}

	public String getUserSex() {
		return getString(sexKey);
	}

	public String getSex() {
		return getString(sexKey);
	}

	public String getSexType() {
		return getString(sexKey);
	}

	public String getGender() {
		return getString(sexKey);
	}

	public void setGender(String sex) {
		putString(sexKey, sex);
	}

	public String getUserBirthDay() {
		return getString(birthYearKey);
	}

	public String getUserBirthday() {
		return getString(birthYearKey);
	}

	// yyyyMMdd, as the card input, certification and member-info callers cut and send it (this store keeps the year)
	public String getBirthDate() {
		return MemberData.getInstance(context).getBirthDay();
	}

	public String getBirthDay() {
		return MemberData.getInstance(context).getBirthDay();
	}

	public String getBirth() {
		return getString(birthYearKey);
	}

	public void setBirth(String birth) {
		putString(birthYearKey, birth);
	}

	public String getUserRegion() {
		return getString(regionKey);
	}

	public String getRegion() {
		return getString(regionKey);
	}

	public String getArea() {
		return getString(regionKey);
	}

	public String getAreaType() {
		return getString(regionKey);
	}

	public void setRegion(String region) {
		putString(regionKey, region);
	}

	public String getAddress() {
		return getString(addressKey);
	}

	public String getForeignerFlag() {
		return getString(foreignerFlagKey);
	}

	public String getNationality() {
		return getString(foreignerFlagKey);
	}

	public String getCountry() {
		return getString(countryKey);
	}

	public String getLanguage() {
		return getString(languageKey);
	}

	public String getJoinStatus() {
		return getString(joinStatusKey);
	}

	public void setJoinStatus(boolean joined) {
		putString(joinStatusKey, joined ? "Y" : "N");
	}

	public int getSecureId(String key) {
		return TString.getInstance().GetParseInt(getString(key), 0);
	}

	public String getServiceJoinYn() {
		return getString(joinStatusKey);
	}

	public boolean isServiceJoined() {
		return "Y".equals(getString(joinStatusKey));
	}

	public boolean isPrepaidJoined() {
		return "Y".equals(getString(joinStatusKey));
	}

	public void setSelectionDone(boolean done) {
		putBoolean(selectionDoneKey, done);
	}

	public void setJoinStarted(boolean started) {
		putBoolean(joinStartedKey, started);
	}

	public void setPaymentJoinYn(String yn) {
		putString(paymentJoinYnKey, yn);
	}

	public String getPrepaidJoinFlag() {
		return getString(paymentJoinYnKey);
	}

	public String getServiceType() {
		return getString(serviceTypeKey);
	}

	public String getServiceCode() {
		return getString(serviceTypeKey);
	}

	public String getServiceNumber() {
		return getString(serviceNumberKey);
	}

	public String getTmileageStatus() {
		return getString(tmileageStatusKey);
	}

	public boolean isTmileageMember() {
		return !TextUtils.isEmpty(getString(tmileageStatusKey));
	}

	public boolean isTmileageUser() {
		return !TextUtils.isEmpty(getString(tmileageStatusKey));
	}

	public String getTmoneyYn() {
		return getString(tmoneyYnKey);
	}

	public String getIsTmoney() {
		return getString(tmoneyYnKey);
	}

	public String getEcAgree() {
		return getString(ecAgreeKey);
	}

	/** The service terms' agreement, as the member information answer stores it (terms A). */
	public String getServiceAgreeYn() {
		return getString(useAgreeYnAKey);
	}

	/** The privacy terms' agreement, as the member information answer stores it (terms B). */
	public String getPrivacyAgreeYn() {
		return getString(useAgreeYnBKey);
	}

	public boolean isTermsAgreed() {
		return getBoolean(termsAgreedKey);
	}

	public void setTermsAgreed(boolean agreed) {
		putBoolean(termsAgreedKey, agreed);
	}

	public boolean isOtaCompleted() {
		return getBoolean(otaCompletedKey);
	}

	public String getInscAgree() {
		return getString(inscAgreeKey);
	}

	public void setInscAgree(String agree) {
		putString(inscAgreeKey, agree);
	}

	public void setAgreeDtmC(String date) {
		putString(agreeDtmCKey, date);
	}

	public void setUseAgreeYnA(String yn) {
		putString(useAgreeYnAKey, yn);
	}

	public void setUseAgreeYnB(String yn) {
		putString(useAgreeYnBKey, yn);
	}

	public void setUseAgreeYnC(String yn) {
		putString(useAgreeYnCKey, yn);
	}

	/** The new-ad agreement's date, as the push settings store it (setLastUpdateDate). */
	public void setRegDate(String date) {
		putString(lastUpdateDateKey, date);
	}

	public String getStrLockerTerms() {
		return getString(lockerTermsKey);
	}

	public boolean isLockerTermsAgree() {
		return "Y".equals(getString(lockerTermsKey));
	}

	public boolean isLockerAgreed() {
		return "Y".equals(getString(lockerUseAgreeYnKey));
	}

	public boolean isLockerUseAgreed() {
		return "Y".equals(getString(lockerUseAgreeYnKey));
	}

	public void setLockerUseAgreeYn(String yn) {
		putString(lockerUseAgreeYnKey, yn);
	}

	/** The lock screen's use, which the push settings read back at once through isLockerAgreed. */
	public void setLockerStatus(String status) {
		putString(lockerUseAgreeYnKey, status);
	}

	public String getTpoApDc() {
		return getString(tpoApDcKey);
	}

	/** the member's location (TPO) consent, as the join and the push server's answer store it */
	public boolean isTpoAgreed() {
		return TempData.getInstance(context).getLocationAgree();
	}

	public boolean isLocationAllowed() {
		return "Y".equals(getString(tpoAgreeKey));
	}

	public String getAttendValue() {
		return getString(attendAgreeKey);
	}

	public void setAttendAgree(String agree) {
		putString(attendAgreeKey, agree);
	}

	public void setAttendDate(String date) {
		putString(attendDateKey, date);
	}

	public String getLastCheckDate() {
		return getString(attendDateKey);
	}

	public void setNewAdAgree(String agree) {
		putString(newAdAgreeKey, agree);
	}

	public boolean isNewAdAlarmOn() {
		return "Y".equals(getString(newAdAgreeKey));
	}

	public void setLastUpdateDate(String date) {
		putString(lastUpdateDateKey, date);
	}

	public String getPlatform() {
		return getString(platformKey);
	}

	public void setPlatform(String platform) {
		putString(platformKey, platform);
	}

	public String getJoinCard() {
		return getString(joinCardKey);
	}

	public String getCardCode() {
		return getString(joinCardKey);
	}

	public String getCardCompanyCode() {
		return getString(joinCardKey);
	}

	public String getPayMethod() {
		return getString(payMethodKey);
	}

	public String getPayType() {
		return getString(payMethodKey);
	}

	public String getLoadMethod() {
		return getString(payMethodKey);
	}

	public String getJoinGrade() {
		return getString(joinGradeKey);
	}

	public String getAfltStupYn() {
		return getString(afltStupYnKey);
	}

	public boolean isSimplePayment() {
		return getBoolean(simplePaymentKey);
	}

	public void setSimplePayment(boolean simple) {
		putBoolean(simplePaymentKey, simple);
	}

	public boolean isAppcardSet() {
		return getBoolean(simplePaymentKey);
	}

	public String getAutoBaseAmount() {
		return getString(autoBaseAmountKey);
	}

	public String getAutoLoadBaseBalance() {
		return getString(autoBaseAmountKey);
	}

	public String getAutoLoadAmount() {
		return getString(autoLoadAmountKey);
	}

	public String getLoadAmountText() {
		return getString(autoLoadAmountKey);
	}

	public int getAutoiLoadAmountPostPaid() {
		return getInt(autoLoadLimitAmountKey);
	}

	public boolean getAutoLoadEnable() {
		return getBoolean(autoLoadEnableKey);
	}

	public boolean isAutoLoadEnabled() {
		return getBoolean(autoLoadEnableKey);
	}

	public boolean isAutoLoadRegistered() {
		return getBoolean(autoLoadEnableKey);
	}

	public void setAutoLoadEnable(boolean enable) {
		putBoolean(autoLoadEnableKey, enable);
	}

	public void setAutoLoadRegistered(boolean enable) {
		putBoolean(autoLoadEnableKey, enable);
	}

	public void setAutoLoad(boolean enable) {
		putBoolean(autoLoadEnableKey, enable);
	}

	public void setAutoLoadState(boolean enable) {
		putBoolean(autoLoadEnableKey, enable);
	}

	public void setAutoChargeAmount(String amount) {
		putString(autoLoadAmountKey, amount);
	}

	public void setAutoChargeLimitRestAmount(String amount) {
		putString(autoChargeLimitRestAmountKey, amount);
	}

	public void setAutoChargeLimitAvailable(boolean available) {
		putBoolean(autoChargeLimitAvailableKey, available);
	}

	public boolean isAutoChargeLimitAvailable() {
		return getBoolean(autoChargeLimitAvailableKey);
	}

	// registered auto-load, as the twin screens test with isAutoLoadRegistered
	public boolean hasAutoLoadPending() {
		return getBoolean(autoLoadEnableKey);
	}

	public void setPayFailed(boolean failed) {
		putBoolean(payFailedKey, failed);
	}

	public void setRegiFail(boolean failed) {
		putBoolean(regiFailKey, failed);
	}

	public void setLoading(boolean loading) {
		putBoolean(loadingKey, loading);
	}

	public int getLastBalance() {
		return getInt(lastBalanceKey);
	}

	public int getGiftRecv() {
		return getInt(giftRecvKey);
	}

	public void setGiftRecv(int count) {
		putInt(giftRecvKey, count);
	}

	public int getUnReceivedGiftCount() {
		return getInt(giftRecvKey);
	}

	public int getGiftCount() {
		return getInt(giftRecvKey);
	}

	public void setGiftCount(int count) {
		putInt(giftRecvKey, count);
	}

	public int getSimpleSetupGiftRecv() {
		return getInt(simpleSetupGiftRecvKey);
	}

	public int getChargeCount() {
		return getInt(simpleSetupGiftRecvKey);
	}

	public int getRestCount() {
		return getInt(restCountKey);
	}

	public void setRestCount(int count) {
		putInt(restCountKey, count);
	}

	public int getRemainCount() {
		return getInt(restCountKey);
	}

	public int getMaxRestCount() {
		return getInt(maxRestCountKey);
	}

	public void setMaxRestCount(int count) {
		putInt(maxRestCountKey, count);
	}

	public int getTotalCount() {
		return getInt(maxRestCountKey);
	}

	// the postpaid limit: one value, whose only writer is the 2U answer's auto-load amount (getAutoiLoadAmountPostPaid)
	public int getPostpaidLimit() {
		return getInt(autoLoadLimitAmountKey);
	}

	public int getMaxPostpaidAmount() {
		return getInt(autoLoadLimitAmountKey);
	}

	public int getLimit() {
		return getInt(autoLoadLimitAmountKey);
	}

	public int getLimitAmount() {
		return getInt(autoLoadLimitAmountKey);
	}

	public int getPaymentLimitAmount() {
		return getInt(autoLoadLimitAmountKey);
	}

	public int getMaxAmount() {
		return getInt(maxAmountKey);
	}

	// the postpaid limit (its only writer is the 2U answer's auto-load amount)
	public int getLoadAmount() {
		return getInt(autoLoadLimitAmountKey);
	}

	public String getDefaultAmount() {
		return getString(loadAmountKey);
	}

	public int getPointDiscountAmount() {
		return getInt(pointDiscountAmountKey);
	}

	public String getPostpaidRegInfo() {
		return getString(postpaidRegInfoKey);
	}

	public void setRefundStatus(String status) {
		putString(refundStatusKey, status);
	}

	public String getCardLimitPercent() {
		return getString(cardLimitPercentKey);
	}

	public String getDiscountRate() {
		return getString(discountRateKey);
	}

	public void setDiscountApplied(boolean applied) {
		putBoolean(discountAppliedKey, applied);
	}

	public boolean isCardTabSelected() {
		return getBoolean(cardTabSelectedKey);
	}

	public void setCardTabSelected(boolean selected) {
		putBoolean(cardTabSelectedKey, selected);
	}

	public void setPostpaidSelected(boolean selected) {
		putBoolean(postpaidSelectedKey, selected);
	}

	public void setPrepaidSelected(boolean selected) {
		putBoolean(prepaidSelectedKey, selected);
	}

	public void setShown(boolean shown) {
		putBoolean(shownKey, shown);
	}

	public void setFlag(boolean flag) {
		putBoolean(shownKey, flag);
	}

	public void setBannerClosed(boolean closed) {
		putBoolean(bannerClosedKey, closed);
	}

	public boolean shouldHideBanner() {
		return getBoolean(bannerClosedKey);
	}

	public String getPostCardTitle() {
		return getString(postCardTitleKey);
	}

	public String getPostCardUrl() {
		return getString(postCardUrlKey);
	}

	public String getPostCardContent() {
		return getString(postCardContentKey);
	}

	public String getPostCardMessage() {
		return getString(postCardContentKey);
	}

	public String getPopupTitle() {
		return getString(popupTitleKey);
	}

	public String getPopupInfo() {
		return getString(popupTitleKey);
	}

	public String getPopupMessage() {
		return getString(popupDetailKey);
	}

	public String getPopupDetail() {
		return getString(popupDetailKey);
	}

	public String getMessageTitle() {
		return getString(popupTitleKey);
	}

	public String getMainBannerParam() {
		return getString(mainBannerParamKey);
	}

	/** The period of the load manager's alarm (the tag update period, 1 hour unless the tag list says otherwise). */
	public int getAlarmInterval() {
		return new com.fenlera.content.instance.TagInstance(context).getLoadManagerInterval();
	}

	/** The live check's, load manager's and simple setup's alarm periods, which their receivers re-arm with. */
	public long getLastSyncTime() {
		return getAlarmInterval();
	}

	public int getRetryCount() {
		return getAlarmInterval();
	}

	public int getRetryDelay() {
		return getAlarmInterval();
	}

	public int getCheckCount() {
		return getInt(checkCountKey);
	}

	public int getStepIndex() {
		return getInt(stepIndexKey);
	}

	public int getStepLimit() {
		return getInt(stepLimitKey);
	}

	// the postpaid limit: the receipt's first page counts the card's unbilled use as this limit less the card balance, as the main tab's postpaid total does
	public int getCurrentDay() {
		return getInt(autoLoadLimitAmountKey);
	}

	public String getPartnerName() {
		return getString(partnerNameKey);
	}

	public String getPartnerPackageName() {
		return getString(partnerPackageNameKey);
	}

	public String getReleaseTarget() {
		return getString(releaseTargetKey);
	}

	public String getChargeTarget() {
		return getString(chargeTargetKey);
	}

	public String getMarketUrl() {
		return getString(marketUrlKey);
	}

	public int getPartnerCode() {
		return getInt(partnerCodeKey);
	}

	public boolean isPartnerLinked() {
		return !TextUtils.isEmpty(getString(partnerPackageNameKey));
	}

	/** This app's own money unless a partner app is linked; a linked partner that only charges is CHARGE_ONLY. */
	public com.fenlera.dto.PartnerTmoneyInfo.PartnerTmoney getPartnerTmoney() {
		if (!isPartnerLinked()) {
			return com.fenlera.dto.PartnerTmoneyInfo.PartnerTmoney.Tmoney;
		}
		return isChargeOnlyPartner() ? com.fenlera.dto.PartnerTmoneyInfo.PartnerTmoney.CHARGE_ONLY
				: com.fenlera.dto.PartnerTmoneyInfo.PartnerTmoney.PARTNER;
	}

	/** The package of the app that holds the money: the linked partner app's, else this app's own. */
	public String getResIdAppPackage(Context context, com.fenlera.dto.PartnerTmoneyInfo info) {
		return isPartnerLinked() ? getPartnerPackageName() : context.getPackageName();
	}

	/** The store address of the app that holds the money: the partner's saved market address, else its store page. */
	public String getResIdMarketLink(Context context, com.fenlera.dto.PartnerTmoneyInfo info) {
		String url = getMarketUrl();
		return TextUtils.isEmpty(url) ? "market://details?id=" + getResIdAppPackage(context, info) : url;
	}

	/** The prepaid card group (from the saved card list) whose credit or check card has this code, else null. */
	public com.fenlera.dto.CardGroup getPrepaidCardGroup(Context context, String cardCode) {
		String json = unnamed.FileHelper.readFile(context, unnamed.StringCipher.decrypt(1386807389, 575209424, -527031546, new byte[]{}));
		com.fenlera.dto.CardList cardList;
		try {
			cardList = new com.google.gson.Gson().fromJson(json, com.fenlera.dto.CardList.class);
		} catch (RuntimeException e) {
			return null;
		}
		if (cardList == null || cardCode == null) {
			return null;
		}
		for (java.util.List<com.fenlera.dto.CardGroup> groups : java.util.Arrays.asList(cardList.getPrcgRecommender(), cardList.getPrcgNonRecommender())) {
			if (groups == null) {
				continue;
			}
			for (com.fenlera.dto.CardGroup group : groups) {
				if ((group.getCreditcard() != null && cardCode.equals(group.getCreditcard().getCode()))
						|| (group.getCheckcard() != null && cardCode.equals(group.getCheckcard().getCode()))) {
					return group;
				}
			}
		}
		return null;
	}

	public int getResPosCard() {
		return getInt(resPosCardKey);
	}

	public String getBaseAmountFormat() {
		return getString(baseAmountFormatKey);
	}

	public int getCardCount() {
		return getInt(cardCountKey);
	}

	public int getCardLogoState() {
		return getInt(cardLogoStateKey);
	}

	public boolean getCardType() {
		return getBoolean(cardTypeKey);
	}

	public String getErrorPrefix() {
		return getString(errorPrefixKey);
	}

	public int getHeaderLogoState() {
		return getInt(headerLogoStateKey);
	}

	public int getHybridCount() {
		return getInt(hybridCountKey);
	}

	public String getLoadAmountFormat() {
		return getString(loadAmountFormatKey);
	}

	public String getLoadKey() {
		return getString(loadKeyKey);
	}

	public int getLocaleResId() {
		return getInt(localeResIdKey);
	}

	public String getMileageLabel() {
		return getString(mileageLabelKey);
	}

	public int getPayLabelId() {
		return getResIdPlatform();
	}

	/**
	 * The notice on the prepaid auto-load before a postpaid conversion, by its pay method, as
	 * PostPaidCardIntroduceActivity words it: a phone bill 82_07, otherwise 82_06; 82_02 while auto-load is on.
	 */
	public int getPayMethodResId() {
		if (getAutoLoadEnable()) {
			return R.string.msg_info_82_02;
		}
		return isHandphonePaymethod(getPayMethod()) ? R.string.msg_info_82_07 : R.string.msg_info_82_06;
	}

	public String getRequestData() {
		return getString(requestDataKey);
	}

	public String getRequestParam() {
		return getString(requestParamKey);
	}

	/** The name of the member's pay platform: postpaid or prepaid, as Config names them. */
	public int getResIdPlatform() {
		return isPostPaidPlatform(EPLATFORM_TYPE.ALL) ? R.string.postpaid_platform : R.string.prepaid_platform;
	}

	public String getStatusText() {
		return getString(statusTextKey);
	}

	public int getStringResId() {
		return getInt(stringResIdKey);
	}

	// the middle part of the device secret the OTA screen stores: the app version, as LoginHelper builds and checks the same secret
	public String getSummary() {
		return getAppVersion();
	}

	public String getTmoneyInfo() {
		return getString(tmoneyInfoKey);
	}

	public String getTmoneyKey() {
		return getString(tmoneyKeyKey);
	}

	public String getTmoneyValue() {
		return getString(tmoneyValueKey);
	}

	public boolean hasTsmartpay() {
		return getBoolean(tsmartpayKey);
	}

	public boolean isCardTypeCheckEnabled() {
		return getBoolean(cardTypeCheckEnabledKey);
	}

	public boolean isChargeOnlyPartner() {
		return getBoolean(chargeOnlyPartnerKey);
	}

	public boolean isConnected() {
		return getBoolean(connectedKey);
	}

	public boolean isEventPeriod() {
		return getBoolean(eventPeriodKey);
	}

	public boolean isJoinPartnerBlueCoin() {
		return getBoolean(joinPartnerBlueCoinKey);
	}

	public boolean isJoinPartnerPostPaid() {
		return getBoolean(joinPartnerPostPaidKey);
	}

	public boolean isLimitUpAvailable() {
		return getBoolean(limitUpAvailableKey);
	}

	public boolean isLiveCheckEnabled() {
		return getBoolean(liveCheckEnabledKey);
	}

	public boolean isLoadManagerEnabled() {
		return getBoolean(autoLoadEnableKey);
	}

	public boolean isLoadWayHidden() {
		return getBoolean(loadWayHiddenKey);
	}

	public boolean isLogoClickable() {
		return getBoolean(logoClickableKey);
	}

	public boolean isLogoTouchable() {
		return getBoolean(logoTouchableKey);
	}

	/** T-mileage charge is for prepaid members, as the push and web links' same charge link asks. */
	public boolean isMileageAvailable() {
		return isPrePaidPlatform();
	}

	public boolean isNetworkEnabled() {
		return getBoolean(networkEnabledKey);
	}

	public boolean isPartnerPostpaid() {
		return getBoolean(partnerPostpaidKey);
	}

	public boolean isPartnerRequired() {
		return getBoolean(partnerRequiredKey);
	}

	public boolean isPartnerShipPlatform() {
		return getBoolean(partnerShipPlatformKey);
	}

	public boolean isPaycoPrePaid() {
		return getBoolean(paycoPrePaidKey);
	}

	public boolean isPostPaidTsmartPay() {
		return getBoolean(postPaidTsmartPayKey);
	}

	public boolean isPrinceEnabled() {
		return getBoolean(princeEnabledKey);
	}

	public boolean isRechargeAvailable() {
		return getBoolean(rechargeAvailableKey);
	}

	public boolean isRooting() {
		return getBoolean(rootingKey);
	}

	public boolean isSimpleMode() {
		return getBoolean(simpleModeKey);
	}

	public boolean isSimpleSetupBlocked() {
		return getBoolean(simpleSetupBlockedKey);
	}

	public boolean isSimpleSetupHidden() {
		return getBoolean(simpleSetupHiddenKey);
	}

	public boolean isSpayPlatform() {
		return getBoolean(spayPlatformKey);
	}

	public boolean isSpayPrePaid() {
		return getBoolean(spayPrePaidKey);
	}

	public boolean isTransferEligible() {
		return getBoolean(transferEligibleKey);
	}

	public boolean isMileageMode() {
		return !TextUtils.isEmpty(getString(tmileageStatusKey));
	}

	public boolean isCardUser() {
		return !TextUtils.isEmpty(getString(cardNumberKey));
	}

	public boolean needsPaymentMethodChange() {
		return getBoolean(paymentMethodChangeKey);
	}

	public boolean isLockerEnabled() {
		return "Y".equals(getString(lockerUseAgreeYnKey));
	}

	public String getInscUrlParameter() {
		return getString(inscAgreeKey);
	}

	public void setAgreeDtmB(String date) {
		putString(agreeDtmBKey, date);
	}

	public void setUserNo(String userNo) {
		putString(userNoKey, userNo);
	}

	/** The new-ad agreement the banner's M000430 answer gives, as the push settings store it (setNewAdAgree). */
	public void setAgreeYn(String yn) {
		putString(newAdAgreeKey, yn);
	}

	public String getDiscountInfo() {
		return getString(discountInfoKey);
	}

	public String getMaxDiscountRate() {
		return getString(discountRateKey);
	}

	public boolean useLogoIntent() {
		return getBoolean(logoClickableKey);
	}

	public boolean isPointConversionAvailable() {
		return !TextUtils.isEmpty(getString(tmileageStatusKey));
	}

	// ---------------------------------------------------------------- 자동충전 상태 (결제 수단 별 안내)

	public String getStatus() {
		return getPayMethod();
	}

	public boolean matchesPrimaryStatus(String payMethod) {
		return isCreditPaymethod(payMethod);
	}

	public boolean matchesSecondaryStatus(String payMethod) {
		return isHandphonePaymethod(payMethod);
	}

	public boolean isEnabled() {
		return getAutoLoadEnable();
	}

	// ---------------------------------------------------------------- 계산 값

	public String getAppVersion() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public String GetStrAppID() {
		return context.getPackageName();
	}

	/** 생년월일로 계산한 만 나이 (생년월일이 없으면 0) */
	public int getUserAge() {
		return Math.max(0, com.soldarix.utils.helper.DateTimeHelper.getAge(getBirthDate()));
	}

	public int getAge() {
		return getUserAge();
	}

	/** 가입 시 저장한 앱 비밀번호와 비교 */
	public boolean isSecured() {
		return !TextUtils.isEmpty(getPassword());
	}

	public void setUpdateFlag(String flag) {
		putString(updateFlagKey, flag);
	}

	public boolean hasNewVersion() {
		return !TextUtils.isEmpty(getString(updateFlagKey));
	}

	public boolean hasRestrict(String code) {
		return TextUtils.equals(getCardValue(), code);
	}

	public boolean hasRefundCase(String code) {
		return TextUtils.equals(getString(refundStatusKey), code);
	}

	/** 하루 한도 복원 잔여 횟수 증감 */
	public void updateRemainCount(int delta) {
		setRestCount(getRestCount() + delta);
	}

	/** 수수료 중 마일리지로 쓸 금액: 한도와 수수료 중 작은 값 (the load screens take it off the fee) */
	public int calculateMileageUse(int amount, int mileageLimit, int fee) {
		return Math.max(0, Math.min(mileageLimit, fee));
	}

	public int calcMileageUse(int amount, int mileageLimit, int fee) {
		return calculateMileageUse(amount, mileageLimit, fee);
	}

	/** 수수료 중 한도에서 쓸 금액: LoadAutoService takes it off the fee, as the load screens take the mileage */
	public int calculateUseLimit(int amount, int limit, int fee) {
		return calculateMileageUse(amount, limit, fee);
	}

	/** The partner setting stored under the amount's code, with thousands separators. */
	public String formatAmount(String code) {
		return java.text.NumberFormat.getNumberInstance().format(TString.getInstance().GetParseInt(getString(code), 0));
	}

	public void saveFeeInfo(String userId, String fee) {
		putString(feeInfoKey + userId, fee);
	}

	/** 결제 수단 별 수수료: 설정값, 없으면 사용자의 저장된 수수료 */
	public String calculateFee(String payType) {
		String fee = getString(payType);
		return TextUtils.isEmpty(fee) ? getString(feeInfoKey + AppConstants3.Holder.session.getUserId()) : fee;
	}

	public String getCashbackRate(String code) {
		return getString(code);
	}

	public int getLoadAmount(String code) {
		return TString.getInstance().GetParseInt(getString(code), 0);
	}

	public int getLimitAmount(String code) {
		return TString.getInstance().GetParseInt(getString(code), 0);
	}

	// ---------------------------------------------------------------- 최근 선물 받은 사람

	public void saveRecent(unnamed.NamedResult person) {
		// the number the gift goes to, as the recent-recipient dialogs read each entry
		if (person == null || TextUtils.isEmpty(person.getResult())) {
			return;
		}
		ArrayList<String> list = getGiftRecentList();
		list.remove(person.getResult());
		list.add(0, person.getResult());
		putList(recentListKey, list);
	}

	public void addRecentPerson(unnamed.NamedResult person) {
		saveRecent(person);
	}

	public ArrayList<String> getGiftRecentList() {
		ArrayList<String> list = new ArrayList<String>();
		for (String name : getList(recentListKey)) {
			if (!TextUtils.isEmpty(name)) {
				list.add(name);
			}
		}
		return list;
	}

	public ArrayList<String> getRecentNames() {
		return getGiftRecentList();
	}

	public boolean isBlockedNumber(String telNo) {
		return isMyTelNo(telNo);
	}

	// ---------------------------------------------------------------- 제휴 앱, 위젯

	public Intent getPartnerIntent(Context context, String target) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(getPartnerPackageName());
		if (intent == null && !TextUtils.isEmpty(target)) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target.replace("%1$s", getPartnerPackageName())));
		}
		return intent;
	}

	public boolean isSpayPlatformNotInstalled(Context context) {
		if (!isSpayPlatform()) {
			return false;
		}
		return context.getPackageManager().getLaunchIntentForPackage(getPartnerPackageName()) == null;
	}

	/** 홈 화면에 놓인 위젯 수 */
	public int checkWidget(Context context, Class<?> provider) {
		return android.appwidget.AppWidgetManager.getInstance(context)
				.getAppWidgetIds(new android.content.ComponentName(context, provider)).length;
	}

	/** 카드 위치의 이미지 리소스 */
	public int getCardImageResource(TypedArray typedArray) {
		return typedArray.getResourceId(getResPosCard(), 0);
	}

	public int getResIdIntArray(TypedArray typedArray) {
		return getCardImageResource(typedArray);
	}

	public int getResIdIntArrayMypage(TypedArray typedArray) {
		return getCardImageResource(typedArray);
	}

	public int getLogoResId(TypedArray typedArray) {
		return getCardImageResource(typedArray);
	}

	public int resolveLogoDrawable(TypedArray typedArray) {
		return getCardImageResource(typedArray);
	}

	public int resolveColor(TypedArray typedArray) {
		return getCardImageResource(typedArray);
	}

	public int resolveLogoColor(TypedArray typedArray) {
		return getCardImageResource(typedArray);
	}

	// ---------------------------------------------------------------- 회원 정보 확인

	public void setMemberInfo(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	public void setCardInfo(MBR0003ResponseDTO responseDTO) {
		save(responseDTO);
	}

	/** 가입 정보(성별, 출생년도, 지역)가 모두 있는지 */
	public boolean isInfoComplete() {
		return !TextUtils.isEmpty(getSex()) && !TextUtils.isEmpty(getBirthDate()) && !TextUtils.isEmpty(getRegion());
	}

	public boolean isInfoMissing() {
		return !isInfoComplete();
	}

	public boolean hasCardType(String userId) {
		return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, getUserId()) && hasCard();
	}

	public boolean isLoadAllowed(boolean cardType) {
		return cardType && hasCard();
	}

	public boolean hasFlag(FeatureFlag flag) {
		return isOn(flag);
	}

	public boolean hasFlag(unnamed.FlagKeys.Key flag) {
		return isOn(flag);
	}

	public boolean isEnabled(AppConstants3.Feature feature) {
		return isOn(feature);
	}

	public String getUserId(Context context) {
		return getUserId();
	}

	public String getUserKey(Context context) {
		return getUserKey();
	}

	public String getCarrierName(Context context) {
		android.telephony.TelephonyManager telephonyManager = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager == null ? getCarrierName() : telephonyManager.getNetworkOperatorName();
	}

	public String getOsVersion(Context context) {
		return android.os.Build.VERSION.RELEASE;
	}

	public String getCardVersion(Context context) {
		return getAppVersion();
	}

	// ---------------------------------------------------------------- 주소

	public boolean isAllowedUrl(String url) {
		return url != null && (url.startsWith("http://") || url.startsWith("https://"));
	}

	public String getPrifixOutlinkUrl(Context context, String url) {
		return url;
	}

	public String getPushOutlinkUrl(Context context, String url) {
		return url;
	}

	public String resolveUrl(Context context, String url) {
		return url;
	}

	/** 설정 구분 코드 별 값 */
	public String getPaymentCode(Context context, String code) {
		return getString(code);
	}

	public String getRequestKey(Context context, String code) {
		return getString(code);
	}

	public int getPostEventType(String code) {
		return TString.getInstance().GetParseInt(getString(code), 0);
	}

	public String getPrefValue(Context context) {
		return getDeviceKey();
	}

	public String getWebMemberUrl(Context context, int type) {
		return getString(serviceUrlKey + type);
	}

	public String getServiceUrl(Context context, int type) {
		return getString(serviceUrlKey + type);
	}

	// ---------------------------------------------------------------- 저장

	/** 저장소 암호화 키: 처음 요청할 때 만들어, clear()가 지우는 이 설정 파일 밖에 저장 */
	public byte[] getKeyBytes() {
		android.content.SharedPreferences keyStore = context.getSharedPreferences(storageKeyKey, Context.MODE_PRIVATE);
		String saved = keyStore.getString(storageKeyKey, null);
		if (TextUtils.isEmpty(saved)) {
			byte[] key = new byte[16];
			new java.security.SecureRandom().nextBytes(key);
			saved = android.util.Base64.encodeToString(key, android.util.Base64.NO_WRAP);
			keyStore.edit().putString(storageKeyKey, saved).commit();
		}
		return android.util.Base64.decode(saved, android.util.Base64.NO_WRAP);
	}

	public boolean commit() {
		return preferences.edit().commit();
	}

	public boolean save() {
		return commit();
	}

	/** Drops the SIM values that the USIM read (SimAuthManager) writes anew. */
	public void reset() {
		remove("SimSerialNumber");
		remove("Imei");
		remove("SubscriberId");
	}

	/** READ RECORD (00 B2) of the given record of the current file, 64 bytes, for the membership card's data. */
	public byte[] buildReadCommand(byte recordNo) {
		return new byte[]{(byte) 0x00, (byte) 0xB2, recordNo, (byte) 0x04, (byte) 0x40};
	}

	/** GET DATA (00 CA) of the card's key record of the given type: 66 bytes (id 6, seed 8, check 4, keys 48), as UsimKeyExecuter reads it. */
	public byte[] buildCardApdu(byte cardType) {
		return com.soldarix.apdu.TmoneyApduCmd.getApduCmd(com.soldarix.TmoneyDef.APDU_GET_DATA, (byte) 0x00, cardType, (byte) 0x00, 0, (byte) 0x42);
	}
}
