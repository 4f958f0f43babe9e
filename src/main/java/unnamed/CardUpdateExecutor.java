/*
 * Loads a value onto a card held on the USIM and reports the outcome to a server and to a
 * callback. execute opens a USIM channel, reads a card record, sends a command for the amount and
 * posts the card's reply with the request fields to the server under code 4001. The server's
 * answer carries an APDU that goes back to the card, and the balance the card then reports must
 * equal the pre-load balance plus the amount. A second report under code 4002 follows, and
 * postResult hands the outcome to the PaymentCallback. That callback comes from setListener, which
 * must be called before execute for anything to be delivered.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;
import com.soldarix.io.content.IOExecuter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.TimeoutException;

/**
 * USIM 카드충전을 실행하고 그 결과를 서버에 전송한다.
 */
public class CardUpdateExecutor extends Executer {

    /**
     * Log tag used by every ReflectiveLogger call in execute; it is taken from TypeCExecuter's
     * simple name, not from this class.
     */
    private final String tag = TypeCExecuter.class.getSimpleName();

    /**
     * Network session created in the constructor and used for the 4001 and 4002 exchanges; both
     * execute and readCardData close it in their finally blocks.
     */
    private IOExecuter session;

    /**
     * Receives the outcome in postResult; while it is null the outcome is computed but silently
     * dropped.
     */
    private PaymentCallback listener;

    /**
     * These request fields and the three below are passed unchanged to PacketBuilder3.buildMessage
     * in the first server message.
     */
    private String cardData;
    private String sequence;
    private String keyInfo;
    private String keySet;
    private String aid;

    /**
     * mode also decides the amount in execute: when it equals the compared constant, offset is
     * added to balance.
     */
    private String mode;
    private String option;
    private String limit;

    final String okStatus       = StringCipher.decryptBytes9(769537036, new byte[]{}, -503616583, 2121330637, 1107774894);
    final String failStatus     = StringCipher.decryptBytes9(-1951595760, new byte[]{}, 544630515, -1833198176, -1747130233);
    final String otherStatus    = StringCipher.decryptBytes11(722313136, -1132123632, -1118509756, new byte[]{96}, 748140161);

    /**
     * balance is the requested amount and offset the extra added for the matching mode, e.g.
     * balance 5000 and offset 500 give a transaction amount of 5500.
     */
    private int balance  = 0;
    private int offset   = 0;
    /**
     * challengeA and challengeB are overwritten with the card record's timestamp and status once
     * that record checks out, and are passed to onTmoneyLoadSuccess.
     */
    private String challengeA = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
    private String challengeB = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
    /**
     * counterValue holds the balance from the card's reply to the load command; resultValue holds
     * the balance confirmed after the server's APDU. It stays at its last value (0 on a new
     * instance) when confirmation fails.
     */
    private int counterValue = 0;
    private int resultValue = 0;
    /**
     * Expected post-load balance from the caller; values of 0 or less turn off the consistency
     * check in execute.
     */
    private int expectedCount = 0;

    private UsimCommands commandFactory;
    private String pin;

    private String extra;

    /**
     * 카드충전 실행 객체를 생성한다.
     */
    public CardUpdateExecutor(final Context context,
                              final String url,
                              final int port,
                              final int timeout,
                              final String aid,
                              final String keyInfo,
                              final String keySet,
                              final String cardData,
                              final String sequence,
                              final String mode,
                              final String option,
                              final String limit,
                              final int balance,
                              final int offset,
                              final String pin,
                              final String extra,
                              final int expectedCount) {

        // Only stores configuration; no USIM or network I/O happens until execute runs.
        super(context);

        commandFactory = new UsimCommands();
        session = new IOExecuter(url, port, timeout);

        this.aid        = aid;
        this.keyInfo    = keyInfo;
        this.keySet     = keySet;
        this.cardData   = cardData;
        this.sequence   = sequence;

        this.mode       = mode;
        this.option     = option;
        this.limit      = limit;
        this.balance    = balance;
        this.offset     = offset;
        this.pin        = pin;
        this.extra      = extra;
        this.expectedCount = expectedCount;
    }

