/*
 * Callbacks for whether the service connection succeeded or failed; either handler may pass
 * checked reflection or class-lookup exceptions to its caller.
 */
package com.priralio.usimlib;

import java.lang.reflect.InvocationTargetException;

public interface TsmClientConnectListener {
    void onServiceConnectFail() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onServiceConnected() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
