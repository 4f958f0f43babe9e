/*
 * Builds in code a full-screen view for one native-ad campaign, drawn over an optional background
 * image. newInstance stores a campaign id, a background URL and a call-to-action flag in the
 * arguments bundle. onCreateView builds the view tree, which assigns the image and text fields. It
 * then loads the background and looks up the campaign by id in the shared campaign pool, binding
 * the native ad's title, image, icon and call-to-action text. The layout must be built before
 * binding, because the view fields are set only while the layout is created.
 */
package com.zenvitec.locker;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BuzzNativeAdFragment extends Fragment {
	static final String TAG = BuzzNativeAdFragment.class.getName();

	/**
	 * This field and the other view fields are set while createLayout runs and stay null until
	 * onCreateView has built the layout.
	 */
	ImageView iconImage;
	TextView titleText;
	ImageView adImage;
	/**
	 * Stays null when show_call_to_action is false, which is why onCreateView checks it before
	 * setting text.
	 */
	TextView ctaText;
	ImageView backgroundImage;

	/**
	 * The values go into the arguments bundle rather than fields, so they survive fragment
	 * recreation. The keys must match the ones read back in onCreateView and createInfoLayout.
	 */
	public static BuzzNativeAdFragment newInstance(int campaignId, String bgUrl, boolean showCallToAction) {
		LocalLogger.d(TAG, String.format("campaign id : %d", campaignId));

		final BuzzNativeAdFragment f = new BuzzNativeAdFragment();
		Bundle args = new Bundle();
		args.putInt("campaign_id", campaignId);
		args.putString("bg_url", bgUrl);
		args.putBoolean("show_call_to_action", showCallToAction);
		f.setArguments(args);

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = createLayout();

		// show background image
		String backgroundImageUrl = getArguments().getString("bg_url");
		// With no URL, no image is loaded and the black layout background shows through.
		if (backgroundImageUrl != null) {
			ImageLoader2.getInstance().displayImage(backgroundImageUrl, backgroundImage);
		}

		// show native ad
		int campaignId = getArguments().getInt("campaign_id", 0);
		// getCampaign reads the pool's id index, which getSortedCampaigns rebuilds. A campaign
		// that was not in the last sorted result gives null, and the ad views stay empty.
		BuzzCampaign campaign = BuzzLocker.getInstance().getCampaignPool().getCampaign(campaignId);
		if (campaign != null) {
			NativeAd2 nativeAd = campaign.getNativeAd();
			if (nativeAd != null) {
				titleText.setText(nativeAd.getTitle());
				nativeAd.loadImage(adImage);
				nativeAd.loadIcon(iconImage);
				if (ctaText != null) {
					// Adds a fixed prefix; for example a call to action of "Install" shows as "<
					// Install".
					ctaText.setText("<  " + nativeAd.getCallToAction());
				}
			}
		}

		return view;
	}

	private View createLayout() {
		// create content
		RelativeLayout layout = new RelativeLayout(getActivity());
		layout.setBackgroundColor(Color.parseColor("#000000"));

		// add background image
		backgroundImage = new ImageView(getActivity());
		// FIT_XY stretches the image to fill both dimensions without keeping its aspect ratio.
		backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
		layout.addView(backgroundImage, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		// create ad info layout and add
		RelativeLayout.LayoutParams lpInfo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// 16dp margins on each side are converted to pixels by Utils.dpToPx, and the info block is
		// centred in both directions.
		lpInfo.setMargins(Utils.dpToPx(getActivity(), 16), 0, Utils.dpToPx(getActivity(), 16), 0);
		lpInfo.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Added after the background image, so RelativeLayout draws it on top.
		layout.addView(createInfoLayout(), lpInfo);

		return layout;
	}

	private View createInfoLayout() {
		LinearLayout adInfoLayout = new LinearLayout(getActivity());
		adInfoLayout.setOrientation(LinearLayout.VERTICAL);

		// add advetize indicator
		TextView advertizeIndicator = new TextView(getActivity());
		advertizeIndicator.setText("SPONSORED");
		advertizeIndicator.setTextColor(Color.parseColor("#999999"));
		advertizeIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		LinearLayout.LayoutParams lpAI = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Right-aligns the label within the vertical column.
		lpAI.gravity = Gravity.RIGHT;
		adInfoLayout.addView(advertizeIndicator, lpAI);

		// add ad image
		adImage = new ImageView(getActivity());
		// With match_parent width and wrap_content height, adjustViewBounds lets the image's
		// height follow its aspect ratio.
		adImage.setAdjustViewBounds(true);
		LinearLayout.LayoutParams lpAd = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lpAd.setMargins(0, Utils.dpToPx(getActivity(), 4), 0, 0);
		adInfoLayout.addView(adImage, lpAd);

		// add icon and title layout
		LinearLayout.LayoutParams lpIconTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lpIconTitle.setMargins(0, Utils.dpToPx(getActivity(), 16), 0, 0);
		adInfoLayout.addView(createIconTitleLayout(), lpIconTitle);

		// add call to action
		if (getArguments().getBoolean("show_call_to_action", false)) {
			LinearLayout.LayoutParams lpCTA = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lpCTA.gravity = Gravity.CENTER;
			lpCTA.setMargins(0, Utils.dpToPx(getActivity(), 24), 0, 0);
			adInfoLayout.addView(createCallToActionView(), lpCTA);
		}

		return adInfoLayout;
	}

	private View createIconTitleLayout() {
		LinearLayout iconTitleLayout = new LinearLayout(getActivity());
		iconTitleLayout.setOrientation(LinearLayout.HORIZONTAL);

		// add icon
		iconImage = new ImageView(getActivity());
		// The icon is a 48dp square with a 16dp gap before the title.
		LinearLayout.LayoutParams lpIcon = new LinearLayout.LayoutParams(Utils.dpToPx(getActivity(), 48), Utils.dpToPx(getActivity(), 48));
		lpIcon.setMargins(0, 0, Utils.dpToPx(getActivity(), 16), 0);
		iconTitleLayout.addView(iconImage, lpIcon);

		// add title
		titleText = new TextView(getActivity());
		titleText.setTextColor(Color.parseColor("#ffffff"));
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		titleText.setTypeface(null, Typeface.BOLD);
		titleText.setMaxLines(2);
		titleText.setEllipsize(TextUtils.TruncateAt.END);
		// A zero width with weight 1 makes the title take all the width left after the icon. It
		// wraps to at most two lines and is then ellipsized at the end.
		LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(Utils.dpToPx(getActivity(), 0), LinearLayout.LayoutParams.WRAP_CONTENT);
		lpTitle.weight = 1;
		lpTitle.gravity = Gravity.CENTER;
		iconTitleLayout.addView(titleText, lpTitle);

		return iconTitleLayout;
	}

	private View createCallToActionView() {
		// This is the only place ctaText is assigned.
		ctaText = new TextView(getActivity());

		ctaText.setTextColor(Color.parseColor("#ffffff"));
		ctaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		return ctaText;
	}
}
