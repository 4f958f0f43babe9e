/*
 * Shows the user's sent gift history as two collapsible panels: a money list in tmoneyListView,
 * filled by TCP request key 7001 through ioExecuter, and a point list in pointListView, filled
 * through PointInterface. Only one panel is open at a time. onCreateView wires both lists, asks
 * for page 1 of the money list and opens its panel. The header buttons switch panels, and
 * scrolling past the end of a full page asks for the next page using the one currentPage counter
 * both lists share. List requests lock the activity's buttons with setButtonClick(true) and show
 * progressDialog, and their callbacks append rows or show an error before unlocking. A sent money
 * gift is cancelled either by TCP key 4010 or by tmoneyService.load, depending on the platform,
 * and may be followed by a simple setup info query whose first row gets its progress status
 * updated.
 */
package com.fenlera.svc.gift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.kakao.kakaolink.AppActionBuilder;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.dto.ResultLGDTO;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataG3;
import com.soldarix.io.packet.PacketDataGL;
import com.soldarix.io.parser.Parser3G;
import com.soldarix.io.parser.ParserLG;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PointInterface.OnPointInterfaceListener;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialog.OnLeftButtonListener;
import com.fenlera.dialog.TmoneyDialog.OnRightButtonListener;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardList;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TmoneyData.EPLATFORM_TYPE;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.adapter.GiftPointSendListAdapter;
import com.fenlera.svc.gift.adapter.GiftTmoneySendListAdapter;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

import java.util.ArrayList;

/**
 * 티머니/포인트 보낸내역 화면
 */
