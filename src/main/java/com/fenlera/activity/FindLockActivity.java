/*
 * Shows two buttons in a scroll view and, when the lock-remove button is tapped, swaps a
 * RemoveLockFragment into the contents layout and hides the buttons. onBackPressed reverses that
 * while the fragment is up, and onPause finishes the screen instead. The removeLockFragment field
 * is the state all three methods share to know which mode the screen is in. Most framework calls
 * go through reflection, and checked exceptions are rethrown unchecked through sneakyThrow.
 */
package com.fenlera.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.fragment.RemoveLockFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.TrackingActivity;
import unnamed.ViewHelper;
import unnamed.SoftKeyboard;

/**
 * 잠금업무 - > 잠금설정 취소 또는 잠금 찾기 화면
 */
public class FindLockActivity extends TrackingActivity implements View.OnClickListener {
    private final static String logTag = FindLockActivity.class.getSimpleName();

    private Button buttonLockerRemove;
    private Button buttonFindEmail;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Set when the fragment is opened and cleared by back or pause.
     */
    private RemoveLockFragment removeLockFragment;
    private LinearLayout contents;
    /**
     * Holds the two buttons; onClick and onBackPressed give it the opposite visibility to
     * contents.
     */
    private ScrollView linearTwoButton;

    /**
     * Replaces whatever is in R.id.contents with the given fragment and commits at once. The
     * transaction stays in a field.
     */
    public void changeFragment(Fragment fragment) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Members are looked up by name, so a missing one raises NoSuchMethodException and a
        // failure inside raises InvocationTargetException, both passed to the caller.
        Method method = FragmentManager.class.getMethod("beginTransaction");
        Object value = method.invoke(fragmentManager);
        transaction = (FragmentTransaction) value;
        Method method2 = FragmentTransaction.class.getMethod("replace", int.class, Fragment.class);
        method2.invoke(transaction, R.id.contents, fragment);
        Method method3 = FragmentTransaction.class.getMethod("commit");
        method3.invoke(transaction);
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first closes the fragment in a fresh local transaction, which shadows the
            // field, and nulls the field so the next back press reaches the default handling.
            if (removeLockFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Method method = FragmentTransaction.class.getMethod("remove", Fragment.class);
                method.invoke(transaction, removeLockFragment);
                transaction.commit();
                removeLockFragment = null;

                // Restores the buttons and hides contents, undoing onClick.
                ScrollView scrollView = linearTwoButton;
                Method method2 = ScrollView.class.getMethod("setVisibility", int.class);
                method2.invoke(scrollView, View.VISIBLE);

                LinearLayout linearLayout = contents;
                Method method3 = LinearLayout.class.getMethod("setVisibility", int.class);
                method3.invoke(linearLayout, View.GONE);

            } else {
                super.onBackPressed();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            if (!SoftKeyboard.isClickAllowed()) return;

            if (v == buttonLockerRemove) {
                // A new fragment is made per tap and stored before changeFragment runs, so back
                // and pause can see it.
                removeLockFragment = new RemoveLockFragment();
                changeFragment(removeLockFragment);

                ScrollView scrollView = linearTwoButton;
                Method method = ScrollView.class.getMethod("setVisibility", int.class);
                method.invoke(scrollView, View.GONE);

                LinearLayout linearLayout = contents;
                Method method2 = LinearLayout.class.getMethod("setVisibility", int.class);
                method2.invoke(linearLayout, View.VISIBLE);

            } else {
                // The only other view given this listener is buttonFindEmail, which ends the
                // screen with result code 10.
                setResult(10);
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
            // Must precede the findViewById calls below.
            setContentView(R.layout.activity_lock_find);

            TextView v = (TextView) findViewById(R.id.tv_title);
            CharSequence charSequence = getString(R.string.str_lock_find_title);
            Method method = v.getClass().getMethod("setText", CharSequence.class);
            method.invoke(v, charSequence);

            ImageButton button = (ImageButton) findViewById(R.id.btn_left);
            Method method2 = button.getClass().getMethod("setVisibility", int.class);
            method2.invoke(button, View.GONE);



            buttonLockerRemove = (Button) findViewById(R.id.buttonLockerRemove);
            buttonFindEmail = (Button) findViewById(R.id.buttonLockFindEmail);
            linearTwoButton = (ScrollView) findViewById(R.id.linearTwoButton);
            contents = (LinearLayout) findViewById(R.id.contents);
            Button button2 = buttonLockerRemove;
            Method method3 = button2.getClass().getMethod("setOnClickListener", View.OnClickListener.class);
            // Both buttons share this listener; onClick tells them apart by reference.
            method3.invoke(button2, (Object) this);
            buttonFindEmail.setOnClickListener(this);
            // Must be set before any click, since changeFragment and onBackPressed use it.
            fragmentManager = getSupportFragmentManager();

            ViewHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving while the fragment is open ends the activity rather than keeping the fragment
        // for a return.
        if (removeLockFragment != null) {
            removeLockFragment = null;
            finish();
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets call sites read as throw statements.
        throw (T) thrown;
    }
}
