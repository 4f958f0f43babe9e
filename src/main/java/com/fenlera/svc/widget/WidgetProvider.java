/*
 * Draws and drives a home-screen widget that shows a stored balance and point total, and starts
 * WidgetProvider_Service when that service is not already running. onUpdate and three branches of
 * onReceive call refreshWidgetUi, which renders every widget id: it builds the tap targets, fades
 * a background bitmap by a stored alpha, fills in the last balance and point, and pushes the views
 * through AppWidgetManager. The other onReceive branches compare the received action against
 * StringCipher outputs and open a screen through the private callActivity_ helpers. Most member
 * lookups, class names and constant strings come from StringCipher at run time and are called by
 * reflection. Any Throwable from them is rethrown unchecked through rethrow.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.fenlera.R;
import com.fenlera.constants.EnumConstants;
import com.fenlera.manager.AppManager;
import com.fenlera.preferences.WidgetData;
import com.fenlera.svc.event.activity.EventDetailActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants;
import unnamed.AppUiHelper;
import unnamed.ForegroundHelper;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.ServiceChecker;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

/**
 * Abstract renderer: refreshWidgetUi calls setIntent, setResId, setResView, setResView2 and
 * setOnClickPendingIntenr at fixed points in each pass. The protected fields below are the values
 * those calls and refreshWidgetUi hand to each other.
 */
public abstract class WidgetProvider extends WidgetProviderAbstract {
    /**
     * Holds the simple name of the concrete runtime class, so log lines built in onReceive name
     * the actual widget subclass.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Reassigned at the start of every refreshWidgetUi call. That call decodes the background
     * bitmap from it and passes it to setResView2.
     */
    private Resources res;
    /**
     * Overwritten by every lifecycle callback, so it holds the Context of the most recent one.
     * refreshWidgetUi reads this field, not its parameter, when it resolves the balance text
     * colour.
     */
    private Context mContext;
    /**
     * Must be set before refreshWidgetUi or callActivity_EventDetail runs, because both
     * dereference it without a null check. onReceive and onUpdate assign it before their first
     * render.
     */
    protected WidgetData mWidgetData;
    /**
     * Fetched again in onReceive before the widget check, and again before the hasTsmartpay test,
     * so every read sees the instance for the current Context.
     */
    protected TmoneyData mTmoneyData;
    /**
     * Read to build the RemoteViews straight after setResId() runs in each pass of
     * refreshWidgetUi.
     */
    protected int layoutId;
    /**
     * Second piece of the stored background string, or a StringCipher replacement when it equals a
     * fixed StringCipher value. refreshWidgetUi multiplies it by 2.55 to get a paint alpha.
     */
    protected String alpha;
    /**
     * All four are rebuilt for every widget id inside the refreshWidgetUi loop before setIntent()
     * is called. After the loop they hold the values of the last id.
     */
    protected PendingIntent pendingIntent, goMainPIntent, refreshPIntent, logoPIntent;
    /**
     * bgImgResId names the drawable that gets faded and placed in R.id.set_alpha_bg. bgViewId
     * names a view that each pass sets to View.GONE.
     */
    protected int bgImgResId, logoId,  bgViewId;
    /**
     * Set in each refreshWidgetUi pass from the first piece of the stored background string,
     * before the setResId and setResView calls.
     */
    protected String color_2;
    /**
     * Colour resource for the balance text when the last balance is 3000 or more. Lower balances
     * use R.color.color_red.
     */
    protected int moneyTextColorId;

    /**
     * Returns whatever the most recent lifecycle callback stored. It is null until one of them has
     * run.
     */
    protected Context getContext() {
        return mContext;
    }

