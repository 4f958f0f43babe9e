/*
 * Shows the current purse history list inside one tab of a four-tab screen. onCreate builds a
 * Tmoney client. onCreateView sets up the tab buttons, a list with a header and adapter, an
 * empty-state layout and a progress dialog. Once the activity exists, onActivityCreated notifies
 * the host through onTabClickOn, shows the dialog and requests the purse list with this fragment
 * as listener. The callbacks touch no views: success stores the list in purseList, and both
 * success and failure post a Message to purseHandler. Static accessors expose private state to the
 * listener and handler objects built in the field initializers.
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

import appiron.RealTimePurseHandler;
import appiron.RealTimeRefreshListener;
import appiron.RealTimeRetryListener;
import appiron.RealTimeTabButtonListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.service.listener.OnTmoneyPurseListListener;
import com.fenlera.svc.history.adapter.HistoryRealTimeAdapter;
import com.fenlera.svc.history.dto.OnTabClickListener;
import com.fenlera.utils.TagUtil;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class HistoryRealTimeFragment extends TmoneyFragment implements View.OnClickListener,
																	   	OnTmoneyPurseListListener {
	public static final int TAB_TRANS_ID = 0;
	public static final int TAB_REALTIME_ID = 1;
	
	private Button transButton;
	private Button realtimeButton;
	private Button monthButton;
	private Button chargeButton;
	
	private Tmoney tmoney;
	private TmoneyData tmoneyData;
	/**
	 * Stays -1 until onCreateView stores the realtime button's view id here, so it holds a view
	 * id, not one of the TAB_ constants.
	 */
	private int selectedTabId = -1;
	
	// 거래내역 리스트
	private HistoryRealTimeAdapter adapter;
	private ListView listView;
	// 빈화면
	private LinearLayout emptyLayout;
	// 진행 대화상자
	private TmoneyProgressDialog progressDialog;
	// 거래내역 리스트
	private ArrayList<ResultPurseDTO> purseList;
	// 메시지 다이얼로그
	private TmoneyDialog dialog;
	// Activity 콜백 리스너
	private OnTabClickListener tabClickListener;

	/**
	 * These are created during construction with a reference to this fragment, so every view field
	 * they can reach through the accessors is still null until onCreateView runs.
	 */
	private View.OnClickListener tabButtonListener = new RealTimeTabButtonListener(this);
	private View.OnClickListener refreshListener   = new RealTimeRefreshListener(this);
	/**
	 * Three kinds of message arrive here: what 0 from a successful query with no obj, the failure
	 * code with its text from onTmoneyPurseListFail, and what 10 when rendering throws.
	 */
	@SuppressLint("HandlerLeak")
	public Handler purseHandler = new RealTimePurseHandler(this);
	private View.OnClickListener retryListener = new RealTimeRetryListener(this);

	// appiron 패키지의 리스너와 핸들러가 사용하는 접근자
	public static int getSelectedTabId(HistoryRealTimeFragment fragment) {
		return fragment.selectedTabId;
	}

	/**
	 * Returns the id it stored, so a caller can assign and use the value in one expression.
	 */
	public static int setSelectedTabId(HistoryRealTimeFragment fragment, int tabId) {
		fragment.selectedTabId = tabId;
		return tabId;
	}

	public static View.OnClickListener getRefreshListener(HistoryRealTimeFragment fragment) {
		return fragment.refreshListener;
	}

	public static LinearLayout getEmptyLayout(HistoryRealTimeFragment fragment) {
		return fragment.emptyLayout;
	}

	public static TmoneyDialog getDialog(HistoryRealTimeFragment fragment) {
		return fragment.dialog;
	}

	public static TmoneyDialog setDialog(HistoryRealTimeFragment fragment, TmoneyDialog dialog) {
		fragment.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(HistoryRealTimeFragment fragment) {
		return fragment.progressDialog;
	}

	public static Tmoney getTmoney(HistoryRealTimeFragment fragment) {
		return fragment.tmoney;
	}

	public static OnTabClickListener getTabClickListener(HistoryRealTimeFragment fragment) {
		return fragment.tabClickListener;
	}

	/**
	 * Returns the list reference last stored by onTmoneyPurseListSuccess, or null before any
	 * success.
	 */
	public static ArrayList getPurseList(HistoryRealTimeFragment fragment) {
		return fragment.purseList;
	}

	/**
	 * This is the only path to the private renderPurseList.
	 */
	public static void renderPurseListFor(HistoryRealTimeFragment fragment, ArrayList data) {
		fragment.renderPurseList(data);
	}

	public static View.OnClickListener getRetryListener(HistoryRealTimeFragment fragment) {
		return fragment.retryListener;
	}

	/**
	 * 부모 액티비티에 대한 콜백 리스너 설정
	 */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement OnTabClickListener fails here at attach time, before
        // onActivityCreated calls tabClickListener.onTabClickOn().
        if (activity instanceof OnTabClickListener) {
            tabClickListener = (OnTabClickListener) activity;
        } else {
            throw new ClassCastException(activity.toString() + AdminInterface.decodeString(""));
        }
    }
    
    /**
     * 부모 액티비티에 대한 콜백 리스너 해제
     */
    @Override
    public void onDetach() {
    	super.onDetach();
    	// Drops the reference so the detached fragment no longer points at its old activity.
    	if ( tabClickListener != null ) tabClickListener = null;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		
		try {
			// Built with the application context; if the constructor throws, the error is only
			// logged and tmoney stays null.
			tmoney = new Tmoney(getActivity().getApplicationContext());
		} catch (Exception e) {
			LogHelper.e(TagUtil.xorDecode(""),
					LogHelper.printStackTraceToString( e ));
		}
		
	}
	
	/**
	 * Attaches an empty argument Bundle; no arguments are read back in this class.
	 */
	public static HistoryRealTimeFragment newInstance() {
		HistoryRealTimeFragment fragment = new HistoryRealTimeFragment();
		Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.history_realtime_fragment, container, false);
		
		// Cached so renderPurseList can check the post-paid platform for each record.
		tmoneyData = TmoneyData.getInstance( getActivity().getApplicationContext() );
		
		// 탭버튼 생성
		realtimeButton = (Button) view.findViewById(R.id.btn_realtime);
		realtimeButton.setOnClickListener(tabButtonListener);
		transButton = (Button) view.findViewById(R.id.btn_trans);
		transButton.setOnClickListener(tabButtonListener);
		monthButton = (Button) view.findViewById(R.id.btn_month);
		monthButton.setOnClickListener(tabButtonListener);
		chargeButton = (Button) view.findViewById(R.id.btn_charge);
		chargeButton.setOnClickListener(tabButtonListener);
		// 포스트 교통카드 타입일 때는 영수증 탭으로 변경한다.
		if ( TmoneyData.getInstance( getActivity().getApplicationContext() )
				.isPostPaidPlatform( TmoneyData.EPLATFORM_TYPE.POST_PAID ) ) {
			// On the post-paid platform the fourth tab is relabelled as receipts; its click
			// handling is unchanged.
			chargeButton.setText( getString( R.string.history_main_tab_receipt ) );
		}
		// 탭 색상 변경
		realtimeButton.setBackgroundResource(R.drawable.common_tab_right_on);
		realtimeButton.setTextAppearance( getActivity().getApplicationContext(), R.style.Font_17_orange_bold);
		// Marks the realtime tab as the active one.
		selectedTabId = realtimeButton.getId();
		
		// 리스트뷰 선언
		listView = (ListView) view.findViewById(R.id.lv_realtime_history);
		// 리스트뷰 헤더
		View header = getLayoutInflater(savedInstanceState).inflate(R.layout.history_realtime_listview_header, null);
		// The header is added before setAdapter, which older platform versions require, and it
		// shifts item positions in the ListView by one.
		listView.addHeaderView(header);
		// 리스트뷰 아답터
		adapter = new HistoryRealTimeAdapter(getActivity(), 
				R.layout.history_realtime_listview_item,
				new ArrayList<ResultPurseDTO>() );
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
		// The header was inflated with a null parent, so its fonts are replaced in a separate
		// pass.
		fontChanger.replaceFonts( (ViewGroup) view );
		fontChanger.replaceFonts( (ViewGroup) header );
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The dialog is made non-cancelable so it stays up until renderPurseList dismisses it
		// after the asynchronous result arrives.
		tabClickListener.onTabClickOn();
		
		progressDialog.setCancelable( false );
		progressDialog.show();
		// 현재 티머니 거래 내역 조회
		tmoney.purseList(this);
	}
	
	@Override
	public void onPause() {
		// Dismissed on every pause so the dialog is not left on screen while the fragment is not
		// in front.
		progressDialog.dismiss();
		super.onPause();
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch ( viewId ) {
		// 데이터가 없을 때 뜨는 UI 터치
		case R.id.btn_empty :
			// A tap on the empty-state button repeats the same request sequence as
			// onActivityCreated.
			tabClickListener.onTabClickOn();
			progressDialog.setCancelable( false );
			progressDialog.show();
			// 현재 티머니 거래 내역 조회
			tmoney.purseList(this);
			break;
		}
	}

	@Override
	public void onTmoneyPurseListFail(int code, String desc) {
		Message msg = Message.obtain();
		msg.what = code;
		msg.obj = desc;
		
		// desc가 없을 때, 코드에 해당하는 메시지 값을 찾아보기
		if ( desc == null || desc.equals("") ) {
			msg.obj = TmoneyServiceMsg.getMsg( getActivity(), code );
		}
		purseHandler.sendMessage(msg);
	}

	@Override
	public void onTmoneyPurseListSuccess(String code, String desc, 
		int listCount, ArrayList<ResultPurseDTO> result) {
		// The list is stored before the message is sent, so whatever handles what 0 can read it
		// through getPurseList.
		purseList = result;

		Message msg = Message.obtain();
		msg.what = 0;
		purseHandler.sendMessage(msg);
	}
	
	/**
	 * 리스트를 리스트 뷰에 렌더링한다.
	 */
	private void renderPurseList(ArrayList<ResultPurseDTO> data) {
		// 렌더링 중 예외가 발생하면 오류 메시지를 보낸다.
		try {
			// 아답터 초기화
			adapter.clear();
			
			// A null list and an empty list both show the empty layout.
			if ( data != null && data.size() > 0) {
				emptyLayout.setVisibility(View.GONE);
				
				// 후불 교통카드일 때는 구매 항목만 보여준다.
				for ( ResultPurseDTO rec : data ) {
					
					// On the post-paid platform, only records whose getGubun() equals the purchase
					// string are added. If none match, the list is empty but the empty layout
					// stays hidden.
					if ( tmoneyData.isPostPaidPlatform( TmoneyData.EPLATFORM_TYPE.POST_PAID ) ) {
						if ( getString( R.string.purchase ).equals( rec.getGubun() ) ) {
							adapter.add(rec);
						}
					} else {
						adapter.add(rec);
					}
					
				}
			} else {
				// 데이터가 없을 경우
				emptyLayout.setVisibility(View.VISIBLE);
			}
			
			// 어답터에 알려주기
			adapter.notifyDataSetChanged();
			
			// 진행 대화상자 감추기
			if ( progressDialog != null ) progressDialog.dismiss();
		} catch(Exception e) {
			// 에러 메시지
			Message msg = Message.obtain();
			// Any exception while rendering is reported as what 10 with its looked-up message, and
			// the progress dialog is left for the handler.
			msg.what = 10;
			msg.obj = TmoneyServiceMsg.getMsg( getActivity(), 10 );
			purseHandler.sendMessage( msg );
			// 로그
			LogHelper.e( AdminInterface.decodeString(""), 
						LogHelper.printStackTraceToString( e ) );
		}
	}
}
