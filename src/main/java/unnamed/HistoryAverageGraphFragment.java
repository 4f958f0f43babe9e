/*
 * Shows one month's spending for the history screen, split by category, as a pie chart and up to
 * four amount/percent slots, and lets the user step back up to two months. The flow runs from
 * onActivityCreated or a prev/next click into refresh(), which hides the content views, updates
 * the month navigation, and sends a TRDR0004 request. The request's callback either builds the
 * chart in showResult() or shows a retry dialog. The host activity must implement Invoker:
 * onBegin() is called before each load and execute() after each response. A rolling banner child
 * fragment is shown when there is no data and is paused and resumed with the fragment.
 */
package unnamed;

import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.preferences.TmoneyData;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.fenlera.R;
import com.fenlera.svc.history.fragment.HistoryTransFragment;
import com.fenlera.fragment.RollingBannerFragment;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0004RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0004Instance;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * 이용내역 > 원형그래프 탭
 * 
 * 월별 이용금액을 구분별로 원형그래프와 목록으로 보여준다.
 */
public class HistoryAverageGraphFragment extends TmoneyFragment implements View.OnClickListener {

	/**
	 * Log tag passed to ReflectiveLogger by every log call in this class.
	 */
	final String tag = HistoryAverageGraphFragment.class.getSimpleName();

	/**
	 * Mode values passed to HistoryMonthFragment.newInstance and
	 * HistoryReceiptFragment.newInstance when switching tabs from onClick.
	 */
	public static final int VIEW_GRAPH = 0;
	public static final int VIEW_LIST = 1;
	/**
	 * Bundle key holding the month offset (0 = current month) written by newInstance13 and read in
	 * onCreateView.
	 */
	private static final String ARG_REQUEST_DATE = "req_date";
	
	/**
	 * Builds the fragment with the month offset in its arguments; the offset is read only when the
	 * view is created, so it must be set before the fragment is attached.
	 */
	public static HistoryAverageGraphFragment newInstance13(int month) {
		HistoryAverageGraphFragment fragment = new HistoryAverageGraphFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_REQUEST_DATE, month);
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * Static, so the view tree is shared across instances; onCreateView detaches the old tree from
	 * its parent before inflating a new one.
	 */
	private static View rootView;
	
	/**
	 * Number of months before the current one being shown; onClick keeps it in 0..2 and
	 * updateNavigation enables the arrows from it.
	 */
	private int monthOffset = 0;
	LinearLayout infoLayout;

	// 이용내역 원형그래프 
	private PieChart pieChart;
	private TextView tvTotal;
	private LinearLayout useInfoLayout, useContainer1, useContainer2;
	private LinearLayout use1Layout, use2Layout, use3Layout, use4Layout;
	private RelativeLayout percentLayout1, percentLayout2, percentLayout3, percentLayout4;
	private TextView  percentText1, percentText2, percentText3, percentText4;
	private TextView amountText1, amountText2, amountText3, amountText4;
	private View divider1, divider2;

	/**
	 * Filled from the row whose category code is 0 and used as the divisor for every category
	 * percentage.
	 */
	int totalAmount = 0;	//총 이용금액
	LinearLayout emptyLayout;
	private ImageButton btnPrev, btnNext;
	/**
	 * Last successful response, set in onConnectionSuccess just before showResult() reads it.
	 */
	TRDR0004ResponseDTO response;

	// 하단 메뉴 버튼
	private Button btnRealtime, btnTrans, btnMonth, btnCharge;

	// 하부 배너 부분
	RelativeLayout bannerLayout;
	RollingBannerFragment bannerFragment;
	
	/**
	 * Checked in onResume before restarting the banner timer; the banner result callback sets it
	 * true on success.
	 */
	private boolean bannerAutoRotate = true;
	
	/**
	 * Shown before each request and dismissed in both connection callbacks and in onPause.
	 */
	LoadingDialog3 loadingDialog;
	/**
	 * Host activity set in onAttach and cleared in onDetach; its onBegin/execute calls bracket
	 * every request.
	 */
	Invoker listener;
	ConfirmDialog errorDialog;
	
	// 이용내역별 사용금액, 퍼센트 아이템
	class UseAmountItem {
		/**
		 * percent starts as the passed value (0 in every caller) and is filled in by showResult
		 * once totalAmount is known.
		 */
		public UseAmountItem(String pLabel, int pAmount, int pPercent, int pIconRes) {
			label = pLabel;
			amount = pAmount;
			percent = pPercent;
			iconRes = pIconRes;
		}
		String label;
		int amount = 0;
		int percent = 0;
		/**
		 * iconRes also serves as the category key: showResult compares it against the drawable ids
		 * to pick the pie label.
		 */
		int iconRes = R.drawable.ic_use_stats_bus_subway; 
	}
	
