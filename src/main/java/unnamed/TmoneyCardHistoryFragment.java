/*
 * Shows a transit card's number and balance above a list with two tabs: recent real-time activity
 * and transaction history, each with its own header view and adapter. onCreateView inflates the
 * layout, stores the views in fields, wires this fragment as the click listener, fills in the card
 * details and opens the recent tab. The tabs, the charge button and the monthly button all go
 * through onClick. Card data and both history lists come from the host TmoneyCardMainActivity, so
 * nearly every action does nothing when the fragment has no such host. Most view calls are made
 * through reflection, and checked exceptions are rethrown unchanged through rethrow.
 */
package unnamed;

import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;

import java.lang.reflect.InvocationTargetException;

/**
 * Keeps the id of the open tab in selectedTabId so that onClick can ignore a second tap on the
 * same tab.
 */
public class TmoneyCardHistoryFragment extends TmoneyFragment implements View.OnClickListener {

    private ListView listView = null;
    /**
     * The two header views are inflated without a parent and kept for the fragment's lifetime, so
     * selectTab can swap them in and out of the list.
     */
    private View realtimeHeaderView = null;
    private View transHeaderView = null;
    private View realtimeIndicator = null;
    private View historyIndicator = null;
    private Button recentButton = null;
    private Button historyButton = null;
    private View emptyLayout = null;
    private TextView emptyMessageView = null;
    /**
     * Each adapter is built at most once, on first use, and then reused each time its tab is
     * selected again.
     */
    private HistoryListAdapter recentListAdapter = null;
    private HistoryListAdapter2 transListAdapter = null;
    /**
     * Holds 0 until selectTab first runs, then the button id of the chosen tab; 0 matches no click
     * id, so the first click is never ignored.
     */
    private int selectedTabId = 0;

    public TmoneyCardHistoryFragment() {
    }

    /**
     * Attaches an empty arguments bundle; the fragment reads nothing from its arguments.
     */
    public static TmoneyCardHistoryFragment newInstance() {

        TmoneyCardHistoryFragment theFragment = new TmoneyCardHistoryFragment();
        Bundle arguments = new Bundle();
        theFragment.setArguments(arguments);

        return theFragment;
    }

    /**
     * Needs both header views to be inflated already, so onCreateView calls it only after creating
     * them.
     */
    private void setHeaderMessages()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        TextView realtimeInfoView = (TextView) realtimeHeaderView.getClass().getMethod("findViewById", int.class).invoke(realtimeHeaderView, R.id.text_history_realtime_info_1);
        realtimeInfoView.getClass().getMethod("setText", int.class).invoke(realtimeInfoView, R.string.tmoneycard_history_realtime_top_message);

