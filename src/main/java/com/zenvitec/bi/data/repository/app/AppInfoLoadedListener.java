/*
 * Volley success callback for an AppDataRequest. It converts the parsed AppData to an AppInfo with
 * the repository's entity mapper and passes it to the caller's listener. The result is not written
 * to preferences here.
 */
package com.zenvitec.bi.data.repository.app;

import com.android.volley.Response;
import com.zenvitec.bi.data.model.AppData;
import com.zenvitec.bi.domain.AppInfoRepository;
import com.zenvitec.bi.entity.AppInfo;

class AppInfoLoadedListener implements Response.Listener<AppData> {
    final AppDataRepository repository;
    final AppInfoRepository.OnAppInfoLoadedListener listener;

    AppInfoLoadedListener(AppDataRepository repository, AppInfoRepository.OnAppInfoLoadedListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onResponse(AppData response) {
        AppInfo appInfo = repository.entityMapper.transform(response);
        listener.onAppInfoLoaded(appInfo);
    }
}
