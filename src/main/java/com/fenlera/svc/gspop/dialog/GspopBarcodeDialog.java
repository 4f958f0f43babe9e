/*
 * An activity shown as a dimmed, untitled dialog that displays the member's affiliate card number
 * both as a CODE_128 barcode image and as text split into four-character groups. onCreate does all
 * the work in one pass: it loads MemberData, binds the views, applies the configured font, draws
 * the barcode through createBarcodeBitmap and formats the number. The close button only finishes
 * the activity.
 */
package com.fenlera.svc.gspop.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.MemberData;
import com.fenlera.view.FontChangeCrawler;

public class GspopBarcodeDialog extends FragmentActivity implements View.OnClickListener {
	private final String logTag = GspopBarcodeDialog.class.getSimpleName();
	
	private MemberData memberData = null;
	
	private ImageView qrImage;
	private ImageButton closeButton;
	private TextView cardNoText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// A fresh LayoutParams replaces the window's attributes, so only the dim flag and a 0.8
		// dim amount are set here.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParams.dimAmount = 0.8f;

		getWindow().setAttributes(layoutParams);
		
		setContentView(R.layout.gspop_barcode_dialog);
		
		memberData = MemberData.getInstance(getApplicationContext());
		
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(this);
		
		qrImage = (ImageView) findViewById(R.id.iv_barcode);
		cardNoText = (TextView) findViewById(R.id.tv_cardno);
		
		// This runs after setContentView so that the content view tree already exists to be
		// walked.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));
		
		// createBarcodeBitmap returns null on any encoding failure, and setImageBitmap(null) then
		// leaves the image empty.
		Bitmap barcodeImage = createBarcodeBitmap(memberData.getAfltCardNo());
		
		qrImage.setImageBitmap(barcodeImage);
		
		String cardNo = memberData.getAfltCardNo();
		String displayCardNo = "";
		// A non-empty number needs at least 16 characters, because substring throws
		// StringIndexOutOfBoundsException on shorter input. Characters 0-3, 4-7, 8-11 and 12-15
		// are joined by decoded separator strings, so "1234567812345678" gives "1234", separator,
		// "5678", separator, "1234", separator, "5678". Anything past the 16th character is
		// dropped.
		if(cardNo.length() != 0) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.insert(0, cardNo.substring(0, 4));
			stringBuilder.append(com.fenlera.svc.history.dto.PostpaidBillInfoDTO.decodeString("")).append(cardNo.substring(4, 8));
			stringBuilder.append(com.fenlera.dto.AffiliateCardInfoRequestData.decodeString("")).append(cardNo.substring(8, 12));
			stringBuilder.append(com.fenlera.svc.history.dto.PostpaidBillInfoDTO.decodeString("")).append(cardNo.substring(12, 16));
			
			displayCardNo = stringBuilder.toString();
		} else {
			displayCardNo = cardNo;
		}
		
		cardNoText.setText(displayCardNo);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			// 종료버튼
			case R.id.dialog_close:
				finish();
				break;
		}
	}
	
	/**
	 * Encodes the data as a 1100x400 CODE_128 bitmap through QRCodeEncoder. Every exception is
	 * swallowed, so callers get null instead of an error.
	 */
	private Bitmap createBarcodeBitmap(String data) {
		int bitmapWidth = 1100;
		int bitmapHeight = 400;
		
		Bitmap result = null;
		
		try {
			com.fenlera.utils.QRCodeEncoder qrcodeEncoder = new com.fenlera.utils.QRCodeEncoder(data, null, "TEXT_TYPE", BarcodeFormat.CODE_128.toString(), bitmapWidth, bitmapHeight);
			result = qrcodeEncoder.encodeAsBitmap();
		} catch(WriterException e) {
		} catch(IllegalArgumentException e) {
		} catch(Exception e) {
		}
		
		return result;
	}
}
