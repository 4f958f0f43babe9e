/*
 * Holds a push-message list result (command name, one message, a message list, a result code and
 * message, and a count) behind plain getters and setters, and renders them into one string in
 * toString. toString builds that string by looking up StringBuilder methods through reflection,
 * with method names and labels produced at runtime by StringCipher calls, and chains each returned
 * builder into the next call. Any Throwable raised on that path leaves toString unwrapped through
 * sneakyThrow.
 */
package com.galterio.brivotro_push.vo;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringCipher;

/**
 * PUSH 알림 목록 결과값.
 * FCM으로 직접 전달받는 PUSH 알림 데이터 객체와 다른 객체임 유의.
 *
 * */
public class BrivoTro_PushMsgResult
{
    /**
     * PUSH 알림 결과 코드명.
     * */
    private String	cmd = StringCipher.decryptBytes12(627852578, 1183623409, -184233760, 1664826882, new byte[0]);

    /**
     * PUSH 알림 1개 데이터.
     * */
    private BrivoTro_PushMsg	data = null;

    /**
     * PUSH 알림 전체 목록.
     * */
    private ArrayList<BrivoTro_PushMsg> list = new ArrayList<>();

    /**
     * PUSH 수신 결과 코드번호.
     * */
    private String	resultCode = StringCipher.decryptBytes12(627852578, 1183623409, -184233760, 1664826882, new byte[0]);

    /**
     * PUSH 수신 결과 메시지.
     * */
    private String	resultMsg = StringCipher.decryptBytes12(627852578, 1183623409, -184233760, 1664826882, new byte[0]);

    /**
     * PUSH 알림 총 개수.
     * */
    private int	listCount = 0;

    /** 결과 코드명 반환. */
    public String getCmd() {
        return cmd;
    }

    /** 1개 PUSH 알림 데이터 반환. */
    public BrivoTro_PushMsg getData() {
        return data;
    }

    /** PUSH 알림 목록 반환. */
    public ArrayList<BrivoTro_PushMsg> getList() {
        // Returns the stored list itself rather than a copy, so changes made by the caller show up
        // in this object and in later toString output.
        return list;
    }

    /** PUSH 알림 총 개수. */
    public int getListCount() {
        return listCount;
    }

    /** FPMS 수신 결과코드 번호. */
    public String getResultCode() {
        return resultCode;
    }

    /** FPMS 수신 결과코드 메세지. */
    public String getResultMsg() {
        return resultMsg;
    }

    /** 결과 코드명 설정. */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /** 1개 PUSH 알림 데이터 설정. */
    public void setData(BrivoTro_PushMsg data) {
        this.data = data;
    }

    /** PUSH 알림 목록 설정. */
    public void setList(ArrayList<BrivoTro_PushMsg> list) {
        // Stores the given reference as is, with no copy or null check; a null replaces the empty
        // list the field starts with.
        this.list = list;
    }

