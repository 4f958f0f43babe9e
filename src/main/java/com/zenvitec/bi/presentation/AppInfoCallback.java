package com.zenvitec.bi.presentation;

import com.zenvitec.bi.domain.GetAppInfo;
import com.zenvitec.bi.entity.AppInfo;

/** Keeps each AppInfo that GetAppInfo delivers in its AppInfoHandler; a failed fetch keeps the one it has. */
class AppInfoCallback implements GetAppInfo.OnAppInfoUpdatedListener {
    private final AppInfoHandler handler;

    AppInfoCallback(AppInfoHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAppInfoUpdated(AppInfo appInfo) {
        handler.appInfo = appInfo;
    }

    @Override
    public void onFailure() {
    }
}
