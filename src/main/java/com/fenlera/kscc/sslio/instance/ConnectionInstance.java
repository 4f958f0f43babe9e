/*
 * Base for the request instances. Constructors forward to APIInstance, always passing true for the
 * boolean and null for card and phone numbers when these are omitted. connectServer runs the
 * subclass's callback. If callback throws, the catch block's reflective call handles it and
 * connectServer returns normally; anything thrown by that call escapes unchecked through rethrow.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;

import unnamed.StringCipher;

public abstract class ConnectionInstance extends APIInstance
{
	public ConnectionInstance()
	{
		super();
	}

	public ConnectionInstance(Context context, APIConstants.$EAPI_CONST EAPI)
	{
		super(context, null, null, EAPI);
	}

	/**
	 * The boolean argument is not forwarded; true is passed instead.
	 */
	public ConnectionInstance(Context context, APIConstants.$EAPI_CONST EAPI, boolean ignored, APIInstance.$OnConnectionListener listener)
	{
		super(context, null, null, EAPI, true, listener);
	}

	public ConnectionInstance(Context context, String cardNumber, String phoneNumber, APIConstants.$EAPI_CONST EAPI)
	{
		super(context, cardNumber, phoneNumber, EAPI);
	}

	public ConnectionInstance(Context context, String cardNumber, String phoneNumber, APIConstants.$EAPI_CONST EAPI, boolean ignored, APIInstance.$OnConnectionListener listener)
	{
		super(context, cardNumber, phoneNumber, EAPI, true, listener);
	}

	/**
	 * mode is not read; the call only runs callback.
	 */
	@Override
	public void connectServer(boolean mode)
	{
		try
		{
			try
			{
				this.callback();
			}
			catch (Exception e)
			{
				// a no-argument method of the exception is looked up and invoked reflectively
				e.getClass().getMethod(StringCipher.decryptBytes5(1705703042, new byte[]{}, 1452712611, -1856524781), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-2}, 2004643181, 1283670649, 411514078, -6776159)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-2}, 2004643181, 1283670649, 411514078, -6776159)) <= 1 ? 0 : 1]);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
