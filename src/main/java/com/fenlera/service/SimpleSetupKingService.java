/*
 * Runs as a started foreground service that, when a stored feature flag is enabled, fetches a list
 * of setup entries for the stored card and phone number and then processes them one at a time. For
 * each entry it requests an execution list; depending on the command, progress status and approval
 * code in each asynchronous response, it sends a status change, calls
 * UsimExecuterManager.executeBasic, or moves on to the next entry. When an amount callback
 * arrives, requesSendGift compares it with the entry's act amount and either sends a status change
 * or looks up the receiving member before calling executeRequestW. mListCount,
 * mSimpleSetupExcutionData, mActAmount and mCurrentProgress carry state between these callbacks,
 * and every error path ends in stopSelf.
 */
package com.fenlera.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.fenlera.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.CardInfoListener;
import unnamed.ForegroundHelper;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectionBridge;
import unnamed.ReflectiveLogger;
import unnamed.SetupInfoStore;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.AppConstants3;
import unnamed.UsimExecuterManager;

/**
 * Passes itself as the listener to every SimpleSetupInfoInterface it creates and as the callback
 * object to UsimExecuterManager, so every response and result comes back to the methods of this
 * class.
 */
public class SimpleSetupKingService extends Service implements
        SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, CardInfoListener, ReflectionBridge {
    /**
     * Used as the log tag in every ReflectiveLogger.logPair call in this class.
     */
    private final String TAG = SimpleSetupKingService.class.getSimpleName();

    /**
     * onCreate passes either this value or this value plus one to startForegroundCompat, depending
     * on a value parsed from StringCipher.
     */
    private final int FOREGROUND_NOTIFICATION_ID = 745093728;
    /**
     * Stays null until a response takes the final else-if branch of
     * onReceivedSimpleSetupInfoResult with a non-empty result list; startProgress reads it on
     * every call.
     */
    private ArrayList<SimpleSetupInfoResultData> mSimpleSetupList;
    /**
     * Holds the element that onReceivedSimpleSetupInfoResult takes from the latest execution list;
     * requesSendGift, requestFindId and the invokeWith callbacks read it later, after other
     * callbacks have run.
     */
    private SimpleSetupInfoResultData mSimpleSetupExcutionData;
    private TmoneyData mTmoneyData;
    /**
     * Index of the next entry in mSimpleSetupList. startProgress reads it and then advances it
     * after issuing a request; nothing in this class resets it.
     */
    private int mListCount = 0;
    /**
     * Set from the execution entry's act amount in requesSendGift and reset to 0 when the reported
     * price is lower; requestFindId passes it to executeRequestW.
     */
    private int mActAmount = 0;
    /**
     * Supplies the search start and end values for each execution list request.
     */
    private SetupInfoStore mSimpleSetupData;
    /**
     * Holds the status most recently sent by requestChangeStatus. The status-change branch of
     * onReceivedSimpleSetupInfoResult reads it to choose the next step, so it is null until
     * requestChangeStatus has run.
     */
    private String mCurrentProgress = null;

    /**
     * Returns null, so clients cannot bind to the service and can only start it.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Chooses the foreground id and caches both singletons. onStartCommand relies on
        // mTmoneyData, so this must run first, which the Service lifecycle ensures.
        super.onCreate();
        // Worked case: if the parsed string is at most 745093729, the id is 745093728; if it is
        // larger, the id is 745093729.
        ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decryptBytes9(-1608503030, new byte[]{}, 1529787897,
                -1148612976, -681261405)) <= FOREGROUND_NOTIFICATION_ID + 1 ? FOREGROUND_NOTIFICATION_ID : FOREGROUND_NOTIFICATION_ID + 1, this);
        mTmoneyData = TmoneyData.getInstance(this.getApplicationContext());
        mSimpleSetupData = SetupInfoStore.getInstance(this.getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Every start command sends a new list request while the flag is enabled, and it leaves
        // mListCount and the other fields as they are.
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes2(-1454569131, new byte[]{}, 170479319));
        // When the flag is off, no request is made and the service stops at once.
        if (mTmoneyData.isEnabled(AppConstants3.Service.SIMPLE_SETUP_KEY)) {
            requestSimpleSetupList();
        } else {
            stopSelf();
        }
        // Returns START_NOT_STICKY when the parsed StringCipher value is at most 3 and
        // START_REDELIVER_INTENT otherwise.
        return Integer.parseInt(StringCipher.decryptBytes9(737628055, new byte[]{}, -1490483821, -1073721278, -565248768)) <= 3
                ? START_NOT_STICKY : START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, which is reached through any of the stopSelf calls in this
        // class.
        ForegroundHelper.enableForegroundCompat(this);
    }

    /**
     * Builds the first request from the card number and phone number in TmoneyData plus a status
     * code from StringCipher. The reply arrives in onReceivedSimpleSetupInfoResult or
     * onReceivedSimpleSetupInfoError, because this service is the listener.
     */
    private void requestSimpleSetupList() {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes10(1837312698, -1777656280, new byte[]{}, 286692023, 1615409453));
        SimpleSetupInfoRequestData mRequestData = new SimpleSetupInfoRequestData();
        mRequestData.setSendMemberCardNo(mTmoneyData.getCardNo());
        mRequestData.setSendMemberTelNo(mTmoneyData.getTelNo());
        mRequestData.setSimpleSetupStatusCode(StringCipher.decryptBytes11(677938467, 1211911736, 796790465, new byte[]{},
                975490258));
        SimpleSetupInfoInterface mInterface = new SimpleSetupInfoInterface(
                this.getApplicationContext(), this);
        mInterface.requestSimpleSetupListForKing(mRequestData);
    }

    /**
     * The entry currently being processed, chosen by startProgress at index mListCount.
     * requestExcutionList reads its seq, and the re-request in the status-change branch reuses it
     * unchanged.
     */
    SimpleSetupInfoResultData mSimpleSetupResultData;

    /**
     * Walks mSimpleSetupList one entry per call. It reads a count through reflection, compares it
     * with mListCount, fetches the entry at that index, requests its execution list and advances
     * the index. Example: with 3 entries, successive calls process indexes 0, 1 and 2; the fourth
     * call finds 3 not greater than 3 and stops the service. It throws NullPointerException if
     * mSimpleSetupList was never set.
     */
    private void startProgress() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<SimpleSetupInfoResultData> setupList = mSimpleSetupList;
        // The count comes from a method looked up by name on the list's class, and its result is
        // cast to Integer. The parameter-type and argument arrays have length 1 when the parsed
        // StringCipher value exceeds 1, and length 0 otherwise.
        int itemCount = (Integer) setupList.getClass()
                .getMethod(StringCipher.decryptBytes10(-1473721552, -1674649045, new byte[]{}, 700170691, 1565660652),
                        new Class[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                                > 1 ? 1 : 0])
                .invoke(setupList,
                        new Object[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                                > 1 ? 1 : 0]);
        int listCount = mListCount;
        // An empty list, or a list with every entry consumed, takes the else branch and stops the
        // service.
        if (itemCount > listCount) {
            Class listClass = mSimpleSetupList.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[]{}, -1787685905, 213898147, 191850679);
            // The array length is 1 when the parsed value is positive, and the slot that receives
            // int.class is index 1 or 0 depending on the second parsed value. The same pattern
            // builds every reflective parameter array in this class.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1
                    : 0] = int.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            // The argument array uses the same length and index rules, so the current index
            // listCount lands in the matching slot.
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1
                    : 0] = listCount;
            mSimpleSetupResultData = (SimpleSetupInfoResultData) method.invoke(mSimpleSetupList, args);
            // Sends the execution list request for the chosen entry with a status code from
            // StringCipher. The reply comes back through onReceivedSimpleSetupInfoResult.
            requestExcutionList(StringCipher.decryptBytes9(-706036744, new byte[]{}, 753747766,
                    356779707, 1376654355));
            // Adds 1 when the parsed value is positive and 0 otherwise. The increment happens only
            // after the request has been issued for the current index.
            mListCount += Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) <= 0 ? 0 : 1;
        } else {
            stopSelf();
        }
    }


    private void requestExcutionList(String progressStatus) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String label = StringCipher.decryptBytes3(639018309, 1557405972, new byte[]{});
        Class builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = label;
        StringBuilder firstPart = (StringBuilder) method.invoke(builder, args);
        // Requires that startProgress has already set mSimpleSetupResultData; the seq is appended
        // to the log line and is also sent as the request seq below.
        String simpleSetupSeq = mSimpleSetupResultData.getSimpleSetupSeq();
        Class firstPartClass = firstPart.getClass();
        String nextMethodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] nextParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method nextMethod = firstPartClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = simpleSetupSeq;
        StringBuilder secondPart = (StringBuilder) nextMethod.invoke(firstPart, nextArgs);

        // Calls a method named by StringCipher on the built StringBuilder and casts its result to
        // String to form the log message. The label and seq were appended by the two reflective
        // String-parameter calls above.
        ReflectiveLogger.logPair(
                tag,
                (String) secondPart.getClass()
                        .getMethod(StringCipher.decryptBytes6(-928613124, -666271441, new byte[]{}, 87039846),
                                new Class[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                                        > 1 ? 1 : 0])
                        .invoke(secondPart,
                                new Object[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                                        > 1 ? 1 : 0])
        );

        // Each request object and interface instance is new, so requests share no state except
        // what this service copies into them.
        SimpleSetupInfoRequestData mRequestData = new SimpleSetupInfoRequestData();
        mRequestData.setSimpleSetupSeq(mSimpleSetupResultData.getSimpleSetupSeq());
        mRequestData.setProgressStatusCode(progressStatus);
        SimpleSetupInfoInterface mInterface = new SimpleSetupInfoInterface(
                this.getApplicationContext(), this);
        mRequestData.setSendMemberCardNo(mTmoneyData.getCardNo());
        mRequestData.setSendMemberTelNo(mTmoneyData.getTelNo());
        // The start value is read first, and refreshStoredValue is then called to supply the end
        // value.
        mRequestData.setSearchStartDate(mSimpleSetupData.readStoredOrEmpty());
        mRequestData.setSearchEndtDate(mSimpleSetupData.refreshStoredValue());
        // Current page and page size are set from the same StringCipher expression, so they always
        // carry equal values.
        mRequestData.setCurrentPage(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{}));
        mRequestData.setPageSize(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{}));
        mInterface.requestExcutionListForKing(mRequestData);
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Dispatches on the response command by comparing it with up to three StringCipher
        // constants. Each comparison uses a Boolean-returning method whose name comes from
        // StringCipher.decryptBytes5(-242384401, ...) and which takes an Object parameter; the
        // same method name is used for every comparison in this class.
        String command = result.getCommand();
        String firstCommand = StringCipher.decryptBytes8(new byte[]{}, -713007418, 1408740739, -1780731145,
                -1447910934);
        Class commandClass = command.getClass();
        String methodName = StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method method = commandClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = firstCommand;
        // The first constant identifies the reply to requestSimpleSetupList, which is handled by
        // the final else-if branch. Every other command enters this block.
        if (!(Boolean) method.invoke(command, args)) {
            String secondCommandResult = result.getCommand();
            String secondCommand = StringCipher.decryptBytes3(-1441564493, -1658702678, new byte[]{});
            Class secondCommandClass = secondCommandResult.getClass();
            String secondMethodName = StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1
                    : 0] = Object.class;
            Method secondMethod = secondCommandClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1
                    : 0] = secondCommand;
            // The second constant identifies an execution list reply. Every path inside this block
            // returns, so the stopSelf at the end of the method is never reached from here.
            if ((Boolean) secondMethod.invoke(secondCommandResult, secondArgs)) {
                // An empty execution list skips all status checks and moves on to the next entry
                // through startProgress.
                if (result.getResultListCount() > 0) {
                    ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
                    // Index 0 or 1, chosen by the parsed StringCipher value; only this element of
                    // the execution list is examined.
                    int firstIndex = Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710,
                            new byte[]{})) > 1 ? 1 : 0;
                    Class listClass = resultList.getClass();
                    String listMethodName = StringCipher.decryptBytes4(new byte[]{}, -1787685905, 213898147, 191850679);
                    Class[] listParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1
                            : 0];
                    // Here the int.class slot is fixed at index 0 rather than chosen by the parsed
                    // value, as in other parts of this class.
                    listParamTypes[0] = int.class;
                    // The index is passed directly as a varargs argument, and the result is kept
                    // in mSimpleSetupExcutionData for the later callbacks.
                    mSimpleSetupExcutionData = (SimpleSetupInfoResultData) listClass.getMethod(listMethodName, listParamTypes)
                            .invoke(resultList, firstIndex);
                    String progressStatusCode = mSimpleSetupExcutionData.getProgressStatusCode();
                    String firstStatus = StringCipher.decryptBytes11(-1106897575, 350960637, 917451521, new byte[]{},
                            -1529857246);
                    // On the first status, the code sent is the same StringCipher expression as
                    // secondStatus and progressA below. When the status-change reply arrives,
                    // mCurrentProgress therefore matches progressA, and the execution list is
                    // requested again for the same entry.
                    if ((Boolean) progressStatusCode.getClass()
                            .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155,
                                    -687959622), Object.class).invoke(progressStatusCode, firstStatus)) {
                        requestChangeStatus(mSimpleSetupExcutionData,
                                StringCipher.decryptBytes7(-500306866, 623599422, -425921706, new byte[]{}));
                        // Returns without advancing, because the reply to the status change drives
                        // the next step.
                        return;
                    }
                    String secondStatus = StringCipher.decryptBytes7(-500306866, 623599422, -425921706, new byte[]{});
                    // On the second status, the approval method code decides whether the USIM step
                    // runs.
                    if ((Boolean) progressStatusCode.getClass()
                            .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155,
                                    -687959622), Object.class).invoke(progressStatusCode, secondStatus)) {
                        // Throws NullPointerException if the approval code is null, because a
                        // method is looked up on its class.
                        String approveMethodCode = mSimpleSetupExcutionData.getApproveMethodCode();
                        String firstApproveCode = StringCipher.decryptBytes3(1734995497, 1226498751, new byte[]{});
                        if ((Boolean) approveMethodCode.getClass()
                                .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155,
                                        -687959622), Object.class).invoke(approveMethodCode, firstApproveCode)) {
                            // The only path that calls executeBasic, and it passes this service as
                            // the callback object; nothing else happens for this entry until that
                            // callback arrives.
                            UsimExecuterManager mUSim = new UsimExecuterManager(this.getApplicationContext());
                            mUSim.executeBasic(this);
                            return;
                        }
                        // 두 번째 승인 코드는 비교만 하고 별도 처리 없이 다음 항목으로 진행
                        String otherApproveMethodCode = mSimpleSetupExcutionData.getApproveMethodCode();
                        String secondApproveCode = StringCipher.decryptBytes8(new byte[]{}, -1712075519, 1854103303, 1025428392, -458829305);
                        ((Boolean) otherApproveMethodCode.getClass()
                                .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155,
                                        -687959622), Object.class).invoke(otherApproveMethodCode, secondApproveCode)).booleanValue();
                    }
                }
                // Reached for any other status or approval code, or for an empty list, and moves
                // processing to the next entry.
                startProgress();
                return;
            }
            // The third constant identifies a reply to requestChangeStatus. Any command matching
            // none of the three constants returns here without stopping the service.
            String thirdCommandResult = result.getCommand();
            String thirdCommand = StringCipher.decryptBytes11(-1007524467, -360977654, 1530142939, new byte[]{},
                    175310083);
            if (!(Boolean) thirdCommandResult.getClass()
                    .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622),
                            Object.class).invoke(thirdCommandResult, thirdCommand)) {
                return;
            }
            // mCurrentProgress was set by the requestChangeStatus call that produced this reply,
            // and it must be non-null for the reflective lookup on its class.
            String currentProgress = mCurrentProgress;
            String progressA = StringCipher.decryptBytes7(-500306866, 623599422, -425921706, new byte[]{});
            if ((Boolean) currentProgress.getClass()
                    .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622),
                            Object.class).invoke(currentProgress, progressA)) {
                // Asks again for the execution list of the same entry, because
                // mSimpleSetupResultData has not changed, this time with the progressA code as the
                // progress status.
                requestExcutionList(StringCipher.decryptBytes7(-500306866, 623599422, -425921706, new byte[]{}));
                return;
            }
            // progressB is the same StringCipher expression that invokeWithIntArgs sends, so that
            // callback always ends in startProgress.
            String progressB = StringCipher.decryptBytes5(1554968897, new byte[]{}, 2045169206, -1592759372);
            if ((Boolean) mCurrentProgress.getClass()
                    .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622),
                            Object.class).invoke(mCurrentProgress, progressB)) {
                startProgress();
                return;
            }
            // progressC is not sent by any method in this class, but a matching reply still
            // advances to the next entry.
            String progressC = StringCipher.decryptBytes12(new byte[]{}, 570125468, -83808424);
            if ((Boolean) mCurrentProgress.getClass()
                    .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622),
                            Object.class).invoke(mCurrentProgress, progressC)) {
                startProgress();
                return;
            }
            // progressD is the code requesSendGift sends when the reported price is below the act
            // amount.
            String progressD = StringCipher.decryptBytes8(new byte[]{}, -685203488, -141991235, 828157209, 425909499);
            if ((Boolean) mCurrentProgress.getClass()
                    .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622),
                            Object.class).invoke(mCurrentProgress, progressD)) {
                startProgress();
                return;
            }
            // progressE is the code that invokeWithStringArgs sends for its first key.
            String progressE = StringCipher.decryptBytes10(226043475, -979792317, new byte[]{}, 1077832763, -617128106);
            if ((Boolean) mCurrentProgress.getClass()
                    .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622),
                            Object.class).invoke(mCurrentProgress, progressE)) {
                startProgress();
                return;
            }
            // progressF is the code that invokeWithStringArgs sends for its second key.
            String progressF = StringCipher.decryptBytes7(-1140795051, -1255577113, 314546512, new byte[]{});
            if ((Boolean) mCurrentProgress.getClass()
                    .getMethod(StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622),
                            Object.class).invoke(mCurrentProgress, progressF)) {
                startProgress();
                return;
            }
        } else if (result.getResultListCount() > 0) {
            // The first-command reply with results replaces the list, while mListCount keeps its
            // current value, and processing starts at that index.
            mSimpleSetupList = result.getResultList();
            startProgress();
            return;
        }
        // Reached for a first-command reply with an empty list, or for a status-change reply whose
        // recorded progress matches none of the six codes.
        stopSelf();
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String command, String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Logs a label, the error code, a second label and the error message, then stops. The
        // command argument is not used, so an error from any request type ends the service.
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String label = StringCipher.decryptBytes11(-1593040816, -364411387, -1267753897,
                new byte[]{},
                -787543135);
        Class builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = label;
        StringBuilder firstPart = (StringBuilder) method.invoke(builder, args);
        Class firstPartClass = firstPart.getClass();
        String nextMethodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] nextParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method nextMethod = firstPartClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = errorCode;
        StringBuilder secondPart = (StringBuilder) nextMethod.invoke(firstPart, nextArgs);
        String secondLabel = StringCipher.decryptBytes8(new byte[]{}, 1207629746,
                1089805462, -798978515, 451865836);
        Class secondPartClass = secondPart.getClass();
        String thirdMethodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        thirdParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // The second label is passed directly as a varargs argument; the reflective append calls
        // in this method each return the StringBuilder used for the next step.
        StringBuilder thirdPart = (StringBuilder) secondPartClass.getMethod(thirdMethodName, thirdParamTypes).invoke(secondPart, secondLabel);
        StringBuilder fourthPart = (StringBuilder) thirdPart.getClass()
                .getMethod(StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336), String.class)
                .invoke(thirdPart, errorMessage);

        ReflectiveLogger.logPair(tag,
                (String) fourthPart.getClass()
                        .getMethod(StringCipher.decryptBytes6(-928613124, -666271441, new byte[]{}, 87039846))
                        .invoke(fourthPart));
        // No retry is attempted, so any request failure leaves the remaining entries unprocessed.
        stopSelf();
    }

    /**
     * 선물 메시지를 보내기 전에 받는 사람 아이디 조회
     */
    private void requestFindId() {

        // The session id is read here, before the lookup request is sent, and the anonymous
        // listener later passes it to executeRequestW.
        String sessionId = MemberData.getInstance(
                this.getApplicationContext()).getSessionId();

        // The lookup uses the receiving member's phone number from the execution entry that
        // requesSendGift checked.
        MemberInfoRequestData mRequestData = new MemberInfoRequestData();
        mRequestData.setTelNo(mSimpleSetupExcutionData
                .getReceiveMemberTelNo());
        MemberInfoInterface mInterface = new MemberInfoInterface(
                this.getApplicationContext(),
                new MemberInfoInterface.OnMemberInfoInterfaceListener() {

                    // A lookup error stops the service with no status change sent for the current
                    // entry.
                    @Override
                    public void onReceivedMemberError(String id, String cause) {
                        stopSelf();
                    }

                    @Override
                    public void onReceivedMemberInfoResult(MemberInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // The result code is compared with its expected value through a method
                        // named by StringCipher.decryptBytes13(1723754634, ...). The array sizes
                        // and slots here come from decryptBytes11 and decryptBytes12 rather than
                        // the expressions used elsewhere in this class.
                        String resultCode = result.getResultCode();
                        String expectedCode = StringCipher.decryptBytes8(new byte[]{}, -2083646944, 1649918501, 964477275, -594553494);
                        Class resultCodeClass = resultCode.getClass();
                        String methodName = StringCipher.decryptBytes13(1723754634, -166842345, -25889977, 2077224438,
                                new byte[]{});
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1024063855, 2002589011, 1086408032, new byte[]{},
                                -1007346806)) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(new byte[]{}, 1924199664, 913975238)) > 1 ? 1 : 0] = Object.class;
                        Method method = resultCodeClass.getMethod(methodName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1024063855, 2002589011, 1086408032,
                                new byte[]{}, -1007346806)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decryptBytes12(new byte[]{}, 1924199664, 913975238)) > 1 ? 1 : 0] = expectedCode;
                        MemberInfoResultData mMemberInfoData;
                        // Both a matching result code and at least one result are needed;
                        // otherwise the else branch stops the service.
                        if ((Boolean) method.invoke(resultCode, args) && result.getResultListCount() > 0) {
                            ArrayList<MemberInfoResultData> resultList = result.getResultList();
                            // The scan starts from the element at index 0 or 1, chosen by the
                            // parsed StringCipher value.
                            int firstIndex = Integer.parseInt(StringCipher.decryptBytes12(new byte[]{}, 1924199664, 913975238)) > 1 ? 1 : 0;
                            Class listClass = resultList.getClass();
                            String listMethodName = StringCipher.decryptBytes7(-1597411211, -1950223403, 1746243798, new byte[]{});
                            Class[] listParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1024063855, 2002589011, 1086408032,
                                    new byte[]{}, -1007346806)) > 0 ? 1 : 0];
                            listParamTypes[Integer.parseInt(StringCipher.decryptBytes12(new byte[]{}, 1924199664, 913975238)) > 1 ? 1 : 0] = int.class;
                            Method listMethod = listClass.getMethod(listMethodName, listParamTypes);
                            Object[] listArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1024063855, 2002589011, 1086408032,
                                    new byte[]{}, -1007346806)) > 0 ? 1 : 0];
                            listArgs[Integer.parseInt(StringCipher.decryptBytes12(new byte[]{}, 1924199664, 913975238)) > 1 ? 1 : 0] = firstIndex;
                            mMemberInfoData = (MemberInfoResultData) listMethod.invoke(resultList, listArgs);
                            int i;
                            // The loop starts at 1 when the parsed value is positive, so the
                            // starting element is not compared with itself.
                            if (Integer.parseInt(StringCipher.decryptBytes11(-1024063855, 2002589011, 1086408032, new byte[]{}, -1007346806))
                                    > 0) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            // 가입일 값이 더 큰 회원 정보를 고른다
                            for (; i < result.getResultListCount(); i++) {
                                final String joinDate1 = mMemberInfoData.getJoinDate();
                                // Each join date is converted by a static method taking a String,
                                // found on a class named by StringCipher and invoked with a null
                                // receiver; the result is cast to Long. date1 is recomputed on
                                // each pass from the current pick.
                                long date1 = (Long) Class.forName(StringCipher.decryptBytes7(-101996877, 212739821, -1201895464,
                                        new byte[]{}))
                                        .getMethod(StringCipher.decryptBytes2(803145083, new byte[]{},
                                                -1765823618), String.class).invoke(null, joinDate1);
                                final String joinDate2 = ((MemberInfoResultData) resultList.getClass()
                                        .getMethod(StringCipher.decryptBytes7(-1597411211, -1950223403, 1746243798, new byte[]{}),
                                                int.class).invoke(resultList, i)).getJoinDate();
                                // A strict less-than keeps the earlier element on ties. Example:
                                // dates converting to 5, 9 and 9 pick index 1, and index 2 does
                                // not replace it.
                                if (date1 < (Long) Class.forName(StringCipher.decryptBytes7(-101996877, 212739821, -1201895464,
                                        new byte[]{}))
                                        .getMethod(StringCipher.decryptBytes2(803145083, new byte[]{},
                                                -1765823618), String.class).invoke(null, joinDate2)) {
                                    mMemberInfoData = (MemberInfoResultData) resultList.getClass()
                                            .getMethod(StringCipher.decryptBytes7(-1597411211, -1950223403, 1746243798,
                                                    new byte[]{}), int.class).invoke(resultList, i);
                                }
                            }
                            // Sends the chosen member's manage number together with mActAmount,
                            // which requesSendGift set before calling requestFindId, plus the
                            // receiver phone, a hint string resource, a message type, the session
                            // account key and the month limit amount.
                            final UsimExecuterManager manager = new UsimExecuterManager(SimpleSetupKingService.this.getApplicationContext());
                            final String manageNumber = mMemberInfoData.getManageNumber();
                            final int actAmount = mActAmount;
                            final String receiveMemberTelNo = mSimpleSetupExcutionData.getReceiveMemberTelNo();
                            final String string = getString(R.string.gift_send_message_hint);
                            final String messageType = StringCipher.decryptBytes10(381374027, 1472551668, new byte[0], 260680334, -1838564853);
                            final String accountKey = AppConstants3.Session.INSTANCE.getAccountKey();
                            final String monthLimitSetupAmount = mSimpleSetupExcutionData.getMonthLimitSetupAmount();
                            // The fourth argument is always 0, and this service is passed as the
                            // callback object.
                            manager.executeRequestW(sessionId, manageNumber, actAmount, 0, receiveMemberTelNo, string, messageType, accountKey, monthLimitSetupAmount, SimpleSetupKingService.this);
                        } else {
                            stopSelf();
                        }
                    }

                });
        // Sends the lookup; the anonymous listener above is the only place its reply is handled.
        mInterface.requestFindMemberId(mRequestData);

    }

    /**
     * @param simpleSetupExcutionData 간편설정 실행 Data
     * @param status                  변경할 진행 상태 코드
     */
    public void requestChangeStatus(SimpleSetupInfoResultData simpleSetupExcutionData, String status) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Must be stored before the request is sent, because the status-change branch of
        // onReceivedSimpleSetupInfoResult reads it to decide the next step.
        mCurrentProgress = status;
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        String label = StringCipher.decryptBytes4(new byte[]{}, -695341557, 2109218203, -728388680);
        Class builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = label;
        StringBuilder firstPart = (StringBuilder) method.invoke(builder, args);
        String currentProgress = mCurrentProgress;
        Class firstPartClass = firstPart.getClass();
        String nextMethodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] nextParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method nextMethod = firstPartClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = currentProgress;
        StringBuilder secondPart = (StringBuilder) nextMethod.invoke(firstPart, nextArgs);
        String secondLabel = StringCipher.decryptBytes10(-1252559511, -1929999360, new byte[]{}, 2099490938, 1077825798);
        Class secondPartClass = secondPart.getClass();
        String thirdMethodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
        Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        thirdParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = String.class;
        StringBuilder thirdPart = (StringBuilder) secondPartClass.getMethod(thirdMethodName, thirdParamTypes).invoke(secondPart, secondLabel);
        // The action seq is logged here and sent as the request's act seq below.
        String simpleSetupActSeq = simpleSetupExcutionData.getSimpleSetupActSeq();
        StringBuilder fourthPart = (StringBuilder) thirdPart.getClass()
                .getMethod(StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336), String.class)
                .invoke(thirdPart, simpleSetupActSeq);

        ReflectiveLogger.logPair(tag,
                (String) fourthPart.getClass()
                        .getMethod(StringCipher.decryptBytes6(-928613124, -666271441, new byte[]{}, 87039846))
                        .invoke(fourthPart));

        // The sender and receiver fields come from the passed entry rather than from TmoneyData,
        // unlike the other requests in this class.
        SimpleSetupInfoRequestData mRequestData = new SimpleSetupInfoRequestData();
        mRequestData.setSimpleSetupActSeq(simpleSetupExcutionData.getSimpleSetupActSeq());
        mRequestData.setSendMemberCardNo(simpleSetupExcutionData.getSendMemberCardNo());
        mRequestData.setSendMemberTelNo(simpleSetupExcutionData.getSendMemberTelNo());
        mRequestData.setReceiveMemberCardNo(simpleSetupExcutionData.getReceiveMemberCardNo());
        mRequestData.setReceiveMemberTelNo(simpleSetupExcutionData.getReceiveMemberTelNo());
        mRequestData.setProgressStatusCode(status);
        SimpleSetupInfoInterface mInterface = new SimpleSetupInfoInterface(
                this.getApplicationContext(), this);
        // The reply returns with the third command constant and is routed by the value just stored
        // in mCurrentProgress.
        mInterface.requestChangeExcutionStatus(mRequestData);

    }

    /**
     * Chooses a status from methodName alone, and param is never read. The first key sends the
     * progressE code and the second key sends the progressF code; each reply then leads to
     * startProgress. Any other name stops the service.
     */
    @Override
    public void invokeWithStringArgs(String methodName, String param) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String firstKey = StringCipher.decryptBytes8(new byte[]{}, -603239638, 995662334, -1885976702, 209458495);
        Class firstKeyClass = firstKey.getClass();
        String compareName = StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method method = firstKeyClass.getMethod(compareName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1 : 0] = methodName;
        if ((Boolean) method.invoke(firstKey, args)) {
            requestChangeStatus(mSimpleSetupExcutionData,
                    StringCipher.decryptBytes10(226043475, -979792317, new byte[]{}, 1077832763, -617128106));
        } else {
            String secondKey = StringCipher.decryptBytes2(984502443, new byte[]{}, -969857348);
            Class secondKeyClass = secondKey.getClass();
            String secondCompareName = StringCipher.decryptBytes5(-242384401, new byte[]{}, 176692155, -687959622);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) > 1 ? 1
                    : 0] = Object.class;
            Method secondMethod = secondKeyClass.getMethod(secondCompareName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1 : 0];
            // This slot expression is written as at most 1 ? 0 : 1, which picks the same index as
            // the greater than 1 ? 1 : 0 form used elsewhere.
            secondArgs[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{})) <= 1 ? 0
                    : 1] = methodName;
            if ((Boolean) secondMethod.invoke(secondKey, secondArgs)) {
                requestChangeStatus(mSimpleSetupExcutionData,
                        StringCipher.decryptBytes7(-1140795051, -1255577113, 314546512, new byte[]{}));
            } else {
                stopSelf();
            }
        }
    }

    @Override
    public void invokeWithIntArgs(String methodName, String tranId, int example, int errorCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Ignores all of its arguments and always sends the progressB code, so the reply moves
        // processing to the next entry.
        requestChangeStatus(mSimpleSetupExcutionData,
                StringCipher.decryptBytes5(1554968897, new byte[]{}, 2045169206, -1592759372));
    }

    @Override
    public void onInfoSuccess(String txType, String txSubType, int mAmount) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes13(968937256, 1245593217, -41458588, 183804212,
                new byte[]{}));
        // Only mAmount is used; it becomes the price that requesSendGift compares with the entry's
        // act amount.
        requesSendGift(mAmount);
    }

    @Override
    public void onInfoFailure(String id, String cause) {
        // A failed info callback stops the service with no status change for the current entry.
        stopSelf();
    }

    /**
     * Compares the reported price with the entry's act amount. If the price is lower, the entry is
     * marked with the progressD code and processing advances; otherwise the receiving member
     * lookup starts. A null entry, a null act amount or a null month limit stops the service.
     */
    public void requesSendGift(int price) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (mSimpleSetupExcutionData == null) {
            stopSelf();
        } else if (mSimpleSetupExcutionData.getActAmount() != null) {
            // mActAmount is updated before the month limit check, so it also changes on the path
            // that stops because the limit is null.
            mActAmount = Utils.getParseInt(mSimpleSetupExcutionData.getActAmount());

            if (mSimpleSetupExcutionData.getMonthLimitSetupAmount() == null) {
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(-1629063116, -1764685884, 1759729129,
                        new byte[]{}));
                stopSelf();
            } else {
                // The two log lines record the act amount and then the reported price. Each is
                // built through reflective appends and converted to a String by the method that
                // StringCipher names.
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String label = StringCipher.decryptBytes11(1941671860, 399143917, 1029546566,
                        new byte[]{}, 1719264881);
                Class builderClass = builder.getClass();
                String methodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1
                        : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                        > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                        > 1 ? 1 : 0] = label;
                StringBuilder firstPart = (StringBuilder) method.invoke(builder, args);
                int actAmount = mActAmount;
                Class firstPartClass = firstPart.getClass();
                String nextMethodName = StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336);
                Class[] nextParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0 ? 1
                        : 0];
                nextParamTypes[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                        > 1 ? 1 : 0] = int.class;
                Method nextMethod = firstPartClass.getMethod(nextMethodName, nextParamTypes);
                Object[] nextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-485567172, 1308659554, new byte[]{})) > 0
                        ? 1 : 0];
                nextArgs[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710, new byte[]{}))
                        > 1 ? 1 : 0] = actAmount;
                StringBuilder secondPart = (StringBuilder) nextMethod.invoke(firstPart, nextArgs);
                ReflectiveLogger.logPair(tag,
                        (String) secondPart.getClass()
                                .getMethod(StringCipher.decryptBytes6(-928613124, -666271441,
                                        new byte[]{}, 87039846),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710,
                                                new byte[]{})) > 1 ? 1 : 0])
                                .invoke(secondPart,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes13(-1805093211, -377065200, -216776033, -1175256710,
                                                new byte[]{})) > 1 ? 1 : 0]));
                String priceTag = TAG;
                StringBuilder priceBuilder = new StringBuilder();
                String priceLabel = StringCipher.decryptBytes3(887062424, -1795001597,
                        new byte[]{});
                StringBuilder priceFirstPart = (StringBuilder) priceBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336),
                                String.class).invoke(priceBuilder, priceLabel);
                // This append is looked up with an int parameter, so the price is appended as a
                // number.
                StringBuilder priceSecondPart = (StringBuilder) priceFirstPart.getClass()
                        .getMethod(StringCipher.decryptBytes12(new byte[]{}, -731470160, -1936027336),
                                int.class).invoke(priceFirstPart, price);
                ReflectiveLogger.logPair(priceTag,
                        (String) priceSecondPart.getClass()
                                .getMethod(StringCipher.decryptBytes6(-928613124, -666271441,
                                        new byte[]{}, 87039846)).invoke(priceSecondPart));

                // Example: act amount 5000 with price 3000 resets mActAmount to 0 and sends the
                // progressD code; with price 5000 or more, requestFindId runs.
                if (price < mActAmount) {
                    mActAmount = 0;
                    requestChangeStatus(mSimpleSetupExcutionData,
                            StringCipher.decryptBytes8(new byte[]{}, -685203488, -141991235, 828157209, 425909499));
                } else {
                    // requestFindId reads mSimpleSetupExcutionData and mActAmount, both of which
                    // are set by this point.
                    requestFindId();
                }
            }
        } else {
            // Reached when the act amount is null; the service stops without sending any status
            // change.
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes9(1270505215,
                    new byte[]{}, -740475022, -1475397163, -1179759750));
            stopSelf();
        }
    }

}
