/*
 * Shows refund records for one calendar month, chosen from the current month and the two months
 * before it. onCreate builds the views, bolds four header labels and calls setMonth(0). setMonth
 * checks the index, updates the arrow buttons and month label, then calls requestList. requestList
 * works out the month's start and end dates and runs a TRDR0017 request; on success the rows go to
 * setListData, which refills the list and switches the empty views and footer. The shared state is
 * mCurrentIndex, the number of months back from now, along with a loading dialog that is shown
 * before each request and dismissed when it succeeds or fails.
 */
package com.fenlera.refund.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0017RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0017ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0017Instance;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ConfirmDialog;
import unnamed.DateUtils;
import unnamed.LoadingDialog3;
import unnamed.RefundDetailAdapter;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;

public class RefundDetailSearchActivity extends TrackingActivity implements
        View.OnClickListener {
    private final String tag = getClass().getSimpleName();

    private Context mContext;
    private Resources mRes = null;
    private ListView mListView;
    private LinearLayout mEmptyView = null;
    private LinearLayout mEmptyViewDetail = null;
    private RefundDetailAdapter mRefundDetailSearchAdapter = null;
    /**
     * How many months before the current month are displayed; setMonth keeps it within 0..2, so 0
     * is this month and 2 is two months ago.
     */
    private int mCurrentIndex = 0;
    private ImageButton mImgBtnPrev = null;
    private ImageButton mImgBtnNext = null;
    private TextView mTvMonth = null;
    /**
     * Inflated once in onCreate with no parent; setListData attaches it to the list only when
     * there are rows and detaches it before every refill.
     */
    private View mFooterView = null;
    private ImageButton mBtnPrev = null;
    /**
     * Loading indicator shown by setMonth and requestList and dismissed by the success path, the
     * error path or setListData.
     */
    private LoadingDialog3 mTmoneyProgress = null;
    private ConfirmDialog mCustomDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.refund_detail_search_activity);

            mContext = this;

            mRes = getResources();

            String titleStr = getString(R.string.str_refund_detail_title);
            ((TextView) findViewById(R.id.tv_title)).setText(titleStr);

            mListView = (ListView) findViewById(R.id.lv_refund_detail_search_list);
            mEmptyView = (LinearLayout) findViewById(R.id.ly_empty);
            mEmptyViewDetail = (LinearLayout) findViewById(R.id.ly_empty_detail);

            mImgBtnPrev = (ImageButton) findViewById(R.id.btn_prev);
            mImgBtnNext = (ImageButton) findViewById(R.id.btn_next);
            mTvMonth = (TextView) findViewById(R.id.tv_month);

            mBtnPrev = (ImageButton) findViewById(R.id.btn_left);
            mBtnPrev.setOnClickListener(this);

            // Calls View.inflate with a null root, so the footer is not attached to any hierarchy
            // until setListData adds it to the list.
            mFooterView = (View) ((Class.forName("android.view.View").getMethod("inflate", Context.class, int.class, ViewGroup.class)).invoke(null, this, R.layout.refund_detail_listview_footer, null));

            // Each of the four header labels below is handled the same way: its current text is
            // wrapped in <b>…</b>, passed through AppUiHelper.toHtmlSpanned, and set back so it
            // renders bold.
            TextView textView = ((TextView) findViewById(R.id.id_date));
            AppUiHelper helper0 = AppUiHelper.getInstance();
            Object sb0 = new StringBuilder();
            sb0 = sb0.getClass().getMethod("append", String.class).invoke(sb0, "<b>"); sb0 = sb0.getClass().getMethod("append", Object.class).invoke(sb0, textView.getClass().getMethod("getText").invoke(textView)); sb0 = sb0.getClass().getMethod("append", String.class).invoke(sb0, "</b>"); CharSequence spanned0 = helper0.toHtmlSpanned((String) sb0.getClass().getMethod("toString").invoke(sb0));
            textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, spanned0);
            textView = ((TextView) findViewById(R.id.id_bank));
            AppUiHelper helper1 = AppUiHelper.getInstance();
            Object sb1 = new StringBuilder();
            sb1 = sb1.getClass().getMethod("append", String.class).invoke(sb1, "<b>"); sb1 = sb1.getClass().getMethod("append", Object.class).invoke(sb1, textView.getClass().getMethod("getText").invoke(textView)); sb1 = sb1.getClass().getMethod("append", String.class).invoke(sb1, "</b>"); CharSequence spanned1 = helper1.toHtmlSpanned((String) sb1.getClass().getMethod("toString").invoke(sb1));
            textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, spanned1);
            textView = ((TextView) findViewById(R.id.id_account));
            AppUiHelper helper2 = AppUiHelper.getInstance();
            Object sb2 = new StringBuilder();
            // The account label alone gets a leading &nbsp; inside the bold tag, which adds a
            // non-breaking space before its text.
            sb2 = sb2.getClass().getMethod("append", String.class).invoke(sb2, "<b>&nbsp;"); sb2 = sb2.getClass().getMethod("append", Object.class).invoke(sb2, textView.getClass().getMethod("getText").invoke(textView)); sb2 = sb2.getClass().getMethod("append", String.class).invoke(sb2, "</b>"); CharSequence spanned2 = helper2.toHtmlSpanned((String) sb2.getClass().getMethod("toString").invoke(sb2));
            textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, spanned2);
            textView = ((TextView) findViewById(R.id.id_status));
            AppUiHelper helper3 = AppUiHelper.getInstance();
            Object sb3 = new StringBuilder();
            sb3 = sb3.getClass().getMethod("append", String.class).invoke(sb3, "<b>"); sb3 = sb3.getClass().getMethod("append", Object.class).invoke(sb3, textView.getClass().getMethod("getText").invoke(textView)); sb3 = sb3.getClass().getMethod("append", String.class).invoke(sb3, "</b>"); CharSequence spanned3 = helper3.toHtmlSpanned((String) sb3.getClass().getMethod("toString").invoke(sb3));
            textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, spanned3);

            mImgBtnPrev.setOnClickListener(this);
            mImgBtnNext.setOnClickListener(this);

            // The adapter starts empty; rows arrive only through setListData after a request
            // succeeds.
            mRefundDetailSearchAdapter = new RefundDetailAdapter(this);
            mListView.setAdapter(mRefundDetailSearchAdapter);

            String indicatorMsg = mRes.getString(R.string.indicator_querying);
            // The dialog must exist before setMonth runs on the next line, because setMonth calls
            // show() on it straight away.
            mTmoneyProgress = new LoadingDialog3(this, indicatorMsg);

            // Loads the current month (index 0) immediately, which sets the button states and
            // starts the first request.
            setMonth(mCurrentIndex);

            // The footer is styled separately because it is not yet inside the content view when
            // this runs, so the first call does not reach it.
            ViewHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));

            ViewHelper.getInstance(this).applyTo((ViewGroup) mFooterView);
        } catch (Throwable t) {
            // Every failure in setup, including reflective-call exceptions, is rethrown unchanged
            // as an unchecked throwable.
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes the current time, moves it back iPrev months with Calendar.add, and formats it as
     * yyyyMM. Calendar rolls the year as needed: with a current month of 01, iPrev 2 yields the
     * previous year followed by 11.
     */
    private String getMonth(int iPrev) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object cal = (Class.forName("java.util.Calendar")
                .getMethod("getInstance", new Class[0]).invoke(null, new Object[0]));
        cal.getClass().getMethod("add", int.class, int.class).invoke(cal, Calendar.MONTH, - iPrev);

        SimpleDateFormat sd = new SimpleDateFormat("yyyyMM");
        return (String) sd.getClass().getMethod("format", Date.class)
                .invoke(sd, (cal.getClass().getMethod("getTime", new Class[0]).invoke(cal)));

    }

    /**
     * Same month arithmetic as getMonth, but formats only the two-digit month, which setMonth uses
     * for the on-screen label.
     */
    private String getOnlyMonth(int iPrev) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object cal = (Class.forName("java.util.Calendar")
                .getMethod("getInstance", new Class[0]).invoke(null, new Object[0]));
        cal.getClass().getMethod("add", int.class, int.class).invoke(cal, Calendar.MONTH, - iPrev);

        SimpleDateFormat sd = new SimpleDateFormat("MM");
        return (String) sd.getClass().getMethod("format", Date.class)
                .invoke(sd, (cal.getClass().getMethod("getTime", new Class[0]).invoke(cal)));

    }

    /**
     * Builds the date range for the selected month and sends it off. The start date is the yyyyMM
     * string plus "01". The end date is the same yyyyMM string plus a day string that
     * DateUtils.formatWithDayDiff returns for that year and month.
     */
    private void requestList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        mTmoneyProgress.show();

        String strStartDate = null;
        String strEndDate = null;

        StringBuilder startBuilder = new StringBuilder();
        strStartDate = ((StringBuilder) startBuilder.getClass().getMethod("append", String.class).invoke(startBuilder, getMonth(mCurrentIndex)))
                .append("01").toString();

        StringBuilder endBuilder = new StringBuilder();
        StringBuilder endPrefix = (StringBuilder) endBuilder.getClass().getMethod("append", String.class).invoke(endBuilder, getMonth(mCurrentIndex));
        String yearMonth = getMonth(mCurrentIndex);
        // In a yyyyMM string, characters 0–3 are the year and 4–5 the month; these two substrings
        // are passed separately to DateUtils.
        String strYear = (String) yearMonth.getClass().getMethod("substring", int.class, int.class).invoke(yearMonth, 0, 4);
        String monthSource = getMonth(mCurrentIndex);
        String strDay = DateUtils.formatWithDayDiff(strYear, (String) monthSource.getClass().getMethod("substring", int.class, int.class).invoke(monthSource, 4, 6));
        strEndDate = endPrefix.append(strDay).toString();


        // The result comes back asynchronously through this listener rather than from execute.
        TRDR0017Instance trdr0017Instance = new TRDR0017Instance(this, new APIInstance.$OnConnectionListener() {
            @Override
            public void onConnectionError(APIConstants.$EAPI_CONST code, String errStr, String errDescription) {

                // On failure the loading dialog is closed first so it does not stay on top of the
                // error dialog.
                if(mTmoneyProgress != null) mTmoneyProgress.dismiss();

                // The dialog is kept in a field so its own button handler can dismiss it; that
                // handler also leaves via onBackPressed, which returns to MainActivity.
                mCustomDialog =  AppUiHelper.getInstance().showOneButtonDialog(RefundDetailSearchActivity.this, errDescription, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(mCustomDialog != null) mCustomDialog.dismiss();
                        onBackPressed();
                    }
                }, getString(R.string.btn_check),
                        Integer.parseInt(StringCipher.decode(-1955453534, 783979077, -289228241, new byte[]{-4}, 765636762)) > 1);
            }

            @Override
            public void onConnectionSuccess(String action, ResponseDTO resType) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                // On success the generic response is cast to the TRDR0017 type, and its row list
                // replaces the current list contents.
                TRDR0017ResponseDTO response = (TRDR0017ResponseDTO) resType;

                ArrayList<ResultTRDR0017RowDTO> listData = response.getResponse().getRspDta();
                setListData(listData);
                if(mTmoneyProgress != null)  mTmoneyProgress.dismiss();
            }
        });
        // Passes the start and end strings built above; nothing is shown until one of the listener
        // methods runs.
        trdr0017Instance.execute(strStartDate, strEndDate);
    }

    /**
     * Replaces the displayed rows with listData. Old rows are cleared only if the adapter holds
     * any, and the footer is detached so it cannot be added twice. An empty list makes both empty
     * views VISIBLE (0); otherwise they are GONE (8). The new rows are then added, and the footer
     * is re-attached only when at least one row came back.
     */
    private void setListData(ArrayList<ResultTRDR0017RowDTO> listData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        int count = mRefundDetailSearchAdapter.getCount();

        if(count > 0){
            mRefundDetailSearchAdapter.clearRows();
        }

        // Detaching the footer before the size check means a month that returns no rows ends up
        // with no footer left over from the previous month.
        mListView.getClass().getMethod("removeFooterView", View.class)
                .invoke(mListView, mFooterView);


        if(((Integer) (listData.getClass().getMethod("size", new Class[0]).invoke(listData)))  <= 0){
            mEmptyView.getClass().getMethod("setVisibility", int.class).invoke(mEmptyView, 0);
            mEmptyViewDetail.getClass().getMethod("setVisibility", int.class).invoke(mEmptyViewDetail, 0);
        }else{
            mEmptyView.getClass().getMethod("setVisibility", int.class).invoke(mEmptyView, 8);
            mEmptyViewDetail.getClass().getMethod("setVisibility", int.class).invoke(mEmptyViewDetail, 8);
        }

        mRefundDetailSearchAdapter.addRows(listData);

        // Adding the footer after addRows keeps it below the new rows.
        if(((Integer) (listData.getClass().getMethod("size", new Class[0]).invoke(listData))) > 0){
            mListView.getClass().getMethod("addFooterView", View.class).invoke(mListView, mFooterView);
        }

        if(mTmoneyProgress != null)  mTmoneyProgress.dismiss();
    }

    /**
     * Switches to the month iIndex months back. Indexes outside 0..2 return without showing the
     * dialog or sending a request, so a tap past either end does nothing.
     */
    private void setMonth(int iIndex) {

        if (iIndex < 0 || iIndex > 2) {

            return;
        }

        try {

            mTmoneyProgress.show();

            mCurrentIndex = iIndex;

            // Index 0 is the newest month, so only prev (older) is enabled. Index 2 is the oldest
            // allowed, so only next (newer) is enabled. Index 1 enables both.
            if (mCurrentIndex == 0) {
                mImgBtnPrev.getClass().getMethod("setEnabled", boolean.class).invoke(mImgBtnPrev, true);
                mImgBtnNext.getClass().getMethod("setEnabled", boolean.class).invoke(mImgBtnNext, false);
            } else if (mCurrentIndex == 2) {
                mImgBtnPrev.getClass().getMethod("setEnabled", boolean.class).invoke(mImgBtnPrev, false);
                mImgBtnNext.getClass().getMethod("setEnabled", boolean.class).invoke(mImgBtnNext, true);
            } else {
                mImgBtnPrev.getClass().getMethod("setEnabled", boolean.class).invoke(mImgBtnPrev, true);
                mImgBtnNext.getClass().getMethod("setEnabled", boolean.class).invoke(mImgBtnNext, true);
            }

            // The label shows only the month digits; the year is not displayed.
            mTvMonth.getClass().getMethod("setText", CharSequence.class).invoke(mTvMonth, getOnlyMonth(mCurrentIndex));
            // Every valid month change issues a new server request; results are not cached per
            // month.
            requestList();

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rather than relying on the default back behaviour, explicitly starts MainActivity, finishes
     * this screen and plays the reverse slide animation. The hardware back key and the error
     * dialog both take this path.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    public void onClick(View v) {
        // Prev moves one month further back (index + 1) and next moves one month forward (index -
        // 1); setMonth rejects the result if it falls outside 0..2, for example next at index 0
        // asks for -1.
        if (v == mImgBtnPrev) {
            setMonth(mCurrentIndex + 1);
        } else if (v == mImgBtnNext) {
            setMonth(mCurrentIndex - 1);
        } else if(v == mBtnPrev){
            onBackPressed();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
