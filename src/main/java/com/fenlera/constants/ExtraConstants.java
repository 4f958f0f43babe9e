/*
 * Defines the string keys, and a few plain int values, that a sender and a receiver must share
 * when passing values by name. Lookups match the string exactly, so two fields with the same value
 * name the same entry, and the spelling in a key's value, not in its field name, is what counts.
 */
package com.fenlera.constants;

public interface ExtraConstants {
    /**
     * 환급 가능 금액
     */
    String refundBalanceExtra = "RefundBalance";

    /**
     * 환급 수수료
     */
    String refundFeeExtra = "RefundFee";

    String refundBankCodeExtra = "RefundBankCode";

    String refundBankNameExtra = "RefundBankName";

    /**
     * 환급 계좌번호
     */
    String refundBankAccountExtra = "RefundBankAccount";

    /**
     * 환급 계좌 예금주
     */
    String refundAccountHolderExtra = "RefundAccountHolder";

    String refundFromExtra = "RefundFrom";
    String refundBankAccountNfilterExtra = "RefundBankAccountNfilter";

    String realNameAuthNameExtra = "RealNameAuthName";
    String realNameAuthBirthDayExtra = "RealNameAuthBirthDay";

    /**
     * parent
     */
    String realNameAuthParentNameExtra = "RealNameAuthParentName";
    String realNameAuthParentCiExtra = "RealNameAuthParentCi";
    String realNameAuthParentBirthDayExtra = "RealNameAuthParentBirthDay";
    /**
     * parent -> child RealName
     */
    String realNameFromParentExtra = "RealNameFromParent";

    String realNameAuthCiExtra = "RealNameAuthCi";
    String realNameAuthResultMsgExtra = "RealNameAuthResultMsg";
    String realNameAuthResultCodeExtra = "RealNameAuthResultCode";
    /**
     * The value spells "Requst", unlike the field name; code that reads this entry through a
     * literal string must use this spelling.
     */
    String realNameAuthRequestCodeExtra = "RealNameAuthRequstCode";
    /**
     * card4digit
     */
    String fourDigitCardNumberExtra = "FourDigitCardNumber";

    String WebmemberReturnMainExtra = "WebmemberReturnMain";
    String WebmemberGoNextActivityExtra = "WebmemberGoNextActivity";
    String WebmemberGoRestartActivityExtra = "WebmemberGoRestartActivity";

    String pointExtra = "point";
    String agreeExtra = "agree";
    String changeRequestExtra = "changerequest";

    String goMenuExtra = "gomenu";

    String TransitionAnimationExtra = "TransitionAnimation";

    /**
     * GIFT
     */
    String GiftSimpleSetupFromExtra = "GiftSimpleSetupFrom";
    /**
     * Here the value has a lowercase "for" while the field name has "For"; keys are
     * case-sensitive.
     */
    String GiftTelNoForSimpleSetupExtra = "GiftTelNoforSimpleSetup";
    String GiftStartTabIndexExtra = "GiftStartTabIndex";

    String ServicePrepaidSelectIdExtra = "ServicePrepaidSelectId";
    String ServiceGiftAmountExtra = "ServiceGiftAmount";
    String ServiceGiftNoExtra = "ServiceGiftNo";

    /**
     * Holds the same "point" key as pointExtra, so the two fields are interchangeable and refer to
     * one entry.
     */
    String PointExtra = "point";

    /**
     * Int fields mixed in among the keys, such as this one and int02 through int07, are plain int
     * constants, not keys; being compile-time constants, they can serve as switch case labels.
     */
    int int01 = 3;

    String ServiceJoinFromExtra = "ServiceJoinFrom";

    String ServiceJoinItemExtra = "ServiceJoinItem";

    String blTypeExtra = "BlType";

    String MainActivityTabExtra = "MainActivityTab";
    int int02 = 2;
    int int03 = 3;
    int int04 = 4;
    int int05 = 5;
    int int06 = 6;
    int int07 = 7;

    String ServiceJoinBeforeJoinAgreeExtra = "ServiceJoinBeforeJoinAgree";

    String WidgetRefreshAllExtra = "WidgetRefreshAll";

    String TermsDetailIndexExtra = "TermsDetailIndex";

    // 결과 값 인텐트 이름
    String AckResultExtra = "AckResult";
    String IsUnLoadedExtra = "IsUnLoaded";

    String WidgetDialogMessageExtra = "WidgetDialogMessage";

    /**
     * From here most keys are all lowercase, unlike the capitalised keys above; each must be
     * written exactly as given.
     */
    String menuExtra = "menu";
    String actionExtra = "action";
    String customerCenterExtra = "customercenter";
    String inappExtra = "inapp";
    String antennaExtra = "antenna";
    String giftExtra = "gift";
    String noticeDetailExtra = "noticedetail";
    String eventDetailExtra = "eventdetail";
    String loadTestExtra = "LoadTest";

    String paramExtra = "param";
    String pointToTmoneyExtra = "pointtotmoney";

    String getListExtra = "list";
    String settingExtra = "setting";
    String chargeExtra = "charge";
    String shoppingExtra = "shopping";
    String eventExtra = "event";
    String trafficExtra = "traffic";

    String returnTMileageExtra = "ReturnTMileage";
    String deductionExtra = "deduction";

    String emptyExtra1 = "";
    String emptyExtra2 = "";
    String emptyExtra3 = "";
    String emptyExtra4 = "";
    String emptyExtra5 = "";
    String emptyExtra6 = "";

    /**
     * int09 and int11 both equal 1, and int12 and int13 both equal 0, so a comparison cannot tell
     * either pair apart, and neither pair could sit as labels in one switch.
     */
    int int08 = 5;
    int int09 = 1;
    int int10 = 2;
    int int11 = 1;
    int int12 = 0;
    int int13 = 0;
}
