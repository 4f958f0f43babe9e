/*
 * Abstract set whose size is whatever the subclass's getCount returns. add is redeclared abstract,
 * so each subclass must supply insertion.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.1"
)
public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, MappedMarker {
    protected SizedSet() {
    }

    @Override
    public final int size() {
        return this.getCount();
    }

    public abstract int getCount();

    @Override
    public abstract boolean add(E element);
}
