/*
 * Runs a membership issue flow against a USIM card and a remote server, then reports a result code
 * and message to a listener. execute drives it: first a status request, then, on a matching
 * status, an issue request whose parsed reply seeds a ClientInfo of items. processIssueRequest
 * turns those items into APDU exchanges with the card and follow-up server round trips until the
 * reply's path stops matching. A final read command to the card yields an 8-byte value that, with
 * the last server reply kept in issueResponse, decides the outcome for the given service code.
 * Once past the null-card check, the card is closed and the listener notified before execute
 * returns 0.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.R;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MembershipIssuer extends Executer {
    /**
     * Log tag shared by every ReflectiveLogger call in this class.
     */
    private final String tag = MembershipIssuer.class.getSimpleName();

    private String serviceId;
    /**
     * Selects which check runs after the final card read in execute, and is also sent as the SDK
     * version field of each follow-up request.
     */
    private String serviceCode;

    /**
     * A decoded prefix followed by the phone key from DeviceInfo5; it goes into both server
     * requests and becomes the ClientInfo description.
     */
    private String appVersion;
    private String cardNumber;
    /**
     * ICCID read in the constructor; buildRequestBody sends this field rather than the device id
     * stored in the ClientInfo it is given.
     */
    private String deviceId;
    private String sessionKey;
    /**
     * Normalized phone number read in the constructor; it is sent in both requests and stored as
     * the ClientInfo carrier.
     */
    private String terminalId;
    /**
     * Holds the carrier name read in the constructor, and becomes the ClientInfo model name.
     */
    private String osInfo;
    private String paramM;
    /**
     * Parsed with Byte.parseByte in execute to build the card read command, so it must be decimal
     * text within byte range; any other text throws NumberFormatException, which execute's handler
     * turns into code 52.
     */
    private String slotId;
    private String paramO;

    /**
     * Builds the status request and the issue request that open each run.
     */
    private MembershipRequestBuilder requestBuilder;
    /**
     * Turns ClientInfo fields and items into the body of each follow-up request.
     */
    private ReflectiveRequestFactory requestFactory;
    /**
     * Supplies the credentials loaded afresh for every server call.
     */
    private EncryptedPrefs cardInfoProvider;
    /**
     * Card handed to execute, kept so the same instance can be used by processIssueRequest and
     * closed at the end.
     */
    private UsimInstance usimInstance;

    /**
     * Status text that lets execute move from the status request to the issue request;
     * fallbackCardState comes from the same decode call with the same arguments.
     */
    private String successStatus = StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486);
    /**
     * Status text that ends the run with a localized already-issued message; expectedCardState
     * comes from the same decode call with the same arguments.
     */
    private String alreadyIssuedStatus = StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784);
    private String serviceTypeA = StringCipher.decryptBytes12(106648222, -1746241696, 1070119385, -434157066, new byte[]{});
    private String serviceTypeB = StringCipher.decryptBytes12(243005898, -237476932, -312463993, -148209289, new byte[]{});
    /**
     * Host value that SERVER_CHECK expects in issueResponse after the final card read.
     */
    private String expectedCardState = StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784);
    private String fallbackCardState = StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486);

    /**
     * Outcome of the current run, reset at the start of execute and handed to the listener at the
     * end; notifyListener treats only 0 as success.
     */
    private int resultCode;
    private String resultMessage;
    private IssueListener listener;
    /**
     * Last ClientInfo parsed from a 200 reply in processIssueRequest; execute reads its host and
     * region after the card exchanges.
     */
    private ClientInfo issueResponse = null;
    /**
     * Overwritten by each requestServer call.
     */
    private HttpClient.Response2 lastServerResponse = null;

    /**
     * Device-derived values (phone key, ICCID, phone number, carrier name) are read once here and
     * reused for every request this instance makes.
     */
    public MembershipIssuer(Context context, String serviceId, String cardNumber, String sessionKey, String paramM, String slotId, String paramO, String serviceCode, IssueListener listener) {
        super(context);
        this.serviceId = serviceId;
        this.appVersion = StringCipher.decryptBytes5(1271271496, new byte[]{}, -348932661, 69558058) + DeviceInfo5.buildPhoneKey(getContext());
        this.cardNumber = cardNumber;
        this.deviceId = DeviceInfo5.getIccid(getContext());
        this.sessionKey = sessionKey;
        this.terminalId = DeviceInfo5.getNormalizedPhoneNumber(getContext());
        this.paramM = paramM;
        this.slotId = slotId;
        this.paramO = paramO;
        this.serviceCode = serviceCode;
        this.osInfo = DeviceInfo5.getCarrierName(getContext());

        this.cardInfoProvider = EncryptedPrefs.getInstance(getContext());
        this.requestBuilder = new MembershipRequestBuilder(getContext());
        this.requestFactory = new ReflectiveRequestFactory(getContext());
    }

    /**
     * Logs the command, turns the hex text into bytes, sends it to the card and returns the card's
     * reply as hex; any error, checked or not, leaves through rethrow unchanged.
     */
    private String sendApduCommand(UsimInstance usim, String apduHex) {
        try {
            String tag = this.tag;
            // The log line is built through reflective StringBuilder lookups: a method taking one
            // String is found by a decoded name and invoked twice, first with a decoded prefix,
            // then with the result of a no-argument String method applied to apduHex.
            StringBuilder builder = new StringBuilder();
            String logText = StringCipher.decryptBytes11(214889119, 1351708900, -1776620944, new byte[]{}, -2145231335);
            Class builderClass = builder.getClass();
            String builderMethodName = StringCipher.decryptBytes10(-1718026996, 228641319, new byte[]{}, 482054949, -1504861981);
            int altIndex = 1;
            // Array lengths and slot indexes here are computed from decoded numbers at runtime; a
            // length of 0, or an index of 1 in a one-slot array, throws
            // ArrayIndexOutOfBoundsException, which rethrow passes on.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = logText;
            StringBuilder firstBuilder = (StringBuilder) builderMethod.invoke(builder, args);
            String apduText = (String) apduHex.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 900091873, 741386422, 1133923918), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(apduHex, new Object[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]);
            Class firstBuilderClass = firstBuilder.getClass();
            String secondMethodName = StringCipher.decryptBytes10(-1718026996, 228641319, new byte[]{}, 482054949, -1504861981);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) <= 1 ? 0 : altIndex] = apduText;
            StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
            ReflectiveLogger.logPair(tag, (String) secondBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 900091873, 741386422, 1133923918)).invoke(secondBuilder));

            // hexStringToBytes yields null for null or empty text, so an empty command reaches
            // transmitAPDU as null.
            return HexCodec.toHexString(usim.transmitAPDU(hexStringToBytes(apduHex)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the text is null or when a no-argument Integer method on it, looked up by
     * decoded name, yields 0; otherwise it fills the array one piece of text at a time.
     */
    private byte[] hexStringToBytes(String hexString) {
        try {
            if (hexString == null || ((Integer) hexString.getClass().getMethod(StringCipher.decryptBytes11(1630718946, -1188799902, -830895759, new byte[]{}, 1453037057), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(hexString, new Object[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0])).intValue() == 0)
                return null;

            // The output size is that same count divided by 2 or by 1, chosen from a decoded
            // number; with divisor 2 an odd count drops the last character through integer
            // division.
            byte[] bytes = new byte[((Integer) hexString.getClass().getMethod(StringCipher.decryptBytes11(1630718946, -1188799902, -830895759, new byte[]{}, 1453037057), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(hexString, new Object[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0])).intValue() / (Integer.parseInt(StringCipher.decryptBytes12(106648222, -1746241696, 1070119385, -434157066, new byte[]{})) > 1 ? 2 : 1)];
            for (int i = Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0; i < bytes.length; i++) {
                // With the decoded number above 1 and at most 3, piece i runs from 2i to 2i+2; for
                // "A0B1", i=0 takes 0..2 and i=1 takes 2..4, the second two characters.
                int start = (Integer.parseInt(StringCipher.decryptBytes12(106648222, -1746241696, 1070119385, -434157066, new byte[]{})) > 1 ? 2 : 1) * i;
                int end = (Integer.parseInt(StringCipher.decryptBytes12(106648222, -1746241696, 1070119385, -434157066, new byte[]{})) > 3 ? 3 : 2) * i + (Integer.parseInt(StringCipher.decryptBytes12(106648222, -1746241696, 1070119385, -434157066, new byte[]{})) > 1 ? 2 : 1);
                Class stringClass = hexString.getClass();
                String partMethodName = StringCipher.decryptBytes12(1029418237, -201789198, 361799824, -864113828, new byte[]{});
                // Two int parameter types are stored at fixed indexes 0 and 1, so this array needs
                // length 2; a decoded number of 1 or less gives length 1, and storing at index 1
                // throws.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(106648222, -1746241696, 1070119385, -434157066, new byte[]{})) > 1 ? 2 : 1];
                paramTypes[0] = int.class;
                paramTypes[1] = int.class;
                String hexByte = (String) stringClass.getMethod(partMethodName, paramTypes).invoke(hexString, start, end);
                // Each piece is passed together with 16 to a static method taking String and int
                // on a class loaded by decoded name, and the Integer result is narrowed to a byte,
                // keeping its low 8 bits.
                bytes[i] = (byte) ((Integer) Class.forName(StringCipher.decryptBytes12(448657009, 1414923777, 1586359464, 1930813755, new byte[]{})).getMethod(StringCipher.decryptBytes6(-1950795465, 1370100243, new byte[]{}, 1930217079), String.class, int.class).invoke(null, hexByte, 16)).intValue();
            }

            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the items of info against the card, sends them to the server and follows the reply.
     * Returns false on a null or non-200 reply, and true when a 200 reply's path calls for no
     * further round. With retryFlag true, the card work is skipped and the items are sent
     * unchanged.
     */
    private boolean processIssueRequest(UsimInstance usim, ClientInfo info, boolean retryFlag) throws Exception {
        ArrayList<MethodMatcher> items = info.getItems();

        // Card work runs only when retryFlag is false and the list holds items; the size comes
        // from a no-argument method looked up by decoded name.
        if (!retryFlag && items != null && ((Integer) items.getClass().getMethod(StringCipher.decryptBytes11(-1371812288, -1765338315, 4080553, new byte[]{}, 1917511221), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0])).intValue() > 0) {
            for (int i = Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0; i < ((Integer) items.getClass().getMethod(StringCipher.decryptBytes11(-1371812288, -1765338315, 4080553, new byte[]{}, 1917511221), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0])).intValue(); i++) {
                Class listClass = items.getClass();
                String itemMethodName = StringCipher.decryptBytes3(-1036431272, 971792218, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = int.class;
                Method itemMethod = listClass.getMethod(itemMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = i;
                MethodMatcher item = (MethodMatcher) itemMethod.invoke(items, args);
                String marker = StringCipher.decryptBytes8(new byte[]{}, 514672287, 1764795850, 171978265, -1096091845);
                String itemText = item.getText();
                Class markerClass = marker.getClass();
                String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, 221766759, -287387754, -97837486, -335738987);
                Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
                checkParamTypes[0] = Object.class;
                // An item whose text passes a decoded check against a decoded marker opens the
                // card instead of being sent. An open channel (getChannel() >= 0) gets one decoded
                // text and no patterns; a failed open gets another decoded text as both its text
                // and its single pattern.
                if ((Boolean) markerClass.getMethod(checkMethodName, checkParamTypes).invoke(marker, itemText)) {
                    usim.open();

                    if (usim.getChannel() >= 0) {
                        item.setText(StringCipher.decryptBytes8(new byte[]{}, -78735531, 2116640980, -1906783628, 793700068));
                        item.setPatterns(new String[]{});
                    } else {
                        item.setText(StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{}));
                        item.setPatterns(new String[]{StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{})});
                    }
                } else {
                    // Every other item's text is sent as an APDU command and replaced by the
                    // card's hex reply, so the server receives the replies in place of the
                    // commands.
                    String apduResponse = sendApduCommand(usim, item.getText());
                    item.setText(apduResponse);
                    String tag = this.tag;
                    StringBuilder builder = new StringBuilder(StringCipher.decryptBytes10(-1338787798, 1729131835, new byte[]{}, 894294200, 971282570));
                    StringBuilder resultBuilder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-1718026996, 228641319, new byte[]{}, 482054949, -1504861981), String.class).invoke(builder, apduResponse);
                    ReflectiveLogger.logPair(tag, (String) resultBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 900091873, 741386422, 1133923918)).invoke(resultBuilder));
                }
            }
        }

        // The body is built only after every item has been processed; a null items list is passed
        // on to buildRequestBody unchanged.
        HttpClient.Response2 serverResponse = requestServer(buildRequestBody(info, items));

        if (serverResponse != null && 200 == serverResponse.getResponseCode()) {
            byte[] parsedData = serverResponse.getBodyBytes();
            // The parsed reply goes into the field rather than a local variable because execute
            // reads its host and region after this method returns.
            issueResponse = (ClientInfo) new RecordParser(parsedData).parseRecord();

            String host = issueResponse.getPath();
            String nextHost = StringCipher.decryptBytes3(-650139796, -1147697641, new byte[]{});

            // When a static two-CharSequence method on a class loaded by decoded name accepts the
            // reply's path and a decoded value, the reply itself becomes the next input and the
            // same steps repeat with card work enabled; the recursion stops at the first reply
            // that fails this check or at the first failed request.
            if ((Boolean) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 192948486, -1808415160, -781515986)).getMethod(StringCipher.decryptBytes8(new byte[]{}, 221766759, -287387754, -97837486, -335738987), CharSequence.class, CharSequence.class).invoke(null, host, nextHost)) {
                return processIssueRequest(usim, issueResponse, false);
            }
        } else {
            return false;
        }

        // Reached only for a 200 reply whose path ends the rounds.
        return true;
    }

    /**
     * Logs a decoded prefix with the info's SDK version, then packs the info fields and items
     * through requestFactory into the request body string.
     */
    private String buildRequestBody(ClientInfo info, List<MethodMatcher> items) {
        try {
            String tag = this.tag;
            StringBuilder builder = new StringBuilder();
            String logText = StringCipher.decryptBytes1(new byte[]{}, 1835405244, 549304148);
            Class builderClass = builder.getClass();
            String builderMethodName = StringCipher.decryptBytes10(-1718026996, 228641319, new byte[]{}, 482054949, -1504861981);
            byte[] cipherInput = new byte[1];
            int zeroIndex = 0;
            // Unlike the other decode calls that size these arrays, this one is given a one-byte
            // input of 32 instead of an empty array.
            cipherInput[0] = 32;
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(799896336, cipherInput, 441152784)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = logText;
            StringBuilder firstBuilder = (StringBuilder) builderMethod.invoke(builder, args);
            String sdkVersion = info.getSdkVersion();
            Class firstBuilderClass = firstBuilder.getClass();
            String secondMethodName = StringCipher.decryptBytes10(-1718026996, 228641319, new byte[]{}, 482054949, -1504861981);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = sdkVersion;
            StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
            ReflectiveLogger.logPair(tag, (String) secondBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 900091873, 741386422, 1133923918), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(secondBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : zeroIndex]));
            // The device id comes from this instance's field rather than from info; the final
            // field is the SDK version, which execute fills with serviceCode.
            return requestFactory.createFromList(info.getDescription(), info.getAppId(), deviceId, info.getOsVersion(), info.getCarrier(),
                    info.getModelName(), info.getLocale(), info.getTimezone(), info.getNetworkType(), info.getSdkVersion(), items).build();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the body with freshly loaded credentials and the client's default value, and keeps the
     * reply in lastServerResponse before returning it; exceptions from the send reach the caller.
     */
    private HttpClient.Response2 requestServer(String requestBody) throws Exception {
        lastServerResponse = HttpClient.getInstance().sendRequest(cardInfoProvider.loadCredentials(), requestBody, HttpClient.defaultValue);
        return lastServerResponse;
    }

    /**
     * Maps code 0 to onSuccess and any other code to onFailure with the message; does nothing when
     * no listener is set.
     */
    private void notifyListener(int code, String message) {
        if (listener != null) {
            if (code == 0) {
                listener.onSuccess();
            } else {
                listener.onFailure(code, message);
            }
        }
    }

    /**
     * Results reach the caller only through the listener, and the return value is a fixed 0 once
     * the card is present. Codes set here: 31 for a missing card, 52 for a failed server step, an
     * unknown status or a caught exception, and 10 for a run that did not reach success.
     */
    @Override
    public int execute(UsimInstance usim, int currentState) {
        try {
            usimInstance = usim;
            // This default stays if no later branch sets another outcome, for example when
            // serviceCode matches neither CARD_CHECK nor SERVER_CHECK after a good card read.
            resultCode = 10;
            resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});

            if (usimInstance == null) {
                resultCode = 31;
                resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                notifyListener(resultCode, resultMessage);
                // This return value is computed from a decoded number, unlike the fixed 0 at the
                // end of the method.
                return Integer.parseInt(StringCipher.decryptBytes7(1400783348, -693954894, -1002711536, new byte[]{-120, -120})) <= 0 ? -1 : 0;
            }

            StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});

            try {
                // First round trip: a status request carrying appVersion, deviceId, terminalId and
                // sessionKey.
                HttpClient.Response2 serverResponse = requestServer(requestBuilder.buildStatusRequest(appVersion, deviceId, terminalId, sessionKey).build());

                if (serverResponse != null && 200 == serverResponse.getResponseCode()) {
                    byte[] parsedData = serverResponse.getBodyBytes();
                    DeviceInfo2 deviceProfile = (DeviceInfo2) new SimpleRecordParser(parsedData).parseRecord();

                    String RESULT_DATA2 = deviceProfile.getHost();
                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes12(88701349, 1601847570, 690575453, 1700279247, new byte[]{}) + RESULT_DATA2);

                    // Only the success status continues. The already-issued status ends the run
                    // with code 10 and any other status with code 52 and the profile's URL as the
                    // message.
                    if (TextUtils.equals(RESULT_DATA2, successStatus)) {
                        // Second round trip: asks to issue; its reply supplies the app version
                        // used as the first item's text.
                        serverResponse = requestServer(requestBuilder.buildIssueRequest(appVersion, deviceId, terminalId).build());

                        if (serverResponse != null && 200 == serverResponse.getResponseCode()) {
                            parsedData = serverResponse.getBodyBytes();
                            DeviceInfo2 deviceInfo3 = (DeviceInfo2) new IssueResponseParser(parsedData).parseRecord();

                            // Fields are filled from constructor values: sessionKey as OS version,
                            // terminalId as carrier, osInfo as model name, paramM, slotId and
                            // paramO as locale, timezone and network type, and serviceCode as SDK
                            // version.
                            ClientInfo requestData = new ClientInfo(getContext());
                            requestData.setDescription(appVersion);
                            requestData.setAppId(cardNumber);
                            requestData.setDeviceId(deviceId);
                            requestData.setOsVersion(sessionKey);
                            requestData.setCarrier(terminalId);
                            requestData.setModelName(osInfo);
                            requestData.setLocale(paramM);
                            requestData.setTimezone(slotId);
                            requestData.setNetworkType(paramO);
                            requestData.setSdkVersion(serviceCode);

                            String itemAppVersion = deviceInfo3.getAppVersion();
                            String[] patterns = new String[Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0 ? 1 : 0];
                            patterns[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0] = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                            // A single item whose text is the app version from the issue reply and
                            // whose one pattern is decoded text.
                            MethodMatcher item = new MethodMatcher(itemAppVersion, patterns);
                            requestData.addItem(item);

                            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes2(-1579657174, new byte[]{}, -1083155658) + serviceCode);

                            // The retry flag comes from a decoded number; when it is true, the
                            // item goes to the server without any card exchange.
                            if (processIssueRequest(usimInstance, requestData, Integer.parseInt(StringCipher.decryptBytes2(799896336, new byte[]{}, 441152784)) > 0)) {
                                // After the server rounds succeed, a read command built for the
                                // slot number is sent straight to the card.
                                byte[] amoData = TmoneyData.getInstance(getContext()).buildReadCommand(Byte.parseByte(slotId));

                                byte[] response = usimInstance.transmitAPDU(amoData);

                                // Only a 66-byte reply is accepted; bytes 6 through 13 are copied
                                // and turned into hex text, so reply bytes 01 02 03 04 05 06 07 08
                                // at those positions give amo as their hex form.
                                if (response != null && response.length == 66) {
                                    byte[] resultTmp = new byte[8];
                                    System.arraycopy(response, 6, resultTmp, Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0, 8);
                                    String amo = HexCodec.toHexString(resultTmp);

                                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes2(-1579657174, new byte[]{}, -1083155658) + serviceCode);
                                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes5(1439524699, new byte[]{}, 314561685, -870701915) + amo);
                                    ReflectiveLogger.logPair(tag, StringCipher.decryptBytes1(new byte[]{}, 2050948009, 2034567576) + cardNumber);

                                    // CARD_CHECK judges success by the card's value alone,
                                    // SERVER_CHECK by the host of the last server reply, and any
                                    // other code keeps the default 10.
                                    if (TextUtils.equals(serviceCode, AppConstants3.ServiceCode.CARD_CHECK.getCode())) {
                                        if (amo.equals(StringCipher.decryptBytes11(-1134530896, -1191717745, 1277329726, new byte[]{}, -2065234386))) {
                                            resultCode = Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0;
                                            resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                                        } else {
                                            resultCode = 10;
                                            resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                                        }
                                    } else if (TextUtils.equals(serviceCode, AppConstants3.ServiceCode.SERVER_CHECK.getCode())) {
                                        if (TextUtils.equals(issueResponse.getHost(), expectedCardState)) {
                                            resultCode = Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0;
                                            resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                                        } else {
                                            resultCode = 10;
                                            // Failure messages on these paths come from the region
                                            // of the last server reply.
                                            resultMessage = issueResponse.getRegion();
                                        }
                                    }
                                } else {
                                    resultCode = 10;
                                    resultMessage = issueResponse.getRegion();
                                }
                            } else {
                                resultCode = 10;
                                resultMessage = issueResponse.getRegion();
                            }
                        } else {
                            resultCode = 52;
                            resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                        }
                    } else if (TextUtils.equals(RESULT_DATA2, alreadyIssuedStatus)) {
                        resultCode = 10;
                        resultMessage = getContext().getString(R.string.str_member_app2app_STATUS_MEMBERSHIP_ISSUE_ALREADY);
                    } else {
                        resultCode = 52;
                        resultMessage = deviceProfile.getUrl();
                    }
                } else {
                    resultCode = 52;
                    resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    resultCode = 52;
                    resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                } catch (Exception innerException) {
                    resultCode = 10;
                    resultMessage = StringCipher.decryptBytes7(-472923870, -1971611346, -778617221, new byte[]{});
                    innerException.getClass().getMethod(StringCipher.decryptBytes6(1302660328, -1997244733, new byte[]{}, 470329435), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(innerException, new Object[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]);
                }
            }

            // The card is closed after every outcome of the flow above, so callers should not
            // expect the channel to stay open.
            try {
                if (usimInstance != null) {
                    usimInstance.close();
                }
            } catch (Exception innerException) {
                innerException.getClass().getMethod(StringCipher.decryptBytes6(1302660328, -1997244733, new byte[]{}, 470329435), new Class[Integer.parseInt(StringCipher.decryptBytes5(1651011221, new byte[]{}, 83799342, 151454486)) > 1 ? 1 : 0]).invoke(innerException);
            }

            // The listener hears the outcome only after the card has been closed.
            notifyListener(resultCode, resultMessage);
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Until a listener is set here, notifyListener drops results, and the outcome is kept only in
     * resultCode and resultMessage.
     */
    public void setListener(IssueListener listener) {
        this.listener = listener;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(thrown) so the compiler treats that path as ended; the
        // unchecked cast lets checked exceptions pass through without wrapping.
        throw (T) thrown;
    }
}
