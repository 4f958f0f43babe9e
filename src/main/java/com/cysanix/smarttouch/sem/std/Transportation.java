/*
 * Reads and writes data on smart card applets and queues network requests onto background workers,
 * with one shared instance created by getInstance. The synchronous getters and
 * setPostPayTransportation first pass initSmartcard (repository present, state exactly 50, smart
 * card present, component permission) and refuse while WorkerPoolExecutor reports a worker in
 * progress. They then connect, SELECT one of three seven-byte identifiers, send commands, and
 * disconnect in a finally block, returning -1, null or a fallback flag on failure. The request
 * methods run the same kind of checks and queue a worker that is given this object as its
 * listener; a failed check becomes an APIResultCode that is posted to m_onSEManagerConnection
 * through m_oHandler. Worker callbacks arrive in onDispatchFromWorker and onTerminateFromWorker,
 * which log and repost onto the same handler, while m_oSmartcard and mainPostPayTrans are shared
 * by every call on the instance.
 */
package com.cysanix.smarttouch.sem.std;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarAidPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarPackageNameException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.ConfigDFParamData;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.TagInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestDeletePostPay;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestEnableAppletForTrans;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestEnableTransportation;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestIsTransIssued;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestIssueTransportation;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestLockAppletForTmoney;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestLockTransporatation;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestSetConfigDF;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestTransportationList;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.ByteCodec2;
import unnamed.FileLogger;
import unnamed.HexCodec2;
import unnamed.StringCipher;
import unnamed.StringDecoder;




/**
 * Implements the worker listener interface, so every worker queued here can receive this instance
 * as its callback target. Card access goes through m_oSmartcard, which initSmartcard refreshes
 * from the global repository on each checked call.
 */
