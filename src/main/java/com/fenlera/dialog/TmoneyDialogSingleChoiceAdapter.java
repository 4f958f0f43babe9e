/*
 * Supplies the string rows for the single-choice dialog's ListView. Each row inflates
 * dialog_single_choice_tmoney_row and puts the item text into its list_row TextView. The app font
 * is applied once per inflated row, so recycled rows keep it.
 */
package com.fenlera.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.TagInstance;
import com.fenlera.view.FontChangeCrawler;

public class TmoneyDialogSingleChoiceAdapter extends BaseAdapter {
	public Context context;
	public String[] items;
	public LayoutInflater inflater;
	public FontChangeCrawler fontCrawler;

	public TmoneyDialogSingleChoiceAdapter(Context mContext, String[] mResultList) {
		context = mContext;
		inflater = (LayoutInflater) context.getSystemService(TagInstance.decodeString(""));
		items = mResultList;
		// 폰트 변경하는 부분
		fontCrawler = new FontChangeCrawler(this.context.getAssets(), Config.getInstance(
                this.context).getAssetsFontFileName());
	}

	@Override
	public int getCount() {
		// items must be non-null; an empty array gives an empty list.
		return items.length;
	}

	@Override
	public String getItem(int position) {
		return items[position].toString();
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay stable only while the array is unchanged.
		return position;
	}

	public String[] getList() {
		return items;
	}

	public void setResultList(String[] resultList) {
		// Replaces the array that getCount, getItem and getView read.
		this.items = resultList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Fonts are replaced only on fresh inflation, because a recycled convertView already
		// carries them.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dialog_single_choice_tmoney_row, parent, false);
			
			// 폰트 변경 처리한다.
			fontCrawler.replaceFonts((ViewGroup) convertView);
		}

		TextView tv = (TextView) convertView.findViewById(R.id.list_row);
		tv.setText(items[position].toString());
		return convertView;
	}
}
