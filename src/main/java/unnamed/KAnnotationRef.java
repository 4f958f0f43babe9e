/*
 * An abstract two-argument callable reference: invoke forwards to get, while getDelegate and
 * getAccessor forward to a target built by ReflectionKt.wrapAnnotationRef, which must be a
 * KAnnotation or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class KAnnotationRef extends AbstractCallableRef implements KAnnotation {
    public KAnnotationRef() {
    }

    @Override
    public Object invoke(Object receiver1, Object receiver2) {
        return get(receiver1, receiver2);
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public Object getDelegate(Object receiver1, Object receiver2) {
       return ((KAnnotation) getTarget()).getDelegate(receiver1, receiver2);
    }

    @Override
    public Accessor getAccessor() {
        return ((KAnnotation) getTarget()).getAccessor();
    }

    @Override
    protected Observable3 computeTarget() {
        return ReflectionKt.wrapAnnotationRef(this);
    }

}
