package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.resources.Resource;

import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * <pre>
 * Time ::= CHOICE {
 *     utcTime        UTCTime,
 *     generalTime    GeneralizedTime }
 * </pre>
 * Dates from 1950 through 2049 are UTCTime, others GeneralizedTime (RFC 5280 4.1.2.5).
 */
public class Time extends ASN1Encodable implements ASN1Choice {

    DERObject time;

    public Time(DERObject time) {
        if (!(time instanceof DERUTCTime) && !(time instanceof DERGeneralizedTime)) {
            throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
        }
        this.time = time;
    }

    public Time(Date date) {
        Calendar c = Calendar.getInstance(new SimpleTimeZone(0, "Z"));
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        time = year < 1950 || year > 2049 ? new DERGeneralizedTime(date) : new DERUTCTime(date);
    }

    public static Time getInstance(Object obj) {
        if (obj == null || obj instanceof Time) {
            return (Time) obj;
        }
        if (obj instanceof DERUTCTime || obj instanceof DERGeneralizedTime) {
            return new Time((DERObject) obj);
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    /** @return the DERUTCTime or DERGeneralizedTime */
    public DERObject getTime() {
        return time;
    }

    @Override
    public DERObject toASN1Object() {
        return time;
    }
}
