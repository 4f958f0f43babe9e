/*
 * Annotation with an empty target list, so it cannot be placed on any declaration, kept in class
 * files but not at runtime and marked with Kotlin's OptionalExpectation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.OptionalExpectation;

@Retention(RetentionPolicy.CLASS)
@Target({})
@OptionalExpectation
@interface OptionalExpectationMarker2 {
}
