/*
 * An immutable holder of four strings, filled through the nested builder, that can write them into
 * a new JSONObject. Callers chain the builder's setters and call build to copy the four values
 * across, then read them through the getters or call toJson. toJson pairs each value with a key
 * string from StringCipher and passes each pair to a reflectively looked-up JSONObject method,
 * always on the same fresh object, which it then returns.
 */
package unnamed;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload3 {

    private final String primaryValue;

    private final String secondaryValue;

    private final String tertiaryValue;

    private final String quaternaryValue;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * this object; values never set stay null.
     */
    JsonPayload3(final JsonPayloadBuilder jsonPayloadBuilder) {
        this.primaryValue = jsonPayloadBuilder.primaryValue;
        this.secondaryValue = jsonPayloadBuilder.secondaryValue;
        this.tertiaryValue = jsonPayloadBuilder.tertiaryValue;
        this.quaternaryValue = jsonPayloadBuilder.quaternaryValue;
    }

    /**
     * Each call returns a new builder with all four values null.
     */
    public static JsonPayloadBuilder builder() {
        return new JsonPayloadBuilder();
    }

    // Writes the four values into a new JSON object through reflectively looked-up methods.
    public JSONObject toJson() throws JSONException {
        // Any throwable from key lookup, reflection or the invoked method leaves through rethrow
        // as caught, not wrapped. This includes checked ones such as NoSuchMethodException.
        try {
            final JSONObject json = new JSONObject();
            String firstKey = StringCipher.decryptBytes12(
                    -734314454,
                    1906716582,
                    127321857,
                    -449764273,
                    new byte[0]);
            String primaryValue = this.primaryValue;
            Class<?> jsonClass = json.getClass();
            String methodName = StringCipher.decryptBytes11(
                    -1213407836, 521946187, 1603972404, new byte[0], -1418775164);
            // Numbers parsed from StringCipher output pick the size of this parameter-type array
            // and the slot each type goes into. parseInt throws NumberFormatException if that
            // output is not a decimal integer.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(
                    -266917370, -33729572, new byte[0])) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(
                    341460481, new byte[]{2}, -356081410, 386734362)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(
                    750114899, new byte[]{-82}, 1168782753, -816251858)) > 0 ? 1 : 0] = Object.class;
            // getMethod finds public methods only, so this fails with NoSuchMethodException unless
            // JSONObject has a public method of this name with these parameter types.
            Method method = jsonClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(
                    -266917370, -33729572, new byte[0])) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes5(
                    341460481, new byte[]{2}, -356081410, 386734362)) > 1 ? 1 : 0] = firstKey;
            args[Integer.parseInt(StringCipher.decryptBytes5(
                    750114899, new byte[]{-82}, 1168782753, -816251858)) > 0 ? 1 : 0] = primaryValue;
            // The returned object is cast but not read again; every pair is written to json, so
            // what toJson returns does not depend on this call's result.
            JSONObject json1 = (JSONObject) method.invoke(json, args);

            String secondKey = StringCipher.decryptBytes3(
                    -991640783,
                    -2139290106,
                    new byte[0]);
            String secondaryValue = this.secondaryValue;
            Class<?> jsonClass1 = json.getClass();
            String methodName1 = StringCipher.decryptBytes11(
                    -1213407836, 521946187, 1603972404, new byte[0], -1418775164);
            Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(
                    -266917370, -33729572, new byte[0])) > 1 ? 2 : 1];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes5(
                    341460481, new byte[]{2}, -356081410, 386734362)) > 1 ? 1 : 0] = String.class;
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes5(
                    750114899, new byte[]{-82}, 1168782753, -816251858)) > 0 ? 1 : 0] = Object.class;
            Method method1 = jsonClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(
                    -266917370, -33729572, new byte[0])) > 1 ? 2 : 1];
            // Slots 0 and 1 are written directly here, so this array must have length two; a
            // length of one would throw ArrayIndexOutOfBoundsException.
            args1[0] = secondKey;
            args1[1] = secondaryValue;
            JSONObject json2 = (JSONObject) method1.invoke(json, args1);

            String thirdKey = StringCipher.decryptBytes12(
                    -520309668,
                    -99150861,
                    296176689,
                    -1555302778,
                    new byte[0]);
            String tertiaryValue = this.tertiaryValue;
            // The third and fourth pairs look up the same method name with an explicit String,
            // Object signature instead of built arrays, and pass key and value as varargs.
            JSONObject json3 = (JSONObject) json.getClass()
                    .getMethod(StringCipher.decryptBytes11(
                            -1213407836, 521946187, 1603972404, new byte[0], -1418775164),
                            String.class, Object.class).invoke(json, thirdKey, tertiaryValue);

            String fourthKey = StringCipher.decryptBytes8(
                    new byte[0],
                    1572665078,
                    1825032341,
                    2011351563,
                    177863812);
            String quaternaryValue = this.quaternaryValue;
            JSONObject json4 = (JSONObject) json.getClass()
                    .getMethod(StringCipher.decryptBytes11(
                            -1213407836, 521946187, 1603972404, new byte[0], -1418775164),
                            String.class, Object.class).invoke(json, fourthKey, quaternaryValue);

            // Returns the object the four pairs were written into, not any of the invocation
            // results.
            return json;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getPrimaryValue() {
        return this.primaryValue;
    }

    public String getSecondaryValue() {
        return this.secondaryValue;
    }

    public String getTertiaryValue() {
        return this.tertiaryValue;
    }

    public String getQuaternaryValue() {
        return this.quaternaryValue;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable, checked or not,
        // propagates with its own type. The RuntimeException return type only lets callers write
        // throw rethrow(t), so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Mutable and unsynchronised; build may be called repeatedly, and each call snapshots the
     * values set so far.
     */
    public static class JsonPayloadBuilder {

        private String primaryValue;

        private String secondaryValue;

        private String tertiaryValue;

        private String quaternaryValue;

        public JsonPayloadBuilder setPrimaryValue(final String primaryValue) {
            this.primaryValue = primaryValue;
            return this;
        }

        public JsonPayloadBuilder setSecondaryValue(final String secondaryValue) {
            this.secondaryValue = secondaryValue;
            return this;
        }

        public JsonPayloadBuilder setTertiaryValue(final String tertiaryValue) {
            this.tertiaryValue = tertiaryValue;
            return this;
        }

        public JsonPayloadBuilder setQuaternaryValue(final String quaternaryValue) {
            this.quaternaryValue = quaternaryValue;
            return this;
        }

        public JsonPayload3 build() {
            return new JsonPayload3(this);
        }

    }

}
