/*
 * Builds a JSONObject with two entries, the stored key string and the signer's own JSON, each
 * under a name produced by StringCipher. Each entry is written by a JSONObject method found at run
 * time with a String and an Object parameter and called through reflection. Any failure, from
 * getMethod, invoke, signer.toJson or StringCipher, leaves through rethrow without being wrapped.
 */
package unnamed;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload {

    private final String key;
    private final JsonPayload3 signer;

    /**
     * Neither reference is checked, so a null signer fails only later, when toJson calls
     * signer.toJson.
     */
    public JsonPayload(final String key, final JsonPayload3 signer) {
        this.key = key;
        this.signer = signer;

    }

    public JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // Both entries are written through a method looked up by an encrypted name
            String keyName = StringCipher.decryptBytes9(672537776, new byte[]{}, -33234055, 1202996265, -1024646360);
            String key = this.key;
            Class type = json.getClass();
            String methodName = StringCipher.decryptBytes5(-268335420, new byte[]{}, 676234535, -375362496);
            // The array sizes and slot indices come from StringCipher results parsed as ints and
            // compared with fixed limits; they must yield the method's exact parameter list, or
            // getMethod throws NoSuchMethodException.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1250491637, 1504629140, new byte[]{103}, -1582604441,
                    -1811673444)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1572713918, new byte[]{}, -367950418, -719094010, -557046028)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-97}, 1710973072, -1996411906, -1222069037, -1590523558)) > 0 ? 1
                    : 0] = Object.class;
            Method method = type.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1250491637, 1504629140, new byte[]{103}, -1582604441,
                    -1811673444)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringCipher.decryptBytes9(-1572713918, new byte[]{}, -367950418, -719094010, -557046028)) > 1 ? 1 : 0] = keyName;
            arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-97}, 1710973072, -1996411906, -1222069037, -1590523558)) > 0 ? 1
                    : 0] = key;
            // The argument order must match the parameter slots above, the name string where
            // String sits and the value where Object sits, or invoke fails on a type mismatch.
            method.invoke(json, arguments);
            String signerName = StringCipher.decryptBytes3(1123591009, 1474826717, new byte[]{});
            // The signer is serialized before the second lookup, so its exception stops the build
            // after the key entry has been written into this local object, which is then
            // discarded.
            JSONObject signerJson = signer.toJson();
            Class signerType = json.getClass();
            String signerMethodName = StringCipher.decryptBytes5(-268335420, new byte[]{}, 676234535, -375362496);
            Class[] signerParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1250491637, 1504629140, new byte[]{103}, -1582604441,
                    -1811673444)) <= 3 ? 2 : 3];
            signerParameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1572713918, new byte[]{}, -367950418, -719094010, -557046028)) > 1 ? 1 : 0] = String.class;
            signerParameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-97}, 1710973072, -1996411906, -1222069037, -1590523558)) > 0 ? 1
                    : 0] = Object.class;
            Method signerMethod = signerType.getMethod(signerMethodName, signerParameterTypes);
            Object[] signerArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1250491637, 1504629140, new byte[]{103}, -1582604441,
                    -1811673444)) > 1 ? 2 : 1];
            // Here the slots are fixed, name first and value second, so the array must have at
            // least two elements or an index exception is thrown.
            signerArguments[0] = signerName;
            signerArguments[1] = signerJson;
            signerMethod.invoke(json, signerArguments);
            return json;
        } catch (Throwable error) {
            // An exception thrown inside the invoked method reaches the caller still wrapped in
            // InvocationTargetException, and checked exceptions other than JSONException escape
            // though they are not declared.
            throw rethrow(error);
        }
    }

    public String getKey() {
        return key;
    }

    public JsonPayload3 getSigner() {
        return signer;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
