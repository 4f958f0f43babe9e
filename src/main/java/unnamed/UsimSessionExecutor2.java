/*
 * Runs one card-and-server transaction over a USIM channel and reports the outcome to a listener.
 * execute sends APDUs to the card and parses each reply, and at each step compares a status code
 * with a decrypted reference string before going on. Card replies are packed into payloads for the
 * IOExecuter under request codes 4004 and 5007, and the first server reply supplies the next APDU
 * for the card. Session fields filled along the way (identifiers, token, hash prefix, counters)
 * are passed to the listener once execute finishes. The listener must be set with setListener
 * before execute for the result to be delivered.
 */
package unnamed;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.dto.Result4XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.parser.Parser4X;
import com.soldarix.io.parser.Parser7Y;
import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;

public class UsimSessionExecutor2 extends Executer {
    private final String logTag = UsimSessionExecutor2.class.getSimpleName();

    /**
     * Receives the session result from notifyListener; while it is null, nothing is reported.
     */
    private TypePListener listener;
    /**
     * Built in the constructor from host, port and timeout, and closed in the finally block of
     * every execute call that has a card instance.
     */
    private IOExecuter secureChannel;
    /**
     * Applet identifier passed into the first server payload.
     */
    private String appletAid = StringCipher.decryptBytes3(836837752, -1899647475, new byte[]{-109});
    private int keyIndex = 0;
    /**
     * These string fields all start from the same decrypted default and are overwritten by the
     * constructor or by execute as the transaction advances.
     */
    private String serviceCode = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String accountNo = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String terminalId = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String imsi = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String msisdn = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String deviceId = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String cardSessionId = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String cardSessionKey = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    /**
     * Set from the count in the second card reply and passed to the listener.
     */
    private int sequenceNo = 0;
    /**
     * Set to the same count as sequenceNo, replaced after the final server confirmation, and used
     * as the return value of execute.
     */
    private int resultCode = 0;
    private String hashPrefix = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private String authToken = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
    private ApduBuilder apduFactory = new ApduBuilder();

