package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;

/**
 * The USIM commands (UsimCommands) with the APDU command bytes built by TmoneyApduCmd:
 * apdu is a TmoneyDef.APDU_* code.
 */
public class ApduBuilder extends UsimCommands {

	public static byte[] build(int apdu, byte cla, byte p1, byte p2, int dataLen, byte le) {
		return TmoneyApduCmd.getApduCmd(apdu, cla, p1, p2, dataLen, le);
	}

	public static byte[] buildCommand(int apdu, byte cla, byte p1, byte p2, int dataLen, byte le) {
		return build(apdu, cla, p1, p2, dataLen, le);
	}

	public static byte[] buildShort(int apdu, byte p1, int dataLen) {
		return TmoneyApduCmd.getApduCmd(apdu, p1, dataLen);
	}

	public static byte[] buildApdu(int apdu, byte p1, int dataLen) {
		return buildShort(apdu, p1, dataLen);
	}
}
