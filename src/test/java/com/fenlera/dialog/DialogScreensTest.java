package com.fenlera.dialog;

import static org.junit.Assert.assertEquals;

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
                {BannerTmoneyDialog.class, "NumberFormatException in SetReference"},
                {IGAFinishDialog.class, "NumberFormatException in onCreate"},
                {PointToTmoneyDialog.class, "NumberFormatException in checkPauseTMileageTransfer"},
        };
        for (Object[] row : screens) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            assertEquals(screen.getSimpleName(), row[1], ActivityScreensTest.stop(screen));
        }
    }

    /** The pickers (load amounts, distances, e-mail, simple setup) open on their title; the list's font pass then stops at a hidden name. */
    @Test
    public void singleChoicePickerShowsItsTitle() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TmoneyDialogSinglechoice picker = new TmoneyDialogSinglechoice(false, screen, "Amount", new String[]{"10,000", "20,000"}, 0, null);
        try {
            picker.show();
        } catch (Exception stopped) {
            // the font pass's hidden method name
        }
        assertEquals("Amount", ((TextView) picker.findViewById(R.id.title)).getText().toString());
    }
}
