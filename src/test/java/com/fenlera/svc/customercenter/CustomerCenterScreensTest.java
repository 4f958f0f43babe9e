package com.fenlera.svc.customercenter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.fenlera.R;

import com.fenlera.svc.customercenter.activity.CustomerCenterMainActivity;
import com.fenlera.svc.customercenter.agreement.activity.AgreementActivity;
import com.fenlera.svc.customercenter.agreement.activity.AgreementDetailActivity;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQDetailActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQListActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQSearchActivity;
import com.fenlera.svc.customercenter.inquire.activity.InquireDetailActivity;
import com.fenlera.svc.customercenter.inquire.activity.InquireListActivity;
import com.fenlera.svc.customercenter.inquire.activity.InquireWriteActivity;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;
import com.fenlera.svc.customercenter.notice.activity.NoticeListActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideDetailActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideDetailBackActivity;
import com.fenlera.svc.customercenter.useplace.activity.UsePlaceActivity;
import com.fenlera.svc.customercenter.version.activity.VersionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The customer center's screens are in the manifest and, opened with the extras their callers send, stop at
 * their hidden numbers: the menu screens in the menu base's first line, the web detail screens as they read
 * their extras, the notice and inquiry screens as they set up their dialogs and member data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerCenterScreensTest {

    private static void stopsAtItsHiddenNumber(Class<? extends Activity> screen, Intent intent) {
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            Robolectric.buildActivity(screen, intent).create();
            fail(screen + " went past its hidden number");
        } catch (Exception e) {
            assertTrue(screen + ": " + e, e instanceof NumberFormatException);
        }
    }

    private static Intent to(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void customerCenterScreensStopAtTheirHiddenNumbers() {
        Class<?>[] screens = {CustomerCenterMainActivity.class, AgreementActivity.class, AgreementDetailActivity.class,
                AntennaLocationActivity.class, FAQListActivity.class, FAQDetailActivity.class, FAQSearchActivity.class,
                InquireListActivity.class, InquireDetailActivity.class, InquireWriteActivity.class,
                NoticeListActivity.class, UseGuideActivity.class, UseGuideDetailActivity.class,
                UsePlaceActivity.class, VersionActivity.class};
        for (Class<?> screen : screens) {
            stopsAtItsHiddenNumber(screen.asSubclass(Activity.class), to(screen.asSubclass(Activity.class)));
        }
        stopsAtItsHiddenNumber(NoticeDetailActivity.class, to(NoticeDetailActivity.class).putExtra("blthSno", "12"));
        stopsAtItsHiddenNumber(UseGuideDetailBackActivity.class,
                to(UseGuideDetailBackActivity.class).putExtra("etc_param_1", "3").putExtra("str_title", "guide"));
    }

    @Test
    public void faqListAndDetailLayoutsHoldTheSearchButtonTheyWire() {
        // FAQListActivity.SetEtc and FAQDetailActivity.SetWebView wire btn_right_search to open the FAQ search; both open
        // without a layout extra, so their bases' own layouts hold it; the search screen wires only search_btn_right
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(host);
        for (int layout : new int[] {R.layout.web_view_menu_activity, R.layout.web_view_back_activity}) {
            View root = inflater.inflate(layout, null);
            assertTrue(host.getResources().getResourceEntryName(layout), root.findViewById(R.id.btn_right_search) instanceof ImageButton);
        }
        assertNull(inflater.inflate(R.layout.faq_search_activity, null).findViewById(R.id.btn_right_search));
    }
}
