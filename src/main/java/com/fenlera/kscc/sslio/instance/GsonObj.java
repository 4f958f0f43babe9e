/*
 * Wraps a Gson instance so callers can parse JSON into a requested class and serialize objects
 * back out. fromJson first tries a plain Gson parse. When that throws, it picks one of three
 * decoded templates, choosing through a reflective static check on the input text and then a
 * reflective String method called on the text with a decoded probe. It then formats the chosen
 * template with mStrErr through a reflectively found static method taking String and Object[], and
 * parses the result by calling itself. toJson calls Gson directly.
 */
package com.fenlera.kscc.sslio.instance;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class GsonObj {

    /**
     * Set once by the constructor and used by both methods; neither checks it for null.
     */
    private Gson mGson = null;
    /**
     * Filled once at construction from a decoded value. It is the only template argument in each
     * of the three fallback branches.
     */
    private String mStrErr = StringCipher.decryptBytes4(new byte[]{}, 529125852, 1351015085, 1155796501);

    public GsonObj(Gson _gson)
    {
        mGson = _gson;
    }

    /**
     * Recursion stops only when a replacement text parses without an exception; a replacement that
     * fails too goes through the same substitution again. Reflection failures are not caught and
     * leave as the declared checked exceptions.
     */
    public <T> T fromJson(String json, Class<T> classOfT) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException  {
        try{
            // Any Exception thrown by Gson, not just malformed input, leads into the fallback.
            return mGson.fromJson(json, classOfT);
        }catch(Exception e){
            // On a parse failure a replacement text is built by reflection and parsed instead
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes9(1185414922,
                    new byte[]{}, 1462641186, -1323412237, 1745974132));
            String checkMethodName = StringCipher.decryptBytes4(new byte[]{}, -791111952, 1586719475, 1910926892);
            // The size and index come from parsed decoded strings. Together they decide the
            // single-CharSequence signature that getMethod looks up next.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-125116301, -1579703236, new byte[]{84})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1057707790, -1592451565, new byte[]{-1})) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-125116301, -1579703236, new byte[]{84})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes3(-1057707790, -1592451565, new byte[]{-1})) > 1 ? 1 : 0] = json;
            Object replacement;
            // The check is a static call with the raw json as its only argument, and its result is
            // unboxed to decide which template family to use.
            if ((Boolean) checkMethod.invoke(null, args)) {
                String template = StringCipher.decryptBytes8(new byte[]{}, 717050868,
                        -225023211, 898281966, -1358361875);
                Object[] templateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-125116301, -1579703236, new byte[]{84})) > 0 ? 1
                        : 0];
                templateArgs[Integer.parseInt(StringCipher.decryptBytes3(-1057707790, -1592451565, new byte[]{-1})) > 1 ? 1 : 0] = mStrErr;
                Class<?> builderClass = Class.forName(StringCipher.decryptBytes6(2018194246, 1167692212,
                        new byte[]{}, -946560249));
                String builderMethodName = StringCipher.decryptBytes9(1718932189, new byte[]{}, 562774483, -1670134984,
                        2045453557);
                // The lookup expects a static method taking String and Object[]. templateArgs is
                // stored as one element of builderArgs, so it arrives as the Object[] parameter
                // rather than being spread out.
                Class[] builderParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 2042093267, -1290069948)) > 3 ? 3 : 2];
                builderParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1057707790, -1592451565, new byte[]{-1})) > 1 ? 1 : 0] = String.class;
                builderParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-125116301, -1579703236, new byte[]{84})) > 0 ? 1 : 0] = Object[].class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 2042093267, -1290069948)) <= 3 ? 2
                        : 3];
                builderArgs[0] = template;
                builderArgs[1] = templateArgs;
                replacement = builderMethod.invoke(null, builderArgs);
            } else {
                String probe = StringCipher.decryptBytes12(-1710678347, -1093281534, 586972709, -401865599,
                        new byte[]{});
                // This calls a String instance method on json itself with the decoded probe, so a
                // null json throws NullPointerException at getClass.
                if ((Boolean) json.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1709750701, 1204139550,
                        1072875631, 298588263), CharSequence.class).invoke(json, probe)) {
                    // The template differs from the other branch, but the builder lookup and the
                    // single argument mStrErr are the same.
                    String template = StringCipher.decryptBytes2(1955326479,
                            new byte[]{}, 586432075);
                    Object[] templateArgs = {mStrErr};
                    replacement = Class.forName(StringCipher.decryptBytes6(2018194246, 1167692212,
                            new byte[]{}, -946560249))
                            .getMethod(StringCipher.decryptBytes9(1718932189, new byte[]{}, 562774483,
                            -1670134984, 2045453557), String.class, Object[].class).invoke(null, template, templateArgs);
                } else {
                    String template = StringCipher.decryptBytes1(new byte[]{}, -1972537988, -1646554869);
                    Object[] templateArgs = {mStrErr};
                    replacement = Class.forName(StringCipher.decryptBytes6(2018194246, 1167692212,
                            new byte[]{}, -946560249))
                            .getMethod(StringCipher.decryptBytes9(1718932189, new byte[]{}, 562774483,
                            -1670134984, 2045453557), String.class, Object[].class).invoke(null, template, templateArgs);
                }
            }
            // The cast requires the builder to return a String; anything else ends the fallback
            // with ClassCastException.
            return fromJson((String) replacement, classOfT);
        }
    }

    public String toJson(Object src) {
        return mGson.toJson(src);
    }
}
