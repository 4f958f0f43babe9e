/*
 * A type annotation kept at run time, so reflection can read it, carrying a version number, a file
 * name, class and module names, two int arrays and two String arrays. JvmName gives each element a
 * one-letter name. Unset elements default to 1 for version and to empty strings or arrays
 * otherwise, so readers never get null.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@SinceKotlin(
        version = "1.3"
)
public @interface ClassMetadata {
    @JvmName(
            name = "v"
    )
    int version() default 1;

    @JvmName(
            name = "f"
    )
    String fileName() default "";

    @JvmName(
            name = "l"
    )
    int[] lines() default {};

    @JvmName(
            name = "n"
    )
    String[] names() default {};

    @JvmName(
            name = "s"
    )
    String[] strings() default {};

    @JvmName(
            name = "i"
    )
    int[] ids() default {};

    @JvmName(
            name = "c"
    )
    String className() default "";

    @JvmName(
            name = "m"
    )
    String moduleName() default "";
}
