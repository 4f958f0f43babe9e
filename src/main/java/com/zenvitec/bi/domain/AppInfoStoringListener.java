/*
 * Callback for a remote fetch of app info. A loaded result is stored through the owner's
 * repository before the listener hears of it, and a failure is forwarded with nothing stored.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.AppInfo;

class AppInfoStoringListener implements AppInfoRepository.OnAppInfoLoadedListener {
    final GetAppInfo owner;
    final GetAppInfo.OnAppInfoUpdatedListener listener;

    AppInfoStoringListener(GetAppInfo owner, GetAppInfo.OnAppInfoUpdatedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAppInfoLoaded(AppInfo appInfo) {
        owner.repository.storeAppInfo(appInfo);
        listener.onAppInfoUpdated(appInfo);
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }
}
