/*
 * Dark grey version of the simple list adapter: it binds each SimpleSetupInfoResultData's
 * receiving telephone number into a recycled row from the mypage_simple_row_darkgrey layout. The
 * held list is read by reference on each getCount and getView call. A list set through the setter
 * is shown only after the data set is redrawn.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.skt.skaf.a000as00tm.Manifest;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.load.LoadFeeManager;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class MypageSimpleListDarkGreyAdapter extends BaseAdapter {
	public LayoutInflater inflater;
	public Context context;
	public ArrayList<SimpleSetupInfoResultData> list;
	public FontChangeCrawler fontCrawler;
	public Resources resources;

	public MypageSimpleListDarkGreyAdapter(Context context, ArrayList<SimpleSetupInfoResultData> list) {
		super();
		this.context = context;
		// The inflater and the font crawler are created once here and shared by every row this
		// adapter inflates.
		inflater = (LayoutInflater) context.getSystemService(LoadFeeManager.decrypt(""));
		this.list = list;
        resources = context.getResources();
		fontCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
	}

	@Override
	public int getCount() {
		// A null list throws here, so one must be supplied before display.
		return list.size();
	}

	@Override
	public String getItem(int position) {
		return list.get(position).toString();
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it is not stable when entries are inserted or removed.
		return position;
	}

	public ArrayList<SimpleSetupInfoResultData> getList() {
		return list;
	}

	public void setSimpleSetupSendResultList(ArrayList<SimpleSetupInfoResultData> simpleSetupSendResultList) {
		// Replaces only the reference; call notifyDataSetChanged afterwards so the rows update.
		this.list = simpleSetupSendResultList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    View resultView = convertView;
	    if(resultView == null) {
	        resultView = inflater.inflate(R.layout.mypage_simple_row_darkgrey, parent, false);
	        // The font is replaced only on fresh inflation; recycled rows keep the font they
	        // already have.
	        fontCrawler.replaceFonts((ViewGroup) resultView);
	    }

        // Set again on every call, because a reused row still holds the previous position's
        // number.
        TextView tel_num = (TextView) resultView.findViewById(R.id.tel_num);
        tel_num.setText(list.get(position).getReceiveMemberTelNo());
        LogHelper.d(Manifest.decryptString(""),  LoadFeeManager.decrypt("") + list.get(position).getReceiveMemberTelNo());

	    return resultView;
	}

}