public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener
{
	/**
	 * Type codes accepted by getBalance: 1 routes to readFirstRecord and 2 to readSecondRecord.
	 * Any other value makes getBalance log an exception and return -1.
	 */
	public static final int TYPE_OF_CACHBEE = 2;
	public static final int TYPE_OF_TMONEY = 1;

	/**
	 * String produced by StringCipher; requestIsTransIssued passes this constant to its worker,
	 * while getInstance and most request methods repeat the same StringCipher call with identical
	 * arguments instead of reading it.
	 */
	public static final String COMPONENT_ID = StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749);

	/**
	 * Set once by getInstance and never reset in this class, so the constructor and its context
	 * run only for the first call.
	 */
	private static Transportation instance = null;

	/**
	 * Seven-byte identifier passed to SELECT by readFirstRecord and canSelectFirstApplet, and sent
	 * as a hex string by requestLockTmoney and by the first branch of requestTransportationEnable.
	 */
	private static final byte[] keyBytes;
	/**
	 * Counterpart of keyBytes, selected by readSecondRecord and canSelectSecondApplet and
	 * hex-encoded in the second branch of requestTransportationEnable.
	 */
	private static final byte[] appletAidTwo;
	/**
	 * Identifier selected before the post-pay reads and writes: getMainPostPayTrans (through
	 * selectAndParseTags), getPostPayTransList and setPostPayTransportation all SELECT it.
	 */
	private static final byte[] keyBytes2;

	/**
	 * Written only by selectAndParseTags when its storing tag appears, and returned by
	 * getMainPostPayTrans. Because it sits on the shared instance, a call that overlaps another
	 * sees whatever value was stored last.
	 */
	private String mainPostPayTrans;

	/** Expected package name of the caller. */
	private final String label = StringCipher.decryptBytes2(96723709, new byte[] {}, -521699456);

	/**
	 * Fills the three identifier arrays once at class load; no code in this class writes their
	 * elements afterwards, and the arrays themselves are handed to cmdSELECT and HexCodec2.toHex.
	 */
	static
	{
		keyBytes = new byte[] { (byte) -44, 16, 0x00, 0x00, 3, 0x00, 0x01 };
		appletAidTwo = new byte[] { (byte) -44, 16, 0x00, 0x00, 20, 0x00, 0x01 };
		keyBytes2 = new byte[] { (byte) -96, 0x00, 0x00, 4, 82, 0x00, 0x01 };
	}

	/**
	 * Private so that instances come only from getInstance. The context and system ID go to
	 * AbstractSEM unchanged; the body only logs them.
	 */
	private Transportation(Context a_oContext, String systemID)
	{
		super(a_oContext, systemID);
		FileLogger.logDebug(StringCipher.decryptBytes9(-784556051, new byte[] {}, -2065174584, -15600180, -1080940809));

		FileLogger.logDebug(StringCipher.decryptBytes12(1739165338, 125277927, -1352841630, 514325250, new byte[] {}), a_oContext);

		FileLogger.logDebug(StringCipher.decryptBytes5(-1671876437, new byte[] {}, 1311005556, 494714434), systemID);
	}

	/**
	 * Runs initSmartcard first, so component-state, smart card and permission failures surface
	 * before any package check. It then reads a PackageInfo through three reflective calls and
	 * compares its package name with a name produced by StringCipher; only requestLockTmoney calls
	 * it, mapping the resulting STIllegarPackageNameException to ERROR_INVALID_PACKAGE.
	 */
	private void verifyCallerPackage() throws Exception
	{
		initSmartcard();
		Context context = this.m_oContext;
		// Reflectively invokes a method named by StringCipher on the context; the cast to
		// PackageManager throws ClassCastException if that method returns another type.
		PackageManager packageManager = (PackageManager) context.getClass()
				.getMethod(StringCipher.decryptBytes5(2091091203, new byte[] {}, -1800371039, -2146106432),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0])
				.invoke(context,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0]);

		Context context1 = this.m_oContext;
		// A second reflective call on the same context yields a String that becomes the name
		// argument of the PackageInfo lookup below.
		String contextString = (String) context1.getClass()
				.getMethod(StringCipher.decryptBytes9(-1148480450, new byte[] {}, 1483989853, -37219992, -1664917921),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0])
				.invoke(context1,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0]);

		// Flag value, 1 or 0 depending on a parsed StringCipher result, passed as the int argument
		// of the PackageInfo lookup.
		int i = Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0;
		Class<?> managerClass = packageManager.getClass();
		String methodName = StringCipher.decryptBytes10(1403321302, -1228536437, new byte[] {}, -195662096, 263232243);
		// Parameter types for the lookup are assembled with a String entry and an int entry whose
		// positions and the array size come from parsed StringCipher values; getMethod then
		// matches that exact signature.
		Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[] { 20 }, 880659268)) > 3 ? 3 : 2];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = String.class;
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = int.class;
		// Throws NoSuchMethodException if the produced name and signature do not match a public
		// method of the manager's class; the exception reaches the caller as a checked Exception.
		Method method = managerClass.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[] { 20 }, 880659268)) <= 3 ? 2 : 3];
		arguments[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = contextString;
		arguments[1] = i;
		// Failures inside the invoked method arrive wrapped in InvocationTargetException;
		// requestLockTmoney catches that as a plain Exception and reports ERROR_UNKNOWN.
		PackageInfo packageinfo = (PackageInfo) method.invoke(packageManager, arguments);

		// Produced again by the same StringCipher call that initializes the label field.
		String expectedName = StringCipher.decryptBytes2(96723709, new byte[] {}, -521699456);
		String packageName = packageinfo.packageName;
		// The equality test is itself a reflectively invoked method taking Object, called on the
		// expected name with the PackageInfo's packageName; its Boolean result is unboxed, and a
		// false result throws.
		if (!(Boolean) expectedName.getClass()
				.getMethod(StringCipher.decryptBytes9(1969590909, new byte[] {}, 755961588, 1386625994, 62911740), Object.class)
				.invoke(expectedName, packageName))
			throw new STIllegarPackageNameException(StringCipher.decryptBytes2(2072891238, new byte[] {}, 2074487468));
	}

	/**
	 * Calls initSmartcard so that the card handle is refreshed and the component checks pass
	 * before the repository is asked about the given applet identifier; exceptions from either
	 * step propagate to the caller.
	 */
	private void checkAppletPermission(String appletAid) throws Exception
	{
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) <= 1 ? 0 : 1] = StringCipher.decryptBytes8(new byte[] {}, -370388482, 126326995, 575633934, 1478053612);
		FileLogger.logDebug(logArgs);
		initSmartcard();
		m_oGlobalRepository.checkPermissionApplets(appletAid);
	}

	/**
	 * Sends SELECT with the given identifier and walks the reply as a sequence of tag entries read
	 * by getTagInfo, logging the hex body of each recognised tag. It does not call connect itself;
	 * getMainPostPayTrans connects before calling it. Any exception, including a non-success
	 * SELECT reply, is logged, and the card is disconnected in every case.
	 */
	private boolean selectAndParseTags(byte[] appletAid)
	{
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes9(-1029647284, new byte[] {}, 940330149, 965593477, -453673086);
		FileLogger.logDebug(logArgs);

		Object[] aidLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[] { 20 }, 880659268)) > 1 ? 2 : 1];
		aidLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(-1388069573, new byte[] {}, 1280493719);
		aidLogArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = ByteCodec2.bytesToHex(appletAid);
		FileLogger.logDebug(aidLogArgs);

		// The returned flag starts from a comparison of a parsed StringCipher value; only the
		// storing tag branch below sets it to true.
		int parseInt = Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324));
		boolean isSemCheckOk = parseInt > 1;

		try
		{
			// One-argument cmdSELECT overload, unlike readFirstRecord which also passes the
			// component ID.
			byte[] bytes = m_oSmartcard.cmdSELECT(appletAid);
			// A non-success reply throws before parsing, so neither mainPostPayTrans nor the flag
			// changes.
			if (!m_oSmartcard.isResponseSuccess(bytes))
				throw new Exception(StringCipher.decryptBytes8(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529));

			// The loop bound is the full reply length, so parsing continues over every byte the
			// card returned.
			int length = bytes.length;
			int leng;
			// Start offset of the first entry, 1 or 0 depending on a parsed StringCipher value.
			if (Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1)
				leng = 1;
			else
				leng = 0;

			// Walk the TLV entries of the SELECT response
			while (length > leng)
			{
				// getTagInfo comes from AbstractSEM and reads one entry starting at offset leng;
				// the tag text, body and size fields below all come from the returned TagInfo.
				TagInfo tagInfo = getTagInfo(bytes, leng);
				String tagtostr = tagInfo.getTagStr();
				if (tagtostr == null)
					continue;

				// Each branch compares the tag text with a string produced by StringCipher and
				// logs the body as hex under its own label; apart from the storing branch, the
				// branches only log.
				if (tagtostr.equals(StringCipher.decryptBytes9(1627970072, new byte[] {}, 600560584, 2034452293, 1812742616)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					Object[] argArr = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
					argArr[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(2092690596, -1743985004, 412345434, new byte[] {})).append(value).toString();
					FileLogger.logDebug(argArr);
				}
				else if (tagtostr.equals(StringCipher.decryptBytes9(489562681, new byte[] {}, 1528693503, 964938963, 1586222221)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					Object[] argArr = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
					argArr[0] = new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(-735121984, 1466725778, -691064940, new byte[] {})).append(value).toString();
					FileLogger.logDebug(argArr);
				}
				else if (tagtostr.equals(StringCipher.decryptBytes12(-207576991, -2065119365, 840552611, 1633386728, new byte[] {})))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes9(506965737, new byte[] {}, 1884873125, -706818785, 2079332794)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes11(-297922823, -313683945, 629515244, new byte[] { 7, 38 }, 619066355)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes2(217746345, new byte[] {}, -498689994)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, 1360732545, 414889327, 1667291745)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(-731150009, 640952730, -1211051197, new byte[] {})).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, -1856070643, -106367230, 478432578)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes10(-1773808481, -258336642, new byte[] {}, 19928342, -1248786622)).append(value).toString());

					// Only branch with an effect beyond logging: the hex body becomes the value
					// getMainPostPayTrans returns, and the result flag turns true. If this tag
					// appears more than once, the last occurrence wins.
					mainPostPayTrans = value;
					isSemCheckOk = true;
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, -141545611, 1591239378, 1612571522)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes4(new byte[] {}, 924636085, -24621276, 1249148020)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes10(1375767683, 62183643, new byte[] {}, 992774814, 115148515)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes6(713834153, -2062545866, new byte[] {}, 1045565686)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes5(-415583958, new byte[] {}, -1560631083, 1492410606)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(1815716132, 1184832619, -1350270672, new byte[] {})).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, -1823527408, 1682169203, -1490975513)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes2(2067232985, new byte[] {}, -1192791449)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes12(1240745779, 726261475, -900715916, 1985187830, new byte[] {})))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes5(-1022860978, new byte[] {}, 680668529, 788301408)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes9(900185211, new byte[] {}, -1311631603, -848228757, 2063054252)))
				{
					String value = HexCodec2.toHex(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes4(new byte[] {}, 582586696, -1765737452, 818830758)).append(value).toString());
				}

				// Advances to the next entry. For example, with getHasTag false, getTagGbn 2 and
				// getLen 3 the offset grows by 2 + 3 + 1 = 6; with getHasTag true and getTagGbn 2
				// it grows by 3.
				leng += (tagInfo.getHasTag() ? tagInfo.getTagGbn() : tagInfo.getTagGbn() + tagInfo.getLen()) + 1;
				// One further byte is skipped when the entry reports getSkipLen, so the example
				// above would advance by 7.
				if (tagInfo.getSkipLen())
					leng++;
			}
		}
		catch (Exception localException1)
		{
			FileLogger.logException(localException1);
		}
		finally
		{
			// Disconnects even when SELECT failed, so the caller never finds the card left
			// connected by this method.
			if (m_oSmartcard != null)
				m_oSmartcard.disconnect();
		}
		// Callers that need the stored body read mainPostPayTrans; getMainPostPayTrans does not
		// use this return value.
		return isSemCheckOk;
	}

	
	
	//
	// CHECK AFTER LOAD DATA MEMBERS
	//
	private void initSmartcard() throws Exception {
		// Shared precondition for most public methods, checked in a fixed order: repository
		// present, smart card fetched from it, component state exactly 50, smart card non-null,
		// then component permission for getCompID(). Each failure throws its own exception type,
		// which the request methods map to distinct result codes.
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) <= 1 ? 0 : 1] =
				StringCipher.decryptString(new byte[] {}, -370388482, 126326995, 575633934, 1478053612);
		FileLogger.logDebug(logArgs);
		// [1] SM / RF / Loader Instances
		if (m_oGlobalRepository == null) {
			// Must come first, because getISmartcard is called on the repository on the next
			// statement.
			throw new STIllegarStateException(
					StringCipher.decryptString(1623599201, 704350904, new byte[] {})
					);
		}
		// Assigned before the state check, so m_oSmartcard is refreshed from the repository even
		// when that check then throws.
		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		
		// [2] SELF STATE
		if (getState() != 50) {
			// Any state other than 50 is rejected with the same exception type and message as a
			// missing repository.
			throw new STIllegarStateException(
					StringCipher.decryptString(1623599201, 704350904, new byte[] {})
					);
		}
		
		// [3] INSTANCES
		if (m_oSmartcard == null) {
			// A null card fails here, after the state check, so a wrong state is reported as
			// ERROR_INVALID_COMPONENT_STATE even when the card is also missing.
			throw new STIllegarSmartCardException(
					StringCipher.decryptString(1860542827, -884680430, -1987914311, -1421238430, new byte[] {})
					);
		}
		
		// [4] ALL MUST BE CREATED
		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}
	
	/**
	 * Reads a number from the card after selecting keyBytes. The connect result must be positive,
	 * SELECT with the component ID and keyBytes must succeed, then a short command is transmitted;
	 * on a successful reply part of it is converted by ByteCodec2.readIntBE. Returns -1 for any
	 * failure, and a non-success reply to the command is not an exception, it simply leaves -1.
	 */
	private long readFirstRecord() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
				StringCipher.decryptString(new byte[] {}, 796540234, -1204821606);
		FileLogger.logDebug(logArgs);
		
		// [1] RESULT
		long nResult = -1;
		
		
		// [2] Routine
		try {
			// m_oSmartcard is set by initSmartcard, which getBalance runs before calling this
			// method.
			if (m_oSmartcard == null) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -562731368, 501435534)
						);
			}
			
			// A result of 0 or below counts as failure here, whereas getMainPostPayTrans,
			// getPostPayTransList and setPostPayTransportation reject only negative results.
			if (m_oSmartcard.connect() <= 0) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, -334713985, -286635076, -1427297906, 517171080)
						);
			}
			
			// Two-argument cmdSELECT overload taking the component ID produced by StringCipher
			// together with keyBytes.
			byte[] abSELECT = m_oSmartcard.cmdSELECT(
					StringCipher.decryptString(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749),
					Transportation.keyBytes
					);
			
			if (!m_oSmartcard.isResponseSuccess(abSELECT)) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529)
						);
			}
			
			// Command buffer of 4 or 5 bytes depending on a parsed value; Java zero-fills new
			// arrays, so every slot not assigned below is 0x00.
			byte[] abCMD = new byte[Integer.parseInt(StringCipher.decryptString(1785978142, 145516781, new byte[] {29}, -1928506600)) > 4 ? 5 : 4];
			abCMD[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = (byte)0x90;
			abCMD[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = (byte)0x4C;
			// Both the slot and the value placed in it are chosen from comparisons of one parsed
			// StringCipher value.
			abCMD[Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? 4 : 3] =
					Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 5 ? (byte)5 : (byte)4;
			byte[] abRES = m_oSmartcard.transmit(abCMD);
			
			// Only a successful reply is converted; otherwise nResult keeps -1.
			if (m_oSmartcard.isResponseSuccess(abRES)) {
				// Converts the bytes of the reply at the offset and count given by the next two
				// arguments, both chosen from parsed StringCipher values.
				nResult = ByteCodec2.readIntBE(abRES,
						Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0,
						Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 5 ? 5 : 4);
				Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decryptString(157549198, 952759833, 147694762, new byte[] {20}, 880659268)) > 1 ? 2 : 1];
				balanceArgs[0] = StringCipher.decryptString(new byte[] {}, -410380056, -820353596, -720745399, 261182964);
				balanceArgs[1] = nResult;
				FileLogger.logDebug(balanceArgs);
			}
		} catch (Exception e) {
			// Any failure, including a failed connect or SELECT, is logged and the method returns
			// -1.
			FileLogger.logException(e);
		} finally {
			// Runs even when connect failed, so disconnect must tolerate a card that never
			// connected.
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		// [3] 결과 리턴
		return nResult;
	}
	
	/**
	 * Same sequence as readFirstRecord but selects appletAidTwo, chooses the command's last value
	 * and the conversion width from a different comparison, and also logs the whole reply as hex
	 * on success. Returns -1 on any failure.
	 */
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
			
			// Selects with the component ID and appletAidTwo, mirroring the two-argument call in
			// readFirstRecord.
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
			// Differs from readFirstRecord only in the value placed in this slot, chosen by
			// comparing against 3 instead of 5.
			abCMD[Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? 4 : 3] =
					Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? (byte)4 : (byte)3;
			byte[] abRES = m_oSmartcard.transmit(abCMD);
			
			if (m_oSmartcard.isResponseSuccess(abRES)) {
				// The count argument here uses the same comparison as the command slot above,
				// unlike readFirstRecord.
				nResult = ByteCodec2.readIntBE(abRES,
						Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0,
						Integer.parseInt(StringCipher.decryptString(-1030804871, new byte[] {-124}, -829722402, 1871231777, -76946302)) > 3 ? 4 : 3);
				Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decryptString(157549198, 952759833, 147694762, new byte[] {20}, 880659268)) > 1 ? 2 : 1];
				balanceArgs[0] = StringCipher.decryptString(new byte[] {}, -410380056, -820353596, -720745399, 261182964);
				balanceArgs[1] = nResult;
				FileLogger.logDebug(balanceArgs);
				// Extra trace of the full reply, from offset 0 for its whole length.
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
	
	/**
	 * Tests whether SELECT of keyBytes succeeds after a positive connect, using the one-argument
	 * overload without the component ID. The flag starts from one parsed StringCipher comparison
	 * and is replaced by another when any step throws, so its meaning comes from those
	 * comparisons; the card is disconnected afterwards either way.
	 */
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
			
			// Same SELECT failure path as the readers: a non-success reply throws and is caught
			// below.
			byte[] abSELECT = m_oSmartcard.cmdSELECT(Transportation.keyBytes);
			
			if (!m_oSmartcard.isResponseSuccess(abSELECT)) {
				throw new Exception(
						StringCipher.decryptString(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529)
						);
			}
		} catch (Exception e) {
			FileLogger.logException(e);
			// The failure value is a different comparison from the starting one, so a failed probe
			// returns whatever that comparison yields.
			bResult = Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) > 1;
		} finally {
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		// [3] 결과 리턴
		return bResult;
	}
	
	/**
	 * Same probe for appletAidTwo; getTranitpassYn runs it right after canSelectFirstApplet, and
	 * each probe connects and disconnects on its own.
	 */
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
			// Failure value mirrors canSelectFirstApplet, so the two probes can be compared
			// directly by getTranitpassYn.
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
		// Logs the call and the context, then returns the shared instance, creating it on the
		// first call with the ID produced by StringCipher with the same arguments as COMPONENT_ID.
		// Later calls only log their context; it is neither stored nor passed on.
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
			// Constructed only while instance is null, so only the first caller's context reaches
			// AbstractSEM.
			instance = new Transportation(
					context,
					StringCipher.decryptString(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749)
					);
		}
		
		// [2/2] RESULT
		return instance;
	}
	
	/**
	 * Logs and then defers to AbstractSEM's finalize; it can run only after the static instance
	 * reference stops holding this object.
	 */
	@Override
	public void finalize() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptString(-285835563, new byte[] {}, -806616324)) <= 1 ? 0 : 1] =
				StringCipher.decryptString(-2060606570, -563237787, 960031119, 483280622, new byte[] {});
		FileLogger.logDebug(logArgs);
		super.finalize();
	}

	/**
	 * Returns the number read by readFirstRecord for type 1 or by readSecondRecord for type 2, or
	 * -1 when m_strStId is missing, initSmartcard fails, a worker is running, or the type is
	 * unknown. Before that, the type is logged after passing through a static int-taking method
	 * found by reflection; failures of that reflection sit outside the inner try and are rethrown
	 * unchecked.
	 */
	public long getBalance(int transactionType) {try {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0
				? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes9(353808817,
				new byte[]{}, 691524239, 462050449, 360245557);
		FileLogger.logDebug(logArgs);
		// Two-slot log array: a label from StringCipher and the value returned by the reflective
		// call below, each placed at an index chosen at runtime.
		Object[] typeLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[]{},
				880659268)) > 1 ? 2 : 1];
		typeLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes1(new byte[]{}, 327491589, -763062848);
		int valueIndex = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0;
		// the logged transaction type is produced through a reflective call
		Class<?> methodOwner = Class.forName(StringCipher.decryptBytes7(1349062966, -1703377576, 2021220366,
				new byte[]{}));
		String methodName = StringCipher.decryptBytes12(-399069101, -98601975, 712017774, -494735350,
				new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0
				? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = int.class;
		// Class and method name both come from StringCipher; ClassNotFoundException or
		// NoSuchMethodException here reach the outer catch and leave the method through
		// rethrowUnchecked.
		Method method = methodOwner.getMethod(methodName, paramTypes);
		Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581))
				> 0 ? 1 : 0];
		invokeArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = transactionType;
		// invoke receives null as the target, so the method must be static; a non-Integer return
		// fails the cast and also escapes unchecked.
		typeLogArgs[valueIndex] = (Integer) method.invoke(null, invokeArgs);
		FileLogger.logDebug(typeLogArgs);

		long totalAmount = -1;
		try
		{
			// m_strStId must be non-null and at least as long as a minimum derived from a parsed
			// StringCipher value.
			if (m_strStId == null || m_strStId.length()
					< (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
				throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972,
						new byte[]{}, -192399473, 1807268420));
			}
			initSmartcard();
			// Card reads are refused while WorkerPoolExecutor reports a worker in progress;
			// several workers queued by this class are constructed with the same m_oSmartcard.
			if (WorkerPoolExecutor.getInstance().isWorking())
			{
				throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342,
						new byte[]{}, -725042479, -46174485));
			}
			// For example, getBalance(2) returns readSecondRecord's value, while getBalance(3)
			// throws here, is logged below, and returns -1.
			switch (transactionType)
			{
				case 1:
					totalAmount = readFirstRecord();
					break;
				case 2:
					totalAmount = readSecondRecord();
					break;
				default:
					throw new Exception(StringCipher.decryptBytes8(new byte[]{}, -1255011556,
							1107815720, 302869149, -1400988493));
			}
		}
		catch (Exception e)
		{ FileLogger.logException(e); }
		// -1 is also what the readers themselves return on failure, so callers cannot tell a
		// rejected call from a failed read.
		return totalAmount;
}catch(Throwable t){throw rethrowUnchecked(t);}}

	/**
	 * Returns the hex body of the storing tag found by selectAndParseTags in the reply to SELECT
	 * of keyBytes2, or null when m_strStId is missing, a check fails, connect returns a negative
	 * value, or the tag is absent.
	 */
	public String getMainPostPayTrans() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1
				: 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(-947379013,
				new byte[]{}, 1826587234, 439578226);
		FileLogger.logDebug(logArgs);

		// Cleared before any work so a value left by an earlier call is never returned when this
		// call finds no matching tag.
		mainPostPayTrans = null;
		try
		{
			if (m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
					-1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
				throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972,
						new byte[]{}, -192399473, 1807268420));
			}
			initSmartcard();
			// Same busy-worker refusal as getBalance, raised as a plain Exception and turned into
			// a null result.
			if (WorkerPoolExecutor.getInstance().isWorking())
			{
				throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342,
						new byte[]{}, -725042479, -46174485));
			}
			// Only negative results are rejected here; a result of 0 goes on to the SELECT.
			if (m_oSmartcard.connect() < 0) {
				throw new Exception(StringCipher.decryptBytes4(new byte[]{}, 202196932,
						-895410420, -908698686));
			}
			// selectAndParseTags catches its own exceptions and disconnects; its flag is
			// discarded, and the result flows back only through mainPostPayTrans.
			selectAndParseTags(keyBytes2);
		}
		catch (Exception e)
		{
			FileLogger.logException(e);
			// Guarantees null after any exception, even if the tag had been stored before the
			// failure.
			mainPostPayTrans = null;
		}
		finally
		{
			if (m_oSmartcard != null)
			{
				// Runs after selectAndParseTags has already disconnected, so disconnect is called
				// twice on the success path.
				m_oSmartcard.disconnect();
			}
		}
		return mainPostPayTrans;
	}


	/**
	 * Lists the entries the card reports under keyBytes2. After the usual checks it connects,
	 * selects keyBytes2 and transmits a short command; a reply starting with 0x6C is retried with
	 * the length taken from that reply. Every entry tagged 0x4F in a successful reply is collected
	 * as a hex string, and the method returns null, never an empty array, when nothing is found or
	 * any step fails.
	 */
	public String[] getPostPayTransList() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1
				: 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(-1545929691,
				new byte[]{}, 1860481961, -1424041672);
		FileLogger.logDebug(logArgs);
		ArrayList<String> postPayTrans = new ArrayList<String>();
		try
		{
			if (m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
					-1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
				throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972,
						new byte[]{}, -192399473, 1807268420));
			}
			initSmartcard();
			if (WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342,
						new byte[]{}, -725042479, -46174485));
			}
			if (m_oSmartcard.connect() < 0) {
				throw new Exception(StringCipher.decryptBytes4(new byte[]{},
						202196932, -895410420, -908698686));
			}
			byte [] response = m_oSmartcard.cmdSELECT(keyBytes2);
			if (!m_oSmartcard.isResponseSuccess(response)) {
				throw new Exception(StringCipher.decryptBytes8(new byte[]{}, 1257296427, -1364802460, -1519780250, -242585529));
			}
			// First command: its size and the slot set to 1 or 0 come from parsed StringCipher
			// values, and the other assigned slots get 0x80 and 0x42.
			byte [] req = new byte[Integer.parseInt(StringCipher.decryptBytes9(-1030804871, new byte[]{}, -829722402,
					1871231777, -76946302)) > 3 ? 4 : 3];
			req[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = (byte)0x80;
			req[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = (byte)0x42;
			req[Integer.parseInt(StringCipher.decryptBytes5(1752118087, new byte[]{}, -203722840, -763455033)) > 4 ? 4 : 3] = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
					-1667095136, 164914618, 481775581)) > 0 ? (byte) 1 : (byte) 0;
			// Retry command of 5 or 6 bytes with the same leading bytes and 0x01 at index 3; its
			// byte at index 4 is filled from the 0x6C reply.
			byte [] cmdGetLength = new byte[Integer.parseInt(StringCipher.decryptBytes6(1785978142, 145516781, new byte[]{},
					-1928506600)) > 6 ? 6 : 5];
			cmdGetLength[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = (byte)0x80;
			cmdGetLength[1] = (byte)0x42;
			cmdGetLength[3] = 0x1;
			response = m_oSmartcard.transmit(req);
			if (response != null) {
				// A reply starting with 0x6C carries the length to ask for in its second byte,
				// which is copied into the retry command before it is sent. A one-byte reply
				// starting with 0x6C throws ArrayIndexOutOfBoundsException, which the catch below
				// turns into a null result.
				if (response[0] == 0x6c) {
					cmdGetLength[4] = response[1];
					FileLogger.logDebug(StringCipher.decryptBytes8(new byte[]{}, 586729350, 576187248, 981933614, -794366214), (int)cmdGetLength[4]);
					response = m_oSmartcard.transmit(cmdGetLength);
				}
				// Checks whichever reply came last, the retry's when one was sent.
				if (!m_oSmartcard.isResponseSuccess(response)) {
					throw new Exception(StringCipher.decryptBytes11(1284643004, 491856690, 1460053262,
							new byte[]{}, -683208164));
				}
				// Stops two bytes short of the end, so the final two bytes of the reply are never
				// parsed as an entry. For example, a reply 4F 02 A1 B2 90 00 has length 6: at i=0
				// the tag is 0x4F with length 2, the hex of A1 B2 is added, i becomes 4, and the
				// loop ends.
				for (int i=0;i<response.length-2;) {
					boolean isTag = response[i++] == 0x4F;
					byte length = response[i++];
					if (isTag) {
						String tag = HexCodec2.toHexRange(response, i, length);
						FileLogger.logDebug(StringCipher.decryptBytes2(-1388069573, new byte[]{}, 1280493719), tag);
						postPayTrans.add(tag);
					}
					// The body is skipped whether or not the tag was 0x4F, so entries with other
					// tags are passed over without being collected.
					i += length; // move to next tag
				}
				// An empty list falls through to the final return null.
				if (postPayTrans.size()>0) { return postPayTrans.toArray(new String[postPayTrans.size()]); }
			}
		}
		catch (Exception e)
		{
			FileLogger.logException(e);
		}
		finally
		{
			if (m_oSmartcard != null)
			{
				m_oSmartcard.disconnect();
			}
		}
		// Reached on every failure and on a success that found no 0x4F entries.
		return null;
	}

	/**
	 * Returns its starting flag, taken from a parsed StringCipher comparison, unless a step
	 * throws; the two applet probes only decide whether it throws. Checks m_strStId, initSmartcard
	 * and the busy-worker state before probing, and any exception replaces the flag with the
	 * fallback value.
	 */
	public boolean getTranitpassYn() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1
				: 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes11(1142705698,
				-2070081680, 300008720, new byte[]{}, -749842397);
		FileLogger.logDebug(logArgs);

		boolean tranitpassYn = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0;
		try
		{
			if (m_strStId == null || m_strStId.length()
					< (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0))
				throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972,
						new byte[]{}, -192399473, 1807268420));
			initSmartcard();
			if (WorkerPoolExecutor.getInstance().isWorking())
				throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342,
						new byte[]{}, -725042479, -46174485));
			// Each probe connects, selects and disconnects independently; the outcome where both
			// probes agree is turned into an exception.
			boolean firstOpg = canSelectFirstApplet();
			boolean secondOpg = canSelectSecondApplet();
			if (firstOpg == secondOpg)
				throw new Exception(StringCipher.decryptBytes10(-1498533813, 1198055850,
						new byte[]{}, 1684822895, -824028376));
		}
		catch (Exception e)
		{
			FileLogger.logException(e);
			// Fallback from a second comparison, used for a missing m_strStId, a failed check, a
			// running worker, or matching probe results alike.
			tranitpassYn = Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1;
		}
		return tranitpassYn;
	}

	/**
	 * Receives a worker's progress type, status and message and logs all three. When a connection
	 * listener is set, a Runnable is handed to m_oHandler through a reflectively found method that
	 * takes a Runnable and returns Boolean; with no listener the event is only logged. Reflection
	 * failures are rethrown unchecked.
	 */
	@Override
	public void onDispatchFromWorker(final APITypeCode type,
			final String status, final String message) {try {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0
				? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes10(929710483,
				563593115, new byte[]{}, 2068640608, 311125893);
		FileLogger.logDebug(logArgs);
		Object[] typeLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[]{},
				880659268)) > 1 ? 2 : 1];
		typeLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes6(931971288,
				-200337260, new byte[]{}, 969206137);
		typeLogArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = type;
		FileLogger.logDebug(typeLogArgs);
		Object[] statusLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[]{},
				880659268)) > 3 ? 3 : 2];
		statusLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes6(1444908008,
				1099345005, new byte[]{}, -1102403124);
		statusLogArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = status;
		FileLogger.logDebug(statusLogArgs);
		Object[] messageLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[]{},
				880659268)) <= 3 ? 2 : 3];
		messageLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(-1475195443,
				new byte[]{}, -450186848);
		messageLogArgs[1] = message;
		FileLogger.logDebug(messageLogArgs);
		// Listener is checked on the calling thread; the Runnable later reads
		// m_onSEManagerConnection again when it runs.
		if (m_onSEManagerConnection != null)
		{
			Handler handler = this.m_oHandler;
			Runnable dispatchTask = new Runnable()
			{
				@Override
				public void run()
				{
					// The dispatch object is fetched and filled inside run, so its fields are set
					// on the handler's thread immediately before onDispatchAPI reads them.
					SEMDispatchData dispatchData = SEMDispatchData.getInstance();
					dispatchData.setType(type);
					dispatchData.setStatus(status);
					dispatchData.setMessage(message);
					m_onSEManagerConnection.onDispatchAPI(dispatchData);
				}
			};
			// the handler method is looked up reflectively
			((Boolean) handler.getClass()
					.getMethod(StringCipher.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[]{},
					-1431259237), Runnable.class).invoke(handler, dispatchTask)).booleanValue();
		}
}catch(Throwable t){throw rethrowUnchecked(t);}}


    /**
     * Final callback from a worker: logs type, result code and data, then, for the listed request
     * types, logs the data after casting it to String. Unknown types skip the branches. When a
     * listener is set, the finally then posts a Runnable that fills SEMResultData and calls
     * onResultAPI, whatever happened in the logging.
     */
    @Override
    public void onTerminateFromWorker(APITypeCode typeCode, APIResultCode resultCode, Object data) {
        try {
            // Array sizes and indices are computed at runtime from decoded values.
            Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0
                    ? 1 : 0];
            logArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decodeString(-1809239132,
                    new byte[]{}, 381609720);
            FileLogger.logDebug(logArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringCipher.resolveString(157549198, 952759833, 147694762, new byte[]{},
                    880659268)) > 1 ? 2 : 1];
            typeArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.revealString(931971288,
                    -200337260, new byte[]{}, 969206137);
            typeArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = typeCode;
            FileLogger.logDebug(typeArgs);
            Object[] resultArgs = new Object[Integer.parseInt(StringCipher.resolveString(157549198, 952759833, 147694762, new byte[]{},
                    880659268)) > 3 ? 3 : 2];
            resultArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decipherString(1526540565,
                    new byte[]{}, -595602815,
                    -2019599147, 416851991);
            resultArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = resultCode;
            FileLogger.logDebug(resultArgs);
            Object[] dataArgs = new Object[Integer.parseInt(StringCipher.resolveString(157549198, 952759833, 147694762, new byte[]{},
                    880659268)) > 3 ? 3 : 2];
            dataArgs[Integer.parseInt(StringCipher.decodeString(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.unscrambleString(1698208907,
                    -1571759803,
                    new byte[]{});
            dataArgs[1] = data;
            FileLogger.logDebug(dataArgs);
            // Separate inner try so that a failing cast in the branches cannot stop the result
            // from being posted in the finally.
            try {
                // Branches differ only in an extra label line for some types; each casts data to
                // String, so a non-String value throws ClassCastException, which the catch below
                // logs.
                if (APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE.equals(typeCode)) {
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_LOCK_TMONEY.equals(typeCode)) {
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_LOCK_CASHBEE.equals(typeCode)) {
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED.equals(typeCode)) {
                    FileLogger.logDebug(StringCipher.resolveString(-933353794, -1763534961, 1314825233,
                            new byte[]{}, 1944167372));
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION.equals(typeCode)) {
                    FileLogger.logDebug(StringCipher.decipherString(-1931243589,
                            new byte[]{}, -1816523684, 1114580521, -892711496));
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_LOCK_TRANSPORTATION.equals(typeCode)) {
                    FileLogger.logDebug(StringCipher.unscrambleString(-336597345, 1020411330,
                            new byte[]{}));
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION.equals(typeCode)) {
                    FileLogger.logDebug(StringCipher.revealString(387946661, -614462551,
                            new byte[]{}, 1669075846));
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY.equals(typeCode)) {
                    FileLogger.logDebug(StringCipher.restoreString(2101772998, 1350445013, 1132758977,
                            new byte[]{}));
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                } else if (APITypeCode.STD_TRP_REQUEST_SET_CONFIGDF.equals(typeCode)) {
                    FileLogger.logDebug(StringCipher.unmaskString(1039076237, 1373999464,
                            new byte[]{}, 1005077169, 1539318448));
                    String message = (String) data;
                    FileLogger.logDebug(StringCipher.revealString(-740835491, 2094667674,
                            new byte[]{},
                            -716287914), message);
                }
            } catch (Exception e) {
                // Logged with logError rather than logException, as used elsewhere in this class.
                FileLogger.logError(e);
            } finally {
                // With no listener the result is dropped after logging.
                if (m_onSEManagerConnection != null) {
                    Handler handler = this.m_oHandler;
                    Runnable resultTask = new Runnable() {
                        @Override
                        public void run() {
                            // Type, result code and data are copied into the result object only
                            // when the Runnable runs on the handler's thread.
                            SEMResultData instance = SEMResultData.getInstance();
                            instance.setType(typeCode);
                            instance.setResultCode(resultCode);
                            instance.setData(data);
                            Transportation.this.m_onSEManagerConnection.onResultAPI(instance);
                        }
                    };
                    // Hands the result task to the handler through a method looked up by name.
                    Object invokeResult = handler.getClass()
                            .getMethod(StringCipher.resolveString(1639196989, -1002522024, -1363277906, new byte[]{},
                            -1431259237), Runnable.class).invoke(handler, resultTask);
                    ((Boolean) invokeResult).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


	// Validates the request and hands it to a worker; any failure is reported
	// to the connection listener through the handler.
	public void requestDeletePostPay(String aid) {
		// Rejects a null or empty aid with ERROR_INVALID_PARAM before looking at m_strStId, so a
		// call missing both reports the parameter error. On success nothing is posted here; any
		// later result depends on the queued worker, which receives this object as its listener.
		try {
			FileLogger.logDebug(new Object[] { StringCipher.decryptBytes11(-796808752, -422680818, 1730532331, new byte[]{}, 1867814657) });
			FileLogger.logDebug(new Object[] { StringCipher.decryptBytes2(-1388069573, new byte[]{}, 1280493719), aid });
			APIResultCode resultCode = APIResultCode.SUCCESS;
			try {
				if (aid == null || aid.length() < 1) {
					throw new IllegalArgumentException(StringCipher.decryptBytesTrailing(42482680, -1459620410, -145300030, new byte[]{}));
				}
				if (this.m_strStId == null || this.m_strStId.length() < 1) {
					throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
				}
				initSmartcard();
				// App info is looked up with the component ID produced by StringCipher; a null
				// result makes getPkgName throw NullPointerException, reported as ERROR_UNKNOWN.
				SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytesLeading(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));
				// Each request gets a fresh generateIccid() value together with the card handle,
				// m_strStId, package name, component ID, aid and a further StringCipher string.
				WorkerPoolExecutor.getInstance().execute(new WorkerToRequestDeletePostPay(this.m_oContext, this.m_oSmartcard, this.m_strStId, generateIccid(), appInfo.getPkgName(),
						StringCipher.decryptBytesLeading(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), aid,
						StringCipher.decryptBytesShort(new byte[]{}, 207525897, -412618890), this));
			} catch (IllegalArgumentException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_PARAM;
			} catch (STIllegarStIdException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_STID;
			} catch (STIllegarStateException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
			} catch (STIllegarSmartCardException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
			} catch (STIllegarCompPermissionException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
			} catch (STIllegarAidPermissionException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_AID_PERMISSION_FAIL;
			} catch (Exception e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_UNKNOWN;
			} finally {
				// Runs for success too, but only a non-success code is posted; the catch clauses
				// above are what change resultCode.
				if (!APIResultCode.SUCCESS.equals(resultCode)) {
					// Failure results carry null data, as in every request method of this class.
					final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY, resultCode, null);
					Handler m_oHandler = this.m_oHandler;

					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							Transportation.this.m_onSEManagerConnection.onResultAPI(resultData);
						}
					};
					// the runnable is posted to the handler through reflection
					((Boolean) m_oHandler.getClass()
							.getMethod(StringCipher.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237), Runnable.class)
							.invoke(m_oHandler, runnable)).booleanValue();
				}
			}
		} catch (Throwable localThrowable1) {
			throw rethrowUnchecked(localThrowable1);
		}
	}


	/**
	 * Queues WorkerToRequestEnableTransportation with the passthrough string, which is logged but
	 * not validated, so a null value reaches the worker unchanged. A running worker is rejected
	 * through a plain Exception and therefore reported as ERROR_UNKNOWN.
	 */
	public void requestEnableTransportation(String passthrough) {
        try {
        Object[] arrobject = new Object[Integer.parseInt(StringCipher.decipher(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
        arrobject[Integer.parseInt(StringCipher.decode(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.unmask(850917669, -924315445, 699915350, new byte[]{}, -1409207351);
        FileLogger.logDebug(arrobject);
        Object[] arrobject2 = new Object[Integer.parseInt(StringCipher.unmask(157549198, 952759833, 147694762, new byte[]{}, 880659268)) > 1 ? 2 : 1];
        arrobject2[Integer.parseInt(StringCipher.decode(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decode(-1388069573, new byte[]{}, 1280493719);
        arrobject2[Integer.parseInt(StringCipher.decipher(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = passthrough;
        FileLogger.logDebug(arrobject2);
        // Stays SUCCESS unless a catch clause below replaces it, which decides whether the finally
        // posts anything.
        APIResultCode code = APIResultCode.SUCCESS;
		try {
			if(this.m_strStId == null || this.m_strStId.length() < (Integer.parseInt(StringCipher.decipher(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
				throw new STIllegarStIdException(StringCipher.unscramble(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
			}
			initSmartcard();
			// Checked after initSmartcard, so component and card failures take priority over the
			// busy-worker result.
			if(WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception(StringCipher.unscramble(1128528269, -709955342, new byte[]{}, -725042479, -46174485));
			}
			SEMAppInfo sEMAppInfo = this.m_oGlobalRepository.getAppInfo(StringCipher.deobfuscate(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestEnableTransportation(this.m_oContext, this.m_oSmartcard, this.m_strStId, this.generateIccid(), sEMAppInfo.getPkgName(), StringCipher.deobfuscate(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), passthrough, this));
			// The return still runs the finally, where the SUCCESS code means nothing is posted.
			return;
		}
		catch(IllegalArgumentException e) {
			FileLogger.logException(e);
            code = APIResultCode.ERROR_INVALID_PARAM;
		}
		catch(STIllegarStIdException e) {
			FileLogger.logException(e);
            code = APIResultCode.ERROR_INVALID_STID;
		}
		catch(STIllegarStateException e) {
			FileLogger.logException(e);
            code = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}
		catch(STIllegarSmartCardException e) {
			FileLogger.logException(e);
            code = APIResultCode.ERROR_INVALID_SMARTCARD;
		}
		catch(STIllegarCompPermissionException e) {
			FileLogger.logException(e);
            code = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}
		catch(STIllegarPackageNameException e) {
			FileLogger.logException(e);
            code = APIResultCode.ERROR_INVALID_PACKAGE;
		}
		catch(Exception e) {
			FileLogger.logException(e);
            code = APIResultCode.ERROR_UNKNOWN;
		}
		finally {
			// Report a failure to the listener on the handler thread
			if(!APIResultCode.SUCCESS.equals(code)) {
				// Built on the calling thread with the failure code and null data, then delivered
				// to the listener on the handler's thread.
				final SEMResultData ret = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION, code, null);
				// Handler method looked up by a StringCipher name with a single Runnable
				// parameter; lookup or invoke failures escape to the outer catch and are rethrown
				// unchecked.
				this.m_oHandler.getClass().getMethod(StringCipher.unmask(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237), new Class[] { Runnable.class }).invoke(this.m_oHandler, new Runnable() {
					@Override
					public void run() {
						Transportation.this.m_onSEManagerConnection.onResultAPI(ret);
					}
				});
			}
		}
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
	}



    /**
     * Validates strTargetSvcId first, then m_strStId and initSmartcard, and queues
     * WorkerToRequestIssueTransportation with the target ID. Each checked exception type maps to
     * its own result code, and any other Exception becomes ERROR_UNKNOWN.
     */
    public void requestIssueTransportation(final String strTargetSvcId) {
        try {
            Object[] startLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27}, -1667095136,
                    164914618, 481775581)) > 0 ? 1 : 0];
            startLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
                    StringCipher.decryptBytes5(446659861, new byte[] {}, 1076671789, -1180546703);
            FileLogger.logDebug(startLogArgs);

            Object[] paramLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833,
                    147694762, new byte[] {}, 880659268)) > 1 ? 2 : 1];
            paramLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
                    StringCipher.decryptBytes2(-1388069573, new byte[] {}, 1280493719);
            paramLogArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27}, -1667095136, 164914618,
                    481775581)) > 0 ? 1 : 0] = strTargetSvcId;
            FileLogger.logDebug(paramLogArgs);

            APIResultCode eResultCode = APIResultCode.SUCCESS;

            try {
                // An empty or null target ID fails before any card or repository work, giving
                // ERROR_INVALID_PARAM.
                if (strTargetSvcId == null || strTargetSvcId.length() < (Integer.parseInt(StringCipher.decryptBytes4(
                        new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
                    throw new IllegalArgumentException(StringCipher.decryptBytes9(42482680, -1459620410, -145300030, new byte[] {}));
                }

                if (m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes4(
                        new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
                    throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972, new byte[] {}, -192399473, 1807268420));
                }

                initSmartcard();

                // A null app info from the repository makes getPkgName throw, reported as
                // ERROR_UNKNOWN.
                SEMAppInfo oAppInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749));

                // Generated per request, so each queued worker receives its own value.
                String iccid = generateIccid();
                String pkgName = oAppInfo.getPkgName();
                String aidClientId = StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749);
                String aidApiToken = StringCipher.decryptBytes1(new byte[0], 207525897, -412618890);
                WorkerPoolExecutor
                        .getInstance()
                        .execute(
                                new WorkerToRequestIssueTransportation(m_oContext, m_oSmartcard, m_strStId, iccid, pkgName,
                                        aidClientId, strTargetSvcId, aidApiToken, this));

            } catch (final IllegalArgumentException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_PARAM;

            } catch (final STIllegarStIdException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_STID;

            } catch (final STIllegarStateException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;

            } catch (final STIllegarSmartCardException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_SMARTCARD;

            } catch (final STIllegarCompPermissionException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;

            } catch (final STIllegarAidPermissionException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_AID_PERMISSION_FAIL;

            } catch (final Exception e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_UNKNOWN;

            } finally {

                if (!APIResultCode.SUCCESS.equals(eResultCode)) {
                    // Only non-success codes reach this point, so the listener is never told here
                    // that queuing succeeded.
                    final SEMResultData oResultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION, eResultCode,
                            null);
                    Handler oHandler = m_oHandler;
                    Runnable runOHandler = new Runnable() {

                        @Override
                        public void run() {
                            m_onSEManagerConnection.onResultAPI(oResultData);
                        }
                    };
                    // Hands the result to the handler through a reflective call on its class.
                    Class<?> handlerClass = oHandler.getClass();
                    String methodName = StringCipher.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[] {}, -1431259237);
                    // Parameter and argument arrays are sized from a parsed StringCipher value;
                    // the Runnable goes into methodArgs[0] directly.
                    Class<?>[] methodParams = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27},
                            -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
                    methodParams[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = Runnable.class;
                    Method method = handlerClass.getMethod(methodName, methodParams);
                    Object[] methodArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27},
                            -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
                    methodArgs[0] = runOHandler;
                    ((Boolean) method.invoke(oHandler, methodArgs)).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * Calls verifyCallerPackage instead of initSmartcard directly; it runs initSmartcard itself
     * and then checks the package name read from the context, so a mismatch ends as
     * ERROR_INVALID_PACKAGE. The m_strStId check runs before both, and the busy-worker check after
     * both.
     */
    public void requestLockTmoney() {
        try {
            Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
            logArgs[Integer.parseInt(StringCipher.decryptBytes15(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes37(49661697, 1125141490, 655857590, -1597723884, new byte[]{});
            FileLogger.logDebug(logArgs);

            APIResultCode eResultCode = APIResultCode.SUCCESS;

            try {
                if (m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes2(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
                    throw new STIllegarStIdException(StringCipher.decryptBytes29(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
                }

                verifyCallerPackage();

                /* refuse while another worker is running */
                if (WorkerPoolExecutor.getInstance().isWorking()) {
                    throw new Exception(StringCipher.decryptBytes29(1128528269, -709955342, new byte[]{}, -725042479, -46174485));
                }

                // keyBytes travels to the worker as a hex string rather than raw bytes.
                String sKeyHex = HexCodec2.toHex(keyBytes);
                // App info lookup by the StringCipher component ID; a null result is reported as
                // ERROR_UNKNOWN through the NullPointerException it causes.
                SEMAppInfo semAppInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytes39(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));

                /* execute worker : request applet lock */
                WorkerPoolExecutor.getInstance().execute(new WorkerToRequestLockAppletForTmoney(m_oContext, m_oSmartcard, m_strStId, generateIccid(), semAppInfo.getPkgName(), StringCipher.decryptBytes39(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), sKeyHex, this));

            } catch (STIllegarStateException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;

            } catch (STIllegarSmartCardException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_SMARTCARD;

            } catch (STIllegarCompPermissionException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;

            } catch (STIllegarPackageNameException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_PACKAGE;

            } catch (STIllegarStIdException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_STID;

            } catch (Exception e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_UNKNOWN;

            } finally {
                if (!APIResultCode.SUCCESS.equals(eResultCode)) {
                    // Failure result tagged with the lock type this request reports, carrying null
                    // data.
                    final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_LOCK_TMONEY, eResultCode, null);
                    Runnable resultTask = new Runnable() { public void run() {
                        Transportation.this.m_onSEManagerConnection.onResultAPI(resultData);
                    }};
                    /* hand the result to the handler, looked up by reflection */
                    ((Boolean) m_oHandler.getClass()
                            .getMethod(StringCipher.decryptBytes40(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237), Runnable.class)
                            .invoke(m_oHandler, resultTask)).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }



	/**
	 * Passes value to WorkerToRequestLockTransporatation without validating it, after checking
	 * m_strStId, initSmartcard and the busy-worker state. Failures are reported with the
	 * lock-transportation type code and null data.
	 */
	public void requestLockTransportation(final String value) {
		try {
			FileLogger.logDebug(new Object[] {
					StringCipher.decryptBytes12(-663901458, 17328735, 1112719929, -1278154936, new byte[] {}) });
			FileLogger.logDebug(new Object[] { StringCipher.decryptBytes2(-1388069573, new byte[] {}, 1280493719),
					value });

			APIResultCode resultCode = APIResultCode.SUCCESS;

			try {

				if ((m_strStId == null) || (m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] { -27 }, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0))) {
					throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972, new byte[] {}, -192399473, 1807268420));
				}

				initSmartcard();

				// A running worker leads to ERROR_UNKNOWN, because the refusal is a plain
				// Exception.
				if (WorkerPoolExecutor.getInstance().isWorking()) {
					throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342, new byte[] {}, -725042479, -46174485));
				}

				// App info comes from the StringCipher component ID; its package name is the only
				// field the worker receives from it.
				SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749));

				WorkerPoolExecutor.getInstance().execute(
					new WorkerToRequestLockTransporatation(m_oContext, 
							m_oSmartcard, 
							m_strStId, 
							generateIccid(), 
							appInfo.getPkgName(), 
							StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749), 
							value , this));

			} catch (STIllegarStIdException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_STID;

			} catch (STIllegarStateException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;

			} catch (STIllegarSmartCardException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;

			} catch (STIllegarCompPermissionException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;

			} catch (STIllegarPackageNameException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_PACKAGE;

			} catch (Exception e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_UNKNOWN;

			} finally {

				if (!APIResultCode.SUCCESS.equals(resultCode)) {

					final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_LOCK_TRANSPORTATION, resultCode, null);
					Runnable resultTask = new Runnable() {
						@Override
						public void run() {
							m_onSEManagerConnection.onResultAPI(resultData);
						}
					};
					// Hands the result callback to the handler through a reflective call
					((Boolean) this.m_oHandler.getClass()
							.getMethod(StringCipher.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[] {}, -1431259237), Runnable.class)
							.invoke(this.m_oHandler, resultTask)).booleanValue();
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}


	
	/**
	 * A null objConfigDF goes to the else branch and is reported as ERROR_INVALID_PARAM; otherwise
	 * m_strStId is checked before initSmartcard, and the worker receives both the ADF AID read
	 * from the object and the object itself.
	 */
	public void requestSetConfigDF(final ConfigDFParamData objConfigDF) {
		try {
			FileLogger.logDebug(new Object[]{StringCipher.decode(-1919294903, new byte[]{}, 292042691)});

			APIResultCode rtnCode = APIResultCode.SUCCESS;
			try {
				if(objConfigDF != null) {
					
					if(m_strStId == null || m_strStId.length() < 1){
						throw new STIllegarStIdException(StringCipher.decrypt(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
					}								

					// Read and logged before initSmartcard, so the AID appears in the log even
					// when the later checks fail.
					String aid = objConfigDF.getADFAID();
					Object[] debugArgs = new Object[Integer.parseInt(StringCipher.decipher(157549198, 952759833, 147694762, new byte[]{}, 880659268)) > 3 ? 3 : 2];
					debugArgs[0] = StringCipher.decode(-1388069573, new byte[]{}, 1280493719);
					debugArgs[1] = aid;
					FileLogger.logDebug(debugArgs);

					initSmartcard();
					
					SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.unscramble(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));
									
					// Worker arguments follow the other requests plus the AID, a StringCipher
					// string and the whole parameter object.
					WorkerPoolExecutor.getInstance().execute(			
							new WorkerToRequestSetConfigDF(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), StringCipher.unscramble(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), aid, StringCipher.reveal(new byte[0], 207525897, -412618890), objConfigDF, this)
					);


				} else {
					throw new IllegalArgumentException(StringCipher.unmask(42482680, -1459620410, -145300030, new byte[]{}));
				} 

			} catch(IllegalArgumentException objException) {
				FileLogger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_PARAM;

			} catch(STIllegarStIdException objException) {
				FileLogger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_STID;
			}  catch(STIllegarStateException objException) {
				FileLogger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
			}  catch(STIllegarSmartCardException objException) {
				FileLogger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_SMARTCARD;
			}  catch(STIllegarCompPermissionException objException) {
				FileLogger.logException(objException);
				rtnCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
			}  catch(STIllegarAidPermissionException objException) {
				FileLogger.logException(objException);
				rtnCode = APIResultCode.ERROR_AID_PERMISSION_FAIL;
			} catch(Exception objException) {
				FileLogger.logException(objException);
				rtnCode = APIResultCode.ERROR_UNKNOWN;

			} finally {


				// report any failure to the connection listener through the handler
				if(!APIResultCode.SUCCESS.equals(rtnCode)) {
					// Posted only for non-success codes; on success the queued worker holds this
					// object as its listener.
					final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_SET_CONFIGDF, rtnCode, null);
					
					Runnable resultTask = new Runnable() {
						
						@Override
						public void run() {
							m_onSEManagerConnection.onResultAPI(resultData);						
						}
					};
					((Boolean) m_oHandler.getClass()
							.getMethod(StringCipher.decipher(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237), Runnable.class)
							.invoke(m_oHandler, resultTask)).booleanValue();
				}
			}
		} catch(Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}
	
	


	
	/**
	 * Maps compId to keyBytes or appletAidTwo and queues WorkerToRequestEnableAppletForTrans with
	 * that identifier as hex. The two accepted compId values come from parsed StringCipher values;
	 * anything else gives ERROR_INVALID_PARAM. Each catch returns, yet the finally still runs and
	 * posts the code set just before the return.
	 */
	public void requestTransportationEnable(final int compId) {
		// 리플렉션 호출의 검사 예외를 그대로 전달
		try {
			APIResultCode resultCode = APIResultCode.SUCCESS;
			try {
				String appletId = null;
				//////////////////////////////////////////////////////////////////////
				// 파라미터 검증
				//////////////////////////////////////////////////////////////////////
				if(compId != (Integer.parseInt(StringCipher.decryptBytesFirst(new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)
						&& compId != (Integer.parseInt(StringCipher.decryptBytesLate(157549198, 952759833, 147694762, new byte[] {}, 880659268)) > 1 ? 2 : 1)){
					// compId 오류
					throw new IllegalArgumentException(StringCipher.decryptBytes2(-1357497684, new byte[] {}, 2085453547));
				}
				
				// m_strStId is checked only after compId, so a bad compId is reported first.
				if(m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytesFirst(new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)){
					throw new STIllegarStIdException(StringCipher.decryptBytesMiddle(-894278344, -1339719972, new byte[] {}, -192399473, 1807268420));
				}
				initSmartcard();
				
				// Busy-worker refusal is a plain Exception, so it ends as ERROR_UNKNOWN.
				if(WorkerPoolExecutor.getInstance().isWorking()){
					throw new Exception(StringCipher.decryptBytesMiddle(1128528269, -709955342, new byte[] {}, -725042479, -46174485));
				}
				
				SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytesFirstWide(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749));
				WorkerPoolExecutor executor = WorkerPoolExecutor.getInstance();							
				
				// The first accepted value selects keyBytes; the other accepted value falls to the
				// else branch and selects appletAidTwo.
				if(compId == (Integer.parseInt(StringCipher.decryptBytesFirst(new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)){
					appletId = HexCodec2.toHex(keyBytes);
				}else{
					appletId = HexCodec2.toHex(appletAidTwo);
				}
				
				executor.execute(new WorkerToRequestEnableAppletForTrans(m_oContext, 
																		 m_oSmartcard, 
																		 m_strStId,  
																		 generateIccid(), 
																		 appInfo.getPkgName(), 
																		 StringCipher.decryptBytesFirstWide(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749), 
																		 appletId,
																		 this));

			}catch (IllegalArgumentException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_PARAM;
				// Returning here does not skip the finally, which reads resultCode after this
				// assignment.
				return;
			
			}catch (STIllegarStIdException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_STID;
				return;
			}catch (STIllegarStateException e) { 
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
				return;
			
			}catch (STIllegarSmartCardException e) { 
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
				return;
			
			}catch (STIllegarCompPermissionException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
				return;
			
			}catch (STIllegarPackageNameException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_PACKAGE;
				return;
			
			}catch (Exception e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_UNKNOWN;
				return;
			
			}finally{
				if(!APIResultCode.SUCCESS.equals(resultCode)){
					// Reported with the STD_TRP_REQUEST_TRANSPORTATION_ENABLE type and null data.
					final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE, 
																			   resultCode, 
																			   null);

					Method handlerMethod = m_oHandler.getClass().getMethod(
							StringCipher.decryptBytesLate(1639196989, -1002522024, -1363277906, new byte[] {}, -1431259237),
							Runnable.class);
					((Boolean) handlerMethod.invoke(m_oHandler, new Runnable(){

						@Override
						public void run() {
							m_onSEManagerConnection.onResultAPI(resultData);		
						}
					})).booleanValue();
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	


    //--------------------------------------------------------------------------------------------
    public void requestTransportationList() {
        // Looks up app info by getCompID() rather than by the StringCipher component ID and builds
        // WorkerToRequestTransportationList without the smart card handle. The failure report
        // follows the try/catch instead of a finally; every Exception is caught, while any other
        // Throwable skips the report and reaches rethrowUnchecked.
        try {
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
            logArgs[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] =
                    StringDecoder.decryptBytes11(-498240983, -1882308121, -570900395, new byte[]{}, 509966545);
            FileLogger.logDebug(logArgs);

            APIResultCode resultCode = APIResultCode.SUCCESS;

            try
            {
                // m_strStId must be non-null and at least as long as a minimum derived from a
                // parsed StringCipher value.
                if(m_strStId == null || m_strStId.length() < (Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0))
                {
                    throw new STIllegarStIdException(StringDecoder.decryptBytes10(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
                }

                initSmartcard();

                // A null app info makes getPkgName throw, reported as ERROR_UNKNOWN.
                SEMAppInfo oApp = m_oGlobalRepository.getAppInfo(getCompID());
                WorkerPoolExecutor.getInstance().execute(
                        new WorkerToRequestTransportationList(m_oContext, m_strStId, generateIccid(), oApp.getPkgName(), StringDecoder.decryptBytes8(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), this)
                );
            }

            catch (final STIllegarStIdException e)
            {
                FileLogger.logException(e);
                resultCode = APIResultCode.ERROR_INVALID_STID;
            }
            catch (STIllegarStateException e)
            {
                FileLogger.logException(e);
                resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
            }
            catch (STIllegarSmartCardException e)
            {
                FileLogger.logException(e);
                resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
            }
            catch (STIllegarCompPermissionException e)
            {
                FileLogger.logException(e);
                resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
            }
            catch (final Exception e) {
                FileLogger.logException(e);
                resultCode = APIResultCode.ERROR_UNKNOWN;
            }

            // SUCCESS means the worker was queued, and nothing is posted.
            if (!APIResultCode.SUCCESS.equals(resultCode)) {
                final SEMResultData oEvent = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_LIST, resultCode, null);
                ((Boolean) m_oHandler.getClass().getMethod(
                        StringDecoder.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237),
                        Runnable.class
                ).invoke(
                        m_oHandler, new Runnable() {
                            @Override
                            public void run() {
                                m_onSEManagerConnection.onResultAPI(oEvent);
                            }
                        }
                )).booleanValue();
            }
        }

        catch (Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Checks m_strStId and initSmartcard, then queues WorkerToRequestIsTransIssued with
     * COMPONENT_ID and an appletAid that is not validated. There is no try/rethrow wrapper;
     * failures are posted with m_oHandler.post directly instead of a reflective lookup, and only
     * when a listener is set.
     */
    public void requestIsTransIssued(String appletAid) {
        APIResultCode resultCode = APIResultCode.SUCCESS;
        try {
            if (m_strStId == null || m_strStId.length() < 1) {
                // The exception message is m_strStId itself, so it is null or empty here.
                throw new STIllegarStIdException(m_strStId);
            }
            initSmartcard();
            // Same getCompID() lookup as requestTransportationList; a null result ends as
            // ERROR_UNKNOWN.
            SEMAppInfo oApp = m_oGlobalRepository.getAppInfo(getCompID());
            WorkerPoolExecutor.getInstance().execute(new WorkerToRequestIsTransIssued(m_oContext, m_strStId,
                    generateIccid(), oApp.getPkgName(), COMPONENT_ID, appletAid, this));
        } catch (STIllegarStIdException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_INVALID_STID;
        } catch (STIllegarStateException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
        } catch (STIllegarSmartCardException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
        } catch (STIllegarCompPermissionException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
        } catch (Exception e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_UNKNOWN;
        }
        // The listener check here means a failure with no listener is only logged.
        if (!APIResultCode.SUCCESS.equals(resultCode) && m_onSEManagerConnection != null) {
            final SEMResultData oEvent = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED, resultCode, null);
            m_oHandler.post(new Runnable() {
                @Override
                public void run() {
                    m_onSEManagerConnection.onResultAPI(oEvent);
                }
            });
        }
    }

    /**
     * Writes a hex-encoded payload to the card under keyBytes2. After the usual checks it
     * connects, selects keyBytes2, converts the string with HexCodec2.hexToBytes and sends it
     * behind a header. Returns true only when the card answers with success; otherwise the flag
     * keeps its starting value from a parsed StringCipher comparison, and any exception is logged.
     */
    public boolean setPostPayTransportation(String postPayTransportation) {
        // Response
        boolean bRet = Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1;

        // Logging
        Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytes1(new byte[]{}, -826135944, -2021910588);
        FileLogger.logDebug(logArgs);

        Object[] valueLogArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes11(157549198, 952759833, 147694762, new byte[]{}, 880659268)) > 1 ? 2 : 1];
        valueLogArgs[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytes2(-1388069573, new byte[]{}, 1280493719);
        valueLogArgs[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] =
                postPayTransportation;
        FileLogger.logDebug(valueLogArgs);

        try
        {
            if(m_strStId == null || m_strStId.length() < (Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0))
            {
                throw new STIllegarStIdException(StringDecoder.decryptBytes10(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
            }

            initSmartcard();

            // Busy-worker refusal ends in the catch below, leaving the starting flag.
            if (WorkerPoolExecutor.getInstance().isWorking())
            {
                throw new Exception(StringDecoder.decryptBytes10(1128528269, -709955342, new byte[]{}, -725042479, -46174485));
            }

            // Acquire Smartcard
            if (m_oSmartcard.connect() < 0)
            {
                throw new Exception(StringDecoder.decryptBytes4(new byte[]{}, 202196932, -895410420, -908698686));
            }

            // Find Smartcard
            byte[] szResponse = m_oSmartcard.cmdSELECT(keyBytes2);
            // A non-success SELECT throws before the payload is even converted.
            if (!m_oSmartcard.isResponseSuccess(szResponse))
            {
                throw new Exception(StringDecoder.decryptBytes8(new byte[]{}, 1257296427, -1364802460, -1519780250, -242585529));
            }

            // Conversion happens after SELECT, so a bad hex string fails while the card is
            // connected; the finally still disconnects.
            byte[] tbStdPolicyCmd = HexCodec2.hexToBytes(postPayTransportation);

            // Build the command: 4 header bytes, the length byte, then the command data
            int cmdStdPolicyLen = 0;

            cmdStdPolicyLen = tbStdPolicyCmd.length;
            // Header of 5 or 6 bytes from a parsed value, plus the payload length. With a 5-byte
            // header, a payload of "A1B2C3" gives an 8-byte request.
            byte[] tbRequest = new byte[(Integer.parseInt(StringDecoder.decryptBytes6(1785978142, 145516781, new byte[]{29}, -1928506600)) > 6 ? 6 : 5) + cmdStdPolicyLen];
            tbRequest[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = (byte) 128;
            tbRequest[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = 72;
            tbRequest[2] = 0x00;
            tbRequest[3] = 0x00;

            // Payload length in a single byte; for the example above this is 3, with the payload
            // in slots 5 to 7.
            tbRequest[4] = (byte)cmdStdPolicyLen;

            // Copy always starts at slot 5; with a 6-byte header the final slot is never written
            // and stays 0x00.
            for(int i = 0; i < cmdStdPolicyLen; i++)
            {
                tbRequest[i + 5] = tbStdPolicyCmd[i];
            }

            // Transmit RPC
            byte[] tbResponse = m_oSmartcard.transmit(tbRequest);
            // Only the card's success reply lets the method reach the assignment below.
            if (!m_oSmartcard.isResponseSuccess(tbResponse))
            {
                throw new Exception(StringDecoder.decryptBytes11(1284643004, 491856690, 1460053262, new byte[]{}, -683208164));
            }

            // The single place the flag becomes true.
            bRet = true;
        }
        catch (Exception ex)
        {
            FileLogger.logException(ex);
        }
        finally
        {
            if (m_oSmartcard != null) {
                // Runs on every path, including a failed connect or SELECT.
                m_oSmartcard.disconnect();
            }
        }

        return bRet;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates
        // unchanged, checked or not. Callers write throw rethrowUnchecked(t) so the compiler sees
        // the path end; the method itself never returns normally.
        throw (T) thrown;
    }

}
