/*
 * Runs as a started foreground service that drives a chain of network steps through callbacks
 * rather than return values. Each start checks the SIMPLE_SETUP flag and login state, then asks
 * UsimExecuterManager for card info. onInfoSuccess compares the reported amount with the stored
 * low-limit amount and, when it is in range, requests the setup list through
 * SimpleSetupInfoInterface. Every reply arrives in onReceivedSimpleSetupInfoResult, which branches
 * on the reply's command and may send the next request: the execution list or the registration.
 * mTmoneyData and mSimpleSetupData are set in onCreate and read by the request builders, so
 * onCreate must run before any callback.
 */
package com.fenlera.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.AppConstants3;
import unnamed.CardInfoListener;
import unnamed.ForegroundHelper;
import unnamed.ReflectiveLogger;
import unnamed.SetupInfoStore;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

public class SimpleSetupPrinceService extends Service implements CardInfoListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
    private final String TAG = SimpleSetupPrinceService.class.getSimpleName();

    private TmoneyData mTmoneyData;
    private SetupInfoStore mSimpleSetupData;

    private final int FOREGROUND_NOTIFICATION_ID = 869472849;

    /**
     * Builds the execution-list request for one setup entry and sends it with this service as
     * listener, so the reply returns to onReceivedSimpleSetupInfoResult. The receiver's card and
     * phone come from the logged-in member's TmoneyData, while the sequence comes from the given
     * entry.
     */
    private void requestExcutionList(SimpleSetupInfoResultData data, String seqCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

        requestData.setSimpleSetupSeq(data.getSimpleSetupSeq());

        requestData.setProgressStatusCode(seqCode);

        requestData.setReceiveMemberCardNo(mTmoneyData.getMemberCardNo());
        requestData.setReceiveMemberTelNo(mTmoneyData.getMemberTelNo());

        // The start value is read before refreshStoredValue runs on the next line, so it cannot
        // reflect anything that call changes; swapping the two lines would change what the start
        // value holds.
        requestData.setSearchStartDate(mSimpleSetupData.readStoredOrEmpty());
        requestData.setSearchEndtDate(mSimpleSetupData.refreshStoredValue());

        // Current page and page size both take the same decoded string.
        requestData.setCurrentPage(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330));
        requestData.setPageSize(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330));

        SimpleSetupInfoInterface interface1 = new SimpleSetupInfoInterface(getApplicationContext(), this);
        interface1.requestExcutionListForPrince(requestData);
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Picks the foreground notification ID from a decoded number. If that number is at most
        // 869472850, the ID becomes 869472849; otherwise it stays 869472850.
        int intValue0 = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 459989430, -1234592370, 1483744004));
        int intValue1 = 869472850;

        if (intValue0 <= intValue1) {
            intValue1 = 869472849;
        }

        // Enters the foreground before the singletons are fetched; the data fields stay null until
        // the two lines after this.
        ForegroundHelper.startForegroundCompat(intValue1, this);

        mTmoneyData = TmoneyData.getInstance(getApplicationContext());
        mSimpleSetupData = SetupInfoStore.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the foreground state entered in onCreate through the same helper class.
        ForegroundHelper.enableForegroundCompat(this);
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String code, String message, String responseJson) {
        stopSelf();
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String str0 = result.getCommand();
        String compareTarget = StringCipher.decryptBytes8(new byte[]{}, -1487167360, -1398288201, -382770186, 1659796763);
        String methodName = StringCipher.decryptBytes11(117854086, -1919278674, -130761745, new byte[]{}, 909545178);

        // Reflective array sizes and indexes are derived from decoded values
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
        // These lines run only when the decoded size is positive (length 1) and the decoded index
        // is at most 1 (slot 0). Any other values throw ArrayIndexOutOfBoundsException before the
        // method is looked up.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = Object.class;
        Method method = str0.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = compareTarget;

        String logMessage;

        if ((Boolean) method.invoke(str0, args)) {
            // First command with a non-empty list: takes one entry and asks for its execution
            // list. The service keeps running and waits for that reply.
            if (result.getResultListCount() > 0) {
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes9(1629689196, new byte[]{}, -1305404946, 744639092, -1771534061));

                ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
                // The entry index is 0 or 1 depending on the decoded value. An index of 1 needs at
                // least two entries, because the count check above only ensures one.
                int listIndex = Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0;

                Class[] itemParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
                itemParamTypes[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = int.class;
                // Looks up an ArrayList method that takes an int by its decoded name and calls it
                // with listIndex; the result is cast to SimpleSetupInfoResultData.
                Method itemMethod = resultList.getClass().getMethod(StringCipher.decryptBytes3(-1097901269, 750895203, new byte[]{}), itemParamTypes);
                Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
                itemArgs[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = listIndex;

                SimpleSetupInfoResultData data = (SimpleSetupInfoResultData) itemMethod.invoke(resultList, itemArgs);
                requestExcutionList(data, StringCipher.decryptBytes8(new byte[]{}, 2139392319, -1935394593, -385070001, 2071145096));
                return;
            }

            // First command with an empty list: only logs and stops.
            logMessage = StringCipher.decryptBytes2(-836991364, new byte[]{}, -1940724797);
        } else {
            String str1 = result.getCommand();
            String compareTarget1 = StringCipher.decryptBytes6(-1825112563, 751899649, new byte[]{}, 16706543);
            String methodName1 = StringCipher.decryptBytes11(117854086, -1919278674, -130761745, new byte[]{}, 909545178);

            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
            // Slot 0 is written directly here, so the decoded size must give length 1 or this line
            // throws.
            paramTypes1[0] = Object.class;

            if ((Boolean) str1.getClass().getMethod(methodName1, paramTypes1).invoke(str1, compareTarget1)) {
                // Second command with an empty list: moves on to registration, built from the
                // stored setup data, and leaves the service running for that reply.
                if (result.getResultListCount() <= 0) {
                    ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[]{}, -1092038633, 774134810));

                    requestRegistExcution();
                    return;
                }

                // With entries present, builds a log line from a decoded label and the first
                // entry's progress status code. Index 0 is used only after the count check has
                // ruled out an empty list.
                StringBuilder stringBuilder = new StringBuilder();
                String label = StringCipher.decryptBytes2(595117904, new byte[]{}, -247078512);
                StringBuilder stringBuilder1 = (StringBuilder) stringBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes2(-2014764850, new byte[]{}, -1363677004), String.class)
                        .invoke(stringBuilder, label);

                ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
                String progressStatusCode = ((SimpleSetupInfoResultData) resultList.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1097901269, 750895203, new byte[]{}), int.class)
                        .invoke(resultList, 0)).getProgressStatusCode();

                StringBuilder stringBuilder2 = (StringBuilder) stringBuilder1.getClass()
                        .getMethod(StringCipher.decryptBytes2(-2014764850, new byte[]{}, -1363677004), String.class)
                        .invoke(stringBuilder1, progressStatusCode);

                logMessage = (String) stringBuilder2.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 746276964, -947365328, -824649915, 2080792421))
                        .invoke(stringBuilder2);
            } else {
                String str2 = result.getCommand();
                String compareTarget2 = StringCipher.decryptBytes7(126419381, 1109884752, 1567008555, new byte[]{});

                boolean booleanValue2 = (Boolean) str2.getClass().getMethod(StringCipher.decryptBytes11(117854086, -1919278674, -130761745, new byte[]{}, 909545178), Object.class).invoke(str2, compareTarget2);

                // A command that matches none of the three targets returns here without stopSelf,
                // so the service stays running.
                if (!booleanValue2) {
                    return;
                }

                logMessage = StringCipher.decryptBytes1(new byte[]{}, 1607513925, 1636884324);
            }
        }

        // Shared end for every branch that set logMessage: log it, then stop the service.
        ReflectiveLogger.logPair(TAG, logMessage);

        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(-828006906, -999684035, new byte[]{}, 957021194));

        // Both the SIMPLE_SETUP flag and a logged-in member are required. Otherwise the service
        // stops at once and no card request is made.
        if (mTmoneyData.hasFlag(AppConstants3.$Flag.SIMPLE_SETUP) && mTmoneyData.isLoggedIn()) {
            UsimExecuterManager manager = new UsimExecuterManager(getApplicationContext());

            // Card info arrives later in onInfoSuccess or onInfoFailure on this service, not as a
            // return value.
            manager.executeBasic(this);
        } else {
            stopSelf();
        }

        // Returns 2 or 1 from a decoded value; on Android these values mean START_NOT_STICKY and
        // START_STICKY.
        return Integer.parseInt(StringCipher.decryptBytes3(-974689281, 401971976, new byte[]{})) > 1 ? 2 : 1;
    }

    public void requestRegistExcution() {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes10(1524524610, 845840845, new byte[]{}, -1789778212, 1476557931));

        // The index resolves to 0 when the decoded value is at most 1, and to 1 otherwise. The
        // store must hold an entry at that index, or getResultAt may not return one.
        int intValue0 = Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) <= 1 ? 0 : 1;

        // Sender and receiver details are copied from the stored entry, not from TmoneyData,
        // unlike the other two request builders.
        SimpleSetupInfoResultData data = mSimpleSetupData.getResultAt(intValue0);
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

        requestData.setSimpleSetupSeq(data.getSimpleSetupSeq());

        requestData.setSendMemberCardNo(data.getSendMemberCardNo());
        requestData.setSendMemberTelNo(data.getSendMemberTelNo());

        requestData.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
        requestData.setReceiveMemberTelNo(data.getReceiveMemberTelNo());

        SimpleSetupInfoInterface interface1 = new SimpleSetupInfoInterface(getApplicationContext(), this);
        interface1.requestRegistExcution(requestData);
    }

    /**
     * Requests the setup list for the logged-in member, filtered by a decoded status code. The
     * reply goes to onReceivedSimpleSetupInfoResult.
     */
    public void requestSimpleSetupList() {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

        requestData.setReceiveMemberCardNo(mTmoneyData.getMemberCardNo());
        requestData.setReceiveMemberTelNo(mTmoneyData.getMemberTelNo());

        requestData.setSimpleSetupStatusCode(StringCipher.decryptBytes5(650043765, new byte[]{}, -172571151, 613688420));

        SimpleSetupInfoInterface interface1 = new SimpleSetupInfoInterface(getApplicationContext(), this);
        interface1.requestSimpleSetupListForPrince(requestData);
    }

    @Override
    public void onInfoSuccess(String str0, String str1, int intValue0) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes11(36618680, -364429188, 1124049957, new byte[]{}, -1522760422));

        int intValue1 = Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0;

        SimpleSetupInfoResultData resultData = mSimpleSetupData.getResultAt(intValue1);
        // The low limit comes from the stored entry at index 0 or 1, chosen by the same decoded
        // value as in requestRegistExcution.
        int lowLimitAmount = Utils.getParseInt(resultData.getLowLimitSetupAmount());

        {
            // Logs a decoded label followed by the low-limit amount, built through reflective
            // StringBuilder calls looked up by decoded names.
            StringBuilder stringBuilder = new StringBuilder();
            String label = StringCipher.decryptBytes10(-1029618018, 1219155912, new byte[]{}, 617932318, -1971574047);

            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = String.class;
            Method method = stringBuilder.getClass().getMethod(StringCipher.decryptBytes2(-2014764850, new byte[]{}, -1363677004), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = label;
            StringBuilder stringBuilder1 = (StringBuilder) method.invoke(stringBuilder, args);

            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = int.class;
            Method method1 = stringBuilder1.getClass().getMethod(StringCipher.decryptBytes2(-2014764850, new byte[]{}, -1363677004), paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes6(723807805, -1820085866, new byte[]{}, 1065742330)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0] = lowLimitAmount;
            StringBuilder stringBuilder2 = (StringBuilder) method1.invoke(stringBuilder1, args1);

            ReflectiveLogger.logPair(TAG, (String) stringBuilder2.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 746276964, -947365328, -824649915, 2080792421),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(1250906046, new byte[]{}, 1449022532, 714787070, 1532927916)) > 1 ? 1 : 0])
                    .invoke(stringBuilder2));
        }
        {
            // Logs a second decoded label followed by the reported amount intValue0.
            StringBuilder stringBuilder = new StringBuilder();
            String label = StringCipher.decryptBytes4(new byte[]{}, -209127575, -433615353, -439282339);

            StringBuilder stringBuilder1 = (StringBuilder) stringBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes2(-2014764850, new byte[]{}, -1363677004), String.class)
                    .invoke(stringBuilder, label);
            StringBuilder stringBuilder2 = (StringBuilder) stringBuilder1.getClass()
                    .getMethod(StringCipher.decryptBytes2(-2014764850, new byte[]{}, -1363677004), int.class)
                    .invoke(stringBuilder1, intValue0);

            ReflectiveLogger.logPair(TAG, (String) stringBuilder2.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 746276964, -947365328, -824649915, 2080792421))
                    .invoke(stringBuilder2));
        }

        // Requests the list only when a positive limit is set and the reported amount lies between
        // 0 and that limit, inclusive. With a limit of 10000, an amount of 5000 or 10000 sends the
        // request, while 10001, -1, or any amount with a limit of 0 stops the service.
        if (lowLimitAmount > 0 && intValue0 >= 0 && intValue0 <= lowLimitAmount) {
            requestSimpleSetupList();
        } else {
            stopSelf();
        }
    }

    @Override
    public void onInfoFailure(String str0, String str1) {
        stopSelf();
    }
}
