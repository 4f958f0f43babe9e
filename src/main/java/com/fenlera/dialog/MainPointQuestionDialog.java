/*
 * Shows a dimmed informational popup whose only control is a close button. onCreate inflates the
 * layout, applies the configured font, finds the button and attaches the class's own closeListener
 * field, which calls dismiss. dismiss is overridden to catch any exception from the framework and
 * log it instead of letting it propagate.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.view.FontChangeCrawler;

/**
 * 포인트 질문 팝업
 * 
 *
 */
public class MainPointQuestionDialog extends Dialog {
	private ImageButton closeButton;
	private View.OnClickListener dialogListener;
	
	public MainPointQuestionDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);

		setContentView(R.layout.main_point_question_dialog);
		Config config = Config.getInstance(this.getContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(), config.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		findViews();
		// The closeListener field is initialized during construction, before onCreate runs, so it
		// is non-null here.
		bindCloseListener(closeListener);
	}

	public MainPointQuestionDialog(Context context, View.OnClickListener dialogListener) {
		super(context, R.style.TmoneyDialog);
		this.dialogListener = dialogListener;
	}

	public MainPointQuestionDialog(Context context, String title, final View.OnClickListener dialogListener, String rightButtonText, String leftButtonText) {
		super(context, R.style.TmoneyDialog);
		this.dialogListener = dialogListener;
	}

	/**
	 * 닫기 버튼 Listener 연결
	 * 
	 */
	private void bindCloseListener(View.OnClickListener closeListener) {
		// Attaches the field this.closeListener, not the parameter of the same name.
		closeButton.setOnClickListener(this.closeListener);
	}

	@Override
	public void dismiss() {
		// Exceptions from super.dismiss, such as when the window is no longer attached, are caught
		// and logged so they do not reach the caller.
		try {
			super.dismiss();
		} catch (Exception e) {
			LogHelper.e(MagicSEUtil.unscramble(""),MyAroundProductResult.decodeText(""));
		}
	}
	
	/**
	 * view 초기화
	 * 
	 */
	private void findViews() {
		closeButton = (ImageButton)findViewById(R.id.dialog_close);
	}	

	/**
	 * 
	 * 닫기 버튼 클릭 시 팝업 닫음
	 * 
	 */
	private View.OnClickListener closeListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			// Goes through the overridden dismiss so its exception handling applies.
			MainPointQuestionDialog.this.dismiss();
		}
	};
}
