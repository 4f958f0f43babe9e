/*
 * Runtime-retained, documented annotation, itself marked RuntimeMarker; its empty target list
 * permits no direct use on declarations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@RuntimeMarker
public @interface Marker {
}
