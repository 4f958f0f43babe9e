/*
 * Handles a click in the dialog. It first dismisses the activity's dialog, then calls a method on
 * the locker push toggle through reflection. The method name and its single boolean argument both
 * come from StringCipher output. The method is found at runtime with getMethod, so it must be
 * public on the button's runtime class, and any failure is rethrown unchanged from onClick.
 */
package com.fenlera.svc.settings.push.activity;

import android.view.View;
import android.widget.ToggleButton;

import java.lang.reflect.Method;

import unnamed.StringCipher;

class LockerPushClickListener implements View.OnClickListener {
    final PushSettingActivity$3 this$1;

    LockerPushClickListener(PushSettingActivity$3 dialogListener) {
        this.this$1 = dialogListener;
    }

    @Override
    public void onClick(View v) {
        try {
            // Dismissal comes first, so the dialog closes even if the reflective call below
            // throws.
            this.this$1.this$0.tmoneyDialog.dismiss();
            ToggleButton btn_locker_push_setting = this.this$1.this$0.btn_locker_push_setting;
            boolean value = Integer.parseInt(StringCipher.decryptBytes2(-349665364, new byte[]{-14}, 1052147608)) > 1;
            Class<?> buttonClass = btn_locker_push_setting.getClass();
            String methodName = StringCipher.decryptBytes12(1702298065, 188879859, -1597814321, 637485053,
                    new byte[0]);
            // Array lengths and indexes are computed from decoded numeric strings
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptString(new byte[]{-26}, 564541085, -1936294499)) > 0 ? 1 : 0];
            // The slot index is 1 when the parsed number is greater than 1 and 0 otherwise; the
            // same test decides value and the argument index.
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-349665364, new byte[]{-14}, 1052147608)) > 1 ? 1 : 0] = boolean.class;
            Method method = buttonClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{-26}, 564541085, -1936294499)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-349665364, new byte[]{-14}, 1052147608)) <= 1 ? 0 : 1] = value;
            method.invoke(btn_locker_push_setting, arguments);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so checked exceptions escape without a throws
        // clause, and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
