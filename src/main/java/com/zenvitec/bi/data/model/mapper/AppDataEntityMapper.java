/*
 * Converts between the entity AppInfo and the data-layer AppData in both directions, copying app
 * id, API key, guid, period and filter into a new object through its constructor.
 */
package com.zenvitec.bi.data.model.mapper;

import android.support.annotation.NonNull;

import com.zenvitec.bi.data.model.AppData;
import com.zenvitec.bi.entity.AppInfo;

public class AppDataEntityMapper {
    @NonNull
    public AppData transform(@NonNull AppInfo entity) {
        return new AppData(entity.getAppId(), entity.getApiKey(), entity.getGuid(), entity.getPeriod(), entity.getFilter());
    }

    @NonNull
    public AppInfo transform(@NonNull AppData entity) {
        return new AppInfo(entity.getAppId(), entity.getApiKey(), entity.getGuid(), entity.getPeriod(), entity.getFilter());
    }
}
