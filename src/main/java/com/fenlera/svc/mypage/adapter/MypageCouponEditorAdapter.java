/*
 * Binds a list of PushMsg coupon entries to rows of a ListView in which the user selects items.
 * getView inflates the editor row once for each recycled view and applies the configured asset
 * font. It then fills the title, benefit, number, place, expiry and condition text, and copies the
 * ListView's checked state into a checkbox the user cannot tap. The adapter holds the caller's
 * list by reference, and remove, insert and setResultList change it without notifying the view, so
 * the caller must call notifyDataSetChanged afterwards. Titles and benefits pass through the
 * static getURLDecode helper, which relies on ReplaceString, before they are shown.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.galterio.push.vo.PushMsg;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.ServerCertResponse;
import com.fenlera.dto.TransportInfo;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MypageCouponEditorAdapter extends BaseAdapter {
	private static final String TAG = MypageCouponEditorAdapter.class.getSimpleName();

	public Context context;
	public LayoutInflater inflater;
	/**
	 * This is the caller's list itself, not a copy: getList hands back the same instance, so edits
	 * made through either reference change the rows the list displays.
	 */
	public ArrayList<PushMsg> msgList;
	public Resources resources;
	/**
	 * Built once from the configured font file name and reused for each newly inflated row.
	 */
	public FontChangeCrawler fontCrawler;
	
	public MypageCouponEditorAdapter(Context context, ArrayList<PushMsg> list) {
		this.context = context;
		// The inflater is looked up once here and reused by every getView call.
		inflater = (LayoutInflater) context.getSystemService(TransportInfo.decodeString(""));
		msgList = list;
		resources = context.getResources();
		
		fontCrawler = new FontChangeCrawler(this.context.getAssets(), Config.getInstance(this.context).getAssetsFontFileName());
	}
	
	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public PushMsg getItem(int position) {
		return msgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so an item's id changes whenever insert or remove shifts
		// it.
		return position;
	}
	
	public ArrayList<PushMsg> getList(){
		return msgList;
	}
	
	public void setResultList(ArrayList<PushMsg> msg){
		msgList = msg;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Fonts are replaced only on freshly inflated rows; a recycled convertView already carries
		// the replaced fonts, so only the text and checkbox need rebinding.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_coupon_layout_editor, parent, false);
			
			ViewGroup viewGroup = (ViewGroup)convertView;
			fontCrawler.replaceFonts(viewGroup);
		}
		
		TextView title = (TextView)convertView.findViewById(R.id.mypage_coupon_title);
		TextView subtitle = (TextView)convertView.findViewById(R.id.mypage_coupon_subtitle);
		TextView number = (TextView)convertView.findViewById(R.id.mypage_coupon_number);
		TextView place = (TextView)convertView.findViewById(R.id.mypage_coupon_place);
		TextView date = (TextView)convertView.findViewById(R.id.mypage_coupon_date);
		TextView condition = (TextView)convertView.findViewById(R.id.mypage_coupon_condition);
		
		CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.checkBox_list);
		
		// The period is read as a compact digit string: characters 0–4 are the year, 4–6 the month
		// and 6–8 the day.
		String eventDate = msgList.get(position).getPeriod();
		StringBuilder couponDate = new StringBuilder();
		
		// An empty period yields year "0000" with an empty month and day. A non-empty period
		// shorter than eight characters throws StringIndexOutOfBoundsException, which is not
		// caught here. For "20XX0131" the parts are "20XX", "01" and "31".
		String year = eventDate.length() > 0 ? eventDate.substring(0, 4) : "0000";
		String month = eventDate.length() > 0 ? eventDate.substring(4, 6) : "";
		String day = eventDate.length() > 0 ? eventDate.substring(6, 8) : "";
		
		// Builds year, year label, month, month label, day and limit-day label from string
		// resources. Calling insert(0, …) on an empty builder acts like append.
		couponDate.insert(0, year)
		.append(resources.getString(R.string.year)).append(month)
		.append(resources.getString(R.string.month)).append(day)
		.append(resources.getString(R.string.limit_day));
		
		// getURLDecode returns null if any step fails, so the title or subtitle then receives null
		// rather than the raw text.
		title.setText(getURLDecode(msgList.get(position).getEventName()));
		subtitle.setText(getURLDecode(msgList.get(position).getBenefit()));
		// Each of the four lines is a label from resources, then a separator, then the raw message
		// field. Number, place and condition are not URL-decoded, unlike the title and subtitle.
		number.setText(new StringBuilder().insert(0, resources.getString(R.string.mypage_coupon_number)).append(TransportInfo.decodeString("")).append(msgList.get(position).getCouponNo()).toString());
		place.setText(new StringBuilder().insert(0, resources.getString(R.string.mypage_coupon_place)).append(ServerCertResponse.decodeString("")).append(msgList.get(position).getEventPlace()).toString());
		date.setText(new StringBuilder().insert(0, resources.getString(R.string.mypage_coupon_date)).append(TransportInfo.decodeString("")).append(couponDate).toString());
		condition.setText(new StringBuilder().insert(0, resources.getString(R.string.mypage_coupon_condition)).append(ServerCertResponse.decodeString("")).append(msgList.get(position).getCondition()).toString());
		
		// for set CheckBox Checked
		checkBox.setChecked(((ListView) parent).isItemChecked(position));
		// Turning off focus and clicks on the checkbox lets taps reach the ListView row, so the
		// ListView's own choice state stays the single source of truth. The cast above requires
		// parent to be a ListView.
		checkBox.setFocusable(false);
		checkBox.setClickable(false);
		return convertView;
	}
	
	public void remove(PushMsg msg){
		msgList.remove(msg);
	}
	
	/**
	 * Moves a message: it first drops the first equal element, then inserts at index, which
	 * therefore counts positions in the shortened list. An index beyond the new size throws
	 * IndexOutOfBoundsException.
	 */
	public void insert(PushMsg msg, int index){
		msgList.remove(msg);
		msgList.add(index, msg);
	}
	
	/**
	 * Any exception from encoding is logged with TAG and the stack trace, and null is returned in
	 * place of a result.
	 */
	public static String getURLEncode(String inputString) {
		String outputString = null;
		try {
			outputString = URLEncoder.encode(inputString, "");
		} catch (Exception ex) {
			LogHelper.e(TAG, new StringBuilder().insert(0, TAG).append(LogHelper.printStackTraceToString(ex)).toString());
		}
		return outputString;
	}
	
	/**
	 * Seven ReplaceString passes run in order, each working on the previous output, before URL
	 * decoding. A null input becomes "" in the first pass. Any exception is logged, and the method
	 * returns null.
	 */
	public static String getURLDecode(String inputString) {
		String outputString = null;
		try {
			String tempString = ReplaceString(inputString, TransportInfo.decodeString(""), ServerCertResponse.decodeString(""));
			tempString = ReplaceString(tempString, TransportInfo.decodeString(""), ServerCertResponse.decodeString(""));
			tempString = ReplaceString(tempString, TransportInfo.decodeString(""), ServerCertResponse.decodeString(""));
			tempString = ReplaceString(tempString, TransportInfo.decodeString(""), ServerCertResponse.decodeString(""));
			tempString = ReplaceString(tempString, TransportInfo.decodeString(""), ServerCertResponse.decodeString(""));
			tempString = ReplaceString(tempString, TransportInfo.decodeString(""), ServerCertResponse.decodeString(""));
			tempString = ReplaceString(tempString, TransportInfo.decodeString(""), ServerCertResponse.decodeString(""));
			outputString = URLDecoder.decode(tempString, "");
		
		} catch (Exception ex) {
			LogHelper.e(TAG, new StringBuilder().insert(0, TAG).append(LogHelper.printStackTraceToString(ex)).toString());
		}
		return outputString;
	}
	
	/**
	 * Returns "" for a null or empty source. Otherwise it replaces every non-overlapping match of
	 * strFrom, scanning left to right.
	 */
	public static String ReplaceString (String strSource, String strFrom, String strTo) {
	    if (strSource == null || strSource.equals(""))
	        return "";

	    int intFromLen = strFrom.length();
	    int intPos;

	    int intOldPos = 0;

	    StringBuffer strRtn = new StringBuffer();

	    // Example: source "xAyAz", from "A", to "-". The match at 1 appends "x-" and moves to 2.
	    // The match at 3 appends "y-" and moves to 4. No more matches, so the tail "z" is added,
	    // giving "x-y-z".
	    while ((intPos = strSource.indexOf(strFrom, intOldPos)) >= 0) {
	        strRtn.append(strSource.substring(intOldPos,intPos));
	        strRtn.append(strTo);
	        intOldPos = intPos + intFromLen;
	    }

	    strRtn.append(strSource.substring(intOldPos));

	    return strRtn.toString();
	}
}
