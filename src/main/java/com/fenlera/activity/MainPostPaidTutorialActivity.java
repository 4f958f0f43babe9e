/*
 * Runs a three-page image tutorial: a ViewPager filled by an external adapter, a row of dot
 * indicators built to match it, a checkbox and a finish text. The page-change listener reports the
 * shown page back through setCurrentPage, and onClick uses that stored page to step forward or
 * back. Static getters hand private fields, including the two image sets, to the external adapter
 * and listeners, which receive only this activity.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.MainPostPaidTutorialCheckedChangeListener;
import appiron.MainPostPaidTutorialFinishClickListener;
import appiron.MainPostPaidTutorialPageChangeListener;
import appiron.MainPostPaidTutorialPagerAdapter;
import appiron.MainPostPaidTutorialStartClickListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.MainData;
import com.fenlera.svc.inapp.InAppHelper;
import com.fenlera.view.FontChangeCrawler;

public class MainPostPaidTutorialActivity extends TmoneyFragmentActivity implements View.OnClickListener{
	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	private ImageView[] dotIndicators;
	private LinearLayout pagingLayer;
	private TextView finishAdText;
	private ImageView startMainButton;
	/**
	 * Kept in step with the pager only by the page-change listener calling setCurrentPage; onClick
	 * bounds its moves on this value.
	 */
	private int currentPage = 0 ;
	private Intent intent;

	private LinearLayout noTodayLayer;
	private CheckBox noTodayCheckBox;

	private MainData mainData2;
	private String tutorialName = "main";

	private String fromSource;

	/**
	 * Assigns the new page index and returns it.
	 */
	public static int setCurrentPage(MainPostPaidTutorialActivity activity, int currentPage) {
		return activity.currentPage = currentPage;
	}

	public static CheckBox getNoTodayCheckBox(MainPostPaidTutorialActivity activity) {
		return activity.noTodayCheckBox;
	}

	public static LinearLayout getNoTodayLayer(MainPostPaidTutorialActivity activity) {
		return activity.noTodayLayer;
	}

	public static MainData getMainData(MainPostPaidTutorialActivity activity) {
		return activity.mainData2;
	}

	public static String getTutorialName(MainPostPaidTutorialActivity activity) {
		return activity.tutorialName;
	}


	/**
	 * Returns the array itself, not a copy, so writes by a caller change this activity's image
	 * set.
	 */
	public static int[] getPostpaidImages(MainPostPaidTutorialActivity activity) {
		return activity.postpaidImages;
	}

	public static ImageView[] getDotIndicators(MainPostPaidTutorialActivity activity) {
		return activity.dotIndicators;
	}

	public static String getFromSource(MainPostPaidTutorialActivity activity) {
		return activity.fromSource;
	}

	public static int[] getPostpaidTImages(MainPostPaidTutorialActivity activity) {
		return activity.postpaidTImages;
	}

	/**
	 * Sizes the dot indicator array and bounds the arrow moves; each image array holds three
	 * entries, so changing the page count requires changing both arrays.
	 */
	private final int pageCount = 3;

	private final int [] postpaidImages = {
			R.drawable.tutorial_main_postpaid_01,
			R.drawable.tutorial_main_postpaid_02,
			R.drawable.tutorial_main_postpaid_03
	};

	/**
	 * Shares the first image with postpaidImages and differs on pages two and three.
	 */
	private final int [] postpaidTImages = {
			R.drawable.tutorial_main_postpaid_01,
			R.drawable.tutorial_main_postpaid_t_02,
			R.drawable.tutorial_main_postpaid_t_03
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tutorial_activity);
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		intent = new Intent(getIntent());
		// Null when the launching intent lacks this extra.
		fromSource =  intent.getStringExtra(InAppHelper.decodeText(""));

		mainData2 = MainData.getInstance(getBaseContext());

		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new MainPostPaidTutorialPagerAdapter(
				this, getApplicationContext());
		pager.setAdapter(pagerAdapter);
		startMainButton = (ImageView)findViewById(R.id.start_main);
		pagingLayer = (LinearLayout) findViewById(R.id.paging_layer);

		noTodayLayer = (LinearLayout) findViewById(R.id.no_today);
		noTodayCheckBox = (CheckBox) findViewById(R.id.checkBox_today);
		noTodayCheckBox.setChecked(true);
		// The box starts checked, and the stored tutorial flag is set to 1 to match; the listener
		// is attached only afterwards, so this initial setChecked does not fire it.
		mainData2.setPostTutorial(1);
		noTodayCheckBox.setOnCheckedChangeListener(new MainPostPaidTutorialCheckedChangeListener(this));

		finishAdText = (TextView)findViewById(R.id.finish_ad_content8);
		finishAdText.setOnClickListener(new MainPostPaidTutorialFinishClickListener(this));

		dotIndicators = new ImageView[pageCount];

		// Creates one dot per page, each wrap-content with 5 pixels of padding on the left and
		// right, and adds it to the paging row in page order.
		for(int i=0; i< pageCount; i++){
			ImageView dotIndi = new ImageView(MainPostPaidTutorialActivity.this);
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dotIndi.setLayoutParams(param);
			dotIndi.setImageResource(R.drawable.dotimage);
			dotIndi.setPadding(5, 0, 5, 0);
			dotIndicators[i] = dotIndi;
			pagingLayer.addView(dotIndi);
		}

		// Marks page 0 as current, matching the pager's starting page and currentPage's initial
		// value.
		dotIndicators[0].setSelected(true);

		pager.setOnPageChangeListener(new MainPostPaidTutorialPageChangeListener(this));
		startMainButton.setOnClickListener(new MainPostPaidTutorialStartClickListener(this));

	}

	/**
	 * Acts on views with the intro_right and intro_left ids and ignores all others. With three
	 * pages, right from page 2 tests 3 < 3 and does nothing, and left from page 0 does nothing;
	 * currentPage itself changes only when the pager's listener reports the new page.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){

		case R.id.intro_right:
			if(currentPage+1 < pageCount){
				pager.setCurrentItem(currentPage+1);
			}
			break;
		case R.id.intro_left:
			if(currentPage > 0){
				pager.setCurrentItem(currentPage-1);
			}
			break;
		}
	}
}