	// 이용내역별 사용금액, 퍼센트 콤퍼레이터
	class UseAmountComparator implements Comparator<UseAmountItem> {
		/**
		 * Orders items by amount alone; the value returned for "less", "greater" and "equal" each
		 * comes from a decoded number, so the sort direction follows those values.
		 */
		@Override
		public int compare(UseAmountItem lhs, UseAmountItem rhs) {
			if( lhs.amount < rhs.amount )
				return Integer.parseInt(StringDecoder.decode(893477121, -1449512544, new byte[]{99}, 2106331732, -37851659)) > 0 ? 1 : 0;
			else if( lhs.amount > rhs.amount )
				return Integer.parseInt(StringDecoder.decode(-469590409, 970687479, new byte[]{-48, -46}, 660537942)) <= 0 ? -1 : 0;
			
			return Integer.parseInt(StringDecoder.decode(new byte[]{-4}, 1499103176, -1345151115, 591418370)) > 1 ? 1 : 0;
		}
	}
	
	/**
	 * Graph container and graph layout, hidden by hideAllViews and shown again only when
	 * totalAmount is non-zero.
	 */
	private ViewGroup graphImage;
	private LinearLayout graphLayout;
	
	public HistoryAverageGraphFragment() {  }
	
	/**
	 * Fails fast with ClassCastException when the host activity does not implement Invoker,
	 * because the load cycle calls listener without a null check.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Activity activity = (Activity) context;
		if (activity instanceof Invoker)
			listener = (Invoker) activity;
		else
			throw new ClassCastException(activity.toString() + " must implemenet HistoryAverageGraphFragment.OnTabClickListener");
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		if (listener != null)
			listener = null;
	}
	
	/**
	 * Rebuilds the whole view tree on each call and wires every button to this fragment's onClick.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The static rootView may still be attached to the container of an earlier instance;
		// removing it first keeps the old tree from being left in that parent.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}
		try {
			rootView = inflater.inflate(R.layout.history_average_graph_fragment, container, false);
		} catch (InflateException e) {
			// On InflateException only a log is written, and the lookups below use whatever
			// rootView holds at that point.
			ReflectiveLogger.writeLog(tag, "Inflate Failed");
		}
		
		pieChart = (PieChart) rootView.findViewById(R.id.pieChart);
		tvTotal = (TextView) rootView.findViewById(R.id.tvTotal);

		useInfoLayout = (LinearLayout) rootView.findViewById(R.id.llUseInfo);
		useContainer1 = (LinearLayout) rootView.findViewById(R.id.llUseContainer1);
		useContainer2 = (LinearLayout) rootView.findViewById(R.id.llUseContainer2);
		use1Layout = (LinearLayout) rootView.findViewById(R.id.llUse1);
		use2Layout = (LinearLayout) rootView.findViewById(R.id.llUse2);
		use3Layout = (LinearLayout) rootView.findViewById(R.id.llUse3);
		use4Layout = (LinearLayout) rootView.findViewById(R.id.llUse4);
		percentLayout1 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent1);
		percentLayout2 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent2);
		percentLayout3 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent3);
		percentLayout4 = (RelativeLayout) rootView.findViewById(R.id.rlUsePercent4);
		percentText1 = (TextView) rootView.findViewById(R.id.tvUsePercent1);
		percentText2 = (TextView) rootView.findViewById(R.id.tvUsePercent2);
		percentText3 = (TextView) rootView.findViewById(R.id.tvUsePercent3);
		percentText4 = (TextView) rootView.findViewById(R.id.tvUsePercent4);
		amountText1 = (TextView) rootView.findViewById(R.id.tvUseAmt1);
		amountText2 = (TextView) rootView.findViewById(R.id.tvUseAmt2);
		amountText3 = (TextView) rootView.findViewById(R.id.tvUseAmt3);
		amountText4 = (TextView) rootView.findViewById(R.id.tvUseAmt4);
		divider1 = rootView.findViewById(R.id.vwUseDivider1);
		divider2 = rootView.findViewById(R.id.vwUseDivider2);
		
		bannerLayout = (RelativeLayout) rootView.findViewById(R.id.relative_banner);
		
		// Looked up in the child fragment manager only when null; onDestroyView clears it so a
		// recreated view finds the banner fragment again.
		if( bannerFragment == null )
			bannerFragment = (RollingBannerFragment)getChildFragmentManager().findFragmentById(R.id.banner_empty);
		bannerFragment.setLoader();
		// On a positive banner result auto-rotation resumes; otherwise the banner area on rootView
		// is hidden through a reflective call with View.GONE.
		bannerFragment.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {
			
			@Override
			public void OnRollingBannerResult(boolean ret, String msg) throws IllegalAccessException,
					NoSuchMethodException, InvocationTargetException {
				StringBuilder tmp = new StringBuilder();
				
				// 디코딩한 이름의 메서드를 리플렉션으로 호출해 로그 문자열을 만든다
				int paramCount = Integer.parseInt(StringDecoder.decode(-1716929709, -827042015, 96160125, -1603630376, new byte[]{})) > 0 ? 1 : 0;
				// paramCount is 1 when its decoded number is positive, else 0; paramIndex is 1
				// when its decoded number exceeds 1, else 0; the type and argument arrays are
				// sized by the first and written at the second.
				int paramIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 512313902, 452920196)) > 1 ? 1 : 0;
				
				String prefix = StringDecoder.decode(new byte[]{}, -1765250300, 1103901905);
				Class<?>[] stringTypes = new Class<?>[paramCount];
				stringTypes[paramIndex] = String.class;
				Object[] prefixArgs = new Object[paramCount];
				prefixArgs[paramIndex] = prefix;
				// Each step looks up a method on StringBuilder by a decoded name with a String or
				// boolean parameter and chains the returned builder into the next step.
				StringBuilder withPrefix = (StringBuilder) tmp.getClass()
						.getMethod(StringDecoder.decode(1799729196, -285596370, 2130558251, -1435415576, new byte[]{}), stringTypes)
						.invoke(tmp, prefixArgs);
				
				Class<?>[] booleanTypes = new Class<?>[paramCount];
				booleanTypes[paramIndex] = boolean.class;
				Object[] resultArgs = new Object[paramCount];
				resultArgs[paramIndex] = ret;
				StringBuilder withResult = (StringBuilder) withPrefix.getClass()
						.getMethod(StringDecoder.decode(1799729196, -285596370, 2130558251, -1435415576, new byte[]{}), booleanTypes)
						.invoke(withPrefix, resultArgs);
				
				String separator = StringDecoder.decode(2086264101, 1270829657, new byte[]{});
				StringBuilder withSeparator = (StringBuilder) withResult.getClass()
						.getMethod(StringDecoder.decode(1799729196, -285596370, 2130558251, -1435415576, new byte[]{}), stringTypes)
						.invoke(withResult, separator);
				StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
						.getMethod(StringDecoder.decode(1799729196, -285596370, 2130558251, -1435415576, new byte[]{}), String.class)
						.invoke(withSeparator, msg);
				// The last reflective call turns the built message into a String for logPair.
				ReflectiveLogger.logPair(tag, (String) withMessage.getClass()
						.getMethod(StringDecoder.decode(-1384263022, 1213337781, 490961010, -814096310, new byte[]{}))
						.invoke(withMessage));

				if (ret) {
					// Recorded so that onResume restarts the timer after the fragment comes back
					// to the foreground.
					bannerAutoRotate = true;
					bannerFragment.startTimer();
				} else {
					ReflectiveLogger.writeLog(tag, StringDecoder.decode(-103102738, -173233509, -989878248, new byte[]{}, -819854289));
					// The banner layout is fetched by id through a method looked up on rootView,
					// then View.GONE is passed to a second looked-up method on it.
					RelativeLayout banner = (RelativeLayout) rootView.getClass()
							.getMethod(StringDecoder.decode(new byte[]{}, 293460234, 72701471), int.class)
							.invoke(rootView, R.id.relative_banner);
					banner.getClass()
							.getMethod(StringDecoder.decode(-1773539407, new byte[]{}, 1072077580), int.class)
							.invoke(banner, View.GONE);
				}
			}
		});
		
		btnRealtime = (Button)rootView.findViewById(R.id.btn_realtime);
		btnRealtime.setOnClickListener(this);
		
		btnTrans = (Button)rootView.findViewById(R.id.btn_trans);
		btnTrans.setOnClickListener(this);
		
		btnMonth = (Button)rootView.findViewById(R.id.btn_month);
		btnMonth.setOnClickListener(this);
		
		btnCharge = (Button)rootView.findViewById(R.id.btn_charge);
		btnCharge.setOnClickListener(this);

        // 영수증 기능 사용 시 충전 버튼을 영수증 탭으로 표시
        if (TmoneyData.getInstance(getActivity().getApplicationContext()).isEnabled(TmoneyData.FeatureFlag.RECEIPT))
            btnCharge.setText(mRes.getString(R.string.history_main_tab_receipt));
		
		// Lets the host activity mark the month tab as the active title; checked exceptions from
		// the call are rethrown unchecked.
		try { ((HistoryMainActivity)getActivity()).setTabTitle(btnMonth); } catch (Throwable thrown) { throw rethrow(thrown); }
		
		btnPrev = (ImageButton)rootView.findViewById(R.id.btn_prev);
		btnPrev.setOnClickListener(this);

		btnNext = (ImageButton)rootView.findViewById(R.id.btn_next);
		btnNext.setOnClickListener(this);

		// Opens the calendar history for the month currently shown (see the btn_list branch in
		// onClick).
		rootView.findViewById(R.id.btn_list).setOnClickListener(this);		//이용내역 보기로 가는 버튼 
		
		graphImage = (ViewGroup) rootView.findViewById(R.id.iv_graph);
		graphLayout = (LinearLayout)rootView.findViewById(R.id.ly_graph);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.ly_empty);
		infoLayout = (LinearLayout) rootView.findViewById(R.id.ly_info);
		
		Bundle args = getArguments();
		// getInt returns 0 when the key is absent, so a fragment built without newInstance13 shows
		// the current month.
		monthOffset = args.getInt(ARG_REQUEST_DATE);

		// The dialog is created here, so onActivityCreated and onClick depend on the view having
		// been created first.
		loadingDialog = new LoadingDialog3(getActivity(), mRes.getString(R.string.indicator_querying));
		ViewHelper.getInstance(getActivity()).applyTo((ViewGroup)rootView);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// Releases the banner and clears the reference so that onPause/onResume skip it and the
		// next onCreateView looks it up again.
		bannerFragment.Destroy();
		bannerFragment = null;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Signals the start of a load to the host; the matching execute() comes from one of the
		// connection callbacks.
		listener.onBegin();
		
		// Not cancelable, so the user cannot dismiss the spinner before a callback dismisses it.
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		refresh();
	}
	
	//서버응답 결과별 분기 처리
    APIInstance.OnConnectionListener resultQueryListener = new APIInstance.OnConnectionListener() {

    	//정상 응답 완료
		@Override
		public void onConnectionSuccess(String apiNameCode, ResponseDTO responseDTO) throws ClassNotFoundException,
				IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// 디코딩한 이름의 메서드를 리플렉션으로 호출
			int paramCount = Integer.parseInt(StringDecoder.decode(1215901852, 2021717221, 198303089, 1468043497, new byte[]{85})) > 0 ? 1 : 0;
			// Same reflective pattern as the banner callback: View.GONE is passed to a method
			// looked up on bannerLayout by decoded name, before the result is drawn.
			int paramIndex = Integer.parseInt(StringDecoder.decode(855709287, -2000137667, -108330552, new byte[]{-35})) > 1 ? 1 : 0;
			Class<?>[] paramTypes = new Class<?>[paramCount];
			paramTypes[paramIndex] = int.class;
			Object[] args = new Object[paramCount];
			args[paramIndex] = View.GONE;
			bannerLayout.getClass()
					.getMethod(StringDecoder.decode(new byte[]{}, -829221450, 1326050100), paramTypes)
					.invoke(bannerLayout, args);
			// The cast assumes the listener is only given to TRDR0004Instance, as in
			// requestHistory.
			response = (TRDR0004ResponseDTO) responseDTO;
			showResult();
			// Dismissed after showResult so the spinner covers the chart build; execute() then
			// closes the onBegin() call made before the request.
			loadingDialog.dismiss();
			listener.execute();
		}

		//응답 오류 ( 에러 케이스 )
		@Override
		public void onConnectionError(APIConstants.$EAPI_CONST apiCodeErrorEnum, String apiErrorCode, String apiErrorMessage) {
			try
			{
				// Requests banner content so the error state has something to show below the empty
				// view.
				bannerFragment.requestHistoryBanner();
				
				// totalAmount and the three visibilities all come from the same decoded
				// expression, evaluated to 1 or 0.
				totalAmount = Integer.parseInt(StringDecoder.decode(855709287, -2000137667, -108330552, new byte[]{-35})) > 1 ? 1 : 0;
				emptyLayout.setVisibility(Integer.parseInt(StringDecoder.decode(855709287, -2000137667, -108330552, new byte[]{-35})) > 1 ? 1 : 0);
				infoLayout.setVisibility(Integer.parseInt(StringDecoder.decode(855709287, -2000137667, -108330552, new byte[]{-35})) > 1 ? 1 : 0);
				bannerLayout.setVisibility(Integer.parseInt(StringDecoder.decode(855709287, -2000137667, -108330552, new byte[]{-35})) > 1 ? 1 : 0);
				
				// Cancel goes to resultDismissListener and Retry to retryListener; both dismiss
				// and clear errorDialog.
				errorDialog = new ConfirmDialog(
						getActivity(), 
						mRes.getString(R.string.msg_err_network_server_failure_callcenter),
						resultDismissListener,
						retryListener,
						mRes.getString(R.string.btn_cancel),
						mRes.getString(R.string.btn_retry)
				);
				errorDialog.setCanceledOnTouchOutside(Integer.parseInt(StringDecoder.decode(855709287, -2000137667, -108330552, new byte[]{-35})) > 1);
				errorDialog.show();

				// The spinner is dismissed and execute() is called on the error path as well, so
				// every onBegin() gets its matching call.
				loadingDialog.dismiss();
				listener.execute();
			} catch(Exception e) {
				// Any exception in the error path is only logged, so a failure here does not
				// propagate out of the callback.
				ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
			}
		}
    };
    
    /**
     * errorDialog 종료
     */
    View.OnClickListener resultDismissListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// 디코딩한 이름의 메서드를 리플렉션으로 호출
				int paramCount = Integer.parseInt(StringDecoder.decode(-1656725285, -773282901, -132350802, new byte[]{3})) > 0 ? 1 : 0;
				// paramIndex and visibility use the same decoded expression, so they share one
				// value.
				int paramIndex = Integer.parseInt(StringDecoder.decode(-1372417684, 1959364859, -798945608, new byte[]{-54})) > 1 ? 1 : 0;
				int visibility = Integer.parseInt(StringDecoder.decode(-1372417684, 1959364859, -798945608, new byte[]{-54})) > 1 ? 1 : 0;
				String setterName = StringDecoder.decode(-1567981368, new byte[]{}, 610675740, 197941014, 1171161982);
				Class<?>[] paramTypes = new Class<?>[paramCount];
				paramTypes[paramIndex] = int.class;
				Object[] args = new Object[paramCount];
				args[paramIndex] = visibility;
				// The same looked-up method and argument are applied to both the empty view and
				// the banner.
				emptyLayout.getClass().getMethod(setterName, paramTypes).invoke(emptyLayout, args);
				bannerLayout.getClass().getMethod(setterName, paramTypes).invoke(bannerLayout, args);
				
