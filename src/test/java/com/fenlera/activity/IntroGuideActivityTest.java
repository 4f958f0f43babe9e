package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guide screen shows one page dot a guide page in a row, the first one selected and drawn apart, and the "next" arrow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroGuideActivityTest {

    @Test
    public void createShowsOneDotAPageWithTheFirstSelected() {
        IntroGuideActivity activity = Robolectric.buildActivity(IntroGuideActivity.class).create().get();
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.paging_layer);
        assertTrue(dots.getChildCount() > 0);
        assertEquals("the dots stand in a row", LinearLayout.HORIZONTAL, dots.getOrientation());
        assertTrue(dots.getChildAt(0).isSelected());
        for (int i = 1; i < dots.getChildCount(); i++) {
            assertEquals(false, dots.getChildAt(i).isSelected());
        }
        assertNotSame(((ImageView) dots.getChildAt(0)).getDrawable().getCurrent().getConstantState(),
                ((ImageView) dots.getChildAt(1)).getDrawable().getCurrent().getConstantState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.intro_right).getVisibility());
    }
}
