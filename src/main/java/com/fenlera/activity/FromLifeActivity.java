/*
 * Hosts one of three content fragments (point, shopping or event list) in R.id.container and sets
 * the title to match, picking the fragment from the launch intent's menu extra. onCreate records
 * the instance in a static field and reads the extras in initFromIntent, which already shows a
 * fragment. It then either passes a pending intent stored through setPendingIntent to
 * showMenuFragment or picks a fragment by exact menu match, and the last replace wins. The three
 * fragments are cached in fields and reused within an instance. Back returns to
 * LoadMethodChoiceActivity when that is where the screen was opened from, and checked exceptions
 * from the many reflective calls are rethrown unchecked.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.fragment.EventListFragment;
import com.fenlera.fragment.PointFragment;
import com.fenlera.fragment.ShoppingFragment;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.TrackingActivity;
import unnamed.ReflectiveLogger;

/**
 * 포인트 / 쇼핑 / 이벤트 목록 컨텐츠 뷰
 */
public class FromLifeActivity extends TrackingActivity implements View.OnClickListener {
    private static final String logTag = FromLifeActivity.class.getSimpleName();

    private TextView titleView;
    private Intent launchIntent;
    private String menu;
    /**
     * Created lazily on first need and then reused, so initFromIntent, the onCreate switch and
     * showMenuFragment all replace with the same object for a given menu.
     */
    private ShoppingFragment shoppingFragment;
    private EventListFragment eventListFragment;
    private PointFragment pointFragment;


    /**
     * Both come from intent extras in initFromIntent; onBackPressed uses them to decide where back
     * leads and what to pass along.
     */
    private String fromActivity = null;
    private String loadMethodFrom = null;

    /**
     * MENU_AD is matched as a prefix (startsWith) in initFromIntent and showMenuFragment but
     * exactly in the onCreate switch, while MENU_SHOPPING and MENU_LIST are only compared exactly.
     */
    public final static String MENU_AD = "ad";
    public final static String MENU_SHOPPING = "shopping";
    public final static String MENU_LIST = "list";

    // 설정되어 있으면 onCreate에서 이 인텐트로 화면을 띄운다
    private static Intent pendingIntent;

    /**
     * Holds the most recently created instance; it is set in onCreate and cleared in onDestroy
     * when it still refers to the destroyed instance.
     */
    public static FromLifeActivity instance;

    private void showFragment(Fragment fragment) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.log(logTag, " ///// fragment : " + fragment);
        FragmentManager fm = getSupportFragmentManager();

        Method method = FragmentManager.class.getMethod("beginTransaction");
        Object value = method.invoke(fm);
        FragmentTransaction ft = (FragmentTransaction) value;

        // replace drops whatever fragment the container holds, so when onCreate leads here twice
        // only the second fragment remains.
        Method method2 = FragmentTransaction.class.getMethod("replace", int.class, Fragment.class);
        int paramInt1 = R.id.container;
        method2.invoke(ft, paramInt1, fragment);

