/*
 * Builds TSM request messages that carry a type name and can be passed between processes as
 * Android Parcels, and sorts type names into three groups. The String constructor stores the type
 * under a key produced by one StringCipher call, and getType reads it back with the identical
 * call, so the two must stay in step. Writing and reading parcels is left to TsmMsg, and CREATOR
 * rebuilds requests through the package-private Parcel constructor. The static isProxyApi,
 * isOpenApi and isWalletApi each compare a name with their own list of the T_ constants and stop
 * at the first hit.
 */
package com.priralio.usimlib;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import org.json.JSONException;

import unnamed.StringCipher;

/**
 * TsmMsg supplies put, getString and the parcel methods used below. The T_ constants and the
 * classifiers are static and need no instance.
 */
public class TsmRequest extends TsmMsg {
    /**
     * Each T_ constant is computed once, at class load, from a StringCipher call. The classifiers
     * repeat the identical calls rather than reading these fields. This constant and the ten after
     * it, ending with T_lockTransportCard, are the names isProxyApi accepts.
     */
    public static final String T_issueApplet = StringCipher.decryptBytes10(1725901579, -1766910837,
            new byte[0], 66863340, -1266464819);
    public static final String T_deleteApplet = StringCipher.decryptBytes4(new byte[0],
            -251873358, -439150798, -590024044);
    public static final String T_lockApplet = StringCipher.decryptBytes11(2046913082, 1238274990, 724554741,
            new byte[0], 400437981);
    public static final String T_unlockApplet = StringCipher.decryptBytes9(-1214346039,
            new byte[0], -823404636, 264131172, -1334906435);
    public static final String T_enableApplet = StringCipher.decryptBytes10(-898052606, -444996367,
            new byte[0], -1863231734, 220740377);
    public static final String T_blockApplet = StringCipher.decryptBytes8(new byte[0],
            -1922710470, 1686167045, 150370877, 727301056);

    /**
     * The configuration names from here through T_lockTransportCard are also checked by
     * isProxyApi, after the six applet names above.
     */
    public static final String T_setPpse = StringCipher.decryptBytes2(-242119094, new byte[0], -951062682);
    public static final String T_setCreditMaincard = StringCipher.decryptBytes7(1797318653, 1038399679, -2106608196,
            new byte[0]);
    public static final String T_setTransportMaincard = StringCipher.decryptBytes6(-468468780, -2059437813,
            new byte[0], -567996585);
    public static final String T_setConfigDf = StringCipher.decryptBytes12(1455751397, -2122098105, -1405403679, -1410185454,
            new byte[0]);
    public static final String T_lockTransportCard = StringCipher.decryptBytes7(1415582454, -118242951, -1177377950,
            new byte[0]);

    /**
     * This constant and the next nine, through T_registerPerso, form the list isOpenApi checks, in
     * this same order.
     */
    public static final String T_isMnoUser = StringCipher.decryptBytes5(-1160737742, new byte[0],
            128655834, 997440793);
    public static final String T_uiccId = StringCipher.decryptBytes9(1191487528, new byte[0], -1902205508,
            -483751280, 2112022277);
    public static final String T_usimInfo = StringCipher.decryptBytes8(new byte[0], 256613498,
            1583641783, 717697285, -852430926);
    public static final String T_appletInfo = StringCipher.decryptBytes3(-333782232, -1632954307,
            new byte[0]);
    public static final String T_appletVersion = StringCipher.decryptBytes11(-1443404618, -1695877767, 1547931431,
            new byte[0], 1859778072);
    public static final String T_issuedList = StringCipher.decryptBytes9(484376017,
            new byte[0], 1788448660, 38050438, -1057649111);
    public static final String T_appletStatus = StringCipher.decryptBytes11(-772845580, 333961171, -1548239353,
            new byte[0], 579026500);
    public static final String T_creditCardList = StringCipher.decryptBytes3(-1064469180, 448985489,
            new byte[0]);
    public static final String T_transportCardList = StringCipher.decryptBytes5(-879358295,
            new byte[0], -742110257,
            337305471);
    public static final String T_registerPerso = StringCipher.decryptBytes8(new byte[0], -531676213, -1967253043, 1852396879, 1721107569);
    /**
     * T_serviceList through T_appInstallInfo are the five names isWalletApi accepts, tested in
     * this order.
     */
    public static final String T_serviceList = StringCipher.decryptBytes7(-1019216403, -322434780, -542292526,
            new byte[0]);
    public static final String T_spInfo = StringCipher.decryptBytes5(125154668,
            new byte[0], 2105912811, -1792861373);
    public static final String T_banner = StringCipher.decryptBytes1(new byte[0], -2032617086, 817911231);
    public static final String T_image = StringCipher.decryptBytes7(-698151645, -93407201, -446656882,
            new byte[0]);
    public static final String T_appInstallInfo = StringCipher.decryptBytes4(new byte[0], -1484964484, 1722442710, 496444668);


