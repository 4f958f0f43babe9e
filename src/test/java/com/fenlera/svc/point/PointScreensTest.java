package com.fenlera.svc.point;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenlera.svc.point.activity.PointDetailActivity;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.activity.PointMainWebView;
import com.fenlera.svc.point.activity.PointTutorialActivity;
import com.fenlera.svc.point.buycontent.activity.BuyContentActivity;
import com.fenlera.svc.point.buycontent.activity.BuyContentSubActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.point.product.search.activity.SearchProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The point and mileage screens are in the manifest and stop at their hidden strings inside their own onCreate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointScreensTest {

    private static void open(Class<? extends Activity> screen, Class<? extends Exception> stop) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            Robolectric.buildActivity(screen, intent).create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, stop.isInstance(e));
            boolean own = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                own |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate", own);
        }
    }

    @Test
    public void pointScreensStopAtTheirHiddenStrings() {
        open(PointDetailActivity.class, NumberFormatException.class);
        open(PointMainActivity.class, NumberFormatException.class);
        open(PointMainWebView.class, NumberFormatException.class);
        open(PointTutorialActivity.class, NoSuchMethodException.class);
        open(BuyContentActivity.class, NumberFormatException.class);
        open(BuyContentSubActivity.class, NumberFormatException.class);
        open(MyPointContentActivity.class, NumberFormatException.class);
        open(SearchProductActivity.class, NoSuchMethodException.class);
    }
}
