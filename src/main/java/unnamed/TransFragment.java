/*
 * Shows a transaction history list inside HistoryMainActivity, with a tab bar that asks the host
 * activity to swap in other history fragments. Once the activity exists, the fragment calls the
 * host's onBegin, shows a non-cancelable loading dialog and asks the presenter to run a request,
 * passing itself as the RecordListener. Results come back through onRowsReceived or onResultCode,
 * which post a Bundle carrying a "what" code to the handler. The handler either fills the adapter
 * or shows a cancel/retry error dialog, and both paths dismiss the loading dialog and call the
 * host's execute. Nearly every view and platform call goes through reflection, and caught
 * throwables are rethrown unchecked via rethrow.
 */
package unnamed;

import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.fenlera.svc.history.activity.HistoryMainActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements RecordListener so the presenter can report rows or a response code back, and
 * OnClickListener for the empty-state button; the host activity must implement Invoker.
 */
public class TransFragment extends TmoneyFragment implements View.OnClickListener, RecordListener {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;

    private Button btnRealtime;
    private Button btnTrans;
    private Button btnMonth;
    private Button btnCharge;
    private ListView listView;
    private LinearLayout emptyLayout;
    private HistoryListAdapter2 adapter;
    /**
     * Host activity seen as Invoker, set in onAttach and cleared in onDetach; onBegin is called
     * when a request starts and execute when its result has been shown.
     */
    private Invoker callback;

    private LoadingDialog3 progressDialog;
    private ConfirmDialog errorDialog;

    /**
     * Id of the tab button currently showing; -1 until onCreateView sets it to the trans tab, then
     * changed only when the host accepts a switch.
     */
    private int selectedTabId = -1;

    private final String tag = this.getClass().getSimpleName();
    private UrlConfig settings;
    private AppConfig dataStore;
    /**
     * Built in onAttach from the activity and again in onCreate from the application context, so
     * the second replaces the first; a failed construction is only logged and leaves the field as
     * it was.
     */
    private UsimExecuterManager presenter;

    /**
     * Latest rows passed to onRowsReceived, kept here until the handler reads them in
     * populateRows.
     */
    private ArrayList<ResultTRDR0003RowDTO> rows;

    /**
     * Shared by all four tab buttons: maps the clicked id to a new fragment and asks the host to
     * switch to it.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                int current = selectedTabId;
                // Clicking the tab that is already selected does nothing.
                boolean sw = (current == (int) v.getClass().getMethod("getId").invoke(v));
                if (sw)
                    return;

                // From here sw holds whether the host accepted the switch.
                sw = false;
                HistoryMainActivity hostAct = (HistoryMainActivity) getActivity();

                TmoneyFragment targetFragment;
                if ((int) v.getClass().getMethod("getId").invoke(v) == R.id.btn_realtime) {

                    targetFragment = HistoryRealTimeFragment.newInstance8();
                    sw = hostAct.switchContent(targetFragment);

                } else if ((int) v.getClass().getMethod("getId").invoke(v) == R.id.btn_trans) {

                    targetFragment = TransFragment.newInstance();
                    sw = hostAct.switchContent(targetFragment);

                } else if ((int) v.getClass().getMethod("getId").invoke(v) == R.id.btn_month) {

                    // The month tab passes 0; the charge tab passes 1 when the receipt feature is
                    // off.
                    targetFragment = HistoryMonthFragment.newInstance(0);
                    sw = hostAct.switchContent(targetFragment);

                } else if ((int) v.getClass().getMethod("getId").invoke(v) == R.id.btn_charge) {

                    Activity activity = getActivity();
                    TmoneyData data = TmoneyData.getInstance((Context) activity.getClass().getMethod("getApplicationContext").invoke(activity));

                    // With the receipt feature on, the charge tab opens the receipt fragment
                    // instead, matching the relabelled button set up in onCreateView.
                    if (data.isFeatureEnabled(TmoneyData.FeatureFlag.RECEIPT)) {
                        targetFragment = HistoryReceiptFragment.newInstance(1);
                        sw = hostAct.switchContent(targetFragment);
                    } else {
                        targetFragment = HistoryMonthFragment.newInstance(1);
                        sw = hostAct.switchContent(targetFragment);
                    }
                }
                // The selection moves only when switchContent returns true, so a refused switch
                // leaves the old tab marked.
                if (sw) {
                    selectedTabId = (int) v.getClass().getMethod("getId").invoke(v);
                }
            } catch (Throwable t) {
                // Reflection exceptions such as InvocationTargetException propagate as they are,
                // without being declared.
                throw rethrow(t);
            }
        }
    };

    /**
     * Requires the host activity to implement Invoker; any other activity gets a
     * ClassCastException whose message starts with the activity's toString.
     */
    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            Activity activity = (Activity) context;