    /**
     * Android uses CREATOR to rebuild requests from a Parcel. It hands the Parcel to the
     * package-private constructor, which passes it straight to TsmMsg.
     */
    public static final Parcelable.Creator<TsmRequest> CREATOR = new Parcelable.Creator<TsmRequest>() {
        @Override
        public TsmRequest createFromParcel(Parcel source) {
            try {
                // The inner try separates a JSONException from any other failure, which the outer
                // catch rethrows.
                try {
                    return new TsmRequest(source);
                } catch (org.json.JSONException e) {
                    // On a JSONException, a method named by a StringCipher result is looked up on
                    // the exception and invoked on it. The parameter-type array and the argument
                    // array are sized from the same parsed number: one slot when it exceeds 1 and
                    // none otherwise, so the lookup and the call match in arity.
                    e.getClass().getMethod(
                            StringCipher.decryptBytes10(-613654224, -1316860755,
                            new byte[0],
                            -1503039646, 15190240),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -719777357, 910042237, 1927799028)) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -719777357, 910042237, 1927799028)) <= 1 ? 0 : 1]);
                    // After that call the parcel content is abandoned and null is returned, so a
                    // caller of createFromParcel must be ready for a null request.
                    return null;
                }
            } catch (Throwable th) {
                // Reflection failures and runtime errors leave here unchanged and undeclared
                // through rethrow.
                throw rethrow(th);
            }
        }

        @Override
        public TsmRequest[] newArray(int size) {
            // This only allocates the array; every element starts as null until the reader of the
            // parcel fills it.
            return new TsmRequest[size];
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is unchecked after
            // erasure, so the original throwable is thrown as it is. The RuntimeException return
            // type only lets callers write throw rethrow(th), so the compiler treats that path as
            // ending.
            throw (T) thrown;
        }
    };

    /**
     * Creates a request of the given type. getType reads the same key, so changing one of the two
     * StringCipher calls without the other breaks getType.
     */
    public TsmRequest(String type) {
        try {
            // put is inherited from TsmMsg and may throw JSONException. That failure is only
            // logged, so construction never fails because of it.
            put(StringCipher.decryptBytes5(513713660, new byte[0], 1694109954, 2072047927), type);
        } catch (org.json.JSONException e) {
            // Both log arguments come from the same StringCipher call. getType uses the same first
            // argument but a different second one.
            TsmUtil.loge(StringCipher.decryptBytes1(new byte[0], -191130114, -355832643), StringCipher.decryptBytes1(new byte[0], -191130114, -355832643),
                    e);
        }
    }

    /**
     * Starts false and is set by callers. writeToParcel here only delegates to TsmMsg, so this
     * class adds nothing to the parcel for this flag.
     */
    public boolean isInnerRequest;

    /**
     * Returns true when actName equals one of the five wallet names T_serviceList, T_spInfo,
     * T_banner, T_image or T_appInstallInfo, and false otherwise. A null actName fails at getClass
     * with a NullPointerException.
     */
    public static boolean isWalletApi(String actName) {
        try {
            // Each candidate comes from the same StringCipher call and arguments that initialize
            // the matching T_ constant, here T_serviceList.
            String serviceList = StringCipher.decryptBytes7(-1019216403, -322434780, -542292526,
                    new byte[0]);
            // actName is a String, so the lookup resolves against String's public methods. The
            // result is cast to Boolean, and the only public String method that takes one Object
            // and returns boolean is equals, so each successful test is an equality check against
            // the candidate.
            Class actClass = actName.getClass();
            String methodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123, new byte[0]);
            // matched starts true and is cleared only when all five tests fail, so the first hit
            // returns true without running the rest.
            boolean matched = true;
            // The array gets one slot when the parsed number is above 0 and none otherwise. The
            // store below uses index 1 when its own parsed number exceeds 1 and index 0 otherwise.
            // The lookup works only with one slot and index 0; any other combination throws
            // ArrayIndexOutOfBoundsException, which leaves through the catch below.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                    -1086496846)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
            // getMethod throws NoSuchMethodException if the name does not resolve to a public
            // method that takes one Object.
            Method method = actClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                    -1086496846)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = serviceList;
            // The Boolean result is unboxed. On false, the next nesting level tries the next
            // candidate, T_spInfo.
            if (!(Boolean) method.invoke(actName, args)) {
                String spInfo = StringCipher.decryptBytes5(125154668, new byte[0],
                        2105912811, -1792861373);
                Class secondClass = actName.getClass();
                String secondMethodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                        new byte[0]);
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                        -1086496846)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
                Method secondMethod = secondClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0],
                        -309129998, -1086496846)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = spInfo;
                // After a second miss, the third level tries T_banner.
                if (!(Boolean) secondMethod.invoke(actName, secondArgs)) {
                    String banner = StringCipher.decryptBytes1(new byte[0], -2032617086, 817911231);
                    Class thirdClass = actName.getClass();
                    String thirdMethodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                            new byte[0]);
                    Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0],
                            -309129998, -1086496846)) > 0 ? 1 : 0];
                    thirdParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
                    // From here the candidate is passed straight to the varargs invoke, and later
                    // levels name Object.class directly. This gives the same single-argument call
                    // as the arrays above.
                    if (!(Boolean) thirdClass.getMethod(thirdMethodName, thirdParamTypes).invoke(actName, banner)) {
                        String image = StringCipher.decryptBytes7(-698151645, -93407201, -446656882,
                                new byte[0]);
                        if (!(Boolean) actName.getClass()
                                .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                new byte[0]), Object.class).invoke(actName, image)) {
                            // Fifth and last candidate. A miss here is the only path that clears
                            // matched.
                            String appInstallInfo = StringCipher.decryptBytes4(new byte[0], -1484964484, 1722442710, 496444668);
                            if (!(Boolean) actName.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                    new byte[0]), Object.class).invoke(actName, appInstallInfo)) {
                                matched = false;
                            }
                        }
                    }
                }
            }
            // True on the first match among the five, false only after all five miss.
            return matched;
        } catch (Throwable th) {
            // Any failure, including NullPointerException, NumberFormatException from parseInt or
            // a reflection error, leaves unchanged and unchecked, so callers can catch the
            // original exception type.
            throw rethrow(th);
        }
    }

    /**
     * Returns true when actName equals one of the ten names T_isMnoUser through T_registerPerso,
     * and false when all ten miss. The names are tested in declaration order, with the same
     * reflective equality check and array sizing as isWalletApi.
     */
    public static boolean isOpenApi(String actName) {
        try {
            // Same StringCipher call and arguments as T_isMnoUser.
            String isMnoUser = StringCipher.decryptBytes5(-1160737742, new byte[0], 128655834,
                    997440793);
            Class actClass = actName.getClass();
            String methodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123, new byte[0]);
            boolean matched = true;
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                    -1086496846)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
            // The method is looked up once here, but the deeper levels look it up again for every
            // test.
            Method method = actClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                    -1086496846)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = isMnoUser;
            // On a miss the search moves on to T_uiccId and then T_usimInfo, each one nesting
            // level deeper.
            if (!(Boolean) method.invoke(actName, args)) {
                String uiccId = StringCipher.decryptBytes9(1191487528, new byte[0], -1902205508, -483751280,
                        2112022277);
                Class secondClass = actName.getClass();
                String secondMethodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                        new byte[0]);
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                        -1086496846)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
                Method secondMethod = secondClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0],
                        -309129998, -1086496846)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = uiccId;
                // The third test compares with T_usimInfo. The levels below repeat the pattern for
                // the remaining seven names.
                if (!(Boolean) secondMethod.invoke(actName, secondArgs)) {
                    String usimInfo = StringCipher.decryptBytes8(new byte[0], 256613498, 1583641783,
                            717697285, -852430926);
                    Class thirdClass = actName.getClass();
                    String thirdMethodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                            new byte[0]);
                    Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0],
                            -309129998, -1086496846)) > 0 ? 1 : 0];
                    thirdParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
                    if (!(Boolean) thirdClass.getMethod(thirdMethodName, thirdParamTypes).invoke(actName, usimInfo)) {
                        String appletInfo = StringCipher.decryptBytes3(-333782232, -1632954307,
                                new byte[0]);
                        // From T_appletInfo onward, each test repeats getMethod with Object.class
                        // directly and passes the candidate as the only vararg.
                        if (!(Boolean) actName.getClass()
                                .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                new byte[0]), Object.class).invoke(actName, appletInfo)) {
                            String appletVersion = StringCipher.decryptBytes11(-1443404618, -1695877767, 1547931431,
                                    new byte[0],
                                    1859778072);
                            if (!(Boolean) actName.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                    new byte[0]), Object.class).invoke(actName, appletVersion)) {
                                String issuedList = StringCipher.decryptBytes9(484376017, new byte[0],
                                        1788448660, 38050438, -1057649111);
                                if (!(Boolean) actName.getClass()
                                        .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                        new byte[0]), Object.class).invoke(actName, issuedList)) {
                                    String appletStatus = StringCipher.decryptBytes11(-772845580, 333961171, -1548239353,
                                            new byte[0], 579026500);
                                    if (!(Boolean) actName.getClass()
                                            .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                            new byte[0]), Object.class).invoke(actName, appletStatus)) {
                                        String creditCardList = StringCipher.decryptBytes3(-1064469180, 448985489,
                                                new byte[0]);
                                        // The credit card and transport card lists are checked
                                        // before the last candidate, T_registerPerso.
                                        if (!(Boolean) actName.getClass()
                                                .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                                new byte[0]), Object.class).invoke(actName, creditCardList)) {
                                            String transportCardList = StringCipher.decryptBytes5(-879358295,
                                                    new byte[0], -742110257, 337305471);
                                            if (!(Boolean) actName.getClass()
                                                    .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                                    new byte[0]), Object.class)
                                                    .invoke(actName, transportCardList)) {
                                                String registerPerso = StringCipher.decryptBytes8(new byte[0], -531676213, -1967253043,
                                                        1852396879, 1721107569);
                                                if (!(Boolean) actName.getClass()
                                                        .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738,
                                                        819263123, new byte[0]),
                                                        Object.class).invoke(actName, registerPerso)) {
                                                    // Reached only when all ten comparisons fail.
                                                    matched = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return matched;
        } catch (Throwable th) {
            // Failures are rethrown unchanged, as in isWalletApi. A null actName gives a
            // NullPointerException before any test runs.
            throw rethrow(th);
        }
    }

    /**
     * Returns true when actName equals one of the eleven names T_issueApplet through
     * T_lockTransportCard. It tests the six applet names first and then the five configuration
     * names, using the same reflective equality check as isWalletApi.
     */
    public static boolean isProxyApi(String actName) {
        try {
            String issueApplet = StringCipher.decryptBytes10(1725901579, -1766910837, new byte[0],
                    66863340, -1266464819);
            Class actClass = actName.getClass();
            String methodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123, new byte[0]);
            boolean matched = true;
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                    -1086496846)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
            Method method = actClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                    -1086496846)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = issueApplet;
            // On a miss, the next level tries T_deleteApplet. Each level adds one candidate, in
            // the order the constants are declared.
            if (!(Boolean) method.invoke(actName, args)) {
                String deleteApplet = StringCipher.decryptBytes4(new byte[0], -251873358,
                        -439150798, -590024044);
                Class secondClass = actName.getClass();
                String secondMethodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                        new byte[0]);
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0], -309129998,
                        -1086496846)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
                Method secondMethod = secondClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0],
                        -309129998, -1086496846)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = deleteApplet;
                if (!(Boolean) secondMethod.invoke(actName, secondArgs)) {
                    String lockApplet = StringCipher.decryptBytes11(2046913082, 1238274990, 724554741,
                            new byte[0], 400437981);
                    Class thirdClass = actName.getClass();
                    String thirdMethodName = StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                            new byte[0]);
                    Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1827440659, 1859673100, new byte[0],
                            -309129998, -1086496846)) > 0 ? 1 : 0];
                    thirdParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-2001847800, 847622134, new byte[0], 1130145201)) > 1 ? 1 : 0] = Object.class;
                    // The third test is T_lockApplet. T_unlockApplet, T_enableApplet and
                    // T_blockApplet then complete the applet names.
                    if (!(Boolean) thirdClass.getMethod(thirdMethodName, thirdParamTypes).invoke(actName, lockApplet)) {
                        String unlockApplet = StringCipher.decryptBytes9(-1214346039,
                                new byte[0], -823404636,
                                264131172, -1334906435);
                        if (!(Boolean) actName.getClass()
                                .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                new byte[0]), Object.class).invoke(actName, unlockApplet)) {
                            String enableApplet = StringCipher.decryptBytes10(-898052606, -444996367,
                                    new byte[0], -1863231734,
                                    220740377);
                            if (!(Boolean) actName.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                    new byte[0]), Object.class).invoke(actName, enableApplet)) {
                                String blockApplet = StringCipher.decryptBytes8(new byte[0],
                                        -1922710470, 1686167045, 150370877, 727301056);
                                if (!(Boolean) actName.getClass()
                                        .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                        new byte[0]), Object.class).invoke(actName, blockApplet)) {
                                    // After the six applet names come the configuration names,
                                    // starting with T_setPpse.
                                    String setPpse = StringCipher.decryptBytes2(-242119094, new byte[0],
                                            -951062682);
                                    if (!(Boolean) actName.getClass()
                                            .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                            new byte[0]), Object.class).invoke(actName, setPpse)) {
                                        String setCreditMaincard = StringCipher.decryptBytes7(1797318653, 1038399679, -2106608196,
                                                new byte[0]);
                                        if (!(Boolean) actName.getClass()
                                                .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                                new byte[0]), Object.class).invoke(actName, setCreditMaincard)) {
                                            String setTransportMaincard = StringCipher.decryptBytes6(-468468780, -2059437813,
                                                    new byte[0], -567996585);
                                            if (!(Boolean) actName.getClass()
                                                    .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738, 819263123,
                                                    new byte[0]), Object.class)
                                                    .invoke(actName, setTransportMaincard)) {
                                                String setConfigDf = StringCipher.decryptBytes12(1455751397, -2122098105, -1405403679,
                                                        -1410185454,
                                                        new byte[0]);
                                                if (!(Boolean) actName.getClass()
                                                        .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738,
                                                        819263123, new byte[0]),
                                                        Object.class).invoke(actName, setConfigDf)) {
                                                    String lockTransportCard = StringCipher.decryptBytes7(1415582454, -118242951, -1177377950,
                                                            new byte[0]);
                                                    // Last candidate, T_lockTransportCard.
                                                    if (!(Boolean) actName.getClass()
                                                            .getMethod(StringCipher.decryptBytes12(-1597440541, 294155426, 1380240738,
                                                            819263123, new byte[0]),
                                                            Object.class).invoke(actName, lockTransportCard)) {
                                                        // Reached only when all eleven tests miss.
                                                        matched = false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return matched;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Package-private and used by CREATOR. A JSONException thrown while TsmMsg reads the Parcel
     * propagates to createFromParcel, which returns null for it.
     */
    TsmRequest(Parcel in) throws JSONException {
        super(in);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    /**
     * Reads the type stored by the String constructor under the same key. Returns null, after
     * logging, when getString throws JSONException.
     */
    public String getType() {
        try {
            return getString(StringCipher.decryptBytes5(513713660, new byte[0], 1694109954, 2072047927));
        } catch (org.json.JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes1(new byte[0], -191130114, -355832643),
                    StringCipher.decryptBytes5(641032560, new byte[0], 1486195489, -96173246), e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only TsmMsg's state is written, so a round trip through CREATOR depends on
        // TsmMsg(Parcel) reading exactly what TsmMsg writes here.
        super.writeToParcel(dest, flags);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same unchecked-cast rethrow as the one inside CREATOR. This static copy serves the
        // three static classifiers.
        throw (T) thrown;
    }
}
