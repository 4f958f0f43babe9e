/*
 * Shows a live transaction history list for the history screen and routes its tab buttons to
 * sibling history fragments. On each load, the hosting activity's onBegin is called, a
 * non-cancelable loading dialog is shown, and the loader is started with this fragment as its
 * callback. The loader reports back through sendRequest or notifyFailure, and both post a Bundle
 * to messageHandler. The handler then either fills the list or offers a cancel/retry dialog, and
 * finally calls the activity's execute. The items field carries the loaded rows from the callback
 * to the handler.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.fragment.HistoryTransFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class HistoryRealTimeFragment extends TmoneyFragment implements View.OnClickListener, MileageCallback {

	public static final int STATE_IDLE = 0;
	public static final int STATE_LOADING = 1;

	private ListView listView;
	private Button tabRealtimeButton;
	private Button tabTransButton;
	private Button tabMonthButton;
	private Button tabChargeButton;
	private LinearLayout emptyLayout;

	private LoadingDialog3 loadingDialog;
	private UsimExecuterManager loader;
	private HistoryListAdapter adapter;
	private ArrayList<ExtendedConfigRecord> items;
	private ConfirmDialog messageDialog;
	private Invoker tabClickListener;

	/**
	 * Id of the tab button whose content is showing. It starts at -1 and is set to the realtime
	 * button in onCreateView, so clicks on that tab are ignored from then on.
	 */
	private int selectedButtonId = -1;
	private TmoneyData featureChecker;

	/**
	 * The arguments Bundle is empty, so every instance starts with no parameters.
	 */
	public static HistoryRealTimeFragment newInstance8() {

		HistoryRealTimeFragment mFragment = new HistoryRealTimeFragment();
		Bundle mBundle = new Bundle();
		mFragment.setArguments(mBundle);
		return mFragment;
	}

	/**
	 * Runs from messageHandler after a successful load, and rebuilds the adapter from scratch on
	 * each call.
	 */
	private void showItems(ArrayList<ExtendedConfigRecord> items) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		try {
			adapter.clear();
			// A null or empty list skips the loop and leaves the empty layout visible.
			if (items != null && items.size() > 0) {
				emptyLayout.setVisibility(View.VISIBLE);
				// 플래그가 켜져 있으면 구매 내역만 표시
				for (int i = 0; i < items.size(); i++) {
					ExtendedConfigRecord item = (ExtendedConfigRecord) items.get(i);
					// When RECEIPT_TAB is on, only rows whose name equals the purchase string are
					// added. The empty layout is hidden only once a row has been added.
					if (featureChecker.isEnabled(TmoneyData.FeatureFlag.RECEIPT_TAB) && !TextUtils.equals(mRes.getString(R.string.purchase), item.getName())) {
						continue;
					} else {
						emptyLayout.setVisibility(View.GONE);
						adapter.add(item);
					}

				}
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
			}
			adapter.notifyDataSetChanged();
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		} catch (Exception e) {
			// Any failure while filling the list is sent to the handler as code "10", with a
			// message resolved for that code. Because the code is not "0", the user sees the
			// cancel/retry dialog instead of a partial list.
			Message msg = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);
			Bundle bundle = new Bundle();
			bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "what", "10");
			bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "obj", ErrorMessageResolver.resolveErrorMessage(getActivity(), "10"));
			msg.obj = bundle;
			Handler handler = messageHandler;
			handler.getClass().getMethod("sendMessage", Message.class).invoke(handler, msg);
			ReflectiveLogger.writeLog("HistoryRealTimeFragment", ReflectiveLogger.getStackTraceString(e));
		}
	}

	@Override
	public void sendRequest(String command, String message, int count, ArrayList<ExtendedConfigRecord> items) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Only the reference is kept here; the rows are read later by messageHandler when it calls
		// showItems(items).
		this.items = items;

		Message msg = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);
		Bundle bundle = new Bundle();
		// "0" is the success code that the handler compares against.
		bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "what", "0");
		msg.obj = bundle;
		Handler handler = messageHandler;
		handler.getClass().getMethod("sendMessage", Message.class).invoke(handler, msg);
	}

	@Override
	public void notifyFailure(String command, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		Message msg = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);
		Bundle bundle = new Bundle();
		// The command string doubles as the result code. Any value other than "0" makes the
		// handler show the error dialog.
		bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "what", command);
		bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "obj", errorMessage);

		// A null or empty message from the loader is replaced by one resolved from the command, so
		// the dialog always has text to show.
		if ((Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", CharSequence.class).invoke(null, errorMessage)) {
			errorMessage = ErrorMessageResolver.resolveErrorMessage(getActivity(), command);
			bundle.getClass().getMethod("putString", String.class, String.class).invoke(bundle, "obj", errorMessage);
		}

		msg.obj = bundle;

		Handler handler = messageHandler;
		handler.getClass().getMethod("sendMessage", Message.class).invoke(handler, msg);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		// onCreateView has already run by this point, so loadingDialog exists. The same onBegin,
		// show, execute sequence is repeated by onClick and retryListener.
		super.onActivityCreated(savedInstanceState);
		tabClickListener.onBegin();
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		loader.executeRequestJ(this);
	}

	@Override
	public void onAttach(Context context) {

		try {
			super.onAttach(context);
			Activity activity = (Activity) context;
			// The hosting activity must implement Invoker, because its onBegin and execute bracket
			// every load. Any other activity fails fast with a ClassCastException naming it.
			if ((activity instanceof Invoker)) {
				tabClickListener = ((Invoker) activity);
			} else {
				throw new ClassCastException(new StringBuilder().append(activity.getClass().getMethod("toString").invoke(activity)).append(" must implemenet HistoryRealTimeFragment.OnTabClickListener").toString());
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public void onClick(View v) {

		try {
			// Only the empty-state button is handled here; it reloads the list the same way
			// onActivityCreated does. The tab buttons use tabButtonListener instead.
			if (((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btn_empty) {
				tabClickListener.onBegin();
				loadingDialog.setCancelable(false);
				loadingDialog.show();
				loader.executeRequestJ(this);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		try {
			// If the loader cannot be built, the exception is only logged and loader stays null.
			loader = new UsimExecuterManager(getActivity().getApplicationContext());
		} catch (Exception e) {

			ReflectiveLogger.writeLog("HistoryRealTimeFragment", ReflectiveLogger.getStackTraceString(e));
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		try {
			View v = (View) inflater.getClass().getMethod("inflate", int.class, ViewGroup.class, boolean.class).invoke(inflater, R.layout.history_realtime_fragment, container, false);
			// The flag store read here is also used by showItems to filter rows.
			featureChecker = TmoneyData.getInstance((Context) getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()));
			tabRealtimeButton = ((Button) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.btn_realtime));
			tabRealtimeButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(this.tabRealtimeButton, tabButtonListener);
			tabTransButton = ((Button) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.btn_trans));
			tabTransButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(this.tabTransButton, tabButtonListener);
			tabMonthButton = ((Button) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.btn_month));
			tabMonthButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(this.tabMonthButton, tabButtonListener);
			tabChargeButton = ((Button) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.btn_charge));
			tabChargeButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(this.tabChargeButton, tabButtonListener);

			// 영수증으로 탭 타이틀 변경
			if (TmoneyData.getInstance((Context) getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity())).isEnabled(TmoneyData.FeatureFlag.RECEIPT_TAB)) {
				tabChargeButton.getClass().getMethod("setText", CharSequence.class).invoke(tabChargeButton, mRes.getString(R.string.history_main_tab_receipt));
			}
			((HistoryMainActivity) getActivity()).setTabTitle(this.tabRealtimeButton);
			selectedButtonId = (Integer) this.tabRealtimeButton.getClass().getMethod("getId").invoke(this.tabRealtimeButton);
			listView = ((ListView) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.lv_realtime_history));
			// The header is inflated without a parent and is passed to ViewHelper separately
			// below.
			View header = (View) getLayoutInflater().getClass().getMethod("inflate", int.class, ViewGroup.class).invoke(getLayoutInflater(), R.layout.history_realtime_listview_header, null);
			listView.getClass().getMethod("addHeaderView", View.class).invoke(listView, header);
			// The adapter starts with an empty list; rows arrive only through showItems.
			adapter = new HistoryListAdapter(getActivity(), R.layout.history_realtime_listview_item, new ArrayList());
			listView.getClass().getMethod("setAdapter", ListAdapter.class).invoke(listView, adapter);
			emptyLayout = ((LinearLayout) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.ly_empty));
			View emptyBtn = (View) v.getClass().getMethod("findViewById", int.class).invoke(v, R.id.btn_empty);
			emptyBtn.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(emptyBtn, this);
			loadingDialog = new LoadingDialog3(getActivity(), mRes.getString(R.string.indicator_querying));
			ViewHelper.getInstance(getActivity()).apply((ViewGroup) v);
			ViewHelper.getInstance(getActivity()).apply((ViewGroup) header);
			return v;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onDetach() {

		super.onDetach();
		// Clearing the reference lets messageHandler skip execute when a response arrives after
		// the fragment is detached.
		if (tabClickListener != null) {
			tabClickListener = null;
		}
	}

	@Override
	public void onPause() {

		// Dismisses the dialog so a pending load does not leave it showing while the fragment is
		// paused.
		loadingDialog.dismiss();
		super.onPause();
	}

	// 검사 예외를 감싸지 않고 그대로 던짐
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {

		// The cast is erased at run time, so checked exceptions pass through undeclared. The
		// RuntimeException return type lets callers write "throw rethrow(...)", which ends that
		// branch.
		throw (T) throwable;
	}

	private View.OnClickListener tabButtonListener = new View.OnClickListener() {


		public void onClick(View v) {

			try {
				// A click on the tab already shown does nothing.
				if (selectedButtonId == (Integer) v.getClass().getMethod("getId").invoke(v)) {
					return;
				}
				boolean result = false;
				HistoryMainActivity HistoryMainActivity = (HistoryMainActivity) getActivity();
				TmoneyFragment fragment;
				// For example, btn_month opens HistoryMonthFragment.newInstance(0), while
				// btn_charge with the flag off opens HistoryMonthFragment.newInstance(1).
				if (((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btn_realtime) {
					fragment = HistoryRealTimeFragment.newInstance8();
					result = HistoryMainActivity.switchContent(fragment);
				} else if (((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btn_trans) {
					fragment = HistoryTransFragment.newInstance();
					result = HistoryMainActivity.switchContent(fragment);
				} else if (((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btn_month) {
					fragment = HistoryMonthFragment.newInstance(0);
					result = HistoryMainActivity.switchContent(fragment);
				} else if (((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btn_charge) {
					// 플래그가 켜져 있으면 영수증 화면 표시
					TmoneyData flagMainTest = TmoneyData.getInstance((Context) getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()));
					if (flagMainTest.isEnabled(TmoneyData.FeatureFlag.RECEIPT_TAB)) {
						fragment = HistoryReceiptFragment.newInstance(1);
					} else {
						fragment = HistoryMonthFragment.newInstance(1);
					}
					result = HistoryMainActivity.switchContent(fragment);
				}
				// selectedButtonId changes only when switchContent reports success. A failed
				// switch, or an id not matched above, keeps the current tab selected.
				if (result) {
					selectedButtonId = (Integer) v.getClass().getMethod("getId").invoke(v);
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}
	};

	private View.OnClickListener cancelListener = new View.OnClickListener() {

		public void onClick(View view) {

			try {
				// Cancelling the error dialog leaves the empty layout visible, so its button can
				// still start a reload.
				emptyLayout.getClass().getMethod("setVisibility", int.class).invoke(emptyLayout, View.VISIBLE);
				messageDialog.dismiss();
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {

			throw (T) throwable;
		}
	};

	private View.OnClickListener retryListener = new View.OnClickListener() {

		public void onClick(View v) {

			// Repeats the full load sequence, then closes the error dialog this click came from.
			tabClickListener.onBegin();
			loadingDialog.setCancelable(false);
			loadingDialog.show();
			loader.executeRequestJ(HistoryRealTimeFragment.this);
			messageDialog.dismiss();
		}
	};

	/**
	 * Created with the no-argument Handler constructor, so messages run on the Looper of the
	 * thread that built the fragment. This lets the loader callbacks update views safely from any
	 * thread.
	 */
	@SuppressLint({ "HandlerLeak" }) Handler messageHandler = new Handler() {

		public void handleMessage(Message msg) {

			try {
				// Every message posted by this class carries a Bundle in obj with "what" as the
				// result code and an optional "obj" message.
				Bundle data = (Bundle) msg.obj;
				String response = (String) data.getClass().getMethod("getString", String.class).invoke(data, "what");
				String errorMessage = (String) data.getClass().getMethod("getString", String.class).invoke(data, "obj");
				if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, response, "0")) {
					showItems(items);
				} else {
					// Any non-"0" code, such as "10" from showItems or a failed command, ends
					// here. The dialog is stored so cancelListener and retryListener can dismiss
					// it.
					messageDialog = AppUiHelper.getInstance().showTwoButtonDialog(getActivity(), errorMessage, cancelListener, retryListener, mRes.getString(R.string.btn_cancel), mRes.getString(R.string.btn_retry), false);
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
				}

				// Runs after both success and failure, closing the onBegin call made before the
				// request.
				if (tabClickListener != null) {
					tabClickListener.execute();
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {

			throw (T) throwable;
		}
	};

}
