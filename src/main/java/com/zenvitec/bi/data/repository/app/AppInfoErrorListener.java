/*
 * Volley error callback for an AppDataRequest: it reports each error to the caller's listener as a
 * plain onFailure, dropping the VolleyError details.
 */
package com.zenvitec.bi.data.repository.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.bi.domain.AppInfoRepository;

class AppInfoErrorListener implements Response.ErrorListener {
    final AppDataRepository repository;
    final AppInfoRepository.OnAppInfoLoadedListener listener;

    AppInfoErrorListener(AppDataRepository repository, AppInfoRepository.OnAppInfoLoadedListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure();
    }
}
