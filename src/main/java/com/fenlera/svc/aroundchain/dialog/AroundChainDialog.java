/*
 * Shows a dialog of four text lines over a dimmed background, with FontChangeCrawler applying
 * Config's font to the content. The five-argument constructor stores the strings, and onCreate
 * writes them into views only after the layout is set and findViews has looked the views up. The
 * one-argument constructor leaves all four strings null.
 */
package com.fenlera.svc.aroundchain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class AroundChainDialog extends Dialog {
	private String text1;
	private String text2;
	private String text3;
	private String text4;
		
	private TextView text1View;
	private TextView text2View;
	private TextView text3View;
	private TextView text4View;
	
	public AroundChainDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// The dim amount only takes effect because FLAG_DIM_BEHIND is set above; 0.8 darkens what
		// lies behind the dialog to 80% of full dim.
		layoutParams.dimAmount = 0.8f;
		getWindow().setAttributes(layoutParams);
		
		setContentView(R.layout.around_chain_dialog);
		
		FontChangeCrawler fontCrawler = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
		fontCrawler.replaceFonts((ViewGroup)findViewById(android.R.id.content));
		
		// findViews must run before setTexts, because setTexts writes through the view fields that
		// findViews fills; reversing them would dereference null fields.
		findViews();
		setTexts(text1,text2,text3,text4);
	}
	
	public AroundChainDialog(Context context, String text1, String text2, String text3, String text4) {
		super(context, R.style.TmoneyDialog);
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
	}
	
	private void setTexts(String text1, String text2, String text3, String text4) {
		text1View.setText(text1);
		text2View.setText(text2);
		text3View.setText(text3);
		text4View.setText(text4);
	}
	
	private void findViews() {
		text1View = (TextView)findViewById(R.id.dialog_content1);
		text2View = (TextView)findViewById(R.id.dialog_content2);
		text3View = (TextView)findViewById(R.id.dialog_content3);
		text4View = (TextView)findViewById(R.id.dialog_content4);
	}
	
}
