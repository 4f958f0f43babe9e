/*
 * Bridges an app to a separately installed mobile card service by binding to it and exchanging
 * Android Messages through Messengers. Each public request stores its listener in a static slot
 * and builds a Message with common fields plus its own data. If the service is bound the message
 * is sent at once; otherwise it is parked and a bind is started. On connection a 1001 handshake is
 * sent, and its reply stores handset details, then either sends the parked request or reports the
 * bind result. IncomingHandler dispatches replies by operation code, unpacks Bundles into
 * CardInfo, SMSAuthInfo or ServiceResult, and calls the matching listener.
 */
package com.zaldaro.mobilecard.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zaldaro.mobilecard.lib.data.CardInfo;
import com.zaldaro.mobilecard.lib.data.SMSAuthInfo;
import com.zaldaro.mobilecard.lib.data.ServiceResult;
import com.zaldaro.mobilecard.lib.util.CheckMobileCardModuleTask;
import com.zaldaro.mobilecard.lib.util.Log;

import java.util.ArrayList;

/**
 * Kept as one process-wide instance, with nearly all state static so that the static
 * IncomingHandler can read the listener slots and the retry slot. It implements both listener
 * interfaces so that the package receiver and the module-check task report back to it.
 */
public class ServiceHandler implements PackageBroadcastReceiver.PackageChangeListener, CheckMobileCardModuleTask.CheckMobileCardModuleResultListener {

    public static final String TAG = "Sample MobileCard Framework";

    /**
     * Created lazily by getInstance and never reset, so the first caller's application context
     * serves the whole process.
     */
    private static ServiceHandler instance = null;
    /**
     * Holds the application context, so no Activity is kept alive by this static field. It is null
     * only before the first getInstance call, and isBound() treats that case as unbound.
     */
    private static Context mContext;

    /**
     * Set only by doBind, and only for a non-empty key. Every later message carries it, including
     * requests that start their own bind with doBind(mAppKey, mBindResponseListener). Until a
     * doBind call has stored a key, that self-started bind fails the empty-key check and returns
     * -2001.
     */
    private static String mAppKey = "";
    /**
     * Key level reported by the service; cleared when the service disconnects.
     */
    private static String mAppKeyLevel = null;

    /**
     * Goes out as MSG_TAG_INTERFACE_TYPE in messages built after setInterfaceType. A message
     * already built, such as a parked retry message, keeps the value it was created with.
     */
    private int mInterfaceType = 1;

    /**
     * Goes out as MSG_TAG_SERVER_TYPE in the same way, and stays 1 until setServerType is called.
     */
    private int mServerType = 1;

    /**
     * Receives the replies of the service.
     */
    final static Messenger mMessenger = new Messenger(new IncomingHandler());
    /**
     * Messenger of the bound service.
     */
    static Messenger mService = null;

    /**
     * True from onServiceConnected until doUnbindService or onServiceDisconnected runs. Through
     * isBound() it decides whether a request is sent now or parked.
     */
    private boolean mIsBound = false;
    /**
     * True between a successful bindService call and the connection callback. While it is set,
     * doBind starts no second bind and doUnbind does not unbind, so a request made in that window
     * waits for the handshake.
     */
    private boolean mIsBinding = false;

    /**
     * Request kept while the service is not bound; sent once the handset info arrives after binding.
     */
    private static boolean mIsRetrySendMessage = false;
    /**
     * Holds one request at a time. Each request method clears the flag before deciding, so when
     * several requests are made while unbound, only the most recent is kept and the earlier ones
     * are dropped.
     */
    private static Message mRetryMessage = null;

    /**
     * One listener slot per request type, overwritten by each call of its request method. If the
     * same request is issued twice before the first reply, both replies reach the second listener.
     * Slots are never cleared, and the handler skips a slot that is null.
     */
    private static SEServiceCheckMobileCardModuleResponseListener mCheckMobileCardModuleResponseListener;
    private static SEServiceBindResponseListener mBindResponseListener;
    private static SEServiceAppInstallResponseListener mAppInstallResponseListener;
    private static SEServiceCheckModuleCodeGuardResponseListener mCheckModuleCodeGuardResponseListener;
    private static SEServiceGetCardAidListResponseListener mGetCardAidListResponseListener;
    private static SEServiceGetCardInfoResponseListener mGetCardInfoResponseListener;
    private static SEServiceSetPPSEResponseListener mSetPPSEResponseListener;
    private static SEServiceSetMainCardResponseListener mSetMainCardResponseListener;
    private static SEServiceGetMainCardResponseListener mGetMainCardResponseListener;
    private static SEServiceAppletBlockingResponseListener mAppletBlockingResponseListener;
    private static SEServiceIssueStateResponseListener mIssueStateResponseListener;
    private static SEServiceFirstIssueResponseListener mFirstIssueResponseListener;
    private static SEServiceTR01014ResponseListener mTR01014ResponseListener;
    private static SEServiceTR02014ResponseListener mTR02014ResponseListener;
    private static SEServiceTR01015ResponseListener mTR01015ResponseListener;
    private static SEServiceTR01016ResponseListener mTR01016ResponseListener;
    private static SEServiceTR01017ResponseListener mTR01017ResponseListener;
    private static SEServiceTR01018ResponseListener mTR01018ResponseListener;
    private static SEServiceTR01019ResponseListener mTR01019ResponseListener;
    private static SEServiceTR02001ResponseListener mTR02001ResponseListener;
    private static SEServiceTR03100ResponseListener mTR03100ResponseListener;
    private static SEServiceTR03202ResponseListener mTR03202ResponseListener;
    private static SEServiceTR09001ResponseListener mTR09001ResponseListener;
    private static SEServiceTR09301ResponseListener mTR09301ResponseListener;
    private static SEServiceTR01103ResponseListener mTR01103ResponseListener;
    private static SEServiceTR01002ResponseListener mTR01002ResponseListener;
    private static SEServiceTR01102ResponseListener mTR01102ResponseListener;
    private static SEServiceTR01202ResponseListener mTR01202ResponseListener;
    private static SEServiceTR01302ResponseListener mTR01302ResponseListener;
    private static SEServiceSecondIssueResponseListener mSecondIssueResponseListener;

    /**
     * PackageBroadcastReceiver
     */
    private static PackageBroadcastReceiver mPackageBroadcastReceiver;

    /**
     * Card sent with TR01015; completed with the reply and handed back as its result.
     */
    private static CardInfo mCardInfo;

    /**
     * Private so that instances come only from getInstance; it keeps the application context
     * rather than the context passed in.
     */
    private ServiceHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Returns the single instance and creates it on the first call; the context argument of any
     * later call is ignored.
     */
    public static ServiceHandler getInstance(Context context) {
        if(instance == null) {
            instance = new ServiceHandler(context);
        }
        return instance;
    }

    /**
     * Receives the code that CheckMobileCardModuleTask reports, passed through unchanged.
     */
    public interface SEServiceCheckMobileCardModuleResponseListener {
        public void responseCheckMobileCardModule(int resultCode);
    }

    /**
     * Needs no binding. The check runs in CheckMobileCardModuleTask with this object as its result
     * listener, and the code reaches the caller through onResultCheckMobileCardModule. The
     * listener is stored before the task starts, so it is in place whenever the result comes.
     */
    public void checkMobileCardModule(SEServiceCheckMobileCardModuleResponseListener listener) {
        Log.e(TAG, ">> checkMobileCardModule()");

        mCheckMobileCardModuleResponseListener = listener;

        CheckMobileCardModuleTask task = new CheckMobileCardModuleTask(mContext);
        task.setResultListener(this);
        task.execute();
    }

    /**
     * Forwards the task's code unchanged; if no listener has been stored, the result is only
     * logged.
     */
    @Override
    public void onResultCheckMobileCardModule(int resultCode) {
        Log.e(TAG, ">> onResultCheckMobileCardModule()");
        Log.e(TAG, "> resultCode: " + resultCode);
        if(mCheckMobileCardModuleResponseListener != null) {
            mCheckMobileCardModuleResponseListener.responseCheckMobileCardModule(resultCode);
        }
    }

    /**
     * Called with the 1001 result code only when the handshake reply finds no parked request. When
     * a request is parked, that request is sent instead and this listener is not called for that
     * handshake.
     */
    public interface SEServiceBindResponseListener {
        public void responseBind(int resultCode);
    }

