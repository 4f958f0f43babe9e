/*
 * Fills one postpaid bill list row per PostpaidBillInfoListDTO with a date, a name and a won
 * amount. The isPoint flag, set through setPoint, picks the fields. In point mode the row uses the
 * transaction date and point name and hides the right arrow. Otherwise it uses the link id as the
 * date source and the card name. Both paths build the date with formatDate, which expects at least
 * eight characters.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.util.apicompatibility.APICompatibility;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MypageAlertResultData;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryReceiptAdapter extends ArrayAdapter<PostpaidBillInfoListDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	
	/**
	 * Read on every getView call, so setPoint must run before the rows are drawn or redrawn.
	 */
	private boolean isPoint = false;
	
	public HistoryReceiptAdapter(Context context, int resource, List<PostpaidBillInfoListDTO> objects) {
		super(context, resource, objects);
		
		layoutResId = resource;
		
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The system service is cast to LayoutInflater and used only when convertView is null.
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(APICompatibility.decryptString(""));
		PostpaidBillInfoListDTO dto = getItem(position);
		View view = convertView != null ? convertView : inflater.inflate(layoutResId, null);
		
		if(isPoint)
		{
			((TextView)view.findViewById(R.id.tv_date)).setText(formatDate(dto.getTransDate()));		
			((TextView)view.findViewById(R.id.tv_card_name)).setText(dto.getPointName());
			((TextView)view.findViewById(R.id.tv_amount)).setText(String.valueOf(MoneyHelper.getKor(dto.getAmount())) + getContext().getString(R.string.won));
			
			((ImageView)view.findViewById(R.id.iv_arrow_right)).setVisibility(View.GONE);
		}
		else
		{
			((TextView)view.findViewById(R.id.tv_date)).setText(formatDate(dto.getLinkId()));		
			((TextView)view.findViewById(R.id.tv_card_name)).setText(dto.getCardName());
			((TextView)view.findViewById(R.id.tv_amount)).setText(String.valueOf(MoneyHelper.getKor(dto.getAmount())) + getContext().getString(R.string.won));
		}
		

		fontCrawler.replaceFonts((ViewGroup)view);
		
		return view;
	}
	
	private String formatDate(String date)
	{
		// Splits the first eight characters into 4, 2 and 2 and puts a separator between each
		// part; for example, "12345678" becomes "1234", "56" and "78" with the two separators. A
		// shorter or null input throws from substring.
		return new StringBuilder().insert(0, date.substring(0, 4)).append(MypageAlertResultData.decodeText("")).append(date.substring(4, 6)).append(APICompatibility.decryptString("")).append(date.substring(6, 8)).toString();
	}
	
	/**
	 * Switches which DTO fields getView shows; it has no effect on rows already drawn.
	 */
	public void setPoint(boolean check)
	{
		isPoint = check;
	}
}
