/*
 * Sets up the customer center screen inside the menu drawer provided by LeftAllMenuActivity. The
 * layout goes into the drawer's content area, then the title is set, the left button gets its
 * listener and FontChangeCrawler applies Config's font. Back finishes with the prev animations.
 * The drawer sits at the start edge, opens by a bezel drag and moves the whole window.
 */
package com.fenlera.svc.customercenter.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.CustomerCenterLeftButtonListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class CustomerCenterMainActivity extends LeftAllMenuActivity {

	public TextView titleView;
	public ImageButton leftButton;
	public Resources resources;
	
	// Gives the externally defined listener access to the menu drawer
	public static MenuDrawer getMenuDrawer(CustomerCenterMainActivity activity) {
		return activity.mDrawer;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		resources = getResources();
		// gnbSetting must run before any findViewById here, because the title and button only
		// exist once the drawer's content view has been set.
		gnbSetting();

		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(R.string.category_customer_center);
		
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftButtonListener);
		
		FontChangeCrawler fontCrawler = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontCrawler.replaceFonts((ViewGroup)findViewById(android.R.id.content));
	}
	
	/**
	 * Field initializers run when the activity is constructed, before onCreate, so the listener
	 * already holds this activity when the button is wired to it.
	 */
	public View.OnClickListener leftButtonListener = new CustomerCenterLeftButtonListener(this);
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}
	
	public void gnbSetting() {
		mDrawer.setContentView(R.layout.customer_center_activity);
		mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		mDrawer
				.setDropShadowEnabled(false);

		mDrawer.setMenuSize(MainData.getInstance(
				getApplicationContext()).getMenuDrawer());
	}

	@Override
	public int getDragMode() {
		return MenuDrawer.MENU_DRAG_WINDOW;
	}
}
