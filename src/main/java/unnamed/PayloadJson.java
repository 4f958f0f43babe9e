/*
 * Immutable payload of four Integer values, built through Builder, which requires only the first
 * value. toJson writes each value under its own key. With org.json, putting a null value removes
 * the key, so unset optional values are left out of the output.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadJson {
    private final Integer primaryValue;
    private final Integer quaternaryValue;
    private final Integer secondaryValue;
    private final Integer tertiaryValue;

    public static class Builder {
        private Integer primaryValue;
        private Integer quaternaryValue;
        private Integer secondaryValue;
        private Integer tertiaryValue;

        /**
         * Package-private, so outside code starts from PayloadJson.builder, which always supplies
         * the primary value.
         */
        Builder(Integer primaryValue) {
            this.primaryValue = primaryValue;
        }

        /**
         * Each with-method returns the same builder so calls can be chained. Calling one twice
         * keeps the last value.
         */
        public Builder withSecondaryValue(Integer secondaryValue) {
            this.secondaryValue = secondaryValue;
            return this;
        }

        public Builder withTertiaryValue(Integer tertiaryValue) {
            this.tertiaryValue = tertiaryValue;
            return this;
        }

        public Builder withQuaternaryValue(Integer quaternaryValue) {
            this.quaternaryValue = quaternaryValue;
            return this;
        }

        public PayloadJson build() {
            return new PayloadJson(this);
        }
    }

    /**
     * Copies the builder's fields once, so changing the builder afterwards does not alter an
     * already built payload.
     */
    public PayloadJson(Builder builder) {
        this.primaryValue = builder.primaryValue;
        this.secondaryValue = builder.secondaryValue;
        this.tertiaryValue = builder.tertiaryValue;
        this.quaternaryValue = builder.quaternaryValue;
    }

    public static Builder builder(Integer primaryValue) {
        return new Builder(primaryValue);
    }

    /**
     * A fresh JSONObject is created on every call, so callers may modify the result freely.
     */
    public JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringCipher.decryptBytes12(581609093, -344369475, 1849325424, -1081611516, new byte[]{}), this.primaryValue);
            jSONObject.put(StringCipher.decryptBytes3(1583428321, 1258447478, new byte[]{}), this.secondaryValue);
            jSONObject.put(StringCipher.decryptBytes1(new byte[]{}, -2099240752, -390972369), this.tertiaryValue);
            jSONObject.put(StringCipher.decryptBytes1(new byte[]{}, 854318805, -2050856633), this.quaternaryValue);
            return jSONObject;
        } catch (JSONException unused) {
            // Callers receive null rather than an exception when the JSON cannot be built and must
            // check for it.
            return null;
        }
    }
}
