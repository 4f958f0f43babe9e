/*
 * Shows one month's transaction history, for the month monthOffset steps back from now. It first
 * requests a monthly summary (request 7010) and shows the selected category's total from it. It
 * then requests that category's history list (request 7002) page by page, appending rows as the
 * user scrolls to the bottom. IOAsyncExecuter calls back onTcpIpIOCreate to build each packet from
 * the fragment's arguments Bundle, onTcpIpIOParser to parse the reply and onTcpIpIOFinished or
 * onTcpIpIOException to handle it. The arguments Bundle is shared state that each request method
 * writes into before execute. Every request shows the progress dialog and calls onTabClickOn; the
 * list-append, no-summary and error paths dismiss it and call onTabClickOff.
 */
package com.fenlera.svc.history.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result2ADTO;
import com.soldarix.io.dto.Result2ARowDTO;
import com.soldarix.io.dto.ResultBADTO;
import com.soldarix.io.dto.ResultBARowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataA2;
import com.soldarix.io.packet.PacketDataAB;
import com.soldarix.io.parser.Parser2A;
import com.soldarix.io.parser.ParserBA;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MyAroundProductResultData;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.adapter.HistoryMonthAdapter;
import com.fenlera.svc.history.dto.OnTabClickListener;
import com.fenlera.view.FontChangeCrawler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is its own click, scroll and IO listener, so the same instance is passed to the
 * header buttons, the ListView and the IOAsyncExecuter.
 */
public class HistoryMonthTCalendarFragment extends TmoneyFragment implements OnClickListener, OnScrollListener,OnIOListener{
	public Resources mResources;
	private TmoneyData mTmoneyData;
	private Config mConfig;
	private ServerConfig mServerConfig;
	
	private final String TAG = HistoryMonthTCalendarFragment.class.getSimpleName();
	private TmoneyDialog errorDialog;
	private TmoneyProgressDialog progressDialog;
	private IOAsyncExecuter ioExecuter;
	
	/**
	 * Argument keys and category codes. The category codes are the values stored in tabMonthMap,
	 * and showMonthSummary parses them as integers to match summary rows.
	 */
	private static final String KEY_PERIOD_TYPE = "";
	private static final String KEY_MONTH_OFFSET = "";
	private static final String MONTH_TYPE_ALL = "";
	private static final String MONTH_TYPE_TRAFFIC = "";
	private static final String MONTH_TYPE_SHOPPING = "";
	private static final String MONTH_TYPE_GIFT = "";
	private static final String DOMESTIC_SVC = "";
	
	public static final int TAB_ALL = 0;
	public static final int TAB_AVERAGE = 1;
	private OnTabClickListener tabClickListener;
	private ListView listView;
	private ImageButton prevButton;
	private ImageButton nextButton;
	private LinearLayout emptyLayout;
	/**
	 * Number of rows asked for in each history list request.
	 */
	private static final int PAGE_SIZE = 20;
	private HistoryMonthAdapter adapter;
	/**
	 * Summary from the last 7010 reply. While it is null, showMonthSummary only closes the
	 * progress dialog.
	 */
	private ResultBADTO resultBa;
	private View footerView;
	private View headerView;
	private Button realtimeButton;
	private Button transButton;
	private Button monthButton;
	private Button chargeButton;
	
	/**
	 * Paging state. nextPageIndex is the page to request and loadedPageIndex the last page asked
	 * for; another page is requested only while they differ. Example: starting at 1/0, the first
	 * list request asks for page 1, and a scroll to the bottom sets 1/2 and asks for page 2. If
	 * page 2 is empty, appendRows sets next back to 1, so both are 1 and paging stops.
	 */
	private int nextPageIndex;
	private int loadedPageIndex;
	/**
	 * Kept within 0..2 by the prev/next handlers; 0 is the current month.
	 */
	private int monthOffset; //현재로부터 이전 데이터 얼만큼의 offset을 가지고 있는 지 
	/**
	 * Id of the selected category button. It stays -1 when periodType is 1, because that header
	 * variant has no category buttons.
	 */
	private int selectedTabId = -1;
	/**
	 * Taken from the period-type argument. A value of 1 selects the header without category
	 * buttons and highlights the charge tab.
	 */
	private int periodType;
	/**
	 * Category code of the last list request, reused when scrolling loads the next page.
	 */
	private String selectedMonth;
	
