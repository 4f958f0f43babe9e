/*
 * Drives a 3x2 home-screen widget with two buttons and reacts to broadcasts it receives. setResId
 * picks one of two layout and color sets from a boolean computed on color_2.
 * setOnClickPendingIntenr builds one Intent per button from ACTION_QR_SCAN or ACTION_QR_CODE,
 * wraps each in a PendingIntent and binds it to R.id.qr_scan or R.id.qr_code. onReceive compares
 * the received String with those same two texts and, on a match, hands a new Intent with a Uri to
 * the Context. Nearly every class and method name comes from StringCipher at run time and is
 * reached by reflection, so a wrong name only fails when the code runs.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.RemoteViews;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class WidgetProvider_3x2_Zero extends WidgetProvider {
    /**
     * Computed once when the class loads; setOnClickPendingIntenr and onReceive compute the same
     * value again with the same cipher arguments.
     */
    public final static String TAG = StringCipher.decryptBytes9(-1543343401,
            new byte[]{}, -1378762138, -1315131150, -1766035004);

    /**
     * Same cipher arguments as reflectM in onReceive, so the first comparison there tests against
     * this text.
     */
    public final String ACTION_QR_SCAN = StringCipher.decryptBytes12(-774517896, 1179982657, 1142457764, -902791012,
            new byte[]{});
    /**
     * Same cipher arguments as uriFromParts in onReceive, so the second comparison there tests
     * against this text.
     */
    public final String ACTION_QR_CODE = StringCipher.decryptBytes4(-565550749, 2080550064, 2051435541,
            new byte[]{});

    /**
     * Builds one PendingIntent per button and binds each to its view in rv. For each button it
     * creates an Intent from the matching action and passes it a String read from the Context
     * through a one-String method. It then wraps the Intent with a static factory taking (Context,
     * int, Intent, int) and calls an (int, PendingIntent) method on rv. A failed lookup or call
     * surfaces as one of the declared checked exceptions.
     */
    @Override
    public void setOnClickPendingIntenr(RemoteViews rv) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String TAG = StringCipher.decryptBytes9(-1543343401,
                new byte[]{}, -1378762138, -1315131150, -1766035004);
        StringCipher.decryptBytes2(9077300,
                new byte[]{}, 170292003);
        byte[] bytes = new byte[1];
        Integer zero = 0;
        bytes[0] = -23;
        // The parsed value is discarded. The call still throws NumberFormatException before any
        // Intent is built if the deciphered text is not an integer.
        Integer.parseInt(StringCipher.decryptBytes9(1902056994, bytes, -1507857798, 1825624097, 1750369068));

        // 결제하기 - QR 스캔화면으로 이동
        Intent intent = new Intent(ACTION_QR_SCAN);

        Context scanContext = getContext();
        // Calls a method found by a deciphered name on the Context's runtime class and casts its
        // result to String. The parameter and argument arrays have length 1 only when the parsed
        // number exceeds 1, otherwise they are empty.
        String contextValue = (String) scanContext.getClass().getMethod(StringCipher.decryptBytes9(588785284, new byte[]{},
                -1220823006, -311820335, -1246445726),
                new Class<?>[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0])
                .invoke(scanContext,
                        new Object[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0]);

        Class<?> cls = intent.getClass();
        String str2 = StringCipher.decryptBytes11(1660281685, -383436497, -1032150351,
                new byte[]{}, -647895657);
        Class<?>[] classArr = new Class<?>[((Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -523315310, 2137178151, 1011513140,
                1714484635)) > 0) ? 1 : 0)];
        // The slot is 1 when the parsed number exceeds 1, else 0. With a one-element array, this
        // store needs that number to be at most 1.
        classArr[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0] = String.class;
        Method method = cls.getMethod(str2, classArr);
        Object[] methodMake = new Object[((Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -523315310, 2137178151, 1011513140,
                1714484635)) > 0) ? 1 : 0)];
        methodMake[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0] = contextValue;

        // The returned Intent is stored in invoke, but the factory call below receives intent
        // itself.
        Intent invoke = (Intent) method.invoke(intent, methodMake);

        Context context = getContext();
        // requestCode and flagValue come from the same parsed number, so they are always equal: 1
        // if it exceeds 1, else 0.
        int requestCode = (Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0;
        int flagValue = (Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0;
        Class<?> pendingIntentClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1895650190, -1392616958,
                -1484084841, 1019691522));
        String factoryName = StringCipher.decryptBytes11(1946438434, 798057590, -698811414,
                new byte[]{}, 764849307);
        // Length 4 when the parsed number exceeds 3, else 3. The four stores below and the
        // (Context, int, Intent, int) signature need length 4.
        Class<?>[] classArr2 = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1727444254, 500678171, -1788569236,
                -775284852)) > 3) ? 4 : 3];
        classArr2[0] = Context.class;
        classArr2[1] = int.class;
        classArr2[2] = Intent.class;
        classArr2[3] = int.class;
        // The receiver is null because the factory is static, and its result is cast straight to
        // PendingIntent.
        PendingIntent pendingIntent_QR_Scan = (PendingIntent) pendingIntentClass.getMethod(factoryName, classArr2)
                .invoke(null, context, requestCode, intent, flagValue);

        // 내 바코드 - QR Code 화면으로 이동
        Intent intent2 = new Intent(ACTION_QR_CODE);
        Context codeContext = getContext();
        // Repeats the scan button's steps with the same cipher arguments, but with fixed parameter
        // lists instead of computed array sizes.
        String invoke3 = (String) codeContext.getClass().getMethod(StringCipher.decryptBytes9(588785284, new byte[]{},
                -1220823006, -311820335, -1246445726)).invoke(codeContext);

        Intent invoke4 = (Intent) intent2.getClass().getMethod(StringCipher.decryptBytes11(1660281685, -383436497, -1032150351,
                new byte[]{}, -647895657), ((Class<?>) String.class)).invoke(intent2, invoke3);

        Context context2 = getContext();
        // Here the request code and flags are both the boxed zero, unlike the scan button, whose
        // values come from the parsed number.
        Object method3 = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1895650190,
                -1392616958, -1484084841, 1019691522))
                .getMethod(StringCipher.decryptBytes11(1946438434, 798057590, -698811414,
                        new byte[]{}, 764849307), Context.class,
                        int.class, Intent.class, int.class).invoke(null, context2, zero, intent2, zero);
        PendingIntent pendingIntent_QR_Code = (PendingIntent) method3;


        // Set the Intent for the button
        rv.getClass().getMethod(StringCipher.decryptBytes9(1811873156,
                new byte[]{}, 1726167814, -148308299, 272486164), int.class, PendingIntent.class)
                .invoke(rv, R.id.qr_scan, pendingIntent_QR_Scan);
        // Same (int, PendingIntent) lookup as for the scan button, now binding R.id.qr_code.
        rv.getClass().getMethod(StringCipher.decryptBytes9(1811873156,
                new byte[]{}, 1726167814, -148308299, 272486164), int.class, PendingIntent.class)
                .invoke(rv, R.id.qr_code, pendingIntent_QR_Code);
    }

    @Override
    public void setIntent() {

    }

    /**
     * Calls a one-Object method on the object from decryptBytes6 with color_2 as the argument. Its
     * boolean result chooses the resources: true gives widget_3x2_zero with a black background and
     * white money text, false gives w_widget_3x2_zero with a white background and black text. Both
     * branches set all four fields together.
     */
    @Override
    public void setResId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object cls;
        String str;

        cls = StringCipher.decryptBytes6(-1697679978, -1032981956, new byte[]{78}, -519521509);
        str = color_2;

        Class<?> targetClass = cls.getClass();
        String methodName = StringCipher.decryptBytes10(-1912951488, -686922874, new byte[]{}, 1191582155, 1073665397);
        Class<?>[] classArr = new Class<?>[((Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -523315310, 2137178151, 1011513140,
                1714484635)) > 0) ? 1 : 0)];
        classArr[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0] = Object.class;
        Method method2 = targetClass.getMethod(methodName, classArr);
        Object[] method2Make = new Object[((Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -523315310, 2137178151, 1011513140,
                1714484635)) > 0) ? 1 : 0)];
        // Index 0 when the parsed number is at most 1, else 1. This is the same index as the type
        // slot, with the test written the other way round.
        method2Make[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) <= 1) ? 0 : 1] = str;

        Object invoke3 = method2.invoke(cls, method2Make);

        // An unboxing cast, so a null or non-Boolean result throws here.
        if ((boolean) invoke3)
        {
            layoutId = R.layout.widget_3x2_zero;
            bgImgResId = R.drawable.widget_black_bg;
            bgViewId = R.id.default_bg;
            moneyTextColorId = R.color.common_whitecolor;
        }
        else
        {
            layoutId = R.layout.w_widget_3x2_zero;
            bgImgResId = R.drawable.widget_white_bg;
            bgViewId = R.id.default_bg2;
            moneyTextColorId = R.color.common_blackcolor;
        }
    }

    @Override
    public void setResView(RemoteViews rv) {

    }

    @Override
    public void setResView2(RemoteViews rv, Resources res) {

    }

    /**
     * Lets the base class handle the broadcast first, then reads a String from the intent through
     * a no-argument method. A static method with two CharSequence parameters compares that String
     * with the texts behind ACTION_QR_SCAN and ACTION_QR_CODE. Each match builds an Intent from
     * one deciphered action and a Uri, then passes it to a one-Intent method on context. The two
     * matches differ only in the Uri text, and any other String leads to nothing more here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            super.onReceive(context, intent);

            String TAG = StringCipher.decryptBytes9(-1543343401,
                    new byte[]{}, -1378762138, -1315131150, -1766035004);

            String method = (String) intent.getClass().getMethod(StringCipher.decryptBytes3(-1358968440, 1269556492, new byte[]{}),
                    new Class<?>[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097,
                            1750369068)) > 1) ? 1 : 0])
                    .invoke(intent,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097,
                                    1750369068)) > 1) ? 1 : 0]);
            Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068));

            String reflectM = StringCipher.decryptBytes12(-774517896, 1179982657, 1142457764, -902791012,
                    new byte[]{});

            String method2 = (String) intent.getClass().getMethod(StringCipher.decryptBytes3(-1358968440, 1269556492, new byte[]{}),
                    new Class<?>[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097,
                            1750369068)) > 1) ? 1 : 0])
                    .invoke(intent,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097,
                                    1750369068)) > 1) ? 1 : 0]);

            Class<?> cls = Class.forName(StringCipher.decryptBytes3(945391329, -964091742, new byte[]{}));
            String methodName = StringCipher.decryptBytes10(-1912951488, -686922874, new byte[]{},
                    1191582155, 1073665397);
            // Length 2 when the parsed number exceeds 1, else 1. The comparison method takes two
            // CharSequence parameters, so it needs 2.
            Class<?>[] classArr = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes4(-1063318400, 1744015092, -310278721, new byte[]{})) > 1)
                    ? 2 : 1];
            classArr[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0] = CharSequence.class;
            classArr[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -523315310, 2137178151, 1011513140, 1714484635)) > 0) ? 1 : 0] = CharSequence.class;
            Method compareMethod = cls.getMethod(methodName, classArr);
            Object[] methodMake = new Object[(Integer.parseInt(StringCipher.decryptBytes4(-1063318400, 1744015092, -310278721, new byte[]{})) > 1)
                    ? 2 : 1];
            methodMake[(Integer.parseInt(StringCipher.decryptBytes9(1902056994, new byte[]{}, -1507857798, 1825624097, 1750369068)) > 1) ? 1 : 0] = reflectM;
            // Slot 1 is fixed here, so reflectM must go to slot 0, which needs the earlier parsed
            // number to be at most 1.
            methodMake[1] = method2;

            // The comparison method is static, so the receiver is null, and its result is cast to
            // boolean below.
            Object method3 = compareMethod.invoke(null, methodMake);


            if ((boolean) method3) {

                String methodMake_base = StringCipher.decryptBytes9(-55710735, new byte[]{}, 1434324765, 328816447, -512762486);
                String unquieID = StringCipher.decryptBytes4(-500922237, 1559422443, -1621294750, new byte[]{});
                // A static method taking one String turns unquieID into the Uri that goes into the
                // new Intent.
                Object method_view = Class.forName(StringCipher.decryptBytes8(new byte[]{},
                        1887741938, -2102232666, 1083191741, -1012300885)).
                        getMethod(StringCipher.decryptBytes12(1022959354, 945181539, -921496624, 1586224906,
                                new byte[]{}), ((Class<?>) String.class))
                        .invoke(null, ((Object) unquieID));
                Uri parcelable2 = (Uri) method_view;
                Intent intent_view = new Intent(methodMake_base, parcelable2);
                // The int-argument method receives 268435456 (0x10000000), the same constant used
                // in the second branch.
                Intent intent2_put = (Intent) intent_view.getClass().getMethod(StringCipher.decryptBytes10(-334463391, 509089955,
                        new byte[]{}, -194843449, 1511333924), int.class).invoke(intent_view, 268435456);


                // The Intent passed here is intent_view itself, not the returned intent2_put.
                context.getClass().getMethod(StringCipher.decryptBytes11(-761349067, -1445043717, 1946860658,
                        new byte[]{}, 285586444),
                        ((Class<?>) Intent.class)).invoke(context, ((java.lang.Object) intent_view));
            }
            else
            {
                String uriFromParts = StringCipher.decryptBytes4(-565550749, 2080550064, 2051435541, new byte[]{});

                // Uses the no-argument getMethod form rather than an empty Class array; both look
                // up the same zero-parameter method.
                String action = (String) intent.getClass().getMethod(StringCipher.decryptBytes3(-1358968440, 1269556492, new byte[]{})).invoke(intent);

                Object method32 = Class.forName(StringCipher.decryptBytes3(945391329, -964091742, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes10(-1912951488, -686922874, new byte[]{}, 1191582155, 1073665397),
                                ((Class<?>) (CharSequence.class)), ((Class<?>) (CharSequence.class)))
                        .invoke(null, uriFromParts, action);

                if ((boolean) method32) {
                    String methodMake_2 = StringCipher.decryptBytes9(-55710735, new byte[]{}, 1434324765, 328816447, -512762486);
                    // Only this Uri text differs from the first branch; the action text, the int
                    // constant and the Context call are the same.
                    String unquieID_2 = StringCipher.decryptBytes10(-1322797053, 1373289846, new byte[]{}, -855653960, 756542284);
                    Object method_view_2 = Class.forName(StringCipher.decryptBytes8(new byte[]{},
                            1887741938, -2102232666, 1083191741, -1012300885)).
                            getMethod(StringCipher.decryptBytes12(1022959354, 945181539, -921496624, 1586224906,
                                    new byte[]{}), ((Class<?>) String.class))
                            .invoke(null, ((Object) unquieID_2));
                    Uri parcelable_2 = (Uri) method_view_2;
                    Intent intent_view_2 = new Intent(methodMake_2, parcelable_2);
                    Intent intent2_put_2 = (Intent) intent_view_2.getClass().getMethod(StringCipher.decryptBytes10(-334463391, 509089955,
                            new byte[]{}, -194843449, 1511333924), int.class).invoke(intent_view_2, 268435456);


                    context.getClass().getMethod(StringCipher.decryptBytes11(-761349067, -1445043717, 1946860658,
                            new byte[]{}, 285586444),
                            ((Class<?>) Intent.class)).invoke(context, ((java.lang.Object) intent_view_2));
                }
            }
        } catch (Throwable thrown) {
            // Writing throw lets the compiler treat the method as ending here, since rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any reflection exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
