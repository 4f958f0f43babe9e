/*
 * Shows the user's received gifts in two collapsible panels: money gifts, fetched with raw TCP
 * packets, and point gifts, fetched through PointInterface. The user can accept any item from
 * either list. handleTabSelect expands one panel and collapses the other, resets currentPage to 1
 * and requests the first page. Scrolling to the bottom of a full page increments currentPage and
 * requests the next one. Money responses pass through onTcpIpIOCreate (build packet),
 * onTcpIpIOParser (parse reply) and onTcpIpIOFinished (apply result); point responses arrive in
 * onReceivedPointResult. Accepting an item opens a confirmation dialog whose listeners reach back
 * in through the static access methods. The fields currentPage, tmoneyPaymentAmount, giftGubun,
 * dialog and progressDialog are shared by every one of these flows.
 */
package com.fenlera.svc.gift.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import appiron.TmoneyCloseListener;
import appiron.PointCloseListener;
import appiron.GiftBoxHandler;
import appiron.ListScrollClickListener;
import appiron.ErrorCheckListener;
import appiron.DataCloseListener;
import appiron.PointReceiveListener;
import appiron.PointItemClickListener;
import appiron.DataConfirmListener;
import appiron.TmoneyReceiveListener;
import appiron.TmoneyItemClickListener;

import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.dto.ResultLGDTO;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataGL;
import com.soldarix.io.packet.PacketDataGP;
import com.soldarix.io.parser.ParserLG;
import com.soldarix.io.parser.ParserPG;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import unnamed.AppUiHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.adapter.GiftPointReceiveListAdapter;
import com.fenlera.svc.gift.adapter.GiftTmoneyReceiveListAdapter;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

import java.util.ArrayList;

/**
 * 
 * 설명 : 선물 받은 티머니 목록을 보여주는 Fragment
 *
 */
public class GiftBoxReceiveFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, OnIOListener, PointInterface.OnPointInterfaceListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, OnTmoneyLoadListener
{
	/**
	 * Class name, used both as the log tag and as the prefix of the debug messages below.
	 */
	private String logTag = this.getClass().getName();
	
	
	/**
	 * Panel identifiers passed to handleTabSelect. They are only compared and never used as
	 * indexes.
	 */
	private int tmoneyTabId = 0;
	private int pointTabId = 1;
	
	/**
	 * A single page counter serves both lists. Opening either panel resets it to 1, so switching
	 * panels always restarts paging.
	 */
	private int currentPage						= 1;			// 현재 페이지 번호
	/**
	 * Sent as the page size in both list requests and also used in onScrollStateChanged. A list
	 * whose row count is a multiple of this value is treated as possibly having more pages.
	 */
	private int pageSize								= 10;			// 페이지 당 데이터 개수
	/**
	 * Sent unchanged in every 7001 list packet; nothing in this class assigns it afterwards.
	 */
	private String inquiryDivision					= ""; 			// 일자별조회구분
	/**
	 * Assigned only on the non-postpaid branch of changeTmoney. It is read by onTmoneyLoadSuccess
	 * and onTmoneyLoadFail to decide whether to start the simple-setup inquiry.
	 */
	private String giftGubun							= null;			// 선물 구분
	
	/**
	 * The value -1 means no row is selected. resetSelectedIndex pushes -1 into both adapters,
	 * which hides any open message row.
	 */
	public int selectedTmoneyIndex                  = -1;			// 선택한 티머니 위치
	public int selectedPointIndex                   = -1;			// 선택한 포인트 위치
	
	public 	 View  rootView;
	/**
	 * Runs the 4011 (receive) and 7001 (list) TCP requests and calls this fragment back through
	 * the OnIOListener methods.
	 */
	private IOAsyncExecuter ioExecuter;								// IO Manager
	
	private Config              config;
	private ServerConfig        serverConfig;
	private TmoneyData          tmoneyData;
	private Tmoney              tmoneyService;
	
	public GiftTmoneyReceiveListAdapter tmoneyAdapter;		// 티머니 받은 선물 Adapter
	public GiftPointReceiveListAdapter pointAdapter;			// 포인트 받은 선물 Adapter
	
	public LinearLayout llTmoney;							// 전체 레이아웃 (목록 + 버튼)
	public LinearLayout llTmoneyPoint;						// 전체 레이아웃 (목록 + 버튼)

	public Button btnTmoney;									// 티머니 선물함 버튼
	public ListView tmoneyListView;							// 티머니 받은 선물 목록
	public ImageView tmoneyUpDownImage;					// 티머니 받은 선물 목록 UpDown
	
	public Button btnTmoneyPoint;								// 포인트 선물함 버튼
	public ListView pointListView;							// 포인트 받은 선물 목록
	public ImageView pointUpDownImage;					// 포인트 받은 선물 목록 UpDown
	
	/**
	 * Host activity. setButtonClick(true) is called before each list request and
	 * setButtonClick(false) when a result or error arrives.
	 */
	public GiftMainActivity mainActivity;
	