	/**
	 * Maps each category button view in the header to its category code; showMonthSummary uses it
	 * to look up the code for the clicked view.
	 */
	private Map<View, String> tabMonthMap;

	/**
	 * Public no-argument constructor, as Android needs to recreate fragments; the real inputs come
	 * from the arguments set in newInstance.
	 */
	public HistoryMonthTCalendarFragment(){
		nextPageIndex = 1;
		loadedPageIndex = 0;
		monthOffset = 0;
		tabClickListener = null;
		periodType=0;
		selectedMonth = "";
		tabMonthMap = new HashMap<View, String>();
		
	}
	
	/**
	 * Stores the tab id and month offset in the arguments Bundle so they survive recreation. The
	 * tab id is read back as periodType in onCreateView.
	 */
	public static HistoryMonthTCalendarFragment newInstance(int tabId, int monthOffset) {
		HistoryMonthTCalendarFragment f = new HistoryMonthTCalendarFragment();
		    
		    // Supply index input as an argument.
	    Bundle args = new Bundle();
	    args.putInt(KEY_PERIOD_TYPE, tabId);
	    args.putInt(KEY_MONTH_OFFSET, monthOffset);
	    f.setArguments(args);
		
		return f;
	}
	
	

	/**
	 * The host must implement OnTabClickListener, because every request and reply calls
	 * onTabClickOn/onTabClickOff on it; any other host fails here with ClassCastException.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		if ( activity instanceof OnTabClickListener) {
			tabClickListener = (OnTabClickListener)activity;
		} else {
			
			throw new ClassCastException(activity.toString() + MyAroundProductResultData.decodeText("") );
			
		}
	}
	
	

	/**
	 * Drops the reference so the fragment no longer points at the detached activity.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		if ( tabClickListener != null ) {
			tabClickListener = null;
		}
	}

	/**
	 * Builds the tab bar, the period-specific header and the footer. headerView must be inflated
	 * before the prev/next lookups below, since those buttons live inside the header.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.history_month_tcalendar_fragment, container, false);
		
		mResources = getActivity().getResources();
		mServerConfig = ServerConfig.getInstance(getActivity().getApplicationContext());
		mConfig = Config.getInstance(getActivity().getApplicationContext());
		mTmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		
		realtimeButton = (Button)view.findViewById(R.id.btn_realtime);
		realtimeButton.setOnClickListener(tabButtonListener);
		transButton = (Button)view.findViewById(R.id.btn_trans);
		transButton.setOnClickListener(tabButtonListener);
		monthButton = (Button)view.findViewById(R.id.btn_month);
		monthButton.setOnClickListener(tabButtonListener);
		chargeButton = (Button)view.findViewById(R.id.btn_charge);
		chargeButton.setOnClickListener(tabButtonListener);
		
		// 플랫폼에 따라서 
		if(mTmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POST_PAID)){
			chargeButton.setText(getString(R.string.history_main_tab_receipt));
		}
		
		listView = (ListView)view.findViewById(R.id.lv_month_tplanner_history);
		periodType = getArguments().getInt(KEY_PERIOD_TYPE);
		// The period-1 variant highlights the charge tab and fixes the empty-message area to match
		// the parent's width and 920 px high.
		if( periodType ==1 ){
			headerView = inflater.inflate(R.layout.history_month_tcalendar_load_listview_header, null);
			chargeButton.setBackgroundResource(R.drawable.common_tab_center_on);
			chargeButton.setTextColor(getResources().getColor(R.color.common_orangecolor));
			LinearLayout fmLayout = (LinearLayout)view.findViewById(R.id.ly_empty_msg);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fmLayout.getLayoutParams();
			params.width = LinearLayout.LayoutParams.MATCH_PARENT;
			params.height= 920;
			fmLayout.setLayoutParams(params);
			
		}else{
			// Default variant: highlights the month tab, wires the four category buttons and the
			// average button, and starts with the all-category button selected.
			headerView = inflater.inflate(R.layout.history_month_tcalendar_listview_header, null);
			monthButton.setBackgroundResource(R.drawable.common_tab_center_on);
			monthButton.setTextColor(getResources().getColor(R.color.common_orangecolor));
			
			headerView.findViewById(R.id.btn_all).setOnClickListener(this);
			headerView.findViewById(R.id.btn_traffic).setOnClickListener(this);
			headerView.findViewById(R.id.btn_shopping).setOnClickListener(this);
			headerView.findViewById(R.id.btn_gift).setOnClickListener(this);
			 
			headerView.setClickable(false);
			
			selectedTabId = R.id.btn_all;
			tabMonthMap.put(headerView.findViewById(R.id.btn_all), MONTH_TYPE_ALL);
			tabMonthMap.put(headerView.findViewById(R.id.btn_traffic), MONTH_TYPE_TRAFFIC);
			tabMonthMap.put(headerView.findViewById(R.id.btn_shopping), MONTH_TYPE_SHOPPING);
			tabMonthMap.put(headerView.findViewById(R.id.btn_gift), MONTH_TYPE_GIFT);
			
			//평균그래프 버튼
			headerView.findViewById(R.id.btn_average).setOnClickListener(this);
		}
		
		
		// Both header layouts must contain btn_prev and btn_next, or these lookups return null and
		// setOnClickListener fails.
		prevButton = (ImageButton)headerView.findViewById(R.id.btn_prev);
		prevButton.setOnClickListener(this);
		
		nextButton = (ImageButton)headerView.findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);
		
		footerView = inflater.inflate(R.layout.history_month_listview_footer, null, false);
		// Footer padding is in raw pixels, not dp.
		footerView.setPadding(65, 0, 0, 65);
		
		// The header is added as a non-selectable list item at position 0, which shifts data rows
		// to positions 1..count; the scroll check relies on this.
		listView.addHeaderView(headerView, PartnerTmoneyInfo.decodeText(""), false);
	
		
		listView.setOnScrollListener(this);
		emptyLayout = (LinearLayout)view.findViewById(R.id.ly_empty);
		view.findViewById(R.id.btn_empty).setOnClickListener(this);
		
		// Read before onActivityCreated, whose refreshView uses it for the label and request
		// month.
		monthOffset = getArguments().getInt(KEY_MONTH_OFFSET);
		
		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_querying));
		
		// Header and footer are not yet in the view tree, so fonts are replaced in each of them
		// separately.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)view);
		fontChanger.replaceFonts((ViewGroup)headerView);
		fontChanger.replaceFonts((ViewGroup)footerView);
		
		return view;
	}
	
	

	/**
	 * Runs after onCreateView, so the ListView exists for the adapter. ioExecuter must be created
	 * here before refreshView sends the first request.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initAdapter();
		
		ioExecuter = new IOAsyncExecuter(getActivity().getApplicationContext());
		ioExecuter.setOnIOListener(this);
		
		tabClickListener.onTabClickOn();
		progressDialog.setCancelable(false);
		progressDialog.show();
		
		refreshView();
		
	}

	/**
	 * Closes the progress dialog so it does not outlive the visible fragment.
	 */
	@Override
	public void onPause() {
		// hide progress
		progressDialog.dismiss();
		super.onPause();
	}
	
