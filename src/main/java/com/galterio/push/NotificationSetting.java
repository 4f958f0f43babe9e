/*
 * Holds seven string notification preferences and renders them three ways: as text, as a JSON
 * string and as an Android Bundle. Every method name, key and fixed text the renderers use comes
 * from a StringCipher call at run time and is applied through reflection on StringBuilder,
 * JSONObject and Bundle, so a bad lookup only fails when that renderer runs. toJson and toBundle
 * write the same six fields under the same keys, while toString reads all seven. The renderers
 * only read fields, so setters can run in any order beforehand and one object can be rendered any
 * number of times.
 */
package com.galterio.push;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * A plain mutable holder with no synchronization; a setter racing with a renderer on another
 * thread can leave the output mixing old and new values.
 */
public class NotificationSetting {
    /**
     * All seven fields are Strings and are stored exactly as given, with no validation or
     * normalization on the way in or out.
     */
    private String tpoAgree;
    private String alarmInfo;
    private String alarmEvent;    //이벤트 알림
    private String alarmSound;    //소리 설정값
    private String alarmVibrate;  //진동 설정값
    private String pushAgree;     //앱푸시 수신 동의
    private String pushNotice;    //앱푸시 공지

    /**
     * Each field starts with the result of a StringCipher call. tpoAgree and pushAgree share one
     * call shape and the other five share another, so within each group the initial values come
     * from identical arguments.
     */
    public NotificationSetting() {
        tpoAgree = StringCipher.decryptBytes1(new byte[]{}, -89485556, 1220559306);
        alarmInfo = StringCipher.decryptBytes3(1336956707, -959739061, new byte[]{});
        alarmEvent = StringCipher.decryptBytes3(1336956707, -959739061, new byte[]{});    //이벤트 알림
        alarmSound = StringCipher.decryptBytes3(1336956707, -959739061, new byte[]{});    //소리 설정값
        alarmVibrate = StringCipher.decryptBytes3(1336956707, -959739061, new byte[]{});  //진동 설정값
        pushAgree = StringCipher.decryptBytes1(new byte[]{}, -89485556, 1220559306);     //앱푸시 수신 동의
        pushNotice = StringCipher.decryptBytes3(1336956707, -959739061, new byte[]{});    //앱푸시 공지
    }