	/**
	 * Each listener class is built with this fragment. The static access methods below expose the
	 * fragment's private steps to these listeners.
	 */
	public View.OnClickListener tmoneyAdapterClickListener = new TmoneyItemClickListener(GiftBoxReceiveFragment.this);
	public View.OnClickListener pointAdapterClickListener = new PointItemClickListener(GiftBoxReceiveFragment.this);
	
	public View.OnClickListener listScrollClickListener = new ListScrollClickListener(GiftBoxReceiveFragment.this);
	
	/**
	 * Receives what = 0 after a successful load, or what = error number with the message text in
	 * obj after a failed load.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new GiftBoxHandler(GiftBoxReceiveFragment.this);
	
	/**
	 * Amount of the gift being accepted. It is captured before the request is sent so the success
	 * toasts can show it afterwards.
	 */
	public int tmoneyPaymentAmount;							// 받는 티머니 또는 포인트 금액
	
	/**
	 * The most recently opened confirmation or error dialog. Each open replaces this reference,
	 * and accessDialog hands it to the listeners.
	 */
	private TmoneyDialog dialog;
	/**
	 * One non-cancelable progress indicator shared by every request. Each result path and each
	 * error path dismisses it.
	 */
	private TmoneyProgressDialog progressDialog;
	
	public GiftBoxReceiveFragment()
	{
	}
	
	/*
	 * === appiron 패키지의 리스너/핸들러에서 사용하는 접근 메서드 ===
	 */
	
	public static TmoneyDialog accessDialog(GiftBoxReceiveFragment fragment)
	{
		// Returns the latest dialog, so a listener can act on it. The value is null until the
		// first dialog has been opened.
		return fragment.dialog;
	}
	
	public static void accessChangeTmoneySuccess(GiftBoxReceiveFragment fragment)
	{
		fragment.changeTmoneySuccess();
	}
	
	public static void accessChangePoint(GiftBoxReceiveFragment fragment, int position)
	{
		fragment.changePoint(position);
	}
	
	public static void accessOpenTmoneyReceiveDialog(GiftBoxReceiveFragment fragment, ResultLGRowDTO resultLGDTO)
	{
		fragment.openTmoneyReceiveDialog(resultLGDTO);
	}
	
	public static void accessHandleTmoneyError(GiftBoxReceiveFragment fragment, String message)
	{
		fragment.handleTmoneyError(message);
	}
	
	public static void accessOpenPointReceiveDialog(GiftBoxReceiveFragment fragment, int position)
	{
		fragment.openPointReceiveDialog(position);
	}
	
	public static void accessChangeTmoney(GiftBoxReceiveFragment fragment, ResultLGRowDTO tmoneyResultLGRowDTO)
	{
		fragment.changeTmoney(tmoneyResultLGRowDTO);
	}
	
	public static void accessHandleDataDialog(GiftBoxReceiveFragment fragment, String alertMessage)
	{
		fragment.handleDataDialog(alertMessage);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// Inflates the layout without a parent, so the returned view is the fragment's own root
		// and is not attached here.
		rootView = ((LayoutInflater) getActivity().getSystemService(KakaoTalkLinkMessageBuilder.decryptString(""))).inflate(R.layout.gift_box_receive_fragment, null);
		
		// The host must be a GiftMainActivity; any other activity makes this cast throw
		// ClassCastException.
		mainActivity = (GiftMainActivity) getActivity();
		
		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		config = Config.getInstance(getActivity().getApplicationContext());
		serverConfig = ServerConfig.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		tmoneyService = new Tmoney(getActivity().getApplicationContext());
		
		// The listener must be registered before any execute call, and the handleTabSelect call at
		// the end of this method issues the first one.
		ioExecuter = new IOAsyncExecuter(getActivity().getApplicationContext());
		ioExecuter.setOnIOListener(this);
		
		tmoneyAdapter = new GiftTmoneyReceiveListAdapter(getActivity().getApplicationContext());
		tmoneyAdapter.setOnClickListener(tmoneyAdapterClickListener);
		
		llTmoney = (LinearLayout) rootView.findViewById(R.id.llTMoney);
		btnTmoney = (Button) rootView.findViewById(R.id.btnTMoney);
		btnTmoney.setOnClickListener(this);
		
		tmoneyListView = (ListView) rootView.findViewById(R.id.lvTeBoxReceiveTmoney);
		tmoneyListView.setOnItemClickListener(this);
		tmoneyListView.setOnScrollListener(this);
		tmoneyListView.setAdapter(tmoneyAdapter);
		
		tmoneyUpDownImage = (ImageView)rootView.findViewById(R.id.ivTmoneyUpDown);
		
		// Both lists start from page 1.
		currentPage = 1;
		pointAdapter = new GiftPointReceiveListAdapter(getActivity().getApplicationContext());
		pointAdapter.setOnClickListener(pointAdapterClickListener); 
		
		llTmoneyPoint = (LinearLayout) rootView.findViewById(R.id.llTmoneyPoint);
		btnTmoneyPoint = (Button) rootView.findViewById(R.id.btnTmoneyPoint);
		btnTmoneyPoint.setOnClickListener(this);
		
		pointListView = (ListView) rootView.findViewById(R.id.lvTeBoxReceivePoint);
		pointListView.setOnItemClickListener(this);
		pointListView.setOnScrollListener(this);
		pointListView.setAdapter(pointAdapter);
		
		pointUpDownImage = (ImageView)rootView.findViewById(R.id.ivTmoneyPointUpDown);
		
		// Opens the money panel and sends its first 7001 request. This must run last because it
		// touches every view and adapter created above.
		handleTabSelect(tmoneyTabId, true);
		
		return rootView;
	}
	
