/*
 * Callbacks for a running request: JSON progress updates and a stop notice carrying the TsmRequest
 * with its TsmResponse, both allowed to throw reflection exceptions.
 */
package com.priralio.usimlib;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface TsmClientRequestListener {
    void onProgressChanged(final JSONObject p0) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onRequestStopped(final TsmRequest p0, final TsmResponse p1) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
