package com.zenvitec.locker;

import java.util.Map;

/**
 * Transport abstraction. Tracking requests carry headers and cookies; API requests carry only
 * cookies.
 */
public interface RequestInterface {
    public void requestTracking(String url, Map<String, String> headers, Map<String, String> cookies, ResponseListener listener);
    public void requestApi(String url, Map<String, String> cookies, ResponseListener listener);
}
