/*
 * Fills one monthly history row per Result2ARowDTO, showing a formatted date, a channel icon, a
 * status label, a location, a won amount and a row background. getView reads the DTO, uses the
 * channel number to pick the icon and decide whether the location shows, then picks a background
 * and side padding from the screen size and the row's position. The caller sets checkSingleList
 * through setCheckSingleList, and getView reads it for the first row. Every row that getView
 * returns has the configured asset font applied, including reused views.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.io.dto.Result2ARowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.TagInstance;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinct;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class HistoryMonthAdapter extends ArrayAdapter<Result2ARowDTO> {

	/**
	 * Layout id passed to the constructor; it is inflated for each row that has no view to reuse.
	 */
	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	
	/**
	 * Icons for channels 1 to 5, listed in order; getView reads them with a zero-based index of
	 * channel minus 1.
	 */
	private int[] channelIcons;
	/**
	 * When true, the first row gets a single rounded box instead of the top piece of a stacked
	 * list.
	 */
	private boolean checkSingleList = false;
	
	public HistoryMonthAdapter(Context context, int resource, List<Result2ARowDTO> objects) {
		super(context, resource, objects);
		
		layoutResId = resource;
		
		channelIcons = new int[] {
		R.drawable.history_icon_bus, //버스
		R.drawable.history_icon_subway, //지하철
		R.drawable.history_icon_taxi, //택시
		R.drawable.history_icon_shopping, //쇼핑할인
		R.drawable.history_icon_gift //선불이용권
		};

		// Created once here and reused by every getView call to apply the font from Config to each
		// row.
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The system service is cast to LayoutInflater; it is used only when convertView is null.
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(TagInstance.xorDecode(""));
		Result2ARowDTO dto = getItem(position);
		// Reuses the recycled view when there is one, so every field below must be set on every
		// call, or an older row's values would stay.
		View view = convertView != null ? convertView : inflater.inflate(layoutResId, null);
		
		((TextView)view.findViewById(R.id.tv_date)).setText(formatDate(dto.getDt()));
		
		// The channel arrives as a string; non-numeric text makes parseInt throw
		// NumberFormatException.
		int iChannel = Integer.parseInt(dto.getChannel());
		// Channel 6 has no icon, so the icon is hidden and the date/location block loses its
		// padding. Any other value indexes channelIcons at channel minus 1; for example, channel 2
		// reads index 1, the subway icon. A value of 0 or 7 or more is outside the array and
		// throws.
		if(iChannel == 6)
		{
			((ImageView)view.findViewById(R.id.iv_channel)).setVisibility(View.GONE);
			((LinearLayout)view.findViewById(R.id.ly_date_location)).setPadding(0, 0, 0, 0);
		}
		else
		{
			((ImageView)view.findViewById(R.id.iv_channel)).setVisibility(View.VISIBLE);
			((ImageView)view.findViewById(R.id.iv_channel)).setImageResource(channelIcons[iChannel - 1]);
		}
		
		// The status label shows only when the row's gubun matches this literal. Its wording and
		// colour then come from the inout value.
		if(dto.getGubun().equals(""))
		{
			((TextView)view.findViewById(R.id.tv_gubun)).setVisibility(View.VISIBLE);
			
			setGubunText(((TextView)view.findViewById(R.id.tv_gubun)), dto.getInout());
		}
		else
		{
			((TextView)view.findViewById(R.id.tv_gubun)).setVisibility(View.GONE);
		}
		
		// Channel 5 rows, whose icon is the prepaid one, hide the location text; all other
		// channels show the station.
		if(iChannel == 5)
		{
			((TextView)view.findViewById(R.id.tv_location)).setVisibility(View.GONE);
		}
		else
		{
			((TextView)view.findViewById(R.id.tv_location)).setVisibility(View.VISIBLE);
			
			((TextView)view.findViewById(R.id.tv_location)).setText(dto.getStation());
		}
		
		((TextView)view.findViewById(R.id.tv_amount)).setText(String.valueOf(MoneyHelper.getKor(dto.getAmt())) + getContext().getString(R.string.won));

		int iWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		int iHeight = getContext().getResources().getDisplayMetrics().heightPixels;
		
		// A 480x800 screen gets 6 px side padding; any other size gets 45 px. The backgrounds are
		// the same in both cases.
		if(iWidth == 480 && iHeight == 800)
		{
			// The first row is checked before the last, so in a one-item list row 0 takes this
			// branch. checkSingleList then decides between the full box and the top piece.
			if(position == 0)
			{
				if(checkSingleList)
				{
					view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.common_basic_white_box);
					view.findViewById(R.id.ly_listview_bg).setPadding(6, 0, 6, 0);
				}
				else
				{
					view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_top);
					view.findViewById(R.id.ly_listview_bg).setPadding(6, 5, 6, 0);
				}
			}
			else if(position == getCount() - 1)
			{
				// The last row of a list with several rows gets the bottom piece, with 5 px of
				// padding below.
				view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
				view.findViewById(R.id.ly_listview_bg).setPadding(6, 0, 6, 5);
			}
			else
			{
				view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
				view.findViewById(R.id.ly_listview_bg).setPadding(6, 0, 6, 0);
			}
		}
		else
		{
			if(position == 0)
			{
				if(checkSingleList)
				{
					view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.common_basic_white_box);
					view.findViewById(R.id.ly_listview_bg).setPadding(45, 0, 45, 0);
				}
				else
				{
					view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_top);
					view.findViewById(R.id.ly_listview_bg).setPadding(45, 5, 45, 0);
				}
			}
			else if(position == getCount() - 1)
			{
				view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
				view.findViewById(R.id.ly_listview_bg).setPadding(45, 0, 45, 5);
			}
			else
			{
				view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
				view.findViewById(R.id.ly_listview_bg).setPadding(45, 0, 45, 0);
			}
		}

		// Runs after all text is set, so that each TextView in the row gets the asset font.
		fontCrawler.replaceFonts((ViewGroup)view);
		
		return view;
	}
	
	/**
	 * Parses the trimmed input with the second format and rewrites it with the first. If parsing
	 * fails, the error is logged and the original untrimmed string is kept. In both cases the
	 * result is lower-cased.
	 */
	private String formatDate(String date)
	{
		SimpleDateFormat simpleFormat = new SimpleDateFormat(MyPointTobeExtinct.xorDecode(""));
		SimpleDateFormat simpleFormat2 = new SimpleDateFormat("");
		
		try
		{
			date = simpleFormat.format(simpleFormat2.parse(date.trim()));
		}
		catch(ParseException e)
		{
			LogHelper.e(TagInstance.xorDecode(""), LogHelper.printStackTraceToString(e));
		}
		
		return date.toLowerCase();
	}
	
	/**
	 * Sets the status wording and colour: the "on" string in blue (1,162,255) or the "off" string
	 * in red. If no branch matches, the TextView keeps its previous text and colour.
	 */
	private void setGubunText(TextView tv, String str)
	{
		if(str.equals(""))
		{
			tv.setText(getContext().getString(R.string.history_trans_listview_item_on));
			tv.setTextColor(Color.rgb(1, 162, 255));
		}
		else if(str.equals(""))
		{
			tv.setText(getContext().getString(R.string.history_trans_listview_item_off));
			tv.setTextColor(Color.rgb(255, 0, 0));
		}
	}
	
	/**
	 * Stores the flag and returns the stored value. It changes only rows drawn afterwards, so call
	 * it before the list renders.
	 */
	public boolean setCheckSingleList(boolean check)
	{
		checkSingleList = check;
		
		return checkSingleList;
	}
}
