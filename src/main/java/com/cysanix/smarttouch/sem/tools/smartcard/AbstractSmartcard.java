package com.cysanix.smarttouch.sem.tools.smartcard;

import android.content.Context;

import com.cysanix.seio.aidl.ISEService;
import com.cysanix.smarttouch.sem.GlobalRepository;

import unnamed.ByteCodec2;

/**
 * A USIM reached through a secure element service: APDU exchange on its logical channel.
 */
public abstract class AbstractSmartcard {

	/** Status word of a successful APDU. */
	protected static final byte[] RESULT_SUCCESS = { (byte) 0x90, 0x00 };

	protected Context m_oContext = null;
	protected ISEService mSeioSe = null;
	protected boolean m_bDeadObject = false;

	protected AbstractSmartcard(Context context, ISEService smartcard) {
		this.m_oContext = context;
		this.mSeioSe = smartcard;
	}

	public abstract byte[] cmdSELECT(String caller, byte[] aid);

	public abstract byte[] cmdSELECT(byte[] aid);

	public abstract int connect();

	public abstract int disconnect();

	public abstract byte[] getATR();

	public abstract int getChannel();

	public abstract boolean isResponseSuccess(byte[] response);

	public abstract byte[] transmit(String caller, byte[] apdu);

	public abstract byte[] transmit(byte[] apdu);

	public void setSmartcard(ISEService smartcard) {
		this.mSeioSe = smartcard;
		this.m_bDeadObject = false;
	}

	/** A SELECT by AID may only reach the applets the application has the right to. */
	protected boolean hasPermissionForSelect(byte[] apdu) {
		if (apdu.length < 5 || apdu[1] != (byte) 0xA4 || apdu[2] != 0x04) {
			return true;
		}
		int length = Math.min(apdu[4] & 0xFF, apdu.length - 5);
		byte[] aid = new byte[length];
		System.arraycopy(apdu, 5, aid, 0, length);
		try {
			GlobalRepository.getInstance(m_oContext).checkPermissionApplets(ByteCodec2.bytesToHex(aid));
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