	/**
	 * Installs a new adapter over an empty list, dropping any rows shown before; showMonthSummary
	 * calls it before each first-page request.
	 */
	private void initAdapter() {
		// init adapter
		adapter = new HistoryMonthAdapter(getActivity().getApplicationContext(), R.layout.history_month_listview_item, new ArrayList<Result2ARowDTO>());
		listView.setAdapter(adapter);
	}
	
	
	
	/**
	 * data 새로 요청하고 화면 초기화.
	 */
	private void refreshView() {
	
		// 다음, 이전 아이콘 상태 설정
		updateNavigation();
	
		refreshData();
	
	}
	
	/**
	 * Enables buttons by offset. At 0 only prev is enabled, at 2 only next, and in between both.
	 */
	private void updateNavigation() {
		
		if ( monthOffset == 0 ) {
			prevButton.setEnabled(true);
			nextButton.setEnabled(false);
		} else if ( monthOffset == 2 ) {
			prevButton.setEnabled(false);
			nextButton.setEnabled(true);
		} else {
			prevButton.setEnabled(true);
			nextButton.setEnabled(true);
		}
		
		setTextById(R.id.tv_month, formatMonthLabel(monthOffset));
		
	}
	
	/**
	 * Also used by the error dialog's retry button; only the summary is refetched, and the list
	 * request follows from its reply.
	 */
	private void refreshData() {
	
		requestSummary();
		
	}
	/**
	 * Writes the service code and month key into the arguments Bundle. The executer passes that
	 * Bundle back as data[0] to onTcpIpIOCreate for request 7010.
	 */
	private void requestSummary() {
	
		getArguments().putString(PartnerTmoneyInfo.decodeText(""), DOMESTIC_SVC);
		getArguments().putString(MyAroundProductResultData.decodeText(""), formatMonthKey(monthOffset));
		getArguments().putString(PartnerTmoneyInfo.decodeText(""), formatMonthKey(monthOffset));
		
		ioExecuter.execute(7010, 
				mServerConfig.getTmoneyIp(), mServerConfig.getTmoneyInqPort(), mServerConfig.getTimeOut(), 
				getArguments());
	
	}
	
