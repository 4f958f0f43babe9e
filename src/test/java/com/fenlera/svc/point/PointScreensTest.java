package com.fenlera.svc.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.preferences.MemberData;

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
import org.robolectric.util.ReflectionHelpers;

/**
 * The point and mileage screens are in the manifest and stop at their hidden strings inside their own onCreate; the
 * point zone's gift button asks a member without an ID to register one.
 */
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

    @Test
    public void giftButtonAsksAMemberWithoutAnIdToRegisterOne() {
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
        PointMainActivity point = Robolectric.buildActivity(PointMainActivity.class).get();
        point.SetReference();
        View gift = new View(point);
        gift.setId(R.id.movePresentBtn);
        try {
            point.pointMenuClickListener.onClick(gift);
            fail("the dialog went past the app dialog's hidden font name");
        } catch (Exception stoppedInTheAppDialog) {
            assertEquals(point.getString(R.string.msg_member_id_check_present),
                    ReflectionHelpers.getField(PointMainActivity.getDialog(point), "title"));
        }
    }

    @Test
    public void aResetTabStaysUsableInTheStrip() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        android.widget.LinearLayout strip = new android.widget.LinearLayout(host);
        com.fenlera.component.TButtonTab tab = new com.fenlera.component.TButtonTab(host);
        tab.Init(strip, "Points", R.drawable.common_bg, R.drawable.common_bg, R.color.common_darkgreycolor, R.color.common_orangecolor, 0);
        tab.reset();
        tab.SetPressed(true);
        assertEquals("", tab.getText().toString());
        assertEquals(null, tab.getBackground());
    }

    @Test
    public void pointZoneRoutesItsAppLinksAsTheShoppingTabsDo() {
        PointMainActivity point = Robolectric.buildActivity(PointMainActivity.class).get();
        assertTrue(new appiron.PointWebViewClient(point).shouldOverrideUrlLoading(new android.webkit.WebView(point), "toapp:appViewMove:buyListToView"));
        assertEquals(BuyContentActivity.class.getName(), org.robolectric.Shadows.shadowOf(point).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointZoneOpensASecureOutlinkOutside() {
        PointMainActivity point = Robolectric.buildActivity(PointMainActivity.class).get();
        point.SetReference();
        assertTrue(new appiron.PointWebViewClient(point).shouldOverrideUrlLoading(new android.webkit.WebView(point),
                "toapp:appViewMove:outlink:https://shop.example.com/item"));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(point).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://shop.example.com/item?"));
    }
}
