/*
 * Loads app info by reading the stored copy first and then refreshing it with a remote fetch,
 * storing the fetched result. AppInfoRefreshListener and AppInfoStoringListener chain these steps,
 * so one execute call can notify the listener up to twice.
 */
package com.zenvitec.bi.domain;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvitec.bi.entity.AppInfo;

import java.lang.reflect.InvocationTargetException;

public class GetAppInfo {
    public interface OnAppInfoUpdatedListener {
        void onAppInfoUpdated(AppInfo appInfo);

        void onFailure();
    }

    /**
     * Package-visible so AppInfoStoringListener can store fetched results.
     */
    final AppInfoRepository repository;

    public GetAppInfo(@NonNull AppInfoRepository repository) {
        this.repository = repository;
    }

    /**
     * Called by AppInfoRefreshListener after the stored lookup, never by execute directly.
     */
    final void refreshAppInfo(@NonNull String appId, @Nullable String guid, @NonNull OnAppInfoUpdatedListener listener) {
        this.repository.fetchAppInfo(appId, guid, new AppInfoStoringListener(this, listener));
    }

    public void execute(@NonNull final String appId, @Nullable final String guid, @NonNull final OnAppInfoUpdatedListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.repository.getStoredAppInfo(new AppInfoRefreshListener(this, listener, appId, guid));
    }
}
