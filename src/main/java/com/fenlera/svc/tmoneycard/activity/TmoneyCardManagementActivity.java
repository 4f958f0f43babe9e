/*
 * Activity that manages the user's registered cards in one of two modes, a card list or a monthly
 * history. The mode is picked in onCreate by comparing an intent extra with a StringCipher value.
 * It fetches the card list from the server through TMCR0003Instance one page at a time, gathers
 * the rows in mTmoneycardList, and hands the result to whichever fragment mCurrentFragment holds.
 * Card reading and registration run in TmoneyCardMainActivity and come back through
 * onActivityResult. Fields shared by the callbacks and dialogs (mIndex, mTotal, mCurrentFragment,
 * mEmptyDlg) carry state from step to step, and most framework and collection calls go through
 * reflection with method names returned by StringCipher.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TMCR0003Instance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import unnamed.StringCipher;
import com.fenlera.preferences.MemberData;
import unnamed.TmoneyCardListFragment;
import unnamed.TrackingActivity;
import unnamed.MonthlyHistoryFragment;
import unnamed.NfcContactWaitFragment;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.TmoneyCardRegisterFragment;

public class TmoneyCardManagementActivity extends TrackingActivity {
	/**
	 * Tag passed to ReflectiveLogger.logPair for every log line this activity writes.
	 */
	private final String logTag = TmoneyCardManagementActivity.class.getSimpleName();

	private TextView mTvTitle = null;

	/**
	 * Accumulated server rows. The list is created empty in onCreate, filled page by page in
	 * onConnectionSuccess, rebuilt by reorderCardList and replaced outright by removeTemoneyCard.
	 * Fragments read it through getTmoneyCardList or receive it in finishTmoneyCardList.
	 */
	private ArrayList<ResultTMCR0003RowDTO> mTmoneycardList = null;
	/**
	 * Created lazily by showProgress and kept for reuse; dismissProgress hides the dialog but
	 * leaves the field set.
	 */
	private LoadingDialog3 mTmoneyProgress = null;
	/**
	 * Request object of the latest fetch; each getTmoneyCardLIst call replaces it with a new one.
	 */
	private TMCR0003Instance mInstance = null;
	/**
	 * Paging cursor sent with each request. It starts at 1 and grows by 10 for each successful
	 * page, e.g. 1, 11, 21. An empty page resets it to 0 or 1, depending on a StringCipher value.
	 */
	private int mIndex = 1;
	/**
	 * Total row count reported by the server, parsed from getTotNcnt. A value of 0 means no page
	 * has arrived yet, which makes getTmoneyCardLIst send a fixed start value instead of a
	 * converted total.
	 */
	private int mTotal = 0;
	private MemberData mMemberData = null;

	/**
	 * Fragment last passed to switchContent. It is assigned before the fragment transaction runs,
	 * so instanceof checks in this class see the newest choice even before the fragment manager
	 * has applied it.
	 */
	private Fragment mCurrentFragment = null;

	public static final int REQ_TYPE_MANAGEMENT = 1;
	public static final int REQ_TYPE_MONTHY = REQ_TYPE_MANAGEMENT + 1;
	/**
	 * Shared by showEmptyDialog and showErrorDialogFinish, so whichever dialog was shown last owns
	 * the field. The empty dialog's handlers reset it to null; the error dialog's handler stores
	 * what dismissDialog returns.
	 */
	private ConfirmDialog mEmptyDlg = null;

	/**
	 * True when the launching intent's extra matched the expected StringCipher value. It selects
	 * MonthlyHistoryFragment over TmoneyCardListFragment and changes how empty results, back
	 * presses and refreshes are handled.
	 */
	private boolean mIsMonthyView = false;

	/**
	 * Card number stored by refreshTmoneycard and read by reorderCardList to decide which row
	 * leads the rebuilt list. It stays null until refreshTmoneycard runs.
	 */
	private String mRegistedTmoneyCardNumber = null;

	/**
	 * Last request code seen by onActivityResult; it is -1 until the first result arrives.
	 */
	private int mCurrentReqType = -1;

	/**
	 * Builds the screen, then picks the mode, shows the matching fragment and starts the first
	 * fetch. Any failure, checked or not, leaves through sneakyThrow without being wrapped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.tmoneycard_management_activity);

			mTvTitle = (TextView) findViewById(R.id.tv_title);

			View btnLeft = findViewById(R.id.btn_left);

			// The back arrow is optional in the layout. When present, a listener that routes to
			// onBackPressed is handed to a method taking View.OnClickListener, looked up by a
			// StringCipher name on the view's runtime class.
			if (btnLeft != null) {
				View.OnClickListener listener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				};
				// The array sizes and slot indexes here come from parsing StringCipher strings.
				// The lookup only matches when the class array and the argument array line up with
				// the target method's signature.
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = View.OnClickListener.class;
				Method method = btnLeft.getClass().getMethod(StringCipher.decryptBytes6(-922418933, -473730582, new byte[]{}, 334281746), paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = listener;
				method.invoke(btnLeft, args);
			}

			// Supplies the member number that getTmoneyCardLIst sends with every request.
			mMemberData = MemberData.create(getApplicationContext());

			// The field starts null, so this runs on every creation. Several later paths call into
			// the list without a null check.
			if (mTmoneycardList == null) {
				mTmoneycardList = new ArrayList<ResultTMCR0003RowDTO>();
			}

			Intent intent = getIntent();
			// Reads an extra from the launching intent through a one-String method, using a key
			// returned by StringCipher.
			String extraKey = StringCipher.decryptBytes7(765225950, -1019053535, -1461355036, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = String.class;
			Method method = intent.getClass().getMethod(StringCipher.decryptBytes2(-175262293, new byte[]{}, 1027443439), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = extraKey;
			String extraValue = (String) method.invoke(intent, args);
			String expectedValue = StringCipher.decryptBytes2(-1251711528, new byte[]{}, 460639056);
			// The mode flag comes from a static two-CharSequence method on a class loaded by name.
			// It is called with the extra and the expected value, and its Boolean result is
			// unboxed straight into mIsMonthyView.
			Class<?> helperClass = Class.forName(StringCipher.decryptBytes9(700398910, new byte[]{}, 1601407472, -263408827, -854300345));
			Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) <= 3 ? 2 : 3];
			compareTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = CharSequence.class;
			compareTypes[1] = CharSequence.class;
			mIsMonthyView = (Boolean) helperClass.getMethod(StringCipher.decryptBytes2(2136887400, new byte[]{}, 2027514249), compareTypes)
					.invoke(null, extraValue, expectedValue);

			// The title and the initial fragment both follow the mode flag.
			int titleResId = mIsMonthyView ? R.string.tmoneycard_monthly_title : R.string.tmoneycard_management_title;
			mTvTitle.getClass().getMethod(StringCipher.decryptBytes11(1479134682, -839922721, 150600644, new byte[]{}, -1862804403), CharSequence.class).invoke(mTvTitle, getString(titleResId));

			if (mIsMonthyView) {
				switchContent(MonthlyHistoryFragment.newInstance4(this));
			} else {
				switchContent(TmoneyCardListFragment.newInstance2());
			}

			// The fetch starts after switchContent, so finishTmoneyCardList finds the fragment it
			// must feed. It runs in both modes.
			getTmoneyCardLIst();

			// Applies ViewHelper styling to the whole content root after the fragment transaction
			// has been requested.
			ViewHelper.from(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
		} catch (Throwable e) {
			// Any exception from the reflective setup, such as a failed method lookup, ends
			// onCreate here.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Delivers the finished list to the current fragment: setCardList for the list screen,
	 * onCardsLoaded for monthly history. Any other fragment receives nothing, but the progress
	 * dialog is closed in every case.
	 */
	private void finishTmoneyCardList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (mCurrentFragment instanceof TmoneyCardListFragment) {
			((TmoneyCardListFragment) mCurrentFragment).setCardList(mTmoneycardList);
		} else if (mCurrentFragment instanceof MonthlyHistoryFragment) {
			((MonthlyHistoryFragment) mCurrentFragment).onCardsLoaded(mTmoneycardList);
		}

		dismissProgress();
	}

	/**
	 * Starts one page request. It runs for the first page and again from onConnectionSuccess for
	 * each further page, so one user action can lead to several requests in a row.
	 */
	private void getTmoneyCardLIst() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// When a no-argument method on the list returns an Integer above zero, a second
		// no-argument method is invoked on the list before the request goes out. The null guard
		// matters because the list is only created in onCreate.
		if (mTmoneycardList != null && ((Integer) mTmoneycardList.getClass()
				.getMethod(StringCipher.decryptBytes11(92341942, 1935840018, -47077799, new byte[]{}, 896778310),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
				.invoke(mTmoneycardList,
						new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])) > 0) {
			mTmoneycardList.getClass()
					.getMethod(StringCipher.decryptBytes6(2441890, 435778220, new byte[]{}, 1546253957),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
					.invoke(mTmoneycardList,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0]);
		}

		// Shown before the request. showProgress ignores the call when the dialog is already
		// visible, so repeated page calls don't stack dialogs.
		showProgress();

		// The listener is an anonymous inner class, so its callbacks read and write this
		// activity's fields directly.
		mInstance = new TMCR0003Instance(getApplicationContext(), new APIInstance.$OnConnectionListener() {
			// Rebuilds the card list ordered around the registered card number.
			private void reorderCardList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				String registeredNumber = mRegistedTmoneyCardNumber;
				Class<?> helperClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1146182583, -1945127003));
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = CharSequence.class;
				Method checkMethod = helperClass.getMethod(StringCipher.decryptBytes3(-1436627906, 247305809, new byte[]{}), paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = registeredNumber;
				// When the one-CharSequence check on the registered number returns true, the list
				// keeps the order the server gave.
				if ((Boolean) checkMethod.invoke(null, args)) {
					return;
				}

				// sorted is built in two passes. The first pass hands over the first row whose
				// number matches; the second hands over every row that does not match, in original
				// order. Example: rows A, B, C with B registered reach sorted as B, A, C, and a
				// second row also matching B is taken by neither pass.
				ArrayList<ResultTMCR0003RowDTO> sorted = new ArrayList<ResultTMCR0003RowDTO>();

				Iterator<?> iterator = (Iterator<?>) mTmoneycardList.getClass()
						.getMethod(StringCipher.decryptBytes12(-1090054616, 608527327, 710342619, -375169695, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0])
						.invoke(mTmoneycardList,
								new Object[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0]);
				while ((Boolean) iterator.getClass()
						.getMethod(StringCipher.decryptBytes11(-1931528993, -922501109, 186974508, new byte[]{}, -790569161),
								new Class[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0])) {
					ResultTMCR0003RowDTO item = (ResultTMCR0003RowDTO) iterator.getClass()
							.getMethod(StringCipher.decryptBytes10(1885440010, 433237519, new byte[]{}, 574713717, -944404656),
									new Class[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0])
							.invoke(iterator,
									new Object[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0]);
					String tmcrNo = item.getTmcrNo();
					// The static two-CharSequence comparison decides a match. break stops at the
					// first matching row, so at most one row is placed first.
					if ((Boolean) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1146182583, -1945127003))
							.getMethod(StringCipher.decryptBytes9(1645309511, new byte[]{}, -1701618812, 891996932, 1270344899), CharSequence.class, CharSequence.class)
							.invoke(null, tmcrNo, mRegistedTmoneyCardNumber)) {
						sorted.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1569075894, 448370784, 1111937290, 745379553), Object.class).invoke(sorted, item);
						break;
					}
				}

				// A fresh iterator restarts from the top, because the first pass may have stopped
				// midway.
				Iterator<?> restIterator = (Iterator<?>) mTmoneycardList.getClass()
						.getMethod(StringCipher.decryptBytes12(-1090054616, 608527327, 710342619, -375169695, new byte[]{})).invoke(mTmoneycardList);
				while ((Boolean) restIterator.getClass()
						.getMethod(StringCipher.decryptBytes11(-1931528993, -922501109, 186974508, new byte[]{}, -790569161)).invoke(restIterator)) {
					ResultTMCR0003RowDTO item = (ResultTMCR0003RowDTO) restIterator.getClass()
							.getMethod(StringCipher.decryptBytes10(1885440010, 433237519, new byte[]{}, 574713717, -944404656)).invoke(restIterator);
					String tmcrNo = item.getTmcrNo();
					if ((Boolean) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1146182583, -1945127003))
							.getMethod(StringCipher.decryptBytes9(1645309511, new byte[]{}, -1701618812, 891996932, 1270344899), CharSequence.class, CharSequence.class)
							.invoke(null, tmcrNo, mRegistedTmoneyCardNumber)) {
						// Matching rows are skipped here because the first pass already handled
						// the first of them.
						continue;
					}
					sorted.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1569075894, 448370784, 1111937290, 745379553), Object.class).invoke(sorted, item);
				}

				// The list is then reset through two reflective calls: a no-argument one, then one
				// taking sorted as a Collection. The second is the same Collection method that
				// gathers pages in onConnectionSuccess.
				mTmoneycardList.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1336572300, 962974437, 1252626979)).invoke(mTmoneycardList);
				mTmoneycardList.getClass().getMethod(StringCipher.decryptBytes2(-1219079896, new byte[]{}, 1476648570), Collection.class).invoke(mTmoneycardList, sorted);
			}

			// Handles one page. An empty page ends loading early. A page with rows updates mTotal
			// and mIndex and adds the rows, then either requests the next page or reorders and
			// delivers the list.
			@Override
			public void onConnectionSuccess(String requestName, ResponseDTO responseDto) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// An unexpected response type or a non-list fragment is only logged; handling
				// continues below either way.
				if (!(responseDto instanceof TMCR0003ResponseDTO) || (!(mCurrentFragment instanceof TmoneyCardListFragment))) {
					ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes11(-873036119, -1886763507, -1591434441, new byte[]{}, 298911300));
				}

				TMCR0003ResponseDTO responeDTO = (TMCR0003ResponseDTO) responseDto;

				// Rows of this page only; they are merged into mTmoneycardList further down.
				ArrayList<ResultTMCR0003RowDTO> temp = responeDTO.getResponse().getRgtCardList();

				// An Integer at or below zero from a no-argument method on the page rows takes the
				// empty path.
				if (((Integer) temp.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, 613551831, -931216681, -1532917860, 1432978562),
								new Class[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0])
						.invoke(temp,
								new Object[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0])) <= 0) {
					// Closes the loading dialog first, because both branches below hand control to
					// a dialog or another activity.
					dismissProgress();
					// Resets the cursor to 0 or 1, depending on a StringCipher value, so a later
					// fetch starts again from the beginning.
					mIndex = Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0;

					// With nothing registered, monthly view asks the user through showEmptyDialog.
					// The management view goes straight to card reading, with a request code of 0
					// or 1.
					if (isMonthyView()) {
						showEmptyDialog();
					} else {
						readTmoneyCard(Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) <= 0 ? 0 : 1);
					}

					return;
				}

				String totNcnt = responeDTO.getResponse().getTotNcnt();
				// The total arrives as a String and is turned into an int by a static one-String
				// method on a class loaded by name. The Integer result is unboxed into mTotal.
				Class<?> parserClass = Class.forName(StringCipher.decryptBytes10(169254185, -1910955542, new byte[]{}, -875333214, -2024509289));
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = String.class;
				Method parseMethod = parserClass.getMethod(StringCipher.decryptBytes1(new byte[]{}, -424105433, -971791411), paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = totNcnt;
				mTotal = (Integer) parseMethod.invoke(null, args);

				// The step is fixed at 10, however many rows this page actually held.
				mIndex += 10;

				Class[] addAllTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				addAllTypes[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = Collection.class;
				// Adds this page's rows to the accumulated list through a method taking a
				// Collection.
				mTmoneycardList.getClass().getMethod(StringCipher.decryptBytes2(-1219079896, new byte[]{}, 1476648570), addAllTypes).invoke(mTmoneycardList, temp);

				// Worked paging with mTotal 25: mIndex goes 1→11 (25>11, fetch again), then 11→21
				// (fetch again), then 21→31 (stop), so three requests are sent. When mTotal equals
				// mIndex, no further request is made.
				if (mTotal > mIndex) {
					StringBuilder builder = new StringBuilder();
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
							.invoke(builder, StringCipher.decryptBytes10(-17451609, 173198994, new byte[]{}, -1325833859, 1365732620));
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), int.class)
							.invoke(builder, mIndex);
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
							.invoke(builder, StringCipher.decryptBytes4(new byte[]{}, -1911992141, 1682146124, 1571854542));
					ReflectiveLogger.logPair(logTag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-65302338, -514822705, new byte[]{}, -369025883)).invoke(builder));

					// Returns right after, so this callback does not also deliver a partial list.
					getTmoneyCardLIst();
					return;
				}

				// Last page reached. The log line is built the same way as above, then the list is
				// reordered and handed over.
				StringBuilder builder = new StringBuilder();
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(builder, StringCipher.decryptBytes2(1459722638, new byte[]{}, 2097104292));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), int.class)
						.invoke(builder, mIndex);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(builder, StringCipher.decryptBytes4(new byte[]{}, -1911992141, 1682146124, 1571854542));
				ReflectiveLogger.logPair(logTag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-65302338, -514822705, new byte[]{}, -369025883)).invoke(builder));

				// Reordering runs before delivery so fragments receive the rebuilt order.
				reorderCardList();
				finishTmoneyCardList();
			}

			// Logs the failing cursor together with the server code and message. It then closes
			// the progress dialog and shows a dialog that finishes the activity once confirmed.
			// Rows gathered from earlier pages are not delivered.
			@Override
			public void onConnectionError(APIConstants.$EAPI_CONST error, String code, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				StringBuilder builder = new StringBuilder();
				Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				stringTypes[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = String.class;
				Method appendString = builder.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), stringTypes);
				Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				stringArgs[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(1986977119, new byte[]{}, -333679439, 1000719488);
				StringBuilder builder1 = (StringBuilder) appendString.invoke(builder, stringArgs);
				Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				intTypes[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = int.class;
				Method appendInt = builder1.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), intTypes);
				Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1938037260, -1119738207, -642799872, new byte[]{})) > 0 ? 1 : 0];
				intArgs[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0] = mIndex;
				StringBuilder builder2 = (StringBuilder) appendInt.invoke(builder1, intArgs);
				ReflectiveLogger.logPair(logTag, (String) builder2.getClass()
						.getMethod(StringCipher.decryptBytes6(-65302338, -514822705, new byte[]{}, -369025883),
								new Class[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0])
						.invoke(builder2,
								new Object[Integer.parseInt(StringCipher.decryptBytes11(-2048255506, -2145737820, 359807333, new byte[]{}, -241157856)) > 1 ? 1 : 0]));

				// The second log line joins StringCipher pieces with code, message and mIndex, in
				// that order.
				StringBuilder detail = new StringBuilder();
				detail = (StringBuilder) detail.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(detail, StringCipher.decryptBytes6(-669529563, 404956870, new byte[]{}, -1009370955));
				detail = (StringBuilder) detail.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(detail, code);
				detail = (StringBuilder) detail.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(detail, StringCipher.decryptBytes5(-650217309, new byte[]{}, -1612521420, -1097048242));
				detail = (StringBuilder) detail.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(detail, message);
				detail = (StringBuilder) detail.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(detail, StringCipher.decryptBytes9(-1884480681, new byte[]{}, -1861677393, -1580633711, -944221333));
				detail = (StringBuilder) detail.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), int.class)
						.invoke(detail, mIndex);
				detail = (StringBuilder) detail.getClass().getMethod(StringCipher.decryptBytes3(-1678887157, 827436239, new byte[]{}), String.class)
						.invoke(detail, StringCipher.decryptBytes4(new byte[]{}, -1911992141, 1682146124, 1571854542));
				ReflectiveLogger.logPair(logTag, (String) detail.getClass().getMethod(StringCipher.decryptBytes6(-65302338, -514822705, new byte[]{}, -369025883)).invoke(detail));

				dismissProgress();

				// The server message becomes the dialog text.
				showErrorDialogFinish(message);
			}
		});

		// On the first request mTotal is still 0, so a fixed StringCipher value is sent. After a
		// page has arrived, the total is converted to a String by a static one-int method on a
		// class loaded by name.
		int total = mTotal;
		String startPage;
		if (total == 0) {
			startPage = StringCipher.decryptBytes2(1332091176, new byte[0], -649162714);
		} else {
			Class<?> converterClass = Class.forName(StringCipher.decryptBytes3(-1365348472, 1215519896, new byte[]{}));
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = int.class;
			Method convertMethod = converterClass.getMethod(StringCipher.decryptBytes1(new byte[]{}, -911652632, -133466428), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = total;
			startPage = (String) convertMethod.invoke(null, args);
		}

		// The request arguments are the member number, the start value chosen above, and mIndex
		// turned into a String by the same one-int converter.
		String memberNumber = mMemberData.getMemberNumber();
		int index = mIndex;
		Class<?> converterClass = Class.forName(StringCipher.decryptBytes3(-1365348472, 1215519896, new byte[]{}));
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = int.class;
		// The request is issued last, after the listener and progress dialog are in place, so a
		// quick reply still finds both ready.
		mInstance.execute(memberNumber, startPage, (String) converterClass.getMethod(StringCipher.decryptBytes1(new byte[]{}, -911652632, -133466428), paramTypes).invoke(null, index));
	}

	/**
	 * Returns the live field itself. removeTemoneyCard swaps in a new list, so callers need to
	 * call this again after a removal.
	 */
	public ArrayList<ResultTMCR0003RowDTO> getTmoneyCardList() {
		return mTmoneycardList;
	}

	/**
	 * Starts TmoneyCardMainActivity for a result, adding a fixed key and value from StringCipher
	 * through a two-String method on the intent. The requestCode decides which branch of
	 * onActivityResult handles the reply.
	 */
	public void readTmoneyCard(int requestCode) {
		try {
			Intent intent = new Intent(this, TmoneyCardMainActivity.class);
			String extraKey = StringCipher.decryptBytes3(784675276, 918065128, new byte[]{});
			String extraValue = StringCipher.decryptBytes9(-1850456914, new byte[]{}, -1541847309, 1113051026, 2020347696);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0] = String.class;
			Method method = intent.getClass().getMethod(StringCipher.decryptBytes11(-1555087373, 441787434, -1207745138, new byte[]{}, -596365064), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = extraKey;
			args[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) <= 0 ? 0 : 1] = extraValue;
			method.invoke(intent, args);
			startActivityForResult(intent, requestCode);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public boolean isMonthyView() {
		return mIsMonthyView;
	}

	/**
	 * Handles replies from TmoneyCardMainActivity. Both branches compare requestCode and
	 * resultCode with values computed from StringCipher strings, not with REQ_TYPE_MANAGEMENT or
	 * REQ_TYPE_MONTHY.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);

			// Recorded before branching, for every request code.
			mCurrentReqType = requestCode;

			if (requestCode == (Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0)) {
				// On the expected result, the register fragment opens with the returned data as
				// its extras, and the title switches to the management menu text.
				if (resultCode == (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -287790435, -1973743053, -118946125, 91941570)) > 0 ? 0 : -1)) {
					switchContent(TmoneyCardRegisterFragment.newInstance(), data);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = CharSequence.class;
					Method setTextMethod = mTvTitle.getClass().getMethod(StringCipher.decryptBytes11(1479134682, -839922721, 150600644, new byte[]{}, -1862804403), paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = getString(R.string.tmoneycard_leftmenu_management);
					setTextMethod.invoke(mTvTitle, args);
				} else {
					// Otherwise, the activity finishes when no cards have been gathered. finish()
					// does not end this method, so the checks below still run.
					if (((Integer) mTmoneycardList.getClass()
							.getMethod(StringCipher.decryptBytes11(92341942, 1935840018, -47077799, new byte[]{}, 896778310),
									new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
							.invoke(mTmoneycardList,
									new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])) <= 0) {
						finish();
					}

					// Restores the list fragment only when another fragment is showing. The
					// activity's original intent supplies the extras, and the fragment's
					// load-on-create flag comes from a StringCipher value.
					if (!(mCurrentFragment instanceof TmoneyCardListFragment)) {
						switchContent(TmoneyCardListFragment.newInstance2(), getIntent());

						// This instanceof check holds right after switchContent, because that
						// method assigns mCurrentFragment before its transaction.
						if (mCurrentFragment instanceof TmoneyCardListFragment) {
							((TmoneyCardListFragment) mCurrentFragment).setLoadOnCreate(Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0);
						}
					}
				}
			} else if (requestCode == (Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) <= 1 ? 1 : 2)) {
				// For the second request code, a RESULT_OK reply opens the register fragment with
				// the returned data. Any other result brings back the empty-card prompt, which can
				// start this request again.
				if (resultCode == Activity.RESULT_OK) {
					switchContent(TmoneyCardRegisterFragment.newInstance(), data);
					mTvTitle.getClass().getMethod(StringCipher.decryptBytes11(1479134682, -839922721, 150600644, new byte[]{}, -1862804403), CharSequence.class).invoke(mTvTitle, getString(R.string.tmoneycard_leftmenu_management));
				} else {
					showEmptyDialog();
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Two-button prompt shown when no card is registered. The negative button closes the dialog
	 * and finishes the activity; the positive one closes it and starts card reading with request
	 * code 1 or 2, taken from a StringCipher value. The final flag argument is also derived from
	 * StringCipher.
	 */
	public void showEmptyDialog() {
		mEmptyDlg = AppUiHelper.getInstance().showTwoButtonDialog(this,
				getString(R.string.tmoneycard_management_empty),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Dismisses only a dialog that is still showing, then clears the shared
						// field so a later dialog can take it.
						if (mEmptyDlg != null && mEmptyDlg.isShowing()) {
							mEmptyDlg.dismiss();
						}

						mEmptyDlg = null;

						finish();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mEmptyDlg != null && mEmptyDlg.isShowing()) {
							mEmptyDlg.dismiss();
						}

						mEmptyDlg = null;

						// This request code comes back to onActivityResult, where a non-OK result
						// on the second branch shows this prompt again.
						readTmoneyCard(Integer.parseInt(StringCipher.decryptBytes12(592392373, 1627938803, -1284872736, 1976189254, new byte[]{})) > 1 ? 2 : 1);
					}
				},
				getString(R.string.btn_negative),
				getString(R.string.btn_positive),
				Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1);
	}

	/**
	 * One-button dialog showing the given message. Confirming dismisses it through AppUiHelper,
	 * stores what dismissDialog returns back into mEmptyDlg, and finishes the activity. The
	 * numeric and boolean options both come from StringCipher values.
	 */
	public void showErrorDialogFinish(String message) {
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mEmptyDlg = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mEmptyDlg);
				finish();
			}
		};
		mEmptyDlg = AppUiHelper.getInstance().showFullDialog(this, message,
				Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -287790435, -1973743053, -118946125, 91941570)) > 0 ? 0 : -1,
				Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0,
				listener,
				null,
				getString(R.string.btn_check),
				null,
				Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1);
	}

	/**
	 * Uses the activity's own intent, so extras written onto that intent by refreshTmoneycard
	 * reach the new fragment.
	 */
	public void switchContent(Fragment f) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		switchContent(f, getIntent());
	}

	/**
	 * Records the fragment and passes the intent's extras Bundle to it through a one-Bundle
	 * method. It then replaces the container's contents with the fragment under a fixed tag. A
	 * null intent skips the extras step.
	 */
	public void switchContent(Fragment f, Intent i) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Assigned first, so callers can check mCurrentFragment as soon as this returns.
		mCurrentFragment = f;

		if (i != null) {
			Bundle extras = (Bundle) i.getClass()
					.getMethod(StringCipher.decryptBytes11(1424989867, -2005486913, -63522308, new byte[]{}, 1561829952),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
					.invoke(i,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0]);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = Bundle.class;
			Method method = f.getClass().getMethod(StringCipher.decryptBytes9(1305415950, new byte[]{}, 1041290519, -559358644, 1711968124), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = extras;
			method.invoke(f, args);
		}

		FragmentManager fragmentManager = getSupportFragmentManager();
		// Obtains a transaction from the support fragment manager through a no-argument method
		// found by name.
		FragmentTransaction transaction = (FragmentTransaction) fragmentManager.getClass()
				.getMethod(StringCipher.decryptBytes5(-62261039, new byte[]{}, 488245234, 1114859165),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
				.invoke(fragmentManager,
						new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0]);

		int replaceResId = R.id.fl_tmoneycard_mamangement;
		String tag = StringCipher.decryptBytes6(1659070254, -1051031566, new byte[]{}, -337577137);

		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-236899079, -633865539, 1627180490, new byte[]{}, -295644362)) <= 4 ? 3 : 4];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = int.class;
		paramTypes[1] = Fragment.class;
		paramTypes[2] = String.class;
		// Calls a three-parameter (int, Fragment, String) method on the transaction with the
		// container id, the fragment and the tag. A no-argument method then ends the transaction.
		// The slot of the int type depends on a StringCipher value, while slots 1 and 2 are fixed.
		transaction.getClass().getMethod(StringCipher.decryptBytes6(-287004640, 1295377336, new byte[]{}, 146602886), paramTypes).invoke(transaction, replaceResId, f, tag);

		transaction.getClass().getMethod(StringCipher.decryptBytes2(-1527652307, new byte[]{}, -837680887)).invoke(transaction);
	}

	/**
	 * From the register fragment, back returns to the mode's main fragment without leaving the
	 * activity: monthly view may show the empty prompt, and the management view refetches. From
	 * the list fragment, MainActivity is started with a transition before the default back
	 * handling runs. Other fragments get the default handling only.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (mCurrentFragment instanceof TmoneyCardRegisterFragment) {
				if (isMonthyView()) {
					switchContent(MonthlyHistoryFragment.newInstance4(this));

					// Checks the held cards after the switch. An Integer at or below zero from the
					// list's no-argument method brings up the empty-card prompt over the monthly
					// view.
					if (((Integer) mTmoneycardList.getClass()
							.getMethod(StringCipher.decryptBytes11(92341942, 1935840018, -47077799, new byte[]{}, 896778310),
									new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
							.invoke(mTmoneycardList,
									new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])) <= 0) {
						showEmptyDialog();
					}
				} else {
					switchContent(TmoneyCardListFragment.newInstance2());
					getTmoneyCardLIst();
				}
				// Returning here skips super.onBackPressed, so the activity stays open.
				return;
			}

			if (mCurrentFragment instanceof TmoneyCardListFragment) {
				AppUiHelper.getInstance().startActivityWithTransition(this, MainActivity.class,
						Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0,
						Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0);
			}

			// Reached for every fragment except the register one; in the list-fragment case,
			// MainActivity has already been started.
			super.onBackPressed();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Rebuilds the list without the rows whose number matches removeItem's, using the same static
	 * two-CharSequence comparison as onCreate. Every matching row is dropped, not just the first.
	 * removeItem must be non-null whenever the list has rows, since its number is read on each
	 * pass.
	 */
	public void removeTemoneyCard(ResultTMCR0003RowDTO removeItem) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ArrayList<ResultTMCR0003RowDTO> temp = new ArrayList<ResultTMCR0003RowDTO>();
		Iterator<?> iterator = (Iterator<?>) mTmoneycardList.getClass()
				.getMethod(StringCipher.decryptBytes8(new byte[]{}, 362998947, 2045446015, -1136446659, 2096184349),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
				.invoke(mTmoneycardList,
						new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0]);

		while ((Boolean) iterator.getClass()
				.getMethod(StringCipher.decryptBytes4(new byte[]{}, 484539899, 1187322065, -1445672286),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
				.invoke(iterator,
						new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])) {
			ResultTMCR0003RowDTO val = (ResultTMCR0003RowDTO) iterator.getClass()
					.getMethod(StringCipher.decryptBytes3(1109137377, 777319077, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0]);
			String activeCardId = val.getTmcrNo();
			String removeCardId = removeItem.getTmcrNo();

			Class<?> helperClass = Class.forName(StringCipher.decryptBytes9(700398910, new byte[]{}, 1601407472, -263408827, -854300345));
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = helperClass.getMethod(StringCipher.decryptBytes2(2136887400, new byte[]{}, 2027514249), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) > 1 ? 2 : 1];
			args[0] = activeCardId;
			args[1] = removeCardId;

			if ((Boolean) compareMethod.invoke(null, args)) {
				continue;
			}

			temp.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -54010521, -1896912275, 1585442530, 505830248), Object.class).invoke(temp, val);
		}

		// The field now points to a new list, so references obtained earlier from
		// getTmoneyCardList still see the rows as they were.
		mTmoneycardList = temp;
	}

	/**
	 * Sets the title from a string resource: the NFC tagging title for NfcContactWaitFragment, and
	 * the history title for any other fragment, null included.
	 */
	public void setTitleText(Fragment fragment) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int titleResId;
		if (fragment instanceof NfcContactWaitFragment) {
			titleResId = R.string.nfc_tagging_title;
		} else {
			titleResId = R.string.history_main_title;
		}
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = int.class;
		// This lookup takes an int parameter, so the resource id is passed instead of a loaded
		// String as elsewhere.
		Method setTextMethod = mTvTitle.getClass().getMethod(StringCipher.decryptBytes11(1479134682, -839922721, 150600644, new byte[]{}, -1862804403), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = titleResId;
		setTextMethod.invoke(mTvTitle, args);
	}

	/**
	 * Remembers the card and writes it into the activity's intent under a StringCipher key. It
	 * then reopens the mode's main fragment with its title and refetches the whole list, which
	 * reorderCardList then orders around this card.
	 */
	public void refreshTmoneycard(String cardId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mRegistedTmoneyCardNumber = cardId;

		// Writing into getIntent() rather than a new intent lets switchContent pass the number on
		// to the fragment created just below.
		Intent intent = getIntent();
		String extraKey = StringCipher.decryptBytes10(561344564, -1944617617, new byte[]{}, 1862097597, 1156321362);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) <= 3 ? 2 : 3];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method method = intent.getClass().getMethod(StringCipher.decryptBytes11(-1555087373, 441787434, -1207745138, new byte[]{}, -596365064), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(751854853, 1528645309, new byte[]{})) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = extraKey;
		args[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0] = mRegistedTmoneyCardNumber;
		method.invoke(intent, args);

		if (isMonthyView()) {
			switchContent(MonthlyHistoryFragment.newInstance4(this));

			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = CharSequence.class;
			Method setTextMethod = mTvTitle.getClass().getMethod(StringCipher.decryptBytes11(1479134682, -839922721, 150600644, new byte[]{}, -1862804403), textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-438079995, 829265860, -240882582, 1726558703, new byte[]{})) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1 ? 1 : 0] = getString(R.string.tmoneycard_monthly_title);
			setTextMethod.invoke(mTvTitle, textArgs);
		} else {
			switchContent(TmoneyCardListFragment.newInstance2());

			mTvTitle.getClass().getMethod(StringCipher.decryptBytes11(1479134682, -839922721, 150600644, new byte[]{}, -1862804403), CharSequence.class).invoke(mTvTitle, getString(R.string.tmoneycard_management_title));
		}

		// The refetch runs after the fragment switch, so the result reaches the new fragment.
		getTmoneyCardLIst();
	}

	/**
	 * Creates the loading dialog on first use and shows it unless it is already visible. The
	 * cancel-on-touch-outside flag comes from a StringCipher value.
	 */
	public void showProgress() {
		if (mTmoneyProgress == null) {
			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
		}

		if (mTmoneyProgress.isShowing()) {
			return;
		}

		mTmoneyProgress.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes5(428464927, new byte[]{}, 972691770, -2132800666)) > 1);
		mTmoneyProgress.show();
	}

	/**
	 * Leaves mTmoneyProgress set, so showProgress can reuse the same dialog.
	 */
	public void dismissProgress() {
		AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The RuntimeException return type lets callers write throw sneakyThrow(e), which
		// satisfies the compiler, yet the method never returns normally. The cast to T is
		// unchecked, so the original throwable propagates unchanged.
		throw (T) thrown;
	}
}
