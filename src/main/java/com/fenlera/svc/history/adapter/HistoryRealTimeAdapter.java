/*
 * Fills one real-time purse history row per ResultPurseDTO with a type label, the amount and the
 * balance, both in won. getView sets the label through setGubunText, whose colour depends on which
 * string resource the label text equals. It then gives the last row a bottom background and every
 * other row a centre one. Each returned view gets the configured asset font.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryRealTimeAdapter extends ArrayAdapter<ResultPurseDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	
	public HistoryRealTimeAdapter(Context context, int resource, List<ResultPurseDTO> objects) {
		super(context, resource, objects);
		
		layoutResId = resource;

		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The system service is cast to LayoutInflater and used only when there is no recycled
		// view.
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(NFilterHelper.unscramble(""));
		ResultPurseDTO dto = getItem(position);
		View view = convertView != null ? convertView : inflater.inflate(layoutResId, null);
		
		// The label text comes straight from the DTO, so the colour matching below compares it
		// against the localized resource strings.
		setGubunText(((TextView)view.findViewById(R.id.tv_gubun)), dto.getGubun());
		
		((TextView)view.findViewById(R.id.tv_amount)).setText(String.valueOf(MoneyHelper.getKor(dto.getAmt())) + getContext().getString(R.string.won));		
		((TextView)view.findViewById(R.id.tv_balance)).setText(String.valueOf(MoneyHelper.getKor(dto.getBlance())) + getContext().getString(R.string.won));
		
		// Only the final row gets the bottom piece. Padding is zeroed on both paths, so a recycled
		// view keeps no padding from before.
		if(position == getCount() - 1)
		{
			view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_bottom);
			view.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		}
		else
		{
			view.findViewById(R.id.ly_listview_bg).setBackgroundResource(R.drawable.history_listview_white_center);
			view.findViewById(R.id.ly_listview_bg).setPadding(0, 0, 0, 0);
		}
		
		fontCrawler.replaceFonts((ViewGroup)view);
		
		return view;
	}
	
	/**
	 * Charge text is blue, pay text is red and unload text is grey. Any other text gets the
	 * default colours of a newly built TextView, so a reused row doesn't keep the last row's
	 * colour. A null str throws at equals.
	 */
	private void setGubunText(TextView tv, String str)
	{
		tv.setText(str);
		
		if(str.equals(getContext().getString(R.string.history_realtime_listview_item_charge)))
			tv.setTextColor(Color.rgb(1, 162, 255));
		else if(str.equals(getContext().getString(R.string.history_realtime_listview_item_pay)))
			tv.setTextColor(Color.rgb(255, 0, 0));
		else if(str.equals(getContext().getString(R.string.un_load)))
			tv.setTextColor(Color.rgb(153, 153, 153));
		else
			tv.setTextColor(new TextView(getContext()).getTextColors());
	}
}
