/*
 * Lets the user pick an area in a dimmed modal that shows the current favorite area, an address
 * field with a search button, an address list, and two buttons. The caller supplies the button
 * labels and click listeners. Everything passed to the constructor is stored and applied only in
 * onCreate, after bindViews has looked up the views. Tapping a list row copies that row's text
 * into both selectedArea and the favorite-area label. This class never sets an adapter on the
 * list; addressEdit, addressItems, addressList and adapter are public for other code to use.
 */
package com.fenlera.svc.point.myaroundproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductPopUpListAdapter;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class MyAroundProductPopUpDialog extends Dialog implements AdapterView.OnItemClickListener
{
	public EditText addressEdit;
	/**
	 * Starts as the label text that bindViews sets from favoriteArea, and each onItemClick
	 * overwrites it; it is the value the dialog exposes as the chosen area.
	 */
	public String selectedArea;
	public ListView addressList;
	public ArrayList<String> addressItems;
	private String leftText;
	private String rightText;
	private String favoriteArea;
	private View.OnClickListener leftClickListener, rightClickListener, searchClickListener;
	private LinearLayout doubleLayer;
	private Button leftButton, rightButton, searchButton;
	private TextView favoriteAreaText;
	public MyAroundProductPopUpListAdapter adapter;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Only the dim-behind flag is set, at 0.8, so the screen behind the popup darkens.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);

		setContentView(R.layout.my_around_product_dialog);

		FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));

		bindViews();

		setLeftText(this.leftText);
		setRightText(this.rightText);

		setButtonListeners(this.leftClickListener, this.rightClickListener, this.searchClickListener);

	}

	/**
	 * leftText and rightText become the labels of the left and right buttons. The three listeners
	 * go to the left, right and search buttons, in that order.
	 */
	public MyAroundProductPopUpDialog(Context context, String mFavoriteArea, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener, View.OnClickListener searchClickListener, String leftText, String rightText)
	{
		super(context, R.style.TmoneyDialog);
		this.favoriteArea = mFavoriteArea;
		this.leftText = leftText;
		this.rightText = rightText;
		this.leftClickListener = leftClickListener;
		this.rightClickListener = rightClickListener;
		this.searchClickListener = searchClickListener;
	}

	private void setLeftText(String leftText)
	{
		this.leftButton.setText(leftText);
	}

	private void setRightText(String rightText)
	{
		this.rightButton.setText(rightText);
	}
	
	/**
	 * The first listener goes to the left button, the second to the right and the third to search.
	 * The double-button row is then made visible.
	 */
	private void setButtonListeners(View.OnClickListener mCancelButtonListener, View.OnClickListener mOKButtonListener, View.OnClickListener mSearchButtonListener)
	{
		this.leftButton.setOnClickListener(mCancelButtonListener);
		this.rightButton.setOnClickListener(mOKButtonListener);
		this.searchButton.setOnClickListener(mSearchButtonListener);
		this.doubleLayer.setVisibility(View.VISIBLE);
	}


	private void bindViews()
	{
		this.leftButton = (Button) findViewById(R.id.dialog_left);
		this.rightButton = (Button) findViewById(R.id.dialog_right);
		this.doubleLayer = ((LinearLayout) findViewById(R.id.dialog_double_layer));
		this.searchButton = (Button) findViewById(R.id.search_btn_address);
		this.addressEdit = (EditText) findViewById(R.id.address_dong);
		// A new empty list is made on every bindViews call, and nothing in this class adds to it.
		this.addressItems = new ArrayList<String>();
		this.addressList = (ListView) findViewById(R.id.address_list);
		this.favoriteAreaText = (TextView) findViewById(R.id.my_favorite_area);
		this.favoriteAreaText.setText(favoriteArea);
		// Read back from the label rather than copied from favoriteArea, so selectedArea holds the
		// String form of what the TextView now shows.
		this.selectedArea = favoriteAreaText.getText().toString();
		this.addressList.setOnItemClickListener(this);
		// A null divider removes the separators between rows.
		this.addressList.setDivider(null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// getItemAtPosition asks the list's adapter, so an adapter must have been set from
		// outside; whatever the item's toString returns becomes the area.
		selectedArea = addressList.getItemAtPosition(position).toString();
		favoriteAreaText.setText(selectedArea);
	}
}
