/*
 * Value object describing a client: five string fields set together by the constructor and one by
 * one through setters, with toString producing a single separator-joined key from four of them.
 */
package com.skt.usp.tools.dao.protocol.usp;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

import unnamed.StringCipher;

public class USPAgent extends AbstractDao {
    protected String client_type = null;
    protected String client_id = null;
    protected String pkgName = null;
    protected String compId = null;
    /**
     * Kept and exposed by its accessors but left out of toString.
     */
    protected String stId = null;

    public USPAgent(String clientType, String clientId, String pkgName, String compId, String stId) {
        this.client_type = clientType;
        this.client_id = clientId;
        this.pkgName = pkgName;
        this.compId = compId;
        this.stId = stId;

    }

    public String getClientId() {
        return client_id;
    }

    public String getClientType() {
        return client_type;
    }

    public String getCompId() {
        return compId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getStId() {
        return stId;
    }

    public void setClientId(String client_id) {
        this.client_id = client_id;
    }

    public void setClientType(String client_type) {
        this.client_type = client_type;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setStId(String stId) {
        this.stId = stId;
    }

    /**
     * Joins client type, client id, package name and component id with a separator.
     */
    @Override
    public String toString() {
        // The separator is the same StringCipher call repeated three times, and a null field
        // appends as the text null. With fields a, b, c and d, the result is a+sep+b+sep+c+sep+d,
        // so two agents that differ only in stId print the same string.
        return new StringBuilder()
               .append(client_type)
               .append(StringCipher.decryptBytes11(577623916, -1237151456, -1434600305, new byte[] {-35}, -66927514))
               .append(client_id)
               .append(StringCipher.decryptBytes11(577623916, -1237151456, -1434600305, new byte[] {-35}, -66927514))
               .append(pkgName)
               .append(StringCipher.decryptBytes11(577623916, -1237151456, -1434600305, new byte[] {-35}, -66927514))
               .append(compId)
               .toString();
    }
}
