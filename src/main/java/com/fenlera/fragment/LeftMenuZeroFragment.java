/*
 * Left menu panel: onCreateView inflates the layout through a method looked up by a name from
 * StringCipher and wires five buttons, each of which builds an Intent for ZPIntroActivity, calls a
 * named method on it twice with String pairs, and starts it. onResume resolves a Context from the
 * activity, asks BrivoTroHelper.checkService about the member, and in the callback logs a message
 * built by named calls, clears the static ZERO_PAY_FIRST flag and shows or hides the join button.
 * Every method name, array size and array index in these reflective steps comes from StringCipher
 * results, and any Throwable is passed on unchanged through rethrow.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlera.R;
import com.brivotro.view.ZPIntroActivity;

import io.reactivex.Observable;

import java.lang.reflect.Method;

import com.fenlera.preferences.MemberData;
import unnamed.ObfuscatedHelperHolder;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.BrivoTroHelper;

public class LeftMenuZeroFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance; it starts true and becomes false after the first
     * checkService callback that finds a created view.
     */
    public static boolean ZERO_PAY_FIRST = true;
    /**
     * Set by onCreateView and read by the onResume callback, which does nothing while it is null.
     */
    private View mView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutId = R.layout.left_menu_zero;
            Class inflaterClass = inflater.getClass();
            // The method to call on the inflater's class is named by this StringCipher result.
            String methodName = StringCipher.reveal(1061456258, 281026306, new byte[]{}, 341217743);
            // Array lengths and slot positions come from integers parsed out of StringCipher
            // results; a non-numeric result makes Integer.parseInt throw, which reaches the catch
            // below.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-983830683, -1210874460, 395677832, -1167739363,
                    new byte[]{})) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            // getMethod only finds a public method with exactly these parameter types, else
            // NoSuchMethodException goes to the catch.
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(-983830683, -1210874460, 395677832, -1167739363,
                    new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1 : 0] = layoutId;
            // The ViewGroup argument is null, so the container passed to onCreateView is not used.
            args[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160, new byte[]{})) <= 0 ? 0
                    : 1] = null;
            // The call's return value is cast to View and kept in mView for the onResume callback.
            mView = (View) method.invoke(inflater, args);
            // Buttons are wired before the view is returned, so clicks work from the first
            // display.
            clicks(mView);
            return mView;
        } catch (Throwable thrown) {
            // Reflection failures, including InvocationTargetException from the invoked method,
            // leave unwrapped.
            throw rethrow(thrown);
        }
    }

    private void clicks(View parent) {
        Observable<String> obsTag = clickObservable(parent, R.id.left_zero_account_ctv)
                .map(v -> ObfuscatedHelperHolder.MENU_ACCOUNT);
        Observable<String> obsUse = clickObservable(parent, R.id.left_zero_use_ctv)
                .map(v -> ObfuscatedHelperHolder.MENU_USE);
        Observable<String> obsGuide = clickObservable(parent, R.id.left_zero_guide_ctv)
                .map(v -> ObfuscatedHelperHolder.MENU_GUIDE);
        Observable<String> obsPwd = clickObservable(parent, R.id.left_zero_pwd_ctv)
                .map(v -> ObfuscatedHelperHolder.MENU_PASSWORD);
        Observable<String> obsJoin = clickObservable(parent, R.id.left_zero_join_btn)
                .map(v -> ObfuscatedHelperHolder.MENU_JOIN);

        // Five streams are merged so one handler serves every button; each clickObservable
        // throttles and filters on its own, and the merged subscription is also registered for
        // clearing in onDestroy.
        Observable.merge(obsTag, obsUse, obsGuide)
                .mergeWith(Observable.merge(obsPwd, obsJoin))
                .doOnSubscribe(this::addDisposable)
                .subscribe(s -> {
                    // Read on each click, so the member id is current when the button is pressed.
                    MemberData tMoneyData = MemberData.getInstance(getContext());
                    Intent zeroIntent = new Intent(getActivity(), ZPIntroActivity.class);
                    String memberKey = ObfuscatedHelperHolder.MEMBER_KEY;
                    String memberId = tMoneyData.getMemberId();
                    Class intentClass = zeroIntent.getClass();
                    // The same StringCipher call names the method for both invocations below, so
                    // one method runs twice with different String pairs.
                    String methodName = StringCipher.decrypt(new byte[]{}, 1876413695, -1391053187);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-983830683, -1210874460, 395677832, -1167739363,
                            new byte[]{})) > 3 ? 3 : 2];
                    paramTypes[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160, new byte[]{})) > 0 ? 1 : 0] = String.class;
                    Method method = intentClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decode(-983830683, -1210874460, 395677832, -1167739363,
                            new byte[]{})) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1 : 0] = memberKey;
                    args[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160, new byte[]{})) > 0 ? 1 : 0] = memberId;
                    // First pair is MEMBER_KEY with the member id; the return value is ignored.
                    method.invoke(zeroIntent, args);

                    String menuKey = ObfuscatedHelperHolder.MENU_KEY;
                    Class sameIntentClass = zeroIntent.getClass();
                    String secondMethodName = StringCipher.decrypt(new byte[]{}, 1876413695, -1391053187);
                    // Length here comes from a different comparison on the same parsed value than
                    // in the first lookup above.
                    Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decode(-983830683, -1210874460, 395677832, -1167739363,
                            new byte[]{})) > 1 ? 2 : 1];
                    secondParamTypes[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1 : 0] = String.class;
                    secondParamTypes[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160, new byte[]{})) > 0 ? 1 : 0] = String.class;
                    Method secondMethod = sameIntentClass.getMethod(secondMethodName, secondParamTypes);
                    Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode(-983830683, -1210874460, 395677832, -1167739363,
                            new byte[]{})) <= 3 ? 2 : 3];
                    // Fixed indices 0 and 1 need an array of at least two slots.
                    secondArgs[0] = menuKey;
                    secondArgs[1] = s;
                    secondMethod.invoke(zeroIntent, secondArgs);
                    // Launches ZPIntroActivity from this fragment with the Intent the two calls
                    // filled in.
                    startActivity(zeroIntent);
                });
    }

    /**
     * Left empty, so BaseFragment.onActivityCreated goes straight on to ViewHelper.
     */
    @Override
    protected void init() {
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            FragmentActivity activity = getActivity();
            // The Context is the result of a method on the activity named by StringCipher.unmask;
            // a null getActivity throws here and leaves via rethrow.
            Context context = (Context) activity.getClass()
                    .getMethod(StringCipher.unmask(-2070777121, 259151341, 1090108995,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11},
                    -1491592999)) > 1 ? 1 : 0])
                    .invoke(activity,
                    new Object[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11},
                    -1491592999)) <= 1 ? 0 : 1]);
            MemberData tMoneyData = MemberData.getInstance(context);
            // checkService gets the member id, the current flag and the activity, and reports back
            // a boolean, onoff, that drives the log text and the join button.
            BrivoTroHelper.checkService(tMoneyData.getMemberId(), ZERO_PAY_FIRST, getActivity(), onoff -> {
                try {
                    // Skipped entirely if the view was never created, which also leaves
                    // ZERO_PAY_FIRST unchanged.
                    if (mView != null) {
                        String logTag = StringCipher.decode(-1844180412, -1434606069, -2073464436, -2093391547,
                                new byte[]{});
                        // The log message is assembled through StringBuilder methods resolved by name
                        StringBuilder builder = new StringBuilder();
                        // Four chained calls follow, each looked up by the same unmask name on the
                        // previous result's class: a String, the flag, another String, then onoff;
                        // a final parameterless call, named by decrypt, yields the log text.
                        String leadingText = StringCipher.decrypt(new byte[]{}, 2105351250, 1782204712);
                        Class builderClass = builder.getClass();
                        String methodName = StringCipher.unmask(-1250073865, 1769110749, -1725534892, new byte[]{});
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160, new byte[]{36}))
                                > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1
                                : 0] = String.class;
                        Method method = builderClass.getMethod(methodName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160,
                                new byte[]{})) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1
                                : 0] = leadingText;
                        StringBuilder firstResult = (StringBuilder) method.invoke(builder, args);

                        // Captures the flag before it is cleared below, so the message shows the
                        // value checkService was given.
                        boolean brivoTroFirst = ZERO_PAY_FIRST;
                        Class firstResultClass = firstResult.getClass();
                        String secondMethodName = StringCipher.unmask(-1250073865, 1769110749, -1725534892, new byte[]{});
                        Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160,
                                new byte[]{})) > 0 ? 1 : 0];
                        secondParamTypes[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1
                                : 0] = boolean.class;
                        Method secondMethod = firstResultClass.getMethod(secondMethodName, secondParamTypes);
                        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160,
                                new byte[]{})) > 0 ? 1 : 0];
                        secondArgs[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1
                                : 0] = brivoTroFirst;
                        StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArgs);

                        String middleText = StringCipher.decode(-853737080, -1668182353, -1058136072, 2106016964,
                                new byte[]{});
                        Class secondResultClass = secondResult.getClass();
                        String thirdMethodName = StringCipher.unmask(-1250073865, 1769110749, -1725534892, new byte[]{});
                        Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decode(1932551087, -703346418, -1467257075, -1734729160,
                                new byte[]{})) > 0 ? 1 : 0];
                        thirdParamTypes[Integer.parseInt(StringCipher.decipher(1768427880, -1706656517, 834378211, new byte[]{11}, -1491592999)) > 1 ? 1
                                : 0] = String.class;
                        // middleText is passed straight through the varargs invoke rather than
                        // through an args array.
                        StringBuilder thirdResult = (StringBuilder) secondResultClass.getMethod(thirdMethodName, thirdParamTypes).invoke(secondResult, middleText);
                        StringBuilder fourthResult = (StringBuilder) thirdResult.getClass()
                                .getMethod(StringCipher.unmask(-1250073865, 1769110749, -1725534892,
                                new byte[]{}), boolean.class).invoke(thirdResult, onoff);
                        // Logged under the tag decoded above.
                        ReflectiveLogger.logTagged(logTag,
                                (String) fourthResult.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, -75706803, 2134975512))
                                .invoke(fourthResult));
                        // After this, later checkService calls from any instance receive false.
                        ZERO_PAY_FIRST = false;
                        try {
                            // The join button is hidden when onoff is true and shown when false; a
                            // missing button's exception is dropped so the callback still
                            // finishes.
                            mView.findViewById(R.id.left_zero_join_btn).setVisibility(onoff ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                } catch (Throwable thrown) {
                    // Failures inside the callback reach whoever runs the callback, not the
                    // surrounding catch.
                    throw rethrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }
}
