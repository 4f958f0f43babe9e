/*
 * Runs one card-load transaction over a USIM channel and reports the outcome to a PaymentCallback.
 * execute opens the channel and reads a config record and a balance-init response from the card.
 * It checks the balance ceiling, then sends one server request chosen by apiCode and productType,
 * with this object as the listener. When the server answers, onConnectionSuccess pulls out a trade
 * number and a load APDU, and transmitApduRequest sends that APDU to the card and checks the
 * sequence the card returns. It then either reports directly or sends a follow-up request whose
 * reply reaches the inner connectionListener. The fields carry state between these asynchronous
 * steps, and setServiceIds must be called before execute so that each request gets the client id
 * and token.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.GIFT0009ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.GIFT0002Instance;
import com.fenlera.kscc.sslio.instance.GIFT0008Instance;
import com.fenlera.kscc.sslio.instance.GIFT0009Instance;
import com.fenlera.kscc.sslio.instance.PRCG0001Instance;
import com.fenlera.kscc.sslio.instance.PRCG0002Instance;
import com.fenlera.kscc.sslio.instance.PRCG0003Instance;
import com.fenlera.kscc.sslio.instance.PRCG0004Instance;
import com.fenlera.kscc.sslio.instance.PRCG0006Instance;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Acts as the listener for the first server request through its own onConnectionError and
 * onConnectionSuccess. It hands follow-up requests to the separate connectionListener field, so
 * the two stages report through different handlers. Results reach the callback through
 * notifyResult.
 */
