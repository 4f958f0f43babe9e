package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's debug-event queue (it serves no ad): events wait here; no ad request
 * takes them.
 */
public class EventQueue {

    private static final List<AdSessionTracker> events = new ArrayList<AdSessionTracker>();

    public static synchronized void enqueue(AdSessionTracker event) {
        if (event != null) {
            events.add(event);
        }
    }
}