        TextView transInfoView = (TextView) transHeaderView.getClass().getMethod("findViewById", int.class).invoke(transHeaderView, R.id.text_history_trans_info_1);
        transInfoView.getClass().getMethod("setText", int.class).invoke(transInfoView, R.string.tmoneycard_history_trans_top_message);
    }

    /**
     * Reads the card number and balance from the host activity and writes them into the card
     * number and balance text views under parent; returns without change when there is no
     * TmoneyCardMainActivity host.
     */
    private void updateCardInfo(View parent)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        TmoneyCardMainActivity activity = getCardMainActivity();
        if (activity == null) {
            return;
        }

        String tmoneyCardNo = activity.getTmoneyCardNo();
        String tmoneyCardBalance = activity.getTmoneyCardBalance();

        TextView numberTextView = (TextView) parent.getClass().getMethod("findViewById", int.class).invoke(parent, R.id.tmoneycard_number);

        StringBuilder cardNumberBuilder = new StringBuilder();

        // Group the card number in blocks of four, separated by '-'
        for (int i = 0; i < (int) tmoneyCardNo.getClass().getMethod("length").invoke(tmoneyCardNo); ++i) {
            cardNumberBuilder.getClass().getMethod("append", char.class).invoke(cardNumberBuilder, (char) tmoneyCardNo.getClass().getMethod("charAt", int.class).invoke(tmoneyCardNo, i));
            if ((i + 1) % 4 == 0 && i + 1 < (int) tmoneyCardNo.getClass().getMethod("length").invoke(tmoneyCardNo)) {
                cardNumberBuilder.getClass().getMethod("append", String.class).invoke(cardNumberBuilder, "-");
            }
        }

        String finalNumber = (String) cardNumberBuilder.getClass().getMethod("toString").invoke(cardNumberBuilder);

        numberTextView.getClass().getMethod("setText", CharSequence.class).invoke(numberTextView, finalNumber);
        TextView balanceTextView = (TextView) parent.getClass().getMethod("findViewById", int.class).invoke(parent, R.id.tmoneycard_balance);

        // The balance string is shown exactly as the activity returns it, with no formatting here.
        balanceTextView.getClass().getMethod("setText", CharSequence.class).invoke(balanceTextView, tmoneyCardBalance);
    }

    /**
     * Returns null both when the fragment is detached and when the host is some other activity
     * type; every caller stops early on null.
     */
    private TmoneyCardMainActivity getCardMainActivity() {

        FragmentActivity activity = getActivity();

        if (activity == null) {
            return null;
        }

        if (activity instanceof TmoneyCardMainActivity) {
            return (TmoneyCardMainActivity) activity;
        } else {
            return null;
        }
    }

    /**
     * The adapter wraps the list object returned by getRecentList, so later notifyDataSetChanged
     * calls show whatever that list holds at that time.
     */
    private void createRecentListAdapter() {

        TmoneyCardMainActivity activity = getCardMainActivity();
        if (activity == null) {
            return;
        }

        if (this.recentListAdapter != null) {
            return;
        }

        this.recentListAdapter = new HistoryListAdapter(
                getActivity(),
                R.layout.history_realtime_listview_item,
                activity.getRecentList()
        );
    }

    private void createTransListAdapter() {

        TmoneyCardMainActivity activity = getCardMainActivity();
        if (activity == null) {
            return;
        }

        if (this.transListAdapter != null) {
            return;
        }

        this.transListAdapter = new HistoryListAdapter2(
                getActivity(),
                R.layout.history_trans_listview_item,
                activity.getTransList()
        );
    }

    /**
     * Switches the list to the recent or history tab. It restyles the buttons, swaps the header,
     * creates the adapter if needed and either attaches it or shows the empty message. It returns
     * at once if onCreateView has not yet set listView.
     */
    private void selectTab(int id)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (listView == null) {
            return;
        }

        updateTabButtons(id);

        // Stored before the early returns below, so a tab counts as selected even when its list is
        // empty.
        this.selectedTabId = id;

        // Both headers are removed first, whichever one is attached, so that only the header for
        // the chosen tab is in the list afterwards.
        listView.getClass().getMethod("removeHeaderView", View.class).invoke(listView, transHeaderView);
        listView.getClass().getMethod("removeHeaderView", View.class).invoke(listView, realtimeHeaderView);

        if (selectedTabId == R.id.tmoneycard_recent_btn) {
            listView.getClass().getMethod("addHeaderView", View.class).invoke(listView, realtimeHeaderView);
            if (recentListAdapter == null) {
                createRecentListAdapter();
            }
            // When the list is empty, the method returns before setAdapter. The list view is then
            // hidden while the newly added header and any earlier adapter stay attached to it.
            if (updateEmptyState(recentListAdapter.getCount(),
                    getString(R.string.tmoneycard_history_empty))) {
                return;
            }

            listView.getClass().getMethod("setAdapter", ListAdapter.class).invoke(listView, recentListAdapter);
            recentListAdapter.notifyDataSetChanged();
        } else {
            listView.getClass().getMethod("addHeaderView", View.class).invoke(listView, transHeaderView);
            if (transListAdapter == null) {
                createTransListAdapter();
            }
            if (updateEmptyState(transListAdapter.getCount(),
                    getString(R.string.tmoneycard_translist_empty))) {
                return;
            }

            listView.getClass().getMethod("setAdapter", ListAdapter.class).invoke(listView, transListAdapter);
            transListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when count is zero or below. The list is then hidden and emptyLayout shows
     * message. With any positive count the list is shown and emptyLayout is hidden, and it returns
     * false so the caller goes on to attach the adapter.
     */
    private boolean updateEmptyState(int count, String message)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (count > 0) {
            listView.getClass().getMethod("setVisibility", int.class).invoke(listView, View.VISIBLE);
            emptyLayout.getClass().getMethod("setVisibility", int.class).invoke(emptyLayout, View.GONE);
            return false;
        }

        listView.getClass().getMethod("setVisibility", int.class).invoke(listView, View.GONE);
        emptyLayout.getClass().getMethod("setVisibility", int.class).invoke(emptyLayout, View.VISIBLE);
        emptyMessageView.getClass().getMethod("setText", CharSequence.class).invoke(emptyMessageView, message);
        return true;
    }

    /**
     * Styles every tab button in turn, marking as selected only the one whose view id equals
     * selectedId.
     */
    private void updateTabButtons(int selectedId)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Button[] buttons = new Button[]{recentButton, historyButton};

        for (Button button : buttons) {
            styleTabButton(button, selectedId == (int) button.getClass().getMethod("getId").invoke(button));
        }
    }

    /**
     * Rewrites the button label as HTML: bold and white when the button is selected, light grey
     * otherwise. The current label text is read back and wrapped each time. It also sets both
     * indicators from this button's point of view.
     */
    private void styleTabButton(Button button, boolean isSelected)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (isSelected) {
            AppUiHelper uiHelper = AppUiHelper.getInstance();
            StringBuilder builder = new StringBuilder();
            builder.getClass().getMethod("append", String.class).invoke(builder, "<b><font color=\"#FFFFFF\">");
            CharSequence buttonText = (CharSequence) button.getClass().getMethod("getText").invoke(button);
            builder.getClass().getMethod("append", Object.class).invoke(builder, buttonText);
            builder.getClass().getMethod("append", String.class).invoke(builder, "</font></b>");
            CharSequence styledText = uiHelper.toHtmlSpanned((String) builder.getClass().getMethod("toString").invoke(builder));
            button.getClass().getMethod("setText", CharSequence.class).invoke(button, styledText);

            // When the recent button is selected, this branch shows realtimeIndicator and hides
            // historyIndicator.
            realtimeIndicator.getClass().getMethod("setVisibility", int.class).invoke(realtimeIndicator, (int) button.getClass().getMethod("getId").invoke(button) == R.id.tmoneycard_recent_btn ? View.VISIBLE : View.INVISIBLE);
            historyIndicator.getClass().getMethod("setVisibility", int.class).invoke(historyIndicator, (int) button.getClass().getMethod("getId").invoke(button) == R.id.tmoneycard_history_btn ? View.VISIBLE : View.INVISIBLE);
        } else {
            AppUiHelper uiHelper = AppUiHelper.getInstance();
            StringBuilder builder = new StringBuilder();
            builder.getClass().getMethod("append", String.class).invoke(builder, "<font color=\"#EFEFEF\">");
            CharSequence buttonText = (CharSequence) button.getClass().getMethod("getText").invoke(button);
            builder.getClass().getMethod("append", Object.class).invoke(builder, buttonText);
            builder.getClass().getMethod("append", String.class).invoke(builder, "</font>");
            CharSequence styledText = uiHelper.toHtmlSpanned((String) builder.getClass().getMethod("toString").invoke(builder));
            button.getClass().getMethod("setText", CharSequence.class).invoke(button, styledText);

            // The unselected branch inverts the test. For example, when recent is chosen, the loop
            // styles the recent button first (realtime shown, history hidden). Then the history
            // button, as unselected, again leaves realtime shown and history hidden, so both calls
            // agree on the final state.
            realtimeIndicator.getClass().getMethod("setVisibility", int.class).invoke(realtimeIndicator, (int) button.getClass().getMethod("getId").invoke(button) == R.id.tmoneycard_recent_btn ? View.INVISIBLE : View.VISIBLE);
            historyIndicator.getClass().getMethod("setVisibility", int.class).invoke(historyIndicator, (int) button.getClass().getMethod("getId").invoke(button) == R.id.tmoneycard_history_btn ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Applies ViewHelper to the activity's content root and to both header views. The headers are
     * passed in directly because at most one of them is in the list at any time.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);

            ViewHelper viewHelper = ViewHelper.getInstance(getActivity());
            FragmentActivity activity = getActivity();
            viewHelper.apply(
                    (ViewGroup) activity.getClass().getMethod("findViewById", int.class)
                            .invoke(activity, android.R.id.content));

            ViewHelper.getInstance(getActivity())
                    .apply((ViewGroup) realtimeHeaderView);
            ViewHelper.getInstance(getActivity())
                    .apply((ViewGroup) transHeaderView);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Tab ids go to selectTab. The charge and monthly ids run their member checks and then start
     * an activity. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = (int) view.getClass().getMethod("getId").invoke(view);

            // Ignores a tap on the tab that is already open. Because selectedTabId only ever holds
            // a tab id, this never blocks the charge or monthly buttons.
            if (selectedTabId == id) {
                return;
            }

            if (id == R.id.tmoneycard_recent_btn
                    || id == R.id.tmoneycard_history_btn) {
                selectTab(id);
            } else if (id == R.id.btn_charge) {
                TmoneyCardMainActivity cmAct = getCardMainActivity();
                if (cmAct == null) {
                    return;
                }

                // Charging needs the prepaid option to be available; otherwise a short toast
                // explains this and nothing is launched.
                if (!TmoneyData.getInstance(
                        getActivity())
                        .isPrepaidAvailable()) {
                    FragmentActivity toastContext = getActivity();
                    String toastMessage = getString(R.string.str_tcard_charge_able_tmoney_prepaid);
                    Toast toast = (Toast) Class.forName("android.widget.Toast")
                            .getMethod("makeText", Context.class, CharSequence.class, int.class)
                            .invoke(null, toastContext, toastMessage, Toast.LENGTH_SHORT);
                    toast.getClass().getMethod("show").invoke(toast);

                    return;
                }

                // A user who is not a T-mileage member is shown the joiner with the charge message
                // instead of the load screen.
                if (!MemberData.getInstance(
                        getActivity())
                        .isTMileageMember()) {
                    cmAct.showTMileageJoiner(
                            getString(R.string.tmoneycard_charge_tmileagejoiner),
                            false);
                    return;
                }

                // Runs the membership check a second time, using getContext(), and on failure
                // calls the one-argument showTMileageJoiner with true.
                if (!MemberData.getInstance(
                        getContext())
                        .isTMileageMember()) {
                    cmAct.showTMileageJoiner(true);
                    return;
                }

                // Opens LoadMethodChoiceActivity with the request type, the launch source and the
                // host's original request type as string extras.
                Intent intent = new Intent(getActivity(), LoadMethodChoiceActivity.class);
                intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "REQ_TYPE", "CHARGE_HOME");
                intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "load_method_from", "load_method_from_plate");
                String reqTypeOri = getCardMainActivity().getReqTypeOri();

                intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "REQ_TYPE_ORI", reqTypeOri);
                startActivity(intent);

            } else if (id == R.id.ll_btn_monthly) {
                // The monthly action also needs a TmoneyCardMainActivity host and T-mileage
                // membership; a non-member gets showTMileageJoiner(false).
                TmoneyCardMainActivity cmAct = getCardMainActivity();
                if (cmAct == null) {
                    return;
                }

                if (!MemberData.getInstance(
                        getContext())
                        .isTMileageMember()) {
                    cmAct.showTMileageJoiner(false);
                    return;
                }

                String cardNum = cmAct.getTmoneyCardNo();

                // Opens TmoneyCardManagementActivity with the type and card number extras under
                // the keys "TYPE" and "CARD_NUMER", and starts it from the host activity rather
                // than from the fragment.
                Intent intent = new Intent((Context) cmAct, TmoneyCardManagementActivity.class);
                intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "TYPE", "MONTHY");
                intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "CARD_NUMER", cardNum);
                FragmentActivity activity = getActivity();
                activity.getClass().getMethod("startActivity", Intent.class).invoke(activity, intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Any exception, including one thrown by the reflective calls, leaves through rethrow
        // without being wrapped.
        try {
            // Inflated with attachToRoot false, because the fragment manager adds the returned
            // view to container itself.
            View view = (View) inflater.getClass().getMethod("inflate", int.class, ViewGroup.class, boolean.class).invoke(inflater, R.layout.tmoneycard_history_fragment, container, false);

            this.listView = (ListView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.lv_realtime_history);
            // The headers use the two-argument inflate with a null parent, since the list attaches
            // them later through addHeaderView.
            this.realtimeHeaderView = (View) inflater.getClass().getMethod("inflate", int.class, ViewGroup.class).invoke(inflater, R.layout.history_realtime_listview_header, null);
            this.transHeaderView = (View) inflater.getClass().getMethod("inflate", int.class, ViewGroup.class).invoke(inflater, R.layout.history_trans_listview_header, null);
            this.realtimeIndicator = (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.selected_indicator_realtime);
            this.historyIndicator = (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.selected_indicator_history);
            // Called only after both header views exist, because it looks up text views inside
            // them.
            this.setHeaderMessages();

            this.emptyLayout = (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.ly_empty);
            this.emptyMessageView = (TextView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.tvEmptyMessage);

            this.recentButton = (Button) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.tmoneycard_recent_btn);
            // Each button is null-checked before its listener is set, so a layout without that
            // button still inflates and works.
            if (this.recentButton != null) {
                this.recentButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(this.recentButton, this);
            }

            this.historyButton = (Button) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.tmoneycard_history_btn);
            if (this.historyButton != null) {
                this.historyButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(this.historyButton, this);
            }

            View chargeBtn = (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_charge);
            if (chargeBtn != null) {
                chargeBtn.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(chargeBtn, this);
            }

            View monthlyBtn = (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.ll_btn_monthly);
            if (monthlyBtn != null) {
                monthlyBtn.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(monthlyBtn, this);
            }

            // Runs after all fields are set: updateCardInfo needs the view tree, and selectTab
            // needs the list view, indicators, buttons and empty views. The recent tab is the one
            // opened by default.
            this.updateCardInfo(view);
            this.selectTab(R.id.tmoneycard_recent_btn);

            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
