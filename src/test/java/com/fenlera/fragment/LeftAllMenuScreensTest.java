package com.fenlera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brivotro.view.ZPIntroActivity;
import com.fenlera.R;
import com.fenlera.view.ViewMenuActivity;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;
import com.fenlera.svc.gspop.activity.GspopMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidTMileageMenuActivity;
import com.fenlera.svc.load.prepaid.activity.LoadDiscountDetailActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputMenuActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ObfuscatedHelperHolder;

/**
 * Screens on the left-menu base: the base first registers each one with its activity stack
 * cleaner, whose unique id stops at a hidden number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeftAllMenuScreensTest {

    private static void registersWithTheStackCleanerFirst(Class<? extends LeftAllMenuActivity> screen, Intent sent) {
        sent.setClass(RuntimeEnvironment.getApplication(), screen);
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(sent, 0));
        try {
            Robolectric.buildActivity(screen, sent).create();
            fail(screen.getSimpleName() + " registered without its hidden number");
        } catch (NumberFormatException stopped) {
            boolean registering = false;
            for (StackTraceElement frame : stopped.getStackTrace()) {
                registering |= frame.getClassName().equals(LeftAllMenuActivity.class.getName() + "$ActivityStackCleaner")
                        && frame.getMethodName().equals("addActivity");
            }
            assertTrue(screen.getSimpleName() + ": " + stopped, registering);
        }
    }

    @Test
    public void screensOnTheMenuBaseRegisterFirst() {
        registersWithTheStackCleanerFirst(LoadMethodChoiceActivity.class,
                new Intent().putExtra("REQ_TYPE", 0).putExtra("load_method_from", "main"));
        registersWithTheStackCleanerFirst(LoadMyInfoActivity.class, new Intent());
        registersWithTheStackCleanerFirst(LoadTMileageInputMenuActivity.class, new Intent());
        registersWithTheStackCleanerFirst(LoadPostpaidTMileageMenuActivity.class, new Intent());
        registersWithTheStackCleanerFirst(LoadDiscountDetailActivity.class, new Intent());
        registersWithTheStackCleanerFirst(HistoryMainActivity.class, new Intent().putExtra("HistoryTabIndex", 1));
        registersWithTheStackCleanerFirst(GspopMainActivity.class, new Intent());
        registersWithTheStackCleanerFirst(AroundChainActivity.class, new Intent());
        // the generic menu page (manifest only) reaches its own extras only after the base
        registersWithTheStackCleanerFirst(ViewMenuActivity.class, new Intent());
    }

    /**
     * The left menu's own entries (mileage, ZeroPay) open their screens from the fragment itself; the others go
     * through the menu base's onItemClick, whose click guard stops at a hidden class name.
     */
    @Test
    public void leftMenuEntriesOpenTheScreensTheyName() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        LeftMenuFragment menu = new LeftMenuFragment();
        host.getSupportFragmentManager().beginTransaction().add(menu, "menu").commitNow();

        menu.onClick(entry(host, R.id.linear_tmileage));
        Intent mileage = shadowOf(host).getNextStartedActivity();
        assertEquals(LoadDiscountDetailActivity.class.getName(), mileage.getComponent().getClassName());
        assertEquals("02", mileage.getStringExtra("etc_param_1"));
        assertEquals(host.getString(R.string.str_tmileage_detail_title), mileage.getStringExtra("str_title"));

        Object[][] zeroPay = {{R.id.zero_side_join, ObfuscatedHelperHolder.MENU_JOIN},
                {R.id.zero_side_account, ObfuscatedHelperHolder.MENU_ACCOUNT},
                {R.id.zero_side_use, ObfuscatedHelperHolder.MENU_USE_HISTORY},
                {R.id.zero_side_guide, ObfuscatedHelperHolder.MENU_GUIDE},
                {R.id.zero_side_pwd, ObfuscatedHelperHolder.MENU_PASSWORD}};
        for (Object[] item : zeroPay) {
            menu.onClick(entry(host, (Integer) item[0]));
            Intent zero = shadowOf(host).getNextStartedActivity();
            assertEquals(ZPIntroActivity.class.getName(), zero.getComponent().getClassName());
            assertEquals(item[1], zero.getStringExtra(ObfuscatedHelperHolder.EXTRA_MENU_TYPE));
            assertTrue(zero.hasExtra(ObfuscatedHelperHolder.EXTRA_USER_ID));
        }
    }

    /** The menu base's drawer holds the left menu: its set-up then stops in the menu's own view, at a hidden string. */
    @Test
    public void theDrawerHoldsTheLeftMenu() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        MenuDrawer drawer = MenuDrawer.attach(host, MenuDrawer.Type.OVERLAY, Position.LEFT, 1);
        try {
            drawer.setMenuView(R.layout.left_all_menu_activity);
            fail("the left menu's view set up without its hidden strings");
        } catch (RuntimeException stopped) {
            boolean inMenu = false;
            for (Throwable cause = stopped; cause != null; cause = cause.getCause()) {
                for (StackTraceElement frame : cause.getStackTrace()) {
                    inMenu |= frame.getClassName().equals(LeftMenuFragment.class.getName()) && frame.getMethodName().equals("onCreateView");
                }
            }
            assertTrue(String.valueOf(stopped), inMenu);
        }
    }

    private static View entry(FragmentActivity host, int id) {
        View entry = new View(host);
        entry.setId(id);
        return entry;
    }
}
