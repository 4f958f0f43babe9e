/*
 * Shows a dimmed popup with three choice buttons and a close button, each wired to a listener the
 * caller supplies through the five-argument constructor. onCreate sets the window dim, inflates
 * the layout and swaps fonts through FontChangeCrawler using the font file named in Config. It
 * then looks up the views and attaches the stored listeners, in that order, because the button
 * fields are null until findViews runs. With the one-argument constructor every listener stays
 * null, so no button gets a click handler.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

/**
 * 자동충전 팝업
 *
 */
public class AutoChargePopDialog extends Dialog {
	private ImageView cardButton;
	private ImageView mobileButton;
	private ImageView transferButton;
	private ImageButton closeButton;

	private View.OnClickListener cardListener;
	private View.OnClickListener transferListener;
	private View.OnClickListener mobileListener;
	/**
	 * The constructor only stores the listeners; onCreate attaches them once the views exist.
	 */
	private View.OnClickListener closeListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		// FLAG_DIM_BEHIND with a dimAmount of 0.8 darkens the screen behind the popup to 80
		// percent.
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);
		setContentView(R.layout.main_auto_charge_dialog);
		Config config = Config.getInstance(this.getContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(), config.getAssetsFontFileName());
		// Fonts are replaced after setContentView because the crawler walks the views under the
		// content root, which exist only once the layout is inflated.
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		findViews();
		// Must follow findViews; called earlier, it would dereference null button fields.
		setClickListeners(cardListener, mobileListener, transferListener, closeListener);
	}
	
	public AutoChargePopDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}

	public AutoChargePopDialog(Context context, View.OnClickListener cardListener, final View.OnClickListener mobileListener,
			View.OnClickListener transferListener, final View.OnClickListener closeListener) {
		super(context, R.style.TmoneyDialog);
		this.cardListener = cardListener;
		this.transferListener = transferListener;
		this.mobileListener = mobileListener;
		this.closeListener = closeListener;
	}

	/**
	 * 각 버튼 별 Listener On
	 *
	 */
	private void setClickListeners(View.OnClickListener cardListener, View.OnClickListener mobileListener, View.OnClickListener transferListener, View.OnClickListener closeListener) {
		// A null listener leaves the button with no click handler.
		cardButton.setOnClickListener(cardListener);
		mobileButton.setOnClickListener(mobileListener);
		transferButton.setOnClickListener(transferListener);
		closeButton.setOnClickListener(closeListener);
	}

	/**
	 * View 초기화
	 *
	 */
	private void findViews() {
		cardButton = (ImageView) findViewById(R.id.btn_autocharge_card);
		mobileButton = (ImageView) findViewById(R.id.btn_autocharge_mobile);
		transferButton = (ImageView) findViewById(R.id.btn_autocharge_transfer);
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
	}
}
