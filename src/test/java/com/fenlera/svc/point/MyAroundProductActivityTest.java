package com.fenlera.svc.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductMovingListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Nearby products: the screen lays out its map screen, titles itself and joins its back button, then stops
 * where the font changer looks up a view method under its hidden name. The product request groups the member
 * by the age its birth date gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAroundProductActivityTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    @Test
    public void screenTitlesItselfThenStopsAtTheFontChangersHiddenMethodName() {
        ActivityController<MyAroundProductActivity> controller = Robolectric.buildActivity(MyAroundProductActivity.class);
        try {
            controller.setup();
            fail("the font changer's method name is hidden");
        } catch (Exception e) {
            assertTrue(e instanceof NoSuchMethodException);
        }
        MyAroundProductActivity activity = controller.get();
        assertEquals(activity.getString(R.string.category_my_around_product),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_left).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.moreList) instanceof MyAroundProductMovingListView);
    }

    /** The member's age band in the product request: a year counts only once that year's birthday has come. */
    @Test
    public void ageFromTheBirthDateCountsAYearOnlyOnceItsBirthdayHasCome() {
        MyAroundProductActivity activity = Robolectric.buildActivity(MyAroundProductActivity.class).get();
        SimpleDateFormat birth = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -20);
        assertEquals(20, (int) activity.converBirthToAge(birth.format(day.getTime())));

        Calendar tomorrow = (Calendar) day.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, (int) activity.converBirthToAge(birth.format(tomorrow.getTime())));

        Calendar nextMonth = (Calendar) day.clone();
        nextMonth.add(Calendar.MONTH, 1);
        assertEquals(19, (int) activity.converBirthToAge(birth.format(nextMonth.getTime())));
    }
}
