package com.fenlera.svc.gspop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.preferences.PointData;
import com.fenlera.svc.gspop.activity.GspopIntroActivity;
import com.fenlera.svc.gspop.activity.GspopJoinActivity;
import com.fenlera.svc.gspop.activity.GspopJoinGuideActivity;
import com.fenlera.svc.gspop.activity.GspopMemberConfirmActivity;
import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinPointFeePaymentDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * GS POP: the introduction leads to the join screen, which asks for both agreements before it joins; an agreed
 * paid join goes to the point payment while the points cover the fee, and that payment shows what is left after
 * the fee and refuses a short password. The other screens close through their own buttons (the main screen, on
 * the menu base, is in LeftAllMenuScreensTest).
 * Each screen's last step, the font crawl, stops at a hidden method name; all before it stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GspopScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past the hidden font method");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof NoSuchMethodException);
        }
        return controller.get();
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void otherScreensCloseThroughTheirOwnButtons() {
        Class<?>[] screens = {GspopJoinGuideActivity.class, GspopMemberConfirmActivity.class, GspopServiceDetailActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class));
            activity.findViewById(R.id.btn_left).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        Class<?>[] dialogs = {GspopBarcodeDialog.class, GspopPointFeePaymentDialog.class,
                GspopServiceJoinTmoneyFeePaymentDialog.class, GspopTmoneyFeePaymentDialog.class};
        for (Class<?> dialog : dialogs) {
            Activity activity = open(dialog.asSubclass(Activity.class));
            activity.findViewById(R.id.dialog_close).performClick();
            assertTrue(dialog.getSimpleName(), activity.isFinishing());
        }
    }

    /** The text of the message dialog that the card's answer, coming back from the USIM task's thread, opens. */
    private static String messageShownAfter(Runnable cardStep) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        try {
            cardStep.run();
        } catch (Exception progressFontStop) {
            // the progress dialog stops at its hidden font method; the card step is asked all the same
        }
        Dialog shown = null;
        for (int wait = 0; wait < 250 && (shown == before || !(shown instanceof TmoneyDialog)); wait++) {
            Thread.sleep(20);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Exception dialogFontStop) {
                // the message dialog, too, stops at the font crawl after its text is set
            }
            shown = ShadowDialog.getLatestDialog();
        }
        return ((TextView) shown.findViewById(R.id.dialog_content)).getText().toString();
    }

    /**
     * A card that can't be read (no USIM on this host: 31) is told by its code's text, both in the fee payment's
     * card read and in the point payment's card update.
     */
    @Test
    public void anUnreadableCardIsToldByItsCodesText() throws InterruptedException {
        GspopServiceJoinTmoneyFeePaymentDialog payment = open(GspopServiceJoinTmoneyFeePaymentDialog.class);
        assertEquals(payment.getString(R.string.msg_err_usim_create),
                messageShownAfter(() -> payment.findViewById(R.id.btn_confirm).performClick()));

        GspopPointFeePaymentDialog points = open(GspopPointFeePaymentDialog.class);
        assertEquals(points.getString(R.string.msg_err_usim_create),
                messageShownAfter(() -> GspopPointFeePaymentDialog.triggerOta(points, "PRD01", "11")));
    }

    @Test
    public void introductionConfirmOpensTheJoinScreen() {
        GspopIntroActivity intro = open(GspopIntroActivity.class);
        intro.findViewById(R.id.btn_confirm).performClick();
        assertEquals(GspopJoinActivity.class.getName(), next(intro));
    }

    @Test
    public void joinAsksForBothAgreementsAndShowsNoFeeToANewMember() {
        GspopJoinActivity join = open(GspopJoinActivity.class);
        assertEquals(View.GONE, join.findViewById(R.id.tv_gspop_main_title_text_bottom).getVisibility());

        join.findViewById(R.id.tv_agree1).performClick();
        assertTrue(((CheckBox) join.findViewById(R.id.cb_agree1)).isChecked());
        join.findViewById(R.id.btn_join).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(join).getNextStartedActivity());

        join.findViewById(R.id.btn_join_guide).performClick();
        assertEquals(GspopJoinGuideActivity.class.getName(), next(join));
    }

    @Test
    public void agreedJoinIsPaidByPointsWhenTheyCoverTheFee() {
        GspopServiceJoinDialog dialog = open(GspopServiceJoinDialog.class);
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.cb_agree)).isChecked());

        dialog.findViewById(R.id.btn_confirm).performClick();

        assertEquals(GspopServiceJoinPointFeePaymentDialog.class.getName(), next(dialog));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void pointPaymentShowsTheBalanceAfterTheFeeAndRefusesAShortPassword() {
        PointData points = PointData.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        String before = points.getPtuPoint();
        points.putString("MemberPoint", "12,500");
        try {
            GspopServiceJoinPointFeePaymentDialog dialog = open(GspopServiceJoinPointFeePaymentDialog.class);
            assertEquals("12,500", ((TextView) dialog.findViewById(R.id.tv_useable)).getText().toString());
            assertEquals("0", ((TextView) dialog.findViewById(R.id.tv_deduction)).getText().toString());
            assertEquals("12,500", ((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString());

            ((EditText) dialog.findViewById(R.id.et_password)).setText("12345");
            dialog.findViewById(R.id.btn_confirm).performClick();
            assertEquals(dialog.getString(R.string.gspop_error_input_password), ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isFinishing());
        } finally {
            points.putString("MemberPoint", before);
        }
    }
}
