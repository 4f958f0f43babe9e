/*
 * Binds a list of simple-setup records into expandable rows, each showing the receiver's contact
 * name and then, chosen by the record's status and type codes, either a read-only detail panel or
 * an input panel. The hosting screen supplies the data through setSimpleSetupSendResultList or
 * changeList, registers its click, focus and radio listeners, and calls setMessageView to mark the
 * one expanded row. getView inflates a fresh row and fills a map with the position, the row view
 * and the item. It tags the interactive views with that map and hands off to bindNormalSendItem or
 * bindInputSendItem, which return the panel whose visibility the arrow logic then sets. Listeners
 * on the panel's own controls are attached only on the expanded row.
 */
package com.fenlera.svc.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.constants.GCMConstants;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.dto.WebMemberUrl;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GiftSimpleSetupKingListAdapter extends BaseAdapter {

	private String className;
	private Context context;

	private FontChangeCrawler fontChangeCrawler;
	private ArrayList<SimpleSetupInfoResultData> simpleSetupList;
	/**
	 * Position of the single expanded row; -1 means no row is expanded, since no list position is
	 * negative.
	 */
	private int messageViewPosition = -1;

	/**
	 * The three listeners are shared by every row and stay null until the matching setter is
	 * called.
	 */
	private View.OnFocusChangeListener focusChangeListener = null;
	private View.OnClickListener clickListener = null;
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = null;

	public GiftSimpleSetupKingListAdapter(Context context) {
		className = this.getClass().getName();
		// Keeps the application context rather than the caller's context, so the adapter does not
		// hold on to a shorter-lived one.
		this.context = context.getApplicationContext();

		Config config = Config.getInstance(this.context);
		// Built once and reused to replace the fonts of every row that getView inflates.
		fontChangeCrawler = new FontChangeCrawler(this.context.getAssets(), config.getAssetsFontFileName());
	}

	public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
		focusChangeListener = listener;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}

	public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
		checkedChangeListener = listener;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view can ask for a count before any data is
		// set.
		return (simpleSetupList == null) ? 0 : simpleSetupList.size();
	}

	public ArrayList<SimpleSetupInfoResultData> getList()
	{
		return simpleSetupList;
	}

	public void setSimpleSetupSendResultList(ArrayList<SimpleSetupInfoResultData> simpleSetupList)
	{
		// Stores the caller's list reference as is and does not notify, so the caller must call
		// notifyDataSetChanged for the rows to change.
		this.simpleSetupList = simpleSetupList; 
	}
	
	@Override
	public SimpleSetupInfoResultData getItem(int position) {
		// Throws if the list is null or the position is out of range.
		return simpleSetupList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// Every row is disabled, so the list view's own item click and selection never fire; all
		// interaction goes through the listeners set on child views.
		return false;
	}
	
	public void setMessageView(int position) {
		// Only records the position; the arrow and panel change only after the caller refreshes
		// the list, for example with notifyDataSetChanged.
		messageViewPosition = position;
	}

	@SuppressLint({ "SimpleDateFormat", "ViewHolder" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SimpleSetupInfoResultData simpleSetupSendResultItem = simpleSetupList.get(position);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(GCMConstants.decode(""));
		// A new row is inflated on every call and convertView is ignored, so no panel visibility
		// or listener from a recycled row carries over.
		convertView = inflater.inflate(R.layout.gift_simple_setup_king_list_adapter, parent, false);
		//부모 뷰의 전체 글꼴을 변경한다.
		fontChangeCrawler.replaceFonts((ViewGroup)convertView);

		//뷰 객체에 보내기 위한 object map 생성
		Map<String, Object> objectMap = new HashMap<String, Object>();
		objectMap.put(WebMemberUrl.decode(""), position);
		objectMap.put(GCMConstants.decode(""), convertView);
		objectMap.put(WebMemberUrl.decode(""), simpleSetupSendResultItem);

		//대상자
		TextView tvReceiver = (TextView)convertView.findViewById(R.id.tvSimpleSetupReceiver);
		ContactsUtil contacts = ContactsUtil.getInstance(context);
		// The receiver's telephone number is turned into a display name by ContactsUtil and
		// formatted into the receiver string resource.
		String name = contacts.getContactName(simpleSetupSendResultItem.getReceiveMemberTelNo());
		tvReceiver.setText(context.getString(R.string.gift_simple_setup_to, name));

		//전체 버튼
		LinearLayout llSend = (LinearLayout)convertView.findViewById(R.id.llSimpleSetupSend);
		// The row's send area is tagged and made clickable on every row, unlike the panel
		// controls, which respond only when expanded.
		llSend.setTag(objectMap);
		if(clickListener != null) {
			llSend.setOnClickListener(clickListener);
		}
		
		LinearLayout llSubView = null;
		String simpleSetupStatusCode = simpleSetupSendResultItem.getSimpleSetupStatusCode();

		// Codes are checked in order and the first match wins. The first branch splits on the type
		// code into the read-only panel with kind 0 or the input panel, and the next two give
		// kinds 1 and 2.
		if(simpleSetupStatusCode.equals("")) {
			if(simpleSetupSendResultItem.getSimpleSetupTypeCode().equals("")) {
				llSubView = bindNormalSendItem(convertView, simpleSetupSendResultItem, objectMap, 0);
			} else {
				llSubView = bindInputSendItem(convertView, simpleSetupSendResultItem, objectMap);
			}
		} else if(simpleSetupStatusCode.equals("")) {
			llSubView = bindNormalSendItem(convertView, simpleSetupSendResultItem, objectMap, 1);
		} else if(simpleSetupStatusCode.equals("")) {
			llSubView = bindNormalSendItem(convertView, simpleSetupSendResultItem, objectMap, 2);
		} else {
			// Any other status returns at once, so llSubView, still null here, is never
			// dereferenced below, and the arrow keeps its layout image.
			return convertView;
		}

		//펼침 여부에 따른 화살표 설정
		ImageView ivSendUpDown = (ImageView)convertView.findViewById(R.id.ivSimpleSetupSendUpDown);
		// Example: after setMessageView(3), row 3 shows its panel with the up arrow and every
		// other row hides its panel and shows the down arrow.
		if(messageViewPosition == position) {
			llSubView.setVisibility(View.VISIBLE);
			ivSendUpDown.setImageResource(R.drawable.common_arrow_up);
		} else {
			llSubView.setVisibility(View.GONE);
			ivSendUpDown.setImageResource(R.drawable.common_arrow_down);
		}

		return convertView;
	}

	/**
	 * 기존 목록을 비우고 새 목록으로 교체한다.
	 */
	public void changeList(ArrayList<SimpleSetupInfoResultData> simpleSetupList) {
		this.simpleSetupList.clear();
		this.simpleSetupList = null;
		this.simpleSetupList = simpleSetupList;
		LogHelper.d(WebMemberUrl.decode(""), GCMConstants.decode("") + String.valueOf(this.simpleSetupList.size()));
		notifyDataSetChanged();
	}

	/**
	 * 목록을 비운다.
	 */
	public void clearList() {
		if(simpleSetupList != null) {
			simpleSetupList.clear();
		}
	}



	/**
	 * 조회 전용 항목 뷰를 바인딩한다. (kind 0: 예약 중, 1: 진행 중, 2: 일시 중지)
	 */
	private LinearLayout bindNormalSendItem(View convertView, SimpleSetupInfoResultData simpleSetupSendResultItem, Map<String, Object> objectMap, int kind) {
		LinearLayout llListNormal = (LinearLayout)convertView.findViewById(R.id.llSimpleSetupSendListNormal);
		ImageView ivStatusIcon = (ImageView)convertView.findViewById(R.id.ivSimpleSetupSendStatusIcon);
		// Hidden here; getView decides the final visibility after this method returns.
		llListNormal.setVisibility(View.GONE);

		//데이터 바인딩
		TextView tvLowLimitAmount = (TextView)convertView.findViewById(R.id.tvSimpleSetupSendNormalLowLimitAmount);	//일회 최소 설정 금액
		TextView tvSetupAmount = (TextView)convertView.findViewById(R.id.tvSimpleSetupSendNormalAmount);	//일회 설정 금액
		TextView tvMonthlyLimitAmount = (TextView)convertView.findViewById(R.id.tvSimpleSetupSendNormalMonthLimitAmount);	//월이용한도금액
		TextView tvApproveMethod = (TextView)convertView.findViewById(R.id.tvSimpleSetupSendNormalApproveMethod);	//모바일티머니 결제 방법
		TextView tvServiceStartDate = (TextView)convertView.findViewById(R.id.tvSimpleSetupSendNormalServiceStartDate); //서비스 시작 일자

		// 단순경제 데이터
		tvLowLimitAmount.setText(MoneyHelper.getKorUnit(simpleSetupSendResultItem.getLowLimitSetupAmount()));
		// All three amounts go through MoneyHelper.getKorUnit before display.
		tvSetupAmount.setText(MoneyHelper.getKorUnit(simpleSetupSendResultItem.getSetupAmount()));
		tvMonthlyLimitAmount.setText(MoneyHelper.getKorUnit(simpleSetupSendResultItem.getMonthLimitSetupAmount()));
		// A code that does not match falls through to the manual label.
		if(simpleSetupSendResultItem.getApproveMethodCode().equals("")) {
			tvApproveMethod.setText(context.getString(R.string.gift_simple_setup_approve_auto));
		} else {
			tvApproveMethod.setText(context.getString(R.string.gift_simple_setup_approve_manual));
		}

		// The service start date is reformatted by DateTimeHelper.date with a pattern string.
		tvServiceStartDate.setText(DateTimeHelper.date(simpleSetupSendResultItem.getServiceStartDate(),WebMemberUrl.decode("")));

		//버튼 구역 설정
		LinearLayout llIng = (LinearLayout)convertView.findViewById(R.id.llSimpleSetupSendNormalBtnTerminate);	//진행 중
		LinearLayout llScheduled = (LinearLayout)convertView.findViewById(R.id.llSimpleSetupSendNormalBtnCancel);	//예약 중
		// Both button areas are hidden first, so only the area chosen by kind becomes visible, and
		// a kind outside 0 to 2 shows neither.
		llIng.setVisibility(View.GONE);
		llScheduled.setVisibility(View.GONE);
		ivStatusIcon.setVisibility(View.VISIBLE);

		//예약 중
		if(kind == 0) {
			llScheduled.setVisibility(View.VISIBLE);

			// Kind 0 shows the cancel area with the waiting icon.
			ivStatusIcon.setImageResource(R.drawable.gift_icon_wait);

			//버튼
			Button btnCancel = (Button)convertView.findViewById(R.id.btnSimpleSetupSendNormalCancel);
			btnCancel.setTag(objectMap);

			// The position stored in the map is unboxed and compared with the expanded position,
			// so only the expanded row's cancel button gets the listener.
			if((Integer)objectMap.get(GCMConstants.decode("")) == messageViewPosition) { 
				btnCancel.setOnClickListener(clickListener);
			}
		} else if(kind == 1 || kind ==2) {
			// Kinds 1 and 2 share the terminate and send-money area and differ only in the status
			// icon.
			llIng.setVisibility(View.VISIBLE);

			if(kind == 1) {
				//진행 중
				ivStatusIcon.setImageResource(R.drawable.gift_icon_progress);
			}else if(kind == 2){
				//일시 중지
				ivStatusIcon.setImageResource(R.drawable.gift_icon_pause);
			}

			//버튼
			Button btnTerminate = (Button)convertView.findViewById(R.id.btnSimpleSetupSendNormalTerminate);
			Button btnSendMoneyInfo = (Button)convertView.findViewById(R.id.btnSimpleSetupSendNormalSendPoint);
			btnTerminate.setTag(objectMap);
			btnSendMoneyInfo.setTag(objectMap);

			//안드로이드 디스플레이 width 해상도가 720보다 좁다면 해당 버튼 글꼴 사이즈를 변경한다.
			Resources res = context.getApplicationContext().getResources();
			DisplayMetrics dm = res.getDisplayMetrics();
			int width = dm.widthPixels;

			// Example: on a 480-pixel-wide display both buttons are set to 13 scaled pixels; at
			// 720 pixels or wider they keep the layout's size.
			if(width < 720) {
				btnTerminate.setTextSize(13);
				btnSendMoneyInfo.setTextSize(13);
			}

			if((Integer)objectMap.get(WebMemberUrl.decode("")) == messageViewPosition) {
				btnTerminate.setOnClickListener(clickListener);
				btnSendMoneyInfo.setOnClickListener(clickListener);
			}
		}

		// Returns the panel for every kind so getView can expand or collapse it.
		return llListNormal;
	}

	/**
	 * 설정 입력용 항목 뷰를 바인딩한다.
	 */
	private LinearLayout bindInputSendItem(View convertView, SimpleSetupInfoResultData simpleSetupSendResultItem, Map<String, Object> objectMap) {

		LinearLayout llListNormal = (LinearLayout)convertView.findViewById(R.id.llSimpleSetupSendListInput);
		ImageView ivStatusIcon = (ImageView)convertView.findViewById(R.id.ivSimpleSetupSendStatusIcon);
		ivStatusIcon.setVisibility(View.VISIBLE);
		ivStatusIcon.setImageResource(R.drawable.gift_icon_wait);
		// Hidden here, like the read-only panel; getView sets the final visibility.
		llListNormal.setVisibility(View.GONE);

		//데이터 바인딩
		Button btnLowLimitAmount = (Button)convertView.findViewById(R.id.btnSimpleSetupSendInputLowLimitAmount);	//일회 최소 설정 금액
		Button btnSetupAmount = (Button)convertView.findViewById(R.id.btnSimpleSetupSendInputAmount);	//일회 설졍 금액
		Button btnReject = (Button)convertView.findViewById(R.id.btnSimpleSetupSendInputReject);
		Button btnAccept = (Button)convertView.findViewById(R.id.btnSimpleSetupSendInputAccept);
		ImageButton btnApproveHelp = (ImageButton)convertView.findViewById(R.id.btnSimpleSetupSendInputApproveHelp);
		EditText etMonthLimitAmount = (EditText)convertView.findViewById(R.id.etSimpleSetupSendInputMonthLimitAmount);	//월이용한도금액
		RadioGroup rgMobileTmoenyPayMethod = (RadioGroup)convertView.findViewById(R.id.rgSimpleSetupSendInput);
		RadioButton rbApproveAuto = (RadioButton)convertView.findViewById(R.id.rbSimpleSetupSendInputApproveAuto);	//자동 승인
		RadioButton rbApproveManulal = (RadioButton)convertView.findViewById(R.id.rbSimpleSetupSendInputApproveManual);	//수동 승인

		//안드로이드 디스플레이 height 해상도 + width
		Resources res = context.getApplicationContext().getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		int height = dm.heightPixels;
		int width = dm.widthPixels;

		// Example: a 1080-pixel-wide display gets 28 pixels of left padding on both radio buttons;
		// at 1440 or wider the layout padding stays.
		if(width < 1440) {
			rbApproveAuto.setPadding(28, 0, 0, 0);
			rbApproveManulal.setPadding(28, 0, 0, 0);
		}

		//초기 진입 시 정보
		btnLowLimitAmount.setTag(objectMap);
		btnSetupAmount.setTag(objectMap);
		btnReject.setTag(objectMap);
		btnAccept.setTag(objectMap);
		btnApproveHelp.setTag(objectMap);

		//단순경제 데이터
		btnLowLimitAmount.setText(MoneyHelper.getKorUnit(simpleSetupSendResultItem.getLowLimitSetupAmount()));
		btnSetupAmount.setText(MoneyHelper.getKorUnit(simpleSetupSendResultItem.getSetupAmount()));
		// The monthly limit goes into an editable field as formatted text rather than a plain
		// number.
		etMonthLimitAmount.setText(MoneyHelper.getKorUnit(simpleSetupSendResultItem.getMonthLimitSetupAmount()));

		if(simpleSetupSendResultItem.getApproveMethodCode().equals("")) {
			// Exactly one of the two radio buttons ends up checked, chosen by the approve method
			// code.
			rbApproveAuto.setChecked(true);	//승인 선택(자동)
			rbApproveManulal.setChecked(false); //라디오 버튼 충돌을 방지하기위해 개별로 셋팅한다.
		} else {
			rbApproveAuto.setChecked(false); //라디오 버튼 충돌을 방지하기위해 개별로 셋팅한다.
			rbApproveManulal.setChecked(true);	//승인 선택(수동)
		}
		
		//펼쳐진 항목에만 리스너 설정
		if((Integer)objectMap.get(GCMConstants.decode("")) == messageViewPosition) {
			// The edit field is tagged only on the expanded row, the one row where the focus
			// listener is attached.
			etMonthLimitAmount.setTag(objectMap);
			btnLowLimitAmount.setOnClickListener(clickListener);
			btnSetupAmount.setOnClickListener(clickListener);
			btnReject.setOnClickListener(clickListener);
			btnAccept.setOnClickListener(clickListener);
			etMonthLimitAmount.setOnFocusChangeListener(focusChangeListener);
			// The radio group listener is attached after the buttons were checked above, so those
			// initial checks do not reach the listener.
			rgMobileTmoenyPayMethod.setOnCheckedChangeListener(checkedChangeListener);
			btnApproveHelp.setOnClickListener(clickListener);
		}
		return llListNormal;
	}
}
