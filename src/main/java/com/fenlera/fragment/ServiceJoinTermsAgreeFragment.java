/*
 * Collects a new user's birth value, region, gender and telecom switches and agreement to six
 * terms, then stores them and hands control back to the host activity. onCreateView inflates the
 * layout, binds views through parallel id arrays and registers the fragment itself as click and
 * check-change listener, so most interactions funnel into onClick or onCheckedChanged. The
 * all-agree box and the six term boxes keep each other in step: ticking all-agree sets every term,
 * and unticking a term clears all-agree. Birth and region are picked in one shared single-choice
 * dialog whose item listeners store the choice and clear that dialog field. The join button checks
 * birth, region and the mandatory terms in that order, writes the results to the shared data and
 * agreement stores, then notifies the activity directly or after a location notice dialog.
 * onAttach requires the host activity to implement OnServiceTermsAgreeListener, and each
 * reflective failure is rethrown unchanged through rethrow.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlera.R;
import com.fenlera.activity.ServiceJoinTermsDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AgreeTermsStore;
import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.ButtonDialog;
import unnamed.ConfirmDialog;
import unnamed.PreferenceStore2;
import unnamed.ReflectiveLogger;
import unnamed.SingleChoiceDialog;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ViewHelper;

/**
 * One instance serves as the click listener for every button, label and switch on the screen and
 * as the check-change listener for the term boxes whose listener is not replaced later in
 * onCreateView. Because one onClick handles many views, it tells them apart by view id, so any new
 * clickable view needs its own branch there or it will fall through to the final empty else.
 */
public class ServiceJoinTermsAgreeFragment extends TmoneyFragment implements View.OnClickListener, CheckBox.OnCheckedChangeListener {

    /**
     * Tag passed as the first argument of each ReflectiveLogger.logPair call in this class,
     * including the picker item listeners and the join branch.
     */
    private final String TAG = ServiceJoinTermsAgreeFragment.class.getSimpleName();

    /**
     * Implemented by the host activity and captured in onAttach. OnServiceTermsAgreeDone is called
     * from two places: directly at the end of a successful join when location is allowed, or from
     * the button of the location notice dialog when it is not.
     */
    public interface OnServiceTermsAgreeListener
    {
        public void OnServiceTermsAgreeDone();
    }

    /**
     * Sizes the three view arrays and bounds every loop over the term arrays. Each id array and
     * flag array below is indexed by the same counter as the view arrays, so all of them must keep
     * exactly this many entries; a shorter array would throw ArrayIndexOutOfBoundsException inside
     * those loops.
     */
    private final int TERM_CNT = 6;

    /**
     * Holds the most recent one-button validation dialog from the join branch so that
     * leftClickListener can dismiss it when its button is pressed; each new validation failure
     * overwrites the reference.
     */
    private ConfirmDialog mTmoneyDialog = null;
    /**
     * Shared by the birth picker and the region picker. A non-null value means a picker is open,
     * and onClick then refuses to build another; both item listeners dismiss the dialog and set
     * this back to null so the next tap can open a fresh one.
     */
    private SingleChoiceDialog mTmoneyDialogSinglechoice = null;
    /**
     * Location notice dialog built by showLocationAlertDialog; its button listener reads this
     * field to dismiss it.
     */
    private ButtonDialog mTmoneyWithTitleDialog = null;

    /**
     * Telecom switch, checked by default in onCreateView; at join its state becomes
     * AppConstants3.TELECOM_ON when checked and TELECOM_OFF otherwise, and its background drawable
     * is chosen from AppConfig.
     */
    private CheckBox cbServiceJoinTelecom;
    /**
     * Gender box, checked by default in onCreateView; at join a checked box maps to
     * AppConstants3.GENDER_MALE and an unchecked one to GENDER_FEMALE.
     */
    private CheckBox cbServiceJoinGender;
    private Button btnServiceJoinBirth;
    private Button btnServiceJoinRegion;


    /**
     * All-agree box. It is driven through its click listener, not a check-change listener, so the
     * programmatic setChecked calls in checkAllAgree and onCheckedChanged update it without
     * re-entering setAllCheckBox, which only a user click or the all-agree label triggers.
     */
    private CheckBox cbServiceJoinAllAgree;
    /**
     * Term boxes filled in onCreateView from the parallel id array below: mChkTerms[i] is the view
     * with id mIdChkTerms[i]. onCheckedChanged matches a changed box back to its slot by comparing
     * view ids against this array.
     */
    private CheckBox mChkTerms[] = new CheckBox[TERM_CNT];
    private int mIdChkTerms[] = { R.id.cbServiceJoinAgreeMustTerm1, R.id.cbServiceJoinAgreeMustTerm2, R.id.cbServiceJoinAgreeMustTerm3, R.id.cbServiceJoinAgreeMustTerm4, R.id.cbServiceJoinAgreeMustTerm5, R.id.cbServiceJoinAgreeMustTerm6 };

    /**
     * Label beside the all-agree box; tapping it toggles the box and then replays the box's click.
     * The array below holds the six term labels, where label i belongs to term box i.
     */
    private TextView tvServiceJoinAllAgree;
    private TextView mTxtViewTerms[] = new TextView[TERM_CNT];
    /**
     * Label ids, index-aligned with mIdChkTerms; getChkBoxClickTextView relies on this alignment
     * to find the box for a tapped label, and the detail branch uses it to fetch the title text
     * for a term.
     */
    private int mIdTxtViewTerms[] = { R.id.tvServiceJoinAgreeMustTerm1, R.id.tvServiceJoinAgreeMustTerm2, R.id.tvServiceJoinAgreeMustTerm3, R.id.tvServiceJoinAgreeMustTerm4, R.id.tvServiceJoinAgreeMustTerm5, R.id.tvServiceJoinAgreeMustTerm6 };

    /**
     * Detail buttons for the six terms, bound from the parallel id array below; tapping one opens
     * the detail screen for the term at the same index.
     */
    private Button mBtnTerms[] = new Button[TERM_CNT];
    private int mIdBtnTerms[] = { R.id.btnServiceJoinDetailMustTerm1, R.id.btnServiceJoinDetailMustTerm2, R.id.btnServiceJoinDetailMustTerm3, R.id.btnServiceJoinDetailMustTerm4, R.id.btnServiceJoinDetailMustTerm5, R.id.btnServiceJoinDetailMustTerm6 };

    /**
     * Marks which terms must be agreed before joining. Index 4 (the fifth term) is false, so
     * isCheckAgree ignores it, while isCheckAll still counts it when deciding whether the
     * all-agree box should be ticked.
     */
    private boolean mIsMust[] = { true, true, true, true, false, true};
    /**
     * One-based term numbers returned by getIdDetailClick and sent as the TermsDetailIndex extra;
     * the detail branch subtracts one to get back to the array index, so these values must stay in
     * the range one to TERM_CNT.
     */
    private int mIsDetailIdx[] = { 1, 2, 3, 4, 5, 6 };


    private Button btnServiceDoJoin;

    /**
     * Stays null until the birth picker's item listener stores a choice; the join branch refuses
     * to proceed while it is null.
     */
    private String selectedBirth = null;
    /**
     * Position picked in the region picker, or -1 until one is picked. It indexes both the
     * user_region_name and the user_region_code arrays, so those two resources must list regions
     * in the same order and with the same length.
     */
    private int selectedRegion = -1;

    /**
     * Both stores are fetched in onCreate from the application context; mTmoneyData receives the
     * join answers and mTempData receives the flag set after a successful join.
     */
    private TmoneyData mTmoneyData;
    private PreferenceStore2 mTempData;

    /**
     * Container that onCreateView makes visible.
     */
    private LinearLayout llServiceJoinMustInfo;
    /**
     * Two sub-choices under the fifth term and their row containers. toggleTmoneyBenefit shows the
     * rows only while the fifth term is checked, and each sub-box's listener updates the other
     * one.
     */
    private CheckBox mChkTerm5_1;
    private CheckBox mChkTerm5_2;
    private View mLLTerm5_1;
    private View mLLTerm5_2;

    /**
     * Set in onAttach and cleared in onDetach; every use checks for null, so a join or dialog
     * button pressed after detach stores data but notifies no activity.
     */
    private OnServiceTermsAgreeListener mOnServiceTermsAgreeListener;

    /**
     * Root view inflated in onCreateView; kept because the detail branch of onClick looks up the
     * term label through it after creation.
     */
    private View mView = null;

