/*
 * Maps a start index to a window of the stored sequence and passes that window through transform.
 */
package unnamed;

final class StringExtensions$windowedSequence$2 extends AbstractArityFunction implements SuspendFunction
{

    /**
     * The window ends at MathUtil2.min(size + index, sequence.length()), which is what limits the
     * last windows against the end of the text.
     */
    public final Object windowAt(int index) {
        return transform.invoke(sequence.subSequence(index, MathUtil2.min(size + index, sequence.length())));
    }

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted and cut down to an int with intValue.
        return windowAt(((Number)value).intValue());
    }


    final CharSequence sequence;
    final SuspendFunction transform;
    final int size;

    StringExtensions$windowedSequence$2(CharSequence sequence, SuspendFunction transform, int size) {
        super(1);
        this.sequence = sequence;
        this.transform = transform;
        this.size = size;
    }
}
