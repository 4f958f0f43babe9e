/*
 * Runs an automatic top-up of a stored-value card balance as a short-lived foreground service.
 * Each start reads the current balance through UsimExecuterManager, and the run goes on only when
 * that balance is at or below the configured base balance. Point members first get a point limit
 * check through PointInterface, whose result feeds the amount sent with the payment. The charge
 * then goes out as a card or partner payment, and the success or failure callback posts a status
 * notification and stops the service. Any negative answer along the way calls stopSelf.
 */
package com.fenlera.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import com.fenlera.preferences.MemberData;
import unnamed.NotificationHelper;
import unnamed.PaymentCallback;
import unnamed.NumberFormatHelper;
import unnamed.UsimExecuterManager;
import unnamed.StringUtils;
import unnamed.ReflectiveLogger;
import unnamed.AppConstants3;
import unnamed.ForegroundHelper;
import unnamed.DateRuleUtils;
import unnamed.CardInfoListener;

/**
 * Acts as the callback target for the card read, the payment request and the point check, so the
 * next step is always started from inside the previous step's callback.
 */
public class LoadAutoService extends Service implements CardInfoListener, PaymentCallback, PointInterface.OnPointInterfaceListener {

    private final String TAG = LoadAutoService.class.getSimpleName();
    /**
     * Every status notification, in-progress and final alike, is posted under this one ID.
     */
    private final int NOTIFICATION_ID = 22222;
    private final int FOREGROUND_NOTIFICATION_ID = 859376948;

    private MemberData mMemberData;
    private TmoneyData mTmoneyData;
    private UsimExecuterManager mTmoney;

    /**
     * Set on each start from the auto-load amount and placed into the in-progress and success
     * notification text.
     */
    private String mAmount;
    private UrlConfig mServerConfig;
    /**
     * Remaining point limit. It starts at 0 and is set only by onReceivedPointResult, before
     * startBilling reads it.
     */
    private int myLimit = 0;

