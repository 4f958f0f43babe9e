/*
 * Shows the service-selection screen inside a side-drawer layout. It builds prepaid and/or
 * postpaid sections from the ServiceJoinFrom intent extra and the user's age, then fills two
 * three-column grids of payment cards read from card_list.json. A card tap goes through
 * choicePostpaid, which either moves straight on, shows a blocking dialog, or reads card info
 * through UsimExecuterManager; that outcome is posted as a Bundle to tmoneyInfohandler, which
 * routes to the refund screen, startJoinPostpaid or an error dialog. Join and auto-load requests
 * go to ServiceJoinInstance and PrepaidLoadSettingInstance, and their callbacks on this activity
 * dismiss the shared progress dialog and navigate on. The single dialog field, the mIsClickCardBtn
 * tap guard and the banner timer state are shared by all of these paths, and gnbSetting must run
 * before any findViewById because every view comes from the drawer's content layout.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.fragment.RollingBannerFragment;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ErrorMessageResolver;
import unnamed.ErrorMessages;
import unnamed.AppConfig;
import unnamed.SetupInfoStore;
import unnamed.UsimExecuterManager;
import com.fenlera.component.TImageLoader;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.FileHelper;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.CardInfoListener;
import unnamed.PostCardPopup;

/**
 * Acts as the click listener for every view wired in this class, and as the listener through which
 * the join and auto-load instances report their results back.
 */
