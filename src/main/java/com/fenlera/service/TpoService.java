/*
 * Runs as a started Android foreground service that takes card info, purse and transport strings
 * from UsimExecuterManager, screens them against what was saved before, and posts them to a server
 * as JSON. onStartCommand starts the read with this service as the SeioListener. onSeioResult
 * passes the values through checkRecode and, on acceptance, stores them in fields and calls
 * sendData. sendData wraps getPacketData's JSON in a TransmitCallback request, whose handleData
 * either records the sent state through saveNTep or calls sendData again with a higher count.
 * onCreate must run first, because it builds the helpers the other methods use.
 */
package com.fenlera.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenlera.dto.TransportInfo;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.AppConstants3;
import unnamed.AppHelper;
import unnamed.ForegroundHelper;
import unnamed.ReflectiveLogger;
import unnamed.SeioListener;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;

/**
 * Can be started but not bound, since onBind returns null; as its own SeioListener, the read
 * started in onStartCommand reports back into onSeioResult or onSeioError on this same instance.
 */
public class TpoService extends Service implements SeioListener {
    /**
     * Log tag passed to every ReflectiveLogger call in this class, including the calls made from
     * TransmitCallback.
     */
    private final String TAG = TpoService.class.getSimpleName();
    private final int FOREGROUND_NOTIFICATION_ID = 394820958;
    /**
     * Upper bound checked in sendData: a request is sent only while the count passed in is below
     * 3, so counts 0, 1 and 2 send and count 3 stops the service.
     */
    private final int MAX_RETRY_COUNT = 3;
    private Context mContext;
    /**
     * Built in onCreate and used by onStartCommand to start the read whose result comes back
     * through onSeioResult.
     */
    private UsimExecuterManager mTmoney;


    /**
     * Store shared by checkRecode, getPacketData and saveNTep: it supplies the saved card info and
     * purse for comparison and the first-run and receive flags, and it takes the sending flag and
     * the saved state.
     */
    private AppHelper mTpoData;


    /**
     * These three values are set together in onSeioResult once checkRecode accepts them;
     * getPacketData reads all three on every attempt, retries included, and saveNTep stores mPurse
     * and mTransport.
     */
    private String mCardInfo;
    private String mPurse;
    private String mTransport;

    /**
     * Supplies the default path passed with each request in sendData.
     */
    private UrlConfig mServerConfig;

    /**
     * Replaced by a new TransmitCallback on each send attempt, so it holds the callback of the
     * most recent attempt.
     */
    private TransmitCallback mTransmitAjaxCallback;

