package com.fenlera.svc.load.postpaid.activity;

import static com.fenlera.svc.load.prepaid.activity.PrepaidLoadScreensTest.stopsAtAHiddenStringInItsOwnStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.dialog.LoadCompleteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The postpaid load screens, opened with the extras their callers pass: each runs its base
 * screen's start and its own onCreate up to a hidden string; and their load-complete dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostpaidLoadScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadAndLimitScreensStopAtTheirHiddenStrings() {
        stopsAtAHiddenStringInItsOwnStart(LoadPostpaidActivity.class, new Intent().putExtra("AMOUNT", 10000)
                .putExtra("CARD_NO", "9410000000000000").putExtra("PAY_METHOD", "card").putExtra("LOAD_REQUEST_GUBUN", "3"));
        stopsAtAHiddenStringInItsOwnStart(LoadPostpaidLimitRestorationActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadPostpaidTMileageActivity.class, new Intent());
        stopsAtAHiddenStringInItsOwnStart(LoadPointDiscountActivity.class, new Intent());
    }

    @Test
    public void cardChoiceAndRegistrationStopAtTheirHiddenStrings() {
        stopsAtAHiddenStringInItsOwnStart(LoadPostpaidCardChoiceActivity.class, new Intent().putExtra("ServiceJoinFrom", 1));
        // a card without its own certification flag goes on to the card form (setUI)
        stopsAtAHiddenStringInItsOwnStart(LoadPostpaidCardInputActivity.class,
                new Intent().putExtra("CARD_INFO", new CardGroup()).putExtra("ServiceJoinFrom", 1));
    }

    /**
     * The load-complete dialog with weighted buttons but no second button text sets up its one button;
     * its font pass then stops at a hidden name.
     */
    @Test
    public void completeDialogWithWeightsAndNoSecondButtonOpens() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LoadCompleteDialog dialog = new LoadCompleteDialog(screen, "Loaded", "10,000", true,
                v -> { }, v -> { }, "OK", null, null);
        try {
            dialog.show();
            fail("the dialog went past its font pass");
        } catch (Exception stopped) {
            assertTrue(stopped.toString(), stopped instanceof NoSuchMethodException);
        }
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.btn)).getText().toString());
    }
}
