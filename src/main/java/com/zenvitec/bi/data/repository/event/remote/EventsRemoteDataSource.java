/*
 * Sends batches of events to a server and supports only saving; deleting, loading and counting
 * throw at once. saveEvents builds a JSON body from the mapped events, a version, the formatted
 * current date, the app id and guid when app info exists, and extra parameters. It then enqueues
 * an EventsPostRequest on the Volley queue. If the body cannot be built, the listener gets a
 * failure and no request is made. Replies come back through SaveEventsSuccessListener, which
 * returns the same events, and SaveEventsErrorListener, which reports failure.
 */
package com.zenvitec.bi.data.repository.event.remote;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.android.volley.RequestQueue;
import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.bi.data.model.mapper.EventDataJsonMapper;
import com.zenvitec.bi.data.repository.app.AppInfoHolder;
import com.zenvitec.bi.data.repository.event.EventsDataSource;
import com.zenvitec.bi.entity.AppInfo;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class EventsRemoteDataSource implements EventsDataSource {
    private final AppInfoHolder appInfoHolder;
    private final RequestQueue queue;
    private final UrlBuilder urlBuilder;
    private final HeadersBuilder headersBuilder;
    private final ParamsBuilder paramsBuilder;
    private final EventDataJsonMapper jsonMapper;

    public EventsRemoteDataSource(RequestQueue queue, UrlBuilder urlBuilder, HeadersBuilder headersBuilder, ParamsBuilder paramsBuilder, AppInfoHolder appInfoHolder) {
        // The public constructor supplies a fresh mapper; the other one lets tests inject their
        // own.
        this(queue, urlBuilder, headersBuilder, paramsBuilder, appInfoHolder, new EventDataJsonMapper());
    }

    @VisibleForTesting
    EventsRemoteDataSource(RequestQueue queue, UrlBuilder urlBuilder, HeadersBuilder headersBuilder, ParamsBuilder paramsBuilder, AppInfoHolder appInfoHolder, EventDataJsonMapper jsonMapper) {
        this.queue = queue;
        this.urlBuilder = urlBuilder;
        this.headersBuilder = headersBuilder;
        this.paramsBuilder = paramsBuilder;
        this.appInfoHolder = appInfoHolder;
        this.jsonMapper = jsonMapper;
    }

    @Override
    public void deleteEvents(@NonNull Collection<EventData> events, @NonNull OnEventsDeletedListener listener) {
        // The listener is never called here, so callers must catch the exception instead of
        // waiting for a callback.
        throw new RuntimeException(const_.S1(573));
    }

    @Override
    public void getEvents(@NonNull OnEventsLoadedListener listener) {
        throw new RuntimeException(const_.S1(574));
    }

    @Override
    public void getEventsCount(@NonNull OnEventsCountLoadedListener listener) {
        throw new RuntimeException(const_.S1(575));
    }

    /**
     * Builds a new formatter on every call, so no SimpleDateFormat is shared across threads, since
     * that class is not thread-safe. Locale.ENGLISH fixes month and day names whatever the device
     * locale.
     */
    private String formatCurrentDate() {
        try {
            Locale locale = Locale.ENGLISH;
            String pattern = const_.S1(560);
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
            // The time zone is obtained and applied through reflective calls.
            Class<?> targetClass = Class.forName(const_.S1(561));
            String sizeFlag = const_.S1(562);
            Class[] zoneParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(563);
            zoneParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            Method zoneMethod = targetClass.getMethod(const_.S1(564), zoneParamTypes);
            Object[] zoneArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            zoneArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(565);
            // The static lookup takes one String argument; a result that is not a TimeZone fails
            // the cast and is rethrown.
            TimeZone zone = (TimeZone) zoneMethod.invoke(null, zoneArgs);
            Class formatClass = dateFormat.getClass();
            Class[] setterParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            setterParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = TimeZone.class;
            Method setterMethod = formatClass.getMethod(const_.S1(566), setterParamTypes);
            Object[] setterArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            setterArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = zone;
            // The zone must be applied before format is called, or the date would be rendered in
            // the formatter's default zone.
            setterMethod.invoke(dateFormat, setterArgs);

            Date currentDate = new Date();
            Class formatClass2 = dateFormat.getClass();
            Class[] formatParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            formatParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Date.class;
            // The Date is passed directly as the single invoke argument rather than through an
            // array.
            return (String) formatClass2.getMethod(const_.S1(567), formatParamTypes).invoke(dateFormat, currentDate);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns null if any put fails, and saveEvents turns that into a failure callback. Exceptions
     * from formatCurrentDate are not JSONException, so they propagate out of saveEvents instead.
     */
    private JSONObject buildRequestBody(@NonNull Collection<EventData> events) {
        // App info is read once here and again in enqueueRequest for the headers, so the two reads
        // could differ if it changes in between.
        AppInfo appInfo = this.appInfoHolder.getAppInfo();

        JSONObject jsonRequestBody = new JSONObject();
        try {
            jsonRequestBody.put(const_.S1(568), jsonMapper.transform(events));
        } catch (JSONException e) {
            return null;
        }
        try {
            jsonRequestBody.put(const_.S1(569), paramsBuilder.getVersion());
        } catch (JSONException e) {
            return null;
        }
        try {
            jsonRequestBody.put(const_.S1(570), this.formatCurrentDate());
            // With null app info, the id and guid keys are simply left out.
            if (appInfo != null) {
                try {
                    jsonRequestBody.put(const_.S1(571), appInfo.getAppId());
                } catch (JSONException e) {
                    return null;
                }
            }
            if (appInfo != null) {
                try {
                    jsonRequestBody.put(const_.S1(572), appInfo.getGuid());
                } catch (JSONException e) {
                    return null;
                }
            }
            // Extra parameters are put last, so a key that matches an earlier one replaces its
            // value.
            Map<String, Object> params = paramsBuilder.build();
            for (String key : params.keySet()) {
                jsonRequestBody.put(key, params.get(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return jsonRequestBody;
    }

    private void enqueueRequest(@NonNull Collection<EventData> events, @NonNull JSONObject requestBody, @NonNull OnEventsSavedListener listener) {
        EventsPostRequest request = new EventsPostRequest(
                this.urlBuilder.getUrl(),
                this.headersBuilder.getHeaders(this.appInfoHolder.getAppInfo()),
                requestBody,
                new SaveEventsSuccessListener(this, listener, events),
                new SaveEventsErrorListener(this, listener));
        // The request is sent asynchronously, so saveEvents returns before either listener is
        // called.
        this.queue.add(request);
    }

    @Override
    public void saveEvents(final @NonNull Collection<EventData> events, final @NonNull OnEventsSavedListener listener) {
        JSONObject requestBody = this.buildRequestBody(events);

        if (requestBody != null) {
            enqueueRequest(events, requestBody, listener);
        } else {
            // This failure is reported synchronously, on the caller's thread.
            listener.onFailure();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
