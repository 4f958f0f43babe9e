/*
 * Callback that receives an int status type; update may throw reflection exceptions.
 */
package com.skt.usp;

import java.lang.reflect.InvocationTargetException;

public interface USPObserver {

    public void update(int statusType) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	
}
