package unnamed;

public class AdSessionTracker {
}
