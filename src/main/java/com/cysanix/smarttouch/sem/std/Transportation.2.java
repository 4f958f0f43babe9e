package com.cysanix.smarttouch.sem.std;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import unnamed.ByteCodec2;
import unnamed.FileLogger;
import unnamed.HexCodec2;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {
	
	private final String label = StringCipher.decryptString(96723709,
			new byte[] {},
			-521699456);
	
	// Applet identifiers; assigned in the static initializer
	private static final byte[] keyBytes;
	
	private static final byte[] appletAidTwo;
	
	private static final byte[] keyBytes2;
	
	
	//
	// SINGLETON
	//
	private static Transportation instance = null;
	
	//
	// DATA MEMBERS
	//
	private String mainPostPayTrans;
	
	
	//
	// CHECK AFTER LOAD DATA MEMBERS
	//
	private void initSmartcard() throws Exception {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) <= 1 ? 0 : 1] =
				StringCipher.decryptString(new byte[] {}, -370388482, 126326995, 575633934, 1478053612);
		FileLogger.logDebug(logArgs);
		// [1] SM / RF / Loader Instances
		if (m_oGlobalRepository == null) {
			throw new STIllegarStateException(
					StringCipher.decryptString(1623599201, 704350904, new byte[] {})
					);
		}
		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		
		// [2] SELF STATE
		if (getState() != 50) {
			throw new STIllegarStateException(
					StringCipher.decryptString(1623599201, 704350904, new byte[] {})
					);
		}
		
		// [3] INSTANCES
		if (m_oSmartcard == null) {
			throw new STIllegarSmartCardException(
					StringCipher.decryptString(1860542827, -884680430, -1987914311, -1421238430, new byte[] {})
					);
		}
		
		// [4] ALL MUST BE CREATED
		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}
	
	private long readFirstRecord() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
				StringCipher.decryptString(new byte[] {}, 796540234, -1204821606);
		FileLogger.logDebug(logArgs);
		
		// [1] RESULT
		long nResult = -1;
		
		
		// [2] Routine
		try {
			if (m_oSmartcard == null) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -562731368, 501435534)
						);
			}
			
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -334713985, -286635076, -1427297906, 517171080)
						);
			}
			
			byte[] abSELECT = m_oSmartcard.cmdSELECT(
					StringCipher.decryptString(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749),
					Transportation.keyBytes
					);
			
			if (!m_oSmartcard.isResponseSuccess(abSELECT)) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529)
						);
			}
			
			byte[] abCMD = new byte[Integer.parseInt(StringCipher.decryptString(1785978142, 145516781, new byte[] {29}, -1928506600)) > 4 ? 5 : 4];
			abCMD[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = (byte)0x90;
			abCMD[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = (byte)0x4C;
			abCMD[Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? 4 : 3] =
					Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 5 ? (byte)5 : (byte)4;
			byte[] abRES = m_oSmartcard.transmit(abCMD);
			
			if (m_oSmartcard.isResponseSuccess(abRES)) {
				nResult = ByteCodec2.readIntBE(abRES,
						Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0,
						Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 5 ? 5 : 4);
				Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decryptString(157549198, 952759833, 147694762, new byte[] {20}, 880659268)) > 1 ? 2 : 1];
				balanceArgs[0] = StringCipher.decryptString(new byte[] {}, -410380056, -820353596, -720745399, 261182964);
				balanceArgs[1] = nResult;
				FileLogger.logDebug(balanceArgs);
			}
		} catch (Exception e) {
			FileLogger.logException(e);
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		// [3] 결과 리턴
		return nResult;
	}
	
	private long readSecondRecord() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
				StringCipher.decryptString(new byte[] {}, -922267046, 814644410, 1284103035, -2136001589);
		FileLogger.logDebug(logArgs);
		// [1] RESULT
		long nResult = -1;
		
		
		// [2] Routine
		try {
			if (m_oSmartcard == null) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -562731368, 501435534)
						);
			}
			
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -334713985, -286635076, -1427297906, 517171080)
						);
			}
			
			byte[] abSELECT = m_oSmartcard.cmdSELECT(
					StringCipher.decryptString(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749),
					Transportation.appletAidTwo
					);
			
			if (!m_oSmartcard.isResponseSuccess(abSELECT)) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529)
						);
			}
			
			byte[] abCMD = new byte[Integer.parseInt(StringCipher.decryptString(1785978142, 145516781, new byte[] {29}, -1928506600)) > 4 ? 5 : 4];
			abCMD[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = (byte)0x90;
			abCMD[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = (byte)0x4C;
			abCMD[Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? 4 : 3] =
					Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? (byte)4 : (byte)3;
			byte[] abRES = m_oSmartcard.transmit(abCMD);
			
			if (m_oSmartcard.isResponseSuccess(abRES)) {
				nResult = ByteCodec2.readIntBE(abRES,
						Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0,
						Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? 4 : 3);
				Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decryptString(157549198, 952759833, 147694762, new byte[] {20}, 880659268)) > 1 ? 2 : 1];
				balanceArgs[0] = StringCipher.decryptString(new byte[] {}, -410380056, -820353596, -720745399, 261182964);
				balanceArgs[1] = nResult;
				FileLogger.logDebug(balanceArgs);
				FileLogger.logDebug(StringCipher.decryptString(-1479148345, new byte[] {}, -2124025921),
						HexCodec2.toHexRange(abRES, 0, abRES.length));
			}
		} catch (Exception e) {
			FileLogger.logException(e);
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		// [3] 결과 리턴
		return nResult;
	}
	
	private boolean canSelectFirstApplet() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
				StringCipher.decryptString(-1912033886, new byte[] {}, -514670430);
		FileLogger.logDebug(logArgs);
		// [1] RESULT
		boolean bResult = Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0;
		
		// [2] Routine
		try {
			if (m_oSmartcard == null) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -562731368, 501435534)
						);
			}
			
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -334713985, -286635076, -1427297906, 517171080)
						);
			}
			
			byte[] abSELECT = m_oSmartcard.cmdSELECT(Transportation.keyBytes);
			
			if (!m_oSmartcard.isResponseSuccess(abSELECT)) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529)
						);
			}
		} catch (Exception e) {
			FileLogger.logException(e);
			bResult = Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1;
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		// [3] 결과 리턴
		return bResult;
	}
	
	private boolean canSelectSecondApplet() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
				StringCipher.decryptString(new byte[] {}, 1040085404, 1185921623, -1951255405);
		FileLogger.logDebug(logArgs);
		// [1] RESULT
		boolean bResult = Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0;
		
		// [2] Routine
		try {
			if (m_oSmartcard == null) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -562731368, 501435534)
						);
			}
			
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -334713985, -286635076, -1427297906, 517171080)
						);
			}
			
			byte[] abSELECT = m_oSmartcard.cmdSELECT(Transportation.appletAidTwo);
			
			if (!m_oSmartcard.isResponseSuccess(abSELECT)) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529)
						);
			}
		} catch (Exception e) {
			FileLogger.logException(e);
			bResult = Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1;
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		// [3] 결과 리턴
		return bResult;
	}
	
	
	
	//
	// PUBLIC INTERFACES
	// 
	
	public static Transportation getInstance(Context context) {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
				StringCipher.decryptString(new byte[] {}, 1327666463, -760232205, 73969346, 1096757233);
		FileLogger.logDebug(logArgs);
		Object[] contextArgs = new Object[Integer.parseInt(StringCipher.decryptString(157549198, 952759833, 147694762, new byte[] {20}, 880659268)) > 1 ? 2 : 1];
		contextArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
				StringCipher.decryptString(1739165338, 125277927, -1352841630, 514325250, new byte[] {});
		contextArgs[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) <= 0 ? 0 : 1] = context;
		FileLogger.logDebug(contextArgs);
		
		// [1/2] AXIS
		if (instance == null) {
			instance = new Transportation(
					context,
					StringCipher.decryptString(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749)
					);
		}
		
		// [2/2] RESULT
		return instance;
	}
	
	@Override
	public void finalize() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) <= 1 ? 0 : 1] =
				StringCipher.decryptString(-2060606570, -563237787, 960031119, 483280622, new byte[] {});
		FileLogger.logDebug(logArgs);
		super.finalize();
	}
}
