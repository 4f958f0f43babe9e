/*
 * Shows one month's card usage history, with a total for the chosen category and a list of
 * transactions that loads more pages as the user scrolls. onActivityCreated starts the flow.
 * refresh updates the month navigation, then requests a monthly summary (TRDR0004). On success,
 * onGubunSelected picks the matching summary row, sets the header total and calls requestDetail
 * (TRDR0005). onListLoaded then appends the returned rows. Paging, month and tab handlers share
 * the pageNo, lastPageNo, monthOffset, results and selectedTabId fields. Each loading phase pairs
 * loadingListener.onBegin with a later execute, around a loading dialog that is dismissed on
 * success or error.
 */
package unnamed;

import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.preferences.TmoneyData;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.history.fragment.HistoryTransFragment;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0004RowDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0005RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0005ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0004Instance;
import com.fenlera.kscc.sslio.instance.TRDR0005Instance;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The host activity must be a HistoryMainActivity that implements Invoker, because handlers cast
 * getActivity() and onAttach enforces the interface. The fragment listens to its own header
 * buttons (View.OnClickListener) and to list scroll state, which drives paging.
 */
public class HistoryMonthTCalendarFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener {
    /**
     * Argument key for the month offset that newInstance stores and onCreateView reads into
     * monthOffset.
     */
    private static final String ARG_REQUEST_DATE = "req_date";
    /**
     * Argument key for the layout mode, either GUBUN_LOAD or GUBUN_LIST.
     */
    private static final String ARG_GUBUN = "req_gubun";

    /**
     * In GUBUN_LOAD mode the header has the four category buttons and an average button, and the
     * month tab is marked as the current top tab.
     */
    public static final int GUBUN_LOAD = 0;
    /**
     * In GUBUN_LIST mode the header has no category buttons, the charge tab is marked, and
     * onGubunSelected always uses GUBUN_CHARGE.
     */
    public static final int GUBUN_LIST = 1;

    /**
     * The category codes are compared with each summary row's getDvsCd(), and the chosen code is
     * sent as the first TRDR0005 parameter.
     */
    private static final String GUBUN_ALL = "00";   // 전체
    private static final String GUBUN_TRAFFIC = "01";   // 교통
    private static final String GUBUN_SHOPPING = "02";  // 쇼핑
    private static final String GUBUN_GIFT = "03";  // 선물하기
    private static final String GUBUN_CHARGE = "04";    // 충전
    private static final String GUBUN_USE = "05";       // 사용
    private final String TAG = HistoryMonthTCalendarFragment.class.getSimpleName();
    /**
     * Rows requested per detail page; sent as the reqCnt string "20".
     */
    private static final int PAGE_SIZE = 20;
    /**
     * One-based page number of the detail request in flight or last loaded. onListLoaded steps it
     * back when a page comes back empty.
     */
    private int pageNo = 1;
    /**
     * Page number already handed to the scroll handler. When it equals pageNo, scrolling issues no
     * further request (see onListLoaded).
     */
    private int lastPageNo = 0;     // 마지막페이지
    /**
     * Months back from the current month: 0 is this month and 2 is two months ago. changeMonth
     * keeps it within 0..2.
     */
    private int monthOffset = 0;    // 요청월
    private int gubunType = GUBUN_LOAD; // 거래조회내역 (0) and 충전거래내역 (1)
    private String gubun = GUBUN_ALL;
    private Button realtimeButton;  // 실시간탭
    private Button transButton;     // 이동탭
    private Button monthButton;     // 월간탭
    private Button chargeButton;    // 충전탭
    private TmoneyData prefs;
    /**
     * Set in onAttach and cleared in onDetach. onBegin is called before the loading dialog is
     * shown, and execute after a load ends.
     */
    private Invoker loadingListener;    // Loading Dialog
    LoadingDialog3 loadingDialog;
    private LinearLayout emptyLayout;   // 데이터없음
    private ListView listView;
    private HistoryListAdapter adapter;
    private View footerView;
    /**
     * Rows from the latest successful summary response. They are kept across tab changes so that
     * switching categories needs only a detail request.
     */
    ArrayList<ResultTRDR0004RowDTO> results;
    /**
     * Maps each category button in the header to its code. Filled only in GUBUN_LOAD mode, so in
     * list mode every lookup returns null.
     */
    private Map<View, String> tabGubuns = new HashMap<>();
    private ConfirmDialog errorDialog;
    /**
     * Id of the highlighted category button. It stays -1 in GUBUN_LIST mode, where no category
     * buttons are set up.
     */
    int selectedTabId = -1;
    private ImageButton prevButton;
    private ImageButton nextButton;
    View headerView;

