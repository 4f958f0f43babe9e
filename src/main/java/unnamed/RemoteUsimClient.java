/*
 * Wraps a connection to a remote service in two styles of call. Synchronous methods forward byte
 * arrays to remoteInterface and return the service's long result, or a local code when the
 * connection is missing or the call fails. Asynchronous start and send methods pack their
 * arguments into a Bundle and pass it, with a request code and the shared callback, to
 * sendRequest. That callback answers by building messages and posting them to whichever Handler
 * the latest asynchronous call stored in replyHandler2. Method names, bundle keys, array sizes and
 * slot indices come from StringDecoder results at run time, and are used through reflection.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.kt.ollehusimmanager.rcvdata.OTAResultData;
import com.kt.ollehusimmanager.wallet.data.UFinInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * remoteInterface and sendRequest come from RemoteServiceConnector. The synchronous methods return
 * the service's value unchanged unless a local code applies: 7007 for no interface, 7005 for a
 * RemoteException, 7008 for a RuntimeException (in three methods only) or 2 for a rejected packet.
 */
public class RemoteUsimClient extends RemoteServiceConnector {

    /**
     * These values match the literals the callback passes: 100 for sendResultText and sendStart,
     * 200 for sendAck, 300 for sendErrorText and 400 for sendResultData. Because two callbacks
     * share 100, a handler cannot tell a start from a result text by this code alone.
     */
    public static final int MSG_WHAT_100 = 100;
    public static final int MSG_WHAT_200 = 200;
    public static final int MSG_WHAT_300 = 300;
    public static final int MSG_WHAT_400 = 400;
    /**
     * Decoded once at class load. startVerification decodes the same argument set inline as its
     * reference text, and readFinInfo does the same with CONST_STRING_B's arguments.
     */
    private static final String CONST_STRING_A = StringDecoder.decodeFourKeysDataThird(-813269643, -1412528003,
            new byte[]{}, -768451595, 257657117);
    private static final String CONST_STRING_B = StringDecoder.decodeFourKeysDataSecond(-1449066395, new byte[]{},
            -1340352262, -536259506, -10824864);
    /**
     * Every message the callback posts goes here. Each asynchronous entry point overwrites it, so
     * a reply arriving after a later call reaches the later call's handler.
     */
    private Handler replyHandler2;
    /**
     * Rebuilt by each start method. sendBundle builds its own local bundle and leaves this field
     * as it was.
     */
    private Bundle requestBundle;
    /**
     * One-element status out-array shared by generateKey, fetchCertificate and readFinInfo.
     * Nothing in this class reads its contents.
     */
    private int[] statusOut = new int[1];
    // Every callback builds a message for the reply handler through reflection; slots and sizes come from decoded numbers
    private ResultCallback callback = new ResultCallback() {
        // Posts text as the object of a message with what-code 100.
        @Override
        public void sendResultText(String text) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // The handler is read when the callback runs, not when the request was sent. If no
            // entry point has set it yet, handler.getClass() below throws NullPointerException.
            Handler handler = RemoteUsimClient.this.replyHandler2;
            // Resolves a static factory method on the class named by the decoded string. It is
            // invoked below with a null receiver, which works only because the method is static;
            // its result is cast to Message.
            Class<?> messageClass = Class.forName(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -782458293,
                    -1420868246, 959609090, -864833591));
            String obtainName = StringDecoder.decodeThreeKeysDataLast(-651148813, 1028420000, -1737644054,
                    new byte[]{});
            // The parameter list Handler, int, Object is laid out in slots picked by comparing
            // parsed decoded numbers with small constants. If a decoded string is not numeric,
            // Integer.parseInt throws NumberFormatException, which propagates to whoever invoked
            // the callback.
            Class[] obtainTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(813399467,
                    new byte[]{}, 1724308608, 675479879)) > 2 ? 3 : 2];
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = Handler.class;
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829, new byte[]{}, -625971055,
                    -1168504610)) > 0 ? 1 : 0] = int.class;
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, 2141407564, 810710327,
                    -698378466)) > 3 ? 3 : 2] = Object.class;
            Method obtainMethod = messageClass.getMethod(obtainName, obtainTypes);
            Object[] obtainArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(813399467,
                    new byte[]{}, 1724308608, 675479879)) > 4 ? 4 : 3];
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = null;
            // The factory gets a null handler and the code 100. Delivery happens only through the
            // explicit send on the stored handler below.
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829, new byte[]{}, -625971055,
                    -1168504610)) > 0 ? 1 : 0] = 100;
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, 2141407564, 810710327,
                    -698378466)) <= 3 ? 2 : 3] = text;
            Message message = (Message) obtainMethod.invoke(null, obtainArgs);
            // The send method is looked up on the handler's runtime class with one Message
            // parameter. Its Boolean result is unboxed and then ignored, so a refused post does
            // not change what this callback does.
            Class handlerClass = handler.getClass();
            String sendName = StringDecoder.decodeFourKeysDataFourth(812812581, -1441202438, -1092643074,
                    new byte[]{}, 1079774312);
            Class[] sendTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829,
                    new byte[]{}, -625971055, -1168504610)) > 0 ? 1 : 0];
            sendTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = Message.class;
            ((Boolean) handlerClass.getMethod(sendName, sendTypes).invoke(handler, message)).booleanValue();
        }

        // Posts only the int 200 through a one-int handler method named by a decoded string, with
        // no payload object.
        @Override
        public void sendAck() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Handler handler = RemoteUsimClient.this.replyHandler2;
            Class handlerClass = handler.getClass();
            String sendName = StringDecoder.decodeTwoKeysDataLast(-93368563, -1919005323,
                    new byte[]{});
            Class[] sendTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829,
                    new byte[]{}, -625971055, -1168504610)) > 0 ? 1 : 0];
            sendTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = int.class;
            // Looked up on the runtime class, so a Handler subclass's public override of the named
            // method is the one invoked.
            Method sendMethod = handlerClass.getMethod(sendName, sendTypes);
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829,
                    new byte[]{}, -625971055, -1168504610)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) <= 1 ? 0 : 1] = 200;
            ((Boolean) sendMethod.invoke(handler, sendArgs)).booleanValue();
        }

        // Follows the same path as sendResultText but uses what-code 300. startVerification also
        // calls it directly with its 7004 text.
        @Override
        public void sendErrorText(String text) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            Handler handler = RemoteUsimClient.this.replyHandler2;
            Class<?> messageClass = Class.forName(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -782458293,
                    -1420868246, 959609090, -864833591));
            String obtainName = StringDecoder.decodeThreeKeysDataLast(-651148813, 1028420000, -1737644054,
                    new byte[]{});
            Class[] obtainTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(813399467,
                    new byte[]{}, 1724308608, 675479879)) > 4 ? 4 : 3];
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = Handler.class;
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829, new byte[]{}, -625971055,
                    -1168504610)) > 0 ? 1 : 0] = int.class;
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, 2141407564, 810710327,
                    -698378466)) > 3 ? 3 : 2] = Object.class;
            Method obtainMethod = messageClass.getMethod(obtainName, obtainTypes);
            Object[] obtainArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(813399467,
                    new byte[]{}, 1724308608, 675479879)) > 2 ? 3 : 2];
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = null;
            // 300 is the error code; the text argument becomes the message object in the slot
            // chosen below.
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829, new byte[]{}, -625971055,
                    -1168504610)) > 0 ? 1 : 0] = 300;
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, 2141407564, 810710327,
                    -698378466)) <= 3 ? 2 : 3] = text;
            Message message = (Message) obtainMethod.invoke(null, obtainArgs);
            Class handlerClass = handler.getClass();
            String sendName = StringDecoder.decodeFourKeysDataFourth(812812581, -1441202438, -1092643074,
                    new byte[]{}, 1079774312);
            Class[] sendTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829,
                    new byte[]{}, -625971055, -1168504610)) > 0 ? 1 : 0];
            sendTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = Message.class;
            ((Boolean) handlerClass.getMethod(sendName, sendTypes).invoke(handler, message)).booleanValue();
        }

        // Follows the same bare-int path as sendAck but sends 100, the same value sendResultText
        // uses for its message.
        @Override
        public void sendStart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Handler handler = RemoteUsimClient.this.replyHandler2;
            Class handlerClass = handler.getClass();
            String sendName = StringDecoder.decodeTwoKeysDataLast(-93368563, -1919005323,
                    new byte[]{});
            Class[] sendTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829,
                    new byte[]{}, -625971055, -1168504610)) > 0 ? 1 : 0];
            sendTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = int.class;
            Method sendMethod = handlerClass.getMethod(sendName, sendTypes);
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829,
                    new byte[]{}, -625971055, -1168504610)) > 0 ? 1 : 0];
            // The slot index resolves to 0 or 1, and sendArgs has length 0 or 1 by the comparison
            // above. The two comparisons must agree for the store to succeed.
            sendArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) <= 1 ? 0 : 1] = 100;
            ((Boolean) sendMethod.invoke(handler, sendArgs)).booleanValue();
        }

        // Carries resultData's payload as the object of a 400 message, not the OTAResultData
        // itself.
        @Override
        public void sendResultData(OTAResultData resultData) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            Handler handler = RemoteUsimClient.this.replyHandler2;
            // Taken before any reflection, so a null resultData throws NullPointerException and
            // posts nothing.
            Object payload = resultData.getPayload();
            Class<?> messageClass = Class.forName(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -782458293,
                    -1420868246, 959609090, -864833591));
            String obtainName = StringDecoder.decodeThreeKeysDataLast(-651148813, 1028420000, -1737644054,
                    new byte[]{});
            Class[] obtainTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(813399467,
                    new byte[]{}, 1724308608, 675479879)) > 4 ? 4 : 3];
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = Handler.class;
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829, new byte[]{}, -625971055,
                    -1168504610)) > 0 ? 1 : 0] = int.class;
            obtainTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, 2141407564, 810710327,
                    -698378466)) > 3 ? 3 : 2] = Object.class;
            Method obtainMethod = messageClass.getMethod(obtainName, obtainTypes);
            Object[] obtainArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(813399467,
                    new byte[]{}, 1724308608, 675479879)) > 4 ? 4 : 3];
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = null;
            // The handler is again null in the factory call; 400 marks a payload result.
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829, new byte[]{}, -625971055,
                    -1168504610)) > 0 ? 1 : 0] = 400;
            obtainArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, 2141407564, 810710327,
                    -698378466)) > 1 ? 2 : 1] = payload;
            Message message = (Message) obtainMethod.invoke(null, obtainArgs);
            Class handlerClass = handler.getClass();
            String sendName = StringDecoder.decodeFourKeysDataFourth(812812581, -1441202438, -1092643074,
                    new byte[]{}, 1079774312);
            Class[] sendTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysDataSecond(1868488829,
                    new byte[]{}, -625971055, -1168504610)) > 0 ? 1 : 0];
            sendTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataFirst(new byte[]{}, -408148208, 1031706153,
                    265465661)) > 1 ? 1 : 0] = Message.class;
            ((Boolean) handlerClass.getMethod(sendName, sendTypes).invoke(handler, message)).booleanValue();
        }
    };

    // Fills a fresh bundle through reflection and hands it to the service
    private void sendBundle(byte[] data, String secondValue, String thirdValue, int requestCode,
            ResultCallback resultCallback) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // A new local bundle per call, so sendBundle never touches requestBundle. Its entries are
        // data, then secondValue and thirdValue.
        Bundle bundle = new Bundle();
        // The data key and the byte-array put method decode from the same arguments used by every
        // start method. The service therefore receives the data array under one key for all
        // request kinds.
        String dataKey = StringDecoder.decodeThreeKeysDataLast(-1532903063, 21663019, 1717004355, new byte[]{});
        Class bundleClass = bundle.getClass();
        String putBytesName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] dataTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 3 ? 3 : 2];
        dataTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        dataTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        // The put method is resolved with (String, byte[]); putData.invoke then stores dataKey to
        // data on this bundle.
        Method putData = bundleClass.getMethod(putBytesName, dataTypes);
        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) <= 3 ? 2 : 3];
        dataArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = dataKey;
        dataArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = data;
        putData.invoke(bundle, dataArgs);
        // This key decodes from the same arguments startEnrollment uses for its secondValue entry.
        // The thirdKey below likewise matches that method's thirdValue key.
        String secondKey = StringDecoder.decodeFourKeysDataLast(2034958152, -429641707, -110363255, 2124005367,
                new byte[]{});
        Class stringBundleClass = bundle.getClass();
        String putStringName = StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264);
        // stringTypes and stringArgs must both have length 2 for the put method lookup and the
        // fixed stores into slots 0 and 1 below.
        Class[] stringTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{},
                -963755573, -1950348293)) > 1 ? 2 : 1];
        stringTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        stringTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method putString = stringBundleClass.getMethod(putStringName, stringTypes);
        Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{},
                -963755573, -1950348293)) > 1 ? 2 : 1];
        // Slots are fixed here rather than decoded. A one-element stringArgs would throw
        // ArrayIndexOutOfBoundsException at index 1.
        stringArgs[0] = secondKey;
        stringArgs[1] = secondValue;
        putString.invoke(bundle, stringArgs);
        // The third entry resolves the same decoded put method inline with explicit (String,
        // String) parameter types.
        String thirdKey = StringDecoder.decodeThreeKeysDataThird(-1776335885, -902045679, new byte[]{}, 1217352852);
        bundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(bundle, thirdKey, thirdValue);
        // The caller's callback is passed through. Every shown caller passes this.callback, so
        // replies end up at replyHandler2.
        sendRequest(requestCode, bundle, resultCallback);
    }

    /**
     * Forwards data, extra and status unchanged. It returns 7007 without a remote call when not
     * connected and 7005 on RemoteException; any other value is the service's own result.
     */
    public long transmitApdu(byte[] data, byte[] extra, int[] status) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.transmitApdu(data, extra, status);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Uses the same 7007/7005 mapping as transmitApdu. A RuntimeException from the service stub is
     * not caught and reaches the caller.
     */
    public long sendCommand(byte[] data, byte[] extra, int[] status) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.sendCommand(data, extra, status);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Uses the same mapping again. status is the caller's own array, unlike the statusOut used by
     * generateKey and fetchCertificate.
     */
    public long queryStatus(byte[] data, byte[] extra, int[] status) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.queryStatus(data, extra, status);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Checks the packet locally before forwarding. A null packet, a packet that is too short, or
     * one with -92 at the checked position returns 2 with no remote call.
     */
    public long sendPacket(byte[] data, byte[] packet, int mode, byte[] extra, int[] status) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            // A null packet skips both checks and falls through to the final return of 2.
            if (packet != null) {
                int length = packet.length;
                int index = 1;
                // The packet must be longer than 2 or 3 bytes, depending on the parsed decoded
                // number. For example, with a threshold of 2, a 3-byte packet goes on to the byte
                // check and a 2-byte packet returns 2.
                if (length > (Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                        -1950348293)) <= 3 ? 2 : 3)) {
                    // The byte checked is at index 1 unless the decoded number is 0 or less, in
                    // which case it is index 0. The length check runs first, so index 1 is in
                    // range. For example, {0x00, (byte) 0xA4, 0x01} checked at index 1 holds -92
                    // there and returns 2.
                    if (packet[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431,
                            -88402737, new byte[]{})) <= 0 ? 0 : index] == -92) {
                        return 2L;
                    }
                    // The packet is forwarded only after passing both checks. mode, extra and
                    // status go through as given.
                    return this.remoteInterface.sendPacket(data, packet, mode, extra, status);
                }
            }
            // This return of 2 covers both a null packet and a packet that fails the length check.
            return 2L;
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * A single byte code is forwarded alongside data, with the usual 7007/7005 mapping.
     */
    public long sendShortCode(byte[] data, byte code) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.sendShortCode(data, code);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Forwards data and the caller's status array. It has no extra argument but the same error
     * codes.
     */
    public long getDeviceInfo(byte[] data, int[] status) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.getDeviceInfo(data, status);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Uses the standard forwarder pattern with no local checks on the arrays.
     */
    public long verifyData(byte[] data, byte[] extra, int[] status) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.verifyData(data, extra, status);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Same as verifyData: a null interface gives 7007 and a binder failure gives 7005.
     */
    public long updateRecord(byte[] data, byte[] extra, int[] status) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.updateRecord(data, extra, status);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Passes all six arguments through unchanged, including the caller-supplied output array. Any
     * validation is left to the service.
     */
    public long sendFileData(byte[] data, byte[] extra, String text, byte[] payload, int[] status, byte[] output) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.sendFileData(data, extra, text, payload, status, output);
        } catch (RemoteException e) {
            return 7005L;
        }
    }

    /**
     * Passes the shared statusOut rather than a caller array. Unlike the plain forwarders, it also
     * maps any RuntimeException from the call to 7008.
     */
    public long generateKey(byte[] data, byte[] extra) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.generateKey(data, extra, this.statusOut);
        } catch (RemoteException e) {
            return 7005L;
        } catch (RuntimeException e) {
            return 7008L;
        }
    }

    /**
     * Follows the same pattern as generateKey: statusOut as the status array and RuntimeException
     * mapped to 7008.
     */
    public long fetchCertificate(byte[] data, byte[] extra) {
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            return this.remoteInterface.fetchCertificate(data, extra, this.statusOut);
        } catch (RemoteException e) {
            return 7005L;
        } catch (RuntimeException e) {
            return 7008L;
        }
    }

    /**
     * Appends the service's info text to builder and returns the remote result. It substitutes
     * 7004 when the whole builder text sorts below a decoded reference.
     */
    public long readFinInfo(StringBuilder builder) {
        long result;
        int comparison;
        try {
            if (this.remoteInterface == null) {
                return 7007L;
            }
            // A fresh UFinInfo is handed to the service to fill. The remote call runs before the
            // append, so a RemoteException leaves builder unchanged.
            UFinInfo info = new UFinInfo();
            result = this.remoteInterface.readFinInfo(info, this.statusOut);
            // The text is appended, not assigned, so any text already in builder is part of the
            // comparison. A null builder throws NullPointerException here, which the
            // RuntimeException branch turns into 7008.
            builder.append(info.getInfoString());
            // Uses lexicographic String.compareTo. For example, with text "abc" against a
            // reference of "abd", the result is negative and the method returns 7004 instead of
            // the remote result.
            comparison = builder.toString()
                    .compareTo(StringDecoder.decodeFourKeysDataSecond(-1449066395, new byte[]{}, -1340352262,
                    -536259506, -10824864));
        } catch (RemoteException e) {
            return 7005L;
        } catch (RuntimeException e) {
            return 7008L;
        }
        // Text ordered below the reference value is reported as 7004
        if (comparison < 0) {
            return 7004L;
        }
        return result;
    }

    /**
     * Fills a new requestBundle in a fixed order: data, extra, three strings and a mode entry. It
     * then sends the bundle as request 258 with the shared callback.
     */
    public void startEnrollment(byte[] data, byte[] extra, String firstValue, String secondValue, String thirdValue,
            Handler replyHandler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Stored first; the callback reads this field whenever the service replies to this
        // request.
        this.replyHandler2 = replyHandler;
        // Replaces the previous request's bundle. The local aliases below all refer to this one
        // object.
        this.requestBundle = new Bundle();
        Bundle dataBundle = this.requestBundle;
        String dataKey = StringDecoder.decodeThreeKeysDataLast(-1532903063, 21663019, 1717004355, new byte[]{});
        Class dataBundleClass = dataBundle.getClass();
        String putDataName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] dataTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        dataTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        Method putData = dataBundleClass.getMethod(putDataName, dataTypes);
        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = dataKey;
        dataArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = data;
        putData.invoke(dataBundle, dataArgs);
        // extra is stored under its own decoded key through the same byte-array put method used
        // for data.
        Bundle extraBundle = this.requestBundle;
        String extraKey = StringDecoder.decodeThreeKeysDataSecond(833842123, new byte[]{}, 765911487, 1870061025);
        Class extraBundleClass = extraBundle.getClass();
        String putExtraName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] extraTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 3 ? 3 : 2];
        extraTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        extraTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        Method putExtra = extraBundleClass.getMethod(putExtraName, extraTypes);
        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) <= 3 ? 2 : 3];
        // Fixed slots 0 and 1, so extraArgs must have length 2 for these stores to succeed.
        extraArgs[0] = extraKey;
        extraArgs[1] = extra;
        putExtra.invoke(extraBundle, extraArgs);
        // firstValue is stored under a key that only the start methods use; sendBundle has no
        // first string entry.
        Bundle firstBundle = this.requestBundle;
        String firstKey = StringDecoder.decodeFourKeysDataLast(-442295886, 1649165331, 269753179, 1530440293,
                new byte[]{});
        firstBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(firstBundle, firstKey, firstValue);
        Bundle secondBundle = this.requestBundle;
        String secondKey = StringDecoder.decodeFourKeysDataLast(2034958152, -429641707, -110363255, 2124005367,
                new byte[]{});
        secondBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(secondBundle, secondKey, secondValue);
        Bundle thirdBundle = this.requestBundle;
        String thirdKey = StringDecoder.decodeThreeKeysDataThird(-1776335885, -902045679, new byte[]{}, 1217352852);
        thirdBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(thirdBundle, thirdKey, thirdValue);
        // The mode entry is a decoded key with a decoded value. This value is the only difference
        // between startEnrollment and startEnrollmentAlt.
        Bundle modeBundle = this.requestBundle;
        String modeKey = StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -2013004807, 1659665126);
        String modeValue = StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1861556983, -963997109, 286567953,
                766264050);
        modeBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(modeBundle, modeKey, modeValue);
        // Request code 258 is shared with startEnrollmentAlt, so the two are distinguished only by
        // the mode value in the bundle.
        sendRequest(258, this.requestBundle, this.callback);
    }

    /**
     * Builds the same bundle and sends the same code 258 as startEnrollment, but puts a different
     * decoded value under the mode key.
     */
    public void startEnrollmentAlt(byte[] data, byte[] extra, String firstValue, String secondValue,
            String thirdValue, Handler replyHandler) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        this.replyHandler2 = replyHandler;
        this.requestBundle = new Bundle();
        Bundle dataBundle = this.requestBundle;
        String dataKey = StringDecoder.decodeThreeKeysDataLast(-1532903063, 21663019, 1717004355, new byte[]{});
        Class dataBundleClass = dataBundle.getClass();
        String putDataName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] dataTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        dataTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        Method putData = dataBundleClass.getMethod(putDataName, dataTypes);
        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = dataKey;
        dataArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = data;
        putData.invoke(dataBundle, dataArgs);
        Bundle extraBundle = this.requestBundle;
        String extraKey = StringDecoder.decodeThreeKeysDataSecond(833842123, new byte[]{}, 765911487, 1870061025);
        Class extraBundleClass = extraBundle.getClass();
        String putExtraName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] extraTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 3 ? 3 : 2];
        extraTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        extraTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        Method putExtra = extraBundleClass.getMethod(putExtraName, extraTypes);
        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        extraArgs[0] = extraKey;
        extraArgs[1] = extra;
        putExtra.invoke(extraBundle, extraArgs);
        Bundle firstBundle = this.requestBundle;
        String firstKey = StringDecoder.decodeFourKeysDataLast(-442295886, 1649165331, 269753179, 1530440293,
                new byte[]{});
        firstBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(firstBundle, firstKey, firstValue);
        Bundle secondBundle = this.requestBundle;
        String secondKey = StringDecoder.decodeFourKeysDataLast(2034958152, -429641707, -110363255, 2124005367,
                new byte[]{});
        secondBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(secondBundle, secondKey, secondValue);
        Bundle thirdBundle = this.requestBundle;
        String thirdKey = StringDecoder.decodeThreeKeysDataThird(-1776335885, -902045679, new byte[]{}, 1217352852);
        thirdBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(thirdBundle, thirdKey, thirdValue);
        Bundle modeBundle = this.requestBundle;
        String modeKey = StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -2013004807, 1659665126);
        // This mode value decodes from a different argument set than startEnrollment's.
        String modeValue = StringDecoder.decodeFourKeysDataSecond(-973161521, new byte[]{}, 1237420643, 1926367622,
                1388369159);
        modeBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(modeBundle, modeKey, modeValue);
        sendRequest(258, this.requestBundle, this.callback);
    }

    /**
     * Builds the enrollment-style bundle with a mode chosen by useFirstMode. It then either sends
     * request 260 or answers at once with an error, depending on the service's info text.
     */
    public void startVerification(byte[] data, byte[] extra, String firstValue, String secondValue,
            String thirdValue, boolean useFirstMode, Handler replyHandler) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.replyHandler2 = replyHandler;
        this.requestBundle = new Bundle();
        Bundle dataBundle = this.requestBundle;
        String dataKey = StringDecoder.decodeThreeKeysDataLast(-1532903063, 21663019, 1717004355, new byte[]{});
        Class dataBundleClass = dataBundle.getClass();
        String putDataName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] dataTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        dataTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        Method putData = dataBundleClass.getMethod(putDataName, dataTypes);
        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = dataKey;
        dataArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = data;
        putData.invoke(dataBundle, dataArgs);
        Bundle extraBundle = this.requestBundle;
        String extraKey = StringDecoder.decodeThreeKeysDataSecond(833842123, new byte[]{}, 765911487, 1870061025);
        Class extraBundleClass = extraBundle.getClass();
        String putExtraName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] extraTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 3 ? 3 : 2];
        extraTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        extraTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        Method putExtra = extraBundleClass.getMethod(putExtraName, extraTypes);
        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) <= 3 ? 2 : 3];
        extraArgs[0] = extraKey;
        extraArgs[1] = extra;
        putExtra.invoke(extraBundle, extraArgs);
        Bundle firstBundle = this.requestBundle;
        String firstKey = StringDecoder.decodeFourKeysDataLast(-442295886, 1649165331, 269753179, 1530440293,
                new byte[]{});
        firstBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(firstBundle, firstKey, firstValue);
        Bundle secondBundle = this.requestBundle;
        String secondKey = StringDecoder.decodeFourKeysDataLast(2034958152, -429641707, -110363255, 2124005367,
                new byte[]{});
        secondBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(secondBundle, secondKey, secondValue);
        Bundle thirdBundle = this.requestBundle;
        String thirdKey = StringDecoder.decodeThreeKeysDataThird(-1776335885, -902045679, new byte[]{}, 1217352852);
        thirdBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(thirdBundle, thirdKey, thirdValue);
        Bundle modeBundle = this.requestBundle;
        String modeKey = StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -2013004807, 1659665126);
        // true selects one decoded mode value and false another. Both go under the same mode key
        // the enrollment methods use.
        String modeValue = useFirstMode ? StringDecoder.decodeThreeKeysDataLast(-515845535, -1184078372, 2066018701,
                new byte[]{})
                : StringDecoder.decodeFourKeysDataSecond(2069763708, new byte[]{}, -94274335, 583914081, 1988584891);
        modeBundle.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1447378436, -835819964,
                906264837, -100857264), String.class, String.class).invoke(modeBundle, modeKey, modeValue);
        // readFinInfo makes a synchronous remote call on the calling thread before the
        // asynchronous request. Its long result, including 7004, 7005 or 7007, is discarded, and
        // only the text appended to this fresh builder is used.
        StringBuilder builder = new StringBuilder();
        readFinInfo(builder);
        // The builder's text is read through a decoded no-argument method. It is then compared
        // through a decoded String-taking method whose Integer result is tested for sign.
        String infoText = (String) builder.getClass()
                .getMethod(StringDecoder.decodeFourKeysDataFourth(-690801524, -1805081974, 489988952, new byte[]{},
                -531783073)).invoke(builder);
        // This reference decodes from CONST_STRING_A's arguments, not the set readFinInfo compares
        // against.
        String referenceText = StringDecoder.decodeFourKeysDataThird(-813269643, -1412528003, new byte[]{},
                -768451595, 257657117);
        // Info below the reference value is answered with error 7004 instead of a request
        if (((Integer) infoText.getClass()
                .getMethod(StringDecoder.decodeThreeKeysDataSecond(-1442549479, new byte[]{}, 69413998,
                -1349277119), String.class).invoke(infoText, referenceText)).intValue() < 0) {
            // The error text comes from a static int-taking method on a decoded class, applied to
            // 7004. It goes out through sendErrorText, so the handler gets a 300 message and
            // sendRequest is not called.
            this.callback.sendErrorText((String) Class.forName(StringDecoder.decodeThreeKeysDataFirst(new byte[]{},
                    99855103, -2067119457, 1732483344))
                    .getMethod(StringDecoder.decodeFourKeysDataLast(-1262139415, 913432769, 65431911, -1020303760,
                    new byte[]{}), int.class).invoke(null, 7004));
        } else {
            // Request code 260 sets verification apart from the 258 enrollment requests; the
            // bundle has the same layout.
            sendRequest(260, this.requestBundle, this.callback);
        }
    }

    /**
     * Puts only the data entry (no extra, strings or mode) and sends it as request 513.
     */
    public void startRead(byte[] data, Handler replyHandler) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        this.replyHandler2 = replyHandler;
        this.requestBundle = new Bundle();
        Bundle dataBundle = this.requestBundle;
        String dataKey = StringDecoder.decodeThreeKeysDataLast(-1532903063, 21663019, 1717004355, new byte[]{});
        Class dataBundleClass = dataBundle.getClass();
        String putDataName = StringDecoder.decodeThreeKeysDataSecond(-296497099, new byte[]{}, 1631728291,
                -237490559);
        Class[] dataTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataTypes[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = String.class;
        dataTypes[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) > 0 ? 1 : 0] = byte[].class;
        Method putData = dataBundleClass.getMethod(putDataName, dataTypes);
        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataFirst(new byte[]{}, -963755573,
                -1950348293)) > 1 ? 2 : 1];
        dataArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataLast(1193035124, 295558169, new byte[]{})) > 1 ? 1
                : 0] = dataKey;
        dataArgs[Integer.parseInt(StringDecoder.decodeThreeKeysDataLast(-1697525935, 302272431, -88402737,
                new byte[]{})) <= 0 ? 0 : 1] = data;
        putData.invoke(dataBundle, dataArgs);
        // The bundle holds a single entry, the byte array under the shared data key.
        sendRequest(513, this.requestBundle, this.callback);
    }

    /**
     * Sets the reply handler, then sends data and both strings through sendBundle as request 266.
     */
    public void sendTextPrimary(byte[] data, String secondValue, String thirdValue, Handler replyHandler)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.replyHandler2 = replyHandler;
        sendBundle(data, secondValue, thirdValue, 266, this.callback);
    }

    /**
     * Same as sendTextPrimary except for request code 270.
     */
    public void sendTextSecondary(byte[] data, String secondValue, String thirdValue, Handler replyHandler)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.replyHandler2 = replyHandler;
        sendBundle(data, secondValue, thirdValue, 270, this.callback);
    }

    /**
     * Sends request 268 through sendBundle, with decoded strings in place of the caller's
     * secondValue and thirdValue.
     */
    public void sendDefault(byte[] data, Handler replyHandler) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        this.replyHandler2 = replyHandler;
        // Both strings are decoded on every call rather than cached. Only data comes from the
        // caller.
        sendBundle(data, StringDecoder.decodeFourKeysDataFirst(new byte[]{}, -1475975325, 1563393480, -1585946154,
                -2083554537),
                StringDecoder.decodeFourKeysDataSecond(1779573633, new byte[0], 1614405818, 484920831, 584555670),
                268, this.callback);
    }

    /**
     * Implemented in this file by the anonymous callback field. Each method ends in one post to
     * replyHandler2 and declares the reflection exceptions that post can raise.
     */
    public interface ResultCallback {
        /**
         * Handled as a message with code 100 and the text as its object.
         */
        void sendResultText(String text) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException;

        /**
         * Handled as the bare int 200, with no payload.
         */
        void sendAck() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        /**
         * Handled as a message with code 300. startVerification also calls it directly for its
         * 7004 case.
         */
        void sendErrorText(String text) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException;

        /**
         * Handled as the bare int 100, the same value sendResultText's message carries.
         */
        void sendStart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        /**
         * Handled as a message with code 400 carrying resultData.getPayload().
         */
        void sendResultData(OTAResultData resultData) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException;
    }
}
