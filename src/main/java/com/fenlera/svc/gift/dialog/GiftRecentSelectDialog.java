/*
 * A dialog listing recently used gift recipients. onCreate reads the stored phone numbers,
 * resolves each to a contact name and passes the display names to GiftRecentListAdapter. Select
 * buttons carrying a row-index tag are handled in onClick, which fills selectedItem and
 * favoritePerson and then calls the dismiss listener; the close button calls the cancel listener.
 * The overridden listener setters only store the listeners in fields without calling super, so
 * they fire solely from onClick here and must both be set before any click.
 */
package com.fenlera.svc.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import appiron.GiftRecentListAdapter;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class GiftRecentSelectDialog extends Dialog implements android.view.View.OnClickListener{
	
	public OnDismissListener dismissListener;
	public OnCancelListener cancelListener;
	
	public GiftRecentSelectDialog(Context context) {
		super(context, R.style.tmoney_gift_send_select_dialog);
	}
	
	private ListView listView; 
	public LinearLayout listContainer = null;
	public LinearLayout messageContainer = null;
	public Button closeButton = null;
	
	/**
	 * recentPersons and displayNames stay index-aligned: each loop pass appends one entry to both,
	 * so the name in row i belongs to recentPersons.get(i).
	 */
	public ArrayList<GiftRecentPerson> recentPersons = new ArrayList<GiftRecentPerson>();
	private GiftRecentListAdapter adapter = null;
	public ArrayList<String> displayNames = new ArrayList<String>();
	
	public String selectedItem;
	public GiftRecentPerson favoritePerson;
	
	public String viewCheck;
	
	@Override
	public void onCreate(Bundle savedInstanceStat) {
		super.onCreate(savedInstanceStat);

		setContentView(R.layout.gift_recent_select_dialog);
		
		listContainer = (LinearLayout)findViewById(R.id.llListView);
		messageContainer = (LinearLayout)findViewById(R.id.llMessageView);
		closeButton = (Button)findViewById(R.id.btnClose);
		
		GiftRecentSelectDialog.this.closeButton.setOnClickListener(this);

		ArrayList<String> recentList = TmoneyData.getInstance(getContext()).getGiftRecentList();

		if(recentList != null) {
			for(String phoneNumber : recentList){
				GiftRecentPerson person = new GiftRecentPerson();
				person.setDisplayName(ContactsUtil.getInstance(getContext()).getContactName(phoneNumber));
				person.setPhoneNumber(phoneNumber);
				recentPersons.add(person);
				// Fall back to the phone number when no contact name is known
				String displayName = person.getDisplayName() != null ? person.getDisplayName() : phoneNumber;
				String name = new String(displayName);
				displayNames.add(name);
			}
		}
		
		adapter = new GiftRecentListAdapter(this, getContext());
		adapter.setNames(displayNames);

		listView = (ListView)findViewById(R.id.listview);
		listView.setAdapter(adapter);

		// With no recent numbers (or no stored list), the list is hidden and the message container
		// is shown instead.
		if(listView.getCount() == 0) {
			listContainer.setVisibility(View.GONE);
			messageContainer.setVisibility(View.VISIBLE);
		}
		else {
			listContainer.setVisibility(View.VISIBLE);
			messageContainer.setVisibility(View.GONE);
		}
	
		AssetManager assets = getContext().getAssets();
		String assetsFontFileName = Config.getInstance(getContext()).getAssetsFontFileName();
		
		FontChangeCrawler crawler = new FontChangeCrawler(assets, assetsFontFileName);
		crawler.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}
	
	@Override
	public void setOnDismissListener(OnDismissListener listener) {
		this.dismissListener = listener;
	}
	
	@Override
	public void setOnCancelListener(OnCancelListener listener) {
		this.cancelListener = listener;
	}
	
	public void setViewCheck(String viewCheck){
		this.viewCheck = viewCheck;
	}

	@Override
	public void onClick(View v) {
		// Assumes every view routed here is a Button; any other view makes this cast throw
		// ClassCastException.
		Button button = (Button)v;
		
		Integer location = v.getId();
		if(location == R.id.btnClose) {
			cancelListener.onCancel(GiftRecentSelectDialog.this);
			GiftRecentSelectDialog.this.dismiss();
		}
		else if(location == R.id.btnSelect){
			// selectedItem is the tag's string form, so a tag of 2 gives "2".
			String selectedItem = String.valueOf(button.getTag());
			this.selectedItem = selectedItem;
			
			// The select button's tag holds the row index
			for(int i = 0; i < recentPersons.size(); i++){
				// The Integer tag is unboxed and compared by value. For example, tag 1 with three
				// persons selects recentPersons.get(1). A tag outside the range leaves
				// favoritePerson at its previous value, which is null at first.
				if((Integer) button.getTag() == i) {
					favoritePerson = recentPersons.get(i);
					break;
				}
			}
			
			// The listener runs before dismiss, so it can read getSelectedItem and
			// getFavoritePersonInfo.
			dismissListener.onDismiss(GiftRecentSelectDialog.this);
			GiftRecentSelectDialog.this.dismiss();
		}
	}
	
	public String getSelectedItem() {
		return selectedItem;
	}
	
	public GiftRecentPerson getFavoritePersonInfo() {
		return this.favoritePerson;
	}
}
