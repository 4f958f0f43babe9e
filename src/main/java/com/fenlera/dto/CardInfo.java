/*
 * Holds one card record read from JSON by Gson through the SerializedName keys: a code, fee, type,
 * info text and a list of limit strings. Plain getters and setters handle each field. The indexed
 * getLimit instead reaches the list through a method it finds by reflection.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringCipher;

/**
 * 카드정보 모델
 */
public class CardInfo implements Serializable {

    private static final long serialVersionUID = 9103717696839619176L;

    // 카드 코드(CODE)
    @SerializedName("code")
    private String code;

    // 이용 수수료 정보
    @SerializedName("fee")
    private String fee;

    // 카드 종류 구분
    @SerializedName("gubun")
    private String gubun;

    // 카드 정보
    @SerializedName("info")
    private String info;

    // 한계금액정보
    @SerializedName("limit")
    private ArrayList<String> limit;

    public String getCode() {
        return code;
    }

    public String getFee() {
        return fee;
    }

    public String getGubun() {
        return gubun;
    }

    public String getInfo() {
        return info;
    }

    // 리플렉션으로 찾은 limit 의 메서드를 index 인자로 호출
    public String getLimit(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Finds a public method on limit's runtime class, using a name from StringCipher, then
        // calls it on limit with index and casts the result to String. The array sizes and slots
        // come from Integer.parseInt on StringCipher results, so non-numeric text throws
        // NumberFormatException. A null limit throws NullPointerException, and exceptions from the
        // called method arrive wrapped in InvocationTargetException.
        String methodName = StringCipher.decryptBytes11(911373802, 550939116, -582707017, new byte[0], 301502909);
        Class[] paramTypes = new Class[0 < Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-121}, -1431552103, -1361638154)) ? 1 : 0];
        paramTypes[1 < Integer.parseInt(StringCipher.decryptBytes5(1259939190, new byte[]{123}, 54555754, 606043304)) ? 1 : 0] = int.class;
        Method m = limit.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[0 < Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-121}, -1431552103, -1361638154)) ? 1 : 0];
        args[1 < Integer.parseInt(StringCipher.decryptBytes5(1259939190, new byte[]{123}, 54555754, 606043304)) ? 1 : 0] = index;
        return (String) m.invoke(limit, args);

    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes are seen by this
     * object.
     */
    public ArrayList<String> getLimit() {
        return limit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGubun(String gubun) {
        this.gubun = gubun;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLimit(ArrayList<String> limit) {
        this.limit = limit;
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("CardInfo.decodeString", encoded);
	}
}
