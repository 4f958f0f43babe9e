package com.fenlera.svc.point;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.ListView;

import com.fenlera.R;
import com.fenlera.svc.point.mypointcontent.activity.MyPointTobeExtinctActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Points to be extinguished: the screen lays out its list and builds its error dialogs, then stops
 * where the list's adapter reads its hidden date pattern.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPointTobeExtinctTest {

    @Test
    public void screenBuildsDialogsAndStopsAtTheAdaptersHiddenDatePattern() {
        ActivityController<MyPointTobeExtinctActivity> controller = Robolectric.buildActivity(MyPointTobeExtinctActivity.class);
        try {
            controller.create();
            fail("the adapter's date pattern is hidden");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Illegal pattern character"));
        }
        MyPointTobeExtinctActivity activity = controller.get();
        assertTrue(activity.findViewById(R.id.list) instanceof ListView);
        assertNotNull(MyPointTobeExtinctActivity.getServerErrorDialog(activity));
        assertNotNull(MyPointTobeExtinctActivity.getNetworkErrorDialog(activity));
    }
}
