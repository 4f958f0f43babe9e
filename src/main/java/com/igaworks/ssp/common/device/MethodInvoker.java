/*
 * Declares a single call that acts on a MethodTarget with a parameter name, a value and a flag,
 * and may raise reflection exceptions.
 */
package com.igaworks.ssp.common.device;

import java.lang.reflect.InvocationTargetException;

public interface MethodInvoker {

	void invoke(MethodTarget methodTarget, String paramName, String paramValue, boolean paramBoolean) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

}
