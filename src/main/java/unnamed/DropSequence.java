/*
 * A sequence that yields its source minus the first count elements. iterator returns a
 * DropIterator that reads source and count through the static accessors. take and drop add their
 * argument to count and return a new sequence over the same source, as long as the sum fits in an
 * int.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class DropSequence<T> implements TypedIterable<T>, SkippableSequence<T> {
    private final TypedIterable<T> source;
    private final int count;

    public DropSequence(@NotNull TypedIterable<? extends T> sequence, int count) {
        NullChecks.checkParameterIsNotNull(sequence, StringCipher.decryptBytes8(new byte[]{}, 1000628949, -902757676, 152040723, 2094216901));
        this.source = (TypedIterable<T>) sequence;
        this.count = count;
        // Zero is allowed and skips nothing. A negative count is rejected, with the value appended
        // to the message.
        if (this.count < 0) {
            String message = StringCipher.decryptBytes8(new byte[]{}, 1396172247, 713208799, -1075881924, -1843606869) + this.count + ".";
            throw new IllegalArgumentException(message);
        }
    }

    public static final TypedIterable getSource(DropSequence sequence) {
        return sequence.source;
    }

    public static final int getCount(DropSequence sequence) {
        return sequence.count;
    }

    @Override
    @NotNull
    public TypedIterable<T> take(int n) {
        // Example: count 3 and n 4 give DropSequence(source, 7). If count + n wraps past
        // Integer.MAX_VALUE the sum turns negative, and this sequence itself is wrapped with n
        // instead.
        int total = this.count + n;
        // A negative total means the addition overflowed.
        return total < 0 ? (TypedIterable) new DropSequence<>((TypedIterable) this, n) : (TypedIterable) new DropSequence<>(this.source, total);
    }

    @Override
    @NotNull
    public TypedIterable<T> drop(int n) {
        int count = this.count;
        // With count 3 and n 4 the result is SequenceSlice(source, 3, 7). On overflow, a
        // TakeSequence over this sequence with n is returned instead.
        int end = count + n;
        return end < 0 ? (TypedIterable) new TakeSequence<>((TypedIterable) this, n) : (TypedIterable) new SequenceSlice<>(this.source, count, end);
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return (Iterator) new DropIterator(this);
    }
}
