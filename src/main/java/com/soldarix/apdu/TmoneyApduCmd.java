/*
 * Builds ISO 7816-style command APDUs as byte arrays. Each public method maps a TmoneyDef selector
 * to fixed CLA, INS, P1, P2, optional data and Le, then hands them to buildApdu; the two init
 * commands that carry an amount pass an int through intToBytes as a 4-byte data field. The
 * variants differ in which caller inputs they honour and which Le values they request, and the Le
 * values getApduCmdLe sends for the init commands match the data lengths the TmoneyApduResInit*
 * parsers accept. Selectors without a case yield null.
 */
package com.soldarix.apdu;

import com.soldarix.TmoneyDef;

/**
 * T-Money APDU command builder.
 */
public class TmoneyApduCmd {

	// Builds CLA | INS | P1 | P2 [| Lc | DATA] [| Le]; Le is left out when it is 0
	private static byte[] buildApdu(byte cla, byte ins, byte p1, byte p2, byte[] data, byte le){
		
		// The length is 4 header bytes, plus Lc and data when data is non-null, plus one Le byte
		// when le is nonzero; for example, 4 data bytes with le 0x1E give 4+1+4+1 = 10.
		byte[] cmd = null;
		int dataLen = 0;
		int cmdLen = 4;
		if(data != null){
			
			dataLen =data.length;
			cmdLen += 1 + dataLen;
		}
		if(le != 0x00)
			cmdLen++;
		
		cmd = new byte[cmdLen];
		
		cmd[0] = cla;
		cmd[1] = ins;
		cmd[2] = p1;
		cmd[3] = p2;
		// A non-null but empty array has already reserved the Lc slot, which then stays 0; Lc is a
		// single byte cast from data.length.
		if(dataLen > 0){ 
			cmd[4] = (byte)data.length;
			System.arraycopy(data, 0, cmd, 5, data.length);
		}
		// Le always takes the last slot, after any data.
		if(le != 0x00)
			cmd[cmdLen-1] = le;
		
		return cmd;
	}
	
	
	/**
	 * Big-endian 4-byte encoding: 1000 (0x3E8) becomes 00 00 03 E8, and -1 becomes FF FF FF FF.
	 */
	private static byte[] intToBytes(int value){
		byte[] src = new byte[4];
		byte[] tmp = new byte[4];
		
		for(int i=0; i<4; i++){
			tmp[i] = (byte)(value >>> (3-i)*8);
		}
		
		System.arraycopy(tmp, 0, src, 0, tmp.length);		
		return src;		
	}	
	
	
	/**
	 * Fixed-parameter builder: it takes no CLA or P1 from the caller and returns null for
	 * selectors without a case here, such as APDU_INIT_LOAD, APDU_INIT_PURCHASE and
	 * APDU_GET_RESPONSE.
	 */
	public static byte[] getApduCmd(int apdu){
		
		byte[] cmd = null;
		
		switch(apdu){
		case TmoneyDef.APDU_SELECT:
			// Only bytes 0, 1, 4 and 6 are set and the rest stay 0 from array creation; with le 0
			// the result is 4+1+7 = 12 bytes with no Le.
			byte[] cmdData = new byte[7];
			cmdData[0] = (byte)0xD4;
			cmdData[1] = (byte)0x10;
			cmdData[4] = (byte)0x03;
			cmdData[6] = (byte)0x01;
			cmd = buildApdu((byte)0x00, (byte)0xA4, (byte)0x04, (byte)0x00, cmdData, (byte)0x00);
			break;
			
		case TmoneyDef.APDU_BALANCE:
			cmd = buildApdu((byte)0x90, (byte)0x4C, (byte)0x00, (byte)0x00, null, (byte)0x04);
			break;
			
		case TmoneyDef.APDU_TRANS_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, (byte)0x01, (byte)0x1C, null, (byte)52);
			break;
			
			
		case TmoneyDef.APDU_PURSE_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, (byte)0x01, (byte)0x24, null, (byte)26);
			break;
			
		// APDU_PARAM_UP also equals 0x09, so passing it builds this 46-byte record read.
		case TmoneyDef.APDU_PURSE_INFO_2:
			cmd = buildApdu((byte)0x00, (byte)0xB2, (byte)0x01, (byte)0x24, null, (byte)46);
			break;
			
