/*
 * Runs one balance-load transaction between a USIM and a remote server, and reports the outcome
 * through a PaymentCallback. execute opens the USIM, selects the application, sends an init-load
 * command for the requested amount and reads the card balance. It then sends a first request (code
 * 4001) over cardChannel and passes the APDU the server returns on to the card. Whatever the card
 * answers is reported back in a second request (code 4002). Each stage that fails maps to a
 * numeric result code, which reportResult hands to the callback together with the card identifiers
 * and balances kept in fields.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.apdu.TmoneyApduResSelect;
import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;

/**
 * All per-transaction state lives in fields, so one instance matches one execute call; cardChannel
 * is closed at the end of execute and nothing in this class reopens it.
 */
public class UsimTransactionTask extends Executer {
    private final String tag = ChargeExecutor.class.getSimpleName();
    /**
     * Status string sent to the server in the 4002 record when the card accepted the load and its
     * new balance matched the expected sum; execute compares resultStatus against it to decide
     * whether exchangeApdu runs.
     */
    final String successCode = StringCipher.decryptBytes8(new byte[]{}, 63331530, 1424203358, -554106519, -1019235258);
    /**
     * Status sent when the card's reply to the server APDU carried a status word other than the
     * expected one.
     */
    final String failureCode = StringCipher.decryptBytes3(-698833703, -776890455, new byte[]{});
    /**
     * Status sent when the status word matched but the card's reply was not extended or its
     * balance did not equal the expected total.
     */
    final String emptyValue = StringCipher.decryptBytes7(1233938430, -2031893837, 911014138, new byte[]{});

    /**
     * Network channel to the host and port given in the constructor; used for both requests in
     * execute and closed in the finally blocks of both execute and exchangeApdu.
     */
    private IOExecuter cardChannel;

    private String merchantId;
    private String orderId;
    private String productId;
    private String mode;
    private String storeId;
    private String deviceId;

    /**
     * Amount to load; execute adds extraValue to it only when mode equals a fixed StringCipher
     * constant.
     */
    private int baseValue = 0;
    private int extraValue = 0;

