package net.daum.mf.map.api;

/**
 * Part of the Daum map stand-in (see MapView): a circle around a point, in metres, with its
 * colours.
 */
public class MapCircle {

    private final MapPoint center;
    private final int radius;
    private final int strokeColor;
    private final int fillColor;

    public MapCircle(MapPoint center, int radius, int strokeColor, int fillColor) {
        this.center = center;
        this.radius = radius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }
}
