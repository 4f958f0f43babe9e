/*
 * Builds a read-only set of app and device identity strings from an Android Context. The factory
 * first reads a secret key from the app's manifest metadata. It then gathers an app key, a
 * signature hash, a user agent, a string returned by a reflectively found static method given the
 * app's version code, and a string from a getter on the context. It also packs the package name,
 * user agent and signature into a JSON string, and hands all of these to a TransferInfo, which is
 * returned as the interface. Any failure reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor returns a String, and createWithKey is the only builder shown, handing back a
 * TransferInfo.
 */
public interface DeviceInfo {

    String getInstallId();

    String getToken();

    String getSignature();

    String getSdkVersion();

    String getRegion();

    String getUserAgent();

    String getAdvertisingId();

    class Factory {

        /**
         * Reads the secret key from application metadata under a name produced by StringCipher,
         * then hands the context and key to createWithKey.
         */
        public static DeviceInfo create(Context context) {
            String secretKey = PackageUtils.getMetaDataString(context,
                StringCipher.decryptBytes2(-150272015, new byte[]{}, 508124408));
            return createWithKey(context, secretKey);
        }

        /**
         * Steps run in a fixed order: the user agent is prepared, then the app key, the signature
         * and the version code are read. Next come the two reflective lookups and the JSON
         * payload, and finally the TransferInfo is built. Whatever any step throws propagates out
         * of the method.
         */
        public static DeviceInfo createWithKey(Context context, String secretKey) {
            try {
                // UserAgentHelper.getUserAgent below takes no context argument, so this call must
                // stay ahead of it to prepare the user agent from this context.
                UserAgentHelper.initUserAgent(context);
                String appKey = PackageUtils.getMetaDataString(context, StringCipher.decryptBytes12(
                    -2070666298, -875366722, 133165476, -1472367604, new byte[]{}));
                String signature = PackageUtils.getSignatureHash(context);
                String userAgent = UserAgentHelper.getUserAgent();
                int appVersionCode = PackageUtils.getVersionCode(context);
                // Static method taking the version code, looked up by reflection; array sizes and indexes are
                // computed from encoded values at runtime.
                Class<?> targetClass = Class.forName(StringCipher
                    .decryptBytes6(-786960412, 1869175249, new byte[]{}, -1985851502));
                String methodName = StringCipher
                    .decryptBytes10(419661494, -1553091209, new byte[]{}, -19387303, -1310710964);
                // The array length is 1 only when the parsed number is positive, and the slot
                // index is 1 only when the other parsed number exceeds 1. getMethod can only find
                // a one-int method when the length is 1 and the index is 0. Any other pair makes
                // the store throw or the lookup fail.
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher
                    .decryptBytes10(1716156074, 185512881, new byte[]{}, -105421058, 27913975)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher
                    .decryptBytes4(new byte[]{}, -383791252, 107415413, -391875873)) > 1 ? 1 : 0] = int.class;
                Method method = targetClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher
                    .decryptBytes10(1716156074, 185512881, new byte[]{}, -105421058, 27913975)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher
                    .decryptBytes4(new byte[]{}, -383791252, 107415413, -391875873)) > 1 ? 1 : 0] = appVersionCode;
                // The receiver is null, so the looked-up method must be static. Its result is cast
                // to String, and a non-String result throws ClassCastException.
                String osVersion = (String) method.invoke(null, arguments);
                // Parameterless String getter on the context's own class, looked up by reflection.
                String contextValue = (String) context.getClass()
                    .getMethod(StringCipher.decryptBytes6(966101884, -614905257, new byte[]{}, -1200626257),
                        new Class[Integer.parseInt(StringCipher
                            .decryptBytes4(new byte[]{}, -383791252, 107415413, -391875873)) > 1 ? 1 : 0])
                    .invoke(context, new Object[Integer.parseInt(StringCipher
                        .decryptBytes4(new byte[]{}, -383791252, 107415413, -391875873)) > 1 ? 1 : 0]);
                // Only the package name, user agent and signature go into this JSON object; the
                // secret key, app key and reflective values do not. toString gives the compact
                // text stored as the payload.
                JSONObject jsonObject = new JSONObject();
                String jsonPayload;
                try {
                    jsonObject.put(StringCipher
                        .decryptBytes11(1140452827, -1160083594, -360058011, new byte[]{}, -958678356),
                        context.getPackageName());
                    jsonObject.put(StringCipher.decryptBytes6(80648736, -955462702, new byte[]{}, 1049713219), userAgent);
                    jsonObject.put(StringCipher.decryptBytes3(-600075338, 1973298081, new byte[]{}), signature);
                    jsonPayload = jsonObject.toString();
                } catch (JSONException e) {
                    // The error message is assembled through reflective StringBuilder calls.
                    StringBuilder builder = new StringBuilder();
                    // The message is this prefix followed by text taken from the exception through
                    // a no-argument method, joined by one-String-argument calls on StringBuilder.
                    // The resulting IllegalArgumentException is caught by the outer catch and
                    // passed on by rethrow.
                    String prefix = StringCipher
                        .decryptBytes11(-1015819883, 456426363, -681655913, new byte[]{}, 796532317);
                    Class builderClass = builder.getClass();
                    String builderMethodName = StringCipher
                        .decryptBytes4(new byte[]{}, -1979160659, -923853797, 866314914);
                    Class[] builderParameterTypes = new Class[Integer.parseInt(StringCipher
                        .decryptBytes10(1716156074, 185512881, new byte[]{}, -105421058, 27913975)) > 0 ? 1 : 0];
                    builderParameterTypes[Integer.parseInt(StringCipher
                        .decryptBytes4(new byte[]{}, -383791252, 107415413, -391875873)) > 1 ? 1 : 0] = String.class;
                    Method builderMethod = builderClass.getMethod(builderMethodName, builderParameterTypes);
                    Object[] builderArguments = new Object[Integer.parseInt(StringCipher
                        .decryptBytes10(1716156074, 185512881, new byte[]{}, -105421058, 27913975)) > 0 ? 1 : 0];
                    builderArguments[Integer.parseInt(StringCipher
                        .decryptBytes4(new byte[]{}, -383791252, 107415413, -391875873)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) builderMethod.invoke(builder, builderArguments);
                    String exceptionText = (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes2(-1337549863, new byte[]{}, -1444820231)).invoke(e);
                    StringBuilder withException = (StringBuilder) withPrefix.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1979160659, -923853797, 866314914),
                            String.class).invoke(withPrefix, exceptionText);
                    String message = (String) withException.getClass()
                        .getMethod(StringCipher.decryptBytes2(-1337549863, new byte[]{}, -1444820231))
                        .invoke(withException);
                    throw new IllegalArgumentException(message);
                }
                // The seven values are passed in the order they were gathered, starting with the
                // caller's secret key.
                return new TransferInfo(secretKey, appKey, signature, userAgent, osVersion, contextValue, jsonPayload);
            } catch (Throwable thrown) {
                // Rethrows the original Throwable without wrapping, so callers see the real
                // checked or unchecked exception type.
                throw rethrow(thrown);
            }
        }

        /**
         * The cast to T is unchecked because of erasure, so checked exceptions leave without being
         * declared. The declared RuntimeException return only lets callers write throw
         * rethrow(...); the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
