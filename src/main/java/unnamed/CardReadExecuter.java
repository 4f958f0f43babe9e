/*
 * Reads an application record set from a USIM card over APDUs, sends the card serial, application
 * ids, status and file header to a remote service, and reports the outcome to a Launcher2 listener
 * on the main thread. execute opens the card, checks a ConfigRecord, stores two key parts and a
 * status code, then starts a UCAD0001Instance request whose connectionListener later calls
 * sendResult. On any failure, execute builds a result from errorCode and calls sendResult itself.
 * sendResult packs two strings into a Bundle inside a Message, posts it to uiHandler and closes
 * the card, and uiHandler then calls setProperty or removeProperty depending on the first string.
 * setCredentials has to run before execute, or the request is built with null credentials.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.UCAD0001Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

@TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
public class CardReadExecuter extends Executer {
    /**
     * Tag passed to every ReflectiveLogger.logPair call in execute.
     */
    private final String logTag = CardReadExecuter.class.getSimpleName();
    /**
     * Filled from the record timestamp in execute; uiHandler later passes it with keyPartTwo and
     * statusCode to setProperty.
     */
    private String keyPartOne;
    private String keyPartTwo;
    /**
     * Value execute returns and the third argument to setProperty; stays at its previous value
     * when execute fails before the record check passes.
     */
    private int statusCode;
    /**
     * Status and ids built from the records that readRecordsUntilEnd returns, then sent to the
     * service with cardSerial and extraData.
     */
    private String appStatus;
    private String cardSerial;
    private String[] appIds;
    private String extraData;
    /**
     * Reset to 10 by every execute, then set to 31, 32, 21 or 22 on the failure paths; the success
     * listener overwrites it.
     */
    private int errorCode;
    private String resultText;
    private UsimInstance usim;
    /**
     * closeUsim returns at once while this is true; execute resets it and closeUsim sets it, both
     * from parsed StringCipher values.
     */
    private boolean connectionClosed;
    private Launcher2 resultListener;
    /**
     * Builds and sends the select, command, record and header reads used in execute.
     */
    private UsimCommands apduBuilder;
    private String clientId;
    private String clientSecret;
    private String serviceUrl;

    /**
     * Only context, listener and serviceUrl are taken here; clientId and clientSecret stay null
     * until setCredentials.
     */
    public CardReadExecuter(Context context, Launcher2 listener, String serviceUrl) {
        super(context);
        this.keyPartOne = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                4756753);
        this.keyPartTwo = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                4756753);
        this.statusCode = 0;
        this.errorCode = 10;
        this.resultText = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                4756753);
        this.clientId = null;
        this.clientSecret = null;
        this.serviceUrl = null;
        this.apduBuilder = new UsimCommands();
        this.resultListener = listener;
        // Overwrites the null set a few lines above, so the null never survives construction.
        this.serviceUrl = serviceUrl;
    }

    /**
     * Closes the card channel unless connectionClosed is already true. An exception from close is
     * not rethrown but handed to a method looked up by name on the exception itself.
     */
    private void closeUsim() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.connectionClosed) {
            return;
        }
        // The flag is set before close is tried, so a failing close still counts as done for later
        // calls.
        this.connectionClosed = (Integer.parseInt(StringCipher.decryptBytes6(-1354949180, -746159462,
                new byte[0], 1097179321)) > 0);
        try {
            if (this.usim != null) this.usim.close();
        } catch (Exception ignored) {
            ignored.getClass()
                    .getMethod(
                            StringCipher.decryptBytes8(new byte[0], -1165683806, 1957823247,
                                    1988761729, -2084479206),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(2137432035, new byte[]{(byte) 39},
                                    1479641009)) > 1 ? 1 : 0])
                    .invoke(ignored, new Object[Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                            new byte[]{(byte) 39}, 1479641009)) > 1 ? 1 : 0]);
        }
    }

    /**
     * Builds a Message whose obj is a Bundle with message under one key and payload, or a
     * replacement, under another. It sends the Message to uiHandler, then closes the card. Every
     * step goes through reflection with names from StringCipher, so a name that does not resolve
     * surfaces to the caller as NoSuchMethodException.
     */
    private void sendResult(String message, String payload) throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Message msg = null;
        
        // The Message comes from a static method on a class loaded by name, invoked with a null
        // receiver and cast to Message.
        Class<?> class1 = Class.forName(StringCipher.decryptBytes11(-180767784, -1579186809,
                -1548994975, new byte[0], -2023814480));
        
        Method method1 = class1.getMethod(StringCipher.decryptBytes12(-976776690, -270025542,
                -854088916, -1978900872, new byte[0]),
                new Class[Integer.parseInt(StringCipher.decryptBytes2(2137432035, new byte[]{(byte) 39},
                        1479641009)) > 1 ? 1 : 0]);
        
        msg = (Message) method1.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                new byte[]{(byte) 39}, 1479641009)) > 1 ? 1 : 0]);
        
        Bundle bundle = new Bundle();
        
        String stringKey = StringCipher.decryptBytes4(new byte[0], 974329133, 885163841, -582418489);
        
        Class bundleClass = bundle.getClass();

        String methodName = StringCipher.decryptBytes7(-1157516387, -1476209210, -2124469456,
                new byte[0]);
        // The length of the parameter array and the slots written into it are chosen by comparing
        // parsed StringCipher values with thresholds, so the signature passed to getMethod is
        // fixed only at run time.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1913315365,
                2010487412, 1803469663, new byte[0],
                419881369)) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(2137432035, new byte[]{(byte) 39},
                1479641009)) > 1 ? 1 : 0] = String.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1354949180, -746159462,
                new byte[0], 1097179321)) > 0 ? 1 : 0] = String.class;
        
        Method method2 = bundleClass.getMethod(methodName, parameterTypes);

        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1913315365,
                2010487412, 1803469663, new byte[0],
                419881369)) > 3 ? 3 : 2];
        arguments[Integer.parseInt(StringCipher.decryptBytes2(2137432035, new byte[]{(byte) 39},
                1479641009)) > 1 ? 1 : 0] = stringKey;
        arguments[Integer.parseInt(StringCipher.decryptBytes6(-1354949180, -746159462,
                new byte[0], 1097179321)) > 0 ? 1 : 0] = message;

        method2.invoke(bundle, arguments);
        
        String stringKey2 = StringCipher.decryptBytes9(-323897538, new byte[0], -906453335, -467062621,
                1395668369);
        
        Class class2 = Class
                .forName(StringCipher.decryptBytes12(1651700788, -1162919209, 1586086044, -349023317,
                        new byte[0]));

        String checkMethodName = StringCipher.decryptBytes9(-735275906, new byte[0],
                32883801, -1859346391, -759761008);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1354949180, -746159462,
                new byte[0], 1097179321)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes2(2137432035, new byte[]{(byte) 39},
                1479641009)) > 1 ? 1 : 0] = CharSequence.class;
        
        Method method3 = class2.getMethod(checkMethodName, checkTypes);
        // A static check on CharSequence, looked up by name, decides whether payload goes into the
        // Bundle as it is or is replaced by a fixed cipher string.
        String str2mayReplacement = ((Boolean) method3.invoke(null, new Object[]{payload})).booleanValue() ?
                StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0], 4756753) :
                payload;
        
        Class bundleClass1 = bundle.getClass();
        
        Method method5 = bundleClass1
                .getMethod(StringCipher.decryptBytes7(-1157516387, -1476209210, -2124469456,
                        new byte[0]), new Class[]{String.class, String.class});
        
        method5.invoke(bundle, new Object[]{stringKey2, str2mayReplacement});
        
        // uiHandler reads the Bundle from msg.obj, so both sides have to keep using obj rather
        // than the message data.
        msg.obj = bundle;
        
        Class handlerClass = this.uiHandler.getClass();
        
        Method sendMessageMethod = handlerClass.getMethod(StringCipher.decryptBytes6(-1088843713, -204271837,
                new byte[0], 438545574), new Class[]{Message.class});
        
        ((Boolean) sendMessageMethod.invoke(this.uiHandler, new Object[]{msg})).booleanValue();
        
        // Closing after posting means every path that reports a result also releases the card.
        closeUsim();
    }

    /**
     * Runs one read against the card. On success it starts the network request and returns
     * statusCode without reporting, since the listener reports later. On every failure it reports
     * errorCode through sendResult and then returns statusCode.
     */
    @Override
    public int execute(UsimInstance usim, int unused) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes10(1591410216,
                -1467329792, new byte[0], 1821647940, 154856703));
        this.usim = usim;
        this.errorCode = 10;
        this.resultText = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                4756753);
        // Clears the closed state from any earlier run so closeUsim acts again for this call.
        this.connectionClosed = (Integer.parseInt(StringCipher.decryptBytes2(2137432035, new byte[]{(byte) 39},
                1479641009)) > 1);
        // A null card is reported as error 31 without any APDU being sent.
        if (this.usim == null) {
            this.errorCode = 31;
            this.resultText = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                    4756753);
        } else {
            try {
                this.usim.open();
                // A negative channel means the card could not be opened for APDUs, and this is
                // reported as error 32.
                if (this.usim.getChannel() >= 0) {
                    // The select response is parsed into a ConfigRecord, and its hex form later
                    // becomes cardSerial.
                    byte[] selectRsp = this.usim.transmitAPDU(this.apduBuilder.buildDefaultApdu());
                    ConfigRecord record = new ConfigRecord(selectRsp);
                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes9(-193774246,
                            new byte[0], -1850222111, 76159602, 201053233) + record.isValid());
                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes3(-1414157983,
                            -1478811349, new byte[0]) + record.getNameCode());
                    // Both validity and a matching name code are needed; otherwise the code falls
                    // through to error 21 below.
                    if (record.isValid() && StringCipher.decryptBytes7(-1195026356, -339746711,
                            538743611, new byte[0]).equals(record.getNameCode())) {
                        this.keyPartOne = record.getTimestamp();
                        this.keyPartTwo = record.getStatus();
                        Address addr = this.apduBuilder.sendDefaultCommand(this.usim);
                        // Takes the Address prefix value only when it has its full form and its
                        // suffix id matches the same fixed string as the name code; otherwise 0 or
                        // -1, picked by a cipher comparison.
                        this.statusCode = addr.hasFullForm()
                                && StringCipher.decryptBytes7(-1195026356, -339746711, 538743611,
                                new byte[0]).equals(addr.getSuffixId()) ? addr.getPrefixValue()
                                : Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1917156360, 832474212,
                                971948845, 1035570656)) > 0 ? 0 : -1;
                        int destOffset = Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                                new byte[]{(byte) 39}, 1479641009)) > 1 ? 1 : 0;
                        // Each record copied in takes 28 bytes, starting at destOffset. A copy
                        // past the 560 bytes throws IndexOutOfBoundsException, which the catch
                        // below turns into error 22.
                        byte[] selectedFile = new byte[560];
                        // Pre-fills the buffer with 0 or 1, depending on a cipher comparison.
                        for (int i = Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                                new byte[]{(byte) 39}, 1479641009)) > 1 ? 1 : 0;
                             i < selectedFile.length; i++) {
                            selectedFile[i] = Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                                    new byte[]{(byte) 39}, 1479641009)) > 1 ? (byte) 1 : (byte) 0;
                        }
                        // appIds is sized to the number of records read, before any are checked.
                        List<byte[]> records = this.apduBuilder.readRecordsUntilEnd(this.usim);
                        this.appIds = new String[records.size()];
                        this.appStatus = StringCipher.decryptBytes11(1913315365, 2010487412,
                                1803469663, new byte[0], 419881369);
                        int index = Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                                new byte[]{(byte) 39}, 1479641009)) > 1 ? 1 : 0;
                        // The length test reads the record picked by a cipher comparison, not
                        // records.get(index). While it differs from a threshold-derived length,
                        // each record adds 28 bytes, its hex id and a new appStatus. Otherwise the
                        // first record's hex is compared with a fixed string to choose appStatus,
                        // appIds becomes empty and the loop stops.
                        while (index < records.size()) {
                            if (records.get(Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                                    new byte[]{(byte) 39}, 1479641009)) > 1 ? 1 : 0).length
                                    != (Integer.parseInt(StringCipher.decryptBytes11(1913315365, 2010487412,
                                    1803469663, new byte[0], 419881369)) > 3 ? 3 : 2)) {
                                System.arraycopy(records.get(index), 0, selectedFile, destOffset, 28);
                                destOffset += 28;
                                this.appIds[index] = new String(HexCodec.toHexString(records.get(index)));
                                this.appStatus = StringCipher.decryptBytes2(2137432035,
                                        new byte[]{(byte) 39}, 1479641009);
                                index++;
                                continue;
                            }
                            System.arraycopy(records.get(Integer.parseInt(StringCipher.decryptBytes2(2137432035,
                                    new byte[]{(byte) 39}, 1479641009)) > 1 ? 1 : 0), Integer
                                    .parseInt(StringCipher.decryptBytes2(2137432035, new byte[]{(byte) 39},
                                            1479641009)) > 1 ? 1 : 0, selectedFile, destOffset, 2);
                            this.appIds[0] = new String(HexCodec.toHexString(records.get(0)));
                            if (TextUtils.equals(this.appIds[0],
                                    StringCipher.decryptBytes10(926899287, -754460769, new byte[0],
                                            -239423045, 1758776102))) {
                                this.appStatus = StringCipher.decryptBytes6(-1354949180, -746159462,
                                        new byte[0], 1097179321);
                                this.appIds = new String[0];
                                break;
                            }
                            this.appStatus = StringCipher.decryptBytes11(1913315365, 2010487412,
                                    1803469663, new byte[0], 419881369);
                            this.appIds = new String[0];
                            break;
                        }
                        this.cardSerial = HexCodec.toHexString(selectRsp);
                        // A null header leaves extraData unchanged, so it keeps whatever an
                        // earlier execute stored, or null.
                        byte[] data = this.apduBuilder.readFileHeader(this.usim);
                        if (data != null) {
                            this.extraData = HexCodec.toHexString(data);
                        }
                        // The card is released before the network request, so the later sendResult
                        // call finds it already closed.
                        closeUsim();
                        // Uses clientId and clientSecret as they are now, and the result arrives
                        // later through connectionListener.
                        UCAD0001Instance ucad = new UCAD0001Instance(getContext(), clientId, clientSecret, connectionListener);
                        ucad.execute(serviceUrl, cardSerial, appIds, appStatus, extraData);
                        return this.statusCode;
                    }
                    // Reached when the record is invalid or its name code differs.
                    this.errorCode = 21;
                    this.resultText = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                            4756753);
                } else {
                    this.errorCode = 32;
                    this.resultText = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                            4756753);
                }
            } catch (Exception e) {
                // Any exception in the card exchange, including an arraycopy overrun, is passed to
                // a no-argument method found by name on the exception, and then reported as error
                // 22.
                e.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1165683806,
                        1957823247, 1988761729, -2084479206)).invoke(e);
                this.errorCode = 22;
                this.resultText = StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                        4756753);
            }
        }
        // Failure path: a StringBuilder method taking int is given errorCode, then one taking
        // String is given a fixed cipher string, and a no-argument method returning String
        // produces the message sent with resultText.
        StringBuilder builder = new StringBuilder();

        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[0], -1760297606,
                                2043346774, -1513832854, -196739755),
                        new Class[]{Integer.TYPE})
                .invoke(builder, new Object[]{Integer.valueOf(this.errorCode)});

        String string2 = (StringCipher.decryptBytes6(-1158518269, -723831058, new byte[0],
                4756753));

        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[0], -1760297606,
                                2043346774, -1513832854, -196739755),
                        new Class[]{String.class})
                .invoke(builder1, new Object[]{string2});

        String fullString = (String) builder2.getClass()
                .getMethod(StringCipher.decryptBytes10(-1039540016, 1415173943, new byte[0],
                        347905852, -1327746307))
                .invoke(builder2, new Object[0]);

        sendResult(fullString, this.resultText);
        return this.statusCode;
    }

    /**
     * Receives the outcome of the UCAD0001Instance request started in execute and turns it into a
     * sendResult call.
     */
    APIInstance.$OnConnectionListener connectionListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST uccApiConst, String errorId,
                                      String errorMessage)
                throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // The service's error id and message are forwarded as they are, as the two Bundle
            // strings.
            sendResult(errorId, errorMessage);
        }

        @Override
        public void onConnectionSuccess(String cmd, ResponseDTO responseDTO) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Success sets errorCode to 0 or 1, picked by a cipher comparison, before building the
            // message from it.
            CardReadExecuter.this.errorCode = Integer.parseInt(StringCipher.decryptBytes3(-146071546,
                    557049619, new byte[0])) > 1 ? 1 : 0;
            CardReadExecuter.this.resultText = (StringCipher.decryptBytes12(1516898642,
                    837982554, 685414151, -2026481127, new byte[0]));

            // Builds the message in the same way as the failure path of execute: errorCode, then a
            // fixed suffix, then the String conversion, all found by name.
            StringBuilder builder = new StringBuilder();
            int code = CardReadExecuter.this.errorCode;
            Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(451044618, -1234754852,
                    -918661798, new byte[0])) > 0 ? 1 : 0];
            intTypes[Integer.parseInt(StringCipher.decryptBytes3(-146071546, 557049619,
                    new byte[0])) > 1 ? 1 : 0] = int.class;
            Method intMethod = builder.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1946466214, -96522539, -508488449,
                            680622967, new byte[0]), intTypes);
            Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(451044618, -1234754852,
                    -918661798, new byte[0])) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringCipher.decryptBytes3(-146071546, 557049619,
                    new byte[0])) > 1 ? 1 : 0] = code;
            StringBuilder builder1 = (StringBuilder) intMethod.invoke(builder, intArgs);

            String suffix = StringCipher.decryptBytes12(1516898642, 837982554, 685414151, -2026481127,
                    new byte[0]);
            Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(451044618, -1234754852,
                    -918661798, new byte[0])) > 0 ? 1 : 0];
            stringTypes[Integer.parseInt(StringCipher.decryptBytes3(-146071546, 557049619,
                    new byte[0])) > 1 ? 1 : 0] = String.class;
            Method stringMethod = builder1.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1946466214, -96522539, -508488449,
                            680622967, new byte[0]), stringTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(451044618, -1234754852,
                    -918661798, new byte[0])) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringCipher.decryptBytes3(-146071546, 557049619,
                    new byte[0])) > 1 ? 1 : 0] = suffix;
            StringBuilder builder2 = (StringBuilder) stringMethod.invoke(builder1, stringArgs);

            CardReadExecuter.this.sendResult((String) builder2.getClass()
                    .getMethod(StringCipher.decryptBytes5(526113132, new byte[0], -1287418420,
                            97887475), new Class[Integer.parseInt(StringCipher.decryptBytes3(-146071546, 557049619, new byte[0])) > 1
                                    ? 1 : 0])
                    .invoke(builder2),
                    CardReadExecuter.this.resultText);
        }
    };

    /**
     * Bound to the main looper, so listener calls always run on the UI thread, whichever thread
     * sendResult ran on.
     */
    @SuppressLint({"HandlerLeak"})
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Two strings are read from the Bundle by keys from StringCipher, through a getter
                // found by name.
                Bundle bundle = (Bundle) msg.obj;

                Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0],
                        1579280407, 1637051651, 1018097707)) > 0 ? 1 : 0];
                firstTypes[Integer.parseInt(StringCipher.decryptBytes12(-1950938202, 2034165713,
                        -2068791968, -618156625, new byte[0])) > 1 ? 1 : 0] = String.class;
                Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0],
                        1579280407, 1637051651, 1018097707)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringCipher.decryptBytes12(-1950938202, 2034165713,
                        -2068791968, -618156625, new byte[0])) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[0],
                        2118428016, 2067047177, 532476406);

                String string1 = (String) bundle.getClass()
                        .getMethod(StringCipher.decryptBytes7(1565917166, -2059706736, 1004778061, new byte[0]),
                                firstTypes)
                        .invoke(bundle, firstArgs);

                Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0],
                        1579280407, 1637051651, 1018097707)) > 0 ? 1 : 0];
                secondTypes[Integer.parseInt(StringCipher.decryptBytes12(-1950938202, 2034165713,
                        -2068791968, -618156625, new byte[0])) > 1 ? 1 : 0] = String.class;
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0],
                        1579280407, 1637051651, 1018097707)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes12(-1950938202, 2034165713,
                        -2068791968, -618156625, new byte[0])) > 1 ? 1 : 0] = StringCipher.decryptBytes3(-1286656109,
                        -686618641, new byte[0]);

                String string2 = (String) bundle.getClass()
                        .getMethod(StringCipher.decryptBytes7(1565917166, -2059706736, 1004778061, new byte[0]),
                                secondTypes)
                        .invoke(bundle, secondArgs);
                // With no resultListener the message is dropped. A first string equal to a fixed
                // value means success and sends the stored key parts and statusCode; any other
                // value is passed with the second string to removeProperty.
                try {
                    if (CardReadExecuter.this.resultListener != null) {
                        if (StringCipher.decryptBytes12(-1950938202, 2034165713, -2068791968,
                                        -618156625, new byte[0])
                                .equals(string1)) {
                            CardReadExecuter.this.resultListener.setProperty(CardReadExecuter.this.keyPartOne,
                                    CardReadExecuter.this.keyPartTwo, CardReadExecuter.this.statusCode);
                        } else {
                            CardReadExecuter.this.resultListener.removeProperty(string1, string2);
                        }
                    }
                } catch (Exception e) {
                    // A listener exception is handed to a method found by name on it and not
                    // rethrown, so it does not leave handleMessage.
                    e.getClass()
                            .getMethod(StringCipher.decryptBytes3(1556351122, 2096531641, new byte[0]),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes12(-1950938202,
                                            2034165713, -2068791968, -618156625, new byte[0])) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes12(-1950938202,
                                    2034165713, -2068791968, -618156625, new byte[0])) > 1 ? 1 : 0]);
                }
            } catch (Throwable throwable) {
                // Failures in the reflective Bundle reads escape handleMessage unwrapped, on the
                // main thread.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without wrapping, so checked reflection exceptions escape handleMessage.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };


    /**
     * The stored values are read only when execute builds the UCAD0001Instance, so changing them
     * later has no effect on a request already started.
     */
    public void setCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
