/*
 * Non-instantiable class that adds nothing to SequencesBase; callers reach the inherited static
 * members through this name.
 */
package unnamed;

public final class SequenceUtilsKt extends SequencesBase {
    private SequenceUtilsKt() {
    }
}
