package net.daum.mf.map.api;

/**
 * Part of the Daum map stand-in (see MapView): a marker, which keeps what it is given.
 */
public class MapPOIItem {

    public enum MarkerType {
        RedPin,
        CustomImage
    }

    public enum ShowAnimationType {
        SpringFromGround
    }

    public enum CalloutBalloonButtonType {
    }

    private String itemName;
    private MapPoint mapPoint;
    private MarkerType markerType;
    private ShowAnimationType showAnimationType;
    private boolean draggable;
    private int customImageResourceId;
    private boolean showDisclosureButtonOnCalloutBalloon;

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMapPoint(MapPoint mapPoint) {
        this.mapPoint = mapPoint;
    }

    public MapPoint getMapPoint() {
        return mapPoint;
    }

    public void setMarkerType(MarkerType markerType) {
        this.markerType = markerType;
    }

    public void setShowAnimationType(ShowAnimationType showAnimationType) {
        this.showAnimationType = showAnimationType;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setCustomImageResourceId(int resourceId) {
        this.customImageResourceId = resourceId;
    }

    public void setShowDisclosureButtonOnCalloutBalloon(boolean show) {
        this.showDisclosureButtonOnCalloutBalloon = show;
    }
}
