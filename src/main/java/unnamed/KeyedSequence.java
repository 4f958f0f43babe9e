/*
 * Declares an iterable sequence whose elements each map to a key of type K.
 */
package unnamed;

import java.util.Iterator;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.1")
public interface KeyedSequence<T, K> {

    @NotNull
    Iterator<T> iterator();

    K key(T element);
}
