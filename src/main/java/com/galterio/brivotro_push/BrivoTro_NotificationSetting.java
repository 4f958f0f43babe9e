/*
 * Holds seven string settings for push alarms and agreements, each with a getter and a setter, and
 * turns them into three forms. StringCipher calls produce the field defaults, the map keys, the
 * separator texts and the names of the methods called. Every write into a Bundle, StringBuilder or
 * JSON string goes through reflection using those names. toBundle and toJson use identical key
 * calls for the same six fields, and toString also adds pushNotice. The setters store their
 * argument as given, so any value, null included, reaches all three outputs.
 */
package com.galterio.brivotro_push;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class BrivoTro_NotificationSetting {

    //지급결제동의/////////////////////
    private String tpoAgree = StringCipher.decryptBytes2(-867917038, new byte[]{53}, -992792944);
    public String getTpoAgree() {
        return tpoAgree;
    }
    public void setTpoAgree(String s) {
        tpoAgree = s;
    }

    //푸시 알람정보/////////////////////
    private String alarmInfo = StringCipher.decryptBytes6(-137916724, 849908919, new byte[]{123}, -2078373410);
    public String getAlarmInfo() {
        return alarmInfo;
    }
    public void setAlarmInfo(String s) { alarmInfo = s; }

    //푸시 알람이벤트/////////////////////
    private String alarmEvent = StringCipher.decryptBytes6(-137916724, 849908919, new byte[]{123}, -2078373410);
    public String getAlarmEvent() {
        return alarmEvent;
    }
    public void setAlarmEvent(String s) {
        alarmEvent = s;
    }

    //푸시 알람소리/////////////////////
    private String alarmSound = StringCipher.decryptBytes6(-137916724, 849908919, new byte[]{123}, -2078373410);
    public String getAlarmSound() {
        return alarmSound;
    }
    public void setAlarmSound(String s) {
        alarmSound = s;
    }

    //푸시 알람진동/////////////////////
    private String alarmVibrate = StringCipher.decryptBytes6(-137916724, 849908919, new byte[]{123}, -2078373410);
    public String getAlarmVibrate() {
        return alarmVibrate;
    }
    public void setAlarmVibrate(String s) {
        alarmVibrate = s;
    }

    //푸시 알림동의/////////////////////
    private String pushAgree = StringCipher.decryptBytes2(-867917038, new byte[]{53}, -992792944);
    public String getPushAgree() {
        return pushAgree;
    }
    public void setPushAgree(String s) {
        pushAgree = s;
    }

    //푸시 알림정보/////////////////////
    private String pushNotice = StringCipher.decryptBytes6(-137916724, 849908919, new byte[]{123}, -2078373410);
    public String getPushNotice() {
        return pushNotice;
    }
    public void setPushNotice(String s) {
        pushNotice = s;
    }


    /**
     * Builds a new Bundle by calling a Bundle method through reflection, once per field, passing a
     * StringCipher key and the field value. The method's name comes from StringCipher and it takes
     * two String parameters. Lookup or invocation failures propagate as the declared reflective
     * exceptions, and no Bundle is returned. pushNotice is never written here.
     */
    public Bundle toBundle() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Bundle b = new Bundle();
        String key; String value; String name;
        Class<?>[] types;
        Object[] args;
        Method m;

        key = StringCipher.decryptBytes8(new byte[]{}, 197355467, 905097032, 907586122, 1550180295);
        value = tpoAgree;
        name = StringCipher.decryptBytes4(-1624520564, -597512202, -2124659597, new byte[]{});
        // The parameter-type array is sized by a parsed StringCipher number. The args array below
        // uses the mirrored test on the same call, so both get the same length whenever that call
        // returns the same text.
        types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1798646041, -191960490, new byte[]{}, -803137871, -1478255911)) > 3 ? 3 : 2];
        // The slots for the key type and the value type come from two separate parsed tests. The
        // same tests place key and value in args, so argument positions line up with type
        // positions.
        types[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = String.class;
        types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0] = String.class;
        m = b.getClass().getMethod(name, types);
        args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1798646041, -191960490, new byte[]{}, -803137871, -1478255911)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0] = value;
        m.invoke(b, args);
        //-------------------------------
        key = StringCipher.decryptBytes11(-968608997, -1624769695, 618579544, new byte[]{}, -1847208732);
        value = alarmInfo;
        name = StringCipher.decryptBytes4(-1624520564, -597512202, -2124659597, new byte[]{});
        // Unlike the first block, this sizes the array with a "> 1" test on the same parsed
        // number, giving length 2 or 1.
        types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1798646041, -191960490, new byte[]{}, -803137871, -1478255911)) > 1 ? 2 : 1];
        types[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = String.class;
        types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0] = String.class;
        m = b.getClass().getMethod(name, types);
        args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1798646041, -191960490, new byte[]{}, -803137871, -1478255911)) > 1 ? 2 : 1];
        // Indexes 0 and 1 are written directly, so the args array sized above must have length 2,
        // or this step throws ArrayIndexOutOfBoundsException.
        args[0] = key;
        args[1] = value;
        m.invoke(b, args);

        //-------------------------------
        key = StringCipher.decryptBytes11(-627980509, -720588072, -1191785559, new byte[]{}, 2049064227);
        value = alarmEvent;
        // Compact form of the same step: the method is looked up with two String parameters and
        // invoked with key and value passed as varargs.
        b.getClass().getMethod(StringCipher.decryptBytes4(-1624520564, -597512202, -2124659597, new byte[]{}), String.class, String.class).invoke(b, key, value);

        //-------------------------------
        key = StringCipher.decryptBytes3(371882993, 2140090755, new byte[]{});
        value = alarmSound;
        b.getClass().getMethod(StringCipher.decryptBytes4(-1624520564, -597512202, -2124659597, new byte[]{}), String.class, String.class).invoke(b, key, value);

        //-------------------------------
        key = StringCipher.decryptBytes3(-1345443703, 2066700171, new byte[]{});
        value = alarmVibrate;
        b.getClass().getMethod(StringCipher.decryptBytes4(-1624520564, -597512202, -2124659597, new byte[]{}), String.class, String.class).invoke(b, key, value);

        //-------------------------------
        key = StringCipher.decryptBytes10(-1232479401, -428503160, new byte[]{}, -59795892, 58716678);
        value = pushAgree;
        b.getClass().getMethod(StringCipher.decryptBytes4(-1624520564, -597512202, -2124659597, new byte[]{}), String.class, String.class).invoke(b, key, value);

        // Reached only after all six puts succeed, because the blocks run in sequence and any
        // exception leaves this method early.
        return b;
    };

    /**
     * Puts the same six key/value pairs used by toBundle into a JSONObject. It then returns the
     * String produced by reflectively invoking a method on that object whose name comes from
     * StringCipher.
     */
    public String toJson() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        JSONObject jOne = new JSONObject();
        // A JSONException stops the remaining puts, but control falls through to the return. The
        // resulting string then holds only the pairs added before the failure.
        try {
            jOne.put(StringCipher.decryptBytes8(new byte[]{}, 197355467, 905097032, 907586122, 1550180295), tpoAgree);
            jOne.put(StringCipher.decryptBytes11(-968608997, -1624769695, 618579544, new byte[]{}, -1847208732), alarmInfo);
            jOne.put(StringCipher.decryptBytes11(-627980509, -720588072, -1191785559, new byte[]{}, 2049064227), alarmEvent);
            jOne.put(StringCipher.decryptBytes3(371882993, 2140090755, new byte[]{}), alarmSound);
            jOne.put(StringCipher.decryptBytes3(-1345443703, 2066700171, new byte[]{}), alarmVibrate);
            jOne.put(StringCipher.decryptBytes10(-1232479401, -428503160, new byte[]{}, -59795892, 58716678), pushAgree);
        } catch (JSONException e) {
            // Handles the exception by invoking on it a method named by StringCipher. The same
            // parsed test sets the length of both the parameter array and the argument array, so
            // lookup and call agree in arity.
            e.getClass().getMethod(StringCipher.decryptBytes5(1322045778, new byte[]{}, 435832910, -404094351), new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0]);
        }
        // The cast requires the reflected method to return a String; any other result throws
        // ClassCastException.
        return (String) jOne.getClass().getMethod(StringCipher.decryptBytes5(1991443939, new byte[]{}, -555747055, 984810746), new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0]).invoke(jOne, new Object[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0]);
    }

    /**
     * Builds a text form by appending strings through a reflected StringBuilder method that takes
     * one String. It appends a leading StringCipher text, then the seven fields separated by
     * StringCipher texts, and ends with a closing text. Any Throwable, including checked
     * reflective exceptions, is rethrown unchanged through sneakyThrow, so toString declares none.
     */
    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            String text; String name;
            Class<?>[] types;
            Object[] args;
            Method m;

            text = StringCipher.decryptBytes12(1658262072, 311735987, -1475722660, 217067225, new byte[]{});
            name = StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501);
            // The types and args arrays are sized by the same parsed test, and the single String
            // slot is chosen by another. This keeps the lookup and the call at the same arity.
            types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = String.class;
            m = sb.getClass().getMethod(name, types);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = text;
            // The return value replaces sb, so the reflected method must return a StringBuilder,
            // or the cast throws ClassCastException.
            sb = (StringBuilder) m.invoke(sb, args);
            //-------------------------------
            text = tpoAgree;
            name = StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501);
            types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = String.class;
            m = sb.getClass().getMethod(name, types);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = text;
            sb = (StringBuilder) m.invoke(sb, args);
            //-------------------------------
            text = StringCipher.decryptBytes8(new byte[]{}, 2120693760, -881072850, 1545859010, 473041791);
            name = StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501);
            types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-109}, -1550097940, -245687851)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes12(1585050627, -45946869, 1602525131, 1807134338, new byte[]{})) > 1 ? 1 : 0] = String.class;
            // Here text is passed as a single vararg rather than in a prebuilt array.
            sb = (StringBuilder) sb.getClass().getMethod(name, types).invoke(sb, text);
            //-------------------------------
            text = alarmInfo;
            // From here each field alternates with a separator text, in the order alarmInfo,
            // alarmEvent, alarmSound, alarmVibrate, pushAgree, pushNotice.
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = StringCipher.decryptBytes9(1104774105, new byte[]{}, -251211248, 64476624, 154732466);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = alarmEvent;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = StringCipher.decryptBytes3(1036359949, 199403619, new byte[]{});
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = alarmSound;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = StringCipher.decryptBytes9(834264528, new byte[]{}, 1247532003, -874482166, 1472403957);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = alarmVibrate;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = StringCipher.decryptBytes9(-717806564, new byte[]{}, 156171827, 1354628566, 1803200336);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = pushAgree;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = StringCipher.decryptBytes8(new byte[]{}, 539071084, -979173844, 1917146203, -80856415);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            text = pushNotice;
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            // Closing text, appended after pushNotice.
            text = StringCipher.decryptBytes1(new byte[]{34}, -1171926804, 2073993946);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes5(1242486878, new byte[]{}, 1036702287, 410543501), String.class).invoke(sb, text);
            //-------------------------------
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes5(1991443939, new byte[]{}, -555747055, 984810746)).invoke(sb);
        } catch (Throwable t) {
            // sneakyThrow always throws, so the throw keyword only gives the compiler a
            // terminating statement for this branch.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unwrapped with its
        // own type and stack trace.
        throw (T) thrown;
    }

}
