/*
 * Shows a dimmed modal card for one nearby product: a thumbnail fetched from a URL and four text
 * lines. The values come into the full constructor and are held in fields until onCreate binds the
 * views. onCreate must run bindViews before setContentTexts, because the labels are only looked up
 * inside bindViews. Touching the card starts PointDetailActivity from the host context, passing
 * the two stored extra strings, with a forward slide animation.
 */
package com.fenlera.svc.point.myaroundproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.ThumbnailDownloadTask;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.load.LoadFeeManager;
import com.fenlera.svc.point.activity.PointDetailActivity;
import com.fenlera.view.FontChangeCrawler;

public class MyAroundProductDetailDialog extends Dialog implements View.OnTouchListener 
{
	private LinearLayout dialogView;
	/**
	 * Set only by the full constructor and used in onTouch to start the detail screen; it must be
	 * an Activity, because onTouch casts it to apply the transition.
	 */
	public Context hostContext;
	private ImageView thumbnailView;
	

	private TextView contentLabel1;
	private TextView contentLabel2;
	private TextView contentLabel3;
	private TextView contentLabel4;

	
	private String firstContent;
	private String secondContent;
	private String thirdContent;
	private String fourthContent;
	private String extraValue;
	private String paramValue;
	private String thumbnailUrl;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A fresh LayoutParams replaces the window attributes with only the dim-behind flag set,
		// darkening whatever is behind the dialog to 0.8.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);

		setContentView(R.layout.my_around_product_detail_dialog);

		FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));

		bindViews();
		setContentTexts(this.firstContent, this.secondContent, this.thirdContent, this.fourthContent);
		
	}

	/**
	 * Sets no content fields and no hostContext; bindViews and onTouch read those fields, and only
	 * the second constructor fills them.
	 */
	public MyAroundProductDetailDialog(Context context)
	{
		super(context, R.style.TmoneyDialog);
	}
	
	public MyAroundProductDetailDialog(Context context, String mthumbnailUrl, String mfirstContent, String msecondContent, String mthirdContent, String mfourthContent, String mextraValue, String mparamValue)
	{
		super(context, R.style.TmoneyDialog);
		this.firstContent = mfirstContent;
		this.secondContent = msecondContent;
		this.thirdContent = mthirdContent;
		this.fourthContent = mfourthContent;
		this.extraValue = mextraValue;
		this.paramValue = mparamValue;
		this.thumbnailUrl = mthumbnailUrl;
		hostContext = context;
	}

	private void setContentTexts(String content1, String content2, String content3, String content4)
	{
		this.contentLabel1.setText(content1);
		this.contentLabel2.setText(content2);
		this.contentLabel3.setText(content3);
		this.contentLabel4.setText(content4);
	}

	private void bindViews()
	{
		dialogView = (LinearLayout) findViewById(R.id.dialog_view);
		dialogView.setOnTouchListener(this);

		thumbnailView = (ImageView) findViewById(R.id.dialog_thumnail);
		String url = thumbnailUrl;
		// An empty URL skips the download and leaves the ImageView untouched. Otherwise
		// ThumbnailDownloadTask runs on the thumbnail view with the URL as its only argument.
		if (!url.equals(""))
		{
			new ThumbnailDownloadTask(thumbnailView).execute(new String[] { url });
		}
		
		contentLabel1 = (TextView) findViewById(R.id.dialog_content_1);
		contentLabel2 = (TextView) findViewById(R.id.dialog_content_2);
		contentLabel3 = (TextView) findViewById(R.id.dialog_content_3);
		contentLabel4 = (TextView) findViewById(R.id.dialog_content_4);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Each touch on the card builds a new intent carrying extraValue under the key from
		// LoadFeeManager.decodeString and paramValue under "param". Returning false leaves the
		// event unconsumed, so the view's own handling still runs.
		Intent intent = new Intent(hostContext.getApplicationContext(),PointDetailActivity.class);
		intent.putExtra(LoadFeeManager.decodeString(""), extraValue);
		intent.putExtra("param", paramValue);
		hostContext.startActivity(intent);
		((Activity) hostContext).overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

		return false;
	}

}
