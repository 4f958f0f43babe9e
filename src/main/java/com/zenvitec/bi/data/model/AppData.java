package com.zenvitec.bi.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The BI server's app settings as stored and sent in JSON: the app id, its API key, this
 * install's guid, the event upload period in seconds and the event filter.
 */
public class AppData {
    @SerializedName("app_id")
    private final String appId;
    @SerializedName("api_key")
    private final String apiKey;
    @SerializedName("guid")
    private final String guid;
    @SerializedName("period")
    private final int period;
    @SerializedName("filter")
    private final String filter;

    public AppData(String appId, String apiKey, String guid, int period, String filter) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.guid = guid;
        this.period = period;
        this.filter = filter;
    }

    public String getAppId() {
        return appId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getGuid() {
        return guid;
    }

    public int getPeriod() {
        return period;
    }

    public String getFilter() {
        return filter;
    }
}
