package com.fenlera.usim;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

/**
 * Base for the carrier-specific USIM access types. create reports a result code (0 when the
 * card can be used) and destroy a flag, each through its listener.
 */
public abstract class Usim {
	private Context mContext;
	private OnUsimCreateListener mOnUsimCreateListener = null;
	private OnUsimDestroyListener mOnUsimDestroyListener = null;

	public interface OnUsimCreateListener {
		void onCreateResult(int resultCode);
	}

	public interface OnUsimDestroyListener {
		void onDestroyResult(boolean isDestroy);
	}

	public Usim(Context context) {
		this.mContext = context;
	}

	public void setOnUsimCreateListener(OnUsimCreateListener onUsimCreateListener) {
		mOnUsimCreateListener = onUsimCreateListener;
	}

	public void setOnUsimDestroyListener(OnUsimDestroyListener onUsimDestroyListener) {
		mOnUsimDestroyListener = onUsimDestroyListener;
	}

	public Context getContext() {
		return mContext;
	}

	public abstract void create() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public abstract void destroy() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public abstract boolean isCreated() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public abstract byte[] transmit(byte[] apdu) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public abstract int getChannel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public abstract int open() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public abstract void close() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/** If no listener is set, the result is dropped. */
	protected void notifyCreateResult(int resultCode) {
		if (mOnUsimCreateListener != null) {
			mOnUsimCreateListener.onCreateResult(resultCode);
		}
	}

	protected void notifyDestroyResult(boolean isDestroy) {
		if (mOnUsimDestroyListener != null) {
			mOnUsimDestroyListener.onDestroyResult(isDestroy);
		}
	}

	/** Upper-case hex of the bytes; null for null or empty input. */
	protected String byteArrayToHexString(byte[] in) {
		if (in == null || in.length <= 0) {
			return null;
		}
		StringBuilder out = new StringBuilder(in.length * 2);
		for (byte b : in) {
			out.append("0123456789ABCDEF".charAt((b >> 4) & 0x0F));
			out.append("0123456789ABCDEF".charAt(b & 0x0F));
		}
		return out.toString();
	}

	/** The bytes of a hex text such as "9000". */
	protected byte[] hexToBytes(String hex) {
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return out;
	}
}
