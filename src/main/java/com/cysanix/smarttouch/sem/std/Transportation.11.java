package com.cysanix.smarttouch.sem.std;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarPackageNameException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestEnableAppletForTrans;

import java.lang.reflect.Method;

import unnamed.FileLogger;
import unnamed.HexCodec2;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements
		AbstractWorker.$OnWorkerListener {
	
	
	private final String label = StringCipher.decryptBytes2(96723709, new byte[] {}, -521699456);
	
	
	// 교통 Applet ID
	private static final byte[] keyBytes;
	
	private static final byte[] appletAidTwo;

	private static final byte[] keyBytes2;
	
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
				
				if(m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytesFirst(new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)){
					throw new STIllegarStIdException(StringCipher.decryptBytesMiddle(-894278344, -1339719972, new byte[] {}, -192399473, 1807268420));
				}
				initSmartcard();
				
				if(WorkerPoolExecutor.getInstance().isWorking()){
					throw new Exception(StringCipher.decryptBytesMiddle(1128528269, -709955342, new byte[] {}, -725042479, -46174485));
				}
				
				SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytesFirstWide(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749));
				WorkerPoolExecutor executor = WorkerPoolExecutor.getInstance();							
				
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
	
}
