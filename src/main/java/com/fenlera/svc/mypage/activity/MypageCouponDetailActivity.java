/*
 * Shows the detail of a single coupon message. onCreate creates two image loaders and reads a
 * message id from a copy of the launch intent. It then asks FpmsController for that message's
 * detail and binds the title, coupon text, barcode and favorite-toggle views. The favorite toggle
 * routes to favorite or unfavorite, and both send checkMessage for the stored id. detailUrl opens
 * a URL through an intent, finish releases both image loaders, and the static helpers URL-encode
 * and decode strings, with the decoder first running a chain of substring replacements through
 * ReplaceString.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.MyController;

import com.galterio.push.FpmsController;
import com.galterio.push.vo.PushMsgResult;
import com.mobeta.android.dslv.DragSortListView;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import unnamed.AppUiHelper;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class MypageCouponDetailActivity extends TmoneyActivity  implements View.OnClickListener{
	private static final String tag = MypageCouponDetailActivity.class.getSimpleName();
	
	/**
	 * Both loaders are created in onCreate and finished and set to null in finish, so the static
	 * getters return null once the activity has finished.
	 */
	private TImageLoader primaryImageLoader = null;
	private TImageLoader secondaryImageLoader = null;
	
	
	public static TImageLoader getPrimaryImageLoader(MypageCouponDetailActivity activity) {
		return activity.primaryImageLoader;
	}

	public static TImageLoader getSecondaryImageLoader(MypageCouponDetailActivity activity) {
		return activity.secondaryImageLoader;
	}
	
	/**
	 * LEFT BUTTON
	 */
	public ImageButton leftButton;

    public Resources resources;
    public Intent launchIntent	;
    public PushMsgResult pushMessage;
    public LinearLayout noticeCouponLayer;
    public TextView titleText;

	public TextView couponTitle;
	public TextView couponSubtitle;
	public TextView couponDay;
	public ToggleButton favoriteToggle;

    public ImageView frcImage;
	public TextView couponDate;
	public TextView couponNumberText;
    public TextView couponPlace;
    public TextView couponCondition;
	public TextView barcodeNumber;
    public ImageView barcodeImage;

    public String messageId;

    public DragSortListView dragListView;
    public ArrayAdapter<String> listAdapter;
    public TmoneyDialogSinglechoice singleChoiceDialog;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mypage_coupon_detail_activity);
		primaryImageLoader = new TImageLoader();
		secondaryImageLoader = new TImageLoader();
		
	    resources = getResources();

	    new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	    
	    // The message id is read from a copy of the launch intent, and the copy is kept in
	    // launchIntent.
	    launchIntent = new Intent(getIntent());
	    messageId = launchIntent.getStringExtra(AdminResult.decodeString(""));
	    
	    // This call comes before any findViewById below, so every view field is still null while
	    // loadDetail runs.
	    loadDetail(messageId);
	    
		//==========================================================================================
		// define Title View 
		//==========================================================================================
        titleText = (TextView)findViewById(R.id.tv_title);
        leftButton = (ImageButton)findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
    	
    	titleText.setText(resources.getString(R.string.mypage_coupon));
		//==========================================================================================
		// define Detail View 
		//==========================================================================================
    	noticeCouponLayer = (LinearLayout)findViewById(R.id.mypage_notice_coupon_layer);
    	
    	couponTitle = (TextView)findViewById(R.id.mypage_notice_coupon_title);
    	couponSubtitle = (TextView)findViewById(R.id.mypage_notice_coupon_subtitle);
    	couponDay = (TextView)findViewById(R.id.mypage_notice_coupon_day);

    	couponNumberText = (TextView)findViewById(R.id.mypage_coupon_number);
        couponPlace = (TextView)findViewById(R.id.mypage_coupon_place);
        couponDate = (TextView)findViewById(R.id.mypage_coupon_date);
        couponCondition = (TextView)findViewById(R.id.mypage_coupon_condition);
        barcodeNumber = (TextView)findViewById(R.id.mypage_coupon_barcode_number);
        
        barcodeImage = (ImageView)findViewById(R.id.mypage_coupon_barcode);
        frcImage = (ImageView)findViewById(R.id.mypage_coupon_frc);
		favoriteToggle = (ToggleButton)findViewById(R.id.drag_favorite);
		favoriteToggle.setOnClickListener(this);
	}
	
    private void loadDetail(String msgId) {
		// FpmsController is set up again on each call, with the app icons and a MyController bound
		// to this activity, before the detail request is made.
		FpmsController.init(this, R.drawable.icon ,R.drawable.icon_noti,R.drawable.icon_locker, R.drawable.icon_locker_small, new MyController(this));
		
		try {
			
			// A failing request is only logged; the screen stays open with its views unfilled.
			FpmsController.getDetail(msgId);
		} catch (Exception e) {

			LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
		}
	}
	/**
	 * Any failure is turned into a toast, for example a null url making Uri.parse throw, or no
	 * activity being able to handle the intent built with this fixed action.
	 */
	public void detailUrl(String url){
		try {

			Uri uri = Uri.parse(url);
			Intent intent = new Intent(MemberInfoResult.decodeString(""));
			intent.setData(uri);
			startActivity(intent);

		} catch (Exception e) {
			
			AppUiHelper.getInstance().showToastWithDuration( this,getResources().getString(R.string.msg_err_uri), getResources().getInteger(R.integer.toastLength) );
		}

	}
	
    /**
     * The argument is not read. Favorite and unfavorite send the same checkMessage call for the
     * field messageId, so the call itself carries no on or off state.
     */
    public void favorite(String value){
    	
    	try {
    		
			FpmsController.checkMessage(messageId);
		} catch (Exception e) {

			LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
		}
    }
    
    public void unfavorite(String value){
    	
    	try {
    		
    		FpmsController.checkMessage(messageId);
    	} catch (Exception e) {
    		
    		LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
    	}
    }

	@Override
	public void onClick(View arg0) {
		// Clicks from these two ids are accepted but ignored.
		if (arg0.getId() == R.id.btn_mypage_notice ||arg0.getId() == R.id.btn_mypage_coupon) {
			// nothing to do for these buttons
		} else if(arg0.getId() == R.id.drag_favorite){
			
			
			// A ToggleButton has already flipped its state when onClick runs, so isChecked is the
			// new state. The setChecked calls write back that same value before favorite or
			// unfavorite is called.
			if(favoriteToggle.isChecked()){
				
				favoriteToggle.setChecked(true);
				favorite(messageId);
			}else{
				
				favoriteToggle.setChecked(false);
				unfavorite(messageId);
			}
			
		} else if(arg0.getId() == R.id.btn_left){
			
			onBackPressed();
        }
	}

	@Override
	public void finish() {
	    // super.finish runs first, and then the loaders are released. Setting them to null makes a
	    // second call to finish skip them.
	    super.finish();
	    
		if (primaryImageLoader != null) {
			
			primaryImageLoader.finish();
			primaryImageLoader = null;
		}
		
		if (secondaryImageLoader != null) {
			
			secondaryImageLoader.finish();
			secondaryImageLoader = null;
		}
	}
	
    @Override
    public void onBackPressed() {
        finish();
        // The reverse slide animation is applied after finish so that the close looks like a step
        // back.
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    /**
     * Returns null if encoding throws, for example on an unsupported charset name, so callers must
     * be ready for a null result.
     */
    public static String getURLEncode(String value){
		String returntag = null;
		
		try {

			returntag = URLEncoder.encode(value, "");
		} catch (Exception e) {
			
			LogHelper.e(tag,  tag + LogHelper.printStackTraceToString(e));
		}
		
		return returntag;
	}
	public static String getURLDecode(String value){

		String returntag = null;
		try {

			// Eight replacements run in order, each pairing a find and a replace string from the
			// two decodeString calls. Each step sees the previous step's output, and
			// URLDecoder.decode runs last. Any exception leaves the result null.
			returntag = URLDecoder.decode(ReplaceString(ReplaceString(ReplaceString(ReplaceString(ReplaceString(ReplaceString(ReplaceString(ReplaceString(value,AdminResult.decodeString(""),MemberInfoResult.decodeString("")),
	AdminResult.decodeString(""),MemberInfoResult.decodeString("")),AdminResult.decodeString(""),MemberInfoResult.decodeString("")),AdminResult.decodeString(""),
	MemberInfoResult.decodeString("")),AdminResult.decodeString(""),MemberInfoResult.decodeString("")),AdminResult.decodeString(""),MemberInfoResult.decodeString(""))
	,AdminResult.decodeString(""),MemberInfoResult.decodeString("")),AdminResult.decodeString(""),MemberInfoResult.decodeString("")),
	"");
		} catch (Exception e) {
			LogHelper.e(tag,  tag + LogHelper.printStackTraceToString(e));
		}

		return returntag;
	}

	 /**
	  * Replaces every non-overlapping match from left to right. Null or empty input returns an
	  * empty string, never null. Example: "a-b-c" with "-" and "+" matches at 1 and then 3,
	  * appending "a+" and "b+" and then the tail "c", which gives "a+b+c"; "aaa" with "aa" becomes
	  * the replacement followed by "a".
	  */
	 public static String ReplaceString(String tag, String find,String replace){

		 int startIndex = 0;
		 int searchIndex = 0;
		 StringBuffer sb = new StringBuffer();
		 if (tag != null && !tag.equals(""))
		 {
		 while(true)
		 {
			 searchIndex = tag.indexOf(find,startIndex);
			 if(searchIndex<0)
			 {
				 break;
			 }
			 else
			 {
				 //Append Token
				 sb.append(tag.substring(startIndex,searchIndex));
				 //Append replace token
				 sb.append(replace);
				 //Set to Start Index
				 startIndex = searchIndex + find.length();
			 }
		 }
		 // Appends everything after the last match, or the whole string when nothing matched,
		 // because startIndex is still 0 in that case.
		 sb.append(tag.substring(startIndex));
		 return sb.toString();
		 }
		 else
		 {
			 return "";
		 }
	 }
}
