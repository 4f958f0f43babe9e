/*
 * Shows a dimmed popup with a point message, a clickable image loaded from a URL and a close
 * button. onCreate inflates the layout, applies the configured font and finds the views. It
 * renders pointContent as HTML or as plain text, depending on whether it matches a pattern, and
 * hides the text area when the content is empty. It then attaches the caller's listeners and hands
 * the image URL to TImageLoader. The content, URL and listeners come only from the five-argument
 * constructor.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.dto.GisRequestData;
import com.fenlera.view.FontChangeCrawler;

/**
 * T-money 배너 팝업
 * 
 *
 */
public class BannerTmoneyDialogPop extends Dialog  {
	private TextView pointText;
	private ImageButton closeButton;
	private ImageView urlPageImage;
	private LinearLayout pointTextLayout;

	private String pointContent;
	/**
	 * Read only in onCreate; with the one-argument constructor it stays null.
	 */
	private String imageUrl;
	
	private View.OnClickListener urlClickListener;
	private View.OnClickListener closeClickListener;
	
	/**
	 * A new loader is created on each onCreate.
	 */
	private TImageLoader imageLoader = null;
	
	public BannerTmoneyDialogPop(Context context, String pointContent, View.OnClickListener urlPageListener, View.OnClickListener closeListener,String imageUrl) {
		super(context, R.style.TmoneyPopup);
		this.pointContent = pointContent;
		this.urlClickListener = urlPageListener;
		this.closeClickListener = closeListener;
		this.imageUrl = imageUrl;
	}
	
	public BannerTmoneyDialogPop(Context context) {
		super(context, R.style.TmoneyPopup);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);

		setContentView(R.layout.banner_dialog_tmoney_pop);
		Config config = Config.getInstance(this.getContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(), config.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		findViews();
		// String.matches tests the whole string against the regular expression; a match routes the
		// text through Html.fromHtml, and anything else is shown as is.
		if(pointContent.matches(GisRequestData.decodeText(""))){
			setPointHtml(pointContent);
		}else{
			setPointText(pointContent);
		}
		
		//PointTextView setting vs PointTextView unSetting //
		if(pointContent.equals("")){
			// Empty content hides the whole text layout instead of leaving a blank line.
			pointTextLayout.setVisibility(View.GONE);
		}else{
			pointTextLayout.setVisibility(View.VISIBLE);
		}
		setClickListeners(urlClickListener, closeClickListener);
		
		// 이미지로더로 이미지 세팅 //
		imageLoader = new TImageLoader();
		// Loads the image into urlPageImage, which is also the view that carries the URL-page
		// click listener; the first argument is passed as null.
		imageLoader.SetDisplayImage(null, imageUrl, urlPageImage);
	}
	
	/**
	 * HTML 형식 Text 출력
	 * 
	 */
	private void setPointHtml(String pointContent){
		// Html.fromHtml turns markup tags into styled spans in the TextView.
		pointText.setText(Html.fromHtml(pointContent));
	}
	
	/**
	 * 일반 Text 출력
	 * 
	 */
	private void setPointText(String pointContent){
		// Shown exactly as given, markup characters included.
		pointText.setText(pointContent);
	}
	
	/**
	 * Listener 연결
	 * 
	 */
	private void setClickListeners(View.OnClickListener urlPageListener, View.OnClickListener closeListener) {
		urlPageImage.setOnClickListener(urlPageListener);
		closeButton.setOnClickListener(closeListener);
	}

	/**
	 * 버튼 초기화
	 * 
	 */
	private void findViews() {
		pointText = (TextView) findViewById(R.id.point);
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		urlPageImage = (ImageView) findViewById(R.id.url_page);
		pointTextLayout = (LinearLayout) findViewById(R.id.point_text_layout);
	}
}