    /**
     * Returns 1 at once. The install outcome arrives later through onPackageChanged, after the
     * receiver sees a package added, changed or replaced broadcast. The receiver is registered
     * before the store page opens, so it is already listening when the install finishes.
     */
    public int installMobileCardModule(SEServiceAppInstallResponseListener listener) {
        Log.e(TAG, ">> installMobileCardModule()");

        mAppInstallResponseListener = listener;

        registerPackageBroadcastReceiver();

        // Same package that doBindService binds to, so installing it provides the service this
        // class talks to.
        String packageName = "com.zaldaro.mobilecard.app";
        installAppByGooglePlayStore(packageName);

        return 1;
    }

    /**
     * Listens for package installs and changes; the result goes to onPackageChanged.
     */
    private void registerPackageBroadcastReceiver() {
        // Each call replaces the previous receiver, so only the latest one stays registered.
        if(mPackageBroadcastReceiver != null) {
            unregisterPackageBroadcastReceiver();
        }
        // The listener is set before registration, so a broadcast never reaches this receiver
        // without one.
        mPackageBroadcastReceiver = new PackageBroadcastReceiver();
        mPackageBroadcastReceiver.setPackageChangeListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI as their data, so without this scheme the filter
        // would match none of the three actions.
        intentFilter.addDataScheme("package");

        // Registered on the application context, so it stays active until
        // unregisterPackageBroadcastReceiver runs. That happens on the first onPackageChanged
        // callback or on the next registration.
        mContext.registerReceiver(mPackageBroadcastReceiver, intentFilter);
    }

    /**
     * Expects a registered receiver. The field is nulled afterwards so that
     * registerPackageBroadcastReceiver finds nothing left to remove.
     */
    private void unregisterPackageBroadcastReceiver() {
        mContext.unregisterReceiver(mPackageBroadcastReceiver);
        mPackageBroadcastReceiver = null;
    }

    /**
     * Reports one package change and then unregisters, so each registration yields at most one
     * result. The listener is the one stored by the most recent install call, whichever package
     * that call was about.
     */
    @Override
    public void onPackageChanged(int resultCode) {
        if(mAppInstallResponseListener != null) {
            mAppInstallResponseListener.responseAppInstall(resultCode);
        }
        unregisterPackageBroadcastReceiver();
    }