	/**
	 * 화면 로딩 완료 후 이벤트 처리
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// Replaces fonts across the whole activity content view. It runs here because the
		// fragment's views are attached by this point.
		new FontChangeCrawler( 
				getActivity().getAssets(), 
				Config.getInstance(getActivity()).getAssetsFontFileName()
				).replaceFonts((ViewGroup)getActivity().findViewById(android.R.id.content)); 
	}
	
	/**
	 * 버튼 클릭시 이벤트 처리
	 */
	@Override
	public void onClick(View v)
	{
		if (v == btnTmoney)			// 티머니 선물함 클릭시
		{
			// Toggles the panel: a hidden list is opened and reloaded from page 1, while a visible
			// list is only collapsed.
			if (tmoneyListView.getVisibility() != View.VISIBLE)		handleTabSelect(tmoneyTabId, true);
			else																handleTabSelect(tmoneyTabId, false);		
			
			resetSelectedIndex();
		}
		else if (v == btnTmoneyPoint)												// 포인트 선물함 클릭시
		{
			String manageNo = MemberData.getInstance(getActivity()).getManageNumber();
			// The point panel opens only for members with a non-empty management number; all other
			// members get a toast and no request is sent.
			if (manageNo != null && manageNo.length() > 0)
			{
				if (pointListView.getVisibility() != View.VISIBLE)		handleTabSelect(pointTabId, true);
				else																handleTabSelect(pointTabId, false);
			}
			else
			{
				Toast.makeText(getActivity(), 
						Utils.getStringPointToTMileage(getString(R.string.msg_info_51_02)), 
						getResources().getInteger(R.integer.toastLength)).show();
			}
			
			// Selections are cleared on every header tap, even when the point panel stays closed.
			resetSelectedIndex();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if (parent == tmoneyListView)
		{
		}
		
	}
	
	/**
	 * 티머니 선물함 클릭, 포인트 선물함 클릭, 티머니 선물함 개별 클릭, 포인트 선물함 개별 클릭의 경우 메시지 숨김.
	 */
	private void resetSelectedIndex()
	{
		selectedTmoneyIndex = -1;
		selectedPointIndex = -1;
		
		// Passing -1 to both adapters collapses any expanded message row in either list.
		tmoneyAdapter.setMessageView(selectedTmoneyIndex);
		pointAdapter.setMessageView(selectedPointIndex);
	}
	
	private void changeTmoney(ResultLGRowDTO tmoneyResultLGRowDTO)
	{
		// The amount is stored first so that changeTmoneySuccess can toast it when the reply
		// arrives.
		tmoneyPaymentAmount = tmoneyResultLGRowDTO.getMoney();
		
		// 수수료 계산 100 입력하여 100에 한번에 수수료 처리
		int tCashFee = 50;
		
		// The fee is 50 below 10000 and 100 from 10000 upward. For example, 9999 gives a fee of 50
		// and 10000 gives 100. Only the load path below sends the fee.
		if (tmoneyResultLGRowDTO.getMoney() >= 10000)
		{
			tCashFee = 100;
		}
		
		// Postpaid users accept through request 4011; onTcpIpIOCreate reads the trimmed
		// transaction number and the amount from this bundle to build the packet.
		if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID))
		{
			Bundle bundle = new Bundle();
			bundle.putString(LostStolenReportResult.decryptString(""), tmoneyResultLGRowDTO.getTrNo().trim());
			bundle.putInt(KakaoTalkLinkMessageBuilder.decryptString(""), tmoneyResultLGRowDTO.getMoney());
			
			ServerConfig serverconfig = ServerConfig.getInstance(getActivity());
			ioExecuter.execute(4011, serverconfig.getTmoneyIp(), serverconfig.getTmoneyAfPort(), serverconfig.getTimeOut(), bundle);
		}
		else 
		{
			String giftRekNo = "";
			if(("").equals(tmoneyResultLGRowDTO.getGiftGubun().trim()))
			{
				giftRekNo = "";	
			}
			// Stored so the load callbacks, which arrive later, can decide whether to run the
			// simple-setup inquiry.
			giftGubun = tmoneyResultLGRowDTO.getGiftGubun().trim();
			
			// Charges the gift amount with the computed fee. The result comes back through
			// onTmoneyLoadSuccess or onTmoneyLoadFail, because this fragment is passed as the
			// listener.
			tmoneyService.load(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(),
					serverConfig.getTimeOut(), config.getTelecom(), tmoneyData.getPlatform(),
					tmoneyData.getUserNo(), "", "", giftRekNo, "", tmoneyResultLGRowDTO.getTrNo().trim(),
					tmoneyResultLGRowDTO.getMoney(), tCashFee, "", this);
		}
		
