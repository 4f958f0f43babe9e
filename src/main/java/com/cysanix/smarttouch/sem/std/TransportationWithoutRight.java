/*
 * Reads transit-card data from a smart card reached through a shared GlobalRepository: the stored
 * balance of two card types and single records under two tags. getInstance supplies one lazily
 * created object, and initialize must then be given a non-empty id so the repository can bind it.
 * ensureReady, run by getBalance and readRecordTransPurse, requires a repository, state 50 and a
 * card handle. Each card operation connects, may send an extra command chosen by a slice of the
 * ICCID, SELECTs with a fixed APDU, sends a read command and disconnects in finally whenever a
 * handle exists. Card failures are logged and returned as -1 or null; whatever escapes that
 * handling is rethrown unchanged.
 */
package com.cysanix.smarttouch.sem.std;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.GlobalRepository;
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;

import java.lang.reflect.Method;
import java.util.Arrays;

import unnamed.ByteCodec2;
import unnamed.FileLogger;
import unnamed.HexCodec2;
import unnamed.StringCipher;

/**
 * The worker-listener callbacks only log what they receive. m_oSmartcard, m_oGlobalRepository,
 * m_strStId, m_oContext and m_onSEManagerConnection are inherited from AbstractSEM; initialize and
 * ensureReady fill them in.
 */
