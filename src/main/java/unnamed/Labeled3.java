/*
 * A runtime-retained annotation that carries one required string; its empty target list lets it
 * appear only as an element inside other annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@RuntimeMarker
@SinceKotlin(version = "1.1")
public  @interface Labeled3 {
    public String value();
}
