/*
 * Builds and styles a 3x2 home-screen widget on top of WidgetProvider. setIntent prepares four
 * PendingIntents through AppUiHelper and caches the event title. setResId picks the layout,
 * background, text colour, recharge-button and logo resources from a theme check on color_2 and
 * the feature flag. setOnClickPendingIntenr, setResView and setResView2 write these values into a
 * RemoteViews by looking up its methods by name at runtime. They read fields set earlier, so
 * setIntent and setResId must run first, or nulls and zero ids are passed on.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.widget.RemoteViews;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.AppUiHelper;

/**
 * Carries per-update state between the hook methods: the setter hooks fill the fields and the view
 * hooks read them back.
 */
public class WidgetProvider_3x2 extends WidgetProvider {
    /**
     * Event text written into R.id.event_text by setResView; it is null until setIntent has run.
     */
    private String eventTitle;
    private PendingIntent nowRechargePIntent;
    private PendingIntent savePointPIntent;
    /**
     * Drawable id for the recharge button, chosen in setResId from theme and flags; it stays 0
     * until then.
     */
    private int rechargeBtnResId;
    private PendingIntent useContentPIntent;
    private PendingIntent useGuidePIntent;

    /**
     * Each lifecycle override here only forwards to WidgetProvider and adds no behaviour of its
     * own.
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
     * Every createPendingIntent call passes null as the third argument. The last two ints come
     * from the same parsed StringCipher comparison, so all four intents get the same pair, each 0
     * or 1.
     */
    @Override
    public void setIntent() {

        //지금 충전;
        this.nowRechargePIntent = AppUiHelper.getInstance().createPendingIntent(getContext(), StringCipher.decryptBytes1(new byte[]{}, 1544197776, -1530878303), null,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0);
        //컨텐츠;
        this.useContentPIntent = AppUiHelper.getInstance().createPendingIntent(getContext(), StringCipher.decryptBytesKeysFirst(-2101088670, -309960999, 629383925, new byte[]{}, 537557867), null,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0);
        // 포인트;
        this.savePointPIntent = AppUiHelper.getInstance().createPendingIntent(getContext(), StringCipher.decryptBytes10(-267594462, -978155452, new byte[]{}, -103144560, 1975997940), null,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0);
        // 이용안내;
        this.useGuidePIntent = AppUiHelper.getInstance().createPendingIntent(getContext(), StringCipher.decryptBytes3(1787051972, 1735680841, new byte[]{}), null,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0,
                Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0);
        // Cached so setResView can write the title without reading mWidgetData again.
        this.eventTitle = mWidgetData.getEventTitle();
    }

    /**
     * For each of four button ids, finds a public (int, PendingIntent) method on rv's runtime
     * class by a name from StringCipher and invokes it with the id and its intent. Any lookup or
     * invoke failure propagates and skips the bindings after it.
     */
    @Override
    public void setOnClickPendingIntenr(RemoteViews rv) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        //지금충전버튼 클릭 intent
        final int id1 = R.id.bottom_btn_recharge;
        // Copies the field set by setIntent; it is null if setIntent has not run on this instance.
        final PendingIntent nowRechargePIntent2 = nowRechargePIntent;

