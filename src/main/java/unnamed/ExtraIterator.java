package unnamed;

public interface ExtraIterator {
}
