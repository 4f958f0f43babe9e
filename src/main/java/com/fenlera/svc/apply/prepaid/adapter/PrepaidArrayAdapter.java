/*
 * Shows a list of strings as rows inflated from the layout passed in, with each string set into
 * the row's text view. A FontChangeCrawler built once in the constructor, using Config's font file
 * name, restyles only newly inflated rows; recycled rows keep their earlier font and just have
 * their text reset.
 */
package com.fenlera.svc.apply.prepaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.LiveCheckData;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class PrepaidArrayAdapter extends ArrayAdapter<String> {

	private ArrayList<String> items;
	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	
	public PrepaidArrayAdapter(Context context, int textViewResourceId, ArrayList<String> data) {
		super(context, textViewResourceId, data);
		
		items = data;
		layoutResId = textViewResourceId;
		fontCrawler = new FontChangeCrawler(context.getAssets(),Config.getInstance(context).getAssetsFontFileName());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if(v == null) {
			LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(LiveCheckData.decodeString(""));
			v = layoutInflater.inflate(layoutResId, null);
			
			fontCrawler.replaceFonts((ViewGroup)v);
		}
		
		String item = items.get(position);
		TextView textViewItem = (TextView)v.findViewById(R.id.prepaid_service_row);
		// A null entry leaves a recycled row's old text in place, so it can still show a string
		// from another position.
		if( item != null) textViewItem.setText(items.get(position).toString());
		
		
		return v;
	}
}
