/*
 * Holds an immutable pair of a String key and an EntryValue, with value-based equality, hashing
 * and copying. component1 and getColor both return the key, while component2 and getLabel both
 * return the value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyedValue {
    @NotNull
    private final String key;
    @NotNull
    private final EntryValue value;

    /**
     * Both arguments go through NullChecks before the fields are set, so a rejected argument never
     * reaches a partly built instance.
     */
    public KeyedValue(@NotNull String key, @NotNull EntryValue value) {
        NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes3(1507094630, 753343795, new byte[]{}));
        NullChecks.checkNotNullParameter(value, StringCipher
            .decryptBytes12(1316750429, 384968684, 1973961004, -1539843301, new byte[]{}));
        this.key = key;
        this.value = value;
    }

    // Copy with defaults: each set bit in mask keeps the current field instead of the argument.
    public static KeyedValue copyWithDefaults(KeyedValue source, String key, EntryValue value, int mask, Object unused) {
        // With mask 1 the result keeps source.key and takes the given value. With mask 3 both
        // fields come from source, which gives a copy equal to it. The unused argument is ignored.
        return source.copy((mask & 1) != 0 ? source.key : key, (mask & 2) != 0 ? source.value : value);
    }

    @NotNull
    public final String component1() {
        return this.key;
    }

    @NotNull
    public final EntryValue component2() {
        return this.value;
    }

    @NotNull
    public final KeyedValue copy(@NotNull String key, @NotNull EntryValue value) {
        NullChecks.checkNotNullParameter(key, StringCipher.decryptBytes3(1507094630, 753343795, new byte[]{}));
        NullChecks.checkNotNullParameter(value, StringCipher
            .decryptBytes12(1316750429, 384968684, 1973961004, -1539843301, new byte[]{}));
        return new KeyedValue(key, value);
    }

    @Override
    @NotNull
    public String toString() {
        // The key and the value are placed between three StringCipher strings, and the value is
        // formatted by its own toString.
        return StringCipher.decryptBytes2(-2132657844, new byte[]{}, 1469729095)
            + this.key + StringCipher.decryptBytes9(449440941, new byte[]{}, 1975707944, 1481470705, -1980438812)
            + this.value + StringCipher.decryptBytes11(299791918, 14480427, 1726840164, new byte[]{18}, 1085695406);
    }

    @NotNull
    public final EntryValue getLabel() {
        return this.value;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        // The hash is 31 times the key's hash plus the value's hash. For example, a key hashing to
        // 2 and a value hashing to 5 give 67.
        int result = (key != null ? key.hashCode() : 0) * 31;
        EntryValue value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. Otherwise the other object must be a KeyedValue
        // whose key and value both match under NullChecks.areEqual, which keeps equals consistent
        // with hashCode.
        if (this != other) {
            if (other instanceof KeyedValue) {
                KeyedValue that = (KeyedValue) other;
                if (NullChecks.areEqual(this.key, that.key) && NullChecks.areEqual(this.value, that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public final String getColor() {
        return this.key;
    }
}
