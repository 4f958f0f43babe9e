/*
 * Abstract lock-screen activity that shows campaigns from a BuzzLockerManager in a vertical
 * ViewPager and forwards lifecycle, paging, impression and click events to that manager. The
 * manager is created before super.onCreate so that its before and after hooks bracket it. The
 * pager is built in onPostCreate and inserted beneath the content view's own children. Subclasses
 * supply onCurrentCampaignUpdated and onTimeUpdated, may set indicator views, listeners and a page
 * transformer, and call unlock or landing. Those calls may award points, which are reported to
 * BuzzScreen's point listener. A clock started in onResume and stopped in onPause drives
 * onTimeUpdated.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.locker.BuzzCampaign;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.BuzzLockerManager;
import com.zenvitec.locker.Utils;

import java.util.Calendar;

public abstract class BaseLockerActivity extends FragmentActivity {

    /**
     * Assigned in onCreate; every method that reads it assumes onCreate has already run.
     */
    BuzzLockerManager lockerManager;
    /**
     * Read once in onCreate, so a listener set on BuzzScreen later is not seen by this activity.
     */
    BuzzScreen.OnPointListener pointListener;
    private VerticalViewPagerWrapper pager;
    private FragmentStatePagerAdapter pagerAdapter;
    private OnTrackingListener trackingListener;
    private OnScrollListener scrollListener;
    private View previousIndicator;
    private View nextIndicator;
    private ViewPager.PageTransformer pageTransformer;
    /**
     * Holds the last state from onPageScrollStateChanged; onPagerTouchUp uses it to tell whether
     * the pager is still moving when the finger lifts.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Set by initPager; until then pager is null, so setPageTransformer only stores the
     * transformer.
     */
    private boolean pagerAttached = false;

    LockerClock clock = new LockerClock();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The manager must exist before beforeSuperOnCreate is called on the next line.
        initLockerManager();
        lockerManager.beforeSuperOnCreate();
        super.onCreate(savedInstanceState);
        lockerManager.afterSuperOnCreate();
        clock.setOnTimeChangeListener(new LockerClock.OnTimeChangeListener() {
            @Override
            public void onTimeChanged(Calendar cal) {
                BaseLockerActivity.this.onTimeUpdated(cal);
            }
        });

        pointListener = BuzzScreen.getInstance().getPointListener();

    }
    private void initLockerManager() {
        lockerManager = new BuzzLockerManager(this, new BuzzLockerManager.OnManagerListener() {

            @Override
            public void onCampaignListChanged() {
                // The adapter is null until onPostCreate, so earlier list changes are skipped
                // here; the new adapter reads getSize directly once it is created.
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                    // Posting defers the jump to the first page until after the current message,
                    // by which point the data set change has been applied.
                    pager.post(new Runnable() {
                        @Override
                        public void run() {
                            pager.setCurrentItem(0);
                        }
                    });
                }
            }

            @Override
            public void onCurrentCampaignChanged(BuzzCampaign campaign) {
                onCurrentCampaignUpdated((Campaign)campaign);
            }

            @Override
            public void onImpression(BuzzCampaign campaign) {

                Log.i("BaseLockerActivity", String.format("onImpression %s", campaign.getName()));

                Campaign sdkCampaign = (Campaign)campaign;

                // For an external campaign, its external id is counted; once the impression count
                // reaches or passes the limit, the campaign is removed from BuzzLocker.
                if (sdkCampaign.isExternal()) {

                    BuzzScreen.getInstance().externalCounter.reset();
                    BuzzScreen.getInstance().externalCounter.count(sdkCampaign.getExternalId());
                    if (BuzzScreen.getInstance().externalCounter.getImpressionCount() >= BuzzScreen.getInstance().externalCounter.getImpressionLimit()) {
                        Log.i("BaseLockerActivity", String.format("External Campaign Impression Limit(%d/%d)", BuzzScreen.getInstance().externalCounter.getImpressionCount(), BuzzScreen.getInstance().externalCounter.getImpressionLimit()));
                        BuzzLocker.getInstance().removeCampaign(sdkCampaign.getId());
                    }

                }

                if (trackingListener != null) {
                    trackingListener.onImpression(sdkCampaign);
                }

            }

            @Override
            public void onClick(BuzzCampaign campaign) {

                Log.i("BaseLockerActivity", String.format("onClick %s", campaign.getName()));

                Campaign sdkCampaign = (Campaign)campaign;

                // External campaigns are removed after a single click.
                if (sdkCampaign.isExternal()) {
                    BuzzLocker.getInstance().removeCampaign(sdkCampaign.getId());
                }

                if (trackingListener != null) {
                    trackingListener.onClick(sdkCampaign);
                }
            }

        });
        lockerManager.setShowCallToActionOnNativeAd(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The pager and adapter are built first so that both exist when the manager's onPostCreate
        // runs; onCampaignListChanged skips its refresh while the adapter is null.
        initPager();

        lockerManager.onPostCreate();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        lockerManager.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        clock.start();

        lockerManager.onResume();

    }

    @Override
    protected void onPause() {

        lockerManager.onPause();

        clock.stop();

        super.onPause();
    }

    @Override
    protected void onDestroy() {

        lockerManager.onDestroy();

        super.onDestroy();
    }

    /**
     * Not calling super keeps the Back key from finishing the lock screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    private void initPager() {

        pager = new VerticalViewPagerWrapper(this);
        // A fixed id is needed because FragmentStatePagerAdapter places page fragments in a
        // container that has an id.
        pager.setId(R.id.bs_pager);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                lockerManager.selected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // The settle is handled before scrollState is updated, and onPageSettled hides
                // both indicators.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    onPageSettled();
                }

                scrollState = state;

            }
        });

        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onPagerTouchDown();
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        onPagerTouchUp();
                        break;
                }

                // Returning false lets the ViewPager still receive the touch and page normally.
                return false;
            }
        });

        // Applies any transformer set before the pager existed; it may be null.
        pager.setPageTransformer(true, pageTransformer);

        pagerAdapter = new FragmentStatePagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page fragment is created by the manager from its position.
                return BaseLockerActivity.this.lockerManager.newCampaignFragment(position);
            }

            @Override
            public int getCount() {
                return BaseLockerActivity.this.lockerManager.getSize();
            }

            // POSITION_NONE makes notifyDataSetChanged recreate every page, so any change to the
            // campaign list redraws all of them.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        pager.setAdapter(pagerAdapter);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Index 0 places the pager behind the content view's existing children, so the subclass's
        // own views draw on top of the pages.
        getContentView().addView(pager, 0, params);
        pagerAttached = true;

    }

    private ViewGroup getContentView() {
        return (ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private void onPagerTouchDown() {

        // An indicator is shown only in a direction where a page exists.
        if (hasPreviousPage()) {
            setPreviousIndicatorVisible(true);
        }

        if (hasNextPage()) {
            setNextIndicatorVisible(true);
        }

        if (scrollListener != null) {
            scrollListener.onTouchDown();
        }

    }

    private void onPagerTouchUp() {

        // If the pager is still dragging or settling, the indicators stay visible until
        // onPageSettled hides them.
        boolean scrolling = scrollState != ViewPager.SCROLL_STATE_IDLE;

        if (!scrolling) {
            setPreviousIndicatorVisible(false);
            setNextIndicatorVisible(false);
        }

        if (scrollListener != null) {
            scrollListener.onTouchUp(scrolling);
        }

    }

    private void onPageSettled() {
        setPreviousIndicatorVisible(false);
        setNextIndicatorVisible(false);

        if (scrollListener != null) {
            scrollListener.onSettled();
        }

    }

    /**
     * A null indicator is ignored, so indicators are optional.
     */
    private void setPreviousIndicatorVisible(boolean visible) {
        if (previousIndicator != null) {
            if (visible) {
                previousIndicator.setVisibility(View.VISIBLE);
            } else {
                previousIndicator.setVisibility(View.GONE);
            }
        }
    }

    private void setNextIndicatorVisible(boolean visible) {
        if (nextIndicator != null) {
            if (visible) {
                nextIndicator.setVisibility(View.VISIBLE);
            } else {
                nextIndicator.setVisibility(View.GONE);
            }
        }
    }

    protected abstract void onCurrentCampaignUpdated(Campaign campaign);
    protected abstract void onTimeUpdated(Calendar cal);

    /**
     * Both views must be non-null, because both are hidden at once.
     */
    protected void setPageIndicators(View previous, View next) {
        previousIndicator = previous;
        nextIndicator = next;

        previousIndicator.setVisibility(View.GONE);
        nextIndicator.setVisibility(View.GONE);
    }

    protected boolean hasNextPage() {
        return lockerManager.hasNextPage();
    }

    protected boolean hasPreviousPage() {
        return lockerManager.hasPreviousPage();
    }

    protected void enableCampaigns(boolean enable) {
        lockerManager.enableCampaigns(enable);
    }

    private void pullCampaignsIfNeeded() {

        // Only when the profile's pull state is 0 does this register an auth callback, so
        // campaigns are pulled after authentication succeeds; a failure is ignored.
        if (BuzzScreen.getInstance().getUserProfile().getPullState() == 0) {

            BuzzScreen.getInstance().addAuthCallback(new RequestAuth.AuthCallback() {
                @Override
                public void onSuccess() {
                    lockerManager.pullCampaigns();
                }

                @Override
                public void onFail() {

                }
            });

        }

    }

    /**
     * With a point listener, any points earned are reported as UNLOCK; otherwise the manager
     * unlocks without a callback.
     */
    protected void unlock() {
        pullCampaignsIfNeeded();

        if (pointListener != null) {
            lockerManager.unlock(new BuzzLockerManager.OnPointListener() {
                @Override
                public void onReceived(int points) {
                    pointListener.onSuccess(BuzzScreen.PointType.UNLOCK, points);
                }

                @Override
                public void onError() {
                    pointListener.onFail(BuzzScreen.PointType.UNLOCK);
                }
            });
        } else {
            lockerManager.unlock();
        }

    }

    /**
     * onSuccess is reported as soon as landing has been handed to the manager, not when it
     * completes; when offline, landing is skipped and onFailure receives 999.
     */
    @Deprecated
    protected void landing(boolean withUnlock, LandingResponseListener landingResponseListener) {
        pullCampaignsIfNeeded();

        if (landingResponseListener != null) {
            landingResponseListener.onStart();
        }

        if (Utils.isNetworkConnected(this)) {
            lockerManager.landing(withUnlock);

            if (landingResponseListener != null) {
                landingResponseListener.onSuccess();
            }
        } else {
            if (landingResponseListener != null) {
                landingResponseListener.onFailure(999);
            }
        }
    }

    /**
     * Same as unlock but reports points as LANDING, and passes withUnlock through to the manager.
     */
    protected void landing(boolean withUnlock) {
        pullCampaignsIfNeeded();

        if (pointListener != null) {
            lockerManager.landing(withUnlock, new BuzzLockerManager.OnPointListener() {
                @Override
                public void onReceived(int points) {
                    pointListener.onSuccess(BuzzScreen.PointType.LANDING, points);
                }

                @Override
                public void onError() {
                    pointListener.onFail(BuzzScreen.PointType.LANDING);
                }
            });
        } else {
            lockerManager.landing(withUnlock);
        }
    }

    protected void landing() {
        pullCampaignsIfNeeded();

        if (pointListener != null) {
            lockerManager.landing(new BuzzLockerManager.OnPointListener() {
                @Override
                public void onReceived(int points) {
                    pointListener.onSuccess(BuzzScreen.PointType.LANDING, points);
                }

                @Override
                public void onError() {
                    pointListener.onFail(BuzzScreen.PointType.LANDING);
                }
            });
        } else {
            lockerManager.landing();
        }
    }

    /**
     * The cast assumes the manager only holds Campaign instances, as the casts in the manager
     * listener also do.
     */
    protected Campaign getCurrentCampaign() {
        return (Campaign)lockerManager.getCurrentCampaign();
    }

    protected void setOnTrackingListener(OnTrackingListener listener) {
        this.trackingListener = listener;
    }

    protected void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * The transformer is always stored, so initPager applies it if the pager is not yet built;
     * true draws pages in reverse order.
     */
    protected void setPageTransformer(ViewPager.PageTransformer transformer) {
        if (pagerAttached) {
            pager.setPageTransformer(true, transformer);
        }
        pageTransformer = transformer;
    }

    protected interface OnTrackingListener {
        void onImpression(Campaign campaign);
        void onClick(Campaign campaign);
    }

    protected interface OnScrollListener {
        void onTouchDown();
        void onTouchUp(boolean scrolling);
        void onSettled();
    }

    @Deprecated
    protected interface LandingResponseListener {
        void onStart();
        void onSuccess();
        void onFailure(int errCode);
    }

}
