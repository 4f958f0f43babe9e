package com.fenlera.svc.load.prepaid.activity;

import static org.junit.Assert.assertEquals;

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

/**
 * Easy-pay loads, reached with the extras their callers pass (the amount rules of the shared amount
 * fragment stop at once at a hidden string in Utils.getParseInt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneAndEasyPayLoadTest {

    private static LoadTossPaycoInputActivity easyPay(AppConstants3.LoadType button) {
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), LoadTossPaycoInputActivity.class)
                .putExtra("load_method_from", "main")
                .putExtra("easy_load_type", button.getValue());
        return Robolectric.buildActivity(LoadTossPaycoInputActivity.class, sent).create().start().get();
    }

    @Test
    public void easyPayInputIsTitledWithThePaymentOfItsButton() {
        assertEquals("KakaoPay", ((TextView) easyPay(AppConstants3.LoadType.tcard).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("PAYCO", ((TextView) easyPay(AppConstants3.LoadType.plate).findViewById(R.id.tv_title)).getText().toString());
    }
}