    /**
     * onDeleted, onDisabled and onEnabled each call the superclass method first, then only record
     * the Context for later use by getContext and refreshWidgetUi.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        mContext = context;
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        mContext = context;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        mContext = context;
    }

    /**
     * Entry point for every broadcast. It gates on TmoneyData.checkWidget, logs the action, then
     * dispatches on the action string: three actions re-render the widgets, one opens a URI, and
     * the rest open screens through the callActivity_ helpers. Unmatched actions return silently
     * after the superclass has seen them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null intent returns before any state is touched: mContext, mWidgetData and the
            // superclass handler all stay unchanged.
            if (intent == null) {
                return;
            }

            mTmoneyData = TmoneyData.getInstance(context);
            // A Class object obtained from a reflective call on this is handed to checkWidget. A
            // result of zero or less ends handling before super.onReceive, so the superclass never
            // sees broadcasts for a widget that fails the check.
            if (mTmoneyData.checkWidget(context, (Class<?>) getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -642344096, -1748171877, 1776189873), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0]).invoke(this, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0])) <= 0) {
                return;
            }
            // mWidgetData and mContext are only assigned after the gate passes, which guarantees
            // both are set before any refreshWidgetUi or callActivity_ call below.
            super.onReceive(context, intent);
            mWidgetData = WidgetData.getInstance(context);
            this.mContext = context;

            // The action string comes from a reflective no-argument call on the intent. Every
            // comparison below checks this value against a StringCipher constant.
            String action = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(2002146703, -803476842, new byte[]{}, 1344725703, -1457471109), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0]).invoke(intent, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0]);
            // Builds a log line in three reflective steps on a StringBuilder: TAG, then a
            // StringCipher separator, then the action. A fourth call turns the result into the
            // String passed to ReflectiveLogger.
            StringBuilder sb = new StringBuilder();
            String methodName = StringCipher.decryptBytes10(-480266755, -2025955845, new byte[]{}, 1614734797, 1891687894);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = String.class;
            Method method = sb.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = TAG;
            StringBuilder sb1 = (StringBuilder) method.invoke(sb, args);
            String logPart = StringCipher.decryptBytes6(-1508760941, 96336223, new byte[]{}, 161703104);
            Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = String.class;
            StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringCipher.decryptBytes10(-480266755, -2025955845, new byte[]{}, 1614734797, 1891687894), paramTypes1).invoke(sb1, logPart);
            StringBuilder sb3 = (StringBuilder) sb2.getClass().getMethod(StringCipher.decryptBytes10(-480266755, -2025955845, new byte[]{}, 1614734797, 1891687894), String.class).invoke(sb2, action);
            ReflectiveLogger.logMessage((String) sb3.getClass().getMethod(StringCipher.decryptBytes6(-1070598235, 1741305660, new byte[]{}, 869789086)).invoke(sb3));

            Intent intent2;
            Object result;
            // action2 is produced by the same StringCipher call as the one used to build
            // refreshPIntent in refreshWidgetUi. That refresh intent is wired to btn_refresh and
            // rl_refresh.
            String action2 = StringCipher.decryptBytes10(1482642240, -1769665369, new byte[]{}, -1007446561, 116202114);
            // Each equality test in this method calls a static two-CharSequence method on a class
            // named by StringCipher and casts the Boolean result. The constant is passed first and
            // the action second.
            if ((Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action2, action)) {
                // The manager comes from a static Context-taking method, and the component is
                // built from the same reflective Class lookup used in the gate. The ids returned
                // are therefore those registered for this provider class.
                AppWidgetManager appWidgetManager = (AppWidgetManager) Class.forName(StringCipher.decryptBytes7(1035680532, 1763812239, 1931113225, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, 205736382, -996522795, 742108056), Context.class).invoke(null, context);
                ComponentName cn = new ComponentName(context, (Class<?>) getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -642344096, -1748171877, 1776189873)).invoke(this));
                int[] appWidgetIds = (int[]) appWidgetManager.getClass().getMethod(StringCipher.decryptBytes3(-301843560, -1755117645, new byte[]{}), ComponentName.class).invoke(appWidgetManager, cn);
                // With no placed widgets there is nothing to render and the service is not
                // started.
                if (appWidgetIds.length <= 0) {
                    return;
                }
                // Renders with isLoading true: the refresh button is hidden and the loading views
                // are shown until fresh data is written.
                refreshWidgetUi(context, appWidgetManager, appWidgetIds, true);
                // If WidgetProvider_Service is already running, only the loading UI is shown, so
                // repeated taps never start the service a second time.
                boolean isServiceRunning = ServiceChecker.isServiceRunning(context, WidgetProvider_Service.class);
                if (isServiceRunning) {
                    return;
                }
                StringBuilder sb4 = new StringBuilder();
                StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(StringCipher.decryptBytes10(-480266755, -2025955845, new byte[]{}, 1614734797, 1891687894), String.class).invoke(sb4, TAG);
                StringBuilder sb6 = (StringBuilder) sb5.getClass().getMethod(StringCipher.decryptBytes10(-480266755, -2025955845, new byte[]{}, 1614734797, 1891687894), String.class).invoke(sb5, StringCipher.decryptBytes9(1991296252, new byte[]{}, 1727138433, 201642616, 551483697));
                ReflectiveLogger.logMessage((String) sb6.getClass().getMethod(StringCipher.decryptBytes6(-1070598235, 1741305660, new byte[]{}, 869789086)).invoke(sb6));
                intent2 = new Intent(context, WidgetProvider_Service.class);
                // Puts a boolean extra with value true on the service intent under a StringCipher
                // key. The action3 path below sends false under the same key.
                result = intent2.getClass().getMethod(StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212), String.class, boolean.class).invoke(intent2, StringCipher.decryptBytes8(new byte[]{}, -867764196, 917197298, -672040459, 2077732598), true);
            } else {
                String action3 = StringCipher.decryptBytes9(583997502, new byte[]{}, 270193252, 1228979045, 211921262);
                // A match on action3 skips this whole block and goes to the loading-and-service
                // path below. Every other action goes through the checks inside.
                if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action3, action)) {
                    String action4 = StringCipher.decryptBytes4(new byte[]{}, 326603092, -1071742055, -921296221);
                    // action4 re-renders with isLoading false, showing the cached balance and
                    // point. It never starts the service.
                    if ((Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action4, action)) {
                        AppWidgetManager appWidgetManager2 = (AppWidgetManager) Class.forName(StringCipher.decryptBytes7(1035680532, 1763812239, 1931113225, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, 205736382, -996522795, 742108056), Context.class).invoke(null, context);
                        ComponentName componentName = new ComponentName(context, (Class<?>) getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -642344096, -1748171877, 1776189873)).invoke(this));
                        int[] appWidgetIds2 = (int[]) appWidgetManager2.getClass().getMethod(StringCipher.decryptBytes3(-301843560, -1755117645, new byte[]{}), ComponentName.class).invoke(appWidgetManager2, componentName);
                        if (appWidgetIds2.length <= 0) {
                            return;
                        }
                        refreshWidgetUi(context, appWidgetManager2, appWidgetIds2, false);
                        return;
                    }
                    // action5 matches the StringCipher value used to build goMainPIntent, which is
                    // wired to money_ll, point_ll and set_alpha_bg.
                    String action5 = StringCipher.decryptBytes5(1238978390, new byte[]{}, -982460572, 1559046748);
                    if ((Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action5, action)) {
                        String str = StringCipher.decryptBytes10(1650017578, 2018630315, new byte[]{}, 630895716, 1313344218);
                        // Parses a StringCipher string into a Uri through a static String-taking
                        // method. It then builds an Intent from a second StringCipher action and
                        // that Uri, adds FLAG_ACTIVITY_NEW_TASK and hands it to the context by a
                        // one-Intent call.
                        Uri uri = (Uri) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -624386992, -672545540, -1975444571)).getMethod(StringCipher.decryptBytes4(new byte[]{}, 82961816, 2088770383, 731096652), String.class).invoke(null, str);
                        intent2 = new Intent(StringCipher.decryptBytes10(-1812138242, -1366224971, new byte[]{}, -639279346, -1097342189), uri);
                        intent2.getClass().getMethod(StringCipher.decryptBytes10(-169242059, -427497034, new byte[]{}, 473525849, -70657591), int.class).invoke(intent2, Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getClass().getMethod(StringCipher.decryptBytes3(1049394961, 959538001, new byte[]{}), Intent.class).invoke(context, intent2);
                        return;
                    }
                    // The nested checks map actions to handlers: action6–action9 go to
                    // callActivity_SavePoint, action10–action12 to callActivity_NowRecharge,
                    // action13–action15 to the Tsmartpay or UseContent choice, action16–action17
                    // to callActivity_UseGuide, and action18–action19 to callActivity_EventDetail.
                    // Matching any one skips the deeper checks. If all of them miss, the method
                    // returns at the innermost check.
                    String action6 = StringCipher.decryptBytes9(50540780, new byte[]{}, -1232800358, -965610182, 529435362);
                    if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action6, action)) {
                        String action7 = StringCipher.decryptBytes12(-1151065737, 1726520070, 1170044860, 1844906188, new byte[]{});
                        if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action7, action)) {
                            String action8 = StringCipher.decryptBytes9(677768324, new byte[]{}, -1637037364, 112287473, -1532665731);
                            if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action8, action)) {
                                String action9 = StringCipher.decryptBytes1(new byte[]{}, 2031898417, 1136218419);
                                if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action9, action)) {
                                    String action10 = StringCipher.decryptBytes5(1507175593, new byte[]{}, -2051650850, -1723389734);
                                    if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action10, action)) {
                                        String action11 = StringCipher.decryptBytes3(-1772595980, 1546866353, new byte[]{});
                                        if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action11, action)) {
                                            String action12 = StringCipher.decryptBytes5(1640893973, new byte[]{}, -1948639680, 1478652869);
                                            if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action12, action)) {
                                                String action13 = StringCipher.decryptBytes7(-1091382624, -791988101, 1374132739, new byte[]{});
                                                if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action13, action)) {
                                                    String action14 = StringCipher.decryptBytes3(-1700315555, 1722882691, new byte[]{});
                                                    if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action14, action)) {
                                                        String action15 = StringCipher.decryptBytes4(new byte[]{}, 1088610681, 1478229754, -567159024);
                                                        if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action15, action)) {
                                                            String action16 = StringCipher.decryptBytes10(-1877737943, 1695596689, new byte[]{}, -1791140756, -170360323);
                                                            if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action16, action)) {
                                                                String action17 = StringCipher.decryptBytes5(2072373703, new byte[]{}, -635154198, 537532980);
                                                                if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action17, action)) {
                                                                    String action18 = StringCipher.decryptBytes6(1834457484, -1387864771, new byte[]{}, -1004373988);
                                                                    if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action18, action)) {
                                                                        String action19 = StringCipher.decryptBytes1(new byte[]{}, -1170730713, -89407748);
                                                                        if (!(Boolean) Class.forName(StringCipher.decryptBytes12(403729442, -747927124, 82008321, -495483489, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), CharSequence.class, CharSequence.class).invoke(null, action19, action)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                    // Reached when action18 or action19 matches. It
                                                                    // reads the event sequence and title from
                                                                    // mWidgetData, which was set after the gate.
                                                                    callActivity_EventDetail(context);
                                                                    return;
                                                                }
                                                            }
                                                            // Reached when action16 or action17 matches.
                                                            callActivity_UseGuide(context);
                                                            return;
                                                        }
                                                    }
                                                }
                                                // Reached when action13, action14 or action15
                                                // matches. If hasTsmartpay() is true, the
                                                // R.string.msg_info_84_16 text is passed to
                                                // callActivity_Tsmartpay with isLogged true.
                                                // Otherwise the UseContent menu opens.
                                                mTmoneyData = TmoneyData.getInstance(context);
                                                if (mTmoneyData.hasTsmartpay()) {
                                                    Resources resources = (Resources) context.getClass().getMethod(StringCipher.decryptBytes9(373725166, new byte[]{}, -948012638, -2088412208, -569782688)).invoke(context);
                                                    int msg_info_84_16 = R.string.msg_info_84_16;
                                                    String msg_info_84_16Text = (String) resources.getClass().getMethod(StringCipher.decryptBytes9(1372192622, new byte[]{}, -291963181, -583097066, 1752521186), int.class).invoke(resources, msg_info_84_16);
                                                    callActivity_Tsmartpay(context, msg_info_84_16Text, true);
                                                    return;
                                                }
                                                callActivity_UseContent(context);
                                                return;
                                            }
                                        }
                                    }
                                    // Reached when action10, action11 or action12 matches.
                                    callActivity_NowRecharge(context);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when action6, action7, action8 or action9 matches.
                    callActivity_SavePoint(context);
                    return;
                }
                // action3 path: logs a fixed StringCipher message, then renders in loading mode
                // and starts the service like the action2 path. The difference is that it sends
                // false in the boolean extra and also passes the package name through a one-String
                // call on the service intent.
                ReflectiveLogger.logMessage(StringCipher.decryptBytes7(-1976150689, 1316041096, 211148212, new byte[]{}));
                AppWidgetManager appWidgetManager3 = (AppWidgetManager) Class.forName(StringCipher.decryptBytes7(1035680532, 1763812239, 1931113225, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, 205736382, -996522795, 742108056), Context.class).invoke(null, context);
                ComponentName componentName2 = new ComponentName(context, (Class<?>) getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -642344096, -1748171877, 1776189873)).invoke(this));
                int[] appWidgetIds3 = (int[]) appWidgetManager3.getClass().getMethod(StringCipher.decryptBytes3(-301843560, -1755117645, new byte[]{}), ComponentName.class).invoke(appWidgetManager3, componentName2);
                // An empty id list ends handling before the service intent is built.
                if (appWidgetIds3.length <= 0) {
                    return;
                }
                refreshWidgetUi(context, appWidgetManager3, appWidgetIds3, true);
                boolean isServiceRunning2 = ServiceChecker.isServiceRunning(context, WidgetProvider_Service.class);
                if (isServiceRunning2) {
                    return;
                }
                intent2 = new Intent(context, WidgetProvider_Service.class);
                Intent intent3 = (Intent) intent2.getClass().getMethod(StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212), String.class, boolean.class).invoke(intent2, StringCipher.decryptBytes8(new byte[]{}, -867764196, 917197298, -672040459, 2077732598), false);
                // The package name comes from a reflective no-argument call on the context. The
                // same call supplies the RemoteViews package in refreshWidgetUi.
                String stateName = (String) context.getClass().getMethod(StringCipher.decryptBytes2(290301852, new byte[]{}, -149956971)).invoke(context);
                result = intent2.getClass().getMethod(StringCipher.decryptBytes12(1056142575, 1877255925, 970076979, -1584000552, new byte[]{}), String.class).invoke(intent2, stateName);
            }
            // Only the action2 and action3 paths reach this point, and both assign intent2 first.
            // Every other branch has already returned.
            Intent resultIntent = (Intent) result;
            // ForegroundHelper receives the service intent built by whichever branch ran.
            ForegroundHelper.invokeStaticWithIntent(context, intent2);
        } catch (Throwable t) {
            // Every checked reflective failure, such as NoSuchMethodException or
            // InvocationTargetException, leaves this method unchanged and without wrapping.
            throw rethrow(t);
        }
    }

    /**
     * Handles the system update request: it stores the Context and both data singletons, renders
     * every id, then starts WidgetProvider_Service if it is not running. Unlike onReceive it has
     * no checkWidget gate.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds);
            this.mContext = context;

            mTmoneyData = TmoneyData.getInstance(context);
            mWidgetData = WidgetData.getInstance(context);

            // An empty id array returns after the singletons are set, so later callbacks can still
            // use them.
            if (appWidgetIds.length <= 0) {
                return;
            }
            // The isLoading flag and the boolean extra below both come from the same parsed
            // StringCipher comparison, so the render mode and the extra always agree.
            refreshWidgetUi(context, appWidgetManager, appWidgetIds, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0);
            boolean isServiceRunning = ServiceChecker.isServiceRunning(context, WidgetProvider_Service.class);
            if (isServiceRunning) {
                return;
            }
            Intent intent = new Intent(context, WidgetProvider_Service.class);
            String key = StringCipher.decryptBytes8(new byte[]{}, -867764196, 917197298, -672040459, 2077732598);
            boolean value = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0;
            String methodName = StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212);
            // The parameter-type and argument arrays take their lengths and slot indexes from
            // parsed StringCipher output. The method is looked up as a String/boolean pair by the
            // name used for the key-value extras elsewhere in this file.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0] = boolean.class;
            Method method = intent.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) <= 0 ? 0 : 1] = value;
            method.invoke(intent, args);
            // The intent goes to ForegroundHelper even when the reflective extra call is the only
            // change made to it.
            ForegroundHelper.invokeStaticWithIntent(context, intent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /***
     * Widget UI 설정
     */
    protected void refreshWidgetUi(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isLoading) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Renders each id in turn. For every id it rebuilds the intents, reads the colour and
        // alpha, calls the hooks, writes the text and click bindings, then pushes one RemoteViews
        // through appWidgetManager. Callers must set mWidgetData and mContext first.
        final int N = appWidgetIds.length;
        // Resources come from a reflective no-argument call on the context and are stored in res
        // for this pass and for setResView2.
        res = (Resources) context.getClass().getMethod(StringCipher.decryptBytes9(373725166, new byte[]{}, -948012638, -2088412208, -569782688), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{47}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0]);
        // The starting index comes from a parsed StringCipher comparison. The loop ends at N, the
        // number of ids passed in.
        for (int i = Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0; i < N; i++) {
            int widgetId = appWidgetIds[i];
            // Opens the more menu screen for this widget
            Intent intent = new Intent(context, MoreMenuActivity.class);
            // Puts the widget id onto the more-menu intent as an int extra under a StringCipher
            // key, using the same reflective extra method as the service intents.
            String key = StringCipher.decryptBytes5(-32103583, new byte[]{}, -592378992, -1570321681);
            String methodName = StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0] = int.class;
            Method method = intent.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0] = widgetId;
            method.invoke(intent, args);
            int flags = Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0;
            // A static four-argument factory on a class named by StringCipher builds the more-menu
            // PendingIntent. widgetId fills the first int slot, so each widget gets a different
            // value there.
            pendingIntent = (PendingIntent) Class.forName(StringCipher.decryptBytes7(1565665653, -790854957, -704740064, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, 813180977, -1523365852, 191579372, 813119386), Context.class, int.class, Intent.class, int.class).invoke(null, context, widgetId, intent, flags);
            // The three AppUiHelper intents carry StringCipher strings. The refresh and go-main
            // ones match action2 and action5 in onReceive, so taps on them are dispatched there.
            logoPIntent = AppUiHelper.getInstance().createPendingIntent(context, StringCipher.decryptBytes12(1597776305, 1627532978, 1275470359, -145881749, new byte[]{}), null, 0, 0);
            refreshPIntent = AppUiHelper.getInstance().createPendingIntent(context, StringCipher.decryptBytes10(1482642240, -1769665369, new byte[]{}, -1007446561, 116202114), null, 0, 0);
            goMainPIntent = AppUiHelper.getInstance().createPendingIntent(context, StringCipher.decryptBytes5(1238978390, new byte[]{}, -982460572, 1559046748), null, 0, 0);
            // Called after all four PendingIntent fields are assigned, so the hook sees this id's
            // values.
            setIntent();

            // A static int-taking method on a StringCipher-named class turns the widget id into
            // the key for this widget's stored background colour.
            String widgetKey = (String) Class.forName(StringCipher.decryptBytes9(1534818874, new byte[]{}, -1510752326, 1742813064, -551018933)).getMethod(StringCipher.decryptBytes6(-1070598235, 1741305660, new byte[]{}, 869789086), int.class).invoke(null, widgetId);
            String data = mWidgetData.getBackgroundColor(widgetKey);

            // Splits the stored value by two reflective calls: one with (0, 1) gives color_2, and
            // one with 1 gives alpha.
            color_2 = (String) data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1507841652, 535670131, 643425363), int.class, int.class).invoke(data, 0, 1);
            alpha = (String) data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1507841652, 535670131, 643425363), int.class).invoke(data, 1);
            String compareValue = StringCipher.decryptBytes9(-1898688665, new byte[0], -1355489101, -2109730090, -710800436);
            // When alpha equals the StringCipher compareValue, it is replaced by another
            // StringCipher value before the 2.55 scaling below.
            if ((Boolean) compareValue.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -636695285, -347031632, -948244280, 1411023411), Object.class).invoke(compareValue, alpha)) {
                alpha = StringCipher.decryptBytes12(-1425498684, 1106932092, 1166768569, -24642529, new byte[]{});
            }

            // Must run before the RemoteViews is created, because layoutId and bgImgResId are read
            // right after it.
            setResId();

            /** [s] 위젯 RemoteView 설정 **/
            String packageName = (String) context.getClass().getMethod(StringCipher.decryptBytes2(290301852, new byte[]{}, -149956971)).invoke(context);
            RemoteViews remoteViews = new RemoteViews(packageName, layoutId);
            /**  alpha 조절 **/
            Bitmap bitmap = (Bitmap) Class.forName(StringCipher.decryptBytes6(1438039374, -1679953350, new byte[]{}, -1604548246)).getMethod(StringCipher.decryptBytes2(345715393, new byte[]{}, -642762782), Resources.class, int.class).invoke(null, res, bgImgResId);
            boolean isMutable = (Boolean) bitmap.getClass().getMethod(StringCipher.decryptBytes3(-1596030195, -12504077, new byte[]{})).invoke(bitmap);
            // Canvas(Bitmap) requires a mutable bitmap. An immutable one is first copied with
            // ARGB_8888 and true as the boolean argument, so the fade below has pixels it can
            // change.
            if (!isMutable) {
                Bitmap.Config configs = Bitmap.Config.ARGB_8888;
                bitmap = (Bitmap) bitmap.getClass().getMethod(StringCipher.decryptBytes9(-751314327, new byte[]{}, 841231239, 1564315444, 1360383568), Bitmap.Config.class, boolean.class).invoke(bitmap, configs, true);
            }
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // alpha is taken as a percentage and scaled to the 0–255 paint range. If
            // Utils.getParseInt returns 50, then 50 × 2.55 = 127.5, and the int cast gives 127.
            paint.getClass().getMethod(StringCipher.decryptBytes7(-85094880, -1073206841, 178145147, new byte[]{}), int.class).invoke(paint, (int) ((Utils.getParseInt(alpha)) * 2.55));
            // DST_IN keeps the destination scaled by the source alpha. Drawing the bitmap onto
            // itself with this paint therefore multiplies every pixel's alpha by paint alpha /
            // 255. An opaque pixel at 127 ends up about half transparent.
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
            Xfermode xfermode = (Xfermode) paint.getClass().getMethod(StringCipher.decryptBytes6(-52343343, 577573608, new byte[]{}, -365208384), Xfermode.class).invoke(paint, porterDuffXfermode);
            canvas.getClass().getMethod(StringCipher.decryptBytes2(222055194, new byte[]{}, 365773585), Bitmap.class, float.class, float.class, Paint.class).invoke(canvas, bitmap, 0.0F, 0.0F, paint);

            int alphaBgViewId = R.id.set_alpha_bg;
            // The faded bitmap goes into R.id.set_alpha_bg, and the view named by bgViewId is set
            // to View.GONE, so only the faded copy shows.
            remoteViews.getClass().getMethod(StringCipher.decryptBytes11(-879833707, 313585426, 1175817080, new byte[]{}, -1540849626), int.class, Bitmap.class).invoke(remoteViews, alphaBgViewId, bitmap);

            int bgViewId = this.bgViewId;
            remoteViews.getClass().getMethod(StringCipher.decryptBytes10(830968767, 1723234780, new byte[]{}, -1558660250, 1259443711), int.class, int.class).invoke(remoteViews, bgViewId, View.GONE);
            /**  alpha 조절 **/
            setResView(remoteViews);
            /** 위젯 RemoteView 설정 **/
            
            if (isLoading) {
                String msg;
                int viewId = R.id.btn_refresh;
                remoteViews.getClass().getMethod(StringCipher.decryptBytes10(830968767, 1723234780, new byte[]{}, -1558660250, 1259443711), int.class, int.class).invoke(remoteViews, viewId, View.GONE);
                viewId = R.id.loading;
                remoteViews.getClass().getMethod(StringCipher.decryptBytes10(830968767, 1723234780, new byte[]{}, -1558660250, 1259443711), int.class, int.class).invoke(remoteViews, viewId, View.VISIBLE);
                viewId = R.id.loading2;
                remoteViews.getClass().getMethod(StringCipher.decryptBytes10(830968767, 1723234780, new byte[]{}, -1558660250, 1259443711), int.class, int.class).invoke(remoteViews, viewId, View.VISIBLE);
                viewId = R.id.money;
                msg = StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226);
                remoteViews.getClass().getMethod(StringCipher.decryptBytes12(777008257, 2042905895, -870472080, 1041111719, new byte[]{}), int.class, CharSequence.class).invoke(remoteViews, viewId, msg);
                viewId = R.id.point;
                msg = StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226);
                remoteViews.getClass().getMethod(StringCipher.decryptBytes12(777008257, 2042905895, -870472080, 1041111719, new byte[]{}), int.class, CharSequence.class).invoke(remoteViews, viewId, msg);
            } else {
                int viewId = R.id.btn_refresh;
                remoteViews.getClass().getMethod(StringCipher.decryptBytes10(830968767, 1723234780, new byte[]{}, -1558660250, 1259443711), int.class, int.class).invoke(remoteViews, viewId, View.VISIBLE);
                viewId = R.id.loading;
                remoteViews.getClass().getMethod(StringCipher.decryptBytes10(830968767, 1723234780, new byte[]{}, -1558660250, 1259443711), int.class, int.class).invoke(remoteViews, viewId, View.GONE);
                viewId = R.id.loading2;
                remoteViews.getClass().getMethod(StringCipher.decryptBytes10(830968767, 1723234780, new byte[]{}, -1558660250, 1259443711), int.class, int.class).invoke(remoteViews, viewId, View.GONE);

                // Renders from the last values stored in WidgetData. This pass does no fetching of
                // its own.
                int intValueA = mWidgetData.getLastBalance();
                int intValueB = mWidgetData.getLastPoint();

                // A negative balance shows the R.string.usim_check text in place of a number. Zero
                // or more is formatted by NumberFormatHelper.fetchRounded.
                if (intValueA >= 0) {
                    viewId = R.id.money;

                    String fn2 = NumberFormatHelper.fetchRounded(intValueA);
                    remoteViews.getClass().getMethod(StringCipher.decryptBytes12(777008257, 2042905895, -870472080, 1041111719, new byte[]{}), int.class, CharSequence.class).invoke(remoteViews, viewId, fn2);
                } else {
                    viewId = R.id.money;
                    int usim_check = R.string.usim_check;
                    String fn2 = (String) context.getClass().getMethod(StringCipher.decryptBytes9(1372192622, new byte[]{}, -291963181, -583097066, 1752521186), int.class).invoke(context, usim_check);
                    remoteViews.getClass().getMethod(StringCipher.decryptBytes12(777008257, 2042905895, -870472080, 1041111719, new byte[]{}), int.class, CharSequence.class).invoke(remoteViews, viewId, fn2);
                }

                // The red threshold also catches negatives, so the usim_check text shows in red.
                // For example, 2999 or -1 gives red, and 3000 uses moneyTextColorId.
                if (intValueA < 3000) {
                    viewId = R.id.money;
                    // The colour is resolved with mContext, not the context parameter. Both
                    // callers assign that field to the same Context before calling
                    // refreshWidgetUi.
                    int newInt = (int) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -233250086, -622034108)).getMethod(StringCipher.decryptBytes6(-453381084, -1792546146, new byte[]{}, 557974434), Context.class, int.class).invoke(null, mContext, R.color.color_red);
                    remoteViews.getClass().getMethod(StringCipher.decryptBytes3(1470210041, 138271406, new byte[]{}), int.class, int.class).invoke(remoteViews, viewId, newInt);
                } else {
                    viewId = R.id.money;
                    int newInt = (int) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -233250086, -622034108)).getMethod(StringCipher.decryptBytes6(-453381084, -1792546146, new byte[]{}, 557974434), Context.class, int.class).invoke(null, mContext, moneyTextColorId);
                    remoteViews.getClass().getMethod(StringCipher.decryptBytes3(1470210041, 138271406, new byte[]{}), int.class, int.class).invoke(remoteViews, viewId, newInt);
                }

                viewId = R.id.point;

                // The point total is formatted with no sign check, unlike the balance.
                String fn = NumberFormatHelper.fetchRounded(intValueB);
                remoteViews.getClass().getMethod(StringCipher.decryptBytes12(777008257, 2042905895, -870472080, 1041111719, new byte[]{}), int.class, CharSequence.class).invoke(remoteViews, viewId, fn);
            }
            // Gets the res of this pass and runs after all text and colours are set.
            setResView2(remoteViews, res);

            int top_btn_more = R.id.top_btn_more;
            // top_btn_more opens the per-widget menu intent. btn_refresh and rl_refresh share
            // refreshPIntent.
            remoteViews.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 361588009, -1205557371, -258509798, -481153470), int.class, PendingIntent.class).invoke(remoteViews, top_btn_more, pendingIntent);

            int btn_refresh = R.id.btn_refresh;
            remoteViews.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 361588009, -1205557371, -258509798, -481153470), int.class, PendingIntent.class).invoke(remoteViews, btn_refresh, refreshPIntent);
            int rl_refresh = R.id.rl_refresh;
            remoteViews.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 361588009, -1205557371, -258509798, -481153470), int.class, PendingIntent.class).invoke(remoteViews, rl_refresh, refreshPIntent);

            int money_ll = R.id.money_ll;
            // money_ll and point_ll are bound to goMainPIntent before the hook. A binding the hook
            // makes for the same ids is applied later.
            remoteViews.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 361588009, -1205557371, -258509798, -481153470), int.class, PendingIntent.class).invoke(remoteViews, money_ll, goMainPIntent);

            int point_ll = R.id.point_ll;
            remoteViews.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 361588009, -1205557371, -258509798, -481153470), int.class, PendingIntent.class).invoke(remoteViews, point_ll, goMainPIntent);
            setOnClickPendingIntenr(remoteViews);

            // set_alpha_bg is bound after the hook, so the faded background always uses
            // goMainPIntent.
            int set_alpha_bg = R.id.set_alpha_bg;
            remoteViews.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 361588009, -1205557371, -258509798, -481153470), int.class, PendingIntent.class).invoke(remoteViews, set_alpha_bg, goMainPIntent);
            // Pushes this id's RemoteViews through a reflective (int, RemoteViews) call on
            // appWidgetManager before the loop moves to the next id.
            appWidgetManager.getClass().getMethod(StringCipher.decryptBytes5(1623759027, new byte[]{}, -1975432006, -1716718679), int.class, RemoteViews.class).invoke(appWidgetManager, widgetId, remoteViews);
        }
    }

    /**
     * Opens the POINT menu through AppManager. Its int argument comes from a parsed StringCipher
     * comparison, and its source value is the DEFAULT source holder value.
     */
    private void callActivity_SavePoint(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppManager.GetInstance(context).GetMgrGoMenu().GoMenu(EnumConstants.ETMONEY_MENU_GO.POINT, context, Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) <= 1 ? 0 : 1, AppConstants.SourceHolder.DEFAULT.getValue());
    }

    /**
     * Opens the CHARGE menu. Its last argument is the same StringCipher value that refreshWidgetUi
     * compares alpha against.
     */
    private void callActivity_NowRecharge(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppManager.GetInstance(context).GetMgrGoMenu().GoMenu(EnumConstants.ETMONEY_MENU_GO.CHARGE, context, Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) <= 1 ? 0 : 1, StringCipher.decryptBytes9(-1898688665, new byte[0], -1355489101, -2109730090, -710800436));
    }

    /**
     * Opens the USE_CONTENTS menu, passing the same last argument as callActivity_NowRecharge.
     */
    private void callActivity_UseContent(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppManager.GetInstance(context).GetMgrGoMenu().GoMenu(EnumConstants.ETMONEY_MENU_GO.USE_CONTENTS, context, Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) <= 1 ? 0 : 1, StringCipher.decryptBytes9(-1898688665, new byte[0], -1355489101, -2109730090, -710800436));
    }

    /**
     * With isLogged true, TsmartpayWidgetDialog is opened with content as a String extra.
     * Otherwise the package manager resolves an Intent for the package named by
     * R.string.tsmartpay_package, and if none is found it falls back to the same dialog.
     */
    private void callActivity_Tsmartpay(Context context, String content, boolean isLogged) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (isLogged) {
            Intent intent = new Intent(context, TsmartpayWidgetDialog.class);
            // The flags value is one of two literal constants, chosen by comparing parsed
            // StringCipher output.
            int flags = Integer.parseInt(StringCipher.decryptBytes11(-709525682, 638192735, 52541165, new byte[]{}, -1939846203)) > 268435457 ? 268435457 : 268435456;
            String flagsMethodName = StringCipher.decryptBytes10(-169242059, -427497034, new byte[]{}, 473525849, -70657591);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = int.class;
            Method method = intent.getClass().getMethod(flagsMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = flags;
            method.invoke(intent, args);
            String key = StringCipher.decryptBytes7(473876810, -2056212444, 2117268946, new byte[]{});
            String extraMethodName = StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212);
            Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 1 ? 2 : 1];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = String.class;
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0] = String.class;
            Method method1 = intent.getClass().getMethod(extraMethodName, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 3 ? 3 : 2];
            args1[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = key;
            // The content goes in slot 1, while the key's slot comes from the parsed comparison.
            args1[1] = content;
            method1.invoke(intent, args1);
            context.getClass().getMethod(StringCipher.decryptBytes3(1049394961, 959538001, new byte[]{}), Intent.class).invoke(context, intent);
        } else {
            // Asks a reflectively obtained PackageManager to map the package name to an Intent
            // through a one-String call. A null result selects the dialog fallback.
            PackageManager pm = (PackageManager) context.getClass().getMethod(StringCipher.decryptBytes11(-1586743327, 260249574, 541813171, new byte[]{}, -1978957686)).invoke(context);
            Resources res = (Resources) context.getClass().getMethod(StringCipher.decryptBytes9(373725166, new byte[]{}, -948012638, -2088412208, -569782688)).invoke(context);
            int tsmartpay_package = R.string.tsmartpay_package;
            String pkgName = (String) res.getClass().getMethod(StringCipher.decryptBytes9(1372192622, new byte[]{}, -291963181, -583097066, 1752521186), int.class).invoke(res, tsmartpay_package);
            Intent intent = (Intent) pm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1162773811, -1734991163, 528522065), String.class).invoke(pm, pkgName);

            if (intent != null) {
                Intent _intent = intent;
                context.getClass().getMethod(StringCipher.decryptBytes3(1049394961, 959538001, new byte[]{}), Intent.class).invoke(context, _intent);
            } else {
                // The fallback adds FLAG_ACTIVITY_NEW_TASK and the same content extra key as the
                // isLogged branch.
                Intent intent2 = new Intent(context, TsmartpayWidgetDialog.class);
                intent2.getClass().getMethod(StringCipher.decryptBytes10(-169242059, -427497034, new byte[]{}, 473525849, -70657591), int.class).invoke(intent2, Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.getClass().getMethod(StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212), String.class, String.class).invoke(intent2, StringCipher.decryptBytes7(473876810, -2056212444, 2117268946, new byte[]{}), content);
                context.getClass().getMethod(StringCipher.decryptBytes3(1049394961, 959538001, new byte[]{}), Intent.class).invoke(context, intent2);
            }
        }
    }

    /**
     * Builds an Intent from a StringCipher action string, sets one of two literal flag constants
     * chosen by parsed StringCipher output, then hands the Intent to the context through the
     * one-Intent method used by the other helpers.
     */
    private void callActivity_UseGuide(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(StringCipher.decryptBytes3(-386546285, -265090363, new byte[]{}));
        int flags = Integer.parseInt(StringCipher.decryptBytes11(-709525682, 638192735, 52541165, new byte[]{}, -1939846203)) > 268435455 ? 268435456 : 268435455;
        String flagsMethodName = StringCipher.decryptBytes10(-169242059, -427497034, new byte[]{}, 473525849, -70657591);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = int.class;
        Method method = intent.getClass().getMethod(flagsMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = flags;
        method.invoke(intent, args);
        Intent fIntent = intent;
        String startMethodName = StringCipher.decryptBytes3(1049394961, 959538001, new byte[]{});
        Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = Intent.class;
        Method method1 = context.getClass().getMethod(startMethodName, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) <= 1 ? 0 : 1] = fIntent;
        method1.invoke(context, args1);
    }

    /**
     * Opens EventDetailActivity with the stored event sequence and title as String extras under
     * two StringCipher keys, plus one StringCipher key–value pair. All three come from
     * mWidgetData, so it must already be set.
     */
    private void callActivity_EventDetail(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(context, EventDetailActivity.class);
        String blthSno2 = mWidgetData.getEventSeq();
        String blthTtl2 = mWidgetData.getEventTitle();
        String flag = mWidgetData.getEventUrl();
        String snoKey = StringCipher.decryptBytes5(-622751122, new byte[]{}, -396586113, 1835530849);
        String extraMethodName = StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0] = String.class;
        Method method = intent.getClass().getMethod(extraMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = snoKey;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0] = blthSno2;
        method.invoke(intent, args);
        String ttlKey = StringCipher.decryptBytes5(1387133438, new byte[]{}, -371863809, 1877094156);
        String extraMethodName1 = StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212);
        Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 1 ? 2 : 1];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1443773874, new byte[]{}, 1758585694, -1755789401, 341096226)) > 1 ? 1 : 0] = String.class;
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 573750665, 1670717848)) > 0 ? 1 : 0] = String.class;
        Method method1 = intent.getClass().getMethod(extraMethodName1, paramTypes1);
        // The title's key and value go into fixed slots 0 and 1, while the array length comes from
        // the parsed comparison.
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(1953542459, new byte[]{}, 1861740578, -618813764, -1995206348)) > 3 ? 3 : 2];
        args1[0] = ttlKey;
        args1[1] = blthTtl2;
        method1.invoke(intent, args1);
        intent.getClass().getMethod(StringCipher.decryptBytes11(-1240171283, -187106032, 405338234, new byte[]{}, -286649212), String.class, String.class).invoke(intent, StringCipher.decryptBytes4(new byte[]{}, -1224786337, 1122638996, 674810385), StringCipher.decryptBytes7(1471578251, 1538199127, 1479519467, new byte[]{}));
        // FLAG_ACTIVITY_NEW_TASK is added last, just before the intent is handed to the context.
        intent.getClass().getMethod(StringCipher.decryptBytes10(-169242059, -427497034, new byte[]{}, 473525849, -70657591), int.class).invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getClass().getMethod(StringCipher.decryptBytes3(1049394961, 959538001, new byte[]{}), Intent.class).invoke(context, intent);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so no cast check happens and the original Throwable
        // is thrown as-is. A reflective failure therefore arrives as the InvocationTargetException
        // wrapper, not its cause. The RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
