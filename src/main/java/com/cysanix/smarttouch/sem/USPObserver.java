/*
 * Callback contract that receives an int value; implementations may throw reflection-related
 * exceptions.
 */
package com.cysanix.smarttouch.sem;

import java.lang.reflect.InvocationTargetException;

public interface USPObserver {
    void update(int usp) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
