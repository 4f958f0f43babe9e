/*
 * Builds a three-page swipe tutorial with one dot indicator per page, a start button, a finish-ad
 * text and a "not today" check box. onCreate reads an intent extra whose presence picks one of two
 * image sets, then creates the pager adapter, dots and listeners. The listener and adapter classes
 * all receive this activity and reach its private state through the static accessors. onClick
 * moves the pager one page left or right, bounded by currentPage, which outside code updates
 * through setCurrentPage.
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

import appiron.PrePaidTutorialPagerAdapter;
import appiron.PrePaidStartClickListener;
import appiron.PrePaidFinishClickListener;
import appiron.PrePaidPageChangeListener;
import appiron.PrePaidTodayCheckListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.TransportInfo;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

public class MainPrePaidTutorialActivity extends TmoneyFragmentActivity implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();

    private LinearLayout pagingLayer;
    private ImageView startButton;

    private ViewPager pager;
    
    /**
     * Index of the page currently shown, starting at 0; changed only through setCurrentPage and
     * read by onClick to keep navigation inside the page range.
     */
    private int currentPage = 0;

    private PagerAdapter pagerAdapter;

    private String category = "main";
    private String extraString;

    private Intent intent;

    /**
     * Default image set; it has the same length as alternatePageImages and shares its first entry,
     * so the dot count fits either set.
     */
    private final int[] pageImages = {
            R.drawable.tutorial_main_prepaid_01,
            R.drawable.tutorial_main_prepaid_02,
            R.drawable.tutorial_main_prepaid_03,
            };

    private final int[] alternatePageImages = {
            R.drawable.tutorial_main_prepaid_01,
            R.drawable.tutorial_main_prepaid_t_02,
            R.drawable.tutorial_main_prepaid_t_03,
            };

    private ImageView[] dotImages;
    private TextView finishAdContent;
    private CheckBox todayCheckBox;
    private LinearLayout noTodayLayout;
    private MainData mainData;

    // Used by the appiron helpers of this screen.
    public static int setCurrentPage(MainPrePaidTutorialActivity activity, int currentPage) {
        return activity.currentPage = currentPage;
    }

    public static ImageView[] getDotImages(MainPrePaidTutorialActivity activity) {
        return activity.dotImages;
    }

    public static int[] getPageImages(MainPrePaidTutorialActivity activity) {
        // A null extraString, meaning the launching intent lacked the extra, selects pageImages;
        // any non-null value selects alternatePageImages.
        return activity.extraString == null ? activity.pageImages : activity.alternatePageImages;
    }

    public static MainData getMainData(MainPrePaidTutorialActivity activity) {
        return activity.mainData;
    }

    public static LinearLayout getNoTodayLayout(MainPrePaidTutorialActivity activity) {
        return activity.noTodayLayout;
    }

    public static CheckBox getTodayCheckBox(MainPrePaidTutorialActivity activity) {
        return activity.todayCheckBox;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tutorial_activity);
        new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext())
                .getAssetsFontFileName()).replaceFonts((ViewGroup)this
                        .findViewById(android.R.id.content));
        
        intent = new Intent(getIntent());
        // extraString is assigned before the adapter is created, so any later getPageImages call
        // already sees the chosen image set.
        extraString = intent.getStringExtra(TransportInfo.decodeString(""));

        mainData = MainData.getInstance(getBaseContext());

        pager = (ViewPager)findViewById(R.id.pager);

        pagerAdapter = new PrePaidTutorialPagerAdapter(this, getApplicationContext());
        pager.setAdapter(pagerAdapter);

        startButton = (ImageView)this.findViewById(R.id.start_main);
        pagingLayer = (LinearLayout)findViewById(R.id.paging_layer);
        noTodayLayout = (LinearLayout)findViewById(R.id.no_today);

        todayCheckBox = (CheckBox)findViewById(R.id.checkBox_today);
        // The box is checked and the preference set to 1 before the listener is attached, so this
        // initial state is stored directly and does not trigger the listener.
        todayCheckBox.setChecked(true);
        mainData.setPreTutorial(1);
        todayCheckBox.setOnCheckedChangeListener(new PrePaidTodayCheckListener(this));

        finishAdContent = (TextView)findViewById(R.id.finish_ad_content8);
        finishAdContent.setOnClickListener(new PrePaidFinishClickListener(this));

        // One dot per entry of pageImages, three here; dotImages is later read by the page-change
        // helper through getDotImages.
        dotImages = new ImageView[pageImages.length];

        for (int i = 0; i < pageImages.length; i++) {
            ImageView dot = new ImageView(MainPrePaidTutorialActivity.this);
            dot.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dot.setImageResource(R.drawable.dotimage);
            // Five pixels of horizontal padding on each side separate neighbouring dots.
            dot.setPadding(5, 0, 5, 0);
            dotImages[i] = dot;
            pagingLayer.addView(dotImages[i]);
        }

        // Marks the first dot to match the initial currentPage of 0.
        dotImages[0].setSelected(true);

        pager.setOnPageChangeListener(new PrePaidPageChangeListener(this));

        startButton.setOnClickListener(new PrePaidStartClickListener(this));

    }

    @Override
    public void onClick(View v) {
        // Only the two arrow ids are handled; clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.intro_right:
                // With three pages and currentPage at 2, 3 < 3 is false, so the pager stays on the
                // last page; the left arrow likewise stops at page 0.
                if (currentPage + 1 < pageImages.length)
                    pager.setCurrentItem(currentPage + 1);
                break;

            case R.id.intro_left:
                if (currentPage > 0)
                    pager.setCurrentItem(currentPage - 1);
                break;
        }
    }

}
