package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for fields.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
@Documented
@RuntimeMarker
public @interface FieldMarker {
}
