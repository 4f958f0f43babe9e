/*
 * Handles a click in the dialog by dismissing it and setting the push alarm toggle through a
 * reflectively found one-boolean method. It then reads both the alarm and night-alarm toggles
 * through another reflectively found no-argument method and passes the two derived flags to the
 * activity's toggle_push. Method names and numeric choices all come from StringCipher output
 * parsed as integers. The setter must run before the reads, because the alarm flag is read back
 * from the same button it just changed. Any exception is rethrown unchanged.
 */
package com.fenlera.svc.settings.push.activity;

import android.view.View;
import android.widget.ToggleButton;

import java.lang.reflect.Method;

import unnamed.StringCipher;

class PushToggleClickListener implements View.OnClickListener {
    final PushSettingActivity$3 this$1;

    PushToggleClickListener(PushSettingActivity$3 dialogListener) {
        this.this$1 = dialogListener;
    }

    @Override
    public void onClick(View v) {
        try {
            this.this$1.this$0.tmoneyDialog.dismiss();
            ToggleButton btn_setting_push_alarm = this.this$1.this$0.btn_setting_push_alarm;
            // value is true only when the parsed number is greater than 1.
            boolean value = Integer.parseInt(StringCipher.decryptBytes2(-381173528, new byte[0], -1310385083)) > 1;
            Class<?> buttonClass = btn_setting_push_alarm.getClass();
            String methodName = StringCipher.decryptBytes3(619145042, 636147426, new byte[0]);
            // Array lengths and indexes are computed from decoded numeric strings
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(654952932, new byte[0], 820304069)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-381173528, new byte[0], -1310385083)) > 1 ? 1 : 0] = boolean.class;
            Method method = buttonClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(654952932, new byte[0], 820304069)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-381173528, new byte[0], -1310385083)) > 1 ? 1 : 0] = value;
            method.invoke(btn_setting_push_alarm, arguments);
            PushSettingActivity pushSettingActivity = this.this$1.this$0;
            ToggleButton btn_setting_push_alarm2 = this.this$1.this$0.btn_setting_push_alarm;
            // The getter result is negated. When that gives true, the flag becomes whether one
            // parsed number is greater than 0; otherwise it becomes whether another is greater
            // than 1. The result therefore rests on these parsed numbers and not only on the
            // button state.
            boolean alarmChecked = !((Boolean) btn_setting_push_alarm2.getClass()
                    .getMethod(StringCipher.decryptBytes2(-503078144, new byte[0], 100493049),
                    new Class[Integer.parseInt(StringCipher.decryptBytes2(-381173528, new byte[0], -1310385083)) > 1 ? 1 : 0])
                    .invoke(btn_setting_push_alarm2,
                    new Object[Integer.parseInt(StringCipher.decryptBytes2(-381173528, new byte[0], -1310385083)) > 1 ? 1 : 0]))
                    .booleanValue() ? Integer.parseInt(StringCipher.decryptBytes2(654952932, new byte[0], 820304069)) > 0
                    : Integer.parseInt(StringCipher.decryptBytes2(-381173528, new byte[0], -1310385083)) > 1;
            ToggleButton btn_setting_push_night_alarm = this.this$1.this$0.btn_setting_push_night_alarm;
            // Unlike the alarm flag, the night flag is just the negated getter result, and its
            // parameter array size uses the same greater-than-1 test.
            boolean nightAlarmChecked = !((Boolean) btn_setting_push_night_alarm.getClass()
                    .getMethod(StringCipher.decryptBytes2(-503078144, new byte[0], 100493049),
                    new Class[Integer.parseInt(StringCipher.decryptBytes2(-381173528, new byte[0], -1310385083)) > 1 ? 1 : 0])
                    .invoke(btn_setting_push_night_alarm));
            pushSettingActivity.toggle_push(alarmChecked, nightAlarmChecked);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