        Method method3 = FragmentTransaction.class.getMethod("commit");
        method3.invoke(ft);
    }

    private void initFromIntent() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        launchIntent = getIntent();

        Intent intent = this.launchIntent;
        Method method = Intent.class.getMethod("getData");
        Object value = method.invoke(intent);
        Uri launchUri = (Uri) value;

        Intent intent2 = getIntent();
        Method method2 = Intent.class.getMethod("getStringExtra", String.class);
        Object value2 = method2.invoke(intent2, "menu");
        menu = (String) value2;

        Intent intent3 = getIntent();
        Method method3 = Intent.class.getMethod("getStringExtra", String.class);
        Object value3 = method3.invoke(intent3, "from_activity");
        fromActivity = (String) value3;

        Intent intent4 = getIntent();
        Method method4 = Intent.class.getMethod("getStringExtra", String.class);
        Object value4 = method4.invoke(intent4, "load_method_from");
        loadMethodFrom = (String) value4;

        Fragment fragment;
        // Runs whenever the activity has an intent, so a fragment is already shown before onCreate
        // makes its own choice; no title is set on this path, since titleView is looked up only
        // after this method returns.
        if (launchIntent != null) {
            Intent intent5 = this.launchIntent;
            Method method5 = Intent.class.getMethod("getStringExtra", String.class);
            Object value5 = method5.invoke(intent5, "menu");
            String menuName = (String) value5;

            Class<?> textUtilsClass = Class.forName("android.text.TextUtils");
            Object[] args;

            Method method6 = String.class.getMethod("startsWith", String.class, int.class);
            // The null check must come first, because invoking startsWith on a null target throws;
            // offset 0 makes it a plain prefix test, so a menu of "ad_1" picks the point fragment.
            if (menuName != null && (Boolean) method6.invoke(menuName, MENU_AD, (Object) 0)) {
                if (pointFragment == null)
                    pointFragment = PointFragment.newInstance();
                pointFragment.SetExtra(launchIntent);

                fragment = pointFragment;

            } else {
                // TextUtils.equals accepts null, so a null menu or one such as "list" lands on the
                // event list fragment.
                args = new Object[]{menuName, MENU_SHOPPING};
                Method method7 = textUtilsClass.getMethod("equals", CharSequence.class, CharSequence.class);
                Object value7 = method7.invoke(null, args);
                Boolean booleanResult7 = (Boolean) value7;
                if (booleanResult7) {
                    if (shoppingFragment == null)
                        shoppingFragment = ShoppingFragment.newInstance();
                    shoppingFragment.SetExtra(launchIntent);

                    fragment = shoppingFragment;


                } else {
                    if (eventListFragment == null)
                        eventListFragment = EventListFragment.newInstance();
                    fragment = eventListFragment;

                }
            }

            showFragment(fragment);
        }
    }

    /**
     * The intent sits in a static field, so it is consumed by the next onCreate of any instance,
     * which pairs it with that launch's own menu extra.
     */
    public static void setPendingIntent(Intent pendingIntent) {
        FromLifeActivity.pendingIntent = pendingIntent;
    }

    @Override
    public void finish() {
        super.finish();
        ReflectiveLogger.log(logTag, " ///// finish");
    }

    @Override
    public void onBackPressed() {
        try {
            // The emptiness check comes before equals, so a launch without the from_activity
            // extra, where fromActivity is null, uses the default back handling.
            if (!TextUtils.isEmpty(fromActivity)) {
                if (fromActivity.equals(LoadMethodChoiceActivity.class.getName())) {
                    // Coming from LoadMethodChoiceActivity, back starts that screen afresh, passes
                    // back the load_method_from value this screen received, plays the reverse
                    // transition and finishes this screen instead of using default back handling.
                    Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
                    Method method = Intent.class.getMethod("putExtra", String.class, String.class);
                    method.invoke(intent, "load_method_from", loadMethodFrom);

                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                    finish();
                    return;
                }
            }

            super.onBackPressed();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            Method method = View.class.getMethod("getId");
            Object value = method.invoke(v);
            int viewId = (Integer) value;

            // Only the title bar's left button is handled; it calls finish directly and so skips
            // the return to LoadMethodChoiceActivity that onBackPressed makes.
            if (viewId == R.id.btn_left) {
                finish();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fromlife);
            instance = this;
            initFromIntent();
            titleView = (TextView) findViewById(R.id.tv_title);
            View backButton = findViewById(R.id.btn_left);
            Method setListener = View.class.getMethod("setOnClickListener", View.OnClickListener.class);
            setListener.invoke(backButton, this);



            ReflectiveLogger.log(logTag, "menu : " + menu);

            // A pending intent takes priority over the switch, and showMenuFragment clears it once
            // its fragment is shown.
            if (pendingIntent != null) {
                showMenuFragment(pendingIntent, menu);

            } else {
                // A null menu becomes the empty string so hashCode has a target; "" hashes to 0,
                // matches no case and leaves fragment null, so the fragment from initFromIntent
                // stays.
                CharSequence menuValue = menu == null ? "" : menu;

                Method methodHashCode = menuValue.getClass().getMethod("hashCode");
                Object valueHashCode = methodHashCode.invoke(menuValue);
                int hash = (Integer) valueHashCode;

                Fragment fragment = null;
                // The case labels are the hashCode values of the three constants, and each equals
                // check rules out another string with the same hash; for "ad", 97 * 31 + 100 =
                // 3107.
                switch (hash) {
                    case 3107:
                        Method method2 = menuValue.getClass().getMethod("equals", Object.class);
                        Object value2 = method2.invoke(menuValue, MENU_AD);
                        Boolean booleanResult2 = (Boolean) value2;
                        if (booleanResult2) {
                            CharSequence s = getString(R.string.load_method_choice_btn_go_point);
                            Method method3 = TextView.class.getMethod("setText", CharSequence.class);
                            method3.invoke(titleView, s);
                            if (pointFragment == null){
                                pointFragment = PointFragment.newInstance();}

                            fragment = pointFragment;
                        }
                        break;
                    case 3322014:
                        Method method4 = menuValue.getClass().getMethod("equals", Object.class);
                        Object value4 = method4.invoke(menuValue, MENU_LIST);
                        Boolean booleanResult4 = (Boolean) value4;
                        if (booleanResult4) {
                            CharSequence s = getString(R.string.str_tab_title_financial);
                            Method method5 = TextView.class.getMethod("setText", CharSequence.class);
                            method5.invoke(titleView, s);
                            if (eventListFragment == null)
                                eventListFragment = EventListFragment.newInstance();

                            fragment = eventListFragment;
                        }
                        break;
                    case -344460952:
                        Method method6 = menuValue.getClass().getMethod("equals", Object.class);
                        Object value6 = method6.invoke(menuValue, MENU_SHOPPING);
                        Boolean booleanResult6 = (Boolean) value6;
                        if (booleanResult6) {
                            CharSequence s = getString(R.string.str_tab_title_shopping);
                            Method method7 = TextView.class.getMethod("setText", CharSequence.class);
                            method7.invoke(titleView, s);
                            if (shoppingFragment == null)
                                shoppingFragment = ShoppingFragment.newInstance();

                            fragment = shoppingFragment;
                        }
                        break;
                }
                // A menu such as "ad_1", which initFromIntent treats as a point menu, matches no
                // case exactly, so nothing is replaced here and no title is set.
                if (fragment != null) {
                    showFragment(fragment);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comparison keeps a newer instance, created before this one is destroyed, from being
        // cleared.
        if (instance == this) {
            instance = null;
        }
        ReflectiveLogger.log(logTag, " ///// onDestroy __ finish");
    }

    public void showMenuFragment(Intent intent, String menu) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Fragment fragment;

        Class<?> textUtilsClass = Class.forName("android.text.TextUtils");
        // Null or empty menus fail this test and fall to the shopping branch, as does any menu not
        // starting with "ad", so unlike initFromIntent this method never picks the event list.
        Object value8 = textUtilsClass.getMethod("isEmpty", CharSequence.class).invoke(null, menu);
        Boolean booleanValue8 = (Boolean) value8;

        Method method8 = String.class.getMethod("startsWith", String.class, int.class);
        if (!booleanValue8 && (Boolean) method8.invoke(menu, MENU_AD, (Object) 0)) {
            if (pointFragment == null)
                pointFragment = PointFragment.newInstance();

            CharSequence s = getString(R.string.load_method_choice_btn_go_point);
            Method method9 = TextView.class.getMethod("setText", CharSequence.class);
            method9.invoke(titleView, s);
            pointFragment.SetExtra(intent);
            fragment = pointFragment;

        } else {
            if (shoppingFragment == null)
                shoppingFragment = ShoppingFragment.newInstance();

            CharSequence s = getString(R.string.str_tab_title_shopping);
            Method method9 = TextView.class.getMethod("setText", CharSequence.class);
            method9.invoke(titleView, s);
            shoppingFragment.SetExtra(intent);
            fragment = shoppingFragment;

        }

        // pendingIntent is cleared only after the fragment is shown, so an exception above leaves
        // it set for the next onCreate.
        showFragment(fragment);
        pendingIntent = null;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the RuntimeException return
        // type lets each catch block end in a throw statement.
        throw (T) thrown;
    }
}
