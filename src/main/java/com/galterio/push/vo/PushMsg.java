/*
 * Holds a push message as a set of string fields, fills them from a JSON object by invoking
 * matching public methods through reflection, and derives coupon values from the detail text split
 * into an array. fromJsonObject sends each JSON key to every method whose name fits it, so setters
 * run in the order the keys are iterated. setTxtDtlCn and setPushMsgC can both call
 * splitCouponData, which replaces the shared couponData array that the coupon getters and toString
 * read, falling back to the shared default string while it is null. Method names, constants and
 * small numbers come from StringCipher calls at runtime, and most String and StringBuilder work is
 * done through reflected methods.
 */
package com.galterio.push.vo;

import android.annotation.SuppressLint;

import com.galterio.push.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * Suppresses the Android lint check on locale-dependent case conversion, which covers the
 * argument-less toLowerCase calls in fromJsonObject.
 */
@SuppressLint("DefaultLocale")
public class PushMsg {
    /**
     * Every string field starts with the result of the same StringCipher call with fixed
     * arguments, so an unset field reads as that shared default rather than null; setters may
     * still store null later.
     */
    private String apDc              = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String custKey           = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String etcMsgCn          = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String fwDt              = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String fwDtti            = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String fwSeq             = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String fwTi              = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String hsCyn             = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String impYn             = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String masterId          = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String msgCn             = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String msgDv             = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String msgId             = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String pushFwSeq         = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String pushMgDt          = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String pushMsgC          = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String pushMsgSeq        = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    private String titleCn           = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);

    /**
     * Source text for couponData; setting it through setTxtDtlCn rebuilds the array unless the new
     * value is judged equal to the shared default.
     */
    private String txtDtlCn          = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    /**
     * Stays null until splitCouponData runs on a usable text; each coupon getter checks for null
     * before indexing, but its length is whatever the split produced, so the fixed indexes in
     * those getters need enough pieces.
     */
    private String[] couponData;

    /**
     * Replaces couponData from txtDtlCn, leaving it untouched when txtDtlCn is null or judged
     * equal to the shared default; reflection failures leave as the declared checked exceptions,
     * which the setters pass on through rethrow.
     */
    private void splitCouponData() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null text would break the reflective call made on it further down, so the method stops
        // here and keeps any earlier couponData.
        if (this.txtDtlCn == null) return;
        // Same fixed arguments as the field initialisers, so this is the shared default that the
        // text is compared against.
        String defaultValue = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
        String txtDtlCn = this.txtDtlCn;
        Class valueClass = defaultValue.getClass();
        String methodName = StringCipher.decryptBytes4(new byte[]{}, -852512882, 342484293, 533745414);
        // The array length comes from comparing one parsed decoded number with zero, and the slot
        // written next from comparing another with one; a one-slot array with slot 0 is what
        // getMethod and invoke need for a one-parameter method, otherwise the assignment or lookup
        // throws.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = Object.class;
        // Looked up on String by a decoded name with a single Object parameter; the result is cast
        // to Boolean below, so the resolved method must return a boolean.
        Method method = valueClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = txtDtlCn;
        // A true result means the text counts as the default, and couponData keeps its previous
        // contents.
        if ((Boolean) method.invoke(defaultValue, args)) return;

        // Decoded String argument for the array-returning String method looked up below; it
        // decides where the text is cut into pieces.
        String methodArgument = StringCipher.decryptBytes12(-1033165699, -396628115, -1950751433, 1293103101, new byte[]{});
        Class textClass = txtDtlCn.getClass();
        String splitName = StringCipher.decryptBytes1(new byte[]{}, 198028042, -630096770);
        Class[] splitTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
        splitTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = String.class;
        // Resolved on the text's own class with one String parameter; the result is cast to
        // String[], so any other return type ends in ClassCastException.
        Method splitMethod = textClass.getMethod(splitName, splitTypes);
        Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
        splitArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = methodArgument;
        // The whole array is replaced, so getters only see pieces of the latest text, never a mix
        // with older pieces.
        this.couponData = (String[]) splitMethod.invoke(txtDtlCn, splitArgs);
    }

    // Invokes the methods whose names match each JSON key, passing the key's value.
    public void fromJsonObject(JSONObject json) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // For key k, a method qualifies when its name starts with a decoded prefix and its
        // lower-cased name ends with k lower-cased after a decoded substring is replaced by the
        // shared default. Several methods can match one key, and each is invoked with the raw JSON
        // value. Example: a key "Cn" lowers to "cn", which ends the lowered names of setMsgCn,
        // setTitleCn, setTxtDtlCn and setEtcMsgCn, so every one of those that fits the prefix
        // receives the same value.
        try {
            Iterator<String> iter = json.keys();
            // getMethods lists public methods, inherited ones included, in no fixed order; the
            // array is read once and reused for every key.
            Method[] methods = this.getClass().getMethods();
            while (iter.hasNext()) {
                String key = iter.next();
                // The start index uses the same selector as the argument slots; when that selector
                // is 0, as a one-slot array requires, the scan covers every method.
                for (int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0; i < methods.length; i++) {
                    if (methods[i].getName().startsWith(StringCipher.decryptBytes6(1756754457, -239409737, new byte[]{}, -776212382))) {
                        if (methods[i].getName().toLowerCase().endsWith(key.toLowerCase().replace(StringCipher.decryptBytes3(403887231, 49817839, new byte[]{}), StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007)))) {

                            try {
                                Method method = methods[i];
                                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
                                // json.get returns the stored object, which can be a number,
                                // boolean, nested object or JSONObject.NULL rather than a String;
                                // invoking a String setter with such a value fails with
                                // IllegalArgumentException.
                                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = json.get(key);
                                // Exceptions thrown inside a setter, including those passed on by
                                // rethrow, arrive wrapped in InvocationTargetException and are
                                // caught below, so one bad key does not stop the remaining ones.
                                method.invoke(this, args);
                            } catch (IllegalArgumentException e) {
                                // Failures are only printed; the field for that key keeps its
                                // earlier value and the loop carries on.
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the whole loop, while keys already handled keep their effect.
            // The exception goes to a method named by a decoded string; the type and argument
            // arrays share the slot selector, so when it is 0 the method is found and called with
            // no parameters.
            e.getClass().getMethod(StringCipher.decryptBytes7(572859360, 1675109228, 1128532584, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0]);
        }
    }

    public String getApDc() {
        return apDc;
    }

    /**
     * Builds a decoded prefix followed by one coupon piece through two reflected StringBuilder
     * calls that take a String, then turns the builder into a String with another reflected
     * method; with no couponData it returns the shared default.
     */
    public String getBarcodeUrl() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.couponData != null) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes11(-1739466647, -117056159, -1181835593, new byte[]{}, -1064369303);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = prefix;
            // The reflected call's result is assigned back to builder, so the chain works as long
            // as that method returns a StringBuilder, whether the same one or a new one.
            builder = (StringBuilder) method.invoke(builder, args);

            // Index 3 or 2 depending on a parsed decoded number; an array with fewer pieces makes
            // this throw ArrayIndexOutOfBoundsException out of the getter.
            String couponValue = this.couponData[Integer.parseInt(StringCipher.decryptBytes12(-488412380, 1272273649, -122928674, 418905523, new byte[]{})) > 2 ? 3 : 2];
            builderClass = builder.getClass();
            methodName = StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{});
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = String.class;
            method = builderClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = couponValue;
            builder = (StringBuilder) method.invoke(builder, args);

            // This array length uses the slot selector inverted, so it is 0 exactly when the
            // argument slots are 0, and the conversion method is looked up and invoked with no
            // parameters.
            return (String) builder.getClass().getMethod(StringCipher.decryptBytes10(-1355212369, 2092221482, new byte[]{}, -732072938, 1608947170), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) <= 1 ? 0 : 1]).invoke(builder);
        }

        // Shared default when no coupon pieces exist.
        return StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
    }

    public String getBenefit() {
        // Index 2 or 1 from a parsed decoded number compared with one; toString's length guard
        // uses the same number, so there this index is always inside the array.
        return this.couponData == null ? StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007) : this.couponData[Integer.parseInt(StringCipher.decryptBytes7(538086893, 1331189906, -1965614961, new byte[]{})) > 1 ? 2 : 1];
    }

    public String getCondition() {
        // Fixed index 6, so this needs at least seven pieces or the access throws
        // ArrayIndexOutOfBoundsException.
        return this.couponData == null ? StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007) : this.couponData[6];
    }

    public String getCouponNo() {
        // Index 4 or 3 from a parsed decoded number compared with four.
        return this.couponData == null ? StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007) : this.couponData[Integer.parseInt(StringCipher.decryptBytes12(-488412380, 1272273649, -122928674, 418905523, new byte[]{})) > 4 ? 4 : 3];
    }

    public String getCustKey() {
        return custKey;
    }

    public String getEtcMsgCn() {
        return etcMsgCn;
    }

    public String getEventName() {
        // Uses the same parsed value that sizes the reflective argument arrays; when those arrays
        // have one slot, this reads index 1.
        return this.couponData == null ? StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007) : this.couponData[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
    }

    public String getEventPlace() {
        // Index 4 or 3 from a different decoded number than getCouponNo uses, so the two getters
        // can return the same piece.
        return this.couponData == null ? StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007) : this.couponData[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1285939968, -1097142090, 249739675, -337115851)) > 3 ? 4 : 3];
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

    public String getIconImg() {
        // Uses the same parsed value as the argument-slot selector; when that slot is 0, as a
        // one-slot array requires, this reads index 0.
        return this.couponData == null ? StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007) : this.couponData[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0];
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

    public String getPeriod() {
        // Index 6 or 5; at 6 it returns the same piece as getCondition.
        return this.couponData == null ? StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007) : this.couponData[Integer.parseInt(StringCipher.decryptBytes7(1221297759, -1886618298, 120709721, new byte[]{})) > 6 ? 6 : 5];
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

    /**
     * Stores the URL-decoded value, so '+' becomes a space and %XX escapes become characters in
     * the named charset; a null argument or a malformed escape throws, and rethrow lets that
     * escape unchanged.
     */
    public void setMsgCn(String msgCn) {
        try {
            try {
                // The charset name is decoded at runtime; an unsupported name raises
                // UnsupportedEncodingException before msgCn is assigned.
                this.msgCn = URLDecoder.decode(msgCn, StringCipher.decryptBytes7(-7136817, -1531227792, -1763866945, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                // After that failure msgCn keeps its previous value and the exception is passed to
                // a method named by a decoded string, called with no parameters when the slot
                // selector is 0.
                e.getClass().getMethod(StringCipher.decryptBytes7(572859360, 1675109228, 1128532584, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions from the handler are passed on without a throws
            // clause; when called through fromJsonObject they arrive wrapped in
            // InvocationTargetException.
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

    /**
     * The field is assigned before any check, so it holds the new code even when the reflective
     * comparison or the split throws afterwards.
     */
    public void setPushMsgC(String pushMsgC) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.pushMsgC = pushMsgC;
        // The Boolean method is called on this decoded constant with the code as its argument, so
        // a null code is passed in rather than used as the receiver.
        String firstMatch = StringCipher.decryptBytes3(193725862, -2105305449, new byte[]{});
        Class firstClass = firstMatch.getClass();
        String methodName = StringCipher.decryptBytes4(new byte[]{}, -852512882, 342484293, 533745414);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = Object.class;
        Method method = firstClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = pushMsgC;

        // Coupon data is split only when the value matches one of the two expected codes.
        if (!(Boolean) method.invoke(firstMatch, args)) {
            // Consulted only when the first constant did not match; a match on either one reaches
            // the split.
            String secondMatch = StringCipher.decryptBytes9(-1966427574, new byte[]{}, -965971310, -1580986602, -209814717);
            Class secondClass = secondMatch.getClass();
            String secondName = StringCipher.decryptBytes4(new byte[]{}, -852512882, 342484293, 533745414);
            Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            secondTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = Object.class;
            Method secondMethod = secondClass.getMethod(secondName, secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = pushMsgC;
            if (!(Boolean) secondMethod.invoke(secondMatch, secondArgs)) {
                // Neither constant matched: couponData keeps whatever it held, which may come from
                // an earlier call or from setTxtDtlCn.
                return;
            }
        }
        // The split reads txtDtlCn, so if the code arrives before the detail text this finds a
        // null or default text and changes nothing, and the later setTxtDtlCn does the split.
        this.splitCouponData();
    }

    public void setPushMsgSeq(String pushMsgSeq) {
        this.pushMsgSeq = pushMsgSeq;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    /**
     * Rebuilds couponData without looking at pushMsgC, so for a given JSON key order, whichever of
     * the two setters splits last decides the final array.
     */
    public void setTxtDtlCn(String txtDtlCn) {
        try {
            // Assigned before the check because splitCouponData reads the field, not the
            // parameter.
            this.txtDtlCn = txtDtlCn;

            String defaultValue = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
            Class valueClass = defaultValue.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[]{}, -852512882, 342484293, 533745414);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = Object.class;
            Method method = valueClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = txtDtlCn;
            // A text judged equal to the default returns here without clearing couponData, so
            // pieces from an earlier text remain readable.
            if ((Boolean) method.invoke(defaultValue, args)) return;

            this.splitCouponData();
        } catch (Throwable thrown) {
            // If the check or the split throws, txtDtlCn is already updated while couponData may
            // still be the old array.
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Builds a labelled dump of every field and every derived coupon value only when
        // couponData is long enough; otherwise the result stays the shared default. In both cases
        // a decoded prefix plus the result is sent to Logger.d, so each call writes a debug log.
        try {
            String description = StringCipher.decryptBytes6(1861627482, -308320331, new byte[0], 1343948007);
            // The length threshold is 2 or 1 from the same decoded number getBenefit uses, so
            // getBenefit's index fits; the getters read further in, such as getCondition at 6,
            // throw ArrayIndexOutOfBoundsException on a shorter array.
            if (this.couponData != null && this.couponData.length > (Integer.parseInt(StringCipher.decryptBytes7(538086893, 1331189906, -1965614961, new byte[]{})) > 1 ? 2 : 1)) {
                StringBuilder builder = new StringBuilder();
                // Each decoded label is appended right before the value it introduces; pairs
                // follow the field declaration order, then the derived coupon values.
                String label = StringCipher.decryptBytes7(-2007966672, -1490186314, 962160394, new byte[]{});
                Class builderClass = builder.getClass();
                String methodName = StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = label;
                builder = (StringBuilder) method.invoke(builder, args);

                builderClass = builder.getClass();
                methodName = StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{});
                paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = String.class;
                method = builderClass.getMethod(methodName, paramTypes);
                args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
                // Field values are passed as they are, so a null field reaches the reflected
                // method as a null String argument.
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -473288627, -198102117, -2002520603, 1438754190)) > 1 ? 1 : 0] = this.apDc;
                builder = (StringBuilder) method.invoke(builder, args);

                label = StringCipher.decryptBytes8(new byte[]{}, -1601255949, 2111869083, 480152923, 1368337405);
                builderClass = builder.getClass();
                methodName = StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{});
                paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1050843680, 1946702289)) > 0 ? 1 : 0];
                // Unlike the neighbouring calls this writes slot 0 directly and passes label to
                // invoke as a single varargs argument.
                paramTypes[0] = String.class;
                builder = (StringBuilder) builderClass.getMethod(methodName, paramTypes).invoke(builder, label);

                // From here each call is resolved with getMethod's varargs form, with String.class
                // as the only parameter type.
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.custKey);
                label = StringCipher.decryptBytes2(1282438971, new byte[]{}, -590690347);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.etcMsgCn);
                label = StringCipher.decryptBytes2(1453078350, new byte[]{}, 2114769543);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.fwDt);
                label = StringCipher.decryptBytes3(1862181625, -1962860744, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.fwDtti);
                label = StringCipher.decryptBytes9(1303334459, new byte[]{}, 275837684, 1728284879, -1918494128);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.fwSeq);
                label = StringCipher.decryptBytes1(new byte[]{}, -1942554684, 1768518966);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.fwTi);
                label = StringCipher.decryptBytes2(1348015301, new byte[]{}, -263681597);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.hsCyn);
                label = StringCipher.decryptBytes9(-537222477, new byte[]{}, -923049031, -761940785, -1610702303);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.impYn);
                label = StringCipher.decryptBytes5(-1822117153, new byte[]{}, 2001691489, 1322695191);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.masterId);
                label = StringCipher.decryptBytes2(153321581, new byte[]{}, 111617757);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.msgCn);
                label = StringCipher.decryptBytes8(new byte[]{}, 401046449, -443648680, -1001213654, -63270634);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.msgDv);
                label = StringCipher.decryptBytes8(new byte[]{}, 848734967, 987026309, 1351544629, -516446539);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.msgId);
                label = StringCipher.decryptBytes4(new byte[]{}, -1974004078, -142368858, -1311473671);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.pushFwSeq);
                label = StringCipher.decryptBytes11(-738443340, 700085439, -1698398929, new byte[]{}, -1346148192);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.pushMgDt);
                label = StringCipher.decryptBytes7(-1478891027, 2058531784, -129123960, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.pushMsgC);
                label = StringCipher.decryptBytes9(193115387, new byte[]{}, 1875833850, -1315136894, 1594775397);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.pushMsgSeq);
                label = StringCipher.decryptBytes3(-1972869641, -2032061529, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.titleCn);
                label = StringCipher.decryptBytes3(-1089624826, 980960865, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, this.txtDtlCn);
                label = StringCipher.decryptBytes7(-1210030440, 580759624, 1639413244, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                // Derived values come through the public getters, so their index choices and
                // default fallbacks apply here as well.
                String iconImg = this.getIconImg();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, iconImg);
                label = StringCipher.decryptBytes11(-101764860, 189224509, -430911324, new byte[]{}, -2013172701);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                String eventName = this.getEventName();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, eventName);
                label = StringCipher.decryptBytes9(-546834374, new byte[]{}, -51544190, 687815773, 1311466127);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                String benefit = this.getBenefit();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, benefit);
                label = StringCipher.decryptBytes3(-218645894, 1139643087, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                String couponNo = this.getCouponNo();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, couponNo);
                label = StringCipher.decryptBytes1(new byte[]{}, 263265440, -1899778841);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                // getBarcodeUrl performs its own reflective build; its checked exceptions are
                // turned unchecked by the catch below.
                String barcodeUrl = this.getBarcodeUrl();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, barcodeUrl);
                label = StringCipher.decryptBytes3(1127212455, 595360261, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                String eventPlace = this.getEventPlace();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, eventPlace);
                label = StringCipher.decryptBytes10(-1034520452, 1143059366, new byte[]{}, 842661938, -2022286914);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                String period = this.getPeriod();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, period);
                label = StringCipher.decryptBytes9(-1395784786, new byte[]{}, 2034816295, 2067461105, 1835632409);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                // getCondition reads fixed index 6, so this step needs at least seven pieces.
                String condition = this.getCondition();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, condition);
                label = StringCipher.decryptBytes3(710047661, 691963215, new byte[]{});
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(builder, label);
                // Converted with the same reflected method getBarcodeUrl uses on its builder.
                description = (String) builder.getClass().getMethod(StringCipher.decryptBytes10(-1355212369, 2092221482, new byte[]{}, -732072938, 1608947170)).invoke(builder);
            }

            // The log line uses a separate builder so the returned description does not carry the
            // log prefix.
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes10(1364931293, 1594727322, new byte[]{}, -1217402177, -1654510981);
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(logBuilder, logPrefix);
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes3(-1566536625, 1896124502, new byte[]{}), String.class).invoke(logBuilder, description);
            // Logging happens on every call, including when description is still the shared
            // default.
            Logger.d((String) logBuilder.getClass().getMethod(StringCipher.decryptBytes10(-1355212369, 2092221482, new byte[]{}, -732072938, 1608947170)).invoke(logBuilder));
            return description;
        } catch (Throwable thrown) {
            // Any reflection or index exception reaches the caller unchecked, so code that merely
            // concatenates or logs this object sees it directly.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the original throwable is thrown as it is;
        // at call sites T is inferred as RuntimeException, and writing throw rethrow(...) tells
        // the compiler that path ends.
        throw (T) thrown;
    }
}
