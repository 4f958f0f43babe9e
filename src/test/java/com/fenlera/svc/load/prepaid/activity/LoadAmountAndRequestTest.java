package com.fenlera.svc.load.prepaid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppConfig;
import unnamed.AppConstants3;

/**
 * The phone-billing load input as the load-method screen opens it, the load request it hands on to
 * the phone load and then the load screen, the mileage taken off its fee, and the amount rules of the shared
 * amount fragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadAmountAndRequestTest {

    @Before
    public void freshStores() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
    }

    private static LoadHandphoneInputActivity phoneInput() {
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), LoadHandphoneInputActivity.class)
                .putExtra("load_method_from", "main");
        return Robolectric.buildActivity(LoadHandphoneInputActivity.class, sent).create().start().get();
    }

    @Test
    public void phoneInputBuildsItsFormForAPlainMemberAndClosesWhenItsFeeInquiryStops() {
        LoadHandphoneInputActivity input = phoneInput();

        assertEquals(input.getString(R.string.title_load_handphone),
                ((TextView) input.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, input.findViewById(R.id.linear_discount_root).getVisibility());
        assertEquals(View.GONE, input.findViewById(R.id.tablerow_discount_target).getVisibility());
        assertEquals(View.GONE, input.findViewById(R.id.tv_discount_rate_info).getVisibility());
        // the fee inquiry (TRDR0016) stops at a hidden string before it answers: no fee is shown
        assertEquals("", ((TextView) input.findViewById(R.id.tv_load_fee)).getText().toString());
        assertTrue(input.isFinishing());
    }

    @Test
    public void confirmedPhoneLoadCarriesItsAmountAndEasyPayChoiceOnToTheLoadScreen() {
        LoadHandphoneInputActivity input = phoneInput();
        input.onLoadAmountSelected(10000);
        ((CheckBox) input.findViewById(R.id.cb_telecom_ezpay_agree)).setChecked(true);
        View confirm = new View(input);
        confirm.setId(R.id.btn_confirm_load);

        input.onButtonClick(confirm);

        Intent phone = shadowOf(input).getNextStartedActivity();
        assertEquals(LoadHandphoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(10000, phone.getIntExtra("amount", -1));
        assertEquals(0, phone.getIntExtra("fee", -1));
        assertEquals(0, phone.getIntExtra("use_mileage", -1));
        assertTrue(phone.getBooleanExtra("point_fee_use", false));
        assertTrue(phone.getBooleanExtra("ez_pay_yn", false));
        assertNull(phone.getStringExtra("fee_info"));

        LoadHandphoneActivity handOn = Robolectric.buildActivity(LoadHandphoneActivity.class, phone).create().get();
        Intent load = shadowOf(handOn).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), load.getComponent().getClassName());
        assertEquals(10000, load.getIntExtra("AMOUNT", -1));
        assertEquals(0, load.getIntExtra("FEE", -1));
        assertEquals(AppConfig.getInstance(handOn).getTelecomAlias(), load.getStringExtra("PAY_METHOD"));
    }

    /** The load screens send the fee less the mileage used, so the mileage never passes the fee. */
    @Test
    public void mileageUseIsTakenOffTheFeeOnly() {
        TmoneyData loadPrefs = TmoneyData.getInstance(RuntimeEnvironment.getApplication());

        assertEquals(300, loadPrefs.calcMileageUse(10000, 300, 500));
        assertEquals(500, loadPrefs.calcMileageUse(10000, 3000, 500));
    }

    /** Load pressed on the easy-pay input: the amount fragment's check must stop the payment page. */
    private static void loadStopsIn(String amount, String stopClass, String stopMethod) {
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), LoadTossPaycoInputActivity.class)
                .putExtra("load_method_from", "main").putExtra("easy_load_type", AppConstants3.LoadType.tmoney.getValue());
        LoadTossPaycoInputActivity input = Robolectric.buildActivity(LoadTossPaycoInputActivity.class, sent).create().start().get();
        LoadChoiceAmountFragment fragment = (LoadChoiceAmountFragment)
                input.getSupportFragmentManager().findFragmentById(R.id.fragment_load_choice_amount);
        ((EditText) fragment.getView().findViewById(R.id.et_load_amount)).setText(amount);
        try {
            input.findViewById(R.id.btn_load).performClick();
            fail("amount '" + amount + "' passed the check");
        } catch (Exception stopped) {
            boolean inCheck = false;
            String top = null;
            for (StackTraceElement frame : stopped.getStackTrace()) {
                inCheck |= frame.getClassName().equals(LoadChoiceAmountFragment.class.getName()) && frame.getMethodName().equals("checkAmount");
                if (top == null && !frame.getClassName().startsWith("java.")) {
                    top = frame.getClassName() + "." + frame.getMethodName();
                }
            }
            assertTrue(stopped.toString(), inCheck);
            assertEquals(stopClass + "." + stopMethod, top);
        }
        assertNull(shadowOf(input).getNextStartedActivity());
        assertFalse(input.isFinishing());
    }

    @Test
    public void emptyAmountGoesToTheMinimumRuleAndATypedOneToTheParserNeitherOpensThePayment() {
        // an empty field is taken as 0 without parsing: the minimum message's number format is hidden
        loadStopsIn("", "unnamed.NumberFormatHelper", "fetchRounded");
        // a typed amount, here above the 90,000 maximum, is parsed first: the parser's digit filter is hidden
        loadStopsIn("95000", "com.fenlera.view.Utils", "getParseInt");
    }
}
