/*
 * A list adapter that renders push coupon messages, one row per PushMsg. getView reuses recycled
 * rows and fills the title, benefit, coupon number, place, period and condition text from the item
 * at that position. It also sets the favorite toggle from the item's flag, attaches per-row click
 * listeners and starts barcode and icon image loads. The backing list is held by reference and is
 * changed directly by setResultList, remove and insert, none of which notify the list view. Static
 * helpers URL-encode text and, after a fixed chain of substring replacements, URL-decode it.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.FavoriteClickListener;
import appiron.CouponClickListener;
import appiron.CouponSubClickListener;
import appiron.ImageLoadListener;
import appiron.CouponItemClickListener;
import appiron.IconLoadListener;

import com.galterio.push.vo.PushMsg;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.dto.WebMemberUrl;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MypageCouponAdapter extends BaseAdapter {
	// Log tag
	private static final String LOG_TAG	= MypageCouponAdapter.class.getSimpleName();
	
	public LayoutInflater inflater;
	public Context context;
	/**
	 * Shared by reference with whoever passed it in, and getList returns this same list, so edits
	 * made on either side change what the adapter shows after the next refresh.
	 */
	public ArrayList<PushMsg> items;
	
	/**
	 * Barcode and icon loads use separate loaders, each given its own listener type on every bind,
	 * so setting one listener does not replace the other.
	 */
	private TImageLoader imageLoader = null;
	private TImageLoader iconImageLoader = null;
	
	public FontChangeCrawler fontCrawler;
	
	public Resources resources;
	
	public MypageCouponAdapter(Context c, ArrayList<PushMsg> items) {
		this.context = c;
		this.inflater = (LayoutInflater) c.getSystemService(FlexAdCpi.decodeString(""));
		this.items = items;
		
		imageLoader = new TImageLoader();
		iconImageLoader = new TImageLoader();
		
		resources = c.getResources();
		
		// Built once here and applied only to freshly inflated rows in getView, because recycled
		// rows already had their fonts replaced.
		fontCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public PushMsg getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes whenever insert or remove reorders the items.
		return (long)position;
	}
	
	public ArrayList<PushMsg> getList() {
		return items;
	}
	
	public void setResultList(ArrayList<PushMsg> c_list) {
		// Replaces the reference only; the list view keeps showing the old rows until
		// notifyDataSetChanged is called.
		items = c_list;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		
		// Inflate only when there is no recycled row. A recycled row keeps the previous item's
		// text and toggle state until they are overwritten below.
		if(view == null) {
			view = inflater.inflate(R.layout.item_coupon_layout, parent, false);
			fontCrawler.replaceFonts((ViewGroup)view);
		}
		
		// 쿠폰 타이틀
		TextView title = (TextView)view.findViewById(R.id.mypage_coupon_title);
		// 쿠폰 부제목
		TextView subTitle = (TextView)view.findViewById(R.id.mypage_coupon_subtitle);
		// 쿠폰 번호
		TextView couponNumber = (TextView)view.findViewById(R.id.mypage_coupon_number);
		// 장소
		TextView couponPlace = (TextView)view.findViewById(R.id.mypage_coupon_place);
		// 기간
		TextView couponDate = (TextView)view.findViewById(R.id.mypage_coupon_date);
		// 조건
		TextView couponCondiction = (TextView)view.findViewById(R.id.mypage_coupon_condition);
		// 바코드 이미지
		ImageView barcodeImage = (ImageView)view.findViewById(R.id.mypage_coupon_barcode);
		// FRC 이미지
		ImageView frcImage = (ImageView)view.findViewById(R.id.mypage_coupon_frc);
		
		LinearLayout couponitem = (LinearLayout)view.findViewById(R.id.mypage_coupon_item);
		LinearLayout couponitem1 = (LinearLayout)view.findViewById(R.id.mypage_coupon_item1);
		LinearLayout couponitem2 = (LinearLayout)view.findViewById(R.id.mypage_coupon_item2);
		
		// 즐겨찾기 버튼
		ToggleButton favorite_button = (ToggleButton)view.findViewById(R.id.drag_favorite);
		
		String mTitle = getURLDecode(items.get(position).getEventName());
		String tmpTextCnArray[] = null;
		if(items.get(position).getTxtDtlCn()==null){
		}else{
			if(!("").equals(items.get(position).getTxtDtlCn())){
				tmpTextCnArray = items.get(position).getTxtDtlCn().split(WebMemberUrl.xorDecode(""));
			}
		}

		// The toggle is set in both branches on every bind, because a recycled row would otherwise
		// show the checked state of the item it displayed before.
		if(items.get(position).getImpYn().equals("")){
			favorite_button.setChecked(true);
		} else {
			favorite_button.setChecked(false);
		}
		
		if(context instanceof MypageNoticeListActivity) {
			Log.d(FlexAdCpi.decodeString(""), WebMemberUrl.xorDecode(""));
		} else {
			Log.d(FlexAdCpi.decodeString(""), WebMemberUrl.xorDecode(""));
		}
		
		String period = items.get(position).getPeriod();
		String date = "";
		
		// A non-empty period is cut into four, two and two characters, so it must be at least
		// eight long. For 12345678 the text is 1234, the year word, 56, the month word, 78 and the
		// limit-day word. An empty period falls back to a fixed placeholder with the same unit
		// words.
		if(period.length() > 0) {
			date = period.substring(0, 4) + resources.getString(R.string.year) + period.substring(4, 6) + resources.getString(R.string.month) + period.substring(6, 8) + resources.getString(R.string.limit_day);
		} else {
			date = "0000" + resources.getString(R.string.year) + "" + resources.getString(R.string.month) + "" + resources.getString(R.string.limit_day);
		}
		
		// Event name and benefit pass through getURLDecode, which yields null if decoding fails.
		// The other fields are shown as stored, each after its label and a decoded separator.
		title.setText(getURLDecode(items.get(position).getEventName()));
		subTitle.setText(getURLDecode(items.get(position).getBenefit()));
		couponNumber.setText(resources.getString(R.string.mypage_coupon_number) + FlexAdCpi.decodeString("") + items.get(position).getCouponNo());
		couponPlace.setText(resources.getString(R.string.mypage_coupon_place) + WebMemberUrl.xorDecode("") + items.get(position).getEventPlace());
		couponDate.setText(resources.getString(R.string.mypage_coupon_date) + FlexAdCpi.decodeString("") + date);
		couponCondiction.setText(resources.getString(R.string.mypage_coupon_condition) + WebMemberUrl.xorDecode("") + items.get(position).getCondition());
		
		// 클릭 리스너
		couponitem.setOnClickListener(new CouponClickListener(this, position));
		// Each bind creates new listeners that carry this adapter and the current position, so a
		// recycled row always reports the position it now shows.
		couponitem1.setOnClickListener(new CouponSubClickListener(this, position));
		couponitem2.setOnClickListener(new CouponItemClickListener(this, position));
		favorite_button.setOnClickListener(new FavoriteClickListener(this, favorite_button, position));
		
		// 이미지 로드
		imageLoader.SetTImgLoaderListener(new ImageLoadListener(this));
		// The listener is set again on the shared loader before every load, and the first argument
		// is passed as null.
		imageLoader.SetDisplayImage(null, items.get(position).getBarcodeUrl(), barcodeImage);

		iconImageLoader.SetTImgLoaderListener(new IconLoadListener(this));
		iconImageLoader.SetDisplayImage(null, items.get(position).getIconImg(), frcImage);
		
		return view;
	}
	
	/**
	 * Removes the first element equal to details; if none matches, the list is unchanged.
	 */
	public void remove(PushMsg details) {
		items.remove(details);
	}
	
	public void insert(PushMsg details, int location) {
		// Removing first turns this into a move: with A, B, C, insert(A, 2) removes A to leave B,
		// C, then adds at index 2, giving B, C, A. The location applies after removal, so it must
		// be at most the reduced size.
		items.remove(details);
		items.add(location, details);
	}
	
	/**
	 * URL 인코딩
	 * @param data
	 * @return
	 */
	public static String getURLEncode(String data) {
		String encodedData = null;
		try {
			// If encoding throws, the stack trace is logged and null is returned.
			encodedData = URLEncoder.encode(data, "");
		} catch(Exception e) {
			LogHelper.e(LOG_TAG,  LOG_TAG + LogHelper.printStackTraceToString(e));
		}
		return encodedData;
	}
	
	/**
	 * URL 디코딩
	 * @param data
	 * @return
	 */
	public static String getURLDecode(String data) {
		
		String decodedData = null;
		
		try {
			// Seven replacements run in order, each on the output of the previous one, before the
			// result is URL-decoded. Null or empty input becomes an empty string at the first
			// step.
			data = ReplaceString(data,WebMemberUrl.xorDecode(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,WebMemberUrl.xorDecode(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,WebMemberUrl.xorDecode(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,WebMemberUrl.xorDecode(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,WebMemberUrl.xorDecode(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,WebMemberUrl.xorDecode(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,WebMemberUrl.xorDecode(""),FlexAdCpi.decodeString(""));
						
			decodedData = URLDecoder.decode(data, "");
		} catch(Exception e) {
			// Any failure is logged and null is returned, and getView passes that value straight
			// to setText.
			LogHelper.e(LOG_TAG, LOG_TAG + LogHelper.printStackTraceToString(e));
		}
		
		return decodedData;
	}
	
	/**
	 * 문자열 대체
	 * @param str
	 * @param find
	 * @param replace
	 * @return
	 */
	public static String ReplaceString(String str, String find, String replace) {
		
		// Null or empty input returns an empty string rather than null.
		if(str == null || str.equals("")) return "";
		
		String temp1, temp2;
		int start = 0;
		int end = 0;
		
		StringBuffer result = new StringBuffer();
		
		while(true) {
			// Matches are found left to right and do not overlap. For aaa with find aa, the single
			// match is at index 0, the search resumes at index 2, and the result is the
			// replacement followed by a.
			end = str.indexOf(find, start);
			if(end < 0) break;
			temp1 = str.substring(start, end);
			result.append(temp1);
			result.append(replace);
			start = end + find.length();
		}
		
		// Copies the text after the last match, or the whole input when nothing matched.
		temp2 = str.substring(start);
		result.append(temp2);
		
		return result.toString();
	}
}