	/**
	 * Adds the category, month key, PAGE_SIZE and nextPageIndex to the arguments for request 7002.
	 * All paging state must be set before this call.
	 */
	private void requestHistoryList(String type) {
		getArguments().putString(PartnerTmoneyInfo.decodeText(""), type);
		getArguments().putString(MyAroundProductResultData.decodeText(""), formatMonthKey(monthOffset));
		getArguments().putString(PartnerTmoneyInfo.decodeText(""), formatMonthKey(monthOffset));
		getArguments().putInt(MyAroundProductResultData.decodeText(""), PAGE_SIZE);
		getArguments().putInt(PartnerTmoneyInfo.decodeText(""), nextPageIndex);
		
		ioExecuter.execute(7002, 
				mServerConfig.getTmoneyIp(), mServerConfig.getTmoneyInqPort(), mServerConfig.getTimeOut(), 
				getArguments());
	}
	
	/**
	 * A category click reuses the cached summary and only refetches the list. Prev/next change the
	 * month and refetch the summary. The empty-screen button retries the selected category.
	 */
	@Override
	public void onClick(View v) {
		HistoryMainActivity mainActivity = (HistoryMainActivity)getActivity();
		if(v.getId()==R.id.btn_average){ //우측 평균그래프 버튼 클릭시	
			// Lombok's sneakyThrow rethrows any checked exception from switchContent unchanged,
			// without a throws clause.
			try { mainActivity.switchContent(HistoryAverageGraphFragment.newInstance(monthOffset)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
		}else if ( v.getId() == R.id.btn_all || v.getId() == R.id.btn_traffic || 
				v.getId() == R.id.btn_shopping || v.getId() == R.id.btn_gift ) {
			// Clicking the already selected category does nothing, so paging and rows are kept.
			if ( selectedTabId != v.getId() ) {
				selectedTabId = v.getId();
				nextPageIndex = 1;
				loadedPageIndex =0;
				emptyLayout.setVisibility(View.GONE);
				tabClickListener.onTabClickOn();
				progressDialog.setCancelable(false);
				progressDialog.show();
				listView.removeFooterView(footerView);
				showMonthSummary(v);
				
			}
		} else if ( v.getId() == R.id.btn_prev ) {
			nextPageIndex = 1;
			loadedPageIndex =0;
			// Prev moves one month older, capped at 2. Example: offset 2 becomes 3 and is clamped
			// back to 2.
			monthOffset += 1;
			// Reset to the all category because the 7010 reply always shows the btn_all summary.
			selectedTabId = R.id.btn_all;
			if ( monthOffset > 2 ) {
				monthOffset = 2;
			}
			tabClickListener.onTabClickOn();
			progressDialog.setCancelable(false);
			progressDialog.show();
			listView.removeFooterView(footerView);
			refreshView();
			
		} else if ( v.getId() == R.id.btn_next ) {
			nextPageIndex = 1;
			loadedPageIndex =0;
			// Next moves one month newer; it cannot go below 0, the current month.
			monthOffset -= 1;
			selectedTabId = R.id.btn_all;
			if ( monthOffset < 0 ) {
				monthOffset = 0;
			}
			tabClickListener.onTabClickOn();
			progressDialog.setCancelable(false);
			progressDialog.show();
			listView.removeFooterView(footerView);
			refreshView();
			
		} else if ( v.getId() == R.id.btn_empty ) {
			progressDialog.setCancelable(false);
			progressDialog.show();
			showMonthSummary(headerView.findViewById(selectedTabId));
			
		}
	}

	/**
	 * Loads the next page when scrolling stops with the last child fully visible and the last
	 * visible position at least the adapter count. Example: with 20 rows at positions 1..20 under
	 * the header, position 20 passes the check.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		if ( view.getId() == R.id.lv_month_tplanner_history) {
			if ( scrollState == SCROLL_STATE_IDLE ) {
				
				if ( listView.getChildAt(listView.getChildCount() - 1).getBottom() <= listView.getHeight() ) {
					
					if ( listView.getLastVisiblePosition() >= adapter.getCount() ) {
						// Prevents a second request for the same page while one is pending or
						// after an empty page.
						if ( loadedPageIndex != nextPageIndex ) {
							loadedPageIndex = nextPageIndex;
							nextPageIndex += 1;
							
							tabClickListener.onTabClickOn();
							progressDialog.setCancelable(false);
							progressDialog.show();
							requestHistoryList(selectedMonth);
						}
						
					}
					
				}
				
			}
		}
	}

	/**
	 * Required by OnScrollListener; paging is handled only when scrolling stops.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	
	}


	
	// common functions --------------------------------------------------------------------------------------
	
	@Override
	public byte[] onTcpIpIOCreate(int requestId, Bundle... data) throws Exception {
		byte[] result = null;
		switch ( requestId ) {
			case 7002:
				Bundle argsA = data[0];
				
				PacketDataA2 planner = new PacketDataA2(getActivity().getApplicationContext());
				Packet packet = new Packet(planner.getType(), planner.getBodyTotalLenByte());
				packet.setBody(planner.makeBody(mConfig.getTelecom(), mTmoneyData.getPlatform(), mTmoneyData.getCardNumber(), 
						argsA.getString(MyAroundProductResultData.decodeText("")), 
						argsA.getString(PartnerTmoneyInfo.decodeText("")), 
						argsA.getString(MyAroundProductResultData.decodeText("")), 
						argsA.getInt(PartnerTmoneyInfo.decodeText("")), 
						argsA.getInt(MyAroundProductResultData.decodeText(""))
				));
				result = packet.getBytes();
			break;
			
			case 7010:
				Bundle argsAB = data[0];
				
				PacketDataAB planner2 = new PacketDataAB(getActivity().getApplicationContext());
				Packet packet2 = new Packet(planner2.getType(), planner2.getBodyTotalLenByte());
				
				packet2.setBody(planner2.makeBody(mConfig.getTelecom(), mTmoneyData.getPlatform(), mTmoneyData.getCardNumber(),
						argsAB.getString(PartnerTmoneyInfo.decodeText("")), 
						argsAB.getString(MyAroundProductResultData.decodeText("")), 
						argsAB.getString(PartnerTmoneyInfo.decodeText("")) 
				));
				result = packet2.getBytes();
			break;
		}
		
		return result;

	}

	/**
	 * Parses the reply bytes with the parser matching the request id; other ids give null.
	 */
	@Override
	public Object onTcpIpIOParser(int requestId, byte[] tcpData, Bundle... data) throws Exception {
		Object resultObj = null;
		
		switch ( requestId ) {
			case 7002:
				Parser2A parserA = new Parser2A(getActivity().getApplicationContext());
				resultObj = parserA.execute(tcpData);
			break;
			
			
			case 7010:
				ParserBA parserAB = new ParserBA(getActivity().getApplicationContext());
				resultObj = parserAB.execute(tcpData);
			break;
			
		}
		
		return resultObj;

	}

	/**
	 * For 7002, a reply whose code passes the check appends rows; any other code goes to the error
	 * path. For 7010, the summary is cached and the all-category total and list are shown.
	 */
	@Override
	public void onTcpIpIOFinished(int requestId, Object result, Bundle... data) throws Exception {

		switch ( requestId ) {
			case 7002:
			
				Result2ADTO resultA = (Result2ADTO)result;
				
				if ( "".equals( resultA.getCode() ) ) {
					appendRows(resultA.getResult2ARowDTO());
				} else {
					onTcpIpIOException(requestId, new Exception(resultA.getMessage()), data);
				}
				
			break;
			case 7010:
				
				resultBa = (ResultBADTO)result;
				
				showMonthSummary(headerView.findViewById(R.id.btn_all));
				
			break;
			
			default : break;
		}
		
	}

	/**
	 * Only one error dialog exists at a time. A second error while it is open does not stack
	 * another, but it still closes the progress dialog and releases the tabs. Failures here are
	 * only logged.
	 */
	@Override
	public void onTcpIpIOException(int requestId, Exception e, Bundle... param) {
		
		try {
			if ( errorDialog == null ) {
				errorDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_err_network_server_failure_callcenter),
						cancelListener,
						retryListener,
						getString(R.string.btn_cancel),
						getString(R.string.btn_retry) );
				errorDialog.setCanceledOnTouchOutside(false);
				errorDialog.show();
					
			}
			
			progressDialog.dismiss();
			tabClickListener.onTabClickOff();
					
		} catch ( Exception e1 ) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e1));
			
		}
		
	}
	

	/**
	 * Clearing errorDialog lets the next error build and show a new dialog.
	 */
	private OnClickListener cancelListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			errorDialog.cancel();
			errorDialog = null;
			
		}
	};
	/**
	 * Retry refetches only the summary; the list request follows when that reply arrives.
	 */
	private OnClickListener retryListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			errorDialog.dismiss();
			errorDialog = null;
			refreshData();
		}
	};
	
	
	// custom functions ----------------------------------------------------------------------------------
	
	private void appendRows(ArrayList<Result2ARowDTO> rows) {
		// The footer is removed first and added again only when rows exist, so the list never
		// holds it twice. An empty page undoes the page increment so paging stops.
		listView.removeFooterView(footerView);
		
		if ( rows != null && rows.size() > 0 ) { // 처리건수 잇는경우 
			for (Result2ARowDTO rowDTO: rows) {
				adapter.add(rowDTO);
			}
			
			
		} else {
			nextPageIndex -= 1;
		}
		
		// Tells the adapter whether exactly one row is shown.
		if(adapter.getCount()==1){
			adapter.setCheckSingleList(true);
		}else{
			adapter.setCheckSingleList(false);
		}

		adapter.notifyDataSetChanged();
		
		if ( adapter.getCount() != 0 ) {
			emptyLayout.setVisibility(LinearLayout.GONE);
			listView.addFooterView(footerView);
			
		} else {
			emptyLayout.setVisibility(LinearLayout.VISIBLE);
			
		}
		
		progressDialog.dismiss();
		tabClickListener.onTabClickOff();
		
	}
	
	
	/**
	 * Looks up the code for v (period 1 uses a fixed code) and finds the summary row whose
	 * getMonth() equals it. For the all code it shows the row's charge sum; otherwise it shows the
	 * use sum, except code 1, which shows os. Example: rows coded 1 and 5 with use sums 3000 and
	 * 2000 give os 5000 under code 1.
	 */
	private void showMonthSummary(View v) {
		if(resultBa== null){
			progressDialog.dismiss();
			tabClickListener.onTabClickOff();
		}else{
			
			String month = periodType == 1 ? "" :tabMonthMap.get(v);
			
			ArrayList<ResultBARowDTO> monthModifyResultRows = resultBa.getResultBARowDTO();
			int os=0;
			
			for (ResultBARowDTO rowDTO: monthModifyResultRows){
				if(rowDTO.getMonth()==1 || rowDTO.getMonth() == 5){ // 선불교통 추가처리
					os+=rowDTO.getUse_sum();
				}					
			}
			for (ResultBARowDTO rowDTO: monthModifyResultRows){
				if(rowDTO.getMonth()==Integer.parseInt(month)){
					if(month.equals(MONTH_TYPE_ALL))	{
						((TextView)headerView.findViewById(R.id.tv_total_amount)).setText(MoneyHelper.getKor(rowDTO.getChg_sum())+getString(R.string.won));
					}else{
						int totalPaymentAmount = rowDTO.getMonth() == 1 ? os : rowDTO.getUse_sum(); // 선불교통 추가처리
						((TextView)headerView.findViewById(R.id.tv_total_amount)).setText(MoneyHelper.getKor(totalPaymentAmount)+getString(R.string.won));
						selectTab(v);
					}
					// A fresh adapter before the first-page request keeps rows of the previous
					// category or month out of the new list.
					initAdapter();
					selectedMonth = month;
					requestHistoryList(month);
				}
			}
	
		}
	}
	
	/**
	 * Greys and deselects all four category buttons, then highlights v, so exactly one stays
	 * selected.
	 */
	private void selectTab(View v) {
		headerView.findViewById(R.id.btn_all).setSelected(false);
		((Button)headerView.findViewById(R.id.btn_all)).setTextColor(getResources().getColor(R.color.common_greycolor));
		headerView.findViewById(R.id.btn_traffic).setSelected(false);
		((Button)headerView.findViewById(R.id.btn_traffic)).setTextColor(getResources().getColor(R.color.common_greycolor));
		headerView.findViewById(R.id.btn_shopping).setSelected(false);
		((Button)headerView.findViewById(R.id.btn_shopping)).setTextColor(getResources().getColor(R.color.common_greycolor));
		headerView.findViewById(R.id.btn_gift).setSelected(false);
		((Button)headerView.findViewById(R.id.btn_gift)).setTextColor(getResources().getColor(R.color.common_greycolor));
		
		((Button)v).setTextColor(getResources().getColor(R.color.common_orangecolor));
		v.setSelected(true);
	}
	
	/**
	 * Uses getView, so it is valid only after onCreateView has returned.
	 */
	private void setTextById(int id, String value) {
		((TextView)getView().findViewById(id)).setText(value);
	}
	
	/**
	 * Subtracts offset months from now before formatting, and Calendar carries the year. Example:
	 * in January, offset 1 gives December of the previous year.
	 */
	private String formatMonthKey(int offset) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -offset);
		
		return new SimpleDateFormat(MyAroundProductResultData.decodeText("")).format(cal.getTime());
	}
	
	/**
	 * Same month arithmetic as formatMonthKey, formatted for the on-screen label.
	 */
	private String formatMonthLabel(int offset) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -offset);
		
		return new SimpleDateFormat(MyAroundProductResultData.decodeText("")).format(cal.getTime());
	}
	
	
	
	//탭버튼 리스너
	private OnClickListener tabButtonListener = new OnClickListener() {
		
		// Top tab bar: each tab replaces the host's content with its fragment, while the month tab
		// is the current page and does nothing.
		@Override
		public void onClick(View v) {
	
			HistoryMainActivity mainActivity = (HistoryMainActivity)getActivity();
			
			switch(v.getId()){
				case R.id.btn_realtime : //실시간
					try { mainActivity.switchContent(HistoryRealTimeFragment.newInstance()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
					break;
				case R.id.btn_trans : //교통
					try { mainActivity.switchContent(HistoryTransFragment.newInstance()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
					break;
				case R.id.btn_month : break;	//현재 페이지, 변화없음
				case R.id.btn_charge : // charge history, or the receipts on postpaid (as HistoryAverageGraphFragment's tab)
					// The platform is checked at click time, choosing between the receipt fragment
					// and the charge-history fragment.
					if (TmoneyData.getInstance(getActivity().getApplicationContext()).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) {
						try { mainActivity.switchContent(unnamed.HistoryReceiptFragment.newInstance(1)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
					} else {
						try { mainActivity.switchContent(HistoryMonthFragment.newInstance(1)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
					}
					break;
			}
		}
	};
	
}
