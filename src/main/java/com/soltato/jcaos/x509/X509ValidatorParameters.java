package com.soltato.jcaos.x509;

import com.soltato.java.util.ArrayList;

import java.util.Date;

/**
 * The inputs of certificate path validation (RFC 5280 6.1.1): the validation date (null: now), the
 * trust anchors, the initial policy set (null: any policy) and the explicit-policy,
 * policy-mapping and any-policy flags.
 */
public class X509ValidatorParameters {

    Date _date = null;
    ArrayList _trustAnchors = new ArrayList();
    String[] _initialPolicies = null;
    boolean _explicitPolicyRequired = false;
    boolean _policyMappingInhibited = false;
    boolean _anyPolicyInhibited = false;

    public Date getDate() {
        return _date;
    }

    public ArrayList getTrustAnchors() {
        return _trustAnchors;
    }

    public String[] getInitialPolicies() {
        return _initialPolicies;
    }

    public boolean isExplicitPolicyRequired() {
        return _explicitPolicyRequired;
    }

    public boolean isPolicyMappingInhibited() {
        return _policyMappingInhibited;
    }

    public boolean isAnyPolicyInhibited() {
        return _anyPolicyInhibited;
    }
}
