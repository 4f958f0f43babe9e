/*
 * Supplies the rows for a list of received point gifts, and builds a new row view for each
 * position. Callers fill the backing list with addList for real entries or with addNothingItem for
 * a placeholder. Whichever of these ran last sets hasItems, and that flag decides whether every
 * row shows gift details or the empty-state layout. The click listener and the expanded message
 * position are set from outside and read by getView on each redraw. Each entry's status text picks
 * its state icon and whether its cancel button shows.
 */
package com.fenlera.svc.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.RefundFeeData;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GiftPointReceiveListAdapter extends BaseAdapter {

	private final String logTag = getClass().getSimpleName();
	/**
	 * Stays null until the first add or changeList, and getCount reports 0 while it is null.
	 */
	private ArrayList<PointResultData> items;
	private Context context;
	private View.OnClickListener clickListener = null;
	/**
	 * -1 matches no row, so every message panel starts collapsed.
	 */
	private int messageViewPosition = -1;
	/**
	 * Applies to all rows at once, not to each item: true after addList, false after
	 * addNothingItem.
	 */
	private boolean hasItems = false;

	private FontChangeCrawler fontCrawler;

	public GiftPointReceiveListAdapter(Context context) {
		// Keeping the application context means the adapter holds no reference to the calling
		// screen.
		this.context = context.getApplicationContext();
		fontCrawler = new FontChangeCrawler(this.context.getAssets(),
				Config.getInstance(this.context).getAssetsFontFileName());
	}

	public void setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}

	@Override
	public int getCount() {
		return (items == null) ? 0 : items.size();
	}

	public ArrayList<PointResultData> getList() {
		return items;
	}

	public void addList(ArrayList<PointResultData> list) {
		// Appends rather than replaces, so calls with 5 and then 3 items give a getCount of 8.
		hasItems = true;

		if (items == null) {
			items = new ArrayList<PointResultData>();
		}
		items.addAll(list);
	}

	public void addNothingItem(PointResultData obj) {
		// The placeholder is only counted, because getView never reads its fields while hasItems
		// is false.
		hasItems = false;

		if (items == null) {
			items = new ArrayList<PointResultData>();
		}
		items.add(obj);
	}

	@Override
	public PointResultData getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// No row is enabled as a whole, so taps reach only the listeners attached in getView.
		return false;
	}

	public void setMessageView(int position) {
		// Only one panel can be open: the matching row expands and every other row collapses, and
		// -1 collapses all of them.
		messageViewPosition = position;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(RefundFeeData.xorDecode(""));

		// convertView is ignored, so each call inflates a fresh row and none of the state below
		// carries over between rows.
		View v = inflater.inflate(R.layout.gift_point_receive_list_adapter, parent, false);

		fontCrawler.replaceFonts((ViewGroup) v);

		LinearLayout llContent = (LinearLayout) v.findViewById(R.id.llGiftPointReceiveListContents);
		LinearLayout llNothing = (LinearLayout) v.findViewById(R.id.llGiftPointReceiveListNothing);

		if (hasItems) {
			llContent.setVisibility(View.VISIBLE);
			llNothing.setVisibility(View.GONE);

			PointResultData item = items.get(position);

			Button btnFeeInquire = (Button) v.findViewById(R.id.btnGiftPointReceiveListCancel);

			// Both views carry the row position as their tag, so one shared listener can look the
			// entry up with getItem.
			llContent.setTag(position);
			btnFeeInquire.setTag(position);

			if (clickListener != null) {
				llContent.setOnClickListener(clickListener);
				btnFeeInquire.setOnClickListener(clickListener);
			}

			LinearLayout llMessage = (LinearLayout) v.findViewById(R.id.llGiftPointReceiveListMessage);
			ImageView ivUpDown = (ImageView) v.findViewById(R.id.ivGiftPointReceiveListUpDown);

			if (messageViewPosition == position) {
				llMessage.setVisibility(View.VISIBLE);
				ivUpDown.setImageResource(R.drawable.common_arrow_up);
			} else {
				llMessage.setVisibility(View.GONE);
				ivUpDown.setImageResource(R.drawable.common_arrow_down);
			}

			TextView tvDate = (TextView) v.findViewById(R.id.tvGiftPointReceiveListDate);
			TextView tvTelNo = (TextView) v.findViewById(R.id.tvGiftPointReceiveListTel);
			TextView tvAmount = (TextView) v.findViewById(R.id.tvGiftPointReceiveListAmount);
			TextView tvMessage = (TextView) v.findViewById(R.id.tvGiftPointReceiveListMessage);
			ImageView ivState = (ImageView) v.findViewById(R.id.ivGiftPointReceiveListState);

			String state = item.getGiftStatus();

			LogHelper.d(logTag, ServerConfig.decodeString("") + state);

			// The status picks the icon. Only the wait branch shows the cancel button, the
			// progress branch leaves the button as inflated, and an unmatched status leaves both
			// the icon and the button as inflated.
			if (state.equals(RefundFeeData.xorDecode(""))) {
				ivState.setImageResource(R.drawable.gift_icon_wait);
				btnFeeInquire.setVisibility(View.VISIBLE); // 선물 취소
			} else if (state.equals(ServerConfig.decodeString(""))) {
				ivState.setImageResource(R.drawable.gift_icon_progress);
			} else if (state.equals("")) {
				ivState.setImageResource(R.drawable.gift_icon_cancel);
				btnFeeInquire.setVisibility(View.GONE);
			} else if (state.equals("")) {
				ivState.setImageResource(R.drawable.gift_icon_complete);
				btnFeeInquire.setVisibility(View.GONE);
			}

			String date = null;
			// The send time is parsed with one pattern and shown with another. On a
			// ParseException, date stays null and the date view is left blank.
			SimpleDateFormat sdf01 = new SimpleDateFormat(RefundFeeData.xorDecode(""));

			try {
				SimpleDateFormat sdf02 = new SimpleDateFormat(ServerConfig.decodeString(""));
				Date jsonDate = sdf01.parse(item.getSendGiftDateTime());

				date = sdf02.format(jsonDate.getTime());
			} catch (ParseException e) {
				LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
			}

			tvDate.setText(date);
			// The number is passed through the contact lookup instead of being shown as it is.
			tvTelNo.setText(ContactsUtil.getInstance(context).getContactName(item.getGiftTelNo()));
			tvAmount.setText(MoneyHelper.getKor(item.getGiftPoint()));

			// A null message leaves the view's inflated text. Otherwise surrounding whitespace is
			// trimmed.
			if (item.getMessage() != null) {
				tvMessage.setText(item.getMessage().trim());
			}
		} else {
			llContent.setVisibility(View.GONE);
			llNothing.setVisibility(View.VISIBLE);
		}

		return v;
	}

	public void changeList(ArrayList<PointResultData> list) {
		// The old list is emptied before the swap, so any reference a caller kept from getList
		// becomes empty. The adapter then shares the passed list, and hasItems is left unchanged.
		items.clear();
		items = null;
		items = list;

		LogHelper.d(RefundFeeData.xorDecode(""), ServerConfig.decodeString("")
				+ items.size());
		notifyDataSetChanged();
	}

	public void clearList() {
		// Does not notify, so the list shows the change only on its next refresh.
		if (items != null) {
			items.clear();
		}
	}
}