    /**
     * Inflates the layout and picks the header variant from the GUBUN argument. It wires the top
     * tab buttons, header buttons, footer and empty-state retry button. Arguments must have been
     * set through newInstance, because getArguments() is dereferenced without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_month_tcalendar_fragment, container, false);
        prefs = TmoneyData.getInstance(getActivity().getApplicationContext());
        realtimeButton = (Button) view.findViewById(R.id.btn_realtime);
        realtimeButton.setOnClickListener(tabClickListener);

        transButton = (Button) view.findViewById(R.id.btn_trans);
        transButton.setOnClickListener(tabClickListener);

        monthButton = (Button) view.findViewById(R.id.btn_month);
        monthButton.setOnClickListener(tabClickListener);

        chargeButton = (Button) view.findViewById(R.id.btn_charge);
        chargeButton.setOnClickListener(tabClickListener);
        // With the receipt feature flag on, the charge tab is relabelled; tabClickListener then
        // opens HistoryReceiptFragment for it.
        if (prefs.isEnabled(TmoneyData.FeatureFlag.RECEIPT_TAB)) {
            chargeButton.setText(mRes.getString(R.string.history_main_tab_receipt));
        }
        listView = (ListView) view.findViewById(R.id.lv_month_tplanner_history);

        Bundle args = getArguments();
        gubunType = args.getInt(ARG_GUBUN);
        if (gubunType == GUBUN_LIST) {
            headerView = inflater.inflate(R.layout.history_month_tcalendar_load_listview_header, null);
            try { ((HistoryMainActivity) getActivity()).setTabTitle(chargeButton); } catch (Throwable thrown) { throw rethrow(thrown); }

            // This local layout (ly_empty_msg) is a different view from the emptyLayout field
            // assigned below (ly_empty). Its height is set in raw pixels, not dp.
            LinearLayout emptyLayout = (LinearLayout) view.findViewById(R.id.ly_empty_msg);
            LinearLayout.LayoutParams emptyLayoutParams = (LinearLayout.LayoutParams) emptyLayout.getLayoutParams();
            emptyLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            emptyLayoutParams.height = 920;
            emptyLayout.setLayoutParams(emptyLayoutParams);
        } else {
            headerView = inflater.inflate(R.layout.history_month_tcalendar_listview_header, null);
            try { ((HistoryMainActivity) getActivity()).setTabTitle(monthButton); } catch (Throwable thrown) { throw rethrow(thrown); }

            headerView.findViewById(R.id.btn_all).setOnClickListener(this);
            headerView.findViewById(R.id.btn_traffic).setOnClickListener(this);
            headerView.findViewById(R.id.btn_shopping).setOnClickListener(this);
            headerView.findViewById(R.id.btn_gift).setOnClickListener(this);
            headerView.setClickable(false);

            // The "all" category starts selected, so the first summary response is matched against
            // GUBUN_ALL.
            selectedTabId = R.id.btn_all;
            tabGubuns.put(headerView.findViewById(R.id.btn_all), GUBUN_ALL);
            tabGubuns.put(headerView.findViewById(R.id.btn_traffic), GUBUN_TRAFFIC);
            tabGubuns.put(headerView.findViewById(R.id.btn_shopping), GUBUN_SHOPPING);
            tabGubuns.put(headerView.findViewById(R.id.btn_gift), GUBUN_GIFT);
            headerView.findViewById(R.id.btn_average).setOnClickListener(this);
        }
        prevButton = (ImageButton) headerView.findViewById(R.id.btn_prev);
        prevButton.setOnClickListener(this);
        nextButton = (ImageButton) headerView.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);

        footerView = inflater.inflate(R.layout.history_month_listview_footer, null, false);
        // Padding values are raw pixels.
        footerView.setPadding(65, 0, 0, 65);

        // Passing false for isSelectable keeps the header from reacting as a list item. The header
        // sits at list position 0, so adapter rows start at position 1.
        listView.addHeaderView(headerView, "headerview", false);
        listView.setOnScrollListener(this);

        emptyLayout = (LinearLayout) view.findViewById(R.id.ly_empty);
        View emptyButton = view.findViewById(R.id.btn_empty);
        emptyButton.setOnClickListener(this);

        args = getArguments();
        monthOffset = args.getInt(ARG_REQUEST_DATE);

        loadingDialog = new LoadingDialog3(getActivity(), mRes.getString(R.string.indicator_querying));
        // The header and footer are separate inflated trees, so the helper is applied to each of
        // them as well as to the main view.
        ViewHelper.with(getActivity()).apply((ViewGroup) view);
        ViewHelper.with(getActivity()).apply((ViewGroup) headerView);
        ViewHelper.with(getActivity()).apply((ViewGroup) footerView);
        return view;
    }

    /**
     * requestDate is the month offset, 0 to 2 as changeMonth uses it. gubun is GUBUN_LOAD or
     * GUBUN_LIST.
     */
    public static HistoryMonthTCalendarFragment newInstance(int requestDate, int gubun) {
        HistoryMonthTCalendarFragment fragment = new HistoryMonthTCalendarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_DATE, requestDate);
        args.putInt(ARG_GUBUN, gubun);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the activity as the loading listener. Any activity that is not an Invoker fails fast
     * with ClassCastException.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        Activity a = (Activity) activity;
        if (a instanceof Invoker) {
            loadingListener = (Invoker) a;
        } else {
            throw new ClassCastException(a.toString() + " must implemenet HistoryMonthTCalendarFragment.OnTabClickListener");
        }
    }

    /**
     * Drops the reference to the activity so the fragment does not hold it after detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (loadingListener != null) {
            loadingListener = null;
        }
    }

    /**
     * The adapter must exist before refresh, because the detail callback appends into it. The
     * dialog shown here is dismissed by onListLoaded, the detail error path or showNetworkError.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
        loadingListener.onBegin();
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        refresh();
    }

    /**
     * Dismisses any visible loading dialog when the fragment pauses.
     */
    @Override
    public void onPause() {
        loadingDialog.dismiss();
        super.onPause();
    }

    /**
     * Dispatches header clicks: the average graph, category buttons, month arrows and the
     * empty-state retry. Any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        HistoryMainActivity activity = (HistoryMainActivity) getActivity();
        if (v.getId() == R.id.btn_average) {
            try {
                activity.switchContent(HistoryAverageGraphFragment.newInstance13(monthOffset));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        } else if (v.getId() == R.id.btn_all
                || v.getId() == R.id.btn_traffic
                || v.getId() == R.id.btn_shopping
                || v.getId() == R.id.btn_gift
                ) {
            // Tapping the category that is already selected returns without reloading. A new
            // selection restarts paging at page 1.
            if (selectedTabId != v.getId()) {
                selectedTabId = v.getId();
                pageNo = 1;
                lastPageNo = 0;
                emptyLayout.setVisibility(LinearLayout.GONE);

                loadingListener.onBegin();
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // The footer is removed here and added back by onListLoaded only when rows exist.
                listView.removeFooterView(footerView);
            } else {
                return;
            }
            // Reuses the stored summary results; only the detail list is requested again.
            onGubunSelected(v);
        } else if (v.getId() == R.id.btn_prev) {
            changeMonth(true);
        } else if (v.getId() == R.id.btn_next) {
            changeMonth(false);
        } else if (v.getId() == R.id.btn_empty) {
            // Retries the detail request for the current category, found through selectedTabId.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            onGubunSelected(headerView.findViewById(selectedTabId));
            return;
        } else {
            return;
        }
    }

    /**
     * Replaces the adapter with a new, empty one. The old rows are discarded, so each fresh detail
     * load starts from an empty list.
     */
    private void setupAdapter() {
        adapter = new HistoryListAdapter(
                getActivity().getApplicationContext(),
                R.layout.history_month_listview_item,
                new ArrayList<ExtendedConfigRecord>());
        listView.setAdapter(adapter);
    }

    /**
     * Handles the four top tabs by building the matching fragment and handing it to
     * HistoryMainActivity.switchContent. Each branch gets the view's id through a method looked up
     * by a name StringCipher decodes at run time, with parameter and argument array sizes also
     * taken from decoded values. That id is compared with the tab button ids. type starts at 1 and
     * is set to 0 in the month branch when the decoded value is at most 1.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                TmoneyFragment fragment;
                HistoryMainActivity activity = (HistoryMainActivity) getActivity();
                int type = 1;
                if (((Integer) v.getClass()
                        .getMethod(StringCipher.decode(-1396375696, -1191130714, 1020955291, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020, 1602153696,
                                        1445863199)) > 1 ? 1 : 0])
                        .invoke(v, new Object[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020,
                                1602153696, 1445863199)) > 1 ? 1 : 0])).intValue() == R.id.btn_realtime) {
                    fragment = HistoryRealTimeFragment.newInstance8();
                } else if (((Integer) v.getClass()
                        .getMethod(StringCipher.decode(-1396375696, -1191130714, 1020955291, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020, 1602153696,
                                        1445863199)) > 1 ? 1 : 0])
                        .invoke(v, new Object[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020,
                                1602153696, 1445863199)) > 1 ? 1 : 0])).intValue() == R.id.btn_trans) {
                    fragment = HistoryTransFragment.newInstance();
                } else if (((Integer) v.getClass()
                        .getMethod(StringCipher.decode(-1396375696, -1191130714, 1020955291, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020, 1602153696,
                                        1445863199)) > 1 ? 1 : 0])
                        .invoke(v, new Object[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020,
                                1602153696, 1445863199)) > 1 ? 1 : 0])).intValue() == R.id.btn_month) {
                    if (Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020, 1602153696, 1445863199)) <= 1) {
                        type = 0;
                    }
                    fragment = HistoryMonthFragment.newInstance(type);
                } else if (((Integer) v.getClass()
                        .getMethod(StringCipher.decode(-1396375696, -1191130714, 1020955291, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020, 1602153696,
                                        1445863199)) > 1 ? 1 : 0])
                        .invoke(v, new Object[Integer.parseInt(StringCipher.decode(-281087839, new byte[]{-9}, 1032628020,
                                1602153696, 1445863199)) > 1 ? 1 : 0])).intValue() == R.id.btn_charge) {
                    if (prefs.isEnabled(TmoneyData.FeatureFlag.RECEIPT_TAB)) {
                        fragment = HistoryReceiptFragment.newInstance(
                                Integer.parseInt(StringCipher.decode(775239211, -493250602, new byte[]{-116})) <= 0 ? 0 : type);
                    } else {
                        fragment = HistoryMonthFragment.newInstance(type);
                    }
                } else {
                    // A view that matches none of the tab ids switches nothing.
                    return;
                }
                activity.switchContent(fragment);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Builds and shows the error dialog only while errorDialog is null. The retry and dismiss
     * listeners set it back to null, so repeated errors before then show no second dialog. The
     * loading dialog and listener are closed either way, and exceptions here are only logged.
     */
    final void showNetworkError() {
        try {
            if (errorDialog == null) {
                errorDialog = new ConfirmDialog(
                        getActivity(),
                        mRes.getString(R.string.msg_err_network_server_failure_callcenter),
                        resultDismissListener,
                        retryListener,
                        mRes.getString(R.string.btn_cancel),
                        mRes.getString(R.string.btn_retry)
                );
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.show();
            }
            loadingDialog.dismiss();
            loadingListener.execute();
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
        }
    }

    /**
     * before=true moves one month further back. For example, offset 2 plus 1 gives 3, which is
     * clamped to 2, and offset 0 minus 1 gives -1, which is raised to 0. Paging is reset and the
     * footer removed before the new month's summary is requested.
     */
    private void changeMonth(boolean before) {
        pageNo = 1;
        lastPageNo = 0;
        monthOffset += (before ? 1 : -1);
        monthOffset = (2 < monthOffset) ? 2 : monthOffset;
        monthOffset = (monthOffset < 0) ? 0 : monthOffset;

        loadingListener.onBegin();
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        listView.removeFooterView(footerView);
        // Network
        refresh();
    }

    /**
     * Navigation state and the month label are updated before the request, so they show the new
     * month while it loads.
     */
    private void refresh() {
        updateNavButtons();
        reload();
    }

    private void reload() {
        requestHistoryList();
    }

    /**
     * Requests the month's summary. tmnNo is the yyyyMM of the selected month followed by "01".
     * date is the same yyyyMM followed by whatever DateUtils.formatWithDayDiff returns for that
     * year and month. The local gubun hides the field and is not the category code.
     */
    private void requestHistoryList() {
        try {
        String accDvs = "2";
        String useMmn = getYearMonth(monthOffset);
        String date = getYearMonth(monthOffset) + DateUtils.formatWithDayDiff(getYearMonth(monthOffset).substring(0, 4), getYearMonth(monthOffset).substring(4, 6));
        String gubun = "01";
        String tmnNo = new StringBuilder().append(useMmn).append(gubun).toString();

        new TRDR0004Instance(
                getActivity(),
                new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(APIConstants.$EAPI_CONST errorCode, String rspCd, String rspMsg) {
                        showNetworkError();
                    }

                    @Override
                    public void onConnectionSuccess(String tcode, ResponseDTO resDTO) {
                        try {
                            final TRDR0004ResponseDTO responseDTO = (TRDR0004ResponseDTO) resDTO;
                            // When the response has no data, the error dialog is shown. results
                            // keeps its earlier value, and the code below still runs
                            // onGubunSelected with it.
                            if (responseDTO.getResponse().getRspDta() == null) {
                                showNetworkError();
                            } else {
                                results = responseDTO.getResponse().getRspDta();
                            }
                            // Gets the header child for the selected tab id through a method whose
                            // name StringCipher decodes at run time, with array sizes and index
                            // taken from decoded values. The resulting view is passed to
                            // onGubunSelected, which updates the total and starts the detail
                            // request.
                            View header = headerView;
                            int tabId = selectedTabId;
                            String headerMethodName = StringCipher.decode(-339997078, new byte[]{}, 480208010, 1747335256);
                            Class<?>[] headerParameterTypes = new Class[Integer.parseInt(
                                    StringCipher.decode(514760608, new byte[]{-6}, -1174989928)) > 0 ? 1 : 0];
                            headerParameterTypes[Integer.parseInt(
                                    StringCipher.decode(1484831722, new byte[]{}, 1704663439, 1053221312)) > 1 ? 1 : 0] = int.class;
                            Method headerMethod = header.getClass().getMethod(headerMethodName, headerParameterTypes);
                            Object[] headerArguments = new Object[Integer.parseInt(
                                    StringCipher.decode(514760608, new byte[]{-6}, -1174989928)) > 0 ? 1 : 0];
                            headerArguments[Integer.parseInt(
                                    StringCipher.decode(1484831722, new byte[]{}, 1704663439, 1053221312)) <= 1 ? 0 : 1] = tabId;
                            onGubunSelected((View) headerMethod.invoke(header, headerArguments));
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                }
        ).execute(accDvs, tmnNo, date);
            } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * At offset 0 there is no later month, so next is disabled. At offset 2 the earliest allowed
     * month is shown, so prev is disabled.
     */
    private void updateNavButtons() {
        if (monthOffset == 0) {
            prevButton.setEnabled(true);
            nextButton.setEnabled(false);
        } else if (monthOffset == 2) {
            prevButton.setEnabled(false);
            nextButton.setEnabled(true);
        } else {
            prevButton.setEnabled(true);
            nextButton.setEnabled(true);
        }
        setTextById(R.id.tv_month, getMonthLabel(monthOffset));
    }

    /**
     * Uses getView(), so it can run only after onCreateView has returned a view. refresh is first
     * reached from onActivityCreated, which comes after it.
     */
    private void setTextById(int id, String text) {
        TextView textView = (TextView) getView().findViewById(id);
        textView.setText(text);
    }

    /**
     * Returns the two-digit month of the current date minus monthOffset months. Calendar.add rolls
     * the year, so January with offset 2 gives "11".
     */
    private String getMonthLabel(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -(monthOffset));

        SimpleDateFormat f = new SimpleDateFormat("MM");
        return f.format(calendar.getTime());
    }

    /**
     * Same calendar arithmetic as getMonthLabel, formatted as yyyyMM. It is used for the request
     * keys and sliced into year (0..4) and month (4..6).
     */
    private String getYearMonth(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -(monthOffset));

        SimpleDateFormat f = new SimpleDateFormat("yyyyMM");
        return f.format(calendar.getTime());
    }

    /**
     * Requests one page of transactions for the category. It also saves the code under "gubun" in
     * the fragment's arguments bundle. The parameters are the category code, yyyyMM plus "01", the
     * from-date built as in requestHistoryList, the page size and the current page, all as
     * strings.
     */
    private void requestDetail(String gubun) {
        try {
        Bundle args = getArguments();
        args.putString("gubun", gubun);
        String useMmn = getYearMonth(monthOffset);   // yyyyMM
        String gubunCode = "01";

        String tmnNo = new StringBuilder()
                .append(useMmn)
                .append(gubunCode)
                .toString();

        String fromDate = getYearMonth(monthOffset) + DateUtils.formatWithDayDiff(getYearMonth(monthOffset).substring(0, 4), getYearMonth(monthOffset).substring(4, 6));
        String reqCnt = Integer.toString(PAGE_SIZE);
        String pageNo = Integer.toString(this.pageNo);

        new TRDR0005Instance(
                getActivity(),
                new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(APIConstants.$EAPI_CONST errorCode, String rspCd, String rspMsg) {
                        // On failure this path only dismisses the loading dialog. pageNo is not
                        // stepped back and loadingListener.execute is not called.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }

                    @Override
                    public void onConnectionSuccess(String tcode, ResponseDTO resDTO) {
                        TRDR0005ResponseDTO responseDTO = (TRDR0005ResponseDTO) resDTO;
                        onListLoaded(responseDTO.getResponse().getRspDta());
                    }
                }
        ).execute(gubun, tmnNo, fromDate, reqCnt, pageNo);
            } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Appends one page of rows and updates the empty state. The footer is removed first so it is
     * never added twice. An empty or null page decrements pageNo. For example, after the scroll
     * handler sets lastPageNo 1 and pageNo 2, an empty page 2 brings pageNo back to 1. The two
     * then match, which stops further scroll requests.
     */
    final void onListLoaded(ArrayList<ResultTRDR0005RowDTO> items) {
        listView.removeFooterView(footerView);
        if (items == null || items.size() <= 0) {
            pageNo--;
        } else {
            for (ResultTRDR0005RowDTO dto : items) {
                adapter.add(dto);
            }
        }
        // Highlighting is turned on only when the list holds exactly one row.
        if (adapter.getCount() == 1) {
            adapter.setHighlighted(true);
        } else {
            adapter.setHighlighted(false);
        }
        adapter.notifyDataSetChanged();
        // The footer is shown only under a non-empty list. An empty list shows the empty-state
        // layout instead.
        if (adapter.getCount() != 0) {
            emptyLayout.setVisibility(LinearLayout.GONE);
            listView.addFooterView(footerView);
        } else {
            emptyLayout.setVisibility(LinearLayout.VISIBLE);
        }
        loadingDialog.dismiss();
        try { loadingListener.execute(); } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    /**
     * Chooses the category code, the fixed charge code in list mode, and sets the header total
     * from the summary rows before requesting the detail list.
     */
    final void onGubunSelected(View v) {
        String gubun = gubunType == GUBUN_LIST ? GUBUN_CHARGE : tabGubuns.get(v);

        if (results != null && results.size() != 0) {
            ReflectiveLogger.debug(TAG, "gubun:" + gubun + " size:" + results.size());
            // totalUse sums useAmt over rows coded traffic ("01") or use ("05"). For example, rows
            // 01/3000, 05/2000 and 02/4000 give 5000. Only the traffic category shows this sum;
            // other categories show their own row's useAmt.
            int totalUse = 0;
            for (ResultTRDR0004RowDTO dto : results) {
                totalUse += GUBUN_TRAFFIC.equals(dto.getDvsCd())
                        ? Utils.getParseInt(dto.getUseAmt()) : (GUBUN_USE.equals(dto.getDvsCd())
                        ? Utils.getParseInt(dto.getUseAmt()) : 0);
            }

            boolean noResult = true;
            for (ResultTRDR0004RowDTO dto : results) {
                // Every summary row whose code matches triggers setupAdapter and requestDetail, so
                // two matching rows would start two detail requests.
                if (gubun.equals(dto.getDvsCd())) {
                    // 충전일때와 사용일 경우
                    if (gubun.equals(GUBUN_CHARGE)) {
                        TextView totalView = (TextView) headerView.findViewById(R.id.tv_total_amount);
                        totalView.setText(NumberFormatHelper.formatRounded(dto.getChgAmt()));
                    } else {
                        TextView totalView = (TextView) headerView.findViewById(R.id.tv_total_amount);
                        totalView.setText(NumberFormatHelper.formatRounded(GUBUN_TRAFFIC.equals(dto.getDvsCd()) ? String.valueOf(totalUse) : dto.getUseAmt()));
                        setTabStyles(v);
                    }
                    setupAdapter();
                    this.gubun = gubun;
                    requestDetail(gubun);
                    noResult = false;
                }
            }
            // With no matching row, the total is shown as "0", but the detail list is still
            // requested.
            if (noResult) {
                resetTotal(gubun, v);
            }
        } else {
            resetTotal(gubun, v);
        }
    }

    /**
     * Shows a zero total and still requests the detail list, so the list reflects the server even
     * without summary data. Tab styling is skipped for the charge code, as in onGubunSelected.
     */
    private void resetTotal(String gubun, View v) {
        TextView totalView = (TextView) headerView.findViewById(R.id.tv_total_amount);
        totalView.setText("0");
        if (!gubun.equals(GUBUN_CHARGE)) {
            setTabStyles(v);
        }
        setupAdapter();
        this.gubun = gubun;
        requestDetail(gubun);
    }

    /**
     * Resets all four category buttons to 50 dp tall, white background, dark grey text and
     * unselected. It then marks v as selected and reports it to the activity as the tab title. v
     * must be a Button. The view helper is applied again because the restyling replaces what it
     * set.
     */
    private void setTabStyles(View v) {
        final int[] tabButtons = new int[]{
                R.id.btn_all, R.id.btn_traffic, R.id.btn_shopping, R.id.btn_gift
        };

        Context c = getActivity().getApplicationContext();
        for (int i = 0; i < tabButtons.length; i++) {
            int id = tabButtons[i];
            Button button = (Button) headerView.findViewById(id);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(50));
            button.setLayoutParams(layoutParams);
            button.setSelected(false);
            button.setBackgroundColor(ContextCompat.getColor(c, R.color.common_whitecolor));
            button.setTextColor(ContextCompat.getColor(c, R.color.common_darkgreycolor));
            // Re-sets each label from its current text through the HTML-spanned helper.
            button.setText(AppUiHelper.getInstance().toHtmlSpanned("" + button.getText()));
        }

        Button selectedButton = (Button) v;
        try { ((HistoryMainActivity) getActivity()).setTabTitle(selectedButton); } catch (Throwable thrown) { throw rethrow(thrown); }

        selectedButton.setSelected(true);
        ViewHelper.with(getActivity()).apply((ViewGroup) headerView);
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero; at density 2.0, 50
     * dp gives 100 px.
     */
    private int dpToPx(int dp) {
        int px = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                mRes.getDisplayMetrics()));
        return px;
    }

    /**
     * Loads the next page only when scrolling has stopped (state 0 is idle) and the last child's
     * bottom fits inside the list. The last visible position must also reach adapter.getCount().
     * Because the header takes position 0, twenty rows occupy positions 1..20, so position 20 or
     * later means the last row is visible.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getId() == R.id.lv_month_tplanner_history && scrollState == 0 && listView.getChildAt(listView.getChildCount() - 1).getBottom() <= listView.getHeight()) {
            if (listView.getLastVisiblePosition() >= adapter.getCount()) {
                // When lastPageNo equals pageNo, the previous page came back empty or a request is
                // already pending for this stop, so no request is sent.
                if (lastPageNo != pageNo) {
                    lastPageNo = pageNo;
                    pageNo++;

                    loadingListener.onBegin();
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();

                    requestDetail(gubun);
                }
            }
        }
    }

    /**
     * Empty on purpose: paging is driven only by scroll-state changes above.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Retry from the error dialog. It shows the loading dialog and resets pageNo. It calls a list
     * method, named by a string StringCipher decodes at run time, with the footer view. It then
     * looks up the header child for selectedTabId the same way and reruns onGubunSelected on the
     * stored summary results. The cancelable flag, pageNo value and array sizes all come from
     * decoded values.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                loadingListener.onBegin();
                loadingDialog.setCancelable(Integer.parseInt(StringCipher.decode(-396191617, new byte[]{-35}, 1447967834)) > 1);
                loadingDialog.show();

                pageNo = Integer.parseInt(StringCipher.decode(-1208668129, 284974909, new byte[]{113})) > 0 ? 1 : 0;

                ListView list = listView;
                View footer = footerView;
                String listMethodName = StringCipher.decode(53263837, 2123811910, 269391313, new byte[]{});
                Class<?>[] listParameterTypes = new Class[Integer.parseInt(
                        StringCipher.decode(-1208668129, 284974909, new byte[]{113})) > 0 ? 1 : 0];
                listParameterTypes[Integer.parseInt(
                        StringCipher.decode(-396191617, new byte[]{-35}, 1447967834)) > 1 ? 1 : 0] = View.class;
                Method listMethod = list.getClass().getMethod(listMethodName, listParameterTypes);
                Object[] listArguments = new Object[Integer.parseInt(
                        StringCipher.decode(-1208668129, 284974909, new byte[]{113})) > 0 ? 1 : 0];
                listArguments[Integer.parseInt(
                        StringCipher.decode(-396191617, new byte[]{-35}, 1447967834)) > 1 ? 1 : 0] = footer;
                ((Boolean) listMethod.invoke(list, listArguments)).booleanValue();

                View header = headerView;
                int tabId = selectedTabId;
                String headerMethodName = StringCipher.decode(2056624875, 133007672, new byte[]{}, 208249379);
                Class<?>[] headerParameterTypes = new Class[Integer.parseInt(
                        StringCipher.decode(-1208668129, 284974909, new byte[]{113})) > 0 ? 1 : 0];
                headerParameterTypes[Integer.parseInt(
                        StringCipher.decode(-396191617, new byte[]{-35}, 1447967834)) > 1 ? 1 : 0] = int.class;
                Method headerMethod = header.getClass().getMethod(headerMethodName, headerParameterTypes);
                Object[] headerArguments = new Object[Integer.parseInt(
                        StringCipher.decode(-1208668129, 284974909, new byte[]{113})) > 0 ? 1 : 0];
                headerArguments[Integer.parseInt(
                        StringCipher.decode(-396191617, new byte[]{-35}, 1447967834)) <= 1 ? 0 : 1] = tabId;
                onGubunSelected((View) headerMethod.invoke(header, headerArguments));

                // Clearing errorDialog lets showNetworkError build a new dialog on the next
                // failure.
                errorDialog.dismiss();
                errorDialog = null;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Cancel on the error dialog. When the list is empty, it calls a method, named by a string
     * decoded at run time, on the empty-state layout with an int derived from decoded values. The
     * dialog is then dismissed and cleared so a later error can show a new one.
     */
    private View.OnClickListener resultDismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (adapter.getCount() == 0) {
                    LinearLayout layout = emptyLayout;
                    int value = Integer.parseInt(
                            StringCipher.decode(-1878973234, 681439292, new byte[]{}, -683857445)) > 1 ? 1 : 0;
                    String layoutMethodName = StringCipher.decode(141845193, -2076815736, -41982425, new byte[]{}, 1508529463);
                    Class<?>[] layoutParameterTypes = new Class[Integer.parseInt(
                            StringCipher.decode(-251199789, -913346630, new byte[]{}, 449770269)) > 0 ? 1 : 0];
                    layoutParameterTypes[Integer.parseInt(
                            StringCipher.decode(-1878973234, 681439292, new byte[]{}, -683857445)) > 1 ? 1 : 0] = int.class;
                    Method layoutMethod = layout.getClass().getMethod(layoutMethodName, layoutParameterTypes);
                    Object[] layoutArguments = new Object[Integer.parseInt(
                            StringCipher.decode(-251199789, -913346630, new byte[]{}, 449770269)) > 0 ? 1 : 0];
                    layoutArguments[Integer.parseInt(
                            StringCipher.decode(-1878973234, 681439292, new byte[]{}, -683857445)) <= 1 ? 0 : 1] = value;
                    layoutMethod.invoke(layout, layoutArguments);
                }

                errorDialog.dismiss();
                errorDialog = null;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is, and
        // checked exceptions need no throws clause. The RuntimeException return type only lets
        // callers write "throw rethrow(t)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
