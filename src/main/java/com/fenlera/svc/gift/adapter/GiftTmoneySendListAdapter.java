/*
 * Backs a list of sent money-gift transactions. Callers fill it with addList, or with
 * addNothingItem when there are none; the last of these two calls decides whether every row shows
 * transaction content or the placeholder layout. getView builds each row from its row object:
 * contact name, amount, reformatted send date, status icon and cancel button. It tags the row and
 * the button with the position, so one shared click listener can tell which row was pressed.
 * setMessageView picks the one row whose message is expanded, and changeList swaps in a new
 * backing list and refreshes.
 */
package com.fenlera.svc.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FileCache;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GiftTmoneySendListAdapter extends BaseAdapter {
	private Context context;
	
	private ArrayList<ResultLGRowDTO> items;
	
	private View.OnClickListener clickListener = null;

	/**
	 * -1 means no row is expanded, because real positions start at 0.
	 */
	private int messagePosition = -1;
	private FontChangeCrawler fontCrawler;
	
	/**
	 * One flag for the whole adapter, so every row shows either transaction content or the
	 * placeholder, never a mix.
	 */
	private boolean hasList = false;
	
	public GiftTmoneySendListAdapter(Context context) {
		// The application context is kept rather than the caller's, so the adapter holds no
		// reference to a shorter-lived context.
		this.context = context.getApplicationContext();
		
		AssetManager assets = this.context.getAssets();
		String assetsFontFileName = Config.getInstance(this.context).getAssetsFontFileName();
		
		fontCrawler = new FontChangeCrawler(assets, assetsFontFileName);
	}
	
	public void setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	
	public ArrayList<ResultLGRowDTO> getList(){
		return items;
	}

	/**
	 * Appends to the current items rather than replacing them, and sets hasList even when the list
	 * is empty. A null list makes addAll throw; the exception is caught and logged and items is
	 * left unchanged.
	 */
	public void addList(ArrayList<ResultLGRowDTO> list) {
		hasList = true;
		
		if(items == null) {
			items = new ArrayList<ResultLGRowDTO>();
		}
		
		try{
			items.addAll(list);
		}
		catch(Exception e){
			LogHelper.e(MyAroundProductInterface.decodeString(""),LogHelper.printStackTraceToString(e));
		}
	}
	
	/**
	 * The placeholder object is added to items so getCount returns at least 1, which gives the
	 * list one row that shows the "nothing" layout.
	 */
	public void addNothingItem(ResultLGRowDTO nothing) {
		hasList = false;
		
		if(items == null) {
			items = new ArrayList<ResultLGRowDTO>();
		}
		
		items.add(nothing);
	}

	@Override
	public ResultLGRowDTO getItem(int location) {
		return items.get(location);
	}

	@Override
	public long getItemId(int location) {
		return location;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row reports disabled, so the list's own item click never fires; taps reach the
		// code only through the listeners attached in getView.
		return false;
	}

	/**
	 * Only records the position; rows change the next time they are drawn, since this method does
	 * not call notifyDataSetChanged.
	 */
	public void setMessageView(int position) {
		messagePosition = position;
	}
	
	@Override
	@SuppressLint("SimpleDateFormat")
	public View getView(int location, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(FileCache.decodeString(""));
		View view = mInflater.inflate(R.layout.gift_tmoney_send_list_adapter,parent, false);

		fontCrawler.replaceFonts((ViewGroup)view);
		
		LinearLayout contentsLayout=(LinearLayout)view.findViewById(R.id.llGiftTmoneySendListContents);
		LinearLayout nothingLayout=(LinearLayout)view.findViewById(R.id.llGiftTmoneySendListNothing);
		
		if(hasList) {
			contentsLayout.setVisibility(View.VISIBLE);
			nothingLayout.setVisibility(View.GONE);
			
			// If location is past the end of items, the row keeps the content layout visible but
			// no fields are filled.
			if(items.size() > location){
				ResultLGRowDTO transaction = items.get(location);

				TextView tvGiftTmoneySendListTel = (TextView)view.findViewById(R.id.tvGiftTmoneySendListTel);
				TextView tvGiftTmoneySendListAmount = (TextView)view.findViewById(R.id.tvGiftTmoneySendListAmount);
				TextView tvGiftTmoneySendListDate = (TextView)view.findViewById(R.id.tvGiftTmoneySendListDate);
				
				TextView tvGiftTmoneySendListMessage = (TextView)view.findViewById(R.id.tvGiftTmoneySendListMessage);
				ImageView dtGiftTmoneySendListIcon = (ImageView)view.findViewById(R.id.ivGiftTmoneySendListIcon);
				ImageView ivGiftTmoneySendListState = (ImageView)view.findViewById(R.id.ivGiftTmoneySendListState);
	
				LinearLayout messageLayout = (LinearLayout) view.findViewById(R.id.llGiftTmoneySendListMessage);
				ImageView upDownView = (ImageView) view.findViewById(R.id.ivGiftTmoneySendListUpDown);
				
				// The row and button carry the position as their tag, so the shared clickListener
				// can read which transaction was tapped.
				contentsLayout.setTag(Integer.valueOf(location));
	
				Button button = (Button) view.findViewById(R.id.btnGiftTmoneySendListCancel);
				button.setTag(location);

				if(transaction.getGiftGubun().trim().equals("")) {
					dtGiftTmoneySendListIcon.setImageResource(R.drawable.gift_icon_07);
				}
				
				// The up/down arrow is shown only when a listener exists, since without one the
				// message cannot be toggled.
				if(clickListener != null) {
					contentsLayout.setOnClickListener(clickListener);
					button.setOnClickListener(clickListener);
					
					upDownView.setVisibility(View.VISIBLE);
				}
				
				// Only the selected row shows its message expanded
				if(messagePosition == location)  {
					messageLayout.setVisibility(View.VISIBLE);
					upDownView.setImageResource(R.drawable.common_arrow_up);
				}
				else {
					messageLayout.setVisibility(View.GONE);
					upDownView.setImageResource(R.drawable.common_arrow_down);
				}

				String status = transaction.getStatus();
				// The status must be a decimal integer string, or Integer.valueOf throws and the
				// exception leaves getView. Values other than 2, 3 and 4 leave the icon and button
				// as the layout defines them.
				Integer st = Integer.valueOf(status);

				// 2: waiting (cancellable), 3: cancelled, 4: completed
				if (st == 2) {
					ivGiftTmoneySendListState.setImageResource(R.drawable.gift_icon_wait);
					button.setVisibility(View.VISIBLE);
				}
				else if (st == 3) {
					ivGiftTmoneySendListState.setImageResource(R.drawable.gift_icon_cancel);
					button.setVisibility(View.GONE);
				}
				else if (st == 4) {
					ivGiftTmoneySendListState.setImageResource(R.drawable.gift_icon_complete);
					button.setVisibility(View.GONE);
				}
				
				SimpleDateFormat format = new SimpleDateFormat((""));
				String  timeFormat =MyAroundProductInterface.decodeString("");
				String date = null;
				
				// The send date is parsed with the first format into a Date, turned into
				// milliseconds and printed with the second format. On ParseException, date stays
				// null and that null is passed to setText.
				try {
					date = new SimpleDateFormat(timeFormat).format(Long.valueOf(format.parse(transaction.getSendDate()).getTime()));
				} catch (ParseException e) {
					LogHelper.e(FileCache.decodeString(""), LogHelper.printStackTraceToString(e));
				}
				
				tvGiftTmoneySendListDate.setText(date);
				tvGiftTmoneySendListTel.setText(ContactsUtil.getInstance(context).getContactName(transaction.getReceiveNum()));
				tvGiftTmoneySendListAmount.setText(MoneyHelper.getKor(transaction.getMoney()));
				tvGiftTmoneySendListMessage.setText(transaction.getMsg().trim());
			}
		}
		else {
			contentsLayout.setVisibility(View.GONE);
			nothingLayout.setVisibility(View.VISIBLE);
		}
		
		return view;
	}
	
	/**
	 * Requires items to be non-null already, since it is cleared first. Clearing also empties any
	 * list a caller obtained earlier through getList. hasList is not touched, so the row layout
	 * choice carries over.
	 */
	public void changeList(ArrayList<ResultLGRowDTO> list) {
		items.clear();
		items = null;
		
		items = list;
		LogHelper.d(FileCache.decodeString(""),MyAroundProductInterface.decodeString("")+items.size());
	
		notifyDataSetChanged();
	}
	
	/**
	 * Neither refreshes the view nor resets hasList; callers must notify the list themselves.
	 */
	public void clearList() {
		if(items != null) {
			items.clear();
		}
	}
}
