/*
 * Annotation with no members, kept in class files but not at run time; its empty target list fits
 * no declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
@Documented
@RuntimeMarker
public @interface MarkerAnnotation {
}
