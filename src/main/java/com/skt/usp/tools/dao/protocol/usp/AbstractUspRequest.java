/*
 * Base for request objects that carry a HeaderOfUsp; the header stays null until a caller supplies
 * one through setHeader or builds it with setUspHeader.
 */
package com.skt.usp.tools.dao.protocol.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

import java.lang.reflect.InvocationTargetException;

public abstract class AbstractUspRequest extends AbstractDao {
    protected HeaderOfUsp header = null;

    public HeaderOfUsp getHeader() {
        return header;
    }

    public void setHeader(HeaderOfUsp header) {
        this.header = header;
    }

    /**
     * Replaces any existing header with a new one built from the device context.
     */
    public void setUspHeader(Context context, String package_name, String component_id)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.header = new HeaderOfUsp(context, package_name, component_id);
    }

}
