/*
 * Holds one point-service result record that Gson fills from JSON, with every value kept as a raw
 * string except one int, and no parsing or validation. Most members only read or write a field.
 * The four chk_use_time getters and isDiscountSvcId instead look up a class and a public method at
 * call time, using names returned by StringCipher, and invoke that method reflectively on the
 * stored value. The getters return either their field or a StringCipher string, depending on the
 * Boolean result, while isDiscountSvcId returns that Boolean directly. Nothing is cached, so each
 * of those calls repeats the lookups and can throw the reflection exceptions it declares.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * Instances are mutable beans with no synchronization, so an instance shared across threads needs
 * outside coordination. The class is Serializable but declares no serialVersionUID, so the JVM
 * derives one from the class members, and adding or removing members changes that value for
 * earlier serialized forms.
 */
public class PointResultData implements Serializable {
    @SerializedName("acmt_amt")
    private String accumAmount;
    @SerializedName("acmt_dtm")
    private String accumDateTime;
    @SerializedName("acmt_dvs")
    private String accumDivision;
    @SerializedName("acmt_dvs_nm")
    private String accumDivisionName;
    @SerializedName("acmt_next_amt")
    private String accumNextAmount;
    @SerializedName("acmt_prd_id")
    private String accumProductId;
    @SerializedName("acmt_prd_nm")
    private String accumProductName;
    @SerializedName("acmt_use_amt")
    private String acmtUseAmount;
    @SerializedName("acmt_use_dtm")
    private String acmtUseDate;
    @SerializedName("")
    private String acmtUseNextAmount;
    @SerializedName("card_no")
    private String cardNo;
    /**
     * None of the four chk_use_time fields has a setter, so only Gson or other reflection fills
     * them. Their getters do not always return the stored text.
     */
    @SerializedName("chk_use_time_end")
    private String chk_use_time_end;
    @SerializedName("chk_use_time_msg")
    private String chk_use_time_msg;
    @SerializedName("chk_use_time_start")
    private String chk_use_time_start;
    @SerializedName("chk_use_time_yn")
    private String chk_use_time_yn;
    @SerializedName("cum_sum")
    private String cumulatePoint;
    @SerializedName("dvs_nm")
    private String dvsName;
    @SerializedName("expi_schd_sum")
    private String expiSchdSum;
    @SerializedName("expi_sum")
    private String expinctPoint;
    @SerializedName("expi_dt")
    private String extinctDateTime;
    @SerializedName("frc_id")
    private String franchiseId;
    @SerializedName("frc_nm")
    private String franchiseName;
    @SerializedName("frc_trd_id")
    private String franchiseTraditionId;
    @SerializedName("gift_cnt")
    private String giftCount;
    @SerializedName("gift_mbr_mng_no")
    private String giftMemnerManageNo;
    @SerializedName("gift_pnt")
    private String giftPoint;
    @SerializedName("gift_sta")
    private String giftStatus;
    @SerializedName("gift_tel_no")
    private String giftTelNo;
    @SerializedName("gbn_cd")
    private String gnbCode;
    @SerializedName("gbn_nm")
    private String gnbName;
    @SerializedName("mbr_mng_no")
    private String memberManageNo;
    @SerializedName("message")
    private String message;
    /**
     * This is the only int field. An absent key leaves it at 0 rather than null, and Gson raises
     * JsonSyntaxException if the JSON value cannot be read as a number.
     */
    @SerializedName("mon_rmn_lmt_amt")
    private int mon_rmn_lmt_amt;
    @SerializedName("pnt_acmt_id")
    private String pointAccumId;
    @SerializedName("pnt_gift_id")
    private String pointGiftId;
    @SerializedName("pnt_use_id")
    private String pointUseId;
    @SerializedName("prd_nm")
    private String prdNm;
    @SerializedName("ptu_amt")
    private String ptuAmt;
    @SerializedName("ptu_dt")
    private String ptuDt;
    @SerializedName("ptu_sum")
    private String ptuPoint;
    @SerializedName("ptu_yn")
    private String ptuYn;
    @SerializedName("rcv_gift_dtm")
    private String receiveGiftDateTime;
    @SerializedName("rmn_sum")
    private String remainPoint;
    @SerializedName("rmv_pnt")
    private String rmvPnt;
    @SerializedName("schd_sum")
    private String schdPoint;
    @SerializedName("sndr_gift_dtm")
    private String sendGiftDateTime;
    /**
     * This field has no getter. Within the class, only isDiscountSvcId reads it, so setSvc_id or
     * Gson input decides that method's result.
     */
    @SerializedName("svc_id")
    private String svc_id;
    @SerializedName("tgt_mbr_mng_no")
    private String targetMemnerManageNo;
    @SerializedName("tgt_tel_no")
    private String targetTelNo;
    @SerializedName("use_amt")
    private String useAmount;
    @SerializedName("use_dtm")
    private String useDateTime;
    @SerializedName("use_dvs")
    private String useDivision;
    @SerializedName("use_dvs_nm")
    private String useDivisionName;
    @SerializedName("uin_trd_id")
    private String useFranchiseTraditionId;
    @SerializedName("use_sum")
    private String usePoint;

