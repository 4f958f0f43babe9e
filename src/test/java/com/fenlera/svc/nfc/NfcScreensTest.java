package com.fenlera.svc.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenlera.R;
import com.fenlera.svc.nfc.activity.NfcInputPasscodeActivity;
import com.fenlera.svc.nfc.activity.NfcMainActivity;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceActivity;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceReloadActivity;
import com.fenlera.svc.nfc.fragment.NfcTransferTaggingReloadFragment;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.utils.NFCHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ConfirmDialog;
import unnamed.NfcContactWaitFragment2;

/**
 * NFC balance transfer: the transfer and reload screens read what the passcode and main screens hand them, set their
 * custom title and open the tagging step, then stop at the style crawl's hidden method name; the main and passcode
 * screens stop at their hidden numbers inside their own onCreate. A transfer whose card can't be read ends in a
 * dialog with the card error's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcScreensTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent, Class<? extends Exception> stop) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, stop.isInstance(e));
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate", ranOwnOnCreate(e, screen));
        }
        return controller.get();
    }

    private static boolean ranOwnOnCreate(Throwable e, Class<?> screen) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate")) {
                return true;
            }
        }
        return false;
    }

    /** Runs the screen's pending fragment step: the fragment's own onCreate stops at the fragment base's hidden number. */
    private static void shown(Activity screen, Class<? extends Fragment> step) {
        FragmentActivity activity = (FragmentActivity) screen;
        try {
            activity.getSupportFragmentManager().executePendingTransactions();
            fail(step.getSimpleName() + " went past its hidden number");
        } catch (NumberFormatException e) {
            boolean own = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                own |= frame.getClassName().equals(step.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(step.getSimpleName() + " was not created", own);
        }
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void transferScreenKeepsTheEnteredDigitsAndWaitsForTheCard() {
        NfcTransferBalanceActivity transfer = open(NfcTransferBalanceActivity.class,
                new Intent().putExtra("IsUnLoaded", false).putExtra("FourDigitCardNumber", "1234"), NoSuchMethodException.class);

        assertEquals("1234", ReflectionHelpers.getField(transfer, "mInputedNumber"));
        assertEquals(transfer.getString(R.string.nfc_tagging_title), title(transfer));
        assertEquals(View.GONE, transfer.findViewById(R.id.btn_right).getVisibility());
        shown(transfer, NfcContactWaitFragment2.class);
        assertEquals(0, transfer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        transfer.findViewById(R.id.btn_left).performClick();
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void anUnreadableCardEndsTheTransferWithTheCardsErrorInADialog() throws InterruptedException {
        // the card call runs on an I/O thread; its error comes back to the screen on the main thread
        List<Throwable> undelivered = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            NfcTransferBalanceActivity transfer = open(NfcTransferBalanceActivity.class,
                    new Intent().putExtra("IsUnLoaded", false).putExtra("FourDigitCardNumber", "1234"), NoSuchMethodException.class);
            transfer.unLoad();

            for (int wait = 0; wait < 250 && undelivered.isEmpty(); wait++) {
                Thread.sleep(20);
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (RuntimeException waitingFragmentStop) {
                    // the waiting fragment stops at its hidden number; the looper goes on
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(dialog), dialog instanceof ConfirmDialog);
            assertEquals(transfer.getString(R.string.tmoneycard_main_nfc_not_support),
                    ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
            // the dialog itself then stops at the font crawl's hidden method name; Rx hands on both
            List<Throwable> stops = ((CompositeException) undelivered.get(0)).getExceptions();
            assertTrue(stops.get(0) instanceof NFCHelper.NfcException);
            assertTrue(stops.get(1).toString(), stops.get(1) instanceof NoSuchMethodException);
            boolean inDialog = false;
            for (StackTraceElement frame : stops.get(1).getStackTrace()) {
                inDialog |= frame.getClassName().equals(TmoneyDialog.class.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(inDialog);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void retryOpensTheReloadScreenOnItsTaggingStep() {
        NfcTransferBalanceReloadActivity retry = open(NfcTransferBalanceReloadActivity.class,
                new Intent().putExtra("IsUnLoaded", true), NoSuchMethodException.class);
        assertEquals(retry.getString(R.string.nfc_transfer_reload_title), title(retry));
        assertEquals(View.GONE, retry.findViewById(R.id.btn_right).getVisibility());
        shown(retry, NfcTransferTaggingReloadFragment.class);
    }

    @Test
    public void mainAndPasscodeScreensStopAtTheirHiddenNumbers() {
        open(NfcMainActivity.class, new Intent(), NumberFormatException.class);
        open(NfcInputPasscodeActivity.class, new Intent(), NumberFormatException.class);
    }
}
