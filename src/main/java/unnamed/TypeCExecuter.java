/*
 * Charges a transit card held on the USIM and reports the outcome through a PaymentCallback.
 * execute opens the USIM and sends two APDUs: a select, and an init-load command that carries the
 * charge amount. It keeps the starting balance and sends both card responses to a server charge
 * request, DPCG0001 or DPCG0003 depending on apiConst. dpcg0001Listener handles that reply by
 * writing the returned load APDU to the card and checking the new balance against baseCounter +
 * chargeAmount. It then forwards the card's answer in a DPCG0002 or DPCG0004 request. Failures and
 * final replies go to postResult, which posts a Message to uiHandler on the main looper, closes
 * the USIM and may start an ack service. The listeners read fields that execute fills in, so
 * execute must run first, and setDeviceInfo must be called before it for the requests to carry
 * device data.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;

import com.soldarix.apdu.TmoneyApduResSelect;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.DPCG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0001Instance;
import com.fenlera.kscc.sslio.instance.DPCG0002Instance;
import com.fenlera.kscc.sslio.instance.DPCG0003Instance;
import com.fenlera.kscc.sslio.instance.DPCG0004Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 카드 충전 거래를 수행하는 Executer 클래스
 */

public class TypeCExecuter extends Executer {

    private final String logTag = TypeCExecuter.class.getSimpleName();
    final String primaryLookup = StringCipher.decryptBytes11(1477030079, -926847592, -1982700881, new byte[]{}, 285991144);
    final String secondaryLookup = StringCipher.decryptBytes11(1693710607, -191551130, -1341414803, new byte[]{}, 93304860);
    final String tertiaryLookup = StringCipher.decryptBytes9(-884264354, new byte[]{}, 1914450055, 473476645, 281069526);

    /**
     * APDU 명령을 전송하기 위한 유심(USIM) 객체
     */
    private UsimInstance usimInstance = null;

