package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty target set forbids direct use on declarations, and source retention drops the
 * annotation after compiling.
 */
@Target({})
@Retention(RetentionPolicy.SOURCE)
@Documented
@RuntimeMarker
public @interface EmptyTargetAnnotation {
}