    /**
     * Plain getters like this one return the stored reference unchanged, with no trimming or
     * defaulting, so a key missing from the JSON yields null.
     */
    public String getAccumAmount() {
        return this.accumAmount;
    }

    public String getAccumDateTime() {
        return this.accumDateTime;
    }

    public String getAccumDivision() {
        return this.accumDivision;
    }

    public String getAccumDivisionName() {
        return this.accumDivisionName;
    }

    public String getAccumNextAmount() {
        return this.accumNextAmount;
    }

    public String getAccumProductId() {
        return this.accumProductId;
    }

    public String getAccumProductName() {
        return this.accumProductName;
    }

    public String getAcmtUseAmount() {
        return this.acmtUseAmount;
    }

    public String getAcmtUseDate() {
        return this.acmtUseDate;
    }

    public String getAcmtUseNextAmount() {
        return this.acmtUseNextAmount;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    // Checks the value reflectively; returns a fallback string when the check passes.
    public String getChk_use_time_end() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The field is copied once into value, and only that local goes to the invoked method. The
        // false branch rereads the field, which still matches because nothing in this method
        // writes it.
        String value = this.chk_use_time_end;
        // Class.forName loads and initializes the named class if needed, and throws
        // ClassNotFoundException when it is not visible. All five reflective members pass
        // identical arguments to decryptBytes4 for this name.
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -614611355, -169792475, -578713911));
        // The four getters share these decryptBytes8 arguments for the method name, while
        // isDiscountSvcId gets its name from decryptBytes11. getMethod finds only public methods,
        // including inherited ones.
        String methodName = StringCipher.decryptBytes8(new byte[0], 1010398454, -820502807, -1510268538, -770893552);
        // The length is 1 when the parsed integer is positive and 0 otherwise. Integer.parseInt
        // throws NumberFormatException if the StringCipher text is not a decimal integer, so such
        // text fails here, before getMethod runs.
        Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        // The slot is 1 when the parsed integer exceeds 1, else 0. For example, a result of 2
        // picks slot 1 and a result of 1 picks slot 0. The args write below calls decryptBytes3
        // with the same arguments and the test reversed, so the type and the value land at the
        // same index whenever that call returns the same text.
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) > 1 ? (char) 1 : 0] = CharSequence.class;
        // getMethod matches the parameter types exactly, so the target must declare a CharSequence
        // parameter. Otherwise NoSuchMethodException reaches the caller, as the throws clause
        // allows.
        Method method = targetClass.getMethod(methodName, parameterTypes);
        // The length uses the same expression as parameterTypes, so the argument count equals the
        // declared parameter count under equal StringCipher output.
        Object[] args = new Object[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        args[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) <= 1 ? 0 : 1] = value;
        // Method.invoke with a null receiver works only for a static method. The result is cast to
        // Boolean and unboxed, so a non-Boolean return raises ClassCastException and a null return
        // raises NullPointerException. Exceptions thrown inside the target arrive wrapped in
        // InvocationTargetException.
        if (!((Boolean) method.invoke(null, args)).booleanValue()) {
            // On false the stored field comes back as is, including null.
            return this.chk_use_time_end;
        }
        // All four chk_use_time getters pass the same arguments to decryptBytes2 here, so a true
        // result replaces any of these fields with the same text.
        return StringCipher.decryptBytes2(-688125944, new byte[0], 447849707);
    }

    // Checks the value reflectively; returns a fallback string when the check passes.
    public String getChk_use_time_msg() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The steps match getChk_use_time_end, with chk_use_time_msg as the value. Callers must
        // catch or declare the four checked reflection exceptions, unlike the plain getters.
        String value = this.chk_use_time_msg;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -614611355, -169792475, -578713911));
        String methodName = StringCipher.decryptBytes8(new byte[0], 1010398454, -820502807, -1510268538, -770893552);
        Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) > 1 ? (char) 1 : 0] = CharSequence.class;
        // The lookup resolves the same class, method name and CharSequence signature as the other
        // chk_use_time getters.
        Method method = targetClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        args[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) <= 1 ? 0 : 1] = value;
        // Only a false result keeps the stored message. A true one returns the shared
        // decryptBytes2 text below.
        if (!((Boolean) method.invoke(null, args)).booleanValue()) {
            return this.chk_use_time_msg;
        }
        return StringCipher.decryptBytes2(-688125944, new byte[0], 447849707);
    }

    // Checks the value reflectively; returns a fallback string when the check passes.
    public String getChk_use_time_start() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The steps match getChk_use_time_end, applied to chk_use_time_start. The stored field and
        // the local hold the same reference throughout.
        String value = this.chk_use_time_start;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -614611355, -169792475, -578713911));
        String methodName = StringCipher.decryptBytes8(new byte[0], 1010398454, -820502807, -1510268538, -770893552);
        Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) > 1 ? (char) 1 : 0] = CharSequence.class;
        // Exceptions from the lookup propagate as declared and are not caught here.
        Method method = targetClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        args[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) <= 1 ? 0 : 1] = value;
        if (!((Boolean) method.invoke(null, args)).booleanValue()) {
            return this.chk_use_time_start;
        }
        return StringCipher.decryptBytes2(-688125944, new byte[0], 447849707);
    }

    // Checks the value reflectively; returns a fallback string when the check passes.
    public String getChk_use_time_yn() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The steps match the other three chk_use_time getters, applied to chk_use_time_yn. No
        // check is made here on which values that field may hold.
        String value = this.chk_use_time_yn;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -614611355, -169792475, -578713911));
        String methodName = StringCipher.decryptBytes8(new byte[0], 1010398454, -820502807, -1510268538, -770893552);
        Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) > 1 ? (char) 1 : 0] = CharSequence.class;
        Method method = targetClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[(Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) > 0 ? 1 : 0)];
        args[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) <= 1 ? 0 : 1] = value;
        // False returns the field untouched, and true falls through to the shared replacement
        // text.
        if (!((Boolean) method.invoke(null, args)).booleanValue()) {
            return this.chk_use_time_yn;
        }
        return StringCipher.decryptBytes2(-688125944, new byte[0], 447849707);
    }

    public String getCumulatePoint() {
        return this.cumulatePoint;
    }

    public String getDvsName() {
        return this.dvsName;
    }

    public String getExpiSchdSum() {
        return this.expiSchdSum;
    }

    public String getExpinctPoint() {
        return this.expinctPoint;
    }

    public String getExtinctDateTime() {
        return this.extinctDateTime;
    }

    public String getFranchiseId() {
        return this.franchiseId;
    }

    public String getFranchiseName() {
        return this.franchiseName;
    }

    public String getFranchiseTraditionId() {
        return this.franchiseTraditionId;
    }

    public String getGiftCount() {
        return this.giftCount;
    }

    public String getGiftMemnerManageNo() {
        return this.giftMemnerManageNo;
    }

    public String getGiftPoint() {
        return this.giftPoint;
    }

    public String getGiftStatus() {
        return this.giftStatus;
    }

    public String getGiftTelNo() {
        return this.giftTelNo;
    }

    public String getGnbCode() {
        return this.gnbCode;
    }

    public String getGnbName() {
        return this.gnbName;
    }

    public String getMemberManageNo() {
        return this.memberManageNo;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * This returns 0, not null, when the key was missing, so callers cannot tell an absent value
     * from a real zero.
     */
    public int getMon_rmn_lmt_amt() {
        return this.mon_rmn_lmt_amt;
    }

    public String getPointAccumId() {
        return this.pointAccumId;
    }

    public String getPointGiftId() {
        return this.pointGiftId;
    }

    public String getPointUseId() {
        return this.pointUseId;
    }

    public String getPrdNm() {
        return this.prdNm;
    }

    public String getPtuAmt() {
        return this.ptuAmt;
    }

    public String getPtuDt() {
        return this.ptuDt;
    }

    public String getPtuPoint() {
        return this.ptuPoint;
    }

    public String getPtuYn() {
        return this.ptuYn;
    }

    public String getReceiveGiftDateTime() {
        return this.receiveGiftDateTime;
    }

    public String getRemainPoint() {
        return this.remainPoint;
    }

    public String getRmvPnt() {
        return this.rmvPnt;
    }

    public String getSchdPoint() {
        return this.schdPoint;
    }

    public String getSendGiftDateTime() {
        return this.sendGiftDateTime;
    }

    public String getTargetMemnerManageNo() {
        return this.targetMemnerManageNo;
    }

    public String getTargetTelNo() {
        return this.targetTelNo;
    }

    public String getUseAmount() {
        return this.useAmount;
    }

    public String getUseDateTime() {
        return this.useDateTime;
    }

    public String getUseDivision() {
        return this.useDivision;
    }

    public String getUseDivisionName() {
        return this.useDivisionName;
    }

    public String getUseFranchiseTraditionId() {
        return this.useFranchiseTraditionId;
    }

    public String getUsePoint() {
        return this.usePoint;
    }

    // Compares the service id reflectively against a fixed value.
    public boolean isDiscountSvcId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String svcId = this.svc_id;
        // This is the second argument of the invoked method, produced by decryptBytes11 with
        // arguments different from those used for the method name.
        String compareValue = StringCipher.decryptBytes11(-372467457, -1329763895, 2098263502, new byte[0], -39350265);
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes4(new byte[0], -614611355, -169792475, -578713911));
        // This method name comes from decryptBytes11, not the decryptBytes8 call the getters use,
        // so a different method of the same class is looked up.
        String methodName = StringCipher.decryptBytes11(1789191957, 1303515272, -365597780, new byte[0], -89104210);
        // The length is 3 when the parsed integer exceeds 3 and 2 otherwise. The next two
        // statements fill slots picked from 0 and 1.
        Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes11(-898382230, -709923773, 935582737, new byte[0], -1899409304)) > 3 ? 3 : 2)];
        // The slot is 1 when the parsed decryptBytes3 value exceeds 1, else 0. This is the same
        // test that places svcId among the arguments.
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) > 1 ? (char) 1 : 0] = CharSequence.class;
        // The slot is 0 when the parsed decryptString value is at most 0, else 1. For example, 0
        // gives slot 0 and 1 gives slot 1. compareValue is placed with this same test.
        parameterTypes[Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) <= 0 ? 0 : 1] = CharSequence.class;
        Method method = targetClass.getMethod(methodName, parameterTypes);
        // The length uses the same decryptBytes11 call as parameterTypes with the test written the
        // other way round, so both arrays get equal length under equal output.
        Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes11(-898382230, -709923773, 935582737, new byte[0], -1899409304)) <= 3 ? 2 : 3)];
        // svcId takes the slot chosen by the test that placed the first CharSequence type, keeping
        // each value paired with its declared parameter position.
        args[Integer.parseInt(StringCipher.decryptBytes3(-1247200739, 1946338482, new byte[]{-112})) > 1 ? (char) 1 : 0] = svcId;
        args[Integer.parseInt(StringCipher.decryptString(-453436147, -804075242, -1330090898, new byte[]{-87})) <= 0 ? 0 : 1] = compareValue;
        // The Boolean is unboxed, so a null or non-Boolean return fails with NullPointerException
        // or ClassCastException. Target exceptions arrive inside InvocationTargetException.
        return ((Boolean) method.invoke(null, args)).booleanValue();
    }

    /**
     * Setters like this one store the given reference, accept null, and apply no format checks, so
     * a caller can record values the server would never send.
     */
    public void setAccumAmount(String accumAmount) {
        this.accumAmount = accumAmount;
    }

    public void setAccumDateTime(String accumDateTime) {
        this.accumDateTime = accumDateTime;
    }

    public void setAccumDivision(String accumDivision) {
        this.accumDivision = accumDivision;
    }

    public void setAccumDivisionName(String accumDivisionName) {
        this.accumDivisionName = accumDivisionName;
    }

    public void setAccumNextAmount(String accumNextAmount) {
        this.accumNextAmount = accumNextAmount;
    }

    public void setAccumProductId(String accumProductId) {
        this.accumProductId = accumProductId;
    }

    public void setAccumProductName(String accumProductName) {
        this.accumProductName = accumProductName;
    }

    public void setAcmtUseAmount(String acmtUseAmount) {
        this.acmtUseAmount = acmtUseAmount;
    }

    public void setAcmtUseDate(String acmtUseDate) {
        this.acmtUseDate = acmtUseDate;
    }

    public void setAcmtUseNextAmount(String acmtUseNextAmount) {
        this.acmtUseNextAmount = acmtUseNextAmount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCumulatePoint(String cumulatePoint) {
        this.cumulatePoint = cumulatePoint;
    }

    public void setDvsName(String dvsName) {
        this.dvsName = dvsName;
    }

    public void setExpiSchdSum(String expiSchdSum) {
        this.expiSchdSum = expiSchdSum;
    }

    public void setExpinctPoint(String expinctPoint) {
        this.expinctPoint = expinctPoint;
    }

    public void setExtinctDateTime(String extinctDateTime) {
        this.extinctDateTime = extinctDateTime;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setFranchiseName(String franchiseName) {
        this.franchiseName = franchiseName;
    }

    public void setFranchiseTraditionId(String franchiseTraditionId) {
        this.franchiseTraditionId = franchiseTraditionId;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftMemnerManageNo(String giftMemnerManageNo) {
        this.giftMemnerManageNo = giftMemnerManageNo;
    }

    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setGiftTelNo(String giftTelNo) {
        this.giftTelNo = giftTelNo;
    }

    public void setGnbCode(String gnbCode) {
        this.gnbCode = gnbCode;
    }

    public void setGnbName(String gnbName) {
        this.gnbName = gnbName;
    }

    public void setMemberManageNo(String memberManageNo) {
        this.memberManageNo = memberManageNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This sets the only primitive field, so it cannot be cleared back to an absent state. The
     * closest is 0, which getMon_rmn_lmt_amt cannot tell apart from a real zero.
     */
    public void setMon_rmn_lmt_amt(int mon_rmn_lmt_amt) {
        this.mon_rmn_lmt_amt = mon_rmn_lmt_amt;
    }

    public void setPointAccumId(String pointAccumId) {
        this.pointAccumId = pointAccumId;
    }

    public void setPointGiftId(String pointGiftId) {
        this.pointGiftId = pointGiftId;
    }

    public void setPointUseId(String pointUseId) {
        this.pointUseId = pointUseId;
    }

    public void setPrdNm(String prdNm) {
        this.prdNm = prdNm;
    }

    public void setPtuAmt(String ptuAmt) {
        this.ptuAmt = ptuAmt;
    }

    public void setPtuDt(String ptuDt) {
        this.ptuDt = ptuDt;
    }

    public void setPtuPoint(String ptuPoint) {
        this.ptuPoint = ptuPoint;
    }

    public void setPtuYn(String ptuYn) {
        this.ptuYn = ptuYn;
    }

    public void setReceiveGiftDateTime(String receiveGiftDateTime) {
        this.receiveGiftDateTime = receiveGiftDateTime;
    }

    public void setRemainPoint(String remainPoint) {
        this.remainPoint = remainPoint;
    }

    public void setRmvPnt(String rmvPnt) {
        this.rmvPnt = rmvPnt;
    }

    public void setSchdPoint(String schdPoint) {
        this.schdPoint = schdPoint;
    }

    public void setSendGiftDateTime(String sendGiftDateTime) {
        this.sendGiftDateTime = sendGiftDateTime;
    }

    /**
     * The stored id is read again on each isDiscountSvcId call, so a change here affects the next
     * call's result.
     */
    public void setSvc_id(String svc_id) {
        this.svc_id = svc_id;
    }

    public void setTargetMemnerManageNo(String targetMemnerManageNo) {
        this.targetMemnerManageNo = targetMemnerManageNo;
    }

    public void setTargetTelNo(String targetTelNo) {
        this.targetTelNo = targetTelNo;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public void setUseDateTime(String useDateTime) {
        this.useDateTime = useDateTime;
    }

    public void setUseDivision(String useDivision) {
        this.useDivision = useDivision;
    }

    public void setUseDivisionName(String useDivisionName) {
        this.useDivisionName = useDivisionName;
    }

    public void setUseFranchiseTraditionId(String useFranchiseTraditionId) {
        this.useFranchiseTraditionId = useFranchiseTraditionId;
    }

    /**
     * This is the last setter. Together with Gson, these setters are the only writers of the
     * fields, and no write is synchronized.
     */
    public void setUsePoint(String usePoint) {
        this.usePoint = usePoint;
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // The method is static and reads no field, so it needs no instance. It passes a fixed
        // label made of the class and method name along with the text reference it was given.
        return unnamed.HiddenToken.of("PointResultData.decodeString", text);
    }
}
