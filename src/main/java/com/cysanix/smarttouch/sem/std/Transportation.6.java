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
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestEnableTransportation;

import unnamed.LogUtil;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {

    private static final byte[] DATA_PRIMARY;
    private static final byte[] DATA_SECONDARY;

    private final String label = StringCipher.decode(96723709, new byte[]{}, -521699456);

	public void requestEnableTransportation(String passthrough) {
        try {
        Object[] arrobject = new Object[Integer.parseInt(StringCipher.decipher(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
        arrobject[Integer.parseInt(StringCipher.decode(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.unmask(850917669, -924315445, 699915350, new byte[]{}, -1409207351);
        LogUtil.logDebug(arrobject);
        Object[] arrobject2 = new Object[Integer.parseInt(StringCipher.unmask(157549198, 952759833, 147694762, new byte[]{}, 880659268)) > 1 ? 2 : 1];
        arrobject2[Integer.parseInt(StringCipher.decode(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decode(-1388069573, new byte[]{}, 1280493719);
        arrobject2[Integer.parseInt(StringCipher.decipher(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = passthrough;
        LogUtil.logDebug(arrobject2);
        APIResultCode code = APIResultCode.SUCCESS;
		try {
			if(this.m_strStId == null || this.m_strStId.length() < (Integer.parseInt(StringCipher.decipher(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
				throw new STIllegarStIdException(StringCipher.unscramble(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
			}
			initSmartcard();
			if(WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception(StringCipher.unscramble(1128528269, -709955342, new byte[]{}, -725042479, -46174485));
			}
			SEMAppInfo sEMAppInfo = this.m_oGlobalRepository.getAppInfo(StringCipher.deobfuscate(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));
			WorkerPoolExecutor.getInstance().execute(new WorkerToRequestEnableTransportation(this.m_oContext, this.m_oSmartcard, this.m_strStId, this.generateIccid(), sEMAppInfo.getPkgName(), StringCipher.deobfuscate(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), passthrough, this));
			return;
		}
		catch(IllegalArgumentException e) {
			LogUtil.logException(e);
            code = APIResultCode.ERROR_INVALID_PARAM;
		}
		catch(STIllegarStIdException e) {
			LogUtil.logException(e);
            code = APIResultCode.ERROR_INVALID_STID;
		}
		catch(STIllegarStateException e) {
			LogUtil.logException(e);
            code = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}
		catch(STIllegarSmartCardException e) {
			LogUtil.logException(e);
            code = APIResultCode.ERROR_INVALID_SMARTCARD;
		}
		catch(STIllegarCompPermissionException e) {
			LogUtil.logException(e);
            code = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}
		catch(STIllegarPackageNameException e) {
			LogUtil.logException(e);
            code = APIResultCode.ERROR_INVALID_PACKAGE;
		}
		catch(Exception e) {
			LogUtil.logException(e);
            code = APIResultCode.ERROR_UNKNOWN;
		}
		finally {
			// Report a failure to the listener on the handler thread
			if(!APIResultCode.SUCCESS.equals(code)) {
				final SEMResultData ret = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION, code, null);
				this.m_oHandler.getClass().getMethod(StringCipher.unmask(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237), new Class[] { Runnable.class }).invoke(this.m_oHandler, new Runnable() {
					@Override
					public void run() {
						Transportation.this.m_onSEManagerConnection.onResultAPI(ret);
					}
				});
			}
		}
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
	}

}
