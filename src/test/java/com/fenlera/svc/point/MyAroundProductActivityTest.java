package com.fenlera.svc.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductMovingListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Nearby products: the screen lays out its map screen, titles itself and joins its back button, then stops
 * where the font changer looks up a view method under its hidden name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAroundProductActivityTest {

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
}
