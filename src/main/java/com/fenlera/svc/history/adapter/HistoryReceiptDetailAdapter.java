/*
 * Fills one postpaid bill detail row per PostpaidBillDetailListDTO. The statement type passed to
 * the constructor picks which fields show. When the type equals the decoded constant, the row
 * shows a short date, the payment name and the cancel amount. Otherwise it shows the channel name
 * and the use amount. The type is fixed for the adapter's lifetime, and each row gets the
 * configured asset font.
 */
package com.fenlera.svc.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kakao.util.apicompatibility.APICompatibility;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.history.dto.PostpaidBillDetailDTO;
import com.fenlera.svc.history.dto.PostpaidBillDetailListDTO;
import com.fenlera.view.FontChangeCrawler;

import java.util.List;

public class HistoryReceiptDetailAdapter extends ArrayAdapter<PostpaidBillDetailListDTO> {

	private int layoutResId;
	private FontChangeCrawler fontCrawler;
	/**
	 * Compared with equals on every getView call, so a null value here makes getView throw.
	 */
	private String statementType;
	
	public HistoryReceiptDetailAdapter(Context context, int resource, List<PostpaidBillDetailListDTO> objects, String statementType) {
		super(context, resource, objects);
		
		layoutResId = resource;
		this.statementType = statementType;
		
		fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The system service is cast to LayoutInflater and used only when no view is being reused.
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(APICompatibility.decryptString(""));
		PostpaidBillDetailListDTO dto = getItem(position);
		View view = convertView != null ? convertView : inflater.inflate(layoutResId, null);
		
		// Each branch fills only its own TextViews; the other branch's views are left untouched.
		if(statementType.equals(PostpaidBillDetailDTO.decodeString("")))
		{
			((TextView)view.findViewById(R.id.tv_date)).setText(formatDate(dto.getTransDate()));
			((TextView)view.findViewById(R.id.tv_pay_name)).setText(dto.getPayName());
			((TextView)view.findViewById(R.id.tv_cancel_amount)).setText(String.valueOf(MoneyHelper.getKor(dto.getCancelAmount())) + getContext().getString(R.string.won));
		}
		else
		{
			((TextView)view.findViewById(R.id.tv_channel)).setText(dto.getChannelName());
			((TextView)view.findViewById(R.id.tv_use_amount)).setText(String.valueOf(MoneyHelper.getKor(dto.getUseAmount())) + getContext().getString(R.string.won));
		}
		
		fontCrawler.replaceFonts((ViewGroup)view);
		
		return view;
	}
	
	private String formatDate(String date)
	{
		// Breaks the first six characters into three pairs with separators between them; for
		// example, "123456" gives "12", "34" and "56". An input shorter than six characters throws
		// from substring.
		return new StringBuilder().insert(0, date.substring(0, 2)).append(APICompatibility.decryptString("")).append(date.substring(2, 4)).append(PostpaidBillDetailDTO.decodeString("")).append(date.substring(4, 6)).toString();
	}
}