public class GiftBoxSendFragment extends TmoneyFragment implements OnClickListener,
		OnScrollListener, OnItemClickListener, OnIOListener,
		OnPointInterfaceListener, OnSimpleSetupInfoInterfaceListener,
		OnTmoneyLoadListener {

	/**
	 * 로그를 출력할 때 사용할 태그
	 */
	private String logTag = getClass().getName();
	/**
	 * 로딩화면을 보여줄 때 사용할 다이얼로그
	 */
	private TmoneyProgressDialog progressDialog;
	/**
	 * 티머니 보낸내역을 보여줄 Fragment Layout
	 */
	public View rootView;
	/**
	 * 전체적으로 설정한 값을 가지고 있는 객체
	 */
	private ServerConfig serverConfig;
	/**
	 * 부족한 데이타를 가져오기 위한 요청 클래스
	 */
	private IOAsyncExecuter ioExecuter;
	/**
	 * 티머니를 나타내는 버튼
	 */
	public Button tmoneyButton;
	/**
	 * 티머니 리스트
	 */
	public ListView tmoneyListView;
	/**
	 * 티머니 버튼에 화살표 모양 Image View
	 */
	public ImageView tmoneyArrowImage;
	/**
	 * 티머니 리스트 Layout
	 */
	public LinearLayout tmoneyLayout;
	/**
	 * 포인트를 나타내는 버튼
	 */
	public Button pointButton;
	/**
	 * 포인트 리스트
	 */
	public ListView pointListView;
	/**
	 * 포인트 버튼에 화살표 모양 Image View
	 */
	public ImageView pointArrowImage;
	/**
	 * 포인트 리스트 Layout
	 */
	public LinearLayout pointLayout;
	/**
	 * 티머니/포인트 선물화면에서 선물은 박스화면으로 화면전환하기 위한 구현체
	 */
	public GiftMainActivity activity;
	/**
	 * 팝업창
	 */
	private TmoneyDialog dialog;
	/**
	 * 포인트 리스트 어탭터 객체
	 */
	public GiftPointSendListAdapter pointSendAdapter;
	/**
	 * 티머니 리스트 어탭터 객체
	 */
	public GiftTmoneySendListAdapter tmoneySendAdapter;
	/**
	 * 전체적으로 사용설정 값들에 대한 객체 
	 */
	private Config config;
	/**
	 * 티머니 리스트가 선택되어있는지 나타내는 값
	 */
	public boolean pointListSelected;
	/**
	 * 아래 리스트가 펼쳐진 상태 인지 나타내는 값
	 */
	public boolean listExpanded;
	/**
	 * 티머니 리스트를 펼치는 탭의 인덱스값
	 */
	private int pointTabIndex = 0;
	/**
	 * 포인트 리스트를 펼치는 탭의 인덱스값
	 */
	private int tmoneyTabIndex = 1;
	/**
	 * 현재페이지
	 */
	private int currentPage = 1;
	/**
	 * 한페이지에 보여줄 아이템의 개수
	 */
	private int pageSize = 10;
	/**
	 * 티머니 질의시 구분값
	 */
	private String inquiryDivision = "";
	/**
	 * 선물 구분
	 */
	private String giftType = null;
	/**
	 * 간편설정 데이타 가져오기 위한 수령번호
	 */
	private String receiveNum = null;
	/**
	 * 티머니데이타 헬퍼
	 */
	private TmoneyData tmoneyData;
	/**
	 * 선택한 포인트 아이템의 위치
	 */
	public int selectedPointPosition = -1;
	/**
	 * 선택한 티머니 아이템의 위치
	 */
	public int selectedTmoneyPosition = -1;
	/**
	 * 티머니 라인
	 */
	public View tmoneyLine;
	/**
	 * 포인트 라인
	 */
	public View pointLine;
	/**
	 * 티머니 서비스 Interface 클래스
	 */
	private Tmoney tmoneyService;
	
	
	/**
	 * 티머니 아이템 선택에 대한 리스너
	 */
	public OnClickListener tmoneyClickListener = new OnClickListener() {

		@Override
		public void onClick(final View v) {
			// The row position comes from the clicked view's tag, read through its string form, so
			// a tag that is not integer text throws NumberFormatException.
			selectedTmoneyPosition = Integer.parseInt(v.getTag()+"");
			// setMessageView marks the row, and the notifyDataSetChanged call below is what makes
			// the list redraw with the mark.
			tmoneySendAdapter.setMessageView(selectedTmoneyPosition);

			tmoneySendAdapter.notifyDataSetChanged();
		}
	};
	
	/**
	 * 포인트 아이템 선택에 대한 리스너
	 */
	public OnClickListener pointClickListener = new OnClickListener() {

		@Override
		public void onClick(final View v) {
			// Same steps as the money listener, for the point adapter. The position stays stored
			// until resetSelection or the error dialog's data button sets it back to -1.
			selectedPointPosition = Integer.parseInt(v.getTag()+"");
			pointSendAdapter.setMessageView(selectedPointPosition);
			pointSendAdapter.notifyDataSetChanged();
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The inflater passed in is not used. A LayoutInflater is fetched from the activity's
		// system services instead.
		LayoutInflater mInflator = (LayoutInflater) getActivity()
				.getSystemService(CardList.decodeString(""));

		rootView = mInflator.inflate(R.layout.gift_box_send_fragment,
				null);
		// Cast to GiftMainActivity because setButtonClick and setCurrentScreenFlag are called on
		// it, so this fragment only works inside that activity.
		activity = (GiftMainActivity) getActivity();
		progressDialog = new TmoneyProgressDialog(getActivity(),
				getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		serverConfig = ServerConfig.getInstance(getActivity()
				.getApplicationContext());
		config = Config.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity()
				.getApplicationContext());
		tmoneyService = new Tmoney(getActivity().getApplicationContext());
		ioExecuter = new IOAsyncExecuter(getActivity()
				.getApplicationContext());
		
		// Registering this fragment sends packet building, parsing and results for keys 4010 and
		// 7001 to onTcpIpIOCreate, onTcpIpIOParser and onTcpIpIOFinished.
		ioExecuter.setOnIOListener(this);
		tmoneyButton = (Button) rootView.findViewById(R.id.btnTMoney);
		tmoneyButton.setOnClickListener(this);
		tmoneyListView = (ListView) rootView
				.findViewById(R.id.lvTeBoxSendTmoney);
		tmoneyListView.setOnItemClickListener(this);
		tmoneyListView.setOnScrollListener(this);
		tmoneySendAdapter = new GiftTmoneySendListAdapter(getActivity()
				.getApplicationContext());
		
		tmoneySendAdapter.setOnClickListener(tmoneyClickListener);
		tmoneyListView.setAdapter(tmoneySendAdapter);
		// Page 1 is requested at once. refreshTmoneyList already needs ioExecuter, progressDialog
		// and tmoneySendAdapter, which is why they are created above this line.
		currentPage = 1;
		refreshTmoneyList();
		tmoneyArrowImage = (ImageView) rootView.findViewById(R.id.ivTmoneyUpTop);

		pointButton = (Button) rootView.findViewById(R.id.btnTmoneyPoint);
		pointButton.setOnClickListener(this);
		pointListView = (ListView) rootView.findViewById(R.id.lvTeBoxSendPoint);
		pointListView.setOnItemClickListener(this);
		pointListView.setOnScrollListener(this);
		pointSendAdapter = new GiftPointSendListAdapter(getActivity().getApplicationContext());
		pointSendAdapter.setOnClickListener(pointClickListener);
		pointListView.setAdapter(pointSendAdapter);
		// The starting flags match an open money panel: listExpanded false means the point panel
		// is collapsed, and pointListSelected true means the point button will open it.
		listExpanded = false;
		pointListSelected = true;
		tmoneyLayout = (LinearLayout) rootView.findViewById(R.id.llTMoney);
		pointLayout = (LinearLayout) rootView.findViewById(R.id.llTmoneyPoint);
		pointArrowImage = (ImageView) rootView.findViewById(R.id.ivTmoneyPointUpDown);
		tmoneyLine = rootView.findViewById(R.id.vGiftBoxSendTmoneyLine);
		pointLine = rootView.findViewById(R.id.vGiftBoxSendPointLine);
		// Called last because setTabVisibility touches the arrows, layouts, lines and lists of
		// both panels, which must all have been found by then.
		setTabVisibility(pointTabIndex);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Replaces the fonts of every view under the activity's content root with the font file
		// named in Config.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)getActivity()
				.findViewById(android.R.id.content));
	}

	@Override
	public void onClick(View v) {

		// The money header reloads only when the point panel is open: it reopens the money panel
		// and fetches page 1 again. When the money panel is already open, it opens the point panel
		// without requesting point data, so the point adapter shows the rows it already holds.
		if (v == tmoneyButton) {

			if (listExpanded) {
				setTabVisibility(pointTabIndex);
				listExpanded = false;
				pointListSelected = true;
				tmoneySendAdapter.clearList();
				currentPage = 1;
				refreshTmoneyList();
				tmoneyLine.setVisibility(View.VISIBLE);
				pointLine.setVisibility(View.GONE);
			} else {
				setTabVisibility(tmoneyTabIndex);
				listExpanded = true;
				pointListSelected = false;
			}
			pointSendAdapter.notifyDataSetChanged();
			// The selection is cleared on every header click, so a marked row does not carry over
			// from one panel to the other.
			resetSelection();
			
		} else if (v == pointButton) {
			if (pointListSelected) {
				String memberSN = MemberData.getInstance(getActivity()).getManageNumber();

				// A member manage number is needed to open the point panel, because
				// requestPointList sends it. Without one, only a toast is shown and the panels
				// stay as they are.
				if (memberSN != null && memberSN.length() > 0) {
					setTabVisibility(tmoneyTabIndex);
					listExpanded = true;
					pointListSelected = false;
					pointSendAdapter.clearList();
					currentPage = 1;
					requestPointList();
				} else {
					Toast.makeText(
							getActivity(),
							Utils.getStringPointToTMileage(getString(R.string.msg_info_51_02)),
							getResources().getInteger(R.integer.toastLength))
							.show();
				}
				
			} else {
				// Closing the point panel does not reload the money list. The rows it already
				// holds are shown again.
				setTabVisibility(pointTabIndex);
				listExpanded = false;
				pointListSelected = true;
			}
			tmoneySendAdapter.notifyDataSetChanged();
			resetSelection();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent == tmoneyListView) {

		}
	}

	@Override
	public void onRetry(int count) {
		super.onRetry(count);

	}

	/**
	 * 화면을 갱신해주는 함수
	 */
	private void refreshUi() {
		// Posts resetSelection to the UI thread because it is called from network and dialog
		// callbacks. It does not notify the adapters, so marked rows redraw only on the next
		// notify.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				resetSelection();
			}
		});
	}

	/**
	 * 에러메세지를 화면에 표시해주는 함수
	 * 
	 * @param errMessage
	 */
	private void showErrorMessage(final String errMessage) {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The dialog is skipped if the fragment has been detached by the time the runnable
				// runs.
				if (isDetached() == false) {
					showCloseDataDialog(errMessage);
				}
			}
		});
	}

	/**
	 * 닫기/데이터 버튼이 있는 메세지 팝업창
	 */
	private void showCloseDataDialog(final String message) {
		
		// The close button only clears the selection. The data button also clears both adapters'
		// marked rows, redraws them and asks the activity, on the UI thread, to set its current
		// screen flag.
		OnLeftButtonListener mOnLeftButtonListener = new OnLeftButtonListener() {

			@Override
			public void onClickLeft(Bundle argument) {
				refreshUi();
			}
		};

		OnRightButtonListener mOnRightButtonListener = new OnRightButtonListener() {

			@Override
			public void onClickRight(Bundle argument) {

				selectedTmoneyPosition = -1;
				selectedPointPosition = -1;
				tmoneySendAdapter.setMessageView(-1);
				pointSendAdapter.setMessageView(-1);
				tmoneySendAdapter.notifyDataSetChanged();
				pointSendAdapter.notifyDataSetChanged();

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.setCurrentScreenFlag();
					}
				});
			}
		};

		dialog = new TmoneyDialog(getActivity(), message, mOnLeftButtonListener, mOnRightButtonListener,
				getString(R.string.btn_close), getString(R.string.btn_data));
		dialog.setCanceledOnTouchOutside(false);
		// Neither an outside touch nor the back key closes this dialog, so the user must press one
		// of its two buttons.
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * 포인트 보낸내역 요청함수
	 */
	private void requestPointList() {
		// Locks the activity's buttons until handlePointList or onReceivedPointError unlocks them.
		activity.setButtonClick(true);
		// Page 1 starts from an empty adapter. Later pages append to the rows already there.
		if (currentPage <= 1)
			pointSendAdapter.clearList();
		PointRequestData data = new PointRequestData();
		data.setInqrDivision("");
		data.setMemberManageNo(MemberData.getInstance(getActivity()).getManageNumber());
		data.setCurrentPage(String.valueOf(currentPage));
		data.setPageSize(String.valueOf(pageSize));
		// PointInterface reports back to this fragment through onReceivedPointResult or
		// onReceivedPointError.
		PointInterface pi = new PointInterface(getActivity()
				.getApplicationContext(), this);
		pi.requestGiftList(data);
		// The dialog is shown after the request is sent. The point result and error callbacks
		// dismiss it.
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}

	}
	
	/**
	 * 포인트 보내기 취소 요청함수
	 */
	private void cancelPointGift(int position) {
		// position indexes pointSendAdapter directly, so it must still be a valid row of that
		// adapter when the dialog button is pressed.
		PointResultData item = pointSendAdapter.getItem(position);
		PointRequestData data = new PointRequestData();
		data.setPointGiftId(item.getPointGiftId());
		data.setGiftStatus("");
		PointInterface pi = new PointInterface(getActivity(), this);
		pi.requestGiftChangeState(data);
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_canceling));
		}
	}

	/**
	 * 티머니 보내기 취소 요청함수
	 */
	private void sendTmoneyGift(final ResultLGRowDTO item) {
		// giftType and receiveNum are stored in fields because the callbacks that run after this
		// call returns read them to decide on, and build, the simple setup follow-up.
		giftType = item.getGiftGubun().trim();
		receiveNum = item.getReceiveNum();
		// Postpaid platforms cancel through TCP key 4010 on the AF port, answered in
		// onTcpIpIOFinished. Other platforms go through tmoneyService.load on the LP port, which
		// answers with onTmoneyLoadSuccess or onTmoneyLoadFail.
		if (tmoneyData.isPostPaidPlatform(EPLATFORM_TYPE.POSTPAID)) {
			// The bundle reaches onTcpIpIOCreate as extra[0], where it is unpacked into the 4010
			// packet body.
			Bundle params = new Bundle();
			params.putString("", item.getTrNo());
			params.putInt("", item.getMoney());
			params.putInt("", item.getCommission());
			ServerConfig serverConfig = ServerConfig.getInstance(getActivity());
			ioExecuter.execute(4010, 
					serverConfig.getTmoneyIp(), 
					serverConfig.getTmoneyAfPort(), 
					serverConfig.getTimeOut(), 
					params);
		} else {
			tmoneyService.load(
					serverConfig.getTmoneyIp(), 
					serverConfig.getTmoneyLpPort(), 
					serverConfig.getTimeOut(), 
					config.getTelecom(), 
					tmoneyData.getPlatform(), 
					tmoneyData.getUserNo(), 
					"", 
					"", 
					"", 
					"", 
					item.getTrNo().trim(), 
					item.getMoney(), 
					item.getCommission(), 
					"", 
					this);
		}
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_canceling));
		}
	}

	/**
	 * 티머니 보낸내역 질의함수
	 */
	private void refreshTmoneyList() {
		// Only the request is started here. The packet is built later in onTcpIpIOCreate from
		// currentPage, pageSize and inquiryDivision, so currentPage must be set before this call.
		activity.setButtonClick(true);
		if (currentPage <= 1) {
			tmoneySendAdapter.clearList();
		}
		ServerConfig serverConfig = ServerConfig.getInstance(getActivity());
		ioExecuter.execute(7001, 
				serverConfig.getTmoneyIp(), 
				serverConfig.getTmoneyInqPort(), 
				serverConfig.getTimeOut(), 
				new Bundle());
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_querying));
		}

	}

	/**
	 * 간편설정을 가져오기 위한 요청함수
	 */
	private void requestSimpleSetupInfo() {
		// The query is keyed by receiveNum, stored by sendTmoneyGift, and searches between two
		// dates read from SimpleSetupData. The answer arrives in onReceivedSimpleSetupInfoResult.
		SimpleSetupData data = SimpleSetupData.getInstance(getActivity().getApplicationContext());
		SimpleSetupInfoRequestData infoData = new SimpleSetupInfoRequestData();
		infoData.setSimpleSetupSeq(data.getSimpleSetupKingSeq(receiveNum));
		infoData.setProgressStatusCode(AppActionBuilder.decryptString(""));
		infoData.setSendMemberCardNo(tmoneyData.getCardNumber());
		infoData.setSendMemberTelNo(tmoneyData.getTelNumber());
		infoData.setSearchStartDate(data.getExcutionDataUpdateDate());
		infoData.setSearchEndtDate(data.setReceiveExcutionLastGetDate());
		infoData.setCurrentPage("");
		infoData.setPageSize("");
		new SimpleSetupInfoInterface(getActivity().getApplicationContext(), this).requestExcutionListForKing(infoData);
	}
	
	/**
	 * 간편설정 진행상태를 업데이트하기 위한 요청함수
	 */
	private void updateSimpleSetupStatus(final SimpleSetupInfoResultData data, final String status) {
		// Copies the sequence and both parties' card and phone numbers from the returned row, so
		// the status change targets the same record that was queried.
		SimpleSetupInfoRequestData infoData = new SimpleSetupInfoRequestData();
		infoData.setSimpleSetupActSeq(data.getSimpleSetupActSeq());
		infoData.setSendMemberCardNo(data.getSendMemberCardNo());
		infoData.setSendMemberTelNo(data.getSendMemberTelNo());
		infoData.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
		infoData.setReceiveMemberTelNo(data.getReceiveMemberTelNo());
		infoData.setProgressStatusCode(status);
		new SimpleSetupInfoInterface(getActivity().getApplicationContext(), this).requestChangeExcutionStatus(infoData);
	}
	
	/**
	 * 포인트 리스트, 티머니 리스트 선택된거 지우는 함수
	 */
	private void resetSelection() {
		// Clears the marked rows and stored positions of both lists. Callers notify the adapters
		// themselves when a redraw is needed.
		tmoneySendAdapter.setMessageView(-1);
		pointSendAdapter.setMessageView(-1);
		selectedTmoneyPosition = -1;
		selectedPointPosition = -1;
	}
	
	/**
	 * 티머니 리스트 요청 이후 처리하는 핸들러 함수
	 * 
	 * @param result
	 */
	private void handleTmoneyList(final ResultLGDTO result) {
		// Rows are appended, so each later page extends the list. An empty answer on page 1 adds
		// one placeholder row with a message. An empty later page adds nothing.
		if (result.getResultLGRowDTO().size() > 0) {
			tmoneySendAdapter.addList(result.getResultLGRowDTO());
			tmoneySendAdapter.notifyDataSetChanged();
		} else if (currentPage <= 1) {
			ResultLGRowDTO nullData = new ResultLGRowDTO();
			nullData.setMsg(getString(R.string.gift_nothing_send_tmoney));
			tmoneySendAdapter.addNothingItem(nullData);
			tmoneySendAdapter.notifyDataSetChanged();
		}
		// Unlocks the buttons that refreshTmoneyList locked.
		activity.setButtonClick(false);
	}
	
	/**
	 * 포인트 리스트 요청 이후 처리하는 핸들러 함수
	 * 
	 * @param result
	 */
	private void handlePointList(final PointResult result) {
		// Same rules as handleTmoneyList, with the row count taken from getResultListCount. Page 1
		// with no rows shows the no-points message row.
		if (result.getResultListCount() > 0) {
			ArrayList<PointResultData> resultDataList = result.getResultList();
			pointSendAdapter.addList(resultDataList);
			
			pointSendAdapter.notifyDataSetChanged();
		} else if (currentPage <= 1) {
			PointResultData nullData = new PointResultData();
			nullData.setMessage(getString(R.string.gift_nothing_send_point));
			pointSendAdapter.addNothingItem(nullData);
			pointSendAdapter.notifyDataSetChanged();
		}
		activity.setButtonClick(false);
	}

	/**
	 * 탭을 선택할 시 화면을 보여주는 함수
	 * 
	 * @param id
	 */
	private void setTabVisibility(int id) {
		// pointTabIndex (0) opens the money panel and tmoneyTabIndex (1) opens the point panel.
		// The open panel gets layout weight 1.0f, a visible list and line and an up arrow. The
		// other panel gets weight 0.0f, a down arrow and a hidden list and line. Any other id
		// changes nothing.
		if (id == pointTabIndex) {
			tmoneyArrowImage.setImageResource(R.drawable.common_arrow_up);
			pointArrowImage.setImageResource(R.drawable.common_arrow_down);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
			tmoneyLayout.setLayoutParams(params);
			tmoneyLine.setVisibility(View.VISIBLE);
			pointLine.setVisibility(View.GONE);
			tmoneyListView.setVisibility(View.VISIBLE);
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 0.0f);
			pointLayout.setLayoutParams(params);
			pointListView.setVisibility(View.GONE);
		} else if (id == tmoneyTabIndex) {
			pointArrowImage.setImageResource(R.drawable.common_arrow_up);
			tmoneyArrowImage.setImageResource(R.drawable.common_arrow_down);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 0.0f);
			tmoneyLayout.setLayoutParams(params);
			tmoneyLine.setVisibility(View.GONE);
			pointLine.setVisibility(View.VISIBLE);
			tmoneyListView.setVisibility(View.GONE);
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
			pointLayout.setLayoutParams(params);
			pointListView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 티머니 보내기 취소하는 경우, 팝업창 생성함수
	 *
	 * @param dto
	 */
	private void showTmoneySendCancelDialog(final ResultLGRowDTO dto) {
		
		// Close does nothing. The cancel button passes this row to sendTmoneyGift.
		OnLeftButtonListener mOnLeftButtonListener = new OnLeftButtonListener() {
			
			@Override
			public void onClickLeft(Bundle argument) {
			}
		};
		
		OnRightButtonListener mOnRightButtonListener = new OnRightButtonListener() {
			
			@Override
			public void onClickRight(Bundle argument) {
				sendTmoneyGift(dto);			
			}
		};

		// MoneyHelper.getKor formats the row's amount into the confirmation text.
		String message = getString(R.string.msg_info_52_05, MoneyHelper
				.getKor(dto.getMoney()));

		dialog = new TmoneyDialog(getActivity(), message, mOnLeftButtonListener, mOnRightButtonListener,
				getString(R.string.btn_close), getString(R.string.gift_btn_send_cancel));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 포인트 보내기 취소하는 경우, 팝업창 생성함수
	 *
	 * @param position
	 */
	private void showPointCancelDialog(final int position) {
		
		OnLeftButtonListener mOnLeftButtonListener = new OnLeftButtonListener() {
			
			@Override
			public void onClickLeft(Bundle argument) {
				
			}
		};
		
		OnRightButtonListener mOnRightButtonListener = new OnRightButtonListener() {
			
			@Override
			public void onClickRight(Bundle argument) {
				cancelPointGift(position);
			}
		};

		// The row is read when the dialog is built, to show its gift points. cancelPointGift reads
		// the same position again when the button is pressed.
		PointResultData tmp = pointSendAdapter.getItem(position);
		String message = getString(R.string.msg_info_52_06, MoneyHelper.getKor(tmp.getGiftPoint()));

		dialog = new TmoneyDialog(getActivity(), message, mOnLeftButtonListener, mOnRightButtonListener,
				getString(R.string.btn_close), getString(R.string.gift_btn_send_cancel));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (view.getId() == R.id.lvTeBoxSendTmoney) {
			// Paging runs only when scrolling stops (state 0, SCROLL_STATE_IDLE). The next page is
			// requested when the row count is a multiple of pageSize and the last visible child
			// ends inside the list. With 20 rows, 20 % 10 = 0, so the next page is fetched. With
			// 15 rows, or with the single placeholder row (1 % 10 = 1), no more pages are asked
			// for.
			if (scrollState == 0) {
				int itemCount = tmoneySendAdapter.getCount();
				int pageSizeMod = itemCount % pageSize;

				if (pageSizeMod == 0
						&& (tmoneyListView
								.getChildAt(tmoneyListView.getChildCount() - 1)
								.getBottom() <= tmoneyListView.getHeight())) {

					// Both branches advance the one shared currentPage counter. The header buttons
					// reset it to 1 whenever a list is reloaded from the start.
					++currentPage;
					refreshTmoneyList();
				}
			}

		} else {
			// Any list other than the money list is the point list, paged by the same rule through
			// requestPointList.
			if (scrollState == 0) {
				int itemCount = pointSendAdapter.getCount();
				int pageSizeMod = itemCount % pageSize;

				if (pageSizeMod == 0
						&& (pointListView
								.getChildAt(pointListView.getChildCount() - 1)
								.getBottom() <= pointListView.getHeight())) {

					++currentPage;
					requestPointList();

				}
			}
		}
	}

	
	//////////////////////////////////////////////////////////////////////////////
	// Interface  
	//////////////////////////////////////////////////////////////////////////////
	@Override
	public byte[] onTcpIpIOCreate(int requestKey, Bundle... extra)
			throws Exception {
		
		byte[] result = null;
		Packet request = null;

		// Builds the request bytes for the key given to ioExecuter.execute. Key 4010 packs the
		// cancel data from the bundle together with the telecom, platform, card and user numbers.
		// Key 7001 packs the list query. Any other key returns null.
		switch (requestKey) {
		case 4010:
			{
				Bundle params = extra[0];
				PacketDataG3 packetData = new PacketDataG3(getActivity());
				request = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
				request.setBody(packetData.makeBody(
						config.getTelecom(),
						tmoneyData.getPlatform(), 
						tmoneyData.getCardNumber(),
						tmoneyData.getUserNo(), 
						params.getString(""), 
						params.getInt(""), 
						params.getInt("")));
				result = request.getBytes();
				break;
			}
			
		case 7001:
			{
				PacketDataGL packetData = new PacketDataGL(getActivity());
				request = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
				// currentPage is read here, when the packet is built, not when refreshTmoneyList
				// was called.
				request.setBody(packetData.makeBody(
						tmoneyData.getPlatform(), 
						inquiryDivision, 
						pageSize, 
						String.valueOf(currentPage)));
				result = request.getBytes();
				break;
			}
			
		}
		return result;
	}

	@Override
	public Object onTcpIpIOParser(int requestKey, byte[] receiveData, Bundle... extra)
			throws Exception {
		Object result = null;
		// Each key has its own parser. onTcpIpIOFinished casts the returned object to ResultDTO
		// for 4010 and to ResultLGDTO for 7001.
		switch (requestKey) {
		case 4010:
			{
				Parser3G parser = new Parser3G(getActivity());
				result = parser.execute(receiveData);
				break;
			}
		case 7001:
			{
				ParserLG parser = new ParserLG(getActivity());
				result = parser.execute(receiveData);
				break;
			}
		}
		return result;
	}

	@Override
	public void onTcpIpIOFinished(int requestKey, Object message, Bundle... extra)
			throws Exception {
		switch (requestKey) {
		// For 4010, both success and failure may start the simple setup follow-up, depending on
		// giftType. Success only clears the selection, while failure shows the cancel error
		// dialog.
		case 4010:
			if("".equals(((ResultDTO) message).getCode())) {
				LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("")+ giftType);
				if(giftType.equals("")) {
					LogHelper.d(logTag, logTag + CardList.decodeString("")+ giftType);
					requestSimpleSetupInfo();
				}
				refreshUi();
			} else {
				LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("")+ giftType);
				if (giftType.equals("")) {
					LogHelper.d(logTag, logTag + CardList.decodeString("")+ giftType);
					requestSimpleSetupInfo();
				}
				showErrorMessage( getString(R.string.msg_err_52_02));
			}
			break;
		case 7001:
			{
				// A code other than the success code leaves the adapter unchanged and only unlocks
				// the buttons.
				ResultLGDTO result = (ResultLGDTO) message;
				if ("".equals(result.getCode())) {
					handleTmoneyList(result);
				} else {
					activity.setButtonClick(false);
				}
				break;
			}
		}

		// Dismissed after either key, once the handling above has run.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
	}

	@Override
	public void onTcpIpIOException(int requestKey, Exception e, Bundle... extra) {
		// A network failure on either key shows the server failure dialog and unlocks the buttons.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		showErrorMessage(getString(R.string.msg_err_network_server_failure_callcenter));
		activity.setButtonClick(false);
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
		if (result.getCommand().equals("")) {
			// Only the first returned row is updated. An empty list or a null first row sends no
			// update.
			if (result.getResultListCount() > 0) {
				SimpleSetupInfoResultData data = result.getResultList().get(0);
				if (data != null) {
					updateSimpleSetupStatus(data, "");
				}
			}
		} else if (result.getCommand().equals("")) {
			requestSimpleSetupInfo();
		}
	}
	
	@Override
	public void onReceivedSimpleSetupInfoError(final String mServiceKey,
			final String mErrMessage, final String mErrDetailMessage) {
		
	}


	@Override
	public void onTmoneyLoadSuccess(final String trxUniqNo, final String amountTran,
			final int moneyTran, final int commTran) {
		// Follows the same path as a successful postpaid cancel: the selection is cleared, then,
		// depending on giftType, a simple setup info query is sent using the stored receiveNum.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		refreshUi();
		
		LogHelper.d(logTag, logTag + CardList.decodeString("")+ giftType);
		if(giftType.equals("")) {
			LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("")+ giftType);
			requestSimpleSetupInfo();
		}

	}

	@Override
	public void onTmoneyLoadFail(final int errCode, final String errMsg) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// The service's message is used unless it is null or empty, in which case TmoneyServiceMsg
		// maps errCode to text.
		showErrorMessage(errMsg == null || errMsg.equals("") ? TmoneyServiceMsg.getMsg(
						getActivity(), errCode) : errMsg);
		activity.setButtonClick(false);
		
		LogHelper.d(logTag, logTag + CardList.decodeString("")+ giftType);
		if(giftType.equals("")) {
			LogHelper.d(logTag, logTag + AppActionBuilder.decryptString("")+ giftType);
			requestSimpleSetupInfo();
		}

	}



	@Override
	public void onReceivedPointResult(PointResult result) {
		LogHelper.d(logTag, CardList.decodeString("")+ result.getResultListCount());
		LogHelper.d(logTag, AppActionBuilder.decryptString("")+ result.getResultList());
		// Dismissed before the result is handled, whatever its command.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (result.getCommand().equals("")) {
			handlePointList(result);
		} else if (result.getCommand().equals("")) {
			if (result.getResultCode().equals("0000")) {
				Toast.makeText(
						getActivity(),
						Utils.getStringPointToTMileage(getString(R.string.msg_info_52_08)),
						getResources().getInteger(R.integer.toastLength))
						.show();
				currentPage = 1;
				requestPointList();
			} else {
				Toast.makeText(getActivity(), getString(R.string.msg_err_52_02),
						getResources().getInteger(R.integer.toastLength))
						.show();
			}
		}

	}

	@Override
	public void onReceivedPointError(String mServiceKey, String mErrMessage,
			String mErrDetailMessage) {

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Unlike onTmoneyLoadFail, only a null message falls back to the default text. An empty
		// one is shown as it is.
		showErrorMessage( mErrMessage == null ? getString(R.string.msg_err_network_server_failure_callcenter)
						: mErrMessage);

		activity.setButtonClick(false);

	}

}
