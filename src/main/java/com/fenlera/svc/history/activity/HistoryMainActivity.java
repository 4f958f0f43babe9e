/*
 * Hosts the history screens in one container inside a side-menu drawer and swaps fragments into
 * it. onCreate restores the fragment tagged "history" or starts with the real-time fragment, and a
 * "HistoryTabIndex" intent extra overrides that and marks the activity as opened from a push.
 * Fragment swaps go through switchContent, which refuses them while mClickCheck is set unless the
 * activity was opened from a push. onBegin sets that flag, and execute and onTabClickOff clear it.
 * The back key closes the drawer, returns from calendar or graph screens to the month screen, or
 * finishes this activity and opens MainActivity.
 */
package com.fenlera.svc.history.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.history.dto.OnTabClickListener;

import java.lang.reflect.InvocationTargetException;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.Invoker;
import unnamed.HistoryMonthTCalendarFragment;
import unnamed.HistoryRealTimeFragment;
import unnamed.HistoryAverageGraphFragment;
import unnamed.AppConfig;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import unnamed.ReflectiveLogger;
import unnamed.SessionManager;
import unnamed.ViewHelper;

public class HistoryMainActivity extends LeftAllMenuActivity implements View.OnClickListener, Invoker, OnTabClickListener {
	
	private final String tag = HistoryMainActivity.class.getSimpleName();

	public static final int USE = 0;
	public static final int LOAD = 1;
	
	private ImageButton btnLeft;

	/**
	 * Fragment last passed to switchContent; onBackPressed checks its type to decide where back
	 * leads.
	 */
	private Fragment mContent;
	public static final int TAB_MONTH = 1;
	private SessionManager sessionManager;
	
	/**
	 * Guard flag: true between onBegin and execute or onTabClickOff, and while true switchContent
	 * ignores requests unless isPush is set.
	 */
	private Boolean mClickCheck = false;
	/**
	 * Set in onCreate when the intent names a start tab; once true, switchContent ignores
	 * mClickCheck for the rest of this activity's life.
	 */
	private boolean isPush = false;

	@Override
	public void onBegin() {
		mClickCheck = true;
	}

	@Override
	public void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mClickCheck = false;
	}

	// The svc history fragments report their requests under these names; HistoryMonthFragment
	// reports one right before it switches tabs, so a report holds no switch back.
	@Override
	public void onTabClickOn() {
	}

	@Override
	public void onTabClickOff() {
		mClickCheck = false;
	}

	/**
	 * Maps a tab index to a new fragment: TAB_MONTH (1) yields
	 * HistoryMonthFragment.newInstance(0), and every other value, 0 included, yields the real-time
	 * fragment.
	 */
	public Fragment changeFragment(int gubun) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Fragment frg = null;
		switch(gubun){
		case TAB_MONTH :
			frg = HistoryMonthFragment.newInstance(0);
			break;
		default :
			frg = HistoryRealTimeFragment.newInstance8();
		}
		return frg;
	}

	@Override
	protected int getDragMode() {
		return MenuDrawer.MENU_DRAG_WINDOW;
	}

	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}

	public boolean isPush() {
		return isPush;
	}
		
	@Override
	public void onBackPressed() {
		try {
			// Drawer states other than open or closed, such as mid-animation, fall through and the
			// key press is ignored.
			if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
				mDrawer.closeMenu();
			} else if(mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
				if (mContent instanceof HistoryMonthTCalendarFragment || mContent instanceof HistoryAverageGraphFragment
						|| mContent instanceof com.fenlera.svc.history.fragment.HistoryMonthTCalendarFragment
						|| mContent instanceof com.fenlera.svc.history.fragment.HistoryAverageGraphFragment) {
					Bundle args = mContent.getArguments();
					// Any nonzero req_gubun collapses to 1, so 0 returns to month fragment 0 and a
					// value of 2 returns to month fragment 1.
					int scheme = args.getInt("req_gubun");
					switchContent(HistoryMonthFragment.newInstance(scheme == 0 ? 0 : 1));
				} else {
					finish();
					startActivity(new Intent(getApplicationContext(), MainActivity.class));
					overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				}
			}
		} catch (Throwable e) {
			// Passes the original throwable on unwrapped, because onBackPressed cannot declare the
			// checked exceptions switchContent throws.
			throw rethrow(e);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Only the left header button is handled; clicks from any other view do nothing.
		case R.id.btn_left: {
			mDrawer.openMenu();
		} break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);		
			String frgTag = "history";
			sessionManager = SessionManager.getInstance(getApplicationContext());
			
			mDrawer.setContentView(R.layout.history_main_activity);
			mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
			mDrawer.setDropShadowEnabled(false);
			
			// Drawer width comes from the stored MainData setting, not from a layout value.
			int menuSize = MainData.getInstance(getApplicationContext()).getMenuSize();
			mDrawer.setMenuSize(menuSize);
			
			((TextView)findViewById(R.id.tv_title)).setText(getString(R.string.history_main_title));
			btnLeft = (ImageButton)findViewById(R.id.btn_left);
			btnLeft.setOnClickListener(this);

			//instance init
			if(savedInstanceState != null){
				// After recreation the fragment manager still holds the fragment under the tag
				// switchContent uses, so it is reused instead of building a new one.
				mContent = getSupportFragmentManager().findFragmentByTag(frgTag);
			}
			if(mContent == null){
		        mContent = HistoryRealTimeFragment.newInstance8();
			}
			
			Intent intent = getIntent();
			int mStartFragment = intent.getIntExtra("HistoryTabIndex", -1);
			ReflectiveLogger.logPair(tag, new StringBuilder().append("mStartFragment : ").append(mStartFragment).toString());
			if(mStartFragment != -1){
				// Set before the switch below so that this first switch and later ones skip the
				// click guard.
				isPush = true;

				mContent = changeFragment(mStartFragment);
			}

			ReflectiveLogger.logPair(tag, new StringBuilder().append("mContent : ").append(mContent).toString());
		    // mClickCheck is still false at this point, so this first switch always proceeds.
		    switchContent(mContent);
		    
		    AppConfig.getInstance(getApplicationContext()).getFontLocation();
			ViewGroup root = (ViewGroup)findViewById(android.R.id.content);
			ViewHelper.getInstance(this).applyStyle(root);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	public void setPush(boolean isPush) {
		this.isPush = isPush;
	}

	/**
	 * Wraps the button's current text in bold, coloured HTML and applies the pressed tab
	 * background.
	 */
	public void setTabTitle (Button view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String title = new StringBuilder()
				.append("<b><font color=\"#235886\">")
				.append(view.getText())
				.append("</font></b>")
				.toString();
		view.setText(AppUiHelper.getInstance().toHtmlSpanned(title));
		view.setBackgroundResource(R.drawable.common_tab_pre);
	}
	
	public boolean switchContent(Fragment fragment) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// a click is already being handled; ignore unless opened from a push
		if (this.isPush == false && mClickCheck == true) {
			return false;
		}
		
		this.mContent = fragment;
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// The "history" tag is the one onCreate looks up after the activity is recreated.
		transaction.replace(R.id.fl_history, fragment, "history");

		// Allowing state loss lets a switch after onSaveInstanceState go through instead of
		// throwing IllegalStateException.
		transaction.commitAllowingStateLoss();
		return true;
	}

	// rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
