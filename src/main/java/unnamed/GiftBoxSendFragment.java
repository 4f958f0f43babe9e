/*
 * Shows the sender's side of the gift box as two collapsible lists, money gifts and point gifts,
 * and lets the sender cancel a sent gift from either list. toggleSection opens one section and
 * closes the other, resets the shared pageNumber to 1 and starts that list's first page load. The
 * server replies arrive through the callback methods, which dismiss the loading dialog and append
 * rows or show an error. onScrollStateChanged loads further pages as the user scrolls. A
 * money-gift cancel runs requestTmoneyGift, and its result can chain into requestSetupList, then
 * onReceivedSimpleSetupInfoResult, then requestStatusChange, driven by the stored commandCode and
 * receiverPhone.
 */
package unnamed;

import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;
import com.fenlera.kscc.sslio.instance.GIFT0009Instance;
import com.fenlera.kscc.sslio.instance.GIFT0011Instance;
import com.fenlera.svc.gift.activity.GiftMainActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class GiftBoxSendFragment extends TmoneyFragment implements View.OnClickListener
		, AdapterView.OnItemClickListener, PointInterface.OnPointInterfaceListener, AbsListView.OnScrollListener
		, PaymentCallback, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    /**
     * Runtime class name used as the tag for every ReflectiveLogger call here.
     */
    String logTag = this.getClass().getName();
	View rootView;

	/**
	 * Widgets of the point section; toggleSection swaps the arrow image, layout weight and list
	 * visibility of these together with the money section's.
	 */
	ImageView pointArrowImage;
	View pointDivider;
	LinearLayout pointLayout;
	ListView pointListView;
	Button pointButton;
	PointGiftListAdapter pointGiftAdapter;
	
	/**
	 * Set to false in onCreateView, matching the money section that opens first.
	 */
	boolean tmoneyCollapsed;
	ImageView tmoneyArrowImage;
	View tmoneyDivider;
	LinearLayout tmoneyLayout;
	ListView tmoneyListView;
	Button tmoneyButton;
	GiftSendListAdapter tmoneyGiftAdapter;
	/**
	 * Set to true in onCreateView because the point section starts closed.
	 */
	boolean pointCollapsed;

	/**
	 * Section ids passed to toggleSection; any id other than these two makes toggleSection do
	 * nothing.
	 */
	private int pointTabId = 1;
	private int tmoneyTabId = 0;

	/**
	 * Created once in onCreateView as non-cancelable; each request shows it and each result or
	 * error callback dismisses it.
	 */
	LoadingDialog3 loadingDialog;
	ConfirmDialog confirmDialog;
	GiftMainActivity giftMainActivity;

	/**
	 * Shared by both lists, so toggleSection resets it to 1 whenever a section is shown, and the
	 * scroll handler increments it before loading the next page.
	 */
	int pageNumber = 1;
	/**
	 * Compared with the money adapter's row count in onScrollStateChanged; loadTmoneyList clears
	 * it to 0 on the first page.
	 */
	int totalCount = 0;
	/**
	 * Rows per page sent with each list request, and the divisor in the scroll handler's full-page
	 * test.
	 */
	private int pageSize = 10;
	/**
	 * First argument of every money list request.
	 */
	private String searchType = "1";

	/**
	 * Row position of the expanded money row and the selected point row; -1 means none, as
	 * resetSelection sets and the click listeners toggle back to.
	 */
	int selectedTmoneyPosition = -1;
	int selectedPointPosition  = -1;

	/**
	 * Trimmed code copied from the gift row in requestTmoneyGift; when it equals "2" the money
	 * result callbacks go on to requestSetupList.
	 */
	String commandCode = null;
	/**
	 * Receiver number from the same gift row, used by requestSetupList to find the setup sequence.
	 */
	private String receiverPhone = null;

	/**
	 * Stored profile whose card and phone numbers fill the setup list request.
	 */
	private TmoneyData userInfo ;
	SetupInfoStore sendSetupHelper;


	/**
	 * Dismisses the loading dialog, posts the list refresh to the UI thread, then, for a gift
	 * whose code was "2", asks for the related setup entry.
	 */
	@Override
	public void onTmoneyLoadSuccess(String responseCode, String message,
			int resultListCount, int totalCount) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		if(loadingDialog != null){
			loadingDialog.dismiss();
		}

		refreshListOnUi();

		ReflectiveLogger.logPair(logTag, "::onTmoneyLoadSuccess = " + commandCode);
		if (commandCode.equals("2")) {
			ReflectiveLogger.logPair(logTag, "::onTmoneyLoadSuccess2 = " + commandCode);
			requestSetupList();
		}
	}


	@Override
	public void onTmoneyLoadFail(String responseCode, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(loadingDialog != null){
			loadingDialog.dismiss();
		}
		
		
		// An empty or missing server message is replaced by the text resolved from the response
		// code, so the dialog never shows a blank message.
		if (message != null && "".equals(message)) {
			message = ErrorMessageResolver.resolveErrorMessage(getActivity(), responseCode);
		}else if(message == null){
			message = ErrorMessageResolver.resolveErrorMessage(getActivity(), responseCode);
		}
		
		showMessageOnUi(message);
		
		// Passes false to the activity flag set to true when a load starts, as every result path
		// in this class does.
		giftMainActivity.setButtonClick(Boolean.valueOf(false));
		ReflectiveLogger.logPair(logTag, "::onTmoneyLoadFail = " + commandCode);
		// Runs on failure too, so a code-"2" gift always gets its setup follow-up.
		if (commandCode.equals("2")) {
			ReflectiveLogger.logPair(logTag, "::onTmoneyLoadFail = " + commandCode);
			requestSetupList();
		}
	}

	/**
	 * Posts a MessageDialogRunnable built from this fragment and the text to the UI thread; the
	 * result callbacks use it because they may not run there. It does nothing once the fragment
	 * has no activity.
	 */
	final void showMessageOnUi(final String messageText)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (getActivity() != null) {
			FragmentActivity activity = getActivity();
			Runnable messageTask = new MessageDialogRunnable(this, messageText);
			activity.runOnUiThread(messageTask);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Styles the whole activity content tree, which exists only after the activity has been
		// created.
		ViewHelper.getInstance(getActivity())
				.applyStyle((ViewGroup) getActivity().findViewById(android.R.id.content));
	}

	/**
	 * Handles the two section header buttons; any other view returns before the row selection is
	 * reset.
	 */
	@Override
	public void onClick(View v) {
		try {

			// Ignores the click when SoftKeyboard.isClickAllowed reports false.
			if (!SoftKeyboard.isClickAllowed()) return;

			final boolean b;
			if (v == tmoneyButton) {

				// Reads the current visibility, so a visible list is closed and a hidden one is
				// opened.
				b = tmoneyListView.getVisibility() != View.VISIBLE;
				toggleSection(tmoneyTabId, b);

			} else if (v == pointButton) {

				String memberManageNo = MemberData.getInstance(getActivity()).getManageNo();
				// The first branch is always true, so a null or empty member management number
				// shows a toast and the point list is never opened for that member.
				if ((memberManageNo == null) ? Integer.parseInt("1") > 0 : (memberManageNo.length() <= Integer.parseInt("0"))) {

					AppUiHelper.getInstance().showToast(getActivity(), mRes.getString(R.string.msg_info_51_02));
				} else if(pointListView.getVisibility() != View.VISIBLE){
					
					toggleSection(pointTabId, true);
				} else {
					
					toggleSection(pointTabId, false);
				}
			} else {
				return;
			}

			// Both adapters forget the expanded or selected row after any section change, because
			// the row positions belong to the list that was showing.
			resetSelection();
		} catch (Throwable throwable) {
			// Checked exceptions from the reflective calls leave unwrapped.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Sets both positions to -1 (the constant condition always chooses -1) and pushes that to both
	 * adapters.
	 */
	final void resetSelection() {
		this.selectedPointPosition = this.selectedTmoneyPosition = (0 <= 1 ? -1 : -2);
		this.tmoneyGiftAdapter.setExpandedPosition(this.selectedTmoneyPosition);
		this.pointGiftAdapter.setSelectedPosition(this.selectedPointPosition);
	}

	/**
	 * Loads one money page for the current pageNumber; on page 1 it first empties the adapter and
	 * zeroes totalCount, so a reopened section never keeps old rows.
	 */
	final void loadTmoneyList() {
		try{
			// Passes true to the activity flag; updateTmoneyList and the failure callback pass
			// false.
			giftMainActivity.setButtonClick(Boolean.valueOf(Integer.parseInt("1") > 0));
			// The bound works out to 1, so this is the first-page case.
			if (pageNumber <= (1 <= 0 ? 0 : 1)) {
				totalCount = (1 > 1) ? 1 : 0;
				tmoneyGiftAdapter.refreshRows();
			}

			if (loadingDialog != null) {
				loadingDialog.show();
				loadingDialog.setTitleText(mRes.getString(R.string.indicator_querying));
			}

			// Sends searchType, page, page size and member number; the reply comes back through
			// ConnectionCallback, which holds this fragment.
			new GIFT0011Instance(getActivity(), new ConnectionCallback(this)).execute(searchType, pageNumber, pageSize, MemberData.getInstance(getActivity()).getManageNo());
		}catch (Throwable throwable){
			throw rethrow$(throwable);
		}
	}

	/**
	 * Point counterpart of loadTmoneyList: clears the adapter on page 1, then requests a page of
	 * "gift" entries for the member. The loading dialog is shown after the request is sent.
	 */
	private void loadPointList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		giftMainActivity.setButtonClick(Boolean.valueOf(Integer.parseInt("1") > 0));
		if (pageNumber <= (1 <= 0 ? 0 : 1)) {
			pointGiftAdapter.clearItems();
		}

		PointRequestData pointRequestData = new PointRequestData();
		pointRequestData.setInqrDivision("gift");
		pointRequestData.setMemberManageNo(MemberData.getInstance(getActivity()).getManageNo());
		pointRequestData.setCurrentPage(String.valueOf(this.pageNumber));
		pointRequestData.setPageSize(String.valueOf(this.pageSize));

		// The reply arrives in onReceivedPointResult or onReceivedPointError, because this
		// fragment is passed as the listener.
		new PointInterface(getActivity().getApplicationContext(), this).requestGiftList(pointRequestData);

		if (loadingDialog != null) {
			loadingDialog.show();
			loadingDialog.setTitleText(mRes.getString(R.string.indicator_querying));
		}
	}

	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Inflates with a null parent, so root layout parameters from the XML are not applied
			// against a container.
			rootView = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.gift_box_send_fragment, null);

			// The cast requires this fragment to be hosted by GiftMainActivity; its setButtonClick
			// is called by every load and result.
			giftMainActivity = (GiftMainActivity) getActivity();

			loadingDialog = new LoadingDialog3(getActivity(), mRes.getString(R.string.indicator_loading));
			loadingDialog.setCancelable(false);

			userInfo = TmoneyData.getInstance(getActivity().getApplicationContext());
			sendSetupHelper = SetupInfoStore.getInstance(getActivity().getApplicationContext());

			tmoneyButton = (Button) rootView.findViewById(R.id.btnTMoney);
			tmoneyButton.setOnClickListener(this);

			tmoneyListView = (ListView) rootView.findViewById(R.id.lvTeBoxSendTmoney);
			tmoneyListView.setOnItemClickListener(this);
			tmoneyListView.setOnScrollListener(this);

			// The adapter gets the application context, but setActivity also hands it the
			// activity.
			tmoneyGiftAdapter = new GiftSendListAdapter(getActivity().getApplicationContext());
			tmoneyGiftAdapter.setClickListener(tmoneyItemClickListener);
			tmoneyGiftAdapter.setActivity(getActivity());
			tmoneyListView.setAdapter(tmoneyGiftAdapter);

			// Start on the first page before the first toggleSection call triggers loading.
			pageNumber = 1;
			tmoneyArrowImage = (ImageView) rootView.findViewById(R.id.ivTmoneyUpTop);

			pointButton = (Button) rootView.findViewById(R.id.btnTmoneyPoint);
			pointButton.setOnClickListener(this);
			pointListView = (ListView) rootView.findViewById(R.id.lvTeBoxSendPoint);
			pointListView.setOnItemClickListener(this);
			pointListView.setOnScrollListener(this);
			pointGiftAdapter = new PointGiftListAdapter(getActivity().getApplicationContext());
			pointGiftAdapter.setOnButtonClickListener(pointItemClickListener);
			pointListView.setAdapter(pointGiftAdapter);

			tmoneyCollapsed = false;
			pointCollapsed = true;

			// These views must be found before toggleSection runs, because toggleSection changes
			// all of them.
			tmoneyLayout = (LinearLayout) rootView.findViewById(R.id.llTMoney);
			pointLayout = (LinearLayout) rootView.findViewById(R.id.llTmoneyPoint);
			pointArrowImage = (ImageView) rootView.findViewById(R.id.ivTmoneyPointUpDown);
			tmoneyDivider = rootView.findViewById(R.id.vGiftBoxSendTmoneyLine);
			pointDivider = rootView.findViewById(R.id.vGiftBoxSendPointLine);

			// Opens the money section and starts its first page load while the view is being
			// created.
			toggleSection(tmoneyTabId, true);

			return rootView;

		}catch (Throwable throwable){
			throw rethrow$(throwable);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListView listView = this.tmoneyListView;
	}

	/**
	 * Row-level clicks inside the money list. It reads a row position and a second value from the
	 * clicked view through methods named by StringCipher at run time, passes the second value to a
	 * static method of a class loaded by name, and compares the Integer it returns with the
	 * row-content and cancel-button ids.
	 */
	public View.OnClickListener tmoneyItemClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View newView) {
			try {
				// Uses the same click gate as the header buttons.
				if (!SoftKeyboard.isClickAllowed()) return;

				Integer newPosition = (Integer) newView.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, 31983530, 779666952), new Class[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0])
						.invoke(newView, new Object[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0]);
				int nextCount = (int)newView.getClass()
						.getMethod(StringCipher.decryptBytes3(-894032354, 422979106, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0])
						.invoke(newView, new Object[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0]);

				Class<?> secRes = Class.forName(StringCipher.decryptBytes11(1415099642, 1959489031, 2015875421, new byte[]{}, -1412397671));

				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2022907616, -1670826117, new byte[]{}, 2003674444)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2022907616, -1670826117, new byte[]{}, 2003674444)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0] = nextCount;
				Integer resultCount = (Integer) secRes.getMethod(StringCipher.decryptBytes10(-108297136, -1346530462, new byte[]{}, 1679670264, 417682722),
						paramTypes).
						invoke(null, args);

				if (((Integer) resultCount
						.getClass().getMethod(StringCipher.decryptBytes6(1284395084, -853734720, new byte[]{}, -591944094), new Class[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0])
						.invoke(resultCount, new Object[Integer.parseInt(StringCipher.decryptBytes3(1038595301, 1882034256, new byte[]{})) > 1 ? 1 : 0])) == R.id.llGiftTmoneySendListContents) {

					// Clicking the expanded row again collapses it to -1; clicking another row
					// moves the expansion there.
					if (selectedTmoneyPosition == (int) newPosition
							.getClass().getMethod(StringCipher.decryptBytes6(1284395084, -853734720, new byte[]{}, -591944094)).invoke(newPosition)) {
						tmoneyGiftAdapter.setExpandedPosition(0 > 1 ? 0 : -1);
						selectedTmoneyPosition = -1;
					} else {
						tmoneyGiftAdapter.setExpandedPosition((int) newPosition
								.getClass().getMethod(StringCipher.decryptBytes6(1284395084, -853734720, new byte[]{}, -591944094)).invoke(newPosition));
						selectedTmoneyPosition = (int) newPosition
								.getClass().getMethod(StringCipher.decryptBytes6(1284395084, -853734720, new byte[]{}, -591944094)).invoke(newPosition);
					}
					tmoneyGiftAdapter.notifyDataSetChanged();

				} else if (((Integer)resultCount
						.getClass().getMethod(StringCipher.decryptBytes6(1284395084, -853734720, new byte[]{}, -591944094)).invoke(resultCount)) == R.id.btnGiftTmoneySendListCancel) {

					// The mobile-network dialog appears only when UrlConfig.checkCapabilitySafe is
					// false and the device has no mobile connection; otherwise the cancel
					// continues.
					if (!UrlConfig.checkCapabilitySafe()) {
						if (!DeviceInfo5.isMobileConnected(getActivity())) {
							showCancelDialog((String) mRes.getClass()
									.getMethod(StringCipher.decryptBytes2(383081477, new byte[]{}, -445109087), int.class)
									.invoke(mRes, R.string.msg_need_mobile_network));
							return;
						}
					}

					// The position must be within the adapter: with 5 rows, getCount() - 1 is 4,
					// so positions 0 through 4 pass and 5 is ignored.
					if (tmoneyGiftAdapter != null
							&& tmoneyGiftAdapter.getCount() - 1 >= (int)newPosition
							.getClass().getMethod(StringCipher.decryptBytes6(1284395084, -853734720, new byte[]{}, -591944094)).invoke(newPosition)) {
						GIFT0011GiftRowDTO items = tmoneyGiftAdapter.getItem((int)newPosition
								.getClass().getMethod(StringCipher.decryptBytes6(1284395084, -853734720, new byte[]{}, -591944094)).invoke(newPosition));
						// Asks for confirmation first; the actual cancel is left to the dialog's
						// GiftRowClickListener.
						showTmoneySendDialog(items);
					}

				}

			}catch (Throwable throwable){
				throw rethrow$(throwable);
			}
		}
	};

	/**
	 * Row-level clicks inside the point list, resolving position and view id the same way as the
	 * money listener. Unlike the money listener, it has no SoftKeyboard click gate, and it
	 * refreshes the adapter after either branch.
	 */
	public View.OnClickListener pointItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View newView) {
			try {
				Integer newPosition = (Integer) newView.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, -1100376897, -1074697238, -1236926933, 695800444), new Class[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0])
						.invoke(newView, new Object[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0]);
				int nextCount = (int)newView.getClass()
						.getMethod(StringCipher.decryptBytes6(1185510685, 1488003730, new byte[]{}, 739077885), new Class[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0])
						.invoke(newView, new Object[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0]);

				Class<?> secRes = Class.forName(StringCipher.decryptBytes5(-2145279748, new byte[]{}, -1193817176, 1958960656));

				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1242010717, 1641125364, new byte[]{}, -375642825)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1242010717, 1641125364, new byte[]{}, -375642825)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0] = nextCount;
				Integer resultCount = (Integer) secRes.getMethod(StringCipher.decryptBytes10(16664458, -875751702, new byte[]{}, 1125981030, 1710772890),
						paramTypes).
						invoke(null, args);

				if (((Integer) resultCount
						.getClass().getMethod(StringCipher.decryptBytes4(1866182055, 147801538, -1866534930, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0])
						.invoke(resultCount, new Object[Integer.parseInt(StringCipher.decryptBytes3(1452647153, 816332653, new byte[]{})) > 1 ? 1 : 0])) == R.id.llGiftPointSendListContents) {

					// Same toggle as the money list: reselecting a row clears the selection to -1.
					if (selectedPointPosition == (int) newPosition
							.getClass().getMethod(StringCipher.decryptBytes4(1866182055, 147801538, -1866534930, new byte[]{})).invoke(newPosition)) {
						pointGiftAdapter.setSelectedPosition(0 > 1 ? 0 : -1);
						selectedPointPosition = -1;
					} else {
						pointGiftAdapter.setSelectedPosition((int) newPosition
								.getClass().getMethod(StringCipher.decryptBytes4(1866182055, 147801538, -1866534930, new byte[]{})).invoke(newPosition));
						selectedPointPosition = (int) newPosition
								.getClass().getMethod(StringCipher.decryptBytes4(1866182055, 147801538, -1866534930, new byte[]{})).invoke(newPosition);
					}


				} else if (((Integer)resultCount
						.getClass().getMethod(StringCipher.decryptBytes4(1866182055, 147801538, -1866534930, new byte[]{})).invoke(resultCount)) == R.id.btnGiftPointSendListCancel) {

					// Opens a confirmation dialog for that row; the cancel request itself is sent
					// by cancelPointGift.
					showPointCancelDialog((int) newPosition
							.getClass().getMethod(StringCipher.decryptBytes4(1866182055, 147801538, -1866534930, new byte[]{})).invoke(newPosition));
				}
				pointGiftAdapter.notifyDataSetChanged();
			}catch (Throwable throwable){
				throw rethrow$(throwable);
			}
		}
	};

	/**
	 * Appends a page of point rows. An empty first page instead gets one row that carries only the
	 * "nothing sent" message, so the list is never blank. An empty later page adds nothing.
	 */
	private void updatePointList(PointResult pointResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (pointResult.getResultListCount() > 0) {
			ArrayList<PointResultData> list = pointResult.getResultList();
			pointGiftAdapter.addItems(list);
			pointGiftAdapter.notifyDataSetChanged();
		} else if (pageNumber <= (1 <= 0 ? 0 : 1)) {

			PointResultData item = new PointResultData();
			item.setMessage(
					mRes.getString(R.string.gift_nothing_send_point));
			pointGiftAdapter.addItem(item);
			pointGiftAdapter.notifyDataSetChanged();
		}
		// Passes false to the activity flag that loadPointList set to true.
		giftMainActivity.setButtonClick(Boolean.valueOf(0 != 0));
	}

	/**
	 * Gives the chosen section weight 1 and the other weight 0, so with both at MATCH_PARENT width
	 * and height the chosen one takes all remaining space. Showing a section also restarts its
	 * list at page 1; hiding only swaps the arrow and sets the list to GONE. The other section is
	 * always collapsed with a down arrow and a hidden list.
	 */
	private void toggleSection(int id, boolean toShow) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		LinearLayout.LayoutParams params;
		if (id == tmoneyTabId) {

			// The constant expressions give width -1, height -1 and weight 1, the same values the
			// point branch uses below.
			params = new LinearLayout.LayoutParams(-1 > 0 ? 0 : -1
					,-1 > -2 ? -1 : -2,
					1 / Integer.parseInt("1"));
			tmoneyLayout.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(tmoneyLayout, params);

			if (toShow) {
				tmoneyArrowImage.getClass().getMethod("setImageResource",int.class).invoke(tmoneyArrowImage,R.drawable.btn_list_arrow_up_02);
				tmoneyListView.getClass().getMethod("setVisibility",int.class).invoke(tmoneyListView,View.VISIBLE);
				pageNumber = 1;
				loadTmoneyList();
			} else {
				tmoneyArrowImage.getClass().getMethod("setImageResource",int.class).invoke(tmoneyArrowImage,R.drawable.btn_list_arrow_down_02);
				tmoneyListView.getClass().getMethod("setVisibility",int.class).invoke(tmoneyListView,View.GONE);
			}

			// Weight 0 (0 / 1) for the point section so the money section gets the space.
			pointArrowImage.getClass().getMethod("setImageResource",int.class).invoke(pointArrowImage,R.drawable.btn_list_arrow_down_02);
			params = new LinearLayout.LayoutParams(-1, -1, 0 / 1);
			pointLayout.getClass().getMethod("setLayoutParams",ViewGroup.LayoutParams.class).invoke(pointLayout,params);
			pointListView.getClass().getMethod("setVisibility",int.class).invoke(pointListView,View.GONE);
		} else if (id == pointTabId) {

			params = new LinearLayout.LayoutParams(-1, -1, 1 / 1);
			pointLayout.getClass().getMethod("setLayoutParams",ViewGroup.LayoutParams.class).invoke(pointLayout,params);

			if (toShow) {
				pointArrowImage.getClass().getMethod("setImageResource",int.class).invoke(pointArrowImage,R.drawable.btn_list_arrow_up_02);
				pointListView.getClass().getMethod("setVisibility",int.class).invoke(pointListView,View.VISIBLE);
				pageNumber = 1;
				loadPointList();
			} else {
				pointArrowImage.getClass().getMethod("setImageResource",int.class).invoke(pointArrowImage,R.drawable.btn_list_arrow_down_02);
				pointListView.getClass().getMethod("setVisibility",int.class).invoke(pointListView,View.GONE);
			}

			// Mirror of the money branch: the money section is collapsed to weight 0 with its list
			// hidden.
			tmoneyArrowImage.getClass().getMethod("setImageResource",int.class).invoke(tmoneyArrowImage,R.drawable.btn_list_arrow_down_02);
			params = new LinearLayout.LayoutParams(-1, -1, 0 / 1);
			tmoneyLayout.getClass().getMethod("setLayoutParams",ViewGroup.LayoutParams.class).invoke(tmoneyLayout,params);
			tmoneyListView.getClass().getMethod("setVisibility",int.class).invoke(tmoneyListView,View.GONE);
		}
	}

	/**
	 * Logs the result, dismisses the loading dialog and sends a result with an empty command to
	 * updatePointList. The "0000" branch re-reads the list from page 1 after a successful change
	 * and shows a toast either way.
	 */
	@Override
	public void onReceivedPointResult(PointResult pointResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ReflectiveLogger.logPair(logTag, "PointResult  ResultListCount = " + pointResult.getResultListCount());
		ReflectiveLogger.logPair(logTag, "PointResult  ResultList = " + pointResult.getResultList());
		
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		
		if (pointResult.getCommand().equals("")) {
			updatePointList(pointResult);
		} else if (pointResult.getCommand().equals("")) {
			if (pointResult.getResultCode().equals("0000")) {
				AppUiHelper.getInstance().showToast(getActivity(), mRes.getString(R.string.msg_info_52_08));
				pageNumber = 1;
				loadPointList();
			} else{
				AppUiHelper.getInstance().showToast(getActivity(), mRes.getString(R.string.msg_err_52_02));
			}
		}
	}

	/**
	 * A null server message falls back to the generic server-failure text; an empty one is shown
	 * as is.
	 */
	@Override
	public void onReceivedPointError(String index, String responseMessage, String responseCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final String responseMessage2;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		
		
		if(responseMessage == null){
			responseMessage2 = mRes.getString(R.string.msg_err_network_server_failure_callcenter);
		}else{
			responseMessage2 = responseMessage;
		}
		
		showMessageOnUi(responseMessage2);
		
		// Passes false to the activity flag even on failure, so the flag is not left at the value
		// loadPointList set.
		giftMainActivity.setButtonClick(Boolean.valueOf(0 != 0));
	}

	/**
	 * Money counterpart of updatePointList: a null list counts as empty, and an empty first page
	 * adds one blank GIFT0011GiftRowDTO so the adapter has a row to show.
	 */
	final void updateTmoneyList 
	(List<GIFT0011GiftRowDTO> rowList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if ((rowList != null ? rowList.size() : 0) > 0) {
			tmoneyGiftAdapter.appendRows(rowList);
			tmoneyGiftAdapter.notifyDataSetChanged();
		} else if (pageNumber <= (1 <= 0 ? 0 : 1)) {
			GIFT0011GiftRowDTO row = new GIFT0011GiftRowDTO();
			tmoneyGiftAdapter.addRow(row);
			tmoneyGiftAdapter.notifyDataSetChanged();
		}
		
		giftMainActivity.setButtonClick(Boolean.valueOf(0 != 0));
	}

	/**
	 * Posts a ShowDialogRunnable built from this fragment to the UI thread; onTmoneyLoadSuccess
	 * uses it because the load result may arrive elsewhere.
	 */
	final void refreshListOnUi()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		FragmentActivity fragmentActivity = getActivity();
		Runnable refreshTask = new ShowDialogRunnable(this);
		fragmentActivity.runOnUiThread(refreshTask);
	}

	/**
	 * Asks for at most one setup entry (page 1, size 1) for the stored receiverPhone, sent from
	 * this user's card and phone number. The search dates come from SetupInfoStore, and the answer
	 * arrives in onReceivedSimpleSetupInfoResult.
	 */
	final void requestSetupList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		SetupInfoStore sendSetupHelper = SetupInfoStore.getInstance(this.getActivity().getApplicationContext());
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// Looks up the sequence by receiverPhone, the number saved from the gift row in
		// requestTmoneyGift.
		requestData.setSimpleSetupSeq(sendSetupHelper.findSetupSeqByTel(receiverPhone));
		requestData.setProgressStatusCode("");
		requestData.setSendMemberCardNo(userInfo.getCardNo());
		requestData.setSendMemberTelNo(userInfo.getTelNo());

		requestData.setSearchStartDate(sendSetupHelper.readStoredOrEmpty());
		requestData.setSearchEndtDate(sendSetupHelper.refreshStoredValue());
		requestData.setCurrentPage("1");
		requestData.setPageSize("1");

		new SimpleSetupInfoInterface(this.getActivity().getApplicationContext(), this).requestExcutionListForKing(requestData);
	}

	/**
	 * Two-button dialog shown when a cancel needs a mobile network; CancelClickListener and
	 * CancelAndOpenListener receive this fragment for the button actions.
	 */
	private void showCancelDialog(String message)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		CancelClickListener listener1 = new CancelClickListener(this);
		CancelAndOpenListener listener2 = new CancelAndOpenListener(this);
		FragmentActivity activity = getActivity();
		String closeText = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, new Object[]{R.string.btn_close});
		String dataText = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, new Object[]{R.string.btn_data});
		confirmDialog = new ConfirmDialog(activity, message ,listener1, listener2, closeText, dataText );
		// Both expressions are false, so neither an outside touch nor the back key closes the
		// dialog.
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
		confirmDialog.setCancelable(Integer.parseInt("0") > 1 ? true : false);
		confirmDialog.show();
	}

	@Override
	public void onRetry(int retryCount) {
		super.onRetry(retryCount);
	}

	/**
	 * Paging is decided only when scrolling stops, in onScrollStateChanged.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	/**
	 * Loads the next page when the list comes to rest with its last child fully inside the list.
	 * The page must also be full: with pageSize 10, 20 rows give 20 % 10 == 0 and allow a load,
	 * while the single placeholder row (1 % 10 == 1) stops paging.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
			{
		try {
			int id = (int)view
					.getClass().getMethod("getId", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(
							view, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);

            // Any list other than the money list is handled as the point list.
            if (id == R.id.lvTeBoxSendTmoney) {

            	if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            		if (tmoneyGiftAdapter.getCount() % pageSize == 0) {
						// The money list also requires fewer rows than totalCount.
						if (tmoneyGiftAdapter.getCount() < totalCount) {

							// Index of the last attached child: getChildCount() minus 1.
							int j = (int) tmoneyListView.getClass().getMethod("getChildCount", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
									.invoke(tmoneyListView,new Object[Integer.parseInt("0") > 1 ? 1 : 0]) - (Integer.parseInt("1") > 0 ? 1 : 0);

							View v = (View)tmoneyListView.getClass().getMethod("getChildAt", int.class)
									.invoke(tmoneyListView, new Object[]{j});

							// The last child's bottom at or above the list height means the end of
							// the data is on screen.
							if ((int) v.getClass().getMethod("getBottom",new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(v) <= (int) tmoneyListView.getClass().getMethod("getHeight").invoke(tmoneyListView)) {
								pageNumber++;
								loadTmoneyList();
							}

	                	}
    				}
            	}
            } else {
            	if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            		if (pointGiftAdapter.getCount() % pageSize == 0) {
            			// The point list has no totalCount check, only the full-page test.
            			int j = (int) pointListView.getClass().getMethod("getChildCount").invoke(pointListView) - 1;
						View v = (View) pointListView.getClass().getMethod("getChildAt", int.class).invoke(pointListView, new Object[]{j});
						if ((int) v.getClass().getMethod("getBottom").invoke(v) <= (int) pointListView
								.getClass().getMethod("getHeight").invoke(pointListView)) {
	                		pageNumber++;
	            			loadPointList();
						}
	                	
    				}
            	}
            }
        } catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

	/**
	 * An empty command with at least one entry sends a status change for the first entry with
	 * status "1061"; a null first entry is skipped.
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		if(result.getCommand().equals("")) {
			if (result.getResultListCount() > 0) {
				SimpleSetupInfoResultData item = result.getResultList().get(0);
				if (item != null) {
					requestStatusChange(item, "1061");
				}
			}
		} else if (result.getCommand().equals("")) {
			requestSetupList();
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(String command, String errorCode, String message) {

		
	}

	/**
	 * Copies the activity sequence and both sides' card and phone numbers from the fetched entry
	 * into a status-change request with the given code.
	 */
	private void requestStatusChange(SimpleSetupInfoResultData item, String statusCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SimpleSetupInfoRequestData request = new SimpleSetupInfoRequestData();
		request.setSimpleSetupActSeq(item.getSimpleSetupActSeq());
		request.setSendMemberCardNo(item.getSendMemberCardNo());
		request.setSendMemberTelNo(item.getSendMemberTelNo());
		request.setReceiveMemberCardNo(item.getReceiveMemberCardNo());
		request.setReceiveMemberTelNo(item.getReceiveMemberTelNo());
		request.setProgressStatusCode(statusCode);

		new SimpleSetupInfoInterface(this.getActivity().getApplicationContext(), this).requestChangeExcutionStatus(request);
    }

	/**
	 * Marks the point gift at the adapter position with status "CANC". The position must be valid,
	 * since getItem is called without a bounds check, and the reply returns through
	 * onReceivedPointResult.
	 */
	final void cancelPointGift(int position) {
		try {
			PointResultData item = pointGiftAdapter.getItem(position);
			PointRequestData request = new PointRequestData();
			request.setPointGiftId(item.getPointGiftId());
			request.setGiftStatus("CANC");
			new PointInterface(getActivity(), this).requestGiftChangeState(request);
			// Shows the canceling title while the change request is pending.
			if (loadingDialog != null) {
				loadingDialog.show();
				loadingDialog.setTitleText(mRes.getString(R.string.indicator_canceling));
			}
		}catch (Throwable throwable){
			throw rethrow$(throwable);
		}
	}

	/**
	 * Builds the point cancel confirmation. Its message includes the gift's points formatted by
	 * NumberFormatHelper.formatRounded, and IndexClickListener is given the row position.
	 */
	private void showPointCancelDialog(int position)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		DismissClickListener listener2 = new DismissClickListener(this);
		IndexClickListener listener3 = new IndexClickListener(this, position);
		PointResultData item = pointGiftAdapter.getItem(position);

		CharSequence message = mRes.getString(R.string.msg_info_52_06,
				NumberFormatHelper
						.formatRounded(item.getGiftPoint()));
		FragmentActivity activity = getActivity();

		String closeText = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, new Object[]{R.string.btn_close});
		String cancelText = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, new Object[]{R.string.gift_btn_send_cancel});

		// Closing by an outside touch is disabled so the user must pick a button.
		confirmDialog = new ConfirmDialog(activity, (String) message, listener2, listener3, closeText, cancelText);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	/**
	 * Starts the money-gift cancel request. It first records the gift's trimmed code and receiver
	 * number, which the later result callbacks read to decide on the setup follow-up.
	 */
	final void requestTmoneyGift(GIFT0011GiftRowDTO dto) {
		try {
			String pstNo = MemberData.getInstance(getActivity()).getManageNo();
			this.commandCode = dto.getGnrlSmpcDvsCd().trim();
			this.receiverPhone = dto.getRcvrMbphNo();

			// The reply is delivered through ConnectionListener, which holds this fragment.
			GIFT0009Instance giftSend = new GIFT0009Instance(this.getActivity().getApplicationContext(), new ConnectionListener(this));
			giftSend.execute(dto.getPynAmt(), dto.getSvcUtam()
					, pstNo, dto.getGiftTrdNo().trim(), AppConstants3.$sessionConfig.session.getSessionKey());

			if (loadingDialog != null) {
				loadingDialog.show();
				loadingDialog.setTitleText(mRes.getString(R.string.indicator_canceling));
			}
		}catch (Throwable throwable){
			throw rethrow$(throwable);
		}
	}

	/**
	 * Confirmation dialog for cancelling a money gift; the member's name is formatted into the
	 * guide text, and GiftRowClickListener receives the gift row.
	 */
	private void showTmoneySendDialog(GIFT0011GiftRowDTO dto)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		DismissClickListener btnCancel = new DismissClickListener(this);
		GiftRowClickListener btnOpen = new GiftRowClickListener(this, dto);
		FragmentActivity activity = getActivity();

		MemberData user = MemberData.getInstance(getActivity().getApplicationContext());
		// Calls getString(int, Object...) with an explicit Object array so the name fills the
		// format argument.
		String message = (String) mRes.getClass().getMethod("getString", int.class, Object[].class)
				.invoke(mRes, new Object[]{R.string.gift_tmoney_guide5, new Object[]{user.getMemberName()}});

		String closeText = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, new Object[]{R.string.btn_close});
		String cancelText = (String) mRes.getClass().getMethod("getString", int.class).invoke(mRes, new Object[]{R.string.gift_btn_send_cancel});


		confirmDialog = new ConfirmDialog(activity, message, btnCancel, btnOpen, closeText, cancelText);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so checked exceptions pass through
		// unwrapped; the RuntimeException return type lets callers write throw rethrow$(...) so
		// the compiler treats that path as ending.
		throw (T) thrown;
	}

}
