package com.zenvitec.bi.data.repository.event.remote;

import com.zenvitec.bi.entity.AppInfo;

import java.util.Map;

/** Gives the HTTP headers of an events post for the app's settings. */
public interface HeadersBuilder {
    Map<String, String> getHeaders(AppInfo appInfo);
}
