/*
 * Handles the result of a VideoAdTracker play-time request. Failure parses a value and returns.
 * Success runs a reflective chain. First, a one-String method looked up by name is called on a new
 * StringBuilder with a fixed text. Next, the JSON response is turned into a String by a
 * no-argument method. That String then goes through the same one-String method on the returned
 * builder, and a final no-argument call follows.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.core.video.VideoPlayTimeRequest;
import com.cyvinix.const_;

import java.lang.reflect.Method;

import org.json.JSONObject;

/* package */class PlayTimeRequestListener implements VideoPlayTimeRequest.VideoPlayTimeRequestListener {

    final VideoAdTracker tracker;

    PlayTimeRequestListener(VideoAdTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onFailure() {
        String tag = VideoAdTracker.TAG;
        Integer.parseInt(const_.S1(2746));
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String tag = VideoAdTracker.TAG;
            StringBuilder builder = new StringBuilder();
            Class<?> builderClass = builder.getClass();
            String lengthNumber = const_.S1(2747);
            int lengthValue = Integer.parseInt(lengthNumber);
            int secondIndex = 1;
            // Array sizes and slots come from parsed numbers. A positive length gives one slot,
            // and an index value above 1 picks slot 1. The lookup therefore fits a single String
            // parameter only when the length is positive and the index value is at most 1.
            Class<?>[] parameterTypes = new Class<?>[lengthValue > 0 ? 1 : 0];
            String indexNumber = const_.S1(2748);
            parameterTypes[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = String.class;
            String stringArgMethodName = const_.S1(2749);
            // getMethod matches only a public method with exactly this parameter list on
            // StringBuilder or its supertypes; a missing one raises NoSuchMethodException, which
            // leaves through rethrow.
            Method method = builderClass.getMethod(stringArgMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = const_.S1(2750);
            StringBuilder firstResult = (StringBuilder) method.invoke(builder, arguments);
            Class<?> responseClass = response.getClass();
            Class<?>[] noParameterTypes = new Class<?>[Integer.parseInt(indexNumber) > 1 ? 1 : 0];
            String noArgMethodName = const_.S1(2751);
            String objectResult = (String) responseClass.getMethod(noArgMethodName, noParameterTypes)
                    .invoke(response, new Object[Integer.parseInt(indexNumber) > 1 ? 1 : 0]);
            Class<?> firstResultClass = firstResult.getClass();
            Class<?>[] secondParameterTypes = new Class<?>[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = String.class;
            Method secondMethod = firstResultClass.getMethod(stringArgMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
            // Applies the same slot rule as the earlier lookups, written the other way round: slot
            // 0 when the parsed index is at most 1, otherwise secondIndex, which is 1.
            secondArguments[Integer.parseInt(indexNumber) <= 1 ? 0 : secondIndex] = objectResult;
            StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArguments);
            String builderResult = (String) secondResult.getClass().getMethod(noArgMethodName).invoke(secondResult);
        } catch (Throwable throwable) {
            // Reflection failures, including an InvocationTargetException wrapping an error raised
            // inside the called method, propagate unchanged even though onSuccess declares no
            // checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
