/*
 * Shows one campaign image as a full-screen fragment, with a centred spinner while the image
 * loads. newInstance packs the campaign id, the image url and a first-page flag into the arguments
 * bundle. onCreateView builds the view tree in code and then either starts loadImage or shows the
 * locker's fallback drawable. A successful load marks the campaign as shown in the shared campaign
 * pool. A cancelled load, or a failure other than out-of-memory, falls back to the empty image.
 */
package com.zenvitec.locker;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class BuzzCampaignFragment extends Fragment {

    static final String TAG = BuzzCampaignFragment.class.getName();
    /**
     * Both views are created in createLayout, which onCreateView runs first, so they exist before
     * loadImage or showFallbackImage touch them.
     */
    ImageView imageView;
    ProgressBar progressBar;

    /**
     * The argument keys written here are the ones read back in onCreateView, loadImage and
     * onLoadingComplete. isFirst selects the load options used in loadImage.
     */
    public static BuzzCampaignFragment newInstance(int campaignId, String url, boolean isFirst) {
        Logger2.debug(TAG, String.format("campaign id : %d, image : %s", campaignId, url));
        BuzzCampaignFragment fragment = new BuzzCampaignFragment();
        Bundle args = new Bundle();
        args.putInt("campaign_id", campaignId);
        args.putString("url", url);
        args.putBoolean("is_first", isFirst);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createLayout();
        String url;
        // Without arguments there is no url to load, so the fallback image is shown at once.
        if (getArguments() == null) {
            showFallbackImage();
        } else {
            // A missing url becomes the literal "default", so a null url and an explicit "default"
            // both lead to the fallback image instead of a load.
            if ((url = getArguments().getString("url")) == null) {
                url = "default";
            }
            if (url.equals("default")) {
                showFallbackImage();
            } else {
                loadImage(url);
            }
        }

        return view;
    }

    private void loadImage(String url) {
        // The spinner is shown before the request starts. Every listener callback except
        // onLoadingStarted hides it again.
        progressBar.setVisibility(View.VISIBLE);

        ImageLoadingListener listener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (!progressBar.isShown()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                progressBar.setVisibility(View.GONE);
                // On out-of-memory only an error is logged, and the image view is left as it is
                // with no fallback drawn.
                if (failReason.getType() == FailReason.FailType.OUT_OF_MEMORY) {
                    Logger2.error(TAG, "OOM " + imageUri);
                } else {
                    showFallbackImage();
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
                // The id comes from the arguments. If it is 0, markCampaignShown returns without
                // touching the pool.
                int campaignId = getArguments().getInt("campaign_id");
                markCampaignShown(campaignId);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                progressBar.setVisibility(View.GONE);
                showFallbackImage();
            }
        };

        // The first page is loaded with explicit options that keep the bitmap out of the memory
        // cache but cache it on disk. BuzzLockerManager.newCampaignFragment sets this flag for
        // index 0. Other pages use the overload without options.
        if (getArguments().getBoolean("is_first", false)) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .build();
            ImageLoader2.getInstance().displayImage(url, imageView, options, listener);
        } else {
            ImageLoader2.getInstance().displayImage(url, imageView, listener);
        }
    }


    private void markCampaignShown(int campaignId) {
        // Id 0 counts as no campaign. A detached fragment, with a null activity, also skips the
        // pool lookup.
        if (campaignId == 0 || getActivity() == null) {
            return;
        }
        BuzzCampaign campaign = BuzzLocker.getInstance().getCampaignPool().getCampaign(campaignId);
        // The pool may no longer hold this campaign, in which case nothing is marked.
        if (campaign != null) {
            campaign.setMarked(true);
        }
    }

    private void showFallbackImage() {
        int imageId = BuzzLocker.getInstance().getEmptyImageResId();
        // A resource id of 0 or less means there is no fallback image, so the view stays blank on
        // the white background.
        if (imageId > 0) {
            String url = "drawable://" + BuzzLocker.getInstance().getEmptyImageResId();
            ImageLoader2.getInstance().displayImage(url, imageView);
        }
    }

    private View createLayout() {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setBackgroundColor(Color.parseColor("#ffffff"));

        imageView = new ImageView(getActivity());
        // FIT_XY stretches the image to fill the whole view, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(imageView, imageParams);

        progressBar = new ProgressBar(getActivity(), null,
                android.R.attr.progressBarStyle);
        // Hidden until loadImage shows it. Fallback-only views never show it.
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(progressBar, progressBarParams);
        return layout;
    }


}
