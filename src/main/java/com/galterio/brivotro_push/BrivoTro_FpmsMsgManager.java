/*
 * Routes command messages from the web page, the app or a server to handler methods, and sends
 * replies back. translate turns a message, or its JSON text, into a BrivoTro_FpmsMsg. It logs the
 * command and then invokes the method of this class named by the command, passing it the message.
 * Some handlers store settings through BrivoTro_FpmsCommander and reply with sendWebMessage, which
 * calls the controller callback and runs a script in the shared WebView through the Activity.
 * Others fill in user and device arguments and hand the message to BrivoTro_HttpHelper. Static
 * fields hold the latest WebView, Activity and instance, so each construction replaces what the
 * static methods and getInstance use.
 */
package com.galterio.brivotro_push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * Fpms SDK mView 모듈.<br>
 * Fpms 메세지를 처리한다.<br>
 */
public class BrivoTro_FpmsMsgManager {

    /**
     * Static and shared by every instance. Only the public constructor assigns it, so the other
     * constructors keep whatever WebView an earlier construction stored. sendWebMessage reads it:
     * when null, the script step is skipped but the controller callback still fires.
     */
    private static WebView mWebView = null;
    /**
     * Static Activity used to post the WebView script and to start or close screens in
     * openBrowser, show, hide, startHome and endView. The Context-only constructor assigns it only
     * when the context is an Activity; otherwise the previous value stays.
     */
    private static Activity mActivity = null;

    /**
     * Application Context 정보.
     */
    private Context mContext;

    /**
     * Fpms 메세지 매니져 객체.
     */
    private static BrivoTro_FpmsMsgManager mFpmsMsgManager;

    /**
     * Stays null when the Context-only constructor gets a non-Activity context. startView checks
     * for null before using it.
     */
    private BrivoTro_ViewChanger mViewChanger;

    /**
     * Fetched once when the class loads. Every constructor re-initialises it with its own context
     * and then caches its dialog in the static mDialog, so the last construction decides which
     * dialog is held.
     */
    private static BrivoTro_FpmsLoadingDialog mFpmsLoadingDialog = BrivoTro_FpmsLoadingDialog.getInstance();
    private static Dialog mDialog;

    /**
     * 생성자.
     * @param activity
     *            Activity
     */
    public BrivoTro_FpmsMsgManager(Activity activity, Context context, WebView webView) {
        // Static fields are filled before the view changer is created, because the changer is
        // given mActivity and must see this constructor's Activity rather than a stale one.
        mWebView = webView;
        mContext = context;
        mActivity = activity;
        mViewChanger = new BrivoTro_ViewChanger(mActivity, mContext);

        // Registers this object as the one getInstance returns; a later construction replaces it.
        mFpmsMsgManager = this;

        // initDialog has to run before getDialog so that mDialog is the dialog built for this
        // context.
        mFpmsLoadingDialog.initDialog(mContext);
        mDialog = mFpmsLoadingDialog.getDialog();

    }

    /**
     * Constructor without a WebView: mWebView keeps its previous value, which may be null, so
     * replies may still go to an earlier WebView.
     */
    protected BrivoTro_FpmsMsgManager(Activity activity, Context context) {
        mContext = context;
        mActivity = activity;
        mViewChanger = new BrivoTro_ViewChanger(mActivity, mContext);

        mFpmsMsgManager = this;

        mFpmsLoadingDialog.initDialog(mContext);
        mDialog = mFpmsLoadingDialog.getDialog();
    }

