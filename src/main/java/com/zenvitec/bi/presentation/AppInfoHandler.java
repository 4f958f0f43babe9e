/*
 * Holds the app info for one app id and asks a GetAppInfo use case to load it, passing an
 * AppInfoCallback that wraps this handler.
 */
package com.zenvitec.bi.presentation;

import com.zenvitec.bi.data.repository.app.AppInfoHolder;
import com.zenvitec.bi.domain.GetAppInfo;
import com.zenvitec.bi.entity.AppInfo;

import java.lang.reflect.InvocationTargetException;

public class AppInfoHandler implements AppInfoHolder {
    final static String TAG = "AppInfoHandler";

    /**
     * Starts null and is never assigned in this class, so getAppInfo returns null until other code
     * in the package sets it.
     */
    AppInfo appInfo;

    private final String appId;
    private final GetAppInfo getAppInfoUseCase;

    public AppInfoHandler(String appId, GetAppInfo getAppInfoUseCase) {
        this.appId = appId;
        this.getAppInfoUseCase = getAppInfoUseCase;
    }

    @Override
    public AppInfo getAppInfo() {
        return appInfo;
    }


    /**
     * Sends the guid of any app info already held, or null when none is held yet, along with the
     * app id.
     */
    public void init() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String guid = appInfo == null ? null : appInfo.getGuid();
        getAppInfoUseCase.execute(appId, guid, new AppInfoCallback(this));
    }
}