public class ChargeExecutor extends Executer implements APIInstance.$OnConnectionListener {
    /**
     * Hex form of the config-record response from the card. It is set in execute just before a
     * server request and sent along with that request.
     */
    private String responseOne;
    /**
     * Numeric failure reason set on each failure path: 21 for a bad config record, 22 for a
     * sequence mismatch, 23 for a bad balance response, 24 for a bad load status word, 31 for a
     * missing instance or an exception, and 32 for no channel. It is turned into status text when
     * a failure is reported.
     */
    private int errorCode;
    /**
     * Taken from the config record's timestamp and passed to onTmoneyLoadSuccess. It stays unset
     * if the config record is rejected.
     */
    private String cardSessionId;
    /**
     * Hex form of the balance-init response, sent to the server together with responseOne.
     */
    private String responseTwo;
    private final String logTag = ChargeExecutor.class.getSimpleName();
    /**
     * The three state strings are the values that transmitApduRequest can write into statusCode.
     * Only the balance-matched value leads on to success handling.
     */
    final String balanceMatchedState;
    final String responseErrorState;
    final String balanceMismatchState;
    /**
     * Stays null until execute stores the instance passed to it. notifyResult closes it if it is
     * set.
     */
    private UsimInstance usimInstance;
    /**
     * Stays NONE unless the label-taking constructor finds an enum entry with a matching label.
     * TYPE_A to TYPE_D route execute to PRCG0006.
     */
    private ProductConstants.$ProductType productType;
    /**
     * Taken from the config record's status field and reported on success.
     */
    private String cardId;
    /**
     * Holds the balance read from the card's init-load response, despite its name. It is used for
     * the ceiling check, for the expected-sequence check and in the success report.
     */
    private int usedAmount;
    /**
     * Written only when the card's load response carries the expected sequence. It is reported on
     * success and returned by execute at its end.
     */
    private int confirmedSeq;
    /**
     * Set to baseAmount at the start of execute. It is sent in the init-load APDU and added to the
     * balance to form the expected sequence.
     */
    private int startSeq;
    /**
     * Holds one of the three state strings after the load APDU has been checked.
     * transmitApduRequest compares it with the balance-matched value to choose between a failure
     * report and the next step.
     */
    private String statusCode;
    private String errorMessage;
    private String extraData;
    /**
     * Client id and token are null until setServiceIds runs. Every server request in this class is
     * built with them.
     */
    private String clientId;
    private String clientToken;
    /**
     * Handles replies to the follow-up requests (GIFT0008 and PRCG0004) sent after the card
     * accepts a load APDU. It turns them into a final notifyResult call, so these handlers end the
     * transaction.
     */
    APIInstance.$OnConnectionListener connectionListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eapiConst, String resultCode, String resultMsg)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ChargeExecutor executor = ChargeExecutor.this;
            int paramCount = 1;
            // The acknowledgement flag is parsed from a decrypted string at run time, so it is not
            // a fixed literal.
            boolean needsAck = Integer.parseInt(StringDecryptor.decryptBytes7(784499679, -1371687911, -1853830170, new byte[]{3})) > 0;
            // Builds the status text from the error code
            StringBuilder builder = new StringBuilder();
            // Uses the executor's last errorCode rather than the server's resultCode. The reported
            // status therefore reflects the card-side state, and resultCode and resultMsg are
            // ignored.
            int code = ChargeExecutor.this.errorCode;
            Class builderClass = builder.getClass();
            // The method name, the array sizes and the array indices below all come from parsed
            // strings. The reflective lookup matches a one-argument method only when each array
            // has size 1 and is indexed at 0. Any other combination throws out of this handler.
            String intMethodName = StringDecryptor.decryptBytes12(1883142282, -668241162, 856406500, 209833303,
                    new byte[]{});
            Class[] intParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(784499679, -1371687911, -1853830170, new byte[]{3}))
                    > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(StringDecryptor.decryptBytes6(-109789700, -1085734537, new byte[]{}, 964411210)) > 1 ? 1 : 0] = int.class;
            Method intMethod = builderClass.getMethod(intMethodName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes7(784499679, -1371687911, -1853830170, new byte[]{3}))
                    > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringDecryptor.decryptBytes6(-109789700, -1085734537, new byte[]{}, 964411210)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) intMethod.invoke(builder, intArgs);
            String suffix = StringDecryptor.decryptBytes10(-311790429, 1876583313, new byte[0], -1367025517, -1709500428);
            Class withCodeClass = withCode.getClass();
            String stringMethodName = StringDecryptor.decryptBytes12(1883142282, -668241162, 856406500, 209833303,
                    new byte[]{});
            Class[] stringParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(784499679, -1371687911, -1853830170, new byte[]{3}))
                    > 0 ? 1 : 0];
            stringParamTypes[Integer.parseInt(StringDecryptor.decryptBytes6(-109789700, -1085734537, new byte[]{}, 964411210)) > 1 ? 1 : 0] = String.class;
            Method stringMethod = withCodeClass.getMethod(stringMethodName, stringParamTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes7(784499679, -1371687911, -1853830170, new byte[]{3}))
                    > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecryptor.decryptBytes6(-109789700, -1085734537, new byte[]{}, 964411210)) > 1 ? 1 : 0] = suffix;
            StringBuilder withSuffix = (StringBuilder) stringMethod.invoke(withCode, stringArgs);
            // The message passed on is the executor's errorMessage, not the server's resultMsg.
            executor.notifyResult(needsAck,
                    (String) withSuffix.getClass()
                    .getMethod(StringDecryptor.decryptBytes2(680935503, new byte[]{}, 730622949),
                    new Class[Integer.parseInt(StringDecryptor.decryptBytes6(-109789700, -1085734537, new byte[]{}, 964411210)) <= 1
                    ? 0 : paramCount]).invoke(withSuffix), ChargeExecutor.this.errorMessage);
        }

        @Override
        public void onConnectionSuccess(String resultCode, ResponseDTO response) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Ignores the response object. The acknowledgement flag and the status are both
            // derived from the same decrypted string, and the message from another.
            ChargeExecutor.this.notifyResult(Integer.parseInt(StringDecryptor.decryptBytes6(-109789700, -1085734537, new byte[]{}, 964411210)) > 1,
                    StringDecryptor.decryptBytes6(-109789700, -1085734537, new byte[]{}, 964411210),
                    StringDecryptor.decryptBytes10(-311790429, 1876583313, new byte[0], -1367025517, -1709500428));
        }
    };
    private String apiCode;
    private int baseAmount;
    private String serialNo;
    private String merchantId;
    private int feeAmount;
    private int totalAmount;
    private PaymentCallback callback;
    private UsimCommands apduBuilder;
    private String productCode;
    private String productName;
    private String issuerCode;
    private String chargeType;
    private String channelCode;
    private String extraCode;
    private int discountAmount;

    /**
     * Constructor used for gift-style requests. It stores merchantId and extraData, and
     * totalAmount is base plus fee, for example 10000 + 500 = 10500. Product fields stay null and
     * productType stays NONE.
     */
    public ChargeExecutor(Context context, String apiCode, int baseAmount, String serialNo, String merchantId, int feeAmount, String extraData, PaymentCallback callback) {
        super(context);
        balanceMatchedState = StringDecryptor.decryptBytes12(695425542, -456068019, -1310989544, 1186158273, new byte[]{});
        responseErrorState = StringDecryptor.decryptBytes11(-110215683, -604417776, 219251409, new byte[]{}, -2029470320);
        balanceMismatchState = StringDecryptor.decryptBytes12(1628391360, 727180320, 702867235, -90101543, new byte[]{});
        usimInstance = null;
        productType = ProductConstants.$ProductType.NONE;
        cardId = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        usedAmount = 0;
        confirmedSeq = 0;
        startSeq = 0;
        statusCode = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        // Set to a default first, then replaced by the extraData parameter further down.
        this.extraData = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        clientId = null;
        clientToken = null;
        this.apiCode = apiCode;
        this.baseAmount = baseAmount;
        this.serialNo = serialNo;
        this.merchantId = merchantId;
        this.feeAmount = feeAmount;
        totalAmount = baseAmount + feeAmount;
        this.extraData = extraData;
        this.callback = callback;
        apduBuilder = new UsimCommands();
    }

    /**
     * Constructor used for product charges without a type label. The total subtracts the discount,
     * for example 10000 + 500 - 1000 = 9500, but the discountAmount field is not written and stays
     * 0. productType stays NONE, so execute sends PRCG0001 unless apiCode selects another route.
     */
    public ChargeExecutor(Context context, String apiCode, int baseAmount, String serialNo, String productCode, String productName, String issuerCode, String chargeType, String channelCode, int feeAmount, PaymentCallback callback, int discount) {
        super(context);
        balanceMatchedState = StringDecryptor.decryptBytes12(695425542, -456068019, -1310989544, 1186158273, new byte[]{});
        responseErrorState = StringDecryptor.decryptBytes11(-110215683, -604417776, 219251409, new byte[]{}, -2029470320);
        balanceMismatchState = StringDecryptor.decryptBytes12(1628391360, 727180320, 702867235, -90101543, new byte[]{});
        usimInstance = null;
        productType = ProductConstants.$ProductType.NONE;
        cardId = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        usedAmount = 0;
        confirmedSeq = 0;
        startSeq = 0;
        statusCode = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        extraData = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        clientId = null;
        clientToken = null;
        this.apiCode = apiCode;
        this.baseAmount = baseAmount;
        this.serialNo = serialNo;
        this.productCode = productCode;
        this.productName = productName;
        this.issuerCode = issuerCode;
        this.chargeType = chargeType;
        this.channelCode = channelCode;
        this.feeAmount = feeAmount;
        totalAmount = baseAmount + feeAmount - discount;
        this.callback = callback;
        apduBuilder = new UsimCommands();
    }

    /**
     * Constructor that also stores extraCode and discountAmount and resolves productType from
     * typeLabel. The total is computed the same way as in the previous constructor, for example
     * 20000 + 0 - 2000 = 18000.
     */
    public ChargeExecutor(Context context, String apiCode, String typeLabel, int baseAmount, String serialNo, String productCode, String productName, String issuerCode, String chargeType, String channelCode, int feeAmount, String extraCode, PaymentCallback callback, int discountAmount) {
        super(context);
        balanceMatchedState = StringDecryptor.decryptBytes12(695425542, -456068019, -1310989544, 1186158273, new byte[]{115});
        responseErrorState = StringDecryptor.decryptBytes11(-110215683, -604417776, 219251409, new byte[]{}, -2029470320);
        balanceMismatchState = StringDecryptor.decryptBytes12(1628391360, 727180320, 702867235, -90101543, new byte[]{});
        usimInstance = null;
        this.productType = ProductConstants.$ProductType.NONE;
        cardId = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        usedAmount = 0;
        confirmedSeq = 0;
        startSeq = 0;
        statusCode = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        extraData = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        clientId = null;
        clientToken = null;
        this.apiCode = apiCode;
        this.baseAmount = baseAmount;
        this.serialNo = serialNo;
        this.productCode = productCode;
        this.productName = productName;
        this.issuerCode = issuerCode;
        this.chargeType = chargeType;
        this.channelCode = channelCode;
        this.feeAmount = feeAmount;
        totalAmount = baseAmount + feeAmount - discountAmount;
        this.extraCode = extraCode;
        this.discountAmount = discountAmount;
        this.callback = callback;
        // Scans the enum in declaration order and stops at the first entry whose label equals
        // typeLabel. If no entry matches, productType stays NONE.
        for (int i = 0; i < ProductConstants.$ProductType.values().length; i++) {
            if (TextUtils.equals(typeLabel, ProductConstants.$ProductType.values()[i].getLabel())) {
                this.productType = ProductConstants.$ProductType.values()[i];
                break;
            }
        }
        apduBuilder = new UsimCommands();
    }

    /**
     * Common exit for reporting. It logs the three values and sends a status to the callback. It
     * closes the USIM instance and, if needsAck is true, starts the acknowledgement service.
     */
    private void notifyResult(boolean needsAck, String status, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes1(new byte[]{-49, 95, -78, 19, -106}, -1020275585, 1254647240) + status + StringDecryptor.decryptBytes1(new byte[]{}, 469231894, -936156253) + message + StringDecryptor.decryptBytes3(877107440, -26757294, new byte[]{}) + needsAck);
            if (this.callback != null) {
                // One status value selects success, which reports cardSessionId, cardId,
                // confirmedSeq and usedAmount. Any other status is a failure, and one particular
                // failure status also sets a flag in TmoneyData first.
                if (StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130).equals(status)) {
                    this.callback.onTmoneyLoadSuccess(this.cardSessionId, this.cardId, this.confirmedSeq, this.usedAmount);
                } else {
                    if (StringDecryptor.decryptBytes6(-1981363700, -541556081, new byte[]{}, -818594369).equals(status)) {
                        TmoneyData.getInstance(getContext()).setFlag(Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1);
                    }
                    this.callback.onTmoneyLoadFail(status, message);
                }
            }
        } catch (Exception e) {
            // Exceptions from the callback or from TmoneyData are swallowed here. They cannot stop
            // the close in the finally block or the acknowledgement start.
            e.printStackTrace();
        } finally {
            // Runs even if the callback throws, so the channel is released on every path through
            // this method.
            if (this.usimInstance != null) {
                this.usimInstance.close();
            }
        }
        // Sits outside the try block, so an exception from startAckService reaches the caller.
        if (needsAck) {
            ForegroundHelper.startAckService(getContext());
        }
    }

    /**
     * Sends the server-issued load APDU to the card and judges the card's reply. The next step is
     * a failure report, a direct report for GIFT_0009, or a follow-up request for the other
     * commands. The follow-up carries transactionId and the hex reply.
     */
    private void transmitApduRequest(String transactionId, String apduHex, APIConstants.$EAPI_CONST command) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            byte[] response = this.usimInstance.transmitAPDU(HexCodec.fromHexString(apduHex));
            HeaderParser parser = new HeaderParser(response);
            ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes10(-557233371, -1777738135, new byte[]{}, -315009256, -429917806) + parser.isExtended());
            ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes10(-297650241, -1869347877, new byte[]{}, -611584446, -210596007) + parser.getTailCode());
            // The tail code must equal a fixed success value before the sequence is checked. Any
            // other tail code is recorded as response error 24.
            if (StringDecryptor.decryptBytes10(669648930, -1643396762, new byte[]{}, 1674223721, 1862923165).equals(parser.getTailCode())) {
                // The card must report the balance plus the charged amount. For example, a balance
                // of 10000 and startSeq of 5000 require readVersion() to be 15000. A non-extended
                // reply or any other number is recorded as mismatch 22.
                if (parser.isExtended() && parser.readVersion() == this.usedAmount + this.startSeq) {
                    this.confirmedSeq = parser.readVersion();
                    ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes6(1406657802, -2073209161, new byte[]{}, -1174493092) + this.confirmedSeq);
                    this.statusCode = StringDecryptor.decryptBytes12(695425542, -456068019, -1310989544, 1186158273, new byte[]{});
                } else {
                    this.statusCode = StringDecryptor.decryptBytes12(1628391360, 727180320, 702867235, -90101543, new byte[]{});
                    this.errorCode = 22;
                    this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
                }
            } else {
                this.statusCode = StringDecryptor.decryptBytes11(-110215683, -604417776, 219251409, new byte[]{}, -2029470320);
                this.errorCode = 24;
                this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
            }
            String responseHex = HexCodec.toHexString(response);
            boolean needsAck;
            String status;
            String message;
            // Any state other than balance-matched is reported as a failure, with the errorCode
            // text as the status.
            if (!TextUtils.equals(this.statusCode, StringDecryptor.decryptBytes12(695425542, -456068019, -1310989544, 1186158273, new byte[]{}))) {
                needsAck = Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586, -1931705011)) > 0;
                // Concatenation makes the status the decimal error code followed by a fixed
                // suffix, for example 22 followed by that suffix.
                status = this.errorCode + StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
                message = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
            } else {
                // GIFT_0009 finishes here with a direct report. GIFT_0002 sends GIFT0008, and any
                // other command sends PRCG0004. Both of those hand the final report to
                // connectionListener, so they return without calling notifyResult.
                if (command != APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0009) {
                    if (command == APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0002) {
                        new GIFT0008Instance(getContext(), this.clientId, this.clientToken, this.connectionListener).execute(transactionId, responseHex);
                        return;
                    }
                    new PRCG0004Instance(getContext(), this.clientId, this.clientToken, this.connectionListener).executeAndLocalUpdate(transactionId, responseHex);
                    return;
                }
                needsAck = Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1;
                status = StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130);
                message = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
            }
            notifyResult(needsAck, status, message);
        } catch (Exception e) {
            // Calls a no-argument method on the caught exception, looked up by a name decoded at
            // run time. The transaction is then treated as failing with code 31.
            e.getClass().getMethod(StringDecryptor.decryptBytes11(1746241927, -921286000, 1817939301, new byte[]{}, 605451854),
                    new Class[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0]);
            this.errorCode = 31;
            this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
            boolean needsAck = Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586, -1931705011)) > 0;
            // Builds the status text from the error code
            StringBuilder builder = new StringBuilder();
            int code = this.errorCode;
            Class builderClass = builder.getClass();
            String intMethodName = StringDecryptor.decryptBytes10(1398447248, 1741734310, new byte[]{}, 78871506, -1905812953);
            Class[] intParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586,
                    -1931705011)) > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = int.class;
            Method intMethod = builderClass.getMethod(intMethodName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586,
                    -1931705011)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) intMethod.invoke(builder, intArgs);
            String suffix = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
            Class withCodeClass = withCode.getClass();
            String stringMethodName = StringDecryptor.decryptBytes10(1398447248, 1741734310, new byte[]{}, 78871506, -1905812953);
            Class[] stringParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586,
                    -1931705011)) > 0 ? 1 : 0];
            // Uses a fixed index 0, so this array must have been sized 1 above, or the assignment
            // throws.
            stringParamTypes[0] = String.class;
            StringBuilder withSuffix = (StringBuilder) withCodeClass.getMethod(stringMethodName, stringParamTypes).invoke(withCode, suffix);
            notifyResult(needsAck, (String) withSuffix.getClass()
                    .getMethod(StringDecryptor.decryptBytes2(1116113465, new byte[]{}, -1456285453))
                    .invoke(withSuffix), this.errorMessage);
        }
    }

    /**
     * Starts the transaction. When a server request is sent it returns early, leaving the USIM
     * open for the later load APDU. It returns usedAmount when a balance ceiling is exceeded.
     * Every failure falls through to close the instance, report the errorCode text, and return
     * confirmedSeq.
     */
    @Override
    public int execute(UsimInstance usimInstance, int channel) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes12(-2077213535, 543897188, 227416908, -1591407993, new byte[]{}));
        this.usimInstance = usimInstance;
        // A null instance skips all card work and is reported as error 31.
        if (this.usimInstance == null) {
            this.errorCode = 31;
            this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        } else {
            try {
                this.usimInstance.open();
                // A negative channel means the open did not yield a logical channel, which is
                // reported as error 32.
                if (this.usimInstance.getChannel() >= 0) {
                    // Must be set before the init-load APDU below, which carries it, and before
                    // the later sequence check, which adds it.
                    this.startSeq = this.baseAmount;
                    // First exchange with the card, using the default APDU. Its reply gives the
                    // session id and card id.
                    byte[] response = this.usimInstance.transmitAPDU(this.apduBuilder.buildDefaultApdu());
                    ConfigRecord configRecord = new ConfigRecord(response);
                    ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes10(-1424505821, -1071361130, new byte[]{}, -772819869, -315461652) + configRecord.isValid());
                    ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes10(-1424505821, -1071361130, new byte[]{}, -772819869, -315461652) + configRecord.getTailCode());
                    // The record must be valid and end with the success tail code. Otherwise the
                    // transaction fails with code 21.
                    if (configRecord.isValid() && StringDecryptor.decryptBytes10(669648930, -1643396762, new byte[]{}, 1674223721, 1862923165).equals(configRecord.getTailCode())) {
                        this.cardSessionId = configRecord.getTimestamp();
                        this.cardId = configRecord.getStatus();
                        // The command number and the byte flag are chosen from parsed strings.
                        // startSeq goes in as the amount field.
                        byte[] response2 = this.usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(Integer.parseInt(StringDecryptor.decryptBytes7(-1962753198, 1691807595, -795123472, new byte[]{80})) > 4 ? 4 : 3,
                                Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? (byte) 1 : (byte) 0, this.startSeq));
                        TmoneyApduResInitLoad balanceApduResponse = new TmoneyApduResInitLoad(response2);
                        ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes10(-1554041973, 190921474, new byte[]{}, 1953596109, 2134516201) + balanceApduResponse.isbResData());
                        ReflectiveLogger.logPair(this.logTag, StringDecryptor.decryptBytes10(-1554041973, 190921474, new byte[]{}, 1953596109, 2134516201) + balanceApduResponse.getSW());
                        // A reply without data, or with a status word other than the success
                        // value, fails with code 23.
                        if (!balanceApduResponse.isbResData() || !StringDecryptor.decryptBytes10(669648930, -1643396762, new byte[]{}, 1674223721, 1862923165).equals(balanceApduResponse.getSW())) {
                            this.errorCode = 23;
                            this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
                        } else {
                            this.usedAmount = balanceApduResponse.getBalance();
                            // Rejects a load that would push the balance past a ceiling of 500000
                            // or 500001, depending on a parsed string. For example, 480000 + 30000
                            // = 510000 exceeds either ceiling. The rejection is reported straight
                            // away, and usedAmount is returned.
                            if (this.usedAmount + this.baseAmount > (Integer.parseInt(StringDecryptor.decryptBytes6(-1114305504, 289041529, new byte[]{}, 773940757)) > 500001 ? 500001 : 500000)) {
                                notifyResult(Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1,
                                        StringDecryptor.decryptBytes9(-803496385, new byte[]{}, 2047102086, 28435255, -1803435829),
                                        StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634));
                                return this.usedAmount;
                            }
                            // Both card replies are stored as hex because every request built
                            // below sends them to the server.
                            this.responseOne = HexCodec.toHexString(response);
                            this.responseTwo = HexCodec.toHexString(response2);
                            // Routes on apiCode in order, and the first match wins. Two codes go
                            // to GIFT0002 and GIFT0009, and one goes to PRCG0002. Two further
                            // codes go to PRCG0003 after a configurable limit check. Every other
                            // code goes to PRCG0006 or PRCG0001, depending on productType.
                            if (StringDecryptor.decryptBytes9(1720715089, new byte[]{}, 715744059, -1634388514, -1721933398).equals(this.apiCode)) {
                                new GIFT0002Instance(getContext(), this.clientId, this.clientToken, this).execute(this.baseAmount, this.feeAmount, this.serialNo, this.apiCode, this.merchantId, this.responseOne, this.responseTwo);
                            } else if (StringDecryptor.decryptBytes4(new byte[]{}, -725633388, -305738123, 1174115927).equals(this.apiCode)) {
                                // Unlike the other routes, it sends startSeq in the amount
                                // position and also passes extraData.
                                new GIFT0009Instance(getContext(), this.clientId, this.clientToken, this).execute(this.startSeq, this.feeAmount, this.serialNo, this.apiCode, this.merchantId, this.responseOne, this.responseTwo, this.extraData);
                            } else if (StringDecryptor.decryptBytes7(1555189104, -1321680653, 698470964, new byte[]{44, 56}).equals(this.apiCode)) {
                                new PRCG0002Instance(getContext(), this.clientId, this.clientToken, this).execute(this.apiCode, this.baseAmount, this.serialNo, this.productCode, this.responseOne, this.responseTwo);
                            } else if (!StringDecryptor.decryptBytes8(new byte[]{}, -1244418004, -1370356901, -1558631906, 979057999).equals(this.apiCode)
                                    && !StringDecryptor.decryptBytes6(1729691377, -1758508121, new byte[]{}, 701216822).equals(this.apiCode)) {
                                // Product types A to D use PRCG0006, which takes extraCode,
                                // channelCode and discountAmount. All other types, NONE included,
                                // use PRCG0001.
                                if (this.productType != ProductConstants.$ProductType.TYPE_A && this.productType != ProductConstants.$ProductType.TYPE_B
                                        && this.productType != ProductConstants.$ProductType.TYPE_C && this.productType != ProductConstants.$ProductType.TYPE_D) {
                                    PRCG0001Instance pRCG0001Instance = new PRCG0001Instance(getContext(), this.clientId, this.clientToken, this);
                                    String str = this.apiCode;
                                    int i = this.baseAmount;
                                    String str2 = this.serialNo;
                                    String str3 = this.productCode;
                                    String str4 = this.responseOne;
                                    String str5 = this.responseTwo;
                                    String str6 = this.productName;
                                    String str7 = this.issuerCode;
                                    String str8 = this.chargeType;
                                    String str9 = this.channelCode;
                                    // The same format string is applied to feeAmount here and to
                                    // totalAmount below, and both results are passed as strings.
                                    String str10 = StringDecryptor.decryptBytes7(1899887774, -1269645539, -1729566566, new byte[]{-122, 111});
                                    Object[] objArr = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586, -1931705011)) > 0 ? 1 : 0];
                                    objArr[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = this.feeAmount;
                                    String format = String.format(str10, objArr);
                                    String str11 = StringDecryptor.decryptBytes7(1899887774, -1269645539, -1729566566, new byte[]{-122, 111});
                                    Object[] objArr2 = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586, -1931705011)) > 0 ? 1 : 0];
                                    objArr2[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = this.totalAmount;
                                    pRCG0001Instance.execute(str, i, str2, str3, str4, str5, str6, str7, str8, str9, format, String.format(str11, objArr2));
                                } else {
                                    new PRCG0006Instance(getContext(), this.clientId, this.clientToken, this).execute(this.apiCode, this.baseAmount, this.extraCode, this.responseOne, this.responseTwo, this.feeAmount, this.channelCode, this.discountAmount);
                                }
                            } else {
                                TmoneyData settings = TmoneyData.getInstance(getContext());
                                // The limit applies only while the feature flag is enabled. For
                                // example, a balance of 40000 plus startSeq 20000 gives 60000,
                                // which exceeds a limit of 50000 and is reported before any
                                // request is sent.
                                if (settings.isEnabled(TmoneyData.FeatureFlag.ENABLED) && this.usedAmount + this.startSeq > settings.getLimit()) {
                                    notifyResult(Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1,
                                            StringDecryptor.decryptBytes5(1796430368, new byte[]{85, 119}, -980268247, 245611795),
                                            StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634));
                                    return this.usedAmount;
                                }
                                new PRCG0003Instance(getContext(), this.clientId, this.clientToken, this).execute(this.apiCode, this.baseAmount, this.serialNo, this.productCode, this.responseOne, this.responseTwo);
                            }
                            // Returns before the close below, so the card stays open for the load
                            // APDU that comes back with the server reply.
                            return Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0;
                        }
                    } else {
                        this.errorCode = 21;
                        this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
                    }
                } else {
                    this.errorCode = 32;
                    this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
                }
            } catch (Exception e) {
                e.getClass().getMethod(StringDecryptor.decryptBytes11(1746241927, -921286000, 1817939301, new byte[]{}, 605451854)).invoke(e);
                this.errorCode = 31;
                this.errorMessage = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
            }
        }
        // Reached only on failure paths, because each path that sends a request or reports an
        // over-limit result has already returned.
        if (usimInstance != null) {
            try {
                usimInstance.close();
            } catch (Exception e) {
                e.getClass().getMethod(StringDecryptor.decryptBytes11(1746241927, -921286000, 1817939301, new byte[]{}, 605451854)).invoke(e);
            }
        }
        // Builds the status text from the error code
        StringBuilder builder = new StringBuilder();
        int code = this.errorCode;
        StringBuilder withCode = (StringBuilder) builder.getClass()
                .getMethod(StringDecryptor.decryptBytes10(1398447248, 1741734310, new byte[]{}, 78871506, -1905812953),
                int.class).invoke(builder, code);
        String suffix = StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634);
        StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                .getMethod(StringDecryptor.decryptBytes10(1398447248, 1741734310, new byte[]{}, 78871506, -1905812953),
                String.class).invoke(withCode, suffix);
        // Failure reports from execute never start the acknowledgement service.
        notifyResult(false,
                (String) withSuffix.getClass()
                .getMethod(StringDecryptor.decryptBytes2(1116113465, new byte[]{}, -1456285453))
                .invoke(withSuffix), this.errorMessage);
        // On these failure paths confirmedSeq has not been set by this run, so the value returned
        // is whatever the field already held.
        return this.confirmedSeq;
    }

    /**
     * Must run before execute, because each request created there reads these two fields, which
     * are null by default.
     */
    public void setServiceIds(String clientId, String clientToken) {
        this.clientId = clientId;
        this.clientToken = clientToken;
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST eapiConst, String resultCode, String resultMsg) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reports the server's own code and message. The acknowledgement service starts only when
        // APIInstance classifies resultCode as a network error.
        notifyResult(APIInstance.isNetWorkError(resultCode), resultCode, resultMsg);
    }

    /**
     * Handles replies to the first-stage requests. It extracts the trade number and load APDU
     * according to the command, then either sends the APDU to the card or reports a failure.
     */
    @Override
    public void onConnectionSuccess(String resultCode, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String chgTrdNo;
        String loadApdu;
        // GIFT_0002 and GIFT_0009 replies are both read as GIFT0009ResponseDTO. Commands not
        // listed here leave both values null.
        if (response.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0001) {
            PRCG0001ResponseDTO prcg0001Response = (PRCG0001ResponseDTO) response;
            chgTrdNo = prcg0001Response.getResponse().getChgTrdNo();
            loadApdu = prcg0001Response.getResponse().getLoadApdu();
        } else if (response.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0002) {
            PRCG0002ResponseDTO prcg0002Response = (PRCG0002ResponseDTO) response;
            chgTrdNo = prcg0002Response.getResponse().getChgTrdNo();
            loadApdu = prcg0002Response.getResponse().getLoadApdu();
        } else if (response.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0003) {
            PRCG0003ResponseDTO prcg0003Response = (PRCG0003ResponseDTO) response;
            chgTrdNo = prcg0003Response.getResponse().getChgTrdNo();
            loadApdu = prcg0003Response.getResponse().getLoadApdu();
        } else if (response.getCmd() != APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0009
                && response.getCmd() != APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0002) {
            if (response.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0006) {
                PRCG0006ResponseDTO prcg0006Response = (PRCG0006ResponseDTO) response;
                chgTrdNo = prcg0006Response.getResponse().getChgTrdNo();
                loadApdu = prcg0006Response.getResponse().getLoadApdu();
            } else {
                loadApdu = null;
                chgTrdNo = null;
            }
        } else {
            GIFT0009ResponseDTO giftResponse = (GIFT0009ResponseDTO) response;
            chgTrdNo = giftResponse.getResponse().getChgTrdNo();
            loadApdu = giftResponse.getResponse().getLoadApdu();
        }
        // Looks up a static check that takes a CharSequence by name and applies it to the trade
        // number, then to the load APDU. The APDU is sent only when the check is false for both
        // values.
        Class<?> checkerClass = Class.forName(StringDecryptor.decryptBytes6(-1061682821, 2041207772, new byte[]{}, 377711073));
        String checkName = StringDecryptor.decryptBytes6(1293184, 1276090415, new byte[]{}, -1389279902);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586,
                -1931705011)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = checkerClass.getMethod(checkName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586,
                -1931705011)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = chgTrdNo;
        if (!(Boolean) method.invoke(null, args)) {
            Class<?> checkerClass2 = Class.forName(StringDecryptor.decryptBytes6(-1061682821, 2041207772, new byte[]{}, 377711073));
            String checkName2 = StringDecryptor.decryptBytes6(1293184, 1276090415, new byte[]{}, -1389279902);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586,
                    -1931705011)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = CharSequence.class;
            Method method2 = checkerClass2.getMethod(checkName2, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586,
                    -1931705011)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecryptor.decryptBytes2(-1957390808, new byte[]{}, 53136130)) > 1 ? 1 : 0] = loadApdu;
            if (!(Boolean) method2.invoke(null, args2)) {
                // The command is passed along so that transmitApduRequest can choose GIFT0008,
                // PRCG0004 or a direct report.
                transmitApduRequest(chgTrdNo, loadApdu, response.getCmd());
                return;
            }
        }
        // Reached when either value fails the check. It reports a fixed status without touching
        // the card again.
        notifyResult(Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{112}, -1925271091, 1511767213, -115144586, -1931705011)) > 0,
                StringDecryptor.decryptBytes2(-969603419, new byte[]{}, 1427871286),
                StringDecryptor.decryptBytes4(new byte[0], 1070442571, 781260901, -1378169634));
    }
}
