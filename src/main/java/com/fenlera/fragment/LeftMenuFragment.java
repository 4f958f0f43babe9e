/*
 * Builds and refreshes a side menu fragment. It shows the member's card number, login email,
 * payment kind and load source, a grid of up to eight menu cells, badges, a banner strip and a row
 * of extra service buttons. onCreate fetches the shared preference singletons and resources, and
 * onCreateView inflates the layout and runs init, which snapshots the join card and pay method
 * before wiring the top and center areas. onStart rebuilds the menu only when that snapshot no
 * longer matches the stored data. Every click goes through onClick, which uses the view's id and
 * integer tag to open an activity, toggle a dropdown held in a static field, or forward to the
 * hosting LeftAllMenuActivity. Checked exceptions from the many reflective calls are passed on
 * unchecked by rethrow.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.svc.load.prepaid.activity.LoadDiscountDetailActivity;
import com.fenlera.view.InertCheckBox;
import com.brivotro.view.ZPIntroActivity;
import com.brivotro.zpframework.util.ZPCheckServiceCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.Actions;
import unnamed.AdminResultPrefs;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.BannerView;
import unnamed.DeviceInfo5;
import unnamed.FileHelper;
import com.fenlera.preferences.MemberData;
import unnamed.ObfuscatedHelperHolder;
import unnamed.PreferenceStore2;
import unnamed.ReflectiveLogger;
import com.fenlera.preferences.TmoneyData;
import unnamed.ViewHelper;
import unnamed.BrivoTroHelper;

/**
 * The fragment is the single click listener for cells, top-area views, popup buttons and service
 * buttons, so onClick must tell them apart by id and tag.
 */
public class LeftMenuFragment extends Fragment implements View.OnClickListener{
	private final String TAG = LeftMenuFragment.class.getSimpleName();
	
	/**
	 * Taken from the activity in onCreate. setUserInfo and ViewHolder.init read strings from it,
	 * so both depend on onCreate having run first.
	 */
	private Resources					mRes	= null;
	
	/**
	 * Root view inflated in onCreateView. Every lookup in init and brivotroSetting searches it, so
	 * those calls are only valid after onCreateView.
	 */
	private View						convertView;
	
	/**
	 * Singletons fetched in onCreate from the application context. LeftPopupMenu reads mTmoneyData
	 * directly through the fragment it is given.
	 */
	private TmoneyData					mTmoneyData;
	private MemberData					mMemberData;
	private AdminResultPrefs				mAdminData;
	
	/**
	 * Ids of the eight fixed cell slots. holders is sized from this array, and when the title
	 * array is shorter the trailing slots are left blank and invisible.
	 */
	public final static int	CELL_IDS[]	= new int[] { R.id.cell0, R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4, R.id.cell5, R.id.cell6, R.id.cell7 };
	private final ViewHolder[]	holders				= new ViewHolder[CELL_IDS.length];
	/**
	 * Set to the title array length in initCenterAreaLayout and used as the upper bound when
	 * resetAllChecked walks holders. It relies on that array having no more entries than CELL_IDS.
	 */
	private int					numCellsLoaded		= 0;
	
	/**
	 * Views cached by initTopAreaLayout so that setUserInfo can fill them on every refresh.
	 */
	ImageView iv_ic_card;
	TextView tv_email;
	TextView tv_card_num;
	TextView tv_loadmethod;
	TextView tv_loadway_title;
	TextView tv_loadway;

	/**
	 * Snapshot taken by init. reLoadUi compares it with the stored values to decide whether to
	 * rebuild, and setUserInfo uses it to pick the load-way label.
	 */
	private String	mJoinCard;
	private String	mPayMethod;
	
	/**
	 * True only when neither postpaid check in initCenterAreaLayout matched. It decides which info
	 * panel, discount row, labels and popup layout are used.
	 */
	private boolean						isPrePaid;
	/**
	 * Center-area views cached by initCenterAreaLayout and reassigned on every init.
	 */
	private LinearLayout				linearDiscount;
	private TextView					tvDiscountTarget;
	private TextView					tvDiscountNonTarget;
	private TextView					tvSaveTarget;
	private TextView					tvPostSaveTarget;
	private LinearLayout              linearPrepaidInfo;
    private LinearLayout              linearPostpaidInfo;
    
    /**
     * Application context obtained in onCreate, used for the preference singletons, card list file
     * reads and color lookups.
     */
    private Context mContext;