    @Override
    public String toString() {
        // The whole body sits in one try so that any reflective failure, such as a missing method
        // or an exception thrown inside an invoked call, reaches the catch below.
        try {
            StringBuilder sb = new StringBuilder();

            // 모든 호출은 복호화된 메서드 이름으로 리플렉션을 통해 수행된다
            String text = StringCipher.decryptBytes1(new byte[]{}, 682364666, 1663303762);
            String methodName = StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566);
            // The parameter array's length comes from comparing a parsed StringCipher result with
            // zero, and the slot filled on the next line comes from comparing another parsed
            // result with one; the pair must yield a single String slot for getMethod to find the
            // one-argument method.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = sb.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = text;
            // The invoked method's result is cast back and reassigned to sb, so each later lookup
            // runs on whatever object this call returned; a non-StringBuilder result would raise
            // ClassCastException and end in the catch.
            sb = (StringBuilder) builderMethod.invoke(sb, args);

            // Field values go in declaration order, from tpoAgree to pushNotice, and each one is
            // followed by its own cipher-produced text. Moving a block therefore changes the
            // output layout.
            String value = tpoAgree;
            methodName = StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = String.class;
            builderMethod = sb.getClass().getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = value;
            sb = (StringBuilder) builderMethod.invoke(sb, args);

            text = StringCipher.decryptBytes1(new byte[]{}, 291625949, 342672338);
            methodName = StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = String.class;
            // This performs the same lookup as the two blocks above, but passes text straight to
            // invoke's varargs instead of building an Object array first.
            sb = (StringBuilder) sb.getClass().getMethod(methodName, paramTypes).invoke(sb, text);

            value = alarmInfo;
            // From here on each step gets the same one-String-parameter method by naming
            // String.class directly. The value is fed in unchanged, so a null field reaches the
            // invoked method as null.
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, value);
            text = StringCipher.decryptBytes9(-995760034, new byte[]{}, 398097565, 305752673, -515608419);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, text);

            value = alarmEvent;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, value);
            text = StringCipher.decryptBytes7(225337061, -1269603210, -224272590, new byte[]{});
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, text);

            value = alarmSound;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, value);
            text = StringCipher.decryptBytes4(new byte[]{}, 548346870, 2100429511, -495400788);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, text);

            value = alarmVibrate;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, value);
            text = StringCipher.decryptBytes3(-1470641125, 1289374006, new byte[]{});
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, text);

            value = pushAgree;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, value);
            text = StringCipher.decryptBytes1(new byte[]{}, -2053893181, 293292230);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, text);

            value = pushNotice;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, value);
            text = StringCipher.decryptBytes9(-156620710, new byte[]{}, 1436126378, -1970148104, 617457401);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(707672709, new byte[]{}, 1406533413, -1631306566), String.class).invoke(sb, text);

            // This final lookup takes no parameters and its result is cast to String. toJson uses
            // the same StringCipher call to turn its JSONObject into a String.
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes12(-1697478245, 393745563, 198231124, 722233291, new byte[]{})).invoke(sb);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught object unchanged, so callers see checked reflection
            // exceptions, such as InvocationTargetException still wrapping its cause, even though
            // toString declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * It puts six fields into a new JSONObject and returns the String from a reflective
     * no-argument call on it. Reflection failures are declared rather than caught, unlike
     * toString.
     */
    public String toJson() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject json = new JSONObject();

        try {
            // These six keys come from the same StringCipher calls that toBundle uses for the same
            // fields, so a key changed here must also change there to keep the two outputs
            // matched.
            json.put(StringCipher.decryptBytes8(new byte[]{}, 129679469, -1300675952, -1698094912, 837774957), tpoAgree);
            json.put(StringCipher.decryptBytes11(-235508814, 417070725, 904075481, new byte[]{}, 1320992232), alarmInfo);
            json.put(StringCipher.decryptBytes8(new byte[]{}, -200998049, -329664160, -33992656, 1153168189), alarmEvent);
            json.put(StringCipher.decryptBytes2(-1825420099, new byte[]{}, -711024286), alarmSound);
            json.put(StringCipher.decryptBytes2(-1293714131, new byte[]{}, 919245325), alarmVibrate);
            json.put(StringCipher.decryptBytes9(129589264, new byte[]{}, 319370135, 956150129, 65254175), pushAgree);
        } catch (JSONException e) {
            // A JSONException is not rethrown: a cipher-named method is invoked on the exception,
            // then execution falls through and serializes whichever puts succeeded before the
            // failure.
            Method exceptionMethod = e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 300183210, 185967088, 1135647663, 136770458),
                    new Class[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0]);
            exceptionMethod.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0]);
        }

        // The parameter array's length comes from a parsed StringCipher result. The lookup must
        // resolve to a method whose result can be cast to String at the return.
        Method jsonMethod = json.getClass().getMethod(StringCipher.decryptBytes12(-1697478245, 393745563, 198231124, 722233291, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0]);
        return (String) jsonMethod.invoke(json, new Object[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0]);
    }

    /**
     * Each of the six steps pairs a cipher-produced key with a field and passes both to one
     * cipher-named Bundle method that takes two Strings; the value that method returns is ignored,
     * and the Bundle itself is returned.
     */
    public Bundle toBundle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle bundle = new Bundle();

        String fieldName = StringCipher.decryptBytes8(new byte[]{}, 129679469, -1300675952, -1698094912, 837774957);
        String fieldValue = tpoAgree;

        String methodName = StringCipher.decryptBytes3(2097593330, 1392750916, new byte[]{});
        // The array length and both slot indexes come from separate parsed StringCipher results.
        // The lookup succeeds only when they produce a two-slot array with String in each slot.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-510932097, new byte[]{}, -468127241)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0] = String.class;
        Method bundleMethod = bundle.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-510932097, new byte[]{}, -468127241)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = fieldName;
        args[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0] = fieldValue;
        bundleMethod.invoke(bundle, args);

        fieldName = StringCipher.decryptBytes11(-235508814, 417070725, 904075481, new byte[]{}, 1320992232);
        fieldValue = alarmInfo;

        methodName = StringCipher.decryptBytes3(2097593330, 1392750916, new byte[]{});
        paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-510932097, new byte[]{}, -468127241)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-93741294, new byte[]{}, -2022025917, -1882150775)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(5178560, new byte[]{}, 1931707751)) > 0 ? 1 : 0] = String.class;
        bundleMethod = bundle.getClass().getMethod(methodName, paramTypes);
        // Unlike the first block, the two arguments here go into fixed slots 0 and 1, so only the
        // array length still depends on the parsed value.
        args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-510932097, new byte[]{}, -468127241)) <= 3 ? 2 : 3];
        args[0] = fieldName;
        args[1] = fieldValue;
        bundleMethod.invoke(bundle, args);

        fieldName = StringCipher.decryptBytes8(new byte[]{}, -200998049, -329664160, -33992656, 1153168189);
        fieldValue = alarmEvent;

        // From here on the two-String signature is spelled out directly. The key goes first and
        // the value second, the same order the array-built calls above use.
        bundle.getClass().getMethod(StringCipher.decryptBytes3(2097593330, 1392750916, new byte[]{}), String.class, String.class).invoke(bundle, fieldName, fieldValue);

        fieldName = StringCipher.decryptBytes2(-1825420099, new byte[]{}, -711024286);
        fieldValue = alarmSound;

        bundle.getClass().getMethod(StringCipher.decryptBytes3(2097593330, 1392750916, new byte[]{}), String.class, String.class).invoke(bundle, fieldName, fieldValue);

        fieldName = StringCipher.decryptBytes2(-1293714131, new byte[]{}, 919245325);
        fieldValue = alarmVibrate;

        bundle.getClass().getMethod(StringCipher.decryptBytes3(2097593330, 1392750916, new byte[]{}), String.class, String.class).invoke(bundle, fieldName, fieldValue);

        fieldName = StringCipher.decryptBytes9(129589264, new byte[]{}, 319370135, 956150129, 65254175);
        fieldValue = pushAgree;

        bundle.getClass().getMethod(StringCipher.decryptBytes3(2097593330, 1392750916, new byte[]{}), String.class, String.class).invoke(bundle, fieldName, fieldValue);

        return bundle;
    }

    /**
     * Getters and setters are plain field access. A value set here shows up only in later calls to
     * toString, toJson or toBundle, never in results already returned.
     */
    public String getTpoAgree() { return tpoAgree; }

    public void setTpoAgree(String tpoAgree) { this.tpoAgree = tpoAgree; }

    public String getAlarmInfo() { return alarmInfo;  }

    public void setAlarmInfo(String alarmInfo) { this.alarmInfo = alarmInfo; }

    public String getAlarmEvent() { return alarmEvent; }

    public void setAlarmEvent(String alarmEvent) { this.alarmEvent = alarmEvent; }

    public String getAlarmSound() { return alarmSound; }

    public void setAlarmSound(String alarmSound) { this.alarmSound = alarmSound; }

    public String getAlarmVibrate() { return alarmVibrate; }

    public void setAlarmVibrate(String alarmVibrate) { this.alarmVibrate = alarmVibrate; }

    public String getPushAgree() { return pushAgree; }

    public void setPushAgree(String pushAgree) { this.pushAgree = pushAgree; }

    public String getPushNotice() { return pushNotice; }

    public void setPushNotice(String pushNotice) { this.pushNotice = pushNotice; }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast never fails at run time and the original object is
        // thrown; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
