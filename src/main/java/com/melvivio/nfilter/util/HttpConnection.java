/*
 * Opens an HTTP GET to a URI string with the Apache HttpClient and returns the response body as a
 * stream. A new client is built on every call, with the connection timeout set from the params. A
 * malformed URI, a protocol error or an I/O error is printed and yields null, as does a response
 * with no entity. Callers must therefore check for null and close the stream themselves.
 */
package com.melvivio.nfilter.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpConnection {

	/**
	 * Milliseconds, as HttpConnectionParams expects; the default is 300 seconds.
	 */
	private int timeout = 300 * 1000;
	public InputStream getInputStream(String sURI) {
		InputStream result = null;
		try {
			URI uri  = new URI(sURI);
			HttpParams hp = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(hp, 300 * 1000);			
			HttpClient hc = new DefaultHttpClient(hp);
			HttpConnectionParams.setConnectionTimeout(hp, timeout);
			HttpGet hm    = new HttpGet(uri);
			HttpEntity he = hc.execute(hm).getEntity();
			if(he != null) result = he.getContent();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
      return result;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}
