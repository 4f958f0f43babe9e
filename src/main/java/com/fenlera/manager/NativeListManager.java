/*
 * Shows a vertical stack of banner items built from an admin result inside a FrameLayout, and
 * forwards taps on them to a DisplayManager. Init must run first: it stores the layout values,
 * creates the AdminInterface and DisplayManager, and registers this object as the result listener.
 * Unless the mode is manual, Init then requests the list right away. When a result arrives,
 * onReceivedAdminResult rebuilds one ListItemView per entry and loads each image. onClick maps a
 * tapped view back to its entry by index.
 */
package com.fenlera.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import appiron.ListItemView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.component.TString;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.WebMemberUrl;

import java.util.ArrayList;
import java.util.List;

/**
* NativeListManager
* Description		: 관리자 목록을 배너 형태로 표시
*/
@SuppressLint("NewApi")
public class NativeListManager implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener {

	/**
	 * Used as the log tag in onReceivedAdminError.
	 */
	private final String							emptyString = "";

	private Activity 								activity = null;
	private Context 								appContext = null;
	
	private DisplayManager							displayManager = null;
	private DisplayManager.EDISPLAY_FROM			displayFrom = DisplayManager.EDISPLAY_FROM.DEFAULT;
	private AdminResult 							adminResult  = null;
	private AdminInterface							adminInterface = null;
	private boolean 								listLoadComplete = false;
	
	/**
	 * Raw list of ListItemView objects, created by buildItemViews and set to null by clearItems.
	 * The entry at position i has index i, which the finder methods rely on.
	 */
	private List 									itemViews = null;
	
	private View									parentView = null;
	private FrameLayout								listContainer = null;
	private int										itemWidth = 0;
	private int										itemHeight = 0;
	/**
	 * Vertical step between items: item i gets a top margin of itemSpacing * i, so with a step of
	 * 120 the third item (i = 2) starts 240 pixels down. Items overlap when the step is smaller
	 * than itemHeight.
	 */
	private int										itemSpacing = 0;
	
	
	
	public static Activity getActivity(NativeListManager manager) {
		return manager.activity;
	}
	
	public NativeListManager() {
		listLoadComplete = false;
	} 	
	
	/*
	 * Java Documentation
	 * Method 	: Init
	 * Description : 
	 * Parameter : activity
	 * Parameter : displayFrom
	 * Parameter : parentView
	 * Parameter : listContainer
	 * Parameter : itemWidth
	 * Parameter : itemHeight
	 * Parameter : itemSpacing
	 * Return	: void		
	 * Syntax	: public void Init(Activity activity, EDISPLAY_FROM displayFrom, View parentView, FrameLayout listContainer, int itemWidth, int itemHeight, int itemSpacing)
	 */
		public void Init(Activity activity, DisplayManager.EDISPLAY_FROM displayFrom, View parentView, FrameLayout listContainer, int itemWidth, int itemHeight, int itemSpacing) {
			this.activity = activity;
			this.appContext = this.activity.getApplicationContext();
			this.displayFrom = displayFrom;
			
			this.parentView = parentView;
			this.listContainer = listContainer;
			this.itemWidth = itemWidth;
			this.itemHeight = itemHeight;
			this.itemSpacing = itemSpacing;
			
			// The application context is set just above, so it exists before AdminInterface is
			// built with it.
			adminInterface = new AdminInterface(appContext);
			displayManager = new DisplayManager(this.activity.getApplicationContext(), this.displayFrom, adminInterface);
			
			// The listener is registered before RequestList below, so the first response is
			// delivered to this object.
			adminInterface.setOnAdminInterfaceListener(this);
			if(this.displayFrom != DisplayManager.EDISPLAY_FROM.MANUAL_REQUEST) this.RequestList();
		}
	
	/*
	 * Java Documentation
	 * Method 	: Destroy
	 * Description : 
	 * Return	: void		
	 * Syntax	: public void Destroy()
	 */
	public void Destroy() {
		// Releases and drops the ListItemView objects. The views added to listContainer are not
		// removed here.
		this.clearItems();
	} 
	
	/*
	 * Java Documentation
	 * Method 	: RequestList
	 * Description : 요청
	 * Return	: void		
	 * Syntax	: public void RequestList()
	 */
	public void RequestList() {
		// Does nothing before Init, because displayManager is still null.
		if(displayManager != null)
			displayManager.RequestList();
	}
	
	/**
	 * Java Documentation
	 * Method 	: GetIsListLoadComplete
	 * Return	: boolean
	 * Syntax	: public boolean GetIsListLoadComplete()
	 */
	public boolean GetIsListLoadComplete() {
		return listLoadComplete;
	} 