public class TransportationWithoutRight extends AbstractSEM implements
		AbstractWorker.$OnWorkerListener {
	/**
	 * Decoded once when the class loads. getInstance and every cmdSELECT call repeat the same
	 * decode call instead of reading this field, so a change to the id must be made in all of
	 * those places.
	 */
	public static final String COMPONENT_ID = StringCipher.decryptBytes8(
			new byte[] {}, -1558951944, -1036622610, -215854810, 1738098536);

	/**
	 * These are the only values getBalance accepts; any other type is rejected inside its try
	 * block and gives -1.
	 */
	public static final int TYPE_OF_TMONEY = 1;
	public static final int TYPE_OF_CACHBEE = 2;

	/**
	 * Holds the one instance, created on the first getInstance call and never cleared in this
	 * class.
	 */
	private static TransportationWithoutRight instance = null;

	private final String tag = StringCipher.decryptBytes7(-1103583118,
			-1587401479, -316305855, new byte[] {});

	/**
	 * Becomes the fourth byte of the transaction-record read command and the first marker byte in
	 * readRecordTransPurse's combined result.
	 */
	private static final byte transTag = 0x1c;

	/**
	 * Becomes the fourth byte of the 26-byte record read command and the second marker byte in the
	 * combined result.
	 */
	private static final byte purseTag = 0x24;

	/**
	 * Passed with the component id to cmdSELECT before the balance or record commands; it differs
	 * from selectCachbeeApdu only in its fifth byte.
	 */
	private static final byte[] selectTmoneyApdu = new byte[] { (byte) 0xD4,
			0x10, 0x00, 0x00, 0x03, (byte) 0x00, 0x01 };
	private static final byte[] selectCachbeeApdu = new byte[] { (byte) 0xD4,
			0x10, 0x00, 0x00, 0x14, (byte) 0x00, 0x01 };

	/**
	 * ICCID의 6~11번째 자리가 이 목록에 있으면 SELECT 전에 추가 APDU를 보낸다.
	 */
	private static final String[] specialIccids = new String[] {};

	/**
	 * Private, so getInstance is the only way to obtain an object; it only hands its arguments to
	 * AbstractSEM and logs them.
	 */
	private TransportationWithoutRight(Context context, String compId) {
		super(context, compId);
		FileLogger.logDebug(StringCipher.decryptBytes4(new byte[] {},
				1545357346, 713597132, 1454172782));
		FileLogger.logDebug(StringCipher.decryptBytes12(-1114297252,
				-1602598457, -1383017016, -314357988, new byte[] {}), context);
		FileLogger.logDebug(StringCipher.decryptBytes4(new byte[] {},
				-1046761506, 1030194061, -747950114), compId);
	}

	/**
	 * 인스턴스가 정상적으로 동작하기 위한 환경이 갖추어졌는지를 검사한다.
	 * 
	 * @throws Exception
	 */
	private void ensureReady() throws Exception {
		// The array length and the slot written are both computed from integers parsed out of
		// decoded strings at run time. If a parse fails, NumberFormatException leaves this method
		// and reaches the caller's catch block.
		Object[] message = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] {}, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) <= 1 ? 0 : 1] = StringCipher
				.decryptBytes6(-1456454957, -93186632, new byte[] {},
						-1447900071);
		FileLogger.logDebug(message);

		// Checked before reading the card handle, because the next step dereferences the
		// repository.
		if (null == m_oGlobalRepository)
			throw new STIllegarStateException(StringCipher.decryptBytes12(
					-548852639, 87986582, -1649323277, 1947873026,
					new byte[] {}));

		// Refreshes the cached card handle on every check, so the read methods that follow use
		// whatever handle the repository returns now.
		m_oSmartcard = m_oGlobalRepository.getISmartcard();

		// Only state 50 passes. initialize itself sets 0, 1 or a negative failure code, so some
		// other step must move the state to 50 before card reads can run.
		if (50 != getState())
			throw new STIllegarStateException(StringCipher.decryptBytes12(
					-548852639, 87986582, -1649323277, 1947873026,
					new byte[] {}));

		// Tested after the state check, so a wrong state is reported ahead of a missing card.
		if (m_oSmartcard == null)
			throw new STIllegarSmartCardException(StringCipher.decryptBytes2(
					-1052013811, new byte[] {}, 791928307));
	}

	/**
	 * 티머니 잔액을 읽는다.
	 */
	private long readTmoneyBalance() {
		// This logging runs outside the try block, so a parse failure here propagates to
		// getBalance, which logs it and returns -1.
		Object[] message = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] {}, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes7(-1280897126, -1815625060, -1738327405,
						new byte[] {});
		FileLogger.logDebug(message);

		byte[] selectResponse;
		byte[] balanceResponse;
		int connectResult;
		// Starts at -1 so that any exception caught below leaves the failure value in place.
		long balance = -1;
		String iccid = null;

		try {
			if (null == m_oSmartcard)
				throw new Exception(StringCipher.decryptBytes6(952735328,
						-1186613070, new byte[] {}, -1373137483));

			connectResult = m_oSmartcard.connect();

			// Zero or a negative connect result means no session. A positive value also takes part
			// in the ICCID test further down.
			if (0 >= connectResult)
				throw new Exception(StringCipher.decryptBytes8(new byte[] {},
						938903252, 429232789, -1849440014, -1377232627));

			iccid = m_oGlobalRepository
					.availableIccid();

			Object[] iccidMessage = new Object[Integer.parseInt(StringCipher
					.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 3 ? 3
					: 2];
			iccidMessage[Integer.parseInt(StringCipher.decryptBytes4(
					new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
					: 0] = StringCipher.decryptBytes9(-2007111291,
					new byte[] {}, -1456478990, -1316888990, -1611869795);
			iccidMessage[Integer.parseInt(StringCipher.decryptBytes8(
					new byte[] {}, 1393464236, 815866723, -1550839578,
					-1531565248)) > 0 ? 1 : 0] = iccid;
			FileLogger.logDebug(iccidMessage);

			// The extra command is considered only when an ICCID is available and the connect
			// result equals the value derived from the parsed string, either 3 or 2.
			if (!ByteCodec2.isEmpty(iccid)
					&& (Integer.parseInt(StringCipher.decryptBytes2(
							-2040954183, new byte[] {}, 1396849291)) > 3 ? 3
							: 2) == connectResult) {
				// Takes the five characters at indexes 6 to 10. An ICCID shorter than 11
				// characters throws StringIndexOutOfBoundsException, which the catch below turns
				// into -1, and the card is still disconnected.
				String iccidPart = iccid
						.substring(
								6,
								11);

				Object[] partMessage = new Object[Integer
						.parseInt(StringCipher.decryptBytes2(-2040954183,
								new byte[] {}, 1396849291)) > 1 ? 2 : 1];
				partMessage[Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
						: 0] = StringCipher.decryptBytes1(new byte[] {},
						-1998484227, -1282706602);
				partMessage[Integer.parseInt(StringCipher.decryptBytes8(
						new byte[] {}, 1393464236, 815866723, -1550839578,
						-1531565248)) > 0 ? 1 : 0] = iccidPart;
				FileLogger.logDebug(partMessage);

				// The match is an exact string comparison against the list entries.
				if (Arrays.asList(specialIccids).contains(iccidPart)) {
					// Java zero-fills new arrays, so the first byte stays 0 and bytes 1 to 3 are
					// set below. The card's reply to this command is ignored.
					byte[] command = new byte[Integer.parseInt(StringCipher
							.decryptBytes5(-1380623864, new byte[] {},
									1569060818, -1848892620)) > 5 ? 5 : 4];
					command[1] = 112;
					command[2] = -128;
					command[3] = 3;
					m_oSmartcard.transmit(command);
				}
			}

			// A failed SELECT throws, so the balance command is never sent to an unselected
			// application.
			selectResponse = m_oSmartcard.cmdSELECT(
					StringCipher.decryptBytes8(new byte[] {}, -1558951944,
							-1036622610, -215854810, 1738098536),
					selectTmoneyApdu);

			if (false == m_oSmartcard.isResponseSuccess(selectResponse)) {
				throw new Exception(StringCipher.decryptBytes11(-1612869182,
						-1474647625, -169112520, new byte[] {}, -74966605));
			}

			// The last byte, 4, matches the four response bytes decoded just below.
			balanceResponse = m_oSmartcard.transmit(new byte[] { (byte) 0x90,
					(byte) 0x4c, 0, 0, 4 });

			if (true == m_oSmartcard.isResponseSuccess(balanceResponse)) {
				// The value is taken from response bytes 0 to 3 by ByteCodec2.readIntBE and
				// widened to long.
				balance = ByteCodec2.readIntBE(balanceResponse, 0, 4);

				FileLogger.logDebug(StringCipher.decryptBytes1(new byte[] {},
						806304721, 1616508497), balance);
			} else {
				// An unsuccessful status keeps the -1 failure value, just as an exception does.
				balance = -1;
			}
		} catch (Exception e) {
			FileLogger.logException(e);
		} finally {
			// Disconnecting in finally releases the card session on success, on failure and on
			// early throws. It is skipped only when no handle exists.
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}

		return balance;
	}

	/**
	 * 캐시비 잔액을 읽는다.
	 */
	private long readCachbeeBalance() {
		// Follows the same flow as readTmoneyBalance with three differences: the connect result is
		// compared with a derived value of 2 or 1, the SELECT uses selectCachbeeApdu, and the raw
		// response is also logged in hex.
		Object[] message = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] {}, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes1(new byte[] {}, 876338787, -286538571);
		FileLogger.logDebug(message);

		byte[] selectResponse;
		byte[] balanceResponse;
		int connectResult;
		long balance = -1;
		String iccid = null;

		try {
			if (null == m_oSmartcard)
				throw new Exception(StringCipher.decryptBytes6(952735328,
						-1186613070, new byte[] {}, -1373137483));

			connectResult = m_oSmartcard.connect();

			if (0 >= connectResult)
				throw new Exception(StringCipher.decryptBytes8(new byte[] {},
						938903252, 429232789, -1849440014, -1377232627));

			iccid = m_oGlobalRepository
					.availableIccid();

			Object[] iccidMessage = new Object[Integer.parseInt(StringCipher
					.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
					: 1];
			iccidMessage[Integer.parseInt(StringCipher.decryptBytes4(
					new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
					: 0] = StringCipher.decryptBytes9(-2007111291,
					new byte[] {}, -1456478990, -1316888990, -1611869795);
			iccidMessage[Integer.parseInt(StringCipher.decryptBytes8(
					new byte[] {}, 1393464236, 815866723, -1550839578,
					-1531565248)) > 0 ? 1 : 0] = iccid;
			FileLogger.logDebug(iccidMessage);

			if (!ByteCodec2.isEmpty(iccid)
					&& (Integer.parseInt(StringCipher.decryptBytes2(
							-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
							: 1) == connectResult) {
				String iccidPart = iccid
						.substring(
								6,
								11);

				Object[] partMessage = new Object[Integer
						.parseInt(StringCipher.decryptBytes2(-2040954183,
								new byte[] {}, 1396849291)) > 1 ? 2 : 1];
				partMessage[Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
						: 0] = StringCipher.decryptBytes1(new byte[] {},
						-1998484227, -1282706602);
				partMessage[Integer.parseInt(StringCipher.decryptBytes8(
						new byte[] {}, 1393464236, 815866723, -1550839578,
						-1531565248)) > 0 ? 1 : 0] = iccidPart;
				FileLogger.logDebug(partMessage);

				if (Arrays.asList(specialIccids).contains(iccidPart)) {
					byte[] command = new byte[Integer.parseInt(StringCipher
							.decryptBytes5(-1380623864, new byte[] {},
									1569060818, -1848892620)) > 5 ? 5 : 4];
					command[1] = 112;
					command[2] = -128;
					command[3] = 3;
					m_oSmartcard.transmit(command);
				}
			}

			selectResponse = m_oSmartcard.cmdSELECT(
					StringCipher.decryptBytes8(new byte[] {}, -1558951944,
							-1036622610, -215854810, 1738098536),
					selectCachbeeApdu);

			if (false == m_oSmartcard.isResponseSuccess(selectResponse)) {
				throw new Exception(StringCipher.decryptBytes11(-1612869182,
						-1474647625, -169112520, new byte[] {}, -74966605));
			}

			balanceResponse = m_oSmartcard.transmit(new byte[] { (byte) 0x90,
					(byte) 0x4c, 0, 0, 4 });

			if (true == m_oSmartcard.isResponseSuccess(balanceResponse)) {
				balance = ByteCodec2.readIntBE(balanceResponse, 0, 4);

				FileLogger.logDebug(StringCipher.decryptBytes1(new byte[] {},
						806304721, 1616508497), balance);
				// Logs the whole balance response, status bytes included, from offset 0 to its
				// full length.
				FileLogger.logDebug(StringCipher.decryptBytes12(-1270698897,
						-978938022, 1016903230, -770202530, new byte[] {}),
						HexCodec2.toHexRange(balanceResponse, 0,
								balanceResponse.length));
			} else {
				balance = -1;
			}
		} catch (Exception e) {
			FileLogger.logException(e);
		} finally {
			if (null != m_oSmartcard) {
				m_oSmartcard.disconnect();
			}
		}

		return balance;
	}

	/**
	 * There is no locking, and only the first caller's context reaches the constructor. Contexts
	 * passed in later calls are logged but otherwise ignored.
	 */
	public static TransportationWithoutRight getInstance(Context context) {
		Object[] message = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] {}, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes11(1587118731, 1350972479, 159910444,
						new byte[] {}, -1535147817);
		FileLogger.logDebug(message);

		Object[] contextMessage = new Object[Integer.parseInt(StringCipher
				.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
				: 1];
		contextMessage[Integer.parseInt(StringCipher.decryptBytes4(
				new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
				: 0] = StringCipher.decryptBytes12(-1114297252, -1602598457,
				-1383017016, -314357988, new byte[] {});
		contextMessage[Integer.parseInt(StringCipher.decryptBytes8(
				new byte[] {}, 1393464236, 815866723, -1550839578,
				-1531565248)) <= 0 ? 0 : 1] = context;
		FileLogger.logDebug(contextMessage);

		// Lazy creation: later calls return the same object without reinitializing it.
		if (null == instance) {
			instance = new TransportationWithoutRight(context,
					StringCipher.decryptBytes8(new byte[] {}, -1558951944,
							-1036622610, -215854810, 1738098536));
		}

		return instance;
	}

	/**
	 * Logs and then delegates to the superclass finalizer, so AbstractSEM's cleanup still runs.
	 */
	@Override
	public void finalize() {
		Object[] message = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] {}, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) <= 1 ? 0 : 1] = StringCipher
				.decryptBytes9(-1075253363, new byte[] {}, 127301430,
						605438895, -675469446);
		FileLogger.logDebug(message);
		super.finalize();
	}

	/*
	 * 티머니, 캐시비 잔액을 읽어들이는 메서드
	 * 
	 * @param 조회수단구분값(티머니:1,캐시비:2) , 리턴값:음수(예외상황), 양수(이용가능잔액)
	 */
	public long getBalance(int type) {
		// The outer try only exists to pass uncaught Throwables through rethrow. The inner try
		// converts every Exception into a logged -1.
		try {
			Object[] message = new Object[Integer.parseInt(StringCipher
					.decryptBytes8(new byte[] {}, 1393464236, 815866723,
							-1550839578, -1531565248)) > 0 ? 1 : 0];
			message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes6(-217556555, -1078542864, new byte[] {},
							-329148772);
			FileLogger.logDebug(message);

			// Puts the type, converted by reflection, into a log array whose size is set by the
			// threshold 1.
			Object[] typeMessage = logWithConvertedNumber(
					StringCipher.decryptBytes2(-2040954183, new byte[] {},
							1396849291), 1,
					StringCipher.decryptBytes8(new byte[] {}, 1061612842,
							189951313, -198203131, 1902623009), type);
			FileLogger.logDebug(typeMessage);

			long balance = -1;

			try {
				// Rejects a missing id, or one shorter than the parsed minimum of 1 or 0, before
				// any card work. In practice this means initialize has not succeeded.
				if (null == m_strStId
						|| m_strStId.length() < (Integer.parseInt(StringCipher
								.decryptBytes8(new byte[] {}, 1393464236,
										815866723, -1550839578, -1531565248)) > 0 ? 1
								: 0)) {
					throw new STIllegarStIdException(
							StringCipher.decryptBytes4(new byte[] {},
									-1847503277, -1346455137, 1283734975));
				}

				// Fails while the state is not 50 or no card handle exists. It also refreshes
				// m_oSmartcard for the read that follows.
				ensureReady();

				// Refuses to read while the shared WorkerPoolExecutor reports work in progress;
				// the thrown message is logged and -1 is returned.
				if (WorkerPoolExecutor.getInstance().isWorking())
					throw new Exception(StringCipher.decryptBytes3(-1814528264,
							1794438119, new byte[] {}));

				// The braces around each case only scope the call; break after each block prevents
				// fall-through into the cachbee read.
				switch (type) {
				case TYPE_OF_TMONEY: {
					balance = readTmoneyBalance();
				}
					break;
				case TYPE_OF_CACHBEE: {
					balance = readCachbeeBalance();
				}
					break;
				default:
					throw new Exception(StringCipher.decryptBytes4(
							new byte[] {}, -95736815, -849217467, 994408633));
				}
			} catch (Exception e) {
				FileLogger.logException(e);
			}
			// Returns -1 for every failure path caught above, or the value the chosen reader
			// produced, which can itself be -1.
			return balance;
		} catch (Throwable t) {
			// rethrow never returns; the throw keyword only satisfies the compiler.
			throw rethrow(t);
		}
	}

	/**
	 * 로그용 배열을 만든다. 두 번째 칸에는 숫자를 리플렉션으로 변환한 값이 들어간다.
	 */
	private static Object[] logWithConvertedNumber(String sizeKey,
			int sizeThreshold, String label, int number) throws Exception {
		// The array has sizeThreshold + 1 slots when the parsed key exceeds the threshold,
		// otherwise sizeThreshold. For example, a threshold of 1 with a key parsing to 2 gives two
		// slots.
		Object[] message = new Object[Integer.parseInt(sizeKey) > sizeThreshold ? sizeThreshold + 1
				: sizeThreshold];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = label;
		int valueIndex = Integer.parseInt(StringCipher.decryptBytes8(
				new byte[] {}, 1393464236, 815866723, -1550839578,
				-1531565248)) > 0 ? 1 : 0;
		// Loads the converter class by a name decoded at run time. A missing class raises
		// ClassNotFoundException, which the callers' outer catch rethrows.
		Class<?> converterClass = Class.forName(StringCipher.decryptBytes4(
				new byte[] {}, -721393392, -699430454, 1398197235));
		String converterName = StringCipher.decryptBytes8(new byte[] {},
				-16198277, 433089976, -1651571342, 1175496288);
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] {}, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(
				new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
				: 0] = int.class;
		// Looks the method up with a single int parameter. The null receiver passed to invoke
		// requires a static method.
		Method converter = converterClass.getMethod(converterName,
				parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] {}, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = number;
		// The converter's result must be an Integer, or the cast throws ClassCastException. The
		// value is stored in the slot chosen by the parsed index.
		message[valueIndex] = (Integer) converter.invoke(null, arguments);
		return message;
	}

	/**
	 * Validates and stores the id, records the listener, ensures a repository and asks it to bind
	 * this object. On failure it sets a negative state and reports it through
	 * onServiceDisconnected.
	 */
	public void initialize(String p_strStId,
			SEManagerConnection p_onSEManagerConnection) {
		try {
			Object[] message = new Object[Integer.parseInt(StringCipher
					.decryptBytes8(new byte[] {}, 1393464236, 815866723,
							-1550839578, -1531565248)) > 0 ? 1 : 0];
			message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes4(new byte[] {}, 1321592799, 1590192441,
							1660127118);
			FileLogger.logDebug(message);

			Object[] stIdMessage = new Object[Integer.parseInt(StringCipher
					.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
					: 1];
			stIdMessage[Integer.parseInt(StringCipher.decryptBytes4(
					new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
					: 0] = StringCipher.decryptBytes3(2020167863, 47107485,
					new byte[] {});
			stIdMessage[Integer.parseInt(StringCipher.decryptBytes8(
					new byte[] {}, 1393464236, 815866723, -1550839578,
					-1531565248)) > 0 ? 1 : 0] = p_strStId;
			FileLogger.logDebug(stIdMessage);

			Object[] connectionMessage = new Object[Integer
					.parseInt(StringCipher.decryptBytes2(-2040954183,
							new byte[] {}, 1396849291)) > 1 ? 2 : 1];
			connectionMessage[Integer.parseInt(StringCipher.decryptBytes4(
					new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
					: 0] = StringCipher.decryptBytes6(1489805813, -1080446558,
					new byte[] {}, 1759165115);
			connectionMessage[Integer.parseInt(StringCipher.decryptBytes8(
					new byte[] {}, 1393464236, 815866723, -1550839578,
					-1531565248)) > 0 ? 1 : 0] = p_onSEManagerConnection;
			FileLogger.logDebug(connectionMessage);

			// Sets a provisional state of 1 or 0 before validation, so callers never see the
			// previous state while this call runs.
			setState(Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0);

			int state;
			try {
				FileLogger.setTag(StringCipher.decryptBytes7(2034251606,
						-900812257, -1567837580, new byte[] {}));
				// File logging is switched off whenever LibraryFeatures.isRELEASE returns true.
				// This applies to every later FileLogger call, including the debug lines in this
				// class.
				FileLogger.setDisabled(LibraryFeatures.isRELEASE());

				// A null id, or one shorter than the parsed minimum, is logged with its value and
				// then rejected through IllegalArgumentException. That catch maps it to state -2
				// or -99.
				if (null == p_strStId
						|| p_strStId.length() < (Integer.parseInt(StringCipher
								.decryptBytes8(new byte[] {}, 1393464236,
										815866723, -1550839578, -1531565248)) > 0 ? 1
								: 0)) {
					FileLogger
							.logDebug(new StringBuilder(
									StringCipher.decryptBytes5(-206921650,
											new byte[] {}, -1762805704,
											-865956605))
									.append(p_strStId)
									.append(StringCipher.decryptBytes3(
											1674275042, -2141315356,
											new byte[] {})).toString());
					throw new IllegalArgumentException(
							StringCipher.decryptBytes12(-1335025231,
									-1017564531, -658510163, -638520289,
									new byte[] {}));
				}

				// The id is stored before the state is reset to 0, so getBalance's id check passes
				// once binding has been requested.
				m_strStId = p_strStId;
				setState(0);

				m_onSEManagerConnection = p_onSEManagerConnection;

				// Keeps an existing repository and creates one through
				// GlobalRepository.getInstance with the stored context only when none exists.
				if (null == m_oGlobalRepository) {
					m_oGlobalRepository = GlobalRepository
							.getInstance(m_oContext);
				}

				// Binding is handed to the repository together with the listener. Any result of
				// the bind arrives later through that listener, not here.
				m_oGlobalRepository.requestBindWithoutRight(this, m_strStId,
						p_onSEManagerConnection);
				// Returning here skips the failure state and the disconnect notification below,
				// which only the two catch paths reach.
				return;
			} catch (IllegalArgumentException e) {
				// Builds the error text with two reflective calls that take a String and a final
				// no-argument call whose result is cast to String. The method names are decoded at
				// run time.
				FileLogger.logException(e);
				Object[] errorMessage = new Object[1];
				StringBuilder builder = new StringBuilder(
						StringCipher.decryptBytes6(-50868176, -163382126,
								new byte[] {}, 1332593771));
				StringBuilder withStId = (StringBuilder) builder
						.getClass()
						.getMethod(
								StringCipher.decryptBytes4(new byte[] {},
										1021291847, 756454189, -1437509006),
								String.class).invoke(builder, p_strStId);
				String suffix = StringCipher.decryptBytes3(1674275042,
						-2141315356, new byte[] {});
				StringBuilder withSuffix = (StringBuilder) withStId
						.getClass()
						.getMethod(
								StringCipher.decryptBytes4(new byte[] {},
										1021291847, 756454189, -1437509006),
								String.class).invoke(withStId, suffix);
				errorMessage[0] = (String) withSuffix
						.getClass()
						.getMethod(
								StringCipher.decryptBytes11(1412953181,
										642255384, -1120855055, new byte[] {},
										-1715606547)).invoke(withSuffix);
				FileLogger.logDebug(errorMessage);

				// A null id gives state -2; any other rejection gives -99, as does every other
				// exception in the catch that follows.
				if (p_strStId == null) {
					state = -2;
				} else {
					state = -99;
				}
			} catch (Exception e) {
				FileLogger.logException(e);
				state = -99;
			}

			// Every failure ends here. The negative state is stored first and then reported to the
			// caller's listener with the component id. A null listener throws
			// NullPointerException, which the outer catch rethrows.
			setState(state);
			p_onSEManagerConnection.onServiceDisconnected(getCompID(), state);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Logs the API code, the id and the message in three separate log arrays; nothing in this
	 * object's state changes.
	 */
	@Override
	public void onDispatchFromWorker(APITypeCode p_eConcreteAPI, String p_strId,
			String p_strMessage) {
		Object[] message = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] { 79 }, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes8(new byte[] {}, 708102847, 1684114794,
						354496131, 768241459);
		FileLogger.logDebug(message);

		Object[] apiMessage = new Object[Integer.parseInt(StringCipher
				.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
				: 1];
		apiMessage[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes3(1065061870, -1918734070, new byte[] {});
		apiMessage[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
				1393464236, 815866723, -1550839578, -1531565248)) > 0 ? 1 : 0] = p_eConcreteAPI;
		FileLogger.logDebug(apiMessage);

		Object[] idMessage = new Object[Integer.parseInt(StringCipher
				.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
				: 1];
		idMessage[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes11(-159455596, -777445409, -816980454,
						new byte[] {}, 571130370);
		idMessage[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
				1393464236, 815866723, -1550839578, -1531565248)) > 0 ? 1 : 0] = p_strId;
		FileLogger.logDebug(idMessage);

		Object[] textMessage = new Object[Integer.parseInt(StringCipher
				.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
				: 1];
		textMessage[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes2(-614330029, new byte[] {}, 1463502738);
		// The message always goes into slot 1, unlike the label, whose slot comes from the parsed
		// index.
		textMessage[1] = p_strMessage;
		FileLogger.logDebug(textMessage);
	}

	/**
	 * Logs only the API code, result code and result object; the result is not kept or forwarded.
	 */
	@Override
	public void onTerminateFromWorker(APITypeCode p_eConcreteAPI,
			APIResultCode p_eResultCode, Object p_oResult) {
		Object[] message = new Object[Integer.parseInt(StringCipher
				.decryptBytes8(new byte[] { 79 }, 1393464236, 815866723,
						-1550839578, -1531565248)) > 0 ? 1 : 0];
		message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes11(-1361719494, 2050787047, 1267254135,
						new byte[] {}, 3123649);
		FileLogger.logDebug(message);

		Object[] apiMessage = new Object[Integer.parseInt(StringCipher
				.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 1 ? 2
				: 1];
		apiMessage[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
				-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
				.decryptBytes3(1065061870, -1918734070, new byte[] {});
		apiMessage[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
				1393464236, 815866723, -1550839578, -1531565248)) > 0 ? 1 : 0] = p_eConcreteAPI;
		FileLogger.logDebug(apiMessage);

		Object[] resultCodeMessage = new Object[Integer.parseInt(StringCipher
				.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) > 3 ? 3
				: 2];
		resultCodeMessage[Integer.parseInt(StringCipher.decryptBytes4(
				new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
				: 0] = StringCipher.decryptBytes3(-973528597, -409029000,
				new byte[] {});
		resultCodeMessage[Integer.parseInt(StringCipher.decryptBytes8(
				new byte[] {}, 1393464236, 815866723, -1550839578,
				-1531565248)) > 0 ? 1 : 0] = p_eResultCode;
		FileLogger.logDebug(resultCodeMessage);

		Object[] resultMessage = new Object[Integer.parseInt(StringCipher
				.decryptBytes2(-2040954183, new byte[] {}, 1396849291)) <= 3 ? 2
				: 3];
		resultMessage[Integer.parseInt(StringCipher.decryptBytes4(
				new byte[] {}, -388622912, 2133632009, 1551886977)) > 1 ? 1
				: 0] = StringCipher.decryptBytes8(new byte[] {}, -2055297948,
				420489229, 560003282, 2124040328);
		// The result object always goes into slot 1, regardless of the parsed size.
		resultMessage[1] = p_oResult;
		FileLogger.logDebug(resultMessage);
	}

	/**
	 * 레코드(0x24, 26byte)를 읽어들이는 메서드
	 * 
	 * @param number
	 *            레코드 번호
	 * @return 마지막 응답 (연결 실패 시 null)
	 */
	public byte[] readRecordPurse(int number) {
		// Unlike getBalance, this method does not call ensureReady. It uses whatever card handle
		// the last readiness check stored, and returns null when there is none.
		try {
			Object[] message = new Object[Integer.parseInt(StringCipher
					.decryptBytes8(new byte[] {}, 1393464236, 815866723,
							-1550839578, -1531565248)) > 0 ? 1 : 0];
			message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes7(-1075797701, 9812105, 492212678,
							new byte[] {});
			FileLogger.logDebug(message);

			Object[] numberMessage = logWithConvertedNumber(
					StringCipher.decryptBytes2(-2040954183, new byte[] {},
							1396849291), 1,
					StringCipher.decryptBytes7(-1008939920, 2088761825,
							609135293, new byte[] {}), number);
			FileLogger.logDebug(numberMessage);

			byte[] responseRecord = null;

			try {
				if (null == m_oSmartcard)
					throw new Exception(StringCipher.decryptBytes6(952735328,
							-1186613070, new byte[] {}, -1373137483));

				if (0 >= m_oSmartcard.connect())
					throw new Exception(StringCipher.decryptBytes8(
							new byte[] {}, 938903252, 429232789, -1849440014,
							-1377232627));

				// responseRecord is reused for each step, so a failed SELECT or record read
				// returns that last response rather than null.
				responseRecord = m_oSmartcard.cmdSELECT(
						StringCipher.decryptBytes8(new byte[] {}, -1558951944,
								-1036622610, -215854810, 1738098536),
						selectTmoneyApdu);

				if (false == m_oSmartcard.isResponseSuccess(responseRecord)) {
					throw new Exception(StringCipher.decryptBytes11(
							-1612869182, -1474647625, -169112520,
							new byte[] {}, -74966605));
				}
				// The array length is 5 or 4 depending on a parsed value. The first byte stays 0
				// and the rest are filled in below.
				byte[] command = new byte[Integer.parseInt(StringCipher
						.decryptBytes5(632175913, new byte[] {}, -1379294924,
								-741351497)) > 4 ? 5 : 4];
				command[1] = (byte) 0xb2;
				// The cast keeps only the low eight bits. Record 257, for example, is sent as 1,
				// and values from 128 to 255 are sent with the same bit pattern.
				command[2] = (byte) number;
				command[3] = purseTag;
				// 0x1a is 26, the record length named in the method comment.
				command[4] = 0x1a;
				responseRecord = m_oSmartcard.transmit(command);
				if (false == m_oSmartcard.isResponseSuccess(responseRecord)) {
					throw new Exception(StringCipher.decryptBytes11(
							-1612869182, -1474647625, -169112520,
							new byte[] {}, -74966605));
				}
			} catch (Exception e) {
				FileLogger.logException(e);
			} finally {
				if (null != m_oSmartcard) {
					m_oSmartcard.disconnect();
				}
			}
			// Returns null if the connect step failed or no handle existed; otherwise it returns
			// the last card response, whether or not that response succeeded.
			return responseRecord;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 거래정보 레코드(0x1c, 52byte)를 읽어들이는 메서드
	 * 
	 * @param number
	 *            레코드 번호
	 * @return 마지막 응답 (연결 실패 시 null)
	 */
	public byte[] readRecordTrans(int number) {
		// Same sequence as readRecordPurse, but with transTag and a 52-byte length. Its log array
		// uses a threshold of 3 instead of 1.
		try {
			Object[] message = new Object[Integer.parseInt(StringCipher
					.decryptBytes8(new byte[] {}, 1393464236, 815866723,
							-1550839578, -1531565248)) > 0 ? 1 : 0];
			message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes1(new byte[] {}, -2004826674, -1807858528);
			FileLogger.logDebug(message);

			Object[] numberMessage = logWithConvertedNumber(
					StringCipher.decryptBytes2(-2040954183, new byte[] {},
							1396849291), 3,
					StringCipher.decryptBytes7(-1008939920, 2088761825,
							609135293, new byte[] {}), number);
			FileLogger.logDebug(numberMessage);

			byte[] responseRecord = null;

			try {
				if (null == m_oSmartcard)
					throw new Exception(StringCipher.decryptBytes6(952735328,
							-1186613070, new byte[] {}, -1373137483));

				if (0 >= m_oSmartcard.connect())
					throw new Exception(StringCipher.decryptBytes8(
							new byte[] {}, 938903252, 429232789, -1849440014,
							-1377232627));

				responseRecord = m_oSmartcard.cmdSELECT(
						StringCipher.decryptBytes8(new byte[] {}, -1558951944,
								-1036622610, -215854810, 1738098536),
						selectTmoneyApdu);

				if (false == m_oSmartcard.isResponseSuccess(responseRecord)) {
					throw new Exception(StringCipher.decryptBytes11(
							-1612869182, -1474647625, -169112520,
							new byte[] {}, -74966605));
				}
				byte[] command = new byte[Integer.parseInt(StringCipher
						.decryptBytes5(632175913, new byte[] {}, -1379294924,
								-741351497)) > 4 ? 5 : 4];
				command[1] = (byte) 0xb2;
				command[2] = (byte) number;
				command[3] = transTag;
				// 0x34 is 52, the record length named in the method comment.
				command[4] = 0x34;
				responseRecord = m_oSmartcard.transmit(command);
				if (false == m_oSmartcard.isResponseSuccess(responseRecord)) {
					throw new Exception(StringCipher.decryptBytes11(
							-1612869182, -1474647625, -169112520,
							new byte[] {}, -74966605));
				}
			} catch (Exception e) {
				FileLogger.logException(e);
			} finally {
				if (null != m_oSmartcard) {
					m_oSmartcard.disconnect();
				}
			}
			return responseRecord;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 거래정보(0x1c)와 0x24 레코드를 함께 읽어들이는 메서드
	 * 
	 * @param number
	 *            레코드 번호
	 * @return [0x1c, 길이, 거래정보 응답, 0x24, 길이, 0x24 레코드 응답]
	 */
	public byte[] readRecordTransPurse(int number) {
		// Combines the two record reads in one card session. Unlike the single-record readers, it
		// runs ensureReady and the ICCID-based extra command first.
		try {
			Object[] message = new Object[Integer.parseInt(StringCipher
					.decryptBytes8(new byte[] {}, 1393464236, 815866723,
							-1550839578, -1531565248)) > 0 ? 1 : 0];
			message[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},
					-388622912, 2133632009, 1551886977)) > 1 ? 1 : 0] = StringCipher
					.decryptBytes8(new byte[] {}, -1103291437, -619154518,
							-762480054, 1102301330);
			FileLogger.logDebug(message);

			Object[] numberMessage = logWithConvertedNumber(
					StringCipher.decryptBytes2(-2040954183, new byte[] {},
							1396849291), 1,
					StringCipher.decryptBytes7(-1008939920, 2088761825,
							609135293, new byte[] {}), number);
			FileLogger.logDebug(numberMessage);

			byte[] responseRecord = null;
			byte[] transRes = null;
			byte[] purseRes = null;

			try {

				// A readiness failure is caught below and returns null without touching the card.
				ensureReady();

				if (null == m_oSmartcard)
					throw new Exception(StringCipher.decryptBytes6(952735328,
							-1186613070, new byte[] {}, -1373137483));

				int connectResult = m_oSmartcard.connect();

				if (0 >= connectResult)
					throw new Exception(StringCipher.decryptBytes8(
							new byte[] {}, 938903252, 429232789, -1849440014,
							-1377232627));

				String iccid = m_oGlobalRepository
						.availableIccid();

				Object[] iccidMessage = new Object[Integer
						.parseInt(StringCipher.decryptBytes2(-2040954183,
								new byte[] {}, 1396849291)) > 3 ? 3 : 2];
				iccidMessage[0] = StringCipher.decryptBytes9(-2007111291,
						new byte[] {}, -1456478990, -1316888990, -1611869795);
				iccidMessage[1] = iccid;
				FileLogger.logDebug(iccidMessage);

				// Compares the connect result with a literal 2, whereas the balance readers use a
				// value derived from a parsed string.
				if (!ByteCodec2.isEmpty(iccid) && 2 == connectResult) {
					String iccidPart = iccid
							.substring(
									6,
									11);

					FileLogger.logDebug(StringCipher.decryptBytes1(
							new byte[] {}, -1998484227, -1282706602),
							iccidPart);

					if (Arrays.asList(specialIccids).contains(iccidPart)) {
						// The reply is stored in responseRecord but is immediately replaced by the
						// SELECT response.
						responseRecord = m_oSmartcard.transmit(new byte[] { 0,
								112, -128, 3 });
					}
				}

				responseRecord = m_oSmartcard.cmdSELECT(
						StringCipher.decryptBytes8(new byte[] {}, -1558951944,
								-1036622610, -215854810, 1738098536),
						selectTmoneyApdu);

				if (false == m_oSmartcard.isResponseSuccess(responseRecord)) {
					throw new Exception(StringCipher.decryptBytes11(
							-1612869182, -1474647625, -169112520,
							new byte[] {}, -74966605));
				}
				// Neither record response is checked for success, so the status bytes of each are
				// copied into the result as they are.
				transRes = m_oSmartcard.transmit(new byte[] { 0, (byte) 0xb2,
						(byte) number, transTag, 0x34 });
				purseRes = m_oSmartcard.transmit(new byte[] { 0, (byte) 0xb2,
						(byte) number, purseTag, 0x1a });

				// Worked layout: with a 54-byte transaction response and a 28-byte purse response
				// the result holds 86 bytes. Byte 0 is 0x1c and byte 1 is 54, bytes 2 to 55 are
				// the first response, byte 56 is 0x24 and byte 57 is 28, and bytes 58 to 85 are
				// the second response.
				int tmp = transRes.length;
				int pur = purseRes.length;
				responseRecord = new byte[tmp + pur + 4];
				responseRecord[0] = transTag;
				// Each length is stored in a single byte. A length of 128 to 255 reads back as
				// negative if it is treated as signed, and larger lengths keep only their low
				// eight bits.
				responseRecord[1] = (byte) tmp;
				System.arraycopy(transRes, 0, responseRecord, 2, tmp);
				responseRecord[tmp + 2] = purseTag;
				responseRecord[tmp + 3] = (byte) pur;
				System.arraycopy(purseRes, 0, responseRecord, tmp + 4,
						purseRes.length);

			} catch (Exception e) {
				FileLogger.logException(e);
			} finally {
				if (null != m_oSmartcard) {
					m_oSmartcard.disconnect();
				}
			}
			// Returns the combined array on success. After a failure it returns null if the
			// failure came before the SELECT, otherwise the last card response.
			return responseRecord;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 검사 예외를 선언 없이 그대로 다시 던진다.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		// Thanks to type erasure this cast has no runtime check, so the original Throwable,
		// checked or not, is thrown unchanged. Callers infer T as an unchecked type, which is why
		// they need no throws clause.
		throw (T) thrown;
	}
}
