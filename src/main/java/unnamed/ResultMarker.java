/*
 * Marker subtype with no members of its own, extending Marker only.
 */
package unnamed;

public interface ResultMarker
    extends Marker
{
}
