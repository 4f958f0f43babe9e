/*
 * Runs one card session against a USIM card and a remote server, then reports the outcome. execute
 * opens the card, checks a config record read by APDU, and reads a value through UsimCommands; the
 * sign of that value picks the path. Zero sends one more card command and a single request to the
 * server. A positive value reads a card status, asks the server for a command, forwards that
 * command to the card and reports the card's reply to the server. Card and channel are released
 * before reportStatus passes the fields sessionId, sessionToken and resultCode, set during
 * execute, to the listener set through setListener.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;

import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.TimeoutException;

public class CardSessionExecutor extends Executer {

    /**
     * Simple class name, used as the tag for every log call in execute.
     */
    private final String logTag = CardSessionExecutor.class.getSimpleName();
    private String issuerData;
    private String posInfo;
    private String terminalData;
    private String tokenData;
    private String extraData;
    /**
     * Starts from the same StringCipher call as sessionToken; both are overwritten from the config
     * record only once that record passes its check, and reportStatus hands both to the success
     * callback.
     */
    private String sessionId = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
    private String sessionToken = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
    /**
     * Starts at 0 and is never reset between calls, so an execute that fails before it is assigned
     * (for example with a null instance) returns whatever an earlier call left here.
     */
    private int resultCode = 0;
    private TmoneyRefundListener listener;
    /**
     * Built once in the constructor and disconnected in the finally block of every execute call
     * that gets a non-null instance.
     */
    private RemoteChannel channel;

    /**
     * issuerData, posInfo and terminalData are stored as given, even if null; only a null
     * tokenData or extraData is replaced by a value from StringCipher.
     */
    public CardSessionExecutor(Context ctx, String host, int port, int timeout, String issuerData, String posInfo, String terminalData, String tokenData, String extraData) {
        super(ctx);
        this.channel = new RemoteChannel(host, port, timeout);
        this.issuerData = issuerData;
        this.posInfo = posInfo;
        this.terminalData = terminalData;
        if (tokenData != null) {
            this.tokenData = tokenData;
        } else {
            this.tokenData = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
        }
        if (extraData != null) {
            this.extraData = extraData;
        } else {
            this.extraData = StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34});
        }
    }

    /**
     * Only errorCode chooses the callback: 0 calls the success method with the three session
     * fields, and any other value calls the fail method with the code as a decimal string (22
     * becomes "22"). With no listener set, nothing is reported.
     */
    private void reportStatus(boolean cardOk, int errorCode, String errorMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (this.listener != null) {
                if (errorCode == 0) {
                    this.listener.onTmoneyRefundSuccess(this.sessionId, this.sessionToken, this.resultCode);
                } else {
                    this.listener.onTmoneyRefundFail(Integer.toString(errorCode), errorMsg);
                }
            }
        } catch (Exception e2) {
            // An exception thrown by the listener is caught here, and a method named by a
            // StringCipher result is then invoked on it by reflection; the lengths of the Class
            // and Object arrays come from comparisons on parsed strings, and reflection errors
            // leave this method through its declared checked exceptions.
            e2.getClass().getMethod(StringCipher.decryptBytes2(1065716294, new byte[]{}, -587432752), new Class[Integer.parseInt(StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34})) > 1 ? 1 : 0]).invoke(e2, new Object[Integer.parseInt(StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34})) <= 1 ? 0 : 1]);
        }
    }

    @Override
    public int execute(UsimInstance instance, int executionMode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int errorCode;
        boolean cardOk;
        String errorMsg;
        ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes5(-1437989912, new byte[]{}, -666996573, 1448083577));
        // Default message and card flag, kept by any path below that does not assign them.
        errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
        cardOk = Integer.parseInt(StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34})) > 1;
        // Taken once before the card is opened; it is used only in the packet sent with 6006.
        String baseDateStr = DateUtils.formatCurrentDate(StringCipher.decryptBytes9(-34474825, new byte[]{}, 1090313667, -1651836637, 1705894259));
        // With no card instance the whole try block is skipped, so neither the card close nor the
        // channel disconnect in its finally runs on this path.
        if (instance == null) {
            errorCode = 31;
            errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
        } else {
            try {
                instance.open();
                // A negative channel number after open means no logical channel was obtained; this
                // gives code 32.
                if (instance.getChannel() < 0) {
                    errorCode = 32;
                    errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                } else {
                    UsimCommands usimCommands = new UsimCommands();
                    // This first card response is kept as apduResp and goes into the server
                    // packets on both the zero and the positive path.
                    byte[] apduResp = instance.transmitAPDU(usimCommands.buildDefaultApdu());
                    ConfigRecord configRecord = new ConfigRecord(apduResp);
                    String str = this.logTag;
                    ReflectiveLogger.logPair(str, StringCipher.decryptBytes4(new byte[]{6, 69, 76, 92, 6, 91, 21, 7, 76, 63, 19, 22, 89, 91}, -1048927130, -1791067109, 1746520941) + configRecord.isValid());
                    ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes4(new byte[]{}, -1048927130, -1791067109, 1746520941) + configRecord.getNameCode());
                    // The check used for each card response here: the response must be valid and
                    // its name code must equal the same StringCipher constant; a failure here
                    // gives 21.
                    if (!configRecord.isValid() || !StringCipher.decryptBytes5(2054644149, new byte[]{}, 2139893515, -878095309).equals(configRecord.getNameCode())) {
                        errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                        errorCode = 21;
                    } else {
                        // The only place the session fields are set, so on every later failure the
                        // listener still gets these card values.
                        this.sessionId = configRecord.getTimestamp();
                        this.sessionToken = configRecord.getStatus();
                        Address address = usimCommands.sendDefaultCommand(instance);
                        if (!address.isValid() || !StringCipher.decryptBytes5(2054644149, new byte[]{}, 2139893515, -878095309).equals(address.getNameCode())) {
                            // The card value is replaced by -1 or -2, chosen by a comparison on a
                            // parsed string, so execute returns a negative value for code 22.
                            this.resultCode = Integer.parseInt(StringCipher.decryptBytes11(-1729343608, 503313081, -28662723, new byte[]{-64, -32}, 2050554345)) > -2 ? -1 : -2;
                            errorCode = 22;
                            errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                        } else {
                            this.resultCode = address.getPrefixValue();
                            // The sign of the value read from the card picks the path: 0 here,
                            // above 0 in the next branch, below 0 in the last branch.
                            if (this.resultCode == 0) {
                                // Each of the three arguments is picked by comparing a parsed
                                // string with a fixed bound.
                                byte[] commandBytes = instance.transmitAPDU(TmoneyApduCmd.getApduCmd(
                                        Integer.parseInt(StringCipher.decryptBytes10(-1133205516, 218140596, new byte[]{95}, -212098107, -1409816274)) > 2 ? 3 : 2,
                                        Integer.parseInt(StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34})) > 1 ? (byte) 1 : (byte) 0,
                                        Integer.parseInt(StringCipher.decryptBytes9(28652375, new byte[]{}, -1136570266, -253872797, -612799530)) > 0 ? 1 : 0));
                                CommandResponse commandResponse = new CommandResponse(commandBytes);
                                ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes7(-1636533907, -43007393, -47944227, new byte[]{}) + commandResponse.isValid());
                                ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes7(-1636533907, -43007393, -47944227, new byte[]{}) + commandResponse.getNameCode());
                                if (commandResponse.isValid() && StringCipher.decryptBytes5(2054644149, new byte[]{}, 2139893515, -878095309).equals(commandResponse.getNameCode())) {
                                    // Header and payload come from the builder; the trailer
                                    // carries the inputs from the constructor, the session id, the
                                    // card value and both card responses.
                                    RequestPacketBuilder requestBuilder = new RequestPacketBuilder(getContext());
                                    ChunkedBytes requestCmd = new ChunkedBytes(requestBuilder.getHeader(), requestBuilder.getPayload());
                                    requestCmd.setTrailer(requestBuilder.buildPacket(this.issuerData, this.posInfo, this.sessionId, this.terminalData, this.resultCode, Integer.parseInt(StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34})) > 1 ? 1 : 0, apduResp, commandBytes, this.tokenData, this.extraData));
                                    // The 6005 and 6006 calls below follow the same pattern,
                                    // differing in this first argument and in the packet sent.
                                    byte[] requestBytes = this.channel.transmit(6013, requestCmd.assemble());
                                    // The decoder's result is cast; an object of another type
                                    // throws ClassCastException, which the general catch turns
                                    // into code 31.
                                    ResultRecord requestResult = (ResultRecord) new ResultRecordDecoder(getContext()).process(requestBytes);
                                    // Server success needs a non-null record whose result code
                                    // equals the StringCipher constant; the success code itself
                                    // also comes from a parsed-string comparison, so whether the
                                    // listener's success method runs depends on that value being
                                    // 0.
                                    if (requestResult != null && requestResult.getResultCode() != null && StringCipher.decryptBytes9(402078557, new byte[]{}, -125494513, -1532186939, 1032025909).equals(requestResult.getResultCode())) {
                                        errorCode = Integer.parseInt(StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34})) > 1 ? 1 : 0;
                                        errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                                    } else {
                                        // Server failure: code 500 with the server's message if a
                                        // record came back, otherwise the default message stays.
                                        errorCode = 500;
                                        if (requestResult != null) {
                                            errorMsg = requestResult.getErrorMessage();
                                        }
                                    }
                                } else {
                                    errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                                    // The second card command's reply failed the check, so no
                                    // request goes to the server.
                                    errorCode = 23;
                                }
                            } else if (this.resultCode > 0) {
                                // Positive path: card command 10 is sent, and its reply is checked
                                // the same way; a failure gives 28.
                                byte[] statusCmdBytes = instance.transmitAPDU(TmoneyApduCmd.getApduCmd(10));
                                ResponseRecord statusResponse = new ResponseRecord(statusCmdBytes);
                                ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes2(1195134263, new byte[]{}, 1792200743) + statusResponse.isValid());
                                ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes2(1195134263, new byte[]{}, 1792200743) + statusResponse.getNameCode());
                                if (!statusResponse.isValid() || !StringCipher.decryptBytes5(2054644149, new byte[]{}, 2139893515, -878095309).equals(statusResponse.getNameCode())) {
                                    errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                                    errorCode = 28;
                                } else {
                                    PacketBuilder6 graphicInterpreter = new PacketBuilder6(getContext());
                                    ChunkedBytes mainCmd = new ChunkedBytes(graphicInterpreter.getHeader(), graphicInterpreter.getPayload());
                                    // Carries the session id, the card value, the first card
                                    // response and this status reply.
                                    mainCmd.setTrailer(graphicInterpreter.buildPacket(this.sessionId, this.resultCode, apduResp, statusCmdBytes, this.tokenData, this.extraData));
                                    byte[] graphicBytes = this.channel.transmit(6005, mainCmd.assemble());
                                    EncodedRecord graphicResult = (EncodedRecord) new BillingRecordDecoder(getContext()).process(graphicBytes);
                                    if (graphicResult != null && graphicResult.getResultCode() != null && StringCipher.decryptBytes9(402078557, new byte[]{}, -125494513, -1532186939, 1032025909).equals(graphicResult.getResultCode())) {
                                        // The data returned by the server is sent to the card
                                        // unchanged as the next APDU, so the server chooses this
                                        // card command.
                                        byte[] micProofBytes = instance.transmitAPDU(graphicResult.getData());
                                        ApduResponse2 micProofResult = new ApduResponse2(micProofBytes);
                                        ReflectiveLogger.logPair(this.logTag, this.logTag + StringCipher.decryptBytes2(-2070743297, new byte[]{}, 588831342) + micProofResult.isValid());
                                        ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes1(new byte[]{}, -1795001810, 1843814838) + micProofResult.getNameCode());
                                        PacketBuilder2 packetBuilder2 = new PacketBuilder2(getContext());
                                        ChunkedBytes chunkedBytes = new ChunkedBytes(packetBuilder2.getHeader(), packetBuilder2.getPayload());
                                        String cardMessage;
                                        // Only a valid reply with the expected name code updates
                                        // resultCode, from its prefix; otherwise resultCode keeps
                                        // the value sent in the 6005 packet.
                                        if (micProofResult.isValid() && StringCipher.decryptBytes5(2054644149, new byte[]{}, 2139893515, -878095309).equals(micProofResult.getNameCode())) {
                                            cardMessage = StringCipher.decryptBytes9(28652375, new byte[]{}, -1136570266, -253872797, -612799530);
                                            this.resultCode = micProofResult.getPrefixValue();
                                        } else {
                                            cardMessage = StringCipher.decryptBytes3(-1780041839, -1661125688, new byte[]{120});
                                        }
                                        // Built whatever the card reply was, so the server gets a
                                        // report on both outcomes; it holds both card replies, the
                                        // server's name and data, and the date from the start of
                                        // execute.
                                        chunkedBytes.setTrailer(packetBuilder2.buildPacket(this.sessionId, cardMessage, graphicResult.getName(), statusCmdBytes, micProofBytes, graphicResult.getData(), StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426), baseDateStr, this.extraData));
                                        byte[] statusResponseBytes = this.channel.transmit(6006, chunkedBytes.assemble());
                                        Setting statusResult = (Setting) new StatusRecordDecoder(getContext()).process(statusResponseBytes);
                                        // Same success rule as the first server exchange.
                                        if (statusResult != null && statusResult.getResultCode() != null && StringCipher.decryptBytes9(402078557, new byte[]{}, -125494513, -1532186939, 1032025909).equals(statusResult.getResultCode())) {
                                            errorCode = Integer.parseInt(StringCipher.decryptBytes12(-1452949079, 1704045656, -2013952571, -955387027, new byte[]{34})) > 1 ? 1 : 0;
                                            errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                                        } else {
                                            errorCode = 500;
                                            if (statusResult != null) {
                                                errorMsg = statusResult.getErrorMessage();
                                            }
                                            // cardOk is changed on server failure, but
                                            // reportStatus does not use it in choosing a callback.
                                            cardOk = Integer.parseInt(StringCipher.decryptBytes9(28652375, new byte[]{}, -1136570266, -253872797, -612799530)) > 0;
                                        }
                                    } else {
                                        // If no record came back, the message keeps its earlier
                                        // value.
                                        errorMsg = graphicResult != null ? graphicResult.getErrorMessage() : errorMsg;
                                        cardOk = Integer.parseInt(StringCipher.decryptBytes9(28652375, new byte[]{}, -1136570266, -253872797, -612799530)) > 0;
                                        errorCode = 500;
                                    }
                                }
                            } else {
                                // a negative result is reported with code 10
                                errorCode = 10;
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Catch order matters: IOException gives 52 and TimeoutException gives 53, and
                // only the rest fall through to the general 31, the same code as a null instance.
                e.printStackTrace();
                errorCode = 52;
                errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
            } catch (TimeoutException e) {
                errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
                e.printStackTrace();
                errorCode = 53;
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 31;
                errorMsg = StringCipher.decryptBytes10(-137854690, -227824917, new byte[0], -340142217, 2062526426);
            } finally {
                if (instance != null) {
                    try {
                        instance.close();
                    } catch (Exception e22) {
                        // If this reflective call itself throws, the exception leaves execute from
                        // the finally block, so the disconnect below and reportStatus are both
                        // skipped.
                        e22.getClass().getMethod(StringCipher.decryptBytes2(1065716294, new byte[]{}, -587432752), new Class[0]).invoke(e22, new Object[0]);
                    }
                }
                // In its own try, so a close failure that is caught above does not stop the
                // disconnect.
                try {
                    if (this.channel != null) {
                        this.channel.disconnect();
                    }
                } catch (Exception e23) {
                    e23.getClass().getMethod(StringCipher.decryptBytes2(1065716294, new byte[]{}, -587432752), new Class[0]).invoke(e23, new Object[0]);
                }
            }
        }
        // Called only after cleanup, so listener callbacks run with the card closed and the
        // channel disconnected.
        reportStatus(cardOk, errorCode, errorMsg);
        // The card value is returned, not errorCode; the caller learns the error code only through
        // the listener.
        return this.resultCode;
    }

    /**
     * Read only by reportStatus, so a listener must be set before execute to get that call's
     * result; passing null stops the callbacks.
     */
    public void setListener(TmoneyRefundListener listener) {
        this.listener = listener;
    }
}