    /**
     * 생성자.
     * 
     * @param context
     *            Application Context
     */
    protected BrivoTro_FpmsMsgManager(Context context) {
        // Accepts any Context; Activity-specific state is set up only when the context really is
        // an Activity.
        mContext = context;

        try {
            // For a non-Activity context, mActivity keeps any earlier value and mViewChanger stays
            // null. Exceptions while building the view changer are printed and construction
            // continues.
            if (context instanceof Activity) {
                mActivity = (Activity) context;
                mViewChanger = new BrivoTro_ViewChanger(mActivity, mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFpmsMsgManager = this;

        mFpmsLoadingDialog.initDialog(mContext);
        mDialog = mFpmsLoadingDialog.getDialog();
    }

    /**
     * 인스턴스 반환 메소드.<br>
     * 
     * @return 메세지 매니져 인스턴스
     */
    public static BrivoTro_FpmsMsgManager getInstance() {
        // Nothing is created lazily: a constructor must have run first, otherwise a
        // NullPointerException is thrown.
        if (mFpmsMsgManager != null) {
            return mFpmsMsgManager;
        } else {
            throw new NullPointerException();
        }

    }

    /**
     * JS CallBack Function String.
     */
    private String mJSCallback = StringCipher.decrypt(2098507782, -1904493401, new byte[0]);

    /**
     * JS CallBack Function String SET 메소드.
     * 
     * @param callback
     *            콜백함수 이름
     */
    public void setJSCallback(String callback) {
        // Stored as given with no check. A null here makes sendDataToCallback fail when it calls
        // getClass on the callback.
        mJSCallback = callback;
    }

    /**
     * JS CallBack Function String GET 메소드.
     * 
     * @return 콜백함수 이름
     */
    public String getJSCallback() {
        return mJSCallback;
    }

    /**
     * Result value isLocked sends when the lock is on. It is built with the same cipher arguments
     * as the second value sendWebMessage accepts as success.
     */
    private static final String TRUE = StringCipher.decrypt(1044775081, 216566749, new byte[]{});

    /**
     * Default result for isLocked and hasMessage when nothing else is found.
     */
    private static final String FALSE = StringCipher.decrypt(1476788517, 1954513196, new byte[]{});

    /**
     * 웹 호출 함수(JavaScript) Key.
     */
    private static final String ID = StringCipher.decrypt(1328592302, -571040273, new byte[]{});

    /**
     * 웹 호출 함수(JavaScript) Key.
     */
    private static final String CMD = StringCipher.decrypt(-1027325566, -494625610, 919204172, new byte[]{},
            -406597452);

    /**
     * 웹 호출 함수(JavaScript) Key.
     */
    private static final String RETURN_VAL = StringCipher.decrypt(new byte[]{},
            -1764585474, 536760031, -1945380157);

    /**
     * 웹 호출 함수(JavaScript) Key.
     */
    private static final String MSG_ID = StringCipher.decrypt(2044721972, -605886317, -619690908,
            new byte[]{});

    /**
     * MessageManager에 던져진 Web, 앱, 서버로 부터 받은 Message를 처리 한다.
     * 
     * @param fpmsMsg
     *            Web, 앱, 서버로 부터 받은 Message
     * @throws Exception
     *             Exception
     */
    public void translate(BrivoTro_FpmsMsg fpmsMsg) throws Exception {
        // Builds a debug log line in three steps: it starts from an empty StringBuilder, calls a
        // String-parameter StringBuilder method looked up by a decrypted name first with a
        // decrypted prefix and then with the command, and finally turns the builder into the
        // String passed to BrivoTro_Logger.d.
        StringBuilder builder = new StringBuilder();
        String logPrefix = StringCipher.decrypt(new byte[]{}, 591574702, -789899636, -473951950, 698641873);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
        // Array lengths and slot indices throughout this class come from comparing an int parsed
        // from decrypted text. A NumberFormatException from parseInt would propagate out of
        // translate.
        Class[] appendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        appendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendParams);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        appendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
        StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
        // The command is read here for logging and read again below for dispatch; both reads use
        // the same getter on the message.
        String command = fpmsMsg.getCommand();
        Class prefixedClass = withPrefix.getClass();
        String commandAppendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
        Class[] commandAppendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        commandAppendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method commandAppend = prefixedClass.getMethod(commandAppendName, commandAppendParams);
        Object[] commandAppendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        commandAppendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = command;
        StringBuilder withCommand = (StringBuilder) commandAppend.invoke(withPrefix, commandAppendArgs);
        BrivoTro_Logger.d((String) withCommand.getClass()
                .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264, new byte[]{},
                246362285),
                new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0])
                .invoke(withCommand,
                new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0]));
        // 명령 이름과 같은 이름의 메소드를 찾아 호출한다.
        Class managerClass = (Class) getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, 1945379675, -551666358, 2075351636,
                847602481)).invoke(this);
        // Per the comment above, the command string is used as the name of the method to invoke on
        // this manager's runtime class.
        String commandName = fpmsMsg.getCommand();
        // The lookup asks for exactly one BrivoTro_FpmsMsg parameter. Every command target must
        // keep that signature, which is why hide has an overload taking the message.
        Class[] handlerParams = {BrivoTro_FpmsMsg.class};
        // A Class method taking a String and a Class array is invoked with the command name and
        // parameter list, and its result is cast to Method. An unknown command makes this lookup
        // throw, and the exception leaves translate.
        Method handler = (Method) managerClass.getClass()
                .getMethod(StringCipher.decrypt(-1396722656, -1924790357, 409386644, -1434410644,
                new byte[]{}), String.class, Class[].class)
                .invoke(managerClass, commandName, handlerParams);
        // The handler is invoked with this manager as receiver and the message as its only
        // argument. translate returns nothing, so a handler's boolean result only matters to
        // callers that call the handler directly.
        Object[] handlerArgs = {fpmsMsg};
        Object handled = handler.getClass()
                .getMethod(StringCipher.decrypt(-1074269024, 118670427, -383644557, new byte[]{},
                1007205054), Object.class, Object[].class).invoke(handler, this, handlerArgs);
    }

    /**
     * JSON 문자열로 받은 Message를 처리 한다.
     * 
     * @param fpmsMessageData
     *            JSON 형태의 Message
     * @throws Exception
     *             Exception
     */
    public void translate(String fpmsMessageData) throws Exception {
        // Parses the JSON text first; malformed text throws JSONException before any logging or
        // dispatch. From here on the steps repeat the BrivoTro_FpmsMsg overload, so both overloads
        // must be changed together.
        BrivoTro_FpmsMsg fpmsMsg = new BrivoTro_FpmsMsg(new JSONObject(fpmsMessageData));
        StringBuilder builder = new StringBuilder();
        String logPrefix = StringCipher.decrypt(new byte[]{}, 591574702, -789899636, -473951950, 698641873);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
        Class[] appendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        appendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendParams);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        appendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
        StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
        String command = fpmsMsg.getCommand();
        Class prefixedClass = withPrefix.getClass();
        String commandAppendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
        Class[] commandAppendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        commandAppendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method commandAppend = prefixedClass.getMethod(commandAppendName, commandAppendParams);
        Object[] commandAppendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1
                : 0];
        commandAppendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = command;
        StringBuilder withCommand = (StringBuilder) commandAppend.invoke(withPrefix, commandAppendArgs);
        BrivoTro_Logger.d((String) withCommand.getClass()
                .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264, new byte[]{},
                246362285),
                new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0])
                .invoke(withCommand,
                new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0]));
        // Same dispatch as the other overload: the command name selects the method on this class,
        // and the parsed message is its single argument.
        Class managerClass = (Class) getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, 1945379675, -551666358, 2075351636,
                847602481)).invoke(this);
        String commandName = fpmsMsg.getCommand();
        Class[] handlerParams = {BrivoTro_FpmsMsg.class};
        Method handler = (Method) managerClass.getClass()
                .getMethod(StringCipher.decrypt(-1396722656, -1924790357, 409386644, -1434410644,
                new byte[]{}), String.class, Class[].class)
                .invoke(managerClass, commandName, handlerParams);
        Object[] handlerArgs = {fpmsMsg};
        Object handled = handler.getClass()
                .getMethod(StringCipher.decrypt(-1074269024, 118670427, -383644557, new byte[]{},
                1007205054), Object.class, Object[].class).invoke(handler, this, handlerArgs);
    }

    /**
     * JSONObject를 전달받아 String 형태의 URL을 만들어준다.
     * 
     * @param returnJson
     *            응답 JSON
     * @param callback
     *            callback 함수명
     * @return 실행할 스크립트 URL
     */
    private static String getURL(JSONObject returnJson, String callback) {
        // Builds the script text that sendWebMessage runs in the WebView from the reply JSON and
        // the callback name. Any failure, including reflective lookups, is rethrown unchanged
        // through sneakyThrow.
        try {
            // Uses the same cipher arguments as RETURN_VAL, so the result entry of the reply JSON
            // is read through a one-String method of the JSONObject whose name is decrypted.
            String resultKey = StringCipher.decrypt(new byte[]{}, -1764585474, 536760031,
                    -1945380157);
            Class jsonClass = returnJson.getClass();
            String getterName = StringCipher.decrypt(551282551, new byte[]{}, 1219177593);
            Class[] getterParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            getterParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method getter = jsonClass.getMethod(getterName, getterParams);
            Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            getterArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = resultKey;
            // Receives the StringBuilder's no-argument conversion result from whichever branch
            // runs; it is cast to String on return.
            Object script;
            // 결과 값이 JSON 문자열인지에 따라 스크립트 형태를 달리한다.
            if (BrivoTro_FasUtil.isJSONString((String) getter.invoke(returnJson, getterArgs))) {
                // Layout of this branch: lead, callback, suffix, then three
                // label-separator-value-end groups for the command, id and message id, then the
                // result label, its own separator, the raw result and a closing.
                StringBuilder builder = new StringBuilder();
                String lead = StringCipher.decrypt(1312133040, new byte[]{},
                        1814928305, 530912194, 307021457);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
                Class[] appendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                appendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendParams);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = lead;
                StringBuilder withLead = (StringBuilder) append.invoke(builder, appendArgs);
                Class leadClass = withLead.getClass();
                String callbackAppendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
                Class[] callbackAppendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                callbackAppendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder withCallback = (StringBuilder) leadClass.getMethod(callbackAppendName, callbackAppendParams).invoke(withLead, callback);
                String callbackSuffix = StringCipher.decrypt(277437954, 1731514260, new byte[]{}, -1297888336);
                StringBuilder withCallbackSuffix = (StringBuilder) withCallback.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withCallback, callbackSuffix);
                // Label built with the same cipher arguments as CMD; its value is looked up in
                // returnJson with those same arguments, so label and value refer to the same key.
                String commandLabel = StringCipher.decrypt(-1027325566, -494625610, 919204172, new byte[]{}, -406597452);
                StringBuilder withCommandLabel = (StringBuilder) withCallbackSuffix.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withCallbackSuffix, commandLabel);
                // The same separator arguments are used for the command, id and message id groups;
                // the result group uses a different separator.
                String commandSeparator = StringCipher.decrypt(565293697, new byte[]{}, 835027432, -404815667);
                StringBuilder withCommandSeparator = (StringBuilder) withCommandLabel.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withCommandLabel, commandSeparator);
                String commandKey = StringCipher.decrypt(-1027325566, -494625610, 919204172, new byte[]{}, -406597452);
                String commandValue = (String) returnJson.getClass()
                        .getMethod(StringCipher.decrypt(551282551, new byte[]{}, 1219177593),
                        String.class).invoke(returnJson, commandKey);
                StringBuilder withCommandValue = (StringBuilder) withCommandSeparator.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withCommandSeparator, commandValue);
                // The same end piece follows the command, id and message id values.
                String commandEnd = StringCipher.decrypt(new byte[]{}, 1222324678, -139432737);
                StringBuilder afterCommand = (StringBuilder) withCommandValue.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withCommandValue, commandEnd);
                // Id group, built with the same cipher arguments as ID and filled from returnJson
                // under that key.
                String idLabel = StringCipher.decrypt(1328592302, -571040273, new byte[]{});
                StringBuilder withIdLabel = (StringBuilder) afterCommand.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(afterCommand, idLabel);
                String idSeparator = StringCipher.decrypt(565293697, new byte[]{}, 835027432, -404815667);
                StringBuilder withIdSeparator = (StringBuilder) withIdLabel.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withIdLabel, idSeparator);
                String idKey = StringCipher.decrypt(1328592302, -571040273, new byte[]{});
                String idValue = (String) returnJson.getClass()
                        .getMethod(StringCipher.decrypt(551282551, new byte[]{}, 1219177593),
                        String.class).invoke(returnJson, idKey);
                StringBuilder withIdValue = (StringBuilder) withIdSeparator.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withIdSeparator, idValue);
                String idEnd = StringCipher.decrypt(new byte[]{}, 1222324678, -139432737);
                StringBuilder afterId = (StringBuilder) withIdValue.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withIdValue, idEnd);
                // Message id group, built with the same cipher arguments as MSG_ID, which
                // getReturnJSON uses for the copied argument.
                String msgIdLabel = StringCipher.decrypt(2044721972, -605886317, -619690908, new byte[]{});
                StringBuilder withMsgIdLabel = (StringBuilder) afterId.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(afterId, msgIdLabel);
                String msgIdSeparator = StringCipher.decrypt(565293697, new byte[]{}, 835027432, -404815667);
                StringBuilder withMsgIdSeparator = (StringBuilder) withMsgIdLabel.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withMsgIdLabel, msgIdSeparator);
                String msgIdKey = StringCipher.decrypt(2044721972, -605886317, -619690908, new byte[]{});
                String msgIdValue = (String) returnJson.getClass()
                        .getMethod(StringCipher.decrypt(551282551, new byte[]{}, 1219177593),
                        String.class).invoke(returnJson, msgIdKey);
                StringBuilder withMsgIdValue = (StringBuilder) withMsgIdSeparator.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withMsgIdSeparator, msgIdValue);
                String msgIdEnd = StringCipher.decrypt(new byte[]{}, 1222324678, -139432737);
                StringBuilder afterMsgId = (StringBuilder) withMsgIdValue.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withMsgIdValue, msgIdEnd);
                // Result label, built with the same cipher arguments as RETURN_VAL. Unlike the
                // groups above it has its own separator and closing, and the result text is
                // appended exactly as stored.
                String resultLabel = StringCipher.decrypt(new byte[]{}, -1764585474, 536760031,
                        -1945380157);
                StringBuilder withResultLabel = (StringBuilder) afterMsgId.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(afterMsgId, resultLabel);
                String resultSeparator = StringCipher.decrypt(-180378325, new byte[]{}, 2004114599, 203437615, 171908579);
                StringBuilder withResultSeparator = (StringBuilder) withResultLabel.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withResultLabel, resultSeparator);
                String resultLookupKey = StringCipher.decrypt(new byte[]{}, -1764585474, 536760031,
                        -1945380157);
                String resultValue = (String) returnJson.getClass()
                        .getMethod(StringCipher.decrypt(551282551, new byte[]{}, 1219177593),
                        String.class).invoke(returnJson, resultLookupKey);
                StringBuilder withResultValue = (StringBuilder) withResultSeparator.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withResultSeparator, resultValue);
                // This closing differs from the one in the non-JSON branch.
                String closing = StringCipher.decrypt(new byte[]{}, 718515201, 1996666850);
                StringBuilder withClosing = (StringBuilder) withResultValue.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withResultValue, closing);
                script = withClosing.getClass()
                        .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                        new byte[]{}, 246362285)).invoke(withClosing);
            } else {
                // Non-JSON branch: lead, callback, an argument start, the complete JSON object
                // text and a closing, with no field-by-field layout.
                StringBuilder builder = new StringBuilder();
                String lead = StringCipher.decrypt(1312133040, new byte[]{},
                        1814928305, 530912194, 307021457);
                StringBuilder withLead = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(builder, lead);
                StringBuilder withCallback = (StringBuilder) withLead.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withLead, callback);
                String argumentStart = StringCipher.decrypt(new byte[]{}, -1961581056, -986110048, -1414706249);
                StringBuilder withArgumentStart = (StringBuilder) withCallback.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withCallback, argumentStart);
                // The whole returnJson text is produced by a no-argument method looked up by a
                // decrypted name.
                String jsonText = (String) returnJson.getClass()
                        .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                        new byte[]{}, 246362285)).invoke(returnJson);
                StringBuilder withJson = (StringBuilder) withArgumentStart.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withArgumentStart, jsonText);
                String closing = StringCipher.decrypt(1283161821, 651334375, new byte[]{}, 1084733945, 932970611);
                StringBuilder withClosing = (StringBuilder) withJson.getClass()
                        .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                        String.class).invoke(withJson, closing);
                script = withClosing.getClass()
                        .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                        new byte[]{}, 246362285)).invoke(withClosing);
            }
            return (String) script;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * FPMS SDK를 거쳐간(윗단) fpmsMessage를 응답에 맞는 JSON형태로 변환해준다.
     * 
     * @param fpmsMessage
     *            Web, 앱, 서버로 부터 받은 Message
     * @return 응답 JSON
     */
    private static JSONObject getReturnJSON(BrivoTro_FpmsMsg fpmsMessage) {
        // Copies four values from the message into a new JSONObject, in order: id, command, the
        // message-id argument and the result.
        try {
            JSONObject returnJson = new JSONObject();
            // Used only as the alternative array length in the catch block below.
            int i = 0;
            try {
                returnJson.put(BrivoTro_FpmsMsgManager.ID, fpmsMessage.getId());
                returnJson.put(BrivoTro_FpmsMsgManager.CMD, fpmsMessage.getCommand());
                // The message-id value is read from the message arguments under the same key name
                // that it is stored under in the reply.
                returnJson.put(BrivoTro_FpmsMsgManager.MSG_ID, fpmsMessage.getArg(BrivoTro_FpmsMsgManager.MSG_ID));
                // Holds whatever the handler passed to setResult before calling sendWebMessage.
                returnJson.put(BrivoTro_FpmsMsgManager.RETURN_VAL, fpmsMessage.getResult());
            } catch (JSONException e) {
                // If any put throws a JSONException, the remaining puts are skipped, the exception
                // object gets a reflective call on itself, and the partly filled object is still
                // returned.
                e.getClass()
                        .getMethod(StringCipher.decrypt(-456941851, -478903876,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : i]);
            }
            return returnJson;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 메세지를 콜백과 WebView로 전달하고, result 값이 성공 또는 TRUE 인지 반환한다.
     * 
     * @param fpmsMsg
     *            Web, 앱, 서버로 부터 받은 Message
     * @return result 값의 일치 여부
     */
    public static boolean sendWebMessage(BrivoTro_FpmsMsg fpmsMsg) {
        // Order matters: the controller callback always fires first, even when no WebView is set,
        // and only then is the script posted.
        try {
            BrivoTro_FpmsController.sendCallback(fpmsMsg);
            // Read once here to decide whether to post. The runnable re-reads the static field
            // when it runs, so it uses whatever WebView is set at that moment and throws if the
            // field has become null.
            WebView webView = BrivoTro_FpmsMsgManager.mWebView;
            // Never changes from false, so the return value depends only on the result comparison
            // at the end.
            boolean delivered = false;
            if (webView != null) {
                // Built once and captured as final by the runnable below, so later changes to the
                // message do not affect the script that runs.
                final String url = getURL(getReturnJSON(fpmsMsg), fpmsMsg.getCallBack());
                StringBuilder builder = new StringBuilder();
                // Logs a decrypted prefix plus the script at info level before posting.
                String logPrefix = StringCipher.decrypt(new byte[]{}, 437313843, -1539606811);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
                Class[] appendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                appendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendParams);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
                StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
                Class prefixedClass = withPrefix.getClass();
                String urlAppendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
                Class[] urlAppendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                urlAppendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method urlAppend = prefixedClass.getMethod(urlAppendName, urlAppendParams);
                Object[] urlAppendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                urlAppendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = url;
                StringBuilder withUrl = (StringBuilder) urlAppend.invoke(withPrefix, urlAppendArgs);
                BrivoTro_Logger.i((String) withUrl.getClass()
                        .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                        new byte[]{}, 246362285),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(withUrl,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0]));
                // A null static Activity makes the posting call below throw, and the exception is
                // rethrown to the caller.
                Activity activity = BrivoTro_FpmsMsgManager.mActivity;
                // WebView 에서 스크립트를 실행하는 작업은 UI 스레드에서 수행한다.
                Runnable scriptRunner = new Runnable() {
                    // Runs the script by looking up a one-String method on the WebView's runtime
                    // class and passing the script. The size and index numbers here use different
                    // cipher arguments from the rest of the class.
                    @Override
                    public void run() {
                        try {
                            WebView view = BrivoTro_FpmsMsgManager.mWebView;
                            String script = url;
                            Class viewClass = view.getClass();
                            String runName = StringCipher.decrypt(-703685140, -2037479843, new byte[]{},
                                    926288138, 1589788822);
                            Class[] runParams = new Class[Integer.parseInt(StringCipher.decrypt(-293997608, new byte[]{}, -804853805))
                                    > 0 ? 1 : 0];
                            runParams[Integer.parseInt(StringCipher.decrypt(-1259084913, -151627614, 1151589977, 635651488,
                                    new byte[]{})) > 1 ? 1 : 0] = String.class;
                            Method runMethod = viewClass.getMethod(runName, runParams);
                            Object[] runArgs = new Object[Integer.parseInt(StringCipher.decrypt(-293997608, new byte[]{},
                                    -804853805)) > 0 ? 1 : 0];
                            runArgs[Integer.parseInt(StringCipher.decrypt(-1259084913, -151627614, 1151589977, 635651488,
                                    new byte[]{})) <= 1 ? 0 : 1] = script;
                            runMethod.invoke(view, runArgs);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Local copy of the rethrow helper, needed because run cannot declare checked
                    // exceptions; any reflective failure leaves run unchecked.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                // Hands the runnable to an Activity method that takes a Runnable, so the script
                // runs later; sendWebMessage returns before the script has executed.
                activity.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{},
                        -606368661, 955339833, 332733350, -860968486), Runnable.class).invoke(activity, scriptRunner);
            }
            // A null result makes getClass throw a NullPointerException, which is rethrown.
            String result = fpmsMsg.getResult();
            // The result is compared with a success value and, if that fails, with a second value
            // built with the same arguments as TRUE. A result matching neither, such as an
            // arbitrary stored string, returns false even though the callback and script were
            // still sent.
            String success = StringCipher.decrypt(new byte[]{}, 327762926, -959812490, -2128003584);
            if (!(Boolean) result.getClass()
                    .getMethod(StringCipher.decrypt(1973632868, -555146959, -1780190180, new byte[]{},
                    -1150061280), Object.class).invoke(result, success)) {
                String sameResult = fpmsMsg.getResult();
                String trueValue = StringCipher.decrypt(1044775081, 216566749, new byte[]{});
                if (!(Boolean) sameResult.getClass()
                        .getMethod(StringCipher.decrypt(1973632868, -555146959, -1780190180,
                        new byte[]{}, -1150061280), Object.class).invoke(sameResult, trueValue)) {
                    return delivered;
                }
            }
            // Reached when either comparison matched.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public void iLoveYou(final BrivoTro_FpmsMsg fpmsMsg) {

        // Deprecated command target that does nothing, so the sender gets no callback and no
        // script.
        return;
    }

    public void birth(final BrivoTro_FpmsMsg fpmsMsg) {
        // Forwards the message unchanged to the HTTP helper; no reply goes through sendWebMessage.
        requestHttpApi(fpmsMsg);
    }

    public void firstAgreement(final BrivoTro_FpmsMsg fpmsMsg) {
        // Same as birth: the message goes unchanged to the HTTP request path.
        requestHttpApi(fpmsMsg);
    }

    public void agreement(final BrivoTro_FpmsMsg fpmsMsg) {
        // Same as birth: the message goes unchanged to the HTTP request path.
        requestHttpApi(fpmsMsg);
    }

    public void requestHttp(BrivoTro_FpmsMsg fpmsMessage) {
        // Adds the stored user id and cno to the message, and sometimes the device id, before
        // sending it over HTTP.
        try {
            // The user id is fetched from BrivoTro_FpmsCommander using another argument of the
            // same message as the lookup key; setSubscribe reads that argument as the app code.
            fpmsMessage.setArg(StringCipher.decrypt(new byte[]{}, -1769854588, 141289116, 925584264),
                    BrivoTro_FpmsCommander.getUserId(mContext,
                    fpmsMessage.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                    -1572607229, 381158342))));
            // The cno is fetched with that same app-code argument and stored under the key that
            // setCno and setUserInfo read.
            fpmsMessage.setArg(StringCipher.decrypt(-738723639, -2084043454, new byte[]{}, -249120199),
                    BrivoTro_FpmsCommander.getCno(mContext,
                    fpmsMessage.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                    -1572607229, 381158342))));
            // The comparison is called on the expected value rather than the argument, so a
            // missing argument does not throw; it simply fails to match.
            String expectedValue = StringCipher.decrypt(1339837842, new byte[]{}, 767425807);
            String checkedArg = fpmsMessage.getArg(StringCipher.decrypt(new byte[]{}, -1689986038, -1912252638));
            Class expectedClass = expectedValue.getClass();
            String equalsName = StringCipher.decrypt(1973632868, -555146959, -1780190180, new byte[]{},
                    -1150061280);
            Class[] equalsParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod = expectedClass.getMethod(equalsName, equalsParams);
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) <= 1 ? 0 : 1] = checkedArg;
            // The device id is added only when the checked argument differs from the expected
            // value, and that includes a missing argument.
            if (!(Boolean) equalsMethod.invoke(expectedValue, equalsArgs)) {
                fpmsMessage.setArg(StringCipher.decrypt(-262552322, 236407581, 1956305461, -459242256,
                        new byte[]{}),
                        BrivoTro_FpmsCommander.getDeviceId(mContext));
            }
            requestHttpApi(fpmsMessage);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void requestHttpApi(BrivoTro_FpmsMsg fpmsMessage) {
        // Builds a new BrivoTro_HttpHelper from mContext for each request. Any Exception from
        // sending gets a reflective call on itself and is swallowed; only errors raised while
        // handling it are rethrown.
        try {
            try {
                new BrivoTro_HttpHelper(mContext).sendHttpRequest(fpmsMessage);
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decrypt(-456941851, -478903876,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) <= 1
                        ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deprecated no-op: a message routed here gets no reply.
     */
    @Deprecated
    public void showDialog(BrivoTro_FpmsMsg fpmsMsg) {
    }

    /**
     * Deprecated no-op: a message routed here gets no reply.
     */
    @Deprecated
    public void hideDialog(BrivoTro_FpmsMsg fpmsMsg) {
    }

    public boolean setUserId(BrivoTro_FpmsMsg fpmsMsg) {

        // Read under the same key that requestHttp fills with the stored user id.
        String des = fpmsMsg.getArg(StringCipher.decrypt(new byte[]{}, -1769854588, 141289116,
                925584264));

        String currentUserId = fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                -1572607229, 381158342));

        // The value is stored before replying, so a throwing store means no reply is sent.
        BrivoTro_FpmsCommander.setUserId(mContext, currentUserId, des);

        // Set with the same cipher arguments as the success value sendWebMessage compares against,
        // so the reply reports success.
        fpmsMsg.setResult(StringCipher.decrypt(new byte[]{}, 327762926, -959812490, -2128003584));
        return sendWebMessage(fpmsMsg);
    }

    public boolean setCno(BrivoTro_FpmsMsg fpmsMsg) {
        // Reads the value under the same key that setUserInfo passes to
        // BrivoTro_FpmsCommander.setCno, together with the app-code argument. Both are stored
        // through BrivoTro_FpmsCommander.setUserId before the reply.
        String phoneNum = fpmsMsg.getArg(StringCipher.decrypt(-738723639, -2084043454, new byte[]{}, -249120199));
        String currentUserId = fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                -1572607229, 381158342));

        BrivoTro_FpmsCommander.setUserId(mContext, currentUserId, phoneNum);

        fpmsMsg.setResult(StringCipher.decrypt(new byte[]{}, 327762926, -959812490, -2128003584));
        return sendWebMessage(fpmsMsg);
    }

    public boolean setUserInfo(BrivoTro_FpmsMsg fpmsMsg) {
        String des = fpmsMsg.getArg(StringCipher.decrypt(new byte[]{}, -1769854588, 141289116,
                925584264));
        String currentUserId = fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                -1572607229, 381158342));
        String phoneNum = fpmsMsg.getArg(StringCipher.decrypt(-738723639, -2084043454, new byte[]{}, -249120199));
        // The result is set before either store, but the reply is sent only after both stores
        // return; if one throws, no reply is sent.
        fpmsMsg.setResult(StringCipher.decrypt(new byte[]{}, 327762926, -959812490, -2128003584));
        BrivoTro_FpmsCommander.setUserId(mContext, currentUserId, des);
        BrivoTro_FpmsCommander.setCno(mContext, currentUserId, phoneNum);
        return sendWebMessage(fpmsMsg);
    }

    /**
     * 저장된 notify(공지여부) 값을 앱 또는 WebView에게 전달함.
     */
    public boolean getNotify(BrivoTro_FpmsMsg fpmsMsg) {

        // Replies with the stored value exactly as BrivoTro_FpmsCommander returns it.
        fpmsMsg.setResult(BrivoTro_FpmsCommander.getNotify(mContext));

        return sendWebMessage(fpmsMsg);
    }

    /**
     * notify(공지여부) true, false 여부를 저장한다.
     */
    public boolean setNotify(BrivoTro_FpmsMsg fpmsMsg) {
        try {
            // Fallback value, derived from a decrypted number, that is stored whenever the
            // argument does not match the true text.
            boolean disabled = Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1;
            // A missing argument leaves strCmd null, so getClass throws; the exception is rethrown
            // and nothing is stored or replied.
            String strCmd = fpmsMsg.getArg(StringCipher.decrypt(-1069622942, 1763962371, 323559884, new byte[]{},
                    2145732665));
            String trueValue = StringCipher.decrypt(1044775081, 216566749, new byte[]{});
            Class cmdClass = strCmd.getClass();
            String equalsName = StringCipher.decrypt(1973632868, -555146959, -1780190180, new byte[]{},
                    -1150061280);
            Class[] equalsParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod = cmdClass.getMethod(equalsName, equalsParams);
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = trueValue;
            // Only an argument equal to the value built with the same arguments as TRUE selects
            // the first comparison. Any other text, including a different letter case, selects
            // disabled.
            boolean valueOfNotify = ((Boolean) equalsMethod.invoke(strCmd, equalsArgs)).booleanValue()
                    ? Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 : disabled;

            // Stored before the success result is set and the reply is sent.
            BrivoTro_FpmsCommander.setNotify(mContext, valueOfNotify);

            fpmsMsg.setResult(StringCipher.decrypt(new byte[]{}, 327762926, -959812490, -2128003584));
            return sendWebMessage(fpmsMsg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 저장된 preview(미리보기) 값을 앱 또는 WebView에게 전달함.
     */
    public boolean getPreview(BrivoTro_FpmsMsg fpmsMsg) {
        // Replies with the stored preview value exactly as BrivoTro_FpmsCommander returns it.
        fpmsMsg.setResult(BrivoTro_FpmsCommander.getPreview(mContext));

        return sendWebMessage(fpmsMsg);
    }

    /**
     * preview(미리보기 여부) true, false 여부를 저장한다.
     */
    public boolean setPreview(BrivoTro_FpmsMsg fpmsMsg) {
        try {
            // Mirrors setNotify: same argument key, same comparison, same fallback, but stored
            // through setPreview.
            boolean disabled = Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1;
            String strCmd = fpmsMsg.getArg(StringCipher.decrypt(-1069622942, 1763962371, 323559884, new byte[]{},
                    2145732665));
            String trueValue = StringCipher.decrypt(1044775081, 216566749, new byte[]{});
            Class cmdClass = strCmd.getClass();
            String equalsName = StringCipher.decrypt(1973632868, -555146959, -1780190180, new byte[]{},
                    -1150061280);
            Class[] equalsParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod = cmdClass.getMethod(equalsName, equalsParams);
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = trueValue;
            boolean valueOfPreview = ((Boolean) equalsMethod.invoke(strCmd, equalsArgs)).booleanValue()
                    ? Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 : disabled;

            // Stored before the reply, so a throwing store means no reply is sent.
            BrivoTro_FpmsCommander.setPreview(mContext, valueOfPreview);

            fpmsMsg.setResult(StringCipher.decrypt(new byte[]{}, 327762926, -959812490, -2128003584));
            return sendWebMessage(fpmsMsg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * PIN 반환.
     */
    public boolean getPassword(BrivoTro_FpmsMsg fpmsMsg) {
        // The stored PIN becomes the result and is therefore written into the script sent to the
        // WebView and passed to the controller callback.
        String pinCode = BrivoTro_FpmsCommander.getPassword(mContext);

        fpmsMsg.setResult(pinCode);
        return sendWebMessage(fpmsMsg);
    }

    /**
     * PIN저장.
     */
    public boolean setPassword(BrivoTro_FpmsMsg fpmsMsg) {
        // Read under the same argument key that setNotify and setPreview compare.
        String pinCode = fpmsMsg.getArg(StringCipher.decrypt(-1069622942, 1763962371, 323559884, new byte[]{},
                2145732665));

        BrivoTro_FpmsCommander.setPassword(mContext, pinCode);

        fpmsMsg.setResult(StringCipher.decrypt(new byte[]{}, 327762926, -959812490, -2128003584));
        return sendWebMessage(fpmsMsg);
    }

    /**
     * 잠금 여부를 결과로 전달한다.
     */
    public boolean isLocked(final BrivoTro_FpmsMsg fpmsMsg) {
        // Starts from FALSE and changes only when BrivoTro_FpmsCommander reports the lock is on.
        String isLocked = FALSE;
        if (BrivoTro_FpmsCommander.isLocked(mContext)) {
            isLocked = TRUE;
        }

        fpmsMsg.setResult(isLocked);
        return sendWebMessage(fpmsMsg);
    }

    /**
     * FCM 토큰 요청.
     */
    public void getPushToken(BrivoTro_FpmsMsg fpmsMsg) {
        // The token is sent back as the result; the boolean from sendWebMessage is dropped because
        // this method returns void.
        String fcmId = BrivoTro_FpmsCommander.getFcmToken(mContext);

        fpmsMsg.setResult(fcmId);
        sendWebMessage(fpmsMsg);
    }

    public void setSubscribe(BrivoTro_FpmsMsg fpmsMsg) {

        // The app-code argument selects which stored user id and cno are copied into the message.
        String appCd = fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                -1572607229, 381158342));

        fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1769854588, 141289116, 925584264),
                BrivoTro_FpmsCommander.getUserId(mContext, appCd));

        fpmsMsg.setArg(StringCipher.decrypt(-738723639, -2084043454, new byte[]{}, -249120199),
                BrivoTro_FpmsCommander.getCno(mContext, appCd));

        StringCipher.decrypt(2042363907, 293036602, 1540560736, -1371543307,
                new byte[]{});
        fpmsMsg.toString();
        Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{}));

        // The message goes to the HTTP path after the user id and cno have been added.
        requestHttpApi(fpmsMsg);
    }

    /**
     * 웹쪽으로 받은 정보가 있을경우에 처리한다.
     */
    public void hasMessage(final BrivoTro_FpmsMsg fpmsMsg) {
        // Reads a value from the main Activity class, replies with it, then makes a second static
        // call on that class. Failures in either step are swallowed.
        try {
            String result = FALSE;
            int i = 0;
            Class mainClass = null;
            try {
                // The main Activity class is loaded by the name BrivoTro_FpmsCommander returns. If
                // loading fails, mainClass stays null and the result stays FALSE.
                mainClass = Class.forName(BrivoTro_FpmsCommander.getMainAcitivityName(mContext));
                // Invoked with a null receiver, so the method must be static; its result is cast
                // to Bundle.
                Bundle bundle = (Bundle) mainClass.getMethod(StringCipher.decrypt(1606659855, 882309968, 1692391151,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0]);
                // The result is replaced only when the Bundle exists and holds a non-null string
                // under the key.
                if (bundle != null && bundle.getString(StringCipher.decrypt(-2003860622, -317429302, 871447742, -49144782,
                        new byte[]{})) != null) {
                    result = bundle.getString(StringCipher.decrypt(-2003860622, -317429302, 871447742, -49144782,
                            new byte[]{}));
                }
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decrypt(-456941851, -478903876,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0]);
            }

            // FALSE unless a string was found above.
            fpmsMsg.setResult(result);
            // The reply is sent before the second static call, so the page gets the value
            // regardless of what that call does.
            sendWebMessage(fpmsMsg);

            try {
                // Second static call on the main class. When mainClass is null, the
                // NullPointerException here is an Exception and is caught just below.
                mainClass.getMethod(StringCipher.decrypt(new byte[]{}, 1020190139,
                        2092173991, -208886867, 306550894),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0]);
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decrypt(-456941851, -478903876,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : i]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void openBrowser(BrivoTro_FpmsMsg fpmsMsg) {
        // Builds a URL from the message, appends stored values depending on the category, logs it
        // and starts an Activity with an Intent carrying it.
        try {
            String category = fpmsMsg.getArg(StringCipher.decrypt(new byte[]{}, -1693130640,
                    -1350118838, -794598956, 406049326));
            // The message's category wins; the static selected category is used only when the
            // message has none. If both are null, the first comparison below throws.
            if (category == null && BrivoTro_FpmsConstants.SELECTED_CATEGORY_CODE != null) {
                category = BrivoTro_FpmsConstants.SELECTED_CATEGORY_CODE;
            }
            // A missing url argument makes getClass below throw, and the exception is rethrown.
            String url = fpmsMsg.getArg(StringCipher.decrypt(-1002403258, 1456550293, new byte[]{}, -1303970662));
            String urlCheckText = StringCipher.decrypt(-853951711, new byte[]{}, 749136918, 1050886176);
            Class urlClass = url.getClass();
            String urlCheckName = StringCipher.decrypt(1781582435, -1841759878, new byte[]{},
                    1834818251);
            Class[] urlCheckParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            urlCheckParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method urlCheck = urlClass.getMethod(urlCheckName, urlCheckParams);
            Object[] urlCheckArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            urlCheckArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = urlCheckText;
            // When the one-String check on the url fails, a decrypted lead is put in front of it;
            // otherwise the url is used as given.
            if (!(Boolean) urlCheck.invoke(url, urlCheckArgs)) {
                StringBuilder builder = new StringBuilder();
                String urlLead = StringCipher.decrypt(-423923009, -41813411, -1454989440, 35526512,
                        new byte[]{});
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
                Class[] appendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                appendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendParams);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = urlLead;
                StringBuilder withLead = (StringBuilder) append.invoke(builder, appendArgs);
                Class leadClass = withLead.getClass();
                String urlAppendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
                Class[] urlAppendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                urlAppendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder withOriginalUrl = (StringBuilder) leadClass.getMethod(urlAppendName, urlAppendParams).invoke(withLead, url);
                url = (String) withOriginalUrl.getClass()
                        .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                        new byte[]{}, 246362285)).invoke(withOriginalUrl);
            }
            // Case selection: the first or second category goes to the cno and unique-id suffix.
            // Any other category takes the card suffix only if the url contains the card marker,
            // and otherwise leaves the url unchanged.
            String firstCategory = StringCipher.decrypt(-1778136463, 473859830, 560986905, -194099202, new byte[]{});
            // 카테고리에 따라 URL 뒤에 붙일 값을 정한다.
            rewrite: {
                Object composed;
                compose: {
                    if (!(Boolean) category.getClass()
                            .getMethod(StringCipher.decrypt(1973632868, -555146959, -1780190180,
                            new byte[]{}, -1150061280), Object.class).invoke(category, firstCategory)) {
                        String secondCategory = StringCipher.decrypt(410045702, new byte[]{}, 385325957, -104651042);
                        if (!(Boolean) category.getClass()
                                .getMethod(StringCipher.decrypt(1973632868, -555146959, -1780190180,
                                new byte[]{}, -1150061280), Object.class).invoke(category, secondCategory)) {
                            String cardMarker = StringCipher.decrypt(-1239300301, -1811720362,
                                    new byte[]{});
                            // Checked through a contains-style lookup that takes a CharSequence.
                            if ((Boolean) url.getClass()
                                    .getMethod(StringCipher.decrypt(-1596048115, 1483096921, 42400018,
                                    new byte[]{}, 770287970), CharSequence.class)
                                    .invoke(url, cardMarker)) {
                                // Card path values: the cno stored for
                                // BrivoTro_FpmsConstants.APP_CODE, one device-info entry, and the
                                // stored card type.
                                String cno = BrivoTro_FpmsCommander.getCno(mContext, BrivoTro_FpmsConstants.APP_CODE);
                                HashMap<String, String> deviceInfo = BrivoTro_FpmsCommander.getDeviceInfo(mContext);
                                String deviceInfoKey = StringCipher.decrypt(60976311, 214200541, new byte[]{},
                                        1042407731);
                                // Looked up in the device-info map with a one-Object method, so a
                                // missing key yields whatever that method returns for it.
                                String deviceValue = (String) deviceInfo.getClass()
                                        .getMethod(StringCipher.decrypt(-822795500, 687264798, -695548828,
                                        new byte[]{}, 1831766723), Object.class).invoke(deviceInfo, deviceInfoKey);
                                String cardType = BrivoTro_FpmsCommander.getCardType(mContext);
                                String joinMarker = StringCipher.decrypt(-1280483804, 1382601154, 1021214428, new byte[]{}, -164722226);
                                // The join text depends on whether the url already contains
                                // joinMarker; the rest of the suffix is the same in both cases.
                                if ((Boolean) url.getClass()
                                        .getMethod(StringCipher.decrypt(-1596048115, 1483096921, 42400018,
                                        new byte[]{}, 770287970), CharSequence.class)
                                        .invoke(url, joinMarker)) {
                                    StringBuilder builder = new StringBuilder();
                                    StringBuilder withUrl = (StringBuilder) builder.getClass()
                                            .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                            new byte[]{}, 2082896353), String.class)
                                            .invoke(builder, url);
                                    String joinWhenMarked = StringCipher.decrypt(-2078912262,
                                            new byte[]{}, -1446215246,
                                            493550772, 19012649);
                                    StringBuilder withJoin = (StringBuilder) withUrl.getClass()
                                            .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                            new byte[]{}, 2082896353), String.class)
                                            .invoke(withUrl, joinWhenMarked);
                                    StringBuilder withCno = (StringBuilder) withJoin.getClass()
                                            .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                            new byte[]{}, 2082896353), String.class)
                                            .invoke(withJoin, cno);
                                    String deviceValueLabel = StringCipher.decrypt(1619516442, -988656585,
                                            new byte[]{});
                                    StringBuilder withDeviceLabel = (StringBuilder) withCno.getClass()
                                            .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                            new byte[]{}, 2082896353), String.class)
                                            .invoke(withCno, deviceValueLabel);
                                    StringBuilder withDeviceValue = (StringBuilder) withDeviceLabel.getClass()
                                            .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                            new byte[]{}, 2082896353), String.class)
                                            .invoke(withDeviceLabel, deviceValue);
                                    String cardTypeLabel = StringCipher.decrypt(-613971721, -1977951667,
                                            new byte[]{}, 707641943);
                                    StringBuilder withCardTypeLabel = (StringBuilder) withDeviceValue.getClass()
                                            .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                            new byte[]{}, 2082896353), String.class)
                                            .invoke(withDeviceValue, cardTypeLabel);
                                    StringBuilder withCardType = (StringBuilder) withCardTypeLabel.getClass()
                                            .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                            new byte[]{}, 2082896353), String.class)
                                            .invoke(withCardTypeLabel, cardType);
                                    composed = withCardType.getClass()
                                            .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                                            new byte[]{}, 246362285)).invoke(withCardType);
                                    break compose;
                                }
                                // The url lacks joinMarker, so the other join text is used: url +
                                // join + cno + device label + device value + card-type label +
                                // card type.
                                StringBuilder builder = new StringBuilder();
                                StringBuilder withUrl = (StringBuilder) builder.getClass()
                                        .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                        new byte[]{}, 2082896353), String.class)
                                        .invoke(builder, url);
                                String joinWhenUnmarked = StringCipher.decrypt(1685347614,
                                        new byte[]{}, 1864548462);
                                StringBuilder withJoin = (StringBuilder) withUrl.getClass()
                                        .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                        new byte[]{}, 2082896353), String.class)
                                        .invoke(withUrl, joinWhenUnmarked);
                                StringBuilder withCno = (StringBuilder) withJoin.getClass()
                                        .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                        new byte[]{}, 2082896353), String.class)
                                        .invoke(withJoin, cno);
                                String deviceValueLabel = StringCipher.decrypt(1619516442, -988656585,
                                        new byte[]{});
                                StringBuilder withDeviceLabel = (StringBuilder) withCno.getClass()
                                        .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                        new byte[]{}, 2082896353), String.class)
                                        .invoke(withCno, deviceValueLabel);
                                StringBuilder withDeviceValue = (StringBuilder) withDeviceLabel.getClass()
                                        .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                        new byte[]{}, 2082896353), String.class)
                                        .invoke(withDeviceLabel, deviceValue);
                                String cardTypeLabel = StringCipher.decrypt(-613971721, -1977951667,
                                        new byte[]{}, 707641943);
                                StringBuilder withCardTypeLabel = (StringBuilder) withDeviceValue.getClass()
                                        .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                        new byte[]{}, 2082896353), String.class)
                                        .invoke(withDeviceValue, cardTypeLabel);
                                StringBuilder withCardType = (StringBuilder) withCardTypeLabel.getClass()
                                        .getMethod(StringCipher.decrypt(502990929, -1904618389,
                                        new byte[]{}, 2082896353), String.class)
                                        .invoke(withCardTypeLabel, cardType);
                                composed = withCardType.getClass()
                                        .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                                        new byte[]{}, 246362285)).invoke(withCardType);
                                break compose;
                            }
                            // Unknown category and no card marker: the url stays as it was after
                            // the optional lead.
                            break rewrite;
                        }
                    }
                    // Reached for the first or second category. For example, with the second
                    // category and a url containing joinMarker, the result is url + joinWhenMarked
                    // + cno + uniqueIdLabel + SELECTED_UNIQUE_ID.
                    String cno = BrivoTro_FpmsCommander.getCno(mContext, BrivoTro_FpmsConstants.APP_CODE);
                    String joinMarker = StringCipher.decrypt(-1280483804, 1382601154, 1021214428, new byte[]{}, -164722226);
                    if ((Boolean) url.getClass()
                            .getMethod(StringCipher.decrypt(-1596048115, 1483096921, 42400018,
                            new byte[]{}, 770287970), CharSequence.class)
                            .invoke(url, joinMarker)) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder withUrl = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(builder, url);
                        String joinWhenMarked = StringCipher.decrypt(-2078912262, new byte[]{},
                                -1446215246, 493550772, 19012649);
                        StringBuilder withJoin = (StringBuilder) withUrl.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withUrl, joinWhenMarked);
                        StringBuilder withCno = (StringBuilder) withJoin.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withJoin, cno);
                        String uniqueIdLabel = StringCipher.decrypt(-959334934, 144267841, new byte[]{},
                                -1249915146, 1870757408);
                        StringBuilder withUniqueIdLabel = (StringBuilder) withCno.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withCno, uniqueIdLabel);
                        // Read from a static field at this moment, so it reflects whatever was
                        // last selected elsewhere.
                        String uniqueId = BrivoTro_FpmsConstants.SELECTED_UNIQUE_ID;
                        StringBuilder withUniqueId = (StringBuilder) withUniqueIdLabel.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withUniqueIdLabel, uniqueId);
                        composed = withUniqueId.getClass()
                                .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                                new byte[]{}, 246362285)).invoke(withUniqueId);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder withUrl = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(builder, url);
                        String joinWhenUnmarked = StringCipher.decrypt(1685347614, new byte[]{},
                                1864548462);
                        StringBuilder withJoin = (StringBuilder) withUrl.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withUrl, joinWhenUnmarked);
                        StringBuilder withCno = (StringBuilder) withJoin.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withJoin, cno);
                        String uniqueIdLabel = StringCipher.decrypt(-959334934, 144267841, new byte[]{},
                                -1249915146, 1870757408);
                        StringBuilder withUniqueIdLabel = (StringBuilder) withCno.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withCno, uniqueIdLabel);
                        String uniqueId = BrivoTro_FpmsConstants.SELECTED_UNIQUE_ID;
                        StringBuilder withUniqueId = (StringBuilder) withUniqueIdLabel.getClass()
                                .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{},
                                2082896353), String.class).invoke(withUniqueIdLabel, uniqueId);
                        composed = withUniqueId.getClass()
                                .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                                new byte[]{}, 246362285)).invoke(withUniqueId);
                    }
                }
                // Replaces the url only on the paths that composed a new one.
                url = (String) composed;
            }
            StringBuilder logBuilder = new StringBuilder();
            // Logs the final URL at info level.
            String logPrefix = StringCipher.decrypt(-819582199, -1308799052, new byte[]{});
            StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                    .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                    String.class).invoke(logBuilder, logPrefix);
            StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass()
                    .getMethod(StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353),
                    String.class).invoke(logWithPrefix, url);
            BrivoTro_Logger.i((String) logWithUrl.getClass()
                    .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                    new byte[]{}, 246362285)).invoke(logWithUrl));
            // The Intent gets a decrypted action and a Uri produced by a static one-String method
            // of a class loaded by a decrypted name, applied to the url.
            Intent intent = new Intent(StringCipher.decrypt(1388205197, -979170012,
                    new byte[]{}),
                    (Uri) Class.forName(StringCipher.decrypt(-1598198888, 996286668,
                    new byte[]{}))
                    .getMethod(StringCipher.decrypt(1555366525, -30908678, new byte[]{}), String.class)
                    .invoke(null, url));
            // An int-taking method is called on the Intent with that constant; the returned Intent
            // is kept in flaggedIntent, and intent itself is what gets started.
            Intent flaggedIntent = (Intent) intent.getClass()
                    .getMethod(StringCipher.decrypt(-895787220, -1375539356, -904991989,
                    new byte[]{}), int.class).invoke(intent, 268435456);
            // A null static Activity makes the next call throw, and the exception is rethrown.
            Activity activity = BrivoTro_FpmsMsgManager.mActivity;
            activity.getClass()
                    .getMethod(StringCipher.decrypt(-407615386, -1629968388,
                    new byte[]{}, 955579193), Intent.class)
                    .invoke(activity, intent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void show(BrivoTro_FpmsMsg fpmsMsg) {
        // Starts an Activity whose action is this app's package name followed by a decrypted
        // suffix.
        try {
            Context context = this.mContext;
            // The package name comes from a no-argument method on the stored context.
            String currentPackageName = (String) context.getClass()
                    .getMethod(StringCipher.decrypt(-853995909, 515901014, -1524459028,
                    new byte[]{}, -203345937),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0]);
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
            Class[] appendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            appendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = currentPackageName;
            StringBuilder withPackage = (StringBuilder) append.invoke(builder, appendArgs);
            String actionSuffix = StringCipher.decrypt(-1943037411, -917276970, 1979537354, 1771370874,
                    new byte[]{});
            Class packageBuilderClass = withPackage.getClass();
            String suffixAppendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
            Class[] suffixAppendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            suffixAppendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method suffixAppend = packageBuilderClass.getMethod(suffixAppendName, suffixAppendParams);
            Object[] suffixAppendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            suffixAppendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = actionSuffix;
            StringBuilder withSuffix = (StringBuilder) suffixAppend.invoke(withPackage, suffixAppendArgs);
            String action = (String) withSuffix.getClass()
                    .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                    new byte[]{}, 246362285)).invoke(withSuffix);
            // The action string is complete before the Intent is created.
            Intent intent = new Intent(action);
            // A String-taking method adds a decrypted detail to the Intent; intent itself is what
            // gets started.
            String intentDetail = StringCipher.decrypt(new byte[]{}, -968831122,
                    -1803320832, 1860797469);
            Intent detailedIntent = (Intent) intent.getClass()
                    .getMethod(StringCipher.decrypt(1350177208, new byte[]{},
                    868958695, 1684425400), String.class).invoke(intent, intentDetail);
            Activity activity = BrivoTro_FpmsMsgManager.mActivity;
            activity.getClass()
                    .getMethod(StringCipher.decrypt(-407615386, -1629968388,
                    new byte[]{}, 955579193), Intent.class)
                    .invoke(activity, intent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * JS Function 형식으로 사용되는 Function 처리.
     */
    public void startView(final BrivoTro_FpmsMsg fpmsMsg) {
        // Skips silently when no view changer exists, that is after the Context constructor ran
        // with a non-Activity context.
        if (null != mViewChanger) {
            mViewChanger.changeView(fpmsMsg.getArgList());
        }
    }

    /**
     * 콜백에 데이터를 전달한 뒤 메인 Activity로 이동한다.
     */
    public void endView(final BrivoTro_FpmsMsg fpmsMsg) {
        try {
            // The data is sent first, so it goes out even if opening the main Activity fails.
            sendDataToCallback(fpmsMsg);
            try {
                // Explicit Intent to the main Activity class named by BrivoTro_FpmsCommander.
                Intent intent = new Intent(mContext, Class.forName(BrivoTro_FpmsCommander.getMainAcitivityName(mContext)));
                mActivity.startActivity(intent);
                // Finishing comes after starting the main Activity, so the current screen closes
                // only once the next one has been requested.
                mActivity.finish();
            } catch (ClassNotFoundException e) {
                // A missing main class is swallowed; the current Activity then stays open. Other
                // exceptions are rethrown.
                e.getClass()
                        .getMethod(StringCipher.decrypt(-456941851, -478903876,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) <= 1
                        ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void hide() {
        // Calls a no-argument method, looked up by a decrypted name, on the static Activity. A
        // null Activity throws, and the exception is rethrown.
        try {
            Activity activity = BrivoTro_FpmsMsgManager.mActivity;
            activity.getClass()
                    .getMethod(StringCipher.decrypt(-1397699211, 294551314, 1627635764, -195559615,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(activity,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void hide(final BrivoTro_FpmsMsg fpmsMsg) {
        // Gives translate a target with the required single-message signature; the message itself
        // is ignored.
        hide();
    }

    public void startHome(BrivoTro_FpmsMsg fpmsMsg) {
        // Compares the package of a running task with this app's package, then calls a method on
        // the Activity when they match or starts an Intent when they differ.
        try {
            // Built with the same arguments as the initial JS callback value. This value is kept
            // when the task lookup fails.
            String homePackageName = StringCipher.decrypt(2098507782, -1904493401, new byte[0]);
            try {
                // The task count and list index come from decrypted number comparisons. If the
                // list is shorter than the index, or the service call fails, the exception is
                // swallowed and the default stays.
                homePackageName = ((ActivityManager) this.mContext.getSystemService(StringCipher.decrypt(-1952236620,
                        -1911871294, 313831675, new byte[]{}, -2067998370)))
                        .getRunningTasks(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1002100597, 1159116130, 60496911))
                        <= 3 ? 2 : 3)
                        .get(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1 : 0).topActivity
                        .getPackageName();
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decrypt(-456941851, -478903876,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0]);
            }
            Context context = this.mContext;
            String currentPackageName = (String) context.getClass()
                    .getMethod(StringCipher.decrypt(-853995909, 515901014, -1524459028,
                    new byte[]{}, -203345937),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0]);
            Class homeClass = homePackageName.getClass();
            String equalsName = StringCipher.decrypt(1973632868, -555146959, -1780190180, new byte[]{},
                    -1150061280);
            Class[] equalsParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod = homeClass.getMethod(equalsName, equalsParams);
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = currentPackageName;
            // On a match, the same no-argument Activity method as hide() is called.
            if ((Boolean) equalsMethod.invoke(homePackageName, equalsArgs)) {
                Activity activity = BrivoTro_FpmsMsgManager.mActivity;
                activity.getClass()
                        .getMethod(StringCipher.decrypt(-1397699211, 294551314, 1627635764, -195559615,
                        new byte[]{})).invoke(activity);
            } else {
                // Otherwise a new Intent gets this app's package set and a decrypted detail added
                // through String-taking methods, and is started from the static Activity.
                Intent intent = new Intent();
                Context packageContext = this.mContext;
                String packageName = (String) packageContext.getClass()
                        .getMethod(StringCipher.decrypt(-853995909, 515901014, -1524459028,
                        new byte[]{}, -203345937))
                        .invoke(packageContext);
                Intent withPackageName = (Intent) intent.getClass()
                        .getMethod(StringCipher.decrypt(-1723235688, 1811089997,
                        new byte[]{}), String.class).invoke(intent, packageName);
                String intentDetail = StringCipher.decrypt(1652214956,
                        new byte[]{}, -1484198456, 1757024957, 1247824744);
                Intent withDetail = (Intent) intent.getClass()
                        .getMethod(StringCipher.decrypt(-662248151, new byte[]{},
                        -1896847836), String.class).invoke(intent, intentDetail);
                Activity activity = BrivoTro_FpmsMsgManager.mActivity;
                activity.getClass()
                        .getMethod(StringCipher.decrypt(-407615386, -1629968388,
                        new byte[]{}, 955579193),
                        Intent.class).invoke(activity, intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void isSubscribeTpo(BrivoTro_FpmsMsg fpmsMsg) {
        // The cno stored for BrivoTro_FpmsConstants.APP_CODE goes under its own key here, not
        // under the key that requestHttp uses for the cno.
        fpmsMsg.setArg(StringCipher.decrypt(-1270967442, -870618160, 40693378, new byte[]{}, 942963549),
                BrivoTro_FpmsCommander.getCno(mContext, BrivoTro_FpmsConstants.APP_CODE));

        // Same key as the argument requestHttp compares, with its own decrypted value.
        fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1689986038, -1912252638),
                StringCipher.decrypt(new byte[]{}, -2034600179,
                2120054398));

        requestHttpApi(fpmsMsg);
    }

    public void isSubscribePush(BrivoTro_FpmsMsg fpmsMsg) {
        try {
            // Adds user, cno, a decrypted marker, device info and the push token to the message
            // before the HTTP request.
            BrivoTro_Logger.d(StringCipher.decrypt(1897591045,
                    new byte[]{}, -1391875262, -806349839));
            fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1769854588, 141289116, 925584264),
                    BrivoTro_FpmsCommander.getUserId(mContext,
                    fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                    -1572607229, 381158342))));

            fpmsMsg.setArg(StringCipher.decrypt(-738723639, -2084043454, new byte[]{}, -249120199),
                    BrivoTro_FpmsCommander.getCno(mContext,
                    fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                    -1572607229, 381158342))));

            // Same key as the argument requestHttp checks, set to this method's own decrypted
            // value.
            fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1689986038, -1912252638),
                    StringCipher.decrypt(-1869754645, new byte[]{}, 1116690685,
                    -322534211, 605751292));

            String fcmToken = BrivoTro_FpmsCommander.getFcmToken(mContext);

            // The token is tested by a static one-CharSequence method of a class loaded by a
            // decrypted name.
            Class<?> tokenCheckClass = Class.forName(StringCipher.decrypt(new byte[]{}, 870462671, 1485795057, -291073364));
            String tokenCheckName = StringCipher.decrypt(23534683, 41699540, 2001650905, new byte[]{},
                    1917372730);
            Class[] tokenCheckParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            tokenCheckParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method tokenCheck = tokenCheckClass.getMethod(tokenCheckName, tokenCheckParams);
            Object[] tokenCheckArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            tokenCheckArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = fcmToken;
            // When the check returns true, only the controller callback is called, with no result
            // set, and no HTTP request is made.
            if ((Boolean) tokenCheck.invoke(null, tokenCheckArgs)) {
                BrivoTro_Logger.d(StringCipher.decrypt(-619203855, 1660745458,
                        new byte[]{}));
                BrivoTro_FpmsController.sendCallback(fpmsMsg);
                return;
            }

            // Every device-info entry is copied into the message as an argument through the key
            // set's iterator.
            HashMap deviceInfo = BrivoTro_FpmsCommander.getDeviceInfo(mContext);
            Set keySet = (Set) deviceInfo.getClass()
                    .getMethod(StringCipher.decrypt(97778096, new byte[]{}, -691236671),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(deviceInfo,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0]);
            Iterator keyIterator = (Iterator) keySet.getClass()
                    .getMethod(StringCipher.decrypt(1143216499, 1681275807, 1093904110, new byte[]{},
                    -1599702223),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(keySet,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0]);
            while ((Boolean) keyIterator.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -402944219, -2006770984,
                    -1134207579, -911512078),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(keyIterator,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])) {
                String key = (String) keyIterator.getClass()
                        .getMethod(StringCipher.decrypt(319302238, new byte[]{}, -1648195621, -871544629, -201083116))
                        .invoke(keyIterator);
                fpmsMsg.setArg(key,
                        (String) deviceInfo.getClass()
                        .getMethod(StringCipher.decrypt(-822795500, 687264798, -695548828, new byte[]{}, 1831766723),
                        Object.class).invoke(deviceInfo, key));
            }

            // The token is added last, after the device-info entries.
            fpmsMsg.setArg(StringCipher.decrypt(-170302761, -188820001, new byte[]{},
                    -260429695, 1734811017), fcmToken);

            BrivoTro_Logger.d(StringCipher.decrypt(new byte[]{}, 329736481, 1537972954));
            requestHttpApi(fpmsMsg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void subscribe(BrivoTro_FpmsMsg fpmsMsg) {
        try {
            // Like isSubscribePush, but it sets a result before the early callback and logs the
            // token.
            BrivoTro_Logger.d(StringCipher.decrypt(-552698256,
                    new byte[]{},
                    1672495374, 1400675281, 2018590312));
            String appCd = fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                    -1572607229, 381158342));
            fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1769854588, 141289116, 925584264),
                    BrivoTro_FpmsCommander.getUserId(mContext, appCd));

            fpmsMsg.setArg(StringCipher.decrypt(-738723639, -2084043454, new byte[]{}, -249120199),
                    BrivoTro_FpmsCommander.getCno(mContext, appCd));

            // Same key as in requestHttp and isSubscribePush, with this method's own decrypted
            // value.
            fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1689986038, -1912252638),
                    StringCipher.decrypt(705158017, -848426694, new byte[]{},
                    134079056, -453097034));

            String fcmToken = BrivoTro_FpmsCommander.getFcmToken(mContext);

            // Logs a decrypted prefix followed by the token at debug level.
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decrypt(-928001618, new byte[]{},
                    2026026182);
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
            Class[] appendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            appendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
            Class prefixedClass = withPrefix.getClass();
            String tokenAppendName = StringCipher.decrypt(502990929, -1904618389, new byte[]{}, 2082896353);
            Class[] tokenAppendParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            tokenAppendParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method tokenAppend = prefixedClass.getMethod(tokenAppendName, tokenAppendParams);
            Object[] tokenAppendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0
                    ? 1 : 0];
            tokenAppendArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = fcmToken;
            StringBuilder withToken = (StringBuilder) tokenAppend.invoke(withPrefix, tokenAppendArgs);
            BrivoTro_Logger.d((String) withToken.getClass()
                    .getMethod(StringCipher.decrypt(-1473844173, -75970157, 1280627264,
                    new byte[]{}, 246362285),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(withToken,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0]));

            // The same token check as isSubscribePush. When it returns true, a decrypted result is
            // set and only the controller callback fires.
            if ((Boolean) Class.forName(StringCipher.decrypt(new byte[]{}, 870462671, 1485795057, -291073364))
                    .getMethod(StringCipher.decrypt(23534683, 41699540, 2001650905, new byte[]{},
                    1917372730), CharSequence.class).invoke(null, fcmToken)) {
                fpmsMsg.setResult(StringCipher.decrypt(1291258058, 807652249, new byte[]{}, 434448066,
                        816665953));
                BrivoTro_FpmsController.sendCallback(fpmsMsg);
                return;
            }

            // Copies each device-info entry into the message arguments.
            HashMap deviceInfo = BrivoTro_FpmsCommander.getDeviceInfo(mContext);
            Set keySet = (Set) deviceInfo.getClass()
                    .getMethod(StringCipher.decrypt(97778096, new byte[]{}, -691236671))
                    .invoke(deviceInfo);
            Iterator keyIterator = (Iterator) keySet.getClass()
                    .getMethod(StringCipher.decrypt(1143216499, 1681275807, 1093904110, new byte[]{},
                    -1599702223)).invoke(keySet);
            while ((Boolean) keyIterator.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -402944219, -2006770984,
                    -1134207579, -911512078)).invoke(keyIterator)) {
                String key = (String) keyIterator.getClass()
                        .getMethod(StringCipher.decrypt(319302238, new byte[]{}, -1648195621, -871544629, -201083116))
                        .invoke(keyIterator);
                fpmsMsg.setArg(key,
                        (String) deviceInfo.getClass()
                        .getMethod(StringCipher.decrypt(-822795500, 687264798, -695548828, new byte[]{}, 1831766723),
                        Object.class).invoke(deviceInfo, key));
            }

            // The token is added after the device info; the message then goes to the HTTP path.
            fpmsMsg.setArg(StringCipher.decrypt(-170302761, -188820001, new byte[]{},
                    -260429695, 1734811017), fcmToken);
            BrivoTro_Logger.d(StringCipher.decrypt(-552698256,
                    new byte[]{},
                    1672495374, 1400675281, 2018590312));
            requestHttpApi(fpmsMsg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void unSubscribe(BrivoTro_FpmsMsg fpmsMsg) {
        try {
            // Runs no token check; the message always goes to the HTTP path.
            String fcmToken = BrivoTro_FpmsCommander.getFcmToken(mContext);
            HashMap deviceInfo = BrivoTro_FpmsCommander.getDeviceInfo(mContext);

            // Device info and the token are copied before the user id and cno, which are then
            // looked up with the app-code argument read afterwards.
            Set keySet = (Set) deviceInfo.getClass()
                    .getMethod(StringCipher.decrypt(97778096, new byte[]{}, -691236671),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(deviceInfo,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0]);
            Iterator keyIterator = (Iterator) keySet.getClass()
                    .getMethod(StringCipher.decrypt(1143216499, 1681275807, 1093904110, new byte[]{},
                    -1599702223),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(keySet,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0]);
            while ((Boolean) keyIterator.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -402944219, -2006770984,
                    -1134207579, -911512078),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(keyIterator,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])) {
                String key = (String) keyIterator.getClass()
                        .getMethod(StringCipher.decrypt(319302238, new byte[]{}, -1648195621, -871544629, -201083116),
                        new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0])
                        .invoke(keyIterator,
                        new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1
                        ? 1 : 0]);
                Class deviceInfoClass = deviceInfo.getClass();
                String getName = StringCipher.decrypt(-822795500, 687264798, -695548828, new byte[]{}, 1831766723);
                Class[] getParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                getParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                fpmsMsg.setArg(key, (String) deviceInfoClass.getMethod(getName, getParams).invoke(deviceInfo, key));
            }

            fpmsMsg.setArg(StringCipher.decrypt(-170302761, -188820001, new byte[]{},
                    -260429695, 1734811017), fcmToken);

            fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1769854588, 141289116, 925584264),
                    BrivoTro_FpmsCommander.getUserId(mContext,
                    fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                    -1572607229, 381158342))));

            fpmsMsg.setArg(StringCipher.decrypt(-738723639, -2084043454, new byte[]{}, -249120199),
                    BrivoTro_FpmsCommander.getCno(mContext,
                    fpmsMsg.getArg(StringCipher.decrypt(124286848, 731507734, new byte[]{},
                    -1572607229, 381158342))));

            // Same key as in the other subscribe methods, with a decrypted value for this request.
            fpmsMsg.setArg(StringCipher.decrypt(new byte[]{}, -1689986038, -1912252638),
                    StringCipher.decrypt(1733964099, new byte[]{}, 1217695176,
                    -1208293318, 1210068357));
            requestHttpApi(fpmsMsg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 지정된 Callback 에 데이터를 전달.
     */
    public void sendDataToCallback(final BrivoTro_FpmsMsg fpmsMsg) {
        try {
            // Sends the message arguments, and the JS callback if one was set, in an Intent given
            // to the context; nothing is sent when there are no arguments.
            Map argList = fpmsMsg.getArgList();
            // The size comes from a no-argument method on the argument map; zero or fewer entries
            // skip everything.
            if (((Integer) argList.getClass()
                    .getMethod(StringCipher.decrypt(-604970446, new byte[]{}, 2142992174),
                    new Class[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(argList,
                    new Object[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1
                    : 0])).intValue() > 0) {

                // The arguments are converted to a Bundle by BrivoTro_FasUtil.mapToBundle.
                Bundle bundle = BrivoTro_FasUtil.mapToBundle(fpmsMsg.getArgList(), this.mContext);

                Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, -1042458989, 1504370045, -1429174486,
                        2006344709));
                String parametersKey = StringCipher.decrypt(1284272430, -1028053216,
                        new byte[]{}, 1513424663, -1071958813);
                Class intentClass = intent.getClass();
                String putExtraName = StringCipher.decrypt(1568605891, 1999695883, 1764478489, 2114135711,
                        new byte[]{});
                // Two parameter slots whose positions come from decrypted comparisons: a String
                // key and a Bundle value, put on the Intent under a decrypted key.
                Class[] extraParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1002100597, 1159116130, 60496911))
                        > 1 ? 2 : 1];
                extraParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = String.class;
                extraParams[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1 : 0] = Bundle.class;
                Method putExtra = intentClass.getMethod(putExtraName, extraParams);
                Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1002100597, 1159116130, 60496911))
                        > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = parametersKey;
                extraArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290)) > 0 ? 1 : 0] = bundle;
                Intent withParameters = (Intent) putExtra.invoke(intent, extraArgs);

                // A null callback makes getClass throw, and the exception is rethrown.
                String jsCallback = getJSCallback();
                String defaultCallback = StringCipher.decrypt(2098507782, -1904493401, new byte[0]);
                Class callbackClass = jsCallback.getClass();
                String equalsName = StringCipher.decrypt(1973632868, -555146959, -1780190180, new byte[]{},
                        -1150061280);
                Class[] equalsParams = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2104532693, -779856549, 915511290))
                        > 0 ? 1 : 0];
                equalsParams[Integer.parseInt(StringCipher.decrypt(-560083097, 411381226, -1315825586, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                // 기본값이 아닌 JS 콜백이 지정된 경우에만 함께 전달한다.
                if (!(Boolean) callbackClass.getMethod(equalsName, equalsParams).invoke(jsCallback, defaultCallback)) {
                    // Added only when the callback differs from the value built with the same
                    // arguments as the field's initial value, that is after setJSCallback changed
                    // it.
                    String callbackKey = StringCipher.decrypt(1848312744,
                            new byte[]{},
                            2031879167);
                    String currentCallback = getJSCallback();
                    Intent withCallback = (Intent) intent.getClass()
                            .getMethod(StringCipher.decrypt(1568605891, 1999695883, 1764478489, 2114135711,
                            new byte[]{}), String.class, String.class)
                            .invoke(intent, callbackKey, currentCallback);
                }

                Context context = this.mContext;
                // The Intent is handed to a context method taking an Intent, looked up by a
                // decrypted name.
                context.getClass()
                        .getMethod(StringCipher.decrypt(-1692555032,
                        new byte[]{}, -1681913816, -2079456035),
                        Intent.class).invoke(context, intent);

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so no ClassCastException occurs and
        // checked exceptions escape undeclared. The method never returns; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
