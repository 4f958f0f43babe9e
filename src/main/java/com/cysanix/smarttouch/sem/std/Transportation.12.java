package com.cysanix.smarttouch.sem.std;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestTransportationList;

import unnamed.HexCodec2;
import unnamed.LogUtil;
import unnamed.StringDecoder;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {

    private static final byte[] keyBytes;

    private static final byte[] keyBytes2;

    private final String TAG = StringDecoder.decryptBytes2(
            96723709,
            new byte[]{},
            -521699456
    );

    //--------------------------------------------------------------------------------------------
    public void requestTransportationList() {
        try {
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
            logArgs[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] =
                    StringDecoder.decryptBytes11(-498240983, -1882308121, -570900395, new byte[]{}, 509966545);
            LogUtil.logDebug(logArgs);

            APIResultCode resultCode = APIResultCode.SUCCESS;

            try
            {
                if(m_strStId == null || m_strStId.length() < (Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0))
                {
                    throw new STIllegarStIdException(StringDecoder.decryptBytes10(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
                }

                initSmartcard();

                SEMAppInfo oApp = m_oGlobalRepository.getAppInfo(getCompID());
                WorkerPoolExecutor.getInstance().execute(
                        new WorkerToRequestTransportationList(m_oContext, m_strStId, generateIccid(), oApp.getPkgName(), StringDecoder.decryptBytes8(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), this)
                );
            }

            catch (final STIllegarStIdException e)
            {
                LogUtil.logException(e);
                resultCode = APIResultCode.ERROR_INVALID_STID;
            }
            catch (STIllegarStateException e)
            {
                LogUtil.logException(e);
                resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
            }
            catch (STIllegarSmartCardException e)
            {
                LogUtil.logException(e);
                resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
            }
            catch (STIllegarCompPermissionException e)
            {
                LogUtil.logException(e);
                resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
            }
            catch (final Exception e) {
                LogUtil.logException(e);
                resultCode = APIResultCode.ERROR_UNKNOWN;
            }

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

    public boolean setPostPayTransportation(String postPayTransportation) {
        // Response
        boolean bRet = Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1;

        // Logging
        Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytes1(new byte[]{}, -826135944, -2021910588);
        LogUtil.logDebug(logArgs);

        Object[] valueLogArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes11(157549198, 952759833, 147694762, new byte[]{}, 880659268)) > 1 ? 2 : 1];
        valueLogArgs[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytes2(-1388069573, new byte[]{}, 1280493719);
        valueLogArgs[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] =
                postPayTransportation;
        LogUtil.logDebug(valueLogArgs);

        try
        {
            if(m_strStId == null || m_strStId.length() < (Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0))
            {
                throw new STIllegarStIdException(StringDecoder.decryptBytes10(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
            }

            initSmartcard();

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
            if (!m_oSmartcard.isResponseSuccess(szResponse))
            {
                throw new Exception(StringDecoder.decryptBytes8(new byte[]{}, 1257296427, -1364802460, -1519780250, -242585529));
            }

            byte[] tbStdPolicyCmd = HexCodec2.hexToBytes(postPayTransportation);

            // Build the command: 4 header bytes, the length byte, then the command data
            int cmdStdPolicyLen = 0;

            cmdStdPolicyLen = tbStdPolicyCmd.length;
            byte[] tbRequest = new byte[(Integer.parseInt(StringDecoder.decryptBytes6(1785978142, 145516781, new byte[]{29}, -1928506600)) > 6 ? 6 : 5) + cmdStdPolicyLen];
            tbRequest[Integer.parseInt(StringDecoder.decryptBytes2(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = (byte) 128;
            tbRequest[Integer.parseInt(StringDecoder.decryptBytes4(new byte[]{}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0] = 72;
            tbRequest[2] = 0x00;
            tbRequest[3] = 0x00;

            tbRequest[4] = (byte)cmdStdPolicyLen;

            for(int i = 0; i < cmdStdPolicyLen; i++)
            {
                tbRequest[i + 5] = tbStdPolicyCmd[i];
            }

            // Transmit RPC
            byte[] tbResponse = m_oSmartcard.transmit(tbRequest);
            if (!m_oSmartcard.isResponseSuccess(tbResponse))
            {
                throw new Exception(StringDecoder.decryptBytes11(1284643004, 491856690, 1460053262, new byte[]{}, -683208164));
            }

            bRet = true;
        }
        catch (Exception ex)
        {
            LogUtil.logException(ex);
        }
        finally
        {
            if (m_oSmartcard != null) {
                m_oSmartcard.disconnect();
            }
        }

        return bRet;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