    /**
     * Replaced in execute by the identifiers read from the select response (getIDep and
     * getUSERCODE); randomA also goes into both server messages, and both are passed to
     * onTmoneyLoadSuccess.
     */
    private String randomA = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
    private String randomB = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);

    /**
     * Balance read from the init-load response, before the load.
     */
    private int currentBalance = 0;
    /**
     * Set only when the card's post-load balance equals currentBalance plus the load amount;
     * otherwise it stays 0, which is what execute then returns.
     */
    private int updatedBalance = 0;

    private PaymentCallback callback;
    /**
     * Supplies the default select APDU sent first by both execute and exchangeApdu.
     */
    private UsimCommands apduBuilder;

    private String appVersion;
    private String appKey;

    /**
     * Stores the request parameters and builds the APDU helper and the network channel; no USIM
     * call happens here.
     */
    public UsimTransactionTask(Context context, String host, int port, int timeout,
                               String merchantId, String orderId, String productId, String mode, String storeId, String deviceId, int baseValue, int extraValue, String appVersion, String appKey) {
        super(context);

        this.apduBuilder = new UsimCommands();

        this.cardChannel = new IOExecuter(host, port, timeout);
        this.merchantId = merchantId;
        this.orderId = orderId;
        this.productId = productId;
        this.mode = mode;
        this.storeId = storeId;
        this.deviceId = deviceId;
        this.baseValue = baseValue;

        this.extraValue = extraValue;

        this.appVersion = appVersion;
        this.appKey = appKey;
    }

    /**
     * Re-selects the application on the USIM and sends one follow-up command built from index,
     * returning the card's raw reply or null. It closes the USIM first so that open starts from a
     * closed state, then sends the default select APDU. The second command goes out only when the
     * select reply has data and its status word equals the expected constant. Any exception in
     * this sequence yields null instead of propagating, and the finally block closes both the USIM
     * and the shared cardChannel before returning.
     */
    private byte[] exchangeApdu(UsimInstance usimInstance, int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] response = null;

        try {
            usimInstance.close();
        } catch (Exception e) {
            // A failing close is handled by reflectively invoking a method, named by a
            // StringCipher string, on the caught exception; the array lengths depend on a parsed
            // StringCipher value, and reflection failures escape as the declared checked
            // exceptions.
            e.getClass().getMethod(StringCipher.decryptBytes10(139361536, 2131386064, new byte[]{}, 1871492408, 1937645881), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]);
        }

        try {
            usimInstance.open();

            byte[] selectResponse = usimInstance.transmitAPDU(apduBuilder.buildDefaultApdu());

            TmoneyApduResSelect selectApdu = new TmoneyApduResSelect(selectResponse);

            // Both checks are required: a reply with no data or with a different status word
            // leaves response null and the second command is not sent.
            if (selectApdu.isbResData() && StringCipher.decryptBytes4(new byte[]{}, -1444554551, -1999112847, -2146361237).equals(selectApdu.getSW())) {
                // Command type 5 or 6 and the second argument are chosen by comparing parsed
                // StringCipher values; index becomes the third argument of getApduCmd.
                byte[] amountCmd = TmoneyApduCmd.getApduCmd(Integer.parseInt(StringCipher.decryptBytes2(1408443520, new byte[]{}, 1246147631)) <= 6 ? 5 : 6, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? (byte) 1 : (byte) 0, index);
                response = usimInstance.transmitAPDU(amountCmd);
            } else {
                response = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            if (usimInstance != null) {
                try {
                    usimInstance.close();
                } catch (Exception e) {
                    e.getClass().getMethod(StringCipher.decryptBytes10(139361536, 2131386064, new byte[]{}, 1871492408, 1937645881), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]);
                }
            }

            try {
                if (cardChannel != null) {
                    cardChannel.close();
                }
            } catch (Exception e) {
                e.getClass().getMethod(StringCipher.decryptBytes10(139361536, 2131386064, new byte[]{}, 1871492408, 1937645881), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]);
            }
        }

        // null stands for either a failed select or an exception, and callers cannot tell these
        // apart.
        return response;
    }

    /**
     * Delivers the final outcome, choosing by resultCode alone: 0 calls onTmoneyLoadSuccess with
     * the card identifiers and both balances, while any other value calls onTmoneyLoadFail with
     * the code as a decimal string, so 23 becomes "23". With no callback set nothing is delivered.
     * Exceptions thrown by the callback are caught and passed to a reflectively invoked handler,
     * so they do not abort execute.
     */
    private void reportResult(boolean flag, int resultCode, String resultMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (callback != null) {
                if (resultCode == 0) {
                    callback.onTmoneyLoadSuccess(randomA, randomB, currentBalance, updatedBalance);
                } else {
                    callback.onTmoneyLoadFail(Integer.toString(resultCode), resultMessage);
                }
            }

        } catch (Exception e) {
            e.getClass().getMethod(StringCipher.decryptBytes10(139361536, 2131386064, new byte[]{}, 1871492408, 1937645881), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) <= 1 ? 0 : 1]);
        }
    }

    /**
     * Tests label against the entries of Constants5.emptyStrings by invoking, on each entry, a
     * method looked up by a StringCipher name, with label placed in the argument array. The loop's
     * start index, the parameter and argument array sizes, and the value returned on a match or
     * after the loop all depend on parsed StringCipher values rather than fixed literals. execute
     * uses a true result to pick result code 1003.
     */
    private boolean isKnownError(String label) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean isError = true;

        int i;
        if (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1) {
            i = 1;
        } else {
            i = 0;
        }

        // Stops at the first entry for which the reflective call returns true; an empty array goes
        // straight to the final return.
        for (; i < Constants5.emptyStrings.length; i++) {
            String errorCode = Constants5.emptyStrings[i];
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-858503079, new byte[]{-47}, 1172757694, -944745332)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = errorCode.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1855540601, -977661103, 754164822, 293884748), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-858503079, new byte[]{-47}, 1172757694, -944745332)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0] = label;
            if ((Boolean) compareMethod.invoke(errorCode, args)) {
                return Integer.parseInt(StringCipher.decryptBytes5(-858503079, new byte[]{-47}, 1172757694, -944745332)) <= 0 ? false : isError;
            }
        }

        return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) <= 1 ? false : isError;
    }

    /**
     * Runs the whole load and returns the post-load balance, or 0 when the load was not confirmed;
     * when the load would exceed the balance limit it returns the pre-load balance instead. Stages
     * run in a fixed order, each gated on the previous stage's status word, and the first failing
     * stage sets resultCode. The codes are: 31 for no USIM or an unexpected exception, 32 for a
     * negative channel, 21 for a failed select, 23 for a failed init-load, 20 for an exceeded
     * limit, 1003, 1006 or 500 for a refused first request, 52 for I/O errors and 53 for timeouts.
     */
    @Override
    public int execute(UsimInstance usimInstance, int executionType) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(new byte[]{}, -394716186, 191473911, -163116896, 394429243));

        String resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
        String deviceName = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
        // deviceInfo and transferCommand start as byte arrays produced by invoking a
        // StringCipher-named method on a StringCipher string; deviceInfo is overwritten by the
        // select reply, and transferCommand is replaced only if exchangeApdu runs.
        byte[] deviceInfo = (byte[]) deviceName.getClass().getMethod(StringCipher.decryptBytes7(397377898, 958952639, 1294801169, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]).invoke(deviceName, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]);
        String terminalInfo = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
        byte[] transferCommand = (byte[]) terminalInfo.getClass().getMethod(StringCipher.decryptBytes7(397377898, 958952639, 1294801169, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]).invoke(terminalInfo, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? 1 : 0]);
        String amountValue = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);

        // flagResult starts from a parsed comparison and is set true on each failure path after
        // the card load; it is only passed on to reportResult.
        boolean flagResult = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1;
        int resultCode = 0;

        if (usimInstance == null) {
            resultCode = 31;
            resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
        } else {
            try {
                usimInstance.open();

                // A negative channel number counts as failure with code 32, and no APDU is sent.
                if (usimInstance.getChannel() < 0) {
                    resultCode = 32;
                    resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
                } else {
                    // amountValue holds the current date formatted with a StringCipher pattern; it
                    // is later sent in both the 4001 message and the 4002 record.
                    amountValue = DateUtils.formatCurrentDate(StringCipher.decryptBytes8(new byte[]{}, -1436952775, -1789385168, 350516398, 1481041330));
                    int baseAmount = baseValue;
                    // For example, baseValue 10000 and extraValue 500 with the matching mode give
                    // baseAmount 10500; any other mode, including null, leaves it at 10000, since
                    // equals is called on the constant.
                    if (StringCipher.decryptBytes3(-1015632280, 953545879, new byte[]{}).equals(mode)) {
                        baseAmount = baseValue + extraValue;
                    }

                    deviceInfo = usimInstance.transmitAPDU(apduBuilder.buildDefaultApdu());
                    TmoneyApduResSelect configRecord = new TmoneyApduResSelect(deviceInfo);

                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes2(-1526558074, new byte[]{}, 598644866) + configRecord.isbResData());
                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes2(-1526558074, new byte[]{}, 598644866) + configRecord.getSW());

                    if (!configRecord.isbResData() || !StringCipher.decryptBytes4(new byte[]{}, -1444554551, -1999112847, -2146361237).equals(configRecord.getSW())) {
                        resultCode = 21;
                        resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
                    } else {
                        // These identifiers are read only after the select check passes.
                        randomA = configRecord.getIDep();
                        randomB = configRecord.getUSERCODE();

                        // The init-load command type (4 or 3) and its second argument come from
                        // parsed StringCipher comparisons; the amount argument is baseAmount, so
                        // extraValue is included when it applies.
                        int chargeCommand = Integer.parseInt(StringCipher.decryptBytes2(812286932, new byte[]{}, 1120298954)) > 4 ? 4 : 3;
                        byte sequenceNumber = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1 ? (byte) 1 : (byte) 0;
                        byte[] chargeAmount = TmoneyApduCmd.getApduCmd(chargeCommand, sequenceNumber, baseAmount);
                        byte[] terminalBytes = usimInstance.transmitAPDU(chargeAmount);

                        TmoneyApduResInitLoad balanceApdu = new TmoneyApduResInitLoad(terminalBytes);

                        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes12(618271764, 1743157595, 2080207656, -674634999, new byte[]{}) + balanceApdu.isbResData());
                        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes12(618271764, 1743157595, 2080207656, -674634999, new byte[]{}) + balanceApdu.getSW());

                        if (!balanceApdu.isbResData() || !StringCipher.decryptBytes4(new byte[]{}, -1444554551, -1999112847, -2146361237).equals(balanceApdu.getSW())) {
                            resultCode = 23;
                            resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
                        } else {
                            currentBalance = balanceApdu.getBalance();

                            // The limit check adds baseValue alone to the card balance, and the
                            // bound is 500000 or 500001 depending on a parsed value. For example,
                            // a balance of 495000 and baseValue 10000 give 505000, which is above
                            // either bound, so code 20 is reported and no server request is sent.
                            if (currentBalance + baseValue > (Integer.parseInt(StringCipher.decryptBytes2(502822015, new byte[]{}, 1358412545)) > 500001 ? 500001 : 500000)) {
                                reportResult(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -181075183, -1521268311)) > 1, 20, StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]));
                                // Returning here still runs the finally block below, which closes
                                // the USIM and cardChannel; reportResult has already run, so the
                                // call after the try is skipped.
                                return currentBalance;
                            } else {
                                PacketBuilder3 packetBuilder = new PacketBuilder3(getContext());
                                ChunkedBytes requestChunks = new ChunkedBytes(packetBuilder.encodeText(), packetBuilder.valueBytes());
                                // The message carries the select reply (deviceInfo) and the
                                // init-load reply (terminalBytes), along with the order
                                // parameters, the date string and the version strings.
                                requestChunks.setTrailer(packetBuilder.buildMessage(merchantId, randomA, orderId, productId, mode, storeId, deviceId, baseValue, extraValue, deviceInfo, terminalBytes, amountValue, appVersion, appKey, AppPackageInfo.getVersionString(getContext())));

                                // 최초 결재 실행
                                int requestCode = 4001;
                                // The reply is parsed into a ListItemData whose label picks the
                                // branch; a null parse result gives a null label.
                                byte[] responseData = cardChannel.execute(requestCode, requestChunks.assemble());
                                ListItemParser replyProcessor = new ListItemParser(getContext());
                                ListItemData apduData = (ListItemData) replyProcessor.process(responseData);
                                String label = apduData != null ? apduData.getLabel() : null;

                                // On the expected label, the server's data is forwarded unchanged
                                // to the USIM as an APDU, and the card's reply decides
                                // resultStatus.
                                if (apduData != null && label != null && StringCipher.decryptBytes2(1676812527, new byte[]{}, 789370873).equals(label)) {
                                    byte[] apduBytes = usimInstance.transmitAPDU(apduData.getData());
                                    HeaderParser headerParser = new HeaderParser(apduBytes);

                                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes6(-143647412, 1060919667, new byte[]{}, 194138313) + headerParser.isExtended());
                                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes7(-1623245414, 70327824, -1916954408, new byte[]{}) + headerParser.getTailCode());

                                    String resultStatus;
                                    boolean checkResult = StringCipher.decryptBytes4(new byte[]{}, -1444554551, -1999112847, -2146361237).equals(headerParser.getTailCode());

                                    if (checkResult) {
                                        // For example, currentBalance 12000 and baseAmount 10500
                                        // require the card to report 22500; any other value, or a
                                        // non-extended reply, yields emptyValue even when the
                                        // status word is good.
                                        if (headerParser.isExtended() && headerParser.readVersion() == currentBalance + baseAmount) {
                                            updatedBalance = headerParser.readVersion();
                                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes3(1980289494, 805382902, new byte[]{}) + updatedBalance);
                                            resultStatus = successCode;
                                        } else {
                                            resultStatus = emptyValue;
                                        }
                                    } else {
                                        resultStatus = failureCode;
                                        resultMessage = apduData.getValue();
                                    }

                                    // Any status other than successCode calls exchangeApdu with
                                    // index 0; its reply, possibly null, travels to the server in
                                    // the 4002 record as transferCommand.
                                    if (!resultStatus.equals(successCode)) {
                                        transferCommand = exchangeApdu(usimInstance, 0);

                                        if (transferCommand != null) {
                                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes1(new byte[]{}, 2011470902, -1022436152) + ByteCodec.bytesToHex(transferCommand));
                                        }

                                        flagResult = true;
                                    }

                                    // The second request reports resultStatus together with the
                                    // init-load reply, the card's reply to the server APDU, that
                                    // APDU itself and the exchangeApdu reply, if any.
                                    AccountRecordBuilder accountRecordBuilder = new AccountRecordBuilder(getContext());
                                    ChunkedBytes dataChunks = new ChunkedBytes(accountRecordBuilder.encodeText(), accountRecordBuilder.valueBytes());
                                    dataChunks.setTrailer(accountRecordBuilder.buildBlock(randomA, resultStatus, apduData.getName(), terminalBytes, apduBytes, apduData.getData(), transferCommand, amountValue));

                                    // 승인 응답 전송
                                    requestCode = 4002;
                                    byte[] transmitData = cardChannel.execute(requestCode, dataChunks.assemble());
                                    SettingParser replyParser = new SettingParser(getContext());
                                    Setting result = (Setting) replyParser.process(transmitData);

                                    // resultCode stays 0 on this branch whatever resultStatus was,
                                    // so reportResult takes its success path; a missing or
                                    // unexpected reply only changes resultMessage and flagResult.
                                    if ((result == null || result.getLabel() == null || !StringCipher.decryptBytes2(1676812527, new byte[]{}, 789370873).equals(result.getLabel()))) {
                                        resultMessage = (result == null) ? resultMessage : result.getValue();
                                        flagResult = true;
                                    } else {
                                        resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
                                    }
                                } else {
                                    // On any other label, including null, resultCode becomes 1003
                                    // when isKnownError returns true, 1006 for one specific
                                    // StringCipher label and 500 otherwise; the card is not sent
                                    // anything further here.
                                    if (isKnownError(label)) {
                                        resultCode = 1003;
                                    } else if (StringCipher.decryptBytes8(new byte[]{}, 213867668, -177166883, -728876435, -1609117973).equals(label)) {
                                        resultCode = 1006;
                                    } else {
                                        resultCode = 500;
                                    }

                                    resultMessage = (apduData == null) ? resultMessage : apduData.getValue();
                                    flagResult = true;
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // The catch order matters: IOException (52) and TimeoutException (53) must come
                // before the general Exception (31), which covers everything else thrown inside
                // the try, including parsing and reflection errors.
                e.printStackTrace();
                resultCode = 52;
                resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
            } catch (TimeoutException e) {
                resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
                e.printStackTrace();
                resultCode = 53;
            } catch (Exception e) {
                e.printStackTrace();
                resultCode = 31;
                resultMessage = StringCipher.decryptBytes7(1926622906, -900041900, -1114377147, new byte[0]);
            } finally {
                // Runs on every path through the try, including the early return in the limit
                // case; exceptions from the close calls are handled reflectively with empty
                // parameter and argument arrays.
                try {
                    if (usimInstance != null) {
                        usimInstance.close();
                    }
                } catch (Exception e) {
                    e.getClass().getMethod(StringCipher.decryptBytes10(139361536, 2131386064, new byte[]{}, 1871492408, 1937645881), new Class[0]).invoke(e, new Object[0]);
                }

                try {
                    if (cardChannel != null) {
                        cardChannel.close();
                    }
                } catch (Exception e) {
                    e.getClass().getMethod(StringCipher.decryptBytes10(139361536, 2131386064, new byte[]{}, 1871492408, 1937645881), new Class[0]).invoke(e, new Object[0]);
                }
            }
        }

        // Called once on every path that reaches here, so the callback gets exactly one result per
        // execute call.
        reportResult(flagResult, resultCode, resultMessage);

        return updatedBalance;
    }

    /**
     * Must be called before execute; reportResult does nothing while callback is null.
     */
    public void setCallback(PaymentCallback callback) {
        this.callback = callback;
    }
}
