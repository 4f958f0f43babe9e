package com.cysanix.smarttouch.sem.applet;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;

import unnamed.FileLogger;
import unnamed.StringCipher;

/**
 * SEIO is a singleton object, it have a direct link to Smartcard. Its function is to acess Smartcard directly to connect, transmit, etc. that mean it fully functional Smartcard reader.
 *
 */
public class SEIO extends AbstractSEM {
    public static final String COMPONENT_ID = StringCipher.decrypt(-1867895248, -1361767213, -77604247, -382403395,
            new byte[]{});

    private static SEIO instance = null;

    /**
     *
     * @param oContext is the application context
     * @param sEMID is predefine id of SEM.
     */
    private SEIO(Context oContext, String sEMID) {
        super(oContext, sEMID);
        FileLogger.logDebug(StringCipher.decrypt(-907301832, -2131986117, new byte[]{}, -553238171));
        FileLogger.logDebug(StringCipher.decrypt(new byte[]{}, -1953750714, 1851813151, -1680343463), oContext);
        FileLogger.logDebug(StringCipher.decrypt(new byte[]{}, -647387167, -2068276384, 66644515), sEMID);
    }

    private void checkReady() throws Exception {
        Object[] logArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-10}, 2093085987, 1637336182,
                -1651847517, 1514689259)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringCipher.decrypt(-749428087, -1549787325, 468918880, -476573754, new byte[]{})) <= 1
                ? 0 : 1] = StringCipher.decrypt(1833829652, new byte[]{}, -1512173833);
        FileLogger.logDebug(logArgs);
        if (instance == null)
            throw new STIllegarStateException(StringCipher.decrypt(1196326284, new byte[]{}, 180727328));
        if (getState() != 50)
            throw new STIllegarStateException(StringCipher.decrypt(new byte[]{}, -169195240, 267556831, 607668929));
        if (m_oGlobalRepository == null)
            throw new STIllegarStateException(StringCipher.decrypt(new byte[]{}, -169195240, 267556831, 607668929));
        m_oSmartcard = m_oGlobalRepository.getISmartcard();
        if (m_oSmartcard == null)
            throw new STIllegarStateException(StringCipher.decrypt(-1934640265, new byte[]{}, -2007241226, 38078409));

        m_oGlobalRepository.checkPermissionComponents(getCompID());
    }

    /**
     * Get singleton instance of SEIO
     * @param context applicationContext.
     * @return SEIO instance
     */
    public static SEIO getInstance(Context context) {
        if (instance == null) instance = new SEIO(context, COMPONENT_ID);
        return instance;
    }

    /**
     * Wake-up card and establish a communication channel to the card
     *
     * @return the channel number if successful else an error code
     */
    public int connect() {
        Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32}));
        int nRet;
        try {
            checkReady();
            nRet = m_oSmartcard.getChannel();
            if (nRet < 0) nRet = m_oSmartcard.connect();
        } catch (Exception e) {
            FileLogger.logException(e);
            nRet = Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32})) > -2
                    ? -1 : -2;
        }
        return nRet;
    }

    /**
     * Clear and disconnect the card from the channel
     *
     * @return the result of the disconnect if successful otherwise an error code
     */
    public int disconnect() {
        Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32}));
        int nRet;
        try {
            checkReady();
            nRet = m_oSmartcard.disconnect();
        } catch (Exception e) {
            FileLogger.logException(e);
            nRet = Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32})) > 0
                    ? 0 : -1;
        }
        return nRet;
    }

    @Override
    public void finalize() {
        Object[] logArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-10}, 2093085987, 1637336182,
                -1651847517, 1514689259)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringCipher.decrypt(-749428087, -1549787325, 468918880, -476573754, new byte[]{})) <= 1
                ? 0 : 1] = StringCipher.decrypt(1121992303, 1305451354, new byte[]{}, -555226536, -1025556598);
        FileLogger.logDebug(logArgs);
        if (m_oSmartcard != null) m_oSmartcard.disconnect();
        super.finalize();
    }

    /**
     * get Answer To Reset (ATR) string from connected card.
     *
     * @param outATR the output to array to ce copied
     * @return the length of the ATR or an error code
     */
    public int getATR(byte[] outATR) {
        Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32}));
        int nRet;
        try {
            checkReady();
            if (WorkerPoolExecutor.getInstance().isWorking())
                throw new Exception(StringCipher.decrypt(-1472407290, 1198717222, 1791966396, -1697334824,
                        new byte[]{}));
            byte[] pATR = m_oSmartcard.getATR();
            nRet = pATR.length;
            System.arraycopy(pATR,
                    Integer.parseInt(StringCipher.decrypt(-749428087, -1549787325, 468918880, -476573754,
                            new byte[]{})) > 1 ? 1 : 0,
                    outATR,
                    Integer.parseInt(StringCipher.decrypt(-749428087, -1549787325, 468918880, -476573754,
                            new byte[]{})) > 1 ? 1 : 0,
                    nRet);
        } catch (Exception e) {
            FileLogger.logException(e);
            nRet = Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32})) > 0
                    ? 0 : -1;
        }
        return nRet;
    }

    /**
     * get channel which is used in current connection
     *
     * @return the channel number which currently used in connection between the reader and card
     */
    public int getChannel() {
        Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32}));
        int nRet;
        try {
            checkReady();
            nRet = m_oSmartcard.getChannel();
        } catch (Exception e) {
            FileLogger.logException(e);
            nRet = Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32})) > 0
                    ? 0 : -1;
        }
        return nRet;
    }

    /**
     * send APDU command to card
     *
     * @param inTxData Tx parameter of the APDU command.
     * @param outRxData Rx parameter of the APDU command
     * @return number of the array of RxData, or an error code if the provider is not ready.
     */
    public int transmit(byte[] inTxData, byte[] outRxData) {
        int nRet = Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32})) > 0
                ? 0 : -1;
        byte[] arrRet = null;
        try {
            checkReady();
            // validate TX data
            if (WorkerPoolExecutor.getInstance().isWorking())
                throw new Exception(StringCipher.decrypt(-1472407290, 1198717222, 1791966396, -1697334824,
                        new byte[]{}));

            if (inTxData == null
                    || inTxData.length < (Integer.parseInt(StringCipher.decrypt(1011220591, -241455427, new byte[]{},
                            -1310163930)) > 5 ? 5 : 4)) {
                throw new IllegalArgumentException(StringCipher.decrypt(-514785290, new byte[]{}, 853781117,
                        1783823461, -177868443));
            }

            if (outRxData == null || outRxData.length < (Integer.parseInt(StringCipher.decrypt(new byte[]{-10},
                    2093085987, 1637336182, -1651847517, 1514689259)) > 0 ? 1 : 0)) {
                throw new IllegalArgumentException(StringCipher.decrypt(918909285, new byte[]{}, 1371363198,
                        -935707587, 2116486906));
            }

            // get output data

            arrRet = m_oSmartcard.transmit(inTxData);
            if (arrRet == null) {
                Object[] logArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-10}, 2093085987,
                        1637336182, -1651847517, 1514689259)) > 0 ? 1 : 0];
                logArgs[Integer.parseInt(StringCipher.decrypt(-749428087, -1549787325, 468918880, -476573754,
                        new byte[]{})) > 1 ? 1 : 0] = StringCipher.decrypt(1186937479, -291786807, -1942495314,
                        1766083878, new byte[]{});
                FileLogger.logInfo(logArgs);
                return nRet;
            }
            nRet = arrRet.length;
            System.arraycopy(arrRet,
                    Integer.parseInt(StringCipher.decrypt(-749428087, -1549787325, 468918880, -476573754,
                            new byte[]{})) > 1 ? 1 : 0,
                    outRxData,
                    Integer.parseInt(StringCipher.decrypt(-749428087, -1549787325, 468918880, -476573754,
                            new byte[]{})) > 1 ? 1 : 0,
                    nRet);
        } catch (Exception e) {
            FileLogger.logException(e);
            nRet = Integer.parseInt(StringCipher.decrypt(-1588929483, 1679287390, 227162461, new byte[]{-9, 32})) > 0
                    ? 0 : -1;
        }
        return nRet;
    }

}
