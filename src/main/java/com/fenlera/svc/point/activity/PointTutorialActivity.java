/*
 * Runs a two-page point tutorial in a ViewPager. onCreate sets the layout and fonts, copies the
 * launching intent to read one extra, sets the PointData tutorial flag to 1 with its checkbox
 * checked, and adds one indicator dot per page. The pager, checkbox, ad text and start button get
 * listener objects built with this activity. The static accessors and setCurrentPage expose the
 * private fields to code outside the class. onClick bounds left and right paging using
 * currentPage, which changes only through setCurrentPage.
 */
package com.fenlera.svc.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.FinishAdClickListener;
import appiron.TutorialPagerAdapter;
import appiron.StartMainClickListener;
import appiron.PageChangeListener;
import appiron.TutorialCheckListener;

import com.fenlera.R;
import com.fenlera.activity.TmoneyFragmentActivity;
import com.fenlera.config.Config;
import com.fenlera.preferences.PointData;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.view.FontChangeCrawler;

/**
 * 포인트 활동 중 tutorial 페이지를 제공하는 activity
 */
public class PointTutorialActivity extends TmoneyFragmentActivity implements View.OnClickListener {

	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	/**
	 * dotViews is sized from this count and the images and textImages arrays each hold two
	 * entries, so all three must change together.
	 */
	private final int pageCount = 2;
	/**
	 * Starts at 0 to match the first dot being selected in onCreate.
	 */
	private int currentPage = 0;
	private ImageView startMainButton; //메인 시작 버튼
	private LinearLayout pagingLayer; //pager indicator
	private ImageView[] dotViews;
	private Intent intent;
	private PointData pointData;
	private LinearLayout noTodayLayout;
	private CheckBox checkBox;
	private String startTag = "main";
	private final int[] images = new int[] {R.drawable.tutorial_point_01, R.drawable.tutorial_point_03};
	private final int[] textImages = new int[] {R.drawable.tutorial_point_t_01, R.drawable.tutorial_point_03};
    private String extraValue;
    public TextView finishAdText;
    public String description2Text;

    /**
     * Returns the stored page so a caller can assign it and use it in one expression.
     */
    public static int setCurrentPage(PointTutorialActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public static CheckBox getCheckBox(PointTutorialActivity activity) {
        return activity.checkBox;
    }

    public static LinearLayout getNoTodayLayout(PointTutorialActivity activity) {
        return activity.noTodayLayout;
    }

    public static PointData getPointData(PointTutorialActivity activity) {
        return activity.pointData;
    }

    public static String getStartTag(PointTutorialActivity activity) {
        return activity.startTag;
    }

    public static int[] getImages(PointTutorialActivity activity) {
        return activity.images;
    }

    public static ImageView[] getDotViews(PointTutorialActivity activity) {
        return activity.dotViews;
    }

    public static String getExtraValue(PointTutorialActivity activity) {
        return activity.extraValue;
    }

    public static int[] getTextImages(PointTutorialActivity activity) {
        return activity.textImages;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_tutorial_activity);
        new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) findViewById(android.R.id.content));

        // The extra comes from the copied intent, and getStringExtra gives null when that key is
        // absent.
        intent = new Intent(getIntent());
        extraValue = intent.getStringExtra(MyPoint.xorDecode(""));

		pointData = PointData.getInstance(getBaseContext());

		startMainButton = (ImageView)findViewById(R.id.start_main);
		pagingLayer = (LinearLayout)findViewById(R.id.paging_layer);
		noTodayLayout = (LinearLayout)findViewById(R.id.no_today);
		pager = (ViewPager)findViewById(R.id.pager);
		pagerAdapter = new TutorialPagerAdapter(this, getApplicationContext());

		pager.setAdapter(pagerAdapter);

		checkBox = (CheckBox)findViewById(R.id.point_checkBox);
		// The flag and the checked state are set before the listener is attached, so this initial
		// setChecked does not reach TutorialCheckListener.
		pointData.setPointTutorial(1);
		checkBox.setChecked(true);
		checkBox.setOnCheckedChangeListener(new TutorialCheckListener(this));

        finishAdText = (TextView)findViewById(R.id.finish_ad_content8);
        finishAdText.setOnClickListener(new FinishAdClickListener(this));

		// Builds one dot per page, with 5 px of horizontal padding each side, and adds it to the
		// indicator layout in page order.
		dotViews = new ImageView[pageCount];
		for(int i = 0; i < pageCount; i++) {
			ImageView dot = new ImageView(this);
			dot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			dot.setImageResource(R.drawable.dotimage);
			dot.setPadding(5, 0, 5, 0);
			dotViews[i] = dot;
			pagingLayer.addView(dot);
		}
		// Only the first dot starts selected; the others change only when code outside onCreate
		// updates them.
		dotViews[0].setSelected(true);

		pager.setOnPageChangeListener(new PageChangeListener(this));

		startMainButton.setOnClickListener(new StartMainClickListener(this));
	}

	private CompoundButton.OnCheckedChangeListener createCheckListener() {
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.intro_right:
			// With pageCount 2, right on page 0 moves to page 1, while on page 1 the test 2 < 2
			// fails and nothing happens.
			if(currentPage+1 < pageCount) {
				pager.setCurrentItem(currentPage+1);
			}
			break;
		case R.id.intro_left:
			// Left is ignored on page 0, so the index never goes below zero.
			if(currentPage > 0) {
				pager.setCurrentItem(currentPage-1);
			}
			break;
		}
	}

}
