/*
 * Checks push subscription state at startup and subscribes the device when it is not yet
 * subscribed. initPush returns early for some status values; otherwise it resets the controller's
 * callback, initializes the controller with two drawable icons and the shared static callback,
 * sets the diService phone number as the Cno and asks whether push is subscribed. The controller
 * reports back through isSubscribePushCallback, which writes a debug line and, on a false result,
 * sets the Cno again and calls subscribePush. Every other callback method has an empty body, so
 * those events are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.galterio.brivotro_push.BrivoTro_FpmsController;
import com.galterio.brivotro_push.BrivoTro_FpmsMsg;
import com.galterio.brivotro_push.interfaces.BrivoTro_OnFpmsCallback;
import com.galterio.brivotro_push.vo.BrivoTro_PushMsgResult;
import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class BrivoTroPushManager {
    /**
     * A single static instance is passed to every init call, so all BrivoTroPushManager setups
     * share it; only isSubscribePushCallback acts on what it receives.
     */
    private static final BrivoTro_OnFpmsCallback callback = new BrivoTro_OnFpmsCallback() {
        @Override
        public void getDetailCallback(JSONObject object, String code) {
        }

        @Override
        public void getListCallback(BrivoTro_PushMsgResult result, String code) {
        }

        @Override
        public void subscribeTpoCallback(BrivoTro_FpmsMsg msg, String code) {
        }

        @Override
        public void subscribePushCallback(BrivoTro_FpmsMsg msg, String code) {
        }

        public void onFpmsMessage(BrivoTro_FpmsMsg msg, String topic) {
        }

        @Override
        public void unsubscribeTpoCallback(BrivoTro_FpmsMsg msg, String code) {
        }

        @Override
        public void unsubscribePushCallback(BrivoTro_FpmsMsg msg, String code) {
        }

        @Override
        public void updatePushNoticeCallback(boolean registered, String code) {
        }

        @Override
        public void checkMessageCallback(boolean checked, String code) {
        }

        @Override
        public void uncheckMessageCallback(boolean unchecked, String code) {
        }

        @Override
        public void deleteMessageCallback(boolean deleted, String code) {
        }

        @Override
        public void getBadgeCallback(String badge, String code) {
        }

        public void onBadgeUpdate(String payload, String topic) {
        }

        @Override
        public void changeListOrderCallback(boolean ordered, String code) {
        }

        @Override
        public void agreementCallback(boolean agreed, String code) {
        }

        @Override
        public void firstAgreementCallback(boolean agreed, String code) {
        }

        @Override
        public void getPushNoticeCallback(String result, String code) {
        }

        @Override
        public void birthCallback(String birth, String code) {
        }

        public void onSubscribeResult(String topic, String clientId, String status) {
        }

        @Override
        public void isSubscribePushCallback(boolean isSubscribed, String code) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The log line is built by reflection in three calls: a call on the builder with the
            // decoded str3, a second on its result with isSubscribed, and a no-argument call whose
            // String result goes to LogHelper.debug.
            StringBuilder stringBuilder = new StringBuilder();

            String str3 = StringCipher.decryptBytes10(326615622, -680784591, new byte[]{}, 881642153, 1057638562);
            Class<?> cls3 = stringBuilder.getClass();
            // methodName and methodName2 are decoded from identical arguments, so both lookups use
            // one method name and differ only in parameter type, String first and then boolean.
            String methodName = StringCipher.decryptBytes6(-790025492, -333289490, new byte[]{}, 506995271);

            Class<?>[] param4 = null;
            // flag4 decides whether each parameter and argument array has one slot or none, and
            // flag5 picks slot 1 or slot 0. Both come from numbers parsed out of decoded strings,
            // and a lookup only has a slot to fill when flag4 is true and flag5 is false.
            boolean flag4 = (Integer.parseInt(StringCipher.decryptBytes5(-14877913, new byte[]{(byte) 0xE1}, -1740970522, -113377419)) > 0);
            boolean flag5 = (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 182265013, -307510770, 677846628, 1416805486)) > 1);
            if (flag4) {
                param4 = new Class[1];
            } else {
                param4 = new Class[0];
            }
            if (flag5) {
                param4[1] = String.class;
            } else {
                param4[0] = String.class;
            }
            Method method3 = cls3.getMethod(methodName, param4);
            Object[] firstArgs = null;
            if (flag4) {
                firstArgs = new Object[1];
            } else {
                firstArgs = new Object[0];
            }
            if (flag5) {
                firstArgs[1] = str3;
            } else {
                firstArgs[0] = str3;
            }
            // The result is cast to StringBuilder, so the invoked method must return a builder;
            // ret3 is the target of the second lookup.
            StringBuilder ret3 = (StringBuilder) method3.invoke(stringBuilder, firstArgs);

            Class<?> cls4 = ret3.getClass();
            String methodName2 = StringCipher.decryptBytes6(-790025492, -333289490, new byte[]{}, 506995271);
            Class<?>[] value = null;
            if (flag4) {
                value = new Class[1];
            } else {
                value = new Class[0];
            }
            if (flag5) {
                value[1] = boolean.class;
            } else {
                value[0] = boolean.class;
            }
            Method method4 = cls4.getMethod(methodName2, value);
            Object[] param5 = null;
            if (flag4) {
                param5 = new Object[1];
            } else {
                param5 = new Object[0];
            }
            if (flag5) {
                param5[1] = isSubscribed;
            } else {
                param5[0] = isSubscribed;
            }
            StringBuilder ret4 = (StringBuilder) method4.invoke(ret3, param5);

            Class<?> cls5 = ret4.getClass();
            // The Class array length and flag6 are both derived from the same decoded number, so
            // the parameter list and lastArgs always have the same length.
            Method method5 = cls5.getMethod(StringCipher.decryptBytes8(new byte[]{}, 973024288, 252225762, 2103820200, -258932456), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 182265013, -307510770, 677846628, 1416805486)) > 1 ? 1 : 0]);
            Object[] lastArgs = null;
            boolean flag6 = (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 182265013, -307510770, 677846628, 1416805486)) > 1);
            if (flag6) {
                lastArgs = new Object[1];
            } else {
                lastArgs = new Object[0];
            }
            LogHelper.debug((String) method5.invoke(ret4, lastArgs));

            // On a false result, diService.phoneNumber is read again before subscribePush, so the
            // subscription uses its value at callback time.
            if (!isSubscribed) {
                BrivoTro_FpmsController.setCno(ObfuscatedHelperHolder.diService.phoneNumber);
                BrivoTro_FpmsController.subscribePush();
            }
        }

        @Override
        public void isSubscribeTpoCallback(boolean isSubscribed, String code) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    public static void initPush(Context context, String status) {
        // When isNonZeroResult holds for status, setup stops here: the controller is neither
        // initialized nor queried.
        if (ObfuscatedHelperHolder.isNonZeroResult(status)) {
            return;
        }

        // The removal runs before init, and init then receives the same static callback each time
        // initPush gets this far.
        BrivoTro_FpmsController.removeFpmsCallback();
        BrivoTro_FpmsController.init(context,
                R.drawable.icon,
                R.drawable.icon_noti,
                callback);

        BrivoTro_FpmsController.setCno(ObfuscatedHelperHolder.diService.phoneNumber);
        // The answer comes back asynchronously in isSubscribePushCallback. setCno has to come
        // first so that both this query and a later subscribePush have the phone number.
        BrivoTro_FpmsController.isSubscribePush();
    }

}