            if (activity instanceof Invoker) {
                callback = (Invoker) activity;
                try {
                    // Construction errors are logged, not thrown, so attaching still succeeds.
                    this.presenter = new UsimExecuterManager(activity);
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
                }
            } else {
                throw new ClassCastException(new StringBuilder().append(activity.getClass().getMethod("toString").invoke(activity)).append(" must implemenet HistoryTransFragment.OnTabClickListener").toString());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public TransFragment() { }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static TransFragment newInstance() {
        TransFragment fragment = new TransFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        try {
            // Replaces the presenter from onAttach with one built from the application context;
            // failures are only logged.
            this.presenter = new UsimExecuterManager(getActivity().getApplicationContext());
        } catch (Exception e) {
            ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
        }
    }

    /**
     * Inflates the layout without attaching it to container, wires the tab buttons to
     * tabClickListener and the empty-state button to this fragment, and prepares an empty list
     * with a header and the loading dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view;
            view = (View) inflater.getClass()
                           .getMethod("inflate", int.class, ViewGroup.class, boolean.class)
                           .invoke(inflater, R.layout.history_trans_fragment, container, false);

            Activity activity = getActivity();
            settings = UrlConfig.getInstance((Context) activity.getClass().getMethod("getApplicationContext").invoke(activity));

            Activity activityx = getActivity();
            dataStore = AppConfig.getInstance((Context) activityx.getClass().getMethod("getApplicationContext").invoke(activityx));

            btnRealtime = (Button) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_realtime);
            btnRealtime.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnRealtime, tabClickListener);

            btnTrans = (Button) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_trans);
            btnTrans.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnTrans, tabClickListener);

            btnMonth = (Button) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_month);
            btnMonth.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnMonth, tabClickListener);

            btnCharge = (Button) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_charge);
            btnCharge.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnCharge, tabClickListener);

            Activity activityxx = getActivity();
            TmoneyData dataxx = TmoneyData.getInstance((Context) activityxx.getClass().getMethod("getApplicationContext").invoke(activityxx));
            // When receipts are enabled the charge tab is relabelled with the receipt title, since
            // tabClickListener then opens the receipt fragment.
            if (dataxx.isFeatureEnabled(TmoneyData.FeatureFlag.RECEIPT)) {
                String lockedTitle = (String) this.mRes.getClass().getMethod("getString", int.class).invoke(this.mRes, R.string.history_main_tab_receipt);
                btnCharge.getClass().getMethod("setText", CharSequence.class).invoke(btnCharge, lockedTitle);
            }

            ((HistoryMainActivity) getActivity()).setTabTitle(btnTrans);
            // Marks the trans tab as current so clicking it again is ignored.
            selectedTabId = (int) btnTrans.getClass().getMethod("getId").invoke(btnTrans);

            listView = (ListView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.lv_trans_history);
            // Inflated with no parent and added as a list header, so ListView positions are one
            // ahead of adapter positions.
            View header = (View) getLayoutInflater().getClass()
                                                    .getMethod("inflate", int.class, ViewGroup.class)
                                                    .invoke(getLayoutInflater(), R.layout.history_trans_listview_header, null);
            listView.getClass().getMethod("addHeaderView", View.class).invoke(listView, header);

            // This local list shadows the rows field; the adapter starts empty and populateRows
            // fills it later.
            ArrayList<ResultTRDR0003RowDTO> rows = new ArrayList<ResultTRDR0003RowDTO>();
            adapter = new HistoryListAdapter2(getActivity(), R.layout.history_trans_listview_item, rows);
            listView.getClass().getMethod("setAdapter", ListAdapter.class).invoke(listView, adapter);

            emptyLayout = (LinearLayout) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.ly_empty);

            View btnEmpty = (View) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.btn_empty);
            // The empty-state button routes to this fragment's onClick, which repeats the request.
            btnEmpty.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(btnEmpty, this);

            // One loading dialog is created here and reused for every request, including retries.
            progressDialog = new LoadingDialog3(getActivity(), (String) this.mRes.getClass().getMethod("getString", int.class).invoke(this.mRes, R.string.indicator_querying));

            ViewHelper.getInstance(getActivity()).applyTo((ViewGroup) view);
            // The header is passed on its own because it was inflated outside the fragment layout.
            ViewHelper.getInstance(getActivity()).applyTo((ViewGroup) header);

            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Starts the first load once the host activity exists; the result comes back through
     * onRowsReceived or onResultCode.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        callback.onBegin();

        // Non-cancelable so the user cannot close it mid-request; it is closed by populateRows,
        // the error path, onPause or onDetach.
        progressDialog.setCancelable(false);
        progressDialog.show();

        this.presenter.executeRequestO(this);
    }

    /**
     * Drops the host reference and dismisses any open dialog; errorDialog is also nulled, while
     * the loading dialog is only dismissed.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (callback != null)
            callback = null;

        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void onPause() {
        // Closed before pausing; a request still running will later post to the handler, which
        // dismisses it again or shows the error dialog.
        progressDialog.dismiss();
        super.onPause();
    }

    /**
     * Only btn_empty is handled, repeating the load in the same order as onActivityCreated but
     * skipping onBegin when no host is attached.
     */
    @Override
    public void onClick(View v) {
        try {
            if ((int) v.getClass().getMethod("getId").invoke(v) == R.id.btn_empty) {
                if (callback != null) {
                    callback.onBegin();
                }
                progressDialog.setCancelable(false);
                progressDialog.show();

                this.presenter.executeRequestO(this);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Replaces the adapter contents with rows, showing the empty layout when rows is null or has
     * no items and hiding it otherwise. Example: three rows hide the layout and leave the adapter
     * with those three items in order. It always ends by refreshing the list, closing the loading
     * dialog and calling the host's execute.
     */
    private void populateRows(ArrayList<ResultTRDR0003RowDTO> rows)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        // Cleared first so a repeated load replaces the list instead of adding to it.
        adapter.clear();

        if (rows != null && (int) rows.getClass().getMethod("size").invoke(rows) > 0) {
            emptyLayout.getClass().getMethod("setVisibility", int.class).invoke(emptyLayout, View.GONE);

            Iterator<ResultTRDR0003RowDTO> rowsIter =
                    (Iterator<ResultTRDR0003RowDTO>) rows.getClass().getMethod("iterator").invoke(rows);

            while ((boolean) rowsIter.getClass().getMethod("hasNext").invoke(rowsIter)) {
                ResultTRDR0003RowDTO dto = (ResultTRDR0003RowDTO) rowsIter.getClass().getMethod("next").invoke(rowsIter);
                adapter.add(dto);
            }
        } else {
            emptyLayout.getClass().getMethod("setVisibility", int.class).invoke(emptyLayout, View.VISIBLE);

        }
        adapter.notifyDataSetChanged();
        progressDialog.dismiss();
        if (callback != null) {
            callback.execute();
        }
    }

    /**
     * Stores the rows and posts a bundle whose "what" is "0", the code the handler treats as
     * success; rspCode, tag, index and bytes are not passed on.
     */
    @Override
    public void onRowsReceived(String rspCode, String tag, int index, ArrayList<ResultTRDR0003RowDTO> rows, byte[] bytes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.rows = rows;

        // Taken from the shared Message pool through the static obtain method.
        Message message = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);
        Bundle bundle = new Bundle();
        bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "what", "0");

        message.obj = bundle;
        handler.getClass().getMethod("sendMessage", Message.class).invoke(handler, message);
    }

    /**
     * Posts the response code as "what" and msg as "obj" for the handler. If rspCode were "0" the
     * handler would read it as success and repopulate from the stored rows field.
     */
    @Override
    public void onResultCode(String rspCode, String msg)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Message message = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);
        Bundle bundle = new Bundle();
        bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "what", rspCode);
        bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "obj", msg);

        // A null or empty msg is replaced by a text resolved from the response code.
        if ((boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", CharSequence.class).invoke(null, msg)) {
            String errorMsg = ErrorMessageResolver.resolveErrorMessage(getActivity(), rspCode);
            bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "obj", errorMsg);
        }

        message.obj = bundle;
        handler.getClass().getMethod("sendMessage", Message.class).invoke(handler, message);
    }

    /**
     * Handles results posted by both callbacks: a "what" of "0" fills the list from the rows
     * field, and any other code shows the error dialog.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;
                String what = (String) bundle.getClass().getMethod("getString", String.class).invoke(bundle, "what");
                String obj = (String) bundle.getClass().getMethod("getString", String.class).invoke(bundle, "obj");

                // TextUtils.equals accepts null, so a bundle without "what" takes the error path.
                if ((boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, what, "0")) {

                    populateRows(rows);

                } else {
                    // Cancel runs hideEmptyListener and retry runs retryListener; a new dialog
                    // replaces the field on each failure.
                    errorDialog = new ConfirmDialog(getActivity(),

                                                    (String) mRes.getClass()
                                                                 .getMethod("getString", int.class)
                                                                 .invoke(mRes, R.string.msg_err_network_server_failure_callcenter),

                                                    hideEmptyListener, retryListener,
                                                    (String) mRes.getClass()
                                                                 .getMethod("getString", int.class)
                                                                 .invoke(mRes, R.string.btn_cancel),
                                                    (String) mRes.getClass()
                                                                 .getMethod("getString", int.class)
                                                                 .invoke(mRes, R.string.btn_retry));
                    // Touching outside cannot close it, so the user has to pick cancel or retry.
                    errorDialog.setCanceledOnTouchOutside(false);
                    errorDialog.show();

                    // Ends the request the same way as populateRows: close the loading dialog,
                    // then tell the host.
                    progressDialog.dismiss();
                    if (callback != null)
                        callback.execute();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Cancel button: shows the empty layout so the user can retry later via btn_empty, then closes
     * the error dialog.
     */
    private View.OnClickListener hideEmptyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                emptyLayout.getClass().getMethod("setVisibility", int.class).invoke(emptyLayout, View.VISIBLE);
                errorDialog.dismiss();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Retry button: restarts the load the same way onClick does, then closes the current error
     * dialog.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (callback != null) {
                callback.onBegin();
            }
            progressDialog.setCancelable(false);
            progressDialog.show();

            presenter.executeRequestO(TransFragment.this);
            // Dismissed after the request starts; if that request fails too, the handler stores a
            // new dialog in errorDialog.
            errorDialog.dismiss();
        }
    };

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is; the
        // RuntimeException return type lets callers write throw rethrow(t) to end a path.
        throw (T) thrown;
    }

}
