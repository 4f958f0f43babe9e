/*
 * Runs one value-load transaction between a USIM card and a remote server, then reports how it
 * went. execute opens the card, sends a select command and then an init-load command that carries
 * a computed offset. The two card responses go to the server with the terminal settings as request
 * 1505. The server's load command is passed to the card, and the new value read back is checked
 * against balanceBefore plus the offset. The outcome goes to the server as request 1506, after
 * which the card and channel are closed and logResult notifies the listener and writes a log line.
 * cardId, cardSerial, balanceBefore and resultValue are fields shared by execute and logResult.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.soldarix.io.dto.Result5TDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.PacketDataT5;
import com.soldarix.io.packet.PacketDataT6;
import com.soldarix.io.parser.Parser5T;
import com.soldarix.io.parser.Parser6T;
import android.content.Context;
import android.text.TextUtils;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;

/**
 * Sends card commands through the UsimInstance that is passed to execute, and sends server
 * requests through a single IOExecuter that is created once per instance.
 */
public class TypeQExecuter extends Executer {
    private String cardId, cardSerial, terminalId, terminalName, terminalType, keyVersion, issuerId, cardType, cardName,
            appVersion, terminalSerial, mode, dealerId, tokenKey;
    /**
     * baseOffset and offsetDelta come from the constructor's cardTypeCode and cardNameCode.
     * balanceBefore and resultValue are written during execute and read by logResult when it
     * reports a success.
     */
    private int baseOffset = 0, offsetDelta = 0, balanceBefore = 0, resultValue = 0;
    private final String tag = TypeQExecuter.class.getSimpleName();
    /**
     * Three decoded marker constants. execute makes its comparisons with inline decoder calls that
     * use the same arguments as these fields.
     */
    final String successCode = StringCipher.decryptBytes4(new byte[]{}, -675735901, -1832013571, -694557567),
            errorMarker = StringCipher.decryptBytes1(new byte[]{}, 754980878, 1668983715), noneMarker = StringCipher.decryptBytes1(new byte[]{}, -764720006, 1323678523);
    private PaymentCallback listener;
    private UsimCommands selectCommand;
    private IOExecuter channel;

    public TypeQExecuter(Context context,
                         String url,
                         int port,
                         int timeout,
                         String terminalId,
                         String terminalName,
                         String terminalType,
                         String version,
                         String issuerId,
                         String cardType,
                         String cardName,
                         String app,
                         int cardTypeCode,
                         int cardNameCode,
                         String terminalSerial,
                         String mode,
                         String dealer,
                         String tokenKey) {
        super(context);

        // cardId and cardSerial both start as the same decoded constant. Until a select succeeds,
        // the listener receives these values.
        cardId = cardSerial = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
        balanceBefore = resultValue = 0;
        selectCommand = new UsimCommands();
        // One network channel is built from url, port and timeout. Both execute and readFileData
        // close it in their finally blocks.
        channel = new IOExecuter(url, port, timeout);

        this.terminalId = terminalId;
        this.terminalName = terminalName;
        this.terminalType = terminalType;
        this.keyVersion = version;
        this.issuerId = issuerId;
        this.cardType = cardType;
        this.cardName = cardName;
        this.appVersion = app;
        // Later, the init-load offset is baseOffset alone, or offsetDelta plus baseOffset when
        // cardType matches a decoded value.
        this.baseOffset = cardTypeCode;
        this.offsetDelta = cardNameCode;
        this.terminalSerial = terminalSerial;
        this.mode = mode;
        this.dealerId = dealer;
        this.tokenKey = tokenKey;
    }

