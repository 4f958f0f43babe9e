/*
 * Supplies the per-day remaining restoration count and its maximum to a registered listener, and
 * caches both in the shared TmoneyData store. getCount reports the cached pair directly when the
 * remaining count is positive. Otherwise it runs a DPCG0009 request, whose connection callbacks
 * fill the store and then report. On success the two response fields are logged, converted to
 * integers and saved; on connection error both values are saved as -2. Set the listener before
 * calling getCount, because a cached result is delivered synchronously inside that call.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.DPCG0009ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0009Instance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ReflectiveLogger;

public class OneDayLimitRestorationCountInstance {
    private final String TAG = OneDayLimitRestorationCountInstance.class.getSimpleName();

    private Context mContext;

    /**
     * Receives every result; while it is null, results are silently dropped.
     */
    private $OnOneDayLimitRestorationCountListener mOnOneDayLimitRestorationCountListener;

    /**
     * Holds restCount and maxRestCount across calls; getCount reads restCount here to decide
     * whether a server request is needed.
     */
    private TmoneyData mTmoneyData;

    public OneDayLimitRestorationCountInstance(Context context) {
        mContext = context;
        mTmoneyData = TmoneyData.getInstance(mContext);
    }

    public interface $OnOneDayLimitRestorationCountListener{
         void onOneDayLimitRestorationCountResult(int checkReceive, int maxCount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Single delivery point shared by both connection callbacks and the cached path of getCount;
     * checked exceptions thrown by the listener propagate to the caller.
     */
    private void onOneDayLimitRestorationCountResult(int checkReceive, int maxCount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(mOnOneDayLimitRestorationCountListener != null) {
            mOnOneDayLimitRestorationCountListener.onOneDayLimitRestorationCountResult(checkReceive, maxCount);
        }
    }

    public Context getContext(){
        return mContext;
    }

    /**
     * Handed to DPCG0009Instance in getCount; its two methods are the only places in this class
     * that write new counts into mTmoneyData.
     */
    APIInstance.$OnConnectionListener onConnectionListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eapi_const, String errCode, String errMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // -2 marks a failed fetch; because it is not positive, the next getCount call issues a
            // fresh request instead of reporting the stored error values.
            mTmoneyData.setRestCount(-2);
            mTmoneyData.setMaxRestCount(-2);
            onOneDayLimitRestorationCountResult(mTmoneyData.getRestCount(), mTmoneyData.getMaxRestCount());
        }

        @Override
        public void onConnectionSuccess(String mtid, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The cast holds because, within this class, this listener is only passed to
            // DPCG0009Instance.
            DPCG0009ResponseDTO cg0009ResponseDTO = (DPCG0009ResponseDTO) responseDTO;

            // Log message is built through reflective calls on a StringBuilder
            StringBuilder builder = new StringBuilder();
            // Decoded text used as the argument of the first reflective call on builder.
            String prefix = StringCipher.decryptBytes8(new byte[]{}, 510969546, 967204067, -2122917295, 915431124);
            Class builderClass = builder.getClass();
            String firstMethodName = StringCipher.decryptText(-567896400, 67408683, 132195725, new byte[]{});
            // The parameter and argument arrays get length 1 or 0 from one parsed digit, and the
            // slot written is index 1 or 0 from a second digit; with length 1 the lookup targets a
            // single-String method.
            Class[] firstParameterTypes = new Class[Integer.parseInt(StringCipher.decryptSizeDigit(224844809, new byte[]{-59}, 307618832, -1445103040)) > 0 ? 1 : 0];
            firstParameterTypes[Integer.parseInt(StringCipher.decryptIndexDigit(1984903907, -368359862, new byte[]{-46})) > 1 ? 1 : 0] = String.class;
            Method firstMethod = builderClass.getMethod(firstMethodName, firstParameterTypes);
            Object[] firstArguments = new Object[Integer.parseInt(StringCipher.decryptSizeDigit(224844809, new byte[]{-59}, 307618832, -1445103040)) > 0 ? 1 : 0];
            firstArguments[Integer.parseInt(StringCipher.decryptIndexDigit(1984903907, -368359862, new byte[]{-46})) > 1 ? 1 : 0] = prefix;
            // Each call's returned StringBuilder becomes the receiver of the next call, so the two
            // calls chain.
            StringBuilder firstResult = (StringBuilder) firstMethod.invoke(builder, firstArguments);

            // The unconverted remaining-count text from the response is the second call's
            // argument, so the logged line carries the raw field.
            String restCountText = cg0009ResponseDTO.getResponse().getPsbFcntRestLmt();
            Class firstResultClass = firstResult.getClass();
            String secondMethodName = StringCipher.decryptText(-567896400, 67408683, 132195725, new byte[]{});
            Class[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decryptSizeDigit(224844809, new byte[]{-59}, 307618832, -1445103040)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(StringCipher.decryptIndexDigit(1984903907, -368359862, new byte[]{-46})) > 1 ? 1 : 0] = String.class;
            Method secondMethod = firstResultClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decryptSizeDigit(224844809, new byte[]{-59}, 307618832, -1445103040)) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(StringCipher.decryptIndexDigit(1984903907, -368359862, new byte[]{-46})) > 1 ? 1 : 0] = restCountText;
            StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArguments);

            // The final string comes from a reflective call whose array length is 1 or 0 by the
            // same digit test; it is logged under TAG.
            ReflectiveLogger.logPair(TAG, (String) secondResult.getClass()
                    .getMethod(StringCipher.decryptMethodName(new byte[]{}, -223935771, -1037538865),
                            new Class[Integer.parseInt(StringCipher.decryptIndexDigit(1984903907, -368359862, new byte[]{-46})) > 1 ? 1 : 0])
                    .invoke(secondResult,
                            new Object[Integer.parseInt(StringCipher.decryptIndexDigit(1984903907, -368359862, new byte[]{-46})) > 1 ? 1 : 0]));

            // 1일 사용 잔여횟수
            mTmoneyData.setRestCount((Integer) Class.forName(StringCipher.decryptText(583479080, 2102277564, 1680608163, new byte[]{})).getMethod(StringCipher.decryptBytes11(-1158922001, -1900791910, -949810855, new byte[]{}, -421986991), String.class).invoke(null, cg0009ResponseDTO.getResponse().getPsbFcntRestLmt()));
            // 1일 사용 잔여횟수 최대값
            mTmoneyData.setMaxRestCount((Integer) Class.forName(StringCipher.decryptText(583479080, 2102277564, 1680608163, new byte[]{})).getMethod(StringCipher.decryptBytes11(-1158922001, -1900791910, -949810855, new byte[]{}, -421986991), String.class).invoke(null, cg0009ResponseDTO.getResponse().getMaxPsbFcntRestLmt()));

            // Reports the values read back from mTmoneyData, that is, both response fields after
            // the static String-taking method above turned them into Integers and stored them.
            onOneDayLimitRestorationCountResult(mTmoneyData.getRestCount(), mTmoneyData.getMaxRestCount());
        }
    };

    /**
     * For example, a cached restCount of 3 is reported at once with no request, while 0, or the -2
     * left by an error, starts a DPCG0009 request whose result arrives through
     * onConnectionListener.
     */
    public void getCount(String id, int count) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(mTmoneyData.getRestCount() <= 0) {
            new DPCG0009Instance(mContext, onConnectionListener).execute();
        } else {
            onOneDayLimitRestorationCountResult(mTmoneyData.getRestCount(), mTmoneyData.getMaxRestCount());
        }
    }

    /**
     * Replaces any previous listener; passing null stops delivery.
     */
    public void setOnOneDayLimitRestorationCountListener($OnOneDayLimitRestorationCountListener listener){
        mOnOneDayLimitRestorationCountListener = listener;
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // The label string ties the returned token to this class and method.
        return unnamed.HiddenToken.of("OneDayLimitRestorationCountInstance.decodeString", text);
    }
}
