package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's debug-event queue (it serves no ad): events wait here until an ad
 * request takes them all as one JSON array.
 */
public class EventQueue {

    private static final List<AdSessionTracker> events = new ArrayList<AdSessionTracker>();

    public static synchronized void enqueue(AdSessionTracker event) {
        if (event != null) {
            events.add(event);
        }
    }

    /** The queued events as a JSON array, and an empty queue after. */
    public static synchronized String drainToJson() {
        JSONArray array = new JSONArray();
        for (AdSessionTracker event : events) {
            try {
                array.put(event.toJson());
            } catch (JSONException e) {
                // an event that cannot be written is left out
            }
        }
        events.clear();
        return array.toString();
    }
}
