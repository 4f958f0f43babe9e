/*
 * Builds and drives a bottom banner: onCreateView inflates the layout, finds the notice container,
 * the banner, the title and content text views and the go image, gives the banner a click listener
 * that launches MainActivity, fills both texts from string resources through the Resources cached
 * in onCreate, and then runs animateGo. Nearly every framework call is made by reflection: the
 * method name comes from StringCipher.decode, getMethod finds it by parameter types, and invoke
 * runs it. Often the array lengths, indexes and boolean arguments are decoded numbers too.
 * setContentTexts and setClickEvent use views found in onCreateView without a null check, so they
 * need it to have run first. Lifecycle callbacks rethrow checked reflection exceptions unchecked
 * through rethrow.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class BottomBannerFragment extends Fragment {
    private final String TAG = BottomBannerFragment.class.getSimpleName();
    /**
     * Root container found in onCreateView, so it stays null until then; visibility and onDestroy
     * both check for null before using it.
     */
    private LinearLayout llNotice;

    private RelativeLayout rlBanner;
    private TextView tvBannerTitle;
    private TextView tvBannerContent;
    private ImageView ivGo;
    /**
     * Set in onCreate from a no-argument activity method; onCreateView reads both banner strings
     * through it, so it must be set before the view is built.
     */
    private Resources mRes = null;

    /**
     * Compares content against up to five decoded strings, each through the same decoded
     * one-argument method with an Object parameter, and returns early on some matches; a null
     * content skips every check.
     */
    public void getData(final String content) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (content != null) {
            String first = StringCipher.decode(2020291897, new byte[0], -1362159691);
            String firstMethodName = StringCipher.decode(1086058271, 1858361025, new byte[]{});
            // The length is 1 when the decoded number is positive and 0 otherwise; the store on
            // the next line needs its own decoded index to fall inside that length, or an
            // ArrayIndexOutOfBoundsException leaves getData.
            Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            firstTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = Object.class;
            // The receiver is a decoded String, so the method is looked up on String's class with
            // one Object parameter.
            Method firstMethod = first.getClass().getMethod(firstMethodName, firstTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = content;

            // A true result from the first check skips checks two to five and goes straight to the
            // closing decode; only a false result runs the others.
            if (!((Boolean) firstMethod.invoke(first, firstArgs))) {
                String second = StringCipher.decode(377538090, 713045307, new byte[]{}, 483158572);
                String secondMethodName = StringCipher.decode(1086058271, 1858361025, new byte[]{});
                Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
                secondTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = Object.class;
                Method secondMethod = second.getClass().getMethod(secondMethodName, secondTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = content;
                // From here on, each check that returns true ends getData at once, so later checks
                // run only while every earlier one is false.
                if ((Boolean) secondMethod.invoke(second, secondArgs)) {
                    return;
                }

                String third = StringCipher.decode(new byte[]{-116, -38}, -1496801264, 89180626, -1507545609, -501971190);
                String thirdMethodName = StringCipher.decode(1086058271, 1858361025, new byte[]{});
                Class[] thirdTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
                thirdTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = Object.class;
                // invoke is varargs, so passing content directly wraps it as the single argument,
                // the same as filling an args array as done above.
                if ((Boolean) third.getClass().getMethod(thirdMethodName, thirdTypes).invoke(third, content)) {
                    return;
                }

                String fourth = StringCipher.decode(new byte[]{}, 1373562441, 505822554, 1572732767);
                if ((Boolean) fourth.getClass().getMethod(StringCipher.decode(1086058271, 1858361025, new byte[]{}), Object.class).invoke(fourth, content)) {
                    return;
                }

                String fifth = StringCipher.decode(-1136681323, new byte[]{}, -1668883340, 1635306850);
                if ((Boolean) fifth.getClass().getMethod(StringCipher.decode(1086058271, 1858361025, new byte[]{}), Object.class).invoke(fifth, content)) {
                    return;
                }
            }
        }
        // The decoded value is not stored. Control reaches this when content is null, when the
        // first check is true, or when all four later checks are false.
        StringCipher.decode(1053823487, 151114696, new byte[]{});
    }

    // 컨텐츠 장착
    public void setContentTexts(String title, String content) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Loads a class by its decoded name; the method found on it takes one CharSequence.
        Class<?> checkClass = Class.forName(StringCipher.decode(-1074914542, new byte[]{}, -333226254, -1587319398, -56482568));
        String checkName = StringCipher.decode(-2084539688, new byte[]{}, 1193887158, 307257768);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = title;

        // A null receiver makes invoke treat the method as static, and the title is its only
        // argument. On false the title is shown with its text; on true only the int-parameter
        // method runs, with 8.
        if (!((Boolean) checkMethod.invoke(null, checkArgs))) {
            // visibleState is 1 when the decoded number is greater than 1, otherwise 0. The
            // content branch below passes a literal 0 instead.
            int visibleState = Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0;
            String visibilityName = StringCipher.decode(980451813, new byte[]{}, 1388790150);
            Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = int.class;
            Method visibilityMethod = this.tvBannerTitle.getClass().getMethod(visibilityName, visibilityTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = visibleState;
            visibilityMethod.invoke(this.tvBannerTitle, visibilityArgs);

            String textName = StringCipher.decode(2087040762, 39892835, new byte[]{}, -511912843, -1256416271);
            Class[] textTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            // Index 0 is fixed here, unlike the computed indexes around it; the array must still
            // have length 1 for this store to work.
            textTypes[0] = CharSequence.class;
            // The title goes to the text view through a decoded method that takes a CharSequence,
            // after the int-parameter call above.
            this.tvBannerTitle.getClass().getMethod(textName, textTypes).invoke(this.tvBannerTitle, title);
        } else {
            // The same decoded int-parameter method as above, given 8, in place of the computed
            // visibleState.
            this.tvBannerTitle.getClass().getMethod(StringCipher.decode(980451813, new byte[]{}, 1388790150), int.class).invoke(this.tvBannerTitle, 8);
        }

        // Repeats the title logic for content with the same static check. False leads to 0 then
        // the text call on tvBannerContent; true leads to 8 only.
        if (!((Boolean) Class.forName(StringCipher.decode(-1074914542, new byte[]{}, -333226254, -1587319398, -56482568)).getMethod(StringCipher.decode(-2084539688, new byte[]{}, 1193887158, 307257768), CharSequence.class).invoke(null, content))) {
            this.tvBannerContent.getClass().getMethod(StringCipher.decode(980451813, new byte[]{}, 1388790150), int.class).invoke(this.tvBannerContent, 0);
            this.tvBannerContent.getClass().getMethod(StringCipher.decode(2087040762, 39892835, new byte[]{}, -511912843, -1256416271), CharSequence.class).invoke(this.tvBannerContent, content);
        } else {
            this.tvBannerContent.getClass().getMethod(StringCipher.decode(980451813, new byte[]{}, 1388790150), int.class).invoke(this.tvBannerContent, 8);
        }
    }

    /**
     * Hands l to rlBanner through a decoded method with an OnClickListener parameter. rlBanner is
     * read without a null check, so onCreateView must have run. onCreateView passes its own
     * listener to the same method.
     */
    public void setClickEvent(View.OnClickListener l) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException { // 리스너 장착

        String methodName = StringCipher.decode(-1234447938, 536003610, -416834459, new byte[]{}, -680510427);
        Class[] types = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = this.rlBanner.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        // "<= 1 ? 0 : 1" gives the same slot as the "> 1 ? 1 : 0" form used elsewhere: slot 1 when
        // the decoded number exceeds 1, slot 0 otherwise.
        args[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) <= 1 ? 0 : 1] = l;
        method.invoke(this.rlBanner, args);
    }

    /**
     * Builds a slide for llNotice and, through an animation listener, runs animateGo when the
     * slide ends.
     */
    private void show() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException { // Bottom 정보를 노출

        // The AnimationSet flag is true when the decoded number is positive.
        AnimationSet animationSet = new AnimationSet(Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0);

        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        String interpolatorName = StringCipher.decode(-1433065609, -1624939477, new byte[]{}, -286355737, -319782716);
        Class[] interpolatorTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        interpolatorTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = Interpolator.class;
        Method interpolatorMethod = animationSet.getClass().getMethod(interpolatorName, interpolatorTypes);
        Object[] interpolatorArgs = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        interpolatorArgs[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = interpolator;
        // The accelerate interpolator goes into animationSet through a decoded method taking an
        // Interpolator; translateAnimation is not passed to that set.
        interpolatorMethod.invoke(animationSet, interpolatorArgs);

        int height = 230;
        // X stays at 0 while Y goes from 230 to 0, so the target starts 230 pixels below its
        // laid-out place and moves up into it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
        String durationName = StringCipher.decode(new byte[]{}, 1880408662, 1645605487, -433302286);
        Class[] durationTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        durationTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = long.class;
        Method durationMethod = translateAnimation.getClass().getMethod(durationName, durationTypes);
        Object[] durationArgs = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
        durationArgs[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = 1000L;
        // 1000L is the argument of a decoded method that takes a long on translateAnimation.
        durationMethod.invoke(translateAnimation, durationArgs);

        Animation animation = translateAnimation;
        boolean flag = Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0;
        // flag is true when the same decoded number used for the set is positive; it goes to a
        // decoded boolean-parameter method on the animation.
        animation.getClass().getMethod(StringCipher.decode(-1310721826, new byte[]{}, -1917674189), boolean.class).invoke(animation, flag);

        // llNotice receives translateAnimation, the same object the listener below is attached to.
        this.llNotice.getClass().getMethod(StringCipher.decode(new byte[]{}, 1522801373, 257383687), Animation.class).invoke(this.llNotice, animation);
        // Registers the listener through a decoded method taking an AnimationListener. Only
        // onAnimationEnd acts: it calls animateGo after the slide finishes.
        animation.getClass().getMethod(StringCipher.decode(2035322695, -1189773909, new byte[]{}, -863367429, 1497087214), Animation.AnimationListener.class).invoke(animation, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                BottomBannerFragment.this.animateGo();
            }

        });
    }

    public void close() {
    }

    /**
     * Passes view to llNotice through the same decoded int-parameter method used for the text
     * views. Before onCreateView, llNotice is null and nothing happens.
     */
    public void visibility(int view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (this.llNotice != null) {
            String methodName = StringCipher.decode(980451813, new byte[]{}, 1388790150);
            Class[] types = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = int.class;
            Method method = this.llNotice.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            // Same slot mapping as the "> 1 ? 1 : 0" form: slot 1 when the decoded number exceeds
            // 1.
            args[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) <= 1 ? 0 : 1] = view;
            method.invoke(this.llNotice, args);
        }
    }

    // GO 버튼 활성
    private void animateGo() {
        // Calls a decoded no-argument method on ivGo, casts the result to AnimationDrawable, then
        // calls a second decoded no-argument method on it. A null ivGo does nothing.
        try {
            if (this.ivGo != null) {
                // The Class and Object arrays are empty only when the decoded number is at most 1,
                // which matches a no-argument lookup. A result that is not an AnimationDrawable
                // throws ClassCastException, rethrown below.
                AnimationDrawable frameAnimation = (AnimationDrawable) this.ivGo.getClass().getMethod(StringCipher.decode(-702637083, 1034541074, -987690227, -105139234, new byte[]{}), new Class[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0]).invoke(this.ivGo, new Object[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0]);
                // "<= 1 ? 0 : 1" sizes the argument array the same way the Class array is sized by
                // "> 1 ? 1 : 0".
                frameAnimation.getClass().getMethod(StringCipher.decode(190327124, new byte[]{}, 334955491, 117610061, 1739216459), new Class[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0]).invoke(frameAnimation, new Object[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable e) {
            // Throwables of any kind, including InvocationTargetException from the reflected
            // calls, leave unchanged and unchecked.
            throw rethrow(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, wires the views and fills the texts; any failure goes out through
        // rethrow.
        try {
            int layoutId = R.layout.bottom_banner_fragment;
            // attachToRoot is true only when the decoded number is greater than 1.
            boolean attachToRoot = Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1;
            String inflateName = StringCipher.decode(-1370656524, 1705293403, 1455050026, -423717871, new byte[]{});
            // The length is 3 or 2 by a decoded number, and each of the three types below goes to
            // a slot chosen by its own decoded number.
            Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{-64}, -1907922942, 495950493, -1065600709, -994740739)) > 2 ? 3 : 2];
            inflateTypes[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 189133737, 1133542851, 762674071)) > 1 ? 2 : 1] = boolean.class;
            // getMethod matches parameter types in array order, so the slots the int, ViewGroup
            // and boolean types land in decide which inflate-style overload is found.
            Method inflateMethod = inflater.getClass().getMethod(inflateName, inflateTypes);
            // The argument array uses the same decoded length. The boolean argument's slot comes
            // from a different threshold than its type's slot above.
            Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{-64}, -1907922942, 495950493, -1065600709, -994740739)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 189133737, 1133542851, 762674071)) > 3 ? 3 : 2] = attachToRoot;
            View view = (View) inflateMethod.invoke(inflater, inflateArgs);

            String findName = StringCipher.decode(-2078921592, new byte[]{}, 591659307);
            Class[] findTypes = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
            findTypes[0] = int.class;
            // The view lookup takes one int id. The returned View is cast to the field's type, so
            // a layout whose ll_notice is not a LinearLayout fails here.
            this.llNotice = (LinearLayout) view.getClass().getMethod(findName, findTypes).invoke(view, R.id.ll_notice);

            // rlBanner must be found before the listener below is registered on it.
            this.rlBanner = (RelativeLayout) view.getClass().getMethod(StringCipher.decode(-2078921592, new byte[]{}, 591659307), int.class).invoke(view, R.id.rl_banner);

            // Builds an Intent for MainActivity, calls a decoded String-parameter method on it
            // with a decoded value, launches it through the activity, then calls a decoded
            // no-argument method on the activity.
            View.OnClickListener bannerClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        FragmentActivity activity = BottomBannerFragment.this.getActivity();
                        // The Context for the Intent comes from a decoded no-argument method on
                        // the activity. The Class and Object arrays share one decoded size, so the
                        // lookup and the call agree.
                        Intent launchIntent = new Intent((Context) activity.getClass().getMethod(StringCipher.decode(552901843, 1379066201, -969386013, new byte[]{}), new Class[Integer.parseInt(StringCipher.decode(-637326470, 261649872, new byte[]{60}, -263606395)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decode(-637326470, 261649872, new byte[]{60}, -263606395)) > 1 ? 1 : 0]), MainActivity.class);

                        String value = StringCipher.decode(669495464, 628438556, new byte[]{}, 1293954529, 875537170);
                        String intentMethodName = StringCipher.decode(1819632518, new byte[]{}, 1383309063, 1349723332, 1321820822);
                        Class[] intentTypes = new Class[Integer.parseInt(StringCipher.decode(1424011302, 641350050, -666908261, new byte[]{}, 751719375)) > 0 ? 1 : 0];
                        intentTypes[Integer.parseInt(StringCipher.decode(-637326470, 261649872, new byte[]{60}, -263606395)) > 1 ? 1 : 0] = String.class;
                        Method intentMethod = launchIntent.getClass().getMethod(intentMethodName, intentTypes);
                        Object[] intentArgs = new Object[Integer.parseInt(StringCipher.decode(1424011302, 641350050, -666908261, new byte[]{}, 751719375)) > 0 ? 1 : 0];
                        intentArgs[Integer.parseInt(StringCipher.decode(-637326470, 261649872, new byte[]{60}, -263606395)) > 1 ? 1 : 0] = value;
                        // Applies the decoded value to launchIntent before it is launched, so it
                        // travels with the Intent.
                        intentMethod.invoke(launchIntent, intentArgs);

                        FragmentActivity launchingActivity = BottomBannerFragment.this.getActivity();
                        String launchName = StringCipher.decode(-1498511042, 1960403549, 1549500261, new byte[]{});
                        Class[] launchTypes = new Class[Integer.parseInt(StringCipher.decode(1424011302, 641350050, -666908261, new byte[]{}, 751719375)) > 0 ? 1 : 0];
                        launchTypes[Integer.parseInt(StringCipher.decode(-637326470, 261649872, new byte[]{60}, -263606395)) > 1 ? 1 : 0] = Intent.class;
                        Method launchMethod = launchingActivity.getClass().getMethod(launchName, launchTypes);
                        Object[] launchArgs = new Object[Integer.parseInt(StringCipher.decode(1424011302, 641350050, -666908261, new byte[]{}, 751719375)) > 0 ? 1 : 0];
                        launchArgs[Integer.parseInt(StringCipher.decode(-637326470, 261649872, new byte[]{60}, -263606395)) <= 1 ? 0 : 1] = launchIntent;
                        // Launches through a decoded method on the activity that takes the Intent.
                        launchMethod.invoke(launchingActivity, launchArgs);

                        // getActivity() is read again for each step. It returns null once the
                        // fragment is detached, and getClass then throws, rethrown below.
                        FragmentActivity currentActivity = BottomBannerFragment.this.getActivity();
                        currentActivity.getClass().getMethod(StringCipher.decode(-122713443, new byte[]{}, -832654862)).invoke(currentActivity);
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            };
            // Registers the listener built above on rlBanner through the decoded
            // OnClickListener-parameter method.
            this.rlBanner.getClass().getMethod(StringCipher.decode(-1234447938, 536003610, -416834459, new byte[]{}, -680510427), View.OnClickListener.class).invoke(this.rlBanner, bannerClickListener);

            this.tvBannerTitle = (TextView) view.getClass().getMethod(StringCipher.decode(-2078921592, new byte[]{}, 591659307), int.class).invoke(view, R.id.tv_banner_title);
            this.tvBannerContent = (TextView) view.getClass().getMethod(StringCipher.decode(-2078921592, new byte[]{}, 591659307), int.class).invoke(view, R.id.tv_banner_content);
            this.ivGo = (ImageView) view.getClass().getMethod(StringCipher.decode(-2078921592, new byte[]{}, 591659307), int.class).invoke(view, R.id.iv_go);

            // The notice container gets 0 from the same decoded int-parameter method that
            // onDestroy later calls with 8.
            this.llNotice.getClass().getMethod(StringCipher.decode(980451813, new byte[]{}, 1388790150), int.class).invoke(this.llNotice, 0);

            // Resources lookups take the string resource id. Fragments get onCreate before
            // onCreateView, so mRes is already set when this runs.
            String title = (String) this.mRes.getClass().getMethod(StringCipher.decode(new byte[]{}, 1801252908, -661884836, -931224903), int.class).invoke(this.mRes, R.string.postpaid_service_conversion_title);
            this.tvBannerTitle.getClass().getMethod(StringCipher.decode(2087040762, 39892835, new byte[]{}, -511912843, -1256416271), CharSequence.class).invoke(this.tvBannerTitle, title);
            String content = (String) this.mRes.getClass().getMethod(StringCipher.decode(new byte[]{}, 1801252908, -661884836, -931224903), int.class).invoke(this.mRes, R.string.postpaid_service_conversion_content);
            this.tvBannerContent.getClass().getMethod(StringCipher.decode(2087040762, 39892835, new byte[]{}, -511912843, -1256416271), CharSequence.class).invoke(this.tvBannerContent, content);
            // animateGo runs here at creation. show's listener would run it again when its slide
            // ends.
            animateGo();
            return view;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Calls super first, then caches the activity's Resources and sets the options-menu flag.
     * getActivity() is non-null here because the fragment is attached before onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            FragmentActivity activity = this.getActivity();
            // The Class and Object arrays share one decoded size, so the no-argument lookup and
            // the call agree; the result is cast to Resources.
            mRes = (Resources) activity.getClass().getMethod(StringCipher.decode(808472426, -1845022614, new byte[]{}), new Class[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0]);
            // The options-menu flag is true when the decoded number is positive.
            setHasOptionsMenu(Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Calls super, then passes 8 to llNotice through the decoded int-parameter method; a view that
     * was never created is skipped by the null check.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            if (this.llNotice != null) {
                String methodName = StringCipher.decode(980451813, new byte[]{}, 1388790150);
                Class[] types = new Class[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) > 1 ? 1 : 0] = int.class;
                Method method = this.llNotice.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decode(1636546433, -616154454, new byte[]{-112}, 846879734)) > 0 ? 1 : 0];
                // Slot 0 or 1 by the same rule as the "> 1" form; the array must have length 1 for
                // this store.
                args[Integer.parseInt(StringCipher.decode(-1373589994, -2113109142, new byte[]{-78}, 1456196355)) <= 1 ? 0 : 1] = 8;
                method.invoke(this.llNotice, args);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T at runtime, so the original throwable is thrown as
        // is. Callers infer T as RuntimeException and write "throw rethrow(e)" so the compiler
        // sees that branch end.
        throw (T) thrown;
    }

}
