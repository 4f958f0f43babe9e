package net.daum.mf.map.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Daum map stand-in (see MapView): finds the address of a point through the map
 * service, which can't be reached here, so every search reports that no address was found.
 */
public class MapReverseGeoCoder {

    public interface ReverseGeoCodingResultListener {
        void onReverseGeoCoderFoundAddress(MapReverseGeoCoder reverseGeoCoder, String addressString);

        void onReverseGeoCoderFailedToFindAddress(MapReverseGeoCoder reverseGeoCoder);
    }

    private final String apiKey;
    private final MapPoint mapPoint;
    private final ReverseGeoCodingResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cancelled;

    public MapReverseGeoCoder(String apiKey, MapPoint mapPoint, ReverseGeoCodingResultListener listener,
                              Activity activity) {
        this.apiKey = apiKey;
        this.mapPoint = mapPoint;
        this.listener = listener;
    }

    public void startFindingAddress() {
        cancelled = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && listener != null) {
                    listener.onReverseGeoCoderFailedToFindAddress(MapReverseGeoCoder.this);
                }
            }
        });
    }

    public void cancelFindingAddress() {
        cancelled = true;
    }
}
