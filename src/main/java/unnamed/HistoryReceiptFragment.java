/*
 * Shows a receipt-based usage summary for one bill period and lets the user page between periods,
 * filter by card, and expand the approval, cancel and point lists. onCreateView builds the card
 * choices from a local JSON file. onActivityCreated then starts a chain: requestBillData asks for
 * the list of bill periods, onResult calls requestBillDetail for the chosen card and page, and the
 * detail response goes to messageHandler. On the first page with a matching card, the detail
 * response first passes through a USIM request whose callbacks post to that same handler.
 * messageHandler runs on the main looper and either fills the screen through updateSummary or
 * offers a retry dialog. The fields cardIndex, pageIndex, cardMatched, dayOffset, billList and
 * receiptResponse carry the state between these steps.
 */
package unnamed;

import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.svc.history.fragment.HistoryTransFragment;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardInfo;
import com.fenlera.dto.CardList;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0001RowDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0006RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0006ResponseDTO;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.activity.HistoryReceiptDetailActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 이용내역 > 영수증이용내역
 */

public class HistoryReceiptFragment extends TmoneyFragment implements View.OnClickListener, RequestHandler.Callback, MenuHost {

    /**
     * Log tag passed to ReflectiveLogger when the card list cannot be parsed.
     */
    private final String tag = HistoryReceiptFragment.class.getSimpleName();

    /**
     * computeAmounts compares its argument with MODE_ALL, and updateSummary passes pageIndex as
     * that argument. So page 0 takes the MODE_ALL branch and every other page takes the other
     * branch.
     */
    public static final int MODE_ALL = 0;
    public static final int MODE_ONE = 1;
    public static final String EMPTY = "";

    private TmoneyData prefs;
    /**
     * Host activity, set in onAttach and cleared in onDetach. onBegin() is called before each load
     * starts, and execute() is called by the handlers once a result has been dealt with.
     */
    private Invoker hostCallback;
    /**
     * Created in onCreateView, so it exists before onActivityCreated shows it. It is shown before
     * every request and dismissed by result handling, onPause and onDetach.
     */
    private LoadingDialog3 progressDialog;
    /**
     * Holds whichever error dialog was shown last, because resultDismissListener and retryListener
     * both dismiss this field rather than a captured dialog.
     */
    private ConfirmDialog resultDialog;
    /**
     * Non-null exactly while an info dialog is open. showInfoDialog skips when it is set, and
     * dialogDismissListener clears it, so only one info dialog can be open at a time.
     */
    private ConfirmDialog infoDialog;
    private SingleChoiceDialog cardSelectDialog;

    private View rootView;
    private Button btnRealtime;  // 실시간이용내역
    private Button btnTrans;  // 거래별이용내역
    private Button btnMonth;  // 월간이용내역
    private Button btnCharge;  // 충전이용내역

    private ImageButton btnPrev;  // 다음 페이지
    private ImageButton btnNext;  // 이전 페이지
    private LinearLayout lyCardSelect;  // 카드별 이용내역 버튼
    private TextView tvCardSelect;  // 선택된 카드명

    private LinearLayout lyApproval;  // 승인, 미승인 합계 버튼
    private LinearLayout lyCancel;  // 취소 합계 버튼
    private LinearLayout lyPoint;  // 포인트 합계 버튼

    private CheckBox chkApproval;
    private ListView lvApproval;
    /**
     * Each expanded flag mirrors its check box and list visibility. onClick toggles them, while
     * resetCheckStates and onResume force all three back to collapsed.
     */
    private Boolean approvalExpanded = false;
    private CheckBox chkCancel;
    private ListView lvCancel;
    private Boolean cancelExpanded = false;
    private CheckBox chkPoint;
    private ListView lvPoint;
    private Boolean pointExpanded = false;

    private ImageButton btnAllSumInfo;
    private ImageButton btnApprovalInfo;
    private ImageButton btnNapprovalInfo;
    private ImageButton btnPointInfo;

    /**
     * Filled by setCardGroups. Index 0 is the all-cards entry and the rest are the visible groups
     * from the card list file, in the order shown by the selection dialog.
     */
    private List<CardGroup> cardGroups;
    /**
     * Position chosen in the card dialog, used directly as an index into cardGroups. Index 0 is
     * the all-cards entry, and requestBillDetail sends the code of the entry at this index.
     */
    private int cardIndex;  // 선택한 카드 index
    /**
     * When false, computeAmounts forces cancelDay to 0 and onResult skips the USIM step. For index
     * 0 it is always true; for other cards it is set by comparing the card code with the stored
     * user key.
     */
    private boolean cardMatched = true;  // 선택한 카드 코드가 사용자 키와 일치하는지 여부
    /**
     * Index into billList. The prev button raises it and the next button lowers it, both clamped
     * to the list bounds. Page 0 shows the reservation label and the non-approval row.
     */
    private int pageIndex = 0;  // 선택한 페이지 index
    /**
     * Taken from the third argument of onUsimSuccess and subtracted from the preference's current
     * day in computeAmounts. Until that callback runs it stays 0.
     */
    private int dayOffset;

    /**
     * Replaced wholesale by each bill period response, and cleared and replaced by a new empty
     * list when another card is chosen.
     */
    private ArrayList<ResultTRDR0006RowDTO> billList = new ArrayList<>();
    /**
     * Latest non-null detail response. updateSummary, computeAmounts and setupListAdapters all
     * read it, so it must be set before messageHandler reports success.
     */
    private TRDR0001ResponseDTO receiptResponse = new TRDR0001ResponseDTO();

    /**
     * String amounts written by computeAmounts and formatted by updateSummary. They are parsed
     * back with Utils.getParseInt when combined.
     */
    private String approvalAmount;
    private String napprovalAmount;
    private String useAmount;
    private String cancelAmount;
    private String pointAmount;
    private String totalAmount;

    /**
     * Recreated by every setupListAdapters call. cancelItemClickListener reads cancelAdapter to
     * find the clicked row.
     */
    private TrdHistoryAdapter approvalAdapter;
    private TrdHistoryAdapter cancelAdapter;
    private TrdHistoryAdapter pointAdapter;

    /**
     * Starts at -1 and is set to the charge button id in onCreateView, so tapping the current tab
     * is ignored.
     */
    private int selectedTabId = -1;

    private final String billAppDayFile = "getBillAppDay.json";
    private final String billAppInfoFile = "getBillAppInfo.json";

    public HistoryReceiptFragment() {
    }

