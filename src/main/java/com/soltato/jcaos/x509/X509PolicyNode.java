package com.soltato.jcaos.x509;

import com.soltato.java.util.ArrayList;

/**
 * A node of the valid policy tree built while a certificate path is validated (RFC 5280 6.1.2):
 * its valid policy, expected policies and parent.
 */
public class X509PolicyNode {

    String _validPolicy;
    ArrayList _expectedPolicy = new ArrayList();
    X509PolicyNode _parent = null;

    public X509PolicyNode(int depth, String validPolicy) {
        _validPolicy = validPolicy;
    }

    public void addExpectedPolicy(String policy) {
        _expectedPolicy.add(policy);
    }

    public ArrayList getExpectedPolicy() {
        return _expectedPolicy;
    }

    public String getValidPolicy() {
        return _validPolicy;
    }

    public X509PolicyNode getParent() {
        return _parent;
    }

    public void setParent(X509PolicyNode parent) {
        _parent = parent;
    }
}
