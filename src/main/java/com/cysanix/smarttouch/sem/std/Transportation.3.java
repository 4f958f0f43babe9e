package com.cysanix.smarttouch.sem.std;
import android.os.Handler;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringCipher;
import unnamed.HexCodec2;
import unnamed.FileLogger;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener
{
	private static Transportation instance = null;
	private static final byte[] keyBytes;
	private static final byte[] appletAidTwo;
	private static final byte[] keyBytes2;

	private String mainPostPayTrans;
	private final String label = StringCipher.decryptBytes2(96723709, new byte[]{}, -521699456);

	public long getBalance(int transactionType) {try {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0
				? 1 : 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes9(353808817,
				new byte[]{}, 691524239, 462050449, 360245557);
		FileLogger.logDebug(logArgs);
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
		Method method = methodOwner.getMethod(methodName, paramTypes);
		Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581))
				> 0 ? 1 : 0];
		invokeArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = transactionType;
		typeLogArgs[valueIndex] = (Integer) method.invoke(null, invokeArgs);
		FileLogger.logDebug(typeLogArgs);

		long totalAmount = -1;
		try
		{
			if (m_strStId == null || m_strStId.length()
					< (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
				throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972,
						new byte[]{}, -192399473, 1807268420));
			}
			initSmartcard();
			if (WorkerPoolExecutor.getInstance().isWorking())
			{
				throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342,
						new byte[]{}, -725042479, -46174485));
			}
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
		return totalAmount;
}catch(Throwable t){throw rethrowUnchecked(t);}}

	public String getMainPostPayTrans() {
		Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1
				: 0];
		logArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(-947379013,
				new byte[]{}, 1826587234, 439578226);
		FileLogger.logDebug(logArgs);

		mainPostPayTrans = null;
		try
		{
			if (m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
					-1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
				throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972,
						new byte[]{}, -192399473, 1807268420));
			}
			initSmartcard();
			if (WorkerPoolExecutor.getInstance().isWorking())
			{
				throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342,
						new byte[]{}, -725042479, -46174485));
			}
			if (m_oSmartcard.connect() < 0) {
				throw new Exception(StringCipher.decryptBytes4(new byte[]{}, 202196932,
						-895410420, -908698686));
			}
			selectAndParseTags(keyBytes2);
		}
		catch (Exception e)
		{
			FileLogger.logException(e);
			mainPostPayTrans = null;
		}
		finally
		{
			if (m_oSmartcard != null)
			{
				m_oSmartcard.disconnect();
			}
		}
		return mainPostPayTrans;
	}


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
			byte [] req = new byte[Integer.parseInt(StringCipher.decryptBytes9(-1030804871, new byte[]{}, -829722402,
					1871231777, -76946302)) > 3 ? 4 : 3];
			req[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = (byte)0x80;
			req[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = (byte)0x42;
			req[Integer.parseInt(StringCipher.decryptBytes5(1752118087, new byte[]{}, -203722840, -763455033)) > 4 ? 4 : 3] = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
					-1667095136, 164914618, 481775581)) > 0 ? (byte) 1 : (byte) 0;
			byte [] cmdGetLength = new byte[Integer.parseInt(StringCipher.decryptBytes6(1785978142, 145516781, new byte[]{},
					-1928506600)) > 6 ? 6 : 5];
			cmdGetLength[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = (byte)0x80;
			cmdGetLength[1] = (byte)0x42;
			cmdGetLength[3] = 0x1;
			response = m_oSmartcard.transmit(req);
			if (response != null) {
				if (response[0] == 0x6c) {
					cmdGetLength[4] = response[1];
					FileLogger.logDebug(StringCipher.decryptBytes8(new byte[]{}, 586729350, 576187248, 981933614, -794366214), (int)cmdGetLength[4]);
					response = m_oSmartcard.transmit(cmdGetLength);
				}
				if (!m_oSmartcard.isResponseSuccess(response)) {
					throw new Exception(StringCipher.decryptBytes11(1284643004, 491856690, 1460053262,
							new byte[]{}, -683208164));
				}
				for (int i=0;i<response.length-2;) {
					boolean isTag = response[i++] == 0x4F;
					byte length = response[i++];
					if (isTag) {
						String tag = HexCodec2.toHexRange(response, i, length);
						FileLogger.logDebug(StringCipher.decryptBytes2(-1388069573, new byte[]{}, 1280493719), tag);
						postPayTrans.add(tag);
					}
					i += length; // move to next tag
				}
				if (postPayTrans.size()>0) { return (String[])postPayTrans.toArray(new String[postPayTrans.size()]); }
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
		return null;
	}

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
			boolean firstOpg = canSelectFirstApplet();
			boolean secondOpg = canSelectSecondApplet();
			if (firstOpg == secondOpg)
				throw new Exception(StringCipher.decryptBytes10(-1498533813, 1198055850,
						new byte[]{}, 1684822895, -824028376));
		}
		catch (Exception e)
		{
			FileLogger.logException(e);
			tranitpassYn = Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1;
		}
		return tranitpassYn;
	}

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
		if (m_onSEManagerConnection != null)
		{
			Handler handler = this.m_oHandler;
			Runnable dispatchTask = new Runnable()
			{
				@Override
				public void run()
				{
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
}
