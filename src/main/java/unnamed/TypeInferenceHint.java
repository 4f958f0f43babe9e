package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.experimental.ExperimentalTypeInference;

/**
 * Marker annotation with no members, allowed on methods and parameters, kept in class files but
 * not at runtime, and tagged as experimental Kotlin type inference.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER})
@SinceKotlin(version = "1.3")
@ExperimentalTypeInference
public @interface TypeInferenceHint {

}
