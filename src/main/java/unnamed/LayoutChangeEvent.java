package unnamed;

/**
 * The single value that the view observables (clicks, long clicks, draws, layout changes) emit:
 * the event carries no data beyond its arrival.
 */
public enum LayoutChangeEvent {
    INSTANCE
}
