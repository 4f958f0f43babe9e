/*
 * Receives the outcome of a video postback request and reports it to a postback response listener,
 * setting the tracker's postbackRequested flag on both paths. Failure forwards the exception
 * unchanged. Success builds a text through reflective calls on a StringBuilder and the response,
 * then reads one string value from the JSON response and compares it with a constant to choose
 * between onSuccess and a ParseError.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.android.volley.ParseError;
import com.zenvitec.buzzad.benefit.core.video.VideoPostbackRequest;
import com.cyvinix.const_;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * postback 이벤트 callback을 처리하기 위한 Callback.
 */
class VideoPostbackCallback implements VideoPostbackRequest.$VideoPostbackRequestListener {

    final VideoAdTracker tracker;
    final VideoAdTracker.$PostbackResponseListener listener;

    VideoPostbackCallback(VideoAdTracker tracker, VideoAdTracker.$PostbackResponseListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        String tag = VideoAdTracker.className;
        String flag = const_.S1(2752);
        Integer.parseInt(flag);
        // The flag becomes true only when the parsed constant exceeds 1; the listener then
        // receives the same exception the request reported.
        tracker.postbackRequested = Integer.parseInt(flag) > 1;
        listener.onFailure(e);
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String tag = VideoAdTracker.className;
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String sizeFlag = const_.S1(2753);
            // Array length is 1 when the parsed size flag is positive, else 0, and the store index
            // is 1 only when the index flag exceeds 1; the same pattern sizes every argument array
            // below.
            Class[] builderTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2754);
            builderTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            String builderMethodName = const_.S1(2755);
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2756);
            // A one-string builder method is called with a constant, then the same method is
            // called on its result with the response's text, and a no-argument method turns the
            // builder into a string.
            StringBuilder partialBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            Class responseClass = response.getClass();
            Class[] noArgTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            String noArgMethodName = const_.S1(2757);
            String responseText = (String) responseClass.getMethod(noArgMethodName, noArgTypes)
                    .invoke(response, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]);
            Class partialClass = partialBuilder.getClass();
            Class[] secondTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            secondTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            Method secondBuilderMethod = partialClass.getMethod(builderMethodName, secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = responseText;
            StringBuilder fullBuilder = (StringBuilder) secondBuilderMethod.invoke(partialBuilder, secondArgs);
            String builtText = (String) fullBuilder.getClass().getMethod(noArgMethodName).invoke(fullBuilder);
            // Cleared before the value check, so both the success and ParseError outcomes leave
            // postbackRequested false.
            tracker.postbackRequested = false;

            Class lookupClass = response.getClass();
            Class[] lookupTypes = {String.class};
            // Reads a string from the response using a constant argument; a null result makes
            // getClass throw, so neither listener method runs.
            String fieldValue = (String) lookupClass.getMethod(const_.S1(2758), lookupTypes)
                    .invoke(response, const_.S1(2759));
            Class valueClass = fieldValue.getClass();
            Class[] compareTypes = {Object.class};
            // A true result from the Object-typed method called with a constant leads to
            // onSuccess; false is reported to the listener as a ParseError.
            if ((Boolean) valueClass.getMethod(const_.S1(2760), compareTypes).invoke(fieldValue, const_.S1(2761))) {
                listener.onSuccess();
            } else {
                listener.onFailure(new ParseError());
            }
        } catch (Throwable e) {
            // Reflection failures and exceptions from invoked methods escape unchecked instead of
            // reaching the listener.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable without declaring it; T is inferred as RuntimeException, and the
     * return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
