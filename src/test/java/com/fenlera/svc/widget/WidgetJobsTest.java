package com.fenlera.svc.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.preferences.WidgetData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Home-screen widgets. The setting screens stop at the font crawl's hidden method name before they wire their
 * confirm button, so the test sets what the rest of onCreate sets (the screen as context, its black-choice view,
 * the widget id, the default transparency) and builds the screen's own confirm listener, as onCreate does.
 * The providers stop at their hidden numbers on the first line that reads one; the more-menu button's screen opens
 * its widget's setting screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetJobsTest {

    private static final int WIDGET_ID = 7;

    @Before
    public void resetPreferences() {
        ReflectionHelpers.setStaticField(WidgetData.class, "instance8", null);
    }

    private static void confirmSavesBroadcastsAndEnds(Class<? extends Activity> screen, Class<?> provider, String listener) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden method name");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, e instanceof NoSuchMethodException);
        }
        Activity setting = controller.get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());

        ReflectionHelpers.setField(setting, "context", setting);
        ReflectionHelpers.setField(setting, "blackChoice", setting.findViewById(R.id.black_choice));
        ReflectionHelpers.setField(setting, "widgetId", WIDGET_ID);
        String alphaField = screen == WidgetSetting_4x1.class || screen == WidgetSetting_4x2.class ? "alpha" : "selectedAlpha";
        ReflectionHelpers.setField(setting, alphaField, 100);
        setting.findViewById(R.id.black_choice).setVisibility(View.VISIBLE);

        View.OnClickListener confirm = (View.OnClickListener) Class.forName("appiron." + listener)
                .getConstructor(screen).newInstance(setting);
        confirm.onClick(setting.findViewById(R.id.setting_confirm));

        String name = screen.getSimpleName();
        assertEquals(name, "B100", WidgetData.getInstance(setting).getBackgroundColor(String.valueOf(WIDGET_ID)));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent update = sent.get(sent.size() - 1);
        assertEquals(name, provider.getName(), update.getComponent().getClassName());
        assertEquals(name, AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertArrayEquals(name, new int[]{WIDGET_ID}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        assertEquals(name, Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertEquals(name, WIDGET_ID, shadowOf(setting).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(name, setting.isFinishing());
    }

    @Test
    public void confirmSavesTheBlackThemeUpdatesTheWidgetAndEndsWithOk() throws Exception {
        confirmSavesBroadcastsAndEnds(WidgetSetting_2x1.class, WidgetProvider_2x1.class, "ConfirmClickListener_2x1");
        confirmSavesBroadcastsAndEnds(WidgetSetting_3x1.class, WidgetProvider_3x1.class, "ConfirmClickListener_3x1");
        confirmSavesBroadcastsAndEnds(WidgetSetting_3x2.class, WidgetProvider_3x2.class, "ConfirmClickListener_3x2");
        confirmSavesBroadcastsAndEnds(WidgetSetting_4x1.class, WidgetProvider_4x1.class, "Widget4x1ConfirmListener");
        confirmSavesBroadcastsAndEnds(WidgetSetting_4x2.class, WidgetProvider_4x2.class, "Widget4x2ConfirmListener");
    }

    @Test
    public void providersAndTheirRefreshServiceStopAtTheirHiddenNumbers() {
        WidgetProvider[] providers = {new WidgetProvider_2x1(), new WidgetProvider_3x1(), new WidgetProvider_3x2(),
                new WidgetProvider_3x2_Zero(), new WidgetProvider_4x1(), new WidgetProvider_4x2()};
        Application app = RuntimeEnvironment.getApplication();
        for (WidgetProvider provider : providers) {
            String name = provider.getClass().getSimpleName();
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID});
            try {
                provider.onReceive(app, update);
                fail(name + " received past its hidden number");
            } catch (NumberFormatException e) {
                assertTopFrame(name, e, "onReceive");
            }
            try {
                provider.onUpdate(app, AppWidgetManager.getInstance(app), new int[]{WIDGET_ID});
                fail(name + " updated past its hidden number");
            } catch (NumberFormatException e) {
                assertTopFrame(name, e, "onUpdate");
            }
        }
        try {
            Robolectric.buildService(WidgetProvider_Service.class).create();
            fail("the refresh service started past its hidden number");
        } catch (NumberFormatException e) {
            assertEquals(WidgetProvider_Service.class.getName(), e.getStackTrace()[3].getClassName());
            assertEquals("onCreate", e.getStackTrace()[3].getMethodName());
        }
    }

    @Test
    public void whiteThemeAndTransparencyChosenOnTheScreenAreWhatConfirmSaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetSetting_2x1.class);
        org.robolectric.android.controller.ActivityController<WidgetSetting_2x1> controller =
                Robolectric.buildActivity(WidgetSetting_2x1.class, intent);
        try {
            controller.create();
            fail("WidgetSetting_2x1 went past its hidden method name");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof NoSuchMethodException);
        }
        WidgetSetting_2x1 setting = controller.get();
        ReflectionHelpers.setField(setting, "context", setting);
        ReflectionHelpers.setField(setting, "widgetId", WIDGET_ID);
        String[][] views = {{"defaultBg", "default_bg"}, {"defaultBg2", "default_bg2"}, {"whiteChoice", "white_choice"},
                {"blackChoice", "black_choice"}, {"selectedWidget", "selected_widget"}, {"selectedWidget2", "selected_widget2"}};
        for (String[] view : views) {
            ReflectionHelpers.setField(setting, view[0],
                    setting.findViewById(setting.getResources().getIdentifier(view[1], "id", setting.getPackageName())));
        }

        for (int shown : new int[]{R.id.white_choice_box, R.id.black_choice_box, R.id.setting_confirm}) {
            assertNotNull("what the user taps shows", ((android.widget.ImageView) setting.findViewById(shown)).getDrawable());
        }
        new appiron.WhiteChoiceClickListener_2x1(setting).onClick(setting.findViewById(R.id.white_choice_box));
        android.widget.SeekBar bar = setting.findViewById(R.id.seek_bar1);
        new appiron.AlphaSeekBarListener_2x1(setting).onProgressChanged(bar, 40, true);
        assertEquals("the value reads as a percentage", "60%",
                ((android.widget.TextView) setting.findViewById(R.id.progressbar_value)).getText().toString());
        assertEquals(View.GONE, setting.findViewById(R.id.black_choice).getVisibility());

        new appiron.ConfirmClickListener_2x1(setting).onClick(setting.findViewById(R.id.setting_confirm));
        assertEquals("W40", WidgetData.getInstance(setting).getBackgroundColor(String.valueOf(WIDGET_ID)));
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
    }

    @Test
    public void widgetDialogsStopAtTheirHiddenStrings() {
        Activity notice = dialogStops(TmoneyWidgetDialog.class, NoSuchMethodException.class);
        int text = ((android.widget.TextView) notice.findViewById(R.id.dialog_content)).getCurrentTextColor();
        assertTrue("the notice is light on the dimmed window the code makes transparent", android.graphics.Color.luminance(text) > 0.5f);
        dialogStops(TsmartpayWidgetDialog.class, NumberFormatException.class);
    }

    private static Activity dialogStops(Class<? extends Activity> screen, Class<? extends Exception> stop) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        assertTrue(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) != null);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(screen.getSimpleName() + ": " + e, stop.isInstance(e));
            boolean own = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                own |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate", own);
        }
        return controller.get();
    }

    /** The first frame of the project's own code is WidgetProvider's given method. */
    private static void assertTopFrame(String name, Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("java.")) {
                continue;
            }
            assertEquals(name, WidgetProvider.class.getName(), frame.getClassName());
            assertEquals(name, method, frame.getMethodName());
            return;
        }
        fail(name + ": no frame of its own");
    }

    @Test
    public void moreMenuOpensItsWidgetsSettingScreenAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider_2x1.class);
        info.configure = new ComponentName(app, WidgetSetting_2x1.class); // as widget_provider_2x1.xml names it
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(WIDGET_ID, info);

        // WidgetProvider's more button sends the widget's id
        Activity more = Robolectric.buildActivity(MoreMenuActivity.class, new Intent(app, MoreMenuActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID)).create().get();
        Intent setting = shadowOf(more).getNextStartedActivity();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, setting.getAction());
        assertEquals(WidgetSetting_2x1.class.getName(), setting.getComponent().getClassName());
        assertEquals(WIDGET_ID, setting.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(more.isFinishing());
    }
    /**
     * What the providers fill and wire (WidgetProvider.refreshWidgetUi, each size's setOnClickPendingIntenr) shows in its cells,
     * in the black and the white layout of each size.
     */
    @Test
    public void widgetsShowTheirAmountsAndTapTargetsInTheirCells() {
        Application app = RuntimeEnvironment.getApplication();
        int[] wired = {R.id.money_ll, R.id.point_ll, R.id.money, R.id.point, R.id.rl_refresh, R.id.btn_refresh, R.id.top_btn_more};
        int[] bottom = {R.id.bottom_btn_content, R.id.bottom_btn_point, R.id.bottom_btn_useguide};
        Object[][] widgets = {{R.layout.widget_2x1, R.layout.w_widget_2x1, 2, 1, new int[0]},
                {R.layout.widget_3x1, R.layout.w_widget_3x1, 3, 1, new int[]{R.id.top_btn_point}},
                {R.layout.widget_4x1, R.layout.w_widget_4x1, 4, 1, new int[]{R.id.top_btn_contents, R.id.top_btn_point}},
                {R.layout.widget_3x2, R.layout.w_widget_3x2, 3, 2, bottom}, {R.layout.widget_4x2, R.layout.w_widget_4x2, 4, 2, bottom},
                {R.layout.widget_3x2_zero, R.layout.w_widget_3x2_zero, 3, 2, new int[]{R.id.qr_scan, R.id.qr_code}}};
        int cell = (int) (70 * app.getResources().getDisplayMetrics().density);
        for (Object[] widget : widgets) {
            for (int layout : new int[]{(Integer) widget[0], (Integer) widget[1]}) {
                android.widget.RemoteViews views = new android.widget.RemoteViews(app.getPackageName(), layout);
                views.setViewVisibility(R.id.loading, View.GONE);
                views.setViewVisibility(R.id.loading2, View.GONE);
                views.setTextViewText(R.id.money, "12,345");
                views.setTextViewText(R.id.point, "678");
                android.widget.FrameLayout host = new android.widget.FrameLayout(app);
                host.addView(views.apply(app, host));
                int width = (Integer) widget[2] * cell, height = (Integer) widget[3] * cell;
                host.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                host.layout(0, 0, width, height);
                for (int[] ids : new int[][]{wired, (int[]) widget[4]}) {
                    for (int id : ids) {
                        String name = app.getResources().getResourceEntryName(layout) + "/" + app.getResources().getResourceEntryName(id);
                        View view = host.findViewById(id);
                        assertNotNull(name, view);
                        assertTrue(name, view.getLocalVisibleRect(new android.graphics.Rect()));
                    }
                }
                int text = app.getColor(layout == (Integer) widget[0] ? R.color.common_whitecolor : R.color.common_blackcolor);
                for (int id : new int[]{R.id.point, R.id.money, R.id.event_text}) {
                    if (host.findViewById(id) != null) {
                        assertEquals("amounts and event in the widget's own colour", text,
                                ((android.widget.TextView) host.findViewById(id)).getCurrentTextColor());
                    }
                }
            }
        }
    }
}
