package com.soltato.e2e;

import android.content.Context;

/**
 * Wraps the native library. Strings are converted with the platform default charset. A null native
 * result becomes an Exception whose message is the library's last error text.
 */
public class MagicSE2 {

    private Context context = null;
    static {
        System.loadLibrary("DSToolkitV30Jni");
        System.loadLibrary("MagicSEv2");
    }
    
    public MagicSE2(Context context_) throws Exception {
        this.context = context_;
    }
    
	/**
	 * Error codes are negative and grouped by hundreds: -2xx input, -3xx type, -4xx algorithm,
	 * -5xx session key, -6xx memory, -7xx application.
	 */
	public static final int MAGICSE_INVALID_INPUT_NULL			= 		-201;
	public static final int MAGICSE_INVALID_INPUT_LEN			= 		-202;
    public static final int MAGICSE_INVALID_INPUT_HASH			= 		-203;
	public static final int MAGICSE_INVALID_INPUT_MUST_NULL 	= 		-205;

    public static final int MAGICSE_INVALID_INPUT_OVER_SIZE     =       -207;
	public static final int MAGICSE_INVALID_ENCRYPTDATA_OVER_SIZE=      -208;
	public static final int MAGICSE_INVALID_HEADER_SIZE			=		-209;
	public static final int MAGICSE_INVALID_INPUT_FILE_SIZE		=		-210;
	public static final int MAGICSE_INVALID_INPUT_FILE_OPEN		=		-211;

	public static final int MAGICSE_ALG_NOT_EXIST				= 		-401;

	public static final int MAGICSE_TYPE_NOT_EXIST				=		-301;
	public static final int MAGICSE_TYPE_WRONG_CASE				=		-302;
    public static final int MAGICSE_TYPE_NOT_SUPPORT            =       -303;
    public static final int MAGICSE_TYPE_VERSION                =       -304;
    public static final int MAGICSE_TYPE_INVALID_TAG            =       -305;

	public static final int MAGICSE_XSIGN_SESSIONKEY			= 		-501;

    public static final int MAGICSE_SYSTEM_ALLOC_MEMORY         =       -601;

    public static final int MAGICSE_APPLICATION_INFO            =       -701;
    
	private static native byte[] MagicSE_JMakeSessionKey(byte[] key, byte[] nouse, byte[] version);
    private static native byte[] MagicSE_JEncData(Context context, byte[] sessionKey, byte[] plain);
	private static native byte[] MagicSE_JDecData(byte[] sessionKey, byte[] enc);
	private static native byte[] MagicSE_JHandShakeSessionKey(byte[] sessionkey, byte[] publickey);	
	private static native byte[] MagicSE_JGetEncSessionKey(Context context, byte[] magickey);
	private static native byte[] MagicSE_JGetErrMessage();
	private static native byte[] MagicSE_JGetVersion();

    public String MagicSE_MakeSessionKey(String seedkey, String nouse) throws Exception {
        byte[] tmpseedkey = seedkey.getBytes();
        byte[] tmpnouse = null;
        byte[] ret = null;

        // A null nouse is passed to the native call as null. This overload always passes a null
        // version.
        if (nouse == null)
            ret = MagicSE_JMakeSessionKey(tmpseedkey, tmpnouse, null);
        else
            ret = MagicSE_JMakeSessionKey(tmpseedkey, nouse.getBytes(), null);

        if (ret == null) {
            // Native error text is decoded as KSC5601.
            throw new Exception(new String(MagicSE_JGetErrMessage(), "KSC5601"));
        }

        // The native output is decoded with the default charset, so it must be text in that
        // charset to survive the conversion.
        return new String(ret);
    }

    public String MagicSE_MakeSessionKey(String seedkey, String nouse, byte[] version) throws Exception {
        byte[] tmpseedkey = seedkey.getBytes();
        byte[] tmpnouse = null;
        byte[] ret = null;

        if (nouse == null)
            ret = MagicSE_JMakeSessionKey(tmpseedkey, tmpnouse, version);
        else
            ret = MagicSE_JMakeSessionKey(tmpseedkey, nouse.getBytes(), version);

        if (ret == null) {
            throw new Exception(new String(MagicSE_JGetErrMessage(), "KSC5601"));
        }

        return new String(ret);
    }

    public String MagicSE_EncData(String sessionKey, byte[] plain) throws Exception {
        byte[] tmpsessionkey = sessionKey.getBytes();
        byte[] tmpplain = plain;
        // Only encryption and GetEncSessionKey pass the Context to native code.
        byte[] ret = MagicSE_JEncData(context, tmpsessionkey, tmpplain);

        if (ret == null) {
            throw new Exception(new String(MagicSE_JGetErrMessage(), "KSC5601"));
        }

        return new String(ret);
    }

    public byte[] MagicSE_DecData(String sessionKey, String cipher) throws Exception {
        byte[] tmpsessionkey = sessionKey.getBytes();
        // The cipher goes through getBytes, so it is expected in the string form returned by
        // MagicSE_EncData.
        byte[] tmpcipher = cipher.getBytes();
        byte[] ret = MagicSE_JDecData(tmpsessionkey, tmpcipher);

        if (ret == null) {
            throw new Exception(new String(MagicSE_JGetErrMessage(), "KSC5601"));
        }

        // Decryption is the only call that returns raw bytes rather than a String.
        return ret;
    }

    public String MagicSE_GetEncSessionKey(String seedkey) throws Exception {
        byte[] ret = MagicSE_JGetEncSessionKey(context, seedkey.getBytes());

        if (ret == null) {
            throw new Exception(new String(MagicSE_JGetErrMessage(), "KSC5601"));
        }

        return new String(ret);
    }

    public String MagicSE_HandShakeSessionKey(String seedkey) throws Exception {
        // A null public key is passed to the handshake.
        byte[] ret = MagicSE_JHandShakeSessionKey(seedkey.getBytes(), null);

        if (ret == null) {
            // Native error text is decoded as KSC5601.
            throw new Exception(new String(MagicSE_JGetErrMessage(), "KSC5601"));
        }

        return new String(ret);
    }

    public String MagicSE_GetVersion() {
        return new String(MagicSE_JGetVersion());
    }

    public String MagicSE_HandShakeSessionKey(String seedkey, byte[] publickey) throws Exception {
        byte[] ret = MagicSE_JHandShakeSessionKey(seedkey.getBytes(), publickey);

        if (ret == null) {
            throw new Exception(new String(MagicSE_JGetErrMessage(), "KSC5601"));
        }

        return new String(ret);
    }    
	
}