		case TmoneyDef.APDU_INIT_UNLOAD:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x01, (byte)0x00, null, (byte)30);
			break;
			
		case TmoneyDef.APDU_INIT_PARAM_UP :
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x08, (byte)0x00, null, (byte)31);
			break;
			
		case TmoneyDef.APDU_GET_DATA :
			cmd = buildApdu((byte)0x00, (byte)0xCA, (byte)0x01, (byte)0x02, null, (byte)0x04);
			break;
			
			
		default:
			break;
		}
		
		return cmd;
	}
	
	
	/**
	 * dataLen is not a length here: for the two init commands it becomes the 4-byte data field. p1
	 * is used by the record reads and GET DATA, p2 only by GET DATA, le by GET RESPONSE and GET
	 * DATA, and cla is ORed into byte 0 after the switch.
	 */
	public static byte[] getApduCmd(int apdu, byte cla, byte p1, byte p2, int dataLen, byte le){
		
		byte[] cmd = null;
		
		switch(apdu){
		case TmoneyDef.APDU_SELECT:
			byte[] cmdData = new byte[7];
			cmdData[0] = (byte)0xD4;
			cmdData[1] = (byte)0x10;
			cmdData[4] = (byte)0x03;
			cmdData[6] = (byte)0x01;
			cmd = buildApdu((byte)0x00, (byte)0xA4, (byte)0x04, (byte)0x00, cmdData, (byte)0x00);
			break;
			
		case TmoneyDef.APDU_BALANCE:
			cmd = buildApdu((byte)0x90, (byte)0x4C, (byte)0x00, (byte)0x00, null, (byte)0x04);
			break;
			
		case TmoneyDef.APDU_TRANS_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x1C, null, (byte)52);
			break;
			
		case TmoneyDef.APDU_INIT_LOAD:
			// With dataLen 1000 this gives 90 40 00 00 04 00 00 03 E8: Lc is 4 and there is no Le.
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x00, (byte)0x00, intToBytes(dataLen), (byte)0x00);
			break;	
			
			
		case TmoneyDef.APDU_INIT_PURCHASE:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x03, (byte)0x00, intToBytes(dataLen), (byte)0x00);
			break;
			
			
		case TmoneyDef.APDU_PURSE_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x24, null, (byte)26);
			break;	
			
		case TmoneyDef.APDU_PURSE_INFO_2:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x24, null, (byte)46);
			break;	
			
			
		case TmoneyDef.APDU_INIT_UNLOAD:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x01, (byte)0x00, null, (byte)30);
			break;
			
		case TmoneyDef.APDU_INIT_PARAM_UP :
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x08, (byte)0x00, null, (byte)31);
			break;
			
		case TmoneyDef.APDU_GET_RESPONSE:
			cmd = buildApdu((byte)0x00, (byte)0xC0, (byte)0x00, (byte)0x00, null, le);
			break;
			
		case TmoneyDef.APDU_GET_DATA :
			cmd = buildApdu((byte)0x00, (byte)0xCA, p1, p2, null, le);
			break;	

		// Returning here skips the CLA merge, which would otherwise dereference the null cmd.
		default:
			return cmd;
		}
		
		// OR can only set bits: with cla 0x04, 0x90 becomes 0x94 and 0x00 becomes 0x04, while cla
		// 0 leaves the built CLA unchanged.
		cmd[0] |= cla;
		
		return cmd;
	}
	
	
	/**
	 * Handles the same commands as the six-argument form except GET RESPONSE, with GET DATA fixed
	 * to P1 01, P2 02 and Le 04 and no CLA merge; an unmatched selector leaves the switch with cmd
	 * still null.
	 */
	public static byte[] getApduCmd(int apdu, byte p1, int dataLen){
		
		byte[] cmd = null;
		
		switch(apdu){
		case TmoneyDef.APDU_SELECT:
			byte[] cmdData = new byte[7];
			cmdData[0] = (byte)0xD4;
			cmdData[1] = (byte)0x10;
			cmdData[4] = (byte)0x03;
			cmdData[6] = (byte)0x01;
			cmd = buildApdu((byte)0x00, (byte)0xA4, (byte)0x04, (byte)0x00, cmdData, (byte)0x00);
			break;
			
		case TmoneyDef.APDU_BALANCE:
			cmd = buildApdu((byte)0x90, (byte)0x4C, (byte)0x00, (byte)0x00, null, (byte)0x04);
			break;
			
		case TmoneyDef.APDU_TRANS_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x1C, null, (byte)52);
			break;
			
		case TmoneyDef.APDU_INIT_LOAD:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x00, (byte)0x00, intToBytes(dataLen), (byte)0x00);
			break;	
			
			
		case TmoneyDef.APDU_INIT_PURCHASE:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x03, (byte)0x00, intToBytes(dataLen), (byte)0x00);
			break;
			
			
		case TmoneyDef.APDU_PURSE_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x24, null, (byte)26);
			break;	
			
		case TmoneyDef.APDU_PURSE_INFO_2:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x24, null, (byte)46);
			break;	
			
			
		case TmoneyDef.APDU_INIT_UNLOAD:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x01, (byte)0x00, null, (byte)30);
			break;
			
		case TmoneyDef.APDU_INIT_PARAM_UP :
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x08, (byte)0x00, null, (byte)31);
			break;
			
		case TmoneyDef.APDU_GET_DATA :
			cmd = buildApdu((byte)0x00, (byte)0xCA, (byte)0x01, (byte)0x02, null, (byte)0x04);
			break;	

		}
		
		return cmd;
	}

	
	/**
	 * Like the three-argument form but with response lengths requested: SELECT gains Le 51, INIT
	 * LOAD Le 0x1E (30) and INIT PURCHASE Le 0x17 (23), which with the 2 SW bytes give the 32- and
	 * 25-byte replies TmoneyApduResInitLoad and TmoneyApduResInitPurchase parse.
	 */
	public static byte[] getApduCmdLe(int apdu, byte p1, int dataLen){
		
		byte[] cmd = null;
		
		switch(apdu){
		case TmoneyDef.APDU_SELECT:
			byte[] cmdData = new byte[7];
			cmdData[0] = (byte)0xD4;
			cmdData[1] = (byte)0x10;
			cmdData[4] = (byte)0x03;
			cmdData[6] = (byte)0x01;
			// Le 51 makes this SELECT 13 bytes, one more than the SELECT the other builders
			// produce.
			cmd = buildApdu((byte)0x00, (byte)0xA4, (byte)0x04, (byte)0x00, cmdData, (byte)51);
			break;
			
		case TmoneyDef.APDU_BALANCE:
			cmd = buildApdu((byte)0x90, (byte)0x4C, (byte)0x00, (byte)0x00, null, (byte)0x04);
			break;
			
		case TmoneyDef.APDU_TRANS_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x1C, null, (byte)52);
			break;
			
		case TmoneyDef.APDU_INIT_LOAD:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x00, (byte)0x00, intToBytes(dataLen), (byte)0x1E);
			break;	
			
			
		case TmoneyDef.APDU_INIT_PURCHASE:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x03, (byte)0x00, intToBytes(dataLen), (byte)0x17);
			break;
			
			
		case TmoneyDef.APDU_PURSE_INFO:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x24, null, (byte)26);
			break;	
			
		case TmoneyDef.APDU_PURSE_INFO_2:
			cmd = buildApdu((byte)0x00, (byte)0xB2, p1, (byte)0x24, null, (byte)46);
			break;	
			
			
		case TmoneyDef.APDU_INIT_UNLOAD:
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x01, (byte)0x00, null, (byte)30);
			break;
			
		// Le 31 plus the 2 SW bytes is the 33-byte reply TmoneyApduResInitParameter accepts.
		case TmoneyDef.APDU_INIT_PARAM_UP :
			cmd = buildApdu((byte)0x90, (byte)0x40, (byte)0x08, (byte)0x00, null, (byte)31);
			break;
			
		case TmoneyDef.APDU_GET_DATA :
			cmd = buildApdu((byte)0x00, (byte)0xCA, (byte)0x01, (byte)0x02, null, (byte)0x04);
			break;	

		}
		
		return cmd;
	}

}
