/*
 * Keeps a lazily created singleton that registers a BroadcastReceiver for one action from
 * StringCipher and passes each matching intent to the OnFpmsCallback given to setReceiver.
 * setReceiver must run before removeReceiver, which unregisters the current receiver.
 */
package com.galterio.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galterio.push.interfaces.OnFpmsCallback;

import unnamed.StringCipher;

/**
 * Registers a broadcast receiver that forwards the received callback
 * messages to an OnFpmsCallback.
 * @see com.galterio.push.interfaces.OnFpmsCallback
 */
public class FpmsCallbackMsgBroadcastReceiver {
	private static FpmsCallbackMsgBroadcastReceiver fpmsCallbackMsgBroadcastReceiver;
	private Context mContext;
	
	private BroadcastReceiver broadcastReceiver;
	
	public FpmsCallbackMsgBroadcastReceiver(Context c) {
		mContext = c;
	}
	
	public static FpmsCallbackMsgBroadcastReceiver getInstance(Context c) {
		if (null == fpmsCallbackMsgBroadcastReceiver) {
			// The instance keeps the Context from the first call; later calls with another context
			// get the same instance.
			fpmsCallbackMsgBroadcastReceiver = new FpmsCallbackMsgBroadcastReceiver(c);
		}
		return fpmsCallbackMsgBroadcastReceiver;
	}
	
	public void removeReceiver() {
		mContext.unregisterReceiver(broadcastReceiver);
	}
	
	public void setReceiver(final OnFpmsCallback onFpnsCallback) {
		// Each call builds a new receiver and overwrites this field, so removeReceiver can
		// unregister only the most recent one.
		broadcastReceiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context c, Intent i) {
				onFpnsCallback.onReceive(c, i);
			}
		};
		
		String action = StringCipher.decryptBytes4(new byte[]{}, -1065948394, 718799751, -1980817125);
		IntentFilter filter = new IntentFilter(action);
		mContext.registerReceiver(broadcastReceiver, filter);
	}
}