        /*리플렉션부분*/
        String methodName0 = StringCipher.decryptBytes2(-910925054, new byte[]{}, -2064994950);
        // The array length is 2 or 1, depending on the parsed value. The next two writes need
        // length 2 and indices that differ. For example, indices 0 and 1 give (int,
        // PendingIntent), while a length of 1 with index 1 throws ArrayIndexOutOfBoundsException.
        Class[] paramTypes0 = new Class[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 1 ? 2 : 1];
        paramTypes0[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = int.class;
        paramTypes0[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = PendingIntent.class;
        // getMethod matches the exact parameter list, so the order built above must be (int,
        // PendingIntent) for the lookup to succeed.
        Method setOnClickPIntent0 = rv.getClass().getMethod(methodName0, paramTypes0);
        // Built with the same size and index expressions as paramTypes0, so each argument lands in
        // the slot of its parameter type.
        Object[] args0 = new Object[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 1 ? 2 : 1];
        args0[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = id1;
        args0[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = nowRechargePIntent2;
        setOnClickPIntent0.invoke(rv, args0);
        //콘텐츠 클릭 intent
        final int id2 = R.id.bottom_btn_content;
        final PendingIntent useContentPIntent2 = useContentPIntent;

        String methodName1 = StringCipher.decryptBytes2(-910925054, new byte[]{}, -2064994950);
        // The length is 3 when the parsed value exceeds 3 and 2 otherwise. A two-parameter match
        // needs the value to be 3 or less.
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 3 ? 3 : 2];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = int.class;
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = PendingIntent.class;
        Method setOnClickPIntent1 = rv.getClass().getMethod(methodName1, paramTypes1);
        // The inverted test gives the same length as paramTypes1. For example, a value of 2 gives
        // 2 in both places, and a value of 5 gives 3 in both.
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) <= 3 ? 2 : 3];
        // The indices here are fixed, so the computed indices in paramTypes1 must put int at 0 and
        // PendingIntent at 1 for the argument types to line up.
        args1[0] = id2;
        args1[1] = useContentPIntent2;
        setOnClickPIntent1.invoke(rv, args1);

        //포인트 클릭 intent
        final int id3 = R.id.bottom_btn_point; //포인트버튼

        // Same method name as the two lookups above, with the (int, PendingIntent) signature given
        // directly instead of through a computed array.
        Method setOnClickPIntent2 = rv.getClass().getMethod(StringCipher.decryptBytes2(-910925054, new byte[]{}, -2064994950), int.class, PendingIntent.class);
        setOnClickPIntent2.invoke(rv, id3, savePointPIntent);

        //이용안내 클릭 intent
        final int id4 = R.id.bottom_btn_useguide;
        // The guide button is bound last; an exception from an earlier button leaves it unbound.
        Method setOnClickPIntent3 = rv.getClass().getMethod(StringCipher.decryptBytes2(-910925054, new byte[]{}, -2064994950), int.class, PendingIntent.class);
        setOnClickPIntent3.invoke(rv, id4, useGuidePIntent);
    }

    /**
     * Picks one of two resource sets. The choice depends on a public one-Object-argument method of
     * String, looked up by a StringCipher name and called on a StringCipher string with color_2 as
     * the argument.
     */
    @Override
    public void

    setResId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        /*함수시작:테마체크*/

