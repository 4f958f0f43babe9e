/*
 * Shows one card's transaction history for one month, with total use, charge and refund amounts,
 * for the current month or up to two months back. onCreateView wires the views, and onCardsLoaded
 * takes the card list, picks the selected card and starts loadHistory, which clears the collected
 * rows and calls fetchRecords. fetchRecords sends a TMCR0008 request for the month's date range.
 * Each success appends rows and requests again until the reported total is covered, then
 * updateSummary fills the adapter and the totals. The month arrows change monthOffset and reload,
 * and a request error opens a dialog that closes the host activity.
 */
package unnamed;

import com.fenlera.preferences.MemberData;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0008RowDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0008ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TMCR0008Instance;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 월별 이력 조회 프래그먼트
 */
public class MonthlyHistoryFragment extends TmoneyFragment implements   View.OnClickListener {
    final String TAG = MonthlyHistoryFragment.class.getSimpleName();
    /**
     * Filter codes, passed as the last argument of execute; loadHistory always sends filterAll.
     */
    private final String filterAll = "ALL";
    private final String filterUse = "USE";
    private final String filterCharge = "CHG";
    private final String filterRefund = "RY";
    /**
     * Replaced by a new request object on every fetchRecords call, including each page of a
     * multi-page load.
     */
    private TMCR0008Instance historyRequest = null;
    /**
     * Rows collected across all pages of one load; loadHistory clears it, onConnectionSuccess
     * appends to it, and updateSummary copies it into the adapter.
     */
    ArrayList<ResultTMCR0008RowDTO> rowList = null;
    ArrayAdapterList adapter = null;
    private TextView tvMonth = null;
    TextView tvUseAmount = null;
    TextView tvChargeAmount = null;
    TextView tvRefundAmount = null;
    private ImageButton btnPrev = null;
    private ImageButton btnNext = null;

    Button btnSelector = null;
    private View layoutEmpty = null;
    SingleChoiceDialog cardPopup = null;
    private MemberData prefs = null;
    private ListView listView = null;
    /**
     * onClick ignores a click whose view id equals this view's id; it is set back to null when a
     * card is picked from the popup.
     */
    View lastClickedView = null;
    /**
     * Months back from the current month, kept between 0 and 2 by refreshMonthView enabling or
     * disabling the arrow buttons.
     */
    private int monthOffset = 0;
    /**
     * Total row count reported by the last response; 0 means no total is known yet, so the request
     * sends an empty count.
     */
    int totalCount = 0;
    /**
     * Start index sent with each request: 1 for the first page, plus 10 after each successful
     * response.
     */
    int pageIndex = 1;
    /**
     * Card number without separators; this value is sent with each request and compared with the
     * card list.
     */
    String cardNumber = null;
    private String filterType = null;
    ConfirmDialog confirmDialog = null;

