/*
 * Immutable pair of an int code and a value of any type, with equality and hashing based on both.
 * getKey and getPayload return the same fields as getCode and getValue. copy$default builds a new
 * instance through withValues, and each set bit in mask keeps the original field in place of the
 * passed argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Tagged<T> {
    private final int code;
    private final T value;


    public Tagged(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public final int getCode() {
        return code;
    }

    public final T getValue() {
        return value;
    }
    
    public final int getKey() {
        return code;
    }
    
    public final T getPayload() {
        return value;
    }

    @NotNull
    public final Tagged<T> withValues(int code, T t) {
        return new Tagged<>(code, t);
    }

    /**
     * Bit 1 keeps the existing code and bit 2 keeps the existing value; mask 3 yields an equal
     * copy, and mask 0 uses both arguments as given.
     */
    public static Tagged copy$default(Tagged tagged, int code, Object value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = tagged.code;
        }

        if ((mask & 2) != 0) {
            value = tagged.value;
        }

        return tagged.withValues(code, value);
    }

    @Override
    @NotNull
    public String toString() {
        return StringCipher.decryptBytes4(new byte[]{}, -791309450, 349200168, -105314806) + code
                + StringCipher.decryptBytes4(new byte[]{}, 1359211997, 810498183, 1502872169) + value
                + StringCipher.decryptBytes9(-2074576873, new byte[]{61}, 133249605, -966683585, -830668295);
    }

    @Override
    public int hashCode() {
        // Multiplies the code hash by 31 and adds the value hash, with 0 for a null value; code 2
        // with a null value gives 2*31+0=62.
        int result = Integer.hashCode(code);
        T value = this.value;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tagged)) {
            return false;
        } else {
            Tagged otherTagged = (Tagged)other;
            if (code != otherTagged.code) {
                return false;
            } else {
                return NullChecks.areEqual(value, otherTagged.value);
            }
        }
    }
}
