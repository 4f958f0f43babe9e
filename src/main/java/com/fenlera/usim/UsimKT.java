/*
 * Wraps a UsimFinManager behind the Usim lifecycle. create builds the manager, and open starts a
 * session into ucaHandle, may store the card serial in TmoneyData, and selects a logical channel
 * into channel. transmit ORs that channel into each command, sends it, and follows a 0x61 status
 * with one extra command. close releases the channel and resets it to a sentinel, and destroy
 * drops the manager. Calls run in the order create, open, transmit, close; every step logs through
 * ReflectiveLogger and reports failures by upload.
 */
package com.fenlera.usim;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import unnamed.ApduBuilder;
import unnamed.DeviceInfo5;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimFinManager;
import unnamed.AppConstants3;

public class UsimKT extends Usim {

    /**
     * Null until create and again after destroy; isCreated tests it. open and transmit dereference
     * it unchecked, so calling them before create lands in their catch blocks.
     */
    private UsimFinManager mUsimFinManager = null;
    /**
     * Session handle filled by openSession; handleLen is its one-element out parameter for the
     * length. Every later manager call passes this handle.
     */
    private byte[] ucaHandle = new byte[57];
    private int[] handleLen = new int[1];
    /**
     * Receive buffer and its length out parameter. transmit reallocates them on each call and the
     * 0x61 follow-up reuses them, overwriting the first response.
     */
    private byte[] m_pCmdRcvBuf;
    private int[] m_pRcvLenBuf;
    /**
     * One-element out parameter that selectChannel fills with the channel number; -1 marks no open
     * channel. channelLen receives a length that is never read here.
     */
    private byte[] channel = new byte[1];
    private int[] channelLen = new int[1];

    /**
     * Starting at the -1 sentinel keeps the first open from calling close.
     */
    public UsimKT(Context a_Context) {
        super(a_Context);
        channel[0] = -1;
    }

