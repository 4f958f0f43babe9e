/*
 * Drives a 4x2 home-screen widget by filling in the hooks of WidgetProvider and forwarding its
 * lifecycle callbacks unchanged. setResId picks the layout, background, text colour, logo and
 * recharge-button drawable. It bases the choice on a test against color_2 and on TmoneyData flags.
 * setIntent builds four PendingIntents and reads the event title. setResView, setResView2 and
 * setOnClickPendingIntenr write those values into a RemoteViews through methods found by
 * reflection, with method names, array sizes and slot indices taken from StringCipher results.
 * They read rechargeBtnResId, eventTitle and the four intents, which only setResId or setIntent
 * assign, so those two need to run first on the same instance.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.RemoteViews;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class WidgetProvider_4x2 extends WidgetProvider {
    /**
     * Each of the five lifecycle overrides below only calls the WidgetProvider version with the
     * same arguments, so they behave as if they were not overridden.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Drawable for the recharge button. setResId assigns it and setResView applies it to
     * bottom_btn_recharge, so it stays 0 until setResId runs.
     */
    private int rechargeBtnResId;
    /**
     * Text for event_text. It is copied from mWidgetData in setIntent and written to the view in
     * setResView.
     */
    private String eventTitle;

    /**
     * Click targets for the four bottom buttons. setIntent builds them and setOnClickPendingIntenr
     * attaches them, so they are null until setIntent runs.
     */
    private PendingIntent nowRechargePIntent;
    private PendingIntent useContentPIntent;
    private PendingIntent savePointPIntent;
    private PendingIntent useGuidePIntent;

    /**
     * Builds each intent with AppUiHelper from the widget context, using a separate StringCipher
     * string per button, a null third argument and two int arguments.
     */
    @Override
    public void setIntent() {
        // Both trailing ints use the same expression: the parsed StringCipher value gives 1 when
        // it exceeds 1 and 0 otherwise. All four calls repeat that expression.
        nowRechargePIntent = AppUiHelper.getInstance().createPendingIntent(getContext(),
                StringCipher.decryptBytes9(1817165126, new byte[]{}, -1584561678, -1476345678, 1226809874),
                null, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0);
        useContentPIntent = AppUiHelper.getInstance().createPendingIntent(getContext(),
                StringCipher.decryptBytes4(1149145357, 1003298442, -1902766208, new byte[]{}),
                null, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0);
        savePointPIntent = AppUiHelper.getInstance().createPendingIntent(getContext(),
                StringCipher.decryptBytes1(new byte[]{}, 530094459, -1643371737),
                null, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0);
        useGuidePIntent = AppUiHelper.getInstance().createPendingIntent(getContext(),
                StringCipher.decryptBytes2(1502101202, new byte[]{}, -305437134),
                null, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0, Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0);
        // Kept in a field because setResView, which writes it to the view, receives only the
        // RemoteViews.
        eventTitle = mWidgetData.getEventTitle();
    }

    /**
     * Attaches the four intents to bottom_btn_recharge, bottom_btn_content, bottom_btn_point and
     * bottom_btn_useguide. It uses a RemoteViews method taking (int, PendingIntent) whose name
     * comes from the same StringCipher call each time, and reflection failures propagate as the
     * declared checked exceptions.
     */
    @Override
    public void setOnClickPendingIntenr(RemoteViews rv) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getMethod searches the public methods of rv's runtime class, including inherited ones,
        // and throws NoSuchMethodException when none has this name and parameter list.
        Class rechargeClass = rv.getClass();
        String rechargeMethodName = StringCipher.decryptBytes2(-705565693, new byte[]{}, -1011893319);
        // The array length is 2 when the parsed StringCipher value exceeds 1, and 1 otherwise.
        Class[] rechargeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 1 ? 2 : 1];
        // The int type slot and the id slot in rechargeArgs share one index expression, and the
        // PendingIntent slot and the intent argument share another. Types and values therefore
        // line up as long as the two expressions give different indices.
        rechargeTypes[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = int.class;
        rechargeTypes[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = PendingIntent.class;
        Method rechargeMethod = rechargeClass.getMethod(rechargeMethodName, rechargeTypes);
        // The length is 3 when the parsed value exceeds 3, and 2 otherwise.
        Object[] rechargeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 3 ? 3 : 2];
        rechargeArgs[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = R.id.bottom_btn_recharge;
        rechargeArgs[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = nowRechargePIntent;
        // The R.id value was autoboxed to Integer on assignment, and reflection unboxes it for the
        // int parameter.
        rechargeMethod.invoke(rv, rechargeArgs);

        Class contentClass = rv.getClass();
        String contentMethodName = StringCipher.decryptBytes2(-705565693, new byte[]{}, -1011893319);
        Class[] contentTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 1 ? 2 : 1];
        // The type slots are computed as above, but contentArgs fills slots 0 and 1 directly. The
        // values match the parameter types only when the int type lands in slot 0.
        contentTypes[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = int.class;
        contentTypes[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = PendingIntent.class;
        Method contentMethod = contentClass.getMethod(contentMethodName, contentTypes);
        Object[] contentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) <= 3 ? 2 : 3];
        contentArgs[0] = R.id.bottom_btn_content;
        contentArgs[1] = useContentPIntent;
        contentMethod.invoke(rv, contentArgs);

        // Same lookup, written with an explicit (int, PendingIntent) signature; invoke's varargs
        // take the id and the intent directly.
        rv.getClass().getMethod(StringCipher.decryptBytes2(-705565693, new byte[]{}, -1011893319), new Class[]{int.class, android.app.PendingIntent.class}).invoke(rv, R.id.bottom_btn_point, savePointPIntent);
        // Same pattern for the use-guide button, with useGuidePIntent.
        rv.getClass().getMethod(StringCipher.decryptBytes2(-705565693, new byte[]{}, -1011893319), new Class[]{int.class, android.app.PendingIntent.class}).invoke(rv, R.id.bottom_btn_useguide, useGuidePIntent);
    }

    /**
     * Chooses every resource id for the two variants. setResView and setResView2 later read the
     * rechargeBtnResId and logoId chosen here.
     */
    @Override
    public void setResId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // themeKey is the receiver of the reflective test below. Its runtime class is String, so
        // the method is looked up on String.
        String themeKey = StringCipher.decryptBytes6(1483348350, -845675185, new byte[]{-19}, -1294816064);
        Class themeKeyClass = themeKey.getClass();
        String compareMethodName = StringCipher.decryptBytes10(1396631853, -481406279, new byte[]{}, -1725840237, 1807775716);
        // The length is 1 when the parsed value exceeds 0, and 0 otherwise. compareArgs uses the
        // same expression, so the type count and argument count agree.
        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = themeKeyClass.getMethod(compareMethodName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0];
        // This gives slot 0 when the parsed value is at most 1 and slot 1 otherwise. It is the
        // inverse wording of the compareTypes index and picks the same slot.
        compareArgs[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) <= 1 ? 0 : 1] = color_2;
        // The invoked method takes one Object, here color_2, and its result is cast to Boolean and
        // unboxed. True selects the widget_4x2 set and false the w_widget_4x2 set.
        if ((Boolean) compareMethod.invoke(themeKey, compareArgs)) {
            layoutId = R.layout.widget_4x2;
            bgImgResId = R.drawable.blk_bg_4x2;
            bgViewId = R.id.default_bg;
            moneyTextColorId = R.color.common_whitecolor;

            // With HB_LOGO on, logoId is an array resource that setResView2 resolves through a
            // TypedArray. With it off, logoId is a drawable set directly, so this flag and the one
            // in setResView2 must agree.
            if (mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.HB_LOGO)) {
                rechargeBtnResId = R.drawable.widget_4x2_btn_01_1;
                logoId = R.array.cordcard_blk_hb_logo;
            } else {
                // Simple mode shares the _01_1 button with the HB_LOGO case; only the remaining
                // case uses widget_4x2_btn_01.
                rechargeBtnResId = mTmoneyData.isSimpleMode() ? R.drawable.widget_4x2_btn_01_1 : R.drawable.widget_4x2_btn_01;
                logoId = R.drawable.blk_sb_logo;
            }
        } else {
            // Mirrors the branch above with the w_ layout, default_bg2, the wht_ background and
            // common_blackcolor text; the recharge-button rules are identical.
            layoutId = R.layout.w_widget_4x2;
            bgImgResId = R.drawable.wht_bg_4x2;
            bgViewId = R.id.default_bg2;
            moneyTextColorId = R.color.common_blackcolor;

            // Same flag split as above, but with the wht_ logo array and drawable.
            if (mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.HB_LOGO)) {
                rechargeBtnResId = R.drawable.widget_4x2_btn_01_1;
                logoId = R.array.cordcard_wht_hb_logo;
            } else {
                rechargeBtnResId = mTmoneyData.isSimpleMode() ? R.drawable.widget_4x2_btn_01_1 : R.drawable.widget_4x2_btn_01;
                logoId = R.drawable.wht_sb_logo;
            }
        }
    }

    /**
     * Writes the event title and the recharge-button image, both through reflection on rv's
     * runtime class.
     */
    @Override
    public void setResView(RemoteViews rv) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class eventClass = rv.getClass();
        // Looked up with (int, CharSequence), so eventTitle, a String, fits the second parameter.
        String eventMethodName = StringCipher.decryptBytes10(-1822515106, 1580993453, new byte[]{}, 1101938885, 545547977);
        // The length is 3 when the parsed value exceeds 3, and 2 otherwise. The index expressions
        // below match those in setOnClickPendingIntenr.
        Class[] eventTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 3 ? 3 : 2];
        eventTypes[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = int.class;
        eventTypes[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = CharSequence.class;
        Method eventMethod = eventClass.getMethod(eventMethodName, eventTypes);
        Object[] eventArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 1 ? 2 : 1];
        eventArgs[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = R.id.event_text;
        eventArgs[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = eventTitle;
        eventMethod.invoke(rv, eventArgs);

        Class rechargeClass = rv.getClass();
        // A different StringCipher name from the one above, looked up with (int, int). The same
        // call arguments appear in setResView2 for card_logo.
        String rechargeMethodName = StringCipher.decryptBytes4(1916318780, 1062545916, -1341399037, new byte[]{});
        Class[] rechargeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 1 ? 2 : 1];
        rechargeTypes[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = int.class;
        rechargeTypes[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = int.class;
        Method rechargeMethod = rechargeClass.getMethod(rechargeMethodName, rechargeTypes);
        // Both parameter types are int, so the computed type slots cannot mismatch. The values go
        // into fixed slots with the view id first.
        Object[] rechargeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) <= 3 ? 2 : 3];
        rechargeArgs[0] = R.id.bottom_btn_recharge;
        rechargeArgs[1] = rechargeBtnResId;
        rechargeMethod.invoke(rv, rechargeArgs);
    }

    /**
     * Sets the card logo's image and click target and the visibility of btn_h_logo, branching on
     * HB_LOGO the same way setResId does.
     */
    @Override
    public void setResView2(RemoteViews rv, Resources res) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.HB_LOGO)) {
            // A nonzero card-logo state yields 1 or 0 from the parsed StringCipher comparison.
            // State 0 yields View.GONE, which is 8, so btn_h_logo is hidden.
            int logoVisibility = mTmoneyData.getCardLogoState() != 0
                    ? Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1
                    ? 1 : 0 : View.GONE;
            Class visibilityClass = rv.getClass();
            // An (int, int) method looked up by a name different from the image call. It receives
            // btn_h_logo and logoVisibility.
            String visibilityMethodName = StringCipher.decryptBytes2(-1450320193, new byte[]{}, -558677360);
            Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 3 ? 3 : 2];
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = int.class;
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = int.class;
            Method visibilityMethod = visibilityClass.getMethod(visibilityMethodName, visibilityTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 901951168, -1239230543)) > 1 ? 2 : 1];
            visibilityArgs[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = R.id.btn_h_logo;
            visibilityArgs[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0] = logoVisibility;
            visibilityMethod.invoke(rv, visibilityArgs);

            Class resClass = res.getClass();
            // A one-int method on the runtime Resources class. Its result is cast to TypedArray,
            // so it must return that type for the cast to succeed.
            String arrayMethodName = StringCipher.decryptBytes5(-1771682456, new byte[]{}, 158418225, -1857852120);
            Class[] arrayTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0];
            arrayTypes[Integer.parseInt(StringCipher.decryptBytes10(-1926005740, 1457445787, new byte[]{}, -1837636034, 713387072)) > 1 ? 1 : 0] = int.class;
            Method arrayMethod = resClass.getMethod(arrayMethodName, arrayTypes);
            Object[] arrayArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1720653277, new byte[]{}, 1091812063)) > 0 ? 1 : 0];
            // Here logoId is the R.array id that setResId chose under HB_LOGO.
            arrayArgs[0] = logoId;
            // resolveLogoColor reduces the TypedArray to a single int resource id, which the next
            // call writes to card_logo.
            int cardLogoResId = mTmoneyData.resolveLogoColor((TypedArray) arrayMethod.invoke(res, arrayArgs));
            rv.getClass().getMethod(StringCipher.decryptBytes4(1916318780, 1062545916, -1341399037, new byte[]{}), new Class[]{int.class, int.class}).invoke(rv, R.id.card_logo, cardLogoResId);

            // Tapping the logo fires logoPIntent when isLogoClickable is true and goMainPIntent
            // otherwise. Neither intent is declared in this class.
            rv.getClass().getMethod(StringCipher.decryptBytes2(-705565693, new byte[]{}, -1011893319), new Class[]{int.class, android.app.PendingIntent.class}).invoke(rv, R.id.card_logo, mTmoneyData.isLogoClickable() ? logoPIntent : goMainPIntent);
        } else {
            // Without HB_LOGO, btn_h_logo is hidden with View.GONE and no TypedArray lookup
            // happens.
            rv.getClass().getMethod(StringCipher.decryptBytes2(-1450320193, new byte[]{}, -558677360), new Class[]{int.class, int.class}).invoke(rv, R.id.btn_h_logo, View.GONE);
            // logoId is used directly here because setResId gave it a drawable id in its
            // non-HB_LOGO branches.
            rv.getClass().getMethod(StringCipher.decryptBytes4(1916318780, 1062545916, -1341399037, new byte[]{}), new Class[]{int.class, int.class}).invoke(rv, R.id.card_logo, logoId);
            // In this branch the logo opens goMainPIntent regardless of isLogoClickable.
            rv.getClass().getMethod(StringCipher.decryptBytes2(-705565693, new byte[]{}, -1011893319), new Class[]{int.class, android.app.PendingIntent.class}).invoke(rv, R.id.card_logo, goMainPIntent);
        }
    }
}
