package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * GeneralizedTime: YYYYMMDDhhmmss[.fff]Z (DER), also read with a +hhmm/-hhmm offset or as local time.
 */
public class DERGeneralizedTime extends DERObject {

    private static final Charset ASCII = Charset.forName("US-ASCII");

    String time;

    public DERGeneralizedTime(Date time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss.SSS", Locale.US);
        f.setTimeZone(new SimpleTimeZone(0, "Z"));
        String t = f.format(time);
        // DER: fraction without trailing zeros, and none at all when it is zero
        while (t.endsWith("0") && t.indexOf('.') > 0) {
            t = t.substring(0, t.length() - 1);
        }
        if (t.endsWith(".")) {
            t = t.substring(0, t.length() - 1);
        }
        this.time = t + "Z";
    }

    public DERGeneralizedTime(byte[] bytes) {
        this.time = new String(bytes, ASCII);
    }

    public static DERGeneralizedTime getInstance(Object obj) {
        if (obj == null || obj instanceof DERGeneralizedTime) {
            return (DERGeneralizedTime) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERGeneralizedTime(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public Date getDate() throws ParseException {
        return parse(time);
    }

    /** Parses YYYYMMDDhh[mm[ss[.f...]]] followed by Z, an offset, or nothing (local time). */
    static Date parse(String t) throws ParseException {
        int end = t.length();
        TimeZone zone = TimeZone.getDefault();
        if (t.endsWith("Z")) {
            end--;
            zone = new SimpleTimeZone(0, "Z");
        } else if (end > 5 && (t.charAt(end - 5) == '+' || t.charAt(end - 5) == '-')) {
            int off = (Integer.parseInt(t.substring(end - 4, end - 2)) * 60 + Integer.parseInt(t.substring(end - 2))) * 60000;
            zone = new SimpleTimeZone(t.charAt(end - 5) == '-' ? -off : off, "");
            end -= 5;
        }
        String body = t.substring(0, end);
        int dot = body.indexOf('.');
        String fraction = "";
        if (dot > 0) {
            fraction = body.substring(dot + 1);
            body = body.substring(0, dot);
        }
        String pattern = "yyyyMMddHHmmss".substring(0, body.length());
        if (body.length() < 10 || body.length() % 2 != 0) {
            throw new ParseException(Resource.ERR_INVALID_DATE_FORMAT, 0);
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(zone);
        f.setLenient(false);
        Date d = f.parse(body);
        if (fraction.length() > 0) {
            long ms = Math.round(Double.parseDouble("0." + fraction) * 1000);
            d = new Date(d.getTime() + ms);
        }
        return d;
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(GENERALIZED_TIME, time.getBytes(ASCII));
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERGeneralizedTime && time.equals(((DERGeneralizedTime) o).time);
    }

    @Override
    public String toString() {
        return time;
    }
}
