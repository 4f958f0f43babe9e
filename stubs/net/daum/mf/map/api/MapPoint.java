package net.daum.mf.map.api;

/**
 * Part of the Daum map stand-in (see MapView): a point given by latitude and longitude.
 */
public class MapPoint {

    public static class GeoCoordinate {
        public final double latitude;
        public final double longitude;

        public GeoCoordinate(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private final GeoCoordinate geoCoordinate;

    private MapPoint(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public static MapPoint mapPointWithGeoCoord(double latitude, double longitude) {
        return new MapPoint(new GeoCoordinate(latitude, longitude));
    }

    public GeoCoordinate getMapPointGeoCoord() {
        return geoCoordinate;
    }
}
