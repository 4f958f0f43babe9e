/*
 * Declares what every API instance supplies: sending its request, connecting, handling the raw
 * response string, and teardown.
 */
package com.fenlera.kscc.sslio.instance;

import java.lang.reflect.InvocationTargetException;

public abstract class AbstractInstance {
	public abstract void callback();
	public abstract void connectServer(boolean mode);
	public abstract void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	public abstract void destroy();
}
