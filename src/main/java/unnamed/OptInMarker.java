/*
 * Annotation for types, methods and constructors that carries a required message. CLASS retention
 * keeps it in class files, but it is not readable through reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@RuntimeMarker
@SinceKotlin(version = "1.1")
public @interface OptInMarker {
    /** The message that the marker carries. */
    public abstract String message();
}
