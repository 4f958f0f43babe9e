package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.Locale;

/**
 * UTCTime: YYMMDDhhmm[ss]Z or with a +hhmm/-hhmm offset; years 50-99 are 19YY, 00-49 are 20YY.
 */
public class DERUTCTime extends DERObject {

    private static final Charset ASCII = Charset.forName("US-ASCII");

    String time;

    public DERUTCTime(Date time) {
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        f.setTimeZone(new SimpleTimeZone(0, "Z"));
        this.time = f.format(time);
    }

    public DERUTCTime(byte[] bytes) {
        this.time = new String(bytes, ASCII);
    }

    public static DERUTCTime getInstance(Object obj) {
        if (obj == null || obj instanceof DERUTCTime) {
            return (DERUTCTime) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERUTCTime(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    /** The time with its four-digit year: "YYYYMMDDhhmmssZ" or with the given offset. */
    public String getAdjustedTime() {
        String t = time;
        int zone = Math.max(t.indexOf('Z'), Math.max(t.indexOf('+'), t.indexOf('-')));
        if (zone == 10) {
            // no seconds given
            t = t.substring(0, 10) + "00" + t.substring(10);
        }
        int yy = Integer.parseInt(t.substring(0, 2));
        return (yy < 50 ? "20" : "19") + t;
    }

    public Date getAdjustedDate() throws ParseException {
        return DERGeneralizedTime.parse(getAdjustedTime());
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(UTC_TIME, time.getBytes(ASCII));
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERUTCTime && time.equals(((DERUTCTime) o).time);
    }

    @Override
    public String toString() {
        return time;
    }
}
