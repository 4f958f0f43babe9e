/*
 * Shows a dimmed popup with a confirm button and a second button whose label is the email text
 * passed in. onCreate inflates the layout, applies the configured font and finds the two buttons.
 * It then attaches the caller's listener to the confirm button and sets the email label, which
 * relies on findViews running first.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

/**
 * ID 등록 자동 팝업
 *
 */
public class IdRegistAutoDialog extends Dialog {
	private Button singleButton;
	private Button emailContentButton;

	private View.OnClickListener singleClickListener;
	/**
	 * Only the three-argument constructor fills this; otherwise it is still null when passed to
	 * setText.
	 */
	private String emailContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);

		setContentView(R.layout.id_regist_auto_dialog);
		Config config = Config.getInstance(this.getContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(), config.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		findViews();
		setSingleClickListener(singleClickListener);
		// The email is shown as the label of a button rather than in a text view.
		setEmailContent(emailContent);
	}

	/**
	 * 사용자 이메일 ContentButton
	 *
	 */
	private void setEmailContent(String emailContent) {
		emailContentButton.setText(emailContent);
	}

	public IdRegistAutoDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}

	/**
	 * The result string becomes the label shown on the email button.
	 */
	public IdRegistAutoDialog(Context context, View.OnClickListener singleClickListener, String result) {
		super(context, R.style.TmoneyDialog);
		this.singleClickListener = singleClickListener;
		this.emailContent = result;
	}

	public IdRegistAutoDialog(Context context, String title, final View.OnClickListener singleClickListener, String rightButtonText, String leftButtonText) {
		super(context, R.style.TmoneyDialog);
		this.singleClickListener = singleClickListener;
	}

	/**
	 * confirm 버튼의  Listener
	 */
	private void setSingleClickListener(View.OnClickListener singleClickListener) {
		singleButton.setOnClickListener(singleClickListener);
	}

	/**
	 * view 초기화
	 *
	 */
	private void findViews() {
		// Both views are looked up after setContentView; before that, findViewById has no layout
		// to search.
		singleButton = (Button) findViewById(R.id.dialog_single);
		emailContentButton = (Button) findViewById(R.id.email_content);
	}
}
