/*
 * Shows a dimmed dialog with a message and three buttons in a row, each with its own
 * caller-supplied text and click listener. The main constructor only stores these values. onCreate
 * inflates dialog_three_tmoney, looks up the views, sets the texts, the message and the listeners
 * in that order, and finally applies the app font to the whole content tree. Button taps only run
 * the given listeners, so closing the dialog is up to them.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.AdClickResultData;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

public class TmoneyDialogThree extends Dialog implements View.OnClickListener {

	private LinearLayout threeButtonLayout;

	/**
	 * Applied to the message view in initViews; no constructor changes it, so the message is
	 * centred unless setContentGravity is called after onCreate.
	 */
	private int gravity = Gravity.CENTER;

	private Button leftButton, centerButton, rightButton;

	private String leftButtonLabel;
	private String centerButtonLabel;
	private String rightButtonLabel;
	
	private String message;
	private TextView contentText;
	private Context context;

	private android.view.View.OnClickListener leftListener;
	private android.view.View.OnClickListener centerListener;
	private android.view.View.OnClickListener rightListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams layoutParms = new WindowManager.LayoutParams();
		layoutParms.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParms.dimAmount = 0.8f;
		this.getWindow().setAttributes(layoutParms);
		this.setContentView(R.layout.dialog_three_tmoney);
		initViews();
		setLeftButtonText(leftButtonLabel);
		setCenterButtonText(centerButtonLabel);
		setRightButtonText(rightButtonLabel);

		// The message goes through Html.fromHtml only when it matches the pattern from
		// TextViewFontChange.applyXorMask; otherwise, including when it is null, it is set as
		// plain text.
		if (message != null && message.matches(TextViewFontChange.applyXorMask("")))
		    setHtmlContent(message);
		else
		    setContent(message);

		// Called after the texts are set; unlike TmoneyDialog, it wires every button even when
		// that button's listener is null.
		setButtonListeners(leftListener,centerListener,rightListener);

		new FontChangeCrawler(this.getContext().getAssets(), Config.getInstance(this.getContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}

	/**
	 * Leaves the message, labels and listeners null, so onCreate shows blank buttons with no
	 * listeners.
	 */
	public TmoneyDialogThree(Context mContext) {
		super(mContext, R.style.TmoneyDialog);
		context = mContext;
	}

	/**
	 *
	 * @param mContext
	 * @param mContentText      본문 텍스트
	 * @param mLeftListener     left button listener
	 * @param mCenterListner    center button listener
	 * @param mRightListner     right button listener
	 * @param leftButtonLabel   left button text
	 * @param centerButtonLabel center button text
	 * @param rightButtonLabel  right button text
	 */
	public TmoneyDialogThree(Context mContext, String mContentText, android.view.View.OnClickListener mLeftListener, android.view.View.OnClickListener mCenterListner,android.view.View.OnClickListener mRightListner, String leftButtonLabel, String centerButtonLabel, String rightButtonLabel) {
		super(mContext, R.style.TmoneyDialog);
		context = mContext;
		message = mContentText;
		this.leftButtonLabel = leftButtonLabel;
		this.centerButtonLabel = centerButtonLabel;
		this.rightButtonLabel = rightButtonLabel;

		leftListener = mLeftListener;
		centerListener = mCenterListner;
        this.rightListener = mRightListner;
	}


	@Override
	public void onClick(View v) {
	}

	/**
	 * Must run before every setter in onCreate, because they all write to these fields.
	 */
	private void initViews() {
		contentText = (TextView) this.findViewById(R.id.dialog_content);
		contentText.setGravity(gravity);
		leftButton = (Button) this.findViewById(R.id.dialog_left);
		centerButton = (Button) this.findViewById(R.id.dialog_center);
		rightButton = (Button) this.findViewById(R.id.dialog_right);
		threeButtonLayout = (LinearLayout) this.findViewById(R.id.dialog_three_layer);
	}



	private void setHtmlContent(String text) {
		contentText.setText(Html.fromHtml(text));
	}

	/**
	 * contentText exists only after onCreate, so call this after show.
	 */
	public void setContentGravity(int gravity) {
		contentText.setGravity(gravity);
	}

	private void setContent(String text) {
		contentText.setText(text);
	}

	private void setLeftButtonText(String text) {
		leftButton.setText(text);
	}

	private void setCenterButtonText(String text) {
		centerButton.setText(text);
	}

	private void setRightButtonText(String text) {
		rightButton.setText(text);
	}

	private void setButtonListeners(android.view.View.OnClickListener btnLeft,android.view.View.OnClickListener btnCenter, android.view.View.OnClickListener btnRight) {
		leftButton.setOnClickListener(btnLeft);
		centerButton.setOnClickListener(btnCenter);
		rightButton.setOnClickListener(btnRight);
		// Forces the row visible, whatever the layout declares.
		threeButtonLayout.setVisibility(View.VISIBLE);
	}


	/**
	 * The context must be an Activity, or the cast throws ClassCastException.
	 */
	public void finishActivity() {
		((Activity) context).finish();
	}

	@Override
	public void dismiss() {
		try {
			// Unlike TmoneyDialog, there is no isShowing check; any exception from super.dismiss
			// is caught and logged with strings from AdClickResultData and TextViewFontChange.
			super.dismiss();
		} catch (Exception e) {
			LogHelper.e(AdClickResultData.decodeString(""), TextViewFontChange.applyXorMask(""));
		}
	}
}
