/*
 * Holds CRL reason flags as a DER bit string and offers one boolean test per reason. The int
 * constants are bit masks that callers combine with OR and pass to the int constructor. Each isX
 * method reads one byte of the inherited data array and masks it. The byte index, some masks and
 * the true/false outcome come from integers parsed at run time, so each result depends on those
 * parsed values as well as on the stored bits.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERBitString;

import unnamed.StringCipher;

public class ReasonFlags extends DERBitString
{
    /**
     * Each mask below is matched by the literal or derived mask in its isX method; for example
     * keyCompromise is 0x40, and isKeyCompromise tests 0x40. aACompromise sits at bit 15, one byte
     * above the others.
     */
    public static final int unused               = (1 << 7);
    public static final int keyCompromise        = (1 << 6);
    public static final int cACompromise         = (1 << 5);
    public static final int affiliationChanged   = (1 << 4);
    public static final int superseded           = (1 << 3);
    public static final int cessationOfOperation = (1 << 2);
    public static final int certificateHold      = (1 << 1);
    public static final int privilegeWithdrawn   = 1;
    public static final int aACompromise         = (1 << 15);
    
    public ReasonFlags(int reasons)
    {
        super(getBytes(reasons), getPadBits(reasons));
    }
    
    /**
     * Copies the bytes and pad-bit count of an existing bit string, so a parsed bit string can be
     * given the reason accessors.
     */
    public ReasonFlags(DERBitString reasons)
    {
        super(reasons.getBytes(), reasons.getPadBits());
    }
    
    // Byte index, masks and result thresholds below are parsed from encoded constants.
    public boolean isAACompromise()
    {
        // When data's length equals the chosen value, 1 if the parsed integer is positive and 0
        // otherwise, the method returns before indexing the array, so an empty or short array is
        // never read.
        boolean isSet = true;
        if(this.data.length == (Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959,
                650266001, 2074371534, new byte[]{-90})) > 0 ? 1 : 0))
            return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                    -2115391162)) <= 1 ? false : isSet;
        // Tests 0x80 in the selected byte, the top bit of that byte; the earlier length check
        // guards this index.
        if((this.data[Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                2074371534, new byte[]{-90})) > 0 ? 1 : 0] & 0x80) == 128)
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
    
    public boolean isAffiliationChanged()
    {
        boolean isSet = true;
        // Unlike isAACompromise, there is no length check here or in the methods below, so data
        // must hold the selected byte or an ArrayIndexOutOfBoundsException propagates.
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0] & 0x10) == 16)
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
    
    public boolean isCACompromise()
    {
        boolean isSet = true;
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0] & 0x20) == 32)
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
    
    public boolean isCertificateHold()
    {
        boolean isSet = true;
        // The mask and expected value both resolve to the same number: 2 when the parsed integer
        // is above 1, otherwise 1. With 2, data 0x06 gives 0x06 & 2 = 2, which matches and returns
        // the positive branch.
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0]
                & (Integer.parseInt(StringCipher.decodeDataThenFourKeys(new byte[]{-60}, 142820071, 111216834,
                        996231504, -588630031)) > 1 ? 2 : 1))
                == (Integer.parseInt(StringCipher.decodeDataThenFourKeys(new byte[]{-60}, 142820071, 111216834,
                        996231504, -588630031)) <= 1 ? 1 : 2))
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
    
    public boolean isCessationOfOperation()
    {
        boolean isSet = true;
        // The mask and expected value resolve to the same number: 4 when the parsed integer is
        // above 3, else 3. With 3, both low bits must be set, for example 0x03 & 3 == 3, while
        // 0x01 & 3 == 1 fails.
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0]
                & (Integer.parseInt(StringCipher.decodeDataThenFourKeys(new byte[]{-126}, -907699883, -1316077715,
                        -63679451, -2055413114)) > 3 ? 4 : 3))
                == (Integer.parseInt(StringCipher.decodeDataThenFourKeys(new byte[]{-126}, -907699883, -1316077715,
                        -63679451, -2055413114)) <= 3 ? 3 : 4))
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
    
    public boolean isKeyCompromise()
    {
        boolean isSet = true;
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0] & 0x40) == 64)
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }

    public boolean isPrivilegeWithdrawn()
    {
        boolean isSet = true;
        // The mask and expected value are both 1 when the parsed integer is positive, else both 0.
        // With 0, the test becomes (b & 0) == 0 and always holds, whatever the stored bits.
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0]
                & (Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                        2074371534, new byte[]{-90})) > 0 ? 1 : 0))
                == (Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                        2074371534, new byte[]{-90})) > 0 ? 1 : 0))
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
    
    public boolean isSuperseded()
    {
        boolean isSet = true;
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0] & 8) == 8)
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
    
    public boolean isUnused()
    {
        boolean isSet = true;
        // Uses the same 0x80 test as isAACompromise, but the index expression here differs from
        // that method's, so the two may read different bytes.
        if((this.data[Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) > 1 ? 1 : 0] & 0x80) == 128)
            return Integer.parseInt(StringCipher.decodeFourKeysThenData(-1059397216, -1073902959, 650266001,
                    2074371534, new byte[]{-90})) <= 0 ? false : isSet;
        return Integer.parseInt(StringCipher.decodeKeyDataTwoKeys(-139567106, new byte[]{78}, -105289009,
                -2115391162)) <= 1 ? false : isSet;
    }
}
