/*
 * Sequence that can also give views limited to, or skipping, its first n elements.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SkippableSequence<T> extends TypedIterable<T> {
    @NotNull
    TypedIterable<T> take(int n);

    @NotNull
    TypedIterable<T> drop(int n);
}