    /**
     * Returns a fresh fragment with an empty arguments Bundle. All of its data is loaded later by
     * the request chain started in onActivityCreated.
     */
    public static HistoryReceiptFragment newInstance(int mode) {
        HistoryReceiptFragment fragment = new HistoryReceiptFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rethrows any Throwable without wrapping. T is inferred as RuntimeException at each call
     * site, so checked reflection exceptions escape undeclared. Writing "throw sneakyThrow(x)"
     * tells the compiler the statement never completes normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Opens the detail screen for the tapped cancel row. It copies that row's fields into the
     * Intent through reflective calls, then starts the activity with a transition.
     */
    AdapterView.OnItemClickListener cancelItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // 이용내역 상세화면 페이지로 이동
                Intent intent = new Intent(getActivity(), HistoryReceiptDetailActivity.class);
                // The row comes from the adapter that setupListAdapters last built from
                // receiptResponse, so position matches what is on screen.
                ResultTRDR0001RowDTO cancelReceipt = cancelAdapter.getItem(position);

                // The parameter array length and the slot indexes are computed from strings parsed
                // at run time. The types array and the argument array built next are sized and
                // filled the same way, so they line up with each other.
                Class[] types = new Class[Integer.parseInt(aael.aafi(-1020403969, 1443488778, 1317236434,
                        new byte[]{}, 356180348)) > 1 ? 2 : 1];
                types[Integer.parseInt(aael.aafe(-1241140174, -421734106, 810212666, new byte[]{})) > 1 ? 1 : 0] = String.class;
                types[Integer.parseInt(aael.aafg(-705226935, new byte[]{}, 1289990136, 561425934, 1551716265)) > 0 ? 1
                        : 0] = String.class;
                // Looks up a method of the Intent's class by a name computed at run time, using
                // the types array just filled. It is then invoked with two strings also computed
                // at run time.
                Method method = intent.getClass().getMethod(aael.aafd(-488912163, 1912632415, new byte[]{}, 550005669), types);
                Object[] args = new Object[Integer.parseInt(aael.aafi(-1020403969, 1443488778, 1317236434,
                        new byte[]{}, 356180348)) > 1 ? 2 : 1];
                args[Integer.parseInt(aael.aafe(-1241140174, -421734106, 810212666, new byte[]{})) > 1 ? 1 : 0]
                        = aael.aafc(-1550370231, new byte[]{}, -147817620, 1327970717);
                args[Integer.parseInt(aael.aafg(-705226935, new byte[]{}, 1289990136, 561425934, 1551716265)) > 0 ? 1
                        : 0] = aael.aafb(new byte[]{}, -1194921083, 1572187834, 1953976257);
                method.invoke(intent, args);

                // Same pattern for the company entry: slot 0 gets a key computed at run time and
                // slot 1 gets the row's company name.
                Class[] companyTypes = new Class[Integer.parseInt(aael.aafi(-1020403969, 1443488778, 1317236434,
                        new byte[]{}, 356180348)) > 3 ? 3 : 2];
                companyTypes[Integer.parseInt(aael.aafe(-1241140174, -421734106, 810212666, new byte[]{})) > 1 ? 1 : 0] = String.class;
                companyTypes[Integer.parseInt(aael.aafg(-705226935, new byte[]{}, 1289990136, 561425934, 1551716265)) > 0
                        ? 1 : 0] = String.class;
                Method companyMethod = intent.getClass().getMethod(aael.aafd(-488912163, 1912632415, new byte[]{}, 550005669), companyTypes);
                Object[] companyArgs = new Object[Integer.parseInt(aael.aafi(-1020403969, 1443488778, 1317236434,
                        new byte[]{}, 356180348)) > 1 ? 2 : 1];
                companyArgs[0] = aael.aafg(-1753926785, new byte[]{}, -1115703047, -765551313, -2072409618);
                companyArgs[1] = cancelReceipt.getCrcmNm();
                companyMethod.invoke(intent, companyArgs);

                // Each of the following calls passes one field of the row under a key computed at
                // run time through the same two-String method. The fields are trade date, amount,
                // company code, the takDt value and the SKey value.
                intent.getClass().getMethod(aael.aafd(-488912163, 1912632415, new byte[]{}, 550005669), String.class, String.class)
                        .invoke(intent, aael.aafd(1721653745, -2142003621, new byte[]{}, -24420707), cancelReceipt.getTrdDt());
                intent.getClass().getMethod(aael.aafd(-488912163, 1912632415, new byte[]{}, 550005669), String.class, String.class)
                        .invoke(intent, aael.aafe(1014846965, -2121412669, -1203537499, new byte[]{}), cancelReceipt.getAmt());
                intent.getClass().getMethod(aael.aafd(-488912163, 1912632415, new byte[]{}, 550005669), String.class, String.class)
                        .invoke(intent, aael.aafh(-2102273439, 692577582, new byte[]{}, -1421438677, 1185057839), cancelReceipt.getCrcmCd());
                intent.getClass().getMethod(aael.aafd(-488912163, 1912632415, new byte[]{}, 550005669), String.class, String.class)
                        .invoke(intent, aael.aafd(1972412571, 900002507, new byte[]{}, -1423449175), cancelReceipt.getTakDt());
                intent.getClass().getMethod(aael.aafd(-488912163, 1912632415, new byte[]{}, 550005669), String.class, String.class)
                        .invoke(intent, aael.aafe(-985819768, -1470709884, -1974903110, new byte[]{}), cancelReceipt.getSKey());

                // The detail activity starts first; then the next-in and next-out animation
                // resources are passed to a two-int method of the activity, looked up by name.
                startActivity(intent);
                FragmentActivity activity = getActivity();
                activity.getClass().getMethod(aael.aafa(791698544, -1851034893, new byte[]{}), int.class, int.class)
                        .invoke(activity, R.anim.anim_next_in, R.anim.anim_next_out);
            } catch (Throwable thrown) {
                // Any failure, including a missing method or an exception thrown inside an invoked
                // one, propagates unchanged to the click dispatcher.
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Switches between the history tabs. The clicked view's id is read through a method looked up
     * by name, and the chosen fragment is passed to the host's switchContent.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            try {
                // When the id equals selectedTabId the user tapped the tab already shown, so
                // nothing is replaced.
                if(selectedTabId == ((Integer) view.getClass()
                        .getMethod(aael.aafh(1489918596, 1588619332, new byte[]{}, 2113172448, -660942208),
                                new Class[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])).intValue()) return; // 동일 메뉴 선택 시 패스

                // The starting value comes from a parsed string, and any matching branch below
                // overwrites it with the result of switchContent.
                boolean switchTabContent = Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1;
                // This cast requires the host to be HistoryMainActivity; any other host throws
                // ClassCastException here.
                HistoryMainActivity container = (HistoryMainActivity) getActivity();
                TmoneyFragment fragment;
                if(((Integer) view.getClass()
                        .getMethod(aael.aafh(1489918596, 1588619332, new byte[]{}, 2113172448, -660942208),
                                new Class[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])).intValue() == R.id.btn_realtime) {
                    // Each branch builds the fragment for its tab and lets the container decide
                    // whether to switch; the boolean it returns is kept.
                    fragment = HistoryRealTimeFragment.newInstance8();
                    switchTabContent = container.switchContent(fragment);
                } else if(((Integer) view.getClass()
                        .getMethod(aael.aafh(1489918596, 1588619332, new byte[]{}, 2113172448, -660942208),
                                new Class[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])).intValue() == R.id.btn_trans) {
                    fragment = HistoryTransFragment.newInstance();
                    switchTabContent = container.switchContent(fragment);
                } else if(((Integer) view.getClass()
                        .getMethod(aael.aafh(1489918596, 1588619332, new byte[]{}, 2113172448, -660942208),
                                new Class[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750, -1894109289, 932997413)) > 1 ? 1 : 0])).intValue() == R.id.btn_month) {
                    // The month fragment receives 0 or 1 depending on the same parsed value used
                    // above.
                    fragment = HistoryMonthFragment.newInstance(Integer.parseInt(aael.aafg(-84223047, new byte[]{}, -1386160750,
                            -1894109289, 932997413)) <= 1 ? 0 : 1);
                    switchTabContent = container.switchContent(fragment);
                } else if(((Integer) view.getClass()
                        .getMethod(aael.aafh(1489918596, 1588619332, new byte[]{}, 2113172448, -660942208))
                        .invoke(view)).intValue() == R.id.btn_charge) {
                    // The charge tab builds a new instance of this fragment class.
                    fragment = HistoryReceiptFragment.newInstance(MODE_ONE);
                    switchTabContent = container.switchContent(fragment);
                }

                // 탭 화면이 전환되면 선택된 탭을 기억함
                if(switchTabContent) {
                    // The tab is remembered only when the container accepted the switch, so a
                    // refused switch keeps the previous tab marked as selected.
                    selectedTabId = (Integer) view.getClass()
                            .getMethod(aael.aafh(1489918596, 1588619332, new byte[]{}, 2113172448, -660942208))
                            .invoke(view);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Fills cardGroups from card_list.json in the app's files. Any parse failure still leaves the
     * all-cards entry, so the card dialog and requestBillDetail always have index 0.
     */
    private void loadCardList() {
        String cardJson = FileHelper.readFile(getActivity().getApplicationContext(), "/card_list.json");

        try {
            // If the file text is null, Gson returns null and the next line throws, which lands in
            // the catch below.
            CardList cardList = new Gson().fromJson(cardJson, CardList.class);
            setCardGroups(cardList.getDpcgDiscount(), cardList.getDpcgNonDiscount());
        } catch (Exception e) {
            ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
            AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), mRes.getString(R.string.str_fromjson_msg_1));
            // The fallback adds only the all-cards entry.
            setCardGroups(null, null);
        }
    }

    /**
     * Appends the all-cards entry first, then every group marked visible, discount groups before
     * non-discount ones. Nothing is deduplicated. It is only called from loadCardList, right after
     * onCreateView creates a fresh list.
     */
    private void setCardGroups(List<CardGroup> dpcgDiscount, List<CardGroup> dpcgNonDiscount) {
        try {
        // 전체 선택 설정
        CardGroup all = new CardGroup();
        // The all-cards entry has an empty code and name. requestBillDetail sends this code
        // whenever cardIndex is 0.
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCode("");
        all.setCreditcard(cardInfo);
        all.setCardName("");

        cardGroups.add(all);
        // Requires tvCardSelect to be bound already, which is why onCreateView binds the views
        // before calling loadCardList.
        setCardName(all.getCardName());

        // A null or empty list is skipped. Only groups whose isView flag is true are added, so the
        // dialog order follows the file order.
        if(dpcgDiscount != null && dpcgDiscount.size() > 0) {
            for(int i=0; i<dpcgDiscount.size(); i++) {
                CardGroup card = dpcgDiscount.get(i);
                // json view 설정이 true인 카드만 표시한다
                if(card.getIsView()) {
                    cardGroups.add(card);
                }
            }
        }

        if(dpcgNonDiscount != null && dpcgNonDiscount.size() > 0) {
            for(int i=0; i<dpcgNonDiscount.size(); i++) {
                CardGroup card = dpcgNonDiscount.get(i);
                // json view 설정이 true인 카드만 표시한다
                if(card.getIsView()) {
                    cardGroups.add(card);
                }
            }
        }
            } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens at most one info dialog, which is not cancelable and only closes through its button. A
     * second request while one is showing is ignored, even if the message differs.
     */
    private void showInfoDialog(String message, int gravity) {
        if(infoDialog == null) {
            infoDialog = new ConfirmDialog(getActivity(), message, dialogDismissListener, mRes.getString(R.string.btn_check), gravity);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.setCancelable(false);
            infoDialog.show();
        }
    }

    /**
     * Names are taken in cardGroups order, so the position reported by the dialog is the same
     * index into cardGroups.
     */
    private void showCardSelectDialog() {
        String[] cardNames = new String[cardGroups.size()];
        for(int i=0; i<cardGroups.size(); i++) {
            cardNames[i] = cardGroups.get(i).getCardName();
        }

        cardSelectDialog = new SingleChoiceDialog(getActivity(), cardNames, cardSelectItemClickListener);
        cardSelectDialog.show();
    }

    /**
     * Applies a card choice. It updates the label, sets cardIndex and cardMatched, discards the
     * loaded bill periods and restarts the whole request chain.
     */
    private AdapterView.OnItemClickListener cardSelectItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                cardSelectDialog.dismiss();
                List list = cardGroups;
                // Fetches the CardGroup at the tapped position through a one-int method of the
                // list, looked up by a name computed at run time.
                String methodName = aael.aafg(39299824, new byte[]{}, -393910487, 658828924, 1800627289);
                Class[] types = new Class[Integer.parseInt(aael.aafb(new byte[]{}, -819665849, 1733748201,
                        641748226)) > 0 ? 1 : 0];
                types[Integer.parseInt(aael.aafa(-1353692717, -982647366, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = list.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -819665849, 1733748201,
                        641748226)) > 0 ? 1 : 0];
                args[Integer.parseInt(aael.aafa(-1353692717, -982647366, new byte[]{})) > 1 ? 1 : 0] = position;
                setCardName(((CardGroup) method.invoke(list, args)).getCardName());

                cardIndex = position;
                // The all-cards entry is treated as matching without any comparison.
                if(cardIndex == 0) {
                    cardMatched = true;
                } else {
                    List selectedList = cardGroups;
                    String selectedMethodName = aael.aafg(39299824, new byte[]{}, -393910487, 658828924, 1800627289);
                    Class[] selectedTypes = new Class[Integer.parseInt(aael.aafb(new byte[]{}, -819665849, 1733748201,
                            641748226)) > 0 ? 1 : 0];
                    selectedTypes[Integer.parseInt(aael.aafa(-1353692717, -982647366, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method selectedMethod = selectedList.getClass().getMethod(selectedMethodName, selectedTypes);
                    Object[] selectedArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -819665849, 1733748201,
                            641748226)) > 0 ? 1 : 0];
                    selectedArgs[Integer.parseInt(aael.aafa(-1353692717, -982647366, new byte[]{})) > 1 ? 1 : 0] = cardIndex;
                    String cardCode = ((CardGroup) selectedMethod.invoke(selectedList, selectedArgs)).getCreditcard().getCode();
                    FragmentActivity activity = getActivity();
                    // The user key comes from the preferences singleton, which is obtained with a
                    // Context returned by a method of the activity looked up by name.
                    String userKey = TmoneyData.getInstance((Context) activity.getClass()
                            .getMethod(aael.aaff(new byte[]{}, -1791183172, -1576638156, -1500628289, -1557223388),
                                    new Class[Integer.parseInt(aael.aafa(-1353692717, -982647366, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(activity, new Object[Integer.parseInt(aael.aafa(-1353692717, -982647366, new byte[]{})) > 1 ? 1 : 0]))
                            .getUserKey();

                    // The card code is compared with the user key through a one-Object method of
                    // String that returns Boolean; that result alone sets cardMatched.
                    if(!(Boolean) cardCode.getClass()
                            .getMethod(aael.aafe(-1535596434, 1729821974, 1927280003, new byte[]{}), Object.class)
                            .invoke(cardCode, userKey)) {
                        cardMatched = false;
                    } else {
                        cardMatched = true;
                    }
                }

                // A no-arg method is invoked on the old list before a new empty one replaces it,
                // so no old period can be read until the new response arrives.
                ArrayList oldList = billList;
                oldList.getClass().getMethod(aael.aafi(-226859816, 81903310, 676706870, new byte[]{}, 1199328051)).invoke(oldList);
                billList = new ArrayList<>();
                hostCallback.onBegin();
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Restarts from the bill period request. pageIndex is left as it was, so the
                // detail request uses the same page index against the new list.
                requestBillData();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Updates only the label, not cardIndex.
     */
    private void setCardName(String cardName) {
        tvCardSelect.setText(cardName);
    }

    /**
     * Fills every summary view for the current page. It expects billList to hold an entry at
     * pageIndex and receiptResponse to carry a response; otherwise the get calls or getResponse()
     * fail.
     */
    private void updateSummary() {
        // Runs first to undo what the previous page did: it re-shows the info button and expanders
        // and re-attaches the section click listeners.
        resetViews();

        setTextView(R.id.tv_month, billList.get(pageIndex).getBillMon());
        // The bill day is reformatted with dots by formatDate.
        setTextView(R.id.tv_bill_day, formatDate(billList.get(pageIndex).getBillDay()));

        resetCheckStates();
        // Passing pageIndex as the mode means only page 0 adds cancelDay to the non-approval
        // amount.
        computeAmounts(pageIndex);

        // Page 0 gets the reservation label, while later pages get the plain label and lose the
        // total info button.
        if(pageIndex == 0) {
            setTextView(R.id.tv_all_sum, mRes.getString(R.string.history_receipt_all_sum_reservation));
        } else {
            setTextView(R.id.tv_all_sum, mRes.getString(R.string.history_receipt_all_sum));
            btnAllSumInfo.setVisibility(View.GONE);
        }
        setTextView(R.id.tv_all_sum_amount, NumberFormatHelper.formatRounded(totalAmount));
        setTextView(R.id.tv_use_sum, new StringBuilder().append(NumberFormatHelper.formatRounded(useAmount)).append(mRes.getString(R.string.won)).toString());
        setTextView(R.id.tv_approval_amount, new StringBuilder().append(NumberFormatHelper.formatRounded(approvalAmount)).append(mRes.getString(R.string.won)).toString());
        setTextView(R.id.tv_napproval_amount, new StringBuilder().append(NumberFormatHelper.formatRounded(napprovalAmount)).append(mRes.getString(R.string.won)).toString());

        // A non-zero cancel or point amount gets the bullet resource in front; an amount of
        // exactly "0" is shown without it.
        if(receiptResponse.getResponse().getCancAmt().equals("0")) {
            setTextView(R.id.tv_cancel_sum, new StringBuilder().append(NumberFormatHelper.formatRounded(cancelAmount)).append(mRes.getString(R.string.won)).toString());
        } else {
            setTextView(R.id.tv_cancel_sum, new StringBuilder().append(mRes.getString(R.string.history_receipt_bullet)).append(NumberFormatHelper.formatRounded(cancelAmount)).append(mRes.getString(R.string.won)).toString());
        }

        if(receiptResponse.getResponse().getPntAmt().equals("0")) {
            setTextView(R.id.tv_point_sum, new StringBuilder().append(NumberFormatHelper.formatRounded(pointAmount)).append(mRes.getString(R.string.won)).toString());
        } else {
            setTextView(R.id.tv_point_sum, new StringBuilder().append(mRes.getString(R.string.history_receipt_bullet)).append(NumberFormatHelper.formatRounded(pointAmount)).append(mRes.getString(R.string.won)).toString());
        }

        // 합계 데이터가 없으면 날짜 숨김
        if(cardIndex == 0) {
            rootView.findViewById(R.id.ly_bill_day).setVisibility(View.GONE);
        } else {
            TextView tvAllSum = (TextView) rootView.findViewById(R.id.tv_all_sum_amount);
            if(tvAllSum.getText().equals("0")) {
                rootView.findViewById(R.id.ly_bill_day).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.ly_bill_day).setVisibility(View.VISIBLE);
            }
        }

        // 미승인 합계는 첫 페이지에만 나타난다
        if(pageIndex == 0) {
            rootView.findViewById(R.id.ly_napproval_amount).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.ly_napproval_amount).setVisibility(View.GONE);
        }

        // Rebuilds the three adapters from the new response before the empty checks below, so list
        // contents and expander visibility agree.
        setupListAdapters();

        // An empty section hides its expander and drops its click listener, so it cannot be
        // expanded. resetViews restores both on the next page.
        if(receiptResponse.getResponse().getApprDtaV().size() == 0) {
            ((CheckBox) rootView.findViewById(R.id.btn_approval_extension)).setVisibility(View.GONE);
            lyApproval.setOnClickListener(null);
        }

        if(receiptResponse.getResponse().getCancDtaV().size() == 0) {
            ((CheckBox) rootView.findViewById(R.id.btn_cancel_extension)).setVisibility(View.GONE);
            lyCancel.setOnClickListener(null);
        }

        if(receiptResponse.getResponse().getPntDtaV().size() == 0) {
            ((CheckBox) rootView.findViewById(R.id.btn_point_extension)).setVisibility(View.GONE);
            lyPoint.setOnClickListener(null);
        }

        // The paging buttons are refreshed last, from the pageIndex that was just displayed.
        updatePageButtons();
    }

    /**
     * Derives all summary amounts from receiptResponse. For example, current day 1500, dayOffset
     * 300, matched card and page 0 give cancelDay 1200. With an empty NAprvYn, NAprvAmt "2000" and
     * PntAmt "500", napproval is 3700. With AprvAmt "10000", use is 13700, and with CancAmt
     * "1000", total is 13700-1000-500 = 12200.
     */
    private void computeAmounts(int mode) {
        int day = prefs.getCurrentDay();
        // dayOffset is 0 until onUsimSuccess sets it, so cancelDay starts as the raw current day.
        int cancelDay = day - dayOffset;

        // For a non-matching card, and after the negative clamp below, cancelDay is never below 0
        // and only affects the MODE_ALL branches.
        if(cardMatched == false) {
            cancelDay = 0;
        }

        if(cancelDay < 0) {
            cancelDay = 0;
        }

        approvalAmount = receiptResponse.getResponse().getAprvAmt();
        // An empty NAprvYn includes NAprvAmt in the non-approval sum; any other value leaves
        // NAprvAmt out and keeps only the point amount, plus cancelDay on page 0.
        if("".equals(receiptResponse.getResponse().getNAprvYn())) {
            if(mode == MODE_ALL) {
                napprovalAmount = Integer.toString(cancelDay + Utils.getParseInt(receiptResponse.getResponse().getNAprvAmt()) + Utils.getParseInt(receiptResponse.getResponse().getPntAmt()));
            } else {
                napprovalAmount = Integer.toString(Utils.getParseInt(receiptResponse.getResponse().getNAprvAmt()) + Utils.getParseInt(receiptResponse.getResponse().getPntAmt()));
            }
        } else {
            if(mode == MODE_ALL) {
                napprovalAmount = Integer.toString(cancelDay + Utils.getParseInt(receiptResponse.getResponse().getPntAmt()));
            } else {
                napprovalAmount = receiptResponse.getResponse().getPntAmt();
            }
        }
        // Use is approval plus non-approval, after both are parsed to int.
        useAmount = Integer.toString(Utils.getParseInt(approvalAmount) + Utils.getParseInt(napprovalAmount));

        cancelAmount = receiptResponse.getResponse().getCancAmt();
        pointAmount = receiptResponse.getResponse().getPntAmt();
        // Total subtracts cancel and point from use, so point is counted in non-approval and then
        // taken away again.
        totalAmount = Integer.toString(Utils.getParseInt(useAmount) - Utils.getParseInt(cancelAmount) - Utils.getParseInt(pointAmount));
    }

    /**
     * Restores the state that updateSummary may have changed for an empty section or a later page,
     * so that each page starts from the same layout.
     */
    private void resetViews() {
        lyApproval.setOnClickListener(this);
        lyCancel.setOnClickListener(this);
        lyPoint.setOnClickListener(this);

        btnAllSumInfo.setVisibility(View.VISIBLE);

        ((TextView) rootView.findViewById(R.id.tv_approval_amount)).setPadding(0, 0 ,0 ,0);
        ((TextView) rootView.findViewById(R.id.tv_cancel_sum)).setPadding(0, 0 ,0 ,0);
        ((TextView) rootView.findViewById(R.id.tv_point_sum)).setPadding(0, 0 ,0 ,0);

        ((CheckBox) rootView.findViewById(R.id.btn_approval_extension)).setVisibility(View.VISIBLE);
        ((CheckBox) rootView.findViewById(R.id.btn_cancel_extension)).setVisibility(View.VISIBLE);
        ((CheckBox) rootView.findViewById(R.id.btn_point_extension)).setVisibility(View.VISIBLE);
    }

    /**
     * Collapses all three sections. The flag, the check box and the list visibility are kept in
     * step so onClick's next toggle expands.
     */
    private void resetCheckStates() {
        approvalExpanded = Boolean.valueOf(false);
        cancelExpanded = Boolean.valueOf(false);
        pointExpanded = Boolean.valueOf(false);
        chkApproval.setChecked(false);
        lvApproval.setVisibility(View.GONE);
        chkCancel.setChecked(false);
        lvCancel.setVisibility(View.GONE);
        chkPoint.setChecked(false);
        lvPoint.setVisibility(View.GONE);
    }

    /**
     * Builds one adapter per section from the current response, then sizes each list to its full
     * content. Only the point list shows each row's trade date.
     */
    private void setupListAdapters() {
        approvalAdapter = new TrdHistoryAdapter(getActivity().getApplicationContext(), R.layout.history_receipt_listview_child_item, receiptResponse.getResponse().getApprDtaV());
        lvApproval.setAdapter(approvalAdapter);

        cancelAdapter = new TrdHistoryAdapter(getActivity().getApplicationContext(), R.layout.history_receipt_listview_child_item, receiptResponse.getResponse().getCancDtaV());
        lvCancel.setAdapter(cancelAdapter);

        pointAdapter = new TrdHistoryAdapter(getActivity().getApplicationContext(), R.layout.history_receipt_listview_child_item, receiptResponse.getResponse().getPntDtaV());
        pointAdapter.setShowTrdDate(true);
        lvPoint.setAdapter(pointAdapter);

        approvalAdapter.notifyDataSetChanged();
        cancelAdapter.notifyDataSetChanged();
        pointAdapter.notifyDataSetChanged();
        // Heights are computed after the adapters are set, because setListViewHeight reads the
        // adapter back from the list.
        setListViewHeight(lvApproval);
        setListViewHeight(lvCancel);
        setListViewHeight(lvPoint);
    }

    /**
     * Sets the list's height to the sum of all row heights plus dividers, so every row shows
     * without the list scrolling. For example, three rows of 60px with a 2px divider give 180 +
     * 2*2 = 184.
     */
    private void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // 어댑터가 설정되지 않은 경우 확장하지 않음
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int index = 0, len = listAdapter.getCount(); index < len; index++) {
            View listItem = listAdapter.getView(index, null, listView);
            // A measure spec of 0 means UNSPECIFIED with size 0, so each row reports its natural
            // height.
            listItem.measure(0, 0);  // 자식뷰 크기 측정 : onMeasure 메서드 호출
            totalHeight += listItem.getMeasuredHeight();  // 측정된 출력 결과값 반환
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Closes the info dialog and clears the field so showInfoDialog can open the next one.
     */
    private View.OnClickListener dialogDismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            infoDialog.dismiss();
            infoDialog = null;
        }
    };

    /**
     * Assumes resId exists in rootView and is a TextView; otherwise the cast or the setText call
     * fails.
     */
    private void setTextView(int resId, String text) {
        ((TextView) rootView.findViewById(resId)).setText(text);
    }

    /**
     * First step of the chain: asks for the user's bill periods, and the response comes back
     * through onResult as a TRDR0006 response.
     */
    private void requestBillData() {
        TmoneyData prefs = TmoneyData.getInstance(getActivity().getApplicationContext());
        RequestHandler handler = new RequestHandler(getActivity().getApplicationContext(), this);
        handler.requestTrdr0006(prefs.getUserKey());
    }

    /**
     * Second step: asks for the receipt details of the selected card and bill month. If there is
     * no card group or bill period, nothing is sent and no result arrives.
     */
    private void requestBillDetail() {
        if(cardGroups.size() > 0 && cardIndex >= 0 && billList.size() > 0 && pageIndex >= 0) {
            RequestHandler handler = new RequestHandler(getActivity().getApplicationContext(), this);
            // 영수증이용내역 요청 TRDR0001
            handler.requestTrdr0001(cardGroups.get(cardIndex).getCreditcard().getCode(), billList.get(pageIndex).getBillYM());
        }
    }

    /**
     * Expects at least eight characters and joins chars 0-3, 4-5 and 6-7 with dots; a shorter
     * string throws StringIndexOutOfBoundsException.
     */
    private String formatDate(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str.substring(0, 4)).append(".").append(str.substring(4, 6)).append(".").append(str.substring(6, 8));
        return sb.toString();
    }

    /**
     * Closes only the dialog; no request is repeated.
     */
    private View.OnClickListener resultDismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            resultDialog.dismiss();
        }
    };

    /**
     * Restarts the chain from the bill period request and then closes the error dialog. The
     * progress dialog's cancelable flag comes from a parsed string.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hostCallback.onBegin();
            progressDialog.setCancelable(Integer.parseInt(aael.aafd(-1938889863, 851245716, new byte[]{},
                    2060331459)) > 1);
            progressDialog.show();
            requestBillData();

            resultDialog.dismiss();
        }
    };

    /**
     * Handles every result on the main thread. The Bundle posted by onResult or the USIM callbacks
     * carries the status that decides between showing the summary and offering a retry.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Every sender in this class puts a Bundle into msg.obj, so this cast holds for
                // them.
                Bundle data = (Bundle) msg.obj;
                String statusKey = aael.aafb(new byte[]{}, 1476377999, 1621656062, -1683793053);
                String readMethodName = aael.aafa(2015449020, 1847799234, new byte[]{});
                Class[] readTypes = new Class[Integer.parseInt(aael.aafh(192687206, 1462915100, new byte[]{},
                        -1080983929, 1768240023)) > 0 ? 1 : 0];
                readTypes[Integer.parseInt(aael.aafc(2074842307, new byte[]{}, -2077484219, 823866285)) > 1 ? 1 : 0] = String.class;
                Method readMethod = data.getClass().getMethod(readMethodName, readTypes);
                Object[] readArgs = new Object[Integer.parseInt(aael.aafh(192687206, 1462915100, new byte[]{},
                        -1080983929, 1768240023)) > 0 ? 1 : 0];
                readArgs[Integer.parseInt(aael.aafc(2074842307, new byte[]{}, -2077484219, 823866285)) > 1 ? 1 : 0] = statusKey;
                // The status string is read from the Bundle through a one-String method looked up
                // by name, under a key computed at run time.
                String status = (String) readMethod.invoke(data, readArgs);

                String otherKey = aael.aafe(-202895782, -1648985521, 102284221, new byte[]{});
                String otherMethodName = aael.aafa(2015449020, 1847799234, new byte[]{});
                Class[] otherTypes = new Class[Integer.parseInt(aael.aafh(192687206, 1462915100, new byte[]{},
                        -1080983929, 1768240023)) > 0 ? 1 : 0];
                otherTypes[Integer.parseInt(aael.aafc(2074842307, new byte[]{}, -2077484219, 823866285)) > 1 ? 1 : 0] = String.class;
                Method otherMethod = data.getClass().getMethod(otherMethodName, otherTypes);
                Object[] otherArgs = new Object[Integer.parseInt(aael.aafh(192687206, 1462915100, new byte[]{},
                        -1080983929, 1768240023)) > 0 ? 1 : 0];
                otherArgs[Integer.parseInt(aael.aafc(2074842307, new byte[]{}, -2077484219, 823866285)) > 1 ? 1 : 0] = otherKey;
                otherMethod.invoke(data, otherArgs);

                // A static two-CharSequence method of a class loaded by name compares the status
                // with an expected value computed at run time; its Boolean result picks the
                // branch.
                String expectedStatus = aael.aafc(2074842307, new byte[]{}, -2077484219, 823866285);
                Class<?> targetClass = Class.forName(aael.aafe(-1848027156, -1257728364, 509895764,
                        new byte[]{}));
                String compareMethodName = aael.aafe(668266498, 1965569313, 1314377528, new byte[]{});
                Class[] compareTypes = new Class[Integer.parseInt(aael.aafj(-707563796, 661815017, -1624492066, -1465750355,
                        new byte[]{127})) <= 3 ? 2 : 3];
                compareTypes[Integer.parseInt(aael.aafc(2074842307, new byte[]{}, -2077484219, 823866285)) > 1 ? 1 : 0] = CharSequence.class;
                compareTypes[1] = CharSequence.class;

                if ((Boolean) targetClass.getMethod(compareMethodName, compareTypes).invoke(null, status, expectedStatus)) {
                    // On success the screen is filled before the progress dialog closes.
                    updateSummary();

                    progressDialog.dismiss();
                } else {
                    // A status that is neither the expected value nor this failure value returns
                    // here, before execute() is called on the host.
                    String failureStatus = aael.aafh(192687206, 1462915100, new byte[]{}, -1080983929, 1768240023);
                    if (!(Boolean) failureStatus.getClass()
                            .getMethod(aael.aafe(668266498, 1965569313, 1314377528, new byte[]{}), Object.class)
                            .invoke(failureStatus, status)) {
                        return;
                    }

                    // On failure a two-button dialog offers cancel, which goes to
                    // resultDismissListener, and retry, which goes to retryListener. All three
                    // texts are loaded through a method of mRes looked up by name.
                    resultDialog = AppUiHelper.getInstance().showTwoButtonDialog(getActivity(),
                            (String) mRes.getClass().getMethod(aael.aafa(2015449020, 1847799234, new byte[]{}), int.class)
                                    .invoke(mRes, R.string.msg_err_network_server_failure_callcenter),
                            resultDismissListener, retryListener,
                            (String) mRes.getClass().getMethod(aael.aafa(2015449020, 1847799234, new byte[]{}), int.class)
                                    .invoke(mRes, R.string.btn_cancel),
                            (String) mRes.getClass().getMethod(aael.aafa(2015449020, 1847799234, new byte[]{}), int.class)
                                    .invoke(mRes, R.string.btn_retry), false);

                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                // Tells the host that handling finished, for both the success and the retry-dialog
                // paths.
                hostCallback.execute();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * USIM success callback: stores its third argument as dayOffset for computeAmounts, then posts
     * status "0" to the handler.
     */
    @Override
    public void onUsimSuccess(String what, String code, int nick, CardHeader card, DeviceRecord otherCards) {
        this.dayOffset = nick;
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putString("what", "0");
        msg.obj = data;
        messageHandler.sendMessage(msg);
    }

    /**
     * USIM error callback: posts the error code and summary. An empty summary is replaced by the
     * message ErrorMessageResolver gives for the code.
     */
    @Override
    public void onUsimError(String what, String summary) {
        Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putString("what", what);
        data.putString("obj", summary);
        if (TextUtils.isEmpty(summary)) {
            try { message.obj = ErrorMessageResolver.resolveErrorMessage(getActivity(), what); } catch (Throwable thrown) { throw sneakyThrow(thrown); }
            try { data.putString("obj", ErrorMessageResolver.resolveErrorMessage(getActivity(), what)); } catch (Throwable thrown) { throw sneakyThrow(thrown); }
        }
        // Whatever was assigned above, the handler receives the Bundle.
        message.obj = data;
        messageHandler.sendMessage(message);
    }

    /**
     * Routes server responses. A bill period response triggers the detail request; a detail
     * response is stored and passed on, sometimes through the USIM request; any other response
     * posts status "1" with an empty message.
     */
    @Override
    public void onResult(String what, ResponseDTO response) {
        if(response instanceof TRDR0006ResponseDTO) {
            // The new bill periods replace the list from the previous request.
            billList = ((TRDR0006ResponseDTO) response).getResponse().getBillDtaV();

            //billList if-null check
            if(billList == null) {
                btnPrev.setEnabled(false);
                btnNext.setEnabled(false);

                resultDialog = new ConfirmDialog(getActivity(), mRes.getString(R.string.msg_err_35_00), resultDismissListener, mRes.getString(R.string.btn_check));
                resultDialog.setCanceledOnTouchOutside(false);
                resultDialog.show();
            }
            // Called on both paths, including when the list is null.
            requestBillDetail();
        } else if(response instanceof TRDR0001ResponseDTO) {
            // The detail response closes the progress dialog before it is checked.
            if(progressDialog != null) {
                progressDialog.dismiss();
            }

            TRDR0001ResponseDTO receipt = (TRDR0001ResponseDTO) response;
            // A detail response without a body shows a server error, notifies the host and leaves
            // receiptResponse unchanged.
            if(receipt.getResponse() == null) {
                resultDialog = new ConfirmDialog(getActivity(), mRes.getString(R.string.msg_err_network_server_failure_callcenter), resultDismissListener, mRes.getString(R.string.btn_check));
                resultDialog.setCanceledOnTouchOutside(false);
                resultDialog.show();
                try { hostCallback.execute(); } catch (Throwable thrown) { throw sneakyThrow(thrown); }
                return;
            }

            // Stored before any handler message, so updateSummary reads this response.
            receiptResponse = receipt;

            // Only the first page with a matching card goes through the USIM request; its
            // callbacks post to messageHandler instead of this method.
            if(cardMatched == true) {
                if(pageIndex == 0) {
                    UsimExecuterManager usimExecuterManager = new UsimExecuterManager(getActivity().getApplicationContext());
                    usimExecuterManager.executeRequestK(this);

                    return;
                }
            }

            // All other detail pages post success directly.
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.putString("what", "0");
            msg.obj = data;
            messageHandler.sendMessage(msg);
        } else {
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.putString("what", "1");
            data.putString("obj", "");
            msg.obj = data;
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Starts the first load once the activity exists. progressDialog and hostCallback are already
     * set by onCreateView and onAttach.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        hostCallback.onBegin();
        progressDialog.setCancelable(false);
        progressDialog.show();
        requestBillData();
    }

    /**
     * The host must implement Invoker; otherwise attaching fails with ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
        if(activity instanceof Invoker) {
            hostCallback = (Invoker) activity;
            return;
        }
        throw new ClassCastException(new StringBuilder().append(activity.toString()).append(" must implemenet HistoryReceiptFragment.OnTabClickListener").toString());
    }

    /**
     * Handles the card selector, the four info buttons, the three section headers and paging. Only
     * the info buttons reach the dialog call after the chain.
     */
    @Override
    public void onClick(View view) {
        String message;

        // Opens the card dialog; the choice is applied in cardSelectItemClickListener.
        if(view.getId() == R.id.ly_card_select) {
            showCardSelectDialog();
            return;
        } else if(view.getId() == R.id.btn_all_sum_info) {
            message = mRes.getString(R.string.msg_info_35_00);
        } else if(view.getId() == R.id.btn_approval_info) {
            message = mRes.getString(R.string.msg_info_35_01);
        } else if(view.getId() == R.id.btn_napproval_info) {
            message = mRes.getString(R.string.msg_info_35_02);
        } else if(view.getId() == R.id.btn_point_info) {
            message = mRes.getString(R.string.msg_info_35_03);
        } else if(view.getId() == R.id.ly_approval) {
            // Toggles one section, keeping the flag, the check box and the list visibility in
            // step.
            if(approvalExpanded.booleanValue()) {
                approvalExpanded = Boolean.valueOf(false);
                chkApproval.setChecked(false);
                lvApproval.setVisibility(View.GONE);
            } else {
                approvalExpanded = Boolean.valueOf(true);
                chkApproval.setChecked(true);
                lvApproval.setVisibility(View.VISIBLE);
            }
            return;
        } else if(view.getId() == R.id.ly_cancel) {
            if(cancelExpanded.booleanValue()) {
                cancelExpanded = Boolean.valueOf(false);
                chkCancel.setChecked(false);
                lvCancel.setVisibility(View.GONE);
            } else {
                cancelExpanded = Boolean.valueOf(true);
                chkCancel.setChecked(true);
                lvCancel.setVisibility(View.VISIBLE);
            }
            return;
        } else if(view.getId() == R.id.ly_point) {
            if(pointExpanded.booleanValue()) {
                pointExpanded = Boolean.valueOf(false);
                chkPoint.setChecked(false);
                lvPoint.setVisibility(View.GONE);
            } else {
                pointExpanded = Boolean.valueOf(true);
                chkPoint.setChecked(true);
                lvPoint.setVisibility(View.VISIBLE);
            }
            return;
        } else if(view.getId() == R.id.btn_prev || view.getId() == R.id.btn_next) {
            // Prev raises pageIndex up to the last index and next lowers it down to 0, so a
            // repeated tap at an end reloads the same page.
            if(view.getId() == R.id.btn_prev) {
                pageIndex++;
                if(pageIndex > billList.size() - 1) {
                    pageIndex = billList.size() - 1;
                }
            } else {
                pageIndex--;
                if(pageIndex < 0) {
                    pageIndex = 0;
                }
            }

            // Paging reloads only the detail for the new page, not the bill period list.
            hostCallback.onBegin();
            progressDialog.setCancelable(false);
            progressDialog.show();
            requestBillDetail();
            return;
        } else {
            return;
        }

        // 메시지를 화면중앙에 띄움
        showInfoDialog(message, Gravity.CENTER);
    }

    /**
     * Inflates the layout, binds views and listeners, and builds the card list. tvCardSelect must
     * be bound and cardGroups created before loadCardList runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Integer.parseInt("0") > 1 is false, so the view is not attached to container here.
        rootView = inflater.inflate(R.layout.history_receipt_fragment, container, Integer.parseInt("0") > 1);

        prefs = TmoneyData.getInstance(getActivity().getApplicationContext());
        cardGroups = new ArrayList<>();

        btnRealtime = (Button) rootView.findViewById(R.id.btn_realtime);
        btnRealtime.setOnClickListener(tabClickListener);
        btnTrans = (Button) rootView.findViewById(R.id.btn_trans);
        btnTrans.setOnClickListener(tabClickListener);
        btnMonth = (Button) rootView.findViewById(R.id.btn_month);
        btnMonth.setOnClickListener(tabClickListener);
        btnCharge = (Button) rootView.findViewById(R.id.btn_charge);
        btnCharge.setOnClickListener(tabClickListener);

        // When the receipt-tab feature flag is on, the charge tab shows the receipt title instead.
        if(TmoneyData.getInstance(getActivity().getApplicationContext()).isEnabled(TmoneyData.FeatureFlag.RECEIPT_TAB)) {
            btnCharge.setText(mRes.getString(R.string.history_main_tab_receipt));
        }
        try { ((HistoryMainActivity) getActivity()).setTabTitle(btnCharge); } catch (Throwable thrown) { throw sneakyThrow(thrown); }
        // Marks this tab as current so tabClickListener ignores taps on it.
        selectedTabId = btnCharge.getId();

        btnPrev = (ImageButton) rootView.findViewById(R.id.btn_prev);
        btnPrev.setOnClickListener(this);
        btnNext = (ImageButton) rootView.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        lyCardSelect = (LinearLayout) rootView.findViewById(R.id.ly_card_select);
        lyCardSelect.setOnClickListener(this);
        tvCardSelect = (TextView) rootView.findViewById(R.id.tv_card_select);

        lyApproval = (LinearLayout) rootView.findViewById(R.id.ly_approval);
        lyApproval.setOnClickListener(this);
        lyCancel = (LinearLayout) rootView.findViewById(R.id.ly_cancel);
        lyCancel.setOnClickListener(this);
        lyPoint = (LinearLayout) rootView.findViewById(R.id.ly_point);
        lyPoint.setOnClickListener(this);

        chkApproval = (CheckBox) rootView.findViewById(R.id.btn_approval_extension);
        chkCancel = (CheckBox) rootView.findViewById(R.id.btn_cancel_extension);
        chkPoint = (CheckBox) rootView.findViewById(R.id.btn_point_extension);

        lvApproval = (ListView) rootView.findViewById(R.id.lv_approval);
        lvCancel = (ListView) rootView.findViewById(R.id.lv_cancel);
        lvPoint = (ListView) rootView.findViewById(R.id.lv_point);

        // Only cancel rows open the detail screen.
        lvCancel.setOnItemClickListener(cancelItemClickListener);

        btnAllSumInfo = (ImageButton) rootView.findViewById(R.id.btn_all_sum_info);
        btnAllSumInfo.setOnClickListener(this);
        btnApprovalInfo = (ImageButton) rootView.findViewById(R.id.btn_approval_info);
        btnApprovalInfo.setOnClickListener(this);
        btnNapprovalInfo = (ImageButton) rootView.findViewById(R.id.btn_napproval_info);
        btnNapprovalInfo.setOnClickListener(this);
        btnPointInfo = (ImageButton) rootView.findViewById(R.id.btn_point_info);
        btnPointInfo.setOnClickListener(this);

        // Created before loadCardList and before onActivityCreated uses it.
        progressDialog = new LoadingDialog3(getActivity(), mRes.getString(R.string.indicator_querying));

        // load card list
        loadCardList();

        // Applies the helper's styling to the whole view tree after all views are bound.
        ViewHelper.with(getActivity()).applyStyle((ViewGroup) rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Drops the host and closes any showing progress dialog, so late results no longer reach the
     * host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(hostCallback != null) {
            hostCallback = null;
        }

        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes the progress dialog while the fragment is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();

        progressDialog.dismiss();
    }

    /**
     * Returning to the screen always shows all three sections collapsed.
     */
    @Override
    public void onResume() {
        super.onResume();

        approvalExpanded = Boolean.valueOf(false);
        chkApproval.setChecked(false);
        lvApproval.setVisibility(View.GONE);
        cancelExpanded = Boolean.valueOf(false);
        chkCancel.setChecked(false);
        lvCancel.setVisibility(View.GONE);
        pointExpanded = Boolean.valueOf(false);
        chkPoint.setChecked(false);
        lvPoint.setVisibility(View.GONE);
    }




    /**
     * Page 0 enables only prev, page 2 enables only next, and every other page enables both.
     */
    private void updatePageButtons() {
        // 페이지 위치에 따라 이전/다음 버튼 활성화 상태를 설정한다
        if(pageIndex == 0) {
            btnPrev.setEnabled(true);
            btnNext.setEnabled(false);
        } else if(pageIndex == 2) {
            btnPrev.setEnabled(false);
            btnNext.setEnabled(true);
        } else {
            btnPrev.setEnabled(true);
            btnNext.setEnabled(true);
        }
    }
}
