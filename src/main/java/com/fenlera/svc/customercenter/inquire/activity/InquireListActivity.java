/*
 * Shows the signed-in member's 1:1 inquiry list in a WebView inside a left menu drawer, and turns
 * links tapped in that page into native screens or external intents. onCreate loads the stores,
 * sets the drawer layout and installs the WebView clients, in that order. Each onStart then
 * rebuilds the member form body with getMemInfo and posts it to the page URL, or, for a guest,
 * opens a confirm dialog leading to the main screen or ID registration. The boxed flag
 * mIsDialogOpend is shared by onStart, the dialog listeners and onBackPressed to decide whether
 * back or dismiss leaves the screen. Most platform calls go through Method lookups whose names and
 * numbers come from StringCipher.decode at run time, and every failure is rethrown unchecked by
 * sneakyThrow.
 */
package com.fenlera.svc.customercenter.inquire.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQListActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

import net.simonvt.menudrawer.MenuDrawer;

import com.fenlera.preferences.MainData;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ViewHelper;
import unnamed.DeviceInfo5;

/**
 * 
 * 파일명 : InquireListActivity.java
 * 설 명 : 1:1문의 리스트 화면 
 * - WebView 사용
 */
public class InquireListActivity extends LeftAllMenuActivity {

    /**
     * Tag for every ReflectiveLogger entry written by the WebView callbacks; it comes from the
     * runtime class, so a subclass would log under its own simple name.
     */
    private final String logTag = this.getClass().getSimpleName();

    /**
     * Supplies the drawer width that setUI passes to setMenuSize.
     */
    private MainData menuConfig;
    /**
     * Supplies the telephone value, the session key, the device key and the ALTERNATE feature
     * flag, all of which getMemInfo encodes into the form body.
     */
    private TmoneyData userStore;
    /**
     * Decides in onStart between loading the page and showing the guest dialog, and supplies
     * member number, name, phone and email to getMemInfo.
     */
    private MemberData mMemberData;
    /**
     * Kept for onStart, which reads the guest dialog's message and button labels from it.
     */
    private Resources res;

    /**
     * Assigned in setReference and looked up again in setWebView; onDestroy releases it and sets
     * it to null, so anything running after that must check for null.
     */
    private WebView mWebview;

    /**
     * sharedPreferences
     */
    private SharedPreferences preferenceMember;

    /**
     * Read from userStore before the first getMemInfo call because that method URL-encodes it; a
     * null value makes URLEncoder.encode throw, which getMemInfo catches, leaving memInfo
     * unchanged.
     */
    private String teleCome; // 이통사
    /**
     * URL-encoded form body built by getMemInfo; onStart rebuilds it, so each return to the screen
     * posts the current member and session values.
     */
    private String memInfo; // 쿼리 스트링을 생성할 정보

    /**
     * Loading indicator shared by the two page callbacks: onPageStarted creates one only when none
     * is showing, and onPageFinished cancels it.
     */
    private LoadingDialog3 progressDialog;
    /**
     * Boxed flag that decides whether back and dialog dismissal leave the screen. It is read
     * through a no-argument method found by name. Apart from this initialiser, it only ever takes
     * the Boolean returned by a static boolean method.
     */
    private Boolean mIsDialogOpend = false;
    /**
     * Guest confirm dialog created in onStart; both button listeners dismiss it before navigating,
     * so they rely on onStart having built it first.
     */
    private ConfirmDialog confirmDialog;

    /**
     * 메뉴 버튼 클릭 리스너
     */
    View.OnClickListener Onclick = new View.OnClickListener() {
        /**
         * onclick - 좌측 메뉴 drawer 오픈
         */
        @Override
        public void onClick(View v) {
            // mDrawer comes from LeftAllMenuActivity; setUI attaches this listener to the title
            // bar's left button.
            mDrawer.openMenu();
        }
    };

