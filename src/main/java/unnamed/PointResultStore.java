package unnamed;

public class PointResultStore {
}
