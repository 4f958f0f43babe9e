/*
 * Sends a Volley GET for an app unit's articles and hands the parsed result to an
 * ArticlesRequestListener. The constructor gathers device data, the app and unit ids, the optional
 * categories, the profile and the query key into a parameter map with ParamsBuilder. buildUrl then
 * turns that map into the URL, so every parameter must be known at construction. Volley then calls
 * getHeaders and, off the main thread, parseNetworkResponse, which decodes the JSON with Gson.
 * deliverResponse routes either a success or a ParseError to the listener, and transport errors go
 * to an ArticlesErrorListener that wraps the same listener.
 */
package com.zenvitec.buzzad.benefit.core.article;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.Article;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder;
import com.google.gson.Gson;
import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArticlesRequest extends Request<ArticlesResponse> {

    /**
     * onSuccess gets the articles and the query key from the response's result object, and either
     * may be null. onFailure gets an error Response, for example the ParseError that
     * deliverResponse builds when the result is missing.
     */
    public interface ArticlesRequestListener {
        void onSuccess(@Nullable Collection<Article> articles, @Nullable String queryKey);

        void onFailure(@Nullable Response<ArticlesResponse> response);
    }

    /**
     * May be null; every call site in this class checks it first, so a request without a listener
     * still runs but reports nothing.
     */
    final ArticlesRequestListener listener;

    public ArticlesRequest(@NonNull Context context, @NonNull String appId, @NonNull String unitId,
                           @Nullable UserProfile profile, @Nullable String queryKey,
                           @Nullable ArticleCategory[] categories, @Nullable ArticlesRequestListener listener) {
        // The URL and the error listener come from static helpers because they are needed in the
        // super call, before any instance field is set.
        super(
                Method.GET,
                buildUrl(buildParams(context, appId, unitId, profile, categories, queryKey)),
                createErrorListener(listener));
        this.listener = listener;
    }

    private static Response.ErrorListener createErrorListener(ArticlesRequestListener listener) {
        return new ArticlesErrorListener(listener);
    }

    /**
     * Calls a static method, whose class and name come from const_.S1 strings, with one more
     * const_.S1 string to get a base Uri. From that Uri it gets a Uri.Builder by a no-argument
     * method and walks the map's keys through reflective calls on the key set and its iterator.
     * For each key it invokes a two-String builder method with the key and its value, then builds
     * the Uri and returns its String form.
     */
    private static String buildUrl(@NonNull Map<String, String> params) {
        try {
            Class<?> targetClass = Class.forName(const_.S1(872));
            String sizeText = const_.S1(873);
            // Every array length and index below comes from a parsed const_.S1 number passed
            // through a ternary, so each array has 0 or 1 slot and each index is 0 or 1. Only a
            // length of 1 with an index of 0 stores a value without throwing
            // ArrayIndexOutOfBoundsException.
            Class[] types = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            String indexText = const_.S1(874);
            types[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
            java.lang.reflect.Method method = targetClass.getMethod(const_.S1(875), types);
            Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            args[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(876);
            Uri uri = (Uri) method.invoke(null, args);
            Class uriType = uri.getClass();
            Class[] uriTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
            Uri.Builder builder = (Uri.Builder) uriType.getMethod(const_.S1(877), uriTypes)
                    .invoke(uri, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
            Class mapType = params.getClass();
            Class[] mapTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
            Set keys = (Set) mapType.getMethod(const_.S1(878), mapTypes)
                    .invoke(params, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
            Class setType = keys.getClass();
            Class[] setTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) setType.getMethod(const_.S1(879), setTypes)
                    .invoke(keys, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
            // Parameters are added in whatever order the key set of the map from
            // ParamsBuilder.build iterates. The loop stops when the iterator's no-argument boolean
            // method returns false.
            while (true) {
                Class iteratorType = iterator.getClass();
                Class[] checkTypes = new Class[0];
                if (!(Boolean) iteratorType.getMethod(const_.S1(880), checkTypes).invoke(iterator)) {
                    break;
                }
                Class nextType = iterator.getClass();
                Class[] nextTypes = new Class[0];
                String key = (String) nextType.getMethod(const_.S1(881), nextTypes).invoke(iterator);
                Class lookupType = params.getClass();
                Class[] lookupTypes = {Object.class};
                String value = (String) lookupType.getMethod(const_.S1(882), lookupTypes).invoke(params, key);
                Class builderType = builder.getClass();
                Class[] appendTypes = {String.class, String.class};
                Uri.Builder appended = (Uri.Builder) builderType.getMethod(const_.S1(883), appendTypes)
                        .invoke(builder, key, value);
            }
            Class builderType = builder.getClass();
            Class[] buildTypes = new Class[0];
            Uri builtUri = (Uri) builderType.getMethod(const_.S1(884), buildTypes).invoke(builder);
            Class builtType = builtUri.getClass();
            Class[] resultTypes = new Class[0];
            return (String) builtType.getMethod(const_.S1(885), resultTypes).invoke(builtUri);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns null when categories is null or shorter than the minimum length, which is 1 if
     * const_.S1(886) parses to a positive number and 0 otherwise. For example, with a positive
     * value an empty array gives null, while with zero it is passed on. Otherwise it invokes a
     * static method, named by const_.S1, that takes a CharSequence and an Object[], passing a
     * const_.S1 string and the array, and returns that method's String.
     */
    @Nullable
    private static String categoriesToString(@Nullable ArticleCategory[] categories) {
        try {
            if (categories != null) {
                int length = categories.length;
                String thresholdText = const_.S1(886);
                int threshold = Integer.parseInt(thresholdText);
                if (length >= (threshold > 0 ? 1 : 0)) {
                    Class<?> targetClass = Class.forName(const_.S1(887));
                    String sizeText = const_.S1(888);
                    // The CharSequence and Object[] types must land in different slots of this
                    // array for getMethod to match a two-parameter method; if both indexes agree,
                    // the later write replaces the earlier one.
                    Class[] types = new Class[Integer.parseInt(sizeText) > 1 ? 2 : 1];
                    String indexText = const_.S1(889);
                    types[Integer.parseInt(indexText) > 1 ? 1 : 0] = CharSequence.class;
                    types[Integer.parseInt(thresholdText) > 0 ? 1 : 0] = Object[].class;
                    java.lang.reflect.Method method = targetClass.getMethod(const_.S1(890), types);
                    Object[] args = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
                    args[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(891);
                    args[Integer.parseInt(thresholdText) > 0 ? 1 : 0] = categories;
                    return (String) method.invoke(null, args);
                }
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Keys given without a value are filled by ParamsBuilder from the context, and PlaceType and
     * Types get fixed const_.S1 strings. The categories, profile and query key may all be null,
     * and compact runs after every value is added and before build.
     */
    private static Map<String, String> buildParams(@NonNull Context context, @NonNull String appId,
                                                   @NonNull String unitId, @Nullable UserProfile profile,
                                                   @Nullable ArticleCategory[] categories,
                                                   @Nullable String queryKey) {
        return new ParamsBuilder(context)
                .add(ParamsBuilder.Key.OsVersion)
                .add(ParamsBuilder.Key.UserAgent)
                .add(ParamsBuilder.Key.AppId, appId)
                .add(ParamsBuilder.Key.UnitId, unitId)
                .add(ParamsBuilder.Key.SdkVersion)
                .add(ParamsBuilder.Key.Locale)
                .add(ParamsBuilder.Key.TimeZone)
                .add(ParamsBuilder.Key.DeviceName)
                .add(ParamsBuilder.Key.PlaceType, const_.S1(892))
                .add(ParamsBuilder.Key.Types, const_.S1(893))
                .categories(categoriesToString(categories))
                .userProfile(profile)
                .queryKey(queryKey)
                .compact()
                .build();
    }

    /**
     * Runs only after parseNetworkResponse returned a success. A body without a result, or one
     * that Gson reads as null (such as an empty body), is reported as a ParseError failure instead
     * of a success carrying nulls.
     */
    @Override
    protected void deliverResponse(ArticlesResponse response) {
        if (listener != null) {
            if (response != null && response.result != null) {
                listener.onSuccess(response.result.articles, response.result.queryKey);
            } else {
                Response<ArticlesResponse> errorResponse = Response.error(new ParseError());
                listener.onFailure(errorResponse);
            }
        }
    }

    /**
     * Headers are read from the shared core instance each time Volley asks, so they reflect its
     * state when the request is sent.
     */
    @Override
    public Map<String, String> getHeaders() {
        return BuzzAdBenefit.getInstance().getCore().getRequestHeader();
    }

    /**
     * The charset comes from the Content-Type header, and Volley's HttpHeaderParser falls back to
     * ISO-8859-1 when none is given. The cache entry is derived from the same response headers.
     */
    @Override
    protected Response<ArticlesResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String jsonString = new String(networkResponse.data,
                    HttpHeaderParser.parseCharset(networkResponse.headers));

            return Response.success(new Gson().fromJson(jsonString, ArticlesResponse.class),
                    HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            // The listener is told here, on the thread that parses, and the same error Response is
            // also returned to Volley.
            Response<ArticlesResponse> errorResponse = Response.error(new ParseError(e));
            if (listener != null) { listener.onFailure(errorResponse); }
            return errorResponse;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
