/*
 * Computes an HMAC over a Digest, SHA1 unless another is supplied, using 64-byte inner and outer
 * pads. Calls go init, then any number of update, then doFinal; doFinal clears the ready flag, so
 * update after it throws until init runs again. getMac runs that sequence once on a fresh
 * instance, and selfTest runs it on stored key and input and compares with a stored result.
 */
package com.soltato.crypto;

import com.soltato.util.Convert;
import com.soltato.util.Util;

import unnamed.StringCipher;

public class HMAC
{
    private boolean isInit = false;

    private Digest  md;

    private byte    ipad[];

    private byte    opad[];

    public HMAC()
    {
        md = new SHA1();
        // The pads are 64 bytes whichever digest is used, and setKey fills all 64.
        ipad = new byte[64];
        opad = new byte[64];
    }

    public HMAC(Digest digest)
    {
        md = digest;
        ipad = new byte[64];
        opad = new byte[64];
    }

    public static byte[] getMac(byte mac_key[], byte data[])
            throws AlgorithmException
    {
        HMAC hmac = new HMAC();
        hmac.init(mac_key);
        hmac.update(data);
        return hmac.doFinal();
    }

    public static void selfTest()
    {
        HMAC hmac = new HMAC();
        try
        {
            byte key[] = Convert.toByteArray(StringCipher.decryptBytes12(1515713927, -259309714, -646171103, 1656798996, new byte[] {}));
            byte indata[] = Convert.toByteArray(StringCipher.decryptBytes12(691162312, -1908016765, -812862041, 492348952, new byte[] {}));
            byte outdata[] = Convert.toByteArray(StringCipher.decryptBytes12(1584547552, -886927027, -1327242243, -688746637, new byte[] {}));
            hmac.init(key);
            hmac.update(indata);
            byte result[] = hmac.doFinal();
            Util.dumpByteArray(StringCipher.decryptBytes5(283617273, new byte[] {}, 651548917, 431377225), result);
            // The outcome is only printed; exceptions are printed too and never rethrown.
            if(Util.isEqual(result, outdata))
                System.out.println(StringCipher.decryptBytes7(440399585, 1724279556, 709799352, new byte[] {}));
            else
                System.out.println(StringCipher.decryptBytes5(1087998836, new byte[] {}, 2128022321, 1987118177));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    private final void setKey(byte in_key[])
            throws AlgorithmException
    {
        byte key[] = new byte[64];
        if(in_key != null)
            if(in_key.length > 64)
            {
                byte temp_key[] = SHA1.digest(in_key);
                System.arraycopy(temp_key, 0, key, 0, temp_key.length);
            }
            else
            {
                System.arraycopy(in_key, 0, key, 0, in_key.length);
            }
        for(int i = 0; i < 64; i++)
        {
            ipad[i] = (byte)(key[i] ^ 0x36);
            opad[i] = (byte)(key[i] ^ 0x5c);
        }

    }

    public final byte[] doFinal()
            throws AlgorithmException
    {
        // This closes the inner hash of ipad and the data; md is then reset and fed opad and that
        // result for the outer hash.
        byte result[] = md.doFinal();
        md.init();
        md.update(opad);
        md.update(result);
        isInit = false;
        return md.doFinal();
    }

    public final void init(byte in_key[])
            throws AlgorithmException
    {
        setKey(in_key);
        md.init();
        md.update(ipad);
        isInit = true;
    }

    public final void update(byte in[])
            throws AlgorithmException
    {
        // update before init, or after doFinal, throws AlgorithmException.
        if(!isInit)
        {
            throw new AlgorithmException(StringCipher.decryptBytes12(1822906031, 139735599, -1556702402, 1573992787, new byte[] {}));
        }
        else
        {
            md.update(in);
            return;
        }
    }
}
