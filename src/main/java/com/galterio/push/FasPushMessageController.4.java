package com.galterio.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import unnamed.StringCipher;

public class FasPushMessageController {

    protected static Context mContext = null;
    
    /**
    * 구독 서버로 요청을 보내고, 실패하면 간격을 늘려 가며 재시도하는 스레드
    */
    private class $PushAckThread extends Thread {
        private final String TAG = $PushAckThread.class.getSimpleName();

        private final int RANDOM_SECOND = 60;               // 임의 대기 시간의 최대 초
        private final int RETRY_COUNT = 5;

        private final String LOG_TAG = StringCipher.decryptBytes1(new byte[]{}, 138389260, -682043571);
        private int mSleepTime = 0;
        private int mRetryCount = 0;

        private FpmsMsg mFpmsMsg = null;

        public $PushAckThread(String platformId) {
            mSleepTime = new Random().nextInt(RANDOM_SECOND)*1000;

            mFpmsMsg = new FpmsMsg();
            mFpmsMsg.setArg(StringCipher.decryptBytes2(244426324, new byte[]{}, -204373425), StringCipher.decryptBytes6(-892983029, 1730030626, new byte[]{}, 549228416));
            mFpmsMsg.setArg(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465), FpmsConstants.SERVER_URL_SUBSCRIBE);
            mFpmsMsg.setArg(StringCipher.decryptBytes11(2016308509, -1717218136, 428108508, new byte[]{}, 2026123656), platformId);
        }

        private boolean sendHttpRequest() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            JSONObject params = null;
            HttpURLConnection conn = null;

            try {
                conn = (HttpURLConnection)new URL(mFpmsMsg.getArg(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465))).openConnection();
                conn.setRequestMethod(StringCipher.decryptBytes1(new byte[]{}, 1790731143, -666906441));
                conn.setDoInput(Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0);
                conn.setDoOutput(Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0);
                conn.setUseCaches(Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1);

                conn.setConnectTimeout(1000*5);
                conn.setReadTimeout(1000*5);

                mFpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1392442038, 1020104216, 2103422824, 1838711771), String.valueOf(mRetryCount));

                if (!FasUtil.isNetworkAvailable(mContext)) {
                    mFpmsMsg.setResult(StringCipher.decryptBytes10(-695134313, 826995044, new byte[]{}, -1459719949, 1969329830));
                    FpmsMsgManager.sendWebMessage(mFpmsMsg);
                    Logger.e(TAG, StringCipher.decryptBytes7(-1298583272, -2121304062, 92208681, new byte[]{}));
                    return Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? true : false;
                }
                
                Logger.d(TAG, StringCipher.decryptBytes11(-956563186, -1143241780, -536576352, new byte[]{}, -1852012496) + mFpmsMsg.getArg(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465)));

                params = new JSONObject();
                Map<String, String> map = mFpmsMsg.getArgList();
                Iterator<String> keys = map.keySet().iterator();

                while (keys.hasNext()) {
                    String key = (String)keys.next();
                    if (!key.equals(StringCipher.decryptBytes11(-2056736759, -1436790717, 1986656587, new byte[]{}, -1647799465))) {
                        params.put(key, map.get(key));
                    }
                }

                Logger.d(TAG, params.toString());
            } catch (Exception e) {
                mFpmsMsg.setResult(StringCipher.decryptBytes2(1680182859, new byte[]{}, -1506513950));
                Logger.e(TAG, StringCipher.decryptBytes7(-1298583272, -2121304062, 92208681, new byte[]{}));
            }

            try
            {
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StringCipher.decryptBytes9(-1269337958, new byte[]{}, -635414846, -1875973770, 439509598)));
                writer.write(FasUtil.encodeParams(params));
                writer.flush();
                writer.close();
                os.close();

                conn.getResponseCode();
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StringCipher.decryptBytes9(-1269337958, new byte[]{}, -635414846, -1875973770, 439509598)), 8);

                String line = null;
                StringBuffer strBuf = new StringBuffer(StringCipher.decryptBytes5(930604305, new byte[0], -1964225192, 387509086));
                StringCipher.decryptBytes5(930604305, new byte[0], -1964225192, 387509086);
                while ((line = in.readLine()) != null) {
                    strBuf.append(line);
                }
                in.close();

                String response = strBuf.toString();

                Logger.i(TAG, StringCipher.decryptBytes9(-987795893, new byte[]{}, 909404923, -1925449115, 721182120) + response + StringCipher.decryptBytes3(1200687762, 1301797143, new byte[]{}) + mFpmsMsg.getArg(StringCipher.decryptBytes11(2016308509, -1717218136, 428108508, new byte[]{}, 2026123656)));

                JSONObject resultObj = new JSONObject(response);
                if (StringCipher.decryptBytes2(-601814032, new byte[]{}, 844763275).equals(resultObj.getString(StringCipher.decryptBytes8(new byte[]{}, 973506489, 1193613098, -102885029, 2100386513)))) {
                    return Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? true : false;
                } else {
                    return false;
                }
            }
            catch (Exception e) {
                // 오류 로그 메시지를 리플렉션으로 조립
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes7(997080272, 429034880, 615166585, new byte[]{});
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                String errorText = (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0]).invoke(e);
                StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), String.class)
                        .invoke(prefixedBuilder, errorText);
                Logger.e(tag, (String) fullBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}))
                        .invoke(fullBuilder));
            }

            return false;
        }   // sendHttpRequest

        @Override
        public void run() {
            try {
                // 로그 메시지를 리플렉션으로 조립
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes8(new byte[]{}, 1206137421, -793573438, -991074094, -1537542512);
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                int sleepTime = this.mSleepTime;
                Class prefixedClass = prefixedBuilder.getClass();
                String intMethodName = StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122);
                Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                intParamTypes[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = int.class;
                Method intMethod = prefixedClass.getMethod(intMethodName, intParamTypes);
                Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1141294271, 1018996659, new byte[]{}, -869471802)) > 0 ? 1 : 0];
                intArgs[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0] = sleepTime;
                StringBuilder fullBuilder = (StringBuilder) intMethod.invoke(prefixedBuilder, intArgs);
                Logger.i(tag, (String) fullBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0])
                        .invoke(fullBuilder,
                        new Object[Integer.parseInt(StringCipher.decryptBytes12(665208202, 2065322474, 316828537, -1910393927, new byte[]{-72})) > 1 ? 1 : 0]));

                long sleepMseconds = 5000;

                while (!sendHttpRequest()) {
                    try {
                        Thread.sleep(sleepMseconds);
                    } catch (Exception e) { }

                    mRetryCount++;

                    if (mRetryCount > RETRY_COUNT) {
                        break;
                    }

                    sleepMseconds = sleepMseconds + 1000*10;

                    String retryTag = TAG;
                    StringBuilder retryBuilder = new StringBuilder();
                    String retryPrefix = StringCipher.decryptBytes10(-799214424, 1294162725, new byte[]{}, 427309008, 1575059975);
                    StringBuilder withPrefix = (StringBuilder) retryBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), String.class)
                            .invoke(retryBuilder, retryPrefix);
                    StringBuilder withDelay = (StringBuilder) withPrefix.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), long.class)
                            .invoke(withPrefix, sleepMseconds);
                    String retrySeparator = StringCipher.decryptBytes8(new byte[]{}, 1006748803, -1233003829, 184854944, -1719299890);
                    StringBuilder withSeparator = (StringBuilder) withDelay.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), String.class)
                            .invoke(withDelay, retrySeparator);
                    int retryCount = this.mRetryCount;
                    StringBuilder withCount = (StringBuilder) withSeparator.getClass()
                            .getMethod(StringCipher.decryptBytes11(1887932549, 1108374375, -1295125179, new byte[]{}, -1254165122), int.class)
                            .invoke(withSeparator, retryCount);
                    Logger.i(retryTag, (String) withCount.getClass()
                            .getMethod(StringCipher.decryptBytes3(-431070781, 1134684565, new byte[]{}))
                            .invoke(withCount));
                }   // while
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // 검사 예외를 선언 없이 그대로 다시 던짐
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }   // $PushAckThread

    @SuppressLint("NewApi") 
    private class $AgentDialogTask extends AsyncTask<Void, Void, String> {
        private Notification notification = null;
        private String uniqueId = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String receiveType = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        private String detailCode = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String detailData = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        private String alertType = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String coupon = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String alertStr = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);
        private String imgUrl = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        private Bitmap bmpCoupon = null;
        private boolean isLoadSuccess = false;
        private String titleStr = StringCipher.decryptBytes4(new byte[0], 1677444023, -1524782456, -1751311339);

        private Bundle bundle = null;

        @Override 
        protected String doInBackground(Void... param) {
            return detailCode;
        }
    }
}
