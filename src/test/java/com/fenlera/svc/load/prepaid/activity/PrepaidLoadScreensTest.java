package com.fenlera.svc.load.prepaid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.run.HostedFragment;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The prepaid load screens, each opened with the extras its callers pass: behind the program's
 * start each one runs its base screen's start and its own onCreate up to a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepaidLoadScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    public static void stopsAtAHiddenStringInItsOwnStart(Class<? extends Activity> screen, Intent sent) {
        sent.setClass(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName() + " is in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(sent, 0));
        try {
            Robolectric.buildActivity(screen, sent).create();
            fail(screen.getSimpleName() + " started without its hidden strings");
        } catch (Exception stopped) {
            boolean inItsCreate = false;
            boolean hidden = false;
            for (Throwable cause = stopped; cause != null; cause = cause.getCause()) {
                for (StackTraceElement frame : cause.getStackTrace()) {
                    inItsCreate |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate");
                }
                hidden |= String.valueOf(cause.getMessage()).contains("\u00abStringCipher.");
            }
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate: " + stopped, inItsCreate);
            assertTrue(screen.getSimpleName() + " stopped before a hidden string: " + stopped, hidden);
        }
    }

    /** A card screen, as the card charge is to its card choice: it hears the chosen card type. */
    public static class CardChoiceHost extends FragmentActivity implements LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener {
        final List<Boolean> creditChoices = new ArrayList<>();

        @Override
        public void onCardSelected(CardGroup card) {
        }

        @Override
        public void onCardChoice(boolean isCreditCard) {
            creditChoices.add(isCreditCard);
        }
    }

    /** After a card with both types, a check-only card is picked: a tap on its still shown credit radio charges it as a check card. */
    @Test
    public void creditTappedForACheckOnlyCardChargesItAsACheckCard() throws Exception {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        CardChoiceHost host = Robolectric.buildActivity(CardChoiceHost.class).get();
        LoadCardChoiceInfoFragment choice = HostedFragment.host(host, new LoadCardChoiceInfoFragment());
        try {
            choice.onCreateView(LayoutInflater.from(host), null, null);
            fail("the card file was read without its hidden charset name");
        } catch (NumberFormatException stopped) {
            // the card choice's views and radios are set up before the card file is read
        }
        Gson gson = new Gson();
        CardGroup both = gson.fromJson("{\"cardName\":\"Both\","
                + "\"creditcard\":{\"code\":\"01\",\"fee\":\"2.0\",\"gubun\":\"C\"},"
                + "\"checkcard\":{\"code\":\"01\",\"fee\":\"1.0\",\"gubun\":\"D\"}}", CardGroup.class);
        CardGroup checkOnly = gson.fromJson("{\"cardName\":\"Check\","
                + "\"checkcard\":{\"code\":\"03\",\"fee\":\"1.0\",\"gubun\":\"D\"}}", CardGroup.class);
        RadioButton credit = ReflectionHelpers.getField(choice, "rbCreditcard");
        RadioButton check = ReflectionHelpers.getField(choice, "rbCheckcard");

        // each picked card is handed back to the choice by its screen (LoadCardInputActivity.onCardSelected)
        choice.setCardGroup(both);
        check.performClick();
        choice.setCardGroup(checkOnly);
        credit.performClick();

        assertTrue(check.isChecked());
        assertEquals(Boolean.FALSE, host.creditChoices.get(host.creditChoices.size() - 1));
    }

    @Test
    public void amountInputScreensStopAtTheirHiddenStrings() {
        stopsAtAHiddenStringInItsOwnStart(LoadInputActivity.class, new Intent().putExtra("load_method_from", "main"));
        stopsAtAHiddenStringInItsOwnStart(LoadCardInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadCardChangeInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(AutoLoadCardRegiInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(AutoLoadHandphoneRegiInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadAccountTransferInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadGiftChoiceActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadGiftInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadPointInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadTpayInputActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadTCoinInputActivity.class, new Intent().putExtra("TCOIN", "5000"));
        stopsAtAHiddenStringInItsOwnStart(LoadTMileageInputActivity.class, new Intent().putExtra("load_method_from", "main"));
    }

    @Test
    public void loadExecutionAndResultScreensStopAtTheirHiddenStrings() {
        stopsAtAHiddenStringInItsOwnStart(LoadActivity.class, new Intent().putExtra("AMOUNT", 10000)
                .putExtra("FEE", 0).putExtra("PAY_METHOD", "phone").putExtra("LOAD_REQUEST_GUBUN", "1"));
        stopsAtAHiddenStringInItsOwnStart(LoadAccountTransferActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadTossPaycoActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadTermsDetailActivity.class, new Intent().putExtra("TermsDetailIndex", 4));
        // the card choice opened for auto-load registration lays out its bottom banner, whose start stops at a hidden number
        stopsAtAHiddenStringInItsOwnStart(LoadCardChoiceActivity.class, new Intent("com.fenlera.action.ACTION_AUTO_LOAD_REGI"));
    }

    @Test
    public void mobileAutoChargeRegistersTheAmountsOfItsAutoSettingOnly() {
        ActivityController<AutoLoadHandphoneRegiInputActivity> controller = Robolectric.buildActivity(
                AutoLoadHandphoneRegiInputActivity.class, new Intent(RuntimeEnvironment.getApplication(), AutoLoadHandphoneRegiInputActivity.class));
        try {
            controller.create();
        } catch (Exception stoppedAtItsFontsHiddenName) {
            // the views and listeners are set before the font change stops at a hidden string
        }
        AutoLoadHandphoneRegiInputActivity screen = controller.get();
        // LoadChoiceAmountFragment refuses any host that is not its OnLoadAmountSelectedListener, which this screen is not
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_load_choice_amount));
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_load_auto_setting));
        ((EditText) screen.findViewById(R.id.et_ssn1)).setText("900101");
        ((EditText) screen.findViewById(R.id.et_ssn2)).setText("1");
        ((CheckBox) screen.findViewById(R.id.cb_telecom_account_agree)).setChecked(true);
        try {
            screen.findViewById(R.id.btn_setting).performClick();
            fail("the registration ran without its progress dialog");
        } catch (RuntimeException stopped) {
            // the inputs pass and the registration begins: its progress dialog is made after the stop above
            assertTrue(String.valueOf(stopped), stopped.getStackTrace()[0].getMethodName().equals("requestAutoLoadRegistration"));
        }
    }
}
