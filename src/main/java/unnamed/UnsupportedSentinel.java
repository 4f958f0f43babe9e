/*
 * A singleton ValueSource whose getSource and submit always throw IllegalStateException with one
 * decoded message, the same text toString returns. INSTANCE is created once in the static
 * initializer, and the private constructor keeps other code from making more.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnsupportedSentinel implements ValueSource<Object> {
    public static final UnsupportedSentinel INSTANCE;

    private UnsupportedSentinel() {
    }

    @Override
    @NotNull
    public dnj getSource() {
        String message = StringCipher.decryptBytes5(1649665062, new byte[]{}, 450551425, -172628977);
        // toString on a String returns the same string, so the exception text equals the decoded
        // message.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public void submit(@NotNull Object value) {
        String message = StringCipher.decryptBytes5(1649665062, new byte[]{}, 450551425, -172628977);
        throw new IllegalStateException(message.toString());
    }

    @Override
    @NotNull
    public String toString() {
        return StringCipher.decryptBytes5(1649665062, new byte[]{}, 450551425, -172628977);
    }

    static {
        UnsupportedSentinel instance = new UnsupportedSentinel();
        INSTANCE = instance;
    }
}
