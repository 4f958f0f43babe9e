/*
 * Shows received gifts as expandable rows, or a placeholder row when there are none. Data arrive
 * through addList, which appends rows and sets the adapter into content mode, or addNothingItem,
 * which appends one placeholder and clears that mode; changeList swaps the whole list. getView
 * inflates a fresh row each time and fills the sender name, type icon, status icon, amount, date
 * and message. It tags the row and cancel button with the position for the shared click listener,
 * and only the row chosen by setMessageView shows its message area.
 */
package com.fenlera.svc.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.kakaolink.AppActionInfoBuilder;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GiftTmoneyReceiveListAdapter extends BaseAdapter {

	private Context context;

	private FontChangeCrawler fontChangeCrawler;
	private View.OnClickListener clickListener = null;
	private ArrayList<ResultLGRowDTO> receiveList;
	private int messageViewPosition = -1;
	/**
	 * One flag for the whole adapter: whichever of addList and addNothingItem ran last decides
	 * whether every row uses the content or the placeholder layout.
	 */
	private boolean hasContents = false;

	public GiftTmoneyReceiveListAdapter(Context context) {
		this.context = context.getApplicationContext();

		Config config = Config.getInstance(this.context);
		fontChangeCrawler = new FontChangeCrawler(this.context.getAssets(), config.getAssetsFontFileName());
	}

	public void setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}

	@Override
	public int getCount() {
		return (receiveList == null) ? 0 : receiveList.size();
	}

	public ArrayList<ResultLGRowDTO> getList() {
		return receiveList;
	}

	public void addList(List<ResultLGRowDTO> receiveList) {
		hasContents = true;
		if(this.receiveList == null) {
			this.receiveList = new ArrayList<ResultLGRowDTO>();
		}
		
		// Appends without notifying; a null argument throws NullPointerException from addAll.
		this.receiveList.addAll(receiveList);
	}

	public void addNothingItem(ResultLGRowDTO receiveGiftResultItem) {
		hasContents = false;
		if(this.receiveList == null) {
			this.receiveList = new ArrayList<ResultLGRowDTO>();
		}

		// The placeholder is stored as a real element so getCount reports one row and getView is
		// called to show the placeholder layout.
		this.receiveList.add(receiveGiftResultItem);
	}

	@Override
	public ResultLGRowDTO getItem(int position) {
		return receiveList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row is disabled, so taps reach only the listeners on the row's child views.
		return false;
	}
	
	public void setMessageView(int position)
	{
		messageViewPosition = position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(PartnerTmoneyInfo.decode(""));
		// A new row is inflated on every call and convertView is ignored, so nothing from a
		// recycled row carries over.
		convertView = inflater.inflate(R.layout.gift_tmoney_receive_list_adapter, parent, false);
		//부모 뷰의 전체 글꼴을 변경한다.
		fontChangeCrawler.replaceFonts((ViewGroup)convertView);

		LinearLayout llContents = (LinearLayout)convertView.findViewById(R.id.llGiftTmoneyReceiveListContents);
		LinearLayout llNothing = (LinearLayout)convertView.findViewById(R.id.llGiftTmoneyReceiveListNothing);
		
		// Content is shown only in content mode and for a position inside the list; any other case
		// shows the placeholder layout.
		if(hasContents && receiveList.size() > position) {
			llContents.setVisibility(View.VISIBLE);
			llNothing.setVisibility(View.GONE);
			
			ResultLGRowDTO receiveGiftResultItem = receiveList.get(position);
			
			//데이타 바인딩
			ImageView ivType = (ImageView)convertView.findViewById(R.id.ivGiftTmoneyReceiveListIcon);
			TextView tvTel = (TextView)convertView.findViewById(R.id.tvGiftTmoneyReceiveListTel);
			TextView tvAmount = (TextView)convertView.findViewById(R.id.tvGiftTmoneyReceiveListAmount);
			TextView tvDate = (TextView)convertView.findViewById(R.id.tvGiftTmoneyReceiveListDate);
			TextView tvMessage = (TextView)convertView.findViewById(R.id.tvGiftTmoneyReceiveListMessage);
			ImageView ivState = (ImageView)convertView.findViewById(R.id.ivGiftTmoneyReceiveListState);
			Button btnCancel = (Button)convertView.findViewById(R.id.btnGiftTmoneyReceiveListCancel);
			
			LinearLayout llMessageView = (LinearLayout)convertView.findViewById(R.id.llGiftTmoneyReceiveListMessage);
			ImageView ivUpDown = (ImageView)convertView.findViewById(R.id.ivGiftTmoneyReceiveListUpDown);
			
			//데이타 매핑
			llContents.setTag(position);
			btnCancel.setTag(position);
			
			
			// Trimmed first so a padded gift type code still matches the comparisons below.
			String giftGubun = receiveGiftResultItem.getGiftGubun().trim(); 
			
			String gubunNormal = "";
			String gubunLeftPoint = "";

			String sendName = receiveGiftResultItem.getSendNum();
			String sendname	  = ContactsUtil.getInstance(context).getContactName(sendName);
			
			tvTel.setText(sendname);
			
			//기프지 구분 별 아이콘 처리 or 이름 처리
			if(gubunNormal.equals(giftGubun)) {
				ivType.setImageResource(R.drawable.gift_icon_07);
			} else if(gubunLeftPoint.equals(giftGubun)) {
				ivType.setImageResource(R.drawable.gift_icon_sh);
				String shName =  AppActionInfoBuilder.decryptString("");
				// Only for the second gift type, the contact name is replaced by a fixed string
				// when the sender number equals the value from AppActionInfoBuilder.decryptString.
				if (shName.equals(receiveGiftResultItem.getSendNum())) {
					tvTel.setText(PartnerTmoneyInfo.decode(""));
				}
				
			} 
			
			// Attached on every content row whether expanded or not, so the cancel button works on
			// collapsed rows too.
			if(clickListener != null) {
				llContents.setOnClickListener(clickListener);
				btnCancel.setOnClickListener(clickListener);  
			}
	    	
	    	
	    	if(messageViewPosition == position) {
				llMessageView.setVisibility(View.VISIBLE);
				ivUpDown.setImageResource(R.drawable.common_arrow_up);
			} else {
				llMessageView.setVisibility(View.GONE);
				ivUpDown.setImageResource(R.drawable.common_arrow_down);
			}

			//해당 status
			int intType = Integer.valueOf(receiveGiftResultItem.getStatus());

			//기프트 현제 상태 처리.
			if(intType == 2)	//대기상태
			{
				// Status 2 shows the waiting icon and the cancel button, 3 and 4 hide the button,
				// and any other value keeps the layout's defaults.
				ivState.setImageResource(R.drawable.gift_icon_wait);
				btnCancel.setVisibility(View.VISIBLE);
			}
			else if(intType == 3)	// 취소
			{
				ivState.setImageResource(R.drawable.gift_icon_cancel);
				btnCancel.setVisibility(View.GONE);
			}
			else if(intType == 4) // 완료
			{
				ivState.setImageResource(R.drawable.gift_icon_complete);
				btnCancel.setVisibility(View.GONE);
			}
			

			SimpleDateFormat sdfBefore2 = new SimpleDateFormat("");
			String sndDate = null;
			try {
				// The send date is parsed with one pattern and reformatted with another; on
				// ParseException the error is logged and sndDate stays null.
				Date parsedDate = sdfBefore2.parse(receiveGiftResultItem.getSendDate());
				Calendar c = Calendar.getInstance(); 
				c.setTime(parsedDate);
				String dove = AppActionInfoBuilder.decryptString("") ;
				SimpleDateFormat mSimpleDate = new SimpleDateFormat(dove);
				long   angleLong = c.getTimeInMillis( );
				sndDate = mSimpleDate.format(angleLong);
			} catch (ParseException e) {
				LogHelper.e(PartnerTmoneyInfo.decode(""), LogHelper.printStackTraceToString(e));
			}
			
			//금액 및 날짜 처리
			String wishMoney = MoneyHelper.getKor(receiveGiftResultItem.getMoney());

			tvAmount.setText(wishMoney);
			tvDate.setText(sndDate);
			
			if (receiveGiftResultItem.getMsg() != null ) {
				// The message is trimmed and set only when present; otherwise the layout's text
				// stays.
				tvMessage.setText(receiveGiftResultItem.getMsg().trim());
			} 
		} else {
			llContents.setVisibility(View.GONE);
			llNothing.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	public void changeList(ArrayList<ResultLGRowDTO>  receiveList) {
		
		// Clears the current list before the swap; with no list set yet this throws
		// NullPointerException, and hasContents is left unchanged.
		this.receiveList.clear();
		this.receiveList = null;
		this.receiveList = receiveList;
		LogHelper.d(AppActionInfoBuilder.decryptString(""), PartnerTmoneyInfo.decode("") + String.valueOf(this.receiveList.size()));
		notifyDataSetChanged();
	}

	public void clearList() {
		if(receiveList != null) {
			// Empties the list without notifying, so the caller must call notifyDataSetChanged for
			// the rows to disappear.
			receiveList.clear();
		}
	}
}