    /**
     * Screens cardInfo, purse and transport with checkRecode and, if they are accepted, keeps them
     * and starts the first send. A rejection, or any Exception from the screening or sending,
     * stops the service. Other Throwables from the reflective setup are rethrown unchecked through
     * rethrow.
     */
    @Override
    public void onSeioResult(String seId, String state, int apduErrorCode, String cardInfo, String purse, String transport) {
        try {
            TmoneyData data = TmoneyData.getInstance(getApplicationContext());
            Class<?> checkClass = Class.forName(StringCipher.decrypt(new byte[]{}, -1958747021, 524920124));
            String checkName = StringCipher.decrypt(360770585, new byte[]{}, -1780829892);
            byte[] cipherInput = new byte[1];
            int firstRetry = 0;
            cipherInput[0] = 126;
            // Builds a one-parameter signature for a static check found by decoded class and
            // method names. The size expression must give 1 and the index expression 0; otherwise
            // the array store throws ArrayIndexOutOfBoundsException.
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, cipherInput, -649298197)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = cardInfo;
            // If the reflective check returns true for the raw cardInfo, the value from
            // TmoneyData.getDecodedCardInfo is used instead; otherwise the raw string is used as
            // is.
            String decodedCardInfo = ((Boolean) checkMethod.invoke(null, checkArgs)) ? data.getDecodedCardInfo() : cardInfo;
            try {
                // The three fields must be set before sendData runs, because getPacketData builds
                // the request body from them and saveNTep later stores mPurse and mTransport.
                if (checkRecode(decodedCardInfo, purse, transport)) {
                    this.mCardInfo=decodedCardInfo;
                    this.mPurse=purse;
                    this.mTransport=transport;
                    // The first count is 0 (firstRetry) or 1, depending on a decoded number.
                    // Starting from 0 allows attempts 0, 1 and 2; starting from 1 allows only 1
                    // and 2 before MAX_RETRY_COUNT is reached.
                    sendData(Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : firstRetry);
                } else {
                    stopSelf();
                }
            } catch (Exception e) {
                // The stack trace is written to the log before the service stops, so a failed
                // screening or send leaves a record.
                ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                stopSelf();
            }
        } catch (Throwable thrown) {
            // rethrow only changes the static type, so the original Throwable, checked or not,
            // leaves this callback unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * A failed read ends the service without any request being sent.
     */
    @Override
    public void onSeioError(String seId, String errorMessage) {
        stopSelf();
    }

    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Enters the foreground state first in onCreate. The id is 394820958 or 394820957, chosen
        // by comparing a decoded number.
        ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decrypt(-1458891867, new byte[]{}, 319498744, -1922768560)) > 394820957 ? 394820958 : 394820957, TpoService.this);

        // All three helpers below receive the application context rather than the service
        // instance.
        this.mContext = getApplicationContext();
        this.mServerConfig = UrlConfig.getInstance(mContext);
        mTpoData = AppHelper.getInstance(mContext);
        this.mTmoney = new UsimExecuterManager(mContext);
    }

    @Override
    public void onDestroy() {
       // Logs a decoded message, then calls ForegroundHelper.enableForegroundCompat before the
       // framework's own teardown.
       ReflectiveLogger.logTagged(TAG, StringCipher.decrypt(1078936256, 450151976, new byte[]{}, -534438364));
        ForegroundHelper.enableForegroundCompat(TpoService.this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command calls executeWithSeioAlt again, so the result arrives later in
        // onSeioResult or onSeioError, not in this method.
        ReflectiveLogger.logPair(TAG, StringCipher.decrypt(-904576531, -1547053741, -587751729, -1566556891, new byte[]{}));
        mTmoney.executeWithSeioAlt(this);
        // Returns 2 (START_NOT_STICKY) or 3 (START_REDELIVER_INTENT), depending on whether a
        // decoded number is at most 3.
        return Integer.parseInt(StringCipher.decrypt(1194990170, new byte[]{-16}, -1913373304, 1362839297, 1962227113)) <= 3 ? 2 : 3;
    }

    /**
     * Makes one send attempt, numbered by nRetryCount, and logs that count first. Below
     * MAX_RETRY_COUNT it posts getPacketData's JSON under one decoded key to a decoded URL, using
     * the configured default path and HttpConnection.MEDIA_TYPE_MKTP; TransmitCallback.handleData
     * then handles the reply. At the limit it stops the service. An Exception from the
     * request-building part is only logged, and no stopSelf is called on that path.
     */
    private void sendData( int nRetryCount) {
        try {
            // Builds the log text by reflection. A StringBuilder method named by a decoded string,
            // taking one String and returning a StringBuilder, is applied to a decoded label. The
            // same-named method with an int parameter then adds nRetryCount, and a decoded
            // no-argument method returns the String that is logged.
            StringBuilder retryLog = new StringBuilder();
            String retryLabel = StringCipher.decrypt(new byte[]{}, -645857901, -1311042466, 1613814914, 677346850);
            Class retryLogClass = retryLog.getClass();
            String labelMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
            Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = retryLogClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = retryLabel;
            StringBuilder retryLogLabeled = (StringBuilder) labelMethod.invoke(retryLog, labelArgs);
            Class labeledClass = retryLogLabeled.getClass();
            String valueMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
            Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            valueTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = int.class;
            Method valueMethod = labeledClass.getMethod(valueMethodName, valueTypes);
            Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = nRetryCount;
            StringBuilder retryLogFull = (StringBuilder) valueMethod.invoke(retryLogLabeled, valueArgs);
            // This lookup uses the index expression as the array size, so that expression must
            // give 0 for getMethod and invoke to match a method without parameters.
            ReflectiveLogger.logPair(TAG, (String) retryLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0])
                    .invoke(retryLogFull,
                            new Object[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0]));
            // Only the part that builds and starts the request is inside this catch; failures in
            // the reflective logging above go to the outer rethrow instead.
            try {
                if (nRetryCount < MAX_RETRY_COUNT) {
                    HashMap<String, String> requestParam = new HashMap<>();
                    // The whole request body is a single map entry, whose value is the JSON that
                    // getPacketData builds from the three stored fields.
                    requestParam.put(StringCipher.decrypt(new byte[]{}, -1866156451, 1179836529, 1130425934), getPacketData(mCardInfo, mPurse, mTransport));


                    // The URL comes from a decoded string and the path from mServerConfig; the URL
                    // and the parameters are logged before the request starts.
                    String url= StringCipher.decrypt(-864714597, -456632290, new byte[]{});
                    ReflectiveLogger.logPair(TAG, StringCipher.decrypt(-410237039, -1657694365, new byte[]{}, 1017872867, -765858527) + url + StringCipher.decrypt(-11071696, 52528868, new byte[]{}, 1245280976, 792629004) + requestParam.toString());
                    // The new callback carries nRetryCount, so handleData can retry with the next
                    // count.
                    mTransmitAjaxCallback=new TransmitCallback(nRetryCount);
                    mTransmitAjaxCallback.request(url,mServerConfig.getDefaultPathJ(),requestParam, HttpConnection.MEDIA_TYPE_MKTP);
                } else {
                    // Limit reached: logs a decoded message and ends the service without another
                    // request.
                    ReflectiveLogger.logTagged(TAG, StringCipher.decrypt(1117977351, 1714288340, new byte[]{}, 107095767, 2007481172));
                    stopSelf();
                }
            } catch (Exception e) {
               ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Builds the request JSON from the given card info, purse and transport plus stored flags.
     * firstFlag gets one decoded value on a first run or when receiving is enabled, and a second
     * decoded value when neither holds. appGubun and reciveYn are copied from TmoneyData using the
     * keys in AppConstants3. The TransportInfo is serialised with Gson, logged and returned;
     * reflective failures propagate as Exceptions to sendData's inner catch.
     */
    private String getPacketData(String cardInfo, String purse, String transport) throws Exception {
        StringBuilder firstRunLog = new StringBuilder();
        String firstRunLabel = StringCipher.decrypt(1366705845, -1242640171, new byte[]{}, 1760489973);
        Class firstRunLogClass = firstRunLog.getClass();
        String labelMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
        Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        labelTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = String.class;
        Method labelMethod = firstRunLogClass.getMethod(labelMethodName, labelTypes);
        Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = firstRunLabel;
        StringBuilder firstRunLogLabeled = (StringBuilder) labelMethod.invoke(firstRunLog, labelArgs);
        // Read here only for the log line; setFirstFlag below reads isFirstRun again.
        boolean firstRun = mTpoData.isFirstRun();
        Class labeledClass = firstRunLogLabeled.getClass();
        String valueMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
        Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        valueTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = boolean.class;
        Method valueMethod = labeledClass.getMethod(valueMethodName, valueTypes);
        Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = firstRun;
        StringBuilder firstRunLogFull = (StringBuilder) valueMethod.invoke(firstRunLogLabeled, valueArgs);
        ReflectiveLogger.logPair(TAG, (String) firstRunLogFull.getClass()
                .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0])
                .invoke(firstRunLogFull,
                        new Object[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0]));
        TransportInfo transportInfo = new TransportInfo();
        transportInfo.setCardInfo(cardInfo);
        transportInfo.setPurse(purse);
        transportInfo.setTransport(transport);
        // For example, isFirstRun false with isReceiveEnabled true gives the same value as a first
        // run; only false for both selects the second decoded value.
        transportInfo.setFirstFlag(mTpoData.isFirstRun() ? StringCipher.decrypt(-169980445, -746583824, -1207921773, 370242160, new byte[]{}) : mTpoData.isReceiveEnabled() ? StringCipher.decrypt(-169980445, -746583824, -1207921773, 370242160, new byte[]{}) : StringCipher.decrypt(new byte[]{}, -1484030941, -1493203401, -1967136660));

        TmoneyData data = TmoneyData.getInstance(getApplicationContext());
        // Both values are looked up in TmoneyData by string key, not taken from AppHelper like the
        // flags above.
        transportInfo.setAppGubun(data.getValue(AppConstants3.keys.appGubun.value()));
        transportInfo.setReciveYn(data.getValue(AppConstants3.keys.receiveYn.value()));

        // The same JSON string is logged and then returned as the request body.
        String str = new Gson().toJson(transportInfo);
        ReflectiveLogger.logPair(TAG,str);

        return str;
    }


    /**
     * An inner class, so handleData can call sendData, saveNTep and stopSelf on the enclosing
     * service; each instance serves one attempt and remembers its count.
     */
    class TransmitCallback extends HttpConnection {

        /**
         * Count of the attempt this callback belongs to; handleData adds to it when retrying.
         */
        private int retryCount=0;


        public TransmitCallback(int retryCount) {
            this.retryCount=retryCount;
        }

        /**
         * Handles the reply to one attempt. Non-null data is treated as success: the command, URL
         * and response are logged, saveNTep records the sent values, and the service stops. Null
         * data with a URL equal to a decoded string calls sendData with the next count and returns
         * without stopping. Null data with any other URL stops the service, and so does any
         * Exception.
         */
        @Override
        public void handleData(String    url, byte[] data){
            int step = 1;
            try {
                if (data != null) {

                    // The bytes are turned into a String with the platform default charset.
                    String response = new String(data);
                    String cmd =this.getCMD();
                    ReflectiveLogger.logPair(TAG, StringCipher.decrypt(1869468212, -159458274, new byte[]{}, -25526205) + cmd + StringCipher.decrypt(new byte[]{}, -506656991, 98960517, 325418917, -245804496) +this.getUrl());
                    ReflectiveLogger.logPair(TAG, StringCipher.decrypt(1869468212, -159458274, new byte[]{}, -25526205) + cmd + StringCipher.decrypt(-1377232579, 1221756522, -1360638454, -738970116, new byte[]{}) + response );
                    saveNTep();
                } else if (TextUtils.equals(url, StringCipher.decrypt(-1270064797, -1143047769, -126982449, new byte[]{}))) {
                    // Adds step (1) when a decoded number is positive, otherwise 0. For example,
                    // retryCount 2 becomes 3, and sendData then stops the service because 3 is not
                    // below MAX_RETRY_COUNT.
                    sendData(retryCount + (Integer.parseInt(StringCipher.decrypt(1661512190, 2049319443, -1207694111, 1303392733, new byte[]{})) <= 0 ? 0 : step));
                    return;
                }
                stopSelf();
            } catch (Exception e) {
                stopSelf();
            }
        }
    }



    /**
     * Decides whether a new reading is sent: true means send, false means skip, and every false
     * path calls setSending(false). It compares the incoming values with the card info and purse
     * saved in mTpoData, using three tests: a static Boolean check found by decoded names, a test
     * on the last four characters of bPurse, and a transport test. Reflective failures propagate
     * to onSeioResult, which stops the service.
     */
    private boolean checkRecode( String bInCardData, String bPurse, String bTransport) throws Exception {
        // The saved values are only logged until the comparisons in the branches below.
        String cardInfo = mTpoData.getSavedCardInfo();
        String purse = mTpoData.getSavedPurse();

        StringBuilder cardLog = new StringBuilder();
        String cardLabel = StringCipher.decrypt(731030670, -2032321358, new byte[]{});
        Class cardLogClass = cardLog.getClass();
        String labelMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
        Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        labelTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = String.class;
        Method labelMethod = cardLogClass.getMethod(labelMethodName, labelTypes);
        Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = cardLabel;
        StringBuilder cardLogLabeled = (StringBuilder) labelMethod.invoke(cardLog, labelArgs);
        Class labeledClass = cardLogLabeled.getClass();
        String valueMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
        Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        valueTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = String.class;
        Method valueMethod = labeledClass.getMethod(valueMethodName, valueTypes);
        Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = cardInfo;
        StringBuilder cardLogFull = (StringBuilder) valueMethod.invoke(cardLogLabeled, valueArgs);
        ReflectiveLogger.logTagged(TAG, (String) cardLogFull.getClass()
                .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0])
                .invoke(cardLogFull,
                        new Object[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0]));

        StringBuilder purseLog = new StringBuilder();
        String purseLabel = StringCipher.decrypt(new byte[]{}, -410279098, 1468569280, 271504478);
        StringBuilder purseLogLabeled = (StringBuilder) purseLog.getClass()
                .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(purseLog, purseLabel);
        StringBuilder purseLogFull = (StringBuilder) purseLogLabeled.getClass()
                .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(purseLogLabeled, purse);
        ReflectiveLogger.logTagged(TAG, (String) purseLogFull.getClass()
                .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}))
                .invoke(purseLogFull));
        // If the static check is true for the incoming card data, the reading is rejected before
        // anything else is compared.
        if ((Boolean) Class.forName(StringCipher.decrypt(new byte[]{}, -1958747021, 524920124))
                .getMethod(StringCipher.decrypt(360770585, new byte[]{}, -1780829892), CharSequence.class).invoke(null, bInCardData)) {
            mTpoData.setSending(false);
            ReflectiveLogger.logPair(TAG, StringCipher.decrypt(new byte[]{}, 8727598, -1656359404, 735611435, 1535160563));
            return false;
        } else {
            StringBuilder inCardLog = new StringBuilder();
            String inCardLabel = StringCipher.decrypt(new byte[]{}, -1073948454, 786118973, -15444762, 1556450282);
            StringBuilder inCardLogLabeled = (StringBuilder) inCardLog.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(inCardLog, inCardLabel);
            StringBuilder inCardLogFull = (StringBuilder) inCardLogLabeled.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(inCardLogLabeled, bInCardData);
            ReflectiveLogger.logTagged(TAG, (String) inCardLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}))
                    .invoke(inCardLogFull));

            StringBuilder inPurseLog = new StringBuilder();
            String inPurseLabel = StringCipher.decrypt(-859024631, -278674896, -1612699904, new byte[]{}, 1092038642);
            StringBuilder inPurseLogLabeled = (StringBuilder) inPurseLog.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(inPurseLog, inPurseLabel);
            StringBuilder inPurseLogFull = (StringBuilder) inPurseLogLabeled.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(inPurseLogLabeled, bPurse);
            ReflectiveLogger.logTagged(TAG, (String) inPurseLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}))
                    .invoke(inPurseLogFull));

            StringBuilder inTransportLog = new StringBuilder();
            String inTransportLabel = StringCipher.decrypt(new byte[]{}, 1245745785, -299126304, -510646864);
            StringBuilder inTransportLogLabeled = (StringBuilder) inTransportLog.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(inTransportLog, inTransportLabel);
            StringBuilder inTransportLogFull = (StringBuilder) inTransportLogLabeled.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(inTransportLogLabeled, bTransport);
            ReflectiveLogger.logTagged(TAG, (String) inTransportLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}))
                    .invoke(inTransportLogFull));
            // Comparison continues only when the same check is false for bPurse; when it is true,
            // the final else branch rejects the reading.
            if (!(Boolean) Class.forName(StringCipher.decrypt(new byte[]{}, -1958747021, 524920124))
                    .getMethod(StringCipher.decrypt(360770585, new byte[]{}, -1780829892), CharSequence.class).invoke(null, bPurse)) {
                // Default kept when bPurse is shorter than four characters: substring then throws,
                // and the exception is logged.
                String purseShort = StringCipher.decrypt(403871032, new byte[0], 35143638, -121828830, -1814784332);
                try {
                     // For example, a bPurse of length 10 yields the characters at indexes 6 to 9,
                     // the last four.
                     purseShort = bPurse.substring(bPurse.length() - 4, bPurse.length());
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                }
                String expectedSuffix = StringCipher.decrypt(new byte[]{}, -421095541, -2016050786, 1145775444);
                // Compares a decoded constant with those four characters through a decoded String
                // method that takes an Object and returns Boolean; a false result rejects the
                // reading.
                if ((Boolean) expectedSuffix.getClass()
                        .getMethod(StringCipher.decrypt(1991329142, -1626235590, new byte[]{}, -68950688, -915048178), Object.class).invoke(expectedSuffix, purseShort)) {
                    // This is the same decoded value as the purseShort default, tested here
                    // against the saved card info.
                    String referenceValue = StringCipher.decrypt(403871032, new byte[0], 35143638, -121828830, -1814784332);
                    if ((Boolean) referenceValue.getClass()
                            .getMethod(StringCipher.decrypt(1991329142, -1626235590, new byte[]{}, -68950688, -915048178), Object.class).invoke(referenceValue, cardInfo)) {
                        ReflectiveLogger.logPair(TAG, StringCipher.decrypt(1451114602, 1410299826, new byte[]{}, -2104591012, -935560111));
                        String transportMarker = StringCipher.decrypt(-1169256816, -1405668402, 531523280, new byte[]{}, -192427798);
                        // Rejects when the transport test with a decoded marker is true, or when a
                        // decoded no-argument method on bTransport returns 150 or more; otherwise
                        // the reading is accepted.
                        if ((Boolean) bTransport.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 1219385818, 614255179, 1597125461, 1952172877), String.class).invoke(bTransport, transportMarker)
                                || ((Integer) bTransport.getClass()
                                .getMethod(StringCipher.decrypt(-1567702318, 642644631, new byte[]{}))
                                .invoke(bTransport)).intValue() >= 150) {
                            ReflectiveLogger.logPair(TAG, StringCipher.decrypt(new byte[]{}, -1123761325, -1673137859, -561075858));
                            mTpoData.setSending(false);
                            return false;
                        } else {
                            return true;
                        }
                    } else if ((Boolean) bPurse.getClass()
                            .getMethod(StringCipher.decrypt(1991329142, -1626235590, new byte[]{}, -68950688, -915048178), Object.class).invoke(bPurse, cardInfo)
                            && (Boolean) bTransport.getClass()
                            .getMethod(StringCipher.decrypt(1991329142, -1626235590, new byte[]{}, -68950688, -915048178), Object.class).invoke(bTransport, purse)) {
                        ReflectiveLogger.logPair(TAG, StringCipher.decrypt(new byte[]{}, -1979924875, -1481918372, 1912348177));
                        mTpoData.setSending(false);
                        return false;
                    } else {
                        // Neither earlier case applied, so the same transport test as above
                        // decides.
                        String transportMarker = StringCipher.decrypt(-1169256816, -1405668402, 531523280, new byte[]{}, -192427798);
                        if ((Boolean) bTransport.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, 1219385818, 614255179, 1597125461, 1952172877), String.class).invoke(bTransport, transportMarker)
                                || ((Integer) bTransport.getClass()
                                .getMethod(StringCipher.decrypt(-1567702318, 642644631, new byte[]{}))
                                .invoke(bTransport)).intValue() >= 150) {
                            ReflectiveLogger.logPair(TAG, StringCipher.decrypt(new byte[]{}, -1123761325, -1673137859, -561075858));
                            mTpoData.setSending(false);
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else {
                    // The four-character suffix test failed.
                    mTpoData.setSending(false);
                    ReflectiveLogger.logPair(TAG, StringCipher.decrypt(32813026, -1019700877, new byte[]{}, -1393221737));
                    return false;
                }
            } else {
                // The static check was true for bPurse.
                mTpoData.setSending(false);
                ReflectiveLogger.logPair(TAG, StringCipher.decrypt(-1840734287, -1391434780, new byte[]{}, -1174706792, 1769708566));
                return false;
            }
        }
    }

    /**
     * Runs after a reply with data. It logs the first-run flag, mPurse and mTransport, clears the
     * sending flag, logs the first-run flag again, and stores mPurse and mTransport through
     * saveState. An Exception from the reflective logging is rethrown before saveState runs, and
     * handleData's catch then stops the service.
     */
    private void saveNTep() {
        try {
            StringBuilder firstRunLog = new StringBuilder();
            String firstRunLabel = StringCipher.decrypt(560685848, 2025017421, new byte[]{});
            Class firstRunLogClass = firstRunLog.getClass();
            String labelMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
            Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = firstRunLogClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = firstRunLabel;
            StringBuilder firstRunLogLabeled = (StringBuilder) labelMethod.invoke(firstRunLog, labelArgs);
            boolean firstRun = mTpoData.isFirstRun();
            Class labeledClass = firstRunLogLabeled.getClass();
            String valueMethodName = StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{});
            Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            valueTypes[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = boolean.class;
            Method valueMethod = labeledClass.getMethod(valueMethodName, valueTypes);
            Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decrypt(539331035, -2117153816, new byte[]{}, -649298197)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0] = firstRun;
            StringBuilder firstRunLogFull = (StringBuilder) valueMethod.invoke(firstRunLogLabeled, valueArgs);
            ReflectiveLogger.logTagged(TAG, (String) firstRunLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0])
                    .invoke(firstRunLogFull,
                            new Object[Integer.parseInt(StringCipher.decrypt(-1773556659, new byte[]{11}, 129844282, -1442961274, -639097313)) > 1 ? 1 : 0]));

            StringBuilder purseLog = new StringBuilder();
            String purseLabel = StringCipher.decrypt(new byte[]{}, 1658015157, -1277074670);
            StringBuilder purseLogLabeled = (StringBuilder) purseLog.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(purseLog, purseLabel);
            StringBuilder purseLogFull = (StringBuilder) purseLogLabeled.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(purseLogLabeled, mPurse);
            ReflectiveLogger.logTagged(TAG, (String) purseLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}))
                    .invoke(purseLogFull));

            StringBuilder transportLog = new StringBuilder();
            String transportLabel = StringCipher.decrypt(-103259461, 1273089025, 778836237, new byte[]{});
            StringBuilder transportLogLabeled = (StringBuilder) transportLog.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(transportLog, transportLabel);
            StringBuilder transportLogFull = (StringBuilder) transportLogLabeled.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(transportLogLabeled, mTransport);
            ReflectiveLogger.logTagged(TAG, (String) transportLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}))
                    .invoke(transportLogFull));
            // The sending flag is cleared before the state is saved, so it is already false if
            // saveState throws.
            mTpoData.setSending(false);

            StringBuilder afterLog = new StringBuilder();
            String afterLabel = StringCipher.decrypt(560685848, 2025017421, new byte[]{});
            StringBuilder afterLogLabeled = (StringBuilder) afterLog.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), String.class).invoke(afterLog, afterLabel);
            // Read again after setSending(false), so this log line shows the flag as it is after
            // that call.
            boolean firstRunAfter = mTpoData.isFirstRun();
            StringBuilder afterLogFull = (StringBuilder) afterLogLabeled.getClass()
                    .getMethod(StringCipher.decrypt(-1767410221, 1852927407, 496676732, 1552163379, new byte[]{}), boolean.class).invoke(afterLogLabeled, firstRunAfter);
            ReflectiveLogger.logTagged(TAG, (String) afterLogFull.getClass()
                    .getMethod(StringCipher.decrypt(-194113206, -2139331498, new byte[]{}))
                    .invoke(afterLogFull));
            // Stores the purse and transport that were sent in this request, as kept by
            // onSeioResult.
            mTpoData.saveState(mPurse, mTransport);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the reflective calls pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
