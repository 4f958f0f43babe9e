package com.fenlera.svc.load.prepaid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppConstants3;
import unnamed.PayTypes;

/**
 * Phone-billing and easy-pay loads, reached with the extras their callers pass (the amount rules of
 * their shared amount fragment stop at once at a hidden string in Utils.getParseInt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneAndEasyPayLoadTest {

    @Test
    public void phoneLoadHandsItsAmountAndFeeToTheLoadScreen() {
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), LoadHandphoneActivity.class)
                .putExtra("amount", 10000).putExtra("fee", 200).putExtra("point_fee_use", true);

        LoadHandphoneActivity phone = Robolectric.buildActivity(LoadHandphoneActivity.class, sent).create().get();

        Intent load = shadowOf(phone).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), load.getComponent().getClassName());
        assertEquals(10000, load.getIntExtra("AMOUNT", -1));
        assertEquals(200, load.getIntExtra("FEE", -1));
        assertEquals(PayTypes.Kind.PHONE.getCode(), load.getStringExtra("PAY_METHOD"));
        assertTrue(phone.isFinishing());
    }

    private static LoadTossPaycoInputActivity easyPay(AppConstants3.LoadType button) {
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), LoadTossPaycoInputActivity.class)
                .putExtra("load_method_from", "main")
                .putExtra("easy_load_type", button.getValue());
        return Robolectric.buildActivity(LoadTossPaycoInputActivity.class, sent).create().start().get();
    }

    @Test
    public void easyPayInputTakesThePaymentTypeOfItsButton() {
        assertEquals(AppConstants3.PaymentType.PAYCO.getTitle(),
                ((TextView) easyPay(AppConstants3.LoadType.plate).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(AppConstants3.PaymentType.TOSS.getTitle(),
                ((TextView) easyPay(AppConstants3.LoadType.tmoney).findViewById(R.id.tv_title)).getText().toString());
    }
}
