package com.soldarix.utils.widget;

import android.graphics.Paint;
import android.text.Html;
import android.widget.TextView;

/**
 * 텍스트뷰에 대한 기능을 추가해주는 클래스.
 */
public class TextViewUtil {
	/**
	 * 텍스트로 설정된 텍스트뷰를 볼드 텍스트로 변경한다.
	 * @param textView
	 */
	public static void setTextBold(TextView textView) {
		textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);	
	}
	
	/**
	 * Html 구문을 적용한다.
	 * 
	 * @param textView
	 */
	public static void setHtmlText(TextView textView) {
		textView.setText(Html.fromHtml(textView.getText().toString()));
	}
}
