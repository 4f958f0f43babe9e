/*
 * Binds PushMsg notices to editor rows in a ListView where items can be selected. Each row shows
 * the first segment of the title, a formatted send time, read-state styling, and a checkbox that
 * copies whether the ListView has that position checked. getView inflates the editor layout once
 * for each recycled view, applies the asset font, and also rebuilds msgIds and msgIdArray from the
 * whole list on every bind. The list is held by reference. insert moves a message and refreshes
 * the view itself, while remove and setResultList leave the refresh to the caller.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.security.UnLockKeyInstance;
import com.galterio.push.vo.PushMsg;
import com.kakao.util.exception.ParameterMissingException;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MypageNoticeEditorAdapter extends BaseAdapter {
	private static final String TAG = MypageNoticeEditorAdapter.class.getSimpleName();
	
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<PushMsg> msgList;
	private Resources resources;
	/**
	 * Rebuilt during each getView from msgIds, so it holds every message id in list order as of
	 * the latest bind.
	 */
	private String[] msgIdArray;
	/**
	 * Recreated on each bind; a message with a null id contributes a null entry.
	 */
	private ArrayList<String> msgIds;
	private FontChangeCrawler fontCrawler;
	
	public MypageNoticeEditorAdapter(Context context, ArrayList<PushMsg> list) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(ParameterMissingException.decryptString(""));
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
		// Ids are positions and change when insert or remove shifts items.
		return position;
	}
	
	public ArrayList<PushMsg> getList(){
		return msgList;
	}
	
	public void setResultList(ArrayList<PushMsg> msg){
		msgList = msg;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Fonts are replaced only when a row is first inflated; recycled rows already carry them.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_layout_editor, parent, false);
			
			ViewGroup viewGroup = (ViewGroup)convertView;
			fontCrawler.replaceFonts(viewGroup);
		}
		
		TextView title = (TextView) convertView.findViewById(R.id.mypage_notice_title);
		TextView day = (TextView) convertView.findViewById(R.id.mypage_notice_day);
		TextView read = (TextView) convertView.findViewById(R.id.mypage_notice_read);
		LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.mypage_notice_layout);
		CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.checkBox_list);
		
		int index = 0;
		// Walks the whole list on every row bind, so the id snapshot always matches the list
		// contents at the moment of the latest getView.
		msgIds = new ArrayList<String>();
		while (index < msgList.size()) {
			msgIds.add(msgList.get(index++).getMsgId());
		}
		msgIdArray = new String[msgIds.size()];
		msgIdArray = msgIds.toArray(msgIdArray);
		
		// Unlike the non-editor notice adapter, there is no guard on position here, so a position
		// at or past the list size throws.
		String strTitle = msgList.get(position).getMsgCn();
	    String strDay = msgList.get(position).getFwDtti();
	    // The send time needs at least twelve characters: year 0–4, month 4–6, day 6–8, hour 8–10,
	    // minute 10–12. Shorter values throw StringIndexOutOfBoundsException, which is not caught.
	    String year = strDay.substring(0, 4);
	    String month = strDay.substring(4, 6);
	    String date = strDay.substring(6, 8);
	    String hour = strDay.substring(8, 10);
	    String minute = strDay.substring(10, 12);
	    String readFlag;
		
	    try{
			// Keeps only the text before the first separator match, since String.split takes a
			// regular expression. A null body or a failed split leaves the title empty.
			title.setText(strTitle.split(UnLockKeyInstance.decryptString(""))[0]);
	    }catch(Exception e){
	    	title.setText("");
	    }

		// Joins the parts with separators between year, month, day, hour and minute, two of which
		// come from one helper and two from the other.
		strDay = new StringBuilder().insert(0, year).append(ParameterMissingException.decryptString(""))
												  .append(month).append(UnLockKeyInstance.decryptString(""))
												  .append(date).append(ParameterMissingException.decryptString(""))
												  .append(hour).append(UnLockKeyInstance.decryptString(""))
												  .append(minute).toString();

		// Label, colour and background are set together in both branches, so recycled rows carry
		// no leftover read styling. A null flag throws NullPointerException.
		if(msgList.get(position).getHsCyn().equals("")){
			readFlag = resources.getString(R.string.read);
			read.setTextColor(resources.getColor(R.color.common_greycolor));
			layout.setBackgroundResource(R.drawable.common_basic_grey_box);
		} else {
			readFlag = resources.getString(R.string.not_read);
			read.setTextColor(resources.getColor(R.color.common_orangecolor));
			layout.setBackgroundResource(R.drawable.common_basic_white_box);
		}
		
		day.setText(strDay);
		read.setText(readFlag);
		
		// for set CheckBox Checked
		checkBox.setChecked(((ListView) parent).isItemChecked(position));
		// With the checkbox neither focusable nor clickable, taps reach the ListView row. The
		// ListView's item-checked state then drives the checkbox on the next bind. The cast
		// requires the parent to be a ListView.
		checkBox.setFocusable(false);
		checkBox.setClickable(false);
		return convertView;
	}
	
	public void remove(PushMsg msg){
		msgList.remove(msg);
	}
	
	/**
	 * Drops the first equal element, then inserts at index counted in the shortened list. An index
	 * past the new size throws IndexOutOfBoundsException.
	 */
	public void insert(PushMsg msg, int index){
		msgList.remove(msg);
		msgList.add(index, msg);
		// The refresh makes the moved row appear immediately; remove lacks this call, so callers
		// of remove must notify the view themselves.
		notifyDataSetChanged();
	}
	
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
	 * Applies seven ReplaceString passes in order, each on the previous output, then URL-decodes
	 * the result. Null input becomes "" in the first pass. Exceptions are logged, and null is
	 * returned.
	 */
	public static String getURLDecode(String inputString) {
		String outputString = null;
		try {
			String tempString = ReplaceString(inputString, ParameterMissingException.decryptString(""), UnLockKeyInstance.decryptString(""));
			tempString = ReplaceString(tempString, ParameterMissingException.decryptString(""), UnLockKeyInstance.decryptString(""));
			tempString = ReplaceString(tempString, ParameterMissingException.decryptString(""), UnLockKeyInstance.decryptString(""));
			tempString = ReplaceString(tempString, ParameterMissingException.decryptString(""), UnLockKeyInstance.decryptString(""));
			tempString = ReplaceString(tempString, ParameterMissingException.decryptString(""), UnLockKeyInstance.decryptString(""));
			tempString = ReplaceString(tempString, ParameterMissingException.decryptString(""), UnLockKeyInstance.decryptString(""));
			tempString = ReplaceString(tempString, ParameterMissingException.decryptString(""), UnLockKeyInstance.decryptString(""));
			outputString = URLDecoder.decode(tempString, "");
		} catch (Exception ex) {
			LogHelper.e(TAG, new StringBuilder().insert(0, TAG).append(LogHelper.printStackTraceToString(ex)).toString());
		}
		return outputString;
	}
	
	/**
	 * Null or empty sources give "". Otherwise every non-overlapping match of strFrom, scanning
	 * left to right, is replaced by strTo.
	 */
	public static String ReplaceString (String strSource, String strFrom, String strTo) {
	    if (strSource == null || strSource.equals(""))
	        return "";

	    int intFromLen = strFrom.length();
	    int intPos;

	    int intOldPos = 0;

	    StringBuffer strRtn = new StringBuffer();

	    // Example: "aZbZc" with from "Z" and to "." yields "a.", then "b.", then the tail "c",
	    // giving "a.b.c".
	    while ((intPos = strSource.indexOf(strFrom, intOldPos)) >= 0) {
	        strRtn.append(strSource.substring(intOldPos,intPos));
	        strRtn.append(strTo);
	        intOldPos = intPos + intFromLen;
	    }

	    strRtn.append(strSource.substring(intOldPos));

	    return strRtn.toString();
	}
}
