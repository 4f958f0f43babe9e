/*
 * A help dialog that explains the automatic and manual approval methods. It dims the screen behind
 * it, renders both explanations from HTML string resources and applies the configured asset font.
 * The close button gets only the listener passed to the two-argument constructor. This class's own
 * onClick is empty, so closing the dialog depends on that listener.
 */
package com.fenlera.svc.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class GiftSimpleSetupApproveMethodHelpDialog extends Dialog implements android.view.View.OnClickListener{
	
	/**
	 * Stays null when the one-argument constructor is used.
	 */
	private View.OnClickListener clickListener;
	
	private ImageButton closeButton;
	private TextView autoText;
	private TextView manualText;
	
	public GiftSimpleSetupApproveMethodHelpDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}

	public GiftSimpleSetupApproveMethodHelpDialog(Context context, View.OnClickListener clickListener) {
		super(context, R.style.TmoneyDialog);

		this.clickListener = clickListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceStat) {
		super.onCreate(savedInstanceStat);

		// A fresh LayoutParams replaces the window's attributes as a whole. FLAG_DIM_BEHIND with
		// dimAmount 0.8 darkens what lies behind the dialog most of the way, on a scale where 0 is
		// no dimming and 1 is fully black.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);

		setContentView(R.layout.gift_simple_setup_approve_method_help_dialog);
		
		Resources res = getContext().getResources();

		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(clickListener);
		
		autoText = (TextView) findViewById(R.id.tvGiftSimpleSetupApproveMethodAuto);
		manualText = (TextView) findViewById(R.id.tvGiftSimpleSetupApproveMethodManual);
		
		// Html.fromHtml turns markup inside the string resources into styled text rather than
		// showing the tags literally.
		autoText.setText(Html.fromHtml(res.getString(R.string.gift_simple_setup_approve_method_auto)));
		manualText.setText(Html.fromHtml(res.getString(R.string.gift_simple_setup_approve_method_manual)));
		
		AssetManager assets = getContext().getAssets();
		String assetsFontFileName = Config.getInstance(getContext()).getAssetsFontFileName();
		
		// Fonts are replaced after the texts are set, walking the whole content root so both text
		// views and the button are covered.
		FontChangeCrawler crawler = new FontChangeCrawler(assets, assetsFontFileName);
		crawler.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}
	
	@Override
	public void onClick(View v) {
	}

}
