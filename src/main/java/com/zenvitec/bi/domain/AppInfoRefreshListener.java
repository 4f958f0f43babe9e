/*
 * Handles the lookup of stored app info. A loaded copy goes to the listener first and a remote
 * fetch starts afterwards, while a failure only starts the fetch. The listener can thus be
 * notified twice, once with the stored copy and once with the fetched one.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.AppInfo;

class AppInfoRefreshListener implements AppInfoRepository.OnAppInfoLoadedListener {
    final GetAppInfo owner;
    final GetAppInfo.OnAppInfoUpdatedListener listener;
    final String appId;
    final String guid;

    AppInfoRefreshListener(GetAppInfo owner, GetAppInfo.OnAppInfoUpdatedListener listener, String appId, String guid) {
        this.owner = owner;
        this.listener = listener;
        this.appId = appId;
        this.guid = guid;
    }

    @Override
    public void onAppInfoLoaded(AppInfo appInfo) {
        listener.onAppInfoUpdated(appInfo);
        owner.refreshAppInfo(appId, guid, listener);
    }

    @Override
    public void onFailure() {
        owner.refreshAppInfo(appId, guid, listener);
    }
}