		// The progress dialog is shown after dispatch on both paths and is dismissed by whichever
		// callback answers.
		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_receiving));
		}
	}
	
	/**
	 * 
	 * 설명 : 포인트 선물 상태 변경 요청
	 *
	 */
	private void changePoint(int position)
	{
		// The position must still refer to the same row that was shown in the dialog. The amount
		// is parsed from the item's point string for the success toast.
		PointResultData item = pointAdapter.getItem(position);
		tmoneyPaymentAmount = MoneyHelper.getPointInt(item.getGiftPoint());
		
		PointRequestData pointRequestData = new PointRequestData();
		pointRequestData.setPointGiftId(item.getPointGiftId());
		pointRequestData.setGiftStatus("");
		
		PointInterface pointInterface = new PointInterface(getActivity(), this);
		// Asks for a state change of this gift id; the reply arrives in onReceivedPointResult.
		pointInterface.requestGiftChangeState(pointRequestData);
		
		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_receiving));
		}
	}
	
	/**
	 * 설명 : 티머니 선물함 전문 요청
	 */
	private void requestTmoneyGiftBoxData()
	{
		mainActivity.setButtonClick(true);
		
		// Page 1 replaces the list, while later pages append to it.
		if (currentPage <= 1)
		{
			tmoneyAdapter.clearList();
		}
		
		ServerConfig serverconfig = ServerConfig.getInstance(getActivity());
		// The body for request 7001 is built later in onTcpIpIOCreate from currentPage, pageSize
		// and inquiryDivision, so currentPage must already hold the wanted page when this is
		// called.
		ioExecuter.execute(7001, serverconfig.getTmoneyIp(), serverconfig.getTmoneyInqPort() , serverconfig.getTimeOut(),
				new Bundle());
		
		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}
	}
	
	/**
	 * 설명 : 포인트 선물함 전문 요청
	 */
	private void requestPointGiftBoxData()
	{
		mainActivity.setButtonClick(true);
		
		// Page 1 replaces the list, while later pages append to it.
		if (currentPage <= 1)
		{
			pointAdapter.clearList();
		}
		
		PointRequestData pointRequestData = new PointRequestData();
		pointRequestData.setInqrDivision("");
		pointRequestData.setMemberManageNo(MemberData.getInstance(getActivity()).getManageNumber());
		// Page number and size are sent as strings. For example, the third page is sent as
		// currentPage "3" with pageSize "10".
		pointRequestData.setCurrentPage(String.valueOf(currentPage));
		pointRequestData.setPageSize(String.valueOf(pageSize));
		PointInterface pointInterface = new PointInterface(getActivity().getApplicationContext(), this);
		pointInterface.requestGiftList(pointRequestData);
		
		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}
	}
	
	/**
	 * 설명 : 티머니 선물함 조회 응답
	 *
	 * @param dto
	 */
	private void handlerTmoneyGiftBoxDataResult(ResultLGDTO dto)
	{
		// Rows are appended when present. An empty page 1 adds a single placeholder row carrying a
		// message. An empty later page adds nothing, so rows already loaded stay. The placeholder
		// makes the count 1, and 1 % 10 != 0, so scrolling will not request more pages.
		if (dto.getResultLGRowDTO().size() > 0)
		{
			tmoneyAdapter.addList(dto.getResultLGRowDTO());
			tmoneyAdapter.notifyDataSetChanged();
		}
		else
		{
			// 데이터가 없다는 메시지 표시.
			if (currentPage <= 1)
			{
				ResultLGRowDTO rowDTO = new ResultLGRowDTO();
				rowDTO.setMsg(getString(R.string.gift_nothing_receive_tmoney));
				
				tmoneyAdapter.addNothingItem(rowDTO);
				tmoneyAdapter.notifyDataSetChanged();
			}
		}
		
		// Runs whether or not rows arrived, which releases the button lock taken in
		// requestTmoneyGiftBoxData.
		mainActivity.setButtonClick(false);
	}
	
	/**
	 * 설명 : 포인트 선물함 조회 응답
	 *
	 * @param result
	 */
	private void handlerPointGiftBoxDataResult(PointResult result)
	{
		// Same rule as the money list: append rows, put a single placeholder on an empty first
		// page, and leave the list alone on an empty later page.
		if (result.getResultListCount() > 0)
		{
			ArrayList<PointResultData> list = result.getResultList();
			pointAdapter.addList(list);
			pointAdapter.notifyDataSetChanged();
		}
		else
		{
			// 데이터가 없다는 메시지 표시.
			if (currentPage <= 1)
			{
				PointResultData tempItem = new PointResultData();
				tempItem.setMessage(getString(R.string.gift_nothing_receive_point));
				
				pointAdapter.addNothingItem(tempItem);
				pointAdapter.notifyDataSetChanged();
			}
		}
		
		mainActivity.setButtonClick(false);
	}
	
	/**
	 * 설명 : 탭 선택
	 */
	private void handleTabSelect(int didSeletedIndex, boolean show)
	{
		// The chosen panel always gets weight 1 and the other gets weight 0 with its list hidden,
		// even when the chosen panel itself is being collapsed. Only the show branch resets paging
		// and fetches data.
		if (didSeletedIndex == tmoneyTabId)
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
			llTmoney.setLayoutParams(params);
			if (show)
			{
				tmoneyUpDownImage.setImageResource(R.drawable.common_arrow_up);
				tmoneyListView.setVisibility(View.VISIBLE);
				currentPage = 1;
				requestTmoneyGiftBoxData();
			}
			else
			{
				tmoneyUpDownImage.setImageResource(R.drawable.common_arrow_down);
				tmoneyListView.setVisibility(View.GONE);
			}
			pointUpDownImage.setImageResource(R.drawable.common_arrow_down);
			params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
			llTmoneyPoint.setLayoutParams(params);
			pointListView.setVisibility(View.GONE);
		}
		else if (didSeletedIndex == pointTabId)
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
			llTmoneyPoint.setLayoutParams(params);
			if (show)
			{
				pointUpDownImage.setImageResource(R.drawable.common_arrow_up);
				pointListView.setVisibility(View.VISIBLE);
				currentPage = 1;
				requestPointGiftBoxData();
			}
			else
			{
				pointUpDownImage.setImageResource(R.drawable.common_arrow_down);
				pointListView.setVisibility(View.GONE);
			}
			tmoneyUpDownImage.setImageResource(R.drawable.common_arrow_down);
			params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
			llTmoney.setLayoutParams(params);
			tmoneyListView.setVisibility(View.GONE);
		}
	}
	
	private void SimpleSetupInquiryExcutionListForPrinceRequest()
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// Uses the stored sequence at index 0, the card and phone numbers, and a date range taken
		// from SimpleSetupData. The reply arrives in onReceivedSimpleSetupInfoResult.
		requestData.setSimpleSetupSeq(SimpleSetupData.getInstance(getActivity().getApplicationContext())
				.getSimpleSetupPrinceSeq(0));
		requestData.setProgressStatusCode(LostStolenReportResult.decryptString(""));
		requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		requestData.setSearchStartDate(SimpleSetupData.getInstance(getActivity().getApplicationContext())
				.getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(SimpleSetupData
				.getInstance(getActivity().getApplicationContext()).setReceiveExcutionLastGetDate());
		requestData.setCurrentPage("");
		requestData.setPageSize("");
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity()
				.getApplicationContext(), this);
		simpleSetupInfoInterface.requestExcutionListForPrince(requestData);
	}
	
	private void SimpleSetupInquiryChangeExcutionStatusRequest(SimpleSetupInfoResultData simpleSetupInfoResultData,
			String progressStatusCode)
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		// Copies the execution sequence and both parties' card and phone numbers from the received
		// row, then attaches the requested status code.
		requestData.setSimpleSetupActSeq(simpleSetupInfoResultData.getSimpleSetupActSeq());
		requestData.setSendMemberCardNo(simpleSetupInfoResultData.getSendMemberCardNo());
		requestData.setSendMemberTelNo(simpleSetupInfoResultData.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(simpleSetupInfoResultData.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(simpleSetupInfoResultData.getReceiveMemberTelNo());
		requestData.setProgressStatusCode(progressStatusCode);
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity()
				.getApplicationContext(), this);
		simpleSetupInfoInterface.requestChangeExcutionStatus(requestData);
	}
	
	
	/**
	 * 
	 * 설명 : 티머니 받기 다이얼로그 열기
	 *
	 * @param resultLGDTO
	 */
	private void openTmoneyReceiveDialog(ResultLGRowDTO resultLGDTO)
	{
		Button.OnClickListener cancelClickListener = new TmoneyCloseListener(GiftBoxReceiveFragment.this);
		// The receive listener keeps the row, so the later accept request can use its amount and
		// transaction number.
		Button.OnClickListener initClickListener = new TmoneyReceiveListener(GiftBoxReceiveFragment.this, resultLGDTO);
		
		String message;
		// Postpaid and prepaid users see different wording around the same amount, which is
		// formatted by MoneyHelper.getKor.
		if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID))
		{
			message = getString(R.string.msg_info_52_09, MoneyHelper.getKor(resultLGDTO.getMoney()));
		}
		else
		{
			message = getString(R.string.msg_info_52_00, MoneyHelper.getKor(resultLGDTO.getMoney()));
		}
		
		dialog = new TmoneyDialog(getActivity(), message, cancelClickListener, initClickListener,
				getString(R.string.btn_close), getString(R.string.gift_btn_receive));
		// Touching outside the dialog does not close it; only its two buttons do.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 
	 * 설명 : 포인트 받기 다이얼로그 열기
	 *
	 * @param position
	 */
	private void openPointReceiveDialog(int position)
	{
		Button.OnClickListener cancelClickListener = new PointCloseListener(GiftBoxReceiveFragment.this);
		// The listener keeps only the list position, and changePoint looks the item up again by
		// that position.
		Button.OnClickListener initClickListener = new PointReceiveListener(GiftBoxReceiveFragment.this, position);
		
		PointResultData item = pointAdapter.getItem(position);
		
		String message = getString(R.string.msg_info_52_01, MoneyHelper.getKor(item.getGiftPoint()));
		
		dialog = new TmoneyDialog(getActivity(), message, cancelClickListener, initClickListener,
				getString(R.string.btn_close), getString(R.string.gift_btn_receive));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void changeTmoneySuccess()
	{
		// Dismisses the progress dialog, toasts the received amount, clears selections, then
		// reloads the money list from page 1 so the accepted gift drops out.
		AppUiHelper.getInstance().dismissDialog(progressDialog);
		
		Toast.makeText(getActivity(),
				getString(R.string.msg_info_52_02, MoneyHelper.getKor(tmoneyPaymentAmount)),
				getResources().getInteger(R.integer.toastLength)).show();
		resetSelectedIndex();
		
		tmoneyAdapter.clearList();
		currentPage = 1;
		requestTmoneyGiftBoxData();
	}
	
	/**
	 * 설명 : 티머니 에러 다이얼로그
	 *
	 * @param message
	 */
	private void handleTmoneyError(String message)
	{
		AppUiHelper.getInstance().dismissDialog(progressDialog);
		
		Button.OnClickListener checkClickListener = new ErrorCheckListener(GiftBoxReceiveFragment.this);
		String alertMessage = null;
		// A null message falls back to a generic server-failure text; any other message is shown
		// unchanged.
		if (message == null)
		{
			alertMessage = getString(R.string.msg_err_network_server_failure_callcenter);
		}
		else
		{
			alertMessage = message;
		}
		
		dialog = new TmoneyDialog(getActivity(), alertMessage, checkClickListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 설명 : 데이터 다이얼로그
	 *
	 * @param alertMessage
	 */
	private void handleDataDialog(String alertMessage)
	{
		Button.OnClickListener cancelClickListener = new DataCloseListener(GiftBoxReceiveFragment.this);
		Button.OnClickListener initClickListener = new DataConfirmListener(GiftBoxReceiveFragment.this);
		
		dialog = new TmoneyDialog(getActivity(), alertMessage, cancelClickListener, initClickListener,
				getString(R.string.btn_close), getString(R.string.btn_data));
		dialog.setCanceledOnTouchOutside(false);
		// Neither the back key nor an outside touch closes this dialog, so one of its two buttons
		// must be pressed.
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/*
	 * === 티머니(충전) 처리 ===
	 */
	
	/**
	 * 
	 * 설명 : 티머니(충전) 성공
	 *
	 * @param userId
	 * @param tid
	 * @param drawalType
	 * @param affiliateCode
	 */
	@Override
	public void onTmoneyLoadSuccess(String userId, String tid, int drawalType, int affiliateCode)
	{
		Message msg = Message.obtain();
		// A message with what = 0 tells the handler that the load succeeded.
		msg.what = 0;
		handler.sendMessage(msg);
		
		int giftCount = tmoneyData.getGiftRecv();
		// Decrements the stored count of received gifts by one. For example, 3 becomes 2.
		tmoneyData.setGiftRecv(giftCount - 1);
		
		LogHelper.d(logTag, logTag + LostStolenReportResult.decryptString("") + giftGubun);
		
		// Depending on the gift type saved by changeTmoney, this starts the simple-setup execution
		// inquiry.
		if(giftGubun.equals("")) {
			LogHelper.d(logTag, logTag + KakaoTalkLinkMessageBuilder.decryptString("") + giftGubun);
			SimpleSetupInquiryExcutionListForPrinceRequest();
		}
	}
	
	/**
	 * 
	 * 설명 : 티머니(충전) 실패
	 *
	 * @param errNo
	 * @param errPkt
	 */
	@Override
	public void onTmoneyLoadFail(int errNo, String errPkt)
	{
		Message msg = Message.obtain();
		// The error number travels in what. The server's text goes in obj unless it is null or
		// empty, in which case a local message replaces it.
		msg.what = errNo;
		msg.obj = errPkt;
		
		if (errPkt == null || errPkt.equals(""))
		{
			
			switch (errNo)
			{
				// Code 20 is formatted with 50 into the max-balance message. Every other code is
				// looked up through TmoneyServiceMsg.
				case 20:
					msg.obj = getResources().getString(R.string.msg_load_max_balance_over, 50);
					break;
				
				default:
					msg.obj = TmoneyServiceMsg.getMsg(getActivity(), errNo);
					break;
			}
		}
		
		handler.sendMessage(msg);
		
		LogHelper.d(logTag, logTag + LostStolenReportResult.decryptString("") + giftGubun);
		
		// The same simple-setup follow-up as the success path runs here, so it does not depend on
		// whether the load worked.
		if(giftGubun.equals("")) {
			LogHelper.d(logTag, logTag + KakaoTalkLinkMessageBuilder.decryptString("") + giftGubun);
			SimpleSetupInquiryExcutionListForPrinceRequest();
		}
	}
	
	@Override
	public void onReceivedPointResult(PointResult result)
	{
		LogHelper.d(logTag, LostStolenReportResult.decryptString("") + result.getResultListCount());
		LogHelper.d(logTag, KakaoTalkLinkMessageBuilder.decryptString("") + result.getResultList());
		
		// 프로그래스 다이얼로그 끔.
		AppUiHelper.getInstance().dismissDialog(progressDialog);
		
		if (result.getCommand().equals(""))
		{
			// 포인트 선물함
			handlerPointGiftBoxDataResult(result);
		}
		else if (result.getCommand().equals(""))
		{
			// 포인트 선물 상태 변경
			if (result.getResultCode().equals("0000"))
			{
				Toast.makeText(
						getActivity(),
						Utils.getStringPointToTMileage(getString(R.string.msg_info_52_03,
								MoneyHelper.getKor(tmoneyPaymentAmount))),
						getResources().getInteger(R.integer.toastLength)).show();
				PointData pointData = PointData.getInstance(getActivity().getApplicationContext());
				pointData.setPointGiftCount(pointData.getPointGiftCount() - 1);
				
				currentPage = 1;
				requestPointGiftBoxData();
			}
			else
			{
				Toast.makeText(getActivity(),getString(R.string.msg_err_52_02) ,
						getResources().getInteger(R.integer.toastLength)).show();
			}
		}
	}
	
	@Override
	public void onReceivedPointError(String errorCode, String errorMessage, String errorMessageDetail)
	{
		// 프로그래스 다이얼로그 끔.
		AppUiHelper.getInstance().dismissDialog(progressDialog);
		
		LogHelper.d(logTag, logTag + LostStolenReportResult.decryptString("") + errorCode + KakaoTalkLinkMessageBuilder.decryptString("") + errorMessage);
		
		String alertMessage = "";
		// A null message falls back to a generic server-failure text before the error dialog is
		// shown.
		if (errorMessage == null)
		{
			alertMessage = getString(R.string.msg_err_network_server_failure_callcenter);
		}
		else
		{
			alertMessage = errorMessage;
		}
		
		handleTmoneyError(alertMessage);
		// Releases the button lock that was taken when the request was made.
		mainActivity.setButtonClick(false);
	}
	
	@Override
	public byte[] onTcpIpIOCreate(int requestId, Bundle... bundle) throws Exception
	{
		// Returns null for any request id other than 4011 or 7001.
		byte[] sendData = null;
		
		switch (requestId)
		{
			// 선물 받기 패킷
			case 4011 :
				
				Bundle bInputPg = bundle[0];
				PacketDataGP packetDataPg = new PacketDataGP(getActivity());
				Packet packetPg = new Packet(packetDataPg.getType(), packetDataPg.getBodyTotalLenByte());
				
				MemberData memberData = MemberData.getInstance(getActivity().getApplicationContext());
				
				// Builds the receive body from the telecom, platform, card number, the bundle's
				// transaction number and amount, and the member's management number.
				packetPg.setBody(packetDataPg.makeBody(
						config.getTelecom(), 							// 이통사
						tmoneyData.getPlatform(), 						// 플랫폼
						tmoneyData.getCardNumber(), 					// 카드 번호
						"", 
						bInputPg.getString(KakaoTalkLinkMessageBuilder.decryptString("")), 		// 티머니 카드의 트랜잭션 번호
						bInputPg.getInt(LostStolenReportResult.decryptString("")), 		// 금액
						0, 
						"",
						memberData.getManageNumber())); 				// 관리번호
				
				sendData = packetPg.getBytes();
				
				break;
			
			case 7001 :	
				// 티머니 선물함 데이터 요청
				
				PacketDataGL packetDataGl = new PacketDataGL(getActivity());
				Packet packetGl = new Packet(packetDataGl.getType(), packetDataGl.getBodyTotalLenByte());
				// Reads the paging fields at build time, so it sends whatever currentPage holds
				// when the executor calls this method.
				packetGl.setBody(packetDataGl.makeBody(tmoneyData.getPlatform(), // 플랫폼
						inquiryDivision, 			// 일자별조회구분
						pageSize, 					// 페이지 당 데이터 개수
						String.valueOf(currentPage)));	// 현재 페이지 번호
				
				sendData = packetGl.getBytes();
				
				break;
		}
		
		return sendData;
	}
	
	@Override
	public Object onTcpIpIOParser(int requestId, byte[] data, Bundle... bundle) throws Exception
	{
		Object resultData = null;
		
		// Request 4011 is parsed by ParserPG and request 7001 by ParserLG; any other id yields
		// null.
		switch (requestId)
		{
			case 4011 : // 선물 받기 결과
				resultData = new ParserPG(getActivity()).execute(data);
				break;
			
			case 7001 : // 티머니 선물함 데이터
				resultData = new ParserLG(getActivity()).execute(data);
				break;
		}
		
		return resultData;
	}
	
	@Override
	public void onTcpIpIOFinished(int requestId, Object data, Bundle... bundle) throws Exception
	{
		switch (requestId)
		{
			case 4011 : // 선물 받기 결과
			{
				ResultDTO resultDto = (ResultDTO) data;
				
				// On success, decrements the stored received-gift count and reloads the list
				// through changeTmoneySuccess. On failure, shows the server message, or the
				// generic message when that is null.
				if ("".equals(resultDto.getCode()))
				{
					int giftCount = tmoneyData.getGiftRecv();
					tmoneyData.setGiftRecv(giftCount - 1);
					
					changeTmoneySuccess();
				}
				else
				{
					// 받기 실패 처리
					handleTmoneyError(resultDto.getMessage());
				}
				
				break;
			}
			case 7001 : // 티머니 선물함 데이터
			{
				ResultLGDTO resultDTO = (ResultLGDTO) data;
				if ("".equals(resultDTO.getCode()))
				{
					handlerTmoneyGiftBoxDataResult(resultDTO);
				}
				else
				{
					// A failed list query collapses the money panel and releases the button lock
					// instead of showing an error.
					handleTabSelect(tmoneyTabId, false);
					mainActivity.setButtonClick(false);
				}
				
				break;
			}
		}
		
		// Runs for every request id, after the per-request handling above.
		AppUiHelper.getInstance().dismissDialog(progressDialog);
	}
	
	/**
	 * 
	 * 설명 : IO 오류 처리.
	 *
	 * @param requestId
	 * @param e
	 * @param bundle
	 */
	@Override
	public void onTcpIpIOException(int requestId, Exception e, Bundle... bundle)
	{
		AppUiHelper.getInstance().dismissDialog(progressDialog);
		
		// getString and the dialog both need an attached fragment, so the error dialog is skipped
		// once the fragment is detached. The button lock is still released in either case.
		if (isAdded())
		{
			handleTmoneyError(getString(R.string.msg_err_network_server_failure_callcenter));
		}
		
		mainActivity.setButtonClick(false);
	}
	
	/*
	 * === 스크롤 처리 ===
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// A new page is requested only after scrolling stops, when the row count is a multiple of
		// pageSize and the last visible row's bottom lies within the list. For example, 20 rows
		// with currentPage 2 requests page 3, while 13 rows stops paging.
		if (view.getId() == R.id.lvTeBoxReceiveTmoney)
		{
			// 티머니 받은 선물 목록.
			if (scrollState == SCROLL_STATE_IDLE) 
			{ 
				if (tmoneyAdapter.getCount() % pageSize == 0) 
				{ 
					if (tmoneyListView.getChildAt(tmoneyListView.getChildCount() - 1) 
							.getBottom() <= tmoneyListView.getHeight()) 
					{ 
						currentPage++;
						
						requestTmoneyGiftBoxData(); 
					} 
				} 
			}
		}
		else if (view.getId() == R.id.lvTeBoxReceivePoint)
		{
			// 포인트 받은 선물 목록.
			if (scrollState == SCROLL_STATE_IDLE) 
			{ 
				if (pointAdapter.getCount() % pageSize == 0) 
				{ 
					if (pointListView.getChildAt(pointListView.getChildCount() - 1) 
							.getBottom() <= pointListView.getHeight()) 
					{ 
						currentPage++;
						requestPointGiftBoxData(); 
					} 
				} 
			}
		}
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}
	
	/*
	 *  ===== SimpleSetup ======
	 */
	
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result)
	{
		if (result.getCommand().equals(""))
		{
			// 받기등록
			if (result.getResultListCount() > 0)
			{
				// Only the first row of the result is passed on for a status change.
				SimpleSetupInfoResultData simpleSetupInfoResultData = result.getResultList()
						.get(0);
				
				if (simpleSetupInfoResultData != null)
				{
					SimpleSetupInquiryChangeExcutionStatusRequest(simpleSetupInfoResultData,
							"");
				}
			}
		}
		else if (result.getCommand().equals(""))
		{
			// 성공결과 처리후 재조회 실시
			SimpleSetupInquiryExcutionListForPrinceRequest();
		}
	}
	
	@Override
	public void onReceivedSimpleSetupInfoError(String errorCode, String errorMessage, String errorMessageDetail)
	{
		
	}
}
