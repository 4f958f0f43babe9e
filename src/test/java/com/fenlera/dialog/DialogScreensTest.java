package com.fenlera.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.ActivityScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dialog-style banner, exit and point-transfer screens are in the manifest and stop at their hidden strings when they are created. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogScreensTest {

    @Test
    public void dialogScreensStopAtTheirHiddenStrings() {
        Object[][] screens = {
                {BannerTmoneyDialog.class, "NoSuchMethodException in SetReference"},
                {IGAFinishDialog.class, "NumberFormatException in onCreate"},
                {PointToTmoneyDialog.class, "NumberFormatException in checkPauseTMileageTransfer"},
        };
        for (Object[] row : screens) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            assertEquals(screen.getSimpleName(), row[1], ActivityScreensTest.stop(screen));
        }
    }

    /** The banner screen hands its content to the fonts as it sets up; the font pass stops at its hidden name. */
    @Test
    public void bannerHandsItsContentToTheFonts() {
        try {
            Robolectric.buildActivity(BannerTmoneyDialog.class).create();
            org.junit.Assert.fail("the banner went past its font pass");
        } catch (Exception stopped) {
            assertTrue(stopped.toString(), stopped instanceof NoSuchMethodException);
            assertTrue(stopped.toString(), java.util.Arrays.stream(stopped.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(com.fenlera.view.FontChangeCrawler.class.getName())));
        }
    }

    /** The pickers (load amounts, distances, e-mail, simple setup) open on their title; the list's font pass then stops at a hidden name. */
    @Test
    public void singleChoicePickerShowsItsTitle() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TmoneyDialogSinglechoice picker = new TmoneyDialogSinglechoice(false, screen, "Amount", new String[]{"10,000", "20,000"}, 0, null);
        try {
            picker.show();
            org.junit.Assert.fail("the picker went past its font pass");
        } catch (Exception stopped) {
            // the font pass's hidden method name
            assertTrue(stopped.toString(), stopped instanceof NoSuchMethodException);
        }
        assertEquals("Amount", ((TextView) picker.findViewById(R.id.title)).getText().toString());
    }

    /**
     * The common, titled, settings and point question dialogs wrap to their content: a short message leaves every button its width;
     * a long store list under an empty title keeps the picker's width.
     */
    @Test
    public void dialogControlsKeepTheirWidthBesideAShortMessage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        int[] buttons = {R.id.dialog_left, R.id.dialog_right, R.id.dialog_single};
        for (int layout : new int[]{R.layout.dialog_tmoney, R.layout.dialog_with_title_tmoney, R.layout.dialog_tmoney_setting, R.layout.point_main_question_dialog}) {
            android.app.Dialog dialog = new android.app.Dialog(screen, R.style.TmoneyDialog);
            dialog.setContentView(layout);
            ((TextView) dialog.findViewById(R.id.dialog_content)).setText("Done.");
            dialog.show();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            for (int id : buttons) {
                android.view.View button = dialog.findViewById(id);
                int width = button.getWidth();
                button.measure(0, 0);
                assertTrue(screen.getResources().getResourceEntryName(layout) + " " + screen.getResources().getResourceEntryName(id) + " " + width + " < " + button.getMeasuredWidth(),
                        width >= button.getMeasuredWidth() && width > 0);
            }
            dialog.dismiss();
        }
        android.app.Dialog picker = new android.app.Dialog(screen, R.style.TmoneyDialog);
        picker.setContentView(R.layout.dialog_single_choice_tmoney);
        android.widget.ListView stores = picker.findViewById(R.id.dlg_priority_lvw);
        stores.setAdapter(new android.widget.ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, new String[]{"1", "2", "3", "4", "5", "6", "7", "8"}));
        picker.show();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue("the store list has room", stores.getWidth() > 0);
    }

    /** The button dialogs built with the context alone open with an empty message; the font pass then stops at a hidden name. */
    @Test
    public void dialogsBuiltWithTheContextAloneOpenWithAnEmptyMessage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        for (android.app.Dialog dialog : new android.app.Dialog[]{new TmoneyDialog(screen), new TmoneyDialogThree(screen)}) {
            try {
                dialog.show();
                org.junit.Assert.fail("the dialog went past its font pass");
            } catch (Exception stopped) {
                assertTrue(stopped.toString(), stopped instanceof NoSuchMethodException);
            }
            assertEquals("", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        }
    }
}
