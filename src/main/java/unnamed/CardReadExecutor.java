/*
 * Drives a multi-step exchange between a USIM card and server APIs and reports the outcome to a
 * TmoneyRefundListener. execute reads three records from the card over APDUs and sends them in a
 * first API request. primaryListener then relays the APDU returned by the server to the card and
 * sends the card's reply in a second request, which secondaryListener answers. The constructor
 * fixes the API pair: MSS 0002 then 0003, DPCG 0005 then 0006, or DPCG 0014 then 0015. Shared
 * fields carry card identity, issuer data and resultCode/resultDetail across these steps. Steps
 * that end the flow call notifyResult, which posts a Bundle to mainHandler and closes the USIM.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.DPCG0005ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0014ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0005Instance;
import com.fenlera.kscc.sslio.instance.DPCG0006Instance;
import com.fenlera.kscc.sslio.instance.DPCG0014Instance;
import com.fenlera.kscc.sslio.instance.DPCG0015Instance;
import com.fenlera.kscc.sslio.instance.MSS0002Instance;
import com.fenlera.kscc.sslio.instance.MSS0003Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardReadExecutor extends Executer {

    private final String logTag = CardReadExecutor.class.getSimpleName();
    /**
     * Card identity reported to onTmoneyRefundSuccess. execute replaces it with the config
     * record's timestamp once the first card record passes its checks; otherwise it keeps this
     * initial StringCipher value.
     */
    private String cardUid = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
    /**
     * Set in execute from the config record's status, at the same point as cardUid, and reported
     * alongside it on success.
     */
    private String cardSerialNo = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
    /**
     * Taken from the card's address response and formatted into the first request. Stays 0 unless
     * execute reaches the address step, and is returned by execute on failure paths.
     */
    private int sequenceNo = 0;
    /**
     * Set by execute and used again by onConnectionSuccess to send the server's APDU. Only
     * notifyResult closes it.
     */
    private UsimInstance usim;
    /**
     * Chosen once in the constructor. Every later branch picks request classes and response DTO
     * casts from it, so a response of another DTO type would make the casts in onConnectionSuccess
     * throw ClassCastException.
     */
    private APIConstants.$EAPI_CONST apiType;
    /**
     * Hex of the card's config record reply. It goes into the first request and again into the
     * DPCG follow-up requests.
     */
    private String issuerCardData;
    /**
     * Hex of the card lookup reply, sent only in the first request.
     */
    private String cardChallenge;
    /**
     * authId and authKey stay null until setAuthInfo runs; each API instance takes them when it is
     * constructed.
     */
    private String authId = null;
    private String authKey = null;

    /**
     * Shared by execute and both listeners; the step that ends the flow sets them before calling
     * notifyResult.
     */
    private String resultCode;
    private String resultDetail;
    /**
     * Hex of the card's reply to the server APDU, passed to the second API call.
     */
    private String responseData;
    /**
     * May be null; mainHandler then skips the callback but still logs and may start the ack
     * service.
     */
    private TmoneyRefundListener resultCallback;
    /**
     * Overwritten by the constructor argument and read only there, to choose between DPCG 0014 and
     * 0005. onConnectionSuccess uses a local of the same name instead.
     */
    private String serviceCode = StringCipher.decryptBytes2(-977328278, new byte[]{27}, -1261109489);

    /**
     * callback and serviceCode are stored before apiType is chosen because the DPCG choice reads
     * this.serviceCode. equals is called on the constants, so a null serviceType falls through to
     * the DPCG branch.
     */
    public CardReadExecutor(Context context, String serviceType, String serviceCode, TmoneyRefundListener callback) {
        super(context);
        this.resultCallback = callback;
        this.serviceCode = serviceCode;
        // These service types go through the MSS API, all others through DPCG 0005 or 0014
        if (AppConstants3.$ServiceType.UNLOAD.getCode().equals(serviceType) || AppConstants3.$ServiceType.UNLOAD_MISSED.getCode().equals(serviceType)
            || AppConstants3.$ServiceType.UNLOAD_CANCEL.getCode().equals(serviceType) || AppConstants3.$ServiceType.UNLOAD_TERMINATE.getCode().equals(serviceType) || AppConstants3.$ServiceType.UNLOAD_TRANSFER.getCode().equals(serviceType)) {
            this.apiType = APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0002;
        } else {
            // Only a serviceCode equal to this StringCipher value selects DPCG 0014; any other
            // value selects 0005.
            this.apiType = TextUtils.equals(this.serviceCode, StringCipher.decryptBytes12(-1850739285, -1693739494, -960630870, -1214421044, new byte[]{}))
                ? APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0014 : APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0005;
        }
    }

    /**
     * Receives the result of the first API call started in execute. On error it maps the server
     * code and ends the flow; on success it relays the server's APDU to the card and starts the
     * matching second call with secondaryListener.
     */
    APIInstance.$OnConnectionListener primaryListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String resCode, String resMesg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String matchCode = StringCipher.decryptBytes5(844595886, new byte[]{}, -1035407932, -1432121352);
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -105078060, 16923891, -1780604261, -1903454983));
            String checkName = StringCipher.decryptBytes10(-350034181, -647715886, new byte[]{}, -1656296377, 1269481893);
            // The array length and both slot indexes come from comparing numbers parsed out of
            // StringCipher strings. Integer.parseInt throws NumberFormatException if such a string
            // is not a decimal integer.
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1131632494, new byte[]{}, -1520553910, -754064077, -392502968)) > 3 ? 3 : 2];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = CharSequence.class;
            checkTypes[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = targetClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1131632494, new byte[]{}, -1520553910, -754064077, -392502968)) > 1 ? 2 : 1];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = resCode;
            checkArgs[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0] = matchCode;
            // invoke is given a null receiver, so the method found must be static. A false result
            // leads to the second comparison.
            boolean matched = (boolean) checkMethod.invoke(null, checkArgs);
            if (matched) {
                // On a match the server code is replaced by a fixed code, while resultDetail still
                // takes resMesg below.
                resultCode = StringCipher.decryptBytes6(2125714517, 1118723271, new byte[]{}, -766288025);
            } else {
                // Second comparison, against another fixed code, built the same way as the first.
                String otherCode = StringCipher.decryptBytes9(1184614533, new byte[]{}, -719797471, 1282868522, -1706957721);
                Class<?> otherClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -105078060, 16923891, -1780604261, -1903454983));
                String otherCheckName = StringCipher.decryptBytes10(-350034181, -647715886, new byte[]{}, -1656296377, 1269481893);
                Class[] otherTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1131632494, new byte[]{}, -1520553910, -754064077, -392502968)) > 1 ? 2 : 1];
                otherTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = CharSequence.class;
                otherTypes[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
                Method otherMethod = otherClass.getMethod(otherCheckName, otherTypes);
                Object[] otherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1131632494, new byte[]{}, -1520553910, -754064077, -392502968)) > 1 ? 2 : 1];
                otherArgs[0] = resCode;
                otherArgs[1] = otherCode;
                boolean matchedOther = (boolean) otherMethod.invoke(null, otherArgs);
                // This match ends the flow at once with a fixed code and detail and a false flag,
                // skipping the shared tail below.
                if (matchedOther) {
                    resultCode = StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912);
                    resultDetail = StringCipher.decryptBytes1(new byte[0], -356988385, 777825969);
                    notifyResult(false, resultCode, resultDetail);
                    return;
                }
                // Neither code matched, so the server's own code is passed through.
                resultCode = resCode;
            }
            resultDetail = resMesg;
            // The flag slot of notifyResult carries APIInstance.isNetWorkError(resCode) here.
            // mainHandler starts the ack service only when that flag is true.
            notifyResult(APIInstance.isNetWorkError(resCode), resultCode, resultDetail);
        }

        @Override
        public void onConnectionSuccess(String connKey, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String commandApdu = "";
            String serviceCode = "";
            if (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0005) {
                DPCG0005ResponseDTO response = (DPCG0005ResponseDTO) responseDTO;
                commandApdu = response.getResponse().getLoadApdu();
                serviceCode = response.getResponse().getLmtCancTrdNo();
            } else if (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                DPCG0014ResponseDTO response = (DPCG0014ResponseDTO) responseDTO;
                commandApdu = response.getResponse().getLoadApdu();
                serviceCode = response.getResponse().getLmtCancTrdNo();
            } else {
                // Any apiType not matched above is treated as MSS 0002, whose response supplies
                // getUnLoadApdu and getMissTrdNo instead.
                MSS0002ResponseDTO response = (MSS0002ResponseDTO) responseDTO;
                commandApdu = response.getResponse().getUnLoadApdu();
                serviceCode = response.getResponse().getMissTrdNo();
            }

            // Only the MSS path runs this extra check on the APDU string, through a static
            // one-argument CharSequence method found by reflection. A true result ends the flow
            // with a fixed code and a false flag before anything is sent to the card.
            if (apiType != APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0005 && apiType != APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                Class<?> checkClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -105078060, 16923891, -1780604261, -1903454983));
                String apduCheckName = StringCipher.decryptBytes8(new byte[]{}, 37269567, 222386854, 1948097800, 1538787336);
                Class[] apduCheckTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0];
                apduCheckTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = CharSequence.class;
                Method apduCheckMethod = checkClass.getMethod(apduCheckName, apduCheckTypes);
                Object[] apduCheckArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0];
                apduCheckArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = commandApdu;
                boolean apduCheckFailed = (boolean) apduCheckMethod.invoke(null, apduCheckArgs);
                if (apduCheckFailed) {
                    resultCode = StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912);
                    notifyResult(false, resultCode, StringCipher.decryptBytes1(new byte[0], -356988385, 777825969));
                    return;
                }
            }

            // HexCodec.fromHexString turns the server's hex APDU into bytes before it is sent over
            // the open USIM channel.
            byte[] commandResponse = usim.transmitAPDU(HexCodec.fromHexString(commandApdu));
            // ApduResponse2 parses the card's reply; its validity and name code feed the two log
            // lines that follow.
            ApduResponse2 apduResponse = new ApduResponse2(commandResponse);
            // Each log line is built by reflective calls on StringBuilder. Every call's result is
            // cast back to StringBuilder and used as the receiver of the next call, and a final
            // no-argument call yields the String for ReflectiveLogger.logPair.
            StringBuilder validBuilder = new StringBuilder();
            String validLabel = StringCipher.decryptBytes8(new byte[]{}, 358643490, 166437704, -956646268, 393787207);
            Class builderClass = validBuilder.getClass();
            String builderMethodName = StringCipher.decryptBytes12(-11183103, -1675771480, -425919206, 195763088, new byte[]{});
            Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = builderClass.getMethod(builderMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = validLabel;
            StringBuilder labelBuilder = (StringBuilder) labelMethod.invoke(validBuilder, labelArgs);
            boolean valid = apduResponse.isValid();
            Class labelBuilderClass = labelBuilder.getClass();
            String valueMethodName = StringCipher.decryptBytes12(-11183103, -1675771480, -425919206, 195763088, new byte[]{});
            Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1916098156, 303172084, -1317042472, 1372806712, new byte[]{})) > 0 ? 1 : 0];
            valueTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2071032455, -425975935, 971762912)) > 1 ? 1 : 0] = boolean.class;
            // This lookup uses a boolean parameter type; invoke receives the flag boxed and
            // unboxes it for the call.
            StringBuilder validMessage = (StringBuilder) labelBuilderClass.getMethod(valueMethodName, valueTypes).invoke(labelBuilder, valid);
            ReflectiveLogger.logPair(logTag, (String) validMessage.getClass().getMethod(StringCipher.decryptBytes5(2104433449, new byte[]{}, -724873294, -578322688)).invoke(validMessage));
            StringBuilder nameBuilder = new StringBuilder();
            String nameLabel = StringCipher.decryptBytes7(1117786366, 770061705, -1763413988, new byte[]{});
            StringBuilder nameLabelBuilder = (StringBuilder) nameBuilder.getClass().getMethod(StringCipher.decryptBytes12(-11183103, -1675771480, -425919206, 195763088, new byte[]{}), String.class).invoke(nameBuilder, nameLabel);
            String nameCode = apduResponse.getNameCode();
            StringBuilder nameMessage = (StringBuilder) nameLabelBuilder.getClass().getMethod(StringCipher.decryptBytes12(-11183103, -1675771480, -425919206, 195763088, new byte[]{}), String.class).invoke(nameLabelBuilder, nameCode);
            ReflectiveLogger.logPair(logTag, (String) nameMessage.getClass().getMethod(StringCipher.decryptBytes5(2104433449, new byte[]{}, -724873294, -578322688)).invoke(nameMessage));
            // Stored on the instance before the second call reads it.
            responseData = HexCodec.toHexString(commandResponse);

            // The second call pairs with the first: 0005 leads to 0006 and 0014 to 0015. Both are
            // sent the transaction number, the issuer data from execute and the card reply.
            if (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0005) {
                DPCG0006Instance instance = new DPCG0006Instance(getContext(), authId, authKey, secondaryListener);
                instance.execute(serviceCode, issuerCardData, responseData);
            } else if (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                DPCG0015Instance instance = new DPCG0015Instance(getContext(), authId, authKey, secondaryListener);
                instance.execute(serviceCode, issuerCardData, responseData);
            } else {
                // MSS 0003 takes only the card reply and the transaction number, in that order.
                MSS0003Instance instance = new MSS0003Instance(getContext(), authId, authKey, secondaryListener);
                instance.execute(responseData, serviceCode);
            }
        }
    };

    /**
     * Receives the result of the second API call; both of its methods end by calling notifyResult.
     */
    APIInstance.$OnConnectionListener secondaryListener = new APIInstance.$OnConnectionListener() {

        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String resCode, String resMesg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Same reflective two-CharSequence comparison as in primaryListener, with its own
            // class, method name and code from StringCipher.
            String matchCode = StringCipher.decryptBytes7(1215073693, -181372104, 1144446362, new byte[]{});
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes10(11969158, -1527745833, new byte[]{}, 436194229, 1463948512));
            String checkName = StringCipher.decryptBytes12(-520660666, -2078909593, 1791492172, 1943932211, new byte[]{});
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(83198355, 1381009571, 498374137, new byte[]{}, 2124919708)) > 1 ? 2 : 1];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1252753071, -1004525691, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            checkTypes[Integer.parseInt(StringCipher.decryptBytes6(-854615128, 876362253, new byte[]{}, -118082389)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = targetClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(83198355, 1381009571, 498374137, new byte[]{}, 2124919708)) > 3 ? 3 : 2];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1252753071, -1004525691, new byte[]{})) > 1 ? 1 : 0] = resCode;
            checkArgs[Integer.parseInt(StringCipher.decryptBytes6(-854615128, 876362253, new byte[]{}, -118082389)) > 0 ? 1 : 0] = matchCode;
            boolean matched = (boolean) checkMethod.invoke(null, checkArgs);
            // On a match only resultCode changes; resultDetail keeps whatever an earlier step left
            // in it.
            if (matched) {
                resultCode = StringCipher.decryptBytes6(-1096138413, -230512632, new byte[]{}, -1691030174);
            } else {
                resultCode = resCode;
                resultDetail = resMesg;
            }
            // The flag comes from comparing a parsed StringCipher number with 0, not from the
            // server response, so it is the same on both branches.
            notifyResult(Integer.parseInt(StringCipher.decryptBytes6(-854615128, 876362253, new byte[]{}, -118082389)) > 0, resultCode, resultDetail);
        }

        @Override
        public void onConnectionSuccess(String connKey, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Fixed success code and detail. The flag below is that same code string parsed as an
            // integer and compared with 1.
            resultCode = StringCipher.decryptBytes3(1252753071, -1004525691, new byte[]{});
            resultDetail = StringCipher.decryptBytes6(176039131, 468850307, new byte[0], -704232924);
            notifyResult(Integer.parseInt(StringCipher.decryptBytes3(1252753071, -1004525691, new byte[]{})) > 1, resultCode, resultDetail);
        }
    };

    /**
     * Bound to the main looper, so the callbacks below run on the main thread whichever thread
     * called notifyResult. msg.obj must be the Bundle built by notifyResult; any other object
     * makes the cast throw ClassCastException.
     */
    @SuppressLint("HandlerLeak")
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = (Bundle) msg.obj;
            try {
                // Each Bundle entry is read by a getter found by name on the Bundle class and
                // keyed by a StringCipher string. These keys must stay in step with the ones
                // notifyResult writes.
                String codeKey = StringCipher.decryptBytes10(873758329, 1766576418, new byte[]{}, 275723177, -1106611583);
                String readName = StringCipher.decryptBytes8(new byte[]{}, -753864284, 1013699221, 700804642, 904782518);
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(440708259, -1197401937, 1972765735, new byte[]{}, -1326031643)) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes2(357221237, new byte[]{-62}, 1950982654)) > 1 ? 1 : 0] = String.class;
                Method codeMethod = bundle.getClass().getMethod(readName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(440708259, -1197401937, 1972765735, new byte[]{}, -1326031643)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes2(357221237, new byte[]{-62}, 1950982654)) > 1 ? 1 : 0] = codeKey;
                String resCode = (String) codeMethod.invoke(bundle, codeArgs);

                String detailKey = StringCipher.decryptBytes10(1747210334, -305727805, new byte[]{}, 221630121, -1621060701);
                String detailReadName = StringCipher.decryptBytes8(new byte[]{}, -753864284, 1013699221, 700804642, 904782518);
                Class[] detailTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(440708259, -1197401937, 1972765735, new byte[]{}, -1326031643)) > 0 ? 1 : 0];
                detailTypes[Integer.parseInt(StringCipher.decryptBytes2(357221237, new byte[]{-62}, 1950982654)) > 1 ? 1 : 0] = String.class;
                Method detailMethod = bundle.getClass().getMethod(detailReadName, detailTypes);
                Object[] detailArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(440708259, -1197401937, 1972765735, new byte[]{}, -1326031643)) > 0 ? 1 : 0];
                detailArgs[Integer.parseInt(StringCipher.decryptBytes2(357221237, new byte[]{-62}, 1950982654)) > 1 ? 1 : 0] = detailKey;
                String resMesg = (String) detailMethod.invoke(bundle, detailArgs);

                // The flag uses a separate getter name. Its result is unboxed from Boolean, so a
                // null return would throw NullPointerException.
                String flagKey = StringCipher.decryptBytes12(1329944764, 197650401, -985931058, -241200177, new byte[]{});
                String flagReadName = StringCipher.decryptBytes8(new byte[]{}, 780048176, -757371142, -582333528, -33012700);
                Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(440708259, -1197401937, 1972765735, new byte[]{}, -1326031643)) > 0 ? 1 : 0];
                flagTypes[Integer.parseInt(StringCipher.decryptBytes2(357221237, new byte[]{-62}, 1950982654)) > 1 ? 1 : 0] = String.class;
                boolean isSuccess = (Boolean) bundle.getClass().getMethod(flagReadName, flagTypes).invoke(bundle, flagKey);

                // Exceptions from the callback are caught here, so logging and the ack service
                // step still run.
                try {
                    if (resultCallback != null) {
                        // Success is decided by comparing resCode with a fixed StringCipher
                        // string, separately from the isSuccess flag, which only gates the ack
                        // service.
                        if (TextUtils.equals(StringCipher.decryptBytes2(357221237, new byte[]{-62}, 1950982654), resCode)) {
                            // Reports the card identity and sequence number that execute stored.
                            resultCallback.onTmoneyRefundSuccess(cardUid, cardSerialNo, sequenceNo);
                        } else {
                            resultCallback.onTmoneyRefundFail(resCode, resMesg);
                        }
                    }
                } catch (Exception e) {
                    e.getClass().getMethod(StringCipher.decryptBytes10(1883645163, 2135083598, new byte[]{}, 365782520, -842269153)).invoke(e);
                }

                // Builds the log line from code, detail and flag with the same reflective
                // StringBuilder chain used in primaryListener.
                StringBuilder logBuilder = new StringBuilder();
                String codeLabel = StringCipher.decryptBytes9(-1073240686, new byte[]{}, -105080404, -1999496184, -622326847);
                StringBuilder withCodeLabel = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes5(482463929, new byte[]{}, 1359617888, -1198597664), String.class).invoke(logBuilder, codeLabel);
                StringBuilder withCode = (StringBuilder) withCodeLabel.getClass().getMethod(StringCipher.decryptBytes5(482463929, new byte[]{}, 1359617888, -1198597664), String.class).invoke(withCodeLabel, resCode);
                String detailLabel = StringCipher.decryptBytes1(new byte[]{}, 1265357223, -1992977090);
                StringBuilder withDetailLabel = (StringBuilder) withCode.getClass().getMethod(StringCipher.decryptBytes5(482463929, new byte[]{}, 1359617888, -1198597664), String.class).invoke(withCode, detailLabel);
                StringBuilder withDetail = (StringBuilder) withDetailLabel.getClass().getMethod(StringCipher.decryptBytes5(482463929, new byte[]{}, 1359617888, -1198597664), String.class).invoke(withDetailLabel, resMesg);
                String flagLabel = StringCipher.decryptBytes4(new byte[]{}, 396146892, 976253854, 1418723040);
                StringBuilder withFlagLabel = (StringBuilder) withDetail.getClass().getMethod(StringCipher.decryptBytes5(482463929, new byte[]{}, 1359617888, -1198597664), String.class).invoke(withDetail, flagLabel);
                StringBuilder withFlag = (StringBuilder) withFlagLabel.getClass().getMethod(StringCipher.decryptBytes5(482463929, new byte[]{}, 1359617888, -1198597664), boolean.class).invoke(withFlagLabel, isSuccess);
                ReflectiveLogger.logPair(logTag, (String) withFlag.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1034144263, 1400930109)).invoke(withFlag));
                // Only the Bundle flag starts the ack service; on the primary error path that flag
                // is the network-error test.
                if (isSuccess) {
                    ForegroundHelper.startAckService(getContext());
                }
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }

        // T is erased, so the cast is not checked at runtime and the original Throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw before the
        // call; the method never returns normally.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Call before execute, because each API instance reads authId and authKey when it is
     * constructed.
     */
    public void setAuthInfo(String id, String key) {
        this.authId = id;
        this.authKey = key;
    }

    // Posts the result to the main handler and closes the USIM channel
    private void notifyResult(boolean success, String code, String detail) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The Message comes from a static method found by reflection on a class named by
        // StringCipher. The parameter and argument arrays get a length of 1 or 0 from a parsed
        // number.
        Message msg = (Message) Class.forName(StringCipher.decryptBytes11(-971700342, 606056658, 1018020047, new byte[]{}, -1161300311))
            .getMethod(StringCipher.decryptBytes9(1990412843, new byte[]{}, 1129630862, 284798197, 66871001),
                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0])
            .invoke(null,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0]);

        // Carries three entries, code, detail and a boolean flag, each written by a setter found
        // by name; mainHandler must read them back under the same keys.
        Bundle bundle = new Bundle();

        String codeKey = StringCipher.decryptBytes3(746175009, 1806338084, new byte[]{});
        String putName = StringCipher.decryptBytes4(new byte[]{}, -296144078, -622201610, -411760830);
        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1277954417, new byte[]{}, -1112065381, -1458660716)) > 3 ? 3 : 2];
        codeTypes[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0] = String.class;
        codeTypes[Integer.parseInt(StringCipher.decryptBytes12(-1887549330, -271834776, 143620615, -1595156979, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method codeMethod = bundle.getClass().getMethod(putName, codeTypes);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1277954417, new byte[]{}, -1112065381, -1458660716)) > 1 ? 2 : 1];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0] = codeKey;
        codeArgs[Integer.parseInt(StringCipher.decryptBytes12(-1887549330, -271834776, 143620615, -1595156979, new byte[]{})) > 0 ? 1 : 0] = code;
        codeMethod.invoke(bundle, codeArgs);

        String detailKey = StringCipher.decryptBytes8(new byte[]{}, 274034350, -901663612, 527086608, -1552255085);
        String detailPutName = StringCipher.decryptBytes4(new byte[]{}, -296144078, -622201610, -411760830);
        Class[] detailTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1277954417, new byte[]{}, -1112065381, -1458660716)) > 1 ? 2 : 1];
        detailTypes[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0] = String.class;
        detailTypes[1] = String.class;
        bundle.getClass().getMethod(detailPutName, detailTypes).invoke(bundle, detailKey, detail);

        String flagKey = StringCipher.decryptBytes4(new byte[]{}, 1612933644, 723118863, -1236694832);
        bundle.getClass().getMethod(StringCipher.decryptBytes9(1070747321, new byte[]{}, -657774784, -1868824094, 197425028), String.class, boolean.class).invoke(bundle, flagKey, success);

        // The Bundle becomes msg.obj, which mainHandler casts back.
        msg.obj = bundle;
        Handler handler = this.mainHandler;
        // Hands the Message to mainHandler through a reflective method that takes a Message.
        handler.getClass().getMethod(StringCipher.decryptBytes6(-2134898976, -197696842, new byte[]{}, 1653804158), Message.class).invoke(handler, msg);

        // Closing here means nothing may use the USIM after notifyResult. Close failures are
        // caught and passed to a reflective call on the exception.
        try {
            if (usim != null) {
                usim.close();
            }
        } catch (Exception e) {
            e.getClass().getMethod(StringCipher.decryptBytes5(-1121524910, new byte[]{}, -894948888, 235517970)).invoke(e);
        }
    }

    @Override
    public int execute(UsimInstance usim, int daemonMode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes7(-1070167996, -1061189295, -1833780985, new byte[]{}));
        this.usim = usim;
        // Defaults for this run; each failure branch below overwrites resultCode.
        this.resultCode = StringCipher.decryptBytes9(1624592715, new byte[]{}, 1189187078, 1380340132, 389854152);
        this.resultDetail = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);

        // A null USIM ends at once with a failure code.
        if (this.usim == null) {
            this.resultCode = StringCipher.decryptBytes6(1464147934, 253489919, new byte[]{}, -1756277918);
            this.resultDetail = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
        } else {
            // Returned when the first request has been sent; it is also referenced in the
            // exception handler's argument array.
            int pendingResult = 1;
            try {
                // open runs before getChannel, and a negative channel counts as failure.
                this.usim.open();
                if (this.usim.getChannel() >= 0) {
                    UsimCommands commands = new UsimCommands();
                    // First card command, the default APDU from UsimCommands. Its raw reply is
                    // kept for issuerCardData and is also parsed into ConfigRecord.
                    byte[] configResponse = this.usim.transmitAPDU(commands.buildDefaultApdu());
                    ConfigRecord configRecord = new ConfigRecord(configResponse);

                    String validMessage = StringCipher.decryptBytes9(60638728, new byte[]{}, -993742007, 1835929867, -1096198311) + configRecord.isValid();
                    ReflectiveLogger.logPair(logTag, validMessage);

                    String nameMessage = StringCipher.decryptBytes9(60638728, new byte[]{}, -993742007, 1835929867, -1096198311) + configRecord.getNameCode();
                    ReflectiveLogger.logPair(logTag, nameMessage);

                    // The expected name code comes from the same StringCipher call as in the
                    // address and lookup checks below.
                    if (configRecord.isValid() && StringCipher.decryptBytes8(new byte[]{}, 939372407, -446754525, 905487042, 550378843).equals(configRecord.getNameCode())) {
                        // Card identity is saved before the later checks, so a failure further on
                        // still leaves these fields updated.
                        this.cardUid = configRecord.getTimestamp();
                        this.cardSerialNo = configRecord.getStatus();
                        // sendDefaultCommand exchanges with the card itself and returns a parsed
                        // Address. The flow goes on only if the Address has its full form and the
                        // matching suffix.
                        Address responseAddress = commands.sendDefaultCommand(this.usim);
                        if (responseAddress.hasFullForm() && StringCipher.decryptBytes8(new byte[]{}, 939372407, -446754525, 905487042, 550378843).equals(responseAddress.getSuffixId())) {
                            // Reported to the success callback and formatted into the first
                            // request.
                            this.sequenceNo = responseAddress.getPrefixValue();
                            // Third card command; its raw reply becomes cardChallenge once
                            // ApduResponse3 passes its checks.
                            byte[] cardLookupResponse = this.usim.transmitAPDU(TmoneyApduCmd.getApduCmd(10));
                            ApduResponse3 lookupResponse = new ApduResponse3(cardLookupResponse);
                            String lookupValidMsg = StringCipher.decryptBytes11(-95369854, 951518056, -1252161796, new byte[]{}, 1514225595) + lookupResponse.isValid();
                            ReflectiveLogger.logPair(logTag, lookupValidMsg);

                            String lookupNameMsg = StringCipher.decryptBytes11(-95369854, 951518056, -1252161796, new byte[]{}, 1514225595) + lookupResponse.getNameCode();
                            ReflectiveLogger.logPair(logTag, lookupNameMsg);
                            if (lookupResponse.isValid() && StringCipher.decryptBytes8(new byte[]{}, 939372407, -446754525, 905487042, 550378843).equals(lookupResponse.getNameCode())) {
                                // Both card replies are hex-encoded and stored; primaryListener
                                // reuses issuerCardData for the second call.
                                this.issuerCardData = HexCodec.toHexString(configResponse);
                                this.cardChallenge = HexCodec.toHexString(cardLookupResponse);
                                if (this.apiType == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0005) {
                                    DPCG0005Instance dpcg0005Instance = new DPCG0005Instance(getContext(), this.authId, this.authKey, this.primaryListener);
                                    String issuerData = this.issuerCardData;
                                    String challenge = this.cardChallenge;
                                    // sequenceNo is formatted with a pattern from StringCipher;
                                    // the argument array length and index come from parsed
                                    // numbers.
                                    String sequencePattern = StringCipher.decryptBytes3(1955117262, 1623685546, new byte[]{});
                                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1887549330, -271834776, 143620615, -1595156979, new byte[]{})) > 0 ? 1 : 0];
                                    formatArgs[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0] = this.sequenceNo;
                                    // The outcome of this request arrives through primaryListener.
                                    dpcg0005Instance.execute(issuerData, challenge, String.format(sequencePattern, formatArgs));
                                } else if (this.apiType == APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                                    DPCG0014Instance dpcg0014Instance = new DPCG0014Instance(getContext(), this.authId, this.authKey, this.primaryListener);
                                    String issuerData = this.issuerCardData;
                                    String challenge = this.cardChallenge;
                                    String sequencePattern = StringCipher.decryptBytes3(1955117262, 1623685546, new byte[]{});
                                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1887549330, -271834776, 143620615, -1595156979, new byte[]{})) > 0 ? 1 : 0];
                                    formatArgs[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0] = this.sequenceNo;
                                    dpcg0014Instance.execute(issuerData, challenge, String.format(sequencePattern, formatArgs));
                                } else {
                                    MSS0002Instance mss0002Instance = new MSS0002Instance(getContext(), this.authId, this.authKey, this.primaryListener);
                                    String issuerData = this.issuerCardData;
                                    String challenge = this.cardChallenge;
                                    String sequencePattern = StringCipher.decryptBytes3(1955117262, 1623685546, new byte[]{});
                                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1887549330, -271834776, 143620615, -1595156979, new byte[]{})) > 0 ? 1 : 0];
                                    formatArgs[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0] = this.sequenceNo;
                                    mss0002Instance.execute(issuerData, challenge, String.format(sequencePattern, formatArgs));
                                }
                                // pendingResult drops to 0 when this parsed number is at most 1;
                                // otherwise it stays 1.
                                if (Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) <= 1) {
                                    pendingResult = 0;
                                }
                                // Returning here skips the notifyResult below, so the USIM stays
                                // open for primaryListener.
                                return pendingResult;
                            }
                            // The lookup reply failed its checks, so a fixed failure code is set
                            // and notifyResult runs below.
                            this.resultCode = StringCipher.decryptBytes11(-1086048429, 949366816, 2111352751, new byte[]{}, 1804098513);
                            this.resultDetail = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
                        } else {
                            // The address check failed. sequenceNo is reset to 0 or -1 depending
                            // on a parsed number, and that value is what execute returns.
                            this.sequenceNo = Integer.parseInt(StringCipher.decryptBytes9(-1975184482, new byte[]{}, 1081162214, -668293122, -249867194)) > 0 ? 0 : -1;
                            this.resultCode = StringCipher.decryptBytes3(1452476155, 1696701576, new byte[]{});
                            this.resultDetail = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
                        }
                    } else {
                        // The config record failed its validity or name-code check.
                        this.resultCode = StringCipher.decryptBytes12(-347720645, -1811305559, 1653340423, 1815724043, new byte[]{});
                        this.resultDetail = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
                    }
                } else {
                    // The channel is below 0 after open.
                    this.resultCode = StringCipher.decryptBytes5(-1203418200, new byte[]{}, -604713769, 476457693);
                    this.resultDetail = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
                }
            } catch (Exception e) {
                // The exception is passed to a reflective method whose parameter and argument
                // arrays get their lengths from a parsed number.
                e.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1121524910, new byte[]{}, -894948888, 235517970),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) > 1 ? 1 : 0])
                    .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-1180717897, -715809496, 360423331, new byte[]{}, -784356553)) <= 1 ? 0 : pendingResult]);
                // Same failure code as a null USIM; notifyResult below still closes the USIM.
                this.resultCode = StringCipher.decryptBytes6(1464147934, 253489919, new byte[]{}, -1756277918);
                this.resultDetail = StringCipher.decryptBytes9(-1146300254, new byte[0], 1976945719, -1411753776, -1744608973);
            }
        }
        // Reached by each failure branch above, always with a false flag.
        notifyResult(false, this.resultCode, this.resultDetail);
        // On failure this is 0 if the address step was never reached, the address prefix value if
        // the lookup step failed, or the reset value from the address branch.
        return this.sequenceNo;
    }
}