    /**
     * Host set by newInstance4 and cleared in onDetach; getCardActivity reads getActivity() rather
     * than this field.
     */
    private static TmoneyCardManagementActivity cardActivity = null;
    final TmoneyCardManagementActivity getCardActivity() {
        return (TmoneyCardManagementActivity) getActivity();
    }
    public MonthlyHistoryFragment() {
        super();
    }
    /**
     * Stores the host in the static field and attaches an empty argument bundle, so onCreateView
     * finds no card number.
     */
    public static MonthlyHistoryFragment newInstance4(TmoneyCardManagementActivity activity) {
        MonthlyHistoryFragment f = new MonthlyHistoryFragment();
        cardActivity = activity;
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    /**
     * Start of the range as yyyyMMdd, clamped to 88 days ago. With _mofs 0 the first of the month
     * is usually within 88 days, so the result is that month's yyyyMM plus "01". With _mofs 2 that
     * first day can lie more than 88 days back, and then the result is the day exactly 88 days
     * before now.
     */
    private String getFromDate(int _mofs) {
        Calendar j = Calendar.getInstance();
        int CA = Calendar.DATE;

        // The 2-day lag means that on the first two days of a month, offset 0 still means the
        // previous month; getToDate and getMonthLabel apply the same lag.
        j.add(CA, -2);

        CA = Calendar.MONTH;
        j.add(CA, -_mofs);
        int calOffset = 0;

        Calendar k = Calendar.getInstance();
        k.setTime(j.getTime());
        k.set(Calendar.DATE, 1);

        calOffset = 88;
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = Calendar.getInstance(tz);
        cal.add(Calendar.DATE, -calOffset);

        String from = "";

        // compareTo compares full instants, time of day included, and both calendars carry the
        // current time.
        if (k.compareTo(cal) < 0) {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            from = df.format(cal.getTime());
        } else {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMM", Locale.getDefault());
            StringBuilder sb = new StringBuilder();
            sb.append(df.format(j.getTime())).append("01");
            from = sb.toString();
        }
        return from;
    }

    /**
     * End of the range: for offset 0 (or below) it is two days before today; for earlier months it
     * is the last day of that month.
     */
    private String getToDate(int _mofs) {
        Calendar j = Calendar.getInstance();
        int CA = Calendar.DATE;

        j.add(CA, -2);

        CA = Calendar.MONTH;
        j.add(CA, -_mofs);

        String to = "";

        if (_mofs <= 0) {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            to = df.format(j.getTime());
        } else {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMM", Locale.getDefault());
            StringBuilder sb = new StringBuilder();
            // Calendar.MONTH counts from 0, so 1 is added to pass months 1 to 12.
            try { sb.append(df.format(j.getTime())).append(DateUtils.lastDayOfMonthText(j.get(Calendar.YEAR), j.get(Calendar.MONTH) + 1)); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            to = sb.toString();
        }
        return to;
    }

    /**
     * Two-digit month for the header, shifted like the date range so the label matches the months
     * queried.
     */
    private String getMonthLabel(int prevOffset) {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = Calendar.getInstance(tz);

        cal.add(Calendar.DATE, -2);
        cal.add(Calendar.MONTH, -prevOffset);

        SimpleDateFormat formatter = new SimpleDateFormat("MM", Locale.getDefault());
        String m = formatter.format(cal.getTime());
        return m;
    }

    private void refreshMonthView() {
        tvMonth.setText(getMonthLabel(monthOffset));
        // Offset 2 is the oldest month allowed and 0 the newest, so the matching arrow is disabled
        // at each end.
        switch (monthOffset) {
            case 2:
                btnPrev.setEnabled(false);
                btnNext.setEnabled(true);
                break;
            case 0:
                btnPrev.setEnabled(true);
                btnNext.setEnabled(false);
                break;
            default:
                btnPrev.setEnabled(true);
                btnNext.setEnabled(true);
                break;
        }
    }

    private void bindClickListener(View v) {
        if (v == null) {
            return;
        }
        v.setOnClickListener(this);
    }

    /**
     * Does not reset pageIndex or totalCount; it starts from what the last finished load left,
     * which updateSummary sets to 1 and 0.
     */
    final void loadHistory() {
        if (rowList == null) {
            rowList = new ArrayList<ResultTMCR0008RowDTO>();
        }
        rowList.clear();
        filterType = filterAll;
        fetchRecords(
                getFromDate(monthOffset),
                getToDate(monthOffset),
                prefs.getMemberId(),
                filterType
        );
    }

    /**
     *
     * 전체 / 충전 / 환불 / 사용 이력 을 요청한다.
     */
    final void fetchRecords(final String from, final String to, final String memberId, final String filter) {
        // Paging is recursive: each success adds 10 to pageIndex and asks again while totalCount
        // reaches it. With a total of 25, pageIndex goes 1→11→21→31, so three requests are made
        // and the summary is shown after the third.
        Context ctx = this.getContext();
        // Each call builds a new listener that captures from, to, memberId and filter, so the
        // recursive call asks again for the same range with the advanced pageIndex.
        historyRequest = new TMCR0008Instance(ctx, new APIInstance.$OnConnectionListener() {
            // Runs once, after the last page, to show totals and rows and to reset paging for the
            // next load.
            private void updateSummary(TMCR0008ResponseDTO response) {
                int chargeAmt = 0;
                int refundAmt = 0;
                int useAmt = 0;
                // If any amount is missing or not a number, all three totals fall back to 0
                // together.
                try {
                    chargeAmt = Integer.parseInt(response.getResponse().getChgAmt());
                    refundAmt = Integer.parseInt(response.getResponse().getRyAmt());
                    useAmt = Integer.parseInt(response.getResponse().getUseAmt());
                } catch (Exception e) {
                    chargeAmt = 0;
                    refundAmt = 0;
                    useAmt = 0;
                }

                String _coinName = getString(R.string.won);
                // The default-locale NumberFormat adds grouping separators, so 12500 shows as
                // "12,500" followed by the currency string.
                tvUseAmount.setText(new StringBuilder().append(NumberFormat.getInstance().format((long) useAmt)).append(_coinName).toString());
                tvChargeAmount.setText(new StringBuilder().append(NumberFormat.getInstance().format((long) chargeAmt)).append(_coinName).toString());
                tvRefundAmount.setText(new StringBuilder().append(NumberFormat.getInstance().format((long) refundAmt)).append(_coinName).toString());

                // An empty rowList shows the empty layout in place of the list.
                setEmptyVisible(rowList.size() > 0 ? false : true);
                adapter.clear();
                adapter.addAll(rowList);
                adapter.notifyDataSetChanged();
                // Paging is reset so the next loadHistory starts again from the first page with an
                // empty count.
                totalCount = 0;
                pageIndex = 1;
                // Progress is dismissed only while the host reports the monthly view is shown.
                if (getCardActivity().isMonthyView()) {
                    getCardActivity().dismissProgress();
                }
            }

            @Override
            public void onConnectionError(APIConstants.$EAPI_CONST code, String icode, String message) {
                // Paging stops on error; the rows already collected are not shown.
                if (getCardActivity().isMonthyView()) {
                    getCardActivity().dismissProgress();
                }
                ReflectiveLogger.logPair(TAG, new StringBuilder()
                        .append("TMCR0008Instance :: onConnectionError : code = ")
                        .append(icode)
                        .append(", message = ")
                        .append(message)
                        .toString());
                // The dialog's button closes the whole host activity.
                showErrorDialog(message);
            }

            @Override
            public void onConnectionSuccess(String code, ResponseDTO data) {
                if (!(data instanceof TMCR0008ResponseDTO)) {
                    ReflectiveLogger.logPair(TAG, "Parser ERROR");
                }

                TMCR0008ResponseDTO response = (TMCR0008ResponseDTO) data;
                // A missing body or an empty row list adds nothing, but paging still advances.
                if (response.getResponse() != null) {
                    ArrayList<ResultTMCR0008RowDTO> rows = response.getResponse().getTrprList();
                    if (rows != null && rows.size() > 0) {
                        if (rowList == null) {
                            rowList = new ArrayList<ResultTMCR0008RowDTO>();
                        }
                        rowList.addAll(rows);
                    }
                }
                // With no response body the total is 0, so the check below ends the loop and
                // updateSummary runs.
                totalCount = response.getResponse() != null ? Integer.parseInt(response.getResponse().getTotNcnt()) : 0;
                pageIndex += 10;
                // Keeps requesting while the total reaches the next start index; a total of 10
                // gives pageIndex 11 after the first page and stops there.
                if (totalCount >= pageIndex) {
                    ReflectiveLogger.logPair(TAG, new StringBuilder()
                                    .append("onConnectionSuccess : next list of tmoneycard  (index=")
                                    .append(pageIndex)
                                    .append(")")
                                    .toString()
                    );
                    fetchRecords(from, to, memberId, filter);
                } else {
                    ReflectiveLogger.logPair(TAG, new StringBuilder()
                                    .append("onConnectionSuccess : end of list (index=")
                                    .append(pageIndex)
                                    .append(")")
                                    .toString()
                    );
                    updateSummary(response);
                }
            }
        });

        // Progress is shown again for every page request and dismissed only at the end or on
        // error.
        getCardActivity().showProgress();
        // The first request sends an empty count; later pages send the total reported by the
        // previous response.
        String itemCnt = totalCount == 0 ? "" : String.valueOf(totalCount);
        historyRequest.execute(memberId, cardNumber, from, to, itemCnt, String.valueOf(pageIndex), filter);
    }

    /**
     * Replaces any open dialog with one that must be confirmed, and confirming closes the host
     * activity.
     */
    final void showErrorDialog(String message) {
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                getCardActivity().finish();
            }
        };

        // open popup 상태일 경우 닫기
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new ConfirmDialog(getActivity(), message, listener, mRes.getString(R.string.btn_check));
        // The dialog can only be closed by its button, so touching outside it does nothing.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Exactly one of the empty layout and the list is visible.
     */
    final void setEmptyVisible(boolean emptyVisible) {
        if (emptyVisible) {
            layoutEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the card popup with the current card first, then the other cards in list order.
     * Example: cards A, B, C with cardNumber B give B, A, C, and B stays selected. With no
     * cardNumber, all cards are listed and the first one is selected.
     */
    public void onCardsLoaded(ArrayList<ResultTMCR0003RowDTO> cards) {
        String[] valid = new String[cards.size() + 1];
        int idx = 0;
        boolean found = false;

        // 현재 선택되어 있는 카드를 발견한다.
        for (int i = 0; i < cards.size(); i++) {
            String cardno = cards.get(i).getTmcrNo();
            if (this.cardNumber != null && TextUtils.equals(cardno, this.cardNumber)) {
                found = true;
                break;
            }
        }

        // 선택 카드가 존재한다면 추가, 등록되지 않은 카드면 팝업 띄우고 리턴
        if (found) {
            valid[idx++] = this.cardNumber;
        } else if (!TextUtils.isEmpty(this.cardNumber)) {
            showErrorDialog(this.getString(R.string.tmoneycard_not_registed_card));
            // An unregistered card stops here: no popup is built and no history is loaded.
            return;
        }

        // 나머지 카드를 리스트에 추가한다.
        for (int i = 0; i < cards.size(); i++) {
            String card = cards.get(i).getTmcrNo();
            if (this.cardNumber != null && TextUtils.equals(card, this.cardNumber)) {
                continue;
            }
            valid[idx++] = card;
        }

        AppUiHelper h = AppUiHelper.getInstance();
        // The first entry is either the matched current card or, when none was set, the first card
        // in the list.
        this.cardNumber = valid[0];

        // valid has one slot more than the card count; only the idx filled entries go into the
        // popup.
        String[] ref = new String[idx];
        for (int i = 0; i < idx; i++) {
            ref[i] = h.formatCardNumber(valid[i]);
        }

        if (this.cardPopup != null) {
            this.cardPopup.dismiss();
        }

        // 팝업 아이템 선택 리스너
        AdapterView.OnItemClickListener itemSelectListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lastClickedView = null;

                // The popup shows formatted numbers, so separators are stripped to get the value
                // sent in requests.
                String selected = (String) parent.getItemAtPosition(position);
                cardNumber = AppUiHelper.getInstance().stripSeparators(selected);

                btnSelector.setText(selected);
                if (cardPopup != null) {
                    cardPopup.dismiss();
                }

                loadHistory();
            }
        };

        // A new popup replaces the one dismissed above each time the card list arrives.
        this.cardPopup = new SingleChoiceDialog(getActivity(), ref, itemSelectListener);

        this.btnSelector.setText(h.formatCardNumber(this.cardNumber));
        // Loads the selected card's history for the current monthOffset straight after the card
        // list arrives.
        loadHistory();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewHelper.from(getActivity()).applyTo((ViewGroup) getActivity()
                .findViewById(android.R.id.content));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // A repeated click on the view stored in lastClickedView is ignored.
        if (this.lastClickedView != null && lastClickedView.getId() == viewId) {
            return;
        }

        switch (viewId) {
            case R.id.btn_prev:
                // The previous arrow moves one month further back, and the next arrow moves one
                // month forward.
                monthOffset++;
                filterType = filterAll;
                refreshMonthView();
                break;
            case R.id.btn_next:
                monthOffset--;
                filterType = filterAll;
                refreshMonthView();
                break;
            case R.id.tmoneycard_btn_selector:
                // Opening the card popup returns early and does not reload.
                if (cardPopup != null && !cardPopup.isShowing()) {
                    cardPopup.show();
                }
                return;
            // The empty-view button reloads the same month and card.
            case R.id.btn_empty:
                break;
            default:
                return;
        }
        // Reached only for the arrows and the empty-view button.
        loadHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tmoneycard_monthly_fragment, container, false);

        // setup list view
        listView = (ListView) root.findViewById(R.id.lv_monthy_history);
        // The adapter starts empty; updateSummary replaces its contents with rowList.
        adapter = new ArrayAdapterList(getContext(), R.layout.tmoneycard_month_listview_item, new ArrayList<ResultTMCR0008RowDTO>());
        listView.setAdapter(adapter);

        /*
         * bind views
         */
        btnSelector = (Button) root.findViewById(R.id.tmoneycard_btn_selector);
        bindClickListener(btnSelector);

        // bind month selectors
        btnPrev = (ImageButton) root.findViewById(R.id.btn_prev);
        btnNext = (ImageButton) root.findViewById(R.id.btn_next);
        bindClickListener(btnPrev);
        bindClickListener(btnNext);

        // find summary view
        tvUseAmount = (TextView) root.findViewById(R.id.tv_month_use_amount);
        tvChargeAmount = (TextView) root.findViewById(R.id.tv_month_charge_amount);
        tvRefundAmount = (TextView) root.findViewById(R.id.tv_month_refund_amount);

        // bind click handler for empty view
        layoutEmpty = root.findViewById(R.id.ly_empty);
        bindClickListener(root.findViewById(R.id.btn_empty));

        filterType = filterAll;

        // initialize month view
        tvMonth = (TextView) root.findViewById(R.id.tv_month);
        refreshMonthView();

        // prefs must be set here before any loadHistory call, which reads the member id from it.
        prefs = MemberData.fromContext(getContext());

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // The key is read as spelled; Bundle.getString returns null when it is absent, as with
            // the bundle from newInstance4.
            cardNumber = bundle.getString("CARD_NUMER");
        }

        return root;
    }

    @Override
    public void onDetach() {
        // The static host is cleared only if it still points at this fragment's activity, so a
        // host stored for another activity stays in place.
        if (cardActivity == getActivity()) {
            cardActivity = null;
        }
        super.onDetach();
    }

}
