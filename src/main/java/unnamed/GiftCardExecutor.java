/*
 * Runs a card purchase against a USIM and reports the outcome once through handleResult. execute
 * opens the card channel, sends a select command whose reply is checked as a ConfigRecord, then
 * sends a command carrying the summed amount whose reply is checked as a FileResponse. Both raw
 * replies go to the GIFT0001 server call. Its success callback sends the server-supplied command
 * to the card, checks the reply and may read an Address; the GIFT0007 call then reports the card's
 * reply. usimInstance, cardChallenge, sequenceNo, resultValue and errorCode are shared between
 * execute and these callbacks, and setListener must run before any result arrives for the listener
 * to hear it.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.GIFT0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.GIFT0001Instance;
import com.fenlera.kscc.sslio.instance.GIFT0007Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Extends Executer, whose constructor keeps the context that getContext() later hands to both API
 * instances and to the ack service.
 */
public class GiftCardExecutor extends Executer
{

    /**Log TAG*/
    private final String tag = GiftCardExecutor.class.getSimpleName();
    /**USIM Instance*/
    private UsimInstance usimInstance = null;

    /**
     * Holds 0 while the card step succeeds and is set to 26 in the GIFT0001 success callback when
     * the card reply has no header or carries an unexpected code. Both GIFT0007 callbacks read it
     * to choose how to report. Nothing in this class resets it, so a second run on the same object
     * keeps an earlier 26.
     */
    int errorCode = 0;

