package com.zenvitec.bi.data.model;

/**
 * The BI server's app settings as stored and sent in JSON: the app id, its API key, this
 * install's guid, the event upload period in seconds and the event filter.
 */
public class AppData {
    private final String appId;
    private final String apiKey;
    private final String guid;
    private final int period;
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
