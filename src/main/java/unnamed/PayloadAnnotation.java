/*
 * Meta-annotation, kept at runtime and allowed only on annotation types, that tags them with a
 * PayloadType.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface PayloadAnnotation {
  PayloadType payload();
}
