package com.fenlera.svc.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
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

    /** A tap on a product opens it even when the finger shifts a little; only a pull from the list's top drags the list, pressing no row. */
    @Test
    public void productTapWithAFingersJitterOpensTheProductAndOnlyAPullMovesTheList() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductMovingListView list =
                new com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductMovingListView(host);
        list.setAdapter(new android.widget.ArrayAdapter<>(host, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        int[] taps = {0};
        list.setOnItemClickListener((parent, view, position, id) -> taps[0]++);
        android.widget.FrameLayout map = new android.widget.FrameLayout(host);
        map.addView(list, new android.widget.FrameLayout.LayoutParams(600, 900));
        host.setContentView(map);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity.isListAtTop = true;
        try {
            touch(list, 2);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(1, taps[0]);
            assertEquals(0, ((android.view.ViewGroup.MarginLayoutParams) list.getLayoutParams()).topMargin);
            touch(list, 120);
            assertTrue(((android.view.ViewGroup.MarginLayoutParams) list.getLayoutParams()).topMargin > 0);
            assertTrue("a pull leaves no row pressed", !list.getChildAt(0).isPressed() && !list.isPressed());
        } finally {
            com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity.isListAtTop = false;
        }
    }

    private static void touch(View list, int pull) {
        long at = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 50, 20, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 10, android.view.MotionEvent.ACTION_MOVE, 50, 20 + pull, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 20, android.view.MotionEvent.ACTION_UP, 50, 20 + pull, 0));
    }
}
