package net.melvivio.d3o.scan;

/** Marks the public constructor of a scan task apart from its private one; never created. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