    public UsimSessionExecutor2(Context context, String host, int port, int timeout, String serion, String operator, String serviceCode, String accountNo, int keyIndex,
                                String imsi, String msisdn, String terminalId, String deviceId) {
        super(context);
        secureChannel = new IOExecuter(host, port, timeout);
        this.serviceCode = serviceCode;
        this.accountNo = accountNo;
        this.keyIndex = keyIndex;
        this.imsi = imsi;
        this.msisdn = msisdn;
        this.terminalId = terminalId;
        this.deviceId = deviceId;
    }
    /**
     * Passes every session field plus errCode and msg to the listener. An exception thrown by the
     * listener is handled by looking up a method on that exception by a decrypted name and
     * invoking it by reflection.
     */
    private void notifyListener(boolean isResOK, int errCode, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if(listener != null) {
                listener.onSessionResult(errCode, authToken, hashPrefix, sequenceNo, resultCode, cardSessionId,
                        msg);
            }

        } catch(Exception e) {
            // The parameter-type array size and the argument array size below are each chosen as 0
            // or 1 from a parsed decrypted number, so the lookup and the invoke must match.
            Method m = e.getClass().getMethod(StringCipher.decryptBytes10(1982389584, 900952817, new byte[]{}, -1334352439, -1537691540), new Class[Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) > 1? 1: 0]);
            m.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) <= 1? 0: 1]);
        }
    }

    @Override
    public int execute(UsimInstance usimInstance, int count) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes12(-2065796326, -1486179115, -223139119, 383793021, new byte[]{}));
        // Starting response is 0 or -1, picked from a parsed decrypted number; it stays at that
        // value unless the final server exchange is reached.
        int response = Integer.parseInt(StringCipher.decryptBytes5(-2084037579, new byte[]{}, 1812878647, 2123089385)) > 0? 0: -1;
        String message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
        boolean addressSent = Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) > 1;
        // A null instance skips every card and network step, including the finally block's closing
        // of secureChannel, but the listener is still notified.
        if(usimInstance == null) {
            message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
        } else {
            try {
                usimInstance.open();

                // A negative channel leaves message and response at their starting values without
                // any exchange.
                if(usimInstance.getChannel() >= 0) {
                    byte[] serviceApdu = usimInstance.transmitAPDU(apduFactory.buildDefaultApdu());
                    TmoneyApduResSelect appletSelectorRecord = new TmoneyApduResSelect(serviceApdu);
                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes2(-826098257, new byte[]{}, -1968573699) + appletSelectorRecord.isbResData());
                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes2(-826098257, new byte[]{}, -1968573699) + appletSelectorRecord.getSW());

                    // Goes on only if the select reply carries data and its status word equals the
                    // decrypted reference string.
                    if(appletSelectorRecord.isbResData() && StringCipher.decryptBytes10(-405385719, -766385728, new byte[]{}, 253734445, 1445155113).equals(appletSelectorRecord.getSW())) {
                        // Session id and key from the select reply are kept in fields; the id is
                        // later sent in both server payloads.
                        this.cardSessionId = appletSelectorRecord.getIDep();
                        this.cardSessionKey = appletSelectorRecord.getUSERCODE();

                        // Builds the second card command from keyIndex, with the command type (4
                        // or 5) and flag byte chosen from parsed decrypted numbers.
                        byte[] secondAppletResponse = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-102}, 1420581257, 1731656717, -1542762663)) > 4? 5: 4,
                                Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) > 1? (byte) 1: (byte) 0, this.keyIndex));
                        FileResponse keySettingRecord = new FileResponse(secondAppletResponse);
                        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes10(1769162487, 369088536, new byte[]{}, 164132015, -1195036809) + keySettingRecord.isValid());
                        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes10(1769162487, 369088536, new byte[]{}, 164132015, -1195036809) + keySettingRecord.getCodeText());

                        if(keySettingRecord.isValid() && StringCipher.decryptBytes10(-405385719, -766385728, new byte[]{}, 253734445, 1445155113).equals(keySettingRecord.getCodeText())) {
                            // Chained assignment: both resultCode and sequenceNo take the same
                            // count from the second reply.
                            this.resultCode = this.sequenceNo = keySettingRecord.getCount();

                            TransactionRecordBuilder builder = new TransactionRecordBuilder(getContext());
                            // ChunkedBytes is created with the builder's text and value parts as a
                            // header, and the trailer must be set before assemble is called.
                            ChunkedBytes chunkedBytes = new ChunkedBytes(builder.encodeText(), builder.valueBytes());

                            // Both raw card replies so far are included in the payload alongside
                            // the subscriber and device fields.
                            byte[] txApduPayload = builder.buildPayload(cardSessionId, appletAid, keyIndex,
                                    Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) > 1? 1: 0,
                                    serviceCode, accountNo, imsi, msisdn, terminalId, deviceId, serviceApdu, secondAppletResponse);

                            chunkedBytes.setTrailer(txApduPayload);
                            byte[] payload = chunkedBytes.assemble();
                            // Request code 4004 marks this as the first server exchange;
                            // IOException and TimeoutException from here land in the matching
                            // catch blocks.
                            byte[] txApduReS = secureChannel.execute(4004, payload);

                            Parser4X receiver = new Parser4X(getContext());
                            Result4XDTO rcvData = (Result4XDTO) receiver.execute(txApduReS);

                            // A null DTO, null code or a non-matching code falls to the else
                            // branch, which reports the server message if a DTO exists.
                            if(rcvData !=  null && rcvData.getCode() != null && StringCipher.decryptBytes10(77585039, -321686314, new byte[]{}, 350115180, 589581032).equals(rcvData.getCode())) {
                                this.authToken = rcvData.getTr_no();
                                // The server returns the next APDU to forward unchanged to the
                                // card.
                                byte[] txApduResByte = rcvData.getApdu_cmd();

                                byte[] trResultBytes = usimInstance.transmitAPDU(txApduResByte);
                                ByteBlockReader resParser = new ByteBlockReader(trResultBytes);

                                ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes11(-448737730, 537545717, 2027680692, new byte[]{}, 1201471475) + resParser.isHeaderPresent());
                                ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes2(1759202931, new byte[]{}, 1704818083) + resParser.getDecodedCode());

                                // A second fixed command (type 0 or 1 from a parsed number)
                                // requests the record that Address parses below.
                                byte[] txApduReqByte = TmoneyApduCmd.getApduCmd(Integer.parseInt(StringCipher.decryptBytes3(836837752, -1899647475, new byte[]{-109})) > 0? 1: 0);
                                byte[] trRequestBytes = usimInstance.transmitAPDU(txApduReqByte);
                                Address addressRecord = new Address(trRequestBytes);

                                // Requires both the address record to be in full form and the
                                // decoded code of the forwarded APDU's reply to match the
                                // reference status.
                                if(addressRecord.hasFullForm() && StringCipher.decryptBytes10(-405385719, -766385728, new byte[]{}, 253734445, 1445155113).equals(resParser.getDecodedCode())) {
                                    // Takes characters from index 0 or 1 up to 8 of the reply's
                                    // hex text, in lower case; for a hex text starting "ABCD1234"
                                    // and start 0 this gives "abcd1234". Hex text shorter than 8
                                    // characters makes substring throw, and the generic catch
                                    // handles it.
                                    this.hashPrefix = ByteCodec.bytesToHexLookup(trResultBytes).substring(Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) > 1? 1: 0, 8).toLowerCase();
                                    TrdrRequestMessage trdrApduFactory = new TrdrRequestMessage(getContext());
                                    ChunkedBytes packetBuilder = new ChunkedBytes(trdrApduFactory.encodeText(), trdrApduFactory.valueBytes());

                                    // Packs the session id, server transaction number and three
                                    // card replies into the second packet.
                                    byte[] trdrPacketBytes = trdrApduFactory.buildPacket(this.cardSessionId, rcvData.getTr_no(), secondAppletResponse, trResultBytes, trRequestBytes, StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]));

                                    packetBuilder.setTrailer(trdrPacketBytes);
                                    payload = packetBuilder.assemble();

                                    // Request code 5007 sends the closing packet; its reply is
                                    // parsed with Parser7Y instead of Parser4X.
                                    byte[] packetReplyBytes = secureChannel.execute(5007, payload);
                                    Parser7Y packetParser = new Parser7Y(getContext());
                                    ResultDTO packetReplyObj = (ResultDTO) packetParser.execute(packetReplyBytes);

                                    if(packetReplyObj !=  null && packetReplyObj.getCode() != null && StringCipher.decryptBytes10(77585039, -321686314, new byte[]{}, 350115180, 589581032).equals(packetReplyObj.getCode())) {
                                        // On confirmation, resultCode is replaced by the prefix
                                        // value of the address record, so execute returns that
                                        // value instead of the earlier count.
                                        this.resultCode = addressRecord.getPrefixValue();
                                        response = Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) > 1? 1: 0;
                                        message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
                                    } else {
                                        // The failure path sets response with the same expression
                                        // as the success path, so here only message and
                                        // addressSent tell the two apart.
                                        response = Integer.parseInt(StringCipher.decryptBytes3(-1650326529, 484969061, new byte[]{117})) > 1? 1: 0;
                                        message = (packetReplyObj !=  null)? packetReplyObj.getMessage(): StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
                                        addressSent = Integer.parseInt(StringCipher.decryptBytes3(836837752, -1899647475, new byte[]{-109})) > 0;
                                    }

                                } else {
                                    message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
                                    // addressSent is forced to true when the address check fails.
                                    addressSent = true;
                                }
                            } else {
                                message = (rcvData !=  null)? rcvData.getMessage(): StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
                            }
                        } else
                            message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
                    }
                }
            } catch(IOException ex) {
                // Each catch only sets message; response keeps its starting value and fields set
                // before the failure remain for the listener.
                ex.printStackTrace();
                message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
            } catch(TimeoutException ex) {
                message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
                ex.printStackTrace();
            } catch(Exception e) {
                e.printStackTrace();
                message = StringCipher.decryptText(-1467993856, -1671909812, -518528820, new byte[0]);
            } finally {
                // Closes the card first, then the network channel, each in its own try so a
                // failure in one still lets the other close.
                if(usimInstance != null) {
                    try { usimInstance.close(); } catch(Exception e) {
                        Method m = e.getClass().getMethod(StringCipher.decryptBytes10(1982389584, 900952817, new byte[]{}, -1334352439, -1537691540));
                        m.invoke(e);
                    }
                }
                try{ if(secureChannel != null) secureChannel.close(); } catch(Exception e) {
                    Method m = e.getClass().getMethod(StringCipher.decryptBytes10(1982389584, 900952817, new byte[]{}, -1334352439, -1537691540));
                    m.invoke(e);
                }
            }
        }

        // Called after the finally block, so the listener gets the state of whichever step the run
        // stopped at.
        notifyListener(addressSent, response, message);
        return this.resultCode;
    }
    /**
     * Replaces any earlier listener; pass null to stop notifications.
     */
    public void setListener(TypePListener listener) {
        this.listener = listener;
    }
}
