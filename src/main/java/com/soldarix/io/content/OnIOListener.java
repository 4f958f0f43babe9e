package com.soldarix.io.content;

import android.os.Bundle;

/**
 * The caller's side of an IOAsyncExecuter exchange: builds the request, parses the response and
 * receives the result or the error.
 */
public interface OnIOListener {

	byte[] onTcpIpIOCreate(int iOToken, Bundle... extras) throws Exception;

	Object onTcpIpIOParser(int iOToken, byte[] datas, Bundle... extras) throws Exception;

	void onTcpIpIOFinished(int iOToken, Object object, Bundle... extras) throws Exception;

	void onTcpIpIOException(int iOToken, Exception e, Bundle... extras);
}
