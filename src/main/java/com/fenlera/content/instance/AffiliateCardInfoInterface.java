/*
 * Builds affiliate-card requests, sends them over HTTP and turns each reply into a listener
 * callback. Each public request method writes a command constant and the card number onto the
 * caller's request object. All but the check command also add the member management number, while
 * the check command adds the phone number. getParamMap serializes the object with Gson into a
 * parameter map, and request logs it and starts a ResponseHandler against the path from UrlConfig.
 * ResponseHandler.handleData parses the reply as AffiliateCardInfoResult and passes it to
 * onReceivedAffiliateCardInfoResult or onReceivedAffiliateCardError on the listener given to the
 * constructor.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;

public class AffiliateCardInfoInterface {
    /**
     * Instance field holding the class's simple name, used as the tag for every log call here and
     * in ResponseHandler.
     */
    private final String TAG = AffiliateCardInfoInterface.class.getSimpleName();

    /**
     * Command identifiers: each is written into the request object's cmd and also passed to
     * request as cmdName, which hands it on to the HTTP handler.
     */
    public static final String CMD_CHECK_AFFILIATE = StringCipher.decryptBytes1(new byte[] {  }, 1902593316, -386037570);
    public static final String CMD_JOIN_CARD = StringCipher.decryptBytes4(new byte[] {  }, 1993789206, -1786186907, -941185996);
    public static final String CMD_JOIN_CARD_CHANGE = StringCipher.decryptBytes3(-1161498056, 2076705696, new byte[] {  });
    public static final String CMD_CHANGE_PAYMETHOD = StringCipher.decryptBytes2(1244904212, new byte[] {  }, -1860648244);
    public static final String CMD_REVOCATION_CARD = StringCipher.decryptBytes9(-1109095655, new byte[] {  }, 132211378, -1617376759, 1021013008);
    public static final String CMD_REVOCATION_CANCEL_CARD = StringCipher.decryptBytes7(-402167255, 220501419, 1752268302, new byte[] {  });
    public static final String CMD_REQUEST_PAYMENT_INFO = StringCipher.decryptBytes11(1298880555, 2015725759, -969051523, new byte[] {  }, 94328837);
    public static final String CMD_REGI_PAYMENT_INFO = StringCipher.decryptBytes7(-413476048, -1671883248, 1989950185, new byte[] {  });
    public static final String CMD_REGI_OTA_RESULT = StringCipher.decryptBytes4(new byte[] {  }, -835221414, -904001526, -1558431519);

    /**
     * May be null; every callback site checks it first, so a null listener makes replies and
     * errors go unreported.
     */
    private OnAffiliateCardInfoInterfaceListener mOnAffiliateCardInfoInterfaceListener;

    private Context mContext;
    /**
     * Singletons fetched once in the constructor; their getters are called on every request method
     * call, so values are read at send time rather than copied into this class.
     */
    private TmoneyData mTmoneyData;
    private MemberData mMemberData;

    public AffiliateCardInfoInterface(Context context, OnAffiliateCardInfoInterfaceListener listener) {
        mContext = context;
        mOnAffiliateCardInfoInterfaceListener = listener;

        mMemberData = MemberData.getInstance(mContext);
        mTmoneyData = TmoneyData.getInstance(mContext);
    }

    // 요청 데이터를 JSON으로 만들어 파라미터 맵에 담는다.
    private HashMap<String, String> getParamMap(AffiliateCardInfoRequestData data) {
        // Any throwable from the steps below is caught at the end and rethrown unchanged through
        // rethrow, so reflective lookup failures reach the caller even though they are not
        // declared.
        try {
            // Starts with a constant string; if Gson throws below, this initial value stays and is
            // what gets placed into the map.
            String paramJson = StringCipher.decryptBytes10(1935150234, 116427431, new byte[] {  }, -1862647570, 1127955408);

            StringCipher.decryptBytes10(1935150234, 116427431, new byte[] {  }, -1862647570, 1127955408);

            HashMap<String, String> paramMap = new HashMap<String, String>();

            try {
                Gson gson = new Gson();
                // Serializes every field Gson can see on the request object, including the cmd and
                // card fields the public methods set just before.
                paramJson = gson.toJson(data);

                data.getCmd();
            } catch (Exception e) {
                // 예외 사항 로깅
                String logMessage = StringCipher.decryptBytes5(-1012836074, new byte[] {  }, -2054088248, 63352975);
                // A serialization failure is only logged, and the method carries on and builds the
                // map with the initial paramJson.
                ReflectiveLogger.writeLog(TAG, logMessage);
            }

            String confirmKeyName = StringCipher.decryptBytes5(1885611966, new byte[] {  }, -1566750114, -1179590943);
            Class clazz = paramMap.getClass();
            String name = StringCipher.decryptBytes9(324986900, new byte[] {  }, -786772009, 205900082, -1555504995);
            // The array size and the slot indices below come from parsed constant strings;
            // whatever slots they pick, both entries written are Object.class, so the lookup is
            // for a method of the map that takes two Object parameters.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1357139578, new byte[] {  }, -304360191, -2120770839)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(424419871, -977665473, new byte[] { -15 }, -1672518137, 1165012321)) > 1 ? 1 : 0] = Object.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1970154228, new byte[] {  }, -1903843122, 1062448065, -459437392)) > 0 ? 1 : 0] = Object.class;
            // getMethod finds only public methods and throws NoSuchMethodException if the computed
            // name and parameter types match none.
            Method method = clazz.getMethod(name, paramTypes);
            Object[] objectArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1357139578, new byte[] {  }, -304360191, -2120770839)) > 3 ? 3 : 2];
            objectArgs[Integer.parseInt(StringCipher.decryptBytes10(424419871, -977665473, new byte[] { -15 }, -1672518137, 1165012321)) > 1 ? 1 : 0] = confirmKeyName;
            objectArgs[Integer.parseInt(StringCipher.decryptBytes9(-1970154228, new byte[] {  }, -1903843122, 1062448065, -459437392)) > 0 ? 1 : 0] = paramJson;
            // Invokes that method on paramMap with the key name from confirmKeyName and the JSON
            // text in the slots chosen above; the map is returned with whatever that call stored.
            method.invoke(paramMap, objectArgs);

            return paramMap;
        } catch (Throwable undeclared) {
            // The return type lets the compiler treat this as an exit, while the original
            // throwable is what actually propagates.
            throw rethrow(undeclared);
        }
    }

    // 제휴카드 가입체크
    public void requestCheckAffiliateCard(AffiliateCardInfoRequestData data) {
        // The check command sets card number and phone number but no member management number,
        // unlike every other request method here.
        data.setCmd(CMD_CHECK_AFFILIATE);
        data.setCardNo(mTmoneyData.getCardNo());
        data.setTelNo(mTmoneyData.getTelNo());

        request(getParamMap(data), CMD_CHECK_AFFILIATE);
    }

    // 제휴카드 가입
    public void requestJoinAffiliateCard(AffiliateCardInfoRequestData data) {
        // The same three steps repeat in each method below: set cmd, copy identifiers from the
        // singletons onto data, then build the map and send it with the same command as cmdName.
        data.setCmd(CMD_JOIN_CARD);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());
        
        request(getParamMap(data), CMD_JOIN_CARD);
    }

    // 제휴카드 가입 변경
    public void requestJoinAffiliateCardChange(AffiliateCardInfoRequestData data) {
        data.setCmd(CMD_JOIN_CARD_CHANGE);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());

        request(getParamMap(data), CMD_JOIN_CARD_CHANGE);
    }

    // 결제수단 변경
    public void requestChangePaymethodAffiliateCard(AffiliateCardInfoRequestData data) {
        data.setCmd(CMD_CHANGE_PAYMETHOD);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());

        request(getParamMap(data), CMD_CHANGE_PAYMETHOD);
    }

    // 제휴카드 해지
    public void requestRevocationAffiliateCard(AffiliateCardInfoRequestData data) {
        data.setCmd(CMD_REVOCATION_CARD);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());

        request(getParamMap(data), CMD_REVOCATION_CARD);
    }

    // 제휴카드 해지 취소
    public void requestRevocationCancelAffiliateCard(AffiliateCardInfoRequestData data) {
        data.setCmd(CMD_REVOCATION_CANCEL_CARD);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());

        request(getParamMap(data), CMD_REVOCATION_CANCEL_CARD);
    }

    // 결제 정보 조회
    public void requestPaymentInfo(AffiliateCardInfoRequestData data) {
        data.setCmd(CMD_REQUEST_PAYMENT_INFO);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());

        request(getParamMap(data), CMD_REQUEST_PAYMENT_INFO);
    }

    // 결제 정보 등록
    public void regiPaymentInfo(AffiliateCardInfoRequestData data) {
        data.setCmd(CMD_REGI_PAYMENT_INFO);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());

        request(getParamMap(data), CMD_REGI_PAYMENT_INFO);
    }

    // OTA 결과 등록
    public void regiOtaResult(AffiliateCardInfoRequestData data) {
        data.setCmd(CMD_REGI_OTA_RESULT);
        data.setMemberManageNo(mMemberData.getMemberManageNo());
        data.setCardNo(mTmoneyData.getCardNo());
        
        request(getParamMap(data), CMD_REGI_OTA_RESULT);
    }

    /**
     * Public, so callers can also send a prebuilt map; the command name is used for logging and
     * passed on to the handler.
     */
    public void request(HashMap<String, String> params, String cmdName) {
        try {
            // 명령과 파라미터로 로그 문자열을 만든다.
            StringBuilder builder = new StringBuilder();
            // Log text is built as prefix, command, separator, then the map's text, by four
            // reflective calls on the builder that all use the same computed method name and one
            // String parameter.
            String prefix = StringCipher.decryptBytes7(-1611609454, 1610292632, -2138448455, new byte[] {  });
            Class clazz = builder.getClass();
            String name = StringCipher.decryptBytes2(-1354153179, new byte[] {  }, -320855311);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1970154228, new byte[] {  }, -1903843122, 1062448065, -459437392)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(424419871, -977665473, new byte[] { -15 }, -1672518137, 1165012321)) > 1 ? 1 : 0] = String.class;
            Method method = clazz.getMethod(name, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1970154228, new byte[] {  }, -1903843122, 1062448065, -459437392)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(424419871, -977665473, new byte[] { -15 }, -1672518137, 1165012321)) > 1 ? 1 : 0] = prefix;
            // Each call's returned builder becomes the target of the next step, so the pieces are
            // joined in exactly this order.
            StringBuilder afterPrefix = (StringBuilder) method.invoke(builder, args);

            Class prefixClass = afterPrefix.getClass();
            String commandMethodName = StringCipher.decryptBytes2(-1354153179, new byte[] {  }, -320855311);
            Class[] commandParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1970154228, new byte[] {  }, -1903843122, 1062448065, -459437392)) > 0 ? 1 : 0];
            commandParamTypes[Integer.parseInt(StringCipher.decryptBytes10(424419871, -977665473, new byte[] { -15 }, -1672518137, 1165012321)) > 1 ? 1 : 0] = String.class;
            Method commandMethod = prefixClass.getMethod(commandMethodName, commandParamTypes);
            Object[] commandArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1970154228, new byte[] {  }, -1903843122, 1062448065, -459437392)) > 0 ? 1 : 0];
            commandArgs[Integer.parseInt(StringCipher.decryptBytes10(424419871, -977665473, new byte[] { -15 }, -1672518137, 1165012321)) > 1 ? 1 : 0] = cmdName;
            StringBuilder afterCommand = (StringBuilder) commandMethod.invoke(afterPrefix, commandArgs);

            String separator = StringCipher.decryptBytes1(new byte[] {  }, -1649302868, -1682292542);
            Class commandClass = afterCommand.getClass();
            String separatorMethodName = StringCipher.decryptBytes2(-1354153179, new byte[] {  }, -320855311);
            Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1970154228, new byte[] {  }, -1903843122, 1062448065, -459437392)) > 0 ? 1 : 0];
            separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes10(424419871, -977665473, new byte[] { -15 }, -1672518137, 1165012321)) > 1 ? 1 : 0] = String.class;
            // Passing separator directly works because a single String fills the one-element
            // parameter list.
            StringBuilder afterSeparator = (StringBuilder) commandClass.getMethod(separatorMethodName, separatorParamTypes).invoke(afterCommand, separator);

            // Calls a no-argument method of the map, named by a constant, and casts its result to
            // String; the same named method is used on the builder below to get the final log
            // line.
            String paramsText = (String) params.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1302288520, new byte[] {  }, 1036724664, -912353946, -1516164656)).invoke(params);
            StringBuilder afterParams = (StringBuilder) afterSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1354153179, new byte[] {  }, -320855311), String.class)
                    .invoke(afterSeparator, paramsText);

            ReflectiveLogger.logPair(TAG, (String) afterParams.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1302288520, new byte[] {  }, 1036724664, -912353946, -1516164656)).invoke(afterParams));

            UrlConfig urlConfig = UrlConfig.getInstance(mContext);

            // ResponseHandler is an inner class, so its callbacks reach this instance's context,
            // MemberData and listener.
            new ResponseHandler().request(cmdName, urlConfig.getPathH(), params, HttpConnection.MEDIA_TYPE_MKTP);
        } catch (Throwable undeclared) {
            // Failures in logging or reflection stop the send, since they occur before the handler
            // is created.
            throw rethrow(undeclared);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as-is, checked
        // exceptions included, without a throws clause at the call site.
        throw (T) thrown;
    }

    class ResponseHandler extends HttpConnection {

        public ResponseHandler() {
        }

        /**
         * Handles the reply for the command stored on the connection; success goes to the result
         * callback, and a null body, a non-success code or any exception goes to notifyError.
         */
        @Override
        public void handleData(String url, byte[] responseByte) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Read once and used both for the log lines and for the command stamped onto the
            // result.
            String CMD = getCMD();

            try {
                // A null body is reported as a network failure: a fixed error code plus two
                // resource messages joined back to back.
                if (responseByte != null) {
                    
                    Gson gson = new Gson();
                    // Decodes with the platform default charset.
                    String responseJson = new String(responseByte);

                    // Two log lines are built, both starting with the same constant, one with the
                    // command and request URL and one with the command and raw response body;
                    // confirmKey is reused only as log text.
                    String confirmKey = StringCipher.decryptBytes11(1602008468, -1024782509, 1708513179, new byte[] {  }, 1386600755);
                    confirmKey = confirmKey + CMD + StringCipher.decryptBytes6(-1974791466, -1499502185, new byte[] {  }, 965598122) + getUrl();
                    ReflectiveLogger.logPair(TAG, confirmKey);

                    confirmKey = StringCipher.decryptBytes11(1602008468, -1024782509, 1708513179, new byte[] {  }, 1386600755);
                    confirmKey = confirmKey + CMD + StringCipher.decryptBytes8(new byte[] {  }, 1254445223, 2011896834, 1104440146, 1807963693) + responseJson;
                    ReflectiveLogger.logPair(TAG, confirmKey);

                    // An empty body makes fromJson return null, so the getResultCode call below
                    // throws and control goes to the catch block.
                    AffiliateCardInfoResult result = gson.fromJson(responseJson, AffiliateCardInfoResult.class);

                    // The constant is on the left of equals, so a null result code takes the error
                    // branch instead of throwing.
                    if (StringCipher.decryptBytes5(982183534, new byte[] {  }, -1201626077, -2126502869).equals(result.getResultCode())) {
                        // Stamps the command so listeners that share one callback for all commands
                        // can tell replies apart.
                        result.setCommand(CMD);

                        // Only for this one command is the result saved into MemberData, and the
                        // save happens before the listener is called.
                        if (StringCipher.decryptBytes5(-376108322, new byte[] {  }, -1353799949, 213524674).equals(CMD)) {
                            mMemberData.saveResult(result);
                        }

                        if (mOnAffiliateCardInfoInterfaceListener != null) {
                            mOnAffiliateCardInfoInterfaceListener.onReceivedAffiliateCardInfoResult(result);
                        }

                    } else {
                        // The server's own code and message are passed through unchanged.
                        notifyError(result.getResultCode(), result.getResultMessage(), CMD);
                    }

                } else {
                    String errorMsg = mContext.getString(R.string.msg_err_nerwork_server_type_kscc)
                            + mContext.getString(R.string.msg_err_network_server_failure_callcenter);
                    // The same error code is used in the catch block below, so the listener cannot
                    // tell a null body from a parse or processing exception by the code alone.
                    notifyError(StringCipher.decryptBytes9(-867912332, new byte[] {  }, -469671654, 1920806408, -7336767), errorMsg, CMD);
                }

            } catch (Exception e) {
            	// 예외 사항 로깅
            	String stackTrace = ReflectiveLogger.getStackTraceString(e);
                // Logs the full stack trace before reporting; the exception itself is not passed
                // to the listener.
                ReflectiveLogger.writeLog(TAG, stackTrace);

                // Rebuilds the same two-part message as the null-body branch, this time through
                // reflective calls.
                String errorCode = StringCipher.decryptBytes9(-867912332, new byte[] {  }, -469671654, 1920806408, -7336767);
                StringBuilder builder = new StringBuilder();

                // 오류 안내 문구를 리소스에서 읽어 이어 붙인다.
                Context context = mContext;
                int typeMessageId = R.string.msg_err_nerwork_server_type_kscc;
                Class contextClass = context.getClass();
                String resourceMethodName = StringCipher.decryptBytes8(new byte[] {  }, 731294295, 566614300, -2068855610, -1589539501);
                Class[] resourceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(94075258, 1679018249, 1069322345, new byte[] {  })) > 0 ? 1 : 0];
                resourceParamTypes[Integer.parseInt(StringCipher.decryptBytes5(1667002768, new byte[] {  }, -1699289816, 301282153)) > 1 ? 1 : 0] = int.class;
                Method resourceMethod = contextClass.getMethod(resourceMethodName, resourceParamTypes);
                Object[] resourceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(94075258, 1679018249, 1069322345, new byte[] {  })) > 0 ? 1 : 0];
                resourceArgs[Integer.parseInt(StringCipher.decryptBytes5(1667002768, new byte[] {  }, -1699289816, 301282153)) > 1 ? 1 : 0] = typeMessageId;
                // Calls a public method of the context's class that takes one int, named by a
                // constant, with the resource id, and casts the result to String.
                String typeMessage = (String) resourceMethod.invoke(context, resourceArgs);

                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes12(-1821023087, 338538560, 184148597, -325762061, new byte[] {  });
                Class[] builderParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(94075258, 1679018249, 1069322345, new byte[] {  })) > 0 ? 1 : 0];
                builderParamTypes[Integer.parseInt(StringCipher.decryptBytes5(1667002768, new byte[] {  }, -1699289816, 301282153)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(94075258, 1679018249, 1069322345, new byte[] {  })) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(StringCipher.decryptBytes5(1667002768, new byte[] {  }, -1699289816, 301282153)) > 1 ? 1 : 0] = typeMessage;
                // Appends the first message through a one-String-parameter builder method named by
                // another constant and keeps the returned builder for the next append.
                StringBuilder afterType = (StringBuilder) builderMethod.invoke(builder, builderArgs);

                Context callcenterContext = mContext;
                int callcenterMessageId = R.string.msg_err_network_server_failure_callcenter;
                Class callcenterContextClass = callcenterContext.getClass();
                String callcenterMethodName = StringCipher.decryptBytes8(new byte[] {  }, 731294295, 566614300, -2068855610, -1589539501);
                Class[] callcenterParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(94075258, 1679018249, 1069322345, new byte[] {  })) > 0 ? 1 : 0];
                callcenterParamTypes[Integer.parseInt(StringCipher.decryptBytes5(1667002768, new byte[] {  }, -1699289816, 301282153)) > 1 ? 1 : 0] = int.class;
                // Same lookup as above for the second resource id; the int argument is autoboxed
                // for invoke.
                String callcenterMessage = (String) callcenterContextClass.getMethod(callcenterMethodName, callcenterParamTypes)
                        .invoke(callcenterContext, callcenterMessageId);

                StringBuilder afterCallcenter = (StringBuilder) afterType.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1821023087, 338538560, 184148597, -325762061, new byte[] {  }), String.class)
                        .invoke(afterType, callcenterMessage);

                // A no-argument builder method named by a constant yields the final text; an
                // exception thrown by any of these reflective calls leaves handleData as one of
                // its declared checked exceptions.
                notifyError(errorCode, (String) afterCallcenter.getClass()
                        .getMethod(StringCipher.decryptBytes5(568418413, new byte[] {  }, -1946814903, -701943645)).invoke(afterCallcenter), CMD);
            }
        }

        /**
         * Only code and message reach the listener, and nothing is reported when no listener is
         * set.
         */
        private void notifyError(String errorCode, String errorMsg, String CMD) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            if (mOnAffiliateCardInfoInterfaceListener != null) {
                mOnAffiliateCardInfoInterfaceListener.onReceivedAffiliateCardError(errorCode, errorMsg);
            }
        }
    }

    /**
     * Implemented by callers to receive results and errors.
     */
    public interface OnAffiliateCardInfoInterfaceListener {
        public abstract void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result);
        /**
         * Declares the reflective checked exceptions, which is why notifyError and handleData
         * declare them too.
         */
        public abstract void onReceivedAffiliateCardError(String errorCode, String errorMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decode(String encoded) {
		// Returns whatever HiddenToken.of gives for a fixed label and the argument.
		return unnamed.HiddenToken.of("AffiliateCardInfoInterface.decode", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Same pattern: a fixed label plus the argument are passed to HiddenToken.of and its
        // result is returned.
        return unnamed.HiddenToken.of("AffiliateCardInfoInterface.decodeString", text);
    }

    /**
     * Same pattern, with its own fixed label.
     */
    public static String decodeText(String text) {
        return unnamed.HiddenToken.of("AffiliateCardInfoInterface.decodeText", text);
    }

    /**
     * Same pattern; the label passed here does not repeat this method's name.
     */
    public static String decryptString(String text) {
        return unnamed.HiddenToken.of("AffiliateCardInfoInterface.iIIIiiiiiIIi_6", text);
    }
}
