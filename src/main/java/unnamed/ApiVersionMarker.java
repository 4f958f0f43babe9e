/*
 * Declares an empty annotation kept in class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.SinceKotlin;

@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "1.2")
public @interface ApiVersionMarker {
}
