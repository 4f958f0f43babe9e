/*
 * Sends two kinds of network request for one video ad through a shared Volley RequestQueue: a
 * postback and a play-time report. requestPostback returns at once when postbackRequested is
 * already true, and otherwise passes the request's outcome to an optional caller listener.
 * trackPlayTime only acts on a DirectVideoAd. It formats the play time through a reflectively
 * resolved static method, puts the result into the ad's play-time parameter map, and queues a
 * request whose callbacks do nothing. Checked exceptions from reflection or from the caller's
 * listener leave unchanged through rethrow, without being declared.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.support.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.zenvitec.buzzad.benefit.core.models.DirectVideoAd;
import com.zenvitec.buzzad.benefit.core.models.VideoAd;
import com.zenvitec.buzzad.benefit.core.video.VideoPlayTimeRequest;
import com.zenvitec.buzzad.benefit.core.video.VideoPostbackRequest;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class VideoAdTracker {
    static final String TAG = "com.zenvitec.buzzad.benefit.presentation.video.VideoAdTracker";

    /**
     * Package-private, so other classes in this package can read or reset the guard.
     */
    boolean postbackRequested = false;
    private final VideoAd videoAd;
    private final RequestQueue requestQueue;

    public interface PostbackResponseListener {
        void onSuccess() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;
        void onFailure(Exception error);
    }

    public VideoAdTracker(RequestQueue requestQueue, @NonNull VideoAd videoAd) {
        this.requestQueue = requestQueue;
        this.videoAd = videoAd;
    }

    public void requestPostback(final PostbackResponseListener postbackResponseListener) {
        if (postbackRequested) {
            return;
        }
        // The guard is set from a parsed table value before the request is built. If that value is
        // positive, any later call, even one made while this request is still in flight, returns
        // at the check above.
        postbackRequested = Integer.parseInt(const_.S1(2431)) > 0;

        VideoPostbackRequest request = new VideoPostbackRequest(videoAd.getPostbackUrl(), videoAd.getPostbackParams(),
                new VideoPostbackRequest.VideoPostbackRequestListener() {
                    @Override
                    public void onSuccess() {
                        if (postbackResponseListener != null) {
                            try {
                                postbackResponseListener.onSuccess();
                            } catch (Throwable throwable) {
                                // The caller's onSuccess declares checked reflection exceptions,
                                // but this Volley callback cannot, so rethrow passes them on as
                                // they are.
                                throw rethrow(throwable);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        if (postbackResponseListener != null) {
                            postbackResponseListener.onFailure(error);
                        }
                    }
                });
        requestQueue.add(request);
    }

    public void trackPlayTime(long playTime) {
        try {
            // Only a DirectVideoAd offers the play-time URL and params used below, so any other ad
            // sends nothing.
            if (!(videoAd instanceof DirectVideoAd)) {
                return;
            }
            DirectVideoAd directVideoAd = (DirectVideoAd) videoAd;
            // The put further down is invoked on this exact map object, which is then handed to
            // the request.
            Map<String, String> queryParams = directVideoAd.getPlayTimeParams();
            Class<?> formatterClass = Class.forName(const_.S1(2432));
            String arityFlag = const_.S1(2433);
            // The parameter array's length and the slot that receives long.class are chosen from
            // two parsed table values. The argument array below uses the same two values, so types
            // and arguments line up.
            Class[] formatParamTypes = new Class[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2434);
            formatParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = long.class;
            Method formatMethod = formatterClass.getMethod(const_.S1(2435), formatParamTypes);
            Object[] formatArgs = new Object[Integer.parseInt(arityFlag) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = playTime;
            // The receiver is null, so the resolved method has to be static. Its result is cast to
            // String and becomes the stored value.
            String playTimeData = (String) formatMethod.invoke(null, formatArgs);

            Class<?> paramsClass = queryParams.getClass();
            String pairFlag = const_.S1(2436);
            // The method is looked up on the map's runtime class with Object parameter types,
            // which matches the erased signature of a two-argument put.
            Class[] putParamTypes = new Class[Integer.parseInt(pairFlag) <= 3 ? 2 : 3];
            putParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
            putParamTypes[Integer.parseInt(arityFlag) > 0 ? 1 : 0] = Object.class;
            Method putMethod = paramsClass.getMethod(const_.S1(2437), putParamTypes);
            Object[] putArgs = new Object[Integer.parseInt(pairFlag) <= 1 ? 1 : 2];
            putArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2438);
            putArgs[Integer.parseInt(arityFlag) > 0 ? 1 : 0] = playTimeData;
            putMethod.invoke(queryParams, putArgs);

            // Both callbacks are empty, so the outcome of the play-time report is never observed.
            VideoPlayTimeRequest request = new VideoPlayTimeRequest(directVideoAd.getPlayTimeTrackingUrl(), queryParams,
                    new VideoPlayTimeRequest.VideoPlayTimeRequestListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(Exception error) {
                        }
                    });
            requestQueue.add(request);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates, checked or not. The
        // RuntimeException return type is never produced; it only lets callers write "throw
        // rethrow(t)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