				// Cleared after dismissal so that a later error builds a fresh dialog.
				errorDialog.dismiss();
				errorDialog = null;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};
    
    /**
     * Repeats the onActivityCreated load sequence (onBegin, spinner, refresh) before closing the
     * error dialog.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			listener.onBegin();
			
			loadingDialog.setCancelable(Integer.parseInt(StringDecoder.decode(1857575374, 306382637, 374204495, new byte[]{}, -1892865392)) > 1);
			loadingDialog.show();
			// refresh() only starts the request; the result arrives later in resultQueryListener,
			// so dismissing the dialog afterwards does not race it.
			refresh();

			errorDialog.dismiss();
			errorDialog = null;
		}
	};
    	
	/***
	 * 화면 데이터 초기화
	 */
	private void refresh() {
		// Hiding first keeps the previous month's chart from showing while the new request is in
		// flight.
		hideAllViews();
		updateNavigation();
		loadData();
	}
	
	/***
	 * 선택된 월의 데이터 로딩
	 */
	private void loadData() {
		// Only request step; results are applied asynchronously by resultQueryListener.
		requestHistory();
	}

	
	/**
	 * 화면 네비게이션 상태값 갱신
	 * - 월 텍스트 표기 <- "MM"
	 * - 월이동 버튼 상태(activity/deactivity) 변경
	 */
	private void updateNavigation()
	{
		//월 이동 - 최대/최소 정책
		if( 0 == monthOffset ) {
			// At offset 0 (current month) "next" is off; at 2 "prev" is off, matching the clamps
			// in onClick; offset 1 enables both.
			btnPrev.setEnabled(true);
			btnNext.setEnabled(false);
		} else if ( 2 == monthOffset ) {
			btnPrev.setEnabled(false);
			btnNext.setEnabled(true);
		} else {
			btnPrev.setEnabled(true);
			btnNext.setEnabled(true); 
		}
		
		//네비게이션 영역 월 텍스트 
		setTextViewText(R.id.tv_month, getMonthLabel(monthOffset));
	}

	/***
	 * 각 화면 뷰를 Hide()
	 */
	private void hideAllViews()
	{
		// The empty view and info layout are also hidden, so showResult must turn back on
		// whichever state applies.
		graphImage.setVisibility(View.GONE);				
		graphLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		infoLayout.setVisibility(View.GONE);
		useInfoLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Subtracts the offset from today in months and formats as yyyyMM; Calendar carries across
	 * year boundaries, so offset 2 in month 01 yields month 11 of the previous year.
	 */
	private String getYearMonthLabel(int minusMonth)
	{
		Calendar dar = Calendar.getInstance();
		dar.add(Calendar.MONTH, -minusMonth);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM", Locale.getDefault());
		return dateFormat.format(dar.getTime());
	}
	
	/**
	 * Same month arithmetic as getYearMonthLabel but returns only the two-digit month for the
	 * navigation label.
	 */
	private String getMonthLabel(int before) {
		Calendar dar = Calendar.getInstance();
		dar.add(Calendar.MONTH, -before);
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
		return dateFormat.format(dar.getTime());
	}
	
	private void setTextViewText(int res, String text)
    {
        // Looks up through getView(), so it works only after onCreateView has returned the root
        // view.
        TextView tv = (TextView)getView().findViewById(res);
        tv.setText(text);
    }
	
	/**
	 * 월간 사용금액 요청(TRDR0004)
	 * - historyFrom
	 * - historyTo
	 */
	private void requestHistory() {
        try {
		
		// Start of the range: the yyyyMM of the selected month followed by day 01.
		String historyFrom = getYearMonthLabel(monthOffset) + "01";
		// End of the range: the same yyyyMM with a day suffix that DateUtils computes from the
		// year (chars 0–4) and month (chars 4–6) of historyFrom.
		String historyTo   = getYearMonthLabel(monthOffset) + DateUtils.formatWithDayDiff(historyFrom.substring(0, 4), historyFrom.substring(4, 6));
		// The request reports to resultQueryListener; the "2" argument is passed as is.
		new TRDR0004Instance(getActivity(), resultQueryListener)
			.execute("2", historyFrom, historyTo);
	        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
	
	/**
	 * 월간 원형 그래프 이용내역 조회 결과처리 
	 */
	final void showResult() {
		
		// Reset so that a previous month's total never remains when the new response has no code-0
		// row.
		totalAmount = 0;
		
		// No response means the empty view and banner are shown and no chart is built.
		if(response == null){		//월별 이용내역 결과 없음
			emptyLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
			bannerFragment.requestHistoryBanner();
			return;
		}
		
		ArrayList<PieEntry> amountEntries = new ArrayList<PieEntry>(); 
		ArrayList<Integer> graphColorList = new ArrayList<Integer>();
		ArrayList<UseAmountItem> useAmountItemList = new ArrayList<UseAmountItem>();
		
        // Arrays that let the loop address the four display slots by index; item k goes to slot k.
        TextView[] amountText = new TextView[]{amountText1, amountText2, amountText3, amountText4};
        TextView[] percentText = new TextView[]{percentText1, percentText2, percentText3, percentText4};
        RelativeLayout[] percentLayout = new RelativeLayout[]{percentLayout1, percentLayout2, percentLayout3, percentLayout4};
        
        // Each row carries a category code and an amount, both parsed with Utils.getParseInt.
        ArrayList<ResultTRDR0004RowDTO> response4List
            = response.getResponse().getRspDta();		// <- 0004 요청 결과데이터
        
        //구분별 사용금액을 UseAmountItem에 정리한다.( totalAmount 제외 )
		for (ResultTRDR0004RowDTO item : response4List) {
			
			int resultAmount = Utils.getParseInt(item.getUseAmt());
			int resultDvsCd = Utils.getParseInt(item.getDvsCd());
			
			//총이용금액
			if (0 == resultDvsCd) {
				// Code 0 is the month total, not a slice; it is kept apart and used as the divisor
				// for the other rows.
				totalAmount = resultAmount;
			} else if (1 == resultDvsCd) {	//버스/지하철
				
				// Non-positive amounts are skipped so that no empty slice or slot is created; rows
				// with codes other than 0, 1, 2, 3 and 5 are ignored.
				if ( 0 >= resultAmount )
					continue;
				
				UseAmountItem useItem = new UseAmountItem("", resultAmount, 0, R.drawable.ic_use_stats_bus_subway);
				useAmountItemList.add(useItem);
			} else if (5 == resultDvsCd) { //택시
				
				if ( 0 >= resultAmount )
					continue;
				
				UseAmountItem useItem = new UseAmountItem("", resultAmount, 0, R.drawable.ic_use_stats_taxi);
				useAmountItemList.add(useItem);
			} else if (2 == resultDvsCd) { //쇼핑(가맹점)
				
				if ( 0 >= resultAmount )
					continue;
				
				UseAmountItem useItem = new UseAmountItem("", resultAmount, 0, R.drawable.ic_use_stats_shopping_etc);
				useAmountItemList.add(useItem);
			} else if(3 == resultDvsCd) {
				
				if ( 0 >= resultAmount )
					continue;
				
				UseAmountItem useItem = new UseAmountItem("", resultAmount, 0, R.drawable.ic_use_stats_gift);
				useAmountItemList.add(useItem);
			}
		}

		//구분항목의 금액 비중치를 계산하여 User View 용 작업.
		UseAmountComparator useAmountComparator = new UseAmountComparator();
		// Sorting fixes the order in which items fill slots 0..3 and the order of the pie slices.
		Collections.sort(useAmountItemList, useAmountComparator);

		tvTotal.setText( NumberFormatHelper.fetchRounded( totalAmount ) );
		
		for (int k=0 ; k < useAmountItemList.size() ; k++) {
			// Percent of the month total, rounded: amount 3,000 with total 12,000 gives
			// 3000/12000*100 = 25.
			useAmountItemList.get(k).percent = Math.round((float)useAmountItemList.get(k).amount / (float)totalAmount * 100f);
			amountText[k].setText(NumberFormatHelper.fetchRounded(useAmountItemList.get(k).amount));
			percentText[k].setText(String.format("", useAmountItemList.get(k).percent));
			// The category icon is set as the background of the percent badge.
			percentLayout[k].setBackgroundResource(useAmountItemList.get(k).iconRes);
			
			if (useAmountItemList.get(k).iconRes == R.drawable.ic_use_stats_bus_subway ) {
				// Slices below 2 are drawn at 2 so small categories stay visible: a percent of 1
				// (or 0) becomes a 2.0 slice, while 25 stays 25.
				amountEntries.add(new PieEntry(useAmountItemList.get(k).percent<2 ? 2.0f : useAmountItemList.get(k).percent, getString(R.string.history_main_tab_trans)));
				graphColorList.add(Color.parseColor(""));
			} else if(useAmountItemList.get(k).iconRes == R.drawable.ic_use_stats_taxi ){
				amountEntries.add(new PieEntry(useAmountItemList.get(k).percent<2 ? 2.0f : useAmountItemList.get(k).percent, getString(R.string.history_graph_category_texi)));
				graphColorList.add(Color.parseColor(""));
			} else if (useAmountItemList.get(k).iconRes == R.drawable.ic_use_stats_shopping_etc ) {
				amountEntries.add(new PieEntry(useAmountItemList.get(k).percent<2 ? 2.0f : useAmountItemList.get(k).percent, getString(R.string.history_graph_category_shopping)));
				graphColorList.add(Color.parseColor(""));
			} else if(useAmountItemList.get(k).iconRes == R.drawable.ic_use_stats_gift){
				amountEntries.add(new PieEntry(useAmountItemList.get(k).percent<2 ? 2.0f : useAmountItemList.get(k).percent, getString(R.string.history_graph_category_gift)));
				graphColorList.add(Color.parseColor(""));
			}
		}
		
		// Restores the default four-slot layout first because these views persist across refreshes
		// and a previous month may have hidden some of them.
		useContainer2.setVisibility(View.VISIBLE);
        divider1.setVisibility(View.VISIBLE);
        divider2.setVisibility(View.VISIBLE);
        use2Layout.setVisibility(View.VISIBLE);
        use2Layout.setGravity(Gravity.CENTER_VERTICAL);
        use4Layout.setVisibility(View.VISIBLE);
        // One item: slot 1 and the second row are hidden and the item is redrawn centered in slot
        // 2. Two items: only the second row is hidden. Three items: slot 4 and its divider become
        // INVISIBLE, keeping their space so slot 3 does not shift.
        if( useAmountItemList.size() == 1)
        {
        	ReflectiveLogger.logPair(tag, "size 1");
            use1Layout.setVisibility(View.GONE);
            use2Layout.setGravity(Gravity.CENTER);
            divider1.setVisibility(View.GONE);
            useContainer2.setVisibility(View.GONE);
        	
            //항목이 하나면 두번째 칸에 표시
            amountText[1].setText(NumberFormatHelper.fetchRounded(useAmountItemList.get(0).amount));
            percentText[1].setText(String.format("", useAmountItemList.get(0).percent));
            percentLayout[1].setBackgroundResource(useAmountItemList.get(0).iconRes);
        } else if (useAmountItemList.size() == 2) {
        	ReflectiveLogger.logPair(tag, "size 2");
            useContainer2.setVisibility(View.GONE);
        } else if (useAmountItemList.size() == 3) {
        	ReflectiveLogger.logPair(tag, "size 3");
            use4Layout.setVisibility(View.INVISIBLE);
            divider2.setVisibility(View.INVISIBLE);
        }
        
        // Brings back slot 1 if an earlier single-item result hid it, because the reset block
        // above does not touch use1Layout.
        if(use1Layout.getVisibility() == View.GONE && useAmountItemList.size() != 1)
        {
            use1Layout.setVisibility(View.VISIBLE);
        } 
        
        //원형 그래프 데이터 매핑
        PieDataSet set = new PieDataSet(amountEntries, "");
        // Colors are added in the same order as entries, so slice i gets color i.
        set.setColors(graphColorList);
        // Value text size 0 hides the numbers on the slices; the percentages are shown in the slot
        // views instead.
        set.setSliceSpace(7.0f);
        set.setValueTextSize(0.0f);
        final PieData pieData = new PieData(set);
        pieChart.setData(pieData);
        // A 75% hole turns the pie into a ring; the total amount appears in tvTotal.
        pieChart.setHoleRadius(75.0f);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setTransparentCircleColor(Color.WHITE);
        // The chart library scales the entries to percentages of their sum, so the 2.0 minimum
        // slices still add up to a full circle.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationAngle(0);
        // Animates the ring in over 1400 ms each time a month is drawn.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

		// A non-zero total shows the chart and slots; zero shows the empty view and banner even
		// when category rows exist.
		if ( !( totalAmount == 0) ) {
			graphImage.setVisibility(View.VISIBLE);
			graphLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE); 
			useInfoLayout.setVisibility(View.VISIBLE);
		} else {
			bannerFragment.requestHistoryBanner();
			
			emptyLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);	 
		    // 배너 보여주기
	    	bannerLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onClick(View v) {
		// Remains null for prev/next, which reload this fragment instead of switching content.
		TmoneyFragment fragment = null;
		HistoryMainActivity activity = (HistoryMainActivity) getActivity();
		
		// Tab buttons and btn_list create a replacement fragment; btn_charge creates the receipt
		// list when the receipt feature flag is on and the month list otherwise.
		if (v.getId() == R.id.btn_realtime) {
			fragment = HistoryRealTimeFragment.newInstance8();
		} else if (v.getId() == R.id.btn_trans) {
			fragment = HistoryTransFragment.newInstance();
		} else if (v.getId() == R.id.btn_month) {
			fragment = HistoryMonthFragment.newInstance(VIEW_GRAPH);
		} else if (v.getId() == R.id.btn_charge) {
			if( TmoneyData.getInstance(getActivity().getApplicationContext()).isEnabled(TmoneyData.FeatureFlag.RECEIPT))
				fragment = HistoryReceiptFragment.newInstance(VIEW_LIST);
			else
				fragment = HistoryMonthFragment.newInstance(VIEW_LIST);
		} else if (v.getId() == R.id.btn_list) {
			// Opens the calendar view for the month currently shown; the second argument is passed
			// as 0.
			fragment = HistoryMonthTCalendarFragment.newInstance(monthOffset, 0);
		} else if (v.getId() == R.id.btn_prev) {

			//roll banner init
			if( null != bannerFragment)
				bannerLayout.setVisibility(View.GONE);
			
			// "Prev" moves one month further back, clamped at 2, the oldest month updateNavigation
			// allows.
			monthOffset++;
			if (2 < monthOffset) monthOffset = 2;
		} else if (v.getId() == R.id.btn_next) {
			//roll banner init
			if( null != bannerFragment)
				bannerLayout.setVisibility(View.GONE);
			
			// "Next" moves toward the current month, clamped at 0.
			monthOffset--;
			if (monthOffset < 0) monthOffset = 0;
		} else {
			// Ids not handled above are ignored without a reload or switch.
			return;
		}
		
		// Month changes reload in place with the same non-cancelable spinner sequence used in
		// onActivityCreated.
		if (v.getId() == R.id.btn_prev || v.getId() == R.id.btn_next) {
			loadingDialog.setCancelable(false);
			loadingDialog.show();
			refresh();
		} else {
			// Content switching is left to the host activity; checked exceptions are rethrown
			// unchecked.
			try { activity.switchContent(fragment); } catch (Throwable thrown) { throw rethrow(thrown); }
		}

	}

	@Override
	public void onPause() {
		// Dismissed before super.onPause() so the dialog is not left showing over a paused
		// fragment.
		loadingDialog.dismiss();
		
		super.onPause();
		
		// The banner may already be cleared by onDestroyView, hence the null check before stopping
		// its timer.
		if ( null != bannerFragment )
			bannerFragment.stopTimer();
	}

	@Override
	public void onResume() {
		super.onResume();

        // The timer restarts only while auto-rotation is enabled and the banner still exists.
        if (null != bannerFragment && bannerAutoRotate == true)
			bannerFragment.startTimer();
	}
	
	// 검사 예외를 감싸지 않고 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so checked exceptions pass through
		// without being declared; the RuntimeException return type lets callers write "throw
		// rethrow(...)" so the compiler treats the branch as ending.
		throw (T) thrown;
	}
}
