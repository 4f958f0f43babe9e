/*
 * Lists the user's points that are due to expire, one page at a time, with the total expiring
 * amount from shared preferences shown above the list. onCreate sets up the dialogs, the list with
 * its header and footer, a PointInterface that reports back to this activity, and a one-year date
 * window ending today, then requests page 1. Members are queried with requestExtPointList and
 * others with requestExtPointListCard. Results arrive in onReceivedPointResult or
 * onReceivedTMileageListResult, which append rows, advance viewPage and dismiss the progress
 * dialog. Reaching the bottom of the list asks for the next page. Error callbacks show a warning
 * image and, when there is no network or the code is -101, a dialog whose dismissal closes the
 * screen.
 */
package com.fenlera.svc.point.mypointcontent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldarix.io.dto.Result2MDTO;
import com.soldarix.io.dto.Result2MRowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.constants.GCMConstants;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinct;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinctAdapter;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * MyPoint 소멸 예정 포인트
 */
@SuppressLint("DefaultLocale")
public class MyPointTobeExtinctActivity extends Activity implements
		View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
		PointInterface.OnPointInterfaceListener, PointInterface.OnTMileageListInterfaceListener
{

	private final String									TAG						= getClass().getSimpleName();
	private ListView										mlist;
	private List<MyPointTobeExtinct>						listItem;
	private MyPointTobeExtinctAdapter						adapter;
	private TextView										tv_title;
	private ImageButton										btn_left;
	/**
	 * Static, so it is shared across instances and outlives the activity. onCreate resets it to 1,
	 * each non-empty result adds 1, and the scroll handler requests whatever page it holds.
	 */
	private static int										viewPage				= 0;
	private Context											mContext;
	private TextView										tobe_expi;
	private SharedPreferences								sp;
	private Resources										res;
	/**
	 * Set in onCreate and passed as the end of the range in every page request; oneYearAgoDate is
	 * the start.
	 */
	private static String									todayDate;
	private static String									oneYearAgoDate;
	private String											parameter				= "";
	private MemberData										mMemberData;
	private PointInterface									mPointInterface;
	private PointRequestData								mPointRequestData;
	private RelativeLayout									warning_img;
	private TmoneyDialog									networkErrorDialog;
	private TmoneyDialog									serverErrorDialog;
	private TmoneyProgressDialog							progressDialog;

	/**
	 * Returns the given activity's error dialogs; they are null until that instance's onCreate has
	 * run.
	 */
	public static TmoneyDialog getServerErrorDialog(MyPointTobeExtinctActivity v) {
		return v.serverErrorDialog;
	}

	public static TmoneyDialog getNetworkErrorDialog(MyPointTobeExtinctActivity v) {
		return v.networkErrorDialog;
	}


	@SuppressLint(
	{ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_point_tobe_extinct_activity);
		mContext = this;
		res = getResources();

		// Cancelable, so Back can close the spinner while a request is pending; every result and
		// error callback also dismisses it.
		progressDialog = new TmoneyProgressDialog(mContext, getString(R.string.indicator_loading));
		progressDialog.setCancelable(true);

		// Both error dialogs share dialogButtonListener and can't be closed by touching outside.
		// Their dismiss listener is attached only when an error callback shows them.
		serverErrorDialog = new TmoneyDialog(mContext, res.getString(R.string.msg_err_network_server_failure_callcenter), dialogButtonListener, res.getString(R.string.btn_check));
		serverErrorDialog.setCanceledOnTouchOutside(false);

		networkErrorDialog = new TmoneyDialog(mContext, res.getString(R.string.msg_err_network_not_found), dialogButtonListener, res.getString(R.string.btn_check));
		networkErrorDialog.setCanceledOnTouchOutside(false);

		View headerView = this.getLayoutInflater().inflate(R.layout.my_point_tobe_extinct_header, null);
		View footerView = this.getLayoutInflater().inflate(R.layout.my_point_tobe_extinct_footer, null);

		mlist = (ListView) findViewById(R.id.list);
		listItem = new ArrayList<MyPointTobeExtinct>();
		adapter = new MyPointTobeExtinctAdapter(this, listItem);
		// Header and footer are added as non-selectable rows before setAdapter. List positions
		// therefore run from 0 for the header to adapter.getCount() + 1 for the footer, which the
		// scroll check relies on.
		mlist.addHeaderView(headerView, null, false);
		mlist.addFooterView(footerView, null, false);
		mlist.setAdapter(adapter);
		mlist.setOnScrollListener(this);

		mMemberData = MemberData.getInstance(this.getApplicationContext());
		mPointRequestData = new PointRequestData();
		// This activity is passed as both listeners, so PointInterface reports to the
		// onReceivedPoint and onReceivedTMileageList callbacks here; the joiner flag is passed
		// along too.
		mPointInterface = new PointInterface(this.getApplicationContext(), this, this, mMemberData.isTMileageJoiner());

		if (mMemberData.isTMileageJoiner())
		{
			this.parameter = "";
		}
		else
		{
			this.parameter = "";
		}

		(tv_title = (TextView) findViewById(R.id.tv_title))
		.setText(R.string.my_point_tobe_extinct_tabletitle_extinct_point);

		(btn_left = (ImageButton) findViewById(R.id.btn_left))
		.setOnClickListener(this.backClickListener);

		sp = mContext.getSharedPreferences("pref.member", Context.MODE_PRIVATE);

		warning_img = (RelativeLayout) headerView.findViewById(R.id.warning_img);

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config .getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		// The list has not laid out its header and footer yet, so they get their own font pass
		// besides the content root.
		fontChanger.replaceFonts((ViewGroup) headerView);
		fontChanger.replaceFonts((ViewGroup) footerView);
		
		tobe_expi = (TextView) findViewById(R.id.tobe_expi);
		// Reads MyTobeExpiPoint from the private "pref.member" file; a missing key hands an empty
		// string to MoneyHelper.
		tobe_expi.setText(MoneyHelper.getPointStrAndDot(sp.getString("MyTobeExpiPoint", "")));

		Calendar calendar = Calendar.getInstance();

		int tempTodayYear;
		int tempTodayMonth;
		int tempTodayDay;

		tempTodayYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added: for a day in March, MONTH gives 2 and
		// tempTodayMonth becomes 3.
		tempTodayMonth = (calendar.get(Calendar.MONTH) + 1);
		tempTodayDay = calendar.get(Calendar.DAY_OF_MONTH);

		todayDate = String.format(GCMConstants.decodeString(""), tempTodayYear, tempTodayMonth, tempTodayDay);
		// Both format strings come from decoder calls and receive year, month and day as ints in
		// that order. The start date keeps month and day and lowers the year by one.
		oneYearAgoDate = String.format(unnamed.StringDecoder.decryptString(""), tempTodayYear - 1, tempTodayMonth, tempTodayDay);

		viewPage = 1;
		requestPointList(viewPage);

	}

	/**
	 * 백키 처리.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	@Override
	public void onClick(View view)
	{
	}

	private void requestPointList(int viewPage)
	{
		progressDialog.show();
		String newCurPage = Integer.toString(viewPage);

		// Both branches send the same one-year range, the page as a decimal string (page 3 becomes
		// "3") and parameter.
		if (mMemberData.isMember())
		{
			mPointInterface.requestExtPointList(mPointRequestData, oneYearAgoDate, todayDate, newCurPage, parameter);
		}
		else
		{
			mPointInterface.requestExtPointListCard(mPointRequestData, oneYearAgoDate, todayDate, newCurPage, parameter);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// 0 is SCROLL_STATE_IDLE, so the next-page check runs only once scrolling stops, and only
		// after at least one row has loaded.
		if (scrollState == 0)
		{
			if (listItem.size() > 0)
			{
				if (mMemberData.isMember())
				{
					// The last child has to end within 45 pixels below the list height, which
					// means the footer is in view. Members load more only when the last result
					// reported exactly 10: a count of 10 sends another request, and 7 does not.
					if ((mlist.getLastVisiblePosition() <= adapter.getCount() + 1) && (mlist.getChildAt(mlist.getChildCount() - 1).getBottom() <= mlist.getHeight() + 45) && totalCount == 10)
					{
						requestPointList(viewPage);
					}
				}
				else
				{
					// Non-members keep loading while the adapter holds fewer rows than totalCount:
					// with 25 reported and 20 shown, page viewPage is requested, and at 25 shown
					// it stops.
					if ((mlist.getLastVisiblePosition() <= adapter.getCount() + 1) && (mlist.getChildAt(mlist.getChildCount() - 1).getBottom() <= mlist.getHeight() + 45) && adapter.getCount() < totalCount)
					{
						requestPointList(viewPage);
					}
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
	}

	public View.OnClickListener	backClickListener	= new View.OnClickListener()
	{


				@Override
		public void onClick(View v)
		{
			// Same exit as onBackPressed: finish, then the backward slide animation.
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	};


	/**
	 * Static like viewPage. Every result callback overwrites it with the count the server
	 * reported, and onScrollStateChanged compares it to decide whether to request another page.
	 */
	private static int	totalCount	= 0;


	@Override
	public void onReceivedPointResult(PointResult mPointResult)
	{
		// The empty check and totalCount use getResultListCount(), while the rows come from
		// getResultList(). Each row's accum division name, extinct date and amount go into a
		// MyPointTobeExtinct that is appended to the adapter.
		totalCount = mPointResult.getResultListCount();

		if (mPointResult.getResultListCount() != 0)
		{
			for (int i = 0; i < mPointResult.getResultList().size(); i++)
			{
				MyPointTobeExtinct myPointTobeExtinct = new MyPointTobeExtinct();
				myPointTobeExtinct.setDetailStatement(mPointResult.getResultList().get(i).getAccumDivisionName());
				myPointTobeExtinct.setTobeExtinctDate(mPointResult.getResultList().get(i).getExtinctDateTime());
				myPointTobeExtinct.setTobeExtinctPoint(mPointResult.getResultList().get(i).getPtuAmt());
				adapter.addList(myPointTobeExtinct);
			}

			// Advanced only when rows arrived, so after page 1 loads the next scroll asks for page
			// 2. An empty response leaves the page unchanged and shows the warning image.
			viewPage++;
			adapter.notifyDataSetChanged();
			progressDialog.dismiss();
		}
		else
		{
			warning_img.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
			progressDialog.dismiss();
		}
	}

	@Override
	public void onReceivedPointError(String errCode, String errMsg, String command)
	{
		int reqCode;
		// A non-numeric error code becomes 0, which never equals -101, so only the no-network case
		// can then open a dialog.
		try { reqCode = Integer.parseInt(errCode); } catch (NumberFormatException e) { reqCode = 0; }
		onReceivedPointError(reqCode, errCode, errMsg);
	}

	public void onReceivedPointError(int reqCode, String errCode, String errMsg)
	{
		// Shown for every error. When connected, only reqCode -101 opens the server dialog; other
		// codes show no dialog and just end the spinner.
		warning_img.setVisibility(View.VISIBLE);
		
		boolean isNetConnected = DeviceInfoHelper.isNetworkState(mContext);
		if (isNetConnected)
		{
			if (reqCode == -101)
			{
				serverErrorDialog.show();
				serverErrorDialog.setOnDismissListener(dismissListener);
			}
		}
		else
		{
			networkErrorDialog.show();
			networkErrorDialog.setOnDismissListener(dismissListener);
		}

		progressDialog.dismiss();
	}

	@Override
	public void onReceivedTMileageListResult(Result2MDTO result)
	{

		

		LogHelper.d(TAG, TAG + GCMConstants.decodeString("") + result.toString());
		totalCount = result.getTcnt();

		if (result.getTcnt() != 0)
		{
			// Loops up to getTcnt() over getResult2MRowDTO(), so the row list must hold at least
			// that many entries; the local mlist shadows the ListView field.
			for (int i = 0; i < result.getTcnt(); i++)
			{
				MyPointTobeExtinct myPointTobeExtinct = new MyPointTobeExtinct();

				ArrayList<Result2MRowDTO> mlist = result.getResult2MRowDTO();
				String point = mlist.get(i).getMilage();

				// 포인트가 비어 있는 항목부터는 처리하지 않음
				if (point == null || "".equals(point))
				{
					break;
				}

				String detail = mlist.get(i).getInfo();
				if (detail != null && !"".equals(detail))
				{

					// Trims the string from decryptString only when its first match starts at the
					// last index. A 6-character detail matching at index 5 keeps its first 5
					// characters, while a match at index 0 or mid-string leaves the text whole.
					int detailCharPosition = detail.indexOf(unnamed.StringDecoder.decryptString(""));
					if (detailCharPosition > 0 && detail.length() == detailCharPosition + 1)
					{
						detail = detail.substring(0, detailCharPosition);

					}
				}

				myPointTobeExtinct.setDetailStatement(detail);
				myPointTobeExtinct.setTobeExtinctDate(mlist.get(i).getDt());
				myPointTobeExtinct.setTobeExtinctPoint(mlist.get(i).getMilage());
				adapter.addList(myPointTobeExtinct);
			}

			viewPage++;
			adapter.notifyDataSetChanged();
			progressDialog.dismiss();
		}
		else
		{
			// The warning image appears here only when viewPage is 0; otherwise an empty result
			// just ends the spinner and keeps the rows already shown.
			if (viewPage == 0)
			{
				warning_img.setVisibility(View.VISIBLE);
			}

			adapter.notifyDataSetChanged();
			progressDialog.dismiss();
		}
	}

	@Override
	public void onReceivedTMileageListError(int reqCode, String errCode, String errMsg)
	{
		// Same handling as the int overload of onReceivedPointError, except reqCode arrives
		// already as an int.
		warning_img.setVisibility(View.VISIBLE);
		
		boolean isNetConnected = DeviceInfoHelper.isNetworkState(mContext);
		if (isNetConnected)
		{
			if (reqCode == -101)
			{
				serverErrorDialog.show();
				serverErrorDialog.setOnDismissListener(dismissListener);
			}
		}
		else
		{
			networkErrorDialog.show();
			networkErrorDialog.setOnDismissListener(dismissListener);
		}

		progressDialog.dismiss();
	}

	private View.OnClickListener	dialogButtonListener	= new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			// Either button closes whichever error dialog is open. That dialog had dismissListener
			// attached when it was shown, so the activity then finishes.
			networkErrorDialog.dismiss();
			serverErrorDialog.dismiss();
		}
	};

	private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener()
	{

		@Override
		public void onDismiss(DialogInterface dialog)
		{
			// Finishes without the slide animation that the back handlers apply.
			finish();
		}
	};

}