    /**
     * Holds the card identifier; execute overwrites it with the select response's getIDep() once
     * the select succeeds.
     */
    private String cardNumber = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);

    /**
     * Despite its name, execute fills this with the select response's getUSERCODE(). It is the
     * second argument passed to onTmoneyLoadSuccess.
     */
    private String cardExpiry = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);

    private String transactionId;

    /**
     * 사용자 카드의 거래 시작 전 잔액 정보
     */
    private int baseCounter = 0;

    /**
     * 사용자 카드의 최종 거래 후 잔액 정보
     */
    private int resultCounter = 0;

    /**
     * 요청 금액
     */
    private int amount = 0;

    /**
     * The amount actually charged. For DPCG0001 it equals amount; otherwise it is parsed from
     * amountText. It goes into the init-load APDU and the server request, and it sets the expected
     * post-load balance: baseCounter 5000 plus chargeAmount 10000 must read back as 15000.
     */
    private int chargeAmount = 0;

    /**
     * Starts at 10 and is overwritten on each failure path. The codes are 21 for a failed select,
     * 23 for a failed init-load, 24 for a rejected card write, 31 for a missing USIM or an
     * exception, 32 for a negative channel, and 1005/1007/1008/1009 for matched server error
     * codes.
     */
    private int resultCode = 10;

    private String resultMessage = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);

    /**
     * Stays null until setDeviceInfo runs; it is passed to every DPCG request instance.
     */
    private String deviceId = null;

    private String deviceSerial = null;

    /**
     * Receives the reply to the first server request, for both DPCG0001 and DPCG0003, since
     * execute registers this same listener for either one.
     */
    APIInstance.$OnConnectionListener dpcg0001Listener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eapi_const,
                                      String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

            // Maps the server error code to resultCode by testing it against up to four patterns
            // in turn. Each test calls a static two-CharSequence method looked up by name at run
            // time and reads its Boolean result. The first match wins.
            String firstPattern = StringCipher.decryptBytes4(new byte[]{}, -619934173, -1831958746, -608285378);
            Class<?> utilsClass = Class.forName(StringCipher.decryptBytes11(-114040101, 1055870576, -1705823311, new byte[]{}, 70217067));
            String matchMethodName = StringCipher.decryptBytes8(new byte[]{}, -1866043681, -752314611, 31561583, -2002436462);
            // The parameter and argument array lengths and their slot indexes come from decoded
            // integers compared with constants, so both slots must resolve to distinct indexes for
            // getMethod to find the two-argument method.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1031922620, -1558738792, 70248770, new byte[]{})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-260656370, -2010703998, 651908446, new byte[]{}, 1438660718)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(708271913, 1303850389, 1111532301, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method matchMethod = utilsClass.getMethod(matchMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(1031922620, -1558738792, 70248770, new byte[]{})) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes11(-260656370, -2010703998, 651908446, new byte[]{}, 1438660718)) > 1 ? 1 : 0] = firstPattern;
            args[Integer.parseInt(StringCipher.decryptBytes7(708271913, 1303850389, 1111532301, new byte[]{})) > 0 ? 1 : 0] = code;

            // A match on the first pattern gives 1005, and the later patterns are not tested.
            if ((Boolean) matchMethod.invoke(null, args)) {
                resultCode = 1005;
            } else {
                String secondPattern = StringCipher.decryptBytes8(new byte[]{}, 1835451818, 2009652431, -1816929892, 1172246171);
                Class<?> utilsClass2 = Class.forName(StringCipher.decryptBytes11(-114040101, 1055870576, -1705823311, new byte[]{}, 70217067));
                String matchMethodName2 = StringCipher.decryptBytes8(new byte[]{}, -1866043681, -752314611, 31561583, -2002436462);
                Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes7(1031922620, -1558738792, 70248770, new byte[]{})) > 3 ? 3 : 2];
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes11(-260656370, -2010703998, 651908446, new byte[]{}, 1438660718)) > 1 ? 1 : 0] = CharSequence.class;
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(708271913, 1303850389, 1111532301, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
                Method matchMethod2 = utilsClass2.getMethod(matchMethodName2, paramTypes2);
                Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes7(1031922620, -1558738792, 70248770, new byte[]{})) > 1 ? 2 : 1];
                args2[0] = secondPattern;
                args2[1] = code;

                // Reached only when the first pattern failed; a match here gives 1007.
                if ((Boolean) matchMethod2.invoke(null, args2)) {
                    resultCode = 1007;
                } else {
                    String thirdPattern = StringCipher.decryptBytes3(-789200259, -1267818298, new byte[] {});
                    boolean thirdMatched = (Boolean) Class.forName(StringCipher.decryptBytes11(-114040101, 1055870576, -1705823311, new byte[]{}, 70217067))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1866043681, -752314611, 31561583, -2002436462),
                                    CharSequence.class, CharSequence.class).invoke(null, thirdPattern, code);

                    // A match on the third pattern gives 1008.
                    if (thirdMatched) {
                        resultCode = 1008;
                    } else {
                        String fourthPattern = StringCipher.decryptBytes12(-1662797084, -253896826, 87320878, -1452956741, new byte[] {});
                        boolean fourthMatched = (Boolean) Class.forName(StringCipher.decryptBytes11(-114040101, 1055870576, -1705823311, new byte[]{}, 70217067))
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1866043681, -752314611, 31561583, -2002436462),
                                        CharSequence.class, CharSequence.class).invoke(null, fourthPattern, code);

                        // A match on the fourth pattern gives 1009. If no pattern matches,
                        // resultCode keeps whatever value it already held.
                        if (fourthMatched) {
                            resultCode = 1009;
                        }
                    }
                }
            }

            // The server message replaces resultMessage whatever code was chosen above.
            resultMessage = message;
            // The ack service starts only when APIInstance.isNetWorkError reports the code as a
            // network error.
            postResult(APIInstance.isNetWorkError(code), resultCode, resultMessage);
        }

        @Override
        public void onConnectionSuccess(String eapi_const, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

            // This must run before the checks below, because it fills responseOk, loadApdu,
            // chargeTrxNo, responseMessage and responseCode from the DTO.
            storeResponse(responseDTO);

            StringCipher.decryptBytes1(new byte[]{}, 657991342, 1539573862);
            String end = StringCipher.decryptBytes1(new byte[]{}, 657991342, 1539573862);
            Class endClass = end.getClass();
            String bytesMethodName = StringCipher.decryptBytes10(999240264, 828589423, new byte[]{}, -707905276, 1807107636);
            byte[] endBytes = (byte[]) endClass.getMethod(bytesMethodName,
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(-260656370, -2010703998, 651908446, new byte[]{}, 1438660718)) > 1 ? 1 : 0])
                    .invoke(end, new Object[Integer.parseInt(StringCipher.decryptBytes11(-260656370, -2010703998, 651908446, new byte[]{}, 1438660718)) > 1 ? 1 : 0]);

            try {
                // responseOk is true only when the server's response code matched
                // AppConstants3.successCode.
                if (responseOk) {
                    // The server supplies the load APDU as a hex string. It is decoded to bytes
                    // and written to the card on the channel that execute left open.
                    byte[] writeResponseData = usimInstance.transmitAPDU(
                            HexCodec.fromHexString(loadApdu));
                    // HeaderParser reads the card's reply. Its tail code, extended flag and
                    // readVersion value decide whether the load counts as done.
                    HeaderParser p = new HeaderParser(writeResponseData);

                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes7(830072908, -1929862622, -1148648705, new byte[]{}) + p.isExtended());
                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes10(-524711259, -593165928, new byte[]{}, -880416541, -617832394) + p.getTailCode());

                    String writeResult;

                    // A tail code that differs from the decoded expected value rejects the write
                    // with code 24 and the server's message.
                    if (TextUtils.equals(StringCipher.decryptBytes4(new byte[]{}, -1323786901, -428680213, 2124457060), p.getTailCode())) {
                        // The write is accepted only if the card reports the expected sum. With
                        // baseCounter 5000 and chargeAmount 10000 the card must return 15000; a
                        // reading of 14000 sets code 24 and keeps the earlier resultMessage.
                        if (p.isExtended() && p.readVersion() == (baseCounter + chargeAmount)) {
                            // resultCounter becomes the post-load balance that uiHandler later
                            // reports as the final balance on success.
                            resultCounter = p.readVersion();
                            ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes3(1723064784, -1255889662, new byte[] {}) + resultCounter);
                            writeResult = StringCipher.decryptBytes10(-517749478, 741529268, new byte[]{}, -243624115, 291849967);
                        } else {
                            writeResult = StringCipher.decryptBytes4(new byte[]{}, -1239394252, -166342258, -1271864670);
                            resultCode = 24;
                        }
                    } else {
                        writeResult = StringCipher.decryptBytes8(new byte[]{}, -1956650414, 66630089, 1525965521, -1964703567);
                        resultCode = 24;
                        resultMessage = responseMessage;
                    }

                    // writeResult equals the value assigned in the accepted branch only, so any
                    // rejection posts the failure here and no confirmation request is sent.
                    if (!TextUtils.equals(writeResult, StringCipher.decryptBytes10(-517749478, 741529268, new byte[]{}, -243624115, 291849967))) {
                        postResult(Integer.parseInt(StringCipher.decryptBytes7(708271913, 1303850389, 1111532301, new byte[]{})) > 0,
                                resultCode, StringCipher.decryptBytes1(new byte[]{}, 657991342, 1539573862));
                    } else {
                        // The card's raw reply, as hex, is sent to the server together with
                        // chargeTrxNo, so the server can tie it to the charge it issued.
                        String str = HexCodec.toHexString(writeResponseData);

                        // A DPCG0001 charge is confirmed with DPCG0002 through finalListener; any
                        // other apiConst uses DPCG0004 through dpcg0004Listener.
                        if (apiConst == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0001) {
                            DPCG0002Instance dpcg0002Instance = new DPCG0002Instance(getContext(), deviceId, deviceSerial, finalListener);
                            dpcg0002Instance.execute(str, chargeTrxNo);
                        } else {
                            DPCG0004Instance dpcg0004Instance = new DPCG0004Instance(getContext(), deviceId, deviceSerial, dpcg0004Listener);
                            dpcg0004Instance.execute(str, chargeTrxNo);
                        }
                    }
                } else {
                    // A non-success server response goes through the same code mapping as a
                    // transport error, using the server's own code and message.
                    onConnectionError(apiConst, responseCode, responseMessage);
                }
            } catch (Exception e) {
                // Any exception while writing to the card or starting the confirmation is reported
                // as code 31.
                postResult(Integer.parseInt(StringCipher.decryptBytes7(708271913, 1303850389, 1111532301, new byte[]{})) > 0,
                        31, StringCipher.decryptBytes1(new byte[]{}, 657991342, 1539573862));
            }
        }
    };

    /**
     * Handles the DPCG0002 reply that confirms a DPCG0001 charge.
     */
    APIInstance.$OnConnectionListener finalListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eapi_const,
                                      String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // A confirmation error is always reported as code 31, whatever the server code or
            // message was.
            postResult(
                    Integer.parseInt(StringCipher.decryptBytes6(-205029387, -189877431, new byte[]{}, 698822195)) > 0,
                    31,
                    StringCipher.decryptBytes1(new byte[]{}, 398128349, 228348408));
        }

        @Override
        public void onConnectionSuccess(String eapi_const, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // On success, resultCode and the ack flag both come from comparing the same decoded
            // integer. uiHandler treats only code 0 as success.
            resultCode = Integer.parseInt(StringCipher.decryptBytes12(-850089522, -2001948262, -516726939, -868910515, new byte[]{})) > 1 ? 1 : 0;
            resultMessage = StringCipher.decryptBytes1(new byte[]{}, 398128349, 228348408);
            postResult(Integer.parseInt(StringCipher.decryptBytes12(-850089522, -2001948262, -516726939, -868910515, new byte[]{})) > 1,
                    resultCode, resultMessage);
        }
    };


    /**
     * Handles the DPCG0004 reply that confirms a DPCG0003 charge.
     */
    APIInstance.$OnConnectionListener dpcg0004Listener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eapi_const,
                                      String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Error and success set resultCode with the same expression. The error path keeps the
            // server message, while the success path uses a decoded message.
            resultCode = Integer.parseInt(StringCipher.decryptBytes9(1123552464, new byte[]{}, -166161437, 396012026, -1616402878)) > 1 ? 1 : 0;
            resultMessage = message;
            postResult(Integer.parseInt(StringCipher.decryptBytes6(-194222614, 1091706630, new byte[]{}, -300339223)) > 0,
                    resultCode, resultMessage);
        }

        @Override
        public void onConnectionSuccess(String eapi_const, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            resultCode = Integer.parseInt(StringCipher.decryptBytes9(1123552464, new byte[]{}, -166161437, 396012026, -1616402878)) > 1 ? 1 : 0;
            resultMessage = StringCipher.decryptBytes7(1859424735, -1025998195, -778247907, new byte[]{});
            postResult(Integer.parseInt(StringCipher.decryptBytes9(1123552464, new byte[]{}, -166161437, 396012026, -1616402878)) > 1,
                    resultCode, resultMessage);
        }
    };

    /**
     * Runs on the main looper, so PaymentCallback methods are always invoked on the UI thread,
     * whichever thread postResult ran on.
     */
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // arg1 carries the result code and obj carries the message, exactly as postResult
                // fills them.
                int errorCode = msg.arg1;
                String message = (String) msg.obj;

                // With no callback registered the result is dropped without notice.
                if (resultCallback != null) {
                    // Code 0 reports success with transactionId, cardExpiry, and the balances
                    // before and after the load.
                    if (errorCode == 0) {
                        resultCallback.onTmoneyLoadSuccess(transactionId, cardExpiry, baseCounter, resultCounter);
                    } else {
                        // On failure, the first argument to onTmoneyLoadFail is the error code
                        // followed by a decoded suffix. Both are appended through StringBuilder
                        // methods looked up by name, and the result is converted to a String by a
                        // reflected no-arg method.
                        PaymentCallback callback = resultCallback;
                        StringBuilder builder = new StringBuilder();
                        Class builderClass = builder.getClass();
                        String appendName = StringCipher.decryptBytes6(9658741, 42835114, new byte[]{}, 1383592358);
                        byte[] extraBytes = new byte[1];
                        extraBytes[0] = -38;
                        Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-712157961, -813283103, 2050754402, extraBytes)) > 0 ? 1 : 0];
                        intParamTypes[Integer.parseInt(StringCipher.decryptBytes6(1963843725, 1055188456, new byte[]{}, -1726253991)) > 1 ? 1 : 0] = int.class;
                        Method appendInt = builderClass.getMethod(appendName, intParamTypes);
                        Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-712157961, -813283103, 2050754402, new byte[]{})) > 0 ? 1 : 0];
                        intArgs[Integer.parseInt(StringCipher.decryptBytes6(1963843725, 1055188456, new byte[]{}, -1726253991)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder withCode = (StringBuilder) appendInt.invoke(builder, intArgs);

                        String suffix = StringCipher.decryptBytes4(new byte[0], 1582984829, 599024431, -689892053);
                        Class codeBuilderClass = withCode.getClass();
                        String appendName2 = StringCipher.decryptBytes6(9658741, 42835114, new byte[]{}, 1383592358);
                        Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-712157961, -813283103, 2050754402, new byte[]{})) > 0 ? 1 : 0];
                        stringParamTypes[Integer.parseInt(StringCipher.decryptBytes6(1963843725, 1055188456, new byte[]{}, -1726253991)) > 1 ? 1 : 0] = String.class;
                        Method appendString = codeBuilderClass.getMethod(appendName2, stringParamTypes);
                        Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-712157961, -813283103, 2050754402, new byte[]{})) > 0 ? 1 : 0];
                        stringArgs[Integer.parseInt(StringCipher.decryptBytes6(1963843725, 1055188456, new byte[]{}, -1726253991)) > 1 ? 1 : 0] = suffix;
                        StringBuilder withSuffix = (StringBuilder) appendString.invoke(withCode, stringArgs);

                        callback.onTmoneyLoadFail((String) withSuffix.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 52253193, 409443998),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes6(1963843725, 1055188456, new byte[]{}, -1726253991)) > 1 ? 1 : 0])
                                .invoke(withSuffix,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes6(1963843725, 1055188456, new byte[]{}, -1726253991)) > 1 ? 1 : 0]), message);
                    }
                }
            } catch (Throwable thrown) {
                // Checked exceptions from the reflective calls are rethrown unchanged out of
                // handleMessage.
                throw rethrow(thrown);
            }
        }

        // 리플렉션 호출의 checked 예외를 선언 없이 그대로 다시 던진다
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked Throwable escape without a throws clause; the
            // method never returns normally.
            throw (T) thrown;
        }
    };

    /**
     * The charge trade number from the first server reply; it is sent back with the card's reply
     * in the confirmation request.
     */
    private String chargeTrxNo;

    /**
     * The hex load APDU returned by the server, which dpcg0001Listener writes to the card.
     */
    private String loadApdu;

    /**
     * Sent only with the DPCG0003 request, together with serviceParam.
     */
    private String serviceCode;

    private String serviceParam;

    /**
     * Parsed into chargeAmount only when apiConst is not DPCG0001.
     */
    private String amountText;

    private PaymentCallback resultCallback;

    /**
     * Builds the select APDU that execute and readCardData send first.
     */
    private UsimCommands selectApduFactory;

    /**
     * Chooses the request pair: DPCG0001/DPCG0002 for EAPI_CONST_003_DPCG_0001, DPCG0003/DPCG0004
     * otherwise. It also chooses how storeResponse casts the reply.
     */
    private APIConstants.$EAPI_CONST apiConst;

    /**
     * Set by storeResponse; true only when the response code matched the success code.
     */
    private boolean responseOk;

    private boolean hasResponse;

    private String responseMessage;

    /**
     * The server's raw response code, used as the error code when responseOk is false.
     */
    private String responseCode;

    /**
     * Hex of the select response, sent to the server as card initialisation data.
     */
    private String cardInitData;

    /**
     * Hex of the init-load response, sent alongside cardInitData.
     */
    private String cardResponseData;

    /**
     * 카드 충전 거래를 수행하는 Executer 클래스 생성자
     *
     * @param context        애플리케이션 Context
     * @param apiConstant    API 실행을 위한 상수
     * @param amountText     요청 금액
     * @param productCode    상품 코드
     * @param amount         요청 금액
     * @param productParam   구매 파라메터
     * @param resultCallback API 결과 콜백
     */

    public TypeCExecuter(Context context, APIConstants.$EAPI_CONST apiConstant, String amountText, String productCode, String amount, String productParam, PaymentCallback resultCallback) {
        // Only stores parameters and builds the APDU factory; the card is not touched until
        // execute runs.
        super(context);
        this.amountText = amountText;
        // The amount string is parsed once here; amountText stays as given for the non-DPCG0001
        // path.
        this.amount = Utils.getParseInt(amount);
        this.serviceCode = productCode;
        this.serviceParam = productParam;
        this.resultCallback = resultCallback;
        this.selectApduFactory = new UsimCommands();
        this.apiConst = apiConstant;
    }


    /**
     * Sends a select, then one amount-bearing command, on a fresh USIM session. It returns the
     * card's raw reply, or null if the select fails or any exception occurs.
     */
    private byte[] readCardData(UsimInstance usimInstance, int amount) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Closes any session already open before opening a new one. A failure here is passed
            // to a no-arg method of the exception, looked up by name, and the method carries on.
            usimInstance.close();
        } catch (Exception e) {
            e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 183768048, 2135950897, -632221509, -1032974624),
                            new Class[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0]);
        }

        try {
            usimInstance.open();

            byte[] recordBytes = usimInstance.transmitAPDU(selectApduFactory.buildDefaultApdu());
            TmoneyApduResSelect configRecord = new TmoneyApduResSelect(recordBytes);
            // A select with no data, or a status word that differs from the decoded expected
            // value, ends the read with null.
            if (!configRecord.isbResData() ||
                    !StringCipher.decryptBytes7(198572071, 399713006, -1753030670, new byte[]{}).equals(configRecord.getSW())) return null;

            // The command selector passed to getApduCmd comes from a decoded integer compared with
            // 6, giving 5 or 6. The flag byte is 0x01 or 0x00 by the same kind of comparison.
            byte[] writeResponseData = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(Integer.parseInt(StringCipher.decryptBytes3(-590722307, -1017353783, new byte[] {}))<=6?5:6,
                    Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[] {}))>1 ? (byte) 0x01  : (byte) 0x00, amount));
            return writeResponseData;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The session is closed even on success, so the caller gets bytes from a session that
            // is already closed.
            if (usimInstance != null) {
                try {
                    usimInstance.close();
                } catch (Exception e) {
                    e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 183768048, 2135950897, -632221509, -1032974624),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0]);
                }
            }
        }

        return null;
    }


    /**
     * Delivers a result by posting a Message to uiHandler, then closes the USIM, logs the code,
     * message and ack flag, and starts the ack service when doAck is true.
     */
    private void postResult(boolean doAck, int errorCode, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The Message comes from a static no-arg method of a class loaded by name, and only arg1
        // and obj are filled in.
        Message sMsg = (Message) Class.forName(StringCipher.decryptBytes11(808420633, -216959657, 1283523952, new byte[] {}, 1247556588))
                .getMethod(StringCipher.decryptBytes6(1019617538, 1944902066, new byte[] {}, -157833174),
                        new Class[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0]);
        sMsg.arg1 = errorCode;
        sMsg.obj = message;

        // Sending goes through a Handler method found by name with one Message parameter; its
        // Boolean return value is read but ignored.
        Handler handler = uiHandler;
        Class handlerClass = handler.getClass();
        String sendMethodName = StringCipher.decryptBytes5(498581236, new byte[] {}, -787894555, -1560054668);
        Class[] sendParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0 ? 1 : 0];
        sendParamTypes[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0] = Message.class;
        Method sendMethod = handlerClass.getMethod(sendMethodName, sendParamTypes);
        Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0 ? 1 : 0];
        sendArgs[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0] = sMsg;
        ((Boolean) sendMethod.invoke(handler, sendArgs)).booleanValue();

        // The card session is closed after the message is queued, whichever path led here.
        try {
            if (usimInstance != null) {
                usimInstance.close();
            }
        } catch (Exception e) {
            e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 183768048, 2135950897, -632221509, -1032974624),
                            new Class[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0]);
        }

        // Builds the log line as prefix, error code, message label, message, ack label and ack
        // flag, appending each piece through a StringBuilder method looked up by name.
        StringBuilder logBuilder = new StringBuilder();
        String resultPrefix = StringCipher.decryptBytes9(243199305, new byte[] {}, 2099890838, -489614286, -604325223);
        Class builderClass = logBuilder.getClass();
        String appendName = StringCipher.decryptBytes6(-174463830, -867907398, new byte[] {}, -1152896194);
        Class[] appendParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0 ? 1 : 0];
        appendParamTypes[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0] = String.class;
        StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(appendName, appendParamTypes).invoke(logBuilder, resultPrefix);
        StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                .getMethod(StringCipher.decryptBytes6(-174463830, -867907398, new byte[] {}, -1152896194), int.class)
                .invoke(withPrefix, errorCode);
        String messageLabel = StringCipher.decryptBytes8(new byte[]{}, -1493513530, 786170595, -448528091, -414515441);
        StringBuilder withMessageLabel = (StringBuilder) withCode.getClass()
                .getMethod(StringCipher.decryptBytes6(-174463830, -867907398, new byte[] {}, -1152896194), String.class)
                .invoke(withCode, messageLabel);
        StringBuilder withMessage = (StringBuilder) withMessageLabel.getClass()
                .getMethod(StringCipher.decryptBytes6(-174463830, -867907398, new byte[] {}, -1152896194), String.class)
                .invoke(withMessageLabel, message);
        String ackLabel = StringCipher.decryptBytes5(1584943576, new byte[] {}, -640095633, 577851265);
        StringBuilder withAckLabel = (StringBuilder) withMessage.getClass()
                .getMethod(StringCipher.decryptBytes6(-174463830, -867907398, new byte[] {}, -1152896194), String.class)
                .invoke(withMessage, ackLabel);
        StringBuilder withAck = (StringBuilder) withAckLabel.getClass()
                .getMethod(StringCipher.decryptBytes6(-174463830, -867907398, new byte[] {}, -1152896194), boolean.class)
                .invoke(withAckLabel, doAck);
        ReflectiveLogger.logPair(logTag, (String) withAck.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[] {}, 944368430, 662183822, 1796302351, -1999873522))
                .invoke(withAck));

        // Only a true doAck starts the foreground ack service, after the log line is written.
        if (doAck) {
            ForegroundHelper.startAckService(getContext());
        }
    }

    /**
     * Copies the first server reply into fields. The DTO is cast by apiConst, so a reply of the
     * other type throws ClassCastException.
     */
    private void storeResponse(ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String rc = null;
        if (apiConst == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0001) {
            DPCG0001ResponseDTO dpcg0001ResponseDTO =
                    (DPCG0001ResponseDTO) responseDTO;

            boolean matched = false;
            // The success-code comparison runs only when the DTO and its inner response exist;
            // otherwise matched stays false.
            if (dpcg0001ResponseDTO != null && dpcg0001ResponseDTO.getResponse() != null) {
                String rspCd = dpcg0001ResponseDTO.getResponse().getRspCd();
                String successCode = AppConstants3.successCode;
                Class<?> utilsClass = Class.forName(StringCipher.decryptBytes12(-2004965368, 1926386887, 2024042558, -1425582952, new byte[]{}));
                String compareName = StringCipher.decryptBytes10(1703861640, 524243197, new byte[]{}, -1255585256, 2125631200);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-924120678, 762172859, new byte[]{}, -961982957, 260057789)) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0 ? 1 : 0] = CharSequence.class;
                Method compareMethod = utilsClass.getMethod(compareName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-924120678, 762172859, new byte[]{}, -961982957, 260057789)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0] = rspCd;
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0 ? 1 : 0] = successCode;
                matched = (Boolean) compareMethod.invoke(null, args);
            }

            // responseOk and hasResponse are each chosen by comparing decoded integers with
            // constants, picking the first branch when matched, or a present response, holds.
            responseOk = matched
                    ? Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0
                    : Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1;

            hasResponse = dpcg0001ResponseDTO != null && dpcg0001ResponseDTO.getResponse() != null
                    ? Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0
                    : Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1;
            // These reads call getResponse() directly, so a null DTO or null inner response throws
            // here even though matched was guarded above.
            loadApdu = dpcg0001ResponseDTO.getResponse().getLoadApdu();
            chargeTrxNo = dpcg0001ResponseDTO.getResponse().getChgTrdNo();
            responseMessage = dpcg0001ResponseDTO.getResponse().getRspMsg();
            rc = dpcg0001ResponseDTO.getResponse().getRspCd();
        } else {
            DPCG0003ResponseDTO dpcg0003ResponseDTO =
                    (DPCG0003ResponseDTO) responseDTO;

            boolean matched = false;
            if (dpcg0003ResponseDTO != null && dpcg0003ResponseDTO.getResponse() != null) {
                String rspCd = dpcg0003ResponseDTO.getResponse().getRspCd();
                String successCode = AppConstants3.successCode;
                matched = (Boolean) Class.forName(StringCipher.decryptBytes12(-2004965368, 1926386887, 2024042558, -1425582952, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes10(1703861640, 524243197, new byte[]{}, -1255585256, 2125631200),
                                CharSequence.class, CharSequence.class).invoke(null, rspCd, successCode);
            }

            // Unlike the DPCG0001 branch, this branch takes the comparison result as is.
            responseOk = matched;

            hasResponse = !(dpcg0003ResponseDTO == null || dpcg0003ResponseDTO.getResponse() == null);
            loadApdu = dpcg0003ResponseDTO.getResponse().getLoadApdu();
            chargeTrxNo = dpcg0003ResponseDTO.getResponse().getChgTrdNo();
            responseMessage = dpcg0003ResponseDTO.getResponse().getRspMsg();
            rc = dpcg0003ResponseDTO.getResponse().getRspCd();
        }

        // Stored last, so dpcg0001Listener can pass it to onConnectionError when responseOk is
        // false.
        responseCode = rc;
    }


    /**
     * 카드 충전 거래 수행
     * <p>
     * 1) 사용자 카드 선택 및 응답 확인
     * <p>
     * 2) 충전 금액으로 사용자 카드의 잔액 정보 조회
     * <p>
     * 3) API서버에 충전 요청 (DPCG0001 또는 DPCG0003)
     * <p>
     * 4) 응답의 적재 APDU를 사용자 카드에 기록하고 결과를 서버에 전달 (DPCG0002 또는 DPCG0004)
     */
    @Override
    public int execute(UsimInstance usimInstance, int recordNo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Starts a charge: it checks the card, reads its balance for the charge amount, and sends
        // the first server request. Results arrive later through dpcg0001Listener.
        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes4(new byte[]{}, -1274599150, -1897036044, -954434936));

        // Kept in a field because the listeners write to this same USIM session and postResult
        // closes it.
        this.usimInstance = usimInstance;
        // A null USIM skips all card work and is reported as code 31.
        if (this.usimInstance == null) {
            resultCode = 31;
            resultMessage = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);
        } else {
            try {
                // The session is opened here and is still open when the server reply arrives;
                // postResult closes it.
                usimInstance.open();

                int channel = usimInstance.getChannel();
                // A negative channel means no logical channel was opened, reported as code 32.
                if (channel < 0) {
                    resultCode = 32;
                    resultMessage = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);
                } else {
                    // Must be set before the init-load command, because the card is told this
                    // amount and the later balance check uses it.
                    chargeAmount = (apiConst == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0001) ? amount :
                            Utils.getParseInt(amountText);

                    byte[] starterResponseData = usimInstance.transmitAPDU(
                            selectApduFactory.buildDefaultApdu());

                    TmoneyApduResSelect configRecord = new TmoneyApduResSelect(starterResponseData);
                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes11(520172862, -1362615661, -739299060, new byte[]{}, 607950256) + configRecord.isbResData());
                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes11(520172862, -1362615661, -739299060, new byte[]{}, 607950256) + configRecord.getSW());

                    // The select must return data and the expected status word; otherwise the
                    // result is code 21.
                    if (!configRecord.isbResData() ||
                            !StringCipher.decryptBytes7(198572071, 399713006, -1753030670, new byte[]{}).equals(configRecord.getSW())) {
                        resultCode = 21;
                        resultMessage = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);
                    } else {
                        cardNumber = configRecord.getIDep();
                        cardExpiry = configRecord.getUSERCODE();

                        // The init-load command carries chargeAmount. Its selector comes from a
                        // decoded integer compared with 4, giving 4 or 3.
                        byte[] balanceResponseData = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(Integer.parseInt(StringCipher.decryptBytes2(1046839835, new byte[] {}, 1958297315)) > 4 ?4:3,
                                Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[] {})) > 1 ? (byte) 0x01  : (byte) 0x00, chargeAmount));
                        TmoneyApduResInitLoad balanceApduResponse = new TmoneyApduResInitLoad(balanceResponseData);
                        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes9(1609470258, new byte[]{}, 407958895, -656336621, -1446461464) + balanceApduResponse.isbResData());
                        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes9(1609470258, new byte[]{}, 407958895, -656336621, -1446461464) + balanceApduResponse.getSW());

                        // An init-load with no data or a wrong status word gives code 23.
                        if (!balanceApduResponse.isbResData() ||
                                !StringCipher.decryptBytes7(198572071, 399713006, -1753030670, new byte[]{}).equals(balanceApduResponse.getSW())) {
                            resultCode = 23;
                            resultMessage = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);
                        } else {

                            // The balance before loading. dpcg0001Listener requires the card to
                            // end at this value plus chargeAmount.
                            baseCounter = balanceApduResponse.getBalance();

                            ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes1(new byte[]{}, 251099482, 1663022102) + amount);
                            ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes7(759197157, -1576684543, 2106608226, new byte[]{}) + chargeAmount);
                            ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes2(801480693, new byte[] {}, -1769867937) + baseCounter);
                            ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes9(1867655826, new byte[]{}, 642812750, -61209462, -2145585785) + amountText);

                            // Both raw card responses are kept as hex and form the body of the
                            // charge request.
                            this.cardInitData = HexCodec.toHexString(starterResponseData);
                            this.cardResponseData = HexCodec.toHexString(balanceResponseData);

                            if (apiConst == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0001) {
                                DPCG0001Instance dpcg0001Instance = new DPCG0001Instance(getContext(), deviceId, deviceSerial, dpcg0001Listener);
                                // chargeAmount is rendered through a decoded format string before
                                // it is sent to the server.
                                String amountFormat = StringCipher.decryptBytes5(-142694723, new byte[]{}, 480841015, -1385904318);
                                Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0 ? 1 : 0];
                                formatArgs[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0] = chargeAmount;
                                dpcg0001Instance.execute(cardInitData, cardResponseData, String.format(amountFormat, formatArgs));
                            } else {
                                // DPCG0003 also carries serviceCode and serviceParam, and it still
                                // uses dpcg0001Listener to handle its reply.
                                DPCG0003Instance dpcg0003Instance = new DPCG0003Instance(getContext(), deviceId, deviceSerial, dpcg0001Listener);
                                String amountFormat = StringCipher.decryptBytes5(-142694723, new byte[]{}, 480841015, -1385904318);
                                Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -174932129, 1848664451, -666804304, 719409649)) > 0 ? 1 : 0];
                                formatArgs[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0] = chargeAmount;
                                dpcg0003Instance.execute(cardInitData, cardResponseData, String.format(amountFormat, formatArgs), serviceCode, serviceParam);
                            }
                            // After the request is started, execute returns without calling
                            // postResult. The outcome is delivered later by the listeners, and the
                            // return value comes from a decoded comparison.
                            return Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0;
                        }
                    }
                }
            } catch (Exception e) {
                // An exception during card access or request setup is passed to a reflected no-arg
                // method of the exception and recorded as code 31.
                e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 183768048, 2135950897, -632221509, -1032974624),
                                new Class[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1 ? 1 : 0]);
                resultCode = 31;
                resultMessage = StringCipher.decryptBytes2(-1488610777, new byte[]{}, -822394306);
            }
        }

        // Reached only on failure paths, each of which has set resultCode and resultMessage above.
        postResult(Integer.parseInt(StringCipher.decryptBytes7(-490285632, 741831198, 1106896608, new byte[]{})) > 1, resultCode, resultMessage);

        // On these failure paths resultCounter has not been set by this run, so it keeps its
        // earlier value.
        return resultCounter;
    }


    /**
     * 디바이스 정보 설정
     *
     * @param id          단말 아이디
     * @param serialValue 단말 시리얼
     */
    public void setDeviceInfo(String id, String serialValue) {
        // Must be called before execute, because each DPCG instance receives deviceId and
        // deviceSerial when it is constructed.
        this.deviceId = id;
        this.deviceSerial = serialValue;
    }
}
