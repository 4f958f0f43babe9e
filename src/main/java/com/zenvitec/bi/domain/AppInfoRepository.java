/*
 * Contract for fetching app info by app id and guid, storing it, and reading the stored copy, with
 * each result arriving through a loaded-or-failure callback.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.AppInfo;

import java.lang.reflect.InvocationTargetException;

public interface AppInfoRepository {
    interface OnAppInfoLoadedListener {
        void onAppInfoLoaded(AppInfo appInfo);

        void onFailure();
    }

    void fetchAppInfo(String appId, String guid, OnAppInfoLoadedListener listener);

    void storeAppInfo(AppInfo appInfo);

    void getStoredAppInfo(OnAppInfoLoadedListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
