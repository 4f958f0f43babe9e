package com.cysanix.smarttouch.sem.std;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarAidPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.ConfigDFParamData;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestSetConfigDF;

import unnamed.Logger;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener{

	private static final byte[] TABLE_BYTES;
	private static final byte[] DATA_BYTES;
	private final String label = StringCipher.decode(96723709, new byte[]{}, -521699456);

	
	public void requestSetConfigDF(final ConfigDFParamData objConfigDF) {
		try {
			Logger.logDebug(new Object[]{StringCipher.decode(-1919294903, new byte[]{}, 292042691)});

			APIResultCode rtnCode = APIResultCode.SUCCESS;
			try {
				if(objConfigDF != null) {
					
					if(m_strStId == null || m_strStId.length() < 1){
						throw new STIllegarStIdException(StringCipher.decrypt(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
					}								

					String aid = objConfigDF.getADFAID();
					Object[] debugArgs = new Object[Integer.parseInt(StringCipher.decipher(157549198, 952759833, 147694762, new byte[]{}, 880659268)) > 3 ? 3 : 2];
					debugArgs[0] = StringCipher.decode(-1388069573, new byte[]{}, 1280493719);
					debugArgs[1] = aid;
					Logger.logDebug(debugArgs);

					initSmartcard();
					
					SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.unscramble(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));
									
					WorkerPoolExecutor.getInstance().execute(			
							new WorkerToRequestSetConfigDF(m_oContext, m_oSmartcard, m_strStId, generateIccid(), appInfo.getPkgName(), StringCipher.unscramble(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), aid, StringCipher.reveal(new byte[0], 207525897, -412618890), objConfigDF, this)
					);


				} else {
					throw new IllegalArgumentException(StringCipher.unmask(42482680, -1459620410, -145300030, new byte[]{}));
				} 

			} catch(IllegalArgumentException objException) {
				Logger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_PARAM;

			} catch(STIllegarStIdException objException) {
				Logger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_STID;
			}  catch(STIllegarStateException objException) {
				Logger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
			}  catch(STIllegarSmartCardException objException) {
				Logger.logException(objException);
				rtnCode = APIResultCode.ERROR_INVALID_SMARTCARD;
			}  catch(STIllegarCompPermissionException objException) {
				Logger.logException(objException);
				rtnCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
			}  catch(STIllegarAidPermissionException objException) {
				Logger.logException(objException);
				rtnCode = APIResultCode.ERROR_AID_PERMISSION_FAIL;
			} catch(Exception objException) {
				Logger.logException(objException);
				rtnCode = APIResultCode.ERROR_UNKNOWN;

			} finally {


				// report any failure to the connection listener through the handler
				if(!APIResultCode.SUCCESS.equals(rtnCode)) {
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
			throw rethrow(undeclared);
		}
	}
	
	

}
