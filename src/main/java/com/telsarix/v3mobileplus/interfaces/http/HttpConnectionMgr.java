package com.telsarix.v3mobileplus.interfaces.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** One HTTP GET: connect to the URL within the time-out, then read its body. */
public class HttpConnectionMgr {
	private HttpURLConnection connection;

	/** @return 0 when connected with HTTP 200, -1 otherwise */
	public int setUrlAndConnection(String url, int timeout) {
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.connect();
			return connection.getResponseCode() == HttpURLConnection.HTTP_OK ? 0 : -1;
		} catch (IOException e) {
			return -1;
		}
	}

	public InputStream getInputStreamFromInternet() throws IOException {
		return connection == null ? null : connection.getInputStream();
	}
}
