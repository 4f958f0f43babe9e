/*
 * Shows a fixed result screen with a message, a detail line and an OK button. Both the back key
 * and the OK button close it the same way. Each builds an empty Intent and adds one fixed extra
 * through reflection. It returns that intent as RESULT_OK and then finishes.
 */
package com.brivotro.view.qrpayment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.Method;

import unnamed.ObfuscatedHelperHolder;

public class ZPPayDMPMResultView extends BaseActivity implements View.OnClickListener {
    private TextView dmpm_msg = null;
    private TextView dmpm_msg_detail = null;
    private TextView mBtnok = null;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.zp_payment_dmpm_result);
        getIntent();
        // The two comparisons evaluate to false and true, and those are the flags passed with the
        // title.
        setTitleText(getString(R.string.zp_pay_dmpm_title), Integer.parseInt("0") > 1, Integer.parseInt("1") > 0);
        this.mBtnok = (TextView) findViewById(R.id.btn_Button);
        this.mBtnok.setText(getString(R.string.zp_dialog_ok));
        this.mBtnok.setOnClickListener(this);
        this.dmpm_msg = (TextView) findViewById(R.id.dmpm_msg);
        this.dmpm_msg_detail = (TextView) findViewById(R.id.dmpm_msg_detail);
        // The typeface fields are inherited from BaseActivity.
        this.mBtnok.setTypeface(typeface_Regular);
        this.dmpm_msg.setTypeface(typeface_Regular);
        this.dmpm_msg_detail.setTypeface(typeface_Light);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        try {
            // back key
            if (i == (Integer.parseInt("4") <= 5 ? 4 : 5)) {
                Intent intent = new Intent();
                String str = ObfuscatedHelperHolder.RESULT_EXTRA_KEY;
                String str2 = ObfuscatedHelperHolder.RESULT_EXTRA_VALUE;
                Class cls = intent.getClass();
                // The array has length 2, and the index expressions pick 0 and 1, giving the
                // signature putExtra(String, String).
                Class[] clsArr = new Class[Integer.parseInt("2") > 1 ? 2 : 1];
                clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
                clsArr[Integer.parseInt("1") > 0 ? 1 : 0] = String.class;
                Method method = cls.getMethod("putExtra", clsArr);
                Object[] objArr = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                objArr[Integer.parseInt("0") > 1 ? 1 : 0] = str;
                objArr[Integer.parseInt("1") <= 0 ? 0 : 1] = str2;
                // Intent.putExtra returns the same intent, so the cast yields that intent with the
                // extra added. The code evaluates to -1, which is RESULT_OK.
                setResult(Integer.parseInt("-1") <= 0 ? -1 : 0, (Intent) method.invoke(intent, objArr));
                finish();
            }
            // Keys are always passed on to the superclass, including a back key that has already
            // finished the activity.
            return super.onKeyDown(i, keyEvent);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Clicks on views other than the OK button are ignored.
            if (view.getId() == R.id.btn_Button) {
                Intent intent = new Intent();
                String str = ObfuscatedHelperHolder.RESULT_EXTRA_KEY;
                String str2 = ObfuscatedHelperHolder.RESULT_EXTRA_VALUE;
                Class cls = intent.getClass();
                Class[] clsArr = new Class[Integer.parseInt("2") > 3 ? 3 : 2];
                clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
                clsArr[Integer.parseInt("1") > 0 ? 1 : 0] = String.class;
                Method method = cls.getMethod("putExtra", clsArr);
                Object[] objArr = new Object[Integer.parseInt("2") > 3 ? 3 : 2];
                objArr[Integer.parseInt("0") > 1 ? 1 : 0] = str;
                objArr[Integer.parseInt("1") <= 0 ? 0 : 1] = str2;
                setResult(Integer.parseInt("-1") <= 0 ? -1 : 0, (Intent) method.invoke(intent, objArr));
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so the original throwable propagates
        // unchanged. Reflection failures from getMethod or invoke therefore reach the caller as
        // they are.
        throw (T) thrown;
    }
}
