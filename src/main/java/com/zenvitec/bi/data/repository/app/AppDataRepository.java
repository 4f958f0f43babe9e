/*
 * Implements AppInfoRepository by fetching app settings over the network and caching them in
 * SharedPreferences. fetchAppInfo puts an AppDataRequest on the Volley queue. The result goes to
 * an AppInfoLoadedListener or an AppInfoErrorListener, each holding this repository and the
 * caller's listener. getStoredAppInfo and storeAppInfo read and write one JSON string, converting
 * it with AppDataStringMapper and AppDataEntityMapper. Both reach the preferences and their editor
 * through reflective calls.
 */
package com.zenvitec.bi.data.repository.app;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.zenvitec.bi.data.model.AppData;
import com.zenvitec.bi.data.model.mapper.AppDataEntityMapper;
import com.zenvitec.bi.data.model.mapper.AppDataStringMapper;
import com.zenvitec.bi.domain.AppInfoRepository;
import com.zenvitec.bi.entity.AppInfo;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppDataRepository implements AppInfoRepository {
    private final RequestQueue queue;
    private final SharedPreferences preferences;
    /**
     * Package-private so AppInfoLoadedListener can convert network responses with the same mapper.
     */
    final AppDataEntityMapper entityMapper;
    private final AppDataStringMapper stringMapper;

    public AppDataRepository(RequestQueue queue, SharedPreferences preferences) {
        this(queue, preferences, new AppDataEntityMapper(), new AppDataStringMapper());
    }

    /**
     * This constructor lets callers supply the mappers; the two-argument one creates default
     * instances.
     */
    public AppDataRepository(RequestQueue queue, SharedPreferences preferences,
                             AppDataEntityMapper entityMapper, AppDataStringMapper stringMapper) {
        this.queue = queue;
        this.preferences = preferences;
        this.entityMapper = entityMapper;
        this.stringMapper = stringMapper;
    }

    @Override
    public void fetchAppInfo(@NonNull String appId, @NonNull String apiKey, @NonNull OnAppInfoLoadedListener listener) {
        AppDataRequest request = new AppDataRequest(appId, apiKey,
                new AppInfoLoadedListener(this, listener),
                new AppInfoErrorListener(this, listener));
        // Returns once the request is queued; Volley later calls one of the two listeners.
        queue.add(request);
    }

    @Override
    public void getStoredAppInfo(@NonNull OnAppInfoLoadedListener listener)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Preferences are read through reflection with encoded names
        SharedPreferences preferences = this.preferences;
        Class preferencesClass = preferences.getClass();
        String sizeFlag = const_.S1(469);
        // The type and argument arrays have one or two slots depending on parsed flags; the type
        // slots hold String.class, and the arguments are a key from const_ and null.
        Class[] getTypes = new Class[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
        String firstIndexFlag = const_.S1(470);
        getTypes[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = String.class;
        String secondIndexFlag = const_.S1(471);
        getTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = String.class;
        Method getMethod = preferencesClass.getMethod(const_.S1(472), getTypes);
        Object[] getArguments = new Object[Integer.parseInt(sizeFlag) <= 1 ? 1 : 2];
        getArguments[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = const_.S1(473);
        getArguments[Integer.parseInt(secondIndexFlag) <= 0 ? 0 : 1] = null;
        final String json = (String) getMethod.invoke(preferences, getArguments);
        // A null result means no stored app info, and is not treated as a failure.
        if (json == null) {
            // Listeners must accept a null AppInfo; only stored JSON that fails to parse is
            // reported through onFailure.
            listener.onAppInfoLoaded(null);
        } else {
            AppData appData = stringMapper.transform(json);
            if (appData == null) {
                listener.onFailure();
            } else {
                listener.onAppInfoLoaded(entityMapper.transform(appData));
            }
        }
    }

    @Override
    public void storeAppInfo(@NonNull AppInfo info) {
        try {
            AppData appData = entityMapper.transform(info);
            // If Gson fails, json is null, and that null is still passed as the value to store.
            final String json = stringMapper.transform(appData);
            SharedPreferences preferences = this.preferences;
            Class preferencesClass = preferences.getClass();
            String flag = const_.S1(474);
            Class[] editTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            // The editor comes from a reflective call on the preferences. The put is invoked on
            // it, and a last reflective call on the returned editor completes the write.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesClass
                    .getMethod(const_.S1(475), editTypes)
                    .invoke(preferences, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            Class editorClass = editor.getClass();
            String sizeFlag = const_.S1(476);
            Class[] putTypes = new Class[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
            putTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = String.class;
            String secondIndexFlag = const_.S1(477);
            putTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = String.class;
            Method putMethod = editorClass.getMethod(const_.S1(478), putTypes);
            Object[] putArguments = new Object[Integer.parseInt(sizeFlag) <= 3 ? 2 : 3];
            putArguments[Integer.parseInt(flag) > 1 ? 1 : 0] = const_.S1(479);
            putArguments[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = json;
            SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) putMethod.invoke(editor, putArguments);
            Class updatedEditorClass = updatedEditor.getClass();
            Class[] applyTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            updatedEditorClass.getMethod(const_.S1(480), applyTypes)
                    .invoke(updatedEditor, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            // Reflective lookup or invocation failures propagate unchanged, so storeAppInfo can
            // throw checked exceptions it does not declare.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