    @Override
    public int open() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The array index comes from a parsed StringCipher value: 1 if it exceeds 1, otherwise 0.
        // The same expression picks indices and array sizes throughout this class.
        String usim_log = StringCipher.decryptBytes9(432599031, new byte[]{}, -1203005838, 182459065, 2076845472) + (int) channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0];
        ReflectiveLogger.writeLog(TAG, usim_log);
        // A channel left open from an earlier call is released before a new session starts.
        if (channel[0] != -1) {
            close();
        }
        try {
            ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes11(103504032, -1399239197, 1677921788, new byte[]{}, -1024599208));
            // A nonzero result is uploaded and open returns -1 without selecting a channel.
            long ret = mUsimFinManager.openSession(PRE_KEY, getContext(), ucaHandle, handleLen);
            ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes4(new byte[]{}, 1459012742, 1565311565, -1222607670) + ret);
            if (ret != 0L) {
                ReflectiveLogger.uploadWithFallback(getContext(), TAG, StringCipher.decryptBytes11(1702241098, -1123351960, -860266955, new byte[]{}, -1206409864), StringCipher.decryptBytes5(41911406, -339586656, 1051849118, new byte[]{}) + ret, StringCipher.decryptBytes11(-1158942071, 286141884, 404624377, new byte[0], 313929652), AppConstants3.Defaults.OPEN);
                return -1;
            }
            // The String takes the first nSerialLen[0] bytes in the platform default charset. A
            // length above 64 makes the constructor throw into the catch below. TmoneyData is
            // updated only when readSerial returns 0.
            if (DeviceInfo5.isSerialReadRequired()) {
                byte[] acSerial = new byte[64];
                int[] nSerialLen = new int[1];
                long serialRet = mUsimFinManager.readSerial(ucaHandle, acSerial, nSerialLen);
                String serial = new String(acSerial, 0, nSerialLen[0]);

                String usim_serial_read_log = StringCipher.decryptBytes10(1627168266, -901435463, new byte[]{}, -1759353355, -193425877) + serialRet + StringCipher.decryptBytes6(-1524870720, -153985041, new byte[]{}, -923272805) + nSerialLen[0] + StringCipher.decryptBytes11(-1053618850, 330514236, -238099847, new byte[]{}, 777946827) + serial + (StringCipher.decryptBytes4(new byte[]{}, 65465078, -668469632, 1481130544));
                ReflectiveLogger.writeLog(TAG, usim_serial_read_log);
                if (serialRet == 0L) {
                    TmoneyData.getInstance(getContext()).setSerial(serial);
                }
            }

            // A failure here is only uploaded, so open still returns whatever channel[0] holds at
            // that point.
            long cRet = mUsimFinManager.selectChannel(ucaHandle, channel, channelLen);
            if (cRet != 0L) {
                ReflectiveLogger.uploadWithFallback(getContext(), TAG, StringCipher.decryptBytes11(1702241098, -1123351960, -860266955, new byte[]{}, -1206409864), StringCipher.decryptBytes8(new byte[]{}, -1994245236, -2048839222, 409544526, 189872432) + cRet, StringCipher.decryptBytes11(-1158942071, 286141884, 404624377, new byte[0], 313929652), AppConstants3.Defaults.OPEN);
            } else {
                ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes1(new byte[]{}, -1051279044, 1274674546) + cRet);
            }
            ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes2(-93308856, new byte[]{}, 1228598102) + (int) channel[0]);
        } catch (Exception e) {
            // The exception text comes from reflectively calling the no-argument method that
            // StringCipher names. The close that follows resets channel to the sentinel.
            ReflectiveLogger.enqueueUpload(getContext(),TAG,StringCipher.decryptBytes9(1104168632, new byte[]{}, 1402759069, -864551700, -565122184),(String) e.getClass().getMethod(StringCipher.decryptBytes11(322053216, -705765380, -40598996, new byte[]{}, 1526221910)).invoke(e),AppConstants3.Defaults.OPEN);
            close();
        }
        return channel[0];
    }

    @Override
    public int getChannel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns the channel only when the manager exists and the stored byte is positive.
        // Otherwise it reports the cause (manager missing, or the channel value) and returns -1 or
        // -2 by the parsed value. Any exception yields -2.
        int retValue = 0;
        try {
            if (mUsimFinManager != null && channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0] > 0) {
                retValue = channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0];
            } else {
                ReflectiveLogger.uploadWithFallback(getContext(), TAG,
                        StringCipher.decryptBytes4(new byte[]{}, 56590911, 294219990, 28204385),
                        (mUsimFinManager == null ? StringCipher.decryptBytes11(-743845533, -296476817, -402594147, new byte[]{}, -1681928942) : String.valueOf(channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0])),
                        StringCipher.decryptBytes11(-1158942071, 286141884, 404624377, new byte[0], 313929652), AppConstants3.Defaults.OPEN);
                retValue = Integer.parseInt(StringCipher.decryptBytes10(-849728443, -1602769578, new byte[]{}, 1644987901, -537156438)) > -2 ? -1 : -2;
            }
        } catch (Exception e) {
            // The parameter-type and argument arrays are sized by the parsed-index expression, so
            // this matches the method's declared arity.
            String methodResult = (String) e.getClass().getMethod(StringCipher.decryptBytes11(322053216, -705765380, -40598996, new byte[]{}, 1526221910),
                    new Class[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0]);
            ReflectiveLogger.enqueueUpload(getContext(), TAG,
                    StringCipher.decryptBytes4(new byte[]{}, 56590911, 294219990, 28204385),
                    methodResult,
                    AppConstants3.Defaults.OPEN);
            retValue = -2;
        }
        return retValue;
    }

    @Override
    public byte[] transmit(byte[] byApdu) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] bpdu = null;
        try {
            // Mutates the caller's array in place by ORing the channel number into the chosen
            // byte. For example, 0x00 with channel 0x02 becomes 0x02, and the logged and uploaded
            // command shows the changed byte.
            byApdu[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0] |= channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0];
            m_pCmdRcvBuf = new byte[1024];
            // Length holder sized 1 or 0 by a parsed value; a zero-length array makes the indexed
            // reads below throw into the catch.
            m_pRcvLenBuf = new int[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -863198895, -169290199)) > 0 ? 1 : 0];

            ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes11(1461727220, -1234862894, -111306657, new byte[]{}, -1339041625) + byteArrayToHexString(byApdu));

            // Writes the response into m_pCmdRcvBuf and its length into m_pRcvLenBuf. ret is only
            // logged, so the buffer is copied even when the call reports an error.
            long ret = mUsimFinManager.transmitApdu(ucaHandle, byApdu, byApdu.length, m_pCmdRcvBuf, m_pRcvLenBuf);
            ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes1(new byte[]{}, 1443679450, -1684011763) + ret);

            // The result is exactly the reported length of the buffer's content, not the full 1024
            // bytes.
            bpdu = new byte[m_pRcvLenBuf[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0]];
            System.arraycopy(m_pCmdRcvBuf, Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0, bpdu, Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0, m_pRcvLenBuf[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0]);

            ReflectiveLogger.uploadSimple(getContext(), TAG, byteArrayToHexString(byApdu), byteArrayToHexString(bpdu));

            // Status 0x61: more response data is pending, fetch it with a follow-up command
            if (bpdu.length == (Integer.parseInt(StringCipher.decryptBytes3(-1448432291, -1881853063, new byte[]{88})) > 1 ? 2 : 1) && bpdu[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0] == (byte) 0x61) {

                // Passes the second status byte as the last argument. For a response 61 10, 0x10
                // is passed.
                byte[] gr = ApduBuilder.buildCommand(0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, 0x00, new Byte(bpdu[1]).byteValue());

                // The follow-up must use the same logical channel as the original command.
                gr[0] |= channel[0];
                // Only one follow-up is sent; if it again answers 0x61, that response is returned
                // as is.
                ret = mUsimFinManager.transmitApdu(ucaHandle, gr, gr.length, m_pCmdRcvBuf, m_pRcvLenBuf);
                ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes6(189908157, 735183757, new byte[]{}, 1786466494) + ret);
                bpdu = new byte[m_pRcvLenBuf[0]];
                System.arraycopy(m_pCmdRcvBuf, 0, bpdu, 0, m_pRcvLenBuf[0]);

                ReflectiveLogger.uploadSimple(getContext(), TAG, byteArrayToHexString(gr), byteArrayToHexString(bpdu));
            }
            return bpdu;

        } catch (Exception e) {
            // Uploads under TRANSMIT, then close resets the channel. Control falls through to
            // return null, so callers must handle a null response.
            ReflectiveLogger.enqueueUpload(getContext(), TAG,
                    StringCipher.decryptBytes9(1270048425, new byte[]{}, -1455512585, 675358647, 1987614248),
                    (String) e.getClass().getMethod(StringCipher.decryptBytes11(322053216, -705765380, -40598996, new byte[]{}, 1526221910)).invoke(e),
                    AppConstants3.Defaults.TRANSMIT);
            close();
        }
        return null;
    }

    @Override
    public void close() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            String usim_log = StringCipher.decryptBytes2(-1378558659, new byte[]{}, 864762843) + channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0];
            ReflectiveLogger.writeLog(TAG, usim_log);
            // closeChannel runs only when channel differs from the sentinel chosen by the parsed
            // value. Its result is only logged, and the finally block resets channel even after a
            // failure.
            if (channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0] != (Integer.parseInt(StringCipher.decryptBytes10(-849728443, -1602769578, new byte[]{}, 1644987901, -537156438)) > -2 ? -1 : -2)) {
                long cRet = mUsimFinManager.closeChannel(ucaHandle, channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0]);
                usim_log = StringCipher.decryptBytes5(1504245539, -242243207, 1081251927, new byte[]{}) + cRet;
                ReflectiveLogger.writeLog(TAG, usim_log);
            }
        } catch (Exception e) {
            // Unlike the other handlers, this one reads the message directly rather than
            // reflectively.
            ReflectiveLogger.enqueueUpload(getContext(),
                    TAG,
                    StringCipher.decryptBytes2(-944937790, new byte[]{}, 1189396685),
                    e.getMessage(),
                    AppConstants3.Defaults.CLOSE);
        } finally {
            // Resetting in finally lets the next open skip close whatever happened above.
            channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes10(-849728443, -1602769578, new byte[]{}, 1644987901, -537156438)) > -2 ? (byte) -1 : (byte) -2;
        }
    }

    @Override
    public void create() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes1(new byte[]{}, 720636586, 394545609));
        try {
            ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes12(-2045975982, -873474110, -859231095, -574128625, new byte[]{}));
            // A Java new expression cannot yield null, so the notified value is whichever one the
            // parsed-index expression gives. A constructor exception instead uploads and notifies
            // -1 or -2.
            mUsimFinManager = new UsimFinManager();
            notifyCreateResult(mUsimFinManager != null ? Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0 : Integer.parseInt(StringCipher.decryptBytes10(-849728443, -1602769578, new byte[]{}, 1644987901, -537156438)) > 0 ? 0 : -1);
        } catch (Exception e) {
            ReflectiveLogger.enqueueUpload(getContext(), TAG,
                    StringCipher.decryptBytes6(-1002417357, -1480265885, new byte[]{}, -1573182812),
                    (String) e.getClass().getMethod(StringCipher.decryptBytes11(322053216, -705765380, -40598996, new byte[]{}, 1526221910),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0]),
                    AppConstants3.Defaults.CREATE);
            notifyCreateResult(Integer.parseInt(StringCipher.decryptBytes10(-849728443, -1602769578, new byte[]{}, 1644987901, -537156438)) > -2 ? -1 : -2);
        }
    }

    @Override
    public void destroy() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Resets channel without calling closeChannel, so call close first when the manager should
        // release the channel.
        mUsimFinManager = null;
        channel[Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes10(-849728443, -1602769578, new byte[]{}, 1644987901, -537156438)) > -2 ? (byte) -1 : (byte) -2;
        notifyDestroyResult(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -863198895, -169290199)) > 0);
    }

    @Override
    public boolean isCreated() {
        // Each branch yields a boolean from a parsed value, keyed on whether the manager exists.
        return mUsimFinManager != null ? Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -863198895, -169290199)) > 0 : Integer.parseInt(StringCipher.decryptBytes3(-501886553, 960495797, new byte[]{-30})) > 1;
    }

    /**
     * Passed as the first argument to openSession. Field initializers run before the constructor
     * body whatever their position in the class.
     */
    private final byte[] PRE_KEY = {};
    /**
     * Log and upload tag for every message in this class.
     */
    private final String TAG = UsimKT.class.getSimpleName();
}
