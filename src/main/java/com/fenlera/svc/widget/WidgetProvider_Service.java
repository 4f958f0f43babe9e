/*
 * Refreshes stored widget data as a short-lived foreground service, then stops itself.
 * onStartCommand reads a refresh-all flag from the intent and checks SIM readiness and airplane
 * mode; with the network usable it starts a card read through UsimExecuterManager, otherwise it
 * stores -1 as the balance and finishes. A successful or failed card read stores a balance, and
 * with the flag set the chain continues to a point request and then an admin event request, each
 * storing its result in WidgetData. Every path ends in refreshDone, which broadcasts and calls
 * stopSelf.
 */
package com.fenlera.svc.widget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.CardInfoListener;
import unnamed.DeviceInfo5;
import unnamed.ForegroundHelper;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.WidgetData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.UsimExecuterManager;

public class WidgetProvider_Service extends Service {

    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    private Context mContext;

    private WidgetData mWidgetData;
    private PointInterface mPointInterface;
    private MemberData mMemberData;
    private AdminInterface mAdminInterface;

    private UsimExecuterManager mTmoney;

    /**
     * Set again on each start command and read by the card listener to decide whether the point
     * and admin requests follow the balance read.
     */
    private boolean isRefreshAll = false;


    /**
     * First link of the chain, called back by executeWithSeio from onStartCommand.
     */
    private CardInfoListener mOnTmoneyInfoListener = new CardInfoListener() {

        @Override
        public void onInfoSuccess(String bankCardNo, String id, int balance) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[]{}, -434115951, -290347480));
            // The balance is stored before branching, so it is kept even if the later requests
            // fail.
            mWidgetData.setLastBalance(balance);

            if (isRefreshAll) {
                // mPointInterface is always built in onStartCommand before the card read starts,
                // so it is set here.
                mPointInterface.requestPointInfo(new PointRequestData());
            } else {
                refreshDone();
            }
        }

        @Override
        public void onInfoFailure(String errorCode, String errorMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(1365843074, -3220117, -541124547, new byte[]{}));

            // A number parsed from a StringCipher result picks the stored failure value: above -2
            // gives -1, otherwise -2.
            int result = Integer.parseInt(StringCipher.decryptBytes5(280337842, new byte[]{}, -1182245257, 1984800109)) > -2 ? -1 : -2;

            mWidgetData.setLastBalance(result);

            if (isRefreshAll) {
                // Unlike the success path, an exception from the point request is logged here and
                // not thrown, and refreshDone is then not called.
                try {
                    mPointInterface.requestPointInfo(new PointRequestData());
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                }
            } else {
                refreshDone();
            }
        }
    };



    private PointInterface.OnPointInterfaceListener mOnPointInterfaceListener = new PointInterface.OnPointInterfaceListener() {
        @Override
        public void onReceivedPointError(String respCode, String respMsg, String originalData) {
            // A point error ends the refresh without requesting the admin event, so the stored
            // point keeps its earlier value.
            refreshDone();
        }

        @Override
        public void onReceivedPointResult(PointResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes8(new byte[]{}, -621646024, -443257644, 463068558, -567298301));

            // The point string from the result data is turned into an int by NumberFormatHelper
            // before storing; a null result data would throw here.
            mWidgetData.setLastPoint(NumberFormatHelper.parseFloorInt(result.getResultData().getPtuPoint()));
            // Continues the chain; its listener was attached in onStartCommand before the card
            // read began.
            mAdminInterface.requestAdminEventOneWidget(new AdminRequestData());
        }

    };



    private AdminInterface.OnAdminInterfaceListener mOnAdminInterfaceListener = new AdminInterface.OnAdminInterfaceListener() {
        @Override
        public void onReceivedAdminError(int respCode, String responseMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String prefix = StringCipher.decryptBytes2(318041541, new byte[]{}, 1096173862);

            // the log message is built through reflective StringBuilder calls with ciphered method names
            StringBuilder builder = new StringBuilder();
            // Array lengths and slot indices come from numbers parsed from StringCipher results;
            // each slot index must fall inside its array or the assignment throws.
            Class<?>[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-490610558, 256286845, new byte[]{})) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1108269777, -855717772, new byte[]{3}, -1255698120)) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builder.getClass().getMethod(StringCipher.decryptBytes7(-1965602029, 2137898414, 657123876, new byte[]{}), prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-490610558, 256286845, new byte[]{})) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1108269777, -855717772, new byte[]{3}, -1255698120)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

            Class<?>[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-490610558, 256286845, new byte[]{})) > 0 ? 1 : 0];
            codeTypes[Integer.parseInt(StringCipher.decryptBytes6(-1108269777, -855717772, new byte[]{3}, -1255698120)) > 1 ? 1 : 0] = int.class;
            Method codeMethod = withPrefix.getClass().getMethod(StringCipher.decryptBytes7(-1965602029, 2137898414, 657123876, new byte[]{}), codeTypes);
            Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-490610558, 256286845, new byte[]{})) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringCipher.decryptBytes6(-1108269777, -855717772, new byte[]{3}, -1255698120)) > 1 ? 1 : 0] = respCode;
            StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArgs);

            Class<?>[] msgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-490610558, 256286845, new byte[]{})) > 0 ? 1 : 0];
            msgTypes[Integer.parseInt(StringCipher.decryptBytes6(-1108269777, -855717772, new byte[]{3}, -1255698120)) > 1 ? 1 : 0] = String.class;
            // The message is passed straight as the varargs argument instead of through an Object
            // array like the two calls above.
            StringBuilder withMsg = (StringBuilder) withCode.getClass().getMethod(StringCipher.decryptBytes7(-1965602029, 2137898414, 657123876, new byte[]{}), msgTypes).invoke(withCode, responseMsg);

            // A no-argument method looked up by name is invoked and its result cast to String for
            // the log line.
            ReflectiveLogger.logPair(TAG, (String) withMsg.getClass().getMethod(StringCipher.decryptBytes9(-1937329114, new byte[]{}, 1156969064, 1594834564, -595354896)).invoke(withMsg));

            refreshDone();
        }

        @Override
        public void onReceivedAdminResult(AdminResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // An empty result leaves the stored widget data as it was.
            if (result.getCount() != 0) {
                mWidgetData.setWidgetData(result);
            }

            refreshDone();
        }

    };


    /**
     * Shared end of every path; stopSelf leads to onDestroy.
     */
    private void refreshDone() {
        AppUiHelper.getInstance().sendBroadcastAction(null, mContext, StringCipher.decryptBytes12(-1087796339, 888890932, 797052289, -364559451, new byte[]{}));
        stopSelf();

    }


    private final int FOREGROUND_NOTIFICATION_ID = 263819375;    // 포그라운드 서비스


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // FOREGROUND_NOTIFICATION_ID is used when the parsed number exceeds 263819374, otherwise
        // 263819374 itself.
        ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1130838999, 895917437)) > 263819374 ? FOREGROUND_NOTIFICATION_ID : 263819374, this);    // 포그라운드 서비스

        // The application context outlives this short-lived service and is what the data
        // singletons and interfaces receive.
        mContext = getApplicationContext();

        mWidgetData = WidgetData.getInstance(mContext);
        mMemberData = MemberData.getInstance(mContext);

        mTmoney = new UsimExecuterManager(mContext);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the ForegroundHelper counterpart of the start in onCreate.
        ForegroundHelper.enableForegroundCompat(this);        // 포그라운드 서비스
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            String extraName = StringCipher.decryptBytes12(-1354850186, 1429796536, -2122227597, 2020025377, new byte[]{});
            // The default for a missing extra is true only when the parsed number exceeds 1.
            boolean defaultValue = Integer.parseInt(StringCipher.decryptBytes12(1912429164, 194771708, -1843882626, -951324503, new byte[]{})) > 1;

            // the extra is read through a reflective call with a ciphered method name
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1091914909, new byte[]{85}, -1147750611, 1221113776)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1912429164, 194771708, -1843882626, -951324503, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-948929243, 1115122263, 1288984183, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
            Method getExtra = intent.getClass().getMethod(StringCipher.decryptBytes3(-308266223, 38152262, new byte[]{}), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(1091914909, new byte[]{85}, -1147750611, 1221113776)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes12(1912429164, 194771708, -1843882626, -951324503, new byte[]{})) > 1 ? 1 : 0] = extraName;
            args[Integer.parseInt(StringCipher.decryptBytes7(-948929243, 1115122263, 1288984183, new byte[]{})) > 0 ? 1 : 0] = defaultValue;
            isRefreshAll = (Boolean) getExtra.invoke(intent, args);

            // Starting value, overwritten below when the SIM is not ready or airplane mode is on.
            boolean isNetworkOn = Integer.parseInt(StringCipher.decryptBytes7(-948929243, 1115122263, 1288984183, new byte[]{})) > 0;

            if (!DeviceInfo5.isSimReady(mContext)) {
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[]{}, -1795894528, 1251576927));
                isNetworkOn = Integer.parseInt(StringCipher.decryptBytes12(1912429164, 194771708, -1843882626, -951324503, new byte[]{})) > 1;
            } else if (DeviceInfo5.isAirplaneModeOn(mContext)) {
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(-1510374324, 594126131, new byte[]{}));
                isNetworkOn = Integer.parseInt(StringCipher.decryptBytes12(1912429164, 194771708, -1843882626, -951324503, new byte[]{})) > 1;
            }

            if (isNetworkOn) {
                // Both interfaces must exist before the card read starts, because its listener may
                // call them as soon as it returns.
                mPointInterface = new PointInterface(mContext, mOnPointInterfaceListener, mMemberData.getMemberInfo());

                mAdminInterface = new AdminInterface(mContext);
                mAdminInterface.setOnAdminInterfaceListener(mOnAdminInterfaceListener);

                mTmoney.executeWithSeio(mOnTmoneyInfoListener);
            } else {
                // With no network the balance becomes -1 and no card read or request runs.
                mWidgetData.setLastBalance(-1);
                refreshDone();
            }

        } catch (Throwable theError) {
            // The throw makes the compiler accept this path; sneakyThrow itself never returns.
            throw sneakyThrow(theError);
        }

        // The system is not asked to recreate the service after it is killed mid-refresh.
        return WidgetProvider_Service.START_NOT_STICKY;
    }


    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked reflection exceptions leave onStartCommand unchanged
        // instead of wrapped.
        throw (T) thrown;
    }

}
