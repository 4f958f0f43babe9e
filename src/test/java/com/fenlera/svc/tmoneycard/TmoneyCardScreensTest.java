package com.fenlera.svc.tmoneycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The card screen titles itself by the request type its callers send (REQ_TYPE), subscribes to the tagging that
 * type needs and stops at the style crawl's hidden method name; the management screen stops at its hidden number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmoneyCardScreensTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent, Class<? extends Exception> stop) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, stop.isInstance(e));
            boolean own = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                own |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate", own);
        }
        return controller.get();
    }

    private static String titleFor(String reqType) {
        Intent intent = new Intent();
        if (reqType != null) {
            intent.putExtra("REQ_TYPE", reqType);
        }
        TmoneyCardMainActivity card = open(TmoneyCardMainActivity.class, intent, NoSuchMethodException.class);
        return ((TextView) card.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void cardScreenTitleFollowsTheRequestType() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.tmoneycard_history_from_main), titleFor(null));
        assertEquals(app.getString(R.string.tmoneycard_leftmenu_management), titleFor(TmoneyCardMainActivity.REQ_TYPE_REG));
        assertEquals(app.getString(R.string.nfc_input_passcode_title), titleFor(TmoneyCardMainActivity.REQ_TYPE_SELECT));
        assertEquals(app.getString(R.string.tmoneycard_charge_title), titleFor(TmoneyCardMainActivity.REQ_TYPE_CHARGE));
        assertEquals(app.getString(R.string.tmoneycard_load_title), titleFor(TmoneyCardMainActivity.REQ_TYPE_LOAD));
        assertEquals(app.getString(R.string.nfc_main_btn_retry_unload), titleFor(TmoneyCardMainActivity.REQ_TYPE_UNCONFIRM));
    }

    /** A plate card that passed the charge check goes on to the input screen of the load method chosen for it. */
    @Test
    public void checkedPlateChargeOpensTheChosenMethodsInputWithItsEasyPayType() {
        Intent charge = new Intent().putExtra("REQ_TYPE", TmoneyCardMainActivity.REQ_TYPE_CHARGE)
                .putExtra("load_method_from_plate_method_value", "load_method_from_plate_easy")
                .putExtra("easy_load_type", unnamed.AppConstants3.LoadType.plate.getValue());
        TmoneyCardMainActivity card = open(TmoneyCardMainActivity.class, charge, NoSuchMethodException.class);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(card, "onChargeCheckSuccess",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(
                        com.fenlera.kscc.sslio.dto.response.TMCR0012ResponseDTO.class, null));
        Intent input = org.robolectric.Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(com.fenlera.svc.load.prepaid.activity.LoadTossPaycoInputActivity.class.getName(),
                input.getComponent().getClassName());
        assertEquals(unnamed.AppConstants3.LoadType.plate.getValue(), input.getStringExtra("easy_load_type"));
    }

    @Test
    public void managementScreenStopsAtItsHiddenNumber() {
        open(TmoneyCardManagementActivity.class, new Intent(), NumberFormatException.class);
    }
}