public class ServiceSelectFromMainActivity extends LeftAllMenuActivity implements View.OnClickListener,
		ServiceJoinInstance.$OnServiceJoinListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {
	
    /**
     * The simple class name, used as the tag for every log call here.
     */
    private final String logTag = ServiceSelectFromMainActivity.class.getSimpleName();
    
    /**
     * Container that onCreate fills with the prepaid, divider and postpaid layouts; the section
     * view fields below are looked up only after these layouts are added to it.
     */
    private LinearLayout llServiceSelectFragment;
    /**
     * Expanded and collapsed forms of the prepaid and postpaid sections. Each pair stays null when
     * its section's layout is not inflated, which is why openPostPaidLayout checks them in pairs.
     */
    private LinearLayout llPrepaidOpen;
    private LinearLayout llPrepaidClose;
    private LinearLayout llPostpaidOpen;
    private LinearLayout llPostpaidClose;
    /**
     * Header row of the non-discount card grid; tapping it toggles that grid.
     */
    private LinearLayout btnNonList;
    
    ImageButton btnLeft;
    TextView tvTitle;
    private LinearLayout llTitleBar;

    /**
     * Shared user state; its feature flags, join status, afltStupYn value and service number
     * decide almost every navigation branch below.
     */
    private TmoneyData userInfo;
    private AppConfig mConfig;

    /**
     * Request helpers created in onCreate with this activity as listener, so their results arrive
     * in the callback methods at the end of the class.
     */
    private PrepaidLoadSettingInstance mPrepaidLoadSettingInstance;
    private ServiceJoinInstance mServiceJoinInstance;
    private UsimExecuterManager mTmoney;
    private UrlConfig mServerConfig;
    
    /**
     * Entry source taken from the ServiceJoinFrom extra, -1 when absent. Values 1, 2, 3, 5 and 16
     * choose the layout in onCreate, and the value is forwarded to every next screen.
     */
    private int mServiceJoinFrom;
    /**
     * One progress dialog, shown before join or setting requests and dismissed by their callbacks
     * or by showErrorDialog.
     */
    private LoadingDialog3 mTmoneyProgressDialog;
    /**
     * Id of the prepaid button the user pressed; gotoNextActivity decides whether to finish from
     * it, and startJoinPrepaid forwards it.
     */
    private int mClickedPrepaidBtnID; 
	
	/**
	 * Card the user tapped, stored by choicePostpaid and passed on as the CARD_INFO extra.
	 */
	private CardGroup mCardGroup;
	/**
	 * Grid holding cards tagged as discount; vgNonCardList holds all other cards. Both are null
	 * when no postpaid layout was inflated.
	 */
	private ViewGroup vgCardList;	
	private ViewGroup vgNonCardList;
	/**
	 * Visible cards in display order, discount ones first. notifyHeightChanged walks this list in
	 * the same order setCardView added rows, so both must see the same contents.
	 */
	private List<CardGroup> mCardGroupList;
    /**
     * Base URL prepended to each card's logo path when loading images.
     */
    private String mImageUrl;
    private TImageLoader m_tImgLoader = null;	
    
    private MainData screenSettings;

    /**
     * Replaces the clicked id when the 'etc' prepaid button was pressed; it holds -1 until
     * assigned.
     */
    private int mSelectedLoadEtc = -1;
	private int cellNum = 0;
    /**
     * True when the postpaid section should start expanded; onCreate sets it and
     * openPostPaidLayout applies it.
     */
    boolean mOpenPostPaidLayout = false;
	
    /**
     * Tap guard: a card click is handled only while this is false. Dialog buttons and cancel set
     * it, and onResume clears it.
     */
    boolean mIsClickCardBtn = false;
    
    private RollingBannerFragment bannerPostpaid;
    /**
     * Set once the banner reports itself visible, so onResume restarts its timer only in that
     * case.
     */
    private boolean mIsRolling = false;
    
    /**
     * Whether the non-discount grid is shown; openEtcCardList flips it on every call.
     */
    private boolean isOpen = false; 

    /**
     * Most recent confirm dialog. Every show method overwrites it, and every button listener
     * dismisses through it, so only the latest dialog can be closed this way.
     */
    private ConfirmDialog dialog;

    /**
     * Runs after layout, when vgCardList has a measured width, so cell sizes can be computed.
     * onCreate registers it only when a card grid exists.
     */
    @SuppressLint("NewApi")
	private ViewTreeObserver.OnGlobalLayoutListener mCardListLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            try {
                ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes3(756934869, 747291705, new byte[]{}));
                // Both branches get the grid's ViewTreeObserver through a method named by
                // StringCipher, then invoke on it a method that takes an OnGlobalLayoutListener,
                // passing this listener. Only the method name differs below and above JELLY_BEAN.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) { 
                    ViewTreeObserver viewTreeObserver = (ViewTreeObserver) vgCardList.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1327500243, -1587274231, -1890743813),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes1(1530537627, new byte[]{-42}, 1150586350, 618919895, -557415310)) > 1 ? 1 : 0])
                            .invoke(vgCardList, new Object[Integer.parseInt(StringCipher.decryptBytes1(1530537627, new byte[]{-42}, 1150586350, 618919895, -557415310)) > 1 ? 1 : 0]);
                    String methodName = StringCipher.decryptBytes3(-525975714, 1329960463, new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-2072694838, -378109526, 71024840, 1555763426, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes1(1530537627, new byte[]{-42}, 1150586350, 618919895, -557415310)) > 1 ? 1 : 0] = ViewTreeObserver.OnGlobalLayoutListener.class;
                    viewTreeObserver.getClass().getMethod(methodName, paramTypes).invoke(viewTreeObserver, this);
                } else { 
                    ViewTreeObserver viewTreeObserver = (ViewTreeObserver) vgCardList.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1327500243, -1587274231, -1890743813),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes1(1530537627, new byte[]{-42}, 1150586350, 618919895, -557415310)) > 1 ? 1 : 0])
                            .invoke(vgCardList, new Object[Integer.parseInt(StringCipher.decryptBytes1(1530537627, new byte[]{-42}, 1150586350, 618919895, -557415310)) > 1 ? 1 : 0]);
                    String methodName = StringCipher.decryptBytes11(1788728564, -996667738, 872075021, new byte[]{}, 1426112011);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-2072694838, -378109526, 71024840, 1555763426, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes1(1530537627, new byte[]{-42}, 1150586350, 618919895, -557415310)) > 1 ? 1 : 0] = ViewTreeObserver.OnGlobalLayoutListener.class;
                    Method method = viewTreeObserver.getClass().getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-2072694838, -378109526, 71024840, 1555763426, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes1(1530537627, new byte[]{-42}, 1150586350, 618919895, -557415310)) > 1 ? 1 : 0] = this;
                    method.invoke(viewTreeObserver, args);
                } 
            	// Sizes and positions every cell and pads each grid's last row, now that the
            	// widths are known.
            	if (vgCardList != null) {
                    notifyHeightChanged();
            	}
            	if (vgNonCardList != null) {
                	notifyHeightChanged();
            	}
            	// Applies the expanded or collapsed state chosen in onCreate once the grid has
            	// been laid out.
            	openPostPaidLayout(mOpenPostPaidLayout);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };
    /**
     * Columns per card grid. notifyHeightChanged also uses it as the gap in pixels between cells,
     * so changing it changes both the column count and the spacing.
     */
    private int COLUMN = 3;
    
    private void addReadMe(){
    }

	/**
	 * Shows one section expanded and the other collapsed. True expands postpaid and collapses
	 * prepaid, false does the reverse; a section whose views were never inflated is skipped.
	 */
	private void openPostPaidLayout(boolean postpaid){
    	if (postpaid){
    		if (llPrepaidOpen != null && llPrepaidClose != null){
    			llPrepaidOpen.setVisibility(View.GONE);
    			llPrepaidClose.setVisibility(View.VISIBLE);
    		}
    		if (llPostpaidOpen != null && llPostpaidClose != null){
    			llPostpaidClose.setVisibility(View.GONE);
        		llPostpaidOpen.setVisibility(View.VISIBLE);
    		}
    	} else {
	    	if (llPrepaidOpen != null && llPrepaidClose != null){
	    		llPrepaidClose.setVisibility(View.GONE);
	    		llPrepaidOpen.setVisibility(View.VISIBLE);
	    	}
	    	if (llPostpaidOpen != null && llPostpaidClose != null){
	    		llPostpaidOpen.setVisibility(View.GONE);
	    		llPostpaidClose.setVisibility(View.VISIBLE);
	    	}
    	}
    }
    
    @Override
    protected int getDragMode() {
        return 1;
    }
	
    /**
     * Drawer hook overridden from LeftAllMenuActivity; the menu sits at the start edge.
     */
    @Override
    protected Position getDrawerPosition() {
		return Position.START;
	}
	
	/**
	 * Installs service_select_activity as the drawer's content view, so it must run before any
	 * findViewById in onCreate. The menu width comes from MainData.
	 */
	public void gnbSetting() {
        mDrawer.setContentView(R.layout.service_select_activity);
        mDrawer.setTouchMode(1);
        mDrawer.setDropShadowEnabled(false);
        mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuSize());
	}
	
	/**
	 * Receives the Bundle built in the card-info callbacks of onPrepaidLoadSettingSuccess and
	 * decides the next step on the handler's thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler tmoneyInfohandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                // The bundle is read with getter methods named by StringCipher: a result string,
                // an error message and a prepaid card count, each under its own StringCipher key.
                Bundle bundle = (Bundle) msg.obj;

                String resultKey = StringCipher.decryptBytes3(2012683997, -1137916267, new byte[]{});
                String methodName = StringCipher.decryptBytes11(-843274454, 1257945705, -2035689967, new byte[]{}, -838175460);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-671849773, -768887581, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1840423703, 415334545, -54676245, new byte[]{}, 1202684617)) > 1 ? 1 : 0] = String.class;
                Method method = bundle.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-671849773, -768887581, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes11(1840423703, 415334545, -54676245, new byte[]{}, 1202684617)) > 1 ? 1 : 0] = resultKey;
                String result = (String) method.invoke(bundle, args);

                String errMsgKey = StringCipher.decryptBytes7(-1611270709, -1586736748, 1380901287, new byte[]{});
                methodName = StringCipher.decryptBytes11(-843274454, 1257945705, -2035689967, new byte[]{}, -838175460);
                paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-671849773, -768887581, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1840423703, 415334545, -54676245, new byte[]{}, 1202684617)) > 1 ? 1 : 0] = String.class;
                method = bundle.getClass().getMethod(methodName, paramTypes);
                args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-671849773, -768887581, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes11(1840423703, 415334545, -54676245, new byte[]{}, 1202684617)) > 1 ? 1 : 0] = errMsgKey;
                String errMsg = (String) method.invoke(bundle, args);

                String countKey = StringCipher.decryptBytes8(1937187102, 1970369863, new byte[]{}, 461404296, 332127781);
                methodName = StringCipher.decryptBytes11(1104880164, 228314572, -178653070, new byte[]{}, 245182743);
                paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-671849773, -768887581, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1840423703, 415334545, -54676245, new byte[]{}, 1202684617)) > 1 ? 1 : 0] = String.class;
                // The count is unboxed directly from the reflective call, so the bundle must hold
                // an Integer under this key or the cast fails.
                int prepaidCardCount = (Integer) bundle.getClass().getMethod(methodName, paramTypes).invoke(bundle, countKey);

                String compareValue = StringCipher.decryptBytes11(1840423703, 415334545, -54676245, new byte[]{}, 1202684617);
                // A StringCipher string is compared with result through a one-Object method that
                // returns Boolean. On a match the card count chooses between the refund prompt and
                // the postpaid join; otherwise errMsg is shown.
                if ((Boolean) compareValue.getClass()
                        .getMethod(StringCipher.decryptBytes10(new byte[]{}, -559825531, -313529853, 1284367775, -1601429176), Object.class)
                        .invoke(compareValue, result)) {
                    // Any existing prepaid card sends the user to the refund prompt first, for
                    // example a count of 2; a count of 0 starts the postpaid join directly.
                    if (prepaidCardCount > 0) {
                    	showRefundDialog();
                    } else {
                    	startJoinPostpaid();
                    }
                } else {
                    showErrorDialog(errMsg);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };
    
    /**
     * Called after a successful join: clears the progress dialog, then continues to the next
     * screen.
     */
    private void getSettingInfo() {
    	if (mTmoneyProgressDialog != null) {
    		mTmoneyProgressDialog.dismiss();
    	}
    	gotoNextActivity();
    }
    
    /**
     * Entry point for a card tap. It stores the card, then checks in order whether the feature is
     * already on, whether a stored setup blocks the choice, and whether an auto-load is pending,
     * and otherwise reads card info; the first case that applies ends the method.
     */
    private void choicePostpaid(CardGroup cardGroup){

    	ReflectiveLogger.logPair(logTag, ">>>>isMyStatusPrince " + SetupInfoStore.getInstance(getApplicationContext()).hasStoredFlag());
        mCardGroup = cardGroup;
        
        // With POSTPAID_CARD enabled, no other check runs and the user goes straight on.
        if (userInfo.isFeatureEnabled(TmoneyData.FeatureFlag.POSTPAID_CARD)) {
        	gotoNextActivity();
        	return;
        } else {
        	// A stored setup flag blocks the choice; the user can only leave through the
        	// termination dialog.
        	if (SetupInfoStore.getInstance(getApplicationContext()).hasStoredFlag() == true) {
        		ReflectiveLogger.logPair(logTag, ">>>>isMyStatusPrince2 " + SetupInfoStore.getInstance(getApplicationContext()).hasStoredFlag());

            	showSimpleSetupTerminateDialog();
            	return;
			}

			// A pending auto-load must be unregistered first. The dialog's confirm path calls
			// unRegiAutoLoad, whose success callback is onPrepaidLoadSettingSuccess.
			if (userInfo.hasAutoLoadPending()) {
                try {
                showUnRegiAutoLoadDialog(
                		ErrorMessages.getStatusMessage(this, userInfo));
                } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
                return;
            }
        	
    		// With no blocker, the setting-success path is called directly with an empty message,
    		// which starts the card-info read.
    		onPrepaidLoadSettingSuccess("");
    	}
    } 
    
    /**
     * With PREPAID_LOAD on, opens the postpaid card input screen with the chosen card and the
     * entry source, and this activity stays open. Otherwise it returns to MainActivity and
     * finishes only when the 'after' prepaid button led here.
     */
    private void gotoNextActivity(){
    	if (userInfo.isFeatureEnabled(TmoneyData.FeatureFlag.PREPAID_LOAD)) {
			Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
			// CARD_INFO is left out when no card was tapped, as on the prepaid button path.
			if (mCardGroup != null) {
				intent.putExtra("CARD_INFO",mCardGroup);
			}
			
			intent.putExtra("ServiceJoinFrom", mServiceJoinFrom);
			
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    	} else {
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    		if (mClickedPrepaidBtnID == R.id.service_join_prepaid_method_btn_after) {
    			finish();
    		}    		
    	}
    }
    
    /**
     * Starts the postpaid join unless PREPAID_LOAD already allows the next screen. The result
     * returns through onServiceJoinSuccess, Fail or Exception, and each of these clears the
     * progress dialog.
     */
    private void startJoinPostpaid(){
    	ReflectiveLogger.logPair(logTag, ">>>>> afltStupYn:"+userInfo.getAfltStupYn());
    	ReflectiveLogger.logPair(logTag, ""+userInfo.getJoinStatus());
    	if (userInfo.isFeatureEnabled(TmoneyData.FeatureFlag.PREPAID_LOAD)) {
    		gotoNextActivity();
    	} else {	
    		if (mTmoneyProgressDialog != null) {
    			mTmoneyProgressDialog.show();
    		}
        	// TextUtils.equals treats null as unequal to "", so a null afltStupYn also takes the
        	// join call; only an exactly empty value takes serviceChange.
        	if (!TextUtils.equals(userInfo.getAfltStupYn(), "")) {
            	try { mServiceJoinInstance.serviceJoin(AppConstants3.Join.Postpaid.getValue()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
        	} else {
        		mServiceJoinInstance.serviceChange();   		
        	}   	
    	}
    }
    
    /**
     * Routes a prepaid button press. An already joined user goes straight on. With PREPAID_LOAD
     * on, an empty service number triggers serviceChange and otherwise the conversion screen
     * opens. Without the feature, a join is sent only when afltStupYn is not exactly empty;
     * otherwise nothing happens.
     */
    private void startJoinPrepaid() {
    	ReflectiveLogger.logPair(logTag, ">>>>> afltStupYn:"+userInfo.getAfltStupYn());
    	ReflectiveLogger.logPair(logTag, ""+userInfo.getJoinStatus());
    	if (userInfo.isPrepaidJoined()) {
			gotoNextActivity();
    	} else {			
    		if (userInfo.isFeatureEnabled(TmoneyData.FeatureFlag.PREPAID_LOAD)) {
	        	if (TextUtils.isEmpty(userInfo.getServiceNumber())) {
	        		if (mTmoneyProgressDialog != null) {
	        			mTmoneyProgressDialog.show();
	        		}
	        		mServiceJoinInstance.serviceChange();
	        	} else {
	        		// The generic 'etc' id is replaced by mSelectedLoadEtc before being passed on
	        		// as ServicePrepaidSelectId.
	        		if (mClickedPrepaidBtnID == R.id.service_join_prepaid_method_btn_etc) {
	        			mClickedPrepaidBtnID = mSelectedLoadEtc;
	        		}
	    			Intent intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
	    			intent.putExtra("ServiceJoinFrom", mServiceJoinFrom);
	    			intent.putExtra("ServicePrepaidSelectId", mClickedPrepaidBtnID);
	    			startActivity(intent);
	    			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	    			// This screen finishes once the conversion screen is started, so back from
	    			// there does not return here.
	    			finish();	        		
	        	}	
    		} else {
    			if (!TextUtils.equals(userInfo.getAfltStupYn(), "")) {
	        		if (mTmoneyProgressDialog != null) {
	        			mTmoneyProgressDialog.show();
	        		}
	            	try { mServiceJoinInstance.serviceJoin(AppConstants3.Join.Prepaid.getValue()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
	        	}     			
    		}
    	}
    }	

    /**
     * Asks the user to refund before joining postpaid. Only the confirm button proceeds; the
     * built-in cancel button of the three-argument showDialog just dismisses.
     */
    private void showRefundDialog(){
    	View.OnClickListener okListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				startActivityReFund();
			}
		};
        showDialog(getString(R.string.postpaid_common_msg_3), okListener,getString(R.string.btn_check));
    }
    
	/**
	 * Passes RefundFrom 2 with the entry source and the chosen card, then finishes this activity.
	 */
	private void startActivityReFund(){
		Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
		intent.putExtra("RefundFrom", 2);
		intent.putExtra("ServiceJoinFrom", mServiceJoinFrom);
		intent.putExtra("CARD_INFO",mCardGroup);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		finish();
	}
	/**
	 * Two-button prompt. Both buttons set the tap guard from a StringCipher-derived comparison and
	 * dismiss the dialog; only the confirm path calls unRegiAutoLoad.
	 */
	private void showUnRegiAutoLoadDialog(String message) {
        View.OnClickListener okListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mIsClickCardBtn = Integer.parseInt(StringCipher.decryptBytes2(2143678997, new byte[]{}, -2129703564)) > 1;
				if (dialog != null) {
					dialog.dismiss();
				}
				unRegiAutoLoad();
			}
		};
		
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mIsClickCardBtn = Integer.parseInt(StringCipher.decryptBytes2(-198784875, new byte[]{}, 56308549)) > 1;
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		};

        // The listener and label pairs use the same slot order as the five-argument showDialog:
        // cancel first, confirm second.
        dialog = new ConfirmDialog(this,message,cancelListener,okListener,getString(R.string.btn_cancel),getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		// Closing the dialog without a button runs onCancelListener, which updates the tap guard
		// in the same way the buttons do.
		dialog.setOnCancelListener(onCancelListener);
        dialog.show();		
	}
    
	/**
	 * Stores the new dialog in the shared field before showing it, so listeners that dismiss
	 * through that field close this dialog.
	 */
	private void showDialog(String message, View.OnClickListener positionListener, View.OnClickListener negativeListener, String textPositve, String textNegative) {
		dialog = new ConfirmDialog(this, message, positionListener, negativeListener, textPositve, textNegative);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(onCancelListener);
		dialog.show();
    }
	
	/**
	 * The progress dialog stays up until onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail
	 * dismisses it.
	 */
	private void unRegiAutoLoad(){
        mTmoneyProgressDialog.show();
        mPrepaidLoadSettingInstance.unRegiAutoLoad();
    }
	
	/**
	 * Puts a built-in listener labeled btn_cancel in the first button slot; it sets the tap guard
	 * and dismisses. The caller's listener and text take the second slot.
	 */
	private void showDialog(String message, View.OnClickListener Listener, String text) {
		showDialog(message, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mIsClickCardBtn = Integer.parseInt(StringCipher.decryptBytes5(-540718283, new byte[]{33}, -1511496427, 1571940844)) > 1;
				dialog.dismiss();
			}
		}, Listener  ,getString(R.string.btn_cancel), text);
    }	
	
	/**
	 * Runs when a dialog is cancelled without a button press, for example with back, and sets the
	 * tap guard from a StringCipher-derived comparison.
	 */
	DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
		
		@Override
		public void onCancel(DialogInterface dialog) {
			mIsClickCardBtn = Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -99063135, 1374694377, 1708668308, -1923245026)) > 1;
		}
	};
    /**
     * Single-button error dialog. It also clears the progress dialog, so every failure callback
     * can end a pending request with this one call.
     */
    private void showErrorDialog(String message) {

    	if (mTmoneyProgressDialog != null) {
    		mTmoneyProgressDialog.dismiss();
    	}
    	View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		};

        dialog = new ConfirmDialog(this,message,cancelListener,getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(onCancelListener);
		dialog.show();
	}
    
	/**
	 * Shown when a stored setup flag blocks the card choice. Its action button opens
	 * GiftMainActivity with one int extra, and this activity stays open.
	 */
	private void showSimpleSetupTerminateDialog(){
    	View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					Intent intent = new Intent(getApplicationContext(), GiftMainActivity.class);
					String extraKey = StringCipher.decryptBytes10(new byte[]{}, 558948796, 1407847751, 209191748, -1023315942);
					// The extra's key and the choice between 2 and 3 both come from StringCipher.
					// The pair is set through a method with String and int parameters that is
					// looked up on the Intent.
					int extraValue = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 353923059, 1527578854, 10145378)) > 2 ? 3 : 2;
					String methodName = StringCipher.decryptBytes11(1022084023, -2068492166, 921515857, new byte[]{}, -1657562933);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, 1948479605, 109456057)) > 1 ? 2 : 1];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1631790157, 365463231, new byte[]{}, -916186731)) > 1 ? 1 : 0] = String.class;
					paramTypes[Integer.parseInt(StringCipher.decryptBytes8(-1638141692, -683328107, new byte[]{}, -1767290090, -1549400032)) > 0 ? 1 : 0] = int.class;
					Method method = intent.getClass().getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, 1948479605, 109456057)) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes6(1631790157, 365463231, new byte[]{}, -916186731)) > 1 ? 1 : 0] = extraKey;
					args[Integer.parseInt(StringCipher.decryptBytes8(-1638141692, -683328107, new byte[]{}, -1767290090, -1549400032)) <= 0 ? 0 : 1] = extraValue;
					method.invoke(intent, args);
					startActivity(intent);
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				} catch (Throwable e) {
					throw sneakyThrow(e);
				}
			}
		};

		showDialog(getString(R.string.postpaid_common_msg_4), cancelListener,
				getString(R.string.setting_abandon));
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	/**
	 * Request 1 ending with result 2 closes this screen as if back were pressed; any other pair is
	 * only logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ReflectiveLogger.logPair(logTag, ">>>>> onActivityResult requestCode : " + requestCode + ", resultCode : "+ resultCode);
		
		if (requestCode == 1 && resultCode == 2) {
			onBackPressed();
		}		
	}
	
	/**
	 * Without the title menu, returns to the intro selection with ServiceJoinFrom 1. Otherwise an
	 * open drawer is closed first, a drawer in any other non-closed state ignores the press, and a
	 * closed drawer returns to MainActivity unless the entry source is 16. Every path that gets
	 * past the drawer checks finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		ReflectiveLogger.logPair(logTag, ">>>>> onBackPressed ");
		Intent intent = null;
		if (!isSetTitleMenu()){
			intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);				

			intent.putExtra("ServiceJoinFrom", 1);
			
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		} else {
			// 8: drawer open, 0: drawer closed
			if(mDrawer.getDrawerState() == 8) {
				mDrawer.closeMenu();
				return;
			}
			// Any state other than open or closed, such as mid-slide, ignores the press.
			if(mDrawer.getDrawerState() != 0) {
				return;
			}
	    	// Entry source 16 only finishes, without starting MainActivity.
	    	if (mServiceJoinFrom != 16) {
				intent = new Intent(getApplicationContext(), MainActivity.class);
    			startActivity(intent);
    			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	    	}
		}
		
		finish();
	}

	/**
	 * Dispatches every click wired in this class by view id; any other id is ignored.
	 */
	@Override
	public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_non_title:
				openEtcCardList();				
            	break;
            // The collapsed prepaid section acts as the 'after' prepaid button; gotoNextActivity
            // later uses that id to decide whether to finish.
            case R.id.ll_prepaid_close:
            	mClickedPrepaidBtnID = R.id.service_join_prepaid_method_btn_after;					
				startJoinPrepaid();      	
            	break;
            case R.id.btn_post_question:
            	// When dismissStalePopup returns false, the info popup is shown anchored to the
            	// button and the case ends. Otherwise the open popup is dismissed, so the button
            	// toggles the popup.
            	try {
            	if (!PostCardPopup.dismissStalePopup(v.getId())){
            		PostCardPopup.showPostCardInfoPopup(this, this, v
            				,userInfo.getPostCardTitle(),userInfo.getPostCardContent());
            		break;
            	}
            	} catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
            	PostCardPopup.dismissPopup();
            	break;
            case R.id.btn_close:
            	if (!PostCardPopup.isPopupShowing()){ return; }
            	PostCardPopup.dismissPopup();
            	break;
            // Without the title menu, the task is moved to the back and this screen finishes; a
            // failure in moveTaskToBack is only logged. With the title menu, the drawer opens.
            case R.id.btn_left:
				if (!isSetTitleMenu()) {
	        		try {
	        			moveTaskToBack(true);
	        		} catch(Exception ie){
	        		    ReflectiveLogger.writeLog(logTag,  ReflectiveLogger.getStackTraceString(ie));
	        		}
	        		finish();
				} else {
					mDrawer.openMenu();
				}            		
            	break;
            default:
                break;
        }
    }
	
	/**
	 * Toggles the non-discount grid and its arrow icon. setCardView sets isOpen to false just
	 * before calling this, so a rebuild always leaves the grid shown.
	 */
	private void openEtcCardList(){
		if (!isOpen) {
			vgNonCardList.setVisibility(View.VISIBLE);
			((ImageView)findViewById(R.id.img_other_arrow)).setImageResource(R.drawable.btn_other_card_up);
		} else {
			vgNonCardList.setVisibility(View.GONE);
			((ImageView)findViewById(R.id.img_other_arrow)).setImageResource(R.drawable.btn_other_card_down);
		}
		isOpen = !isOpen;
	}
	
	/**
	 * Chooses the postpaid layout by carrier and age. On the primary telecom, a user under 30 (for
	 * example 25) gets the phone-then-card layout and one aged 30 or over gets card-then-phone;
	 * any other carrier gets the card-only layout. It then looks up the shared section views and
	 * requests the banner.
	 */
	private void addPostPaidFragment(int age) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

    	View postPaidFragment = null;
    	
        if (mConfig.isPrimaryTelecom()){
        	if (age < 30) {
            	postPaidFragment = getLayoutInflater().inflate(R.layout.service_select_postpaid_phone_n_card_fragment, null);
        	} else {
            	postPaidFragment = getLayoutInflater().inflate(R.layout.service_select_postpaid_card_n_phone_fragment, null);
        	}
		} else {
	        postPaidFragment = getLayoutInflater().inflate(R.layout.service_select_postpaid_only_card_fragment, null);
		}
        llServiceSelectFragment.addView(postPaidFragment);
    	
        // findViewById searches the whole window, so these ids must be unique among the sections
        // added to llServiceSelectFragment.
        llPostpaidOpen = (LinearLayout) findViewById(R.id.ll_postpaid_open);
        llPostpaidClose = (LinearLayout) findViewById(R.id.ll_postpaid_close);
        
        vgCardList = (ViewGroup) findViewById(R.id.vg_card_list);
        vgNonCardList = (ViewGroup) findViewById(R.id.vg_non_card_list);
        
        btnNonList = (LinearLayout) findViewById(R.id.linear_non_title);
        btnNonList.setOnClickListener(this);
        
		// The inflated layout must contain the postpaid_banner fragment, because findFragmentById
		// returns null when no fragment has that id.
		FragmentManager fragManager = getSupportFragmentManager();
		bannerPostpaid = (RollingBannerFragment) fragManager.findFragmentById(R.id.postpaid_banner);
		// Banner result callback. It builds a log line from four reflective appends (a
		// StringCipher prefix, bVisible, a second StringCipher string and strMsg) and logs the
		// text.
		bannerPostpaid.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {
			@Override
			public void OnRollingBannerResult(boolean bVisible, String strMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				StringBuilder builder = new StringBuilder();
				String leading = StringCipher.decryptBytes10(new byte[]{}, 690575961, 769968212, 966055994, 1035443927);
				String methodName = StringCipher.decryptBytes6(-950777390, 852402765, new byte[]{}, 93910882);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(917969639, new byte[]{-23}, -837536895, 1820440449)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, -1699820688, -557157957)) > 1 ? 1 : 0] = String.class;
				Method method = builder.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(917969639, new byte[]{-23}, -837536895, 1820440449)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, -1699820688, -557157957)) > 1 ? 1 : 0] = leading;
				StringBuilder withLeading = (StringBuilder) method.invoke(builder, args);

				methodName = StringCipher.decryptBytes6(-950777390, 852402765, new byte[]{}, 93910882);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(917969639, new byte[]{-23}, -837536895, 1820440449)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, -1699820688, -557157957)) > 1 ? 1 : 0] = boolean.class;
				method = withLeading.getClass().getMethod(methodName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes5(917969639, new byte[]{-23}, -837536895, 1820440449)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, -1699820688, -557157957)) > 1 ? 1 : 0] = bVisible;
				StringBuilder withVisible = (StringBuilder) method.invoke(withLeading, args);

				String middle = StringCipher.decryptBytes10(new byte[]{}, -1790705356, -1538518603, 1000346526, 662233240);
				methodName = StringCipher.decryptBytes6(-950777390, 852402765, new byte[]{}, 93910882);
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(917969639, new byte[]{-23}, -837536895, 1820440449)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, -1699820688, -557157957)) > 1 ? 1 : 0] = String.class;
				StringBuilder withMiddle = (StringBuilder) withVisible.getClass().getMethod(methodName, paramTypes).invoke(withVisible, middle);
				StringBuilder withMsg = (StringBuilder) withMiddle.getClass()
						.getMethod(StringCipher.decryptBytes6(-950777390, 852402765, new byte[]{}, 93910882), String.class)
						.invoke(withMiddle, strMsg);
				ReflectiveLogger.logPair(logTag, (String) withMsg.getClass()
						.getMethod(StringCipher.decryptBytes4(new byte[]{}, -1153065270, -253237475, 1101876178)).invoke(withMsg));
				// A visible banner starts rotating and is remembered for onResume. Otherwise both
				// divider lines and the banner container each receive the int 8, the value of
				// View.GONE, through a one-int method named by StringCipher.
				if(bVisible) {
					mIsRolling = true;
					bannerPostpaid.startTimer();
				}else {
					View line1 = findViewById(R.id.line1);
					line1.getClass().getMethod(StringCipher.decryptBytes12(-1147316936, 104361297, -2048657039, -2021106021, new byte[]{}), int.class).invoke(line1, 8);
					View line2 = findViewById(R.id.line2);
					line2.getClass().getMethod(StringCipher.decryptBytes12(-1147316936, 104361297, -2048657039, -2021106021, new byte[]{}), int.class).invoke(line2, 8);
					RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
					bannerContainer.getClass().getMethod(StringCipher.decryptBytes12(-1147316936, 104361297, -2048657039, -2021106021, new byte[]{}), int.class).invoke(bannerContainer, 8);
				}
			}
		});
		// Requests the banner content; the result arrives later through the listener set above.
		bannerPostpaid.requestPostBanner();

		// Only the postpaid explanation text is filled here.
		setExplain(false, true);
	}

	/**
	 * Same wiring as addPostPaidFragment, but always with the card-only layout; onCreate uses it
	 * for entry sources 5 and 16.
	 */
	private void addPostPaidOnlyCardFragment() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        llServiceSelectFragment.addView(getLayoutInflater().inflate(R.layout.service_select_postpaid_only_card_fragment, null));

        llPostpaidOpen = (LinearLayout) findViewById(R.id.ll_postpaid_open);
        llPostpaidClose = (LinearLayout) findViewById(R.id.ll_postpaid_close);
        
        vgCardList = (ViewGroup) findViewById(R.id.vg_card_list);
        vgNonCardList = (ViewGroup) findViewById(R.id.vg_non_card_list);
        
        btnNonList = (LinearLayout) findViewById(R.id.linear_non_title);
        btnNonList.setOnClickListener(this);
        
		FragmentManager fragManager = getSupportFragmentManager();
		bannerPostpaid = (RollingBannerFragment) fragManager.findFragmentById(R.id.postpaid_banner);
		bannerPostpaid.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {
			@Override
			public void OnRollingBannerResult(boolean bVisible, String strMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				StringBuilder builder = new StringBuilder();
				String leading = StringCipher.decryptBytes11(759750540, -1516077218, -349487881, new byte[]{}, -1543235824);
				String methodName = StringCipher.decryptBytes7(-250312408, -1691244428, -26166776, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1250941434, -646235881, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1552204954, -12422372, -1949977093, 828535951, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method method = builder.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1250941434, -646235881, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes12(1552204954, -12422372, -1949977093, 828535951, new byte[]{})) > 1 ? 1 : 0] = leading;
				StringBuilder withLeading = (StringBuilder) method.invoke(builder, args);

				methodName = StringCipher.decryptBytes7(-250312408, -1691244428, -26166776, new byte[]{});
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1250941434, -646235881, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1552204954, -12422372, -1949977093, 828535951, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
				method = withLeading.getClass().getMethod(methodName, paramTypes);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1250941434, -646235881, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes12(1552204954, -12422372, -1949977093, 828535951, new byte[]{})) > 1 ? 1 : 0] = bVisible;
				StringBuilder withVisible = (StringBuilder) method.invoke(withLeading, args);

				String middle = StringCipher.decryptBytes2(-731503107, new byte[]{}, -1815566457);
				methodName = StringCipher.decryptBytes7(-250312408, -1691244428, -26166776, new byte[]{});
				paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1250941434, -646235881, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1552204954, -12422372, -1949977093, 828535951, new byte[]{})) > 1 ? 1 : 0] = String.class;
				StringBuilder withMiddle = (StringBuilder) withVisible.getClass().getMethod(methodName, paramTypes).invoke(withVisible, middle);
				StringBuilder withMsg = (StringBuilder) withMiddle.getClass()
						.getMethod(StringCipher.decryptBytes7(-250312408, -1691244428, -26166776, new byte[]{}), String.class)
						.invoke(withMiddle, strMsg);
				ReflectiveLogger.logPair(logTag, (String) withMsg.getClass()
						.getMethod(StringCipher.decryptBytes10(new byte[]{}, 356156244, -1250313360, 825972963, -542636260)).invoke(withMsg));
				if(bVisible) {
					mIsRolling = true;
					bannerPostpaid.startTimer();
				}else {
					View line1 = findViewById(R.id.line1);
					line1.getClass().getMethod(StringCipher.decryptBytes8(935546487, -357237593, new byte[]{}, -531511721, -976053526), int.class).invoke(line1, 8);
					View line2 = findViewById(R.id.line2);
					line2.getClass().getMethod(StringCipher.decryptBytes8(935546487, -357237593, new byte[]{}, -531511721, -976053526), int.class).invoke(line2, 8);
					RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
					bannerContainer.getClass().getMethod(StringCipher.decryptBytes8(935546487, -357237593, new byte[]{}, -531511721, -976053526), int.class).invoke(bannerContainer, 8);
				}
			}
		});
		bannerPostpaid.requestPostBanner();

		setExplain(false, true);
	}
	
	/**
	 * Adds the prepaid section, fills the cashback text with the formatted minimum and maximum
	 * amounts, and routes taps on the collapsed section to onClick.
	 */
	private void addPrePaidFragment() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout linearLayout = llServiceSelectFragment;
        View prepaidFragment = getLayoutInflater().inflate(R.layout.service_select_prepaid_fragment, null);
        linearLayout.addView(prepaidFragment);
		TextView textView = (TextView) findViewById(R.id.tv_prepaid_cashback_content);
		AppUiHelper.getInstance().setHtmlText(textView, getString(R.string.service_join_prepaid_cashback_content,
				userInfo.formatAmount(AppConstants3.Amount.Min.getValue()),
				userInfo.formatAmount(AppConstants3.Amount.Max.getValue())));

		textView = (TextView) findViewById(R.id.id_prepaid_open_exp1);
		AppUiHelper.getInstance().setHtmlText(textView, getString(R.string.service_join_prepaid_exp1));
		llPrepaidOpen = (LinearLayout) findViewById(R.id.ll_prepaid_open);
		llPrepaidClose = (LinearLayout) findViewById(R.id.ll_prepaid_close);
		llPrepaidClose.setOnClickListener(this);
		
		setExplain(true, false);
	}
	
    /*충전식 문구 / 후불식 문구 적용 함수*/
	private void setExplain (boolean prepaid, boolean postpaid) {
	    // Only the postpaid flag has an effect; it sets the postpaid explanation as HTML text.
	    if (postpaid) {
			TextView textView = (TextView) findViewById(R.id.id_postpaid_open_exp1);
			AppUiHelper.getInstance().setHtmlText(textView, getString(R.string.service_join_postpaid_exp1));
	    }		
	}	
	
	/**
	 * Converts dp to pixels with TypedValue.applyDimension and this screen's display metrics,
	 * truncating toward zero; for example, 87 dp at density 1.5 gives 130.5, which is returned as
	 * 130.
	 */
	private int dpToPixel(int dp) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
	    float value = (float)dp;
		return (int) ((Float) (Class.forName("android.util.TypedValue").getMethod("applyDimension", new Class[] { Integer.TYPE, Float.TYPE, DisplayMetrics.class}).invoke(null, TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()))).floatValue();
	}
	
	/**
	 * Adds the divider layout between the two sections.
	 */
	private void addViewLine() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout linearLayout = llServiceSelectFragment;
        View viewLine = getLayoutInflater().inflate(R.layout.service_select_view_line, null);
        linearLayout.addView(viewLine);
	}
	
	/**
	 * Reads card_list.json through FileHelper and parses it with Gson. When both card lists are
	 * null or empty, a toast is shown and back is pressed 500 ms later. Any exception while
	 * parsing or reading the result shows the same toast and finishes the activity.
	 */
	private void getData() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String sJson = FileHelper.readFile(getApplicationContext(), "/card_list.json");
		ReflectiveLogger.logPair(logTag, ">>>>> list : " + sJson);
    	try {
			CardList list = new Gson().fromJson(sJson, CardList.class);
			if ((list.getDpcgDiscount() == null || list.getDpcgDiscount().isEmpty())
					&& (list.getDpcgNonDiscount() == null || list.getDpcgNonDiscount().isEmpty())) {
				AppUiHelper.getInstance().showToast(this, getString(R.string.str_fromjson_msg_1));
				// onBackPressed runs 500 ms later through a Handler on the current thread's
				// looper.
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() { onBackPressed(); }
				}, 500L);
			} else {
				notifyDataSetChanged(list.getDpcgDiscount(), list.getDpcgNonDiscount());
			}
		} catch (Exception e) {
		    ReflectiveLogger.writeLog(logTag,  ReflectiveLogger.getStackTraceString(e));
			AppUiHelper.getInstance().showToast(this, getString(R.string.str_fromjson_msg_1));
			finish();
		}
	}
	
	/**
	 * Appends visible cards to mCardGroupList: discount cards first with isDiscount set true, then
	 * the rest with false. Cards whose getIsView is false are dropped. The list is appended to,
	 * not cleared, before setCardView rebuilds both grids.
	 */
	private void notifyDataSetChanged(List<CardGroup> listDiscount, List<CardGroup> listNonDiscount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (listDiscount != null && listDiscount.size() > 0) { 
			for (CardGroup card : listDiscount) {
				if (!card.getIsView()) continue;
				card.setDiscount(true);
				mCardGroupList.add(card);
			}
		}

		if (listNonDiscount != null && listNonDiscount.size() > 0) {
			for (CardGroup card : listNonDiscount) {
				if (!card.getIsView()) continue;
				card.setDiscount(false);
				mCardGroupList.add(card);
			}
		}

		vgCardList.setVisibility(View.VISIBLE);
		setCardView();
	}
	
    /**
     * Places each card in a three-column grid using absolute margins. Discount and non-discount
     * cards keep separate counters, which match the child order setCardView used. For a counter of
     * 4 with cardWidth 300, the card goes to row 1, column 1, with left margin 300 + 3 = 303 and
     * top margin cardHeight + 6.
     */
    private void notifyHeightChanged() throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
        // The measured width is 0 before the first layout pass, which is why this runs from the
        // global layout listener.
        int cardWidth = vgCardList.getMeasuredWidth() / COLUMN;
        int cardHeight = dpToPixel(87);

        int dPcgDiscount = 0;
        int nonDpcgDiscount = 0;
        Iterator<CardGroup> iterator = mCardGroupList.iterator();

        while (iterator.hasNext()) {
        	int w;
        	int h;
        	View childAt;
        	if (iterator.next().isDiscount()) {
        		h = dPcgDiscount / COLUMN;
        		w = dPcgDiscount % COLUMN;
	            childAt = vgCardList.getChildAt(dPcgDiscount++);
        	} else {
        		h = nonDpcgDiscount / COLUMN;
        		w = nonDpcgDiscount % COLUMN;
	            childAt = vgNonCardList.getChildAt(nonDpcgDiscount++);
        	}

            if (childAt != null) {
            	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
            	layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
            	// The left margin is column times width plus one 3-pixel gap per column. The top
            	// margin adds one gap per row plus one gap above the first row.
            	layoutParams.setMargins(w * cardWidth + COLUMN * w, h * cardHeight + COLUMN * (h + 1), 0, 0);
            	childAt.setLayoutParams(layoutParams);
            }
		}

        // fill the last row of each grid with placeholder logo cells
        int childCount = vgCardList.getChildCount();
        
        // With 7 children, 7 % 3 = 1, so two placeholders fill columns 1 and 2 of row 2.
        // Afterwards the count is a multiple of 3, so later passes add none.
        if (childCount % COLUMN != 0) {
            int i2 = childCount % COLUMN;
            int i3 = childCount / COLUMN;

            while (i2 < COLUMN) {
            	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
				layoutParams.setMargins(cardWidth * i2 + COLUMN * i2, cardHeight * i3 + COLUMN * (i3 + 1), 0, 0);
            	
        		RelativeLayout relativeLayout = new RelativeLayout(this);				
				// Each placeholder is a white cell with the card logo, 25 dp tall, centered in it.
				relativeLayout.setBackgroundColor(
						(Integer) Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", new Class[] { Context.class, int.class}).invoke(null, getApplicationContext(), R.color.common_whitecolor));

        		RelativeLayout.LayoutParams layoutParamsCardLogo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPixel(25));
        		layoutParamsCardLogo.addRule(RelativeLayout.CENTER_IN_PARENT);

        		ImageView imageView = new ImageView(this);
        		imageView.setImageResource(R.drawable.ic_logo_card_tmoney);
        		relativeLayout.addView(imageView, layoutParamsCardLogo);
        		
        		vgCardList.addView(relativeLayout, layoutParams);
        		i2++;
            }         
        }

        // Applies the same last-row padding to the non-discount grid.
        childCount = vgNonCardList.getChildCount();
        if (childCount % COLUMN != 0) {
            int i4 = childCount % COLUMN;
            int i5 = childCount / COLUMN;

            while (i4 < COLUMN) {
            	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
				layoutParams.setMargins(cardWidth * i4 + COLUMN * i4, cardHeight * i5 + COLUMN * (i5 + 1), 0, 0);
            	
        		RelativeLayout relativeLayout = new RelativeLayout(this);				
				relativeLayout.setBackgroundColor(
						(Integer) Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", new Class[] { Context.class, int.class}).invoke(null, getApplicationContext(), R.color.common_whitecolor));

        		RelativeLayout.LayoutParams layoutParamsCardLogo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPixel(25));
        		layoutParamsCardLogo.addRule(RelativeLayout.CENTER_IN_PARENT);

        		ImageView imageView = new ImageView(this);
        		imageView.setImageResource(R.drawable.ic_logo_card_tmoney);
        		relativeLayout.addView(imageView, layoutParamsCardLogo);
        		
        		vgNonCardList.addView(relativeLayout, layoutParams);
        		i4++;
            }         
        }
    }
    
    /**
     * Rebuilds both grids from mCardGroupList. It clears them, inflates one row per card, loads
     * its logo, sets the title and description, and wires the tap to choicePostpaid. Each row is
     * added to the grid matching isDiscount, at the next index of that grid's counter.
     */
    private void setCardView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vgCardList.getClass().getMethod("removeAllViews", new Class[0]).invoke(vgCardList, new Object[0]);
        vgNonCardList.getClass().getMethod("removeAllViews", new Class[0]).invoke(vgNonCardList, new Object[0]);
        
        int dPcgDiscount = 0; 
        int nonDpcgDiscount = 0;
        View rowView = (View) inflater.getClass().getMethod("inflate", new Class[] { Integer .TYPE, ViewGroup.class }).invoke(inflater, R.layout.load_postpaid_card_row, null);

        Iterator<CardGroup> iterator = mCardGroupList.iterator();
        while (iterator.hasNext()) {
        	CardGroup next = iterator.next();
        	final CardGroup fcard = next;

        	rowView = (View) inflater.getClass().getMethod("inflate", new Class[] { Integer .TYPE, ViewGroup.class }).invoke(inflater, R.layout.load_postpaid_card_row, null);
	
        	ImageView selectIcon = (ImageView) rowView.getClass().getMethod("findViewById", new Class[] { Integer .TYPE   }).invoke(rowView, R.id.iv_card_selector);
        	ImageView defaultIcon = (ImageView) rowView.getClass().getMethod("findViewById", new Class[] { Integer .TYPE   }).invoke(rowView, R.id.iv_card_default);
        	ImageView image = (ImageView) rowView.getClass().getMethod("findViewById", new Class[] { Integer .TYPE   }).invoke(rowView, R.id.iv_card);
        	TextView title = (TextView) rowView.getClass().getMethod("findViewById", new Class[] { Integer .TYPE   }).invoke(rowView, R.id.tv_card_type);
        	TextView desc = (TextView) rowView.getClass().getMethod("findViewById", new Class[] { Integer .TYPE   }).invoke(rowView, R.id.tv_card_description);
        	
        	selectIcon.getClass().getMethod("setVisibility", new Class[] { Integer .TYPE }).invoke(selectIcon, View.VISIBLE);
        	image.getClass().getMethod("setVisibility", new Class[] { Integer .TYPE }).invoke(image, View.VISIBLE);
        	defaultIcon.getClass().getMethod("setVisibility", new Class[] { Integer .TYPE }).invoke(defaultIcon, View.GONE);
        	
            if (fcard == null) continue;

            final String cardImage = fcard.getLogoPath();
            
        	// The loader's listener only logs when loading is cancelled, writing the base URL and
        	// this card's logo path.
        	m_tImgLoader.SetTImgLoaderListener(new TImageLoader.TImageLoaderListener() {
    			@Override
    			public void onLoadingStarted(String imageUri, View view) {}
    			@Override
    			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {}
    			@Override
    			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
    			@Override
    			public void onLoadingCancelled(String imageUri, View view) {
    				try {
    					StringBuilder builder = new StringBuilder();
    					String leading = StringCipher.decryptBytes8(-1037710691, -742535698, new byte[]{}, -571774034, -486692575);
    					String methodName = StringCipher.decryptBytes3(-1503351254, -1969440383, new byte[]{});
    					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-260186975, new byte[]{}, -1500502175)) > 0 ? 1 : 0];
    					paramTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, 1915409415, 1365484224)) > 1 ? 1 : 0] = String.class;
    					Method method = builder.getClass().getMethod(methodName, paramTypes);
    					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-260186975, new byte[]{}, -1500502175)) > 0 ? 1 : 0];
    					args[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, 1915409415, 1365484224)) > 1 ? 1 : 0] = leading;
    					StringBuilder withLeading = (StringBuilder) method.invoke(builder, args);

    					String imageUrl = mImageUrl;
    					methodName = StringCipher.decryptBytes3(-1503351254, -1969440383, new byte[]{});
    					paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-260186975, new byte[]{}, -1500502175)) > 0 ? 1 : 0];
    					paramTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, 1915409415, 1365484224)) > 1 ? 1 : 0] = String.class;
    					method = withLeading.getClass().getMethod(methodName, paramTypes);
    					args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-260186975, new byte[]{}, -1500502175)) > 0 ? 1 : 0];
    					args[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, 1915409415, 1365484224)) > 1 ? 1 : 0] = imageUrl;
    					StringBuilder withUrl = (StringBuilder) method.invoke(withLeading, args);

    					methodName = StringCipher.decryptBytes3(-1503351254, -1969440383, new byte[]{});
    					paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-260186975, new byte[]{}, -1500502175)) > 0 ? 1 : 0];
    					paramTypes[Integer.parseInt(StringCipher.decryptBytes9(new byte[]{}, 1915409415, 1365484224)) > 1 ? 1 : 0] = String.class;
    					StringBuilder withImage = (StringBuilder) withUrl.getClass().getMethod(methodName, paramTypes).invoke(withUrl, cardImage);
    					ReflectiveLogger.logPair(logTag, (String) withImage.getClass()
    							.getMethod(StringCipher.decryptBytes9(new byte[]{}, -102031008, -1863049093)).invoke(withImage));
    				} catch (Throwable e) {
    					throw sneakyThrow(e);
    				}
    			}
    		});
               
            // The logo URL is mImageUrl followed by the card's logo path.
            m_tImgLoader.SetDisplayImage(this, mImageUrl + cardImage, image);
               
            // A card with no check-card value is labeled credit, one with no credit-card value is
            // labeled check, and one with both is labeled check-and-credit.
            if (fcard.getCheckcard() == null) {
            	title.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(title, getString(R.string.str_card_type_credit));
            } else if (fcard.getCreditcard() == null) {
            	title.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(title, getString(R.string.str_card_type_check));
            } else {
            	title.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(title, getString(R.string.str_card_type_check_credit));
            }
            
    	 	// The description is hidden when it is blank after trimming; getCardDescription must
    	 	// not return null here, because trim is called on it.
    	 	if ((Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", new Class[] {CharSequence.class}).invoke(null, fcard.getCardDescription().trim())) {
    	 		desc.getClass().getMethod("setVisibility", new Class[] { Integer .TYPE }).invoke(desc, View.GONE);
    	 	} else {
    	 		desc.getClass().getMethod("setVisibility", new Class[] { Integer .TYPE }).invoke(desc, View.VISIBLE);
    	 		desc.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(desc, fcard.getCardDescription());
    	 	}
           
            // Tap handler: ignored while the guard is true. Otherwise the guard is set from a
            // StringCipher-derived comparison and the card goes to choicePostpaid.
            rowView.getClass().getMethod("setOnClickListener", new Class[] { View.OnClickListener.class }).invoke(rowView, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
	        		if (mIsClickCardBtn != (0 < 1)) {
	        			mIsClickCardBtn = Integer.parseInt(StringCipher.decryptBytes3(377800678, -78996168, new byte[]{})) > 0;
						choicePostpaid(fcard);
	        		}
	        	}
            });

            if (fcard.isDiscount() == (0 < 1)) {
                vgCardList.getClass().getMethod("addView", new Class[] { View.class, int.class }).invoke(vgCardList, rowView, dPcgDiscount++);
            } else {
                vgNonCardList.getClass().getMethod("addView", new Class[] { View.class, int.class }).invoke(vgNonCardList, rowView, nonDpcgDiscount++);
            }
        }
        // Setting isOpen to false makes the toggle show the non-discount grid after every rebuild.
        isOpen = false;
        openEtcCardList();
    }
		
	/**
	 * Builds the screen in order: drawer content, title bar, sections chosen from the entry source
	 * and age, card data with its layout listener, and then the dialogs and request instances. Any
	 * throwable is rethrown through sneakyThrow.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
		        gnbSetting();
	        
			Intent intent = getIntent();
			mServiceJoinFrom = intent.getIntExtra("ServiceJoinFrom", -1);
		
	        ReflectiveLogger.logPair(logTag, "mServiceJoinFrom = " + mServiceJoinFrom);
		
	        int age = 0;
	        userInfo = TmoneyData.getInstance(getApplicationContext());
	        mConfig = AppConfig.getInstance(getApplicationContext());

	        llTitleBar = (LinearLayout) findViewById(R.id.llTitleBar);
			/*	메뉴바 처리 */
			LayoutInflater layoutInflater = getLayoutInflater();
			// The title bar is inflated into llTitleBar; tvTitle and btnLeft are looked up inside
			// it.
			View titleBarView = (View) layoutInflater.getClass().getMethod("inflate", new Class[] {int.class, ViewGroup.class }).invoke(layoutInflater, R.layout.title_bar_menu, null);
			llTitleBar.getClass().getMethod("addView", new Class[] {View.class }).invoke(llTitleBar, titleBarView);
			tvTitle = (TextView) findViewById(R.id.tv_title);
			btnLeft = (ImageButton) findViewById(R.id.btn_left);
		
	        llServiceSelectFragment = (LinearLayout) findViewById(R.id.llServiceSelectFragment);
        
	        // If getAge throws, age stays 0 and the under-20 layouts are used.
	        try {
	        	age = userInfo.getAge();		
	            ReflectiveLogger.logPair(logTag, "age:" + age);
	        } catch (Exception e) {
	            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
	        }	

	        boolean postpaid = false;
	        // Entry source 5 or 16 shows only the postpaid card layout, expanded, with the
	        // postpaid title.
	        if ( (	mServiceJoinFrom == 5)	||
	        		(mServiceJoinFrom == 16) )
			{
					addPostPaidOnlyCardFragment();
					addReadMe();		
					mOpenPostPaidLayout = true;
					postpaid = true;
			} else {
				// For entry source 1, a user under 20 gets prepaid first with it expanded, while a
				// user aged 20 or over gets postpaid first with it expanded. Entry sources 2 and 3
				// show a single section, and any other value adds no section.
				if (age < 20) {
		            if (mServiceJoinFrom == 1) {
						addPrePaidFragment();
		                addViewLine();
		                addPostPaidFragment(age);
		                addReadMe();	
		                mOpenPostPaidLayout = false;
		            } else if (mServiceJoinFrom == 2) {
		                addPostPaidFragment(age);
		                addReadMe();
		                mOpenPostPaidLayout = true;
		            } else if (mServiceJoinFrom == 3) {
		                addPrePaidFragment();
		                addReadMe();	
		                mOpenPostPaidLayout = false;
		            }
		        } else {
		            if (mServiceJoinFrom == 1) {
						addPostPaidFragment(age);
						addViewLine();
						addPrePaidFragment();
						addReadMe();	
						mOpenPostPaidLayout = true;
		            } else if (mServiceJoinFrom == 2) {
		                addPostPaidFragment(age);
		                addReadMe();
		                mOpenPostPaidLayout = true;
		            } else if (mServiceJoinFrom == 3) {
		                addPrePaidFragment();
		                addReadMe();	
		                // Only prepaid views exist in this branch, so openPostPaidLayout(true)
		                // shows the prepaid section in its collapsed form.
		                mOpenPostPaidLayout = true;
		            }
		        }			
			}
		
			if (!postpaid) {
		        tvTitle.getClass().getMethod("setText", new Class[] { int.class }).invoke(tvTitle, R.string.service_join_select_title);
			}else {
				tvTitle.getClass().getMethod("setText", new Class[] { int.class }).invoke(tvTitle, R.string.service_join_postpaid_card_select_title);			
			}
		
	        // These must be set before getData, because setCardView uses the list, the image URL
	        // and the loader.
	        mCardGroupList = new ArrayList<CardGroup>();
	        mServerConfig = UrlConfig.getInstance(getApplicationContext());
	        mImageUrl = mServerConfig.getHeaderUrl();
	        m_tImgLoader = new TImageLoader();		
        
	        // Only postpaid layouts contain a card grid. Without one, the section state is applied
	        // immediately instead of after layout.
	        if (vgCardList != null)	{
		        getData();
				ViewTreeObserver viewTreeObserver = (ViewTreeObserver) vgCardList.getClass().getMethod("getViewTreeObserver").invoke(vgCardList);
				viewTreeObserver.getClass().getMethod("addOnGlobalLayoutListener", new Class[]{ViewTreeObserver.OnGlobalLayoutListener.class}).invoke(viewTreeObserver, mCardListLayoutListener);
	        } else {
	        	openPostPaidLayout(mOpenPostPaidLayout);
	        }
        
	        // ViewHelper is applied to the whole content view after all sections have been added.
	        ViewHelper.get(this).apply((ViewGroup) findViewById(android.R.id.content));

	        // Back and outside touches cannot dismiss the progress dialog; only the callbacks and
	        // showErrorDialog close it.
	        mTmoneyProgressDialog = new LoadingDialog3(ServiceSelectFromMainActivity.this,getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCancelable(false);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
		
			screenSettings = MainData.getInstance(getApplicationContext());
	        mTmoney = new UsimExecuterManager(getApplicationContext());
			mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
			// This activity receives the results of both instances through the listener methods
			// below.
			mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(this);
			mServiceJoinInstance = new ServiceJoinInstance(getApplicationContext());
			mServiceJoinInstance.setOnServiceJoinListener(this);
		
			// The question button is wired for every entry source except 3.
			if (mServiceJoinFrom != 3) {
				View questionButton = findViewById(R.id.btn_post_question);
				questionButton.getClass().getMethod("setOnClickListener", new Class[] {View.OnClickListener.class}).invoke(questionButton, this);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Hides the left button when isSetTitleMenu is false; otherwise routes its clicks to onClick.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		if (!isSetTitleMenu()) {
			btnLeft.setVisibility(View.GONE);
		}else {
			btnLeft.setOnClickListener(this);
		}
	}

	/**
	 * @return false when an active postpaid member has no service number
	 */
	private boolean isSetTitleMenu(){
		if (userInfo.checkStatus(AppConstants3.Status.Active, AppConstants3.Join.Postpaid) && TextUtils.isEmpty(userInfo.getServiceNumber())) return false;
		else return true;
	}
	
    /**
     * Clears the tap guard so cards respond again after returning to this screen, and resumes
     * banner rotation only if the banner was visible.
     */
    @Override
    protected void onResume() {
    	super.onResume();
    	mIsClickCardBtn = (0 > 1);
		if (null != bannerPostpaid && mIsRolling) {
			bannerPostpaid.startTimer();
		}
    }
    
    /**
     * Stops the banner timer and closes the info popup whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
		if (null != bannerPostpaid) {
			bannerPostpaid.stopTimer();
		}
        if (PostCardPopup.isPopupShowing()){
        	PostCardPopup.dismissPopup();
        }
    }
	
	/**
	 * Releases the image loader and the banner and sets them to null, so the null checks elsewhere
	 * skip them.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	    if(m_tImgLoader != null) {
	        m_tImgLoader.finish();
	        m_tImgLoader = null;
	    }		
	    if (null != bannerPostpaid) {
			bannerPostpaid.Destroy();
			bannerPostpaid = null;
		}
	}

	/**
	 * A successful join continues through getSettingInfo.
	 */
	@Override
	public void onServiceJoinSuccess(String resultCode, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		getSettingInfo();
	}

	/**
	 * A failed join shows the server's error message.
	 */
	@Override
	public void onServiceJoinFail(String resultCode, String apiId,
			String errMsg) {
		showErrorDialog(errMsg);
	}

	/**
	 * Network or server exceptions show a fixed retry message instead of errMsg.
	 */
	@Override
	public void onServiceJoinException(String errMsg) {
		showErrorDialog(getString(R.string.msg_err_nerwork_server_failure_retry));
	}

	/**
	 * Also called directly by choicePostpaid with an empty message. It reads basic card info
	 * through mTmoney, and in either callback packs the outcome into a Bundle sent to
	 * tmoneyInfohandler, which makes the decision.
	 */
	@Override
	public void onPrepaidLoadSettingSuccess(String message) {

        mTmoneyProgressDialog.dismiss();
        mTmoney.executeBasic(new CardInfoListener() {
            @Override
            public void onInfoSuccess(String usedBalance, String balance, int lastSeq) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The Message is obtained from a static method on a class, both named by
                // StringCipher. The bundle gets a StringCipher string under one key and lastSeq
                // under an int key.
                Message msg = (Message) Class.forName(StringCipher.decryptBytes7(2038712112, 200079991, 1330704574, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes11(-1352125163, 1175946038, 1313293712, new byte[]{}, 1736792429),
                                new Class[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0])
                        .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0]);
                Bundle bundle = new Bundle();
                String stringKey = StringCipher.decryptBytes6(2068458130, 1457447762, new byte[]{}, 655252911);
                String stringValue = StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479);
                String methodName = StringCipher.decryptBytes10(new byte[]{}, 907149274, -20270427, 277650148, -1372230291);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-145234013, new byte[]{112}, -698426641, -2122965809)) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 483847488, -1405728338, -1168743586)) > 0 ? 1 : 0] = String.class;
                Method method = bundle.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-145234013, new byte[]{112}, -698426641, -2122965809)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0] = stringKey;
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 483847488, -1405728338, -1168743586)) > 0 ? 1 : 0] = stringValue;
                method.invoke(bundle, args);

                String intKey = StringCipher.decryptBytes3(1540704252, -1084177903, new byte[]{});
                methodName = StringCipher.decryptBytes2(865682952, new byte[]{}, -1516373877);
                paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-145234013, new byte[]{112}, -698426641, -2122965809)) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0] = String.class;
                paramTypes[1] = int.class;
                // The filled bundle becomes msg.obj and is handed to tmoneyInfohandler through a
                // one-Message method named by StringCipher.
                bundle.getClass().getMethod(methodName, paramTypes).invoke(bundle, intKey, lastSeq);
                msg.obj = bundle;
                tmoneyInfohandler.getClass()
                        .getMethod(StringCipher.decryptBytes11(2107062532, 1112641097, 25879736, new byte[]{}, 627760910), Message.class)
                        .invoke(tmoneyInfohandler, msg);
            }

            @Override
            public void onInfoFailure(String result, String errMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The failure path stores result and errMsg. When a static CharSequence check on
                // errMsg returns true, the message entry is replaced by ErrorMessageResolver's
                // text for the result code.
                Message msg = (Message) Class.forName(StringCipher.decryptBytes7(2038712112, 200079991, 1330704574, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes11(-1352125163, 1175946038, 1313293712, new byte[]{}, 1736792429),
                                new Class[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0])
                        .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0]);
                Bundle bundle = new Bundle();
                String resultKey = StringCipher.decryptBytes6(2068458130, 1457447762, new byte[]{}, 655252911);
                String methodName = StringCipher.decryptBytes10(new byte[]{}, 907149274, -20270427, 277650148, -1372230291);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-145234013, new byte[]{112}, -698426641, -2122965809)) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 483847488, -1405728338, -1168743586)) > 0 ? 1 : 0] = String.class;
                Method method = bundle.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-145234013, new byte[]{112}, -698426641, -2122965809)) > 3 ? 3 : 2];
                args[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0] = resultKey;
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 483847488, -1405728338, -1168743586)) > 0 ? 1 : 0] = result;
                method.invoke(bundle, args);

                String messageKey = StringCipher.decryptBytes9(new byte[]{}, -240317329, -326538619);
                methodName = StringCipher.decryptBytes10(new byte[]{}, 907149274, -20270427, 277650148, -1372230291);
                paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-145234013, new byte[]{112}, -698426641, -2122965809)) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1292349437, new byte[]{68}, -58071071, 1082090479)) > 1 ? 1 : 0] = String.class;
                paramTypes[1] = String.class;
                bundle.getClass().getMethod(methodName, paramTypes).invoke(bundle, messageKey, errMsg);
                if ((Boolean) Class.forName(StringCipher.decryptBytes8(1005478108, 1815596279, new byte[]{}, -374177385, 617719670))
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1885151811, -906424624, -827765398), CharSequence.class)
                        .invoke(null, errMsg)) {
                	String fallbackKey = StringCipher.decryptBytes9(new byte[]{}, -240317329, -326538619);
                	String resolvedMessage = ErrorMessageResolver.resolveErrorMessage(ServiceSelectFromMainActivity.this.getApplicationContext(), result);
                	bundle.getClass()
                	        .getMethod(StringCipher.decryptBytes10(new byte[]{}, 907149274, -20270427, 277650148, -1372230291), String.class, String.class)
                	        .invoke(bundle, fallbackKey, resolvedMessage);
                }
                msg.obj = bundle;
                tmoneyInfohandler.getClass()
                        .getMethod(StringCipher.decryptBytes11(2107062532, 1112641097, 25879736, new byte[]{}, 627760910), Message.class)
                        .invoke(tmoneyInfohandler, msg);
            }
        });
	}

	/**
	 * A setting failure clears the progress dialog and shows the server's error message.
	 */
	@Override
	public void onPrepaidLoadSettingFail(String message, String apiId,
			String errMsg) {

        mTmoneyProgressDialog.dismiss();
		showErrorDialog(errMsg);
	}

	// rethrows a checked exception from a method that does not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable leaves unchanged and the method never returns.
		// The RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
		// sees the path end.
		throw (T) thrown;
	}
}
