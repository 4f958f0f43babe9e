/*
 * Runs a USIM card session in steps. It reads a config record and a second card response, posts
 * both to a server, sends the command the server returns back to the card, and then makes a second
 * server request. execute opens the card and, when its checks pass, starts the first request with
 * initListener and returns without reporting. initListener's success path starts the second
 * request with finalListener, and finalListener reads the balance. The card handle,
 * cardInfoCommand, the token fields and balance are shared across these stages, so the listeners
 * depend on state that execute set. Every ending goes through sendResult, which posts a Message to
 * resultHandler for the EventSink and then closes the card.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.DCRG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.DCRG0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DCRG0001Instance;
import com.fenlera.kscc.sslio.instance.DCRG0002Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * UsimCardTask
 * <p>
 * USIM 카드를 조작하고 그 정보를 가지고 SSL 작업을 하는 Task 입니다.
 */
public class UsimCardTask extends Executer {
    /**
     * Log tag passed to ReflectiveLogger.logPair in execute and initListener.
     */
    private final String tag = UsimCardTask.class.getSimpleName();
    /**
     * Set to true in the constructor and never changed in this class.
     */
    public final boolean isReady;

    /**
     * Passed unchanged as the third argument of the first server request in execute.
     */
    private String pin;                                /* DCRG0001 요청에 함께 보낼 값 */
    /**
     * May be null; resultHandler then drops every result without reporting it.
     */
    private EventSink callback;                        /* 카드 사용 후, 결과 정보를 받을 콜백 */

    /**
     * Assigned in execute and used by both listeners after execute returns; sendResult closes it,
     * so any further APDU would need the card reopened.
     */
    private UsimInstance usim = null;                   /* USIM 카드를 사용 컨트롤 객체 */

    /**
     * Read by sendResult rather than its parameter; every caller assigns this field first. 0 leads
     * to onEvent and any other value to onStatus.
     */
    private int resultCode;                            /* 결과 코드 값 */
    /**
     * Sent as Message.obj and handed to EventSink.onStatus together with a non-zero code.
     */
    private String resultMessage;                    /* 결과 메시지 */

    /**
     * Filled from the config record's timestamp in execute, refreshed in initListener, and
     * reported through onEvent on success.
     */
    private String tokenId;
    /**
     * Taken from the config record's status. initListener refreshes it and sends it in the second
     * server request.
     */
    private String tokenKey;
    /**
     * Stays 0 unless finalListener finds a valid record with the expected code; execute returns
     * its current value.
     */
    private int balance;

    /**
     * Stays null unless setApiEndpoint runs before execute; both server requests take it as their
     * host.
     */
    private String apiHost;
    private String apiPort;

    /* 카드 정보 조회 및 서버 요청용 */
    private UsimCommands cardInfoCommand;
    /**
     * Parsed card response. execute reads it and initListener overwrites it with a fresh read
     * taken after the server command runs.
     */
    private ConfigRecord cardInfoResponse;
    /**
     * Hex form of the second card response read in execute; the first request sends it.
     */
    private String cardCertificate;
    /**
     * Hex form of the config-file response read in execute; the first request sends it.
     */
    private String cardSerial;
    /**
     * Hex form of the card's reply to the server command; the second request sends it.
     */
    private String cardSerialHash;

