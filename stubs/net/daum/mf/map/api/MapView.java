package net.daum.mf.map.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Daum map SDK's MapView (net.daum.mf.map.api), a map view that no registry
 * serves. A plain view that keeps what it is given (API key, listeners, markers, circles, centre,
 * zoom level, location tracking mode) and draws no map. Once attached it tells its map view
 * listener that it is initialized; with no map service and no location source, no other event
 * comes.
 */
public class MapView extends View {

    public enum CurrentLocationTrackingMode {
        TrackingModeOff,
        TrackingModeOnWithoutHeading
    }

    public interface MapViewEventListener {
        void onMapViewInitialized(MapView mapView);

        void onMapViewCenterPointMoved(MapView mapView, MapPoint mapCenterPoint);

        void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);

        void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);

        void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);

        void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);

        void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
    }

    public interface CurrentLocationEventListener {
        void onCurrentLocationUpdate(MapView mapView, MapPoint currentLocation, float accuracyInMeters);

        void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float headingAngle);

        void onCurrentLocationUpdateFailed(MapView mapView);

        void onCurrentLocationUpdateCancelled(MapView mapView);
    }

    public interface POIItemEventListener {
        void onPOIItemSelected(MapView mapView, MapPOIItem poiItem);

        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem);

        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem,
                                              MapPOIItem.CalloutBalloonButtonType buttonType);

        void onDraggablePOIItemMoved(MapView mapView, MapPOIItem poiItem, MapPoint newMapPoint);
    }

    public interface OpenAPIKeyAuthenticationResultListener {
        void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int resultCode, String resultMessage);
    }

    private final List<MapPOIItem> poiItems = new ArrayList<MapPOIItem>();
    private final List<MapCircle> circles = new ArrayList<MapCircle>();
    private String apiKey;
    private MapViewEventListener mapViewEventListener;
    private CurrentLocationEventListener currentLocationEventListener;
    private POIItemEventListener poiItemEventListener;
    private OpenAPIKeyAuthenticationResultListener authenticationResultListener;
    private MapPoint mapCenterPoint;
    private int zoomLevel;
    private CurrentLocationTrackingMode trackingMode = CurrentLocationTrackingMode.TrackingModeOff;
    private boolean showingCurrentLocationMarker;
    private boolean initialized;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (mapViewEventListener != null) {
                        mapViewEventListener.onMapViewInitialized(MapView.this);
                    }
                }
            });
        }
    }

    public void setDaumMapApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setMapViewEventListener(MapViewEventListener listener) {
        this.mapViewEventListener = listener;
    }

    public void setCurrentLocationEventListener(CurrentLocationEventListener listener) {
        this.currentLocationEventListener = listener;
    }

    public void setPOIItemEventListener(POIItemEventListener listener) {
        this.poiItemEventListener = listener;
    }

    public void setOpenAPIKeyAuthenticationResultListener(OpenAPIKeyAuthenticationResultListener listener) {
        this.authenticationResultListener = listener;
    }

    public void addPOIItem(MapPOIItem poiItem) {
        poiItems.add(poiItem);
    }

    public void removeAllPOIItems() {
        poiItems.clear();
    }

    public void addCircle(MapCircle circle) {
        if (circle != null) {
            circles.add(circle);
        }
    }

    public void removeAllCircles() {
        circles.clear();
    }

    public void setMapCenterPoint(MapPoint mapPoint, boolean animated) {
        this.mapCenterPoint = mapPoint;
    }

    public void setMapCenterPointAndZoomLevel(MapPoint mapPoint, int zoomLevel, boolean animated) {
        this.mapCenterPoint = mapPoint;
        this.zoomLevel = zoomLevel;
    }

    public void zoomIn(boolean animated) {
    }

    public void zoomOut(boolean animated) {
    }

    public void setCurrentLocationTrackingMode(CurrentLocationTrackingMode trackingMode) {
        this.trackingMode = trackingMode;
    }

    public boolean isShowingCurrentLocationMarker() {
        return showingCurrentLocationMarker;
    }

    public void setShowCurrentLocationMarker(boolean show) {
        this.showingCurrentLocationMarker = show;
    }
}