    //-- Request parameter
    /**First amount*/
    private int primaryAmount = 0;
    /**Second amount*/
    private int secondaryAmount = 0;
    /**Product code*/
    private String productCode = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);
    /**Session Key*/
    private String sessionKey;
    /**Card Challenge*/
    private String cardChallenge = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);
    /**가맹점 ID*/
    private String merchantId = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);
    /**Terminal ID*/
    private String terminalId = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);
    /**Extra Data*/
    private String extraData;
    /**Seq No*/
    private int sequenceNo = 0;
    /**Memo*/
    private String memo;

    //-- Result Values
    /**USIM result value*/
    private int resultValue = 0;

    /**USIM APDU Command Factory*/
    private UsimCommands apduBuilder = new UsimCommands();

    /**
     * Set only by setListener. While it is null, handleResult still logs, closes the card and may
     * start the ack service, but nobody is told the result.
     */
    private ReflectionBridge listener;

    /**
     * Creates the executor with the parent context and the request values.
     * @param context
     * @param merchantId
     * @param terminalId
     * @param primaryAmount
     * @param secondaryAmount
     * @param productCode
     * @param extraData
     * @param cardChallenge not used
     * @param sessionkey
     * @param hash
     */
    public GiftCardExecutor(Context context, String merchantId, String terminalId,int primaryAmount, int secondaryAmount, String productCode ,String extraData,String cardChallenge, String sessionkey, String hash)
    {
        // The superclass stores the context; getContext() depends on this call.
        super(context);

        // Both ids are stored unchanged and later passed as request arguments to the GIFT0001
        // call.
        this.merchantId = merchantId;
        this.terminalId = terminalId;

        // Becomes the first argument of the GIFT0001 execute call.
        this.sessionKey = sessionkey;

        // The card command receives the sum of the two amounts, while the server receives each one
        // separately as a decimal string. For example, 3000 and 2000 give the card 5000 and give
        // the server "3000" and "2000".
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
        // Stored as given and sent to the server as the third GIFT0001 argument.
        this.productCode = productCode;

        // Forwarded to the server as is, with no checks here.
        this.extraData = extraData;

        // The hash argument is kept as memo and becomes the last GIFT0001 argument. The
        // cardChallenge argument is not stored; execute fills that field from the card's config
        // record instead.
        this.memo = hash;
    }

    /**
     * Single reporting point for every outcome. It logs the flag, code and message, then notifies
     * the listener in one of two ways depending on whether code equals a decoded constant.
     * Afterwards it closes the USIM instance and, for network errors, starts the ack service.
     */
    private void handleResult(boolean isNetworkError, String code, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The try lets the finally block close the card even when logging or the listener throws.
        // Such exceptions are printed and not passed on.
        try {

            // The log line joins decoded labels with the flag, code and message, in that order.
            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(-1705447197, -867909938, 2068271481, -1330467761, new byte[0]) + isNetworkError + StringCipher.decryptBytes2(307591785, new byte[0], -1020951246) + code + StringCipher.decryptBytes9(1487538975, new byte[0], -1741785797, 1238802168, 2039558173) + message);

            if (listener != null) {

                // equals is called on the constant, so a null code takes the else branch instead
                // of throwing.
                if (StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083).equals(code)) {
                    // The success form passes cardChallenge (the config record's timestamp), a
                    // decoded constant, sequenceNo (the file response count) and resultValue (that
                    // count, or the address prefix if one was read).
                    listener.invokeWithIntArgs(cardChallenge, StringCipher.decryptBytes2(1844391421, new byte[0], 157546223), sequenceNo, resultValue);
                } else {
                    // This uses string concatenation, so a null code is passed as the text "null"
                    // joined to the constant.
                    listener.invokeWithStringArgs(code + StringCipher.decryptBytes2(1844391421, new byte[0], 157546223), message);
                }
            }

        } catch (Exception e) {
            // The exception is only printed; the caller of handleResult sees no failure.
            e.printStackTrace();
        } finally {
            // Closing here ends the card session opened in execute, whichever reporting path led
            // here.
            if (usimInstance != null)
                usimInstance.close();
        }

        // This check sits outside the try, so an exception from startAckService reaches
        // handleResult's caller.
        if(isNetworkError){
            // Runs only for network errors, with the context from the superclass.
            ForegroundHelper.startAckService(getContext());
        }
    }

    /**
     * Returns resultValue as it stands when the method ends. The mode argument is not read. Each
     * early failure calls handleResult and returns straight away, so a failed run reports exactly
     * once from this method.
     */
    @Override
    public int execute(UsimInstance instance, int mode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Entry log under the class tag.
        ReflectiveLogger.logPair(tag, StringCipher.decryptBytes5(1215830217, new byte[0], -136285981, -403980169));


        // Stored on the object because handleResult and the asynchronous-style callbacks use the
        // same instance later.
        this.usimInstance = instance;

        // With no instance, this reports failure and returns resultValue, which is still 0 unless
        // an earlier run on this object set it.
        if( usimInstance == null )
        {
            // Every early exit in execute computes the network flag with this same expression over
            // a decoded constant, so all of them report alike.
            boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1;
            String code = StringCipher.decryptBytes8(367760644, 2002046508, 271723633, -1593383395, new byte[0]);
            String message = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);

            handleResult(isNetworkError, code, message);

            return resultValue;

        }

        try
        {
            // The channel must be opened before getChannel is checked and before any command is
            // sent.
            usimInstance.open();

            // A negative channel is treated as a failed open and reported with its own code.
            if(usimInstance.getChannel() < 0){

                boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1;
                String code = StringCipher.decryptBytes4(new byte[0], 1311316189, -226570476, 592579496);
                String message = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);

                handleResult(isNetworkError, code, message);

                return resultValue;
            }

            // int sum of the two request amounts; only the card command uses it.
            int purchaseAmount = primaryAmount + secondaryAmount;
            // The first command comes from apduBuilder. Its raw reply is parsed here and also sent
            // hex-encoded to the server as the ninth GIFT0001 argument.
            byte[] selectMfResponse = usimInstance.transmitAPDU(apduBuilder.buildDefaultApdu());

            // Parses the select reply so that its validity, name code and timestamp can be read.
            ConfigRecord configRecord = new ConfigRecord(selectMfResponse);

            // Both log lines use the same decoded label, one for validity and one for the name
            // code.
            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes4(new byte[0], 712532916, 290252928, 1507854367) + configRecord.isValid());
            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes4(new byte[0], 712532916, 290252928, 1507854367) + configRecord.getNameCode());

            // The record must be valid and its name code must equal a decoded constant. Because of
            // short-circuiting, getNameCode is not called on an invalid record.
            if( configRecord.isValid() == false || !StringCipher.decryptBytes4(new byte[0], -470675088, -1003936611, -1637395370).equals(configRecord.getNameCode()))
            {
                boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1;
                String code = StringCipher.decryptBytes9(550261380, new byte[0], -1129828335, 506842736, -757958953);
                String message = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);

                handleResult(isNetworkError, code, message);

                return resultValue;
            }

            // Overwrites cardChallenge with the card's timestamp; the listener receives this value
            // on success.
            cardChallenge = configRecord.getTimestamp();

            // The first two arguments are chosen by ternaries over decoded constants: 6 or 5, then
            // byte 1 or 0. The third argument is the summed amount.
            byte[] selectFileResponse = usimInstance.transmitAPDU(
                    TmoneyApduCmd.getApduCmd(
                            Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 957618463, 2053915836, 58114565)) > 6 ? 6 : 5,
                            Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1 ? (byte)1 : (byte)0,
                            purchaseAmount));

            // Parses the purchase-command reply so that its validity, code text and count can be
            // read.
            FileResponse fileResponse = new FileResponse(selectFileResponse);

            // Both log lines use the same decoded label, one for validity and one for the code
            // text.
            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes2(505742350, new byte[0], 1642348185) + fileResponse.isValid());
            ReflectiveLogger.logPair(tag, StringCipher.decryptBytes2(505742350, new byte[0], 1642348185) + fileResponse.getCodeText());

            // Same acceptance rule as for the config record, compared against the same decoded
            // constant.
            if (fileResponse.isValid() == false || !StringCipher.decryptBytes4(new byte[0], -470675088, -1003936611, -1637395370).equals(fileResponse.getCodeText()))
            {
                boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1;
                String code = StringCipher.decryptBytes11(-73532307, 1121962117, 665699361, new byte[0], 857976446);
                String message = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);

                handleResult(isNetworkError, code, message);

                return resultValue;
            }

            // The count from the card becomes sequenceNo, which the listener receives on success.
            this.sequenceNo = fileResponse.getCount();

            // resultValue takes the count now, so an exit at this point returns it. The GIFT0001
            // callback may later replace it with the address prefix.
            this.resultValue = sequenceNo;

            // The listener must exist before execute is called on the instance; the request values
            // and both hex card replies go to the server in the order given at the end of this
            // statement.
            new GIFT0001Instance(getContext(), new APIInstance.$OnConnectionListener(){

                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                    // The flag is derived from the server's error code by APIInstance, and the
                    // code and message are passed on unchanged.
                    boolean isNetworkError = APIInstance.isNetWorkError(errorCode);

                    handleResult(isNetworkError, errorCode, errorMessage);

                }

                @Override
                public void onConnectionSuccess(String apiCode, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                    // The cast assumes a GIFT0001 response; any other ResponseDTO subtype throws
                    // ClassCastException inside the callback.
                    final GIFT0001ResponseDTO gift1Response = (GIFT0001ResponseDTO)response;
                    // purApdu is a hex command for the card. giftTrdNo is kept so it can be passed
                    // to GIFT0007.
                    String purApdu = gift1Response.getResponse().getPurApdu();
                    String giftTrdNo = gift1Response.getResponse().getGiftTrdNo();

                    // The server's command goes to the card on the same usimInstance, which is
                    // still open because no handleResult has run on this path yet.
                    byte[] gift_apdu_response = usimInstance.transmitAPDU(HexCodec.fromHexString(purApdu));
                    // Wraps the card reply so that its header flag and decoded code can be read
                    // for logging and for the checks below.
                    ByteBlockReader byteUtil = new ByteBlockReader(gift_apdu_response);

                    //-- Log the header flag through reflective StringBuilder calls
                    String headerTag = tag;
                    // Builds a log line through StringBuilder methods looked up by names decoded
                    // at runtime, first with a String parameter and then with a boolean one.
                    StringBuilder headerLog = new StringBuilder();
                    String headerLabel = StringCipher.decryptBytes7(new byte[0], 2023286778, -411491017, -252734017, -671379759);
                    Class<?> headerLogClass = headerLog.getClass();
                    String appendName = StringCipher.decryptBytes4(new byte[0], 1159071501, -1998553944, -218159108);
                    // Each parameter-type array and its argument array get their length and slot
                    // index from decoded constants. Storing into the slot needs the index to be
                    // below the length, and the two arrays must match for invoke to accept them.
                    Class<?>[] labelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1344472171, 31939061)) > 0 ? 1 : 0];
                    labelTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1700862630, -1373373705, -2039046915)) > 1 ? 1 : 0] = String.class;
                    Method appendLabel = headerLogClass.getMethod(appendName, labelTypes);
                    Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1344472171, 31939061)) > 0 ? 1 : 0];
                    labelArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1700862630, -1373373705, -2039046915)) > 1 ? 1 : 0] = headerLabel;
                    StringBuilder headerLogWithLabel = (StringBuilder) appendLabel.invoke(headerLog, labelArgs);
                    // The header flag is read here only for the log; it is read again for the
                    // actual check below.
                    boolean headerPresent = byteUtil.isHeaderPresent();
                    Class<?> headerLogWithLabelClass = headerLogWithLabel.getClass();
                    String appendFlagName = StringCipher.decryptBytes4(new byte[0], 1159071501, -1998553944, -218159108);
                    Class<?>[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1344472171, 31939061)) > 0 ? 1 : 0];
                    flagTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1700862630, -1373373705, -2039046915)) > 1 ? 1 : 0] = boolean.class;
                    Method appendFlag = headerLogWithLabelClass.getMethod(appendFlagName, flagTypes);
                    Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1344472171, 31939061)) > 0 ? 1 : 0];
                    flagArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1700862630, -1373373705, -2039046915)) > 1 ? 1 : 0] = headerPresent;
                    StringBuilder headerLogComplete = (StringBuilder) appendFlag.invoke(headerLogWithLabel, flagArgs);
                    // The finished text is fetched through another reflective method with a
                    // decoded name and logged under the class tag.
                    ReflectiveLogger.logPair(headerTag,
                            (String) headerLogComplete.getClass()
                                    .getMethod(StringCipher.decryptBytes11(811052088, 1362165289, -1727868461, new byte[0], 1361551087),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1700862630, -1373373705, -2039046915)) > 1 ? 1 : 0])
                                    .invoke(headerLogComplete,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1700862630, -1373373705, -2039046915)) > 1 ? 1 : 0]));

                    //-- Log the decoded code
                    String codeTag = tag;
                    // Second log line: a decoded label followed by the decoded code, each added
                    // through a method found by decoded name with a String parameter.
                    StringBuilder codeLog = new StringBuilder();
                    String codeLabel = StringCipher.decryptBytes4(new byte[0], -1752130308, 2101479151, 1018721361);
                    StringBuilder codeLogWithLabel = (StringBuilder) codeLog.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[0], 1159071501, -1998553944, -218159108), String.class).invoke(codeLog, codeLabel);
                    // getDecodedCode is called here for the log and again below for the
                    // comparison.
                    String decodedCode = byteUtil.getDecodedCode();
                    StringBuilder codeLogComplete = (StringBuilder) codeLogWithLabel.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[0], 1159071501, -1998553944, -218159108), String.class).invoke(codeLogWithLabel, decodedCode);
                    ReflectiveLogger.logPair(codeTag,
                            (String) codeLogComplete.getClass()
                                    .getMethod(StringCipher.decryptBytes11(811052088, 1362165289, -1727868461, new byte[0], 1361551087))
                                    .invoke(codeLogComplete));

                    // Without a header the code is not examined, and the run is marked as
                    // errorCode 26.
                    if (byteUtil.isHeaderPresent())
                    {
                        //-- Check response code
                        String expectedCode = StringCipher.decryptBytes1(new byte[0], 1271156450, 1883859213);
                        // The code read from the card reply is compared with a decoded constant.
                        String responseCode = byteUtil.getDecodedCode();
                        // The comparison uses a method found by decoded name with one Object
                        // parameter, invoked on the constant; its result is unboxed as Boolean,
                        // and true leads to the address read.
                        if ((Boolean) expectedCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 80349613, 1740258295, 646854997),
                                Object.class).invoke(expectedCode, responseCode))
                        {
                            // A third card command, getApduCmd(1), is sent; its reply is parsed as
                            // an Address.
                            byte[] apdu3_address_response = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(1));
                            Address txAddress = new Address(apdu3_address_response);

                            // The address prefix replaces the count in resultValue, so GIFT0007
                            // and the listener receive this value instead.
                            resultValue = txAddress.getPrefixValue();
                        }
                        else
                        {
                            //반납오류
                            errorCode = 26;
                        }
                    }
                    else
                    {
                        //반납오류
                        errorCode = 26;
                    }

                    // GIFT0007 is called whatever the card result was. Its callbacks use the
                    // errorCode field to decide whether to report the server's own outcome or the
                    // card failure.
                    GIFT0007Instance gift7instance = new GIFT0007Instance(getContext(), new APIInstance.$OnConnectionListener(){

                        @Override
                        public void onConnectionSuccess(String apiCode, ResponseDTO response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                            // No shadowing parameter exists in this method, so errorCode here is
                            // the outer field. When it is 0, the flag and the code are both
                            // derived from the same decoded constant.
                            if(errorCode == 0){
                                boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1;
                                String code = StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0]);
                                String message = StringCipher.decryptBytes3(1885353822, 34749407, new byte[0]);

                                handleResult(isNetworkError, code, message);
                            }else{
                                // On a card failure the code is built as the error number followed
                                // by a decoded suffix, for example 26 then the suffix. The same
                                // suffix also serves as the message.
                                boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1;
                                StringBuilder codeBuilder = new StringBuilder();
                                int currentError = errorCode;
                                Class<?> codeBuilderClass = codeBuilder.getClass();
                                String appendIntName = StringCipher.decryptBytes4(new byte[0], -2009286515, 1612351316, -213874494);
                                Class<?>[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                intTypes[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1 ? 1 : 0] = int.class;
                                Method appendInt = codeBuilderClass.getMethod(appendIntName, intTypes);
                                Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                intArgs[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1 ? 1 : 0] = currentError;
                                StringBuilder withCode = (StringBuilder) appendInt.invoke(codeBuilder, intArgs);
                                String suffix = StringCipher.decryptBytes3(1885353822, 34749407, new byte[0]);
                                Class<?> withCodeClass = withCode.getClass();
                                String appendStringName = StringCipher.decryptBytes4(new byte[0], -2009286515, 1612351316, -213874494);
                                Class<?>[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                stringTypes[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1 ? 1 : 0] = String.class;
                                Method appendString = withCodeClass.getMethod(appendStringName, stringTypes);
                                Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                // This index is written as "<= 1 ? 0 : 1", which selects the same
                                // slot as the "> 1 ? 1 : 0" form used for the other arrays.
                                stringArgs[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) <= 1 ? 0 : 1] = suffix;
                                StringBuilder withSuffix = (StringBuilder) appendString.invoke(withCode, stringArgs);
                                // The finished code text is fetched through a no-argument method
                                // found by decoded name.
                                String code = (String) withSuffix.getClass()
                                        .getMethod(StringCipher.decryptBytes1(new byte[0], 1090486152, -93231017)).invoke(withSuffix);

                                String message = StringCipher.decryptBytes3(1885353822, 34749407, new byte[0]);

                                // Reports the combined code; the GIFT0007 response object itself
                                // is not read.
                                handleResult(isNetworkError, code, message);
                            }

                        }

                        @Override
                        public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                            // The errorCode parameter, the server's string, shadows the field
                            // here, so the card result must be read as
                            // GiftCardExecutor.this.errorCode.
                            if(GiftCardExecutor.this.errorCode == 0){
                                // This flag uses a different decoded constant and compares it with
                                // 0, unlike the success branch.
                                boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0;
                                // When the card step succeeded, the server's code and message are
                                // reported unchanged.
                                String code = errorCode;
                                String message = errorMessage;

                                handleResult(isNetworkError, code, message);
                            }else{
                                // When the card step failed, the server's code and message are
                                // dropped and the card error number plus suffix is reported, built
                                // the same way as in onConnectionSuccess.
                                boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0;
                                StringBuilder codeBuilder = new StringBuilder();
                                int currentError = GiftCardExecutor.this.errorCode;
                                Class<?> codeBuilderClass = codeBuilder.getClass();
                                String appendIntName = StringCipher.decryptBytes4(new byte[0], -2009286515, 1612351316, -213874494);
                                Class<?>[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                intTypes[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1 ? 1 : 0] = int.class;
                                Method appendInt = codeBuilderClass.getMethod(appendIntName, intTypes);
                                Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                intArgs[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1 ? 1 : 0] = currentError;
                                StringBuilder withCode = (StringBuilder) appendInt.invoke(codeBuilder, intArgs);
                                String suffix = StringCipher.decryptBytes3(1885353822, 34749407, new byte[0]);
                                Class<?> withCodeClass = withCode.getClass();
                                String appendStringName = StringCipher.decryptBytes4(new byte[0], -2009286515, 1612351316, -213874494);
                                Class<?>[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                stringTypes[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) > 1 ? 1 : 0] = String.class;
                                Method appendString = withCodeClass.getMethod(appendStringName, stringTypes);
                                Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1781536374, new byte[0], -1140221289, 1039565292, -1470788825)) > 0 ? 1 : 0];
                                stringArgs[Integer.parseInt(StringCipher.decryptBytes8(-1424766703, 1441644069, -1355130473, -1983684679, new byte[0])) <= 1 ? 0 : 1] = suffix;
                                StringBuilder withSuffix = (StringBuilder) appendString.invoke(withCode, stringArgs);
                                String code = (String) withSuffix.getClass()
                                        .getMethod(StringCipher.decryptBytes1(new byte[0], 1090486152, -93231017)).invoke(withSuffix);

                                String message = StringCipher.decryptBytes3(1885353822, 34749407, new byte[0]);

                                handleResult(isNetworkError, code, message);
                            }
                        }

                    });

                    // The card's reply to the server command is hex-encoded and becomes the first
                    // GIFT0007 argument.
                    String purchaseResponse = HexCodec.toHexString(gift_apdu_response);
                    // Takes a copy of resultValue (the address prefix or the count) for the third
                    // argument.
                    int currentResult = resultValue;

                    // The third argument comes from a static method that takes an int, on a class
                    // loaded by decoded name, applied to that copy.
                    gift7instance.execute(purchaseResponse, giftTrdNo, (String) Class.forName(StringCipher.decryptBytes10(964206716, 425120889, new byte[0], -1887600197, -1858484039)).
                            getMethod(StringCipher.decryptBytes11(811052088, 1362165289, -1727868461, new byte[0], 1361551087), int.class).
                            invoke(null, currentResult));

                }

            }).execute(sessionKey, merchantId, productCode ,terminalId, Integer.toString(primaryAmount), Integer.toString(secondaryAmount), extraData, HexCodec.toHexString(selectFileResponse), HexCodec.toHexString(selectMfResponse), memo);


        } catch (Exception e) {

            // Any exception from the card, the parsing or the reflection lands here. A no-argument
            // method, found by decoded name, is invoked on the exception before the failure is
            // reported.
            e.getClass().getMethod(StringCipher.decryptBytes7(new byte[0], -1466192430, 425933061, 1612167377, 776982744),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1 ? 1 : 0]).
                    invoke(e,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1 ? 1 : 0]);

            // Reports with the same code as the missing-instance path, so the two cases look alike
            // to the listener.
            boolean isNetworkError = Integer.parseInt(StringCipher.decryptBytes9(-725424122, new byte[0], -66191119, -181542801, -1641541083)) > 1;
            String code = StringCipher.decryptBytes8(367760644, 2002046508, 271723633, -1593383395, new byte[0]);
            String message = StringCipher.decryptBytes2(1844391421, new byte[0], 157546223);

            // handleResult also closes the card here, even if the exception came after the channel
            // was opened.
            handleResult(isNetworkError, code, message);
        }

        // The callbacks also write resultValue, so the value returned here can differ from the one
        // the listener later receives.
        return resultValue;
    }

    /**
     * Must be called before execute for the listener to be notified; a later call replaces the
     * earlier listener.
     */
    public void setListener(ReflectionBridge resultListener){
        this.listener = resultListener;
    }



}
