/*
 * Holds a set of string fields filled from JSON and derives extra coupon values from one of them.
 * fromJsonObject walks a JSON object's keys and passes each value by reflection to public methods
 * whose names end with the key, so the setters are where data enters. setPushMsgC and setTxtDtlCn
 * may then call splitCouponData, which fills the shared couponData array. The coupon getters,
 * getBarcodeUrl and toString all read that array by index. Until a split happens couponData stays
 * null and those getters return a StringCipher fallback, and checked reflection failures inside
 * setters and toString pass on unchanged through rethrow.
 */
package com.galterio.brivotro_push.vo;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * 제로페이알림 dto
 */
@SuppressLint("DefaultLocale")
public class BrivoTro_PushMsg {

    /**
     * Every string field starts from the same StringCipher call with identical arguments. That
     * same expression is the fallback result of the coupon getters, the comparison receiver in
     * setTxtDtlCn and splitCouponData, and the starting value of toString's result. A field that
     * is never set through its setter keeps this value.
     */
    private String apDc = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //제휴사구분코드
    private String custKey = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //고객KEY 전화번호
    private String etcMsgCn = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //기타메세지내용
    private String fwDt = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //전송일자
    private String fwDtti = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //전송일시
    private String fwSeq = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //전송일련번호
    private String fwTi = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //전송시간
    private String hsCyn = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //호스트통신여부
    private String impYn = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //핵심알림여부
    private String masterId = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //마스터ID
    private String msgCn = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //메세지내용
    private String msgDv = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //메세지구분코드
    private String msgId = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //메세지Id
    private String pushFwSeq = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //푸시전송일련번호
    private String pushMgDt = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //푸시메세지전송일자
    private String pushMsgC = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //푸시메세지내용
    private String pushMsgSeq = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //푸시메세지KEY 일련번호
    private String titleCn = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //제목내용
    private String txtDtlCn = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420); //텍스트상세내용
    /**
     * Null until splitCouponData assigns it, and afterwards only replaced by a later split, never
     * reset. A later message that does not split therefore leaves the earlier array in place. The
     * getters below read indices from 0 up to 6, and getCondition always reads index 6, so it
     * needs at least seven entries to return.
     */
    private String[] couponData; //텍스트상세내용 분리시 사용될 data

    /**
     * 쿠폰관련 데이터 정제
     */
    private void splitCouponData() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only called from the setters; when txtDtlCn is null nothing is split and couponData
        // keeps whatever it held before.
        if(txtDtlCn != null) {
            String base = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
            // The Class and Object arrays in this file are sized and indexed by conditional
            // expressions over StringCipher values, and the same size/index pairs recur
            // everywhere. If a size expression gives 0, the store on the next line throws
            // ArrayIndexOutOfBoundsException, so the pairs must stay consistent with each other.
            Class<?>[] matchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            matchTypes[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = Object.class;
            // The lookup targets a public method of String declared with a single Object
            // parameter, and its result is cast to Boolean below; base is the receiver and
            // txtDtlCn the argument.
            Method matchMethod = base.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1543739164, 1744704079), matchTypes);
            Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            matchArgs[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = txtDtlCn;
            // 기준 문자열과 일치하지 않을 때만 분리
            if(!(Boolean) matchMethod.invoke(base, matchArgs)) {
                // arg is the single String argument for the second reflective call, and its value
                // comes only from StringCipher.
                String arg = StringCipher.decryptBytes1(new byte[]{}, -1833341437, -588110527);
                Class<?>[] partTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                partTypes[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = String.class;
                // This lookup is made on txtDtlCn's own class with one String parameter. The
                // result is cast to String[] below, so the method found must return that type or a
                // ClassCastException follows.
                Method partMethod = txtDtlCn.getClass().getMethod(StringCipher.decryptBytes10(-1454800639, -390796568, new byte[]{}, 94187708, 921520081), partTypes);
                Object[] partArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                partArgs[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = arg;
                // Replaces couponData wholesale; the getters index straight into this array, so
                // its length and element order decide what each of them returns.
                couponData = (String[]) partMethod.invoke(txtDtlCn, partArgs);
            }
        }
    }
    /**
    * JSONObject to DTO Mapping
    * @param jsonObject 변환할 JSONOBJECT
    */
    public void fromJsonObject(JSONObject jsonObject) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        try {
            // Keys are visited, and setters run, in the order keys() yields them. This matters
            // because setPushMsgC splits using txtDtlCn as it stands at that moment.
            Iterator<String> keys = jsonObject.keys();
            // getMethods returns every public method, including inherited ones, so the name test
            // below is the only filter. The array is fetched once and reused for every key.
            Method[] methods = getClass().getMethods();
            while (keys.hasNext()) {
                String key = keys.next();
                for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0; i < methods.length; i++) {
                    Method method = methods[i];
                    try {
                        // Both names are lowercased with the default locale, so they stay
                        // comparable with each other; this is why the class suppresses the
                        // DefaultLocale lint. Because the test is a suffix match, one key can
                        // reach several methods. A key that becomes fwseq after lowercasing and
                        // the replace ends both setFwSeq and setPushFwSeq, and msgcn ends both
                        // setMsgCn and setEtcMsgCn, provided each passes the prefix check.
                        if (method.getName().startsWith(StringCipher.decryptBytes8(new byte[]{}, -571153123, 617254081, -87044861, -1892801604)) && method.getName().toLowerCase(). // 키 이름으로 끝나는 메서드에 값을 전달
                                endsWith(key.toLowerCase().replace(StringCipher.decryptBytes1(new byte[]{}, 371068412, 387584124), StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420)))) {
                            Method fMethod = method;
                            if (false)
                                throw (IllegalAccessException) null;
                            if (false)
                                throw (InvocationTargetException) null;
                            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                            // jsonObject.get returns the raw JSON value, which may be a number,
                            // boolean, nested object or JSONObject.NULL rather than a String.
                            args[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1  ? 1 : 0] = jsonObject.get(key);
                            // The String setters accept only a String or null, so a value of any
                            // other type makes invoke throw IllegalArgumentException, caught
                            // below, and that method is skipped for this key. A checked exception
                            // thrown inside a setter arrives here wrapped in
                            // InvocationTargetException.
                            fMethod.invoke(this, args);
                        }
                    } catch (IllegalArgumentException ignore) {
                        // All three handlers only print, so one failing method or key never stops
                        // the remaining methods and keys from being tried.
                        ignore.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException escapes the while loop, so any keys not yet visited stay unmapped.
            // The handler then invokes, on the exception itself, a method looked up by a
            // StringCipher name. Failures of that lookup or call propagate as this method's
            // declared exceptions.
            e.getClass().getMethod(StringCipher.decryptBytes3(-1565622428, -1151577747, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1  ? 1 : 0]);
        }
    }

    //region Getters
    public String getApDc() {
        return apDc;
    }

    public String getCustKey() {
        return custKey;
    }

    public String getEtcMsgCn() {
        return etcMsgCn;
    }

    public String getFwDt() {
        return fwDt;
    }

    public String getFwDtti() {
        return fwDtti;
    }

    public String getFwSeq() {
        return fwSeq;
    }

    public String getFwTi() {
        return fwTi;
    }

    public String getHsCyn() {
        return hsCyn;
    }

    public String getImpYn() {
        return impYn;
    }

    public String getMasterId() {
        return masterId;
    }

    public String getMsgCn() {
        return msgCn;
    }

    public String getMsgDv() {
        return msgDv;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPushFwSeq() {
        return pushFwSeq;
    }

    public String getPushMgDt() {
        return pushMgDt;
    }

    public String getPushMsgC() {
        return pushMsgC;
    }

    public String getPushMsgSeq() {
        return pushMsgSeq;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getTxtDtlCn() {
        return txtDtlCn;
    }

    public String getEventName() {
        // Each coupon getter reads one couponData slot, chosen by a conditional over a
        // StringCipher value, and returns the shared fallback while couponData is null. This
        // getter and getIconImg both land on index 0 or 1.
        return couponData != null ? couponData[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0] : StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }

    public String getBenefit() {
        // Lands on index 2 or 3, the same range as getCouponNo.
        return couponData != null ? couponData[Integer.parseInt(StringCipher.decryptBytes3(1402561756, 969312258, new byte[]{})) > 3  ? 3 : 2] : StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }

    public String getCondition() {
        // Index 6 is fixed here, so a split that produced fewer than seven entries makes this
        // getter throw ArrayIndexOutOfBoundsException.
        return couponData != null ? couponData[6] : StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }

    public String getCouponNo() {
        // The identical index expression is repeated in getBarcodeUrl, so the two read the same
        // entry only as long as both copies are changed together.
        return couponData != null ? couponData[Integer.parseInt(StringCipher.decryptBytes10(823198104, -74534796, new byte[]{}, -119447512, 1973173113)) > 2 ? 3 : 2] : StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }

    public String getBarcodeUrl() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (couponData != null) {
            // A fresh builder is made on every call. Each step below reassigns builder from the
            // reflective call's return value, so the method looked up must return StringBuilder
            // for the casts to hold.
            StringBuilder builder = new StringBuilder();
            Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = String.class;
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(579690215, new byte[]{}, 1693726715);
            // A StringCipher constant is passed first, and the couponNo entry is passed in the
            // same way two steps later.
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), types).invoke(builder, args);
            // Reads the same couponData entry as getCouponNo.
            String couponNo = couponData[Integer.parseInt(StringCipher.decryptBytes10(823198104, -74534796, new byte[]{}, -119447512, 1973173113)) > 2  ? 3 : 2];
            Class<?>[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            types1[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = String.class;
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = couponNo;
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), types1).invoke(builder, args1);
            // invoke supplies no arguments, so this succeeds only when the lookup resolves to a
            // parameterless method. Its result is cast to String and returned.
            return (String) builder.getClass().getMethod(StringCipher.decryptBytes3(491207140, 303971122, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) <= 1 ? 0 : 1]).invoke(builder);
        }
        // Without couponData the builder steps are skipped and the shared fallback is returned.
        return StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }

    public String getIconImg() {
        // Index 0 or 1, the same range getEventName uses.
        return couponData != null ? couponData[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] : StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }

    public String getEventPlace() {
        // Lands on index 3 or 4.
        return couponData != null ? couponData[Integer.parseInt(StringCipher.decryptBytes5(-823868830, new byte[]{}, -589689816, 1847986109)) > 3 ? 4 : 3] : StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }

    public String getPeriod() {
        // Index 5 or 6; at 6 it reads the same entry as getCondition.
        return couponData != null ? couponData[Integer.parseInt(StringCipher.decryptBytes3(-1781794631, 1270474880, new byte[]{})) > 6 ? 6 : 5] : StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
    }
    //endregion

    //region Setters
    public void setApDc(String apDc) {
        this.apDc = apDc;
    }

    public void setCustKey(String custKey) {
        this.custKey = custKey;
    }

    public void setEtcMsgCn(String etcMsgCn) {
        this.etcMsgCn = etcMsgCn;
    }

    public void setFwDt(String fwDt) {
        this.fwDt = fwDt;
    }

    public void setFwDtti(String fwDtti) {
        this.fwDtti = fwDtti;
    }

    public void setFwSeq(String fwSeq) {
        this.fwSeq = fwSeq;
    }

    public void setFwTi(String fwTi) {
        this.fwTi = fwTi;
    }

    public void setHsCyn(String hsCyn) {
        this.hsCyn = hsCyn;
    }

    public void setImpYn(String impYn) {
        this.impYn = impYn;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setMsgCn(String msgCn) {
        try {
            try {
                // URLDecoder.decode turns each + into a space and each %XX escape into a byte, and
                // the resulting bytes are read in the charset named by the StringCipher value. The
                // field is assigned only if decoding succeeds.
                this.msgCn = URLDecoder.decode(msgCn, StringCipher.decryptBytes8(new byte[]{}, 1128322266, 1624404674, -2002929092, 1805538729));
            } catch (UnsupportedEncodingException e) {
                // On an unsupported charset the field keeps its previous value, and a method found
                // by name is invoked on the exception. Failures of that lookup or call fall
                // through to the outer catch.
                e.getClass().getMethod(StringCipher.decryptBytes3(-1565622428, -1151577747, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            // Any Throwable leaves here unchanged, including the IllegalArgumentException that
            // URLDecoder throws for a malformed escape such as a trailing lone %. This setter
            // therefore declares nothing yet can throw checked reflection exceptions, and through
            // fromJsonObject these arrive wrapped in InvocationTargetException and are only
            // printed.
            throw rethrow(thrown);
        }
    }

    public void setMsgDv(String msgDv) {
        this.msgDv = msgDv;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPushFwSeq(String pushFwSeq) {
        this.pushFwSeq = pushFwSeq;
    }

    public void setPushMgDt(String pushMgDt) {
        this.pushMgDt = pushMgDt;
    }

    public void setPushMsgC(String pushMsgC) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Stored before any check, so the value is kept even when no split follows.
        this.pushMsgC = pushMsgC;
        // first and then second are the two StringCipher values compared against the argument. The
        // comparison method is looked up the same way as in splitCouponData, with first or second
        // as receiver and pushMsgC as argument.
        String first = StringCipher.decryptBytes7(-521634485, -1892109301, 2087705825, new byte[]{});
        Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = Object.class;
        Method matchMethod = first.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1543739164, 1744704079), types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = pushMsgC;
        // 두 코드 중 하나와 일치할 때만 분리
        if (!(Boolean) matchMethod.invoke(first, args)) {
            String second = StringCipher.decryptBytes10(-1478665218, 1745119411, new byte[]{}, 1370702086, 1244966187);
            Class<?>[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            types1[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = Object.class;
            Method matchMethod1 = second.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1543739164, 1744704079), types1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            // The index is written as <= 1 ? 0 : 1, which picks the same slot as the > 1 ? 1 : 0
            // form used everywhere else.
            args1[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) <= 1 ? 0 : 1] = pushMsgC;
            // Neither value matched, so returning here leaves couponData untouched, including any
            // array kept from an earlier split.
            if (!(Boolean) matchMethod1.invoke(second, args1)) {
                return;
            }
        }
        // The split works on txtDtlCn, not on pushMsgC, so its result reflects the current text
        // only if setTxtDtlCn ran before this setter.
        splitCouponData();//쿠폰 데이터 형식 분리
    }

    public void setPushMsgSeq(String pushMsgSeq) {
        this.pushMsgSeq = pushMsgSeq;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public void setTxtDtlCn(String txtDtlCn) {
        try {
            // Assigned first, because splitCouponData reads the field rather than the argument.
            this.txtDtlCn = txtDtlCn;
            String base = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
            Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = Object.class;
            Method matchMethod = base.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1543739164, 1744704079), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = txtDtlCn;
            // splitCouponData repeats this same comparison, plus its null check, before splitting,
            // so the two tests must stay alike. A null txtDtlCn reaches the comparison only as its
            // argument, never as its receiver.
            if (!(Boolean) matchMethod.invoke(base, args)) splitCouponData();
        } catch (Throwable thrown) {
            // Reflection failures from the comparison or the split leave unchanged through
            // rethrow, as in setMsgCn.
            throw rethrow(thrown);
        }
    }
    //endregion

    @Override
    public String toString() {
        try {
            // info starts as the shared fallback, and that is what is returned when the condition
            // below is not met.
            String info = StringCipher.decryptBytes10(-356088352, 667320954, new byte[0], 397661093, 1672650420);
            // Output is built only when couponData exists and is longer than a bound of 1 or 2,
            // chosen from a StringCipher value.
            if (couponData != null && couponData.length > (Integer.parseInt(StringCipher.decryptBytes3(1402561756, 969312258, new byte[]{})) > 1 ? 2 : 1)) {
                StringBuilder builder = new StringBuilder();
                // The text alternates a StringCipher constant with a value. First come the
                // nineteen string fields in declaration order, then getIconImg, getEventName,
                // getBenefit, getCouponNo, getBarcodeUrl, getEventPlace, getPeriod and
                // getCondition, then one closing constant. couponData itself is never written out.
                Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = String.class;
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = StringCipher.decryptBytes6(-743652335, 170915393, new byte[]{}, 2049094714);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), types).invoke(builder, args);
                Class<?>[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                types1[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = String.class;
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytes9(-1174253556, new byte[]{}, 1325494961, 2133081553, 535862366)) > 1 ? 1 : 0] = apDc;
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), types1).invoke(builder, args1);
                Class<?>[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1927232327, 370100053, 584557075, new byte[]{})) > 0 ? 1 : 0];
                types2[0] = String.class;
                // Here invoke takes the value directly as a varargs argument instead of a prepared
                // array. From the next line on, the parameter type is given as String.class, which
                // looks up the same one-String method.
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), types2).invoke(builder, StringCipher.decryptBytes4(new byte[]{}, -863841338, -1741957989, 1185447716));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, custKey);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes7(-1075959602, 1561510513, 72758800, new byte[]{}));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, etcMsgCn);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, 1300845554, 313427686, 793019732, -1905364877));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, fwDt);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes10(-519500670, -424120420, new byte[]{}, 693600587, -1495519444));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, fwDtti);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes5(-883337731, new byte[]{}, -804464305, 1909805682));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, fwSeq);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes2(2100751690, new byte[]{}, -2140086905));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, fwTi);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, -528198220, 1722332326));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, hsCyn);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, 124049090, 877572166, 1335214426, 664958050));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, impYn);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes2(-824689076, new byte[]{}, 1582101480));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, masterId);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes10(1219908782, -677242096, new byte[]{}, -855446944, -1659777929));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, msgCn);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes7(478219192, 1720468465, -669899297, new byte[]{}));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, msgDv);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes10(-992700692, 1463814594, new byte[]{}, 1065040037, 988923087));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, msgId);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes7(-1588113150, -849230387, 1526928742, new byte[]{}));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, pushFwSeq);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 2078042685, -876766065));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, pushMgDt);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes12(-1748946815, -1853017615, -1885675173, 1686914364, new byte[]{}));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, pushMsgC);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes4(new byte[]{}, -818325919, 1097482525, 1338282358));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, pushMsgSeq);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes2(-1604409688, new byte[]{}, 1493865665));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, titleCn);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes9(1791217567, new byte[]{}, -632111344, -456476423, 1171931512));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, txtDtlCn);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes6(2070587044, 558538301, new byte[]{}, 179104186));
                // From here on the values come from the coupon getters, so each one reads
                // couponData through its own index expression.
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getIconImg());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes9(-242863613, new byte[]{}, -1324428013, 702196317, 1052087874));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getEventName());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, -972416368, -1980954078, -1035716438, -1747836859));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getBenefit());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes12(929603114, 776279019, 614581062, -1199484546, new byte[]{}));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getCouponNo());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, -320283713, 1195865270));
                // getBarcodeUrl declares checked reflection exceptions, and the surrounding catch
                // forwards them through rethrow because toString cannot declare any.
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getBarcodeUrl());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes9(2029858520, new byte[]{}, -946187911, 1528645451, 1407357522));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getEventPlace());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes5(1396498213, new byte[]{}, 346520201, -990142298));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getPeriod());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes11(-1038663443, -1763806636, 2035949655, new byte[]{}, 266891598));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, getCondition());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-748933192, new byte[]{}, -525008944, -1961299848), String.class).invoke(builder, StringCipher.decryptBytes3(-1452796986, 1008550365, new byte[]{}));
                // The builder's text is read back through a parameterless reflective call, the
                // same way getBarcodeUrl ends.
                info = (String) builder.getClass().getMethod(StringCipher.decryptBytes3(491207140, 303971122, new byte[]{})).invoke(builder);
            }
            return info;
        } catch (Throwable thrown) {
            // Wrapping the whole body lets checked exceptions from the reflective calls leave
            // toString unchanged, without being declared.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original Throwable is thrown as it is. At
        // call sites without a throws clause, T is inferred as RuntimeException, so callers need
        // not declare anything. Writing throw rethrow(...) tells the compiler the call never
        // completes normally.
        throw (T) thrown;
    }
}
