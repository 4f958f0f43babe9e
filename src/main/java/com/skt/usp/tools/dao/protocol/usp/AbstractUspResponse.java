package com.skt.usp.tools.dao.protocol.usp;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * An answer of the USP server; its header carries the result code.
 */
public abstract class AbstractUspResponse extends AbstractDao {

    protected HeaderOfUsp header = null;

    public HeaderOfUsp getHeader() {
        return header;
    }
}