        /*리플렉션부분*/
        String themeValue = StringCipher.decryptBytes6(-1374241523, 1037970188, -412562869, new byte[]{23});
        String themeCheckName = StringCipher.decryptBytes1(new byte[]{}, 1864459760, -802756296);
        // The length is 1 or 0 from the parsed value, and the next line writes one slot, so the
        // length must be 1.
        Class[] themeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0];
        themeParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = Object.class;
        Method themeCheckMethod = themeValue.getClass().getMethod(themeCheckName, themeParamTypes);
        Object[] themeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0];
        // The <= test picks slot 0 when the parsed value is at most 1, which mirrors the > test
        // used for themeParamTypes.
        themeArgs[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) <= 1 ? 0 : 1] = this.color_2;
        // The invoked method's result is unboxed as Boolean; any other return type throws
        // ClassCastException here.
        boolean boolTheme = (Boolean) themeCheckMethod.invoke(themeValue, themeArgs);
        /*함수끝*/
        if (boolTheme) {
            //리소스레이아웃;
            this.layoutId = R.layout.widget_3x2;
            //기본 이미지레이아웃;
            this.bgImgResId = R.drawable.blk_3x2;
            //기본배경이미지id;
            this.bgViewId = R.id.default_bg;
            //텍스트컬러;
            this.moneyTextColorId = R.color.common_whitecolor;
            // The flag is read once per branch and drives both choices below. With the flag on, or
            // recharge available, the button gets the _1 drawable; otherwise it gets the plain
            // one. With the flag on, logoId holds an array resource, which setResView2 expects
            // under the same flag.
            boolean featureEnabled = mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.enabledKey);
            //버튼리소스;
            this.rechargeBtnResId = featureEnabled ? R.drawable.blk_sb_3x2_btn_01_1 : mTmoneyData
                    .isRechargeAvailable() ? R.drawable.blk_sb_3x2_btn_01_1 : R.drawable.blk_sb_3x2_btn_01;

            //로고리소스;
            this.logoId = featureEnabled ? R.array.cordcard_blk_hb_logo : R.drawable.blk_sb_logo;

        } else {
            //리소스레이아웃;
            this.layoutId = R.layout.w_widget_3x2;
            //기본 이미지레이아웃;
            this.bgImgResId = R.drawable.wht_3x2;
            //기본배경이미지id;
            this.bgViewId = R.id.default_bg2;
            //텍스트컬러;
            this.moneyTextColorId = R.color.common_blackcolor;
            // Mirrors the first branch with the w_ layout, wht_ drawables, default_bg2 and black
            // text. The order of the logo and button assignments has no effect, since both read
            // the same local flag.
            boolean featureEnabled = mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.enabledKey);
            //로고리소스;
            this.logoId = featureEnabled ? R.array.cordcard_wht_hb_logo : R.drawable.wht_sb_logo;

            //버튼리소스;
            this.rechargeBtnResId = featureEnabled ? R.drawable.wht_sb_3x2_btn_01_1 : mTmoneyData
                    .isRechargeAvailable() ? R.drawable.wht_sb_3x2_btn_01_1 : R.drawable.wht_sb_3x2_btn_01;
        }///테마(리소스아이디)
    }

    /**
     * Applies three view changes to rv: the literal 8 as the second int for R.id.btn_refresh, the
     * cached event title into R.id.event_text, and rechargeBtnResId onto the recharge button.
     */
    @Override
    public void setResView(RemoteViews rv) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        //리플렉션부분
        final int resId = R.id.btn_refresh;
        String visibilityName = StringCipher.decryptBytesThreeKeys(new byte[]{}, -1638000950, 399180764, 768372878);
        // The types length uses a threshold of 3 and the args length a threshold of 1. Both equal
        // 2 only when the parsed value is 2 or 3. For example, 4 gives 3 types against 2
        // arguments.
        Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 3 ? 3 : 2];
        visibilityTypes[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = int.class;
        visibilityTypes[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = int.class;
        Method setVisibility1 = rv.getClass().getMethod(visibilityName, visibilityTypes);
        Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 1 ? 2 : 1];
        visibilityArgs[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = resId;
        // The literal 8 is passed as the second int argument for the refresh button.
        visibilityArgs[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = 8;
        setVisibility1.invoke(rv, visibilityArgs);

        //이벤트텍스트(이벤트정보문구 SET)
        final int event_text_id = R.id.event_text;
        // Null when setIntent has not run, so a null CharSequence is passed on.
        final String event_text_hint = eventTitle;

        String setTextName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 1271745963, -1178330349, -1789811160);
        Class[] setTextTypes = new Class[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 1 ? 2 : 1];
        setTextTypes[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = int.class;
        setTextTypes[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
        Method setTextMethodEvent = rv.getClass().getMethod(setTextName, setTextTypes);
        Object[] setTextArgs = new Object[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 1 ? 2 : 1];
        // The fixed indices mean the computed indices in setTextTypes must place int at 0 and
        // CharSequence at 1.
        setTextArgs[0] = event_text_id;
        setTextArgs[1] = event_text_hint;
        setTextMethodEvent.invoke(rv, setTextArgs);

        // 충전 버튼 리소스
        final int btnId = R.id.bottom_btn_recharge;
        // The value from setResId; it is still 0 if setResId has not run.
        final int rechargeBtnResId1 = this.rechargeBtnResId;

        /* 리플렉션부분 */
        Method setImageResourceMethod = rv.getClass().getMethod(StringCipher.decryptBytesKeyFirst(-504123887, new byte[]{}, 1822428978, 1544318715), int.class, int.class);
        // The call on rv's two-int method carries the recharge button's view id and its drawable
        // id.
        setImageResourceMethod.invoke(rv, btnId, rechargeBtnResId1);


    }


    /**
     * Configures the logo area according to the same feature flag that setResId used to choose
     * logoId. With the flag on, logoId is resolved through a TypedArray; with it off, logoId is
     * used directly as a drawable.
     */
    @Override
    public void setResView2(RemoteViews rv, Resources rs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // If the flag changes between setResId and this call, logoId has the wrong resource kind
        // for the branch taken.
        if (this.mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.enabledKey)) {
            final int btnId = R.id.btn_h_logo;
            //카드상태에따른 로고버튼 상태값 지정변수 초기화;
            int cardStatus = (mTmoneyData.getCardCount() != 0)
                    ? (Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0)
                    : 8;

            /*리플렉션부분*/
            String visibilityName = StringCipher.decryptBytesThreeKeys(new byte[]{}, -1638000950, 399180764, 768372878);
            // The same length rules as in setResView apply: the parsed value must be 2 or 3 for
            // the types and args arrays to both have two slots.
            Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 3 ? 3 : 2];
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = int.class;
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Method setVisibility19 = rv.getClass().getMethod(visibilityName, visibilityTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytesFourKeys(-220007572, new byte[]{}, -1097284063, 1901566048, 59664777)) > 1 ? 2 : 1];
            visibilityArgs[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = btnId;
            visibilityArgs[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0] = cardStatus;
            setVisibility19.invoke(rv, visibilityArgs);

            final int logoViewId = R.id.card_logo;
            //logoId : 테마설정 부분에서 지정된 로고 리소스
            final int logoIdValue = this.logoId;
            // A one-int public method on the Resources runtime class, named by StringCipher; its
            // result is cast to TypedArray below.
            String arrayMethodName = StringCipher.decryptBytesFourKeys(1834900262, new byte[]{}, -1810369753, 586021366, 669611017);
            Class[] arrayTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0];
            arrayTypes[Integer.parseInt(StringCipher.decryptBytes10(-964791967, -1978333276, new byte[]{}, 1451395681, -466549234)) > 1 ? 1 : 0] = int.class;
            Method arrayMethod = rs.getClass().getMethod(arrayMethodName, arrayTypes);
            Object[] arrayArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(740871783, 693064560, new byte[]{})) > 0 ? 1 : 0];
            arrayArgs[0] = logoIdValue;
            // logoId must name an array resource here. mTmoneyData.getLogoResId turns the
            // TypedArray into the drawable id that is shown.
            final int logoId1 = this.mTmoneyData.getLogoResId((TypedArray) arrayMethod.invoke(rs, arrayArgs));

            /* 리플렉션부분 */
            Method setImageResourceMehtod = rv.getClass().getMethod(StringCipher.decryptBytesKeyFirst(-504123887, new byte[]{}, 1822428978, 1544318715), int.class, int.class);
            // The image is set on the same card_logo view that receives the click handler next.
            setImageResourceMehtod.invoke(rv, logoViewId, logoId1);

            //충전되는 이미지 버튼 이벤트 핸들러 설정

            final int id8 = R.id.card_logo;
            // Uses logoPIntent only when the logo is touchable and falls back to goMainPIntent
            // otherwise; both are inherited fields.
            final PendingIntent logoPIntent1 = mTmoneyData.isLogoTouchable() ? logoPIntent : goMainPIntent;
            Method setOnClickPIntent9 = rv.getClass().getMethod(StringCipher.decryptBytes2(-910925054, new byte[]{}, -2064994950), int.class, PendingIntent.class);
            // card_logo's click intent is set only after its image, in both branches of this
            // method.
            setOnClickPIntent9.invoke(rv, id8, logoPIntent1);

        } else {
            // With the flag off, the h-logo button always gets 8, whatever the card count.
            final int hLogoId2 = R.id.btn_h_logo;

            /* 리플렉션부분 */
            Method setVisibility2 = rv.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, -1638000950, 399180764, 768372878), int.class, int.class);
            setVisibility2.invoke(rv, hLogoId2, 8);

            final int cardLogoId = R.id.card_logo;
            // Here logoId is a plain drawable from setResId, so it is passed directly without a
            // TypedArray lookup.
            final int logoId2 = this.logoId;

            /* 리플렉션부분 */
            Method setImageResourceMehtod1 = rv.getClass().getMethod(StringCipher.decryptBytesKeyFirst(-504123887, new byte[]{}, 1822428978, 1544318715), int.class, int.class);
            setImageResourceMehtod1.invoke(rv, cardLogoId, logoId2);

            //카드 이미지 버튼 이벤트핸들러 설정
            final int id9 = R.id.card_logo;
            // With the flag off, the logo always opens goMainPIntent, whether or not the logo is
            // touchable.
            final PendingIntent goMainPIntent1 = goMainPIntent;

            /* 리플렉션부분 */
            Method setOnClickPIntent10 = rv.getClass().getMethod(StringCipher.decryptBytes2(-910925054, new byte[]{}, -2064994950), int.class, PendingIntent.class);
            // This call ends the flag-off branch: the card logo now has its image and its
            // goMainPIntent click handler.
            setOnClickPIntent10.invoke(rv, id9, goMainPIntent1);
        }
    }

}
