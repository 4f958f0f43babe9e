package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;

/**
 * Source-only marker annotation that carries a message; it may not be placed on any declaration directly.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@RuntimeMarker
@SinceKotlin(version = "1.2")
public @interface OptInMarker {
    public abstract String message();
}
