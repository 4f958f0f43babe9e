package com.zenvitec.bi.data.repository.app;

import com.zenvitec.bi.entity.AppInfo;

/** Holds the app's current BI settings (null until they are known). */
public interface AppInfoHolder {
    AppInfo getAppInfo();
}