	@Override
	public void onReceivedAdminResult(AdminResult result) {
		// A result whose command does not match the expected values is ignored, and the visible
		// list stays as it was.
		if (TString.getInstance().GetIsEquals(result.getCommand(), "") ||
			TString.getInstance().GetIsEquals(result.getCommand(), "")) {
			
			int count = result.getCount();
			if(count > 0) {
				// The first result is kept as is. Later it is replaced only inside the rebuild
				// branch below. Example: 3 entries arrive and 3 views are built; a second result
				// with 3 entries keeps the old data, so clicks still use the first result; a
				// result with 5 entries clears the 3 views, stores the new result and builds 5.
				if (adminResult == null) {
					adminResult = new AdminResult();
					adminResult = result;
				}
				listContainer.setVisibility(View.VISIBLE);
				// Whether to rebuild depends only on comparing the child count with the size of
				// the result list, not on what the entries contain.
				if (listContainer.getChildCount() != result.getResultList().size()) {
					if (listContainer.getChildCount() > 0) {
						listContainer.removeAllViews();
						adminResult = null;
						adminResult = new AdminResult();
						adminResult = result;
					}
					buildItemViews();	
					refreshBannerImages();
				}
				
			}
			else {
				// A count of zero or less discards the stored result and hides the container.
				adminResult = null;
				listContainer.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onReceivedAdminError(int errorCode, String errorMessage) {
		// In manual mode the container stays visible after an error, and the error is only logged.
		if(displayFrom != DisplayManager.EDISPLAY_FROM.MANUAL_REQUEST) {
			listContainer.setVisibility(View.GONE);
		}
		LogHelper.e(emptyString, RefundFeeInsterface.decode("") + displayFrom + WebMemberUrl.xorDecode("") + errorMessage);
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer, or this cast fails. findItemByTag matches it against each
		// item's index.
		int tag = (Integer)v.getTag();
		
		ListItemView itemView = findItemByTag(tag);
		if(null != itemView) {
			int index = itemView.getIndex();
			if (index != -1) {
				AdminResultData selectData = adminResult.getResultList().get(index);
				// Passes the entry at the item's index, taken from the stored result, to the
				// display manager.
				displayManager.Click(activity, selectData, null);				
			}
		}
	}
	
	private void buildItemViews() {
		// Releases any earlier items before a new list is created, so old ListItemView objects are
		// not left behind.
		clearItems();
		
		TString ts = TString.getInstance();		
		itemViews = new ArrayList();
		
		RelativeLayout rootLayout = null;
		ImageView imageView = null;
		ImageView recommView = null;
		for (int i = 0; i < adminResult.getResultList().size(); i++) {
			rootLayout = new RelativeLayout(activity);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			layoutParams.setMargins(0, (itemSpacing * i),  0, 0);
			rootLayout.setLayoutParams(layoutParams);
			
			imageView = new ImageView(activity);
			imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			rootLayout.addView(imageView);
			
			// A recommend badge is added only when the entry's recommYn matches the expected
			// value.
			if(ts.GetIsEquals(adminResult.getResultList().get(i).getrecommYn(), "")) {
				recommView = new ImageView(activity);
				recommView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
				recommView.setBackgroundResource(R.drawable.icon_event_recommend);
				// Places the badge near the right edge, at itemWidth minus the value
				// DeviceInfoHelper.getPixel returns for 53.
				recommView.setX(itemWidth - DeviceInfoHelper.getPixel(activity, 53));
				rootLayout.addView(recommView);
			}
			
			
			// Children are added in list order, so a later item is drawn above an earlier one
			// where they overlap.
			listContainer.addView(rootLayout);
			
			ListItemView itemView = new ListItemView(this);
			// Passing i as the index is what lets onClick and refreshBannerImages find this entry
			// again.
			itemView.init(parentView, i, rootLayout, imageView, this, true);
			itemViews.add(itemView);
		}
	}
	
	/*
	 * Java Documentation
	 * Method 	: clearItems
	 * Description :
	 * Return	: void		
	 * Syntax	: private void clearItems()
	 */
	private void clearItems() {
		if(null != itemViews) {
			// Each item is released before it is removed, so none is dropped without release.
			while (itemViews.size() > 0) {
				ListItemView itemView = (ListItemView)itemViews.get(0);
				itemView.release();
				itemViews.remove(0);
			}
			itemViews.clear();
			itemViews = null;
		}
	}
	
	/**
	 * Java Documentation
	 * Method 	: findItemById
	 * Description :
	 * Parameter : indxe
	 * Return	: ListItemView
	 * Syntax	: private ListItemView findItemById(int indxe)
	 */
	private ListItemView findItemById(int indxe) {
		// Linear search by index. It returns null when the list has not been built or no item has
		// that index.
		if(null != itemViews) {
			for (int i = 0;  i < itemViews.size();  i++) {
				ListItemView itemView = (ListItemView)itemViews.get(i);
				if (itemView.getIndex() == indxe) 
					return itemView;
			}
		}
		return null;
	} 
	
	/**
	 * Java Documentation
	 * Method 	: findItemByTag
	 * Description :
	 * Parameter : tag
	 * Return	: ListItemView
	 * Syntax	: private ListItemView findItemByTag(int tag)
	 */
	private ListItemView findItemByTag(int tag) {
		if(null != itemViews) {
			for (int i = 0;  i < itemViews.size();  i++) {
				ListItemView itemView = (ListItemView)itemViews.get(i);
				if (itemView.getIndex() == tag) 
					return itemView;
			}
		}
		return null;
	} 
	
	/**
	 * Java Documentation
	 * Method 	: refreshBannerImages
	 * Description :
	 * Return	: void
	 * Syntax	: private void refreshBannerImages()
	 */
	private void refreshBannerImages() {
		AdminResultData data = null;
		ListItemView itemView = null;
		
		// Requires adminResult to be non-null. onReceivedAdminResult calls this only after storing
		// it, and reLoadMainBanner checks it first.
		for(int i = 0; i < adminResult.getResultList().size(); i++)	{
			data = adminResult.getResultList().get(i);
			itemView = findItemById(i);
			if(null != itemView) 
				itemView.loadImage(data.getImgPath());
		}
	} 
	
	/**
	 * Java Documentation
	 * Method 	: reLoadMainBanner
	 * Description 	: 메인 배너 이미지를 다시 불러옵니다.
	 * Return	: void
	 * Syntax	: public void reLoadMainBanner()
	 */
	public void reLoadMainBanner() {
		// Reloads the images into the existing views without rebuilding them, and does nothing
		// until a result has been stored.
		if(null != adminResult) {
			refreshBannerImages();
		}
	}
}