    /**
     * 생성자
     */
    public UsimCardTask(Context context, String pin, EventSink callback) {
        // The Executer superclass keeps the context; getContext() later supplies it to both
        // request instances.
        super(context);
        this.isReady = true;

        // 10 marks a run that has not finished; execute resets it before each run.
        this.resultCode = 10;
        this.resultMessage = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237, 614591125);
        this.tokenId = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237, 614591125);
        this.tokenKey = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237, 614591125);
        this.balance = 0;

        // The pin is stored here and only sent once the card checks in execute pass.
        this.pin = pin;
        this.callback = callback;
    }

    /**
     * Sets the api endpoint.
     *
     * @param host the host
     * @param port the port
     */
    public void setApiEndpoint(String host, String port) {
        // Must be called before execute. The endpoint is read only when the requests are created,
        // so changing it mid-run affects only requests not yet started.
        this.apiHost = host;
        this.apiPort = port;
    }

    /**
     * 작업 결과를 호출하는 메소드 입니다.
     *
     * @param code    코드
     * @param message 메시지
     */
    private void sendResult(int code, String message) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // 메시지 객체와 전송 메소드는 리플렉션으로 찾음
        Class<?> messageClass = Class.forName(StringDecoder.decode(2025499390, 152388033, new byte[]{}));
        // The Message class and its factory method are looked up by decoded names; invoke with a
        // null target means the method is static.
        String obtainName = StringDecoder.decode(-168667951, -122634754, -1267381498, new byte[]{});
        // The parameter and argument arrays are sized by comparing a decoded number to 1, which
        // gives length 0 or 1.
        Message msg = (Message) messageClass.getMethod(obtainName,
                new Class<?>[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299, -990548995,
                        new byte[]{})) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299,
                                -990548995, new byte[]{})) > 1 ? 1 : 0]);
        // arg1 and obj carry the code and text to resultHandler.handleMessage, which reads them
        // back.
        msg.arg1 = resultCode;
        msg.obj = resultMessage;
        // resultHandler is an instance field whose initializer runs during construction, so it is
        // never null here.
        Handler handler = this.resultHandler;
        Class<?> handlerClass = handler.getClass();
        // The send method is found by decoded name with a Message parameter; its boolean result is
        // unboxed and ignored.
        String sendName = StringDecoder.decode(-1345786899, new byte[]{}, -1433358668, -860994101, -757675425);
        // Array lengths and indices come from comparisons on decoded numbers, each evaluating to 0
        // or 1.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-131677608, -170905155, -572891174,
                673701403, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299, -990548995,
                new byte[]{})) > 1 ? 1 : 0] = Message.class;
        Method sendMethod = handlerClass.getMethod(sendName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-131677608, -170905155, -572891174,
                673701403, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299, -990548995,
                new byte[]{})) > 1 ? 1 : 0] = msg;
        ((Boolean) sendMethod.invoke(handler, args)).booleanValue();

        // Closing the card runs after the result is posted, so the handler may see the result
        // before the card is closed.
        try {
            if (usim != null) usim.close(); // 연결 종료
        } catch (Exception e) {
            // A close failure is not rethrown; a no-argument method on the exception, found by a
            // decoded name, is called instead.
            e.getClass()
                    .getMethod(StringDecoder.decode(328892933, new byte[]{}, 1194203055, -662219237),
                            new Class<?>[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299,
                                    -990548995, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299,
                                    -990548995, new byte[]{})) > 1 ? 1 : 0]);
        }
    }

    /**
     * 결과를 처리하는 핸들러 입니다.
     * <p>
     * 결과 값중에 코드 값에 따라 처리하는 방식이 달라집니다.
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        // Runs on the looper of the thread that built UsimCardTask, because the no-argument
        // Handler constructor binds to that thread's looper.
        @Override
        public void handleMessage(Message msg) {
            try {
                int code = msg.arg1;
                // msg.obj was set from resultMessage in sendResult, so this cast holds for
                // messages posted by this class.
                String message = (String) msg.obj;

                if (callback != null) {
                    // A success report sends only the token fields and balance; the message text
                    // is dropped.
                    if (code == 0) {
                        // 작업 완료만 넘겨주면됨
                        callback.onEvent(tokenId, tokenKey, balance);
                    } else {
                        // 코드 값으로 만든 문자열과 응답 메시지를 함께 넘김
                        EventSink eventSink = callback;
                        // Builds the status string as the code followed by a decoded suffix. Each
                        // append step is a StringBuilder method found by a decoded name and called
                        // through reflection.
                        StringBuilder builder = new StringBuilder();
                        Class<?> builderClass = builder.getClass();
                        String methodName = StringDecoder.decode(new byte[]{}, -1825362309, -1071947259, 169248261,
                                1631571161);
                        // The lengths and indices here come from decoded numbers compared to 0 or
                        // 1; the parameter type slot is int for the code.
                        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{61},
                                1164716492, 741637645, 682643670, 1934861184)) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringDecoder.decode(-1069458098, -1523771616, new byte[]{})) > 1
                                ? 1 : 0] = int.class;
                        Method method = builderClass.getMethod(methodName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1164716492,
                                741637645, 682643670, 1934861184)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-1069458098, -1523771616, new byte[]{})) > 1
                                ? 1 : 0] = code;
                        StringBuilder withCode = (StringBuilder) method.invoke(builder, args);
                        // The decoded suffix is appended after the number, so onStatus receives a
                        // string form of the code.
                        String suffix = StringDecoder.decode(1056133247, new byte[0], 640733448);
                        Class<?> withCodeClass = withCode.getClass();
                        String methodName2 = StringDecoder.decode(new byte[]{}, -1825362309, -1071947259, 169248261,
                                1631571161);
                        Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1164716492, 741637645, 682643670, 1934861184)) > 0 ? 1 : 0];
                        // The second lookup uses String as its parameter type so the suffix can be
                        // appended.
                        paramTypes2[Integer.parseInt(StringDecoder.decode(-1069458098, -1523771616, new byte[]{})) > 1
                                ? 1 : 0] = String.class;
                        Method method2 = withCodeClass.getMethod(methodName2, paramTypes2);
                        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1164716492,
                                741637645, 682643670, 1934861184)) > 0 ? 1 : 0];
                        args2[Integer.parseInt(StringDecoder.decode(-1069458098, -1523771616, new byte[]{})) > 1
                                ? 1 : 0] = suffix;
                        StringBuilder completed = (StringBuilder) method2.invoke(withCode, args2);
                        // The final no-argument call, found by a decoded name, turns the builder
                        // into the String handed to onStatus with the original message.
                        eventSink.onStatus((String) completed.getClass()
                                .getMethod(StringDecoder.decode(-1404382672, new byte[]{}, -2146774955, -1408667745,
                                        567520441),
                                        new Class<?>[Integer.parseInt(StringDecoder.decode(-1069458098, -1523771616,
                                                new byte[]{})) > 1 ? 1 : 0])
                                .invoke(completed,
                                        new Object[Integer.parseInt(StringDecoder.decode(-1069458098, -1523771616,
                                                new byte[]{})) > 1 ? 1 : 0]), message);
                    }
                }
            } catch (Throwable thrown) {
                // Any reflection or callback failure is rethrown as it is; checked exceptions pass
                // through without a wrapper.
                throw sneakyThrow(thrown);
            }
        }

        // 검사 예외를 감싸지 않고 그대로 다시 던짐
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast makes the compiler treat the Throwable as unchecked, so a checked
            // exception escapes handleMessage. The declared RuntimeException return is never
            // reached.
            throw (T) thrown;
        }
    };

    /**
     * #####
     * #	USIM 카드 정보 저장 #
     * #####
     */
    APIInstance.$OnConnectionListener initListener = new APIInstance.$OnConnectionListener() {
        /**
         * 연결 성공시, 서버가 보낸 APDU를 USIM 카드에 전달하고 다음 요청을 하는 메소드
         */
        @Override
        public void onConnectionSuccess(String s, ResponseDTO responseDTO)
                throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // API 응답처리
            DCRG0001ResponseDTO resp0001 = (DCRG0001ResponseDTO) responseDTO;

            // The server's hex command is decoded to bytes and sent to the card. Its reply b later
            // becomes cardSerialHash.
            String apdu = resp0001.getResponse().getPrmtUpdCmd();
            // If execute never opened the card, usim is null here and this call throws.
            byte[] b = usim.transmitAPDU(HexCodec.fromHexString(apdu));   // 서버가 보낸 명령문 실행

            // 검증 정보 Config 파일 명령문을 실행
            byte[] resp = usim.transmitAPDU(cardInfoCommand.buildDefaultApdu());  // 검증 정보 Config 파일

            // The config file is read again after the server command ran, so the checks below see
            // the card's updated state.
            cardInfoResponse = new ConfigRecord(resp);

            // These lines build a log line from a decoded prefix plus the validity flag, using
            // reflective StringBuilder appends with String and then boolean parameter types.
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decode(-54764249, -1802270437, -656664975, new byte[]{}, 697922111);
            Class<?> builderClass = builder.getClass();
            String methodName = StringDecoder.decode(1142479120, new byte[]{}, -1196156308, 715572291, -933332754);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(938645415, new byte[]{},
                    1535987008, 935499345, -316391794)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decode(-1512697309, 2134983383, 2026855403, new byte[]{},
                    1372698383)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(938645415, new byte[]{}, 1535987008,
                    935499345, -316391794)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1512697309, 2134983383, 2026855403, new byte[]{},
                    1372698383)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixed = (StringBuilder) method.invoke(builder, args);
            boolean valid = cardInfoResponse.isValid();
            Class<?> prefixedClass = prefixed.getClass();
            String methodName2 = StringDecoder.decode(1142479120, new byte[]{}, -1196156308, 715572291, -933332754);
            Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decode(938645415, new byte[]{},
                    1535987008, 935499345, -316391794)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringDecoder.decode(-1512697309, 2134983383, 2026855403, new byte[]{},
                    1372698383)) > 1 ? 1 : 0] = boolean.class;
            Method method2 = prefixedClass.getMethod(methodName2, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(938645415, new byte[]{}, 1535987008,
                    935499345, -316391794)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decode(-1512697309, 2134983383, 2026855403, new byte[]{},
                    1372698383)) > 1 ? 1 : 0] = valid;
            StringBuilder completed = (StringBuilder) method2.invoke(prefixed, args2);
            // The no-argument method found by a decoded name turns the builder into the logged
            // string.
            ReflectiveLogger.logPair(logTag,
                    (String) completed.getClass()
                            .getMethod(StringDecoder.decode(51124722, -741953827, new byte[]{}, -1643654025,
                                    -1946071870),
                                    new Class<?>[Integer.parseInt(StringDecoder.decode(-1512697309, 2134983383,
                                            2026855403, new byte[]{}, 1372698383)) > 1 ? 1 : 0])
                            .invoke(completed,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1512697309, 2134983383,
                                            2026855403, new byte[]{}, 1372698383)) > 1 ? 1 : 0]));

            // A second log line pairs the same decoded prefix with the record's name code.
            String logTag2 = tag;
            StringBuilder builder2 = new StringBuilder();
            String logPrefix2 = StringDecoder.decode(-54764249, -1802270437, -656664975, new byte[]{}, 697922111);
            StringBuilder prefixed2 = (StringBuilder) builder2.getClass()
                    .getMethod(StringDecoder.decode(1142479120, new byte[]{}, -1196156308, 715572291, -933332754),
                            String.class).invoke(builder2, logPrefix2);
            String loggedCode = cardInfoResponse.getNameCode();
            StringBuilder completed2 = (StringBuilder) prefixed2.getClass()
                    .getMethod(StringDecoder.decode(1142479120, new byte[]{}, -1196156308, 715572291, -933332754),
                            String.class).invoke(prefixed2, loggedCode);
            ReflectiveLogger.logPair(logTag2,
                    (String) completed2.getClass()
                            .getMethod(StringDecoder.decode(51124722, -741953827, new byte[]{}, -1643654025,
                                    -1946071870)).invoke(completed2));

            // Config 파일의 응답값이 유효하고 기대한 코드와 일치하면
            if (cardInfoResponse.isValid()) {
                // The record must be valid and its name code must match a decoded expected value;
                // equals is called through reflection with an Object parameter.
                String expectedCode = StringDecoder.decode(new byte[]{}, -816466783, 1725494201, 828491068);
                String nameCode = cardInfoResponse.getNameCode();
                if ((Boolean) expectedCode.getClass()
                        .getMethod(StringDecoder.decode(1535013330, 108155805, -840019298, 1448890936, new byte[]{}),
                                Object.class).invoke(expectedCode, nameCode)) {

                    // 토큰 정보 세팅
                    tokenId = cardInfoResponse.getTimestamp();
                    // The tokens are refreshed from the re-read record, so the second request and
                    // onEvent use the updated values.
                    tokenKey = cardInfoResponse.getStatus();

                    // 서버 명령문 응답을 16진 문자열로 변환
                    cardSerialHash = HexCodec.toHexString(b);

                    // The second request sends the hash, tokenKey and the transaction number from
                    // the first response. finalListener handles the reply.
                    new DCRG0002Instance(getContext(), apiHost, apiPort, finalListener)
                            .execute(cardSerialHash, tokenKey, resp0001.getResponse().getTrdNo());
                    // Returning here skips sendResult, so the card stays open for finalListener.
                    return;
                }
            }
            // 21 is the same code execute uses when the config check fails.
            resultCode = 21;
            resultMessage = StringDecoder.decode(-2051087386, -1254656689, new byte[0], -1838179994, -987166967);
            sendResult(resultCode, resultMessage);
        }

        /**
         * 에러처리
         */
        @Override
        public void onConnectionError(
                APIConstants.$EAPI_CONST status,
                String s,
                String s1) throws
                ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // A failed connection reports 500 with the third callback string as its message;
            // sendResult then closes the card.
            resultCode = 500;
            resultMessage = s1;
            sendResult(resultCode, resultMessage);
        }
    };

    /***
     * #
     * #	USIM 카드 최종 연결 평가
     * #
     */
    APIInstance.$OnConnectionListener finalListener = new APIInstance.$OnConnectionListener() {
        /**
         * 네트워크 연결이 성공 했을 때.
         *
         * @param s           the s
         * @param responseDTO the response dto
         */
        @Override
        public void onConnectionSuccess(String s, ResponseDTO responseDTO) throws
                ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {

            // 응답 호출하여 데이터 설정
            DCRG0002ResponseDTO resp0002 = (DCRG0002ResponseDTO) responseDTO;

            // 기본 명령을 실행하고 응답을 받음
            Address balanceInfo = cardInfoCommand.sendDefaultCommand(usim);

            // The balance command runs on the card that is still open; cardInfoCommand is the
            // instance execute created.
            boolean valid = balanceInfo.isValid();
            if (valid) {
                // The name code is compared with a decoded value using a reflective equals. Only a
                // match copies the prefix value into balance.
                String expectedCode = StringDecoder.decode(2139274695, -1873166044, 618013371, 1255113052,
                        new byte[]{});
                String nameCode = balanceInfo.getNameCode();
                Class<?> codeClass = expectedCode.getClass();
                String methodName = StringDecoder.decode(1358515360, 1058463898, new byte[]{});
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2107922623,
                        1191305093, -1320601959)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -1585133260, 1495873469)) > 1
                        ? 1 : 0] = Object.class;
                Method method = codeClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2107922623,
                        1191305093, -1320601959)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -1585133260, 1495873469)) > 1
                        ? 1 : 0] = nameCode;
                if ((Boolean) method.invoke(expectedCode, args)) {
                    // If there is no match, balance keeps its earlier value, which starts at 0
                    // from the constructor.
                    balance = balanceInfo.getPrefixValue();
                }
            }

            // The result code comes from comparing a decoded number to 1, so it is either 0 or 1.
            // This is whatever the second request's reply contained.
            resultCode = Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -1585133260, 1495873469)) > 1 ? 1 : 0;
            resultMessage = StringDecoder.decode(1069029134, -1296161363, -1207504859, new byte[0], 195053523);

            // This is the end of the success chain; sendResult posts the result and closes the
            // card.
            sendResult(resultCode, resultMessage);
        }

        /**
         * 네트워크 연결이 실패했을 때.
         *
         * @param s  the s
         * @param s1 the s 1
         */
        @Override
        public void onConnectionError(
                APIConstants.$EAPI_CONST status,
                String s,
                String s1) throws
                ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Failure handling matches initListener: code 500, the third string as the message,
            // then the card is closed.
            resultCode = 500;
            resultMessage = s1;
            sendResult(resultCode, resultMessage);
        }
    };

    /**
     * Runs the card checks without waiting for the server. The return value is the early-return
     * constant or the current balance.
     */
    @Override
    public int execute(UsimInstance usim, int channel) throws
            ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(tag,
                StringDecoder.decode(new byte[]{}, 1680553871, 1102374078, -860918943, 974017217));

        // The handle is stored before the null check so sendResult can close it later; the channel
        // parameter is ignored.
        this.usim = usim;
        // The code and message are reset on each run because the field values may remain from an
        // earlier run.
        this.resultCode = 10;
        this.resultMessage = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237, 614591125);

        try {
            // A missing card handle reports code 31, the same code used for exceptions.
            if (this.usim == null) {
                resultCode = 31;
                resultMessage = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237, 614591125);
            } else {
                // sim 카드 접근
                this.usim.open();

                // A negative channel after open means the card could not be opened; this reports
                // code 32.
                if (this.usim.getChannel() < 0) {
                    resultCode = 32;
                    resultMessage = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237, 614591125);
                } else {
                    // A new command object is created on each run; both listeners reuse it.
                    cardInfoCommand = new UsimCommands();

                    // 검증 정보 Config 파일
                    byte[] resp = this.usim.transmitAPDU(cardInfoCommand.buildDefaultApdu());

                    // The logs show the validity and name code of the first config read before
                    // they are checked.
                    cardInfoResponse = new ConfigRecord(resp);
                    ReflectiveLogger.logPair(tag,
                            StringDecoder.decode(1350466965, -1396213243, 756890449, new byte[]{}, -809904707)
                                    + cardInfoResponse.isValid());
                    ReflectiveLogger.logPair(tag,
                            StringDecoder.decode(1350466965, -1396213243, 756890449, new byte[]{}, -809904707)
                                    + cardInfoResponse.getNameCode());

                    // Config 파일의 응답값이 유효하고 기대한 코드와 일치하면
                    if (cardInfoResponse.isValid() &&
                            StringDecoder.decode(-836633563, new byte[]{}, 1607480964, 1452265040)
                                    .equals(cardInfoResponse.getNameCode())) {

                        // 토큰 정보 세팅
                        tokenId = cardInfoResponse.getTimestamp();
                        // Tokens are set before the second card command, so they are filled even
                        // if the later check fails with code 27.
                        tokenKey = cardInfoResponse.getStatus();

                        // 전자 지갑 인증정보 요청
                        byte[] apdu = ApduBuilder.build(8,
                                Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299, -990548995,
                                        new byte[]{})) > 1 ? (byte) 1 : (byte) 0,
                                (byte) 8,
                                Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299, -990548995,
                                        new byte[]{})) > 1 ? (byte) 1 : (byte) 0,
                                Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299, -990548995,
                                        new byte[]{})) > 1 ? 1 : 0,
                                Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299, -990548995,
                                        new byte[]{})) > 1 ? (byte) 1 : (byte) 0);

                        // The second card command is built from fixed and decoded byte values; its
                        // reply is parsed as walletInfo.
                        byte[] resp3 = this.usim.transmitAPDU(apdu);   // 전자 지갑 인증정보 요청 명령문

                        com.soldarix.apdu.TmoneyApduResInitParameter walletInfo = new com.soldarix.apdu.TmoneyApduResInitParameter(resp3);

                        // The logs show walletInfo's response-data flag and status word before
                        // they are checked.
                        ReflectiveLogger.logPair(tag,
                                StringDecoder.decode(1902341788, -1322772279, -495363960, 821500718, new byte[]{})
                                        + walletInfo.isbResData());
                        ReflectiveLogger.logPair(tag,
                                StringDecoder.decode(1902341788, -1322772279, -495363960, 821500718, new byte[]{})
                                        + walletInfo.getSW());

                        // The status word must equal the same decoded value that the config name
                        // code was compared with.
                        if (walletInfo.isbResData() && StringDecoder.decode(-836633563, new byte[]{}, 1607480964,
                                1452265040).equals(walletInfo.getSW())) {
                            // Config 파일 응답을 16진 문자열로 변환 - 카드 시리얼
                            cardSerial = HexCodec.toHexString(resp);

                            // Both card responses are hex-encoded. The first request carries them
                            // with the pin, and initListener handles the reply.
                            cardCertificate = HexCodec.toHexString(resp3);   // 전자지갑 인증수단

                            // 디바이스 API 서버 연결
                            new DCRG0001Instance(getContext(), apiHost, apiPort, initListener)
                                    .execute(cardCertificate, cardSerial, pin);

                            // This early return skips sendResult, so no result is posted yet and
                            // the card stays open while the server request is pending.
                            return Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299,
                                    -990548995, new byte[]{})) > 1 ? 1 : 0;

                        } else {
                            // 27 means the second card response failed its checks; 21 means the
                            // config record did.
                            resultCode = 27;
                            resultMessage = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237,
                                    614591125);
                        }
                    } else {
                        resultCode = 21;
                        resultMessage = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237,
                                614591125);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is handled by a reflective no-argument call found by a decoded name,
            // then reported as code 31.
            e.getClass()
                    .getMethod(StringDecoder.decode(328892933, new byte[]{}, 1194203055, -662219237),
                            new Class<?>[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299,
                                    -990548995, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringDecoder.decode(-28875393, 2078340059, -1745682299,
                                    -990548995, new byte[]{})) > 1 ? 1 : 0]);

            resultCode = 31;
            resultMessage = StringDecoder.decode(new byte[0], 1181016568, 1719644280, -357120237, 614591125);
        }

        // Every path that does not start a server request reports here, which also closes the
        // card.
        sendResult(resultCode, resultMessage);

        // On these paths balance was not set during this run, so this returns its earlier value, 0
        // on the first run.
        return balance;
    }
}
