/*
 * Describes one card offering as delivered in JSON: display fields, nested check and credit
 * CardInfo objects, and several flag strings. The four accessors getIsCertify, getIsCvc, getIsView
 * and isAlliance turn a flag string into a boolean the same way. Each decodes a reference string,
 * a class name and a method name with StringCipher, looks the method up by reflection with two
 * CharSequence parameters, and invokes it statically with the flag and the reference. Every call
 * repeats the decoding and lookup, and in isAlliance the answer also depends on two more decoded
 * numbers.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class CardGroup implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible field
     * changes; change it only when old streams must be rejected.
     */
    private static final long serialVersionUID = 9103717696839619176L;

    @SerializedName("logoPath")
    private String logoPath;

    @SerializedName("cardName")
    private String cardName;

    @SerializedName("cardDescription")
    private String cardDescription;

    @SerializedName("isCertify")
    private String is_certify;

    @SerializedName("isCvc")
    private String is_cvc;

    @SerializedName("authVrfcYn")
    private String authVrfcYn;

    @SerializedName("isNew")
    private String isNew;

    @SerializedName("isView")
    private String is_view;

    /**
     * Maps to a primitive boolean rather than a Y/N string, so a missing key leaves it false.
     */
    @SerializedName("isRecommend")
    private boolean recommend;

    /**
     * checkcard and creditcard are parsed into separate CardInfo objects; either is null when its
     * key is absent.
     */
    @SerializedName("checkcard")
    private CardInfo checkcard;

    @SerializedName("creditcard")
    private CardInfo creditcard;

    @SerializedName("isMvno")
    private String is_mvno;

    @SerializedName("allianceYn")
    private String allianceYn;
    /**
     * Has no annotation, so Gson fills it only from a key named exactly isDiscount; otherwise it
     * is set only through setDiscount.
     */
    private boolean isDiscount;

    // Getters and Setters
    public String getAllianceYn() {
        return allianceYn;
    }

    public String getAuthVrfcYn() {
        return authVrfcYn;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public String getCardName() {
        return cardName;
    }

    public CardInfo getCheckcard() {
        return checkcard;
    }

    public CardInfo getCreditcard() {
        return creditcard;
    }

    // Compares the flag with a decoded reference value through a reflectively loaded static method
    public boolean getIsCertify() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String is_certify = this.is_certify;
        // Decoded on every call with nothing cached, so each call pays for decoding and
        // reflection.
        String referenceValue = StringCipher.decryptBytes9(-711998672, new byte[]{-10}, -1517819127, -634755777, 2133819801);
        // Class.forName loads the decoded name; a name that does not resolve throws
        // ClassNotFoundException, which the throws clause passes to the caller.
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(-111123953, -1195320542,
                new byte[]{}));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -1178419046, -565242778, 1358622087,
                -1469688347);
        // The length is picked from a decoded integer, 3 when it exceeds 3 and otherwise 2, and
        // getMethod needs exactly that many parameter types.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602, 314603134))
                > 3 ? 3 : 2];
        // Each CharSequence slot is chosen by a further decoded integer, tested against 1 here and
        // against 0 on the next line, so both slots fall on index 0 or 1.
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = CharSequence.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) > 0 ? 1 : 0] = CharSequence.class;
        // getMethod searches public methods only; a wrong name or parameter list throws
        // NoSuchMethodException to the caller.
        Method method = targetClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602,
                314603134)) <= 3 ? 2 : 3];
        arguments[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = is_certify;
        arguments[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) <= 0 ? 0 : 1] = referenceValue;
        // A null target means the method must be static; unboxing a null return from it would
        // throw NullPointerException.
        return (Boolean) method.invoke(null, arguments);
    }

    /**
     * Same lookup and call as getIsCertify, with is_cvc as the flag; the two stay in step only if
     * both are edited together.
     */
    public boolean getIsCvc() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String is_cvc = this.is_cvc;
        String referenceValue = StringCipher.decryptBytes9(-711998672, new byte[]{-10}, -1517819127, -634755777, 2133819801);
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(-111123953, -1195320542,
                new byte[]{}));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -1178419046, -565242778, 1358622087,
                -1469688347);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602, 314603134))
                > 3 ? 3 : 2];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = CharSequence.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) > 0 ? 1 : 0] = CharSequence.class;
        Method method = targetClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602,
                314603134)) <= 3 ? 2 : 3];
        arguments[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = is_cvc;
        arguments[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) <= 0 ? 0 : 1] = referenceValue;
        return (Boolean) method.invoke(null, arguments);
    }

    /**
     * Unlike the flag accessors around it, getIsNew returns the raw string and does no comparison.
     */
    public String getIsNew() {
        return isNew;
    }

    public boolean getIsView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String is_view = this.is_view;
        String referenceValue = StringCipher.decryptBytes9(-711998672, new byte[]{-10}, -1517819127, -634755777, 2133819801);
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(-111123953, -1195320542,
                new byte[]{}));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -1178419046, -565242778, 1358622087,
                -1469688347);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602, 314603134))
                <= 3 ? 2 : 3];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = CharSequence.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) > 0 ? 1 : 0] = CharSequence.class;
        Method method = targetClass.getMethod(methodName, parameterTypes);
        // The argument array here is sized 2 when the decoded integer exceeds 1 and 1 otherwise,
        // unlike the 2-or-3 choice in getIsCertify and getIsCvc.
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602,
                314603134)) > 1 ? 2 : 1];
        arguments[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = is_view;
        arguments[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) <= 0 ? 0 : 1] = referenceValue;
        return (Boolean) method.invoke(null, arguments);
    }

    public String getLogoPath() {
        return logoPath;
    }

    /**
     * Wraps the same lookup in try/catch so it declares no checked exceptions; any failure,
     * ClassNotFoundException included, leaves through sneakyThrow unchanged.
     */
    public boolean isAlliance() {
        try {
            String referenceValue = StringCipher.decryptBytes9(-711998672, new byte[]{-10}, -1517819127, -634755777, 2133819801);
            String allianceYn = this.allianceYn;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(-111123953, -1195320542,
                    new byte[]{}));
            String methodName = StringCipher.decryptBytes8(new byte[]{}, -1178419046, -565242778, 1358622087,
                    -1469688347);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602,
                    314603134)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = CharSequence.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) > 0 ? 1 : 0] = CharSequence.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 275966451, 402658347, -1613014602,
                    314603134)) > 3 ? 3 : 2];
            // The argument order is the reverse of the accessors above: the reference takes the
            // slot picked by the first index test and allianceYn the slot picked by the second.
            arguments[Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1 ? 1 : 0] = referenceValue;
            arguments[Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) > 0 ? 1 : 0] = allianceYn;
            // The invoked result is not returned directly: true yields the test "decoded integer >
            // 0" and false yields "another decoded integer > 1", so the final answer also rests on
            // those values.
            return ((Boolean) method.invoke(null, arguments)).booleanValue()
                    ? Integer.parseInt(StringCipher.decryptBytes9(-174006683, new byte[]{-107}, -1131795053, 80384290, -1677602487)) > 0
                    : Integer.parseInt(StringCipher.decryptBytes9(-366690349, new byte[]{82}, -807938463, 832053088, 721703314)) > 1;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler and never runs.
            throw sneakyThrow(thrown);
        }
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setAllianceYn(String allianceYn) {
        this.allianceYn = allianceYn;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCheckcard(CardInfo checkcard) {
        this.checkcard = checkcard;
    }

    public void setCreditcard(CardInfo creditcard) {
        this.creditcard = creditcard;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    /**
     * Flag setters store raw strings; the boolean view is computed only when the matching accessor
     * is called.
     */
    public void setIsCertify(String is_certify) {
        this.is_certify = is_certify;
    }

    public void setIsCvc(String is_cvc) {
        this.is_cvc = is_cvc;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setIsView(String is_view) {
        this.is_view = is_view;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not,
        // propagates as it is without wrapping.
        throw (T) thrown;
    }
}
