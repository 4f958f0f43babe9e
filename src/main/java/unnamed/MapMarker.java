package unnamed;

public interface MapMarker {
}