    /**
     * Returns null because the service is only started, never bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Goes into the foreground before any work. The ID is 859376948 when the parsed value is
        // at most 859376949 and 859376949 otherwise. A value that is not numeric throws
        // NumberFormatException here.
        ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decryptBytes11(1061208807, -1962064688, -1884496690, new byte[]{}, 111473144)) <= 859376949 ? 859376948 : 859376949, this);

        // The singletons and the executor are built from the application context, so they hold no
        // reference to the service's own context.
        mTmoneyData = TmoneyData.getInstance(getApplicationContext());
        mMemberData = MemberData.getInstance(getApplicationContext());
        mTmoney = new UsimExecuterManager(getApplicationContext());
        mServerConfig = UrlConfig.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ForegroundHelper.enableForegroundCompat(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The amount is fixed here at start time, so later notifications show the amount as it was
        // when the command began.
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[]{}, -663686921, 1255503233));
        mAmount = NumberFormatHelper.formatRounded(mTmoneyData.getAutoLoadAmount());
        // The balance read is asynchronous and takes this service as its listener. The chain goes
        // on only in onInfoSuccess or onInfoFailure.
        mTmoney.executeBasic(this);

        // START_NOT_STICKY keeps the system from restarting the service with a null intent after
        // it is killed. The top-up runs again only on an explicit start.
        return START_NOT_STICKY;
    }

    @Override
    public void onInfoSuccess(String error, String message, int balance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes2(-1043540431, new byte[]{}, 1992896721));
        // The base balance from TmoneyData is the trigger threshold.
        int configLoadAmount = DateRuleUtils.parseIntSafe(mTmoneyData.getAutoLoadBaseBalance());

        // Builds and logs a label plus the threshold, using methods looked up by name on
        // StringBuilder. The same is then done for the balance that was read. Logging only:
        // nothing here changes the decision below.
        StringBuilder amountBuilder = new StringBuilder();
        String amountLabel = StringCipher.decryptBytes12(-1120048994, -827596527, -2075492866, 326437362, new byte[]{});
        Method amountLabelMethod = amountBuilder.getClass().getMethod(StringCipher.decryptBytes12(1783174668, -466357219, -1501909862, 84627351, new byte[]{}), new Class[]{String.class});
        StringBuilder amountLabelBuilder = (StringBuilder) amountLabelMethod.invoke(amountBuilder, new Object[]{amountLabel});
        Method amountValueMethod = amountLabelBuilder.getClass().getMethod(StringCipher.decryptBytes12(1783174668, -466357219, -1501909862, 84627351, new byte[]{}), new Class[]{int.class});
        StringBuilder amountValueBuilder = (StringBuilder) amountValueMethod.invoke(amountLabelBuilder, new Object[]{configLoadAmount});
        ReflectiveLogger.logPair(TAG, (String) amountValueBuilder.getClass().getMethod(StringCipher.decryptBytes3(-625729068, 2010524951, new byte[]{}), new Class[]{}).invoke(amountValueBuilder, new Object[]{}));

        StringBuilder balanceBuilder = new StringBuilder();
        String balanceLabel = StringCipher.decryptBytes3(-934465953, 1809742289, new byte[]{});
        StringBuilder balanceLabelBuilder = (StringBuilder) balanceBuilder.getClass().getMethod(StringCipher.decryptBytes12(1783174668, -466357219, -1501909862, 84627351, new byte[]{}), String.class).invoke(balanceBuilder, balanceLabel);
        StringBuilder balanceValueBuilder = (StringBuilder) balanceLabelBuilder.getClass().getMethod(StringCipher.decryptBytes12(1783174668, -466357219, -1501909862, 84627351, new byte[]{}), int.class).invoke(balanceLabelBuilder, balance);
        ReflectiveLogger.logPair(TAG, (String) balanceValueBuilder.getClass().getMethod(StringCipher.decryptBytes3(-625729068, 2010524951, new byte[]{})).invoke(balanceValueBuilder));

        // Top-up runs only for a non-negative balance and a positive threshold, with the balance
        // not above it. With a threshold of 10000, a balance of 3000 starts billing, while 12000,
        // -1 or a threshold of 0 each end in stopSelf.
        if (balance >= 0 && configLoadAmount > 0 && balance <= configLoadAmount) {
            // Point members must learn their remaining limit before billing, so they take the
            // asynchronous point path instead.
            if (mMemberData.isPointMember()) {
                checkPointStartBilling();
            } else {
                startBilling();
            }
        } else {
            stopSelf();
        }

    }

    @Override
    public void onInfoFailure(String error, String message) {
        // A failed balance read ends the run with no notification.
        stopSelf();
    }


    private void checkPointStartBilling() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The ongoing in-progress notification is shown before the point request starts. A later
        // call to sendNotification with the same ID and auto-cancel turns it into the final
        // notice.
        sendNotification(getString(R.string.notification_auto_load_ing, mAmount), true);

        final PointInterface pointInterface = new PointInterface(getApplicationContext(), this);
        PointRequestData point_requestData = new PointRequestData();
        // The request is sent with an empty PointRequestData. The reply comes back through
        // onReceivedPointResult or onReceivedPointError.
        pointInterface.requestLimitCheck(point_requestData);
    }

    private void sendNotification(String message, boolean isForeground) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final String title = getString(R.string.load_auto_load_tmoney);
        final String subTitle = getString(R.string.load_auto_load_tmoney);

        // requestCode and flags are both 0, and are passed to the static method looked up below,
        // which returns the PendingIntent.
        int requestCode = 0;
        int flags = 0;

        // The tap action is an Intent built from an action string and not from a component class.
        Intent intent = new Intent(StringCipher.decryptBytes8(new byte[]{}, -1698047916, -1117838141, -487920444, 733351870));

        Class<?> notifycationHelperClass = Class.forName(StringCipher.decryptBytes7(817853816, -414607587, -1616954503, new byte[]{}));
        Method notificationHelperMethod = notifycationHelperClass.getMethod(StringCipher.decryptBytes7(-642023203, 1705383761, -1835840035, new byte[]{}), new Class[]{Context.class, int.class, Intent.class, int.class});
        PendingIntent pendingIntent = (PendingIntent) notificationHelperMethod.invoke(null, new Object[]{this, requestCode, intent, flags});

        // The builder gets the same string as both title and subtitle.
        NotificationCompat.Builder notificationBuilder = NotificationHelper.buildNotificationWithIntentAndFlag(this, StringCipher.decryptBytes1(new byte[]{}, 1344546884, 1214653856), title, subTitle, message, pendingIntent, R.drawable.icon_locker_small);

        Context context = this.getApplicationContext();
        Class<?> contextClass = context.getClass();
        Method contextMethod = contextClass.getMethod(StringCipher.decryptBytes2(-2011514026, new byte[]{}, 263109601));
        // Resources are fetched from the application context by a method looked up by name. They
        // are needed only to load the large icon bitmap.
        Resources res = (Resources) contextMethod.invoke(context);

        int resid = R.drawable.icon;

        Class<?> bitmapFactoryClass = Class.forName(StringCipher.decryptBytes9(1187496206, new byte[]{}, 1332918933, -97817083, -1838876363));
        Method bitmapFactoryMethod = bitmapFactoryClass.getMethod(StringCipher.decryptBytes6(303954990, -259266247, new byte[]{}, 286948324), new Class[]{Resources.class, int.class});
        Bitmap largeIcon = (Bitmap) bitmapFactoryMethod.invoke(null, new Object[]{res, resid});

        Class<?> notificationBuilderClass = notificationBuilder.getClass();
        // A one-argument Bitmap method on the builder is invoked with the icon. The original
        // builder is the one used afterwards.
        Method notificationBuilderMethod = notificationBuilderClass.getMethod(StringCipher.decryptBytes10(1505569750, -1975604039, new byte[]{}, 710371929, -1159850067), new Class[]{Bitmap.class});
        NotificationCompat.Builder largeIconBuilder = (NotificationCompat.Builder) notificationBuilderMethod.invoke(notificationBuilder, new Object[]{largeIcon});

        Class<?> notificationBuilderClass2 = notificationBuilder.getClass();
        Method notificationBuilderMethod2 = notificationBuilderClass2.getMethod(StringCipher.decryptBytes12(-95584938, 1229935820, 493564990, 785198200, new byte[]{}));
        // A no-argument builder method produces the Notification. Its flags are edited afterwards,
        // so this must happen before the flags are set.
        Notification temp_notification = (Notification) notificationBuilderMethod2.invoke(notificationBuilder);

        // Ongoing keeps the in-progress notice from being swiped away. Final results use
        // auto-cancel so that a tap dismisses them.
        if (isForeground) {
            temp_notification.flags |= Notification.FLAG_ONGOING_EVENT;
        } else {
            temp_notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }

        NotificationHelper.showNotification(this, NOTIFICATION_ID, temp_notification);

    }

    private void startBilling() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The percentage comes from the card limit percent for card pay types and from the
        // MIN_LIMIT_PERCENT config value otherwise.
        float limitPercent = StringUtils.toFloat(mTmoneyData.isCardPayType(mTmoneyData.getPayType()) ? mTmoneyData.getCardLimitPercent() : mTmoneyData.getConfigValue(AppConstants3.$ConfigKey.MIN_LIMIT_PERCENT.getKey()));

        String chargeAmountString = mTmoneyData.getAutoLoadAmount();
        int chargeAmountInt = Utils.getParseInt(chargeAmountString);

        // For example, an amount of 10000 at 30 percent gives 3000.0. The static method looked up
        // below turns that float into the int min_charge_amount.
        float chargePercent = chargeAmountInt * limitPercent / 100;

        Class<?> calculatorClass = Class.forName(StringCipher.decryptBytes11(1225934483, -2146553930, -1200023134, new byte[]{}, -2104004298));
        Method calculatorMethod = calculatorClass.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1413802175, 68686004), new Class[]{float.class});
        int min_charge_amount = (int) calculatorMethod.invoke(null, new Object[]{chargePercent});
        int useMyLimit = 0;
        // Only point members spend their limit. For everyone else useMyLimit stays 0, so the
        // partner request below subtracts nothing.
        if (mMemberData.isPointMember()) {
            useMyLimit = mTmoneyData.calculateUseLimit(chargeAmountInt, myLimit, min_charge_amount);
        }

        if (mTmoneyData.isCardPayType(mTmoneyData.getPayType())) {
            Class<?> checkTmoneyClass = Class.forName(StringCipher.decryptBytes6(-1997746374, -981047130, new byte[]{}, 1398694433));
            Method checkTmoneyMethod = checkTmoneyClass.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1715920205, -1704784711), new Class[]{CharSequence.class, CharSequence.class});
            // The card request is sent only when the pay type does not match the RESTRICTED code,
            // as judged by the static two-argument comparison looked up by name.
            if (!(boolean) checkTmoneyMethod.invoke(null, new Object[]{mTmoneyData.getPayType(), AppConstants3.$PayType.RESTRICTED.getCode()})) {
                mTmoney.executeRequestA(AppConstants3.$PayType.CARD.getCode(), chargeAmountInt, StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), AppConstants3.CHANNEL_CODE, mTmoneyData.getBillingKey(), mTmoneyData.getCardAlias(), StringCipher.decryptBytes7(-1864783355, -1888469493, -538724436, new byte[]{}), min_charge_amount, this, useMyLimit);
            }
        } else {
            // The partner path takes merchant id, key and delay from UrlConfig. The minimum charge
            // is reduced by the point limit in use: 3000 minus a useMyLimit of 1000 sends 2000.
            mTmoney.executeRequestP(mServerConfig.getMerchantId(), mServerConfig.getMerchantKey(), mServerConfig.getDelay(), StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), AppConstants3.$PayType.PARTNER.getCode(), StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), chargeAmountInt, min_charge_amount - useMyLimit, StringCipher.decryptBytes11(1288195735, -938820409, -955695130, new byte[]{}, -28989754), StringCipher.decryptBytes9(1338916117, new byte[] {}, 375474828, -1471955026, 791263779), this);
        }
    }

    @Override
    public void onTmoneyLoadSuccess(String result_code, String result_message, int total_amount, int charge_amount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Success replaces the in-progress notice with an auto-cancel one showing the amount fixed
        // at start. The service then stops.
        sendNotification(getString(R.string.notification_auto_load_success, mAmount), false);
        stopSelf();
    }

    @Override
    public void onTmoneyLoadFail(String result_code, String result_message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String string = StringCipher.decryptBytes12(1903945389, -1493363616, -1997536734, -1168273447, new byte[]{});
        Method method = string.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1715920205, -1704784711), new Class[]{Object.class});
        // The failed-payment flag is cleared only when result_code equals the one string compared
        // here.
        if ((boolean) method.invoke(string, new Object[]{result_code})) {
            mTmoneyData.setPayFailed(false);
        }
        // Sends the auto-load cancel request with the stored card registration data. It is
        // subscribed with no handlers, so its outcome does not affect the notification or the stop
        // below.
        new TRDR0012Instance(getApplicationContext(), AppConstants3.$ServiceCode.AUTO_LOAD_CANCEL.getId(), AppConstants3.$ServiceCode.AUTO_LOAD_CANCEL.getName()).execute(mTmoneyData.getCardRegisterData()).subscribe();

        // The failure notice shows the server's result_message rather than the amount.
        sendNotification(getString(R.string.msg_auto_load_pay_failed, result_message), false);
        stopSelf();

    }



    //포인트 체크
    @Override
    public void onReceivedPointResult(PointResult point_result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<PointResultData> point_result_array = point_result.getResultList();

        String methodName = StringCipher.decryptBytes7(-141930433, 133927513, -1001390066, new byte[]{});
        Class<?> resultArrayClass = point_result_array.getClass();
        Method resultArrayMethod = resultArrayClass.getMethod(methodName, new Class[]{});
        // Walks the result list with its iterator, using methods looked up by name. An empty list
        // leaves myLimit unchanged and goes straight to billing.
        Iterator iterator = (Iterator) resultArrayMethod.invoke(point_result_array, new Object[]{});

        while (true) {
            String methodHasNext = StringCipher.decryptBytes5(461139480, new byte[]{}, 111896266, -1109697774);
            Class<?> iteratorClass = iterator.getClass();
            Method iteratorMethod = iteratorClass.getMethod(methodHasNext, new Class[]{});
            // The loop ends when the iterator has no more elements.
            if (!(boolean) iteratorMethod.invoke(iterator, new Object[]{})) {
                break;
            }

            methodName = StringCipher.decryptBytes3(-1352361745, -55428728, new byte[]{});
            iteratorClass = iterator.getClass();
            iteratorMethod = iteratorClass.getMethod(methodName, new Class[]{});
            PointResultData point_resultData = (PointResultData) iteratorMethod.invoke(iterator, new Object[]{});

            //할인 서비스의 잔여 한도만 사용
            if (point_resultData.isDiscountSvcId()) {
                // Only the first matching entry is used, and the break skips any later ones. When
                // nothing matches, myLimit keeps its earlier value, which is 0 on a fresh service.
                myLimit = point_resultData.getMon_rmn_lmt_amt();
                break;
            }
        }

        // Billing runs whether or not a matching entry was found.
        startBilling();
    }

    @Override
    public void onReceivedPointError(String error_code, String sc_nw_sttn_code, String error_msg_cnts) {
        // A point-check error ends the run without billing. The ongoing in-progress notification
        // posted before the check is not replaced here.
        stopSelf();
    }

}
