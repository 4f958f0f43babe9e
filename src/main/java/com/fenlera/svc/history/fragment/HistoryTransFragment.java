/*
 * Shows the card transaction history list inside one tab of a four-tab screen, in the same pattern
 * as the real-time tab. The server endpoint and timeout come from ServerConfig and the telecom and
 * prepaid platform values come from Config, both loaded in onCreateView. These are passed to
 * Tmoney.transList after onActivityCreated notifies the host and shows a progress dialog. The
 * callbacks store the result and post a Message to transHandler. renderTransList fills the adapter
 * with every record, hides the progress dialog and calls onTabClickOff to close the cycle opened
 * by onTabClickOn.
 */
package com.fenlera.svc.history.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import appiron.TransEmptyListener;
import appiron.TransMessageHandler;
import appiron.TransRetryListener;
import appiron.TransTabListener;

import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyTransListListener;
import com.fenlera.svc.history.adapter.HistoryTransAdapter;
import com.fenlera.svc.history.dto.OnTabClickListener;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class HistoryTransFragment extends TmoneyFragment implements View.OnClickListener,
																	OnTmoneyTransListListener {
	public static final int TAB_TRANS_CODE = 0;
	public static final int TAB_REALTIME_CODE = 1;
	
	// 거래내역 리스트
	private HistoryTransAdapter adapter;
	private ListView listView;
	// 빈화면
	private LinearLayout emptyLayout;
	// 진행 대화상자
	private TmoneyProgressDialog progressDialog;
	// 거래내역 리스트
	private ArrayList<ResultCARowDTO> transList;
	// 메시지 다이얼로그
	private TmoneyDialog dialog;
	// Activity 콜백 리스너
	private OnTabClickListener tabClickListener;
	// Configuration
	private Config config;
	// Server Configuration
	private ServerConfig serverConfig;
	// 티머니 라이브러리
	private Tmoney tmoney;
	
	/**
	 * Holds a view id once onCreateView sets it to the transactions button's id; -1 before that.
	 */
	private int selectedTabId = -1;
	private Button transButton;
	private Button realtimeButton;
	private Button monthButton;
	private Button chargeButton;

	/**
	 * Serves both as the log tag and as the prefix of every logged stack trace.
	 */
	private final String logTag = getClass().getSimpleName();

	/**
	 * Created at construction, before onAttach, so anything they reach through the accessors may
	 * still be null at that point.
	 */
	private View.OnClickListener tabListener = new TransTabListener(this);
	private View.OnClickListener emptyListener = new TransEmptyListener(this);
	/**
	 * Receives what 0 with no obj after a successful query, or the failure code with its message
	 * text.
	 */
	@SuppressLint("HandlerLeak")
	public Handler transHandler = new TransMessageHandler(this);
	private View.OnClickListener retryListener = new TransRetryListener(this);

	// appiron 패키지의 리스너와 핸들러가 사용하는 접근자
	public static int getSelectedTabId(HistoryTransFragment fragment) {
		return fragment.selectedTabId;
	}

	/**
	 * Returns the stored id so the assignment can be used as an expression.
	 */
	public static int setSelectedTabId(HistoryTransFragment fragment, int tabId) {
		fragment.selectedTabId = tabId;
		return tabId;
	}

	/**
	 * onCreateView registers the fragment itself on btn_empty, not emptyListener; this accessor is
	 * the only way emptyListener leaves the class.
	 */
	public static View.OnClickListener getEmptyListener(HistoryTransFragment fragment) {
		return fragment.emptyListener;
	}

	public static LinearLayout getEmptyLayout(HistoryTransFragment fragment) {
		return fragment.emptyLayout;
	}

	/**
	 * Null until onCreateView runs.
	 */
	public static Config getConfig(HistoryTransFragment fragment) {
		return fragment.config;
	}

	public static ServerConfig getServerConfig(HistoryTransFragment fragment) {
		return fragment.serverConfig;
	}

	public static TmoneyDialog getDialog(HistoryTransFragment fragment) {
		return fragment.dialog;
	}

	public static TmoneyDialog setDialog(HistoryTransFragment fragment, TmoneyDialog dialog) {
		fragment.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(HistoryTransFragment fragment) {
		return fragment.progressDialog;
	}

	public static Tmoney getTmoney(HistoryTransFragment fragment) {
		return fragment.tmoney;
	}

	public static OnTabClickListener getTabClickListener(HistoryTransFragment fragment) {
		return fragment.tabClickListener;
	}

	/**
	 * The reference last stored by onTmoneyTransListSuccess, or null before any success.
	 */
	public static ArrayList getTransList(HistoryTransFragment fragment) {
		return fragment.transList;
	}

	/**
	 * The only path to the private renderTransList.
	 */
	public static void renderTransListFor(HistoryTransFragment fragment, ArrayList data) {
		fragment.renderTransList(data);
	}

	public static View.OnClickListener getRetryListener(HistoryTransFragment fragment) {
		return fragment.retryListener;
	}

	/**
     * 부모 액티비티에 대한 콜백 리스너 설정
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host without OnTabClickListener is rejected here, before onActivityCreated uses
        // tabClickListener.
        if (activity instanceof OnTabClickListener) {
            tabClickListener = (OnTabClickListener) activity;
        } else {
            throw new ClassCastException(activity.toString()
                    + ContactsUtil.decodeXorString(""));
        }

        try {
			// onAttach runs before onCreate, so this activity-based instance is replaced by the
			// application-context one built in onCreate. It remains in use only if that later
			// constructor throws.
			tmoney = new Tmoney(activity);
		} catch (Exception e) {
			// The logged message is logTag followed directly by the stack trace text.
			LogHelper.e(logTag,
                        new StringBuilder(logTag).append(LogHelper
                                .printStackTraceToString(e)).toString() );
		}
    }
    
    /**
	 * 탭 변경 및 붙어있는 기타 리소스를 해제한다.
	 */
    @Override
    public void onDetach() {
    	super.onDetach();
    	if ( tabClickListener != null ) tabClickListener = null;
    	// The message dialog is dismissed and dropped. The progress dialog is only dismissed,
    	// since onCreateView builds a new one each time.
    	if ( dialog != null) {
    		dialog.dismiss();
    		dialog = null;
    	}
    	if ( progressDialog != null) {
			progressDialog.dismiss();
    	}
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		
		try {
			tmoney = new Tmoney(getActivity()
                    .getApplicationContext());
		} catch (Exception e) {
			LogHelper.e(logTag, new StringBuilder(logTag)
                    .append(LogHelper.printStackTraceToString(e))
                    .toString());
		}
	}
	
	public static HistoryTransFragment newInstance() {
		HistoryTransFragment fragment = new HistoryTransFragment();
		Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.history_trans_fragment, container, false);
		
		// 서버 환경 설정
		serverConfig = ServerConfig.getInstance( getActivity().getApplicationContext() );
		// 환경 설정 값
		config = Config.getInstance( getActivity().getApplicationContext() );
		
		// 탭버튼 생성
		realtimeButton = (Button) view.findViewById(R.id.btn_realtime);
		realtimeButton.setOnClickListener(tabListener);
		transButton = (Button) view.findViewById(R.id.btn_trans);
		transButton.setOnClickListener(tabListener);
		monthButton = (Button) view.findViewById(R.id.btn_month);
		monthButton.setOnClickListener(tabListener);
		chargeButton = (Button) view.findViewById(R.id.btn_charge);
		chargeButton.setOnClickListener(tabListener);
		// 포스트 교통카드 타입일 때는 영수증 탭으로 변경한다.
		if ( TmoneyData.getInstance( getActivity().getApplicationContext() ).isPostPaidPlatform( TmoneyData.EPLATFORM_TYPE.POST_PAID ) ) {
			chargeButton.setText( getString( R.string.history_main_tab_receipt ) );
		}
		// 탭 색상 변경
		transButton.setBackgroundResource(R.drawable.common_tab_center_on);
		// 탭 폰트 스타일 변경
		transButton.setTextColor( getResources().getColor( R.color.common_orangecolor ) );
		selectedTabId = transButton.getId();
		
		// 리스트뷰 선언
		listView = (ListView) view.findViewById(R.id.lv_trans_history);
		// 리스트뷰 헤더
		View header = getLayoutInflater(savedInstanceState).inflate(R.layout.history_trans_listview_header, null);
		// Added before setAdapter, which older platform versions require; it shifts item positions
		// by one.
		listView.addHeaderView(header);
		// 리스트뷰 아답터
		adapter = new HistoryTransAdapter(getActivity(),
				R.layout.history_trans_listview_item,
				new ArrayList<ResultCARowDTO>());
		// 화면 바인딩
		listView.setAdapter(adapter);
		
		// 데이터가 없을 때 보여주는 화면 리스너 등록
		emptyLayout = (LinearLayout) view.findViewById(R.id.ly_empty);
		view.findViewById(R.id.btn_empty).setOnClickListener(this);
		
		progressDialog = new TmoneyProgressDialog( getActivity(), 
				getString( R.string.indicator_querying ) );
		
		// 폰트 변경
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(),
				Config.getInstance(getActivity()).getAssetsFontFileName());
		fontChanger.replaceFonts( (ViewGroup) view );
		// The header was inflated with a null parent, so it needs its own font pass.
		fontChanger.replaceFonts( (ViewGroup) header );
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The non-cancelable dialog stays up until renderTransList dismisses it.
		tabClickListener.onTabClickOn();
		
		progressDialog.setCancelable( false );
		progressDialog.show();
		// 현재 티머니 거래 내역 조회
		tmoney.transList( 
				serverConfig.getTmoneyIp(),
				serverConfig.getTmoneyInqPort(), 
				serverConfig.getTimeOut(),
				config.getTelecom(), 
				config.getPrepaidPlatform(), 
				this);
	}
	
	@Override
	public void onPause() {
		// Dismissed on every pause so it is not left on screen behind another activity.
		progressDialog.dismiss();
		super.onPause();
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch ( viewId ) {
		// 데이터가 없을 때 뜨는 UI 터치
		case R.id.btn_empty :
			// Unlike onActivityCreated, this guards against a listener already cleared by
			// onDetach.
			if ( tabClickListener != null ) tabClickListener.onTabClickOn();
			progressDialog.setCancelable( false );
			progressDialog.show();
			// 현재 티머니 거래 내역 조회
			tmoney.transList(
					serverConfig.getTmoneyIp(),
					serverConfig.getTmoneyInqPort(), 
					serverConfig.getTimeOut(),
					config.getTelecom(), 
					config.getPrepaidPlatform(), 
					this);
			break;
		}
	}

	@Override
	public void onTmoneyTransListFail(int code, String desc) {

		Message msg = Message.obtain();
		msg.what = code;
		msg.obj = desc;
		
		// desc가 없을 때, 코드에 해당하는 메시지 값을 찾아보기
		if ( desc == null || desc.equals("") ) {
			msg.obj = TmoneyServiceMsg.getMsg( getActivity(), code );
		}
		transHandler.sendMessage(msg);
	}

	@Override
	public void onTmoneyTransListSuccess(String code, String desc, 
			int listCount, ArrayList<ResultCARowDTO> result, byte[] rawData) {
		// The raw bytes are not kept; only the parsed list is stored, before the message is
		// posted, so it can be read through getTransList.
		transList = result;
		
		// 핸들러 호출
		Message msg = Message.obtain();
		msg.what = 0;
		transHandler.sendMessage(msg);
	}
	
	/**
	 * 리스트를 리스트 뷰에 렌더링한다.
	 */
	private void renderTransList(ArrayList<ResultCARowDTO> data) {
		// 아답터 초기화
		adapter.clear();
		
		// A null list and an empty list both show the empty layout.
		if ( data != null && data.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			
			// Every record is added with no filtering, in the order received.
			for ( ResultCARowDTO rec : data ) {
				adapter.add(rec);
			}
		} else {
			// 데이터가 없을 경우
			emptyLayout.setVisibility(View.VISIBLE);
		}
		
		// 어답터에 알려주기
		adapter.notifyDataSetChanged();
		
		// 진행 대화상자 감추기
		progressDialog.dismiss();
		// Nothing here catches exceptions, so a failure while rendering propagates to the caller
		// of renderTransListFor and skips these closing steps.
		if ( tabClickListener != null ) tabClickListener.onTabClickOff();
	}
}
