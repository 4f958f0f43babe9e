package com.cysanix.smarttouch.sem.tools.dao.protocol.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

import java.lang.reflect.InvocationTargetException;

/**
 * A request to the USP server: its header and the URL of its API.
 */
public abstract class AbstractUspRequest extends AbstractDao {

	protected HeaderOfUsp header = null;

	public abstract String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public HeaderOfUsp getHeader() {
		return header;
	}

	public void setUspHeader(Context context, String packageName, String componentId) {
		this.header = new HeaderOfUsp(context, packageName, componentId);
	}
}
