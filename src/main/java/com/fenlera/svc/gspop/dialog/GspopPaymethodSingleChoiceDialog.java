/*
 * A themed dialog that lists caller-supplied strings under a title, scrolls to a starting position
 * and passes item taps straight to the caller's listener. The constructors only store their
 * arguments. onCreate inflates the layout, applies the font, shrinks the background for short
 * lists and then binds a TmoneyDialogSingleChoiceAdapter over the items. The dialog never
 * dismisses itself, so closing it is left to the callback.
 */
package com.fenlera.svc.gspop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialogSingleChoiceAdapter;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

public class GspopPaymethodSingleChoiceDialog extends Dialog {
	/**
	 * Kept for building the adapter and for the MainData density lookups in onCreate.
	 */
	private Context context = null;
	private ListView listView = null;
	private ArrayAdapter<String> adapter = null;
	private String[] items = null;
	private String title = null;
	private AdapterView.OnItemClickListener itemClickListener = null;
	/**
	 * The list position scrolled to in onCreate; it is 0 unless the defaultIndex constructor is
	 * used.
	 */
	private int selectedIndex = 0;
	
	private LinearLayout singleChoiceLayout = null;
	
	private TextView titleText = null;
	private TmoneyDialogSingleChoiceAdapter choiceAdapter = null;

	/**
	 * Uses the default dialog theme and leaves title, items and the callback null.
	 */
	public GspopPaymethodSingleChoiceDialog(Context context) {
		super(context);
		
		this.context = context;
	}
	
	public GspopPaymethodSingleChoiceDialog(Context context, String title, String[] items, int defaultIndex, AdapterView.OnItemClickListener callback) {
		super(context, R.style.TmoneyDialog);
		
		this.context = context;
		this.items = items;
		this.itemClickListener = callback;
		this.title = title;
		this.selectedIndex = defaultIndex;
	}
	
	
	/**
	 * The same as the defaultIndex form, with the start position fixed at 0.
	 */
	public GspopPaymethodSingleChoiceDialog(Context context, String title, String[] items, AdapterView.OnItemClickListener callback) {
		super(context, R.style.TmoneyDialog);
		
		this.context = context;
		this.items = items;
		this.itemClickListener = callback;
		this.title = title;
		this.selectedIndex = 0;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.gspop_paymethod_single_choice_dialog);
		
		listView = (ListView) findViewById(R.id.dlg_priority_lvw);
		singleChoiceLayout = (LinearLayout) findViewById(R.id.single_choice_bg);
		
		titleText = (TextView) findViewById(R.id.title);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));
		// The list view is passed on its own as well as through the content root.
		fontChanger.replaceFonts(listView);
		
		
		setItems(items);
		
		// shrink the dialog to fit when there are only a few items
		if(items.length < 6) {
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(Math.round(180 * MainData.getInstance(context).getMainDpi()), Math.round((((items.length *35) + 80)) * MainData.getInstance(context).getMainDpi()));
			singleChoiceLayout.setLayoutParams(layoutParams);
		}
		
		setTitleText(title);
		
		choiceAdapter = new TmoneyDialogSingleChoiceAdapter(context, items);
		listView.setAdapter(choiceAdapter);
		// Scrolls so that selectedIndex is at the top of the list.
		listView.setSelection(selectedIndex);
		// The caller's listener receives the raw AdapterView callback, with position as an index
		// into items.
		listView.setOnItemClickListener(itemClickListener);
	}
	
	private void setTitleText(String title) {
		titleText.setText(title);
	}
	
	/**
	 * Only reassigns the field, which in onCreate is the same array.
	 */
	private void setItems(String[] items) {
		this.items = items;
	}
}
