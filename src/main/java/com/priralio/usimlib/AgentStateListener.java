/*
 * Callbacks for agent progress, delivered as JSON, and for an int request state whose handler may
 * throw reflection exceptions.
 */
package com.priralio.usimlib;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface AgentStateListener {
    void onProgressChanged(final JSONObject p0);

    void onRequestState(final int p0) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