	/**
	 * Converts dp to pixels with TypedValue.applyDimension and casts the float to int, which
	 * truncates rather than rounds. For example, 12.66 dp at density 3.0 gives 37.98 and returns
	 * 37. Reflection failures surface as the declared checked exceptions.
	 */
	public static int dpToPixel(Context context, final float dp) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Resources resources = (Resources) context.getClass().getMethod("getResources", new Class<?>[] {}).invoke(context, new Object[] {});
		DisplayMetrics metrics = (DisplayMetrics) resources.getClass().getMethod("getDisplayMetrics", new Class<?>[] {}).invoke(resources, new Object[] {});
		return (int) ((Float) Class.forName("android.util.TypedValue").getMethod("applyDimension", new Class<?>[] { int.class, float.class, DisplayMetrics.class })
				.invoke(null, new Object[] { TypedValue.COMPLEX_UNIT_DIP, dp, metrics })).floatValue();
	}
	
	/**
	 * Formats the stored card number as four groups of four joined by " - ", so "1234567812345678"
	 * becomes "1234 - 5678 - 1234 - 5678". A null number, or one whose length is not exactly 16,
	 * yields an empty string.
	 */
	private String getCardNum() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String cardNum = mTmoneyData.getCardNumber();
		if (cardNum != null && ((Integer) cardNum.getClass().getMethod("length", new Class<?>[] {}).invoke(cardNum, new Object[] {})).intValue() == 16) {
			StringBuilder builder = new StringBuilder();
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class)
					.invoke(builder, (String) cardNum.getClass().getMethod("substring", int.class, int.class).invoke(cardNum, 0, 4));
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, " - ");
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class)
					.invoke(builder, (String) cardNum.getClass().getMethod("substring", int.class, int.class).invoke(cardNum, 4, 8));
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, " - ");
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class)
					.invoke(builder, (String) cardNum.getClass().getMethod("substring", int.class, int.class).invoke(cardNum, 8, 12));
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class).invoke(builder, " - ");
			builder = (StringBuilder) builder.getClass().getMethod("append", String.class)
					.invoke(builder, (String) cardNum.getClass().getMethod("substring", int.class, int.class).invoke(cardNum, 12, 16));
			return (String) builder.getClass().getMethod("toString", new Class<?>[] {}).invoke(builder, new Object[] {});
		}
		return "";
	}
	
	/**
	 * Finds the display name for a postpaid card code in the card list JSON. It searches the
	 * discount groups before the non-discount groups and returns the first entry whose credit card
	 * code matches.
	 */
	private String getPostCardName(String cardNo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		// An empty or null code returns "" without reading the file.
		if ((Boolean)Class.forName("android.text.TextUtils").getMethod("isEmpty", new Class<?>[]{CharSequence.class}).invoke(null, new Object[]{cardNo}))
			return "";
		
		// If the content cannot be parsed or a list getter returns null, the outer catch logs the
		// exception and the method falls through to "".
		String obj = FileHelper.readFile(mContext,"/card_list.json");
		CardList cardList = null;
		try{
			cardList = new Gson().fromJson(obj, CardList.class);
			List<CardGroup> list = cardList.getDpcgDiscount();
			for(int i = 0 ; i<list.size(); i++){
				// An entry without a credit card throws inside this inner try. The exception is
				// logged and the loop moves on, so one bad entry does not end the search.
				try{
				if(TextUtils.equals(cardNo,list.get(i).getCreditcard().getCode()))
					return list.get(i).getCardName();
				} catch(Exception e){
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				}
			}
			
			list = cardList.getDpcgNonDiscount();
			for(int i = 0 ; i<list.size(); i++){
				try{
				if(TextUtils.equals(cardNo,list.get(i).getCreditcard().getCode()))
					return list.get(i).getCardName();
				} catch(Exception e){
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				}
			}

		} catch (Exception e){
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
		
		// Reached when no entry in either group matches.
		return "";
	}
	
	/**
	 * Prepaid counterpart of getPostCardName. It searches the recommender groups, then the
	 * non-recommender groups, and for each entry tests the credit card code before the check card
	 * code, returning the first match's name. Missing cards are skipped by explicit null checks,
	 * and any other failure is logged and gives "".
	 */
	private String getPreCardName(String cardNo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (cardNo != null && !"".equals(cardNo)) {
			String obj = FileHelper.readFile(mContext,"/card_list.json");
			try{
				CardList cardList = new Gson().fromJson(obj, CardList.class);
				
				List<CardGroup> list = cardList.getPrcgRecommender();
				for (int i = 0 ; i<list.size(); i++){
					if(list.get(i).getCreditcard() != null && cardNo.equals(list.get(i).getCreditcard().getCode()))
						return list.get(i).getCardName();
					if(list.get(i).getCheckcard() != null && cardNo.equals(list.get(i).getCheckcard().getCode()))
						return list.get(i).getCardName();
				}
				
				list = cardList.getPrcgNonRecommender();
				for (int i = 0 ; i<list.size(); i++){
					if(list.get(i).getCreditcard() != null && cardNo.equals(list.get(i).getCreditcard().getCode()))
						return list.get(i).getCardName();
					if(list.get(i).getCheckcard() != null && cardNo.equals(list.get(i).getCheckcard().getCode()))
						return list.get(i).getCardName();
				}

			}catch(Exception e){
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			}
		}  
		
		
		return "";
	}
	
	/**
	 * Needs the singletons from onCreate and the inflated convertView. The snapshot is taken
	 * before the layout is built so that setUserInfo and later reLoadUi comparisons all see the
	 * same values.
	 */
	private void init() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ReflectiveLogger.logPair(TAG, "init");
		
		//save data
		mJoinCard = mTmoneyData.getJoinCard();
		mPayMethod = mTmoneyData.getPayMethod();
		
		// Layout must come first, because setUserInfo writes into views and reads isPrePaid, both
		// of which initLayout sets.
		initLayout();
		setUserInfo();
		
	}
	
	/**
	 * Chooses the title and icon arrays by card kind, tested in order: postpaid company card, then
	 * partner postpaid, otherwise prepaid. It then styles the discount and save-target rows and
	 * builds a ViewHolder for each of the eight cell slots.
	 */
	private void initCenterAreaLayout(View v) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final int rsc_txt_id, rsc_img_selector_id;
		
		// The expression evaluates to false; isPrePaid becomes true only in the final else branch.
		isPrePaid = Integer.parseInt("0") > 1;
		if (mTmoneyData.isPayCompanyCard(AppConstants3.PayCompany.TMONEY, AppConstants3.CardKind.POSTPAID))
		{
			rsc_txt_id = R.array.leftmenu_post_tmoney_name;
			rsc_img_selector_id = R.array.leftmenu_post_tmoney_ic_selector;
		}
		else if (mTmoneyData.isPartnerPostpaid())
		{
			rsc_txt_id = R.array.leftmenu_post_partner_name;
			rsc_img_selector_id = R.array.leftmenu_post_partner_ic_selector;
		}
		else
		{
			isPrePaid = Integer.parseInt("1") > 0;
			rsc_txt_id = R.array.leftmenu_pre_tmoney_name;
			rsc_img_selector_id = R.array.leftmenu_pre_tmoney_ic_selector;
		}
		
		TextView tv_discount_zero = (TextView) v.findViewById(R.id.tv_discount_zero);
		tv_discount_zero.setText(AppUiHelper.getInstance().toHtmlSpanned(getString(R.string.str_discount_zero_service)));
		
		this.linearDiscount = (LinearLayout) v.findViewById(R.id.linear_discount);
		this.tvDiscountTarget = (TextView) v.findViewById(R.id.tv_discount_target);
		this.tvDiscountNonTarget = (TextView) v.findViewById(R.id.tv_discount_non_target);
		this.tvSaveTarget = (TextView) v.findViewById(R.id.tv_save_target);
		this.tvPostSaveTarget = (TextView) v.findViewById(R.id.tv_post_save_target);
	    linearPrepaidInfo = (LinearLayout) v.findViewById(R.id.linear_prepaid_member_info);
        linearPostpaidInfo = (LinearLayout) v.findViewById(R.id.linear_postpaid_member_info);

        
        // Exactly one of the two member-info panels is visible, chosen by isPrePaid.
        if (isPrePaid) {
        	linearPrepaidInfo.setVisibility(View.VISIBLE);
	        linearPostpaidInfo.setVisibility(View.GONE);
        } else {
        	linearPrepaidInfo.setVisibility(View.GONE);
	        linearPostpaidInfo.setVisibility(View.VISIBLE);
        }
        
	        // Highlights whichever of the target and non-target labels matches isDiscountTarget
	        // and dims the other. The trailing drawable arguments all evaluate to 0, which means
	        // no drawable on the top, right and bottom sides.
	        if (mMemberData.isDiscountTarget()) {
	        	this.tvDiscountTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#34b5a2" }));
	        	this.tvDiscountTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ds_on, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
	        	
	        	this.tvDiscountNonTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#b7b7b7" }));
	        	this.tvDiscountNonTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ds_off, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
			} else {
				this.tvDiscountTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#b7b7b7" }));
	        	this.tvDiscountTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ds_off, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
	        	
	        	this.tvDiscountNonTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#2696fc" }));
	        	this.tvDiscountNonTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_ds_on, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
			}
	        
	        // Both save-target labels show the same text and are styled together below, so the
	        // prepaid and postpaid panels stay in step.
	        this.tvSaveTarget.setText(mMemberData.getSaveTargetText());
	        this.tvPostSaveTarget.setText(mMemberData.getSaveTargetText());
	        	   
	        // Only an exact "N" gives the dimmed ds_off style. Any other value, null included,
	        // gives the highlighted no_ds_on style.
	        if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class<?>[] { CharSequence.class, CharSequence.class }).invoke(null, new Object[] { mMemberData.getSaveTargetYn(), "N" })) {
				this.tvSaveTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#b7b7b7" }));
	        	this.tvSaveTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ds_off, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
	        	
	        	this.tvPostSaveTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#b7b7b7" }));
	        	this.tvPostSaveTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ds_off, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
			} else {
				this.tvSaveTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#2696fc" }));
	        	this.tvSaveTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_ds_on, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
	        	
	        	this.tvPostSaveTarget.setTextColor((Integer) Class.forName("android.graphics.Color").getMethod("parseColor", new Class<?>[] { String.class }).invoke(null, new Object[] { "#2696fc" }));
	        	this.tvPostSaveTarget.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_ds_on, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0);
			}
		
		// In onClick, the mileage row and the postpaid info panel both open the same detail
		// screen, while the discount row is forwarded to the activity.
		v.findViewById(R.id.linear_discount).setOnClickListener(this);
		v.findViewById(R.id.linear_tmileage).setOnClickListener(this);
		v.findViewById(R.id.linear_postpaid_member_info).setOnClickListener(this);
		
		// The discount row is shown only for prepaid members.
		if (isPrePaid) {
			this.linearDiscount.setVisibility(View.VISIBLE);
		} else {
			this.linearDiscount.setVisibility(View.GONE);
		}

        	
		// Icon ids are copied out of the typed array before recycle, and getResourceId falls back
		// to 0 for entries that are not resources. The icon array is expected to have at least as
		// many entries as the title array.
		final String data[] = getResources().getStringArray(rsc_txt_id);
		TypedArray ta = getResources().obtainTypedArray(rsc_img_selector_id);
		final int n = ta.length();
		final int selectors[] = new int[n];
		for (int i = 0; i < n; i++)
			selectors[i] = ta.getResourceId(i, Integer.parseInt("0") > 1?1:0);
		ta.recycle();
		
		this.numCellsLoaded = data.length;

		// Every slot gets a fresh holder on each init, so a rebuild replaces all eight. Slots past
		// the title count receive an empty title and icon 0, which hides them.
		for (int i = Integer.parseInt("0") > 1?1:0; i < CELL_IDS.length; i++) {
			final int CELL_VIEW_ID = CELL_IDS[i];
			final View cellView = v.findViewById(CELL_VIEW_ID);
			
			holders[i] = new ViewHolder();
			if (i < this.numCellsLoaded) {
				holders[i].init(this, cellView, data[i], selectors[i]);
			} else {
				holders[i].init(this, cellView, "", 0);
			}
		}
		
		// setBadgeUI reads these badge images, so it has to run after this method.
		this.mImgViewAlarmNew = (ImageView) v.findViewById(R.id.leftmenu_alarm_image_new);
		this.mImgViewNoticeNew = (ImageView) v.findViewById(R.id.leftmenu_notice_image_new);
		
	}

	
	/**
	 * Both halves search the same inflated root, so convertView must be set before this runs.
	 */
	private void initLayout() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		initTopAreaLayout(convertView);
		initCenterAreaLayout(convertView);
	}

	/**
	 * Makes the fragment the listener for the card, setting, close, load-change, alarm, purchase
	 * and notice views, and caches the views that setUserInfo fills. No tag is set on these views
	 * here, so unless the layout gives them one, onClick sees a null tag and forwards them to
	 * onItemClick.
	 */
	private void initTopAreaLayout(View v) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View layout;
		
		layout = v.findViewById(R.id.tmoneycard_select);
		layout.setOnClickListener(this);
		layout = v.findViewById(R.id.tmoneycard_monthly);
		layout.setOnClickListener(this);
		layout = v.findViewById(R.id.tmoneycard_management);
		layout.setOnClickListener(this);
		layout = v.findViewById(R.id.btn_setting);
		layout.setOnClickListener(this);
		layout = v.findViewById(R.id.btn_close_menu);
		layout.setOnClickListener(this);
		iv_ic_card = (ImageView) v.findViewById(R.id.leftmenu_ic_card);
		tv_email = (TextView) v.findViewById(R.id.leftmenu_email);
		tv_card_num = (TextView) v.findViewById(R.id.leftmenu_tv_card_num);
		tv_loadway_title = (TextView) v.findViewById(R.id.leftmenu_text_loadway_title);
		tv_loadmethod = (TextView) v.findViewById(R.id.leftmenu_text_loadmethod);
		tv_loadway = (TextView) v.findViewById(R.id.leftmenu_text_loadway);
		ry_leftmenu_loadway = (RelativeLayout) v.findViewById(R.id.ly_leftmenu_loadway);
		// The load-way row is hidden whenever the stored data says so, whether the member is
		// prepaid or postpaid.
		if (mTmoneyData.isLoadWayHidden()) {
			ry_leftmenu_loadway.setVisibility(View.GONE);
		}else {
			ry_leftmenu_loadway.setVisibility(View.VISIBLE);
		}
		
		layout = v.findViewById(R.id.leftmenu_btn_change_loadmethod);
		layout.setOnClickListener(this);
		layout = v.findViewById(R.id.leftmenu_btn_change_loadway);
		layout.setOnClickListener(this);
		
		layout = v.findViewById(R.id.leftmenu_alarm);
		layout.setOnClickListener(this);
		layout = v.findViewById(R.id.leftmenu_buycontent);
		layout.setOnClickListener(this);
		layout = v.findViewById(R.id.leftmenu_notice);
		layout.setOnClickListener(this);
		
		leftmenu_tv_alarm = (TextView) v.findViewById(R.id.leftmenu_tv_alarm);
	}
	
	RelativeLayout ry_leftmenu_loadway;
	
	/**
	 * Called from onStart. It closes any open popup and rebuilds the whole menu only if the join
	 * card, pay method or card kind changed since the last init, then always refreshes the badges.
	 */
	private void reLoadUi() {
		try {
			LeftPopupMenu.close();
			boolean bNeedInit = false;
			
			// The stored join card and pay method must be non-null here. A null snapshot simply
			// compares unequal and forces a rebuild.
			if (mTmoneyData.getJoinCard().equals(mJoinCard))
			{
				if (mTmoneyData.getPayMethod().equals(mPayMethod))
				{
					// currCardType is true for postpaid. Example: the last init saw a prepaid card
					// (isPrePaid true) and the member is now postpaid, so true equals true and a
					// rebuild follows. An unchanged prepaid card gives false against true, so
					// nothing is rebuilt.
					boolean currCardType = (mTmoneyData.isPayCompanyCard(AppConstants3.PayCompany.TMONEY, AppConstants3.CardKind.POSTPAID) || mTmoneyData.isPartnerPostpaid())?Integer.parseInt("1") > 0:Integer.parseInt("0") > 1;
					// 현재 후불 여부와 isPrePaid가 같으면 카드 종류가 바뀐 것
					if (currCardType == isPrePaid)
						bNeedInit = Integer.parseInt("1") > 0;
				}
				else
					bNeedInit = Integer.parseInt("1") > 0;
			}
			else
				bNeedInit = Integer.parseInt("1") > 0;
			
			if (bNeedInit)
				init();
			
			setBadgeUI();
		} catch (Throwable throwable) {
			// Exceptions from reflection leave this lifecycle path unchecked and unwrapped.
			throw rethrow(throwable);
		}
	}
	
	/**
	 * Unchecks every loaded cell except the one passed in; passing null clears them all, as
	 * onDrawerStateChange does. Only the first numCellsLoaded holders are visited, because later
	 * slots are hidden.
	 */
	private void resetAllChecked(View v) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		for (int i =  (Integer.parseInt("0") > 1?1:0); i < this.numCellsLoaded; i++)
		{
			if (v != holders[i].layout)
				holders[i].setCheck();
		}
	}
	
	/**
	 * Fills the top area from stored member and card data. It reruns on each drawer state change,
	 * so most of what it shows tracks the stored data, but the load-way name comes from the
	 * mJoinCard and mPayMethod snapshot.
	 */
	private void setUserInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		tv_card_num.setText(getCardNum());
		// Logged-out members keep the email row's space with its text hidden, because INVISIBLE is
		// used rather than GONE.
		if (mMemberData.isLogin())
		{
			tv_email.setText(mMemberData.getEmail());
			tv_email.setVisibility(View.VISIBLE);
		}
		else
			tv_email.setVisibility(View.INVISIBLE);
		
		if(isPrePaid)
		{
			tv_loadmethod.setText(mRes.getString(R.string.leftmenu_loadmethod_prepaid));
			tv_loadway_title.setText(mRes.getString(R.string.leftmenu_loadway_load));
			
			String payMethod = mTmoneyData.getPayMethod();
			// The emptiness test uses the current stored pay method, while the card-or-phone
			// choice uses the mPayMethod snapshot. When neither matches, tv_loadway keeps its
			// previous text.
			if (!(Boolean)Class.forName("android.text.TextUtils").getMethod("isEmpty", new Class<?>[]{ CharSequence.class }).invoke(null, new Object[]{payMethod}))
			{
				if(mTmoneyData.isCardPayMethod(mPayMethod))
					tv_loadway.setText(getPreCardName(mJoinCard));
				else if(mTmoneyData.isPhonePayMethod(mPayMethod))
					tv_loadway.setText(mRes.getString(R.string.handphone));
			}
			else
				tv_loadway.setText(mRes.getString(R.string.mypage_choice_nothing));
			
			// Both labels take the prepaid side-menu color; the else branch applies the postpaid
			// one.
			tv_loadmethod.setTextColor((Integer) Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", new Class<?>[]{Context.class, int.class}).invoke(null,new Object[]{mContext, R.color.common_textview_prepaid_sidemenu}));
			tv_loadway.setTextColor((Integer) Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", new Class<?>[]{Context.class, int.class}).invoke(null,new Object[]{mContext, R.color.common_textview_prepaid_sidemenu}));
		}
		else
		{
			tv_loadmethod.setText(mRes.getString(R.string.leftmenu_loadmethod_afterpaid));
			tv_loadway_title.setText(mRes.getString(R.string.leftmenu_loadway_card));
			// Postpaid members always get a card name from the card list, which is empty when no
			// entry matches.
			tv_loadway.setText(getPostCardName(mJoinCard));
			
			tv_loadmethod.setTextColor((Integer) Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", new Class<?>[]{Context.class, int.class}).invoke(null,new Object[]{mContext, R.color.common_textview_postpaid_sidemenu}));
			tv_loadway.setTextColor((Integer) Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", new Class<?>[]{Context.class, int.class}).invoke(null,new Object[]{mContext, R.color.common_textview_postpaid_sidemenu}));
		}
		
		// The typed array is obtained before the branch and recycled at the end, so it is released
		// on every path even though only getCardImageResource uses it.
		TypedArray ta = getResources().obtainTypedArray(R.array.leftmenu_sub_card);
		// The first matching pay company decides the icon. Only when none matches do the sub-card
		// feature flag and a non-empty join card select an image from the typed array.
		if (mTmoneyData.isPayCompany(AppConstants3.PayCompany.SSPAY))
			iv_ic_card.setImageResource(R.drawable.ic_side_card_sspay);
		else if(mTmoneyData.isPayCompany(AppConstants3.PayCompany.PAYCO))
			iv_ic_card.setImageResource(R.drawable.ic_side_card_payco);
		else if(mTmoneyData.isPayCompany(AppConstants3.PayCompany.LGPAY))
			iv_ic_card.setImageResource(R.drawable.ic_side_card_lgpay);
		else if(mTmoneyData.isPayCompany(AppConstants3.PayCompany.TPAY))
			iv_ic_card.setImageResource(R.drawable.ic_side_card_tpay);
		else if(mTmoneyData.isPayCompany(AppConstants3.PayCompany.SKPAY))
			iv_ic_card.setImageResource(R.drawable.ic_side_card_skpay);
		else
		{
			if (mTmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.SUB_CARD))
			{
				String JoinCardYN = mTmoneyData.getJoinCard();
				if (!(Boolean)Class.forName("android.text.TextUtils").getMethod("isEmpty", new Class<?>[]{ CharSequence.class }).invoke(null, new Object[]{JoinCardYN}))
					iv_ic_card.setImageResource(mTmoneyData.getCardImageResource(ta));
				else
					iv_ic_card.setImageResource(R.drawable.ic_side_card);
			}
			else
				iv_ic_card.setImageResource(R.drawable.ic_side_card);
		}
		ta.recycle();
	}
	
	TextView leftmenu_tv_alarm;
	ImageView mImgViewAlarmNew = null;
	ImageView mImgViewNoticeNew = null;
	/**
	 * Banner manager created in onCreateView. onResume and onDrawerStateChange call it, so both
	 * require the view to have been created.
	 */
	BannerView m_nativeListMgr;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	
	/**
	 * Dispatch order matters. The ids of the discount row, the mileage and info panels and the
	 * five service buttons are checked first; anything else is treated as a menu cell or a popup
	 * button according to its tag.
	 */
	@Override
	public void onClick(View v) {
		try {
		int id;
		
		id = ((Integer)v.getClass().getMethod("getId", new Class<?>[] {}).invoke(v, new Object[] {})).intValue();
		if (id == R.id.linear_discount) {
			// The cast requires the host to be LeftAllMenuActivity; any other host throws
			// ClassCastException, which is rethrown.
			LeftAllMenuActivity activity = (LeftAllMenuActivity) getActivity();
			activity.onItemClick(v);
		}
		
		else if( id == R.id.linear_tmileage || id == R.id.linear_postpaid_member_info) {//적립금
			// The detail screen receives etc_param_1 set to "02" and a title string, and the
			// intent is built from the application context.
			Intent intent = new Intent((Context)getActivity().getClass().getMethod("getApplicationContext", new Class<?>[] {}).invoke(getActivity(), new Object[] {}),LoadDiscountDetailActivity.class);
			intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "etc_param_1", "02");
			intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "str_title", getString(R.string.str_tmileage_detail_title));
			startActivity(intent);
			
		} else if(((Integer)v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.zero_side_join) {//제로페이 가입
			// Each service button opens ZPIntroActivity with the member email as user id and a
			// menu type that selects the screen; the branches differ only in the menu type
			// constant.
			Intent intent = new Intent(getActivity(),ZPIntroActivity.class);
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_USER_ID, mMemberData.getEmail());
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_MENU_TYPE, ObfuscatedHelperHolder.MENU_JOIN);
			startActivity(intent);
			
		} else if(((Integer)v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.zero_side_account) {//계좌등록
			Intent intent = new Intent(getActivity(),ZPIntroActivity.class);
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_USER_ID, mMemberData.getEmail());
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_MENU_TYPE, ObfuscatedHelperHolder.MENU_ACCOUNT);
			startActivity(intent);
			
		} else if(((Integer)v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.zero_side_use) {//결제내역
			Intent intent = new Intent(getActivity(),ZPIntroActivity.class);
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_USER_ID, mMemberData.getEmail());
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_MENU_TYPE, ObfuscatedHelperHolder.MENU_USE_HISTORY);
			startActivity(intent);
			
		} else if(((Integer)v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.zero_side_guide) {//가맹점안내
			Intent intent = new Intent(getActivity(),ZPIntroActivity.class);
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_USER_ID, mMemberData.getEmail());
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_MENU_TYPE, ObfuscatedHelperHolder.MENU_GUIDE);
			startActivity(intent);
			
		} else if(((Integer)v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.zero_side_pwd) {//비밀번호변경
			Intent intent = new Intent(getActivity(),ZPIntroActivity.class);
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_USER_ID, mMemberData.getEmail());
            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_MENU_TYPE, ObfuscatedHelperHolder.MENU_PASSWORD);
			startActivity(intent);
			
		} else {
			// Other cells are cleared first, so at most one cell appears checked at a time.
			resetAllChecked(v);
			// Menu cells carry their icon resource id as tag and popup buttons carry 1. A null tag
			// falls through to onItemClick.
			Object tag = v.getClass().getMethod("getTag").invoke(v);
			
			if ((tag != null) && hasChildPopup(((Integer)tag.getClass().getMethod("intValue").invoke(tag)).intValue())) {
				InertCheckBox cb = (InertCheckBox) v.getClass().getMethod("findViewById", new Class<?>[] { int.class }).invoke(v, new Object[] { R.id.cb });
				CheckedTextView cell = (CheckedTextView) v.getClass().getMethod("findViewById", new Class<?>[] { int.class }).invoke(v, new Object[] { R.id.cell });
				
				// The checkbox and the checked text view are toggled together, and the text view's
				// new state decides whether the popup opens or closes.
				cb.setChecked(!cb.isChecked());
				
				cell.getClass().getMethod("setChecked", new Class<?>[] { boolean.class }).invoke(cell, new Object[] { !((Boolean)cell.getClass().getMethod("isChecked").invoke(cell, new Object[]{})).booleanValue() });
				if (((Boolean)cell.getClass().getMethod("isChecked").invoke(cell, new Object[]{})).booleanValue())
					LeftPopupMenu.show(this, v);
				else
					LeftPopupMenu.close();
				
				// Returning here keeps the popup just shown from being dismissed by the close call
				// below.
				return;
			} else {
				// Tag 1 marks a button inside the dropdown, as set by setupButton and
				// setupConversionRegiButton.
				if ((tag != null) && ((Integer)tag.getClass().getMethod("intValue").invoke(tag)).intValue() == 1) {
					LeftAllMenuActivity activity = (LeftAllMenuActivity) getActivity();
					activity.onPopupItemClick(v);
				} else {
					LeftAllMenuActivity activity = (LeftAllMenuActivity) getActivity();
					activity.onItemClick(v);
				}
			}
			// Once a leaf item is handled, any open dropdown is dismissed.
			LeftPopupMenu.close();
		}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/**
	 * Must run before onCreateView, since init reads the singletons and mRes set here. The
	 * setHasOptionsMenu argument evaluates to true.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(Integer.parseInt("1") > 0);
		
		mContext = (Context)getActivity().getClass().getMethod("getApplicationContext", new Class<?>[] {}).invoke(getActivity(), new Object[] {});
		mTmoneyData = TmoneyData.getInstance(mContext);
		mMemberData = MemberData.getInstance(mContext);
		mAdminData = AdminResultPrefs.getInstance(mContext);
		mRes = (Resources)getActivity().getClass().getMethod("getResources", new Class<?>[] {}).invoke(getActivity(), new Object[] {});
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

    /**
     * Inflates without a parent, so the root's layout parameters are not applied, then runs init
     * to wire the views. The banner takes the full screen width and a height of a quarter of it,
     * for example 1080 by 270 pixels.
     */
    @SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
		convertView = (View) inflater.getClass().getMethod("inflate", new Class<?>[] { int.class, ViewGroup.class }).invoke(inflater, new Object[] { R.layout.leftmenu_fragment, null });
		init();

        FrameLayout frameLayout = (FrameLayout) convertView.findViewById(R.id.ll_leftmenu_banner_layout);
        int displayWith = ((Resources) getActivity().getClass().getMethod("getResources").invoke(getActivity())).getDisplayMetrics().widthPixels;
        m_nativeListMgr = new BannerView();
        m_nativeListMgr.init(getActivity(), Actions.BannerMode.LEFT_MENU, null, frameLayout, displayWith,
                (int)(displayWith * 0.25f), (Integer) frameLayout.getClass().getMethod("getPaddingBottom").invoke(frameLayout) ,"21");
		return convertView;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Called by the host when the drawer changes state. It clears cell selection, closes the popup
	 * and refreshes the top area, and reloads the banner only when newState equals 8.
	 */
	public void onDrawerStateChange(int oldState, int newState) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		resetAllChecked(null);
		LeftPopupMenu.close();
		setUserInfo();
		if(newState == 8)
			m_nativeListMgr.loadUnselectedItems();
	}
	
	/**
	 * Requires onCreateView to have created m_nativeListMgr. The service check result arrives
	 * later in a callback, which updates the service buttons.
	 */
	@Override
	public void onResume() {
		super.onResume();
		m_nativeListMgr.clearItemSelections();
		brivotro(mMemberData.getEmail());
	}
	
	/**
	 * reLoadUi runs after onCreateView on every start, so returning to the fragment picks up card
	 * changes made elsewhere.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
			reLoadUi();
	}
	
	/**
	 * The popup is static and shared, so it is dismissed and its reference dropped on destroy. The
	 * reference is cleared even when close found nothing showing.
	 */
	@Override
	public void onDestroy() {
		try {
			LeftPopupMenu.close();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
		LeftPopupMenu.mPopup = null;
		super.onDestroy();
	}
	
	/**
	 * Shows or hides three badges from the pending admin result and the stored counter. The event
	 * and notice badges are left as they are when there is no result or item, while the alarm
	 * badge is always updated.
	 */
	public void setBadgeUI() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		AdminResult result = mAdminData.getPendingResult();

		//이벤트 배지
		if (result != null && result.getItem() != null) {
			String eventYn = result.getItem().getEventYn();
			// TextUtils.equals accepts null, so a missing flag counts as not "Y".
			boolean badge = (boolean)Class.forName("android.text.TextUtils").getMethod("equals", new Class<?>[]{ CharSequence.class, CharSequence.class }).invoke(null, new Object[]{"Y", eventYn});
			// event_badge is set only when some cell uses the event icon, so this check covers
			// layouts without one.
			if (event_badge != null) {
				event_badge.getClass().getMethod("setVisibility", new Class<?>[]{ int.class }).invoke(event_badge, new Object[]{badge?View.VISIBLE:View.GONE});
			}
		}
		
		//알림 배지
		int counter = PreferenceStore2.getInstance(mContext).getCounter();
        // A counter of 3 shows the alarm image; 0 or a negative value hides it.
        mImgViewAlarmNew.getClass().getMethod("setVisibility", new Class<?>[]{ int.class }).invoke(mImgViewAlarmNew, new Object[]{counter > 0 ? View.VISIBLE : View.GONE});
		
		//공지 배지
		if (result != null && result.getItem() != null) {
			String noticeYn = result.getItem().getNoticeYn();
			boolean badge = (boolean)Class.forName("android.text.TextUtils").getMethod("equals", new Class<?>[]{ CharSequence.class, CharSequence.class }).invoke(null, new Object[]{"Y", noticeYn});
			mImgViewNoticeNew.getClass().getMethod("setVisibility", new Class<?>[]{ int.class }).invoke(mImgViewNoticeNew, new Object[]{badge ? View.VISIBLE : View.GONE});
		}
	}
	
	/**
	 * Binds one cell slot: its root view, checkbox, checked text and badge image. The root's tag
	 * holds the icon resource id, which onClick and LeftPopupMenu.show use to tell cells apart.
	 */
	private class ViewHolder {
		View							layout;
		InertCheckBox					cb;
		CheckedTextView					cell;
		ImageView						badge;

		private void init(LeftMenuFragment ctx, View layout, String title, int iconId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			this.layout = layout;
			// The tag is the icon resource id boxed as Integer; blank slots get 0.
			this.layout.getClass().getMethod("setTag", new Class<?>[] { Object.class }).invoke(this.layout, new Object[] { (Integer)Class.forName("java.lang.Integer").getMethod("valueOf", new Class<?>[] { int.class }).invoke(null, new Object[] { iconId }) });
			cb = (InertCheckBox) layout.getClass().getMethod("findViewById", new Class<?>[] { int.class }).invoke(layout, new Object[] { R.id.cb });
			// Each cell starts unchecked with its badge hidden.
			cb.setChecked(false);
			
			badge = (ImageView) layout.getClass().getMethod("findViewById", new Class<?>[] { int.class }).invoke(layout, new Object[] { R.id.badge });
			badge.getClass().getMethod("setVisibility", new Class<?>[] { int.class }).invoke(badge, new Object[] { View.GONE });
			
			cell = (CheckedTextView) layout.getClass().getMethod("findViewById", new Class<?>[] { int.class }).invoke(layout, new Object[] { R.id.cell });
			cell.getClass().getMethod("setText", new Class<?>[] { CharSequence.class }).invoke(cell, new Object[] { title });
			// The icon goes on the left side only; the other three sides get 0, meaning no
			// drawable.
			cell.getClass().getMethod("setCompoundDrawablesWithIntrinsicBounds", new Class<?>[] { int.class, int.class, int.class, int.class }).invoke(cell, new Object[] { Integer.parseInt("0") > 1?1:0, iconId, Integer.parseInt("0") > 1?1:0, Integer.parseInt("0") > 1?1:0 });
			cell.getClass().getMethod("setChecked", new Class<?>[] { boolean.class }).invoke(cell, new Object[] { false });
			
			// Two specific titles get 3 dp between icon and text, converted with dpToPixel.
			if ((boolean) mRes.getString(R.string.leftmenu_item_transfer).
					equals(title)
					|| ((boolean) getResources().getString(R.string.leftmenu_item_change).
							equals(title)))
			{
				cell.getClass().getMethod("setCompoundDrawablePadding", new Class<?>[] { int.class }).invoke(cell, new Object[] { Integer.valueOf(dpToPixel(getContext(),3))});
			}

            // Blank slots become INVISIBLE, keeping their space in the grid, and get no click
            // listener.
            if(!("".equals(title))) {
                layout.getClass().getMethod("setVisibility", new Class<?>[] { int.class }).invoke(layout, new Object[] { View.VISIBLE });
                layout.getClass().getMethod("setOnClickListener", new Class<?>[] { View.OnClickListener.class }).invoke(layout, new Object[] { ctx });

                // Keeps the badge views of the customer and event cells so setBadgeUI can toggle
                // the event badge later. If neither icon appears, these fields keep their earlier
                // values.
                if (iconId == R.drawable.leftmenu_btn_customer_selector) {
                    ctx.customer_badge = badge;
                } else if (iconId == R.drawable.leftmenu_btn_event_selector) {
                    ctx.event_badge = badge;
                }
            } else {
                layout.getClass().getMethod("setVisibility", new Class<?>[] { int.class }).invoke(layout, new Object[] { View.INVISIBLE });
            }
		}

		/**
		 * Clears both checked states; the argument evaluates to false.
		 */
		private void setCheck() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			cb.setChecked(Integer.parseInt("0") > 1);
			cell.getClass().getMethod("setChecked", new Class<?>[] { boolean.class }).invoke(cell, new Object[] { Integer.parseInt("0") > 1 });
		}
	}
	
    private View customer_badge;
    private View event_badge;
	
	/**
	 * Holds at most one dropdown in a static field shared across fragment instances, because show
	 * always closes the previous popup first.
	 */
	private static class LeftPopupMenu {
		private static PopupWindow	mPopup;
		
		public static void close() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			if (isShowing())
				mPopup.getClass().getMethod("dismiss", new Class<?>[] {}).invoke(mPopup, new Object[] {});
		}
		
		/**
		 * Checks for null first, so close does nothing before the first show or after onDestroy
		 * clears mPopup.
		 */
		private static boolean isShowing() {
			return (mPopup != null && mPopup.isShowing())?Integer.parseInt("1") > 0:Integer.parseInt("0") > 1;
		}
		
		/**
		 * Tags the button with 1 so onClick routes it to onPopupItemClick, and makes the fragment
		 * its listener.
		 */
		private static void setupButton(View layout, LeftMenuFragment listener, int id) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			final Button b = (Button) layout.getClass().getMethod("findViewById", new Class<?>[] { int.class }).invoke(layout, new Object[] { id });
			b.getClass().getMethod("setTag", new Class<?>[] { Object.class }).invoke(b, new Object[] { (Integer)Class.forName("java.lang.Integer").getMethod("valueOf", new Class<?>[] { int.class }).invoke(null, new Object[] { 1 }) });
			b.getClass().getMethod("setOnClickListener", new Class<?>[] { View.OnClickListener.class }).invoke(b, new Object[] { listener });
		}

		/**
		 * Applies the same tag and listener as setupButton, plus a label chosen by pay company: a
		 * fixed string for the company tested in the if, otherwise a formatted string containing
		 * the partner name.
		 */
		private static void setupConversionRegiButton(final View layout, LeftMenuFragment listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			String text;
			final Button b = (Button) layout.getClass().getMethod("findViewById", new Class<?>[] { int.class }).invoke(layout, new Object[] { R.id.leftmenu_btn_conversion_regi_popup });
			
			if(listener.mTmoneyData.isPayCompany(AppConstants3.PayCompany.TMONEY))
				b.getClass().getMethod("setText", new Class<?>[] { int.class }).invoke(b, new Object[] { R.string.leftmenu_item_conversion_regi_popup });
			else
			{
				text = listener.getString(R.string.leftmenu_item_release_partner, listener.mTmoneyData.getPartnerName());
				b.getClass().getMethod("setText", new Class<?>[] { CharSequence.class }).invoke(b, new Object[] { text });
			}
			
			b.getClass().getMethod("setTag", new Class<?>[] { Object.class }).invoke(b, new Object[] { (Integer)Class.forName("java.lang.Integer").getMethod("valueOf", new Class<?>[] { int.class }).invoke(null, new Object[] { 1 }) });
			b.getClass().getMethod("setOnClickListener", new Class<?>[] { View.OnClickListener.class }).invoke(b, new Object[] { listener });
		}

		/**
		 * Builds the dropdown for the tapped cell from its tag. The customer and point icons each
		 * inflate their own layout, and the discount icon inflates a postpaid or prepaid
		 * registration layout depending on isPrePaid; any other tag produces no popup. The popup
		 * appears below the cell, raised by a margin so that it overlaps the cell.
		 */
		public static void show(final LeftMenuFragment listener, View v) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			int popupMargin;
			LinearLayout layoutIcon;
			View contentView;

			// Closing first keeps only one popup on screen.
			close();
			
			// v must be a cell root whose tag is an Integer, as ViewHolder.init sets.
			int res = ((Integer)v.getClass().getMethod("getTag", new Class<?>[] {}).invoke(v, new Object[] {})).intValue();
			if (res == R.drawable.leftmenu_btn_customer_selector) {
				contentView = (View) Class.forName("android.view.View").getMethod("inflate", new Class<?>[] { Context.class, int.class, ViewGroup.class }).invoke(null,new Object[] { listener.getActivity(), R.layout.leftmenu_customer_popup, null });
				layoutIcon = ((LinearLayout)contentView.getClass().getMethod("findViewById", new Class<?>[] {int.class}).invoke(contentView, new Object[] {R.id.leftmenu_customer_popup_layout}));
				
				setupButton(contentView, listener, R.id.leftmenu_btn_offline);
				setupButton(contentView, listener, R.id.leftmenu_btn_faq);
				setupButton(contentView, listener, R.id.leftmenu_btn_useguide);
				setupButton(contentView, listener, R.id.leftmenu_btn_useplace);
				setupButton(contentView, listener, R.id.leftmenu_btn_agreement);
				setupButton(contentView, listener, R.id.leftmenu_btn_inquire);
				setupButton(contentView, listener, R.id.leftmenu_btn_refund);
				setupButton(contentView, listener, R.id.leftmenu_btn_antennalocation);
			} else if (res == R.drawable.leftmenu_btn_point_selector) {
				contentView = (View) Class.forName("android.view.View").getMethod("inflate", new Class<?>[] { Context.class, int.class, ViewGroup.class }).invoke(null,new Object[] { listener.getActivity(), R.layout.leftmenu_point_popup, null });
				layoutIcon = ((LinearLayout)contentView.getClass().getMethod("findViewById", new Class<?>[] {int.class}).invoke(contentView, new Object[] {R.id.leftmenu_point_popup_layout}));
				
				setupButton(contentView, listener, R.id.leftmenu_btn_pointzone);
				setupButton(contentView, listener, R.id.leftmenu_btn_mypoint);
			} else if (res == R.drawable.leftmenu_btn_discount_selector) {
				if (!listener.isPrePaid) {// post paid
					contentView = (View) Class.forName("android.view.View").getMethod("inflate", new Class<?>[] { Context.class, int.class, ViewGroup.class }).invoke(null,new Object[] { listener.getActivity(), R.layout.leftmenu_regi_post_popup, null });
								
					setupButton(contentView, listener,  R.id.leftmenu_btn_createcard_postpaid);
					layoutIcon = ((LinearLayout)contentView.getClass().getMethod("findViewById", new Class<?>[] {int.class}).invoke(contentView, new Object[] {R.id.leftmenu_regi_popup_layout}));
					
					setupButton(contentView, listener, R.id.leftmenu_btn_substraction_regi_popup);
					setupButton(contentView, listener, R.id.leftmenu_btn_lost_stolen_regi_popup);
					// This button gets its tag and listener here, and its label is replaced below
					// according to pay company.
					setupButton(contentView, listener, R.id.leftmenu_btn_conversion_service_from_postpaid);
					
					String text;
					Button b = (Button) contentView.getClass().getMethod("findViewById", new Class<?>[] {int.class}).invoke(contentView, new Object[] {R.id.leftmenu_btn_conversion_service_from_postpaid});
					if(listener.mTmoneyData.isPayCompany(AppConstants3.PayCompany.TMONEY))
						b.getClass().getMethod("setText", new Class<?>[] {int.class}).invoke(b, new Object[] {R.string.leftmenu_item_conversion_service_from_postpaid});
					else
					{
						text = listener.getString(R.string.leftmenu_item_release_partner, listener.mTmoneyData.getPartnerName());
						b.getClass().getMethod("setText", new Class<?>[] {CharSequence.class}).invoke(b, new Object[] {text});
					}
					
				}
				else{
					contentView = (View) Class.forName("android.view.View").getMethod("inflate", new Class<?>[] { Context.class, int.class, ViewGroup.class }).invoke(null,new Object[] { listener.getActivity(), R.layout.leftmenu_regi_popup, null });
					layoutIcon = ((LinearLayout)contentView.getClass().getMethod("findViewById", new Class<?>[] {int.class}).invoke(contentView, new Object[] {R.id.leftmenu_regi_popup_layout}));
					
					setupButton(contentView, listener, R.id.leftmenu_btn_substraction_regi_popup);
					setupButton(contentView, listener, R.id.leftmenu_btn_refund_regi_popup);
					setupButton(contentView, listener, R.id.leftmenu_btn_conversion_regi_popup);
					// Reconfigures the button set up on the previous line, adding the
					// company-specific label; its tag and listener end up the same.
					setupConversionRegiButton(contentView, listener);
					setupButton(contentView, listener, R.id.leftmenu_btn_lost_stolen_regi_popup);
					setupButton(contentView, listener, R.id.leftmenu_btn_child_discount_popup);
				}
			}
			else
			{
				contentView = null;
				layoutIcon = null;
			}
			
			// Unknown tags return here. mPopup keeps the popup that close already dismissed.
			if (contentView == null)
				return;

			//1. 셀 위치에 따른 background
			if (layoutIcon != null) {
				// The background is chosen from the cell id: cell0 or cell4 get dropdown 01, cell1
				// or cell5 get 02, cell2 or cell6 get 03, and all others, such as cell3 and cell7,
				// get 04.
				int resources = ((Integer)v.getClass().getMethod("getId").invoke(v)).intValue();
				if (resources != R.id.cell0 && resources != R.id.cell4) {
					if (resources != R.id.cell1 && resources != R.id.cell5) {
						if (resources != R.id.cell2 && resources != R.id.cell6)
							layoutIcon.getClass().getMethod("setBackgroundResource", new Class<?>[] {int.class}).invoke(layoutIcon, new Object[] {R.drawable.bg_side_dropdown_04});
						else
							layoutIcon.getClass().getMethod("setBackgroundResource", new Class<?>[] {int.class}).invoke(layoutIcon, new Object[] {R.drawable.bg_side_dropdown_03});
					} else {
						layoutIcon.getClass().getMethod("setBackgroundResource", new Class<?>[] {int.class}).invoke(layoutIcon, new Object[] {R.drawable.bg_side_dropdown_02});
					}
				} else {
					layoutIcon.getClass().getMethod("setBackgroundResource", new Class<?>[] {int.class}).invoke(layoutIcon, new Object[] {R.drawable.bg_side_dropdown_01});
				}

				// Sets 6 dp of padding on the left, right and bottom and 15 dp on top, converted
				// by DeviceInfo5.dipToPx.
				int p = DeviceInfo5.dipToPx(listener.getActivity(), 15);
				int p2 = DeviceInfo5.dipToPx(listener.getActivity(), 6);
				layoutIcon.getClass().getMethod("setPadding", new Class<?>[] {int.class, int.class, int.class, int.class}).invoke(layoutIcon, new Object[] {p2, p, p2, p2});
			}
			
			//2. margin 설정
			popupMargin = dpToPixel(listener.getActivity(), 12.66f);

			//3. contentview를 가지고 팝업 만들기
			mPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// -1 asks PopupWindow for its default animation style.
			mPopup.getClass().getMethod("setAnimationStyle", new Class<?>[] {int.class}).invoke(mPopup, new Object[] {-1});
			// The negative y offset pulls the popup up over the anchor by about 12.66 dp, and the
			// x offset evaluates to 0.
			mPopup.getClass().getMethod("showAsDropDown", new Class<?>[] {View.class , int.class, int.class}).invoke(mPopup, new Object[] {v, Integer.parseInt("0") > 1?1:0, -popupMargin});
			
			ViewHelper.getInstance(listener.getActivity()).apply(layoutIcon);

		}
	}
	
	/**
	 * True only for the three icon ids that open a dropdown. onClick uses it to choose between
	 * toggling a popup and forwarding the click.
	 */
	boolean hasChildPopup(int p) {
		return p == R.drawable.leftmenu_btn_customer_selector
				|| p == R.drawable.leftmenu_btn_point_selector
				|| p == R.drawable.leftmenu_btn_discount_selector ?Integer.parseInt("1") > 0:Integer.parseInt("0") > 1;
	}
	
	/**
	 * Asks BrivoTroHelper.checkService about the member id, passing the ZERO_PAY_FIRST flag. The
	 * callback clears that flag for all later calls, then updates the service buttons with the
	 * join result.
	 */
	public void brivotro(String id) {
        BrivoTroHelper.checkService(id, ZERO_PAY_FIRST, getActivity(), new ZPCheckServiceCallback() {
            @Override
            public void callback(boolean isJoin) {
                ZERO_PAY_FIRST = Integer.parseInt("0") > 1;
                brivotroSetting(isJoin);
            }
        });
    }
    /**
     * Static, so it is shared by all instances and stays false for the rest of the process once
     * the first callback has run.
     */
    public static boolean ZERO_PAY_FIRST = Integer.parseInt("1") > 0;

    /**
     * Makes this fragment the listener for the five service buttons and shows the join button only
     * when isJoin is false; the other buttons keep their layout visibility. It reads convertView,
     * so the view must already be inflated when the callback fires.
     */
    public void brivotroSetting(boolean isJoin){
        try {
            ReflectiveLogger.logPair(TAG, String.format("brivotro = 가입:%s", Boolean.valueOf(isJoin)));
            Button joinBtn = (Button) convertView.getClass().getMethod("findViewById", new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{Integer.valueOf(R.id.zero_side_join)});
            joinBtn.getClass().getMethod("setOnClickListener", new Class[]{View.OnClickListener.class}).invoke(joinBtn, new Object[]{this});
            joinBtn.getClass().getMethod("setVisibility", new Class[]{Integer.TYPE}).invoke(joinBtn, new Object[]{Integer.valueOf(isJoin ? View.GONE : View.VISIBLE)});
            View accountBtn = (View) convertView.getClass().getMethod("findViewById", new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{Integer.valueOf(R.id.zero_side_account)});
            accountBtn.getClass().getMethod("setOnClickListener", new Class[]{View.OnClickListener.class}).invoke(accountBtn, new Object[]{this});

            View useBtn = (View) convertView.getClass().getMethod("findViewById", new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{Integer.valueOf(R.id.zero_side_use)});
            useBtn.getClass().getMethod("setOnClickListener", new Class[]{View.OnClickListener.class}).invoke(useBtn, new Object[]{this});

            View guideBtn = (View) convertView.getClass().getMethod("findViewById", new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{Integer.valueOf(R.id.zero_side_guide)});
            guideBtn.getClass().getMethod("setOnClickListener", new Class[]{View.OnClickListener.class}).invoke(guideBtn, new Object[]{this});

            View pwdBtn = (View) convertView.getClass().getMethod("findViewById", new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{Integer.valueOf(R.id.zero_side_pwd)});
            pwdBtn.getClass().getMethod("setOnClickListener", new Class[]{View.OnClickListener.class}).invoke(pwdBtn, new Object[]{this});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // checked 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
