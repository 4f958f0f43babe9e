package com.cysanix.smarttouch.sem.std;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.STIllegarPackageNameException;
import com.cysanix.smarttouch.sem.tools.dao.TagInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import java.lang.reflect.Method;

import unnamed.ByteCodec2;
import unnamed.FileLogger;
import unnamed.HexCodec2;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener
{
	public static final int TYPE_OF_CACHBEE = 2;
	public static final int TYPE_OF_TMONEY = 1;

	public static final String COMPONENT_ID = StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749);

	private static Transportation instance = null;

	private static final byte[] keyBytes;
	private static final byte[] appletAidTwo;
	private static final byte[] keyBytes2;

	private String mainPostPayTrans;

	/** Expected package name of the caller. */
	private final String label = StringCipher.decryptBytes2(96723709, new byte[] {}, -521699456);

	static
	{
		keyBytes = new byte[] { (byte) -44, 16, 0x00, 0x00, 3, 0x00, 0x01 };
		appletAidTwo = new byte[] { (byte) -44, 16, 0x00, 0x00, 20, 0x00, 0x01 };
		keyBytes2 = new byte[] { (byte) -96, 0x00, 0x00, 4, 82, 0x00, 0x01 };
	}

	private Transportation(Context a_oContext, String systemID)
	{
		super(a_oContext, systemID);
		FileLogger.logDebug(StringCipher.decryptBytes9(-784556051, new byte[] {}, -2065174584, -15600180, -1080940809));

		FileLogger.logDebug(StringCipher.decryptBytes12(1739165338, 125277927, -1352841630, 514325250, new byte[] {}), a_oContext);

		FileLogger.logDebug(StringCipher.decryptBytes5(-1671876437, new byte[] {}, 1311005556, 494714434), systemID);
	}

	private void verifyCallerPackage() throws Exception
	{
		initSmartcard();
		Context context = this.m_oContext;
		PackageManager packageManager = (PackageManager) context.getClass()
				.getMethod(StringCipher.decryptBytes5(2091091203, new byte[] {}, -1800371039, -2146106432),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0])
				.invoke(context,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0]);

		Context context1 = this.m_oContext;
		String contextString = (String) context1.getClass()
				.getMethod(StringCipher.decryptBytes9(-1148480450, new byte[] {}, 1483989853, -37219992, -1664917921),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0])
				.invoke(context1,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0]);

		int i = Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0;
		Class<?> managerClass = packageManager.getClass();
		String methodName = StringCipher.decryptBytes10(1403321302, -1228536437, new byte[] {}, -195662096, 263232243);
		Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[] { 20 }, 880659268)) > 3 ? 3 : 2];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = String.class;
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = int.class;
		Method method = managerClass.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[] { 20 }, 880659268)) <= 3 ? 2 : 3];
		arguments[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = contextString;
		arguments[1] = i;
		PackageInfo packageinfo = (PackageInfo) method.invoke(packageManager, arguments);

		String expectedName = StringCipher.decryptBytes2(96723709, new byte[] {}, -521699456);
		String packageName = packageinfo.packageName;
		if (!(Boolean) expectedName.getClass()
				.getMethod(StringCipher.decryptBytes9(1969590909, new byte[] {}, 755961588, 1386625994, 62911740), Object.class)
				.invoke(expectedName, packageName))
			throw new STIllegarPackageNameException(StringCipher.decryptBytes2(2072891238, new byte[] {}, 2074487468));
	}

	private void checkAppletPermission(String appletAid) throws Exception
	{
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) <= 1 ? 0 : 1] = StringCipher.decryptBytes8(new byte[] {}, -370388482, 126326995, 575633934, 1478053612);
		FileLogger.logDebug(logArgs);
		initSmartcard();
		m_oGlobalRepository.checkPermissionApplets(appletAid);
	}

	private boolean selectAndParseTags(byte[] appletAid)
	{
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes9(-1029647284, new byte[] {}, 940330149, 965593477, -453673086);
		FileLogger.logDebug(logArgs);

		Object[] aidLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833, 147694762, new byte[] { 20 }, 880659268)) > 1 ? 2 : 1];
		aidLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(-1388069573, new byte[] {}, 1280493719);
		aidLogArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = ByteCodec2.bytesToHex(appletAid);
		FileLogger.logDebug(aidLogArgs);

		int parseInt = Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324));
		boolean isSemCheckOk = parseInt > 1;

		try
		{
			byte[] bytes = m_oSmartcard.cmdSELECT(appletAid);
			if (!m_oSmartcard.isResponseSuccess(bytes))
				throw new Exception(StringCipher.decryptBytes8(new byte[] {}, 1257296427, -1364802460, -1519780250, -242585529));

			int length = bytes.length;
			int leng;
			if (Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1)
				leng = 1;
			else
				leng = 0;

			// Walk the TLV entries of the SELECT response
			while (length > leng)
			{
				TagInfo tagInfo = getTagInfo(bytes, leng);
				String tagtostr = tagInfo.getTagStr();
				if (tagtostr == null)
					continue;

				if (tagtostr.equals(StringCipher.decryptBytes9(1627970072, new byte[] {}, 600560584, 2034452293, 1812742616)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					Object[] argArr = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
					argArr[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(2092690596, -1743985004, 412345434, new byte[] {})).append(value).toString();
					FileLogger.logDebug(argArr);
				}
				else if (tagtostr.equals(StringCipher.decryptBytes9(489562681, new byte[] {}, 1528693503, 964938963, 1586222221)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					Object[] argArr = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
					argArr[0] = new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(-735121984, 1466725778, -691064940, new byte[] {})).append(value).toString();
					FileLogger.logDebug(argArr);
				}
				else if (tagtostr.equals(StringCipher.decryptBytes12(-207576991, -2065119365, 840552611, 1633386728, new byte[] {})))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes9(506965737, new byte[] {}, 1884873125, -706818785, 2079332794)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes11(-297922823, -313683945, 629515244, new byte[] { 7, 38 }, 619066355)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes2(217746345, new byte[] {}, -498689994)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, 1360732545, 414889327, 1667291745)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(-731150009, 640952730, -1211051197, new byte[] {})).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, -1856070643, -106367230, 478432578)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes10(-1773808481, -258336642, new byte[] {}, 19928342, -1248786622)).append(value).toString());

					mainPostPayTrans = value;
					isSemCheckOk = true;
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, -141545611, 1591239378, 1612571522)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes4(new byte[] {}, 924636085, -24621276, 1249148020)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes10(1375767683, 62183643, new byte[] {}, 992774814, 115148515)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes6(713834153, -2062545866, new byte[] {}, 1045565686)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes5(-415583958, new byte[] {}, -1560631083, 1492410606)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes7(1815716132, 1184832619, -1350270672, new byte[] {})).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes4(new byte[] {}, -1823527408, 1682169203, -1490975513)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes2(2067232985, new byte[] {}, -1192791449)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes12(1240745779, 726261475, -900715916, 1985187830, new byte[] {})))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes5(-1022860978, new byte[] {}, 680668529, 788301408)).append(value).toString());
				}
				else if (tagtostr.equals(StringCipher.decryptBytes9(900185211, new byte[] {}, -1311631603, -848228757, 2063054252)))
				{
					String value = HexCodec2.result(tagInfo.getBody());
					FileLogger.logDebug(new StringBuilder(StringCipher.decryptBytes4(new byte[] {}, -956718106, 996247779, -304879479))
							.append(tagtostr).append(StringCipher.decryptBytes1(new byte[] {}, -1023888851, -621022722))
							.append(StringCipher.decryptBytes4(new byte[] {}, 582586696, -1765737452, 818830758)).append(value).toString());
				}

				leng += (tagInfo.getHasTag() ? tagInfo.getTagGbn() : tagInfo.getTagGbn() + tagInfo.getLen()) + 1;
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
			if (m_oSmartcard != null)
				m_oSmartcard.disconnect();
		}
		return isSemCheckOk;
	}
}