    /**
     * Opens the Play Store page of the given package.
     */
    private void installAppByGooglePlayStore(String packageName) {
        Log.e(TAG, ">> installAppByGooglePlayStore()");
        Log.e(TAG, "> package name: " + packageName);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds a market: details URI for the package, which opens that package's page in the
        // installed app store.
        intent.setData(Uri.parse("market://details?id=" + packageName));
        // The platform requires NEW_TASK when an activity is started from a non-Activity context
        // such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Receives whatever code PackageBroadcastReceiver passes to onPackageChanged.
     */
    public interface SEServiceAppInstallResponseListener {
        public void responseAppInstall(int resultCode);
    }

    public void setInterfaceType(int interfaceType) {
        mInterfaceType = interfaceType;
    }

    public void setServerType(int serverType) {
        mServerType = serverType;
    }
    public int getServerType() {
        return mServerType;
    }

    /**
     * mContext is static and set by the constructor, so the null branch applies only before
     * getInstance has run; it then also forces mIsBound to false.
     */
    public boolean isBound() {
        if(mContext == null) {
            mIsBound = false;
        }
        return mIsBound;
    }

    /**
     * Binds to the mobile card service.
     * @return 1 on success, -2001 for a missing context, listener or app key, -2009 if binding failed
     */
    public int doBind(String appKey, SEServiceBindResponseListener listener) {
        Log.e(TAG, ">> doBind()");

        // Starts as success, and each failure below overwrites it. A call made while a bind is
        // already in progress keeps 1 but stores neither the new key nor the new listener.
        int ret = 1;

        // A live connection is dropped first so that a new handshake runs with the new key.
        // doUnbind leaves the connection alone while a bind is still in progress.
        if(isBound()) {
            doUnbind();
        }

        if((mContext != null) && (listener != null)) {
            // Example: doBind(null, l) and doBind("", l) both return -2001 and start nothing. A
            // non-empty key with a null listener also returns -2001, through the outer else.
            if((appKey == null) || (appKey.length() == 0)) {
                ret = -2001;
            } else {
                // While a bind is in progress no second bindService call is made. The earlier key
                // and listener stay in place, and that bind's handshake serves this call too.
                if(!mIsBinding) {
                    mAppKey = appKey;
                    mBindResponseListener = listener;
                    // bindService returns false when the service cannot be found, for example when
                    // its package is not installed. That gives -2009 and leaves mIsBinding false.
                    if(doBindService()) {
                        mIsBinding = true;
                    } else {
                        ret = -2009;
                    }
                }
            }
        } else {
            ret = -2001;
        }

        // A request stored for a bind that did not start is dropped, so a later bind does not send it.
        if((ret != 1) && !mIsBinding) {
            mIsRetrySendMessage = false;
            mRetryMessage = null;
        }

        return ret;
    }

    private boolean doBindService() {
        Log.e(TAG, ">> doBindService()");

        // Binds by action plus explicit package, so only a service in that package can match the
        // intent.
        String packageName = "com.zaldaro.mobilecard.app";
        String action = "com.zaldaro.mobilecard.app.module.service";
        boolean ret = false;

        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        // BIND_AUTO_CREATE starts the service if it is not running. A true result only means the
        // request was accepted; the connection itself is signalled by mConn.onServiceConnected.
        ret = mContext.bindService(intent, mConn, Context.BIND_AUTO_CREATE);

        if(ret) {
            mIsBinding = true;
        }

        return ret;
    }

    /**
     * @return 1 while binding is in progress, otherwise 0
     */
    public int doUnbind() {
        Log.e(TAG, ">> doUnbind()");

        int ret = 0;

        // A bind in progress is not cancelled here. The method returns 1, and the pending
        // connection still completes and sends its handshake.
        if(mIsBinding) {
            ret = 1;
        } else {
            // Example: after a completed bind, mIsBinding is false and mIsBound is true, so this
            // unbinds and returns 0. With nothing bound it also returns 0.
            if(isBound()) {
                doUnbindService();
            }
        }

        return ret;
    }

    /**
     * Binding callbacks, delivered by the platform on the main thread. onServiceConnected clears
     * mIsBinding, marks the service bound and sends the 1001 handshake at once; the handshake
     * reply drives the next step in responseGetHandsetInfo.
     */
    private ServiceConnection mConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            Log.e(TAG, ">> onServiceConnected()");
            // Replies to anything sent through this Messenger come back to mMessenger, because
            // createMessage sets replyTo.
            mService = new Messenger(binder);
            mIsBinding = false;
            mIsBound = true;

            // The handshake is built after the flags change and carries the key that doBind
            // stored, so the service sees the key for this connection.
            Message msg = createMessage(1001);
            sendMessage(msg);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.e(TAG, ">> onServiceDisconnected()");
            // Clearing mIsBound makes the next request park itself and rebind. Messages built
            // before the next handshake then carry a null key level.
            mService = null;
            mIsBinding = false;
            mIsBound = false;
            mAppKeyLevel = null;
        }
    };

    /**
     * Unbinds only when bound. mService and mAppKeyLevel keep their values, because the platform
     * does not call onServiceDisconnected for an explicit unbind. isBound() returning false is
     * what keeps later requests off the old Messenger.
     */
    private void doUnbindService() {
        Log.e(TAG, ">> doUnbindService()");

        if(mIsBound) {
            mContext.unbindService(mConn);
            mIsBound = false;
        }
    }

    /**
     * Asks the service to install its agent with operation 1101 and also registers the package
     * receiver. The 1101 reply is only logged, so the listener gets its code from the package
     * broadcast. Returns 1 in every case.
     */
    public int installSEIOAgent(SEServiceAppInstallResponseListener listener) {
        Log.e(TAG, ">> installSEIOAgent()");

        mAppInstallResponseListener = listener;

        // Clearing the flag first means a request parked by an earlier call is given up in favour
        // of this one.
        mIsRetrySendMessage = false;

        Message msg = createMessage(1101);

        registerPackageBroadcastReceiver();
        // When unbound, the message is parked and a bind is started with the stored key and bind
        // listener; the handshake reply then sends the message.
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * Same flow as installMobileCardModule but for another package: the receiver is registered
     * first, then the store page opens. Returns 1 at once.
     */
    public int installUsimManager(SEServiceAppInstallResponseListener listener) {
        Log.e(TAG, ">> installUsimManager()");

        mAppInstallResponseListener = listener;

        registerPackageBroadcastReceiver();

        String packageName = "com.kt.ollehusimmanager";
        installAppByGooglePlayStore(packageName);

        return 1;
    }

    /**
     * Counterpart of installSEIOAgent using operation 1102. Its reply is also only logged, and the
     * listener's code comes from the package receiver.
     */
    public int installUsimAgent(SEServiceAppInstallResponseListener listener) {
        Log.e(TAG, ">> installUsimAgent()");

        mAppInstallResponseListener = listener;

        mIsRetrySendMessage = false;

        Message msg = createMessage(1102);

        registerPackageBroadcastReceiver();
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * resultData is the reply's MSG_TAG_RESULT_DATA string, or null when the reply lacks it, as a
     * -9999 send-failure reply does.
     */
    public interface SEServiceAppletBlockingResponseListener {
        public void responseAppletBlocking(int resultCode, String resultData);
    }

    /**
     * Sends operation 3009 with the applet AID, and the reply reaches responseAppletBlocking. Like
     * each request here, it returns 1 before any reply and reports the outcome only through the
     * listener.
     */
    public int requestAppletBlocking(String aid, SEServiceAppletBlockingResponseListener listener) {
        Log.e(TAG, ">> requestAppletBlocking()");

        mAppletBlockingResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(3009);
        msg.getData().putString("MSG_TAG_AID", aid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * responseCode is the service's MSG_TAG_RESPONSE_CODE string and may be null, for example in a
     * send-failure reply.
     */
    public interface SEServiceCheckModuleCodeGuardResponseListener {
        public void responseCheckModuleCodeGuard(int resultCode, String responseCode, String resultData);
    }

    /**
     * Operation 1002 carries only the common fields from createMessage; no request-specific data
     * is added.
     */
    public int checkModuleCodeGuard(SEServiceCheckModuleCodeGuardResponseListener listener) {
        Log.e(TAG, ">> checkModuleCodeGuard()");

        mCheckModuleCodeGuardResponseListener = listener;

        mIsRetrySendMessage = false;

        Message msg = createMessage(1002);

        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * Sends MSG_TAG_IS_HANA_LIST as true and both the detail flag and the last-AID flag as false.
     */
    public int requestGetCardAidList(SEServiceGetCardAidListResponseListener listener) {
        return requestGetCardAidList(true, false, false, listener);
    }
    /**
     * Example: requestGetCardAidList(true, false, l) sends MSG_TAG_IS_HANA_LIST true,
     * MSG_TAG_IS_DETAIL_INFO true and MSG_TAG_IS_LAST_AID false.
     */
    public int requestGetCardAidList(boolean isDetailInfo, boolean isLastAid, SEServiceGetCardAidListResponseListener listener) {
        return requestGetCardAidList(true, isDetailInfo, isLastAid, listener);
    }
    /**
     * Only this four-argument form can send MSG_TAG_IS_HANA_LIST as false. Operation 2002's reply
     * becomes a CardInfo list in responseGetCardAidList.
     */
    public int requestGetCardAidList(boolean isHanaList, boolean isDetailInfo, boolean isLastAid, SEServiceGetCardAidListResponseListener listener) {
        Log.e(TAG, ">> requestGetCardAidList()");

        mGetCardAidListResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(2002);

        msg.getData().putBoolean("MSG_TAG_IS_HANA_LIST", isHanaList);
        msg.getData().putBoolean("MSG_TAG_IS_DETAIL_INFO", isDetailInfo);
        msg.getData().putBoolean("MSG_TAG_IS_LAST_AID", isLastAid);

        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * cardInfoList is null unless resultCode is 0. On 0 it is never null, and it is empty when the
     * service reports no cards.
     */
    public interface SEServiceGetCardAidListResponseListener {
        public void responseGetCardAidList(int resultCode, ArrayList<CardInfo> cardInfoList);
    }

    /**
     * Sends MSG_TAG_IS_INTERNAL_INQUIRY as false.
     */
    public int requestGetCardInfo(String aid, boolean isDetailInfo, SEServiceGetCardInfoResponseListener listener) {
        return requestGetCardInfo(aid, isDetailInfo, false, listener);
    }
    /**
     * Operation 2003 selects one card by AID. responseGetCardInfo fills a CardInfo from the reply,
     * including number, validity and CVV.
     */
    public int requestGetCardInfo(String aid, boolean isDetailInfo, boolean isInternalInquiry, SEServiceGetCardInfoResponseListener listener) {
        Log.e(TAG, ">> requestGetCardInfo()");

        mGetCardInfoResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(2003);
        msg.getData().putString("MSG_TAG_AID", aid);
        msg.getData().putBoolean("MSG_TAG_IS_DETAIL_INFO", isDetailInfo);
        msg.getData().putBoolean("MSG_TAG_IS_INTERNAL_INQUIRY", isInternalInquiry);

        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * cardInfo is null when resultCode is not 0, or when a successful reply has no card array.
     */
    public interface SEServiceGetCardInfoResponseListener {
        public void responseGetCardInfo(int resultCode, CardInfo cardInfo);
    }

    /**
     * Operation 2004 with the AID, which is also logged before sending.
     */
    public int requestSetPPSE(String aid, SEServiceSetPPSEResponseListener listener) {
        Log.e(TAG, ">> requestSetPPSE()");
        Log.e(TAG, "> AID: " + aid);

        mSetPPSEResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(2004);
        msg.getData().putString("MSG_TAG_AID", aid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * resultData is the reply's MSG_TAG_RESULT_DATA string, passed on even when resultCode is not
     * 0.
     */
    public interface SEServiceSetPPSEResponseListener {
        public void responseSetPPSE(int resultCode, String resultData);
    }

    /**
     * Operation 2005; the listener gets only a result code.
     */
    public int requestSetMainCard(String aid, SEServiceSetMainCardResponseListener listener) {
        Log.e(TAG, ">> requestSetMainCard()");
        Log.e(TAG, "> AID: " + aid);

        mSetMainCardResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(2005);
        msg.getData().putString("MSG_TAG_AID", aid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceSetMainCardResponseListener {
        public void responseSetMainCard(int resultCode);
    }

    /**
     * Launches the LG U+ USIM service app.
     * @return false if the app is not installed
     */
    public boolean requestSetMainCardForUPlus(String aid) {
        Log.e(TAG, ">> requestSetMainCardForUPlus()");
        Log.e(TAG, "> AID: " + aid);

        boolean ret = false;

        // Looks up a launch intent for one specific package and does not involve the bound
        // service. The AID argument is only logged and is not handed to that app.
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.priralio.usimsvcm");
        if(intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the launched
            // activity to the front instead of stacking another. NEW_TASK is needed because the
            // start comes from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);

            ret = true;
        }

        return ret;
    }

    /**
     * Operation 2006 sends no request fields. The reply's AID is passed on only when resultCode is
     * 0.
     */
    public int requestGetMainCard(SEServiceGetMainCardResponseListener listener) {
        Log.e(TAG, ">> requestGetMainCard()");

        mGetMainCardResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(2006);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * resultData is the main card's AID, or null when resultCode is not 0.
     */
    public interface SEServiceGetMainCardResponseListener {
        public void responseGetMainCard(int resultCode, String resultData);
    }

    /**
     * Operation 3007 for the given AID. The listener gets a boolean state that defaults to false
     * when the reply carries none.
     */
    public int checkIssueState(String aid, SEServiceIssueStateResponseListener listener) {
        Log.e(TAG, ">> checkIssueState()");
        mIssueStateResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(3007);
        msg.getData().putString("MSG_TAG_AID", aid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceIssueStateResponseListener {
        public void responseIssueState(int resultCode, boolean resultData);
    }

    /**
     * Operation 3008 with the AID; the reply's result-data string reaches responseFirstIssue
     * unchanged.
     */
    public int executeFirstIssue(String aid, SEServiceFirstIssueResponseListener listener) {
        Log.e(TAG, ">> executeFirstIssue()");

        mFirstIssueResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(3008);
        msg.getData().putString("MSG_TAG_AID", aid);

        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceFirstIssueResponseListener {
        public void responseFirstIssue(int resultCode, String resultData);
    }

    /**
     * Operation 4001. getMNOCode turns the int mno into a one-letter code before sending, and a
     * value it does not list, such as 3, is sent as an empty string rather than rejected.
     */
    public int executeTR01014(String usimSerial, int mno, SEServiceTR01014ResponseListener listener) {
        Log.e(TAG, ">> executeTR01014()");

        mTR01014ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4001);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_MNO_CODE", getMNOCode(mno));
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * Operation 4008 sends only the USIM serial. Its reply is parsed like TR01014's, but without
     * the image field.
     */
    @Deprecated
    public int executeTR02014(String usimSerial, SEServiceTR02014ResponseListener listener) {
        Log.e(TAG, ">> executeTR02014()");

        mTR02014ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4008);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * On success resultData holds an ArrayList of CardInfo; otherwise errMsg holds the service's
     * error message.
     */
    public interface SEServiceTR01014ResponseListener {
        public void onResultTR01014(ServiceResult result);
    }
    public interface SEServiceTR02014ResponseListener {
        public void onResultTR02014(ServiceResult result);
    }

    /**
     * The CardInfo is kept in mCardInfo until the reply arrives, and that same object, updated in
     * place, is returned as the result data. A second call before the reply replaces the kept
     * card. cardInfo must not be null, since its getters are read here.
     */
    public int executeTR01015(CardInfo cardInfo, String password, String token, SEServiceTR01015ResponseListener listener) {
        Log.e(TAG, ">> executeTR01015()");

        mCardInfo = cardInfo;
        mTR01015ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4002);
        // Number, validity, CVV and type are copied as strings, and password and token travel in
        // the same bundle.
        msg.getData().putString("MSG_TAG_CARD_NO", cardInfo.getCardNo());
        msg.getData().putString("MSG_TAG_CARD_VALID", cardInfo.getCardValid());
        msg.getData().putString("MSG_TAG_CARD_CVV", cardInfo.getCardCVV());
        msg.getData().putString("MSG_TAG_CARD_TYPE", cardInfo.getCardType());
        msg.getData().putString("MSG_TAG_PASSWORD", password);
        msg.getData().putString("MSG_TAG_CODEGUARD_TOKEN", token);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * On success resultData is the caller's own CardInfo object from executeTR01015, with virtual
     * account and prepaid amount added for card types "5" and "6".
     */
    public interface SEServiceTR01015ResponseListener {
        public void onResultTR01015(ServiceResult result);
    }

    /**
     * Operation 4003 with serial and AID; the reply is a list of entries holding name, number and
     * validity.
     */
    public int executeTR01016(String usimSerial, String aid, SEServiceTR01016ResponseListener listener) {
        Log.e(TAG, ">> executeTR01016()");

        mTR01016ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4003);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", aid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01016ResponseListener {
        public void onResultTR01016(ServiceResult result);
    }

    /**
     * Operation 4004 sends only the carrier code and the AID, without a USIM serial.
     */
    public int executeTR01017(int mno, String aid, SEServiceTR01017ResponseListener listener) {
        Log.e(TAG, ">> executeTR01017()");

        mTR01017ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4004);
        msg.getData().putString("MSG_TAG_MNO_CODE", getMNOCode(mno));
        msg.getData().putString("MSG_TAG_AID", aid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01017ResponseListener {
        public void onResultTR01017(ServiceResult result);
    }

    /**
     * Maps the carrier id to its one-letter code; unknown ids give an empty string.
     */
    private String getMNOCode(int mno) {
        String MNOCode = "";
        // Example: 2 gives "K". Value 3 is not listed, so it returns the initial empty string, as
        // do 0 and any negative value.
        switch(mno) {
            case 1:
                MNOCode = "S";
                break;
            case 2:
                MNOCode = "K";
                break;
            case 4:
                MNOCode = "L";
                break;
            default:
                break;
        }

        return MNOCode;
    }

    /**
     * Operation 4005 takes only the AID and card type from cardInfo, so its other fields may be
     * unset.
     */
    public int executeTR01018(String usimSerial, CardInfo cardInfo, SEServiceTR01018ResponseListener listener) {
        Log.e(TAG, ">> executeTR01018()");

        mTR01018ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4005);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", cardInfo.getAid());
        msg.getData().putString("MSG_TAG_CARD_TYPE", cardInfo.getCardType());
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01018ResponseListener {
        public void onResultTR01018(ServiceResult result);
    }

    /**
     * Operation 4006. The eight SMS fields go as one string array in a fixed order that the
     * service reads by position; the reply returns a ninth field.
     */
    public int executeTR01019(String usimSerial, CardInfo cardInfo, SMSAuthInfo smsAuthInfo, SEServiceTR01019ResponseListener listener) {
        Log.e(TAG, ">> executeTR01019()");

        mTR01019ResponseListener = listener;

        mIsRetrySendMessage = false;

        // Order matters. Index 0 is the name, 1 the birth day, 2 the carrier code, 3 the phone
        // number, 4 to 6 the three terms flags and 7 the app code; responseTR01019 reads the same
        // positions back, plus index 8.
        String[] arrSmsAuthInfo = new String[]{
                smsAuthInfo.getUserName(),
                smsAuthInfo.getBirthDay(),
                smsAuthInfo.getMNOCode(),
                smsAuthInfo.getPhoneNum(),
                smsAuthInfo.getTermsYN1(),
                smsAuthInfo.getTermsYN2(),
                smsAuthInfo.getTermsYN3(),
                smsAuthInfo.getAppCode()
        };

        Message msg = createMessage(4006);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", cardInfo.getAid());
        msg.getData().putString("MSG_TAG_CARD_TYPE", cardInfo.getCardType());
        msg.getData().putStringArray("MSG_TAG_SMS_AUTH_INFO", arrSmsAuthInfo);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01019ResponseListener {
        public void onResultTR01019(ServiceResult result);
    }

    /**
     * Operation 4007 reports an issue step and its result for a card; its reply carries no result
     * data.
     */
    public int executeTR02001(String usimSerial, String aid, String issueStep, String issueResult, String tid, SEServiceTR02001ResponseListener listener) {
        Log.e(TAG, ">> executeTR02001()");

        mTR02001ResponseListener = listener;

        mIsRetrySendMessage = false;

        // A null transaction id is sent as an empty string, so the bundle always holds a String
        // under MSG_TAG_TID.
        tid = (tid == null) ? "" : tid;

        Message msg = createMessage(4007);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", aid);
        msg.getData().putString("MSG_TAG_ISSUE_STEP", issueStep);
        msg.getData().putString("MSG_TAG_ISSUE_RESULT", issueResult);
        msg.getData().putString("MSG_TAG_TID", tid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR02001ResponseListener {
        public void onResultTR02001(ServiceResult result);
    }

    /**
     * Operation 4017 sends the card number and the three MSG_TAG_EFDS_ fields exactly as given,
     * nulls included.
     */
    public int executeTR09001(String usimSerial, String aid, String cardNum, String natIp, String wData, String mdu, SEServiceTR09001ResponseListener listener) {
        Log.e(TAG, ">> executeTR09001()");

        mTR09001ResponseListener = listener;

        mIsRetrySendMessage = false;

        Message msg = createMessage(4017);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", aid);
        msg.getData().putString("MSG_TAG_CARD_NO", cardNum);
        msg.getData().putString("MSG_TAG_EFDS_NAT_IP", natIp);
        msg.getData().putString("MSG_TAG_EFDS_WDATA", wData);
        msg.getData().putString("MSG_TAG_EFDS_MDU", mdu);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR09001ResponseListener {
        public void onResultTR09001(ServiceResult result);
    }

    /**
     * Operation 4009 sends the token under the same MSG_TAG_CODEGUARD_TOKEN key that TR01015 uses.
     * On success the reply's result-data string is returned.
     */
    public int executeTR03100(String token, SEServiceTR03100ResponseListener listener) {
        Log.e(TAG, ">> executeTR03100()");

        mTR03100ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4009);
        msg.getData().putString("MSG_TAG_CODEGUARD_TOKEN", token);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR03100ResponseListener {
        public void onResultTR03100(ServiceResult result);
    }

    /**
     * Operation 4010 sends the card, both password entries and the confirm message as separate
     * strings; the two passwords are not compared here.
     */
    public int executeTR03202(String cardNo, String cardType, String password, String passwordConfirm, String confirmMessage, SEServiceTR03202ResponseListener listener) {
        Log.e(TAG, ">> executeTR03202()");

        mTR03202ResponseListener = listener;

        mIsRetrySendMessage = false;

        Message msg = createMessage(4010);
        msg.getData().putString("MSG_TAG_CARD_NO", cardNo);
        msg.getData().putString("MSG_TAG_CARD_TYPE", cardType);
        msg.getData().putString("MSG_TAG_PASSWORD", password);
        msg.getData().putString("MSG_TAG_PASSWORD_CONFIRM", passwordConfirm);
        msg.getData().putString("MSG_TAG_CONFIRM_MESSAGE", confirmMessage);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR03202ResponseListener {
        public void onResultTR03202(ServiceResult result);
    }

    /**
     * Operation 4011 takes number and type from cardInfo and adds the user id and password;
     * cardInfo must not be null.
     */
    public int executeTR09301(String usimSerial, CardInfo cardInfo, String userId, String password, SEServiceTR09301ResponseListener listener) {
        Log.e(TAG, ">> executeTR09301()");

        mTR09301ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4011);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_CARD_NO", cardInfo.getCardNo());
        msg.getData().putString("MSG_TAG_CARD_TYPE", cardInfo.getCardType());
        msg.getData().putString("MSG_TAG_USER_ID", userId);
        msg.getData().putString("MSG_TAG_PASSWORD", password);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR09301ResponseListener {
        public void onResultTR09301(ServiceResult result);
    }

    /**
     * Operation 4012 sends only the card number and type.
     */
    public int executeTR01103(String cardNo, String cardType, SEServiceTR01103ResponseListener listener) {
        Log.e(TAG, ">> executeTR01103()");

        mTR01103ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4012);
        msg.getData().putString("MSG_TAG_CARD_NO", cardNo);
        msg.getData().putString("MSG_TAG_CARD_TYPE", cardType);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01103ResponseListener {
        public void onResultTR01103(ServiceResult result);
    }

    /**
     * Operation 4013 combines two cards. The card being issued supplies AID and type, and the
     * authentication card supplies its fields in a four-element array; both must be non-null.
     */
    public int executeTR01002(String usimSerial, CardInfo issueCardInfo, CardInfo authCardInfo, SEServiceTR01002ResponseListener listener) {
        Log.e(TAG, ">> executeTR01002()");

        mTR01002ResponseListener = listener;

        mIsRetrySendMessage = false;

        // The service reads these by position: number, validity, CVV, password.
        String[] arrAuthCardInfo = new String[]{
                authCardInfo.getCardNo(),
                authCardInfo.getCardValid(),
                authCardInfo.getCardCVV(),
                authCardInfo.getCardPassword()
        };

        Message msg = createMessage(4013);

        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", issueCardInfo.getAid());
        msg.getData().putString("MSG_TAG_CARD_TYPE", issueCardInfo.getCardType());
        msg.getData().putStringArray("MSG_TAG_AUTH_CARD_INFO", arrAuthCardInfo);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01002ResponseListener {
        public void onResultTR01002(ServiceResult result);
    }

    public int executeTR01102(String usimSerial, String aid, String cardType, SEServiceTR01102ResponseListener listener) {
        Log.e(TAG, ">> executeTR01102()");

        mTR01102ResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4014);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", aid);
        msg.getData().putString("MSG_TAG_CARD_TYPE", cardType);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01102ResponseListener {
        public void onResultTR01102(ServiceResult result);
    }

    /**
     * Operation 4015 sends a seven-element SMS array whose order differs from TR01019's. The terms
     * flags are left out, the app code moves to index 4, and the auth number and transaction
     * number follow it.
     */
    public int executeTR01202(String usimSerial, CardInfo issueCardInfo, SMSAuthInfo smsAuthInfo, SEServiceTR01202ResponseListener listener) {
        Log.e(TAG, ">> executeTR01202()");

        mTR01202ResponseListener = listener;

        mIsRetrySendMessage = false;

        String[] arrSmsAuthInfo = new String[]{
                smsAuthInfo.getUserName(),
                smsAuthInfo.getBirthDay(),
                smsAuthInfo.getMNOCode(),
                smsAuthInfo.getPhoneNum(),
                smsAuthInfo.getAppCode(),
                smsAuthInfo.getAuthNum(),
                smsAuthInfo.getTransactionNum()
        };

        Message msg = createMessage(4015);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", issueCardInfo.getAid());
        msg.getData().putString("MSG_TAG_CARD_TYPE", issueCardInfo.getCardType());
        msg.getData().putStringArray("MSG_TAG_SMS_AUTH_INFO", arrSmsAuthInfo);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01202ResponseListener {
        public void onResultTR01202(ServiceResult result);
    }

    /**
     * Operation 4016 sends the issuing card's AID and type together with the one-time password.
     */
    public int executeTR01302(String usimSerial, CardInfo issueCardInfo, String otp, SEServiceTR01302ResponseListener listener) {
        Log.e(TAG, ">> executeTR01302()");

        mTR01302ResponseListener = listener;

        mIsRetrySendMessage = false;

        Message msg = createMessage(4016);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", issueCardInfo.getAid());
        msg.getData().putString("MSG_TAG_CARD_TYPE", issueCardInfo.getCardType());
        msg.getData().putString("MSG_TAG_OTP", otp);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    public interface SEServiceTR01302ResponseListener {
        public void onResultTR01302(ServiceResult result);
    }

    /**
     * Operation 4018 with serial and AID; its reply handler fills only the result and response
     * codes.
     */
    public int executeSecondIssue(String usimSerial, String aid, SEServiceSecondIssueResponseListener listener) {
        Log.e(TAG, ">> executeSecondIssue()");

        mSecondIssueResponseListener = listener;

        mIsRetrySendMessage = false;
        Message msg = createMessage(4018);
        msg.getData().putString("MSG_TAG_USIM_SERIAL", usimSerial);
        msg.getData().putString("MSG_TAG_AID", aid);
        if(isBound()) {
            sendMessage(msg);
        } else {
            mIsRetrySendMessage = true;
            mRetryMessage = msg;
            doBind(mAppKey, mBindResponseListener);
        }

        return 1;
    }

    /**
     * errMsg is not filled for this result, even on failure.
     */
    public interface SEServiceSecondIssueResponseListener {
        public void responseSecondIssue(ServiceResult result);
    }

    /**
     * Creates the Message instance
     * @param operation
     * @return message
     */
    private Message createMessage(int operation) {
        // Message.obtain takes a recycled instance. getData() creates the Bundle on first use, so
        // callers can put fields straight into it.
        Message msg = Message.obtain();
        msg.what = operation;
        // Every reply, including a local failure reply, goes to mMessenger and from there to
        // IncomingHandler.
        msg.replyTo = mMessenger;

        // These common fields are copied now. A message parked for later keeps the key level and
        // types of this moment, even if a handshake reply changes mAppKeyLevel before it is sent.
        msg.getData().putString("MSG_TAG_PACKAGE_NAME", mContext.getPackageName());
        msg.getData().putString("MSG_TAG_APP_KEY", mAppKey);
        // Null until a handshake reply has arrived, and null again after a disconnect.
        msg.getData().putString("MSG_TAG_APP_KEY_LEVEL", mAppKeyLevel);
        msg.getData().putInt("MSG_TAG_INTERFACE_TYPE", mInterfaceType);
        msg.getData().putInt("MSG_TAG_SERVER_TYPE", mServerType);

        return msg;
    }

    /**
     * Sends the message to the bound service
     * @param msg
     * @return 1 on success, -9999 if sending failed
     */
    private int sendMessage(Message msg) {
        Log.d(TAG, ">> sendMessage()");
        int result = 1;
        // Messenger.send throws RemoteException, as DeadObjectException, when the remote process
        // has gone away.
        try {
            mService.send(msg);
        } catch (RemoteException e) {
            result = -9999;
            e.printStackTrace();
            // A failed handshake (1001) is not answered here: the service disconnects, and its
            // reconnect sends the handshake again.
            if(msg.what != 1001) {
                // The request's own operation code is reused, so the handler routes the failure to
                // the listener a real reply would reach.
                replySendFailure(msg.what, result);
            }
        }
        return result;
    }

    /**
     * Passes a request that could not be sent to the reply handler with the given result code, so
     * that the listener of its type is called.
     */
    private static void replySendFailure(int operation, int resultCode) {
        // The failure reply carries only MSG_TAG_RESULT_CODE. Handlers read absent strings as null
        // and absent ints as 0, and list or card results are not built because the code is not 0.
        Message reply = Message.obtain();
        reply.what = operation;
        reply.getData().putInt("MSG_TAG_RESULT_CODE", resultCode);
        try {
            // Sending to the local Messenger only queues the reply on the handler, so the listener
            // runs after the current call has returned, not inside it.
            mMessenger.send(reply);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the replies of the bound service and passes them to the registered listeners.
     */
    static class IncomingHandler extends Handler {

        /**
         * Handset details from the latest 1001 reply, kept static so that the outer getters can
         * read them. They are 0, null or false before the first reply and keep their last values
         * after unbinding.
         */
        static int mMNO = 0;
        static int mSupportedMNOModules = 0;

        static String mPhoneNo;
        static String mIMEI;
        static String mIMSI;
        static boolean mUSIMPresent = false;
        static String mUSIMSerial;

        @Override
        public void handleMessage(Message msg) {
            // Constants.getStrOperation only names the code for the log; the dispatch below does
            // not depend on it.
            Log.d(TAG, ">> IncomingHandler handleMessage() -> " + Constants.getStrOperation(msg.what));

            // Codes not listed here are ignored without any callback.
            switch(msg.what) {
                // 1001 is the handshake reply that follows each connection, and it is the only
                // case that can release a parked request.
                case 1001 :
                    responseGetHandsetInfo(msg);
                    break;
                case 1002 :
                    responseCheckModuleCodeGuard(msg);
                    break;
                case 2002:
                    responseGetCardAidList(msg);
                    break;
                case 2003:
                    responseGetCardInfo(msg);
                    break;
                case 2004:
                    responseSetPPSE(msg);
                    break;
                case 2005:
                    responseSetMainCard(msg);
                    break;
                case 2006 :
                    responseGetMainCard(msg);
                    break;
                case 3009 :
                    responseAppletBlocking(msg);
                    break;
                case 3007 :
                    responseIssueState(msg);
                    break;
                case 3008 :
                    responseFirstIssue(msg);
                    break;
                case 4001:
                    responseTR01014(msg);
                    break;
                case 4008:
                    responseTR02014(msg);
                    break;
                case 4002:
                    responseTR01015(msg);
                    break;
                case 4003:
                    responseTR01016(msg);
                    break;
                case 4004:
                    responseTR01017(msg);
                    break;
                case 4005:
                    responseTR01018(msg);
                    break;
                case 4006:
                    responseTR01019(msg);
                    break;
                case 4007:
                    responseTR02001(msg);
                    break;
                // 1101 and 1102 only log. Their install listener is fed by the package receiver,
                // not by these replies.
                case 1101:
                    responseInstallSEIOAgent(msg);
                    break;
                case 1102:
                    responseInstallUsimAgent(msg);
                    break;
                case 4009:
                    responseTR03100(msg);
                    break;
                case 4010:
                    responseTR03202(msg);
                    break;
                case 4017:
                    responseTR09001(msg);
                    break;
                case 4011:
                    responseTR09301(msg);
                    break;
                case 4012:
                    responseTR01103(msg);
                    break;
                case 4013:
                    responseTR01002(msg);
                    break;
                case 4014:
                    responseTR01102(msg);
                    break;
                case 4015:
                    responseTR01202(msg);
                    break;
                case 4016:
                    responseTR01302(msg);
                    break;
                case 4018:
                    responseSecondIssue(msg);
                    break;
            }
        }

        /**
         * Stores the reported handset details and key level before anything else, so the getters
         * and any message built after this point see them.
         */
        private void responseGetHandsetInfo(Message msg) {
            Log.e(TAG, ">> responseGetHandsetInfo()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseGetHandsetInfo() resultCode: " + resultCode);

            mPhoneNo = msg.getData().getString("MSG_TAG_PHONE_NUMBER");
            mIMEI = msg.getData().getString("MSG_TAG_IMEI");
            mIMSI = msg.getData().getString("MSG_TAG_IMSI");
            mMNO = msg.getData().getInt("MSG_TAG_MNO");
            mSupportedMNOModules = msg.getData().getInt("MSG_TAG_SUPPORTED_MNO_MODULES");
            mUSIMPresent = msg.getData().getBoolean("MSG_TAG_USIM_PRESENT");
            mUSIMSerial = msg.getData().getString("MSG_TAG_USIM_SERIAL");

            // From here on createMessage sends this level with each new message.
            mAppKeyLevel = msg.getData().getString("MSG_TAG_APP_KEY_LEVEL");

            // A request made before binding is sent now instead of reporting the bind result.
            if(mIsRetrySendMessage) {
                try {
                    // The parked message was built before binding, so its bundle holds the key
                    // level known at that time, not the one just received.
                    mService.send(mRetryMessage);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A failed send reaches the parked request's listener with -9999, the same way
                    // sendMessage reports failures.
                    replySendFailure(mRetryMessage.what, -9999);
                }
                // The slot is emptied after both outcomes, so the next handshake does not resend
                // the message.
                mIsRetrySendMessage = false;
                mRetryMessage = null;
            } else {
                // Skipped whenever a parked request was sent. Example: a caller who calls doBind
                // and then a request before the connection completes gets only the request's
                // reply, not responseBind.
                if(mBindResponseListener != null) {
                    mBindResponseListener.responseBind(resultCode);
                }
            }
        }

        private void responseInstallSEIOAgent(Message msg) {
            Log.e(TAG, ">> responseInstallSEIOAgent()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseInstallSEIOAgent() resultCode: " + resultCode);
        }

        private void responseInstallUsimAgent(Message msg) {
            Log.e(TAG, ">> responseInstallUsimAgent()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseInstallUsimAgent() resultCode: " + resultCode);
        }

        /**
         * On failure the error message is passed as result data.
         *
         * @param msg
         */
        private void responseCheckModuleCodeGuard(Message msg) {
            Log.e(TAG, ">> responseCheckModuleCodeGuard()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> responseCheckModuleCodeGuard() resultCode: " + resultCode);
            Log.e(TAG, "> responseCheckModuleCodeGuard() responseCode: " + responseCode);

            String resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");

            // Example: a -9999 send-failure reply replaces resultData with MSG_TAG_ERROR_MSG,
            // which that reply lacks, so the listener gets null.
            if(resultCode != 0) {
                resultData = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mCheckModuleCodeGuardResponseListener != null) {
                mCheckModuleCodeGuardResponseListener.responseCheckModuleCodeGuard(resultCode, responseCode, resultData);
            }
        }

        private void responseGetCardAidList(Message msg) {
            Log.e(TAG, ">> responseGetCardAidList()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseGetCardAidList() resultCode: " + resultCode);

            ArrayList<CardInfo> cardInfoList = null;

            // The list is created only on success, so listeners can tell failure (null) from no
            // cards (an empty list).
            if(resultCode == 0) {
                cardInfoList = new ArrayList<CardInfo>();

                int cardCount = msg.getData().getInt("MSG_TAG_CARD_COUNT");
                if(cardCount > 0 ) {
                    // Entries sit in a nested bundle under the keys "0" to count minus 1; a count
                    // of 2 reads keys "0" and "1". Each array must hold at least four strings:
                    // AID, name and two image values.
                    Bundle bundle = msg.getData().getBundle("MSG_TAG_CARD_INFO_LIST");
                    for(int i=0 ; i<cardCount ; i++) {
                        String[] infoArray = bundle.getStringArray(String.valueOf(i));

                        CardInfo cardInfo = new CardInfo();
                        cardInfo.setAid(infoArray[0]);
                        cardInfo.setCardName(infoArray[1]);
                        cardInfo.setCardImg1(infoArray[2]);
                        cardInfo.setCardImg2(infoArray[3]);
                        cardInfoList.add(cardInfo);
                    }
                }
            }

            if(mGetCardAidListResponseListener != null) {
                mGetCardAidListResponseListener.responseGetCardAidList(resultCode, cardInfoList);
            }

        }

        private void responseGetCardInfo(Message msg) {
            Log.e(TAG, ">> responseGetCardInfo()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseGetCardInfo() resultCode: " + resultCode);

            CardInfo cardInfo = null;

            // Seven positions, in order: AID, number, validity, CVV, name, image 1 and image 2.
            if(resultCode == 0) {
                String[] arrCardInfo = msg.getData().getStringArray("MSG_TAG_CARD_INFO");
                if(arrCardInfo != null) {
                    cardInfo = new CardInfo();

                    cardInfo.setAid(arrCardInfo[0]);
                    cardInfo.setCardNo(arrCardInfo[1]);
                    cardInfo.setCardValid(arrCardInfo[2]);
                    cardInfo.setCardCVV(arrCardInfo[3]);
                    cardInfo.setCardName(arrCardInfo[4]);
                    cardInfo.setCardImg1(arrCardInfo[5]);
                    cardInfo.setCardImg2(arrCardInfo[6]);

                    // Only AID, name and images are logged, and only when Log.isPrintBlockingLog
                    // is set; this handler does not log number, validity or CVV.
                    if (Log.isPrintBlockingLog) {
                        Log.d(TAG, "> AID: " + cardInfo.getAid());
                        Log.d(TAG, "> cardName: " + cardInfo.getCardName());
                        Log.d(TAG, "> cardImg1: " + cardInfo.getCardImg1());
                        Log.d(TAG, "> cardImg2: " + cardInfo.getCardImg2());
                    }
                }
            }

            if(mGetCardInfoResponseListener != null) {
                mGetCardInfoResponseListener.responseGetCardInfo(resultCode, cardInfo);
            }
        }

        private void responseSetPPSE(Message msg) {
            Log.e(TAG, ">> responseSetPPSE()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseSetPPSE() resultCode: " + resultCode);

            String resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");
            Log.e(TAG, "> responseSetPPSE() resultData: " + resultData);

            if(mSetPPSEResponseListener != null) {
                mSetPPSEResponseListener.responseSetPPSE(resultCode, resultData);
            }
        }

        private void responseSetMainCard(Message msg) {
            Log.e(TAG, ">> responseSetMainCard()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseSetMainCard() resultCode: " + resultCode);

            if(mSetMainCardResponseListener != null) {
                mSetMainCardResponseListener.responseSetMainCard(resultCode);
            }
        }

        private void responseGetMainCard(Message msg) {
            Log.e(TAG, ">> responseGetMainCard()");

            String aid = null;

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseGetMainCard resultCode: " + resultCode);

            if(resultCode == 0) {
                aid = msg.getData().getString("MSG_TAG_AID");
            }
            Log.e(TAG, "> responseGetMainCard aid: " + aid);

            if(mGetMainCardResponseListener != null) {
                mGetMainCardResponseListener.responseGetMainCard(resultCode, aid);
            }
        }

        private void responseAppletBlocking(Message msg) {
            Log.e(TAG, ">> responseAppletBlocking()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseAppletBlocking() resultCode: " + resultCode);

            String resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");
            Log.e(TAG, "> responseAppletBlocking() resultData: " + resultData);

            if(mAppletBlockingResponseListener != null) {
                mAppletBlockingResponseListener.responseAppletBlocking(resultCode, resultData);
            }
        }

        private void responseIssueState(Message msg) {
            Log.e(TAG, ">> responseIssueState()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseIssueState() resultCode: " + resultCode);

            // Defaults to false when the key is missing, so a failure reply reports the state as
            // false.
            boolean resultData = msg.getData().getBoolean("MSG_TAG_RESULT_DATA", false);
            Log.e(TAG, "> responseIssueState() result: " + resultData);

            if(mIssueStateResponseListener != null) {
                mIssueStateResponseListener.responseIssueState(resultCode, resultData);
            }
        }

        private void responseFirstIssue(Message msg) {
            Log.e(TAG, ">> responseFirstIssue()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            Log.e(TAG, "> responseFirstIssue() resultCode: " + resultCode);

            String resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");
            Log.e(TAG, "> responseFirstIssue() resultData: " + resultData);

            if(mFirstIssueResponseListener != null) {
                mFirstIssueResponseListener.responseFirstIssue(resultCode, resultData);
            }
        }

        private void responseTR01014(Message msg) {
            Log.e(TAG, ">> responseTR01014()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01014 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01014 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            // Each entry has six positions: AID, name, card code, state, type and image 1.
            if (resultCode == 0) {
                int cardCount = msg.getData().getInt("MSG_TAG_CARD_COUNT");
                ArrayList<CardInfo> cardInfoList = new ArrayList<CardInfo>();
                if (cardCount > 0) {
                    Bundle bundle = msg.getData().getBundle("MSG_TAG_CARD_INFO_LIST");
                    for (int i = 0; i < cardCount; i++) {
                        String[] infoArray = bundle.getStringArray(String.valueOf(i));

                        CardInfo cardInfo = new CardInfo();
                        cardInfo.setAid(infoArray[0]);
                        cardInfo.setCardName(infoArray[1]);
                        cardInfo.setCardCode(infoArray[2]);
                        // The state is parsed with Integer.parseInt. A null or non-numeric value
                        // throws on the handler thread, and the listener is then not called.
                        cardInfo.setCardState(Integer.parseInt(infoArray[3]));
                        cardInfo.setCardType(infoArray[4]);
                        cardInfo.setCardImg1(infoArray[5]);
                        cardInfoList.add(cardInfo);
                    }
                }
                serviceResult.resultData = cardInfoList;
            } else {
                // On failure only errMsg is filled, and resultData is not set.
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if (mTR01014ResponseListener != null) {
                mTR01014ResponseListener.onResultTR01014(serviceResult);
            }
        }

        private void responseTR02014(Message msg) {
            Log.e(TAG, ">> responseTR02014()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR02014 ResultCode: " + resultCode);
            Log.e(TAG, "> TR02014 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if (resultCode == 0) {
                int cardCount = msg.getData().getInt("MSG_TAG_CARD_COUNT");
                ArrayList<CardInfo> cardInfoList = new ArrayList<CardInfo>();
                if (cardCount > 0) {
                    Bundle bundle = msg.getData().getBundle("MSG_TAG_CARD_INFO_LIST");
                    for (int i = 0; i < cardCount; i++) {
                        // Same layout as TR01014 but with five positions, without the image.
                        String[] infoArray = bundle.getStringArray(String.valueOf(i));

                        CardInfo cardInfo = new CardInfo();
                        cardInfo.setAid(infoArray[0]);
                        cardInfo.setCardName(infoArray[1]);
                        cardInfo.setCardCode(infoArray[2]);
                        cardInfo.setCardState(Integer.parseInt(infoArray[3]));
                        cardInfo.setCardType(infoArray[4]);
                        cardInfoList.add(cardInfo);
                    }
                }
                serviceResult.resultData = cardInfoList;
            } else {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if (mTR02014ResponseListener != null) {
                mTR02014ResponseListener.onResultTR02014(serviceResult);
            }
        }

        private void responseTR01015(Message msg) {
            Log.e(TAG, ">> responseTR01015()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01015 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01015 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;
            if (resultCode == 0) {
                // Positions, in order: AID, number, validity, CVV, virtual account and prepaid
                // amount.
                String[] arrCardInfo = msg.getData().getStringArray("MSG_TAG_CARD_INFO");
                if (arrCardInfo != null) {
                    String aid = arrCardInfo[0];
                    String cardNo = arrCardInfo[1];
                    String cardValid = arrCardInfo[2];
                    String cardCvv = arrCardInfo[3];
                    String virtualAccount = arrCardInfo[4];
                    String prepaidAmount = arrCardInfo[5];

                    // Card types "5" and "6" carry a virtual account and a prepaid amount.
                    if ("5".equals(mCardInfo.getCardType()) || "6".equals(mCardInfo.getCardType())) {
                        mCardInfo.setVirtualAccount(virtualAccount);
                        // Long.parseLong throws for a null or non-numeric amount, which stops the
                        // listener call; for example "15000" becomes 15000L.
                        mCardInfo.setPrepaidAmount(Long.parseLong(prepaidAmount));
                    }
                }
                // Set even when the card array is missing, so on success the listener always gets
                // the kept card back.
                serviceResult.resultData = mCardInfo;
            } else {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }
            if (mTR01015ResponseListener != null) {
                mTR01015ResponseListener.onResultTR01015(serviceResult);
            }
        }

        private void responseTR01016(Message msg) {
            Log.e(TAG, ">> responseTR01016()");
            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01016 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01016 ResponseCode: " + responseCode);
            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode == 0) {
                int cardCount = msg.getData().getInt("MSG_TAG_CARD_COUNT");
                ArrayList<CardInfo> cardInfoList = new ArrayList<CardInfo>();
                if(cardCount > 0 ) {
                    Bundle bundle = msg.getData().getBundle("MSG_TAG_CARD_INFO_LIST");
                    for(int i=0 ; i<cardCount ; i++) {
                        // Three positions: name, number and validity; these entries carry no AID.
                        String[] infoArray = bundle.getStringArray(String.valueOf(i));
                        CardInfo cardInfo = new CardInfo();
                        cardInfo.setCardName(infoArray[0]);
                        cardInfo.setCardNo(infoArray[1]);
                        cardInfo.setCardValid(infoArray[2]);
                        cardInfoList.add(cardInfo);
                    }
                }
                serviceResult.resultData = cardInfoList;
            } else {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if (mTR01016ResponseListener != null) {
                mTR01016ResponseListener.onResultTR01016(serviceResult);
            }
        }

        private void responseTR01017(Message msg) {
            Log.e(TAG, ">> responseTR01017()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01017 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01017 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode == 0) {
                // Three positions: card code, name and image 1. The result data is null when the
                // array is absent.
                CardInfo cardInfo = null;
                String[] arrCardInfo = msg.getData().getStringArray("MSG_TAG_CARD_INFO");
                if(arrCardInfo != null) {
                    cardInfo = new CardInfo();
                    cardInfo.setCardCode(arrCardInfo[0]);
                    cardInfo.setCardName(arrCardInfo[1]);
                    cardInfo.setCardImg1(arrCardInfo[2]);
                }
                serviceResult.resultData = cardInfo;
            } else {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01017ResponseListener != null) {
                mTR01017ResponseListener.onResultTR01017(serviceResult);
            }
        }

        private void responseTR01018(Message msg) {
            Log.e(TAG, ">> responseTR01018()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01018 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01018 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode == 0) {
                serviceResult.resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");
            } else {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01018ResponseListener != null) {
                mTR01018ResponseListener.onResultTR01018(serviceResult);
            }
        }

        private void responseTR01019(Message msg) {
            Log.e(TAG, ">> responseTR01019()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01019 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01019 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode == 0) {
                SMSAuthInfo smsAuthInfo = null;

                // Nine positions are read back. Index 8, the transaction number, is the only one
                // not present in the request array.
                String[] arrSmsAuthInfo = msg.getData().getStringArray("MSG_TAG_SMS_AUTH_INFO");
                if(arrSmsAuthInfo != null) {
                    smsAuthInfo = new SMSAuthInfo();

                    smsAuthInfo.setUserName(arrSmsAuthInfo[0]);
                    smsAuthInfo.setBirthDay(arrSmsAuthInfo[1]);
                    smsAuthInfo.setMNOCode(arrSmsAuthInfo[2]);
                    smsAuthInfo.setPhoneNum(arrSmsAuthInfo[3]);
                    smsAuthInfo.setTermsYN1(arrSmsAuthInfo[4]);
                    smsAuthInfo.setTermsYN2(arrSmsAuthInfo[5]);
                    smsAuthInfo.setTermsYN3(arrSmsAuthInfo[6]);
                    smsAuthInfo.setAppCode(arrSmsAuthInfo[7]);
                    smsAuthInfo.setTransactionNum(arrSmsAuthInfo[8]);
                }
                serviceResult.resultData = smsAuthInfo;
            } else {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01019ResponseListener != null) {
                mTR01019ResponseListener.onResultTR01019(serviceResult);
            }
        }

        private void responseTR02001(Message msg) {
            Log.e(TAG, ">> responseTR02001()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR02001 ResultCode: " + resultCode);
            Log.e(TAG, "> TR02001 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            // No result data is read on success, so the codes alone report the outcome; the same
            // holds for the following TR replies up to TR01302.
            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR02001ResponseListener != null) {
                mTR02001ResponseListener.onResultTR02001(serviceResult);
            }
        }

        private void responseTR03100(Message msg) {
            Log.e(TAG, ">> responseTR03100()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR03100 ResultCode: " + resultCode);
            Log.e(TAG, "> TR03100 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            // TR03100 is the only TR reply after TR01019 whose success carries a result-data
            // string.
            if(resultCode == 0) {
                serviceResult.resultData = msg.getData().getString("MSG_TAG_RESULT_DATA");
            } else {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR03100ResponseListener != null) {
                mTR03100ResponseListener.onResultTR03100(serviceResult);
            }
        }

        private void responseTR03202(Message msg) {
            Log.e(TAG, ">> responseTR03202()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR03202 ResultCode: " + resultCode);
            Log.e(TAG, "> TR03202 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            // Same pattern as TR02001: the codes, plus errMsg only on failure.
            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR03202ResponseListener != null) {
                mTR03202ResponseListener.onResultTR03202(serviceResult);
            }
        }

        private void responseTR09001(Message msg) {
            Log.e(TAG, ">> responseTR09001()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR09001 ResultCode: " + resultCode);
            Log.e(TAG, "> TR09001 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR09001ResponseListener != null) {
                mTR09001ResponseListener.onResultTR09001(serviceResult);
            }
        }

        private void responseTR09301(Message msg) {
            Log.e(TAG, ">> responseTR09301()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR09301 ResultCode: " + resultCode);
            Log.e(TAG, "> TR09301 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR09301ResponseListener != null) {
                mTR09301ResponseListener.onResultTR09301(serviceResult);
            }
        }

        private void responseTR01103(Message msg) {
            Log.e(TAG, ">> responseTR01103()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01103 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01103 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01103ResponseListener != null) {
                mTR01103ResponseListener.onResultTR01103(serviceResult);
            }
        }

        private void responseTR01002(Message msg) {
            Log.e(TAG, ">> responseTR01002()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01002 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01002 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01002ResponseListener != null) {
                mTR01002ResponseListener.onResultTR01002(serviceResult);
            }
        }

        private void responseTR01102(Message msg) {
            Log.e(TAG, ">> responseTR01102()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01102 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01102 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01102ResponseListener != null) {
                mTR01102ResponseListener.onResultTR01102(serviceResult);
            }
        }

        private void responseTR01202(Message msg) {
            Log.e(TAG, ">> responseTR01202()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01202 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01202 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01202ResponseListener != null) {
                mTR01202ResponseListener.onResultTR01202(serviceResult);
            }
        }

        private void responseTR01302(Message msg) {
            Log.e(TAG, ">> responseTR01302()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> TR01302 ResultCode: " + resultCode);
            Log.e(TAG, "> TR01302 ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(resultCode != 0) {
                serviceResult.errMsg = msg.getData().getString("MSG_TAG_ERROR_MSG");
            }

            if(mTR01302ResponseListener != null) {
                mTR01302ResponseListener.onResultTR01302(serviceResult);
            }
        }

        private void responseSecondIssue(Message msg) {
            Log.e(TAG, ">> responseSecondIssue()");

            int resultCode = msg.getData().getInt("MSG_TAG_RESULT_CODE");
            String responseCode = msg.getData().getString("MSG_TAG_RESPONSE_CODE");
            Log.e(TAG, "> Second Issue ResultCode: " + resultCode);
            Log.e(TAG, "> Second Issue ResponseCode: " + responseCode);

            ServiceResult serviceResult = new ServiceResult();
            // Only the codes are set; the reply's error message and data are not read.
            serviceResult.resultCode = resultCode;
            serviceResult.responseCode = responseCode;

            if(mSecondIssueResponseListener != null) {
                mSecondIssueResponseListener.responseSecondIssue(serviceResult);
            }
        }
    }

    /**
     * Null until the first handshake reply. After that it holds the value from the latest
     * handshake, kept after unbinding.
     */
    public String getPhoneNo() {
        return IncomingHandler.mPhoneNo;
    }
    /**
     * Same lifetime as getPhoneNo: null before the first handshake, and the last reported serial
     * afterwards.
     */
    public String getUsimSerial() {
        return IncomingHandler.mUSIMSerial;
    }
    /**
     * 0 before the first handshake reply; afterwards the MSG_TAG_MNO value from the latest one.
     */
    public int getMNO() {
        return IncomingHandler.mMNO;
    }
}