    /**
     * 다이얼로그 dismiss 리스너
     */
    DialogInterface.OnDismissListener ondismiss = new DialogInterface.OnDismissListener() {
        /**
         * ondismis - 다이얼로그 dismiss 후 액티비티 동작
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Runs only when onStart attached it, which happens when the flag's check returned
            // true right after the guest dialog was shown.
            try {
                // Reads the flag through a method found by a decoded name; the Class and Object
                // array lengths are 1 or 0, depending on whether a decoded number exceeds 1.
                Boolean dialogOpened = mIsDialogOpend;
                String valueMethodName = StringCipher.decode(33329430, new byte[]{}, -1487521560);
                if ((Boolean) dialogOpened.getClass().getMethod(valueMethodName,
                        new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1828216813, -827978430, -1081381066)) > 1
                        ? 1 : 0])
                        .invoke(dialogOpened,
                        new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1828216813, -827978430, -1081381066))
                        > 1 ? 1 : 0])) {
                    // Finishes this screen only when the flag check is true; the backward
                    // transition below is applied in both cases.
                    finish();
                }
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

                // Resets the flag. A decoded number chooses the boolean argument, the parameter
                // slot is 0 or 1 by the same kind of comparison, and the static method's Boolean
                // result becomes the new flag value.
                boolean state = Integer.parseInt(StringCipher.decode(new byte[]{}, -1828216813, -827978430, -1081381066)) > 1;
                Class<?> stateClass = Class.forName(StringCipher.decode(361960232, 1900385934, -954483872,
                        new byte[]{}));
                String stateMethodName = StringCipher.decode(new byte[]{}, 1746616138, 1058511084, 1074490530,
                        1223061633);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-462563665, 1145705145, -641038155, new byte[]{}))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1828216813, -827978430, -1081381066)) > 1 ? 1 : 0] = boolean.class;
                Method stateMethod = stateClass.getMethod(stateMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decode(-462563665, 1145705145, -641038155, new byte[]{}))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decode(new byte[]{}, -1828216813, -827978430, -1081381066)) <= 1 ? 0 : 1] = state;
                mIsDialogOpend = (Boolean) stateMethod.invoke(null, args);
            } catch (Throwable t) {
                // Rethrows any lookup or invocation failure unchanged; failures inside
                // Method.invoke arrive wrapped in InvocationTargetException and stay wrapped.
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * 다이얼로그 취소 버튼 클릭 리스너
     */
    private View.OnClickListener DialogCancelListner = new View.OnClickListener() {

        /**
         * onClick - 메인 화면으로 이동
         */
        @Override
        public void onClick(View v) {
            try {
                // Dismisses the dialog before navigating; if onStart attached ondismiss, that
                // listener also runs for this dismissal.
                confirmDialog.dismiss();

                // Same flag reset as in the dismiss listener, built from different decoded inputs;
                // the new value is whatever the static method returns.
                boolean state = Integer.parseInt(StringCipher.decode(392005198, 1900233293, new byte[]{})) > 1;
                Class<?> stateClass = Class.forName(StringCipher.decode(967124061,
                        new byte[]{},
                        1275791464, -179131222, 725528819));
                String stateMethodName = StringCipher.decode(-353601016, new byte[]{}, 1211465398);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-1394464571, 1596761897, 985545503, new byte[]{},
                        -942914696)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decode(392005198, 1900233293, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
                Method stateMethod = stateClass.getMethod(stateMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decode(-1394464571, 1596761897, 985545503, new byte[]{},
                        -942914696)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decode(392005198, 1900233293, new byte[]{})) <= 1 ? 0 : 1] = state;
                mIsDialogOpend = (Boolean) stateMethod.invoke(null, args);

                // Opens the main screen with the backward transition without finishing this
                // activity, so it stays in the back stack.
                Intent intent = new Intent(InquireListActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Check-button listener of the guest dialog: it dismisses the dialog, resets the flag and
     * opens ID registration.
     */
    private View.OnClickListener PtoMChecklListner = new View.OnClickListener() {

        /**
         * onClick - 아이디 등록 화면으로 이동
         */
        @Override
        public void onClick(View v) {
            try {
                confirmDialog.dismiss();

                // Flag reset following the same pattern as the cancel listener: a decoded boolean
                // goes into a one-slot array and the static method's result is stored.
                boolean state = Integer.parseInt(StringCipher.decode(609620423, -1758880102, new byte[]{}, -854848852)) > 1;
                Class<?> stateClass = Class.forName(StringCipher.decode(-1292126885, 1387423431,
                        new byte[]{}));
                String stateMethodName = StringCipher.decode(-1595975841, 155475791, new byte[]{}, -1330591403);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decode(285508340, 1955783804, 1845110859, new byte[]{}))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decode(609620423, -1758880102, new byte[]{}, -854848852)) > 1 ? 1 : 0] = boolean.class;
                Method stateMethod = stateClass.getMethod(stateMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decode(285508340, 1955783804, 1845110859, new byte[]{}))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decode(609620423, -1758880102, new byte[]{}, -854848852)) <= 1 ? 0 : 1] = state;
                mIsDialogOpend = (Boolean) stateMethod.invoke(null, args);

                // Unlike the cancel path, this uses the forward transition. This activity stays
                // underneath, and its onStart runs again on return, which repeats the login check
                // and reloads the page if the member is now signed in.
                Intent intent = new Intent(InquireListActivity.this, IdRegistActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Drawer drag mode: 1 when the decoded number is positive, otherwise 0.
     */
    @Override
    protected int getDragMode() {
        return Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676, 1635510391)) <= 0 ? 0 : 1;
    }

    /**
     * Places the menu drawer at the start edge of the screen.
     */
    @Override
    protected net.simonvt.menudrawer.Position getDrawerPosition() {
        return net.simonvt.menudrawer.Position.START;
    }

    /**
     * The order matters. setReference loads the stores that getMemInfo reads, setUI sets the
     * drawer content layout that the view lookups need, and setWebView finds the WebView and
     * installs its clients before onStart loads any page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setReference();
        setUI();
        setWebView();
    }

    /**
     * setReference - 필요한 정보 생성
     */
    private void setReference() {
        try {
            // The three singleton stores are obtained with the application context rather than
            // this activity.
            res = getResources();
            menuConfig = MainData.getInstance(getApplicationContext());
            userStore = TmoneyData.getInstance(getApplicationContext());
            mMemberData = MemberData.getInstance(getApplicationContext());

            // Calls a (String, int) method on the application context by its decoded name, passing
            // a decoded name and a mode of 0 or 1, and casts the result to SharedPreferences.
            Context applicationContext = getApplicationContext();
            String preferenceName = StringCipher.decode(new byte[]{}, -1511589096, -812861507,
                    2052203963);
            int preferenceMode = Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1
                    ? 1 : 0;
            String preferenceMethodName = StringCipher.decode(new byte[]{}, -648541760, -1972679678);
            // The type and argument arrays hold 2 or 3 entries depending on a decoded number; only
            // slots 0 and 1 are filled, each chosen by comparing a decoded number with a
            // threshold.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decode(577867933, 188268847, 162777839, 1148737369,
                    new byte[]{})) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1 ? 1
                    : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676, 1635510391)) > 0 ? 1 : 0] = int.class;
            Method preferenceMethod = applicationContext.getClass().getMethod(preferenceMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(577867933, 188268847, 162777839, 1148737369,
                    new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1 ? 1
                    : 0] = preferenceName;
            args[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676, 1635510391)) <= 0 ? 0 : 1] = preferenceMode;
            preferenceMember = (SharedPreferences) preferenceMethod.invoke(applicationContext, args);

            // teleCome must be set before getMemInfo runs, because the form body includes it.
            teleCome = userStore.getTelephone();
            // On this first call, memInfo is still null, so if encoding fails the method returns
            // null.
            memInfo = getMemInfo();

            // setWebView repeats this lookup after setUI has set the content layout, and uses that
            // result from then on.
            mWebview = (WebView) findViewById(R.id.webview);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * setUI - 문의 화면 / 버튼 클릭 리스너 설정
     */
    private void setUI() {
        try {
            // Sets the inquiry layout as the drawer's content first; the findViewById calls below
            // depend on that layout being in place.
            mDrawer.setContentView(R.layout.inquire_list_activity);
            // Touch mode is 1 or 0 and the drop shadow is true or false, each decided by comparing
            // a decoded number with a threshold.
            mDrawer.setTouchMode(Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0);
            mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695,
                    1995824525, -1534690664)) > 1);
            // Drawer width comes from MainData.
            mDrawer.setMenuSize(menuConfig.getMenuSize());

            // Sets the inquiry category string on the title through a one-int TextView method
            // found by decoded name; the resource id goes in slot 0 or 1, as chosen by a decoded
            // comparison.
            TextView titleView = (TextView) findViewById(R.id.tv_title);
            int titleResId = R.string.category_inquire;
            String titleMethodName = StringCipher.decode(461502066, -2140062963, -171360318, -144626951,
                    new byte[]{});
            Class<?>[] titleTypes = new Class<?>[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0];
            titleTypes[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1 ? 1
                    : 0] = int.class;
            Method titleMethod = titleView.getClass().getMethod(titleMethodName, titleTypes);
            Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1 ? 1
                    : 0] = titleResId;
            titleMethod.invoke(titleView, titleArgs);

            // Attaches Onclick, which opens the drawer, to the left title button through a
            // one-argument method that takes a View.OnClickListener.
            View leftButton = findViewById(R.id.btn_left);
            View.OnClickListener listener = Onclick;
            String listenerMethodName = StringCipher.decode(new byte[]{}, 1197846574, 1970962193, 640888495, 1734527189);
            Class<?>[] listenerTypes = new Class<?>[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0];
            listenerTypes[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1 ? 1
                    : 0] = View.OnClickListener.class;
            Method listenerMethod = leftButton.getClass().getMethod(listenerMethodName, listenerTypes);
            Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) <= 1 ? 0
                    : 1] = listener;
            listenerMethod.invoke(leftButton, listenerArgs);

            // Applies ViewHelper styling to the whole content root after the title and button are
            // set up.
            ViewHelper.getInstance(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * setWebView - 웹뷰 설정
     */
    private void setWebView() {
        try {
            // Looks the WebView up again now that setUI has set the content layout; every setting
            // below applies to this instance.
            mWebview = (WebView) findViewById(R.id.webview);

            // Fetches the WebSettings through a decoded no-argument WebView method; enabled holds
            // true for the later boolean calls.
            String settingsMethodName = StringCipher.decode(-1918786512, -956188323, 1539373729, 337099528,
                    new byte[]{});
            Boolean enabled = true;
            WebSettings settings = (WebSettings) mWebview.getClass().getMethod(settingsMethodName,
                    new Class[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0])
                    .invoke(mWebview,
                    new Object[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0]);
            // One boolean settings option receives true when a decoded number is positive.
            boolean flag = Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676, 1635510391)) > 0;
            String flagMethodName = StringCipher.decode(674640731, 1614026652,
                    new byte[]{}, 1436335943);
            Class<?>[] flagTypes = new Class<?>[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0];
            flagTypes[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1 ? 1
                    : 0] = boolean.class;
            Method flagMethod = settings.getClass().getMethod(flagMethodName, flagTypes);
            Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1 ? 1
                    : 0] = flag;
            flagMethod.invoke(settings, flagArgs);

            // The settings object is fetched again before each group of changes, always through
            // the same decoded method name.
            settings = (WebSettings) mWebview.getClass()
                    .getMethod(StringCipher.decode(-1918786512, -956188323, 1539373729, 337099528,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0])
                    .invoke(mWebview,
                    new Object[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0]);
            // Medium zoom density goes to a one-parameter settings method. The type is written to
            // slot 0 directly, so the decoded array length must be at least 1 or this throws.
            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
            String densityMethodName = StringCipher.decode(-1228684877, -1565134894, 602411848, 1288425030,
                    new byte[]{});
            Class<?>[] densityTypes = new Class<?>[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                    1635510391)) > 0 ? 1 : 0];
            densityTypes[0] = WebSettings.ZoomDensity.class;
            settings.getClass().getMethod(densityMethodName, densityTypes).invoke(settings, density);

            // A boolean WebView method receives true, unboxed from enabled.
            mWebview.getClass()
                    .getMethod(StringCipher.decode(-385975924, -14077719,
                    new byte[]{}, 1714019255), boolean.class).invoke(mWebview, enabled);

            settings = (WebSettings) mWebview.getClass()
                    .getMethod(StringCipher.decode(-1918786512, -956188323, 1539373729, 337099528,
                    new byte[]{})).invoke(mWebview);
            // A boolean settings method also receives true.
            settings.getClass()
                    .getMethod(StringCipher.decode(-256798509, -1406787998,
                    new byte[]{},
                    -2100393256, 227750585), boolean.class).invoke(settings, enabled);

            // A one-int WebView method receives the value 1.
            mWebview.getClass()
                    .getMethod(StringCipher.decode(-1507258183, 1785598477,
                    new byte[]{}, -2031992597,
                    -1083604032), int.class).invoke(mWebview, 1);

            settings = (WebSettings) mWebview.getClass()
                    .getMethod(StringCipher.decode(-1918786512, -956188323, 1539373729, 337099528,
                    new byte[]{})).invoke(mWebview);
            // A boolean settings method receives false.
            settings.getClass()
                    .getMethod(StringCipher.decode(267157276,
                    new byte[]{}, -1437580603),
                    boolean.class).invoke(settings, false);

            // AppUiHelper applies its shared WebView setup after the options above, so any option
            // it also sets ends at its value.
            AppUiHelper.getInstance().configureWebView(mWebview);

            // 웹페이지 화면의 javascript alert창 notice 는 OS 와 별개로 자체창으로띄워야 합니다.
            WebChromeClient chromeClient = new WebChromeClient() {

                // Page alerts use the app's own dialog. Utils gets the JsResult and must resolve
                // it; the return value is true when a decoded number is positive, and a true
                // return tells the WebView that the app handles the alert.
                @Override
                public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
                    Utils.showWebviewJsSingleDialog(view, message, result);
                    return Integer.parseInt(StringCipher.decode(645574007, -1428335171, new byte[]{}, -2020713215, 46639017))
                            > 0;
                }

                // Page confirm prompts follow the same path, with Utils receiving the JsResult
                // that answers the page's confirm call.
                @Override
                public boolean onJsConfirm(WebView view, String url, final String message, JsResult result) {
                    Utils.showWebviewJsConfirmDialog(view, message, result);
                    return Integer.parseInt(StringCipher.decode(645574007, -1428335171, new byte[]{}, -2020713215, 46639017))
                            > 0;
                }
            };
            // Installs the chrome client through a WebView method that takes a WebChromeClient.
            mWebview.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -984683608, 1978376978, 1378811805), WebChromeClient.class)
                    .invoke(mWebview, chromeClient);

            // Client that shows a loading dialog while pages load, routes every link to a native
            // screen, an external intent or nowhere, and logs and reports load errors.
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Returns early when the activity is finishing, so no dialog is created for a
                    // closing screen.
                    if (InquireListActivity.this == null || InquireListActivity.this.isFinishing()) {
                        return;
                    }

                    // Creates a dialog only when none is showing, so repeated page starts share
                    // one indicator; a decoded number decides whether it is cancelable.
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = new LoadingDialog3(InquireListActivity.this, getString(R.string.indicator_loading));
                        progressDialog.setCancelable(Integer.parseInt(StringCipher.decode(-840162948, 1823441875,
                                -625360343, 1940677536, new byte[]{})) > 0);
                        progressDialog.show();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Cancels the indicator if it is showing; an exception here is only logged, so
                    // a failing cancel does not end the callback with an error.
                    super.onPageFinished(view, url);
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
                    }
                }

                @SuppressLint("DefaultLocale")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every path that does not throw returns true, so the WebView never loads a
                    // link routed here by itself; the app opens a native screen, starts an
                    // external intent or drops the link.
                    try {
                        // Splits the URL: a one-String method on the URL, found by decoded name
                        // and called with a decoded argument, returns the String[] of parts
                        // indexed below.
                        String listArg = StringCipher.decode(-587888971, new byte[]{}, -917852276, 1099920778, -1638004911);
                        String listMethodName = StringCipher.decode(1105679720, -2140532327, -1345303780, new byte[]{});
                        Class<?>[] listTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        listTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = String.class;
                        Method listMethod = url.getClass().getMethod(listMethodName, listTypes);
                        Object[] listArgs = new Object[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        listArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = listArg;
                        String[] url_list = (String[]) listMethod.invoke(url, listArgs);

                        // urlValue is the result of a decoded no-argument String method on the
                        // URL; a one-String method on it, called with a decoded argument, decides
                        // whether this is an in-app link.
                        String urlValue = (String) url.getClass()
                                .getMethod(StringCipher.decode(-1327857939,
                                new byte[]{}, 1157389893),
                                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406,
                                -962955277, 236994623)) > 1 ? 1 : 0])
                                .invoke(url,
                                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406,
                                -962955277, 236994623)) > 1 ? 1 : 0]);
                        String matchArg = StringCipher.decode(2058580419, 1597188876, new byte[]{});
                        String matchMethodName = StringCipher.decode(new byte[]{}, -191284421,
                                -2088219205);
                        Class<?>[] matchTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        matchTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = String.class;
                        Method matchMethod = urlValue.getClass().getMethod(matchMethodName, matchTypes);
                        Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        matchArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = matchArg;

                        if ((Boolean) matchMethod.invoke(urlValue, matchArgs)) {
                            // For an in-app link, part 1 must equal a decoded value. A URL that
                            // splits into fewer than two parts throws
                            // ArrayIndexOutOfBoundsException here, which sneakyThrow passes on.
                            String firstPart = url_list[1];
                            String firstValue = StringCipher.decode(-307797150, 2050951038, 1609373741, 1817849391,
                                    new byte[]{});
                            if ((Boolean) firstPart.getClass()
                                    .getMethod(StringCipher.decode(-351958203, 2033571674, new byte[]{}),
                                    Object.class).invoke(firstPart, firstValue)) {
                                // If part 2 equals the detail value, InquireDetailActivity opens
                                // with part 3 as a string extra; the split needs at least four
                                // parts for that index.
                                String secondPart = url_list[2];
                                String detailValue = StringCipher.decode(-1404884999,
                                        new byte[]{}, -108975268, 1090677175);
                                if ((Boolean) secondPart.getClass()
                                        .getMethod(StringCipher.decode(-351958203, 2033571674,
                                        new byte[]{}), Object.class).invoke(secondPart, detailValue)) {

                                    Intent intent = new Intent(InquireListActivity.this, InquireDetailActivity.class);

                                    String extraKey = StringCipher.decode(1200086990, -761061098, 530165454, 1072732064,
                                            new byte[]{});
                                    // Part 3 is passed as-is to the detail screen under a decoded
                                    // key, with no further parsing.
                                    String extraValue = url_list[3];
                                    intent.getClass()
                                            .getMethod(StringCipher.decode(1550054273,
                                            new byte[]{}, 525589089), String.class,
                                            String.class).invoke(intent, extraKey, extraValue);

                                    startActivity(intent);
                                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                                    return true;
                                }

                                // Otherwise, if part 2 equals the write value,
                                // InquireWriteActivity opens with two fixed string extras; the
                                // first uses the same decoded key that the detail screen receives.
                                secondPart = url_list[2];
                                String writeValue = StringCipher.decode(41375905,
                                        new byte[]{}, -1560293414, -910928428, 1281109977);
                                if ((Boolean) secondPart.getClass()
                                        .getMethod(StringCipher.decode(-351958203, 2033571674,
                                        new byte[]{}), Object.class).invoke(secondPart, writeValue)) {

                                    Intent intent = new Intent(InquireListActivity.this, InquireWriteActivity.class);

                                    String typeKey = StringCipher.decode(1200086990, -761061098, 530165454, 1072732064,
                                            new byte[]{});
                                    String typeValue = StringCipher.decode(-1631881917, -1443507252, -1547448040,
                                            new byte[]{});
                                    intent.getClass()
                                            .getMethod(StringCipher.decode(1550054273,
                                            new byte[]{}, 525589089), String.class,
                                            String.class).invoke(intent, typeKey, typeValue);
                                    String contentKey = StringCipher.decode(-1738561614, -1882097134, -950580786,
                                            new byte[]{});
                                    String contentValue = StringCipher.decode(-754688468, 376718781, -1923839404, -598187414,
                                            new byte[]{});
                                    intent.getClass()
                                            .getMethod(StringCipher.decode(1550054273,
                                            new byte[]{}, 525589089), String.class,
                                            String.class).invoke(intent, contentKey, contentValue);

                                    startActivity(intent);
                                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                                    return true;
                                }

                                // 질문/답변 목록화면에서 FAQ 페이지 연결
                                String faqValue = StringCipher.decode(-1658581616, -1505509453,
                                        new byte[]{},
                                        -1310750455);
                                // The FAQ test calls a static two-CharSequence method of a decoded
                                // class with the decoded value first. Starting FAQListActivity
                                // does not return early, so this path ends at the shared return
                                // true.
                                String faqPart = url_list[2];
                                if ((Boolean) Class.forName(StringCipher.decode(-347617632, 1633150331,
                                        new byte[]{}))
                                        .getMethod(StringCipher.decode(-351958203, 2033571674,
                                        new byte[]{}), CharSequence.class, CharSequence.class)
                                        .invoke(null, faqValue, faqPart)) {

                                    // FAQListActivity is started from the application context, not
                                    // from this activity.
                                    Intent intent = new Intent(getApplicationContext(), FAQListActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                                }
                            }

                            // Reached after the FAQ branch or when part 1 does not match: the
                            // in-app link is consumed, with or without navigation.
                            return true;
                        }

                        // A link that is not in-app is tested against a decoded argument using the
                        // same method name as the in-app test; on a match, a URI is built from a
                        // decoded prefix and a target.
                        String schemeArg = StringCipher.decode(2063471334, 782036794, new byte[]{}, 694558931, -1181242790);
                        if ((Boolean) url.getClass()
                                .getMethod(StringCipher.decode(new byte[]{},
                                -191284421, -2088219205), String.class).invoke(url, schemeArg)) {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringCipher.decode(178144259, -1886439215, 914966177, 1374979526,
                                    new byte[]{});
                            builder = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                    new byte[]{}), String.class).invoke(builder, prefix);
                            // The target is part 1 when the split has at least two parts and a
                            // static CharSequence check on it returns false; otherwise it is a
                            // decoded default. For example, a split of length 1 goes straight to
                            // the default.
                            String target;
                            if (url_list.length >= 2) {
                                String candidate = url_list[1];
                                if (!(Boolean) Class.forName(StringCipher.decode(-347617632, 1633150331,
                                        new byte[]{}))
                                        .getMethod(StringCipher.decode(new byte[]{}, 1032007196,
                                        -158710331, 141335605), CharSequence.class).invoke(null, candidate)) {
                                    target = url_list[1];
                                } else {
                                    target = StringCipher.decode(new byte[]{}, 2048618850,
                                            673526611, 6533426);
                                }
                            } else {
                                target = StringCipher.decode(new byte[]{}, 2048618850,
                                        673526611, 6533426);
                            }
                            builder = (StringBuilder) builder.getClass()
                                    .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                    new byte[]{}), String.class).invoke(builder, target);
                            // The builder's text comes from a decoded no-argument method and
                            // becomes the input of a static String-to-Uri method.
                            String uriText = (String) builder.getClass()
                                    .getMethod(StringCipher.decode(-673887313, -729001657, 1963102802,
                                    new byte[]{}, -1441571553)).invoke(builder);
                            // Starts an activity with an intent built from a decoded action and
                            // that Uri; this screen stays open underneath.
                            Intent intent = new Intent(StringCipher.decode(new byte[]{},
                                    -2040649409, -1128184753),
                                    (Uri) Class.forName(StringCipher.decode(342689840, 1733497508,
                                    new byte[]{}))
                                    .getMethod(StringCipher.decode(-591088358, 1833675962, -2110390312,
                                    new byte[]{}, 1425632140), String.class).invoke(null, uriText));
                            startActivity(intent);
                        }
                        // A link that matches neither test is dropped without loading.
                        return true;
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // SSL errors go to AppUiHelper, which receives the handler and so decides
                    // whether the load proceeds.
                    AppUiHelper.getInstance().showSslErrorDialog(InquireListActivity.this, view, handler, error);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Builds one log line by appending, in order, a decoded label, the error code,
                    // a label, the description, a label, the failing URL and a closing label, then
                    // writes it with logPair.
                    try {
                        String tag = logTag;
                        StringBuilder logBuilder = new StringBuilder();
                        String text = StringCipher.decode(402269244, -377460054,
                                new byte[]{},
                                1746549691);
                        String appendName = StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{});
                        // Each part is added through a one-argument StringBuilder method found by
                        // decoded name; the error code uses an int parameter type, and the text
                        // parts use String.
                        Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        textTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = String.class;
                        Method appendText = logBuilder.getClass().getMethod(appendName, textTypes);
                        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = text;
                        logBuilder = (StringBuilder) appendText.invoke(logBuilder, textArgs);

                        String intAppendName = StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{});
                        Class<?>[] codeTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = int.class;
                        Method appendCode = logBuilder.getClass().getMethod(intAppendName, codeTypes);
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = errorCode;
                        logBuilder = (StringBuilder) appendCode.invoke(logBuilder, codeArgs);

                        text = StringCipher.decode(1785885853, -1268509678, new byte[]{}, 1052757931);
                        String stringAppendName = StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{});
                        Class<?>[] stringTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        stringTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = String.class;
                        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(stringAppendName, stringTypes)
                                .invoke(logBuilder, text);
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), String.class).invoke(logBuilder, description);
                        text = StringCipher.decode(-183472976, 159681306, 1068481706, -2061299371, new byte[]{});
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), String.class).invoke(logBuilder, text);
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), String.class).invoke(logBuilder, failingUrl);
                        text = StringCipher.decode(1280159513, 838624145, new byte[]{}, 1600647890);
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), String.class).invoke(logBuilder, text);

                        ReflectiveLogger.logPair(tag,
                                (String) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-673887313, -729001657, 1963102802,
                                new byte[]{}, -1441571553)).invoke(logBuilder));

                        // Codes that AppUiHelper.isErrorCode accepts are only logged; any other
                        // code brings up the WebView error dialog for this activity.
                        if (AppUiHelper.getInstance().isErrorCode(errorCode)) {
                            return;
                        }

                        Utils.showWebviewErrorDialog(InquireListActivity.this, view, errorCode);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                // API 23 variant: logs a line of the same shape built from the WebResourceError
                // and the request URI. Unless isErrorCode accepts the code, it then calls the
                // legacy overload, which writes its own log line and shows the dialog.
                @TargetApi(23)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    try {
                        String tag = logTag;
                        StringBuilder logBuilder = new StringBuilder();
                        String text = StringCipher.decode(new byte[]{}, -957112025, -1059260631);
                        String appendName = StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{});
                        Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        textTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = String.class;
                        Method appendText = logBuilder.getClass().getMethod(appendName, textTypes);
                        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = text;
                        logBuilder = (StringBuilder) appendText.invoke(logBuilder, textArgs);

                        // The error code is read through a decoded no-argument method; it is read
                        // again for the isErrorCode check and for the forward below.
                        int errorCode = (Integer) error.getClass()
                                .getMethod(StringCipher.decode(-1739756602, 1526454476,
                                new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406,
                                -962955277, 236994623)) > 1 ? 1 : 0])
                                .invoke(error,
                                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406,
                                -962955277, 236994623)) > 1 ? 1 : 0]);
                        String intAppendName = StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{});
                        Class<?>[] codeTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = int.class;
                        Method appendCode = logBuilder.getClass().getMethod(intAppendName, codeTypes);
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decode(-840162948, 1823441875, -625360343,
                                1940677536, new byte[]{})) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 1916073887, 2118679406, -962955277, 236994623))
                                > 1 ? 1 : 0] = errorCode;
                        logBuilder = (StringBuilder) appendCode.invoke(logBuilder, codeArgs);

                        text = StringCipher.decode(1785885853, -1268509678, new byte[]{}, 1052757931);
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), String.class).invoke(logBuilder, text);
                        // The description and the request URI are added through a one-Object
                        // builder method, because they are a CharSequence and a Uri rather than
                        // Strings.
                        CharSequence description = (CharSequence) error.getClass()
                                .getMethod(StringCipher.decode(-43911322, 56008357,
                                new byte[]{},
                                1408651258)).invoke(error);
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), Object.class).invoke(logBuilder, description);
                        text = StringCipher.decode(-183472976, 159681306, 1068481706, -2061299371, new byte[]{});
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), String.class).invoke(logBuilder, text);
                        Uri requestUri = (Uri) request.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -512724901, 2129449467,
                                386464317)).invoke(request);
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), Object.class).invoke(logBuilder, requestUri);
                        text = StringCipher.decode(1280159513, 838624145, new byte[]{}, 1600647890);
                        logBuilder = (StringBuilder) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-1634222068, -924985449, 228174543, -1101446378,
                                new byte[]{}), String.class).invoke(logBuilder, text);

                        ReflectiveLogger.logPair(tag,
                                (String) logBuilder.getClass()
                                .getMethod(StringCipher.decode(-673887313, -729001657, 1963102802,
                                new byte[]{}, -1441571553)).invoke(logBuilder));

                        if (AppUiHelper.getInstance()
                                .isErrorCode((Integer) error.getClass()
                                .getMethod(StringCipher.decode(-1739756602, 1526454476,
                                new byte[]{})).invoke(error))) {
                            return;
                        }

                        // Converts the description and the URI to Strings through a decoded
                        // no-argument method before forwarding; a null description or URI makes
                        // getClass throw here.
                        int currentCode = (Integer) error.getClass()
                                .getMethod(StringCipher.decode(-1739756602, 1526454476,
                                new byte[]{})).invoke(error);
                        CharSequence currentDescription = (CharSequence) error.getClass()
                                .getMethod(StringCipher.decode(-43911322, 56008357,
                                new byte[]{},
                                1408651258)).invoke(error);
                        String descriptionText = (String) currentDescription.getClass()
                                .getMethod(StringCipher.decode(-673887313, -729001657, 1963102802,
                                new byte[]{}, -1441571553)).invoke(currentDescription);
                        Uri currentUri = (Uri) request.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -512724901, 2129449467,
                                386464317)).invoke(request);
                        onReceivedError(view, currentCode, descriptionText,
                                (String) currentUri.getClass()
                                .getMethod(StringCipher.decode(-673887313, -729001657, 1963102802,
                                new byte[]{}, -1441571553)).invoke(currentUri));
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            };
            // Installs the client through a WebView method that takes a WebViewClient; until this
            // runs, no link routing, loading dialog or error handling is active.
            mWebview.getClass()
                    .getMethod(StringCipher.decode(-1604475922, 233920615, -2117028220,
                    new byte[]{}),
                    WebViewClient.class).invoke(mWebview, webViewClient);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStart() 다이얼로그 상태에 따른 동작 설정
     */
    @Override
    protected void onStart() {
        // Runs on every return to the screen, so the login check repeats and the page reloads with
        // a freshly built memInfo, for example after coming back from ID registration.
        try {
            super.onStart();

            memInfo = getMemInfo();
            /**
             * 웹뷰 기능 활성화
             */

            if (mMemberData.isLoggedIn()) {
                // With no network, shows the WebView error dialog with a code of 0 or 1 from a
                // decoded number, and loads nothing.
                if (!DeviceInfo5.isNetworkConnected(getApplicationContext())) {
                    Utils.showWebviewErrorDialog(this, mWebview,
                            Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                            -1534690664)) <= 1 ? 0 : 1);
                    return;
                }

                // Sends memInfo as the request body: its bytes, from a decoded no-argument String
                // method, go with the UrlConfig path to a (String, byte[]) WebView method.
                String url = UrlConfig.getInstance(getApplicationContext()).getPathAl();
                String postData = memInfo;
                byte[] body = (byte[]) postData.getClass()
                        .getMethod(StringCipher.decode(-1250079967, 1870251627,
                        new byte[]{}, -891506803, 960689502),
                        new Class[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                        -1534690664)) > 1 ? 1 : 0])
                        .invoke(postData,
                        new Object[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                        -1534690664)) > 1 ? 1 : 0]);
                String loadMethodName = StringCipher.decode(new byte[]{}, 1472148234, -1313672314);
                // The type and argument arrays have 2 or 3 slots depending on a decoded number;
                // the URL and the body go into slots 0 and 1, as decoded comparisons choose.
                Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringCipher.decode(577867933, 188268847, 162777839, 1148737369,
                        new byte[]{})) > 3 ? 3 : 2];
                loadTypes[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1
                        ? 1 : 0] = String.class;
                loadTypes[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676, 1635510391)) > 0 ? 1
                        : 0] = byte[].class;
                Method loadMethod = mWebview.getClass().getMethod(loadMethodName, loadTypes);
                Object[] loadArgs = new Object[Integer.parseInt(StringCipher.decode(577867933, 188268847, 162777839, 1148737369,
                        new byte[]{})) <= 3 ? 2 : 3];
                loadArgs[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1
                        ? 1 : 0] = url;
                loadArgs[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676, 1635510391)) <= 0 ? 0
                        : 1] = body;
                loadMethod.invoke(mWebview, loadArgs);

            } else {

                // Guest path: sets the flag from a static boolean method of a decoded class, then
                // builds the confirm dialog with a message and labels read from resources.
                boolean state = Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676, 1635510391))
                        > 0;
                mIsDialogOpend = (Boolean) Class.forName(StringCipher.decode(new byte[]{}, 1974511849, -292634165, -602305356, -1121517003))
                        .getMethod(StringCipher.decode(-341641112, -808393102, new byte[]{},
                        -539781815, 1960168947), boolean.class).invoke(null, state);

                String message = (String) res.getClass()
                        .getMethod(StringCipher.decode(-1028064144, -197818738, 2048098482,
                        new byte[]{}), int.class).invoke(res, R.string.inquire_dialog);
                String cancelText = (String) res.getClass()
                        .getMethod(StringCipher.decode(-1028064144, -197818738, 2048098482,
                        new byte[]{}), int.class).invoke(res, R.string.btn_cancel);
                String checkText = (String) res.getClass()
                        .getMethod(StringCipher.decode(-1028064144, -197818738, 2048098482,
                        new byte[]{}), int.class).invoke(res, R.string.btn_check);
                // Cancel goes to DialogCancelListner and check goes to PtoMChecklListner; outside
                // taps leave the dialog open.
                confirmDialog = new ConfirmDialog(InquireListActivity.this, message, DialogCancelListner, PtoMChecklListner, cancelText,
                        checkText);

                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.show();

                // Attaches ondismiss only when the flag's check returns true at this point, after
                // the dialog is already showing.
                Boolean dialogOpened = mIsDialogOpend;
                if ((Boolean) dialogOpened.getClass()
                        .getMethod(StringCipher.decode(new byte[]{},
                        -447774694, 136939360)).invoke(dialogOpened)) {
                    confirmDialog.setOnDismissListener(ondismiss);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * getMemInfo - 사용자 정보 획득
     *
     * @return 사용자 정보 값
     */
    private String getMemInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        // Reads member fields and the session and device keys; each is URL-encoded below, and a
        // null among them makes encoding throw.
        String mno = mMemberData.getMemberNo();
        String mnm = mMemberData.getMemberName();
        String session = userStore.getSessionKey();
        String txid = userStore.getDeviceKey();
        String phone = mMemberData.getMemberPhone();
        String em = mMemberData.getMemberEmail();
        // The version starts as a decoded string and is replaced by the package versionCode; if
        // that lookup fails, the error is logged and the default is kept.
        String version = StringCipher.decode(452285319, -733040806, -274365981, new byte[]{}, -1245429830);

        try {
            version = String.valueOf(this.getApplicationContext().getPackageManager()
                    .getPackageInfo(this.getApplicationContext().getPackageName(),
                    Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1
                    ? 1 : 0).versionCode);
        } catch (Exception e) {
            ReflectiveLogger.writeLog(StringCipher.decode(-631543252, 1115256848, -209117929, -894374416,
                    new byte[]{}), ReflectiveLogger.getStackTraceString(e));
        }

        // Interleaves decoded separator strings with nine URL-encoded values in a fixed order:
        // member number, name, session key, device key, phone, email, telephone value, a value
        // chosen by the ALTERNATE feature flag, and version. The charset name is also decoded.
        try {
            memInfo = new StringBuilder()
                            .append(StringCipher.decode(1878308359, 925490557, new byte[]{}))
                            .append(URLEncoder.encode(mno, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(new byte[]{}, -1595046822, 1512100733))
                            .append(URLEncoder.encode(mnm, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(-1536531037, 1433778844, new byte[]{}, -1137921473))
                            .append(URLEncoder.encode(session, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(1263353438, 899853078, 1189663089, -392927206, new byte[]{}))
                            .append(URLEncoder.encode(txid, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(-1411602345, 976795034, 355522224, new byte[]{}, -1386584637))
                            .append(URLEncoder.encode(phone, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(507673155, -1379500373, new byte[]{}, -1348537137, -987975638))
                            .append(URLEncoder.encode(em, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(-1201249779, -81600938, new byte[]{}, -905332734))
                            .append(URLEncoder.encode(teleCome, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(-534441356, -1285880878, -1045912909, new byte[]{}))
                            .append(URLEncoder.encode(userStore.isFeatureEnabled(TmoneyData.FeatureFlag.ALTERNATE)
                                    ? StringCipher.decode(674866847, new byte[]{}, 2001006329, 548844938)
                                    : StringCipher.decode(-589822928, new byte[]{}, 89018930, 1045363697, 357696369),
                                    StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .append(StringCipher.decode(105880644, new byte[]{}, 591323925))
                            .append(URLEncoder.encode(version, StringCipher.decode(-1670603189, new byte[]{}, 928746997)))
                            .toString();
        } catch (Exception e) {
            // On failure, invokes a decoded no-argument method on the exception and keeps the
            // previous memInfo, which is then returned.
            e.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 511911134, -1813015728, -1332319287),
                    new Class[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0]);
        }

        // Returns the field, which this method has just set on success; callers also assign the
        // result to the same field.
        return memInfo;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // When the flag check is true, back opens the main screen with the backward transition and
        // resets the flag, but leaves this activity running.
        try {
            Boolean dialogOpened = mIsDialogOpend;
            String valueMethodName = StringCipher.decode(new byte[]{}, -447774694,
                    136939360);
            if ((Boolean) dialogOpened.getClass().getMethod(valueMethodName,
                    new Class[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0])
                    .invoke(dialogOpened,
                    new Object[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                    -1534690664)) > 1 ? 1 : 0])) {

                startActivity(new Intent(this, MainActivity.class));
                // 액티비티 화면 전환 애니메이션 기능 실행
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

                boolean state = Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                        -1534690664)) > 1;
                Class<?> stateClass = Class.forName(StringCipher.decode(new byte[]{}, 1974511849, -292634165, -602305356, -1121517003));
                String stateMethodName = StringCipher.decode(-341641112, -808393102, new byte[]{}, -539781815,
                        1960168947);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                        1635510391)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) > 1
                        ? 1 : 0] = boolean.class;
                Method stateMethod = stateClass.getMethod(stateMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decode(332561488, -1867742004, new byte[]{}, 1053399676,
                        1635510391)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525, -1534690664)) <= 1
                        ? 0 : 1] = state;
                // The new flag value comes from the static method, called with a decoded boolean.
                mIsDialogOpend = (Boolean) stateMethod.invoke(null, args);
            } else {
                // Otherwise an open drawer is closed first, and a closed drawer finishes this
                // screen and opens the main screen; any other drawer state, such as mid-animation,
                // ignores the press.
                if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
                    mDrawer.closeMenu();

                } else if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
                    finish();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // 액티비티 화면 전환 애니메이션 기능 실행
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 액티비티 소멸 동작
     */
    @Override
    public void onDestroy() {
        try {
            // Calls super first. Then, if the WebView still exists, it invokes a decoded
            // no-argument WebView method on it, has AppUiHelper clear its web data and drops the
            // field.
            super.onDestroy();
            if (mWebview != null) {
                mWebview.getClass()
                        .getMethod(StringCipher.decode(2068512839, -818914204, 687587667,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                        -1534690664)) > 1 ? 1 : 0])
                        .invoke(mWebview,
                        new Object[Integer.parseInt(StringCipher.decode(-1927393822, new byte[]{}, 1222712695, 1995824525,
                        -1534690664)) <= 1 ? 0 : 1]);

                AppUiHelper.getInstance().clearWebData(this, mWebview);
                // Clearing the field stops a later pass from working on the released WebView,
                // because of the null check above.
                mWebview = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 검사 예외를 선언 없이 그대로 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable, checked or
        // not, is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) to satisfy flow analysis, although the method never returns.
        throw (T) thrown;
    }
}
