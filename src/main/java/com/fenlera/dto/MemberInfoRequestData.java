/*
 * Holds the fields of a member request that Gson writes as JSON under the SerializedName keys:
 * command, identifiers, phone and telecom details, card number, passwords, PINs, consent flags and
 * more. Callers fill it through setters before it is serialized. token and appId start from
 * StringCipher results at construction. Several fields, among them agree_dvs, use_agree_yn,
 * app_ver, cncn_rsn_cd, instCertNo, pinNo, virtualAcctNo and authkey, have setters but no getters,
 * so their values leave the object only through field-based serialization. setBirthDay is the only
 * setter with logic: it may rewrite its input by reflection before storing it.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * 회원 정보 요청 데이터(REST)
 */
public class MemberInfoRequestData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This field can only be written, through setAgree_dvs. Gson still reads it directly when
     * serializing.
     */
    @SerializedName("agree_dvs")
    private String agree_dvs;

    // 휴대폰 모델명
    @SerializedName("trcn_mdl_nm")
    private String phoneModelName;
    // 카드번호
    @SerializedName("card_no")
    private String cardNo;
    // Command
    @SerializedName("CMD")
    private String cmd;
    // 생년월일
    @SerializedName("brdt")
    private String birthDay;
    // 이동통신사 코드
    @SerializedName("tlcm_cd")
    private String telecomCode;
    // 회원 ID
    @SerializedName("mbr_id")
    private String memberId;
    // 지역 코드
    @SerializedName("area_cd")
    private String areaCode;
    // App Version
    @SerializedName("app_ver")
    private String app_ver;
    // 이메일 변경 인증번호
    @SerializedName("auth_no")
    private String mailAddrChangeAuth;
    // UICC번호
    @SerializedName("uicc_no")
    private String uiccNo;
    // 신규포인트사용암호
    @SerializedName("new_pnt_use_pwd")
    private String newPointUsePassword;
    //탈퇴사유코드
    @SerializedName("cncn_rsn_cd")
    private String cncn_rsn_cd;
    // 신규잠금암호
    @SerializedName("new_lock_pwd")
    private String newLockPwd;
    // 신규로그인암호
    @SerializedName("new_lgn_pwd")
    private String newLoginPassword;
    // 잠금암호
    @SerializedName("lock_pwd")
    private String lockPwd;
    /**
     * Written only through setUse_agree_yn. No getter exists.
     */
    @SerializedName("use_agree_yn")
    private String use_agree_yn;
    @SerializedName("mbr_mng_no")
    private String memberManageNo;
    // Token 값입니다
    @SerializedName("TOKEN")
    private String token = StringCipher.decryptBytes12(1844691950, 946238554, 391618187, 372451926, new byte[]{});
    @SerializedName("bryear")
    private String bryear;
    @SerializedName("pnt_use_pwd")
    private String pointUsePassword;
    /**
     * Starts each instance with a StringCipher result built from two bytes. setAppId or an app_id
     * key in parsed JSON overrides it.
     */
    @SerializedName("app_id")
    private String appId = StringCipher.decryptBytes3(464030311, 1240227598, new byte[]{-32, -6});
    @SerializedName("tel_no")
    private String telNo;
    @SerializedName("lgn_pwd")
    private String loginPassword;
    @SerializedName("gndr_cd")
    private String genderCode;
    @SerializedName("tr_id")
    private String trId;
    // 가입 앱 ID
    @SerializedName("join_app_id")
    private String joinAppId;
    // 이메일 주소
    @SerializedName("mail_addr")
    private String mailAddress;
    // 공인인증서 번호
    @SerializedName("inst_cert_no")
    private String instCertNo;
    // 캐시 PIN 번호
    @SerializedName("pin_no")
    private String pinNo;
    // 가상계좌 번호
    @SerializedName("virtual_acct_no")
    private String virtualAcctNo;
    // 인증키
    @SerializedName("authkey")
    private String authkey;

    /**
     * Returns the literal 1L instead of reading the field, so keep the two equal.
     */
    public static long getSerialversionuid() {
        return 1L;
    }

    /**
     * The name starts with a capital S, so bean tools that look for setXxx will not treat this as
     * a setter. Callers must use this exact name.
     */
    public void SetCncnRsnCd(String cncn_rsn_cd) {
        this.cncn_rsn_cd = cncn_rsn_cd;
    }

    public String getAppId() {
        return appId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getBryear() {
        return bryear;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCmd() {
        return cmd;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getJoinAppId() {
        return joinAppId;
    }

    public String getLockPwd() {
        return lockPwd;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getMailAddrChangeAuth() {
        return mailAddrChangeAuth;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberManageNo() {
        return memberManageNo;
    }

    public String getNewLockPwd() {
        return newLockPwd;
    }

    public String getNewLoginPassword() {
        return newLoginPassword;
    }

    public String getNewPointUsePassword() {
        return newPointUsePassword;
    }

    public String getPhoneModelName() {
        return phoneModelName;
    }

    public String getPointUsePassword() {
        return pointUsePassword;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getTelecomCode() {
        return telecomCode;
    }

    public String getToken() {
        return token;
    }

    public String getTrId() {
        return trId;
    }

    public String getUiccNo() {
        return uiccNo;
    }

    public void setAgree_dvs(String agree_dvs) {
        this.agree_dvs = agree_dvs;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Writes app_ver, which has no getter and leaves the object only through serialization.
     */
    public void setAppVer(String app_ver) {
        this.app_ver = app_ver;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Stores a birth date after up to three reflective steps. First it reads an Integer from value
     * through a method found by name. If that Integer matches a threshold, the value is rebuilt
     * through a static method. Finally a replacement string is stored instead when a check fails.
     * A null value throws NullPointerException at getClass. Non-numeric StringCipher text throws
     * NumberFormatException. Each reflection failure surfaces as one of the declared exceptions.
     */
    public void setBirthDay(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String converted = value;
        // The method name and the length of the parameter array both come from StringCipher. The
        // same expression sizes the argument array on the next line, so the parameter and argument
        // counts stay equal.
        Method intGetter = value.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 533052656, 768457666), new Class[Integer.parseInt(StringCipher.decryptBytes6(2032122486, 1580751005, new byte[]{115}, -1648135342)) > 1 ? 1 : 0]);
        int intResult = ((Integer) intGetter.invoke(value, new Object[Integer.parseInt(StringCipher.decryptBytes6(2032122486, 1580751005, new byte[]{115}, -1648135342)) > 1 ? 1 : 0])).intValue();
        // 조건에 맞으면 리플렉션으로 찾은 정적 메서드로 값을 변환
        if (intResult == (Integer.parseInt(StringCipher.decryptBytes9(-588516312, new byte[]{}, -1351448253, 815510415, 232827181)) <= 5 ? 4 : 5)) {
            // This branch runs only when intResult equals 4 or 5, depending on another parsed
            // StringCipher number. It calls a static method on a class loaded by name. The method
            // gets firstArg plus an Object array holding value, and its String result becomes
            // converted.
            String firstArg = StringCipher.decryptBytes2(1946378944, new byte[]{}, -1983089068);
            Object[] valueArgs = new Object[0 < Integer.parseInt(StringCipher.decryptBytes11(1398590186, 1019603076, -2140883463, new byte[]{84}, -1582910820)) ? 1 : 0];
            valueArgs[Integer.parseInt(StringCipher.decryptBytes6(2032122486, 1580751005, new byte[]{115}, -1648135342)) > 1 ? 1 : 0] = value;
            Class targetClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1021589316, 1365275553));

            String staticMethodName = StringCipher.decryptBytes10(243208736, 376841650, new byte[]{}, 1208372943, 1862953094);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(2119635315, -2133949889, 1479217353, -1325037523, new byte[]{})) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(2032122486, 1580751005, new byte[]{115}, -1648135342)) > 1 ? 1 : 0] = String.class;
            paramTypes[0 < Integer.parseInt(StringCipher.decryptBytes11(1398590186, 1019603076, -2140883463, new byte[]{84}, -1582910820)) ? 1 : 0] = Object[].class;
            // getMethod needs a public method whose parameter types match paramTypes exactly. The
            // static call below passes null as the receiver, which works only for a static method.
            Method staticMethod = targetClass.getMethod(staticMethodName, paramTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(2119635315, -2133949889, 1479217353, -1325037523, new byte[]{})) > 1 ? 2 : 1];
            invokeArgs[Integer.parseInt(StringCipher.decryptBytes6(2032122486, 1580751005, new byte[]{115}, -1648135342)) > 1 ? 1 : 0] = firstArg;
            // Index 1 is written unconditionally, so invokeArgs must have length 2. A length of 1
            // would throw ArrayIndexOutOfBoundsException.
            invokeArgs[1] = valueArgs;
            converted = (String) staticMethod.invoke(null, invokeArgs);
        }
        // Stores a StringCipher replacement when either test holds: a static
        // CharSequence-to-Boolean method returns true for converted, or converted's
        // Integer-returning method gives less than 8. Otherwise converted is stored. The || skips
        // the second reflective call when the first test is true. Example: a result of 7 stores
        // the replacement, while 8 keeps converted if the first test was false.
        this.birthDay = ((Boolean) Class.forName(StringCipher.decryptBytes9(-1828955661, new byte[]{}, 504668091, -528736626, -1030704661)).getMethod(StringCipher.decryptBytes10(998307095, -1081091355, new byte[]{}, 986112458, -1278512679), new Class[]{CharSequence.class}).invoke(null, new Object[]{converted})).booleanValue()
                || ((Integer) converted.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 533052656, 768457666)).invoke(converted)).intValue() < 8
                ? StringCipher.decryptBytes9(1726579694, new byte[0], 1300508110, -1294092108, 804087960) : converted;
    }

    public void setBryear(String bryear) {
        this.bryear = bryear;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setJoinAppId(String joinAppId) {
        this.joinAppId = joinAppId;
    }

    public void setLockPwd(String lockPwd) {
        this.lockPwd = lockPwd;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setMailAddrChangeAuth(String mailAddrChangeAuth) {
        this.mailAddrChangeAuth = mailAddrChangeAuth;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberManageNo(String memberManageNo) {
        this.memberManageNo = memberManageNo;
    }

    public void setNewLockPwd(String newLockPwd) {
        this.newLockPwd = newLockPwd;
    }

    public void setNewLoginPassword(String newLoginPassword) {
        this.newLoginPassword = newLoginPassword;
    }

    public void setNewPointUsePassword(String newPointUsePassword) {
        this.newPointUsePassword = newPointUsePassword;
    }

    public void setPhoneModelName(String phoneModelName) {
        this.phoneModelName = phoneModelName;
    }

    public void setPointUsePassword(String pointUsePassword) {
        this.pointUsePassword = pointUsePassword;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setTelecomCode(String telecomCode) {
        this.telecomCode = telecomCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrId(String trId) {
        this.trId = trId;
    }

    public void setUiccNo(String uiccNo) {
        this.uiccNo = uiccNo;
    }

    public void setUse_agree_yn(String use_agree_yn) {
        this.use_agree_yn = use_agree_yn;
    }


    public void setInstCertNo(String instCertNo) {
        this.instCertNo = instCertNo;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public void setVirtualAcctNo(String virtualAcctNo) {
        this.virtualAcctNo = virtualAcctNo;
    }

    public void setAuthkey(String authkey) {
        this.authkey = authkey;
    }
}
