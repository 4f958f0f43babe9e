package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Experimental;
import kotlin.SinceKotlin;

/**
 * Experimental marker annotation; using it without opting in is reported as a compile error.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@RuntimeMarker
@Experimental(level = Experimental.Level.ERROR)
@SinceKotlin(version = "1.3")
public @interface ExperimentalFeature {
}