    /**
     * Re-opens the card and sends the default select. When the select succeeds, it sends a second
     * command that takes recordOffset and returns that command's raw response. It returns null if
     * the select has no data, if the status word does not match, or if any exception is thrown;
     * the exception is printed. In every case the finally block closes both the card and the
     * network channel.
     */
    private byte[] readFileData(UsimInstance usim, int recordOffset) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] result = null;

        try {
            // Closes the card first, so the later open starts from a closed state even when the
            // caller left it open. A failed close does not stop the method.
            usim.close();
        } catch (Exception e) {
            // On a failed close, calls a method on the exception whose name is decoded. The
            // parameter and argument arrays have a length of 1 or 0, set by comparing a parsed
            // decoded number.
            e.getClass().getMethod(StringCipher.decryptBytes10(-106277763, -1816994411, new byte[]{}, 834144669, 2057249121), new Class[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]).invoke(e, new Object[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]);
        }

        try {
            usim.open();

            byte[] cmd = selectCommand.buildDefaultApdu();
            byte[] resp = usim.transmitAPDU(cmd);

            TmoneyApduResSelect data = new TmoneyApduResSelect(resp);

            // Goes on only when the select response holds data and its status word equals the
            // decoded status constant that execute also uses.
            if (data.isbResData()) {
                if (StringCipher.decryptBytes3(-536209257, -1320357728, new byte[]{}).equals(data.getSW())) {
                    // The command selector, 4 or 5, and the byte argument, 0 or 1, both come from
                    // comparisons of parsed decoded numbers.
                    byte[] cmd2 = TmoneyApduCmd.getApduCmd(4 < Integer.parseInt(StringCipher.decryptBytes10(1199223465, -1007801725, new byte[]{}, 103348347, 1579353858)) ? 5 : 4, 1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? (byte) 1 : (byte) 0, recordOffset);
                    result = usim.transmitAPDU(cmd2);
                }
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // The null check comes after usim has already been used, so it only guards the close.
            if (usim != null) {
                try {
                    usim.close();
                } catch (Exception e1) {
                    e1.getClass().getMethod(StringCipher.decryptBytes10(-106277763, -1816994411, new byte[]{}, 834144669, 2057249121), new Class[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]).invoke(e1, new Object[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]);
                }
            }
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (Exception e1) {
                e1.getClass().getMethod(StringCipher.decryptBytes10(-106277763, -1816994411, new byte[]{}, 834144669, 2057249121), new Class[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]).invoke(e1, new Object[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]);
            }
        }
        return result;
    }

    // Notifies the listener, then logs the outcome through a reflectively built string.
    private void logResult(boolean success, int code, String note) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reports a success only for code 0, passing cardId, cardSerial, balanceBefore and
        // resultValue. Any other code becomes a string made of the number joined with a decoded
        // suffix. An exception thrown by the listener is handled reflectively, so the log line
        // below is still written.
        try {
            if (listener != null) {
                if (0 == code) {
                    listener.onTmoneyLoadSuccess(
                            cardId,
                            cardSerial,
                            balanceBefore,
                            resultValue
                    );
                } else {
                    listener.onTmoneyLoadFail(code + StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656), note);
                }
            }
        } catch (Exception e) {
            e.getClass().getMethod(StringCipher.decryptBytes10(-106277763, -1816994411, new byte[]{}, 834144669, 2057249121), new Class[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]).invoke(e, new Object[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]);
        }

        // Builds the log text as a chain. Each step looks up a single-argument StringBuilder
        // method by a decoded name and invokes it on the builder returned by the step before.
        StringBuilder builder = new StringBuilder();
        String firstPart = StringCipher.decryptBytes7(1778939073, 808801378, -1076087150, new byte[]{});
        Class builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes6(1074041120, 51437838, new byte[]{}, -2079124423);
        // Array length is 1 or 0, decided by comparing a parsed decoded number. The next line
        // writes into a slot whose index comes from a different comparison.
        Class[] stringParams = new Class[0 < Integer.parseInt(StringCipher.decryptBytes7(346738431, 955410920, 614643660, new byte[]{})) ? 1 : 0];
        stringParams[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0] = String.class;
        Method stringMethod = builderClass.getMethod(methodName, stringParams);
        Object[] firstArgs = new Object[0 < Integer.parseInt(StringCipher.decryptBytes7(346738431, 955410920, 614643660, new byte[]{})) ? 1 : 0];
        firstArgs[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0] = firstPart;
        StringBuilder afterFirst = (StringBuilder) stringMethod.invoke(builder, firstArgs);
        Class afterFirstClass = afterFirst.getClass();
        String nextMethodName = StringCipher.decryptBytes6(1074041120, 51437838, new byte[]{}, -2079124423);
        Class[] booleanParams = new Class[0 < Integer.parseInt(StringCipher.decryptBytes7(346738431, 955410920, 614643660, new byte[]{})) ? 1 : 0];
        // The second lookup uses the same decoded method name but a boolean parameter, so the
        // success flag is passed through the boolean overload.
        booleanParams[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0] = boolean.class;
        Method booleanMethod = afterFirstClass.getMethod(nextMethodName, booleanParams);
        Object[] successArgs = new Object[0 < Integer.parseInt(StringCipher.decryptBytes7(346738431, 955410920, 614643660, new byte[]{})) ? 1 : 0];
        successArgs[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0] = success;
        StringBuilder afterSuccess = (StringBuilder) booleanMethod.invoke(afterFirst, successArgs);
        String secondPart = StringCipher.decryptBytes8(301068343, -1498574541, 769538205, 1793985804, new byte[]{});
        StringBuilder afterSecond = (StringBuilder) afterSuccess.getClass().getMethod(StringCipher.decryptBytes6(1074041120, 51437838, new byte[]{}, -2079124423), String.class).invoke(afterSuccess, secondPart);
        // The code goes through the int overload. Then come a third decoded part and the note.
        StringBuilder afterCode = (StringBuilder) afterSecond.getClass().getMethod(StringCipher.decryptBytes6(1074041120, 51437838, new byte[]{}, -2079124423), int.class).invoke(afterSecond, code);
        String thirdPart = StringCipher.decryptBytes1(new byte[]{}, -391470104, 1540425659);
        StringBuilder afterThird = (StringBuilder) afterCode.getClass().getMethod(StringCipher.decryptBytes6(1074041120, 51437838, new byte[]{}, -2079124423), String.class).invoke(afterCode, thirdPart);
        StringBuilder afterNote = (StringBuilder) afterThird.getClass().getMethod(StringCipher.decryptBytes6(1074041120, 51437838, new byte[]{}, -2079124423), String.class).invoke(afterThird, note);

        // Calls a decoded no-argument method on the final builder, casts its result to String, and
        // logs it under this class's tag.
        ReflectiveLogger.logPair(tag, (String) afterNote.getClass().getMethod(StringCipher.decryptBytes8(331590000, 1931796617, 581175543, -1740071568, new byte[]{})).invoke(afterNote));
    }

    @Override
    public int execute(UsimInstance usim, int slot) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes9(new byte[]{}, 405403428, 1095690775, 1471764663, 262182082));

        String note = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656),
                cartOutcome = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656),
                finalOutcome = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
        // Turns two of the decoded strings into byte arrays with a reflectively named no-argument
        // method. workCard is replaced later if readFileData runs.
        byte[] outcomeBytes = (byte[]) cartOutcome.getClass().getMethod(StringCipher.decryptBytes3(15509261, -1935035290, new byte[]{}), new Class[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]).invoke(cartOutcome, new Object[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]), workCard = (byte[]) finalOutcome.getClass().getMethod(StringCipher.decryptBytes3(15509261, -1935035290, new byte[]{}), new Class[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]).invoke(finalOutcome, new Object[1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0]);
        StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);

        // The starting success flag comes from comparing a parsed decoded number, not from a
        // literal.
        boolean success = 1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407));

        int status;
        String message;

        if (usim != null) {
            try {
                usim.open();
                // A negative channel number from the open card gives status 32, and no command is
                // sent.
                if (usim.getChannel() >= 0) {
                    // The date is formatted once, so both server requests carry the same stamp.
                    String dateStamp = DateUtils.formatCurrentDate(StringCipher.decryptBytes4(new byte[]{}, -1155278393, -758416636, 1292659278));

                    // Example: with baseOffset 10000 and offsetDelta 500, a matching cardType
                    // gives an offset of 10500; any other cardType gives 10000.
                    int offset = baseOffset;

                    if (StringCipher.decryptBytes5(-1447039992, new byte[]{-108, -9}, -1814165170, -871730627).equals(cardType)) {
                        offset = offsetDelta + baseOffset;
                    }

                    byte[] cmd = selectCommand.buildDefaultApdu();
                    byte[] resp = usim.transmitAPDU(cmd);

                    TmoneyApduResSelect data = new TmoneyApduResSelect(resp);

                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(-2008486416, 1540480313, new byte[]{}, -803208619, -896181435) + data.isbResData());
                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(-2008486416, 1540480313, new byte[]{}, -803208619, -896181435) + data.getSW());
                    // If the select has no data or a status word other than the decoded success
                    // status, the result is status 21.
                    if (data.isbResData()) {
                        if (StringCipher.decryptBytes3(-536209257, -1320357728, new byte[]{}).equals(data.getSW())) {
                            // Card ID and user code come from the select response. Because they
                            // are fields, logResult reports them even when a later step fails.
                            cardId = data.getIDep();
                            cardSerial = data.getUSERCODE();

                            // Sends the init-load command with the computed offset. Its selector,
                            // 2 or 3, comes from a parsed decoded comparison.
                            byte[] cmd2 = TmoneyApduCmd.getApduCmd(2 < Integer.parseInt(StringCipher.decryptBytes8(-918197498, 1008293185, 1088408397, -2139316901, new byte[]{})) ? 3 : 2, 1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? (byte) 1 : (byte) 0, offset);
                            byte[] resp2 = usim.transmitAPDU(cmd2);

                            TmoneyApduResInitLoad data2 = new TmoneyApduResInitLoad(resp2);

                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(991328059, 680503820, new byte[]{}, -312989515, 538597966) + data2.isbResData());
                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(991328059, 680503820, new byte[]{}, -312989515, 538597966) + data2.getSW());
                            // If the init-load has no data or a status word that does not match,
                            // the result is status 23. Otherwise its balance becomes
                            // balanceBefore.
                            if (data2.isbResData()) {
                                if (StringCipher.decryptBytes3(-536209257, -1320357728, new byte[]{}).equals(data2.getSW())) {
                                    balanceBefore = data2.getBalance();

                                    PacketDataT5 encoder = new PacketDataT5(getContext());
                                    // The packet container is sized from the encoder's type and
                                    // body length. The body carries the terminal settings, both
                                    // offsets, and the raw select and init-load responses.
                                    ChunkedBytes container = new ChunkedBytes(encoder.getType(), encoder.getBodyTotalLenByte());

                                    container.setTrailer(encoder.makeBody(
                                            terminalId,
                                            terminalName,
                                            cardId,
                                            terminalType,
                                            keyVersion,
                                            issuerId,
                                            cardType,
                                            cardName,
                                            appVersion,
                                            baseOffset,
                                            offsetDelta,
                                            resp,
                                            resp2,
                                            dealerId,
                                            dateStamp,
                                            terminalSerial,
                                            mode,
                                            tokenKey
                                    ));

                                    // Request 1505 sends the assembled packet. Parser5T parses the
                                    // reply, which is then cast to Result5TDTO.
                                    byte[] raw = channel.execute(1505, container.assemble());
                                    Result5TDTO payload = (Result5TDTO) new Parser5T(getContext()).execute(raw);
                                    // A null reply, a null code, or a code that differs from the
                                    // decoded expected code stops the flow with status 500. The
                                    // message is the server's, or the note when there is no reply.
                                    if (payload == null || payload.getCode() == null
                                            || !StringCipher.decryptBytes7(-699318116, -1727411874, 505118585, new byte[]{}).equals(payload.getCode())) {
                                        success = true;
                                        status = 500;
                                        message = payload != null ? payload.getMessage() : note;
                                    } else {
                                        // Sends the server-supplied load command to the card and
                                        // parses the card's reply with HeaderParser.
                                        byte[] cardSelect = usim.transmitAPDU(payload.getLoadApdu());

                                        HeaderParser parser = new HeaderParser(cardSelect);

                                        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(886179489, -1464404227, new byte[]{}, 167161089, 1533864336) + parser.isExtended());
                                        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(-1049426216, -486654846, new byte[]{}, 1540660510, -1952565549) + parser.getTailCode());
                                        if (StringCipher.decryptBytes3(-536209257, -1320357728, new byte[]{}).equals(parser.getTailCode())) {
                                            // Example: balanceBefore 3000 with offset 10000
                                            // requires a read-back of 13000, and the reply must
                                            // also report isExtended. Only then is resultValue set
                                            // and the outcome marked as success.
                                            if (parser.isExtended() && parser.readVersion() == balanceBefore + offset) {
                                                resultValue = parser.readVersion();
                                                ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(-632764725, 412295922, new byte[]{}, 317473719, -772589225) + resultValue);
                                                cartOutcome = StringCipher.decryptBytes4(new byte[]{}, -675735901, -1832013571, -694557567);
                                            } else {
                                                cartOutcome = StringCipher.decryptBytes1(new byte[]{}, -764720006, 1323678523);
                                            }
                                        } else {
                                            // A status word that does not match marks the error
                                            // outcome and takes the server's message as the note.
                                            cartOutcome = StringCipher.decryptBytes1(new byte[]{}, 754980878, 1668983715);
                                            note = payload.getMessage();
                                        }

                                        // Any outcome other than success resets the success flag
                                        // from a parsed decoded comparison.
                                        if (!TextUtils.equals(cartOutcome, StringCipher.decryptBytes4(new byte[]{}, -675735901, -1832013571, -694557567))) {
                                            success = 0 < Integer.parseInt(StringCipher.decryptBytes7(346738431, 955410920, 614643660, new byte[]{}));
                                        }

                                        if (!cartOutcome.equals(StringCipher.decryptBytes4(new byte[]{}, -675735901, -1832013571, -694557567))) {
                                            // When the outcome is not success, a record is read
                                            // back through readFileData, with an offset of 0 or 1,
                                            // and logged in hex. That method closes and reopens
                                            // the card, and it closes the channel before it
                                            // returns.
                                            workCard = readFileData(usim, 1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{}, 2121312407)) ? 1 : 0);
                                            if (workCard != null) {
                                                ReflectiveLogger.logPair(tag, StringCipher.decryptBytes9(new byte[]{}, -1833751200, 1855564210, -943981333, -1361772894) + ByteCodec.bytesToHex(workCard));
                                            }
                                        }

                                        PacketDataT6 cartFinal = new PacketDataT6(getContext());
                                        container = new ChunkedBytes(cartFinal.getType(), cartFinal.getBodyTotalLenByte());
                                        // The final packet carries the server's transaction
                                        // number, the init-load response, the card's load reply,
                                        // the load command, the read-back record in hex and the
                                        // same date stamp.
                                        container.setTrailer(cartFinal.makeBody(terminalId, terminalName, cardId, terminalType, keyVersion, payload.getTrNo(), resp2, cardSelect, payload.getLoadApdu(), ByteCodec.bytesToHex(workCard), dateStamp));

                                        // Request 1506 reports the outcome, and Parser6T parses
                                        // the reply, which is then cast to ResultDTO.
                                        byte[] response = channel.execute(1506, container.assemble());

                                        ResultDTO infoDespost = (ResultDTO) new Parser6T(getContext()).execute(response);
                                        // A null reply, a null code or a code that does not match
                                        // gives status 0 with the reply's message or the note. A
                                        // matching code gives a status of 1 or 0, taken from a
                                        // parsed decoded comparison.
                                        if (infoDespost == null || infoDespost.getCode() == null
                                                || !StringCipher.decryptBytes7(-699318116, -1727411874, 505118585, new byte[]{}).equals(infoDespost.getCode())) {
                                            message = infoDespost != null ? infoDespost.getMessage() : note;
                                            status = 0;
                                            success = true;
                                        } else {
                                            status = 1 < Integer.parseInt(StringCipher.decryptBytes6(-14169814, -1287991127, new byte[]{-123}, 2121312407)) ? 1 : 0;
                                            message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
                                        }
                                    }
                                } else {
                                    status = 23;
                                    message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
                                }
                            } else {
                                status = 23;
                                message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
                            }
                        } else {
                            status = 21;
                            message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
                        }
                    } else {
                        status = 21;
                        message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
                    }
                } else {
                    status = 32;
                    message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
                }
            } catch (IOException inputOutputException) {
                inputOutputException.printStackTrace();
                status = 52;
                message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
            } catch (TimeoutException timeoutException) {
                message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
                timeoutException.printStackTrace();
                status = 53;
            } catch (Exception exception) {
                status = 31;
                message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
            } finally {
                // Always closes the card and the channel. A failed close is handled by a
                // reflective call on the exception, and that call can throw the reflective
                // exceptions that execute declares.
                if (usim != null) {
                    try {
                        usim.close();
                    } catch (Exception e) {
                        e.getClass().getMethod(StringCipher.decryptBytes10(-106277763, -1816994411, new byte[]{}, 834144669, 2057249121)).invoke(e);
                    }
                }
                try {
                    if (channel != null) {
                        channel.close();
                    }
                } catch (Exception e) {
                    e.getClass().getMethod(StringCipher.decryptBytes10(-106277763, -1816994411, new byte[]{}, 834144669, 2057249121)).invoke(e);
                }
            }
        } else {
            // A null usim gives status 31 without touching the channel.
            status = 31;
            message = StringCipher.decryptBytes1(new byte[0], 1334481830, -111898656);
        }
        // Reports through logResult on every path, and passes the last status and message that
        // were set.
        logResult(success, status, message);

        return resultValue;
    }

    /**
     * The listener may stay null. logResult checks for that and then only writes the log line, so
     * a caller must set the listener before execute to receive callbacks.
     */
    public void setListener(PaymentCallback listener) {
        this.listener = listener;
    }
}
