package com.brivotro.view.zpsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Account registration's confirm button: a bank must be chosen, then an account number typed, before the request.
 * onCreate stops at the base screen's hidden log line, so the test sets the two fields as onCreate and the bank grid do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZPSignAccountAddTest {

    /** Records the popup the screen asks for instead of showing it (the dialog itself stops at a hidden number). */
    public static class Recorded extends ZPSignAccountAddActivity {
        String text;
        int code;

        @Override
        public void showPopUpDialog(String text, int errorCode) {
            this.text = text;
            this.code = errorCode;
        }
    }

    @Test
    public void confirmWantsABankThenAnAccountNumberBeforeTheRequest() {
        Recorded screen = Robolectric.buildActivity(Recorded.class).get();
        View confirm = new View(screen);
        confirm.setId(R.id.btn_Button);

        screen.onClick(confirm);
        assertEquals(screen.getString(R.string.zp_account_add_dialog_bank_fail), screen.text);
        assertEquals(ZPSignAccountAddActivity.BANK_ERROR_CHECK, screen.code);

        screen.accountPositionNum = 0;
        screen.accountNumberText = new EditText(screen);
        screen.onClick(confirm);
        assertEquals(screen.getString(R.string.zp_account_add_dialog_number_fail), screen.text);
        assertEquals(ZPSignAccountAddActivity.ACCOUNT_ERROR_CHECK, screen.code);

        screen.text = null;
        screen.accountNumberText.setText("1002003004005");
        try {
            screen.onClick(confirm);
            fail("the request went past the progress log line");
        } catch (Exception e) {
            assertNull(screen.text);
            assertTrue(String.valueOf(e), e instanceof ClassNotFoundException);
            assertEquals("com.brivotro.base.BaseActivity.showProgress", callerOf(e, "unnamed.LogHelper"));
        }
    }

    private static String callerOf(Throwable e, String stopClass) {
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 0; i < trace.length - 1; i++) {
            if (trace[i].getClassName().equals(stopClass) && !trace[i + 1].getClassName().equals(stopClass)) {
                return trace[i + 1].getClassName() + "." + trace[i + 1].getMethodName();
            }
        }
        return String.valueOf(e);
    }
}
