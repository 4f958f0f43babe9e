/*
 * Parses the reply to an unload command. A 2-byte reply holds only a status word. A 10-byte reply
 * holds a 4-byte balance, 4 more bytes and the status word, and only this form sets hasResData.
 */
package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

public class TmoneyApduResUnLoad
{
	private boolean hasResData;
	private byte[] balanceBytes;
	private byte[] balanceExtra;
	private byte[] statusWord;

	public TmoneyApduResUnLoad(byte[] resData)
	{
		this.balanceBytes = new byte[4];
		this.balanceExtra = new byte[4];
		this.statusWord = new byte[2];
		this.hasResData = false;

		// A null reply, or any length other than 2 or 10, leaves every array zero-filled and
		// hasResData false, so getSW reports the zero-filled status bytes.
		if ((resData != null))
		{
			if (resData.length == 2)
			{
				System.arraycopy(resData, 0, this.statusWord, 0, 2);
			}
			else if (resData.length == 10)
			{
				this.hasResData = true;

				System.arraycopy(resData, 0, this.balanceBytes, 0, 4);
				System.arraycopy(resData, 4, this.balanceExtra, 0, 4);
				System.arraycopy(resData, 8, this.statusWord, 0, 2);
			}
		}
	}

	public int getBalance()
	{
		// -1 is returned when no 10-byte reply was parsed or when the conversion throws, since the
		// exception is swallowed.
		int balance = -1;

		try
		{
			if (this.hasResData)
			{
				balance = ByteUtils.bytesToInt(this.balanceBytes);
			}
		}
		catch (Exception e)
		{
		}

		return balance;
	}

	public String getSW()
	{
		return ByteUtils.bytesToHexString(this.statusWord);
	}

	public boolean isbResData()
	{
		return this.hasResData;
	}
}
