package unnamed;

/**
 * Implementers report through isEnabled whether they are currently on.
 */
public interface Toggleable {
    boolean isEnabled();
}