    // 채널을 다시 열어 카드 데이터를 읽고, 마치면 USIM과 세션을 닫는다.
    private byte[] readCardData(UsimInstance usim, int amount) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Closes any channel left open by execute before reopening. A failed close is handled by
        // reflectively invoking a method looked up by name on the exception, so lookup failures
        // surface as the declared reflection exceptions.
        try {
            usim.close();
        } catch (Exception e) {
            e.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 991704525, 638423286), new Class[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? 1 : 0]);
        }

        try {
            usim.open();

            // Same first step as in execute: the default APDU's reply must parse into a valid
            // ConfigRecord whose name code matches before the card is queried further.
            byte[] apdu = commandFactory.buildDefaultApdu();
            byte[] reply = usim.transmitAPDU(apdu);

            ConfigRecord configs = new ConfigRecord(reply);

            if (configs.isValid() && StringCipher.decryptBytes6(764492575, -1040256217, new byte[]{}, 1070150217).equals(configs.getNameCode())) {

                // p1 and p2 select the command variant TmoneyApduCmd builds; amount is 0 at the
                // only call site in this class.
                int p1 = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1092888382, -1377714688, 1805333823)) <= 6 ? 5 : 6;
                byte p2 = Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? (byte) 1 : (byte) 0;

                byte[] report = usim.transmitAPDU(TmoneyApduCmd.getApduCmd(p1, p2, amount));
                return report;
            }

        } catch (Exception e) {
            // Any failure in the open or transmit steps is only printed, and the method falls
            // through to return null, so callers must handle a null reply.
            e.printStackTrace();
        } finally {

            // Runs on every path, including the early return, so the channel and the network
            // session are always released here.
            try {
                if (usim != null) {
                    usim.close();
                }
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 991704525, 638423286)).invoke(e);
            }
            try {
                if (session != null) {
                    session.close();
                }
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 991704525, 638423286)).invoke(e);

            }
        }

        // Reached when the record is invalid, its name code does not match, or an exception
        // occurred.
        return null;
    }

    /**
     * Status 0 selects the success callback with the values gathered during execute; any other
     * status is passed as its decimal string with the message, e.g. 53 becomes "53". The abort
     * flag is not read here.
     */
    private void postResult(boolean abort, int statusCode, String message) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        try {

            if (listener != null) {

                if (statusCode == 0) {
                    listener.onTmoneyLoadSuccess(challengeA, challengeB, counterValue, resultValue);
                } else {
                    listener.onTmoneyLoadFail(Integer.toString(statusCode), message);
                }
            }

        } catch (Exception e) {
            // Exceptions thrown by the listener are caught and handled through a reflective method
            // call on the exception, so they do not reach execute.
            e.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 991704525, 638423286), new Class[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) <= 1 ? 0 : 1]);
        }
    }

    /**
     * Returns resultValue, or counterValue when the expected-balance check fails. Status codes
     * handed to the listener: 32 no channel, 21 bad card record, 23 bad load reply, 19 balance
     * mismatch, 10/500/1005 server refusal, 52 I/O error, 53 timeout, 31 other error or null usim,
     * and 0 once the second report exchange finishes.
     */
    @Override
    public int execute(UsimInstance usim, int ignored) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(new byte[]{}, -1353556448, 10565267, -1465263278, 504781265));

        String simStatus = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
        String simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
        // cardBytes starts as the byte array obtained by this reflective call and is replaced by
        // readCardData's reply only when the load does not end in okStatus.
        byte[] usimData = (byte[]) simStatus.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 564249888, -670779351), new Class[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? 1 : 0])
                .invoke(simStatus, new Object[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? 1 : 0]);
        String cardStatus = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
        byte[] cardBytes = (byte[]) cardStatus.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 564249888, -670779351), new Class[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? 1 : 0])
                .invoke(cardStatus, new Object[Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? 1 : 0]);
        StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
        // requestSuccess is later set to true on the failure and refusal branches and is passed as
        // the unused abort argument of postResult.
        boolean requestSuccess = Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? true : false;
        int statusCode;

        if (usim != null) {

            try {

                usim.open();
                int channel = usim.getChannel();
                // A negative channel means the USIM applet could not be selected, so no APDU is
                // sent.
                if (channel < 0) {
                    statusCode = 32;
                    simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);

                } else {

                    // The date is captured once so the 4001 and 4002 messages carry the same
                    // submission timestamp.
                    String submissionDate = DateUtils.formatCurrentDate(StringCipher.decryptBytes4(new byte[]{}, -2131731823, 667124400, -1685818122));
                    int transactionAmount = this.balance;
                    if (StringCipher.decryptBytes8(new byte[]{}, 2106742566, -1188125815, -1373253672, 143956957).equals(this.mode)) {
                        transactionAmount = this.balance + this.offset;
                    }

                    // initReport is kept because it is sent raw to the server in the first
                    // message, alongside the parsed fields.
                    byte[] initApdu = commandFactory.buildDefaultApdu();
                    byte[] initReport = usim.transmitAPDU(initApdu);

                    ConfigRecord cardInfo = new ConfigRecord(initReport);

                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes7(31139630, 479022646, -2007160288, new byte[]{}) + cardInfo.isValid());
                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes7(31139630, 479022646, -2007160288, new byte[]{}) + cardInfo.getNameCode());

                    // The card record must parse as valid and its name code must equal the
                    // expected constant; otherwise status 21 is reported.
                    if (cardInfo.isValid() && StringCipher.decryptBytes6(764492575, -1040256217, new byte[]{}, 1070150217).equals(cardInfo.getNameCode())) {

                        this.challengeA = cardInfo.getTimestamp();
                        this.challengeB = cardInfo.getStatus();

                        // p1 and p2 pick the command variant, and transactionAmount is the value
                        // to be loaded onto the card.
                        int p1 = Integer.parseInt(StringCipher.decryptBytes10(1121934060, -693803772, new byte[]{-47}, -1375038597, -1018329540)) > 2 ? 3 : 2;
                        byte p2 = Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? (byte) 1 : (byte) 0;

                        byte[] creditApdu = usim.transmitAPDU(TmoneyApduCmd.getApduCmd(p1, p2, transactionAmount));

                        TmoneyApduResInitLoad result = new TmoneyApduResInitLoad(creditApdu);

                        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(new byte[]{}, 1429853315, 1763132507, 676637764, 1426728537) + result.isbResData());
                        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(new byte[]{}, 1429853315, 1763132507, 676637764, 1426728537) + result.getSW());

                        // Both data presence and the status word must match; otherwise status 23
                        // is reported and the server is never contacted.
                        if (result.isbResData() && StringCipher.decryptBytes6(764492575, -1040256217, new byte[]{}, 1070150217).equals(result.getSW())) {

                            this.counterValue = result.getBalance();

                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes7(-1234279726, -1378014922, -212548422, new byte[]{}) + expectedCount);
                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes2(-1565000687, new byte[]{}, 1911968904) + transactionAmount);
                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes4(new byte[]{}, 1740709550, 457887957, -1758660119) + this.counterValue);

                            // Skipped when pin equals the compared constant or expectedCount is 0
                            // or less. For example, expectedCount 15000 with counterValue 10000
                            // needs a transaction amount of exactly 5000; 3000 triggers status 19.
                            if (!TextUtils.equals(pin, StringCipher.decryptBytes7(-1756403601, -1684825620, -2101207694, new byte[]{}))
                                    && (expectedCount > 0 && (expectedCount - this.counterValue) != transactionAmount)) {
                                postResult(Integer.parseInt(StringCipher.decryptBytes11(1130758520, 490477253, 1015030930, new byte[]{46}, 1978367981)) > 1 ? true : false, 19, StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327));
                                // The early return is inside the try, so the finally block still
                                // closes the USIM and session, but the trailing postResult is
                                // skipped; the listener gets only the status 19 call made above.
                                return this.counterValue;
                            }

                            // The first message bundles the request fields, both raw card replies,
                            // the date, pin, extra and the app version string.
                            PacketBuilder3 builder = new PacketBuilder3(getContext());
                            ChunkedBytes body = new ChunkedBytes(builder.encodeText(), builder.valueBytes());
                            body.setTrailer(
                                    builder.buildMessage(
                                            keyInfo,
                                            challengeA,
                                            cardData,
                                            sequence,
                                            mode,
                                            option,
                                            limit,
                                            balance,
                                            offset,
                                            initReport,
                                            creditApdu,
                                            submissionDate,
                                            pin,
                                            this.extra,
                                            AppPackageInfo.getVersionString(getContext()))
                                            );

                            // Code 4001 identifies the first exchange; IOException and
                            // TimeoutException from here map to statuses 52 and 53.
                            byte[] response = session.execute(4001, body.assemble());

                            ListItemData item = (ListItemData) new ListItemParser(getContext()).process(response);

                            // A matching label means the server accepted the load, and
                            // item.getData() is an APDU to forward to the card as is.
                            if (item != null && item.getLabel() != null && StringCipher.decryptBytes6(933884790, 2053949494, new byte[]{}, -1523302032).equals(item.getLabel())) {

                                byte[] queryApdu = item.getData();
                                byte[] queryResponse = usim.transmitAPDU(queryApdu);

                                HeaderParser queryResult = new HeaderParser(queryResponse);

                                ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(new byte[]{}, -1257175906, -1659088896, -523049490, 721983363) + queryResult.isExtended());
                                ReflectiveLogger.logPair(tag, StringCipher.decryptBytes6(415821177, -543828569, new byte[]{}, -1462231517) + queryResult.getTailCode());

                                // The card must answer with the expected tail code and an extended
                                // reply. The balance it reads back must equal counterValue +
                                // transactionAmount, e.g. 10000 + 5000 = 15000, for the load to
                                // count as confirmed.
                                if (StringCipher.decryptBytes6(764492575, -1040256217, new byte[]{}, 1070150217).equals(queryResult.getTailCode())) {
                                    if (queryResult.isExtended()) {
                                        if (queryResult.readVersion() == (this.counterValue + transactionAmount)) {
                                            this.resultValue = queryResult.readVersion();

                                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes9(-1616433348, new byte[]{}, -2012821962, -825564081, -363552861) + this.resultValue);
                                            // simStatus is set by the same calls that initialize
                                            // okStatus; the branches below use the otherStatus and
                                            // failStatus calls.
                                            simStatus = StringCipher.decryptBytes9(769537036, new byte[]{}, -503616583, 2121330637, 1107774894);
                                        } else {
                                            simStatus = StringCipher.decryptBytes11(722313136, -1132123632, -1118509756, new byte[]{96}, 748140161);
                                        }

                                    } else {
                                        simStatus = StringCipher.decryptBytes11(722313136, -1132123632, -1118509756, new byte[]{96}, 748140161);
                                    }

                                } else {
                                    simStatus = StringCipher.decryptBytes9(-1951595760, new byte[]{}, 544630515, -1833198176, -1747130233);
                                    // On a card-side failure the server item's value becomes the
                                    // message for the listener unless the second report overrides
                                    // it.
                                    simError = item.getValue();
                                }

                                // Any outcome other than okStatus reads the card again so the
                                // server receives its current state. readCardData closes the USIM
                                // and the session in its finally block.
                                if (!simStatus.equals(StringCipher.decryptBytes9(769537036, new byte[]{}, -503616583, 2121330637, 1107774894))) {
                                    cardBytes = readCardData(usim, 0);
                                    if (cardBytes != null) {
                                        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes7(1466230175, -799152411, 397206677, new byte[]{}) + ByteCodec.bytesToHex(cardBytes));
                                    }
                                    requestSuccess = true;
                                }

                                // The second message reports the outcome with the server's item
                                // name, the load reply, the card's answer, the forwarded APDU and
                                // the extra card read, if any.
                                AccountRecordBuilder builder1 = new AccountRecordBuilder(getContext());
                                ChunkedBytes body1 = new ChunkedBytes(builder1.encodeText(), builder1.valueBytes());
                                body1.setTrailer(
                                        builder1.buildBlock(
                                                this.challengeA,
                                                simStatus,
                                                item.getName(),
                                                creditApdu,
                                                queryResponse,
                                                item.getData(),
                                                cardBytes,
                                                submissionDate
                                        )
                                );

                                byte[] response1 = session.execute(4002, body1.assemble());

                                Setting setting = (Setting) new SettingParser(getContext()).process(response1);

                                // Closed here once the card is no longer needed; the finally block
                                // closes it again, and any error from that second close is handled
                                // reflectively.
                                if (usim != null) {
                                    usim.close();
                                }

                                if (setting != null && setting.getLabel() != null && StringCipher.decryptBytes6(933884790, 2053949494, new byte[]{}, -1523302032).equals(setting.getLabel())) {
                                    simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);

                                } else {
                                    // A missing or non-matching Setting keeps the earlier message
                                    // unless the Setting supplies its own value.
                                    simError = (setting == null) ? simError : setting.getValue();
                                    requestSuccess = true;

                                }
                                // Set to 0 whatever simStatus was, so any run that reaches this
                                // point produces the success callback carrying the current
                                // resultValue.
                                statusCode = 0;

                            } else {

                                if (item != null) {

                                    requestSuccess = true;

                                    // A refusal whose label matches this constant is reported as
                                    // 1005; any other label is reported as 500, in both cases with
                                    // the server's value as the message.
                                    if (StringCipher.decryptBytes9(206966927, new byte[]{84, -62, -23, -17}, -1593818210, -1841574206, -1819740483).equals(item.getLabel())) {
                                        statusCode = 1005;
                                        simError = item.getValue();

                                    } else {

                                        statusCode = 500;
                                        simError = item.getValue();
                                    }

                                } else {
                                    requestSuccess = true;
                                    // No parseable server reply yields status 10.
                                    statusCode = 10;
                                }

                            }
                        } else {
                            statusCode = 23;
                            simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
                        }

                    } else {
                        statusCode = 21;
                        simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
                    }

                }

            } catch (IOException e) {
                e.printStackTrace();
                statusCode = 52;
                simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);

            } catch (TimeoutException e) {
                simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
                e.printStackTrace();
                statusCode = 53;

            } catch (Exception e) {
                // Catches anything else thrown during the card or network steps, including runtime
                // exceptions from parsing.
                e.printStackTrace();
                statusCode = 31;
                simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
            } finally {
                try {
                    if (usim != null) {
                        usim.close();
                    }
                } catch (Exception e) {
                    e.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 991704525, 638423286)).invoke(e);
                }
                try {
                    if (session != null) {
                        session.close();
                    }
                } catch (Exception e) {
                    e.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 991704525, 638423286)).invoke(e);
                }
            }

        } else {
            // Without a USIM instance no I/O is attempted and status 31 is reported directly.
            statusCode = 31;
            simError = StringCipher.decryptBytes1(new byte[0], -1192053577, -717933327);
        }

        // Every path except the status 19 early return ends here, after the finally block has
        // released the USIM and the session.
        postResult(requestSuccess, statusCode, simError);

        return this.resultValue;
    }

    /**
     * Must be called before execute; postResult reads this field when the run finishes.
     */
    public void setListener(final PaymentCallback listener) {
        this.listener = listener;
    }

}