    /**
     * Ticks the all-agree box once every one of the six term boxes is checked, the optional fifth
     * term included. It never unticks it; that is left to the check-change handlers, which clear
     * the box when a term is unticked.
     */
    private void checkAllAgree() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (isCheckAll(true)) {
            CheckBox cbServiceJoinAllAgree = this.cbServiceJoinAllAgree;
            // The comparison is always true, so the box is set to checked; the reflection arrays
            // below are sized one and filled at slot zero by the same kind of constant
            // comparisons.
            boolean z = Integer.parseInt("1") > 0;
            Class c = cbServiceJoinAllAgree.getClass();
            Class[] clsArr = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.TYPE;
            Method method = c.getMethod("setChecked", clsArr);
            Object[] objArr = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.valueOf(z);
            method.invoke(cbServiceJoinAllAgree, objArr);
        }
    }

    /**
     * Finds the term box whose label has the given view id by scanning the label id array and
     * returning the box at the matching index. For example the id of tvServiceJoinAgreeMustTerm3
     * sits at index 2 and yields mChkTerms[2]. Any other id gives null, which onClick uses to let
     * unrelated views fall through.
     */
    private CheckBox getChkBoxClickTextView(int i) {
        // The counter starts at zero and grows by one per pass, because each of these constant
        // comparisons yields zero or one.
        int i2 = Integer.parseInt("0") <= 1 ? 0 : 1;
        while (i2 < TERM_CNT) {
            if (i == this.mIdTxtViewTerms[i2]) {
                return this.mChkTerms[i2];
            }
            i2 += Integer.parseInt("1") > 0 ? 1 : 0;
        }
        return null;
    }

    /**
     * Turns a detail button's view id into its one-based term number from mIsDetailIdx, for
     * example btnServiceJoinDetailMustTerm6 at index 5 gives 6. Any other id gives -1, which
     * onClick treats as not a detail button.
     */
    private int getIdDetailClick(int i) {
        int i2 = Integer.parseInt("0") <= 1 ? 0 : 1;
        while (i2 < TERM_CNT) {
            if (i == this.mIdBtnTerms[i2]) {
                return this.mIsDetailIdx[i2];
            }
            i2 += Integer.parseInt("1") > 0 ? 1 : 0;
        }
        // The comparison holds, so the not-found result is -1.
        return Integer.parseInt("-1") > -2 ? -1 : -2;
    }

    /**
     * Builds the current year as four-digit text by formatting Calendar.getInstance().getTime()
     * with the pattern yyyy, using the default time zone and locale; each step is a reflective
     * call on the standard library classes.
     */
    private String getYear() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Calendar calendar = (Calendar) Class.forName("java.util.Calendar").getMethod("getInstance", new Class[(Integer.parseInt("0") > 1 ? 1 : 0)]).invoke(null, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)]);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = (Date) calendar.getClass().getMethod("getTime", new Class[(Integer.parseInt("0") > 1 ? 1 : 0)]).invoke(calendar, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)]);
        Class c = simpleDateFormat.getClass();
        Class[] clsArr = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
        clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = Date.class;
        Method method = c.getMethod("format", clsArr);
        Object[] objArr = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
        objArr[Integer.parseInt("0") > 1 ? 1 : 0] = date;
        return (String) method.invoke(simpleDateFormat, objArr);
    }

    /**
     * Decides whether joining may proceed: walks the terms and returns false at the first
     * mandatory box that is unchecked, otherwise true. Example: with only the fifth term unchecked
     * the result is true, because mIsMust[4] is false and that slot is skipped.
     */
    private boolean isCheckAgree() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = Integer.parseInt("0") <= 1 ? 0 : 1;
        while (i < TERM_CNT) {
            if (this.mIsMust[i]) {
                CheckBox checkBox = this.mChkTerms[i];
                if (!((Boolean) checkBox.getClass().getMethod("isChecked", new Class[(Integer.parseInt("0") > 1 ? 1 : 0)]).invoke(checkBox, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).booleanValue()) {
                    return Integer.parseInt("0") > 1;
                }
            }
            i += Integer.parseInt("1") > 0 ? 1 : 0;
        }
        return Integer.parseInt("1") > 0;
    }

    /**
     * Returns true only when every term box's checked state equals z, stopping with false at the
     * first mismatch. checkAllAgree calls it with true, so one unchecked term, optional or not,
     * keeps all-agree off.
     */
    private boolean isCheckAll(boolean z) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = Integer.parseInt("0") <= 1 ? 0 : 1;
        while (i < TERM_CNT) {
            CheckBox checkBox = this.mChkTerms[i];
            if (((Boolean) checkBox.getClass().getMethod("isChecked", new Class[(Integer.parseInt("0") > 1 ? 1 : 0)]).invoke(checkBox, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).booleanValue() != z) {
                return Integer.parseInt("0") > 1;
            }
            i += Integer.parseInt("1") > 0 ? 1 : 0;
        }
        return Integer.parseInt("1") > 0;
    }

    /**
     * Plain factory with no arguments; all state is set up later by the lifecycle callbacks.
     */
    public static ServiceJoinTermsAgreeFragment newInstance() {
        return new ServiceJoinTermsAgreeFragment();
    }

    /**
     * Copies one checked state to all six term boxes. Each setChecked that actually changes a box
     * fires that box's check-change listener: onCheckedChanged for the boxes bound in the loop,
     * and the fifth term's own listener for index 4, which also shows or hides its sub-choices.
     */
    private void setAllCheckBox(boolean z) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = Integer.parseInt("0") <= 1 ? 0 : 1;
        while (i < TERM_CNT) {
            CheckBox checkBox = this.mChkTerms[i];
            Class c = checkBox.getClass();
            Class[] clsArr = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.TYPE;
            Method method = c.getMethod("setChecked", clsArr);
            Object[] objArr = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.valueOf(z);
            method.invoke(checkBox, objArr);
            i += Integer.parseInt("1") > 0 ? 1 : 0;
        }
    }

    /**
     * Shows the notice used when location is not allowed at join. It cannot be cancelled by back
     * or an outside touch, so its single button is the only way out, and that button both
     * dismisses it and hands control to the activity if one is still attached.
     */
    private void showLocationAlertDialog() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (ServiceJoinTermsAgreeFragment.this.mTmoneyWithTitleDialog != null) {
                    ServiceJoinTermsAgreeFragment.this.mTmoneyWithTitleDialog.dismiss();
                }
                if (ServiceJoinTermsAgreeFragment.this.mOnServiceTermsAgreeListener != null) {
                    ServiceJoinTermsAgreeFragment.this.mOnServiceTermsAgreeListener.OnServiceTermsAgreeDone();
                }
            }
        };
        this.mTmoneyWithTitleDialog = new ButtonDialog(getActivity(), getString(R.string.msg_title_location_service_restricted), getString(R.string.msg_content_location_service_restricted), onClickListener, getString(R.string.btn_check));
        // Both constant comparisons are false, turning off outside-touch and back cancellation.
        this.mTmoneyWithTitleDialog.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
        this.mTmoneyWithTitleDialog.setCancelable(Integer.parseInt("0") > 1);
        this.mTmoneyWithTitleDialog.show();
    }

    /**
     * Shows or hides both sub-choice rows of the fifth term to match its state. When shown, the
     * first sub-choice is checked and the second unchecked; when hidden, their check states are
     * left as they were. These setChecked calls also fire the sub-boxes' own listeners, each of
     * which updates the other box.
     */
    private void toggleTmoneyBenefit(boolean isChecked) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Yields 0 (View.VISIBLE) when checked and 8 (View.GONE) otherwise, so hidden rows take no
        // layout space.
        int visible = isChecked ? Integer.parseInt("0") <= 1 ? 0 : 1 : 8;

        View view = mLLTerm5_1;
        Class c = view.getClass();
        Class[] clsArr = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
        clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
        Method method = c.getMethod("setVisibility", clsArr);
        Object[] objArr = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
        objArr[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(visible);
        method.invoke(view, objArr);

        View view2 = mLLTerm5_2;
        Class c1 = view2.getClass();
        Class[] clsArr1 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
        clsArr1[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
        Method method1 = c1.getMethod("setVisibility", clsArr1);
        Object[] objArr1 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
        objArr1[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(visible);
        method1.invoke(view2, objArr1);

        // Defaults are applied only on showing, so hiding and showing again resets any sub-choice
        // the user had made.
        if (isChecked) {
            CheckBox checkBox = mChkTerm5_1;
            Class c2 = checkBox.getClass();
            Class[] clsArr2 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr2[0] = Boolean.TYPE;
            Method method2 = c2.getMethod("setChecked", clsArr2);
            Object[] objArr2 = new Object[1];
            objArr2[0] = isChecked;
            method2.invoke(checkBox, objArr2);


            CheckBox checkBox1 = mChkTerm5_2;
            Class c3 = checkBox1.getClass();
            Method method3 = c3.getMethod("setChecked", Boolean.TYPE);
            Object[] objArr3 = new Object[1];
            objArr3[0] = Boolean.valueOf(!isChecked);
            method3.invoke(checkBox1, objArr3);
        }
    }

    @Override // android.support.v4.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        try {
            super.onActivityCreated(bundle);
            ViewHelper instance = ViewHelper.getInstance(getActivity());
            Activity activity = getActivity();
            // The comparison holds, so i is android.R.id.content and the activity's content
            // container is looked up.
            int i = Integer.parseInt("16908290") <= 16908291 ? android.R.id.content : android.R.id.edit;
            Class c = activity.getClass();
            Class[] clsArr = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method = c.getMethod("findViewById", clsArr);
            Object[] objArr = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(i);
            instance.setRootView((ViewGroup) method.invoke(activity, objArr));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.support.v4.app.Fragment
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            Activity activity = (Activity) context;
            if (activity instanceof OnServiceTermsAgreeListener) {
                this.mOnServiceTermsAgreeListener = (OnServiceTermsAgreeListener) activity;
                // Returning here skips the message building and throw that follow.
                return;
            }
            StringBuilder sb = new StringBuilder();
            Class c = activity.getClass();
            int i = Integer.parseInt("0") <= 1 ? 0 : 1;
            Class[] clsArr = new Class[(Integer.parseInt("0") > 1 ? 1 : 0)];
            Method method = c.getMethod("toString", clsArr);
            Object[] objArr = new Object[(Integer.parseInt("0") > 1 ? 1 : 0)];
            String str = (String) method.invoke(activity, objArr);
            Class c2 = sb.getClass();
            Class[] clsArr1 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr1[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
            Method method1 = c2.getMethod("append", clsArr1);
            Object[] objArr1 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr1[Integer.parseInt("0") > 1 ? 1 : 0] = str;
            StringBuilder sb1 = (StringBuilder) method1.invoke(sb, objArr1);
            StringBuilder sb2 = sb1;
            Class c3 = sb2.getClass();
            Class[] clsArr2 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr2[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
            Method method2 = c3.getMethod("append", clsArr2);
            Object[] objArr2 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr2[Integer.parseInt("0") > 1 ? 1 : 0] = " must implemenet ServiceJoinFragment.mOnServiceJoinListener";
            StringBuilder sb3 = (StringBuilder) method2.invoke(sb2, objArr2);
            StringBuilder sb4 = sb3;
            Class c4 = sb4.getClass();
            Class[] clsArr3 = new Class[i];
            Method method3 = c4.getMethod("toString", clsArr3);
            Object[] objArr3 = new Object[i];
            // The message is built with reflective StringBuilder appends, and the exception leaves
            // through the catch block and rethrow unchanged.
            throw new ClassCastException((String) method3.invoke(sb4, objArr3));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        try {
            int i = Integer.parseInt("0") <= 1 ? 0 : 1;
            while (i < TERM_CNT) {
                Class c = compoundButton.getClass();
                Class[] clsArr = new Class[(Integer.parseInt("0") > 1 ? 1 : 0)];
                Method method = c.getMethod("getId", clsArr);
                Object[] objArr = new Object[(Integer.parseInt("0") > 1 ? 1 : 0)];
                // The changed button's id is fetched reflectively on each pass and compared with
                // the term id at that index; a ticked box never enters this branch.
                if (((Integer) method.invoke(compoundButton, objArr)).intValue() == this.mIdChkTerms[i] && !z) {
                    CheckBox checkBox = this.cbServiceJoinAllAgree;
                    boolean z2 = Integer.parseInt("0") > 1;
                    Class c2 = checkBox.getClass();
                    Class[] clsArr2 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                    clsArr2[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.TYPE;
                    Method method2 = c2.getMethod("setChecked", clsArr2);
                    Object[] objArr2 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                    objArr2[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.valueOf(z2);
                    method2.invoke(checkBox, objArr2);
                    break;
                }
                i += Integer.parseInt("1") > 0 ? 1 : 0;
            }
            // Runs for ticks as well, so ticking the last unticked term turns all-agree on.
            checkAllAgree();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            int idDetailClick = getIdDetailClick((Integer) view.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1 ? 1 : 0)]).invoke(view, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)]));
            CheckBox chkBoxClickTextView = getChkBoxClickTextView((Integer) view.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1 ? 1 : 0)]).invoke(view, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)]));
            if (((Integer) view.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1 ? 1 : 0)]).invoke(view, new Object[(Integer.parseInt("0") > 1 ? 1 : 0)])).intValue() == R.id.btnServiceJoinBirth) {
                Calendar calendar = Calendar.getInstance();
                // Reads calendar field 1 of the current calendar, and the loop builds 100 strings
                // counting down from it: for a value v the list is v, v-1, down to v-99.
                int i = calendar.get(Integer.parseInt("1") > 0 ? 1 : 0);
                ArrayList arrayList = new ArrayList();
                for (int i2 = 0; i2 < 100; i2 += Integer.parseInt("1") > 0 ? 1 : 0) {
                    arrayList.add(String.valueOf(i - i2));
                }
                // A picker is already open, so no second one is built; the item listeners clear
                // this field once a choice is made.
                if (this.mTmoneyDialogSinglechoice != null) {
                    return;
                }
                FragmentActivity activity = getActivity();
                String[] array = (String[]) arrayList.toArray(new String[arrayList.size()]);
                // Birth choices go to OnItemClickBirth; this branch and the region branch do not
                // return but leave the if-chain and reach the show call at its end.
                this.mTmoneyDialogSinglechoice = new SingleChoiceDialog(activity, array, 27, this.OnItemClickBirth);
                this.mTmoneyDialogSinglechoice.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
                this.mTmoneyDialogSinglechoice.setCancelable(Integer.parseInt("0") > 1);
            } else if (((Integer) view.getClass().getMethod("getId").invoke(view)).intValue() == R.id.btnServiceJoinRegion) {
                if (this.mTmoneyDialogSinglechoice != null) {
                    return;
                }
                FragmentActivity activity2 = getActivity();
                // Region names come from the user_region_name array, and the tapped position later
                // indexes user_region_code as well.
                String[] stringArray = this.mRes.getStringArray(R.array.user_region_name);
                this.mTmoneyDialogSinglechoice = new SingleChoiceDialog(activity2, stringArray, this.OnItemClickRegion);
                this.mTmoneyDialogSinglechoice.setCancelable(Integer.parseInt("0") > 1);
                this.mTmoneyDialogSinglechoice.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
            } else if (((Integer) view.getClass().getMethod("getId").invoke(view)).intValue() == R.id.cbServiceJoinAllAgree) {
                CheckBox checkBox = this.cbServiceJoinAllAgree;
                // The platform toggles a CheckBox before calling its click listener, so isChecked
                // here already reflects the user's tap, and that new state is copied to all terms.
                if (((Boolean) checkBox.getClass().getMethod("isChecked").invoke(checkBox)).booleanValue()) {
                    setAllCheckBox(true);
                    return;
                } else {
                    setAllCheckBox(false);
                    return;
                }
            } else if (idDetailClick != -1) {
                FragmentActivity activity3 = getActivity();
                Intent intent = new Intent(activity3, ServiceJoinTermsDetailActivity.class);
                Intent intent2 = (Intent) intent.getClass().getMethod("putExtra", String.class, Integer.TYPE).invoke(intent, "TermsDetailIndex", Integer.valueOf(idDetailClick));
                View view2 = this.mView;
                // Converts the one-based term number back to an array index to find its label, for
                // example 3 gives mIdTxtViewTerms[2]; the label's text becomes the
                // TermsDetailTitle extra.
                int i3 = this.mIdTxtViewTerms[idDetailClick - (Integer.parseInt("1") > 0 ? 1 : 0)];
                Class c = view2.getClass();
                Class[] clsArr = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                Method method = c.getMethod("findViewById", clsArr);
                Object[] objArr = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(i3);
                TextView textView = (TextView) method.invoke(view2, objArr);
                TextView textView2 = textView;
                Class c2 = textView.getClass();
                Class[] clsArr2 = new Class[(Integer.parseInt("0") <= 1 ? 0 : 1)];
                Method method2 = c2.getMethod("getText", clsArr2);
                Object[] objArr2 = new Object[(Integer.parseInt("0") <= 1 ? 0 : 1)];
                CharSequence charSequence = (CharSequence) method2.invoke(textView2, objArr2);
                String str = (String) charSequence.getClass().getMethod("toString").invoke(charSequence);
                // Intent.putExtra returns the same Intent, so the intent started below carries
                // both the index and the title extras.
                Intent intent3 = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "TermsDetailTitle", str);
                startActivity(intent);
                FragmentActivity activity4 = getActivity();
                int i5 = R.anim.anim_next_in;
                int i6 = R.anim.anim_next_out;
                // Called right after startActivity so the slide-in and slide-out animations apply
                // to this transition.
                activity4.getClass().getMethod("overridePendingTransition", Integer.TYPE, Integer.TYPE).invoke(activity4, i5, i6);
                return;
            } else if (((Integer) view.getClass().getMethod("getId").invoke(view)).intValue() == R.id.btnServiceDoJoin) {
                // Checks run in a fixed order and stop at the first failure: missing birth,
                // missing region, then a mandatory term left unchecked, each shown in a one-button
                // dialog closed by leftClickListener.
                if (this.selectedBirth == null) {
                    this.mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(getActivity(), getString(R.string.msg_err_01_02), this.leftClickListener, getString(R.string.btn_check), false);
                    return;
                } else if (this.selectedRegion < 0) {
                    this.mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(getActivity(), getString(R.string.msg_err_01_03), this.leftClickListener, getString(R.string.btn_check), false);
                    return;
                } else if (!isCheckAgree()) {
                    this.mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(getActivity(), getString(R.string.msg_err_01_04), this.leftClickListener, getString(R.string.btn_check), false);
                    return;
                } else {
                    // Index 4 is the fifth, optional term.
                    CheckBox checkBox2 = this.mChkTerms[4];
                    boolean booleanValue = ((Boolean) checkBox2.getClass().getMethod("isChecked").invoke(checkBox2)).booleanValue();
                    CheckBox checkBox3 = this.cbServiceJoinGender;
                    // Gender and telecom switches are turned into stored constant strings here.
                    String str2 = ((Boolean) checkBox3.getClass().getMethod("isChecked").invoke(checkBox3)).booleanValue() ? AppConstants3.GENDER_MALE : AppConstants3.GENDER_FEMALE;
                    CheckBox checkBox4 = this.cbServiceJoinTelecom;
                    String str3 = ((Boolean) checkBox4.getClass().getMethod("isChecked").invoke(checkBox4)).booleanValue() ? AppConstants3.TELECOM_ON : AppConstants3.TELECOM_OFF;
                    if (this.selectedRegion == -1) {
                        this.selectedRegion = Integer.parseInt("0");
                    }
                    String str4 = this.TAG;
                    StringBuilder sb = new StringBuilder();
                    StringBuilder append = sb.append(">>> selectedBirth:");
                    String str5 = this.selectedBirth;
                    StringBuilder sb2 = (StringBuilder) append.getClass().getMethod("append", String.class).invoke(append, str5);
                    StringBuilder sb4 = (StringBuilder) sb2.getClass().getMethod("append", String.class).invoke(sb2, "");
                    StringBuilder sb6 = (StringBuilder) sb4.getClass().getMethod("append", String.class).invoke(sb4, str2);
                    StringBuilder sb8 = (StringBuilder) sb6.getClass().getMethod("append", String.class).invoke(sb6, " region:");
                    Resources resources = this.mRes;
                    int i8 = R.array.user_region_code;
                    Class c3 = resources.getClass();
                    Class[] clsArr3 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                    clsArr3[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                    Method method3 = c3.getMethod("getStringArray", clsArr3);
                    Object[] objArr3 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                    objArr3[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(i8);
                    // The region code comes from user_region_code at the same position as the
                    // displayed name, so the two arrays must stay parallel; this copy is only for
                    // the log line.
                    String str13 = ((String[]) method3.invoke(resources, objArr3))[this.selectedRegion];
                    StringBuilder sb10 = (StringBuilder) sb8.getClass().getMethod("append", String.class).invoke(sb8, str13);
                    String str15 = (String) sb10.getClass().getMethod("toString").invoke(sb10);
                    ReflectiveLogger.logPair(str4, str15);
                    // Answers go to the shared data object; the region is stored as its code, not
                    // its displayed name.
                    this.mTmoneyData.setBirth(this.selectedBirth);
                    this.mTmoneyData.setGender(str2);
                    this.mTmoneyData.setTelecom(str3);
                    TmoneyData tmoneyData = this.mTmoneyData;
                    Resources resources2 = this.mRes;
                    int i10 = R.array.user_region_code;
                    Class c5 = resources2.getClass();
                    Class[] clsArr5 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                    clsArr5[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                    Method method5 = c5.getMethod("getStringArray", clsArr5);
                    Object[] objArr5 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                    objArr5[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(i10);
                    tmoneyData.setRegion(((String[]) method5.invoke(resources2, objArr5))[this.selectedRegion]);
                    AgreeTermsStore instance = AgreeTermsStore.getInstance(getContext());
                    CheckBox checkBox5 = this.mChkTerms[4];
                    boolean booleanValue2 = ((Boolean) checkBox5.getClass().getMethod("isChecked").invoke(checkBox5)).booleanValue();
                    CheckBox checkBox6 = this.mChkTerm5_1;
                    // True only when the fifth term and its first sub-choice are both checked; a
                    // checked fifth term with the second sub-choice chosen gives false.
                    boolean z2 = booleanValue2 && ((Boolean) checkBox6.getClass().getMethod("isChecked").invoke(checkBox6)).booleanValue();
                    CheckBox checkBox7 = this.mChkTerms[4];
                    boolean booleanValue3 = ((Boolean) checkBox7.getClass().getMethod("isChecked").invoke(checkBox7)).booleanValue();
                    CheckBox checkBox8 = this.mChkTerms[4];
                    // Called with the fifth term's state twice and the sub-choice flag, for
                    // example (true, true, false) when the fifth term is ticked with the second
                    // sub-choice.
                    instance.saveTerm5Agreement(booleanValue3, ((Boolean) checkBox8.getClass().getMethod("isChecked").invoke(checkBox8)).booleanValue(), z2);
                    // Recorded before any callback, so the agreement is saved even if no activity
                    // is attached to be notified.
                    instance.setTermsAgreed(true);
                    // The flag and the notification happen only while an activity is attached;
                    // when location is not allowed, notification waits for the notice dialog's
                    // button.
                    if (this.mOnServiceTermsAgreeListener != null) {
                        this.mTempData.setFlagE(true);
                        if (this.mTmoneyData.isLocationAllowed()) {
                            this.mOnServiceTermsAgreeListener.OnServiceTermsAgreeDone();
                        } else {
                            showLocationAlertDialog();
                        }
                    }
                    // Logs an analytics event named by the service_join_title string with its
                    // spaces removed and no parameters; appending an empty string leaves the name
                    // unchanged, so a title such as "Service Join" gives "ServiceJoin".
                    FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(getActivity());
                    StringBuilder sb13 = new StringBuilder();
                    String string = getString(R.string.service_join_title);
                    String string2 = (String) string.getClass().getMethod("replace", CharSequence.class, CharSequence.class).invoke(string, " ", "");
                    StringBuilder sb14 = (StringBuilder) sb13.getClass().getMethod("append", String.class).invoke(sb13, string2);
                    StringBuilder sb16 = (StringBuilder) sb14.getClass().getMethod("append", String.class).invoke(sb14, "");
                    String str23 = (String) sb16.getClass().getMethod("toString").invoke(sb16);
                    instance2.logEvent(str23, null);
                    return;
                }
            } else if (((Integer) view.getClass().getMethod("getId").invoke(view)).intValue() == R.id.tvServiceJoinAllAgree) {
                CheckBox checkBox9 = this.cbServiceJoinAllAgree;
                boolean z3 = !((Boolean) checkBox9.getClass().getMethod("isChecked").invoke(checkBox9)).booleanValue();
                Class c7 = checkBox9.getClass();
                Method method7 = c7.getMethod("setChecked", Boolean.TYPE);
                Object[] objArr7 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr7[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.valueOf(z3);
                method7.invoke(checkBox9, objArr7);
                onClick(this.cbServiceJoinAllAgree);
                return;
            } else if (chkBoxClickTextView != null) {
                boolean z4 = !((Boolean) chkBoxClickTextView.getClass().getMethod("isChecked").invoke(chkBoxClickTextView)).booleanValue();
                Class c8 = chkBoxClickTextView.getClass();
                Method method8 = c8.getMethod("setChecked", Boolean.TYPE);
                Object[] objArr8 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr8[Integer.parseInt("0") > 1 ? 1 : 0] = Boolean.valueOf(z4);
                method8.invoke(chkBoxClickTextView, objArr8);
                return;
            } else {
                return;
            }
            // Reached only from the birth and region branches, which build the picker and leave
            // the if-chain without returning.
            this.mTmoneyDialogSinglechoice.show();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.support.v4.app.Fragment
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setHasOptionsMenu(Integer.parseInt("1") > 0);
            Activity activity = getActivity();
            Class c = activity.getClass();
            Class[] clsArr = new Class[(Integer.parseInt("0") > 1 ? 1 : 0)];
            Method method = c.getMethod("getApplicationContext", clsArr);
            Object[] objArr = new Object[(Integer.parseInt("0") > 1 ? 1 : 0)];
            this.mTmoneyData = TmoneyData.getInstance((Context) method.invoke(activity, objArr));
            Activity activity2 = getActivity();
            Class c2 = activity2.getClass();
            Class[] clsArr1 = new Class[(Integer.parseInt("0") > 1 ? 1 : 0)];
            Method method2 = c2.getMethod("getApplicationContext", clsArr1);
            Object[] objArr1 = new Object[(Integer.parseInt("0") > 1 ? 1 : 0)];
            this.mTempData = PreferenceStore2.getInstance((Context) method2.invoke(activity2, objArr1));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.support.v4.app.Fragment
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Class c = layoutInflater.getClass();
            Class[] clsArr = new Class[(Integer.parseInt("2") > 1 ? 2 : 1)];
            clsArr[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            int i = Integer.parseInt("1") > 0 ? 1 : 0;
            Class cls = ViewGroup.class;
            clsArr[i] = cls;
            Method method = c.getMethod("inflate", clsArr);
            Object[] objArr = new Object[(Integer.parseInt("2") <= 3 ? 2 : 3)];
            int i2 = Integer.parseInt("0") > 1 ? 1 : 0;
            objArr[i2] = Integer.valueOf(R.layout.service_join_terms_agree_fragment);
            int i3 = Integer.parseInt("1") > 0 ? 1 : 0;
            ViewGroup viewGroup2 = null;
            objArr[i3] = viewGroup2;
            View view = (View) method.invoke(layoutInflater, objArr);
            this.mView = view;
            View view2 = view;
            Class c2 = view.getClass();
            Class[] clsArr1 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr1[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method2 = c2.getMethod("findViewById", clsArr1);
            Object[] objArr1 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr1[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.cbServiceJoinTelecom);
            this.cbServiceJoinTelecom = (CheckBox) method2.invoke(view2, objArr1);
            CheckBox checkBox = this.cbServiceJoinTelecom;
            View.OnClickListener onClickListener = this;
            Class c3 = checkBox.getClass();
            Class[] clsArr2 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            Class cls2 = View.OnClickListener.class;
            clsArr2[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
            Method method3 = c3.getMethod("setOnClickListener", clsArr2);
            Object[] objArr2 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr2[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener;
            method3.invoke(checkBox, objArr2);
            CheckBox checkBox2 = this.cbServiceJoinTelecom;
            Class c4 = checkBox2.getClass();
            Class[] clsArr3 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            Class cls3 = Boolean.TYPE;
            clsArr3[Integer.parseInt("0") > 1 ? 1 : 0] = cls3;
            Method method4 = c4.getMethod("setChecked", clsArr3);
            Object[] objArr3 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            // The telecom switch starts checked; this happens before any change listener is set on
            // it.
            objArr3[Integer.parseInt("0") > 1 ? 1 : 0] = true;
            method4.invoke(checkBox2, objArr3);
            View view3 = this.mView;
            Class c5 = view3.getClass();
            Class[] clsArr4 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr4[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method5 = c5.getMethod("findViewById", clsArr4);
            Object[] objArr4 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr4[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.cbServiceJoinGender);
            this.cbServiceJoinGender = (CheckBox) method5.invoke(view3, objArr4);
            CheckBox checkBox3 = this.cbServiceJoinGender;
            View.OnClickListener onClickListener2 = this;
            Class c6 = checkBox3.getClass();
            Class[] clsArr5 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr5[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
            Method method6 = c6.getMethod("setOnClickListener", clsArr5);
            Object[] objArr5 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr5[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener2;
            method6.invoke(checkBox3, objArr5);
            CheckBox checkBox4 = this.cbServiceJoinGender;
            Class c7 = checkBox4.getClass();
            Class[] clsArr6 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr6[Integer.parseInt("0") > 1 ? 1 : 0] = cls3;
            Method method7 = c7.getMethod("setChecked", clsArr6);
            Object[] objArr6 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            // The gender box also starts checked, so joining without touching it stores
            // GENDER_MALE.
            objArr6[Integer.parseInt("0") > 1 ? 1 : 0] = true;
            method7.invoke(checkBox4, objArr6);
            // The switch background is picked from AppConfig: one drawable for the primary
            // telecom, one for the secondary, and a third for every other case.
            AppConfig instance = AppConfig.getInstance(getContext());
            if (instance.isPrimaryTelecom()) {
                CheckBox checkBox5 = this.cbServiceJoinTelecom;
                Class c8 = checkBox5.getClass();
                Class[] clsArr7 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr7[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                Method method8 = c8.getMethod("setBackgroundResource", clsArr7);
                Object[] objArr7 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr7[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.drawable.load_skt_mvno_switch_selector);
                method8.invoke(checkBox5, objArr7);
            } else if (instance.isSecondaryTelecom()) {
                CheckBox checkBox6 = this.cbServiceJoinTelecom;
                Class c9 = checkBox6.getClass();
                Class[] clsArr8 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr8[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                Method method9 = c9.getMethod("setBackgroundResource", clsArr8);
                Object[] objArr8 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr8[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.drawable.load_kt_mvno_switch_selector);
                method9.invoke(checkBox6, objArr8);
            } else {
                CheckBox checkBox7 = this.cbServiceJoinTelecom;
                Class c10 = checkBox7.getClass();
                Class[] clsArr9 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr9[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                Method method10 = c10.getMethod("setBackgroundResource", clsArr9);
                Object[] objArr9 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr9[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.drawable.load_lgu_mvno_switch_selector);
                method10.invoke(checkBox7, objArr9);
            }
            View view4 = this.mView;
            Class c11 = view4.getClass();
            Class[] clsArr10 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr10[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method11 = c11.getMethod("findViewById", clsArr10);
            Object[] objArr10 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr10[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.btnServiceJoinBirth);
            this.btnServiceJoinBirth = (Button) method11.invoke(view4, objArr10);
            Button button = this.btnServiceJoinBirth;
            View.OnClickListener onClickListener3 = this;
            Class c12 = button.getClass();
            Class[] clsArr11 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr11[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
            Method method12 = c12.getMethod("setOnClickListener", clsArr11);
            Object[] objArr11 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr11[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener3;
            method12.invoke(button, objArr11);
            View view5 = this.mView;
            Class c13 = view5.getClass();
            Class[] clsArr12 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr12[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method13 = c13.getMethod("findViewById", clsArr12);
            Object[] objArr12 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr12[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.btnServiceJoinRegion);
            this.btnServiceJoinRegion = (Button) method13.invoke(view5, objArr12);
            Button button2 = this.btnServiceJoinRegion;
            View.OnClickListener onClickListener4 = this;
            Class c14 = button2.getClass();
            Class[] clsArr13 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr13[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
            Method method14 = c14.getMethod("setOnClickListener", clsArr13);
            Object[] objArr13 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr13[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener4;
            method14.invoke(button2, objArr13);
            View view6 = this.mView;
            Class c15 = view6.getClass();
            Class[] clsArr14 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr14[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method15 = c15.getMethod("findViewById", clsArr14);
            Object[] objArr14 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr14[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.cbServiceJoinAllAgree);
            this.cbServiceJoinAllAgree = (CheckBox) method15.invoke(view6, objArr14);
            CheckBox checkBox8 = this.cbServiceJoinAllAgree;
            View.OnClickListener onClickListener5 = this;
            Class c16 = checkBox8.getClass();
            Class[] clsArr15 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr15[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
            Method method16 = c16.getMethod("setOnClickListener", clsArr15);
            Object[] objArr15 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr15[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener5;
            method16.invoke(checkBox8, objArr15);
            // Binds each term box and makes this fragment its check-change listener; index 4 is
            // rebound later below.
            int i4 = Integer.parseInt("0") > 1 ? 1 : 0;
            while (i4 < TERM_CNT) {
                View view7 = this.mView;
                int i5 = this.mIdChkTerms[i4];
                Class c17 = view7.getClass();
                Class[] clsArr16 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr16[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                Method method17 = c17.getMethod("findViewById", clsArr16);
                Object[] objArr16 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr16[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(i5);
                this.mChkTerms[i4] = (CheckBox) method17.invoke(view7, objArr16);
                CheckBox checkBox10 = this.mChkTerms[i4];
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this;
                Class c18 = checkBox10.getClass();
                Class[] clsArr17 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr17[Integer.parseInt("0") > 1 ? 1 : 0] = CompoundButton.OnCheckedChangeListener.class;
                Method method18 = c18.getMethod("setOnCheckedChangeListener", clsArr17);
                Object[] objArr17 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr17[Integer.parseInt("0") > 1 ? 1 : 0] = onCheckedChangeListener;
                method18.invoke(checkBox10, objArr17);
                i4 += Integer.parseInt("1") > 0 ? 1 : 0;
            }
            View view8 = this.mView;
            Class c19 = view8.getClass();
            Class[] clsArr18 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr18[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method19 = c19.getMethod("findViewById", clsArr18);
            Object[] objArr18 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr18[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.tvServiceJoinAllAgree);
            this.tvServiceJoinAllAgree = (TextView) method19.invoke(view8, objArr18);
            TextView textView = this.tvServiceJoinAllAgree;
            View.OnClickListener onClickListener7 = this;
            Class c20 = textView.getClass();
            Class[] clsArr19 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr19[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
            Method method20 = c20.getMethod("setOnClickListener", clsArr19);
            Object[] objArr19 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr19[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener7;
            method20.invoke(textView, objArr19);
            // Binds each term label with this fragment as its click listener, so tapping label i
            // reaches the term-label branch of onClick.
            int i6 = Integer.parseInt("0") > 1 ? 1 : 0;
            while (i6 < TERM_CNT) {
                View view9 = this.mView;
                int i7 = this.mIdTxtViewTerms[i6];
                Class c21 = view9.getClass();
                Class[] clsArr20 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr20[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                Method method21 = c21.getMethod("findViewById", clsArr20);
                Object[] objArr20 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr20[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(i7);
                this.mTxtViewTerms[i6] = (TextView) method21.invoke(view9, objArr20);
                TextView textView3 = this.mTxtViewTerms[i6];
                View.OnClickListener onClickListener8 = this;
                Class c22 = textView3.getClass();
                Class[] clsArr21 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr21[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
                Method method22 = c22.getMethod("setOnClickListener", clsArr21);
                Object[] objArr21 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr21[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener8;
                method22.invoke(textView3, objArr21);
                i6 += Integer.parseInt("1") > 0 ? 1 : 0;
            }
            // Binds each detail button to onClick, which turns its id into a one-based term
            // number.
            int i8 = Integer.parseInt("0") > 1 ? 1 : 0;
            while (i8 < TERM_CNT) {
                View view10 = this.mView;
                int i9 = this.mIdBtnTerms[i8];
                Class c23 = view10.getClass();
                Class[] clsArr22 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr22[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                Method method23 = c23.getMethod("findViewById", clsArr22);
                Object[] objArr22 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr22[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(i9);
                this.mBtnTerms[i8] = (Button) method23.invoke(view10, objArr22);
                Button button4 = this.mBtnTerms[i8];
                View.OnClickListener onClickListener9 = this;
                Class c24 = button4.getClass();
                Class[] clsArr23 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr23[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
                Method method24 = c24.getMethod("setOnClickListener", clsArr23);
                Object[] objArr23 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr23[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener9;
                method24.invoke(button4, objArr23);
                i8 += Integer.parseInt("1") > 0 ? 1 : 0;
            }
            View view11 = this.mView;
            Class c25 = view11.getClass();
            Class[] clsArr24 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr24[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method25 = c25.getMethod("findViewById", clsArr24);
            Object[] objArr24 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr24[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.btnServiceDoJoin);
            this.btnServiceDoJoin = (Button) method25.invoke(view11, objArr24);
            Button button5 = this.btnServiceDoJoin;
            View.OnClickListener onClickListener10 = this;
            Class c26 = button5.getClass();
            Class[] clsArr25 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr25[Integer.parseInt("0") > 1 ? 1 : 0] = cls2;
            Method method26 = c26.getMethod("setOnClickListener", clsArr25);
            Object[] objArr25 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr25[Integer.parseInt("0") > 1 ? 1 : 0] = onClickListener10;
            method26.invoke(button5, objArr25);
            View view12 = this.mView;
            Class c27 = view12.getClass();
            Class[] clsArr26 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr26[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method27 = c27.getMethod("findViewById", clsArr26);
            Object[] objArr26 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr26[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.llServiceJoinMustInfo);
            this.llServiceJoinMustInfo = (LinearLayout) method27.invoke(view12, objArr26);
            LinearLayout linearLayout = this.llServiceJoinMustInfo;
            Class c28 = linearLayout.getClass();
            Class[] clsArr27 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr27[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method28 = c28.getMethod("setVisibility", clsArr27);
            Object[] objArr27 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            // 0 is View.VISIBLE, so this container is always shown.
            objArr27[Integer.parseInt("0") > 1 ? 1 : 0] = 0;
            method28.invoke(linearLayout, objArr27);
            View view13 = this.mView;
            Class c29 = view13.getClass();
            Class[] clsArr28 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr28[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method29 = c29.getMethod("findViewById", clsArr28);
            Object[] objArr28 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr28[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.cbServiceJoinAgreeMustTerm5);
            // Looked up by the same id as mIdChkTerms[4], so this is the same view as
            // mChkTerms[4]. A CompoundButton keeps a single check-change listener, so registering
            // the listener below replaces the fragment set in the loop, and the fifth term's
            // changes go to that listener instead of onCheckedChanged.
            CheckBox checkBox11 = (CheckBox) method29.invoke(view13, objArr28);
            View view14 = this.mView;
            Class c30 = view14.getClass();
            Class[] clsArr29 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr29[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method30 = c30.getMethod("findViewById", clsArr29);
            Object[] objArr29 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr29[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.cbServiceJoinAgreeMustTerm5_1);
            this.mChkTerm5_1 = (CheckBox) method30.invoke(view14, objArr29);
            View view15 = this.mView;
            Class c31 = view15.getClass();
            Class[] clsArr30 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr30[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method31 = c31.getMethod("findViewById", clsArr30);
            Object[] objArr30 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr30[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.cbServiceJoinAgreeMustTerm5_2);
            this.mChkTerm5_2 = (CheckBox) method31.invoke(view15, objArr30);
            View view16 = this.mView;
            Class c32 = view16.getClass();
            Class[] clsArr31 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr31[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method32 = c32.getMethod("findViewById", clsArr31);
            Object[] objArr31 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr31[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.llServiceJoinAgreeMustTerm5_1);
            this.mLLTerm5_1 = (View) method32.invoke(view16, objArr31);
            View view17 = this.mView;
            Class c33 = view17.getClass();
            Class[] clsArr32 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr32[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
            Method method33 = c33.getMethod("findViewById", clsArr32);
            Object[] objArr32 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr32[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.valueOf(R.id.llServiceJoinAgreeMustTerm5_2);
            this.mLLTerm5_2 = (View) method33.invoke(view17, objArr32);
            // Listener for the fifth term: it first shows or hides the sub-choices, then on untick
            // calls a one-boolean method on the all-agree box, looked up by a name from
            // StringCipher with a flag also derived from StringCipher, and finally runs
            // checkAllAgree.
            if (checkBox11 != null) {
                Class c34 = checkBox11.getClass();
                Class[] clsArr33 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
                clsArr33[Integer.parseInt("0") > 1 ? 1 : 0] = CompoundButton.OnCheckedChangeListener.class;
                Method method34 = c34.getMethod("setOnCheckedChangeListener", clsArr33);
                Object[] objArr33 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
                objArr33[Integer.parseInt("0") > 1 ? 1 : 0] = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                        try {
                            toggleTmoneyBenefit(z);
                            if (!z) {
                                CheckBox checkBox = ServiceJoinTermsAgreeFragment.this.cbServiceJoinAllAgree;
                                boolean z2 = Integer.parseInt(StringCipher.decryptBytes6(-245646776, -235393997, new byte[]{}, 639703501)) > 1;
                                Class c = checkBox.getClass();
                                String str = StringCipher.decryptBytes5(1512102054, new byte[]{}, 1694148410, -651205227);
                                Class[] clsArr = new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 2122786406, -949926096)) > 0 ? 1 : 0)];
                                clsArr[Integer.parseInt(StringCipher.decryptBytes6(-245646776, -235393997, new byte[]{}, 639703501)) > 1 ? 1 : 0] = Boolean.TYPE;
                                Method method = c.getMethod(str, clsArr);
                                Object[] objArr = new Object[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 2122786406, -949926096)) > 0 ? 1 : 0)];
                                objArr[Integer.parseInt(StringCipher.decryptBytes6(-245646776, -235393997, new byte[]{}, 639703501)) > 1 ? 1 : 0] = Boolean.valueOf(z2);
                                method.invoke(checkBox, objArr);
                            }
                            checkAllAgree();
                        } catch (Throwable th) {
                            throw rethrow(th);
                        }
                    }
                };
                method34.invoke(checkBox11, objArr33);
            }
            // Applies the sub-choice visibility for the fifth term's initial state once, since no
            // change event has fired yet.
            toggleTmoneyBenefit(((Boolean) checkBox11.getClass().getMethod("isChecked").invoke(checkBox11)).booleanValue());
            // The first sub-choice's listener calls a one-boolean method, named by a StringCipher
            // string, on the second sub-choice, passing a flag chosen by whether the first was
            // just checked or unchecked.
            CheckBox checkBox12 = this.mChkTerm5_1;
            Class c35 = checkBox12.getClass();
            Class[] clsArr34 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr34[Integer.parseInt("0") > 1 ? 1 : 0] = CompoundButton.OnCheckedChangeListener.class;
            Method method35 = c35.getMethod("setOnCheckedChangeListener", clsArr34);
            Object[] objArr34 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr34[Integer.parseInt("0") > 1 ? 1 : 0] = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    try {
                        CheckBox checkBox = ServiceJoinTermsAgreeFragment.this.mChkTerm5_2;
                        boolean z2 = !z ? Integer.parseInt(StringCipher.decryptBytes6(1684454387, 749486287, new byte[]{}, -794111525)) > 0 : Integer.parseInt(StringCipher.decryptBytes6(-66714592, 989146837, new byte[]{}, 574117078)) > 1;
                        Class c = checkBox.getClass();
                        String str = StringCipher.decryptBytes3(-540391765, -2082565709, new byte[]{});
                        Class[] clsArr = new Class[(Integer.parseInt(StringCipher.decryptBytes6(1684454387, 749486287, new byte[]{}, -794111525)) > 0 ? 1 : 0)];
                        clsArr[Integer.parseInt(StringCipher.decryptBytes6(-66714592, 989146837, new byte[]{}, 574117078)) > 1 ? 1 : 0] = Boolean.TYPE;
                        Method method = c.getMethod(str, clsArr);
                        Object[] objArr = new Object[(Integer.parseInt(StringCipher.decryptBytes6(1684454387, 749486287, new byte[]{}, -794111525)) > 0 ? 1 : 0)];
                        objArr[Integer.parseInt(StringCipher.decryptBytes6(-66714592, 989146837, new byte[]{}, 574117078)) > 1 ? 1 : 0] = Boolean.valueOf(z2);
                        method.invoke(checkBox, objArr);
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
            };
            method35.invoke(checkBox12, objArr34);
            // The second sub-choice's listener does the same toward the first, so a change to
            // either box is pushed to the other.
            CheckBox checkBox13 = this.mChkTerm5_2;
            Class c36 = checkBox13.getClass();
            Class[] clsArr35 = new Class[(Integer.parseInt("1") > 0 ? 1 : 0)];
            clsArr35[Integer.parseInt("0") > 1 ? 1 : 0] = CompoundButton.OnCheckedChangeListener.class;
            Method method36 = c36.getMethod("setOnCheckedChangeListener", clsArr35);
            Object[] objArr35 = new Object[(Integer.parseInt("1") > 0 ? 1 : 0)];
            objArr35[Integer.parseInt("0") > 1 ? 1 : 0] = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    try {
                        CheckBox checkBox = ServiceJoinTermsAgreeFragment.this.mChkTerm5_1;
                        boolean z2 = !z ? Integer.parseInt(StringCipher.decryptBytes2(-1880330328, new byte[]{-77}, 412133971)) > 0 : Integer.parseInt(StringCipher.decryptBytes7(-1837758024, -2051573974, 1847219267, new byte[]{})) > 1;
                        Class c = checkBox.getClass();
                        String str = StringCipher.decryptBytes11(-1551530617, -43161806, -1122927977, new byte[]{}, 2029182654);
                        Class[] clsArr = new Class[(Integer.parseInt(StringCipher.decryptBytes2(-1880330328, new byte[]{-77}, 412133971)) > 0 ? 1 : 0)];
                        clsArr[Integer.parseInt(StringCipher.decryptBytes7(-1837758024, -2051573974, 1847219267, new byte[]{})) > 1 ? 1 : 0] = Boolean.TYPE;
                        Method method = c.getMethod(str, clsArr);
                        Object[] objArr = new Object[(Integer.parseInt(StringCipher.decryptBytes2(-1880330328, new byte[]{-77}, 412133971)) > 0 ? 1 : 0)];
                        objArr[Integer.parseInt(StringCipher.decryptBytes7(-1837758024, -2051573974, 1847219267, new byte[]{})) > 1 ? 1 : 0] = Boolean.valueOf(z2);
                        method.invoke(checkBox, objArr);
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
            };
            method36.invoke(checkBox13, objArr35);
            // The same view is kept in mView for the lookups that onClick performs later.
            return this.mView;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.support.v4.app.Fragment
    public void onDetach() {
        // Drops the activity reference so later dialog buttons or joins do not call back into a
        // detached activity.
        super.onDetach();
        if (this.mOnServiceTermsAgreeListener != null) {
            this.mOnServiceTermsAgreeListener = null;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, propagates unchanged; the declared RuntimeException return type lets callers write
        // throw rethrow(th) so the compiler treats each catch block as ending there.
        throw (T) thrown;
    }

    /**
     * Shared button handler for the validation dialogs of the join branch; it closes whichever
     * dialog was stored last.
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (ServiceJoinTermsAgreeFragment.this.mTmoneyDialog != null) {
                ServiceJoinTermsAgreeFragment.this.mTmoneyDialog.dismiss();
            }
        }
    };

    /**
     * Handles a birth pick: logs the adapter view, item view, position and id together with
     * StringCipher text, dismisses the picker and clears its field, stores the result of a one-int
     * method named by StringCipher on the adapter view at the tapped position as selectedBirth,
     * then passes that value to a CharSequence method on the birth button.
     */
    private AdapterView.OnItemClickListener OnItemClickBirth = new AdapterView.OnItemClickListener() {
        @Override // android.widget.AdapterView.OnItemClickListener
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                String str = ServiceJoinTermsAgreeFragment.this.TAG;
                StringBuilder sb = new StringBuilder();
                String str1 = StringCipher.decryptBytes9(442153541, new byte[]{}, 435067677, -1130086300, -1938377604);
                Class c = sb.getClass();
                String decryptBytes5 = StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574);
                Class[] clsArr = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-13}, 1750126305, -1339426290, -1130918669)) > 0 ? 1 : 0)];
                clsArr[Integer.parseInt(StringCipher.decryptBytes7(1726037158, 481501696, -130798591, new byte[0])) > 1 ? 1 : 0] = String.class;
                Method method = c.getMethod(decryptBytes5, clsArr);
                Object[] objArr = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-13}, 1750126305, -1339426290, -1130918669)) > 0 ? 1 : 0)];
                objArr[Integer.parseInt(StringCipher.decryptBytes7(1726037158, 481501696, -130798591, new byte[0])) > 1 ? 1 : 0] = str1;
                StringBuilder sb2 = (StringBuilder) method.invoke(sb, objArr);
                Class c2 = sb2.getClass();
                String decryptBytes52 = StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574);
                Class[] clsArr2 = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-13}, 1750126305, -1339426290, -1130918669)) > 0 ? 1 : 0)];
                clsArr2[Integer.parseInt(StringCipher.decryptBytes7(1726037158, 481501696, -130798591, new byte[0])) > 1 ? 1 : 0] = Object.class;
                Method method2 = c2.getMethod(decryptBytes52, clsArr2);
                Object[] objArr2 = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-13}, 1750126305, -1339426290, -1130918669)) > 0 ? 1 : 0)];
                objArr2[Integer.parseInt(StringCipher.decryptBytes7(1726037158, 481501696, -130798591, new byte[0])) > 1 ? 1 : 0] = adapterView;
                StringBuilder sb3 = (StringBuilder) method2.invoke(sb2, objArr2);
                String decryptBytes6 = StringCipher.decryptBytes6(1243448569, 199625114, new byte[0], -152860899);
                Class c3 = sb3.getClass();
                String decryptBytes53 = StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574);
                Class[] clsArr3 = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-13}, 1750126305, -1339426290, -1130918669)) > 0 ? 1 : 0)];
                clsArr3[Integer.parseInt(StringCipher.decryptBytes7(1726037158, 481501696, -130798591, new byte[0])) > 1 ? 1 : 0] = String.class;
                StringBuilder sb4 = (StringBuilder) c3.getMethod(decryptBytes53, clsArr3).invoke(sb3, decryptBytes6);
                StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574), Object.class).invoke(sb4, view);
                String decryptBytes11 = StringCipher.decryptBytes11(-2139369879, 266278450, -1848731159, new byte[0], 1085043360);
                StringBuilder sb6 = (StringBuilder) sb5.getClass().getMethod(StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574), String.class).invoke(sb5, decryptBytes11);
                StringBuilder sb7 = (StringBuilder) sb6.getClass().getMethod(StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574), Integer.TYPE).invoke(sb6, i);
                String decryptBytes3 = StringCipher.decryptBytes3(1521426263, -801135346, new byte[0]);
                StringBuilder sb8 = (StringBuilder) sb7.getClass().getMethod(StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574), String.class).invoke(sb7, decryptBytes3);
                StringBuilder sb9 = (StringBuilder) sb8.getClass().getMethod(StringCipher.decryptBytes5(-1221338529, new byte[0], 517281201, -452498574), Long.TYPE).invoke(sb8, j);
                Class c9 = sb9.getClass();
                ReflectiveLogger.logPair(str, (String) c9.getMethod(StringCipher.decryptBytes5(-166579416, new byte[0], -2075913471, -1490628513)).invoke(sb9));
                // Clearing the shared picker field here is what lets onClick open a picker again
                // later.
                if (ServiceJoinTermsAgreeFragment.this.mTmoneyDialogSinglechoice != null) {
                    ServiceJoinTermsAgreeFragment.this.mTmoneyDialogSinglechoice.dismiss();
                    ServiceJoinTermsAgreeFragment.this.mTmoneyDialogSinglechoice = null;
                }
                Class c10 = adapterView.getClass();
                Method method9 = c10.getMethod(StringCipher.decryptBytes10(1433862566, 1757096202, new byte[0], -2092676290, 431868151), Integer.TYPE);
                // Cast to String, so the adapter must hold strings such as those built in
                // onClick's birth branch.
                ServiceJoinTermsAgreeFragment.this.selectedBirth = (String) method9.invoke(adapterView, i);
                Button btnServiceJoinBirth = ServiceJoinTermsAgreeFragment.this.btnServiceJoinBirth;
                String selectedBirth = ServiceJoinTermsAgreeFragment.this.selectedBirth;
                Class c11 = btnServiceJoinBirth.getClass();
                Method method11 = c11.getMethod(StringCipher.decryptBytes9(819878365, new byte[]{}, 623480638, -1970283230, 1033913447), CharSequence.class);
                method11.invoke(btnServiceJoinBirth, selectedBirth);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    };

    /**
     * Handles a region pick: logs the same kinds of values, dismisses and clears the picker,
     * stores the position as selectedRegion, then fetches the user_region_name array through a
     * method named by StringCipher and passes the entry at that position to a CharSequence method
     * on the region button.
     */
    private AdapterView.OnItemClickListener OnItemClickRegion = new AdapterView.OnItemClickListener() {
        @Override // android.widget.AdapterView.OnItemClickListener
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            try {
                String str = ServiceJoinTermsAgreeFragment.this.TAG;
                StringBuilder sb = new StringBuilder();
                String str1 = StringCipher.decryptBytes11(-489875045, -1441543163, -204240209, new byte[0], -1845960112);
                Class c = sb.getClass();
                String decryptBytes7 = StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]);
                Class[] clsArr = new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1254597542, -277187214)) > 0 ? 1 : 0)];
                clsArr[Integer.parseInt(StringCipher.decryptBytes11(-1055632811, -544322297, 953526585, new byte[0], 1777340765)) > 1 ? 1 : 0] = String.class;
                Method method = c.getMethod(decryptBytes7, clsArr);
                Object[] objArr = new Object[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1254597542, -277187214)) > 0 ? 1 : 0)];
                objArr[Integer.parseInt(StringCipher.decryptBytes11(-1055632811, -544322297, 953526585, new byte[0], 1777340765)) > 1 ? 1 : 0] = str1;
                StringBuilder sb2 = (StringBuilder) method.invoke(sb, objArr);
                Class c2 = sb2.getClass();
                String decryptBytes72 = StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]);
                Class[] clsArr2 = new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1254597542, -277187214)) > 0 ? 1 : 0)];
                clsArr2[Integer.parseInt(StringCipher.decryptBytes11(-1055632811, -544322297, 953526585, new byte[0], 1777340765)) > 1 ? 1 : 0] = Object.class;
                Method method2 = c2.getMethod(decryptBytes72, clsArr2);
                Object[] objArr2 = new Object[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1254597542, -277187214)) > 0 ? 1 : 0)];
                objArr2[Integer.parseInt(StringCipher.decryptBytes11(-1055632811, -544322297, 953526585, new byte[0], 1777340765)) > 1 ? 1 : 0] = adapterView;
                StringBuilder sb3 = (StringBuilder) method2.invoke(sb2, objArr2);
                String decryptBytes6 = StringCipher.decryptBytes6(-1695141954, 444069626, new byte[0], 123845975);
                Class c3 = sb3.getClass();
                String decryptBytes73 = StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]);
                Class[] clsArr3 = new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], 1254597542, -277187214)) > 0 ? 1 : 0)];
                clsArr3[Integer.parseInt(StringCipher.decryptBytes11(-1055632811, -544322297, 953526585, new byte[0], 1777340765)) > 1 ? 1 : 0] = String.class;
                StringBuilder sb4 = (StringBuilder) c3.getMethod(decryptBytes73, clsArr3).invoke(sb3, decryptBytes6);
                StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]), Object.class).invoke(sb4, view);
                String decryptBytes1 = StringCipher.decryptBytes1(new byte[0], 1328572748, 803364911);
                StringBuilder sb6 = (StringBuilder) sb5.getClass().getMethod(StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]), String.class).invoke(sb5, decryptBytes1);
                StringBuilder sb7 = (StringBuilder) sb6.getClass().getMethod(StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]), Integer.TYPE).invoke(sb6, i);
                String decryptBytes12 = StringCipher.decryptBytes1(new byte[0], -1270776943, -129619148);
                StringBuilder sb8 = (StringBuilder) sb7.getClass().getMethod(StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]), String.class).invoke(sb7, decryptBytes12);
                StringBuilder sb9 = (StringBuilder) sb8.getClass().getMethod(StringCipher.decryptBytes7(-1577165715, -507085467, -348945936, new byte[0]), Long.TYPE).invoke(sb8, j);
                Class c9 = sb9.getClass();
                ReflectiveLogger.logPair(str, (String) c9.getMethod(StringCipher.decryptBytes5(669591470, new byte[0], -2107417370, 1012281326)).invoke(sb9));
                if (ServiceJoinTermsAgreeFragment.this.mTmoneyDialogSinglechoice != null) {
                    ServiceJoinTermsAgreeFragment.this.mTmoneyDialogSinglechoice.dismiss();
                    ServiceJoinTermsAgreeFragment.this.mTmoneyDialogSinglechoice = null;
                }
                // The raw position is kept, and the join branch later uses it to index
                // user_region_code, so the picker's order must match that array.
                ServiceJoinTermsAgreeFragment.this.selectedRegion = i;
                Button btnServiceJoinRegion = ServiceJoinTermsAgreeFragment.this.btnServiceJoinRegion;
                Resources resources = ServiceJoinTermsAgreeFragment.this.mRes;
                int userRegionName = R.array.user_region_name;
                Method r = resources.getClass().getMethod(StringCipher.decryptBytes7(-512389317, 1685801130, 1140853538, new byte[]{}), Integer.TYPE);
                String result = ((String[]) r.invoke(resources, userRegionName))[i];
                Class setText = btnServiceJoinRegion.getClass();
                Method setTextMethod = setText.getMethod(StringCipher.decryptBytes12(new byte[]{}, 592632580, -599841158, -516437742, -1499639370), CharSequence.class);
                setTextMethod.invoke(btnServiceJoinRegion, result);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    };
}
