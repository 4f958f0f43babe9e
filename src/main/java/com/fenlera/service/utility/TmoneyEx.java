package com.fenlera.service.utility;

import com.soldarix.TmoneyDef;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.usim.UsimInstance;

import java.util.ArrayList;

/**
 * The transit card's reads over an open USIM channel: SELECT, balance, and the transaction and
 * purse records (READ RECORD 1, 2, ... until the card answers with no record).
 */
public class TmoneyEx {
	/** Records the card holds at most in its transaction and purse files. */
	private static final int MAX_RECORDS = 20;
	private static final String PURCHASE_TAG = "01";

	public byte[] getApduSelect() {
		return TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_SELECT);
	}

	public TmoneyApduResBalance getBalance(UsimInstance usimInstance) {
		return new TmoneyApduResBalance(usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_BALANCE)));
	}

	public byte[] getRecentTransByte(UsimInstance usimInstance) {
		return readRecord(usimInstance, TmoneyDef.APDU_TRANS_INFO, 1);
	}

	public TmoneyApduResTrans getRecentTrans(UsimInstance usimInstance) {
		return new TmoneyApduResTrans(getRecentTransByte(usimInstance));
	}

	public byte[] getRecentPurseByte(UsimInstance usimInstance) {
		return readRecord(usimInstance, TmoneyDef.APDU_PURSE_INFO, 1);
	}

	public TmoneyApduResPurse getRecentPurse(UsimInstance usimInstance) {
		return new TmoneyApduResPurse(getRecentPurseByte(usimInstance));
	}

	/** The latest purse record of a purchase, or null when the card holds none. */
	public TmoneyApduResPurse getRecentPurchase(UsimInstance usimInstance) {
		for (TmoneyApduResPurse purse : getPurseList(usimInstance)) {
			if (PURCHASE_TAG.equals(purse.getTag())) {
				return purse;
			}
		}
		return null;
	}

	public ArrayList<byte[]> getTransListBytes(UsimInstance usimInstance) {
		return getTransListBytes(usimInstance, MAX_RECORDS);
	}

	public ArrayList<byte[]> getTransListBytes(UsimInstance usimInstance, int count) {
		return readRecords(usimInstance, TmoneyDef.APDU_TRANS_INFO, count);
	}

	public ArrayList<byte[]> getPurseListBytes(UsimInstance usimInstance) {
		return readRecords(usimInstance, TmoneyDef.APDU_PURSE_INFO, MAX_RECORDS);
	}

	public ArrayList<TmoneyApduResPurse> getPurseList(UsimInstance usimInstance) {
		return getPurseList(usimInstance, MAX_RECORDS);
	}

	public ArrayList<TmoneyApduResPurse> getPurseList(UsimInstance usimInstance, int count) {
		ArrayList<TmoneyApduResPurse> list = new ArrayList<TmoneyApduResPurse>();
		for (byte[] record : readRecords(usimInstance, TmoneyDef.APDU_PURSE_INFO, count)) {
			list.add(new TmoneyApduResPurse(record));
		}
		return list;
	}

	private byte[] readRecord(UsimInstance usimInstance, int apdu, int record) {
		return usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(apdu, (byte) record, 0));
	}

	/** Records 1..count, stopping at the first answer that isn't a record ending in 90 00. */
	private ArrayList<byte[]> readRecords(UsimInstance usimInstance, int apdu, int count) {
		ArrayList<byte[]> records = new ArrayList<byte[]>();
		for (int record = 1; record <= count; record++) {
			byte[] res = readRecord(usimInstance, apdu, record);
			if (res == null || res.length <= 2 || res[res.length - 2] != (byte) 0x90 || res[res.length - 1] != 0x00) {
				break;
			}
			records.add(res);
		}
		return records;
	}
}