    /** PUSH 알림 총 개수. */
    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    /** FPMS 수신 결과코드 번호. */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /** FPMS 수신 결과코드 메세지. */
    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString()
    {
        // Each section below pairs a label string with a field value, and every reflective call's
        // result is reassigned to sb so the next lookup runs on the builder just returned.
        try {

            String line;
            StringBuilder sb = new StringBuilder();

            String methodName;
            Class[] paramTypes;
            Method method;
            Object[] args;

            // 구분선
            line = StringCipher.decryptBytes6(-869018045, -1291446633, new byte[] {}, -401294927);

            // 파라미터 배열 크기와 위치는 복호화된 값으로 결정됨
            methodName = StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {});
            // The array length is 1 when the parsed StringCipher result is above 0 and 0
            // otherwise; a non-numeric result makes Integer.parseInt throw NumberFormatException,
            // which reaches the catch below.
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1935745117, -1509102557, 1467808571)) > 0 ? 1 : 0];
            // The slot index is 1 when the second parsed value is above 1, else 0. Only length 1
            // with index 0 fills a one-element array: parsed values 1 and 0 give paramTypes =
            // {String.class}, while index 1 or length 0 throws ArrayIndexOutOfBoundsException.
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-2140693434, -369452488, -2073251041, 1185127010, new byte[] {})) > 1 ? 1 : 0] = String.class;
            // getMethod finds only public methods, so the name must match a public StringBuilder
            // method taking exactly the types in paramTypes, or NoSuchMethodException is thrown.
            method = sb.getClass().getMethod(methodName, paramTypes);
            // args is sized and indexed by the same two parsed values as paramTypes, keeping the
            // argument count equal to the parameter count used for the lookup.
            args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1935745117, -1509102557, 1467808571)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-2140693434, -369452488, -2073251041, 1185127010, new byte[] {})) > 1 ? 1 : 0] = line;
            sb = (StringBuilder) method.invoke(sb, args);

            //-- 결과 코드명
            methodName = StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {});
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1935745117, -1509102557, 1467808571)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-2140693434, -369452488, -2073251041, 1185127010, new byte[] {})) > 1 ? 1 : 0] = String.class;
            method = sb.getClass().getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1935745117, -1509102557, 1467808571)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-2140693434, -369452488, -2073251041, 1185127010, new byte[] {})) > 1 ? 1 : 0] = cmd;
            sb = (StringBuilder) method.invoke(sb, args);

            //-- 1개 PUSH 알림 데이터
            line = StringCipher.decryptBytes12(-635005681, -117867435, 795104782, 1232346784, new byte[] {});

            methodName = StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {});
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1935745117, -1509102557, 1467808571)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-2140693434, -369452488, -2073251041, 1185127010, new byte[] {})) > 1 ? 1 : 0] = String.class;
            // The argument is passed straight through invoke's varargs instead of a prebuilt
            // array, which is equivalent for one non-array argument.
            sb = (StringBuilder) sb.getClass().getMethod(methodName, paramTypes).invoke(sb, line);

            // The lookup asks for an Object parameter because data is a BrivoTro_PushMsg, not a
            // String, and may be null.
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { Object.class }).invoke(sb, data);

            //-- 전체 PUSH 알림 목록
            line = StringCipher.decryptBytes6(644441963, 2000169039, new byte[] {}, 663219049);

            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { String.class }).invoke(sb, line);

            // list is passed under an Object parameter, as data was, since its declared type is
            // not String.
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { Object.class }).invoke(sb, list);

            //-- 결과코드 번호
            line = StringCipher.decryptBytes4(new byte[] {}, 884672088, 1907650999, 1503114225);

            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { String.class }).invoke(sb, line);

            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { String.class }).invoke(sb, resultCode);

            //-- 결과코드 메시지
            line = StringCipher.decryptBytes8(new byte[] {}, 1211560160, -724739797, -877859306, 1441268517);

            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { String.class }).invoke(sb, line);

            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { String.class }).invoke(sb, resultMsg);

            //-- 전체 PUSH 알림 개수
            line = StringCipher.decryptBytes3(-1525590093, -819298030, new byte[] {});

            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { String.class }).invoke(sb, line);

            // listCount is boxed to Integer for invoke, and Method.invoke unboxes it to match the
            // int parameter requested in the lookup.
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { int.class }).invoke(sb, listCount);

            // 줄바꿈
            line = StringCipher.decryptBytes9(-526855431, new byte[] { -10 }, -1829687919, -1089464577, -525267040);

            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes7(1271282513, 1740676037, 1486815074, new byte[] {}), new Class[] { String.class }).invoke(sb, line);

            // The final lookup asks for a method with no parameters; its result is cast to String
            // and returned as the whole rendered text.
            return (String)sb.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1273599124, 1113752220)).invoke(sb);

        } catch (Throwable ex) {

            // Checked exceptions from reflection, such as NoSuchMethodException or
            // InvocationTargetException, leave here unwrapped even though toString declares none;
            // an exception thrown inside an invoked method arrives wrapped in
            // InvocationTargetException.
            throw sneakyThrow(ex);
        }
    }

    /** 검사 예외를 감싸지 않고 그대로 다시 던짐. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime and the
        // original Throwable is thrown; T is inferred as an unchecked type at the call site, so no
        // throws clause is needed. The RuntimeException return type is never produced and only
        // lets the caller write throw.
        throw (T) thrown;
    }
}
