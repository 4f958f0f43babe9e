/*
 * Single-argument function that always throws IndexOutOfBoundsException. Its message is a fixed
 * text, then the index captured at construction, then a period.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class SequencesBase$elementAt$1 extends AbstractArityFunction implements SuspendFunction {
    final int index;

    SequencesBase$elementAt$1(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is converted to int and passed to fail, but the message reports the
        // captured index field instead.
        return this.fail(((Number)value).intValue());
    }

    @NotNull
    public final Void fail(int index) {
        throw new IndexOutOfBoundsException(StringCipher.decryptBytes7(617210925, -1747189012, -407980337, new byte[]{}) + this.index + '.');
    }
}
